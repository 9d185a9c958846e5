/*
 * Reacts to a spinner selection by reading a two-character code from the entry's image spinner,
 * recording it in the shared IllustrationState.r_select_img field, mapping it to an asset file
 * name stored in entry.defaultImage, and asking the entry to load that asset. A cleared selection
 * changes nothing.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

public final class ImageSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Entry whose spinner is read, and whose default image is set and loaded, on every selection.
     */
    public final UlipDataEntry entry;

    public ImageSpinnerListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    /**
     * The code is read from entry.imageSpinner, not from position or id; for example, an item
     * beginning with 06 yields money1.png.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
        UlipDataEntry entry = this.entry;
        // The two-character code at the start of the selected item picks the image.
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
            // Any code other than 01 through 13, such as 00 or 14, falls back to savings1.png.
            default:
                entry.defaultImage = "savings1.png";
                break;
        }
        // Loading runs after the switch, so every branch, the fallback included, shows the image
        // just chosen.
        entry.loadAssetImage(entry.defaultImage);
    }

    @Override
    public void onNothingSelected(AdapterView<?> p1) {
    }
}
