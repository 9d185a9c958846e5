/*
 * Tests PMVVY: entry fills DataPMVVY with an age and purchase price under the sum assured option.
 * Each test submits it and then follows to PmvvyReport or reads the alert. The share tests depend
 * on the storage state, mounted in one test and unmounted in another, and on a preparer profile
 * saved before the report is built.
 */
package com.evmezo.creation_plan.pension;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TableLayout;

import com.evmezo.creation_plan.Screens;

import com.evmezo.creation_plan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** PMVVY (856): DataPMVVY -> PmvvyReport -> the shared PDF. */
@RunWith(RobolectricTestRunner.class)
public class PmvvyTest {

    private static DataPMVVY entry(String age, String price) {
        DataPMVVY entry = open(DataPMVVY.class, 856, "PMVVY");
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText(age);
        entry.sumAssuredRadio.setChecked(true);
        entry.optionInput.setText(price);
        idle();
        return entry;
    }

    @Test
    public void yearlyPensionOnThePurchasePriceAndPdfShared() throws Exception {
        Screens.mountStorage();
        // The profile is committed before the report opens, so its name can appear in the PDF.
        Screens.profile("Agent Asha", false).commit();
        DataPMVVY entry = entry("62", "1000000");
        entry.submitButton.performClick();
        PmvvyReport report = follow(entry);

        // 76.6 per 1000 yearly, paid for 10 years; the price comes back with the last payment
        assertEquals("Guaranteed annuity of Rs. 76600 per annum for 10 years.(Yearly Pension - 76600).",
                ((android.widget.TextView) report.findViewById(R.id.tv_pmvvy_rep_3)).getText().toString());
        TableLayout benefits = report.findViewById(R.id.pmvvy_benefit_table);
        // The last payment row must hold 76,600 plus the returned 1,000,000, which is 1,076,600.
        assertEquals("1076600", cell(benefits, 11, 5));

        String pdf = Screens.sharedPdf(report);
        assertTrue(pdf.contains("76600"));
        // the preparer's details without a photo
        assertTrue(pdf.contains("Agent Asha"));
    }

    @Test
    public void noPdfWhileStorageIsNotWritable() throws Exception {
        DataPMVVY entry = entry("62", "1000000");
        entry.submitButton.performClick();
        PmvvyReport report = follow(entry);
        // Storage is unmounted only after the report opens, so the share action must start no
        // activity.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        shadowOf(report).clickMenuItem(R.id.bt_share_menu);
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void entryChecksStopTheReport() {
        // Age 55 fails the minimum of 60 while the price is valid.
        DataPMVVY entry = entry("55", "1000000");
        entry.submitButton.performClick();
        assertEquals("Minimum Age is 60 !!", latestAlert());

        // A fresh entry at a valid age 62 leaves the 100,000 price as the only refused input.
        entry = entry("62", "100000");
        entry.submitButton.performClick();
        assertEquals("Check the required Purchase Price !!", latestAlert());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
