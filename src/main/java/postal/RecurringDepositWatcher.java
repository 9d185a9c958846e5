/*
 * Recomputes a recurring-deposit maturity with quarterly compounding on each text change, using
 * the deposit, rate and period fields. It fills report.maturityAmount, reserveAmount and
 * extraAmount and their views. Unlike the other watchers, it has no minimum deposit, and only an
 * empty or unparsable deposit stops it.
 */
package postal;

import app.util.ReportFormHelper;
import app.ui.listeners.CalcHelper;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.PostalReport;

public final class RecurringDepositWatcher implements TextWatcher {

    public final PostalReport report;

    public RecurringDepositWatcher(PostalReport report) {
        this.report = report;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable d = report.depositInput.getText();
        if(d.length() != 0) {
            Long deposit;
            try {
                deposit = ReportFormHelper.readLongObject(report.depositInput);
            } catch (NumberFormatException e) {
                return;
            }
            Double rate = Double.valueOf(report.rateInput.getText().toString());
            // The period field is read in years and converted to months.
            int T = Integer.parseInt(report.periodInput.getText().toString())*12;
            // quarterly rate and number of whole quarters
            double r = rate/400.0;
            // T is always a multiple of 12, so the integer division T/3 is exact and gives four
            // quarters per year, with 12 months giving 4.
            double q = T/3;
            Double q1 = Double.valueOf(Math.pow(1.0 +r, q));
            // (1 + r)^(-1/3), the exponent taken in float precision
            Double q2 = Double.valueOf(Math.pow(1.0 +r, -0.3333333432674408));
            Double q3 = Double.valueOf((q1 - 1.0) * deposit);
            // With a period of 1 year, a rate of 4 and a deposit of 100, r = 0.01 and q = 4.
            // roundQuotient then receives about 4.0604 and 0.003311, whose ratio is about 1226.
            report.maturityAmount = CalcHelper.roundQuotient(q3, 1.0 - q2);
            report.maturityView.setText(report.getString(R.string.Rs) + report.maturityAmount);
            report.reserveAmount = CalcHelper.multiplyBoxed(deposit, T);
            report.totalDepositView.setText(report.getString(R.string.Rs) + report.reserveAmount);
            // Interest is the maturity minus the total paid in, and both are kept on the report
            // for later use.
            report.extraAmount = report.maturityAmount - report.reserveAmount;
            report.interestView.setText(report.getString(R.string.Rs) + report.extraAmount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
