package app.norvovex.listeners;

import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;

/**
 * Handles image option 3.
 */
public  final class OptionThreeClickListener implements View.OnClickListener {
    public final MixData mixData;
    public OptionThreeClickListener(MixData mixData) {
        this.mixData = mixData;
    }
    @Override
    public void onClick(View v) {
        MixData m = mixData;
        // imageKind is set first, so it already holds 3 when getImageFromDevice runs.
        m.imageKind = 3;
        MixData.getImageFromDevice(m);
    }
}
