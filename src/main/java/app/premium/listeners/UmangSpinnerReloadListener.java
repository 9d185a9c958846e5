/*
 * On every item selection, asks the Umang entry screen to refresh its selected image through
 * updateSelectedImage. When the selection is cleared, nothing happens.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

public final class UmangSpinnerReloadListener implements AdapterView.OnItemSelectedListener {
    public final UmangPremDataEntry entry;

    public UmangSpinnerReloadListener(UmangPremDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        entry.updateSelectedImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
