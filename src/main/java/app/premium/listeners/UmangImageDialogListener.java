/*
 * Handles a choice in the image source dialog. Action 0 starts the entry's image crop with no
 * source. Any other action launches pickLauncher for any image type.
 */
package app.premium.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class UmangImageDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final UmangPremDataEntry entry;

    public UmangImageDialogListener(UmangPremDataEntry entry, int action) {
        this.action = action;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UmangPremDataEntry o = entry;
        switch (action) {

            case 0: {
                o.startImageCrop(null);
                break;
            }

            default:

                o.pickLauncher.launch("image/*");

                break;
        }
    }
}
