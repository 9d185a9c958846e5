/*
 * Forwards a click on its view to the AboutActivity it was built with, which handles it in
 * about_goTo_IF with the clicked view.
 */
package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.main.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    private final AboutActivity activity;

    public AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.about_goTo_IF(v);
    }
}
