/*
 * Walks the posters flow from the category list to a finished poster and checks sharing for a free
 * design and a premium one. posterOf taps a category row and reads the language screen that
 * follows. It then sets a custom text on the first fragment and taps a poster image to reach
 * CreatePoster. The profile committed before the list opens supplies the name printed on the
 * poster. Storage is mounted before the share menu is clicked so the PNG can be written and passed
 * on through the FileProvider.
 */
package com.evmezo.creation_plan.tools;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.posters.CreatePoster;
import com.evmezo.creation_plan.posters.PosterFragManager;
import com.evmezo.creation_plan.posters.PosterSelect;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home's posters tile: category -> language grid -> poster with profile, shared as a PNG. */
@RunWith(RobolectricTestRunner.class)
public class PostersTest {

    /** Opens a category and taps the first English poster, with a custom text. */
    private static CreatePoster posterOf(PosterSelect select, int row, String groupTitle) {
        RecyclerView list = select.findViewById(R.id.rvPosters);
        // Tapping the row at the given index opens the language screen for that category.
        row(list, row).performClick();
        PosterFragManager languages = follow(select);
        TabLayout tabs = languages.findViewById(R.id.tabLayout);
        // The first tab's title shows which category opened: English for row 0 and Group 1 for row
        // 1 in the test below.
        assertEquals(groupTitle, tabs.getTabAt(0).getText().toString());
        // The first entry in the fragment list backs the first tab, and requireView needs its view
        // to exist already.
        Fragment english = languages.getSupportFragmentManager().getFragments().get(0);
        ((EditText) english.requireView().findViewById(R.id.et_custom_Engtext)).setText("Happy Diwali");
        // Tapping the first poster image opens CreatePoster with the custom text and profile
        // applied.
        english.requireView().findViewById(R.id.iv_eng1).performClick();
        return follow(languages);
    }

    @Test
    public void freePosterIsSharedAsPngAndPremiumPosterStaysLockedForUnpaidUsers() throws Exception {
        // A profile named Ravi Kumar is committed before the list opens, and the poster reads its
        // name from there.
        Screens.profile("Ravi Kumar", false).commit();
        PosterSelect select = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PosterSelect.class));
        // Eleven categories are listed.
        assertEquals(11, ((RecyclerView) select.findViewById(R.id.rvPosters)).getAdapter().getItemCount());

        CreatePoster free = posterOf(select, 0, "English");
        assertEquals("Happy Diwali", ((TextView) free.findViewById(R.id.tv_customText)).getText().toString());
        assertTrue(((TextView) free.findViewById(R.id.tv_sp_profile)).getText().toString().startsWith("Ravi Kumar"));
        Screens.mountStorage();
        shadowOf(free).clickMenuItem(R.id.bt_share_menu);
        Intent share = shadowOf(free).getNextStartedActivity();
        assertEquals("image/png", share.getType());
        assertEquals("com.evmezo.creation_plan.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        CreatePoster premium = posterOf(select, 1, "Group 1");
        shadowOf(premium).clickMenuItem(R.id.bt_share_menu);
        // For this user the premium poster starts no share and shows a toast instead.
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertEquals("This is a premium poster! Only premium members can share this poster!", ShadowToast.getTextOfLatestToast());
    }
}
