/*
 * Opens each Bachat-family plan through BachatDataEntry, fills the plan-specific inputs, submits,
 * and follows to BachatReport. The Ratna test recomputes the premium from table_864 and matches it
 * in the report and PDF. The other tests check that each plan's tables are filled and laid out,
 * that its PDF names the plan, that the commission sheet opens, and that Utsav withdrawal updates
 * rebuild their tables without growing them. Input validation is checked last. Storage is mounted
 * before each test so PDFs can be written.
 */
package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TableLayout;
import android.widget.TableRow;
import app.ui.listeners.IllustrationState;

import app.plan.listeners.PublicFunctions;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Bachat family, opened as the plan picker opens it: entry, report, PDF. */
@RunWith(RobolectricTestRunner.class)
public class BachatTest {

    @Before
    public void setUp() throws Exception {
        Screens.mountStorage();
    }

    /**
     * Sets name and age both on the direct fields and on the bound include, so the same values are
     * present whichever set a plan's layout reads.
     */
    private static BachatDataEntry entry(int plan, String age) {
        BachatDataEntry e = Screens.open(BachatDataEntry.class, plan, "Plan " + plan);
        e.nameEditText.setText("Ravi");
        e.ageEditText.setText(age);
        e.binding.includeAgeDate.etEVName.setText("Ravi");
        e.binding.includeAgeDate.etEVAge.setText(age);
        idle();
        return e;
    }

    private static BachatReport submit(BachatDataEntry e) {
        idle();
        e.calculateButton.performClick();
        idle();
        // The entry's alert message becomes the failure text if no report was started. Peek leaves
        // the intent queued, so follow can still open it.
        assertNotNull(e.alertMessage, shadowOf(e).peekNextStartedActivity());
        return follow(e);
    }

    /** Bima Ratna: the premium comes from table_864 for the age and term entered. */
    @Test
    public void ratnaShowsPremiumsFromTheRateTableAndWritesThemToThePdf() throws Exception {
        BachatDataEntry e = entry(864, "30");
        e.bachTermSpinner.setSelection(1); // "20 years"
        e.sumAssuredRadio.setChecked(true);
        e.optionEditText.setText("500000");
        BachatReport report = submit(e);

        double tp = Screens.rate("table_864", "30", "Age", "T20");
        // The expected premium is 98% of the rate per 1000. With a rate of 50, that is 0.98 × 50 ×
        // 500 = 24500 before roundPrem. Column 3 then holds round(1.045 × premium), which for
        // 24500 is 25603.
        long premium = PublicFunctions.roundPrem(0.98 * tp * 500000 / 1000);
        TableLayout firstYear = report.findViewById(R.id.fyp_table);
        assertEquals(String.valueOf(premium), cell(firstYear, 1, 1));
        assertEquals(String.valueOf(Math.round(1.045 * premium)), cell(firstYear, 1, 3));
        assertEquals("Guaranteed Additions:", report.benefitNames[1]);

        String pdf = Screens.openedPdf(report, "com.example.creation_plan.provider");
        // The PDF's yearly line carries the premium followed by the rounded 4.5% addition.
        assertTrue(pdf.contains("Yearly " + premium + " " + Math.round(0.045 * premium)));
    }

    /** Each plan's own builder fills the premium, benefit and maturity tables and writes a PDF. */
    @Test
    public void everyPlanBuildsItsReportAndPdf() throws Exception {
        check(951, "30", e -> { e.termEditText.setText("12"); e.sumAssuredRadio.setChecked(true); e.optionEditText.setText("100000"); });
        check(861, "30", e -> { e.termEditText.setText("15"); e.sumAssuredRadio.setChecked(true); e.optionEditText.setText("200000"); });
        check(865, "30", e -> e.sanchayPremEditText.setText("50000"));
        check(866, "30", e -> { e.sumAssuredRadio.setChecked(true); e.optionEditText.setText("200000"); });
        check(868, "30", e -> { e.sumAssuredRadio.setChecked(true); e.optionEditText.setText("300000"); });
        check(869, "30", e -> e.binding.etBachOption.setText("200000"));
        check(871, "30", e -> {
            e.binding.includeUtsav.includeSaOption.rbSumAssured.setChecked(true);
            e.binding.includeUtsav.checkBox1.setChecked(true);
            e.binding.includeUtsav.includeSaOption.etEVCalcValue.setText("500000");
        });
    }

    /**
     * Applies the plan-specific inputs, submits, and checks the report's tables, layout and PDF.
     * Plan 871 puts its premium in column 2 of the benefit table, and the other plans use column
     * 1.
     */
    private static void check(int plan, String age, Consumer<BachatDataEntry> fill) throws Exception {
        BachatDataEntry e = entry(plan, age);
        fill.accept(e);
        BachatReport report = submit(e);
        TableLayout benefits = report.findViewById(R.id.bachat_benefit_table);
        String premium = cell(benefits, 1, plan == 871 ? 2 : 1);
        assertTrue(plan + ": " + premium, Long.parseLong(premium) > 0);
        assertTrue(plan + " maturity rows", report.<TableLayout>findViewById(R.id.maturity_bachat_table).getChildCount() > 2);
        // Fills IllustrationState, so the total bonus can be read afterwards. Only 871 is required
        // to have a positive bonus.
        report.populateReportState(); // as the share sheet's single pager row does
        assertTrue(plan + " bonus bar", plan != 871 || IllustrationState.r_tot_bonus > 0);
        // The left and height checks pass only after the tables have been laid out.
        assertTrue(plan + " first column", ((TableRow) benefits.getChildAt(0)).getChildAt(0).getLeft() >= 0);
        assertTrue(plan + " maturity laid out", report.binding.maturityBachatTable.getHeight() > 0);
        assertTrue(plan + " pdf", Screens.openedPdf(report, "com.example.creation_plan.provider").contains(String.valueOf(plan)));
    }

    /** The share sheet's commission row opens the commission sheet, also for plans whose structure has no rate table (865, 868). */
    @Test
    public void commissionSheetOpensForEachPlanThatOffersIt() throws Exception {
        commission(865, e -> e.sanchayPremEditText.setText("50000"));
        commission(868, e -> { e.sumAssuredRadio.setChecked(true); e.optionEditText.setText("300000"); });
    }

    /**
     * Opens the share dialog from the menu and taps its commission row. The latest dialog after
     * that must be the commission sheet, identified by its footer_4 view.
     */
    private static void commission(int plan, Consumer<BachatDataEntry> fill) {
        BachatDataEntry e = entry(plan, "30");
        fill.accept(e);
        BachatReport report = submit(e);
        shadowOf(report).clickMenuItem(R.id.bt_share_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.commissionLayout).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(plan + " commission sheet", sheet.isShowing() && sheet.findViewById(R.id.footer_4) != null);
    }

    /** Utsav with withdrawals and CIR: each tap on the withdrawal update rebuilds the CIR and summary tables in place. */
    @Test
    public void withdrawalUpdateKeepsOneCirTableAndOneSummaryRow() {
        BachatDataEntry e = entry(871, "30");
        e.binding.includeUtsav.includeSaOption.rbSumAssured.setChecked(true);
        e.binding.includeUtsav.checkBox2.setChecked(true);
        e.binding.includeUtsav.includeSaOption.etEVCalcValue.setText("500000");
        e.binding.includeRiders.cbCIR.setChecked(true);
        e.binding.includeRiders.etCirSA.setText("100000");
        BachatReport report = submit(e);
        // Tap 0 checks the report as first built, and taps 1 and 2 press update. The counts must
        // stay at 9 CIR rows and 1 summary row, so each update replaces rows rather than
        // appending.
        for (int tap = 0; tap <= 2; tap++) {
            if (tap > 0) report.binding.includeUtsavBenefit.includeWithdrawalSetUp.updateButton.performClick();
            idle();
            assertEquals("CIR rows after " + tap + " taps", 9, report.binding.bachCirTable.getChildCount());
            assertEquals("summary rows after " + tap + " taps", 1, report.binding.bachatBenefitSmryTable.getChildCount());
        }
    }

    /** Bad input stays on the entry screen: an age outside the plan's range, an empty sum assured. */
    @Test
    public void entryRejectsAgeOutOfRangeAndEmptySumAssured() {
        // Plan 951 at age 60 is rejected through an alert, while the empty sum assured further
        // down is reported as an error on the field itself.
        BachatDataEntry e = entry(951, "60");
        e.termEditText.setText("12");
        e.sumAssuredRadio.setChecked(true);
        e.optionEditText.setText("100000");
        e.calculateButton.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Check the age entered!!", latestAlert());

        e.ageEditText.setText("30");
        e.optionEditText.setText("");
        e.calculateButton.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Sum Assured is required.", e.optionEditText.getError().toString());
    }
}
