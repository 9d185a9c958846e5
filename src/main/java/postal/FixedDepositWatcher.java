/*
 * Recomputes fixed-deposit figures on each text change once the deposit parses to 1000 or more. It
 * reads the rate and takes t from CommonUtils.scaleRatio of the rate, the deposit and 1200. It
 * then fills the maturity from CalcHelper.roundProduct of 12t and 5, shows the deposit as the
 * total, and retitles maturityLabel. An empty or unparsable deposit changes nothing.
 */
package postal;

import app.util.ReportFormHelper;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.PostalReport;

public final class FixedDepositWatcher implements TextWatcher {
    public final PostalReport report;

    public FixedDepositWatcher(PostalReport report) {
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
            if(report.deposit > 999) {
                report.rate = Double.valueOf(report.rateInput.getText().toString());
                double t = CommonUtils.scaleRatio(report.rate, report.deposit*1.0, 1200.0);
                report.maturityAmount = CalcHelper.roundProduct(t*12.0, 5.0);
                report.maturityView.setText(report.getString(R.string.Rs) + report.maturityAmount);
                report.totalDepositView.setText(report.getString(R.string.Rs) + (report.deposit));
                // Unlike FixedDepositQuarterlyWatcher, the interest line shows t itself, rounded
                // to the nearest whole number, so t = 99.5 shows 100.
                report.interestView.setText(report.getString(R.string.Rs) + Math.round(t));
                report.maturityLabel.setText("Total Interest Received");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
