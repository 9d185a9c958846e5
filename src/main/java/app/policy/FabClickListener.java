/*
 * Toggles the floating action menu on click: it opens or closes the three sub-buttons with their
 * labels and rotates the main button. The fragment's isLoading flag serves as the menu-open state
 * and is read by FabScrollListener, so both must agree on it.
 */
package app.policy;

import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.R;

public final class FabClickListener implements View.OnClickListener {
    public final ClientFragment fragment;

    public FabClickListener(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Log.d("ClientFagment", "FAB Clicked");
        ClientFragment fragment = this.fragment;
        // Menu open: play the close animation, make the sub-buttons unclickable so the hidden ones
        // cannot take taps, hide their labels and mark the menu closed.
        if (fragment.isLoading) {
            fragment.binding.fabLayOut.cFab1.startAnimation(fragment.fabCloseAnim);
            fragment.binding.fabLayOut.cFab2.startAnimation(fragment.fabCloseAnim);
            fragment.binding.fabLayOut.cFab3.startAnimation(fragment.fabCloseAnim);
            // Rotation goes anticlockwise when closing and clockwise when opening, so the main
            // icon turns back to where it started.
            fragment.binding.fabLayOut.cFab.startAnimation(fragment.rotateAntiClockwiseAnim);
            fragment.binding.fabLayOut.cFab1.setClickable(false);
            fragment.binding.fabLayOut.cFab2.setClickable(false);
            fragment.binding.fabLayOut.cFab3.setClickable(false);
            fragment.binding.fabLayOut.textFab1.setVisibility(View.INVISIBLE);
            fragment.binding.fabLayOut.textFab2.setVisibility(View.INVISIBLE);
            fragment.binding.fabLayOut.textFab3.setVisibility(View.INVISIBLE);
            fragment.isLoading = false;
            return;
        }
        // The icon is reset before opening, and the sub-buttons are made visible and clickable,
        // since a scroll may have hidden them.
        fragment.binding.fabLayOut.cFab.setImageResource(R.drawable.ic_add_24);
        fragment.binding.fabLayOut.cFab1.startAnimation(fragment.fabOpenAnim);
        fragment.binding.fabLayOut.cFab2.startAnimation(fragment.fabOpenAnim);
        fragment.binding.fabLayOut.cFab3.startAnimation(fragment.fabOpenAnim);
        fragment.binding.fabLayOut.cFab.startAnimation(fragment.rotateClockwiseAnim);
        fragment.binding.fabLayOut.cFab1.setClickable(true);
        fragment.binding.fabLayOut.cFab2.setClickable(true);
        fragment.binding.fabLayOut.cFab3.setClickable(true);
        fragment.binding.fabLayOut.cFab1.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.cFab2.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.cFab3.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.textFab1.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.textFab2.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.textFab3.setVisibility(View.VISIBLE);
        // Set last, so the next click takes the close branch.
        fragment.isLoading = true;
    }
}
