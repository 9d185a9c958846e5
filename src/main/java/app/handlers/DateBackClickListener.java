/*
 * Runs the date-backing calculation on click and lays out its results. The basic premium field
 * must be non-empty, and the two Calendar fields, which the date-set listeners assign, must differ
 * and be in order; each date failure sets dateBack.alertMsg and calls DateBack.showAlert. On
 * success, IllustrationState.r_db_observations, r_labels and r_values are read only after
 * PublicFunctions.calcDateBacking has run.
 */
package app.handlers;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.util.ReportFormHelper;
import app.plan.listeners.PublicFunctions;
import androidx.core.content.ContextCompat;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.tools.toolsList.DateBack;

/**
 * Validates the premium and the two dates, then shows the date-backing results as a six-row
 * table (five rows in Single mode).
 */
public final class DateBackClickListener implements View.OnClickListener {
    public final DateBack dateBack;

    public DateBackClickListener(DateBack activity) {
        this.dateBack = activity;
    }

    @Override
    public void onClick(View v) {

        // An empty premium field is focused and shows an inline error, and nothing else runs on
        // this click.
        if (dateBack.et_bp.getText().length() == 0) {
            dateBack.et_bp.requestFocus();
            dateBack.et_bp.setError("Basic Premium is required");

        } else {

            // The premium is stored before the date checks, so basicPremium is updated even when a
            // date alert follows.
            dateBack.basicPremium = ReportFormHelper.readLongObject(dateBack.et_bp);


            // This tests exact millisecond equality; both Calendar fields must be non-null here or
            // this line throws.
            if (dateBack.commencementDate.getTimeInMillis() - dateBack.completionDate.getTimeInMillis() == 0) {

                dateBack.alertMsg = "Date of completion and back date cannot be same!\n" +
                        "Check dates entered!!";

                DateBack.showAlert(dateBack);

            } else if (dateBack.commencementDate.after(dateBack.completionDate)){
                dateBack.alertMsg = "Date of commencement should be before completion date!!";

                DateBack.showAlert(dateBack);

            } else {

                // The spinner's zero-based position is stored in modeIndex, which is passed to the
                // calculation and also sets the row count below.
                dateBack.modeIndex = dateBack.spinner_db_modeSpinner.getSelectedItemPosition();

                PublicFunctions.calcDateBacking(dateBack.completionDate, dateBack.commencementDate, dateBack.basicPremium, 9.5, dateBack.modeIndex);

                dateBack.crd_detailsCard.setVisibility(View.VISIBLE);
                dateBack.tv_observations.setText(IllustrationState.r_db_observations);

                // Integer division scales the display width to a 1080-wide reference: an r_disp_w
                // of 720 gives 720000 / 1080 = 666, with the fraction dropped.
                dateBack.scaledWidth = (IllustrationState.r_disp_w * 1000) / 1080;

                int i;

                // Clearing first means repeated clicks replace the rows rather than stacking them.
                dateBack.db_calcTable_table.removeAllViews();

                // Single mode (position 4) fills 5 rows of r_labels and r_values, the others 6.
                for (i = 0; i < (dateBack.modeIndex == 4 ? 5 : 6); i++) {
                    int pixel = IllustrationState.r_pixel;

                    TableRow dbRow = new TableRow(dateBack);
                    // One params object with 2 for each margin argument serves the row and both of
                    // its cells.
                    TableRow.LayoutParams dbRowParams = CalcHelper.createMarginParams(
                            TableRow.LayoutParams.WRAP_CONTENT,
                            2,
                            2,
                            2,
                            2
                    );
                    dbRow.setLayoutParams(dbRowParams);

                    TextView dbLabelText = new TextView(dateBack);
                    TextView dbDataText = new TextView(dateBack);

                    dbLabelText.setTextSize(pixel);
                    dbDataText.setTextSize(pixel);

                    dbLabelText.setPadding(10, 5, 10, 5);
                    dbDataText.setPadding(10, 5, 10, 5);

                    // The label takes 680 and the value 250 parts per 1000 of scaledWidth.
                    CalcHelper.setProportionalWidth(dateBack.scaledWidth, 680, 1000, dbLabelText);
                    CalcHelper.setProportionalWidth(dateBack.scaledWidth, 250, 1000, dbDataText);

                    dbLabelText.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    dbDataText.setBackgroundResource(R.drawable.tv_custom_background);

                    dbLabelText.setTextColor(ContextCompat.getColor(dateBack,R.color.newCol_blue_shade5));
                    dbDataText.setTextColor(ContextCompat.getColor(dateBack,R.color.newCol_blue_shade5));

                    // Indexes 0 to 4 or 0 to 5 are read, so r_labels and r_values must be at least
                    // that long after the calculation.
                    dbLabelText.setText(IllustrationState.r_labels[i]);
                    dbDataText.setText(IllustrationState.r_values[i]);

                    dbLabelText.setGravity(Gravity.START);
                    dbDataText.setGravity(Gravity.END);

                    dbRow.setGravity(Gravity.CENTER_HORIZONTAL);

                    dbRow.addView(dbLabelText, dbRowParams);
                    dbRow.addView(dbDataText, dbRowParams);

                    dateBack.db_calcTable_table.addView(dbRow, i);
                }
            }
        }
    }
}
