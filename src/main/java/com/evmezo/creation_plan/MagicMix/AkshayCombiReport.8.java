package com.evmezo.creation_plan.MagicMix;

import androidx.core.content.ContextCompat;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.util.ReportFormHelper;
import app.database.DatabaseAccess;
import app.databinding.ActivityAkshayCombiReportBinding;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

import java.text.DecimalFormat;

/**
 * Report screen that pairs a single-premium annuity (plan 857 or 858) with a regular plan. It
 * fills per-year benefit arrays and shows the header text, both premium tables and the profile
 * card. Its inputs come from IllustrationState.
 */
public class AkshayCombiReport extends AppCompatActivity {
    public String invest_str;
    public String income_str;
    public ActivityAkshayCombiReportBinding binding;
    public int mainAge;
    public int regAge;
    public int mainAnnuityOptionPosition;
    public int secondary_annuitant_age;
    public int combis_columns_count;
    public int yearDiff;
    // Device width scaled to a 1080 px reference
    public int width;
    public int regPlan_id;
    public String mainSuffix;
    public String mainSuffix_Name;
    public String mainFullName;
    public String regMA;
    public String mainPlanName;
    public String punchValue;
    public String Annuity_plan_name;
    public String regPlanType;
    // Additional rate by purchase price tier
    public Double incentiveRate;
    public Long basicPremium;
    public Long baseAmount2;
    public Long totalPremium;
    public Long purchasePrice;
    public String headerText;
    public DecimalFormat df;
    public final int mainPlan_id = IllustrationState.r_mm_mainPlan;
    public int defermentPeriod = 1;
    // Text size for the report tables
    public final int tableTextSize;
    public Double gst_rate;
    public Double additionalRate;
    public final Double fixedRate;
    public Double firstYr_pc_rate;
    public Double secondYr_pc_rate;
    public Double secondaryRate;
    public boolean mImageUploaded;
    public final Long[] combiPremiums;
    public final Long[] combiDeathBenefits;
    public final Long[] combiTotalBenefits;
    public final Long[] combiAnnuities;
    public final Long[] combiLoans;
    public final Long[] combiSurrenderValues;
    public final int[] combiAges;
    // Column Values of Benefit Table with Rows:
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final Long[] totalBenefits;
    public final Long[] annuities;
    public final Long[] loans;
    public final Long[] surrenderValues;
    public final int[] ages;
    public final int[][] ageTable;
    public final Long[][] premiumTable;
    public final Long[][] deathBenefitTable;
    public final Long[][] totalBenefitTable;
    public final Long[][] annuityTable;
    public final Long[][] loanTable;
    public final Long[][] surrenderValueTable;
    public final Long[] gsvValues;
    public final Long[] ssvValues;
    public final Long[] Premium;
    public final Long[] GST;
    public final Long[] Premium_Tax;
    // report header
    public final String[] bullet_points1;
    public final String[] yearDesc;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityAkshayCombiReportBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        DisplayMetrics displayMetrics;
        displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division onto a 1000-unit basis: 1080 px gives 1000, and 1440 px gives 1333.
        this.width = displayMetrics.widthPixels * 1000 / 1080;

        this.regPlan_id = IllustrationState.r_mm_regPlan;
        // For r_nri every tax rate is zero, so both premium tables show no tax.
        if (IllustrationState.r_nri) {
            this.firstYr_pc_rate = 0.0;
            this.secondYr_pc_rate = 0.0;
            this.gst_rate = 0.0;
        }

        // User (profile) data from storage
        this.mImageUploaded = IllustrationState.r_imgUploaded;

        // 1. Get Main Plan (Shanti or Akshay) Input Values:
        int mainSuffix_position = IllustrationState.r_mm_mainSuffixPosition;
        // Positions 1, 3, 7 and 8 set r_male to false; every other value, including negatives,
        // sets it to true.
        if (mainSuffix_position == 1 || mainSuffix_position == 3 || mainSuffix_position == 7 || mainSuffix_position == 8) {
            IllustrationState.r_male = false;
        } else {
            IllustrationState.r_male = true;
        }
        int regPlan_id = this.regPlan_id;
        this.mainSuffix = IllustrationState.r_mm_mainSuffix;
        this.mainSuffix_Name = IllustrationState.r_mm_mainName;
        this.mainAge = IllustrationState.r_mm_mainAge;
        // From here on purchasePrice and basicPremium hold the same value.
        this.purchasePrice = this.basicPremium = IllustrationState.r_mm_mainBasicPremium;
        this.totalPremium = IllustrationState.r_mm_mainTotalPremium; // Premium is single payment
        this.mainAnnuityOptionPosition = IllustrationState.r_mm_optionPosition;
        this.secondary_annuitant_age = IllustrationState.r_mm_jointLifeAge;

        // 2. Get Regular Plan Input Values:
        this.punchValue = regPlan_id + "-" + IllustrationState.r_mm_regTerm + "-" + IllustrationState.r_mm_regPPT;

        // DecimalFormat uses only the last grouping interval, so this pattern groups in threes:
        // 1234567 prints as 1,234,567.
        this.df = new DecimalFormat("##,##,##,###");
        this.mainFullName = this.mainSuffix + " " + this.mainSuffix_Name;
        this.regMA = IllustrationState.r_mm_regSuffix + " " + IllustrationState.r_mm_regName + "\n";
        this.regPlanType = IllustrationState.r_mm_regPlanType;
        this.regAge = IllustrationState.r_mm_regAge;

        int mainPlan_id = this.mainPlan_id;
        // Any id other than 857 gets the second name pair. The rate and table code below handles
        // only 857 and 858, so for other ids incentiveRate stays unset and no benefit rows are
        // filled.
        if (mainPlan_id == 857) {
            this.mainPlanName = "Jeevan Akshay";
            this.Annuity_plan_name = "Immediate Annuity";
        } else {
            this.mainPlanName = "Jeevan Shanti";
            this.Annuity_plan_name = "Deferred Annuity";
        }

        // Plan 857 keeps defermentPeriod at 1.
        if (mainPlan_id == 858) {
            this.defermentPeriod = IllustrationState.r_deferment_term;
        }

        int age = this.mainAge;
        Long purchasePrice = this.purchasePrice;
        int defermentPeriod = this.defermentPeriod;
        int optionPosition = this.mainAnnuityOptionPosition;
        Long totalPremium = this.totalPremium;
        Long basicPremium = this.basicPremium;
        int jointLifeAge = this.secondary_annuitant_age;

        // Additional rate by purchase price tier (and deferment period for Shanti)
        if (mainPlan_id == 857) {
            long price = purchasePrice;
            // Each tier uses strict "greater than". Exactly 500,000 gets 2.5, 499,999 gets 0.0,
            // and 5,000,000 gets 3.75.
            if (price > 9999999L) {
                this.incentiveRate = 4.0;
            } else if (price > 2499999L) {
                this.incentiveRate = 3.75;
            } else if (price > 999999L) {
                this.incentiveRate = 3.4;
            } else if (price > 499999L) {
                this.incentiveRate = 2.5;
            } else {
                this.incentiveRate = 0.0;
            }
        } else if (mainPlan_id == 858) {
            long price = purchasePrice;
            double incentive;
            // Plan 858 tiers depend on both price and defermentPeriod. Up to 499,999 the rate is
            // 0. From 500,000 to 999,999 it is 3.0 for one year and rises by 0.5 per year to 8.5
            // at twelve; deferment 3 gets its 4.0 through the final else. From 1,000,000 to
            // 2,499,999 it runs from 4.0 to 9.5, and above 2,499,999 from 4.25 to 9.75. Any
            // deferment outside 1 to 12 gives 0.0.
            if (price <= 2499999L) {
                if (price > 999999L) {
                    if (defermentPeriod != 1) {
                        if (defermentPeriod == 2) {
                            incentive = 4.5;
                        } else if (defermentPeriod == 3) {
                            incentive = 5.0;
                        } else if (defermentPeriod == 4) {
                            incentive = 5.5;
                        } else if (defermentPeriod == 5) {
                            incentive = 6.0;
                        } else if (defermentPeriod == 6) {
                            incentive = 6.5;
                        } else if (defermentPeriod == 7) {
                            incentive = 7.0;
                        } else if (defermentPeriod == 8) {
                            incentive = 7.5;
                        } else if (defermentPeriod == 9) {
                            incentive = 8.0;
                        } else if (defermentPeriod == 10) {
                            incentive = 8.5;
                        } else if (defermentPeriod == 11) {
                            incentive = 9.0;
                        } else if (defermentPeriod == 12) {
                            incentive = 9.5;
                        } else {
                            incentive = 0.0;
                        }
                    } else {
                        incentive = 4.0;
                    }
                } else if (price <= 499999L) {
                    incentive = 0.0;
                } else if (defermentPeriod == 1) {
                    incentive = 3.0;
                } else if (defermentPeriod == 2) {
                    incentive = 3.5;
                } else if (defermentPeriod != 3) {
                    if (defermentPeriod == 4) {
                        incentive = 4.5;
                    } else if (defermentPeriod == 5) {
                        incentive = 5.0;
                    } else if (defermentPeriod == 6) {
                        incentive = 5.5;
                    } else if (defermentPeriod == 7) {
                        incentive = 6.0;
                    } else if (defermentPeriod == 8) {
                        incentive = 6.5;
                    } else if (defermentPeriod == 9) {
                        incentive = 7.0;
                    } else if (defermentPeriod == 10) {
                        incentive = 7.5;
                    } else if (defermentPeriod == 11) {
                        incentive = 8.0;
                    } else if (defermentPeriod == 12) {
                        incentive = 8.5;
                    } else {
                        incentive = 0.0;
                    }
                } else {
                    incentive = 4.0;
                }
            } else if (defermentPeriod == 1) {
                incentive = 4.25;
            } else if (defermentPeriod == 2) {
                incentive = 4.75;
            } else if (defermentPeriod == 3) {
                incentive = 5.25;
            } else if (defermentPeriod == 4) {
                incentive = 5.75;
            } else if (defermentPeriod == 5) {
                incentive = 6.25;
            } else if (defermentPeriod == 6) {
                incentive = 6.75;
            } else if (defermentPeriod == 7) {
                incentive = 7.25;
            } else if (defermentPeriod == 8) {
                incentive = 7.75;
            } else if (defermentPeriod == 9) {
                incentive = 8.25;
            } else if (defermentPeriod == 10) {
                incentive = 8.75;
            } else if (defermentPeriod == 11) {
                incentive = 9.25;
            } else if (defermentPeriod == 12) {
                incentive = 9.75;
            } else {
                incentive = 0.0;
            }
            this.incentiveRate = incentive;
        }

        // calculateShantiRate below takes its age and deferment from IllustrationState, so these
        // writes must come before the query.
        IllustrationState.r_age = age;
        IllustrationState.r_deferment_term = defermentPeriod;

        // 3. Code to get calculated_annuity_rates & Annuity Factor Table Contents:
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // Open only for the rate and factor loads; the per-year loops below make no database
        // calls.
        databaseAccess.open();

        if (mainPlan_id == 858) { // Get Shanti values based on query
            double annuityPayoutRate = databaseAccess.calculateShantiRate(IllustrationState.r_spinner_annuity_option, IllustrationState.r_age, IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
            IllustrationState.r_yly_rate = annuityPayoutRate;
            // Other rates are scaled from the yearly one: r_hly_rate is 98%, r_qly_rate 97% and
            // r_mly_rate 96%. For example, 80.0 gives 78.4, 77.6 and 76.8. r_mly_rate feeds the
            // plan 858 accrual below.
            IllustrationState.r_hly_rate = 0.98 * annuityPayoutRate;
            IllustrationState.r_qly_rate = 0.97 * annuityPayoutRate;
            IllustrationState.r_mly_rate = annuityPayoutRate * 0.96;
            databaseAccess.get_shanti_factors();// Load Shanti factor values for gsv, ssv
            databaseAccess.getShantiDeferredRates(); // Deferment rates
        } else if (mainPlan_id == 857) {
            databaseAccess.get_Akshay_rate(); // 1. Get Rate based on query
            databaseAccess.get_akshay_factors();  // 2. Load Akshay factor values for gsv, ssv
        }
        databaseAccess.close();

        if (mainPlan_id == 857) {
            long pension = IllustrationState.r_mm_yly_pension;
            int youngerAge = Math.min(jointLifeAge, age);
            // Rows run from year 1 to 101 - age, so age 60 gives 41 rows with ages 60 to 100. Row
            // 0 stays unset, and each per-year array needs at least 102 - age slots.
            this.yearDiff = 102 - age;

            for (int policyYear = 1; policyYear < this.yearDiff; policyYear++) {
                // Only year 1 carries the premium (the total) and pays no annuity. Later years
                // carry the pension and no premium.
                if (policyYear == 1) {
                    ages[policyYear] = age;
                    premiums[policyYear] = totalPremium;
                    surrenderValues[policyYear] = 0L;
                    annuities[policyYear] = 0L;
                    // Surrender value from the annuity factors:
                    if (optionPosition == 5) {
                        int factorRow = age + policyYear - 1;
                        surrenderValues[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[factorRow] * basicPremium.longValue(), IllustrationState.r_shanti_f1[factorRow] * pension);
                    } else if (optionPosition != 7 && optionPosition != 8 && optionPosition != 9) {
                        surrenderValues[policyYear] = 0L;
                    } else {
                        int secondaryAnnuitantRemainingAge = youngerAge + policyYear - 1;
                        surrenderValues[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[secondaryAnnuitantRemainingAge] * basicPremium.longValue(), IllustrationState.r_shanti_f1[secondaryAnnuitantRemainingAge] * pension);
                    }

                    // Caps the value at 95% of basic premium; 1,000,000 gives at most 950,000.
                    if (surrenderValues[policyYear].longValue() > basicPremium.longValue() * 0.95) {
                        surrenderValues[policyYear] = CalcHelper.roundProduct(basicPremium.longValue(), 0.95);
                    }
                    // The loan is the smaller of pension × 5.26315 and 80% of surrender value.
                    // Pension 60,000 with surrender value 500,000 gives 315,789 against 400,000,
                    // so 315,789.
                    loans[policyYear] = Math.min(Math.round(pension * 5.26315), Math.round(surrenderValues[policyYear].longValue() * 0.8));
                    deathBenefits[policyYear] = basicPremium;
                } else {
                    ages[policyYear] = ages[policyYear - 1] + 1;
                    premiums[policyYear] = 0L;
                    deathBenefits[policyYear] = basicPremium;
                    annuities[policyYear] = pension;
                    // Surrender value from the annuity factors:
                    if (optionPosition == 5) {
                        int factorRow = age + policyYear - 1;
                        surrenderValues[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[factorRow] * basicPremium.longValue(), IllustrationState.r_shanti_f1[factorRow] * pension);
                    } else if (optionPosition != 7 && optionPosition != 8 && optionPosition != 9) {
                        surrenderValues[policyYear] = 0L;
                    } else {
                        int secondaryAnnuitantRemainingAge = youngerAge + policyYear - 1;
                        surrenderValues[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[secondaryAnnuitantRemainingAge] * basicPremium.longValue(), IllustrationState.r_shanti_f1[secondaryAnnuitantRemainingAge] * pension);
                    }

                    if (surrenderValues[policyYear].longValue() > basicPremium.longValue() * 0.95) {
                        surrenderValues[policyYear] = CalcHelper.roundProduct(basicPremium.longValue(), 0.95);
                    }
                    loans[policyYear] = Math.min(Math.round(pension * 5.26315), Math.round(surrenderValues[policyYear].longValue() * 0.8));
                }

                for (int column = 1; column < this.combis_columns_count; column++) {
                    ageTable[1][column] = combiAges[column];
                    premiumTable[1][column] = combiPremiums[column];
                    deathBenefitTable[1][column] = combiDeathBenefits[column];
                    totalBenefitTable[1][column] = combiTotalBenefits[column];
                    annuityTable[1][column] = combiAnnuities[column];
                    surrenderValueTable[1][column] = combiSurrenderValues[column];
                    loanTable[1][column] = combiLoans[column];
                }
                totalBenefits[policyYear] = deathBenefits[policyYear];
            }
        } else if (mainPlan_id == 858) {
            Long[] accruedAnnuity = new Long[125];
            long price = purchasePrice;
            Long[] deferredAnnuity = new Long[21];
            int updDRow = 81 - age;
            if (updDRow > 12) {
                updDRow = 13;
            }
            // Fills deferredAnnuity from [1] up to at most [12]. updDRow is 81 - age, capped at
            // 13, so age 75 fills rows 1 to 5 only. deferredAnnuity[defermentPeriod] is unboxed
            // later, so defermentPeriod must be below 81 - age and at most 12. Each entry is
            // (incentiveRate + that row's deferred rate) per 1000 of price. For example, 4.0 +
            // 60.0 on 1,000,000 gives 64,000.
            for (int k = 1; k < updDRow; k++) {
                double p_selected_df = IllustrationState.r_shanti_deferred_rate[k];
                deferredAnnuity[k] = CalcHelper.roundQuotient((this.incentiveRate + p_selected_df) * price, 1000.0);
            }

            this.yearDiff = 102 - age;
            long pension = IllustrationState.r_mm_yly_pension;

            // Unlike plan 857 this starts at 0. Year 0 matches neither branch body, so only
            // totalBenefits[0] is written, copied from deathBenefits[0].
            for (int policyYear = 0; policyYear < this.yearDiff; policyYear++) {
                if (policyYear == 1) { // Starting Year of Policy
                    ages[policyYear] = age;
                    premiums[policyYear] = totalPremium;
                    surrenderValues[policyYear] = 0L;
                    loans[policyYear] = 0L;
                    annuities[policyYear] = 0L;
                    long basic = basicPremium;
                    // The year-1 death benefit is the basic premium plus one year's accrual at
                    // r_mly_rate per 1000 of price.
                    deathBenefits[policyYear] = Math.round(IllustrationState.r_mly_rate.doubleValue() * purchasePrice.longValue() / 1000.0) + basic;
                    accruedAnnuity[policyYear] = CalcHelper.roundQuotient(policyYear * (IllustrationState.r_mly_rate * purchasePrice.longValue()), 1000.0);
                    gsvValues[policyYear] = CalcHelper.roundProduct(purchasePrice.longValue(), 0.75);
                    long accruedTotal = accruedAnnuity[policyYear] + purchasePrice.longValue();
                    // Takes that same one-year accrual off again, so the year-1 special value
                    // comes out at about 75% of price. The surrender value is the larger of it and
                    // the 75% guaranteed value.
                    ssvValues[policyYear] = CalcHelper.roundProduct(accruedTotal - Math.round(IllustrationState.r_mly_rate.doubleValue() * purchasePrice.longValue() / 1000.0), 0.75);
                    if (gsvValues[policyYear] < ssvValues[policyYear]) {
                        surrenderValues[policyYear] = ssvValues[policyYear];
                    } else {
                        surrenderValues[policyYear] = gsvValues[policyYear];
                    }
                    // Loan at the end of policy year:
                    if (surrenderValues[policyYear].longValue() * 0.8 < deferredAnnuity[defermentPeriod].longValue() * 5.2632) {
                        loans[policyYear] = CalcHelper.roundProduct(surrenderValues[policyYear].longValue(), 0.8);
                    } else {
                        loans[policyYear] = CalcHelper.roundProduct(deferredAnnuity[defermentPeriod].longValue(), 5.2632);
                    }
                } else {
                    double gsvFactor = 0.75;
                    if (policyYear > 1) {
                        int previousYear = policyYear - 1;
                        ages[policyYear] = ages[previousYear] + 1;
                        premiums[policyYear] = 0L;
                        if (policyYear > 3) {
                            gsvFactor = 0.9;
                        }
                        double ssvFactor = 0.65;
                        // Years 2 up to defermentPeriod + 1 are still in deferment. gsvFactor is
                        // 0.75 in years 2 and 3 and 0.9 from year 4. One pension per elapsed year
                        // is also taken off. For example, price 1,000,000 with pension 50,000 in
                        // year 4 gives 900,000 - 150,000 = 750,000. The special value factor is
                        // 0.7 when deferment is at most 2, else 0.65. The larger of the two values
                        // wins, and ties go to the special value.
                        if (policyYear < defermentPeriod + 2) {
                            gsvValues[policyYear] = Math.round(gsvFactor * purchasePrice.longValue()) - previousYear * pension;
                            if (defermentPeriod <= 2) {
                                ssvFactor = 0.7;
                            }
                            accruedAnnuity[policyYear] = CalcHelper.roundQuotient(policyYear * (IllustrationState.r_mly_rate * purchasePrice.longValue()), 1000.0);
                            ssvValues[policyYear] = CalcHelper.roundProduct(ssvFactor, accruedAnnuity[policyYear] + purchasePrice.longValue());
                            if (gsvValues[policyYear] > ssvValues[policyYear]) {
                                surrenderValues[policyYear] = gsvValues[policyYear];
                            } else {
                                surrenderValues[policyYear] = ssvValues[policyYear];
                            }
                            annuities[policyYear] = 0L;
                            premiums[policyYear] = 0L;
                            if (surrenderValues[policyYear].longValue() * 0.8 < deferredAnnuity[defermentPeriod].longValue() * 5.2632) {
                                loans[policyYear] = CalcHelper.roundProduct(surrenderValues[policyYear].longValue(), 0.8);
                            } else {
                                loans[policyYear] = CalcHelper.roundProduct(deferredAnnuity[defermentPeriod].longValue(), 5.2632);
                            }
                            // The death benefit during deferment is the accrued total, but never
                            // less than 105% of price; a price of 1,000,000 gives at least
                            // 1,050,000.
                            if (accruedAnnuity[policyYear] + purchasePrice.longValue() > purchasePrice.longValue() * 1.05) {
                                deathBenefits[policyYear] = ReportFormHelper.addLongs(accruedAnnuity[policyYear], purchasePrice.longValue());
                            } else {
                                deathBenefits[policyYear] = CalcHelper.roundProduct(purchasePrice.longValue(), 1.05);
                            }
                        } else { // after the deferment period
                            Double minSsv;
                            // After deferment the special value has a floor of 85% of price when
                            // deferment exceeds 5 years, else 80%. Its factor drops to 0.6 when
                            // deferment exceeds 2, and otherwise stays at the 0.65 set above,
                            // since ssvFactor is reset on every pass.
                            if (defermentPeriod > 5) {
                                minSsv = purchasePrice.longValue() * 0.85;
                            } else {
                                minSsv = purchasePrice.longValue() * 0.8;
                            }
                            if (defermentPeriod > 2) {
                                ssvFactor = 0.6;
                            }
                            gsvValues[policyYear] = CalcHelper.roundProduct(gsvFactor, purchasePrice.longValue());
                            // accruedAnnuity[defermentPeriod] also comes from an earlier year.
                            // With defermentPeriod 1 it is the year-1 value.
                            long accruedTotal = accruedAnnuity[defermentPeriod] + purchasePrice.longValue();
                            long annuityPerYear = deferredAnnuity[defermentPeriod];
                            long yearsAfterDeferment = policyYear - defermentPeriod;
                            // Worked example: factor 0.6, accrued total 1,200,000, annuity 64,000,
                            // 3 years after deferment gives 0.6 × 1,008,000 = 604,800.
                            long ssv = Math.round(ssvFactor * (accruedTotal - annuityPerYear * yearsAfterDeferment));
                            ssvValues[policyYear] = ssv;
                            if (ssv < minSsv) {
                                ssvValues[policyYear] = CommonUtils.roundValue(minSsv);
                            }
                            if (gsvValues[policyYear] > ssvValues[policyYear]) {
                                surrenderValues[policyYear] = gsvValues[policyYear];
                            } else {
                                surrenderValues[policyYear] = ssvValues[policyYear];
                            }
                            // From here on the annuity is the same
                            // deferredAnnuity[defermentPeriod] every year.
                            annuities[policyYear] = deferredAnnuity[defermentPeriod];
                            if (surrenderValues[policyYear].longValue() * 0.8 < deferredAnnuity[defermentPeriod].longValue() * 5.2632) {
                                loans[policyYear] = CalcHelper.roundProduct(surrenderValues[policyYear].longValue(), 0.8);
                            } else {
                                loans[policyYear] = CalcHelper.roundProduct(deferredAnnuity[defermentPeriod].longValue(), 5.2632);
                            }
                            // Reads deathBenefits[defermentPeriod], which an earlier pass of this
                            // loop wrote (year 1, or the deferment branch for years up to
                            // defermentPeriod + 1). Years after deferment therefore depend on the
                            // loop running in ascending order. Each year past deferment subtracts
                            // one deferred annuity, and the floor below keeps the result at 105%
                            // of price or more.
                            long deathBenefit = deathBenefits[defermentPeriod] - deferredAnnuity[defermentPeriod] * yearsAfterDeferment;
                            deathBenefits[policyYear] = deathBenefit;
                            if (deathBenefit < purchasePrice.longValue() * 1.05) {
                                deathBenefits[policyYear] = CalcHelper.roundProduct(purchasePrice.longValue(), 1.05);
                            }
                        }
                    }
                }
                totalBenefits[policyYear] = deathBenefits[policyYear];
            }
        }

        int deferred_period = this.defermentPeriod;
        Long mainTotalPrem = this.totalPremium;
        int nominee_option = IllustrationState.r_mm_optionPosition;
        // bsb_REP_table is the same array as bullet_points1, so writes at indexes 1 and 2 fill the
        // field. Index 0 is not used.
        String[] bsb_REP_table = this.bullet_points1;
        if (mainPlan_id == 857) {
            this.invest_str = CalcHelper.appendFormattedLongSuffix(this.df, mainTotalPrem, new StringBuilder("One time investment of Rs. "), ".");
            this.income_str = "Get life long income of Rs. " + this.df.format(IllustrationState.r_mm_yly_pension);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Annuity Option:");
            // Positions 0 to 8 each get their own label; anything else, including 9, gets the
            // last, return-of-purchase-price joint-life label.
            sb3.append(nominee_option == 0 ? "Immediate Annuity for life" : nominee_option == 1 ? "(Immediate Annuity with guaranteed period of 5 years and Life thereafter)" : nominee_option == 2 ? "(Immediate Annuity with guaranteed period of 10 years and Life thereafter)" : nominee_option == 3 ? "(Immediate Annuity with guaranteed period of 15 years and Life thereafter)" : nominee_option == 4 ? "(Immediate Annuity with guaranteed period of 20 years and Life thereafter)" : nominee_option == 5 ? "(Immediate Annuity for life with return of purchase price)" : nominee_option == 6 ? "(Immediate Annuity for life increasing at a simple rate of 3% p.a)" : nominee_option == 7 ? "(Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant.)" : nominee_option == 8 ? "(Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives)" : "(Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor)");
            bsb_REP_table[1] = sb3.toString();
            bsb_REP_table[2] = CalcHelper.appendFormatted(this.df, IllustrationState.r_mm_yly_pension, new StringBuilder("Guaranteed Life Long Income benefit of Rs."), " per annum.");
        } else { // Note: 858, ie, Shanti
            String deferred_period_lbl;
            // The singular label is used only when deferment is exactly 1.
            if (deferred_period == 1) {
                deferred_period_lbl = " year.";
            } else {
                deferred_period_lbl = " years.";
            }
            this.invest_str = CalcHelper.appendFormattedLongSuffix(this.df, mainTotalPrem, new StringBuilder("One time investment of Rs. "), ".");
            StringBuilder sb2 = new StringBuilder("Get life long income of ");
            CalcHelper.appendFormattedSuffix(this.df, IllustrationState.r_mm_yly_pension, sb2, " after the deferment period of ");
            this.income_str = MessageFormatter.appendAndBuild(sb2, deferred_period, deferred_period_lbl);
            bsb_REP_table[1] = "Deferment Period:" + CalcHelper.concatIntString(deferred_period, " years.");
            StringBuilder sb4 = new StringBuilder("Guaranteed Life Long Income benefit of Rs.");
            CalcHelper.appendFormattedSuffix(this.df, IllustrationState.r_mm_yly_pension, sb4, " per annum after a period of ");
            bsb_REP_table[2] = MessageFormatter.appendAndBuild(sb4, deferred_period, " years.");
        }

        this.binding.includeMmRepHeader.tvEVYouPay.setText(this.invest_str);
        this.binding.includeMmRepHeader.tvEVTotPrem.setText(this.income_str);

        this.binding.includeMmPrem.mmAnnuityBullets.tvBulletDesc1.setText(bsb_REP_table[1]);
        this.binding.includeMmPrem.mmAnnuityBullets.tvBulletDesc2.setText(bsb_REP_table[2]);
        // 8 is View.GONE, so the third bullet is hidden and takes no space.
        this.binding.includeMmPrem.mmAnnuityBullets.bulletLayout3.setVisibility(8);

        int j = 0; // for Main annuity plan
        TableLayout table = this.binding.includeMmPrem.mmAnnuityPremium;
        // gst_rate is applied as a fraction of basic premium, and the long cast drops any
        // fractional part: 0.018 on 1,000,000 gives 18,000.
        long temp_mainTotalPremium2 = (long) (this.gst_rate * IllustrationState.r_mm_mainBasicPremium);
        long temp_mainTotalPremium3 = IllustrationState.r_mm_mainBasicPremium + temp_mainTotalPremium2;
        // Row 0 is the header and row 1 the single premium. j advances only through the value
        // addRowWithCell returns.
        while (j < 2) {
            TableRow tr = new TableRow(this);
            // -2 is WRAP_CONTENT.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(-2);
            tr.setLayoutParams(lp);
            TextView s11 = new TextView(this);
            TextView s2 = new TextView(this);
            TextView s3 = new TextView(this);
            TextView s4 = new TextView(this);

            s11.setTextSize(this.tableTextSize);
            s2.setTextSize(this.tableTextSize);
            s3.setTextSize(this.tableTextSize);
            s4.setTextSize(this.tableTextSize);

            // The four columns take 300, 250, 160 and 250 parts of 1000 of width, so 40 parts stay
            // unused.
            CalcHelper.setProportionalWidth(this.width, 300, 1000, s11);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s2);
            CalcHelper.setProportionalWidth(this.width, 160, 1000, s3);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s4);
            if (j == 0) {
                s11.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s11.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s2.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s3.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s4.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                String gst_rate_display = "GST@\n" + CalcHelper.roundProduct(this.gst_rate, 100000.0) / 1000.0 + " %";
                s11.setText("Mode\n ");
                s2.setText("Basic\n Premium");
                s3.setText(gst_rate_display);
                s4.setText("Total\nPremium");
                // 17 is Gravity.CENTER.
                s11.setGravity(17);
                s2.setGravity(17);
                s3.setGravity(17);
                s4.setGravity(17);
            } else {
                s11.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                s2.setBackgroundResource(R.drawable.tv_custom_background);
                s3.setBackgroundResource(R.drawable.tv_custom_background);
                s4.setBackgroundResource(R.drawable.tv_custom_background);
                s11.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                s11.setText("Single Prem");
                s2.setText(String.valueOf(IllustrationState.r_mm_mainBasicPremium));
                s3.setText(String.valueOf(temp_mainTotalPremium2));
                s4.setText(String.valueOf(temp_mainTotalPremium3));
                s11.setGravity(17);
                s2.setGravity(17);
                s3.setGravity(17);
                s4.setGravity(17);
            }
            ReportFormHelper.buildTableRow(tr, 1, s11, s2, s3);
            j = CommonUtils.addRowWithCell(tr, s4, table, tr, j, j, 1);
        }

        // Design regular premium details:
        calculatePremium();
        TableLayout table2 = this.binding.includeMmPrem.mmRegPremium;
        // Index 0 is unused; rows 1 and 2 are the first and second year, each taxed at its own
        // rate on baseAmount2. These reads come after calculatePremium(), and that order is kept.
        this.Premium[1] = this.baseAmount2;
        this.GST[1] = CalcHelper.roundScaledBoxed(this.firstYr_pc_rate, this.baseAmount2.longValue());
        this.Premium_Tax[1] = ReportFormHelper.addLongs(this.GST[1], this.Premium[1]);
        this.yearDesc[1] = "First Year";
        this.Premium[2] = this.baseAmount2;
        this.GST[2] = CalcHelper.roundScaledBoxed(this.secondYr_pc_rate, this.Premium[2].longValue());
        this.Premium_Tax[2] = ReportFormHelper.addLongs(this.GST[2], this.Premium[2]);
        this.yearDesc[2] = "Second Year";
        int i = 0;
        // Three rows: a header, then indexes 1 and 2.
        while (i < 3) {
            TableRow tr2 = new TableRow(this);
            TableRow.LayoutParams lp2 = new TableRow.LayoutParams(-2);
            tr2.setLayoutParams(lp2);
            TextView s112 = new TextView(this);
            TextView s22 = new TextView(this);
            TextView s32 = new TextView(this);
            TextView s42 = new TextView(this);
            s112.setTextSize(this.tableTextSize);
            s22.setTextSize(this.tableTextSize);
            s32.setTextSize(this.tableTextSize);
            s42.setTextSize(this.tableTextSize);
            CalcHelper.setProportionalWidth(this.width, 300, 1000, s112);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s22);
            CalcHelper.setProportionalWidth(this.width, 160, 1000, s32);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s42);
            if (i == 0) {
                s112.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s22.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s32.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s42.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s112.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s22.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s32.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s42.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                Math.round(this.gst_rate.doubleValue() * 100000.0);
                s112.setText("Mode\n ");
                s22.setText("Basic\n Premium");
                s32.setText("GST\n");
                s42.setText("Total\nPremium");
                s112.setGravity(17);
                s22.setGravity(17);
                s32.setGravity(17);
                s42.setGravity(17);
            } else {
                s112.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                s22.setBackgroundResource(R.drawable.tv_custom_background);
                s32.setBackgroundResource(R.drawable.tv_custom_background);
                s42.setBackgroundResource(R.drawable.tv_custom_background);
                s112.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                s112.setText(this.yearDesc[i]);
                s22.setText(String.valueOf(this.Premium[i]));
                s32.setText(String.valueOf(this.GST[i]));
                s42.setText(String.valueOf(this.Premium_Tax[i]));
                s112.setGravity(17);
                s22.setGravity(17);
                s32.setGravity(17);
                s42.setGravity(17);
            }
            ReportFormHelper.buildTableRow(tr2, 1, s112, s22, s32);
            i = CommonUtils.addRowWithCell(tr2, s42, table2, tr2, i, i, 1);
        }
        // Design Illustrator details --> SharedPreferences Retrieval
        SharedPreferences interestPrefs = getSharedPreferences("ProfileData", 0);
        IllustrationState.r_p_name = interestPrefs.getString("p_name", "");
        IllustrationState.r_p_designation = interestPrefs.getString("p_designation", "");
        IllustrationState.r_p_add1 = interestPrefs.getString("p_add1", "");
        IllustrationState.r_p_add2 = interestPrefs.getString("p_add2", "");
        IllustrationState.r_p_email = interestPrefs.getString("p_email", "");
        IllustrationState.r_p_mobile = interestPrefs.getString("p_mobile", "");
        String p_image2 = interestPrefs.getString("p_image", "");
        // Decodes only when an image is stored; Base64 flag 0 is DEFAULT. If the bytes are not an
        // image, decodeByteArray returns null and the icon is cleared.
        if (p_image2.length() != 0) {
            byte[] imageBytes = Base64.decode(p_image2, 0);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            this.binding.includeMmProfileCard.iconReportProfile.setImageBitmap(decodedImage);
        }

        this.binding.includeMmProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        this.binding.includeMmProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        this.binding.includeMmProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        this.binding.includeMmProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);
    }

}
