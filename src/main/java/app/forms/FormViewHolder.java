/*
 * Caches the four child views of one inflated form row, so binding sets them directly instead of
 * searching the layout each time. The adapter argument is not stored.
 */
package app.forms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class FormViewHolder extends RecyclerView.ViewHolder {
   public final ImageView image;
   public final TextView name;
   public final TextView description;
   public final TextView category;

   public FormViewHolder(FormAdapter adapter, View itemView) {
      super(itemView);
      // The casts assume these ids exist in the row layout with these view types.
      this.image = (ImageView)itemView.findViewById(R.id.ivForm);
      this.name = (TextView)itemView.findViewById(R.id.tvRvFormName);
      this.description = (TextView)itemView.findViewById(R.id.tvRvFormDesc);
      this.category = (TextView)itemView.findViewById(R.id.tvRvFormCat);
   }
}
