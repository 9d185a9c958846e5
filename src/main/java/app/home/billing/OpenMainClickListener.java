/*
 * Opens the main activity when the view it is set on is clicked, using the held home fragment both
 * to build the explicit intent and to start it.
 */
package app.home.billing;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.ui.home.HomeFragment;

/**
 * Click listener that opens {@link MainActivity}.
 */
public final class OpenMainClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenMainClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Relies on the fragment being attached when the click arrives, since its context builds
        // the intent and it starts the activity.
        this.fragment.startActivity(
                new Intent(this.fragment.getContext(),
                        MainActivity.class));
    }
}
