/*
 * Reacts to a selection in the premium option spinner by setting the age hint, maxAge and ppt on
 * the screen and toggling rider controls. Position 0 fixes ppt at 1 and maxAge at 80, and hides
 * the PWB age label, the spinner given to the constructor and both rider boxes. Any other position
 * sets maxAge to 75, derives ppt from term_select and shows those controls again. Both paths
 * finish by showing ppt in mPPT.
 */
package app.plan.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;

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

        // Reads spinner_premOption directly instead of the position argument, and keeps the result
        // in premOption.
        master.premOption = master.spinner_premOption.getSelectedItemPosition();
        if (master.premOption == 0) {
            master.etEVAgeLayout.setHint("90 days to 60");
            master.maxAge = 80;
            master.ppt = 1;
            master.tvPwbAgeLabel.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            master.adDbCheck.setVisibility(View.GONE);
            master.abCheck.setVisibility(View.GONE);
        } else {
            master.etEVAgeLayout.setHint("90 days to 55");
            master.maxAge = 75;
            // ppt is half the term for 20, 30 and 40 years (30 gives 15). Any other term keeps the
            // previous ppt, which may still be 1 from an earlier position 0.
            if (master.term_select == 20)
                master.ppt = 10;
            else if (master.term_select == 30)
                master.ppt = 15;
            else if (master.term_select == 40)
                master.ppt = 20;
            master.tvPwbAgeLabel.setVisibility(View.VISIBLE);
            // The spinner belongs to the CIR box, so it comes back only while CIR is checked.
            if (master.cirCheck.isChecked()) spinner.setVisibility(View.VISIBLE);
            master.adDbCheck.setVisibility(View.VISIBLE);
            master.abCheck.setVisibility(View.VISIBLE);
        }
        master.mPPT.setVisibility(View.VISIBLE);
        master.tvPPTLabel.setVisibility(View.VISIBLE);
        // num_years formats ppt in both branches, for example 10 for a 20-year term.
        master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
    }

    @Override public void onNothingSelected(AdapterView<?> parent) { }
}
