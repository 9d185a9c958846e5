package app.dataentry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.termPlans.AmarDataEntry;

import java.util.ArrayList;

/**
 * Plan 877: the premium paying terms offered follow the policy term typed. Single is always
 * offered; 5, 10 and 15 years only when shorter than the term.
 */
public final class TermTextWatcher implements TextWatcher {
    public final AmarDataEntry entry;

    public TermTextWatcher(AmarDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int term = 0;
        try {
            term = Integer.parseInt(editable.toString());
        } catch (NumberFormatException e) {
            // no term yet
        }
        ArrayList<String> ppts = new ArrayList<>();
        ppts.add("Single");
        for (int ppt = 5; ppt <= 15; ppt += 5) {
            if (ppt < term) {
                ppts.add(ppt + " Years");
            }
        }
        entry.binding.spinnerPPT.setAdapter(new ArrayAdapter<>(entry, R.layout.custom_spinner, ppts));
    }
}
