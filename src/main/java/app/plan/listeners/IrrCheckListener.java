package app.plan.listeners;

import state.AppState;

import android.view.View;
import android.widget.CheckBox;

/**
 * Copies the box state into AppState.r_irr on every click, checked or not.
 */
public final class IrrCheckListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AppState.r_irr = ((CheckBox) v).isChecked();
    }
}
