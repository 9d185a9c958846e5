package app.ui.listeners;

import com.canhub.cropper.CropImageView;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.BachatDataEntry;

import java.io.IOException;
import java.io.InputStream;
import androidx.activity.result.ActivityResultCallback;

/** Reads the cropped bitmap from the content-resolver URI returned by the cropper and binds it to the image view selected by {@code imageType}. */
public final class BachatImageResultListener implements ActivityResultCallback {

    // ============================ Lifecycle / Bachat State ========================================

    public final BachatDataEntry entry;

    public BachatImageResultListener(BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityResult(Object o) {
        // The raw result must be the cropper's result type, or the cast throws.
        onActivityResult((CropImageView.CropResult) o);
    }

    public void onActivityResult(CropImageView.CropResult o) {
        final BachatDataEntry e = this.entry;
        if (o.isSuccessful()) {
            try {
                final Uri uri = o.getUriContent();
                final InputStream inputStream = e.getContentResolver().openInputStream(uri);
                // Convert cropped image to bitmap to display in ImageView
                final android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
                // imageType picks the destination: 1 primary, 2 secondary, 3 full-page preview.
                // Any other value sets no image, but the preview update below still runs.
                if (e.imageType == 1){
                    e.pdfImagePreview.setImageBitmap(bitmap);
                } else if (e.imageType == 2){
                    e.customImageView.setImageBitmap(bitmap);
                } else if(e.imageType == 3){
                    // The full-page preview is made visible only when it is the target.
                    e.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    e.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(bitmap);
                }
                // Runs after every successful read, whichever view received the bitmap.
                BachatDataEntry.saveSelectedImage(e);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
