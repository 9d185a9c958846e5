package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;
import com.google.android.material.chip.Chip;

/**
 * kind decides the type target must have: 0 and 1 need BachatDataEntry, others Chip. A mismatch
 * throws ClassCastException.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public CheckedChangeHandler(KeyEvent.Callback r,int k){ this.kind=k; this.target = r; }
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            // Reads the checkbox itself, not the checked argument. r_cir stays in step with the
            // container and input.
            case 0: { BachatDataEntry r = (BachatDataEntry) target; if (r.cirCheckBox.isChecked()) { IllustrationState.r_cir = Boolean.TRUE; r.cirContainer.setVisibility(View.VISIBLE); r.cirInput.setVisibility(View.VISIBLE); } else { r.cirContainer.setVisibility(View.GONE); r.cirInput.setVisibility(View.GONE); IllustrationState.r_cir=Boolean.FALSE; } break; }
            case 1: { BachatDataEntry r = (BachatDataEntry) target; if (r.secondaryCheckBox.isChecked()) { r.secondaryContainer.setVisibility(View.VISIBLE); } else { r.secondaryContainer.setVisibility(View.GONE); } break; }
            // Forwards the event only if the chip has a listener k.
            default: { Chip r = (Chip) target;
                        CompoundButton.OnCheckedChangeListener l = r.k;
                        if (l != null) l.onCheckedChanged(button, checked); }
        }
    }
}
