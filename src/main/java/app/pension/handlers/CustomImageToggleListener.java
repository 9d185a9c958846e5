/*
 * Switches the picture source between a custom uploaded image and the built-in image spinner, but
 * only for premium users. Turning it on hides the spinner and its label, shows the upload button,
 * and loads a Base64 image saved under "prem_img" in the "ProfileData" preferences into the
 * screen's shared customBitmap and preview. Turning it off brings the spinner back, clears the
 * uploaded flag and asks the screen to reload its built-in pension image. Non-premium users get an
 * alert and the switch is turned back off.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class CustomImageToggleListener implements View.OnClickListener {
    private final ShantiDataEntry screen;

    public CustomImageToggleListener(ShantiDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (IllustrationState.r_premium) {
            if (screen.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                screen.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                screen.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                screen.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                screen.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);

                SharedPreferences sharePref = screen.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String encodedImage  = sharePref.getString("prem_img", "");
                byte[] decodedString = Base64.decode(encodedImage , Base64.DEFAULT);
                // customBitmap is replaced on every switch-on, even when nothing is stored.
                screen.customBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                // Only a stored image is pushed into the preview. If nothing is stored, the
                // preview keeps whatever it showed before.
                if(encodedImage.length()!=0){
                    screen.previewImage.setImageBitmap(screen.customBitmap);
                }
                // This flag is set whether or not an image was actually stored, unlike the
                // full-page switch, which sets its flag only when one exists.
                IllustrationState.r_imgUploaded = Boolean.TRUE;

            } else {
                screen.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
                screen.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                screen.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                screen.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                screen.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                // Clearing the flag before the reload means the built-in image path takes over
                // from the custom one.
                IllustrationState.r_imgUploaded = Boolean.FALSE;
                // The preview stays visible so that the reloaded built-in image has somewhere to
                // appear.
                ShantiDataEntry.loadPensionImage(screen);
            }
        } else {
            screen.showAlert("This feature available for Premium Version of App only!!");
            // The switch is reverted because the click has already toggled it.
            screen.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
