/*
 * Handles the buttons of DateDialog, chosen by the index given at construction. Index 0 confirms:
 * it stores the typed date in IllustrationState.r_stDate, passes it to the dialog's input
 * listener, and closes the dialog only if that listener accepts it. Every other index just closes
 * the dialog.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.DateDialog;

import java.text.ParseException;

public final class DateDialogClickListener implements View.OnClickListener{
    public final int index;
    public final DateDialog dialog;

    public DateDialogClickListener(final DateDialog dialog, final int index){
        this.index = index;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(final View v) {
        switch (index) {
            case 0:{
                // An empty field shows a prompt and leaves both the stored date and the dialog
                // untouched.
                if (dialog.dateInput.getText().length()!=0){
                    // Stored before sendInput; the previous value is restored if the listener
                    // throws ParseException.
                    final String previous = IllustrationState.r_stDate;
                    IllustrationState.r_stDate = dialog.dateInput.getText().toString();
                    try {
                        dialog.mOnInputListener.sendInput(IllustrationState.r_stDate);
                    } catch (final ParseException e) {
                        e.printStackTrace();
                        IllustrationState.r_stDate = previous;
                        Toast.makeText(dialog.getActivity(), "Invalid Date", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Reached only when the date was accepted.
                    dialog.getDialog().dismiss();
                }else {
                    Toast.makeText(dialog.getActivity(), "Enter Date", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:{
                // Any index other than 0 dismisses the dialog without saving or sending the text.
                dialog.getDialog().dismiss();
            }
        }
    }
}
