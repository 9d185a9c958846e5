package com.evmezo.creation_plan.main;


import androidx.constraintlayout.widget.ConstraintSet;

import androidx.core.content.ContextCompat;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.databinding.EvBenefitPatternIllustrationBinding;
import app.databinding.MasterReportBinding;
import app.util.ReportFormHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

// Report screen: benefit summaries for plans 917 and 920 and the benefit table
public class MasterReport extends AppCompatActivity {

    public String insuredFirstName;
    public String insuredLastName;
    public String benefitsAvailableText;
    public String howPlanStep1;
    public String howPlanStep2;
    public String howPlanStep3;
    public DecimalFormat amountFormat;
    public String howPlanStep4;
    public String howPlanStep5;
    public MasterReportBinding binding;
    public Long storedAmount;
    public int r_percent;
    public Long r_basic_premium;
    public Long grossMaturityAmount;
    public Long maturityAmount;
    public TextView age1Text;
    public TextView tvAge2_1;
    public TextView ageView;
    public TextView maturityView;
    public TextView sumAssuredView;
    public Long planValue;
    public TextView ageValueView3;
    public TextView premiumView;
    public ImageView illustrationImage;
    public int columnCount = 6;
    public int c_Age;
    public int r_policyTerm;
    public int r_fabRate;
    public int benefitRowCount;
    public Integer r_policy_Term2;
    public Long r_sum_assured20;
    public String tmp_str1;
    public String tmp_str2;
    public String tmp_str3;
    public String tmp_str5;
    public String tmp_str6;
    public String hp_str7;
    public String hp_str8;
    public String hp_str9;
    public String hp_str10;
    public Long bonusAmt;
    public Long fabAmount;
    public Long yearlyBonus;
    public Long totalPremiumPaid;
    public int textSize;
    public final String currencySymbol;
    /**
     * Parallel to benefitValues: index i of both makes one row. 917 fills 0–4 and 920 fills 0–6,
     * and benefitRowCount records which, so both arrays need at least 7 slots.
     */
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public final Long[] HC_AXIS_YEARLY_Prem_ARRAY;
    public final Long[] HC_AXIS_HEAD_TBL_ARRAY;
    public final Long[] HC_AXIS_ACCIDENT_ARRAY;
    public final Long[] HC_AXIS_MAIN_TBL_ARRAY;
    public final Long[] HC_AXIS_INCON_TABLE_ARRAY2;
    public final Long[] HC_AXIS_INCON_TABLE_ARRAY;
    /**
     * The HC_AXIS arrays are read by table row index. Index 0 is never read because row 0 is the
     * header, so each array needs at least `rows` entries.
     */
    public final int[] HC_AXIS_AGE_ARRAY;
    public String ageLabel;
    public String tmp_header_table2_str;
    public String premiumSummary;
    public String premiumRangeText;
    public String survivalBenefitText;
    public String sumAssuredText;
    public String ageDescription;
    public int rows;
    public String hp_str11;

    public final void bindPlanSummary917(boolean isMarginFlag, ConstraintSet layoutStructure, ConstraintLayout mainConstraintLayout) {

        benefitRowCount = 5;
        int maturityAge = c_Age + r_policyTerm;
        // r_sum_assured20, bonusAmt, fabAmount and yearlyBonus are unboxed here and below, so each
        // must be non-null before either bindPlanSummary method runs.
        long sumAssuredValue = r_sum_assured20;
        long sumAssuredWithBonus = bonusAmt + sumAssuredValue;
        // For 917 both fields hold SA + bonus + FAB. With SA 100000, bonus 60000 and FAB 12000
        // both are 172000.
        maturityAmount = grossMaturityAmount = ReportFormHelper.addLongs(fabAmount, sumAssuredWithBonus);
        Long firstYearValue = yearlyBonus + r_sum_assured20;

        benefitLabels[0] = "Sum Assured" ;
        benefitLabels[1] = MessageFormatter.appendAndBuild(new StringBuilder("Bonus* (").append(yearlyBonus).append(" X "), r_policyTerm, ")");
        benefitLabels[2] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), r_fabRate, " per 1000 SA)");
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(r_policyTerm));
        benefitLabels[4] = "Total Premium Paid";

        benefitValues[0] = String.valueOf(r_sum_assured20);
        benefitValues[1] = String.valueOf(bonusAmt);
        benefitValues[2] = String.valueOf(fabAmount);
        benefitValues[3] = (fabAmount+(bonusAmt+r_sum_assured20))+"\n";
        benefitValues[4] = String.valueOf(totalPremiumPaid);

        howPlanStep1 = getString(R.string.how_plan_1_917,insuredFirstName,insuredLastName,r_basic_premium);
        howPlanStep2 = getString(R.string.how_plan_2_917,r_policyTerm);
        howPlanStep3 = getString(R.string.how_plan_3_917,maturityAmount);
        howPlanStep4 = getString(R.string.how_plan_4_917);
        howPlanStep5 = getString(R.string.how_plan_5_917);

        tmp_str1 = CalcHelper.appendLongAndString(new StringBuilder().append(insuredFirstName).append(" ").append(insuredLastName)
                .append(" pays a one time premium amount of Rs."), r_basic_premium, " to start the policy.");
        tmp_str2 = MessageFormatter.appendAndBuild(new StringBuilder("Maturity amount (SA+Bonus+FAB) is paid at the end of the policy term of "), r_policyTerm,
                " years.");
        // Fields shared with 920 are set to empty here so they never keep that plan's lines.
        tmp_str3 = "";
        tmp_str5 = "Expected Maturity amount as per the current bonus rates comes to ";
        tmp_str6 = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");
        hp_str7 = "Normal Insurance coverage is available during the term of the policy.";
        hp_str8 = "";
        hp_str9 = "Loan and surrender facility is available after completion of one full year.";
        hp_str10 = "";
        hp_str11 = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_917);

        // setting static text field elements
        StringBuilder ageBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageBuilder, " ");
        ageLabel = ageBuilder.append(c_Age).toString();
        ageDescription = getString(R.string.age) + " " + maturityAge;
        premiumSummary = "Rs."+r_basic_premium;
        premiumRangeText = CalcHelper.appendLongAndString(new StringBuilder("(").append(r_sum_assured20).append(" to "), maturityAmount, ")");
        sumAssuredText = "Rs."+maturityAmount;
        StringBuilder ageTextBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageTextBuilder, " ");
        age1Text.setText(ageTextBuilder.append(c_Age).toString());
        ageView.setText(getString(R.string.age) + " " + maturityAge);
        premiumView.setText(String.valueOf(r_basic_premium));
        sumAssuredView.setText(String.valueOf(maturityAmount));
        maturityView.setText("(" + r_sum_assured20 + " to " + maturityAmount + ")");

        // formatted values shown on the illustration image
        StringBuilder ageLabelBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageLabelBuilder, " ");
        ageLabel = ageLabelBuilder.append(c_Age).toString();
        ageDescription = getString(R.string.age) + " " + maturityAge;

        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat, maturityAmount, new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, r_basic_premium, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, firstYearValue, rangeBuilder, " to ");
        // The image range runs from SA plus one yearly bonus to SA plus (term − 1) yearly bonuses.
        // With SA 100000, yearly bonus 5000 and term 10 it reads 105000 to 145000. This replaces
        // the plain "(SA to maturity)" text built earlier.
        premiumRangeText = CalcHelper.appendFormatted(amountFormat, yearlyBonus * (r_policyTerm - 1) + r_sum_assured20, rangeBuilder, ")");

        // isMarginFlag picks one of two placements for the same six views. A view positioned in
        // one branch needs a position in the other too.
        if(isMarginFlag){
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.25f, 0.57f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.91f, 0.38f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.38f, 0.2f);

        }
        else {
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.38f, 0.57f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.5f, 0.2f);
        }

        age1Text.setTextSize(textSize);
        tvAge2_1.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        maturityView.setTextSize(textSize);
        premiumView.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        // Runs after every setConstraintMargins call above and before the texts are set below.
        layoutStructure.applyTo(mainConstraintLayout);

        // These assignments replace the texts set on the same views before applyTo, so the
        // currency-formatted strings are what remains shown.
        age1Text.setText(ageLabel);
        // 917 has no intermediate ages or survival benefit. Both views are blanked so no text
        // stays from an earlier 920 binding.
        tvAge2_1.setText("");
        ageView.setText(ageDescription);
        premiumView.setText(premiumSummary);
        maturityView.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText("");

    }

    /**
     * Builds `rows` table rows into benefit_table: row 0 is the header, rows 1..rows−1 come from
     * the HC_AXIS arrays. It also sets textSize, which both bindPlanSummary methods read.
     */
    public final void buildBenefitTable() {
        TextView age;
        TextView yearlyPremium;
        TextView normalCoverage;
        TextView accidentCoverage;
        TextView returns;
        TextView cashValueOrLoan;

        TableRow tr_head;


        TableLayout tbl = (TableLayout) findViewById(R.id.benefit_table);


        // textSize stays 0 (the int default) until assigned, so the summary methods only get this
        // size if this line has run before them.
        textSize = IllustrationState.r_pixel;

        for (int i = 0; i < rows; i++) {

            tr_head = new TableRow(this);
            tr_head.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            age = new TextView(this);
            yearlyPremium = new TextView(this);
            normalCoverage = new TextView(this);
            accidentCoverage = new TextView(this);
            returns = new TextView(this);
            cashValueOrLoan = new TextView(this);


            // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
            age.setGravity(1);
            yearlyPremium.setGravity(1);
            normalCoverage.setGravity(1);
            accidentCoverage.setGravity(1);
            returns.setGravity(1);
            cashValueOrLoan.setGravity(1);



            age.setTextSize(textSize);
            yearlyPremium.setTextSize(textSize);
            normalCoverage.setTextSize(textSize);
            accidentCoverage.setTextSize(textSize);
            returns.setTextSize(textSize);
            cashValueOrLoan.setTextSize(textSize);

            // first row is the header
            if (i == 0) {
                CalcHelper.setProportionalWidth(r_percent, 80, 1000, age);
                CalcHelper.setProportionalWidth(r_percent,170,1000,yearlyPremium);
                CalcHelper.setProportionalWidth(r_percent,210,1000,normalCoverage);
                CalcHelper.setProportionalWidth(r_percent,210,1000,accidentCoverage);
                CalcHelper.setProportionalWidth(r_percent,175,1000,returns);
                CalcHelper.setProportionalWidth(r_percent,210,1000,cashValueOrLoan);

                age.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                yearlyPremium.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                normalCoverage.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                accidentCoverage.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                returns.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                cashValueOrLoan.setBackgroundResource(R.color.mycolor_pastel_pale_blue);

                age.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                yearlyPremium.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                normalCoverage.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                accidentCoverage.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                returns.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                cashValueOrLoan.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));

                age.setText("Age\n ");
                yearlyPremium.setText("Yearly\nPrem");
                normalCoverage.setText("Normal\nCoverage");
                accidentCoverage.setText("Accident\nCoverage");
                returns.setText("Returns\n ");

                // The header and data rows test the same flag, so the column title and its array
                // (INCON_TABLE_ARRAY or INCON_TABLE_ARRAY2) always agree. Any value other than 1
                // selects the loan column.
                if(IllustrationState.r_showSV_flag == 1){
                    cashValueOrLoan.setText("Cash\nValue");

                }else {
                    cashValueOrLoan.setText("Loan\nValue");
                }

            } else {


                // Even data rows are grey and odd ones transparent, so row 1, the first data row,
                // is clear.
                if (i % 2 == 0) {
                    tr_head.setBackgroundColor(ContextCompat.getColor(this,R.color.newCol_grey_ExtraLite));

                } else {
                    tr_head.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));

                }

                // A resource id of 0 removes any background, letting the row colour show through.
                age.setBackgroundResource(0);
                yearlyPremium.setBackgroundResource(0);
                normalCoverage.setBackgroundResource(0);
                accidentCoverage.setBackgroundResource(0);
                returns.setBackgroundResource(0);
                cashValueOrLoan.setBackgroundResource(0);

                age.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                yearlyPremium.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                normalCoverage.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                accidentCoverage.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                returns.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                cashValueOrLoan.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));

                age.setText(String.valueOf(HC_AXIS_AGE_ARRAY[i]));
                yearlyPremium.setText(String.valueOf(HC_AXIS_YEARLY_Prem_ARRAY[i]));
                normalCoverage.setText(String.valueOf(HC_AXIS_HEAD_TBL_ARRAY[i]));
                accidentCoverage.setText(String.valueOf(HC_AXIS_ACCIDENT_ARRAY[i]));
                returns.setText(String.valueOf(HC_AXIS_MAIN_TBL_ARRAY[i]));

                if(IllustrationState.r_showSV_flag == 1){
                    cashValueOrLoan.setText(String.valueOf(HC_AXIS_INCON_TABLE_ARRAY[i]));

                }else {
                    cashValueOrLoan.setText(String.valueOf(HC_AXIS_INCON_TABLE_ARRAY2[i]));
                }

            }

            // The header and data texts sit on the same view objects, so column order depends only
            // on the order the views are passed here. cashValueOrLoan goes before returns.
            ReportFormHelper.buildTableRow(tr_head,1,  age,yearlyPremium,normalCoverage);
            CalcHelper.addThreeViews(tr_head,accidentCoverage,cashValueOrLoan,returns);
            // Inserting at index i works because rows are added in order, so i never exceeds the
            // child count. If the table already held rows, the new ones would go before them.
            tbl.addView(tr_head, i);

        }
    }

    public final void bindPlanSummary920(boolean isMarginFlag, ConstraintSet layoutStructure, ConstraintLayout mainConstraintLayout) {

        benefitsAvailableText = "(Benefits available)";
        // Seven rows: three survival benefits, bonus, FAB, the 20th-year return and total premium.
        benefitRowCount = 7;
        int entryAge = c_Age;
        int premiumEndAge = r_policy_Term2.intValue() + entryAge;
        // Kept as a double: 20% of SA can have a fraction, e.g. SA 123458 gives 24691.6.
        double survivalBenefit = r_sum_assured20.longValue() * 0.2;
        // The cast drops the fraction, so SA 100004 gives 40001 rather than 40001.6.
        long fortyPercentSum = (long) (r_sum_assured20.longValue() * 0.4);
        long fortyPercentWithBonus = bonusAmt + fortyPercentSum;
        // maturityAmount is the 20th-year return: 40% of SA + bonus + FAB. With SA 100000, bonus
        // 50000 and FAB 10000 it is 100000. grossMaturityAmount below uses the full SA and would
        // be 160000.
        maturityAmount = ReportFormHelper.addLongs(fabAmount, fortyPercentWithBonus);
        long sumAssuredValue = r_sum_assured20;
        long sumAssuredWithBonus = bonusAmt + sumAssuredValue;
        grossMaturityAmount = ReportFormHelper.addLongs(fabAmount, sumAssuredWithBonus);
        // Math.round rounds half up, so SA 100001 × 1.25 = 125001.25 becomes 125001.
        long enhancedSumAssured = Math.round(r_sum_assured20.longValue() * 1.25);
        // Lower end of the range shown on the image: one yearly bonus over 125% of SA. With SA
        // 100000 and yearly bonus 5000 that is 130000.
        Long rangeStart = ReportFormHelper.addLongs(yearlyBonus, enhancedSumAssured);

        benefitLabels[0] = "5th Year: (20 % of Sum Assured)";
        benefitLabels[1] = "10th Year: (20 % of Sum Assured)";
        benefitLabels[2] = "15th Year: (20 % of Sum Assured)";
        benefitLabels[3] = "Bonus"+ "*";
        benefitLabels[4] = "Final Addition Bonus" + "*";
        benefitLabels[5] = "Approximate Return at 20th Year:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
        benefitLabels[6] = "Total Premium Paid";

        // %.0f rounds to a whole number and formats with the default locale, as does String.format
        // elsewhere here.
        benefitValues[0] = String.format("%.0f", Double.valueOf(r_sum_assured20.longValue() * 0.2));
        benefitValues[1] = String.format("%.0f", Double.valueOf(r_sum_assured20.longValue() * 0.2));
        benefitValues[2] = String.format("%.0f", Double.valueOf(r_sum_assured20.longValue() * 0.2));
        benefitValues[3] = String.valueOf(bonusAmt);
        benefitValues[4] = String.valueOf(fabAmount);
        // The leading and trailing newlines spread this value over three lines, level with the
        // three-line label in benefitLabels[5]. The double sum is rounded by %.0f, while
        // maturityAmount above uses the truncated fortyPercentSum. So for SA 100004 this shows
        // 40002 + bonus + FAB, but maturityAmount holds 40001 + bonus + FAB.
        benefitValues[5] = "\n"+String.format("%.0f", Double.valueOf(r_sum_assured20.longValue() * 0.4 + bonusAmt.longValue() + fabAmount.longValue()))+"\n";
        benefitValues[6] = String.valueOf(totalPremiumPaid);

        hp_str11 = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_920);

        howPlanStep1 = getResources().getString(R.string.how_plan_1_920,insuredFirstName,insuredLastName,planValue,r_policy_Term2);
        // The cast truncates where the %.0f values round. For SA 123458, 0.2 × SA is 24691.6, so
        // this passes 24691 while benefitValues[0..2] show 24692.
        howPlanStep2 = getResources().getString(R.string.how_plan_2_920,(long) survivalBenefit);
        howPlanStep3 = getResources().getString(R.string.how_plan_3_920,maturityAmount);
        howPlanStep4 = getResources().getString(R.string.how_plan_4_920);
        howPlanStep5 = getResources().getString(R.string.how_plan_5_920);

        Log.d("mastReport","MatCheck:"+maturityAmount);

        tmp_str1 = insuredFirstName + " "+ insuredLastName + " pays an annual premium of Rs."+r_basic_premium+" for "+r_policy_Term2+" years.";

        tmp_str2 = CommonUtils.appendLongAndString(new StringBuilder("Three Survival benefits of Rs. "), (long) (r_sum_assured20.longValue() * 0.2),
                " is paid on completion of");
        tmp_str3 = "every five years from the start of the policy." ;
        tmp_str5 = "Expected Maturity amount as per the current bonus rates comes to " ;
        tmp_str6 = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");

        hp_str7 = "Normal Insurance coverage and accidental insurance coverage is available";
        hp_str8 = "during the term of the policy.";
        hp_str9 = "Loan and surrender facility is available after two years and at least two ";
        hp_str10 = "full-year premium payment.";

        // header line with the entry age, the age ten years on and the age at the end of premium payment
        StringBuilder headerBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, headerBuilder, " ");
        CalcHelper.appendSumAndText(c_Age, 5, "                          ", headerBuilder);
        MessageFormatter.appendString(this, R.string.age, headerBuilder, " ");
        // The fixed runs of spaces align the three ages under the image. The last age is entry age
        // plus r_policy_Term2.
        tmp_header_table2_str = headerBuilder.append(c_Age + 10).append("                       Age ").append(premiumEndAge).toString();

        Long min_benefit = CalcHelper.roundSum(r_sum_assured20.longValue() * 0.4 + bonusAmt.longValue(), fabAmount.longValue());
        // Multiplies the yearly bonus by r_policyTerm, while premiumEndAge above uses
        // r_policy_Term2. With SA 100000, yearly bonus 5000 and r_policyTerm 20, the first
        // argument is 225000.
        Long max_benefit = CalcHelper.roundSum(r_sum_assured20.longValue() * 1.25 + yearlyBonus * r_policyTerm, fabAmount.longValue());
        StringBuilder ageLabelBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageLabelBuilder, " ");
        ageLabel = ageLabelBuilder.append(c_Age).toString();
        StringBuilder ageDescriptionBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageDescriptionBuilder, " ");
        ageDescription = CalcHelper.appendSumToBuilder(ageDescriptionBuilder, r_policyTerm, c_Age);
        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat, min_benefit, new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, r_basic_premium, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, rangeStart, rangeBuilder, " to ");
        premiumRangeText = CalcHelper.appendFormattedLongSuffix(amountFormat, max_benefit, rangeBuilder, ")");
        survivalBenefitText = CommonUtils.appendFormatted(amountFormat, survivalBenefit, MessageFormatter.builder(currencySymbol), "(Every five year)");

        EvBenefitPatternIllustrationBinding inc_bi = binding.includeBenefitIllustration ;
        TextView tv_s_pr_img_age21 = inc_bi.tvSPrImgAge21;
        TextView tv_s_pr_img_age22 = inc_bi.tvSPrImgAge22;
        TextView tv_s_pr_img_age23 = inc_bi.tvSPrImgAge23;

        // Ages 5, 10 and 15 years after entry match the three survival-benefit labels. No space is
        // added after the age label here.
        String age_final_run1 = getString(R.string.age)+(c_Age+5);
        String age_final_run2 = getString(R.string.age)+(c_Age+10);
        String age_final_run3 = getString(R.string.age)+(c_Age+15);

        // Unlike 917, this also places the three intermediate age views tv_s_pr_img_age2_1..2_3.
        if(isMarginFlag){
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_1, 0.25f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_2, 0.48f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_3, 0.75f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.35f, 0.47f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.57f, 0.92f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.95f, 0.35f);

            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.45f, 0.2f);
        }
        else {
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_1, 0.37f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_2, 0.5f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_3, 0.62f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.7f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.43f, 0.47f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.5f, 0.92f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);

            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.45f, 0.2f);
        }


        age1Text.setTextSize(textSize);
        tv_s_pr_img_age21.setTextSize(textSize);
        tv_s_pr_img_age22.setTextSize(textSize);
        tv_s_pr_img_age23.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        maturityView.setTextSize(textSize);
        premiumView.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        layoutStructure.applyTo(mainConstraintLayout);

        age1Text.setText(ageLabel);
        tv_s_pr_img_age21.setText(age_final_run1);
        tv_s_pr_img_age22.setText(age_final_run2);
        tv_s_pr_img_age23.setText(age_final_run3);
        ageView.setText(ageDescription);
        premiumView.setText(premiumSummary);
        maturityView.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        // Here ageValueView3 carries the survival benefit; 917 leaves it empty.
        ageValueView3.setText(survivalBenefitText);
    }

}
