/*
 * On each policy mode selection, rebuilds the month and year spinners from the tlDoc text and the
 * newly selected mode, then logs both spinner positions. The rebuild only happens when that text
 * is a valid date and the screen is not in update mode.
 */
package app.policy2;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

public final class PolicyModeListener implements AdapterView.OnItemSelectedListener{
    public final AddPolicy policyScreen;

    public PolicyModeListener(AddPolicy policyScreen) {
        this.policyScreen = policyScreen;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        Log.d(policyScreen.TAG, "SpinnerPolicyMode Set");

        // Capture values at event time
        String currentDoc = policyScreen.binding.includePolicyData.tlDoc.getEditText().getText().toString();
        int currentPolicyMode = policyScreen.binding.includePolicyData.spinnerPolicyMode.getSelectedItemPosition();

        if (!currentDoc.isEmpty() && AddPolicy.isValidDate(currentDoc) && !policyScreen.updateMode) {
            policyScreen.loadMonthSpinner(currentPolicyMode, currentDoc);
            policyScreen.loadYearSpinner(currentPolicyMode, currentDoc);
        }
        Log.d(policyScreen.TAG, "After Policy Mode Selected - Month Spinner Position: " + policyScreen.binding.includePolicyData.spinnerMonth.getSelectedItemPosition());
        Log.d(policyScreen.TAG, "After Policy Mode Selected - Year Spinner Position: " + policyScreen.binding.includePolicyData.spinnerYear.getSelectedItemPosition());
    }
}
