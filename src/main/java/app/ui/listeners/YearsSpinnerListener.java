/*
 * Updates azadPptLabel of the owner's entry whenever a term is picked in the term spinner.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class YearsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AgeTextWatcher owner;

    public YearsSpinnerListener(final AgeTextWatcher owner) {
        this.owner = owner;
    }

    // Shows the selected term minus 8 years.
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Reads the term spinner directly rather than using position; for example, a term of 20
        // shows "12 years".
        int ppt = Integer.parseInt(owner.entry.azadTermSpinner.getSelectedItem().toString()) - 8;
        owner.entry.azadPptLabel.setText(String.valueOf(ppt + " years"));
    }
    @Override
    public void onNothingSelected(final AdapterView<?> parent){

    }
}
