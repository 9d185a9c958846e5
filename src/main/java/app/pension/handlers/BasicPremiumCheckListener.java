package app.pension.handlers;

import android.util.Log;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.pension.AkshayReport;

public final class BasicPremiumCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AkshayReport report;

    public BasicPremiumCheckListener(AkshayReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AkshayReport r = report;
        // The check state is read from the option itself, so unchecking it changes nothing.
        // Layouts are cleared before filling so rows do not pile up.
        if (r.basicPremiumOption.isChecked()) {
            r.selectedPremium = r.basicPremium;
            StringBuilder st = new StringBuilder();
            st.append("Basic Premium:").append(r.basicPremium);
            Log.d("RepAkshay", st.toString());
            // Annuity rows are rebuilt only for plan 857 below age 86; premium rows are always
            // rebuilt.
            if (r.planNo == 857 && r.age < 86) {
                r.annuityLayout.removeAllViews();
                r.fillAnnuityLayout();
            }
            r.premiumLayout.removeAllViews();
            r.fillPremiumLayout(r.selectedPremium);
        }
    }
}
