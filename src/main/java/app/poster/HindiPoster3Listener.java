/*
 * Click handler that sets IllustrationState.r_posterLangSelection to 2, copies r_url_hin_3 into
 * r_select_Hinurl, and then hands its stored fragment to HinPosterFragment.openPosterWithText,
 * with both values written before that call.
 */
package app.poster;

import app.ui.listeners.IllustrationState;

import android.view.View;

public final class HindiPoster3Listener implements View.OnClickListener {
    public final HinPosterFragment fragment;

    public HindiPoster3Listener(HinPosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IllustrationState.r_posterLangSelection = 2;
        IllustrationState.r_select_Hinurl = IllustrationState.r_url_hin_3;
        HinPosterFragment.openPosterWithText(fragment);
    }
}
