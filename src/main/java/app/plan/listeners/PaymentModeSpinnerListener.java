package app.plan.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;

/**
 * Reacts to the payment option spinner. It sets the PPT, maturity age and rider visibility to
 * match.
 */
public final class PaymentModeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MasterDataEntry screen;
    public final Spinner spinner;

    public PaymentModeSpinnerListener(MasterDataEntry screen, Spinner spinner) {
        this.screen = screen;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MasterDataEntry master = screen;

        // This has to stay in step with the plan 863 branch of PlanTermSpinnerListener.
        master.paymentOption = master.paymentOptionSpinner.getSelectedItemPosition();
        // Option 0 gives a PPT of 1 and hides the rider controls, including the spinner passed to
        // the constructor.
        if (master.paymentOption == 0) {
            master.ageLayout.setHint("90 days to 60");
            master.maxMaturityAge = 80;
            master.ppt = 1;
            master.riderLabel.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            master.riderCheck.setVisibility(View.GONE);
            master.otherRiderCheck.setVisibility(View.GONE);
        } else {
            master.ageLayout.setHint("90 days to 55");
            master.maxMaturityAge = 75;
            // The term comes from the last term selection. Terms other than 20, 30 or 40 keep the
            // previous PPT.
            if (master.term == 20)
                master.ppt = 10;
            else if (master.term == 30)
                master.ppt = 15;
            else if (master.term == 40)
                master.ppt = 20;
            master.riderLabel.setVisibility(View.VISIBLE);
            master.riderCheck.setVisibility(View.VISIBLE);
            master.otherRiderCheck.setVisibility(View.VISIBLE);
        }
        master.pptText.setVisibility(View.VISIBLE);
        master.pptLabel.setVisibility(View.VISIBLE);
        master.pptText.setText(master.getString(R.string.num_years, master.ppt));
    }

    @Override public void onNothingSelected(AdapterView<?> parent) { }
}
