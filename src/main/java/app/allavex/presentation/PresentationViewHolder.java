/*
 * Looks up a row's image and two text views once, when the holder is created, so each later bind
 * sets them without searching the layout again; the ids must exist in the inflated row layout.
 */
package app.allavex.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class PresentationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;
    public final TextView details;

    public PresentationViewHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.ivAllaVexItem);
        name = itemView.findViewById(R.id.tvRvPresentationName);
        details = itemView.findViewById(R.id.tvRvPresentationDetails);
    }
}
