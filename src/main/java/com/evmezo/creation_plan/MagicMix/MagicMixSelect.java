/*
 * Shows the list of combination-plan choices, with a banner ad that only non-premium users see.
 * onCreate inflates the view binding, then checks the shared IllustrationState.r_premium flag. If
 * the flag is false it builds a default AdRequest and loads it into the banner; otherwise it hides
 * the banner. It then sets up the RecyclerView with a vertical LinearLayoutManager and hands a
 * fixed array of two MagicMixItem entries, together with this activity, to a MixAdapter.
 */
package com.evmezo.creation_plan.MagicMix;



import com.google.android.gms.ads.AdRequest;
import app.ui.listeners.IllustrationState;

import app.annuity.ui.MixAdapter;
import app.annuity.ui.MagicMixItem;

import app.databinding.MagicMixSelectBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

public class MagicMixSelect extends AppCompatActivity {

    //views
    public MagicMixSelectBinding binding;

    //banner variables
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflate fills every view field of the binding, so adView and rvMagicMix are read only
        // after this call.
        binding = MagicMixSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adView = binding.adViewBannerMagicMixSelect;

        //loading ads
        if (!IllustrationState.r_premium) {

            AdRequest.Builder config = new AdRequest.Builder();

            AdRequest adRequest = config.build();

            adView.loadAd(adRequest);

        }else {

            // GONE rather than INVISIBLE, so premium users get no empty banner space.
            adView.setVisibility(View.GONE);

        }

        // Initialize the RecyclerView.
        binding.rvMagicMix.setHasFixedSize(true);
        // Without a layout manager the RecyclerView lays out no rows; this one stacks the items
        // vertically.
        binding.rvMagicMix.setLayoutManager(new LinearLayoutManager(this));

        // Creating a list of  MagicMixItem.
        MagicMixItem[] mixItems = {
                new MagicMixItem(
                        "Retire and Enjoy",
                        "Combination plan to create tax free retirement income",
                        "Plans used:\n914,915",
                        R.drawable.icon_retire_n_enjoy,
                        1),
                new MagicMixItem(
                        "Annuity Combinations",
                        "Pay one time and relax",
                        "Plans used:\n857/858 & 914/915/920/921/932/934/933/936/943/944/945/947/948",
                        R.drawable.icon_annuity_combi,
                        2),
        };

        // Initializing the magicMixItem Adapter.
        MixAdapter adapter = new MixAdapter(mixItems, this);

        // Setting the adapter.
        binding.rvMagicMix.setAdapter(adapter);
    }
}
