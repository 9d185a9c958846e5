/*
 * Checks the screens that several parts of the app open, each built as its own Robolectric
 * activity after the static IllustrationState fields it reads have been set, as its callers would
 * set them. IllustrationState is static and outlives each test, so every test sets each field its
 * screen reads before building the activity. Outgoing links are checked through browse, which
 * takes the next intent the activity started. Saved results are read back through Screens.prefs
 * and compared with what a fresh activity shows.
 */
package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.evmezo.creation_plan.premiumPresentations.PurchasePremium;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** The screens many parts open, each started the way its callers start it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {

    /**
     * Each call takes one intent off the shadow's queue of started activities, so two clicks need
     * two calls; if nothing was started, getNextStartedActivity gives null and getAction throws,
     * which fails the test.
     */
    private static Intent browse(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next;
    }

    /** The tax report opens it with plan 1001: two slab links; a plan without links shows no card. */
    @Test
    public void downloadPageShowsThePlansLinks() {
        // Both fields must be set before buildActivity, because the page reads them while it is
        // set up; the title is expected to be the name followed by " - Download Page".
        IllustrationState.r_plan_no = 1001;
        IllustrationState.r_plan_name = "Income Tax";
        DownloadPage page = Robolectric.buildActivity(DownloadPage.class).setup().get();
        assertEquals("Income Tax - Download Page", page.getTitle().toString());
        // Plan 1001 is expected to have a second link but no third, so card 2 shows and card 3 is
        // gone.
        assertEquals(View.VISIBLE, page.cardDld2.getVisibility());
        assertEquals(View.GONE, page.cardDld3.getVisibility());
        assertTrue(page.textDld2.getText().toString().startsWith("Income Tax Slab"));
        // The click must open the browser on exactly the address the page holds in url2.
        page.cardDld2.performClick();
        assertEquals(page.url2, browse(page).getDataString());

        // Only the plan number changes and the name stays "Income Tax"; plan 934 has no links, so
        // even the first card is hidden.
        IllustrationState.r_plan_no = 934;
        page = Robolectric.buildActivity(DownloadPage.class).setup().get();
        assertEquals(View.GONE, page.cardDld1.getVisibility());
    }

    @Test
    public void helpPopUpListsTheAbbreviationsAndCloses() {
        PopUpHelp help = Robolectric.buildActivity(PopUpHelp.class).setup().get();
        // The table is expected to hold 14 child rows; adding or removing a row in the layout
        // changes this count.
        TableLayout table = help.findViewById(R.id.popUpHelpTable);
        assertEquals(14, table.getChildCount());
        // Closing only finishes the activity; isFinishing is true straight after the click.
        help.binding.btClose.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void resourcesPageOpensEachLink() {
        ResourcesPage page = Robolectric.buildActivity(ResourcesPage.class).setup().get();
        // Walks from the content frame to its first child and then to that child's first child,
        // which holds the link views; a change in the layout's nesting breaks this path.
        ViewGroup list = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        // Each child must start one browser intent whose data equals currentUrl, the address the
        // page stores for the last click.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            assertEquals(page.currentUrl, browse(page).getDataString());
        }
        // Checked after the loop so that an empty list fails here rather than passing the loop
        // with no checks.
        assertEquals(13, list.getChildCount());
    }

    @Test
    public void aboutOpensThePrivacyPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The About text must contain "not affiliated".
        assertTrue(about.binding.includeAboutContent.tvAboutDisclaimerText.getText().toString().contains("not affiliated"));
        about.binding.includeAboutContent.openPrivacyPolicy.performClick();
        Intent next = browse(about);
        // The privacy link must carry the browsable category as well as the view action.
        assertTrue(next.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(next.getDataString().contains("privacy-policy"));
    }

    /** Opened from the Home slider's later slides with the "more methods" flag; Back clears it. */
    @Test
    public void purchasePremiumShowsThePaymentMethods() {
        // The flag is set before the activity is built, as the Home slider sets it.
        IllustrationState.r_premium_moreMethods = true;
        ActivityController<PurchasePremium> c = Robolectric.buildActivity(PurchasePremium.class).setup();
        // The fourth image view must have been created from the purchase-premium payment drawable
        // resource.
        assertEquals(R.drawable.img_purchase_premium_googlepay,
                shadowOf(c.get().binding.ivPurchasePremium4.getDrawable()).getCreatedFromResId());
        c.get().onBackPressed();
        // Back handling runs through the main looper, so the flag is only reset after idle.
        idle();
        assertFalse(IllustrationState.r_premium_moreMethods);
        assertTrue(c.get().isFinishing());
    }

    /** Opened from the dashboard menu: the photo comes from the gallery through the 1:1 cropper. */
    @Test
    public void profileIsSavedWithItsCroppedPhotoAndShownAgain() throws Exception {
        ProfileDataEntry profile = Robolectric.buildActivity(ProfileDataEntry.class).setup().get();
        // With the name empty, submitting sets an error on the name field and keeps the screen
        // open.
        profile.submitButton.performClick();
        assertEquals("Name is required", profile.nameInput.getError().toString());
        assertFalse(profile.isFinishing());

        // A 400x300 PNG in the cache directory stands for the picture the gallery returns.
        File picture = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Editing the photo first shows a dialog; its negative button takes the gallery route,
        // which starts a GET_CONTENT request for a result.
        profile.p_edit_image(profile.profileImage);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers that request with RESULT_OK and the file's Uri, as a gallery app would.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) profile.profileImage.getDrawable()).getBitmap();
        // The 400x300 picture must come out of the 1:1 crop as a 300x300 square.
        assertEquals(300, shown.getWidth());
        assertEquals(300, shown.getHeight());

        // Values and fields are paired by index, so both arrays must keep the same order.
        String[] values = {"A. Agent", "Development Officer", "1 Main Road", "Pune", "a@b.example", "9999999999"};
        android.widget.EditText[] fields = {profile.nameInput, profile.designationInput, profile.address1Input,
                profile.address2Input, profile.emailInput, profile.mobileInput};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        profile.submitButton.performClick();
        assertTrue(profile.isFinishing());
        // The profile is stored in the "ProfileData" preferences under keys such as p_designation
        // and p_image.
        SharedPreferences saved = prefs("ProfileData");
        assertEquals("Development Officer", saved.getString("p_designation", ""));
        // p_image holds the photo as Base64 text of a PNG; once decoded it is 250 wide, narrower
        // than the 300 shown on screen.
        byte[] png = Base64.decode(saved.getString("p_image", ""), Base64.DEFAULT);
        assertEquals(250, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        // A new instance must fill its fields from the stored profile.
        ProfileDataEntry again = Robolectric.buildActivity(ProfileDataEntry.class).setup().get();
        assertEquals("A. Agent", again.nameInput.getText().toString());
        assertEquals("9999999999", again.mobileInput.getText().toString());
    }

    /**
     * Fills indices 1 to 17 of both arrays and leaves index 0 as it was.
     */
    private static void planFeatures() {
        for (int i = 1; i < 18; i++) {
            IllustrationState.r_plan_label[i] = "Label " + i;
            IllustrationState.r_plan_feature[i] = "Feature " + i;
        }
    }

    /** A report's menu opens the features of the plan in r_plan_no. */
    @Test
    public void planFeaturesShowTheLoadedPlanAndShareIt() {
        planFeatures();
        IllustrationState.r_plan_no = 936;
        // With r_premium false the screen shows its banner ad.
        IllustrationState.r_premium = false;
        PlanFeatures features = Robolectric.buildActivity(PlanFeatures.class).setup().get();
        assertEquals("Label 2", features.labelView2.getText().toString());
        assertEquals("Feature 17", features.featureView17.getText().toString());
        assertEquals(View.VISIBLE, features.bannerAdView.getVisibility());
        features.linkButton.performClick();
        // The plan's link must point to the page of plan 936.
        assertTrue(browse(features).getDataString().contains("jeevan-labh-936"));

        // The SMS share sends plain text that pairs each label with its feature, for example
        // "Label 5 Feature 5".
        shadowOf(features).clickMenuItem(R.id.bt_smsShare_menu);
        Intent share = shadowOf(features).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Label 5 Feature 5"));

        // No interstitial ever loads here (no fill), so Back leaves at once.
        features.onBackPressed();
        assertTrue(features.isFinishing());
    }

    /** A report's menu opens the one-page summary of the plan it computed. */
    @Test
    public void singlePagerSummarisesThePlanAndSharesTextAndPicture() throws Exception {
        // Sets every field SinglePager reads; r_mt_row_number 3 is expected to show benefit rows
        // up to the third and hide the fourth.
        IllustrationState.r_plan_no = 936;
        IllustrationState.r_plan_name = "Jeevan Labh";
        IllustrationState.r_single_premium_flag = 0;
        IllustrationState.r_sa = 500000L;
        IllustrationState.r_tot_bonus = 300000;
        IllustrationState.r_tot_fab = 50000;
        IllustrationState.r_mt_row_number = 3;
        for (int i = 0; i < 10; i++) {
            IllustrationState.r_maturity_labels[i] = "Year " + (i + 1);
            IllustrationState.r_maturity_values[i] = String.valueOf(100000 * (i + 1));
        }
        // Only columns 1 and 2 are filled: the yearly column gets 36600 and 18300, and every other
        // mode gets "1".
        for (int i = 1; i < 3; i++) {
            IllustrationState.r_yly_prem_col[i] = String.valueOf(36600 / i);
            IllustrationState.r_hly_prem_col[i] = IllustrationState.r_qly_prem_col[i] = IllustrationState.r_mly_prem_col[i] = "1";
        }
        SinglePager pager = Robolectric.buildActivity(SinglePager.class).setup().get();
        assertEquals("Jeevan Labh", pager.planNameView.getText().toString());
        assertEquals("Benefit components", pager.binding.includeSpGraph.tvBarGraphHead.getText().toString());
        assertEquals(View.VISIBLE, pager.binding.includeSpBenefit.ll3.getVisibility());
        assertEquals(View.GONE, pager.binding.includeSpBenefit.ll4.getVisibility());
        assertFalse(pager.binding.includeSpBenefit.tvValue4.isShown()); // a hidden row hides its label and value

        shadowOf(pager).clickMenuItem(R.id.bt_smsShare_menu);
        String text = shadowOf(pager).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The yearly premium of 36600 in column 1 must read as an average of 100 a day in the
        // shared text.
        assertTrue(text, text.contains("YLY Mode Average Premium/Day :100"));
        // Maturity entry 3 pairs the label "Year 4" with 400000.
        assertTrue(text, text.contains("Year 4 : 400000"));

        // The picture share sends a content Uri from the app's file provider instead of a file
        // path.
        shadowOf(pager).clickMenuItem(R.id.bt_share_menu);
        Intent image = shadowOf(pager).getNextStartedActivity();
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.creation_plan.provider", uri.getAuthority());
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(new File(pager.getCacheDir(), "images/shared_image.png")));
        // The PNG in the cache must be as tall as the root's first child, so the whole summary was
        // drawn and not only the visible part.
        assertEquals(pager.binding.getRoot().getChildAt(0).getHeight(), png.getHeight());
    }
}
