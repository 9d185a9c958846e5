/*
 * Reformats a date field as DD/MM/YYYY on every edit. Unfinished input is padded with the letters
 * of DDMMYYYY, and once eight digits exist the month, year and day are clamped to a real date. The
 * text and the cursor are then written back into policyScreen.docLayout.
 */
package app.policy2;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

import java.util.Calendar;

import app.ui.listeners.CommonUtils;

public final class DateTextWatcher implements TextWatcher {
    /**
     * Last text this watcher wrote; events whose text equals it are skipped, which stops the
     * watcher's own setText from looping back.
     */
    public String lastText;
    public final AddPolicy policyScreen;

    public final Calendar calendar ;

    public DateTextWatcher(AddPolicy policyScreen) {
        this.lastText = "";
        this.policyScreen = policyScreen;
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void beforeTextChanged(CharSequence content, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
        if (!editable.toString().equals(lastText)) {
            // The pattern drops every character that is not a digit, so "12/0" becomes "120".
            String clean = editable.toString().replaceAll("[^\\d.]|\\.", "");
            String cleanC = lastText.replaceAll("[^\\d.]|\\.", "");

            int cl = clean.length();
            int sel = cl;
            // The cursor sits after the digits plus one slash per finished group: 4 digits give
            // position 6, just past "31/01/".
            for (int i3 = 2; i3 <= cl && i3 < 6; i3 += 2) {
                sel++;
            }
            //Fix for pressing delete next to a forward slash
            if (clean.equals(cleanC)) sel--;

            // Short input is padded from the template, so "123" becomes "123MYYYY" and shows as
            // "12/3M/YYYY".
            if (clean.length() < 8) {
                clean = clean + "DDMMYYYY".substring(clean.length());
            } else {
                //This part makes sure that when we finish entering numbers the date is correct, fixing it otherwise
                int day = Integer.parseInt(clean.substring(0, 2));
                int mon = Integer.parseInt(clean.substring(2, 4));
                int year = Integer.parseInt(clean.substring(4, 8));

                mon = mon < 1 ? 1 : Math.min(mon, 12);
                // Day is set to 1 first so that changing month and year cannot roll over from the
                // calendar's current day before the maximum is read.
                this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                this.calendar.set(Calendar.MONTH, mon - 1);
                year = (year< 1900)?1900:Math.min(year, 2100);
                this.calendar.set(Calendar.YEAR, year);
                // ^ first set year for the line below to work correctly
                //with leap years - otherwise, date e.g. 29/02/2012
                day = (day >   this.calendar.getActualMaximum(Calendar.DATE))    ?    this.calendar.getActualMaximum(Calendar.DATE)    :
                        day;
                // Example: 31022023 clamps to February 2023, whose last day is 28, giving
                // 28022023; the year still prints as four digits.
                clean = String.format("%02d%02d%02d", day, mon, year);
            }

            clean = CommonUtils.concatFiveStrings(clean.substring(0, 2), "/", clean.substring(2, 4), "/", clean.substring(4, 8));

            sel = sel < 0 ? 0 : sel;
            lastText = clean;

            this.policyScreen.docLayout.getEditText().setText(lastText);
            this.policyScreen.docLayout.getEditText().setSelection(sel >= lastText.length() ? lastText.length() : sel);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
