/*
 * Masks a text field as dd/MM/yyyy while the user types. onTextChanged strips the text to its
 * digits, pads the untyped positions with the letters of DDMMYYYY, inserts the slashes, writes the
 * result back and places the cursor just past the typed digits. Once eight digits are present it
 * clamps month to 1 to 12, year to 1900 to 2100 and day to that month's length, using the shared
 * calendar field. lastText holds the last text this watcher wrote, so it ignores the change that
 * its own setText causes.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.listeners.CommonUtils;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import text.MessageFormatter;

public final class DateMaskTextWatcher implements TextWatcher {
    /**
     * Reused across edits only to find a month's actual length when clamping; its other fields
     * keep whatever getInstance gave at construction.
     */
    public final Calendar calendar;
    public final TextInputEditText editText;
    /**
     * Last masked text written by this watcher; a change equal to it is the echo of setText and is
     * skipped.
     */
    public String lastText;

    public DateMaskTextWatcher(TextInputEditText textInputEditText) {
        this.editText = textInputEditText;
        this.lastText = "";
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String[] split = editable.toString().split("/");
            if (split.length != 3) {
                throw new IllegalArgumentException("Invalid date format");
            }
            int day = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]) - 1;
            int year = Integer.parseInt(split[2]);
            if (day < 1 || day > 31 || month < 0 || month > 11 || year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR)) {
                throw new IllegalArgumentException("Invalid date value");
            }
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!charSequence.toString().equals(this.lastText)) {
            // Keeps only digits: the first alternative removes every character that is neither a
            // digit nor a dot, and the second removes dots, so the mask's slashes and placeholder
            // letters are dropped too.
            String digits = charSequence.toString().replaceAll("[^\\d.]|\\.", "");
            String previousDigits = this.lastText.replaceAll("[^\\d.]|\\.", "");
            int digitCount = digits.length();
            int cursor = digitCount;
            // one extra cursor position for each slash before the typed digits
            for (int position = 2; position <= digitCount && position < 6; position += 2) {
                cursor++;
            }
            // Equal digit strings mean the edit touched only a slash or a placeholder letter, e.g.
            // deleting the slash in 12/MM/YYYY; the mask is rebuilt unchanged and the cursor steps
            // back from 3 to 2.
            if (digits.equals(previousDigits)) {
                cursor--;
            }
            String format;
            // Fewer than eight digits are padded with the tail of the placeholder, so digits 123
            // become 123MYYYY, shown as 12/3M/YYYY with the cursor at 4.
            if (digits.length() < 8) {
                format = MessageFormatter.builder(digits).append("DDMMYYYY".substring(digits.length())).toString();
            } else {
                // Digits past the eighth are dropped; only the first eight are split into day,
                // month and year.
                int day = Integer.parseInt(digits.substring(0, 2));
                int month = Integer.parseInt(digits.substring(2, 4));
                int year = Integer.parseInt(digits.substring(4, 8));
                if (month < 1) {
                    month = 1;
                } else if (month > 12) {
                    month = 12;
                }
                // Day is set to 1 before month and year, so a leftover day such as 31 cannot roll
                // a shorter month over into the next one when the lenient calendar recomputes its
                // actual maximum.
                this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                this.calendar.set(Calendar.MONTH, month - 1);
                if (year < 1900) {
                    year = 1900;
                } else if (year > 2100) {
                    year = 2100;
                }
                this.calendar.set(Calendar.YEAR, year);
                // Example: digits 99130500 give month 12 and year 1900, and day 99 is then cut to
                // that month's actual maximum.
                if (day > this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                // Year is clamped to four digits and day and month fit in two, so this yields
                // exactly eight characters for the slicing below.
                format = String.format("%02d%02d%02d", new Object[]{Integer.valueOf(day), Integer.valueOf(month), Integer.valueOf(year)});
            }
            format = CommonUtils.concatFiveStrings(format.substring(0, 2), "/", format.substring(2, 4), "/", format.substring(4, 8));
            // Reaches -1 when the digit string is empty and unchanged, e.g. clearing DD/MM/YYYY,
            // which is then shown again with the cursor at 0.
            if (cursor < 0) {
                cursor = 0;
            }
            // lastText is set before setText because setText runs onTextChanged again at once; the
            // equality check at the top then skips that nested call.
            this.lastText = format;
            this.editText.setText(this.lastText);
            TextInputEditText textInputEditText = this.editText;
            if (cursor >= this.lastText.length()) {
                cursor = this.lastText.length();
            }
            textInputEditText.setSelection(cursor);
        }
    }
}
