/*
 * Click handler for dialog buttons that dismisses the dialog, whichever button was pressed.
 */
package app.proposal;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
