/*
 * When the radio choice changes, switches the option input between sum assured and premium entry
 * and updates its label and hint; for plan 868, the mode spinner shows only for premium entry. For
 * plan 866 with a non-empty option value, it also recomputes the maximum death sum assured hint.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.R;

public final class ValueTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BachatDataEntry entry;

    public ValueTypeChangeListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BachatDataEntry e = entry;
        if (e.sumAssuredRadio.isChecked()) {
            e.optionLabel.setText(e.getString(R.string.sum_assured));
            // The hint reads minSumAssured when the choice changes; for example, 100000 shows "Min
            // 100000".
            e.optionLayout.setHint("Min " + String.valueOf(e.minSumAssured));
            if (e.planNo == 868) {
                e.spMode.setVisibility(View.GONE);
            }
        } else {
            e.optionLabel.setText(e.getString(R.string.premium));
            e.optionLayout.setHint("Desired premium");
            if (e.planNo == 868) {
                e.spMode.setVisibility(View.VISIBLE);
            }
        }
        if(e.optionEditText.getText().length() != 0) {
            if (e.planNo == 866) {
                long annualBP = e.calculateMinSumAssured();
                long premium = e.calculateDeathSumAssured(e.saOptionPosition, annualBP);
                e.abSaLayout.setHint("Max " + String.valueOf(premium));
            }
        }
    }
}
