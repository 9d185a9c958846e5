/*
 * Shows or hides rider and benefit inputs on the Shiromani entry screen when a check box toggles.
 * The mode picks which box this listener serves: 0 the cir box, 1 the term rider box, 2 the tax
 * benefit box, and any other value the settlement box. Each branch reads its own check box rather
 * than the isChecked argument. Checking a box shows its inputs and, where a spinner is involved,
 * gives it a freshly built adapter. Unchecking hides those inputs.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.IllustrationState;

public final class PremiumOptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ShiromaniPremiumDataEntry entry;
    public final int mode;
    public PremiumOptionToggleListener(ShiromaniPremiumDataEntry entry, int mode) {
        this.entry = entry; this.mode = mode;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                if (entry.cirCheckBox.isChecked()) {
                    entry.cirSaLayout.setVisibility(View.VISIBLE);
                    entry.cirGenderSpinner.setVisibility(View.VISIBLE);
                    // Presentation 3 has a fixed maximum; others are capped by the sum assured.
                    if (IllustrationState.r_presentationId == 3) {
                        entry.cirMaxSa = 1500000L;
                    } else entry.cirMaxSa = Math.min(IllustrationState.r_sa, 2500000);
                    entry.cirSaLayout.setHint("Max " + entry.cirMaxSa);
                    // A new adapter is set on every check, so the gender spinner starts again from
                    // its first entry.
                    List<String> genderList = new ArrayList<>();
                    genderList.add(entry.getString(R.string.male));
                    genderList.add(entry.getString(R.string.female));
                    ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(entry,
                        R.layout.custom_spinner, genderList);
                    entry.cirGenderSpinner.setAdapter(genderAdapter);
                } else {
                    entry.cirSaLayout.setVisibility(View.GONE);
                    entry.cirGenderSpinner.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (entry.termRiderCheckBox.isChecked()) {
                    // Uses the same cap as the cir branch, but without the fixed value for
                    // presentation 3.
                    entry.termMaxSa = Math.min(IllustrationState.r_sa, 2500000);
                    entry.termSaLayout.setVisibility(View.VISIBLE);
                    entry.termSaLayout.setHint("Max " + entry.termMaxSa);
                } else entry.termSaLayout.setVisibility(View.GONE);
                break;
            case 2:
                if (entry.taxBenefitCheckBox.isChecked()) {
                    entry.taxSlabSpinner.setVisibility(View.VISIBLE);
                    List<String> settlementsList = new ArrayList<>();
                    settlementsList.add("30 %");
                    settlementsList.add("20 %");
                    settlementsList.add("5 %");
                    settlementsList.add("0 %");
                    ArrayAdapter<String> settlementAdapter = new ArrayAdapter<>(
                        entry, R.layout.custom_spinner, settlementsList);
                    entry.taxSlabSpinner.setAdapter(settlementAdapter);
                } else entry.taxSlabSpinner.setVisibility(View.INVISIBLE);
                break;
            case 3:
            // Mode 3 and any unrecognised mode both handle the settlement box.
            default:
                if (entry.settlementCheckBox.isChecked()) {
                    entry.settlementSpinner.setVisibility(View.VISIBLE);
                    List<String> settlementsList = new ArrayList<>();
                    settlementsList.add("5 years");
                    settlementsList.add("10 years");
                    settlementsList.add("15 years");
                    ArrayAdapter<String> settlementAdapter = new ArrayAdapter<>(
                        entry, R.layout.custom_spinner, settlementsList);
                    entry.settlementSpinner.setAdapter(settlementAdapter);
                } else entry.settlementSpinner.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
