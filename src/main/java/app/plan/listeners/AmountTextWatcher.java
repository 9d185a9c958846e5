/*
 * Each edit of the plan number field re-reads the whole field, not the Editable it is handed, and
 * tries to parse it as an int. A successful parse is stored in selectedPlanNo and
 * MainActivity.openPlanScreen is called; only afterTextChanged does any work.
 */
package app.plan.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmezo.creation_plan.main.MainActivity;

// Opens the plan screen once a valid plan number has been typed.
public final class AmountTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public AmountTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        MainActivity a = this.activity;
        if (a.planNoInput.getText().length() != 0) {
            // Text that parseInt rejects, such as "12a" or a value beyond Integer.MAX_VALUE,
            // returns below and leaves both selectedPlanNo and the screen unchanged. "-5" parses
            // and is used.
            try {
                a.selectedPlanNo = Integer.parseInt(a.planNoInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            MainActivity.openPlanScreen(a);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }
}
