/*
 * Reads the AddClient form, builds a ClientModel and either inserts it or updates an existing
 * record through the screen's ViewModel. Checks run in order, and the first failure shows a toast
 * and stops: ViewModel missing, then empty name, then an unparsable age. The action field picks
 * update ("2") or insert, and the result LiveData is observed with a ToastAndFinishObserver.
 */
package app.client;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evmezo.creation_plan.roomDB.client.AddClient;

import java.util.Objects;

// ─────────────────────────────────────────────
// Click listener that saves a new client or updates an existing one
// ─────────────────────────────────────────────
public final class SaveClientListener implements View.OnClickListener {
    /**
     * "2" means update, and any other value means insert.
     */
    public final String action;
    public final AddClient addClient;

    public SaveClientListener(AddClient addClient, String action) {
        this.addClient = addClient;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (addClient.viewModel == null) {
            Toast.makeText(addClient, "ViewModel is not initialized", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get and validate name
        EditText nameEt = (EditText) addClient.nameLayout.getEditText();
        // The name is trimmed, so input of only spaces counts as empty.
        String name = Objects.requireNonNull(nameEt).getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(addClient, "Name cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get and validate age
        int age;
        try {
            String ageStr = Objects.requireNonNull(addClient.ageLayout.getEditText()).getText().toString().trim();
            // An empty age becomes 0, and text such as "4a" fails parsing and stops the save.
            age = ageStr.isEmpty() ? 0 : Integer.parseInt(ageStr);
        } catch (NumberFormatException e) {
            Toast.makeText(addClient, "Please enter a valid age", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get other fields
        String dob = Objects.requireNonNull(addClient.dobLayout.getEditText()).getText().toString().trim();
        String prefix = addClient.prefixView.getText().toString().trim();
        String designation = Objects.requireNonNull(addClient.designationLayout.getEditText()).getText().toString().trim();
        String phone1 = Objects.requireNonNull(addClient.mobile1Layout.getEditText()).getText().toString().trim();
        String phone2 = Objects.requireNonNull(addClient.mobile2Layout.getEditText()).getText().toString().trim();

        // Only one leading zero is removed, so "0123" becomes "123" while "00123" becomes "0123".
        if (phone1.startsWith("0")) phone1 = phone1.substring(1);
        if (phone2.startsWith("0")) phone2 = phone2.substring(1);

        String mail = Objects.requireNonNull(addClient.emailLayout.getEditText()).getText().toString().trim();
        String address = Objects.requireNonNull(addClient.addressLayout.getEditText()).getText().toString().trim();
        String notes = Objects.requireNonNull(addClient.notesLayout.getEditText()).getText().toString().trim();

        // Type mapping
        int type;
        // If neither Lead nor Prospect is checked, the client is a Customer, type 3.
        if (addClient.binding.includeClientData.rbLeadAdd.isChecked()) { type = 1; }
        else if (addClient.binding.includeClientData.rbProspectAdd.isChecked()) { type = 2; }
        else { type = 3; }

        // Build model
        ClientModel client = new ClientModel(prefix, name, dob, age, designation, phone1, phone2, mail, address, notes, type);

        // The record ID comes from AddClient only when the launching intent marks an edit; this
        // check reads the intent and is separate from the action field.
        if (addClient.getIntent().getStringExtra("c_action").equals("2")) {
            client.setClientID(addClient.clientId);
            Log.d("clientAdd", "ClientId:" + addClient.clientId);
        }

        // Save or update
        if (action.equals("2")) {
            addClient.viewModel.updateById(client);
            // The observer is registered with AddClient as lifecycle owner, with code 1 for update
            // and 0 for insert; on the update path finish() follows straight after.
            addClient.viewModel.getUpdateResult().observe(addClient,
                    new ToastAndFinishObserver(addClient, 1));
            addClient.finish();
        } else {
            addClient.viewModel.insert(client);
            addClient.viewModel.getInsertionResult().observe(addClient,
                    new ToastAndFinishObserver(addClient, 0));
        }
    }
}
