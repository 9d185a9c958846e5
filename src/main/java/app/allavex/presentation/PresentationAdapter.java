/*
 * Shows an array of presentation items as RecyclerView rows, one row per array slot, and makes
 * each row open the presentation screen for its own item when tapped.
 */
package app.allavex.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.quick_presentations.AllaVex;

public final class PresentationAdapter extends RecyclerView.Adapter<PresentationViewHolder> {
    public final AllaVex activity;
    public final PresentationItem[] items;

    public PresentationAdapter(PresentationItem[] items, AllaVex activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PresentationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row gets the parent's layout parameters but is not attached to it, since the
        // RecyclerView adds the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_presentation_item, parent, false);
        return new PresentationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull PresentationViewHolder holder, int position) {
        final PresentationItem item = items[position];
        final String name = item.getPresentationName();
        holder.name.setText(name);
        holder.details.setText(item.getPresentationDesc());
        final int image = item.getPresentationImage();
        holder.image.setImageResource(image);
        // Binding runs again whenever a holder is reused, so a new listener is set every time to
        // point at the item now shown in this row.
        holder.itemView.setOnClickListener(new PresentationClickListener(this, item));
    }
}
