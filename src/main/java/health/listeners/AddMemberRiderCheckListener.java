package health.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.health.ArogyaAddMember;

/**
 * Handles both spouse rider checkboxes on the add-member screen and copies their state into
 * IllustrationState flags, which the submit listener reads.
 */
public final class AddMemberRiderCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: term rider checkbox, otherwise: AB rider checkbox
    public final int kind;
    public final ArogyaAddMember member;

    public AddMemberRiderCheckListener(ArogyaAddMember member, int kind) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                ArogyaAddMember member = this.member;
                if (member.trCheckBox.isChecked()) {
                    // The AB rider controls are shown only while the term rider is checked.
                    member.trSumLayout.setVisibility(View.VISIBLE);
                    member.abCheckBox.setVisibility(View.VISIBLE);
                    member.abSumLayout.setVisibility(View.VISIBLE);
                    IllustrationState.r_arogya_spouseTR = true;
                    return;
                }
                member.trSumLayout.setVisibility(View.GONE);
                member.abCheckBox.setVisibility(View.GONE);
                member.abSumLayout.setVisibility(View.GONE);
                IllustrationState.r_arogya_spouseTR = false;
                return;
            default:
                // Only the AB flag changes here. Submit reads it only when the term rider flag is
                // also set.
                if (this.member.abCheckBox.isChecked()) {
                    IllustrationState.r_arogya_spouseAB = true;
                } else {
                    IllustrationState.r_arogya_spouseAB = false;
                }
                return;
        }
    }
}
