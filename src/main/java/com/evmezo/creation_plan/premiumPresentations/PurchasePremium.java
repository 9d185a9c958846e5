/*
 * Shows the purchase-premium screen from a layout binding. When
 * IllustrationState.r_premium_moreMethods is set, four images are replaced with other drawables;
 * otherwise the layout's own images stay.
 */
package com.evmezo.creation_plan.premiumPresentations;

import app.ui.listeners.IllustrationState;

import app.databinding.PurchasePremiumBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

public class PurchasePremium extends AppCompatActivity {
    public PurchasePremiumBinding binding;

    @Override
    public void onBackPressed(){
        // The flag is cleared on back, so the next opening shows the default images unless a
        // caller sets the flag again.
        IllustrationState.r_premium_moreMethods = false;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PurchasePremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (IllustrationState.r_premium_moreMethods) {
            binding.ivPurchasePremium1.setImageResource(R.drawable.img_become_premium);
            binding.ivPurchasePremium2.setImageResource(R.drawable.img_purchase_premium_methods);
            binding.ivPurchasePremium3.setImageResource(R.drawable.img_purchase_premium_method_1);
            binding.ivPurchasePremium4.setImageResource(R.drawable.img_purchase_premium_googlepay);
        }
    }
}
