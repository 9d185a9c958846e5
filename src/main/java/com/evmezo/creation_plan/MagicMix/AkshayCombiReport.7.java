package com.evmezo.creation_plan.MagicMix;

import app.ui.listeners.IllustrationState;

import Y1.ActivityAkshayCombiReportBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

public class AkshayCombiReport extends AppCompatActivity {

    public String logPath, benefitsSummary;
    public final String[] bulletLines;
    public Long basePremium;
    public DecimalFormat moneyFormat;
    public ActivityAkshayCombiReportBinding binding;

    /**
     * Fills the premium header text and three bullet lines for the given plan. binding,
     * moneyFormat and basePremium must be set before this runs.
     */
    public final void populateReport(int plan, int term, long sumAssured, int ppt) {
        // Display name of the plan number; unknown numbers give an empty name
        String planName = "";

        if (plan == 914) planName = "New Endowment";
        else if (plan == 915) planName = "Jeevan Anand";
        else if (plan == 920) planName = "Money Back (20 Year)";
        else if (plan == 921) planName = "Money Back (25 Year)";
        else if (plan == 932) planName = "Children's Money Back";
        else if (plan == 933) planName = "Jeevan Lakshya";
        else if (plan == 934) planName = "Jeevan Tarun";
        else if (plan == 936) planName = "Jeevan Labh";
        else if (plan == 943) planName = "Aadhar Stambh";
        else if (plan == 944) planName = "Aadhar Shila";
        else if (plan == 945) planName = "Jeevan Umang";
        else if (plan == 947) planName = "Jeevan Shiromani";
        else if (plan == 948) planName = "Bima Shree";

        // An annuity that covers the whole premium pays it in full; otherwise it only part-funds
        // it. Comparing against the Long unboxes basePremium, so a null value throws here.
        if (IllustrationState.r_mm_yly_pension >= basePremium) {
            logPath = "Regular premium of " + planName + " Rs." + basePremium + " shall be paid from the annuity available.";
        } else {
            logPath = "Annuity of Rs" + IllustrationState.r_mm_yly_pension + " shall be used to partially fund the Regular premium of " + planName + " plan(Yearly premium: " + basePremium + ").";
        }
        benefitsSummary = " All the benefits of " + planName + " for a sum assured of " + sumAssured + " shall be available as per the plan details provided below.";
        binding.includeMmRepHeader.tvEVYouGet.setText(logPath);
        binding.includeMmRepHeader.tvEVTotRet.setText(benefitsSummary);
        // Only slots 1 to 3 are written, so bulletLines needs at least four entries; slot 0 is
        // left unchanged.
        bulletLines[1] = "Life Assured: " + IllustrationState.r_mm_regSuffix + " " + IllustrationState.r_mm_regName + " (Age: " + IllustrationState.r_mm_regAge + " Years).";
        bulletLines[2] = "Plan/Term/PPT: " + plan + "/" + term + "/" + ppt;
        bulletLines[3] = "SumAssured:" + moneyFormat.format(sumAssured);
        binding.includeMmPrem.mmRegularBullets.tvBulletDesc1.setText(bulletLines[1]);
        binding.includeMmPrem.mmRegularBullets.tvBulletDesc2.setText(bulletLines[2]);
        binding.includeMmPrem.mmRegularBullets.tvBulletDesc3.setText(bulletLines[3]);
    }
}
