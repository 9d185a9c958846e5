package app.handlers;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.util.ReportFormHelper;
import app.plan.listeners.CustPdfBinding;
import androidx.core.content.ContextCompat;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.tools.toolsList.DateBack;

/**
 * Validates the premium and the two dates, then shows the date-backing results as a five-row
 * table.
 */
public final class DateBackClickListener implements View.OnClickListener {
    public final DateBack dateBack;

    public DateBackClickListener(DateBack activity) {
        this.dateBack = activity;
    }

    @Override
    public void onClick(View v) {

        // With no premium entered, nothing is computed and the error is shown on the field
        // instead.
        if (dateBack.bpEdit.getText().length() == 0) {
            dateBack.bpEdit.requestFocus();
            dateBack.bpEdit.setError("Basic Premium is required");

        } else {

            dateBack.basicPremium = ReportFormHelper.readLongObject(dateBack.bpEdit);


            // This is exact millisecond equality. Two Calendars for the same day but different
            // times of day pass this check.
            if (dateBack.calendar.getTimeInMillis() - dateBack.today.getTimeInMillis() == 0) {

                dateBack.alertMessage = "Date of completion and back date cannot be same!\n" +
                        "Check dates entered!!";

                DateBack.showAlert(dateBack);

            } else if (dateBack.calendar.after(dateBack.today)){
                dateBack.alertMessage = "Date of commencement should be before completion date!!";

                DateBack.showAlert(dateBack);

            } else {

                dateBack.startIndex = dateBack.modeSpinner.getSelectedItemPosition();

                // Results are read back from IllustrationState (r_db_observations, r_labels,
                // r_values) below, so this call must run first.
                CustPdfBinding.calcDateBacking(dateBack.today, dateBack.calendar, dateBack.basicPremium, 9.5, dateBack.startIndex);

                dateBack.detailsCard.setVisibility(View.VISIBLE);
                dateBack.observationsView.setText(IllustrationState.r_db_observations);

                // Scales the display width to a 1000-unit base of 1080 pixels, using integer
                // division: 1080 gives 1000, and 720 gives 666.
                dateBack.limit = (IllustrationState.r_disp_w * 1000) / 1080;

                int i;

                dateBack.calcTable.removeAllViews();

                // r_labels and r_values must each hold at least 5 entries.
                for (i = 0; i < 5; i++) {
                    int pixel = IllustrationState.r_pixel;

                    TableRow dbRow = new TableRow(dateBack);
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

                    // The label takes 680 and the value 250 parts per 1000 of limit.
                    CalcHelper.setProportionalWidth(dateBack.limit, 680, 1000, dbLabelText);
                    CalcHelper.setProportionalWidth(dateBack.limit, 250, 1000, dbDataText);

                    dbLabelText.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    dbDataText.setBackgroundResource(R.drawable.tv_custom_background);

                    dbLabelText.setTextColor(ContextCompat.getColor(dateBack,R.color.newCol_blue_shade5));
                    dbDataText.setTextColor(ContextCompat.getColor(dateBack,R.color.newCol_blue_shade5));

                    dbLabelText.setText(IllustrationState.r_labels[i]);
                    dbDataText.setText(IllustrationState.r_values[i]);

                    dbLabelText.setGravity(Gravity.START);
                    dbDataText.setGravity(Gravity.END);

                    dbRow.setGravity(Gravity.CENTER_HORIZONTAL);

                    dbRow.addView(dbLabelText, dbRowParams);
                    dbRow.addView(dbDataText, dbRowParams);

                    dateBack.calcTable.addView(dbRow, i);
                }
            }
        }
    }
}
