package com.evmezo.creation_plan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.listeners.IllustrationState;
import app.databinding.BachatReportBinding;
import java.text.DecimalFormat;

/**
 * Activity for a plan report. Each method reads its inputs from public fields and IllustrationState, so
 * those, and the bound views, must be set before it is called.
 */
public class BachatReport extends AppCompatActivity {
    public String premiumSummary;
    public long annualPayout;
    public String extraNote;
    public long terminalBenefit;
    public String flexibilityText;
    public String coverageText;
    public String loanText;
    public Long sumAssured;
    public DecimalFormat moneyFormat;
    public Long maturityBenefit2Value;
    public int style_id;
    public BachatReportBinding binding;
    public int age;
    public int policy_term;
    public int planCode;
    public TextView premiumSummaryView;
    public TextView howPlanText2;
    public int premiumTerm;
    public TextView flexibilityView;
    public TextView coverageView;
    public TextView howPlanText5;
    public long maturityBenefitGAM;
    public ImageView benefitImage;
    public Long totalPremium2;
    public TextView ageStart;
    public TextView subtitle;
    public TextView ageEnd;
    public TextView sum;
    public TextView maturityValue;
    public TextView imgSumBenefitText;
    public TextView agePremium;
    public String report1;
    public String customerName;
    public String insurerName;
    public int imageWidth = 1000;
    public int yAdd = 0;
    public int hide = 0;
    public int sexValue = 0;
    public int font_size = IllustrationState.r_pixel;
    public int adjustmentIndex = 0;
    public int maturityIndex = 0;
    public String howPlanStep1;
    public String howPlanStep2;
    public String howPlanStep3;
    public String howPlanStep4;
    public String howPlanStep5;
    public String howPlanStep6;
    public String howPlanStep7;
    public String howPlanStep8;
    public String howPlanStep9;
    public String howPlanStep10;
    public String howPlanStep11;
    public String ageLabelOne;
    public String ageLabelTwo;
    public String benefitPatternLabel4;
    public String benefitPatternHeading;
    public String annualPaidText;
    public String returnsLabel;
    public String ageLabelThree;

    public final void buildSurvivalTexts(
            long basePremium, long sa, long ppt,
            int age, double rate, boolean usePremiumForPayout, long payout) {
        // The payout base is either the given payout or the sum assured, scaled by rate and
        // rounded. For example, sa 500000 at rate 0.5 gives 250000.
        long payoutAmount = Math.round((usePremiumForPayout ? (double) payout : sa) * rate);
        premiumSummary = new StringBuilder()
                .append(insurerName).append(" ").append(customerName).append(" ")
                .append(getString(R.string.pays_an_annual_premium_of_rs)).append(" ")
                .append(moneyFormat.format(basePremium)).append(" ")
                .append(getString(R.string._for_)).append(" ")
                .append(ppt).append(" ").append(getString(R.string.years)).append(".").toString();
        // This is appended as a double, so 0.5 prints as "50.0". Rates that are not exact in
        // binary can print extra digits.
        double ratePercent = rate * 100.0;
        // policy year from whose end the survival benefit is paid
        long payoutStartYear = age + ppt + 1L;
        extraNote = new StringBuilder()
                .append("Guaranteed Life-long annual survival benefit of Rs. ")
                .append(moneyFormat.format(payoutAmount)).append(" (@ ")
                .append(ratePercent).append("% of Sum Assured) shall be paid from the end of ")
                .append(payoutStartYear).append("th policy year.").toString();
        flexibilityText = "Flexibility to withdraw survival benefits every year(Option 1) or reinvest the survival benefits at a guaranteed compound interest rate of 5.5 % per annum and withdraw upto 75 % of the accumulated amount (Option 2).";
        coverageText = getString(R.string.normal_coverage_and_accident_);

        // Only flag 0 counts as regular premium. Every other value gets the single-premium loan
        // wording.
        if (IllustrationState.r_single_premium_flag == 0) {
            loanText = "Loan and surrender facility available after two years and at least two full year premium payment.";
            howPlanStep8 = "Loan and surrender facility is available after two years";
            howPlanStep9 = "and at least two full year premium payment.";
        } else {
            loanText = "Loan and surrender facility available any time during the term of the plan.";
            howPlanStep8 = "Loan and surrender facility available any time during ";
            howPlanStep9 = "the term of the plan.";
        }

        // The howPlanStep strings hold the same sentences split into two lines each. Step2 and
        // step3 together mirror extraNote, so both must change together when the wording changes.
        howPlanStep1 = premiumSummary;
        howPlanStep2 = new StringBuilder().append("Guaranteed Life-long annual survival benefit of Rs. ").append(moneyFormat.format(payoutAmount)).append(" (@ ").append(ratePercent).append("%").toString();
        howPlanStep3 = "of Sum Assured) shall be paid from the end of " + payoutStartYear + "th policy year.";
        howPlanStep4 = "Flexibility to withdraw survival benefits every year(Option 1) or ";
        howPlanStep5 = "reinvest the SB at compound interest rate of 5.5 % per annum (Option 2).";
        howPlanStep6 = getString(R.string.pdf_normal_insurance_coverage_);
        howPlanStep7 = getString(R.string.during_the_term_of_the_policy);
        howPlanStep10 = "Tax benefits available on premium paid(u/s 80C) and";
        howPlanStep11 = "survival and maturity benefits (u/s 10(10D)(Subject to conditions.";

        // These views must already be bound. A null view throws here after all the fields above
        // have been overwritten.
        premiumSummaryView.setText(premiumSummary);
        howPlanText2.setText(extraNote);
        flexibilityView.setText(flexibilityText);
        coverageView.setText(coverageText);
        howPlanText5.setText(loanText);
    }

    public final void layoutAgeAndSumViews() {

        benefitImage.setVisibility(View.VISIBLE);
        benefitImage.setImageResource(R.drawable.img_917);

        // The cast assumes each view sits in a RelativeLayout. Any other parent throws a
        // ClassCastException.
        ViewGroup.MarginLayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        imageLayoutParams.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(imageLayoutParams);

        ViewGroup.MarginLayoutParams maturityValueLayoutParams = (RelativeLayout.LayoutParams) maturityValue.getLayoutParams();
        ViewGroup.MarginLayoutParams ageStartLayoutParams = (RelativeLayout.LayoutParams) ageStart.getLayoutParams();
        RelativeLayout.LayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
        ViewGroup.MarginLayoutParams ageEndLayoutParams = (RelativeLayout.LayoutParams) ageEnd.getLayoutParams();
        ViewGroup.MarginLayoutParams sumLayoutParams = (RelativeLayout.LayoutParams) sum.getLayoutParams();
        ViewGroup.MarginLayoutParams agePremiumLayoutParams = (RelativeLayout.LayoutParams) agePremium.getLayoutParams();

        // font_size was copied from IllustrationState.r_pixel when the activity was created. Later changes
        // to r_pixel are not picked up.
        ageStart.setTextSize(font_size - 2);
        subtitle.setTextSize(font_size - 2);
        ageEnd.setTextSize(font_size - 2);
        sum.setTextSize(font_size - 2);
        agePremium.setTextSize(font_size - 2);
        maturityValue.setTextSize(font_size - 2);

        //  -----   Y cord(Top) ---
        int AGE_YCORD = adjustmentIndex * 225 / 1000 + 225;
        int ROW_AGE_YCORD = adjustmentIndex * 420 / 1000 + 420;
        int ROW_ANNUAL_PREMIUM_YCORD = adjustmentIndex * 360 / 1000 + 360;
        int ROW_SUM_MATURITY_YCORD = adjustmentIndex * 120 / 1000 + 120;

        int age_last = age + policy_term;
        // plan 869 takes its maturity value from maturityBenefit2Value
        if (planCode != 869) {
            // Both values are kept equal so the later labels can use either one. Other plans copy
            // GAM into the boxed field.
            maturityBenefit2Value = maturityBenefitGAM;
        } else {
            // Unboxing here throws a NullPointerException if plan 869 arrives with
            // maturityBenefit2Value unset.
            maturityBenefitGAM = maturityBenefit2Value;
        }

        ageLabelOne = String.valueOf(getString(R.string.age) + " " + age);
        ageLabelThree = String.valueOf(getString(R.string.age) + " " + age_last);
        // totalPremium2 is concatenated without moneyFormat, and a null value prints as "null". By
        // contrast, toString() further down throws a NullPointerException.
        benefitPatternLabel4 = String.valueOf("Rs." + totalPremium2);
        benefitPatternHeading = "(" + IllustrationState.r_sa + " to " + maturityBenefit2Value + ")";
        returnsLabel = "Rs.".concat(String.valueOf(maturityBenefit2Value));
        ageStart.setText(getString(R.string.age) + " " + age);
        ageEnd.setText(getString(R.string.age) + " " + age_last);
        agePremium.setText(totalPremium2.toString());
        maturityValue.setText(String.valueOf(maturityBenefitGAM));
        // The range runs from the sum assured to the maturity value that was just synchronised
        // above.
        sum.setText("(" + IllustrationState.r_sa + " to " + maturityBenefit2Value + ")");

        //SUM AND GAM
        maturityValueLayoutParams.setMargins(imageWidth * 830 / 1000, AGE_YCORD, 0, 0);
        maturityValue.setLayoutParams(maturityValueLayoutParams);

        ageStartLayoutParams.setMargins(imageWidth * 100 / 1000, ROW_AGE_YCORD, 0, 0);
        ageStart.setLayoutParams(ageStartLayoutParams);

        ageEndLayoutParams.setMargins(imageWidth * 825 / 1000, ROW_AGE_YCORD, 0, 0);
        ageEnd.setLayoutParams(ageEndLayoutParams);

        agePremiumLayoutParams.setMargins(imageWidth * 120 / 1000, ROW_ANNUAL_PREMIUM_YCORD, 0, 0);
        agePremium.setLayoutParams(agePremiumLayoutParams);

        sumLayoutParams.setMargins(imageWidth * 350 / 1000, ROW_SUM_MATURITY_YCORD, 0, 0);
        sum.setLayoutParams(sumLayoutParams);
    }

    public final void buildGibTexts() {
        int illustrationYearsToConsiderForGIB = premiumTerm;
        int paidYearForGIB;
        // paidYearForGIB always ends up equal to policy_term. If the two differ it takes
        // policy_term; otherwise premiumTerm, which then equals it.
        if (policy_term != illustrationYearsToConsiderForGIB) {
            paidYearForGIB = policy_term;
        } else {
            paidYearForGIB = illustrationYearsToConsiderForGIB;
        }

        String incomeIncreasing;
        // This is the same 5% wording used as the label suffix in layoutPremiumViews.
        if (IllustrationState.r_increasingIncome) {
            incomeIncreasing = " increasing @ 5 % per annum";
        } else {
            incomeIncreasing = "";
        }

        int singlePremiumFlag = IllustrationState.r_single_premium_flag;
        // Only flag 1 switches the payout count to policy_term. Any other non-zero value keeps
        // premiumTerm but still takes the single-premium wording below.
        if (singlePremiumFlag == 1) {
            illustrationYearsToConsiderForGIB = policy_term;
        }

        if (singlePremiumFlag == 0) {
            premiumSummary = insurerName + " " + customerName + " " + getString(R.string.pays_an_annual_premium_of_rs) + " "
                    + totalPremium2 + " " + getString(R.string._for_) + " " + premiumTerm + " "
                    + getString(R.string.years) + ".";
        } else {
            premiumSummary = new StringBuilder().append(insurerName).append(" ").append(customerName).append(" pays an amount of Rs. ")
                    .append(moneyFormat.format(totalPremium2)).append(" as single premium for the policy.").toString();
        }

        // The sentence starts with the number of payouts, followed by the year after which they
        // are paid.
        extraNote = illustrationYearsToConsiderForGIB + " guaranteed annual payout(GIB) of Rs. " + moneyFormat.format(annualPayout) + incomeIncreasing + " payable after the completion of " + paidYearForGIB + " years.";
        flexibilityText = "Guaranteed Terminal Benefit of Rs. " + moneyFormat.format(terminalBenefit) + " also will be paid along with the last instalment of Guaranteed Income Benefit(GIB)";

        coverageText = this.getString(R.string.normal_coverage_and_accident_);
        if (IllustrationState.r_single_premium_flag == 0) {
            this.loanText = "Loan and surrender facility available after two years and at least two full year premium payment.";
            this.howPlanStep8 = "Loan and surrender facility is available after two years";
            this.howPlanStep9 = "and at least two full year premium payment.";
        } else {
            this.loanText = "Loan and surrender facility available any time during the term of the plan.";
            this.howPlanStep8 = "Loan and surrender facility available any time during ";
            this.howPlanStep9 = "the term of the plan.";
        }

        this.howPlanStep1 = this.premiumSummary;
        // Step2 and step3 are extraNote split in two, and step4 and step5 split flexibilityText.
        // They must be kept in step with those.
        this.howPlanStep2 = illustrationYearsToConsiderForGIB + " guaranteed annual payout(GIB) of Rs. " + moneyFormat.format(annualPayout) + incomeIncreasing;
        this.howPlanStep3 = "payable after the completion of " + paidYearForGIB + " years.";
        this.howPlanStep4 = "Guaranteed Terminal Benefit of Rs. " + moneyFormat.format(terminalBenefit) + " also will be paid along with the";
        this.howPlanStep5 = "last instalment of Guaranteed Income Benefit(GIB).";
        this.howPlanStep6 = this.getString(R.string.pdf_normal_insurance_coverage_);
        this.howPlanStep7 = this.getString(R.string.during_the_term_of_the_policy);

        this.premiumSummaryView.setText(premiumSummary);
        this.howPlanText2.setText(extraNote);
        this.flexibilityView.setText(flexibilityText);
        this.coverageView.setText(coverageText);
        this.howPlanText5.setText(loanText);
    }

    public final void layoutPremiumViews() {

        ViewGroup.MarginLayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        imageLayoutParams.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(imageLayoutParams);

        String text;
        if (IllustrationState.r_increasingIncome) {
            text = " increasing @ 5 %";
        } else {
            text = "";
        }

        ViewGroup.MarginLayoutParams maturityValueLayoutParams = (RelativeLayout.LayoutParams) maturityValue.getLayoutParams();
        ViewGroup.MarginLayoutParams ageStartLayoutParams = (RelativeLayout.LayoutParams) ageStart.getLayoutParams();
        ViewGroup.MarginLayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
        ViewGroup.MarginLayoutParams ageEndLayoutParams = (RelativeLayout.LayoutParams) ageEnd.getLayoutParams();
        ViewGroup.MarginLayoutParams annualIncomeLayoutParams = (RelativeLayout.LayoutParams) imgSumBenefitText.getLayoutParams();
        ViewGroup.MarginLayoutParams sumLayoutParams = (RelativeLayout.LayoutParams) sum.getLayoutParams();
        ViewGroup.MarginLayoutParams premiumForXcord = (RelativeLayout.LayoutParams) agePremium.getLayoutParams();

        ageStart.setTextSize(font_size - 2);
        subtitle.setTextSize(font_size - 2);
        ageEnd.setTextSize(font_size - 2);
        imgSumBenefitText.setTextSize(font_size - 2);
        sum.setTextSize(font_size - 2);
        agePremium.setTextSize(font_size - 2);
        maturityValue.setTextSize(font_size - 2);

        // The top offsets use the same per-mille scaling as layoutAgeAndSumViews, but with
        // different bases. The value column starts at 245 instead of 225.
        int ageYXcord = adjustmentIndex * 225 / 1000 + 245;
        int ageRowYcord = adjustmentIndex * 420 / 1000 + 420;
        int premiumRowYcord = adjustmentIndex * 290 / 1000 + 290;
        int sumRow = adjustmentIndex * 140 / 1000 + 140;
        int yCordForDoubleROw = adjustmentIndex * 620 / 1000 + 620;

        benefitImage.setVisibility(View.VISIBLE);

        // There are three image variants: single premium, payment over the full term, and a
        // shorter payment term. Each one places the subtitle differently.
        if (IllustrationState.r_single_premium_flag == 1) {
            benefitImage.setImageResource(R.drawable.img_865_2);
            subtitle.setText("Age " + (age + policy_term));
            subtitleLayoutParams.setMargins(imageWidth * 480 / 1000, ageRowYcord, 0, 0);
        } else if (IllustrationState.r_term == IllustrationState.r_ppt) {
            benefitImage.setImageResource(R.drawable.img_865_1);
            subtitle.setText("Age " + (age + premiumTerm));
            subtitleLayoutParams.setMargins(imageWidth * 480 / 1000, ageRowYcord, 0, 0);
        } else {
            // two labels: end of premium payment and end of policy term
            benefitImage.setImageResource(R.drawable.img_865_3);
            // The spaces keep the two ages apart inside the single subtitle view. The x offset of
            // 420 is smaller than 480 to make room for the longer text.
            StringBuilder s = new StringBuilder("Age ").append(age + premiumTerm).append("     Age ").append(age + policy_term);
            subtitle.setText(s.toString());
            subtitleLayoutParams.setMargins(imageWidth * 420 / 1000, ageRowYcord, 0, 0);
        }
        subtitle.setLayoutParams(subtitleLayoutParams);

        ageStart.setText("Age " + age);
        // The right-hand age uses maturityIndex, not policy_term, so it can differ from the
        // subtitle ages.
        ageEnd.setText("Age " + (age + maturityIndex));
        imgSumBenefitText.setText(moneyFormat.format(annualPayout) + text + "(Paid Annually)");
        agePremium.setText(moneyFormat.format(totalPremium2));
        // The final value is the last payout plus the terminal benefit. For example, 50000 +
        // 200000 shows 250000.
        maturityValue.setText(moneyFormat.format(annualPayout + terminalBenefit));
        sum.setText(moneyFormat.format(sumAssured));

        ageLabelOne = "Age " + age;
        ageLabelTwo = "Age    " + (age + premiumTerm);
        ageLabelThree = "Age " + (age + maturityIndex);
        annualPaidText = moneyFormat.format(annualPayout) + text + "(Paid Annually)";
        benefitPatternLabel4 = "Rs." + moneyFormat.format(totalPremium2);
        returnsLabel = "Rs." + moneyFormat.format(annualPayout + terminalBenefit);
        benefitPatternHeading = moneyFormat.format(sumAssured);

        // Setting margins
        maturityValueLayoutParams.setMargins(imageWidth * 860 / 1000, ageYXcord, 0, 0);
        maturityValue.setLayoutParams(maturityValueLayoutParams);

        ageStartLayoutParams.setMargins(imageWidth * 100 / 1000, ageRowYcord, 0, 0);
        ageStart.setLayoutParams(ageStartLayoutParams);

        ageEndLayoutParams.setMargins(imageWidth * 880 / 1000, ageRowYcord, 0, 0);
        ageEnd.setLayoutParams(ageEndLayoutParams);

        // Only flag 0 moves the premium label to 290. Every other flag places it at 100.
        if (IllustrationState.r_single_premium_flag == 0) {
            premiumForXcord.setMargins(imageWidth * 290 / 1000, premiumRowYcord, 0, 0);
        } else {
            premiumForXcord.setMargins(imageWidth * 100 / 1000, premiumRowYcord, 0, 0);
        }
        agePremium.setLayoutParams(premiumForXcord);

        sumLayoutParams.setMargins(imageWidth * 320 / 1000, sumRow, 0, 0);
        sum.setLayoutParams(sumLayoutParams);

        // The annual income label sits on the lowest row, at base 620.
        annualIncomeLayoutParams.setMargins(imageWidth * 560 / 1000, yCordForDoubleROw, 0, 0);
        imgSumBenefitText.setLayoutParams(annualIncomeLayoutParams);
    }

    public final void loadProfileImage() {
        String imgString = IllustrationState.r_imgString;
        // An empty string leaves the profile image unchanged. A null string throws a
        // NullPointerException on length().
        if (imgString.length() != 0) {
            // Flag 0 is Base64.DEFAULT. Malformed input throws an IllegalArgumentException.
            byte[] decodeByteArray = Base64.decode(imgString, 0); // encoded value in base64
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // showing no bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.length);
            binding.includeReportHead.ivImgProfileRep.setImageBitmap(bitmap);
        }
    }
}
