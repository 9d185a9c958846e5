/*
 * Reloads the month and year spinners from the tlDoc text and the selected policy mode whenever
 * that text changes. The reload is skipped in update mode or when AddPolicy.isValidDate rejects
 * the text.
 */
package app.policy2;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

public final class DocTextWatcher implements TextWatcher {
    public final AddPolicy policyScreen;

    public DocTextWatcher(AddPolicy policyScreen) {
        this.policyScreen = policyScreen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Capture values at event time
        String currentDoc = policyScreen.binding.includePolicyData.tlDoc.getEditText().getText().toString();
        int currentPolicyMode = policyScreen.binding.includePolicyData.spinnerPolicyMode.getSelectedItemPosition();
        Log.d(policyScreen.TAG, "DOC changed");

        // In update mode the method returns here, so neither the reload nor the position logs
        // below run.
        if (policyScreen.updateMode) {
            return;
        }
        if (!currentDoc.isEmpty() && AddPolicy.isValidDate(currentDoc) && !policyScreen.updateMode) {
            policyScreen.loadMonthSpinner(currentPolicyMode, currentDoc);
            policyScreen.loadYearSpinner(currentPolicyMode, currentDoc);
        }

            Log.d(policyScreen.TAG, "After DOC TextChanged - Month Spinner Position: " + policyScreen.binding.includePolicyData.spinnerMonth.getSelectedItemPosition());
            Log.d(policyScreen.TAG, "After DOC TextChanged - Year Spinner Position: " + policyScreen.binding.includePolicyData.spinnerYear.getSelectedItemPosition());
    }
}
