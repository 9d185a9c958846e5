/*
 * Tests the plan-mix flow. addPlan opens MixData with a name and age, picks a plan from its
 * spinner and returns the Intent for that plan's entry screen. Each entry screen's add button
 * stores the plan in IllustrationState arrays, counted by r_pm_planCount and filled from index 1,
 * and then starts MixData again. Each later plan is therefore added from the Intent the previous
 * entry screen started. Because these fields are static, tests that count plans first reset
 * r_pm_planCount to 0 so an earlier test's plans are not counted.
 */
package com.evmezo.creation_plan.NorvoVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.mountStorage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TableRow;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plan mix (NorvoVex), opened as Home's tile opens it: plans added through their entry screens. */
@RunWith(RobolectricTestRunner.class)
public class PlanMixTest {

    /**
     * Consumes the queued Intent: a second call on the same screen returns the next Intent, or
     * null if nothing else was started.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Takes the first entry whose text starts with prefix. idle lets the selection listener run
     * before the caller continues.
     */
    private static void select(Spinner spinner, String prefix) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().startsWith(prefix)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        // Fails when nothing matches, instead of carrying on with the spinner's default entry.
        throw new AssertionError(prefix + " not offered");
    }

    /** MixData for the customer, with {@code plan} picked; returns the entry screen it opens. */
    private static Intent addPlan(Intent mixData, String plan) {
        MixData data = Robolectric.buildActivity(MixData.class, mixData).setup().get();
        data.nameInput.setText("Ravi");
        data.ageInput.setText("35");
        // Any work queued by typing the age runs before the plan spinner is searched.
        idle();
        select(data.planSpinner, plan);
        data.addPlanImage.performClick();
        return next(data);
    }

    @Test
    public void plansFromEachEntryMakeTheMixReportAndItsPdf() throws Exception {
        IllustrationState.r_pm_planCount = 0;
        // An empty Intent opens MixData as the first plan's starting point.
        Intent intent = addPlan(new Intent(), "914");
        assertEquals(MixMainDataEntry.class.getName(), intent.getComponent().getClassName());
        MixMainDataEntry endowment = Robolectric.buildActivity(MixMainDataEntry.class, intent).setup().get();
        select(endowment.termSpinner, "20");
        endowment.calcValueInput.setText("500000");
        endowment.addPlanButton.performClick();
        idle();
        assertEquals(1, IllustrationState.r_pm_planCount);

        // next(endowment) is the MixData Intent the endowment screen started after adding its
        // plan.
        intent = addPlan(next(endowment), "905");
        MixSubDataEntry cancer = Robolectric.buildActivity(MixSubDataEntry.class, intent).setup().get();
        cancer.termEdit.setText("20");
        cancer.sumAssuredEdit.setText("3000000");
        cancer.addPlanButton.performClick();
        idle();
        assertEquals(2, IllustrationState.r_pm_planCount);
        // Slots start at 1: slot 1 holds the endowment's 500000 and slot 2 the cancer plan's
        // 3000000.
        assertEquals(Long.valueOf(500000), IllustrationState.r_pm_sa[1]);
        assertEquals(Long.valueOf(3000000), IllustrationState.r_pm_sa[2]);

        intent = addPlan(next(cancer), "852");
        MixUlipDataEntry ulip = Robolectric.buildActivity(MixUlipDataEntry.class, intent).setup().get();
        ulip.etPremium.setText("50000");
        ulip.etER.setText("8");
        // The count is read without idle, so the ULIP submit updates it before the click returns.
        ulip.bSubmit.performClick();
        assertEquals(3, IllustrationState.r_pm_planCount);

        // follow builds the MixData the ULIP screen started and runs its pending work.
        MixData data = Screens.follow(ulip);
        data.reportButton.performClick();
        MixReport report = Screens.follow(data);
        // First-year totals add the plans' yearly premiums; the year table sums to the totals.
        assertEquals(Long.valueOf(IllustrationState.r_pm_yftp[1] + IllustrationState.r_pm_yftp[2] + IllustrationState.r_pm_yftp[3]),
                report.basicGstArray[1]);
        // Sums cashOutflows from index 1 up to benefitRowCount2 − 1, skipping index 0. The total
        // must equal the report's totalPremium.
        long premiums = 0;
        for (int year = 1; year < report.benefitRowCount2; year++) premiums += report.cashOutflows[year];
        assertEquals(premiums, report.totalPremium.longValue());
        // A non-negative left edge for the first benefit cell and a non-zero height for the
        // premium table show that both tables were laid out.
        assertTrue(((TableRow) report.binding.mrBenefitTable.getChildAt(0)).getChildAt(0).getLeft() >= 0);
        assertTrue(report.binding.mrSYPTable.getHeight() > 0);
        shadowOf(report).clickMenuItem(R.id.bt_share_menu); // storage not mounted: no PDF, no crash
        assertNull(next(report));
        mountStorage();
        assertTrue(Screens.openedPdf(report, "com.example.creation_plan.provider").contains("Total Premium " + report.totalPremium));

        // Deleting the first plan from the list moves the others up.
        data.planTable.getChildAt(1).performClick();
        // Clicking the first plan row opens an alert, and its negative button performs the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, IllustrationState.r_pm_planCount);
        // After the delete the remaining plans move down one slot: 905 from slot 2 to 1 and 852
        // from 3 to 2.
        assertEquals(905, IllustrationState.r_pm_planNo[1]);
        assertEquals(852, IllustrationState.r_pm_planNo[2]);
    }

    @Test
    public void plan859ModesLoadTheTabularRateBeforeTheRebate() throws Exception {
        IllustrationState.r_pm_planCount = 0;
        MixSubDataEntry entry = Robolectric.buildActivity(MixSubDataEntry.class, addPlan(new Intent(), "859")).setup().get();
        entry.termEdit.setText("20");
        entry.sumAssuredEdit.setText("1000000");
        entry.addPlanButton.performClick();
        idle();
        assertEquals(1, IllustrationState.r_pm_planCount);
        // For SA 1,000,000, dividing by 2000 gives 500, so half-yearly = round(500 × (1.02 ×
        // tabular − saRebate)). The 1.02 loading applies before the rebate. Monthly uses 1.03 and
        // divides by 12000, about 83.3 per unit.
        assertEquals(Math.round((entry.tabularPremium * 1.02 - entry.saRebate) * 1000000 / 2000.0), entry.halfYearlyPremium.longValue());
        assertEquals(Math.round((entry.tabularPremium * 1.03 - entry.saRebate) * 1000000 / 12000.0), entry.monthlyPremium.longValue());
    }

    @Test
    public void entryScreensRefuseBadInput() throws Exception {
        IllustrationState.r_pm_planCount = 0;
        MixData data = Robolectric.buildActivity(MixData.class).setup().get();
        // Without an age, MixData sets an error on the age field and starts no entry screen.
        data.addPlanImage.performClick();
        assertEquals("Age required!", data.ageInput.getError().toString());
        assertNull(next(data));

        MixMainDataEntry endowment = Robolectric.buildActivity(MixMainDataEntry.class, addPlan(new Intent(), "914")).setup().get();
        endowment.addPlanButton.performClick();
        assertEquals("This value is required!", endowment.calcValueInput.getError().toString());
        // 502000 / 5000 = 100.4, which is not a whole multiple, so the multiples alert appears.
        endowment.calcValueInput.setText("502000");
        endowment.addPlanButton.performClick();
        assertEquals("Sum Assured allowed in multiples of 5000. Check Sum Assured!!", latestAlert());
        // 50000 is a multiple (10 × 5000) but still fails the sum assured check.
        endowment.calcValueInput.setText("50000");
        endowment.addPlanButton.performClick();
        assertEquals("Check the Sum Assured entered!!", latestAlert());
        // None of the refused adds stored a plan.
        assertEquals(0, IllustrationState.r_pm_planCount);

        MixSubDataEntry cancer = Robolectric.buildActivity(MixSubDataEntry.class, addPlan(new Intent(), "905")).setup().get();
        cancer.addPlanButton.performClick();
        assertEquals("Term is required", cancer.termEdit.getError().toString());
        cancer.termEdit.setText("20");
        // Term 20 with 1000000 is refused on the sum assured, while the first test accepts 3000000
        // with the same term.
        cancer.sumAssuredEdit.setText("1000000");
        cancer.addPlanButton.performClick();
        assertEquals("Check the Sum Assured entered!!", latestAlert());
        // Term 45 with an accepted sum assured fails the term check instead.
        cancer.termEdit.setText("45");
        cancer.sumAssuredEdit.setText("3000000");
        cancer.addPlanButton.performClick();
        assertEquals("Check the term entered!!", latestAlert());
        assertNull(next(cancer));
    }

    @Test
    public void abAndAbdbRiderFlagsFollowTheOneBoxLeftTicked() {
        MixMainDataEntry endowment = Robolectric.buildActivity(MixMainDataEntry.class, addPlan(new Intent(), "914")).setup().get();
        // Both boxes start unticked, so each click below turns one on.
        endowment.abCheck.setChecked(false);
        endowment.adDbCheck.setChecked(false);
        endowment.abCheck.performClick();
        endowment.adDbCheck.performClick();
        // Ticking AD&DB after AB unticks AB, so at most one stays ticked and each flag follows it.
        // Clicking AB again reverses the flags.
        assertTrue(!endowment.abCheck.isChecked());
        assertEquals(0, IllustrationState.r_ab_rider_flag);
        assertEquals(1, IllustrationState.r_abdb_rider_flag);
        endowment.abCheck.performClick();
        assertEquals(1, IllustrationState.r_ab_rider_flag);
        assertEquals(0, IllustrationState.r_abdb_rider_flag);
    }

    @Test
    public void dharaAnnuityOptionsFollowThePremiumAndLifeSpinners() throws Exception {
        MixNewPlanDataEntry dhara = Robolectric.buildActivity(MixNewPlanDataEntry.class, addPlan(new Intent(), "872")).setup().get();
        // select idles after each change, so the listeners have reset the annuity option: single
        // premium gives "10", and regular premium with joint life gives "09".
        select(dhara.binding.includeDhara.spPremiumOption, "Single Premium");
        assertEquals("10", dhara.binding.includeDhara.spAnnuityOption.getSelectedItem());
        select(dhara.binding.includeDhara.spPremiumOption, "Regular Premium");
        select(dhara.binding.includeDhara.spLifeOption, "Joint Life");
        assertEquals("09", dhara.binding.includeDhara.spAnnuityOption.getSelectedItem());
    }
}
