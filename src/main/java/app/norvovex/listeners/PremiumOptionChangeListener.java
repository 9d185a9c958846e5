/*
 * Adapts the rider and term controls to the chosen premium type. Position 1 hides the PWB block,
 * the SA-option spinner gets annualised or single-premium labels, and the term spinner is rebuilt
 * from IllustrationState.r_age. It writes to entry.saOptionSpinner and entry.termSpinner rather
 * than to the Dhara bindings.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

/**
 * Fires when the premium-option spinner is changed.
 */
public final class PremiumOptionChangeListener implements AdapterView.OnItemSelectedListener {

    private final MixNewPlanDataEntry entry;

    public PremiumOptionChangeListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int premiumOptionPosition, long id) {

        MixNewPlanDataEntry e = entry;
        // Option 1 = Single premium: hide PWB; otherwise show it
        if (premiumOptionPosition == 1) {
            e.binding.includeRiderDE.pwbLayout.setVisibility(View.GONE);
        } else {
            e.binding.includeRiderDE.pwbLayout.setVisibility(View.VISIBLE);
        }

        // --- Rebuild SA-option spinner to match the premium type ---
        ArrayList<String> saOptions = new ArrayList<>();
        // Only position 0 uses the annualised labels; every other position gets the single-premium
        // pair.
        if (premiumOptionPosition == 0) {
            saOptions.add("7 times\nannualised premium");
            saOptions.add("10 times\nannualised premium");
        } else {
            saOptions.add("1.25 times\nsingle premium");
            saOptions.add("10 times\nsingle premium");
        }
        ArrayAdapter<String> saAdapter = new ArrayAdapter<>(
                e, R.layout.custom_spinner, saOptions);
        e.saOptionSpinner.setAdapter(saAdapter);

        // --- Compute valid term range based on age & premium type ---
        int age = IllustrationState.r_age;

        int minTerm = (premiumOptionPosition == 0) ? 10 : 5;

        // For any non-negative age the cap works out to 25 minus age. Age 10 with position 0 gives
        // 10 to 15; age 20 gives a min of 10 and a max of 5, so no term is listed.
        minTerm = Math.max(minTerm, 18 - age);
        int maxTerm = Math.min(25, 25 - age);

        ArrayList<String> terms = new ArrayList<>();
        // The loop body is empty, so filling terms and advancing t depend entirely on what
        // ReportFormHelper.addAndSum does and returns.
        for (int t = minTerm; t < maxTerm + 1; t = ReportFormHelper.addAndSum(t, t, 1, terms)) { }

        ArrayAdapter<String> termAdapter = new ArrayAdapter<>(
                e, R.layout.custom_spinner, terms);
        e.termSpinner.setAdapter(termAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
