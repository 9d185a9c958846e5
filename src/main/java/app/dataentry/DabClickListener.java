package app.dataentry;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.termPlans.AmarDataEntry;

/**
 * Accident benefit check box: shows the accident sum assured field and fills it with the sum
 * assured, at most 1,00,00,000. Plan 870 takes the sum assured from its own card.
 */
public final class DabClickListener implements View.OnClickListener {
    public final AmarDataEntry entry;
    public final int planNo;

    public DabClickListener(AmarDataEntry entry, int planNo) {
        this.entry = entry;
        this.planNo = planNo;
    }

    @Override
    public void onClick(View view) {
        if (((CheckBox) view).isChecked()) {
            IllustrationState.r_ab_flag = 1;
            entry.dabSaLayout.setVisibility(View.VISIBLE);
            EditText saInput = planNo == 870 ? entry.binding.includeKiranDE.etKiranSa : entry.etSumAssured;
            if (saInput.getText().length() == 0) {
                saInput.requestFocus();
                saInput.setError("SumAssured is required");
            } else {
                long sumAssured = Long.parseLong(saInput.getText().toString());
                entry.etDabSumAssured.setText(String.valueOf(Math.min(sumAssured, 10000000L)));
            }
        } else {
            IllustrationState.r_ab_flag = 0;
            if (!entry.binding.cbAmarAddb.isChecked()) {
                entry.dabSaLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
