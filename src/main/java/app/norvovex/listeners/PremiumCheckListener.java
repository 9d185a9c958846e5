package app.norvovex.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

public final class PremiumCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MixMainDataEntry activity;

    public PremiumCheckListener(MixMainDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the box rather than isChecked. setChecked(false) below fires this listener again
        // and hides the premium views.
        if (activity.premiumCheck.isChecked()) {
            if (activity.sumAssuredField.getText().length() != 0) {
                MixMainDataEntry.updatePremiumSection(activity);
            } else {
                activity.sumAssuredField.requestFocus();
                activity.sumAssuredField.setError("Value Required!");
                activity.premiumCheck.setChecked(false);
            }
        } else {
            activity.premiumLabel.setVisibility(View.GONE);
            activity.premiumView.setVisibility(View.GONE);
        }
    }
}
