package app.premium.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/** Hands a picked image {@link Uri} to the report; a cancelled pick (null) is ignored. */
public final class UriResultListener2 implements ActivityResultCallback<Uri> {
    private final PremUtsavReport report;

    public UriResultListener2(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A cancelled pick delivers null and changes nothing. Clearing goes through
        // ClearImageDialogListener2, which passes null deliberately.
        if (uri != null) {
            PremUtsavReport.startCrop(report, uri);
        }
    }
}
