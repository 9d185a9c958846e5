/*
 * On each selection, records saSpinner's position as saPosition and sets the age hint and the
 * minTerm/maxTerm bounds that CalculateClickListener checks age against. It then refreshes the
 * premium and term options for the entry's planNo.
 */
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
      
    e.saPosition = e.saSpinner.getSelectedItemPosition();
    // The bounds are chosen by e.planNo, not by the selected item. Plan 873 hands off to
    // UlipDataEntry.applyNewIndexPlusLimits, and any unlisted plan gets 0 to 50.
    if (e.planNo==849)
    {
        e.ageLayout.setHint("Min 0  Max 70");
        e.minTerm=0;e.maxTerm=70;
    }
    else
    if (e.planNo==852)
    {   
        e.ageLayout.setHint("Min 0 Max 65");
        e.minTerm=0;e.maxTerm=65;
    }
    else
    if(e.planNo==867)
    {
        e.ageLayout.setHint("Min 25 Max 75");
        e.minTerm=25;e.maxTerm=75;
    }
    else if(e.planNo==873) {
        UlipDataEntry.applyNewIndexPlusLimits(e);
    }
    else
    {
        e.minTerm=0;e.maxTerm=50;
        e.ageLayout.setHint("Min 0(90 days) Max 50");
    }
	e.premiumModeSpinner.getSelectedItemPosition();
	// Premium options are refreshed before term options, and both after the age bounds are set.
	UlipDataEntry.updatePremiumOptions(e);
    e.updateTermOptions(e.planNo);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {}
}
