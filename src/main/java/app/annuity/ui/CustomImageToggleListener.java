/*
 * Premium-only switch that chooses between a custom uploaded image and a built-in one for the PDF.
 * When on, it shows the preview and upload button and hides the picker spinner. It then decodes
 * the Base64 image saved under "prem_img" in the ProfileData preferences into previewBitmap and
 * sets r_imgUploaded. When off, it shows the spinner, clears r_imgUploaded and calls selectImage.
 * Non-premium users get an alert and the switch is turned off.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class CustomImageToggleListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public CustomImageToggleListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isPremium = IllustrationState.r_premium;

        if (isPremium) {
            boolean isChecked = activity.binding.includeCustPdf.swUseCustomImage.isChecked();
            if (isChecked) {
                activity.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                activity.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);

                SharedPreferences pref1 = activity.getSharedPreferences("ProfileData", Activity.MODE_PRIVATE);
                String imageString = pref1.getString("prem_img", "");

                // When nothing was saved, decoding produces no bitmap, and the preview image is
                // left as it was.
                byte[] imageBytes = Base64.decode(imageString, Base64.DEFAULT);
                activity.previewBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                if (imageString.length() != 0) {
                    activity.pdfImagePreview.setImageBitmap(activity.previewBitmap);
                }
                IllustrationState.r_imgUploaded = true;
            } else {
                // Only this branch makes the select-image layout visible; the on branch never
                // changes it.
                View layoutPdfSelectImg = activity.binding.includeCustPdf.layoutPdfSelectImg;
                layoutPdfSelectImg.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                activity.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                activity.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                IllustrationState.r_imgUploaded = false;

                // selectImage runs after r_imgUploaded is cleared, so it sees the flag as false.
                activity.selectImage();
            }
        } else {
            activity.alertMessage = "This feature available for Premium Version of App only!!";
            MagicAkshayDataEntry.showAlert(activity);
            activity.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
