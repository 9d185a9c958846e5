/*
 * Returns a dd/MM/yyyy java.time formatter, built by ofPattern on each call.
 */
package app.handlers;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats {

    public static DateTimeFormatter dateFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
}
