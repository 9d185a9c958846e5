/*
 * On click, sets the poster language selection to 1 and r_select_Engurl to r_url_eng_12 in shared
 * static state, then opens the poster editor through the owning fragment.
 */
package app.poster;

import app.ui.listeners.IllustrationState;

import android.view.View;

public final class EngUrl12ClickListener implements View.OnClickListener {
    public final PosterFragment owner;

    public EngUrl12ClickListener(PosterFragment posterFragment) {
        this.owner = posterFragment;
    }

    @Override
    public void onClick(View view) {
        IllustrationState.r_posterLangSelection = 1;
        IllustrationState.r_select_Engurl = IllustrationState.r_url_eng_12;
        PosterFragment.openPosterEditor(owner);
    }
}
