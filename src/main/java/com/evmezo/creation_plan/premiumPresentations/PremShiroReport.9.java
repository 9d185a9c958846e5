package com.evmezo.creation_plan.premiumPresentations;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import androidx.core.content.ContextCompat;


import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.github.mikephil.charting.charts.BarChart;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;


/**
 * Screen for the premium illustration report: year-wise benefit schedule, premium and benefit
 * tables, a premium-versus-returns bar chart, and menu actions that save, share or open the report
 * as a PDF.
 */
public class PremShiroReport extends AppCompatActivity {

    public final String TAG;

    // Plan profile storage
    public Boolean enabledFlag  ;

    public Long sumAssured, sumAssured3;
    public Long firstYearPremium, renewalPremium, balanceI;
    public String illustrationNote, clientName;

    public Double bonusFactor , loadingFactor ,addbRate, gstRate2;

    public int planCode, entryAge, textSize, chartValue, policyTerm, premiumTerm, riderTerm, fontScale;

    public File reportFile;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
            // Set report name as string

            String cleanIllustrationNote = illustrationNote.replaceAll("(?<!/)/(?!/)", "");

            StringBuilder reportNameBuilder = new StringBuilder();
            reportNameBuilder
                    .append("Report_")
                    .append(clientName)
                    .append("_")
                    .append(cleanIllustrationNote)
                    .append("_")
                    .append(planCode)
                    .append("_")
                    .append(policyTerm)
                    .append("_")
                    .append(premiumTerm)
                    .append("_Age_")
                    .append(entryAge)
                    .append("_SA_")
                    .append(sumAssured)
                    .append(".pdf");

            // For example "Report_Ravi_Note_945_20_15_Age_30_SA_500000.pdf". Every field is
            // appended as is, so a null client name appears as "null".
            String reportName3 = reportNameBuilder.toString() ;

            // Find the root of the external storage.
            String state = Environment.getExternalStorageState();

            // Set path for storage of the report
            if (Environment.MEDIA_MOUNTED.equals(state) && !isExternalStorageReadOnly()) {
                reportFile = new File(getExternalFilesDir("Reports"), reportName3);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Only enabled users get a report. Everyone else is sent to the purchase screen
            // instead.
            if ( enabledFlag  ){
                buildReport(2);
            }
            else{
                Intent myIntent = new Intent(this, PurchasePremium.class);
                this.startActivity(myIntent);
            }

        }
        if (id == R.id.bt_pdf_open) {
            // Now generate pdf report for open to be displayed in applicable app service

            String cleanIllustrationNote = illustrationNote.replaceAll("(?<!/)/(?!/)", "");
            Random random = new Random();
            // Gives a value from 1 to 100 so repeated opens don't reuse the same file name.
            int randomInt = random.nextInt(100) + 1;   // add random number to original filename

            // Set report name as string
            StringBuilder reportNameBuilder2 = new StringBuilder();
            reportNameBuilder2
                    .append("Report_")
                    .append(clientName)
                    .append("_")
                    .append(cleanIllustrationNote)
                    .append("_")
                    .append(planCode)
                    .append("_")
                    .append(policyTerm)
                    .append("_")
                    .append(premiumTerm)
                    .append("_Age_")
                    .append(entryAge)
                    .append("_SA_")
                    .append(sumAssured)
                    .append(randomInt)  // add random number to original filename
                    .append(".pdf");

            // The random number follows the sum assured with no separator: SA 500000 with random 7
            // gives "..._SA_5000007.pdf".
            String reportName3 = reportNameBuilder2.toString();

            // Find the root of the external storage.
            String state = Environment.getExternalStorageState();

            // Set path for storage of the report
            if (Environment.MEDIA_MOUNTED.equals(state) && !isExternalStorageReadOnly()) {
                reportFile = new File(getExternalFilesDir("Reports"), reportName3);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            if ( enabledFlag  ){
                buildReport(1);
            }
            else{
                Intent myIntent = new Intent(this, PurchasePremium.class);
                this.startActivity(myIntent);
            }

        }
        if (id == R.id.bt_profile_menu){
            Intent myIntent = new Intent(this, ProfileDataEntry.class);
            this.startActivity(myIntent);

        }
        if (id == R.id.bt_about_menu_data){
            Intent myIntent = new Intent(this, AboutActivity.class);
            this.startActivity(myIntent);

        }
        if (id == R.id.bt_plan_features_menu){
            IllustrationState.r_plan_no = 945;
            Intent myIntent = new Intent(this, PlanFeatures.class);
            this.startActivity(myIntent);

        }

        // These are separate ifs rather than else-ifs, so each id is checked. Going home clears
        // the uploaded image and date-of-birth state before the screen closes, so the next
        // illustration starts without them.
        if  (item.getItemId() == android.R.id.home){
            IllustrationState.r_imgUploaded = Boolean.FALSE ;
            IllustrationState.r_imgString = "" ;
            IllustrationState.r_dob_flag = false ;
            IllustrationState.r_dob = "" ;
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public Boolean hasRider ;
    public int rowCount;
    public TextView labelW  ;
    public String captionFive;

    /**
     * Premium table data. Index 0 is taken by the header row, so only indices 1 to 4 are read.
     */
    public final String[] labelsR;
    public final Long[] basicPremiums;
    public final Long[] bScaledPremiums;
    public final Long[] bScaledAdditions;

    /**
     * Year-indexed arrays. Year n is stored at index n, and index 0 belongs to the table header.
     * They must hold at least the number of years plus one entries.
     */
    public final int[] ages;
    public final int[] benefitYears;
    public final Long[] yearlyPremiums;
    public final Long[] cumulativePremiums;
    public final Long[] paidUpSumAssured;
    public final Long[] maturityBenefits;
    public final Long[] totalBenefits;
    public final Long[] cashInflows;
    public final Long[] firstSurvivalBenefits;
    public final Long[] secondSurvivalBenefits;
    public final Long[] guaranteedAdditions;
    public final Long[] interimAdditions;
    public final Long[] loyaltyAdditions;
    public final Long[] taxSaved;
    public final Long[] netPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] cashValues;
    public final Long[] loanValues;
    public final String[] benefitAmounts;
    public final String[] benefitLabels;

    /**
     * Fills the year-wise paid-up benefit schedule for the given number of years,
     * scaling the base amount by the share of years completed.
     */
    public final void computePaidUpBenefits(int years, Long baseAmount) {
        // Loyalty addition rate, applied per thousand of paid-up sum assured.
        int laRate = IllustrationState.r_laRate;
        // Declared outside the loop, so a deferred benefit computed in one year carries into the
        // totals of later years until it is recomputed.
        long firstDeferredBenefit = 0L;
        Long zero = 0L;
        long secondDeferredBenefit = 0L;
        // Runs for years 1 to years inclusive. With years equal to 0, nothing is filled.
        for (int year = 1; year < years + 1; year++) {
            benefitYears[year] = year;
            // Long division truncates. A base of 100000 over 20 years gives 15000 in year 3.
            Long paidUp = baseAmount * year / years;
            paidUpSumAssured[year] = paidUp;
            // The first year takes the first-year premium and each later year adds the renewal
            // premium. With 12000 then 11000, year 3 is 34000.
            if (year == 1) {
                cumulativePremiums[year] = firstYearPremium;
            } else {
                long previous = cumulativePremiums[year - 1];
                cumulativePremiums[year] = ReportFormHelper.sum(renewalPremium, previous);
            }
            // For the first five years, guaranteed additions are 50 per thousand of the full base
            // amount per year, e.g. 100000 in year 3 gives 15000. Interim and loyalty additions
            // stay zero.
            if (year < 6) {
                guaranteedAdditions[year] = CalcHelper.roundedRatio(baseAmount.longValue() * 50.0 * year, 1000.0);
                interimAdditions[year] = zero;
                loyaltyAdditions[year] = zero;
            } else {
                double earlyAdditions = ReportFormHelper.scaledAmount(baseAmount.longValue(), 50.0, 5.0, 1000.0);
                guaranteedAdditions[year] = Math.round(ReportFormHelper.scaleAndOffset(baseAmount.longValue() * 55.0, year - 5, 1000.0, earlyAdditions));
                // Integer division per thousand: a paid-up amount of 60000 at a rate of 40 gives
                // 2400.
                loyaltyAdditions[year] = paidUpSumAssured[year] * laRate / 1000L;
            }
            // With deferral, a deferred survival benefit is replaced by zero and its accumulated
            // amount is added to maturity and totals instead.
            boolean deferSB = IllustrationState.r_deferSB;
            if (deferSB) {
                if (IllustrationState.r_deferSB_1) {
                    firstSurvivalBenefits[year] = zero;
                    firstDeferredBenefit = computeDeferredBenefit(4, (long) (paidUpSumAssured[year].longValue() * addbRate), IllustrationState.r_deferSB_rate);
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    long riderPart = Math.round(CommonUtils.scaledBenefit(addbRate, 2.0, 1.0, paidUpValue));
                    long additionsPart = guaranteedAdditions[year] + riderPart;
                    maturityBenefits[year] = loyaltyAdditions[year] + additionsPart + firstDeferredBenefit;
                } else {
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    firstSurvivalBenefits[year] = CalcHelper.scaledByRate(addbRate, paidUpValue);
                }
                if (IllustrationState.r_deferSB_2) {
                    secondSurvivalBenefits[year] = zero;
                    secondDeferredBenefit = computeDeferredBenefit(2, (long) (paidUpSumAssured[year].longValue() * addbRate), IllustrationState.r_deferSB_rate);
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    long riderPart = Math.round(CommonUtils.scaledBenefit(addbRate, 2.0, 1.0, paidUpValue));
                    long additionsPart = guaranteedAdditions[year] + riderPart;
                    maturityBenefits[year] = loyaltyAdditions[year] + additionsPart + secondDeferredBenefit;
                } else {
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    secondSurvivalBenefits[year] = CalcHelper.scaledByRate(addbRate, paidUpValue);
                }
                double paidUpValue = paidUpSumAssured[year].longValue();
                totalBenefits[year] = Math.round(CommonUtils.scaledBenefit(addbRate, 2.0, 1.0, paidUpValue) + guaranteedAdditions[year].longValue() + loyaltyAdditions[year].longValue()
                        + firstSurvivalBenefits[year].longValue() + secondSurvivalBenefits[year].longValue()) + firstDeferredBenefit + secondDeferredBenefit;
                // This last assignment is the maturity value kept for the year. It adds both
                // deferred amounts to loyalty, guaranteed additions and the rider part.
                double paidUpValue2 = paidUpSumAssured[year].longValue();
                long riderPart = Math.round(CommonUtils.scaledBenefit(addbRate, 2.0, 1.0, paidUpValue2));
                long additionsPart = guaranteedAdditions[year] + riderPart;
                maturityBenefits[year] = loyaltyAdditions[year] + additionsPart + secondDeferredBenefit + firstDeferredBenefit;
            } else {
                // Without deferral, both survival benefits receive the same amount.
                double paidUpValue = paidUpSumAssured[year].longValue();
                firstSurvivalBenefits[year] = secondSurvivalBenefits[year] = CalcHelper.scaledByRate(addbRate, paidUpValue);
                double paidUpValue2 = paidUpSumAssured[year].longValue();
                long riderPart = Math.round(CommonUtils.scaledBenefit(addbRate, 2.0, 1.0, paidUpValue2));
                long additionsPart = guaranteedAdditions[year] + riderPart;
                maturityBenefits[year] = ReportFormHelper.sum(loyaltyAdditions[year], additionsPart);
                double paidUpValue3 = paidUpSumAssured[year].longValue();
                totalBenefits[year] = CalcHelper.roundedSum(CommonUtils.scaledBenefit(addbRate, 2.0, 1.0, paidUpValue3) + guaranteedAdditions[year].longValue() + loyaltyAdditions[year].longValue()
                        + firstSurvivalBenefits[year].longValue(), secondSurvivalBenefits[year].longValue());
            }
            // Plan 948 shows no benefits in the first year
            if (planCode == 948 && year == 1) {
                // Only benefit columns are cleared. Cumulative premiums and additions for year 1
                // are kept.
                paidUpSumAssured[year] = zero;
                firstSurvivalBenefits[year] = zero;
                secondSurvivalBenefits[year] = zero;
                maturityBenefits[year] = zero;
                totalBenefits[year] = zero;
            }
        }
    }

    /**
     * Fills the five-row premium table: one header row and four rows from labelsR and the premium
     * arrays.
     */
    public final void populatePremiumTable() {

        Double applicableGST = gstRate2;

        // The rate is stored as a fraction and shown as a percentage, e.g. 0.05 shows as "5.0 %".
        // A null gstRate2 throws on unboxing.
        String  premiumAndServiceTax = getString(R.string.second_year_premium) + " (" + (applicableGST * 100.0 ) + " % " + getString(R.string.gst) + ")" ;
        labelW.setText(premiumAndServiceTax);
        TextView bScaledPremiumLabel, basicPremiumNLabel, bScaledAddsLabel, bScaledPremiumsLabel;


        TableLayout table = findViewById(R.id.pr_s_SYP_table);
        TableRow row;

        // Row and last label are declared outside the loop because the advance expression uses
        // them. The index moves only by the value addRowAndNext returns.
        for (int i = 0; i < 5; i = CommonUtils.addRowAndNext(row, bScaledPremiumsLabel, table, row, i, i, 1)) {   //yearly Rate items

            row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            bScaledAddsLabel = new TextView(this);
            // Premium cells use one size smaller than the benefit table text.
            bScaledAddsLabel.setTextSize(textSize - 1 );
            basicPremiumNLabel = new TextView(this);
            basicPremiumNLabel.setTextSize(textSize - 1 );
            bScaledPremiumLabel = new TextView(this);
            bScaledPremiumLabel.setTextSize(textSize - 1 );
            bScaledPremiumsLabel = new TextView(this);
            bScaledPremiumsLabel.setTextSize(textSize - 1 );

            // Set width based on scale factors
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, bScaledAddsLabel);
            CalcHelper.setProportionalWidth(fontScale, 250, 1000, basicPremiumNLabel);
            CalcHelper.setProportionalWidth(fontScale, 200, 1000, bScaledPremiumLabel);
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, bScaledPremiumsLabel);

            bScaledAddsLabel.setGravity(Gravity.CENTER);
            basicPremiumNLabel.setGravity(Gravity.CENTER);
            bScaledPremiumLabel.setGravity(Gravity.CENTER);
            bScaledPremiumsLabel.setGravity(Gravity.CENTER);

            // Row 0 is the header, with primary background, white text and column titles.
            if (i==0){
                basicPremiumNLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                bScaledAddsLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                bScaledPremiumLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                bScaledPremiumsLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);

                basicPremiumNLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                bScaledAddsLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                bScaledPremiumLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                bScaledPremiumsLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                basicPremiumNLabel.setText(R.string.mode_n);
                bScaledAddsLabel.setText(R.string.basic_n_premium);
                bScaledPremiumLabel.setText(R.string.gst_n);
                bScaledPremiumsLabel.setText(R.string.total_n_premium);
            } else{

                basicPremiumNLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_secondary);
                bScaledAddsLabel.setBackgroundResource(R.drawable.tv_custom_background);
                bScaledPremiumLabel.setBackgroundResource(R.drawable.tv_custom_background);
                bScaledPremiumsLabel.setBackgroundResource(R.drawable.tv_custom_background);

                basicPremiumNLabel.setTextColor(ContextCompat.getColor(this, R.color.premiumWhite));
                bScaledAddsLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                bScaledPremiumLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                bScaledPremiumsLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                // Data rows read indices 1 to 4 of the premium arrays.
                basicPremiumNLabel.setText(String.valueOf(labelsR[i]));
                bScaledAddsLabel.setText(String.valueOf(basicPremiums[i]));
                bScaledPremiumLabel.setText(String.valueOf(bScaledPremiums[i]));
                bScaledPremiumsLabel.setText(String.valueOf(bScaledAdditions[i]));
            }
            ReportFormHelper.buildTableRow(row, 1, basicPremiumNLabel, bScaledAddsLabel, bScaledPremiumLabel);

        }
    }

    /**
     * Also overwrites riderTerm and loadingFactor from the illustration state as a side effect.
     * The return value is true only when the settlement reaches the minimum.
     */
    public final Boolean checkSettlementAmount() {
        boolean isValid = false;

        // Settlement year and rate from the illustration state
        riderTerm  =IllustrationState.r_settlement_year;
        loadingFactor = IllustrationState.r_settlement_rate;

        // Rate per thousand of sum assured: 2,000,000 at 30 gives 60000. A null sumAssured3 or
        // rate throws on unboxing.
        double settlementAmount = (double) ( sumAssured3 * loadingFactor) / 1000 ;

        // If the Final Settlement is less than the minimum settlement amount
        // Show warning and do not print the settlement results
        // Else show the report

        long settlementAmountInt = Math.round(settlementAmount);

        // The minimum is inclusive, so exactly 50000 passes. Below it, a toast is shown and false
        // is returned.
        if ( settlementAmountInt < 50000 ) {
            isValid = false;
            Toast.makeText(this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.", Toast.LENGTH_SHORT).show();
        } else{
            isValid = true;
        }
        return isValid;
    }

    /**
     * Populates a table with benefit data for various metrics such as age, premiums, cash value,
     * loan value, and more. It includes a header row and iterates dynamically through the data
     * to fill each row of the table.
     */
    public final void populateBenefitTable() {

        // Row 0 is the header and rows 1 to rowCount - 1 read the year-indexed arrays, which must
        // hold at least rowCount entries.
        TableLayout table = findViewById(R.id.pr_s_BenPaidUPTable);

        // Replaces textSize for this table and any table filled after it.
        textSize = IllustrationState.r_pixel;

        // Declared outside the loop because the advance expression hands them to addRowAndNext.
        TableRow row;
        TextView cumInflate;

        for (int i = 0; i < rowCount; i = CommonUtils.addRowAndNext(row, cumInflate, table, row, i, i, 1)) {
            row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            // Create the views for the current row
            TextView ageNField = new TextView(this);
            TextView annualPayUp = new TextView(this);
            TextView taxAmtYA = new TextView(this);
            TextView netPremium = new TextView(this);
            TextView normalYAPrem = new TextView(this);
            TextView accidentYAPrem = new TextView(this);
            cumInflate = new TextView(this);
            TextView svLv = new TextView(this);

            // Configure table styles and text properties
            setTextViewStyles(ageNField, annualPayUp, taxAmtYA, netPremium, normalYAPrem, accidentYAPrem, cumInflate, svLv);
            // Populate the header row
            if (i == 0) {
                setHeaderRow(ageNField, annualPayUp, taxAmtYA, netPremium, normalYAPrem, accidentYAPrem, cumInflate, svLv);
            } else {
                // Populate data rows
                setDataRow(i, ageNField, annualPayUp, taxAmtYA, netPremium, normalYAPrem, accidentYAPrem, cumInflate, svLv);
            }

            // These two calls take seven cells. The returns cell goes to the loop's advance step
            // instead.
            ReportFormHelper.buildTableRow(row, 1, ageNField, annualPayUp, taxAmtYA);
            CalcHelper.addFourViews(row, netPremium, normalYAPrem, accidentYAPrem, svLv);
        }
    }

    private void setTextViewStyles(TextView... views) {
        for (TextView tv : views) {
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setTextSize(textSize);
        }
    }

    /**
     * Method: setHeaderRow
     * Purpose: Sets up the header row of the table with specific widths, backgrounds, and labels.
     * Details:
     *      - Sets varying widths for the header cells based on specified scale factors.
     *      - Applies the same background to all header cells.
     *      - Labels the cells as "Age", "Yearly Prem", "Tax Saved", "Net Prem", etc.
     *      - Labels the last cell "Cash Value" or "Loan Value" based on the show SV flag.
     */
    private void setHeaderRow(TextView age, TextView yearlyPremium, TextView taxSaved, TextView netPremium,
                              TextView normalCoverage, TextView accidentCoverage, TextView returns, TextView cashValue) {
        // Set column widths based on predefined values
        CalcHelper.setProportionalWidth(fontScale, 80, 1000, age);
        CalcHelper.setProportionalWidth(fontScale, 170, 1000, yearlyPremium);
        CalcHelper.setProportionalWidth(fontScale, 230, 1000, taxSaved);
        CalcHelper.setProportionalWidth(fontScale, 170, 1000, netPremium);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, normalCoverage);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, accidentCoverage);
        CalcHelper.setProportionalWidth(fontScale, 175, 1000, returns);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, cashValue);

        // Set background resources
        for (TextView tv : new TextView[]{age, yearlyPremium, taxSaved, netPremium, normalCoverage, accidentCoverage, returns, cashValue}) {
            tv.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
        }

        // Set header text
        age.setText("Age\n ");
        yearlyPremium.setText("Yearly\nPrem");
        taxSaved.setText("Tax Saved \n(" + IllustrationState.r_tax_slab + " % Slab)");
        netPremium.setText("Net\nPrem");
        normalCoverage.setText("Normal\nCoverage");
        accidentCoverage.setText("Accident\nCoverage");
        returns.setText("Returns\n ");
        // Any flag value other than 1 shows loan value. setDataRow uses the same test, so the two
        // must change together.
        cashValue.setText(IllustrationState.r_showSV_flag == 1 ? "Cash\nValue" : "Loan\nValue");
    }

    /**
     * Method: setDataRow
     * Purpose: Populates a specific row of the table with calculated benefit data.
     * Details:
     *      - Applies the same background to all data cells.
     *      - Sets text color to a predefined color.
     *      - Displays age, yearly premium, tax saved, net premium, normal coverage, accident coverage, returns, and cash/loan value.
     *      - The last cell displays either the cash value or the loan value based on the show SV flag.
     */
    private void setDataRow(int index, TextView age, TextView yearlyPremium, TextView taxSaved, TextView netPremium,
                            TextView normalCoverage, TextView accidentCoverage, TextView returns, TextView cashValue) {
        for (TextView tv : new TextView[]{age, yearlyPremium, taxSaved, netPremium, normalCoverage, accidentCoverage, returns, cashValue}) {
            tv.setBackgroundResource(R.drawable.tv_custom_background);
            tv.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        }

        // Populate data cells with corresponding values
        age.setText(String.valueOf(ages[index]));
        yearlyPremium.setText(String.valueOf(yearlyPremiums[index]));
        taxSaved.setText(String.valueOf(this.taxSaved[index]));
        netPremium.setText(String.valueOf(netPremiums[index]));
        normalCoverage.setText(String.valueOf(normalCoverages[index]));
        accidentCoverage.setText(String.valueOf(accidentCoverages[index]));
        returns.setText(String.valueOf(cashInflows[index]));
        // Must match the header test above, or the column title and values disagree.
        cashValue.setText(IllustrationState.r_showSV_flag == 1 ? String.valueOf(cashValues[index]) : String.valueOf(loanValues[index]));
    }

    /**
     * Draws premium and returns bars per year, labelled by age.
     */
    public final void buildReturnsChart() {

        BarChart chart = findViewById(R.id.bar_s_chart1);

        // Check with the Tenure standing

        int graphLength1 = policyTerm ;
        // With a rider, the chart covers rider years beyond the policy term: a term of 20 with
        // rider term 5 gives 24.
        if ( hasRider ){
            graphLength1 = policyTerm + riderTerm - 1 ;
        }

        // Creating data for the Bar Chart
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Plots indices 1 to graphLength1 + 1. For a length of 24 that is 25 bars, so
        // yearlyPremiums and cashInflows need at least 26 entries.
        for (int i = 1; i < graphLength1 + 2; i++) {
            float x = i;
            values1.add(new BarEntry(x, yearlyPremiums[i].longValue()));
            values2.add(new BarEntry(x, cashInflows[i].longValue()));
        }

        // The legend quotes index 2, the second-year premium, as the recurring premium.
        BarDataSet set1 = new BarDataSet(values1, "Premium (Rs." + yearlyPremiums[2] + " for " + premiumTerm + " years)");
        BarDataSet set2 = new BarDataSet(values2, "Returns");
        set1.setDrawValues(false);
        set2.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        // Values for the Premium bar y-values color Shade
        int[] premiumColors = new int[1];
        // Premium bars take the template color at index 1 and returns bars the one at index 4. The
        // template array must have at least five entries.
        int[] templateColors = ColorTemplate.JOYFUL_COLORS;
        System.arraycopy(templateColors, 1, premiumColors, 0, 1);
        set1.setColors(premiumColors);
        int[] returnsColors = new int[1];
        System.arraycopy(templateColors, 4, returnsColors, 0, 1);
        set2.setColors(returnsColors);

        set1.setValueTextSize(8.0F);

        BarData data = new BarData(set1, set2);

        chart.getDescription().setText("(Premium Vs Returns)");
        chart.getDescription().setTextSize(12.0F);

        // Debug Width:chartW:master line to be enabled if required
        String message = "Width:" + chartValue;
        Log.d(TAG, message);

        // On wide charts, the description x position is half the width, so 1440 places it at 720.
        // Narrower charts use fixed values.
        if (chartValue > 1000) {
            chart.getDescription().setPosition(Math.round(chartValue * 1.0 / 2.0), 25.0F);
        } else {
            chart.getDescription().setPosition(270.0F, 15.0F);
        }

        // Enable drawing the markers
        chart.setDrawMarkers(true);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Create a list to store the bar labels
        ArrayList<String> bars = new ArrayList<>();

        // Label each bar with the age for that year
        for (int i = 0; i < graphLength1 + 2; i++) {
            bars.add(String.valueOf(entryAge + i));
        }

        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(bars));
        chart.getXAxis().setGranularityEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);

        chart.getXAxis().setLabelCount(set1.getEntryCount());

        // Setting the data of the chart to be drawn
        chart.setData(data);

    }
}
