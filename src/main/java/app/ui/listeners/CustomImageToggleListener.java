/*
 * Handles taps on the custom image switch in the PDF customisation section. For non-premium users
 * it shows an alert and forces the switch back off. With the switch on, it shows the upload
 * controls, decodes the Base64 image saved under prem_img in ProfileData preferences, previews it
 * and marks an image as uploaded. With the switch off, it shows the bundled-image spinner, stores
 * the chosen code and prefix position in IllustrationState, maps the code to an asset name and has
 * the entry load that default image.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

public final class CustomImageToggleListener implements View.OnClickListener {
    public final BachatDataEntry entry;

    public CustomImageToggleListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onClick(View v) {
        BachatDataEntry e = entry;
        if (IllustrationState.r_premium) {
            if (e.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                e.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
                e.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);
                // Uploaded image is kept as a Base64 string.
                SharedPreferences sp = e.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                // A missing key yields the empty string; decoding that gives zero bytes, and
                // decodeByteArray then returns null, so previewBitmap can be null.
                String str1 = sp.getString("prem_img","");
                byte[] decodedString = Base64.decode(str1, Base64.DEFAULT);
                e.previewBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                // The preview is replaced only when a stored string exists; otherwise
                // pdfImagePreview keeps what it showed before.
                if(str1.length() != 0){
                    e.pdfImagePreview.setImageBitmap(e.previewBitmap);
                }
                // Set whether or not a stored string was found.
                IllustrationState.r_imgUploaded = true;

            } else {
                // Only this branch makes layoutPdfSelectImg visible; the on branch never changes
                // it.
                e.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
                e.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                IllustrationState.r_imgUploaded = false;

                // spinnerSubstring called with 0 and 2 supplies the code matched in the switch
                // below.
                IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(e.binding.includeCustPdf.spPdfImgSelect, 0, 2);
                // This listener only stores the position; nothing here reads it.
                IllustrationState.r_suffix_position = e.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
                // Map the two-digit image code to its bundled asset.
                switch (IllustrationState.r_select_img) {
                    // Matching is exact string equality, so a code such as "1" or " 1" falls
                    // through to the default.
                    case "01":
                        e.defaultImageName = "img_jeevan_utsav_header.png";
                        break;
                    case "02":
                        e.defaultImageName = "img_man_new_1.png";
                        break;
                    case "03":
                        e.defaultImageName = "img_female_1.png";
                        break;
                    case "04":
                        e.defaultImageName = "children1.png";
                        break;
                    case "05":
                        e.defaultImageName = "children2.png";
                        break;
                    case "06":
                        e.defaultImageName = "img_child_1.png";
                        break;
                    case "07":
                        e.defaultImageName = "img_family_2.png";
                        break;
                    case "08":
                        e.defaultImageName = "img_family_3.png";
                        break;
                    case "09":
                        e.defaultImageName = "img_family_4.png";
                        break;
                    case "10":
                        e.defaultImageName = "img_family_5.png";
                        break;
                    case "11":
                        e.defaultImageName = "img_family_6.png";
                        break;
                    case "12":
                        e.defaultImageName = "img_family_7.png";
                        break;
                    case "13":
                        e.defaultImageName = "img_family_8.png";
                        break;
                    case "14":
                        e.defaultImageName = "img_report_1.webp";
                        break;
                    case "15":
                        e.defaultImageName = "money1.png";
                        break;
                    case "16":
                        e.defaultImageName = "money2.png";
                        break;
                    case "17":
                        e.defaultImageName = "retirement1.png";
                        break;
                    case "18":
                        e.defaultImageName = "retirement2.png";
                        break;
                    case "19":
                        e.defaultImageName = "retirement3.png";
                        break;
                    case "20":
                        e.defaultImageName = "share_market1.png";
                        break;
                    case "21":
                        e.defaultImageName = "health_insurance1.png";
                        break;
                    case "22":
                        e.defaultImageName = "health_insurance2.png";
                        break;
                    // Any code outside 01 to 22, including an empty one, selects savings1.png.
                    default:
                        e.defaultImageName = "savings1.png";
                        break;
                }
                // Runs after defaultImageName is assigned, because loadDefaultImage takes no
                // argument and reads the new name from the entry.
                e.loadDefaultImage();

            }
        } else {
            // The message goes through the alertMessage field, so it must be set before
            // showAlertMessage runs.
            e.alertMessage = "This feature available for Premium Version of App only!!";
            e.showAlertMessage();
            // Reverts the tap so the switch does not stay on without premium.
            e.binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
    }
}
