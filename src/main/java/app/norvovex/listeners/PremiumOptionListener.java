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
        // When selectedMode is 945 and enableCheck is on, settlement is reset on every radio
        // change.
        if (e.selectedMode == 945 && e.enableCheck.isChecked()) {
            MixMainDataEntry.resetSettlement(e);
        }
        if (e.premiumRadio.isChecked()) {
            e.valueLayout.setHint("");
            e.valueLabel.setText("Enter premium");
            e.premiumLayout.setVisibility(View.VISIBLE);
        } else {
            e.valueLabel.setText("Enter Sum Assured");
            e.refreshSumAssured();
            e.premiumLayout.setVisibility(View.GONE);
        }
    }
}
