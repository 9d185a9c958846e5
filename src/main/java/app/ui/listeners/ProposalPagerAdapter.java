/*
 * Supplies the two poster pages of a ViewPager2: position 0 is a PosterFragment and position 1 is
 * a HinPosterFragment.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.poster.HinPosterFragment;
import app.poster.PosterFragment;

public final class ProposalPagerAdapter extends FragmentStateAdapter {
    public ProposalPagerAdapter( final FragmentManager fragmentManager, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(final int position) {
        switch (position) {
            case 0: return new PosterFragment();
            case 1: return new HinPosterFragment();
            // Positions beyond 1 cannot arise while getItemCount returns 2, so the count and these
            // cases must change together.
            default: throw new IllegalStateException(CommonUtils.concatIntAndString(position,"Invalid page position: "));
        }
    }

    @Override
    public int getItemCount() {
        return 2; // Number of fragments
    }
}
