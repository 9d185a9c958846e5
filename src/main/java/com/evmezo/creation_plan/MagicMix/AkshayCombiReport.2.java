package com.evmezo.creation_plan.MagicMix;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Report screen that turns plan figures already held in fields (bonus, final addition, premiums)
 * into parallel label and amount rows for display.
 */
public class AkshayCombiReport extends AppCompatActivity {
    /**
     * paymentTerm starts at 0 and is read, never set, by the 945 branch.
     */
    public int planCode, paymentTerm = 0, benefitRowCount, regAge, currentRate;
    public long maturityAmount, bonusAmount, extraAmount2, baseAmount, annualIncrement;
    public double bonusPercent;
    /**
     * labels and benefitAmounts are filled in place by index and must hold at least 9 entries, the
     * most any plan branch writes.
     */
    public final String[] labels;
    public final String[] benefitAmounts;
    public final String[] noteTexts;
    public DecimalFormat moneyFormat;
    public Long basePremium, yearlyIncrement, adjustedAmount;
    public Double cirTpFemale;
    public String logPath;

    // Fills the benefit labels and amounts for the given plan code and stores the expected maturity amount.
    public final void populateTable(int planNo, final int policyTerm, final int ppt, final long sa, final long totalPremium) {
        // planCode is stored before any branch runs. For a plan number no branch matches, the
        // rows, benefitRowCount and maturityAmount keep whatever the previous call left.
        planCode = planNo;
        if (planNo == 914) {
            // benefitRowCount tells the caller how many leading entries of labels and
            // benefitAmounts belong to this plan. Entries past it may hold text from an earlier
            // plan.
            benefitRowCount = 5;

            labels[0] = getString(R.string.sum_assured);
            labels[1] = getString(R.string.bonus) + "* (" + bonusAmount + " X " + policyTerm + ")";
            labels[2] = getString(R.string.final_addition_bonus) + "* (" + currentRate + " " + getString(R.string.per_1000_sa) + ")";
            labels[3] = getString(R.string.expected_maturity_amount) +" \n("+ getString(R.string.after)+" "+ policyTerm+" "+ getString(R.string.years)+")";
            labels[4] = getString(R.string.total_premium_paid);

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            benefitAmounts[2] = moneyFormat.format(extraAmount2);
            StringBuilder sb = new StringBuilder();
            // The maturity row and maturityAmount below use the same sum. Change them together or
            // the screen and the stored figure will disagree.
            benefitAmounts[3] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa + extraAmount2, sb, "\n");
            benefitAmounts[4] = moneyFormat.format(totalPremium);

            // maturityAmount is the field other code reads after this call. This branch sets it
            // without rounding because all three terms are already long.
            maturityAmount = baseAmount + sa + extraAmount2;
        } else if (planNo == 915) {
            // Sets adjustedAmount to 125% of sum assured, truncated toward zero. For example, sa
            // 100000 gives 125000. The 945 branch displays this field, so its value there depends
            // on an earlier 915 call.
            adjustedAmount = (long) (sa * 1.25D);
            benefitRowCount = 7;
            // Total premium is the first-year premium plus one increment for each later paying
            // year. For example, 10000 + 500 × (10 − 1) = 14500. With ppt 1 it is the base premium
            // alone. basePremium and yearlyIncrement are boxed Longs and must be non-null here.
            long tpCalculated = basePremium + yearlyIncrement * (ppt-1);
            labels[0] = "Sum Assured";
            labels[1] = "Bonus* (" + bonusAmount + " X " + policyTerm + ")";
            labels[2] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), currentRate, " per 1000 SA)");
            labels[3] = CommonUtils.concatIntWithTwo(policyTerm, "Expected Maturity Amount \n(After ", " years)");
            labels[4] = "Life long coverage \n(up to 100 years of age)";
            labels[5] = "Total Benefit Payable";
            labels[6] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            benefitAmounts[2] = moneyFormat.format(extraAmount2);
            StringBuilder sb = new StringBuilder();
            benefitAmounts[3] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa + extraAmount2, sb, "\n");
            sb = new StringBuilder();
            benefitAmounts[4] = CalcHelper.appendFormatted(moneyFormat, sa, sb, "\n");
            // Sum assured is counted twice: once in the maturity amount and once as the life-long
            // cover row.
            benefitAmounts[5] = moneyFormat.format(sa + sa + baseAmount + extraAmount2);
            benefitAmounts[6] = moneyFormat.format(tpCalculated);

            maturityAmount = baseAmount + sa + extraAmount2;
        } else if (planNo == 920) {
            benefitRowCount = 7;
            long tpTotal = basePremium + yearlyIncrement * (ppt-1);
            labels[0] = "5th Year: (20 % of Sum Assured)";
            labels[1] = "10th Year: (20 % of Sum Assured)";
            labels[2] = "15th Year: (20 % of Sum Assured)";
            labels[3] = "Bonus*";
            labels[4] = "Final Addition Bonus*";
            labels[5] = "Approximate Return at 20th Year:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
            labels[6] = "Total Premium Paid";

            double survivalPct = 0.2;

            // Three 20% survival payouts plus the 40% in the final return add up to the full sum
            // assured.
            benefitAmounts[0] = moneyFormat.format(sa * survivalPct);
            benefitAmounts[1] = moneyFormat.format(sa * survivalPct);
            benefitAmounts[2] = moneyFormat.format(sa * survivalPct);
            benefitAmounts[3] = moneyFormat.format(baseAmount);
            benefitAmounts[4] = String.valueOf(extraAmount2);
            benefitAmounts[5] = CommonUtils.appendFormatted(moneyFormat, baseAmount + sa * 0.4D + extraAmount2, new StringBuilder("\n"), "\n");
            benefitAmounts[6] = moneyFormat.format(tpTotal);

            // The cast truncates toward zero, while the 921 and 932 branches round half up. A
            // total of 1234.6 becomes 1234 here and 1235 there.
            long bonusValue = (long) (baseAmount + sa * 0.4D + extraAmount2);
            maturityAmount = bonusValue;
        } else if (planNo == 921) {
            benefitRowCount = 8;
            long totalPremiumCalc = basePremium + yearlyIncrement * (ppt-1);
            // Four 15% survival payouts plus the 40% in the final return add up to the full sum
            // assured.
            double fivePct = 0.15;
            labels[0] = "5th Year: (15 % of Sum Assured)";
            labels[1] = "10th Year: (15 % of Sum Assured)";
            labels[2] = "15th Year: (15 % of Sum Assured)";
            labels[3] = "20th Year: (15 % of Sum Assured)";
            labels[4] = "Bonus*";
            labels[5] = "Final Addition Bonus*";
            labels[6] = "Approximate Return at 25th Year:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
            labels[7] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa * fivePct);
            benefitAmounts[1] = moneyFormat.format(sa * fivePct);
            benefitAmounts[2] = moneyFormat.format(sa * fivePct);
            benefitAmounts[3] = moneyFormat.format(sa * fivePct);
            benefitAmounts[4] = moneyFormat.format(baseAmount);
            benefitAmounts[5] = moneyFormat.format(extraAmount2);
            benefitAmounts[6] = CommonUtils.appendFormatted(moneyFormat, baseAmount + sa * 0.4D + extraAmount2, new StringBuilder("\n"), "\n");
            benefitAmounts[7] = moneyFormat.format(totalPremiumCalc);

            long roundedAmount = StrictMath.round(baseAmount + sa * 0.4D + extraAmount2);
            maturityAmount = roundedAmount;
        } else if (planNo == 932) {
            benefitRowCount = 7;
            long totalPremiumCalc = basePremium + yearlyIncrement * (ppt-1);
            labels[0] = "18th Age: (20 % of Sum Assured)";
            labels[1] = "20th Age: (20 % of Sum Assured)";
            labels[2] = "22nd Age: (20 % of Sum Assured)";
            labels[3] = "Bonus*";
            labels[4] = "Final Addition Bonus*";
            labels[5] = "Approximate Return at 25th Age:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
            labels[6] = "Total Premium Paid";

            double twentyPct = 0.2;

            benefitAmounts[0] = moneyFormat.format(sa * twentyPct);
            benefitAmounts[1] = moneyFormat.format(sa * twentyPct);
            benefitAmounts[2] = moneyFormat.format(sa * twentyPct);
            benefitAmounts[3] = moneyFormat.format(baseAmount);
            benefitAmounts[4] = moneyFormat.format(extraAmount2);
            benefitAmounts[5] = CommonUtils.appendFormatted(moneyFormat, baseAmount + sa * 0.4D + extraAmount2, new StringBuilder("\n"), "\n");
            benefitAmounts[6] = moneyFormat.format(totalPremiumCalc);

            long roundedValue = StrictMath.round(baseAmount + sa * 0.4D + extraAmount2);
            maturityAmount = roundedValue;
        } else if (planNo == 933) {
            benefitRowCount = 5;
            long tpGold4 = basePremium + yearlyIncrement * (ppt-1);
            labels[0] = "Sum Assured";
            labels[1] = "Bonus* (" + bonusAmount + " X " + policyTerm + ")";
            labels[2] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), currentRate, " per 1000 SA)");
            labels[3] = CommonUtils.concatIntWithTwo(policyTerm, "Expected Maturity Amount \n(After ", " years)");
            labels[4] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            benefitAmounts[2] = moneyFormat.format(extraAmount2);
            StringBuilder sb2 = new StringBuilder();
            benefitAmounts[3] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa + extraAmount2, sb2, "\n");
            // This factor evaluates to 1, so maturity is baseAmount + sa + extraAmount2, the same
            // sum shown in row 3.
            double g4_base = 1D + 0D * 5D;
            benefitAmounts[4] = moneyFormat.format(tpGold4);

            long round_g4 = StrictMath.round(baseAmount + sa * g4_base + extraAmount2);
            maturityAmount = round_g4;
        } else if (planNo == 934) {
            benefitRowCount = 9;
            long tpGold5 = basePremium + yearlyIncrement * (ppt-1);
            double factor5;

            // Options 1 to 4 give 0%, 5%, 10% and 15% of sum assured per payout. Any other value
            // is treated as 0%.
            if (IllustrationState.r_tarun_opt == 1) factor5 = 0.0D;
            else if (IllustrationState.r_tarun_opt == 2) factor5 = 0.05D;
            else if (IllustrationState.r_tarun_opt == 3) factor5 = 0.1D;
            else if (IllustrationState.r_tarun_opt == 4) factor5 = 0.15D;
            else factor5 = 0.0d;

            // String.format uses the default locale, and "%.0f" rounds the percentage to a whole
            // number. For example, 0.05 × 100 becomes "5".
            labels[0] = "20th " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[1] = "21st " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[2] = "22nd " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[3] = "23rd " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[4] = "24th " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";

            labels[5] = getString(R.string.bonus) + "*";
            labels[6] = getString(R.string.final_addition_bonus) + "*";
            // Five yearly payouts of factor5 leave 1 − 5 × factor5 of sum assured for the final
            // return. For example, option 4 gives 100 − 75 = 25%, and option 1 gives 100%.
            labels[7] = getString(R.string.approximate_return_at) + " 25th Age:\n (" + Math.round(100D - 500D * factor5) + "% of Sum Assured +\n Accrued Bonus + FAB)";
            labels[8] = getString(R.string.total_premium_paid);

            benefitAmounts[0] = moneyFormat.format(sa * factor5);
            benefitAmounts[1] = moneyFormat.format(sa * factor5);
            benefitAmounts[2] = moneyFormat.format(sa * factor5);
            benefitAmounts[3] = moneyFormat.format(sa * factor5);
            benefitAmounts[4] = moneyFormat.format(sa * factor5);
            benefitAmounts[5] = moneyFormat.format(baseAmount);
            benefitAmounts[6] = moneyFormat.format(extraAmount2);
            // This must use the same 1 − 5 × factor5 share as the label above and the
            // maturityAmount below.
            benefitAmounts[7] = CommonUtils.appendFormatted(moneyFormat, baseAmount + sa * (1D - 5D * factor5) + extraAmount2, new StringBuilder("\n"), "\n");
            benefitAmounts[8] = String.valueOf(tpGold5);

            long round5 = StrictMath.round(baseAmount + sa * (1D - 5D * factor5) + extraAmount2);
            maturityAmount = round5;
        } else if (planNo == 936) {
            benefitRowCount = 5;
            long tpGold6 = basePremium + yearlyIncrement * (ppt- 1);
            labels[0] = "Sum Assured";
            labels[1] = "Bonus* (" + bonusAmount + " X " + policyTerm + ")";
            labels[2] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), currentRate, " per 1000 SA)");
            labels[3] = CommonUtils.concatIntWithTwo(policyTerm, "Expected Maturity Amount \n(After ", " years)");
            labels[4] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            benefitAmounts[2] = moneyFormat.format(extraAmount2);
            StringBuilder sb3 = new StringBuilder();
            benefitAmounts[3] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa + extraAmount2, sb3, "\n");
            benefitAmounts[4] = moneyFormat.format(tpGold6);

            maturityAmount = baseAmount + sa + extraAmount2;
        } else if (planNo == 943 || planNo == 944) {
            benefitRowCount = 4;
            // This overwrites the baseAmount field with the loyalty addition, truncated toward
            // zero. For example, sa 500000 at 10% gives 50000. Later readers of baseAmount see
            // this value, not the bonus.
            baseAmount = (long) (sa * bonusPercent / 100.0D);
            long tpLoyalty = basePremium + yearlyIncrement * (ppt - 1);
            labels[0] = "Sum Assured";
            labels[1] = "Loyalty Addition* ";
            labels[2] = CommonUtils.concatIntWithTwo(policyTerm, "Expected Maturity Amount \n(After ", " years)");
            labels[3] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            StringBuilder sbLoyalty = new StringBuilder();
            benefitAmounts[2] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa, sbLoyalty, "\n");
            benefitAmounts[3] = moneyFormat.format(tpLoyalty);

            maturityAmount = baseAmount + sa;
        } else if (planNo == 945) {
            // The plan runs to age 100, so regAge 35 gives 65 years.
            int paymentTermCalc = 100 - regAge;
            benefitRowCount = 6;
            long tpProtectOld = basePremium + yearlyIncrement * (ppt-1);
            double eightPct = 0.08;
            labels[0] = MessageFormatter.appendAndBuild(new StringBuilder("Life long survival benefit (after "), paymentTerm, " years)");
            labels[1] = "Sum Assured";
            // The second bonus term covers the years after paymentTerm up to age 100. With
            // paymentTerm 0 that is all of paymentTermCalc.
            labels[2] = "Bonus* (" + bonusAmount + " X " + ppt + ")+(" + annualIncrement + " X " + (paymentTermCalc - paymentTerm) + ")";
            labels[3] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), currentRate, " per 1000 SA)");
            labels[4] = CommonUtils.concatIntWithTwo(paymentTermCalc, "Expected Maturity Amount \n(After ", " years)");
            labels[5] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa * eightPct);
            // adjustedAmount is only assigned in the 915 branch. It must be non-null before this
            // plan is shown.
            benefitAmounts[1] = moneyFormat.format(adjustedAmount);
            benefitAmounts[2] = moneyFormat.format(baseAmount);
            benefitAmounts[3] = moneyFormat.format(extraAmount2);
            StringBuilder sb4 = new StringBuilder();
            benefitAmounts[4] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa + extraAmount2, sb4, "\n");
            benefitAmounts[5] = moneyFormat.format(tpProtectOld);

            double year17Total = sa * 1.0D + baseAmount + extraAmount2;
            long roundTotalOld = StrictMath.round(year17Total);
            maturityAmount = roundTotalOld;

            double maturity17Total = baseAmount + sa + extraAmount2;
            StrictMath.round(sa * eightPct * (100 - paymentTerm) + maturity17Total);
        } else if (planNo == 947) {
            benefitRowCount = 6;
            long tpProtectPlus = basePremium + yearlyIncrement * (ppt-1);
            double survivalPctA;

            // Only terms 20, 18, 16 and 14 write rows 0, 1 and 4. Any other term leaves those rows
            // as the previous call left them.
            if (policyTerm == 20) {
                labels[0] = "16 th Year: (45 % of Sum Assured)";
                labels[1] = "18 th Year: (45 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(10% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.45D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.45D);
                StringBuilder sb5 = new StringBuilder(" \n ");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.1D + baseAmount + extraAmount2, sb5, " \n");
            } else if (policyTerm == 18) {
                labels[0] = "14 th Year: (40 % of Sum Assured)";
                labels[1] = "16 th Year: (40 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(20% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.4D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.4D);
                StringBuilder sb5 = new StringBuilder(" \n ");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.2D + baseAmount + extraAmount2, sb5, " \n");
            } else if (policyTerm == 16) {
                labels[0] = "12 th Year: (35 % of Sum Assured)";
                labels[1] = "14 th Year: (35 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(30% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.35D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.35D);
                StringBuilder sb5 = new StringBuilder(" \n ");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.3D + baseAmount + extraAmount2, sb5, " \n");
            } else if (policyTerm == 14) {
                labels[0] = "10 th Year: (30 % of Sum Assured)";
                labels[1] = "12 th Year: (30 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(40% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.3D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.3D);
                StringBuilder sb5 = new StringBuilder(" \n ");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.4D + baseAmount + extraAmount2, sb5, " \n");
            }

            labels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
            labels[3] = "Loyalty Addition";
            labels[5] = "Total Premium Paid*";
            StringBuilder sbProtectLoyalty = new StringBuilder("\n");
            benefitAmounts[2] = CommonUtils.appendLongAndString(sbProtectLoyalty, baseAmount, " \n");
            benefitAmounts[3] = String.valueOf(extraAmount2);
            benefitAmounts[5] = String.valueOf(tpProtectPlus);

            if (policyTerm == 20) {
                // These percentages must match the ones printed in the per-term labels above. Two
                // payouts of survivalPctA each are taken out of sum assured before maturity.
                survivalPctA = 0.45;
            } else if (policyTerm == 18) {
                survivalPctA = 0.40;
            } else if (policyTerm == 16) {
                survivalPctA = 0.35;
            } else if (policyTerm == 14) {
                survivalPctA = 0.30;
            } else {
                survivalPctA = 0;
            }

            // Maturity share is 1 − 2 × survivalPctA. For example, a 20-year term gives 1 − 0.9 =
            // 10%, as the label says. Unlisted terms use 0, so the whole sum assured is counted.
            long revisedRound = StrictMath.round(baseAmount + sa * (1D - 2D * survivalPctA) + extraAmount2);
            maturityAmount = revisedRound;
        } else if (planNo == 948) {
            benefitRowCount = 6;
            long tpProtectPlus2 = basePremium + yearlyIncrement * (ppt-1);
            double survivalPctB;

            long computedMaturity;

            if (policyTerm == 20) {
                labels[0] = "16 th Year: (45 % of Sum Assured)";
                labels[1] = "18 th Year: (45 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(10% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.45D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.45D);
                StringBuilder sb6 = new StringBuilder("\n");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.1D + baseAmount + extraAmount2, sb6, "\n");
            } else if (policyTerm == 18) {
                labels[0] = "14 th Year: (40 % of Sum Assured)";
                labels[1] = "16 th Year: (40 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(20% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.4D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.4D);
                StringBuilder sb6 = new StringBuilder("\n");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.2D + baseAmount + extraAmount2, sb6, "\n");
            } else if (policyTerm == 16) {
                labels[0] = "12 th Year: (35 % of Sum Assured)";
                labels[1] = "14 th Year: (35 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(30% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.35D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.35D);
                StringBuilder sb6 = new StringBuilder("\n");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.3D + baseAmount + extraAmount2, sb6, "\n");
            } else if (policyTerm == 14) {
                labels[0] = "10 th Year: (30 % of Sum Assured)";
                labels[1] = "12 th Year: (30 % of Sum Assured)";
                labels[4] = CommonUtils.concatIntWithTwo(policyTerm, "Maturity amount on ", "th year:\n(40% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)");
                benefitAmounts[0] = moneyFormat.format(sa * 0.3D);
                benefitAmounts[1] = moneyFormat.format(sa * 0.3D);
                StringBuilder sb6 = new StringBuilder("\n");
                benefitAmounts[4] = CommonUtils.appendFormatted(moneyFormat, sa * 0.4D + baseAmount + extraAmount2, sb6, "\n");
            }

            labels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
            labels[3] = "Loyalty Addition";
            labels[5] = "Total Premium Paid*";
            StringBuilder sbProtect2 = new StringBuilder("\n");
            benefitAmounts[2] = CalcHelper.appendFormatted(moneyFormat, baseAmount, sbProtect2, "\n");
            benefitAmounts[3] = moneyFormat.format(extraAmount2);
            benefitAmounts[5] = moneyFormat.format(tpProtectPlus2);

            if (policyTerm == 20) {
                survivalPctB = 0.45;
            } else if (policyTerm == 18) {
                survivalPctB = 0.40;
            } else if (policyTerm == 16) {
                survivalPctB = 0.35;
            } else if (policyTerm == 14) {
                survivalPctB = 0.30;
            } else {
                survivalPctB = 0;
            }

            // This uses the same 1 − 2 × survivalPctB rule as plan 947. A 14-year term gives 1 −
            // 0.6 = 40% of sum assured at maturity.
            computedMaturity = StrictMath.round(baseAmount + sa * (1D - 2D * survivalPctB) + extraAmount2);
            maturityAmount = computedMaturity;
        } else if (planNo == 860) {
            // This branch does not assign maturityAmount, so it keeps the value from the previous
            // call.
            benefitRowCount = 4;
            long tpShield = basePremium + yearlyIncrement * (ppt-1);
            labels[0] = "Sum Assured";
            labels[1] = "Guaranteed Additions (" + bonusAmount + " X " + policyTerm + ")";
            labels[2] = CommonUtils.concatIntWithTwo(policyTerm, "Guaranteed maturity amount \n( after ", " years )");
            labels[3] = "Total Premium Paid";

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            StringBuilder sb7 = new StringBuilder();
            benefitAmounts[2] = CalcHelper.appendFormatted(moneyFormat, sa + baseAmount, sb7, "\n");
            benefitAmounts[3] = moneyFormat.format(tpShield);
        }
    }

}
