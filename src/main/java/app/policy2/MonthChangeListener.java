/*
 * Calls AddPolicy.fillFupDate with the policy screen each time a month spinner item is selected,
 * whatever its position, after logging the event; onNothingSelected does nothing.
 */
package app.policy2;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

public final class MonthChangeListener implements AdapterView.OnItemSelectedListener {
    public final AddPolicy policyScreen;

    public MonthChangeListener(AddPolicy policyScreen) {
        this.policyScreen = policyScreen;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        Log.d(policyScreen.TAG,"SpinnerMonthChanged");
        AddPolicy.fillFupDate(policyScreen);

    }
}
