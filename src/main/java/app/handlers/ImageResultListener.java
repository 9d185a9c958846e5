package app.handlers;

import app.ui.listeners.IllustrationState;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import g3.u_2;

import java.io.IOException;
import java.io.InputStream;

/** Activity result for the crop launcher — loads the cropped image into the avatar view. */
public final class ImageResultListener implements ActivityResultCallback<u_2> {

    public final RevivalDataEntry entry;

    public ImageResultListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(u_2 result) {
        RevivalDataEntry entry = this.entry;
        // Only a result that passes the c() check is loaded; any other result leaves the avatar
        // and the upload flag unchanged.
        if (result.c()) {
            try {
                Uri imageUri = result.c;
                InputStream stream = entry.getContentResolver().openInputStream(imageUri);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                entry.customerImage.setImageBitmap(bitmap);
                // The flag is set only after the bitmap has been applied; an IOException skips it
                // and is only logged.
                IllustrationState.r_imgUploaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
