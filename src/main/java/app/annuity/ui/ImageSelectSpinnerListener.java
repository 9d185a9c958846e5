/*
 * Spinner handler that maps the chosen row's two-character code to a bundled image file name. It
 * stores the code in IllustrationState.r_select_img and the file name in activity.imageFileName,
 * then asks the activity to load the preview.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class ImageSelectSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MagicAkshayDataEntry activity;

    public ImageSelectSpinnerListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first two characters of the selected row pick the preview image
        String selectRow = ReportFormHelper.spinnerSubstring(activity.pdfImgSpinner, 0, 2);
        // The code is stored before the switch, so r_select_img keeps the raw code even when it
        // matches none of the cases.
        IllustrationState.r_select_img = selectRow;

        // A switch on a String throws NullPointerException if selectRow is null.
        switch (selectRow) {
            // Codes are two zero-padded digits. For example, a row starting "07" gives "07" and
            // selects img_family_2.png, while a row starting "7 " matches nothing and falls to the
            // default.
            case "01":
                activity.imageFileName = "img_family_1.png";
                break;
            case "02":
                activity.imageFileName = "man1.png";
                break;
            case "03":
                activity.imageFileName = "woman1.png";
                break;
            case "04":
                activity.imageFileName = "children1.png";
                break;
            case "05":
                activity.imageFileName = "children2.png";
                break;
            case "06":
                activity.imageFileName = "img_child_1.png";
                break;
            case "07":
                activity.imageFileName = "img_family_2.png";
                break;
            case "08":
                activity.imageFileName = "img_family_3.png";
                break;
            case "09":
                activity.imageFileName = "img_family_4.png";
                break;
            case "10":
                activity.imageFileName = "img_family_5.png";
                break;
            case "11":
                activity.imageFileName = "img_family_6.png";
                break;
            case "12":
                activity.imageFileName = "img_family_7.png";
                break;
            case "13":
                activity.imageFileName = "img_family_8.png";
                break;
            case "14":
                // This is the only entry with a .webp extension; all the others here are .png.
                activity.imageFileName = "img_report_1.webp";
                break;
            case "15":
                activity.imageFileName = "money1.png";
                break;
            case "16":
                activity.imageFileName = "money2.png";
                break;
            case "17":
                activity.imageFileName = "retirement1.png";
                break;
            case "18":
                activity.imageFileName = "retirement2.png";
                break;
            case "19":
                activity.imageFileName = "retirement3.png";
                break;
            case "20":
                activity.imageFileName = "share_market1.png";
                break;
            case "21":
                activity.imageFileName = "health_insurance1.png";
                break;
            case "22":
                activity.imageFileName = "health_insurance2.png";
                break;
            // Any code outside 01 to 22, including short or non-numeric text, selects
            // savings1.png.
            default:
                activity.imageFileName = "savings1.png";
                break;
        }

        // Called on every selection, after imageFileName has been set for the new code.
        activity.loadPreviewImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
