/*
 * Receives the image chosen by an activity-result picker and, when one was chosen, starts the crop
 * step through BachatDataEntry.launchImageCrop.
 */
package app.ui.listeners;

import android.net.Uri;

import com.evmezo.creation_plan.BachatDataEntry;
import androidx.activity.result.ActivityResultCallback;

public final class BachatImagePickResultListener implements ActivityResultCallback {
    public final BachatDataEntry entry;
    public BachatImagePickResultListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void onActivityResult(Object result) {
        onActivityResult((Uri) result);
    }

    public void onActivityResult(Uri uri) {
        // A null Uri means nothing was picked, so it is ignored.
        if (uri != null) {
            BachatDataEntry.launchImageCrop(entry, uri);
        }
    }
}
