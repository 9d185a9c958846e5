package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TableLayout;

import app.plan.listeners.PublicFunctions;
import app.plan.listeners.ReportPdfRandomAltClickListener;
import app.plan.listeners.ReportPdfRandomClickListener;
import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.main.MasterReport;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The master plans, opened as the plan picker opens them: entry, report, PDF. */
@RunWith(RobolectricTestRunner.class)
public class MasterPlansTest {

    /** The PDF needs the advisor's profile picture. */
    @Before
    public void setUp() throws Exception {
        Screens.mountStorage();
        Screens.profile("Agent Asha", true).commit();
    }

    /** As the picker: plan number and name in IllustrationState (916 and 917 single premium). */
    private static MasterDataEntry entry(int plan, String age) {
        IllustrationState.r_single_premium_flag = (plan == 916 || plan == 917) ? 1 : 0;
        MasterDataEntry e = Screens.open(MasterDataEntry.class, plan, "Plan " + plan);
        e.EVname.setText("Ravi");
        e.et_EV_age.setText(age);
        idle();
        return e;
    }

    private static void sumAssured(MasterDataEntry e, String sa) {
        e.binding.includeCalcSA.rbSumAssured.setChecked(true);
        e.etEVCalcValue.setText(sa);
        idle();
    }

    private static MasterReport submit(MasterDataEntry e) {
        idle();
        e.bt_sa.performClick();
        idle();
        assertNotNull(e.planNo + ": " + (latestAlert() == null ? e.alertValue : latestAlert()) + " min=" + e.minSumAssured
                + " term=" + e.term_select + " age=" + e.ageEnt, shadowOf(e).peekNextStartedActivity());
        MasterReport report = follow(e);
        // Back to the picker, as the user leaves the entry screen: the plan flags are reset.
        e.getOnBackPressedDispatcher().onBackPressed();
        return report;
    }

    /** Writes the PDF (new or old style) into Reports and opens it through the FileProvider. */
    private static String pdf(MasterReport report, boolean oldStyle) throws Exception {
        if (oldStyle) new ReportPdfRandomAltClickListener(report).onClick(null);
        else new ReportPdfRandomClickListener(report).onClick(null);
        idle();
        File pdf = report.pdfFile;
        assertEquals(report.getExternalFilesDir("Reports"), pdf.getParentFile());
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.example.creation_plan.provider", view.getData().getAuthority());
        return pdfText(pdf);
    }

    /** New Endowment: premiums from table_914 for the age and term entered, schedule, both PDFs. */
    @Test
    public void newEndowmentShowsPremiumsFromTheRateTableAndWritesThePdfs() throws Exception {
        MasterDataEntry e = entry(914, "30");
        Spinner terms = e.mSpinner_term;
        for (int i = 0; i < terms.getCount(); i++) {
            if (terms.getItemAtPosition(i).toString().equals("21")) terms.setSelection(i);
        }
        idle();
        sumAssured(e, "500000");
        assertTrue(e.adDbCheck.isChecked());
        MasterReport report = submit(e);

        double tp = Screens.rate("table_914", "30", "Age", "T21");
        // Yearly mode rebate 2 %, sum assured rebate 3 per 1000 above 4,95,000, AD&DB rider 1 per 1000.
        long basic = PublicFunctions.roundPrem((0.98 * tp - 3.0) * 500 + 1.0 * 500);
        long total = PublicFunctions.roundPrem(basic * 1.045);
        assertEquals(report.amountFormat.format(basic), report.binding.includeFypTable.tvBpYly.getText().toString());
        assertEquals(report.amountFormat.format(total), report.binding.includeFypTable.tvTpYly.getText().toString());

        // Bonus 21 years at the plan's rate, then sum assured + bonus + final addition at maturity.
        assertEquals(21L * report.annualAmount, (long) report.bonusAmount);
        long maturity = 500000 + report.bonusAmount + report.bonusAmount2;
        TableLayout schedule = report.findViewById(R.id.benefit_table);
        assertEquals(23, schedule.getChildCount());
        assertEquals("30", cell(schedule, 1, 0));
        assertEquals(String.valueOf(total), cell(schedule, 1, 1));
        assertEquals(String.valueOf(maturity), cell(schedule, 22, 5));
        assertEquals("\u20b9" + report.amountFormat.format(maturity),
                report.binding.includeBenefitIllustration.tvSPrImgMatruity.getText().toString());

        String text = pdf(report, false);
        assertTrue(text, text.contains("Ravi") && text.contains("( Plan No: 914)") && text.contains(String.valueOf(total)));
        String old = pdf(report, true);
        assertTrue(old, old.contains(String.valueOf(maturity)));
    }

    /** Every other master plan (each takes its own branches) builds its premiums, schedule and illustration, and writes its PDF. */
    @Test
    public void everyPlanBuildsItsReportAndPdf() throws Exception {
        int[] plans = {915, 916, 917, 920, 921, 932, 933, 934, 936, 943, 944, 945, 947, 948, 860, 863};
        for (int plan : plans) {
            MasterDataEntry e = entry(plan, plan == 932 || plan == 934 ? "5" : "30");
            sumAssured(e, plan == 947 ? "10000000" : plan == 948 ? "1000000" : "500000");
            MasterReport report = submit(e);
            assertTrue(plan + " premium", report.basicPremium > 0);
            assertTrue(plan + " schedule", report.<TableLayout>findViewById(R.id.benefit_table).getChildCount() > 2);
            assertTrue(plan + " maturity", report.binding.includeBenefitIllustration.tvSPrImgMatruity.getText().length() > 0);
            assertTrue(plan + " pdf", pdf(report, false).contains(String.valueOf(plan)));
        }
    }

    /** A sum assured up to 1,00,000 takes the plan's lower bonus rate: 914 for 21 years, 44 per 1000 a year. */
    @Test
    public void smallSumAssuredTakesTheLowerBonusRate() {
        MasterDataEntry e = entry(914, "30");
        Spinner terms = e.mSpinner_term;
        for (int i = 0; i < terms.getCount(); i++) {
            if (terms.getItemAtPosition(i).toString().equals("21")) terms.setSelection(i);
        }
        sumAssured(e, "100000");
        MasterReport report = submit(e);
        assertEquals(4400L, (long) report.annualAmount);
        assertEquals(21L * 4400, (long) report.bonusAmount);
    }

    /** The paid-up sum of a money-back schedule drops by each survival benefit in the row that pays it. */
    @Test
    public void paidUpSumDropsByEachSurvivalBenefitInItsRow() {
        for (int plan : new int[] {921, 934}) {
            MasterDataEntry e = entry(plan, plan == 934 ? "5" : "30");
            sumAssured(e, "500000");
            MasterReport r = submit(e);
            long share = Math.round((float) r.sumAssured2 / r.policyTerm2);
            for (int row = 2; row <= r.policyTerm; row++) {
                long paidUp = r.feeValues[row - 1] + (row <= r.policyTerm2 ? share : 0) - r.guaranteedValues[row];
                assertEquals(plan + " row " + row, paidUp, (long) r.feeValues[row]);
            }
        }
    }

    /** The plan picture and its PDF: 916's survival benefit amount, 934's age at maturity, 933's ages left to right. */
    @Test
    public void illustrationShowsItsAmountsAndAgesInPlace() throws Exception {
        MasterDataEntry e = entry(916, "30");
        sumAssured(e, "500000");
        String text = pdf(submit(e), false);
        assertTrue(text, text.contains("Survival benefit of Rs. 75000 is paid"));

        e = entry(934, "10");
        sumAssured(e, "500000");
        assertEquals("Age 25", submit(e).binding.includeBenefitIllustration.tvSPrImgAge3.getText().toString());

        e = entry(933, "30");
        sumAssured(e, "500000");
        MasterReport r = submit(e);
        assertEquals("Age 30", r.binding.includeBenefitIllustration.tvSPrImgAge1.getText().toString());
        assertEquals("Age   " + (30 + r.policyTerm2), r.binding.includeBenefitIllustration.tvSPrImgAge2.getText().toString());
        assertEquals("Age " + (30 + r.policyTerm), r.binding.includeBenefitIllustration.tvSPrImgAge3.getText().toString());
    }

    /** The share sheet's commission row opens the commission sheet, also for 863, whose structure (index 8) has no rate table. */
    @Test
    public void commissionSheetOpensForEachPlanThatOffersIt() {
        for (int plan : new int[] {914, 863}) {
            MasterDataEntry e = entry(plan, "30");
            if (plan == 863) e.spinner_premOption.setSelection(1); // limited premium
            sumAssured(e, "500000");
            MasterReport report = submit(e);
            shadowOf(report).clickMenuItem(R.id.bt_share_menu);
            ShadowDialog.getLatestDialog().findViewById(R.id.commissionLayout).performClick();
            idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(plan + " commission sheet", sheet.isShowing() && sheet.findViewById(R.id.footer_4) != null);
        }
    }

    /** Bad input stays on the entry screen: an age outside the plan's range, an empty sum assured or CIR sum assured. */
    @Test
    public void entryRejectsAgeOutOfRangeAndEmptySumAssured() {
        MasterDataEntry e = entry(914, "60");
        sumAssured(e, "500000");
        e.bt_sa.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertTrue(latestAlert().startsWith("Check the age entered!"));

        e.et_EV_age.setText("30");
        e.etEVCalcValue.setText("");
        idle();
        e.bt_sa.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals(e.getString(R.string.sum_assured_required), e.etEVCalcValue.getError().toString());

        e = entry(943, "30");
        sumAssured(e, "600000");
        e.bt_sa.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals(e.getString(R.string.max_sa_allowed, "5,00,000"), latestAlert());

        e = entry(914, "30");
        sumAssured(e, "500000");
        e.cirCheck.performClick();
        e.cirSaEditText.setText("");
        e.bt_sa.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Check CIR Sum Assured", ShadowToast.getTextOfLatestToast());
    }

    /** Umang with limited pay and the period left blank takes the default period of 2 years. */
    @Test
    public void umangLimitedPayLeftBlankOpensTheReport() {
        MasterDataEntry e = entry(945, "30");
        sumAssured(e, "500000");
        e.umgLtdCheck.performClick();
        submit(e);
        assertEquals(2, IllustrationState.r_umg_ltd_ppt);
    }
}
