/*
 * Builds the calculator screen for one postal savings scheme, chosen by the static r_postal_scheme
 * code that the scheme picker sets before it starts this activity. onCreate shows the shared
 * result views, fills in a fixed rate and period for the scheme, and attaches a text watcher or
 * spinner listener for that scheme, each built with this activity. The static helpers
 * computeMaturity and updateForPeriod read the public input fields, store deposit, rate and
 * maturityAmount back on the activity, and write rupee strings into the result views. Unless
 * r_premium is set, a banner and an interstitial ad are loaded and the back key goes through the
 * interstitial.
 */
package com.evmezo.creation_plan.postal;

import static android.view.View.VISIBLE;
import static app.ui.listeners.IllustrationState.r_plan_name;
import static app.ui.listeners.IllustrationState.r_postal_scheme;
import static app.ui.listeners.IllustrationState.r_premium;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.listeners.CommonUtils;

import java.util.ArrayList;

import postal.AdDismissCallback;
import postal.AdLoadCallback;
import postal.CompoundInterestWatcher;
import postal.CompoundYearlyWatcher;
import postal.FixedDepositQuarterlyWatcher;
import postal.FixedDepositWatcher;
import postal.PostalFieldWatcher;
import postal.RecalcWatcher;
import postal.RecurringDepositWatcher;
import postal.SimpleAmountWatcher;
import postal.SpinnerSelectionListener;

import app.util.ReportFormHelper;

/**
 * Fields are public and the helpers are static, taking the activity as a parameter, so any code
 * that holds a PostalReport can reach the views and the last computed values.
 */
public class PostalReport extends AppCompatActivity {
    public String   scheme;
    public TextView maturityLabel;
    public TextView maturityView;
    public TextView interestView;
    public TextView interestLabel;
    public TextView totalDepositView;
    public TextView totalDepositLabel;
    public TextView depositLabel;
    public TextView rateLabel;
    public TextInputLayout ageLayout;
    public TextInputLayout depositLayout;
    public TextView         periodLabel;
    public EditText         ageInput;
    public EditText         depositInput;
    public EditText         rateInput;
    public EditText         periodInput;
    /**
     * computeMaturity uses maxPeriod as the age bound: ages 0 through 10 are accepted and 11 or
     * more returns early.
     */
    public final int        maxPeriod = 10;
    /**
     * deposit and rate hold the last values a helper parsed; rate is parsed again from rateInput
     * on every calculation.
     */
    public int              deposit = 0;
    public Double           rate = 0.0;
    /**
     * maturityAmount is the last result a helper stored, rounded in computeMaturity and truncated
     * in updateForPeriod.
     */
    public Long             extraAmount, maturityAmount, reserveAmount;
    public TextView         explainView;
    public Spinner          periodSpinner;

    /**
     * interstitialAd is never assigned in this class; it stays null until code holding this
     * activity sets it, and onBackPressed treats null as an ad that is not loaded.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // r_plan_name is the display name the picker sets just before starting this activity.
        setTitle(r_plan_name);
        setContentView(R.layout.activity_postal_report);

        // Premium users skip both ad loads, so adView and interstitialAd stay null for them;
        // onBackPressed checks r_premium first for the same reason.
        if (!r_premium) {
            adView = findViewById(R.id.adView_banner_rep_postal);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // The dismiss callback is built first because AdLoadCallback takes it, which pairs
            // each loaded ad with its own dismissal handler; reloadInterstitialAd repeats the same
            // pairing.
            AdDismissCallback onAdDismissed = new AdDismissCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    request,
                    new AdLoadCallback(this, onAdDismissed));

        }

        // scheme is copied once here, so a later change to r_postal_scheme does not affect this
        // screen.
        scheme = r_postal_scheme;
        maturityLabel    = findViewById(R.id.tv_postal_maturity_label);
        maturityView     = findViewById(R.id.tv_postal_maturity);
        interestView     = findViewById(R.id.tv_postal_int);
        totalDepositView = findViewById(R.id.tv_postal_totDep);
        interestLabel    = findViewById(R.id.tv_postal_int_label);
        depositLayout    = findViewById(R.id.et_postal_deposit_layout);
        depositInput     = findViewById(R.id.et_postal_deposit);
        totalDepositLabel= findViewById(R.id.tv_postal_totDep_label);
        depositLabel     = findViewById(R.id.tv_postal_deposit_label);
        rateLabel        = findViewById(R.id.tv_postal_intRate_label);
        rateInput        = findViewById(R.id.et_postal_intRate);
        periodInput      = findViewById(R.id.et_postal_period);
        periodLabel      = findViewById(R.id.tv_postal_period_label);
        ageLayout        = findViewById(R.id.et_postal_age_layout);
        explainView      = findViewById(R.id.tv_postal_explain);
        periodSpinner    = findViewById(R.id.spinner_postal_period);


        // The scheme codes are distinct, so at most one of the branches below runs. Each one shows
        // the same result and deposit views, fixes the rate field and disables it so it cannot be
        // edited, and attaches the listener for that scheme. An unknown code leaves every view as
        // the layout defines it.
        if (scheme.equals("rd")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);
            
            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.10 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            // The rate and period texts are set before any watcher is attached, and only the
            // deposit and age inputs get watchers, so these setText calls never start a
            // calculation.
            rateInput.setText("6.7");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            periodInput.setText("5");
            periodInput.setEnabled(false);
            depositInput.addTextChangedListener(new RecurringDepositWatcher(this));
        }
        if (scheme.equals("ssy")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.10 Max 12,500");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("8.2");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            periodInput.setText("21");
            periodInput.setEnabled(false);

            // ageInput is assigned only in this branch, and computeMaturity reads it, so that
            // helper depends on this branch having run.
            TextView ageView = findViewById(R.id.tv_postal_age);
            ageView.setVisibility(VISIBLE);
            ageInput = findViewById(R.id.et_postal_age);
            ageLayout.setVisibility(View.VISIBLE);
            ageLayout.setHint("Min 0  Max 10");
            // Setting "0" before the watchers are attached means this default does not fire
            // PostalFieldWatcher; 0 is also the lowest age computeMaturity accepts.
            ageInput.setText("0");

            // The same watcher class is attached to both age and deposit, so a change to either
            // field is handled.
            ageInput.addTextChangedListener(new PostalFieldWatcher(this));
            depositInput.addTextChangedListener(new PostalFieldWatcher(this));
        }
        if (scheme.equals("scss")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.1000 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("8.2");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            periodInput.setText("5");
            periodInput.setEnabled(false);
            depositLabel.setText("Fixed Deposit");

            explainView.setVisibility(VISIBLE);
            explainView.setText(
                    "(Interest Payable after every 3 months \nand FD returned on maturity)");

            depositInput.addTextChangedListener(new FixedDepositQuarterlyWatcher(this));
        }
        // For td the period comes from the spinner, not from periodInput, which this branch
        // neither shows nor fills. The starting rate of 6.8 is the one updateForPeriod sets for a
        // 1-year choice.
        if (scheme.equals("td")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.200 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("6.8");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            depositLabel.setText("Fixed Deposit");

            explainView.setVisibility(VISIBLE);
            explainView.setText(
                    "(Payable every year and FD returned on maturity)");

            periodSpinner.setVisibility(VISIBLE);
            // Each label starts with its year count as a single digit, and updateForPeriod parses
            // only that first character, so new labels must keep that form.
            ArrayList<String> spinnerArray = new ArrayList<>();
            spinnerArray.add("1 Year");
            spinnerArray.add("2 Year");
            spinnerArray.add("3 Year");
            spinnerArray.add("5 Year");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_dropdown_item,
                    spinnerArray);
            periodSpinner.setAdapter(adapter);


            // Deposit edits and spinner choices go to separate listeners, both built with this
            // activity.
            depositInput.addTextChangedListener(new RecalcWatcher(this));

            periodSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        }
        if (scheme.equals("mis")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.1000 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("7.4");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            periodInput.setText("5");
            periodInput.setEnabled(false);
            depositLabel.setText("Fixed Deposit");

            explainView.setVisibility(VISIBLE);
            explainView.setText(
                    "(Payable every month and FD returned on maturity)");

            depositInput.addTextChangedListener(new FixedDepositWatcher(this));
        }
        if (scheme.equals("nsc")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.100 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("7.7");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            periodInput.setText("5");
            periodInput.setEnabled(false);
            depositLabel.setText("Fixed Deposit");

            explainView.setVisibility(VISIBLE);
            explainView.setText("");

            depositInput.addTextChangedListener(new CompoundYearlyWatcher(this));
        }
        if (scheme.equals("kvp")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.1000 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("7.5");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            // The period field here holds display text, not a plain number.
            periodInput.setText("115 Months");
            periodInput.setEnabled(false);
            depositLabel.setText("Fixed Deposit");

            explainView.setVisibility(VISIBLE);
            explainView.setText("");

            depositInput.addTextChangedListener(new SimpleAmountWatcher(this));
        }
        if (scheme.equals("ppf")) {
            maturityLabel.setVisibility(VISIBLE);
            maturityView.setVisibility(VISIBLE);

            interestView.setVisibility(VISIBLE);
            interestLabel.setVisibility(VISIBLE);
            totalDepositView.setVisibility(VISIBLE);
            totalDepositLabel.setVisibility(VISIBLE);

            depositLayout.setVisibility(VISIBLE);
            depositInput.setVisibility(VISIBLE);
            depositLayout.setHint("Min Rs.500 Max No Limit");

            totalDepositLabel.setVisibility(VISIBLE);
            depositLabel.setVisibility(VISIBLE);
            rateLabel.setVisibility(VISIBLE);
            rateInput.setVisibility(VISIBLE);
            rateInput.setText("7.1");
            rateInput.setEnabled(false);
            periodLabel.setVisibility(VISIBLE);
            periodLabel.setText("Period (Years)");
            periodInput.setVisibility(VISIBLE);
            periodInput.setText("15");
            periodInput.setEnabled(false);
            depositLabel.setText("Monthly Deposit");

            explainView.setVisibility(VISIBLE);
            explainView.setText("");

            depositInput.addTextChangedListener(new CompoundInterestWatcher(this));
        }
        if (scheme.equals("pli")) {
            // pli has no calculator views; it opens PostalPlans on top, and this activity stays in
            // the back stack behind it.
            Intent intent = new Intent(this, PostalPlans.class);
            startActivity(intent);
        }


    }


    // Deposits run for at most 15 years; the balance keeps compounding yearly until year 21 - age
    public static void computeMaturity(PostalReport report) {
        // The age is read before it is checked; any value outside 0 to maxPeriod returns without
        // touching the views.
        int age = ReportFormHelper.readIntField(report.ageInput);
        if (age >= report.maxPeriod + 1 || age <= -1) {
            return;
        }
        // Example: age 4 gives 17, which is capped to 15 deposit years; age 10 gives 11, which is
        // under the cap.
        int period = 21 - age;
        if (period > 15) {
            period = 15;
        }
        // If reading the deposit throws NumberFormatException, the method returns and the earlier
        // results stay on screen.
        try {
            report.deposit = ReportFormHelper.readIntField(report.depositInput);
        } catch (NumberFormatException e) {
            return;
        }
        // A monthly deposit under 250 produces no result, and the earlier figures stay on screen.
        if (report.deposit < 250) {
            return;
        }
        report.rate = Double.valueOf(report.rateInput.getText().toString());
        // The monthly deposit times 12 is one year's contribution, so 1000 a month gives 12000.
        long   annual = report.deposit * 12;
        double total  = annual;
        // Year 1: the first contribution earns one year of interest, so at 8.2 percent 12000
        // becomes 12984.
        Double sum    = total * (100 + report.rate) / 100;
        // Years 2 through period each add a new contribution and then compound the whole balance
        // for that year.
        for (int i = 2; i < period + 1; i++) {
            sum += total;
            sum = sum * (100 + report.rate) / 100;
        }

        // The years after period, up to 21 - age, only compound. Example: age 0 gives period 15
        // and six more years, 16 to 21; age 10 gives period 11 and no extra years, so the balance
        // always compounds 21 - age times.
        for (int i = period + 1; i < 22 - age; i++) {
            sum += (double) 0;
            sum = sum * (100 + report.rate) / 100;
        }

        // CommonUtils.roundValue turns the double balance into the stored Long.
        report.maturityAmount = CommonUtils.roundValue(sum);

        report.maturityView.setText(
                report.getString(R.string.Rs) + report.maturityAmount
        );
        // The total deposited is annual times the deposit years, for example 12000 × 15 = 180000,
        // and the interest shown is maturity minus that total.
        report.totalDepositView.setText(report.getString(R.string.Rs) + annual * period);
        report.interestView.setText(report.getString(R.string.Rs) + (report.maturityAmount - annual * period));
    }
    public static void updateForPeriod(PostalReport report) {
        int period;
        // Only the first character of the chosen label is parsed, so "5 Year" gives 5.
        period = Integer.parseInt(report.periodSpinner.getSelectedItem().toString().substring(0, 1));

        // A value other than 1, 2, 3 or 5 leaves rateInput unchanged, and its current text is
        // used.
        if (period == 1) {
            report.rateInput.setText("6.8");
        } else if (period == 2) {
            report.rateInput.setText("6.9");
        } else if (period == 3) {
            report.rateInput.setText("7.1");
        } else if (period == 5) {
            report.rateInput.setText("7.5");
        }
        // report.deposit is not read from the input here. It holds the value last stored in it, which
        // is 0 until something sets it.
        report.rate = Double.valueOf(report.rateInput.getText().toString());
        // One year of quarterly compounding on the deposit
        Long amt = (long) (Math.pow(report.rate / 100 / 4 + 1, 4) * report.deposit);
        // Example: at 6.8 percent a deposit of 10000 gives 1.017^4 ≈ 1.06975, and the cast to long
        // truncates this to 10697, so the interest is 697.
        report.maturityAmount = amt;
        report.maturityView.setText(report.getString(R.string.Rs) + report.deposit);
        report.totalDepositView.setText(report.getString(R.string.Rs) + report.deposit);
        report.interestView.setText(report.getString(R.string.Rs) + (report.maturityAmount - report.deposit));
    }

    // Loads the next interstitial after one is dismissed (AdDismissCallback)
    public static void reloadInterstitialAd(PostalReport report) {
        // Each reload gets a fresh request and its own dismiss callback, the same pairing onCreate
        // sets up.
        InterstitialAd.load(report, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadCallback(report, new AdDismissCallback(report)));
    }

    // Runs the default back handling, bypassing the interstitial ad
    public static void callSuperBackPressed(PostalReport report) {
        // This goes through the private superBackPressed to reach the base back handling; calling
        // onBackPressed instead would run the override and show the ad again.
        report.superBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // While an ad is shown, the default handling is not called, so the activity stays open
        // until callSuperBackPressed runs or back is pressed again.
        if (!r_premium) {
            if (interstitialAd != null) {
                interstitialAd.show(PostalReport.this);
            } else {
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();
            }
        }
        else super.onBackPressed();
    }

    /**
     * super.onBackPressed can be called only from an instance method of this class, so this
     * wrapper is what lets the static helper reach it.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
