/*
 * Spinner handler that asks RetireAndEnjoy to recompute its age limits whenever any row is
 * selected; clearing the selection does nothing.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.MagicMix.RetireAndEnjoy;

public final class RetireAndEnjoySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RetireAndEnjoy activity;

    public RetireAndEnjoySpinnerListener(RetireAndEnjoy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        RetireAndEnjoy.updateAgeLimits(this.activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
