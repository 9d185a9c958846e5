/*
 * Recomputes the accident benefit and term rider hints after each edit of a MixSubDataEntry
 * screen, reading the base value from selectionValueEdit rather than from the Editable passed in.
 * Both paths use the same chain on the entry: calculateVarshaSumAssured, then
 * calculateDeathSumAssured with the current death option position. Plan 866 feeds the result to
 * the AB maximum hint, and any other plan caps it for the term rider range hint.
 */
package app.norvovex.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

/** Watches the entered value and refreshes the DAB and term rider sum assured hints. */
public final class AmarDabTextWatcher implements TextWatcher{
        public final MixSubDataEntry entry;

        public AmarDabTextWatcher(MixSubDataEntry entry) {
            this.entry = entry;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable editable) {
            MixSubDataEntry e = entry;
            if(e.planNo == 866) {
                // An empty field returns early, so a cleared value leaves the previous hint in
                // place.
                if (e.selectionValueEdit.getText().length() == 0) {
                    return;
                }
                long selectionValue = ReportFormHelper.readLongField(e.selectionValueEdit);
                // sum assured must be a multiple of 5000
                if(e.binding.rbMsdeSumAssured.isChecked() && (selectionValue % 5000 != 0)){
                    e.selectionValueEdit.setError("Check SA!");
                } else {
                    if (e.binding.cbMsdeAmarDab.isChecked()) {
                        int selectedDeathOptionIndex = e.deathOptionSpinner.getSelectedItemPosition();
                        // The tabular premium is only logged together with the rounded amount.
                        double tabularPremium = e.getVarshaTabularPremium();
                        // step 2. calculate sum assured
                        long sumAssured = e.calculateVarshaSumAssured();
                        // step 3. round of computed sum assured as per option selected
                        long roundedSumAssured = e.calculateDeathSumAssured(selectedDeathOptionIndex, sumAssured);
                        Log.d("varsha", "D SA:"+roundedSumAssured+" TP:"+tabularPremium);
                        e.binding.etMsdeAmarDabSALayout.setHint("Max " + roundedSumAssured);
                    }
                }
            } else {
                if (e.binding.cbBachTerm.isChecked()) {      // UI set
                    if (e.selectionValueEdit.getText().length() != 0) { // valid selection
                        long sumAssured = e.calculateVarshaSumAssured();
                        // step 3. round of computed sum assured as per option selected
                        long roundedSumAssured = e.calculateDeathSumAssured(e.deathOptionSpinner.getSelectedItemPosition(), sumAssured);
                        // The term rider cap is 2,500,000, so a rounded amount of 3000000 gives
                        // the hint 100000 - 2500000, while 1800000 stays as is.
                        long actualSumAssured = Math.min(2500000, roundedSumAssured);
                        e.binding.etBachTermSALayout.setVisibility(View.VISIBLE);
                        e.binding.etBachTermSALayout.setHint("100000 - " + actualSumAssured);
                    }
                }
            }
        }

    }
