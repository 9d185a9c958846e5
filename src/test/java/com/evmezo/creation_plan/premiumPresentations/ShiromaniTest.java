/*
 * Opens premium presentations from PremiumDashBoard by list position, checks the plan number the
 * click stored, fills ShiromaniPremiumDataEntry and follows to PremShiroReport. The planReport
 * overloads leave limited pay off unless asked. shiromaniReport fixes position 3, plan 947 and a
 * sum assured of 1 crore. Paid tests record a purchase and mount storage before building the
 * report, because an unpaid user's PDF action opens the purchase screen instead.
 */
package com.evmezo.creation_plan.premiumPresentations;

import static com.evmezo.creation_plan.Screens.cell;
import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ui.listeners.IllustrationState;

import com.android.billingclient.api.TestPurchases;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Home's premium presentations: the dashboard's Shiromani item, its data entry, the report and its premium-only PDF. */
@RunWith(RobolectricTestRunner.class)
public class ShiromaniTest {

    private PremShiroReport shiromaniReport() {
        return planReport(3, 947, "10000000");
    }

    private PremShiroReport planReport(int item, int planNo, String sumAssured) {
        return planReport(item, planNo, sumAssured, false);
    }

    private PremShiroReport planReport(int item, int planNo, String sumAssured, boolean limitedPay) {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        row(board.findViewById(R.id.rvPremiumDashBoard), item).performClick();
        ShiromaniPremiumDataEntry entry = follow(board);
        // Ties each dashboard position to its plan, so a reordered list fails here rather than in
        // the report figures.
        assertEquals(planNo, IllustrationState.r_plan_no);
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText("35");
        idle();
        entry.calcValueInput.setText(sumAssured);
        entry.addbInput.setText("1000000");
        entry.ltdPremCheckBox.setChecked(limitedPay);
        entry.calculateButton.performClick();
        idle();
        return follow(entry);
    }

    /** Unpaid: the report shows the premiums and maturity; its PDF opens the purchase screen instead. */
    @Test
    public void shiromaniReportShowsThePremiumsAndMaturity() {
        PremShiroReport report = shiromaniReport();
        assertEquals(10000000L, report.enteredSumAssured);
        // The annual premium must exceed eleven monthly premiums.
        assertTrue("annual premium " + report.annualPremium, report.annualPremium > report.monthlyPremium * 11);
        assertTrue("maturity " + report.maturityAmount, report.maturityAmount > 0);
        // The first total premium must appear as text in row 1, column 3 of the first-year table.
        assertEquals(String.valueOf(report.totalPremiums[1]), cell(report.findViewById(R.id.pr_s_FYP_table), 1, 3));

        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_pdf_open));
        assertEquals(PurchasePremium.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bonusPlansTakeTheBonusAndFinalAdditionPath() {
        // Each pair is a dashboard position and the plan expected there. With a 1,000,000 sum
        // assured, maturity must rise above it.
        for (int[] plan : new int[][]{{5, 936}, {6, 933}}) {
            PremShiroReport report = planReport(plan[0], plan[1], "1000000");
            assertTrue(plan[1] + " maturity " + report.maturityAmount, report.maturityAmount > 1000000L);
        }
    }

    @Test
    public void paidPdfIsWrittenWithTheComputedPremium() throws Exception {
        TestPurchases.recordPaid();
        Screens.mountStorage();
        PremShiroReport report = shiromaniReport();
        assertTrue(Screens.sharedPdf(report).contains(String.valueOf(report.totalPremiums[1])));
    }

    /** Limited pay: the PDF's how-the-plan caption gives the survival benefit on the paid-up sum assured, as the screen does. */
    @Test
    public void limitedPayPdfGivesTheSurvivalBenefitOnThePaidUpSum() throws Exception {
        TestPurchases.recordPaid();
        Screens.mountStorage();
        PremShiroReport report = planReport(3, 947, "10000000", true);
        // The expected text rounds bonus factor × paid-up sum and formats it with the report's own
        // moneyFormat, so the format matches the screen's.
        String benefit = "Survival benefit of Rs. " + report.moneyFormat.format(Math.round(report.bonusFactor * report.paidUpSum));
        // Limited pay must leave the paid-up sum below the full sum assured, or the check could
        // not tell the two apart.
        assertTrue(report.paidUpSum < report.sumAssured);
        assertTrue(report.benefitLine2, report.benefitLine2.startsWith(benefit));
        assertTrue(Screens.sharedPdf(report).contains(benefit));
    }
}
