/*
 * Shows the proposer's spouse-name field while the button is checked and sets it to GONE
 * otherwise; it uses the isChecked argument, so it follows whichever button it is registered on.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class SpouseVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final OtherDetailsFragment fragment;

    public SpouseVisibilityListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.binding.includePropDetails.etProposerSpouseNameTl.setVisibility(View.VISIBLE);
        } else {
            this.fragment.binding.includePropDetails.etProposerSpouseNameTl.setVisibility(View.GONE);
        }
    }
}
