/*
 * Click handler that leaves the add-member screen for the data entry screen, sending the extra
 * load_method_id with the value 12345.
 */
package health.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.health.ArogyaAddMember;
import com.evmezo.creation_plan.health.ArogyaDataEntry;

public final class AddMemberBackClickListener implements View.OnClickListener {
    public final ArogyaAddMember member;

    public AddMemberBackClickListener(ArogyaAddMember member) {
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        ArogyaAddMember member = this.member;
        Intent intent = new Intent(member, ArogyaDataEntry.class);
        intent.putExtra("load_method_id", 12345);
        member.startActivity(intent);
        // Finishing after the start closes the add-member screen instead of keeping it under the
        // entry screen.
        member.finish();
    }
}
