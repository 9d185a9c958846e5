/*
 * Reaches PremUtsavDataEntry from dashboard position 2, fills name, age and sum assured, and
 * calculates; utsavEntryWithCir also ticks the CIR rider and sets its sum. Tests follow to
 * PremUtsavReport to read its premium fields, header and reportFile, or check that calculate
 * started nothing. PDF tests record a purchase and mount storage, then select the PDF menu item
 * and read reportFile. One test seeds the static accident sum first.
 */
package com.evmezo.creation_plan.premiumPresentations;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ui.listeners.IllustrationState;

import com.android.billingclient.api.TestPurchases;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The dashboard's Jeevan Utsav item: data entry, the report opened with PLAN_NO_KEY, its PDF for a paid user. */
@RunWith(RobolectricTestRunner.class)
public class UtsavTest {

    private PremUtsavDataEntry utsavEntry(String sumAssured) {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        row(board.findViewById(R.id.rvPremiumDashBoard), 2).performClick();
        PremUtsavDataEntry entry = follow(board);
        entry.binding.includeAgeDate.etEVName.setText("Kiran");
        entry.binding.includeAgeDate.etEVAge.setText("30");
        idle();
        entry.binding.includeUtsav.includeSaOption.etEVCalcValue.setText(sumAssured);
        entry.binding.btCalculate.performClick();
        idle();
        return entry;
    }

    @Test
    public void paidUserGetsTheUtsavReportAsPdf() throws Exception {
        TestPurchases.recordPaid();
        Screens.mountStorage();
        PremUtsavDataEntry entry = utsavEntry("1000000");
        // peek leaves the intent queued, so follow can still take it afterwards.
        assertEquals(871, shadowOf(entry).peekNextStartedActivity().getIntExtra("PLAN_NO_KEY", 0));
        PremUtsavReport report = follow(entry);
        assertTrue("premium " + report.roundedPremium, report.roundedPremium > 0);

        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_pdf_open));
        assertTrue(report.reportFile.length() > 0);
        // The file must open in PdfReader and hold more than one page.
        assertTrue(new PdfReader(report.reportFile.getPath()).getNumberOfPages() > 1);
    }

    /** The accident sum left empty takes the basic sum assured, not the one an earlier illustration stored. */
    @Test
    public void anEmptyAccidentSumTakesTheBasicSumAssured() {
        // Stands for a value left by an earlier illustration; the report must still use the
        // 1,000,000 entered.
        IllustrationState.r_ab_sa = 500000L;
        PremUtsavReport report = follow(utsavEntry("1000000"));
        assertEquals(1000000L, (long) report.accidentSumAssured);
    }

    @Test
    public void aSumAssuredBelowTheMinimumIsRefused() {
        // 100,000 is below the minimum, so the field gets the error and no report starts.
        PremUtsavDataEntry entry = utsavEntry("100000");
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("SA less than Min", entry.binding.includeUtsav.includeSaOption.etEVCalcValue.getError().toString());
    }

    /** A CIR asked above the sum assured is charged on the cover the header shows, capped at the sum assured. */
    @Test
    public void aCirAboveTheSumAssuredIsChargedOnTheCappedCover() {
        long[] totals = new long[2];
        String[] asked = {"1000000", "3000000"};
        // Index 0 asks for a CIR equal to the sum assured and index 1 for three times it. Both
        // headers must show 1,000,000.
        for (int i = 0; i < 2; i++) {
            PremUtsavReport report = follow(utsavEntryWithCir(asked[i]));
            assertEquals("CIR Rider: 1,000,000", report.binding.includePremHeader.tvCIRRider.getText().toString());
            totals[i] = report.fyYearlyTotal;
        }
        // Equal first-year totals show that the 3,000,000 request was charged as 1,000,000.
        assertEquals(totals[0], totals[1]);
    }

    /**
     * Same steps as utsavEntry with a fixed 1,000,000 sum assured, plus the CIR checkbox and its
     * sum before calculate.
     */
    private PremUtsavDataEntry utsavEntryWithCir(String cirSumAssured) {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        row(board.findViewById(R.id.rvPremiumDashBoard), 2).performClick();
        PremUtsavDataEntry entry = follow(board);
        entry.binding.includeAgeDate.etEVName.setText("Kiran");
        entry.binding.includeAgeDate.etEVAge.setText("30");
        idle();
        entry.binding.includeUtsav.includeSaOption.etEVCalcValue.setText("1000000");
        entry.binding.includeRiders.cbCIR.setChecked(true);
        entry.binding.includeRiders.etCirSA.setText(cirSumAssured);
        entry.binding.btCalculate.performClick();
        idle();
        return entry;
    }

    /** The PDF's critical illness page gives the rider sum assured in its table. */
    @Test
    public void thePdfGivesTheCirRiderSumAssured() throws Exception {
        TestPurchases.recordPaid();
        Screens.mountStorage();
        PremUtsavReport report = follow(utsavEntryWithCir("500000"));
        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_pdf_open));
        PdfReader pdf = new PdfReader(report.reportFile.getPath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1, so the loop runs 1 through the count inclusive and joins
        // every page's text. The search therefore does not depend on which page holds the rider.
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(pdf, page));
        }
        // The sum appears with comma grouping, 500,000, in the extracted text.
        assertTrue(text.toString(), text.toString().contains("Critical Illness Rider Sum Assured: 500,000"));
    }
}
