/*
 * Text watcher that recomputes the minimum sum assured and its hint each time the age field
 * changes; older entrants get a lower minimum, and the upper bound in every hint is 50,00,000.
 */
package health.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.health.CancerCoverDataEntry;

public final class CancerCoverAgeWatcher implements TextWatcher {
    public final CancerCoverDataEntry entry;

    public CancerCoverAgeWatcher(CancerCoverDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CancerCoverDataEntry entry = this.entry;
        // Minimum sum assured depends on the entered age
        if (entry.ageEditText.getText().length() != 0) {
            // The bands use strict less-than: age 35 falls in the second band (2500000), 41 in the
            // third band, and 66 or more gets 1000000.
            int age = ReportFormHelper.readIntInput(entry.ageEditText);
            if (age < 35) {
                entry.minSumAssured = 3500000;
                entry.sumAssuredLayout.setHint("35,00,000 to 50,00,000");
            } else if (age < 41) {
                entry.minSumAssured = 2500000;
                entry.sumAssuredLayout.setHint("25,00,000 to 50,00,000");
            } else if (age < 66) {
                entry.minSumAssured = 1500000;
                entry.sumAssuredLayout.setHint("15,00,000 to 50,00,000");
            } else {
                entry.minSumAssured = 1000000;
                entry.sumAssuredLayout.setHint("10,00,000 to 50,00,000");
            }
        }
    }
}
