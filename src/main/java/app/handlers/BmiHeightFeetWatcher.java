/*
 * Recomputes the height in centimetres whenever the feet field changes. Feet and inches are both
 * read again, each empty field counting as 0, the total inches are multiplied by 2.54 and rounded,
 * and the result is shown as "N CMs" and copied into finalHeightInput, the height the BMI check
 * reads.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.tools.toolsList.BmiCalculator;

import app.util.ReportFormHelper;

public final class BmiHeightFeetWatcher implements TextWatcher {

    private final BmiCalculator bmiCalc;

    public BmiHeightFeetWatcher(BmiCalculator bmiCalc) {
        this.bmiCalc = bmiCalc;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if( bmiCalc.feetInput.getText().length() != 0 ) {
            bmiCalc.feetValue = ReportFormHelper.readIntField(bmiCalc.feetInput);
        } else bmiCalc.feetValue = 0 ;

        if( bmiCalc.inchInput.getText().length() != 0 ) {
            bmiCalc.inchValue = ReportFormHelper.readIntField(bmiCalc.inchInput);
        } else bmiCalc.inchValue = 0 ;

        // 5 feet 7 inches is 67 inches, and 67 * 2.54 = 170.18 rounds to 170.
        bmiCalc.cmHeightValue = (int) Math.round((bmiCalc.feetValue*12 + bmiCalc.inchValue)*2.54);
        bmiCalc.cmHeightView.setText(String.valueOf(bmiCalc.cmHeightValue + " CMs"));
        bmiCalc.finalHeightInput.setText(String.valueOf(bmiCalc.cmHeightValue));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
