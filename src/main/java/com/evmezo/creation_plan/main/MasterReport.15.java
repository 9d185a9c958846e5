package com.evmezo.creation_plan.main;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;


import androidx.constraintlayout.widget.ConstraintSet;

import app.util.ReportFormHelper;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;
import text.MessageFormatter;

/**
 * Activity that fills the illustration report for two plan variants. Everything is read from the
 * public fields, so format, the views, the arrays, age and policyTerm must be set before either
 * show method runs.
 */
public class MasterReport extends AppCompatActivity {
    public String insuredFirstName;
    public String insuredLastName;
    public String howPlanText1;
    public String howPlanText2;
    public String howPlanText3;
    public DecimalFormat format;
    public String howPlanText4;
    public String howPlanText5;
    public Long baseSumAssured;
    public Long baseBonus;
    public Long baseMaturity;
    public Long annualPremium2;
    public Long totalReturns;
    public Long maturityAmount;
    public TextView ageTextPR;
    public TextView ageTextPR2;
    public TextView ageValue;
    public TextView bText;
    public TextView pText;
    public Long annualPremium3;
    public TextView ageValue3;
    public TextView SA;
    public ImageView illustrationImage;
    public int age;
    public int policyTerm;
    public int bonusRate;
    public int baseBonusRate;
    public int fabRate;
    public int benefitCount;
    public Integer policyTerm2;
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
    public Long bonusAmount;
    public Long bonusAmount2;
    public Long annualAmount;
    public Long totalPremiumPaid;
    public String disclaimerText2;
    public int textSize;
    public final String currencySymbol;
    public Double adbRateLookup;
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public final String[] ageLabels;
    public String ageLabel;
    public String ageHeader;
    public String premiumSummary;
    public String premiumRangeText;
    public String sumAssuredText;
    public String ageDescription;
    public int reportType;
    public String bonusRatesNote;

    public final void showMinSumAssuredAlert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getString(R.string.min_sa_allowed,"2,00,000"));
        builder1.setTitle(R.string.alert);
        ReportFormHelper.showCancelableDialog(builder1, true);
    }


    // Picks the value pair by policy term: above 20 years, above 15 years, otherwise.
    public final void chooseLayoutOffsets(int long_bonus, int long_fab, int mid_bonus, int mid_fab, int short_bonus, int short_fab) {
        // Boundaries are strict: a term of 21 takes the first pair, 20 and 16 take the second, and
        // 15 or less takes the third. Each *_fab argument goes to baseBonusRate, and fabRate is
        // left unchanged.
        if (this.policyTerm > 20) {
            bonusRate = long_bonus;
            baseBonusRate = long_fab;
        } else if (this.policyTerm > 15) {
            bonusRate = mid_bonus;
            baseBonusRate = mid_fab;
        } else {
            bonusRate = short_bonus;
            baseBonusRate = short_fab;
        }
    }

    public final void showLoyaltyReport(boolean is936, ConstraintSet painter2, ConstraintLayout cl) {
        disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown includes guaranteed (Sum Assured) as well as non guaranteed (Loyalty additions) benefits. The maturity benefits shown include the expected loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";
        benefitCount = 4;
        bonusAmount = (long) CommonUtils.scaleRatio(adbRateLookup, sumAssured2, 100.0);
        // If any of these five inputs is null, the method returns and leaves the labels, texts and
        // views as they were.
        if (sumAssured2 == null || adbRateLookup == null || annualPremium2 == null || annualPremium3 == null || policyTerm2 == null) return;

        // This is the field array itself, not a copy. It must hold at least benefitCount (4)
        // entries.
        String[] labels = benefitLabels;
        labels[0] = "Sum Assured";
        labels[1] = "Loyalty Addition* ";
        labels[2] =  getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        labels[3] = "Total Premium Paid";

        String[] bonuses = benefitValues;
        bonuses[0] = String.valueOf(sumAssured2);
        bonuses[1] = String.valueOf(bonusAmount);
        // Evaluated left to right, so the two Longs are added before the string is appended. For
        // example, 200000 + 50000 gives "250000\n". This value is not passed through format,
        // unlike the other report.
        bonuses[2] = sumAssured2+ bonusAmount + "\n";
        bonuses[3] = String.valueOf(totalPremiumPaid);

        bonusRatesNote = "*Expected loyalty addition rates shown and can vary based on the experiences of the corporation ";

        //Some calculations
        int sumAssuredAtMaturity = age + policyTerm2;

        // In this variant the maturity amount and total returns are the same sum: the loyalty
        // addition plus the sum assured.
        maturityAmount = ReportFormHelper.addLongs ( bonusAmount, sumAssured2);
        totalReturns = ReportFormHelper.addLongs (bonusAmount, sumAssured2);

        // Report Paragraph & Picture
        howPlanText1 = getResources().getString(R.string.how_plan_1_944, insuredFirstName, insuredLastName, annualPremium3,policyTerm2);
        howPlanText2 = getResources().getString(R.string.how_plan_2_944, policyTerm);
        howPlanText3 = getResources().getString(R.string.how_plan_3_944, maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_4_944);
        howPlanText5 = getResources().getString(R.string.how_plan_5_944);

        premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
        survivalBenefitText = "Maturity amount (SA + Loyalty Addition) is paid at the end of the policy term";
        extraLine1 = " of " + policyTerm + " years.";
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
        expectedMaturityText = "around Rs. " + maturityAmount + ".";
        coverageText1 = "Normal Insurance coverage and accidental insurance coverage ";
        coverageText2 = "is available during the term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";

        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_914);

        ageLabel = getString(R.string.age) + ' ' + age;
        ageDescription = getString(R.string.age) + ' ' + sumAssuredAtMaturity;
        sumAssuredText = currencySymbol + format.format(sumAssured2 + bonusAmount);
        premiumSummary = MessageFormatter.builder(currencySymbol).append( format.format(annualPremium2)).toString();
        premiumRangeText = "(" + format.format(sumAssured2) + " to " + format.format(sumAssured2+ bonusAmount)  + ")";

        // Both branches place the same seven ids and differ only in the numbers, so a new overlay
        // label needs an entry in each branch.
        if (is936) {
            setConstraints(painter2, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraints(painter2, R.id.tv_s_pr_img_age2, 0.68f, 0.67f);
            setConstraints(painter2, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraints(painter2, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraints(painter2, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraints(painter2, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
            setConstraints(painter2, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
        } else {
            setConstraints(painter2, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraints(painter2, R.id.tv_s_pr_img_age2, 0.58f, 0.68f);
            setConstraints(painter2, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraints(painter2, R.id.tv_s_pr_img_premium, 0.38f, 0.46f);
            setConstraints(painter2, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraints(painter2, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraints(painter2, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);
        }
        //Set sizes
        ageTextPR.setTextSize(textSize);
        ageTextPR2.setTextSize(textSize);
        ageValue.setTextSize(textSize);
        ageValue3.setTextSize(textSize);
        bText.setTextSize(textSize);
        pText.setTextSize(textSize);
        SA.setTextSize(textSize);

        // All placements above are made on painter2 before it is applied to cl here.
        painter2.applyTo(cl); //Apply constraints to the layout
        //Update data
        ageTextPR.setText(ageLabel);
        // Set to empty so text from an earlier report in the same views does not remain. This
        // variant shows only two ages.
        ageTextPR2.setText("");
        ageValue.setText(ageDescription);
        pText.setText(sumAssuredText);
        bText.setText(premiumRangeText);
        SA.setText(premiumSummary);
        ageValue3.setText("");
    }

    /**
     * Handles creation plan report view for 936
     */
    public final void showBonusReport(boolean isFour2, ConstraintSet op, ConstraintLayout cl) {
        // Must match the five entries written into benefitLabels and benefitValues below.
        benefitCount = 5;
        // Only the two premiums decide between drawing the report and going back to data entry.
        if (annualPremium2 != null && annualPremium3 != null) {

            // Calculations
            int sumAssuredAtMaturity = age + policyTerm2;
            // Missing amounts become zero so the sums and format calls below get numbers. The
            // zeros stay in the fields after this method.
            if (sumAssured2==null)  sumAssured2 = 0L;
            if (bonusAmount==null)  bonusAmount = 0L;
            if (bonusAmount2==null) bonusAmount2 = 0L;

            // For example, a sum assured of 200000, a bonus of 80000 and a FAB of 20000 give
            // 300000.
            maturityAmount=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
            totalReturns=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);


            String[] labels = benefitLabels;
            labels[0] =  getString(R.string.sum_assured) ;
            labels[1] = getString(R.string.maturity_label_bonus, annualAmount, policyTerm) ;
            labels[2] = getString(R.string.maturity_label_fab, fabRate);

            labels[3] =  getString(R.string.mat_amt_label, Integer.toString(policyTerm) );
            labels[4] = getString(R.string.total_premium_paid);

            String[] bonuses = benefitValues;
            bonuses[0] =  format.format(sumAssured2);
            bonuses[1] =  format.format(bonusAmount) ;
            // Entries 2 and 3 end with a newline, while entries 0, 1 and 4 do not.
            bonuses[2] =  format.format(bonusAmount2) + "\n";
            bonuses[3] =  format.format(maturityAmount) + "\n";
            bonuses[4] =  format.format(totalPremiumPaid);

            bonusRatesNote = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";

            illustrationImage.setVisibility(View.VISIBLE);
            illustrationImage.setImageResource(R.drawable.img_936);

            howPlanText1 = getResources().getString(R.string.how_plan_1_936, insuredFirstName, insuredLastName, annualPremium3, policyTerm2,totalPremiumPaid);
            howPlanText2 = getResources().getString(R.string.how_plan_2_936, policyTerm);
            howPlanText3 = getResources().getString(R.string.how_plan_3_936, maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_936);
            howPlanText5 = getResources().getString(R.string.how_plan_5_936);

            premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
            survivalBenefitText = "Maturity amount (SA+Bonus+FAB) is paid after the policy term ";
            extraLine1 = " of " + policyTerm + " years.";
            maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
            expectedMaturityText = "around Rs. " + maturityAmount + ". ";
            coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverageText2 = "during the term of the policy.";
            loanText1 = "Loan and surrender facility is available after two years and at least two ";
            loanText2 = "full-year premium payment.";

            ageLabel = getString(R.string.age) + ' ' + age;
            ageHeader = getString(R.string.age) + ' ' + sumAssuredAtMaturity;
            ageDescription = getString(R.string.age) + ' ' + CalcHelper.appendSumToBuilder(new StringBuilder(), age, policyTerm);
            sumAssuredText = currencySymbol + format.format(maturityAmount);
            premiumSummary =  MessageFormatter.builder(currencySymbol).append( format.format(annualPremium2)).toString();
            // The lower bound is annualAmount plus the sum assured, and the upper bound is the
            // full maturity amount. For example, 200000 + 80000 gives "(280000 to 300000)" before
            // formatting.
            premiumRangeText = "(" + format.format(annualAmount + sumAssured2) + " to " + format.format(maturityAmount) + ")";

            if (isFour2) {
                setConstraints(op, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
                setConstraints(op, R.id.tv_s_pr_img_age2, 0.52f, 0.67f);
                setConstraints(op, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
                setConstraints(op, R.id.tv_s_pr_img_premium, 0.29f, 0.47f);
                setConstraints(op, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
                setConstraints(op, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
                setConstraints(op, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
            } else {
                setConstraints(op, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
                setConstraints(op, R.id.tv_s_pr_img_age2, 0.5f, 0.68f);
                setConstraints(op, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
                setConstraints(op, R.id.tv_s_pr_img_premium, 0.4f, 0.46f);
                setConstraints(op, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
                setConstraints(op, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
                setConstraints(op, R.id.tv_s_pr_img_cover1, 0.45f, 0.19f);
            }

            //Set sizes
            ageTextPR.setTextSize(textSize);
            ageTextPR2.setTextSize(textSize);
            ageValue.setTextSize(textSize);
            ageValue3.setTextSize(textSize);
            bText.setTextSize(textSize);
            pText.setTextSize(textSize);
            SA.setTextSize(textSize);

            op.applyTo(cl);
                //Set content based on resource into views
            ageTextPR.setText(ageLabel);
            // Unlike the loyalty report, the second age label is filled here with the age at the
            // end of the term.
            ageTextPR2.setText(ageHeader);
            ageValue.setText(ageDescription);
            pText.setText(sumAssuredText);
            bText.setText(premiumRangeText); //(SA to maturity range)
            SA.setText(premiumSummary);
            ageValue3.setText("");


        } else {
            // Without both premiums, data entry is opened instead. This activity is not finished
            // here, so it stays on the back stack.
            Intent mr = new Intent(MasterReport.this, MasterDataEntry.class);
            startActivity(mr);
        }
    }
}
