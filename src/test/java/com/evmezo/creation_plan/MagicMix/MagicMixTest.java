/*
 * Drives the Magic Mix screens under Robolectric the way a user would. pick opens the selection
 * list, clicks one row and returns the Intent that row started. Each test builds the target
 * activity from that Intent, fills its fields and presses calculate, then reads the results from
 * the static fields of IllustrationState or from the next started screen. Screens provides the
 * shared steps: idle runs queued main-thread work after an input, profile and mountStorage prepare
 * the agent photo and the storage the PDF reports need, and openedPdf reads back the written PDF.
 */
package com.evmezo.creation_plan.MagicMix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.mountStorage;
import static com.evmezo.creation_plan.Screens.profile;
import static com.evmezo.creation_plan.Screens.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.databinding.AnnuityDataEntryBinding;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Magic Mix, opened as Home's tile opens it: the menu, Retire and Enjoy, annuity combinations. */
@RunWith(RobolectricTestRunner.class)
public class MagicMixTest {

    /** Opens Magic Mix and taps item {@code index}; returns the Intent it starts. */
    private static Intent pick(int index) {
        // setup() takes the activity through create, start and resume, so the list already has its
        // adapter when row lays it out.
        MagicMixSelect select = Robolectric.buildActivity(MagicMixSelect.class).setup().get();
        // row measures and lays out the list first, so a view holder exists for the index. Index 0
        // leads to RetireAndEnjoy and index 1 to MagicAkshayDataEntry, as the class-name
        // assertions check.
        row(select.binding.rvMagicMix, index).performClick();
        // getNextStartedActivity takes the Intent off the shadow's queue, and each pick builds a
        // fresh selection screen, so only this click's Intent comes back.
        return shadowOf(select).getNextStartedActivity();
    }

    @Test
    public void retireAndEnjoyBuildsThePlansAndTheCombiReportPdf() throws Exception {
        profile("Agent Asha", true).commit(); // the reports print the agent's photo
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
        // Runs whatever the Calculate click left queued on the main looper, so the assertions
        // below see the finished calculation.
        idle();
        // Income from age 50 to 52 inclusive is expected to give three plans (52 − 50 + 1). The
        // single-year test below, 50 to 50, expects 1 by the same count.
        assertEquals(3, IllustrationState.r_planCount);
        assertTrue(entry.b_report.isEnabled());
        // The screen's total sum assured must match the value left in IllustrationState.
        assertEquals(entry.total_SA, IllustrationState.r_sa);

        entry.b_report.performClick();
        CombiReport report = Screens.follow(entry);
        shadowOf(report).clickMenuItem(R.id.bt_share_menu); // storage not mounted: no PDF, no crash
        assertEquals(null, shadowOf(report).getNextStartedActivity());
        // Mounting only now lets the same report go on to write its PDF. openedPdf clicks the open
        // item and extracts the PDF text, which must contain the yearly combination premium.
        mountStorage();
        assertTrue(Screens.openedPdf(report, "com.arunteo.creation_plan.provider").contains(String.valueOf(IllustrationState.r_combi_yly_premium)));
    }

    @Test
    public void retireAndEnjoyTakesASingleYearOfIncome() {
        RetireAndEnjoy entry = Robolectric.buildActivity(RetireAndEnjoy.class, pick(0)).setup().get();
        entry.nameET.setText("Ravi");
        entry.ageET.setText("30");
        entry.startAgeET.setText("50");
        // End age equal to start age is accepted and yields exactly one plan.
        entry.endAgeET.setText("50");
        entry.rd_budget.setChecked(true);
        entry.selectionET.setText("100000");
        entry.Calculate.performClick();
        idle();
        assertEquals(1, IllustrationState.r_planCount);
        assertTrue(entry.b_report.isEnabled());
    }

    @Test
    public void annuityCombinationBuildsTheAkshayCombiReportPdf() throws Exception {
        profile("Agent Asha", true).commit();
        Intent intent = pick(1);
        assertEquals(MagicAkshayDataEntry.class.getName(), intent.getComponent().getClassName());
        MagicAkshayDataEntry entry = Robolectric.buildActivity(MagicAkshayDataEntry.class, intent).setup().get();
        entry.binding.includeAnnuityDE.mainName.setText("Meena");
        entry.binding.includeAnnuityDE.mainAge.setText("45");
        // idle after each field lets any work queued by that field's listeners run before the next
        // field is set, in the order a typing user would cause.
        idle();
        entry.binding.includeAnnuityDE.annuityOptAmt.setText("1000000");
        idle();
        entry.binding.includeRegPlanDE.regOptAmt.setText("500000");
        idle();
        entry.binding.btCalculate.performClick();
        idle();
        // Calculate here starts AkshayCombiReport, and the report is built from that Intent only
        // after storage is mounted.
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(AkshayCombiReport.class.getName(), next.getComponent().getClassName());
        mountStorage();
        AkshayCombiReport report = Robolectric.buildActivity(AkshayCombiReport.class, next).setup().get();
        // The expected premium is formatted with the report's own df, so the text matches the
        // number format the PDF uses.
        assertTrue(Screens.openedPdf(report, "com.evmezo.creation_plan.provider").contains(report.df.format(IllustrationState.r_mm_mainTotalPremium)));
    }

    @Test
    public void akshayJointLayoutsHideAgainOnALowerOptionOrPlan858() {
        MagicAkshayDataEntry entry = Robolectric.buildActivity(MagicAkshayDataEntry.class, pick(1)).setup().get();
        AnnuityDataEntryBinding annuity = entry.binding.includeAnnuityDE;
        annuity.mainAge.setText("45");
        idle();
        annuity.spAnnuityOpt.setSelection(7); // Option H, a joint-life option of 857
        idle();
        assertEquals(View.VISIBLE, annuity.akshayOptionsLayout.getVisibility());
        assertEquals(View.VISIBLE, annuity.JLAksahyAgeLayout.getVisibility());
        // Index 2 is a lower option than H, and the Akshay options layout hides again.
        annuity.spAnnuityOpt.setSelection(2);
        idle();
        assertEquals(View.GONE, annuity.akshayOptionsLayout.getVisibility());
        annuity.spAnnuityOpt.setSelection(7);
        idle();
        // With option H still selected, switching the main plan to 858 hides both joint-life
        // layouts, so the plan choice is checked as well as the option.
        annuity.spMainPlan.setSelection(1); // 858
        idle();
        assertEquals(View.GONE, annuity.akshayOptionsLayout.getVisibility());
        assertEquals(View.GONE, annuity.JLAksahyAgeLayout.getVisibility());
    }

    @Test
    public void entryScreensRefuseBadInput() {
        RetireAndEnjoy retire = Robolectric.buildActivity(RetireAndEnjoy.class, pick(0)).setup().get();
        // With every field empty, the first check to fail is the name, and it reports through the
        // field's error rather than an alert.
        retire.Calculate.performClick();
        assertEquals("Name is required", retire.nameET.getError().toString());
        retire.nameET.setText("Ravi");
        // Age 12 with the other fields valid fails the age check, which shows an alert dialog;
        // latestAlert returns that dialog's message.
        retire.ageET.setText("12");
        retire.startAgeET.setText("50");
        retire.endAgeET.setText("52");
        retire.selectionET.setText("100000");
        retire.Calculate.performClick();
        assertEquals("Check the age entered!!", latestAlert());
        retire.ageET.setText("30");
        // End age 49 falls below start age 50, so the end-age check fails.
        retire.endAgeET.setText("49");
        retire.Calculate.performClick();
        assertEquals("Check income end age entered!!", latestAlert());
        // After the failed checks the report button is still disabled.
        assertTrue(!retire.b_report.isEnabled());

        MagicAkshayDataEntry annuity = Robolectric.buildActivity(MagicAkshayDataEntry.class, pick(1)).setup().get();
        // Here age is checked first; once age and name are given, the annuity amount is the next
        // required field.
        annuity.binding.btCalculate.performClick();
        assertEquals("Age reqired!", annuity.binding.includeAnnuityDE.mainAge.getError().toString());
        annuity.binding.includeAnnuityDE.mainAge.setText("45");
        annuity.binding.includeAnnuityDE.mainName.setText("Meena");
        annuity.binding.btCalculate.performClick();
        assertEquals("value reqired!", annuity.binding.includeAnnuityDE.annuityOptAmt.getError().toString());
        // None of the refused calculations started the report screen.
        assertEquals(null, shadowOf(annuity).getNextStartedActivity());
    }
}
