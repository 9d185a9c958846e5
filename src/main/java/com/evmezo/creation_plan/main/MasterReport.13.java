package com.evmezo.creation_plan.main;


import androidx.constraintlayout.widget.ConstraintSet;

import text.MessageFormatter;


import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.plan.listeners.CustPdfBinding;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;
import app.util.ReportFormHelper;

public class MasterReport extends AppCompatActivity {

    public int policyTerm, benefitCount, age, fabRate, planCode, textSize;
    public Integer policyTerm2;
    public Long sumAssured, abRiderSum, basicPremium, totalPremiumPaid, baseAmount, annualAmount;
    public Long annualPremium2;
    public Long fourthPremium;
    public Long bonusAmount, bonusAmount2, maturityAmount, totalReturns, deathBenefit, benefitAmount;
    public Long roundedPremium4000;
    public Long bonusAmount4;
    public final Long[] basicPremiumsAlt;
    public final Long[] gstAmountsAlt;
    public final Long[] liabilityTable3;
    public final Long[] basePremiumByMode;
    public final Long[] fypGstAmounts;
    public final Long[] fypTotalAmounts;

    public final Double rateFor1000;
    public final Double rateFor2000;
    public final Double rateFor4000;
    public final Double rateFor12000;
    public Double premium1000, premium2000, premium4000, premium12000,
            baseRate, gstRate, gstRate2, daBenefitRate,
            saRebate, cirMaleTp, cirFemaleTp;
    public final Double[] cirBonuses;
    // text details
    public String ageLabel, ageHeader, premiumSummary,
            premiumRangeText, everyFiveYearText, sumAssuredText, ageDescription,
            bonusRatesNote, premiumSentence, survivalBenefitText,
            extraLine1, maturityIntroText, expectedMaturityText, coverageText1, coverageText2, loanText1, loanText2,
            howPlanText1, howPlanText2, howPlanText3, howPlanText4,
            howPlanText5;

    public Long annualPremium3, guaranteedAddition, baseSumAssured, baseBonus, baseMaturity,
            liabilityB2000, liabilityC2000, liabilityC4000, liabilityC12000, liabilityD2000,
            liabilityD4000, sumAssured2, commissionAmount, termSumAssured,
            sumAssuredBase;

    public TextView ageView, age1Text, age2Text, ageValueView3, benefitText, premiumText, sumAssuredView,
            dailyPremiumText, dailyPremiumText2;
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public final String currencySymbol;
    public DecimalFormat amountFormat;

    public ImageView illustrationImage;
    public String insuredFirstName, insuredLastName;

    public final void calculatePremiums(int months) {
        // Base sum assured
        sumAssured = sumAssured2 != null && sumAssured2 != 0L ? sumAssured2 : IllustrationState.r_sa;
        // The rider cover is capped at 20000000 for plan 947 and at 10000000 otherwise. A sum
        // assured of 15000000 gives 15000000 for plan 947 and 10000000 for any other plan.
        long riderSum = Math.min(sumAssured, planCode == 947 ? 20000000L : 10000000L);
        if (IllustrationState.r_minor_flag != 1
                && (IllustrationState.r_ab_rider_flag == 1 || IllustrationState.r_abdb_rider_flag == 1)) {
            abRiderSum = riderSum;
        } else {
            abRiderSum = 0L;
        }

        //PHL 945
        if (planCode == 945 ) {
             // Each lower bound is exclusive, so 975000 gets 1.25 and not 1.75. When the flag is
             // not 1, saRebate keeps whatever value it already had.
             if (IllustrationState.r_umg_ltd_flag == 1) {
                 if (sumAssuredBase > 2475000) {
                     saRebate=2.0;
                 } else if (sumAssuredBase > 975000) {
                     saRebate=1.75;
                 } else if (sumAssuredBase > 475000) {
                     saRebate=1.25;
                 } else {
                     saRebate= 0.0;
                 }
             }
            // Plan 945 replaces the sum assured chosen above with sumAssuredBase. The rider sum is
            // then capped at 10000000 and checked against the two rider flags only.
            sumAssured = sumAssuredBase;
            abRiderSum = Math.min(sumAssured, 10000000);
            if (IllustrationState.r_ab_rider_flag != 1 && IllustrationState.r_abdb_rider_flag != 1) {
                abRiderSum = 0L;
            }
        }
        // Premiums per 1000/2000/4000/12000 divisor
        premium1000 = computeAmount(baseRate, rateFor1000, sumAssured, 1000, saRebate);
        premium2000 = computeAmount(baseRate, rateFor2000, sumAssured, 2000, saRebate);
        premium4000 = computeAmount(baseRate, rateFor4000, sumAssured, 4000, saRebate);
        premium12000 = computeAmount(baseRate, rateFor12000, sumAssured, 12000, saRebate);
        // pay waiver of benefit
        if(IllustrationState.r_pwb_flag==1){
            // The waiver is worked out on whole-number premiums, before any rider, age-extra, CIR
            // or term amount is added, so those later additions are never part of the waiver base.
            long p1000=Math.round(premium1000);
            long p2000=Math.round(premium2000);
            long p4000=Math.round(premium4000);
            long p12000=Math.round(premium12000);
            double reb = IllustrationState.r_pwb_tp!=null ? IllustrationState.r_pwb_tp:0;
            premium1000 = ReportFormHelper.scaleAndOffset(rateFor1000 * reb, p1000, 100.0, premium1000);
            premium2000 = ReportFormHelper.scaleAndOffset(rateFor2000 * reb, p2000, 100.0, premium2000);
            premium4000 = ReportFormHelper.scaleAndOffset(rateFor4000 * reb, p4000, 100.0, premium4000);
            premium12000 = ReportFormHelper.scaleAndOffset(rateFor12000 * reb, p12000, 100.0, premium12000);
            // The long cast truncates. With rateFor1000 = 1.0, reb = 5 and p1000 = 20000, this
            // gives 1000. Only the 1000-divisor mode feeds this figure.
            commissionAmount=(long)((rateFor1000 * reb * p1000)/100);
        }
        // Adding premiums of Rider to their  Base SA
        premium1000 += daBenefitRate * 1.0 * abRiderSum / 1000;
        premium2000 += daBenefitRate * 1.0 * abRiderSum / 2000;
        premium4000 += daBenefitRate * 1.0 * abRiderSum / 4000;
        premium12000 += daBenefitRate * 1.0 * abRiderSum / 12000;
        // if age extra is applicable
        if(IllustrationState.r_ageExtra_flag==1) {
            // The age-extra rate is floored at 1.5 and charged on sumAssured2, not on sumAssured.
            double reb = IllustrationState.r_AE_rate < 1.5 ? 1.5 : IllustrationState.r_AE_rate;
            premium1000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 1000, premium1000);
            premium2000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 2000, premium2000);
            premium4000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 4000, premium4000);
            premium12000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 12000, premium12000);
        }
        // add CIR premium
        if(IllustrationState.r_cir_flag==1 ){
            // CIR is added only from age 18 upward. cirBonuses keeps each mode's CIR share so it
            // can be shown apart from the total.
            if ( IllustrationState.r_age> 17) {
                CalcHelper.appendAndLogDebug(new StringBuilder("CIR True SA:"), IllustrationState.r_cir_sa, "mastReport");
                long CirSA = IllustrationState.r_cir_sa;
                // A gender selection of 0 picks the male rate. Any other value picks the female
                // rate.
                double cirRate = IllustrationState.r_spinner_gender_selection == 0 ? cirMaleTp:cirFemaleTp;
                Log.d("mastReport", "SelectCIR_M TP:" +cirMaleTp+ " Female:" + cirFemaleTp);
                premium1000 += (double) (rateFor1000 * cirRate * CirSA) / 1000;
                cirBonuses[1] = (double) (rateFor1000 * cirRate * CirSA) / 1000;
                premium2000 += (double) (rateFor2000 * cirRate * CirSA) / 2000;
                cirBonuses[2] = (double) (rateFor2000 * cirRate * CirSA) / 2000;
                premium4000 += (double) (rateFor4000 * cirRate * CirSA) / 4000;
                cirBonuses[3] = (double) (rateFor4000 * cirRate * CirSA) / 4000;
                premium12000 += (double) (rateFor12000 * cirRate * CirSA) / 12000;
                cirBonuses[4] = (double) (rateFor12000 * cirRate * CirSA) / 12000;
                Log.d("mastReport", "CIR_tp:" + cirRate + " reb_y:" + rateFor1000 + " CirSA:" + CirSA);
            }
        }
        // calculating Term Benefit
        if(IllustrationState.r_term_flag==1) {
            // A null term rate or term sum assured counts as 0, which adds nothing to the premium.
            double termRate = IllustrationState.r_term_tp != null ? IllustrationState.r_term_tp : 0;
            termSumAssured = IllustrationState.r_termSA != null ? IllustrationState.r_termSA : 0;
              double termPremium1000 = (rateFor1000 * termRate * termSumAssured) / 1000;
              double termPremium2000 = (rateFor2000 * termRate * termSumAssured) / 2000;
              double termPremium4000 = (rateFor4000 * termRate * termSumAssured) / 4000;
              double termPremium12000 = (rateFor12000 * termRate * termSumAssured) / 12000;

            premium1000 += termPremium1000;
            premium2000 += termPremium2000;
            premium4000 += termPremium4000;
            premium12000 += termPremium12000;
        }
        // Round off values
        basicPremium = CustPdfBinding.roundPrem(premium1000);
        baseAmount = CustPdfBinding.roundPrem(premium2000);
         roundedPremium4000 = CustPdfBinding.roundPrem(premium4000);
         fourthPremium = CustPdfBinding.roundPrem(premium12000);

        // special case for plan 822
        if(planCode==822){
            basicPremium = (long) StrictMath.round((baseRate * sumAssured) / 1000);
            baseAmount = (long) StrictMath.round((baseRate *1.02 * sumAssured) / 2000);
            gstRate=0.18;
            gstRate2=0.18;
        }
        if(IllustrationState.r_single_premium_flag==1){
            // No table or daily text is filled for single premium. annualPremium2 is not
            // recomputed in this branch.
            totalPremiumPaid=annualPremium2;
        }
        else{
            // First-year and later-year tax amounts and totals for each mode
            guaranteedAddition = CalcHelper.roundProduct(basicPremium, gstRate);
            baseSumAssured = CalcHelper.roundProduct(baseAmount, gstRate);
            baseBonus = CalcHelper.roundProduct(roundedPremium4000, gstRate);
            baseMaturity = CalcHelper.roundProduct(fourthPremium, gstRate);
            annualPremium2 = CalcHelper.roundProduct(basicPremium, gstRate + 1);
            liabilityB2000 = CalcHelper.roundProduct(baseAmount, gstRate + 1);
            deathBenefit = CalcHelper.roundProduct(roundedPremium4000, gstRate + 1);
            bonusAmount4 = CalcHelper.roundProduct(fourthPremium, gstRate + 1);
            benefitAmount = CalcHelper.roundProduct(basicPremium, gstRate2);
            liabilityC2000 = CalcHelper.roundProduct(baseAmount, gstRate2);
            liabilityC4000 = CalcHelper.roundProduct(roundedPremium4000, gstRate2);
            liabilityC12000 = CalcHelper.roundProduct(fourthPremium, gstRate2);
            annualPremium3 = CalcHelper.roundProduct(basicPremium, gstRate2 + 1);
            liabilityD2000 = CalcHelper.roundProduct(baseAmount, gstRate2 + 1);
            liabilityD4000 = CalcHelper.roundProduct(roundedPremium4000, gstRate2 + 1);
            Long corpusRounded = CalcHelper.roundProduct(fourthPremium, gstRate2 + 1);
            basePremiumByMode[1] = basicPremium;
            basePremiumByMode[2] = baseAmount;
            basePremiumByMode[3] = roundedPremium4000;
            basePremiumByMode[4] = fourthPremium;
            fypGstAmounts[1] = guaranteedAddition;
            fypGstAmounts[2] = baseSumAssured;
            fypGstAmounts[3] = baseBonus;
            fypGstAmounts[4] = baseMaturity;
            fypTotalAmounts[1] = annualPremium2;
            fypTotalAmounts[2] = liabilityB2000;
            fypTotalAmounts[3] = deathBenefit;
            fypTotalAmounts[4] = bonusAmount4;
            basicPremiumsAlt[1] = basicPremium;
            basicPremiumsAlt[2] = baseAmount;
            basicPremiumsAlt[3] = roundedPremium4000;
            basicPremiumsAlt[4] = fourthPremium;
            gstAmountsAlt[1] = benefitAmount;
            gstAmountsAlt[2] = liabilityC2000;
            gstAmountsAlt[3] = liabilityC4000;
            gstAmountsAlt[4] = liabilityC12000;
            liabilityTable3[1] = annualPremium3;
            liabilityTable3[2] = liabilityD2000;
            liabilityTable3[3] = liabilityD4000;
            liabilityTable3[4] = corpusRounded;
            // Calculate total premium paid over the policy term
            totalPremiumPaid = (annualPremium2 != null && annualPremium3 != null)
                    ? annualPremium2 + annualPremium3 * (months - 1)
                    : 0;

            // Update UI with daily premium details
            dailyPremiumText.setVisibility(View.VISIBLE);
            dailyPremiumText2.setVisibility(View.VISIBLE);
            // The float cast keeps the division fractional. For example, 10450 / 365 ≈ 28.6 rounds
            // to 29.
            long dailyPremium = Math.round((float) annualPremium2 / 365);
            long secondYearDailyPremium = Math.round((float) annualPremium3 / 365);
            dailyPremiumText.setText(getString(R.string.daily_premium_liability_fy, dailyPremium));
            dailyPremiumText2.setText(getString(R.string.daily_premium_liability_sy, secondYearDailyPremium));
            CustPdfBinding.animateTextColor(this, dailyPremiumText, "#493461", "#BCBDC8", 700);
            CustPdfBinding.animateTextColor(this, dailyPremiumText2, "#493461", "#BCBDC8", 700);
        }
        Log.d("mastReport", "Byp:" + basicPremium + " TP:" + baseRate + " DABrate:" + daBenefitRate);
    }

    public final void updateSummaryViews(boolean isInspire, ConstraintSet painter, ConstraintLayout layout) {
        benefitCount = 5;
        // tp is the age at the end of policyTerm2.
        int tp= age+ policyTerm2;

        // Ten percent of sumAssured2, truncated. For example, 1000000 gives 100000.
        long corpus =(long) (sumAssured2*0.1);
        maturityAmount = CommonUtils.roundSum(sumAssured2 * 1.0 + bonusAmount, bonusAmount2);
        // Sum assured plus bonus. Adding bonusAmount2 gives the maturity figure shown at index 3
        // and in sumAssuredText.
        long sAUptoBM=sumAssured2 + bonusAmount;
        totalReturns = ReportFormHelper.addLongs(bonusAmount2, sAUptoBM);
        benefitLabels[0] = "Sum Assured";
        benefitLabels[1] = MessageFormatter.appendAndBuild(
                new StringBuilder("Bonus* (").append(annualAmount).append(" X "), policyTerm, ")");
        benefitLabels[2] = MessageFormatter.appendAndBuild(
                new StringBuilder("Final Addition Bonus* ("), fabRate, " per 1000 SA)");
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = "Total Premium Paid";

        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(bonusAmount2);
        benefitValues[3] = String.valueOf(sAUptoBM + bonusAmount2) +"\n";
        benefitValues[4] = String.valueOf(totalPremiumPaid);

        bonusRatesNote =
                 "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";

        howPlanText1 = getString(R.string.how_plan_1_933, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
        howPlanText2 = getString(R.string.how_plan_2_933, maturityAmount, policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_933);
        howPlanText4 = getString(R.string.how_plan_4_933, corpus);
        howPlanText5 = getString(R.string.how_plan_5_933);

        premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
        survivalBenefitText = CalcHelper.appendLongAndString(new StringBuilder("Maturity amount (SA+Bonus+FAB) of Rs."),
                                                             maturityAmount, " is paid at the ");
        extraLine1 = MessageFormatter.appendAndBuild(new StringBuilder("end of the policy term of "), policyTerm, " years.");
        maturityIntroText = "An amount equal to 110% of sum assured along with vested bonus and FAB is paid ";
        expectedMaturityText = "after the completion of the term on the occurrence of insured event.";

        coverageText1 = "On the occurrence of an unfortunate insured event, annual income benefit equal to ";
        coverageText2 = (CommonUtils.appendLongAndString(new StringBuilder("Rs."), corpus, " [10 % of sum assured](till maturity) also becomes payable"));

        loanText1 = "Additional term insurance coverage can be purchased to provide ";
        loanText2 = "immediate insurance benefit to the nominee.";


        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_933);
        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder, " ");
        ageLabel = builder.append(age).toString();
        ageHeader = getString(R.string.age) + "  " + tp;
        StringBuilder builder1 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder1, " ");
        ageDescription = CalcHelper.appendSumToBuilder(builder1, age, policyTerm);
        everyFiveYearText  = corpus + "(Paid Annually)";
        premiumSummary = String.valueOf("Rs." + annualPremium2);
        sumAssuredText = "Rs." + String.valueOf(sAUptoBM + bonusAmount2);
        premiumRangeText = "(" + sumAssured2 + " to " + (sumAssured2 + bonusAmount + bonusAmount2) + ")";

        // This second pass overwrites the age, premium, sum-assured and annual-corpus texts from
        // above with currency-formatted versions. Only these copies reach the views below.
        StringBuilder builder2 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder2, " ");
        String ageLabels = ageLabel = builder2.append(age).toString();
        String ageHeaderX = ageHeader = getString(R.string.age) + "   " + tp;
        StringBuilder builder3 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder3, " ");
        String ageDescriptionX = ageDescription = CalcHelper.appendSumToBuilder(builder3, age, policyTerm);
        String sumAssuredTextX = sumAssuredText = currencySymbol + amountFormat.format(sAUptoBM + bonusAmount2);
        String premiumSummaryX = premiumSummary =
                CalcHelper.appendFormattedLong(amountFormat, annualPremium2, MessageFormatter.builder(currencySymbol));
        String everyFiveYearTextX = everyFiveYearText = currencySymbol + corpus + "(Paid Annually)";



        // Each pair is a fractional position between 0 and 1, placing a label over the
        // illustration image. The two image layouts need different positions.
        if(isInspire) {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.5f, 0.55f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.92f, 0.71f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.73f, 0.93f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.20f);

        } else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.5f, 0.56f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.69f, 0.71f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.46f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.94f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);

        }

        // The daily premium texts keep their own size.
        ageView.setTextSize(textSize);
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        // Positions are applied to the layout before the texts are set.
        painter.applyTo(layout);
        ageView.setText(ageLabels);
        age1Text.setText(ageHeaderX);
        age2Text.setText(ageDescriptionX);
        premiumText.setText(premiumSummaryX);
        benefitText.setText("As explained below*");
        sumAssuredView.setText(sumAssuredTextX);
        ageValueView3.setText(everyFiveYearTextX);


    }


}
