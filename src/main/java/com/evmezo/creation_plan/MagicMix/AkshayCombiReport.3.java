package com.evmezo.creation_plan.MagicMix;


import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.plan.listeners.CustPdfBinding;
import app.util.ReportFormHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Computes the premium for four instalment slots from plan, age, term and sum assured, adding CIR,
 * AB/ADDB, age extra, PWB and term riders, then GST.
 */
public class AkshayCombiReport extends AppCompatActivity {

    public final String logTag;

    public Double firstYearRate, gstRate2, adjustRatio, ageLoading,
            addbPremium, addbFactor, abFactor, cirTpFemale, baseRatio;

    public Long cirSumAssured, basePremium, abSumAssured, annualPremium,
            baseAmount2, gst1, initialBalance, heightTotal, jointTotal,
            gst2, gst4, gst12, gstNet1, gstNet2, gstNet4, gstNet12,
            totalNet1, totalNet2, totalNet4;

    public int regPlan, regAge, regTerm, discountPercent, planCode;

    public long baseAmount, extraAmount2;

    public final Double highRatio;
    public final Double baseRate;
    public final Double rebateRate4;
    public final Double maxRatio;

    public final Double[] premiumArray = new Double[5];

    public final Long[] premiumsByYear;
    public final Long[] basePremsByYear;
    public final Long[] gstByYear;
    public final Long[] gstNetByYear;

    public final Long[] netPremsByYear;
    public final Long[] slotTaxes;

    public Long endSum, netPremium2, netPremium4, netPremium12, totalPremium2;


    /**
     * Reads its inputs from IllustrationState, fills slots 1 to 4 of the per-slot arrays, and
     * writes the GST rates back before building the report tables.
     */
    public final void calculatePremium() {

        regPlan = IllustrationState.r_mm_regPlan;
        regAge = IllustrationState.r_mm_regAge;
        regTerm = IllustrationState.r_mm_regTerm;
        discountPercent = IllustrationState.r_mm_regPPT;
        long abCoverage = IllustrationState.r_mm_sa;

        // Cleared on every call so that a CIR amount from an earlier run adds nothing when CIR is
        // off now or age is 17 or less.
        for (int j = 0; j < 5; j++) premiumArray[j] = 0.0;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();


        // CIR and term rider rates for the plans that offer them
        switch (regPlan) {
            case 933:
            case 945:
            case 948:
            case 947:
            case 936:
            case 921:
            case 920:
            case 915:
            case 914:
                if (IllustrationState.r_mm_cir) {
                    baseRatio = databaseAccess.getCirTP(regPlan, true, regTerm, discountPercent);
                    cirTpFemale = databaseAccess.getCirTP(regPlan, false, regTerm, discountPercent);
                }

                if (IllustrationState.r_mm_term) {
                    // The term rider lookup takes no arguments. Plan, age and term are placed in
                    // IllustrationState first, and the rate comes back in r_term_tp, which the
                    // term rider step reads later.
                    IllustrationState.r_plan_no = regPlan;
                    IllustrationState.r_age = regAge;
                    IllustrationState.r_term = regTerm;

                    databaseAccess.get_term_rider_tp();
                    Log.d(logTag, "TermRider?" + IllustrationState.r_mm_term + " SA:" + IllustrationState.r_mm_termSA + " tp:" + IllustrationState.r_term_tp + " Age:" + regAge);
                }
                break;
        }

        // r_plan_no is set again because the 933 branch below tests it rather than regPlan.
        IllustrationState.r_plan_no = regPlan;
        if (regPlan == 945) {
            IllustrationState.r_ppt = discountPercent;
            addbPremium = databaseAccess.get_addbWithAge(regAge);
        } else if (regPlan == 936) {
            String mode = "T" + discountPercent;
            // The term in the lookup key is capped at 70; e.g. term 75 looks up "70". Mode is "T"
            // followed by discountPercent, e.g. "T10".
            String term = String.valueOf(Math.min(70, regTerm));
            addbPremium = databaseAccess.get_universal_tp("addb_936", term, "Term", mode);
        } else if (IllustrationState.r_plan_no == 933)
            addbPremium = databaseAccess.get_933_addb();

        // Every table lookup happens before this point. The rest works from fields and
        // IllustrationState.
        databaseAccess.close();

        // populating the premium slot according to bundling option
        if (IllustrationState.r_mm_cir && regAge > 17) {

            double cir_tp;
            cirSumAssured = IllustrationState.r_mm_cirSA;

            if (IllustrationState.r_spinner_gender_selection == 0)
                cir_tp = baseRatio;
            else cir_tp = cirTpFemale;

            // Slots 1 to 4 divide by 1000, 2000, 4000 and 12000, i.e. the per-thousand rate spread
            // over 1, 2, 4 or 12 instalments. Example: cir_tp 5.0, CIR sum assured 100000, ratio
            // 1.0 gives 500 in slot 1 and 250 in slot 2.
            premiumArray[1] = highRatio * cir_tp * cirSumAssured / 1000.0;
            premiumArray[2] = baseRate * cir_tp * cirSumAssured / 2000.0;
            premiumArray[3] = rebateRate4 * cir_tp * cirSumAssured / 4000.0;
            premiumArray[4] = maxRatio * cir_tp * cirSumAssured / 12000.0;


            Log.d(logTag, "CIR_tp:" + cir_tp + " reb_y:" + highRatio + " CirSA:" + cirSumAssured);
        }

        /* addb factor and ab factor selection on plan code */
        if (regPlan == 914 ||
                regPlan == 915 ||
                regPlan == 943 ||
                regPlan == 944) {
            addbFactor = 1.0;
            abFactor = 0.5;
        }

        if (regPlan == 933) {
            addbFactor = addbPremium;
            abFactor = 1.1;
        }

        if (regPlan == 916) {
            // Terms other than 9, 12 and 15 leave both factors unchanged.
            if (regTerm == 9) {
                addbFactor = 7.35;
                abFactor = 0.0;
            } else if (regTerm == 12) {
                addbFactor = 9.1;
                abFactor = 0.0;
            } else if (regTerm == 15) {
                addbFactor = 10.6;
                abFactor = 0.0;
            }
        }

        if (regPlan == 932 || regPlan == 822) {
            addbFactor = 0.0;
            abFactor = 0.0;
        }

        if (regPlan == 943 || regPlan == 944) {
            addbFactor = 0.5;
            abFactor = 0.5;
        }

        if (regPlan == 945) {
            addbFactor = addbPremium;
            abFactor = 0.5;
        }

        if (regPlan == 936) {
            abFactor = 0.5;
            addbFactor = addbPremium;
        }

        if (regPlan == 920) {
            addbFactor = 1.20;
            abFactor = 0.5;
        }

        if (regPlan == 921) {
            addbFactor = 1.15;
            abFactor = 0.5;
        }

        if (regPlan == 917) {
            addbFactor = IllustrationState.r_addb;
            abFactor = 0.0;
        }

        if (regPlan == 860) {
            addbFactor = IllustrationState.r_addb;
            abFactor = 0.5;
        }

        // Terms other than 20, 18, 16 and 14 leave both factors unchanged.
        if (regPlan == 947) {
            if (regTerm == 20) {
                addbFactor = 1.15;
                abFactor = 1.0;
            }
            if (regTerm == 18) {
                addbFactor = 1.20;
                abFactor = 1.0;
            }
            if (regTerm == 16) {
                addbFactor = 1.25;
                abFactor = 1.0;
            }
            if (regTerm == 14) {
                addbFactor = 1.30;
                abFactor = 1.0;
            }
        }

        if (regPlan == 948) {
            if (regTerm == 20) {
                addbFactor = 1.15;
                abFactor = 1.0;
            }
            if (regTerm == 18) {
                addbFactor = 1.20;
                abFactor = 1.0;
            }
            if (regTerm == 16) {
                addbFactor = 1.25;
                abFactor = 1.0;
            }
            if (regTerm == 14) {
                addbFactor = 1.30;
                abFactor = 1.0;
            }
        }

        if (regPlan == 863) {
            abFactor = 0.5;
            if (regTerm == 20) {
                addbFactor = 1.6;
            } else if (regTerm == 30) {
                addbFactor = 1.45;
            } else {
                addbFactor = 1.35;
            }
        }

        // The AB factor wins when both AB and ADDB are selected. Ages up to 17 always get 0.
        if (regAge > 17) {
            if (IllustrationState.r_mm_ab) adjustRatio = abFactor;
            else if (IllustrationState.r_mm_addb) adjustRatio = addbFactor;
            else adjustRatio = 0.00;
        } else adjustRatio = 0.00;


        /* rebate on basis of SA for plan codes, subtracted from the tabular premium */
        if (regPlan == 914 ||
                regPlan == 920 ||
                regPlan == 921 ||
                regPlan == 933) {
            if (abCoverage > 495000)
                ageLoading = 3D;
            else if (abCoverage > 195000)
                ageLoading = 2D;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 916) {
            if (regTerm == 9) {
                if (abCoverage >= 150000) ageLoading = 8.0;
                else if (abCoverage >= 75000) ageLoading = 6.0;
                else ageLoading = 0.00;
            } else if (regTerm == 12) {
                if (abCoverage >= 200000) ageLoading = 6.0;
                else if (abCoverage >= 100000) ageLoading = 4.0;
                else ageLoading = 0.0;
            } else if (regTerm == 15) {
                if (abCoverage >= 300000) ageLoading = 5.0;
                else if (abCoverage >= 150000) ageLoading = 3.0;
                else ageLoading = 0.0;
            }
        }

        if (regPlan == 915) {
            if (abCoverage > 995000)
                ageLoading = 3.0;
            else if (abCoverage > 495000)
                ageLoading = 2.5;
            else if (abCoverage > 195000)
                ageLoading = 1.5;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 917) {
            if (abCoverage > 295000)
                ageLoading = 30.0;
            else if (abCoverage > 195000)
                ageLoading = 25.0;
            else if (abCoverage > 95000)
                ageLoading = 18.0;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 934 || regPlan == 932) {
            if (abCoverage > 490000)
                ageLoading = 3.0;
            else if (abCoverage > 190000)
                ageLoading = 2.0;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 936) {
            if (abCoverage > 1490000)
                ageLoading = 1.75;
            else if (abCoverage > 990000)
                ageLoading = 1.50;
            else if (abCoverage > 490000)
                ageLoading = 1.25;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 943 || regPlan == 944) {
            // Exactly 500000 gets 2.5. Any cover above 500000 falls through to the next test and
            // gets 1.5.
            if (abCoverage == 500000)
                ageLoading = 2.5;
            else if (abCoverage > 399000)
                ageLoading = 1.5;
            else if (abCoverage > 299000)
                ageLoading = 0.5;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 945) {
            if (abCoverage > 2475000)
                ageLoading = 2.0;
            else if (abCoverage > 975000)
                ageLoading = 1.75;
            else if (abCoverage > 475000)
                ageLoading = 1.25;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 947) {
            if (abCoverage > 49500000)
                ageLoading = 0.5;
            else if (abCoverage > 19500000)
                ageLoading = 0.3;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 948) {
            if (abCoverage > 4900000)
                ageLoading = 0.5;
            else if (abCoverage > 1900000)
                ageLoading = 0.3;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 860) {
            if (abCoverage > 975000)
                ageLoading = 6.0;
            else if (abCoverage > 475000)
                ageLoading = 5.0;
            else if (abCoverage > 275000)
                ageLoading = 4.0;
            else
                ageLoading = 0.0;
        }

        if (regPlan == 863) {
            // When the single-premium flag is set, the larger rebate scale is used.
            if (IllustrationState.r_single_premium_flag == 0) {
                if (abCoverage >= 1000000) ageLoading = 3.0;
                else if (abCoverage >= 750000) ageLoading = 2.0;
                else if (abCoverage >= 500000) ageLoading = 1.0;
                else ageLoading = 0.0;
            } else {
                if (abCoverage >= 1000000) ageLoading = 15.0;
                else if (abCoverage >= 750000) ageLoading = 10.0;
                else if (abCoverage >= 500000) ageLoading = 5.0;
                else ageLoading = 0.0;
            }
        }


        double tp = IllustrationState.r_mm_tp;
        // Holds the sum assured, the same input as abCoverage. It is the multiplier in the
        // per-1000 formulas.
        annualPremium = IllustrationState.r_mm_sa;

        // AB cover is capped at 20000000 when planCode is 947, where it takes r_mm_abSA while
        // abCoverage stays within the cap. Otherwise it is capped at 10000000; e.g. 15000000
        // becomes 10000000.
        if (planCode == 947) {
            Long abCover = 20000000L;
            abSumAssured = abCoverage <= abCover ? IllustrationState.r_mm_abSA : abCover;
        } else {
            Long abCover = 10000000L;
            abSumAssured = abCoverage <= abCover ? abCoverage : abCover;
        }
        // No AB/ADDB cover unless one of the two is selected, and none for minors.
        if (!IllustrationState.r_mm_addb) if (!IllustrationState.r_mm_ab) abSumAssured = 0L;

        if (IllustrationState.r_minor_flag == 1) abSumAssured = 0L;


        double ageExtra1000 = 0.0, ageExtra2000 = 0.0, ageExtra4000 = 0.0, ageExtra12000 = 0.0;
        if (IllustrationState.r_ageExtra_flag == 1) {
            double ae_rate = IllustrationState.r_AE_rate;
            // The age-extra rate has a floor of 1.5 per 1000. Example: cover 200000 at rate 1.0
            // becomes 1.5, giving 300000, so the slots get 300, 150, 75 and 25.
            if (ae_rate < 1.5) ae_rate = 1.5;
            double ae_pre = abCoverage * ae_rate;
            ageExtra1000 = ae_pre / 1000.0;
            ageExtra2000 = ae_pre / 2000.0;
            ageExtra4000 = ae_pre / 4000.0;
            ageExtra12000 = ae_pre / 12000.0;
        }


        // Base part of slot 1: (highRatio * tp - ageLoading) per 1000 of sum assured. Example:
        // ratio 1.0, tp 50, loading 2, sum assured 500000 gives 48 * 500 = 24000, before CIR, age
        // extra and the AB/ADDB part.
        baseAmount2 = CustPdfBinding.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 1000.0, premiumArray[1] + (highRatio * tp - ageLoading) * annualPremium / 1000.0 + ageExtra1000));

        heightTotal = CustPdfBinding.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 2000.0, premiumArray[2] + (baseRate * tp - ageLoading) * annualPremium / 2000.0 + ageExtra2000));

        initialBalance = CustPdfBinding.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 4000.0, premiumArray[3] + (rebateRate4 * tp - ageLoading) * annualPremium / 4000.0 + ageExtra4000));

        jointTotal = CustPdfBinding.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 12000.0, premiumArray[4] + (maxRatio * tp - ageLoading) * annualPremium / 12000.0 + ageExtra12000));


        // adds the PWB rider premium to each slot
        if (IllustrationState.r_pwb_flag == 1) {
            Double pwb_tp = IllustrationState.r_pwb_tp;
            long secondYearPWBbenefit, thirdYearPWBbenefit, fourthYearPWBbenefit, fifthYearPWBbenefit;
            // PWB is a percentage of the slot premium already computed, so it must follow the base
            // slots and come before GST.
            secondYearPWBbenefit = Math.round(pwb_tp * highRatio * baseAmount2 / 100D);
            thirdYearPWBbenefit = Math.round(pwb_tp * baseRate * (long) heightTotal / 100D);
            fourthYearPWBbenefit = Math.round(pwb_tp * rebateRate4 * (long) initialBalance / 100D);
            fifthYearPWBbenefit = Math.round(pwb_tp * maxRatio * (long) jointTotal / 100D);


            baseAmount2 = (Long) ReportFormHelper.addLongs(baseAmount2, secondYearPWBbenefit);
            heightTotal = (Long) ReportFormHelper.addLongs(heightTotal, thirdYearPWBbenefit);
            initialBalance = (Long) ReportFormHelper.addLongs(initialBalance, fourthYearPWBbenefit);
            jointTotal = (Long) ReportFormHelper.addLongs(jointTotal, fifthYearPWBbenefit);
            Log.d(logTag, "Byp:" + baseAmount2 + " TP:" + tp + "DABrate:" + adjustRatio);
        }


        // adds the term rider premium to each slot
        if (IllustrationState.r_mm_term) {
            Double term_tp = IllustrationState.r_term_tp;
            endSum = Math.min(IllustrationState.r_mm_termSA, 0L);

            long secondYearPWBbenefit, thirdYearPWBbenefit, fourthYearPWBbenefit, fifthYearPWBbenefit;
            secondYearPWBbenefit = Math.round(term_tp * highRatio * endSum / 1000D);
            thirdYearPWBbenefit = Math.round(term_tp * baseRate * endSum / 2000D);
            fourthYearPWBbenefit = Math.round(term_tp * rebateRate4 * endSum / 4000D);
            fifthYearPWBbenefit = Math.round(term_tp * maxRatio * endSum / 12000D);


            baseAmount2 = (Long) ReportFormHelper.addLongs(baseAmount2, secondYearPWBbenefit);
            heightTotal = (Long) ReportFormHelper.addLongs(heightTotal, thirdYearPWBbenefit);
            initialBalance = (Long) ReportFormHelper.addLongs(initialBalance, fourthYearPWBbenefit);
            jointTotal = (Long) ReportFormHelper.addLongs(jointTotal, fifthYearPWBbenefit);
        }


        // For planCode 822, slots 1 and 2 are recomputed from tp alone, dropping riders and
        // loadings added above. Slots 3 and 4 keep their values. Both GST rates become 0.18.
        if (planCode == 822) {
            baseAmount2 = StrictMath.round(tp * annualPremium / 1000);
            heightTotal = StrictMath.round(tp * 1.02 * annualPremium / 2000);

            firstYearRate = 0.18;
            gstRate2 = 0.18;
        }


        // GST per slot at the first-year rate, rounded. Example: 0.045 on 10000 gives 450.
        gst1 = CalcHelper.roundScaledBoxed(firstYearRate, baseAmount2);
        gst2 = CalcHelper.roundScaledBoxed(firstYearRate, heightTotal);
        gst4 = CalcHelper.roundScaledBoxed(firstYearRate, initialBalance);
        gst12 = CalcHelper.roundScaledBoxed(firstYearRate, jointTotal);


        Log.d(logTag, "Rounded GST:" + gst1 + " NonRounded:" + firstYearRate * baseAmount2);

        basePremium = CalcHelper.roundScaledSum(firstYearRate, 1L, baseAmount2);
        netPremium2 = CalcHelper.roundScaledSum(firstYearRate, 1L, heightTotal);
        netPremium4 = CalcHelper.roundScaledSum(firstYearRate, 1L, initialBalance);
        netPremium12 = CalcHelper.roundScaledSum(firstYearRate, 1L, jointTotal);

        // The same slots taxed again at the second GST rate.
        gstNet1 = CalcHelper.roundScaledBoxed(gstRate2, baseAmount2);
        gstNet2 = CalcHelper.roundScaledBoxed(gstRate2, heightTotal);
        gstNet4 = CalcHelper.roundScaledBoxed(gstRate2, initialBalance);
        gstNet12 = CalcHelper.roundScaledBoxed(gstRate2, jointTotal);


        totalNet1 = CalcHelper.roundScaledSum(gstRate2, 1L, baseAmount2);
        totalNet2 = CalcHelper.roundScaledSum(gstRate2, 1L, heightTotal);
        totalNet4 = CalcHelper.roundScaledSum(gstRate2, 1L, initialBalance);
        Long totalNet12 = CalcHelper.roundScaledSum(gstRate2, 1L, jointTotal);

        // per-slot arrays
        premiumsByYear[1] = baseAmount2;
        premiumsByYear[2] = heightTotal;
        premiumsByYear[3] = initialBalance;
        premiumsByYear[4] = jointTotal;

        gstByYear[1] = gst1;
        gstByYear[2] = gst2;
        gstByYear[3] = gst4;
        gstByYear[4] = gst12;

        netPremsByYear[1] = basePremium;
        netPremsByYear[2] = netPremium2;
        netPremsByYear[3] = netPremium4;
        netPremsByYear[4] = netPremium12;

        basePremsByYear[1] = baseAmount2;
        basePremsByYear[2] = heightTotal;
        basePremsByYear[3] = initialBalance;
        basePremsByYear[4] = jointTotal;

        gstNetByYear[1] = gstNet1;
        gstNetByYear[2] = gstNet2;
        gstNetByYear[3] = gstNet4;
        gstNetByYear[4] = gstNet12;

        slotTaxes[1] = totalNet1;
        slotTaxes[2] = totalNet2;
        slotTaxes[3] = totalNet4;
        slotTaxes[4] = totalNet12;

        // Both GST rates are published for later report steps.
        IllustrationState.r_gst1 = firstYearRate;
        IllustrationState.r_gst2 = gstRate2;

        // Slot 1 with first-year GST, plus (discountPercent - 1) further slot-1 totals with the
        // later GST rate. Example: basePremium 10450, totalNet1 10225, discountPercent 10 gives
        // 10450 + 9 * 10225 = 102475.
        long totalPrem = Math.round(basePremium + (discountPercent - 1) * (totalNet1));
        Log.d(logTag, "b_yp:" + baseAmount2 + " tp:" + tp + " t_yp:" + basePremium + " ts_yp:" + totalNet1 + " Ppt:" + discountPercent + " totPrem:" + totalPrem + " DAB Rate:" + adjustRatio);

        totalPremium2 = totalPrem;


        // The report builders come last because populateTable is passed totalPremium2, which is
        // set only just above.
        computeBenefits(regAge, regPlan, regTerm, abCoverage, discountPercent);
        computeTotal(abCoverage, regPlan, baseAmount, extraAmount2);
        computeSchedule(regPlan, regAge, regTerm, abCoverage, discountPercent);
        populateReport(regPlan, regTerm, abCoverage, discountPercent);


        buildSummaryTable();
        buildBenefitTable(IllustrationState.r_mm_sameLife);
        populateTable(regPlan, regTerm, discountPercent, abCoverage, totalPremium2);
        fillMaturityTable();
    }


}
