/*
 * Runnable that hides the withdrawal set-up progress bar of the report held by a
 * WithdrawalSubmitListener and stops the bar's animation.
 */
package app.premium.listeners;

import android.view.View;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class PremUtsavProgressHider implements Runnable {
    public final WithdrawalSubmitListener owner;

    public PremUtsavProgressHider(WithdrawalSubmitListener owner) { this.owner = owner; }

    @Override
    public void run() {
        // The report is looked up from the owner at run time. INVISIBLE keeps the bar's space in
        // the layout.
        PremUtsavReport parent = owner.report;
        parent.binding.includeWithdrawalSetUp.progressBar.setVisibility(View.INVISIBLE);
        parent.binding.includeWithdrawalSetUp.progressBar.cancelAnimation();
    }
}
