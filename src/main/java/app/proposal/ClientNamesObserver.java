/*
 * Fills the life-assured autocomplete field with client names each time the observed client list
 * changes, reaching the fragment through the ProposalObserverHost it was given.
 */
package app.proposal;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.client.ClientModel;

import java.util.ArrayList;
import java.util.List;

public final class ClientNamesObserver implements Observer<List<ClientModel>> {
    public final ProposalObserverHost fragmentHolder;
    public ClientNamesObserver(ProposalObserverHost thisFragmentHolder) {
        this.fragmentHolder = thisFragmentHolder;
    }

    @Override
    public void onChanged(List<ClientModel> clients) {
        ProposalBasicDetailsFragment fragment = fragmentHolder.fragment;
        List<String> clientNames = new ArrayList<>();
        // Names keep the list's order and duplicates are kept; a null list would throw here, since
        // for-each dereferences it.
        for (ClientModel client : clients) {
            clientNames.add(client.getName());
        }
        // A new adapter replaces the previous one on every emission instead of updating it in
        // place.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_dropdown_item_1line, clientNames);
        fragment.binding.includeBasicDetails.acTextView.setAdapter(adapter);
    }
}
