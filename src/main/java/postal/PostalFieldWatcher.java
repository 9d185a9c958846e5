/*
 * Calls PostalReport.computeMaturity only when both the age and the deposit fields hold text, so
 * an edit to either field while the other is empty does nothing. Unlike the other watchers, it
 * parses no input and applies no minimum amount before the call.
 */
package postal;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.postal.PostalReport;

public final class PostalFieldWatcher implements TextWatcher {
    public final PostalReport report;

    public PostalFieldWatcher(PostalReport report) {
        this.report = report;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable age = report.ageInput.getText();
        Editable d = report.depositInput.getText();
        if (age.length() != 0 && d.length() != 0)
            PostalReport.computeMaturity(report);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
