/*
 * Binds each Brochure of the array to a row inflated from brochure_item_list, one row per element.
 * Every bind attaches a new BrochureClickListener holding the adapter and that row's brochure. The
 * shared url field is written by that listener.
 */
package app.brochure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.brochure.BrochureSelect;

/**
 * Shows the fixed array of brochures; a tap opens the brochure's link (BrochureClickListener).
 */
public final class BrochureAdapter extends RecyclerView.Adapter<BrochureViewHolder> {
    public final Brochure[] brochures;
    public final BrochureSelect activity;
    /**
     * Link chosen by the last row clicked; set by BrochureClickListener.
     */
    public String url;

    public BrochureAdapter(Brochure[] brochures, BrochureSelect activity) {
        this.brochures = brochures;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The array is held as passed, not copied, so the row count is always its current length.
        return this.brochures.length;
    }

    @Override
    public void onBindViewHolder(BrochureViewHolder holder, int position) {
        Brochure brochure = this.brochures[position];
        holder.planName.setText(brochure.getPlanName());
        holder.planNo.setText(brochure.getPlanNo());
        holder.image.setImageResource(brochure.getImage());
        // A listener is made on each bind rather than once per holder, because a recycled holder
        // shows another position's brochure.
        holder.itemView.setOnClickListener(new BrochureClickListener(this, brochure));
    }

    @Override
    public BrochureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves adding the row to RecyclerView, while the parent still supplies its
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brochure_item_list, parent, false);
        return new BrochureViewHolder(this, view);
    }
}
