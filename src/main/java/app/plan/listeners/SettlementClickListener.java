/*
 * Toggles the settlement option from a checkbox. When it is checked, plans on the allowed list set
 * the shared settlement flag to 1 and show the settlement spinner, while other plans get an alert
 * and the box is unchecked again. Unchecking clears the flag and hides the spinner.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class SettlementClickListener implements View.OnClickListener {
    public final MasterDataEntry screen;

    public SettlementClickListener(MasterDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        if (((CheckBox) v).isChecked()) {
            int tempprodCode = this.screen.planNo;
            // Plans that offer the settlement option
            if (tempprodCode == 914 || tempprodCode == 936 ||
                    tempprodCode == 915 || tempprodCode == 917 ||
                    tempprodCode == 933 ||
                    tempprodCode == 920 || tempprodCode == 921 ||
                    tempprodCode == 947 || tempprodCode == 948 ||
                    tempprodCode == 943 || tempprodCode == 944 ||
                    tempprodCode == 860 || tempprodCode == 863) {
                IllustrationState.r_settlement_flag = 1;
                this.screen.settlementSpinner.setVisibility(View.VISIBLE);
            } else {
                // alertValue is set before showAlert is called. The shared flag is not changed on
                // this path, so it keeps whatever value it had.
                this.screen.alertValue = "Settlement Option not available for selected plan!!";
                this.screen.showAlert(this.screen);
                this.screen.settlementCheck.setChecked(false);
                this.screen.settlementSpinner.setVisibility(View.INVISIBLE);
            }
        } else {
            IllustrationState.r_settlement_flag = 0;
            this.screen.settlementSpinner.setVisibility(View.INVISIBLE);
        }
    }
}
