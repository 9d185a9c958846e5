/*
 * Offers a choice between English and Hindi and hands the list view to PlanSpinnerListener, which
 * reacts to the selection. Ads follow the shared premium flag: when it is false a banner loads and
 * an interstitial is requested. Pressing Up shows the interstitial held in interstitialAd if there
 * is one. Back presses go to BackPressCallback.
 */
package com.evmezo.creation_plan.quick_presentations;



import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.listeners.IllustrationState;

import app.databinding.AllaVexBinding;


import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import app.allavex.presentation.BackPressCallback;
import app.allavex.presentation.PlanSpinnerListener;
import app.allavex.presentation.InterstitialLoadCallback;

public class AllaVex extends AppCompatActivity {
    public AllaVexBinding binding;
    /**
     * Nothing here assigns it; onOptionsItemSelected treats null as not loaded and simply
     * finishes.
     */
    public InterstitialAd interstitialAd;
    public final String logTag = "qPPT";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle( "Quick Presentations" );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        super.onCreate(savedInstanceState);
        binding = AllaVexBinding.inflate( getLayoutInflater() );
        setContentView(binding.getRoot() );
        AdView mAdView = findViewById( R.id.adView_banner_allaVex );
        ArrayList<String> adList = new ArrayList<>();
        adList.add("English");
        adList.add("Hindi");
        // Spinner rows use the custom_spinner layout, and positions follow the list: 0 is English,
        // 1 is Hindi.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.custom_spinner,adList);
        binding.spLanguage.setAdapter( arrayAdapter ) ;

        // Uses the shared flag as last set, for example by the dashboard's onCreate, so ads here
        // depend on that value having been read from storage.
        if (!IllustrationState.r_premium){
            mAdView.setVisibility( View.VISIBLE );
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Log.d(logTag,"Premium:"+IllustrationState.r_premium);
            InterstitialAd.load( this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new AdRequest.Builder().build(),new InterstitialLoadCallback(this) );
        }
        else{
            mAdView.setVisibility( View.GONE );
        }


        BackPressCallback pressCallback = new BackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this,pressCallback);


        RecyclerView rvMain = findViewById(R.id.rvPresentations);
        rvMain.setHasFixedSize(true);
        rvMain.setLayoutManager(new LinearLayoutManager( this));
        // No adapter is set on the list here, so the listener receives the RecyclerView to fill
        // it. A spinner normally reports its initial selection once after layout, so the first
        // language can be handled without user input.
        binding.spLanguage.setOnItemSelectedListener( new PlanSpinnerListener( this, rvMain ) );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled. Premium users, and users with no interstitial held, leave
        // at once. Otherwise the ad is shown and control falls through to super, so this method
        // does not finish the activity in that case.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (IllustrationState.r_premium) {
                    finish();
                    return true;
                }
                if (interstitialAd == null){
                    Log.d( "TAG","Interstitial add not loaded" );
                    finish();
                    return true;
                }

                interstitialAd.show( this );
        }
        return super.onOptionsItemSelected(item);
    }

}
