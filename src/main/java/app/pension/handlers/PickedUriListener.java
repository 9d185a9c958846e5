/*
 * Receives the Uri returned by the image picker and passes it to ShantiDataEntry.cropImage. A null
 * result means no image came back and is ignored, so cropImage is never called with null from
 * here.
 */
package app.pension.handlers;

import android.net.Uri;

import com.evmezo.creation_plan.pension.ShantiDataEntry;
import androidx.activity.result.ActivityResultCallback;

public final class PickedUriListener implements ActivityResultCallback<Uri>{
    public final ShantiDataEntry entry;

    public PickedUriListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Uri data) {
        // Handle the returned Uri
        if (data != null) {
            ShantiDataEntry.cropImage(entry, data);
        }
    }
}
