/*
 * Handles the back action for the entry activity. It resets twelve static IllustrationState
 * fields, setting most flags to 0 and the tax slab and rate to 30 and 0.318, and then finishes the
 * activity.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import androidx.activity.OnBackPressedCallback;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class BackPressExitCallback
        extends OnBackPressedCallback {

    public final MasterDataEntry entry;

    public BackPressExitCallback(MasterDataEntry entry) {
        // Passing true enables the callback immediately, so it handles back presses as soon as it
        // is registered.
        super(true);
        this.entry = entry;
    }

    @Override
    public void handleOnBackPressed() {
        IllustrationState.r_cir_flag = 0;
        IllustrationState.r_term_flag = 0;
        IllustrationState.r_single_premium_flag = 0;
        IllustrationState.r_showSV_flag = 0;
        IllustrationState.r_minor_flag = 0;
        IllustrationState.r_taxbenefit_flag = 0;
        IllustrationState.r_settlement_flag = 0;
        IllustrationState.r_tax_slab = 30;
        IllustrationState.r_tax_rate = 0.318;
        IllustrationState.r_pwb_flag = 0;
        IllustrationState.r_umg_ltd_flag = 0;
        IllustrationState.r_med_req_flag = 0;
        entry.finish();
    }
}
