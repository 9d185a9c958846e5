/*
 * View holder that caches the image view and three text views of a magic_item_list row, so
 * MixAdapter can fill them on each bind without looking them up again.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class MixViewHolder extends RecyclerView.ViewHolder {

  public final TextView planUsed;
  public final TextView name;
  public final TextView description;
  public final ImageView image;

  public MixViewHolder(MixAdapter mixAdapter, View view) {
      super(view);
      // findViewById returns null if an id is not present in the inflated layout.
      this.image = view.findViewById(R.id.ivMagic);
      this.name = view.findViewById(R.id.tvRvMagicMixName);
      this.description = view.findViewById(R.id.tvRvMagicMixDesc);
      this.planUsed = view.findViewById(R.id.tvRvMagicPlansUsed);
  }

}
