/*
 * Opens the SinglePager activity when the attached view is clicked. The ShantiReport activity that
 * holds this listener is both the Intent's context and the caller.
 */
package app.pension.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.SinglePager;
import com.evmezo.creation_plan.pension.ShantiReport;

public final class SinglePagerClickListener implements View.OnClickListener {

    public final ShantiReport report;
    public SinglePagerClickListener(ShantiReport s) {
        this.report = s;
    }

    @Override
    public void onClick(View view) {
        ShantiReport shantiReport = this.report;
        // The clicked view itself is not used.
        shantiReport.startActivity(new Intent((Context)shantiReport, SinglePager.class));

    }
}
