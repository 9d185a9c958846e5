/*
 * Opens the DownloadPage screen from the given UlipReport each time the attached view is clicked,
 * using the report as the launching context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.DownloadPage;
import com.evmezo.creation_plan.ulip.UlipReport;

public final class DownloadClickListener implements View.OnClickListener {
  public final UlipReport report;

  public DownloadClickListener(UlipReport ctx) {
    this.report = ctx;
  } 

  @Override
  public void onClick(View source)
  {
       UlipReport owner = report;
       owner.startActivity(new Intent(owner, DownloadPage.class));
  }
}
