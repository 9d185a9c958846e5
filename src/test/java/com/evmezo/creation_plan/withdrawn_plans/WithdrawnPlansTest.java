package com.evmezo.creation_plan.withdrawn_plans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        RecyclerView list = select.findViewById(R.id.rvWithdrawnPlans);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(WithdrawnPlanReport.class.getName(), next.getComponent().getClassName());
        WithdrawnPlanReport report = Robolectric.buildActivity(WithdrawnPlanReport.class, next).setup().get();
        assertEquals("Endowment Policy", report.binding.tvWithdrawnPlanName.getText().toString());
        assertEquals("11", report.binding.tvWithdrawnPlanNo.getText().toString());
        assertEquals("Withdrawn on 14/11/2002", ((TextView) report.findViewById(R.id.tvWithdrawnPlanDate)).getText().toString());
        assertEquals("Plan type: Endowment Plan", report.binding.tvWithdrawnPlanDesc.getText().toString());
        assertEquals("Maturity benefit", report.binding.tvMatBenLabel2.getText().toString());
        assertEquals("150000", report.binding.tvMatBenValue2.getText().toString());
    }
}
