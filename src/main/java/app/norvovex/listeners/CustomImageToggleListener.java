/*
 * Switches MixData's PDF panel between a custom uploaded image and a selectable stock image. For
 * premium users the switch swaps which controls are visible. When the switch is on, the saved
 * image is decoded from SharedPreferences into selectedBitmap and the preview. When it is off,
 * loadSelectedImage restores the stock choice. Non-premium users get an alert and the switch is
 * forced back off, and IllustrationState.r_imgUploaded records which mode is active.
 */
package app.norvovex.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.NorvoVex.MixData;

public  final class CustomImageToggleListener implements View.OnClickListener {
    public final MixData mixData;
    public CustomImageToggleListener(MixData mixData){
        this.mixData = mixData;
    }
    @Override
    public void onClick(View v) {

        if (IllustrationState.r_premium) {
            MixData m = mixData;
            if(m.binding.includeCustPdf.swUseCustomImage.isChecked())
            {
                m.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                m.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                m.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                m.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);
                SharedPreferences sharedPref = m.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                // The image is kept as a Base64 string under prem_img in the ProfileData
                // preferences.
                String imageStr = sharedPref.getString("prem_img", "");
                byte[] imageBytes = Base64.decode(imageStr, Base64.DEFAULT);
                m.selectedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                // selectedBitmap is overwritten even when nothing was saved, but the preview keeps
                // its previous content in that case.
                if(imageStr.length()!=0)
                {
                    m.imagePreview.setImageBitmap(m.selectedBitmap);
                }
                // Set whenever the switch is on, whether or not a saved image exists.
                IllustrationState.r_imgUploaded = true;
            }
            else
            {
                m.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
                m.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                m.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                m.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                m.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);

                IllustrationState.r_imgUploaded = false;
                MixData.loadSelectedImage(m);
            }


        } else {
            MixData m = mixData;
            m.alertMessage = "This feature available for Premium Version of App only!!";
            MixData.callAlert(m);
            // Unchecks the switch the user just turned on, undoing the click for non-premium
            // users.
            m.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
