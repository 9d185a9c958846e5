package com.evmezo.creation_plan.MagicMix;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import app.ui.listeners.CommonUtils;

public class AkshayCombiReport extends AppCompatActivity {

    private static final int MM_CODE_917 = 917;
    private static final int MM_CODE_932 = 932;
    private static final int MM_CODE_934 = 934;
    private static final int MM_CODE_920 = 920;
    private static final int MM_CODE_916 = 916;
    private static final int MM_CODE_855 = 855;
    private static final int MM_CODE_860 = 860;
    private static final int MM_CODE_863 = 863;
    private static final int MM_CODE_915 = 915;
    private static final int MM_CODE_921 = 921;
    private static final int MM_CODE_936 = 936;
    private static final int MM_CODE_933 = 933;
    private static final int MM_CODE_914 = 914;
    private static final int MM_CODE_943 = 943;
    private static final int MM_CODE_944 = 944;
    private static final int MM_CODE_947 = 947;
    private static final int MM_CODE_948 = 948;
    private static final int MM_CODE_945 = 945;
    private static final int MM_CODE_822 = 822;
    public double bonusPercent;
    public double rateB;
    public long maturityAmount;
    public int columnCount2;
    public Long bonusBase;
    public Long baseAmount2;
    public String logPath;
    public Long basePremium;
    public Long endSum;
    public Long abSumAssured;
    public long bonusAmount;
    public long annualIncrement;
    public long baseAmount;
    public long extraAmount2;
    public int settlementYears;
    public final String logTag;
    public final Double baseRate;
    public Double rateValue;
    public Long pendingTotal;
    public final Long[] accountValues;
    public final Long[] benefitValues;
    public final Long[] bonusValues;
    public final Long[] payouts;
    public final Long[] feeRow;
    public final Long[] surrenderValues;
    public final Long[] discountRow;
    public final Long[] accumulations;
    public final int[] ages;
    public Double[] gsvRates;
    public Double[] gsvBonusRates;
    public Double[] rateRow;
    public final Long[] gsvPart;
    public final Long[] endRow;
    public final Long[] gsvBonusPart;
    public final int[] fabRateRow;
    public final Long[] loadings;
    public final Long[] anandValues;

    /**
     * Fills one row per policy year, from index 1 up to columnCount2 - 1. Index 0 is never
     * written. Rows up to maturity + 1 are policy years, where maturity + 1 is the maturity row.
     * Later rows exist only for code 915 and for settlement instalments. Every row array must hold
     * at least columnCount2 entries. Tables are loaded into IllustrationState first, because the
     * loop reads them.
     */
    public final void computeSchedule(int code, int age, int maturity, long sumAssured, int ppt) {

        // A settlement position other than 0, 1 or 2 leaves settlementYears and r_settlement_rate
        // as they already were. rateB then reads whichever rate is stored.
        if (IllustrationState.r_mm_settlement) {
            if (IllustrationState.r_mm_settlementPosition == 0) {
                settlementYears = 5;
                IllustrationState.r_settlement_rate = 219.3382;
            } else if (IllustrationState.r_mm_settlementPosition == 1) {
                settlementYears = 10;
                IllustrationState.r_settlement_rate = 122.568;
            } else if (IllustrationState.r_mm_settlementPosition == 2) {
                IllustrationState.r_settlement_rate = 90.9034;
                settlementYears = 15;
            }
        }

        rateB = IllustrationState.r_settlement_rate;
        // The end benefit is capped at r_mm_termSA.
        endSum = Math.min(IllustrationState.r_mm_termSA, sumAssured);

        // abSumAssured is assigned only when a rider flag is on. Every read below sits under the
        // same flags.
        if (IllustrationState.r_mm_addb || IllustrationState.r_mm_ab) {
            abSumAssured = sumAssured;
        }

        // All table reads happen between open and close. extraAmount2 is computed after close,
        // using the final maturity.
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();


        if (IllustrationState.r_ageExtra_flag == 1) {
            db.get_AE_rate();
        }

        // Only the codes that read these tables load them: 947 and 948 read r_gsv and r_b_sv, and
        // 917 reads r_gsv_b_917.
        if (code == MM_CODE_947 || code == MM_CODE_948) {
            db.get_gsv_array(code, maturity, maturity);
            db.get_b_sv_array(code, maturity, maturity);
        } else if (code == MM_CODE_917) {
            IllustrationState.r_gsv_b_917 = db.getGsvArray("gsv_b_917", code, maturity, ppt);
        }

        if (code == MM_CODE_915) {
            db.get_anand_2a_array();
        }

        // From here on, maturity means the term to age 100 for this code. Every later index check,
        // table key and loop bound uses the new value. For example, age 30 gives term 70 and keys
        // "T70" for the term tables.
        if (code == MM_CODE_945) {
            // this plan runs up to age 100
            maturity = 100 - age;
            // A failed lookup is only printed. gsvRates, gsvBonusRates and rateRow then keep
            // whatever they held before this call, and code 945 reads them in the loop.
            try {
                String termKey = "T" + maturity;
                String paymentKey = "T" + ppt;
                gsvRates = db.getUniversalArray("gsv_945", termKey, "Term", 1, 100);
                gsvBonusRates = db.getUniversalArray("gsv_b_945", termKey, "Term", 1, 100);
                rateRow = db.getUniversalArray("ssv_945", paymentKey, "Term", 1, 100);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every code except 945 reads r_ssv. Code 945 uses rateRow instead.
            IllustrationState.r_ssv = db.getSsvArray(code, maturity, ppt);
        }


        //compute FAB rate based on product and sumAssured.
        IllustrationState.r_fab_rate = db.getFabArray("fab_chart", db.getFabSearchColumn(code, sumAssured), "Term");

        db.close();


        extraAmount2 = applyFabRate(maturity, sumAssured);

        // Used only by codes 947 and 948. They pay loadingFactor of the sum assured at maturity -
        // 3 and at maturity - 1, and 1 - 2 * loadingFactor at maturity. For example, term 20 pays
        // 45%, 45%, then 10% plus the bonus.
        double loadingFactor;
        if (maturity == 20) loadingFactor = 0.45;
        else if (maturity == 18) loadingFactor = 0.40;
        else if (maturity == 16) loadingFactor = 0.35;
        else loadingFactor = 0.30;

        columnCount2 = 0;
        // This is the per-year settlement instalment: a rate per 1000 of maturityAmount, truncated
        // by the cast. For example, rate 122.568 on a maturityAmount of 500000 gives 61284. It
        // must be computed before the loop, which copies it into the maturity row and the
        // following years.
        pendingTotal = (long) (rateB * maturityAmount / 1000.0);
        Log.d(logTag, "SettlementRate:" + rateB + " MaturityAmt:" + maturityAmount);


        Set<Integer> requiresAbBonus = new HashSet<>(
                Arrays.asList(
                        MM_CODE_920,
                        MM_CODE_921,
                        MM_CODE_915,
                        MM_CODE_947,
                        MM_CODE_948,
                        MM_CODE_934,
                        MM_CODE_860,
                        MM_CODE_863
                )
        );

        // Listed codes take a 25% uplift on the death-benefit addition. For example, a sum assured
        // of 400000 becomes 500000. All other codes add the sum assured unchanged.
        double abFactor = requiresAbBonus.contains(code) ? 1.25 : 1.0;
        long abBonus = Math.round(sumAssured * abFactor);


        Set<Integer> fixedTwentyYearSet = new HashSet<>(
                Arrays.asList(
                        MM_CODE_914,
                        MM_CODE_916,
                        MM_CODE_920,
                        MM_CODE_921,
                        MM_CODE_917,
                        MM_CODE_933,
                        MM_CODE_936,
                        MM_CODE_943,
                        MM_CODE_944,
                        MM_CODE_947,
                        MM_CODE_948,
                        MM_CODE_860,
                        MM_CODE_863
                )
        );

        int payingTerm = ppt;

        // Codes not given a count here, 855 included, keep columnCount2 at 0 from above, so the
        // loop makes no rows. With settlement the loop reaches maturity + settlementYears. For
        // example, term 20 with 10 settlement years covers rows 1..30. Without settlement it stops
        // at the maturity row.
        if (fixedTwentyYearSet.contains(code)) {

            if (IllustrationState.r_mm_settlement) {
                columnCount2 = maturity + settlementYears + 1;
            } else {
                columnCount2 = 2 + maturity;
            }

        } else if (code == MM_CODE_822) {
            columnCount2 = 2 + maturity;
        } else if (code == MM_CODE_855) {
            payingTerm = IllustrationState.r_ppt;
        } else if (code == MM_CODE_915) {
            // Rows run through index 101 - age. For example, age 40 gives rows 1..61, so
            // post-maturity rows cover later years.
            columnCount2 = 102 - age;
        } else if (code == MM_CODE_932 || code == MM_CODE_934) {
            // The last row is 26 - age, the row where codes 932 and 934 place their final payout.
            columnCount2 = 27 - age;
        } else if (code == MM_CODE_945) {
            columnCount2 = 2 + maturity;
        }

        for (int i = 1; i < columnCount2; i++) {

            // Policy years include the maturity row. The else branch handles years after maturity.
            if (i < maturity + 2) {

                // Year 1 shows basePremium and later premium years show bonusBase. No premium is
                // due after the paying term.
                accountValues[i] = (i == 1) ? basePremium :
                        (i < payingTerm + 1) ? bonusBase : 0L;


                ages[i] = (i == 1) ? age : ages[i - 1] + 1;

                if (code == MM_CODE_947 || code == MM_CODE_948) {

                    if (i == 1) {
                        // Year 1 is 5% of the sum assured, for example 10000 on 200000. Later
                        // years build on the previous year's value with 50 per 1000 through year
                        // 5, then 55 per 1000 while premiums are paid. After that the value stays
                        // flat.
                        accumulations[1] = (i * sumAssured * 50L) / 1000L;
                    } else if (i < 6) {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 50L, 1000L, accumulations[i - 1]);
                    } else if (i < payingTerm + 1) {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 55L, 1000L, accumulations[i - 1]);
                    } else {
                        accumulations[i] = accumulations[i - 1];
                    }


                } else if (code == MM_CODE_945) {
                    if (i == 1) {
                        accumulations[1] = bonusAmount;
                    } else if (i < ppt + 1) {
                        // Bonus grows linearly while premiums are paid. After that it adds
                        // annualIncrement each year.
                        accumulations[i] = i * bonusAmount;
                    } else {
                        accumulations[i] = accumulations[i - 1] + annualIncrement;
                    }

                } else if (code != MM_CODE_863) {
                    accumulations[i] = i * bonusAmount;
                } else {


                    // No accrual in years 1-5. Later years add to the previous value with 50, 55
                    // and then 60 per 1000 of the sum assured, changing after years 20 and 30.
                    if (i == 1) {
                        accumulations[1] = 0L;
                    } else if (i < 6) {
                        accumulations[i] = 0L;
                    } else if (i < 21) {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 50L, 1000L, accumulations[i - 1]);
                    } else if (i < 31) {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 55L, 1000L, accumulations[i - 1]);

                    } else {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 60L, 1000L, accumulations[i - 1]);

                    }
                }


                if (code != MM_CODE_943 && code != MM_CODE_944) {
                    if (code == MM_CODE_933) {
                        // Part of this term shrinks by 10% of the sum assured per year until
                        // maturity. For example, sum assured 100000, term 20, year 5 gives 150000
                        // plus 110000 plus endSum. The sum is truncated before baseAmount and
                        // extraAmount2 are added.
                        benefitValues[i] = (long) (0.1 * sumAssured * (maturity - i) + (1.1 * sumAssured + endSum))
                                + baseAmount + extraAmount2;
                    } else if (code == MM_CODE_860) {
                        benefitValues[i] = ReportFormHelper.addLongs(accumulations[i], endSum + abBonus);
                    } else if (code == MM_CODE_863) {
                        benefitValues[i] = ReportFormHelper.addLongs(accumulations[i], endSum + abBonus);
                    } else {
                        benefitValues[i] = CalcHelper.multiplyDivideAdd(
                                fabRateRow[i],
                                sumAssured,
                                1000L,
                                accumulations[i] + (endSum + abBonus)
                        );
                    }
                } else {
                    // The cover is the same every year: endSum plus the uplifted sum assured.
                    benefitValues[i] = ReportFormHelper.addLongs(endSum, abBonus);
                }


                // For these codes the rider amount is added with option ab through the premium
                // term. With addb alone it is added through row 70 - age; for example, age 40
                // covers rows 1..30.
                if (code != MM_CODE_932 && code != MM_CODE_934 && code != MM_CODE_945 && code != MM_CODE_917) {
                    if (IllustrationState.r_mm_addb || IllustrationState.r_mm_ab) {
                        if (IllustrationState.r_mm_ab) {
                            if (i > payingTerm)
                                bonusValues[i] = benefitValues[i];
                            else
                                bonusValues[i] = ReportFormHelper.addLongs(abSumAssured, benefitValues[i]);

                        } else {
                            if (i > (70 - age))
                                bonusValues[i] = benefitValues[i];
                            else
                                bonusValues[i] = ReportFormHelper.addLongs(abSumAssured, benefitValues[i]);
                        }
                    } else {
                        bonusValues[i] = benefitValues[i];
                    }

                } else {
                    bonusValues[i] = benefitValues[i];


                    // Entry age 7 has no cover in year 1. Ages 6 and below have none in years 1-2.
                    // For example, age 5 zeroes rows 1 and 2.
                    if (age == 7) {
                        if (i < 2) {
                            benefitValues[i] = 0L;
                            bonusValues[i] = 0L;
                        }
                    } else if (age < 8) {
                        if (i < 3) benefitValues[i] = 0L;
                        if (i < 3) bonusValues[i] = 0L;

                    } else if (IllustrationState.r_mm_addb || (IllustrationState.r_mm_ab && age > 17)) {

                        if (i > (70 - age)) {
                            bonusValues[i] = benefitValues[i];
                        } else {
                            bonusValues[i] = ReportFormHelper.addLongs(abSumAssured, benefitValues[i]);
                        }

                    } else {
                        bonusValues[i] = benefitValues[i];
                    }
                }


                // This overwrites the benefit and rider values set above for code 945. The cover
                // includes endSum during the premium term, and after it while i + age is at most
                // 76 and i is at most 36. Otherwise only the sum assured is added.
                if (code == MM_CODE_945) {
                    if (i > payingTerm) {
                        if ((i + age <= 76) && (i <= 36)) {
                            benefitValues[i] = CalcHelper.multiplyDivideAdd(
                                    fabRateRow[i],
                                    sumAssured,
                                    1000L,
                                    accumulations[i] + (endSum + sumAssured)
                            );
                        } else {
                            benefitValues[i] = CalcHelper.multiplyDivideAdd(
                                    fabRateRow[i],
                                    sumAssured,
                                    1000L,
                                    accumulations[i] + sumAssured
                            );
                        }

                    } else {
                        benefitValues[i] = CalcHelper.multiplyDivideAdd(
                                fabRateRow[i],
                                sumAssured,
                                1000L,
                                accumulations[i] + (endSum + sumAssured)
                        );
                    }


                    if (IllustrationState.r_mm_addb || IllustrationState.r_mm_ab) {
                        if (IllustrationState.r_mm_addb) {
                            // Attained age at row i is age + i - 1, so this keeps rows up to
                            // attained age 70. For example, age 30 gives i up to 40.
                            if (i + age - 1 < 71) {

                                if (i > payingTerm) {
                                    if (i > (70 - age))
                                        bonusValues[i] = benefitValues[i];
                                    else
                                        bonusValues[i] = ReportFormHelper.addLongs(abSumAssured, benefitValues[i]);
                                } else {
                                    bonusValues[i] = ReportFormHelper.addLongs(abSumAssured, benefitValues[i]);
                                }

                            } else {
                                bonusValues[i] = benefitValues[i];
                            }
                        } else {
                            if (i > payingTerm)
                                bonusValues[i] = benefitValues[i];
                            else
                                bonusValues[i] = ReportFormHelper.addLongs(abSumAssured, benefitValues[i]);

                        }


                    } else {
                        bonusValues[i] = benefitValues[i];
                    }

                }


                if (code == MM_CODE_914
                        || code == MM_CODE_933
                        || code == MM_CODE_917
                        || code == MM_CODE_936
                        || code == MM_CODE_860) {

                    // The maturity row pays out and ends the cover, so death and rider values are
                    // zeroed there.
                    if (i == 1 + maturity) {

                        if (IllustrationState.r_mm_settlement) {
                            payouts[i] = pendingTotal;
                        } else {
                            payouts[i] = baseAmount + sumAssured + extraAmount2;
                        }

                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        payouts[i] = 0L;
                    }


                    // Premium loading grows linearly over the term. For example, sum assured
                    // 100000, term 20, year 5 gives 25000.
                    Long yearlyLoading = (long) Math.round(i * sumAssured / (float) maturity);
                    loadings[i] = yearlyLoading;


                    if (code == MM_CODE_917) {
                        // Years 1 and 2 use 75% and 90% of baseAmount2 as the offset. Year 1 has
                        // no fee value. The maturity row has no surrender value.
                        if (i == 1) {
                            surrenderValues[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                    IllustrationState.r_gsv_b_917[i],
                                    accumulations[i],
                                    100.0,
                                    baseAmount2 * 0.75
                            ));

                            feeRow[i] = 0L;
                        } else if (i == 2) {
                            surrenderValues[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                    IllustrationState.r_gsv_b_917[i],
                                    accumulations[i],
                                    100.0,
                                    baseAmount2 * 0.9
                            ));

                            feeRow[i] = (long) (0.9 * surrenderValues[i]);
                        } else if (i == maturity + 1) {
                            surrenderValues[i] = 0L;
                            feeRow[i] = 0L;
                        } else {
                            surrenderValues[i] = (long) CommonUtils.scaleRatio(
                                    IllustrationState.r_ssv[i],
                                    accumulations[i] + yearlyLoading,
                                    100.0
                            );

                            discountRow[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                    IllustrationState.r_gsv_b_917[i],
                                    accumulations[i],
                                    100.0,
                                    baseAmount2 * 0.9
                            ));

                            // The surrender value becomes the larger of the two computations.
                            if (discountRow[i] > surrenderValues[i]) {
                                surrenderValues[i] = discountRow[i];
                            }
                            feeRow[i] = (long) (0.9 * surrenderValues[i]);
                        }

                    } else {
                        surrenderValues[i] = (long) CommonUtils.scaleRatio(
                                IllustrationState.r_ssv[i],
                                accumulations[i] + yearlyLoading,
                                100.0
                        );

                        // The fee column is 90% of the surrender value, truncated. For example,
                        // 12345 gives 11110.
                        feeRow[i] = (long) (0.9 * surrenderValues[i]);
                    }

                }


                // Flat cover of the sum assured with no surrender value. Nothing is paid at
                // maturity.
                if (code == MM_CODE_822) {
                    if (i == 1 + maturity) {
                        payouts[i] = 0L;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        payouts[i] = 0L;
                        benefitValues[i] = sumAssured;
                        bonusValues[i] = sumAssured;
                    }

                    loadings[i] = 0L;
                    surrenderValues[i] = 0L;
                    feeRow[i] = 0L;
                }


                // Runs every year but writes the maturity row from the table entry at maturity -
                // 1, so the value is the same each time.
                if (code == MM_CODE_915) {

                    if (i == 1 + maturity) {
                        payouts[i] = baseAmount + sumAssured + extraAmount2;
                        if (IllustrationState.r_mm_settlement) {
                            payouts[i] = pendingTotal;
                        }
                    } else
                        payouts[i] = 0L;

                    loadings[i] = (long) Math.round(i * sumAssured / (float) maturity);


                    anandValues[i] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_anand_2a[i],
                            sumAssured,
                            100.0
                    );

                    anandValues[maturity + 1] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_anand_2a[maturity - 1],
                            sumAssured,
                            100.0
                    );

                    // No surrender value in years 1 and 2.
                    if (i < 3) {
                        surrenderValues[i] = 0L;
                        feeRow[i] = 0L;
                    } else {
                        surrenderValues[i] = ReportFormHelper.addLongs(
                                anandValues[i],
                                (long) CommonUtils.scaleRatio(
                                        IllustrationState.r_ssv[i],
                                        accumulations[i] + loadings[i],
                                        100.0
                                )
                        );

                        feeRow[i] = (long) (0.9 * surrenderValues[i]);
                    }

                }

                // default payout share, overridden by the Tarun option below
                double factor = 0.15;

                if (code == MM_CODE_863) {
                    if (i == 1 + maturity) {
                        payouts[i] = baseAmount + sumAssured + extraAmount2;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        // Term 20 pays 10% at years 11 and 16. Term 30 pays 15% at years 16, 21
                        // and 26. Any other term pays 20% at years 21, 26, 31 and 36.
                        if (maturity == 20) {
                            if (i == 11 || i == 16)
                                payouts[i] = (long) (0.1 * sumAssured);
                            else
                                payouts[i] = 0L;

                        } else if (maturity == 30) {

                            if (i == 16 || i == 21 || i == 26)
                                payouts[i] = (long) (0.15 * sumAssured);
                            else
                                payouts[i] = 0L;

                        } else {

                            if (i == 21 || i == 26 || i == 31 || i == 36)
                                payouts[i] = (long) (0.2 * sumAssured);
                            else
                                payouts[i] = 0L;

                        }

                    }

                    // Loading accrues an equal share of the sum assured for each premium year,
                    // then stays flat. For example, 100000 over 10 years gives 10000 a year and
                    // 100000 from year 10 on.
                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }

                    // Single premium policies use 75% of baseAmount2 for years 1-3. Later years
                    // offset 90% of it.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        if (i < 4) {
                            discountRow[i] = (long) (baseAmount2 * 0.75);
                        } else {
                            discountRow[i] = (long) ReportFormHelper.scaleAndOffset(
                                    IllustrationState.r_ssv[i],
                                    accumulations[i],
                                    100.0,
                                    baseAmount2 * 0.9
                            );
                        }
                    } else if (i > payingTerm) {
                        discountRow[i] = (long) CommonUtils.scaleRatio(
                                IllustrationState.r_ssv[i],
                                accumulations[i] + baseAmount2 * payingTerm,
                                100.0
                        );

                    } else {
                        discountRow[i] = (long) CommonUtils.scaleRatio(
                                IllustrationState.r_ssv[i],
                                accumulations[i] + baseAmount2 * i,
                                100.0
                        );
                    }

                    // Takes CalcHelper.maxValue of the discount and surrender values.
                    surrenderValues[i] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_ssv[i],
                            accumulations[i] + loadings[i],
                            100.0
                    );

                    surrenderValues[i] = CalcHelper.maxValue(discountRow[i], surrenderValues[i]);
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);


                    // Regular premium policies have no surrender value in years 1-2. Every policy
                    // has none at maturity.
                    if (IllustrationState.r_single_premium_flag == 0) {
                        if (i < 3) {
                            surrenderValues[i] = 0L;
                            feeRow[i] = 0L;
                        }
                        if (i == 1 + maturity) {
                            surrenderValues[i] = 0L;
                            feeRow[i] = 0L;
                        }
                    } else {
                        if (i == 1 + maturity) {
                            surrenderValues[i] = 0L;
                            feeRow[i] = 0L;
                        }
                    }
                }


                if (code == MM_CODE_916) {

                    // The maturity payout is 11%, 20% or 30% of the sum assured, plus baseAmount2,
                    // for terms 9, 12 and 15. Any other term pays 0. For example, 100000 over 12
                    // years gives 20000 plus baseAmount2.
                    long rhsValue;
                    if (maturity == 9) {
                        rhsValue = (long) (0.11 * sumAssured + baseAmount2);
                    } else if (maturity == 12) {
                        rhsValue = (long) (sumAssured * 0.2 + baseAmount2);
                    } else if (maturity == 15) {
                        rhsValue = (long) (0.3 * sumAssured + baseAmount2);
                    } else {
                        rhsValue = 0L;
                    }

                    if (i == 1 + maturity) {
                        payouts[i] = rhsValue;
                        if (IllustrationState.r_mm_settlement) payouts[i] = pendingTotal;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        // Pays 15% every third year from year 4, before maturity.
                        if (maturity == 9) {
                            if (i == 4) payouts[i] = (long) (0.15 * sumAssured);
                            else if (i == 7) payouts[i] = (long) (0.15 * sumAssured);
                            else payouts[i] = 0L;
                        } else if (maturity == 12) {
                            if (i == 4) payouts[i] = (long) (0.15 * sumAssured);
                            else if (i == 7) payouts[i] = (long) (0.15 * sumAssured);
                            else if (i == 10) payouts[i] = (long) (0.15 * sumAssured);
                            else payouts[i] = 0L;
                        }
                        if (maturity == 15) {
                            if (i == 4) payouts[i] = (long) (0.15 * sumAssured);
                            else if (i == 7) payouts[i] = (long) (0.15 * sumAssured);
                            else if (i == 10) payouts[i] = (long) (0.15 * sumAssured);
                            else if (i == 13) payouts[i] = (long) (0.15 * sumAssured);
                            else payouts[i] = 0L;
                        }
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    // Loading drops by each interim payout in the year it is paid, so surrender
                    // values reflect the money already returned.
                    if (maturity == 9) {

                        if (i == 4)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                        else if (i == 7)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);

                    } else if (maturity == 12) {
                        if (i == 4)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                        else if (i == 7)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                        else if (i == 10)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);


                    }

                    if (maturity == 15) {
                        if (i == 4)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                        else if (i == 7)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                        else if (i == 10)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                        else if (i == 13)
                            loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    }


                    accumulations[i] = bonusAmount * i;

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);


                }


                if (code == MM_CODE_920) {
                    if (i == 1 + maturity) {
                        // Pays 20% at years 6, 11 and 16 and the remaining 40% at maturity.
                        payouts[i] = (long) (0.40 * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) payouts[i] = pendingTotal;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        if (i == 6) payouts[i] = (long) (0.2 * sumAssured);
                        else if (i == 11) payouts[i] = (long) (0.2 * sumAssured);
                        else if (i == 16) payouts[i] = (long) (0.2 * sumAssured);
                        else payouts[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    // Each interim payout is taken out of the loading in its own year.
                    if (i == 6)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 11)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 16)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);


                }


                if (code == MM_CODE_921) {
                    if (i == 1 + maturity) {
                        payouts[i] = (long) (0.40 * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) payouts[i] = pendingTotal;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;

                    } else if (i == 6) {
                        payouts[i] = (long) (0.15 * sumAssured);

                    } else if (i == 11) payouts[i] = (long) (0.15 * sumAssured);
                    else if (i == 16) payouts[i] = (long) (0.15 * sumAssured);
                    else if (i == 21) payouts[i] = (long) (0.15 * sumAssured);
                    else payouts[i] = 0L;


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    // Loading accrues an equal share of the sum assured for each premium year,
                    // then stays flat.
                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    if (i == 5)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    else if (i == 10)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    else if (i == 15)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    else if (i == 20)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);


                }


                if (code == MM_CODE_932) {
                    // Attained age at row i is age + i - 1, so payouts fall at ages 18, 20 and 22,
                    // and the final payout at age 25. For example, age 5 uses rows 14, 16, 18 and
                    // 21. These rows must not pass maturity + 1, or they take the post-maturity
                    // branch.
                    if (i == 26 - age) {
                        payouts[i] = (long) (0.40 * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) payouts[i] = pendingTotal;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        if (i == 19 - age) payouts[i] = (long) (0.20 * sumAssured);
                        else if (i == 21 - age) payouts[i] = (long) (0.20 * sumAssured);
                        else if (i == 23 - age) payouts[i] = (long) (0.20 * sumAssured);
                        else payouts[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    if (i == 19 - age)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 21 - age)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 23 - age)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);

                }


                if (code == MM_CODE_934) {
                    switch (IllustrationState.r_tarun_opt) {
                        case 1: {
                            factor = 0;
                            break;
                        }
                        case 2: {
                            factor = 0.05;
                            break;
                        }
                        case 3: {
                            factor = 0.10;
                            break;
                        }
                        case 4: {
                            break;
                        }
                        default: {
                            factor = 0;
                            break;
                        }
                    }

                    if (i == 26 - age) {
                        // The five yearly payouts take 5 * factor of the sum assured out of the
                        // final payout. For example, option 3 pays 10% at ages 20-24 and 50% plus
                        // bonus at age 25.
                        payouts[i] = (long) ((1 - 5 * factor) * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) payouts[i] = pendingTotal;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else {
                        if (i == 21 - age) payouts[i] = (long) (factor * sumAssured);
                        else if (i == 22 - age) payouts[i] = (long) (factor * sumAssured);
                        else if (i == 23 - age) payouts[i] = (long) (factor * sumAssured);
                        else if (i == 24 - age) payouts[i] = (long) (factor * sumAssured);
                        else if (i == 25 - age) payouts[i] = (long) (factor * sumAssured);
                        else payouts[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    if (i == 21)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 22)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 23)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 24)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 25)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);

                }


                if (code == MM_CODE_943 || code == MM_CODE_944) {
                    // This overwrites baseAmount each year as bonusPercent percent of the sum
                    // assured. For example, 40 on 100000 gives 40000.
                    baseAmount = (long) (bonusPercent * sumAssured / 100.0);

                    // Under settlement no lump sum is paid. The maturity row holds the first
                    // instalment.
                    if (IllustrationState.r_mm_settlement) {
                        payouts[i] = 0L;
                        if (i == 1 + maturity) {
                            payouts[i] = pendingTotal;
                            benefitValues[i] = 0L;
                            bonusValues[i] = 0L;
                        }

                    } else {
                        if (i == 1 + maturity) {
                            payouts[i] = baseAmount + sumAssured;
                            benefitValues[i] = 0L;
                            bonusValues[i] = 0L;
                        } else {
                            payouts[i] = 0L;
                        }
                    }

                    // Loading grows linearly over the term, as in the other codes.
                    loadings[i] = CalcHelper.roundQuotient(i * sumAssured * 1.0, maturity);

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);

                    feeRow[i] = (long) (0.9 * surrenderValues[i]);

                }


                if (code == MM_CODE_948 || code == MM_CODE_947) {
                    if (i == 1 + maturity) {
                        payouts[i] = CalcHelper.roundSum((1.0 - 2.0 * loadingFactor) * sumAssured + baseAmount, extraAmount2);
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else if (i == maturity - 3) {
                        payouts[i] = (long) (loadingFactor * sumAssured);
                    } else if (i == maturity - 1) {
                        payouts[i] = (long) (loadingFactor * sumAssured);
                    } else {
                        payouts[i] = 0L;
                    }

                    loadings[1] = (long) Math.round(sumAssured / (float) payingTerm);

                    if (i > 1) {
                        // After the premium term, loading falls by the payout made in the previous
                        // row at maturity - 2 and at maturity.
                        if (i > payingTerm) {
                            if (i == maturity - 2) {
                                loadings[i] = loadings[i - 1] - payouts[i - 1];
                            } else if (i == maturity) {
                                loadings[i] = loadings[i - 1] - payouts[i - 1];
                            } else {
                                loadings[i] = loadings[i - 1];
                            }
                        } else {
                            loadings[i] = CalcHelper.roundQuotientPlus(1.0 * sumAssured, payingTerm, loadings[i - 1]);
                        }
                    }

                    // Year 1 never has a surrender value.
                    discountRow[1] = 0L;
                    surrenderValues[1] = 0L;

                    if (i > 1) {
                        if (i < payingTerm + 1) {
                            // Uses the bonus and premiums of completed years: bonus at i - 1 and i
                            // - 1 premiums. The value is held flat after the premium term.
                            discountRow[i] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i],
                                    accumulations[i - 1], 100.0,
                                    CommonUtils.scaleRatio(IllustrationState.r_gsv[i], baseAmount2 * (i - 1), 100.0)));
                        } else if (i < maturity + 1) {
                            discountRow[i] = discountRow[i - 1];
                        } else
                            discountRow[i] = 0L;

                        if (i < maturity + 1)
                            surrenderValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], accumulations[i - 1] + loadings[i], 100.0);
                        else
                            surrenderValues[i] = 0L;
                    }

                    surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], discountRow[i]);

                    if (i == maturity + 1) surrenderValues[i] = 0L;
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);

                    // Code 948 also has no surrender value in year 2.
                    if (code == MM_CODE_948 && i == 2) {
                        surrenderValues[i] = 0L;
                        feeRow[i] = 0L;
                    }
                }


                if (code == MM_CODE_945) {

                    // After the premium term each year pays 8% of the sum assured, until maturity.
                    if (i == maturity + 1) {
                        payouts[i] = baseAmount + sumAssured + extraAmount2;
                        benefitValues[i] = 0L;
                        bonusValues[i] = 0L;
                    } else if (i > ppt) {
                        payouts[i] = (long) (0.08 * sumAssured);
                    } else {
                        payouts[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) ppt);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }

                    if (i < ppt + 1) {
                        if (i == 1) {
                            gsvPart[i] = CalcHelper.roundScaledBoxed(gsvRates[i], baseAmount2 * i);
                            gsvBonusPart[i] = CalcHelper.roundScaledBoxed(gsvBonusRates[i], accumulations[i]);
                            endRow[i] = (long) (rateRow[i] * (accumulations[i] + loadings[i]));
                        } else if (i > payingTerm) {
                            gsvPart[i] = CalcHelper.roundScaledBoxed(gsvRates[i], baseAmount2 * payingTerm);
                            gsvBonusPart[i] = CalcHelper.roundScaledBoxed(gsvBonusRates[i], accumulations[payingTerm]);
                            endRow[i] = (long) (rateRow[i] * (accumulations[payingTerm] + loadings[payingTerm]));
                        } else {
                            // Within the premium term, year i uses the bonus, premiums and loading
                            // of completed years, at index i - 1.
                            gsvPart[i] = CalcHelper.roundScaledBoxed(gsvRates[i], baseAmount2 * (i - 1));
                            gsvBonusPart[i] = CalcHelper.roundScaledBoxed(gsvBonusRates[i], accumulations[i - 1]);
                            endRow[i] = (long) (rateRow[i] * (accumulations[i - 1] + loadings[i - 1]));
                        }

                        surrenderValues[i] = CalcHelper.maxValue(endRow[i], gsvBonusPart[i] + gsvPart[i]);
                        feeRow[i] = (long) (0.9 * surrenderValues[i]);
                    } else {
                        // After the premium term, surrender is 90% of the prior year's benefit
                        // formula.
                        surrenderValues[i] = (long) (0.9 * CalcHelper.multiplyDivideAdd(
                                fabRateRow[i - 1],
                                sumAssured,
                                1000L,
                                accumulations[i - 1] + sumAssured
                        ));
                        // This is a fixed 42% of the sum assured, for example 42000 on 100000.
                        feeRow[i] = (long) (sumAssured * 5.25 * 0.08);
                    }
                }

                // This runs after every other branch in the iteration, so the maturity row ends
                // with cover equal to the sum assured rather than being zeroed.
                if (code == MM_CODE_915) {
                    benefitValues[maturity + 1] = sumAssured;
                    bonusValues[maturity + 1] = sumAssured;
                }

            } else {
                // Post-maturity rows use table entry i - 2 and keep cover at the sum assured.
                if (code == MM_CODE_915) {

                    surrenderValues[i] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_anand_2a[i - 2],
                            sumAssured,
                            100.0
                    );
                    feeRow[i] = (long) (0.9 * surrenderValues[i]);

                    payouts[i] = 0L;
                    benefitValues[i] = sumAssured;
                    bonusValues[i] = sumAssured;
                    if (IllustrationState.r_mm_settlement) {
                        // Each post-maturity pass rewrites the whole instalment block.
                        // payouts[maturity] becomes 0 and years maturity + 1 through maturity +
                        // settlementYears get pendingTotal. For example, maturity 20 with 5
                        // settlement years fills payouts[21..25]. Rows past the block get 0.
                        if (i < maturity + settlementYears + 2) {
                            // settlement instalments follow the maturity year
                            payouts[maturity] = 0L;
                            for (int j = 1; j < settlementYears + 1; j++)
                                payouts[maturity + j] = pendingTotal;
                        } else payouts[i] = 0L;
                    }


                } else {
                    // After maturity there is no cover and no surrender value.
                    benefitValues[i] = 0L;
                    bonusValues[i] = 0L;
                    feeRow[i] = 0L;
                    surrenderValues[i] = 0L;

                    // Same instalment block as code 915 uses. It overwrites the maturity row's
                    // lump sum, so the settlement payout wins whatever the code branch wrote
                    // earlier.
                    if (IllustrationState.r_mm_settlement) {
                        if (i < maturity + settlementYears + 2) {
                            payouts[maturity] = 0L;
                            for (int j = 1; j < settlementYears + 1; j++)
                                payouts[maturity + j] = pendingTotal;
                        } else payouts[i] = 0L;
                    }
                }
                // Age keeps rising in later rows. No premium is due after maturity.
                ages[i] = ages[i - 1] + 1;
                accountValues[i] = 0L;
            }
        }
    }
}
