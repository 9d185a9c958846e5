/*
 * Shows one insurance plan's headings and feature texts, all read from the shared static
 * IllustrationState arrays at indices 1 to 17. onCreate also picks an info URL from
 * IllustrationState.r_plan_no and hands the activity to a link-button listener. For users who are
 * not premium it loads a banner and an interstitial ad, and onBackPressed shows that interstitial
 * before leaving. Back navigation then goes through the static callSuperOnBackPressed. The options
 * menu opens the profile or about screens, or shares the same label and feature pairs as plain
 * text.
 */
package com.evmezo.creation_plan.main;



import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.listeners.IllustrationState;


import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.AdDismissCallback;
import app.plan.listeners.PlanAdLoadCallback;
import app.plan.listeners.PlanLinkClickListener;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

public class PlanFeatures extends AppCompatActivity {

    /**
     * Heading views; labelView2 to labelView17 show r_plan_label at the matching index, while
     * labelView1 shows r_plan_feature[1].
     */
    public TextView labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7, labelView8, labelView9, labelView10, labelView11, labelView12, labelView13, labelView14, labelView15, labelView16, labelView17;
    /**
     * Value views for indices 2 to 17; index 1 has no field and is only shown through labelView1.
     */
    public TextView featureView2, featureView3, featureView4, featureView5, featureView6, featureView7, featureView8, featureView9, featureView10, featureView11, featureView12, featureView13, featureView14, featureView15, featureView16, featureView17;
    public Button linkButton;
    /**
     * Set in onCreate from the plan number, falling back to the site root when no branch matches,
     * so it is never left empty once onCreate has run.
     */
    public String planInfoUrl = "";
    public AdView bannerAdView;

    /**
     * Checked in onBackPressed; nothing in this class assigns it, so it stays null unless code
     * outside the class sets it.
     */
    public InterstitialAd interstitialAd;

    public String smsMessage = "";
    /**
     * Rebuilt from the static arrays each time the share item is chosen, so earlier values are
     * overwritten and not accumulated.
     */
    public String smsLine1, smsLine2, smsLine3, smsLine4, smsLine5, smsLine6, smsLine7, smsLine8, smsLine9, smsLine10, smsLine11, smsLine12, smsLine13, smsLine14, smsLine15, smsLine16, smsLine17;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_plan_features);
        // requireNonNull throws a NullPointerException if the activity's theme provides no action
        // bar, so the menu handled below depends on one.
        Objects.requireNonNull (getSupportActionBar ()).show ();

        TextView featureView1 = (TextView) findViewById(R.id.tv_pf_d1);

        featureView2 = (TextView) findViewById(R.id.tv_pf_d2);
        featureView3 = (TextView) findViewById(R.id.tv_pf_d3);
        featureView4 = (TextView) findViewById(R.id.tv_pf_d4);
        featureView5 = (TextView) findViewById(R.id.tv_pf_d5);
        featureView6 = (TextView) findViewById(R.id.tv_pf_d6);
        featureView7 = (TextView) findViewById(R.id.tv_pf_d7);
        featureView8 = (TextView) findViewById(R.id.tv_pf_d8);
        featureView9 = (TextView) findViewById(R.id.tv_pf_d9);
        featureView10 = (TextView) findViewById(R.id.tv_pf_d10);
        featureView11 = (TextView) findViewById(R.id.tv_pf_d11);

        featureView12 = (TextView) findViewById(R.id.tv_pf_d12);
        featureView13 = (TextView) findViewById(R.id.tv_pf_d13);
        featureView14 = (TextView) findViewById(R.id.tv_pf_d14);
        featureView15 = (TextView) findViewById (R.id.tv_pf_d15);
        featureView16 = (TextView) findViewById (R.id.tv_pf_d16);
        featureView17 = (TextView) findViewById (R.id.tv_pf_d17);

        labelView1 = (TextView) findViewById(R.id.tv_pf_h1);
        labelView2 = (TextView) findViewById(R.id.tv_pf_h2);
        labelView3 = (TextView) findViewById(R.id.tv_pf_h3);
        labelView4 = (TextView) findViewById(R.id.tv_pf_h4);
        labelView5 = (TextView) findViewById(R.id.tv_pf_h5);
        labelView6 = (TextView) findViewById(R.id.tv_pf_h6);
        labelView7 = (TextView) findViewById(R.id.tv_pf_h7);
        labelView8 = (TextView) findViewById(R.id.tv_pf_h8);
        labelView9 = (TextView) findViewById(R.id.tv_pf_h9);
        labelView10 = (TextView) findViewById(R.id.tv_pf_h10);
        labelView11 = (TextView) findViewById(R.id.tv_pf_h11);

        labelView12 = (TextView) findViewById(R.id.tv_pf_h12);
        labelView13 = (TextView) findViewById(R.id.tv_pf_h13);
        labelView14 = (TextView) findViewById(R.id.tv_pf_h14);
        labelView15 = (TextView) findViewById (R.id.tv_pf_h15);
        labelView16 = (TextView) findViewById (R.id.tv_pf_h16);
        labelView17 = (TextView) findViewById (R.id.tv_pf_h17);

        // Every findViewById cast here assumes the layout has a view of that exact type under each
        // id; a missing id gives null and fails at the setText or listener calls later.
        linkButton = (Button) findViewById(R.id.bt_pf_link);

        //Banner ad code
        if(!IllustrationState.r_premium) {
            // The banner is looked up only on this branch, so bannerAdView remains null for
            // premium users and must be null-checked before any later use.
            bannerAdView = findViewById (R.id.adView_banner_planFeatures_bottom);
            bannerAdView.setVisibility (View.VISIBLE);
            AdRequest.Builder adRequestConfig2 = new AdRequest.Builder ();
            AdRequest adRequest = adRequestConfig2.build ();
            bannerAdView.loadAd (adRequest);


            //Interstitial Ad code
            AdDismissCallback adDismissMethod = new AdDismissCallback (this);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder ();
            AdRequest adRequest2 = adRequestConfig.build ();

            // The load callback receives both this activity and the dismiss callback.
            InterstitialAd.load (this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest2, new PlanAdLoadCallback (this, adDismissMethod));


        }

        // The first heading shows the first feature entry
        labelView1.setText (IllustrationState.r_plan_feature[1]);
        // Every index from 1 to 17 is read, so both arrays need at least 18 entries or this throws
        // ArrayIndexOutOfBoundsException; index 0 is never used.
        labelView2.setText (IllustrationState.r_plan_label[2]);
        labelView3.setText (IllustrationState.r_plan_label[3]);
        labelView4.setText (IllustrationState.r_plan_label[4]);
        labelView5.setText (IllustrationState.r_plan_label[5]);
        labelView6.setText (IllustrationState.r_plan_label[6]);
        labelView7.setText (IllustrationState.r_plan_label[7]);
        labelView8.setText (IllustrationState.r_plan_label[8]);
        labelView9.setText (IllustrationState.r_plan_label[9]);
        labelView10.setText (IllustrationState.r_plan_label[10]);
        labelView11.setText (IllustrationState.r_plan_label[11]);

        labelView12.setText (IllustrationState.r_plan_label[12]);
        labelView13.setText (IllustrationState.r_plan_label[13]);
        labelView14.setText (IllustrationState.r_plan_label[14]);
        labelView15.setText (IllustrationState.r_plan_label[15]);
        labelView16.setText (IllustrationState.r_plan_label[16]);
        labelView17.setText (IllustrationState.r_plan_label[17]);

        featureView2.setText (IllustrationState.r_plan_feature[2]);
        featureView3.setText (IllustrationState.r_plan_feature[3]);
        featureView4.setText (IllustrationState.r_plan_feature[4]);
        featureView5.setText (IllustrationState.r_plan_feature[5]);
        featureView6.setText (IllustrationState.r_plan_feature[6]);
        featureView7.setText (IllustrationState.r_plan_feature[7]);
        featureView8.setText (IllustrationState.r_plan_feature[8]);
        featureView9.setText (IllustrationState.r_plan_feature[9]);
        featureView10.setText (IllustrationState.r_plan_feature[10]);
        featureView11.setText (IllustrationState.r_plan_feature[11]);

        featureView12.setText (IllustrationState.r_plan_feature[12]);
        featureView13.setText (IllustrationState.r_plan_feature[13]);
        featureView14.setText (IllustrationState.r_plan_feature[14]);
        featureView15.setText (IllustrationState.r_plan_feature[15]);
        featureView16.setText (IllustrationState.r_plan_feature[16]);
        featureView17.setText (IllustrationState.r_plan_feature[17]);



        // Maps the current plan number to its details page; for example, r_plan_no 936 takes the
        // first branch, while an unlisted number such as 999 reaches the final else.
        if (IllustrationState.r_plan_no == 936) {    //Jeevan Labh
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-labh-936/";

        } else if (IllustrationState.r_plan_no == 945) {  //Jeevan Umang
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-umang-945/";

        } else if (IllustrationState.r_plan_no == 855) {
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-amar-855/";

        } else if (IllustrationState.r_plan_no == 850) {    //Jeevan Shanti
            planInfoUrl = "https://www.planinfo.example/jeevan-shanti-850/";

        } else if (IllustrationState.r_plan_no == 948) {
            planInfoUrl = "https://www.planinfo.example/bima-shree-plan-848/";

        } else if (IllustrationState.r_plan_no == 947) { // Jeevan shiromani
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-shiromani-847/";

        } else if (IllustrationState.r_plan_no == 914) { // New Endowment
            planInfoUrl = "https://www.planinfo.example/lic-new-endowment-plan-814/";

        } else if (IllustrationState.r_plan_no == 920 | IllustrationState.r_plan_no == 921) {    // New Money Back
            planInfoUrl = "https://www.planinfo.example/lic-new-money-back-plans-820-821/";

        } else if (IllustrationState.r_plan_no == 933) { //New Jeevan Lakshya
            planInfoUrl = "https://www.planinfo.example/lics-jeevan-lakshya-833-details-calculators-illustrations/";


        } else if (IllustrationState.r_plan_no == 932) { // LIC New Children Money Back
            planInfoUrl = "https://www.planinfo.example/lic-new-childrens-money-back-plan-plan-832/";

        } else if (IllustrationState.r_plan_no == 934) { //LIC Jeevan Tarun
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-tarun-plan-834-details/";

        } else if (IllustrationState.r_plan_no == 822) { //LIC Anmol Jeevan
            planInfoUrl = "https://www.planinfo.example/lic-anmol-jeevan-822/";

        } else if (IllustrationState.r_plan_no == 943) { //LIC Aadhar Stambh T-Plan
            planInfoUrl = "https://www.planinfo.example/lic-aadhar-stambh-t-843/";

        } else if (IllustrationState.r_plan_no == 944) { //LIC Aadhar Shila T-Plan
            planInfoUrl = "https://www.planinfo.example/lic-aadhar-shila-t-844/";

        } else if (IllustrationState.r_plan_no == 915) { //LIC New Jeevan Anand T-Plan
            planInfoUrl = "https://www.planinfo.example/lic-new-jeevan-anand-t-815/";

        } else if (IllustrationState.r_plan_no == 905) { //LIC's Cancer Cover
            planInfoUrl = "https://www.planinfo.example/lic-cancer-cover-905/";

        } else if (IllustrationState.r_plan_no == 904) { //LIC Jeevan Arogya
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-arogya-904/";

        } else if (IllustrationState.r_plan_no == 849) { //LIC Nivesh Plus
            planInfoUrl = "https://www.planinfo.example/lic-nivesh-plus-849/";

        } else if (IllustrationState.r_plan_no == 852) { //LIC SIIP ULIP
            planInfoUrl = "https://www.planinfo.example/lic-siip-852-unit-linked-plan/";

        } else if (IllustrationState.r_plan_no == 860) { //LIC Bima Jyoti
            planInfoUrl = "https://www.planinfo.example/lic-bima-jyoti-860/";


        } else if (IllustrationState.r_plan_no == 863) { //LIC Dhan Rekha MBP
            planInfoUrl = "https://www.planinfo.example/dhan-rekha-moneyback-plan-863/";

        } else if (IllustrationState.r_plan_no == 869) { //LIC Dhan Vriddhi
            planInfoUrl = "https://www.planinfo.example/lics-dhan-vriddhi-869/";

        } else if (IllustrationState.r_plan_no == 870) {  //LIC Jeevan Kiran
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-kiran-plan-870/";

        } else if (IllustrationState.r_plan_no == 871) { //LIC Jeevan Utsav
            planInfoUrl = "https://www.planinfo.example/lic-jeevan-utsavplan-871/";

        } else {    //Default
            // Any plan number not matched above gets the site's root address.
            planInfoUrl = "https://www.planinfo.example";
        }


            // OnClick listener for the button
        linkButton.setOnClickListener (new PlanLinkClickListener (this));
    }

    // Requests the next interstitial once a shown one is dismissed
    public static void loadInterstitialAd(PlanFeatures features) {
        // Builds a fresh request, a fresh dismiss callback and a fresh load callback on each call,
        // with the same ad unit as onCreate, so every dismissal can start another load.
        InterstitialAd.load (features, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder ().build (), new PlanAdLoadCallback (features, new AdDismissCallback (features)));
    }

    // Lets the ad callbacks fall back to the default back navigation
    public static void callSuperOnBackPressed(PlanFeatures features) {
        // Static bridge, because code outside the class cannot call the private method or reach
        // super.onBackPressed on this instance.
        features.superOnBackPressed ();
    }

    private void superOnBackPressed() {
        // Goes straight to AppCompatActivity's handling and skips the override below, so reaching
        // it from an ad callback cannot show the ad again.
        super.onBackPressed ();
    }

    @Override
    public void onBackPressed()
    {
        // When a loaded ad is shown, the back press does not navigate; leaving the screen then
        // depends on something calling callSuperOnBackPressed afterwards.
        if(!IllustrationState.r_premium) {
            if (interstitialAd != null) {
                interstitialAd.show (this);
            } else {
                Log.d ("TAG", "Interstitial ad not loaded");
                // No ad is loaded yet, for example when the load is still pending or failed, so
                // the user leaves immediately.
                superOnBackPressed ();
            }
        }else{
            superOnBackPressed ();
        }
    }

    // Creates menu on toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the profile, about and share items whose ids onOptionsItemSelected checks.
        getMenuInflater ().inflate (R.menu.menu_plan_features, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId () == R.id.bt_profile_menu) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        }

        if(item.getItemId ()== R.id.bt_about_menu_data){
            Intent intentToAboutActivity = new Intent(this, AboutActivity.class);
            startActivity(intentToAboutActivity);
        }


        if(item.getItemId ()== R.id.bt_smsShare_menu){
            // The first line is a fixed header plus feature[1] with no label. Each later line
            // wraps label and feature in newlines, so label "Term" with feature "15 years" becomes
            // a blank line, "Term 15 years", then a line break.
            smsLine1 = "PLAN FEATURES \n" +
                    IllustrationState.r_plan_feature[1] + " \n ";
            smsLine2 = "\n" + IllustrationState.r_plan_label [2] + " " + IllustrationState.r_plan_feature[2] + "\n";
            smsLine3 = "\n" + IllustrationState.r_plan_label [3] + " " + IllustrationState.r_plan_feature[3] + "\n";
            smsLine4 = "\n" + IllustrationState.r_plan_label [4] + " " + IllustrationState.r_plan_feature[4] + "\n";
            smsLine5 = "\n" + IllustrationState.r_plan_label [5] + " " + IllustrationState.r_plan_feature[5] + "\n";
            smsLine6 = "\n" + IllustrationState.r_plan_label [6] + " " + IllustrationState.r_plan_feature[6] + "\n";
            smsLine7 = "\n" + IllustrationState.r_plan_label [7] + " " + IllustrationState.r_plan_feature[7] + "\n";
            smsLine8 = "\n" + IllustrationState.r_plan_label [8] + " " + IllustrationState.r_plan_feature[8] + "\n";
            smsLine9 = "\n" + IllustrationState.r_plan_label [9] + " " + IllustrationState.r_plan_feature[9] + "\n";
            smsLine10 = "\n" + IllustrationState.r_plan_label [10] + " " + IllustrationState.r_plan_feature[10] + "\n";
            smsLine11 = "\n" + IllustrationState.r_plan_label [11] + " " + IllustrationState.r_plan_feature[11] + "\n";
            smsLine12 = "\n" + IllustrationState.r_plan_label [12] + " " + IllustrationState.r_plan_feature[12] + "\n";
            smsLine13 = "\n" + IllustrationState.r_plan_label [13] + " " + IllustrationState.r_plan_feature[13] + "\n";
            smsLine14 = "\n" + IllustrationState.r_plan_label [14] + " " + IllustrationState.r_plan_feature[14] + "\n";
            smsLine15 = "\n" + IllustrationState.r_plan_label [15] + " " + IllustrationState.r_plan_feature[15] + "\n";
            smsLine16 = "\n" + IllustrationState.r_plan_label [16] + " " + IllustrationState.r_plan_feature[16] + "\n";
            smsLine17 = "\n" + IllustrationState.r_plan_label [17] + " " + IllustrationState.r_plan_feature[17] + "\n";

            // Concatenation turns any null array entry into the text "null" instead of throwing.
            smsMessage = smsLine1 + smsLine2 + smsLine3 + smsLine4 + smsLine5 + smsLine6 + smsLine7 + smsLine8 + smsLine9 + smsLine10 + smsLine11 + smsLine12 + smsLine13 + smsLine14 + smsLine15 + smsLine16 + smsLine17;
            // Code for sharing the SMS Message
            String messageContent = smsMessage;  // Your SMS message

            // Sent without a chooser, so startActivity throws ActivityNotFoundException if no
            // installed app accepts plain text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");  // Set the intent type to plain text
            // A null r_name appears as "null" in the subject.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + IllustrationState.r_name);
            intent.putExtra(Intent.EXTRA_TEXT, messageContent);
            startActivity(intent);
        }

        // Returns the superclass result even after handling one of the items above, so the return
        // value does not show whether the item was consumed.
        return super.onOptionsItemSelected(item);
    }


}
