/*
 * Recomputes a five-year annual-compounding maturity for a single lump-sum deposit on each text
 * change. The results go into the PostalReport's fields and views. An empty or unparsable deposit
 * returns early. A deposit below 100 is still stored in report.deposit, but the views keep their
 * previous figures.
 */
package postal;

import app.util.ReportFormHelper;
import app.ui.listeners.CommonUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.PostalReport;

public final class CompoundYearlyWatcher implements TextWatcher {
    public final PostalReport report;

    public CompoundYearlyWatcher(PostalReport report) {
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
            if(report.deposit > 99) {
                report.rate = Double.valueOf(report.rateInput.getText().toString());
                // The first year's growth is applied here and four more follow in the loop, giving
                // deposit × (1 + rate/100)^5. For example, 1000 at a rate of 10 gives about
                // 1610.51 before CommonUtils.roundValue.
                Double q = 1.0*(report.deposit) * (100 + report.rate)/100.0;
                for (int i = 2; i < 6; i++)
                    q = (100 + report.rate)*q/100.0;
                report.maturityAmount = CommonUtils.roundValue(q);
                report.maturityView.setText(report.getString(R.string.Rs) + report.maturityAmount);
                // The deposit is paid once, so the total is the deposit itself and the interest is
                // the maturity minus it.
                report.totalDepositView.setText(report.getString(R.string.Rs) + report.deposit);
                report.interestView.setText(report.getString(R.string.Rs) + (report.maturityAmount - report.deposit));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
