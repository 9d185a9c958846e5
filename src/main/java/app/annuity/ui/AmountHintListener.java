/*
 * Reacts to the amount-type radio group by recomputing the sum assured and relabelling the amount
 * field as either "Sum Assured" or "Yearly Premium".
 */
package app.annuity.ui;

import android.widget.RadioGroup;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class AmountHintListener implements RadioGroup.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public AmountHintListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(RadioGroup g, int id) {
        // The recompute is skipped when regOptAmt is empty, and it runs before the hint changes.
        if (entry.binding.includeRegPlanDE.regOptAmt.getText().length() != 0) MagicAkshayDataEntry.updateSumAssured(entry);
        // Any choice other than rbSA, including none, gets the premium hint.
        if (entry.binding.includeRegPlanDE.rbSA.isChecked()) {
            entry.binding.includeRegPlanDE.regOptAmtLayout.setHint("Sum Assured");
        } else {
            entry.binding.includeRegPlanDE.regOptAmtLayout.setHint("Yearly Premium");
        }
    }
}
