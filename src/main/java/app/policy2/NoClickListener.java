/*
 * Dialog button handler that only dismisses its dialog, whichever button was clicked.
 */
package app.policy2;

import android.content.DialogInterface;

public final class NoClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss(); // Simply dismiss the dialog
    }
}
