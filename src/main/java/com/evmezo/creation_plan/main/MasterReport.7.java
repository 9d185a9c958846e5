package com.evmezo.creation_plan.main;

import androidx.constraintlayout.widget.ConstraintSet;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import androidx.core.content.res.ResourcesCompat;
import app.util.ReportFormHelper;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

/**
 * Activity that fills the benefit table and the illustration labels for one plan. The bind method
 * chosen sets the strings, amounts and label offsets. populateMaturityTable then renders
 * benefitLabels and benefitValues.
 */
public class MasterReport extends AppCompatActivity {

    public int age;
    public boolean hasLoaded = false;
    public int bonusBasis = 0;
    public String insuredFirstName;
    public String insuredLastName;
    public Long bonusAmount, bonusAmount2, totalPremiumPaid, annualAmount, annualPremium3, maturityAmount;
    public Long totalReturns, annualPremium2;
    public final String currencySymbol;
    public String disclaimerText2;
    public DecimalFormat amountFormat;
    public int fabRate, policyTerm, planCode;
    public Long sumAssured2;
    public int baseSumAssured2;
    public int basePercent;
    public int textSize;
    public ImageView illustrationImage;
    public String premiumSummary, premiumRangeText, sumAssuredText, ageLabel;
    public String ageHeader, ageDescription;
    public int columnCount, coverAmount1, coverAmount2, coverAmount3, bonusAmount22, bonusAmount3, bonusAmount42;
    public int ageFactor;
    public Integer policyTerm2;
    public String premiumSentence, survivalBenefitText, extraLine1, maturityIntroText, expectedMaturityText, coverageText1, coverageText2, loanText1, loanText2;
    public String howPlanText1, howPlanText2, howPlanText3, howPlanText4, howPlanText5;

    public int benefitCount;
    public String benefitsHeading;
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public String bonusRatesNote;
    public TextView noteView;
    public TableLayout benefitTable;
    public TableLayout benefitTable2;
    public double bonusRate3;
    public TextView age1Text,age2Text,
            ageView,
            sumAssuredView,
            benefitText;
    public TextView premiumText,ageValueView3;

    /**
     * This reads benefitCount, benefitLabels, benefitValues, planCode and textSize, so one of the
     * bind methods must run first.
     */
    public final void populateMaturityTable() {
        TableLayout tableLayout = findViewById(R.id.maturity_table);
        Typeface customFont = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // The default of 3 applies to any planCode not listed below.
        int divRowI = 3;
        int divRowJ;

        // Divider position for plan 916 depends on the selected term
        if(IllustrationState.r_term == 9){
            divRowJ = 3;
        }else if(IllustrationState.r_term == 12) {
            divRowJ = 4;
        }else
            divRowJ = 5;

        // divRowI picks the row index whose neighbourhood gets the double divider. For plan 916 it
        // follows the term: 9 gives 3, 12 gives 4, any other value gives 5.
        if(planCode==920){
            divRowI = 5;
        }else if(planCode==921){
            divRowI = 6;
        }else if(planCode==945){
            divRowI = 4;
        }else if(planCode==916){
            divRowI = divRowJ;
        }else if(planCode==943 || planCode==944){
            divRowI = 2;
        }


        // benefitLabels and benefitValues must hold at least benefitCount entries. Rows are
        // appended to whatever the table already holds, so a second call adds duplicate rows.
        for (int i = 0; i < benefitCount; i++) {
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams rowParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tableRow.setLayoutParams(rowParams);
            TextView labelTextView = new TextView(this);
            TextView valueTextView = new TextView(this);
            labelTextView.setTextSize(textSize + 1);
            valueTextView.setTextSize(textSize + 1);
            labelTextView.setPadding(10, 5, 10, 5);
            valueTextView.setPadding(10, 5, 10, 5);
            CalcHelper.setProportionalWidth(basePercent, 780, 1000, labelTextView);
            CalcHelper.setProportionalWidth(basePercent, 230, 1000, valueTextView);
            labelTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            valueTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            labelTextView.setTypeface(customFont);
            valueTextView.setTypeface(customFont);
            labelTextView.setText(benefitLabels[i]);
            valueTextView.setText(benefitValues[i]);
            labelTextView.setGravity(Gravity.START);
            valueTextView.setGravity(Gravity.END);
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(labelTextView, rowParams);
            tableRow.addView(valueTextView, rowParams);
            tableLayout.addView(tableRow);
            View lineView = new View(this);
            TableLayout.LayoutParams lineParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
            lineParams.setMargins(0, 2, 0, 2);
            lineView.setLayoutParams(lineParams);
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
            // Three rows get a double divider: divRowI - 1, divRowI and the last. For plan 920
            // that is rows 4, 5 and 4 (the last, when benefitCount is 5). If divRowI is at or past
            // benefitCount, only the last row and possibly divRowI - 1 get one.
            if (i == divRowI || i == divRowI - 1 || i == benefitCount - 1) {
                // Double divider around the highlighted rows and after the last row
                View lineView2 = new View(this);
                TableLayout.LayoutParams lineParams2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                lineParams2.setMargins(0, 4, 0, 4);
                lineView2.setLayoutParams(lineParams2);
                lineView2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
                tableLayout.addView(lineView);
                tableLayout.addView(lineView2);

            } else {
                tableLayout.addView(lineView);
            }

            // This runs once per row. If benefitCount is 0 the loop never runs and noteView keeps
            // its previous text.
            noteView.setText(benefitsHeading);

        }
    }

    public final void bindPureTermPlan() {
        disclaimerText2 = getResources().getString(R.string.disclaimer);
        bonusRatesNote = getResources().getString(R.string.bonus_rates_as_per_declared_rates);
        // This plan fills five rows, so both benefit arrays need at least five entries.
        // bindGuaranteedPlan uses four.
        benefitCount = 5;
        benefitLabels[0] = "Sum Assured";
        benefitLabels[1] = "Bonus* (" + annualAmount + " X "+policyTerm + ")";
        benefitLabels[2] = "Final Addition Bonus* (" + fabRate + " per 1000 SA)";
        benefitLabels[3] =  getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = "Total Premium Paid";
        // String.valueOf on a null Long yields the text "null" rather than throwing.
        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(bonusAmount2);
        // The trailing newline matches the maturity value row of bindGuaranteedPlan, which also
        // ends in "\n".
        benefitValues[3] = "0\n";
        benefitValues[4] = String.valueOf(totalPremiumPaid);
        howPlanText1 = getString(R.string.how_plan_1_822, insuredFirstName,insuredLastName,annualPremium3,policyTerm);
        howPlanText2 = getString(R.string.how_plan_2_822);
        howPlanText3 = getString(R.string.how_plan_3_822,sumAssured2);
        howPlanText4 = getString(R.string.how_plan_4_822);
        howPlanText5 = getString(R.string.how_plan_5_822);
        premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for " + policyTerm + " years.";
        survivalBenefitText = "As Anmol Jeevan is a pure term plan, no maturity amount shall be available";
        extraLine1 = "after the term of the policy";
        maturityIntroText = "Insurance coverage equal to the sum assured of the plan (Rs. " + sumAssured2 + ")";
        expectedMaturityText = "shall be available during the term of the plan";
        coverageText1 = "No additional accidental insurance coverage is available during the";
        coverageText2 = "term of the policy.";
        loanText1 = "Loan and surrender facility is also not available. ";
        loanText2 = "";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_914);

        // policyTerm2 is an Integer and is unboxed here, so a null value throws
        // NullPointerException.
        int ageEnd = (age + policyTerm2);
        // This is a pure term plan, so maturity and returns are fixed at zero. sumAssuredText
        // below therefore shows the formatted zero.
        maturityAmount = 0L;
        totalReturns = 0L;
        ageLabel = getString(R.string.age) + " " + age;
        ageHeader = "";
        ageDescription = getString(R.string.age) + " " + ageEnd;


        sumAssuredText = amountFormat.format(maturityAmount);
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, annualPremium3, new StringBuilder().append(currencySymbol));
        premiumRangeText = CalcHelper.appendFormattedLong(amountFormat, sumAssured2, new StringBuilder("("));

        // Label offsets scaled to the illustration size
        ageFactor = (420 * bonusBasis) / 1000 + 420;
        bonusAmount22 = (210 * bonusBasis) / 1000 + 210;
        bonusAmount3 = (280  * bonusBasis) / 1000 + 280;
        bonusAmount42 = (120 * bonusBasis) / 1000 + 120;

        // These are per-mille fractions of baseSumAssured2, e.g. 1000 gives 100, 825, 830, 290 and
        // 370. The multiplication is in int, so values above about 2.58 million overflow at the
        // 830 factor.
        int firstColumn = (baseSumAssured2 *100) / 1000;
        coverAmount1 = (baseSumAssured2 *825) / 1000;
        coverAmount2 = (baseSumAssured2 *830) / 1000;
        coverAmount3 =  (baseSumAssured2 *290) / 1000;
        columnCount =  (baseSumAssured2 * 370) / 1000;


        styleTextView(textSize, firstColumn, ageFactor, age1Text);
        styleTextView(textSize, coverAmount1, ageFactor, ageView);
        styleTextView(textSize, coverAmount2, bonusAmount22, sumAssuredView);
        styleTextView(textSize, coverAmount3, bonusAmount3, premiumText);
        styleTextView(textSize, columnCount, bonusAmount42, benefitText);


    }

    public final void bindGuaranteedPlan(boolean isPortrait, ConstraintSet painter, ConstraintLayout rootLayout) {
        disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting " +
                "rules applicable. Benefit calculations shown in the app are guaranteed as per plan conditions. The maturity " +
                "benefits shown include the applicable guaranteed additions for the plan. For more details on terms and " +
                "conditions please read the sales brochure carefully before concluding a sale.";
        benefitCount = 4;

        // The cast truncates toward zero. With sumAssured2 = 100000 and annualAmount = 5000 this
        // gives 125000 + 5000 = 130000.
        long initialCover = (long) (sumAssured2.longValue() * 1.25 + annualAmount.longValue());
        // maturityBase and returnsBase are built from the same inputs, so maturityAmount and
        // totalReturns come from identical arguments. Unboxing throws NullPointerException if
        // bonusAmount or sumAssured2 is null.
        long maturityBase = bonusAmount + sumAssured2.longValue();
        maturityAmount = ReportFormHelper.addLongs(bonusAmount2,maturityBase);
        long returnsBase = bonusAmount + sumAssured2.longValue();
        totalReturns = ReportFormHelper.addLongs(bonusAmount2,returnsBase);
        benefitLabels[0] = getString(R.string.sum_assured);
        benefitLabels[1] = "Guaranteed Additions (" + annualAmount + " X "+policyTerm+")";
        benefitLabels[2] = "Guaranteed maturity amount \n(" + getString(R.string.after) + " "+policyTerm + " "+getString(R.string.years) +")";
        benefitLabels[3] =  getString(R.string.total_premium_paid);
        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(maturityAmount) + "\n";
        benefitValues[3] = String.valueOf(totalPremiumPaid);
        bonusRatesNote = "Guaranteed Additions at the rate of "+"Rs 50 per thousand Sum Assured available for the entire term of the plan ";
        howPlanText1 = getResources().getString(R.string.how_plan_1_860,insuredFirstName,insuredLastName,annualPremium2,policyTerm2);
        howPlanText2 = getResources().getString(R.string.how_plan_2_860,policyTerm);
        howPlanText3 = getResources().getString(R.string.how_plan_3_860,maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_4_860);
        howPlanText5 = getResources().getString(R.string.how_plan_5_860);
        // The premium sentence reuses the first how-plan paragraph, which already names the
        // insured, the premium and the term.
        premiumSentence = howPlanText1;
        survivalBenefitText = "Maturity amount (Sum Assued + GA + expected LA) is paid at the end of the ";
        extraLine1 = "policy term of "+policyTerm + " " +getString(R.string.years);
        maturityIntroText = "Guaranteed maturity amount comes to ";
        expectedMaturityText = "Rs. " + maturityAmount + ".";
        coverageText1 = getString(R.string.pdf_normal_insurance_coverage_);
        coverageText2 = getString(R.string.during_the_term_of_the_policy);
        loanText1 = getString(R.string.pdf_loan_and_surrender_facility_);
        loanText2 = getString(R.string.pdf_full_year_premium_payment);

        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_860);

        // The age labels read as follows. ageHeader is the age after policyTerm2 years and
        // ageDescription the age after policyTerm years. In bindPureTermPlan ageHeader is empty
        // instead.
        int ageEnd = (age + policyTerm2);
        int ageMidEnd = (age + policyTerm);
        ageLabel = getString(R.string.age) + " " + age;
        ageHeader = getString(R.string.age) + " " + ageEnd;
        ageDescription = getString(R.string.age) + " " + ageMidEnd;

        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat,maturityAmount,new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat,annualPremium2,new StringBuilder(currencySymbol));
        // The upper cover adds one annualAmount per year after the first to initialCover. With the
        // numbers above and policyTerm 10: 5000 * 9 + 130000 = 175000.
        premiumRangeText = "(" + CalcHelper.appendFormattedLong(amountFormat,sumAssured2,new StringBuilder())+ " to " + CalcHelper.appendFormattedLong(amountFormat,(annualAmount * (policyTerm-1) + initialCover),new StringBuilder())+")";
        Log.d("mastReport", "Portrait:"+(isPortrait) + " Prem:" + premiumSummary + " Cover:"+premiumRangeText + " Mat:"+sumAssuredText);



        // Portrait and landscape place the same seven labels at different fractional positions.
        // Both branches must list the same ids.
        if(isPortrait){
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.68f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.95f, 0.57f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.3f);
        }else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.30f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.58f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.70f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.45f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.70f, 0.56f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.50f, 0.15f);
        }



        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        // The margins and text sizes set above are passed through painter before it is applied to
        // rootLayout. Keep those calls ahead of this line.
        painter.applyTo(rootLayout);

        age1Text.setText(ageLabel);
        age2Text.setText(ageHeader);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        // The third age slot is left blank for this plan.
        ageValueView3.setText("");


    }
}
