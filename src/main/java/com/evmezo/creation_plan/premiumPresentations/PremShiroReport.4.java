package com.evmezo.creation_plan.premiumPresentations;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

public class PremShiroReport extends AppCompatActivity {

    /**
     * Survival benefits fall this many years before maturity, so a 20-year term pays in year 16
     * and year 18 (see DEFERRED_SB_EXTRA_OFFSET).
     */
    private static final int DEFERRED_SB_OFFSET = 4;
    private static final int DEFERRED_SB_EXTRA_OFFSET = 2;

    public ImageView planImage;
    public TextView headingView;
    public TextView bonusLabel;
    public TextView detailView1;
    public TextView detailView2;
    public TextView detailView3;
    public TextView ageLabel;
    public String planTitle;
    public TextView detailView5;
    public TextView paidUpSumText;
    public Long annualPremium;
    public Long benefitSecond;
    public Long amountN;
    public Long amountO;
    public int entryAge;
    public int policyTerm;
    public int premiumTerm;
    public int benefitRowCount;
    public int ltdPptYears;
    public Long additionYear1;
    public int pageIndexT;
    public long sumAssured2;
    public long paidUpSum;
    // Format used for all displayed amounts
    public DecimalFormat moneyFormat;
    public Long amountB;
    public String disclaimerText;
    public String clientName;
    public String illustrationNote;
    public String benefitLine1;
    public String benefitLine2;
    public String benefitLine3;
    public Long totalReturns;
    public String benefitLine4;
    public Long sumAssured3;
    public String benefitLine5;
    public int textSize;
    public Long sumAssured;
    public Long termSumAssured;
    public final Double rateLow;
    public final Double rateHalfYearly;
    public final Double rateHigh;
    public final Double rateMonthly;
    public Double bonusRate;
    public Double bonusFactor;
    public Long balanceI;
    public Long balanceJ;
    public Long totalPremiumPaid;
    public String captionOne;
    public String captionTwo;
    public String captionThree;
    public String captionFour;
    public String captionFive;
    public String captionSix;
    public String captionSeven;
    public String captionEight;
    public String captionNine;
    public String captionTen;
    public String captionEleven;
    public String entryAgeText;
    public String survivalAgesText;
    public String firstPremiumText;
    public String benefitRangeText;
    public String survivalBenefitText;
    public String maturityAmountText;
    public String maturityAgeText;
    public final String logTag;
    public final Long[] bScaledAdditions;
    public final Long[] cashValues;
    public final String[] benefitLabels;
    public final String[] benefitAmounts;

    /**
     * Adds the term-cover premium for each payment mode onto the existing annualPremium,
     * benefitSecond, amountN and amountO. The result depends on their prior values, so each call
     * adds another share.
     */
    public final void computeRoundedBenefits() {
        final double r_term_tp = IllustrationState.r_term_tp;
        // Must be set before the rate lines, which unbox it; a null r_termSA throws
        // NullPointerException there.
        termSumAssured = IllustrationState.r_termSA;

        // Rates are per 1000 of sum assured. The divisors 1, 2, 4 and 12 split the yearly figure
        // by mode. For example, rate 50, r_term_tp 1.0 and SA 100000 give 50 * 100000 / 1000 =
        // 5000; the /(12*1000) line gives a twelfth of its own rate's result.
        final long l_rate1 = Math.round((rateLow * r_term_tp * termSumAssured) / 1000 );
        final long l_rate2 = Math.round((rateHalfYearly * r_term_tp * termSumAssured) / (2 * 1000));
        final long l_rate3 = Math.round((rateHigh * r_term_tp * termSumAssured) / (4 * 1000));
        final long l_rate4 = Math.round((rateMonthly * r_term_tp * termSumAssured) / (12 * 1000));

        annualPremium = ReportFormHelper.addLongs(annualPremium, l_rate1);
        benefitSecond = ReportFormHelper.addLongs(benefitSecond, l_rate2);
        amountN = ReportFormHelper.addLongs(amountN, l_rate3);
        amountO = ReportFormHelper.addLongs(amountO, l_rate4);
    }

    /** Re-calculate (or repaint) maturity & death-benefit blocks. */
    public final void refreshPlanDisplay() {
        /* 1) Fixed legal text -------------------------------------------------- */
        disclaimerText =
                "Premium shown in the app is indicative and not exact. "
                        + "Actual premium can vary according to underwriting rules applicable. "
                        + "Maturity calculations shown for the plan are based on the latest "
                        + "declared bonus and loyalty addition rates and can vary in the future "
                        + "based on the actual experiences of the corporation. "
                        + "For more details on risk factors, terms and conditions please read "
                        + "the sales brochure carefully before concluding a sale.";

        /* 2) Paid-up / limited-pay specifics ---------------------------------- */
        sumAssured   = sumAssured2;                             // original SA
        ltdPptYears  = IllustrationState.r_ltdPPT;              // limited-payment years
        // Multiplies before dividing, so long division truncates only once. SA 500000, 10 paid
        // years and term 16 give 5000000 / 16 = 312500. A premiumTerm of 0 throws
        // ArithmeticException.
        paidUpSum    = sumAssured * ltdPptYears / premiumTerm;

        paidUpSumText.setText(CalcHelper.formatLongInto(moneyFormat, paidUpSum,
                new StringBuilder("(For a Paid-UP Sum Assured of "), ")"));

        /* total premium actually paid ------------------------------------------ */
        if (ltdPptYears > 1) {
            // The first year's premium differs from later years. For example, 12000 + 11800 * 9
            // for 10 paid years. Zero or negative years fall to the else branch.
            totalPremiumPaid =
                    additionYear1 + amountB * (ltdPptYears - 1);  // year-1 premium + subsequent
        } else {
            totalPremiumPaid = additionYear1;                     // single-premium
        }
        Log.d(logTag, "PaidUP:" + paidUpSum + " TotPrem:" + totalPremiumPaid);

        /* 3) Guaranteed / loyalty addition values ------------------------------ */
        if (ltdPptYears > 5) {
            // The first five years at 50 per 1000 make 250 per 1000 of sumAssured2, so SA 500000
            // gives 125000. Matches the label at the Guaranteed Addition row.
            long gaFive   = sumAssured2 * 250L / 1000L;
            // Years past the fifth count from premiumTerm at 55 per 1000.
            long gaLater  = (premiumTerm - 5) * 55;
            balanceI = CalcHelper.multiplyDivideAddBoxed(sumAssured, gaLater, 1000L, gaFive);
        } else {
            // Five or fewer paid years earn 50 per 1000 for each year. SA 200000 over 3 years
            // gives 30000.
            balanceI = (long) ((sumAssured * 50 * ltdPptYears) / 1000);
        }
        // r_fab is per 1000 of sumAssured. Long division drops any fraction.
        balanceJ = (sumAssured * IllustrationState.r_fab) / 1000;   // loyalty (FAB)

        // Only terms 20, 18, 16 and 14 set bonusFactor. Any other term keeps the earlier value,
        // and if it was never set, the later multiplications throw NullPointerException on
        // unboxing.
        if (policyTerm == 20) {
            bonusFactor = 0.45;
        } if (policyTerm == 18) {
            bonusFactor = 0.40;
        } if (policyTerm ==16) {
            bonusFactor = 0.35;
        } if (policyTerm ==14) {
            bonusFactor = 0.30;
        }

        getString(R.string.after_completion_of);
        getString(R.string.years);

        /* 5) Styling identical for every textView ----------------------------- */
        final float txtSz = textSize;
        headingView.setTextSize(txtSz);
        bonusLabel.setTextSize(txtSz);
        detailView1.setTextSize(txtSz);
        ageLabel.setTextSize(txtSz);
        detailView2.setTextSize(txtSz);
        detailView5.setTextSize(txtSz);
        detailView3.setTextSize(txtSz);



        /* ===================================================================== */
        /* 6) Fill the benefit arrays (std vs deferred-SB variants)------------ */
        if (IllustrationState.r_deferSB) {
            // Zero defaults mean a payout that is not deferred adds no growth to maturity. A
            // deferred one adds nothing to the paid-out totals.
            long amtY4 = 0, amtY4Ret = 0;
            long cbY4  = 0;
            long amtY2 = 0, amtY2Ret = 0;
            long cbY2  = 0;

            /* Year-4 block -------------------------------------------------- */
            if (IllustrationState.r_deferSB_1) {
               amtY4 = (long) (paidUpSum * bonusFactor);
                // Uses the same offset as the payout year, which is also the number of years from
                // that payout to maturity.
                amtY4Ret = compoundGrowth(DEFERRED_SB_OFFSET, amtY4,
                        IllustrationState.r_deferSB_rate);
                Log.d(logTag, MessageFormatter.startBuilder("Amt1:", " Ret1:", amtY4).append(amtY4Ret).toString());

                benefitLabels[0] = policyTerm - DEFERRED_SB_OFFSET + " th Year: ("
                        + Math.round(bonusFactor * 100) + " % of Paid-up Sum Assured)\n";
                benefitAmounts[0] = "Deferred to Maturity";
            } else {
                benefitLabels[0] = policyTerm - DEFERRED_SB_OFFSET + " th Year: ("
                        + Math.round(bonusFactor * 100) + " % of Paid-up Sum Assured)";
                benefitAmounts[0] = moneyFormat.format(paidUpSum * bonusFactor);

                // Only a benefit actually paid out counts here. A deferred one reaches the total
                // through amtY4Ret instead, so each payout is counted once.
                cbY4 = (long) (paidUpSum * bonusFactor);
            }

            /* Year-2 block -------------------------------------------------- */
            if (IllustrationState.r_deferSB_2) {
                amtY2 = (long) (paidUpSum * bonusFactor);
                amtY2Ret = compoundGrowth(DEFERRED_SB_EXTRA_OFFSET, amtY2,
                        IllustrationState.r_deferSB_rate);
                Log.d(logTag, MessageFormatter.startBuilder("Amt2:", " Ret2:", amtY2).append(amtY2Ret).toString());

                benefitLabels[1] = policyTerm - DEFERRED_SB_EXTRA_OFFSET + " th Year: ("
                        + Math.round(bonusFactor * 100) + " % of paid-up Sum Assured)\n";
                benefitAmounts[1] = "Deferred to Maturity";
            } else {
                benefitLabels[1] = policyTerm - DEFERRED_SB_EXTRA_OFFSET + " th Year: ("
                        + Math.round(bonusFactor * 100) + " % of paid-up Sum Assured)";
                benefitAmounts[1] = moneyFormat.format(paidUpSum * bonusFactor);

                cbY2 = (long) (paidUpSum * bonusFactor);
            }

            /* Maturity maths + formatting ----------------------------------- */

            sumAssured3  = StrictMath.round(
                    CommonUtils.weightedAmount(bonusFactor, 2.0, 1.0, paidUpSum) + balanceI + balanceJ)
                    + amtY4Ret + amtY2Ret;

            // Maturity amount plus any survival benefits paid out before maturity.
            totalReturns = sumAssured3 + cbY4 + cbY2;

            // The maturity share is what remains after two payouts of bonusFactor each. For
            // example, 0.45 gives 100 - 90 = 10%, and 0.30 gives 40%.
            benefitLabels[4] = CommonUtils.appendLong(
                    new StringBuilder("Maturity amount on ").append(policyTerm).append("th year:\n("),
                    Math.round(100.0 - bonusFactor * 200.0),
                    "% of Paid-up SA +\n Guaranteed Addition + Loyalty Addition) + Deferred SB and Interest");

            benefitAmounts[4] = CalcHelper.formatBoxedInto(moneyFormat, sumAssured3, new StringBuilder(" \n "), " \n\n");

            benefitLabels[6] = "Total Returns";

            benefitAmounts[6] = moneyFormat.format(sumAssured3 + cbY4 + cbY2
            );
        } else {
            /* ===================================================================
             * BRANCH 2 : standard (no deferred-SB)
             * ------------------------------------------------------------------- */
            sumAssured3 = CommonUtils.roundAndAdd(
                    CommonUtils.weightedAmount(bonusFactor, 2.0, 1.0, paidUpSum) + balanceI,
                    balanceJ);

            // Paid-up SA plus both additions. The two survival payouts are part of paidUpSum here,
            // not extra.
            totalReturns = ReportFormHelper.addLongs(balanceJ, balanceI + paidUpSum);

            benefitLabels[0] = policyTerm - DEFERRED_SB_OFFSET + " th Year: ("
                    + Math.round(bonusFactor * 100) + " % of Sum Assured)";
            benefitLabels[1] = policyTerm - DEFERRED_SB_EXTRA_OFFSET + " th Year: ("
                    + Math.round(bonusFactor * 100) + " % of Sum Assured)";
            benefitAmounts[0] = moneyFormat.format(paidUpSum * bonusFactor);
            benefitAmounts[1] = moneyFormat.format(paidUpSum * bonusFactor);

            benefitLabels[4] = CommonUtils.appendLong(
                    new StringBuilder("Maturity amount on ").append(policyTerm).append("th year:\n("),
                    Math.round(100.0 - bonusFactor * 200.0),
                    "% of Paid-Up SA +\n Guaranteed Addition + Loyalty Addition)");
            benefitAmounts[4] = CalcHelper.formatBoxedInto(moneyFormat, sumAssured3, new StringBuilder(" \n "), " \n");

            benefitLabels[6] = "Total Returns";
            // Maturity amount plus both survival payouts of paidUpSum * bonusFactor.
            benefitAmounts[6] = moneyFormat.format(sumAssured3.longValue() + (paidUpSum * (bonusFactor * 2)
            ));
        }

        /* ===================================================================
         * 7) Shared disclaimer (regardless of branch)
         * ------------------------------------------------------------------- */
        disclaimerText =
                "Premium shown in the app is indicative and not exact. "
                        + "Actual premium can vary according to underwriting rules applicable. "
                        + "Benefit calculations shown includes guaranteed "
                        + "(Sum Assured,Guaranteed Additions) as well as non guaranteed "
                        + "(Loyalty additions) benefits. The maturity benefits shown "
                        + "include the applicable guaranteed additions and expected loyalty "
                        + "additions for the plan. For more details on terms and conditions "
                        + "please read the sales brochure carefully before concluding a sale.";

        /* 8) Row-specific extras ------------------------------------------------ */
        benefitRowCount = 7;                // total visible rows
        // These rates must stay in step with the 250/1000, 55 and 50 factors used for balanceI.
        benefitLabels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
        benefitLabels[3] = "Loyalty Addition";
        benefitLabels[5] = "Total Premium Paid*";

        /* Formatting amounts -------------------------------------------------- */
        benefitAmounts[2] = CalcHelper.formatBoxedInto(moneyFormat, balanceI, new StringBuilder("\n"), " \n");
        benefitAmounts[3] = moneyFormat.format(balanceJ);
        benefitAmounts[5] = moneyFormat.format(totalPremiumPaid);


        /* ===================================================================
         * 9) Page-level metadata for UI components
         * ------------------------------------------------------------------- */
        pageIndexT = IllustrationState.r_ltd ? ltdPptYears : premiumTerm;

        /* Dynamic display fields --------------------------------------------- */

        // 1st block (annual premium)
        StringBuilder topText = new StringBuilder();
        topText.append(clientName);
        topText.append(" ");
        topText.append(illustrationNote);
        topText.append(" pays an annual premium amount of Rs.");
        CalcHelper.appendFormattedSuffix(moneyFormat, amountB, topText, " for ");
        benefitLine1  = MessageFormatter.appendAndBuild(topText, pageIndexT, " years.");

        // 2nd block (SB payouts)
        benefitLine2  = "Survival benefit of Rs. "
                + moneyFormat.format(Math.round(bonusFactor * paidUpSum))
                + " shall be paid on " + (policyTerm - 4) + "th and " + (policyTerm - 2) + "th years." ;

        //3rd block (maturity estimate)
        benefitLine3 = CalcHelper.formatBoxedInto(moneyFormat, sumAssured3,
                new StringBuilder("Expected Maturity amount (Balance of SA + Guaranteed addition + expected loyalty addition) comes to around Rs. "), ".");

        //4th block (extra coverage)
        benefitLine4 = CommonUtils.formatDoubleInto(moneyFormat, paidUpSum * 0.1,
                new StringBuilder("Normal Insurance coverage and accidental insurance coverage is available during the term of the policy. Inbuilt critical illness coverage of Rs. "),
                " also will be there.");

        //5th block (loan / surrender)
        benefitLine5= "Loan and surrender facility is available even after at least one full-year premium payment.";

        /* Shorter caption lines ---------------------------------------------- */
        StringBuilder captionText = new StringBuilder();
        captionText.append(clientName);
        captionText.append(" ");
        captionText.append(illustrationNote);
        captionText.append(" pays an annual premium of Rs.");
        CalcHelper.appendFormattedSuffix(moneyFormat, amountB, captionText, " for ");
        captionOne = MessageFormatter.appendAndBuild(captionText, pageIndexT, " years.");

        captionTwo = MessageFormatter.appendAndBuild(new StringBuilder("Survival benefit of Rs. "),
                moneyFormat.format(Math.round(bonusFactor * sumAssured)),
                " shall be paid on ");
        captionThree = (policyTerm - 4) + "th and " + (policyTerm - 2) + "th years.";

        captionFour = "Expected Maturity amount (Balance of SA + Guaranteed addition  ";
        captionFive = CalcHelper.appendBoxed(new StringBuilder("+ expected loyalty addition)comes to around Rs. "), sumAssured3, ".");

        captionSix = "Normal Insurance coverage and accidental insurance coverage ";
        captionSeven = "available during the term of the policy.";

        captionEight = "Loan and surrender facility is available after two years and ";
        captionNine = "at least two full-year premium payment.";

        captionTen = "Income Tax Benefit available for premium paid u/s 80C and ";
        captionEleven = "maturity amount shall be exempted from tax u/s 10(10D).";


        /* 10) Plan image ------------------------------------------------------ */
        planImage.setVisibility(View.VISIBLE);
        planImage.setImageResource(R.drawable.img_948);

        /* survival benefit amount per payout --------------------------------- */
        Double yearlyPremium = bonusFactor * paidUpSum;

        /* age row strings ---------------------------------------------------- */
        entryAgeText = "Age " + entryAge;
        // Payout ages are entry age plus payout year. Entry 30 with a 20-year term gives 46 and
        // 48.
        survivalAgesText = "Age " + (entryAge + policyTerm - DEFERRED_SB_OFFSET)
                + "       Age " + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET);
        maturityAgeText = CalcHelper.appendSum(new StringBuilder("Age   "), entryAge, policyTerm);
        survivalBenefitText = moneyFormat.format(yearlyPremium) + " (on "
                + (entryAge + policyTerm - DEFERRED_SB_OFFSET) + " and "
                + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET) + " age)";

        /* benefit strings ---------------------------------------------------- */
        firstPremiumText = "Rs." + additionYear1;
        maturityAmountText = "Rs." + moneyFormat.format(
                CommonUtils.weightedAmount(bonusFactor, 2.0, 1.0, paidUpSum) + balanceI.longValue() + balanceJ.longValue());
        benefitRangeText = CommonUtils.formatDoubleInto(moneyFormat,
                CommonUtils.weightedAmount(bonusFactor, 2.0, 1.0, paidUpSum) + balanceI.longValue() + balanceJ.longValue(),
                new StringBuilder("(").append(sumAssured2).append(" to "), ")");

        /* values passed on to the benefit images ----------------------------- */
        String ageRowTop   = "Age " + entryAge;
        String ageRowMid   = entryAge + policyTerm - DEFERRED_SB_OFFSET
                + "       " + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET);
        String ageRowBase  = CalcHelper.appendSum(new StringBuilder("Age "), entryAge, policyTerm);
        String ageRowBottom = moneyFormat.format(yearlyPremium) + " (on "
                + (entryAge + policyTerm - DEFERRED_SB_OFFSET) + " and "
                + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET) + " age)";
        final String premAmtStr          = String.valueOf(amountB);
        final String totReturnsStr       = moneyFormat.format(sumAssured3);
        final String topGuaranteedStr    = CommonUtils.formatDoubleInto(moneyFormat,
                CommonUtils.weightedAmount(bonusFactor, 2.0, 1.0, paidUpSum) + balanceI.longValue() + balanceJ.longValue(),
                new StringBuilder("(").append(sumAssured).append(" to "), ")");

        positionBenefitImages(
                IllustrationState.r_plan_no,
                ageRowTop, ageRowMid, ageRowBase, ageRowBottom,
                premAmtStr, totReturnsStr,
                topGuaranteedStr
        );

    }


}
