/*
 * Switches which age and death fields of one family-member row are shown when its alive checkbox
 * changes. All four references are fixed at construction.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;

public final class MemberAliveToggleListener implements CompoundButton.OnCheckedChangeListener{
    public final ProposalHealthDetailsFragment fragment;
    public final TextInputLayout currentAgeLayout;
    public final TextInputLayout ageAtDeathLayout;
    public final TextInputLayout causeOfDeathLayout;

    public MemberAliveToggleListener(ProposalHealthDetailsFragment fragment, TextInputLayout currentAgeLayout, TextInputLayout ageAtDeathLayout, TextInputLayout causeOfDeathLayout)  {
        this.fragment = fragment;
        this.currentAgeLayout = currentAgeLayout;
        this.ageAtDeathLayout = ageAtDeathLayout;
        this.causeOfDeathLayout = causeOfDeathLayout;
    }

    /**
     * GONE, rather than INVISIBLE, frees the hidden fields' space. This rule matches the initial
     * visibility set in HealthDetailsStageObserver, so the two must change together.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        currentAgeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ageAtDeathLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        causeOfDeathLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
