/*
 * Opens the Amrit Baal entry screen as plan 874, fills it, calculates, and follows to the report.
 * The first-year premium is checked against the tp_874_1 rate table, and the shared PDF is checked
 * for the plan and customer. The tests also show that invalid age or sum assured keeps the user on
 * the entry screen. They cover a PDF made after the profile image is removed and a share with
 * storage unmounted. Each test starts from mounted storage and a stored advisor profile with an
 * image.
 */
package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TableLayout;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;
import com.evmezo.creation_plan.planNew.NewPlanReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Amrit Baal (874), opened as the plan picker opens it: entry, report from tp_874_1, PDF. */
@RunWith(RobolectricTestRunner.class)
public class AmritBaalTest {

    /** The PDF needs the advisor's profile picture. */
    @Before
    public void setUp() throws Exception {
        Screens.mountStorage();
        Screens.profile("Agent Asha", true).commit();
    }

    /**
     * Fills the name, age and sum-assured option, then idles the looper so any listeners on those
     * fields have run before calculate is tapped.
     */
    private static NewPlanDataEntry entry(String age, String sumAssured) {
        NewPlanDataEntry e = Screens.open(NewPlanDataEntry.class, 874, "Amrit Baal");
        e.binding.includeAgeDate.etEVName.setText("Anu");
        e.binding.includeAgeDate.etEVAge.setText(age);
        e.binding.includeSaOption.rbSumAssured.setChecked(true);
        e.binding.includeSaOption.etEVCalcValue.setText(sumAssured);
        idle();
        return e;
    }

    @Test
    public void regularPremiumFromTheRateTableAndPdf() throws Exception {
        NewPlanDataEntry e = entry("5", "500000");
        e.binding.btCalculate.performClick();
        idle();
        NewPlanReport report = follow(e);

        // Term and premium-paying term are read from IllustrationState after the calculation. They
        // pick the rate column, so term 20 with ppt 10 would read column T20_10.
        int term = IllustrationState.r_term;
        int ppt = IllustrationState.r_ppt;
        double tp = Screens.rate("tp_874_1", "5", "Age", "T" + term + "_" + ppt);
        // Age + term up to 21 and sum assured from 5,00,000: rebate 4.55 per 1000.
        long yearly = (long) ((tp - (5 + term > 21 ? 5.55 : 4.55)) * 500000 / 1000);
        TableLayout firstYear = report.binding.includeRepMain.firstYearPremiumTable;
        // The long cast truncates rather than rounds. A table rate of 60.00 with the 4.55 rebate
        // gives 55.45 × 500 = 27725, and that exact string must be in row 1, column 1.
        assertEquals(String.valueOf(yearly), cell(firstYear, 1, 1));
        TableLayout schedule = report.binding.includeRepMain.benefitTable;
        // The first data row of the benefit table must start at the entered age, 5. Having more
        // children than the term allows for a header row above the yearly rows.
        assertEquals("5", cell(schedule, 1, 0));
        assertTrue(schedule.getChildCount() > term);

        // The FileProvider authority passed here is the one the report uses for the shared PDF.
        String text = Screens.openedPdf(report, "com.example.creation_plan.provider");
        assertTrue(text, text.contains("Plan No: 874") && text.contains("Anu") && text.contains(String.valueOf(yearly)));
    }

    /** Bad input stays on the entry screen: an age over 13, an empty sum assured. */
    @Test
    public void entryRejectsAgeOutOfRangeAndEmptySumAssured() {
        NewPlanDataEntry e = entry("14", "500000");
        e.binding.btCalculate.performClick();
        idle();
        // A null next activity means the report was never launched.
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Check Age!", e.binding.includeAgeDate.etEVAge.getError().toString());

        // The age is corrected first, so the second rejection can only come from the empty sum
        // assured.
        e.binding.includeAgeDate.etEVAge.setText("5");
        e.binding.includeSaOption.etEVCalcValue.setText("");
        idle();
        e.binding.btCalculate.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Value Required!", e.binding.includeSaOption.etEVCalcValue.getError().toString());
    }

    /** Without a profile photo the PDF still carries the preparer's details. */
    @Test
    public void pdfWithoutProfilePhotoShowsThePreparer() throws Exception {
        // Removes the image that setUp stored, leaving the name so the PDF can still show it.
        Screens.prefs("ProfileData").edit().remove("p_image").commit();
        NewPlanDataEntry e = entry("5", "500000");
        e.binding.btCalculate.performClick();
        idle();
        NewPlanReport report = follow(e);

        String text = Screens.openedPdf(report, "com.example.creation_plan.provider");
        assertTrue(text, text.contains("Agent Asha"));
    }

    /** Share while storage is not mounted makes no PDF and does not crash. */
    @Test
    public void noPdfWhileStorageIsNotMounted() {
        NewPlanDataEntry e = entry("5", "500000");
        e.binding.btCalculate.performClick();
        idle();
        NewPlanReport report = follow(e);
        // Storage is unmounted only after the report is open, so only the share step is affected.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        shadowOf(report).clickMenuItem(R.id.bt_share_menu);
        assertNull(shadowOf(report).getNextStartedActivity());
    }
}
