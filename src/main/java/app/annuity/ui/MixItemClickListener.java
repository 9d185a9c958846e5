/*
 * Row click handler that records the chosen presentation id in IllustrationState and starts its
 * screen. Index 1 opens RetireAndEnjoy, index 2 opens MagicAkshayDataEntry, and any other index
 * does nothing.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.MagicMix.RetireAndEnjoy;

public final class MixItemClickListener implements View.OnClickListener {
    public final MixAdapter adapter;
    public final MagicMixItem item;

    public MixItemClickListener(MixAdapter adapter, MagicMixItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Unboxing throws NullPointerException if the item's index is null.
        int mix = item.getMixIndex();

        switch (mix) {
            case 1:
                // The id is set before startActivity, so it is already in place when the new
                // activity is created.
                IllustrationState.r_presentationId = 1;
                Intent intentJava = new Intent(adapter.activity, RetireAndEnjoy.class);
                adapter.activity.startActivity(intentJava);
                break;
            case 2:
                IllustrationState.r_presentationId = 2;
                Intent intent2 = new Intent(adapter.activity, MagicAkshayDataEntry.class);
                adapter.activity.startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
