package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

public final class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final UlipDataEntry entry;

  public PlanSpinnerListener(UlipDataEntry ctx) {
    this.entry = ctx;
  } 

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int item, long rowid)
  {
      final UlipDataEntry e = entry;
      
    e.saOptionPosition = e.spinnerSaOption.getSelectedItemPosition();
    // Each plan sets its own inclusive age window; any plan number not listed gets 0 to 50.
    if (e.planNo==849)
    {
        e.ageLayout.setHint("Min 0  Max 70");
        e.minAge=0;e.maxAge=70;
    }
    else
    if (e.planNo==852)
    {   
        e.ageLayout.setHint("Min 0 Max 65");
        e.minAge=0;e.maxAge=65;
    }
    else
    if(e.planNo==867)
    {
        e.ageLayout.setHint("Min 25 Max 75");
        e.minAge=25;e.maxAge=75;
    }
    else if(e.planNo==873) {
        // Plan 873 takes its limits from applyNewIndexPlusLimits instead of fixed values.
        UlipDataEntry.applyNewIndexPlusLimits(e);
    }
    else
    {
        e.minAge=0;e.maxAge=50;
        e.ageLayout.setHint("Min 0(90 days) Max 50");
    }
	e.spinnerPremiumMode.getSelectedItemPosition();
	// Runs after minAge and maxAge have been set for the plan.
	UlipDataEntry.refreshInputs(e);
    e.setupForPlan(e.planNo);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {}
}
