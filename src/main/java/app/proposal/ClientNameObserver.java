/*
 * Shows a client's name in a proposal row as "(Client:" + name + ")", so name A gives
 * "(Client:A)". It expects a non-null model.
 */
package app.proposal;

import androidx.lifecycle.Observer;

import app.client.ClientModel;

public final class ClientNameObserver implements Observer<ClientModel> {
    public final ProposalViewHolder holder;

    public ClientNameObserver(ProposalViewHolder clientHeaderHolder) {
        this.holder = clientHeaderHolder;
    }

    @Override
    public void onChanged(ClientModel clientModel) {
        this.holder.clientName.setText("(Client:" + clientModel.getName() + ")");
    }
}
