package app.plan.listeners;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Intentionally no-op
    }
}
