/*
 * Opens WithdrawnPlanSelect directly through Robolectric, not from the tools strip, taps the
 * fourth list row and follows the started activity into WithdrawnPlanReport. The assertions check
 * that plan's name, number 11, withdrawal date, type and one maturity benefit.
 */
package com.evmezo.creation_plan.withdrawn_plans;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evmezo.creation_plan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tools strip's withdrawn plans: the list, a click, the plan's page from table withdrawn_plans. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawnPlansTest {

    @Test
    public void clickedPlanOpensItsPageFromTheDatabase() {
        WithdrawnPlanSelect select = Robolectric.buildActivity(WithdrawnPlanSelect.class).setup().get();
        // Position 3 is the fourth row; every expected value below belongs to the plan at that
        // position, plan 11, so reordering the list breaks them.
        row(select.findViewById(R.id.rvWithdrawnPlans), 3).performClick();
        WithdrawnPlanReport report = follow(select);
        assertEquals("Endowment Policy", report.binding.tvWithdrawnPlanName.getText().toString());
        assertEquals("11", report.binding.tvWithdrawnPlanNo.getText().toString());
        assertEquals("Withdrawn on 14/11/2002", ((TextView) report.findViewById(R.id.tvWithdrawnPlanDate)).getText().toString());
        assertEquals("Plan type: Endowment Plan", report.binding.tvWithdrawnPlanDesc.getText().toString());
        assertEquals("Maturity benefit", report.binding.tvMatBenLabel2.getText().toString());
        assertEquals("150000", report.binding.tvMatBenValue2.getText().toString());
    }
}
