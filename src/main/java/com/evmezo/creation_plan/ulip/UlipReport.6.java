package com.evmezo.creation_plan.ulip;

import com.google.android.gms.ads.AdRequest;
import static app.ui.listeners.IllustrationState.*;

import app.listeners.PensionSliderListener;
import app.listeners.PensionSwitchListener;
import app.listeners.UlipReportClickListener;



import app.ui.listeners.CalcHelper;

import app.databinding.UlipReportBinding;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.evmezo.creation_plan.R;
import com.google.android.material.slider.Slider;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Activity that renders the ULIP illustration report from the shared r_ values in
 * IllustrationState. It writes some of them back, such as r_sa, r_ab_sa and the plan feature
 * fields.
 */
public class UlipReport extends AppCompatActivity {

    public final Long[] benefitGuaranteedAdditions;
    public final Double[] allocationRates;
    public final Long[] paCharges;
    public Double adminChargeRate;
    public String defaultHeading;
    public String footerText = "";
    public int selectedOption = 1;
    public TableLayout detailTable;
    public TextView premiumView, fundView, summaryLabel8, pensionView, maturityView;
    public int planNo = r_plan_no;
    public Long sumAssured, annualPremium, annualIncome;
    public int benefitRowCount = 0;
    public DecimalFormat currencyFormat;
    public TableLayout summaryBenefitTable;
    public final String[] benefitSurrenderValues;
    public final Long[] firstYearTotals;
    public final Long[] subsequentTotals;
    public String benefitSubtitle, surrenderText, deathBenefitText, emailText, frequencyText;
    public final Long[] guaranteedFundValues;
    public TextView summaryLabel4;
    public int textSize = r_pixel;
    public int age, policyTerm, pageWidth, planType;
    public int pensionPercent;
    public Double initialNav, growthRate;
    public boolean isLoading;
    public UlipReportBinding binding;
    public final String logTag;
    public TextView summaryLabel1, firstPremiumLabel, subsequentPremiumLabel;
    public Slider slider;
    public TextView summaryLabel5;
    public TextView summaryLabel11;
    public ImageView logoImage;
    public Double deductionFactor = 1.0;

    public final PensionSliderListener reportBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any binding field or findViewById
        // lookup below.
        binding = UlipReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Objects.requireNonNull(getSupportActionBar()).n(true);
        Objects.requireNonNull(getSupportActionBar()).o();

        textSize = r_pixel;
        // Scales the display width to a 1000-unit basis measured against 1080 pixels, truncating
        // the result; a 720-pixel display gives 666. Column widths below are passed as parts of
        // 1000 of this value.
        pageWidth = (r_disp_w * 1000) / 1080;

        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        r_p_name = sharedPreferences.getString("p_name", "");
        r_p_designation = sharedPreferences.getString("p_designation", "");
        r_p_add1 = sharedPreferences.getString("p_add1", "");
        r_p_add2 = sharedPreferences.getString("p_add2", "");
        r_p_email = sharedPreferences.getString("p_email", "");
        r_p_mobile = sharedPreferences.getString("p_mobile", "");

        emailText = r_suffix;
        planType = r_suffix_position;
        sumAssured = r_base_premium;
        frequencyText = r_name;
        age = r_age;
        policyTerm = r_term;
        defaultHeading = r_plan_name;
        planNo = r_plan_no;
        initialNav = r_initial_nav;
        // r_exp_rate is a percent and growthRate holds it as a fraction, so 8 becomes 0.08. The
        // subtitle further down shows the raw percent.
        growthRate = r_exp_rate / 100.0;

        summaryLabel1 = binding.includeRepHead.tvEVHeadingRep;
        currencyFormat = new DecimalFormat("##,##,##,##,###");
        String heading = defaultHeading + " - " + planNo;
        summaryLabel1.setText(heading);
        CircleImageView profileIcon = binding.includeRepHead.ivImgProfileRep;
        // Plan types 1, 3 and 7 switch to option 2, which uses the woman profile icon here and in
        // the plan overview; every other type keeps option 1.
        if (planType == 1 || planType == 3 || planType == 7) selectedOption = 2;
        if (selectedOption == 1)
            profileIcon.setImageResource(R.drawable.icons_businessman_100);
        else
            profileIcon.setImageResource(R.drawable.icons_woman_profile_100);

        // Banner ads load only when r_premium is false; otherwise the ad view is removed from the
        // layout.
        if (!r_premium) {
            AdRequest.Builder adConfig = new AdRequest.Builder();
            AdRequest adRequest = adConfig.build();
            binding.adViewBannerRepUlip.loadAd(adRequest);
        } else {
            binding.adViewBannerRepUlip.setVisibility(View.GONE);
        }
        surrenderText = emailText + " " + frequencyText;
        deathBenefitText = "Age: " + age;
        binding.includeRepHead.tvEVRepName.setText(surrenderText);
        binding.includeRepHead.tvEVRepAge.setText(deathBenefitText);

        premiumView = binding.includeHowPlan.tvHowPlan1;
        fundView = binding.includeHowPlan.tvHowPlan2;
        summaryLabel8 = binding.includeHowPlan.tvHowPlan3;
        pensionView = binding.includeHowPlan.tvHowPlan4;
        maturityView = binding.includeHowPlan.tvHowPlan5;

        if (selectedOption != 1)
            binding.includeHowPlan.iconHowPlan1.setImageResource(R.drawable.icons_woman_profile_100);
        binding.includeHowPlan.iconHowPlan2.setImageResource(R.drawable.icons_hitchhike_100);
        binding.includeHowPlan.iconHowPlan3.setImageResource(R.drawable.icons_time_limit_100);
        binding.includeHowPlan.iconHowPlan4.setImageResource(R.drawable.icons_refund_100);
        binding.includeHowPlan.iconHowPlan5.setImageResource(R.drawable.icons_bar_chart_3d_100);

        slider = findViewById(R.id.commutationSlider);
        summaryLabel11 = findViewById(R.id.tv_sliderLabel);
        firstPremiumLabel = findViewById(R.id.tv_u_premium_head);
        subsequentPremiumLabel = findViewById(R.id.tv_u_s_premium_head);
        summaryLabel4 = findViewById(R.id.tv_u_benefit_table_sub_head);
        summaryLabel5 = findViewById(R.id.tv_u_fund_head);
        logoImage = findViewById(R.id.img_fund);
        detailTable = findViewById(R.id.ulip_combPension_table);

        isLoading = r_imgUploaded;

        annualPremium = configurePlanDetails(r_plan_no);
        r_sa = annualPremium;
        // Accident cover follows the flag: 0 clears it, a stored amount of 0 defaults to
        // annualPremium, and any other amount is capped at annualPremium, so 800000 against 500000
        // becomes 500000.
        if (r_ab_flag == 0) r_ab_sa = 0L;
        else if (r_ab_sa == 0) r_ab_sa = annualPremium;
        else r_ab_sa = Math.min(annualPremium, r_ab_sa);
        String logText = "Ab_SA:" + r_ab_sa + " Flag:" + r_ab_flag;
        Log.d(logTag, logText);

        // Only a flag of exactly 1 shows the row; any other nonzero flag keeps the capped amount
        // from above but hides it.
        if (r_ab_flag == 1) {
            binding.includeRepHead.tvEVOthBenValue1.setText(currencyFormat.format(r_ab_sa));
            binding.includeRepHead.tvEVOthBenLabel1.setText("Accident Benefit");
            binding.includeRepHead.llOthBen1.setVisibility(View.VISIBLE);
        } else binding.includeRepHead.llOthBen1.setVisibility(View.GONE);

        // The projection block and footer text appear only when r_nav_existing is set; otherwise
        // footerText stays empty.
        if (r_nav_existing) {
            binding.includeProjectionData.getRoot().setVisibility(View.VISIBLE);
            footerText = "LIC's " + r_projection_plan_name + " has achieved a Compound Annual Growth Rate (CAGR) of "
                    + r_cagr_rate + "% as of " + r_nav_existing_date + " since its inception. " +
                    "Future benefits calculations are based on the assumption that this CAGR will continue to apply.";

            binding.includeProjectionData.tvProjectionDescription.setText(footerText);
            binding.includeProjectionData.tvPlanName.setText(r_projection_plan_name);
            binding.includeProjectionData.tvFundName.setText(r_projection_fund_name);
            binding.includeProjectionData.tvCurrentNav.setText(String.valueOf(r_nav_existing_value));
            binding.includeProjectionData.tvNavDate.setText(String.valueOf(r_nav_existing_date));
            binding.includeProjectionData.tvCAGRValue.setText(r_cagr_rate + " %");
            binding.includeProjectionData.tvPlanStartDate.setText(r_plan_start_date);
        }

        benefitSubtitle = "(Benefits if there is an NAV growth of " + r_exp_rate + " %)";
        summaryLabel4.setText(benefitSubtitle);

        // Plan 849 sets r_single_premium_flag and r_ppt to 1 before its table is built. Plan 867
        // chooses by r_premium_option, with 0 meaning single premium. Any other plan number builds
        // no premium table.
        if (planNo == 849) {
            r_single_premium_flag = 1;
            r_ppt = 1;
            buildSinglePremiumTable();
        } else if (planNo == 852 || planNo == 935 || planNo == 873) {
            buildPremiumTable();
            buildSubsequentPremiumTable();
        } else if (planNo == 867) {
            if(r_premium_option == 0) buildSinglePremiumTable();
            else{
                buildPremiumTable();
                buildSubsequentPremiumTable();
            }
        }

        // The database stays open through the feature lookups and per-plan charge setup, and is
        // closed before the yearly calculation.
        DatabaseAccess ulipPlanData = DatabaseAccess.getInstance(this);
        ulipPlanData.open();
        r_plan_feature = ulipPlanData.getPlanFeatures(planNo, true);
        r_plan_label = ulipPlanData.getPlanFeatures(planNo, false);
        if (r_plan_no == 867) {
            // Rows run from 1 to policyTerm, so every array indexed here must hold at least
            // policyTerm + 1 entries; index 0 is never written.
            benefitRowCount = policyTerm + 1;
            r_single_premium = r_premium_option == 0;
            // The factor only scales the regular-premium charges for years 1 to 5; option 0 and
            // any value outside 1 to 4 keep the default 1.0.
            if (r_premium_option == 1) deductionFactor = 1.00;
            else if (r_premium_option == 2) deductionFactor = 1.44;
            else if (r_premium_option == 3) deductionFactor = 2.35;
            else if (r_premium_option == 4) deductionFactor = 5.95;

            for (int i = 1; i < benefitRowCount; i++) {
                if (r_single_premium) { //single premium
                    // The comparisons run from the highest band down, so every year above 10 falls
                    // into a five-year band. Year 10 and year 6 get one-off rates, and years 1 to
                    // 5 and 7 to 9 get nothing.
                    if (i > 40) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.045);
                    } else if (i > 35) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.0375);
                    } else if (i > 30) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.03);
                    } else if (i > 25) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.025);
                    } else if (i > 20) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.02);
                    } else if (i > 15) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.015);
                    } else if (i > 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.0125);
                    } else if (i == 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.05);
                    } else if (i == 6) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.04);
                    } else {
                        benefitGuaranteedAdditions[i] = 0L;
                    }
                } else { //others
                    if (i > 40) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.155);
                    } else if (i > 35) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.13);
                    } else if (i > 30) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.1075);
                    } else if (i > 25) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.0875);
                    } else if (i > 20) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.07);
                    } else if (i > 15) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.055);
                    } else if (i > 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.04);
                    } else if (i == 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.1);
                    } else if (i == 6) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.05);
                    } else {
                        benefitGuaranteedAdditions[i] = 0L;
                    }
                }
                // Both entries are reset every year so that years past 5 fall through to the
                // defaults in the switch below.
                allocationRates[i] = 0.0;
                paCharges[i] = 0L;
                // Single premium uses fixed charges for years 1 to 5 and leaves the allocation
                // rate at 0.
                if (r_single_premium) {
                    switch (i) {
                        case 1:
                            paCharges[i] = 80L;
                            break;
                        case 2:
                            paCharges[i] = 76L;
                            break;
                        case 3:
                            paCharges[i] = 73L;
                            break;
                        case 4:
                            paCharges[i] = 70L;
                            break;
                        case 5:
                            paCharges[i] = 67L;
                            break;
                        default:
                            paCharges[i] = 0L;
                            break;
                    }
                } else { //others
                    // Regular premiums allocate 7.0 in year 1, 4.5 in years 2 to 5 and 3.5
                    // afterwards; the charge is nonzero only in years 1 to 5.
                    switch (i) {
                        case 1:
                            allocationRates[i] = 7.0;
                            double f1 = sumAssured * 0.19;
                            // The year-one charge is 0.19 percent of sumAssured, scaled by
                            // deductionFactor, rounded, then capped at 57. sumAssured 10000 with
                            // option 2 gives 1900 * 1.44 / 100 = 27.36, so 27; large sums hit the
                            // cap.
                            paCharges[i] = Math.min(Math.round(deductionFactor * f1 / 100), 57L);
                            break;
                        case 2:
                            allocationRates[i] = 4.5;
                            double f2 = sumAssured * 0.184;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f2 / 100), 55L);
                            break;
                        case 3:
                            allocationRates[i] = 4.5;
                            double f3 = sumAssured * 0.177;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f3 / 100), 53L);
                            break;
                        case 4:
                            allocationRates[i] = 4.5;
                            double f4 = sumAssured * 0.17;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f4 / 100), 51L);
                            break;
                        case 5:
                            allocationRates[i] = 4.5;
                            double f5 = sumAssured * 0.164;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f5 / 100), 49L);
                            break;
                        default:
                            allocationRates[i] = 3.5;
                            paCharges[i] = 0L;
                            break;
                    }
                }
            }
        } else {
            ulipPlanData.get_mortality_rate(r_plan_no);
        }
        ulipPlanData.close();
        // These three plans get a rate of 0.8 when r_policeDuty is set and 0.4 otherwise; all
        // other plans get 0. The value is logged as the ADB rate.
        if (r_plan_no == 849 || r_plan_no == 852 || r_plan_no == 935)
            adminChargeRate = r_policeDuty ? 0.8 : 0.4;
        else
            adminChargeRate = 0.0;
        // Set again outside the plan branch because only plan 867 assigned it above, and the
        // yearly loop below needs it for every plan.
        benefitRowCount = policyTerm + 1;

        logText = "ADB Rate:" + adminChargeRate;
        Log.d(logTag, logText);
        // The summary and pension code below reads firstYearTotals[1], subsequentTotals[1],
        // benefitSurrenderValues[policyTerm] and guaranteedFundValues[policyTerm], so these
        // entries must be filled by the time this loop ends.
        for (int i = 1; i < benefitRowCount; i++) {
            computeYearValues(i, age, r_plan_no, annualPremium, sumAssured);
        }

        String fundHead = "";
        // For plans other than 873, an r_ulip_fund outside 1 to 4 leaves the fund image unchanged
        // and the heading empty.
        if (planNo == 873) {
            logoImage.setImageResource(R.drawable.img_index_fund);
            if (r_ulip_fund == 1) {
                fundHead = "Flexi Growth(Nifty 100 Index)";
            } else {
                fundHead = "Flexi Smart Growth(Nifty 50 Index)";
            }
        } else {
            if (r_ulip_fund == 1) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_growth_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_growth_fund);

                fundHead = "Growth Fund";
            } else if (r_ulip_fund == 2) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_balanced_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_balanced_fund);

                fundHead = "Balanced Fund";
            } else if (r_ulip_fund == 3) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_secured_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_secured_fund);
                fundHead = "Secured Fund";
            } else if (r_ulip_fund == 4) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_bond_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_bond_fund);
                fundHead = "Bond Fund";
            }
        }
        summaryLabel5.setText(fundHead);
        double annuityFactor = 0.0;

        // The pension plan takes the fund value at the end of the term as annualIncome.
        // addPensionRow returns the factor that the commutation table applies per 1000 of fund.
        if (planNo == 867) {
            pensionPercent = 60;
            annualIncome = guaranteedFundValues[policyTerm];
            buildBenefitTable();
            annuityFactor = addPensionRow();
        } else {
            summaryBenefitTable = findViewById(R.id.ulip_summary_benefit_table);
            TableRow summaryRow = new TableRow(this);
            summaryRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            TextView table4Col1 = new TextView(this);
            TextView table4Col2 = new TextView(this);
            TextView table4Col3 = new TextView(this);
            TextView table4Col4 = new TextView(this);

            table4Col1.setTextSize(textSize - 1);
            table4Col2.setTextSize(textSize - 1);
            table4Col3.setTextSize(textSize - 1);
            table4Col4.setTextSize(textSize - 1);

            CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table4Col1);
            CalcHelper.setProportionalWidth(pageWidth, 210, 1000, table4Col2);
            CalcHelper.setProportionalWidth(pageWidth, 275, 1000, table4Col3);
            CalcHelper.setProportionalWidth(pageWidth, 265, 1000, table4Col4);

            table4Col1.setGravity(Gravity.CENTER);
            table4Col2.setGravity(Gravity.CENTER);
            table4Col3.setGravity(Gravity.CENTER);
            table4Col4.setGravity(Gravity.CENTER);

            table4Col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
            table4Col2.setBackgroundResource(R.drawable.tv_custom_background);
            table4Col3.setBackgroundResource(R.drawable.tv_newcol_tinted);
            table4Col4.setBackgroundResource(R.drawable.tv_custom_background);

            table4Col1.setText("Total Premium");
            table4Col3.setText("Total Returns");
            // Plan 849 shows the first-year total alone. A plan number outside these four leaves
            // the premium and return cells blank.
            if (planNo == 849){
                table4Col2.setText(String.valueOf(firstYearTotals[1]));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            } else if (planNo == 852) {
                // Total premium is the first-year total plus the subsequent total for each
                // remaining year, for example 52000 + 50000 * 9 = 502000 for a 10-year term.
                table4Col2.setText(String.valueOf(firstYearTotals[1] + (subsequentTotals[1])*(policyTerm-1)));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            } else if (planNo == 873) {
                table4Col2.setText(String.valueOf(firstYearTotals[1] + (subsequentTotals[1])*(policyTerm-1)));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            } else if (planNo == 935) {
                table4Col2.setText(String.valueOf(firstYearTotals[1] + (subsequentTotals[1])*(policyTerm-1)));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            }
            ReportFormHelper.buildTableRow(summaryRow, 1, table4Col1, table4Col2, table4Col3);
            summaryRow.addView(table4Col4);
            // Inserted at position 0 so the totals row sits above any rows already in the table.
            summaryBenefitTable.addView(summaryRow, 0);
        }

        buildBenefitTable2();
        populateTexts();

        if(planNo == 867){
            binding.includeCommutationChart.getRoot().setVisibility(View.VISIBLE);
            TableLayout commutationTable = binding.includeCommutationChart.tableCommutation;
            commutationTable.removeAllViews();
            // Only indices 1 to 4 are filled; index 0 stays empty because row 0 of the rendered
            // table is the header.
            String[] option = new String[6];
            long[] cash = new long[6];
            long[] fund = new long[6];
            long[] pension = new long[6];

            // Row i commutes 20*(i-1) percent of the end-of-term fund, giving 0, 20, 40 and 60
            // percent. With annualIncome 1000000 and annuityFactor 70, the 40 percent row gives
            // cash 400000, fund 600000 and pension 42000, the factor being applied per 1000 of
            // fund.
            for (int i = 1; i <= 4; i++) {
                if(i==1){
                    option[i] = "0 %";
                    cash[i] = 0L;
                    fund[i] = annualIncome;
                    pension[i] = Math.round((fund[i] * annuityFactor) / 1000);
                } else {
                    option[i] = 20 * (i-1) + " %";
                    // The integer product is divided by 100.0, so the fraction is computed in
                    // double and not truncated to zero.
                    cash[i] = Math.round((20 * (i-1) / 100.0) * annualIncome);
                    fund[i] = annualIncome - cash[i];
                    pension[i] = Math.round((fund[i] * annuityFactor) / 1000);
                }
            }
            for (int i = 0; i <=4; i++) {
                TableRow tableIrr = new TableRow(this);
                tableIrr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                TextView table2Col1 = new TextView(this);
                TextView table2Col2 = new TextView(this);
                TextView table2Col3 = new TextView(this);
                TextView table2Col4 = new TextView(this);

                table2Col1.setTextSize(textSize);
                table2Col2.setTextSize(textSize);
                table2Col3.setTextSize(textSize);
                table2Col4.setTextSize(textSize);

                table2Col1.setGravity(Gravity.CENTER_HORIZONTAL);
                table2Col2.setGravity(Gravity.CENTER_HORIZONTAL);
                table2Col3.setGravity(Gravity.CENTER_HORIZONTAL);
                table2Col4.setGravity(Gravity.CENTER_HORIZONTAL);

                CalcHelper.setProportionalWidth(pageWidth, 200, 1000, table2Col1);
                CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table2Col2);
                CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table2Col3);
                CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table2Col4);

                if (i == 0) {
                    table2Col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col1.setText("Commutation\n %");
                    table2Col2.setText("Cash\nIn Hand");
                    table2Col3.setText("Pension\nFund");
                    table2Col4.setText("Indicative\nPension");
                    int btnTextColor = ContextCompat.getColor(this, R.color.mycolor_dark_brown);
                    table2Col1.setTextColor(btnTextColor);
                    table2Col2.setTextColor(btnTextColor);
                    table2Col3.setTextColor(btnTextColor);
                    table2Col4.setTextColor(btnTextColor);
                } else {
                    table2Col1.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col2.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col3.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col4.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col1.setText(String.valueOf(option[i]));
                    table2Col2.setText(String.valueOf(cash[i]));
                    table2Col3.setText(String.valueOf(fund[i]));
                    table2Col4.setText(String.valueOf(pension[i]));
                }
                CalcHelper.addFourViews(tableIrr, table2Col1, table2Col2, table2Col3, table2Col4);
                commutationTable.addView(tableIrr);
            }
            TextView totalFundValue = findViewById(R.id.tvTotalFundValue);

            totalFundValue.setText("Total Expected Fund Value: " + annualIncome);
        }

        SharedPreferences ImageUpload = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String base64Image = ImageUpload.getString("p_image", "");
        r_p_name = ImageUpload.getString("p_name", "");
        r_p_designation = ImageUpload.getString("p_designation", "");
        r_p_add1 = ImageUpload.getString("p_add1", "");
        r_p_add2 = ImageUpload.getString("p_add2", "");
        r_p_email = ImageUpload.getString("p_email", "");
        r_p_mobile = ImageUpload.getString("p_mobile", "");

        binding.includeProfile.tvDisclaimer.setVisibility(View.GONE);
        binding.includeProfile.tvDisclaimerHead.setVisibility(View.GONE);
        binding.includeProfile.tvProfileName.setText(r_p_name);
        binding.includeProfile.tvProfileDesignation.setText(r_p_designation);
        String address = r_p_add1 + ", " + r_p_add2 + ".";
        binding.includeProfile.tvProfileAdd.setText(address);
        String emailMobile = r_p_email + ", " + r_p_mobile;
        binding.includeProfile.tvProfileEmailMobile.setText(emailMobile);
        // An empty stored image keeps the layout's default icon. Base64.decode throws
        // IllegalArgumentException on malformed text, and decodeByteArray returns null for bytes
        // it cannot decode.
        if (base64Image.length() != 0) {
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.includeProfile.iconReportProfile.setImageBitmap(decodedByte);
        }
        binding.includeProfile.iconReportProfile.setOnClickListener(new UlipReportClickListener(this, 3));
        // Listeners are attached last, after all tables and labels have been built.
        slider.p.add(reportBuilder);

        binding.showPensionSwitch.setOnClickListener(new PensionSwitchListener(this));
    }
}
