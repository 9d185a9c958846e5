/*
 * Calls updateSelectedImage on the entry whenever any item is selected in the attached spinner,
 * ignoring which item it is. Clearing the selection does nothing.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class PremDataSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final UmangPremDataEntry entry;

    public PremDataSpinnerListener(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
        entry.updateSelectedImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
