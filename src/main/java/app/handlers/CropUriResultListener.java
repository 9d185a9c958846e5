package app.handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import g3.r_2;
import g3.s_2;
import g3.v_2;

/**
 * Activity result for the image-select launcher — launches the crop flow for the picked image.
 */
public final class CropUriResultListener implements ActivityResultCallback<Uri> {

    public final RevivalDataEntry entry;

    public CropUriResultListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null URI means no image came back, and then nothing is launched.
        if (uri != null) {
            int i = RevivalDataEntry.ZERO_VALUE;
            RevivalDataEntry entry = this.entry;
            s_2 options = new s_2();
            // The request is set up the same way as in CropDialogClickListener, but it is seeded
            // with the picked URI.
            r_2 request = new r_2(uri, options);
            options.b = v_2.RECTANGLE;
            request.a(1, 1);
            entry.galleryLauncher.launch(request);
        }
    }
}
