/*
 * Click handler that launches the BrochureSelect activity from the home fragment with an explicit
 * intent.
 */
package app.home.billing;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.brochure.BrochureSelect;
import com.evmezo.creation_plan.ui.home.HomeFragment;

public final class BrochureSelectClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public BrochureSelectClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        // The context is read when the click happens, not at construction, so the listener can be
        // created before the fragment is attached.
        homeFragment.startActivity(new Intent(homeFragment.getContext(), BrochureSelect.class));
    }
}
