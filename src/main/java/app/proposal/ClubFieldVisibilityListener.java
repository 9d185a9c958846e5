package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

public final class ClubFieldVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final OtherDetailsFragment fragment;

    public ClubFieldVisibilityListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reads cbClubMember directly instead of the isChecked argument, so the outcome is the same
        // whichever button triggers it.
        if (this.fragment.binding.includeAgentDetails.cbClubMember.isChecked()) {
            this.fragment.binding.includeAgentDetails.etClubTl.setVisibility(View.VISIBLE);
        } else {
            this.fragment.binding.includeAgentDetails.etClubTl.setVisibility(View.GONE);
        }
    }
}
