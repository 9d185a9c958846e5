package app.proposal;

import androidx.lifecycle.Observer;

import app.client.ClientModel;

/**
 * Shows the client's name in the header as "(Client:name)".
 */
public final class ClientNameObserver implements Observer<ClientModel> {
    public final ClientHeaderHolder holder;

    public ClientNameObserver(ClientHeaderHolder clientHeaderHolder) {
        this.holder = clientHeaderHolder;
    }

    @Override
    public void onChanged(ClientModel clientModel) {
        this.holder.clientNameView.setText("(Client:" + clientModel.getName() + ")");
    }
}
