package app.pension.handlers;

import android.content.DialogInterface;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class PickImageClickListener implements DialogInterface.OnClickListener{
    public final ShantiDataEntry entry;

    public PickImageClickListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        entry.pickImageLauncher.launch("image/*");
    }
}
