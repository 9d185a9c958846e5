/*
 * Reads the limited premium term and the policy term from two spinners of
 * ShiromaniPremiumDataEntry and turns them into lookup keys for a database query. The database is
 * opened for that single query and closed once the value is fetched. The rate that comes back is
 * rounded to an int and kept on the activity. Any selection repeats the whole lookup, whatever
 * position is chosen.
 */
package app.premium.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import app.ui.listeners.CommonUtils;

/**
 * Each selection looks up a value from the database table "LA_947" and stores it in
 * activity.loyaltyRate. It writes the value into laRateInput only while ltdPremCheckBox is ticked.
 */
public final class ShiromaniLoyaltySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ShiromaniPremiumDataEntry activity;

    public ShiromaniLoyaltySpinnerListener(ShiromaniPremiumDataEntry context) {
        this.activity = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The limited term is read through ReportFormHelper, while the term spinner's item text is
        // parsed directly.
        int p_ppt = ReportFormHelper.readSpinnerInt(activity.ltdPremSpinner);
        int a_term = Integer.parseInt(activity.termSpinner.getSelectedItem().toString());

        int r_plan_no = 947;
        // The row key is the limited term as a string, such as "10". The column suffix joins the
        // policy term with "T" through CommonUtils.
        String r_limiting_ppt = String.valueOf(p_ppt);
        String r_suffix = CommonUtils.concatIntAndString(a_term, "T");

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(activity);
        databaseAccess.open();
        // Math.round returns a long, which is cast to int, so a stored 12.6 becomes 13 and 12.4
        // becomes 12.
        int loyalty = (int) Math.round(
                databaseAccess.get_universal_tp(
                        "LA_" + r_plan_no,
                        r_limiting_ppt,
                        "Year",
                        r_suffix
                )
        );
        databaseAccess.close();
        Log.d(activity.logTag, "Loyalty:" + loyalty);
        // loyaltyRate is set whether or not the checkbox is ticked; the box decides only whether
        // the visible field is updated.
        activity.loyaltyRate = loyalty;
        if (activity.ltdPremCheckBox.isChecked()) {
            activity.laRateInput.setText(String.valueOf(loyalty));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
