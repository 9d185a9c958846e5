/*
 * Click handler that sets the activity's imageTarget to 2 and opens the image source dialog; the
 * upload and full-page listeners use 1 and 3.
 */
package app.annuity.ui;

import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class CustomImageClickListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public CustomImageClickListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageTarget = 2;
        MagicAkshayDataEntry.showImageSourceDialog(this.activity);
    }
}
