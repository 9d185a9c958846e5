/*
 * Shows or hides the full-page image upload controls on MixData's PDF panel. For premium users,
 * turning the switch on reveals the upload button and loads a previously saved full-page image
 * from SharedPreferences into selectedBitmap and the preview. Turning it off hides both.
 * Non-premium users get an alert and the switch is reset.
 */
package app.norvovex.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.NorvoVex.MixData;

public  final class FullPageToggleListener implements View.OnClickListener {
    public final MixData mixData;
    public FullPageToggleListener(MixData mixData){
        this.mixData = mixData;
    }
    @Override
    public void onClick(View v) {

        if (IllustrationState.r_premium) {
            MixData m = mixData;
            if(m.binding.includeCustPdf.swAddFullPage.isChecked())
            {
                m.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
                SharedPreferences sharedPref = m.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                // Reads the Base64 string under full_page_img in ProfileData. The key differs from
                // the custom image toggle's, yet both decode into the same selectedBitmap field.
                String imageStr = sharedPref.getString("full_page_img", "");
                byte[] imageBytes = Base64.decode(imageStr, Base64.DEFAULT);
                m.selectedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                if(imageStr.length()!=0)
                {
                    // The preview is made visible only when an image was saved; otherwise it keeps
                    // its current visibility.
                    m.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                    m.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(m.selectedBitmap);
                }

            }
            else
            {
                m.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                m.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
            }


        } else {
            MixData m = mixData;
            m.alertMessage = "This feature available for Premium Version of App only!!";
            MixData.callAlert(m);
            // Unchecks the switch so non-premium users cannot leave it on.
            m.binding.includeCustPdf.swAddFullPage.setChecked(false);
        }
    }
}
