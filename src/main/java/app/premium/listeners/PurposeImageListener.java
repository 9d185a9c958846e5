/*
 * Replaces the purpose image on the report each time the selection in the purpose radio group
 * changes.
 */
package app.premium.listeners;

import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremShiroReport;

public final class PurposeImageListener implements RadioGroup.OnCheckedChangeListener {
    public final PremShiroReport report;

    public PurposeImageListener(PremShiroReport report) {
        this.report = report;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons are tested in order: general, education, marriage, pension. If none of them is
        // checked, including when the group is cleared, the wealth image is shown.
        if (report.binding.rbGen.isChecked()) {
            report.purposeImageView.setImageResource(R.drawable.img_936_purpose_general);

        } else if (report.binding.rbEdu.isChecked()) {
            report.purposeImageView.setImageResource(R.drawable.img_936_purpose_education);

        } else if (report.binding.rbMarriage.isChecked()) {
            report.purposeImageView.setImageResource(R.drawable.img_936_purpose_marriage);

        } else if (report.binding.rbPension.isChecked()) {
            report.purposeImageView.setImageResource(R.drawable.img_936_purpose_retirement);
        } else
            report.purposeImageView.setImageResource(R.drawable.img_936_purpose_wealth);
    }
}
