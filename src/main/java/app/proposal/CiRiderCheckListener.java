/*
 * Shows the CI rider input (etCIRiderTl) while CbCIR is checked and hides it otherwise, reading
 * the box state from the binding rather than from the callback argument.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

// Method: CI Rider is clicked
public final class CiRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PolicyDetailsFragment policyFragment;
    public CiRiderCheckListener(PolicyDetailsFragment thisPolicyFragment) {
        this.policyFragment = thisPolicyFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (policyFragment.binding.includePolicyDetails.CbCIR.isChecked()) {
            policyFragment.binding.includePolicyDetails.etCIRiderTl.setVisibility(View.VISIBLE);
        }
        else {
            // GONE, unlike INVISIBLE, frees the field's layout space while it is hidden.
            policyFragment.binding.includePolicyDetails.etCIRiderTl.setVisibility(View.GONE);
        }
    }
}
