/*
 * Changes which policies the list shows when the filter radio group changes. Each branch first
 * removes every observer the view lifecycle owner has on the combined policy data, then attaches
 * one for the chosen filter. "All" uses observePolicies(); the other filters use a
 * PolicyListObserver with a mode number. The chosen label is logged.
 */
package app.policy;

import android.util.Log;
import android.widget.RadioGroup;

public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PolicyFragment fragment;

    public FilterRadioListener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        PolicyFragment fragment = this.fragment;
        String filterLabel = "";
        // The buttons are tested in order and the first checked one wins; checkedId is not read.
        // If none is checked, observers are left unchanged and the logged label is empty.
        if (fragment.binding.rbAllAdd.isChecked()) {
            // Removing first keeps earlier observers from also updating the list when the data
            // changes.
            fragment.policyViewModel.getCombinedPolicyData().removeObservers(fragment.getViewLifecycleOwner());
            fragment.observePolicies();
            filterLabel = "All";
        } else if (fragment.binding.rblapsed.isChecked()) {
            // PolicyListObserver mode 3 is lapsed, 1 is late and 2 is current (due list). Each
            // change replaces the earlier observers on the view lifecycle.
            fragment.policyViewModel.getCombinedPolicyData().removeObservers(fragment.getViewLifecycleOwner());
            fragment.policyViewModel.getCombinedPolicyData().observe(fragment.getViewLifecycleOwner(), new PolicyListObserver(fragment, 3));
            filterLabel = "Lapsed";
        } else if (fragment.binding.rbLate.isChecked()) {
            fragment.policyViewModel.getCombinedPolicyData().removeObservers(fragment.getViewLifecycleOwner());
            fragment.policyViewModel.getCombinedPolicyData().observe(fragment.getViewLifecycleOwner(), new PolicyListObserver(fragment, 1));
            filterLabel = "Late";
        } else if (fragment.binding.rbDueList.isChecked()) {
            fragment.policyViewModel.getCombinedPolicyData().removeObservers(fragment.getViewLifecycleOwner());
            fragment.policyViewModel.getCombinedPolicyData().observe(fragment.getViewLifecycleOwner(), new PolicyListObserver(fragment, 2));
            filterLabel = "Current";
        }
        Log.d("PolicyFagment", "CheckedID:".concat(filterLabel));
    }
}
