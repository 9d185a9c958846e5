package com.evmezo.creation_plan.main;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.MasterReportBinding;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

/**
 * Activity showing the master report. These members build the footer,
 * single-premium, income-tax and settlement tables and the SYP and FYP summaries.
 */
public class MasterReport extends AppCompatActivity {

    public MasterReportBinding binding;
    public TextView dateBackCmncText;

    public final String[] headers;

    public final  String[] taxBenefitLabels;
    public final  String[] taxBenefitAmounts;
    /**
     * The footer has one header row followed by one value row.
     */
    private static final int IV_FOOTER_TABLE_ROWS=2;


    public int textSize;
    public int basePercent;
    public DecimalFormat amountFormat;
    public Long totalPremiumPaid,totalReturns,maturityAmount;

    public double  premiumRate;
    public Integer policyTerm2;
    public double annualPremium;

    public final Long[] basePremiumByMode;
    public final Long[] gstAmountsAlt;
    public final Long[] fypGstAmounts;
    public final Long[] fypTotalAmounts;
    public final Long[] liabilityTable3;

    public int deferPeriod;
    public double settlementRate;
    public final  String[] settlementLabels;
    public final  String[] bonusTexts;



    public int policyTerm,age,benefitCount;
    public Double gstRate2;

    /**
     * Fills the footer with total premium paid, total returns and tax saved. amountFormat,
     * textSize and basePercent must be set before this runs.
     */
    public final void fillFooterTable() {
        int tableRows = IV_FOOTER_TABLE_ROWS;
        int right=2,left=2,top=2,bottom=2;

        TableLayout table = findViewById(R.id.iv_footer_table);
        Typeface textFont3 = ResourcesCompat.getFont(this, R.font.oswald_medium);

        for (int i = 0; i < tableRows; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams tableRowParams = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, left, right, top, bottom);
            row.setLayoutParams(tableRowParams);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);

            tv1.setPadding(10,5,10,5);
            tv2.setPadding(10,5,10,5);
            tv3.setPadding(10,5,10,5);

            // Each of the three columns asks for 345 of a 1000 width base, scaled by basePercent.
            int colWidth=345,totalWidth=1000;

            tv1.setTextSize(textSize);
            tv2.setTextSize(textSize);
            tv3.setTextSize(textSize);
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv1);
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv2);
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv3);

            // 17 is Gravity.CENTER, both horizontal and vertical.
            tv1.setGravity(17);
            tv2.setGravity(17);
            tv3.setGravity(17);



            if (i == 0){
                tv1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv1.setText(R.string.total_premium_paid_2);
                tv2.setText(R.string.total_returns);
                tv3.setText(getString(R.string.tax_saved,IllustrationState.r_tax_slab));



            }else {
                tv1.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv1.setText(amountFormat.format(totalPremiumPaid));
                tv2.setText(amountFormat.format(totalReturns));
                // The tax-saved column shows premiumRate, the same value shown as the total tax
                // benefit in the income tax table.
                tv3.setText(amountFormat.format(premiumRate));


            }


            tv1.setTypeface(textFont3);
            tv2.setTypeface(textFont3);
            tv3.setTypeface(textFont3);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1,tableRowParams);
            row.addView(tv2,tableRowParams);
            row.addView(tv3,tableRowParams);

            // Inserting at index i places these rows ahead of any children already in the table,
            // keeping header-then-values order at the top.
            table.addView(row,i);
        }

    }

    public final void showSypTable() {
        // gstRate2 is held as a fraction and scaled to a percent for the heading, so 0.18 shows as
        // 18.0. A null gstRate2 fails on unboxing.
        binding.tvRep5.setText(getString(R.string.second_year_premium)+" ("+(gstRate2*100)+" % "+getString(R.string.gst)+")");

        binding.tvRep5.setText(getString(R.string.second_year_premium)+" ("+((gstRate2)*100)+" % "+getString(R.string.gst)+")");



        // Only indices 1 to 4 are read, in yearly, half-yearly, quarterly and monthly order to
        // match the view ids. Each array needs at least 5 entries, and index 0 is unused here.
        binding.includeSypTable.leftLabel1.setText(headers[1]);
        binding.includeSypTable.tvBpYly.setText(amountFormat.format(basePremiumByMode[1]));
        binding.includeSypTable.tvGstYly.setText(amountFormat.format(gstAmountsAlt[1]));
        binding.includeSypTable.tvTpYly.setText(amountFormat.format(liabilityTable3[1]));

        binding.includeSypTable.leftLabel2.setText(headers[2]);
        binding.includeSypTable.tvBpHly.setText(amountFormat.format(basePremiumByMode[2]));
        binding.includeSypTable.tvGstHly.setText(amountFormat.format(gstAmountsAlt[2]));
        binding.includeSypTable.tvTpHly.setText(amountFormat.format(liabilityTable3[2]));

        binding.includeSypTable.leftLabel3.setText(headers[3]);
        binding.includeSypTable.tvBpQly.setText(amountFormat.format(basePremiumByMode[3]));
        binding.includeSypTable.tvGstQly.setText(amountFormat.format(gstAmountsAlt[3]));
        binding.includeSypTable.tvTpQly.setText(amountFormat.format(liabilityTable3[3]));

        binding.includeSypTable.leftLabel4.setText(headers[4]);
        binding.includeSypTable.tvBpMly.setText(amountFormat.format(basePremiumByMode[4]));
        binding.includeSypTable.tvGstMly.setText(amountFormat.format(gstAmountsAlt[4]));
        binding.includeSypTable.tvTpMly.setText(amountFormat.format(liabilityTable3[4]));



    }

    public final Boolean isSettlementAllowed() {
        boolean allowedRequested;



        // These fields are written here as a side effect, and populateSettlementTable reads them.
        // Call this check before building that table.
        deferPeriod = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;

        // settlementRate is applied per thousand of maturityAmount. For example, a rate of 50 on a
        // maturity of 1,000,000 gives 50,000, which just passes the check below. Null
        // maturityAmount fails on unboxing.
        long calculated = Math.round((((double) settlementRate * maturityAmount)/1000));

        // Above 49999 means at least 50,000 once the amount is rounded to a whole number.
        if(calculated > 49999){
            allowedRequested = true;
        }
        else {
            Toast.makeText(this,"Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.",
                    Toast.LENGTH_SHORT).show();

            allowedRequested = false;
        }
        return allowedRequested;
    }

    /**
     * Single premium has only one payment mode. Only index 1 is shown, and the SYP table and the
     * other mode rows are hidden.
     */
    public final void showFypTable() {
        binding.includeFypTable.masterLabel1.setText("Single\nPremium");
        binding.tvDailyPremium.setVisibility(View.GONE);
        binding.tvDailyPremium2.setVisibility(View.GONE);
        binding.includeSypTable.getRoot().setVisibility(View.GONE);
        binding.tvRep4.setText(R.string.single_premium_details);

        binding.includeFypTable.leftLabel1.setText(getString(R.string.premium));
        binding.includeFypTable.tvBpYly.setText(amountFormat.format(basePremiumByMode[1]));
        binding.includeFypTable.tvGstYly.setText(amountFormat.format(fypGstAmounts[1]));
        binding.includeFypTable.tvTpYly.setText(amountFormat.format(fypTotalAmounts[1]));

        binding.includeFypTable.hlyLayout.setVisibility(View.GONE);
        binding.includeFypTable.qlyLayout.setVisibility(View.GONE);
        binding.includeFypTable.mlyLayout.setVisibility(View.GONE);
    }


    public final void populateIncomeTaxTable() {
        int tableRows = 3;
        int right=2, left=2, top=2, bottom=2;

        TableLayout table = findViewById(R.id.income_tax_table);
        Typeface textFont3 = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // taxBenefitLabels and taxBenefitAmounts are filled in place and must hold at least 3
        // entries, one per row.
        taxBenefitLabels[0] = "Tax benefit on premium (@" + IllustrationState.r_tax_slab + " % Slab)";
        taxBenefitLabels[1] = ("Total tax benefit in " +policyTerm2+ " years.");
        taxBenefitLabels[2] = ("Nett premium paid ");

        // For example, annualPremium 50000 with r_tax_rate 0.3 shows 15000.
        taxBenefitAmounts[0] = amountFormat.format((annualPremium) * IllustrationState.r_tax_rate);
        taxBenefitAmounts[1] = amountFormat.format(premiumRate);
        // Net premium is total paid minus the tax benefit. For example, 100000 - 30000 shows
        // 70000. A null totalPremiumPaid fails on unboxing.
        taxBenefitAmounts[2] = amountFormat.format(totalPremiumPaid - premiumRate);


        for (int i = 0; i < tableRows; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams tableRowParams = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, left, right, top, bottom);
            row.setLayoutParams(tableRowParams);


            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);

           int colWidth, totalWidth=1000;

            // Both two-column tables draw text one size above the footer.
            tv1.setTextSize(textSize + 1);
            tv2.setTextSize(textSize + 1);

            tv1.setPadding(10,5,10,5);
            tv2.setPadding(10,5,10,5);

            colWidth = 780;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv1);
            colWidth = 230;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv2);

            tv1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            tv1.setTypeface(textFont3);
            tv2.setTypeface(textFont3);

            tv1.setText(taxBenefitLabels[i]);
            tv2.setText(taxBenefitAmounts[i]);

            tv1.setGravity(Gravity.START);
            tv2.setGravity(Gravity.END);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1, tableRowParams);
            row.addView(tv2, tableRowParams);

            // A divider is added after every row, so table children alternate between a row and
            // its dividers.
            table.addView(row);

            View divider = new View(this);
            TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, 1);
            params1.setMargins(0, 2, 0, 2);
            divider.setLayoutParams(params1);
            divider.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

            // First and last rows get a double divider
            if (i == 0 || i == 2) {

                View divider2 = new View(this);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                params2.setMargins(0, 4, 0, 4);
                divider2.setLayoutParams(params2);

                divider2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
                table.addView(divider);
                table.addView(divider2);

            }else {
                table.addView(divider);
            }
        }
    }

    public final void populateSettlementTable() {
        int right=2, left=2, top=2, bottom=2;

        TableLayout table = findViewById(R.id.settlement_opt_table);
        Typeface textFont3 = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // One row per settlement year plus a closing total row
        for (int i = 0; i < deferPeriod+1; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams tableRowParams = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, left, right, top, bottom);

            row.setLayoutParams(tableRowParams);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);

            int colWidth, totalWidth=1000;

            tv1.setTextSize(textSize + 1);
            tv2.setTextSize(textSize + 1);

            tv1.setPadding(10,5,10,5);
            tv2.setPadding(10,5,10,5);

            colWidth = 780;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv1);
            colWidth = 230;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv2);

            tv1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            tv1.setTypeface(textFont3);
            tv2.setTypeface(textFont3);

            if(i < deferPeriod){

                // The first payout row is at the end of the term. For example, age 30 with a 20
                // year term labels rows 50, 51, and so on.
                settlementLabels[i] = ("Settlement amount available on age "+(age+policyTerm+i)+":");
                // Every yearly row shows the same amount: settlementRate * maturityAmount / 1000.
                bonusTexts[i] = amountFormat.format(((double) (settlementRate*maturityAmount)/1000));

            }else {

                settlementLabels[i] = ("Total settlement amount paid in "+deferPeriod+" years:");
                // The total is the yearly amount times deferPeriod. For example, 50,000 over 5
                // years gives 250,000.
                bonusTexts[i] = amountFormat.format(((double)(settlementRate*maturityAmount*deferPeriod)/1000));

            }
            tv1.setGravity(Gravity.START);
            tv2.setGravity(Gravity.END);

            tv1.setText(settlementLabels[i]);
            tv2.setText(bonusTexts[i]);


            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1, tableRowParams);
            row.addView(tv2, tableRowParams);

            table.addView(row);

            View divider = new View(this);
            TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, 1);
            params1.setMargins(0, 2, 0, 2);
            divider.setLayoutParams(params1);
            divider.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

            // The last yearly row and the total row get a double divider, which sets the total
            // apart.
            if (i == deferPeriod || i == deferPeriod-1 || i == deferPeriod+1) {

                View divider2 = new View(this);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                params2.setMargins(0, 4, 0, 4);
                divider2.setLayoutParams(params2);

                divider2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
                table.addView(divider);
                table.addView(divider2);

            }else {
                table.addView(divider);
            }
        }
    }
}
