/*
 * Takes over the back button on the dashboard. At home it asks whether to exit in a dialog that
 * cannot be cancelled; elsewhere it navigates to the home destination.
 */
package app.ui.listeners;

import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.DashboardMain;
import com.evmezo.creation_plan.R;

public final class ExitOnBackCallback extends OnBackPressedCallback {

    public final DashboardMain main;

    public ExitOnBackCallback(DashboardMain main) {
        // Passing true enables the callback immediately, so it handles back presses as soon as it
        // is registered.
        super(true);
        this.main = main;
    }

    @Override
    public void handleOnBackPressed() {
        DashboardMain main = this.main;
        // The dialog cannot be cancelled, so the user must answer Yes or No. When
        // atHome is false, no dialog is shown.
        if (main.atHome) {
            AlertDialog.Builder builder = new AlertDialog.Builder(main);
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.mipmap.ic_creation_plan);
            // Yes is handled by FinishDialogListener, which is given this callback.
            builder.setMessage(R.string.exit)
                    .setCancelable(false)
                    .setPositiveButton("Yes", new FinishDialogListener(this))
                    .setNegativeButton("No", new CancelDialogListener());
            builder.create().show();
        } else {
            main.navController.navigate(R.id.nav_home);
        }
    }
}
