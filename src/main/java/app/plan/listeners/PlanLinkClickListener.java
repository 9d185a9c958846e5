/*
 * Opens the plan's information page on click: builds a browsable view intent from the planInfoUrl
 * field of the held PlanFeatures and starts it through that same object.
 */
package app.plan.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.creation_plan.main.PlanFeatures;

/** Opens the plan's information page (PlanFeatures.planInfoUrl) in a browser. */
public final class PlanLinkClickListener implements View.OnClickListener {
    public final PlanFeatures planFeatures;

    public PlanLinkClickListener(PlanFeatures planFeatures) {
        this.planFeatures = planFeatures;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse(planFeatures.planInfoUrl));
        // If no installed app can handle the parsed URL, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        planFeatures.startActivity(i);
    }
}
