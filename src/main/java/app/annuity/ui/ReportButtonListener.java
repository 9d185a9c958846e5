/*
 * Runs on click: it reads three values from the activity's widgets and only then starts the
 * report. The order matters because CombiReport reads these shared fields after it opens.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.CombiReport;
import com.evmezo.creation_plan.MagicMix.RetireAndEnjoy;

/**
 * Copies the chosen prefix and name into shared IllustrationState, then opens CombiReport.
 */
public final class ReportButtonListener implements View.OnClickListener {

    public final RetireAndEnjoy activity;

    public ReportButtonListener(RetireAndEnjoy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RetireAndEnjoy act = this.activity;
        // The position and the display text are both stored, so later code can reselect the item
        // or print its label.
        IllustrationState.r_suffix_position = act.prefixSpinner.getSelectedItemPosition();
        IllustrationState.r_suffix = act.prefixSpinner.getSelectedItem().toString();
        IllustrationState.r_name = act.nameET.getText().toString();
        act.startActivity(new Intent(act, CombiReport.class));
    }
}
