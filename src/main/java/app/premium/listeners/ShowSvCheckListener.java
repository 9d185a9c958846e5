/*
 * Copies a checkbox into the shared IllustrationState.r_showSV_flag on each click: 1 when ticked,
 * 0 when not.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.CheckBox;

import app.ui.listeners.IllustrationState;

public final class ShowSvCheckListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (((CheckBox) view).isChecked()) {
            IllustrationState.r_showSV_flag = 1;
        } else {
            IllustrationState.r_showSV_flag = 0;
        }
    }
}
