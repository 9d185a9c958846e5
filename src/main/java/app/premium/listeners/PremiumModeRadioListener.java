/*
 * Reacts to radio button changes on two premium entry screens, casting the activity to the screen
 * type that the mode selects. Mode 0 switches the calculation basis on the Shiromani screen: it
 * updates calcMode, the hint and the premium mode spinner, and clears the value input. Mode 1 only
 * logs which rider option is checked. Any other mode rearranges the Umang screen's input layouts
 * and records defaultOption. The cast throws ClassCastException if the activity does not match the
 * mode.
 */
package app.premium.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class PremiumModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    public final int mode;
        
    public PremiumModeRadioListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0:
                // Each branch reads the radio buttons' checked state rather than checkedId, so
                // whichever button is checked after the change decides the outcome.
                ShiromaniPremiumDataEntry entry = (ShiromaniPremiumDataEntry) activity;
                // calcMode: 1 = sum assured, 2 = premium, 3 = maturity amount
                if (entry.premiumRadio.isChecked()) {
                    entry.initialText = entry.getString(R.string.premium);
                    entry.premModeSpinner.setVisibility(View.VISIBLE);
                    entry.calcMode = 2;
                    entry.calcValueLayout.setHint("Enter Premium");
                    entry.calcValueInput.setText("");
                } else if (entry.sumAssuredRadio.isChecked()) {
                    entry.initialText = "Enter SumAssured";
                    entry.premModeSpinner.setVisibility(View.GONE);
                    entry.calcMode = 1;
                    entry.calcValueLayout.setHint("Min " + entry.minSumAssured);
                    entry.calcValueInput.setText("");
                } else {
                    entry.initialText = "Enter Maturity Amt";
                    entry.premModeSpinner.setVisibility(View.GONE);
                    entry.calcMode = 3;
                    entry.calcValueLayout.setHint("Enter Maturity Amt");
                    entry.calcValueInput.setText("");
                }
                // The label shows the initialText set by whichever branch ran above.
                entry.sumAssuredText.setText(entry.initialText);
                break;
            case 1:
                ShiromaniPremiumDataEntry shiromaniEntry = (ShiromaniPremiumDataEntry) activity;
                if (shiromaniEntry.addbRadio.isChecked()) Log.d(shiromaniEntry.logTag, "ADDB");
                else Log.d(shiromaniEntry.logTag, "AB");
                break;
            default:
                // defaultOption becomes 2 for sum assured, 1 for income and 3 for premium. If none
                // of the three buttons is checked, nothing on the screen changes.
                UmangPremDataEntry entry2 = (UmangPremDataEntry) activity;
                if (entry2.binding.rbPremSumAssured.isChecked()) {
                    // INVISIBLE keeps the spinner's space in the layout, unlike the GONE used for
                    // the other hidden views.
                    entry2.premiumModeSpinner.setVisibility(View.INVISIBLE);
                    entry2.sumAssuredLayout.setVisibility(View.VISIBLE);
                    entry2.sumAssuredLayout.requestFocus();
                    entry2.premiumLayout.setVisibility(View.GONE);
                    entry2.premOptionLabel.setText(R.string.sum_assured);
                    entry2.incomeLayout.setVisibility(View.GONE);
                    entry2.defaultOption = 2;
                } else if (entry2.binding.rbPremIncome.isChecked()) {
                    entry2.incomeLayout.setVisibility(View.VISIBLE);
                    entry2.premOptionLabel.setText("Income Required");
                    entry2.incomeLayout.requestFocus();
                    entry2.premiumModeSpinner.setVisibility(View.GONE);
                    entry2.sumAssuredLayout.setVisibility(View.GONE);
                    entry2.premiumLayout.setVisibility(View.GONE);
                    entry2.defaultOption = 1;
                } else if (entry2.binding.rbPremPremium.isChecked()) {
                    entry2.premiumModeSpinner.setVisibility(View.VISIBLE);
                    entry2.sumAssuredLayout.setVisibility(View.GONE);
                    entry2.premiumLayout.setVisibility(View.VISIBLE);
                    entry2.premiumLayout.requestFocus();
                    entry2.premOptionLabel.setText(R.string.premium);
                    entry2.incomeLayout.setVisibility(View.GONE);
                    entry2.defaultOption = 3;
                }
            break;
        }
    }
}
