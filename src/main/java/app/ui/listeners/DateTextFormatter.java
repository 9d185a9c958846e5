/*
 * Reformats the date field of DateDialog as the user types, turning its digits into a DD/MM/YYYY
 * mask and clamping a complete date to a real calendar day. Each change is rewritten through
 * setText, which fires this watcher again. lastText holds the text just written, so that nested
 * call returns at once.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.DateDialog;

import java.util.Calendar;
import text.MessageFormatter;


/**
 * Formats the digits typed into the date field as DD/MM/YYYY and keeps the cursor position.
 */
public final class DateTextFormatter implements TextWatcher {
    public final DateDialog dialog;
    public String lastText = "";
    public final Calendar calendar = Calendar.getInstance();

    public DateTextFormatter(final DateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(final Editable s){

    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Left unimplemented as no action is needed before the text changes.
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (s.toString().equals(lastText)) {
            return;
        }
        // Keeps only digits: the first alternative lets dots through, and the second alternative
        // removes them.
        final String sanitizedInput = s.toString().replaceAll("[^\\d.]|\\.", "");
        final String oldSanitizedInput = lastText.replaceAll("[^\\d.]|\\.", "");
        final int digitCount = sanitizedInput.length();
        int sel = digitCount;

        // Account for the slashes inserted after the day and month.
        for (int i = 2; i <= digitCount && i < 6; i += 2) {
            sel++;
        }
        // When the digits did not change, as when a slash or letter is deleted, the cursor steps
        // back one place instead.
        if (sanitizedInput.equals(oldSanitizedInput)) {
            sel--;
        }
        // Short input is padded from the template, so "123" becomes "123MYYYY" and shows as
        // "12/3M/YYYY". Only 8 or more digits are clamped, and any digits past the eighth are
        // dropped.
        final String paddedDigits = (sanitizedInput.length() < 8)
                ? MessageFormatter.builder(sanitizedInput).append("DDMMYYYY".substring(sanitizedInput.length())).toString()
                : assembleDate(sanitizedInput);
        final String date = CommonUtils.concatFiveStrings(paddedDigits.substring(0, 2), "/", paddedDigits.substring(2, 4), "/", paddedDigits.substring(4, 8));
        sel = Math.max(sel, 0);
        lastText = date;
        dialog.dateInput.setText(date);
        dialog.dateInput.setSelection(Math.min(sel, lastText.length()));
    }
    /**
     * Month, year and day are clamped to a valid date. For example,
     * "31132023" becomes "31122023" and "31022023" becomes "28022023".
     */
    private String assembleDate(final CharSequence sanitizedInput){
        int day = Integer.parseInt(sanitizedInput.subSequence(0,2).toString());
        int month = Integer.parseInt(sanitizedInput.subSequence(2,4).toString());
        int year = Integer.parseInt(sanitizedInput.subSequence(4,8).toString());
        month = month < 1 ? 1 : (month > 12
                ? 12 : month);
        // Day is set to 1 first, so a leftover day such as 31 cannot roll the calendar into the
        // next month when the month or year changes.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        year = (year<1900)?1900:(year>2100)?2100:year;
        calendar.set(Calendar.YEAR, year);
        day=(day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH))? calendar.getActualMaximum(Calendar.DAY_OF_MONTH):day;
        return String.format("%02d%02d%02d", day, month, year);
    }
}
