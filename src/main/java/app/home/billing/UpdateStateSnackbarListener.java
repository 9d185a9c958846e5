/*
 * Watches the install state of a flexible in-app update. When the download finishes, it shows an
 * indefinite snackbar on the activity's content view, and the snackbar's Apply Update action
 * completes the install.
 */
package app.home.billing;

import android.view.View;

import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateStateSnackbarListener implements InstallStateUpdatedListener {
    public final HomeFragment homeFragment;

    public UpdateStateSnackbarListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Untyped bridge that casts its argument and forwards to the typed overload; any argument that
     * is not an InstallState throws ClassCastException.
     */
    public void onStateUpdate(Object state) {
        onStateUpdate((InstallState) state);
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        // Install status 11: the update is downloaded.
        if (installState.installStatus() == 11) {
            HomeFragment homeFragment = this.homeFragment;
            // Skipped when the fragment has no activity, so a download that finishes while the
            // fragment is detached shows no prompt.
            if (homeFragment.getActivity() != null) {
                View view = homeFragment.getActivity().findViewById(android.R.id.content);
                Snackbar.make(view, "Update is Ready!", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Apply Update", new CompleteUpdateClickListener(homeFragment))
                        .show();
            }
        }
    }
}
