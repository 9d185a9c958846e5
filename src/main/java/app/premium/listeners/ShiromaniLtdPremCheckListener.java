/*
 * Fills the loyalty rate field when the limited-premium checkbox changes. When ticked, it shows
 * entry.loyaltyRate. When unticked, it re-reads the term, recomputes premiumTerm as term minus
 * four and shows the rate tied to that term.
 */
package app.premium.listeners;

import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import app.util.ReportFormHelper;

public final class ShiromaniLtdPremCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShiromaniPremiumDataEntry entry;

    public ShiromaniLtdPremCheckListener(ShiromaniPremiumDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // State is read from entry.ltdPremCheckBox rather than the isChecked argument; premiumTerm
        // is updated only on the unticked path.
        if (entry.ltdPremCheckBox.isChecked()) {
            entry.laRateInput.setText(String.valueOf(entry.loyaltyRate));
        } else {
            // Example: spinner value 16 gives premiumTerm 12 and rate 270. Values other than 14,
            // 16, 18 and 20 keep the previous laRateValue.
            entry.policyTerm = ReportFormHelper.readSpinnerInt(entry.termSpinner);

            entry.premiumTerm = entry.policyTerm - 4;
            switch (entry.policyTerm) {
                case 14:
                    entry.laRateValue = 215;
                    break;
                case 16:
                    entry.laRateValue = 270;
                    break;
                case 18:
                    entry.laRateValue = 330;
                    break;
                case 20:
                    entry.laRateValue = 390;
                    break;
            }

            entry.laRateInput.setText(String.valueOf(entry.laRateValue));
        }
    }
}
