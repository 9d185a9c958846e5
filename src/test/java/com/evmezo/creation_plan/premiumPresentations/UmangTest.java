package com.evmezo.creation_plan.premiumPresentations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's Jeevan Umang item: data entry from income, then the eleven-section report. */
@RunWith(RobolectricTestRunner.class)
public class UmangTest {

    private UmangPremDataEntry umangEntry(String name) {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        RecyclerView plans = board.findViewById(R.id.rvPremiumDashBoard);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 4000);
        plans.getChildAt(0).performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(UmangPremDataEntry.class.getName(), next.getComponent().getClassName());
        UmangPremDataEntry entry = Robolectric.buildActivity(UmangPremDataEntry.class, next).setup().get();
        entry.nameEdit.setText(name);
        entry.ageEdit.setText("30");
        shadowOf(Looper.getMainLooper()).idle();
        entry.incomeEdit.setText("40000");
        shadowOf(Looper.getMainLooper()).idle();
        entry.calculateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    @Test
    public void incomeGivesTheSumAssuredAndTheReportItsSections() {
        UmangPremDataEntry entry = umangEntry("Meera");
        assertEquals(500000L, (long) IllustrationState.r_sa);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(UmangPremReport.class.getName(), next.getComponent().getClassName());

        UmangPremReport report = Robolectric.buildActivity(UmangPremReport.class, next).setup().get();
        assertTrue(report.texts[2], report.texts[2].startsWith("Rs.40,000 every year"));
        assertTrue(report.texts[1], report.texts[1].contains("Yearly: Rs."));
        report.fifthHideButton.performClick();
        assertEquals(View.GONE, report.fifthPanel.getVisibility());
        assertFalse(report.fifthPanelVisible);
    }

    @Test
    public void aMissingNameIsAskedFor() {
        UmangPremDataEntry entry = umangEntry("");
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals(entry.getString(R.string.name_is_required), entry.nameEdit.getError().toString());
    }
}
