/*
 * Saves the policy on a button click once the typed client name maps to a client id. Otherwise it
 * shows a Yes/No dialog, and Yes hands this listener to AddClientClickListener, which creates a
 * client from the life assured name field before saving.
 */
package app.policy2;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

public final class SavePolicyClickListener implements View.OnClickListener {
    public final AddPolicy policyScreen;

    public SavePolicyClickListener(AddPolicy policyScreen) {
        this.policyScreen = policyScreen;
    }

    @Override
    public void onClick(View v) {
        // Both branches call savePolicy; AddPolicy.insertPolicy updates the row in update mode.
        if (policyScreen.updateMode) savePolicy();
        else savePolicy();
    }

    public final void savePolicy(){

        Log.d(policyScreen.TAG, "SavePolicy Started");

        // Despite its name, policyNo holds the trimmed client name, and the id lookup runs even
        // when it is empty.
        String policyNo = policyScreen.clientNameView.getText().toString().trim();
        Integer clientId = policyScreen.clientViewModel.getClientIdFromName(policyNo);

        if (policyNo.isEmpty() ||  clientId == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(policyScreen);
            builder.setMessage("No such client name found!!\nDo you want to add the Life Assured as a new client?")
                    .setTitle("Client Not Found")
                    .setIcon(R.drawable.icon_add_alert_24);
            builder.setPositiveButton("Yes", new AddClientClickListener(this));
            builder.setNegativeButton("No", new NoClickListener());
            AlertDialog dialog = builder.create();
            dialog.show();
        }else {
            // Known clients still need AddPolicy.validateBasicData to pass; when it fails, nothing
            // is saved from here.
            if (AddPolicy.validateBasicData(policyScreen)) {
                AddPolicy.insertPolicy(policyScreen,policyScreen.clientNameView.getText().toString().trim());
            }
        }
    }
}
