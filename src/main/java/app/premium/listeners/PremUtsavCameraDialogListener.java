package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/** The image source dialog's "Camera" button: starts the crop with no image, so the cropper takes one itself. */
public final class PremUtsavCameraDialogListener implements DialogInterface.OnClickListener {
    private final PremUtsavReport report;

    public PremUtsavCameraDialogListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The result is discarded; a null report throws here before the static call.
        report.getClass();
        // null is passed on purpose: the cropper then takes the image itself.
        PremUtsavReport.startCrop(report, null);
    }
}
