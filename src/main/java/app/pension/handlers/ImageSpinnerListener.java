/*
 * Maps the chosen entry of the image spinner to an asset file name and shows that image in the
 * form's preview. The first two characters of the selected item go into the shared
 * IllustrationState.r_select_img, and they pick one of nine asset names. The asset is decoded into
 * a Bitmap and set on previewImage.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

import java.io.InputStream;

public final class ImageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AkshayDataEntry entry;

    public ImageSpinnerListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AkshayDataEntry dataEntry = entry;
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(dataEntry.imgSelectSpinner, 0, 2);
        // Codes outside 01 to 09 match no case and leave imageName as it was, so the previous
        // picture is loaded again.
        switch (IllustrationState.r_select_img) {
            case "01":
                dataEntry.imageName = "img_pension_1.png";
                break;
            case "02":
                dataEntry.imageName = "img_pension_2.png";
                break;
            case "03":
                dataEntry.imageName = "img_pension_3.png";
                break;
            case "04":
                dataEntry.imageName = "img_pension_4.png";
                break;
            case "05":
                dataEntry.imageName = "img_pension_5.png";
                break;
            case "06":
                dataEntry.imageName = "retirement.png";
                break;
            case "07":
                dataEntry.imageName = "retirement1.png";
                break;
            case "08":
                dataEntry.imageName = "retirement2.png";
                break;
            case "09":
                dataEntry.imageName = "retirement3.png";
                break;
        }

        // try-with-resources closes the asset stream even when decoding fails. A missing file ends
        // in the catch, which only prints the trace and leaves the preview as it was.
        try (InputStream inputStream = dataEntry.assets.open(dataEntry.imageName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            dataEntry.previewImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
