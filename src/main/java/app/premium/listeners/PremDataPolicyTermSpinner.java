/*
 * Runs when a policy term is chosen. It first recomputes the sum assured for whichever input
 * option is active, provided that option's amount field has text. It then rebuilds the
 * maturity-year spinner from the term and the age stored on the entry, and refreshes the selected
 * image. The age must already be on the entry, for example from the age watcher, for the maturity
 * list to be right.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import java.util.ArrayList;

public final class PremDataPolicyTermSpinner implements AdapterView.OnItemSelectedListener {
    public final UmangPremDataEntry entry;

    public PremDataPolicyTermSpinner(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        entry.defaultOption = entry.selectedOption();
        // Option 1 uses income, option 2 the sum assured field, and option 3 the premium plus a
        // fresh read of the age. Each runs only when its fields are non-empty. Any other option,
        // or an empty field, skips straight to the maturity list.
        if (entry.defaultOption == 1 && entry.incomeEdit.getText().length() != 0) {
            entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
            entry.incomeAmount = ReportFormHelper.readLongField(entry.incomeEdit);
            entry.sumAssured = UmangPremDataEntry.computeSumAssured(entry, entry.defaultOption, entry.incomeAmount, entry.pptYears);
        } else if (entry.defaultOption == 2 && entry.sumAssuredEdit.getText().length() != 0) {
            entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
            long sumAssured = ReportFormHelper.readLongField(entry.sumAssuredEdit);
            entry.sumAssured = UmangPremDataEntry.computeSumAssured(entry, entry.defaultOption, sumAssured, entry.pptYears);
        } else if (entry.defaultOption == 3 && entry.premiumEdit.getText().length() != 0 && entry.ageEdit.getText().length() != 0) {
            entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
            entry.ageYears = ReportFormHelper.readIntField(entry.ageEdit);
            entry.premiumAmount = ReportFormHelper.readLongField(entry.premiumEdit);
            entry.sumAssured = UmangPremDataEntry.computeSumAssured(entry, entry.defaultOption, entry.premiumAmount, entry.pptYears);
        }
        // The term is read again here because none of the branches above may have run.
        entry.pptYears = ReportFormHelper.readSpinnerInt(entry.pptSpinner);
        ArrayList<String> maturityList = new ArrayList<>();
        int lowerBound = 100;
        // For example, age 30 and term 20 give an upper bound of 50. When age plus term is 100 or
        // more, the loop never runs and the spinner gets an empty list. Outside option 3, the age
        // used is whatever was last stored on the entry.
        int upperBound = entry.pptYears + entry.ageYears;
        // Lists the values from 100 down to just above age plus term
        while (lowerBound > upperBound) { lowerBound = ReportFormHelper.addAndSum(lowerBound, lowerBound, -1, maturityList); }
        ArrayAdapter<String> maturityAdapter = new ArrayAdapter<>(entry, R.layout.custom_spinner, maturityList);
        entry.maturityYearSpinner.setAdapter(maturityAdapter);
        // updateSelectedImage runs after every selection, whether or not a sum was computed.
        entry.updateSelectedImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
