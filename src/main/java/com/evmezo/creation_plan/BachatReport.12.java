package com.evmezo.creation_plan;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DatabaseAccess;
import app.util.ReportFormHelper;

import app.plan.listeners.CustPdfBinding;

import logging.LogUtil;
import java.text.DecimalFormat;

public class BachatReport extends AppCompatActivity {

    public String premiumSummary;
    public String extraNote;
    public String flexibilityText;
    public String coverageText;
    public String loanText;
    public boolean settlementApplied;
    public DecimalFormat moneyFormat;
    public Long benefitAmount;
    public int age;
    public int policyTerm;
    public int planIndex;
    public TextView premiumSummaryView;
    public TextView howPlanText2;
    public TextView flexibilityView;
    public TextView coverageView;
    public int rowCount2;
    public TextView howPlanText5;
    public long totalReturns;
    public long totalPremium;
    public long maturityBenefit;

    // premium amounts per payment mode
    public Long premium;
    public Long halfYearlyPremium;
    public Long quarterlyPremium;
    public Long monthlyPremium;
    public Long annualPremium;
    public Double absaFactor;
    public Long bonusBase2;
    public Long bonusBase3;
    public Long annualPremium2;
    public ImageView benefitImage;
    public Long totalPremium2;
    public TextView ageStartView;
    public Long accrualBenefit2;
    public TextView subtitleView;
    public Long accrualBenefit3;
    public TextView ageEndView;
    public Long accrualBenefit4;
    public TextView sumAssuredRangeView;
    public Long reserveBenefit1;
    public Double settlementRate;
    public TextView imgMaturityText;
    public Long reserveBenefit2;
    public Long reserveBenefit3;
    public TextView annualPremiumView;
    public Long reserveBenefit4;
    public Long annualPremium3;
    public Long accrualBenefit5;
    public String customerName;
    public Long accrualBenefit6;
    public String insurerName;
    public int layoutScale = 1000;
    public int rowCount = 0;
    public int textSize = IllustrationState.r_pixel;
    public int adjustmentIndex = 0;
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
    public String yearNote;
    public String ageLabelOne;
    public String ageLabelTwo;
    public String benefitPatternLabel4;
    public String benefitPatternHeading;
    public String returnsLabel;
    public String ageLabelThree;
    public Double loyaltyFactor;

    //Gst variables
    public Double gstRate;
    public Double secondYearGstRate;

    public final String[] benefitNames;
    public final String[] benefitAmounts;
    public final int[] policyYears;
    public final Long[] yearlyPremiums;
    public final Long[] guaranteedAdditions;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] returnAmounts;
    public final Long[] gsvValues;
    public final Long[] loyaltyColumn;
    public final Long[] surrenderValues;
    public final Long[] cashValueColumn;
    public final Long[] basicPremiums;
    public final Long[] firstYearGstAmounts;
    public final Long[] totalPremiums;
    public final Long[] basicPremiumsAlt;
    public final Long[] bonusTable;
    public final Long[] accrualRows;

    /**
     * Fills the premium, summary and year-by-year tables. Every array written here is indexed from
     * 1, so each must have at least rowCount slots, and slots 1 to 4 are needed for the four
     * payment modes.
     */
    public final void buildReport() {

        Long[] yearlyPremiumColumn = yearlyPremiums;

        Long[] guaranteedAdditionsColumn = guaranteedAdditions;

        Long[] normalCoverageColumn = normalCoverages;

        Long[] accidentBenefitColumn = accidentCoverages;

        Long[] returnColumn = returnAmounts;
        Long[] gsvColumn = gsvValues;
        Long[] loyaltyPointsColumn = loyaltyColumn;
        Long[] surrenderValueColumn = surrenderValues;
        Long[] cashBenefitColumn = cashValueColumn;
        fillReportHeader();

        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();

        // The tabular premium is looked up by entry age and a "T"+term column. The same value is
        // stored in both loyaltyFactor and IllustrationState.r_tp.
        loyaltyFactor = IllustrationState.r_tp = db.get_universal_tp("table_868", String.valueOf(IllustrationState.r_age), "Age", "T" + IllustrationState.r_term);
        Log.d("BimaDiamond", "TP:" + IllustrationState.r_tp + " SA:" + IllustrationState.r_sa + " Death SA:" + IllustrationState.r_deathSA);
        Log.d("BimaDiamond", "Plan:" + IllustrationState.r_plan_no + ", Age:" + IllustrationState.r_age + " ,Term:" + IllustrationState.r_term + " SA:" + IllustrationState.r_sa + " TP:" + loyaltyFactor);

        // here show plan specific details
        IllustrationState.r_plan_feature = db.getPlanFeatures(planIndex, true);
        IllustrationState.r_plan_label = db.getPlanFeatures(planIndex, false);
        IllustrationState.r_ssv = db.getSsvArray(868, IllustrationState.r_term, IllustrationState.r_ppt);
        IllustrationState.r_gsv = db.getGsvArray("gsv_868", 868, IllustrationState.r_term, IllustrationState.r_ppt);
        // Every lookup for this report must happen between open() and this close().
        db.close();

        double tabularPremium = loyaltyFactor;
        long sumAssured = IllustrationState.r_sa;
        long accidentSumAssured = IllustrationState.r_ab_sa;
        int planTermYears = IllustrationState.r_term;
        int ppt = IllustrationState.r_ppt;
        LogUtil.appendAndLog(new StringBuilder("tp:").append(tabularPremium).append(" SA:").append(sumAssured).append(" Absa")
                .append(accidentSumAssured).append(" Term:"), planTermYears, "Azad");
        // Accident-rider rate per thousand of accident sum assured. It is set only for terms 15 to
        // 19; every other term, shorter or longer, falls to 1.40.
        switch (planTermYears) {
            case 15: {
                absaFactor = 1.80;
                break;
            }
            case 16: {
                absaFactor = 1.65;
                break;
            }
            case 17: {
                absaFactor = 1.60;
                break;
            }
            case 18: {
                absaFactor = 1.50;
                break;
            }
            case 19: {
                absaFactor = 1.45;
                break;
            }
            default: {
                absaFactor = 1.40;
                break;
            }
        }
        // rebate per thousand sum assured
        double dis;
        // Only a sum assured of exactly 500000 gets 2.0. Any other amount above 399000, including
        // amounts above 500000, gets 1.5. For example, 400000 gives 1.5 and 350000 gives 0.5.
        if (sumAssured == 500000L)
            dis = 2.0;
        else if (sumAssured > 399000L)
            dis = 1.5;
        else if (sumAssured > 299000L)
            dis = 0.5;
        else
            dis = 0.0;
        double saAmount = sumAssured;
        // Each mode uses its own loading on the tabular premium: 0.98 yearly, 0.99 half-yearly and
        // the full rate for quarterly and monthly. With tp 50, SA 300000 and rebate 0.5, yearly is
        // (49 - 0.5) * 300 = 14550 and half-yearly is (49.5 - 0.5) * 150 = 7350.
        premium = CalcHelper.roundQuotient((0.98 * tabularPremium - dis) * saAmount, 1000.0);

        halfYearlyPremium = CustPdfBinding.roundPrem((0.99 * tabularPremium - dis) * saAmount / 2000.0);
        double netPremiumTotal = (tabularPremium - dis) * saAmount;
        // Quarterly and monthly share one net total. With the numbers above it is 49.5 * 300000 =
        // 14850000, giving 3712.5 quarterly and 1237.5 monthly before rounding.
        quarterlyPremium = CalcHelper.roundQuotient(netPremiumTotal, 4000.0);
        monthlyPremium = CalcHelper.roundQuotient(netPremiumTotal, 12000.0);
        // The rider premium is rounded separately for each mode and then added. With a factor of
        // 1.40 and an accident SA of 100000, that adds 140, 70, 35 and 12.
        if (IllustrationState.r_abdb_rider_flag == 1) {
            double riderSum = accidentSumAssured;
            premium = Math.round(absaFactor.doubleValue() * riderSum / 1000.0) + premium;
            halfYearlyPremium = Math.round(absaFactor.doubleValue() * riderSum / 2000.0) + halfYearlyPremium;
            quarterlyPremium = Math.round(absaFactor.doubleValue() * riderSum / 4000.0) + quarterlyPremium;
            monthlyPremium = Math.round(absaFactor.doubleValue() * riderSum / 12000.0) + monthlyPremium;
        }

        //yearly
        annualPremium = CalcHelper.roundProduct(gstRate, premium.doubleValue());
        bonusBase2 = CalcHelper.roundProduct(gstRate, halfYearlyPremium.doubleValue());
        bonusBase3 = CalcHelper.roundProduct(gstRate, quarterlyPremium.doubleValue());
        annualPremium2 = CalcHelper.roundProduct(gstRate, monthlyPremium.doubleValue());

        totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium.doubleValue());
        accrualBenefit2 = CalcHelper.roundScaledSum(gstRate, 1.0, halfYearlyPremium.doubleValue());

        accrualBenefit3 = CalcHelper.roundScaledSum(gstRate, 1.0, quarterlyPremium.doubleValue());

        accrualBenefit4 = CalcHelper.roundScaledSum(gstRate, 1.0, monthlyPremium.doubleValue());


        reserveBenefit1 = CalcHelper.roundProduct(secondYearGstRate, premium.doubleValue());
        reserveBenefit2 = CalcHelper.roundProduct(secondYearGstRate, halfYearlyPremium.doubleValue());
        reserveBenefit3 = CalcHelper.roundProduct(secondYearGstRate, quarterlyPremium.doubleValue());
        reserveBenefit4 = CalcHelper.roundProduct(secondYearGstRate, monthlyPremium.doubleValue());

        annualPremium3 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, premium.doubleValue());//yearly
        accrualBenefit5 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, halfYearlyPremium.doubleValue());//half yearly
        accrualBenefit6 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, quarterlyPremium.doubleValue());//quarterly
        Long accrualBenefit7 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, monthlyPremium.doubleValue());//monthly


        // Slot 1 is yearly, 2 half-yearly, 3 quarterly and 4 monthly in every mode table. Slot 0
        // is not written here.
        basicPremiums[1] = premium;
        basicPremiums[2] = halfYearlyPremium;
        basicPremiums[3] = quarterlyPremium;
        basicPremiums[4] = monthlyPremium;


        firstYearGstAmounts[1] = annualPremium;
        firstYearGstAmounts[2] = bonusBase2;
        firstYearGstAmounts[3] = bonusBase3;
        firstYearGstAmounts[4] = annualPremium2;


        totalPremiums[1] = totalPremium2;
        totalPremiums[2] = accrualBenefit2;
        totalPremiums[3] = accrualBenefit3;
        totalPremiums[4] = accrualBenefit4;


        basicPremiumsAlt[1] = premium;
        basicPremiumsAlt[2] = halfYearlyPremium;
        basicPremiumsAlt[3] = quarterlyPremium;
        basicPremiumsAlt[4] = monthlyPremium;


        bonusTable[1] = reserveBenefit1;
        bonusTable[2] = reserveBenefit2;
        bonusTable[3] = reserveBenefit3;
        bonusTable[4] = reserveBenefit4;


        accrualRows[1] = annualPremium3;      //yearly
        accrualRows[2] = accrualBenefit5;     //half yearly
        accrualRows[3] = accrualBenefit6;     //quarterly
        accrualRows[4] = accrualBenefit7;     //monthly


        // Must run after all six mode tables above are filled.
        populatePremiumTables();

        // first year premium plus the remaining years at the second-year rate
        totalReturns = totalPremium2 + annualPremium3 * (ppt - 1);

        Long sumAssuredValue = IllustrationState.r_sa;
        int term = IllustrationState.r_term;
        int premiumTerm = IllustrationState.r_ppt;

        // The maturity benefit here is the sum assured itself, with no additions.
        maturityBenefit = sumAssuredValue;

        // Must equal the number of entries written into benefitNames and benefitAmounts below.
        rowCount2 = 5;

        benefitNames[0] = "Sum Assured";
        benefitNames[1] = "Term of Plan";
        benefitNames[2] = "Premium payment Period";
        benefitNames[3] = "Maturity Benefit";
        benefitNames[4] = "Total Premium Paid";

        benefitAmounts[0] = moneyFormat.format(sumAssuredValue);
        benefitAmounts[1] = CalcHelper.concatIntString(term, " Years");
        benefitAmounts[2] = CalcHelper.concatIntString(premiumTerm, " Years");
        benefitAmounts[3] = moneyFormat.format(sumAssuredValue);
        benefitAmounts[4] = moneyFormat.format(totalReturns);

        TableLayout bachatTable = findViewById(R.id.maturity_bachat_table);

        // summary rows
        for (int s = 0; s < rowCount2; s++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView labelCell = new TextView(this);
            TextView valueCell = new TextView(this);
            labelCell.setTextSize(textSize);
            valueCell.setTextSize(textSize);
            // Widths are per thousand of layoutScale, so the label takes 700 and the value 310
            // when the scale is 1000.
            CalcHelper.setProportionalWidth(layoutScale, 700, 1000, labelCell);
            CalcHelper.setProportionalWidth(layoutScale, 310, 1000, valueCell);
            labelCell.setPadding(10, 5, 10, 5);
            valueCell.setPadding(10, 5, 10, 5);
            labelCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(valueCell, R.drawable.tv_custom_background, this, R.color.premiumBlue, labelCell);
            labelCell.setText(benefitNames[s]);
            valueCell.setText(benefitAmounts[s]);
            labelCell.setGravity(Gravity.START);
            valueCell.setGravity(Gravity.END);
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(labelCell, lp);
            row.addView(valueCell, lp);
            // Inserting at index s places the summary rows first, ahead of any rows the table
            // already holds.
            bachatTable.addView(row, s);
        }
        totalPremium = IllustrationState.r_sa;

        // settlementApplied is assigned only inside this branch. When the flag is not 1, it keeps
        // whatever value it already had.
        if (IllustrationState.r_settlement_flag == 1) {
            benefitAmount = maturityBenefit;
            settlementApplied = isSettlementAllowed();
            Log.d("BimaDiamond", "SettlementOK:" + settlementApplied);
            if (settlementApplied) {
                populateSettlementTable();
            }

        }
        // header image and layout adjustments
        benefitImage.setVisibility(View.VISIBLE);
        benefitImage.setImageResource(R.drawable.img_868);

        RelativeLayout.LayoutParams maturityBenefitImageParams = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        maturityBenefitImageParams.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(maturityBenefitImageParams);

        TextView maturityBenefitText = imgMaturityText;
        RelativeLayout.LayoutParams maturityBenefitTextParams = (RelativeLayout.LayoutParams)
                maturityBenefitText.getLayoutParams();
        RelativeLayout.LayoutParams ageStartLabelParams = (RelativeLayout.LayoutParams) ageStartView.getLayoutParams();
        RelativeLayout.LayoutParams ageMiddleLabelParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
        RelativeLayout.LayoutParams ageEndLabelParams = (RelativeLayout.LayoutParams) ageEndView.getLayoutParams();
        RelativeLayout.LayoutParams greetingTextParams = (RelativeLayout.LayoutParams) sumAssuredRangeView.getLayoutParams();
        RelativeLayout.LayoutParams premiumTextParams = (RelativeLayout.LayoutParams) annualPremiumView.getLayoutParams();

        ageStartView.setTextSize(textSize - 2);
        subtitleView.setTextSize(textSize - 2);
        ageEndView.setTextSize(textSize - 2);

        sumAssuredRangeView.setTextSize(textSize - 2);
        annualPremiumView.setTextSize(textSize - 2);
        maturityBenefitText.setTextSize(textSize - 2);
        int marginDimen = CommonUtils.scaleAndOffset(adjustmentIndex, 260, 1000, 260);
        int dp30 = CommonUtils.scaleAndOffset(adjustmentIndex, 420, 1000, 420);
        int dp38 = CommonUtils.scaleAndOffset(adjustmentIndex, 300, 1000, 300);
        int dp45 = CommonUtils.scaleAndOffset(adjustmentIndex, 170, 1000, 170);

        int rangeEnd = age + policyTerm;

        benefitAmount = maturityBenefit;
        ageLabelOne = String.valueOf(getString(R.string.age) + " " + age);
        ageLabelTwo = CalcHelper.appendSumToBuilder(new StringBuilder().append(getString(R.string.age)).append(" "), age,
                IllustrationState.r_ppt);
        ageLabelThree = String.valueOf(getString(R.string.age) + " " + rangeEnd);
        benefitPatternLabel4 = String.valueOf("Rs." + totalPremium2);
        benefitPatternHeading = CalcHelper.appendLongAndString(new StringBuilder("(").append(IllustrationState.r_sa).append(" to "),
                benefitAmount, ")");
        returnsLabel = "Rs.".concat(String.valueOf(benefitAmount));

        ageStartView.setText(getString(R.string.age) + " " + age);
        subtitleView.setText(getString(R.string.age) + " " + (age + IllustrationState.r_ppt));
        ageEndView.setText(getString(R.string.age) + " " + rangeEnd);
        annualPremiumView.setText(totalPremium2.toString());

        maturityBenefitText.setText(String.valueOf(maturityBenefit));
        sumAssuredRangeView.setText("(" + IllustrationState.r_sa + " to " + benefitAmount + ")");

        // Left margins are per thousand of layoutScale. At a scale of 1000 the maturity label sits
        // 840 px from the left.
        maturityBenefitTextParams.setMargins(layoutScale * 840 / 1000, marginDimen, 0, 0);
        maturityBenefitText.setLayoutParams(maturityBenefitTextParams);

        ageStartLabelParams.setMargins(layoutScale * 100 / 1000, dp30, 0, 0);
        ageStartView.setLayoutParams(ageStartLabelParams);

        ageMiddleLabelParams.setMargins(layoutScale * 490 / 1000, dp30, 0, 0);
        subtitleView.setLayoutParams(ageMiddleLabelParams);

        ageEndLabelParams.setMargins(layoutScale * 825 / 1000, dp30, 0, 0);
        ageEndView.setLayoutParams(ageEndLabelParams);

        premiumTextParams.setMargins(layoutScale * 310 / 1000, dp38, 0, 0);
        annualPremiumView.setLayoutParams(premiumTextParams);

        greetingTextParams.setMargins(layoutScale * 350 / 1000, dp45, 0, 0);
        sumAssuredRangeView.setLayoutParams(greetingTextParams);

        premiumSummary = insurerName + " " + customerName + " pays an amount of Rs. " + moneyFormat.format(totalPremium2) + " for " + IllustrationState.r_ppt + yearNote + ".";
        extraNote = "The term of the plan shall be " + IllustrationState.r_term + " years.";
        flexibilityText = "Maturity amount of Rs " + moneyFormat.format(IllustrationState.r_sa) + " shall be paid after the completion of " + IllustrationState.r_term + " years";

        coverageText = getString(R.string.normal_coverage_and_accident_);
        loanText = "Surrender facility available any time during the term of the plan provided two full year premiums are paid.";

        howPlanStep1 = premiumSummary;
        howPlanStep2 = extraNote;
        howPlanStep3 = " ";
        howPlanStep4 = "Maturity amount of Rs " + moneyFormat.format(IllustrationState.r_sa) + " shall be paid after";
        howPlanStep5 = "the completion of " + IllustrationState.r_term + " years";
        howPlanStep6 = getString(R.string.pdf_normal_insurance_coverage_);
        howPlanStep7 = getString(R.string.during_the_term_of_the_policy);
        howPlanStep8 = "Surrender facility available any time during the term of the plan";
        howPlanStep9 = " provided two full year premiums are already paid.";
        howPlanStep10 = " Tax Benefit available subject to conditions.";

        premiumSummaryView.setText(premiumSummary);
        howPlanText2.setText(extraNote);
        flexibilityView.setText(flexibilityText);
        coverageView.setText(coverageText);
        howPlanText5.setText(loanText);

        // per-year illustration rows
        long deathSum = IllustrationState.r_sa;
        long accidentCover = IllustrationState.r_ab_sa;
        int planTerm = IllustrationState.r_term;
        int premiumYears = IllustrationState.r_ppt;

        // Without settlement, rows run from 1 to planTerm + 1, the last row being maturity. With
        // settlement, rows run up to r_settlement_year + planTerm. For example, term 15 and
        // settlement year 5 give rows 1 to 20.
        if (settlementApplied) {
            rowCount = IllustrationState.r_settlement_year + planTerm + 1;
        }
        else {
            rowCount = planTerm + 2;
        }

        // Row i is policy year i; index 0 is never touched.
        for (int i = 1; i < rowCount; i++) {
            // Year 1 is charged at the first-year GST rate, and its surrender and return columns
            // are all zero.
            if (i == 1) {
                yearlyPremiumColumn[i] = totalPremium2;
                policyYears[i] = age;
                // Cover is the largest of 1.05 times the premiums paid, 7 yearly premiums, and the
                // sum assured. With a premium of 14550 and SA 300000, 7 * 14550 = 101850, so the
                // cover is 300000.
                long maxCover = Math.max((long) Math.max(premium.longValue() * i * 1.05, premium.longValue() * 7L),
                        deathSum);
                // Below age 8 there is no normal cover. Below 18 the accident cover only mirrors
                // the normal cover, with no rider amount added.
                if (age < 8)
                    normalCoverageColumn[i] = 0L;
                else
                    normalCoverageColumn[i] = maxCover;
                if (age < 18)
                    accidentBenefitColumn[i] = normalCoverageColumn[i];
                else
                    accidentBenefitColumn[i] = ReportFormHelper.addLongs(normalCoverageColumn[i], accidentCover);
                returnColumn[i] = 0L;
                gsvColumn[i] = 0L;
                loyaltyPointsColumn[i] = 0L;
                surrenderValueColumn[i] = 0L;
                cashBenefitColumn[i] = 0L;
                continue;
            }

            // Maturity row. With settlement it pays the first instalment, settlementRate per
            // thousand of benefitAmount; for example, 200 on 300000 gives 60000. Without
            // settlement it pays the whole maturity benefit.
            if (i == planTerm + 1) {
                yearlyPremiumColumn[i] = 0L;
                policyYears[i] = policyYears[i - 1] + 1;
                guaranteedAdditionsColumn[i] = 0L;
                normalCoverageColumn[i] = 0L;
                accidentBenefitColumn[i] = 0L;
                if (settlementApplied) {
                    returnColumn[i] = CalcHelper.roundQuotient(settlementRate * benefitAmount.longValue(), 1000.0);
                }
                else
                    returnColumn[i] = maturityBenefit;
                gsvColumn[i] = 0L;
                surrenderValueColumn[i] = 0L;
                cashBenefitColumn[i] = 0L;
                continue;
            }
            else if (i > planTerm + 1) {
                yearlyPremiumColumn[i] = 0L;
                policyYears[i] = policyYears[i - 1] + 1;
                guaranteedAdditionsColumn[i] = 0L;
                normalCoverageColumn[i] = 0L;
                accidentBenefitColumn[i] = 0L;
                returnColumn[i] = CalcHelper.roundQuotient(settlementRate * benefitAmount.longValue(), 1000.0);
                gsvColumn[i] = 0L;
                surrenderValueColumn[i] = 0L;
                cashBenefitColumn[i] = 0L;
                continue;
            }

            // policyYears holds the insured's age in each row, starting from the entry age in year
            // 1.
            policyYears[i] = policyYears[i - 1] + 1;
            returnColumn[i] = 0L;

            long insurableAmount;
            // After the premium-paying term, no premium is due, and both the cover and the GSV
            // base stay fixed at ppt years of the basic premium.
            if (i > premiumYears) {
                insurableAmount = (long) Math.max(premium * (long) premiumYears * 1.05, premium.longValue() * 7L);
                yearlyPremiumColumn[i] = 0L;
                double tempCal = premium * (long) premiumYears;
                // The GSV base is the basic premium without GST times the years paid. For example,
                // 14550 over 3 years gives a base of 43650.
                gsvColumn[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_gsv[i], tempCal, 100.0);
            }
            else {
                insurableAmount = (long) Math.max(premium * (long) i * 1.05, premium.longValue() * 7L);
                yearlyPremiumColumn[i] = annualPremium3;
                double tempCal = premium * (long) i;
                gsvColumn[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_gsv[i], tempCal, 100.0);
            }

            long maxCover = Math.max(insurableAmount, deathSum);
            // Only row 2 applies the under-8 check; later rows always get the full cover.
            if (i == 2 && policyYears[i] < 8)
                normalCoverageColumn[i] = 0L;
            else
                normalCoverageColumn[i] = maxCover;

            accidentBenefitColumn[i] = ReportFormHelper.addLongs(normalCoverageColumn[i], accidentCover);

            // The paid-up base is i / planTerm of the sum assured, divided by 100 before r_ssv[i]
            // is applied. For example, SA 300000, term 15 and year 5 give 1000.
            long tmpsv = CalcHelper.roundProduct(IllustrationState.r_ssv[i], i * deathSum * 1.0 / (planTerm * 100));
            loyaltyPointsColumn[i] = tmpsv;

            // The surrender value is the larger of the special and guaranteed values. The cash
            // column is 90% of it, so 20000 becomes 18000.
            long maxSurrender = Math.max(tmpsv, gsvColumn[i].longValue());
            surrenderValueColumn[i] = maxSurrender;
            cashBenefitColumn[i] = CalcHelper.roundProduct(maxSurrender, 0.9);
        }

        // Both calls run only after every year row is filled.
        populateBenefitTable();
        populateBenefitSummary();
    }

}
