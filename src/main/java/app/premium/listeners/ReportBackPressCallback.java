/*
 * Enabled from construction by super(true), so it takes every back press: it clears static
 * IllustrationState values and then finishes the report.
 */
package app.premium.listeners;

import androidx.activity.OnBackPressedCallback;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.premiumPresentations.UmangPremReport;

/**
 * Resets the shared image and date-of-birth state before closing the report
 * on back press.
 */
public final class ReportBackPressCallback extends OnBackPressedCallback {
    private final UmangPremReport report;

    public ReportBackPressCallback(UmangPremReport report) {
        super(true);
        this.report = report;
    }

    @Override
    public void handleOnBackPressed() {
        // This state is static and outlives the report, so without the reset the next report would
        // inherit this one's image and date of birth.
        IllustrationState.r_custImgUploaded = false;
        IllustrationState.r_dob_flag = false;
        IllustrationState.r_imgString = "";
        IllustrationState.r_dob = "";
        report.finish();
    }
}
