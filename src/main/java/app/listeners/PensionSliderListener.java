package app.listeners;

import app.ui.listeners.CommonUtils;

import com.evmezo.creation_plan.ulip.UlipReport;
import com.google.android.material.slider.Slider;

public final class PensionSliderListener implements t5.f_2<Slider> {
  public final UlipReport report;

  public PensionSliderListener(UlipReport ctx) {
    this.report = ctx;
  } 

  @Override
  public void onStartTrackingTouch(Slider slider){}

  @Override
  public void onStopTrackingTouch(Slider slider)
  {
      // The slider value is truncated to a whole percent, e.g. 33.7 becomes 33.
      int sliderVal = (int) slider.getValue();
      final UlipReport r = report;
      r.commutationPercent = sliderVal;
      String str = CommonUtils.concatIntWithTwo(
              r.commutationPercent,
              "Selected ",
              " Percent Commutation\n(Touch/move slider to change)"
      );
      
      r.tvCommutation.setText(str);
      // The report is cleared and rebuilt each time a drag ends; the pension table is rebuilt only
      // while its switch is on.
      r.reportLayout.removeAllViews();
      r.buildReport();
      if(r.binding.showPensionSwitch.isChecked())
         	{
                 r.pensionLayout.removeAllViews();
                 r.buildPensionTable();
         	}

  }
}
