/*
 * Reacts to the form-type radio group on the basic details screen by reshaping the proposer
 * section of ProposalBasicDetailsFragment. Form 300 hands off to the fragment's
 * hideProposerFields, while form 360 reveals the proposer views and refills the proposer title
 * spinner.
 */
package app.proposal;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class BasicDetailsProposerListener implements RadioGroup.OnCheckedChangeListener {
    public final ProposalBasicDetailsFragment fragment;

    public BasicDetailsProposerListener(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        this.fragment = proposalBasicDetailsFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // rb300 is tested first. When neither rb300 nor rb360 is checked, for example while the
        // group is being cleared, nothing changes.
        if (this.fragment.binding.includeBasicDetails.rb300.isChecked()) {
            this.fragment.hideProposerFields();
        } else if (this.fragment.binding.includeBasicDetails.rb360.isChecked()) {
            // Choosing form 360 shows the proposer fields and preselects rbLbd.
            this.fragment.binding.includeBasicDetails.etProposerTl.setVisibility(View.VISIBLE);
            this.fragment.binding.includeBasicDetails.rbLbd.setChecked(true);
            this.fragment.binding.includeBasicDetails.proposerAgeLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.includeBasicDetails.proposerLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.includeBasicDetails.dividerProposerAge.setVisibility(View.VISIBLE);
            this.fragment.binding.includeBasicDetails.tvProposerDetailsHeader.setVisibility(View.VISIBLE);
            // Titles are added in the order the spinner lists them, with four of them passed
            // through ReportFormHelper.addFour in between.
            ArrayList arrayList = new ArrayList();
            arrayList.add("Mr.");
            arrayList.add("Mrs.");
            arrayList.add("Ms.");
            ReportFormHelper.addFour(arrayList, "Miss.", "Dr.", "Adv.", "Lt.");
            arrayList.add("Capt.");
            arrayList.add("Maj.");
            arrayList.add("Col.");
            arrayList.add("Gen.");
            // A new adapter is set each time 360 is chosen, replacing the earlier adapter and its
            // selection.
            this.fragment.proposerPrefixSpinner.setAdapter(new ArrayAdapter(this.fragment.requireContext(), R.layout.custom_spinner, arrayList));
        }
    }
}
