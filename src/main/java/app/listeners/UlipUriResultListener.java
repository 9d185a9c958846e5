package app.listeners;

import android.net.Uri;

import com.evmezo.creation_plan.ulip.UlipDataEntry;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives data from activity result
 * Passes the URI of the selected image on for processing
 */
public final class UlipUriResultListener implements ActivityResultCallback {
    private final UlipDataEntry entry;

    public UlipUriResultListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    /**
     * The untyped result must be a Uri, or the cast fails.
     */
    @Override
    public void onActivityResult(Object result) {
        onActivityResult((Uri) result);
    }

    public void onActivityResult(Uri uri) {
        // Without a URI nothing is handed on for processing.
        if (uri != null) {
            UlipDataEntry.cropImage(entry, uri);
        }
    }
}
