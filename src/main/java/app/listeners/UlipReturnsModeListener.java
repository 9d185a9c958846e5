/*
 * Swaps the projection block between the expected-returns and existing-returns forms when a radio
 * button is checked, logging each checked ID under the "UlipDE" tag.
 */
package app.listeners;

import logging.LogUtil;

import android.view.View;
import android.widget.RadioGroup;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.ulip.UlipDataEntry;

/**
 * Controls visibility between Expected and Existing Returns forms
 * for ULIPs
 */
public final class UlipReturnsModeListener implements RadioGroup.OnCheckedChangeListener {
    private final UlipDataEntry entry;

    public UlipReturnsModeListener(UlipDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        LogUtil.logValue(checkedId, "onCheckedChanged: ", "UlipDE");
        // Each case hides the other layout before showing its own, so only one form is visible;
        // any other ID leaves both layouts unchanged.
        switch(checkedId) {
            case R.id.rbExistingReturns:
                entry.binding.includeProjection.expectedReturnsLayout.setVisibility(View.GONE);
                entry.binding.includeProjection.existingReturnsLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rbExpectedReturns:
                entry.binding.includeProjection.existingReturnsLayout.setVisibility(View.GONE);
                entry.binding.includeProjection.expectedReturnsLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
