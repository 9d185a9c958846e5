package app.listeners;

import app.ui.listeners.CommonUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.util.Calendar;
import text.MessageFormatter;

/**
 * NAV Date input watcher
 * Text watcher:
 * Checks for valid partial input
 */
public final class UlipDateTextWatcher implements TextWatcher {
    private final UlipDataEntry entry;

    /**
     * This is the last text this watcher wrote. setText below re-enters onTextChanged, and this
     * match ends that second call.
     */
    private String previousText = ""; //Previous Validated Text
    private final Calendar calendar;

    public UlipDateTextWatcher(UlipDataEntry entry) {
        this.entry = entry;
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().equals(previousText)) {
            return;
        }

        // Keeps digits only, e.g. "12/05/1" becomes "12051".
        String text = s.toString().replaceAll("[^\\d.]|\\.", "");
        String prev = previousText.replaceAll("[^\\d.]|\\.", "");

        // Adds one step for each slash already passed, e.g. five digits give cursor 7.
        int cursorPosition = text.length();
        // Takes care of '/' being inserted automatically
        for (int i = 2; i <= text.length() && i < 6; i += 2) {
            cursorPosition++;
        }

        // Cursor is at'/' position, user intended to delete
        // so we remove the extra added cursor space
        if (text.equals(prev)) {
            cursorPosition--;
        }

        // Digits beyond eight are dropped. For example, "15132200" clamps the month to 12 and the
        // year to 2100, giving "15/12/2100".
        if(text.length() >= 8) { // Completely validate
            int day = Integer.parseInt(text.substring(0, 2));
            int month = Integer.parseInt(text.substring(2, 4));
            int year = Integer.parseInt(text.substring(4, 8));

            // Logical default case on invalid input
            // If 0 or negative, make it 1
            if (month < 1) {
                month = 1;
                // If anything beyond month index 12, make it 12
            } else if (month > 12) {
                month = 12;
            }
            //Edge case for Feb
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - 1);

            // Out of limit years changed to bounds
            if (year < 1900) {
                year = 1900;
            } else if (year > 2100) {
                year = 2100;
            }
            calendar.set(Calendar.YEAR, year);

            // Limit day to largest possible day in month
            if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            text = String.format("%02d%02d%02d", day, month, year);

        } else {
            StringBuilder sb = MessageFormatter.builder(text);
            // Maximum possible completion of current text
            sb.append("DDMMYYYY".substring(text.length()));

            text = sb.toString();
        }

        // Reconstructed formatting for date
        text = CommonUtils.concatFiveStrings(text.substring(0, 2), "/", text.substring(2, 4), "/", text.substring(4, 8));
        // An empty field matching the previous digits would otherwise leave the cursor at -1.
        if (cursorPosition < 0) {
            cursorPosition = 0;
        }

        previousText = text;
        entry.binding.includeProjection.etNAVDateLayout.getEditText().setText(previousText);
        // Make sure cursor is never out of bounds
        entry.binding.includeProjection.etNAVDateLayout.getEditText().setSelection((cursorPosition >= previousText.length()) ? (previousText.length()) : cursorPosition);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
