/*
 * Builds an income projection from text values in the launching intent's extras and shows it as a
 * summary sentence, a conditions note and a table. onCreate parses each extra into a numeric
 * field, using zero when a value is missing or malformed. One loop then fills parallel per-year
 * arrays, and each year's renewal commission is summed from earlier rows. A second loop turns
 * those arrays into TableRows built by makeCell, which reads textSize, so textSize must be set
 * before any cell is made.
 */
package com.evmezo.creation_plan.tools.toolsList;

import androidx.core.content.ContextCompat;

import app.ui.listeners.IllustrationState;

import app.databinding.EarningsCalcReportBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class EarningsCalcReport extends AppCompatActivity {



    public EarningsCalcReportBinding binding;
    public DecimalFormat formatter;
    public String name, ageText, yearlyPremiumText, termText, numberOfPoliciesText, numberOfYearsText,
            premiumIncrementText, nopIncrementText, firstYearRateText, interimRateText, renewalRateText;
    public int age, term, numberOfPolicies, numberOfYears, premiumIncrement, nopIncrement;
    public long yearlyPremium;
    public double firstYearRate,interimRate, renewalRate;
    /**
     * Reassigned from IllustrationState.r_pixel in onCreate, so cells use the value current when
     * the activity is created.
     */
    public int textSize = IllustrationState.r_pixel;


    /**
     * Creates one centred, padded, tinted cell that wraps its content; both the header row and the
     * data rows are built from it.
     */
    public final TextView makeCell(String text) {
        TextView tv = new TextView(this);
        tv.setPadding(10, 4, 10, 4);
        tv.setTextSize(textSize);
        tv.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT
        ));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.tv_newcol_tinted);
        tv.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        tv.setText(text);
        return tv;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EarningsCalcReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stores the default display's pixel height and width in the shared IllustrationState
        // fields.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        IllustrationState.r_disp_h = displayMetrics.heightPixels;
        IllustrationState.r_disp_w = displayMetrics.widthPixels;
        textSize=IllustrationState.r_pixel;
        // DecimalFormat uses only the last grouping interval of a pattern, so this groups by three
        // digits: 1234567 prints as 1,234,567.
        formatter = new DecimalFormat("##,##,##,##,##,###");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("NAME");
            ageText = extras.getString("AGE");
            yearlyPremiumText = extras.getString("YEARLY_PREMIUM");
            termText = extras.getString("TERM");
            numberOfPoliciesText = extras.getString("NUMBER_OF_POLICIES");
            numberOfYearsText = extras.getString("NUMBER_OF_YEARS");
            premiumIncrementText = extras.getString("PREMIUM_INCREMENT");
            nopIncrementText = extras.getString("NOP_INCREMENT");
            firstYearRateText = extras.getString("FIRST_YEAR_RATE");
            interimRateText = extras.getString("INTERIM_RATE");
            renewalRateText = extras.getString("RENEWAL_RATE");

        }

        // Integer.parseInt and Long.parseLong throw NumberFormatException for null as well as for
        // bad text, so one catch covers a missing extra; an absent or "abc" AGE gives age 0.
        try {
            age=Integer.parseInt(ageText);
        } catch (NumberFormatException e) {
            age = 0;
        }
        try {
            term=Integer.parseInt(termText);
        } catch (NumberFormatException e) {
            term = 0;
        }
        try {
            numberOfPolicies=Integer.parseInt(numberOfPoliciesText);
        } catch (NumberFormatException e) {
            numberOfPolicies = 0;
        }
        try {
            numberOfYears=Integer.parseInt(numberOfYearsText);
        } catch (NumberFormatException e) {
            numberOfYears = 0;
        }
        try {
            premiumIncrement=Integer.parseInt(premiumIncrementText);
        } catch (NumberFormatException e) {
            premiumIncrement = 0;
        }
        try {
            nopIncrement=Integer.parseInt(nopIncrementText);
        } catch (NumberFormatException e) {
            nopIncrement = 0;
        }
        try {
            yearlyPremium = Long.parseLong(yearlyPremiumText);
        } catch (NumberFormatException e) {
            yearlyPremium = 0L;
        }
        // Double.parseDouble throws NullPointerException for null instead, which is why these
        // catches also list it.
        try {
            firstYearRate=Double.parseDouble(firstYearRateText);
        } catch (NumberFormatException | NullPointerException e) {
            firstYearRate = 0.00d;
        }

        try {
            interimRate=Double.parseDouble(interimRateText);
        } catch (NumberFormatException | NullPointerException e) {
            interimRate = 0.00d;
        }
        try {
            renewalRate=Double.parseDouble(renewalRateText);
        } catch (NumberFormatException | NullPointerException e) {
            renewalRate = 0.00d;
        }

        // One slot per report row, numberOfYears selling years followed by term years;
        // numberOfYears 3 and term 5 give 8 rows, and zero for both leaves the table without data
        // rows.
        double[] totalIncome = new double[term+numberOfYears];
        int[] year = new int[term+numberOfYears];
        int[] slNo = new int[term+numberOfYears];
        int[] currentAge = new int[term+numberOfYears];
        int[] noOfPolicies = new int[term+numberOfYears];
        double[] premium = new double[term+numberOfYears];
        double[] firstYearComm = new double[term+numberOfYears];
        double[] renewalComm = new double[term+numberOfYears];
        double[] totalComm = new double[term+numberOfYears];
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);


         int tempPolicies = numberOfPolicies;
         double tempPremium = yearlyPremium;
         double tempTotal=0.00;
        for (int i = 0; i < term + numberOfYears; i++) {

            // YEAR
            year[i] = currentYear + i;

            // SL NO
            slNo[i] = i + 1;

            // AGE
            currentAge[i] = age + i;

            // POLICIES
            if (i < numberOfYears) {
                // Policies are sold only in the first numberOfYears rows, growing by nopIncrement:
                // 10 with increment 2 gives 10, 12, 14.
                noOfPolicies[i] = tempPolicies;
                tempPolicies += nopIncrement;
            } else {
                noOfPolicies[i] = 0;
            }
            // PREMIUM (only increases while new policies are being done)
            if (i == 0 || i >= numberOfYears) {
                // Row 0 and rows after the selling years reuse the last premium, so the premium
                // stops growing once no new policies are done.
                premium[i] = tempPremium;
            } else {
                // Compounds by premiumIncrement percent: 10000 at 10% gives 10000, 11000, 12100
                // for rows 0 to 2.
                double increase = tempPremium * premiumIncrement / 100.0;
                tempPremium += increase;
                premium[i] = tempPremium;
            }


            // ----- FIRST YEAR COMM -----
            if (i < numberOfYears) {
                // tempPremium equals premium[i] here; 10 policies × 10000 × 25 / 100 gives 25000.
                firstYearComm[i] = noOfPolicies[i] * tempPremium * firstYearRate / 100;
            } else {
                firstYearComm[i] = 0.0;
            }

            // ----- RENEWAL COMM -----
            double renewal = 0;

            // Each earlier row p still under term years old pays renewal on its own policy count
            // and premium, not the current row's.
            for (int p = 0; p < i; p++) {

                int yearDiff = i - p;

                if (yearDiff < term) {

                    double renewalRate;

                    // Policies one or two years old use interimRate, older ones the field
                    // renewalRate, which this local shadows. With term 5 and i = 3, rows 1 and 2
                    // use interimRate and row 0 uses renewalRate.
                    if (yearDiff == 1 || yearDiff == 2) {
                        renewalRate = interimRate;
                    } else {
                        renewalRate = this.renewalRate;
                    }

                    renewal += noOfPolicies[p] * premium[p] * renewalRate / 100.0;
                }
            }

            renewalComm[i] = renewal;

            //Total and cumulative
            totalComm[i]=firstYearComm[i]+renewalComm[i];
            // totalIncome[i] is cumulative through row i, so its last element is the grand total.
            tempTotal += totalComm[i];
            totalIncome[i] = tempTotal;
        } // FOR LOOP ENDS


        // The length check avoids indexing an empty array when there are no rows.
        long totalAmount = term + numberOfYears > 0 ? Math.round(totalIncome[term+numberOfYears-1]) : 0L;
        // Displaying result
        String selectedData = "If " + name + " do "
                + numberOfPoliciesText + " policies for "
                + numberOfYearsText + " years, he should receive a total income of Rs. "
                + formatter.format(totalAmount);
        binding.tvSelectedData.setText(String.valueOf(selectedData));

        // Conditions
        String conditions = "Conditions considered: The Premium per policy shall be " + yearlyPremiumText;
        // Increment sentences are appended only for non-zero values, so zero or unparsable
        // increments leave just the premium sentence.
        if (premiumIncrement != 0) {
            conditions = conditions + ". Assuming an increment in premium " + premiumIncrement + "% every year";
        }
        if (nopIncrement != 0) {
            conditions = conditions + ". Assuming " + nopIncrement + " policies done additionally every year";
        }
        binding.tvTotalCommission.setText(conditions);

        // Filled in the display loop with the same running sum as totalIncome.
        double[] cumulativeComm = new double[term+numberOfYears];


        // display/table view
        String[] headers = {"SL No\n", "Year\n", "Age\n", "No of\nPolicies", "Premium\n", "1st Year\nComm", "Renewal\nComm", "Total\nComm", "Cumulative\nComm"};

        // Header row
        TableRow headerRow = new TableRow(this);
        for (String h : headers) {
            headerRow.addView(makeCell(h));
        }
        binding.incomeTable.addView(headerRow);

        // beneath header line
        View headerLine = new View(this);
        // A 2-pixel gray View added straight to the table acts as a full-width divider under the
        // header.
        headerLine.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 2));
        headerLine.setBackgroundColor(Color.GRAY);
        binding.incomeTable.addView(headerLine);

        // Data rows
        double running = 0;
        // Rows follow the calculation order, each followed by a divider; cell order matches the
        // headers array.
        for (int i = 0; i < term+numberOfYears; i++) {
            running += totalComm[i];
            cumulativeComm[i] = running;

            TableRow row = new TableRow(this);
            row.addView(makeCell(String.valueOf(slNo[i])));
            row.addView(makeCell(String.valueOf(year[i])));
            row.addView(makeCell(String.valueOf(currentAge[i])));
            row.addView(makeCell(String.valueOf(noOfPolicies[i])));
            // Amounts are rounded only for display; the arrays keep full precision.
            row.addView(makeCell(String.valueOf(Math.round(premium[i]))));
            row.addView(makeCell(String.valueOf(Math.round(firstYearComm[i]))));
            row.addView(makeCell(String.valueOf(Math.round(renewalComm[i]))));
            row.addView(makeCell(String.valueOf(Math.round(totalComm[i]))));
            row.addView(makeCell(String.valueOf(Math.round(cumulativeComm[i]))));

            binding.incomeTable.addView(row);

            View rowLine = new View(this);
            rowLine.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 2));
            rowLine.setBackgroundColor(Color.GRAY);
            binding.incomeTable.addView(rowLine);
        }





    }




}
