package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Spinner selection listener for the projection block's plan
 * Changes options in spFund according to the plan selected
 */
public final class UlipFundSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final UlipDataEntry entry;

    public UlipFundSpinnerListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Each plan item must start with three characters holding its number, e.g. "12 " gives
        // 12 after trimming.
        String planItem = (String) parent.getItemAtPosition(pos);
        // Substring is first three digits of the plan item (plan number) in spinner
        int planNo = Integer.parseInt(planItem.substring(0, 3).trim());

        // Funds of the selected plan
        Map<String, Double> funds = entry.planFundNavs.get(planNo);
        // With no funds for the plan the fund spinner is emptied, so the previous plan's
        // funds never stay selectable.
        if (funds != null) {
            // Spinner initialization
            List<String> fundNames = new ArrayList<>(funds.keySet());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(entry, android.R.layout.simple_spinner_item, fundNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            entry.binding.includeProjection.spFund.setAdapter(adapter);
        } else {
            entry.binding.includeProjection.spFund.setAdapter(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
