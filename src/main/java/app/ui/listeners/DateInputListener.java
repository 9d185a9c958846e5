package app.ui.listeners;

import java.text.ParseException;

public interface DateInputListener {
    /**
     * Implementations may reject the text with ParseException; DateDialogClickListener then
     * restores the previous date, shows "Invalid Date" and keeps the dialog open.
     */
    void sendInput(final String input) throws ParseException;
}
