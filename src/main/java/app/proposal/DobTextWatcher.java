/*
 * Masks the life-assured date-of-birth field as DD/MM/YYYY while the user types, and fills the age
 * field once a full valid date is present. onTextChanged reduces the text to digits, pads it with
 * the DDMMYYYY placeholder or clamps a complete date, then writes it back with slashes and places
 * the cursor. lastText holds that written value so that the nested callback fired by setText
 * returns at once. afterTextChanged then parses the masked text and, for a real past date,
 * computes the age with PublicFunctions.calcAge, passing whether rbNbd is checked.
 */
package app.proposal;

import android.text.Editable;
import android.text.TextWatcher;

import app.plan.listeners.PublicFunctions;
import app.ui.listeners.CommonUtils;

import java.util.Calendar;
import text.MessageFormatter;

public final class DobTextWatcher implements TextWatcher {
// for LA
    public String lastText = "";
    /**
     * Reused across calls only for month-length lookups; day, month and year are set before each
     * lookup.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final ProposalBasicDetailsFragment proposalFragment;
    public DobTextWatcher(ProposalBasicDetailsFragment thisProposalFragment) {
        this.proposalFragment = thisProposalFragment;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Validate the full date format
        try {
            String[] dateParts = s.toString().split("/");
            if (dateParts.length != 3)
                throw new IllegalArgumentException("Invalid date format");

            // A placeholder part such as "MM" makes parseInt throw NumberFormatException, a
            // subclass of IllegalArgumentException, so partly typed dates fall into the catch
            // below.
            int day = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]) - 1; // Calendar months are 0-based
            int year = Integer.parseInt(dateParts[2]);

            // Day 31 passes this check for any month; the default lenient Calendar would roll an
            // impossible day forward, although onTextChanged already caps the day for complete
            // dates.
            if (day < 1 || day > 31 || month < 0 || month > 11 || year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR))
                throw new IllegalArgumentException("Invalid date value");

            Calendar dobCalendar = Calendar.getInstance();
            dobCalendar.set(year, month, day);

            if (dobCalendar.after(Calendar.getInstance()))
                throw new IllegalArgumentException("Date of birth cannot be in the future");

            // If all checks pass, fill in the age
            boolean isNBD = (proposalFragment.binding.includeBasicDetails.rbNbd.isChecked());
            int age = PublicFunctions.calcAge(dobCalendar.getTimeInMillis(), isNBD);
            proposalFragment.binding.includeBasicDetails.etAgeTl.getEditText().setText(String.valueOf(age));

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
// Returning when the text equals the last written value breaks the loop that setText below would
// otherwise start by firing this watcher again.
if (s.toString().equals(lastText))
        	return;
        // The pattern removes every non-digit, the dot included; for example, typing 0 into
        // "12/MM/YYYY" gives "12/0MM/YYYY", which becomes "120".
        String digits = s.toString().replaceAll("[^\\d.]|\\.", "");
        String cleanC = lastText.replaceAll("[^\\d.]|\\.", "");

        int cl = digits.length();
        // The cursor starts after the digits and moves one place for each slash already passed: 3
        // digits give 4 (after "12/0"), 5 give 7, 8 give 10. If the digits did not change, as when
        // deleting a slash, it steps back by one.
        int sel = cl;
        for (int i = 2; i <= cl && i < 6; i += 2) {
        	sel++;
        }
        //Fix for pressing delete next to a forward slash
        if (digits.equals(cleanC)) sel--;

        String cleanCleanC;
        // Short input is padded from the placeholder at the same position; for example, "120" plus
        // "DDMMYYYY".substring(3) gives "120MYYYY", which is shown as "12/0M/YYYY".
        if (digits.length() < 8) {
        	cleanCleanC = MessageFormatter.builder(digits)
        			.append("DDMMYYYY".substring(digits.length()))
        			.toString();
        }
        else {
        	//This part makes sure that when we finish entering numbers
        	//the date is correct, fixing it otherwise
        	int day  = Integer.parseInt(digits.substring(0,2));
        	// Only the first eight digits are read, so any digit typed past the year is dropped.
        	int mon  = Integer.parseInt(digits.substring(2,4));
        	int year = Integer.parseInt(digits.substring(4,8));

        	// Month is clamped to 1..12 and year to 1900..2100; for example, "15132025" becomes
        	// month 12.
        	if (mon < 1) mon = 1;
        	else if (mon > 12) mon = 12;
        	// Setting the day to 1 first keeps a day left over from an earlier call from affecting
        	// the month-length lookup.
        	calendar.set(Calendar.DAY_OF_MONTH, 1);
        	calendar.set(Calendar.MONTH, mon - 1);
        	if (year<1900) year = 1900;
        	else if (year>2100) year = 2100;
        	calendar.set(Calendar.YEAR, year);

        	// ^ first set year for the line below to work correctly
        	// with leap years - otherwise, date e.g. 29/02/2012
        	// would be automatically corrected to 28/02/2012

        	day = (day > calendar.getActualMaximum(Calendar.DATE))? calendar.getActualMaximum(Calendar.DATE):day;
        	// The clamped year always has four digits and day and month are zero-padded, so the
        	// result is always eight characters; for example, "31022023" becomes "28022023".
        	cleanCleanC = String.format("%02d%02d%02d", day, mon, year);
        }

        // Slashes are inserted after positions 2 and 4, giving the ten-character DD/MM/YYYY form.
        cleanCleanC = CommonUtils.concatFiveStrings(
        				cleanCleanC.substring(0, 2), "/",
        				cleanCleanC.substring(2, 4), "/",
        				cleanCleanC.substring(4, 8));

        // Deleting the last digit can push sel to -1 (0 digits, then the step back), so it is
        // floored at 0.
        if (sel < 0) sel = 0;

        // lastText must be stored before setText, because setText calls onTextChanged again and
        // that call has to find equal text and return.
        lastText = cleanCleanC;
        proposalFragment.binding.includeBasicDetails.etDobTl.getEditText().setText(lastText);
        // The cursor is capped at the text length, which is 10 here.
        proposalFragment.binding.includeBasicDetails.etDobTl.getEditText().setSelection(sel < lastText.length() ? sel : lastText.length());
    }

}
