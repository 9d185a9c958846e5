/*
 * Switches a MixSubDataEntry screen between sum assured and premium entry when the method radio
 * group changes, relabelling the input, and then refreshes whichever rider hint applies. It
 * decides from the sum assured radio button's state, not from checkedId, so the same button states
 * always give the same result.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;
import com.evmezo.creation_plan.R;

/** Switches the entry method between sum assured and premium. */
public final class PlanMethodCheckListener implements RadioGroup.OnCheckedChangeListener{
        public final MixSubDataEntry subEntry;

    public PlanMethodCheckListener(MixSubDataEntry subEntry) {
        this.subEntry = subEntry;
    }

    @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            MixSubDataEntry e = subEntry;
            if(e.binding.rbMsdeSumAssured.isChecked()) {
                e.binding.tvMsdeMethod.setText(e.getString(R.string.sum_assured));
                // The minimum shown, 1,25,000, is 125000 written with Indian digit grouping.
                e.binding.etMsdeSelectMethodLayout.setHint("Min 1,25,000");
            }
            else {
                e.binding.tvMsdeMethod.setText(e.getString(R.string.single));
                e.binding.etMsdeSelectMethodLayout.setHint("Desired Premium");
            }

            // Plan 866 updates the AB maximum only when a base value exists and the AB box is
            // checked. Other plans update the term rider range only when the term box is checked
            // and a value exists.
            if(e.planNo == 866){
                if ((e.selectionValueEdit.getText().length() != 0)) {
                    if (e.binding.cbMsdeAmarDab.isChecked()) {
                        // step 2. calculate sum assured
                        long sumAssured = e.calculateVarshaSumAssured();
                        // step 3. round of computed sum assured as per option selected
                        long roundedSumAssured = e.calculateDeathSumAssured(e.deathOptionSpinner.getSelectedItemPosition(), sumAssured);
                        e.binding.etMsdeAmarDabSALayout.setHint("Max " + roundedSumAssured);
                    }
                }
            } else {
                if (e.binding.cbBachTerm.isChecked()) {      // UI set
                    if (e.selectionValueEdit.getText().length() != 0) { // valid selection
                        long sumAssured = e.calculateVarshaSumAssured();
                        // step 3. round of computed sum assured as per option selected
                        long roundedSumAssured = e.calculateDeathSumAssured(e.deathOptionSpinner.getSelectedItemPosition(), sumAssured);
                        // Capped at 2,500,000, so a rounded 4000000 yields the hint 100000 -
                        // 2500000.
                        long actualSumAssured = Math.min(2500000, roundedSumAssured);
                        e.binding.etBachTermSALayout.setVisibility(View.VISIBLE);
                        e.binding.etBachTermSALayout.setHint("100000 - " + actualSumAssured);
                    }
                }
            }
        }
    }
