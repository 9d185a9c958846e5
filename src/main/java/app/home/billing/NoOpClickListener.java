package app.home.billing;

import android.view.View;

/**
 * Click listener whose onClick ignores the view and does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
