package com.evmezo.creation_plan.NorvoVex;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that works out the yearly illustration rows for every plan in a product mix. Row values
 * are kept in the parallel arrays below. Row 1 is the first policy year; index 0 is never written
 * by the rows built here.
 */
public class MixReport extends AppCompatActivity {

    public int deviceWidth;
    public int rowCount;
    public Long baseYield;
    public Long annualPremium;
    public Long termSurvivalPremium;
    public Long lastCoverLong;
    public Long gibAmount;
    public Long endYearLong;
    public Long bonusLong;
    /**
     * Rate adders for the four instalment frequencies: firstRate goes with the yearly rate,
     * factorDouble with half-yearly, irrRate with quarterly and fourthRate with monthly.
     */
    public Double firstRate;
    public Double factorDouble;
    public Double irrRate;
    public Double fourthRate;
    public final String logTag;
    public final String ageLogTag;
    /**
     * Branch 4 reads this table at index i3 - 1 or i3. It therefore needs entries up to the policy
     * term.
     */
    public final Double[] paidUpPercents;
    public int settlementYear;
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final Long[] aCovers;
    public final Long[] annualFees;
    public final Long[] surrenderValue;
    public final Long[] cumulativeReturns;
    public final int[] ages;
    public final Long[] incomeIncrements;
    public final Long[] annualizedPremiums;
    public final Long[] cumulativeSurrenders;
    public final Long[] accumulatedAmounts;
    public final Long[] balanceArray;
    public final Long[] alternateArray;
    public Integer entryAge;
    public int benefitRowCount;
    public int annuityChoice;

    /**
     * Plans sit at indexes 1 to i of the IllustrationState.r_pm_ arrays, so slot 0 is skipped. All
     * plans write into the same row arrays, so each plan's rows replace the previous plan's.
     */
    public final void computePlanValues(int i) {
        int j;
        for (j = 1; j < i + 1; j++) {
            int planNo = IllustrationState.r_pm_planNo[j];
            int branch;
            // Map each plan number to the calculation branch that handles it
            switch (planNo) {
                case 860:
                case 863:
                case 914:
                case 915:
                case 916:
                case 917:
                case 920:
                case 921:
                case 932:
                case 933:
                case 934:
                case 936:
                case 943:
                case 944:
                case 945:
                case 947:
                case 948:
                    branch = 1;
                    break;
                case 856:
                case 857:
                case 858:
                case 862:
                    branch = 2;
                    break;
                case 849:
                case 852:
                case 867:
                case 873:
                case 935:
                    branch = 3;
                    break;
                case 865:
                    branch = 4;
                    break;
                case 905:
                    branch = 5;
                    break;
                case 859:
                case 955:
                    branch = 6;
                    break;
                case 870:
                    branch = 8;
                    break;
                case 871:
                    branch = 9;
                    break;
                // Branch numbers are only labels: 872 maps to 11 and 874 maps to 10.
                case 872:
                    branch = 11;
                    break;
                case 874:
                    branch = 10;
                    break;
                // No if-branch below handles branch 7, so an unlisted plan number produces no
                // rows.
                default:
                    branch = 7;
                    break;

            }
            if (branch == 1) {
                loadRow(j, planNo);
                continue;
            } else if (branch == 3) {
                buildProjection(j, planNo);
                continue;
            } else if (branch == 4) {
                double gib = IllustrationState.r_pm_gib[j];
                double gtb = IllustrationState.r_pm_gtb[j];
                int k = IllustrationState.r_pm_term[j];
                int l = IllustrationState.r_pm_ppt[j];
                double d2 = IllustrationState.r_pm_hpi[j];
                Long long1 = IllustrationState.r_pm_sa[j];
                long long2 = IllustrationState.r_pm_maturity_sa[j];
                long long3 = IllustrationState.r_pm_ab_sumAssured[j];
                int integer = IllustrationState.r_pm_maturity_year[j];

                baseYield = IllustrationState.r_pm_b_yp[j];
                annualPremium = IllustrationState.r_pm_t_yp[j];
                termSurvivalPremium = IllustrationState.r_pm_ts_yp[j];
                endYearLong = IllustrationState.r_pm_gtb_amt[j];
                gibAmount = IllustrationState.r_pm_gib_amt[j];

                // The surrender factors must be loaded before the row loop, because every row
                // reads r_ssv[i3]. They are keyed by this plan's term and premium-paying term.
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

                databaseAccess.open();
                IllustrationState.r_ssv = databaseAccess.getSsvArray(planNo, k, l);
                databaseAccess.close();

                Long long5 = 0L;
                long long9 = 0L;
                // The term assurance amount is added only in regular-premium rows. Single-premium
                // rows never use long9.
                if (IllustrationState.r_termAssurance)
                    long9 = IllustrationState.r_termSA;

                String str7 = "IncreaseIncome" + IllustrationState.r_increasingIncome;
                Log.d(logTag, str7);
                // Years over which the guaranteed income is paid out
                int payTerm;
                // Rows 1 to k are the policy term, and rows k+1 to k+payTerm pay income. For
                // example, regular premium with k = 10 and l = 5 gives rowCount 16, with income in
                // rows 11 to 15. Single premium with k = 10 gives rowCount 21, with income in rows
                // 11 to 20.
                if (IllustrationState.r_single_premium_flag == 0) {
                    rowCount = k + l + 1;
                    // Rows up to l read index i3 - 1, and later rows up to k read index i3. The
                    // 16-entry table covers a 15-year term. The shorter table only fills indexes 0
                    // to 10, so any higher index keeps a value from an earlier call.
                    if (k == 15) {
                        paidUpPercents[0] = 0.0;
                        paidUpPercents[1] = 0.0;
                        paidUpPercents[2] = 30.0;
                        paidUpPercents[3] = 35.0;
                        paidUpPercents[4] = 50.0;
                        paidUpPercents[5] = 50.0;
                        paidUpPercents[6] = 50.0;
                        paidUpPercents[7] = 50.0;
                        paidUpPercents[8] = 54.29;
                        paidUpPercents[9] = 58.57;
                        paidUpPercents[10] = 62.86;
                        paidUpPercents[11] = 67.14;
                        paidUpPercents[12] = 71.43;
                        paidUpPercents[13] = 75.71;
                        paidUpPercents[14] = 90.0;
                        paidUpPercents[15] = 90.0;
                    } else {
                        paidUpPercents[0] = 0.0;
                        paidUpPercents[1] = 0.0;
                        paidUpPercents[2] = 30.0;
                        paidUpPercents[3] = 35.0;
                        paidUpPercents[4] = 50.0;
                        paidUpPercents[5] = 50.0;
                        paidUpPercents[6] = 50.0;
                        paidUpPercents[7] = 50.0;
                        paidUpPercents[8] = 65.0;
                        paidUpPercents[9] = 90.0;
                        paidUpPercents[10] = 90.0;
                    }
                    payTerm = l;
                } else {
                    // Index 0 is left unset here. The first row reads index 1 and later rows read
                    // from index 1 upward.
                    rowCount = k + k + 1;
                    paidUpPercents[1] = 75.0;
                    paidUpPercents[2] = 75.0;
                    paidUpPercents[3] = 75.0;
                    paidUpPercents[4] = 90.0;
                    paidUpPercents[5] = 90.0;
                    paidUpPercents[6] = 90.0;
                    paidUpPercents[7] = 90.0;
                    paidUpPercents[8] = 90.0;
                    paidUpPercents[9] = 90.0;
                    paidUpPercents[10] = 90.0;
                    paidUpPercents[11] = 90.0;
                    paidUpPercents[12] = 90.0;
                    paidUpPercents[13] = 90.0;
                    paidUpPercents[14] = 90.0;
                    paidUpPercents[15] = 90.0;
                    payTerm = k;
                }
                IllustrationState.r_pm_rowNumber[j] = rowCount;
                for (int i3 = 1; i3 < rowCount; i3++) {
                    Long[] surrender = surrenderValue;
                    Long[] annual_fee = this.annualFees;
                    Long[] acover = this.aCovers;
                    Long[] r_amc = cumulativeReturns;
                    Long[] increments = incomeIncrements;
                    Long[] survernder_amt = cumulativeSurrenders;
                    Long[] paid_up_amount = accumulatedAmounts;
                    if (i3 == 1) {
                        ages[i3] = entryAge;
                        premiums[i3] = annualPremium;
                        Long totalSum = long1 + long9;
                        deathBenefits[i3] = totalSum;
                        // For regular premium, paidUpPercents[1] is 0, so the first-year paid-up
                        // value is always 0.
                        paid_up_amount[i3] = CalcHelper.roundScaledQuotient(paidUpPercents[i3], i3 * baseYield, 100.00);

                        if (IllustrationState.r_single_premium_flag == 1) {
                            if (IllustrationState.r_enhancedCover) {
                                deathBenefits[i3] = CalcHelper.multiplyBoxed(baseYield, 11L);
                            } else {
                                deathBenefits[i3] = long1;
                            }
                            survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2, 100.00);
                        } else {
                            deathBenefits[i3] = totalSum;
                            // Unlike later rows, the first row scales the surrender value by the
                            // global r_ppt and r_term, not by this plan's l.
                            double valueNumerator = IllustrationState.r_ssv[i3] * long2 * IllustrationState.r_ppt;
                            survernder_amt[i3] = CalcHelper.roundQuotient(valueNumerator, (IllustrationState.r_term * 100));

                        }
                        if (IllustrationState.r_abdb_rider_flag == 1) {
                            acover[i3] = ReportFormHelper.addLongs(deathBenefits[i3], long3);
                        } else {
                            acover[i3] = deathBenefits[i3];
                        }
                        r_amc[i3] = Math.max(paid_up_amount[i3], survernder_amt[i3]);
                        surrender[i3] = CalcHelper.roundProduct(r_amc[i3], 0.9);
                        increments[i3] = long5;
                        annual_fee[i3] = long5;

                    } else if (i3 < (k + 1)) {
                        ages[i3] = ages[i3 - 1] + 1;
                        if (IllustrationState.r_single_premium_flag == 1) {
                            if (IllustrationState.r_enhancedCover) {
                                deathBenefits[i3] = CalcHelper.multiplyBoxed(baseYield, 11L);
                            } else {
                                deathBenefits[i3] = long1;
                            }
                        } else {

                            deathBenefits[i3] = long1 + long9;

                        }
                        increments[i3] = long5;
                        annual_fee[i3] = long5;
                        if (IllustrationState.r_abdb_rider_flag == 1) {
                            acover[i3] = ReportFormHelper.addLongs(deathBenefits[i3], long3);
                        } else {
                            acover[i3] = deathBenefits[i3];
                        }
                        premiums[i3] = 0L;
                        // Premium-paying years apply the previous index's percentage to premiums
                        // paid so far. For example, baseYield 100,000 in row 3 gives 30% of
                        // 300,000 = 90,000.
                        if (i3 < (l + 1)) {
                            paid_up_amount[i3] = CalcHelper.roundQuotient(paidUpPercents[i3 - 1] * baseYield * i3, 100.00);
                            premiums[i3] = termSurvivalPremium;
                            // Integer division gives baseYield's share for years paid. For
                            // example, 100,000 × 3 / 5 = 60,000.
                            annualizedPremiums[i3] = baseYield * i3 / l;
                            if (IllustrationState.r_single_premium_flag == 1) {
                                survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2, 100.00);
                            } else {
                                // The surrender value is pro-rated by years paid out of l.
                                survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2 * i3,
                                        l * 100);
                            }
                        } else {
                            // Once premiums stop, the paid-up value is frozen at l years of
                            // premium and only the percentage keeps rising.
                            paid_up_amount[i3] = CalcHelper.roundQuotient(paidUpPercents[i3] * baseYield * l,
                                    100.00);
                            survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2, 100.00);
                        }

                        // The acquired value is the larger of paid-up and surrender. The shown
                        // surrender is 90% of it.
                        r_amc[i3] = Math.max(paid_up_amount[i3], survernder_amt[i3]);
                        surrender[i3] = CalcHelper.roundProduct(r_amc[i3], 0.9);

                    } else {
                        ages[i3] = ages[i3 - 1] + 1;
                        premiums[i3] = 0L;
                        deathBenefits[i3] = 0L;
                        acover[i3] = 0L;
                        r_amc[i3] = 0L;
                        if (IllustrationState.r_increasingIncome) {
                            // The first income year has no increase. Each later year adds another
                            // 5% of the guaranteed income.
                            if (i3 == k + 1) {
                                increments[i3] = 0L;
                            } else {
                                // The long division drops any fraction. With gibAmount 12,345, 5%
                                // is 617.25 and the increment becomes 617, so rows k+2 and k+3
                                // hold 617 and 1,234.
                                long increment = Math
                                        .round(gibAmount * 0.05 * 10000.00) / 10000L;

                                increments[i3] = ReportFormHelper.addLongs(increments[i3 - 1], increment);
                            }

                        } else {
                            increments[i3] = 0L;

                        }
                        annual_fee[i3] = ReportFormHelper.addLongs(increments[i3], gibAmount);
                        // The final income row also pays endYearLong as a lump. bonusLong keeps
                        // only the income part.
                        if (i3 == k + payTerm) {
                            annual_fee[i3] = ReportFormHelper.addLongs(increments[i3], (gibAmount + endYearLong));
                            bonusLong = ReportFormHelper.addLongs(increments[i3], gibAmount);
                            CalcHelper.appendAndLogDebug(new StringBuilder("Increased GIB:"), bonusLong, logTag);
                        }
                    }
                    fillProjectionTable(j, rowCount);
                }
            } else if (branch == 5) {
                fillPremiumMatrix(j);
            } else if (branch == 6) {
                calculatePlanRows(j);
            } else if (branch == 2) {
                Long[] surrender = surrenderValue;
                Long[] annual_fee = annualFees;
                Long[] r_amc = cumulativeReturns;
                int[] arrayIndex = ages;
                Long[] death_amount = deathBenefits;
                long sumassured = IllustrationState.r_pm_sa[j];
                int age = IllustrationState.r_pm_age[j];
                int term = IllustrationState.r_pm_defTerm[j];
                int annuityOption = IllustrationState.r_pm_annuityOption[j];
                int annuityType = IllustrationState.r_pm_annuityType[j];
                long yFTP = IllustrationState.r_pm_yftp[j];
                long yBP = IllustrationState.r_pm_ybp[j];
                long yFGST = IllustrationState.r_pm_yfgst[j];
                double firstRate = 0.0;
                int jointLifeAge = IllustrationState.r_pm_jointLifeAge[j];
                // Only 857 and 858 set rate adders and build rows. For 856 and 862 the four adder
                // fields keep their earlier values, and no rows are built.
                if (planNo == 857) {
                    // Sum assured bands are strict: "> 9999999" means 10,000,000 and above.
                    if (sumassured > 9999999) {
                        this.firstRate = 4.35;
                        this.factorDouble = 4.25;
                        this.irrRate = 4.2;
                        this.fourthRate = 4.15;
                    } else if (sumassured > 2499999) {
                        this.firstRate = 4.1;
                        this.factorDouble = 4.0;
                        this.irrRate = 3.95;
                        this.fourthRate = 3.9;
                    } else if (sumassured > 999999) {
                        this.firstRate = 3.6;
                        this.factorDouble = 3.5;
                        this.irrRate = 3.45;
                        this.fourthRate = 3.4;
                    } else if (sumassured > 499999) {
                        this.firstRate = 2.5;
                        this.factorDouble = 2.4;
                        this.irrRate = 2.35;
                        this.fourthRate = 2.3;
                    } else {
                        this.firstRate = firstRate;
                        this.factorDouble = firstRate;
                        this.irrRate = firstRate;
                        this.fourthRate = firstRate;
                    }
                } else if (planNo == 858) {
                    // For 858 the adder depends on band and term. Below 500,000, or with a term
                    // outside 1 to 12, it stays 0.0.
                    if (sumassured > 2499999) {
                        if (term == 1) {
                            firstRate = 4.25;
                        } else if (term == 2) {
                            firstRate = 4.75;
                        } else if (term == 3) {
                            firstRate = 5.25;
                        } else if (term == 4) {
                            firstRate = 5.75;
                        } else if (term == 5) {
                            firstRate = 6.25;
                        } else if (term == 6) {
                            firstRate = 6.75;
                        } else if (term == 7) {
                            firstRate = 7.25;
                        } else if (term == 8) {
                            firstRate = 7.75;
                        } else if (term == 9) {
                            firstRate = 8.25;
                        } else if (term == 10) {
                            firstRate = 8.75;
                        } else if (term == 11) {
                            firstRate = 9.25;
                        } else if (term == 12) {
                            firstRate = 9.75;
                        }
                    } else if (sumassured > 999999) {
                        if (term == 1) {
                            firstRate = 4.0;
                        } else if (term == 2) {
                            firstRate = 4.5;
                        } else if (term == 3) {
                            firstRate = 5.0;
                        } else if (term == 4) {
                            firstRate = 5.5;
                        } else if (term == 5) {
                            firstRate = 6.0;
                        } else if (term == 6) {
                            firstRate = 6.5;
                        } else if (term == 7) {
                            firstRate = 7.0;
                        } else if (term == 8) {
                            firstRate = 7.5;
                        } else if (term == 9) {
                            firstRate = 8.0;
                        } else if (term == 10) {
                            firstRate = 8.5;
                        } else if (term == 11) {
                            firstRate = 9.0;
                        } else if (term == 12) {
                            firstRate = 9.5;
                        }
                    } else if (sumassured > 499999) {
                        if (term == 1) {
                            firstRate = 3.0;
                        } else if (term == 2) {
                            firstRate = 3.5;
                        } else if (term == 3) {
                            firstRate = 4.0;
                        } else if (term == 4) {
                            firstRate = 4.5;
                        } else if (term == 5) {
                            firstRate = 5.0;
                        } else if (term == 6) {
                            firstRate = 5.5;
                        } else if (term == 7) {
                            firstRate = 6.0;
                        } else if (term == 8) {
                            firstRate = 6.5;
                        } else if (term == 9) {
                            firstRate = 7.0;
                        } else if (term == 10) {
                            firstRate = 7.5;
                        } else if (term == 11) {
                            firstRate = 8.0;
                        } else if (term == 12) {
                            firstRate = 8.5;
                        }
                    }
                    // For 858 every frequency uses the same adder.
                    this.firstRate = firstRate;
                    this.factorDouble = firstRate;
                    this.irrRate = firstRate;
                    fourthRate = firstRate;
                }
                Long firstLong = 0L;
                DatabaseAccess db = DatabaseAccess.getInstance(this);
                db.open();
                if (planNo == 858) {
                    double rateVal = db.calculateShantiRate(annuityOption, IllustrationState.r_age,
                            IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
                    IllustrationState.r_yly_rate = rateVal;
                    // The half-yearly, quarterly and monthly rates are the yearly rate reduced by
                    // 2%, 3% and 4%.
                    IllustrationState.r_hly_rate = rateVal * 0.98;
                    IllustrationState.r_qly_rate = rateVal * 0.97;
                    IllustrationState.r_mly_rate = rateVal * 0.96;
                    // Deferred rates are loaded only when age + term is at most 80.
                    if (age < (81 - term)) {
                        db.getShantiDeferredRates();
                    }
                    // Factors are always loaded for annuity type 1. For type 0 they are loaded
                    // only for options 5, 6 and 9.
                    if (annuityType == 0) {
                        if ((annuityOption == 5) || (annuityOption == 9) || (annuityOption == 6)) {
                            db.get_shanti_factors();
                        }
                    } else if (annuityType == 1) {
                        db.get_shanti_factors();
                    }
                } else if (planNo == 857) {
                    db.get_Akshay_rate_withOption(annuityOption);
                    if (annuityType == 0) {
                        if ((annuityOption == 5) || (annuityOption == 9) || (annuityOption == 6)) {
                            db.get_akshay_factors();
                        }
                    } else if (annuityType == 1) {
                        db.get_akshay_factors();
                    }
                }
                db.close();
                // Rates are per 1,000 sum assured per year and are divided by the number of
                // instalments. For example, a yearly rate of 60 plus an adder of 3.6 on 1,000,000
                // gives 63,600 a year. The half-yearly amount divides by 2,000, the quarterly by
                // 4,000 and the monthly by 12,000.
                lastCoverLong = CalcHelper.roundQuotient((IllustrationState.r_yly_rate + this.firstRate) * sumassured, 1000.00);
                Long l1 = Math.round((IllustrationState.r_hly_rate + this.factorDouble) * sumassured / 2000.00);
                Long l2 = Math.round((IllustrationState.r_qly_rate + this.irrRate) * sumassured / 4000.0);
                Long l3 = Math.round((IllustrationState.r_mly_rate + this.fourthRate) * sumassured / 12000.00);
                if (planNo == 857) {
                    // Joint-life options index the factor tables by the younger of the two ages.
                    double b = Math.min(jointLifeAge, age);
                    // Rows run to age 100. For example, age 60 gives rows 1 to 41 covering ages 60
                    // to 100.
                    rowCount = (102 - age);
                    for (int k = 1; k < rowCount; ++k) {
                        if (k == 1) {
                            arrayIndex[k] = age;
                            premiums[k] = yFTP;
                            r_amc[k] = firstLong;
                            annual_fee[k] = lastCoverLong;
                            // Option 5 indexes factors by the annuitant's own age, and options 7
                            // to 9 by the younger age. Any other option has no acquired value.
                            if (annuityOption == 5) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[age + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[age + k - 1]);
                            } else if ((annuityOption == 7) || (annuityOption == 8) || (annuityOption == 9)) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[(int) b + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[(int) b + k - 1]);
                            } else {
                                r_amc[k] = firstLong;
                            }
                            // The acquired value never exceeds 95% of the base premium.
                            if (r_amc[k] > (yBP * 0.95)) {
                                r_amc[k] = Math.round(yBP * 0.95);
                            }
                            // The surrender value is capped at 80% of the acquired value.
                            surrender[k] = Math.round(lastCoverLong * 5.26315);
                            if (surrender[k] > r_amc[k] * 0.80) {
                                surrender[k] = CalcHelper.roundProduct(r_amc[k], 0.80);
                            }
                            death_amount[k] = yBP;
                        } else {
                            arrayIndex[k] = arrayIndex[k - 1] + 1;
                            premiums[k] = firstLong;
                            death_amount[k] = yBP;
                            annual_fee[k] = lastCoverLong;
                            if (annuityOption == 5) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[age + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[age + k - 1]);
                            } else if ((annuityOption == 7) || (annuityOption == 8) || (annuityOption == 9)) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[(int) b + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[(int) b + k - 1]);
                            } else {
                                r_amc[k] = firstLong;
                            }
                            if (r_amc[k] > (yBP * 0.95)) {
                                r_amc[k] = Math.round(yBP * 0.95);
                            }
                            surrender[k] = Math.round(lastCoverLong * 5.26315);
                            if (surrender[k] > r_amc[k] * 0.80) {
                                surrender[k] = CalcHelper.roundProduct(r_amc[k], 0.80);
                            } else {
                                surrender[k] = surrender[k];
                            }
                        }
                    }
                    this.fillProjectionTable(j, this.rowCount);
                } else if (planNo == 858) {
                    String data = "Age:" + age + " TotPremium:" + yFTP + " bPrem:" + yBP;
                    Log.d(ageLogTag, data);
                    // guar_add is filled for indexes 1 to min(12, 80 - entryAge). guar_add[term]
                    // is unboxed below, so term must fall inside that range.
                    int j1 = 13;
                    Long[] cash_dot = new Long[125];
                    Long[] guar_add = new Long[21];
                    int i1 = 81 - entryAge;
                    if (i1 <= 12)
                        j1 = i1;
                    for (int k1 = 1; k1 < j1; ++k1)
                        guar_add[k1] = Math
                                .round((IllustrationState.r_shanti_deferred_rate[k1] + firstRate) * sumassured / 1000.00);

                    rowCount = (102 - age);
                    // The loop starts at 0, but row 0 matches neither branch and stays unset.
                    for (int l = 0; l < rowCount; ++l) {
                        Long[] f2 = balanceArray;
                        Long[] f3 = alternateArray;

                        if (l == 1) {
                            ages[l] = age;
                            premiums[l] = yFTP;
                            r_amc[l] = firstLong;
                            surrender[l] = firstLong;
                            annual_fee[l] = firstLong;
                            // The first-year death benefit is one year of income at the monthly
                            // rate plus the base premium.
                            death_amount[l] = Math
                                    .round(IllustrationState.r_mly_rate * sumassured / 1000.00) + yBP;
                            // cash_dot accrues income at the monthly rate: for row l it is
                            // r_mly_rate × sumassured × l / 1000. Later rows read cash_dot[term],
                            // which rows 1 to term fill.
                            cash_dot[l] = CalcHelper.roundQuotient(IllustrationState.r_mly_rate * sumassured * l, 1000.00);
                            f2[l] = CalcHelper.roundProduct(sumassured, 0.75);
                            f3[l] = CalcHelper.roundProduct(
                                    (cash_dot[l] + sumassured
                                            - Math.round(IllustrationState.r_mly_rate
                                            * sumassured / 1000.00)),
                                    0.75);
                            if (f2[l] < f3[l]) {
                                r_amc[l] = f3[l];
                            } else {
                                r_amc[l] = f2[l];
                            }
                            // The surrender value is the smaller of 80% of the acquired value and
                            // the guaranteed addition times 5.2632. The same rule is applied in
                            // later rows.
                            if (r_amc[l] * 0.80 < guar_add[term] * 5.2632)
                                surrender[l] = CalcHelper.roundProduct(r_amc[l], 0.80);
                            else
                                surrender[l] = CalcHelper.roundProduct(guar_add[term], 5.2632);
                        } else if (l > 1) {
                            double balancePercent = 0.75;
                            ages[l] = ages[l - 1] + 1;
                            premiums[l] = firstLong;
                            // Rows 2 and 3 use 75% of the sum assured, and row 4 onward uses 90%.
                            if (l > 3) {
                                balancePercent = 0.90;
                            } else {
                                balancePercent = 0.75;
                            }
                            // Deferment years run up to row term. The alternate percentage is 70%
                            // when term is 2 or less, and 65% otherwise.
                            if (l < term + 1) {
                                double alternatePercent = 0.65;
                                f2[l] = CalcHelper.roundProduct(balancePercent, sumassured);
                                if (term
                                        <= 2) {
                                    alternatePercent = 0.70;
                                } else {
                                    alternatePercent = 0.65;
                                }
                                cash_dot[l] = Math
                                        .round(IllustrationState.r_mly_rate * sumassured * l
                                                / 1000.00);

                                f3[l] = CalcHelper.roundProduct(alternatePercent, cash_dot[l] + sumassured);


                                r_amc[l] = CalcHelper.maxValue(f3[l], f2[l]);
                                annual_fee[l] = firstLong;
                                premiums[l] = firstLong;
                                surrender[l] = Math.min(Math.round(r_amc[l] * 0.80),
                                        Math.round(guar_add[term] * 5.2632));
                                // The death benefit in deferment is at least 105% of the sum
                                // assured.
                                double customVal = 1.05 * sumassured;
                                death_amount[l] = Math.max(Math.round(customVal),
                                        cash_dot[l] + sumassured);
                            } else if (l >= term + 1) {
                                Double percent;
                                double alternatePercent = 0.65;
                                if (term > 5) {
                                    percent = 0.85;
                                } else {
                                    percent = 0.80;
                                }
                                if (term > 2) {
                                    alternatePercent = 0.60;
                                } else {
                                    alternatePercent = 0.65;
                                }
                                // The balance drops by one yearly instalment per row after row
                                // term + 1.
                                f2[l] = Math.round(balancePercent * sumassured - (l - term - 1) * lastCoverLong);
                                f3[l] = Math
                                        .round(alternatePercent * (cash_dot[term]
                                                + sumassured - guar_add[term] * (l - term)));
                                // The alternate value is floored at 85% of the sum assured when
                                // term exceeds 5, and at 80% otherwise.
                                if (f3[l] < percent * sumassured)
                                    f3[l] = CommonUtils.roundValue(percent * sumassured);
                                if (f2[l] > f3[l]) {
                                    r_amc[l] = f2[l];
                                } else {
                                    r_amc[l] = f3[l];
                                }
                                annual_fee[l] = guar_add[term];
                                if (r_amc[l] * 0.80 < guar_add[term] * 5.2632)
                                    surrender[l] = CalcHelper.roundProduct(r_amc[l], 0.80);
                                else
                                    surrender[l] = CalcHelper.roundProduct(guar_add[term], 5.2632);
                                // The death benefit falls by guar_add[term] per year after
                                // deferment, with a floor of 105% of the sum assured.
                                death_amount[l] = death_amount[term]
                                        - (guar_add[term] * (l - term));
                                if (death_amount[l] < 1.05 * sumassured)
                                    death_amount[l] = Math.round(1.05 * sumassured);
                            }

                        }
                    }
                    fillProjectionTable(j, rowCount);
                }
            } else if (branch == 8) {
                buildIllustrationRows(j);
            } else if (branch == 9) {
                calculateRow(j);
            } else if (branch == 10) {
                calculateProjection(j);
            } else if (branch == 11) {
                calculateRebateSchedule(j);
            }
        }
    }

}
