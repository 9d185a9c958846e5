/*
 * Shows the benefits and qualifying conditions of one of seven club levels and lets the user
 * switch between them with buttons. Each button handler sets the club name and level, writes the
 * heading, has loadClubData fill shared 1-based string arrays for that level, then has updateViews
 * copy those arrays into the bound TextViews. onCreate must run first: it binds every view, stores
 * some display measures in IllustrationState and opens on level 5. The arrays are shared state, so
 * loadClubData must run before updateViews for the screen to show the newly chosen club.
 */
package com.evmezo.creation_plan.tools.toolsList;

import app.ui.listeners.IllustrationState;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

/**
 * Activity Class for Tools->Club Planner
 *
 * This class displays different indicators required to reach a particular Club
 */

public class ClubPlanner extends AppCompatActivity {


    /**
     * Heading above the requirement rows, bound in onCreate; each handler writes "REQUIRED
     * CONDITIONS" followed by the club name on a second line.
     */
    public TextView clubHeading;
    /**
     * Selects level 1. The View argument is not read; the public void name(View) signature is the
     * form a layout onClick attribute calls. loadClubData must come before updateViews, or the
     * views would show the arrays as the previous club left them.
     */
    public void bt_dist(View v) {

        selectedClubName = "Distinguished Club";
        selectedClubLevel = 1;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information
    }

    /**
     * Selects level 2, the second branch of loadClubData, with the same load-then-show order as
     * the other handlers.
     */
    public void bt_bm(View v) {

        selectedClubName = "Branch Manager's Club";
        selectedClubLevel = 2;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information
    }

    /**
     * Selects level 3; the same steps as the other handlers with only the name and level changed.
     */
    public void bt_dm(View v) {

        selectedClubName = "Divisional Manager's Club";
        selectedClubLevel = 3;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information
    }

    /**
     * Selects level 4; from this level up the four-wheeler advance row has a value instead of "Not
     * Applicable".
     */
    public void bt_zm(View v) {

        selectedClubName = "Zonal Manager's Club";
        selectedClubLevel = 4;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information
    }

    /**
     * Selects level 5, the same level onCreate shows on opening, so pressing it first redraws the
     * same data but sets selectedClubName.
     */
    public void bt_cm(View v) {

        selectedClubName = "Chairman's Club";
        selectedClubLevel = 5;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information

    }

    /**
     * Selects level 6, whose branch replaces the five requirement labels with lapse, commission
     * and premium conditions.
     */
    public void bt_glxy(View v) {

        selectedClubName = "Galaxy Club";
        selectedClubLevel = 6;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information
    }

    /**
     * Selects level 7, the last branch; any level above 7 would match no branch in loadClubData.
     */
    public void bt_corp(View v) {

        selectedClubName = "Corporate Club";
        selectedClubLevel = 7;
        clubHeading.setText("REQUIRED CONDITIONS\n" + selectedClubName);
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information
    }

    /**
     * Written only by the button handlers; onCreate never sets it, so it stays "" until a button
     * is pressed, and the opening heading is written as a literal instead.
     */
    public String selectedClubName = "";
    /**
     * 0 until onCreate sets 5. loadClubData matches no branch for 0, and the arrays keep whatever
     * they last held.
     */
    public int selectedClubLevel = 0;
    /**
     * Left column of the benefit table; updateViews pairs clubLabelN with benefitLabels[N] for N
     * from 1 to 15.
     */
    public TextView  clubLabel1, clubLabel2, clubLabel3, clubLabel4, clubLabel5,
            clubLabel6, clubLabel7, clubLabel8, clubLabel9, clubLabel10, clubLabel11,
            clubLabel12, clubLabel13, clubLabel14, clubLabel15;
    /**
     * Right column of the benefit table, paired with benefitValues[N] in the same way as the
     * labels.
     */
    public TextView clubValue1, clubValue2, clubValue3, clubValue4, clubValue5,
            clubValue6, clubValue7, clubValue8, clubValue9, clubValue10, clubValue11,
            clubValue12, clubValue13, clubValue14, clubValue15;

    /**
     * The five requirement rows, paired with requirementLabels[1..5] and requirementValues[1..5].
     */
    public TextView reqLabel1, reqLabel2, reqLabel3, reqLabel4, reqLabel5;
    public TextView reqValue1, reqValue2, reqValue3, reqValue4, reqValue5;

    /**
     * All four arrays are indexed from 1, so slot 0 is never written and stays null. Their sizes
     * leave unused slots above the highest index written (16 for benefits, 5 for requirements).
     * The references are final, but each loadClubData call overwrites the contents in place.
     */
    public final String[] benefitLabels = new String[20];
    public final String[] benefitValues = new String[20];
    public final String[] requirementValues = new String[6];
    public final String[] requirementLabels = new String[6];

    /**
     * Rebuilds the shared arrays for one level (1 to 7): the benefit labels, which are the same
     * for every level, then one branch with that level's values. Each branch writes
     * benefitValues[1..16] and all five requirement labels and values, so switching clubs leaves
     * nothing from the previous one. A level outside 1..7 changes only the labels; before any
     * valid call the value slots are still null.
     */
    public final void loadClubData(int currentClub) {

        // load generic data labels
        benefitLabels[1] = "Functional Previlages";
        // Rewritten on every call with the same text, which keeps the method self-contained
        // however often it runs.
        benefitLabels[2] = "Basic Office Allowance";
        benefitLabels[3] = "Allowance for maintaining Personal Computer";
        benefitLabels[4] = "Additional Office Allowance for low lapsation";
        benefitLabels[5] = "Telephone/Mobile expenses reimbursable(Maximum)";
        benefitLabels[6] = "Reimbursement for sales promotional gift items";
        benefitLabels[7] = "Benefits on account of Club Convention";
        benefitLabels[8] = "Interest free fast conveyance Advance(four wheeler)";
        benefitLabels[9] = "Interest free fast conveyance Advance(two wheeler)";
        benefitLabels[10] = "Housing loan @ 5% interest and additional loan @ 9.5% interest";
        benefitLabels[11] = "Interest free advance for office equipments(furniture/computer)";
        benefitLabels[12] = "Advance for personal computer(with interest)";
        benefitLabels[13] = "Group insurance (free cover) upto age 69";
        benefitLabels[14] = "Contributory mediclaim(upto age 85)";
        benefitLabels[15] = "Interest free festival advance (Recoverable in 10 instalments)";
        benefitLabels[16] = "DA allowed in 'A Class'/'B Class'/'C Class' cities";

        // load Distinguished Club data
        if (currentClub == 1) {
            // Level 1 (Distinguished). Every branch writes its values in the same slot order the
            // labels use, so slot N of benefitValues answers benefitLabels[N].
            benefitValues[1] = "MHR up to 10 lakhs";
            benefitValues[2] = "Reimbursement of stationary expenses up to Rs.500";
            benefitValues[3] = "Not Applicable";
            benefitValues[4] = "Not Applicable";
            benefitValues[5] = "Not Applicable";
            benefitValues[6] = "Rs, 400";
            benefitValues[7] = "Not Applicable";
            benefitValues[8] = "Not Applicable";
            benefitValues[9] = "Not Applicable";
            benefitValues[10] = "Not Applicable";
            benefitValues[11] = "Not Applicable";
            benefitValues[12] = "Not Applicable";
            benefitValues[13] = "Not Applicable";
            benefitValues[14] = "Not Applicable";
            benefitValues[15] = "Not Applicable";
            benefitValues[16] = "A Class-325, B Class-225, C Class-175";

            // Each branch sets its own labels instead of sharing one set, because levels 6 and 7
            // use different conditions; a branch that skipped them would show the labels of the
            // club shown before.
            requirementLabels[1] = "Minimum Net Number of Lives";
            requirementLabels[2] = "Net Number of Lives";
            requirementLabels[3] = "Net Number of Lives Inforce";
            requirementLabels[4] = "First Year Commission Paid";
            requirementLabels[5] = "Renewal Commission Paid";

            // Stored and shown as display text only; nothing in this class parses these amounts or
            // compares them.
            requirementValues[1] = "40";
            requirementValues[2] = "Not Required";
            requirementValues[3] = "Not Required";
            requirementValues[4] = "Rs.50,000";
            requirementValues[5] = "Not Required";
        }

        else if (currentClub == 2) {
            // Load Branch Manager's Club data

            benefitValues[1] = "MHR up to 10 lakhs";
            // Level 2 (Branch Manager's) benefits.
            benefitValues[2] = "Stationary Allowance up to Rs.1,000";
            benefitValues[3] = "Not Applicable";
            benefitValues[4] = "Not Applicable";
            benefitValues[5] = "Rs. 1,800";
            benefitValues[6] = "Rs. 500";
            benefitValues[7] = "2nd Class AC Railway Fare + out of pocket expense of Rs. 300";
            benefitValues[8] = "Not Applicable";
            benefitValues[9] = "Full purchase price OR 75% of last 2 years' renewal commission, which ever is less(recoverable in 60 EMIs)";
            benefitValues[10] = "Not Applicable";
            benefitValues[11] = "Purchase price OR last years' renewal commission which ever is less(recoverable in 36 EMIs)";
            benefitValues[12] = "Not Applicable";
            benefitValues[13] = "Rs. 55,000";
            benefitValues[14] = "Rs. 2,00,000";
            benefitValues[15] = "Rs. 15,000";
            benefitValues[16] = "A Class-375, B Class-275, C Class-225";

            requirementLabels[1] = "Minimum Net Number of Lives";
            requirementLabels[2] = "Net Number of Lives";
            requirementLabels[3] = "Net Number of Lives Inforce";
            requirementLabels[4] = "First Year Commission Paid";
            requirementLabels[5] = "Renewal Commission Paid";

            // Level 2 needs both lives counts and two commission amounts, where level 1 marks
            // three of the five as "Not Required".
            requirementValues[1] = "15";
            requirementValues[2] = "50";
            requirementValues[3] = "150";
            requirementValues[4] = "Rs.53,000";
            requirementValues[5] = "Rs.37,000";
        }

        else if (currentClub == 3) {

            // Level 3 (Divisional Manager's) benefits. Longer values such as the office allowance
            // formulas are shown in full in one TextView.
            benefitValues[1] = "MHR up to 20 Lakhs";
            benefitValues[2] = "50% of actual expenses OR 7.5% of total commission earned in preceding FY or Rs.12,000 whichever is less";
            benefitValues[3] = "Expenses incurred for using the computer OR 5% of amount in excess of total commission over Rs. 80,000 or Rs. 3,000 which ever is less.";
            benefitValues[4] = "Additional office allowance payable from 5% to 30% of basic office allowance depending on the percentage of average lapsation of last three financial years preceeding the qualifying year.";
            benefitValues[5] = "Rs. 2,400";
            benefitValues[6] = "Rs. 1,000";
            benefitValues[7] = "2nd/3rd Class AC Railway Fare + out of pocket expense of Rs. 500";
            benefitValues[8] = "Not Applicable";
            benefitValues[9] = "Full Purchase Price OR Last 2 years Renewal commission which ever is less, Recoverable in 60 Monthly installments";
            // The "\n" puts the two loan amounts on separate lines within the same value view; the
            // same pattern repeats in levels 4 to 7.
            benefitValues[10] = "Rs 9,00,000 +\nRs.11,00,000";
            benefitValues[11] = "Not Applicable";
            benefitValues[12] = "Not Applicable";
            benefitValues[13] = "Rs. 1,10,000";
            benefitValues[14] = "Rs. 2,50,000";
            benefitValues[15] = "Rs. 20,000";
            benefitValues[16] = "A Class-500, B Class-375, C Class-300";

            requirementLabels[1] = "Minimum Net Number of Lives";
            requirementLabels[2] = "Net Number of Lives";
            requirementLabels[3] = "Net Number of Lives Inforce";
            requirementLabels[4] = "First Year Commission Paid";
            requirementLabels[5] = "Renewal Commission Paid";

            requirementValues[1] = "20";
            requirementValues[2] = "80";
            requirementValues[3] = "250";
            requirementValues[4] = "Rs.95,000";
            requirementValues[5] = "Rs.63,000";
        }

        else if (currentClub == 4) {
            // Level 4 (Zonal Manager's) benefits.
            benefitValues[1] = "MHR up to 30 Lakhs";
            benefitValues[2] = "50% of actual expenses OR 7.5% of total commission earned in preceding FY or Rs.22,000 whichever is less";
            benefitValues[3] = "Expenses incurred for using the computer OR 5% of amount in excess of total commission over Rs. 1,30,000 or Rs. 5,000 which ever is less.";
            benefitValues[4] = "Additional office allowance payable from 5% to 30% of basic office allowance depending on the percentage of average lapsation of last three financial years preceeding the qualifying year.";
            benefitValues[5] = "Rs. 4,000";
            benefitValues[6] = "Rs. 2,000";
            benefitValues[7] = "2nd Class AC Railway fare + out of pocket expenses of Rs.3500 to attend convention or Reimbursement of Rs.6000 to visit the palce of choice in India.";
            benefitValues[8] = "Purchase price of car OR Last 2 years renewal commission OR Rs. 7 Lakh which ever is less, recoverable in 72 EMIs";
            benefitValues[9] = "Full Purchase Price Recoverable in 60 Monthly installments";
            benefitValues[10] = "Rs 11,25,000 +\nRs.13,75,000";
            benefitValues[11] = "Not Applicable";
            benefitValues[12] = "Not Applicable";
            benefitValues[13] = "Rs. 2,00,000";
            benefitValues[14] = "Rs. 3,50,000";
            benefitValues[15] = "Rs. 20,000";
            benefitValues[16] = "A Class-700, B Class-600, C Class-500";

            // Here the values are written before the labels; the order does not matter because
            // nothing reads the arrays until updateViews runs.
            requirementValues[1] = "30";
            requirementValues[2] = "100";
            requirementValues[3] = "400";
            requirementValues[4] = "Rs.1,47,000";
            requirementValues[5] = "Rs.1,47,000";

            requirementLabels[1] = "Minimum Net Number of Lives";
            requirementLabels[2] = "Net Number of Lives";
            requirementLabels[3] = "Net Number of Lives Inforce";
            requirementLabels[4] = "First Year Commission Paid";
            requirementLabels[5] = "Renewal Commission Paid";
        }

        else if (currentClub == 5) {
            // Load Chairman's Club Data

            benefitValues[1] = "MHR up to 50 Lakhs";
            // Level 5 (Chairman's) benefits, the set shown when the screen first opens.
            benefitValues[2] = "50% of actual expenses OR 7.5% of total commission earned in preceding FY or Rs.35,000 whichever is less";
            benefitValues[3] = "Expenses incurred for using the computer OR 5% of amount in excess of total commission over Rs. 1,85,000 or Rs. 10,000 which ever is less.";
            benefitValues[4] = "Additional office allowance payable from 5% to 30% of basic office allowance depending on the percentage of average lapsation of last three financial years preceeding the qualifying year.";
            benefitValues[5] = "Rs. 6,000";
            benefitValues[6] = "Rs. 3,000";
            benefitValues[7] = "Economy Class Air Fare OR 2nd/3rd AC Railway fare plus out of pocket expense of Rs.8000 to attend the convention OR Reimbursement of Rs. 20000 to visit any place of choice OR Reimbursement of Rs.15000 to attend a training at approved training centre OR Contribution of Rs.14000 towards Samvardhan Pension Scheme.";
            benefitValues[8] = "Purchase price of car OR Last 2 years renewal commission OR Rs. 9 Lakh which ever is less, recoverable in 72 EMIs";
            benefitValues[9] = "Full Purchase Price Recoverable in 60 Monthly installments";
            benefitValues[10] = "Rs 18,50,000 +\nRs.21,50,000";
            benefitValues[11] = "Not Applicable";
            benefitValues[12] = "Not Applicable";
            benefitValues[13] = "Rs. 4,00,000";
            benefitValues[14] = "Rs. 5,00,000";
            benefitValues[15] = "Rs. 20,000";
            benefitValues[16] = "A Class-800, B Class-700, C Class-600";

            requirementLabels[1] = "Minimum Net Number of Lives";
            requirementLabels[2] = "Net Number of Lives";
            requirementLabels[3] = "Net Number of Lives Inforce";
            requirementLabels[4] = "First Year Commission Paid";
            requirementLabels[5] = "Renewal Commission Paid";

            // Level 5 requirement amounts, the highest of the five levels that share this label
            // set.
            requirementValues[1] = "40";
            requirementValues[2] = "130";
            requirementValues[3] = "600";
            requirementValues[4] = "Rs.2,10,000";
            requirementValues[5] = "Rs.2,10,000";

        }
        else if (currentClub == 6) {

            // Level 6 (Galaxy) benefits; several rows read "NIL" instead of "Not Applicable".
            benefitValues[1] = "MHR up to 50 Lakhs";
            benefitValues[2] = "50% of actual expenses or Rs.1,00,000 whichever is less";
            benefitValues[3] = "NIL";
            benefitValues[4] = "NIL";
            benefitValues[5] = "Rs. 12,000";
            benefitValues[6] = "NIL";
            benefitValues[7] = "Actual Air fare OR Rs. 60,000 which ever is lower for attending MDRT meet/MDRT experience meet.";
            benefitValues[8] = "Actual price of Car or atleast 2 years renewal commission or Rs.15,00,000 which ever is less.";
            benefitValues[9] = "Full Purchase Price Recoverable in 60 Monthly installments";
            benefitValues[10] = "Rs 21,25,000 +\nRs.28,75,000";
            benefitValues[11] = "Not Applicable";
            benefitValues[12] = "Not Applicable";
            benefitValues[13] = "Rs. 6,00,000";
            benefitValues[14] = "Rs. 5,00,000";
            benefitValues[15] = "Rs. 22,000";
            benefitValues[16] = "A Class-800, B Class-700, C Class-600";

            // Level 6 measures lapse, commission and premium instead of lives counts. The "\nOR"
            // ending label 4 and value 4 adds an OR line under row 4, so rows 4 and 5 read as two
            // alternative conditions.
            requirementLabels[1] = "First Year Lapse";
            requirementLabels[2] = "First Year Commission (without bonus)";
            requirementLabels[3] = "First Year Premium (For single premium 6% credit)";
            requirementLabels[4] = "Previous Year Commission (without bonus)\nOR";
            requirementLabels[5] = "Previous Year Premium (For single premium 6% credit)";

            requirementValues[1] = "Less than 10 %";
            requirementValues[2] = "Rs. 10,00,000";
            requirementValues[3] = "Rs. 40,00,000";
            requirementValues[4] = "Rs. 8,00,000\nOR";
            requirementValues[5] = "Rs. 33,00,000";
        }
        else if (currentClub == 7) {
            //Corporate

            benefitValues[1] = "MHR up to 1 Crore";
            // Level 7 (Corporate) benefits.
            benefitValues[2] = "50% of actual expenses or Rs.1,25,000 whichever is less";
            benefitValues[3] = "NIL";
            benefitValues[4] = "NIL";
            benefitValues[5] = "Rs. 15,000";
            benefitValues[6] = "NIL";
            benefitValues[7] = "Actual Air Fare+ Educational Tour Abroad and reimbursement up to Rs.5,000 for coat and tie once in 2 years.";
            benefitValues[8] = "Actual price of Car or atleast 2 years renewal commission or Rs.20,00,000 which ever is less.";
            benefitValues[9] = "NIL";
            benefitValues[10] = "Rs 28,00,000 +\nRs.32,00,000";
            benefitValues[11] = "NIL";
            benefitValues[12] = "NIL";
            benefitValues[13] = "Rs. 8,00,000";
            benefitValues[14] = "Rs. 7,00,000";
            benefitValues[15] = "Rs. 30,000";
            benefitValues[16] = "A Class-800, B Class-700, C Class-600";

            // Labels 1 to 3 match the earlier levels, but rows 4 and 5 become a combined
            // commission figure and a lapse limit.
            requirementLabels[1] = "Minimum Net Number of Lives";
            requirementLabels[2] = "Net Number of Lives";
            requirementLabels[3] = "Net Number of Lives Inforce";
            requirementLabels[4] = "Commission Paid";
            requirementLabels[5] = "First Year Lapse";

            requirementValues[1] = "Not Required";
            requirementValues[2] = "Not Required";
            requirementValues[3] = "Not Required";
            // The newline splits the condition over two lines in the value view; the trailing
            // space is shown as written.
            requirementValues[4] = "18 Lakh in qualifying\nand preceding year ";
            requirementValues[5] = "Less than 10%";

        }

    }

    /**
     * Copies the arrays into the views slot by slot, starting at index 1. Every view field must
     * have been bound in onCreate; one whose id is absent from the layout is null, and its setText
     * call throws. Only benefit slots 1 to 15 have a view here, so benefitValues[16] and
     * benefitLabels[16] are stored but not shown.
     */
    public final void updateViews() {

        clubLabel1.setText(benefitLabels[1]);
        clubLabel2.setText(benefitLabels[2]);
        clubLabel3.setText(benefitLabels[3]);
        clubLabel4.setText(benefitLabels[4]);
        clubLabel5.setText(benefitLabels[5]);
        clubLabel6.setText(benefitLabels[6]);
        clubLabel7.setText(benefitLabels[7]);
        clubLabel8.setText(benefitLabels[8]);
        clubLabel9.setText(benefitLabels[9]);
        clubLabel10.setText(benefitLabels[10]);
        clubLabel11.setText(benefitLabels[11]);
        clubLabel12.setText(benefitLabels[12]);
        clubLabel13.setText(benefitLabels[13]);
        clubLabel14.setText(benefitLabels[14]);
        clubLabel15.setText(benefitLabels[15]);

        // Benefit values follow the same 1 to 15 mapping as the labels above, so row N always
        // pairs label N with value N.
        clubValue1.setText(benefitValues[1]);
        clubValue2.setText(benefitValues[2]);
        clubValue3.setText(benefitValues[3]);
        clubValue4.setText(benefitValues[4]);
        clubValue5.setText(benefitValues[5]);
        clubValue6.setText(benefitValues[6]);
        clubValue7.setText(benefitValues[7]);
        clubValue8.setText(benefitValues[8]);
        clubValue9.setText(benefitValues[9]);
        clubValue10.setText(benefitValues[10]);
        clubValue11.setText(benefitValues[11]);
        clubValue12.setText(benefitValues[12]);
        clubValue13.setText(benefitValues[13]);
        clubValue14.setText(benefitValues[14]);
        clubValue15.setText(benefitValues[15]);

        // Requirement rows use slots 1 to 5; levels 6 and 7 change the label text, not how many
        // rows there are.
        reqLabel1.setText(requirementLabels[1]);
        reqLabel2.setText(requirementLabels[2]);
        reqLabel3.setText(requirementLabels[3]);
        reqLabel4.setText(requirementLabels[4]);
        reqLabel5.setText(requirementLabels[5]);

        // Requirement values go in last; the "\nOR" text of level 6 makes row 4 taller.
        reqValue1.setText(requirementValues[1]);
        reqValue2.setText(requirementValues[2]);
        reqValue3.setText(requirementValues[3]);
        reqValue4.setText(requirementValues[4]);
        reqValue5.setText(requirementValues[5]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires, before the layout is set or views
        // are looked up.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_club_planner);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // display metrics
        DisplayMetrics c_disp = new DisplayMetrics();
        // Fills c_disp with the display size in pixels, its density and its scaled density.
        getWindowManager().getDefaultDisplay().getMetrics(c_disp);
        // Height and width in pixels, stored unchanged in IllustrationState below.
        int disp_h = c_disp.heightPixels;
        int disp_w = c_disp.widthPixels;
        // Density converts dp to pixels, for example 2.0 on a screen where 1 dp is 2 pixels.
        float density = c_disp.density;

        // For COMPLEX_UNIT_SP, applyDimension returns 5 × scaledDensity, which is density × the
        // user's font scale; at density 2.0 and font scale 1.0 this is 10.0 pixels.
        float v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5,
                c_disp); //in sp
        // Dividing by density cancels it and leaves 5 × font scale, so the result depends only on
        // the font scale: at scale 1.0 it is round(2.625 × 5) = round(13.125) = 13; at scale 1.3
        // it is round(2.625 × 6.5) = round(17.0625) = 17. Math.round on a double returns a long,
        // hence the cast to int.
        int v1 = (int) Math.round(2.625 * v / density);
        // These are static fields of IllustrationState, so the values belong to the class and not
        // to this activity instance.
        IllustrationState.r_pixel = v1;
        IllustrationState.r_disp_h = disp_h;
        IllustrationState.r_disp_w = disp_w;

        // Reference for club heading
        clubHeading = findViewById(R.id.tv_club_1_2_head);
        // Club Benefit Labels
        clubLabel1 = findViewById(R.id.tv_club_lab_1);
        // Benefit label views map to the ids tv_club_lab_1 to tv_club_lab_15 in the same numbering
        // as the fields.
        clubLabel2 = findViewById(R.id.tv_club_lab_2);
        clubLabel3 = findViewById(R.id.tv_club_lab_3);
        clubLabel4 = findViewById(R.id.tv_club_lab_4);
        clubLabel5 = findViewById(R.id.tv_club_lab_5);
        clubLabel6 = findViewById(R.id.tv_club_lab_6);
        clubLabel7 = findViewById(R.id.tv_club_lab_7);
        clubLabel8 = findViewById(R.id.tv_club_lab_8);
        clubLabel9 = findViewById(R.id.tv_club_lab_9);
        clubLabel10 = findViewById(R.id.tv_club_lab_10);
        clubLabel11 = findViewById(R.id.tv_club_lab_11);
        clubLabel12 = findViewById(R.id.tv_club_lab_12);
        clubLabel13 = findViewById(R.id.tv_club_lab_13);
        clubLabel14 = findViewById(R.id.tv_club_lab_14);
        clubLabel15 = findViewById(R.id.tv_club_lab_15);

        // Club Benefit Values
        clubValue1 = findViewById(R.id.tv_club_val_1);
        // Benefit value views map to tv_club_val_1 to tv_club_val_15.
        clubValue2 = findViewById(R.id.tv_club_val_2);
        clubValue3 = findViewById(R.id.tv_club_val_3);
        clubValue4 = findViewById(R.id.tv_club_val_4);
        clubValue5 = findViewById(R.id.tv_club_val_5);
        clubValue6 = findViewById(R.id.tv_club_val_6);
        clubValue7 = findViewById(R.id.tv_club_val_7);
        clubValue8 = findViewById(R.id.tv_club_val_8);
        clubValue9 = findViewById(R.id.tv_club_val_9);
        clubValue10 = findViewById(R.id.tv_club_val_10);
        clubValue11 = findViewById(R.id.tv_club_val_11);
        clubValue12 = findViewById(R.id.tv_club_val_12);
        clubValue13 = findViewById(R.id.tv_club_val_13);
        clubValue14 = findViewById(R.id.tv_club_val_14);
        clubValue15 = findViewById(R.id.tv_club_val_15);

        //Club Requirement Labels
        reqLabel1 = findViewById(R.id.tv_club_reqLabel1);
        // Requirement label views map to tv_club_reqLabel1 to tv_club_reqLabel5.
        reqLabel2 = findViewById(R.id.tv_club_reqLabel2);
        reqLabel3 = findViewById(R.id.tv_club_reqLabel3);
        reqLabel4 = findViewById(R.id.tv_club_reqLabel4);
        reqLabel5 = findViewById(R.id.tv_club_reqLabel5);

        //Club Requirement Values
        reqValue1 = findViewById(R.id.tv_club_reqValue1);
        // Requirement value views map to tv_club_reqValue1 to tv_club_reqValue5; these bindings
        // must be done before the updateViews call below.
        reqValue2 = findViewById(R.id.tv_club_reqValue2);
        reqValue3 = findViewById(R.id.tv_club_reqValue3);
        reqValue4 = findViewById(R.id.tv_club_reqValue4);
        reqValue5 = findViewById(R.id.tv_club_reqValue5);

        // Initialise by default as Chairman's club
        selectedClubLevel = 5;
        // Opens on level 5 with the same load-then-show order as the handlers, but
        // selectedClubName is not set and stays "".
        loadClubData(selectedClubLevel);
        updateViews(); // Update the information

        // The heading is written here as literal text, because selectedClubName has not been set
        // at this point.
        clubHeading.setText("REQUIRED CONDITIONS\nChairman's Club");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item is the up arrow shown because onCreate enabled display-home-as-up; finish
        // closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item is handled by the superclass, whose result is returned unchanged.
        return super.onOptionsItemSelected(item);
    }
}
