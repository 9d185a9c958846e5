package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.main.MasterReport;

// Back press handling of the report screen.
public final class ReportBackPressCallback extends OnBackPressedCallback {

    public final MasterReport report;

    public ReportBackPressCallback(MasterReport report) {
        super(true);
        this.report = report;
    }

    @Override
    public void handleOnBackPressed() {
        // Reset the upload flags, image string and date of birth, then close the screen
        IllustrationState.r_imgString = "";
        IllustrationState.r_imgUploaded = Boolean.FALSE;
        IllustrationState.r_custImgUploaded = Boolean.FALSE;
        IllustrationState.r_dob = "";
        IllustrationState.r_dob_flag = false;
        // These IllustrationState fields are static and outlive this screen, so finishing it alone would
        // leave them set.
        this.report.finish();
    }
}
