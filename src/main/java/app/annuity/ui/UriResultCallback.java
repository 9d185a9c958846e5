/*
 * Takes the Uri returned by an activity-result launcher and, when it is present, hands it to the
 * activity's crop step.
 */
package app.annuity.ui;

import android.net.Uri;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import androidx.activity.result.ActivityResultCallback;

public final class UriResultCallback implements ActivityResultCallback {
    public final MagicAkshayDataEntry activity;

    public UriResultCallback(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The untyped callback casts the result to Uri and delegates. A null result is ignored by
        // the overload, so no crop starts.
        onActivityResult((Uri) result);
    }

    public void onActivityResult(Uri result) {
        if (result != null) {
            MagicAkshayDataEntry activity = this.activity;
            MagicAkshayDataEntry.startCrop(activity, result);
        }
    }
}
