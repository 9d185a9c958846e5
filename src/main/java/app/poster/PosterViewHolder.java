/*
 * Caches the five child views of one poster row. They are looked up by id once, when the row is
 * created, so binding only has to set their content.
 */
package app.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public final ImageView posterImage;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final TextView posterDetails;
    public final TextView premiumBadge;

    public PosterViewHolder(PosterAdapter posterAdapter, View view) {
        super(view);
        // These ids must exist in poster_item_layout; findViewById returns null for a missing id,
        // and binding would then fail.
        this.posterImage = view.findViewById(R.id.ivPosterItem);
        this.categoryImage = view.findViewById(R.id.ivPosterCatImg);
        this.categoryName = view.findViewById(R.id.tvRvPosterCatName);
        this.posterDetails = view.findViewById(R.id.tvRvPosterDetails);
        this.premiumBadge = view.findViewById(R.id.tvRvPosterFree_prem);
    }
}
