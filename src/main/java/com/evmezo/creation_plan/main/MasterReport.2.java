package com.evmezo.creation_plan.main;

import androidx.core.content.ContextCompat;

import app.database.DatabaseAccess;
import app.plan.listeners.CommencementDateSetListener;
import app.plan.listeners.CompletionDateSetListener;
import app.plan.listeners.CustPdfBinding;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * `@purpose:` This class will generate master table, table of maturity etc.
 **/


public class MasterReport extends AppCompatActivity {

    public TextView evHeadingText;
    public TextView intTrendsHeadText;
    public TextView intTrendText;
    public TextView dateBackLabelText;
    public TableLayout benefitTable;
    public TableLayout benefitTable2;
    public Double adbRate;
    public Long basicPremium;
    public Long baseAmount;
    public Long roundedPremium4000;
    public Long fourthPremium;
    public int basePercent;

    public final CompletionDateSetListener calcListenerA = new CompletionDateSetListener(this);
    public final CommencementDateSetListener calcListenerB = new CommencementDateSetListener(this);

    public Double cirMaleTp, cirFemaleTp;
    public int policyTerm;
    public int fabRate;
    public Integer policyTerm2;

    public String expectedMaturityText;
    public Long annualIncrement;
    public Long accidentDeathSum;
    public int textSize;

    public Double[] gsvArray, bGsvArray, rateC;
    public final String[] modeLabels;
    public final String[] basicValues;
    public final String[] secondValues;
    public final String[] thirdValues;
    public final String[] fourthValues;
    public final String[] ageLabels;
    public final int[] ages;
    public final Long[] premiumArray;
    public final Long[] accidentDeathReturns;
    public final Long[] normalDeathReturns;
    public final Long[] normalCoverages2;
    public final Long[] accidentCoverages2;

    /**
     * Builds the two-row date-backing table: row 0 is the header and row 1 holds the values.
     * loadDateBacking must fill ageLabels first.
     */
    public final void renderDateBackingTable() {
        // The table is cleared first, so repeated calls replace the rows instead of stacking them.
        // It also keeps the index passed to addView in range.
        benefitTable2.removeAllViews();
        dateBackLabelText.setVisibility(View.VISIBLE);
        benefitTable2.setVisibility(View.VISIBLE);
        modeLabels[0] = "Basic Premium";
        // Row 1 shows modeLabels[1], which is the basic premium set here. The loop never reads
        // modeLabels[0].
        modeLabels[1] = String.valueOf(basicPremium);
        // Locale.US keeps the month abbreviation in English whatever the device locale is, so the
        // heading text stays the same on every device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        String datingDate = simpleDateFormat.format(IllustrationState.r_cmncDate.getTime());
        dateBackLabelText.setText("Date Backing Calculation(" + datingDate + ")");
        for (int j = 0; j < 2; j++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv_s1 = new TextView(this);
            TextView tv_s2 = new TextView(this);
            TextView tv_s3 = new TextView(this);
            TextView tv_s4 = new TextView(this);
            tv_s1.setTextSize(textSize - 2);
            tv_s2.setTextSize(textSize - 2);
            tv_s3.setTextSize(textSize - 2);
            tv_s4.setTextSize(textSize - 2);

            // The cell widths take 300 + 200 + 190 + 200 = 890 of the 1000 units.
            CalcHelper.setProportionalWidth(basePercent, 300, 1000, tv_s1);
            CalcHelper.setProportionalWidth(basePercent, 200, 1000, tv_s2);
            CalcHelper.setProportionalWidth(basePercent, 190, 1000, tv_s3);
            CalcHelper.setProportionalWidth(basePercent, 200, 1000, tv_s4);

            tv_s1.setGravity(Gravity.CENTER);
            tv_s2.setGravity(Gravity.CENTER);
            tv_s3.setGravity(Gravity.CENTER);
            tv_s4.setGravity(Gravity.CENTER);

            if (j == 0) {
                tv_s1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s4.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s1.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s2.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s3.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s4.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s1.setText("Basic\n Premium");
                tv_s2.setText("GST \n@ 4.5% ");
                tv_s3.setText("Date Back\nInterest");
                tv_s4.setText("Total\nAmount");
            } else {
                tv_s1.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                tv_s2.setBackgroundResource(R.drawable.tv_custom_background);
                tv_s3.setBackgroundResource(R.drawable.tv_custom_background);
                tv_s4.setBackgroundResource(R.drawable.tv_custom_background);
                tv_s1.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s2.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.newCol_blue_shade5));
                tv_s3.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.newCol_blue_shade5));
                tv_s4.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.newCol_blue_shade5));
                tv_s1.setText(String.valueOf(modeLabels[j]));
                tv_s2.setText(String.valueOf(ageLabels[2]));
                tv_s3.setText(String.valueOf(ageLabels[3]));
                tv_s4.setText(String.valueOf(ageLabels[4]));
            }
            ReportFormHelper.buildTableRow(tableRow, 1, tv_s1, tv_s2, tv_s3);
            // The fourth cell is added after the other three, so it ends up last in the row.
            tableRow.addView(tv_s4);
            benefitTable2.addView(tableRow, j);
        }
    }

    /**
     * calcDateBacking leaves its result in the shared IllustrationState.r_values. Each call must
     * therefore be copied out before the next call, or the later call overwrites the earlier
     * figures. The last argument is a different slot (0 to 4) on every call.
     */
    public final void loadDateBacking() {
        final int r_single_premium_flag = IllustrationState.r_single_premium_flag;
        Double dating_int_rate = 9.5;
        if (r_single_premium_flag == 1) {
            CustPdfBinding.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, basicPremium, dating_int_rate, 4);
            // The single-premium path copies 6 values into ageLabels, and renderDateBackingTable
            // reads entries 2 to 4 of them. ageLabels must hold at least 6 entries.
            System.arraycopy(IllustrationState.r_values, 0, ageLabels, 0, 6);
            renderDateBackingTable();
        } else {
            CustPdfBinding.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, basicPremium, dating_int_rate, 0);
            // The regular-premium path copies 7 values per premium variant, so each target array
            // needs at least 7 entries.
            System.arraycopy(IllustrationState.r_values, 0, basicValues, 0, 7);
            CustPdfBinding.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, baseAmount, dating_int_rate, 1);
            System.arraycopy(IllustrationState.r_values, 0, secondValues, 0, 7);
            CustPdfBinding.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, roundedPremium4000, dating_int_rate, 2);
            System.arraycopy(IllustrationState.r_values, 0, thirdValues, 0, 7);
            CustPdfBinding.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, fourthPremium, dating_int_rate, 3);
            System.arraycopy(IllustrationState.r_values, 0, fourthValues, 0, 7);
            final String TAG = "mastReport";
            Log.d(TAG, "Value:" + fourthValues[5]);
            populateDatingBackTable();
        }
    }

    /**
     * Builds policyTerm + 3 rows: row 0 is the header, rows 1 to policyTerm + 1 are yearly data,
     * and the last row holds the totals. For example, policyTerm 20 gives 23 rows, data rows 1 to
     * 21 and the totals in row 22. The yearly arrays must have at least policyTerm + 2 entries,
     * because they are read by row index.
     */
    public final void renderPremiumTable() {
        benefitTable.setVisibility(View.VISIBLE);
        for (int i = 0; i < policyTerm + 3; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv_c1 = new TextView(this);
            TextView tv_c2 = new TextView(this);
            TextView tv_c3 = new TextView(this);
            TextView tv_c4 = new TextView(this);
            TextView tv_c5 = new TextView(this);
            TextView tv_c6 = new TextView(this);

            tv_c1.setTextSize(textSize);
            tv_c2.setTextSize(textSize);
            tv_c3.setTextSize(textSize);
            tv_c4.setTextSize(textSize);
            tv_c5.setTextSize(textSize);
            tv_c6.setTextSize(textSize);

            tv_c1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c6.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Widths are set only on the header row. TableLayout sizes each column across all
                // rows, so the data rows follow these widths. The shares add up to 80 + 180 + 4 ×
                // 195 = 1040 units.
                CalcHelper.setProportionalWidth(basePercent, 80, 1000, tv_c1);
                CalcHelper.setProportionalWidth(basePercent, 180, 1000, tv_c2);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c3);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c4);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c5);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c6);

                tv_c1.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c2.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c3.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c4.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c5.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c6.setBackgroundResource(R.color.mycolor_pastel_blue);

                tv_c1.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c2.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c3.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c4.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c5.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c6.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));

                tv_c1.setText(R.string.age_n_ln);
                tv_c2.setText(R.string.yearly_n_premium);
                tv_c3.setText(R.string.normal_n_coverage);
                tv_c4.setText(R.string.accident_n_coverage);
                tv_c5.setText(R.string.returns_n_n_death);
                tv_c6.setText(R.string.returns_n_a_death);
            } else if (i == policyTerm + 2) {
                tv_c1.setText("\n");
                tv_c2.setText(R.string.total_returns);
                tv_c3.setText(R.string.normal_n_death);
                String val3 = String.valueOf(annualIncrement) + "\n";
                tv_c4.setText(String.valueOf(val3));
                tv_c5.setText(R.string.accident_n_death);
                String val5 = String.valueOf(accidentDeathSum + "\n");
                tv_c6.setText(String.valueOf(val5));
                tv_c1.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c2.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c3.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c4.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c5.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c6.setBackgroundResource(R.color.mycolor_pastel_blue);
            } else {
                // Data rows alternate between grey (even index) and transparent (odd index).
                // Clearing each cell's background below lets the row colour show through.
                if ((i % 2) == 0) {
                    tableRow.setBackgroundColor(ContextCompat.getColor(MasterReport.this, R.color.premiumGreyLight));
                } else {
                    tableRow.setBackgroundColor(ContextCompat.getColor(MasterReport.this, android.R.color.transparent));
                }
                tv_c1.setBackgroundResource(0);
                tv_c2.setBackgroundResource(0);
                tv_c3.setBackgroundResource(0);
                tv_c4.setBackgroundResource(0);
                tv_c5.setBackgroundResource(0);
                tv_c6.setBackgroundResource(0);
                tv_c1.setText(String.valueOf(ages[i]));
                tv_c2.setText(String.valueOf(premiumArray[i]));
                tv_c3.setText(String.valueOf(normalCoverages2[i]));
                tv_c4.setText(String.valueOf(accidentCoverages2[i]));
                tv_c5.setText(String.valueOf(normalDeathReturns[i]));
                tv_c6.setText(String.valueOf(accidentDeathReturns[i]));
            }
            ReportFormHelper.buildTableRow(tableRow, 1, tv_c1, tv_c2, tv_c3);
            CalcHelper.addThreeViews(tableRow, tv_c4, tv_c5, tv_c6);
            benefitTable.addView(tableRow, i);
        }
    }

    /**
     * Loads the accident rate for the scheme, plus the value arrays for scheme 945. For a scheme
     * not listed here, adbRate and the arrays keep their previous values.
     */
    public final void loadAddbRate(DatabaseAccess databaseAccess, int scheme_id, int policyHolderAge, int ppt, int term) {
        String ageSearchColumn;
        String termSearchColumn;
        String maxAgeSearchColumn;
        String tableName;
        switch (scheme_id) {

            case 860:
                adbRate = databaseAccess.get_860_addb();
                break;
            case 933:
                adbRate = databaseAccess.get_933_addb();
                break;
            case 936:
                // The column is the smaller of (70 − age) and ppt. For example, age 45 with ppt 30
                // gives column "25".
                ageSearchColumn = String.valueOf(Math.min(70 - policyHolderAge, ppt));
                // This column comes from the policyTerm2 field, not the term parameter.
                maxAgeSearchColumn = "T" + policyTerm2;
                adbRate = databaseAccess.get_universal_tp("addb_936", ageSearchColumn, "Term", maxAgeSearchColumn);
                break;
            case 945:
                adbRate = databaseAccess.get_addbWithAge(policyHolderAge);
                // For example, age 30 gives column "T70". All three arrays read rows 1 to 100.
                maxAgeSearchColumn = "T" + (100 - policyHolderAge);
                termSearchColumn = CommonUtils.concatIntAndString(term, "T");
                tableName = "gsv_945";
                gsvArray = databaseAccess.getUniversalArray(tableName, maxAgeSearchColumn, "Term", 1, 100);
                bGsvArray = databaseAccess.getUniversalArray("gsv_b_945", maxAgeSearchColumn, "Term", 1, 100);
                rateC = databaseAccess.getUniversalArray("ssv_945", termSearchColumn, "Term", 1, 100);
                break;
            case 917:
                databaseAccess.get_917_addb();
                break;
        }
    }

    /**
     * Loads male and female CIR rates only for the listed schemes. For holders aged 17 or younger,
     * or for any other scheme, the rate fields keep their previous values.
     */
    public final void loadCirTp(DatabaseAccess databaseAccess, int scheme_id, int policyHolderAge, int term, int dataArrayLength) {
        boolean male = true;
        final String TAG = "mastReport";
        if (policyHolderAge <= 17) {
            return;
        }
        if (scheme_id == 914 || scheme_id == 936 || scheme_id == 915 || scheme_id == 920 || scheme_id == 921 || scheme_id == 945 || scheme_id == 947 || scheme_id == 948 || scheme_id == 933 || scheme_id == 860 || scheme_id == 863) {
            // Male and female rates are two separate lookups that differ only in the gender flag.
            this.cirMaleTp = databaseAccess.getCirTP(scheme_id, male, term, dataArrayLength);
            this.cirFemaleTp = databaseAccess.getCirTP(scheme_id, !male, term, dataArrayLength);
            Log.d(TAG, "CIR M TP:" + cirMaleTp + " CIR F TP" + cirFemaleTp);
            return;
        }

    }

    /**
     * Sets fabRate from a fixed table, a premium threshold or a database chart, depending on the
     * scheme.
     */
    public final void loadFabRate(DatabaseAccess databaseAccess, int scheme_id, long minPremium, int term) {

        switch (scheme_id) {
            case 947:
            case 948:
                int tempx = 0;
                // Only terms 14, 16, 18 and 20 have a rate here; any other term leaves fabRate at
                // 0.
                switch (term) {
                    case 14:
                        tempx = 215;
                        break;
                    case 16:
                        tempx = 270;
                        break;
                    case 18:
                        tempx = 330;
                        break;
                    case 20:
                        tempx = 390;
                        break;
                }
                fabRate = tempx;
                databaseAccess.get_gsv_array(scheme_id, term, term);
                databaseAccess.get_b_sv_array(scheme_id, term, term);
                break;
            case 920:
                fabRate  = 40;
                // Below a premium of 200000 the rate drops from 40 to 30.
                if (minPremium < 200000){
                    fabRate = 30;
                }
                break;
            case 921:
                fabRate = 225;
                // Below a premium of 200000 the rate drops from 225 to 175.
                if (minPremium < 200000) {
                    fabRate = 175;
                }
                break;
            case 860:
                fabRate = 0;
                break;
            default:
                try {
                    String columnName = databaseAccess.getFabSearchColumn(scheme_id, minPremium);
                    int[] fab_rate_array = databaseAccess.getFabArray("fab_chart", columnName, "Term");
                    // r_fab_rate is stored before indexing. If term falls outside the chart, the
                    // shared array is still replaced while fabRate falls back to 0.
                    IllustrationState.r_fab_rate = fab_rate_array;
                    fabRate = fab_rate_array[term];

                } catch (Exception e) {
                    fabRate = 0;
                }
                break;
        }
    }
}
