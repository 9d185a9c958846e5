/*
 * Keeps a MixSubDataEntry screen in step with its death option spinner. It updates the coverage
 * note, rebuilds the term spinner for the entry's age, and recomputes the accident benefit and
 * term rider hints from the base value. Both hints come from calculateVarshaSumAssured rounded by
 * calculateDeathSumAssured for the selected option.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class DeathOptionSelectListener implements AdapterView.OnItemSelectedListener{
        public final MixSubDataEntry entry;

    public DeathOptionSelectListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            MixSubDataEntry e = entry;
            // The index is read back from the binding's spinner, not taken from the position
            // argument.
            int selectedDeathOptionIndex = e.binding.spinnerMsdeVarshaDeathOption.getSelectedItemPosition();
            String deathOptionBenefitText = "";
            // Index 0 is the 1.25 times option; every other index shows the 10 times note.
            if (selectedDeathOptionIndex == 0) {
                deathOptionBenefitText = "(Coverage: 1.25 times of Tabular Premium.)";
            } else {
                deathOptionBenefitText = "(Coverage: 10 times of Tabular Premium.)";
            }
            e.binding.tvMsdeVarshaDeathOptionText.setText(deathOptionBenefitText);
            e.setupVarshaTermSpinner(e.age);
            // The AB hint is refreshed whenever a base value exists, whether or not the AB box is
            // checked.
            if (e.selectionValueEdit.getText().length() != 0) { // valid selection
                long sumAssured = e.calculateVarshaSumAssured();
                // step 3. round of computed sum assured as per option selected
                long roundedSumAssured = e.calculateDeathSumAssured(selectedDeathOptionIndex, sumAssured);
                e.binding.etMsdeAmarDabSALayout.setHint("Max " + roundedSumAssured);
            }
            if (e.binding.cbBachTerm.isChecked()) {      // UI set
                if (e.selectionValueEdit.getText().length() != 0) { // valid selection
                    long sumAssured = e.calculateVarshaSumAssured();
                    // step 3. round of computed sum assured as per option selected
                    long roundedSumAssured = e.calculateDeathSumAssured(e.deathOptionSpinner.getSelectedItemPosition(), sumAssured);
                    // Term rider coverage is capped at 2,500,000, the same cap AmarDabTextWatcher
                    // uses.
                    long actualSumAssured = Math.min(2500000, roundedSumAssured);
                    e.binding.etBachTermSALayout.setVisibility(View.VISIBLE);
                    e.binding.etBachTermSALayout.setHint("100000 - " + actualSumAssured);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // nothing
        }
    }
