/*
 * Opens the AddClient activity from the fragment's context on click, with the extra c_action set
 * to the string "1".
 */
package app.policy;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.client.AddClient;

public final class AddClientClickListener implements View.OnClickListener {
    public final ClientFragment fragment;

    public AddClientClickListener(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClientFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), AddClient.class);
        // The value is put as a String, so it is read back as a string extra, not an int.
        intent.putExtra("c_action", "1");
        fragment.startActivity(intent);
    }
}
