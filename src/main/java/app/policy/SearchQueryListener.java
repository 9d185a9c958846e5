/*
 * Filters the client list as the search text changes and leaves submit to the SearchView.
 */
package app.policy;

import android.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ClientFragment fragment;

    public SearchQueryListener(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs on every keystroke, and true marks the change as handled.
        this.fragment.clientAdapter.filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit action.
        return false;
    }
}
