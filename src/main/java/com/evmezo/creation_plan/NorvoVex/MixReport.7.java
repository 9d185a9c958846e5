package com.evmezo.creation_plan.NorvoVex;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import text.MessageFormatter;

/**
 * Builds a yearly illustration into the public arrays, one row per policy year, with rows starting
 * at index 1.
 */
public class MixReport extends AppCompatActivity {
    public int deviceWidth;
    public int rowCount;
    public Long gibAmount;
    public final String TAG;
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final Long[] aCovers;
    public final Long[] annualFees;
    public final Long[] loanValues;
    public final Long[] surrenderValues;
    public final int[] ages;
    public final Long[] paidUpValues;
    public final Long[] specialSurrenderValues;
    public Integer entryAge;
    public int settlementYear;

    /**
     * Reads product n from IllustrationState and overwrites the shared arrays and
     * r_ssv/r_p_gsv/r_b_gsv. Local arrays hold 110 entries, so term + 2 must not exceed 110.
     */
    public final void calculateRow(int n) {
        // --- Extract commonly used values from state ---
        long advance = IllustrationState.r_pm_annualisedPremium[n] * 7L;
        int ppt = IllustrationState.r_pm_ppt[n];
        int planNo = IllustrationState.r_pm_planNo[n];
        // Payouts of 10% of SA begin the year after retYear.
        int retYear = IllustrationState.r_pm_defTerm[n] + ppt;
        Long sumAssured = IllustrationState.r_pm_sa[n];
        long sa = sumAssured;
        long annualized = IllustrationState.r_pm_annualisedPremium[n];
        Long stdPrem = IllustrationState.r_pm_t_yp[n];
        Long topUpPrem = IllustrationState.r_pm_ts_yp[n];
        // The loop runs years 1 to term + 1, so the rate arrays need at least this many entries.
        int contractYears = IllustrationState.r_pm_term[n] + 2;
        rowCount = contractYears;
        int withdrawalOption = IllustrationState.r_pm_withdrawalOption[n];
        long bYp = IllustrationState.r_pm_b_yp[n];

        // --- Fetch database arrays ---
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        IllustrationState.r_ssv = db.getSsvArray(planNo, contractYears, ppt);
        IllustrationState.r_p_gsv = db.getGsvArray("gsv_p_871", 871, contractYears, ppt);
        IllustrationState.r_b_gsv = db.getGsvArray("gsv_g_871", 871, contractYears, ppt);
        db.close();

        // Years below pptEnd, that is 1 to ppt, are premium-paying years.
        int pptEnd = ppt + 1;
        Long zero = 0L;
        String message = MessageFormatter.builder("RetYear:", retYear, " PPT:", ppt, " DefTerm:").append(retYear).toString();
        String tag = TAG;
        Log.d(tag, message);

        // Rider cover is capped at 1 crore
        Long addA;
        if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
            addA = zero;
        } else {
            addA = Math.min(sa, 10000000L);
        }

        // --- Initialize arrays ---
        Long[] Fees = new Long[110];
        Long[] Round9 = new Long[110];
        Long[] ACp = new Long[110];
        Long[] loanValue = new Long[110];
        Long[] gsvPremium = new Long[110];
        Long[] paidUpSa = new Long[110];
        Long[] gsvFees = new Long[110];
        Long[] guaranteedSv = new Long[110];
        Long[] cashBonus = new Long[110];
        long[] withdrawnAmounts = new long[110];
        long[] maxWithdrawals = new long[110];
        long[] withdrawalBalance = new long[110];
        long[] grossBalance = new long[110];
        Long[] cumulativePayouts = new Long[110];
        Long[] surrenderValue = new Long[110];
        Long[] totalSurrenderValues = new Long[110];
        cumulativePayouts[0] = zero;

        // Yearly fee of 40 per thousand of sum assured
        long yearlyFee = 40L * sa / 1000L;

        // --- Main yearly loop ---
        for (int i = 1; i < contractYears; i++) {
            if (i == 1) {
                ages[i] = entryAge;
                premiums[i] = stdPrem;
                Fees[i] = yearlyFee;
                long year = i;
                ACp[i] = annualized * year; // total annualized premium till year i
                Round9[i] = sumAssured;
                Round9[i] = Math.max(sumAssured.longValue(), advance);
                if (isRiderEligible(i, IllustrationState.r_age)) {
                    deathBenefits[i] = Long.valueOf(yearlyFee * year + Round9[i].longValue());
                    // The death benefit is never below 105% of premiums paid so far. For example,
                    // 200,000 paid gives a floor of 210,000.
                    deathBenefits[i] = Math.max(deathBenefits[i].longValue(),
                            Math.round(ACp[i].longValue() * 1.05));
                } else {
                    deathBenefits[i] = bYp * year;
                }
                annualFees[i] = zero;
                paidUpValues[i] = StrictMath.round(year * sa * 1.0 / IllustrationState.r_ppt);
                // Integer division drops the remainder.
                paidUpSa[i] = Round9[i] / ppt;
            } else {
                ages[i] = ages[i - 1] + 1;
                if (i < pptEnd) {
                    long year = i;
                    long fee = yearlyFee * year;
                    Fees[i] = fee;
                    premiums[i] = topUpPrem;
                    ACp[i] = annualized * year;
                    Round9[i] = sumAssured;
                    Round9[i] = Math.max(sumAssured.longValue(), advance);
                    if (isRiderEligible(i, IllustrationState.r_age)) {
                        deathBenefits[i] = ReportFormHelper.addLongs(Round9[i], fee);
                        deathBenefits[i] = Math.max(deathBenefits[i].longValue(),
                                Math.round(ACp[i].longValue() * 1.05));
                    } else {
                        deathBenefits[i] = bYp * year;
                    }
                    paidUpValues[i] = StrictMath.round(sa * year * 1.0 / IllustrationState.r_ppt);
                    paidUpSa[i] = Round9[i] * year / ppt;
                } else {
                    // Premium paying term is over
                    premiums[i] = zero;
                    // After the premium term, fees and premiums stay frozen at ppt years' totals.
                    long paidYears = ppt;
                    long fee = yearlyFee * paidYears;
                    Fees[i] = fee;
                    paidUpValues[i] = sumAssured;
                    ACp[i] = paidYears * annualized;
                    Round9[i] = sumAssured;
                    long max = Math.max(sumAssured.longValue(), advance);
                    Round9[i] = max;
                    deathBenefits[i] = Long.valueOf(max + fee);
                    deathBenefits[i] = Math.max(deathBenefits[i].longValue(),
                            Math.round(ACp[i].longValue() * 1.05));
                    paidUpSa[i] = Round9[i];
                }
            }

            // Annual payout for years beyond retYear
            annualFees[i] = i > retYear ? Math.round(sa * 0.1) : 0L;

            // --- Cash bonus accumulation at 5.5% ---
            if (i == 1) {
                cashBonus[0] = zero;
                cashBonus[i] = zero;
            } else {
                // The previous bonus grows by 5.5% and this year's payout is added. cashBonus[0]
                // is seeded in year 1 so later years have a predecessor.
                double previous = cashBonus[i - 1].longValue();
                cashBonus[i] = CalcHelper.roundSum(0.055 * previous + previous, annualFees[i].longValue());
            }

            // --- Withdrawal option 2: accumulate payouts and allow partial withdrawal ---
            if (withdrawalOption == 2) {
                long balance;
                if (i == 1) {
                    balance = 0L;
                } else {
                    // withdrawalBalance only changes under option 2. Otherwise it stays 0 and
                    // totalSurrenderValues equals the surrender value.
                    balance = Math.round(withdrawalBalance[i - 1] * 1.055 + annualFees[i].longValue());
                }
                grossBalance[i] = balance;
                // The cast truncates, so a balance of 10,001 gives 7,500.
                long maxWithdrawal = maxWithdrawals[i] = (long) (balance * 0.75);
                long withdrawn;
                if (i >= pptEnd && i <= pptEnd) {
                    withdrawn = Math.min(0L, maxWithdrawal);
                } else {
                    withdrawn = 0L;
                }
                withdrawnAmounts[i] = withdrawn;
                withdrawalBalance[i] = grossBalance[i] - withdrawn;
            }

            // Term Assurance
            if (IllustrationState.r_termAssurance && ages[i] < 76 && i < 36) {
                long benefit = deathBenefits[i];
                deathBenefits[i] = ReportFormHelper.addLongs(IllustrationState.r_termSA, benefit);
            }

            // --- Additional Accidental Death Benefit ---
            if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                aCovers[i] = deathBenefits[i];
            } else {
                // When both riders are on, the ADDB check below runs last and decides aCovers.
                if (ages[i] < pptEnd && IllustrationState.r_addAB) {
                    aCovers[i] = ReportFormHelper.addLongs(addA, deathBenefits[i]);
                } else if (IllustrationState.r_addAB) {
                    aCovers[i] = deathBenefits[i];
                }
                if (ages[i] < 71 && IllustrationState.r_addADDB) {
                    aCovers[i] = ReportFormHelper.addLongs(addA, deathBenefits[i]);
                } else if (IllustrationState.r_addADDB) {
                    aCovers[i] = deathBenefits[i];
                }
            }

            // --- Guaranteed surrender value ---
            long previousPayouts = cumulativePayouts[i - 1];
            cumulativePayouts[i] = ReportFormHelper.addLongs(annualFees[i], previousPayouts);
            double premiumsPaid = ACp[i].longValue();
            gsvPremium[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_p_gsv[i], premiumsPaid, 100.0);
            double feesPaid = Fees[i].longValue();
            gsvFees[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_b_gsv[i], feesPaid, 100.0);
            long premiumPart = gsvPremium[i];
            // Payouts already received reduce the GSV, and the result is floored at zero below.
            long gsvNet = gsvFees[i] + premiumPart - cumulativePayouts[i];
            guaranteedSv[i] = gsvNet;
            guaranteedSv[i] = Math.max(gsvNet, 0L);

            // --- Special surrender value ---
            long feeTotal = Fees[i];
            double svBase = paidUpSa[i] + feeTotal;
            // The cast truncates toward zero.
            Long ssv = (long) (IllustrationState.r_ssv[i] * svBase * 1.0 / 100.0);
            specialSurrenderValues[i] = ssv;
            // The surrender value is the larger of the special and guaranteed values.
            long sv = Math.max(ssv.longValue(), guaranteedSv[i].longValue());
            surrenderValue[i] = sv;
            totalSurrenderValues[i] = sv + withdrawalBalance[i];
            Log.d(tag,
                    CommonUtils.buildIntString(i, "A_W_Withdrawal(", ")").append(withdrawalBalance[i]).append(" WitDrawOption:").append(withdrawalOption).toString());
            Log.d(tag, "sv_1(" + i + ")" + surrenderValue[i] + " sv_2(" + totalSurrenderValues[i] + ")");

            if (i > retYear) {
                // After retYear, the loan value comes from sum assured instead of surrender value.
                loanValue[i] = CalcHelper.roundProduct(sa * 5.25, 0.1);
            } else {
                loanValue[i] = CalcHelper.roundProduct(surrenderValue[i].longValue(), 0.75);
            }

            // --- Assign final computed values ---
            if (withdrawalOption == 1) {
                loanValues[i] = loanValue[i];
                surrenderValues[i] = surrenderValue[i];
            } else {
                loanValues[i] = loanValue[i];
                long svValue = surrenderValue[i];
                surrenderValues[i] = ReportFormHelper.addLongs(cashBonus[i], svValue);
            }
        }
        // Runs only after every year's row is filled.
        populateReport(n, contractYears);
    }
}
