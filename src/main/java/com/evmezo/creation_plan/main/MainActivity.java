/*
 * Lets the user pick a plan and opens the matching data-entry screen. onCreate reads a font
 * adjustment and a premium flag from two SharedPreferences files, and stores them in
 * IllustrationState with the display size and app version. It loads a banner and an interstitial
 * ad only for non-premium users, then binds views from MainActivityBinding and gives each input
 * and button a listener built with this activity. The static openPlanScreen reads selectedPlanNo
 * from the activity it is given, writes the plan number and name into IllustrationState, and
 * starts one of several data-entry activities. The toolbar home button either finishes the
 * activity at once or shows the interstitial when one is present.
 */
package com.evmezo.creation_plan.main;

import com.google.android.gms.ads.AdRequest;

import app.ui.listeners.IllustrationState;

import app.databinding.MainActivityBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.AgeInputWatcher;
import app.plan.listeners.AmountTextWatcher;
import app.plan.listeners.ExtraPlanClickListener;
import app.plan.listeners.InterstitialAdCallback;
import app.plan.listeners.BackPressAdLoadCallback;
import app.plan.listeners.InterstitialBackPressCallback;
import app.plan.listeners.PlanClickListener;
import app.plan.listeners.PlanSelectClickListener;

import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.health.ArogyaDataEntry;
import com.evmezo.creation_plan.health.CancerCoverDataEntry;
import com.evmezo.creation_plan.pension.AkshayDataEntry;
import com.evmezo.creation_plan.pension.DataPMVVY;
import com.evmezo.creation_plan.pension.ShantiDataEntry;
import com.evmezo.creation_plan.planNew.NewPlanDataEntry;
import com.evmezo.creation_plan.termPlans.AmarDataEntry;
import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import androidx.core.content.ContextCompat;

/**
 * Every field is public, and all but Tag and INITIAL_VALUE are mutable, so any code handed this
 * activity, such as the listeners built in onCreate, can read or change them.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Bound in onCreate from binding.tvSpinnerLabel and binding.spSelectPlan; nothing in this
     * class gives the spinner an adapter or a selection listener.
     */
    public TextView spinnerLabel;

    public Spinner planSpinner;

    /**
     * Holds a plan number such as 906 or 874 as tested by openPlanScreen, not a listener index.
     * Referring to INITIAL_VALUE before its declaration compiles because it is a compile-time
     * constant. Its start value 0 matches no branch, and nothing in this class writes the field
     * again, so openPlanScreen starts no screen until other code sets a listed number.
     */
    public int selectedPlanNo = INITIAL_VALUE;
    /**
     * Each Button field is assigned once in onCreate from a binding field that carries a number.
     * Many of these numbers equal a plan number in openPlanScreen, for example bt906 and 906,
     * while bt9171, bt9321 and bt9341 match no branch there.
     */
    public Button newEndowmentButton;
    public Button singlePremiumEndowmentButton;

    public Button newJeevanAnandButton;
    public Button jeevanLakshyaButton;

    public Button jeevanLabhButton;
    public Button aadhaarStambhButton;
    public Button aadhaarShilaButton;
    public Button jeevanUmangButton;
    public Button moneyBack20Button;
    public Button moneyBack25Button;
    public Button bimaBachatButton;
    public Button childMoneyBackButton;

    public Button jeevanTarunButton;
    public Button jeevanShiromaniButton;
    public Button bimaShreeButton;
    public Button bimaJyotiButton;

    public Button arogyaRakshakButton;
    public Button dhanRekhaButton;
    public Button bimaRatnaButton;
    public Button dhanSanchayButton;
    public Button jeevanAzadButton;
    public Button jeevanDharaButton;
    public Button yuvaTermButton;
    public Button yuvaCreditLifeButton;

    public Button niveshPlusButton;
    public Button siipButton;
    public Button singlePremiumVariantButton;
    public Button newEndowmentPlusButton;

    public Button newJeevanAmarButton;
    public Button cancerCoverButton;

    public Button childMoneyBackVariantButton;
    public Button jeevanTarunVariantButton;
    public Button newJeevanShantiButton;
    public Button pmvvyButton;
    public Button openPresentationButton;
    public Button jeevanAkshayButton;
    public Button microBachatButton;
    public Button bachatPlusButton;
    public Button saralJeevanBimaButton;
    public Button saralPensionButton;

    public Button pensionPlusButton;
    public Button plan866Button;
    public Button plan869Button;
    public Button jeevanKiranButton;
    public Button jeevanUtsavButton;

    public Button indexPlusButton;
    public Button amritBaalButton;


    /**
     * Plan-number and age text fields; onCreate attaches AmountTextWatcher and AgeInputWatcher to
     * them, each built with this activity.
     */
    public TextInputEditText planNoInput;
    public TextInputEditText planAgeInput;

    /**
     * Kept after registration in onCreate, so the same registered instance stays reachable through
     * the activity.
     */
    public InterstitialBackPressCallback backPressCallback;

    /**
     * Start value for selectedPlanNo; 0 is not a number that any openPlanScreen branch tests.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Log tag for the premium check in onCreate; onOptionsItemSelected logs under the literal
     * "TAG" instead.
     */
    public final String Tag = "ActMain";

    /**
     * Filled from PackageInfo in onCreate and shown after "Version "; it stays null when the
     * package lookup throws.
     */
    public String versionName;

    public int CounterUnused = 0;
    /**
     * Found by R.id.adView_banner_mainActivity. A banner request is sent for non-premium users,
     * and the view is set to GONE for premium ones.
     */
    public AdView mAdView_Banner;

    /**
     * Created in onCreate from the layout inflater; its root becomes the content view, so the
     * findViewById calls later in onCreate search that same view tree.
     */
    public MainActivityBinding binding;
    /**
     * Read by onOptionsItemSelected; this class never assigns it, and while it is null the home
     * button finishes the activity without showing an ad.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Select Plan");
        super.onCreate(savedInstanceState);
        // The binding must be inflated and its root set before any binding field or findViewById
        // call below; before setContentView, the activity's findViewById finds no views from this
        // layout.
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //for back/home button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The font adjustment is saved as a string in "ProfileData". "5" is used only when the key
        // is absent, and a stored value that is not a whole number makes Integer.parseInt throw
        // NumberFormatException, which ends onCreate.
        final SharedPreferences prefs = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String r_font_adj_str = prefs.getString("p_font_adj_value", "5");
        IllustrationState.r_fontSizeAdjValue = Integer.parseInt(r_font_adj_str);

        // Width and height in pixels come from the default display and are copied into
        // IllustrationState. On a 1080 by 2340 screen, for example, r_disp_w becomes 1080 and
        // r_disp_h becomes 2340.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int disp_h = displayMetrics.heightPixels, disp_w = displayMetrics.widthPixels;

        // The premium status lives in a different file, "myPref", and defaults to false. A run
        // with no saved key is therefore treated as non-premium, and ads load.
        SharedPreferences prefsPurchase = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        IllustrationState.r_premium = prefsPurchase.getBoolean("ad_removal_yly_subscription", false);
        IllustrationState.r_disp_h = disp_h;
        IllustrationState.r_disp_w = disp_w;

        mAdView_Banner = findViewById(R.id.adView_banner_mainActivity);
        // Ads are requested only for non-premium users. InterstitialAd.load returns at once and
        // reports its result later through interstitialAdLoadCallback, which is built with both
        // this activity and fullScreenContentCallback.
        if (!IllustrationState.r_premium) {
            Log.d(Tag, "Not Premium App");

            mAdView_Banner.loadAd(new AdRequest.Builder().build());

            InterstitialAdCallback fullScreenContentCallback = new InterstitialAdCallback(MainActivity.this);
            BackPressAdLoadCallback interstitialAdLoadCallback = new BackPressAdLoadCallback(MainActivity.this, fullScreenContentCallback);
            InterstitialAd.load(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), interstitialAdLoadCallback);

        } else {
            // GONE removes the banner from layout, so it takes no space, rather than only hiding
            // it.
            mAdView_Banner.setVisibility(View.GONE);
        }

        // Registered with this activity as its LifecycleOwner, the callback receives back presses
        // only while the activity is at least STARTED, and it is removed when the activity is
        // destroyed. While it is enabled, it replaces the default back behavior.
        backPressCallback = new InterstitialBackPressCallback(MainActivity.this);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // Flag 0 requests only basic package information. versionName and
        // IllustrationState.r_version are set only when the lookup succeeds; on
        // NameNotFoundException the trace is printed and both keep their earlier values.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
            IllustrationState.r_version = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each listener below receives this same activity, the object whose selectedPlanNo
        // openPlanScreen reads, so listeners and openPlanScreen work on shared fields, not on
        // copies.
        planNoInput = binding.etPlanNo;
        planAgeInput = binding.etPlanAge;
        planSpinner = binding.spSelectPlan;
        spinnerLabel = binding.tvSpinnerLabel;
        openPresentationButton = binding.btOpenPresentation;

        planNoInput.addTextChangedListener(new AmountTextWatcher(this));
        planAgeInput.addTextChangedListener(new AgeInputWatcher(this));
        // openPlanScreen is public and static and takes a MainActivity, so a listener holding this
        // activity can call it.
        openPresentationButton.setOnClickListener(new PlanSelectClickListener(MainActivity.this));

        // This pairing decides which view each Button field refers to, and the listeners below
        // attach through these fields. Changing an assignment here moves that listener to a
        // different view.
        newEndowmentButton = binding.bt914;
        newJeevanAnandButton = binding.bt915;
        bimaBachatButton = binding.bt916;
        singlePremiumEndowmentButton = binding.bt917;
        singlePremiumVariantButton = binding.bt9171;
        jeevanLakshyaButton = binding.bt933;
        newEndowmentPlusButton = binding.bt935;

        jeevanLabhButton = binding.bt936;
        aadhaarStambhButton = binding.bt943;
        aadhaarShilaButton = binding.bt944;
        jeevanUmangButton = binding.bt945;
        moneyBack20Button = binding.bt920;
        moneyBack25Button = binding.bt921;
        childMoneyBackButton = binding.bt932;
        childMoneyBackVariantButton = binding.bt9321;
        jeevanTarunButton = binding.bt934;
        jeevanTarunVariantButton = binding.bt9341;

        newJeevanAmarButton = binding.bt955;
        cancerCoverButton = binding.bt905;

        jeevanShiromaniButton = binding.bt947;
        bimaShreeButton = binding.bt948;

        newJeevanShantiButton = binding.bt858;
        niveshPlusButton = binding.bt849;
        siipButton = binding.bt852;
        pmvvyButton = binding.bt856;
        jeevanAkshayButton = binding.bt857;

        bimaJyotiButton = binding.bt860;
        microBachatButton = binding.bt951;
        bachatPlusButton = binding.bt861;
        dhanRekhaButton = binding.bt863;
        pensionPlusButton = binding.bt867;
        jeevanUtsavButton = binding.bt871;
        saralJeevanBimaButton = binding.bt859;
        arogyaRakshakButton = binding.bt906;
        saralPensionButton = binding.bt862;
        bimaRatnaButton = binding.bt864;
        dhanSanchayButton = binding.bt865;
        plan866Button = binding.bt866;
        jeevanAzadButton = binding.bt868;
        plan869Button = binding.bt869;
        jeevanKiranButton = binding.bt870;
        jeevanDharaButton = binding.bt872;
        indexPlusButton = binding.bt873;
        amritBaalButton = binding.bt874;
        yuvaTermButton = binding.bt875;
        yuvaCreditLifeButton = binding.bt877;

        // The cast requires img_new to be a bitmap resource, or a ClassCastException is thrown.
        // The image is scaled with filtering to 48 by 18 pixels, and this single BitmapDrawable
        // instance is drawn above the text of both Yuva buttons, with 4 pixels between image and
        // text.
        Bitmap imageBitmap = ((BitmapDrawable) ContextCompat.getDrawable(MainActivity.this, R.drawable.img_new)).getBitmap();
        Bitmap newImage = Bitmap.createScaledBitmap(imageBitmap, 48, 18, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), newImage);
        yuvaTermButton.setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);
        yuvaTermButton.setCompoundDrawablePadding(4);
        yuvaCreditLifeButton.setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);
        yuvaCreditLifeButton.setCompoundDrawablePadding(4);

        // If the package lookup failed, the label reads "Version null", because Java string
        // concatenation prints a null reference as that word.
        TextView version_text = findViewById(R.id.tvVersion);
        version_text.setText("Version " + versionName);

        // Both listener types take this activity and an int that is an index, not a plan number.
        // Each index appears once per type: PlanClickListener gets 0 to 29 and
        // ExtraPlanClickListener gets 0 to 15. The same int can therefore appear under both types,
        // for example 2 for cancerCoverButton and for aadhaarShilaButton.
        arogyaRakshakButton.setOnClickListener(new PlanClickListener(MainActivity.this, 10));
        cancerCoverButton.setOnClickListener(new PlanClickListener(MainActivity.this, 2));
        newEndowmentButton.setOnClickListener(new PlanClickListener(MainActivity.this, 14));
        newJeevanAnandButton.setOnClickListener(new PlanClickListener(MainActivity.this, 26));
        bimaBachatButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 4));
        singlePremiumEndowmentButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 5));
        singlePremiumVariantButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 6));
        jeevanLakshyaButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 7));
        newEndowmentPlusButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 8));
        jeevanLabhButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 9));
        aadhaarStambhButton.setOnClickListener(new PlanClickListener(MainActivity.this, 21));
        aadhaarShilaButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 2));
        jeevanUmangButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 10));
        moneyBack20Button.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 11));
        moneyBack25Button.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 12));
        childMoneyBackButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 13));
        childMoneyBackVariantButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 14));
        jeevanTarunButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 15));
        jeevanTarunVariantButton.setOnClickListener(new PlanClickListener(MainActivity.this, 0));
        newJeevanAmarButton.setOnClickListener(new PlanClickListener(MainActivity.this, 1));
        jeevanShiromaniButton.setOnClickListener(new PlanClickListener(MainActivity.this, 3));
        bimaShreeButton.setOnClickListener(new PlanClickListener(MainActivity.this, 4));
        newJeevanShantiButton.setOnClickListener(new PlanClickListener(MainActivity.this, 5));
        niveshPlusButton.setOnClickListener(new PlanClickListener(MainActivity.this, 6));
        siipButton.setOnClickListener(new PlanClickListener(MainActivity.this, 7));
        pensionPlusButton.setOnClickListener(new PlanClickListener(MainActivity.this, 8));
        pmvvyButton.setOnClickListener(new PlanClickListener(MainActivity.this, 9));
        jeevanAkshayButton.setOnClickListener(new PlanClickListener(MainActivity.this, 11));
        microBachatButton.setOnClickListener(new PlanClickListener(MainActivity.this, 12));
        bimaJyotiButton.setOnClickListener(new PlanClickListener(MainActivity.this, 13));
        bachatPlusButton.setOnClickListener(new PlanClickListener(MainActivity.this, 15));
        saralPensionButton.setOnClickListener(new PlanClickListener(MainActivity.this, 16));
        dhanRekhaButton.setOnClickListener(new PlanClickListener(MainActivity.this, 17));
        saralJeevanBimaButton.setOnClickListener(new PlanClickListener(MainActivity.this, 18));
        bimaRatnaButton.setOnClickListener(new PlanClickListener(MainActivity.this, 19));
        dhanSanchayButton.setOnClickListener(new PlanClickListener(MainActivity.this, 20));
        plan866Button.setOnClickListener(new PlanClickListener(MainActivity.this, 22));
        jeevanAzadButton.setOnClickListener(new PlanClickListener(MainActivity.this, 23));
        plan869Button.setOnClickListener(new PlanClickListener(MainActivity.this, 24));
        jeevanKiranButton.setOnClickListener(new PlanClickListener(MainActivity.this, 25));
        jeevanUtsavButton.setOnClickListener(new PlanClickListener(MainActivity.this, 27));
        jeevanDharaButton.setOnClickListener(new PlanClickListener(MainActivity.this, 28));
        indexPlusButton.setOnClickListener(new PlanClickListener(MainActivity.this, 29));
        // These three complete ExtraPlanClickListener's indices 0, 1 and 3; with the calls above,
        // every value from 0 to 15 is used once.
        amritBaalButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 0));
        yuvaTermButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 1));
        yuvaCreditLifeButton.setOnClickListener(new ExtraPlanClickListener(MainActivity.this, 3));

    }

    /**
     * Lint's NonConstantResourceId check warns on switch statements over resource ids. The only
     * case here is android.R.id.home, a framework constant.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: //home button
                // Premium users leave at once, and returning true marks the event as consumed.
                if (IllustrationState.r_premium) //premium user , not show any add
                {
                    finish();
                    return true;
                } else {
                    // With an ad present, show() displays it, and this method does not finish the
                    // activity; control reaches break and returns whatever the superclass returns.
                    // Without an ad, the method logs, finishes and consumes the event.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this);
                    } else {
                        Log.d("TAG", "Interstitial add not loaded");
                        finish();
                        return true;
                    }
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the data-entry screen for selectedPlanNo. Plan number and display name go into static
     * fields on IllustrationState rather than Intent extras, and are written before startActivity
     * so the new screen can read them. r_single_premium_flag starts at 0 (a regular plan); 916 and
     * 917 set it to 1. A number with no branch, including the initial 0, opens no screen.
     */
    public static void openPlanScreen(MainActivity hostActivity) {
        // Several plan numbers share one screen class, which can tell them apart only by
        // r_plan_no. MasterDataEntry serves the 9xx endowment and money-back plans plus 860 and
        // 863. UlipDataEntry serves 849, 852, 935, 867 and 873. BachatDataEntry serves 951, 861,
        // 864, 865, 866, 868, 869 and 871. AmarDataEntry serves 955, 859, 870, 875 and 877.
        // AkshayDataEntry serves 857 and 862, and ShantiDataEntry serves 858 and 872.
        IllustrationState.r_single_premium_flag = 0;
        // The branches test exact equality, and each of the 43 numbers appears only once, so
        // branch order never changes which screen opens.
        if (hostActivity.selectedPlanNo == 906) {
            Intent intent = new Intent(hostActivity, ArogyaDataEntry.class);
            // Each branch copies the number it tested into r_plan_no, so whenever a screen starts,
            // r_plan_no equals the activity's selectedPlanNo.
            IllustrationState.r_plan_no = 906;
            IllustrationState.r_plan_name = "Arogya Rakshak";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 905) {
            Intent intent = new Intent(hostActivity, CancerCoverDataEntry.class);
            IllustrationState.r_plan_no = 905;
            IllustrationState.r_plan_name = "Cancer Cover";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 914) {
            // MasterDataEntry has no import, so it resolves to the class of that name in this
            // package.
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 914;
            IllustrationState.r_plan_name = "New Endowment Plan";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 915) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 915;
            IllustrationState.r_plan_name = "New Jeevan Anand";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 916) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 916;
            // The reset at the top runs on every call, so a flag of 1 left by a 916 or 917 visit
            // does not carry over to the next plan opened.
            IllustrationState.r_single_premium_flag = 1;
            IllustrationState.r_plan_name = "Bima Bachat";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 917) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 917;
            IllustrationState.r_single_premium_flag = 1;
            IllustrationState.r_plan_name = "Single Premium Endowment";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 933) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 933;
            IllustrationState.r_plan_name = "Jeevan Lakshya";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 936) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 936;
            IllustrationState.r_plan_name = "Jeevan Labh";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 943) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 943;
            IllustrationState.r_plan_name = "Aadhaar Stambh";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 944) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 944;
            IllustrationState.r_plan_name = "Aadhaar Shila";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 945) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 945;
            IllustrationState.r_plan_name = "Jeevan Umang";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 920) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 920;
            IllustrationState.r_plan_name = "Money Back(20 Year)";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 921) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 921;
            IllustrationState.r_plan_name = "Money Back(25 Year)";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 932) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 932;
            IllustrationState.r_plan_name = "Child MoneyBack";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 934) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 934;
            IllustrationState.r_plan_name = "Jeevan Tarun";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 955) {
            // AmarDataEntry comes from the termPlans package, while 955 itself is wired to
            // newJeevanAmarButton through binding.bt955.
            Intent intent = new Intent(hostActivity, AmarDataEntry.class);
            IllustrationState.r_plan_no = 955;
            IllustrationState.r_plan_name = "New Jeevan Amar";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 947) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 947;
            IllustrationState.r_plan_name = "Jeevan Shiromani";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 948) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 948;
            IllustrationState.r_plan_name = "Bima Shree";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 858) {
            Intent intent = new Intent(hostActivity, ShantiDataEntry.class);
            IllustrationState.r_plan_no = 858;
            IllustrationState.r_plan_name = "New Jeevan Shanti";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 849) {
            Intent intent = new Intent(hostActivity, UlipDataEntry.class);
            IllustrationState.r_plan_no = 849;
            IllustrationState.r_plan_name = "Nivesh Plus";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 852) {
            Intent intent = new Intent(hostActivity, UlipDataEntry.class);
            IllustrationState.r_plan_no = 852;
            IllustrationState.r_plan_name = "SIIP";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 935) {
            Intent intent = new Intent(hostActivity, UlipDataEntry.class);
            IllustrationState.r_plan_no = 935;
            IllustrationState.r_plan_name = "New Endowment Plus";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 867) {
            Intent intent = new Intent(hostActivity, UlipDataEntry.class);
            IllustrationState.r_plan_no = 867;
            IllustrationState.r_plan_name = "Pension Plus";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 856) {
            // DataPMVVY is reached only through 856.
            Intent intent = new Intent(hostActivity, DataPMVVY.class);
            IllustrationState.r_plan_no = 856;
            IllustrationState.r_plan_name = "PMVVY";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 857) {
            Intent intent = new Intent(hostActivity, AkshayDataEntry.class);
            IllustrationState.r_plan_no = 857;
            IllustrationState.r_plan_name = "Jeevan Akshay-VII";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 951) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 951;
            IllustrationState.r_plan_name = "Micro Bachat";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 860) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 860;
            IllustrationState.r_plan_name = "Bima Jyoti";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 861) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 861;
            IllustrationState.r_plan_name = "Bachat Plus";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 862) {
            Intent intent = new Intent(hostActivity, AkshayDataEntry.class);
            IllustrationState.r_plan_no = 862;
            IllustrationState.r_plan_name = "Saral Pension";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 863) {
            Intent intent = new Intent(hostActivity, MasterDataEntry.class);
            IllustrationState.r_plan_no = 863;
            IllustrationState.r_plan_name = "Dhan Rekha";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 859) {
            Intent intent = new Intent(hostActivity, AmarDataEntry.class);
            IllustrationState.r_plan_no = 859;
            IllustrationState.r_plan_name = "Saral Jeevan Bima";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 864) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 864;
            IllustrationState.r_plan_name = "Bima Ratna";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 865) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 865;
            IllustrationState.r_plan_name = "Dhan Sanchay";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 866) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 866;
            IllustrationState.r_plan_name = "Dhan Varsha";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 868) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 868;
            IllustrationState.r_plan_name = "Jeevan Azad";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 869) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 869;
            IllustrationState.r_plan_name = "Dhan Vriddhi";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 870) {
            Intent intent = new Intent(hostActivity, AmarDataEntry.class);
            IllustrationState.r_plan_no = 870;
            IllustrationState.r_plan_name = "Jeevan Kiran";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 871) {
            Intent intent = new Intent(hostActivity, BachatDataEntry.class);
            IllustrationState.r_plan_no = 871;
            IllustrationState.r_plan_name = "Jeevan Utsav";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 872) {
            Intent intent = new Intent(hostActivity, ShantiDataEntry.class);
            IllustrationState.r_plan_no = 872;
            IllustrationState.r_plan_name = "Jeevan Dhara II";
            hostActivity.startActivity(intent);
        } else if (hostActivity.selectedPlanNo == 873) {
            Intent intent = new Intent(hostActivity, UlipDataEntry.class);
            IllustrationState.r_plan_no = 873;
            IllustrationState.r_plan_name = "Index Plus";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 874) {
            // NewPlanDataEntry is reached only through 874, the number in amritBaalButton's
            // binding field bt874.
            Intent intent = new Intent(hostActivity, NewPlanDataEntry.class);
            IllustrationState.r_plan_no = 874;
            IllustrationState.r_plan_name = "Amrit Baal";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 875) {
            Intent intent = new Intent(hostActivity, AmarDataEntry.class);
            IllustrationState.r_plan_no = 875;
            IllustrationState.r_plan_name = "Yuva Term";
            hostActivity.startActivity(intent);

        } else if (hostActivity.selectedPlanNo == 877) {
            Intent intent = new Intent(hostActivity, AmarDataEntry.class);
            IllustrationState.r_plan_no = 877;
            IllustrationState.r_plan_name = "Yuva Credit Life";
            hostActivity.startActivity(intent);

        }
    }


}
