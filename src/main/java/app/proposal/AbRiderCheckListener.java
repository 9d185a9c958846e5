/*
 * Shows or hides the shared AB sum-assured field (etAbSATl) when the AB rider box changes, and
 * keeps CbAB and CbADDB from both being checked. The box state is read from the binding rather
 * than from the isChecked argument, and SaRiderCheckListener applies the same logic with the two
 * boxes swapped.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

// Method: AB Rider is clicked
public final class AbRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PolicyDetailsFragment policyFragment;
    public AbRiderCheckListener(PolicyDetailsFragment thisPolicyFragment) {
        this.policyFragment = thisPolicyFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (policyFragment.binding.includePolicyDetails.CbAB.isChecked()) {
            policyFragment.binding.includePolicyDetails.etAbSATl.setVisibility(View.VISIBLE);
            // Clearing CbADDB leaves at most one of the two boxes on, while the shared field stays
            // visible for CbAB.
            policyFragment.binding.includePolicyDetails.CbADDB.setChecked(false);
        }
        else if(!policyFragment.binding.includePolicyDetails.CbADDB.isChecked()) {
            policyFragment.binding.includePolicyDetails.etAbSATl.setVisibility(View.GONE);
        }
    }
}
