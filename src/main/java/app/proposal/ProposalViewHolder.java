/*
 * Holds one inflated proposal row and its child views. The views are looked up once by id, so
 * binding can set text and listeners without searching the view tree again.
 */
package app.proposal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class ProposalViewHolder extends RecyclerView.ViewHolder {
    public final TextView clientName;
    public final ImageButton deleteButton;
    public final ImageButton editButton;
    public final TextView formNo;
    public final TextView laName;
    public final CardView sharePdfCard;
    public final CardView shareAcrPdfCard;
    public final TextView stageCompleted;

    /**
     * Each id must exist in the inflated proposal_item_list layout with the cast type.
     * findViewById returns null for an absent id, and a different view type throws
     * ClassCastException here.
     */
    public ProposalViewHolder(ProposalAdapter proposalAdapter, View view) {
        super(view);
        this.laName = (TextView) view.findViewById(R.id.rv_prop_la_name);
        this.clientName = (TextView) view.findViewById(R.id.rv_prop_client_name);
        this.stageCompleted = (TextView) view.findViewById(R.id.rv_prop_StageCompleted);
        this.deleteButton = (ImageButton) view.findViewById(R.id.rv_prop_delete);
        this.editButton = (ImageButton) view.findViewById(R.id.rv_prop_edit);
        this.sharePdfCard = (CardView) view.findViewById(R.id.rv_sharePdfCard);
        this.shareAcrPdfCard = (CardView) view.findViewById(R.id.rv_shareAcrPdfCard);
        this.formNo = (TextView) view.findViewById(R.id.rv_prop_formNo);
    }
}
