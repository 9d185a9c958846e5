/*
 * Maps the picked item of the image spinner to an image file name on the activity, then asks the
 * activity to refresh its preview through loadPreviewImage. The item is identified by a
 * two-character code read from imageSpinner rather than by the position argument, and that code is
 * also stored in IllustrationState.r_select_img.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class ImageChoiceListener implements AdapterView.OnItemSelectedListener {
    public final ShiromaniPremiumDataEntry activity;

    public ImageChoiceListener(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // The code comes from spinnerSubstring(imageSpinner, 0, 2); it matches a case below only
        // when it is one of the strings "01" to "22".
        String op = ReportFormHelper.spinnerSubstring(activity.imageSpinner, 0, 2);
        IllustrationState.r_select_img = op;
        switch (op) {
            case "01": {
                // Code "01" picks a file by r_presentationId 3 to 6; any other id leaves
                // imageFileName at its previous value, and loadPreviewImage then reloads that
                // file.
                if (IllustrationState.r_presentationId == 3) {
                    activity.imageFileName = "img_shiromani.png";
                } else if (IllustrationState.r_presentationId == 4) {
                    activity.imageFileName = "img_bima_shree.png";
                } else if (IllustrationState.r_presentationId == 5) {
                    activity.imageFileName = "img_prem_936_m.png";
                } else if (IllustrationState.r_presentationId == 6) {
                    activity.imageFileName = "img_prem_933_f.png";
                }
                break;
            }
            case "02": {
                // Codes "02" to "22" each map to one fixed file name; for example, "07" gives
                // img_family_2.png.
                activity.imageFileName = "man1.png";
                break;
            }
            case "03": {
                activity.imageFileName = "woman1.png";
                break;
            }
            case "04": {
                activity.imageFileName = "children1.png";
                break;
            }
            case "05": {
                activity.imageFileName = "children2.png";
                break;
            }
            case "06": {
                activity.imageFileName = "img_child_1.png";
                break;
            }
            case "07": {
                activity.imageFileName = "img_family_2.png";
                break;
            }
            case "08": {
                activity.imageFileName = "img_family_3.png";
                break;
            }
            case "09": {
                activity.imageFileName = "img_family_4.png";
                break;
            }
            case "10": {
                activity.imageFileName = "img_family_5.png";
                break;
            }
            case "11": {
                activity.imageFileName = "img_family_6.png";
                break;
            }
            case "12": {
                activity.imageFileName = "img_family_7.png";
                break;
            }
            case "13": {
                activity.imageFileName = "img_family_8.png";
                break;
            }
            case "14": {
                // This is the only entry with a .webp name, so loadPreviewImage receives whatever
                // extension is set here.
                activity.imageFileName = "img_report_1.webp";
                break;
            }
            case "15": {
                activity.imageFileName = "money1.png";
                break;
            }
            case "16": {
                activity.imageFileName = "money2.png";
                break;
            }
            case "17": {
                activity.imageFileName = "retirement1.png";
                break;
            }
            case "18": {
                activity.imageFileName = "retirement2.png";
                break;
            }
            case "19": {
                activity.imageFileName = "retirement3.png";
                break;
            }
            case "20": {
                activity.imageFileName = "share_market1.png";
                break;
            }
            case "21": {
                activity.imageFileName = "health_insurance1.png";
                break;
            }
            case "22": {
                activity.imageFileName = "health_insurance2.png";
                break;
            }
            default: {
                // Any code that is not listed, such as "23", falls back to savings1.png.
                activity.imageFileName = "savings1.png";
                break;
            }
        }
        // Runs after every selection, including the "01" case that leaves the name unchanged.
        activity.loadPreviewImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Intentionally empty
    }
}
