/*
 * Reacts to the accident benefit checkbox of a MixSubDataEntry screen. Checking it sets the shared
 * IllustrationState.r_ab_flag to 1 and shows the AB sum assured field; unchecking sets the flag to
 * 0 and hides the field. For plan 866 the maximum AB amount is derived from the base selection
 * value through the entry's sum assured methods. For other plans the typed AB amount is checked
 * and clamped.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.CheckBox;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class AmarDabClickListener implements View.OnClickListener {
    public final MixSubDataEntry entry;

    public AmarDabClickListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        if(((CheckBox)view).isChecked()) {  // activate now
            IllustrationState.r_ab_flag = 1;
            entry.dabSumAssuredLayout.setVisibility(View.VISIBLE);
            if (entry.planNo == 866) {
                if (entry.selectionValueEdit.getText().length() == 0) {
                    entry.selectionValueEdit.requestFocus();
                    entry.selectionValueEdit.setError("Value required!");
                    // Plan 866 cannot carry AB without a base value, so the box, the flag and the
                    // field are all rolled back to the off state.
                    entry.dabCheckBox.setChecked(false);
                    IllustrationState.r_ab_flag = 0;
                    entry.dabSumAssuredLayout.setVisibility(View.INVISIBLE);
                } else {
                    long sumAssured = entry.calculateVarshaSumAssured();
                    // step 3. round of computed sum assured as per option selected
                    long roundedSumAssured = entry.calculateDeathSumAssured(entry.deathOptionSpinner.getSelectedItemPosition(), sumAssured);
                    entry.binding.etMsdeAmarDabSALayout.setHint("Max " + roundedSumAssured);
                }
            } else {
                if (entry.dabSumAssuredEdit.getText().length() == 0) {
                    entry.dabSumAssuredEdit.requestFocus();
                    entry.dabSumAssuredEdit.setError("AB SA required!");
                } else {
                    long accidentBenefit = ReportFormHelper.readLongObject(entry.dabSumAssuredEdit);
                    // Amounts over 10,000,000 are clamped, e.g. 12000000 is rewritten as 10000000,
                    // and smaller values are written back as parsed.
                    if(accidentBenefit > 10000000) {
                        entry.dabSumAssuredEdit.setText("10000000");
                    }else
                        entry.dabSumAssuredEdit.setText(String.valueOf(accidentBenefit));
                }
            }
        }
        else{  // disable AB
            IllustrationState.r_ab_flag = 0;
            entry.dabSumAssuredLayout.setVisibility(View.INVISIBLE);
        }
    }
}
