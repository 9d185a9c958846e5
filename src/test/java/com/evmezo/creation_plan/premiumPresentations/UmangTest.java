/*
 * Reaches UmangPremDataEntry from dashboard position 0, fills name, age and income with idle
 * between steps, and calculates. Tests then read the sum assured left in IllustrationState, the
 * report's section texts and panel toggle, the name error, or the static computeSumAssured.
 */
package com.evmezo.creation_plan.premiumPresentations;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's Jeevan Umang item: data entry from income, then the eleven-section report. */
@RunWith(RobolectricTestRunner.class)
public class UmangTest {

    private UmangPremDataEntry umangEntry(String name) {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        row(board.findViewById(R.id.rvPremiumDashBoard), 0).performClick();
        UmangPremDataEntry entry = follow(board);
        entry.nameEdit.setText(name);
        entry.ageEdit.setText("30");
        idle();
        entry.incomeEdit.setText("40000");
        idle();
        entry.calculateButton.performClick();
        idle();
        return entry;
    }

    @Test
    public void incomeGivesTheSumAssuredAndTheReportItsSections() {
        UmangPremDataEntry entry = umangEntry("Meera");
        // An income of 40,000 must yield a sum assured of 500,000.
        assertEquals(500000L, (long) IllustrationState.r_sa);
        UmangPremReport report = follow(entry);
        assertTrue(report.texts[2], report.texts[2].startsWith("Rs.40,000 every year"));
        assertTrue(report.texts[1], report.texts[1].contains("Yearly: Rs."));
        // Year 1 is padded to width 4, age 30 to width 4 and 34,909 to width 9, so the row must
        // match with its spaces exactly.
        assertTrue(report.texts[7], report.texts[7].contains(String.format("%4d %4d %9d", 1, 30, 34909)));
        assertTrue(report.texts[8], report.texts[8].endsWith("Internal rate of return: 5.612 %"));
        // Hiding must change both the panel's visibility and the report's flag for it.
        report.fifthHideButton.performClick();
        assertEquals(View.GONE, report.fifthPanel.getVisibility());
        assertFalse(report.fifthPanelVisible);
    }

    @Test
    public void aMissingNameIsAskedFor() {
        // An empty name stops calculate before any screen starts.
        UmangPremDataEntry entry = umangEntry("");
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals(entry.getString(R.string.name_is_required), entry.nameEdit.getError().toString());
    }

    @Test
    public void aPremiumWithNoAgeGivesNoSumAssured() {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        row(board.findViewById(R.id.rvPremiumDashBoard), 0).performClick();
        UmangPremDataEntry entry = follow(board);
        entry.addbEdit.setText("");
        // no age, so no rate: nothing to divide the premium by
        assertEquals(0L, UmangPremDataEntry.computeSumAssured(entry, 3, 5000L, 20));
        assertEquals("", entry.addbEdit.getText().toString());
    }
}
