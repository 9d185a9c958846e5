/*
 * Updates the option description and the term choices when a premium-option spinner changes. It
 * reads both the option spinner and the sub-option spinner on every call, so either selection can
 * trigger it. For ages over 50, position 0 is treated as position 1: only the C/D labels and the
 * longer term list are used. A new adapter replaces `sanchayTermSpinner`'s contents each time.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ReportFormHelper;

public final class OptionSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MixMainDataEntry activity;

    public OptionSpinnerListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        int spinnerPos = activity.sanchayPremOptSpinner.getSelectedItemPosition();
        int optionItervalPos = activity.sanchayPremSubOptSpinner.getSelectedItemPosition();
        String option = "Option A - Level Income Benefit.";
        // Age 51 or more is forced to position 1 whatever is selected. For example, age 60 with
        // position 0 still gets Option C or D.
        int converto_spinnerpos = (activity.age > 50) ? 1 : spinnerPos;
        if (converto_spinnerpos == 0) {
            // The sub-option position only picks between the two labels of the chosen group; any
            // position other than 0 picks the second label.
            if (optionItervalPos == 0) {
                option = "Option A - Level Income Benefit.";
            } else {
                option = "Option B - Increasing Income Benefit.";
            }
        } else {
            if (optionItervalPos == 0) {
                option = "Option C - Single Premium Level Income Benefit.";
            } else {
                option = "Option D - Single Premium Enhanced Cover with Level Income Benefit.";
            }
        }
        activity.sanchaySubOptView.setText(option);
        int converterSpin = (activity.age > 50) ? 1 : spinnerPos;
        // Position 0 offers 15, plus 10 for ages over 7. Position 1 offers 15, adds 10 over age 7
        // and 5 over age 12. For example, age 10 gets 15 and 10, and age 60 gets 15, 10 and 5.
        if (converterSpin == 0) {
            List<String> strings = new ArrayList<>();
            if (activity.age > 7) {
                strings.add("15");
                strings.add("10");
            } else {
                strings.add("15");
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.custom_spinner,
                    strings);
            activity.sanchayTermSpinner.setAdapter(adapter);
        } else {
            List<String> strings = new ArrayList<>();
            if (activity.age > 12) {
                ReportFormHelper.addThree(strings, "15", "10", "5");
            } else {
                if (activity.age > 7) {
                    strings.add("15");
                    strings.add("10");
                } else {
                    strings.add("15");
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.custom_spinner,
                    strings);
            activity.sanchayTermSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
