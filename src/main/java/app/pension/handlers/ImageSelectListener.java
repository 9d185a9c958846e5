/*
 * Responds to a choice in the built-in image spinner. It reads a two-character code from the start
 * of the selected item, stores it in the shared illustration state, maps it to an image file name
 * on the screen, and then loads that image. Codes "01" to "09" each select a file, and for code
 * "01" the file also depends on the screen's plan number.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class ImageSelectListener implements AdapterView.OnItemSelectedListener {
    private final ShantiDataEntry screen;

    public ImageSelectListener(ShantiDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The code is taken from the first two characters of the selected item's text, so the item
        // labels must begin with a two-digit number such as "03".
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(screen.binding.includeCustPdf.spPdfImgSelect, 0, 2);
        // There is no default branch. An unknown code keeps the previous pensionImageName, which is
        // still passed to loadImage.
        switch (IllustrationState.r_select_img) {
            case "01" -> {
                // Plan 872 has its own header picture for the first choice. Every other plan uses
                // the generic first pension image.
                if (screen.planNo == 872) {
                    screen.pensionImageName = "img_872_header.png";
                } else {
                    screen.pensionImageName = "img_pension_1.png";
                }
            }
            case "02" -> screen.pensionImageName = "img_pension_2.png";
            case "03" -> screen.pensionImageName = "img_pension_3.png";
            case "04" -> screen.pensionImageName = "img_pension_4.png";
            case "05" -> screen.pensionImageName = "img_pension_5.png";
            case "06" -> screen.pensionImageName = "retirement.png";
            case "07" -> screen.pensionImageName = "retirement1.png";
            case "08" -> screen.pensionImageName = "retirement2.png";
            case "09" -> screen.pensionImageName = "retirement3.png";
        }
        // The image is loaded on every selection, including a repeat of the current one.
        screen.loadImage(screen.pensionImageName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
