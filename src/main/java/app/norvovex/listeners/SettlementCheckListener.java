/*
 * Shows the settlement spinner on the MixSubDataEntry screen while cbBachSettlement is checked,
 * filling it each time with a new adapter whose one choice is "5 years", and hides it otherwise.
 */
package app.norvovex.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;

public final class SettlementCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MixSubDataEntry entry;

    public SettlementCheckListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MixSubDataEntry e = entry;
        // The box's own state is read here, not the isChecked argument.
        if (e.binding.cbBachSettlement.isChecked()) {
            e.binding.spinnerPlusSettlement.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("5 years");
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(e,
                    R.layout.custom_spinner, arrayList);
            e.binding.spinnerPlusSettlement.setAdapter(spinnerAdapter);
        } else {
            // INVISIBLE rather than GONE keeps the spinner's space in the layout, so nearby views
            // stay put when the box is toggled.
            e.binding.spinnerPlusSettlement.setVisibility(View.INVISIBLE);
        }
    }
}
