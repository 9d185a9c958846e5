package app.handlers;

import android.content.DialogInterface;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import g3.r_2;
import g3.s_2;
import g3.v_2;

/** Dialog option that launches the crop flow without a preselected image. */
public final class CropDialogClickListener implements DialogInterface.OnClickListener {

    public final RevivalDataEntry entry;

    public CropDialogClickListener(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        RevivalDataEntry activity = this.entry;
        s_2 options = new s_2();
        // No source URI is given here, unlike CropUriResultListener, which passes the picked one;
        // the rest of the setup matches it.
        r_2 request = new r_2(null, options);
        options.b = v_2.RECTANGLE;
        request.a(1, 1);
        activity.galleryLauncher.launch(request);
    }
}
