/*
 * Shows the let-out layout while the let-out checkbox is ticked and hides it otherwise, each time
 * this listener's view is clicked.
 */
package app.handlers;

import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.TaxCalc;

public final class TaxLetOutClickListener implements android.view.View.OnClickListener {

    private final TaxCalc taxCalc;

    public TaxLetOutClickListener(TaxCalc taxCalc) {
        this.taxCalc = taxCalc;
    }

    @Override
    public void onClick(View v) {
        if (taxCalc.letOutCheckBox.isChecked()) {
            taxCalc.letOutLayout.setVisibility(View.VISIBLE);
        } else {
            taxCalc.letOutLayout.setVisibility(View.GONE);
        }
    }
}
