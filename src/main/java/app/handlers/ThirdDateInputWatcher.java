package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.listeners.CommonUtils;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import java.util.Calendar;
import text.MessageFormatter;

/**
 * Text watcher for the calculation date text box. Mirrors {@link SecondDateInputWatcher}
 * but writes to the calculation date field.
 */
public final class ThirdDateInputWatcher implements TextWatcher {

    public final RevivalDataEntry entry;
    public String previousText = "";
    /** Used to find the last day of the entered month and year. */
    public final Calendar calendar = Calendar.getInstance();

    public ThirdDateInputWatcher(RevivalDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String currentText = s.toString();
        // The setText below calls this method again; matching previousText is what ends that
        // recursion.
        if (currentText.equals(previousText)) return;

        // Keeps digits only, dropping slashes, mask letters and dots alike, so "12/0M" gives
        // "120".
        String cleanString = currentText.replaceAll("[^\\d.]|\\.", "");
        String cleanPrevious = previousText.replaceAll("[^\\d.]|\\.", "");

        int digits = cleanString.length();
        // sel is the cursor position in the formatted text, one per digit plus one per slash
        // passed: 3 digits give 4, 5 give 7, 8 give 10.
        int sel = digits;
        // The format adds a separator after positions 2 and 4.
        for (int i = 2; i <= digits && i < 6; i += 2) sel++;
        // Same digits as before means only a slash changed, so the cursor steps back one.
        if (cleanString.equals(cleanPrevious)) sel--;

        String maskedDate;
        if (cleanString.length() < 8) {
            // Pad partial input with the remaining mask.
            StringBuilder masked = MessageFormatter.builder(cleanString);
            String date = "DDMMYYYY";
            // Mask letters fill the untyped positions; substring(4, 8) below needs at least eight
            // characters.
            masked.append(date.substring(cleanString.length()));
            maskedDate = masked.toString();
        } else {
            // Full 8-digit input — clamp month and year, then the day to the last
            // valid day of that month and year.
            int day = Integer.parseInt(cleanString.substring(0, 2));
            int mon = Integer.parseInt(cleanString.substring(2, 4));
            int year = Integer.parseInt(cleanString.substring(4, 8));
            mon = mon < 1 ? 1 : (mon > 12 ? 12 : mon);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, mon - 1);
            year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
            calendar.set(Calendar.YEAR, year);
            int dayMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            day = Math.max(1, Math.min(day, dayMax));
            // The year is clamped to four digits, so "%02d" never pads it.
            maskedDate = String.format("%02d%02d%02d", day, mon, year);
        }

        // The result is always 10 characters: 2, slash, 2, slash, 4.
        String formatted = CommonUtils.concatFiveStrings(
                maskedDate.substring(0, 2), "/",
                maskedDate.substring(2, 4), "/",
                maskedDate.substring(4, 8));

        // No digits on an unchanged string gives -1, which is raised to 0 here.
        sel = Math.max(sel, 0);
        // This is recorded before setText so that the re-entrant call sees equal text and returns.
        previousText = formatted;
        RevivalDataEntry activity = entry;
        activity.calcDateEdit.setText(formatted);
        // More than eight digits can push sel past 10, so it is capped at the text length.
        activity.calcDateEdit.setSelection(Math.min(sel, previousText.length()));
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
