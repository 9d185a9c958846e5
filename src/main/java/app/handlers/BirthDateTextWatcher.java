/*
 * Masks the birth date field as DD/MM/YYYY while the user types. Each change is reduced to its
 * digits, padded with letters of the DDMMYYYY template until there are eight digits, then clamped
 * to a real date and written back. The cursor is placed after the last typed digit. lastText holds
 * the text this watcher last wrote, which lets it ignore the change its own setText causes.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.AgeCalculator;

import java.util.Calendar;

import app.ui.listeners.CommonUtils;
import text.MessageFormatter;

/**
 * Text watcher for birth date input field in AgeCalculator.
 * Auto-formats DDMMYYYY input, validates date parts, and maintains cursor position.
 */
public final class BirthDateTextWatcher implements TextWatcher {

    private final AgeCalculator calculator;
    private String lastText;
    private final Calendar calendar;

    public BirthDateTextWatcher(AgeCalculator calculator) {
        this.calculator = calculator;
        this.lastText = "";
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(lastText)) {
            // Removes every non-digit, so 01/03/YYYY becomes 0103; slashes and template letters
            // never count as input.
            final String source = s.toString().replaceAll("[^\\d.]|\\.", "");
            final String last   = lastText         .replaceAll("[^\\d.]|\\.", "");
            // Starts at the digit count, and the loop below adds one per separator passed: 4
            // digits give 6, just after "01/03/".
            int cursorPos = source.length();

            // skip over the separators already typed
            for (int i = 2; i <= source.length() && i < 6; i += 2)
                ++cursorPos;

            // Same digits as before means only a separator or template letter changed, such as a
            // backspace over a slash, so the cursor steps back one.
            if (source.equals(last))
                --cursorPos;

            String outputText;
            if (source.length() < 8) {
                // Short input is filled out from the template: 0103 becomes 0103YYYY, shown as
                // 01/03/YYYY.
                outputText = MessageFormatter.builder(source)
                        .append("DDMMYYYY".substring(source.length()))
                        .toString();
            } else {
                int date = Integer.parseInt(source.substring(0, 2));
                int mon  = Integer.parseInt(source.substring(2, 4));
                int year = Integer.parseInt(source.substring(4, 8));

                if (mon < 1) {
                    mon = 1;
                } else if (mon > 12) {
                    mon = 12;
                }
                // Day 1 is set before month and year so a current day such as 31 cannot push a
                // shorter month into the next one.
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.MONTH, mon - 1);

                if (year < 1900) {
                    year = 1900;
                } else if (year > 2100) {
                    year = 2100;
                }
                calendar.set(Calendar.YEAR, year);

                // Clamps the day to 1 through the month's length: 31/02/2023 becomes 28/02/2023,
                // and day 00 becomes 01.
                date = (date > calendar.getActualMaximum(Calendar.DATE))
                        ? calendar.getActualMaximum(Calendar.DATE)
                        : Math.max(1, date);

                outputText = String.format("%02d%02d%02d", date, mon, year);
            }

            String finalDate = CommonUtils.concatFiveStrings(
                    outputText.substring(0, 2),
                    "/",
                    outputText.substring(2, 4),
                    "/",
                    outputText.substring(4, 8));

            cursorPos = cursorPos < 0 ? 0 : cursorPos;
            // Stored before setText so the change event that setText fires matches lastText and is
            // skipped instead of recursing.
            lastText = finalDate;
            calculator.ageInput.setText(finalDate);
            calculator.ageInput.setSelection(cursorPos >= lastText.length() ? lastText.length() : cursorPos);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
