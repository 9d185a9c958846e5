/*
 * Opens tools 10 to 13 through ToolStrip and drives each through its public views and click
 * handlers. The BMI screen takes age, height and weight. The branch search runs by code and then
 * by city, with result counts read from toasts. Date backing takes dates through its
 * DatePickerDialog, and in the postal scheme reports the fields recompute as the deposit is typed.
 * Alerts are read with latestAlert and the next screen with follow.
 */
package com.evmezo.creation_plan.tools;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.postal.PostalPlans;
import com.evmezo.creation_plan.postal.PostalReport;
import com.evmezo.creation_plan.postal.SelectPostalScheme;
import com.evmezo.creation_plan.tools.toolsList.BmiCalculator;
import com.evmezo.creation_plan.tools.toolsList.BranchLocator;
import com.evmezo.creation_plan.tools.toolsList.DateBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import tools.ToolStrip;

/** Height-weight (10), branch locator (11), date backing (12) and postal schemes (13). */
@RunWith(RobolectricTestRunner.class)
public class LookupToolsTest {

    @Test
    public void bmiGivesTheWeightRangeForAgeAndHeightAndJudgesTheWeight() {
        BmiCalculator bmi = ToolStrip.open(10);
        bmi.ageInput.setText("3");
        bmi.feetInput.setText("5");
        bmi.inchInput.setText("7");
        // 5 ft 7 in = 67 in × 2.54 = 170.18, shown as 170; the field fills as the text changes,
        // before any click.
        assertEquals("170", bmi.finalHeightInput.getText().toString());
        bmi.weightRangeButton.performClick();
        // Age 3 stops at the alert, with no chart.
        assertEquals("Age less than 5 - Weight chart not needed", latestAlert());

        bmi.ageInput.setText("30");
        bmi.weightInput.setText("90");
        bmi.weightRangeButton.performClick();
        assertEquals("Min:53 Max:72", bmi.weightRangeView.getText().toString());
        // 90 kg at 1.70 m: 90 / 2.89 = 31.14, shown as 31.1, just above the upper bound of 31.0,
        // which gives the overweight verdict.
        assertEquals("BMI:31.1 (17.0 to 31.0)", bmi.bmiRangeView.getText().toString());
        assertEquals("Over weight - Check Weight", bmi.verdictView.getText().toString());
        assertEquals(2, ((TableLayout) bmi.findViewById(R.id.bmi_table)).getChildCount());

        // pressed again without a weight: one table still, and no BMI line or verdict left over
        bmi.weightInput.setText("");
        bmi.weightRangeButton.performClick();
        assertEquals(2, ((TableLayout) bmi.findViewById(R.id.bmi_table)).getChildCount());
        assertEquals("", bmi.bmiRangeView.getText().toString());
        assertEquals(View.GONE, bmi.verdictView.getVisibility());
    }

    @Test
    public void branchesAreFoundByCodeOrCity() {
        BranchLocator branches = ToolStrip.open(11);
        // Search by code; row 1 is the first result under the header row.
        branches.branchCodeInput.setText("951");
        branches.searchButton.performClick();
        assertEquals("1 result found!", ShadowToast.getTextOfLatestToast());
        TableRow row = (TableRow) branches.resultTable.getChildAt(1);
        assertEquals("Branch Office 951", ((TextView) row.getChildAt(1)).getText().toString());

        // state_City switches to city search and is called directly with the sub-head view as its
        // View argument.
        branches.state_City(branches.subHeadView);
        branches.cityInput.setText("Pune");
        branches.searchButton.performClick();
        assertEquals("2 results found!", ShadowToast.getTextOfLatestToast());
        // Header plus two results; with no match only the header is left, so each search clears
        // the previous rows.
        assertEquals(3, branches.resultTable.getChildCount());

        branches.cityInput.setText("Nowhere");
        branches.searchButton.performClick();
        assertEquals("No results found!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, branches.resultTable.getChildCount());
    }

    /**
     * Opens the completion or commencement picker through its click handler, sets the date on the
     * latest dialog and confirms with the positive button. Months are zero-based, as in
     * Calendar.APRIL.
     */
    private static void pick(DateBack dateBack, boolean completion, int year, int month, int day) {
        if (completion) {
            dateBack.bt_do_Comp_calender(dateBack.tv_CompDateView);
        } else {
            dateBack.bt_doc_calender(dateBack.tv_CommDateView);
        }
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void dateBackingShowsInstalmentsAndInterestForTheBackDate() {
        DateBack dateBack = ToolStrip.open(12);
        dateBack.bt_Calculate.performClick();
        assertEquals("Basic Premium is required", dateBack.et_bp.getError().toString());
        dateBack.et_bp.setText("10000");
        dateBack.bt_Calculate.performClick();
        // With the premium typed but both dates untouched, the dates are equal and the same-date
        // alert shows.
        assertEquals("Date of completion and back date cannot be same!\nCheck dates entered!!", latestAlert());

        // both dates inside the current April-March year, as the pickers allow
        Calendar now = Calendar.getInstance();
        // January to March belong to the year that began the previous April, so in those months
        // fyStart is this year minus one.
        int fyStart = now.get(Calendar.MONTH) < Calendar.APRIL ? now.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR);
        // Completion on 10 April and back date on 20 August puts commencement after completion,
        // which is refused.
        pick(dateBack, true, fyStart, Calendar.APRIL, 10);
        pick(dateBack, false, fyStart, Calendar.AUGUST, 20);
        dateBack.bt_Calculate.performClick();
        assertEquals("Date of commencement should be before completion date!!", latestAlert());

        // Swapped: completion 20 August, back date 10 April.
        pick(dateBack, true, fyStart, Calendar.AUGUST, 20);
        pick(dateBack, false, fyStart, Calendar.APRIL, 10);
        // The commencement label shows day, short month and year.
        assertEquals("10 Apr " + fyStart, dateBack.tv_CommDateView.getText().toString());
        dateBack.bt_Calculate.performClick();
        assertEquals(View.VISIBLE, dateBack.crd_detailsCard.getVisibility());
        String observations = dateBack.tv_observations.getText().toString();
        assertTrue(observations, observations.startsWith("1. Hurray! Date backing done to a lean month."));
        // yearly mode, 4 months back: one month at 9.5% on 10000 = 79, plus 18% = 93
        assertTrue(observations, observations.endsWith("4. Total date-backing interest to be paid is Rs. 93."));
        // Six rows in the calculation table for this back date.
        assertEquals(6, dateBack.db_calcTable_table.getChildCount());
    }

    @Test
    public void postalSchemesComputeAsTheDepositIsTyped() {
        SelectPostalScheme schemes = ToolStrip.open(13);
        schemes.postal_rd(null);
        PostalReport rd = follow(schemes);
        assertEquals("Recurring Deposit", rd.getTitle().toString());
        rd.depositInput.setText("1000");
        // 1000 × 60 monthly deposits = 60000.
        assertEquals("Rs. 60000", rd.totalDepositView.getText().toString());
        // 1000 a month for 5 years at 6.7% compounded quarterly
        assertEquals("Rs. 71366", rd.maturityView.getText().toString());
        // a deposit typed with a comma, as the hints write amounts, keeps the figures
        rd.depositInput.setText("1,000");
        assertEquals("Rs. 71366", rd.maturityView.getText().toString());

        schemes.postal_ssy(null);
        PostalReport ssy = follow(schemes);
        ssy.depositInput.setText("1000");
        // 180 × 1000 = 180000 in total deposits.
        assertEquals("Rs. 180000", ssy.totalDepositView.getText().toString());
        String maturity = ssy.maturityView.getText().toString();
        ssy.depositInput.setText("12,500");
        // A deposit of 12,500 leaves the maturity as computed for 1000, and so does age 11 with a
        // deposit of 200.
        assertEquals(maturity, ssy.maturityView.getText().toString());
        ssy.ageInput.setText("11");
        ssy.depositInput.setText("200");
        assertEquals(maturity, ssy.maturityView.getText().toString());

        // PPF's "Max No Limit": a deposit past int range keeps the figures
        schemes.postal_ppf(null);
        PostalReport ppf = follow(schemes);
        ppf.depositInput.setText("1000");
        maturity = ppf.maturityView.getText().toString();
        ppf.depositInput.setText("10000000000");
        assertEquals(maturity, ppf.maturityView.getText().toString());

        schemes.postal_pli(null);
        PostalReport pli = follow(schemes);
        PostalPlans postalPlans = follow(pli);
        // The calc card opens a store link; after idle nothing further is started.
        postalPlans.calcCard.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.planguide.smart_postalcalculator",
                shadowOf(postalPlans).getNextStartedActivity().getDataString());
        idle();
        assertNull(shadowOf(postalPlans).getNextStartedActivity());
    }

    /** A time deposit past float precision keeps its exact maturity: 10 crore for 1 year at 6.8%. */
    @Test
    public void aLargeTimeDepositKeepsItsExactInterest() {
        SelectPostalScheme schemes = ToolStrip.open(13);
        schemes.postal_td(null);
        PostalReport td = follow(schemes);
        // 10 crore for one year, compounded quarterly at 1.7%.
        td.depositInput.setText("100000000");
        // 1.017^4 * 100000000 = 106975373.8, truncated to 106975373
        assertEquals("Rs. 6975373", td.interestView.getText().toString());
    }
}
