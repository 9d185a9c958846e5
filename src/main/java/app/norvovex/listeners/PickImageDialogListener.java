package app.norvovex.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.NorvoVex.MixData;

public final class PickImageDialogListener implements DialogInterface.OnClickListener {
    public final MixData mixData;

    public PickImageDialogListener(MixData mixData) {
        this.mixData = mixData;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        mixData.pickImageLauncher.launch("image/*");
    }
}
