/*
 * Hosts the client manager's tabs inside the given ClientFragment. Each bottom-bar selection
 * builds a new tab fragment and swaps it into the frame through that fragment's child manager.
 */
package clientlisteners;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.ui.client.ClientFragment;
import com.google.android.material.navigation.NavigationBarView;

import app.policy.PolicyFragment;
import app.policy.ProposalPdfFragment;
import app.policy.ScheduleFragment;
import app.policy.ToolsFragment;

/**
 * The client manager's bottom bar: each item puts its tab in place of the one in the frame.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final ClientFragment fragment;
    public final int kind;

    public NavItemSelectedListener(ClientFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment tab;
        int id = item.getItemId();
        if (id == R.id.cm_nav_policies) {
            tab = new PolicyFragment();
        } else if (id == R.id.cm_nav_proposals) {
            tab = new ProposalPdfFragment();
        } else if (id == R.id.cm_nav_schedule) {
            tab = new ScheduleFragment();
        } else if (id == R.id.cm_nav_tools) {
            tab = new ToolsFragment();
        } else {
            // Any other item id falls through to the client list tab. That tab is
            // app.policy.ClientFragment, not the host ClientFragment imported above.
            tab = new app.policy.ClientFragment();
        }
        // The child fragment manager keeps the tabs inside the host fragment. replace removes
        // whatever tab the frame held before.
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.cm_frameLayout, tab).commit();
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }
}
