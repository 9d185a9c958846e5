/*
 * Keeps the fragment's previous-policy count and table in step with the count field. Each
 * non-empty edit is parsed into selectedIndex, and the table is cleared and rebuilt with that many
 * entries; the submit listener later validates those entries.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public final class PolicyNumberWatcher implements TextWatcher {
    public final OtherDetailsFragment fragment;

    public PolicyNumberWatcher(OtherDetailsFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Emptying the field returns early, so selectedIndex and the table keep the last count
        // until a new number is typed.
        if (editable.length() == 0) {
            return;
        }
        OtherDetailsFragment fragment = this.fragment;

        try {
            // Get the number of previous policies entered
            fragment.selectedIndex = Integer.parseInt(editable.toString());

            // Build the table based on the input
            if (fragment.selectedIndex > 0) {
                // Clearing first makes the table hold exactly the new count: typing 3 after 5
                // leaves three entries, not eight. A count of zero or less leaves the table empty.
                fragment.policyTable.removeAllViews();
                OtherDetailsFragment.buildPolicyTable(fragment, fragment.selectedIndex);
            } else {
                fragment.policyTable.removeAllViews();
            }
        } catch (Exception e) {
            Log.d("OtherDetails", "Previous Policy Number Invalid");
        }
    }
}
