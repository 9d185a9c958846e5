/*
 * Rebuilds the term choices and rider visibility of ShiromaniPremiumDataEntry each time the age
 * text changes. afterTextChanged parses the field into activity.age and flags any value outside
 * minAge to maxAge; for a valid age it fills termSpinner from IllustrationState.r_plan_no and the
 * age, and in every case it then shows or hides four rider controls.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import java.util.ArrayList;

public final class AgeTextWatcher implements TextWatcher {
    public final ShiromaniPremiumDataEntry activity;

    public AgeTextWatcher(ShiromaniPremiumDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field changes nothing: age keeps its previous value and every view stays as it
        // was.
        if (activity.ageInput.getText().length() != 0) {
            activity.age = ReportFormHelper.readIntInput(activity.ageInput);
            // A rejected age keeps the old spinner adapter, so the last valid term list stays
            // selectable.
            if (activity.age > activity.maxAge || activity.age < activity.minAge) {
                activity.ageInput.requestFocus();
                activity.ageInput.setError("Check Age Entered!!");
            } else {
                int temp;
                ArrayList<String> terms = new ArrayList<>();
                // A plan number with no case leaves terms empty, and the spinner is given an empty
                // list.
                switch (IllustrationState.r_plan_no) {
                    case 936:
                        // Age 55 or more gives "16" only, 51 to 54 gives "16" and "21", and 50 or
                        // under hands three terms to addThree.
                        if (activity.age > 54) {
                            terms.add("16");
                        } else if (activity.age > 50) {
                            terms.add("16");
                            terms.add("21");
                        } else {
                            ReportFormHelper.addThree(terms, "16", "21", "25");
                        }
                        break;
                    case 933:
                        temp = 13;
                        // The bound is the smaller of 26 and 66 minus age: age 45 gives 21, age 30
                        // gives 26. The loop stops once addAndSum returns a value at or above it;
                        // from age 53 up the bound is at most 13, so no term is added.
                        while (temp < Math.min(26, 66 - activity.age)) {
                            temp = ReportFormHelper.addAndSum(temp, temp, 1, terms);
                        }
                        break;
                    case 948:
                    case 947:
                        // 52 or more gives "14", 49 to 51 adds "16", 46 to 48 passes three terms
                        // to addThree, and 45 or under passes four to addFour.
                        if (activity.age > 51) {
                            terms.add("14");
                        } else if (activity.age > 48) {
                            terms.add("14");
                            terms.add("16");
                        } else if (activity.age > 45) {
                            ReportFormHelper.addThree(terms, "14", "16", "18");
                        } else {
                            ReportFormHelper.addFour(terms, "14", "16", "18", "20");
                        }
                        break;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, terms);
                activity.termSpinner.setAdapter(adapter);
            }
            // Under 18 the rider and benefit options are hidden. This uses age even when the
            // age is out of range.
            if (activity.age < 18) {
                activity.abGroup.setVisibility(View.GONE);
                activity.addbLayout.setVisibility(View.GONE);
                activity.termRiderCheckBox.setVisibility(View.GONE);
                activity.cirCheckBox.setVisibility(View.GONE);
            } else {
                activity.abGroup.setVisibility(View.VISIBLE);
                activity.addbLayout.setVisibility(View.VISIBLE);
                activity.termRiderCheckBox.setVisibility(View.VISIBLE);
                activity.cirCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Intentionally empty
    }
}
