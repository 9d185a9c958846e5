/*
 * Handles the custom-image switch. For premium users, switching on replaces the built-in image
 * picker with an upload button and the image saved under "prem_img" in the "ProfileData"
 * preferences, and switching off restores the picker and hands control to updateImageSelection.
 * For other users it shows a premium-only message and turns the switch back off.
 */
package app.premium.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class CustomImageSwitchListener implements View.OnClickListener {
    public final ShiromaniPremiumDataEntry activity;

    public CustomImageSwitchListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (IllustrationState.r_premium) {
            if (activity.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                activity.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                activity.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);
                SharedPreferences sharedPreferences = activity.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String encodedImage = sharedPreferences.getString("prem_img", "");
                // With nothing saved, the empty string decodes to an empty array, BitmapFactory
                // returns null and customBitmap becomes null; the length check below keeps that
                // null out of the preview.
                byte[] b = Base64.decode(encodedImage, Base64.DEFAULT);
                activity.customBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                if (encodedImage.length() != 0) {
                    activity.pdfImagePreview.setImageBitmap(activity.customBitmap);
                }
                // Set to true whether or not an image was stored.
                IllustrationState.r_imgUploaded = true;
            } else {
                activity.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                activity.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                // Cleared before updateImageSelection runs, so that call sees the built-in picker
                // as active.
                IllustrationState.r_imgUploaded = false;
                ShiromaniPremiumDataEntry.updateImageSelection(activity);
            }
        } else {
            activity.alertMessage = "This feature available for Premium Version of App only!!";
            ShiromaniPremiumDataEntry.showMessage(activity);
            // Unchecking the switch here undoes the user's tap, so a non-premium user cannot leave
            // it on.
            activity.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
