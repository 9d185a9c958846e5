/*
 * Filters the policy list as the user types in the search view.
 */
package app.policy;

import android.widget.SearchView;

public final class PolicySearchListener implements SearchView.OnQueryTextListener {
    public final PolicyFragment fragment;

    public PolicySearchListener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every change, including clearing the field, which passes an empty string.
        this.fragment.policyAdapter.filter(newText);
        return true;
    }
}
