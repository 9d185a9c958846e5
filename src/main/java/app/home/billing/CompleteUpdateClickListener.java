/*
 * Snackbar action that tells the fragment's app update manager to install a flexible update that
 * has already downloaded, which restarts the app.
 */
package app.home.billing;

import android.view.View;

import com.evmezo.creation_plan.ui.home.HomeFragment;

public final class CompleteUpdateClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public CompleteUpdateClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // UpdateStateSnackbarListener attaches this action only after install status 11 is
        // reported.
        homeFragment.appUpdateManager.completeUpdate();
    }
}
