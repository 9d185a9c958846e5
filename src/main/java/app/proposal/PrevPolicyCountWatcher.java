/*
 * Rebuilds the previous-policy table each time the policy-count field changes. The parsed count is
 * stored in the fragment's spareIndex, the table's old rows are cleared, and
 * PolicyDetailsFragment.buildPolicyTable is called with that count.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

// When polno field is changed
public final class PrevPolicyCountWatcher implements TextWatcher {
    public final PolicyDetailsFragment policyFragment;
    public PrevPolicyCountWatcher(PolicyDetailsFragment thisPolicyFragment) {
        this.policyFragment = thisPolicyFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Empty or non-numeric text throws here and is only logged, so spareIndex and the
            // table keep their previous state.
            policyFragment.spareIndex = Integer.parseInt(String.valueOf(s));

            // A count of zero or below only clears the table.
            if (policyFragment.spareIndex > 0) {
                // Rows are cleared first so that a lower count, for example 3 followed by 2,
                // leaves no rows from the earlier build.
                policyFragment.previousPolicyTable.removeAllViews();
                PolicyDetailsFragment.buildPolicyTable(policyFragment, policyFragment.spareIndex);
            }
            else policyFragment.previousPolicyTable.removeAllViews();
        } catch (Exception e) {
            Log.d("ProposalPolicyDetails", "Previous Policy Number Invalid");
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
