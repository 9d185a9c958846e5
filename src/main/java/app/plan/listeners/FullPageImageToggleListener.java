/*
 * Handles taps on the full-page image switch: for premium users, checking it shows the upload
 * button and, if an image is stored under "full_page_img" in ProfileData, shows its decoded
 * preview; unchecking hides both. Without premium an alert is shown and the switch is turned back
 * off.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class FullPageImageToggleListener implements View.OnClickListener {
    public final MasterDataEntry dataEntry;

    public FullPageImageToggleListener(MasterDataEntry dataEntry) {
        this.dataEntry = dataEntry;
    }

    @Override
    public void onClick(View v) {
        if (IllustrationState.r_premium) {
            if (dataEntry.binding.includeCustPdf.swAddFullPage.isChecked()) {
                dataEntry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
                // Mode 0 is Context.MODE_PRIVATE. The bitmap goes into the same
                // dataEntry.imageBitmap field the custom-image switch writes, so the latest toggle
                // decides its value.
                String encodedImage = dataEntry.getSharedPreferences("ProfileData", 0).getString("full_page_img", "");
                byte[] decoded = Base64.decode(encodedImage, Base64.DEFAULT);
                dataEntry.imageBitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                // With no stored image the preview's visibility is not changed here.
                if (encodedImage.length() != 0) {
                    dataEntry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    dataEntry.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(dataEntry.imageBitmap);
                }
            } else {
                dataEntry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                dataEntry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
            }
        } else {
            dataEntry.alertValue = "This feature available for Premium Version of App only!!";
            MasterDataEntry.showAlert(dataEntry);
            dataEntry.binding.includeCustPdf.swAddFullPage.setChecked(false);
        }
    }
}
