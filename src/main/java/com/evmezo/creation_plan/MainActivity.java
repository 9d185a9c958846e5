/*
 * Presents a plan picker that opens a per-plan data-entry screen by three routes: a fixed button
 * per plan, a typed plan number, or an age-filtered spinner followed by an open button. Every
 * route ends the same way. It writes the plan number and display name into static RunTimeData
 * fields, then starts an activity chosen by that number, with no Intent extras. onCreate also
 * works out a text size from display metrics and a stored preference, and stores it with the
 * screen size and app version in RunTimeData. Unless RunTimeData.r_premium is set, it loads a
 * banner and one interstitial ad, and the back key or action-bar home button shows that
 * interstitial before leaving.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Each plan button is named by the plan number it opens; bt_openPlan instead opens whatever
     * the spinner currently has selected.
     */
    Button bt_914,bt_915,bt_916,bt_917,bt_920,bt_921,bt_932,bt_933,bt_934,bt_935,bt_936,bt_943,bt_944,bt_945,bt_947,bt_948,bt_openPlan;
    /**
     * bt_917_1, bt_932_1 and bt_934_1 are second buttons whose listeners do exactly what bt_917,
     * bt_932 and bt_934 do.
     */
    Button bt_855,bt_856,bt_857,bt_858,bt_859,bt_861,bt_860,bt_862,bt_863,bt_906,bt_905,bt_849,bt_852,bt_951,bt_917_1,bt_932_1,bt_934_1;
    /**
     * selected_planNo drives launch by typed number and selected_Age drives the spinner contents;
     * both are read with Integer.parseInt, so text that is not an int throws
     * NumberFormatException.
     */
    EditText selected_Age,selected_planNo;
    Spinner sp_selectPlan;
    /**
     * s_planNo holds the code most recently typed or picked and is the only input run_PlanProc
     * looks at; cust_age is the last parsed age and selects the band in set_planList.
     */
    int single_premium_flag = 0,s_planNo = 0,s_age = 0,cust_age = 0;
    TextView tv_spinnerLabel,tv_version;
    /**
     * Holds the package versionName read in onCreate; it is shown in tv_version and copied to
     * RunTimeData.r_version.
     */
    String version;
    // Interstitial Ad
    private InterstitialAd nInterstitial;

    /**
     * Sets up the shared display values, the ads and every listener. The listeners run only on
     * later user edits and clicks, so RunTimeData.r_pixel and the display sizes are filled before
     * any plan screen is started from here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Select Plan");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Home-as-up puts the android.R.id.home item in the action bar that onOptionsItemSelected
        // handles; getSupportActionBar() returns null when the theme has no action bar, so this
        // line needs a theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // get font adjustment value from Preferences
        SharedPreferences prefs22 = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // The adjustment is stored as a string and parsed here. With no stored value the default
        // "5" gives 5, and a stored value that is not an integer makes parseInt throw before the
        // rest of setup runs.
        RunTimeData.r_fontSizeAdjValue = Integer.parseInt(prefs22.getString("p_font_adj_value","5"));

        // get display dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Metrics come from the default display, so heightPixels and widthPixels are the pixel
        // size in the current orientation.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // density is the display's scale from dp to pixels, used below to cancel the density part
        // of the sp conversion.
        float xdpi = displayMetrics.density;
        // td is 5sp in pixels, which grows with both the screen density and the user's font-scale
        // setting.
        float td = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics);
        // Dividing by density leaves 5 times the font scale, which is multiplied by 2.625,
        // rounded, and shifted by the preference minus 3. Example: font scale 1.0 gives 5 * 2.625
        // = 13.125, rounded to 13, and the default adjustment 5 adds 2, so the result is 15. Font
        // scale 1.3 gives 17.06, rounded to 17, plus 2 is 19.
        int pixels = (int)Math.round((td * 2.625) / xdpi) +(RunTimeData.r_fontSizeAdjValue-3);

        // These RunTimeData fields are static and overwritten on every onCreate, so the values
        // from the latest creation of this screen are the ones other screens see.
        RunTimeData.r_pixel = pixels;
        RunTimeData.r_disp_h = height;
        RunTimeData.r_disp_w = width;

        // load AdView and Interstitial Ad
        if (!RunTimeData.r_premium) {
            // Ads are set up only for non-premium runs. In premium runs nInterstitial stays null,
            // and both exit paths skip ad handling and close at once.
            AdView mAdView = findViewById(R.id.adView_banner_mainActivity);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The dismissal callback clears nInterstitial and then calls the inherited
            // onBackPressed through MainActivity.super. This bypasses this class's override, so
            // dismissing the ad leaves the screen directly instead of passing through the ad check
            // again.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            nInterstitial = null;
                            // Runs the platform's default back action, which finishes this
                            // activity after the ad is closed.
                            MainActivity.super.onBackPressed();
                        }


                    };

            // A separate request object is built for the interstitial; the banner's request has
            // already been handed to loadAd.
            AdRequest adRequest2 = new AdRequest.Builder().build();

            // One interstitial is requested per onCreate, and it is not requested again after it
            // has been shown or if loading fails.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest2,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd iAd) {
                            // The loaded ad is stored and given the dismissal callback before
                            // either exit path can show it; until this runs, exits behave as if
                            // there were no ad.
                            nInterstitial = iAd;
                            nInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        // A failed load leaves nInterstitial null, so the back and home paths
                        // simply close the activity.
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        }
                    });
        }

        // If the package lookup fails, the stack trace is printed and version and
        // RunTimeData.r_version keep whatever values they held before.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            RunTimeData.r_version = version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        selected_planNo = findViewById(R.id.etPlanNo);
        selected_Age = findViewById(R.id.etPlanAge);
        sp_selectPlan = findViewById(R.id.spSelectPlan);
        tv_spinnerLabel = findViewById(R.id.tvSpinnerLabel);
        bt_openPlan = findViewById(R.id.bt_openPresentation);
        // A typed plan number opens its screen as soon as the text equals a known code. Entering
        // 9, then 91, then 914 calls run_PlanProc three times, and only the last call matches a
        // branch and starts a screen; codes with no branch do nothing.
        selected_planNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so parseInt never sees an empty string (which would
                // throw), for example after the user deletes every digit.
                if (selected_planNo.getText().length()!= 0) {
                    // The typed value overwrites s_planNo, the same field the spinner's open
                    // button writes, so whichever route ran last decides what run_PlanProc
                    // dispatches.
                    s_planNo = Integer.parseInt(selected_planNo.getText().toString());
                    // call plan data entry screen
                    run_PlanProc();
                }
            }
        });
        // Each edit of the age rebuilds the spinner list; clearing the field hides the spinner,
        // its label and the open button instead of rebuilding.
        selected_Age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (selected_Age.getText().length()!= 0) {
                    // The parsed age is kept in cust_age for the label text; set_planList parses
                    // the field again for itself.
                    cust_age = Integer.parseInt(selected_Age.getText().toString());
                    // The spinner, label and open button are shown together, and they are hidden
                    // together in the else branch, so the open button is only visible while an age
                    // is entered.
                    sp_selectPlan.setVisibility(View.VISIBLE);
                    tv_spinnerLabel.setVisibility(View.VISIBLE);
                    tv_spinnerLabel.setText("Plans for Age " + cust_age);
                    bt_openPlan.setVisibility(View.VISIBLE);
                    set_planList();
                }
                else {
                    sp_selectPlan.setVisibility(View.GONE);
                    tv_spinnerLabel.setVisibility(View.GONE);
                    bt_openPlan.setVisibility(View.GONE);
                }
            }
        });
        // Spinner entries are written as a three-digit code, a hyphen and a name, so the first
        // three characters give the plan number; an entry beginning "862-" yields 862. Text after
        // the code, including trailing spaces, is never read. If the spinner has no selected item,
        // getSelectedItem returns null and the toString call throws.
        bt_openPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s_planNo = Integer.parseInt(sp_selectPlan.getSelectedItem().toString().substring(0,3));
                run_PlanProc();
            }
        });

        // Each of these ids is looked up once here, and the listener set on each below needs the
        // view to exist in activity_main, since findViewById returns null for an id that is not in
        // the layout.
        bt_914 = findViewById(R.id.bt_914);
        bt_915 = findViewById(R.id.bt_915);
        bt_916 = findViewById(R.id.bt_916);
        bt_917 = findViewById(R.id.bt_917);
        bt_917_1 = findViewById(R.id.bt_917_1);
        bt_933 = findViewById(R.id.bt_933);
        bt_935 = findViewById(R.id.bt_935);
        bt_936 = findViewById(R.id.bt_936);
        bt_943 = findViewById(R.id.bt_943);
        bt_944 = findViewById(R.id.bt_944);
        bt_945 = findViewById(R.id.bt_945);

        bt_920 = findViewById(R.id.bt_920);
        bt_921 = findViewById(R.id.bt_921);
        bt_932 = findViewById(R.id.bt_932);
        bt_932_1 = findViewById(R.id.bt_932_1);
        bt_934 = findViewById(R.id.bt_934);
        bt_934_1 = findViewById(R.id.bt_934_1);

        bt_855 = findViewById(R.id.bt_855);
        bt_905 = findViewById(R.id.bt_905);
        bt_947 = findViewById(R.id.bt_947);
        bt_948 = findViewById(R.id.bt_948);

        bt_858  = findViewById(R.id.bt_858);
        bt_849 = findViewById(R.id.bt_849);
        bt_852 = findViewById(R.id.bt_852);

        bt_856 = findViewById(R.id.bt_856);
        bt_857 = findViewById(R.id.bt_857);
        bt_860 = findViewById(R.id.bt_860);
        bt_951 = findViewById(R.id.bt_951);

        bt_861 = findViewById(R.id.bt_861);
        bt_863 = findViewById(R.id.bt_863);
        bt_859 = findViewById(R.id.bt_859);

        bt_906 = findViewById(R.id.bt_906);
        bt_862 = findViewById(R.id.bt_862);
        // The version label is filled from the field read above; if the package lookup failed, the
        // field's earlier value is what gets shown.
        tv_version = findViewById(R.id.tvVersion);
        tv_version.setText("Version " + version);
        // Each button listener below writes RunTimeData.r_plan_no and r_plan_name before
        // startActivity. The Intent carries no extras, so the plan reaches the next screen only
        // through those static fields. The code-to-class pairs match the branches of run_PlanProc.
        bt_906.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, ArogyaDataEntry.class);
            RunTimeData.r_plan_no = 906;
            RunTimeData.r_plan_name = "Arogya Rakshak";
            startActivity(intent);
        });

        bt_905.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, CancerCoverDataEntry.class);
            RunTimeData.r_plan_no = 905;
            RunTimeData.r_plan_name = "Cancer Cover";
            startActivity(intent);
        });

        bt_914.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 914;
            RunTimeData.r_plan_name = "New Endowment Plan";
            startActivity(intent);
        });

        bt_915.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 915;
            RunTimeData.r_plan_name = "New Jeevan Anand";
            startActivity(intent);
        });

        bt_916.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 916;
            // 916 and 917 are the only codes whose paths write r_single_premium_flag, always to 1;
            // every other path leaves the flag holding whatever value it already had.
            RunTimeData.r_single_premium_flag = 1;
            RunTimeData.r_plan_name = "Bima Bachat";
            startActivity(intent);
        });

        bt_917.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 917;
            RunTimeData.r_single_premium_flag = 1;
            RunTimeData.r_plan_name = "Single Premium Endowment";
            startActivity(intent);
        });

        // Identical in effect to the bt_917 listener above, including setting the single-premium
        // flag.
        bt_917_1.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 917;
            RunTimeData.r_single_premium_flag = 1;
            RunTimeData.r_plan_name = "Single Premium Endowment";
            startActivity(intent);
        });

        bt_933.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 933;
            RunTimeData.r_plan_name = "Jeevan Lakshya";
            startActivity(intent);
        });

        // 935 goes to UlipDataEntry, as 849 and 852 do, rather than to MasterDataEntry like most
        // endowment codes.
        bt_935.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, UlipDataEntry.class);
            RunTimeData.r_plan_no = 935;
            RunTimeData.r_plan_name = "New Endowment Plus";
            startActivity(intent);
        });

        bt_936.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 936;
            RunTimeData.r_plan_name = "Jeevan Labh";
            startActivity(intent);
        });
        bt_943.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 943;
            RunTimeData.r_plan_name = "Aadhaar Stambh";
            startActivity(intent);
        });

        bt_944.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 944;
            RunTimeData.r_plan_name = "Aadhaar Shila";
            startActivity(intent);
        });

        bt_945.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 945;
            RunTimeData.r_plan_name = "Jeevan Umang";
            startActivity(intent);
        });

        bt_920.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 920;
            RunTimeData.r_plan_name = "Money Back(20 Year)";
            startActivity(intent);
        });

        bt_921.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 921;
            RunTimeData.r_plan_name = "Money Back(25 Year)";
            startActivity(intent);
        });
        bt_932.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 932;
            RunTimeData.r_plan_name = "Child MoneyBack";
            startActivity(intent);
        });

        // Identical in effect to the bt_932 listener.
        bt_932_1.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 932;
            RunTimeData.r_plan_name = "Child MoneyBack";
            startActivity(intent);
        });
        bt_934.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 934;
            RunTimeData.r_plan_name = "Jeevan Tarun";
            startActivity(intent);
        });

        // Identical in effect to the bt_934 listener.
        bt_934_1.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 934;
            RunTimeData.r_plan_name = "Jeevan Tarun";
            startActivity(intent);
        });

        // 855 and 859 both open AmarDataEntry and differ only in the plan number and name written.
        bt_855.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, AmarDataEntry.class);
            RunTimeData.r_plan_no = 855;
            RunTimeData.r_plan_name = "Jeevan Amar";
            startActivity(intent);
        });

        bt_947.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 947;
            RunTimeData.r_plan_name = "Jeevan Shiromani";
            startActivity(intent);
        });

        bt_948.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 948;
            RunTimeData.r_plan_name = "Bima Shree";
            startActivity(intent);
        });
        // 858 is the only code that opens ShantiDataEntry.
        bt_858.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, ShantiDataEntry.class);
            RunTimeData.r_plan_no = 858;
            RunTimeData.r_plan_name = "New Jeevan Shanti";
            startActivity(intent);
        });
        bt_849.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, UlipDataEntry.class);
            RunTimeData.r_plan_no = 849;
            RunTimeData.r_plan_name = "Nivesh Plus";
            startActivity(intent);
        });
        bt_852.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, UlipDataEntry.class);
            RunTimeData.r_plan_no = 852;
            RunTimeData.r_plan_name = "SIIP";
            startActivity(intent);
        });
        bt_856.setOnClickListener(view -> {
            // 856 is the only code that opens DataPMVVY.
            Intent intent = new Intent(MainActivity.this, DataPMVVY.class);
            RunTimeData.r_plan_no = 856;
            RunTimeData.r_plan_name = "PMVVY";
            startActivity(intent);
        });

        bt_857.setOnClickListener(view -> {
            // 857 and 862 both open AkshayDataEntry.
            Intent intent = new Intent(MainActivity.this, AkshayDataEntry.class);
            RunTimeData.r_plan_no = 857;
            RunTimeData.r_plan_name = "Jeevan Akshay-VII";
            startActivity(intent);
        });

        bt_951.setOnClickListener(view -> {
            // 951 and 861 both open BachatDataEntry.
            Intent intent = new Intent(MainActivity.this, BachatDataEntry.class);
            RunTimeData.r_plan_no = 951;
            RunTimeData.r_plan_name = "Micro Bachat";
            startActivity(intent);
        });
        bt_860.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 860;
            RunTimeData.r_plan_name = "Bima Jyoti";
            startActivity(intent);
        });
        bt_861.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, BachatDataEntry.class);
            RunTimeData.r_plan_no = 861;
            RunTimeData.r_plan_name = "Bachat Plus";
            startActivity(intent);
        });
        bt_862.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, AkshayDataEntry.class);
            RunTimeData.r_plan_no = 862;
            RunTimeData.r_plan_name = "Saral Pension";
            startActivity(intent);
        });
        bt_863.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 863;
            RunTimeData.r_plan_name = "Dhan Rekha";
            startActivity(intent);
        });
        bt_859.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, AmarDataEntry.class);
            RunTimeData.r_plan_no = 859;
            RunTimeData.r_plan_name = "Saral Jeevan Bima";
            startActivity(intent);
        });


    }

    /**
     * Dispatches on s_planNo with the same code-to-screen pairs as the fixed buttons, so a typed
     * number, a spinner pick and a button press for one plan set identical RunTimeData values. A
     * code with no branch falls through and nothing happens. Every code set_planList can offer has
     * a branch here. 906 and 951 are in no age band, so they are reached only by typing them or by
     * their buttons.
     */
    private void run_PlanProc() {
        // The branches are checked one by one in order; since each compares against a different
        // constant, their order does not change which one fires.
        if (s_planNo == 906) {
            Intent intent = new Intent(MainActivity.this, ArogyaDataEntry.class);
            RunTimeData.r_plan_no = 906;
            RunTimeData.r_plan_name = "Arogya Rakshak";
            startActivity(intent);
        }
        else if (s_planNo == 905) {
            Intent intent = new Intent(MainActivity.this, CancerCoverDataEntry.class);
            RunTimeData.r_plan_no = 905;
            RunTimeData.r_plan_name = "Cancer Cover";
            startActivity(intent);
        }
        else if (s_planNo == 914) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 914;
            RunTimeData.r_plan_name = "New Endowment Plan";
            startActivity(intent);
        }
        else if (s_planNo == 915) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 915;
            RunTimeData.r_plan_name = "New Jeevan Anand";
            startActivity(intent);
        }
        else if (s_planNo == 916) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 916;
            // As with the button, only this branch and the 917 branch set the single-premium flag.
            RunTimeData.r_single_premium_flag = 1;
            RunTimeData.r_plan_name = "Bima Bachat";
            startActivity(intent);
        }
        else if (s_planNo == 917) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 917;
            RunTimeData.r_single_premium_flag = 1;
            RunTimeData.r_plan_name = "Single Premium Endowment";
            startActivity(intent);
        }
        else if (s_planNo == 933) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 933;
            RunTimeData.r_plan_name = "Jeevan Lakshya";
            startActivity(intent);
        }
        else if (s_planNo == 936) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 936;
            RunTimeData.r_plan_name = "Jeevan Labh";
            startActivity(intent);
        }
        else if (s_planNo == 943) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 943;
            RunTimeData.r_plan_name = "Aadhaar Stambh";
            startActivity(intent);
        }

        else if (s_planNo == 944) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 944;
            RunTimeData.r_plan_name = "Aadhaar Shila";
            startActivity(intent);
        }
        else if (s_planNo == 945) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 945;
            RunTimeData.r_plan_name = "Jeevan Umang";
            startActivity(intent);
        }

        else if (s_planNo == 920) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 920;
            RunTimeData.r_plan_name = "Money Back(20 Year)";
            startActivity(intent);
        } else if (s_planNo == 921) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 921;
            RunTimeData.r_plan_name = "Money Back(25 Year)";
            startActivity(intent);
        } else if (s_planNo == 932) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 932;
            RunTimeData.r_plan_name = "Child MoneyBack";
            startActivity(intent);
        }
        else if (s_planNo == 934) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 934;
            RunTimeData.r_plan_name = "Jeevan Tarun";
            startActivity(intent);
        }

        else if (s_planNo == 855) {
            Intent intent = new Intent(MainActivity.this, AmarDataEntry.class);
            RunTimeData.r_plan_no = 855;
            RunTimeData.r_plan_name = "Jeevan Amar";
            startActivity(intent);
        }
        else if (s_planNo == 947) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 947;
            RunTimeData.r_plan_name = "Jeevan Shiromani";
            startActivity(intent);
        }

        else if (s_planNo == 948) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 948;
            RunTimeData.r_plan_name = "Bima Shree";
            startActivity(intent);
        }
        else if (s_planNo == 858) {
            Intent intent = new Intent(MainActivity.this, ShantiDataEntry.class);
            RunTimeData.r_plan_no = 858;
            RunTimeData.r_plan_name = "New Jeevan Shanti";
            startActivity(intent);
        }
        else if (s_planNo == 849) {
            // 849, 852 and 935 share UlipDataEntry here, matching their buttons.
            Intent intent = new Intent(MainActivity.this, UlipDataEntry.class);
            RunTimeData.r_plan_no = 849;
            RunTimeData.r_plan_name = "Nivesh Plus";
            startActivity(intent);
        }
        else if (s_planNo == 852) {
            Intent intent = new Intent(MainActivity.this, UlipDataEntry.class);
            RunTimeData.r_plan_no = 852;
            RunTimeData.r_plan_name = "SIIP";
            startActivity(intent);
        }
        else if (s_planNo == 935) {
            Intent intent = new Intent(MainActivity.this, UlipDataEntry.class);
            RunTimeData.r_plan_no = 935;
            RunTimeData.r_plan_name = "New Endowment Plus";
            startActivity(intent);
        }

        else if (s_planNo == 856) {
            Intent intent = new Intent(MainActivity.this, DataPMVVY.class);
            RunTimeData.r_plan_no = 856;
            RunTimeData.r_plan_name = "PMVVY";
            startActivity(intent);
        }

        else if (s_planNo == 857) {
            Intent intent = new Intent(MainActivity.this, AkshayDataEntry.class);
            RunTimeData.r_plan_no = 857;
            RunTimeData.r_plan_name = "Jeevan Akshay-VII";
            startActivity(intent);
        }
        else if (s_planNo == 951) {
            Intent intent = new Intent(MainActivity.this, BachatDataEntry.class);
            RunTimeData.r_plan_no = 951;
            RunTimeData.r_plan_name = "Micro Bachat";
            startActivity(intent);
        }
        else if (s_planNo == 860) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 860;
            RunTimeData.r_plan_name = "Bima Jyoti";
            startActivity(intent);
        }
        else if (s_planNo == 861) {
            Intent intent = new Intent(MainActivity.this, BachatDataEntry.class);
            RunTimeData.r_plan_no = 861;
            RunTimeData.r_plan_name = "Bachat Plus";
            startActivity(intent);
        }
        else if (s_planNo == 862) {
            Intent intent = new Intent(MainActivity.this, AkshayDataEntry.class);
            RunTimeData.r_plan_no = 862;
            RunTimeData.r_plan_name = "Saral Pension";
            startActivity(intent);
        }
        else if (s_planNo == 863) {
            Intent intent = new Intent(MainActivity.this, MasterDataEntry.class);
            RunTimeData.r_plan_no = 863;
            RunTimeData.r_plan_name = "Dhan Rekha";
            startActivity(intent);
        }
        else if (s_planNo == 859) {
            Intent intent = new Intent(MainActivity.this, AmarDataEntry.class);
            RunTimeData.r_plan_no = 859;
            RunTimeData.r_plan_name = "Saral Jeevan Bima";
            startActivity(intent);
        }

    }

    /**
     * Builds the spinner entries for the age in selected_Age using a descending ladder of lower
     * bounds, so each age lands in exactly one band: 81-100, 71-80, 66-70, 61-65, exactly 60,
     * 56-59, 51-55, 46-50, 40-45, 30-39, 20-29, 18-19, 15-17, 13-14, 8-12, and 7 or below.
     */
    private void set_planList() {
        List<String> list = new ArrayList<String>();

        // The age is read again from the field instead of trusting cust_age; the only caller has
        // already ruled out an empty field, which parseInt would reject.
        cust_age = Integer.parseInt(selected_Age.getText().toString());

        // Ages of 101 and above build nothing and keep the current adapter, so the spinner still
        // holds the list from the last valid age, or no list if no valid age has been entered yet.
        if (cust_age < 101) {
            if (cust_age > 80) {
                // For ages 81 to 100, 856 is the only entry.
                list.add("856-PMVVY");
            } else if (cust_age > 70) {
                // Ages 71 to 80 get four entries, all codes in the 856 to 862 range.
                list.add("856-PMVVY");
                list.add("857-Jeevan Akshay VII");
                list.add("858-New Jeevan Shanti");
                list.add("862-Saral Pension");
            } else if (cust_age > 65) {
                // Ages 66 to 70 gain 849 and 861 compared with the band above.
                list.add("849-Nivesh Plus");
                list.add("857-Jeevan Akshay VII");
                list.add("856-PMVVY");
                list.add("858-New Jeevan Shanti");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
            } else if (cust_age > 60) {
                // Ages 61 to 65 add 852, 855, 859, 905 and 917 to the 66-70 list.
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
                list.add("855-Jeevan Amar");
                list.add("856-PMVVY");
                list.add("858-New Jeevan Shanti");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
                list.add("905-Cancer Cover");
                list.add("917-Single Premium Endowment");
            } else if (cust_age > 59) {
                // This band covers only age 60, since 61 and up are caught above. For example, age
                // 60 lists 860 and 863, while age 61 lists neither.
                list.add("917-Single Premium Endowment");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
                list.add("863-Dhan Rekha");
                list.add("858-New Jeevan Shanti");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("905-Cancer Cover");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");

            } else if (cust_age > 55) {
                // Ages 56 to 59 are the only band above 55 that lists 936.
                list.add("917-Single Premium Endowment");
                list.add("936-Jeevan Labh");
                list.add("858-New Jeevan Shanti");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
                list.add("863-Dhan Rekha");
                list.add("905-Cancer Cover");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 50) {
                // Ages 51 to 55 add 914, 943, 944, 945, 947 and 948 on top of the 56-59 codes.
                list.add("914-New Endowment");
                list.add("917-Single Premium Endowment");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
                list.add("863-Dhan Rekha");
                list.add("858-New Jeevan Shanti");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("905-Cancer Cover");
                list.add("947-Jeevan Shiromani");
                list.add("948-Bima Shree");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");

            } else if (cust_age > 45) {
                // Ages 46 to 50 and 40 to 45 build the same 24 entries in the same order.
                list.add("914-New Endowment");
                list.add("915-Jeevan Anand");
                list.add("916-Bima Bachat");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("933-Jeevan Lakshya");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
                list.add("863-Dhan Rekha");
                list.add("858-New Jeevan Shanti");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("905-Cancer Cover");
                list.add("947-Jeevan Shiromani");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 39) {
                list.add("914-New Endowment");
                list.add("915-Jeevan Anand");
                list.add("916-Bima Bachat");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("933-Jeevan Lakshya");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("862-Saral Pension");
                list.add("863-Dhan Rekha");
                list.add("858-New Jeevan Shanti");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("905-Cancer Cover");
                list.add("947-Jeevan Shiromani");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");

            } else if (cust_age > 29) {
                // Example: age 35 fails every test above 29 and lands here, listing 921 but not
                // 862. Age 45 lands two bands up, which lists 862 but not 921.
                list.add("914-New Endowment");
                list.add("915-Jeevan Anand");
                list.add("916-Bima Bachat");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("921-25 Year Money Back");
                list.add("933-Jeevan Lakshya");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("858-New Jeevan Shanti");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("857-Jeevan Akshay VII");
                list.add("905-Cancer Cover");
                list.add("947-Jeevan Shiromani");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 19) {
                // Entry order is the display order. The trailing space after this name has no
                // effect on opening the plan, because bt_openPlan reads only the first three
                // characters.
                list.add("914-New Endowment ");
                list.add("915-Jeevan Anand");
                list.add("916-Bima Bachat");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("921-25 Year Money Back");
                list.add("933-Jeevan Lakshya");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("947-Jeevan Shiromani");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 17) {
                // Ages 18 and 19 drop 857 and 858, which the 20-29 band still lists.
                list.add("914-New Endowment");
                list.add("915-Jeevan Anand");
                list.add("916-Bima Bachat");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("921-25 Year Money Back");
                list.add("933-Jeevan Lakshya");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("948-Bima Shree");
                list.add("947-Jeevan Shiromani");
                list.add("935-New Endowment Plus");
                list.add("855-Jeevan Amar");
                list.add("859-Saral Jeevan Bima");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 14) {
                // Ages 15 to 17 drop 933, 947, 855 and 859 compared with 18-19.
                list.add("914-New Endowment");
                list.add("915-Jeevan Anand");
                list.add("916-Bima Bachat");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("921-25 Year Money Back");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 12) {
                // Ages 13 and 14 drop 915 and 916 compared with 15-17.
                list.add("914-New Endowment");
                list.add("917-Single Premium Endowment");
                list.add("920-20 Year MoneyBack");
                list.add("921-25 Year Money Back");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else if (cust_age > 7) {
                // Ages 8 to 12 are the first band that lists 932 and 934, and they drop 920 and
                // 921.
                list.add("914-New Endowment ");
                list.add("917-Single Premium Endowment");
                list.add("932-Child MoneyBack");
                list.add("934-Jeevan Tarun");
                list.add("936-Jeevan Labh");
                list.add("943-Aadhar Stambh");
                list.add("944-Aadhar Shila");
                list.add("945-Jeevan Umang");
                list.add("948-Bima Shree");
                list.add("935-New Endowment Plus");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            } else {
                // Ages of 7 and below, including 0 and any negative value that parses, get this
                // ten-entry list.
                list.add("917-Single Premium Endowment");
                list.add("945-Jeevan Umang");
                list.add("932-Child MoneyBack");
                list.add("934-Jeevan Tarun");
                list.add("935-New Endowment Plus");
                list.add("860-Bima Jyoti");
                list.add("861-Bachat Plus");
                list.add("863-Dhan Rekha");
                list.add("849-Nivesh Plus");
                list.add("852-SIIP");
            }
            // Each list is wrapped in a new ArrayAdapter on the platform dropdown item layout.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_dropdown_item, list);
            // Replacing the adapter discards the previous band's entries, so the list always
            // matches the most recent age that is 100 or below.
            sp_selectPlan.setAdapter(dataAdapter);
        }


    }

    // Action Bar has back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here. Premium runs and runs with no loaded ad finish at
        // once and report the event as consumed.
        if (item.getItemId() == android.R.id.home) {
            // Premium runs never load an ad, so they finish without checking nInterstitial.
            if (RunTimeData.r_premium) {
                finish();
                return true;
            }

            if (nInterstitial == null) {
                // Reaching this branch means the ad never loaded, failed to load, or was already
                // shown and cleared by its dismissal callback.
                Log.d("TAG", "Interstitial add not loaded");
                finish();    // transfer control to parent Activity
                return true;
            } else {
                // Showing the ad does not finish the activity here; the method falls through to
                // the superclass, and the screen is left when the dismissal callback runs the
                // default back action.
                nInterstitial.show(MainActivity.this);

            }

        }
        // Every item other than home, and the home item while an ad is being shown, goes to the
        // superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Follows the same rules as the home button. Premium runs and runs without a loaded ad take
     * the default back action at once. Otherwise the ad is shown and its dismissal callback
     * performs the back action, clearing nInterstitial first so a later back press here goes
     * straight out.
     */
    @Override
    public void onBackPressed() {
        if (!RunTimeData.r_premium) {
            if (nInterstitial != null) {
                // While the ad is on screen this override returns without leaving; leaving is left
                // to the dismissal callback.
                nInterstitial.show(MainActivity.this);
            } else {
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
