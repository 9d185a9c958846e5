/*
 * Rebuilds the life-assured prefix spinner each time the age field's text changes, and selects a
 * radio button that depends on age. Ages from 18 up get the adult title list and rb300, while
 * younger ages get three minor titles and rb360. Empty text is skipped, and unparsable text is
 * only logged, so the spinner and radio buttons keep their previous state.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class AgeTextWatcher implements TextWatcher {
    public final ProposalBasicDetailsFragment proposalFragment;
    public AgeTextWatcher(ProposalBasicDetailsFragment thisProposalFragment) {
        this.proposalFragment = thisProposalFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(!s.toString().isEmpty()) {
            try {
                ArrayList<String> prefix = new ArrayList<>();
                int age = Integer.parseInt(s.toString());
                // The test age>17 makes 18 the first adult age: 17 gives the three-entry list with
                // rb360, and 18 gives the eleven-entry list with rb300.
                if(age>17){
                    proposalFragment.binding.includeBasicDetails.rb300.setChecked(true);
                    prefix.add("Mr.");
                    prefix.add("Mrs.");
                    prefix.add("Ms.");
                    prefix.add("Miss.");
                    prefix.add("Dr.");
                    prefix.add("Adv.");
                    prefix.add("Lt.");
                    prefix.add("Capt.");
                    prefix.add("Maj.");
                    prefix.add("Col.");
                    prefix.add("Gen.");
                } else {
                    prefix.add("Master.");
                    prefix.add("Ms.");
                    prefix.add("Miss.");
                    proposalFragment.binding.includeBasicDetails.rb360.setChecked(true);
                }
                // A new adapter replaces the old one on every valid edit, so the spinner's choices
                // always follow the latest age; if the fragment is detached, requireContext throws
                // and the catch below absorbs it.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(proposalFragment.requireContext(), R.layout.custom_spinner, prefix);
                proposalFragment.laPrefixSpinner.setAdapter(adapter);
            }
            catch (Exception e) {
                // Reached for text such as "2a" or a number too large for int, since parseInt
                // throws on both.
                Log.e(proposalFragment.logTag, "invalid Age");
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
