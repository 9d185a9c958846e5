/*
 * Copies a checkbox state into r_showSV_flag: 1 when checked, 0 when not.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

public final class SvFlagClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (((CheckBox) v).isChecked())
            IllustrationState.r_showSV_flag = 1;
        else
            IllustrationState.r_showSV_flag = 0;
    }
}
