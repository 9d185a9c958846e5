package com.evmezo.creation_plan.main;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.databinding.EvBenefitPatternIllustrationBinding;
import app.databinding.MasterReportBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import logging.LogUtil;
import java.text.DecimalFormat;

/**
 * Activity that shows a plan report. populateReport reads sumAssured2, basicPremium,
 * annualPremium2, insuredAge, policyTerm and textSize, and the views and arrays it writes to, so
 * all of these must be set before it is called.
 */
public class MasterReport extends AppCompatActivity {

    public String insuredFirstName;
    public String insuredLastName;
    public String benefitsHeading;
    public String howPlanText1;
    public String howPlanText2;
    public String howPlanText3;
    public DecimalFormat amountFormat;
    public String howPlanText4;
    public String howPlanText5;
    public MasterReportBinding binding;
    public Long basicPremium;
    public Long annualPremium2;
    public Long totalReturns;
    public Long maturityAmount;
    public TextView age1Text;
    public TextView age2Text;
    public TextView ageView;
    public TextView benefitText;
    public TextView sumAssuredView;
    public TextView ageValueView3;
    public TextView premiumText;
    public ImageView illustrationImage;
    public int bonusBasis = 0;
    public int insuredAge;
    public int policyTerm;
    public int premiumMode;
    public int benefitCount;
    public Long sumAssured2;
    public String premiumSentence;
    public String survivalBenefitText;
    public String extraLine1;
    public String maturityIntroText;
    public String expectedMaturityText;
    public String coverageText1;
    public String coverageText2;
    public String loanText1;
    public String loanText2;
    public Long annualAmount;
    public String disclaimerText2;
    public int textSize;
    public String planNote;
    public final String currencySymbol;
    /**
     * Indexed up to 6 for a 15-year term, so benefitLabels and benefitValues need at least 7
     * slots.
     */
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public String ageLabel;
    public String premiumSummary;
    public String premiumRangeText;
    public String everyFiveYearText;
    public String sumAssuredText;
    public String ageDescription;
    public String bonusRatesNote;

    /**
     * Fills benefit rows, report texts and illustration labels for policy terms 9, 12 and 15.
     * Unboxing sumAssured2, basicPremium or annualPremium2 throws if any of them is null.
     */
    public final void populateReport(boolean isFrench, ConstraintSet illPainter, ConstraintLayout constraintLayout) {
        disclaimerText2 = getResources().getString(R.string.disclaimer);
        String topupNote = getString(R.string.bonus_desc_916);
        benefitsHeading = "(Benefits available)";
        // Stays 0 when the term is not 9, 12 or 15. The arrays then keep whatever they held
        // before.
        benefitCount = 0;
        // Survival benefit paid every 3 years: 15 % of the sum assured
        long increasingCoverageAmount = sumAssured2 * 15 / 100;

        // A 9-year term has two survival payments, in years 3 and 6, plus an 11 % loyalty
        // addition. For example, a sum assured of 100,000 gives 15,000 per payment and 11,000
        // loyalty.
        if (policyTerm == 9) {
            benefitCount = 5;
            benefitLabels[0] = "3rd Year: (15 % of Sum Assured)";
            benefitLabels[1] = "6th Year: (15 % of Sum Assured)";
            benefitLabels[2] = "Expected Loyalty Addition";
            benefitLabels[3] = "Approximate Return at 9th Year:\n (Premium Paid + Loyalty addition)";
            benefitLabels[4] = "Total Premium Paid";

            // increasingCoverageAmount uses long division, so fractions are dropped. For example,
            // 100,010 × 15 / 100 = 15,001, not 15,001.5.
            benefitValues[0] = amountFormat.format(increasingCoverageAmount);
            benefitValues[1] = amountFormat.format(increasingCoverageAmount);
            benefitValues[2] = amountFormat.format((double) (sumAssured2 * (.11)));
            // The trailing newline gives the value two lines, matching its two-line label.
            benefitValues[3] = amountFormat.format((double) (basicPremium + sumAssured2 * (.11))) + "\n";
            benefitValues[4] = amountFormat.format(annualPremium2);
        } else if (policyTerm == 12) {
            // A 12-year term has three survival payments and a 20 % loyalty addition.
            benefitCount = 6;
            benefitLabels[0] = "3rd Year: (15 % of Sum Assured)";
            benefitLabels[1] = "6th Year: (15 % of Sum Assured)";
            benefitLabels[2] = "9th Year: (15 % of Sum Assured)";
            benefitLabels[3] = "Expected Loyalty Addition";
            benefitLabels[4] = "Approximate Return at 12th Year:\n (Premium Paid + Loyalty addition)";
            benefitLabels[5] = "Total Premium Paid";


            benefitValues[0] = amountFormat.format(increasingCoverageAmount);
            benefitValues[1] = amountFormat.format(increasingCoverageAmount);
            benefitValues[2] = amountFormat.format(increasingCoverageAmount);
            benefitValues[3] = amountFormat.format((double) (sumAssured2 * (.20)));
            benefitValues[4] = amountFormat.format((double) (basicPremium + sumAssured2 * (.20))) + "\n";
            benefitValues[5] = amountFormat.format(annualPremium2);
        } else if (policyTerm == 15) {
            // A 15-year term has four survival payments and a 30 % loyalty addition.
            benefitCount = 7;
            benefitLabels[0] = "3rd Year: (15 % of Sum Assured)";
            benefitLabels[1] = "6th Year: (15 % of Sum Assured)";
            benefitLabels[2] = "9th Year: (15 % of Sum Assured)";
            benefitLabels[3] = "12h Year: (15 % of Sum Assured)";
            benefitLabels[4] = "Expected Loyalty Addition*";
            benefitLabels[5] = "Approximate Return at 15th Year:\n (Premium Paid +Loyalty addition)";
            benefitLabels[6] = "Total Premium Paid";

            benefitValues[0] = amountFormat.format(increasingCoverageAmount);
            benefitValues[1] = amountFormat.format(increasingCoverageAmount);
            benefitValues[2] = amountFormat.format(increasingCoverageAmount);
            benefitValues[3] = amountFormat.format(increasingCoverageAmount);
            benefitValues[4] = amountFormat.format((double) (sumAssured2 * (.30)));
            benefitValues[5] = amountFormat.format((double) (basicPremium + sumAssured2 * (.30))) + "\n";
            benefitValues[6] = amountFormat.format(annualPremium2);
        }

        // ---------- TEXT / LABELS ----------
        howPlanText1 = getString(R.string.how_plan_1_916, insuredFirstName, insuredLastName, annualPremium2);
        // Receives the truncated long amount, not sumAssured2 × 0.15 as a double.
        howPlanText2 = getString(R.string.how_plan_2_916, increasingCoverageAmount);
        howPlanText3 = getString(R.string.how_plan_3_916);
        howPlanText4 = getString(R.string.how_plan_4_916);
        howPlanText5 = getString(R.string.how_plan_5_916);

// 1️⃣ Premium details
        premiumSentence = insuredFirstName + " " + insuredLastName +
                " pays a one time premium amount of Rs." + annualPremium2 + " to start the policy.";

// 2️⃣ Survival benefit explanation
        survivalBenefitText = "Survival benefit of Rs. \"" + "+ (sum_assured*.15) +" + "\" is paid on completion of every ";
        extraLine1 = "three years from the start of the policy.";


// 3️⃣ Maturity info
        maturityIntroText = "Maturity amount shall be paid after the completion of the term which includes";
        expectedMaturityText = "total premium paid and Loyalty addition.";

// 4️⃣ Other plan details
        coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
        coverageText2 = "during the term of the policy.";

        loanText1 = "Loan and surrender facility is available after completion of one full year.";
        loanText2 = "";




        bonusRatesNote = topupNote;

        illustrationImage.setVisibility(View.VISIBLE);
        // Ages at each survival payment. age4 is shown only when all four labels are visible.
        int age = insuredAge;
        int age1 = age + 3;
        int age2 = age + 6;
        int age3 = age + 9;
        int age4 = age + 12;
        if (policyTerm == 9) {
            illustrationImage.setImageResource(R.drawable.img_916);
            // The cast drops any fraction here, while totalReturns for terms 12 and 15 is rounded
            // with Math.round.
            maturityAmount = (long) (basicPremium + sumAssured2 * (.11));
            // Premium plus loyalty plus two survival payments, using the double 0.15 rather than
            // the truncated amount. Basic 50,000 and sum assured 100,000 give 50,000 + 11,000 +
            // 30,000 = 91,000.
            totalReturns = (long) (basicPremium + sumAssured2 * (.11) + sumAssured2 * .15 * 2);
        } else if (policyTerm == 12) {
            illustrationImage.setImageResource(R.drawable.img_916_12);
            maturityAmount = CommonUtils.roundSum(sumAssured2 * (.20), basicPremium);
            // Three survival payments. The same inputs give 50,000 + 20,000 + 45,000 = 115,000.
            totalReturns = Math.round((double) (basicPremium + sumAssured2 * (.20) + sumAssured2 * .15 * 3));
        } else if (policyTerm == 15) {
            illustrationImage.setImageResource(R.drawable.img_916_15);
            maturityAmount = CommonUtils.roundSum(sumAssured2 * (.30), basicPremium);
            // Four survival payments. The same inputs give 50,000 + 30,000 + 60,000 = 140,000.
            totalReturns = Math.round((double) (basicPremium + sumAssured2 * (.30) + sumAssured2 * .15 * 4));
        }


// *Label texts above age values*
        String s21 = getString(R.string.age) + " " + age1;
        String s22 = getString(R.string.age) + " " + age2;
        String s23 = getString(R.string.age) + " " + age3;
        String s24 = getString(R.string.age) + " " + age4;


// *Age end texts*
        ageLabel = getString(R.string.age) + " " + insuredAge;
        StringBuilder ageTermBuilder = new StringBuilder().append(getString(R.string.age)).append(" ");
        ageDescription = CalcHelper.appendSumToBuilder(ageTermBuilder, insuredAge, policyTerm);

// *Amounts*
        sumAssuredText = amountFormat.format(maturityAmount);
        premiumSummary = currencySymbol + amountFormat.format(annualPremium2);

        // This is the sum assured in brackets, and it is displayed through benefitText.
        premiumRangeText = "(" + currencySymbol + amountFormat.format(sumAssured2) + ")";
        // Shows the per-payment survival amount, which is paid every 3 years.
        everyFiveYearText = currencySymbol + amountFormat.format(increasingCoverageAmount) + "(Paid every 3 years)";


        int currentAge = insuredAge;
        int currentTerm = policyTerm;
        LogUtil.logValue(currentTerm, "TermChecking:", "mastReport");

        EvBenefitPatternIllustrationBinding illBinding = binding.includeBenefitIllustration;

        TextView s2_1 = illBinding.tvSPrImgAge21;
        TextView s2_2 = illBinding.tvSPrImgAge22;
        TextView s2_3 = illBinding.tvSPrImgAge23;
        TextView s2_4 = illBinding.tvSPrImgAge24;

        // Start and end age labels
        String startAgeText = getString(R.string.age) + " " + currentAge;
        // For example, entry age 30 with a 12-year term gives "Age 42".
        String endAgeText = getString(R.string.age) + " " + (currentAge + currentTerm);

// Show the age labels needed for the term and place the illustration texts
        if (isFrench) {

            if (currentTerm == 9) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.GONE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.38f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.58f, 0.67f);

            } else if (currentTerm == 12) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.32f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.50f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.69f, 0.67f);

            } else {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.VISIBLE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.28f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.43f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.58f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_4, 0.74f, 0.67f);
            }

            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_premium, 0.15f, 0.44f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_sb, 0.52f, 0.86f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_matruity, 0.95f, 0.38f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
        } else {

        /* ---------- default positions ---------- */
            if (currentTerm == 9) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.GONE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.44f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.56f, 0.67f);
            } else if (currentTerm == 12) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.4f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.5f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.6f, 0.67f);
            } else {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.VISIBLE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.41f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.48f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.55f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_4, 0.63f, 0.67f);
            }
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age1, 0.30f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age3, 0.70f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_premium, 0.34f, 0.41f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_sb, 0.52f, 0.86f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_matruity, 0.70f, 0.38f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
            }
        // Called once, after every setConstraintMargins call in either branch, so all positions
        // set above are applied to constraintLayout together.
        illPainter.applyTo(constraintLayout);
        // Set Text for visible age labels only
        if (currentTerm == 9) {
            s2_1.setText(s21);  // 3 yrs later
            s2_2.setText(s22);  // 6 yrs later
            s2_1.setTextSize(textSize);
            s2_2.setTextSize(textSize);
        } else if (currentTerm == 12) {
            s2_1.setText(s21);
            s2_2.setText(s22);
            s2_3.setText(s23);
            s2_1.setTextSize(textSize);
            s2_2.setTextSize(textSize);
            s2_3.setTextSize(textSize);
        } else {
            s2_1.setText(s21);
            s2_2.setText(s22);
            s2_3.setText(s23);
            s2_4.setText(s24);
            s2_1.setTextSize(textSize);
            s2_2.setTextSize(textSize);
            s2_3.setTextSize(textSize);
            s2_4.setTextSize(textSize);
        }

        // age2Text gets the text size but no text in this method.
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        age1Text.setText(startAgeText);
        ageView.setText(endAgeText);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);
    }

}
