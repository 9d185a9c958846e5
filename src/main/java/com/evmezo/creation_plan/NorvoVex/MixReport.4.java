package com.evmezo.creation_plan.NorvoVex;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import app.util.ReportFormHelper;
import text.MessageFormatter;

/**
 * Row arrays are indexed from 1 and index 0 is left unused. Both schedules write into the same
 * arrays.
 */
public class MixReport extends AppCompatActivity {
    public int reportMode;
    public int rowCount;
    public Integer premiumPayingTerm;
    public Integer policyTerm;
    public Long firstYearPremium;
    public final String TAG;
    public int reportIndex;
    public Long totalValue;
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final Long[] aCovers;
    public final Long[] annualFees;
    public final Long[] surrenderValue;
    public final Long[] surrenderValues;
    public final int[] ageArray;
    public Double[] gsvFactors;
    public Double[] ssvFactors;
    public final Long[] balanceArray;
    public final Long[] ssv_age_array;
    public Integer insuredAge;
    public Long[] premiumSchedule;
    public Double totalRate;
    public int rowIndex;

    /**
     * Builds the premium schedule and the yearly illustration rows for annuity plan 872.
     */
    public final void calculateRebateSchedule(int mix_reportNumber) {
        premiumPayingTerm = IllustrationState.r_pm_ppt[mix_reportNumber];

        long r_sa = IllustrationState.r_pm_purchasePrice[mix_reportNumber];
        int entryAge = IllustrationState.r_pm_age[mix_reportNumber];
        int annuityOption = IllustrationState.r_pm_annuityOption[mix_reportNumber];
        int term = IllustrationState.r_pm_defTerm[mix_reportNumber];
        boolean isSinglePay = IllustrationState.r_pm_singlePrem_flag[mix_reportNumber] == 1;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Options 1 to 7 share one rebate table, options 8 and 9 share another, and 10 and 11 each
        // have their own.
        String table_rebate = (annuityOption < 8) ? "h_sa_reb_872_1_7"
                            : (annuityOption < 10) ? "h_sa_reb_872_8_9"
                            : (annuityOption == 10) ? "h_sa_reb_872_10"
                            :                          "h_sa_reb_872_11";

        String tp = String.valueOf(term);
        String step1 = (entryAge > 54) ? "B" : "A";
        String selectColumn;
        // Purchase price slabs: step2 applies to options below 10, step3 to options 10 and 11.
        // Example: age 60, price 120,000, option 3 gives column "B4".
        String step2 = (r_sa >= 200000)  ? "5" : (r_sa >= 100000)  ? "4" : (r_sa >= 75000)  ? "3" : (r_sa >= 50000)  ? "2" : "1";
        String step3 = (r_sa >= 2500000) ? "5" : (r_sa >= 1000000) ? "4" : (r_sa >= 500000) ? "3" : (r_sa >= 300000) ? "2" : "1";

        if (annuityOption < 10) {
            selectColumn = step1 + step2;
        } else {
            selectColumn = step1 + step3;
        }

        double hsaRebate = databaseAccess.get_universal_tp(table_rebate, tp, "Year", selectColumn);
        String log_HsaRebate = "HighSaRebate:" + hsaRebate + " SelectColumn:" + selectColumn + " DataBase:" + table_rebate + " AnnuityOption:" + annuityOption;
        Log.d(TAG, log_HsaRebate);
        databaseAccess.close();

        Log.d(TAG, "HSA_REBATE:" + hsaRebate);

        //AnnuityRate table
        String table_annuityRate = "tp_872_" + annuityOption;
        tp = String.valueOf(entryAge);
        selectColumn = CommonUtils.concatIntAndString(term, "T");
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        double annuityRate = databaseAccess.get_universal_tp(table_annuityRate, tp, "Age", selectColumn);
        databaseAccess.close();
        Log.d(TAG, "AnnuityRate:" + annuityRate + " SelectColumn:" + selectColumn + " DataBase:" + table_annuityRate);

        //premium loading
        double loading_percentage = 0;
        if (IllustrationState.r_policyHolder)
            loading_percentage = (annuityOption < 10) ? 0.005 : 0.0025;
        // Example: annuityRate 50, rebate 2, loading 0.005 gives 52 * 1.005 = 52.26.
        totalRate = (loading_percentage + 1.0) * (annuityRate + hsaRebate);

        // Calculate premium for each frequency
        Double[] freq_C = new Double[5];
        freq_C[0] = 0.0;  // Placeholder for unused index
        // The rate is per 1000 of purchase price. Example: 52.26 * 100,000 / 1000 = 5,226.
        // Half-yearly is then 5,226 * 0.98 / 2 = 2,560.74.
        freq_C[1] = totalRate * r_sa / 1000.0;  // Annual (Yearly)
        freq_C[2] = (freq_C[1] * 0.98) / 2.0;  // Half-Yearly
        freq_C[3] = CommonUtils.divideDouble(freq_C[1], 0.97, 4.0);  // Quarterly
        freq_C[4] = CommonUtils.divideDouble(freq_C[1], 0.96, 12.0);  // Monthly

        // Convert to Long array and assign to premiumSchedule
        Long[] freq_C_Long = new Long[5];
        for (int i = 0; i < 5; i++) {
            // longValue truncates the fraction rather than rounding. Index 0 stays 0.
            freq_C_Long[i] = freq_C[i].longValue();
        }
        premiumSchedule = freq_C_Long;
        //end Premium Calculation

        // Fetch Values from database.
        final int defTerm = term;
        Double[] gsv;
        Double[] ssv;
        double ssv_f2 = 0d;
        long premiumSinglePay;
        DatabaseAccess dba = DatabaseAccess.getInstance(this);
        if (isSinglePay)
            premiumSinglePay = r_sa;
        else
            premiumSinglePay = r_sa * premiumPayingTerm;
        String table_ssv;
        String table_gsv;
        // number of SSV factor rows
        int ssv_size;
        // Options 1 and 8 have defTerm SSV rows. All other options use 101.
        if (annuityOption == 1 || annuityOption == 8)
            ssv_size = defTerm;
        else
            ssv_size = 101;
        ssv = new Double[ssv_size];
        final Double[] ssv_temp = new Double[101];
        final String fetchTable_term = "T" + defTerm;
        try {
            dba.open();
            if(annuityOption < 10)
                table_gsv = "gsv_872_1_to_9";
            else
                table_gsv = "gsv_872_10_to_11";

            table_ssv = "ssv_872_factor_1_1";
            if(annuityOption != 1 && annuityOption < 8)
                table_ssv = "ssv_872_factor_1_2_to_7";
            if(annuityOption == 8)
                table_ssv = "ssv_872_factor_1_8";
            if(annuityOption == 9)
                table_ssv = "ssv_872_factor_1_9";
            if(annuityOption >= 10)
                table_ssv = "ssv_872_factor_1_10_11";

            // gsv is read at rows up to the premium paying term, and for options 10 and 11 up to
            // defTerm. The returned array must cover those indices.
            gsv = dba.getUniversalArray(table_gsv, fetchTable_term, "Year",1, 15);
            ssv = dba.getUniversalArray(table_ssv, fetchTable_term, "Year",1, ssv_size-1);
            final String fetchTable_term_ssv2 = "T" + annuityOption;
            ssv_f2 = dba.get_universal_tp("ssv_872_factor_2",String.valueOf(entryAge),"Age",fetchTable_term_ssv2);
            Log.d(TAG, "TotPrem:" + premiumSinglePay + " Factor2:" + ssv_f2);
            for(int i=1;i<ssv_size;i++)
                Log.d(TAG, "ssv_f_1:" + i + " " + ssv[i]);
            for(int i=1;i<101;i++)
                ssv_temp[i] = (i >= ssv_size) ? 0d: ssv[i];

        } finally {
            dba.close();
        }

        Long[] ssv_surrenderValue = new Long[110];
        // Rows run from i = 1 to 101 - entryAge, covering ages entryAge to 100. Every row array
        // must hold index 101 - entryAge. fillProjectionTable gets 102 - entryAge as the bound.
        for(int i=1;i<(102-entryAge);i++) {
            if(i == 1) {
                ageArray[i] = entryAge;
                // The first-year premium is loaded by 4.5% for regular pay and 1.8% for single
                // pay. Later paying years use 2.25%.
                premiums[i] = (!isSinglePay) ? Math.round(r_sa * 1.045) : Math.round(r_sa * 1.018);
                ssv_surrenderValue[i] = premiums[i];

                balanceArray[i] = CalcHelper.roundScaledBoxed(gsv[i], r_sa);
                surrenderValue[i] = 0L;
                annualFees[i] = 0L;
                // The death benefit is 105% of premiums paid so far.
                deathBenefits[i] = CalcHelper.roundProduct(ssv_surrenderValue[i].longValue(), 1.05);
            }
            else {
                // Age Array Values from 2nd Row
                ageArray[i] = ageArray[i - 1] + 1;
                // Unboxes premiumPayingTerm, so a null term throws here. Rows 2 to
                // premiumPayingTerm are paying years.
                if(i < (int)premiumPayingTerm+1) {
                    //Regular Pay
                    premiums[i] = CalcHelper.roundProduct(r_sa, 1.0225);
                    ssv_surrenderValue[i] = ReportFormHelper.addLongs(premiums[i], ssv_surrenderValue[i - 1]);

                    // The GSV factor applies to premiums paid so far, r_sa * i.
                    balanceArray[i] = CalcHelper.roundScaledBoxed(gsv[i], r_sa * i);
                    annualFees[i] = 0L;
                    deathBenefits[i] = CalcHelper.roundProduct(ssv_surrenderValue[i].longValue(), 1.05);
                }
                else {
                    premiums[i] = 0L;
                    ssv_surrenderValue[i] = ssv_surrenderValue[i-1] + 0;
                    // For single pay the annual amount starts only after the deferment term. For
                    // regular pay it starts as soon as paying ends.
                    if(isSinglePay) {
                        if (i > defTerm) {
                            annualFees[i] = premiumSchedule[1];
                        } else {
                            annualFees[i] = 0L;
                        }
                    } else {
                        annualFees[i] = premiumSchedule[1];
                    }

                    // After paying ends, only options 10 and 11 keep a GSV within the deferment
                    // term, based on one year's r_sa.
                    if(i < defTerm+1) {
                        if(annuityOption == 10 || annuityOption == 11) {
                            balanceArray[i] = CalcHelper.roundScaledBoxed(gsv[i], r_sa);
                            CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(i, "gsv_single:", " "), balanceArray[i], TAG);
                        } else {
                            balanceArray[i] = 0L;
                        }
                    }
                    else {
                        balanceArray[i] = 0L;
                    }

                    if(annuityOption == 3) {
                        // The row's age is entryAge + i - 1, so i + entryAge == 76 matches the row
                        // at age 75 (81 matches age 80). The same offset applies in every age test
                        // below.
                        if((i + entryAge) == 76) {
                            annualFees[i] = (long) Math.round(ReportFormHelper.scaleAndOffset(r_sa, premiumPayingTerm.intValue(), 2L, annualFees[i]));
                        }
                    }
                    if(annuityOption == 4) {
                        if((i + entryAge) == 76) {
                            annualFees[i] = (long) Math.round((int) premiumPayingTerm * r_sa + annualFees[i]);
                        }
                    }
                    if(annuityOption == 5) {
                        if((i + entryAge) == 81) {
                            annualFees[i] = (long) Math.round(ReportFormHelper.scaleAndOffset(r_sa, premiumPayingTerm.intValue(), 2L, annualFees[i]));
                        }
                    }
                    if(annuityOption == 6) {
                        if((i + entryAge) == 81) {
                            annualFees[i] = (long) Math.round((int) premiumPayingTerm * r_sa + annualFees[i]);
                        }
                    }
                    if(annuityOption == 7) {
                        // Adds 5% of the total premium in each row where i + entryAge runs from 77
                        // to 96, which is 20 rows, or 100% in all.
                        if(((i + entryAge) > 76) && ((i + entryAge) < 97)) {
                            double p = annualFees[i].longValue();
                            annualFees[i] = CalcHelper.roundSum(premiumPayingTerm.intValue() * r_sa * 0.05, p);
                        }
                    }
                    // Option 1 has no death benefit after paying ends. Other options pay premiums
                    // paid so far, capped at the full paying term.
                    if(annuityOption == 1) {
                        deathBenefits[i] = 0L;
                    }
                    else {
                        if(i < (int)premiumPayingTerm+1) {
                            deathBenefits[i] = r_sa * i;
                        }
                        else {
                            deathBenefits[i] = r_sa * (int)premiumPayingTerm;
                        }
                    }

                    // Options 3 and 5 cut the death benefit by half the total premium, and options
                    // 4 and 6 by all of it, from the same ages the refund is added.
                    if(annuityOption == 3 && ((i + entryAge) >= 76)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium/2;
                    }
                    if(annuityOption == 4 && ((i + entryAge) >= 76)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium;
                    }
                    if(annuityOption == 5 && ((i + entryAge) >= 81)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium/2;
                    }
                    if(annuityOption == 6 && ((i + entryAge) >= 81)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium;
                    }
                    // The reduction grows by 5% of the total premium each row, with t = 1 when i +
                    // entryAge is 76. From 96 on, the value from the row before is carried
                    // forward. Example: total premium 1,000,000 gives m = 50,000, and t = 20 cuts
                    // 1,000,000.
                    if(annuityOption == 7) {
                        if((i + entryAge) >= 76) {
                            if((i + entryAge) < 96) {
                                long totPremium = r_sa * (int)premiumPayingTerm;
                                double m = totPremium * 0.05;
                                int t = (i + entryAge) - 75;
                                deathBenefits[i] = (long)(deathBenefits[i] - m*t);
                            }
                            else {
                                deathBenefits[i] = deathBenefits[i-1];
                            }
                        }
                    }
                }
            }

            // Special surrender value
            if (i > premiumPayingTerm) {
                ssv_age_array[i] = CalcHelper.roundTripleProduct(ssv_temp[i], ssv_f2, premiumSinglePay);
            }
            else {
                long temp1 = r_sa * i;
                double temp =(double)(temp1 * 1.0);
                temp = temp / (int) premiumPayingTerm;
                ssv_age_array[i] = CalcHelper.roundTripleProduct(ssv_temp[i], ssv_f2, temp);
            }
            // Options 3 to 7 take the refunded premium off the special value from the same age as
            // the death benefit cut, and the result never goes below zero.
            if(annuityOption == 3) {
                if((i + entryAge) >= 76) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium/2;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 4) {
                if((i + entryAge) >= 76) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 5) {
                if((i + entryAge) >= 81) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium/2;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 6) {
                if((i + entryAge) >= 81) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 7) {
                if((i + entryAge) >= 76) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    double m = totPremium * 0.05;
                    int t = (i + entryAge) - 75;
                    ssv_age_array[i] = (long) (ssv_age_array[i] - m*t);
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            // Now we have to find which one is greater..
            Long max = CalcHelper.maxValue(balanceArray[i], ssv_age_array[i]);
            surrenderValues[i] = max;
            // This runs every row but only touches row 1. Row 1 keeps a surrender value only when
            // the paying term is 1.
            if(premiumPayingTerm != 1)
                surrenderValues[1] = 0l;

            // Rows past ssv_size get no surrender value.
            if(i > ssv_size)
                surrenderValues[i] = 0L;

            //Surrender Values calculation 2

            //surrenderValue %80
            //5.25 times Rule
            if(i > defTerm) {
                long temp1 = Math.round(surrenderValues[i] * 0.8);
                long temp = Math.round(premiumSchedule[1].longValue() * 5.25);
                surrenderValue[i] = Math.min(temp1, temp);
            }
            else {
                surrenderValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.8);
            }
            // Total cover equals the death benefit for this plan.
            aCovers[i] = deathBenefits[i];
        }

        fillProjectionTable(mix_reportNumber, 102 - entryAge);
    }

    /**
     * Builds the yearly illustration rows for plan 870 from its GSV and SSV factor tables.
     */
    public final void calculateMaturitySchedule(int mix_reportNumber) {
        // Rows go up to policyTerm + 1, so these local arrays allow a policy term of at most 48.
        long[] gsvValues = new long[50];
        long[] ssvValues = new long[50];
        long[] cumulativePremiums = new long[50];
        long[] basePremiums = new long[50];
        Long sumAssured = IllustrationState.r_pm_sa[mix_reportNumber];
        int premOption = IllustrationState.r_pm_premOption[mix_reportNumber];
        policyTerm = IllustrationState.r_pm_term[mix_reportNumber];
        premiumPayingTerm = IllustrationState.r_pm_ppt[mix_reportNumber];
        firstYearPremium = IllustrationState.r_pm_yftp[mix_reportNumber];
        insuredAge = IllustrationState.r_pm_age[mix_reportNumber];
        Long basePremium = IllustrationState.r_pm_ybp[mix_reportNumber];
        long basePremiumValue = basePremium;
        Long zero = 0L;
        long subsequentPremium;
        if (premOption == 0) {
            subsequentPremium = IllustrationState.r_pm_ystp[mix_reportNumber];
        } else {
            // A non-zero premOption also marks this report as single pay in the shared state.
            IllustrationState.r_pm_singlePrem_flag[mix_reportNumber] = 1;
            subsequentPremium = 0L;
        }
        // Example: term 20 and base premium 10,000 give a maturity value of 200,000.
        long maturityValue = policyTerm.intValue() * basePremiumValue;
        // Rider flags are copied into shared state because the rows below read them there.
        IllustrationState.r_addAB = IllustrationState.r_pm_abAdded[mix_reportNumber];
        IllustrationState.r_addADDB = IllustrationState.r_pm_addbAdded[mix_reportNumber];
        IllustrationState.r_ab_sa = IllustrationState.r_pm_ab_sumAssured[mix_reportNumber];
        // rowCount is an exclusive bound. Rows 1 to policyTerm are yearly rows and row policyTerm
        // + 1 is the maturity row.
        rowCount = policyTerm.intValue() + 2;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        String fetchTable_term = "T" + policyTerm;
        gsvFactors = databaseAccess.getUniversalArray("gsv_870", fetchTable_term, "Term", 1, 40);
        if (premOption == 0) {
            ssvFactors = databaseAccess.getUniversalArray("ssv_870_regular", fetchTable_term, "Term", 1, 40);
        } else {
            ssvFactors = databaseAccess.getUniversalArray("ssv_870_single", fetchTable_term, "Term", 1, 40);
        }
        databaseAccess.close();

        for (int i = 1; i < policyTerm.intValue() + 2; i++) {
            int maturityRow = policyTerm.intValue() + 1;
            if (i == maturityRow) {
                // Maturity row
                ageArray[i] = ageArray[i - 1] + 1;
                annualFees[i] = maturityValue;
                premiums[i] = zero;
                cumulativePremiums[i] = 0L;
                deathBenefits[i] = zero;
                aCovers[i] = zero;
                surrenderValues[i] = zero;
            } else if (i == 1) {
                annualFees[i] = zero;
                ageArray[i] = insuredAge;
                cumulativePremiums[i] = premiums[i] = firstYearPremium;
                basePremiums[i] = basePremiumValue;
                if (premOption == 1) {
                    double d = basePremiumValue;
                    // For single pay, row 1 GSV is 75% of the base premium, and the SSV factor
                    // also applies to one base premium.
                    gsvValues[i] = (long) (d * 0.75);
                    long ssvValue = ssvValues[i] = (long) (ssvFactors[i] * d);
                    surrenderValues[i] = Math.max(gsvValues[i], ssvValue);
                } else {
                    surrenderValues[i] = zero;
                }
                deathBenefits[i] = sumAssured;
                if (IllustrationState.r_addADDB) {
                    // Rider cover is added only while insuredAge + i is below 71. The ADDB and AB
                    // branches give the same result.
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else if (IllustrationState.r_addAB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else {
                    aCovers[i] = sumAssured;
                }
                annualFees[i] = zero;
            } else {
                if (i > premiumPayingTerm.intValue()) {
                    premiums[i] = zero;
                    if (premOption == 1) {
                        // Single-pay GSV is 75% of the base premium for rows 2 and 3 and 90% from
                        // row 4.
                        if (i < 4) {
                            gsvValues[i] = (long) (basePremiumValue * 0.75);
                        } else {
                            gsvValues[i] = (long) (basePremiumValue * 0.9);
                        }
                        double d = basePremiumValue;
                        ssvValues[i] = (long) (ssvFactors[i] * d);
                        cumulativePremiums[i] = firstYearPremium;
                    } else {
                        // Past the paying term on regular premium, this overwrites the zero set
                        // above. Cumulative premium is the first-year premium times the row
                        // number.
                        premiums[i] = basePremium;
                        long yearlyTotal = firstYearPremium;
                        long rowNumber = i;
                        cumulativePremiums[i] = yearlyTotal * rowNumber;
                        double d = rowNumber * basePremiumValue;
                        gsvValues[i] = (long) (gsvFactors[i] * d);
                        ssvValues[i] = (long) (ssvFactors[i] * d);
                    }
                } else {
                    // Regular Pay
                    premiums[i] = subsequentPremium;
                    // Example: first year 10,500, later 10,200, row 3 gives 10,500 + 2 * 10,200 =
                    // 30,900.
                    cumulativePremiums[i] = (i - 1) * subsequentPremium + firstYearPremium;
                    double d = i * basePremiumValue;
                    gsvValues[i] = (long) (gsvFactors[i] * d);
                    ssvValues[i] = (long) (ssvFactors[i] * d);
                }
                // The row's age is insuredAge + i - 1, so row 1 is the entry age.
                ageArray[i] = insuredAge.intValue() + i - 1;
                surrenderValues[i] = Math.max(gsvValues[i], ssvValues[i]);
                deathBenefits[i] = sumAssured;
                if (IllustrationState.r_addADDB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else if (IllustrationState.r_addAB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else {
                    aCovers[i] = sumAssured;
                }
                annualFees[i] = zero;
            }
            // Plan 870 rows never carry this surrender value.
            surrenderValue[i] = zero;
            StringBuilder builder = new StringBuilder("Row");
            MessageFormatter.appendAndBuild(builder, rowCount, " Ret[term]", i, " ");
            String message = builder.append(annualFees[i]).append(" Term:").append(policyTerm).append(" Mat:").append(maturityValue).toString();
            Log.d(TAG, message);
        }
        fillProjectionTable(mix_reportNumber, rowCount);
    }
}
