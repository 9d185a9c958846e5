/*
 * Click handler for the ninth grid slot: it sets r_posterLangSelection to 2, copies r_url_hin_9
 * into r_select_Hinurl, then calls openPosterWithText to add the texts and start CreatePoster.
 */
package app.poster;

import app.ui.listeners.IllustrationState;

import android.view.View;

public final class HindiPoster9Listener implements View.OnClickListener {
    public final HinPosterFragment fragment;

    public HindiPoster9Listener(HinPosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        IllustrationState.r_posterLangSelection = 2;
        IllustrationState.r_select_Hinurl = IllustrationState.r_url_hin_9;

        HinPosterFragment.openPosterWithText(fragment);
    }
}
