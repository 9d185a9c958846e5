/*
 * Click handler on the home fragment that opens the FormSelect activity through an explicit intent
 * built from the fragment's current context.
 */
package app.home.billing;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.forms.FormSelect;
import com.evmezo.creation_plan.ui.home.HomeFragment;

public final class FormSelectClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public FormSelectClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        // The intent carries no extras or flags, so nothing from the home screen is passed along
        // to the new activity.
        homeFragment.startActivity(new Intent(homeFragment.getContext(), FormSelect.class));
    }
}
