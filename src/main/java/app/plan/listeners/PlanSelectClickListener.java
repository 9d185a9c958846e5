/*
 * Reads the plan number from the spinner's selected label and opens the plan screen for it.
 */
package app.plan.listeners;

import android.view.View;

import com.evmezo.creation_plan.main.MainActivity;

public final class PlanSelectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlanSelectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String selectedItem = activity.planSpinner.getSelectedItem().toString();
        // The plan number is the three-digit prefix of the spinner entry
        activity.selectedPlanNo = Integer.parseInt(selectedItem.substring(0, 3));
        // For "917-Single Premium Endowment" the prefix gives 917, stored before openPlanScreen
        // runs.
        MainActivity.openPlanScreen(activity);
    }
}
