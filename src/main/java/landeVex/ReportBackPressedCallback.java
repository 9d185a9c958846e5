package landeVex;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.planNew.NewPlanReport;

import androidx.activity.OnBackPressedCallback;

/* =============================================================================================
    New Plan Report — Back button handler; resets illustration state

    ReportBackPressedCallback.handleOnBackPressed():
        Runs when the user goes back from the report screen.
        Resets the IllustrationState image and DOB values:
            r_custImgUploaded = r_imgUploaded = false  — no image uploaded
            r_dob_flag = false
            r_imgString = ""
            r_dob = ""
        Then finishes (closes) the Activity.
*/

/* --- ANNOTATION: ReportBackPressedCallback class declaration --- */
public final class ReportBackPressedCallback extends OnBackPressedCallback {

    /** Reference to the hosting Activity for finish() */
    public final NewPlanReport report;

    /* --- ANNOTATION: ReportBackPressedCallback constructor — registers as enabled callback --- */
    public ReportBackPressedCallback(NewPlanReport activity) {
        // Passing true makes this callback enabled at once, so it runs instead of default back
        // handling and the resets below always happen first.
        super(true);
        // The image and DOB values live in static fields of IllustrationState. They outlive this
        // Activity unless the back handler clears them.
        this.report = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    ReportBackPressedCallback.handleOnBackPressed() method
        Resets the image and DOB state, then closes this Activity.
    Called By:
        - Android OnBackPressedDispatcher (system-level or gesture back)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void handleOnBackPressed() {
        /* --- ANNOTATION: Clear image upload flags --- */
        IllustrationState.r_custImgUploaded = IllustrationState.r_imgUploaded = false;
        /* --- ANNOTATION: Reset DOB flag --- */
        IllustrationState.r_dob_flag = false;
        /* --- ANNOTATION: Clear the saved image string --- */
        IllustrationState.r_imgString = "";
        /* --- ANNOTATION: Clear the entered DOB --- */
        IllustrationState.r_dob = "";
        /* --- ANNOTATION: Close this Activity --- */
        report.finish();
    }
} /* --- ANNOTATION: End of ReportBackPressedCallback class --- */
