package com.evmezo.creation_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.premiumPresentations.PurchasePremium;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screens many parts open, each started the way its callers start it. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    private static Intent browse(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next;
    }

    /** The tax report opens it with plan 1001: two slab links; a plan without links shows no card. */
    @Test
    public void downloadPageShowsThePlansLinks() {
        IllustrationState.r_plan_no = 1001;
        IllustrationState.r_plan_name = "Income Tax";
        DownloadPage page = Robolectric.buildActivity(DownloadPage.class).setup().get();
        assertEquals("Income Tax - Download Page", page.getTitle().toString());
        assertEquals(View.VISIBLE, page.cardDld2.getVisibility());
        assertEquals(View.GONE, page.cardDld3.getVisibility());
        assertTrue(page.textDld2.getText().toString().startsWith("Income Tax Slab"));
        page.cardDld2.performClick();
        assertEquals(page.url2, browse(page).getDataString());

        IllustrationState.r_plan_no = 934;
        page = Robolectric.buildActivity(DownloadPage.class).setup().get();
        assertEquals(View.GONE, page.cardDld1.getVisibility());
    }

    @Test
    public void helpPopUpListsTheAbbreviationsAndCloses() {
        PopUpHelp help = Robolectric.buildActivity(PopUpHelp.class).setup().get();
        TableLayout table = help.findViewById(R.id.popUpHelpTable);
        assertEquals(14, table.getChildCount());
        help.binding.btClose.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void resourcesPageOpensEachLink() {
        ResourcesPage page = Robolectric.buildActivity(ResourcesPage.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            assertEquals(page.currentUrl, browse(page).getDataString());
        }
        assertEquals(13, list.getChildCount());
    }

    @Test
    public void aboutOpensThePrivacyPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(about.binding.includeAboutContent.tvAboutDisclaimerText.getText().toString().contains("not affiliated"));
        about.binding.includeAboutContent.openPrivacyPolicy.performClick();
        Intent next = browse(about);
        assertTrue(next.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(next.getDataString().contains("privacy-policy"));
    }

    /** Opened from the Home slider's later slides with the "more methods" flag; Back clears it. */
    @Test
    public void purchasePremiumShowsThePaymentMethods() {
        IllustrationState.r_premium_moreMethods = true;
        ActivityController<PurchasePremium> c = Robolectric.buildActivity(PurchasePremium.class).setup();
        assertEquals(R.drawable.img_purchase_premium_googlepay,
                shadowOf(c.get().binding.ivPurchasePremium4.getDrawable()).getCreatedFromResId());
        c.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(IllustrationState.r_premium_moreMethods);
        assertTrue(c.get().isFinishing());
    }
}
