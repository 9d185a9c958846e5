package com.evmezo.creation_plan.premiumPresentations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** Home's premium presentations: the dashboard's Shiromani item, its data entry, the report and its premium-only PDF. */
@RunWith(RobolectricTestRunner.class)
public class ShiromaniTest {

    private PremShiroReport shiromaniReport(boolean paid) {
        return planReport(paid, 3, 947, "10000000");
    }

    private PremShiroReport planReport(boolean paid, int item, int planNo, String sumAssured) {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE).edit()
                .putBoolean("ad_removal_yly_subscription", paid).commit();
        PremiumDashBoard board = Robolectric.buildActivity(PremiumDashBoard.class).setup().get();
        RecyclerView plans = board.findViewById(R.id.rvPremiumDashBoard);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 4000);
        plans.getChildAt(item).performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(ShiromaniPremiumDataEntry.class.getName(), next.getComponent().getClassName());
        assertEquals(planNo, IllustrationState.r_plan_no);

        ShiromaniPremiumDataEntry entry = Robolectric.buildActivity(ShiromaniPremiumDataEntry.class, next).setup().get();
        entry.nameInput.setText("Ravi");
        entry.ageInput.setText("35");
        shadowOf(Looper.getMainLooper()).idle();
        entry.calcValueInput.setText(sumAssured);
        entry.addbInput.setText("1000000");
        entry.calculateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PremShiroReport.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PremShiroReport.class, next).setup().get();
    }

    @Test
    public void shiromaniReportShowsThePremiumsAndMaturity() {
        PremShiroReport report = shiromaniReport(false);
        assertEquals(10000000L, report.sumAssured2);
        assertTrue("annual premium " + report.annualPremium, report.annualPremium > report.monthlyPremium * 11);
        assertTrue("maturity " + report.sumAssured3, report.sumAssured3 > 0);
        assertEquals(String.valueOf(report.totalPremiums[1]), ((android.widget.TextView) ((android.widget.TableRow)
                ((android.widget.TableLayout) report.findViewById(R.id.pr_s_FYP_table)).getChildAt(1)).getChildAt(3)).getText().toString());
    }

    @Test
    public void bonusPlansTakeTheBonusAndFinalAdditionPath() {
        for (int[] plan : new int[][]{{5, 936}, {6, 933}}) {
            PremShiroReport report = planReport(false, plan[0], plan[1], "1000000");
            assertTrue(plan[1] + " maturity " + report.sumAssured3, report.sumAssured3 > 1000000L);
        }
    }

    @Test
    public void unpaidPdfOpensThePurchaseScreen() {
        PremShiroReport report = shiromaniReport(false);
        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_pdf_open));
        assertEquals(PurchasePremium.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidPdfIsWrittenWithTheComputedPremium() throws Exception {
        // Robolectric gives every test its own files directory, while FileProvider keeps the roots it
        // resolved first in a static cache: start from an empty one.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PremShiroReport report = shiromaniReport(true);
        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_share_menu));
        File pdf = report.reportFile;
        assertTrue(pdf.getPath(), pdf.getParentFile().equals(report.getExternalFilesDir("Reports")) && pdf.length() > 0);
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(PdfTextExtractor.getTextFromPage(reader, page));
        assertTrue(text.toString().contains(String.valueOf(report.totalPremiums[1])));
        assertEquals(Intent.ACTION_SEND, shadowOf(report).getNextStartedActivity().getAction());
    }
}
