package app.client;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Dials the second phone of the row's client, as the schedule list's contact button does.
 */
public final class CallClient2Listener implements View.OnClickListener {
    public final ClientViewHolder holder;
    public final ClientModel client;

    public CallClient2Listener(ClientViewHolder holder, ClientModel client) {
        this.holder = holder;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + client.getPhone2()));
        holder.itemView.getContext().startActivity(intent);
    }
}
