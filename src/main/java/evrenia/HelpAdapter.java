/*
 * RecyclerView adapter over a fixed EvreNia array: onCreateViewHolder inflates help_item_list
 * rows, and onBindViewHolder fills their texts and image from the item at that position and
 * attaches a fresh click listener that opens the item's video through the owning activity.
 */
package evrenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.helpVideos.HelpSelect;

public final class HelpAdapter extends RecyclerView.Adapter<HelpViewHolder> {
    public final HelpSelect activity;
    /**
     * Written by EvreNiaClickListener just before each launch, so it is shared by all rows.
     */
    public String url;
    /**
     * getItemCount is this array's length and positions index it directly.
     */
    public final EvreNia[] items;

    public HelpAdapter(EvreNia[] list, HelpSelect activity) {
        this.items = list;
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        EvreNia video = this.items[position];
        holder.categoryText.setText(video.getEvreNiaCategory());
        holder.nameText.setText(video.getEvreNiaName());
        holder.descText.setText(video.getEvreNiaDesc());
        // The image id is unboxed here, so an entry with a null image fails with
        // NullPointerException.
        Integer imageResId = video.getEvreNiaImage();
        holder.helpImage.setImageResource(imageResId.intValue());

        // A new listener is set on every bind because rows are recycled; keeping the old one would
        // open the previous item's link.
        EvreNiaClickListener clickListener = new EvreNiaClickListener(this, video);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item_list, parent, false);
        return new HelpViewHolder(this, view);
    }
}
