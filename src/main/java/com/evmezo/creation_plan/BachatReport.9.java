package com.evmezo.creation_plan;

import app.ui.listeners.ReportActionListener;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.MediaScanCompletedListener;
import app.ui.listeners.IllustrationState;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import java.io.File;
import java.util.Random;
import app.ui.listeners.CommonUtils;
import app.util.ReportFormHelper;

/**
 * Result screen for a bachat (savings) plan illustration.
 */
public class BachatReport extends AppCompatActivity {


    public int layoutScale = 1000;
    public Double gstRate;
    public File outputFile;
    /**
     * Used as the benefit table's row count only for plans 865, 866 and 868.
     */
    public int rowCount = 0;  //no. of rows to calculate benefits
    public String customerName;
    public String fileName;
    public TextView firstYearLabel;
    /**
     * Read once from the shared state when the activity is created, so later changes to r_pixel do
     * not affect this screen.
     */
    public int textSize = IllustrationState.r_pixel;
    public int policyTerm, age;
    public final String[] paymentModes;
    public final int[] policyYears;
    public Long annualPremium, sumAssured;
    public final Long[] yearlyPremiums;
    public final Long[] basicPremiums;
    public final Long[] totalPremiums;
    public final Long[] firstYearGstAmounts;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] returnAmounts;
    public final Long[] surrenderValues;
    public Long benefitAmount;
    public boolean settlementApplied;
    public Double settlementRate;
    public int planNumber;
    public int settlementYear = 0;
    public long totalPremium, totalReturns;
    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
            final Dialog dia_report_actions = new Dialog(this);
            dia_report_actions.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dia_report_actions.setContentView(R.layout.bottom_share_main);
            //two document icons on the dialog
            LinearLayout pdfLayout = dia_report_actions.findViewById(R.id.sharePdfLayout);
            LinearLayout open_pdf_icon_view = dia_report_actions.findViewById(R.id.openPdfLayout);
            LinearLayout bank_break_up_view = dia_report_actions.findViewById(R.id.singlePagerLayout);
            LinearLayout share_text = dia_report_actions.findViewById(R.id.shareText);
            LinearLayout commission_view = dia_report_actions.findViewById(R.id.commissionLayout);

            // For these four plans only the share-PDF and open-PDF actions stay visible.
            if(IllustrationState.r_plan_no == 861 || IllustrationState.r_plan_no == 866 ||
                    IllustrationState.r_plan_no == 869 || IllustrationState.r_plan_no == 951) {
                bank_break_up_view.setVisibility(View.GONE);
                share_text.setVisibility(View.GONE);
                commission_view.setVisibility(View.GONE);
            }

            // Each action layout passes its own code, 0 to 4, so one listener class can tell the
            // actions apart.
            pdfLayout.setOnClickListener(new ReportActionListener(this, 0));
            open_pdf_icon_view.setOnClickListener(new ReportActionListener(this, 1));
            bank_break_up_view.setOnClickListener(new ReportActionListener(this, 2));
            share_text.setOnClickListener(new ReportActionListener(this, 3));
            commission_view.setOnClickListener(new ReportActionListener(this, 4));

            dia_report_actions.show();
            dia_report_actions.show();
            dia_report_actions.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dia_report_actions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dia_report_actions.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dia_report_actions.getWindow().setGravity(Gravity.BOTTOM);

        }
        if (id == R.id.bt_pdf_open) {
            //Build the file name from the customer name and plan details
                String custName = customerName.replaceAll("(?<!/)/(?!/)", "");//removes single "/" only
                Random rand = new Random();
                // The suffix lowers the chance of two reports with the same details sharing a
                // name, but it does not make names unique.
                int randNumbr = rand.nextInt(100) + 1;//generate random no between 1 and 100
                // Example: customer "A/B", plan 871, term 15, age 30, sum assured 500000 and
                // suffix 42 give "AB_871_15_Age_30_SA_500000_42.pdf".
                String pdfFileName = custName + "_" + planNumber + "_" + policyTerm + "_Age_" + age + "_SA_" + sumAssured + "_" + randNumbr + ".pdf";
                Log.d("BimaDiamond", "FileName:" + pdfFileName);
                //The report is stored in the app's own directory on the external storage.
            String state = Environment.getExternalStorageState(); //Can be used to ensure the external storage directory is available.
            // outputFile is assigned only when storage is mounted and writable. Otherwise it keeps
            // whatever value it had before.
            if (Environment.MEDIA_MOUNTED.equals(state) && !isExternalStorageReadOnly()) {
                outputFile = new File(getExternalFilesDir("Reports"), pdfFileName);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Plan 871 is exported through exportPdf, and every other plan goes through
            // generatePdf.
            if(planNumber == 871){
                exportPdf(1);
            }else{
                generatePdf(1);
            }

        }
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(this, PlanFeatures.class));
        }
        if (item.getItemId() == android.R.id.home) {
            //Clears previously selected value
            IllustrationState.r_imgUploaded = Boolean.FALSE;//If user cancels and initiates new report, appears image already seleted
            //Clears previously selected value
            IllustrationState.r_custImgUploaded = IllustrationState.r_imgUploaded;
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob = "";
            this.finish();//kills the activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the first-year premium table: a header row and one row for the single premium with
     * its GST. firstYearLabel and the premium arrays must be set before this is called.
     */
    @SuppressLint("SetTextI18n")
    public final void populatePremiumTable(){
        firstYearLabel.setVisibility(View.VISIBLE);
        // The rate is stored as a fraction and printed as a double. For example 0.05 shows as "5.0
        // %". A null gstRate throws when unboxed.
        firstYearLabel.setText("Single premium  ("+(gstRate *100)+" %" + getString(R.string.gst)+")");
        // This overwrites slot 1 so the mode column of the data row shows the premium label.
        paymentModes[1] = getString(R.string.premium);
        TableLayout displayPremiumSummary = findViewById(R.id.fyp_table);
        TableRow tbrow;
        TextView rowHeading0, rowHeading1, rowHeading2, rowHeading3;
        // the helper adds the last cell, inserts the row and returns the next index
        for(int tblIndex = 0; tblIndex<2; tblIndex = CommonUtils.addRowWithCell(tbrow, rowHeading3, displayPremiumSummary, tbrow, tblIndex, tblIndex, 1)){
            tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            //Headings
            rowHeading0 = new TextView(this);
            rowHeading1 = new TextView(this);
            rowHeading2 = new TextView(this);
            rowHeading3 = new TextView(this);

            rowHeading0.setTextSize(textSize);
            rowHeading1.setTextSize(textSize);
            rowHeading2.setTextSize(textSize);
            rowHeading3.setTextSize(textSize);

            CalcHelper.setProportionalWidth(layoutScale, 280, 1000, rowHeading1);
            CalcHelper.setProportionalWidth(layoutScale, 250,1000,rowHeading0);
            CalcHelper.setProportionalWidth(layoutScale, 200,1000,rowHeading2);
            CalcHelper.setProportionalWidth(layoutScale, 280,1000,rowHeading3);

            rowHeading1.setGravity(Gravity.CENTER);
            rowHeading0.setGravity(Gravity.CENTER);
            rowHeading2.setGravity(Gravity.CENTER);
            rowHeading3.setGravity(Gravity.CENTER);

            if (tblIndex == 0) {
                rowHeading0.setBackgroundResource(R.drawable.tv_primary);
                rowHeading1.setBackgroundResource(R.drawable.tv_primary);
                rowHeading2.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(rowHeading3, R.drawable.tv_primary, this, android.R.color.white, rowHeading0);
                CalcHelper.applyTextColors(rowHeading2,
                        ReportFormHelper.applyColorPair(this, android.R.color.white, rowHeading1, this, android.R.color.white), this,
                        android.R.color.white, rowHeading3);

                rowHeading0.setText(R.string.mode_n);
                rowHeading1.setText(R.string.basic_n_premium);
                rowHeading2.setText(R.string.gst_n);
                rowHeading3.setText(R.string.total_n_premium);
            } else {
                rowHeading0.setBackgroundResource(R.drawable.tv_newcol_tinted);
                rowHeading1.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading2.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading3.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading0.setText(String.valueOf(paymentModes[tblIndex]));
                rowHeading1.setText(String.valueOf(basicPremiums[tblIndex]));
                rowHeading2.setText(String.valueOf(firstYearGstAmounts[tblIndex]));
                rowHeading3.setText(String.valueOf(totalPremiums[tblIndex]));
            }
            ReportFormHelper.buildTableRow(tbrow, 1, rowHeading0, rowHeading1, rowHeading2);
        }
    }
    public void p_edit_profile(View view){
        startActivity(new Intent(this,ProfileDataEntry.class));
    }

    /**
     * Registers the saved report with the system media scanner.
     */
    public void scanFile(Context context, File file) {
        String[] filePaths = {file.getAbsolutePath()};
        // Passing null MIME types lets the media scanner infer the type from the file extension.
        // The scan makes the saved file visible to other apps.
        MediaScannerConnection.scanFile(context, filePaths,
                null, new MediaScanCompletedListener());
    }

    @SuppressLint("SetTextI18n")
    public final void populateBenefitSummary(){
        TextView id11, id12, id21, id22;
        //Total Premium & Total Returns
        TableLayout table = findViewById(R.id.bachat_benefitSmry_table);
        table.setVisibility(View.VISIBLE);
        TableRow tbrow = new TableRow(this);
        tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
        id11 = new TextView(this);
        id12 = new TextView(this);
        id21 = new TextView(this);
        id22 = new TextView(this);
        id11.setTextSize(textSize);
        id12.setTextSize(textSize);
        id21.setTextSize(textSize);
        id22.setTextSize(textSize);
        CalcHelper.setProportionalWidth(layoutScale, 260, 1000, id11);
        CalcHelper.setProportionalWidth(layoutScale, 220, 1000, id12);
        CalcHelper.setProportionalWidth(layoutScale, 280, 1000, id21);
        CalcHelper.setProportionalWidth(layoutScale, 260, 1000, id22);
        id11.setGravity(Gravity.START);
        id12.setGravity(Gravity.CENTER);
        id21.setGravity(Gravity.START);
        id22.setGravity(Gravity.CENTER);
        id11.setBackgroundResource(R.drawable.tv_newcol_tinted);
        id12.setBackgroundResource(R.drawable.tv_custom_background);
        id21.setBackgroundResource(R.drawable.tv_newcol_tinted);
        ReportFormHelper.styleCells(id22, R.drawable.tv_custom_background, this,
                R.color.newCol_blue_shade5, id11);
        CalcHelper.applyTextColors(id21,
                ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, id12, this, R.color.newCol_blue_shade5), this,
                R.color.newCol_blue_shade5, id22);
        id11.setText("Total Prem:");
        id21.setText("Total Returns");
        id12.setText(String.valueOf(totalPremium));
        // settlementYear starts at 0, so the settlement amount is 0 unless it has been set.
        if(settlementApplied){
            // settlementRate is a Double, so Double times Long is done in double and the division
            // by 1000 is not integer division. For example 0.5 * 100000 * 10 / 1000 = 500. A null
            // settlementRate or benefitAmount throws when unboxed.
            id22.setText(String.valueOf(Math.round(settlementRate*benefitAmount*settlementYear/1000)));
        }else{
            id22.setText(String.valueOf(totalReturns));
        }
        CalcHelper.addFourViews(tbrow, id11, id12, id21, id22);
        tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Index 0 puts the summary row above anything already in the table.
        table.addView(tbrow, 0);
    }


    /**
     * Builds the year-by-year benefit table: a header row followed by one row per policy year,
     * taken from the per-year arrays.
     */
    public final void populateBenefitTable() {
        TextView rowHeading1, rowHeading2, rowHeading3, id11, id12, id13;
        TableLayout dispBenefitTable = findViewById(R.id.bachat_benefit_table);
        // Plans 865, 866 and 868 take their row count from rowCount. All other plans show
        // policyTerm + 1 rows, with row 0 as the header. For example, a term of 15 gives a header
        // plus 15 data rows. Every per-year array must hold at least loopCount entries.
        int loopCount = (planNumber == 866 || planNumber == 865 || planNumber == 868) ? rowCount : policyTerm+1;

        for(int lyIndx=0; lyIndx<loopCount; lyIndx++){
            TableRow tbrow = new TableRow(this);

            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            rowHeading1 = new TextView(this);
            rowHeading2 = new TextView(this);
            rowHeading3 = new TextView(this);
            id11 = new TextView(this);
            id12 = new TextView(this);
            id13 = new TextView(this);

            rowHeading1.setTextSize(textSize);
            rowHeading2.setTextSize(textSize);
            rowHeading3.setTextSize(textSize);
            id11.setTextSize(textSize);
            id12.setTextSize(textSize);
            id13.setTextSize(textSize);

            rowHeading1.setGravity(Gravity.CENTER_HORIZONTAL);
            rowHeading2.setGravity(Gravity.CENTER_HORIZONTAL);
            rowHeading3.setGravity(Gravity.CENTER_HORIZONTAL);
            id11.setGravity(Gravity.CENTER_HORIZONTAL);
            id12.setGravity(Gravity.CENTER_HORIZONTAL);
            id13.setGravity(Gravity.CENTER_HORIZONTAL);

            // Widths are set only on the header row, and the data rows share its TableLayout
            // columns.
            if (lyIndx == 0) { // table header
                CalcHelper.setProportionalWidth(layoutScale, 90, 1000, rowHeading1);
                CalcHelper.setProportionalWidth(layoutScale, 200, 1000, rowHeading2);
                CalcHelper.setProportionalWidth(layoutScale, 210, 1000, rowHeading3);
                CalcHelper.setProportionalWidth(layoutScale, 210, 1000, id11);
                CalcHelper.setProportionalWidth(layoutScale, 200, 1000, id12);
                CalcHelper.setProportionalWidth(layoutScale, 210, 1000, id13);
                rowHeading1.setBackgroundResource(R.drawable.tv_primary);
                rowHeading2.setBackgroundResource(R.drawable.tv_primary);
                rowHeading3.setBackgroundResource(R.drawable.tv_primary);
                id11.setBackgroundResource(R.drawable.tv_primary);
                id12.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(id13, R.drawable.tv_primary, this,
                        R.color.mycolor_white, rowHeading1);
                CalcHelper.applyTextColors(rowHeading3,
                        ReportFormHelper.applyColorPair(this, R.color.mycolor_white, rowHeading2, this, R.color.mycolor_white), this,
                        R.color.mycolor_white, id11);
                id13.setTextColor(ReportFormHelper.applyColorPair(this, R.color.mycolor_white, id12, this, R.color.mycolor_white));
                rowHeading1.setText("Age\n ");
                rowHeading2.setText("Yearly\nPremium");
                rowHeading3.setText("Normal\nCoverage");
                id11.setText("Accident\nCoverage");
                id12.setText("Returns\n ");
                id13.setText("Surrender\nValue");
            } else {
                rowHeading1.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading2.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading3.setBackgroundResource(R.drawable.tv_custom_background);
                id11.setBackgroundResource(R.drawable.tv_custom_background);
                id12.setBackgroundResource(R.drawable.tv_custom_background);
                id13.setBackgroundResource(R.drawable.tv_custom_background);
                // Data row i reads array index i, so index 0 of each per-year array is never
                // shown.
                rowHeading1.setText(String.valueOf(policyYears[lyIndx]));
                rowHeading2.setText(String.valueOf(yearlyPremiums[lyIndx]));
                rowHeading3.setText(String.valueOf(normalCoverages[lyIndx]));
                id11.setText(String.valueOf(accidentCoverages[lyIndx]));
                id12.setText(String.valueOf(returnAmounts[lyIndx]));
                id13.setText(String.valueOf(surrenderValues[lyIndx]));
            }
            ReportFormHelper.buildTableRow(tbrow, 1, rowHeading1, rowHeading2, rowHeading3);
             CalcHelper.addThreeViews(tbrow,id11,id13,id12);
            // Inserting at lyIndx keeps the rows in loop order at the top of the table.
            dispBenefitTable.addView(tbrow, lyIndx);
        }
    }
}
