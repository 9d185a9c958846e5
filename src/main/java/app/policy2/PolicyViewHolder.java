/*
 * Looks up the views of one policy list row once, when the holder is created. PolicyAdapter can
 * then fill the text, status colour and button listeners on each bind without searching the view
 * tree again.
 */
package app.policy2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class PolicyViewHolder extends RecyclerView.ViewHolder {
    public final TextView planView;
    public final TextView statusView;
    public final TextView clientNameView;
    public final TextView laNameView;
    public final TextView policyNoView;
    public final TextView modeView;
    public final TextView docView;
    public final TextView fupView;
    public final TextView basicPremView;
    public final TextView instPremView;
    public final ImageButton deleteButton;
    public final ImageButton editButton;

    public PolicyViewHolder(PolicyAdapter adapter, @NonNull View itemView) {
        super(itemView);
        // Every id must exist in the policy_item_list layout that PolicyAdapter inflates.
        // findViewById returns null for a missing id, and the later setText or setOnClickListener
        // call would then throw.
        clientNameView = itemView.findViewById(R.id.rv_p_client_name);
        laNameView = itemView.findViewById(R.id.rv_la_name);
        policyNoView = itemView.findViewById(R.id.rv_policy_no);
        modeView = itemView.findViewById(R.id.rv_mode);
        planView = itemView.findViewById(R.id.rv_plan);
        statusView = itemView.findViewById(R.id.rv_status);
        docView = itemView.findViewById(R.id.rv_doc);
        fupView = itemView.findViewById(R.id.rv_fup);
        basicPremView = itemView.findViewById(R.id.rv_basic_premium);
        instPremView = itemView.findViewById(R.id.rv_inst_premium);
        deleteButton = itemView.findViewById(R.id.rv_p_delete);
        editButton = itemView.findViewById(R.id.rv_p_edit);
    }}/*END*/
