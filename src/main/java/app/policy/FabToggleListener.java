/*
 * Toggles the floating action menu on the policy screen. The fragment's isLoading flag records
 * whether the menu is open. When the flag is true, a tap collapses the three secondary buttons and
 * their labels; when it is false, a tap expands them and sets their icons and label texts. Each
 * branch flips the flag as its last step.
 */
package app.policy;

import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.R;

public final class FabToggleListener implements View.OnClickListener {
    public final PolicyFragment fragment;

    public FabToggleListener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Log.d("PolicyFagment", "FAB Clicked");
        PolicyFragment fragment = this.fragment;
        // A true flag means the menu is open, so this branch closes it.
        if (fragment.isLoading) {
            fragment.binding.fabLayOut.cFab1.startAnimation(fragment.fabCloseAnim);
            fragment.binding.fabLayOut.cFab2.startAnimation(fragment.fabCloseAnim);
            fragment.binding.fabLayOut.cFab3.startAnimation(fragment.fabCloseAnim);
            fragment.binding.fabLayOut.cFab.startAnimation(fragment.rotateAntiClockwiseAnim);
            // Clicks are turned off so the collapsed buttons ignore taps while their labels are
            // hidden.
            fragment.binding.fabLayOut.cFab1.setClickable(false);
            fragment.binding.fabLayOut.cFab2.setClickable(false);
            fragment.binding.fabLayOut.cFab3.setClickable(false);
            // INVISIBLE keeps each label's layout space, so the rest of the menu does not shift.
            fragment.binding.fabLayOut.textFab1.setVisibility(View.INVISIBLE);
            fragment.binding.fabLayOut.textFab2.setVisibility(View.INVISIBLE);
            fragment.binding.fabLayOut.textFab3.setVisibility(View.INVISIBLE);
            fragment.isLoading = false;
            return;
        }
        // The main button and two of the secondary icons are set on every expand; cFab2's icon is
        // left unchanged.
        fragment.binding.fabLayOut.cFab.setImageResource(R.drawable.ic_add_24);
        fragment.binding.fabLayOut.cFab3.setImageResource(R.drawable.ic_list_black_24);
        fragment.binding.fabLayOut.cFab1.setImageResource(R.drawable.ic_icon_pdf_24);
        fragment.binding.fabLayOut.cFab1.startAnimation(fragment.fabOpenAnim);
        fragment.binding.fabLayOut.cFab2.startAnimation(fragment.fabOpenAnim);
        fragment.binding.fabLayOut.cFab3.startAnimation(fragment.fabOpenAnim);
        fragment.binding.fabLayOut.cFab.startAnimation(fragment.rotateClockwiseAnim);
        fragment.binding.fabLayOut.cFab1.setClickable(true);
        fragment.binding.fabLayOut.cFab2.setClickable(true);
        fragment.binding.fabLayOut.cFab3.setClickable(true);
        // The collapse branch does not change these buttons' visibility.
        fragment.binding.fabLayOut.cFab1.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.cFab2.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.cFab3.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.textFab1.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.textFab2.setVisibility(View.VISIBLE);
        fragment.binding.fabLayOut.textFab3.setVisibility(View.VISIBLE);
        // Only the first and third labels get text here; the second keeps whatever text it already
        // had.
        fragment.binding.fabLayOut.textFab1.setText("Upload Due List");
        fragment.binding.fabLayOut.textFab3.setText("Add single policy");
        // The flag is set last, so the next tap takes the collapse branch.
        fragment.isLoading = true;
    }
}
