package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

/** Dialog button that passes no image (null) to the report. */
public final class ClearImageDialogListener2 implements DialogInterface.OnClickListener {
    private final PremUtsavReport report;

    public ClearImageDialogListener2(PremUtsavReport report) {
        this.report = report;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The result is discarded; a null report throws here before the static call.
        report.getClass();
        // null is passed on purpose as the no-image choice.
        PremUtsavReport.startCrop(report, null);
    }
}
