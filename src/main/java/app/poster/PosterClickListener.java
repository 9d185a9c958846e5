/*
 * Handles a tap on a poster row. It stores the poster's premium flag and id in shared static
 * state, then starts the poster screen from the adapter's activity.
 */
package app.poster;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.posters.PosterFragManager;

public final class PosterClickListener implements View.OnClickListener {
    public final PosterAdapter adapter;
    public final PosterItem poster;

    public PosterClickListener(PosterAdapter posterAdapter, PosterItem posterItem) {
        this.adapter = posterAdapter;
        this.poster = posterItem;
    }

    @Override
    public void onClick(View view) {
        PosterItem posterItem = this.poster;
        // Both values are written before startActivity, so they are already in place when the new
        // screen is launched.
        IllustrationState.r_premiumPoster = posterItem.isPremiumPoster();
        IllustrationState.r_posterCardSelection = posterItem.getPosterId();
        PosterAdapter posterAdapter = this.adapter;
        Intent intent = new Intent(posterAdapter.activity, PosterFragManager.class);
        posterAdapter.activity.startActivity(intent);
    }
}
