package app.client;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

// ─────────────────────────────────────────────
// Delete Click Listener Class
// ─────────────────────────────────────────────
public final class DeleteClientListener implements View.OnClickListener {
    public final ClientAdapter adapter;
    public final ClientViewHolder holder;
    public final ClientModel client;
    /**
     * The position is captured when the row is bound. notifyDataSetChanged rebinds all rows, which
     * gives new listeners fresh positions.
     */
    public final int position;

    public DeleteClientListener(ClientAdapter adapter, ClientViewHolder holder, ClientModel client, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.client = client;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Get the Context of the item view
        Context context = holder.itemView.getContext();

        // Initialize the ViewModel in the context of the item view's context
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
        ClientViewModel clientViewModel = viewModelProvider.get(ClientViewModel.class);

        // Delete the client from the database
        clientViewModel.deleteById(client.getClientID());

        // Remove the client from the adapter's full list
        adapter.clients.remove(position);

        // Notify the adapter about the change
        adapter.notifyDataSetChanged();
    }
}
