/*
 * Shows the spouse name field while the married box is checked and removes it from the layout when
 * unchecked. SaveClickListener requires that field only when the box is checked, so what is shown
 * matches what is checked on save.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class SpouseToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProposalHealthDetailsFragment fragment;

    public SpouseToggleListener(ProposalHealthDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProposalHealthDetailsFragment proposalHealthDetailsFragment = this.fragment;
        if (isChecked) {
            proposalHealthDetailsFragment.binding.includeHealthDetails.etSpouseTl.setVisibility(View.VISIBLE);
        } else {
            proposalHealthDetailsFragment.binding.includeHealthDetails.etSpouseTl.setVisibility(View.GONE);
        }
    }
}
