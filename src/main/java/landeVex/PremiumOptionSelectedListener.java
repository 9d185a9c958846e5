package landeVex;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

import java.util.ArrayList;

/* =============================================================================================
    New Plan Data Entry — premium option spinner — shows/hides PwB and PPT sections

    PremiumOptionSelectedListener.onItemSelected():
        Fires when the user selects a premium option (0 = regular premium, other = single premium).
        1. If selection == 0:
               - Show PwB layout
               - populate the death benefit spinner with "7 times" / "10 times" annualised premium
           Otherwise:
               - Hide PwB layout
               - populate the death benefit spinner with "1.25 times" / "10 times" single premium
        2. If age in etEVAge is set, refresh dependent fields via updateTermsForAge().
        3. If selection == 0: show rgPpt and select rb7; else: hide it.
*/

/* --- ANNOTATION: PremiumOptionSelectedListener class declaration --- */
public final class PremiumOptionSelectedListener implements AdapterView.OnItemSelectedListener {

    /** Reference to the hosting Activity for UI refresh and spinner updates */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: PremiumOptionSelectedListener constructor --- */
    public PremiumOptionSelectedListener(NewPlanDataEntry activity) {
        // Holds the Activity whose rider, death benefit and PPT controls follow the selected
        // option.
        this.entry = activity;
    }

    /* --- ANNOTATION: onNothingSelected — unused; required by interface --- */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /*
    ------------------------------------------------------------------------------------------------
    PremiumOptionSelectedListener.onItemSelected() method
        Handles premium option selection changes.
        - Show/hide PwB layout based on the selected option.
        - Repopulate the death benefit spinner with the relevant multiples.
        - If age is already entered, refresh via updateTermsForAge().
        - Show/hide rgPpt accordingly.
    Called By:
        - Android AdapterView.OnItemSelectedListener (fires on user spinner selection)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        /* --- ANNOTATION: Show PwB layout only for option 0 --- */
        if (position == 0)
            entry.binding.includeRiderDE.pwbLayout.setVisibility(View.VISIBLE);
        else
            entry.binding.includeRiderDE.pwbLayout.setVisibility(View.GONE);

        /* --- ANNOTATION: If PREMIUM calc mode active, refresh premium mode when option changes --- */
        if (entry.binding.includeSaOption.rbPremium.isChecked()) {
            // This runs only in PREMIUM calc mode. In the other modes spinnerPremMode stays
            // hidden, as CalcModeCheckListener left it.
            NewPlanDataEntry.populatePremiumModes(entry);
        }

        /* --- ANNOTATION: Populate the death benefit spinner with appropriate multiples --- */
        ArrayList<String> payments = new ArrayList<>();
        // Position 0 is regular premium and any other position is single premium. The "\n" in each
        // label splits the text across two lines.
        if (position == 0) {
            payments.add("7 times\nannualised premium");
            payments.add("10 times\nannualised premium");
        } else {
            payments.add("1.25 times\nsingle premium");
            payments.add("10 times\nsingle premium");
        }
        // A fresh adapter is set on every selection, which resets the death benefit choice to the
        // first item, so an earlier pick is lost.
        ArrayAdapter<String> premiumoption = new ArrayAdapter<>(entry, R.layout.custom_spinner, payments);
        entry.spinnerSaOption.setAdapter(premiumoption);

        /* --- ANNOTATION: If age is already present, refresh dependent fields --- */
        if (entry.binding.includeAgeDate.etEVAge.getText().toString().length() != 0) {
            try {
                // The new position is passed directly rather than read back from the spinner. An
                // age that fails to parse is swallowed and the fields stay as they were.
                NewPlanDataEntry.populateTermSpinner(entry, Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString()), position);
            } catch (Exception e) {
                /* --- ANNOTATION: Swallow parse errors --- */
            }
        }

        /* --- ANNOTATION: rgPpt is only shown for option 0 --- */
        if (position != 0) {
            // The divider is hidden together with rgPpt so no stray separator remains.
            entry.binding.includeAmritBal.rgPpt.setVisibility(View.GONE);
            entry.binding.includeAmritBal.dividerRadioGroup.setVisibility(View.GONE);
        } else {
            entry.binding.includeAmritBal.rgPpt.setVisibility(View.VISIBLE);
            entry.binding.includeAmritBal.dividerRadioGroup.setVisibility(View.VISIBLE);
            // Each selection of option 0 forces rb7, overwriting any earlier PPT choice. This
            // includes the selection callback a Spinner delivers when it is first laid out.
            entry.binding.includeAmritBal.rb7.setChecked(true);
        }
    }
} /* --- ANNOTATION: End of PremiumOptionSelectedListener class --- */
