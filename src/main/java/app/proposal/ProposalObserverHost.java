/*
 * Re-subscribes to the client list each time the life-assured name text changes, so that a fresh
 * ClientNamesObserver refills the suggestions.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the life-assured name and refills its client-name suggestions from the client list.
 */
public final class ProposalObserverHost implements TextWatcher {
    public final ProposalBasicDetailsFragment fragment;
    /**
     * Holds the observer from the previous edit; it is null until the first change.
     */
    private ClientNamesObserver clientNamesObserver;

    public ProposalObserverHost(ProposalBasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The old observer is removed first so each edit leaves one observer on the LiveData
        // rather than adding another per keystroke.
        if (clientNamesObserver != null) {
            fragment.secondClientViewModel.getAllClients().removeObserver(clientNamesObserver);
        }
        clientNamesObserver = new ClientNamesObserver(this);
        // Tied to the view lifecycle owner, so LiveData drops the observer once the fragment's
        // view is destroyed.
        fragment.secondClientViewModel.getAllClients().observe(fragment.getViewLifecycleOwner(), clientNamesObserver);
    }
}
