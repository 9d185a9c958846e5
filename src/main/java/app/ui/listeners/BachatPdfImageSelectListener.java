package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

public final class BachatPdfImageSelectListener implements AdapterView.OnItemSelectedListener {

    public final BachatDataEntry entry;


    public BachatPdfImageSelectListener(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    /**
     * Maps the two-character code of the selected item to the PDF header image, then refreshes the
     * image on every selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry entry = this.entry;
        // Items must begin with a two-digit code "01" to "22". The item text decides the image,
        // not its position.
        String spinnerSubstring = ReportFormHelper.spinnerSubstring(entry.binding.includeCustPdf.spPdfImgSelect, 0, 2);
        // The raw code is stored in IllustrationState.r_select_img even when it matches no case.
        IllustrationState.r_select_img = spinnerSubstring;
        // Matching is exact and case-sensitive, so "1" or " 1" does not match "01".
        switch (spinnerSubstring) {
            case "01":
                entry.pdfImageName = "img_jeevan_utsav_header.png";
                break;
            case "02":
                entry.pdfImageName = "img_man_new_1.png";
                break;
            case "03":
                entry.pdfImageName = "img_female_1.png";
                break;
            case "04":
                entry.pdfImageName = "children1.png";
                break;
            case "05":
                entry.pdfImageName = "children2.png";
                break;
            case "06":
                entry.pdfImageName = "img_child_1.png";
                break;
            case "07":
                entry.pdfImageName = "img_family_2.png";
                break;
            case "08":
                entry.pdfImageName = "img_family_3.png";
                break;
            case "09":
                entry.pdfImageName = "img_family_4.png";
                break;
            case "10":
                entry.pdfImageName = "img_family_5.png";
                break;
            case "11":
                entry.pdfImageName = "img_family_6.png";
                break;
            case "12":
                entry.pdfImageName = "img_family_7.png";
                break;
            case "13":
                entry.pdfImageName = "img_family_8.png";
                break;
            case "14":
                // Code 14 is the only .webp image; every other case uses .png.
                entry.pdfImageName = "img_report_1.webp";
                break;
            case "15":
                entry.pdfImageName = "money1.png";
                break;
            case "16":
                entry.pdfImageName = "money2.png";
                break;
            case "17":
                entry.pdfImageName = "retirement1.png";
                break;
            case "18":
                entry.pdfImageName = "retirement2.png";
                break;
            case "19":
                entry.pdfImageName = "retirement3.png";
                break;
            case "20":
                entry.pdfImageName = "share_market1.png";
                break;
            case "21":
                entry.pdfImageName = "health_insurance1.png";
                break;
            case "22":
                entry.pdfImageName = "health_insurance2.png";
                break;
            // Any code outside 01 to 22, including a malformed prefix, falls back to savings1.png.
            default:
                entry.pdfImageName = "savings1.png";
                break;
        }
        entry.updatePdfImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
