/*
 * Reloads the selected image on every spinner selection by handing the whole MixData screen to
 * MixData.loadSelectedImage; the position and id arguments are not used.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixData;

/** Spinner listener invoked when selection changed  */
public final class DataSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MixData data;

    public DataSpinnerListener(MixData data) {
        this.data = data;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        MixData.loadSelectedImage(data);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // do nothing
    }
}
