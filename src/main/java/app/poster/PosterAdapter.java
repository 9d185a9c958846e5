/*
 * Binds an array of poster items to RecyclerView rows. Each row is inflated from the poster item
 * layout and filled with the item's images, category text and premium label. It is then given a
 * click listener that holds the item and this adapter, and the adapter's activity launches the
 * next screen.
 */
package app.poster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.posters.PosterSelect;

public final class PosterAdapter extends RecyclerView.Adapter<PosterViewHolder> {
    public final PosterItem[] posters;
    public final PosterSelect activity;

    public PosterAdapter(PosterItem[] posterItemArr, PosterSelect posterSelect) {
        this.posters = posterItemArr;
        this.activity = posterSelect;
    }

    @Override
    public PosterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates without attaching (false) because RecyclerView adds the row view to the list
        // itself.
        return new PosterViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poster_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PosterViewHolder posterViewHolder, int position) {
        PosterItem posterItem = this.posters[position];
        String posterCategory = posterItem.getPosterCategory();
        String posterCatDescription = posterItem.getPosterCatDescription();
        // The premium flag picks the badge text; for example, true gives "Premium Poster".
        String label = posterItem.isPremiumPoster() ? "Premium Poster" : "Free Poster";
        // intValue unboxes the resource id, so a null image id in the item throws here at bind
        // time.
        posterViewHolder.posterImage.setImageResource(posterItem.getPosterImage().intValue());
        int intValue = posterItem.getPosterPremImage().intValue();
        posterViewHolder.categoryImage.setImageResource(intValue);
        posterViewHolder.premiumBadge.setText(label);
        posterViewHolder.categoryName.setText(posterCategory);
        posterViewHolder.posterDetails.setText(posterCatDescription);
        // A fresh listener is set on each bind, so a recycled row opens the item it currently
        // shows.
        posterViewHolder.itemView.setOnClickListener(new PosterClickListener(this, posterItem));
    }

    @Override
    public int getItemCount() {
        return this.posters.length;
    }
}
