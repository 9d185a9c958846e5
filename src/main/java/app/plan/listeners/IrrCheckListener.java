package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

/**
 * Copies the box state into IllustrationState.r_irr on every click, checked or not.
 */
public final class IrrCheckListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        IllustrationState.r_irr = ((CheckBox) v).isChecked();
    }
}
