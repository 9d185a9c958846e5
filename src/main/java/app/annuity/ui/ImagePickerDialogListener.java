package app.annuity.ui;

import android.content.DialogInterface;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

/**
 * Any button of the dialog opens the picker, because the which argument is ignored.
 */
public final class ImagePickerDialogListener implements DialogInterface.OnClickListener {

    public final MagicAkshayDataEntry activity;

    public ImagePickerDialogListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Launch the image picker for any image type
        activity.imageLauncher.launch("image/*");
    }
}
