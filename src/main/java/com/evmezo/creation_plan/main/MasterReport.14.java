package com.evmezo.creation_plan.main;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.databinding.MasterReportBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import app.plan.listeners.CustPdfBinding;
import java.text.DecimalFormat;
import app.util.ReportFormHelper;

public class MasterReport extends AppCompatActivity {
    public Long sumAssured2,termSumAssured,abRiderSum;
    public Long totalReturns,maturityAmount;
    public Long annualPremium2,annualPremium3;
    public Long basicPremium,guaranteedAddition;
    public Double baseRate,daBenefitRate,gstRate, saRebate;
    public DecimalFormat amountFormat;
    public final String currencySymbol;
    public String sumAssuredText,premiumSummary, ageLabel,ageDescription;
    public int premiumMode,benefitCount,policyTerm;

    public final String[] benefitLabels;
    public final String[] benefitValues;
    public final Long[] basePremiumByMode;
    public final Long[] fypGstAmounts;
    public final Long[] fypTotalAmounts;

    public int planCode;
    public Long sumAssured, bonusAmount,bonusAmount2, annualAmount, totalPremiumPaid;
    public String bonusRatesNote, howPlanText1,howPlanText2,howPlanText3,howPlanText4,howPlanText5,premiumSentence,survivalBenefitText, extraLine1, maturityIntroText, expectedMaturityText,coverageText1,coverageText2, loanText1, loanText2;
    public String insuredFirstName, insuredLastName;
    public int age, textSize;
    public String everyFiveYearText, sumAssuredRangeText;
    public String ageHeader;

    public MasterReportBinding binding;
    public Integer policyTerm2;

    public TextView age1Text,age2Text,ageView,benefitText,premiumText,sumAssuredView,ageValueView3;
    public ImageView illustrationImage;

    // Sum assured rebate by plan code and sum assured slab
    public final void computeSaRebate() {
        switch (planCode) {
            case 914:
            case 920:
            case 921:
            case 933:
                // These slabs use strict "greater than": 500000 gets 3.0, while exactly 495000
                // gets 2.0. Plan 916 and plan 863 use ">=" instead.
                if(sumAssured2 > 495000L){
                    saRebate = 3.0;
                }else if(sumAssured2 > 195000){
                    saRebate = 2.0;
                }else{
                    saRebate = 0.0;
                }
                break;
            // Plan 916 also forces premiumMode to 1. Its slabs depend on term, and for a term
            // other than 9, 12 or 15 saRebate is left unchanged.
            case 916:
                premiumMode = 1;
                if(policyTerm == 9){
                    if(sumAssured2 >= 150000L) {
                        saRebate = 8.0;
                    }else if(sumAssured2 >= 75000L){
                        saRebate = 6.0;
                    }else{
                        saRebate = 0.0;
                    }
                }
                else if(policyTerm == 12){
                    if(sumAssured2 >= 200000L) {
                        saRebate = 6.0;
                    }else if(sumAssured2 >= 100000L){
                        saRebate = 4.0;
                    }else{
                        saRebate = 0.0;
                    }
                }
                else if(policyTerm == 15){
                    if(sumAssured2 >= 300000L) {
                        saRebate = 5.0;
                    }else if(sumAssured2 >= 150000L){
                        saRebate = 3.0;
                    }else{
                        saRebate = 0.0;

                    }
                }
                break;

            case 915:
                if(sumAssured2 > 995000L){
                    saRebate = 3.0;
                }else if(sumAssured2 > 495000L){
                    saRebate = 2.5;
                }else if(sumAssured2 > 195000){
                    saRebate = 1.5;
                }else{
                    saRebate = 0.0;
                }
                break;

            // Plan 917 also forces premiumMode to 1. Its rebates are much larger because plan 916
            // and this plan's rate are handled differently in computeBenefits only for 916; keep
            // the two in step if either changes.
            case 917:
                premiumMode = 1;
                if(sumAssured2 > 295000L) {
                    this.saRebate = 30.0;
                }else if(sumAssured2 > 195000L) {
                    this.saRebate = 25.0;
                }else if(sumAssured2 > 95000L) {
                    this.saRebate = 18.0;
                }else{
                    this.saRebate = 0.0;
                }
                break;

            case 934:
            case 932:
                if(sumAssured2 > 490000L){
                    saRebate = 3.0;
                }else if(sumAssured2 > 190000){
                    saRebate = 2.0;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 936:
                if(sumAssured2 > 1490000L){
                    saRebate = 1.75;
                }else if(sumAssured2 > 990000){
                    saRebate = 1.5;
                }else if(sumAssured2 > 490000){
                    saRebate = 1.25;
                }else{
                    saRebate = 0.0;
                }
                break;

            // An exact 500000 gets 2.5. Any larger sum falls through to the 1.5 slab, because it
            // also passes the > 399000 test.
            case 943:
            case 944:
                if(sumAssured2 == 500000L){
                    saRebate = 2.5;
                }else if(sumAssured2 > 399000){
                    saRebate = 1.5;
                }else if(sumAssured2 > 299000){
                    saRebate = 0.5;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 945:
                if(sumAssured2 > 2475000L){
                    saRebate = 2.0;
                }else if(sumAssured2 > 975000){
                    saRebate = 1.75;
                }else if(sumAssured2 > 475000){
                    saRebate = 1.25;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 947:
                if(sumAssured2 > 49500000L){
                    saRebate = 0.5;
                }else if(sumAssured2 > 19500000){
                    saRebate = 0.3;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 948:
                if(sumAssured2 > 4900000L){
                    saRebate = 0.5;
                }else if(sumAssured2 > 1900000){
                    saRebate = 0.3;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 860:
                if(sumAssured2 > 975000L){
                    saRebate = 6.0;
                }else if(sumAssured2 > 475000){
                    saRebate = 5.0;
                }else if(sumAssured2 > 275000){
                    saRebate = 4.0;
                }else{
                    saRebate = 0.0;
                }
                break;

            // Single-premium cases get roughly five times the regular rebate on the same slabs,
            // for example 15.0 against 3.0 at 1000000.
            case 863:
                if(IllustrationState.r_single_premium_flag == 0){
                    if(sumAssured2 >= 1000000L) {
                        saRebate = 3.0;
                    }else if(sumAssured2 >= 750000L){
                        saRebate = 2.0;
                    }else if(sumAssured2 >= 500000L){
                        saRebate = 1.0;
                    }else{
                        saRebate = 0.0;
                    }
                }else{
                    if(sumAssured2 >= 1000000L) {
                        saRebate = 15.0;
                    }else if(sumAssured2 >= 750000L){
                        saRebate = 10.0;
                    }else if(sumAssured2 >= 500000L){
                        saRebate = 5.0;
                    }else{
                        saRebate = 0.0;
                    }
                }
                break;
        }
    }

    public final void populateIllustration(boolean firstLayout, ConstraintSet illustrations1, ConstraintLayout rl) {
        // benefitCount must match the nine label/value slots filled below (indexes 0 to 8).
        benefitCount = 9;
        int moneyBack;
        // The option picks the survival-benefit share paid at each of the five ages 20 to 24. Any
        // unknown option pays nothing.
        final double tran = switch (IllustrationState.r_tarun_opt) {
            case 1 -> 0.0;
            case 2 -> 0.05;
            case 3 -> 0.10;
            case 4 -> 0.15;
            default -> 0.0;
        };
        moneyBack = (int) CalcHelper.roundScaledValue(tran, 100D);
        // The cast truncates. For example, 200000 * 0.10 = 20000 for each of the five payments.
        long surveyBenefit = (long) (sumAssured2 * tran);
        // The cast to long drops any fraction from the combined amount.
        maturityAmount = (long) (CommonUtils.computeRemainder(tran, 5D, 1D, sumAssured2) + bonusAmount + bonusAmount2);
        totalReturns = ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
        //benefit
        benefitLabels[0] = "20th " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[1] = "21st " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[2] = "22nd " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[3] = "23rd " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[4] = "24th " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[5] = getString(R.string.bonus)+"*";
        benefitLabels[6] = getString(R.string.final_addition_bonus)+"*";
        // The maturity share is what is left after five payments. For example, tran 0.05 gives 100
        // - 25 = 75% of the sum assured.
        benefitLabels[7] = getString(R.string.approximate_return_at) + " 25th Age:\n ("+ Math.round(100D - tran * 500D) + "% of Sum Assured +\n Accrued Bonus + FAB)" ;
        benefitLabels[8] = getString(R.string.total_premium_paid);
        //benefitValues
        benefitValues[0] = String.valueOf(surveyBenefit);
        benefitValues[1] = String.valueOf(surveyBenefit);
        benefitValues[2] = String.valueOf(surveyBenefit);
        benefitValues[3] = String.valueOf(surveyBenefit);
        benefitValues[4] = String.valueOf(surveyBenefit);
        benefitValues[5] = String.valueOf(bonusAmount);
        benefitValues[6] = String.valueOf(bonusAmount2);
        benefitValues[7] =  "\n" + maturityAmount + "\n";
        benefitValues[8] = String.valueOf(totalPremiumPaid);

        bonusRatesNote = getString(R.string.bonus_rates_as_per_declared_rates);
        howPlanText1 = getResources().getString(R.string.how_plan_934_1,insuredFirstName,insuredLastName,annualPremium3,policyTerm2);
        howPlanText2 = getResources().getString(R.string.how_plan_934_2,surveyBenefit);
        howPlanText3 = getResources().getString(R.string.how_plan_934_3,maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_934_4);
        howPlanText5 = getResources().getString(R.string.how_plan_934_5);

        premiumSentence = "Parent of " + insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
        survivalBenefitText = "Survival Benefit of Rs. " + surveyBenefit + " shall be";
        extraLine1 = "paid on 20, 21, 22, 23 and 24 ages of " + insuredFirstName + " " + insuredLastName +".";
        maturityIntroText = "Expected Maturity amount as per the current bonus rates on ";
        expectedMaturityText = "25th age shall be Rs. " + maturityAmount+".";
        coverageText1 = "Normal Insurance coverage (sum assured + accrued bonus) for ";
        coverageText2 = "life assured is available during the term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and  ";
        loanText2 = "at least two full-year premium payment.";

        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_934);
        ageHeader = "20    21    22    23    24 ";

        long sAssuredPlusBonus = (sumAssured2 + annualAmount);
        ageLabel = getString(R.string.age) + " "+age;
        ageDescription = "Age " + policyTerm + age;
        sumAssuredText = currencySymbol + amountFormat.format(maturityAmount);
        everyFiveYearText = currencySymbol + amountFormat.format(annualPremium2);
        // The range runs from sum assured plus one year's addition to the full term's additions.
        // For example, 100000 + 5000 over a term of 15 gives 105000 to 175000.
        sumAssuredRangeText = "(" + amountFormat.format(sAssuredPlusBonus) + " to " + amountFormat.format(sAssuredPlusBonus + (annualAmount * (policyTerm2 - 1))) + ")";
        premiumSummary = currencySymbol+amountFormat.format(surveyBenefit);

        final TextView ti1, ti2, ti3, ti4;
        ti1 = binding.includeBenefitIllustration.tvSPrImgAge21;
        ti2 = binding.includeBenefitIllustration.tvSPrImgAge22;
        ti3 = binding.includeBenefitIllustration.tvSPrImgAge23;
        ti4 = binding.includeBenefitIllustration.tvSPrImgAge24;

        // The two branches hold separate horizontal positions for the same views. Vertical
        // positions stay equal, except for tv_s_pr_img_sb.
        if(firstLayout) {
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2, 0.58f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_1, 0.64f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_2, 0.7f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_3, 0.75f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_4, 0.81f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_premium, 0.35f, 0.19f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_sb, 0.73f, 0.94f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_matruity, 0.95f, 0.35f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        } else {
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2, 0.54f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_1, 0.57f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_2, 0.598f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_3, 0.625f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_4, 0.65f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age3, 0.70f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_premium, 0.43f, 0.19f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_sb, 0.61f, 0.97f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        }

        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ti1.setTextSize(textSize);
        ti2.setTextSize(textSize);
        ti3.setTextSize(textSize);
        ti4.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);

        sumAssuredView.setTextSize(textSize);
        // All margins and text sizes are applied to rl in this single call, so every
        // setConstraintMargins call must come before it.
        illustrations1.applyTo(rl);

        // The texts are set after the layout is applied. Only the age labels are fixed strings;
        // the rest come from the values computed above.
        age1Text.setText(ageLabel);
        age2Text.setText("20");
        ti1.setText("21");
        ti2.setText("22");
        ti3.setText("23");
        ti4.setText("24");
        ageView.setText(ageDescription);
        premiumText.setText(everyFiveYearText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(premiumSummary);

    }

    /**
     * This uses saRebate, baseRate, daBenefitRate and gstRate, which must already be set. A null
     * Long or Double among them throws NullPointerException on unboxing.
     */
    public final void computeBenefits() {
        sumAssured = sumAssured2;
        // The rider sum assured is capped at 10000000. It is then zeroed for plan 863 and for
        // minors; these overrides must stay after the cap.
        long abSumAssured = sumAssured >= 10000000L ? 10000000L : sumAssured;
        abRiderSum =  (IllustrationState.r_ab_rider_flag == 1 || IllustrationState.r_abdb_rider_flag == 1) ? abSumAssured : 0L;
        if(planCode == 863) {
            abRiderSum = 0L;
        }
        if(IllustrationState.r_minor_flag == 1) {
            abRiderSum = 0L;
        }

        // For plan 916 the rebate is a percentage of the rate. For example, baseRate 50 with
        // saRebate 6 gives 47 per thousand, so 200000 yields 9400. Every other plan subtracts the
        // rebate from the rate per thousand: 50 - 2 = 48, so 200000 yields 9600.
        if(planCode == 916){
            basicPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(daBenefitRate, abRiderSum, 1000D, ((baseRate*(1-(saRebate/100)) * sumAssured ) / 1000D)));
        }else {
            basicPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(daBenefitRate, abRiderSum, 1000D, ((baseRate - saRebate) * sumAssured) / 1000D));
        }

        // The term rider premium is a rate per thousand of its own sum assured. For example, 2.5
        // on 1000000 adds 2500 to the basic premium before GST is applied.
        if(IllustrationState.r_term_flag == 1){
            Double termTp = IllustrationState.r_term_tp;
            termSumAssured = IllustrationState.r_termSA;
            long tp = Math.round((termTp * termSumAssured) / 1000D);
            basicPremium = ReportFormHelper.addLongs(basicPremium, tp);}
        guaranteedAddition =  CustPdfBinding.roundPrem(basicPremium * gstRate);
        // The total is rounded from basicPremium * (1 + gstRate) directly, not built as basic plus
        // the rounded GST.
        annualPremium2 = CustPdfBinding.roundPrem(basicPremium * (gstRate + 1));
        // Only slot 1 of the per-mode arrays is filled here.
        fypTotalAmounts[1] = annualPremium2; fypGstAmounts[1] = guaranteedAddition;
        basePremiumByMode[1] = basicPremium;
        totalPremiumPaid = annualPremium2;
        CalcHelper.appendAndLogDebug(new StringBuilder("DABrate:").append(daBenefitRate).append(" b_yp:").append(basicPremium).append(" saRebate:").append(saRebate).append(" AB_sa:"), abRiderSum, "mastReport");
    }

}
