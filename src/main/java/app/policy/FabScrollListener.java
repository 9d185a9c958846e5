/*
 * Hides the floating action buttons while the client list scrolls down and shows them again on
 * scroll up. The three sub-buttons and labels come back only if the menu was open, as recorded in
 * the fragment's isLoading flag shared with FabClickListener.
 */
package app.policy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final ClientFragment fragment;

    public FabScrollListener(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ClientFragment fragment = this.fragment;
        // A positive dy is a downward scroll; zero or negative dy takes the show branch below.
        if (dy > 0) {
            // Checking isShown first avoids repeating hide calls on every scroll event.
            if (fragment.binding.fabLayOut.cFab.isShown()) {
                fragment.binding.fabLayOut.cFab.hide();
                fragment.binding.fabLayOut.cFab1.hide();
                fragment.binding.fabLayOut.cFab2.hide();
                fragment.binding.fabLayOut.cFab3.hide();
                fragment.binding.fabLayOut.textFab1.setVisibility(View.INVISIBLE);
                fragment.binding.fabLayOut.textFab2.setVisibility(View.INVISIBLE);
                fragment.binding.fabLayOut.textFab3.setVisibility(View.INVISIBLE);
            }
        } else if (!fragment.binding.fabLayOut.cFab.isShown()) {
            fragment.binding.fabLayOut.cFab.show();
            // When the menu is closed only the main button returns, so a scroll does not pop the
            // menu open.
            if (fragment.isLoading) {
                fragment.binding.fabLayOut.cFab1.show();
                fragment.binding.fabLayOut.cFab2.show();
                fragment.binding.fabLayOut.cFab3.show();
                fragment.binding.fabLayOut.textFab1.setVisibility(View.VISIBLE);
                fragment.binding.fabLayOut.textFab2.setVisibility(View.VISIBLE);
                fragment.binding.fabLayOut.textFab3.setVisibility(View.VISIBLE);
            }
        }
    }
}
