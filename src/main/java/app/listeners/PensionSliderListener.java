/*
 * When a touch on the slider ends, stores the slider value truncated to an int as the report's
 * pensionPercent, rewrites summaryLabel11 with that percentage, and rebuilds the summary benefit
 * table. The pension detail row is rebuilt only while showPensionSwitch is on.
 */
package app.listeners;

import app.ui.listeners.CommonUtils;

import com.evmezo.creation_plan.ulip.UlipReport;
import com.google.android.material.slider.Slider;

public final class PensionSliderListener implements Slider.OnSliderTouchListener {
  public final UlipReport report;

  public PensionSliderListener(UlipReport ctx) {
    this.report = ctx;
  } 

  @Override
  public void onStartTrackingTouch(Slider slider){}

  @Override
  public void onStopTrackingTouch(Slider slider)
  {
      int sliderVal = (int) slider.getValue();
      final UlipReport r = report;
      r.pensionPercent = sliderVal;
      String commutationLabel = CommonUtils.concatIntWithTwo(
              r.pensionPercent,
              "Selected ",
              " Percent Commutation\n(Touch/move slider to change)"
      );
      
      r.summaryLabel11.setText(commutationLabel);
      // The table is cleared first, so afterwards it holds only what buildBenefitTable adds for
      // the new percentage.
      r.summaryBenefitTable.removeAllViews();
      r.buildBenefitTable();
      if(r.binding.showPensionSwitch.isChecked())
         	{
                 r.detailTable.removeAllViews();
                 r.addPensionRow();
         	}

  }
}
