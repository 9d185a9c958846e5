/*
 * Shows or hides the CIR rider inputs as cbCIR toggles, and on checking fills the gender spinner
 * and pre-fills the CIR sum assured.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class CirToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MagicAkshayDataEntry entry;
    public CirToggleListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) {
        if (entry.binding.includeRidersDE.cbCIR.isChecked()) {
            entry.binding.includeRidersDE.etCIRSALayout.setVisibility(View.VISIBLE);
            entry.binding.includeRidersDE.cirFrameLayout.setVisibility(View.VISIBLE);
            ArrayList<String> gender = new ArrayList<>();
            gender.add("Male");
            gender.add("Female");
            // A new adapter is built on every check, so the gender choice goes back to the first
            // item, "Male".
            ArrayAdapter<String> g = new ArrayAdapter<>(entry, R.layout.custom_spinner, gender);
            entry.binding.includeRidersDE.spCIRGender.setAdapter(g);
            // Pre-fill happens only if tvSelectSA has text; Integer.parseInt throws
            // NumberFormatException on text that is not an int.
            if (entry.binding.includeRegPlanDE.tvSelectSA.getText().length() != 0) {
                // The CIR amount is capped at 2,500,000: 4,000,000 becomes 2,500,000, while
                // 1,000,000 stays 1,000,000.
                long sa25 = Math.min(2_500_000,
                        Integer.parseInt(entry.binding.includeRegPlanDE.tvSelectSA.getText().toString()));
                entry.binding.includeRidersDE.etCirSA.setText(String.valueOf(sa25));
            }
        } else {
            // Hiding leaves etCirSA's text as it was.
            entry.binding.includeRidersDE.etCIRSALayout.setVisibility(View.GONE);
            entry.binding.includeRidersDE.cirFrameLayout.setVisibility(View.GONE);
        }
    }
}
