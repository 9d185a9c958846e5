/*
 * Reacts to a switch between the payment-mode radio buttons. It first relabels the amount field to
 * match the chosen mode. If the activity's validity check passes for the current plan code, it
 * then reads the amount, the age and any deferment term and asks the activity to recompute the
 * pension.
 */
package app.annuity.ui;

import android.widget.RadioGroup;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class PaymentModeListener implements RadioGroup.OnCheckedChangeListener {
    public final MagicAkshayDataEntry activity;

    public PaymentModeListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        MagicAkshayDataEntry activity = this.activity;
        // With the purchase-price button checked, the amount is a purchase price; otherwise it is
        // taken as a yearly pension. The same check, read again below, tells calculatePension
        // which one it is.
        if (activity.binding.includeAnnuityDE.rbPP.isChecked()) {
            activity.binding.includeAnnuityDE.annuityOptAmtLayout.setHint("Purchase Price");
        } else {
            activity.binding.includeAnnuityDE.annuityOptAmtLayout.setHint("Yly Pension");
        }
        int planCode = activity.getMainPlanCode();
        if (MagicAkshayDataEntry.isInputValid(activity, planCode)) {
            long purchasePrice = ReportFormHelper.readLongInput(activity.binding.includeAnnuityDE.annuityOptAmt);
            int deferredPeriod = 0;
            // Only plan 858 has a deferment term, and its value is also stored in the shared
            // IllustrationState field; every other plan passes 0.
            if (planCode == 858) {
                deferredPeriod = ReportFormHelper.readSpinnerInt(activity.binding.includeAnnuityDE.spShantiDefTerm);
                IllustrationState.r_deferment_term = deferredPeriod;
            }
            boolean purchasePricePayment = activity.binding.includeAnnuityDE.rbPP.isChecked();
            int age = ReportFormHelper.readIntInput(activity.binding.includeAnnuityDE.mainAge);
            MagicAkshayDataEntry.calculatePension(this.activity, planCode, age, deferredPeriod, purchasePrice, purchasePricePayment);
        }
    }
}
