package com.evmezo.creation_plan.premiumPresentations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;

/** The dashboard's Jeevan Utsav item: data entry, the report opened with PLAN_NO_KEY, its PDF for a paid user. */
@RunWith(RobolectricTestRunner.class)
public class UtsavTest {

    private PremUtsavDataEntry utsavEntry(String sumAssured) {
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        RecyclerView plans = board.findViewById(R.id.rvPremiumDashBoard);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 4000);
        plans.getChildAt(2).performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(PremUtsavDataEntry.class.getName(), next.getComponent().getClassName());
        PremUtsavDataEntry entry = Robolectric.buildActivity(PremUtsavDataEntry.class, next).setup().get();
        entry.binding.includeAgeDate.etEVName.setText("Kiran");
        entry.binding.includeAgeDate.etEVAge.setText("30");
        shadowOf(Looper.getMainLooper()).idle();
        entry.binding.includeUtsav.includeSaOption.etEVCalcValue.setText(sumAssured);
        entry.binding.btCalculate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    @Test
    public void paidUserGetsTheUtsavReportAsPdf() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE).edit()
                .putBoolean("ad_removal_yly_subscription", true).commit();
        // Robolectric gives every test its own files directory, while FileProvider keeps the roots it
        // resolved first in a static cache: start from an empty one.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent next = shadowOf(utsavEntry("1000000")).getNextStartedActivity();
        assertEquals(871, next.getIntExtra("PLAN_NO_KEY", 0));
        PremUtsavReport report = Robolectric.buildActivity(PremUtsavReport.class, next).setup().get();
        assertTrue("premium " + report.roundedPremium, report.roundedPremium > 0);

        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_pdf_open));
        assertTrue(report.reportFile.length() > 0);
        assertTrue(new PdfReader(report.reportFile.getPath()).getNumberOfPages() > 1);
    }

    @Test
    public void aSumAssuredBelowTheMinimumIsRefused() {
        PremUtsavDataEntry entry = utsavEntry("100000");
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("SA less than Min", entry.binding.includeUtsav.includeSaOption.etEVCalcValue.getError().toString());
    }
}
