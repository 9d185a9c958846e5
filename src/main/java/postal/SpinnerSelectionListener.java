/*
 * Recalculates through PostalReport.updateForPeriod whenever any spinner item is selected,
 * whatever its position. Losing the selection does nothing. RecalcWatcher calls the same method on
 * deposit edits of 200 or more.
 */
package postal;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.postal.PostalReport;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PostalReport report;

    public SpinnerSelectionListener(PostalReport report) {
        this.report = report;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PostalReport.updateForPeriod(report);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
