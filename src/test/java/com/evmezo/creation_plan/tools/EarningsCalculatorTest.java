/*
 * Opens tool 17 through ToolStrip and types values into the eleven TextInputLayouts, pairing each
 * value with a field by index. It taps Calculate and follows to EarningsCalcReport to check the
 * summary sentence and the table's row count. The other tests check that missing name and rate
 * fields set errors and start nothing, and that blank term and years still give a report with zero
 * income.
 */
package com.evmezo.creation_plan.tools;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evmezo.creation_plan.tools.toolsList.EarningsCalcReport;
import com.evmezo.creation_plan.tools.toolsList.EarningsCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.ToolStrip;

/** Tool 17: eleven inputs -> the year-by-year commission table and its summary. */
@RunWith(RobolectricTestRunner.class)
public class EarningsCalculatorTest {

    @Test
    public void commissionTableAndTotalFollowTheInputs() {
        EarningsCalculator calc = ToolStrip.open(17);
        // Paired by index with the fields below: name, age, yearly premium, term 3, 10 policies, 2
        // years, 10% premium increment, number increment 0, then rates 25, 7.5 and 5.
        String[] values = {"Ravi", "30", "10000", "3", "10", "2", "10", "0", "25", "7.5", "5"};
        com.google.android.material.textfield.TextInputLayout[] fields = {calc.binding.addCustName,
                calc.binding.addCustAge, calc.binding.addYlyPrem, calc.binding.addTerm,
                calc.binding.addNumberOfPolicies, calc.binding.addNumberOfYear, calc.binding.addPremiumIncrement,
                calc.binding.addNumberIncrement, calc.binding.addFirstYearRate, calc.binding.addInterimRate,
                calc.binding.addRemainingRate};
        for (int i = 0; i < fields.length; i++) {
            fields[i].getEditText().setText(values[i]);
        }
        calc.binding.btCalculate.performClick();
        idle();
        // Years 1 and 2 give 25000 + (27500 + 7500) = 60000 of the 84,000; the remaining 24000
        // comes from the renewal years that follow.
        EarningsCalcReport report = follow(calc);
        // year 1: 10 x 10000 x 25%; year 2: 10 x 11000 x 25% + 7500 renewal (7.5%); then renewals only
        assertEquals("If Ravi do 10 policies for 2 years, he should receive a total income of Rs. 84,000",
                report.binding.tvSelectedData.getText().toString());
        assertTrue(report.binding.tvTotalCommission.getText().toString().contains("increment in premium 10%"));
        // header + line, then a row and a line for each of term + years = 5 years
        assertEquals(12, report.binding.incomeTable.getChildCount());
    }

    @Test
    public void missingNameOrRatesAreFlaggedAndNothingOpens() {
        EarningsCalculator calc = ToolStrip.open(17);
        // Empty form: the name gets an error while age does not.
        calc.binding.btCalculate.performClick();
        assertEquals("Name is required", calc.binding.addCustName.getError().toString());
        assertNull(calc.binding.addCustAge.getError());
        assertNull(shadowOf(calc).getNextStartedActivity());

        calc.binding.addCustName.getEditText().setText("Ravi");
        calc.binding.addCustAge.getEditText().setText("30");
        calc.binding.addYlyPrem.getEditText().setText("10000");
        // On the second tap the filled name loses its error and both asserted rate fields are
        // flagged, while term, policies and years are still blank.
        calc.binding.btCalculate.performClick();
        assertNull(calc.binding.addCustName.getError());
        assertEquals("First Year Commission rate is required", calc.binding.addFirstYearRate.getError().toString());
        assertEquals("Remaining year Commission Rate is required", calc.binding.addRemainingRate.getError().toString());
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void emptyTermAndYearsGiveAZeroReportInsteadOfACrash() {
        EarningsCalculator calc = ToolStrip.open(17);
        // Term and years are left blank; the report still opens.
        String[] values = {"Ravi", "30", "10000", "", "10", "", "10", "0", "25", "7.5", "5"};
        com.google.android.material.textfield.TextInputLayout[] fields = {calc.binding.addCustName,
                calc.binding.addCustAge, calc.binding.addYlyPrem, calc.binding.addTerm,
                calc.binding.addNumberOfPolicies, calc.binding.addNumberOfYear, calc.binding.addPremiumIncrement,
                calc.binding.addNumberIncrement, calc.binding.addFirstYearRate, calc.binding.addInterimRate,
                calc.binding.addRemainingRate};
        for (int i = 0; i < fields.length; i++) {
            fields[i].getEditText().setText(values[i]);
        }
        calc.binding.btCalculate.performClick();
        idle();
        EarningsCalcReport report = follow(calc);
        // The blank years leave a double space in the sentence and a total of 0.
        assertEquals("If Ravi do 10 policies for  years, he should receive a total income of Rs. 0",
                report.binding.tvSelectedData.getText().toString());
        // header + line only: no years to show
        assertEquals(2, report.binding.incomeTable.getChildCount());
    }
}
