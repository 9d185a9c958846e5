/*
 * Maps the two-character code at the start of the selected spPdfImgSelect item to an image file
 * name and stores it in the entry's defaultImageName. It then asks the entry to load that image.
 * The raw code is also copied into the shared IllustrationState.r_select_img. Codes 01 to 22 each
 * have their own file, and anything else falls back to savings1.png.
 */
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

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BachatDataEntry entry = this.entry;
        // Takes the part of the selected item between positions 0 and 2, which the switch below
        // compares against two-digit codes such as "05".
        String spinnerSubstring = ReportFormHelper.spinnerSubstring(entry.binding.includeCustPdf.spPdfImgSelect, 0, 2);
        // The raw code is stored in IllustrationState.r_select_img even when it matches no case.
        IllustrationState.r_select_img = spinnerSubstring;
        // The switch compares strings, so "5" without a leading zero matches no case and ends up
        // with savings1.png.
        switch (spinnerSubstring) {
            case "01":
                entry.defaultImageName = "img_jeevan_utsav_header.png";
                break;
            case "02":
                entry.defaultImageName = "img_man_new_1.png";
                break;
            case "03":
                entry.defaultImageName = "img_female_1.png";
                break;
            case "04":
                entry.defaultImageName = "children1.png";
                break;
            case "05":
                entry.defaultImageName = "children2.png";
                break;
            case "06":
                entry.defaultImageName = "img_child_1.png";
                break;
            case "07":
                entry.defaultImageName = "img_family_2.png";
                break;
            case "08":
                entry.defaultImageName = "img_family_3.png";
                break;
            case "09":
                entry.defaultImageName = "img_family_4.png";
                break;
            case "10":
                entry.defaultImageName = "img_family_5.png";
                break;
            case "11":
                entry.defaultImageName = "img_family_6.png";
                break;
            case "12":
                entry.defaultImageName = "img_family_7.png";
                break;
            case "13":
                entry.defaultImageName = "img_family_8.png";
                break;
            case "14":
                // Only code 14 points to a .webp file; every other case uses a .png name.
                entry.defaultImageName = "img_report_1.webp";
                break;
            case "15":
                entry.defaultImageName = "money1.png";
                break;
            case "16":
                entry.defaultImageName = "money2.png";
                break;
            case "17":
                entry.defaultImageName = "retirement1.png";
                break;
            case "18":
                entry.defaultImageName = "retirement2.png";
                break;
            case "19":
                entry.defaultImageName = "retirement3.png";
                break;
            case "20":
                entry.defaultImageName = "share_market1.png";
                break;
            case "21":
                entry.defaultImageName = "health_insurance1.png";
                break;
            case "22":
                entry.defaultImageName = "health_insurance2.png";
                break;
            // The default branch catches every unmatched code, so defaultImageName is always set
            // before loadDefaultImage runs.
            default:
                entry.defaultImageName = "savings1.png";
                break;
        }
        // Loading comes after the switch so that the entry reads the file name just chosen.
        entry.loadDefaultImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
