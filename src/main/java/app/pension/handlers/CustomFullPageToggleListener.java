/*
 * Handles clicks on the full-page switch, but only for premium users; anyone else gets an alert
 * and the switch is turned back off. When the switch is on, it shows the upload button and reads a
 * Base64 image saved under "full_page_img" in the "ProfileData" preferences. It decodes that image
 * into the screen's shared customBitmap and shows it in the preview only if something was stored.
 * When the switch is off, it hides both the upload button and the preview.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class CustomFullPageToggleListener implements View.OnClickListener {
    private final ShantiDataEntry screen;

    public CustomFullPageToggleListener(ShantiDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (IllustrationState.r_premium) {
            if (screen.binding.includeCustPdf.swAddFullPage.isChecked()) {
                screen.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
                SharedPreferences sharePref = screen.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String encodedImage = sharePref.getString("full_page_img", "");
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                // The bitmap is decoded before the emptiness check, so customBitmap is overwritten
                // even when no image is stored.
                screen.customBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                // The preview is shown and the uploaded flag is set only when a stored image
                // exists. Otherwise only the upload button becomes visible.
                if (encodedImage.length() != 0) {
                    screen.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    screen.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(screen.customBitmap);
                    // This flag is only ever set here. The off branch leaves it unchanged.
                    IllustrationState.r_fullPageUploaded = Boolean.TRUE;

                }
            } else {
                screen.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                screen.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
            }
        } else {
            screen.showAlert("This feature available for Premium Version of App only!!");
            // The click has already flipped the switch, so unchecking it here undoes the change
            // for non-premium users.
            screen.binding.includeCustPdf.swAddFullPage.setChecked(false);
        }
    }
}
