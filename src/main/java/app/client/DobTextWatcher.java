package app.client;

import app.plan.listeners.PublicFunctions;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.roomDB.client.AddClient;

import java.util.Calendar;

// ─────────────────────────────────────────────
// TextWatcher for DOB field
// ─────────────────────────────────────────────
public final class DobTextWatcher implements TextWatcher {
    /**
     * Holds the last text this watcher wrote. The setText below re-enters onTextChanged, and the
     * equality check stops that loop.
     */
    public String previousText;
    public final Calendar calendar;
    public final AddClient addClient;
    public DobTextWatcher(AddClient addClient){
        this.addClient = addClient;
        this.previousText = "";
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed before text changes
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(previousText)) {
            // Keeps digits only, e.g. "12/0M/YYYY" becomes "120".
            String cleanString = s.toString().replaceAll("[^\\d.]|\\.", "");
            String previousCleanString = previousText.replaceAll("[^\\d.]|\\.", "");

            // The cursor goes after the typed digits plus one per slash passed. For example, 4
            // digits give position 6, right after "12/03/".
            int selectionStart = cleanString.length();
            for (int i = 2; i <= cleanString.length() && i < 6; i += 2) {
                selectionStart++;
            }

            // Fix for pressing delete next to a forward slash
            if (cleanString.equals(previousCleanString)) {
                selectionStart--;
            }

            String resultString;

            // Missing digits are filled from the placeholder. For example, "120" plus "MYYYY" is
            // shown as "12/0M/YYYY".
            if (cleanString.length() < 8) {
                // Pad the missing digits with the DDMMYYYY placeholder
                String ddmmyyyy = "DDMMYYYY";
                String formatted = cleanString;
                formatted += ddmmyyyy.substring(cleanString.length());
                resultString = formatted;
            } else {
                // Parse the input we have, allow user to complete the date
                int day = Integer.parseInt(cleanString.substring(0, 2));
                int month = Integer.parseInt(cleanString.substring(2, 4));
                // Only the first 8 digits are read, and any extra typed digits are dropped.
                int year = Integer.parseInt(cleanString.substring(4, 8));

                // Allow gradual editing by accepting values even when they break date rules
                if (month < 1) month = 1;
                else if (month > 12) month = 12;

                // Set the month on the calendar
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, month - 1);

                // Allow years between 1900 and 2100 for flexibility
                if (year < 1900) year = 1900;
                else if (year > 2100) year = 2100;
                // The year is set before reading the month's maximum, so February allows 29 days
                // only in leap years.
                calendar.set(Calendar.YEAR, year);

                // Clamp the day to the length of the month
                if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                // A four-digit year makes this 8 characters, e.g. 31/02/2023 becomes "28022023".
                resultString = String.format("%02d%02d%02d", day, month, year);
            }

            // Format the date to DD/MM/YYYY as user types
            String formattedString = resultString.substring(0, 2) + "/"
                    + resultString.substring(2, 4) + "/"
                    + resultString.substring(4, 8);

            if (selectionStart < 0) selectionStart = 0;
            previousText = formattedString;
            addClient.binding.includeClientData.addCustDOB.getEditText().setText(previousText);
            addClient.binding.includeClientData.addCustDOB.getEditText()
                    .setSelection(selectionStart >= previousText.length() ? previousText.length() : selectionStart);
        }
    }

    /**
     * Partial input with placeholder letters throws NumberFormatException, which is an
     * IllegalArgumentException, so the age is only updated for a complete date.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String inputDate = editable.toString();
            String[] parts = inputDate.split("/");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Invalid date format");
            }

            int day = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]) - 1; // Months are 0-based
            int year = Integer.parseInt(parts[2]);

            // Validate date values
            if (day < 1 || day > 31 || month < 0 || month > 11 || year < 1900 ||
                    year > Calendar.getInstance().get(Calendar.YEAR)) {
                throw new IllegalArgumentException("Invalid date value");
            }

            // Create calendar with entered date
            Calendar dob = Calendar.getInstance();
            dob.set(year, month, day);

            // Check if date is in the future
            if (dob.after(Calendar.getInstance())) {
                throw new IllegalArgumentException("Date of birth cannot be in the future");
            }

            // Calculate and display age
            int age = PublicFunctions.calcAge(dob.getTimeInMillis(), true);
            addClient.binding.includeClientData.addCustAge.getEditText().setText(String.valueOf(age));

        } catch (IllegalArgumentException ignored) {

        }
    }
}
