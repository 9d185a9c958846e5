/*
 * Parses the deposit into report.deposit on each text change and, at 200 or more, calls
 * PostalReport.updateForPeriod, the same method SpinnerSelectionListener calls. An empty field
 * returns at once, and a parse failure leaves report.deposit at its earlier value.
 */
package postal;

import app.util.ReportFormHelper;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.postal.PostalReport;

public final class RecalcWatcher implements TextWatcher {
    public final PostalReport report;

    public RecalcWatcher(PostalReport report) {
        this.report = report;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable d = report.depositInput.getText();
        if(d.length() != 0) {
            try {
                report.deposit = ReportFormHelper.readIntField(report.depositInput);
            } catch (NumberFormatException e) {
                return;
            }
            // The deposit is stored before this check, so amounts below 200 still update
            // report.deposit without a recalculation.
            if(report.deposit > 199) {
                PostalReport.updateForPeriod(report);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
