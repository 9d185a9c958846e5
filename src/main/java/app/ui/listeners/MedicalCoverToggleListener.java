package app.ui.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.R;

import app.util.ReportFormHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A CompoundButton.OnCheckedChangeListener implementation that handles the state changes
 * of the Medical Benefit check box in the BachatDataEntry activity.
 *
 * This listener is responsible for:
 * - Validating if the age input is provided before enabling medical cover.
 * - Showing or hiding the UI elements related to medical requirements.
 * - Populating spinners for category, income, and education based on valid age.
 */
public final class MedicalCoverToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BachatDataEntry entry;

    /**
     * Initializes the listener with a reference to the BachatDataEntry activity.
     *
     * @param entry The parent activity instance.
     */
    public MedicalCoverToggleListener(final BachatDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // setChecked(false) below re-enters this listener and takes the else branch, which hides
        // the card again.
        if (entry.binding.includeMedLayout.cbMedical.isChecked()) {
            if (entry.ageEditText.getText().length() == 0) {
                entry.binding.includeMedLayout.crdMedReq.setVisibility(View.GONE);
                entry.binding.includeMedLayout.cbMedical.setChecked(false);
                entry.ageEditText.requestFocus();
                entry.ageEditText.setError("Age is required");
            } else {
                // Age is read only after the empty check above.
                final int age = ReportFormHelper.readIntInput(entry.ageEditText);
                entry.binding.includeMedLayout.crdMedReq.setVisibility(View.VISIBLE);
                entry.binding.includeMedLayout.spinnerMedCategory.setFocusable(true);
                // Adapters are rebuilt on every check, so earlier spinner choices reset to the
                // defaults below.
                List<String> medCategoryList = new ArrayList<>();
                medCategoryList.add("Employed");
                medCategoryList.add("Business");
                medCategoryList.add("Professional");
                medCategoryList.add("Others");

                // Dynamically add "Major Students" for specific age range.
                if (age < 31 && age > 17) {
                    medCategoryList.add("Major Students");
                }
                ArrayAdapter<String> medCatAdapter = new ArrayAdapter<>(entry,
                        R.layout.custom_spinner, medCategoryList);
                entry.binding.includeMedLayout.spinnerMedCategory.setAdapter(medCatAdapter);
                // Index 3 is "Others" whether or not "Major Students" was added.
                entry.binding.includeMedLayout.spinnerMedCategory.setSelection(3);

                // Populate income spinner.
                entry.binding.includeMedLayout.spinnerMedIncome.setFocusable(true);
                List<String> medIncomeList = new ArrayList<>();
                medIncomeList.add("Income > 10 lakh");
                medIncomeList.add("Income > 2.5 lakh");
                medIncomeList.add("Others");
                ArrayAdapter<String> medIncomeAdapter = new ArrayAdapter<>(entry,
                        R.layout.custom_spinner, medIncomeList);
                entry.binding.includeMedLayout.spinnerMedIncome.setAdapter(medIncomeAdapter);
                // Index 2 is "Others"; keep these defaults in step with the list order.
                entry.binding.includeMedLayout.spinnerMedIncome.setSelection(2);

                // Populate education spinner.
                entry.binding.includeMedLayout.spinnerMedEdu.setFocusable(true);
                List<String> medEducationList = new ArrayList<>();
                medEducationList.add("Post Graduate");
                medEducationList.add("Graduate");
                medEducationList.add("Professional");
                medEducationList.add("HSC/Plus-2");
                medEducationList.add("SSC");
                medEducationList.add("Others");
                ArrayAdapter<String> medEduAdapter = new ArrayAdapter<>(entry,
                        R.layout.custom_spinner, medEducationList);
                entry.binding.includeMedLayout.spinnerMedEdu.setAdapter(medEduAdapter);
                entry.binding.includeMedLayout.spinnerMedEdu.setSelection(5); // Default to "Others".
                entry.binding.includeMedLayout.spinnerMedCategory.requestFocus();
            }
        } else {
            entry.binding.includeMedLayout.crdMedReq.setVisibility(View.GONE);
        }
    }
}
