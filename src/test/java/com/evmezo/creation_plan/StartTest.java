/*
 * Starts the app the way a user does, through StartApp.start, which follows the launcher and the
 * splash to the dashboard, and then drives the dashboard's drawer, options menu, Back and Up
 * handling and its Home fragment. Purchases come from TestPurchases, and the app records what it
 * finds in the "myPref" preferences. Because IllustrationState is static, each test begins unpaid,
 * and the purchase store is cleared after each test so that a subscription does not leak into the
 * next one. shown reads the destination fragment currently in the navigation host, and drawer
 * selects a drawer item and lets navigation finish before the test reads the result.
 */
package com.evmezo.creation_plan;

import static com.evmezo.creation_plan.Screens.follow;
import static com.evmezo.creation_plan.Screens.idle;
import static com.evmezo.creation_plan.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.IllustrationState;
import com.android.billingclient.api.TestPurchases;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.premiumPresentations.PurchasePremium;
import com.evmezo.creation_plan.ui.about.AboutFragment;
import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.evmezo.creation_plan.ui.preferences.PreferencesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The app as a user starts it: launcher, splash, dashboard, its drawer, menus and Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * r_premium is static and is set true by a premium start, so without this reset the order in
     * which tests run would change what Home shows.
     */
    @Before
    public void unpaid() {
        IllustrationState.r_premium = false;
    }

    @After
    public void clearStore() {
        // Empties the store after each test; otherwise the subscription made in one test would be
        // found at the next start.
        TestPurchases.clear();
    }

    private static DashboardMain startDashboard() throws Exception {
        // The cast fails with a ClassCastException if the launcher chain ends on any screen other
        // than the dashboard.
        return (DashboardMain) StartApp.start();
    }

    /**
     * The destination fragments live in the child fragment manager of the navigation host, where
     * the primary navigation fragment is the one on screen.
     */
    private static Fragment shown(DashboardMain dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_dashboard_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void drawer(DashboardMain dashboard, int item) {
        // Acts as a tap on the drawer item; the navigation transaction only commits once the main
        // looper has run.
        dashboard.binding.navView.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Unpaid start: the splash records "unpaid", Home offers the purchase slider, once a disclaimer. */
    @Test
    public void startLandsOnHomeAndRecordsTheAppUnpaid() throws Exception {
        DashboardMain dashboard = startDashboard();
        assertEquals(R.id.nav_home, dashboard.navController.getCurrentDestination().getId());
        HomeFragment home = (HomeFragment) shown(dashboard);
        // Checking contains first makes sure the key was written; getBoolean with a default of
        // true then proves the stored value is false and not merely missing.
        assertTrue(prefs("myPref").contains("ad_removal_yly_subscription"));
        assertFalse(prefs("myPref").getBoolean("ad_removal_yly_subscription", true));
        assertEquals(View.VISIBLE, home.binding.dashboardHome.crdSlider.getVisibility());
        assertEquals(View.GONE, home.binding.dashboardHome.btShowPopUp.getVisibility());
        // On a first start the disclaimer dialog opens over Home.
        assertEquals("Disclaimer", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Showing the disclaimer stores version 135, and the app compares this value to decide
        // whether to show it again.
        assertEquals(135, prefs("YourAppPreferences").getInt("lastShownDisclaimerVersion", 0));
        // The version line must read "Version 5.36"; the feedback mail subject in
        // homeTilesOpenTheirScreens uses the same version.
        assertEquals("Version 5.36", home.binding.dashboardHome.tvVersion.getText().toString());
    }

    /** A subscription the store holds, not yet acknowledged: acknowledged at start, the app turns premium. */
    @Test
    public void activeSubscriptionMakesThePremiumHome() throws Exception {
        // The store holds one subscription with order id GPA.1 and that purchase time, not yet
        // acknowledged; start must acknowledge it and save the time as its decimal string in
        // pTime.
        TestPurchases.subscribe("GPA.1", 1_700_000_000_000L, false);
        DashboardMain dashboard = startDashboard();
        SharedPreferences myPref = prefs("myPref");
        assertTrue(myPref.getBoolean("ad_removal_yly_subscription", false));
        assertEquals("1700000000000", myPref.getString("pTime", ""));
        assertEquals("GPA.1", myPref.getString("orderId", ""));

        // The dashboard was built while the acknowledgement was on its way: the next Home reads it.
        drawer(dashboard, R.id.nav_about_side);
        // Leaving Home and coming back builds a new HomeFragment, which reads the premium state
        // saved at start.
        drawer(dashboard, R.id.nav_home);
        HomeFragment home = (HomeFragment) shown(dashboard);
        assertTrue(IllustrationState.r_premium);
        assertEquals(View.GONE, home.binding.dashboardHome.crdSlider.getVisibility());
        assertTrue(home.binding.dashboardHome.tvPremiumDate.getText().toString().startsWith("Premium expiry date: "));
        // The popup shows the stored order id.
        home.binding.dashboardHome.btShowPopUp.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("GPA.1", ((TextView) popup.getContentView().findViewById(R.id.tvOrderId)).getText().toString());
    }

    /** Home's slider: the first slides buy the subscription (the store ends it unpaid), later ones explain. */
    @Test
    public void sliderPurchaseEndsUnpaidAndLaterSlidesOpenPurchasePremium() throws Exception {
        DashboardMain dashboard = startDashboard();
        HomeFragment home = (HomeFragment) shown(dashboard);
        // The slider's first child is the ViewPager2, and the pager's first child is its internal
        // RecyclerView, which holds the slide views.
        ViewPager2 pager = (ViewPager2) home.binding.dashboardHome.imgDashboardSlider.getChildAt(0);
        RecyclerView slides = (RecyclerView) pager.getChildAt(0);
        // The first slide starts the subscription purchase; the test store ends it without
        // payment, so both the stored flag and r_premium stay false.
        slides.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertFalse(prefs("myPref").getBoolean("ad_removal_yly_subscription", true));
        assertFalse(IllustrationState.r_premium);

        // Jumping without smooth scrolling and then idling lets the pager bind the holder for
        // slide 2 before it is clicked.
        pager.setCurrentItem(2, false);
        idle();
        slides.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PurchasePremium.class.getName(), next.getComponent().getClassName());
        // Later slides open PurchasePremium with the more-methods flag set.
        assertTrue(IllustrationState.r_premium_moreMethods);
    }

    /** Back: on Home it asks to exit, elsewhere it returns Home; Up on a top-level screen opens the drawer. */
    @Test
    public void backAndUpFollowTheDrawerScreens() throws Exception {
        DashboardMain dashboard = startDashboard();
        drawer(dashboard, R.id.nav_preferences);
        assertTrue(shown(dashboard) instanceof PreferencesFragment);
        // On a top-level screen, Up returns true and opens the drawer instead of going back.
        assertTrue(dashboard.onSupportNavigateUp());
        // The drawer's opening runs over time, so one second of main looper must pass before its
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        DrawerLayout layout = dashboard.binding.drawerLayout;
        layout.computeScroll(); // a drawing frame: the drawer's slide settles
        assertTrue(layout.isDrawerVisible(dashboard.binding.navView));
        layout.closeDrawers();

        // Back from a drawer screen returns to Home and does not leave the app.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_home, dashboard.navController.getCurrentDestination().getId());

        // Back on Home opens an exit dialog with the R.string.exit message: the negative button
        // keeps the dashboard and the positive button finishes it.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dashboard.getString(R.string.exit), shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dashboard.isFinishing());
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dashboard.isFinishing());
    }

    /** The drawer header shows the saved profile; its photo and the options menu open the shared screens. */
    @Test
    public void headerAndMenuOpenProfileAboutAndShare() throws Exception {
        // The profile is written before start so that the drawer header reads it while the
        // dashboard is built.
        Screens.profile("A. Agent", false).putString("p_designation", "Advisor").commit();
        DashboardMain dashboard = startDashboard();
        assertEquals("A. Agent", ((TextView) dashboard.headerView.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Advisor", ((TextView) dashboard.headerView.findViewById(R.id.tvDesignation)).getText().toString());
        // Tapping the header photo opens the profile entry screen.
        dashboard.headerView.findViewById(R.id.iv_img_dash_profile).performClick();
        assertEquals(ProfileDataEntry.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        shadowOf(dashboard).clickMenuItem(R.id.bt_about_menu_data);
        assertEquals(AboutActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        shadowOf(dashboard).clickMenuItem(R.id.bt_menu_app_share);
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.evmezo.creation_plan"));
    }

    /** The drawer's About: its privacy card opens the policy in a browser. */
    @Test
    public void aboutScreenOpensThePrivacyPolicy() throws Exception {
        DashboardMain dashboard = startDashboard();
        drawer(dashboard, R.id.nav_about_side);
        AboutFragment about = (AboutFragment) shown(dashboard);
        about.binding.includeAboutContent.openPrivacyPolicy.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString().contains("privacy-policy"));
    }

    /** Preferences: the boxes, the default CIR amount, the font size (with its preview) and the language persist. */
    @Test
    public void preferencesPersistAndApply() throws Exception {
        DashboardMain dashboard = startDashboard();
        drawer(dashboard, R.id.nav_preferences);
        PreferencesFragment preferences = (PreferencesFragment) shown(dashboard);
        // A null latest toast means that selecting the saved language while the screen opens does
        // not count as a change.
        assertNull("opening changes no language", ShadowToast.getLatestToast());
        preferences.taxBenefitCheckBox.performClick();
        preferences.hideSvAnnuityCheckBox.performClick();
        preferences.baseCirCheckBox.performClick();
        // Ticking the CIR box shows the default amount field.
        assertEquals(View.VISIBLE, preferences.defCirLayout.getVisibility());
        preferences.defCirSaInput.setText("750000");
        // Moving the font slider to 5 is expected to raise r_pixel by 2 over its previous value.
        int pixel = IllustrationState.r_pixel;
        preferences.fontSizeSeekBar.setProgress(5);
        assertEquals(pixel + 2, IllustrationState.r_pixel);
        TextView sample = (TextView) ((android.view.ViewGroup) preferences.fontTable.getChildAt(1)).getChildAt(0);
        // The preview's text size in pixels divided by scaledDensity gives its size in sp, which
        // must equal r_pixel.
        assertEquals(IllustrationState.r_pixel, sample.getTextSize() / dashboard.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // Language position 1 is stored as "hi" in the "Settings" preferences under My_Lang.
        preferences.languageSpinner.setSelection(1);
        idle();

        // The stored values are checked only after leaving the screen; the boxes store "1" and the
        // slider stores "5".
        drawer(dashboard, R.id.nav_home);
        SharedPreferences saved = prefs("ProfileData");
        assertEquals("1", saved.getString("p_tax", ""));
        assertEquals("1", saved.getString("p_hide_sv_annuity", ""));
        assertEquals("1", saved.getString("p_pref_cir", ""));
        assertEquals("750000", saved.getString("p_pref_cir_sa", ""));
        assertEquals("5", saved.getString("p_font_adj_value", ""));
        assertEquals("hi", prefs("Settings").getString("My_Lang", ""));

        // A new PreferencesFragment must read every stored value back into its views.
        drawer(dashboard, R.id.nav_preferences);
        preferences = (PreferencesFragment) shown(dashboard);
        assertTrue(preferences.hideSvAnnuityCheckBox.isChecked());
        assertEquals("750000", preferences.defCirSaInput.getText().toString());
        assertEquals(1, preferences.languageSpinner.getSelectedItemPosition());
        // Unticking hides the amount field and writes "0" at once, which the same preferences
        // object then reads.
        preferences.baseCirCheckBox.performClick();
        assertEquals(View.GONE, preferences.defCirLayout.getVisibility());
        assertEquals("0", saved.getString("p_pref_cir", ""));
    }

    /** Each Home tile opens its part; the feedback tiles write to the app's makers. */
    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        DashboardMain dashboard = startDashboard();
        app.databinding.HomeContentBinding home = ((HomeFragment) shown(dashboard)).binding.dashboardHome;
        // Tiles and screen classes are paired by index, so both arrays must keep the same length
        // and order.
        View[] tiles = {home.llPlanPresentation, home.llNorvoVex, home.llPremiumPresentation, home.llMagicMix, home.llAlleNo, home.llAllaVex, home.llBrochures, home.llForms, home.llPosters, home.llVideos,
                home.llResources, home.llHelp};
        Class<?>[] screens = {com.evmezo.creation_plan.main.MainActivity.class,
                com.evmezo.creation_plan.NorvoVex.MixData.class, com.evmezo.creation_plan.premium_dashboard.PremiumDashBoard.class,
                com.evmezo.creation_plan.MagicMix.MagicMixSelect.class, com.evmezo.creation_plan.alleNo.NeedSelect.class,
                com.evmezo.creation_plan.quick_presentations.AllaVex.class, com.evmezo.creation_plan.brochure.BrochureSelect.class,
                com.evmezo.creation_plan.forms.FormSelect.class, com.evmezo.creation_plan.posters.PosterSelect.class,
                com.evmezo.creation_plan.planVideos.PlanVideoSelect.class, ResourcesPage.class,
                com.evmezo.creation_plan.helpVideos.HelpSelect.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        // The live card opens the app's own store page by URL.
        home.ivLiveCardDB.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evmezo.creation_plan",
                shadowOf(dashboard).getNextStartedActivity().getDataString());
        home.llGmail.performClick();
        // The mail tile starts a chooser; the mail intent itself is inside it as EXTRA_INTENT, and
        // its subject ends with the version.
        Intent mail = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("5.36"));

        // Until the business messaging package com.whatsapp.w4b is installed, the tile starts
        // nothing and only shows a toast; once it is installed, the tile sends a feedback message
        // through a whatsapp URI.
        home.llWhatsapp.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("WhatsApp not Installed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo whatsapp = new android.content.pm.PackageInfo();
        whatsapp.packageName = "com.whatsapp.w4b";
        shadowOf(dashboard.getPackageManager()).installPackage(whatsapp);
        home.llWhatsapp.performClick();
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getDataString().startsWith("whatsapp://send?text=Feedback"));
    }

    /** Home's tools strip: its first tool and its last, a link to the agents' portal. */
    @Test
    public void toolsStripOpensItsTools() throws Exception {
        DashboardMain dashboard = startDashboard();
        RecyclerView strip = ((HomeFragment) shown(dashboard)).binding.dashboardHome.rvTools;
        // The strip holds 17 tools; the last one, at position 16, opens a browser.
        assertEquals(17, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(com.evmezo.creation_plan.withdrawn_plans.WithdrawnPlanSelect.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Scrolling and idling make the RecyclerView create a holder for position 16, which
        // findViewHolderForAdapterPosition would otherwise not find.
        strip.scrollToPosition(16);
        idle();
        strip.findViewHolderForAdapterPosition(16).itemView.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(dashboard).getNextStartedActivity().getAction());
    }

    /** The plan picker: a plan's button, a typed plan number or an age's plan list open its data entry. */
    @Test
    public void planPickerOpensThePlansDataEntry() throws Exception {
        DashboardMain dashboard = startDashboard();
        ((HomeFragment) shown(dashboard)).binding.dashboardHome.llPlanPresentation.performClick();
        com.evmezo.creation_plan.main.MainActivity picker = follow(dashboard);

        IllustrationState.r_single_premium_flag = 1; // as a single-premium plan leaves it
        // The plan button sets the plan number and name, resets the single-premium flag to 0 and
        // opens the plan's data entry.
        picker.binding.bt866.performClick();
        assertEquals(BachatDataEntry.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(866, IllustrationState.r_plan_no);
        assertEquals("Dhan Varsha", IllustrationState.r_plan_name);
        assertEquals(0, IllustrationState.r_single_premium_flag);

        IllustrationState.r_single_premium_flag = 1;
        // Typing a plan number opens its data entry with no button press; plan 906 goes to a
        // different screen class than 866.
        picker.planNoInput.setText("906");
        assertEquals(com.evmezo.creation_plan.health.ArogyaDataEntry.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Arogya Rakshak", IllustrationState.r_plan_name);
        assertEquals(0, IllustrationState.r_single_premium_flag);
        picker.planNoInput.setText("866");
        assertEquals(BachatDataEntry.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Dhan Varsha", IllustrationState.r_plan_name);

        // An age fills a list of plans for that age and shows the list with its label.
        picker.planAgeInput.setText("62");
        assertEquals(View.VISIBLE, picker.planSpinner.getVisibility());
        assertEquals("Plans for Age 62", picker.spinnerLabel.getText().toString());
        // Position 3 in the list for age 62 is expected to be plan 859, which opens AmarDataEntry.
        picker.planSpinner.setSelection(3);
        assertEquals("859-Saral Jeevan Bima", picker.planSpinner.getSelectedItem().toString());
        picker.openPresentationButton.performClick();
        assertEquals(com.evmezo.creation_plan.termPlans.AmarDataEntry.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(859, IllustrationState.r_plan_no);
        // For age 22, position 6 is expected to be plan 865.
        picker.planAgeInput.setText("22");
        picker.planSpinner.setSelection(6);
        picker.openPresentationButton.performClick();
        assertEquals("Dhan Sanchay", 865, IllustrationState.r_plan_no);
        picker.planAgeInput.setText("101"); // no plans: the previous age's list is hidden
        assertEquals(View.GONE, picker.planSpinner.getVisibility());
        // Clearing the age hides the list as well.
        picker.planAgeInput.setText("");
        assertEquals(View.GONE, picker.planSpinner.getVisibility());

        // Unpaid, and the ads stand-in never fills the interstitial: Back leaves at once.
        picker.getOnBackPressedDispatcher().onBackPressed();
        // With no interstitial ever loaded, Back finishes the picker straight away.
        assertTrue(picker.isFinishing());
    }
}
