package com.evmezo.creation_plan.MagicMix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.plans.PlanScreens.idle;
import static app.plans.PlanScreens.latestAlert;
import static app.plans.PlanScreens.mountStorage;
import static app.plans.PlanScreens.pdfText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Magic Mix, opened as Home's tile opens it: the menu, Retire and Enjoy, annuity combinations. */
@RunWith(RobolectricTestRunner.class)
public class MagicMixTest {

    /** Opens Magic Mix and taps item {@code index}; returns the Intent it starts. */
    private static Intent pick(int index) {
        MagicMixSelect select = Robolectric.buildActivity(MagicMixSelect.class).setup().get();
        RecyclerView list = select.binding.rvMagicMix;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(index).performClick();
        return shadowOf(select).getNextStartedActivity();
    }

    /** The agent's profile with a photo, as ProfileDataEntry saves it: the reports print it. */
    static void saveProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] photo = context.getAssets().open("img_profile_male.png").readAllBytes();
        context.getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit().putString("p_name", "Agent Asha")
                .putString("p_image", Base64.encodeToString(photo, Base64.DEFAULT)).apply();
    }

    @Test
    public void retireAndEnjoyBuildsThePlansAndTheCombiReportPdf() throws Exception {
        saveProfile();
        Intent intent = pick(0);
        assertEquals(RetireAndEnjoy.class.getName(), intent.getComponent().getClassName());
        RetireAndEnjoy entry = Robolectric.buildActivity(RetireAndEnjoy.class, intent).setup().get();
        entry.nameET.setText("Ravi");
        entry.ageET.setText("30");
        entry.startAgeET.setText("50");
        entry.endAgeET.setText("52");
        entry.rd_budget.setChecked(true);
        entry.selectionET.setText("100000");
        entry.Calculate.performClick();
        idle();
        assertEquals(3, IllustrationState.r_planCount);
        assertTrue(entry.b_report.isEnabled());
        assertEquals(entry.total_SA, IllustrationState.r_sa);

        entry.b_report.performClick();
        mountStorage();
        CombiReport report = Robolectric.buildActivity(CombiReport.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        shadowOf(report).clickMenuItem(R.id.bt_pdf_open);
        idle();
        assertTrue(report.reportFile.exists());
        assertTrue(pdfText(report.reportFile).contains(String.valueOf(IllustrationState.r_combi_yly_premium)));
    }

    @Test
    public void annuityCombinationBuildsTheAkshayCombiReportPdf() throws Exception {
        saveProfile();
        Intent intent = pick(1);
        assertEquals(MagicAkshayDataEntry.class.getName(), intent.getComponent().getClassName());
        MagicAkshayDataEntry entry = Robolectric.buildActivity(MagicAkshayDataEntry.class, intent).setup().get();
        entry.binding.includeAnnuityDE.mainName.setText("Meena");
        entry.binding.includeAnnuityDE.mainAge.setText("45");
        idle();
        entry.binding.includeAnnuityDE.annuityOptAmt.setText("1000000");
        idle();
        entry.binding.includeRegPlanDE.regOptAmt.setText("500000");
        idle();
        entry.binding.btCalculate.performClick();
        idle();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(AkshayCombiReport.class.getName(), next.getComponent().getClassName());
        mountStorage();
        AkshayCombiReport report = Robolectric.buildActivity(AkshayCombiReport.class, next).setup().get();
        shadowOf(report).clickMenuItem(R.id.bt_pdf_open);
        idle();
        assertTrue(report.outputFile.exists());
        assertTrue(pdfText(report.outputFile).contains(report.df.format(IllustrationState.r_mm_mainTotalPremium)));
    }

    @Test
    public void entryScreensRefuseBadInput() {
        RetireAndEnjoy retire = Robolectric.buildActivity(RetireAndEnjoy.class, pick(0)).setup().get();
        retire.Calculate.performClick();
        assertEquals("Name is required", retire.nameET.getError().toString());
        retire.nameET.setText("Ravi");
        retire.ageET.setText("12");
        retire.startAgeET.setText("50");
        retire.endAgeET.setText("52");
        retire.selectionET.setText("100000");
        retire.Calculate.performClick();
        assertEquals("Check the age entered!!", latestAlert());
        assertTrue(!retire.b_report.isEnabled());

        MagicAkshayDataEntry annuity = Robolectric.buildActivity(MagicAkshayDataEntry.class, pick(1)).setup().get();
        annuity.binding.btCalculate.performClick();
        assertEquals("Age reqired!", annuity.binding.includeAnnuityDE.mainAge.getError().toString());
        annuity.binding.includeAnnuityDE.mainAge.setText("45");
        annuity.binding.includeAnnuityDE.mainName.setText("Meena");
        annuity.binding.btCalculate.performClick();
        assertEquals("value reqired!", annuity.binding.includeAnnuityDE.annuityOptAmt.getError().toString());
        assertEquals(null, shadowOf(annuity).getNextStartedActivity());
    }
}
