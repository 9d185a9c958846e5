/*
 * Checking the box shows umgLtdLayout and sets r_umg_ltd_flag. Unchecking hides the layout, clears
 * the flag and empties the input.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.main.MasterDataEntry;

public final class UmgLtdCheckListener implements View.OnClickListener {

    public final MasterDataEntry entry;

    public UmgLtdCheckListener(MasterDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        boolean r_umg_ltd = ((CheckBox) v).isChecked();

        if (r_umg_ltd) {
            entry.umgLtdLayout.setVisibility(View.VISIBLE);
            IllustrationState.r_umg_ltd_flag = 1;
            entry.umgLtdInput.requestFocus();
        } else {
            entry.umgLtdLayout.setVisibility(View.GONE);
            IllustrationState.r_umg_ltd_flag = 0;
            // Because the text is cleared, checking the box again starts from an empty input
            // rather than the old value.
            entry.umgLtdInput.setText("");
        }
    }
}
