/*
 * Dialog button callback that stores an action code at construction and switches on it when a
 * button is pressed. None of the branches calls anything, and the private helper is empty, so a
 * press has no effect.
 */
package app.home.billing;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int actionCode;

    public DialogActionListener(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionCode) {
            case 0:
                break;
            case 1: {
                break;
            }
            default: {
                return;
            }
        }
    }

    private final void handleDialog(DialogInterface dialog, int which) {
    }
}
