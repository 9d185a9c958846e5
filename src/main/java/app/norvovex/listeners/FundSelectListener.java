/*
 * Fills the expected-return field from the chosen fund. Positions 0 to 3 give 13.0, 11.0, 9.0 and
 * 7.0, and any other position clears the field to empty text.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixUlipDataEntry;

public  final class FundSelectListener implements AdapterView.OnItemSelectedListener {
    public final MixUlipDataEntry entry;
    public FundSelectListener(MixUlipDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MixUlipDataEntry e = entry;
        // Reads the spinner's current position rather than the position argument passed to the
        // callback.
        int fundPosition = e.binding.spinnerUlipFundSelect.getSelectedItemPosition();
        String expectedReturn = fundPosition == 0 ? "13.0"
                : fundPosition == 1 ? "11.0"
                : fundPosition == 2 ? "9.0"
                : fundPosition == 3 ? "7.0"
                : "";
        e.binding.etMudeExpRet.setText(expectedReturn);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* intentionally ignored */
    }
}
