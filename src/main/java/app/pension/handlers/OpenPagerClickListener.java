/*
 * Opens the SinglePager activity on click, with the AkshayReport activity itself as the Intent's
 * context.
 */
package app.pension.handlers;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.SinglePager;
import com.evmezo.creation_plan.pension.AkshayReport;

public final class OpenPagerClickListener implements View.OnClickListener {
    public final AkshayReport report;

    public OpenPagerClickListener(AkshayReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        report.startActivity(new Intent(report, SinglePager.class));
    }
}
