package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evmezo.creation_plan.ulip.UlipDataEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Spinner selection listener for the fund company
 * Changes options in spFund according to the company selected
 */
public final class UlipFundSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final UlipDataEntry entry;

    public UlipFundSpinnerListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Each company item must start with three characters holding its number, e.g. "12 " gives
        // 12 after trimming.
        String company = (String) parent.getItemAtPosition(pos);
        // Substring is first three digits of company name (index) in spinner
        int companyIndex = Integer.parseInt(company.substring(0, 3).trim());

        // Funds of the selected company
        Map<String, Double> funds = entry.planFundNavs.get(companyIndex);
        // With no funds for the company the fund spinner is emptied, so the previous company's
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
