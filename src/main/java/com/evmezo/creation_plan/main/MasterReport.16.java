package com.evmezo.creation_plan.main;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Activity holding per-row illustration arrays; calculateSchedule fills rows 1..rowCount-1 from
 * these fields and IllustrationState.
 */
public class MasterReport extends AppCompatActivity {
    public Long basicPremium;
    public double settlementRate;
    public double extraRate;
    public Long annualPremium2;
    public Long maturityAmount;
    public Long annualPremium3;
    public Long commissionAmount;
    public int planCode;
    public int age;
    public int policyTerm;
    public int benefitCount;
    public int premiumMode;
    public int deferPeriod;
    public Integer policyTerm2;
    public Long sumAssured2;
    public Long termSumAssured;
    public Long abRiderSum;
    public Long bonusAmount;
    public Long bonusAmount2;
    public Long annualAmount;
    public Long chargeLimit;
    public int limitedPaySpan;
    public Long sumAssuredBase;
    public String langCode;
    public Double adbRateLookup;
    public Double[] gsvArray;
    public Double[] bGsvArray;
    public Double[] rateC;
    public final Long[] valueX;
    public final Long[] valueY;
    public final Long[] valueZ;
    public Boolean prepaid;
    public final String[] labels;
    public final String[] bonusTexts;
    public final String[] headers;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] guaranteedValues;
    public final Long[] loanValues;
    public final Long[] cashValues;
    public final Long[] costValues;
    public final Long[] deductionValues;
    public final int[] ages;
    public final int[] fabRateTable;
    public final Long[] feeValues;
    public final Long[] baseValues;
    public int rowCount;

    /**
     * Builds the year-by-year schedule for planCode. Arrays must be longer than rowCount - 1, and
     * also longer than policyTerm+1 for 915 and than policyTerm+deferPeriod when prepaid. Boxed
     * fields are unboxed, so nulls throw NullPointerException.
     */
    public final void calculateSchedule() {
        rowCount = 0; // Initialize row count

        // Payout rate by policy term
        int term = policyTerm;
        double termRate;
        // Only plans 947 and 948 use this rate. Twice the rate must stay at or below 1 or their
        // maturity amount turns negative. Terms not listed get 0.3.
        if (term == 20) termRate = 0.45;
        else if (term == 18) termRate = 0.4;
        else if (term == 16) termRate = 0.35;
        else termRate = 0.3;

        // Term rider sum assured (r_term_flag)
        if (IllustrationState.r_term_flag == 1) {
            // Without the term rider its cover counts as zero in every sum below.
            termSumAssured = IllustrationState.r_termSA.longValue();
        } else {
            termSumAssured = 0L;
        }

        // Death benefit multiplier
        double multiplier;
        // Example: sumAssured2 500,000 gives a death benefit base of 625,000 on these plans and
        // 550,000 on 944.
        HashSet<Integer> higherCoverPlans = new HashSet<>(Arrays.asList(920, 921, 915, 947, 948, 934, 860, 863));
        if (higherCoverPlans.contains(planCode))
            multiplier = 1.25;
        else if (planCode == 944)
            multiplier = 1.1;
        else
            multiplier = 1;

        // Final Death Benefit Sum Assured
        long temp2 = (long) Math.round((sumAssured2 * multiplier));

        // Plans whose schedule runs for the policy term (plus deferment when prepaid)
        HashSet<Integer> A = new HashSet<>(Arrays.asList(914, 916, 920, 921, 917, 933, 936, 943, 944, 947, 948, 860, 863));
        // Plans whose schedule runs for the policy term
        HashSet<Integer> B = new HashSet<>(Arrays.asList(945, 822));
        // Plans whose schedule runs up to age 26
        HashSet<Integer> C = new HashSet<>(Arrays.asList(932, 934));

        // Rows run 1..rowCount-1. Plan codes not listed leave rowCount at 0, so no row is written.
        // Non-prepaid plans end at maturity row policyTerm+1, and prepaid ones continue through
        // policyTerm+deferPeriod.
        if (A.contains(planCode)) {
            if (prepaid){
                rowCount = policyTerm+deferPeriod+1;
            }else {
                rowCount = policyTerm + 2;
            }
        }  else if (planCode==915){
            // The last row is 101-age, where ages[] reaches 100. For example, age 30 gives rows 1
            // to 71.
            rowCount = 102-age;
        }else if (B.contains(planCode)) {
            rowCount = policyTerm + 2;
        } else if (C.contains(planCode)) {
            // The last row is 26-age, the maturity row for 932 and 934. For example, age 5 gives
            // rows 1 to 21.
            rowCount = 27-age;
        }

        // --- MAIN LOOP ---
        for (int ixx = 1; ixx < rowCount; ixx++) {
            // Row 0 is never written or read, and ages[ixx] always equals age + ixx - 1. Running
            // values read row ixx - 1, so the order must stay ascending.
            if (ixx == 1) {
                ages[ixx] = age;
            } else {
                ages[ixx] = ages[ixx - 1] + 1;
            }
            // Premium Calculation
            if (ixx < policyTerm + 2) {
                // Rows past policyTerm+1 arise only for plan 915 and for deferment after maturity,
                // and they take the else branch below. policyTerm2 is unboxed here and must not be
                // null.
                if (ixx < policyTerm2+1) { // Check against the year premium payment stops
                    if (ixx == 1) {
                        yearlyPremiums[ixx] = annualPremium2;
                    } else {
                        yearlyPremiums[ixx] = annualPremium3;
                    }
                    // With the flag set, commissionAmount comes off the premium from the first row
                    // where attained age is over 25.
                    if(ages[ixx]>25 && IllustrationState.r_pwb_flag==1) {
                        yearlyPremiums[ixx] = yearlyPremiums[ixx] - commissionAmount;
                    }
                    } else {
                    yearlyPremiums[ixx] =0L;  // No premium after the paying term
                }
                if (planCode==947 || planCode==948) {
                    if (ixx == 1) {
                        // ixx is 1 here, so sumAssured2 1,000,000 gives 50,000. Multiplying before
                        // dividing keeps the long division to one truncation.
                        deductionValues[1] = sumAssured2 * ixx * 50/1000;
                    } else if (ixx < 6) {
                        // Each later row builds on the previous one: rows 2–5 at 50 per 1000, rows
                        // 6 to policyTerm2 at 55, then the total is carried unchanged.
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 50L, 1000L, deductionValues[ixx - 1]);
                    } else if (ixx < (policyTerm2+1)) {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 55L, 1000L, deductionValues[ixx - 1]);
                    }
                    else {
                        deductionValues[ixx] = deductionValues[ixx - 1];
                    }
                }else if (planCode==945){
                    if (ixx == 1) {
                        deductionValues[1] =  annualAmount;
                    }else if (ixx<limitedPaySpan+1) {
                        if (ixx < (policyTerm2 + 1)) {
                            deductionValues[ixx] = CalcHelper.multiplyBoxed(annualAmount, ixx);
                        } else {
                            deductionValues[ixx] = deductionValues[ixx - 1];
                        }
                    }
                    else {
                        // After limitedPaySpan each row is built from chargeLimit and the previous
                        // row.
                        deductionValues[ixx] = ReportFormHelper.addLongs(chargeLimit, deductionValues[ixx-1]);
                    }

                }else if (planCode==863){
                    // Plan 863 has no deductions in rows 1–5. Rows 6–20, 21–30 and 31 onward build
                    // on the previous row at 50, 55 and 60 per 1000 of sumAssured2.
                    if (ixx == 1) {
                        deductionValues[1] =  0L;
                    }else if (ixx<6) {
                        deductionValues[ixx] =  0L;
                    }
                    else if (ixx < 21) {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 50L, 1000L, deductionValues[ixx - 1]);
                    }
                    else if (ixx < 31) {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 55L, 1000L, deductionValues[ixx - 1]);
                    }
                    else {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 60L, 1000L, deductionValues[ixx - 1]);
                    }

                }else {
                    // Default calculation: Total deductions increase by annualAmount every year
                    deductionValues[ixx] = annualAmount * ixx;
                }

                // -------------------------------------------------------------------------------------------------

                // 1. Determine Normal Coverage (normalCoverages[ixx])
                if (planCode == 943 || planCode == 944) {
                    normalCoverages[ixx] = ReportFormHelper.addLongs(termSumAssured, temp2);
                } else if (planCode == 933) {
                    final double x=(0.1*sumAssured2), y=1.1;
                    // The cast truncates the double part before bonusAmount is added. Cover falls
                    // by a tenth of sumAssured2 a year to 1.1 × sumAssured2 at row policyTerm.
                    // Example: sumAssured2 100,000, policyTerm 15, row 5 gives 110,000 + 100,000 =
                    // 210,000, plus term cover and bonuses.
                    long temp = (long)((sumAssured2*y)+termSumAssured+(x*( policyTerm-ixx)))+bonusAmount ;
                    normalCoverages[ixx] = ReportFormHelper.addLongs(bonusAmount2, temp);

                } else {
                    if (planCode == 860) {
                        normalCoverages[ixx] = ReportFormHelper.addLongs(deductionValues[ixx], termSumAssured + temp2);
                    }  else if (planCode == 863) {
                        normalCoverages[ixx] = ReportFormHelper.addLongs(deductionValues[ixx], termSumAssured + temp2);
                    }

                    else {
                        // fabRateTable is read per row, so it must be at least rowCount long.
                        normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + (termSumAssured + temp2));
                    }
                }

                // 2. Determine Accident Coverage (accidentCoverages[ixx])
                if ((planCode == 932 || planCode == 934 || planCode == 945 || planCode==917)) {
                    // The age 7 test must stay before age < 8. Age 7 loses cover only in row 1,
                    // while younger entries lose rows 1 and 2.
                    accidentCoverages[ixx] = normalCoverages[ixx];
                    if (age == 7) {
                        if (ixx < 2) {
                            normalCoverages[ixx] = 0L;
                            accidentCoverages[ixx] = 0L;
                        }
                    }else if (age < 8) {
                        if (ixx < 3) {
                            normalCoverages[ixx] = 0L;
                        }
                        if (ixx < 3) {
                            accidentCoverages[ixx] = 0L;
                        }
                    }
                    else if (IllustrationState.r_ab_flag == 1) {
                        if (age>17){
                            if (planCode == 945){
                                if (IllustrationState.r_umg_ltd_flag == 1) {
                                    // Rider cover stops after row 70-age, the last row with
                                    // attained age 69; age 30 keeps it through row 40. Entry ages
                                    // of 17 or less never get the rider.
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else if (ixx>IllustrationState.r_umg_ltd_ppt){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }else {
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }  else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }
                            } else if (ixx > (70-age)) {
                                accidentCoverages[ixx] = normalCoverages[ixx];
                            } else {
                                accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                            }
                        }else {
                            accidentCoverages[ixx] = normalCoverages[ixx];
                        }


                    } else {
                        accidentCoverages[ixx] = normalCoverages[ixx];
                    }

                } else if (IllustrationState.r_ab_flag == 1) {

                    // With r_ab_rider_flag the rider lasts through the premium paying rows;
                    // otherwise it runs to attained age 69.
                    if (IllustrationState.r_ab_rider_flag == 1) {
                        if (ixx > policyTerm2) {
                            accidentCoverages[ixx] = normalCoverages[ixx];
                        } else {
                            accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                        }
                    } else if (ixx > (70 - age)) {
                        accidentCoverages[ixx] = normalCoverages[ixx];
                    } else {
                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                    }
                } else {
                    accidentCoverages[ixx] = normalCoverages[ixx];
                }

                // This block replaces both coverages computed above for plan 945.
                if (planCode==945){
                    // ---------------------------- NORMAL COVERAGE --------------------------------------
                    if (ixx > policyTerm2) {
                        if (IllustrationState.r_umg_ltd_flag == 1){
                            // With the limited option the deduction total stays frozen at the last
                            // paying row.
                            normalCoverages[ixx]=CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[policyTerm2] + sumAssured2);
                        }else{
                            // Term cover stays in only while age + ixx is at most 76 and the row
                            // is within 36.
                            if ((age+ixx)<=76 && ixx<=36){
                                normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + (termSumAssured + sumAssured2));
                            }else {
                                normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + sumAssured2);
                            }

                        }
                    }else {
                        normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + (sumAssuredBase + termSumAssured));
                    }

                    // ---------------------------- ACCIDENT COVERAGE --------------------------------------

                    if (IllustrationState.r_ab_flag == 1) {
                        // Accident cover is added only while attained age is 70 or less.
                        if ((age+ixx-1)<71){
                            if (ixx > policyTerm2) {
                                // Above 10,000,000 sum assured, a flat 10,000,000 replaces
                                // abRiderSum after the paying term.
                                if (sumAssured2>10000000) {
                                    accidentCoverages[ixx] = ReportFormHelper.addLongs(normalCoverages[ixx], 10000000L);
                                }else if (IllustrationState.r_umg_ltd_flag == 1){
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else if (ixx>IllustrationState.r_umg_ltd_ppt){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }else {
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }  else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }

                            } else {
                                accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                            }

                        }else {
                            accidentCoverages[ixx] = normalCoverages[ixx];
                        }

                    } else {
                        accidentCoverages[ixx] = normalCoverages[ixx];
                    }
                }
                // -------------------------------------------------------------------------------------------------

                // Guaranteed payouts, surrender values and loan values per plan
                if (planCode == 914 || planCode == 933 || planCode==917 || planCode==936 || planCode==860) {

                    // Prepaid policies pay nothing at maturity here, and the deferment rows below
                    // carry the payout. Either way, cover ends at row policyTerm+1.
                    if (prepaid){
                        guaranteedValues[ixx]=0L;
                        if (ixx==policyTerm+1){
                            normalCoverages[ixx]=0L;
                            accidentCoverages[ixx]=0L;
                        }

                    }else {
                        if (ixx==policyTerm+1){
                            guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                            normalCoverages[ixx]=0L;
                            accidentCoverages[ixx]=0L;
                        }else {
                            guaranteedValues[ixx]=0L;
                        }
                    }

                    // Math.round on a float returns an int, so this value saturates at
                    // 2,147,483,647, and float holds integers exactly only up to 16,777,216.
                    // Example: sumAssured2 500,000, policyTerm 20, row 3 gives 75,000.
                    feeValues[ixx] = (long) Math.round((float) (sumAssured2 * ixx) / policyTerm);
                    if (planCode == 917) {
                        if (ixx == 1) {
                            // The first two rows add 75% and 90% of basicPremium through
                            // scaleAndOffset. The loan is zero in row 1.
                            cashValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_gsv_b_917[ixx], deductionValues[ixx], 100.0, basicPremium * 0.75));
                            loanValues[ixx] = 0L;
                        } else if (ixx == 2) {
                            cashValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_gsv_b_917[ixx], deductionValues[ixx], 100.0, basicPremium * 0.9));
                            loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                        } else if (ixx == policyTerm + 1) {
                            cashValues[ixx] = 0L;
                            loanValues[ixx] = 0L;
                        } else {
                            cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                            costValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_gsv_b_917[ixx], deductionValues[ixx], 100.0, basicPremium * 0.9));
                            // The guaranteed surrender value is the floor
                            if (costValues[ixx] > cashValues[ixx]) {
                                cashValues[ixx] = costValues[ixx];
                            }
                            // Loan value is 90% of cash, cast down: 200,000 gives 180,000.
                            loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                        }
                    } else {
                        cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }
                } else if (planCode == 822) {
                    // Plan 822 keeps sumAssured2 as cover until maturity and has no payouts,
                    // surrender or loan value.
                    if (ixx == policyTerm + 1) {
                        guaranteedValues[ixx] = 0L;
                        normalCoverages[ixx] = 0L;
                        accidentCoverages[ixx] = 0L;
                    } else {
                        guaranteedValues[ixx] = 0L;
                        normalCoverages[ixx] = sumAssured2;
                        accidentCoverages[ixx] = sumAssured2;
                    }
                    feeValues[ixx] = 0L;
                    cashValues[ixx] = 0L;
                    loanValues[ixx] = 0L;
                } else if (planCode == 915) {
                    if (ixx == policyTerm + 1) {
                        guaranteedValues[ixx] = ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                    } else {
                        guaranteedValues[ixx] = 0L;
                    }
                    feeValues[ixx] = (long) Math.round((float) (sumAssured2 * ixx) / policyTerm);
                    baseValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_anand_2a[ixx], sumAssured2, 100.0);
                    // This is rewritten on every pass, including row policyTerm+1, where the line
                    // above first overwrites it. So the final value always comes from
                    // r_anand_2a[policyTerm - 1]. Both arrays must reach those indexes from row 1.
                    baseValues[policyTerm + 1] = (long) CommonUtils.scaleRatio(IllustrationState.r_anand_2a[policyTerm - 1], sumAssured2, 100.0);
                    // There is no surrender or loan value in rows 1 and 2.
                    if (ixx < 3) {
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    } else {
                        long surrenderValue = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100.0);
                        cashValues[ixx] = ReportFormHelper.addLongs(baseValues[ixx], surrenderValue);
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }
                } else if (planCode == 916) {

                    long temp=0;
                    if (policyTerm == 9) {
                        // Maturity pays basicPremium plus 11%, 20% or 30% of sumAssured2 by term,
                        // rounded through "%.0f". Other terms leave it 0. Example: sumAssured2
                        // 300,000 on term 12 gives basicPremium + 60,000.
                        temp = Long.parseLong(String.format("%.0f", (basicPremium + sumAssured2 * 0.11)));
                    } else if (policyTerm == 12) {
                        temp = Long.parseLong(String.format("%.0f", (basicPremium + sumAssured2 * 0.20)));
                    } else if (policyTerm == 15) {
                        temp = Long.parseLong(String.format("%.0f", (basicPremium + sumAssured2 * 0.30)));
                    }

                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=temp;
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {
                        // 15% payouts fall every third row from row 4: rows 4 and 7 for term 9; 4,
                        // 7 and 10 for 12; 4, 7, 10 and 13 for 15.
                        if (policyTerm == 9) {
                            if (ixx == 4) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            } else if (ixx == 7) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            } else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }else if (policyTerm == 12) {
                            if (ixx == 4) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 7){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 10){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }
                            else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }
                        if (policyTerm == 15) {
                            if (ixx == 4) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 7){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 10){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }
                            else if (ixx == 13){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }
                            else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }
                    }


                    // This is rewritten every pass with the same value. Later rows read
                    // feeValues[ixx - 1], so rows must be filled in ascending order. With
                    // policyTerm2 of 0 the float division gives infinity and Math.round returns
                    // Integer.MAX_VALUE.
                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            // A survival payout subtracted below carries into every later row,
                            // because each row builds on the reduced previous value. Example:
                            // sumAssured2 300,000, policyTerm2 12 gives 25,000 a year. Row 4 is
                            // 100,000 - 45,000 = 55,000 and row 5 is 80,000.
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (policyTerm == 9) {
                        if (ixx == 4) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        } else if (ixx == 7) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }
                    }else if (policyTerm == 12) {
                        if (ixx == 4) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 7){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 10){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }
                    }
                    if (policyTerm == 15) {
                        if (ixx == 4) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 7){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 10){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 13){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }
                    }

                    // This matches the value the default branch above already gave, and coverage
                    // has used it.
                    deductionValues[ixx] = ixx * annualAmount;

                    if (ixx == 1) {
                        // Rows 1 and 2 use 75% and 90% of basicPremium. The loan is zero in row 1
                        // and 90% of cash in row 2.
                        long cashA = CalcHelper.roundProduct(basicPremium, 0.75);
                        long cashB = 0L;
                        cashValues[ixx] = cashA;
                        loanValues[ixx] = cashB;

                    }else if (ixx == 2) {
                        long cashA = CalcHelper.roundProduct(basicPremium, 0.9);
                        long cashB = CalcHelper.roundProduct(cashA, 0.9);
                        cashValues[ixx] = cashA;
                        loanValues[ixx] = cashB;
                    }else if (ixx == 1+policyTerm) {
                        long cashA = 0L;
                        long cashB = 0L;
                        cashValues[ixx] = cashA;
                        loanValues[ixx] = cashB;

                    }
                    else {
                        long fee = feeValues[ixx];
                        long ded = deductionValues[ixx];

                        long sum = fee + ded;

                        long scaledValue = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], sum, 100.0);

                        cashValues[ixx] = scaledValue;
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }
                } else if (planCode == 863) {
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        // Term 20 pays 10% at rows 11 and 16, and term 30 pays 15% at rows 16, 21
                        // and 26. Any other term pays 20% at rows 21, 26, 31 and 36.
                        if (policyTerm==20){
                            if (ixx==11 || ixx==16){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.10);

                            }else {
                                guaranteedValues[ixx] = 0L;

                            }
                        }else if (policyTerm==30){
                            if (ixx==16 || ixx==21 || ixx==26 ){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                            }else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }else{
                            if (ixx==21 || ixx==26 || ixx==31 || ixx==36 ){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                            }else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }

                    }

                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    // For single premium the floor is 75% of basicPremium in rows 1–3. For regular
                    // premium the premiums counted stop at policyTerm2.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        if (ixx < 4) {
                            costValues[ixx] = (long) ((basicPremium * 0.75));
                        } else {
                            costValues[ixx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_ssv[ixx], deductionValues[ixx], 100, basicPremium * 0.9);
                        }

                    } else {

                        if (ixx > policyTerm2) {
                            costValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (basicPremium * policyTerm2) + deductionValues[ixx], 100);
                        } else {
                            costValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (basicPremium * ixx) + deductionValues[ixx], 100);
                        }
                    }
                    cashValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100);
                    cashValues[ixx] = CalcHelper.maxValue(costValues[ixx], cashValues[ixx]);
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);

                    // Regular premium policies have no surrender value in rows 1 and 2; both kinds
                    // drop to zero at maturity.
                    if (IllustrationState.r_single_premium_flag == 0) {
                        if (ixx < 3) {
                            cashValues[ixx] = 0L;
                            loanValues[ixx] = 0L;
                        } else {
                            if (ixx == 1+policyTerm) {
                                cashValues[ixx] = 0L;
                                loanValues[ixx] = 0L;
                            }
                        }
                    } else {
                        if (ixx == 1+policyTerm) {
                            cashValues[ixx] = 0L;
                            loanValues[ixx] = 0L;
                        }
                    }

                } else if (planCode == 920) {
                    // Three 20% payouts plus 40% at maturity add up to sumAssured2, before
                    // bonuses.
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + (long) (sumAssured2*0.4));
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        if (ixx==6 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==11 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==16 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==6 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==11 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==16 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    if (ixx < 3) {
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    } else {
                        cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }

                } else if (planCode == 921) {
                    // Four 15% payouts plus 40% at maturity add up to sumAssured2, before bonuses.
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + (long) (sumAssured2*0.4));
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        if (ixx==6 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else if(ixx==11 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else if(ixx==16 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else if(ixx==21 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==5 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);

                    }else if(ixx==10 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);

                    }else if(ixx==15 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);

                    }else if(ixx==20 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);
                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    if (ixx < 3) {
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    } else {
                        cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }

                } else if (planCode == 932) {
                    // Rows are tied to entry age: row 19-age is attained age 18. For age 5,
                    // payouts fall at rows 14, 16 and 18, with maturity at row 21.
                    if (ixx==26-age){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + (long) (sumAssured2*0.4));
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        if (ixx==19-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==21-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==23-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==19-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==21-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==23-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);



                } else if (planCode == 934) {

                    double ixx_rate;
                    // Options 1 to 4 give 0%, 5%, 10% or 15% per payout; any other value gives 0%.
                    if (IllustrationState.r_tarun_opt==1){
                        ixx_rate=0.00;
                    }else if (IllustrationState.r_tarun_opt==2){
                        ixx_rate=0.05;
                    }else if (IllustrationState.r_tarun_opt==3){
                        ixx_rate=0.10;
                    }else if (IllustrationState.r_tarun_opt==4){
                        ixx_rate=0.15;
                    } else {
                        ixx_rate=0.00;
                    }

                    if (ixx==26-age){
                        long temp=(long) CommonUtils.computeRemainder(ixx_rate, 5.0, 1.0, sumAssured2);
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + temp);
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        // Five payouts fall at attained ages 20 to 24.
                        if (ixx==21-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==22-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==23-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==24-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==25-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==21 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==22 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==23 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==24 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==25 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);



                } else if (planCode == 943 || planCode == 944) {

                    // Prepaid policies pay nothing at maturity; otherwise maturity pays
                    // sumAssured2 plus bonusAmount.
                    if (prepaid) {
                        guaranteedValues[ixx] = 0L;
                        if (ixx==policyTerm+1){
                            normalCoverages[ixx]=0L;
                            accidentCoverages[ixx]=0L;
                        }
                    }else {
                        if (ixx == policyTerm+1) {
                            guaranteedValues[ixx] = ReportFormHelper.addLongs(bonusAmount, sumAssured2);
                            normalCoverages[ixx] = 0L;
                            accidentCoverages[ixx] = 0L;
                        } else {
                            guaranteedValues[ixx] = 0L;
                        }
                    }

                    feeValues[ixx] = (long) Math.round((float) (sumAssured2 * ixx) / policyTerm);
                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                } else if (planCode == 947 || planCode == 948) {

                    // Maturity pays what the two survival payouts leave. Term 20 pays 45% at rows
                    // 17 and 19, so with sumAssured2 1,000,000 that is 450,000 twice, then 100,000
                    // plus both bonuses at maturity.
                    if (ixx==policyTerm+1) {
                        guaranteedValues[ixx] = CommonUtils.roundSum(((1-2*termRate)*sumAssured2)+bonusAmount, bonusAmount2);
                        normalCoverages[ixx] = 0L;
                        accidentCoverages[ixx] = 0L;
                    } else if (ixx==policyTerm-3){
                        guaranteedValues[ixx] = (long) (sumAssured2 * termRate);
                    }else if (ixx==(policyTerm-1)){
                        guaranteedValues[ixx] = (long) (sumAssured2 * termRate);
                    }else {
                        guaranteedValues[ixx] = 0L;
                    }

                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            // Earlier survival payouts reduce the fee base
                            if (ixx == policyTerm - 2) {
                                // Reached only when premium payment ended before these rows. The
                                // payout from the row just before (policyTerm-3 or policyTerm-1)
                                // is taken off from here on.
                                feeValues[ixx] = feeValues[ixx - 1] - guaranteedValues[ixx - 1];
                            } else if (ixx == policyTerm) {
                                feeValues[ixx] = feeValues[ixx - 1] - guaranteedValues[ixx - 1];
                            } else {
                                feeValues[ixx] = feeValues[ixx - 1];
                            }
                        } else {
                            // This uses double division returning long, while row 1 above uses the
                            // float, int-returning rounding.
                            feeValues[ixx] = feeValues[ixx - 1] + Math.round(sumAssured2 * 1.0 / policyTerm2);
                        }
                    }

                    costValues[1] = 0L;
                    cashValues[1] = 0L;
                    if (ixx > 1) {
                        if (ixx < policyTerm2 + 1) {
                            // The guaranteed value counts premiums for the years before this row
                            // (ixx - 1) and the previous row's deductions. It is frozen once
                            // premiums stop and zero at maturity.
                            double gsvBase = CommonUtils.scaleRatio(IllustrationState.r_gsv[ixx], basicPremium * (ixx - 1), 100.0);
                            costValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[ixx], deductionValues[ixx - 1], 100.0, gsvBase));
                        } else if (ixx < policyTerm + 1) {
                            costValues[ixx] = costValues[ixx - 1];
                        } else {
                            costValues[ixx] = 0L;
                        }
                        if (ixx < policyTerm + 1) {
                            cashValues[ixx] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[ixx], deductionValues[ixx - 1] + feeValues[ixx], 100.0);
                        } else {
                            cashValues[ixx] = 0L;
                        }
                    }

                    // Cash value is the larger of the special and guaranteed values, then forced
                    // to zero at maturity. The loan is 90% of it, truncated.
                    cashValues[ixx]=CalcHelper.maxValue(cashValues[ixx],costValues[ixx]);
                    if (ixx==(policyTerm+1)){
                        cashValues[ixx] = 0L;
                    }
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);

                    // Plan 948 has no surrender or loan value in row 2.
                    if (planCode==948 && ixx==2){
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    }
                } else if (planCode==945){

                    // After limitedPaySpan, 8% of sumAssured2 is paid every row until maturity.
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {
                        if (ixx>limitedPaySpan){
                            guaranteedValues[ixx]=(long) (sumAssured2 * 0.08);
                        }else {
                            guaranteedValues[ixx]=0L;
                        }


                    }

                    // Fees spread sumAssuredBase over limitedPaySpan and stop growing after
                    // policyTerm2 rows. A limitedPaySpan of 0 gives infinity and
                    // Integer.MAX_VALUE.
                    feeValues[1] = (long) Math.round((float) sumAssuredBase / limitedPaySpan);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssuredBase / limitedPaySpan);
                        }
                    }

                    if (ixx<limitedPaySpan+1){
                        if (ixx==1) {
                            // Row 1 counts one premium, and later rows count premiums up to the
                            // year before. Past policyTerm2 the values freeze at policyTerm2.
                            // gsvArray, bGsvArray and rateC need non-null entries per row.
                            valueX[ixx]=CalcHelper.roundScaledBoxed(gsvArray[ixx],ixx*basicPremium);
                            valueZ[ixx]=CalcHelper.roundScaledBoxed(bGsvArray[ixx],deductionValues[ixx]);
                            valueY[ixx]=(long)(rateC[ixx]*(feeValues[ixx] + deductionValues[ixx]));
                        } else if (ixx>policyTerm2){
                            valueX[ixx]=CalcHelper.roundScaledBoxed(gsvArray[ixx],policyTerm2*basicPremium);
                            valueZ[ixx]=CalcHelper.roundScaledBoxed(bGsvArray[ixx],deductionValues[policyTerm2]);
                            valueY[ixx]=(long)(rateC[ixx]*(feeValues[policyTerm2] + deductionValues[policyTerm2]));
                        }
                        else {
                            valueX[ixx]=CalcHelper.roundScaledBoxed(gsvArray[ixx],(ixx-1)*basicPremium);
                            valueZ[ixx]=CalcHelper.roundScaledBoxed(bGsvArray[ixx],deductionValues[ixx-1]);
                            valueY[ixx]=(long)(rateC[ixx]*(feeValues[ixx-1] + deductionValues[ixx-1]));
                        }

                        cashValues[ixx] = CalcHelper.maxValue(valueY[ixx],valueX[ixx]+valueZ[ixx]);
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }else{
                        // Past limitedPaySpan, cash is 90% of the previous row's cover formula.
                        // The loan is a flat 0.42 × sumAssured2 (5.25 × 0.08), so 1,000,000 gives
                        // 420,000.
                        cashValues[ixx] = (long) (CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx - 1], 1000L, deductionValues[ixx - 1] + sumAssured2) * 0.9);
                        loanValues[ixx] = (long) (sumAssured2 * 5.25*0.08);
                    }


                }

                // No cover in the first policy years for young entry ages
                if (age==7){
                    // This runs after all plan blocks, so no plan can restore cover in these rows.
                    if(ixx<2){
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }
                } else if (age<8) {
                    if (ixx<3){
                        normalCoverages[ixx]=0L;
                    }
                    if (ixx<3){
                        accidentCoverages[ixx]=0L;
                    }
                }

                // This writes ahead to the maturity row on every pass. When the loop reaches that
                // row it runs after the coverage blocks, so plan 915 keeps cover of sumAssured2 at
                // maturity instead of zero.
                if (planCode==915) {
                    normalCoverages[1+policyTerm]=sumAssured2;
                    accidentCoverages[1+policyTerm]=sumAssured2;
                }

            }else {
                if (planCode==915) {
                    // This reads r_anand_2a two rows back.
                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_anand_2a[ixx - 2], sumAssured2, 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    guaranteedValues[ixx]=0L;
                    normalCoverages[ixx]=sumAssured2;
                    accidentCoverages[ixx]=sumAssured2;
                    // In Java this else belongs to the inner if, not to if (prepaid). When prepaid
                    // is false nothing more happens here. When it is true, rows from
                    // policyTerm+deferPeriod+2 onward get a zero payout.
                    if(prepaid)
                        if(ixx < policyTerm+deferPeriod+2) {
                            // This writes one row behind the loop, so deferment rows policyTerm+1
                            // through policyTerm+deferPeriod carry the instalment and replace the
                            // maturity-row value set earlier. bonusTexts[1] must hold a plain
                            // integer or Long.valueOf throws NumberFormatException.
                            guaranteedValues[ixx-1]=Long.valueOf(bonusTexts[1]);
                            guaranteedValues[policyTerm+deferPeriod]=Long.valueOf(bonusTexts[1]);
                        }else{
                            guaranteedValues[ixx]=0L;
                        }
                }else{
                    normalCoverages[ixx]=0L;
                    accidentCoverages[ixx]=0L;
                    loanValues[ixx] = 0L;
                    cashValues[ixx] = 0L;
                    if(prepaid)
                        if(ixx < policyTerm+deferPeriod+2) {
                            // The instalment is derived from settlementRate times maturityAmount,
                            // with 1000 as divisor.
                            Long settlement = CalcHelper.roundQuotient(settlementRate*maturityAmount ,1000.0);
                            // Same one-row-behind pattern as plan 915: rows policyTerm+1 to
                            // policyTerm+deferPeriod each receive the settlement instalment.
                            guaranteedValues[ixx-1]=settlement;
                            guaranteedValues[policyTerm+deferPeriod]=settlement;
                        }else{
                            guaranteedValues[ixx]=0L;
                        }
                }

                yearlyPremiums[ixx]= 0L;  // No premium after the policy term

            }

            Log.d("mastReport", CommonUtils.buildIntString(ixx,"gsv:(",") ").append(costValues[ixx])
                    .toString());

        }

    }
}
