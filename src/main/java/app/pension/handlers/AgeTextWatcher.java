/*
 * Fills the premium-option and life-option spinners of the entry screen once the typed age is a
 * whole number from 20 to 79. If the text is empty, out of range or not a number, both spinners
 * keep their current adapters. beforeTextChanged and onTextChanged do nothing, so all work happens
 * in afterTextChanged after each edit has been applied. The held entry screen supplies both the
 * adapter context and the binding that owns the spinners.
 */
package app.pension.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.pension.ShantiDataEntry;

import java.util.ArrayList;

public final class AgeTextWatcher implements TextWatcher {
    public final ShantiDataEntry entry;

    public AgeTextWatcher(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        //premium option
        if (editable.length() != 0) {
            try {
                // Text such as "4a", or a number beyond int range, throws NumberFormatException;
                // it is only logged and the premium spinner is left as it was.
                int age = Integer.parseInt(String.valueOf(editable));
                // Both bounds are exclusive: 19 and 80 are rejected, while 20 and 79 are accepted.
                if (age > 19 && age < 80) {
                    ArrayList<String> premiumOptions = new ArrayList<>();
                    premiumOptions.add("Regular Premium");
                    premiumOptions.add("Single Premium");
                    // A new adapter is built on every qualifying edit and replaces whatever
                    // adapter the spinner had before.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(entry, R.layout.custom_spinner, premiumOptions);
                    entry.binding.includeDharaDE.spPremiumOption.setAdapter(adapter);
                }
            } catch (NumberFormatException e) {
                Log.d("dhara", "Age invalid");
            }
        }

        //life option
        if (editable.length() != 0) {
            try {
                // The text is parsed again on its own, so a failure in the premium block cannot
                // stop the life-option block from running.
                int age = Integer.parseInt(String.valueOf(editable));
                if (age > 19 && age < 80) {
                    ArrayList<String> lifeOptions = new ArrayList<>();
                    lifeOptions.add("Single Life");
                    lifeOptions.add("Joint Life");
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(entry, R.layout.custom_spinner, lifeOptions);
                    entry.binding.includeDharaDE.spLifeOption.setAdapter(adapter);
                }
            } catch (NumberFormatException e) {
                Log.d("dhara", "Age invalid");
            }
        }
    }
}
