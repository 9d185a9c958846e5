package com.evmezo.creation_plan.pension;

import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.databinding.ActivityShantiReportBinding;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that fills the pension report panels and builds the PDF projection table and summary
 * text from its public fields and IllustrationState.
 */
public class ShantiReport extends AppCompatActivity {

    /**
     * Every show method writes through binding, so it must be set before any of them runs.
     */
    public ActivityShantiReportBinding binding;

    /**
     * Read at indices 1..4 with index 0 reserved for the header row, so the length must be at
     * least 5.
     */
    public final String[] modeFactorLabels;
    public final String[] modeLabels;
    public final Long[] bonusAmounts;
    public DecimalFormat amountFormat;

    public int age;
    public int annualPremium;
    public int defermentYears;
    public Long singlePremiumTotal, basicPremium, monthlyPremium, quarterlyPremium, halfYearlyPremium2;
    public Long totalWithGst;

    public Long purchasePrice2;
    public int annuityOption2;
    public String annuityOption;

    public Long secondYearQuarterlyTotal, reducedPremium, deferredPremium, lastPremium;
    public Long halfYearlyAnnuity, modeThreePension, modeFourPension, modeOnePension;
    /**
     * Read at indices 1..4 only.
     */
    public Long[] annuityAmounts;

    /**
     * Projection columns are read from index 1 up to 101 - age, one entry per PDF row.
     */
    public final int[] ageColumn;
    public final Long[] basePremiums;
    public final Long[] cumulativePremiums;
    public final Long[] accumulatedValues;

    public final Long[] cashValueColumn;
    public final Long[] deferralTotals;
    public final Long[] deferralRates;

    /**
     * Base value passed with every per-thousand column share.
     */
    public int cellWidthUnit;
    public int defermentRowCount;
    /**
     * Applied to every generated cell in the panel tables.
     */
    public int textSize;


    // Purpose - To add rows of the Pension Table in panel
    public final void showPensionTable(Long[] tp_paras, String tp_opt_0) {
        String temp_tp;

        binding.tvSPensionHead.setText("Pension Table");

        temp_tp = "(Paid as arrears on completion of " + defermentYears + " years)";
        binding.tvSPensionSubHead.setText(temp_tp);

        temp_tp = "Pension Option: " + tp_opt_0;
        binding.tvSPensionSubHeadDesc.setText(temp_tp);

        // Slot 0 is left unset because row 0 of the table is the header. Index 1..4 means yearly,
        // half yearly, quarterly, monthly.
        modeFactorLabels[1] = "X 1";
        modeFactorLabels[2] = "X 2";
        modeFactorLabels[3] = "X 4";
        modeFactorLabels[4] = "X 12";

        modeLabels[1] = "Yearly";
        modeLabels[2] = "Half Yearly";
        modeLabels[3] = "Quarterly";
        modeLabels[4] = "Monthly";

        // Total annual pension per mode = installment x frequency
        bonusAmounts[1] = tp_paras[1];
        // For example, a monthly installment of 1,000 shows 12,000 in the total column. Each
        // tp_paras entry from 1 to 4 must be non-null, or unboxing throws a NullPointerException.
        bonusAmounts[2] = tp_paras[2] * 2;
        bonusAmounts[3] = tp_paras[3] * 4;
        bonusAmounts[4] = tp_paras[4] * 12;


        //adding to table
        for (int i = 0; i < 5; i++) {

            //for creating row
            TableRow tableRow = new TableRow(this);

            TableRow.LayoutParams lp_tblRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(lp_tblRow);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);

            // Defining text size and width
            textView1.setTextSize(textSize);
            textView2.setTextSize(textSize);
            textView3.setTextSize(textSize);
            textView4.setTextSize(textSize);

            // Column shares are out of 1000: 300 + 250 + 180 + 260 = 990.
            CalcHelper.setProportionalWidth(cellWidthUnit, 300, 1000, textView1);
            CalcHelper.setProportionalWidth(cellWidthUnit, 250, 1000, textView2);
            CalcHelper.setProportionalWidth(cellWidthUnit, 180, 1000, textView3);
            CalcHelper.setProportionalWidth(cellWidthUnit, 260, 1000, textView4);


            textView2.setGravity(Gravity.CENTER);
            textView1.setGravity(Gravity.CENTER);
            textView3.setGravity(Gravity.CENTER);
            textView4.setGravity(Gravity.CENTER);

            // Heading Set-up
            if (i == 0) {

                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                textView1.setText(String.format("Pension\nMode"));
                textView2.setText(String.format("Installment\nPension"));
                textView3.setText(String.format("Frequency\nPer Year"));
                textView4.setText(String.format("Total Annual\nPension"));

            } else {
                // A Report Row
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                textView2.setBackgroundResource(R.drawable.tv_custom_background);
                textView3.setBackgroundResource(R.drawable.tv_custom_background);
                textView4.setBackgroundResource(R.drawable.tv_custom_background);

                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                textView1.setText(String.valueOf(modeLabels[i]));
                textView2.setText(String.valueOf(tp_paras[i]));
                textView3.setText(String.valueOf(modeFactorLabels[i]));
                textView4.setText(String.valueOf(bonusAmounts[i]));

            }

            // Adding textView to tableRow
            ReportFormHelper.buildTableRow(tableRow, 1, textView1, textView2, textView3);
            tableRow.addView(textView4);

            // Now adding all this to our table
            binding.shantiPensionTable.addView(tableRow, i);

        }


    }

    // Purpose - Adding rows of all annuity options To Option List table
    public final void showAnnuityOptionList() {
        HashMap<Integer, String> annuityOptionMap = new HashMap<>();
        CommonUtils.putTwoEntries(1, annuityOptionMap, "Life annuity for Single Life", 2, "Life annuity with Return of Premium for Single Life");
        CommonUtils.putTwoEntries(3, annuityOptionMap, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life", 4, "Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
        CommonUtils.putTwoEntries(5, annuityOptionMap, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life", 6, "Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
        CommonUtils.putTwoEntries(7, annuityOptionMap, "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life", 8, "Life annuity for Joint Life");
        CommonUtils.putTwoEntries(9, annuityOptionMap, "Life annuity with Return of Premium for Joint Life", 10, "Life annuity with Return of Purchase Price for Single Life");
        annuityOptionMap.put(11, "Life annuity with Return of Purchase Price for Joint Life");



        binding.tvOptionListHeader.setVisibility(View.VISIBLE);
        binding.tvOptionListHeader.setText("Annuity Options");
        binding.optionListTable.setVisibility(View.VISIBLE);


        // Adding Table Header
        View headerView = getLayoutInflater().inflate(R.layout.table_row_2_colunmn, null);
        TextView option_t_h_1 = headerView.findViewById(R.id.tvColumn1);
        TextView option_t_h_2 = headerView.findViewById(R.id.tvColumn2);

        option_t_h_1.setText("Option Number");
        option_t_h_2.setText("Annuity Option");

        option_t_h_1.setBackgroundResource(R.drawable.tv_newcol_tinted);
        option_t_h_2.setBackgroundResource(R.drawable.tv_newcol_tinted);

        option_t_h_1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        option_t_h_2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

        binding.optionListTable.addView(headerView);

        // Adding Table Header End


        //for loop to add rows one by one
        for (Map.Entry<Integer, String> entry : annuityOptionMap.entrySet()) {
            View rowView = getLayoutInflater().inflate(R.layout.table_row_2_colunmn, null);
            TextView col1 = rowView.findViewById(R.id.tvColumn1);
            TextView col2 = rowView.findViewById(R.id.tvColumn2);

            col1.setText(String.valueOf(entry.getKey()));
            col2.setText(entry.getValue());

            binding.optionListTable.addView(rowView);
        }
    }


    // Purpose - To generate Projection Table on to the PDF Document
    public final void addProjectionTable(Font smalBoldFont, BaseColor myColor, BaseColor borderColor, Document document) {

        try {

            Chunk c_age = new Chunk("Age", smalBoldFont);
            Chunk c_premium = new Chunk("Premium", smalBoldFont);
            Chunk c_tot_premium = new Chunk("Cumulative Premium", smalBoldFont);
            Chunk c_returns = new Chunk("Returns", smalBoldFont);
            Chunk c_ncover = new Chunk("Normal Cover", smalBoldFont);
            Chunk c_loan = new Chunk("Loan", smalBoldFont);
            Chunk c_cash_value = new Chunk("Cash Value", smalBoldFont);

            // The header cells and every data row must supply exactly this many cells, or a row
            // stays incomplete.
            int p_table_size = 7;
            PdfPTable t_pro = new PdfPTable(p_table_size);
            t_pro.setWidthPercentage(100);
            // Set column widths
            int[] columnWidths = {10,15,15,15,15,15,15};
            t_pro.setWidths(columnWidths);

            // Center all cells inside the table by default
            t_pro.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            t_pro.addCell(new Phrase(c_age));
            t_pro.addCell(new Phrase(c_premium));
            t_pro.addCell(new Phrase(c_tot_premium));
            t_pro.addCell(new Phrase(c_returns));
            t_pro.addCell(new Phrase(c_ncover));
            t_pro.addCell(new Phrase(c_loan));
            t_pro.addCell(new Phrase(c_cash_value));

            // Set the table to repeat the header on each page
            t_pro.setHeaderRows(1);

            // Now setting up Background Color and border color for the header row
            PdfPRow headerRow = t_pro.getRow(0);
            for (PdfPCell cell : headerRow.getCells()) {
                cell.setBackgroundColor(myColor);
                cell.setBorderColor(borderColor);
            }

            // Data rows
            for (int i = 1; i < (102 - age); i++) {

                t_pro.addCell(String.valueOf(ageColumn[i]));
                t_pro.addCell(String.valueOf(basePremiums[i]));
                t_pro.addCell(String.valueOf(accumulatedValues[i]));
                t_pro.addCell(String.valueOf(deferralRates[i]));
                t_pro.addCell(String.valueOf(cumulativePremiums[i]));
                t_pro.addCell(String.valueOf(deferralTotals[i]));
                t_pro.addCell(String.valueOf(cashValueColumn[i]));

            }


            // Add the table to the document
            document.add(t_pro);


        } catch (DocumentException e) {
        }


    }


    // Purpose - To add rows of Table Comparison - Various Options in panel
    public final void showOptionComparisonTable(HashMap<String, String[]> tp1_hashmap) {

        //-------Showing Table
        binding.tvSDefTableFoot.setText("Comparison - Various Options\n(Deferment:" + defermentYears + " years)");
        // The size is in scaled pixels, the TextView default unit.
        binding.tvSDefTableFoot.setTextSize(14);


        binding.shantiOptionTable.setVisibility(View.VISIBLE);


        //for loop to add rows one by one
        for (int i=0; i<=7; i++) {

            String temp_key = "Annuity Option " + i;

            // Row 0 is the header and is drawn only when the map has an "Annuity Option 0" key.
            // Without it the table has no header row.
            if (tp1_hashmap.containsKey(temp_key)) {

                String[] tp1_value = tp1_hashmap.get(temp_key);


                if (i==0) {
                }
                else if (i==1 || i==2 || i==8 || i==9)
                {
                    // Show only if result age is <= 80
                    if (IllustrationState.r_age > (80 - defermentYears))
                    {
                        continue;
                    }
                }
                else if (i==5 || i==6 || i==7)
                {
                    // Show only if result age is <= 70
                    if (IllustrationState.r_age > (70 - defermentYears))
                    {
                        continue;
                    }
                }
                else if (i==3 || i==4)
                {
                    // Show only if result age is <= 65
                    if (IllustrationState.r_age > (65 - defermentYears))
                    {
                        continue;
                    }
                }

                //Row - Create
                TableRow tableRow = new TableRow(this);

                TableRow.LayoutParams lp_tblRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                tableRow.setLayoutParams(lp_tblRow);

                TextView textView1 = new TextView(this);
                TextView textView2 = new TextView(this);
                TextView textView3 = new TextView(this);

                // Defining text size and width
                textView1.setTextSize(textSize);
                textView2.setTextSize(textSize);
                textView3.setTextSize(textSize);

                // Column shares are out of 1000: 300 + 320 + 320 = 940.
                CalcHelper.setProportionalWidth(cellWidthUnit, 300, 1000, textView1);
                CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView2);
                CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView3);


                textView1.setGravity(Gravity.CENTER);
                textView2.setGravity(Gravity.CENTER);
                textView3.setGravity(Gravity.CENTER);


                if (i==0) {
                    // Setting style and border for header row or First Row of the table
                    textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    textView3.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                    // This text is set for the first row or the header row
                    textView1.setText(String.format("Annuity\nOption"));
                    textView2.setText(String.format("Yearly\nPension"));
                    textView3.setText(String.format("Interest\nPer Annum"));
                }
                else {

                    // Setting style and border for non header rows
                    textView1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                    textView2.setBackgroundResource(R.drawable.tv_custom_background);
                    textView3.setBackgroundResource(R.drawable.tv_custom_background);

                    textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));


                    textView1.setText(temp_key);
                    // Each value array must have at least two entries: index 0 is the yearly
                    // pension and index 1 the interest per annum.
                    textView2.setText(tp1_value[0]);
                    textView3.setText(tp1_value[1]);

                }


                //adding textView to tableRow
                tableRow.addView(textView1);
                tableRow.addView(textView2);
                tableRow.addView(textView3);

                tableRow.setGravity(Gravity.CENTER_HORIZONTAL);


                //now adding all this to our table
                binding.shantiOptionTable.addView(tableRow);

            }
        }

    }

    // Purpose - To add rows of Table Comparison - Deferment Periods in panel
    public final void showDefermentTable(HashMap<String, String[]> tp3_hashmap) {

        //-------Showing Table for deferment periods
        String temp_tp = "Comparison - Deferment Periods(Option " + annuityOption2 + ")";
        // The header names annuityOption2, not the annuityOption text.
        binding.tvDefTableHeadDhara.setVisibility(View.VISIBLE);
        binding.tvDefTableHeadDhara.setText(temp_tp);

        // Row count (header included) is limited to 16 and never below 2
        defermentRowCount = Math.min((81 - IllustrationState.r_age), 16);
        defermentRowCount = (defermentRowCount < 2) ? 2 : defermentRowCount;
        Log.d("debugDhara", "DefTableRowCount:" + defermentRowCount);

        // Counts only rows that were actually filled, so it caps filled rows at
        // r_defPeriodArrayLength, not at the loop index.
        int i_dc = 0;   //Key Counter - count array index for checking if the key is present

        //for loop to add rows one by one
        for (int i =0; i< defermentRowCount; i++) {

            // Keys are looked up as "1 Year", "2 Year" and so on. The "0 Year" key built for the
            // header row is never read.
            String temp_key = i + " Year";

            //row
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams lp_tblRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(lp_tblRow);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);

            // Defining text size and width
            textView1.setTextSize(textSize);
            textView2.setTextSize(textSize);
            textView3.setTextSize(textSize);

            CalcHelper.setProportionalWidth(cellWidthUnit, 300, 1000, textView1);
            CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView2);
            CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView3);



            textView1.setGravity(Gravity.CENTER);
            textView2.setGravity(Gravity.CENTER);
            textView3.setGravity(Gravity.CENTER);

            if (i == 0) {
                // First Row is Header Row

                // Setting style and border for header row or First Row of the table
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView3.setBackgroundResource(R.drawable.tv_newcol_tinted);

                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                // This text is set for the first row or the header row
                textView1.setText(String.format("Deferment\nYear"));
                textView2.setText(String.format("Yearly\nPension"));
                textView3.setText(String.format("Interest\nPer Annum"));

                //adding textView to tableRow
                tableRow.addView(textView1);
                tableRow.addView(textView2);
                tableRow.addView(textView3);

            }
            else {
                // Setting style and border for non header rows
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                textView2.setBackgroundResource(R.drawable.tv_custom_background);
                textView3.setBackgroundResource(R.drawable.tv_custom_background);


                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                //Row data - only if the key is present
                if (tp3_hashmap.containsKey(temp_key) && i_dc < IllustrationState.r_defPeriodArrayLength) {

                    String[] tp3_value = tp3_hashmap.get(temp_key);

                    Log.d("debugDhara", "Key:" + temp_key + "-" + tp3_value[0]+ "-" + tp3_value[1]);

                    textView1.setText(temp_key);
                    textView2.setText(tp3_value[0]);
                    textView3.setText(tp3_value[1]);

                    //adding textView to tableRow
                    tableRow.addView(textView1);
                    tableRow.addView(textView2);
                    tableRow.addView(textView3);

                    i_dc = i_dc + 1; // increase count only once key is present
                }
            }

            // common for both header and non-header rows
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            binding.shantiDefTable.addView(tableRow);
        }
    }

    // Purpose - To generate the Product Summary text for the given plan number
    public final String buildSummaryText(int plan_no)
    {
        String text_box_1, text_box_2, temp_tp2;
        String box_3_head, vital_red;

        // BOX 1 - client, plan, term and amount
        switch (plan_no) {
            case 872:
                temp_tp2 = amountFormat.format(purchasePrice2);
                // Term is shown as 100 minus age, e.g. age 45 gives 55.
                vital_red = String.valueOf(100 - IllustrationState.r_age);
                // The PPT slot for this plan shows annualPremium.
                String temp_tp4 = String.valueOf(annualPremium);
                String temp_tp5 = "Purchase Price";

                text_box_1 = IllustrationState.r_suffix + " " + IllustrationState.r_name
                        +"\nPlan: " + IllustrationState.r_plan_name
                        +"\n\nAge : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + vital_red + "-" + temp_tp4 + "\n" + temp_tp5 + ":" + temp_tp2;
                break;

            case 858:
                temp_tp2 = amountFormat.format(basicPremium);
                vital_red = String.valueOf(100 - IllustrationState.r_age);
                text_box_1 = IllustrationState.r_suffix + " " + IllustrationState.r_name
                        +"\nPlan: " + IllustrationState.r_plan_name
                        +"\n\nAge : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + vital_red + "-1" + "\nPurchase Price" + ":" + temp_tp2;
                break;

            default:
                // Any other plan number falls back to the sum assured, term and PPT from
                // IllustrationState, and gets an empty premium box.
                temp_tp2 = amountFormat.format(IllustrationState.r_sa);
                vital_red = String.valueOf(IllustrationState.r_term);
                temp_tp4 = String.valueOf(IllustrationState.r_ppt);
                text_box_1 = IllustrationState.r_suffix + " " + IllustrationState.r_name
                        +"\nPlan: " + IllustrationState.r_plan_name
                        +"\n\nAge : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + vital_red + "-" + temp_tp4 + "\nSum Assured:" + temp_tp2;
                break;
        }


        // Premium Payable Section - BOX 2
        switch (plan_no) {
            case 872:
                // For single premium only one amount is shown. Otherwise first-year and
                // subsequent-year figures are listed for all four modes.
                if (IllustrationState.r_single_premium) {

                    text_box_2 = "Single Premium :" + amountFormat.format(totalWithGst);

                } else {    // Yearly, Half Yearly, Quarterly, Monthly

                    //First Year Premium
                    String temp_y1 = "Yearly :" + amountFormat.format(totalWithGst);
                    String temp_hy1 = "Half Yearly :" + amountFormat.format(halfYearlyPremium2);
                    String temp_q1 = "Quarterly :" + amountFormat.format(quarterlyPremium);
                    String temp_m1 = "Monthly :" + amountFormat.format(monthlyPremium);
                    // Average per day is the yearly amount over 365, rounded, e.g. 36,500 gives
                    // 100. The float division comes before Math.round, so the result is not
                    // truncated.
                    String temp_ya1 = "YLY Mode Average Premium/Day :" + (Math.round( (totalWithGst / 365f) ));
                    String text_box_2_y = "First Year Premium :\n" + temp_y1 + "\n" + temp_hy1 + "\n"+ temp_q1+ "\n"+ temp_m1+ "\n"+temp_ya1;

                    //Subsequent Year Premium
                    String temp_y2 = "Yearly :" + amountFormat.format(deferredPremium);
                    String temp_hy2 = "Half Yearly :" + amountFormat.format(lastPremium);
                    String temp_q2 = "Quarterly :" + amountFormat.format(secondYearQuarterlyTotal);
                    String temp_m2 = "Monthly :" + amountFormat.format(reducedPremium);
                    // Same per-day rule, applied to the subsequent-year yearly premium.
                    String temp_ya2 = "YLY Mode Average Premium/Day :" + (Math.round( (deferredPremium / 365f) ));
                    String text_box_2_y2 = "\n\nSubsequent Years\n" + temp_y2 + "\n" + temp_hy2 + "\n"+ temp_q2+ "\n"+ temp_m2+ "\n"+temp_ya2;
                    text_box_2 = text_box_2_y + text_box_2_y2;

                }
                break;
            case 858:
                text_box_2 =  "Single Premium :" + amountFormat.format(singlePremiumTotal);
                break;
            default:
                text_box_2 = "";
                break;
        }


        // Annuity Section - BOX 3
        switch (plan_no) {
            case 872:
                // Uses this activity's annuityOption field, while plan 858 reads the spinner text
                // from IllustrationState.
                String box_3_head_1 = "Annuity Option :\n" + annuityOption;

                //Add deferment period or Premium Payment years automatically
                String temp_plural = defermentYears == 1 ? " Year" : " Years";
                String box_3_head_2 = "Premium Payment :" + annualPremium + " " + temp_plural;
                // For single premium the second line shows the deferment period instead of
                // premium-payment years.
                if (IllustrationState.r_single_premium) {
                    temp_plural = defermentYears == 1 ? " Year" : " Years";
                    box_3_head_2 = "Deferment Period :" + defermentYears + temp_plural;
                }

                // annuityAmounts is read at 1..4 in the order yearly, half yearly, quarterly,
                // monthly. Index 0 is not used.
                String temp_spe3 = "Annuity :\nYearly :"+ amountFormat.format(annuityAmounts[1]) +"\nHalf Yearly :"
                        + amountFormat.format(annuityAmounts[2]) + "\nQuarterly :" + amountFormat.format(annuityAmounts[3])
                        + "\nMonthly :" + amountFormat.format(annuityAmounts[4]);
                box_3_head = box_3_head_1 + "\n\n" + box_3_head_2 + "\n\n" + temp_spe3;

                break;

            case 858:
                String box_3_1 = "Annuity Option :\n" + IllustrationState.r_spinner_annuity_option_text;

                //Add deferment period automatically
                temp_plural = defermentYears == 1 ? " Year" :  " Years" ;
                String box_3_2 = "Deferment Term :" + defermentYears  + temp_plural;

                String temp_spe4 = "Annuity :\nYearly :"+ amountFormat.format(modeOnePension) +"\nHalf Yearly :"
                        + amountFormat.format(halfYearlyAnnuity) + "\nQuarterly :" + amountFormat.format(modeThreePension)
                        + "\nMonthly :" + amountFormat.format(modeFourPension);

                box_3_head = box_3_1 + "\n\n" + box_3_2 + "\n\n" + temp_spe4;
                break;

            default:
                box_3_head = "No specific benefits available for this plan.";
                break;
        }

        String presenter_details = "Plan presented by :\nName: " + IllustrationState.r_p_name + "\nDesignation: " + IllustrationState.r_p_designation
                + "\nMobile: " + IllustrationState.r_p_mobile + "\nEmail: " + IllustrationState.r_p_email ;
        // The boxes are joined in a fixed order: client and plan, premium, annuity, then
        // presenter. Each pair is separated by a blank line.
        return "To\n" + text_box_1 + "\n\n" + text_box_2 + "\n\n" + box_3_head + "\n\n" + presenter_details;
    }


}
