/*
 * Switches the PDF image between a custom uploaded image and one of the bundled stock images, for
 * premium users only. When the switch is on, it shows the upload button and preview, hides the
 * stock-image selector and restores a saved custom image from the ProfileData preferences into
 * entry.bitmap. When it is off, it shows the stock selector, reads a two-character code from the
 * image spinner, maps it to a file name in entry.defaultImage and loads that file through the
 * entry. Non-premium users get the premium alert and the switch is reset.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Switch for custom image or standard image toggle (premium)
 */
public final class UlipImageToggleListener implements View.OnClickListener {
    private final UlipDataEntry entry;

    public UlipImageToggleListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        if(IllustrationState.r_premium) {
            // On: the upload controls replace the stock-image selector and its label.
            if (entry.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                entry.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                entry.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                entry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                entry.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);

                SharedPreferences sharedPreferences = entry.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                // The "prem_img" key holds the custom image as Base64, with "" as the default when
                // nothing was saved.
                String encodedImage = sharedPreferences.getString("prem_img", "");
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                // Converting Base64 encoded image to real image
                entry.bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                // The preview is replaced only when something was stored; otherwise it keeps its
                // previous image.
                if(encodedImage.length() != 0)
                    entry.imagePreview.setImageBitmap(entry.bitmap);

                // This flag is set whether or not a stored image was found.
                IllustrationState.r_imgUploaded = true;
            } else {
                // Off: the stock selector and its label come back, the upload button hides, and
                // the preview stays visible for the chosen stock image.
                entry.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
                entry.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                entry.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                entry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                entry.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                IllustrationState.r_imgUploaded = false;

                // The returned code is matched against "01" to "13" below; for example "05"
                // selects children2.png.
                IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(entry.imageSpinner, 0, 2);

                switch (IllustrationState.r_select_img) {
                    case "01":
                        entry.defaultImage = "img_ulip.webp";
                        break;
                    case "02":
                        entry.defaultImage = "man1.png";
                        break;
                    case "03":
                        entry.defaultImage = "woman1.png";
                        break;
                    case "04":
                        entry.defaultImage = "children1.png";
                        break;
                    case "05":
                        entry.defaultImage = "children2.png";
                        break;
                    case "06":
                        entry.defaultImage = "money1.png";
                        break;
                    case "07":
                        entry.defaultImage = "money2.png";
                        break;
                    case "08":
                        entry.defaultImage = "retirement1.png";
                        break;
                    case "09":
                        entry.defaultImage = "retirement2.png";
                        break;
                    case "10":
                        entry.defaultImage = "retirement3.png";
                        break;
                    case "11":
                        entry.defaultImage = "share_market1.png";
                        break;
                    case "12":
                        entry.defaultImage = "health_insurance1.png";
                        break;
                    case "13":
                        entry.defaultImage = "health_insurance2.png";
                        break;
                    // Any other code falls back to savings1.png, so defaultImage always holds a
                    // file name before it is loaded.
                    default:
                        entry.defaultImage = "savings1.png";
                        break;
                }
                entry.loadAssetImage(entry.defaultImage);
            }
        } else {
            UlipDataEntry.showPremiumAlert(entry);
            // Reverting the switch keeps custom images off without premium.
            entry.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
