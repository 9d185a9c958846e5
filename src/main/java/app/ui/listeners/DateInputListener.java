package app.ui.listeners;

import java.text.ParseException;

public interface DateInputListener {
    /**
     * Implementations may reject the text with ParseException; DateDialogClickListener only logs
     * it and still dismisses the dialog.
     */
    void sendInput(final String input) throws ParseException;
}
