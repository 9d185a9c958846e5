/*
 * Reacts to the premium-option spinner by setting the maximum age, rider visibility and the list
 * of terms offered in `termSpinner`. The age comes from `IllustrationState.r_age`. The term list
 * depends on that age and on the maximum age chosen here, so the two steps must run in this order.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public final class MixMainPremOptionListener implements AdapterView.OnItemSelectedListener {

    public final MixMainDataEntry activity;

    public MixMainPremOptionListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        activity.premOptionPos = activity.premOptionSpinner.getSelectedItemPosition();
        activity.age = IllustrationState.r_age;
        // Position 0 hides all three rider checkboxes and allows age up to 80. Any other position
        // shows them, lowers the limit to 75, and pre-checks AD DB for ages over 17.
        // `ageAdjustment` becomes 0 either way.
        if (activity.premOptionPos == 0) {
            activity.ageAdjustment = 0;
            activity.maxAge = 80;
            activity.adDbCheck.setVisibility(View.GONE);
            activity.abCheck.setVisibility(View.GONE);
            activity.cirCheck.setVisibility(View.GONE);
        } else {
            activity.ageAdjustment = 0;
            activity.maxAge = 75;
            activity.adDbCheck.setVisibility(View.VISIBLE);
            activity.abCheck.setVisibility(View.VISIBLE);
            activity.cirCheck.setVisibility(View.VISIBLE);
            if (activity.age > 17) {
                activity.adDbCheck.setChecked(true);
            }
        }
        // A term is offered only while age plus roughly the term stays under `maxAge`. With
        // `maxAge` 75: age 30 gives 69 < 75, so 20, 30 and 40 are offered. Age 40 fails the first
        // test but gives 69, so 20 and 30 are offered. Age 50 gets only 20. Age 5 gives 34 < 75,
        // so 30 and 40 are offered. Age 2 or younger gets only 40.
        List<String> strings = new ArrayList<>();
        if (activity.age > 7) {
            if ((activity.age + 39) < activity.maxAge) {
                ReportFormHelper.addThree(strings, "20", "30", "40");
            } else {
                if ((activity.age + 29) < activity.maxAge) {
                    strings.add("20");
                    strings.add("30");
                } else {
                    strings.add("20");
                }
            }
        } else {
            if (activity.age > 2) {
                if ((activity.age + 29) < activity.maxAge) {
                    strings.add("30");
                    strings.add("40");
                } else {
                    strings.add("30");
                }
            } else {
                strings.add("40");
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                activity, R.layout.custom_spinner, strings);
        activity.termSpinner.setAdapter(adapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
