/*
 * Dialog button listener that finishes the activity held in the host's main field, for any button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final ExitOnBackCallback host;
    public FinishDialogListener(ExitOnBackCallback host) { this.host = host; }
    @Override public void onClick(DialogInterface dialog, int which) { host.main.finish(); }
}
