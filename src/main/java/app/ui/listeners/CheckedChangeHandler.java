package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.BachatDataEntry;

/**
 * kind 0 (CIR box) and 1 (term box) need a BachatDataEntry target; a mismatch throws
 * ClassCastException.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public CheckedChangeHandler(KeyEvent.Callback target,int kind){ this.kind=kind; this.target = target; }
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            // Reads the checkbox itself, not the checked argument. r_cir stays in step with the
            // container and input.
            case 0: { BachatDataEntry r = (BachatDataEntry) target; if (r.cirCheckBox.isChecked()) { IllustrationState.r_cir = Boolean.TRUE; r.cirSaLayout.setVisibility(View.VISIBLE); r.genderSpinner.setVisibility(View.VISIBLE); } else { r.cirSaLayout.setVisibility(View.GONE); r.genderSpinner.setVisibility(View.GONE); IllustrationState.r_cir=Boolean.FALSE; } break; }
            case 1: { BachatDataEntry r = (BachatDataEntry) target; if (r.termCheckBox.isChecked()) { r.termSaLayout.setVisibility(View.VISIBLE); } else { r.termSaLayout.setVisibility(View.GONE); } break; }
            // Other kinds were the material Chip's own forwarding, which the served Chip does itself.
            default: break;
        }
    }
}
