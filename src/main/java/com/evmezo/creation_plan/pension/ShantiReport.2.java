package com.evmezo.creation_plan.pension;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;
import app.databinding.ActivityShantiReportBinding;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.util.HashMap;

/**
 * This activity computes and shows the Shanti pension illustration and writes its PDF tables. The
 * yearly arrays are indexed from 1, with index 0 left unused or used as the header row.
 */
public class ShantiReport extends AppCompatActivity {
    public Long maxSumAssured;
    public ActivityShantiReportBinding binding;
    public Long calcPremium;
    public Long deferredPremium;
    public int age;
    public int currentAge;
    public int defermentYears;
    public Double growthRate;
    public Double cessRate;
    public int cellWidthUnit;
    public int textSize;
    public int defermentRowCount;
    public Long[] annuityAmounts;
    public final Long[] bonusAmounts;
    public final Double[] interestPercents;
    public final String[] ageLabels;
    public final String[] ageDescriptions;
    public final Long[] ageAmounts;
    public final Double[] ageRates;
    public final Long[] agePremiums;
    public final Long[] ageSurrenders;
    public final Long[] ageTaxes;
    public final int[] ageColumn;
    public final Long[] basePremiums;
    public final Long[] cumulativePremiums;
    public final Long[] accumulatedValues;
    public final Long[] cashValueColumn;
    public final Long[] deferralTotals;
    public final Long[] deferralRates;
    public final Long[] deferralCosts;
    public final Long[] deferralTaxes;

    public final void calculateRebates() {
        // Calculate rebates for each year
        int maxSaYear = Math.max(age, currentAge);
        // Rebate years stop at age 80: graYear is 81 minus the higher of age and currentAge,
        // capped at 13, so the loop covers at most 12 years. A higher age of 75 gives years 1 to
        // 5; 80 or more gives none.
        int graYear = 81 - maxSaYear;
        if (graYear > 12) {
            graYear = 13;
        }

        for (int i = 1; i < graYear; i++) {

            double rebateCommisionPer;
            // The commission part (0.15% of the year's rate) applies only when r_policyHolder is
            // set.
            if (IllustrationState.r_policyHolder) {
                rebateCommisionPer = IllustrationState.r_shanti_deferred_rate[i] * 0.0015;
            } else {
                rebateCommisionPer = 0;
            }
            double rebatePercent = tieredRebateRate(i, maxSumAssured);
            Long totAmount = CalcHelper.roundQuotient((IllustrationState.r_shanti_deferred_rate[i] + rebatePercent + rebateCommisionPer) * maxSumAssured, 1000D);

            ageAmounts[i] = totAmount;
            // This gives a percentage of calcPremium to two decimals: 6000 on a 100000 premium
            // gives 600 / 100 = 6.0, shown as "6.0 %".
            ageRates[i] = Math.round(totAmount * 10000L / (calcPremium * 1D)) / 100D;
            ageLabels[i] = ageRates[i] + " %";
            // The three figures differ only in factor and divisor: 0.98/2000, 0.97/4000 and
            // 0.96/12000.
            agePremiums[i] = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_shanti_deferred_rate[i].doubleValue() + rebatePercent + rebateCommisionPer, maxSumAssured, 0.98, 2000.0));
            ageSurrenders[i] = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_shanti_deferred_rate[i].doubleValue() + rebatePercent + rebateCommisionPer, maxSumAssured, 0.97, 4000.0));
            ageTaxes[i] = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_shanti_deferred_rate[i].doubleValue() + rebatePercent + rebateCommisionPer, maxSumAssured, 0.96, 12000.0));
            ageDescriptions[i] = CalcHelper.concatIntString(i, " years");

            Log.d("yShantiRep", "Yearly Rebate2:" + i + ":" + rebateCommisionPer);
        }

        Log.d("d_shanti", "Rate:" + interestPercents[1]);
    }



    public final void buildBenefitTable(Long[] returns, Long premium, int age, int annuityOption, int defermentYears, boolean isSingle, int premPeriod) {
        binding.tvSBenefitTableHead.setVisibility(View.VISIBLE);

        Long totalPrem = isSingle ? premium : premium * premPeriod;
        // This is true only for options 1 and 8, which use defermentYears as the row count; every
        // other option uses 101.
        int rowEntries = annuityOption == 1 || annuityOption >= 8 && annuityOption == 8 ? defermentYears : 101;
        Double[] gsv28Array = new Double[16]
                , ssvFactor100Array = new Double[rowEntries]
                , ssvCFIX = new Double[101]
                ;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(ShantiReport.this);
        databaseAccess.open();
        // Without an open database there are no factors to read, so the screen returns to data
        // entry and stops here.
        if (!databaseAccess.isDatabaseOpen()) {
            Toast.makeText(ShantiReport.this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(ShantiReport.this, MasterDataEntry.class);
            startActivity(intent);
            finish();
            return;
        }

        double factor2 = 0.0;
        String uniKey = annuityOption < 10 ? "gsv_872_1_to_9" : "gsv_872_10_to_11";
        String keyRow = "T" + defermentYears;
        String keyOption = "T" + annuityOption;
        String ssvUniKey = annuityOption == 1 ? "ssv_872_factor_1_1" : (annuityOption < 8 ? "ssv_872_factor_1_2_to_7" : (annuityOption == 8 ? "ssv_872_factor_1_8" : (annuityOption == 9 ? "ssv_872_factor_1_9" : "ssv_872_factor_1_10_11")));

        try {
            //GSV Details
            gsv28Array = databaseAccess.getUniversalArray(uniKey, keyRow, "Year", 1, 15);

            //FACTOR
            ssvFactor100Array = databaseAccess.getUniversalArray(ssvUniKey, keyRow, "Year", 1, rowEntries - 1);

            //Factor2 from ssv_872_factor_2
            factor2 = databaseAccess.get_universal_tp("ssv_872_factor_2", String.valueOf(age), "Age", keyOption);

            Log.d("d_shanti", "TotPrem:" + totalPrem + " Factor2:" + factor2);
            for (int i = 1; i < rowEntries; i++) {
                Log.d("d_shanti", "ssv_f_1:" + i + " " + ssvFactor100Array[i]);
            }
            for (int i = 1; i < 101; i++) {
                // The factors are copied into a fixed 101-slot array so the yearly loop can index
                // by year for any option. Years at or past rowEntries read 0.
                ssvCFIX[i] = i >= rowEntries ? 0D : ssvFactor100Array[i].doubleValue();
            }

            for (int i = 1; i < 16; i++) {
                Log.d("d_shanti", "gsv:" + i + " " + gsv28Array[i]);
            }
        } catch (Exception exception) {

            Toast.makeText(ShantiReport.this, "Check values entered!!", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(ShantiReport.this, MasterDataEntry.class);
            startActivity(intent);
            finish();

        } finally {
            // The database is closed whether the lookups succeeded or threw.
            databaseAccess.close();
        }

        // Rows run from i1 = 1 to 101 - age, covering ages age to 100, and row 0 is left for the
        // header. With age 60 that is 41 rows. age must be at least 1, since ssvCFIX only reaches
        // index 100.
        int tbLength = 102 - age;
        for (int i1 = 1; i1 < tbLength; i1++) {

            ageColumn[i1] = i1 == 1 ? age : ageColumn[i1 - 1] + 1;

            if (i1 == 1) {
                // The year-one premium carries a 1.8% loading when single (100000 gives 101800)
                // and growthRate otherwise. cumulativePremiums starts at 105% of the running
                // total.
                basePremiums[i1] = isSingle ? Math.round(premium * 1.018) : Math.round(premium * (growthRate + 1D));
                accumulatedValues[i1] = basePremiums[i1];
                deferralCosts[i1] = CalcHelper.roundScaledBoxed(gsv28Array[i1], premium);
                deferralTotals[i1] = 0L;
                deferralRates[i1] = 0L;
                cumulativePremiums[i1] = CalcHelper.roundProduct(accumulatedValues[i1], 1.05);
            } else if (i1 < premPeriod + 1) {
                basePremiums[i1] = CalcHelper.roundScaledSum(cessRate, 1D, premium);

                accumulatedValues[i1] = ReportFormHelper.addLongs(basePremiums[i1], accumulatedValues[i1 - 1]);
                deferralCosts[i1] = CalcHelper.roundScaledBoxed(gsv28Array[i1], 1L * premium * i1);

                deferralRates[i1] = 0L;
                cumulativePremiums[i1] = CalcHelper.roundProduct(accumulatedValues[i1], 1.05);
            } else {
                basePremiums[i1] = 0L;
                accumulatedValues[i1] = accumulatedValues[i1 - 1];
                // Single-premium plans show no return until deferment ends; regular plans show
                // returns[1] in every year after the premium period.
                if (isSingle) {
                    if (i1 > defermentYears) {
                        deferralRates[i1] = returns[1];
                    } else {
                        deferralRates[i1] = 0L;
                    }
                } else {
                    deferralRates[i1] = returns[1];
                }

                if (i1 < defermentYears + 1 && (annuityOption == 10 || annuityOption == 11)) {
                    deferralCosts[i1] = CalcHelper.roundScaledBoxed(gsv28Array[i1], premium);
                    CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(i1, "gsv_single:", " "), deferralCosts[i1], "d_shanti");
                } else {
                    deferralCosts[i1] = 0L;
                }

                // i1 + age is one more than the age shown in ageColumn[i1]. With age 60 the option
                // 3 and 4 step fires at i1 = 16, the row displayed as age 75, and every age check
                // below has the same offset.
                if (annuityOption == 3 && (i1 + age) == 76) {
                    // Options 4 and 6 add total premium (premium × premPeriod) to the return once,
                    // in a single year; options 3 and 5 go through productShareSum instead.
                    deferralRates[i1] = (long) Math.round(ReportFormHelper.scaleAndOffset(premium, premPeriod, 2L, deferralRates[i1]));
                }
                if (annuityOption == 4 && (i1 + age) == 76) {
                    deferralRates[i1] = (long) Math.round(premium * premPeriod + deferralRates[i1]);
                }
                if (annuityOption == 5 && (i1 + age) == 81) {
                    deferralRates[i1] = (long) Math.round(ReportFormHelper.scaleAndOffset(premium, premPeriod, 2L, deferralRates[i1]));
                }
                if (annuityOption == 6 && (i1 + age) == 81) {
                    deferralRates[i1] = (long) Math.round(premium * premPeriod + deferralRates[i1]);
                }
                // Option 7 adds 5% of total premium to the return each year while i1 + age is 77
                // to 96. With premium 100000 and premPeriod 1 that is 5000 extra per year.
                if (annuityOption == 7 && (i1 + age) > 76 && (i1 + age) < 97) {
                    deferralRates[i1] = CalcHelper.roundSum(premium * premPeriod * 0.05D, deferralRates[i1]);
                }
                if (annuityOption == 1) {
                    cumulativePremiums[i1] = 0L;
                } else if (i1 < premPeriod + 1) {
                    cumulativePremiums[i1] = premium * i1;
                } else {
                    cumulativePremiums[i1] = premium * premPeriod;
                }

                // From i1 + age = 76 on, options 3 and 4 take half or all of total premium off the
                // cover; options 5 and 6 do the same from 81.
                if (annuityOption == 3 && (i1 + age) >= 76) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - (premium * premPeriod) / 2;
                }
                if (annuityOption == 4 && (i1 + age) >= 76) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - premium * premPeriod;
                }
                if (annuityOption == 5 && (i1 + age) >= 81) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - (premium * premPeriod) / 2;
                }
                if (annuityOption == 6 && (i1 + age) >= 81) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - premium * premPeriod;
                }
                // Option 7 cover drops by 5% of total premium for each year counted from i1 + age
                // = 76. At 80 that is 5 shares, or 125000 on a 500000 total. From 96 on the row
                // repeats the previous one, so the reduction stops at 20 shares.
                if (annuityOption == 7) {
                    if ((i1 + age) >= 76) {
                        if ((i1 + age) < 96) {
                            double next = (premium * premPeriod) * 0.05;
                            int i2 = (i1 + age);
                            cumulativePremiums[i1] = (long) (cumulativePremiums[i1] - next * (i2 - 75));
                        } else {
                            cumulativePremiums[i1] = cumulativePremiums[i1 - 1];
                        }
                    }
                }
            }

            // After the premium period the surrender value scales the full totalPrem. Inside it
            // the amount is i1 × premium / premPeriod, so year 2 of 5 with premium 100000 uses
            // 40000.
            if (i1 > premPeriod) {
                deferralTaxes[i1] = CalcHelper.roundScaledSum(ssvCFIX[i1], factor2, totalPrem);
            } else {
                double second = (i1 * premium * 1D) / premPeriod;
                deferralTaxes[i1] = CalcHelper.roundScaledSum(ssvCFIX[i1], factor2, second);
            }

            // The same amounts taken off the cover are taken off the surrender value, floored at
            // zero.
            if (annuityOption == 3 && (i1 + age) >= 76) {
                deferralTaxes[i1] = deferralTaxes[i1] - (premium * premPeriod) / 2;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            if (annuityOption == 4 && (i1 + age) >= 76) {
                deferralTaxes[i1] = deferralTaxes[i1] - premium * premPeriod;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            if (annuityOption == 5 && (i1 + age) >= 81) {
                deferralTaxes[i1] = deferralTaxes[i1] - (premium * premPeriod) / 2;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            if (annuityOption == 6 && (i1 + age) >= 81) {
                deferralTaxes[i1] = deferralTaxes[i1] - premium * premPeriod;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            // Unlike the cover, this deduction keeps growing past 95; the floor keeps it from
            // going negative.
            if (annuityOption == 7) {
                if ((i1 + age) >= 76) {
                    double next = (premium * premPeriod) * 0.05;
                    int i2 = (i1 + age);
                    deferralTaxes[i1] = (long) (deferralTaxes[i1] - next * (i2 - 75));
                    deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
                }
            }
            // Cash value is the larger of the GSV and SSV figures for the year.
            cashValueColumn[i1] = CalcHelper.maxValue(deferralCosts[i1], deferralTaxes[i1]);

            // This runs on every pass but only touches year 1: whenever premPeriod is not 1, the
            // first-year cash value is shown as 0.
            if (premPeriod != 1) {
                cashValueColumn[1] = 0L;
            }

            if (i1 > rowEntries) {
                cashValueColumn[i1] = 0L;
            }

            // Loan value is 80% of cash value, and after deferment it is also capped at 5.25 times
            // returns[1]. Cash 1000000 and returns[1] 60000 give min(800000, 315000) = 315000.
            // This also overwrites the 0 set for year 1.
            if (i1 > defermentYears) {
                deferralTotals[i1] = Math.min(Math.round(cashValueColumn[i1] * 0.8), Math.round(returns[1] * 5.25));
            } else {
                deferralTotals[i1] = CalcHelper.roundProduct(cashValueColumn[i1], 0.8);
            }

        }


        //Create Visual Table Content
        for (int outerIndex = 0; outerIndex < tbLength; outerIndex++) {
            final TableRow tableRow = new TableRow(ShantiReport.this);
            final TableRow.LayoutParams llp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(llp);

            TextView col1, col2, col3, col4, col5, col6, col7;

            col1 = new TextView(ShantiReport.this);

            col2 = new TextView(ShantiReport.this);

            col3 = new TextView(ShantiReport.this);
            col4 = new TextView(ShantiReport.this);

            col5 = new TextView(ShantiReport.this);
            col6 = new TextView(ShantiReport.this);

            col7 = new TextView(ShantiReport.this);

            col1.setTextSize(textSize - 1);
            col2.setTextSize(textSize - 1);
            col3.setTextSize(textSize - 1);
            col4.setTextSize(textSize - 1);

            col5.setTextSize(textSize - 1);
            col6.setTextSize(textSize - 1);
            col7.setTextSize(textSize - 1);

            col1.setGravity(Gravity.CENTER_HORIZONTAL);
            col2.setGravity(Gravity.CENTER_HORIZONTAL);
            col3.setGravity(Gravity.CENTER_HORIZONTAL);
            col4.setGravity(Gravity.CENTER_HORIZONTAL);

            col5.setGravity(Gravity.CENTER_HORIZONTAL);
            col6.setGravity(Gravity.CENTER_HORIZONTAL);
            col7.setGravity(Gravity.CENTER_HORIZONTAL);

            CalcHelper.setProportionalWidth(cellWidthUnit, 80, 1000, col1);
            CalcHelper.setProportionalWidth(cellWidthUnit, 200, 1000, col2);
            CalcHelper.setProportionalWidth(cellWidthUnit, 210, 1000, col3);
            CalcHelper.setProportionalWidth(cellWidthUnit, 170, 1000, col4);
            CalcHelper.setProportionalWidth(cellWidthUnit, 210, 1000, col5);
            CalcHelper.setProportionalWidth(cellWidthUnit, 185, 1000, col6);
            CalcHelper.setProportionalWidth(cellWidthUnit, 210, 1000, col7);

            if (outerIndex == 0) {
                col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                col5.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col6.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col7.setBackgroundResource(R.drawable.tv_newcol_tinted);

                col1.setText("Age\n ");
                col2.setText("Premium\n");
                col3.setText("Cum\nPremium");
                col4.setText("Returns\n");
                col5.setText("Normal\nCover");
                col6.setText("Loan\nValue");
                col7.setText("Cash\nValue");
            } else {
                col1.setBackgroundResource(R.drawable.tv_custom_background);
                col2.setBackgroundResource(R.drawable.tv_custom_background);
                col3.setBackgroundResource(R.drawable.tv_custom_background);
                col4.setBackgroundResource(R.drawable.tv_custom_background);

                col5.setBackgroundResource(R.drawable.tv_custom_background);
                col6.setBackgroundResource(R.drawable.tv_custom_background);
                col7.setBackgroundResource(R.drawable.tv_custom_background);

                // The headings do not match the array names: Cum Premium shows accumulatedValues,
                // Returns shows deferralRates, Normal Cover shows cumulativePremiums, Loan Value
                // shows deferralTotals and Cash Value shows cashValueColumn.
                col1.setText(String.valueOf(ageColumn[outerIndex]));
                col2.setText(String.valueOf(basePremiums[outerIndex]));
                col3.setText(String.valueOf(accumulatedValues[outerIndex]));
                col4.setText(String.valueOf(deferralRates[outerIndex]));
                col5.setText(String.valueOf(cumulativePremiums[outerIndex]));
                col6.setText(String.valueOf(deferralTotals[outerIndex]));
                col7.setText(String.valueOf(cashValueColumn[outerIndex]));
            }

            // Views are added as col1, col2, col3, col5 and then col4, col6, col7, so on screen
            // Normal Cover comes before Returns.
            CalcHelper.addFourViews(tableRow, col1, col2, col3, col5);
            CalcHelper.addThreeViews(tableRow, col4, col6, col7);

            binding.shantiBenefitTable.addView(tableRow, outerIndex);
        }

        binding.tvIncomeStartDisclaimer.setVisibility(View.VISIBLE);
        String msg = "Note: All payments including Annuity Payments shall be paid at the end of the respective annuity instalment period.";
        binding.tvIncomeStartDisclaimer.setText(msg);
    }



    public final void addYearlyPensionTable(HashMap yearWiseTableValue, Font tableHeaderFont, Font cellTextFont, BaseColor bgColor, Document document) {
        try {
            PdfPTable pdfPTable = new PdfPTable(new float[]{2F, 2F, 2F});
            pdfPTable.setWidthPercentage(100F);

            //create table
            int PDI = 0;

            // Index 0 only writes the header and never a "0 Year" row. A data row needs an "<i>
            // Year" key in the map, and rows stop once r_defPeriodArrayLength have been printed.
            // Each value must be a String[] with pension at [0] and interest at [1].
            for (int i = 0; i < defermentRowCount; i++) {
                String yearKey = (i) + " Year";
                if (i == 0) {
                    PdfPCell defCell = new PdfPCell(new Phrase(new Chunk("Deferment Year", tableHeaderFont)));
                    defCell.setBackgroundColor(bgColor);
                    defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(defCell);

                    defCell = new PdfPCell(new Phrase(new Chunk("Yearly Pension", tableHeaderFont)));
                    defCell.setBackgroundColor(bgColor);
                    defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(defCell);

                    defCell = new PdfPCell(new Phrase(new Chunk("Interest per Annum", tableHeaderFont)));
                    defCell.setBackgroundColor(bgColor);
                    defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(defCell);


                    // This repeats the header row on every PDF page the table spans.
                    pdfPTable.setHeaderRows(1);
                } else if (yearWiseTableValue.containsKey(yearKey) && PDI < IllustrationState.r_defPeriodArrayLength) {

                    String[] annuityValue = (String[]) yearWiseTableValue.get(yearKey);

                    PdfPCell cell;
                    cell = new PdfPCell(new Phrase(yearKey, cellTextFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(cell);
                    //pension
                    cell = new PdfPCell(new Phrase(annuityValue[0], cellTextFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(cell);
                    //interest rate
                    cell = new PdfPCell(new Phrase(annuityValue[1], cellTextFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(cell);
                    PDI++;
                }
            }
            document.add(pdfPTable);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    //CREATE ANNUITIES TABLE INSIDE A PDF
    public final void addAnnuityOptionTable(HashMap annuityMap, Font tableHeaderColor, Font cellTextFont, BaseColor bgColor, Document document) {
        try {
            PdfPTable pdfPTable = new PdfPTable(new float[]{2F, 2F, 2F});
            pdfPTable.setWidthPercentage(100F);

            //create table
            PdfPCell defCell = new PdfPCell(new Phrase("Annuity Option", tableHeaderColor));
            defCell.setBackgroundColor(bgColor);
            defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.addCell(defCell);

            defCell = new PdfPCell(new Phrase("Yearly Pension", tableHeaderColor));
            defCell.setBackgroundColor(bgColor);
            defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.addCell(defCell);

            defCell = new PdfPCell(new Phrase("Interest Per Annum", tableHeaderColor));
            defCell.setBackgroundColor(bgColor);
            defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.addCell(defCell);

            for (int i = 0; i <= 7; i++) {
                String annuityOptionKey = "Annuity Option " + i;
                if (annuityMap.containsKey(annuityOptionKey)) {
                    String[] annuityValue = (String[]) annuityMap.get(annuityOptionKey);
                    // Option 0 is always shown; the others depend on the age limit of their group
                    boolean condition = i == 0 || (i == 1 || i == 2 || i == 8 || i == 9 ? IllustrationState.r_age <= 80 - defermentYears
                            : i == 5 || i == 6 || i == 7 ? IllustrationState.r_age <= 70 - defermentYears
                            : (i == 3 || i == 4) && IllustrationState.r_age <= 65 - defermentYears);
                    // With defermentYears 5 and r_age 62, options 1, 2 and 5 to 7 pass (62 ≤ 75
                    // and 62 ≤ 65), while options 3 and 4 do not (62 > 60). Options whose key is
                    // missing from the map are skipped.
                    if (condition) {//Mapping PDR Annuity Value
                        PdfPCell cell;
                        cell = new PdfPCell(new Phrase(annuityOptionKey, cellTextFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfPTable.addCell(cell);
                        //pension
                        cell = new PdfPCell(new Phrase(annuityValue[0], cellTextFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfPTable.addCell(cell);
                        //interest rate
                        cell = new PdfPCell(new Phrase(annuityValue[1], cellTextFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfPTable.addCell(cell);
                    }
                }


            }
            document.add(pdfPTable);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }
}
