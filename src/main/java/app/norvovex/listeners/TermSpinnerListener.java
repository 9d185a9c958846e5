/*
 * Fills `sanchayPptSpinner` with the premium paying terms allowed for the current option and term.
 * It reads the premium option position and the numeric value selected in `sanchayTermSpinner`.
 * Over age 50, the option is forced to the single-premium path, as in `OptionSpinnerListener`.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ReportFormHelper;

public final class TermSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MixMainDataEntry activity;

    public TermSpinnerListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        int spinnerPos = activity.sanchayPremOptSpinner.getSelectedItemPosition();
        int pptPos = ReportFormHelper.readSpinnerInt(activity.sanchayTermSpinner);
        int converterSpin = (activity.age > 50) ? 1 : spinnerPos;
        // Position 1 (or any age over 50) allows only a single payment, so "1" is the only choice.
        if (converterSpin == 1) {
            List<String> strings = new ArrayList<String>();
            strings.add("1");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.custom_spinner,
                    strings);
            activity.sanchayPptSpinner.setAdapter(adapter);
        } else {
            List<String> strings = new ArrayList<String>();
            // The paying term cannot exceed the term: 10 offers 10 and 5, 15 offers 15, 10 and 5.
            // A term of 5 matches neither, so the adapter gets an empty list.
            if (pptPos == 10) {
                strings.add("10");
                strings.add("5");
            } else {
                if (pptPos == 15) {
                    ReportFormHelper.addThree(strings, "15", "10", "5");
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.custom_spinner,
                    strings);
            activity.sanchayPptSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
