package app.plan.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final MasterDataEntry screen;

    public ItemSelectedListener(MasterDataEntry screen) {
        this.screen = screen;
    }

    /**
     * Any selection goes to selectPlanImage; position and id are unused, and clearing the
     * selection does nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        screen.selectPlanImage(screen);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
