/*
 * Handles the full-page-image switch for premium users. Switching on shows the upload button and,
 * when an image was saved under "full_page_img" in "ProfileData", its preview; switching off hides
 * both. Non-premium users get the premium-only message and the switch is cleared.
 */
package app.premium.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class FullPageSwitchListener implements View.OnClickListener {
    public final ShiromaniPremiumDataEntry activity;

    public FullPageSwitchListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (IllustrationState.r_premium) {
            if (activity.binding.includeCustPdf.swAddFullPage.isChecked()) {
                activity.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = activity.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String encodedFullImg = sharedPreferences.getString("full_page_img", "");
                byte[] b = Base64.decode(encodedFullImg, Base64.DEFAULT);
                // This writes activity.customBitmap, the same field CustomImageSwitchListener
                // fills, so whichever listener ran last owns its content; with nothing saved it
                // becomes null.
                activity.customBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                // The preview is made visible only when saved data exists; otherwise it keeps its
                // previous visibility.
                if (encodedFullImg.length() != 0) {
                    activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(activity.customBitmap);
                }
            } else {
                activity.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                activity.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
            }
        } else {
            activity.alertMessage = "This feature available for Premium Version of App only!!";
            ShiromaniPremiumDataEntry.showMessage(activity);
            activity.binding.includeCustPdf.swAddFullPage.setChecked(false);
        }
    }
}
