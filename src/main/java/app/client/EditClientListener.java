/*
 * Opens AddClient to edit the tapped client, passing each field as a string extra and "2" under
 * c_action to mark an edit.
 */
package app.client;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.client.AddClient;

public final class EditClientListener implements View.OnClickListener {
    public final ClientViewHolder holder;
    public final ClientModel client;

    public EditClientListener(ClientViewHolder holder, ClientModel client) {
        this.holder = holder;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(new Intent(holder.editButton.getContext(), AddClient.class));
        // String.valueOf turns a null field into the text "null", so the receiving screen gets
        // that word rather than a missing extra.
        intent.putExtra("c_id", String.valueOf(client.getClientID()));
        intent.putExtra("c_Prefix", String.valueOf(client.getPrefix()));
        intent.putExtra("c_Name", String.valueOf(client.getName()));
        intent.putExtra("c_DOB", String.valueOf(client.getDob()));
        intent.putExtra("c_Age", String.valueOf(client.getAge()));
        intent.putExtra("c_Designation", String.valueOf(client.getDesignation()));
        intent.putExtra("c_Phone1", String.valueOf(client.getPhone1()));
        // Phone2 is the only field left out when it is null, so its extra is then absent and reads
        // as null.
        if (client.getPhone2() != null)
            intent.putExtra("c_Phone2", String.valueOf(client.getPhone2()));
        intent.putExtra("c_Mail", String.valueOf(client.getMail()));
        intent.putExtra("c_Address", String.valueOf(client.getAddress()));
        intent.putExtra("c_Notes", String.valueOf(client.getNotes()));
        intent.putExtra("c_Type", String.valueOf(client.getType()));
        // The ID is sent twice, under c_id and c_Id.
        intent.putExtra("c_Id", String.valueOf(client.getClientID()));
        intent.putExtra("c_action", "2");
        holder.editButton.getContext().startActivity(intent);
    }
}
