/*
 * Opens the AddPolicy screen when the view is tapped, passing the string extra "p_action" with the
 * value "1".
 */
package app.policy;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.policy.AddPolicy;

import androidx.fragment.app.Fragment;

public final class AddPolicyClickListener implements View.OnClickListener {
    public final PolicyFragment fragment;

    public AddPolicyClickListener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment baseFragment;
        // requireContext() throws IllegalStateException when the fragment is not attached, so a
        // tap after detach fails here and no activity starts.
        Intent intent = new Intent((baseFragment = this.fragment).requireContext(), AddPolicy.class);
        intent.putExtra("p_action", "1");
        baseFragment.startActivity(intent);
    }
}
