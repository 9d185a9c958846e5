package com.evmezo.creation_plan.main;


import androidx.constraintlayout.widget.ConstraintSet;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.util.ReportFormHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

public class MasterReport extends AppCompatActivity {
    public int age, policyTerm, fabRate, benefitCount;
    public int planCode;
    public int displayMode = 1;
    public Integer policyTerm2;
    /**
     * Both bind methods unbox sumAssured2, bonusAmount, bonusAmount2 and annualAmount in
     * arithmetic, so any of them being null throws NullPointerException.
     */
    public Long sumAssured2, bonusAmount, bonusAmount2, maturityAmount, annualAmount, totalReturns, annualPremium2, annualPremium3, totalPremiumPaid;

    public int textSize;
    public Long sumAssuredBase;
    public final String currencySymbol;

    public String insuredFirstName;
    public String insuredLastName;
    public DecimalFormat amountFormat;
    public String ageDescription, ageHeader, ageLabel, sumAssuredText, premiumSummary, premiumRangeText, everyFiveYearText;
    public String bonusRatesNote, howPlanText1, howPlanText2, howPlanText3, howPlanText4, howPlanText5;
    public String premiumSentence, survivalBenefitText, extraLine1, maturityIntroText, expectedMaturityText, coverageText1, coverageText2, loanText1, loanText2;
    public TextView ageView, age1Text, age2Text, ageValueView3, premiumText, benefitText, sumAssuredView;
    public ImageView illustrationImage;
    public final String[] benefitLabels;
    public final String[] benefitValues;


    /** Fills the report texts, benefit table and illustration for plan 914. */
    public final void bindPlan914(boolean alternateLayout, ConstraintSet painter, ConstraintLayout shell) {
        // This is the number of benefit rows filled below. benefitLabels and benefitValues need at
        // least this many slots, or the writes throw ArrayIndexOutOfBoundsException.
        benefitCount = 5;
        // policyTerm2 is an Integer, so a null value throws NullPointerException on unboxing. An
        // age of 30 with a term of 20 gives 50.
        int endAge = age + policyTerm2;
        // Maturity and total returns share one value here: sum assured plus bonus plus final
        // addition bonus. For example, 100000 + 80000 + 10000 = 190000.
        maturityAmount = totalReturns = ReportFormHelper.addLongs(bonusAmount2, sumAssured2 + bonusAmount);
        bonusRatesNote = getString(R.string.bonus_rates_as_per_declared_rates);
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_914);

        benefitLabels[0] = getString(R.string.sum_assured);
        StringBuilder bonusLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.bonus, bonusLabel, "* (");
        benefitLabels[1] = MessageFormatter.appendAndBuild(bonusLabel.append(annualAmount).append(" X "), policyTerm, ")");
        StringBuilder fabLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.final_addition_bonus, fabLabel, "*\n(");
        benefitLabels[2] = fabLabel.append(fabRate).append(" ").append(getString(R.string.per_1000_sa)).append(")").toString();
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = getString(R.string.total_premium_paid);
        benefitValues[0] = amountFormat.format(sumAssured2);
        benefitValues[1] = amountFormat.format(bonusAmount);
        benefitValues[2] = CalcHelper.appendFormatted(amountFormat, bonusAmount2, new StringBuilder(), "\n");
        benefitValues[3] = CalcHelper.appendFormatted(amountFormat, maturityAmount, new StringBuilder(), "\n");
        benefitValues[4] = amountFormat.format(totalPremiumPaid);
        howPlanText1 = getString(R.string.how_plan_1_914, insuredFirstName, insuredLastName, annualPremium2, policyTerm);
        howPlanText2 = getString(R.string.how_plan_2_914, policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_914, amountFormat.format(maturityAmount));
        howPlanText4 = getString(R.string.how_plan_4_914);
        howPlanText5 = getString(R.string.how_plan_5_914);
        premiumSentence = howPlanText1;
        survivalBenefitText = getString(R.string.pdf_maturity_amount_sa_bon_fab_);
        extraLine1 = getString(R.string._of_) + policyTerm + " " + getString(R.string.years);
        maturityIntroText = getString(R.string.pdf_expected_maturity_);
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder().append(getString(R.string.around_rs)), maturityAmount, ".");
        coverageText1 = getString(R.string.pdf_normal_insurance_coverage_);
        coverageText2 = getString(R.string.during_the_term_of_the_policy);
        loanText1 = getString(R.string.pdf_loan_and_surrender_facility_);
        loanText2 = getString(R.string.pdf_full_year_premium_payment);
        // This is the low end of the range text: sum assured plus one annual amount.
        long sa = sumAssured2 + annualAmount;
        StringBuilder ageBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageBuilder, " ");
        ageLabel = ageBuilder.append(age).toString();
        ageDescription = getString(R.string.age) + " " + endAge;
        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat, maturityAmount, new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, annualPremium2, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, sa, rangeBuilder, " to ");
        // The high end adds annualAmount for each of the remaining policyTerm2 - 1 years. With a
        // sum assured of 100000, an annual amount of 5000 and a policyTerm2 of 20, the text runs
        // from 105000 to 200000.
        premiumRangeText = CalcHelper.appendFormatted(amountFormat, annualAmount * (policyTerm2 - 1) + sa, rangeBuilder, ")");
        // Both branches place the same seven label ids, only at different positions.
        if (alternateLayout) {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.68f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);

        } else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.58f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.46f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);
        }
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        painter.applyTo(shell);
        age1Text.setText(ageLabel);
        // This is cleared so that text left by an earlier plan 915 binding, which fills this view,
        // does not stay on screen.
        age2Text.setText("");
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        // This is cleared for the same reason, since plan 915 puts its up-to-age-100 text here.
        ageValueView3.setText("");
    }

    /** Fills the report texts, benefit table and illustration for plan 915. */
    public final void bindPlan915(boolean alternateLayout, ConstraintSet painter, ConstraintLayout shell) {
        // Multiplying by 1.25 is done in double, and the cast truncates toward zero. A sum assured
        // of 100001 gives 125001, not 125001.25.
        sumAssuredBase = (long) (sumAssured2 * 1.25);
        // This is the same 1.25 product plus one annual amount, truncated once. With a sum assured
        // of 100000 and an annual amount of 5000 it is 130000, the low end of this plan's range
        // text.
        Long guaranteedMaturityPayable = (long) (sumAssured2 * 1.25 + annualAmount);
        // This plan fills seven rows, so both benefit arrays need a length of at least 7.
        benefitCount = 7;
        int endAge = age + policyTerm2;
        maturityAmount = ReportFormHelper.addLongs(bonusAmount2, sumAssured2 + bonusAmount);
        // This is the maturity value plus the sum assured once more. With a sum assured of 100000,
        // a bonus of 80000 and a final addition bonus of 10000, maturity is 190000 and this is
        // 290000.
        totalReturns = ReportFormHelper.addLongs(sumAssured2, sumAssured2 + bonusAmount + bonusAmount2);
        // This is the high end of the range text: 1.25 times the sum assured, plus bonus, plus
        // final addition bonus. With 100000, 80000 and 10000 it is 215000.
        long premiumTotal = sumAssuredBase + bonusAmount + bonusAmount2;
        bonusRatesNote = getResources().getString(R.string.bonus_rates_as_per_declared_rates);
        benefitLabels[0] = getString(R.string.sum_assured);
        StringBuilder bonusLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.bonus, bonusLabel, "* (");
        benefitLabels[1] = MessageFormatter.appendAndBuild(bonusLabel.append(annualAmount).append(" X "), policyTerm, ")");
        StringBuilder fabLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.final_addition_bonus, fabLabel, "*\n(");
        benefitLabels[2] = fabLabel.append(fabRate).append(" ").append(getString(R.string.per_1000_sa)).append(")").toString();
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm2));
        benefitLabels[4] = getString(R.string.life_cover_915);
        benefitLabels[5] = "Total Benefit Payable";
        benefitLabels[6] = "Total Premium Paid";
        benefitValues[0] = amountFormat.format(sumAssured2);
        benefitValues[1] = amountFormat.format(bonusAmount);
        benefitValues[2] = amountFormat.format(bonusAmount2);
        benefitValues[3] = CalcHelper.appendFormatted(amountFormat, maturityAmount, new StringBuilder(), "\n");
        benefitValues[4] = CalcHelper.appendFormatted(amountFormat, sumAssured2, new StringBuilder(), "\n");
        // This holds the same total as totalReturns but is recomputed from maturityAmount, so
        // change both together.
        benefitValues[5] = amountFormat.format(maturityAmount.longValue() + sumAssured2);
        benefitValues[6] = amountFormat.format(totalPremiumPaid);
        howPlanText1 = getString(R.string.how_plan_1_915, insuredFirstName, insuredLastName, annualPremium3, policyTerm);
        howPlanText2 = getString(R.string.how_plan_2_915, policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_915, amountFormat.format(maturityAmount));
        howPlanText4 = getString(R.string.how_plan_4_915, amountFormat.format(sumAssured2));
        howPlanText5 = getString(R.string.how_plan_5_915);
        premiumSentence = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" ").append(insuredLastName).append(" pays an annual premium of Rs.").append(annualPremium2).append(" for "), policyTerm, " years.");
        survivalBenefitText = "Maturity amount (SA+Bonus+FAB) is paid at the end of the policy term";
        extraLine1 = MessageFormatter.appendAndBuild(new StringBuilder(" of "), policyTerm, " years.");
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");
        coverageText1 = CalcHelper.appendLongAndString(new StringBuilder("Life Long Insurance coverage equal to Rs. "), sumAssured2, " shall be available ");
        coverageText2 = "even after the premium paying term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_915);
        StringBuilder ageBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageBuilder, " ");
        ageLabel = ageBuilder.append(age).toString();
        ageHeader = getString(R.string.age) + " " + endAge;
        // The end age is fixed at 100 to match the "(up to age 100)" text placed in ageValueView3.
        ageDescription = getString(R.string.age) + " 100";
        // This equals maturityAmount but is recomputed inline, so keep the two in step.
        sumAssuredText = currencySymbol + amountFormat.format(bonusAmount2.longValue() + (bonusAmount + sumAssured2));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, annualPremium2, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, guaranteedMaturityPayable, rangeBuilder, " to ");
        premiumRangeText = CalcHelper.appendFormatted(amountFormat, premiumTotal, rangeBuilder, ")");
        everyFiveYearText = CalcHelper.appendFormatted(amountFormat, sumAssured2, MessageFormatter.builder(currencySymbol), "(up to age 100)");
        if (alternateLayout) {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.56f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.81f, 0.91f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.51f, 0.33f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.24f, 0.2f);

        } else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.52f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.45f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.67f, 0.93f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.5f, 0.33f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.39f, 0.19f);
        }
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        painter.applyTo(shell);
        age1Text.setText(ageLabel);
        age2Text.setText(ageHeader);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);
    }
}
