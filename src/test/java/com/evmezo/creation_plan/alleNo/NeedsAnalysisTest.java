/*
 * Drives the needs-analysis flow under Robolectric, from the selection screen through a need
 * card's data entry to the report. retirementEntry clicks the retirement card, fills the form and
 * presses calculate, so every retirement test starts from the same inputs and only the age
 * differs. The tests then read the report's computed fields, the share intent with its cached PNG,
 * the entry's picture after calculate, or the alert for a refused age.
 */
package com.evmezo.creation_plan.alleNo;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/** Home's needs analysis: a need card, its data entry, the report sizing a plan-914 policy, shared as a PNG. */
@RunWith(RobolectricTestRunner.class)
public class NeedsAnalysisTest {

    /**
     * Returns the entry rather than the report, so a caller can either follow it to the report or
     * check that nothing was started.
     */
    private NeedDataEntry retirementEntry(String age) {
        NeedSelect select = Robolectric.buildActivity(NeedSelect.class).setup().get();
        select.findViewById(R.id.cv_retirementCard).performClick();
        NeedDataEntry entry = follow(select);
        entry.evNameEdit.setText("Asha");
        entry.ageEditForDob.setText(age);
        entry.needInput1.setText("60");
        entry.needInput2.setText("85");
        ((EditText) entry.findViewById(R.id.et_needData_7)).setText("30000");
        entry.calculateButton.performClick();
        idle();
        return entry;
    }

    @Test
    public void retirementNeedSizesAPolicyAndSharesTheReportAsPng() throws Exception {
        // The last assertion needs images/shared_image.png in the cache dir to be non-empty, so
        // storage is mounted before anything runs.
        Screens.mountStorage();
        NeedReport report = follow(retirementEntry("35"));
        assertTrue("corpus " + report.retirementCorpus, report.retirementCorpus > 0);
        assertTrue("sum assured " + report.sumAssured, report.sumAssured >= 100000L);
        assertTrue("premium " + report.licPremium, report.licPremium > 0);
        assertTrue(report.licPremiumView.getText().toString().contains("Monthly Payment"));

        // The share id is passed straight to onOptionsItemSelected in a RoboMenuItem, so no menu
        // has to be inflated.
        report.onOptionsItemSelected(new RoboMenuItem(R.id.bt_share_menu));
        Intent share = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(report.getCacheDir(), "images/shared_image.png").length() > 0);
    }

    /** Wealth protection: 1,00,000 a year for 30 years growing 10 % against 6 % inflation (3.77 % real), at 6 % bank rate. */
    @Test
    public void wealthProtectionGrowsTheIncomeAtTheRealRate() {
        NeedSelect select = Robolectric.buildActivity(NeedSelect.class).setup().get();
        select.findViewById(R.id.cv_wealthProtectionCard).performClick();
        NeedDataEntry entry = follow(select);
        entry.evNameEdit.setText("Asha");
        entry.ageEditForDob.setText("30");
        // The arrays pair by index, with field f getting values[f], so they must keep the same
        // length and order.
        EditText[] fields = {entry.needInput1, entry.needInput2, entry.needInput4, entry.needInput5, entry.needInput6, entry.needInput7, entry.incomePeriodEdit};
        String[] values = {"60", "0", "6", "10", "0", "0", "100000"};
        for (int f = 0; f < fields.length; f++) fields[f].setText(values[f]);
        entry.calculateButton.performClick();
        idle();
        // The cast to long drops any fraction before comparing with 940000.
        assertEquals(940000L, (long) ((NeedReport) follow(entry)).hlvAmount);
    }

    /** An uploaded picture wider than 250 px goes to the report and stays shown on the entry. */
    @Test
    public void anUploadedPictureStaysShownAfterCalculate() {
        NeedDataEntry entry = retirementEntry("35");
        // 500 px is wider than the 250 px named above.
        entry.customerImage.setImageBitmap(Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888));
        // The flag is static, so it is set only around the click and cleared at once; later tests
        // must not start with a picture marked as uploaded.
        IllustrationState.r_imgUploaded = true;
        entry.calculateButton.performClick();
        IllustrationState.r_imgUploaded = false;
        // A recycled bitmap would mean the picture still shown on the entry had been freed.
        assertFalse(((BitmapDrawable) entry.customerImage.getDrawable()).getBitmap().isRecycled());
    }

    @Test
    public void anAgeOutsideTheCardsRangeIsRefused() {
        // Age 12 is outside the card's range, so calculate starts no activity.
        NeedDataEntry entry = retirementEntry("12");
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertTrue(latestAlert().startsWith("Check the age entered"));
    }
}
