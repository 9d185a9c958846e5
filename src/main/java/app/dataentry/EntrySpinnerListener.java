/*
 * Reacts to a spinner selection on AmarDataEntry by storing the position as data.premiumOption.
 * Using the plan id given at construction, it then sets minTerm, maxTerm and the term field's
 * hint. The fallback branch of EntryClickListener checks the term against these bounds, while plan
 * 870 overwrites them on each click.
 */
package app.dataentry;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

public final class EntrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AmarDataEntry entry;
    public final int spinnerId;

    public EntrySpinnerListener(AmarDataEntry entry, int spinnerId) {
        this.entry = entry;
        this.spinnerId = spinnerId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AmarDataEntry data = entry;
        // Set the minimum and maximum term for the selected option
        data.premiumOption = position;

        if (spinnerId == 955) {
            if (position == 2) {
                data.minTerm = 15;
                data.maxTerm = 40;
                data.termLayout.setHint("15 to 40");
            } else {
                data.minTerm = 10;
                data.maxTerm = 40;
                data.termLayout.setHint("10 to 40");
            }
        } else if (spinnerId == 859) {
            if (position == 0) {
                data.minTerm = 5;
                data.maxTerm = 40;
                data.termLayout.setHint("5 to 40");
            } else if (position == 1) {
                data.minTerm = 6;
                data.maxTerm = 40;
                data.termLayout.setHint("6 to 40");
            }

            // For plan 859, premiumOption equals position, so positions 2 and 3 set their own
            // bounds. Any higher position leaves the previous bounds and hint in place.
            if (data.premiumOption == 2) {
                data.minTerm = 11;
                data.maxTerm = 40;
                data.termLayout.setHint("11 to 40");
            }

            if (data.premiumOption == 3) {
                data.minTerm = 5;
                data.maxTerm = 40;
                data.termLayout.setHint("5 to 40");
            }
        } else if (spinnerId == 875) {
            if (position == 2) {
                data.minTerm = 20;
                data.maxTerm = 40;
                data.termLayout.setHint("20 to 40 Years");
            } else {
                data.minTerm = 15;
                data.maxTerm = 40;
                data.termLayout.setHint("15 to 40 Years");
            }

        } else if (spinnerId == 877) {
            // Plan 877 uses 5 to 30 whatever position is selected.
            data.minTerm = 5;
            data.maxTerm = 30;
            data.termLayout.setHint("5 to 30 Years");

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
