/*
 * Shows, for one of seven club tiers, a fixed list of benefit labels with tier-specific values and
 * five qualifying conditions, and switches tiers when a tier button is pressed. onCreate derives a
 * text size from the display metrics, stores it and the screen size in RunTimeData, looks up the
 * label and value TextViews once, then shows tier 5. onCreate and each tier handler follow the
 * same order: calcClubBenefits(id) fills the shared 1-based arrays benLabels, benVal, reqLab and
 * reqVal, then setText copies those arrays into the TextViews. createClubBenefitsTable builds
 * table rows from the same arrays, sizing text with pixels and column widths with w_factor.
 */
package com.evmezo.creation_plan;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class ClubPlanner extends AppCompatActivity {

    /**
     * Name of the selected tier, used in the conditions heading and the header row of
     * createClubBenefitsTable. It stays empty until a button handler runs, because onCreate writes
     * the tier 5 heading as a literal.
     */
    String clubName = "";
    /**
     * Selects the calcClubBenefits branch: 1 to 7 are the tiers in button order. It is 0 until
     * onCreate sets it to 5.
     */
    int clubId = 0;
    TableLayout clubBenefitTable;
    TextView et_reqHead;
    TextView lab_1, lab_2, lab_3, lab_4, lab_5, lab_6, lab_7, lab_8, lab_9, lab_10, lab_11, lab_12, lab_13, lab_14, lab_15, lab_16;
    TextView val_1, val_2, val_3, val_4, val_5, val_6, val_7, val_8, val_9, val_10, val_11, val_12, val_13, val_14, val_15, val_16;
    TextView r_lab_1, r_lab_2, r_lab_3, r_lab_4, r_lab_5;
    TextView r_val_1, r_val_2, r_val_3, r_val_4, r_val_5;
    /**
     * pixels is the text size copied from RunTimeData.r_pixel in onCreate. w_factor is the pixel
     * base that column widths are taken as thousandths of, so 1000 makes the thousandths plain
     * pixels.
     */
    int pixels = 0, w_factor = 1000, h_factor = 1000;
    /**
     * All four arrays are 1-based and index 0 is never written. benLabels and benVal use 1 to 16,
     * and reqLab and reqVal use 1 to 5. Slots above those ranges are never written and stay null.
     */
    String [] benLabels = new String[20], benVal = new String[20], reqVal = new String[6], reqLab = new String[6];

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // Closes the current activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initialSetUp, because findViewById searches this
        // content view.
        setContentView(R.layout.activity_club_planner);

        //To set the back arrow on action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Display Metrics to fetch screen parameters
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the current display's size in pixels and its density, which
        // the size calculation below needs.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int disp_h = displayMetrics.heightPixels;
        int disp_w = displayMetrics.widthPixels;
        float r = displayMetrics.density;

        // Converts 5 sp to pixels: 5 × scaledDensity, where scaledDensity is density times the
        // user's font scale.
        double r_pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics);
        // Dividing by density leaves 5 × font scale, and × 2.625 scales it. At font scale 1.0, 5 ×
        // 2.625 = 13.125 on any density. With density 2 and font scale 1.3, applyDimension gives
        // 13, and 13 × 2.625 / 2 = 17.0625.
        r_pixel = (r_pixel * 2.625 / r);
        // Rounds to the nearest whole number, so the examples above become 13 and 17. The value is
        // still held in a double until the cast below.
        r_pixel = (int) Math.round(r_pixel);

        // Stores the size and the screen dimensions in static fields of RunTimeData. pixels then
        // reads the size back from there, so both hold the same value.
        RunTimeData.r_pixel = (int)r_pixel;
        RunTimeData.r_disp_h = disp_h;
        RunTimeData.r_disp_w = disp_w;
        pixels = RunTimeData.r_pixel;

        // Must run before setText, because setText dereferences every TextView field this call
        // assigns.
        initialSetUp();
        // Display Chairman's Club benefits
        clubId = 5;
        // Fills the arrays for tier 5 so that the setText call after it shows that tier's values
        // when the screen opens.
        calcClubBenefits(clubId);
        setText();
        // Heading written directly, because clubName is still empty at this point.
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+"Chairman's Club");

    }

    /**
     * Binds fifteen benefit label/value pairs and five requirement pairs from
     * activity_club_planner, plus the heading view. The field suffix matches the id suffix, and
     * setText later relies on that numbering to pair each view with the array index of the same
     * number.
     */
    private void initialSetUp(){
        et_reqHead = (TextView) findViewById(R.id.tv_club_1_2_head);

        lab_1 = (TextView) findViewById(R.id.tv_club_lab_1);
        lab_2 = (TextView) findViewById(R.id.tv_club_lab_2);
        lab_3 = (TextView) findViewById(R.id.tv_club_lab_3);
        lab_4 = (TextView) findViewById(R.id.tv_club_lab_4);
        lab_5 = (TextView) findViewById(R.id.tv_club_lab_5);
        lab_6 = (TextView) findViewById(R.id.tv_club_lab_6);
        lab_7 = (TextView) findViewById(R.id.tv_club_lab_7);
        lab_8 = (TextView) findViewById(R.id.tv_club_lab_8);
        lab_9 = (TextView) findViewById(R.id.tv_club_lab_9);
        lab_10 = (TextView) findViewById(R.id.tv_club_lab_10);
        lab_11 = (TextView) findViewById(R.id.tv_club_lab_11);
        lab_12 = (TextView) findViewById(R.id.tv_club_lab_12);
        lab_13 = (TextView) findViewById(R.id.tv_club_lab_13);
        lab_14 = (TextView) findViewById(R.id.tv_club_lab_14);
        lab_15 = (TextView) findViewById(R.id.tv_club_lab_15);

        val_1 = (TextView) findViewById(R.id.tv_club_val_1);
        val_2 = (TextView) findViewById(R.id.tv_club_val_2);
        val_3 = (TextView) findViewById(R.id.tv_club_val_3);
        val_4 = (TextView) findViewById(R.id.tv_club_val_4);
        val_5 = (TextView) findViewById(R.id.tv_club_val_5);
        val_6 = (TextView) findViewById(R.id.tv_club_val_6);
        val_7 = (TextView) findViewById(R.id.tv_club_val_7);
        val_8 = (TextView) findViewById(R.id.tv_club_val_8);
        val_9 = (TextView) findViewById(R.id.tv_club_val_9);
        val_10 = (TextView) findViewById(R.id.tv_club_val_10);
        val_11 = (TextView) findViewById(R.id.tv_club_val_11);
        val_12 = (TextView) findViewById(R.id.tv_club_val_12);
        val_13 = (TextView) findViewById(R.id.tv_club_val_13);
        val_14 = (TextView) findViewById(R.id.tv_club_val_14);
        val_15 = (TextView) findViewById(R.id.tv_club_val_15);

        r_lab_1 = (TextView) findViewById(R.id.tv_club_reqLabel1);
        r_lab_2 = (TextView) findViewById(R.id.tv_club_reqLabel2);
        r_lab_3 = (TextView) findViewById(R.id.tv_club_reqLabel3);
        r_lab_4 = (TextView) findViewById(R.id.tv_club_reqLabel4);
        r_lab_5 = (TextView) findViewById(R.id.tv_club_reqLabel5);

        r_val_1 = (TextView) findViewById(R.id.tv_club_reqValue1);
        r_val_2 = (TextView) findViewById(R.id.tv_club_reqValue2);
        r_val_3 = (TextView) findViewById(R.id.tv_club_reqValue3);
        r_val_4 = (TextView) findViewById(R.id.tv_club_reqValue4);
        r_val_5 = (TextView) findViewById(R.id.tv_club_reqValue5);
    }

    /**
     * Copies array index i into the view with suffix i. Benefit indexes 1 to 15 and requirement
     * indexes 1 to 5 are shown. Index 16, which calcClubBenefits fills, is not bound to any view
     * here. The text is whatever the most recent calcClubBenefits call left, so calling this first
     * would show null entries, which TextView renders as empty.
     */
    private void setText(){
        lab_1.setText(benLabels[1]);
        lab_2.setText(benLabels[2]);
        lab_3.setText(benLabels[3]);
        lab_4.setText(benLabels[4]);
        lab_5.setText(benLabels[5]);
        lab_6.setText(benLabels[6]);
        lab_7.setText(benLabels[7]);
        lab_8.setText(benLabels[8]);
        lab_9.setText(benLabels[9]);
        lab_10.setText(benLabels[10]);
        lab_11.setText(benLabels[11]);
        lab_12.setText(benLabels[12]);
        lab_13.setText(benLabels[13]);
        lab_14.setText(benLabels[14]);
        lab_15.setText(benLabels[15]);

        val_1.setText(benVal[1]);
        val_2.setText(benVal[2]);
        val_3.setText(benVal[3]);
        val_4.setText(benVal[4]);
        val_5.setText(benVal[5]);
        val_6.setText(benVal[6]);
        val_7.setText(benVal[7]);
        val_8.setText(benVal[8]);
        val_9.setText(benVal[9]);
        val_10.setText(benVal[10]);
        val_11.setText(benVal[11]);
        val_12.setText(benVal[12]);
        val_13.setText(benVal[13]);
        val_14.setText(benVal[14]);
        val_15.setText(benVal[15]);

        r_lab_1.setText(reqLab[1]);
        r_lab_2.setText(reqLab[2]);
        r_lab_3.setText(reqLab[3]);
        r_lab_4.setText(reqLab[4]);
        r_lab_5.setText(reqLab[5]);

        r_val_1.setText(reqVal[1]);
        r_val_2.setText(reqVal[2]);
        r_val_3.setText(reqVal[3]);
        r_val_4.setText(reqVal[4]);
        r_val_5.setText(reqVal[5]);
    }

    /**
     * Each tier handler stores the name and id, updates the heading, then refills and redisplays
     * in that order. The public method taking one View is the form Android requires for a layout
     * android:onClick handler. Handlers map to ids 1 to 7: dist, bm, dm, zm, cm, glxy, corp.
     */
    public void bt_dist(View v){
        clubName = "Distinguished Club";
        clubId = 1;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }
    /**
     * Id 2, with the same steps as the other tier handlers.
     */
    public void bt_bm(View v){
        clubName = "Branch Manager's Club";
        clubId = 2;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }
    /**
     * Id 3, with the same steps as the other tier handlers.
     */
    public void bt_dm(View v){
        clubName = "Divisional Manager's Club";
        clubId = 3;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }
    /**
     * Id 4, with the same steps as the other tier handlers.
     */
    public void bt_zm(View v){
        clubName = "Zonal Manager's Club";
        clubId = 4;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }
    /**
     * Id 5, which repeats what onCreate shows at start but also sets clubName.
     */
    public void bt_cm(View v){
        clubName = "Chairman's Club";
        clubId = 5;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }
    /**
     * Id 6, whose condition labels differ from the other tiers.
     */
    public void bt_glxy(View v){
        clubName = "Galaxy Club";
        clubId = 6;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }
    /**
     * Id 7, with the same steps as the other tier handlers.
     */
    public void bt_corp(View v){
        clubName = "Corporate Club";
        clubId = 7;
        et_reqHead.setText("REQUIRED CONDITIONS"+"\n"+clubName);
        calcClubBenefits(clubId);
        setText();
    }

    /**
     * Benefit labels are the same for every tier and are rewritten on each call. Each branch for
     * ids 1 to 7 writes all of benVal 1 to 16, reqLab 1 to 5 and reqVal 1 to 5, so switching tiers
     * leaves nothing from the previous tier. An id outside 1 to 7 changes only the labels: the
     * earlier tier's values remain, or nulls remain if no tier was loaded before.
     */
    private void calcClubBenefits(int id){
        /**
         *  Naming Convention
         *      MHR                  Monthly House Rent
         *      MDRT                 Million Dollar Round Table
         */
        benLabels[1] = "Functional Previlages";
        benLabels[2] = "Basic Office Allowance";
        benLabels[3] = "Allowance for maintaining Personal Computer";
        benLabels[4] = "Additional Office Allowance for low lapsation";
        benLabels[5] = "Telephone/Mobile expenses reimbursable(Maximum)";
        benLabels[6] = "Reimbursement for sales promotional gift items";
        benLabels[7] = "Benefits on account of Club Convention";
        benLabels[8] = "Interest free fast conveyance Advance(four wheeler)";
        benLabels[9] = "Interest free fast conveyance Advance(two wheeler)";
        benLabels[10] = "Housing loan @ 5% interest and additional loan @ 9.5% interest";
        benLabels[11] = "Interest free advance for office equipments(furniture/computer)";
        benLabels[12] = "Advance for personal computer(with interest)";
        benLabels[13] = "Group insurance (free cover) upto age 69";
        benLabels[14] = "Contributory mediclaim(upto age 85)";
        benLabels[15] = "Interest free festival advance (Recoverable in 10 instalments)";
        benLabels[16] = "DA allowed in 'A Class'/'B Class'/'C Class' cities";

        // Tier 1 marks most benefits as not applicable and needs only a minimum life count and
        // first-year commission.
        if(id == 1){
            benVal[1] = "MHR up to 10 lakhs";
            benVal[2] = "Reimbursement of stationary expenses up to Rs.500";
            benVal[3] = "Not Applicable";
            benVal[4] = "Not Applicable";
            benVal[5] = "Not Applicable";
            benVal[6] = "Rs, 400";
            benVal[7] = "Not Applicable";
            benVal[8] = "Not Applicable";
            benVal[9] = "Not Applicable";
            benVal[10] = "Not Applicable";
            benVal[11] = "Not Applicable";
            benVal[12] = "Not Applicable";
            benVal[13] = "Not Applicable";
            benVal[14] = "Not Applicable";
            benVal[15] = "Not Applicable";
            benVal[16] = "A Class-325, B Class-225, C Class-175";

            reqLab[1] = "Minimum Net Number of Lives";
            reqLab[2] = "Net Number of Lives";
            reqLab[3] = "Net Number of Lives Inforce";
            reqLab[4] = "First Year Commission Paid";
            reqLab[5] = "Renewal Commission Paid";

            // Requirement values line up by index with reqLab: 40 lives minimum and Rs.50,000
            // first-year commission. The rest are marked as not required.
            reqVal[1] = "40";
            reqVal[2] = "Not Required";
            reqVal[3] = "Not Required";
            reqVal[4] = "Rs.50,000";
            reqVal[5] = "Not Required";
        }
        else if(id == 2){
            benVal[1] = "MHR up to 10 lakhs";
            benVal[2] = "Stationary Allowance up to Rs.1,000";
            benVal[3] = "Not Applicable";
            benVal[4] = "Not Applicable";
            benVal[5] = "Rs. 1,800";
            benVal[6] = "Rs. 500";
            benVal[7] = "2nd Class AC Railway Fare + out of pocket expense of Rs. 300";
            benVal[8] = "Not Applicable";
            benVal[9] = "Full purchase price OR 75% of last 2 years' renewal commission, " +
                    "which ever is less(recoverable in 60 EMIs)";
            benVal[10] = "Not Applicable";
            benVal[11] = "Purchase price OR last years' renewal commission which ever is less" +
                    "(recoverable in 36 EMIs)";
            benVal[12] = "Not Applicable";
            benVal[13] = "Rs. 55,000";
            benVal[14] = "Rs. 2,00,000";
            benVal[15] = "Rs. 15,000";
            benVal[16] = "A Class-375, B Class-275, C Class-225";

            reqLab[1] = "Minimum Net Number of Lives";
            reqLab[2] = "Net Number of Lives";
            reqLab[3] = "Net Number of Lives Inforce";
            reqLab[4] = "First Year Commission Paid";
            reqLab[5] = "Renewal Commission Paid";

            // Amounts in these strings use Indian digit grouping, so Rs.53,000 is fifty-three
            // thousand.
            reqVal[1] = "15";
            reqVal[2] = "50";
            reqVal[3] = "150";
            reqVal[4] = "Rs.53,000";
            reqVal[5] = "Rs.37,000";
        }
        else if(id == 3){
            benVal[1] = "MHR up to 20 Lakhs";
            benVal[2] = "50% of actual expenses OR 7.5% of total commission earned in preceding " +
                    "FY or Rs.12,000 whichever is less";
            benVal[3] = "Expenses incurred for using the computer OR 5% of amount in excess of " +
                    "total commission over Rs. 80,000 or Rs. 3,000 which ever is less.";
            benVal[4] = "Additional office allowance payable from 5% to 30% of basic office " +
                    "allowance depending on the percentage of average lapsation of last three financial " +
                    "years preceeding the qualifying year.";
            benVal[5] = "Rs. 2,400";
            benVal[6] = "Rs. 1,000";
            benVal[7] = "2nd/3rd Class AC Railway Fare + out of pocket expense of Rs. 500";
            benVal[8] = "Not Applicable";
            benVal[9] = "Full Purchase Price OR Last 2 years Renewal commission " +
                    "which ever is less, Recoverable in 60 Monthly installments";
            // A two-line value, one amount per line, matching the two loans that benefit label 10
            // names. The embedded newline makes it wrap as two lines in its TextView.
            benVal[10] = "Rs 9,00,000 +\n"+
                    "Rs.11,00,000";
            benVal[11] = "Not Applicable";
            benVal[12] = "Not Applicable";
            benVal[13] = "Rs. 1,10,000";
            benVal[14] = "Rs. 2,50,000";
            benVal[15] = "Rs. 20,000";
            benVal[16] = "A Class-500, B Class-375, C Class-300";

            reqLab[1] = "Minimum Net Number of Lives";
            reqLab[2] = "Net Number of Lives";
            reqLab[3] = "Net Number of Lives Inforce";
            reqLab[4] = "First Year Commission Paid";
            reqLab[5] = "Renewal Commission Paid";

            reqVal[1] = "20";
            reqVal[2] = "80";
            reqVal[3] = "250";
            reqVal[4] = "Rs.95,000";
            reqVal[5] = "Rs.63,000";

        }
        else if(id == 4){
            benVal[1] = "MHR up to 30 Lakhs";
            benVal[2] = "50% of actual expenses OR 7.5% of total commission earned in preceding " +
                    "FY or Rs.22,000 whichever is less";
            benVal[3] = "Expenses incurred for using the computer OR 5% of amount in excess of " +
                    "total commission over Rs. 1,30,000 or Rs. 5,000 which ever is less.";
            benVal[4] = "Additional office allowance payable from 5% to 30% of basic office " +
                    "allowance depending on the percentage of average lapsation of last three financial " +
                    "years preceeding the qualifying year.";
            benVal[5] = "Rs. 4,000";
            benVal[6] = "Rs. 2,000";
            benVal[7] = "2nd Class AC Railway fare + out of pocket expenses of Rs.3500 to attend" +
                    " convention or Reimbursement of Rs.6000 to visit the palce of choice in India.";
            benVal[8] = "1st Advance: Purchase price of car OR Last 2 years renewal commission OR" +
                    " Rs. 5 Lakh which ever is less, recoverable in 72 EMIs\n" +
                    "2nd/Subseqent Advance: Purchace Price of Car or last 2 years renewal commission " +
                    " or 5 lakhs whichever is less, recoverable in 72 EMIs.";
            benVal[9] = "Full Purchase Price Recoverable in 60 Monthly installments";
            benVal[10] = "Rs 11,25,000 +\n"+
                    "Rs.13,75,000";
            benVal[11] = "Not Applicable";
            benVal[12] = "Not Applicable";
            benVal[13] = "Rs. 2,00,000";
            benVal[14] = "Rs. 3,50,000";
            benVal[15] = "Rs. 20,000";
            benVal[16] = "A Class-700, B Class-600, C Class-500";

            // This branch writes reqVal before reqLab. The order does not matter, because nothing
            // reads the arrays until the method returns.
            reqVal[1] = "30";
            reqVal[2] = "100";
            reqVal[3] = "400";
            // Tiers 4 and 5 set the same amount for first-year and renewal commission.
            reqVal[4] = "Rs.1,47,000";
            reqVal[5] = "Rs.1,47,000";

            reqLab[1] = "Minimum Net Number of Lives";
            reqLab[2] = "Net Number of Lives";
            reqLab[3] = "Net Number of Lives Inforce";
            reqLab[4] = "First Year Commission Paid";
            reqLab[5] = "Renewal Commission Paid";
        }
        else if(id == 5){
            benVal[1] = "MHR up to 50 Lakhs";
            benVal[2] = "50% of actual expenses OR 7.5% of total commission earned in preceding " +
                    "FY or Rs.35,000 whichever is less";
            benVal[3] = "Expenses incurred for using the computer OR 5% of amount in excess of " +
                    "total commission over Rs. 1,85,000 or Rs. 10,000 which ever is less.";
            benVal[4] = "Additional office allowance payable from 5% to 30% of basic office " +
                    "allowance depending on the percentage of average lapsation of last three financial " +
                    "years preceeding the qualifying year.";
            benVal[5] = "Rs. 6,000";
            benVal[6] = "Rs. 3,000";
            benVal[7] = "Economy Class Air Fare OR 2nd/3rd AC Railway fare plus out of pocket" +
                    " expense of Rs.8000 to attend the convention OR Reimbursement of Rs. 20000 to " +
                    "visit any place of choice OR Reimbursement of Rs.15000 to attend a training at " +
                    "approved training centre OR Contribution of Rs.14000 towards Samvardhan Pension Scheme.";
            // Two advances in one value, split across lines by the embedded newline. They differ
            // from tier 4 only in the cap on the second advance.
            benVal[8] = "1st Advance: Purchase price of car OR Last 2 years renewal commission OR" +
                    " Rs. 5 Lakh which ever is less, recoverable in 72 EMIs\n" +
                    "2nd/Subseqent Advance: Purchace Price of Car or last 2 years renewal commission " +
                    " or 7.5 lakhs whichever is less, recoverable in 72 EMIs.";
            benVal[9] = "Full Purchase Price Recoverable in 60 Monthly installments";
            benVal[10] = "Rs 18,50,000 +\n"+
                    "Rs.21,50,000";
            benVal[11] = "Not Applicable";
            benVal[12] = "Not Applicable";
            benVal[13] = "Rs. 4,00,000";
            benVal[14] = "Rs. 5,00,000";
            benVal[15] = "Rs. 20,000";
            benVal[16] = "A Class-800, B Class-700, C Class-600";

            reqLab[1] = "Minimum Net Number of Lives";
            reqLab[2] = "Net Number of Lives";
            reqLab[3] = "Net Number of Lives Inforce";
            reqLab[4] = "First Year Commission Paid";
            reqLab[5] = "Renewal Commission Paid";

            reqVal[1] = "40";
            reqVal[2] = "130";
            reqVal[3] = "600";
            reqVal[4] = "Rs.2,10,000";
            reqVal[5] = "Rs.2,10,000";

        }
        else if(id == 6){
            // Tiers 5, 6 and 7 set the same city allowance in benVal[16]. Tiers 5 and 6 share the
            // housing-rent limit.
            benVal[1] = "MHR up to 50 Lakhs";
            benVal[2] = "50% of actual expenses or Rs.1,00,000 whichever is less";
            benVal[3] = "NIL";
            benVal[4] = "NIL";
            benVal[5] = "Rs. 12,000";
            benVal[6] = "NIL";
            benVal[7] = "Actual Air fare OR Rs. 60,000 which ever is lower for attending " +
                    "MDRT meet/MDRT experience meet.";
            benVal[8] = "Actual price of Car or atleast 2 years renewal commission or " +
                    "Rs.10,00,000 which ever is less.";
            benVal[9] = "Full Purchase Price Recoverable in 60 Monthly installments";
            benVal[10] = "Rs 21,25,000 +\n"+
                    "Rs.28,75,000";
            benVal[11] = "Not Applicable";
            benVal[12] = "Not Applicable";
            benVal[13] = "Rs. 6,00,000";
            benVal[14] = "Rs. 5,00,000";
            benVal[15] = "Rs. 22,000";
            benVal[16] = "A Class-800, B Class-700, C Class-600";

            // Tier 6 replaces all five condition labels, which is why every branch rewrites reqLab
            // instead of setting it once.
            reqLab[1] = "First Year Lapse";
            reqLab[2] = "First Year Commission (without bonus)";
            reqLab[3] = "First Year Premium (For single premium 6% credit)";
            // The trailing "\nOR" here and in reqVal[4] places OR below rows 4 and 5, so the
            // commission row and the premium row read as alternatives.
            reqLab[4] = "Previous Year Commission (without bonus)\nOR";
            reqLab[5] = "Previous Year Premium (For single premium 6% credit)";

            reqVal[1]="Less than 10 %";
            reqVal[2]="Rs. 10,00,000";
            reqVal[3]="Rs. 40,00,000";
            reqVal[4]="Rs. 8,00,000\nOR";
            reqVal[5]="Rs. 33,00,000";

        }
        else if(id == 7){
            // Tier 7 uses NIL where the lower tiers say Not Applicable.
            benVal[1] = "MHR up to 1 Crore";
            benVal[2] = "50% of actual expenses or Rs.1,25,000 whichever is less";
            benVal[3] = "NIL";
            benVal[4] = "NIL";
            benVal[5] = "Rs. 15,000";
            benVal[6] = "NIL";
            benVal[7] = "Actual Air Fare+ Educational Tour Abroad and reimbursement up to Rs.5,000 for coat and tie once in 2 years.";
            benVal[8] = "Actual price of Car or atleast 2 years renewal commission or Rs.20,00,000 which ever is less.";
            benVal[9] = "NIL";
            benVal[10] = "Rs 28,00,000 +\n"+
                    "Rs.32,00,000";
            benVal[11] = "NIL";
            benVal[12] = "NIL";
            benVal[13] = "Rs. 8,00,000";
            benVal[14] = "Rs. 7,00,000";
            benVal[15] = "Rs. 30,000";
            benVal[16] = "A Class-800, B Class-700, C Class-600";

            // Tier 7 keeps the three life-count labels but gives them Not Required. It moves the
            // lapse condition to slot 5.
            reqLab[1] = "Minimum Net Number of Lives";
            reqLab[2] = "Net Number of Lives";
            reqLab[3] = "Net Number of Lives Inforce";
            reqLab[4] = "Commission Paid";
            reqLab[5] = "First Year Lapse";

            reqVal[1] = "Not Required";
            reqVal[2] = "Not Required";
            reqVal[3] = "Not Required";
            // This value spans two lines through the embedded newline. The trailing space is part
            // of the shown text.
            reqVal[4] = "18 Lakh in qualifying\nand preceding year ";
            reqVal[5] = "Less than 10%";
        }

    }

    /**
     * Builds 18 rows into clubBenefitTable, which must reference a TableLayout before this runs.
     * Row 0 is a header with "Benefits" and clubName. Rows 1 to 17 read benLabels and benVal at
     * the same index. Slot 17 is never written by calcClubBenefits, so that row's cells hold null,
     * which TextView shows as empty.
     */
    private void createClubBenefitsTable(int id){
        int noOfBenefits = 18;

        for (int i = 0; i < noOfBenefits; i++) {

            TableRow row = new TableRow(this);

            // The one-argument constructor sets only the width, to WRAP_CONTENT.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams
                    (TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(layoutParams);

            TextView lab = new TextView(this);
            TextView val = new TextView(this);

            // TextView.setTextSize(float) takes sp units, so a pixels value of 13 gives 13 sp
            // text, not 13 device pixels.
            lab.setTextSize(pixels);
            val.setTextSize(pixels);

            if(id == 1){
                // Widths are w_factor thousandths, multiplied before dividing so integer division
                // keeps precision. With w_factor 1000, 500 and 510 px; with w_factor 720, 720 *
                // 500 / 1000 = 360 px.
                lab.setWidth (w_factor * 500 / 1000);
                val.setWidth (w_factor * 510 / 1000);
            }
            else {
                // Every other id uses a narrower label column and a wider value column. With
                // w_factor 1000 these are 410 and 600 px.
                lab.setWidth (w_factor * 410 / 1000);
                val.setWidth (w_factor * 600 / 1000);
            }


            // START aligns text to the leading edge, which flips to the right in right-to-left
            // locales.
            lab.setGravity(Gravity.START);
            val.setGravity(Gravity.START);

            // The header row keeps the default background and text color. Only the body rows below
            // get the drawables and the pastel label color.
            if (i == 0){
                lab.setText("Benefits");
                val.setText(clubName);
            }
            else{
                lab.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                val.setBackgroundResource(R.drawable.tv_custom_background);
                // Sets the label text color to pastel white against the label background drawable.
                lab.setTextColor(ContextCompat.getColor(this, R.color.mycolor_pastel_white));

                lab.setText(benLabels[i]);
                val.setText(benVal[i]);
            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(lab);
            row.addView(val);


            // Inserting at index i places each new row in loop order, ahead of any children the
            // table already had, instead of appending after them.
            clubBenefitTable.addView(row,i);
        }
    }

}
