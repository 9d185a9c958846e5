/*
 * A switch on the report screen chooses between an uploaded image and a built-in one. When on, it
 * shows the upload button and preview, hides the image spinner, loads the "prem_img" image from
 * preferences and sets r_imgUploaded. When off, it restores the spinner, clears the flag, rebuilds
 * previewImageName from the spinner's current code and reloads the preview. The code-to-file table
 * matches ReportImageSelectListener.
 */
package app.premium.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class ReportImageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PremUtsavReport report;
    
    public ReportImageToggleListener(PremUtsavReport report) {
        this.report = report;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            report.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.btUploadImg.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.GONE);
            report.binding.includeCustPdf.tvSelectImg.setVisibility(View.GONE);
            // The uploaded image is stored Base64-encoded in the profile preferences.
            SharedPreferences prefs = report.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            String base64Image = prefs.getString("prem_img", "");
            // An empty stored string yields a null bitmap. The preview is replaced only when
            // something was stored; otherwise it keeps what it last showed.
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            report.headerBitmap = BitmapFactory.decodeByteArray(decodedString, 0,
                decodedString.length);
            if (base64Image.length() != 0) report.pdfImagePreview.setImageBitmap(report.headerBitmap);
            // The flag is set even when no image has been stored.
            IllustrationState.r_imgUploaded = true;
        } else {
            // This branch makes layoutPdfSelectImg visible, while the on branch leaves that view
            // untouched.
            report.binding.includeCustPdf.layoutPdfSelectImg.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.ivPdfImgPreview.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
            report.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
            report.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
            IllustrationState.r_imgUploaded = false;
            // The current spinner code is read here directly, because the toggle itself fires no
            // selection event.
            IllustrationState.r_select_img =
                ReportFormHelper.spinnerSubstring(report.binding.includeCustPdf.spPdfImgSelect, 0, 2);
            // This table matches the one in ReportImageSelectListener. If one is changed and not
            // the other, the preview will depend on which control changed last.
            switch (IllustrationState.r_select_img) {
                case "01": report.previewImageName = "img_prem_utsav_asset_1.png"; break;
                case "02": report.previewImageName = "img_man_new_1.png"; break;
                case "03": report.previewImageName = "img_female_1.png"; break;
                case "04": report.previewImageName = "children1.png"; break;
                case "05": report.previewImageName = "children2.png"; break;
                case "06": report.previewImageName = "img_child_1.png"; break;
                case "07": report.previewImageName = "img_family_2.png"; break;
                case "08": report.previewImageName = "img_family_3.png"; break;
                case "09": report.previewImageName = "img_family_4.png"; break;
                case "10": report.previewImageName = "img_family_5.png"; break;
                case "11": report.previewImageName = "img_family_6.png"; break;
                case "12": report.previewImageName = "img_family_7.png"; break;
                case "13": report.previewImageName = "img_family_8.png"; break;
                case "14": report.previewImageName = "img_report_1.webp"; break;
                case "15": report.previewImageName = "money1.png"; break;
                case "16": report.previewImageName = "money2.png"; break;
                case "17": report.previewImageName = "retirement1.png"; break;
                case "18": report.previewImageName = "retirement2.png"; break;
                case "19": report.previewImageName = "retirement3.png"; break;
                case "20": report.previewImageName = "share_market1.png"; break;
                case "21": report.previewImageName = "health_insurance1.png"; break;
                case "22": report.previewImageName = "health_insurance2.png"; break;
                default: report.previewImageName = "savings1.png"; break;
            }
            // Runs only after previewImageName has been set by the switch above.
            report.loadPreviewImage();
        }
    }
}
