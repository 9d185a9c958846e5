/*
 * Sends each click on its view to EnachRegistration.updateDocStatus for the registration given at
 * construction; the clicked view is not used.
 */
package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.EnachRegistration;

/**
 * On click listener for E-nach registration.
 */
public final class AtmClickListener implements View.OnClickListener {
    public final EnachRegistration registration;

    public AtmClickListener(EnachRegistration enachRegistration) {
        this.registration = enachRegistration;
    }

    @Override
    public void onClick(View v) {
        EnachRegistration.updateDocStatus(registration);
    }
}
