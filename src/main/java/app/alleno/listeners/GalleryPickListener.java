package app.alleno.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;

public final class GalleryPickListener implements DialogInterface.OnClickListener {
    public final NeedDataEntry entry;

    public GalleryPickListener(NeedDataEntry owner) {
        this.entry = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        entry.pickImageLauncher.launch("image/*");
    }
}
