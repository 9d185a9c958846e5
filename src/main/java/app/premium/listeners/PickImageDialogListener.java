/*
 * Starts the report's image-picker launcher when its dialog button is pressed; the button index is
 * ignored.
 */
package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/** Dialog button that opens the image picker. */
public final class PickImageDialogListener implements DialogInterface.OnClickListener {
    private final PremUtsavReport report;

    public PickImageDialogListener(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The MIME pattern limits the picker to images of any type.
        report.customImageLauncher.launch("image/*");
    }
}
