/*
 * Responds to the choice between pension and purchase price on the entry screen, and the result
 * depends on the plan number. For plan 872 it first asks the screen for the minimum premium, using
 * the entered age, annuity option and deferment period. It then shows or hides the mode spinner
 * and relabels the amount as "Premium" or "Purchase Price". For other plans it only changes the
 * amount field's hint and label between a monthly pension minimum and a purchase price minimum.
 */
package app.pension.handlers;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.pension.ShantiDataEntry;

public final class ShantiModeListener implements RadioGroup.OnCheckedChangeListener {
    private final ShantiDataEntry screen;

    public ShantiModeListener(ShantiDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (screen.planNo == 872) {
            // An empty or non-numeric age, option or period throws inside this block. The error is
            // only logged, and the label changes below still run.
            try {
                screen.getMinPremium(Integer.parseInt(screen.binding.includeAgeDate.etEVAge.getText().toString()),
                        Integer.parseInt(screen.binding.includeDharaDE.spAnnuityOption.getSelectedItem().toString().trim()),
                        Integer.parseInt(screen.binding.includeDharaDE.spDefermentPeriod.getSelectedItem().toString()));
            } catch (Exception e) {
                Log.d("dhara", "Error in deferment period");
            }
            // The mode spinner is visible only while the pension option is checked. Any other
            // checked id hides it.
            if (checkedId == R.id.rb_shanti_pension) {
                screen.binding.spinnerSMode.setVisibility(View.VISIBLE);
                screen.binding.tvSSumAssured.setText("Premium");

            } else {
                screen.binding.spinnerSMode.setVisibility(View.GONE);
                screen.binding.tvSSumAssured.setText("Purchase Price");
            }
        } else {
            // Only the hint and label change here. No minimum is recalculated for plans other than
            // 872.
            if (checkedId == R.id.rb_shanti_pension) {
                screen.sumAssuredLayout.setHint("Min 1000");
                screen.sumAssuredLabel.setText("Monthly Pension");
            } else {
                screen.sumAssuredLayout.setHint("Min 1,50,000");
                screen.sumAssuredLabel.setText("Purchase Price");
            }
        }
    }
}
