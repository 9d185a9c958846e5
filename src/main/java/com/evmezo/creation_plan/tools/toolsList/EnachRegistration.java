/*
 * Shows a checklist of eight items for e-NACH registration and reports how many are ticked. Every
 * checkbox and both start buttons get a handler object constructed with this activity.
 * updateDocStatus is public and static: it takes the activity, counts the checked boxes through
 * its public binding, and recolours the count. A repeating colour animation tints the first start
 * button while the activity lives and is cancelled in onDestroy.
 */
package com.evmezo.creation_plan.tools.toolsList;

import androidx.core.content.ContextCompat;

import app.databinding.EnachRegistrationBinding;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

import app.handlers.AtmClickListener;
import app.handlers.AtmCvvClickListener;
import app.handlers.AtmExpiryClickListener;
import app.handlers.BankAcClickListener;
import app.handlers.BankIfscClickListener;
import app.handlers.DocStatusClickListener;
import app.handlers.PolicyNumberClickListener;
import app.handlers.PremiumClickListener;

public class EnachRegistration extends AppCompatActivity {



    public EnachRegistrationBinding binding;

    /**
     * Kept as a field so onDestroy can cancel the endless animation started in onCreate.
     */
    private ValueAnimator colorAnimator;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EnachRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Matches the starting state with no box checked; updateDocStatus later overwrites it with
        // the real count.
        binding.tvDocAvailable.setText("0");

        // Each handler receives the activity so it can reach its binding; cbDOB uses
        // DocStatusClickListener rather than a dedicated class.
        binding.cbATM.setOnClickListener(new AtmClickListener(this));
        binding.cbPolicyNumber.setOnClickListener(new PolicyNumberClickListener(this));
        binding.cbPremium.setOnClickListener(new PremiumClickListener(this));
        binding.cbDOB.setOnClickListener(new DocStatusClickListener(this));
        binding.cbATMExpiry.setOnClickListener(new AtmExpiryClickListener(this));
        binding.cbBankAc.setOnClickListener(new BankAcClickListener(this));
        binding.cbBankIfsc.setOnClickListener(new BankIfscClickListener(this));
        binding.cbATMCvv.setOnClickListener(new AtmCvvClickListener(this));

        // Both start buttons share the handler class used by the date-of-birth checkbox.
        binding.btStartReg.setOnClickListener(new DocStatusClickListener(this));
        binding.btStartReg2.setOnClickListener(new DocStatusClickListener(this));

        // Animating the enach reg button
        colorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                Color.parseColor("#8FD974"),
                Color.parseColor("#FF8C32")
        );
        // REVERSE with INFINITE moves the tint from the first colour to the second in 1000 ms,
        // then back, without end.
        colorAnimator.setDuration(1000);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // ArgbEvaluator yields an int ARGB colour each frame; only btStartReg is tinted, while
        // btStartReg2 keeps its own look.
        colorAnimator.addUpdateListener(animation -> {
            int animatedColor = (int) animation.getAnimatedValue();
            binding.btStartReg.setBackgroundTintList(
                    ColorStateList.valueOf(animatedColor)
            );
        });
        colorAnimator.start();

        // Bullet text
        binding.includeBulletText.tvBulletDesc1.setText("E-NACH is an improvement over the NACH, and the registation process is quick and error free.");
        binding.includeBulletText.tvBulletDesc2.setText("Recently, LIC has permitted to start e-Nach policies having more than Rs.2000 monthly premium with just one instalment of premium payment. ");
        binding.includeBulletText.tvBulletDesc3.setText("Completing policies through eNach can be helpful to achieve club membership and reduce lapse.");

    }

    @Override
    protected void onDestroy() {
        // The infinite animator keeps running, and its listener keeps referencing binding, until
        // it is cancelled; cancelling here stops updates to a destroyed view.
        colorAnimator.cancel();
        super.onDestroy();
    }

    /**
     * Counts the checked boxes (0 to 8) and picks a colour band for the count.
     */
    public static void updateDocStatus(EnachRegistration activity) {
        int docAvailableCount = 0;
        int docAvailable = 0;
        if (activity.binding.cbPolicyNumber.isChecked()) docAvailable += 1;
        if (activity.binding.cbPremium.isChecked()) docAvailable += 1;
        if (activity.binding.cbDOB.isChecked()) docAvailable += 1;
        if (activity.binding.cbATMExpiry.isChecked()) docAvailable += 1;
        if (activity.binding.cbBankAc.isChecked()) docAvailable += 1;
        if (activity.binding.cbBankIfsc.isChecked()) docAvailable += 1;
        if (activity.binding.cbATM.isChecked()) docAvailable += 1;
        if (activity.binding.cbATMCvv.isChecked()) docAvailable += 1;
        docAvailableCount=docAvailable;

        // Eight turns both counts green; 5 to 7, 3 to 4 and 0 to 2 each recolour only the
        // available count, so 4 checked gives info_yellow.
        if (docAvailableCount == 8) {
            //All document required available
            activity.binding.tvDocAvailable.setTextColor(ContextCompat.getColor(activity, R.color.new_Green));
            activity.binding.tvDocRequired.setTextColor(ContextCompat.getColor(activity, R.color.new_Green));
        }else if(docAvailableCount>4){
            //More than half of required documents available
            activity.binding.tvDocAvailable.setTextColor(ContextCompat.getColor(activity, R.color.newCol_postal_blue_green));
        }else if(docAvailableCount>2){
            //At most half of required documents available
            activity.binding.tvDocAvailable.setTextColor(ContextCompat.getColor(activity, R.color.info_yellow));
        }else{
            //Less than 3 documents available
            activity.binding.tvDocAvailable.setTextColor(ContextCompat.getColor(activity, R.color.mycolor_red));
        }

        // Colour and text both come from the same count, so they stay in step.
        activity.binding.tvDocAvailable.setText(String.valueOf(docAvailableCount));
    }



}
