package app.premium.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/** Hands a picked image {@link Uri} to the report; a cancelled pick (null) is ignored. */
public final class PremUtsavUriResultListener implements ActivityResultCallback<Uri> {
    private final PremUtsavReport report;

    public PremUtsavUriResultListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A cancelled pick delivers null and changes nothing. The camera choice goes through
        // PremUtsavCameraDialogListener, which passes null deliberately.
        if (uri != null) {
            PremUtsavReport.startCrop(report, uri);
        }
    }
}
