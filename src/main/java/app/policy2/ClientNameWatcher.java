/*
 * Each time the client name text changes, this replaces its one observer on the screen's client
 * list with a new ClientListObserver bound to this watcher, removing the previous observer first.
 */
package app.policy2;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

/**
 * Watches the policy's client name and refills its suggestions from the client list.
 */
public final class ClientNameWatcher implements TextWatcher {
    public final AddPolicy policyScreen;
    /**
     * Holds the observer registered after the last edit. It is null until the first edit, so no
     * removal is attempted then.
     */
    private ClientListObserver clientListObserver;

    public ClientNameWatcher(AddPolicy policyScreen) {
        this.policyScreen = policyScreen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (clientListObserver != null) {
            // Without this removal, every keystroke would add another observer, and each later
            // client list emission would reach all of them.
            policyScreen.clientViewModel.getAllClients().removeObserver(clientListObserver);
        }
        clientListObserver = new ClientListObserver(this);
        policyScreen.clientViewModel.getAllClients().observe(policyScreen, clientListObserver);
    }
}
