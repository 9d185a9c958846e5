package app.norvovex.listeners;

import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;

/**
 * Handles image option 1.
 */
public  final class OptionOneClickListener implements View.OnClickListener {
    public final MixData mixData;
    public OptionOneClickListener(MixData mixData){
        this.mixData = mixData;
    }
    @Override
    public void onClick(View v) {
        MixData m = mixData;
        // imageKind is set first, so it already holds 1 when getImageFromDevice runs.
        m.imageKind = 1;
        MixData.getImageFromDevice(m);
    }
}
