/*
 * Rebuilds the Utsav premium-term spinner from the entered age. It also shows the pwb rider layout
 * only for ages under 18.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremUtsavDataEntry;

import java.util.ArrayList;

public final class PremUtsavAgeWatcher implements TextWatcher {
    public final PremUtsavDataEntry entry;

    public PremUtsavAgeWatcher(PremUtsavDataEntry entry) { this.entry = entry; }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() != 0) {
            try {
                // Parses ageField after checking the watched editable for emptiness. A non-numeric
                // or too large value goes to the catch, which marks the field with an error and
                // focuses it.
                int ageYears = Integer.parseInt(entry.ageField.getText().toString());
                ArrayList<String> termItems = new ArrayList<>();
                if (ageYears < 18) { entry.binding.includeRiders.pwbLayout.setVisibility(View.VISIBLE); }
                else { entry.binding.includeRiders.pwbLayout.setVisibility(View.GONE); }
                // Terms run from minTerm to maxTerm inclusive. Age 5 gives 11 to 16, age 30 gives
                // 5 to 16, and age 62 gives 5 to 13. From age 71, maxTerm drops below 5, so the
                // list is empty.
                int minTerm = (ageYears < 8) ? 16 - ageYears : 5;
                int maxTerm = (ageYears > 59) ? 75 - ageYears : 16;
                for (int i = minTerm; i < maxTerm + 1; i++) { termItems.add(String.valueOf(i)); }
                ArrayAdapter<String> termAdapter = new ArrayAdapter<>(entry, R.layout.custom_spinner, termItems);
                entry.binding.includeUtsav.spPpt.setAdapter(termAdapter);
            } catch (NumberFormatException e) { entry.ageField.setError("Check age"); entry.ageField.requestFocus(); }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
