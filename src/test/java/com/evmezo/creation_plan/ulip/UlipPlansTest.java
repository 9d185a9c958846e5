/*
 * Drives plan 852 under Robolectric: entry() fills UlipDataEntry (age 30, an 8% expected return, a
 * given premium) and each test clicks Calculate. The first test follows the click into UlipReport
 * and checks the sum assured left in IllustrationState, two mortality rates against table
 * ulip_mortality, the laid-out tables and the shared PDF's text. The other two check that bad
 * input only raises an alert or a field error and starts no activity.
 */
package com.evmezo.creation_plan.ulip;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TableRow;

import com.evmezo.creation_plan.Screens;
import app.ui.listeners.IllustrationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ULIP (852) from the picker: UlipDataEntry -> UlipReport -> the shared PDF. */
@RunWith(RobolectricTestRunner.class)
public class UlipPlansTest {

    private static UlipDataEntry entry(String premium) {
        UlipDataEntry entry = open(UlipDataEntry.class, 852, "SIIP");
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText("30");
        idle();
        entry.premiumInput.setText(premium);
        entry.binding.includeProjection.rbExpectedReturns.setChecked(true);
        entry.expectedGrowthInput.setText("8");
        return entry;
    }

    @Test
    public void projectionOnTheMortalityTableAndPdfShared() throws Exception {
        Screens.mountStorage();
        UlipDataEntry entry = entry("40000");
        entry.calculateButton.performClick();
        UlipReport report = follow(entry);

        // 10 times the annualised premium; the shortest term, 10 years, from age 30
        assertEquals(400000L, (long) IllustrationState.r_sa);
        // Index 1 holds the rate for age 30, so index n is age 29 + n; index 10, age 39, is the
        // last year of the 10-year term that starts at 30.
        assertEquals(Screens.rate("ulip_mortality", "30", "Age", "mort_rate"), report.monthlyRates[1], 1e-9);
        assertEquals(Screens.rate("ulip_mortality", "39", "Age", "mort_rate"), report.monthlyRates[10], 1e-9);
        assertTrue(((TableRow) report.binding.ulipBenefitTable.getChildAt(0)).getChildAt(0).getLeft() >= 0);
        assertTrue(report.binding.ulipSummaryBenefitTable.getHeight() > 0);

        assertTrue(Screens.sharedPdf(report).contains("the Sum Assured as per the selected option is 400000"));
    }

    @Test
    public void premiumChecksStopTheReport() {
        UlipDataEntry entry = entry("30000");
        entry.calculateButton.performClick();
        // 30000 fails the first premium check, so this alert shows and the multiple-of-1,000
        // message does not.
        assertEquals("Check the premium entered!!", latestAlert());
        // 40500 clears the first check but leaves 500 over a multiple of 1,000, so the second
        // alert shows instead.
        entry.premiumInput.setText("40500");
        entry.calculateButton.performClick();
        assertEquals("Check Premium! Only multiples of 1,000 allowed!", latestAlert());
        // Neither of the two clicks started an activity, so the report never opened.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void anExpectedRateThatIsNoNumberIsRefused() {
        UlipDataEntry entry = entry("40000");
        entry.expectedGrowthInput.setText(".");
        entry.calculateButton.performClick();
        // An expected rate of "." is reported on the field itself, not by an alert, and the report
        // does not open.
        assertEquals("Invalid value", entry.expectedGrowthInput.getError().toString());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
