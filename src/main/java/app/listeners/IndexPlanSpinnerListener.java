/*
 * On every selection in its spinner, reapplies UlipDataEntry.applyNewIndexPlusLimits to the entry,
 * but only while the entry's planNo is 873; any other plan and an empty selection do nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

public final class IndexPlanSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final UlipDataEntry entry;

  public IndexPlanSpinnerListener(UlipDataEntry ctx) {
    this.entry = ctx;
  } 

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if(entry.planNo==873) {
            UlipDataEntry.applyNewIndexPlusLimits(entry);
        }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent)
  {}
}
