package com.evmezo.creation_plan.main;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;
import text.MessageFormatter;

/**
 * Activity that holds a plan illustration's inputs and generated texts. populateBenefits turns
 * sumAssured, guaranteedAdditions, age and policyTerm into the benefit table, the explanatory
 * lines and the labels drawn over the plan image.
 */
public class MasterReport extends AppCompatActivity {
    public String insuredFirstName;
    public String insuredLastName;
    public String benefitsHeading;
    public String howPlanText1;
    public String howPlanText2;
    public String howPlanText3;
    public DecimalFormat moneyFormat;
    public String howPlanText4;
    public String howPlanText5;
    public Long premiumAmount;
    public Long totalBenefits;
    public Long maturityAmount;
    public TextView ageStartText;
    public TextView survivalAgesText;
    public TextView ageEndText;
    public TextView sumAssuredRangeText;
    public TextView maturityText;
    public Long installmentPremium;
    public TextView survivalBenefitText;
    public TextView premiumText;
    public ImageView planImage;
    public boolean isLoaded = false;
    public int age;
    public int policyTerm;
    public int premiumMode;
    public int benefitCount;
    public Integer ppt;
    public Long sumAssured;
    public String premiumLine;
    public String survivalBenefitLine;
    public String survivalYearsLine;
    public String maturityLine;
    public String guaranteedMaturityLine;
    public String coverLine1;
    public String coverLine2;
    public String loanLine1;
    public String loanLine2;
    public Long guaranteedAdditions;
    public Long totalPremiumPaid;
    public String disclaimerText;
    public int textSize;
    public final String currencySymbol;
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public String startAgeLabel;
    public String survivalAgesLabel;
    public String premiumLabel;
    public String sumAssuredRangeLabel;
    public String survivalBenefitLabel;
    public String maturityLabel;
    public String endAgeLabel;
    public String additionsNote;

    /**
     * Fills the report texts and the benefit table for a policy term of 20, 30 or 40 years, then
     * positions and fills the labels on the illustration image. sumAssured and guaranteedAdditions
     * are unboxed, so both must be non-null. For any other term, the table arrays, benefitCount,
     * the plan texts and the image keep their previous values, survivalAges is empty and the
     * survival benefit shows as zero.
     */
    public final void populateBenefits(boolean useFirstPositions, ConstraintSet constraintSet, ConstraintLayout layout) {
        disclaimerText = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown in the app are guaranteed as per plan conditions. The maturity benefits shown include the applicable guaranteed additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";
        Double survivalBenefit = 0.0;
        benefitsHeading = "(Benefits available)";
        // Maturity is sum assured plus guaranteed additions, e.g. 100000 + 75000 = 175000. The
        // long passes through a double, which is exact only up to 2^53.
        maturityAmount = CommonUtils.roundSum(this.sumAssured.longValue() * 1.0, guaranteedAdditions.longValue());
        int term = this.policyTerm;
        String[] labels = this.benefitLabels;
        String[] values = this.benefitValues;
        String survivalAges;
        // The three term checks are separate ifs, not an else chain. Only this one has an else,
        // which gives survivalAges its empty value so it is always assigned. The 30- and 40-year
        // blocks then overwrite it.
        if (term == 20) {
            // Only the first benefitCount slots of benefitLabels and benefitValues are written.
            // The arrays are final fields reused across calls, so slots past benefitCount may
            // still hold rows from an earlier, longer term. Both arrays need at least seven slots
            // for the 40-year case.
            benefitCount = 5;
            labels[0] = "10th Year: (10 % of Sum Assured)";
            labels[1] = "15th Year: (10 % of Sum Assured)";
            labels[2] = "Guaranteed Additions";
            labels[3] = "Return after 20th Year:\n (Sum Assured +\n Guaranteed Additions)";
            labels[4] = "Total Premium Paid";
            // "%.0f" rounds half up, while survivalBenefitLine and howPlanText2 cast to long and
            // truncate, so the two can differ by one. A sum assured of 12347 gives "1235" here but
            // 1234 in those texts. String.format also uses the default locale, so digits follow
            // the device setting.
            values[0] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.1));
            values[1] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.1));
            values[2] = String.valueOf(guaranteedAdditions);
            Object[] formatArgs = new Object[1];
            formatArgs[0] = this.sumAssured.longValue() * 1.0 + guaranteedAdditions.longValue();
            // The leading and trailing newlines keep this value level with the middle of its
            // three-line label.
            values[3] = "\n" + String.format("%.0f", formatArgs) + "\n";
            values[4] = String.valueOf(totalPremiumPaid);
            additionsNote = "*Guaranteed Addditions @ 50 per 1000 SA from 6th to 20th policy year.";
            survivalBenefit = this.sumAssured.longValue() * 0.1;
            // A flag of 1 selects single-premium wording quoting premiumAmount, loan and surrender
            // available any time, and the single-premium image. Any other value selects annual
            // wording quoting installmentPremium and the regular image.
            if (IllustrationState.r_single_premium_flag == 1) {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863_s, insuredFirstName, insuredLastName, premiumAmount, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863_s);
                premiumLine = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" "), insuredLastName,
                        " pays a shall be available any time during the term ");
                loanLine1 = "Loan and surrender facility available any time during the term ";
                loanLine2 = "of the plan.";
                planImage.setVisibility(View.VISIBLE);
                planImage.setImageResource(R.drawable.img_863_sp_20);
            } else {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863, insuredFirstName, insuredLastName, installmentPremium, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863);
                premiumLine = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + premiumAmount + " for " + ppt + " years.";
                loanLine1 = "Loan and surrender facility is available after two years and at least two ";
                loanLine2 = "full-year premium payment.";
                planImage.setVisibility(View.VISIBLE);
                planImage.setImageResource(R.drawable.img_863_20);
            }
            // The middle format argument is one survival payout, 10% of sum assured truncated to a
            // whole number.
            howPlanText2 = getResources()
                    .getString(R.string.how_plan_2_863,
                    getResources().getString(R.string.how_plan_2_863_40_no),
                    Long.valueOf((long) (this.sumAssured.longValue() * 0.1)),
                    getResources().getString(R.string.how_plan_2_863_20));
            howPlanText3 = getResources().getString(R.string.how_plan_3_863, Integer.valueOf(this.policyTerm), maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_863);
            survivalBenefitLine = CommonUtils.appendLongAndString(new StringBuilder("Two Survival benefits of Rs. "), (long) (this.sumAssured.longValue() * 0.1),
                    " is paid on completion of");
            survivalYearsLine = "10th and 15th policy year.";
            maturityLine = "Maturity amount (Sum Assured + Guaranteed additions) paid on completion fo 20th year.";
            this.guaranteedMaturityLine = CalcHelper.appendLongAndString(new StringBuilder("Guaranteed maturity amount comes to Rs. "), maturityAmount, ".");
            coverLine1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverLine2 = "during the term of the policy.";
            long sumAssuredValue = this.sumAssured;
            double sumWithAdditions = guaranteedAdditions + sumAssuredValue;
            // This is two 10% survival payouts plus maturity. With sum assured 100000 and
            // additions 75000 it is 20000 + 175000 = 195000. The cast to long drops any fraction.
            totalBenefits = (long) (this.sumAssured.longValue() * 0.1 * 2.0 + sumWithAdditions);
            StringBuilder builder = new StringBuilder();
            CalcHelper.appendSumAndText(age, 10, "            ", builder);
            // survivalAges is what survivalAgesText ends up showing, because it is set again at
            // the end of the method. That replaces the differently spaced text set on the view
            // just below.
            survivalAges = CalcHelper.appendSumToBuilder(builder, age, 15);
            TextView agesView = this.survivalAgesText;
            StringBuilder builder1 = new StringBuilder("");
            CalcHelper.appendSumAndText(age, 10, "          ", builder1);
            agesView.setText(builder1.append(age + 15).toString());
            StringBuilder builder2 = new StringBuilder();
            MessageFormatter.appendString(this, R.string.age, builder2, " ");
            CalcHelper.appendSumAndText(age, 10, "                  Age ", builder2);
            survivalAgesLabel = CalcHelper.appendSumToBuilder(builder2, age, 15);
        } else {
            survivalAges = "";
        }
        if (this.policyTerm == 30) {
            benefitCount = 6;
            labels[0] = "15th Year: (15 % of Sum Assured)";
            labels[1] = "20th Year: (15 % of Sum Assured)";
            labels[2] = "25th Year: (15 % of Sum Assured)";
            labels[3] = "Guaranteed Additions";
            labels[4] = "Return after 30th Year:\n (Sum Assured +\n Guaranteed Additions)";
            labels[5] = "Total Premium Paid";
            values[0] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.15));
            values[1] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.15));
            values[2] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.15));
            values[3] = String.valueOf(guaranteedAdditions);
            values[4] = "\n" + String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 1.0 + guaranteedAdditions.longValue())) + "\n";
            values[5] = String.valueOf(totalPremiumPaid);
            survivalBenefit = this.sumAssured.longValue() * 0.15;
            additionsNote = "*Guaranteed Addditions @ 50 per 1000 SA from 6th to 20th policy year and @ 55 per 1000 SA form 21st to 30th policy year.";
            // The middle format argument is one 15% payout, truncated to a whole number.
            howPlanText2 = getResources()
                    .getString(R.string.how_plan_2_863,
                    getResources().getString(R.string.how_plan_2_863_30_no),
                    Long.valueOf((long) (this.sumAssured.longValue() * 0.15)),
                    getResources().getString(R.string.how_plan_2_863_30));
            howPlanText3 = getResources().getString(R.string.how_plan_3_863, Integer.valueOf(this.policyTerm), maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_863);
            survivalBenefitLine = CommonUtils.appendLongAndString(new StringBuilder("Three Survival benefits of Rs. "), (long) (this.sumAssured.longValue() * 0.15),
                    " are paid on completion of");
            survivalYearsLine = "15th, 20th and 25th policy years.";
            maturityLine = "Maturity amount (Sum Assured + Guaranteed additions) paid on completion fo 30th year.";
            this.guaranteedMaturityLine = CalcHelper.appendLongAndString(new StringBuilder("Guaranteed maturity amount comes to Rs. "), maturityAmount, ".");
            coverLine1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverLine2 = "during the term of the policy.";
            if (IllustrationState.r_single_premium_flag == 1) {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863_s, insuredFirstName, insuredLastName, premiumAmount, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863_s);
                premiumLine = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" "), insuredLastName,
                        " pays a shall be available any time during the term ");
                loanLine1 = "Loan and surrender facility available any time during the term ";
                loanLine2 = "of the plan.";
                planImage.setVisibility(View.VISIBLE);
                planImage.setImageResource(R.drawable.img_863_sp_30);
            } else {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863, insuredFirstName, insuredLastName, installmentPremium, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863);
                premiumLine = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + premiumAmount + " for " + ppt + " years.";
                loanLine1 = "Loan and surrender facility is available after two years and at least two ";
                loanLine2 = "full-year premium payment.";
                planImage.setVisibility(View.VISIBLE);
                planImage.setImageResource(R.drawable.img_863_30);
            }
            long sumAssuredValue = this.sumAssured;
            double sumWithAdditions = guaranteedAdditions + sumAssuredValue;
            // This is three 15% payouts plus maturity, e.g. 45000 + 175000 = 220000 for the same
            // figures.
            totalBenefits = (long) (this.sumAssured.longValue() * 0.15 * 3.0 + sumWithAdditions);
            StringBuilder builder = new StringBuilder();
            CalcHelper.appendSumAndText(age, 15, "      ", builder);
            CalcHelper.appendSumAndText(age, 20, "       ", builder);
            survivalAges = CalcHelper.appendSumToBuilder(builder, age, 25);
            TextView agesView = this.survivalAgesText;
            StringBuilder builder1 = new StringBuilder("");
            CalcHelper.appendSumAndText(age, 15, "    ", builder1);
            CalcHelper.appendSumAndText(age, 20, "     ", builder1);
            agesView.setText(builder1.append(age + 25).toString());
            StringBuilder builder2 = new StringBuilder();
            MessageFormatter.appendString(this, R.string.age, builder2, " ");
            CalcHelper.appendSumAndText(age, 15, "    Age ", builder2);
            CalcHelper.appendSumAndText(age, 20, "     Age ", builder2);
            survivalAgesLabel = CalcHelper.appendSumToBuilder(builder2, age, 25);
        }
        if (this.policyTerm == 40) {
            benefitCount = 7;
            labels[0] = "20th Year: (20 % of Sum Assured)";
            labels[1] = "25th Year: (20 % of Sum Assured)";
            labels[2] = "30th Year: (20 % of Sum Assured)";
            labels[3] = "35th Year: (20 % of Sum Assured)";
            labels[4] = "Guaranteed Additions";
            labels[5] = "Return after 40th Year:\n (Sum Assured +\n Guaranteed Additions)";
            labels[6] = "Total Premium Paid";
            values[0] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[1] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[2] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[3] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[4] = String.valueOf(guaranteedAdditions);
            values[5] = "\n" + String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 1.0 + guaranteedAdditions.longValue())) + "\n";
            values[6] = String.valueOf(totalPremiumPaid);
            survivalBenefit = this.sumAssured.longValue() * 0.2;
            additionsNote = "*Guaranteed Addditions @ 50 per 1000 SA from 6th to 20th policy year,@ 55 per 1000 SA form 21st to 30th policy year and @ 60 per 1000 SA from 31st to 40th policy year.";
            // The middle format argument is one 20% payout, truncated to a whole number.
            howPlanText2 = getResources()
                    .getString(R.string.how_plan_2_863,
                    getResources().getString(R.string.how_plan_2_863_40_no),
                    Long.valueOf((long) (this.sumAssured.longValue() * 0.2)),
                    getResources().getString(R.string.how_plan_2_863_40));
            howPlanText3 = getResources().getString(R.string.how_plan_3_863, Integer.valueOf(this.policyTerm), maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_863);
            survivalBenefitLine = CommonUtils.appendLongAndString(new StringBuilder("Four Survival benefits of Rs. "), (long) (this.sumAssured.longValue() * 0.2),
                    " are paid on completion of");
            survivalYearsLine = "20th, 25th 30th and 35th policy years.";
            maturityLine = "Maturity amount (Sum Assured + Guaranteed additions) paid on completion fo 40th year.";
            this.guaranteedMaturityLine = CalcHelper.appendLongAndString(new StringBuilder("Guaranteed maturity amount comes to Rs. "), maturityAmount, ".");
            coverLine1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverLine2 = "during the term of the policy.";
            if (IllustrationState.r_single_premium_flag == 1) {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863_s, insuredFirstName, insuredLastName, premiumAmount, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863_s);
                premiumLine = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" "), insuredLastName,
                        " pays a shall be available any time during the term ");
                loanLine1 = "Loan and surrender facility available any time during the term ";
                loanLine2 = "of the plan.";
                planImage.setVisibility(View.VISIBLE);
                planImage.setImageResource(R.drawable.img_863_sp_40);
            } else {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863, insuredFirstName, insuredLastName, installmentPremium, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863);
                premiumLine = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + premiumAmount + " for " + ppt + " years.";
                loanLine1 = "Loan and surrender facility available after two years and at least two ";
                loanLine2 = "full-year premium payment.";
                planImage.setVisibility(View.VISIBLE);
                planImage.setImageResource(R.drawable.img_863_40);
            }
            TextView agesView = this.survivalAgesText;
            StringBuilder builder = new StringBuilder("");
            CalcHelper.appendSumAndText(age, 20, "   ", builder);
            CalcHelper.appendSumAndText(age, 25, "   ", builder);
            CalcHelper.appendSumAndText(age, 30, "   ", builder);
            agesView.setText(builder.append(age + 35).toString());
            StringBuilder builder1 = new StringBuilder();
            CalcHelper.appendSumAndText(age, 20, "     ", builder1);
            CalcHelper.appendSumAndText(age, 25, "     ", builder1);
            CalcHelper.appendSumAndText(age, 30, "     ", builder1);
            survivalAges = CalcHelper.appendSumToBuilder(builder1, age, 35);
            StringBuilder builder2 = new StringBuilder();
            MessageFormatter.appendString(this, R.string.age, builder2, " ");
            CalcHelper.appendSumAndText(age, 20, " Age ", builder2);
            CalcHelper.appendSumAndText(age, 25, "    Age ", builder2);
            CalcHelper.appendSumAndText(age, 30, "   Age ", builder2);
            survivalAgesLabel = CalcHelper.appendSumToBuilder(builder2, age, 35);
            long sumAssuredValue = this.sumAssured;
            double sumWithAdditions = guaranteedAdditions + sumAssuredValue;
            // This is four 20% payouts plus maturity, e.g. 80000 + 175000 = 255000 for the same
            // figures.
            totalBenefits = (long) (this.sumAssured.longValue() * 0.2 * 4.0 + sumWithAdditions);
        }
        // Both totals are the same sum assured plus guaranteed additions as maturityAmount.
        // rangeEnd closes the sum-assured range label, which starts at sumAssured, is joined by "
        // to " and is wrapped in parentheses.
        Long maturityTotal = CalcHelper.roundSum(this.sumAssured.longValue() * 1.0, guaranteedAdditions.longValue());
        Long rangeEnd = CalcHelper.roundSum(this.sumAssured.longValue() * 1.0, guaranteedAdditions.longValue());
        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder, " ");
        // Each label field keeps the same string that is set on its view at the end of the method.
        String startAge = startAgeLabel = builder.append(age).toString();
        StringBuilder builder1 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder1, " ");
        String endAge = endAgeLabel = CalcHelper.appendSumToBuilder(builder1, this.policyTerm, age);
        StringBuilder builder2 = new StringBuilder().append(currencySymbol);
        String maturity = maturityLabel = CalcHelper.appendFormattedLong(moneyFormat, maturityTotal, builder2);
        StringBuilder builder3 = new StringBuilder().append(currencySymbol);
        String premium = premiumLabel = CalcHelper.appendFormattedLong(moneyFormat, premiumAmount, builder3);
        StringBuilder builder4 = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(moneyFormat, this.sumAssured, builder4, " to ");
        String sumAssuredRange = sumAssuredRangeLabel = CalcHelper.appendFormattedLongSuffix(moneyFormat, rangeEnd, builder4, ")");
        // For a term other than 20, 30 or 40, survivalBenefit is still 0.0, so this label shows
        // the currency symbol and a formatted zero.
        String survivalBenefitText = survivalBenefitLabel = currencySymbol + moneyFormat.format(survivalBenefit);
        // Place the labels over the illustration image
        if (useFirstPositions) {
            // useFirstPositions picks one of two sets of fractional positions for the same seven
            // labels. Each set must match the image layout it is used with.
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age1, 0.09F, 0.67F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age2, 0.72F, 0.67F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age3, 0.94F, 0.67F);
            // The single-premium image places the premium label elsewhere, so that label takes its
            // own fractions in both position sets.
            if (IllustrationState.r_single_premium_flag == 1) {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.18F, 0.4F);
            } else {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.25F, 0.48F);
            }
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_sb, 0.72F, 0.48F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_matruity, 0.94F, 0.56F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_cover1, 0.48F, 0.15F);
        } else {
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age1, 0.3F, 0.68F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age2, 0.6F, 0.68F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age3, 0.7F, 0.68F);
            if (IllustrationState.r_single_premium_flag == 1) {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.36F, 0.4F);
            } else {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.4F, 0.48F);
            }
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_sb, 0.6F, 0.48F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_matruity, 0.73F, 0.56F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_cover1, 0.5F, 0.15F);
        }
        ageStartText.setTextSize(textSize);
        this.survivalAgesText.setTextSize(textSize);
        ageEndText.setTextSize(textSize);
        this.survivalBenefitText.setTextSize(textSize);
        sumAssuredRangeText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        this.maturityText.setTextSize(textSize);
        // All margins must be set on constraintSet before this call, because applyTo pushes them
        // to the layout in one step.
        constraintSet.applyTo(layout);
        ageStartText.setText(startAge);
        this.survivalAgesText.setText(survivalAges);
        ageEndText.setText(endAge);
        premiumText.setText(premium);
        sumAssuredRangeText.setText(sumAssuredRange);
        this.maturityText.setText(maturity);
        this.survivalBenefitText.setText(survivalBenefitText);
    }
}
