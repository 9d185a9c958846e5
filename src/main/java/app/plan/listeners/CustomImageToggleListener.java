/*
 * Handles taps on the custom-image switch of the PDF settings: premium users move between a saved
 * uploaded image and the image spinner, while others get an alert and the switch is reset.
 * Checking it restores the image stored Base64-encoded under "prem_img" in the ProfileData
 * preferences into dataEntry.imageBitmap and the preview and sets IllustrationState.r_imgUploaded;
 * unchecking clears that flag and calls MasterDataEntry.selectPlanImage.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class CustomImageToggleListener implements View.OnClickListener {
    public final MasterDataEntry dataEntry;

    public CustomImageToggleListener(MasterDataEntry dataEntry) {
        this.dataEntry = dataEntry;
    }

    @Override
    public void onClick(View v) {
        if (IllustrationState.r_premium) {
            if (dataEntry.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                dataEntry.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                dataEntry.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                dataEntry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                dataEntry.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);
                String encodedImage = dataEntry.getSharedPreferences("ProfileData", Context.MODE_PRIVATE).getString("prem_img", "");
                // With nothing saved the string is empty, zero bytes decode, BitmapFactory returns
                // null and imageBitmap becomes null; the preview is then left as it was.
                byte[] decoded = Base64.decode(encodedImage, Base64.DEFAULT);
                dataEntry.imageBitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                if (encodedImage.length() != 0) {
                    dataEntry.mPdfImagePreview.setImageBitmap(dataEntry.imageBitmap);
                }
                // Set to true even when no image was saved.
                IllustrationState.r_imgUploaded = true;
            } else {
                dataEntry.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
                dataEntry.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                dataEntry.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                dataEntry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                dataEntry.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                IllustrationState.r_imgUploaded = false;
                MasterDataEntry.selectPlanImage(dataEntry);
            }
        } else {
            dataEntry.alertValue = "This feature available for Premium Version of App only!!";
            MasterDataEntry.showAlert(dataEntry);
            // Undoes the user's tap so the switch does not stay on without premium.
            dataEntry.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
