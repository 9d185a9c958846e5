/*
 * Shows a fixed list of plans in a scrolling list and reads the stored ad-removal purchase flag
 * into shared static state. Banner and interstitial ads appear only when that flag is false.
 * onCreate does all setup in one pass: window flags, view binding, back handling, the list
 * adapter, ads and the help listeners. The static helpers let the listener and callback classes,
 * which are given this activity, open the video link and reach the default back behaviour.
 */
package com.evmezo.creation_plan.premium_dashboard;



import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.listeners.IllustrationState;

import app.databinding.PremiumDashBoardBinding;


import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

import dashboard.DashboardInterstitialCallback;
import dashboard.IconHelpClickListener;
import dashboard.InterstitialDismissCallback;
import dashboard.PlanAdapter;
import dashboard.PlanItem;
import dashboard.PremiumBackPressedCallback;
import dashboard.UmangHelpClickListener;

public class PremiumDashBoard extends AppCompatActivity {


    /**
     * Nothing in this class assigns it; it is public, so any assignment comes from code that holds
     * this activity.
     */
    public InterstitialAd mInterstitialAd;
    public PremiumDashBoardBinding binding;
    /**
     * Static, and taking the activity as an argument, so listener classes holding only a dashboard
     * reference can start the video. ACTION_VIEW with CATEGORY_BROWSABLE lets the system pick any
     * app that can open a browsable link.
     */
    public static void openVideoLink(PremiumDashBoard board){
        String youTubeLink = "https://youtu.be/EXAMPLE_ID";
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(youTubeLink));
        board.startActivity(intent);
    }

    // Lets the back press callback fall back to the default back behaviour.
    public static void callSuperOnBackPressed(PremiumDashBoard board) {
        board.invokeSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is set or Android throws, so the title and
        // fullscreen setup comes before setContentView. requireNonNull makes a missing action bar
        // fail here with a NullPointerException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = PremiumDashBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PremiumBackPressedCallback pressedCallback = new PremiumBackPressedCallback(this);

        // Passing this activity as lifecycle owner makes the callback active only while the
        // activity is started and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this,pressedCallback);

        SharedPreferences myPref = getSharedPreferences("myPref", MODE_PRIVATE);
        // The flag is stored in shared static state that AllaVex also reads. Until the purchase
        // flag is saved, the default false keeps ads on.
        IllustrationState.r_premium = myPref.getBoolean("ad_removal_yly_subscription", false);
        RecyclerView rvMain = findViewById(R.id.rvPremiumDashBoard);
        rvMain.setHasFixedSize(true);
        rvMain.setLayoutManager(new LinearLayoutManager( this));


        // Array order is the order the rows appear in; the array is handed with this activity to
        // the adapter.
        PlanItem[] data = {
                new PlanItem("Jeevan Umang", "945", "Jeevan Umang Single Life", R.drawable.icon_single_life, 1),
                new PlanItem("Jeevan Umang", "945", "Umang 3 Generation(3G)", R.drawable.icon_umang_3g, 2),
                new PlanItem("Jeevan Utsav", "871", "Jeevan Utsav", R.drawable.icon_premium_utsav,7),
                new PlanItem("Jeevan Shiromani", "947", "Jeevan Shiromani", R.drawable.icon_premium_shiromani,3),
                new PlanItem("Bima Shree", "948", "Bima Shree",  R.drawable.icon_premium_bimashree,4),
                new PlanItem("Jeevan Labh", "936", "Jeevan Labh", R.drawable.icon_premium_labh,5),
                new PlanItem("Jeevan Lakshya", "933", "Jeevan Lakshya", R.drawable.icon_premium_lakshya,6)
        };
        PlanAdapter planAdapter = new PlanAdapter( data,this );
        rvMain.setAdapter( planAdapter );

        // google add section begin
        if (!IllustrationState.r_premium) {
            // The bound field and the view found by id are the same banner, since view binding
            // names fields after ids. The interstitial load is asynchronous; its result goes to
            // DashboardInterstitialCallback, which also receives the dismiss callback.
            binding.adViewBannerPremiumDashBoard.setVisibility( View.VISIBLE );
            AdView adLoader = findViewById( R.id.adView_banner_premiumDashBoard );
            AdRequest request = new AdRequest.Builder().build();

            adLoader.loadAd(request);

            InterstitialDismissCallback dismissCallback = new InterstitialDismissCallback( this);
            InterstitialAd.load( this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new AdRequest.Builder().build(), new DashboardInterstitialCallback(this,dismissCallback));
        }
        else{
            // GONE frees the banner's space in the layout, and no interstitial request is made for
            // premium users.
            binding.adViewBannerPremiumDashBoard.setVisibility( View.GONE );
        }
        // google add section end

        binding.tvUmangSingleLifeHelp.setOnClickListener( new UmangHelpClickListener( this ) );

        binding.ivUmgSingleLifehelp.setOnClickListener( new IconHelpClickListener( this ) );


    }

    /**
     * super.onBackPressed can only be reached from inside the instance, so the static helper
     * relays through this private method.
     */
    private void invokeSuperOnBackPressed() {
        super.onBackPressed();
    }

}
