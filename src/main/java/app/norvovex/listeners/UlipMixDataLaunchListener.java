/*
 * Opens MixData with the same load_method_id extra as a successful submit and finishes the form.
 * It skips validation and leaves IllustrationState untouched.
 */
package app.norvovex.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

public final class UlipMixDataLaunchListener implements View.OnClickListener {
    public final MixUlipDataEntry activity;
    public UlipMixDataLaunchListener(MixUlipDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Open the product mix data page
        MixUlipDataEntry activity = this.activity;
        Intent intent = new Intent(activity, MixData.class);
        intent.putExtra("load_method_id", 51039);
        activity.startActivity(intent);
        activity.finish();
    }
}
