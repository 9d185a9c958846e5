/*
 * On each click, copies the state of the report's showPensionSwitch into
 * IllustrationState.r_showPension. Switching on adds the pension row; switching off removes every
 * view from detailTable.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;

import com.evmezo.creation_plan.ulip.UlipReport;

public final class PensionSwitchListener implements View.OnClickListener {
  public final UlipReport report;

  public PensionSwitchListener(UlipReport ctx) {
    this.report = ctx;
  } 

  @Override
  public void onClick(View source)
  {
      final UlipReport r = report;
      if(r.binding.showPensionSwitch.isChecked())
   	   {
            IllustrationState.r_showPension = true;
            r.addPensionRow();
   	   }
   	   else
   		{
            IllustrationState.r_showPension = false;
            r.detailTable.removeAllViews();
   		}

  }
}
