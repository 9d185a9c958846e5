/*
 * On each text change, shows a maturity of double the deposit once the deposit parses to 1000 or
 * more. An empty or unparsable deposit returns early, and smaller amounts update only
 * report.deposit.
 */
package postal;

import app.util.ReportFormHelper;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.PostalReport;

public final class SimpleAmountWatcher implements TextWatcher {
    public final PostalReport report;

    public SimpleAmountWatcher(PostalReport report) {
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
            if(report.deposit >= 1000) {
                // No rate is read, so the maturity is always twice the deposit and the interest
                // equals the deposit. A deposit of 5000 shows 10000 and 5000, and
                // report.maturityAmount is not set.
                report.maturityView.setText(report.getString(R.string.Rs) + (2*report.deposit));
                report.totalDepositView.setText(report.getString(R.string.Rs) + (report.deposit));
                report.interestView.setText(report.getString(R.string.Rs) + (report.deposit));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
