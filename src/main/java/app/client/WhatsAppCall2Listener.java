/*
 * Opens a WhatsApp chat with the client's second phone number, trying the standard app first and
 * then the business app.
 */
package app.client;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class WhatsAppCall2Listener implements View.OnClickListener {
    public final ClientAdapter adapter;
    public final ClientModel client;

    public WhatsAppCall2Listener(ClientAdapter adapter, ClientModel client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        // Get phone number
        String phone = client.getPhone2();
        // A number already starting with "+91" is kept, so "98765" becomes "+9198765" and "91987"
        // becomes "+9191987".
        if (!phone.startsWith("+91")) {
            phone = "+91" + phone; // Assuming the country code is 91
        }

        // Either installed package leads to the same openWhatsAppChat call, since the link is not
        // tied to one app, and a toast is shown when neither is found.
        Context context = v.getContext();

        // Check if WhatsApp is installed
        if (ClientAdapter.isWhatsAppInstalled(context, "com.whatsapp",adapter)) {
            ClientAdapter.openWhatsAppChat(context, phone,adapter);
        } else if (ClientAdapter.isWhatsAppInstalled(context, "com.whatsapp.w4b",adapter)) {
            ClientAdapter.openWhatsAppChat(context, phone,adapter);
        } else {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
