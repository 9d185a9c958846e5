/*
 * Switches MixMainDataEntry's amount input between premium entry and sum-assured entry as the
 * radio choice changes. Premium clears the hint and shows the mode spinner; sum assured hides the
 * spinner and applies the minimum-sum hint.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

public  final class PremiumOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final MixMainDataEntry entry;
    public PremiumOptionListener(MixMainDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MixMainDataEntry e = entry;
        // When planNo is 945 and ltdCheck is on, settlement is reset on every radio
        // change.
        if (e.planNo == 945 && e.ltdCheck.isChecked()) {
            // updateSaDropdown runs before the label and hint are changed below.
            MixMainDataEntry.updateSaDropdown(e);
        }
        if (e.premiumRadio.isChecked()) {
            e.calcValueLayout.setHint("");
            e.saAmountLabel.setText("Enter premium");
            e.premModeSpinner.setVisibility(View.VISIBLE);
        } else {
            e.saAmountLabel.setText("Enter Sum Assured");
            // The hint comes from applyMinSumHint rather than fixed text, unlike the other
            // sum-assured screens.
            e.applyMinSumHint();
            e.premModeSpinner.setVisibility(View.GONE);
        }
    }
}
