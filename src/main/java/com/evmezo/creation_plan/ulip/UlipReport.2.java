package com.evmezo.creation_plan.ulip;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import app.util.ReportFormHelper;


/**
 * Builds a year-by-year ULIP illustration for plans 867, 935, 852, 849 and 873. The per-year
 * arrays are indexed by policy year from 1, and entry 0 is never written here, so each array needs
 * at least policyTerm + 1 slots.
 */
public class UlipReport extends AppCompatActivity {
    public Long annualisedPremium;
    public int age;
    public int policyTerm;
    public Double growthRate;
    public Double initialNav;
    /**
     * This is read once when the object is created, so later changes to
     * IllustrationState.r_plan_no do not reach it.
     */
    public int selectedPlanNo = IllustrationState.r_plan_no;
    /**
     * This is the loading on the mortality charge, applied as (1 + baseRate). At 0.0 the charge is
     * unloaded.
     */
    public final Double baseRate = 0.0;
    /**
     * Scales the PA deduction from units in plan 867's first year and its single premium years.
     */
    public Double paChargeFactor = 1.0;
    public final String logTag;
    public final Long[] firstYearTotals;
    public final Long[] subsequentTotals;
    public final int[] policyYears;
    public final Long[] benefitYearlyPremiums;
    public final Long[] benefitGuaranteedAdditions;
    public final Long[] paCharges;
    public final Double[] benefitNavs;
    public final Double[] growthRates;
    public final Long[] benefitNormalCoverages;
    public final Long[] benefitMaxWithdrawals;
    public final Long[] accidentCoverages;
    public final String[] benefitSurrenderValues;
    public final Double[] monthlyRates;
    public final Double[] allocationRates;
    public final Double[] bonusRates;
    public final Double[] fundValues;
    public final Long[] guaranteedFundValues;
    /**
     * The admin charge per 1000 of sum assured, deducted from the fund every year before
     * converting to units.
     */
    public Double adminChargeRate;
    public final Double[] annualReturns;
    public final Long[] fundValues2;
    public final Double[] costRates;
    public final Long[] annualCharges;

    /**
     * Computes the units, fund value, covers, surrender value, maximum partial
     * withdrawal and yearly charges of one policy year.
     */
    public final void computeUnitValues(int policyYear, int planNo,
                                        Long sumAtRisk, Long annualPremium,
                                        Long paCharge) {

        Long[] yearlyCharges = annualCharges;
        Long[] guaranteedAdditions = benefitGuaranteedAdditions;
        Double[] mortCharges = bonusRates;
        Long[] abCoverages = accidentCoverages;
        Long[] maxWithdrawals = benefitMaxWithdrawals;
        Double[] allocationCharges = allocationRates;
        String[] surrenderValues = benefitSurrenderValues;
        Long[] fundPerStarts = fundValues2;
        Long[] normalCoverages = benefitNormalCoverages;
        Long[] paChargesArr = paCharges;
        Double[] unitValues = annualReturns;
        Double[] unitsForFundEnd = fundValues;
        Double[] navs = benefitNavs;

        switch (planNo) {
            case 867: {
                Double[] grownNavs = growthRates;
                Long[] guaranteedFunds = guaranteedFundValues;
                // Year 1 sets its own covers, charges, "Lock-In" text and zero withdrawal,
                // replacing the defaults from computeYearValues. Plans other than 867 show "Lock
                // in" instead.
                if (policyYear == 1) {
                    // first year: allocated premium bought at the starting NAV
                    unitsForFundEnd[policyYear] =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    / navs[policyYear];
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    // The PA charge is monthly here, so the year takes twelve of it.
                    double yearlyPaCharge = paChargesArr[policyYear] * 12L;
                    unitValues[policyYear] =
                            unitsForFundEnd[policyYear] - paChargeFactor * yearlyPaCharge / navs[policyYear];
                    // The guaranteed fund is valued at the NAV grown by one year's growthRate.
                    grownNavs[policyYear] = (growthRate + 1.0) * navs[policyYear];
                    guaranteedFunds[policyYear] =
                            CalcHelper.roundScaledBoxed(grownNavs[policyYear], unitValues[policyYear]);
                    long yearlyPa = paChargesArr[policyYear] * 12L;
                    yearlyCharges[policyYear] =
                            Math.round(allocationCharges[policyYear].doubleValue() * annualPremium.longValue() / 100.0)
                                    + yearlyPa;
                    // Death cover is the larger of the grown fund and 105% of the premium, so a
                    // premium of 50,000 gives at least 52,500.
                    normalCoverages[policyYear] = Math.max(guaranteedFunds[policyYear].longValue(),
                            Math.round(annualPremium.longValue() * 1.05));
                    abCoverages[policyYear] = CommonUtils.roundValue(unitValues[policyYear]);
                    surrenderValues[policyYear] = "Lock-In";
                    maxWithdrawals[policyYear] = 0L;
                } else if (IllustrationState.r_single_premium) {
                    // single premium: previous units plus guaranteed addition units
                    unitsForFundEnd[policyYear] = unitValues[policyYear - 1]
                            + Math.round(guaranteedAdditions[policyYear].longValue() * 100L
                            / navs[policyYear].doubleValue()) / 100L;
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    double yearlyPaCharge = paChargesArr[policyYear] * 12L;
                    unitValues[policyYear] = unitsForFundEnd[policyYear]
                            - paChargeFactor * yearlyPaCharge / (navs[policyYear] * 100.0);
                    grownNavs[policyYear] = (growthRate + 1.0) * navs[policyYear];
                    guaranteedFunds[policyYear] =
                            CalcHelper.roundScaledBoxed(grownNavs[policyYear], unitValues[policyYear]);
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    normalCoverages[policyYear] = Math.max(guaranteedFunds[policyYear].longValue(),
                            Math.round(annualPremium.longValue() * 1.05));
                    abCoverages[policyYear] = CommonUtils.roundValue(unitValues[policyYear]);
                    yearlyCharges[policyYear] = CalcHelper.multiplyBoxed(paChargesArr[policyYear], 12L);
                    // There is no surrender value before year 6; from then on it is the grown fund
                    // value.
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock-In";
                    } else {
                        surrenderValues[policyYear] = String.valueOf(guaranteedFunds[policyYear]);
                    }
                } else {
                    // regular premium: previous units, guaranteed addition units and this year's premium units
                    long additionUnits = Math.round(guaranteedAdditions[policyYear].longValue() * 100L
                            / navs[policyYear].doubleValue()) / 100L;
                    double carriedUnits = unitValues[policyYear - 1] + additionUnits;
                    unitsForFundEnd[policyYear] = carriedUnits
                            + Math.round(CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0,
                            annualPremium.longValue()) / navs[policyYear].doubleValue());
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    unitValues[policyYear] =
                            unitsForFundEnd[policyYear] - paChargesArr[policyYear] * 12L / navs[policyYear];
                    grownNavs[policyYear] = (growthRate + 1.0) * navs[policyYear];
                    guaranteedFunds[policyYear] =
                            CalcHelper.roundScaledBoxed(grownNavs[policyYear], unitValues[policyYear]);
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    long yearlyPa = paChargesArr[policyYear] * 12L;
                    yearlyCharges[policyYear] =
                            Math.round(allocationCharges[policyYear].doubleValue() * annualPremium.longValue() / 100.0)
                                    + yearlyPa;
                    // For regular premium the floor scales with the years paid: 50,000 in year 4
                    // gives at least 210,000.
                    normalCoverages[policyYear] = Math.max(guaranteedFunds[policyYear].longValue(),
                            Math.round(annualPremium.longValue() * 1.05 * policyYear));
                    abCoverages[policyYear] = CommonUtils.roundValue(unitValues[policyYear]);
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock-In";
                    } else {
                        surrenderValues[policyYear] = String.valueOf(guaranteedFunds[policyYear]);
                    }
                }
                break;
            }
            case 935:
                if (policyYear == 1) {
                    // Allocated premium less mortality charge
                    double fundBeforeCharges =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    - mortCharges[policyYear];
                    double sumAssured = sumAtRisk.longValue();
                    // less the admin charge per 1000 of sum assured, converted to units
                    unitsForFundEnd[policyYear] =
                            (fundBeforeCharges - adminChargeRate * sumAssured / 1000.0) / navs[policyYear];
                    // Recomputes the PA charge with the same rules as computeYearValues and
                    // overwrites paCharges, so both places must change together. The charge is
                    // 0.35% of premium capped at 100: 24,000 gives 84, while 40,000 gives 140 and
                    // is held to 100.
                    paChargesArr[policyYear] = CalcHelper.roundProduct(annualPremium.longValue(), 0.0035);
                    if (paChargesArr[policyYear] > 100L) {
                        paChargesArr[policyYear] = 100L;
                    }
                    unitValues[policyYear] =
                            unitsForFundEnd[policyYear] - paChargesArr[policyYear].longValue() / navs[policyYear];
                    // Year 1 sets no fund value, covers or surrender value here, so the defaults
                    // written by computeYearValues stay.
                    maxWithdrawals[policyYear] = 0L;
                } else {
                    double allocated =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue());
                    int previousYear = policyYear - 1;
                    double previousUnits = unitValues[previousYear];
                    // Fund carried over plus allocated premium and guaranteed addition, less mortality charge
                    double fundBeforeCharges = navs[policyYear] * previousUnits + allocated
                            + guaranteedAdditions[policyYear].longValue() - mortCharges[policyYear];
                    double sumAssured = sumAtRisk.longValue();
                    unitsForFundEnd[policyYear] =
                            (fundBeforeCharges - adminChargeRate * sumAssured / 1000.0) / navs[policyYear];
                    // Year 2 takes 0.25% capped at 70. Years 3 to 5 repeat year 2's charge, and
                    // year 6 is fixed at 52. From year 7 each year is the previous one times 1.03,
                    // e.g. 52 × 1.03 = 53.56 before rounding, so the previous entry must already
                    // be filled.
                    if (policyYear == 2) {
                        paChargesArr[policyYear] = CalcHelper.roundProduct(annualPremium.longValue(), 0.0025);
                        if (paChargesArr[policyYear] > 70L) {
                            paChargesArr[policyYear] = 70L;
                        }
                    } else if (policyYear < 6) {
                        paChargesArr[policyYear] = paChargesArr[previousYear];
                    } else if (policyYear == 6) {
                        paChargesArr[policyYear] = 52L;
                    } else {
                        paChargesArr[policyYear] =
                                CalcHelper.roundProduct(paChargesArr[previousYear].longValue(), 1.03);
                    }
                    unitValues[policyYear] =
                            unitsForFundEnd[policyYear] - paChargesArr[policyYear].longValue() / navs[policyYear];
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    // Death cover is the larger of fund value and sum: a fund of 620,000 on a sum
                    // of 500,000 gives 620,000.
                    if (fundPerStarts[policyYear] > sumAtRisk) {
                        normalCoverages[policyYear] = fundPerStarts[policyYear];
                    } else {
                        normalCoverages[policyYear] = sumAtRisk;
                    }
                    // The AB cover adds the sum on top of that death cover. Here age is the field,
                    // not a parameter.
                    if (IllustrationState.r_ab_flag == 1 && age > 17) {
                        abCoverages[policyYear] = ReportFormHelper.addLongs(sumAtRisk, normalCoverages[policyYear]);
                    } else {
                        abCoverages[policyYear] = normalCoverages[policyYear];
                    }
                    // Years 1 to 5 show lock-in text. From year 6 the surrender value is closing
                    // units times NAV, rounded.
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock in";
                    } else {
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(unitValues[policyYear].doubleValue() * navs[policyYear]));
                    }
                    // This is only reached from year 2, so a one-year term gets no maturity
                    // adjustment. Only this plan sets r_total_fundValue, as the closing fund value
                    // plus the final mortality charge.
                    if (policyYear == policyTerm) {
                        double fundValueEnd = unitValues[policyYear] * navs[policyYear];
                        IllustrationState.r_total_fundValue =
                                Math.round(costRates[policyTerm].doubleValue() + fundValueEnd);
                        // Surrender value at maturity also returns the mortality charges
                        double surrendValue = Double.parseDouble(surrenderValues[policyYear]);
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(costRates[policyTerm].doubleValue() + surrendValue));
                    }
                }
                break;
            case 852:
                if (policyYear == 1) {
                    // Allocated premium less mortality charge
                    double allocatedUnits =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    - mortCharges[policyYear];
                    // Plans 852 and 849 base the admin charge on the AB sum assured held in
                    // IllustrationState, while 935 and 873 use sumAtRisk.
                    double abSumAssured = IllustrationState.r_ab_sa.longValue();
                    // less the admin charge per 1000 of the AB sum assured, converted to units
                    unitsForFundEnd[policyYear] =
                            (allocatedUnits - adminChargeRate * abSumAssured / 1000.0) / navs[policyYear];
                    // This plan takes no PA charge from units, so the closing units equal the
                    // units left after charges.
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    maxWithdrawals[policyYear] = 0L;
                } else {
                    double allocated =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue());
                    double previousUnits = unitValues[policyYear - 1];
                    // Fund carried over plus allocated premium and guaranteed addition, less mortality charge
                    double allocatedUnits = navs[policyYear] * previousUnits + allocated
                            + guaranteedAdditions[policyYear].longValue() - mortCharges[policyYear];
                    double abSumAssured = IllustrationState.r_ab_sa.longValue();
                    unitsForFundEnd[policyYear] =
                            (allocatedUnits - adminChargeRate * abSumAssured / 1000.0) / navs[policyYear];
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    if (fundPerStarts[policyYear] > sumAtRisk) {
                        normalCoverages[policyYear] = fundPerStarts[policyYear];
                    } else {
                        normalCoverages[policyYear] = sumAtRisk;
                    }
                    if (IllustrationState.r_ab_flag == 1 && age > 17) {
                        abCoverages[policyYear] = ReportFormHelper.addLongs(sumAtRisk, normalCoverages[policyYear]);
                    } else {
                        abCoverages[policyYear] = normalCoverages[policyYear];
                    }
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock in";
                    } else {
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(unitValues[policyYear].doubleValue() * navs[policyYear]));
                    }
                    if (policyYear == policyTerm) {
                        // As in plan 935, this needs a policyTerm of at least 6, or parseDouble
                        // receives the lock-in text.
                        double surrendValue = Double.parseDouble(surrenderValues[policyYear]);
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(costRates[policyTerm].doubleValue() + surrendValue));
                    }
                }
                break;
            case 849:
                if (policyYear == 1) {
                    // Allocated premium less mortality charge
                    double unitVal =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    - mortCharges[policyYear];
                    double abSumAssured = IllustrationState.r_ab_sa.longValue();
                    // less the admin charge per 1000 of the AB sum assured, converted to units
                    unitsForFundEnd[policyYear] =
                            (unitVal - adminChargeRate * abSumAssured / 1000.0) / navs[policyYear];
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    maxWithdrawals[policyYear] = 0L;
                } else {
                    // Plan 849 adds no premium after year 1. This matches its zero allocation rate
                    // and zero yearly premium after year 1 in computeYearValues.
                    double previousUnits = unitValues[policyYear - 1];
                    // Fund carried over plus guaranteed addition, less mortality charge
                    double unitVal = navs[policyYear] * previousUnits
                            + guaranteedAdditions[policyYear].longValue() - mortCharges[policyYear];
                    double abSumAssured = IllustrationState.r_ab_sa.longValue();
                    unitsForFundEnd[policyYear] =
                            (unitVal - adminChargeRate * abSumAssured / 1000.0) / navs[policyYear];
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    if (fundPerStarts[policyYear] > sumAtRisk) {
                        normalCoverages[policyYear] = fundPerStarts[policyYear];
                    } else {
                        normalCoverages[policyYear] = sumAtRisk;
                    }
                    if (IllustrationState.r_ab_flag == 1 && age > 17) {
                        abCoverages[policyYear] = ReportFormHelper.addLongs(sumAtRisk, normalCoverages[policyYear]);
                    } else {
                        abCoverages[policyYear] = normalCoverages[policyYear];
                    }
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock in";
                    } else {
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(unitValues[policyYear].doubleValue() * navs[policyYear]));
                    }
                }
                break;
            case 873:
                // Plan 873 takes the PA charge as money from the fund before converting to units.
                // Plan 935 instead removes it as units after the admin charge.
                if (policyYear == 1) {
                    // Allocated premium less mortality and PA charges
                    double unitVal =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    - mortCharges[policyYear] - paCharge.longValue();
                    double sumAssured = sumAtRisk.longValue();
                    // less the admin charge per 1000 of sum assured, converted to units
                    unitsForFundEnd[policyYear] =
                            (unitVal - adminChargeRate * sumAssured / 1000.0) / navs[policyYear];
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    maxWithdrawals[policyYear] = 0L;
                } else {
                    double allocated =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue());
                    double previousUnits = unitValues[policyYear - 1];
                    // Fund carried over plus allocated premium and guaranteed addition, less mortality and PA charges
                    double unitVal = navs[policyYear] * previousUnits + allocated
                            + guaranteedAdditions[policyYear].longValue() - mortCharges[policyYear]
                            - paCharge.longValue();
                    double sumAssured = sumAtRisk.longValue();
                    unitsForFundEnd[policyYear] =
                            (unitVal - adminChargeRate * sumAssured / 1000.0) / navs[policyYear];
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    if (fundPerStarts[policyYear] > sumAtRisk) {
                        normalCoverages[policyYear] = fundPerStarts[policyYear];
                    } else {
                        normalCoverages[policyYear] = sumAtRisk;
                    }
                    if (IllustrationState.r_ab_flag == 1 && age > 17) {
                        abCoverages[policyYear] = ReportFormHelper.addLongs(sumAtRisk, normalCoverages[policyYear]);
                    } else {
                        abCoverages[policyYear] = normalCoverages[policyYear];
                    }
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock in";
                    } else {
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(unitValues[policyYear].doubleValue() * navs[policyYear]));
                    }
                    if (policyYear == policyTerm) {
                        // As in plan 935, this needs a policyTerm of at least 6, or parseDouble
                        // receives the lock-in text.
                        double surrendValue = Double.parseDouble(surrenderValues[policyYear]);
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(costRates[policyTerm].doubleValue() + surrendValue));
                    }
                }
                break;
        }

        // The lines from here down to the yearlyCharges step only log values; they change no
        // state.
        String unitLog = CommonUtils.buildIntString(policyYear, "(", ") UnitStart: ").append(unitsForFundEnd[policyYear])
                .append(" AllocationRate:").append(allocationCharges[policyYear])
                .append(" FundValueStart:").append(fundPerStarts[policyYear])
                .append(" NAV:").append(navs[policyYear])
                .append(" After Allocation:")
                .append((1.0 - allocationCharges[policyYear].doubleValue()) * annualPremium.longValue())
                .toString();
        Log.d(logTag, unitLog);
        double abSumAssured = IllustrationState.r_ab_sa.longValue();
        Log.d(logTag, "AB untis deducted:" + String.valueOf(
                CommonUtils.scaleRatio(adminChargeRate, abSumAssured, 1000.0) / navs[policyYear].doubleValue()));
        Log.d(logTag, "MortCharge(" + policyYear + "): " + mortCharges[policyYear] + " PA_Charge:" + paChargesArr[policyYear]);
        Log.d(logTag, "UnitEnd: " + unitValues[policyYear]);
        Log.d(logTag, "MaxPartialWithdrawal:" + maxWithdrawals[policyYear]);
        // This replaces whatever the plan branch above stored in yearlyCharges for the year. The
        // test uses selectedPlanNo, fixed when the object was built, not the planNo argument. For
        // 867 the PA charge is monthly, so it is taken twelve times.
        if (selectedPlanNo == 867) {
            long plannedAnnualCharge = Math.round(allocationCharges[policyYear].doubleValue() * annualPremium.longValue());
            yearlyCharges[policyYear] = paChargesArr[policyYear] * 12L + plannedAnnualCharge;
        } else {
            // Other plans add mortality and PA charges to the allocation charge: 0.08 × 50,000 +
            // 1,135 + 0 = 5,135.
            double otherCharges = mortCharges[policyYear] + paCharge.longValue();
            yearlyCharges[policyYear] =
                    CalcHelper.roundSum(allocationCharges[policyYear] * annualPremium.longValue(), otherCharges);
        }
    }

    /**
     * Fills the age, premium, guaranteed addition, NAV, allocation rate, PA charge and
     * mortality charge of one policy year, then computes its unit values.
     */
    public final void computeYearValues(int policyYear, int age, int planNo, Long sumAtRisk, Long annualPremium) {
        Double allocationCharge;
        Long guaranteedAdditions;

        // Age reached in this policy year
        this.policyYears[policyYear] = policyYear == 1 ? age : this.policyYears[policyYear - 1] + 1;

        // Premium paid in this policy year
        if (policyYear == 1) {
            this.benefitYearlyPremiums[policyYear] = this.firstYearTotals[policyYear];
        } else {
            // This is keyed on IllustrationState.r_plan_no, not the planNo argument. Plan 849 and
            // unknown plans record no premium after year 1.
            switch (IllustrationState.r_plan_no) {
                case 852:
                case 873:
                case 935:
                    this.benefitYearlyPremiums[policyYear] = this.subsequentTotals[1];
                    break;
                case 867:
                    this.benefitYearlyPremiums[policyYear] =
                            IllustrationState.r_single_premium ? 0L : IllustrationState.r_base_premium.longValue();
                    break;
                default:
                    this.benefitYearlyPremiums[policyYear] = 0L;
                    break;
            }
        }

        // Guaranteed additions in the years that earn them
        double premium = annualPremium.longValue();
        switch (planNo) {
            case 873:
                // Premiums of 48,000 and over earn the higher rates: 60,000 in year 10 gives
                // 6,000, while 40,000 gives 2,400. Only years 6, 10, 15, 20 and 25 earn anything.
                if (premium >= 48000.0) {
                    if (policyYear == 6) {
                        guaranteedAdditions = Math.round(premium * .05);
                    } else if (policyYear == 10) {
                        guaranteedAdditions = Math.round(premium * .10);
                    } else if (policyYear == 15) {
                        guaranteedAdditions = Math.round(premium * .20);
                    } else if (policyYear == 20) {
                        guaranteedAdditions = Math.round(premium * .25);
                    } else if (policyYear == 25) {
                        guaranteedAdditions = Math.round(premium * .30);
                    } else {
                        guaranteedAdditions = 0L;
                    }
                } else {
                    if (policyYear == 6) {
                        guaranteedAdditions = Math.round(premium * .03);
                    } else if (policyYear == 10) {
                        guaranteedAdditions = Math.round(premium * .06);
                    } else if (policyYear == 15) {
                        guaranteedAdditions = Math.round(premium * .12);
                    } else if (policyYear == 20) {
                        guaranteedAdditions = Math.round(premium * .15);
                    } else if (policyYear == 25) {
                        guaranteedAdditions = Math.round(premium * .18);
                    } else {
                        guaranteedAdditions = 0L;
                    }
                }
                break;
            case 852:
                if (policyYear == 6) {
                    guaranteedAdditions = Math.round(premium * .05);
                } else if (policyYear == 10) {
                    guaranteedAdditions = Math.round(premium * .1);
                } else if (policyYear == 15) {
                    guaranteedAdditions = Math.round(premium * .15);
                } else if (policyYear == 20) {
                    guaranteedAdditions = Math.round(premium * .20);
                } else if (policyYear == 25) {
                    guaranteedAdditions = Math.round(premium * .25);
                } else {
                    guaranteedAdditions = 0L;
                }
                break;
            case 849:
                if (policyYear == 6) {
                    guaranteedAdditions = Math.round(premium * .03);
                } else if (policyYear == 10) {
                    guaranteedAdditions = Math.round(premium * .04);
                } else if (policyYear == 15) {
                    guaranteedAdditions = Math.round(premium * .05);
                } else if (policyYear == 20) {
                    guaranteedAdditions = Math.round(premium * .06);
                } else if (policyYear == 25) {
                    guaranteedAdditions = Math.round(premium * .07);
                } else {
                    guaranteedAdditions = 0L;
                }
                break;
            // Plan 867 works on the annualisedPremium field, not the annualPremium argument. Years
            // 6 and 10 pay once and years 7 to 9 pay nothing. Every year from 11 pays a rate that
            // steps up every five years. A regular premium of 100,000 gives 5,000 in year 6,
            // 10,000 in year 10, 4,000 in year 11 and 15,500 from year 41.
            case 867:
                if (IllustrationState.r_single_premium) {
                    if (policyYear > 40) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .045);
                    } else if (policyYear > 35) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0375);
                    } else if (policyYear > 30) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0300);
                    } else if (policyYear > 25) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0250);
                    } else if (policyYear > 20) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0200);
                    } else if (policyYear > 15) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0150);
                    } else if (policyYear > 10) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0125);
                    } else if (policyYear == 10) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * 0.05);
                    } else if (policyYear == 6) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * 0.04);
                    } else {
                        guaranteedAdditions = 0L;
                    }
                } else {
                    if (policyYear > 40) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .1550);
                    } else if (policyYear > 35) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .1300);
                    } else if (policyYear > 30) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .1075);
                    } else if (policyYear > 25) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0875);
                    } else if (policyYear > 20) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0700);
                    } else if (policyYear > 15) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0550);
                    } else if (policyYear > 10) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * .0400);
                    } else if (policyYear == 10) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * 0.1);
                    } else if (policyYear == 6) {
                        guaranteedAdditions = Math.round(annualisedPremium.longValue() * 0.05);
                    } else {
                        guaranteedAdditions = 0L;
                    }
                }
                break;
            default:
                guaranteedAdditions = 0L;
                break;
        }
        this.benefitGuaranteedAdditions[policyYear] = guaranteedAdditions;

        // These year 1 covers and surrender text remain for plans 935, 852, 849 and 873, whose
        // year 1 branches in computeUnitValues leave them alone. Plan 867 overwrites them.
        if (policyYear == 1) {
            this.benefitGuaranteedAdditions[policyYear] = 0L;
            // Start with the initial NAV; later years grow it by the growth rate.
            this.benefitNavs[policyYear] = initialNav;
            this.benefitNormalCoverages[policyYear] = sumAtRisk;
            // Here age is the method parameter, which shadows the age field that computeUnitValues
            // tests for the same rule. With the AB flag set and age above 17, the accident cover
            // is twice the sum.
            if (IllustrationState.r_ab_flag == 1 && age > 17) {
                Long coveredSum = CalcHelper.multiplyBoxed(sumAtRisk, 2L);
                this.accidentCoverages[policyYear] = coveredSum;
            } else {
                this.accidentCoverages[policyYear] = sumAtRisk;
            }
            this.benefitSurrenderValues[policyYear] = "Lock in";
        } else {
            double previousNav = this.benefitNavs[policyYear - 1];

            // NAV is rounded to two decimals every year, and the next year grows the rounded
            // value: 10.00 at 8% gives 10.80, then 11.664 is stored as 11.66.
            this.benefitNavs[policyYear] =
                    Math.round((growthRate.doubleValue() + 1.0) * previousNav * 100.0) / 100.0;
        }

        switch (planNo) {
            case 849:
                allocationCharge = policyYear == 1 ? .033 : 0.0;
                break;
            case 852:
                allocationCharge = policyYear == 1 ? .080 : policyYear > 5 ? .030 : .055;
                break;
            case 935:
                allocationCharge = policyYear == 1 ? 0.075 : policyYear <= 5 ? 0.050 : 0.030;
                break;
            case 873:
                allocationCharge = policyYear == 1 ? 0.080 : policyYear > 5 ? .040 : .055;
                break;
            case 867:
                if (IllustrationState.r_single_premium) {
                    allocationCharge = policyYear == 1 ? .033 : 0.0;
                } else {
                    allocationCharge =
                            policyYear == 1 ? 0.070 : policyYear <= 5 ? 0.045 : 0.035;
                }
                break;
            default:
                allocationCharge = 0.0;
        }

        allocationRates[policyYear] = allocationCharge;
        // Plan 935 follows the same steps that computeUnitValues repeats and overwrites. Plan 873
        // charges nothing in years 1 to 5. In year 6 it charges 3.25% capped at 1,500, so 40,000
        // gives 1,300. After that it grows 5% a year, so 1,500 becomes 1,575. All other plans get
        // 0.
        this.paCharges[policyYear] = planNo == 935 ?
                (policyYear == 1 ?
                        Long.valueOf(Math.min(Math.round(annualPremium.longValue() * 0.0035), 100L)) :
                        (policyYear == 2 ?
                                Long.valueOf(Math.min(Math.round(annualPremium.longValue() * 0.0025), 70L)) :
                                (policyYear < 6 ?
                                        this.paCharges[policyYear - 1] :
                                        (policyYear == 6 ?
                                                Long.valueOf(52L) :
                                                CalcHelper.roundProduct(this.paCharges[policyYear - 1].longValue(), 1.03))))) :
                planNo == 867 ?
                        (IllustrationState.r_single_premium ?
                                switch (policyYear) {
                                    // For single premium 867 the charges are fixed monthly amounts
                                    // for years 1 to 5 and nothing after. computeUnitValues
                                    // multiplies them by 12.
                                    case 1 -> Long.valueOf(80L);
                                    case 2 -> Long.valueOf(76L);
                                    case 3 -> Long.valueOf(73L);
                                    case 4 -> Long.valueOf(70L);
                                    case 5 -> Long.valueOf(67L);
                                    default -> Long.valueOf(0L);
                                }
                                :
                                switch (policyYear) {
                                    // For regular 867 the charge is a rate per cent of
                                    // annualisedPremium, capped per year: 20,000 × 0.190 / 100 =
                                    // 38 in year 1, while 40,000 gives 76 and is held to 57.
                                    case 1 -> Long.valueOf(Math.min(Math.round(annualisedPremium.longValue() * .190 / 100.0), 57L));
                                    case 2 -> Long.valueOf(Math.min(Math.round(annualisedPremium.longValue() * .184 / 100.0), 55L));
                                    case 3 -> Long.valueOf(Math.min(Math.round(annualisedPremium.longValue() * .177 / 100.0), 53L));
                                    case 4 -> Long.valueOf(Math.min(Math.round(annualisedPremium.longValue() * .170 / 100.0), 51L));
                                    case 5 -> Long.valueOf(Math.min(Math.round(annualisedPremium.longValue() * .164 / 100.0), 49L));
                                    default -> Long.valueOf(0L);
                                })
                        :
                        planNo == 873 ?
                                (policyYear <= 5 ?
                                        Long.valueOf(0L)
                                        : (policyYear == 6 ?
                                        Long.valueOf(Math.min(Math.round(annualPremium.longValue() * .0325), 1500L))
                                        : CalcHelper.roundProduct(this.paCharges[policyYear - 1].longValue(), 1.05)))
                                :
                                Long.valueOf(0L);

        Log.d(logTag, "PA_Charge:" + this.paCharges[policyYear]);

        // Plan 867 skips this block, so its monthlyRates, bonusRates and costRates entries are not
        // set here.
        if (planNo != 867) {
            // Mortality rate for the age reached; none below age 3
            Double baseMort = age < 3 ? 0.0
                    : IllustrationState.r_ulip_mort[age + policyYear - 1].doubleValue();
            // baseMort comes from index age + policyYear - 1, the age reached: entry age 30 in
            // year 5 reads entry 34. So r_ulip_mort must reach age + policyTerm - 1. Here age is
            // the parameter, which shadows the field.
            this.monthlyRates[policyYear] = baseMort;

            CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(age, "Age: ", " MC: ")
                            .append(this.monthlyRates[policyYear]).append(" GA:"),
                    this.benefitGuaranteedAdditions[policyYear], logTag);

            double mortalityRate = this.monthlyRates[policyYear];
            double loading = baseRate;
            double allocationRate = allocationRates[policyYear];

            // Sum at risk: sum assured less the fund value at the start of the year.
            long sumAtRiskValue;
            // In year 1 the fund is the premium after allocation: a sum of 500,000 with a premium
            // of 50,000 at 0.08 leaves 46,000, so the sum at risk is 454,000. Later years value
            // the previous year's closing units (annualReturns) at this year's NAV. The sum at
            // risk goes negative when the fund exceeds the sum, and the charge below is then held
            // at 0.
            if (policyYear == 1) {
                sumAtRiskValue = sumAtRisk - Math.round((1.0 - allocationRate) * annualPremium.longValue());
            } else {
                double previousUnits = this.annualReturns[policyYear - 1];
                sumAtRiskValue = sumAtRisk - Math.round(this.benefitNavs[policyYear].doubleValue() * previousUnits);
            }
            Log.d(logTag, "SumAtRisk:" + sumAtRiskValue);

            // Mortality charge per 1000 of sum at risk, never negative; below age 3 the sum at risk counts as 0.
            Double computedMC = Math.max(
                    (loading + 1.0) * ((age < 3 ? 0L : sumAtRiskValue) * mortalityRate) / 1000.0, 0.0);

            // With baseRate 0 the loading factor is 1, so a sum at risk of 454,000 at rate 2.5
            // gives 454,000 × 2.5 / 1000 = 1,135. bonusRates and costRates both keep this figure.
            // computeUnitValues deducts bonusRates each year and adds costRates back at maturity.
            this.bonusRates[policyYear] = computedMC;
            this.costRates[policyYear] = computedMC;

            CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(policyYear, "(", "), MC_AMT:")
                            .append(this.bonusRates[policyYear]).append(" MC_Rate:").append(this.monthlyRates[policyYear])
                            .append(" PA_Charge: "),
                    this.paCharges[policyYear], logTag);
        }

        // computeUnitValues reads this year's mortality charge, allocation rate, PA charge, NAV
        // and guaranteed addition from the arrays filled above, so this call must stay last. Years
        // must also run in order 1, 2, 3…, because year n reads year n-1's closing units, NAV, PA
        // charge and age.
        computeUnitValues(policyYear, planNo, sumAtRisk, annualPremium, this.paCharges[policyYear]);
    }
}
