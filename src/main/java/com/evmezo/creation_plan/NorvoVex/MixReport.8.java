package com.evmezo.creation_plan.NorvoVex;

import static app.ui.listeners.IllustrationState.*;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;

/**
 * Activity that builds one illustration table per loadRow call. The array fields are indexed by
 * policy year s from 1 and must hold at least rowCount entries. The r_* inputs come from the
 * statically imported IllustrationState.
 */
public class MixReport extends AppCompatActivity {
    public final Long[] cumulativePremiums;
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final Long[] aCovers;
    public final Long[] accumulatedAmounts;
    public final Long[] annualFees;
    public final Long[] anandRows;
    public final Long[] bonusRows;
    /**
     * Loop bound set in loadRow: rows 1 to rowCount − 1 are filled.
     */
    public int rowCount;
    public Long maturityAmount;
    public Long annualPremium;
    public Long sumAssured;
    /**
     * Unscaled sum assured, kept when limitedPptFlag scales the working value.
     */
    public Long actualSumAssured;
    public Integer policyTerm;
    public Integer premiumPayingTerm;
    /**
     * Full premium term from the input row, kept when premiumPayingTerm is replaced by the limited
     * term.
     */
    public int actualPpt;
    public Long premiumBase; //total bonus
    public Long baseYield;
    public Double[] factorValues;
    public Double[] gsvBonusTable;
    public Double[] cashValueFactors;
    public final Long[] surrenderValue;
    public final Long[] surrenderValues;
    public Long termSurvivalPremium;
    public Long termReturnSa;
    public Long sumCover; //yearly bonus
    public Long sumReturn; //yearly bonus after premium paying term
    public Integer entryAge; //age at entry
    public Long endYearLong;
    public final int[] durationRows;
    public Long accidentSumAssured;
    public boolean limitedPptFlag;
    public Long settlementAmount;
    public int settlementYear;
    public final int[] ages;
    public int deviceWidth;
    public Long firstMemberTasa; //total FAB
    public final Double baseRate;
    public Double multiplier;
    public int annuityOption; //limited premium paying term
    public final String logTag;
    public final String ageLogTag;

    public final Long[] balanceArray;
    public final Long[] alternateArray;
    public final Long[] gsvBonusRows;

    //Fill Table Row
    public final void loadRow(int row, int productID) {
        //Bonus-Rows
        bonusRows[0] = 0L;
        // Loads row `row` of the r_pm_* inputs and reads the rate tables for productID. It then
        // fills the per-year arrays and hands them to fillProjectionTable. Each product ID follows
        // its own rules below, and later blocks overwrite values that earlier ones wrote for the
        // same row.
        entryAge = r_pm_age[row];
        policyTerm = r_pm_term[row];
        premiumPayingTerm = r_pm_ppt[row];
        Long sumAssured = r_pm_sa[row];
        this.sumAssured = sumAssured;
        maturityAmount = r_pm_maturityAmount[row];
        annualPremium = r_pm_t_yp[row];
        baseYield = r_pm_b_yp[row];
        termSurvivalPremium = r_pm_ts_yp[row];
        settlementYear = r_pm_settlement_year[row];
        r_settlement_flag = r_pm_settlement_flag[row];
        termReturnSa = r_pm_termR_sa[row];
        premiumBase = r_pm_tot_bonus[row];
        firstMemberTasa = r_pm_tot_fab[row];
        sumCover = r_pm_yly_bonus[row];

        //For 945
        if (productID == 945) {
            sumReturn = r_pm_yly_d_bonus[row];
        }

        accidentSumAssured = r_pm_ab_sumAssured[row];
        limitedPptFlag = r_pm_ltdPPT_flag[row];

        if (limitedPptFlag) {
            actualPpt = r_pm_ppt[row];
            annuityOption = r_pm_ltdPPT[row];
            // From here on premiumPayingTerm holds the limited term and actualPpt keeps the full
            // term. Every later "s > premiumPayingTerm" test uses the limited term.
            premiumPayingTerm = annuityOption;
            // Taken before the scaling below, so actualSumAssured holds the full r_pm_sa value.
            actualSumAssured = sumAssured;
            // This assigns the local sumAssured, which shadows the field, so this.sumAssured keeps
            // the unscaled value while every step below uses the scaled one. Long arithmetic
            // multiplies before it divides and truncates the result: 1,000,003 × 10 / 20 gives
            // 500,001. actualPpt must be nonzero here, or the division throws.
            sumAssured = r_pm_sa[row] * annuityOption / actualPpt;
        } else {
            actualPpt = r_pm_ppt[row];
            actualSumAssured = sumAssured;
        }

        // The connection stays open only until close() below, so every table lookup must sit
        // between the two calls.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

        databaseAccess.open();

        //Age-Extra Rates
        if (r_ageExtra_flag == 1) {
            databaseAccess.get_AE_rate();
        }

        switch (productID) {

            case 917:
                //GSV (Bonus)
                r_gsv_b_917 = databaseAccess.getGsvArray("gsv_b_917", productID, policyTerm, premiumPayingTerm);
                break;

            case 947:
            case 948:
                databaseAccess.get_gsv_array(productID, policyTerm, policyTerm);
                databaseAccess.get_b_sv_array(productID, policyTerm, policyTerm);
                break;
        }

        if (productID == 915) {
            // Set before get_anand_2a_array, which takes no arguments of its own.
            r_age = entryAge;
            r_ppt = premiumPayingTerm;
            databaseAccess.get_anand_2a_array();
        }

        if (productID == 945) {

            try {

                // Table columns are keyed as text: entry age 30 gives "T70" and actualPpt 15 gives
                // "T15". The SSV key uses the full term, not the limited one.
                String age = "T" + (100 - entryAge);
                String ppt = "T" + actualPpt;

                // fetch GSV, GSVB, SSV using UniversalArray method
                cashValueFactors = databaseAccess.getUniversalArray("gsv_945", age, "Term", 1, 100);
                gsvBonusTable = databaseAccess.getUniversalArray("gsv_b_945", age, "Term", 1, 100);
                factorValues = databaseAccess.getUniversalArray("ssv_945", ppt, "Term", 1, 100);

                for (int i = 1; i < 20; i++) {
                    Log.d(ageLogTag, "GSV" + i + " " + cashValueFactors[i]);
                }

            } catch (Exception exception) {
                // A failure is only printed. The three arrays then keep their earlier contents
                // (null on a first call), and the product 945 rows below still read them.
                exception.printStackTrace();
            }

        } else {
            //SSV
            r_ssv = databaseAccess.getSsvArray(productID, policyTerm, premiumPayingTerm);
        }

        // When limitedPptFlag is set, this lookup uses the scaled sumAssured.
        String fabSearch = databaseAccess.getFabSearchColumn(productID, sumAssured);

        /*Fab-Rates*/
        r_fab_rate = databaseAccess.getFabArray("fab_chart", fabSearch, "Term");

        databaseAccess.close();

        // Runs after r_fab_rate is loaded and the connection is closed.
        copyFabRates();

        // Only products 947 and 948 use this factor. They pay sumAssured × factor twice before
        // maturity and (1 − 2 × factor) × sumAssured at maturity, so the three payments add up to
        // sumAssured. With policyTerm 20 the shares are 0.45, 0.45 and 0.10.
        double surrenderPremF21;
        if (policyTerm == 20) {
            surrenderPremF21 = 0.45;
        } else if (policyTerm == 18) {
            surrenderPremF21 = 0.4;
        } else if (policyTerm == 16) {
            surrenderPremF21 = 0.35;
        } else {
            surrenderPremF21 = 0.3;
        }

        // Products not named in the rowCount blocks below keep 0, and the loop then fills no rows.
        rowCount = 0;
        // Reset on each call so that a 1.25 from a previous row does not carry over.
        multiplier = 1.0;

        String pptLog = "ActualPPT:" + actualPpt + " PPT:" + annuityOption + " ActualSA:" + actualSumAssured + " SA:" + sumAssured;
        Log.d(logTag, pptLog);
        //Settlement
        settlementAmount = (long) (r_pm_settlement_rate[row] * maturityAmount / 1000d);

        //For Term Return %
        if (r_term_flag == 1) {
            termReturnSa = r_pm_termR_sa[row];
        }

        if (productID == 920 || productID == 921 || productID == 915 || productID == 947 || productID == 948 ||
                productID == 934 || productID == 860 || productID == 863) {
            multiplier = 1.25;
        }

        // Computed once from the possibly scaled sumAssured: 1.25 × 400,000 gives 500,000.
        long acAmountOnDeath = Math.round(multiplier * sumAssured);

        //Adjust rowCount
        if (productID == 914 || productID == 916 || productID == 920 || productID == 921 || productID == 917 ||
                productID == 933 || productID == 936 || productID == 943 || productID == 944 ||
                productID == 947 || productID == 948 || productID == 860 || productID == 863) {
            if (r_pm_settlement_flag[row] == 1) {
                // The loop runs s from 1 to rowCount − 1. This branch therefore fills
                // settlementYear rows after the term, while policyTerm + 2 fills through the
                // maturity row policyTerm + 1 (term 20 fills rows 1 to 21).
                rowCount = policyTerm + settlementYear + 1;
            } else {
                rowCount = policyTerm + 2;
            }
        }

        if (productID == 915) {
            // Entry age 30 gives rows 1 to 71, ages 30 to 100. Rows past policyTerm + 1 take the
            // after-maturity branch.
            rowCount = 102 - entryAge;
        }

        if (productID == 945 || productID == 822) {
            rowCount = policyTerm + 2;
        }

        if (productID == 932 || productID == 934) {
            // Entry age 5 gives rows 1 to 21. The last row, 26 − entryAge, is the maturity row
            // these two products test for.
            rowCount = 27 - entryAge;
        }

        if (productID == 855) {
            premiumPayingTerm = r_ppt;
        }

        //Fill the Table
        for (int s = 1; s < rowCount; s++) {

            //Survival Benefit for term
            int end = policyTerm;
            // Rows from policyTerm + 2 onward come after maturity. They take the else branch and
            // skip every block below through continue.
            end = end + 2;

            if (s < end) {

                // Premiums run for s up to premiumPayingTerm: year 1 pays annualPremium and later
                // years pay termSurvivalPremium. For 945 with limitedPptFlag, years past
                // annuityOption pay 0.
                if (s < premiumPayingTerm + 1) {

                    if (s == 1) {
                        premiums[s] = annualPremium;
                    } else {

                        if (productID == 945 && limitedPptFlag) {

                            if (s < annuityOption + 1) {
                                premiums[s] = termSurvivalPremium;
                            } else {
                                premiums[s] = 0L;
                            }

                        } else {
                            premiums[s] = termSurvivalPremium;
                        }
                    }

                } else {
                    premiums[s] = 0L;
                }

                if (s == 1) {
                    // Each age is built from the previous row, so rows must be filled in
                    // increasing s.
                    ages[s] = entryAge;
                } else {
                    ages[s] = ages[s - 1] + 1;
                }

            } else  //After Maturity
            {

                if (productID == 915) {

                    surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_anand_2a[s - 2], (double) sumAssured, 100d);
                    // The paid surrender column is 90% of surrenderValues, truncated by the cast:
                    // 123,457 gives 111,111. Every 0.9 step below works the same way.
                    surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
                    annualFees[s] = 0L;
                    deathBenefits[s] = sumAssured;
                    aCovers[s] = sumAssured;

                } else {

                    deathBenefits[s] = 0L; //no survival Benefit
                    aCovers[s] = 0L;

                    surrenderValue[s] = 0L;
                    surrenderValues[s] = 0L;
                }

                // Under settlement, rows up to policyTerm + settlementYear + 1 get
                // fillReturnDefaults and later rows get a zero fee.
                if (r_settlement_flag == 1) {
                    if (s < policyTerm + settlementYear + 2) {
                        fillReturnDefaults();
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                ages[s] = ages[s - 1] + 1;
                premiums[s] = 0L;

                // Skips the bonus, death-benefit and per-product blocks, including the 915
                // maturity-row step at the end of the loop.
                continue;
            }

            if (productID == 947 || productID == 948) {

                if (s == 1) {
                    // Year 1 is 50 per 1000 of sumAssured with long division, so 200,000 gives
                    // 10,000. Years 2 to 5 pass rate 50 and years 6 to premiumPayingTerm pass rate
                    // 55, each together with the previous row. After that the bonus stays flat.
                    bonusRows[1] = sumAssured * s * 50L / 1000L;
                } else if (s < 6) {
                    bonusRows[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 50L, 1000L, bonusRows[s - 1]);
                } else if (s < premiumPayingTerm + 1) {
                    bonusRows[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 55L, 1000L, bonusRows[s - 1]);
                } else {
                    bonusRows[s] = bonusRows[s - 1];
                }

            } else if (productID == 945) {

                if (s == 1) {
                    // Year 1 is sumCover. Through actualPpt the value is built from sumCover and
                    // s, held at the annuityOption row when the term is limited. After actualPpt
                    // each year adds sumReturn to the previous row.
                    bonusRows[1] = sumCover;
                } else if (s < (actualPpt + 1)) {

                    if (limitedPptFlag) {
                        if (s < (annuityOption + 1)) {
                            bonusRows[s] = CalcHelper.multiplyBoxed(sumCover, s);
                        } else {
                            bonusRows[s] = bonusRows[s - 1];
                        }
                    } else {
                        bonusRows[s] = CalcHelper.multiplyBoxed(sumCover, s);
                    }

                } else {

                    if (bonusRows[s - 1] == null) {
                        // Gives the addition below a base if the previous row is empty.
                        bonusRows[s - 1] = CalcHelper.multiplyBoxed(sumCover, actualPpt);
                    }

                    if (sumReturn == null) {
                        sumReturn = r_pm_yly_d_bonus[row];
                    }

                    //Bonus after premium paying term
                    bonusRows[s] = ReportFormHelper.addLongs(sumReturn, bonusRows[s - 1]);
                }

            } else if (productID == 863) {

                // Rows 1 to 5 carry no bonus. From row 6 the rate passed is 50 per 1000 through
                // row 20, 55 through row 30 and 60 after that, each with the previous row,
                // starting from row 5's zero.
                if (s == 1) { //No Bonus in Year 1
                    bonusRows[1] = 0L;
                } else if (s >= 6) {

                    if (s < 21) {
                        bonusRows[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 50L, 1000L, bonusRows[s - 1]);
                    } else if (s < 31) {
                        bonusRows[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 55L, 1000L, bonusRows[s - 1]);
                    } else {
                        bonusRows[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 60L, 1000L, bonusRows[s - 1]);
                    }

                } else {
                    bonusRows[s] = 0L;
                }

            } else {
                //Bonus
                bonusRows[s] = sumCover * s;
            }

            // Scratch value reused for many intermediate sums; it holds nothing across rows.
            long soPl;

            soPl = 0L;

            //Duration factor of the year
            int iDura = durationRows[s];

            if (productID == 943 || productID == 944) {

                deathBenefits[s] = ReportFormHelper.addLongs(termReturnSa, acAmountOnDeath);

            } else if (productID == 933) {

                // For 933 the cover shrinks each year. With sumAssured 100,000, policyTerm 15 and
                // row 5, soPl2 is 100,000. It reaches 0 in row 15 and goes negative in row 16, the
                // maturity row, where the 933 block later sets the death benefit to 0.
                double soPl1 = sumAssured * 1.1d + termReturnSa;

                double soPl2 = sumAssured * 0.1d * (policyTerm - s);

                soPl = premiumBase + (long) (soPl2 + soPl1);

                deathBenefits[s] = ReportFormHelper.addLongs(firstMemberTasa, soPl);

            } else if (productID == 860) {

                soPl = termReturnSa + acAmountOnDeath;

                deathBenefits[s] = ReportFormHelper.addLongs(bonusRows[s], soPl);

            } else if (productID == 863) {

                soPl = termReturnSa + acAmountOnDeath;

                deathBenefits[s] = ReportFormHelper.addLongs(bonusRows[s], soPl);

            } else {
                //All Conditions
                soPl = termReturnSa + acAmountOnDeath + bonusRows[s];

                deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);
            }

            if (productID == 932 || productID == 934 || productID == 945 || productID == 917) {

                aCovers[s] = deathBenefits[s];

                // Entry age 7 zeroes row 1; younger entry ages zero rows 1 and 2. Both death and
                // accident cover are zeroed.
                if (entryAge == 7) {

                    if (s < 2) {
                        deathBenefits[s] = 0L;
                        aCovers[s] = 0L;
                    }

                } else if (entryAge < 8) {

                    if (s < 3) {
                        deathBenefits[s] = 0L;
                    }

                    if (s < 3) {
                        aCovers[s] = 0L;
                    }

                } else {

                    // Accident cover is added only for entry ages over 17 and only while s ≤ 70 −
                    // entryAge (entry age 40 covers rows 1 to 30). For 945 with a limited term it
                    // also stops after annuityOption.
                    if (r_ab_flag == 1 && entryAge > 17) {

                        if (productID == 945 && limitedPptFlag) {

                            if (s > (70 - entryAge)) {
                                aCovers[s] = deathBenefits[s];
                            } else {

                                if (s > annuityOption) {
                                    aCovers[s] = deathBenefits[s];
                                } else {
                                    aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                                }

                            }

                        } else {

                            if (s > (70 - entryAge)) {
                                aCovers[s] = deathBenefits[s];
                            } else {
                                aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                            }

                        }

                    } else {
                        aCovers[s] = deathBenefits[s];
                    }

                }
            }

            //Accidental
            else {

                if (r_ab_flag == 1) {

                    // With the rider flag, accident cover lasts for the premium term instead of up
                    // to age 70.
                    if (r_ab_rider_flag == 1) {

                        if (s > premiumPayingTerm) {
                            aCovers[s] = deathBenefits[s];
                        } else {
                            aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                        }

                    } else {

                        if (s > (70 - entryAge)) {
                            aCovers[s] = deathBenefits[s];
                        } else {
                            aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                        }

                    }
                } else {
                    aCovers[s] = deathBenefits[s];
                }
            }

            // For 945 these replace the death and accident values set above, in every in-term row.
            if (productID == 945) {

                if (s > premiumPayingTerm) {

                    if (limitedPptFlag) {

                        // After the limited term the bonus stays frozen at the annuityOption row.
                        soPl = sumAssured + bonusRows[annuityOption];
                        deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);

                    } else {

                        // Minimum cover adds termReturnSa only while entryAge + s ≤ 76 and s ≤ 36.
                        // Entry age 45 keeps it through row 31.
                        if ((entryAge + s) <= 76 && s <= 36) {

                            //Minimum Cover
                            soPl = termReturnSa + sumAssured + bonusRows[s];
                            deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);

                        } else {

                            soPl = sumAssured + bonusRows[s];
                            deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);
                        }

                    }

                } else {

                    if (limitedPptFlag) {

                        if (s < (annuityOption + 1)) {
                            // Within a limited term, both terms use the unscaled actualSumAssured.
                            soPl = actualSumAssured + bonusRows[s];
                            deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(actualSumAssured, iDura, 1000L, soPl);
                        } else {
                            soPl = sumAssured + bonusRows[annuityOption];
                            deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);
                        }


                    } else {
                        soPl = termReturnSa + sumAssured + bonusRows[s];
                        deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);
                    }

                }

                /*---Death Benefit--*/
                if (r_ab_flag == 1) {

                    // Row 1 is the entry age, so entry 30 gives 30 in row 1. Accident cover ends
                    // from attained age 71.
                    int attained_Age = entryAge + s - 1;
                    if (attained_Age < 71) {
                        if (s > premiumPayingTerm) {
                            if (limitedPptFlag) {

                                if (s > (70 - entryAge)) {
                                    aCovers[s] = deathBenefits[s];
                                } else {

                                    if (s > annuityOption) {
                                        aCovers[s] = deathBenefits[s];
                                    } else {
                                        aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                                    }

                                }

                            } else {
                                if (s > (70 - entryAge)) {
                                    aCovers[s] = deathBenefits[s];
                                } else {
                                    aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                                }
                            }
                        } else {
                            aCovers[s] = ReportFormHelper.addLongs(accidentSumAssured, deathBenefits[s]);
                        }
                    } else {
                        aCovers[s] = deathBenefits[s];
                    }
                } else {
                    aCovers[s] = deathBenefits[s];
                }
            }

            //#917, 914, 933
            if (productID == 914 || productID == 933 || productID == 917
                    || productID == 936 || productID == 860) {

                //Survival Benefit
                if (r_settlement_flag == 1) {
                    annualFees[s] = 0L;

                    //Maturity
                    if (s == policyTerm + 1) {
                        annualFees[s] = settlementAmount;
                        deathBenefits[s] = 0L;
                        aCovers[s] = 0L;
                    }

                } else {

                    if (s == policyTerm + 1) {
                        // Maturity without settlement pays firstMemberTasa + premiumBase +
                        // sumAssured.
                        annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + sumAssured);
                        deathBenefits[s] = 0L;
                        aCovers[s] = 0L;
                    } else {
                        annualFees[s] = 0L; //fee
                    }
                }

                // sumAssured × s is formed as a long and then cast to float, which keeps about
                // seven significant digits, before the division by policyTerm. For example,
                // 1,000,000 × 3 / 15 gives 200,000.
                cumulativePremiums[s] = (long) (Math.round((float) (sumAssured * s) / policyTerm));

                if (productID == 917) {

                    if (s == 1) {

                        // Row 1 uses 75% of baseYield and pays no surrender value; row 2 uses 90%.
                        // From row 3 the larger of the SSV and GSV figures wins, and the maturity
                        // row is 0.
                        surrenderValues[s] = Math.round(ReportFormHelper.scaleAndOffset(r_gsv_b_917[s],
                                (double) bonusRows[s], 100.0, 0.75 * baseYield));
                        surrenderValue[s] = 0L;

                    } else if (s == 2) {

                        surrenderValues[s] = Math.round(ReportFormHelper.scaleAndOffset(r_gsv_b_917[s],
                                (double) bonusRows[s], 100.0, 0.9 * baseYield));
                        surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);

                    } else if (s == policyTerm + 1) {

                        surrenderValues[s] = 0L;
                        surrenderValue[s] = 0L;

                    } else {

                        surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s],
                                (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                        accumulatedAmounts[s] = Math.round(ReportFormHelper.scaleAndOffset(r_gsv_b_917[s],
                                (double) bonusRows[s], 100.0, 0.9 * baseYield));

                        if (accumulatedAmounts[s] > surrenderValues[s])
                            surrenderValues[s] = accumulatedAmounts[s];

                        surrenderValue[s] = (long) (0.9 * surrenderValues[s]);
                    }

                } else {

                    surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s],
                            (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                    surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
                }
            }

            if (productID == 822) {

                if (s == (policyTerm + 1)) {
                    annualFees[s] = 0L;
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;
                } else {
                    annualFees[s] = 0L; //fee
                    deathBenefits[s] = sumAssured;
                    aCovers[s] = sumAssured;
                }

                // Product 822 shows no premium or surrender columns; its cover is sumAssured until
                // the maturity row.
                cumulativePremiums[s] = 0L;
                surrenderValues[s] = 0L;
                surrenderValue[s] = 0L;
            }

            if (productID == 915) {

                if (s == (policyTerm + 1)) {

                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + sumAssured);

                    if (r_settlement_flag == 1) {
                        //Maturity
                        annualFees[s] = settlementAmount;
                    }

                } else {
                    annualFees[s] = 0L;
                }

                cumulativePremiums[s] = (long) (Math.round((float) (sumAssured * s) / policyTerm));

                anandRows[s] = (long) CommonUtils.scaleRatio((double) r_anand_2a[s], (double) sumAssured, 100d);

                // Rewritten on every row from r_anand_2a[policyTerm − 1], so policyTerm must be at
                // least 1.
                anandRows[(policyTerm + 1)] = (long) CommonUtils.scaleRatio((double) r_anand_2a[policyTerm - 1], (double) sumAssured, 100d);

                // Rows 1 and 2 have no surrender value.
                if (s < 3) {

                    surrenderValues[s] = 0L;
                    surrenderValue[s] = 0L;

                } else {
                    soPl = (long) CommonUtils.scaleRatio((double) r_ssv[s], (double) (cumulativePremiums[s] + bonusRows[s]), 100d);
                    surrenderValues[s] = ReportFormHelper.addLongs(anandRows[s], soPl);
                    surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
                }
            }

            if (productID == 863) {
                if (s == policyTerm + 1) {
                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + sumAssured);
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;
                } else {

                    // Payout rows depend on the term. Term 20 pays 10% in rows 11 and 16, and term
                    // 30 pays 15% in rows 16, 21 and 26. Any other term pays 20% in rows 21, 26,
                    // 31 and 36. sumAssured 500,000 with term 20 pays 50,000 twice.
                    if (policyTerm == 20) {

                        if (s == 11 || s == 16) {
                            annualFees[s] = (long) (sumAssured * 0.1);
                        } else {
                            annualFees[s] = 0L;
                        }

                    } else if (policyTerm == 30) {

                        if (s == 16 || s == 21 || s == 26) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else {
                            annualFees[s] = 0L;
                        }

                    } else {

                        if (s == 21 || s == 26 || s == 31 || s == 36) {
                            annualFees[s] = (long) (sumAssured * 0.2);
                        } else {
                            annualFees[s] = 0L;
                        }

                    }
                }

                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);

                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] + (long) Math.round
                                ((float) (sumAssured) / premiumPayingTerm);
                    }
                }

                // Single premium: rows 1 to 3 use 75% of baseYield. Regular premium scales
                // baseYield by s, capped at premiumPayingTerm, and adds the bonus.
                if (r_single_premium_flag == 1) {

                    if (s < 4) {

                        accumulatedAmounts[s] = (long) (0.75 * baseYield);
                    } else {
                        accumulatedAmounts[s] = (long) ReportFormHelper.scaleAndOffset(
                                r_ssv[s],
                                (double) bonusRows[s], 100d, 0.9 * baseYield);
                    }

                } else {

                    if (s > premiumPayingTerm) {
                        soPl = (baseYield * premiumPayingTerm) + bonusRows[s];
                        accumulatedAmounts[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s], (double) soPl, 100d);
                    } else {
                        soPl = (baseYield * s) + bonusRows[s];
                        accumulatedAmounts[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s], (double) soPl, 100d);
                    }
                }


                soPl = cumulativePremiums[s] + bonusRows[s];

                surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s], (double) soPl, 100d);

                // The larger figure wins. With regular premium, rows 1 and 2 and the maturity row
                // are zeroed afterwards; with single premium, only the maturity row is.
                surrenderValues[s] = CalcHelper.maxValue(accumulatedAmounts[s], surrenderValues[s]);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
                if (r_single_premium_flag == 0) {
                    if (s < 3) {
                        surrenderValues[s] = 0L;
                        surrenderValue[s] = 0L;
                    } else if (s == policyTerm + 1) {
                        surrenderValues[s] = 0L;
                        surrenderValue[s] = 0L;
                    }

                } else {
                    if (s == policyTerm + 1) {
                        surrenderValues[s] = 0L;
                        surrenderValue[s] = 0L;
                    }
                }
            }

            if (productID == 916) {

                if (policyTerm == 9) {
                    // %.0f rounds half up before parsing: baseYield 50,000 plus 11% of 100,000
                    // gives 61,000. Terms other than 9, 12 and 15 give 0.
                    soPl = Long.parseLong(String.format("%.0f", (baseYield + (sumAssured * 0.11))));
                } else if (policyTerm == 12) {
                    soPl = Long.parseLong(String.format("%.0f", (baseYield + (sumAssured * 0.2))));
                } else if (policyTerm == 15) {
                    soPl = Long.parseLong(String.format("%.0f", (baseYield + (sumAssured * 0.3))));
                } else {
                    soPl = 0L;
                }

                //Maturity
                if (s == policyTerm + 1) {
                    annualFees[s] = soPl;
                    if (r_settlement_flag == 1) {
                        annualFees[s] = settlementAmount; // fee
                    }
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;
                } else {

                    // Payouts of 15% fall in every third row from row 4. Term 9 pays in rows 4 and
                    // 7, term 12 adds row 10, and term 15 adds row 13.
                    if (policyTerm == 9) {

                        if (s == 4) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else if (s == 7) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else {
                            annualFees[s] = 0L;
                        }

                    } else if (policyTerm == 12) {

                        if (s == 4) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else if (s == 7) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else if (s == 10) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else {
                            annualFees[s] = 0L;
                        }

                    }

                    if (policyTerm == 15) {

                        if (s == 4) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else if (s == 7) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else if (s == 10) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else if (s == 13) {
                            annualFees[s] = (long) (sumAssured * 0.15);
                        } else {
                            annualFees[s] = 0L;
                        }

                    }
                }

                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);

                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] + (long) Math.round((float) (sumAssured) / premiumPayingTerm);
                    }
                }

                // Each reduction carries into later rows because the next row adds onto this one.
                // With term 9 and sumAssured 100,000, the running total drops by 15,000 in row 4
                // and again in row 7.
                if (policyTerm == 9) {
                    if (s == 4) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    } else if (s == 7) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    }
                } else if (policyTerm == 12) {
                    if (s == 4) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    } else if (s == 7) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    } else if (s == 10) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    }
                }
                if (policyTerm == 15) {
                    if (s == 4) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    } else if (s == 7) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    } else if (s == 10) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    } else if (s == 13) {
                        cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                    }
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 920) {

                if (s == policyTerm + 1) {
                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + (long) (sumAssured * 0.4));
                    if (r_settlement_flag == 1) {
                        //Maturity
                        annualFees[s] = settlementAmount;
                    }
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;
                } else {
                    // Payouts of 20% of sumAssured fall in rows 6, 11 and 16, and the running
                    // premium total drops by the same amounts in the same rows.
                    if (s == 6) {
                        annualFees[s] = (long) (sumAssured * 0.2);
                    } else if (s == 11) {
                        annualFees[s] = (long) (sumAssured * 0.2);
                    } else if (s == 16) {
                        annualFees[s] = (long) (sumAssured * 0.2);
                    } else {
                        annualFees[s] = 0L;
                    }
                }


                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);

                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] + (long) Math.round
                                ((float) (sumAssured) / premiumPayingTerm);
                    }
                }

                if (s == 6) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.2);
                } else if (s == 11) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.2);
                } else if (s == 16) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.2);
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 921) {

                if (s == policyTerm + 1) {
                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + (long) (sumAssured * 0.4));
                    if (r_settlement_flag == 1) {
                        //Maturity
                        annualFees[s] = settlementAmount;
                    }
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;
                } else {
                    // Payouts of 15% of sumAssured fall in rows 6, 11, 16 and 21.
                    if (s == 6) {
                        annualFees[s] = (long) (sumAssured * 0.15);
                    } else if (s == 11) {
                        annualFees[s] = (long) (sumAssured * 0.15);
                    } else if (s == 16) {
                        annualFees[s] = (long) (sumAssured * 0.15);
                    } else if (s == 21) {
                        annualFees[s] = (long) (sumAssured * 0.15);
                    } else {
                        annualFees[s] = 0L;
                    }
                }


                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);

                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] + (long) Math.round
                                ((float) (sumAssured) / premiumPayingTerm);
                    }
                }

                if (s == 5) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                } else if (s == 10) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                } else if (s == 15) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                } else if (s == 20) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio(
                        (double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 932) {

                // The maturity row is 26 − entryAge, which matches rowCount 27 − entryAge. Payouts
                // of 20% fall two rows apart, at 19, 21 and 23 minus entryAge.
                if (s == (26 - entryAge)) {
                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + (long) (sumAssured * 0.4));

                    if (r_settlement_flag == 1) {
                        //Maturity
                        annualFees[s] = settlementAmount;
                    }
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;
                } else {
                    if (s == (19 - entryAge)) {
                        annualFees[s] = (long) (sumAssured * 0.2);
                    } else if (s == (21 - entryAge)) {
                        annualFees[s] = (long) (sumAssured * 0.2);
                    } else if (s == (23 - entryAge)) {
                        annualFees[s] = (long) (sumAssured * 0.2);
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);


                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] + (long) Math.round
                                ((float) (sumAssured) / premiumPayingTerm);
                    }
                }

                if (s == (19 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.2);
                } else if (s == (21 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.2);
                } else if (s == (23 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.2);
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio(
                        (double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 934) {

                double tarunPlan = 0d;

                // Options 1 to 4 map to 0%, 5%, 10% and 15%; any other value leaves 0.
                switch (r_tarun_opt) {
                    case 1:
                        tarunPlan = 0d;
                        break;
                    case 2:
                        tarunPlan = 0.05d;
                        break;
                    case 3:
                        tarunPlan = 0.10d;
                        break;
                    case 4:
                        tarunPlan = 0.15d;
                        break;
                }

                if (s == (26 - entryAge)) {

                    long computedValue = (long) CommonUtils.computeRemainder(tarunPlan,
                            5d, 1d, sumAssured);

                    soPl = computedValue + premiumBase;

                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, soPl);

                    if (r_settlement_flag == 1) {
                        //Maturity
                        annualFees[s] = settlementAmount;
                    }
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;

                    Log.d(logTag, "Returns:" + annualFees[s] + " SA:" + sumAssured + " Opt:" + tarunPlan
                            + " Bon:" + premiumBase + " Fab:" + firstMemberTasa);

                } else {

                    // Five payouts of tarunPlan × sumAssured fall in rows 21 to 25 minus entryAge.
                    // Option 3 with 200,000 pays 20,000 each.
                    if (s == (21 - entryAge)) {
                        annualFees[s] = (long) (tarunPlan * (double) sumAssured);
                    } else if (s == (22 - entryAge)) {
                        annualFees[s] = (long) (tarunPlan * (double) sumAssured);
                    } else if (s == (23 - entryAge)) {
                        annualFees[s] = (long) (tarunPlan * (double) sumAssured);
                    } else if (s == (24 - entryAge)) {
                        annualFees[s] = (long) (tarunPlan * (double) sumAssured);
                    } else if (s == (25 - entryAge)) {
                        annualFees[s] = (long) (tarunPlan * (double) sumAssured);
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);


                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] + (long) Math.round
                                ((float) (sumAssured) / premiumPayingTerm);
                    }
                }

                if (s == 21) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == 22) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == 23) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == 24) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == 25) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio(
                        (double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 943 || productID == 944) {

                // Overwrites the premiumBase field on each row from baseRate, and the maturity
                // payout below reads it.
                soPl = (long) CommonUtils.scaleRatio(baseRate, (double) sumAssured, 100d);

                premiumBase = soPl;

                if (r_settlement_flag == 1) {

                    annualFees[s] = 0L;

                    if (s == (policyTerm + 1)) {
                        annualFees[s] = settlementAmount;
                        deathBenefits[s] = 0L;
                        aCovers[s] = 0L;
                    }

                } else {

                    if (s == (policyTerm + 1)) {
                        annualFees[s] = ReportFormHelper.addLongs(premiumBase, sumAssured);
                        deathBenefits[s] = 0L;
                        aCovers[s] = 0L;
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                cumulativePremiums[s] = CalcHelper.roundQuotient(sumAssured * s * 1d, policyTerm);
                surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (0.9 * surrenderValues[s]);
            }

            if (productID == 948 || productID == 947) {

                if (s == policyTerm + 1) {

                    soPl = CalcHelper.roundSum((1d - (2 * surrenderPremF21)) * sumAssured + premiumBase.longValue(),
                            firstMemberTasa.longValue());

                    annualFees[s] = soPl;
                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;

                } else {
                    if (s == policyTerm - 3) {
                        annualFees[s] = (long) (sumAssured * surrenderPremF21);
                    } else if (s == policyTerm - 1) {
                        annualFees[s] = (long) (sumAssured * surrenderPremF21);
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (sumAssured) / premiumPayingTerm);

                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {

                        if (s == (policyTerm - 2)) {
                            // Payouts sit in rows policyTerm − 3 and policyTerm − 1. The running
                            // total drops by each payout one row later, reading annualFees from
                            // the previous iteration. With policyTerm 20, payouts fall in rows 17
                            // and 19 and the reductions in rows 18 and 20.
                            cumulativePremiums[s] = cumulativePremiums[s - 1] - annualFees[s - 1];
                        } else if (s == (policyTerm)) {
                            cumulativePremiums[s] = cumulativePremiums[s - 1] - annualFees[s - 1];
                        } else {
                            cumulativePremiums[s] = cumulativePremiums[s - 1];
                        }

                    } else {
                        cumulativePremiums[s] =
                                CalcHelper.roundQuotientPlus(sumAssured * 1d, premiumPayingTerm, cumulativePremiums[s - 1]);
                    }

                }


                // Row 1 of both columns is rewritten to 0 on every row.
                accumulatedAmounts[1] = 0L;
                surrenderValues[1] = 0L;

                if (s > 1) {

                    //GSV-s & fab-s change
                    if (s < premiumPayingTerm + 1) {

                        // Within the premium term the GSV uses the baseYield and bonus of the
                        // previous year (s − 1). After the term it holds the last value until
                        // maturity.
                        double gsvPart = CommonUtils.scaleRatio((double) r_gsv[s],
                                (double) (baseYield * (s - 1)), 100d);

                        accumulatedAmounts[s] = Math.round(ReportFormHelper.scaleAndOffset(r_b_sv[s],
                                (double) bonusRows[s - 1], 100.0, gsvPart));

                    } else {
                        if (s < policyTerm + 1) {
                            accumulatedAmounts[s] = accumulatedAmounts[s - 1];
                        } else {
                            accumulatedAmounts[s] = 0L;
                        }
                    }


                    //SSV
                    if (s < policyTerm + 1) {
                        soPl = (long) CalcHelper.roundScaledQuotient(
                                r_ssv[s],
                                cumulativePremiums[s] + bonusRows[s - 1],
                                100d);

                        surrenderValues[s] = soPl;

                    } else {
                        surrenderValues[s] = 0L;
                    }

                }

                // The larger of SSV and GSV wins. The maturity row is 0, and for 948 row 2 is also
                // 0.
                surrenderValues[s] = (long) CalcHelper.maxValue(surrenderValues[s], accumulatedAmounts[s]);

                if (s == (policyTerm + 1)) {
                    surrenderValues[s] = 0L;
                }

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);


                if (productID == 948 && s == 2) {
                    surrenderValues[s] = 0L;
                    surrenderValue[s] = 0L;
                }
            }

            if (productID == 945) {

                if (s == policyTerm + 1) {

                    soPl = sumAssured + premiumBase;

                    annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, soPl);

                    deathBenefits[s] = 0L;
                    aCovers[s] = 0L;

                } else {

                    if (s > actualPpt) {
                        // Survival income is 8% of the possibly scaled sumAssured after actualPpt:
                        // 500,000 gives 40,000.
                        annualFees[s] = (long) (sumAssured * 0.08d); //survival income
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                //Impact on Cumulative Premium
                cumulativePremiums[1] = (long) Math.round((float) (actualSumAssured) / actualPpt);

                //Cumulative-Premiums
                if (s > 1) {

                    if (s > premiumPayingTerm) {
                        cumulativePremiums[s] = cumulativePremiums[s - 1];
                    } else {
                        cumulativePremiums[s] = cumulativePremiums[s - 1] +
                                (long) Math.round((float) (actualSumAssured) / actualPpt);
                    }

                }

                //Balance and GSV
                if (s < actualPpt + 1) {

                    // Row 1 uses year-1 values, rows past the limited premiumPayingTerm freeze at
                    // that row, and other rows use the previous year. The three factor tables are
                    // indexed by s and were loaded for 1 to 100.
                    if (s == 1) {

                        soPl = CalcHelper.roundScaledBoxed(cashValueFactors[s], (baseYield * s));
                        balanceArray[s] = soPl;

                        soPl = CalcHelper.roundScaledBoxed(gsvBonusTable[s], (double) bonusRows[s]);
                        gsvBonusRows[s] = soPl;


                        /*GSV*/
                        soPl = (long) (factorValues[s] * ((cumulativePremiums[s] + bonusRows[s])));
                        alternateArray[s] = soPl;

                    } else if (s > premiumPayingTerm) {

                        int period = premiumPayingTerm;

                        soPl = CalcHelper.roundScaledBoxed(cashValueFactors[s], (baseYield * period));
                        balanceArray[s] = soPl;

                        soPl = CalcHelper.roundScaledBoxed(gsvBonusTable[s], (double) bonusRows[premiumPayingTerm]);
                        gsvBonusRows[s] = soPl;


                        /*GSV*/
                        soPl = (long) (factorValues[s] * ((cumulativePremiums[premiumPayingTerm]
                                + bonusRows[premiumPayingTerm])));
                        alternateArray[s] = soPl;
                    } else {

                        soPl = CalcHelper.roundScaledBoxed(cashValueFactors[s], (baseYield * (s - 1)));
                        balanceArray[s] = soPl;

                        soPl = CalcHelper.roundScaledBoxed(gsvBonusTable[s], (double) bonusRows[s - 1]);
                        gsvBonusRows[s] = soPl;


                        /*GSV*/
                        soPl = (long) (factorValues[s] * ((cumulativePremiums[s - 1] + bonusRows[s - 1])));
                        alternateArray[s] = soPl;
                    }

                    soPl = balanceArray[s] + gsvBonusRows[s];

                    // The surrender value is the larger of the GSV and the balance plus bonus
                    // part.
                    surrenderValues[s] = (long) CalcHelper.maxValue(alternateArray[s], soPl);

                    surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
                } else {

                    soPl = sumAssured + bonusRows[s - 1];
                    // After actualPpt, this takes 90% of a value built from the previous row's
                    // duration factor. The line below then gives sumAssured 500,000 a paid value
                    // of 210,000.
                    surrenderValues[s] = (long) (CalcHelper.multiplyDivideAddBoxed(sumAssured, durationRows[s - 1], 1000L,
                            soPl) * 0.9);

                    //8% of Annual Income. 5.25* 8%
                    surrenderValue[s] = (long) (sumAssured * 5.25d * 0.08d);
                }

            }

            if (productID == 915) {
                // Runs on every in-term row, so the maturity row ends at sumAssured whatever was
                // written to it above.
                deathBenefits[policyTerm + 1] = sumAssured;
                aCovers[policyTerm + 1] = sumAssured; // 915
            }

        }

        // Rows 1 to rowCount − 1 are filled; the loop never writes index 0 of the arrays.
        fillProjectionTable(row, rowCount);
    }
}
