/*
 * Asks in a dialog where the customer image should come from. The positive button starts the
 * camera crop flow and the negative button starts the gallery picker, and each is given this
 * listener so it can reach the form's launchers.
 */
package app.pension.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

public final class UploadClickListener implements View.OnClickListener {
    public final AkshayDataEntry entry;

    public UploadClickListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(entry);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new CameraOptionListener(this));
        builder.setNegativeButton("Gallery", new GalleryOptionListener(this));
        builder.create().show();
    }
}
