package app.dataentry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.termPlans.AmarDataEntry;

import java.util.ArrayList;

/**
 * Plan 870 takes its term from a spinner: each age typed offers the terms 10 to 40 that keep age
 * plus term within the maximum maturity age. The other plans type the term and need nothing here.
 */
public final class AgeTextWatcher implements TextWatcher {
    public final AmarDataEntry entry;
    public final int planNo;

    public AgeTextWatcher(AmarDataEntry entry, int planNo) {
        this.entry = entry;
        this.planNo = planNo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (planNo == 870) {
            fillKiranTerms(entry);
        }
    }

    /**
     * An age that is empty, not a number or outside the plan's limits offers the full 10 to 40.
     */
    static void fillKiranTerms(AmarDataEntry data) {
        int maxTerm = 40;
        try {
            int age = Integer.parseInt(data.etAge.getText().toString());
            if (age >= data.minAge && age <= data.maxAge) {
                maxTerm = Math.min(maxTerm, data.maxMaturityAge - age);
            }
        } catch (NumberFormatException e) {
            // no age yet
        }
        ArrayList<Integer> terms = new ArrayList<>();
        for (int t = 10; t <= maxTerm; t++) {
            terms.add(t);
        }
        data.binding.includeKiranDE.spKiranTerm.setAdapter(new ArrayAdapter<>(data, R.layout.custom_spinner, terms));
    }
}
