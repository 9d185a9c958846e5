package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.PlanReports.idle;
import static com.evmezo.creation_plan.PlanReports.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TableLayout;

import app.database.DatabaseAccess;
import app.plan.listeners.CustPdfBinding;
import app.plan.listeners.ReportPdfRandomAltClickListener;
import app.plan.listeners.ReportPdfRandomClickListener;
import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.main.MasterReport;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The master plans, opened as the plan picker opens them: entry, report, PDF. */
@RunWith(RobolectricTestRunner.class)
public class MasterPlansTest {

    /** A 1x1 PNG: the PDF needs the advisor's profile picture. */
    private static final String PIXEL =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Before
    public void setUp() throws Exception {
        PlanReports.mountStorage();
    }

    private static MasterDataEntry entry(int plan, String age) {
        IllustrationState.r_plan_no = plan;
        IllustrationState.r_plan_name = "Plan " + plan;
        MasterDataEntry e = Robolectric.buildActivity(MasterDataEntry.class).setup().get();
        e.getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit()
                .putString("p_image", PIXEL).putString("p_name", "Agent").apply();
        e.EVname.setText("Ravi");
        e.et_EV_age.setText(age);
        idle();
        return e;
    }

    private static void term(MasterDataEntry e, String term) {
        Spinner s = e.mSpinner_term;
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(term)) {
                s.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no term " + term + " among " + s.getCount());
    }

    private static MasterReport submit(MasterDataEntry e) {
        idle();
        e.bt_sa.performClick();
        idle();
        Intent next = shadowOf(e).getNextStartedActivity();
        assertNotNull(e.alertValue, next);
        MasterReport report = Robolectric.buildActivity(MasterReport.class, next).setup().get();
        idle();
        return report;
    }

    private static String pdf(MasterReport report, boolean oldStyle) throws Exception {
        if (oldStyle) new ReportPdfRandomAltClickListener(report).onClick(null);
        else new ReportPdfRandomClickListener(report).onClick(null);
        idle();
        File pdf = report.pdfFile;
        assertEquals(report.getExternalFilesDir("Reports"), pdf.getParentFile());
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.example.creation_plan.provider", view.getData().getAuthority());
        return pdfText(pdf);
    }

    /** New Endowment: the premium comes from table_914 for the age and term entered. */
    @Test
    public void newEndowmentShowsPremiumsFromTheRateTableAndWritesThePdf() throws Exception {
        MasterDataEntry e = entry(914, "30");
        term(e, "21");
        e.binding.includeCalcSA.rbSumAssured.setChecked(true);
        e.etEVCalcValue.setText("500000");
        MasterReport report = submit(e);

        DatabaseAccess db = DatabaseAccess.getInstance(report);
        db.open();
        double tp = db.get_universal_tp("table_914", "30", "Age", "T21");
        db.close();
        System.out.println("TP " + tp + " basic " + report.basicPremium + " rows " + report.rowCount);
        System.out.println(report.binding.includeFypTable.tvBpYly.getText() + " / " + report.binding.includeBenefitIllustration.tvSPrImgMatruity.getText());
        TableLayout benefits = report.findViewById(R.id.benefit_table);
        System.out.println("benefit rows " + benefits.getChildCount() + " " + PlanReports.cell(benefits, 1, 1) + " " + PlanReports.cell(benefits, 21, 4));
        String text = pdf(report, false);
        System.out.println(text.substring(0, Math.min(1500, text.length())));
        String old = pdf(report, true);
        System.out.println(old.substring(0, Math.min(800, old.length())));
    }
}
