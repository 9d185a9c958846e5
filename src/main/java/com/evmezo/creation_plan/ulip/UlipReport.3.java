package com.evmezo.creation_plan.ulip;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

/**
 * Activity that renders a ULIP illustration as three tables: benefits by policy year, first-year
 * (or single) premium by mode, and subsequent-year premium by mode. Data arrays are read from
 * index 1 because row 0 of each table is its header row.
 */
public class UlipReport extends AppCompatActivity {

    /**
     * Both must be set before buildBenefitTable2 runs. Together with the accidental-benefit flag,
     * age decides whether the extra column appears. policyTerm fixes the row count: 0 gives a
     * header-only table, and a negative value adds no rows at all.
     */
    public int age, policyTerm;

    // The page width, used to compute relative column widths.
    public int pageWidth;

    // Row count for the benefit table: the policy term plus the header row.
    public int benefitRowCount = 0;

    // Text size shared by every dynamically created cell.
    public int textSize = IllustrationState.r_pixel;

    /**
     * Like textSize above, this is copied from IllustrationState once, when the activity object is
     * created. A later change to the static value is not seen by these tables. Only the value 867
     * is tested, to relabel the accident column.
     */
    public int planNo = IllustrationState.r_plan_no;

    // Headings shown above the first-year and subsequent-year premium tables.
    public TextView firstPremiumLabel, subsequentPremiumLabel;

    // Yearly premium from which the mode-wise premiums are derived.
    public Long sumAssured;

    // Mode-wise values are kept from index 1; index 0 is the header row.
    public final Long[] firstYearGst,
            firstYearTotals, subsequentCharges,
            subsequentTotals, basicPremiums;

    /**
     * Mode names for the premium tables, read at indexes 1 to 4, or at 1 only for single premium.
     * buildSubsequentPremiumTable writes none of them and shows whatever the first-year build left
     * there.
     */
    public final String[] modeLabels;

    // Column values for the benefit table, one entry per row.
    public final Long[] benefitYearlyPremiums, benefitNormalCoverages,
            benefitGuaranteedAdditions, accidentCoverages, benefitMaxWithdrawals, annualCharges;
    /**
     * Each benefit array needs at least policyTerm + 1 entries; entry 0 is never read because row
     * 0 holds headers. A null entry in a boxed array prints as the text "null", since
     * String.valueOf then takes the Object overload.
     */
    public final int[]  policyYears;
    /**
     * NAV values are printed with plain String.valueOf, so a Double shows its full precision, for
     * example 12.3456789 rather than a rounded figure.
     */
    public final Double[]  benefitNavs;
    public final String[]  benefitSurrenderValues;

    // First-year GST rate as a fraction.
    public final Double baseRate = 0.00;

    // Subsequent-year GST rate as a fraction.
    public final Double subsequentGstRate = baseRate;
    /**
     * Builds the benefit table. If the accidental benefit applies and the age is above 17,
     * adds an accident coverage (or total units) column before the maximum partial
     * withdrawal column.
     */
    public final void buildBenefitTable2() {
        // For example, policyTerm 10 gives 11 rows: the header plus data read from indexes 1 to
        // 10.
        benefitRowCount = policyTerm + 1; // One extra row for the header.

        // The TableLayout to which all rows will be added.
        TableLayout benefitTable = findViewById(R.id.ulip_benefit_table);

        // Each row goes in with addView(row, counter), which inserts at that index rather than
        // appending. Rows keep their order only when the table starts empty; rows already present
        // end up after the new ones.
        for (int counter = 0; counter < benefitRowCount; counter++) {
            // Create a table row and add the cells.
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // This test gives the same result on every pass, so the header and all data rows take
            // the same branch and their column counts match. The extra column needs both the flag
            // at 1 and an age of at least 18; age 17 leaves it out.
            if (IllustrationState.r_ab_flag == 1 && age > 17) {
                // Create the table's cells.
                TextView ageCell = new TextView(this);
                TextView yearlyPremiumCell = new TextView(this);
                TextView totalChargesCell = new TextView(this);
                TextView guaranteedAdditionCell = new TextView(this);
                TextView navCell = new TextView(this);
                TextView normalCoverageCell = new TextView(this);
                TextView accidentCoverageCell = new TextView(this);
                TextView maxPartialWithdrawalCell = new TextView(this);
                TextView surrenderValueCell = new TextView(this);

                ageCell.setTextSize(textSize);
                yearlyPremiumCell.setTextSize(textSize);
                totalChargesCell.setTextSize(textSize);
                guaranteedAdditionCell.setTextSize(textSize);
                navCell.setTextSize(textSize);
                normalCoverageCell.setTextSize(textSize);
                accidentCoverageCell.setTextSize(textSize);
                maxPartialWithdrawalCell.setTextSize(textSize);
                surrenderValueCell.setTextSize(textSize);

                ageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                yearlyPremiumCell.setGravity(Gravity.CENTER_HORIZONTAL);
                totalChargesCell.setGravity(Gravity.CENTER_HORIZONTAL);
                guaranteedAdditionCell.setGravity(Gravity.CENTER_HORIZONTAL);
                navCell.setGravity(Gravity.CENTER_HORIZONTAL);
                normalCoverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                accidentCoverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                maxPartialWithdrawalCell.setGravity(Gravity.CENTER_HORIZONTAL);
                surrenderValueCell.setGravity(Gravity.CENTER_HORIZONTAL);

                // The first row holds the headers.
                if (counter == 0) {
                    // First set the column widths.
                    CalcHelper.setProportionalWidth(pageWidth, 70, 1000, ageCell);
                    // Widths are set only on the header cells. TableLayout sizes each column to
                    // its widest cell, so data rows follow these widths unless their text is
                    // wider. Units are thousandths of pageWidth.
                    CalcHelper.setProportionalWidth(pageWidth, 160, 1000, yearlyPremiumCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, totalChargesCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, guaranteedAdditionCell);
                    CalcHelper.setProportionalWidth(pageWidth, 115, 1000, navCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, normalCoverageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, accidentCoverageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, maxPartialWithdrawalCell);
                    CalcHelper.setProportionalWidth(pageWidth, 190, 1000, surrenderValueCell);

                    ageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    navCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    accidentCoverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    ageCell.setText("Age\n ");
                    yearlyPremiumCell.setText("Yearly\nPrem:");
                    totalChargesCell.setText("Total\nCharges");
                    guaranteedAdditionCell.setText("Guarant:\nAddition");
                    navCell.setText("NAV\n");
                    normalCoverageCell.setText("Normal\nCoverage ");
                    // Plan 867 changes only the heading; the column still shows the
                    // accidentCoverages values.
                    if (planNo == 867)
                        accidentCoverageCell.setText("Total\nUnits");
                    else
                        accidentCoverageCell.setText("Accident\nCoverage ");
                    maxPartialWithdrawalCell.setText("Max Partial\nWithdrawal");
                    surrenderValueCell.setText("Surrender\nValue");
                } else {
                    ageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_custom_background);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_custom_background);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_custom_background);
                    navCell.setBackgroundResource(R.drawable.tv_custom_background);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    accidentCoverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_custom_background);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_custom_background);

                    // The "Age" column is filled from policyYears, not from the age field.
                    ageCell.setText(String.valueOf(policyYears[counter]));
                    yearlyPremiumCell.setText(String.valueOf(benefitYearlyPremiums[counter]));
                    totalChargesCell.setText(String.valueOf(annualCharges[counter]));
                    guaranteedAdditionCell.setText(String.valueOf(benefitGuaranteedAdditions[counter]));
                    navCell.setText(String.valueOf(benefitNavs[counter]));
                    normalCoverageCell.setText(String.valueOf(benefitNormalCoverages[counter]));
                    accidentCoverageCell.setText(String.valueOf(accidentCoverages[counter]));
                    maxPartialWithdrawalCell.setText(String.valueOf(benefitMaxWithdrawals[counter]));
                    surrenderValueCell.setText(String.valueOf(benefitSurrenderValues[counter]));
                }

                // Cells are added left to right in the order of these calls, and that order must
                // match the headers set above. The accident cell goes in just before the
                // withdrawal cell.
                ReportFormHelper.buildTableRow(tableRow, 1,
                        ageCell, yearlyPremiumCell, totalChargesCell);
                CalcHelper.addFourViews(tableRow,
                        guaranteedAdditionCell, navCell, normalCoverageCell, accidentCoverageCell);
                tableRow.addView(maxPartialWithdrawalCell);
                tableRow.addView(surrenderValueCell);
            } else {
                // Create the table's cells.
                TextView ageCell = new TextView(this);
                TextView yearlyPremiumCell = new TextView(this);
                TextView totalChargesCell = new TextView(this);
                TextView guaranteedAdditionCell = new TextView(this);
                TextView navCell = new TextView(this);
                TextView normalCoverageCell = new TextView(this);
                // No accidental benefit coverage.
                new TextView(this);
                TextView maxPartialWithdrawalCell = new TextView(this);
                TextView surrenderValueCell = new TextView(this);

                ageCell.setTextSize(textSize);
                yearlyPremiumCell.setTextSize(textSize);
                totalChargesCell.setTextSize(textSize);
                guaranteedAdditionCell.setTextSize(textSize);
                navCell.setTextSize(textSize);
                normalCoverageCell.setTextSize(textSize);
                maxPartialWithdrawalCell.setTextSize(textSize);
                surrenderValueCell.setTextSize(textSize);

                ageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                yearlyPremiumCell.setGravity(Gravity.CENTER_HORIZONTAL);
                totalChargesCell.setGravity(Gravity.CENTER_HORIZONTAL);
                guaranteedAdditionCell.setGravity(Gravity.CENTER_HORIZONTAL);
                navCell.setGravity(Gravity.CENTER_HORIZONTAL);
                normalCoverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                maxPartialWithdrawalCell.setGravity(Gravity.CENTER_HORIZONTAL);
                surrenderValueCell.setGravity(Gravity.CENTER_HORIZONTAL);

                // The first row holds the headers.
                if (counter == 0) {
                    // First set the column widths.
                    CalcHelper.setProportionalWidth(pageWidth, 70, 1000, ageCell);
                    // This branch has no accident column, so its widths are the same list with
                    // that column's 180 entry dropped.
                    CalcHelper.setProportionalWidth(pageWidth, 160, 1000, yearlyPremiumCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, totalChargesCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, guaranteedAdditionCell);
                    CalcHelper.setProportionalWidth(pageWidth, 115, 1000, navCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, normalCoverageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, maxPartialWithdrawalCell);
                    CalcHelper.setProportionalWidth(pageWidth, 190, 1000, surrenderValueCell);

                    ageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    navCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    ageCell.setText("Age\n ");
                    yearlyPremiumCell.setText("Yearly\nPrem:");
                    totalChargesCell.setText("Total\nCharges");
                    guaranteedAdditionCell.setText("Guarant:\nAddition");
                    navCell.setText("NAV\n");
                    normalCoverageCell.setText("Normal\nCoverage ");
                    maxPartialWithdrawalCell.setText("Max Partial\nWithdrawal");
                    surrenderValueCell.setText("Surrender\nValue");
                } else {
                    ageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_custom_background);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_custom_background);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_custom_background);
                    navCell.setBackgroundResource(R.drawable.tv_custom_background);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_custom_background);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_custom_background);

                    ageCell.setText(String.valueOf(policyYears[counter]));
                    yearlyPremiumCell.setText(String.valueOf(benefitYearlyPremiums[counter]));
                    totalChargesCell.setText(String.valueOf(annualCharges[counter]));
                    guaranteedAdditionCell.setText(String.valueOf(benefitGuaranteedAdditions[counter]));
                    navCell.setText(String.valueOf(benefitNavs[counter]));
                    normalCoverageCell.setText(String.valueOf(benefitNormalCoverages[counter]));
                    maxPartialWithdrawalCell.setText(String.valueOf(benefitMaxWithdrawals[counter]));
                    surrenderValueCell.setText(String.valueOf(benefitSurrenderValues[counter]));
                }

                ReportFormHelper.buildTableRow(tableRow, 1,
                        ageCell, yearlyPremiumCell, totalChargesCell);
                // Without the accident column, the withdrawal cell moves into this four-cell call.
                // The order stays age, premium, charges, addition, NAV, normal coverage,
                // withdrawal, surrender.
                CalcHelper.addFourViews(tableRow,
                        guaranteedAdditionCell, navCell, normalCoverageCell, maxPartialWithdrawalCell);
                tableRow.addView(surrenderValueCell);
            }

            // Add the row at position counter (tableRows are added sequentially).
            benefitTable.addView(tableRow, counter);
        }
    }

    /** Populates the first-year premium table for each payment mode. */
    public final void buildPremiumTable() {
        // Establish the TableLayout and then make it visible.
        TableLayout premiumTable = findViewById(R.id.ulip_premium_table);
        // buildSinglePremiumTable fills the same ulip_premium_table and the same label, so running
        // both builders puts both sets of rows into one table under whichever label was set last.
        premiumTable.setVisibility(View.VISIBLE);
        firstPremiumLabel.setVisibility(View.VISIBLE);

        firstPremiumLabel.setText("First Year Premium");
        final Long zeroLong=0L;

        // Fill up the values in the appropriate arrays.
        modeLabels[1] = "Yearly";
        modeLabels[2] = "Half Yearly";
        modeLabels[3] = "Quarterly";
        modeLabels[4] = "Monthly";
        // The yearly mode takes sumAssured as it stands; the other modes divide it.
        basicPremiums[1] = sumAssured;
        // Integer division drops any remainder. A yearly 10001 gives 5000 half-yearly, 2500
        // quarterly and 833 monthly, so the mode premiums need not add back to the yearly figure.
        // A null sumAssured throws NullPointerException here on unboxing.
        basicPremiums[2] = (sumAssured / 2);
        basicPremiums[3] = (sumAssured / 4);
        basicPremiums[4] = (sumAssured / 12);

        // GST is nil for every mode.
        firstYearGst[1] = zeroLong;
        firstYearGst[2] = zeroLong;
        firstYearGst[3] = zeroLong;
        firstYearGst[4] = zeroLong;

        // Modes whose premium falls below the allowed minimum show zero.
        if (basicPremiums[2] < IllustrationState.r_minHlyUlipPrem)
            basicPremiums[2]=zeroLong;
        // The test is strictly below, so a premium equal to the minimum is kept. These checks run
        // before the totals, so the totals are computed from the zeroed premium. The yearly mode
        // has no minimum check.
        if (basicPremiums[3] < IllustrationState.r_minQlyUlipPrem)
            basicPremiums[3]=zeroLong;
        if (basicPremiums[4] < IllustrationState.r_minMlyUlipPrem)
            basicPremiums[4]=zeroLong;

        // Compute mode-wise total premiums (including any GST).
        firstYearTotals[1] = ReportFormHelper.addLongs(firstYearGst[1], basicPremiums[1]);
        firstYearTotals[2] = ReportFormHelper.addLongs(firstYearGst[2], basicPremiums[2]);
        firstYearTotals[3] = ReportFormHelper.addLongs(firstYearGst[3], basicPremiums[3]);
        firstYearTotals[4] = ReportFormHelper.addLongs(firstYearGst[4], basicPremiums[4]);

        // premiumRow and cell4 are declared outside the loop because the for-update expression
        // uses them. The body assigns both before each update runs. The loop covers one header row
        // plus four modes, indexes 0 to 4.
        TableRow premiumRow;
        TextView cell4;
        // Each pass adds the row with its last cell to the table and yields the next row index.
        for (int rowCount = 0; rowCount < 5;
                rowCount = CommonUtils.addRowWithCell(premiumRow, cell4, premiumTable, premiumRow,
                        rowCount, rowCount, 1)) {

            // First create a table row.
            premiumRow = new TableRow(this);
            premiumRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Then create the four cells.
            TextView cell1 = new TextView(this);
            TextView cell2 = new TextView(this);
            TextView cell3 = new TextView(this);
            cell4 = new TextView(this);

            cell1.setTextSize(textSize);
            cell2.setTextSize(textSize);
            cell3.setTextSize(textSize);
            cell4.setTextSize(textSize);

            /** Width of each cell is designated in relative terms.
             * The examples below show that column 1 has 30 percent of pageWidth,
             * column 2 has 25 percent and so on.
             */
            CalcHelper.setProportionalWidth(pageWidth, 300, 1000, cell1);
            // The four widths total 960 of 1000, leaving 4 percent of pageWidth unassigned.
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell2);
            CalcHelper.setProportionalWidth(pageWidth, 160, 1000, cell3);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell4);

            /** if block to write headers (in first row), else block to write values
             * (i.e. start from second row). So, when loop counter has value 0,
             * write headers; otherwise write values.
             */
            if (rowCount == 0) {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                // Rounding rate times 10000 and dividing by 100.0 shows the percentage to two
                // decimals. 0.18 gives 1800 and "18.0 %", and 0.1825 gives "18.25 %". With
                // baseRate at 0.00 the header reads "0.0 %".
                long gstPercent = Math.round(baseRate * 10000);
                cell1.setText("Mode\n ");
                cell2.setText("Basic\n Premium");
                cell3.setText("GST@\n" + gstPercent / 100.0 + " %");
                cell4.setText("Total\nPremium");

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            } else {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                cell2.setBackgroundResource(R.drawable.tv_custom_background);
                cell3.setBackgroundResource(R.drawable.tv_custom_background);
                cell4.setBackgroundResource(R.drawable.tv_custom_background);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                // rowCount runs 1 to 4 here, matching the mode indexes filled above.
                cell1.setText(modeLabels[rowCount]);
                cell2.setText(String.valueOf(basicPremiums[rowCount]));
                cell3.setText(String.valueOf(firstYearGst[rowCount]));
                cell4.setText(String.valueOf(firstYearTotals[rowCount]));

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            }

            // Add the first three cells to the table row; the fourth goes in with the row.
            ReportFormHelper.buildTableRow(premiumRow, 1,
                    cell1, cell2, cell3);
        }
    }
    /** Populates the premium table for a single premium. */
    public final void buildSinglePremiumTable() {

        // Establish the TableLayout and then make it visible.
        TableLayout premiumTable = findViewById(R.id.ulip_premium_table);
        premiumTable.setVisibility(View.VISIBLE);
        firstPremiumLabel.setVisibility(View.VISIBLE);

        firstPremiumLabel.setText("Single Premium");
        final Long zeroLong=0L;

        // Fill up the values in the appropriate arrays.
        modeLabels[1] = "Premium";
        // Only index 1 is filled; the loop below stops at 2, so indexes 2 to 4 are never read by
        // this table.
        basicPremiums[1] = sumAssured;

        firstYearGst[1] = zeroLong; // No GST applicable for single premium.

        // Compute mode-wise total premiums (including any GST).
        firstYearTotals[1] = ReportFormHelper.addLongs(firstYearGst[1], basicPremiums[1]);

        // Same loop shape as the mode-wise table, limited to a header plus one data row.
        TableRow premiumRow;
        TextView cell4;
        // Each pass adds the row with its last cell to the table and yields the next row index.
        for (int rowCount = 0; rowCount < 2;
                rowCount = CommonUtils.addRowWithCell(premiumRow, cell4, premiumTable, premiumRow,
                        rowCount, rowCount, 1)) {

            // First create a table row.
            premiumRow = new TableRow(this);
            premiumRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Then create the four cells.
            TextView cell1 = new TextView(this);
            TextView cell2 = new TextView(this);
            TextView cell3 = new TextView(this);
            cell4 = new TextView(this);

            cell1.setTextSize(textSize);
            cell2.setTextSize(textSize);
            cell3.setTextSize(textSize);
            cell4.setTextSize(textSize);

            /** Width of each cell is designated in relative terms.
             * The examples below show that column 1 has 30 percent of pageWidth,
             * column 2 has 25 percent and so on.
             */
            CalcHelper.setProportionalWidth(pageWidth, 300, 1000, cell1);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell2);
            CalcHelper.setProportionalWidth(pageWidth, 160, 1000, cell3);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell4);

            /** if block to write headers (in first row), else block to write values
             * (i.e. start from second row). So, when loop counter has value 0,
             * write headers; otherwise write values.
             */
            if (rowCount == 0) {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                long gstPercent = Math.round(baseRate * 10000);
                cell1.setText("Mode\n ");
                cell2.setText("Basic\n Premium");
                cell3.setText("GST@\n" + gstPercent / 100.0 + " %");
                cell4.setText("Total\nPremium");

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            } else {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                cell2.setBackgroundResource(R.drawable.tv_custom_background);
                cell3.setBackgroundResource(R.drawable.tv_custom_background);
                cell4.setBackgroundResource(R.drawable.tv_custom_background);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                cell1.setText(modeLabels[rowCount]);
                cell2.setText(String.valueOf(basicPremiums[rowCount]));
                cell3.setText(String.valueOf(firstYearGst[rowCount]));
                cell4.setText(String.valueOf(firstYearTotals[rowCount]));

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            }

            // Add the first three cells to the table row; the fourth goes in with the row.
            ReportFormHelper.buildTableRow(premiumRow, 1,
                    cell1, cell2, cell3);
        }
    }

    /** Populates the subsequent-year premium table for each payment mode. */
    public final void buildSubsequentPremiumTable() {
        // Establish the TableLayout and then make it visible.
        TableLayout premiumTable = findViewById(R.id.ulip_s_premium_table);
        // This table reads basicPremiums and modeLabels as buildPremiumTable left them, so that
        // method has to run first. Modes zeroed there for falling below their minimum stay zero
        // here too. After buildSinglePremiumTable alone, indexes 2 to 4 hold whatever they held
        // before.
        premiumTable.setVisibility(View.VISIBLE);
        subsequentPremiumLabel.setVisibility(View.VISIBLE);

        subsequentPremiumLabel.setText("Subsequent Year Premiums");
        final Long zeroLong=0L;

        // GST is nil for every mode.
        subsequentCharges[1] = zeroLong;
        subsequentCharges[2] = zeroLong;
        subsequentCharges[3] = zeroLong;
        subsequentCharges[4] = zeroLong;

        // Compute mode-wise total premiums (including any GST).
        subsequentTotals[1] = ReportFormHelper.addLongs(subsequentCharges[1], basicPremiums[1]);
        subsequentTotals[2] = ReportFormHelper.addLongs(subsequentCharges[2], basicPremiums[2]);
        subsequentTotals[3] = ReportFormHelper.addLongs(subsequentCharges[3], basicPremiums[3]);
        subsequentTotals[4] = ReportFormHelper.addLongs(subsequentCharges[4], basicPremiums[4]);

        TableRow premiumRow;
        TextView cell4;
        // Each pass adds the row with its last cell to the table and yields the next row index.
        for (int rowCount = 0; rowCount < 5;
                rowCount = CommonUtils.addRowWithCell(premiumRow, cell4, premiumTable, premiumRow,
                        rowCount, rowCount, 1)) {
            // First create a table row.
            premiumRow = new TableRow(this);
            premiumRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Then create the four cells.
            TextView cell1 = new TextView(this);
            TextView cell2 = new TextView(this);
            TextView cell3 = new TextView(this);
            cell4 = new TextView(this);

            cell1.setTextSize(textSize);
            cell2.setTextSize(textSize);
            cell3.setTextSize(textSize);
            cell4.setTextSize(textSize);

            /** Width of each cell is designated in relative terms.
             * The examples below show that column 1 has 30 percent of pageWidth,
             * column 2 has 25 percent and so on.
             */
            CalcHelper.setProportionalWidth(pageWidth, 300, 1000, cell1);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell2);
            CalcHelper.setProportionalWidth(pageWidth, 160, 1000, cell3);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell4);

            /** if block to write headers (in first row), else block to write values
             * (i.e. start from second row). So, when loop counter has value 0,
             * write headers; otherwise write values.
             */
            if (rowCount == 0) {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                // This header scales by 100000 and divides by 1000.0, keeping three decimals of
                // percent where the first-year header keeps two: 0.02125 gives 2125 and "2.125 %".
                // subsequentGstRate is initialised from baseRate, so both headers move together
                // unless one is set on its own.
                long gstPercent = Math.round(subsequentGstRate * 100000);
                cell1.setText("Mode\n ");
                cell2.setText("Basic\n Premium");
                cell3.setText("GST@\n" + gstPercent / 1000.0 + " %");
                cell4.setText("Total\nPremium");

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            } else {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                cell2.setBackgroundResource(R.drawable.tv_custom_background);
                cell3.setBackgroundResource(R.drawable.tv_custom_background);
                cell4.setBackgroundResource(R.drawable.tv_custom_background);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                cell1.setText(modeLabels[rowCount]);

                cell2.setText(String.valueOf(basicPremiums[rowCount]));
                cell3.setText(String.valueOf(subsequentCharges[rowCount]));
                cell4.setText(String.valueOf(subsequentTotals[rowCount]));

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            }

            // Add the first three cells to the table row; the fourth goes in with the row.
            ReportFormHelper.buildTableRow(premiumRow, 1,
                    cell1, cell2, cell3);
        }
    }

}
