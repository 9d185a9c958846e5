/*
 * Hides the Lottie progress view in the report's withdrawal setup and stops its animation.
 * WithdrawClickListener posts this 2500 ms after showing it.
 */
package app.ui.listeners;

import android.view.View;

import com.evmezo.creation_plan.BachatReport;

public final class ProgressHideRunnable implements Runnable {
    public final WithdrawClickListener host;

    public ProgressHideRunnable(WithdrawClickListener h) { this.host = h; }

    @Override public void run() {
        BachatReport r = host.report;
        r.binding.includeUtsavBenefit.includeWithdrawalSetUp.progressBar.setVisibility(View.INVISIBLE);
        r.binding.includeUtsavBenefit.includeWithdrawalSetUp.progressBar.cancelAnimation();
    }
}
