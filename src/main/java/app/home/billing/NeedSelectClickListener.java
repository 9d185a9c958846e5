/*
 * Home-screen button handler that starts the NeedSelect activity through an explicit intent, built
 * from the hosting fragment's context and launched by that fragment.
 */
package app.home.billing;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.alleNo.NeedSelect;
import com.evmezo.creation_plan.ui.home.HomeFragment;

public final class NeedSelectClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public NeedSelectClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        homeFragment.startActivity(new Intent(homeFragment.getContext(), NeedSelect.class));
    }
}
