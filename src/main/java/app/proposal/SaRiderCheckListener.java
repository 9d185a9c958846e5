/*
 * Mirrors AbRiderCheckListener for the CbADDB box: checking it shows the shared etAbSATl field and
 * unchecks CbAB. Unchecking it hides the field only when CbAB is also off, because the field
 * serves both boxes.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class SaRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PolicyDetailsFragment policyFragment;
    public SaRiderCheckListener(PolicyDetailsFragment thisPolicyFragment) {
        this.policyFragment = thisPolicyFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (policyFragment.binding.includePolicyDetails.CbADDB.isChecked()) {
            policyFragment.binding.includePolicyDetails.etAbSATl.setVisibility(View.VISIBLE);
            // Clearing CbAB means the two boxes are never both checked once this runs.
            policyFragment.binding.includePolicyDetails.CbAB.setChecked(false);
        }
        else if(!policyFragment.binding.includePolicyDetails.CbAB.isChecked()) {
            policyFragment.binding.includePolicyDetails.etAbSATl.setVisibility(View.GONE);
        }
    }
}
