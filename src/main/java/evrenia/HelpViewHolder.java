/*
 * Holds the four views of one help_item_list row, found by id once per inflated row so HelpAdapter
 * can refill them on each bind without searching again.
 */
package evrenia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class HelpViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView descText;
    public final TextView categoryText;
    public final ImageView helpImage;

    public HelpViewHolder(HelpAdapter helpAdapter, View view) {
        super(view);
        this.helpImage = view.findViewById(R.id.ivHelp);
        this.descText = view.findViewById(R.id.tvRvHelpDesc);
        this.nameText = view.findViewById(R.id.tvRvHelpName);
        this.categoryText = view.findViewById(R.id.tvRvhelpCat);
    }
}
