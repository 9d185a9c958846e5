/*
 * Premium-only switch for adding a full-page image to the PDF. Turning it on shows the upload
 * button. If "full_page_img" in the ProfileData preferences holds a Base64 image, it decodes that
 * into previewBitmap and shows it in the full-page preview. Turning it off hides both the button
 * and the preview. Non-premium users get an alert and the switch is reset.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class FullPageImageToggleListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public FullPageImageToggleListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isPremium = IllustrationState.r_premium;

        if (isPremium) {
            boolean isChecked = activity.binding.includeCustPdf.swAddFullPage.isChecked();
            if (isChecked) {
                activity.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
                SharedPreferences pref1 = activity.getSharedPreferences("ProfileData", Activity.MODE_PRIVATE);
                String imageString = pref1.getString("full_page_img", "");

                byte[] imageBytes = Base64.decode(imageString, Base64.DEFAULT);
                // This writes the same previewBitmap field that the custom-image toggle fills, so
                // the field holds whichever image was decoded last.
                activity.previewBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                if (imageString.length() != 0) {
                    // The preview is made visible only when an image string was saved; otherwise
                    // its visibility stays as it was.
                    activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(activity.previewBitmap);
                }
            } else {
                activity.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
            }
        } else {
            activity.alertMessage = "This feature available for Premium Version of App only!!";
            MagicAkshayDataEntry.showAlert(activity);
            activity.binding.includeCustPdf.swAddFullPage.setChecked(false);
        }
    }
}
