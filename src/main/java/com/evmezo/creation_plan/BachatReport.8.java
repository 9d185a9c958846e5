package com.evmezo.creation_plan;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import static app.ui.listeners.IllustrationState.*;


import app.ui.listeners.BackPressCallback;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.InterstitialDismissListener;
import app.ui.listeners.InterstitialLoadCallback;
import app.ui.listeners.WithdrawClickListener;

import app.databinding.BachatReportBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.database.DatabaseAccess;
import app.plan.listeners.CustPdfBinding;
import app.util.ReportFormHelper;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity that builds the benefit illustration for the plan in planNo. Inputs come from the
 * statically imported r_* fields, and some of them are written back (r_disp_h, r_pixel, r_ppt).
 * The per-year arrays are 1-based: index 0 is the table header and index 1 is the first policy
 * year.
 */
public class BachatReport extends AppCompatActivity {
    public int minimumAge;
    public boolean settlementApplied;
    public int maximumAge;
    public Long sumAssured;
    public long maxSumAssured;
    public View headerView;
    public DecimalFormat moneyFormat;
    public Long benefitAmount;
    public TextView matHeadSubView;
    public int referenceWidth;
    public TextView personalDetailsView;
    public AdView bannerAd;
    public BachatReportBinding binding;
    public int age;
    public BackPressCallback backCallback;
    public int policyTerm;
    public int planNo;
    public TextView premiumSummaryView;
    public TextView howPlanText2;
    public int premiumTerm;
    public TextView howPlanText3;
    public TextView coverageView;
    public TextView howPlanText5;
    public long totalPremium;
    public long totalReturns;
    public Long premium;
    public TextView sypHead;
    public Long quarterlyPremium;
    public TextView fypHead;
    public TextView benefitFooter;
    public Long annualPremium;
    public Double absaFactor;
    public TextView nriDisclaimerView;
    public TextView payoutOptionsHeadView;
    public ImageView bannerImage;
    public ImageView benefitImage;
    public Long totalPremium2;
    public TextView ageStartView;
    public TextView subtitleView;
    public Long modalPremium;
    public TextView ageEndView;
    public TextView sumAssuredRangeView;
    public Double settlementRate;
    public TextView imgMaturityText;
    public TextView imgSumBenefitText;
    public TextView annualPremiumView;
    public String summaryText;
    public String customerName;
    public String insurerName;
    public String irrText;
    public String planName;
    public String aText;
    public String nriNote;
    public int layTableSize = 1000;
    public int rowOffset = 0;
    public int rowCount = 0;
    public int textSize = r_pixel;
    public int settlementYear = 0;
    public int heightAdjustment = 0;
    public int deferment = 0;
    public Double plusSaOptFactor;
    public String noteText;
    public BigDecimal irrValue;
    public Double loyaltyFactor;
    public Double gstRate;
    public Double secondYearGstRate;
    public long minSumAssured;
    public final int[] years;
    public final Long[] yearlyPremiums;
    public final Long[] guaranteedAdditions;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] returnAmounts;
    public final Long[] gsvValues;
    public final Long[] ssvValues;
    public final Long[] surrenderValues;
    public final Long[] cashValue;
    public final Long[] basicPremiums;
    public final Long[] firstYearGstAmounts;
    public final Long[] totalPremiums;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("");
        super.onCreate(savedInstanceState);
        binding = BachatReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.getSupportActionBar().n(true);
        bannerAd = findViewById(R.id.adView_banner_bachatRep_bottom);
        // Ads are shown only when r_premium is false. The interstitial loads on about one visit in
        // three, since nextInt(3) returns 0, 1 or 2.
        if (!r_premium) {
            bannerAd.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            bannerAd.loadAd(adRequest);
            Random r = new Random();
            if (r.nextInt(3) == 0) {
                InterstitialDismissListener dismiss_listener = new InterstitialDismissListener(BachatReport.this);
                AdRequest.Builder adRequestConfig1 = new AdRequest.Builder();
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequestConfig1.build(), new InterstitialLoadCallback(BachatReport.this, dismiss_listener));
            }
        } else {
            bannerAd.setVisibility(View.GONE);
        }
        backCallback = new BackPressCallback(this);
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        //Getting Screen Size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        r_disp_h = metrics.heightPixels;
        r_disp_w = metrics.widthPixels;
        // DecimalFormat uses only the rightmost grouping size, so this pattern groups by threes:
        // 1234567 is formatted as 1,234,567.
        moneyFormat = new DecimalFormat("##,##,##,###");

        textSize = r_pixel;

        SharedPreferences pref = this.getSharedPreferences("ProfileData", MODE_PRIVATE);
        r_p_name = pref.getString("p_name", "");
        r_p_designation = pref.getString("p_designation", "");
        r_p_add1 = pref.getString("p_add1", "");
        r_p_add2 = pref.getString("p_add2", "");
        r_p_email = pref.getString("p_email", "");
        r_p_mobile = pref.getString("p_mobile", "");
        // Profile keys that are absent fall back to the default, which leaves the matching lines
        // of the footer text blank.
        aText = r_p_name + "\n" + r_p_designation + "\n" + r_p_add1 + ", " + r_p_add2 + "\nE-Mail : " + r_p_email + "\nMobile : " + r_p_mobile;

        minimumAge = r_disp_w;
        maximumAge = r_disp_h;
        // Multiplying before dividing keeps integer precision. A 720 px wide screen gives 720 *
        // 1000 / 1080 = 666.
        layTableSize = minimumAge * 1000 / 1080;
        int ns;
        int nf = maximumAge - 1794;
        ns = (nf * nf) / (maximumAge * 2);

        // parseInt throws NumberFormatException if the stored value is not a plain integer. The
        // default is "5".
        r_fontSizeAdjValue = Integer.parseInt(this.getSharedPreferences("ProfileData", MODE_PRIVATE).getString("p_font_adj_value", "5"));
        DisplayMetrics metrics1 = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics1);

        r_disp_h = metrics1.heightPixels;
        r_disp_w = metrics1.widthPixels;
        minimumAge = r_disp_w;
        maximumAge = r_disp_h;
        int pixel = 5;
        float density = metrics1.density;
        // At a font scale of 1, SP equals density, so this is round(5 * 2.625) = 13 (13.125
        // rounded). With the default adjustment of 5, r_pixel = 5 - 3 + 13 = 15.
        int final_pixel = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pixel, metrics1) * 2.625 / density);
        r_pixel = r_fontSizeAdjValue - 3 + final_pixel;

        // This repeats the assignment from above because r_pixel has only just been recomputed.
        // The earlier value was taken before that.
        textSize = r_pixel;
        referenceWidth = 1080;
        layTableSize = minimumAge * 1000 / 1080;
        int nf1;
        // The height adjustment is relative to 1794 px. 2400 gives 606 * 1000 / 2400 = 252. 1920
        // gives 126 * 126 / 3840 = 4. 1280 gives -514000 / 1794 = -286, and it is negative for any
        // height below 1794.
        if (maximumAge > 2300) {
            nf1 = maximumAge - 1794;
            heightAdjustment = nf1 * 1000 / maximumAge;
        } else {
            if (maximumAge > 1500) {
                nf1 = maximumAge - 1794;
                heightAdjustment = (nf1 * nf1) / (maximumAge * 2);
            } else {
                heightAdjustment = (maximumAge - 1794) * 1000 / 1794;
            }
        }

        headerView = findViewById(R.id.includeReportHead);

        customerName = r_name;
        age = r_age;
        policyTerm = r_term;
        premiumTerm = r_ppt;
        sumAssured = r_sa;
        insurerName = r_suffix;
        matHeadSubView = findViewById(R.id.tv_bachat_mat_headSub);
        sypHead = findViewById(R.id.tv_bachat_sypHead);
        fypHead = findViewById(R.id.tv_bachat_fypHead);
        benefitFooter = findViewById(R.id.tv_bachat_benefit_footer);

        planName = r_plan_name;
        planNo = r_plan_no;
        plusSaOptFactor = r_plusSA_OptFactor;
        TextView maturityHead = findViewById(R.id.tv_bachat_MaturityHead);
        nriDisclaimerView = findViewById(R.id.tv_bach_nriDisclaimer);
        payoutOptionsHeadView = findViewById(R.id.tv_Sanchay_PayoutOptions_head);
        benefitImage = findViewById(R.id.iv_bach_plan_benefit);

        ageStartView = findViewById(R.id.tv_bach_img_age1);
        subtitleView = findViewById(R.id.tv_bach_img_age2);
        ageEndView = findViewById(R.id.tv_bach_img_age3);

        imgSumBenefitText = findViewById(R.id.tv_bach_img_sb);
        imgMaturityText = findViewById(R.id.tv_bach_img_matruity);
        annualPremiumView = findViewById(R.id.tv_bach_img_premium);
        sumAssuredRangeView = findViewById(R.id.tv_bach_img_cover1);
        CardView crdHowPlan = findViewById(R.id.crdHowPlan);
        if (r_nri) {
            gstRate = 0.0;
            secondYearGstRate = 0.0;
            nriNote = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            nriDisclaimerView.setVisibility(View.VISIBLE);
            nriDisclaimerView.setText(nriNote);
        } else {
            nriDisclaimerView.setVisibility(View.GONE);
        }
        // Unlisted plan numbers keep premiumTerm = r_ppt and leave the sum-assured limits unset.
        switch (planNo) {
            case 951:
                premiumTerm = policyTerm;
                minSumAssured = 50000L;
                maxSumAssured = 200000L;
                break;
            case 861:
                premiumTerm = r_ppt;
                minSumAssured = 100000L;
                maxSumAssured = 2000000000L;
                break;
            case 866:
                minSumAssured = 125000L;
                // This writes back to the shared state, so any screen that reads r_ppt afterwards
                // sees 1 for plan 866.
                r_ppt = 1;
                premiumTerm = 1;
                r_single_premium = true;
                r_single_premium_flag = 1;
                break;
            case 871:
                minSumAssured = 500000L;
                premiumTerm = r_ppt;
                age = r_age;
                // The term runs to age 100. For entry age 30 the term is 70.
                policyTerm = 100 - age;
                deferment = r_deferment_term;
                if (r_option2) {
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.etIncreasePercentLayout.setVisibility(View.GONE);
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.rgWithrawalOptions.setVisibility(View.GONE);
                    // Withdrawal can start only after the premium term plus deferment. Age 30, ppt
                    // 10, deferment 5 gives years 16 to 79, listed as ages 45 to 108. If the start
                    // year reaches 110 - age, both lists are empty.
                    int deffermentYear = r_ppt + r_deferment_term + 1;
                    int endAge = 110 - r_age;
                    ArrayList<String> values_year = new ArrayList<>();
                    for (int i = deffermentYear; i < endAge; i++)
                        values_year.add(String.valueOf(age + i - 1));
                    ArrayAdapter<String> adapter_year = new ArrayAdapter<>(this, R.layout.custom_spinner, values_year);
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalYear.setAdapter(adapter_year);
                    ArrayList<String> values_YearRange = new ArrayList<>();
                    for (int j = deffermentYear; j < endAge; j++)
                        values_YearRange.add(String.valueOf(age + j - 1));
                    ArrayAdapter<String> adapter_years = new ArrayAdapter<>(this, R.layout.custom_spinner, values_YearRange);
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalEndYear.setAdapter(adapter_years);
                }
                // The listener is attached whether or not r_option2 hides the withdrawal controls.
                binding.includeUtsavBenefit.includeWithdrawalSetUp.updateButton.setOnClickListener(new WithdrawClickListener(this));
                break;
        }

        personalDetailsView = findViewById(R.id.tv_bachat_profile_1);

        bannerImage = findViewById(R.id.icon_bachat_report_profile);

        premiumSummaryView = binding.includeHowPlan.tvHowPlan1;
        howPlanText2 = binding.includeHowPlan.tvHowPlan2;
        howPlanText3 = binding.includeHowPlan.tvHowPlan3;
        coverageView = binding.includeHowPlan.tvHowPlan4;
        howPlanText5 = binding.includeHowPlan.tvHowPlan5;

        // Each plan number has its own builder. Plan 869 is built inline below, and anything
        // unmatched goes to buildDefaultReport.
        if (planNo == 865) calculatePremiumBenefits();
        else if (planNo == 866) buildPlan866Report();
        else if (planNo == 868) buildReport();
        else if (planNo == 869) {
            fillReportHeader();
            long roundSA = 0;
            // The accident rider cover is capped at 1 crore (10,000,000). It stays 0 when the
            // rider flag is off.
            if (r_abdb_rider_flag == 1)
                roundSA = Math.min(r_ab_sa, 10000000L);
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();

            String loyaltyTable = "table_869";
            // The rate column depends on the term and the sum-assured option. Term 15 reads column
            // "A15" for option 0 and "B15" otherwise. The row is picked by entry age.
            String filter = "A" + r_term;
            if (r_sa_option != 0) filter = "B" + r_term;
            loyaltyFactor = databaseAccess.get_universal_tp(loyaltyTable, String.valueOf(r_age), "Age", filter);

            double ae_issue_age_tp = 0.0;
            policyTerm = r_term;
            String aePrem_tbl = "ae_869";
            String BFB_TermPrem_Tbl = "TermRider_869";
            if (r_termAssurance) {
                String TermFilter = "T" + policyTerm;
                double premTP = databaseAccess.get_universal_tp(BFB_TermPrem_Tbl, String.valueOf(age), "Age", TermFilter);
                Log.d("Vridhi", "TermTP:" + premTP);
            }
            r_ssv = databaseAccess.getSsvArray(planNo, policyTerm, premiumTerm);

            if (r_ageExtra)
                ae_issue_age_tp = databaseAccess.get_universal_tp(aePrem_tbl, String.valueOf(r_age), "Age", filter);
            String gsvTable = "gsv_ga_859";
            r_gsv = databaseAccess.getGsvArray(gsvTable, 859, policyTerm, 1);
            databaseAccess.close();
            Log.d("Vridhi", "TP:" + loyaltyFactor + " AeTP:" + ae_issue_age_tp + " GA:" + r_bonusRate);

            // Accident benefit rate per 1000 by term and police duty
            if (r_policeDuty) {
                // Only terms 10, 15 and 18 have a rider rate. Any other term gives 0, so the rider
                // adds no premium.
                if (policyTerm == 10) absaFactor = 11.95;
                else if (policyTerm == 15) absaFactor = 15.9;
                else if (policyTerm == 18) absaFactor = 17.8;
                else absaFactor = 0.0;
            } else {
                if (policyTerm == 10) absaFactor = 7.95;
                else if (policyTerm == 15) absaFactor = 10.6;
                else if (policyTerm == 18) absaFactor = 11.9;
                else absaFactor = 0.0;
            }
            // This runs after the term lookup so that the rider flag always wins.
            if (r_abdb_rider_flag == 0) absaFactor = 0.0;
            long abSa = Math.min(10000000L, roundSA);
            // The age-extra rate is per 1000 of sum assured. For example, 2.0 on 1,000,000 is
            // 2000.
            double aePremium = r_ageExtra ? sumAssured.longValue() * ae_issue_age_tp / 1000.0 : 0.0;
            // Rate discount for large sum assured
            double largeSaDiscount = 0.0;
            // Sums assured of 25 lakh and above get a rate discount: 1.5% for term 10, 2.5% for
            // term 15, and 3.5% for any other term. A rate of 50 at term 10 becomes 49.25.
            if (sumAssured >= 2500000L) {
                if (policyTerm == 10) largeSaDiscount = 0.015;
                else if (policyTerm == 15) largeSaDiscount = 0.025;
                else largeSaDiscount = 0.035;
            }
            double discountedRate = (1.0 - largeSaDiscount) * loyaltyFactor;
            double basePremium = ReportFormHelper.scaleAndOffset(discountedRate, sumAssured.longValue(), 1000.0, aePremium);
            premium = CustPdfBinding.roundPrem(ReportFormHelper.scaleAndOffset(absaFactor, abSa, 1000.0, basePremium));
            annualPremium = CalcHelper.roundScaledBoxed(gstRate, premium.longValue());
            totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium.longValue());
            // Only year 1 carries premium and GST. Later rows set yearlyPremiums to 0.
            basicPremiums[1] = premium;
            firstYearGstAmounts[1] = annualPremium;
            totalPremiums[1] = totalPremium2;

            populatePremiumTable();
            double Multi;
            // Option 0 multiplies the premium by 1.25 for the death cover. Any other option uses
            // 10.
            if (r_sa_option == 0) Multi = 1.25;
            else Multi = 10;
            double deathSA = discountedRate * sumAssured.longValue() / 1000.0 * Multi;
            Log.d("Vridhi", "DeathSA:" + Math.round(deathSA));

            fillMaturityTable();
            Long RR_Prem;
            double returnsGuarSA;
            long gsvAtEnd;
            long ssvAtEnd;

            int term = policyTerm;

            returnsGuarSA = 0.0;
            if (r_sa_option == 0) {
                // This is the share of the surrender value shown as cash value. Terms other than
                // 10, 15 and 18, or options other than 0 and 1, leave it at 0.
                if (term == 10) returnsGuarSA = 0.7;
                else if (term == 15) returnsGuarSA = 0.6;
                else if (term == 18) returnsGuarSA = 0.5;
            } else if (r_sa_option == 1) {
                if (term == 10) returnsGuarSA = 0.6;
                else if (term == 15) returnsGuarSA = 0.5;
                else if (term == 18) returnsGuarSA = 0.4;
            }
            // saArray has 25 slots, so rowCount must stay at or below 25. Term 18 without
            // settlement uses 20 rows.
            double[] saArray = new double[25];
            // This is the yearly guaranteed addition per 1000 of sum assured. A rate of 50 on
            // 1,000,000 gives 50,000.
            long addition = Math.round((r_bonusRate * sumAssured * 1.00) / 1000);
            if (r_sa_option == 0) Multi = 1.25;
            else Multi = 10;

            if (r_settlementFlag) {
                settlementYear = r_settlement_year;
                settlementRate = r_settlement_rate;
                double sa_amt = (settlementRate * benefitAmount / 1000);
                // The first settlement instalment must round to at least 50,000. A rate of 100 per
                // 1000 on a benefit of 1,000,000 gives 100,000. When r_settlementFlag is off,
                // settlementApplied keeps its earlier value.
                if (Math.round(sa_amt) > 49999) settlementApplied = true;
                else {
                    settlementApplied = false;
                    Toast.makeText(this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.",
                            Toast.LENGTH_SHORT).show();
                }
            }
            if (settlementApplied) {
                // Row term + 1 is maturity. With settlement, one row per settlement year follows
                // it. Without settlement, term 15 gives 17 rows: the header, 15 policy years and
                // maturity.
                rowCount = r_settlement_year + term + 1;
                populateSettlementTable();
            } else rowCount = term + 2;
            for (int i = 1; i < rowCount; i++) {
                // The GSV premium factor is 0.75 for policy years 1 to 3 and 0.9 from year 4
                // onward.
                if (i < 4) saArray[i] = .75;
                else saArray[i] = .9;

                if (i == 1) {
                    yearlyPremiums[i] = totalPremium2;
                    // Row 1 shows the entry age, and each later row adds one year to the row
                    // before it.
                    years[i] = age;
                    long coverage = Math.round(premium.longValue() * Multi + addition);
                    guaranteedAdditions[i] = addition;

                    // The entry-age checks apply only in year 1 here and in year 2 below. Under
                    // age 8 there is no normal cover, and under 18 there is no accident cover on
                    // top of it.
                    if (age < 8) normalCoverages[i] = 0L;
                    else normalCoverages[i] = coverage;

                    if (age < 18) accidentCoverages[i] = normalCoverages[i];
                    else
                        accidentCoverages[i] = ReportFormHelper.addLongs(normalCoverages[i], roundSA);

                    returnAmounts[i] = 0L;
                    double grntdAddition = guaranteedAdditions[i].longValue();
                    gsvAtEnd = Math.round(ReportFormHelper.scaleAndOffset(r_gsv[i], grntdAddition, 100.0, premium.longValue() * saArray[i]));
                    gsvValues[i] = gsvAtEnd;

                    long TotalSA = sumAssured + guaranteedAdditions[i];
                    ssvAtEnd = CalcHelper.roundScaledValue(r_ssv[i], TotalSA);
                    ssvValues[i] = ssvAtEnd;
                    // The surrender value shown is the larger of the special and guaranteed
                    // surrender values.
                    long nsv = Math.max(ssvAtEnd, gsvAtEnd);
                    surrenderValues[i] = nsv;

                    cashValue[i] = CalcHelper.roundProduct(nsv, returnsGuarSA);
                } else if (i == term + 1) {
                    yearlyPremiums[i] = 0L;
                    years[i] = years[i - 1] + 1;
                    if (settlementApplied) {
                        double sa_amt = settlementRate * benefitAmount;
                        RR_Prem = CalcHelper.roundQuotient(sa_amt, 1000.0);
                    } else RR_Prem = benefitAmount;
                    returnAmounts[i] = RR_Prem;

                    guaranteedAdditions[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    gsvValues[i] = 0L;
                    surrenderValues[i] = 0L;
                    cashValue[i] = 0L;
                } else {
                    // These rows exist only when settlement applies. Each one pays settlementRate
                    // per 1000 of the benefit.
                    if (i > term + 1) {
                        yearlyPremiums[i] = 0L;
                        years[i] = years[i - 1] + 1;
                        guaranteedAdditions[i] = 0L;
                        normalCoverages[i] = 0L;
                        accidentCoverages[i] = 0L;
                        RR_Prem = CalcHelper.roundQuotient(settlementRate * benefitAmount, 1000.0);
                        returnAmounts[i] = RR_Prem;
                        gsvValues[i] = 0L;
                        surrenderValues[i] = 0L;
                        cashValue[i] = 0L;
                    } else {
                        years[i] = years[i - 1] + 1;
                        returnAmounts[i] = 0L;
                        // Additions accrue linearly, so year 5 at 50,000 a year shows 250,000.
                        long grntdAddition = i * addition;

                        guaranteedAdditions[i] = grntdAddition;
                        long coverage = Math.round(premium.longValue() * Multi + grntdAddition);
                        yearlyPremiums[i] = 0L;

                        long TotalSA = sumAssured + guaranteedAdditions[i];
                        gsvAtEnd = Math.round(ReportFormHelper.scaleAndOffset(r_gsv[i], guaranteedAdditions[i].longValue(), 100.0,
                                premium.longValue() * saArray[i]));
                        gsvValues[i] = gsvAtEnd;

                        if (i == 2 && years[i] < 8) normalCoverages[i] = 0L;
                        else normalCoverages[i] = coverage;

                        accidentCoverages[i] = ReportFormHelper.addLongs(normalCoverages[i], roundSA);

                        // r_ssv holds percentages of the sum assured plus accrued additions.
                        ssvAtEnd = Math.round(r_ssv[i].doubleValue() * TotalSA / 100.0);
                        ssvValues[i] = ssvAtEnd;
                        long nsv = Math.max(ssvAtEnd, gsvAtEnd);
                        surrenderValues[i] = nsv;

                        cashValue[i] = CalcHelper.roundProduct(nsv, returnsGuarSA);
                    }
                }
                Log.d("Vridhi", i + " GSV_F1:" + saArray[i] + " GSV_F2:" + r_gsv[i] + " SSV-F" + r_ssv[i]);
            }//End of For Loop 1 to Term
            int pixelSize = r_pixel;

            TableLayout rl = findViewById(R.id.bachat_benefit_table);

            // Row 0 is the header. Column widths are thousandths of layTableSize, so at 1000 the
            // age column gets 90.
            for (int i2 = 0; i2 < rowCount; i2++) {

                TableRow tr = new TableRow(this);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                tr.setLayoutParams(layoutParams);

                TextView tvPolicyYear = new TextView(this);
                TextView tvYearlyPremium = new TextView(this);
                TextView tvGuaranteedAdditions = new TextView(this);
                TextView tvNormalCoverage = new TextView(this);
                TextView tvAccidentCoverage = new TextView(this);
                TextView tvReturnAmount = new TextView(this);
                TextView tvSurrenderValueTV = new TextView(this);

                tvPolicyYear.setTextSize(textSize);
                tvYearlyPremium.setTextSize(textSize);
                tvGuaranteedAdditions.setTextSize(textSize);
                tvNormalCoverage.setTextSize(textSize);
                tvAccidentCoverage.setTextSize(textSize);
                tvReturnAmount.setTextSize(textSize);
                tvSurrenderValueTV.setTextSize(textSize);

                // A gravity of 1 is Gravity.CENTER_HORIZONTAL.
                tvPolicyYear.setGravity(1);
                tvYearlyPremium.setGravity(1);
                tvGuaranteedAdditions.setGravity(1);
                tvNormalCoverage.setGravity(1);
                tvAccidentCoverage.setGravity(1);
                tvReturnAmount.setGravity(1);
                tvSurrenderValueTV.setGravity(1);

                if (i2 == 0) {
                    CalcHelper.setProportionalWidth(layTableSize, 90, 1000, tvPolicyYear);
                    CalcHelper.setProportionalWidth(layTableSize, 200, 1000, tvYearlyPremium);
                    CalcHelper.setProportionalWidth(layTableSize, 200, 1000, tvGuaranteedAdditions);
                    CalcHelper.setProportionalWidth(layTableSize, 210, 1000, tvNormalCoverage);
                    CalcHelper.setProportionalWidth(layTableSize, 210, 1000, tvAccidentCoverage);
                    CalcHelper.setProportionalWidth(layTableSize, 200, 1000, tvReturnAmount);
                    CalcHelper.setProportionalWidth(layTableSize, 210, 1000, tvSurrenderValueTV);

                    tvPolicyYear.setBackgroundResource(R.drawable.tv_primary);
                    tvYearlyPremium.setBackgroundResource(R.drawable.tv_primary);
                    tvGuaranteedAdditions.setBackgroundResource(R.drawable.tv_primary);
                    tvNormalCoverage.setBackgroundResource(R.drawable.tv_primary);
                    tvAccidentCoverage.setBackgroundResource(R.drawable.tv_primary);
                    tvReturnAmount.setBackgroundResource(R.drawable.tv_primary);
                    ReportFormHelper.styleCells(tvSurrenderValueTV, R.drawable.tv_primary, this,
                            R.color.mycolor_white, tvPolicyYear);
                    CalcHelper.applyTextColors(tvGuaranteedAdditions, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, tvYearlyPremium, this, R.color.mycolor_white), this, R.color.mycolor_white, tvNormalCoverage);
                    CalcHelper.applyTextColors(tvReturnAmount, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, tvAccidentCoverage, this, R.color.mycolor_white), this, R.color.mycolor_white, tvSurrenderValueTV);

                    tvPolicyYear.setText("Age" + "\n" + " ");
                    tvYearlyPremium.setText("Yearly" + "\n" + "Premium");
                    tvGuaranteedAdditions.setText("Gua" + "\n" + "Additions");

                    tvNormalCoverage.setText("Normal" + "\n" + "Coverage");
                    tvAccidentCoverage.setText("Accident" + "\n" + "Coverage");
                    tvReturnAmount.setText("Returns" + "\n" + " ");
                    tvSurrenderValueTV.setText("Surrender" + "\n" + "Value");

                } else {
                    tvPolicyYear.setBackgroundResource(R.drawable.tv_custom_background);
                    tvYearlyPremium.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGuaranteedAdditions.setBackgroundResource(R.drawable.tv_custom_background);
                    tvNormalCoverage.setBackgroundResource(R.drawable.tv_custom_background);
                    tvAccidentCoverage.setBackgroundResource(R.drawable.tv_custom_background);
                    tvReturnAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    tvSurrenderValueTV.setBackgroundResource(R.drawable.tv_custom_background);
                    tvPolicyYear.setText(String.valueOf(years[i2]));
                    tvYearlyPremium.setText(String.valueOf(yearlyPremiums[i2]));
                    tvGuaranteedAdditions.setText(String.valueOf(guaranteedAdditions[i2]));
                    tvNormalCoverage.setText(String.valueOf(normalCoverages[i2]));
                    tvAccidentCoverage.setText(String.valueOf(accidentCoverages[i2]));
                    tvReturnAmount.setText(String.valueOf(returnAmounts[i2]));
                    tvSurrenderValueTV.setText(String.valueOf(surrenderValues[i2]));
                }
                ReportFormHelper.buildTableRow(tr, 1, tvPolicyYear, tvYearlyPremium, tvGuaranteedAdditions);
                // Surrender Value is added before Returns, so Returns is the last column. The
                // header and data rows share this order.
                CalcHelper.addFourViews(tr, tvNormalCoverage, tvAccidentCoverage, tvSurrenderValueTV, tvReturnAmount);
                // Rows are inserted at index i2, ahead of any children the layout already holds.
                rl.addView(tr, i2);
            }

            totalPremium = totalPremium2;


            if (settlementApplied) {
                // This is the total of all settlement instalments. A rate of 100 on 1,000,000 over
                // 10 years gives 1,000,000.
                totalReturns = Math.round(settlementRate * benefitAmount * settlementYear / 1000.0);
            } else totalReturns = benefitAmount;

            populateBenefitSummary();
            populatePremiumTables();
        } else if (planNo == 871) buildPlan871Report();
        else buildDefaultReport();

        if (r_irr) {
            // The cash flows cover rows 1 to term + 1, so maturity is included but settlement
            // instalments after it are not. Term 2 gives {-P, 0, benefit}.
            int arrayLength = policyTerm + 1;
            double[] cashFlows = new double[arrayLength];

            for (int x = 0; x < cashFlows.length; x++) {
                // Premiums are outflows and returns are inflows. Both arrays must be filled up to
                // index policyTerm + 1 for the plan built above.
                cashFlows[x] = (yearlyPremiums[x + 1].longValue() * -1.0) + (returnAmounts[x + 1].longValue() * 1.0);
                Log.d("BimaDiamond", "CashFlow:" + x + " " + cashFlows[x]);
            }

            irrValue = CustPdfBinding.getAnnualIrr(cashFlows);
            binding.crdIrr.setVisibility(View.VISIBLE);
            irrText = "Internal Rate Of Returns(IRR): " + irrValue + " %";
            binding.tvIrr.setText(irrText);

        } else {
            binding.crdIrr.setVisibility(View.GONE);

        }
    }

}
