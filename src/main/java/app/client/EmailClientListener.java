package app.client;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Writes an e-mail to the row's client, as the schedule list's contact button does.
 */
public final class EmailClientListener implements View.OnClickListener {
    public final ClientViewHolder holder;
    public final ClientModel client;

    public EmailClientListener(ClientViewHolder holder, ClientModel client) {
        this.holder = holder;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + client.getMail()));
        holder.itemView.getContext().startActivity(intent);
    }
}
