/*
 * Shows the term rider input (etTermRiderTl) while CbTermRider is checked and hides it otherwise,
 * reading the box state from the binding rather than from the isChecked argument.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

// Method: Term Rider is clicked
public final class TermRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PolicyDetailsFragment policyFragment;
    public TermRiderCheckListener(PolicyDetailsFragment thisPolicyFragment) {
        this.policyFragment = thisPolicyFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (policyFragment.binding.includePolicyDetails.CbTermRider.isChecked()) {
            policyFragment.binding.includePolicyDetails.etTermRiderTl.setVisibility(View.VISIBLE);
        }
        else {
            // GONE removes the field from the layout, not just from view, while the rider is off.
            policyFragment.binding.includePolicyDetails.etTermRiderTl.setVisibility(View.GONE);
        }
    }
}
