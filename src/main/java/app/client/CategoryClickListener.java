/*
 * Handles a tap on a row's change-category button by turning the target category code into a label
 * and asking for confirmation in a dialog. Yes hands this listener to ChangeCategoryYesListener,
 * which reads its type and client to store the change. No only closes the dialog.
 */
package app.client;

import android.app.AlertDialog;
import android.view.View;

// Click Listener Classes
public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Category code to switch to, chosen by ClientAdapter.onBindViewHolder and read again by
     * ChangeCategoryYesListener once the user confirms.
     */
    public final int type;
    public final ClientViewHolder holder;
    public final ClientModel client;

    public CategoryClickListener(int type, ClientViewHolder holder, ClientModel client) {
        this.type = type;
        this.holder = holder;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        // Set text based on type
        String categoryText;
        // Codes 1 to 3 each give a label, and any other code leaves the label empty in the prompt.
        switch (type) {
            case 1:
                categoryText = "Lead";
                break;
            case 2:
                categoryText = "Prospect";
                break;
            case 3:
                categoryText = "Customer";
                break;
            default:
                categoryText = "";
                break;
        }

        // Show confirmation dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
        builder.setTitle("Change Category");
        String clientDetail = "Do you want to change the category of '"
                + client.getPrefix() + " " + client.getName() + "' to '" + categoryText + "'?";
        builder.setMessage(clientDetail);
        builder.setPositiveButton("Yes", new ChangeCategoryYesListener(this));
        builder.setNegativeButton("No", new DismissDialogListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
