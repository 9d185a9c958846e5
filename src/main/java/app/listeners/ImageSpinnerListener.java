package app.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Sets an entry's illustration from the code at the start of its image spinner's selected text.
 */
public final class ImageSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final UlipDataEntry entry;

    public ImageSpinnerListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    /**
     * Reads the choice from entry.imageSpinner, not from position or id, and stores the code in
     * IllustrationState before mapping it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
        UlipDataEntry entry = this.entry;
        // The two-character code at the start of the selected item picks the image.
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(entry.imageSpinner, 0, 2);
        // Codes 01 to 13 each map to one file; any other code falls back to savings1.png.
        switch (IllustrationState.r_select_img) {
            case "01":
                entry.imageName = "img_ulip.webp";
                break;
            case "02":
                entry.imageName = "man1.png";
                break;
            case "03":
                entry.imageName = "woman1.png";
                break;
            case "04":
                entry.imageName = "children1.png";
                break;
            case "05":
                entry.imageName = "children2.png";
                break;
            case "06":
                entry.imageName = "money1.png";
                break;
            case "07":
                entry.imageName = "money2.png";
                break;
            case "08":
                entry.imageName = "retirement1.png";
                break;
            case "09":
                entry.imageName = "retirement2.png";
                break;
            case "10":
                entry.imageName = "retirement3.png";
                break;
            case "11":
                entry.imageName = "share_market1.png";
                break;
            case "12":
                entry.imageName = "health_insurance1.png";
                break;
            case "13":
                entry.imageName = "health_insurance2.png";
                break;
            default:
                entry.imageName = "savings1.png";
                break;
        }
        // Runs after the switch, so showImage always receives the name just assigned, including
        // the fallback.
        entry.showImage(entry.imageName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> p1) {
    }
}
