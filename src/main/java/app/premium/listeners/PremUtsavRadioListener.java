/*
 * Switches the calculation field between three input modes chosen by radio button: premium, sum
 * assured, and the Income mode tied to rbMaturity. Each mode relabels the heading and changes the
 * hint of calcValueLayout. The premium mode spinner is shown only in premium mode.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

public final class PremUtsavRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final PremUtsavDataEntry entry;

    public PremUtsavRadioListener(PremUtsavDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        PremUtsavDataEntry entry = this.entry;
        // Ids are compared with the binding's three buttons, and an id matching none of them
        // changes nothing.
        if (checkedId == entry.binding.includeUtsav.includeSaOption.rbPremium.getId()) {
            entry.binding.includeUtsav.includeSaOption.tvSumAssured.setText(entry.getString(R.string.premium));
            entry.calcValueLayout.setHint("Desired premium");
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setVisibility(View.VISIBLE);
        } else if (checkedId == entry.binding.includeUtsav.includeSaOption.rbSumAssured.getId()) {
            entry.binding.includeUtsav.includeSaOption.tvSumAssured.setText(entry.getString(R.string.sum_assured));
            // The hint names the entry's defaultSumAssured as the minimum, e.g. "Min 100000" when
            // that field holds 100000.
            entry.calcValueLayout.setHint("Min " + entry.defaultSumAssured);
            // GONE removes the premium mode spinner from the layout, so the views below it move
            // up.
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
        } else if (checkedId == entry.binding.includeUtsav.includeSaOption.rbMaturity.getId()) {
            entry.binding.includeUtsav.includeSaOption.tvSumAssured.setText("Income");
            entry.calcValueLayout.setHint("Desired Annual Income");
            entry.binding.includeUtsav.includeSaOption.spinnerPremMode.setVisibility(View.GONE);
        }
    }
}
