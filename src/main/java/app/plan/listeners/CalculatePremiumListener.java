/*
 * Checks the two date-back dates typed on the MasterReport screen and, if they are usable, runs
 * the date-backing calculation and fills the report's tables. Both texts are parsed with
 * report.dateFormat. A parse failure, equal dates, or a completion date before commencement each
 * set report.alertMessage, show it through MasterReport.showDialog and stop. Otherwise
 * PublicFunctions.calcDateBacking runs once in single-premium mode and four times in the other
 * mode. After each call, the six values it left in IllustrationState.r_values are copied into a
 * report array before the next call.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;

import com.evmezo.creation_plan.main.MasterReport;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class CalculatePremiumListener implements View.OnClickListener {
    private final MasterReport report;

    public CalculatePremiumListener(MasterReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        Calendar compDateBack = Calendar.getInstance();
        Calendar commDateBack = Calendar.getInstance();
        String strDate1 = report.dateBackCompText.getText().toString(); // Completion Date
        String strDate2 = report.dateBackCmncText.getText().toString(); // Commencement Date

        // If either string fails to parse, the exception is logged, an alert is shown and no
        // calculation runs.
        try {
            Date date1 = report.dateFormat.parse(strDate1);
            Date date2 = report.dateFormat.parse(strDate2);
            compDateBack.setTime(date1);
            commDateBack.setTime(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            report.alertMessage = "Invalid date entered!\nCheck dates entered!!";
            MasterReport.showDialog(report);
            return;
        }

        // diff is only tested for zero. Equal texts parse to equal dates, so leaving both fields
        // on the same day, such as today's default, gives 0.
        long diff = compDateBack.getTimeInMillis() - commDateBack.getTimeInMillis();

        if (diff == 0) {
            report.alertMessage = "Date of completion and back date cannot be same!\nCheck dates entered!!";
            MasterReport.showDialog(report);
        } else {
            // Reached only when diff is nonzero, so before() here means completion is strictly
            // earlier, for example completion in March and commencement in April of the same year.
            if (compDateBack.before(commDateBack)) {
                report.alertMessage = "Date of commencement should be before completion date!!";
                MasterReport.showDialog(report);
            } else {
                if (IllustrationState.r_single_premium_flag == 1) {
                    PublicFunctions.calcDateBacking(compDateBack, commDateBack, report.basicPremium,
                            9.5, 4);
                    System.arraycopy(IllustrationState.r_values, 0, report.ageLabels, 0, 6);
                    report.renderDateBackingTable();
                } else {
                    PublicFunctions.calcDateBacking(compDateBack, commDateBack, report.basicPremium,
                            9.5, 0);
                    // Each copy sits right after its own call, because all four calls are read
                    // back from the one shared r_values array.
                    System.arraycopy(IllustrationState.r_values, 0, report.basicValues, 0, 6);
                    PublicFunctions.calcDateBacking(compDateBack, commDateBack, report.baseAmount,
                            9.5, 1);
                    System.arraycopy(IllustrationState.r_values, 0, report.secondValues, 0, 6);
                    PublicFunctions.calcDateBacking(compDateBack, commDateBack, report.roundedPremium4000,
                            9.5, 2);
                    System.arraycopy(IllustrationState.r_values, 0, report.thirdValues, 0, 6);
                    PublicFunctions.calcDateBacking(compDateBack, commDateBack, report.fourthPremium,
                            9.5, 3);
                    System.arraycopy(IllustrationState.r_values, 0, report.fourthValues, 0, 6);
                    report.populateDatingBackTable();
                }
            }
        }
    }
}
