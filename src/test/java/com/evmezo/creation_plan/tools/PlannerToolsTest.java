/*
 * Drives three calculator screens from the tool strip and checks what they display and save. Each
 * test opens a tool by its strip index through ToolStrip.open, types into its fields and clicks
 * calculate. Where a report follows, it takes that report with follow and reads its views. Values
 * passed between screens are checked in IllustrationState's static fields and in
 * SharedPreferences, so those assertions rely on the calculate click having run first. Birth dates
 * are built from LocalDate.now(), so the expected ages hold on any day the tests run.
 */
package com.evmezo.creation_plan.tools;

import static com.evmezo.creation_plan.Screens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.DownloadPage;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.tools.toolsList.AgeCalculator;
import com.evmezo.creation_plan.tools.toolsList.MdrtPlanner;
import com.evmezo.creation_plan.tools.toolsList.MdrtReport;
import com.evmezo.creation_plan.tools.toolsList.TaxCalc;
import com.evmezo.creation_plan.tools.toolsList.TaxReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import tools.ToolStrip;

/** Age calculator (3), MDRT planner (5) and income tax (7): the tools whose buttons run ClickHandler. */
@RunWith(RobolectricTestRunner.class)
public class PlannerToolsTest {

    @Test
    public void ageIsGivenNearestBirthdayAndCompleted() {
        // Clicking calculate with the date field still empty shows a toast instead of a result.
        AgeCalculator age = ToolStrip.open(3);
        age.calculateButton.performClick();
        assertEquals("Please enter a date", ShadowToast.getTextOfLatestToast());
        // Thirty years and eight months ago gives 30 completed years, and since eight months is
        // past the half year, 31 nearest birthday.
        LocalDate dob = LocalDate.now().minusYears(30).minusMonths(8);
        // Eight digits are typed as ddMMyyyy, and the field shows them again with slashes, as the
        // next assertion checks.
        age.ageInput.setText(String.format("%02d%02d%04d", dob.getDayOfMonth(), dob.getMonthValue(), dob.getYear()));
        assertEquals(String.format("%02d/%02d/%04d", dob.getDayOfMonth(), dob.getMonthValue(), dob.getYear()),
                age.ageInput.getText().toString());
        age.calculateButton.performClick();
        // The result view holds the age nearest birthday and the label holds the completed age,
        // both traced from the date built above.
        assertEquals("31", age.ageResultView.getText().toString());
        assertEquals("30", age.ageLabelView.getText().toString());
    }

    @Test
    public void mdrtTotalsAreSavedAndTheReportShowsWhatIsStillRequired() {
        MdrtPlanner planner = ToolStrip.open(5);
        planner.janPolicyCount.setText("4");
        planner.janPremium.setText("200000");
        planner.janCommission.setText("50000");
        // Checking this radio button is saved as selection "2" under p_mdrtSel in the MDRT
        // preferences.
        planner.cotRadioButton.setChecked(true);
        planner.calculateButton.performClick();
        // Grouping commas are stripped before comparing, and January alone gives a total premium
        // of 200000.
        assertEquals("200000", planner.totalPremiumView.getText().toString().replace(",", ""));
        // Calculate writes each month's inputs to preferences, here January's policy count under
        // p_janNop.
        assertEquals("4", planner.getSharedPreferences("MDRT", 0).getString("p_janNop", ""));
        assertEquals("2", planner.getSharedPreferences("MDRT", 0).getString("p_mdrtSel", ""));
        // The required premium target is published through IllustrationState for the report screen
        // to read.
        assertEquals(11818800, IllustrationState.r_ReqPrem);

        MdrtReport report = follow(planner);
        assertEquals("11818800", report.targetPremView.getText().toString().replace(",", ""));
        assertEquals("200000", report.achievementPremView.getText().toString().replace(",", ""));
        // Recomputes the monthly shortfall from the same static fields the report uses: the
        // remaining target divided by the months left in the year, using whole-number long
        // division.
        long perMonth = (11818800 - IllustrationState.r_totPrem) / (12 - IllustrationState.r_compMonths);
        assertEquals(String.valueOf(perMonth), report.requiredPremView.getText().toString().replace(",", ""));
    }

    @Test
    public void mdrtTotalsFollowTheMonthsInHindiToo() {
        // The language is committed before the planner opens so the screen is built in Hindi, and
        // the total must still pick up January's field.
        Screens.prefs("Settings").edit().putString("My_Lang", "hi").commit();
        MdrtPlanner planner = ToolStrip.open(5);
        planner.janPremium.setText("200000");
        planner.calculateButton.performClick();
        assertEquals("200000", planner.totalPremiumView.getText().toString().replace(",", ""));
    }

    @Test
    public void taxIsComputedWithAndWithoutExemptions() {
        TaxCalc tax = ToolStrip.open(7);
        // Taxable income updates as the fields change, with no click: 1200000 less 2400
        // professional tax is 1197600.
        tax.salary.setText("1200000");
        tax.professionalTax.setText("2400");
        assertEquals("1197600", tax.taxableIncomeView.getText().toString());
        tax.interestOwnHouse.setText("250000");
        tax.insurancePremium.setText("100000");
        tax.ppf.setText("70000");
        tax.nps.setText("60000");
        // 80C capped at 1,50,000 plus NPS capped at 50,000
        assertEquals("200000", tax.totalSection80cView.getText().toString());
        // The exemptions handler is called directly, with the salary field passed as its view
        // argument.
        tax.withExemp_select(tax.salary);
        tax.calculateButton.performClick();
        TaxReport report = follow(tax);
        // 12,00,000 - 50,000 - 2,400 - 2,00,000 (house interest cap) - 2,00,000 = 7,47,600:
        // 12,500 + 20% of 2,47,600 = 62,020, plus 3% cess
        assertEquals("63881", report.row22Col3View.getText().toString());
        // The report's floating button opens the download screen and sets the plan number and name
        // in IllustrationState.
        report.taxFab.performClick();
        Intent download = shadowOf(report).getNextStartedActivity();
        assertEquals(DownloadPage.class.getName(), download.getComponent().getClassName());
        assertEquals(1001, IllustrationState.r_plan_no);
        assertEquals("Income Tax", IllustrationState.r_plan_name);

        // Switching to the no-exemptions regime and the second financial year, then calculating
        // again, gives a new report screen.
        tax.withOutExemp_select(tax.salary);
        tax.financialYearSpinner.setSelection(1);
        tax.calculateButton.performClick();
        report = follow(tax);
        // FY 2023-24 without exemptions: 90,000 on 12,00,000 plus 3% cess
        assertEquals("92700", report.row22Col3View.getText().toString());

        // An emptied salary field shows 0, and clearing it starts no new screen.
        tax.salary.setText("");
        assertEquals("0", tax.salary.getText().toString());
        assertNull(shadowOf(tax).getNextStartedActivity());
    }

    @Test
    public void mdrtReportWithNothingAchievedYetAsksForNoBillionsOfPolicies() {
        MdrtPlanner planner = ToolStrip.open(5);
        // Calculating with every month empty still produces a report, and its advice line gives
        // zero policies for both conditions.
        planner.calculateButton.performClick();
        MdrtReport report = follow(planner);
        String points = report.pointsView.getText().toString();
        // no premium or commission yet, so no average to count policies with
        assertEquals(points, true, points.contains("atleat 0 policies more under premium condition and atleast 0 under"));
    }

    @Test
    public void taxSlabsJoinForASeniorAndAboveFifteenLakhs() {
        TaxCalc tax = ToolStrip.open(7);
        tax.salary.setText("750000");
        // Position 1 of the age spinner makes the payer a senior for the slab check.
        tax.taxPayerAgeSpinner.setSelection(1);
        tax.withExemp_select(tax.salary);
        tax.calculateButton.performClick();
        TaxReport report = follow(tax);
        // a senior, 7,50,000 - 50,000 = 7,00,000: 10,000 (5% of 3 to 5 lakhs) + 20% of 2,00,000
        // = 50,000, plus 3% cess
        assertEquals("51500", report.row22Col3View.getText().toString());

        tax.salary.setText("1600000");
        tax.withOutExemp_select(tax.salary);
        tax.financialYearSpinner.setSelection(1);
        tax.calculateButton.performClick();
        report = follow(tax);
        // FY 2023-24 without exemptions: 1,50,000 up to 15 lakhs + 30% of 1,00,000 = 1,80,000,
        // plus 3% cess
        assertEquals("185400", report.row22Col3View.getText().toString());
    }
}
