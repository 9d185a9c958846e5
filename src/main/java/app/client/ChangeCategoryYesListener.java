/*
 * Applies a confirmed category change by storing the listener's type for its client through the
 * ClientViewModel.
 */
package app.client;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChangeCategoryYesListener implements DialogInterface.OnClickListener {

    public final CategoryClickListener holder;

    public ChangeCategoryYesListener(CategoryClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = holder.holder.itemView.getContext();
        // The row's context must be a ViewModelStoreOwner or this cast throws ClassCastException;
        // the provider then returns the ViewModel scoped to that owner.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
        ClientViewModel clientViewModel = viewModelProvider.get(ClientViewModel.class);
        clientViewModel.updateClientTypeById(holder.client.getClientID(), holder.type);
    }
}
