package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.PlanReports.cell;
import static com.evmezo.creation_plan.PlanReports.idle;
import static com.evmezo.creation_plan.PlanReports.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TableLayout;

import app.database.DatabaseAccess;
import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;
import com.evmezo.creation_plan.planNew.NewPlanReport;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Amrit Baal (874), opened as the plan picker opens it: entry, report from tp_874_1, PDF. */
@RunWith(RobolectricTestRunner.class)
public class AmritBaalTest {

    /** A 1x1 PNG: the PDF needs the advisor's profile picture. */
    private static final String PIXEL =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Before
    public void setUp() throws Exception {
        PlanReports.mountStorage();
    }

    private static NewPlanDataEntry entry(String age, String sumAssured) {
        IllustrationState.r_plan_no = 874;
        IllustrationState.r_plan_name = "Amrit Baal";
        NewPlanDataEntry e = Robolectric.buildActivity(NewPlanDataEntry.class).setup().get();
        e.getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit().putString("p_image", PIXEL).apply();
        e.binding.includeAgeDate.etEVName.setText("Anu");
        e.binding.includeAgeDate.etEVAge.setText(age);
        e.binding.includeSaOption.rbSumAssured.setChecked(true);
        e.binding.includeSaOption.etEVCalcValue.setText(sumAssured);
        idle();
        return e;
    }

    @Test
    public void regularPremiumFromTheRateTableAndPdf() throws Exception {
        NewPlanDataEntry e = entry("5", "500000");
        e.binding.btCalculate.performClick();
        idle();
        Intent next = shadowOf(e).getNextStartedActivity();
        assertNotNull(next);
        NewPlanReport report = Robolectric.buildActivity(NewPlanReport.class, next).setup().get();
        idle();

        int term = IllustrationState.r_term;
        int ppt = IllustrationState.r_ppt;
        DatabaseAccess db = DatabaseAccess.getInstance(report);
        db.open();
        double tp = db.get_universal_tp("tp_874_1", "5", "Age", "T" + term + "_" + ppt);
        db.close();
        // Age + term up to 21 and sum assured from 5,00,000: rebate 4.55 per 1000.
        long yearly = (long) ((tp - (5 + term > 21 ? 5.55 : 4.55)) * 500000 / 1000);
        TableLayout firstYear = report.binding.includeRepMain.firstYearPremiumTable;
        assertEquals(String.valueOf(yearly), cell(firstYear, 1, 1));
        TableLayout schedule = report.binding.includeRepMain.benefitTable;
        assertEquals("5", cell(schedule, 1, 0));
        assertTrue(schedule.getChildCount() > term);

        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_pdf_open));
        idle();
        File pdf = report.reportFile;
        assertEquals(report.getExternalFilesDir("Reports"), pdf.getParentFile());
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.example.creation_plan.provider", view.getData().getAuthority());
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Plan No: 874") && text.contains("Anu") && text.contains(String.valueOf(yearly)));
    }

    /** Bad input stays on the entry screen: an age over 13, an empty sum assured. */
    @Test
    public void entryRejectsAgeOutOfRangeAndEmptySumAssured() {
        NewPlanDataEntry e = entry("14", "500000");
        e.binding.btCalculate.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Check Age!", e.binding.includeAgeDate.etEVAge.getError().toString());

        e.binding.includeAgeDate.etEVAge.setText("5");
        e.binding.includeSaOption.etEVCalcValue.setText("");
        idle();
        e.binding.btCalculate.performClick();
        idle();
        assertNull(shadowOf(e).getNextStartedActivity());
        assertEquals("Value Required!", e.binding.includeSaOption.etEVCalcValue.getError().toString());
    }
}
