/*
 * Handles a fund pick. It stores a one-based fund index on the entry and in IllustrationState,
 * chooses a default expected return for that fund and writes it into the expected growth field.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Spinner for ulip fund choice
 */
public final class UlipFundSelectListener implements AdapterView.OnItemSelectedListener {
    private final UlipDataEntry entry;

    public UlipFundSelectListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Reads the spinner's own selected position rather than the callback argument; position 0
        // becomes fund index 1.
        entry.fundIndex = entry.fundSpinner.getSelectedItemPosition() + 1;
        IllustrationState.r_ulip_fund = entry.fundIndex;
        // Plan 873 has its own return table covering funds 1 and 2; for example fund 2 gives 15.0
        // there but 12.0 for other plans.
        if(entry.planNo == 873) {
            if(entry.fundIndex == 1) {
                entry.expectedReturn = 14.0;
            } else if(entry.fundIndex == 2) {
                entry.expectedReturn = 15.0;
            }
        } else {
            // An index outside the table keeps the previous expectedReturn, which is still written
            // to the field below.
            if (entry.fundIndex == 1) {
                entry.expectedReturn = 15.0;
            } else if (entry.fundIndex == 2) {
                entry.expectedReturn = 12.0;
            } else if (entry.fundIndex == 3) {
                entry.expectedReturn = 10.0;
            } else if (entry.fundIndex == 4) {
                entry.expectedReturn = 8.0;
            }
        }
        entry.expectedGrowthInput.setText(String.valueOf(entry.expectedReturn));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
