/*
 * One listener class serves four selection cards. mode picks the card, which records its number (1
 * to 4) and its title in static IllustrationState fields and then starts NeedDataEntry.
 * NeedDataClickListener later branches on r_needCardSelection to choose which fields to validate
 * and save.
 */
package app.alleno.listeners;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.alleNo.NeedDataEntry;
import com.evmezo.creation_plan.alleNo.NeedSelect;

public final class NeedCardClickListener implements View.OnClickListener {
    /**
     * Card index: 0, 1 and 2 map to selections 1, 2 and 3, and any other value, negative ones
     * included, maps to 4.
     */
    public final int mode;
    public final NeedSelect select;

    public NeedCardClickListener(NeedSelect owner, int mode) {
        this.mode = mode;
        this.select = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                NeedSelect selectedActivity = select;
                IllustrationState.r_needCardSelection = 1;
                IllustrationState.r_needCardName = "Human Life Value Calculator";
                // The static fields are written before startActivity, so they already hold this
                // card's values when NeedDataEntry begins.
                selectedActivity.startActivity(new Intent(selectedActivity, NeedDataEntry.class));
                return;
            }
            case 1: {
                NeedSelect selectedActivity = select;
                IllustrationState.r_needCardSelection = 2;
                IllustrationState.r_needCardName = "Retirement Need Analysis";
                selectedActivity.startActivity(new Intent(selectedActivity, NeedDataEntry.class));
                return;
            }
            case 2: {
                NeedSelect selectedActivity = select;
                IllustrationState.r_needCardSelection = 3;
                IllustrationState.r_needCardName = "Child Educational Expense Calculator";
                selectedActivity.startActivity(new Intent(selectedActivity, NeedDataEntry.class));
                return;
            }
            default: {
                NeedSelect selectedActivity = select;
                IllustrationState.r_needCardSelection = 4;
                IllustrationState.r_needCardName = "Wealth Protection Calculator";
                selectedActivity.startActivity(new Intent(selectedActivity, NeedDataEntry.class));
                return;
            }
        }
    }
}
