/*
 * Shows a savings calculator for one scheme, chosen by the code in RunTimeData.r_postal_scheme,
 * with ads for non-premium users. onCreate binds the shared views and calls the setup method whose
 * code matches; "pli" instead opens PostalPlans. Each setup shows and labels the inputs, fixes the
 * rate and period, and attaches a TextWatcher (plus a spinner listener for td) that recomputes the
 * maturity, total deposit and interest on every deposit edit. The calculations share the deposit,
 * intRate and maturity fields and write straight into the three result TextViews. For non-premium
 * users, back navigation shows a loaded interstitial first and leaves only after it is dismissed.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostalReport extends AppCompatActivity {

    /**
     * Holds the interstitial once it loads; it stays null until then, if loading fails, after
     * dismissal, and always for premium users, and onBackPressed checks it to decide whether to
     * show an ad.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitial;
    AdView ad_banner_bottom;
    TextView tv_postalReport_head;
    String plan;
    TextView tvPeriodLabel,tvMaturityLabel,tvMaturity, tvIntReceived,tvExplain,tvAgeLabel, tvIntRecLabel, tvTotDeposit,
            tvTotdepositLabel,tvDepositLabel,tvIntLabel;
    EditText etDeposit,etPeriod,etIntRate,etAge;
    TextInputLayout tl_deposit,tl_age;
    Spinner spPeriod;
    /**
     * Only the rd watcher sets totDeposit and totInt; maturity is reused by every scheme's
     * calculation and always holds the latest result.
     */
    Long totDeposit,totInt,maturity;
    /**
     * Set to 250 inside ssyCalc before each comparison, so its starting value of 0 is never used
     * for a check.
     */
    int min_deposit=0;
    /**
     * Inclusive age bounds checked by ssyCalc; ages outside 0 to 10 produce no result.
     */
    int minAge=0,maxAge=10;
    /**
     * Holds the last parsed deposit across edits; tdCalc reads this field instead of parsing the
     * text itself.
     */
    int age=0,deposit=0;
    Double intRate=0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature has to be requested before setContentView, which Android
        // enforces, so this order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_postal_report);

        // Both ad types load only for non-premium users, so mInterstitial stays null for premium
        // users and onBackPressed skips the ad path.
        if(!RunTimeData.r_premium) {
            ad_banner_bottom = findViewById(R.id.adView_banner_rep_postal);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_bottom.loadAd(adRequest);
            // Built before the load call so that the load callback can attach it to the ad as soon
            // as it arrives.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitial = null;

                    // Calls the superclass directly to leave the screen; calling the overridden
                    // onBackPressed here would go through the ad check again.
                    PostalReport.super.onBackPressed();

                }
            };

            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    mInterstitial = interstitialAd;
                    mInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                // On failure mInterstitial keeps its null value, so a back press then leaves the
                // screen at once.
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                }
            });
        }

        tv_postalReport_head=findViewById(R.id.tv_postalReport_head);
        tv_postalReport_head.setText(RunTimeData.r_plan_name);
        // The scheme code is compared with equals; a null code would throw here, and a code that
        // matches none of the branches leaves every field hidden.
        plan=RunTimeData.r_postal_scheme;
        tvMaturityLabel =findViewById(R.id.tv_postal_maturity_label);
        tvMaturity =findViewById(R.id.tv_postal_maturity);
        tvIntReceived =findViewById(R.id.tv_postal_int);
        tvTotDeposit =findViewById(R.id.tv_postal_totDep);
        tvIntRecLabel =findViewById(R.id.tv_postal_int_label);
        tl_deposit=findViewById(R.id.et_postal_deposit_layout);
        etDeposit =findViewById(R.id.et_postal_deposit);
        tvTotdepositLabel =findViewById(R.id.tv_postal_totDep_label);
        tvDepositLabel =findViewById(R.id.tv_postal_deposit_label);
        tvIntLabel =findViewById(R.id.tv_postal_intRate_label);
        etIntRate =findViewById(R.id.et_postal_intRate);
        etPeriod =findViewById(R.id.et_postal_period);
        tvPeriodLabel =findViewById(R.id.tv_postal_period_label);
        tl_age=findViewById(R.id.et_postal_age_layout);
        tvExplain =findViewById(R.id.tv_postal_explain);
        spPeriod =findViewById(R.id.spinner_postal_period);

        if(plan.equals("rd")){
            rd_proc();
        }
        if(plan.equals("ssy")){
            ssy_proc();
        }
        if(plan.equals("scss")){
            scss_proc();
        }
        if(plan.equals("td")){
            td_proc();
        }
        if(plan.equals("mis")){
            mis_proc();
        }
        if(plan.equals("nsc")){
            nsc_proc();
        }
        if(plan.equals("kvp")){
            kvp_proc();
        }
        if(plan.equals("ppf")){
            ppf_proc();
        }
        if(plan.equals("pli")){
            pli_proc();
        }
    }

    /**
     * Opens another screen instead of building a form; this activity stays on the back stack
     * beneath it.
     */
    private void pli_proc() {
        Intent intent=new Intent(this,PostalPlans.class);
        startActivity(intent);
    }

    /**
     * Fixes the rate at 7.1% and the period at 15 years with both fields disabled, so the user
     * only enters the monthly deposit.
     */
    private void ppf_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.500 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("7.1");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("15");
        etPeriod.setEnabled(false);
        tvDepositLabel.setText("Monthly Deposit");
        tvExplain.setVisibility(View.VISIBLE);
        tvExplain.setText("");

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is ignored, so clearing the deposit leaves the last results on
                // screen.
                if(etDeposit.getText().length()==0){

                }else{
                    try {
                        deposit= Integer.parseInt(etDeposit.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that cannot be parsed as an int, for example a value above
                        // 2,147,483,647, leaves deposit and the shown results unchanged.
                        return;
                    }
                    // Only deposits of 500 or more are calculated; a smaller amount leaves the
                    // previous figures in place.
                    if(deposit>499){
                        intRate=Double.valueOf(etIntRate.getText().toString());
                        // The loop runs 15 times (i = 1..15), and each pass adds a year of
                        // deposits and then a year's interest. At Rs.500 and 7.1%, the first pass
                        // gives 6000*1.071 = 6,426.
                        Double sum=0.0;
                        int i=1;
                        while (i<16){
                            sum=(sum+deposit*12)*(intRate+100)/100;
                            i++;
                        }
                        // Rounds to the nearest rupee before the value is shown and subtracted for
                        // the interest figure.
                        maturity= Math.round(sum);

                        tvMaturity.setText(getString(R.string.Rs)+maturity);
                        // Total paid in is the monthly deposit times 180 months; at Rs.500 that is
                        // 90,000.
                        tvTotDeposit.setText(getString(R.string.Rs)+deposit*12*15);
                        tvIntReceived.setText(getString(R.string.Rs)+(maturity-deposit*12*15));
                    }
                }
            }
        });


    }




    /**
     * Sets up a fixed deposit with a 6.9% rate and a 10 years 4 months term, both shown read-only.
     */
    private void kvp_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.1000 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("6.9");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("10 Years and 4 months");
        etPeriod.setEnabled(false);
        tvDepositLabel.setText("Fixed Deposit");
        tvExplain.setVisibility(View.VISIBLE);
        tvExplain.setText("");

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(etDeposit.getText().length()==0){

                }else{
                    try {
                        deposit= Integer.parseInt(etDeposit.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // No formula is used here: the maturity shown is double the deposit, and both
                    // the total deposit and the interest equal the deposit, so Rs.1000 shows 2000,
                    // 1000 and 1000.
                    if(deposit>999){
                        tvMaturity.setText(getString(R.string.Rs)+deposit*2);
                        tvTotDeposit.setText(getString(R.string.Rs)+deposit);
                        tvIntReceived.setText(getString(R.string.Rs)+deposit);

                    }
                }
            }
        });

    }

    /**
     * Sets up a fixed deposit at 6.8% for 5 years, compounded once a year.
     */
    private void nsc_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.100 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("6.8");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("5");
        etPeriod.setEnabled(false);
        tvDepositLabel.setText("Fixed Deposit");
        tvExplain.setVisibility(View.VISIBLE);
        tvExplain.setText("");

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(etDeposit.getText().length()==0){

                }else{
                    try {
                        deposit= Integer.parseInt(etDeposit.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Deposits below 100 are ignored and the earlier output stays on screen.
                    if(deposit>99){
                        intRate=Double.valueOf(etIntRate.getText().toString());
                        // The first year's growth is applied here and the loop adds four more (i =
                        // 2..5), five in all; Rs.1000 at 6.8% gives 1000*1.068^5 = 1389.49, shown
                        // as 1389 with 389 interest.
                        Double sum=Double.valueOf(deposit*(intRate+100)/100);
                        int i=2;
                        while (i<6){
                            sum=sum*(intRate+100)/100;
                            i++;
                        }
                        maturity= Math.round(sum);

                        tvMaturity.setText(getString(R.string.Rs)+maturity);
                        tvTotDeposit.setText(getString(R.string.Rs)+deposit);
                        tvIntReceived.setText(getString(R.string.Rs)+(maturity-deposit));
                    }
                }

            }
        });

    }

    /**
     * Sets up a deposit that pays interest monthly at 6.6% over 5 years, with no compounding.
     */
    private void mis_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.1000 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("6.6");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("5");
        etPeriod.setEnabled(false);
        tvDepositLabel.setText("Fixed Deposit");
        tvExplain.setVisibility(View.VISIBLE);
        tvExplain.setText("(Payable every month and FD returned on maturity)");

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(etDeposit.getText().length()==0){

                }else{
                    try {
                        deposit= Integer.parseInt(etDeposit.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if(deposit>999){
                        intRate=Double.valueOf(etIntRate.getText().toString());
                        // Monthly interest is deposit times the annual rate over 12*100; Rs.100000
                        // at 6.6% gives 550 a month.
                        Double sum=Double.valueOf(deposit*intRate/1200);
                        // Sixty months of payouts, so Rs.100000 gives 33,000, which is why the
                        // label below is renamed to Total Interest Received.
                        maturity= Math.round(sum*12*5);

                                tvMaturity.setText(getString(R.string.Rs)+maturity);
                                tvTotDeposit.setText(getString(R.string.Rs)+deposit);
                                // The interest field shows the single monthly payout, 550 in the
                                // example above.
                                tvIntReceived.setText(getString(R.string.Rs)+Math.round(sum));
                                tvMaturityLabel.setText("Total Interest Received");

                    }
                }
            }
        });

    }

    /**
     * Sets up a deposit whose term comes from a spinner instead of the period field; interest is
     * compounded quarterly and the rate depends on the chosen term.
     */
    private void td_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.200 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("5.5");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        tvDepositLabel.setText("Fixed Deposit");
        tvExplain.setVisibility(View.VISIBLE);
        tvExplain.setText("(Payable every year and FD returned on maturity)");
        spPeriod.setVisibility(View.VISIBLE);
        // tdCalc reads the term from the first character of these labels, so each must start with
        // a one-digit number of years.
        List<String> spList = new ArrayList<String>();
        spList.add("1 Year");
        spList.add("2 Year");
        spList.add("3 Year");
        spList.add("5 Year");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, spList);
        spPeriod.setAdapter(dataAdapter);
        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(etDeposit.getText().length()==0){

                }else{
                    try {
                        deposit= Integer.parseInt(etDeposit.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Deposits below 200 are not calculated; tdCalc still runs on spinner changes
                    // using whatever deposit was stored last.
                    if(deposit>199){
                        tdCalc();

                    }
                }
            }
        });
        // Choosing another term reruns the calculation with the stored deposit, so the results
        // follow the spinner without the user retyping the amount.
        spPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                tdCalc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Sets the rate for the chosen term (6.7% for 5 years, 5.5% for the rest) and computes one
     * year of quarterly compounding on the stored deposit, whatever term is chosen.
     */
    private void tdCalc() {
        Double temp=0.0;
        // Takes the first character of the selected label, so "3 Year" gives 3; a label starting
        // with a two-digit number would be read wrongly.
        int term =Integer.parseInt(spPeriod.getSelectedItem().toString().substring(0,1));
        if(term ==5){
            etIntRate.setText("6.7");

        }else{
            etIntRate.setText("5.5");
        }
        intRate=Double.valueOf(etIntRate.getText().toString());
        // yearly growth factor with quarterly compounding
        temp=1+intRate/100/4;
        // At 5.5% the factor is 1.01375^4, about 1.0561; at 6.7% it is 1.01675^4, about 1.0687.
        Double rate=Math.pow(temp,4);
        // The (long) cast truncates, so 10561.45 becomes 10561.
        maturity= (long) (rate*deposit);

        tvMaturity.setText(getString(R.string.Rs)+maturity);
        tvTotDeposit.setText(getString(R.string.Rs)+deposit);
        tvIntReceived.setText(getString(R.string.Rs)+(maturity-deposit));

    }

    /**
     * Sets up a 5 year deposit at 7.4% that pays simple interest every quarter.
     */
    private void scss_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.1000 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("7.4");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("5");
        etPeriod.setEnabled(false);
        tvDepositLabel.setText("Fixed Deposit");
        tvExplain.setVisibility(View.VISIBLE);
        tvExplain.setText("(Interest Payable after every 3 months \nand FD returned on maturity)");

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(etDeposit.getText().length()==0){

                }else{
                    try {
                        deposit= Integer.parseInt(etDeposit.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if(deposit>999){
                        intRate=Double.valueOf(etIntRate.getText().toString());
                        // Monthly interest at the annual rate; Rs.100000 at 7.4% gives 616.67.
                        Double sum=Double.valueOf(deposit*intRate/1200);
                        // Sixty months of interest; Rs.100000 gives 37,000, which is why the label
                        // is renamed to Total Interest Received.
                        maturity= Math.round(sum*12*5);

                        tvMaturity.setText(getString(R.string.Rs)+maturity);
                        tvTotDeposit.setText(getString(R.string.Rs)+deposit);
                        // Three months of interest per payout, so Rs.100000 shows 1850.
                        tvIntReceived.setText(getString(R.string.Rs)+Math.round(sum*3));
                        tvMaturityLabel.setText("Total Interest Received");

                    }
                }

            }
        });

    }

    /**
     * Sets up an account with a 7.6% rate that matures 21 years after the age of 0, taking both an
     * age and a monthly deposit, each of which triggers a new calculation.
     */
    private void ssy_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.10 Max 12,500");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("7.6");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("21");
        etPeriod.setEnabled(false);
        // The age views are looked up here, not in onCreate, so tvAgeLabel and etAge are only
        // bound for this scheme.
        tvAgeLabel =findViewById(R.id.tv_postal_age);
        tvAgeLabel.setVisibility(View.VISIBLE);
        etAge =findViewById(R.id.et_postal_age);
        tl_age.setVisibility(View.VISIBLE);
        tl_age.setHint("Min 0  Max 10");
        // The age is prefilled before its watcher is attached, so this setText does not trigger a
        // calculation.
        etAge.setText("0");

        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must be non-empty before calculating, because ssyCalc parses both of
                // them.
                if (etAge.getText().length() == 0 || etDeposit.getText().length()==0) {

                } else {
                    ssyCalc();


                }
            }
        });
        // Mirrors the age watcher so that editing either field refreshes the result.
        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etAge.getText().length() == 0 || etDeposit.getText().length()==0) {

                } else {

                    ssyCalc();


                }
            }
        });

    }

    /**
     * Computes the maturity in two stages: the deposits grow with yearly compounding for up to 15
     * years, then the balance keeps compounding without new deposits until year 21 counted from
     * the entered age.
     */
    private void ssyCalc() {
        age = Integer.parseInt(etAge.getText().toString());
        // Accepts ages from minAge to maxAge inclusive, that is 0 to 10; any other age leaves the
        // results unchanged.
        if (age < maxAge + 1 && age > minAge - 1) {
            int terminalAge = 21;
            int matAge = 15;
            // years until maturity; deposits are made for at most matAge of them
            int years_left = terminalAge - age;
            // For age 0, years_left is 21 and this is capped to 15 deposit years; for age 10 both
            // are 11, so the second loop below does not run.
            int age_left = years_left;
            if (age_left > matAge) age_left = matAge;
            deposit = Integer.parseInt(etDeposit.getText().toString());
            // Deposits under 250 are ignored, whatever the hint on the field says.
            min_deposit = 250;
            if (deposit >= min_deposit) {

                intRate = Double.valueOf(etIntRate.getText().toString());
                // The first year's deposits with one year of interest; the loop then adds years 2
                // through age_left, each adding 12 deposits before the interest is applied.
                Double sum=Double.valueOf(deposit*12 * (intRate + 100) / 100);
                for(int i=2;i<age_left+1;i++){
                    sum=(sum+deposit*12)*(intRate+100)/100;
                }

                // Years after the last deposit only compound; at age 0 these are years 16 to 21,
                // six passes.
                for(int i=age_left+1;i<years_left+1;i++){
                    sum=sum*(intRate+100)/100;
                }
                maturity= Math.round(sum);

                tvMaturity.setText(getString(R.string.Rs)+maturity);
                // Total deposited is 12 monthly deposits times the number of deposit years; at
                // Rs.1000 and age 0 that is 180,000.
                tvTotDeposit.setText(getString(R.string.Rs)+(long)(deposit*12)*age_left);
                tvIntReceived.setText(getString(R.string.Rs)+(maturity-(long)(deposit*12)*age_left));

            }
        }
    }

    /**
     * Sets up a recurring deposit at 5.8% for 5 years; unlike the other schemes it has no minimum
     * check and no parse guard in its watcher.
     */
    private void rd_proc() {
        tvMaturityLabel.setVisibility(View.VISIBLE);
        tvMaturity.setVisibility(View.VISIBLE);
        tvIntReceived.setVisibility(View.VISIBLE);
        tvIntRecLabel.setVisibility(View.VISIBLE);
        tvTotDeposit.setVisibility(View.VISIBLE);
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tl_deposit.setVisibility(View.VISIBLE);
        etDeposit.setVisibility(View.VISIBLE);
        tl_deposit.setHint("Min Rs.10 Max No Limit");
        tvTotdepositLabel.setVisibility(View.VISIBLE);
        tvDepositLabel.setVisibility(View.VISIBLE);
        tvIntLabel.setVisibility(View.VISIBLE);
        etIntRate.setVisibility(View.VISIBLE);
        etIntRate.setText("5.8");
        etIntRate.setEnabled(false);
        tvPeriodLabel.setVisibility(View.VISIBLE);
        tvPeriodLabel.setText("Period (Years)");
        etPeriod.setVisibility(View.VISIBLE);
        etPeriod.setText("5");
        etPeriod.setEnabled(false);

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etDeposit.getText().length() == 0) {
                } else {
                    Double intRatePerc;
                    // Parsed as Long, so large monthly amounts do not overflow when multiplied by
                    // the 60 months below.
                    Long monthlyDeposit= Long.valueOf(etDeposit.getText().toString());
                    intRatePerc=Double.valueOf(etIntRate.getText().toString());
                    // recurring deposit with quarterly compounding
                    int nMonths = Integer.parseInt(etPeriod.getText().toString())*12;
                    // Quarterly rate as a fraction: 5.8/400 = 0.0145; with 60 months, n is 20
                    // quarters.
                    Double R= intRatePerc/400;
                    Double B = 1 + R;
                    int n = nMonths / 3;
                    // Exponent for one month's share of a quarter's growth, used to turn the
                    // quarterly factor into a monthly one in the denominator.
                    Double y = (double) (-1/3.0f);

                    Double d = Double.valueOf(Math.pow(B,n));
                    Double s = Double.valueOf(Math.pow(B,y));

                    // Sum of monthly deposits compounded quarterly: P*(B^n - 1)/(1 - B^(-1/3));
                    // with Rs.1000, d - 1 is about 0.3336 and 1 - s about 0.004787, giving about
                    // 69,700.
                    maturity = Math.round(monthlyDeposit* (d-1) / (1 - s));

                    tvMaturity.setText(getString(com.evmezo.creation_plan.R.string.Rs)+maturity);
                    // 60 months times the monthly deposit, so Rs.1000 gives 60,000 and about 9,700
                    // interest.
                    totDeposit=nMonths*monthlyDeposit;
                    tvTotDeposit.setText(getString(com.evmezo.creation_plan.R.string.Rs)+totDeposit);
                    totInt=maturity-totDeposit;
                    tvIntReceived.setText(getString(com.evmezo.creation_plan.R.string.Rs)+totInt);

                }
            }
        });

    }

    /**
     * Sends the back press through the ad first when one is ready; otherwise it leaves the screen
     * at once.
     */
    @Override
    public void onBackPressed() {
        if(!RunTimeData.r_premium){
            if (mInterstitial != null) {
                // Showing the ad does not finish the activity; the dismissal callback set in
                // onCreate clears mInterstitial and then performs the real back navigation.
                mInterstitial.show(this);
            } else {
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();

            }
        }else{
            super.onBackPressed();

        }

    }
}
