package com.evmezo.creation_plan;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public class BachatReport extends AppCompatActivity {
    public ImageView mDsBachatReportAddImg;
    public Long premium, cappedPremium;

    public int planCode;
    public int layout_scale = 1000;
    public int text_size = IllustrationState.r_pixel;

    public Double gst_rate, second_year_gst_rate;
    public TextView mBachatPremiumVisibilityText, mBachatPremiumVisibilityText2;

    public final String[] paymentFrequency;
    public final Long[] basicPremiumArray;
    public final Long[] gstFirstYearArray;
    public final Long[] totalPremiumArray;
    public final Long[] ltdSchemeArray;
    public final Long[] accruedPremiumArray;


    /**
     * Fills the first-year and second-year premium tables. Row 0 of each is a header, so the data
     * arrays and paymentFrequency are read from index 1 up. premium, gst_rate and
     * second_year_gst_rate must be non-null, or unboxing throws.
     */
    @SuppressLint("SetTextI18n")
    public final void creating_premium_tables() {
        mBachatPremiumVisibilityText.setVisibility(View.VISIBLE);
        // The rate is stored as a fraction and shown as a percentage, so 0.25 reads "25.0 %".
        mBachatPremiumVisibilityText.setText(getString(R.string.first_year_premium)+ " (" + (gst_rate * 100) + " %" + getString(R.string.gst) + ")");
        // Index 0 is never set because row 0 is the header; rows 1 to 4 read these labels.
        paymentFrequency[1] = getString(R.string.yearly);
        paymentFrequency[2] = getString(R.string.half_yearly);
        paymentFrequency[3] = getString(R.string.quarterly);
        paymentFrequency[4] = getString(R.string.monthly);
        TableLayout fyp_table = (TableLayout) findViewById(R.id.fyp_table);

        TableRow row;
        TextView mode, basicP, gst, totalP;

        // Caps the premium at 150000, so 200000 becomes 150000 and 120000 stays 120000.
        if(premium>150000){cappedPremium=150000L; }else{ cappedPremium=premium;}

        // rounded tax on the capped premium; the result is not used
        StrictMath.round(IllustrationState.r_tax_rate * (double) cappedPremium);

        // Plan 822 gets a header plus only the yearly and half-yearly rows; every other plan also
        // gets quarterly and monthly.
        int number_of_rows = (planCode == 822 ? 3 : 5);
        // the helper finishes the row, adds it to the table and yields the next index
        for (int i = 0; i < number_of_rows; i = CommonUtils.addRowWithCell(row, totalP, fyp_table, row, i, i, 1)) {
            row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            mode = new TextView(this);
            basicP = new TextView(this);
            gst = new TextView(this);
            totalP = new TextView(this);

            mode.setTextSize(text_size);
            basicP.setTextSize(text_size);
            gst.setTextSize(text_size);
            totalP.setTextSize(text_size);
            CalcHelper.setProportionalWidth(layout_scale, 280, 1000, basicP);
            CalcHelper.setProportionalWidth(layout_scale, 250, 1000, mode);
            CalcHelper.setProportionalWidth(layout_scale, 200, 1000, gst);
            CalcHelper.setProportionalWidth(layout_scale, 280, 1000, totalP);


            basicP.setGravity(Gravity.CENTER);
            mode.setGravity(Gravity.CENTER);
            gst.setGravity(Gravity.CENTER);
            totalP.setGravity(Gravity.CENTER);


            // The header row uses the primary background and white text; data rows use the custom
            // backgrounds instead.
            if (i == 0) {

                mode.setBackgroundResource(R.drawable.tv_primary);
                basicP.setBackgroundResource(R.drawable.tv_primary);
                gst.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(totalP, R.drawable.tv_primary, this, R.color.mycolor_white, mode);

                int TextColor = ReportFormHelper.applyColorPair(this, R.color.mycolor_white, basicP, this, R.color.mycolor_white);
                CalcHelper.applyTextColors(gst, TextColor, this, R.color.mycolor_white, totalP);

                mode.setText(R.string.mode_n);
                basicP.setText(R.string.basic_n_premium);
                gst.setText(R.string.gst_n);
                totalP.setText(R.string.total_n_premium);
            } else {
                mode.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                basicP.setBackgroundResource(R.drawable.tv_custom_background);
                gst.setBackgroundResource(R.drawable.tv_custom_background);
                ReportFormHelper.styleCells(totalP, R.drawable.tv_custom_background, this, R.color.mycolor_white, mode);

                // Row i reads index i of each array, so each array needs at least number_of_rows
                // entries.
                mode.setText(String.valueOf(paymentFrequency[i]));
                basicP.setText(String.valueOf(basicPremiumArray[i]));
                gst.setText(String.valueOf(gstFirstYearArray[i]));
                totalP.setText(String.valueOf(totalPremiumArray[i]));

            }
            // Only three cells are added here; the total cell goes in through the loop update,
            // along with the row itself.
            ReportFormHelper.buildTableRow(row, 1, mode, basicP, gst);
        }/* creation of first table loop ends here */

        mBachatPremiumVisibilityText2.setVisibility(View.VISIBLE);
        // The same rate-to-percentage rendering as the first table, with a space before the "%".
        mBachatPremiumVisibilityText2.setText(getString(R.string.second_year_premium)+ " (" + (second_year_gst_rate * 100) + " % " + getString(R.string.gst)+")");

        TableLayout syp_table = (TableLayout) findViewById(R.id.syp_table);
        TableRow row2;
        TextView basicPremiumText, basicPremiumData, gstData, totalPremiumData;


        // Unlike the first table, this one always has five rows whatever the plan code, so its
        // arrays need five entries.
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(row2, totalPremiumData, syp_table, row2, i, i, 1)) {
            row2 = new TableRow(this);
            row2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            basicPremiumText=new TextView(this); basicPremiumData=new TextView(this);gstData=new TextView(this);
            totalPremiumData=new TextView(this);

            basicPremiumText.setTextSize(text_size);  basicPremiumData.setTextSize(text_size);
            gstData.setTextSize(text_size); totalPremiumData.setTextSize(text_size);
            CalcHelper.setProportionalWidth(layout_scale,280,1000, basicPremiumData);
            CalcHelper.setProportionalWidth(layout_scale,250,1000, basicPremiumText);
            CalcHelper.setProportionalWidth(layout_scale,200,1000, gstData);
            CalcHelper.setProportionalWidth(layout_scale,280,1000, totalPremiumData);

            basicPremiumData.setGravity(Gravity.CENTER); basicPremiumText.setGravity(Gravity.CENTER);
            gstData.setGravity(Gravity.CENTER); totalPremiumData.setGravity(Gravity.CENTER);

            if (i == 0) {


                basicPremiumText.setBackgroundResource(R.drawable.tv_primary); basicPremiumData.setBackgroundResource(R.drawable.tv_primary);
                gstData.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(totalPremiumData, R.drawable.tv_primary, this, R.color.mycolor_white, basicPremiumText);

                int TextColorId = ReportFormHelper.applyColorPair(this, R.color.mycolor_white, basicPremiumData, this, R.color.mycolor_white);
                CalcHelper.applyTextColors(gstData, TextColorId, this, R.color.mycolor_white, totalPremiumData);

                // The header labels are the same strings as the first table's header.
                basicPremiumText.setText(R.string.mode_n); basicPremiumData.setText(R.string.basic_n_premium);
                gstData.setText(R.string.gst_n); totalPremiumData.setText(R.string.total_n_premium);
            } else {
                basicPremiumText.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                basicPremiumData.setBackgroundResource(R.drawable.tv_custom_background);
                gstData.setBackgroundResource(R.drawable.tv_custom_background);
                ReportFormHelper.styleCells(totalPremiumData, R.drawable.tv_custom_background, this, R.color.mycolor_white, basicPremiumText);

                basicPremiumText.setText(String.valueOf(paymentFrequency[i]));
                basicPremiumData.setText(String.valueOf(basicPremiumArray[i]));
                // The columns headed GST and total premium are filled from ltdSchemeArray and
                // accruedPremiumArray.
                gstData.setText(String.valueOf(ltdSchemeArray[i]));
                totalPremiumData.setText(String.valueOf(accruedPremiumArray[i]));

            }
            ReportFormHelper.buildTableRow(row2, 1, basicPremiumText, basicPremiumData, gstData);
        }
    }
}
