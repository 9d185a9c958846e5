package com.evmezo.creation_plan.premiumPresentations;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import com.github.mikephil.charting.charts.PieChart;

import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import java.text.DecimalFormat;
import java.util.ArrayList;

// Builds the benefit, settlement and maturity tables and the returns pie chart, and loads the plan figures from the database.
public class PremShiroReport extends AppCompatActivity{
    public int entryAge, policyTerm, premiumTerm, chartValue, planCode, textSize, fontScale, benefitRowCount, riderTerm;
    public Double baseRate, addbRate, loadingFactor;
    public DecimalFormat moneyFormat;
    /**
     * These totals feed the pie chart, which needs both to be non-null before it is drawn.
     */
    public Long totalPremiumPaid, totalReturns, balanceI, sumAssured3;
    public final Long[] annualPremiums;
    public final Long[] totalBenefits;
    public final Long[] cashValues2;
    public final Long[] accidentCoverages;
    public final Long[] cumulativePremiums;
    public final Long[] firstSurvivalBenefits;
    public final Long[] secondSurvivalBenefits;
    public final Long[] maturityBenefits;
    /**
     * The benefit table arrays are read from index 1. Index 0 is the header row.
     */
    public final int[] benefitYears;
    public final String[] benefitLabels;
    public final String[] settlementLabels;
    /**
     * The settlement arrays are filled in place by fillSettlementTable, one entry per row,
     * including the total row.
     */
    public final String[] settlementAmounts;
    public final String[] benefitAmounts;
    public String illustrationNote;
    public final String TAG;

    public final void drawPieChart(){
        PieChart chart = findViewById(R.id.pie_s_chart2);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Both totals are unboxed here, so each must be non-null before the chart is drawn.
        entries.add (new PieEntry(totalPremiumPaid.longValue(), "Total Premium"));
        entries.add (new PieEntry(totalReturns.longValue(), "Total Returns"));
        PieDataSet ds=new PieDataSet(entries, "");
        ds.setColors(ColorTemplate.COLORFUL_COLORS);
        ds.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ds.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ds.setValueTextSize(10);
        PieData data = new PieData(ds);
        String title = "Total Premium vs Total Returns";
        chart.getDescription().setText(title);
        chart.getDescription().setTextSize(12);
        // For chartValue above 1000, the description's x position is half of it, rounded. For
        // example, 1441 gives 721. Otherwise a fixed position of (390, 20) is used.
        if (chartValue > 1000) {
            long xtarget = Math.round(((double)chartValue)*1.0/2);
            chart.getDescription().setPosition(xtarget, 25f);
        }
        else chart.getDescription().setPosition(390f, 20f);
        chart.setData(data);
    }

    public final void fillMaturityTable() {
        TableLayout pr_s_maturity_table = findViewById(R.id.pr_s_Maturity_table);
        // benefitLabels and benefitAmounts must hold at least benefitRowCount entries.
        for (int i = 0 ; i < benefitRowCount; i++){
            TableRow tpRow = new TableRow(this);
            TableRow.LayoutParams marginParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tpRow.setLayoutParams(marginParams);
            TextView tpTV1 = new TextView(this);
            TextView tpTV2 = new TextView(this);
            tpTV1.setTextSize(textSize);
            tpTV2.setTextSize(textSize);
            tpTV1.setPadding(10, 5, 10, 5);
            tpTV2.setPadding(10, 5, 10, 5);
            CalcHelper.setProportionalWidth(fontScale, 710, 1000, tpTV1);
            CalcHelper.setProportionalWidth(fontScale, 300, 1000, tpTV2);
            // Only plans 947 and 948 set a label background here: rows 0, 1 and 4 get the light
            // style and the rest get the extra-light style. For every other plan, the label keeps
            // its default background.
            if (planCode == 947 || planCode == 948) {
                if (i ==4 || i ==0 || i ==1){
                    tpTV1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                }
                else tpTV1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            }
            tpTV2.setBackgroundResource(R.drawable.tv_custom_background);
            tpTV1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV1.setText(benefitLabels[i]);
            tpTV2.setText(benefitAmounts[i]);
            tpTV1.setGravity(Gravity.START);
            tpTV2.setGravity(Gravity.END);
            tpRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tpRow.addView(tpTV1, marginParams);
            tpRow.addView(tpTV2, marginParams);
            pr_s_maturity_table.addView(tpRow, i);
        }
    }

    public final void fillSettlementTable() {
        int i, tableRow_count;
        tableRow_count = riderTerm;
        TableLayout settlementTable = findViewById(R.id.pr_s_Settlement_opt_table);
        // This builds riderTerm yearly rows plus one total row, so settlementLabels and
        // settlementAmounts need at least riderTerm + 1 slots. When riderTerm is 0, only the total
        // row is shown, with amount 0.
        for (i = 0 ; i < tableRow_count+1; i++){
            TableRow tpRow = new TableRow(this);
            TableRow.LayoutParams marginParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tpRow.setLayoutParams(marginParams);
            TextView tpTV1 = new TextView(this);
            TextView tpTV2 = new TextView(this);
            tpTV1.setTextSize(textSize);
            tpTV2.setTextSize(textSize);
            CalcHelper.setProportionalWidth(fontScale, 710, 1000, tpTV1);
            CalcHelper.setProportionalWidth(fontScale, 300, 1000, tpTV2);
            tpTV1.setGravity(Gravity.START);
            tpTV2.setGravity(Gravity.END);
            tpTV1.setPadding(10, 5, 10, 5);
            tpTV2.setPadding(10, 5, 10, 5);
            if (i == tableRow_count) {
                tpTV1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            }
            else tpTV1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
            tpTV2.setBackgroundResource(R.drawable.tv_custom_background);
            tpTV1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            if (i < tableRow_count) {
                // Ages start right after the policy term ends. For example, entryAge 30 with
                // policyTerm 20 labels ages 50, 51 and so on.
                settlementLabels[i] = "Settlement amount on age " + (entryAge + policyTerm + i) + ":";
                // Every yearly row pays the same amount, loadingFactor × sumAssured3 / 1000. For
                // example, 50 × 500000 / 1000 gives 25000. Because loadingFactor is a Double, the
                // product is computed in double, so the division by 1000 keeps its fraction. Null
                // in either field throws on unboxing.
                double settlement = loadingFactor * sumAssured3 / 1000;
                settlementAmounts [i] = moneyFormat .format(settlement);
            }
            else{
                settlementLabels[i] = "Total settlement amount paid in " + riderTerm + " years:";
                // The total row is the yearly amount times riderTerm. With the numbers above and
                // riderTerm 5 it is 125000. The Double operand comes first, so the long product
                // cannot overflow before the division.
                double settlement = loadingFactor * sumAssured3 * riderTerm/1000;
                settlementAmounts [i] = moneyFormat .format(settlement);
            }
            tpTV1.setText(settlementLabels[i]);
            tpTV2.setText(settlementAmounts[i]);
            tpRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tpRow.addView(tpTV1, marginParams);
            tpRow.addView(tpTV2, marginParams);
            settlementTable.addView(tpRow, i);
        }
    }

    public final void fillMaturityHighlightTable() {
        TableLayout pr_s_maturity_table = findViewById(R.id.pr_s_Maturity_table);
        for (int i = 0 ; i < benefitRowCount; i++){
            TableRow tpRow = new TableRow(this);
            TableRow.LayoutParams marginParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tpRow.setLayoutParams(marginParams);
            TextView tpTV1 = new TextView(this);
            TextView tpTV2 = new TextView(this);
            tpTV1.setTextSize(textSize);
            tpTV2.setTextSize(textSize);
            tpTV1.setPadding(10, 5, 10, 5);
            tpTV2.setPadding(10, 5, 10, 5);
            CalcHelper.setProportionalWidth(fontScale, 710, 1000, tpTV1);
            CalcHelper.setProportionalWidth(fontScale, 300, 1000, tpTV2);
            // Row 3 is the only label drawn with the light background, and all other rows use the
            // extra-light one.
            if (i ==3) tpTV1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
            else tpTV1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            tpTV2.setBackgroundResource(R.drawable.tv_custom_background);
            tpTV1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV1.setText(benefitLabels[i]);
            tpTV2.setText(benefitAmounts[i]);
            tpTV1.setGravity(Gravity.START);
            tpTV2.setGravity(Gravity.END);
            tpRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tpRow.addView(tpTV1, marginParams);
            tpRow.addView(tpTV2, marginParams);
            pr_s_maturity_table.addView(tpRow, i);
        }
    }

    public final void fillBenefitTable(){
        TableLayout benefitLayout = findViewById(R.id.pr_s_BenPaidUPTable);
        // Row 0 is the header, and data rows use indexes 1 to premiumTerm. Each benefit array must
        // therefore hold premiumTerm + 1 entries, and its index 0 is never displayed.
        for (int i=0; i<(premiumTerm+1); i++) {
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(layoutParams);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);
            TextView tv5 = new TextView(this);
            TextView tv6 = new TextView(this);
            TextView tv7 = new TextView(this);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);
            tv7.setGravity(Gravity.CENTER_HORIZONTAL);
            tv1.setTextSize(textSize-2);
            tv2.setTextSize(textSize-2);
            tv3.setTextSize(textSize-2);
            tv4.setTextSize(textSize-2);
            tv5.setTextSize(textSize-2);
            tv6.setTextSize(textSize-2);
            tv7.setTextSize(textSize-2);
            // Only the header row gets explicit widths, and the data cells in each column are laid
            // out under it. Header text keeps the default colour.
            if (i == 0) {
                CalcHelper.setProportionalWidth(fontScale, 150, 1000, tv1);
                CalcHelper.setProportionalWidth(fontScale, 170, 1000, tv2);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv3);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv4);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv5);
                CalcHelper.setProportionalWidth(fontScale, 175, 1000, tv6);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv7);
                tv1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv4.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv5.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv6.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv7.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv1.setText("Premium\nPaid\nYear ");
                tv2.setText("Paid UP\nSum\nAssured");
                tv3.setText("Total\nPremium\nPaid");
                tv4.setText("First\nsurvival\nbenefit");
                tv5.setText("Second\nsurvival\nbenefit");
                tv6.setText("Maturity\nbenefit\npayable");
                tv7.setText("Total\nBenefit\nPayable");
            }
            else {
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                tv4.setBackgroundResource(R.drawable.tv_custom_background);
                tv5.setBackgroundResource(R.drawable.tv_custom_background);
                tv6.setBackgroundResource(R.drawable.tv_custom_background);
                tv7.setBackgroundResource(R.drawable.tv_custom_background);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv6.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv7.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv1.setText(String .valueOf(benefitYears[i]));
                tv2.setText(String .valueOf(annualPremiums[i]));
                tv3.setText(String .valueOf(cumulativePremiums[i]));
                tv4.setText(String .valueOf(firstSurvivalBenefits[i]));
                tv5.setText(String .valueOf(secondSurvivalBenefits[i]));
                tv6.setText(String .valueOf(maturityBenefits[i]));
                tv7.setText(String .valueOf(totalBenefits[i]));
            }
            ReportFormHelper.buildTableRow(tableRow, 1, tv1, tv2, tv3);
            CalcHelper.addFourViews(tableRow, tv4, tv5, tv6, tv7);
            // addView with an index inserts at that position. Rows go in order from the top, ahead
            // of any rows the table already holds.
            benefitLayout.addView(tableRow, i);
        }
    }

    public final void loadPlanData() {
        // The rate table is named from the plan code, for example "table_936". It is looked up by
        // the "Age" column, and the policy term selects column "T" + term.
        String tableName = "table_" + planCode;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // The database must be opened before any lookup. The check below stops the screen from
        // running queries against a closed database.
        databaseAccess.open();
        // If the database cannot be opened, notify the user and return to the entry screen.
        if (!databaseAccess.isDatabaseOpen()) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ShiromaniPremiumDataEntry.class));
            finish();
            return;
        }
        try {
            this.baseRate = databaseAccess.get_universal_tp(tableName, String.valueOf(entryAge), "Age", "T" + policyTerm);
            IllustrationState.r_ssv = databaseAccess.getSsvArray(planCode, policyTerm, premiumTerm);
            Log.d(TAG, "TP:" + baseRate + " Plan:" + planCode + " Term:" + policyTerm + " PPT:" + premiumTerm);
            IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planCode, true);
            IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planCode, false);
            // The term rider rate is fetched only when term assurance is selected in the shared
            // illustration state.
            if (IllustrationState.r_termAssurance) {
                databaseAccess.get_term_rider_tp();
            }
            databaseAccess.get_gsv_array(planCode, policyTerm, policyTerm);
            databaseAccess.get_b_sv_array(planCode, policyTerm, policyTerm);
            if (planCode == 936) {
                String ppt_string = "T" + premiumTerm;
                // For example, entryAge 55 with policyTerm 20 gives 15, and entryAge 40 with the
                // same term keeps 20.
                int term = Math.min(70 - entryAge, policyTerm); // term runs at most to age 70
                this.addbRate = databaseAccess.get_universal_tp("addb_936", String.valueOf(term), "Term", ppt_string);
            }
            else if (planCode == 933) this.addbRate = databaseAccess.get_933_addb();
        } catch (Exception e) {
            // On a database error, notify the user and return to the entry screen.
            Toast.makeText(this, "Database error. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ShiromaniPremiumDataEntry.class));
            // This path does not return, so execution continues to the log line below. Any field
            // not yet loaded is logged as "null".
            finish();
        } finally {
            // The database is closed here whether loading succeeded or failed.
            databaseAccess.close();
        }
        Log.d(TAG, "TP:" + this.baseRate + " Ab rate:" + this.addbRate);
    }
}
