/*
 * On each main-age change it rebuilds the main plan spinner for that age and sets the life-option
 * radios. It then updates the plan list, recomputes the pension when a plan and amount are
 * present, and finally clears regPlanAge.
 */
package app.annuity.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MainAgeWatcher implements TextWatcher {
    public final MagicAkshayDataEntry entry;
    public MainAgeWatcher(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void afterTextChanged(Editable s) {
        // An empty field does nothing, so the spinner keeps its previous plans.
        if (Objects.requireNonNull(entry.binding.includeAnnuityDE.mainAge.getText()).length() != 0) {
            // Integer.parseInt throws NumberFormatException on non-numeric text.
            int age = Integer.parseInt(entry.binding.includeAnnuityDE.mainAge.getText().toString());
            List<String> planList = new ArrayList<>();
            // Ages 25 to 100 get 857; ages 30 to 79 also get 858. For example, 45 gives both, 85
            // gives 857 only, and 20 gives an empty spinner.
            if (age > 24 && age < 101) {
                if (age > 29 && age < 80) {
                    planList.add("857-Akshay");
                    planList.add("858-Shanti");
                } else {
                    planList.add("857-Akshay");
                }
            }
            ArrayAdapter<String> a = new ArrayAdapter<>(entry, R.layout.custom_spinner, planList);
            entry.binding.includeAnnuityDE.spMainPlan.setAdapter(a);
            // This is read before the age rule below may force the different-life option, so
            // populatePlanList gets the selection as it was before this change.
            boolean sameLife = entry.binding.includeRegPlanDE.rbSameLife.isChecked();
            // Above 59 the different-life option is forced and same life is locked; at 59 or below
            // same life is re-enabled but not re-selected.
            if (age > 59) {
                entry.binding.includeRegPlanDE.rbDiffLife.setChecked(true);
                entry.binding.includeRegPlanDE.rbSameLife.setEnabled(false);
            } else {
                entry.binding.includeRegPlanDE.rbSameLife.setEnabled(true);
            }
            MagicAkshayDataEntry.populatePlanList(entry, age, sameLife);
            int regPlanCode = entry.getMainPlanCode();
            // A plan code of 0 or an empty amount skips the pension calculation.
            if (regPlanCode != 0 && entry.binding.includeAnnuityDE.annuityOptAmt.getText().length() != 0) {
                long sa = ReportFormHelper.readLongInput(entry.binding.includeAnnuityDE.annuityOptAmt);
                boolean pp = entry.binding.includeAnnuityDE.rbPP.isChecked();
                if (MagicAkshayDataEntry.isInputValid(entry, regPlanCode)) {
                    // Only 858 takes its deferment from the spinner; 857 passes 0.
                    int def = regPlanCode == 858 ?
                            ReportFormHelper.readSpinnerInt(entry.binding.includeAnnuityDE.spShantiDefTerm) : 0;
                    MagicAkshayDataEntry.calculatePension(entry, regPlanCode, age, def, sa, pp);
                }
            }
            // regPlanAge is cleared on every non-empty change, after the plan list and pension
            // updates.
            entry.binding.includeRegPlanDE.regPlanAge.setText("");
        }
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
