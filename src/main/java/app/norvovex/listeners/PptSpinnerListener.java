/*
 * Updates the deferment and income-start labels of includeUtsavDE whenever an spPpt item is
 * selected; an item that is not a number only logs an error.
 */
package app.norvovex.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

public final class PptSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MixSubDataEntry entry;

    public PptSpinnerListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        try {
            MixSubDataEntry entry = this.entry;
            int parseInt = Integer.parseInt(entry.binding.includeUtsavDE.spPpt.getSelectedItem().toString());
            // Deferment is 11 minus the selected value, but 3 once the value reaches 9. So 5 gives
            // 6 and income after 11 years, while 10 gives 3 and income after 13 years, from age 53
            // at age 40.
            int deferment = 11 - parseInt;
            if (parseInt >= 9) {
                deferment = 3;
            }
            int incomeStartAge = entry.age + parseInt + deferment;
            entry.binding.includeUtsavDE.tvDeferment.setText(deferment + " years");
            entry.binding.includeUtsavDE.tvIncomeStart.setText("After " + (parseInt + deferment) + " years\n(From Age " + incomeStartAge + " years)");
        } catch (NumberFormatException e) {
            Log.e("MixVarsha", "ppt error");
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
