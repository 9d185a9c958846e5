/*
 * Exercises the revival quotation, underwriting and digital card tools from the strip, checking
 * their validation messages, computed figures and shared files. Each test fills an entry screen
 * and clicks its action button. When the input is valid, it takes the report that follows and
 * reads its views or the IllustrationState fields the report was given. The revival and
 * underwriting reports both use assertSharesPng, which mounts storage, clicks the share menu and
 * checks the outgoing intent and the PNG left in the cache. The digital card instead writes a PDF
 * under the app's Reports directory, which is read back with iText to count pages and find text.
 */
package com.evmezo.creation_plan.tools;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.latestAlert;
import static com.evmezo.creation_plan.Screens.pdfText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.ui.listeners.IllustrationState;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.Screens;
import com.evmezo.creation_plan.tools.toolsList.DigitalCard;
import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;
import com.evmezo.creation_plan.tools.toolsList.RevivalReport;
import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;
import com.evmezo.creation_plan.tools.toolsList.underWriting.UwReport;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;

import tools.ToolStrip;

/** Revival (2), smart underwriter (4) and the digital card (9): their reports, shares and checks. */
@RunWith(RobolectricTestRunner.class)
public class ReportToolsTest {

    /** The PNG share of a report: written to the cache and handed on through the FileProvider. */
    private static void assertSharesPng(android.app.Activity report, String authority) throws Exception {
        // Storage must be mounted first, or the image cannot be written before the share.
        Screens.mountStorage();
        shadowOf(report).clickMenuItem(R.id.bt_share_menu);
        Intent share = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri png = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(authority, png.getAuthority());
        // The image is written before the intent goes out, so the cached file is already non-empty
        // by this point.
        assertTrue(new File(report.getCacheDir(), "images/shared_image.png").length() > 0);
    }

    @Test
    public void revivalQuotesPremiumsLateFeeAndGstAndSharesIt() throws Exception {
        RevivalDataEntry entry = ToolStrip.open(2);
        // Validation stops at the first empty field, which here is the name.
        entry.calculateButton.performClick();
        assertEquals("Name is required", entry.nameEdit.getError().toString());

        entry.nameEdit.setText("Ravi");
        entry.termEdit.setText("20");
        // Dates are typed as ddMMyyyy digits and shown by the field as dd/MM/yyyy.
        entry.commDateEdit.setText("15012020");
        entry.fupDateEdit.setText("15072015");
        entry.calcDateEdit.setText("20032022");
        entry.premiumEdit.setText("5000");
        entry.modeSpinner.setSelection(2);
        entry.calculateButton.performClick();
        // A first unpaid premium from 2015 quoted in 2022 is past the five-year limit, so an alert
        // appears instead of a report.
        assertEquals("Policy lapsed for more than five years. Cannot revive!!", latestAlert());

        entry.fupDateEdit.setText("15072021");
        assertEquals("15/07/2021", entry.fupDateEdit.getText().toString());
        entry.calculateButton.performClick();
        RevivalReport report = follow(entry);
        // quarterly, 8 months lapsed: 3 instalments of 5000; revival 3.1425 x 5000 x 1.0158 (2 broken months)
        assertEquals("3", report.instalmentsView.getText().toString());
        // Three quarterly instalments of 5000 make 15000.
        assertEquals("15000", report.premiumView.getText().toString());
        assertEquals("960", report.lateFeeView.getText().toString());
        // GST 2.25% on the three premiums, 18% on the late fee
        assertEquals("338", report.gstAmountView.getText().toString());
        assertEquals("173", report.lateFeeGstView.getText().toString());
        // 15000 + 960 + 338 + 173 = 16471.
        assertEquals("16471", report.totalView.getText().toString());
        assertSharesPng(report, "com.example.creation_plan.provider");
    }

    /** Quarterly, last due 20/02/2022, quoted 05/03/2022: 13 days over a 28-day February is no broken month. */
    @Test
    public void revivalBorrowsTheDaysOfTheMonthBeforeTheCalculationDate() {
        RevivalDataEntry entry = ToolStrip.open(2);
        entry.nameEdit.setText("Ravi");
        entry.termEdit.setText("20");
        entry.commDateEdit.setText("20022020");
        entry.fupDateEdit.setText("20082021");
        entry.calcDateEdit.setText("05032022");
        entry.premiumEdit.setText("5000");
        entry.modeSpinner.setSelection(2);
        entry.calculateButton.performClick();
        // The broken-month count reaches IllustrationState as zero before the report opens.
        assertEquals(0, IllustrationState.r_brokenMonths);
        RevivalReport report = follow(entry);
        assertEquals("3", report.instalmentsView.getText().toString());
        // The quotation is valid until one day after the 05/03/2022 calculation date.
        assertEquals("This quotation valid up to 06/03/2022 only.", report.intro3View.getText().toString());
    }

    @Test
    public void underwriterGivesTheMedicalCategoryAndLimits() throws Exception {
        UwDataEntry entry = ToolStrip.open(4);
        // Analysing an empty form reports the missing name first.
        entry.analyseButton.performClick();
        assertEquals("Name is required", entry.nameField.getError().toString());
        entry.nameField.setText("Ravi");
        // date of birth through the date dialog: it asks for a date, moves a day past the month's
        // end back to its last day, and hands the date over; the age field gets the age nearest birthday
        entry.dateOfBirthField.performClick();
        // Tapping the date field brings up DateDialog, and idle() runs before the dialog is looked
        // up by its tag.
        idle();
        DateDialog dob = (DateDialog) entry.getSupportFragmentManager().findFragmentByTag("activity_date_dialog");
        dob.calculateButton.performClick();
        // An empty date gives a toast and leaves the dialog open.
        assertEquals("Enter Date", ShadowToast.getTextOfLatestToast());
        assertTrue(dob.getDialog().isShowing());
        dob.dateInput.setText("31022023");
        assertEquals("28/02/2023", dob.dateInput.getText().toString());
        LocalDate born = LocalDate.now().minusYears(30).minusMonths(8);
        dob.dateInput.setText(String.format("%02d%02d%04d", born.getDayOfMonth(), born.getMonthValue(), born.getYear()));
        // A valid date closes the dialog, so it is no longer added, and stores the date in
        // IllustrationState.r_stDate.
        dob.calculateButton.performClick();
        idle();
        assertFalse(dob.isAdded());
        assertEquals(String.format("%02d/%02d/%04d", born.getDayOfMonth(), born.getMonthValue(), born.getYear()),
                IllustrationState.r_stDate);
        // Thirty years and eight months gives 31 nearest birthday in the age field.
        assertEquals("31", entry.ageField.getText().toString());
        entry.incomeField.setText("1000000");
        idle();
        entry.analyseButton.performClick();
        // Once income is filled, the next missing value reported is the current sum assured.
        assertEquals("Value Required!!", entry.currentSaField.getError().toString());

        entry.currentSaField.setText("1000000");
        entry.cirField.setText("10000");
        entry.analyseButton.performClick();
        // A CIR sum assured of 10000 is below the 50000 minimum, so an alert shows and no report
        // starts.
        assertEquals("Check CIR Sum Assured Entered!! \n(Min CIR SA 50,000 and Max 25,00,000)", latestAlert());
        assertNull(shadowOf(entry).getNextStartedActivity());

        // An empty CIR field passes the check, and the report opens.
        entry.cirField.setText("");
        entry.analyseButton.performClick();
        UwReport report = follow(entry);
        // The report repeats the current sum assured that was entered.
        assertEquals("  SUC : 1000000", report.introText2a.getText().toString());
        assertSharesPng(report, "com.example.creation_plan.provider");
    }

    @Test
    public void underwriterForAnNriChosenBeforeTheAge() throws Exception {
        UwDataEntry entry = ToolStrip.open(4);
        // The first-level choice is set, and idle() runs, before the age is typed; the
        // fourth-level text then begins with Residence Group.
        entry.level1Spinner.setSelection(1);
        idle();
        entry.nameField.setText("Ravi");
        entry.ageField.setText("40");
        entry.incomeField.setText("1000000");
        entry.currentSaField.setText("1000000");
        idle();
        entry.analyseButton.performClick();
        follow(entry);
        assertTrue(IllustrationState.r_levelFourText.startsWith("Residence Group"));
    }

    @Test
    public void digitalCardIsWrittenAsPdfAndSharedOnceClosed() throws Exception {
        Screens.profile("Ravi Kumar", false).putString("p_mobile", "9876543210").commit();
        DigitalCard card = ToolStrip.open(9);
        // The name field is filled in from the profile committed above.
        assertEquals("Ravi Kumar", card.et_daName.getText().toString());
        // no writable storage: nothing is written or opened
        card.bt_submit.performClick();
        assertNull(shadowOf(card).getNextStartedActivity());
        Screens.mountStorage();
        card.bt_submit.performClick();
        // no photo yet: the profile screen opens and no card is shared
        Intent profile = shadowOf(card).getNextStartedActivity();
        assertEquals("com.evmezo.creation_plan.ProfileDataEntry", profile.getComponent().getClassName());
        assertNull(shadowOf(card).getNextStartedActivity());

        // The profile is written again with its second flag true, and after that submit goes on to
        // the card.
        Screens.profile("Ravi Kumar", true).commit();
        // bt_2 is called directly with the submit button as its view, before the designation is
        // typed.
        card.bt_2(card.bt_submit);
        card.et_daDesignation.setText("Insurance Advisor");
        card.bt_submit.performClick();
        Intent share = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals("com.example.creation_plan.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The PDF is named after the agent and kept in the app's external Reports directory.
        File pdf = new File(card.getExternalFilesDir("Reports"), "Ravi Kumar.pdf");
        assertEquals(1, new PdfReader(pdf.getPath()).getNumberOfPages());
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Ravi Kumar") && text.contains("Insurance Advisor"));
        // Submitting also saves the typed designation in the ProfileData preferences.
        assertEquals("Insurance Advisor", Screens.prefs("ProfileData").getString("p_designation", ""));
    }
}
