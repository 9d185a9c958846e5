package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TextWatcher for the age field of {@link BachatDataEntry}.
 *
 * <p>Triggered after the user edits the age. Reads the currently
 * selected plan ({@code entry.planNo}), validates the entered age and:
 * <ul>
 *   <li>Populates the relevant plan-specific spinners ({@code bachTermSpinner},
 *       {@code sanchayPremOptSpinner}, {@code plusDeathOptionSpinner}, {@code binding.spinnerAzadTerm},
 *       {@code binding.spinnerVriddhiTerm}, {@code binding.includeUtsav.spPpt}).</li>
 *   <li>Re-triggers the dependent calculations by calling
 *       {@link BachatDataEntry#populateOptionSpinner(BachatDataEntry, int, int)},
 *       {@link BachatDataEntry#populateTermSpinner(BachatDataEntry, int)},
 *       {@link BachatDataEntry#populateVriddhiCoverSpinner(BachatDataEntry, int)} and the bonus-rate
 *       calculation.</li>
 *   <li>Toggles the visibility of age-dependent views.</li>
 * </ul>
 */
public final class AgeTextWatcher implements TextWatcher {

    // ============================ Lifecycle / Plan State ==========================================

    public final BachatDataEntry entry;

    public AgeTextWatcher(BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing: required by {@link TextWatcher}, no action needed before text changes.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing: required by {@link TextWatcher}, no action needed while text is being typed.
    }

    /**
     * An empty field is ignored silently, and non-numeric text is flagged. Plan codes other than
     * those handled below change nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        final BachatDataEntry e = this.entry;
        if (e.ageEditText.getText().length() == 0) {
            return;
        }
        int Age;
        try {
            Age = Integer.parseInt(e.ageEditText.getText().toString());
        } catch (NumberFormatException nfe) {
            e.ageEditText.setError("Check age");
            e.ageEditText.requestFocus();
            return;
        }
        // Offered terms: 15 years for ages 5 to 55, 20 years for ages 0 to 50, and 25 years for
        // ages 0 to 45. Age 52 gets only "15 years", and age 60 gets an empty list.
        if (e.planNo == 864) {
            // Choices based on age
            ArrayList<String> spinnerArray = new ArrayList<>();
            // PPT - 15
            if (Age > 4 && Age < 56) {
                spinnerArray.add("15 years");
            }
            // PPT - 20
            if (Age > -1 && Age < 51) {
                spinnerArray.add("20 years");
            }
            // PPT - 25
            if (Age > -1 && Age < 46) {
                spinnerArray.add("25 years");
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
            e.bachTermSpinner.setAdapter(adapter);
        } else if (e.planNo == 865) {
            // The accepted range is minAge to maxAge inclusive. Regular/Limited is offered only up
            // to age 50, while Single Premium is always offered.
            if (Age < e.maxAge + 1 && Age > e.minAge - 1) {
                ArrayList<String> spinnerArray = new ArrayList<>();
                if (Age <= 50) {
                    spinnerArray.add("Regular/Limited");
                }
                spinnerArray.add("Single Premium");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
                e.sanchayPremOptSpinner.setAdapter(adapter);
                // This must follow setAdapter so the selected position refers to the new list.
                BachatDataEntry.populateOptionSpinner(e, Age, e.sanchayPremOptSpinner.getSelectedItemPosition());

                if (Age < 18) {
                    e.adDbCheckBox.setVisibility(View.GONE);
                } else {
                    e.adDbCheckBox.setVisibility(View.VISIBLE);
                }
            } else {
                e.ageEditText.requestFocus();
                e.ageEditText.setError("Check Age");
            }
        } else if (e.planNo == 866) {
            // Ages 3 to 60 are accepted, and Option 2 is offered only below 41. Out-of-range ages
            // record the message but do not take focus.
            if (Age > 2 && Age < 61) {
                ArrayList<String> spinnerArray = new ArrayList<>();
                if (Age < 41) {
                    spinnerArray.add("Option 1");
                    spinnerArray.add("Option 2");
                } else {
                    spinnerArray.add("Option 1");
                }
                e.sumOptionAdapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
                e.plusDeathOptionSpinner.setAdapter(e.sumOptionAdapter);

                BachatDataEntry.populateTermSpinner(e, Age);
            } else {
                e.alertMessage = "Check Age!!";
                e.ageEditText.setError("Check Age!!");
            }
        } else if (e.planNo == 868) {
            ArrayList<String> spinnerArray = new ArrayList<>();
            int term;
            // The term runs from max(18 - age, 15) to min(65 - age, 20). Age 1 gives 17 to 20, age
            // 10 gives 15 to 20, and age 48 gives 15 to 17.
            if (Age <= 50 && Age >= 0) {
                int minPPT = Math.max(18 - Age, 15);
                int maxPPT = Math.min(65 - Age, 20);
                // Adds every term from minPPT to maxPPT to the choices
                for (term = minPPT; term < maxPPT + 1; term = ReportFormHelper.addAndSum(term, term, 1, spinnerArray)) {
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
                e.binding.spinnerAzadTerm.setAdapter(adapter);
            } else {
                e.ageEditText.requestFocus();
                e.ageEditText.setError("Check Age!!");
                // An out-of-range age clears the term choices with an empty adapter.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
                e.binding.spinnerAzadTerm.setAdapter(adapter);
            }
            // The listener is attached again on every edit, in both branches.
            e.binding.spinnerAzadTerm.setOnItemSelectedListener(new YearsSpinnerListener(this));
        } else if (e.planNo == 869) {
            ArrayList<String> spinnerArray = new ArrayList<>();

            if (Age > 7) {    // add 10, 15 and 18 if age is above 7 years
                ReportFormHelper.addThree(spinnerArray, "10", "15", "18");
            } else if (Age > 2) { // add 15 and 18 only if Age from 3-7 years
                spinnerArray.add("15");
                spinnerArray.add("18");
            } else {      // add 18 if less than 3 years
                spinnerArray.add("18");
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
            e.binding.spinnerVriddhiTerm.setAdapter(adapter);

            // This runs after the new term list is set, so it sees the updated choices.
            BachatDataEntry.populateVriddhiCoverSpinner(e, Age);

            Objects.requireNonNull(e.binding.etBachOption.getText());
            if (e.binding.etBachOption.getText().length() != 0) {
                // If parsing fails, optionAmount stays 0 and the bonus rate is still computed with 0.
                long optionAmount = 0;
                try {
                    optionAmount = Long.parseLong(e.binding.etBachOption.getText().toString());
                } catch (java.lang.NumberFormatException ex) {
                    e.binding.etBachOption.requestFocus();
                    e.binding.etBachOption.setError("Check Value");
                }
                // Compute and set bonus rate
                int coverOption = e.getSelectedCoverOption();
                int term = ReportFormHelper.readSpinnerInt(e.binding.spinnerVriddhiTerm);
                IllustrationState.r_bonusRate = BachatDataEntry.calculateGuaranteedAddition(e, optionAmount, coverOption, term);
            }
        } else if (e.planNo == 871) {
            ArrayList<String> spinnerArray = new ArrayList<>();

            // The PWB rider section is shown only for ages under 18.
            if (Age < 18) {
                e.binding.includeRiders.pwbLayout.setVisibility(View.VISIBLE);
            } else {
                e.binding.includeRiders.pwbLayout.setVisibility(View.GONE);
            }

            // The premium paying term defaults to 5 to 16. Under age 8 the minimum becomes 16 -
            // age, so age 3 gives 13 to 16. Over 59 the maximum becomes 75 - age, so age 65 gives
            // 5 to 10. Above age 70 the list is empty.
            int minPPT = 5;
            int maxPPT = 16;
            if (Age < 8) {
                minPPT = 16 - Age;
            }
            if (Age > 59) {
                maxPPT = 75 - Age;
            }

            int term;
            for (term = minPPT; term < maxPPT + 1; term = ReportFormHelper.addAndSum(term, term, 1, spinnerArray)) {
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(e, R.layout.custom_spinner, spinnerArray);
            e.binding.includeUtsav.spPpt.setAdapter(adapter);
        }
    }
}
