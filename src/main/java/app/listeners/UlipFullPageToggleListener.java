/*
 * Reacts to the full-page image switch. For premium users, turning it on reveals the upload button
 * and restores a full-page image saved as Base64 in the ProfileData preferences, and turning it
 * off hides the button and the preview. Non-premium users get the premium alert and the switch is
 * forced back off. The decoded image lands in entry.bitmap, the same field the custom image toggle
 * writes.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Switch that toggles full page image usage (premium)
 */
public final class UlipFullPageToggleListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipFullPageToggleListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        if (IllustrationState.r_premium) {
            if(entry.binding.includeCustPdf.swAddFullPage.isChecked()) {
                entry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = entry.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String encodedImage = sharedPreferences.getString("full_page_img", "");
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                // Converting Base64 encoded image to real image
                entry.bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                // Only a non-empty stored string shows the preview and marks the full-page image
                // as uploaded; with nothing stored the preview stays as it was.
                if(encodedImage.length() != 0) {
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(entry.bitmap);
                    IllustrationState.r_fullPageUploaded = true;
                }
            } else {
                entry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
            }
        } else {
            UlipDataEntry.showPremiumAlert(entry);
            // Unchecking reverts the tap, so a non-premium user can't leave the switch on.
            entry.binding.includeCustPdf.swAddFullPage.setChecked(false);
        }
    }
}
