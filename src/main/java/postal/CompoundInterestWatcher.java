/*
 * Recomputes a fifteen-year compound maturity from the monthly deposit and the rate on each text
 * change, and writes the results into the PostalReport's fields and views. An empty or unparsable
 * deposit stops the update, and amounts under 500 leave the old figures on screen.
 */
package postal;

import app.util.ReportFormHelper;
import app.ui.listeners.CommonUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.PostalReport;

public final class CompoundInterestWatcher implements TextWatcher {
    public final PostalReport report;

    public CompoundInterestWatcher(PostalReport report) {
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
            // The deposit is already stored in report.deposit at this point, so an amount below
            // 500 still updates that field without refreshing the views.
            if(report.deposit > 499) {
                report.rate = Double.valueOf(report.rateInput.getText().toString());
                // yearly deposit compounded annually, a new deposit added each year
                Double q = 0.0;
                // Fifteen passes. Each adds a year's deposit, then grows the balance by rate percent.
                for (int i = 1; i < 16; i++)
                    q = (100 + report.rate)*(q + report.deposit*12)/100.0;
                // With a deposit of 1000 and a rate of 10, the first pass gives 1.10 × 12000 =
                // 13200. At a rate of 0, the fifteen passes simply add up to 180000.
                report.maturityAmount = CommonUtils.roundValue(q);
                report.maturityView.setText(report.getString(R.string.Rs) + report.maturityAmount);
                // 180 is twelve months times fifteen years, so the total matches the loop's
                // contributions and the interest is the maturity minus that sum.
                report.totalDepositView.setText(report.getString(R.string.Rs) + (report.deposit * 180));
                report.interestView.setText(report.getString(R.string.Rs) + (report.maturityAmount - report.deposit * 180));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
