package landeVex;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

/* =============================================================================================
    New Plan Data Entry — TextWatcher that refreshes dependent fields for the entered age

    AmountTextWatcher.afterTextChanged():
        Fires after every change in the watched field.
        Delegates to NewPlanDataEntry.populateTermSpinner(entry, age, option) with the
        selected premium option.
        Skips update on empty input.
    (beforeTextChanged / onTextChanged intentionally left empty)
*/

/* --- ANNOTATION: AmountTextWatcher class declaration --- */
public final class AmountTextWatcher implements TextWatcher {

    /** Reference to the hosting Activity for UI reads */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: AmountTextWatcher constructor --- */
    public AmountTextWatcher(NewPlanDataEntry activity) {
        // Holds the Activity whose premium option spinner and dependent fields are used on each
        // edit.
        this.entry = activity;
    }

    /* --- ANNOTATION: beforeTextChanged — unused; kept for TextWatcher interface compliance --- */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /* --- ANNOTATION: onTextChanged — unused; kept for TextWatcher interface compliance --- */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /*
    ------------------------------------------------------------------------------------------------
    AmountTextWatcher.afterTextChanged() method
        After the user modifies the field, delegates to updateTermsForAge() to
        refresh the dependent fields.
        Wrapped in try-catch to suppress parse errors on invalid input.
    Called By:
        - Android TextWatcher (fires automatically after each change)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty field, for example after deleting every digit, skips the refresh. The dependent
        // fields then keep the values from the last parsed age.
        if (s.length() != 0) {
            /* --- ANNOTATION: updateTermsForAge(entry, age, option) refreshes dependent fields --- */
            try {
                // The text is parsed as an age. Non-numeric text or a value beyond int range
                // throws, is swallowed, and leaves the dependent fields unchanged.
                int age = Integer.parseInt(s.toString());
                // No range check is made here, so an age like 40 still reaches updateTermsForAge.
                // The option comes from the spinner's current position.
                NewPlanDataEntry.populateTermSpinner(entry, age, entry.binding.includeAmritBal.spPremiumOption.getSelectedItemPosition());
            } catch (Exception e) {
                /* --- ANNOTATION: Swallow parse errors on invalid input --- */
            }
        }
    }
} /* --- ANNOTATION: End of AmountTextWatcher class --- */
