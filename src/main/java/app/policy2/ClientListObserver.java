/*
 * Forwards each new client list from the observed LiveData to the owning ClientNameWatcher's
 * policy screen, which shows it through showClientNames.
 */
package app.policy2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.client.ClientModel;

public final class ClientListObserver implements Observer<List<ClientModel>> {
    public final ClientNameWatcher parent;

    public ClientListObserver(ClientNameWatcher clientNameWatcher) {
        this.parent = clientNameWatcher;
    }


    @Override
    public void onChanged(List<ClientModel> clientNames) {
        parent.policyScreen.showClientNames(clientNames);
    }
}
