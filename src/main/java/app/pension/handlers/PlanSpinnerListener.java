/*
 * Updates the data entry form whenever an annuity option is chosen: the position is stored as
 * annuityOption, and then the per-plan settings follow. For plan 857 it sets the option
 * description text, the age limits, the hints and the joint life and divyang fields. For plan 862
 * it sets only the age limits and the joint life fields. The minAge, maxAge, jointMinAge and
 * jointMaxAge written here are the bounds SubmitClickListener later checks the entered ages
 * against.
 */
package app.pension.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.pension.AkshayDataEntry;

public final class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AkshayDataEntry entry;

    public PlanSpinnerListener(AkshayDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AkshayDataEntry form = entry;
        // The position is read from annuityOptSpinner, the same call SubmitClickListener repeats
        // at submit.
        form.annuityOption = form.annuityOptSpinner.getSelectedItemPosition();

        // Only plans 857 and 862 are handled; for any other plan only annuityOption changes.
        if (form.planNo == 857) {
            if (form.annuityOption == 0) {
                form.optionDetails = "Immediate Annuity for life";
            } else if (form.annuityOption == 1) {
                form.optionDetails = "(Immediate Annuity with guaranteed period of 5 years and Life thereafter)";
            } else if (form.annuityOption == 2) {
                form.optionDetails = "(Immediate Annuity with guaranteed period of 10 years and Life thereafter)";
            } else if (form.annuityOption == 3) {
                form.optionDetails = "(Immediate Annuity with guaranteed period of 15 years and Life thereafter)";
            } else if (form.annuityOption == 4) {
                form.optionDetails = "(Immediate Annuity with guaranteed period of 20 years and Life thereafter)";
            } else if (form.annuityOption == 5) {
                form.optionDetails = "(Immediate Annuity for life with return of purchase price)";
            } else if (form.annuityOption == 6) {
                form.optionDetails = "(Immediate Annuity for life increasing at a simple rate of 3% p.a)";
            } else if (form.annuityOption == 7) {
                form.optionDetails = "(Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant.)";
            } else if (form.annuityOption == 8) {
                form.optionDetails = "(Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives)";
            } else {
                form.optionDetails = "(Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor)";
            }
            // optionDetails is later copied by submit into IllustrationState as the full option
            // text.
            form.annuityOptionText.setText(form.optionDetails);

            //age limits and joint life fields depend on the option
            if (form.annuityOption == 5) {
                form.minAge = 25;
                form.maxAge = 100;
                form.ageLayout.setHint("25 to 100");
                form.jointLifeAgeLayout.setVisibility(View.GONE);
                form.jointLifeAgeLabel.setVisibility(View.GONE);
                form.divyangCheckBox.setVisibility(View.GONE);
            } else if (form.annuityOption == 7 || form.annuityOption == 8 || form.annuityOption == 9) {
                form.jointMinAge = 30;
                form.jointMaxAge = 85;
                form.jointLifeAgeLayout.setVisibility(View.VISIBLE);
                form.jointLifeAgeLabel.setVisibility(View.VISIBLE);
                form.jointLifeAgeLayout.setHint("30 to 85");
                form.minAge = 30;
                form.maxAge = 85;
                form.ageLayout.setHint("30 to 85");
                form.divyangCheckBox.setVisibility(View.VISIBLE);
            } else {
                form.jointLifeAgeLayout.setHint("25 to 85");
                form.minAge = 25;
                form.maxAge = 85;
                form.ageLayout.setHint("25 to 85");
                form.jointLifeAgeLayout.setVisibility(View.GONE);
                form.jointLifeAgeLabel.setVisibility(View.GONE);
                form.divyangCheckBox.setVisibility(View.GONE);
            }
        } else if (form.planNo == 862) {
            if (form.annuityOption == 0) {
                form.minAge = 40;
                form.maxAge = 80;
                form.ageLayout.setHint("40 to 80");
                form.jointLifeAgeLayout.setVisibility(View.GONE);
                form.jointLifeAgeLabel.setVisibility(View.GONE);
            } else {
                form.jointMinAge = 40;
                form.jointMaxAge = 80;
                form.jointLifeAgeLayout.setVisibility(View.VISIBLE);
                form.jointLifeAgeLabel.setVisibility(View.VISIBLE);
                form.jointLifeAgeLayout.setHint("40 to 80");
                form.minAge = 40;
                form.maxAge = 80;
                form.ageLayout.setHint("40 to 80");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
