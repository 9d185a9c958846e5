package app.ui.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evmezo.creation_plan.ProfileDataEntry;

import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResultCallback;

/** Reads the cropped bitmap from the content-resolver URI returned by the cropper and binds it to the profile ImageView. */
public final class ProfileImageResultListener implements ActivityResultCallback {

    // ============================ Lifecycle / Profile State =======================================

    public final ProfileDataEntry profileEntry;

    public ProfileImageResultListener(ProfileDataEntry profileEntry) {
        this.profileEntry = profileEntry;
    }

    @Override
    public void onActivityResult(Object o) {
        // The raw result must be the cropper's result type, or the cast throws.
        onActivityResult((CropImageView.CropResult) o);
    }

    public void onActivityResult(CropImageView.CropResult o) {
        final ProfileDataEntry e = this.profileEntry;
        // Only successful crop results are read. Any other result leaves the current image in
        // place.
        if (o.isSuccessful()) {
            try {
                final Uri uri = o.getUriContent();
                try (final InputStream inputStream = e.getContentResolver().openInputStream(uri)) {
                    // Use the cropped image to display as a bitmap
                    final android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // ProfileSaveClickListener later reads this bitmap back through the view's
                    // BitmapDrawable.
                    e.profileImage.setImageBitmap(bitmap);
                }
            } catch (IOException ex) {
                // A read failure is only printed, and the view keeps its previous image.
                ex.printStackTrace();
            }
        }
    }
}
