/*
 * Click handler that sets IllustrationState.r_posterLangSelection to 2 and r_select_Hinurl to
 * r_url_hin_2, and only then calls HinPosterFragment.openPosterWithText with the fragment it
 * holds, so that call sees both values.
 */
package app.poster;

import app.ui.listeners.IllustrationState;

import android.view.View;

public final class HindiPoster2Listener implements View.OnClickListener {
    public final HinPosterFragment fragment;

    public HindiPoster2Listener(HinPosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IllustrationState.r_posterLangSelection = 2;
        IllustrationState.r_select_Hinurl = IllustrationState.r_url_hin_2;
        HinPosterFragment.openPosterWithText(fragment);
    }
}
