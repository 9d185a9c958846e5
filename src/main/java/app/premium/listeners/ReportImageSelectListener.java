/*
 * Maps the report screen's image spinner selection to an asset file name and refreshes the
 * preview. Each spinner entry starts with a two-digit code. The code is stored in
 * IllustrationState.r_select_img and switched to a file name in previewImageName. loadPreviewImage
 * is then called, and it must run after the name is set.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class ReportImageSelectListener implements AdapterView.OnItemSelectedListener {
    public final PremUtsavReport report;
    
    public ReportImageSelectListener(PremUtsavReport report) {
        this.report = report;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first two characters of the selected entry identify the image.
        IllustrationState.r_select_img =
            ReportFormHelper.spinnerSubstring(report.binding.includeCustPdf.spPdfImgSelect, 0, 2);
        
        // The code prefix, not the position argument, picks the image. For example, any entry
        // starting with "14" selects "img_report_1.webp", so entries can be reordered as long as
        // their prefixes stay the same.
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
            // Any code outside 01 to 22 falls back to "savings1.png", including a prefix that is
            // not two digits.
            default: report.previewImageName = "savings1.png"; break;
        }
        report.loadPreviewImage();
    }
    
    /**
     * Clearing the selection does nothing, so the previous preview stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
