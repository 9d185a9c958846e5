/*
 * Maps the Shiromani screen's image spinner selection to an asset file name and refreshes the
 * preview. The two-digit prefix of the selected entry is stored in IllustrationState.r_select_img.
 * It is then switched to entry.imageFileName, and loadPreviewImage runs after the name is set.
 * Code "01" also depends on the current presentation id.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

public final class ShiromaniImageSelectListener implements AdapterView.OnItemSelectedListener {
    public final ShiromaniPremiumDataEntry entry;
    
    public ShiromaniImageSelectListener(ShiromaniPremiumDataEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the first two characters of the selected entry are used. For example, an entry
        // beginning "05" selects "children2.png".
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(entry.imageSpinner, 0, 2);
        switch (IllustrationState.r_select_img) {
            // This is the only code whose file depends on r_presentationId. For example,
            // presentation 5 gives "img_prem_936_m.png".
            case "01":
                // The first image depends on the current presentation.
                if (IllustrationState.r_presentationId == 3)
                    entry.imageFileName = "img_shiromani.png";
                else if (IllustrationState.r_presentationId ==
                    4) entry.imageFileName = "img_bima_shree.png";
                else if (IllustrationState.r_presentationId ==
                    5) entry.imageFileName = "img_prem_936_m.png";
                else if (IllustrationState.r_presentationId ==
                    6) entry.imageFileName = "img_prem_933_f.png";
                // For a presentation id outside 3 to 6, code "01" leaves imageFileName at its
                // previous value.
                break;
            // Codes 02 and 03 map to "man1.png" and "woman1.png" here, which differs from the
            // report screen's table.
            case "02": entry.imageFileName = "man1.png"; break;
            case "03": entry.imageFileName = "woman1.png"; break;
            case "04": entry.imageFileName = "children1.png"; break;
            case "05": entry.imageFileName = "children2.png"; break;
            case "06": entry.imageFileName = "img_child_1.png"; break;
            case "07": entry.imageFileName = "img_family_2.png"; break;
            case "08": entry.imageFileName = "img_family_3.png"; break;
            case "09": entry.imageFileName = "img_family_4.png"; break;
            case "10": entry.imageFileName = "img_family_5.png"; break;
            case "11": entry.imageFileName = "img_family_6.png"; break;
            case "12": entry.imageFileName = "img_family_7.png"; break;
            case "13": entry.imageFileName = "img_family_8.png"; break;
            case "14": entry.imageFileName = "img_report_1.webp"; break;
            case "15": entry.imageFileName = "money1.png"; break;
            case "16": entry.imageFileName = "money2.png"; break;
            case "17": entry.imageFileName = "retirement1.png"; break;
            case "18": entry.imageFileName = "retirement2.png"; break;
            case "19": entry.imageFileName = "retirement3.png"; break;
            case "20": entry.imageFileName = "share_market1.png"; break;
            case "21": entry.imageFileName = "health_insurance1.png"; break;
            case "22": entry.imageFileName = "health_insurance2.png"; break;
            // Any code outside 01 to 22 falls back to "savings1.png".
            default: entry.imageFileName = "savings1.png"; break;
        }
        // Must follow the switch, so the preview loads the file name chosen above.
        entry.loadPreviewImage();
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
