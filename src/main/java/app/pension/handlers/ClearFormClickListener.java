/*
 * Dialog button handler that calls ShantiDataEntry.cropImage with a null Uri for the held entry
 * screen, whichever button index is passed.
 */
package app.pension.handlers;

import android.content.DialogInterface;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class ClearFormClickListener implements DialogInterface.OnClickListener {
    public final ShantiDataEntry entry;

    public ClearFormClickListener(ShantiDataEntry entry) {
        this.entry = entry;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ShantiDataEntry.cropImage(entry, null);
    }
}
