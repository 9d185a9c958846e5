package com.evmezo.creation_plan.pension;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;



import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.databinding.ActivityShantiReportBinding;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.database.DatabaseAccess;
import app.pension.handlers.ProfileDataEntryClickListener;
import app.pension.handlers.BasicPremiumCheckedListener;
import app.pension.handlers.AlternatePremiumCheckedListener;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Report screen for a single-premium pension plan. For any plan other than 872 it builds a premium
 * table, a pension table per payment mode and a year-by-year benefit table from IllustrationState.
 * Plan 872 is handed to populateReport().
 */
public class ShantiReport extends AppCompatActivity {

    // Android UI binding
    public ActivityShantiReportBinding binding;

    // AdMob banner
    public AdView adBanner;

    // Display width scaled to a 1080 px wide screen
    public int cellWidthUnit;

    // Radio buttons
    public RadioButton incGstRadio, excGstRadio;

    // Formatter for amounts with digit grouping and no fraction digits
    public DecimalFormat amountFormat;

    // Text size for table cells
    public int textSize;

    // Plan Related
    public int planNo, age, annuityType, annuityOption2, currentAge, defermentYears, gender;
    public String salutation, lastName, defaultHeading, annuityOption, annuityTypeText, repAge;

    // Values required to print benefit table

    public final int[] ageColumn;
    public final Long[] basePremiums;
    public final Long[] cashValueColumn;

    public final Long[] ageAmounts;
    public final Long[] bonusAmounts;

    public final Long[] deferralRates;
    public final Long[] deferralValues;

    public final Long[] cumulativePremiums;
    public final Long[] deferralTotals;
    public final Long[] deferralBonuses;
    public final Long[] deferralCosts;
    public final Long[] deferralTaxes;
    public final Long[] deferralSurrenderValues;

    public final String[] ageDescriptions;

    // Values required for table of Annuity payable amounts
    public Double premiumRateA, premiumRateB, premiumRateC, premiumRateD;
    public Long yearlyAnnuity, halfYearlyAnnuity, quarterlyAnnuity, monthlyAnnuity;
    public TextView tvPremHead, tvPremAlert, tvPensionHead, tvPensionSubHead, tvPensionSubHeadDesc, tvBenefitTableHead, tvDefTableHead, tvDefTableSubHead;
    public Long[] annuityAmounts;

    public Long basicPremium, calcPremium, singlePremium, gst, gross_premium, extraAmount;
    public Double growthRate, gst_rate, cess_rate;

    public String nri_message;
    public TextView tvNriDisclaimer1;
    public Bitmap bmp;


    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShantiReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //noinspection DataFlowIssue
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        // Multiplying before the integer division keeps precision: a 720 px width gives 720000 /
        // 1080 = 666.
        cellWidthUnit = IllustrationState.r_disp_w * 1000 / 1080;

        adBanner = findViewById(R.id.adView_banner_rep_shanti);
        // The banner is requested only when r_premium is false; otherwise it is hidden.
        if (!IllustrationState.r_premium) {
            AdRequest.Builder mag = new AdRequest.Builder();
            AdRequest adRequest = mag.build();
            adBanner.loadAd(adRequest);
        } else {
            adBanner.setVisibility(View.GONE);
        }

        // Retrieving Profile data
        SharedPreferences spProfileData = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        // Missing profile keys become empty strings in the shared state.
        IllustrationState.r_p_name = spProfileData.getString("p_name", "");
        IllustrationState.r_p_designation = spProfileData.getString("p_designation", "");
        IllustrationState.r_p_add1 = spProfileData.getString("p_add1", "");
        IllustrationState.r_p_add2 = spProfileData.getString("p_add2", "");
        IllustrationState.r_p_email = spProfileData.getString("p_email", "");
        IllustrationState.r_p_mobile = spProfileData.getString("p_mobile", "");

        // DecimalFormat groups by the interval after the last separator, so this groups every
        // three digits: 1234567 prints as 1,234,567.
        amountFormat = new DecimalFormat("##,##,##,##,###");

        //For setting Pixel for fonts
        textSize = IllustrationState.r_pixel;
        planNo = IllustrationState.r_plan_no;
        defaultHeading = IllustrationState.r_plan_name;
        salutation = IllustrationState.r_suffix;
        int suffixPosition = IllustrationState.r_suffix_position;
        lastName = IllustrationState.r_name; //Retrieve life assured name
        age = IllustrationState.r_age; //Retrieve life assured age

        //Identifying Female salutation
        if (suffixPosition == 1 || suffixPosition == 3 || suffixPosition == 7)
            gender = 2;

        // Retrieve and display NRI status and related disclaimer
        tvNriDisclaimer1 = findViewById(R.id.tv_rep_shanti_nriDisclaimer);
        // The chained assignment zeroes all three rates, so the GST column and its heading show
        // zero for NRI clients.
        if (IllustrationState.r_nri) {
            gst_rate = 0.0;
            growthRate = gst_rate;
            cess_rate = growthRate;
            nri_message = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            tvNriDisclaimer1.setVisibility(View.VISIBLE);
            tvNriDisclaimer1.setText(nri_message);
        } else tvNriDisclaimer1.setVisibility(View.GONE);


        if (planNo != 872) {
            binding.includeRepHead.getRoot().setVisibility(View.VISIBLE);

            // Single premium: the paying term is fixed at 1.
            IllustrationState.r_ppt = 1;
            incGstRadio = findViewById(R.id.rb_s_incGST);
            excGstRadio = findViewById(R.id.rb_s_excGST);

            annuityType = IllustrationState.r_spinner_annuity_type;
            annuityOption2 = IllustrationState.r_spinner_annuity_option;

            annuityOption = IllustrationState.r_spinner_annuity_option_text;
            annuityTypeText = IllustrationState.r_spinner_annuity_type_text;

            currentAge = IllustrationState.r_joint_life_age;
            defermentYears = IllustrationState.r_deferment_term;


            tvPremHead = findViewById(R.id.tv_s_premium_head);
            tvPremAlert = findViewById(R.id.tv_s_premium_alert);

            tvPensionHead = findViewById(R.id.tv_s_pension_head);
            tvPensionSubHead = findViewById(R.id.tv_s_pension_sub_head);
            tvDefTableHead = findViewById(R.id.tv_s_def_table_head);

            tvPensionSubHeadDesc = findViewById(R.id.tv_s_pension_sub_head_desc);
            tvBenefitTableHead = findViewById(R.id.tv_s_benefit_table_head);
            tvDefTableSubHead = findViewById(R.id.tv_s_def_table_sub_head);

            if (gender == 1) {
                binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_businessman_100);
            } else {
                binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_woman_profile_100);
            }

            // Fetching annuity rates and plan details from database

            DatabaseAccess dbAccess = DatabaseAccess.getInstance(this);
            dbAccess.open();

            // Only the yearly rate comes from the database. The other modes are fixed fractions of
            // it: a yearly rate of 80.0 gives 78.4, 77.6 and 76.8.
            IllustrationState.r_yly_rate = dbAccess.calculateShantiRate(IllustrationState.r_spinner_annuity_option, IllustrationState.r_age, IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
            IllustrationState.r_hly_rate = IllustrationState.r_yly_rate * 0.98;
            IllustrationState.r_qly_rate = IllustrationState.r_yly_rate * 0.97;
            IllustrationState.r_mly_rate = IllustrationState.r_yly_rate * 0.96;

            if (age < 80 - defermentYears + 1) {
                dbAccess.getShantiDeferredRates();
            }

            dbAccess.get_shanti_factors();
            // A failed feature lookup is only logged. The old r_plan_feature and r_plan_label
            // values remain, and the database is still closed below.
            try {
                IllustrationState.r_plan_feature = dbAccess.getPlanFeatures(planNo, true);
                IllustrationState.r_plan_label = dbAccess.getPlanFeatures(planNo, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dbAccess.close();

            // Updating the premium

            if (IllustrationState.r_calc_option == 1) {
                basicPremium = IllustrationState.r_calc_value;
            } else {
                // Purchase price needed for the given monthly pension
                basicPremium = (long) (IllustrationState.r_calc_value * 12000L / IllustrationState.r_mly_rate);
            }

            gst = CalcHelper.roundScaledBoxed(gst_rate, basicPremium.doubleValue());
            gross_premium = ReportFormHelper.addLongs(gst, basicPremium);

            // Pension and benefit figures are based on the price without GST. The GST goes only
            // into gross_premium.
            singlePremium = basicPremium;

            // Table of Premium Picked or calculated
            TableLayout table;
            TableRow tr;
            TextView tvMode, tvBasic, tvGstAmount, tvGrossPrem;

            table = findViewById(R.id.shanti_premium_table);
            int tableWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.96);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    tableWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.gravity = Gravity.CENTER_HORIZONTAL;
            table.setLayoutParams(params2);

            // Building table rows for the premium
            for (int k = 0; k < 2; ++k) {
                tr = new TableRow(this);
                tr.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT));

                tvMode = new TextView(this);
                tvBasic = new TextView(this);
                tvGstAmount = new TextView(this);
                tvGrossPrem = new TextView(this);


                tvMode.setTextSize(textSize);
                tvBasic.setTextSize(textSize);
                tvGstAmount.setTextSize(textSize);
                tvGrossPrem.setTextSize(textSize);

                tvMode.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
                tvBasic.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f));
                tvGstAmount.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                tvGrossPrem.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f));

                if (k == 0) {
                    tvMode.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvBasic.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGstAmount.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGrossPrem.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    tvMode.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));
                    tvBasic.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));
                    tvGstAmount.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));
                    tvGrossPrem.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));

                    // gst_rate is a fraction shown as a percentage to three decimals: 0.018
                    // becomes 1800 and prints "1.8 %". For NRI the rate is 0.0 and prints "0.0 %".
                    long temp_gstrate = Math.round(gst_rate * 100000);

                    tvMode.setText("Mode\n ");
                    tvBasic.setText("Basic\n Premium");
                    //noinspection DefaultLocale
                    tvGstAmount.setText("GST@\n" + (temp_gstrate / (double) (1000)) + " %");
                    tvGrossPrem.setText("Total\nPremium");

                    tvMode.setGravity(Gravity.CENTER);
                    tvBasic.setGravity(Gravity.CENTER);
                    tvGstAmount.setGravity(Gravity.CENTER);
                    tvGrossPrem.setGravity(Gravity.CENTER);
                } else {
                    tvMode.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                    tvBasic.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGstAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGrossPrem.setBackgroundResource(R.drawable.tv_custom_background);

                    tvMode.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));

                    tvMode.setText("Single Prem");
                    tvBasic.setText(String.valueOf(basicPremium));
                    tvGstAmount.setText(String.valueOf(gst));
                    tvGrossPrem.setText(String.valueOf(gross_premium));

                    tvMode.setGravity(Gravity.CENTER);
                    tvBasic.setGravity(Gravity.CENTER);
                    tvGstAmount.setGravity(Gravity.CENTER);
                    tvGrossPrem.setGravity(Gravity.CENTER);
                }

                // Views are added in column order, so the gross premium must be added after the
                // helper call.
                ReportFormHelper.buildTableRow(tr, 1, tvMode, tvBasic, tvGstAmount);
                tr.addView(tvGrossPrem);
                table.addView(tr, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }


            // Rebate rate on the purchase price

            double loyaltyAdditionAmount = 0.0;

            Double rebateRate = tieredRebateRate(defermentYears, singlePremium);

            // All four mode rates get the same rebate, but each mode formula below reads its own
            // field.
            premiumRateD = rebateRate;
            premiumRateC = rebateRate;
            premiumRateB = premiumRateD;
            premiumRateA = premiumRateC;

            if (IllustrationState.r_policyHolder) {
                // Existing policyholders get 0.15% of the yearly rate added: a rate of 80 gains
                // 0.12 per 1000.
                loyaltyAdditionAmount = IllustrationState.r_yly_rate * 0.0015;
            }

            yearlyAnnuity = CalcHelper.roundQuotient((IllustrationState.r_yly_rate + premiumRateA + loyaltyAdditionAmount) * singlePremium, 1000.0);
            halfYearlyAnnuity = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_yly_rate + premiumRateB + loyaltyAdditionAmount, singlePremium, 0.98, 2000.0));
            quarterlyAnnuity = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_yly_rate + premiumRateC + loyaltyAdditionAmount, singlePremium, 0.97, 4000.0));
            monthlyAnnuity = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_yly_rate + premiumRateD + loyaltyAdditionAmount, singlePremium, 0.96, 12000.0));

            Log.d("yShantiRep", "Yearly Rebate1:" + loyaltyAdditionAmount);
            Log.d("yShantiRep", "Hly Rate:" + halfYearlyAnnuity);

            calcPremium = basicPremium;

            buildPensionTable();

            // Only the monthly figure is tested, and the report still builds below the warning.
            if (monthlyAnnuity < 1000) {
                tvPremAlert.setVisibility(View.VISIBLE);

                tvPremAlert.setText("Premium selected is lower than the minimum Annuity/Pension amount. " +
                        "Minimum pension amount is 1000 per month, 3000 per quarter, 6000 per half year " +
                        "and 12000 per year. ");
            }

            if (age < 80-defermentYears+1) {
                calculateRebates();
                buildDeferredTable();
            }


            tvBenefitTableHead.setVisibility(View.VISIBLE);

            //Benefit Table - Pension payable
            benefitTableLabel:
            for (int i = 0; ; i++) {

                // Only a full run reaches this exit, so the payment-timing note stays hidden when
                // the data check below aborts the table.
                if (i >= 102 - age) {
                    binding.tvIncomeStartDisclaimer.setVisibility(View.VISIBLE);
                    binding.tvIncomeStartDisclaimer.setText("Note: All payments including Annuity Payments shall be paid at the " +
                            "end of the respective annuity instalment period.");
                    break;
                }

                if (i == 1) {
                    ageColumn[i] = age;
                    basePremiums[i] = gross_premium;
                    cashValueColumn[i] = 0L;
                    bonusAmounts[i] = 0L;
                    deferralRates[i] = 0L;
                    deferralBonuses[i] = 0L;
                    cumulativePremiums[i] = (basicPremium + Math.round(((double) singlePremium * (double) IllustrationState.r_mly_rate) / 1000));
                    deferralValues[i] = CalcHelper.roundQuotient(singlePremium * (double) IllustrationState.r_mly_rate * i, 1000);
                    deferralCosts[i] = CalcHelper.roundProduct(singlePremium, 0.75);
                    // At i = 1 the added and subtracted terms are the same price × monthly-rate
                    // product, so both surrender candidates start near 75% of the price.
                    deferralTaxes[i] = CalcHelper.roundProduct(
                            (singlePremium + deferralValues[i] - Math.round(((double) singlePremium * (double) IllustrationState.r_mly_rate) / 1000)), 0.75);
                    deferralSurrenderValues[i] = deferralCosts[i] < deferralTaxes[i] ? deferralTaxes[i] : deferralCosts[i];

                    Log.d("d_shanti", "shanti_sv[" + i + "] = " + deferralSurrenderValues[i]);
                    Log.d("d_shanti", "t_def_yly_pension[" + defermentYears + "] = " + ageAmounts[defermentYears]);

                    // When a value is missing, the user is sent back to ShantiDataEntry and the
                    // labelled break ends only this loop. The activity is not finished, so the
                    // rest of onCreate, including the header and the radio listeners, still runs.
                    if (deferralSurrenderValues[i] != null && ageAmounts[defermentYears] != null && deferralBonuses[i] != null) {
                        if (deferralSurrenderValues[i]*0.8 < ageAmounts[defermentYears]*5.2632) {
                            deferralBonuses[i] = CalcHelper.roundProduct(deferralSurrenderValues[i], 0.80);
                        } else {
                            deferralBonuses[i] = CalcHelper.roundProduct(ageAmounts[defermentYears], 5.2632);
                        }
                    } else {
                        Toast.makeText(ShantiReport.this, "Check the data entered!!", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(ShantiReport.this, ShantiDataEntry.class));
                        break benefitTableLabel;
                    }

                } else if (i > 1) {
                    ageColumn[i] = ageColumn[i - 1] + 1;
                    basePremiums[i] = 0L;

                    double guaranteedFactor;
                    // The guaranteed part is 75% of the price for rows 1 to 3 and 90% from row 4
                    // on.
                    if (i > 3) {
                        guaranteedFactor = 0.90;
                    } else {
                        guaranteedFactor = 0.75;
                    }
                    // specialFactor is declared again on every pass, so the 0.70 set during
                    // deferment never carries into the payout years. After deferment it stays 0.65
                    // unless the deferment exceeds 2.
                    double specialFactor = 0.65;

                    // The condition means i ≤ defermentYears, the years before pension starts.
                    // With a deferment of 0 or 1, every row after the first takes the else branch.
                    if (i < defermentYears+1) {
                        // Years within the deferment period

                        deferralCosts[i] = CalcHelper.roundProduct(guaranteedFactor, singlePremium);
                        if (defermentYears <= 2) {
                            specialFactor = 0.70;
                        }

                        // The accrued value grows linearly with the row index. With a price of
                        // 1,000,000 and a monthly rate of 76.8, row 3 gives 3 × 76.8 × 1,000,000 /
                        // 1000 = 230,400.
                        deferralValues[i] = CalcHelper.roundQuotient(i * ((double) IllustrationState.r_mly_rate * singlePremium), 1000);
                        deferralTaxes[i] = CalcHelper.roundProduct(specialFactor, (singlePremium + deferralValues[i]));
                        deferralSurrenderValues[i] = CalcHelper.maxValue(deferralTaxes[i], deferralCosts[i]);

                        deferralRates[i] = 0L;
                        basePremiums[i] = 0L;

                        deferralBonuses[i] = Math.min(Math.round(deferralSurrenderValues[i]*0.8), Math.round(ageAmounts[defermentYears]*5.2632));

                        // Normal coverage during deferment is the larger of 105% of the price and
                        // the price plus the accrued value.
                        cumulativePremiums[i] = Math.max(Math.round(singlePremium * 1.05), (singlePremium + deferralValues[i]));

                    } else {
                        // Years after the deferment period, with pension being paid

                        Double minSpecialValue;
                        // These are floors for the special value: 85% of the price when the
                        // deferment exceeds 5 years, otherwise 80%.
                        if (defermentYears > 5) {
                            minSpecialValue = singlePremium * 0.85;
                        } else {
                            minSpecialValue = singlePremium * 0.80;
                        }

                        if (defermentYears > 2) {
                            specialFactor = 0.60;
                        }

                        // Nothing is deducted in the first payout row (i = defermentYears + 1).
                        // Each later row deducts one more yearlyAnnuity.
                        deferralCosts[i] = Math.round((guaranteedFactor * singlePremium) - ((i - (defermentYears + 1)) * yearlyAnnuity));
                        // This reads deferralValues and ageAmounts at the last deferment index.
                        // Those entries must already be filled, which the rising loop index
                        // provides for deferralValues.
                        deferralTaxes[i] = Math.round(specialFactor * ((deferralValues[defermentYears] + singlePremium) - ageAmounts[defermentYears] * (i - defermentYears)));

                        if (deferralTaxes[i] < minSpecialValue) {
                            deferralTaxes[i] = CommonUtils.roundValue(minSpecialValue);
                        }

                        deferralSurrenderValues[i] = deferralCosts[i] > deferralTaxes[i] ? deferralCosts[i] : deferralTaxes[i];
                        deferralRates[i] = ageAmounts[defermentYears];
                        deferralBonuses[i] = Math.min(Math.round(deferralSurrenderValues[i]*0.8), Math.round(ageAmounts[defermentYears]*5.2632));
                        // Coverage falls by one annual amount per payout year from the value in
                        // the last deferment row, but never below 105% of the price.
                        cumulativePremiums[i] = (cumulativePremiums[defermentYears] - ((i - defermentYears) * ageAmounts[defermentYears]));
                        if (cumulativePremiums[i] < singlePremium*1.05) {
                            cumulativePremiums[i] = CalcHelper.roundProduct(singlePremium, 1.05);
                        }
                    }
                }

                // Common code for adding rows to Benefit Table

                TableLayout t = findViewById(R.id.shanti_benefit_table);
                int tableWidth2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
                LinearLayout.LayoutParams paramsBen = new LinearLayout.LayoutParams(
                        tableWidth2, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsBen.gravity = Gravity.CENTER_HORIZONTAL;
                t.setLayoutParams(paramsBen);

                TableRow tr1;
                TextView tvYear, tvSingPrem, tvGcVal, tvTdf, tvBonus, tvSurValue;

                tr1 = new TableRow(ShantiReport.this);
                tr1.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

                tvYear = new TextView(this);
                tvSingPrem = new TextView(this);
                tvGcVal = new TextView(this);
                tvTdf = new TextView(this);
                tvBonus = new TextView(this);
                tvSurValue = new TextView(this);

                // Benefit cells are one size smaller than the premium table text.
                tvYear.setTextSize(textSize - 1);
                tvSingPrem.setTextSize(textSize - 1);
                tvGcVal.setTextSize(textSize - 1);
                tvTdf.setTextSize(textSize - 1);
                tvBonus.setTextSize(textSize - 1);
                tvSurValue.setTextSize(textSize - 1);

                tvYear.setGravity(Gravity.CENTER_HORIZONTAL);
                tvSingPrem.setGravity(Gravity.CENTER_HORIZONTAL);
                tvGcVal.setGravity(Gravity.CENTER_HORIZONTAL);
                tvTdf.setGravity(Gravity.CENTER_HORIZONTAL);
                tvBonus.setGravity(Gravity.CENTER_HORIZONTAL);
                tvSurValue.setGravity(Gravity.CENTER_HORIZONTAL);

                // The weights are in the proportion 16:40:42:34:37:42 of 211 and sum to about 1.
                // Keep that sum when adding or resizing columns.
                float[] BenefitWeights = {0.07582939F, 0.18957347F, 0.19905214F,
                        0.16113745F, 0.17535545F, 0.19905214F};

                tvYear.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[0]));
                tvSingPrem.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[1]));
                tvGcVal.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[2]));
                tvTdf.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[3]));
                tvBonus.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[4]));
                tvSurValue.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[5]));

                if (i == 0) {
                    tvYear.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvSingPrem.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGcVal.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvTdf.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvBonus.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvSurValue.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    tvYear.setText("Age\n ");
                    tvSingPrem.setText("Single\nPremium");
                    tvGcVal.setText("Normal\nCoverage");
                    tvTdf.setText("Survival\nBenefit");
                    tvBonus.setText("Loan\nValue");
                    tvSurValue.setText("Surrender\nValue");
                } else {
                    tvYear.setBackgroundResource(R.drawable.tv_custom_background);
                    tvSingPrem.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGcVal.setBackgroundResource(R.drawable.tv_custom_background);
                    tvTdf.setBackgroundResource(R.drawable.tv_custom_background);
                    tvBonus.setBackgroundResource(R.drawable.tv_custom_background);
                    tvSurValue.setBackgroundResource(R.drawable.tv_custom_background);

                    tvYear.setText(String.valueOf(ageColumn[i]));
                    tvSingPrem.setText(String.valueOf(basePremiums[i]));
                    tvGcVal.setText(String.valueOf(cumulativePremiums[i]));
                    tvTdf.setText(String.valueOf(deferralRates[i]));
                    tvBonus.setText(String.valueOf(deferralBonuses[i]));
                    tvSurValue.setText(String.valueOf(deferralSurrenderValues[i]));
                }
                CalcHelper.addFourViews(tr1, tvYear, tvSingPrem, tvGcVal, tvTdf);
                tr1.addView(tvBonus);
                tr1.addView(tvSurValue);

                t.addView(tr1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Printing Report values entered by customer and illustration table
            String repName = salutation + " " + lastName;
            binding.includeRepHead.tvEVRepName.setText(repName);

            if (IllustrationState.r_dob_flag) {
                repAge = getString(R.string.age_c) + age + " years. (" + IllustrationState.r_dob + ") ";
            } else {
                repAge = getString(R.string.age_c) + age + " years.";
            }
            binding.includeRepHead.tvEVRepAge.setText(repAge);

            binding.includeRepHead.tvEVHeadingRep.setText(defaultHeading);

            binding.includeRepHead.tvEVSaLabel.setText("Purchase Price");
            binding.includeRepHead.tvEVSaValue.setText(amountFormat.format(singlePremium));

            binding.includeRepHead.tvEVTermLabel.setText("Deferment Period");
            binding.includeRepHead.tvEVTermValue.setText(String.valueOf(defermentYears));

            binding.includeRepHead.tvEVPptValue.setText("Single Premium");

            binding.includeRepHead.tvEVOthBenLabel1.setText("Annuity Type:");
            binding.includeRepHead.tvEVOthBenValue1.setText(annuityTypeText);

            binding.includeRepHead.tvEVOthBenLabel2.setText("Annuity Option:");
            binding.includeRepHead.tvEVOthBenValue2.setText(annuityOption);

            // The joint life row appears only when the annuity option index is not 0.
            if (IllustrationState.r_spinner_annuity_option != 0) {
                binding.includeRepHead.tvEVOthBenLabel3.setText("Joint life age:");
                CalcHelper.appendAndSetText(new StringBuilder(), IllustrationState.r_joint_life_age, " years.", binding.includeRepHead.tvEVOthBenValue3);
            } else {
                binding.includeRepHead.tvEVOthBenValue3.setVisibility(View.GONE);
                binding.includeRepHead.tvEVOthBenLabel3.setVisibility(View.GONE);
            }

            String defermentSummary = "Pension starts after the completion of deferment period of " + defermentYears + " years.";
            binding.includeRepHead.tvEVOthBenLabel4.setText(defermentSummary);
            binding.includeRepHead.tvEVOthBenValue4.setVisibility(View.GONE);

            tvPremHead.setText(R.string.premium_chart);

            tvPensionHead.setText(R.string.pension_annuity_payable);
            tvPensionSubHead.setText("(" + annuityTypeText + ")");

            // For uploaded customer image on report
            if (IllustrationState.r_custImgUploaded) {
                SharedPreferences spPd_Report = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String custImgStringEncoded = spPd_Report.getString("cust_img", "");

                byte[] decodedString = Base64.decode(custImgStringEncoded, Base64.DEFAULT);
                bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                if (custImgStringEncoded.length() != 0) {
                    binding.includeRepHead.ivImgProfileRep.setImageBitmap(bmp);
                }
            } else {
                if (gender == 1) {
                    binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_businessman_100);
                } else {
                    binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_woman_profile_100);
                }
            }

            if (IllustrationState.r_headerUploaded) {
                Log.d("d_shanti", "HeaderUploaded:" + IllustrationState.r_headerUploaded);
            }

            loadProfileData();

            String shareText = buildSummaryText(IllustrationState.r_plan_no);

            Log.d("d_shanti", "ShareText:" + shareText);

            updateReportForCode(IllustrationState.r_plan_no);

            // For GST Radio buttons

            excGstRadio.setOnCheckedChangeListener(new BasicPremiumCheckedListener(this));
            incGstRadio.setOnCheckedChangeListener(new AlternatePremiumCheckedListener(this));

        }
        else {
            // Plan 872 skips all of the above and goes through populateReport().
            populateReport();
        }

        // The profile card click is wired for both paths.
        binding.includeProfileCard.iconReportProfile.setOnClickListener(new ProfileDataEntryClickListener(this));

    }
}
