/*
 * Masks the proposer date-of-birth field as DD/MM/YYYY while the user types, and fills the
 * proposer age field once a full valid date is present. onTextChanged reduces the text to digits,
 * pads it with the DDMMYYYY placeholder or clamps a complete date, then writes it back with
 * slashes and sets the cursor. lastText_Prop stores that written value, so the nested callback
 * from setText returns early. afterTextChanged parses the masked text and computes the age for a
 * real past date.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;

import app.plan.listeners.PublicFunctions;
import app.ui.listeners.CommonUtils;

import java.util.Calendar;
import text.MessageFormatter;

public final class ProposerDobTextWatcher implements TextWatcher {
    // For PROPOSER
    public String lastText_Prop = "";
    /**
     * Used only for the days-in-month lookup in onTextChanged; each lookup sets its day, month and
     * year again.
     */
    public final Calendar calendar_Prop = Calendar.getInstance();
    public final ProposalBasicDetailsFragment proposalFragment;
    public ProposerDobTextWatcher(ProposalBasicDetailsFragment thisProposalFragment) {
        this.proposalFragment = thisProposalFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Validate the full date format
        try {
            String[] dateParts = s.toString().split("/");
            if (dateParts.length != 3)
                throw new IllegalArgumentException("Invalid date format");

            // Placeholder letters such as "DD" make parseInt throw NumberFormatException, which
            // the IllegalArgumentException catch also handles, so an incomplete date leaves the
            // age untouched.
            int day = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]) - 1; // Calendar months are 0-based
            int year = Integer.parseInt(dateParts[2]);

            // The year must fall between 1900 and the current year, which is stricter than the
            // 2100 cap applied in onTextChanged.
            if (day < 1 || day > 31 || month < 0 || month > 11 || year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR))
                throw new IllegalArgumentException("Invalid date value");

            Calendar dobCalendar = Calendar.getInstance();
            dobCalendar.set(year, month, day);

            // A date later in the current year, for example next month, passes the year check but
            // is rejected here.
            if (dobCalendar.after(Calendar.getInstance()))
                throw new IllegalArgumentException("Date of birth cannot be in the future");

            // If all checks pass, fill in the age
            int age = PublicFunctions.calcAge(dobCalendar.getTimeInMillis(), true);
            // calcAge always receives true here, while DobTextWatcher passes the state of rbNbd
            // instead.
            proposalFragment.binding.includeBasicDetails.etPropAgeTl.getEditText().setText(String.valueOf(age));

        }
        catch (IllegalArgumentException e) {
            // Incomplete or invalid date: the age is left as it is
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For PROPOSER
        if (s.toString().equals(lastText_Prop))
            return;
        // Slashes, letters and dots are all removed; for example, "0M/MM/YYYY" after typing 0
        // gives "0", and "05/1M/YYYY" gives "051".
        String digits = s.toString().replaceAll("[^\\d.]|\\.", "");
        String cleanC = lastText_Prop.replaceAll("[^\\d.]|\\.", "");

        int cl = digits.length();
        // The cursor position is the digit count plus one for each slash passed: 2 digits give 3,
        // 4 give 6, and 8 give 10.
        int sel = cl;
        for (int i = 2; i <= cl && i < 6; i += 2) {
            sel++;
        }
        //Fix for pressing delete next to a forward slash
        if (digits.equals(cleanC)) sel--;

        String cleanCleanC;
        // Fewer than eight digits are completed from the matching tail of the placeholder; for
        // example, "0512" becomes "0512YYYY", which is shown as "05/12/YYYY".
        if (digits.length() < 8) {
            cleanCleanC = MessageFormatter.builder(digits)
                    .append("DDMMYYYY".substring(digits.length()))
                    .toString();
        }
        else {
            //This part makes sure that when we finish entering numbers
            //the date is correct, fixing it otherwise
            int day  = Integer.parseInt(digits.substring(0,2));
            // Digits beyond the eighth are ignored, because only indexes 0 to 7 are parsed.
            int mon  = Integer.parseInt(digits.substring(2,4));
            int year = Integer.parseInt(digits.substring(4,8));

            // Month 00 becomes 1 and month 13 or higher becomes 12; year is held within
            // 1900..2100.
            if (mon < 1) mon = 1;
            else if (mon > 12) mon = 12;
            // Setting day 1 before month and year keeps a day left from an earlier call from
            // changing the month used for the length lookup.
            calendar_Prop.set(Calendar.DAY_OF_MONTH, 1);
            calendar_Prop.set(Calendar.MONTH, mon - 1);
            if (year<1900) year = 1900;
            else if (year>2100) year = 2100;
            calendar_Prop.set(Calendar.YEAR, year);

            // ^ first set year for the line below to work correctly
            // with leap years - otherwise, date e.g. 29/02/2012
            // would be automatically corrected to 28/02/2012

            day = (day > calendar_Prop.getActualMaximum(Calendar.DATE))? calendar_Prop.getActualMaximum(Calendar.DATE):day;
            // Always eight characters; for example, "30022024" becomes "29022024", because 2024 is
            // a leap year.
            cleanCleanC = String.format("%02d%02d%02d", day, mon, year);
        }

        // Slashes go between day, month and year.
        cleanCleanC = CommonUtils.concatFiveStrings(
                cleanCleanC.substring(0, 2), "/",
                cleanCleanC.substring(2, 4), "/",
                cleanCleanC.substring(4, 8));

        // When all digits are erased, the step back can leave sel at -1, so it is floored at 0.
        if (sel < 0) sel = 0;

        // Set before setText so the re-entrant onTextChanged sees matching text and stops.
        lastText_Prop = cleanCleanC;
        proposalFragment.binding.includeBasicDetails.etPropDobTl.getEditText().setText(lastText_Prop);
        // The cursor is capped at the ten-character length.
        proposalFragment.binding.includeBasicDetails.etPropDobTl.getEditText().setSelection(sel < lastText_Prop.length() ? sel : lastText_Prop.length());
    }
};
