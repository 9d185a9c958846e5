/*
 * Receives the picked picture's Uri from an activity result and passes it to the screen's crop
 * step, dropping a null result.
 */
package app.plan.listeners;

import android.net.Uri;

import com.evmezo.creation_plan.main.MasterDataEntry;

import androidx.activity.result.ActivityResultCallback;

public final class PictureResultListener implements ActivityResultCallback {

    public final MasterDataEntry screen;

    public PictureResultListener(MasterDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to Uri and sent to the typed overload, so a non-Uri result fails
        // here with ClassCastException.
        onActivityResult((Uri) result);
    }

    /**
     * A null Uri is ignored, so launchCrop never receives null.
     */
    public void onActivityResult(Uri uri) {
        if (uri != null)
            screen.launchCrop(screen, uri);
    }
}
