/*
 * Starts the SinglePager screen from the owning UlipReport whenever the attached view is clicked,
 * adding no data to the intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.SinglePager;
import com.evmezo.creation_plan.ulip.UlipReport;

public final class SinglePagerClickListener implements View.OnClickListener {
  public final UlipReport report;

  public SinglePagerClickListener(UlipReport ctx) {
    this.report = ctx;
  } 

  @Override
  public void onClick(View source)
  {
      UlipReport owner = report;
      owner.startActivity(new Intent(owner, SinglePager.class));
  }
}
