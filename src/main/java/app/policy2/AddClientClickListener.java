package app.policy2;

import android.content.DialogInterface;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

import app.client.ClientModel;

/**
 * Positive button of the client-not-found dialog: creates the client, then saves the policy.
 */
public final class AddClientClickListener implements DialogInterface.OnClickListener {
    public final SavePolicyClickListener parent;

    public AddClientClickListener(SavePolicyClickListener savePolicyClickListener) {
        this.parent = savePolicyClickListener;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g.
     *               {@link DialogInterface#BUTTON1}) or the position
     *               of the item clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If basic data fails validation or the name is blank, nothing is saved and the dialog
        // just closes.
        if (AddPolicy.validateBasicData(parent.policyScreen)) {
            // Validate the input fields before saving
            String clientName = parent.policyScreen.binding.includePolicyData.tlLifeAssuredName.getEditText().getText().toString().trim();
            if (!clientName.isEmpty()) {
                // Add the new client to the database
                ClientModel newClient = new ClientModel("",
                        clientName,
                        "",
                        0 ,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        3);
                // The client is inserted before the policy, which is saved under the same trimmed
                // name.
                parent.policyScreen.clientViewModel.insert(newClient);
                AddPolicy.insertPolicy(parent.policyScreen, clientName);// Save the policy after adding the client

            }
        }
    }
}
