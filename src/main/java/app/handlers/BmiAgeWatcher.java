/*
 * After each edit of the BMI age field, stores the parsed age in ageValue and shows the gender
 * spinner for ages under 18, hiding it from 18 up.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.BmiCalculator;

import app.util.ReportFormHelper;

public final class BmiAgeWatcher implements TextWatcher {

    private final BmiCalculator bmiCalc;

    public BmiAgeWatcher(BmiCalculator bmiCalc) {
        this.bmiCalc = bmiCalc;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field changes nothing: ageValue and the spinner's visibility stay as they
        // were.
        if( bmiCalc.ageInput.getText().length() != 0 ) {
            bmiCalc.ageValue = ReportFormHelper.readIntField(bmiCalc.ageInput);
            if( bmiCalc.ageValue < 18 ){
                bmiCalc.genderSpinner.setVisibility(View.VISIBLE);
                bmiCalc.genderSpinner.getSelectedItemPosition();
            } else{
                bmiCalc.genderSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
