package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

/**
 * Reacts to `termSpinner` changes, whose value means different things by plan. For plan 945 the
 * value is the premium paying term, and `ageAdjustment` is derived from it. For other plans it is
 * the policy term, and plan defaults are reapplied. Plan 916 then sets the minimum sum assured and
 * maximum age from that term.
 */
public final class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MixMainDataEntry activity;

    public PlanSpinnerListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        if (activity.planNo == 945) {
            activity.fabPpt = ReportFormHelper.readSpinnerInt(activity.termSpinner);
            IllustrationState.r_ppt = activity.fabPpt;
            activity.maxPremiumTerm = 30;
            // Each listed adjustment plus the paying term equals 30 (`maxPremiumTerm`). Any other
            // value leaves `ageAdjustment` unchanged.
            switch (activity.fabPpt) {
                case 15:
                    activity.ageAdjustment = 15;
                    break;
                case 20:
                    activity.ageAdjustment = 10;
                    break;
                case 25:
                    activity.ageAdjustment = 5;
                    break;
                case 30:
                    activity.ageAdjustment = 0;
                    break;
            }
            // The sum assured dropdown depends on the new paying term but is only rebuilt while
            // the limited option is checked.
            if (activity.ltdCheck.isChecked()) {
                MixMainDataEntry.updateSaDropdown(activity);
            }
        } else {
            activity.termLimit = ReportFormHelper.readSpinnerInt(activity.termSpinner);
            IllustrationState.r_term = activity.termLimit;
            activity.age = IllustrationState.r_age;
            // Runs after `termLimit` and `age` are updated, since the defaults are applied from
            // the current activity fields.
            MixMainDataEntry.applyPlanDefaults(activity);
            if (activity.planNo == 863) {
                // Integer division floors odd terms, so a term of 25 gives 12.
                activity.fabPpt = activity.termLimit / 2;
            }
        }
        if (activity.planNo == 916) {
            // Terms other than 9, 12 or 15 keep the previous hint, `minSa` and `maxAge`.
            switch (activity.termLimit) {
                case 9:
                    activity.calcValueLayout.setHint("Min 35,000");
                    activity.minSa = 35000;
                    activity.maxAge = 59;
                    break;
                case 12:
                    activity.calcValueLayout.setHint("Min 50,000");
                    activity.minSa = 50000;
                    activity.maxAge = 62;
                    break;
                case 15:
                    activity.calcValueLayout.setHint("Min 70,000");
                    activity.minSa = 70000;
                    activity.maxAge = 65;
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
