/*
 * Dialog button handler that skips picking an image and goes straight to the entry's crop step
 * with no source URI.
 */
package app.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Dialog choice that continues without a picked image
 */
public final class UlipConfirmClickListener implements DialogInterface.OnClickListener {
    private final UlipDataEntry entry;

    public UlipConfirmClickListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // UlipUriResultListener reaches this same call only with a non-null URI.
        UlipDataEntry.cropImage(entry, null);
    }
}
