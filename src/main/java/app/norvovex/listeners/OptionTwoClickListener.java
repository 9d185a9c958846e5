package app.norvovex.listeners;

import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;

/**
 * Handles image option 2.
 */
public  final class OptionTwoClickListener implements View.OnClickListener {
    public final MixData mixData;
    public OptionTwoClickListener(MixData mixData){
        this.mixData = mixData;
    }
    @Override
    public void onClick(View v) {
        MixData m = mixData;
        // imageKind is set first, so it already holds 2 when getImageFromDevice runs.
        m.imageKind = 2;
        MixData.getImageFromDevice(m);
    }
}
