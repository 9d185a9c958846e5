/*
 * Shows the term sum-assured field with a hint range when cbBachTerm is checked and a selection
 * value is present. The upper bound is the death sum assured for the chosen death option, capped
 * at 2500000, and the lower bound is fixed at 100000.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class TermCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MixSubDataEntry entry;

    public TermCheckListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e = entry;
        if (e.binding.cbBachTerm.isChecked() && e.selectionValueEdit.getText().length() != 0) {
            long sumAssured = e.calculateVarshaSumAssured();
            // Example: if calculateDeathSumAssured returns 3000000, the hint reads "100000 -
            // 2500000"; if it returns 1800000, the hint reads "100000 - 1800000".
            long cirSa = Math.min(2500000, e.calculateDeathSumAssured(e.deathOptionSpinner.getSelectedItemPosition(), sumAssured));
            e.binding.etBachTermSALayout.setVisibility(View.VISIBLE);
            e.binding.etBachTermSALayout.setHint("100000" + " - "+ cirSa);
        } else {
            e.binding.etBachTermSALayout.setVisibility(View.INVISIBLE);
            // When the box is checked with no selection value, focus and an error go to that field
            // and the box is unchecked again. The setChecked(false) call can re-enter this
            // listener, which then takes this branch with isChecked false.
            if (isChecked) {
                e.binding.etMsdeSelectionValue.requestFocus();
                e.binding.etMsdeSelectionValue.setError("Value Required!");
            }
            e.binding.cbBachTerm.setChecked(false);
        }
    }
}
