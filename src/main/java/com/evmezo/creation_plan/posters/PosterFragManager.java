/*
 * Hosts a tab bar over a ViewPager2 whose pages come from ProposalPagerAdapter, and registers on
 * the tab layout a ViewPagerTabListener that is given the pager. When
 * IllustrationState.r_premiumPoster is set, the first two tabs are relabelled Group 1 and Group 2
 * instead of keeping their layout text.
 */
package com.evmezo.creation_plan.posters;

import app.ui.listeners.ProposalPagerAdapter;
import app.ui.listeners.IllustrationState;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evmezo.creation_plan.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.poster.ViewPagerTabListener;

/*
 Used for managing Poster Language fragments.
 This activity is only used to manage the various
 fragments of various languages.
 */
public class PosterFragManager extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_frag_manager);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        TabItem tabEngPoster = findViewById(R.id.tabEngPoster);
        TabItem tabHinPoster = findViewById(R.id.tabHinPoster);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        ProposalPagerAdapter pagerAdapter = new ProposalPagerAdapter(getSupportFragmentManager(),getLifecycle());

        viewPager.setAdapter(pagerAdapter);

        if (IllustrationState.r_premiumPoster){
            // getTabAt returns null for an index that does not exist, so the layout must declare
            // at least two tabs.
            tabLayout.getTabAt(0).setText("Group 1");
            tabLayout.getTabAt(1).setText("Group 2");
        }

        ViewPagerTabListener tab_listener = new ViewPagerTabListener(viewPager);
        tabLayout.addOnTabSelectedListener(tab_listener);
    }
}
