/*
 * Collects one plan's inputs for a multi-plan illustration, prices the plan, and stores the
 * results in the shared static IllustrationState arrays before handing off to the MixData screen.
 * onCreate picks the layout from IllustrationState.r_plan_no. Plan 872 shows the annuity section
 * and fills its premium-option and life-option spinners, while plan 874 shows the child-plan
 * section and keeps references to its spinners; each branch attaches listener objects built with
 * this activity. savePlanAndContinue reads the widgets and derives the sum assured, looks up a
 * tabular rate in the database and subtracts a rider rate, then builds yearly, half-yearly,
 * quarterly and monthly premiums with tax and totals and writes them into slot planIndex of the
 * r_pm_* arrays. It needs onCreate to have taken the 874 branch, because it reads
 * premiumOptionSpinner and saOptionSpinner, which only that branch assigns.
 */
package com.evmezo.creation_plan.NorvoVex;

import com.evmezo.creation_plan.R;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.norvovex.listeners.AnnuityOptionSelectListener;
import app.norvovex.listeners.DefermentSelectListener;
import app.norvovex.listeners.LifeOptionSelectListener;
import app.norvovex.listeners.PlanSubmitListener;
import app.norvovex.listeners.PlanTypeRadioListener;
import app.norvovex.listeners.PremiumOptionChangeListener;
import app.norvovex.listeners.PremiumOptionSelectListener;
import app.norvovex.listeners.PwbToggleListener;
import app.norvovex.listeners.SettlementToggleListener;

import app.databinding.MixNewPlanDataEntryBinding;

import app.database.DatabaseAccess;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Most fields are public, and the listener objects created in onCreate are handed this activity,
 * so they can reach its state through that reference.
 */
public class MixNewPlanDataEntry extends AppCompatActivity {

    /**
     * Inflated in onCreate; every widget access in this class goes through it, so it is null until
     * onCreate has run.
     */
    public MixNewPlanDataEntryBinding binding;
    /**
     * Sum assured plus the accrued addition, recomputed on each save and also used as the base for
     * the settlement amount check.
     */
    public Long maturityAmount=0L;
    /**
     * planIndex is the slot written in every IllustrationState.r_pm_* array; editRow is only
     * filled when an existing row is being edited.
     */
    public int editRow=0,planIndex=0;
    /**
     * universalTp stays 0.0 unless the plan-874 database lookup succeeds. pwbFactor is only
     * reassigned when the PWB checkbox is ticked, so otherwise it keeps its value from an earlier
     * save.
     */
    public double universalTp=0.0,pwbFactor = 0.0;
    /**
     * Assigned only in the plan-874 branch of onCreate and left null for other plans.
     */
    public Spinner premiumOptionSpinner,saOptionSpinner,termSpinner;
    /**
     * Modal premiums, truncated to whole units, that savePlanAndContinue fills and then copies
     * into the r_pm_* arrays.
     */
    public Long yearlyPrem,halfYearlyPrem,quarterlyPrem,monthlyPrem;
    public Long yearlyFirstGst,halfYearlyFirstGst,quarterlyFirstGst,monthlyFirstGst;
    public Long yearlyFirstTp,halfYearlyFirstTp,quarterlyFirstTp,monthlyFirstTp;
    public Long yearlySecondGst,halfYearlySecondGst,quarterlySecondGst,monthlySecondGst;
    public Long yearlySecondTp,halfYearlySecondTp,quarterlySecondTp,monthlySecondTp;
    public Long additionalPremium;
    public double extraRate,spareRate,reserveRate,auxRate;
    /**
     * Multipliers applied to the gross premium in the regular-premium path. 0.509 gives the
     * half-yearly premium, 0.2568 the quarterly and 0.0861 the monthly; for example, a gross of
     * 51,650,000 gives 51,650 yearly and 26,289 half-yearly.
     */
    public final double yearlyGstRatio = 0.509;
    public final double halfYearlyGstRatio = 0.2568;
    public final double quarterlyGstRatio = 0.0861;
    /**
     * 0.045 sets the first-year tax on every mode and 0.0225 sets the second-year tax, both
     * through CalcHelper.roundProduct.
     */
    public final double yearlyDiscountRate = 0.045;
    public final double quarterlyDiscountRate = 0.0225;
    public final double unitFactor = 1.0;

    public final double defaultYearlyGstRatio = 0.509;
    public final double defaultHalfYearlyGstRatio = 0.2568;
    public final double defaultQuarterlyGstRatio = 0.0861;

    /**
     * Slots 1 to 4 hold the yearly, half-yearly, quarterly and monthly values; slot 0 is never
     * written here, and the single-premium path fills only slot 1.
     */
    public final Long[] basePremiums = new Long[5];
    public final Long[] firstYearGsts = new Long[5];
    public final Long[] firstYearTps = new Long[5];

// Save base premiums
    public final Long[] basePremiumsCopy = new Long[5];

// Save GSTs
    public final Long[] subsequentGsts = new Long[5];

// Save subsequent TPs
    public final Long[] subsequentTps = new Long[5];
    /**
     * Becomes true only when the settlement amount reaches 50,000; it also decides whether
     * settlement rate and year are copied into the plan arrays and how many report rows the plan
     * gets.
     */
    public boolean settlementOk = false;
    public double settlementRate = 0.0;

    /**
     * Fills the annuity-option spinner with code strings that depend on the premium choice and the
     * life choice. Regular premium with single life gives seven codes 01 to 07, and regular with
     * joint life gives 08 and 09; single premium gives only 10 or 11. These numbers match the keys
     * 1 to 11 of the annuityMap built in onCreate.
     */
    public static void populateAnnuityOptions(MixNewPlanDataEntry activity, int premiumIndex, int lifeIndex) {
        ArrayList<String> options = new ArrayList<>();
        if (premiumIndex == 0) {
            if (lifeIndex == 0) {
                ReportFormHelper.addFour(options, "01", "02", "03", "04");
                ReportFormHelper.addThree(options, "05", "06", "07");
            } else {
                options.add("08");
                options.add("09");
            }
        } else {
            if (lifeIndex == 0) options.add("10");
            else options.add("11");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, options);
        activity.binding.includeDhara.spAnnuityOption.setAdapter(adapter);
        // For regular premium the deferment label is renamed, and the second entry is preselected,
        // since position 1 exists in both the seven-item and two-item lists. The single-premium
        // lists have one entry, so no selection is forced.
        if (premiumIndex == 0) {
            activity.binding.includeDhara.tvDefermentPeriodLabel.setText("Premium Payment Period");
            activity.binding.includeDhara.spAnnuityOption.setSelection(1);
        } else {
            activity.binding.includeDhara.tvDefermentPeriodLabel.setText("Deferment Period");
        }
    }

    /**
     * Turns the entry screen into one stored plan. It writes the raw inputs to IllustrationState,
     * derives SA, TP and rider rate, and builds modal premiums, tax and totals. It then picks the
     * target slot (the edit row, or the next plan count), copies everything into the r_pm_* arrays
     * at that slot, and starts MixData. The order matters: r_sa must be set before the rider band
     * and maturity amount are computed, and the premiums must exist before they are copied.
     */
    public final void savePlanAndContinue() {

        //CollectUserInputs
        //Personal Detail
        IllustrationState.r_premium_option = binding.includeAmritBaal.spPremiumOption.getSelectedItemPosition();
        // Spinner positions are stored as-is, so 0 and 1 of the premium option mean the first and
        // second entries set up in onCreate.
        IllustrationState.r_sa_option = binding.includeAmritBaal.spSAOption.getSelectedItemPosition();
        IllustrationState.r_term = ReportFormHelper.readSpinnerInt(binding.includeAmritBaal.spTerm);
        // Premium option 1 forces a paying term of 1; otherwise rb5 gives 5 and rb6 gives 6, and
        // anything else falls through to 7, which matches rb7 being checked by default in
        // onCreate.
        IllustrationState.r_ppt = (IllustrationState.r_premium_option == 1) ? 1 : (binding.includeAmritBaal.rb5.isChecked() ? 5 : (binding.includeAmritBaal.rb6.isChecked() ? 6 : 7));
        // Sum Assured Input
        boolean saByAmount = binding.includeSaOption.rbSumAssured.isChecked();
        Long salongVal;
        // With the sum-assured radio checked, the field is read as the SA itself. Otherwise
        // getsafromprem converts it, and its last argument tells it whether the field holds a
        // premium (rbPremium checked) or an SA to scale.
        if (saByAmount) {
            salongVal = ReportFormHelper.readLongObjectInput(binding.includeSaOption.etEVCalcValue); // SA by Amount
        } else {
            // SA By Premium
            salongVal = getsafromprem(IllustrationState.r_age,IllustrationState.r_premium_option,IllustrationState.r_sa_option,IllustrationState.r_term,IllustrationState.r_ppt, binding.includeSaOption.rbPremium.isChecked());
        }
        IllustrationState.r_sa = salongVal;
        IllustrationState.r_pwb = binding.includeRiderDE.cbPwb.isChecked();
        // The PWB age is read only when the box is ticked; otherwise r_mm_pwbAge keeps whatever
        // was stored before.
        if (binding.includeRiderDE.cbPwb.isChecked()) {
            IllustrationState.r_mm_pwbAge = ReportFormHelper.readIntInput(binding.includeRiderDE.etPwbAge);
        }
        IllustrationState.r_settlementFlag=binding.includeRiderDE.cbSettlementOpt.isChecked();
        // Each of the three spinner positions fixes a settlement rate per 1,000 and a payout span
        // of 5, 10 or 15 years. Any other position leaves the previous rate and year in
        // IllustrationState.
        if(binding.includeRiderDE.cbSettlementOpt.isChecked()) {
            IllustrationState.r_settlementFlag = true;
            try {
                int SettlementIndex=binding.includeRiderDE.spinnerSettlement.getSelectedItemPosition();
                switch (SettlementIndex) {
                    case 0:
                        IllustrationState.r_settlement_rate = 219.3382;
                        IllustrationState.r_settlement_year = 5;
                        break;
                    case 1:
                        IllustrationState.r_settlement_rate = 122.5680;
                        IllustrationState.r_settlement_year = 10;
                        break;
                    case 2:
                        IllustrationState.r_settlement_rate = 90.9034;
                        IllustrationState.r_settlement_year = 15;
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }else{
            IllustrationState.r_settlementFlag = false;
        }
        // 0 marks a regular-premium plan and 1 a single-premium plan, mirroring the premium-option
        // position.
        IllustrationState.r_single_premium_flag = (IllustrationState.r_premium_option == 0) ? 0 : 1;

        // Load tp from data base
        double tp = 0.0;
        // The connection is opened here and closed in the finally block, so it is released even
        // when the lookup throws. For plans other than 874 nothing is queried and tp stays 0.0.
        DatabaseAccess dbO = DatabaseAccess.getInstance(this);
        dbO.open();
        try {
            if (IllustrationState.r_plan_no == 874) {
                // Fetch Universal TP from database
                int tablefetched;
                int a = 0;
                if (IllustrationState.r_premium_option == 0) {
                    a = 1;
                    // Regular premium payment
                     tablefetched = (IllustrationState.r_sa_option == 0) ? 1 : 2;
                } else {
                    // Single premium Payment
                     tablefetched = (IllustrationState.r_sa_option == 0) ? 3 : 4;
                }

                // Construct the search item dynamically
                String searchItem = "tp_874_" + tablefetched;
                String searchValue = String.valueOf(IllustrationState.r_age);
                // The column key carries term and paying term for regular premium and term alone
                // for single premium; for example, term 18 with ppt 7 gives "T18_7", while single
                // premium gives "T18". Table 1 or 2 serves regular premium and table 3 or 4 serves
                // single premium, chosen by the SA option.
                String term_r = (a==1) ? "T" + IllustrationState.r_term + "_" + IllustrationState.r_ppt : "T" + IllustrationState.r_term;
                try {
                tp = dbO.get_universal_tp(searchItem, searchValue, "Age", term_r);
                IllustrationState.r_tp = tp;
            } catch (Exception e) {
                Log.e("NewPlanMixDE", "Error retrieving universal TP: " + e.getMessage());
            }
            }
        } catch (Exception e) {
            // Catch any unexpected errors
            Log.e("NewPlanMixDE", "An exception occurred during dbOperations: " + e.getMessage(), e);
        } finally {
            // Ensure the database connection is closed
            dbO.close();
        }

        this.universalTp=(tp);
        // Picks the PWB factor from age bands (above 50, 45, 40, 35, 30 and 25, then the rest) and
        // the paying term (7, 6, else). For example, age 48 with ppt 6 falls in the above-45 band
        // and gives 3.10.
        if (IllustrationState.r_pwb) {
            int ag = IllustrationState.r_mm_pwbAge;
            int pt = IllustrationState.r_ppt;

        if(ag>50){
            if(pt==7){
                this.pwbFactor = 5.05;
            }else{
                if(pt==6){
                    this.pwbFactor = 4.35;
                }else{
                    this.pwbFactor = 3.65;
                }
            }
        }else if(ag>45){
            if(pt==7){
                this.pwbFactor = 3.55;
            }else{
                if(pt==6){
                    this.pwbFactor = 3.10;
                }else{
                    this.pwbFactor = 2.70;
                }
            }

        }else if(ag>40){
            if(pt==7){
                this.pwbFactor = 2.55;
            }else{
                if(pt==6){
                    this.pwbFactor = 2.30;
                }else{
                    this.pwbFactor = 2.05;
                }
            }

        }else if(ag>35){
            if(pt==7){
                this.pwbFactor = 2.05;
            }else{
                if(pt==6){
                    this.pwbFactor = 1.90;
                }else{
                    this.pwbFactor = 1.75;
                }
            }

        }else if(ag>30){
            if(pt==7){
                this.pwbFactor = 1.75;
            }else{
                if(pt==6){
                    this.pwbFactor = 1.65;
                }else{
                    this.pwbFactor = 1.55;
                }
            }

        }else if(ag>25){
            if(pt==7){
                this.pwbFactor = 1.60;
            }else{
                if(pt==6){
                    this.pwbFactor = 1.55;
                }else{
                    this.pwbFactor = 1.45;
                }
            }

        }else {
            if(pt==7){
                this.pwbFactor = 1.60;
            }else{
                if(pt==6){
                    this.pwbFactor = 1.50;
                }else{
                    this.pwbFactor = 1.45;
                }
            }

        }


        }

        // Only used to choose between the two rider-rate tables below.
        int ageAtMaturity = IllustrationState.r_age + IllustrationState.r_term;

        double riderRate = 0.0;
        // Rider rate per 1,000 SA, chosen by premium type, by whether age at maturity exceeds 21,
        // by SA band and mostly by age above 9. An SA under 350,000 matches no band and leaves the
        // rate at 0.0. Example: regular premium, age 5, term 18 gives maturity age 23; an SA of
        // 1,000,000 then gives 8.35.
        if(IllustrationState.r_premium_option==0){
        if(ageAtMaturity>21) {
            if (IllustrationState.r_sa >= 2500000) {
                riderRate = (IllustrationState.r_age > 9) ? 8.20 : 10.00;
            } else if (IllustrationState.r_sa >= 1000000) {
                riderRate = (IllustrationState.r_age > 9) ? 6.85 : 8.35;
            } else if (IllustrationState.r_sa >= 500000) {
                riderRate = (IllustrationState.r_age > 9) ? 4.55 : 5.55;
            } else if (IllustrationState.r_sa >= 350000) {
                riderRate = (IllustrationState.r_age > 9) ? 2.60 : 2.85;
            }
        }else{
            if (IllustrationState.r_sa >= 2500000) {
                riderRate = 8.20 ;
            } else if (IllustrationState.r_sa >= 1000000) {
                riderRate = 6.8;
            } else if (IllustrationState.r_sa >= 500000) {
                riderRate = 4.55;
            } else if (IllustrationState.r_sa >= 350000) {
                riderRate = 2.60;
            }
        }

    }else{
        if(ageAtMaturity>21) {
            if (IllustrationState.r_sa >= 2500000) {
                riderRate = (IllustrationState.r_age > 9) ? 31.05 : 37.50;
            } else if (IllustrationState.r_sa >= 1000000) {
                riderRate = (IllustrationState.r_age > 9) ? 25.90 : 31.25;
            } else if (IllustrationState.r_sa >= 500000) {
                riderRate = (IllustrationState.r_age > 9) ? 17.25 : 20.80;
            } else if (IllustrationState.r_sa >= 350000) {
                riderRate = (IllustrationState.r_age > 9) ? 9.85 : 11.90;
            }

        }else{
            if (IllustrationState.r_sa >= 2500000) {
                riderRate = (IllustrationState.r_age > 9) ? 24.05 : 31.00;
            } else if (IllustrationState.r_sa >= 1000000) {
                riderRate = (IllustrationState.r_age > 9) ? 20.05 : 25.80;
            } else if (IllustrationState.r_sa >= 500000) {
                riderRate = (IllustrationState.r_age > 9) ? 13.35 : 17.20;
            } else if (IllustrationState.r_sa >= 350000) {
                riderRate = (IllustrationState.r_age > 9) ? 7.65 : 9.85;
            }
        }
    }
        // The rider rate is subtracted from the table rate, so the resulting premium is the table
        // rate net of this amount.
        double netTp = riderRate;

        //Tp;
        double tpGross = this.universalTp-netTp;
        // Regular-premium path, which derives all four modes from one gross figure. Example:
        // universalTp 60.0 minus 8.35 gives 51.65; times an SA of 1,000,000 that is 51,650,000,
        // which becomes 51,650 yearly after dividing by 1,000 and truncating.
        if(IllustrationState.r_premium_option==0){
            //Calculating loaded premium for each mode
            double grossPrem = tpGross*IllustrationState.r_sa;
            yearlyPrem = (long) (grossPrem/1000.0);
            halfYearlyPrem = (long) (yearlyGstRatio*grossPrem/1000.0);
            quarterlyPrem = (long) (halfYearlyGstRatio*grossPrem/1000.0);
            monthlyPrem = (long) (grossPrem*quarterlyGstRatio/1000.0);

            //calculating PWB
            if(IllustrationState.r_pwb){
                // With PWB ticked, each modal premium is passed to CalcHelper.roundQuotientPlus
                // with its product by pwbFactor, the divisor 100 and the unloaded premium. That
                // helper's rounding decides the loaded result.
                yearlyPrem =CalcHelper.roundQuotientPlus(yearlyPrem * pwbFactor, 100,yearlyPrem);
                halfYearlyPrem =CalcHelper.roundQuotientPlus(halfYearlyPrem * pwbFactor, 100,halfYearlyPrem);
                quarterlyPrem =CalcHelper.roundQuotientPlus(quarterlyPrem * pwbFactor, 100,quarterlyPrem);
                monthlyPrem =CalcHelper.roundQuotientPlus(monthlyPrem * pwbFactor, 100,monthlyPrem);
            }

            //Calculating first year GST
            yearlyFirstGst = CalcHelper.roundProduct(yearlyPrem.longValue(), yearlyDiscountRate);
            // Tax is computed from the already PWB-loaded premiums, so this must stay after the
            // PWB step.
            halfYearlyFirstGst = CalcHelper.roundProduct(halfYearlyPrem.longValue(), yearlyDiscountRate);
            quarterlyFirstGst = CalcHelper.roundProduct(quarterlyPrem.longValue(), yearlyDiscountRate);
            monthlyFirstGst = CalcHelper.roundProduct(monthlyPrem.longValue(), yearlyDiscountRate);

            //Calculating second year GST
            yearlySecondGst = CalcHelper.roundProduct(yearlyPrem.doubleValue(), quarterlyDiscountRate);
            halfYearlySecondGst = CalcHelper.roundProduct(halfYearlyPrem.longValue(), quarterlyDiscountRate);
            quarterlySecondGst = CalcHelper.roundProduct(quarterlyPrem.longValue(), quarterlyDiscountRate);
            monthlySecondGst = CalcHelper.roundProduct(monthlyPrem.longValue(), quarterlyDiscountRate);

            //Calculating Ist Tp
            yearlyFirstTp = ReportFormHelper.addLongs(yearlyFirstGst,yearlyPrem);
            // Each total is tax plus base premium for the same mode and year, summed through
            // ReportFormHelper.addLongs.
            halfYearlyFirstTp = ReportFormHelper.addLongs(halfYearlyFirstGst,halfYearlyPrem);
            quarterlyFirstTp = ReportFormHelper.addLongs(quarterlyFirstGst,quarterlyPrem);
            monthlyFirstTp = ReportFormHelper.addLongs(monthlyFirstGst,monthlyPrem);
            yearlySecondTp = ReportFormHelper.addLongs(yearlySecondGst,yearlyPrem);
            halfYearlySecondTp = ReportFormHelper.addLongs(halfYearlySecondGst,halfYearlyPrem);
            quarterlySecondTp = ReportFormHelper.addLongs(quarterlySecondGst,quarterlyPrem);
            monthlySecondTp = ReportFormHelper.addLongs(monthlySecondGst,monthlyPrem);

            // Mirrors the modal values into the fixed arrays, indexed 1 to 4 by mode.
            basePremiums[1] = yearlyPrem;
            basePremiums[2] = halfYearlyPrem;
            basePremiums[3] = quarterlyPrem;
            basePremiums[4] = monthlyPrem;

            firstYearGsts[1]=yearlyFirstGst;
            firstYearGsts[2]=halfYearlyFirstGst;
            firstYearGsts[3]=quarterlyFirstGst;
            firstYearGsts[4]=monthlyFirstGst;

            firstYearTps[1]=yearlyFirstTp;
            firstYearTps[2]=halfYearlyFirstTp;
            firstYearTps[3]=quarterlyFirstTp;
            firstYearTps[4]=monthlyFirstTp;

// Save base premiums
            basePremiumsCopy[1] = yearlyPrem;
            basePremiumsCopy[2] = halfYearlyPrem;
            basePremiumsCopy[3] = quarterlyPrem;
            basePremiumsCopy[4] = monthlyPrem;

// Save GSTs
            subsequentGsts[1] = yearlySecondGst;
            subsequentGsts[2] = halfYearlySecondGst;
            subsequentGsts[3] = quarterlySecondGst;
            subsequentGsts[4] = monthlySecondGst;

// Save subsequent TPs
            subsequentTps[1] = (yearlySecondTp);
            subsequentTps[2] = (halfYearlySecondTp);
            subsequentTps[3] = (quarterlySecondTp);
            subsequentTps[4] = (monthlySecondTp);
            CalcHelper.appendAndLogDebug(new StringBuilder("Yly:").append(yearlyPrem).append(" Hly:").append(halfYearlyPrem).append(" Qly:").append(quarterlyPrem).append(" Mly:"), monthlyPrem, "NewPlanMixDE");

        }else{
            // Single-premium path. Only the yearly premium, its first-year tax and total, and slot
            // 1 of the arrays are set. The other modal fields keep the values the object already
            // held (null on first use), and those are what get copied into the plan arrays further
            // down.
            double computedPrem =(tpGross*IllustrationState.r_sa/1000);
            yearlyPrem=(long) (computedPrem);
            yearlyFirstGst = CalcHelper.roundProduct(yearlyPrem.longValue(), yearlyDiscountRate);
            yearlyFirstTp =ReportFormHelper.addLongs(yearlyFirstGst,yearlyPrem);
            firstYearTps[1]=(yearlyFirstTp);
            firstYearGsts[1] =(yearlyFirstGst);
            basePremiums[1] = yearlyPrem;
            CalcHelper.appendAndLogDebug(new StringBuilder("Yly:"), yearlyPrem, "NewPlanMixDE");
        }
        int term = IllustrationState.r_term;

        // Uses integer arithmetic, so SA×80 is divided by 1,000 before multiplying by the term.
        // With SA 1,000,000 and term 18 this gives 80,000×18 = 1,440,000, and the maturity amount
        // becomes 2,440,000.
        long maturityBenefit = IllustrationState.r_sa * 80 / 1000L * term;
        maturityAmount = ReportFormHelper.addLongs(IllustrationState.r_sa, maturityBenefit);

        // Editing reuses the stored row. A new plan takes the next count, so the first plan lands
        // in slot 1 and slot 0 of the plan arrays is not used by this path.
        if (IllustrationState.r_pm_editFlag == 1) {
            editRow = IllustrationState.r_pm_editRow;
        } else {
            IllustrationState.r_pm_planCount = (IllustrationState.r_pm_planCount == 0) ? 1 : IllustrationState.r_pm_planCount + 1;
        }

        planIndex = (IllustrationState.r_pm_editFlag == 1) ? editRow : IllustrationState.r_pm_planCount;

        // The settlement amount is rate×maturity/1,000, rounded. For example, 219.3382 on
        // 2,440,000 gives 535,185, which passes the 49,999 threshold. Smaller amounts show a toast
        // and leave settlementOk false, but the save still continues.
        if(IllustrationState.r_settlementFlag){
            settlementRate = IllustrationState.r_settlement_rate;
            long settlementAmount = Math.round(settlementRate * maturityAmount / 1000.0);
            if(settlementAmount> 49999){
                settlementOk = true;
            }else{
                Toast.makeText(this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.", Toast.LENGTH_SHORT).show();
                settlementOk = false;
            }
            Log.d("NewPlanMixDE","SettlementOK:" + settlementOk);
        }

        IllustrationState.r_pm_premOption[planIndex] = binding.includeAmritBaal.spPremiumOption.getSelectedItemPosition();
        IllustrationState.r_pm_saOption[planIndex] = binding.includeAmritBaal.spSAOption.getSelectedItemPosition();

        IllustrationState.r_pm_settlement_flag[planIndex] = IllustrationState.r_settlement_flag;
        // The assignment stores settlementOk in the plan's slot and also serves as the condition.
        // So rate and year are recorded only for a passing settlement, with the year re-derived
        // from the spinner position.
        if(IllustrationState.r_pm_settlementOk[planIndex] = settlementOk){
            IllustrationState.r_pm_settlement_rate[planIndex] = settlementRate;
            int settpos=binding.includeRiderDE.spinnerSettlement.getSelectedItemPosition();
            IllustrationState.r_pm_settlement_year[planIndex] = (settpos==0) ? 5 : ((settpos==1) ? 10 : 15) ;
        }

        // The report row count is term + settlement years + 1 with settlement, else term + 2; for
        // example, term 18 gives 24 with a 5-year settlement and 20 without.
        IllustrationState.r_pm_rowNumber[planIndex] = (settlementOk) ? (IllustrationState.r_term+IllustrationState.r_settlement_year+1) : (IllustrationState.r_term+2);

        IllustrationState.r_pm_term[planIndex] = IllustrationState.r_term;
        IllustrationState.r_pm_ppt[planIndex] = IllustrationState.r_ppt;
        IllustrationState.r_pm_sa[planIndex] = IllustrationState.r_sa;
        IllustrationState.r_pm_name[planIndex] = IllustrationState.r_name;
        IllustrationState.r_pm_suffix[planIndex] = IllustrationState.r_suffix;
        IllustrationState.r_pm_suffix_position[planIndex] = IllustrationState.r_suffix_position;
        IllustrationState.r_pm_age[planIndex] = IllustrationState.r_age;
        IllustrationState.r_pm_planNo[planIndex] = IllustrationState.r_plan_no;
        IllustrationState.r_pm_planID[planIndex] = planIndex;
        // Clears edit mode so the next save appends a new plan unless edit mode is set again
        // elsewhere.
        IllustrationState.r_pm_editFlag = 0;
        IllustrationState.r_pm_tp[planIndex] = IllustrationState.r_tp;
        IllustrationState.r_pm_singlePrem_flag[planIndex] = (binding.includeAmritBaal.spPremiumOption.getSelectedItemPosition() == 0) ? 0 : 1;
        //Add flags
        IllustrationState.r_pm_cir_flag[planIndex] = IllustrationState.r_cir_flag;
        IllustrationState.r_pm_cir_sa[planIndex] = IllustrationState.r_cir_sa;
        IllustrationState.r_pm_termR_flag[planIndex] = IllustrationState.r_term_flag;
        IllustrationState.r_pm_termR_sa[planIndex] = IllustrationState.r_termSA;
        IllustrationState.r_pm_jobCatId[planIndex] = IllustrationState.r_medCatId;
        IllustrationState.r_pm_medIncId[planIndex] = IllustrationState.r_medIncId;
        IllustrationState.r_pm_medEduId[planIndex] = IllustrationState.r_medEduId;
        IllustrationState.r_pm_annualisedPremium[planIndex] = yearlyPrem;
        IllustrationState.r_pm_defTerm[planIndex] = IllustrationState.r_deferment_term;
        // Variable to hold the cover multiple
        double cnew_am = 0.0;

        // Cover multiple from the two spinner positions: 7 when both are at position 0, 1.25 when
        // only the SA option is at position 0, and 10 in both other cases.
        int jobPosition = premiumOptionSpinner.getSelectedItemPosition();
        int medPosition = saOptionSpinner.getSelectedItemPosition();

// Combined selection logic
        if (jobPosition == 0) {
            if (medPosition == 0) {
                cnew_am = 7;
            } else {
                cnew_am = 10;
            }
        } else {
            if (medPosition == 0) {
                cnew_am = 1.25;
            } else {
                cnew_am = 10;
            }
        }
        IllustrationState.r_pm_coverMultiple[planIndex] = cnew_am;

        IllustrationState.r_pm_maturityAmount[planIndex] = maturityAmount;
        IllustrationState.r_pm_b_yp[planIndex] = yearlyPrem;
        IllustrationState.r_pm_t_yp[planIndex] = (yearlyFirstTp);
        IllustrationState.r_pm_ts_yp[planIndex] = (yearlySecondTp);

        IllustrationState.r_pm_yftp[planIndex] = (yearlyFirstTp);
        IllustrationState.r_pm_hftp[planIndex] = (halfYearlyFirstTp);
        IllustrationState.r_pm_qftp[planIndex] = (quarterlyFirstTp);
        IllustrationState.r_pm_mftp[planIndex] = (monthlyFirstTp);
        IllustrationState.r_pm_ystp[planIndex] = (yearlySecondTp);
        IllustrationState.r_pm_hstp[planIndex] = (halfYearlySecondTp);
        IllustrationState.r_pm_qstp[planIndex] = (quarterlySecondTp);
        IllustrationState.r_pm_mstp[planIndex] = (monthlySecondTp);

        IllustrationState.r_pm_ybp[planIndex] = yearlyPrem;
        IllustrationState.r_pm_hbp[planIndex] = halfYearlyPrem;
        IllustrationState.r_pm_qbp[planIndex] = quarterlyPrem;
        IllustrationState.r_pm_mbp[planIndex] = monthlyPrem;

        // The second-year base premiums are the same values as the first-year ones; only tax and
        // totals differ between years.
        IllustrationState.r_pm_ysbp[planIndex] = yearlyPrem;
        IllustrationState.r_pm_hsbp[planIndex] = halfYearlyPrem;
        IllustrationState.r_pm_qsbp[planIndex] = quarterlyPrem;
        IllustrationState.r_pm_msbp[planIndex] = monthlyPrem;

        IllustrationState.r_pm_yfgst[planIndex] = yearlyFirstGst;
        IllustrationState.r_pm_hfgst[planIndex] = halfYearlyFirstGst;
        IllustrationState.r_pm_qfgst[planIndex] = quarterlyFirstGst;
        IllustrationState.r_pm_mfgst[planIndex] = monthlyFirstGst;
        IllustrationState.r_pm_ysgst[planIndex] = (yearlySecondGst);
        IllustrationState.r_pm_hsgst[planIndex] = (halfYearlySecondGst);
        IllustrationState.r_pm_qsgst[planIndex] = (quarterlySecondGst);
        IllustrationState.r_pm_msgst[planIndex] = (monthlySecondGst);

        // Start the MixData activity with the provided intent
        Intent intent = new Intent(this, MixData.class);
        // Hands off to MixData with a load_method_id extra, then finishes this activity so it is
        // removed from the back stack.
        intent.putExtra("load_method_id", 51039);
        startActivity(intent);
        finish();
    }

    /**
     * Returns a sum assured rounded to a step, with a floor of 200,000, and returns 200,000
     * directly when the input field does not parse as a long. The loadBysaFlag argument selects
     * between two formulas, and only the first one queries the database.
     */
    private Long getsafromprem(int age, int premOption, int saOption, int term, int ppt, boolean loadBysaFlag) {
        Long ret = 200000L;
        int premf;
        if (loadBysaFlag) {
            AbsSpinner selectedMode = binding.includeSaOption.spinnerPremMode;
            // Maps the mode spinner to payments per year: 1, 2, 4, 12 or 365. An unknown position,
            // a null spinner or an empty adapter gives 0, which makes the computed SA 0, so the
            // floor of 200,000 is returned.
            if (selectedMode != null && !selectedMode.getAdapter().isEmpty()) {
                int selectedIndex = binding.includeSaOption.spinnerPremMode.getSelectedItemPosition();
                switch (selectedIndex) {
                    case 0 -> premf = 1;
                    case 1 -> premf = 2;
                    case 2 -> premf = 4;
                    case 3 -> premf = 12;
                    case 4 -> premf = 365; // daily mode
                    default -> premf = 0;
                }
            } else {
                // Fallback when selectedMode is null or adapter is empty
                premf = 0;
            }
            long tempPrem = 0;  // default value in case of exception
            try {
                tempPrem = Long.parseLong(binding.includeSaOption.etEVCalcValue.getText().toString());
            } catch (NumberFormatException e) {
                return ret;
            }
            DatabaseAccess dbOperations = DatabaseAccess.getInstance(this);
            dbOperations.open();
            double tp;
            int tableid;
            if (premOption == 0) {
                tableid = (saOption == 0) ? 1 : 2;
            } else {
                tableid = (saOption == 0) ? 3 : 4;
            }
            // Uses the same table choice and the same term/ppt column rule as the lookup in
            // savePlanAndContinue. This connection is opened and closed without a finally block.
            tp = dbOperations.get_universal_tp(CommonUtils.concatIntAndString(tableid, "tp_874_"), String.valueOf(age), "Age", premOption == 0 ? CommonUtils.concatFourParts(term, ppt, "T", "_") : CommonUtils.concatIntAndString(term, "T"));
            dbOperations.close();
            // Annual premium ×1,000 divided by the rate gives the SA. The step is 25,000 up to
            // 2,400,000 and 50,000 above it, and adding 1 before rounding moves the result one
            // step up. Example: premium 20,000 yearly at rate 50 gives 400,000, then
            // 400,000/25,000 + 1 = 17, so 425,000.
            double sa = (tempPrem * premf * 1000L) / tp;
            long r = (sa <= 2400000) ? 25000L : 50000L;
            double SAcomputed = Math.round((double)sa / (double)r + 1) *r;
            ret = Math.max((long) SAcomputed, 200000L);
        } else {
            //SA based Prem
            long tempSa = 0;  // default value in case of exception
            try {
                tempSa = Long.parseLong(binding.includeSaOption.etEVCalcValue.getText().toString());
            } catch (NumberFormatException e) {
                return ret;
            }
            // Scales the entered amount by 200,000/(term×16,000 + 200,000) and then rounds up by a
            // step as above. Example: 1,000,000 with term 18 gives about 409,836, then 16.39 + 1
            // rounds to 17, returning 425,000.
            double premComputed = (tempSa * 200000.0) / (long) Math.round(term * 16000 + 200000);
            long r = (premComputed <= 2400000) ? 25000L : 50000L;
            double SAcomputed = Math.round(premComputed / r + 1) * r; // Calculate premium computed SA
            ret = Math.max((long) SAcomputed, 200000L);
        }
        return ret;
    }

    // Get minimum premium based on option, age and cover
    public final long getMinPremium(int age, int optionNo, int cover) {
        // Looks up a minimum premium in embedded tables keyed by option number 1 to 11, an age
        // group (A below 55, B from 55) and cover 1 to 15. It shows the result as the hint of the
        // annuity-option field and returns it. Example: option 10, age 60 and cover 5 give key
        // Option10-B5, which is 150,000.
        String minprem = "";

        // Choose the premium data based on age and option number
        switch (optionNo) {
            case 1:
                minprem = (age < 55) ?
                        "Option1-A1:0,Option1-A2:0,Option1-A3:0,Option1-A4:0,Option1-A5:37000,Option1-A6:37000,Option1-A7:25000,Option1-A8:25000,Option1-A9:25000,Option1-A10:16000,Option1-A11:16000,Option1-A12:16000,Option1-A13:16000,Option1-A14:16000,Option1-A15:16000" :
                        "Option1-B1:0,Option1-B2:0,Option1-B3:0,Option1-B4:0,Option1-B5:28000,Option1-B6:28000,Option1-B7:18000,Option1-B8:18000,Option1-B9:18000,Option1-B10:11000,Option1-B11:11000,Option1-B12:11000,Option1-B13:11000,Option1-B14:11000,Option1-B15:11000";
                break;

            case 2:
                minprem = (age < 55) ?
                        "Option2-A1:0,Option2-A2:0,Option2-A3:0,Option2-A4:0,Option2-A5:40000,Option2-A6:40000,Option2-A7:27000,Option2-A8:27000,Option2-A9:27000,Option2-A10:17000,Option2-A11:17000,Option2-A12:17000,Option2-A13:17000,Option2-A14:17000,Option2-A15:17000" :
                        "Option2-B1:0,Option2-B2:0,Option2-B3:0,Option2-B4:0,Option2-B5:37000,Option2-B6:37000,Option2-B7:24000,Option2-B8:24000,Option2-B9:24000,Option2-B10:14000,Option2-B11:14000,Option2-B12:14000,Option2-B13:14000,Option2-B14:14000,Option2-B15:14000";
                break;

            case 3:
                minprem = (age < 55) ?
                        "Option3-A1:0,Option3-A2:0,Option3-A3:0,Option3-A4:0,Option3-A5:41000,Option3-A6:41000,Option3-A7:27000,Option3-A8:27000,Option3-A9:27000,Option3-A10:17000,Option3-A11:17000,Option3-A12:17000,Option3-A13:17000,Option3-A14:17000,Option3-A15:17000" :
                        "Option3-B1:0,Option3-B2:0,Option3-B3:0,Option3-B4:0,Option3-B5:42000,Option3-B6:42000,Option3-B7:27000,Option3-B8:27000,Option3-B9:27000,Option3-B10:16000,Option3-B11:16000,Option3-B12:16000,Option3-B13:16000,Option3-B14:16000,Option3-B15:16000";
                break;

            case 4:
                minprem = (age < 55) ?
                        "Option4-A1:0,Option4-A2:0,Option4-A3:0,Option4-A4:0,Option4-A5:44000,Option4-A6:44000,Option4-A7:29000,Option4-A8:29000,Option4-A9:29000,Option4-A10:18000,Option4-A11:18000,Option4-A12:18000,Option4-A13:18000,Option4-A14:18000,Option4-A15:18000" :
                        "Option4-B1:0,Option4-B2:0,Option4-B3:0,Option4-B4:0,Option4-B5:50000,Option4-B6:50000,Option4-B7:31000,Option4-B8:31000,Option4-B9:31000,Option4-B10:18000,Option4-B11:18000,Option4-B12:18000,Option4-B13:18000,Option4-B14:18000,Option4-B15:18000";
                break;

            case 5:
                minprem = (age < 55) ?
                        "Option5-A1:0,Option5-A2:0,Option5-A3:0,Option5-A4:0,Option5-A5:40000,Option5-A6:40000,Option5-A7:27000,Option5-A8:27000,Option5-A9:27000,Option5-A10:17000,Option5-A11:17000,Option5-A12:17000,Option5-A13:17000,Option5-A14:17000,Option5-A15:17000" :
                        "Option5-B1:0,Option5-B2:0,Option5-B3:0,Option5-B4:0,Option5-B5:39000,Option5-B6:39000,Option5-B7:25000,Option5-B8:25000,Option5-B9:25000,Option5-B10:15000,Option5-B11:15000,Option5-B12:15000,Option5-B13:15000,Option5-B14:15000,Option5-B15:15000";
                break;

            case 6:
                minprem = (age < 55) ?
                        "Option6-A1:0,Option6-A2:0,Option6-A3:0,Option6-A4:0,Option6-A5:40000,Option6-A6:40000,Option6-A7:27000,Option6-A8:27000,Option6-A9:27000,Option6-A10:17000,Option6-A11:17000,Option6-A12:17000,Option6-A13:17000,Option6-A14:17000,Option6-A15:17000" :
                        "Option6-B1:0,Option6-B2:0,Option6-B3:0,Option6-B4:0,Option6-B5:44000,Option6-B6:44000,Option6-B7:27000,Option6-B8:27000,Option6-B9:27000,Option6-B10:16000,Option6-B11:16000,Option6-B12:16000,Option6-B13:16000,Option6-B14:16000,Option6-B15:16000";
                break;

            case 7:
                minprem = (age < 55) ?
                        "Option7-A1:0,Option7-A2:0,Option7-A3:0,Option7-A4:0,Option7-A5:40000,Option7-A6:40000,Option7-A7:27000,Option7-A8:27000,Option7-A9:27000,Option7-A10:17000,Option7-A11:17000,Option7-A12:17000,Option7-A13:17000,Option7-A14:17000,Option7-A15:17000" :
                        "Option7-B1:0,Option7-B2:0,Option7-B3:0,Option7-B4:0,Option7-B5:40000,Option7-B6:40000,Option7-B7:25000,Option7-B8:25000,Option7-B9:25000,Option7-B10:15000,Option7-B11:15000,Option7-B12:15000,Option7-B13:15000,Option7-B14:15000,Option7-B15:15000";
                break;

            case 8:
                minprem = (age < 55) ?
                        "Option8-A1:0,Option8-A2:0,Option8-A3:0,Option8-A4:0,Option8-A5:40000,Option8-A6:40000,Option8-A7:27000,Option8-A8:27000,Option8-A9:27000,Option8-A10:17000,Option8-A11:17000,Option8-A12:17000,Option8-A13:17000,Option8-A14:17000,Option8-A15:17000" :
                        "Option8-B1:0,Option8-B2:0,Option8-B3:0,Option8-B4:0,Option8-B5:39000,Option8-B6:39000,Option8-B7:26000,Option8-B8:26000,Option8-B9:26000,Option8-B10:16000,Option8-B11:16000,Option8-B12:16000,Option8-B13:16000,Option8-B14:16000,Option8-B15:16000";
                break;

            case 9:
                minprem = (age < 55) ?
                        "Option9-A1:0,Option9-A2:0,Option9-A3:0,Option9-A4:0,Option9-A5:41000,Option9-A6:41000,Option9-A7:27000,Option9-A8:27000,Option9-A9:27000,Option9-A10:17000,Option9-A11:17000,Option9-A12:17000,Option9-A13:17000,Option9-A14:17000,Option9-A15:17000" :
                        "Option9-B1:0,Option9-B2:0,Option9-B3:0,Option9-B4:0,Option9-B5:41000,Option9-B6:41000,Option9-B7:27000,Option9-B8:27000,Option9-B9:27000,Option9-B10:17000,Option9-B11:17000,Option9-B12:17000,Option9-B13:17000,Option9-B14:17000,Option9-B15:17000";
                break;

            case 10:
                minprem = (age < 55) ?
                        "Option10-A1:210000,Option10-A2:210000,Option10-A3:210000,Option10-A4:210000,Option10-A5:165000,Option10-A6:165000,Option10-A7:165000,Option10-A8:165000,Option10-A9:165000,Option10-A10:125000,Option10-A11:125000,Option10-A12:125000,Option10-A13:125000,Option10-A14:125000,Option10-A15:125000" :
                        "Option10-B1:205000,Option10-B2:205000,Option10-B3:205000,Option10-B4:205000,Option10-B5:150000,Option10-B6:150000,Option10-B7:150000,Option10-B8:150000,Option10-B9:150000,Option10-B10:100000,Option10-B11:100000,Option10-B12:100000,Option10-B13:100000,Option10-B14:100000,Option10-B15:100000";
                break;

            case 11:
                minprem = (age < 55) ?
                        "Option11-A1:215000,Option11-A2:215000,Option11-A3:215000,Option11-A4:215000,Option11-A5:170000,Option11-A6:170000,Option11-A7:170000,Option11-A8:170000,Option11-A9:170000,Option11-A10:130000,Option11-A11:130000,Option11-A12:130000,Option11-A13:130000,Option11-A14:130000,Option11-A15:130000" :
                        "Option11-B1:215000,Option11-B2:215000,Option11-B3:215000,Option11-B4:215000,Option11-B5:170000,Option11-B6:170000,Option11-B7:170000,Option11-B8:170000,Option11-B9:170000,Option11-B10:125000,Option11-B11:125000,Option11-B12:125000,Option11-B13:125000,Option11-B14:125000,Option11-B15:125000";
                break;

            default:
                Log.d("NewPlanMixDE", "Invalid option selected");
        }

        // Parse the minprem string into a map
        Map<String, Long> premiumsData = new HashMap<>();
        // Splits each "key:value" pair into the map. An option outside 1 to 11 leaves the string
        // empty, so the single empty entry has one part and is skipped.
        for (String entry : minprem.split(",")) {
            String[] parts = entry.split(":");
            if (parts.length == 2) {
                premiumsData.put(parts[0], Long.parseLong(parts[1]));
            }
        }

// Create the key based on option, age group, and cover value
        String key = "Option" + optionNo + "-" + (age < 55 ? "A" : "B") + cover;

        long value = 0;
        try {

            // A missing key, such as a cover outside 1 to 15 or an unknown option, yields 0, and
            // that 0 is still written into the hint.
            value = premiumsData.getOrDefault(key, 0L);
        } catch (Exception e) {
            Log.d("NewPlanMixDE", "error in getting min Premium");
        }

        binding.includeCalcOption.etAnnuityOptionLayout.setHint("Min Prem: " + value);
        return value;
    }

    /**
     * Builds the screen for the current plan number. Plan 872 gets the annuity section with the
     * calculation section, and plan 874 gets the child-plan and SA-option sections. Any other plan
     * gets neither branch and only the submit listener. Rider rows are hidden per plan, and the
     * selection and toggle listeners are given this activity so they can update it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Plan Mix Data Entry");
        super.onCreate(savedInstanceState);
        binding = MixNewPlanDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int planId = IllustrationState.r_plan_no;

        View dhara = binding.includeDhara.getRoot();
        View amrit = binding.includeAmritBaal.getRoot();
        View sa = binding.includeSaOption.getRoot();
        View comp = binding.includeCalcOption.getRoot();
        if (planId == 872) {
            dhara.setVisibility(View.VISIBLE);
            amrit.setVisibility(View.GONE);
            comp.setVisibility(View.VISIBLE);
                // Both premium-option and life-option adapters are set only for ages 20 to 79;
                // outside that range these spinners get no entries.
                if (IllustrationState.r_age > 19 && IllustrationState.r_age < 80) {
                    //Adding array adaptor
                    try {
                        ArrayList<String> givesOptions = new ArrayList<>();
                        givesOptions.add("Regular Premium");
                        givesOptions.add("Single Premium");
                        ArrayAdapter<String> arrAd = new ArrayAdapter<>(this, R.layout.custom_spinner, givesOptions);
                        binding.includeDhara.spPremiumOption.setAdapter(arrAd);
                    } catch (NumberFormatException e) {
                        Log.d("NewPlanMixDE","Age invalid");
                    }
                }
            if (IllustrationState.r_age > 19 && IllustrationState.r_age < 80) {
                //Adding array adaptor
                try {
                    ArrayList<String> givesOptions = new ArrayList<>();
                    givesOptions.add("Single Life");
                    givesOptions.add("Joint Life");
                    ArrayAdapter<String> arrAd = new ArrayAdapter<>(this, R.layout.custom_spinner, givesOptions);
                    binding.includeDhara.spLifeOption.setAdapter(arrAd);
                } catch (NumberFormatException e) {
                    Log.d("NewPlanMixDE","Age invalid");
                }
            }

            // The monthly-pension choice is disabled for plan 872.
            binding.includeCalcOption.rbMonthlyPension.setEnabled(false);

            binding.includeRiderDE.pwbLayout.setVisibility(View.GONE);
            binding.includeRiderDE.settlementLayout.setVisibility(View.GONE);
            binding.includeRiderDE.addbLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cirLayout.setVisibility(View.GONE);
            binding.includeRiderDE.termLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cbAgeExtra.setVisibility(View.GONE);
            binding.includeRiderDE.cbDiv.setVisibility(View.VISIBLE);
            binding.includeRiderDE.cbNri.setVisibility(View.VISIBLE);
            // These listeners receive the activity, which lets them call populateAnnuityOptions
            // with it when a premium or life choice changes.
            binding.includeDhara.spPremiumOption.setOnItemSelectedListener(new PremiumOptionSelectListener(this));
            binding.includeDhara.spLifeOption.setOnItemSelectedListener(new LifeOptionSelectListener(this));

            // Keys 1 to 11 carry the descriptions for the numbered option codes that
            // populateAnnuityOptions places in the annuity spinner.
            HashMap<Integer, String> annuityMap = new HashMap<>();
            CommonUtils.putTwoEntries(1, annuityMap, "Life annuity for Single Life", 2,"Life annuity with Return of Premium for Single Life");
            CommonUtils.putTwoEntries(3, annuityMap, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life", 4,"Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
            CommonUtils.putTwoEntries(5, annuityMap, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life", 6,"Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
            CommonUtils.putTwoEntries(7, annuityMap, "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life", 8,"Life annuity for Joint Life");
            CommonUtils.putTwoEntries(9, annuityMap, "Life annuity with Return of Premium for Joint Life", 10,"Life annuity with Return of Purchase Price for Single Life");
            annuityMap.put(11, "Life annuity with Return of Purchase Price for Joint Life");

            binding.includeDhara.spAnnuityOption.setOnItemSelectedListener(new AnnuityOptionSelectListener(this, annuityMap));

            binding.includeDhara.spDefermentPeriod.setOnItemSelectedListener(new DefermentSelectListener(this));
        } else if (planId == 874) { // AmritBaal
            amrit.setVisibility(View.VISIBLE);
            dhara.setVisibility(View.GONE);
            sa.setVisibility(View.VISIBLE);
            comp.setVisibility(View.GONE);

            // These references are what savePlanAndContinue reads for the cover multiple, so they
            // must be set before a save.
            premiumOptionSpinner = binding.includeAmritBaal.spPremiumOption;
            saOptionSpinner = binding.includeAmritBaal.spSAOption;
            termSpinner = binding.includeAmritBaal.spTerm;
            // The hint tells the user the minimum SA, matching the 200,000 floor that
            // getsafromprem returns.
            binding.includeSaOption.etCalcValueLayout.setHint("Min 2,00,000");

            binding.tvHeadingNpDePlanName.setText("AmritBaal - 874");
            // Select the rb7 radio button
            binding.includeAmritBaal.rb7.setChecked(true);

            binding.includeRiderDE.addbLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cirLayout.setVisibility(View.GONE);
            binding.includeRiderDE.termLayout.setVisibility(View.GONE);
            binding.includeRiderDE.cbAgeExtra.setVisibility(View.GONE);
            binding.includeRiderDE.cbShowSv.setVisibility(View.GONE);
            binding.includeRiderDE.cbNri.setVisibility(View.GONE);

            // Position 0 is limited premium and position 1 is single premium; savePlanAndContinue
            // treats position 1 as single premium throughout.
            ArrayList<String> givesOptions = new ArrayList<>();
            givesOptions.add("Limited Premium");
            givesOptions.add("Single Premium");
            ArrayAdapter<String> arrAd = new ArrayAdapter<>(this, R.layout.custom_spinner, givesOptions);
            premiumOptionSpinner.setAdapter(arrAd);
            premiumOptionSpinner.setOnItemSelectedListener(new PremiumOptionChangeListener(this));
            binding.includeRiderDE.cbPwb.setOnCheckedChangeListener(new PwbToggleListener(this));
            binding.includeRiderDE.cbSettlementOpt.setOnCheckedChangeListener(new SettlementToggleListener(this));
            binding.includeSaOption.rgSaPremGroup.setOnCheckedChangeListener(new PlanTypeRadioListener(this));

        }
        // Attached for every plan number, including those that match neither branch above.
        binding.btNpdeAddPlan.setOnClickListener(new PlanSubmitListener(this));
    }
}
