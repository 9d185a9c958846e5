package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.ShantiDataEntry;

/**
 * Every selection in the PDF image spinner loads that image. Clearing the selection does nothing.
 */
public final class ShantiPdfImageSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ShantiDataEntry entry;

    public ShantiPdfImageSpinnerListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> ps, View v, int pos, long id) {
        ShantiDataEntry.loadPensionImage(entry);
    }

    @Override
    public void onNothingSelected(AdapterView<?> ps) {}
}
