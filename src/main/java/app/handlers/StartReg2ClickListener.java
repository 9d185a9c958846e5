package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.EnachRegistration;

/**
 * On click listener for the second start-registration button of E-nach registration.
 */
public final class StartReg2ClickListener implements View.OnClickListener {
    public final EnachRegistration registration;

    public StartReg2ClickListener(EnachRegistration enachRegistration) {
        this.registration = enachRegistration;
    }

    @Override
    public void onClick(View v) {
        // Every click forwards to updateDocStatus with the registration captured at construction.
        // The clicked view is ignored.
        EnachRegistration.updateDocStatus(registration);
    }
}
