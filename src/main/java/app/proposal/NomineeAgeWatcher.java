/*
 * Keeps the appointee part of the health details form in step with the nominee age as it is typed.
 * It stores the parsed age on the fragment's nomineeAge field, which other code in the form reads.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class NomineeAgeWatcher implements TextWatcher {
    public final ProposalHealthDetailsFragment fragment;

    public NomineeAgeWatcher(ProposalHealthDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field changes nothing, so clearing the age keeps the last stored value and the
        // current visibility.
        if (editable.length() != 0) {
            this.fragment.nomineeAge = Integer.parseInt(String.valueOf(editable));
            ProposalHealthDetailsFragment proposalHealthDetailsFragment = this.fragment;
            // An age under 18, such as 17, shows the divider and the appointee layout; 18 or more
            // hides both. SaveClickListener uses the same threshold when it requires the appointee
            // fields.
            if (proposalHealthDetailsFragment.nomineeAge < 18) {
                proposalHealthDetailsFragment.binding.includeHealthDetails.divider7.setVisibility(View.VISIBLE);
                this.fragment.binding.includeHealthDetails.appointeeLayout.setVisibility(View.VISIBLE);
                return;
            }
            proposalHealthDetailsFragment.binding.includeHealthDetails.divider7.setVisibility(View.GONE);
            this.fragment.binding.includeHealthDetails.appointeeLayout.setVisibility(View.GONE);
        }
    }
}
