/*
 * Checks four lighter tools opened from the strip: a club conditions table, web pages for NAV and
 * the portal, and a document checklist. Each test opens a screen by its strip index and checks its
 * views straight away, or after direct calls or clicks, with no report screen in between. NavView
 * serves both index 8 and index 15. Index 8 loads its page into an in-app WebView, while index 15
 * sends its page to the browser.
 */
package com.evmezo.creation_plan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.tools.toolsList.ClubPlanner;
import com.evmezo.creation_plan.tools.toolsList.EnachRegistration;
import com.evmezo.creation_plan.tools.toolsList.NavView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.ToolStrip;

/**
 * Club planner (6), ULIP NAV (8), e-NACH checklist (14) and the online portal (15); the strip's
 * withdrawn plans (1) and agents' portal (16) are tried from Home in StartTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleToolsTest {

    @Test
    public void clubPlannerShowsTheChosenClubsConditions() {
        ClubPlanner club = ToolStrip.open(6);
        // Chairman's Club is shown as soon as the planner opens, before any choice is made.
        assertEquals("REQUIRED CONDITIONS\nChairman's Club", club.clubHeading.getText().toString());
        assertEquals("Rs. 6,000", club.clubValue5.getText().toString());
        // bt_dist is called directly, with a view passed in, to switch the table to the
        // Distinguished Club's conditions.
        club.bt_dist(club.clubHeading);
        assertEquals("REQUIRED CONDITIONS\nDistinguished Club", club.clubHeading.getText().toString());
        assertEquals("Minimum Net Number of Lives", club.reqLabel1.getText().toString());
        assertEquals("40", club.reqValue1.getText().toString());
        assertEquals("Rs.50,000", club.reqValue4.getText().toString());
    }

    @Test
    public void navShowsTheNavPageAndAnandaOpensTheBrowser() {
        NavView nav = ToolStrip.open(8);
        assertEquals("ULIP NAV", nav.getTitle().toString());
        assertEquals("https://services.licindia.in/LICEPS/portlets/visitor/CurrentNAV/CurrentNAVDay/CurrentNAVDayController.jpf",
                shadowOf(nav.webView).getLastLoadedUrl());
        // The NAV page loads inside the screen, so no activity is started.
        assertNull(shadowOf(nav).getNextStartedActivity());

        NavView ananda = ToolStrip.open(15);
        assertEquals("ANANDA", ananda.getTitle().toString());
        // Index 15 opens an external browser with ACTION_VIEW instead of loading the page in
        // place.
        Intent browser = shadowOf(ananda).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://esales.licindia.in", browser.getDataString());
    }

    @Test
    public void enachCountsTheDocumentsAtHandAndColoursTheCount() {
        EnachRegistration enach = ToolStrip.open(14);
        // All eight checkboxes, in the order the loops below click them.
        CheckBox[] boxes = {enach.binding.cbATM, enach.binding.cbPolicyNumber, enach.binding.cbPremium,
                enach.binding.cbDOB, enach.binding.cbATMExpiry, enach.binding.cbBankAc, enach.binding.cbBankIfsc,
                enach.binding.cbATMCvv};
        for (int i = 0; i < 3; i++) {
            boxes[i].performClick();
        }
        // With three documents ticked, the count reads 3 in yellow.
        assertEquals("3", enach.binding.tvDocAvailable.getText().toString());
        assertEquals(ContextCompat.getColor(enach, R.color.info_yellow), enach.binding.tvDocAvailable.getCurrentTextColor());
        boxes[0].performClick();
        // Unticking one drops the count to 2, and it turns red.
        assertEquals("2", enach.binding.tvDocAvailable.getText().toString());
        assertEquals(ContextCompat.getColor(enach, R.color.mycolor_red), enach.binding.tvDocAvailable.getCurrentTextColor());
        for (CheckBox box : boxes) {
            if (!box.isChecked()) {
                box.performClick();
            }
        }
        // With all eight ticked, starting registration shows 8, and the required-documents view
        // turns green.
        enach.binding.btStartReg.performClick();
        assertEquals("8", enach.binding.tvDocAvailable.getText().toString());
        assertEquals(ContextCompat.getColor(enach, R.color.new_Green), enach.binding.tvDocRequired.getCurrentTextColor());
    }
}
