/*
 * Receives the Uri from an image-picking activity result and hands it to MixData.cropImage. A null
 * result is ignored, so cropImage is never called with null.
 */
package app.norvovex.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.NorvoVex.MixData;

public final class ImagePickedListener implements ActivityResultCallback<Uri> {
    public final MixData mixData;
    public ImagePickedListener(MixData mixData){
        this.mixData = mixData;
    }
    @Override
    public void onActivityResult(Uri result) {
        if (result != null) {
            MixData.cropImage(mixData, result);
        }
    }
}
