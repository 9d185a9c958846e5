/*
 * Rewrites each edit of the appointment date field as a slash-separated mask and moves the cursor
 * to just after the typed digits. onTextChanged strips the text to digits, then takes one of two
 * paths: input shorter than eight digits is padded with the remaining placeholder letters, and a
 * full eight digits is clamped to a real date. The result is written back to the field.
 * previousText holds the last text the watcher wrote, so the onTextChanged call caused by its own
 * setText sees equal text and returns at once.
 */
package app.schedule;

import app.ui.listeners.CommonUtils;


import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

import java.util.Calendar;
import text.MessageFormatter;

/** Masks the appointment date field as DD/MM/YYYY, clamping month, year and day. */
public final class DateTextWatcher implements TextWatcher {
    /**
     * Reused only to find how many days a given month and year have.
     */
    public final Calendar calendar;
    /**
     * Starts empty, so the first edit is always processed.
     */
    public String previousText;
    public final AddSchedule schedule;

    public DateTextWatcher(AddSchedule schedule) {
        this.schedule = schedule;
        this.previousText = "";
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String masked;
        if (!charSequence.toString().equals(this.previousText)) {
            // Removes every non-digit, including dots, so slashes and placeholder letters never
            // count as digits.
            String digits = charSequence.toString().replaceAll("[^\\d.]|\\.", "");
            String previousDigits = this.previousText.replaceAll("[^\\d.]|\\.", "");
            int digitCount = digits.length();
            // Cursor position starts at the digit count and gains one per slash already passed: 2
            // or 3 digits add one, 4 or more add two. For example, 5 digits put the cursor at 7,
            // just after "DD/MM/Y".
            int length = digitCount;
            // Move the cursor past the slashes already typed
            for (int i = 2; i <= digitCount && i < 6; i += 2) {
                length++;
            }
            // The same digits as before mean a slash or placeholder letter was deleted, so the
            // cursor steps back one place instead of staying put.
            if (digits.equals(previousDigits)) {
                length--;
            }
            if (digits.length() < 8) {
                // Pads with the tail of the placeholder, so "0512" becomes "0512YYYY" and then
                // "05/12/YYYY".
                masked = MessageFormatter.builder(digits).append("DDMMYYYY".substring(digits.length())).toString();
            } else {
                // Only the first eight digits are read; any extra digits are dropped from the
                // result.
                int day = Integer.parseInt(digits.substring(0, 2));
                int month = Integer.parseInt(digits.substring(2, 4));
                int year = Integer.parseInt(digits.substring(4, 8));
                if (month < 1) {
                    month = 1;
                } else if (month > 12) {
                    month = 12;
                }
                // The day is set to 1 before the month changes, so a current day such as 31 cannot
                // roll the calendar into the next month.
                this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                this.calendar.set(Calendar.MONTH, month - 1);
                if (year < 1900) {
                    year = 1900;
                } else if (year > 2100) {
                    year = 2100;
                }
                this.calendar.set(Calendar.YEAR, year);
                // The day is capped at the month's real length. For example, day 31 with month 02
                // in a non-leap year becomes 28.
                if (day > this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                // The year is clamped to 1900–2100, so it always prints four digits and masked is
                // always eight characters long, which substring(4, 8) needs.
                masked = String.format("%02d%02d%02d", new Object[]{Integer.valueOf(day), Integer.valueOf(month), Integer.valueOf(year)});
            }
            String formatted = CommonUtils.concatFiveStrings(masked.substring(0, 2), "/", masked.substring(2, 4), "/", masked.substring(4, 8));
            if (length < 0) {
                length = 0;
            }
            // previousText is set before setText so that the recursive callback returns early.
            this.previousText = formatted;
            this.schedule.binding.etAppointmentDate.setText(formatted);
            // The cursor is capped at the text length so setSelection never gets an index past the
            // end.
            this.schedule.binding.etAppointmentDate.setSelection(length >= this.previousText.length() ? this.previousText.length() : length);
        }
    }
}
