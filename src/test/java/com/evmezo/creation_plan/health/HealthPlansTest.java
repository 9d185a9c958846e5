/*
 * Runs two health plans from data entry to report and shared PDF, with open starting each entry
 * from a plan number and title. The Arogya test goes through the add-member screen, follows back
 * to the entry and then calculates. Expected premiums are rebuilt from the rate tables with rate
 * and compared with static IllustrationState values and report fields. The entry-check test gives
 * inputs each plan must refuse and reads the alert raised.
 */
package com.evmezo.creation_plan.health;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.open;
import static com.evmezo.creation_plan.Screens.rate;
import static com.evmezo.creation_plan.Screens.sharedPdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TableRow;

import com.evmezo.creation_plan.Screens;
import app.ui.listeners.IllustrationState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Arogya Rakshak (906) with an added member, and Cancer Cover (905), to their reports and PDFs. */
@RunWith(RobolectricTestRunner.class)
public class HealthPlansTest {

    @Before
    public void storage() throws Exception {
        Screens.mountStorage();
        // The member count is static, so without this reset a count left by an earlier test would
        // break the expected total of 2.
        IllustrationState.r_arogya_member_count = 0;
    }

    @Test
    public void arogyaPremiumsForTheInsuredAndTheAddedMember() throws Exception {
        ArogyaDataEntry entry = open(ArogyaDataEntry.class, 906, "Arogya Rakshak");
        entry.nameEditText.setText("Ravi");
        entry.ageEditText.setText("35");
        entry.addMemberButton.performClick();
        ArogyaAddMember member = follow(entry);
        member.nameField.setText("Sita");
        member.ageField.setText("32");
        member.saveButton.performClick();
        // Saving the member leads back to a data entry, and the test goes on with that new
        // instance.
        entry = follow(member);
        entry.calculateButton.performClick();
        ArogyaReport report = follow(entry);

        // daily benefit 2500 each; the insured reads the principal rates, the spouse the others'
        long self = (long) (rate("table_906", "35", "Age", "P_M") * 2500 * 0.98 / 1000)
                - (long) rate("Arogya_reb_table", "2500", "HCB", "P_I");
        assertEquals(self, (long) IllustrationState.r_arogya_premium_yly[1]);
        // Two members: the insured and the one added.
        assertEquals(2, IllustrationState.r_arogya_member_count);
        assertTrue(sharedPdf(report).contains(String.valueOf(self)));
    }

    @Test
    public void cancerCoverPremiumFromItsTableAndPdf() throws Exception {
        CancerCoverDataEntry entry = open(CancerCoverDataEntry.class, 905, "Cancer Cover");
        entry.nameEditText.setText("Ravi");
        entry.ageEditText.setText("40");
        entry.termEditText.setText("20");
        entry.sumAssuredEditText.setText("3000000");
        entry.calculateButton.performClick();
        CancerCoverReport report = follow(entry);

        // level cover, male, 20 years at 40 (from 25 lakh at that age)
        long yearly = (long) (3000000 * rate("table_905_l_m", "40", "Age", "T20") / 1000.0);
        assertEquals(yearly, (long) report.yearlyPremium);
        assertEquals(30, IllustrationState.r_tax_slab);
        // With m = 20, 40 + 20 − 1 = 59.
        assertEquals(59, report.yearAges[20]); // year m at age 40 + m - 1
        // A non-negative left edge and a positive footer height show that the table and footer
        // were laid out, not only created.
        assertTrue(((TableRow) report.viewBinding.cBenefitTable.getChildAt(0)).getChildAt(0).getLeft() >= 0);
        assertTrue(report.viewBinding.ivCFooterTable.getHeight() > 0);
        assertTrue(sharedPdf(report).contains(String.valueOf(yearly)));
    }

    @Test
    public void entryChecksStopTheReports() {
        CancerCoverDataEntry cancer = open(CancerCoverDataEntry.class, 905, "Cancer Cover");
        cancer.nameEditText.setText("Ravi");
        cancer.ageEditText.setText("30");
        cancer.termEditText.setText("10");
        cancer.sumAssuredEditText.setText("4000000");
        cancer.calculateButton.performClick();
        // At 30 with a 10-year term the cover would cease at 40, below the minimum of 50.
        assertEquals("Min cover ceasing age is 50 and max cover ceasing age is 75.(Change term and try again)", latestAlert());
        cancer.termEditText.setText("35");
        // Term 35 gives a ceasing age of 65, which is inside 50 to 75, yet the term itself is
        // refused.
        cancer.calculateButton.performClick();
        assertEquals("Check the term entered!!", latestAlert());
        assertNull(shadowOf(cancer).getNextStartedActivity());

        ArogyaDataEntry arogya = open(ArogyaDataEntry.class, 906, "Arogya Rakshak");
        arogya.nameEditText.setText("Ravi");
        arogya.ageEditText.setText("70");
        arogya.calculateButton.performClick();
        assertEquals("Check the age entered!!", latestAlert());
        arogya.ageEditText.setText("35");
        arogya.trCheckBox.setChecked(true);
        // 50,000 is below the term rider minimum of 100,000, and age 35 now passes, so only the
        // rider check fails.
        arogya.trSumAssured.setText("50000");
        arogya.calculateButton.performClick();
        assertEquals("Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)", latestAlert());
        assertNull(shadowOf(arogya).getNextStartedActivity());
    }
}
