/*
 * Walks the quick-presentation flow for a non-premium user. It picks a language, clicks a plan row
 * and checks the intent and the static IllustrationState values the click leaves behind. It then
 * builds PptScreen from that same intent and counts the slides its pager holds.
 */
package com.evmezo.creation_plan.quick_presentations;

import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's quick presentations: language, plan list, the plan's slide deck. */
@RunWith(RobolectricTestRunner.class)
public class QuickPresentationsTest {

    @Test
    public void hindiUtsavDeckOpensInTheSlider() {
        // r_premium is static and lives across tests in the same JVM, so it is set before the
        // activity is built; the assert message below shows that this path meets an ad.
        IllustrationState.r_premium = false;
        AllaVex allaVex = Robolectric.buildActivity(AllaVex.class).setup().get();
        // Index 1 matches the r_quick_ppt_language_index checked later; idle lets the selection
        // callback run on the main looper before the list is used.
        allaVex.binding.spLanguage.setSelection(1);
        idle();
        assertFalse("an unfilled ad leaves the screen open", allaVex.isFinishing());

        row(allaVex.findViewById(R.id.rvPresentations), 2).performClick();
        Intent next = shadowOf(allaVex).getNextStartedActivity();
        assertEquals(PptScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(871, IllustrationState.r_plan_no);
        assertEquals(1, IllustrationState.r_quick_ppt_language_index);

        // Passing the started intent gives PptScreen whatever the list row put into it; the
        // ViewPager2 is the slider's first child, and its adapter count is the slide count.
        PptScreen ppt = Robolectric.buildActivity(PptScreen.class, next).setup().get();
        ViewPager2 pager = (ViewPager2) ppt.imageSlider.getChildAt(0);
        assertEquals(14, pager.getAdapter().getItemCount());
    }
}
