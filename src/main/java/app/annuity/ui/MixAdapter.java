/*
 * RecyclerView adapter over a fixed array of MagicMixItem. Each row is inflated from
 * magic_item_list and filled with the item's name, description, plan list and image. Each row also
 * gets a click listener that opens the matching screen from the held MagicMixSelect activity.
 */
package app.annuity.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.MagicMix.MagicMixSelect;
import com.evmezo.creation_plan.R;

public final class MixAdapter extends RecyclerView.Adapter<MixViewHolder> {

  public final MagicMixItem[] mixes;
  public final MagicMixSelect activity;

  public MixAdapter(MagicMixItem[] mixes, MagicMixSelect activity) {
      this.mixes = mixes;
      this.activity =activity;
  }

  @Override
  public int getItemCount() {
      return mixes.length;
  }

  @Override
  public void onBindViewHolder(@androidx.annotation.NonNull MixViewHolder holder, int position) {
      MagicMixItem item = mixes[position];

      holder.name.setText(item.getMixName());
      holder.description.setText(item.getMixDescription());
      holder.planUsed.setText(item.getMixPlanList());
      holder.image.setImageResource(item.getMixImage());

      // Set an OnClickListener for the itemView
      holder.itemView.setOnClickListener(new MixItemClickListener(this, item));
  }


  @androidx.annotation.NonNull
  @Override
    public MixViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
      // Passing false for attachToRoot lets RecyclerView add the view itself while still taking
      // layout params from parent.
      View mixView = LayoutInflater.from(parent.getContext()).inflate(R.layout.magic_item_list, parent, false);
      return new MixViewHolder(this, mixView);
  }
}
