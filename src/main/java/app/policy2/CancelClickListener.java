package app.policy2;

import android.content.DialogInterface;

/**
 * Cancel button: only closes the dialog and changes no other state.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g.
     *               {@link DialogInterface#BUTTON1}) or the position
     *               of the item clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Handle the Cancel button click event
        // close the dialog
        dialog.dismiss();
    }
}
