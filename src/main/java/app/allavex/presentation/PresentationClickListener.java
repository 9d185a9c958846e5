/*
 * Opens the presentation screen for one tapped row.
 */
package app.allavex.presentation;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.quick_presentations.PptScreen;

public final class PresentationClickListener implements View.OnClickListener {
    public final PresentationAdapter adapter;
    public final PresentationItem item;

    public PresentationClickListener(PresentationAdapter adapter, PresentationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The chosen plan and language are handed to PptScreen through shared static state
        IllustrationState.r_plan_no = item.getPresentationId();
        IllustrationState.r_quick_ppt_language_index = item.getLanguageId();
        // Both static fields are set before the activity starts, so they already hold this row's
        // values, for example 945 and 0 for the first row in language 0.
        Intent gotoPpt = new Intent(adapter.activity, PptScreen.class);
        adapter.activity.startActivity(gotoPpt);
    }
}
