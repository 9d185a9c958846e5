/*
 * Builds the premium dashboard activity under Robolectric, checks how many plan rows its
 * RecyclerView adapter reports, then clicks the help text and reads the intent that click started
 * from the activity's shadow. It checks that the intent is a view intent aimed at the short
 * video-link host.
 */
package com.evmezo.creation_plan.premium_dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's premium presentation tile: the dashboard lists its seven plans and links its help video. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDashBoardTest {

    @Test
    public void listsTheSevenPlansAndOpensTheHelpVideo() {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        RecyclerView plans = board.findViewById(R.id.rvPremiumDashBoard);
        assertEquals(7, plans.getAdapter().getItemCount());
        // If the click starts nothing, getNextStartedActivity returns null and the next line fails
        // with a NullPointerException rather than an assertion message.
        board.findViewById(R.id.tvUmangSingleLifeHelp).performClick();
        Intent help = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("youtu.be", help.getData().getHost());
    }
}
