/*
 * Sends a plain-text plan summary to another app when the attached view is clicked. The body comes
 * from the report's buildSummaryText for IllustrationState.r_plan_no, so it follows the shared
 * state rather than the report's own planNo.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.pension.ShantiReport;

public final class SharePlanClickListener implements View.OnClickListener {

    public final ShantiReport report;
    public SharePlanClickListener(ShantiReport s) {
        this.report = s;
    }

    @Override
    public void onClick(View view) {
        int flag = ShantiReport.DEFAULT_FLAG;
        ShantiReport shantiReport = this.report;

        // ACTION_SEND with a text/plain type. The subject carries the client name taken from
        // IllustrationState.
        final Intent intent = new Intent("android.intent.action.SEND");

        final String TempText = shantiReport.buildSummaryText(IllustrationState.r_plan_no);

        intent.setType("text/plain");

        intent.putExtra("android.intent.extra.SUBJECT", "Plan presentation for " +IllustrationState.r_name);

        intent.putExtra("android.intent.extra.TEXT", TempText);

        // startActivity is called without a chooser; if no installed app handles ACTION_SEND,
        // Android throws ActivityNotFoundException.
        shantiReport.startActivity(intent);

    }
}
