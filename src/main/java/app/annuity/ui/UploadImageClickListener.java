/*
 * Click handler that sets the activity's imageTarget to 1 and opens the image source dialog; the
 * custom-image and full-page listeners use 2 and 3.
 */
package app.annuity.ui;

import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class UploadImageClickListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public UploadImageClickListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageTarget = 1;
        MagicAkshayDataEntry.showImageSourceDialog(this.activity);
    }
}
