/*
 * Builds a four-column branch search result table when the search button is clicked, using one of
 * three input fields chosen by branchLocator.searchMode. Each mode stores the input text and two
 * fixed strings in branchLocator fields. It then calls branchLocator.queryBranch four times with
 * different arguments, and after each call copies IllustrationState.r_string_data into a separate
 * array, one array per column. The count returned by the last call drives a toast and the number
 * of table rows. The table is then cleared and rebuilt with a styled header row followed by one
 * row per result.
 */
package app.handlers;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.util.ReportFormHelper;
import androidx.core.content.ContextCompat;

import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.tools.toolsList.BranchLocator;

import java.util.ArrayList;

public final class BranchSearchClickListener implements View.OnClickListener {
    /**
     * The activity whose public fields this listener reads and overwrites; it also serves as the
     * Context for every TableRow, TextView, Toast and colour lookup below.
     */
    public final BranchLocator branchLocator;

    public BranchSearchClickListener(BranchLocator activity) {
        this.branchLocator = activity;
    }

    @Override
    public void onClick(View v) {

        int i;

        // searchMode selects the input field: 1 reads branchCodeInput, 2 reads cityInput and 3
        // reads pinCodeInput; any other value leaves the screen untouched.
        if (branchLocator.searchMode == 1) {

            // Whatever the mode, the input text goes into cityName, and pinCode and branchCode get
            // fixed strings; all three are set before the first queryBranch call of this branch.
            branchLocator.cityName = branchLocator.branchCodeInput.getText().toString();
            branchLocator.pinCode = "Branch_Code";
            branchLocator.branchCode = "branches";

            // Each queryBranch call replaces resultCount, and the new value sizes the next array
            // at count + 1; for a count of 3 the array holds four entries, indexes 0 to 3.
            branchLocator.resultCount = branchLocator.queryBranch(1);
            new ArrayList<>();
            String r_string_branch[] = new String[branchLocator.resultCount + 1];
            // Copies resultCount + 1 entries from the shared IllustrationState.r_string_data, so
            // that array must hold at least that many after the call; the copy is taken before the
            // next queryBranch call.
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_branch[i] = IllustrationState.r_string_data[i];
            }

            // The second query fills the office column, and its count replaces the one from the
            // first query.
            branchLocator.resultCount = branchLocator.queryBranch(2);
            new ArrayList<>();
            String r_string_office[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_office[i] = IllustrationState.r_string_data[i];
            }

            branchLocator.resultCount = branchLocator.queryBranch(3);
            new ArrayList<>();
            String r_string_o_address[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_o_address[i] = IllustrationState.r_string_data[i];
            }

            // This fourth call sets the final resultCount used by the toast and the table loop.
            // The row loop reads indexes up to resultCount - 1 of every column array, so each
            // earlier query's count must be at least this count - 1 for those reads to stay in
            // range.
            branchLocator.resultCount = branchLocator.queryBranch(4);
            new ArrayList<>();
            String r_string_pin[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_pin[i] = IllustrationState.r_string_data[i];
            }


            String r_results;

            // The message depends on the count: 0 gives "No results found!", 1 gives "1 result
            // found!" and 4 gives "4 results found!"; a negative count falls to the last case.
            if (branchLocator.resultCount == 0) {
                r_results = "No results found!";

            } else if (branchLocator.resultCount == 1) {
                r_results = branchLocator.resultCount + " result found!";

            } else {
                r_results = branchLocator.resultCount + " results found!";

            }

            // The short toast is shown for any count, before the table is touched.
            Toast toastResult = Toast.makeText(branchLocator, r_results, Toast.LENGTH_SHORT);
            toastResult.show();

            // A negative count skips the table entirely, leaving the previous rows on screen,
            // although the toast has already been shown.
            if (branchLocator.resultCount > -1) {

                // Looks the table up by id and stores it in branchLocator.resultTable before
                // clearing it, so the field holds this view afterwards.
                branchLocator.resultTable = (TableLayout) branchLocator.findViewById(R.id.brSearch_table);
                // Old rows are removed first so a new search does not append to the previous one's
                // rows.
                branchLocator.resultTable.removeAllViews();

                // Runs resultCount + 1 times: row 0 is the header and row i shows entry i - 1 of
                // each column array. With a count of 2, rows 0, 1 and 2 are built and indexes 0
                // and 1 are read; the entry at index resultCount is copied but never shown.
                for (i = 0; i < branchLocator.resultCount + 1; i++) {

                    TableRow resultTableRow = new TableRow(branchLocator);
                    resultTableRow.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.WRAP_CONTENT));

                    TextView brTv = new TextView(branchLocator);
                    TextView officeTv = new TextView(branchLocator);
                    TextView o_addressTv = new TextView(branchLocator);
                    TextView pinTv = new TextView(branchLocator);

                    // Every cell, header included, uses branchLocator.pixelUnit as its text size.
                    brTv.setTextSize(branchLocator.pixelUnit);
                    officeTv.setTextSize(branchLocator.pixelUnit);
                    o_addressTv.setTextSize(branchLocator.pixelUnit);
                    pinTv.setTextSize(branchLocator.pixelUnit);

                    // Column widths are 160, 200, 500 and 160 parts per 1000 of
                    // branchLocator.layoutScale, the address column being the widest.
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 160, 1000, brTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 200, 1000, officeTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 500, 1000, o_addressTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 160, 1000, pinTv);

                    brTv.setGravity(Gravity.CENTER);
                    officeTv.setGravity(Gravity.CENTER);
                    o_addressTv.setGravity(Gravity.CENTER);
                    pinTv.setGravity(Gravity.CENTER);

                    // The header row gets fixed captions, the blue background and white text; data
                    // rows get the no-border background and keep the default text colour.
                    if (i == 0) {

                        brTv.setText("Branch");
                        officeTv.setText("Office");
                        o_addressTv.setText("Office Address");
                        pinTv.setText("PIN ");

                        brTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        officeTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        o_addressTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        pinTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                        brTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        officeTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        o_addressTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        pinTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));

                    } else {

                        // String.valueOf on a null entry yields the text "null" rather than
                        // throwing, so a missing value shows as that word.
                        brTv.setText(String.valueOf(r_string_branch[i - 1]));
                        officeTv.setText(String.valueOf(r_string_office[i - 1]));
                        o_addressTv.setText(String.valueOf(r_string_o_address[i - 1]));
                        pinTv.setText(String.valueOf(r_string_pin[i - 1]));

                        brTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        officeTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        o_addressTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        pinTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                    }

                    // pinTv is appended after ReportFormHelper.buildTableRow has been given the
                    // other three cells, so it sits last in the row.
                    ReportFormHelper.buildTableRow(resultTableRow, 1, brTv, officeTv, o_addressTv);
                    resultTableRow.addView(pinTv);
                    // Because the table was emptied before the loop, index i matches the table's
                    // child count at that moment, so rows appear in loop order.
                    branchLocator.resultTable.addView(resultTableRow, i);

                }
            }
        } else if (branchLocator.searchMode == 2) {

            // Mode 2 takes the text from cityInput and sets pinCode to "Branch_Name"; branchCode
            // is "branches" as in the other modes.
            branchLocator.cityName = branchLocator.cityInput.getText().toString();
            branchLocator.pinCode = "Branch_Name";
            branchLocator.branchCode = "branches";

            branchLocator.resultCount = branchLocator.queryBranch(1);
            String r_string_branch[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_branch[i] = IllustrationState.r_string_data[i];
            }

            branchLocator.resultCount = branchLocator.queryBranch(2);
            String r_string_office[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_office[i] = IllustrationState.r_string_data[i];
            }

            branchLocator.resultCount = branchLocator.queryBranch(3);
            String r_string_o_address[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_o_address[i] = IllustrationState.r_string_data[i];
            }

            // In this mode the fourth column comes from queryBranch(0) rather than 4, and its
            // header reads "Code"; this call's count is the one the toast and the table use.
            branchLocator.resultCount = branchLocator.queryBranch(0);
            String r_string_pin[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_pin[i] = IllustrationState.r_string_data[i];
            }


            String r_results;

            if (branchLocator.resultCount == 0) {
                r_results = "No results found!";

            } else if (branchLocator.resultCount == 1) {
                r_results = branchLocator.resultCount + " result found!";

            } else {
                r_results = branchLocator.resultCount + " results found!";

            }

            Toast toastResult = Toast.makeText(branchLocator, r_results, Toast.LENGTH_SHORT);
            toastResult.show();

            if (branchLocator.resultCount > -1) {
                // This mode clears branchLocator.resultTable as already stored, without the
                // findViewById lookup the other modes perform, so the field must already hold the
                // table when this branch runs.
                branchLocator.resultTable.removeAllViews();

                for (i = 0; i < branchLocator.resultCount + 1; i++) {
                    TableRow resultTableRow = new TableRow(branchLocator);
                    resultTableRow.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.WRAP_CONTENT));

                    TextView brTv = new TextView(branchLocator);
                    TextView officeTv = new TextView(branchLocator);
                    TextView o_addressTv = new TextView(branchLocator);
                    TextView pinTv = new TextView(branchLocator);

                    brTv.setTextSize(branchLocator.pixelUnit);
                    officeTv.setTextSize(branchLocator.pixelUnit);
                    o_addressTv.setTextSize(branchLocator.pixelUnit);
                    pinTv.setTextSize(branchLocator.pixelUnit);

                    // Same 160, 200, 500 and 160 split as mode 1.
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 160, 1000, brTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 200, 1000, officeTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 500, 1000, o_addressTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 160, 1000, pinTv);

                    brTv.setGravity(Gravity.CENTER);
                    officeTv.setGravity(Gravity.CENTER);
                    o_addressTv.setGravity(Gravity.CENTER);
                    pinTv.setGravity(Gravity.CENTER);

                    if (i == 0) {

                        brTv.setText("Branch");
                        officeTv.setText("Office");
                        o_addressTv.setText("Office Address");
                        // The fourth column's caption is "Code" here, against "PIN " in mode 1.
                        pinTv.setText("Code");

                        brTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        officeTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        o_addressTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        pinTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                        brTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        officeTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        o_addressTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        pinTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));

                    } else {

                        brTv.setText(String.valueOf(r_string_branch[i - 1]));
                        officeTv.setText(String.valueOf(r_string_office[i - 1]));
                        o_addressTv.setText(String.valueOf(r_string_o_address[i - 1]));
                        pinTv.setText(String.valueOf(r_string_pin[i - 1]));

                        brTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        officeTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        o_addressTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        pinTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                    }

                    ReportFormHelper.buildTableRow(resultTableRow, 1, brTv, officeTv, o_addressTv);
                    resultTableRow.addView(pinTv);
                    branchLocator.resultTable.addView(resultTableRow, i);
                }
            }
        } else if (branchLocator.searchMode == 3) {

            // Mode 3 takes the text from pinCodeInput and sets pinCode to "PinCode".
            branchLocator.cityName = branchLocator.pinCodeInput.getText().toString();
            branchLocator.pinCode = "PinCode";
            branchLocator.branchCode = "branches";

            branchLocator.resultCount = branchLocator.queryBranch(1);
            String r_string_branch[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_branch[i] = IllustrationState.r_string_data[i];
            }

            branchLocator.resultCount = branchLocator.queryBranch(2);
            String r_string_office[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_office[i] = IllustrationState.r_string_data[i];
            }

            branchLocator.resultCount = branchLocator.queryBranch(3);
            String r_string_o_address[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_o_address[i] = IllustrationState.r_string_data[i];
            }

            // As in mode 2, the fourth column is filled from queryBranch(0), and this count drives
            // the toast and the rows.
            branchLocator.resultCount = branchLocator.queryBranch(0);
            String r_string_pin[] = new String[branchLocator.resultCount + 1];
            for ( i = 0; i < (branchLocator.resultCount + 1); i++) {
                r_string_pin[i] = IllustrationState.r_string_data[i];
            }


            String r_results;

            if (branchLocator.resultCount == 0) {
                r_results = "No results found!";

            } else if (branchLocator.resultCount == 1) {
                r_results = branchLocator.resultCount + " result found!";

            } else {
                r_results = branchLocator.resultCount + " results found!";

            }

            Toast toastResult = Toast.makeText(branchLocator, r_results, Toast.LENGTH_SHORT);
            toastResult.show();

            if (branchLocator.resultCount > -1) {

                // Looks the table up by id as mode 1 does and stores it in
                // branchLocator.resultTable.
                branchLocator.resultTable = (TableLayout) branchLocator.findViewById(R.id.brSearch_table);
                branchLocator.resultTable.removeAllViews();

                for (i = 0; i < branchLocator.resultCount + 1; i++) {

                    TableRow resultTableRow = new TableRow(branchLocator);
                    resultTableRow.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.WRAP_CONTENT));

                    TextView brTv = new TextView(branchLocator);
                    TextView officeTv = new TextView(branchLocator);
                    TextView o_addressTv = new TextView(branchLocator);
                    TextView pinTv = new TextView(branchLocator);

                    brTv.setTextSize(branchLocator.pixelUnit);
                    officeTv.setTextSize(branchLocator.pixelUnit);
                    o_addressTv.setTextSize(branchLocator.pixelUnit);
                    pinTv.setTextSize(branchLocator.pixelUnit);

                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 160, 1000, brTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 200, 1000, officeTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 500, 1000, o_addressTv);
                    CalcHelper.setProportionalWidth(branchLocator.layoutScale, 160, 1000, pinTv);

                    brTv.setGravity(Gravity.CENTER);
                    officeTv.setGravity(Gravity.CENTER);
                    o_addressTv.setGravity(Gravity.CENTER);
                    pinTv.setGravity(Gravity.CENTER);

                    if (i == 0) {

                        brTv.setText("Branch");
                        officeTv.setText("Office");
                        o_addressTv.setText("Office Address");
                        pinTv.setText("Code");

                        brTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        officeTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        o_addressTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                        pinTv.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);

                        brTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        officeTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        o_addressTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));
                        pinTv.setTextColor(ContextCompat.getColor(branchLocator,R.color.mycolor_white));

                    } else {

                        // Data rows read index i - 1, so with a count of 1 only index 0 of each
                        // column is shown.
                        brTv.setText(String.valueOf(r_string_branch[i - 1]));
                        officeTv.setText(String.valueOf(r_string_office[i - 1]));
                        o_addressTv.setText(String.valueOf(r_string_o_address[i - 1]));
                        pinTv.setText(String.valueOf(r_string_pin[i - 1]));

                        brTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        officeTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        o_addressTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                        pinTv.setBackgroundResource(R.drawable.tv_cust_no_border);
                    }

                    ReportFormHelper.buildTableRow(resultTableRow, 1, brTv, officeTv, o_addressTv);
                    resultTableRow.addView(pinTv);
                    // Rows go in at index i of the freshly emptied table, after the header at
                    // index 0.
                    branchLocator.resultTable.addView(resultTableRow, i);
                }
            }
        }
    }

}
