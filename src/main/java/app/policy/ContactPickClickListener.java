/*
 * Starts contact import on click: if READ_CONTACTS is already granted it opens the system contacts
 * picker, otherwise it asks for the permission.
 */
package app.policy;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import androidx.core.content.ContextCompat;

public final class ContactPickClickListener implements View.OnClickListener {
    public final ClientFragment fragment;

    public ContactPickClickListener(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClientFragment fragment = this.fragment;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") == 0) {
            Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            fragment.pickFileLauncher.launch(intent);
        } else {
            // The permission launcher's result comes back as a Boolean to its own callback instead
            // of opening the picker here.
            fragment.pickContactLauncher.launch("android.permission.READ_CONTACTS");
        }
    }
}
