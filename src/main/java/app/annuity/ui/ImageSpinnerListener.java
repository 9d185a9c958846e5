/*
 * Reacts to the image spinner on the data-entry screen. It records the selected two-character code
 * in shared IllustrationState, maps that code to an image asset name on the activity, and then
 * asks the activity to refresh its preview. The preview therefore depends on imageFileName being
 * set before loadPreviewImage runs.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class ImageSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final MagicAkshayDataEntry activity;

    public ImageSpinnerListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MagicAkshayDataEntry act = this.activity;
        String imgName = ReportFormHelper.spinnerSubstring(act.pdfImgSpinner, 0, 2);
        // The raw code is stored before mapping, so the shared state holds the code even when it
        // falls through to the default image.
        IllustrationState.r_select_img = imgName;

        // Codes "01" to "22" each pick their own asset, and any other text selects savings1.png.
        switch (imgName) {
            case "01": act.imageFileName = "img_family_1.png";      break;
            case "02": act.imageFileName = "man1.png";               break;
            case "03": act.imageFileName = "woman1.png";             break;
            case "04": act.imageFileName = "children1.png";          break;
            case "05": act.imageFileName = "children2.png";          break;
            case "06": act.imageFileName = "img_child_1.png";        break;
            case "07": act.imageFileName = "img_family_2.png";       break;
            case "08": act.imageFileName = "img_family_3.png";       break;
            case "09": act.imageFileName = "img_family_4.png";       break;
            case "10": act.imageFileName = "img_family_5.png";       break;
            case "11": act.imageFileName = "img_family_6.png";       break;
            case "12": act.imageFileName = "img_family_7.png";       break;
            case "13": act.imageFileName = "img_family_8.png";       break;
            case "14": act.imageFileName = "img_report_1.webp";      break;
            case "15": act.imageFileName = "money1.png";             break;
            case "16": act.imageFileName = "money2.png";             break;
            case "17": act.imageFileName = "retirement1.png";        break;
            case "18": act.imageFileName = "retirement2.png";        break;
            case "19": act.imageFileName = "retirement3.png";        break;
            case "20": act.imageFileName = "share_market1.png";      break;
            case "21": act.imageFileName = "health_insurance1.png";  break;
            case "22": act.imageFileName = "health_insurance2.png";  break;
            default:   act.imageFileName = "savings1.png";           break;
        }

        // This must come after the switch so that the preview loads the file just chosen.
        act.loadPreviewImage();
    }

    /**
     * No selection leaves both the previous imageFileName and the shared code unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
