/*
 * Click handler for a checkbox tied to MasterDataEntry's age field. Checking it with an age
 * present reveals medReq_cardLayout and sets up its three spinners, and unchecking hides the card.
 */
package app.plan.listeners;

import android.view.View;
import android.widget.CheckBox;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class AgeCheckListener implements View.OnClickListener {

    public final MasterDataEntry entry;

    public AgeCheckListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        boolean beyond_date = ((CheckBox) v).isChecked();
        if (beyond_date) {
            // With an empty age field, entry.medicalCheck is unchecked, which need not be the
            // clicked view, and the age field gets focus and an error.
            if (entry.et_EV_age.getText().length() == 0) {
                entry.medicalCheck.setChecked(false);
                entry.et_EV_age.requestFocus();
                entry.et_EV_age.setError("Age is required");
            } else {
                int age = ReportFormHelper.readIntInput(entry.et_EV_age);
                entry.medReq_cardLayout.setVisibility(View.VISIBLE);
                // The age goes to setupMedCategorySpinner before the fields and views are updated.
                MasterDataEntry.setupMedCategorySpinner(entry, age);
                MasterDataEntry.setupMedEduSpinner(entry);
                MasterDataEntry.setupMedIncomeSpinner(entry);
                entry.medCategorySpinner.requestFocus();
            }
        } else {
            // GONE takes the card out of the layout, so the space it used collapses.
            entry.medReq_cardLayout.setVisibility(View.GONE);
        }
    }
}
