package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.EnachRegistration;

/**
 * On click listener for the first start-registration button of E-nach registration.
 */
public final class StartRegClickListener implements View.OnClickListener {
    public final EnachRegistration registration;

    public StartRegClickListener(EnachRegistration enachRegistration) {
        this.registration = enachRegistration;
    }

    @Override
    public void onClick(View v) {
        // Every click forwards to updateDocStatus with the registration captured at construction.
        // The clicked view is ignored.
        EnachRegistration.updateDocStatus(registration);
    }
}
