/*
 * Drives the term-plan entry screen through the shared Screens helpers. entry opens AmarDataEntry
 * for a plan number and types the common fields, Calculate leads to AmarReport through follow, and
 * each test recomputes the expected premium from the same rate table that rate reads, comparing it
 * with cells in the report tables. Storage is mounted before each test so the report can write the
 * PDF that sharedPdf reads back. The last test checks that each failed entry check shows an error
 * or an alert instead of opening the report.
 */
package com.evmezo.creation_plan.termPlans;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.open;
import static com.evmezo.creation_plan.Screens.rate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TableRow;

import com.evmezo.creation_plan.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Term plans from the picker: AmarDataEntry -> AmarReport -> the shared PDF. */
@RunWith(RobolectricTestRunner.class)
public class TermPlansTest {

    @Before
    public void storage() throws Exception {
        // Runs before every test; the PDF assertion needs storage that the report can write to.
        Screens.mountStorage();
    }

    /**
     * Returns the screen with name, age, term and sum assured typed; idle runs anything the typing
     * posted to the main looper before the caller taps Calculate.
     */
    private static AmarDataEntry entry(int planNo, String age, String term, String sumAssured) {
        AmarDataEntry entry = open(AmarDataEntry.class, planNo, "Term Plan");
        entry.etName.setText("Ravi");
        entry.etAge.setText(age);
        entry.etTerm.setText(term);
        entry.etSumAssured.setText(sumAssured);
        idle();
        return entry;
    }

    @Test
    public void plan955PremiumFromTheAmarTableAndPdfShared() throws Exception {
        AmarDataEntry entry = entry(955, "30", "20", "5000000");
        entry.btCalculate.performClick();
        idle();
        AmarReport report = follow(entry);

        // male non-smoker, level cover, regular premium; 50 lakh at age 30 earns a 12% rebate
        long yearly = Math.round(rate("M_NS_LS_RP", "30", "Age", "T20") * (1 - 0.12) * 5000000 / 1000);
        // Rates are per 1000 of cover: 5000000 / 1000 = 5000 units, times the table rate, times
        // 0.88 for the rebate, rounded to whole rupees.
        assertEquals(String.valueOf(yearly), cell(report.binding.amarPremiumTable, 1, 0));
        // The 18% is rounded on its own and then added, so the expected total can differ by one
        // from round(yearly * 1.18).
        assertEquals(String.valueOf(yearly + Math.round(yearly * 0.18)), cell(report.binding.amarPremiumTable, 1, 2));
        // header + 20 policy years, the last at age 49
        assertEquals(21, report.binding.amarBenefitTable.getChildCount());
        assertEquals("49", cell(report.binding.amarBenefitTable, 20, 0));
        // A left edge at or above zero shows that the first header cell is not pushed off the left
        // side of the table.
        assertTrue(((TableRow) report.binding.amarBenefitTable.getChildAt(0)).getChildAt(0).getLeft() >= 0);
        assertTrue(report.binding.amarPremiumTable.getHeight() > 0); // below the screen, reached by scrolling

        // The PDF text must carry the same yearly figure as the table, so the report and the
        // shared file agree.
        assertTrue(Screens.sharedPdf(report).contains(String.valueOf(yearly)));
    }

    @Test
    public void plan877CoverFallsWithTheLoan() {
        AmarDataEntry entry = entry(877, "30", "10", "2000000");
        entry.binding.spinnerPPT.setSelection(0); // single premium
        entry.binding.spinnerInterestRate.setSelection(4); // 10 %
        entry.btCalculate.performClick();
        idle();
        AmarReport report = follow(entry);

        // Row 1, column 3 is the first year's cover, equal to the whole loan of 20 lakh.
        assertEquals("2000000", cell(report.binding.amarBenefitTable, 1, 3));
        assertEquals(cell(report.binding.amarBenefitTable, 1, 2), cell(report.binding.amarBenefitTable, 6, 2)); // cumulative premium stays
        // loan of 20 lakh over 10 years at 10 %: still owed at the start of year 6
        double g = Math.pow(1.1, 10);
        // Worked numbers: g ≈ 2.5937 and 1.1^5 ≈ 1.6105, so 2000000 × 0.9832 / 1.5937 leaves about
        // 12.34 lakh of cover in year 6.
        assertEquals(String.valueOf(Math.round(2000000 * (g - Math.pow(1.1, 5)) / (g - 1))), cell(report.binding.amarBenefitTable, 6, 3));
        // The single-premium table is used here, with no rebate factor, unlike plan 955.
        long single = Math.round(rate("M_NS_LS_SP", "30", "Age", "T10") * 2000000 / 1000);
        assertEquals(String.valueOf(single), cell(report.binding.amarPremiumTable, 1, 0));
    }

    @Test
    public void plan870AddsTheDisabilityBenefitRider() {
        // Opened without the entry helper because this plan takes its sum assured in the included
        // Kiran field, and no term is typed.
        AmarDataEntry entry = open(AmarDataEntry.class, 870, "Term Plan");
        entry.etName.setText("Ravi");
        entry.etAge.setText("30");
        entry.binding.includeKiranDE.etKiranSa.setText("2000000");
        entry.binding.cbAmarAddb.setChecked(true);
        entry.etDabSumAssured.setText("1000000");
        idle();
        entry.btCalculate.performClick();
        idle();
        AmarReport report = follow(entry);

        // regular premium over the first term offered (10 years), plus 1 per 1000 of the rider
        long yearly = Math.round(rate("M_NS_LS_RP", "30", "Age", "T10") * 2000000 / 1000 + 1000000 * 1.0 / 1000);
        // The rider adds 1000000 / 1000 = 1000 to the yearly premium before rounding.
        assertEquals(String.valueOf(yearly), cell(report.binding.amarPremiumTable, 1, 0));
        // Header plus ten policy years for the 10-year term.
        assertEquals(11, report.binding.amarBenefitTable.getChildCount());
    }

    @Test
    public void entryChecksStopTheReport() {
        AmarDataEntry entry = open(AmarDataEntry.class, 955, "Term Plan");
        // Nothing is typed, so the name check fails first, as a field error rather than an alert.
        entry.btCalculate.performClick();
        assertEquals("Name is required", entry.etName.getError().toString());

        entry = entry(955, "70", "20", "5000000");
        entry.btCalculate.performClick();
        assertEquals("Check the age entered!!", latestAlert());

        // Age 50 passes the age check, but 50 + 35 = 85 is past the maturity limit of 80.
        entry = entry(955, "50", "35", "5000000");
        entry.btCalculate.performClick();
        assertEquals("Maximum maturity age is 80!\n Check term!!", latestAlert());

        // above 40 lakh the sum assured goes in steps of 10 lakh
        entry = entry(955, "30", "20", "5500000");
        entry.btCalculate.performClick();
        assertEquals("Sum Assured allowed in multiples of 1000000. Check Sum Assured!!", latestAlert());
        // Checked on the last screen, after the sum-assured alert: a failed check starts no
        // report.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
