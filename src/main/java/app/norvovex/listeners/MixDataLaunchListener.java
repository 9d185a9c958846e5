/*
 * Opens `MixData` with extra `load_method_id` = 51039 and finishes this activity, so it is removed
 * from the back stack.
 */
package app.norvovex.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

public final class MixDataLaunchListener implements View.OnClickListener {

    public final MixMainDataEntry activity;

    public MixDataLaunchListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MixData.class);
        intent.putExtra("load_method_id", 51039);
        activity.startActivity(intent);
        activity.finish();
    }
}
