/*
 * On a withdrawal click, shows and plays the progress animation, rebinds the report view, then
 * schedules ProgressHideRunnable to hide it.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.creation_plan.BachatReport;

public final class WithdrawClickListener implements View.OnClickListener {
    public final BachatReport report;

    public WithdrawClickListener(BachatReport r) { this.report = r; }

    @Override public void onClick(View v) {
        BachatReport r = report;
        r.binding.includeUtsavBenefit.includeWithdrawalSetUp.progressBar.setVisibility(View.VISIBLE);
        LottieAnimationView pb = r.binding.includeUtsavBenefit.includeWithdrawalSetUp.progressBar;
        pb.playAnimation();
        r.bindReportView();
        // The no-argument Handler uses the calling thread's looper. The hide runs a fixed 2500 ms
        // after bindReportView returns, not when any work completes.
        new Handler().postDelayed(new ProgressHideRunnable(this), 2500);
    }
}
