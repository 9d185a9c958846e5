/*
 * On a death option selection, stores the spinner position on the entry and logs it. For plan 866
 * only, it sets the coverage label, refreshes the term spinner from the entered age and, when an
 * option value is present, shows the maximum death sum assured as a hint.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.BachatDataEntry;
import logging.LogUtil;

public final class DeathOptionCoverageListener implements AdapterView.OnItemSelectedListener {
    public final BachatDataEntry entry;

    public DeathOptionCoverageListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BachatDataEntry e = entry;
        e.saOptionPosition = e.plusDeathOptionSpinner.getSelectedItemPosition();
        LogUtil.appendAndLog(new StringBuilder("DeathOption:"), e.saOptionPosition, "BachatDE");

        String keywords;
        if (e.planNo == 866) {
            // Position 0 means 1.25 times coverage; any other position means 10 times.
            if (e.saOptionPosition == 0) {
                keywords = "(Coverage: 1.25 times of Tabular Premium.)";
                e.deathOptionLabel.setText(keywords);
            } else {
                keywords = "(Coverage: 10 times of Tabular Premium.)";
                e.deathOptionLabel.setText(keywords);
            }
            if(e.ageEditText.getText().length() != 0) {
                // Only emptiness is checked, so non-numeric age text makes Integer.parseInt throw
                // NumberFormatException.
                BachatDataEntry.populateTermSpinner(e, Integer.parseInt(e.ageEditText.getText().toString()));
                if(e.optionEditText.getText().length() != 0) {

                    // The minimum sum assured feeds calculateDeathSumAssured together with the
                    // stored position.
                    long annualBP = e.calculateMinSumAssured();
                    long premium = e.calculateDeathSumAssured(e.saOptionPosition, annualBP);
                    e.abSaLayout.setHint("Max " + String.valueOf(premium));
                }

            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
}
