package com.evmezo.creation_plan.main;

import text.MessageFormatter;

import app.ui.listeners.IllustrationState;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.plan.listeners.CustPdfBinding;
import com.evmezo.creation_plan.R;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MasterReport extends AppCompatActivity  {

    public double taxRateApplied;
    public double secondaryAmount;
    public Integer policyTerm2;
    public String insuredFirstName;
    public String insuredLastName;
    public int planCode;
    public int premiumMode;
    public int benefitCount;
    public int policyTerm;
    public Long cirSumAssured;
    public Long termSumAssured;
    public Long abRiderSum;
    public Long totalReturns;
    public Long sumAssured2;
    public Long maturityAmount;
    public Long totalPremiumPaid;
    public Long bonusAmount;
    public Long bonusAmount2;
    public DecimalFormat amountFormat;
    public TextView firstTextView;
    public TextView secondTextView;
    public TextView thirdTextView;
    public TextView fourthTextView;
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public final Long[] guaranteedValues;
    public final Long[] yearlyPremiums;

    /**
     * Each rider flag counts as enabled only when it equals exactly 1; any other value is treated
     * as off. amountFormat and sumAssured2 must be set before calling, since the death benefit
     * section always formats them.
     */
    public final String buildPlanDescription(
            int planCode,
            int isAddb,
            int isAb,
            int isCir,
            String planName,
            int isPwb,
            int isTerm) {

        boolean isAddbEnabled = isAddb == 1;
        boolean isAbEnabled = isAb == 1;
        boolean isCirEnabled = isCir == 1;
        boolean isPwbEnabled = isPwb == 1;
        boolean isTermEnabled = isTerm == 1;

        android.util.Log.d("mastReport", "Addb:"+isAddbEnabled+" AB:"+isAbEnabled+" CIR:"+isCirEnabled+" Pwb:"+isPwbEnabled);

        String description;

        switch (planCode) {
            case 860:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a Guaranteed fixed benefits scheme with premium payment term lower by five years compared to the term of the plan."
                );
                break;
            case 863:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a Guaranteed benefit money back plan, with option to pay premium as single as well as limited premium payment modes. Guaranteed addtions @ 50 per 1000 Sum Assured from 6th to 20 th policy year and @ 55 per 1000 from 21st to 30 th policy year shall be available."
                );
                break;
            case 914:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a specialised package insurance product intended to meet the future financial needs irrespective of the uncertainties of the life."
                );
                break;
            case 920:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a limited payment money back plan with money backs (at fixed rates) on completion of every 5 th year of the policy. Balance sum assured and accrued bonus shall be paid as maturity benefit on completion of the term."
                );
                break;
            case 921:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a limited payment money back plan with money backs (at fixed rates) on completion of every 5 th year of the policy. Balance sum assured and accrued bonus shall be paid as maturity benefit on completion of the term."
                );
                break;
            case 915:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a specialised package insurance product intended to meet the future financial needs irrespective of the uncertainties of the life, with additional benefit of life long insurance coverage equal to the sum assured."
                );
                break;
            case 916:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a single premium insurance plan with fixed money backs on completion of every three years."
                );
                break;
            case 917:
                description = "LIC's " + planName + " is a single premium endowment type insurance plan with maturity benefit on completion of " + policyTerm + " years.";
                break;
            case 932:
                // Each money back is 20% of sumAssured2, rounded. For example, 500,000 gives
                // 100,000.
                description = "LIC's " + planName + " is a well designed childrens plan to help meet the future needs of your child. " +
                        "Three money backs of Rs." + amountFormat.format(Math.round(sumAssured2 * .2)) + " shall be paid on 18th, 20th and 22 nd age of " +
                        insuredFirstName + " " + insuredLastName + ". The maturity amount of Rs." + maturityAmount + " shall be paid on 25 th age.";
                break;
            case 933:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is an innovative 360 degree protection plan intended to secure the future of your family. " +
                                "This plan offers enhanced maturity benefits and guaranteed survival benefits to the child in case of an unfortunate insured event."
                );
                break;
            case 934:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        "  is a well designed childrens plan to help meet the future needs of your child. " +
                                "Several customisation options available in tbe plan makes it a perfect companion to plan and secure the future needs of your child."
                );
                break;
            case 936:
                description = "LIC's " + planName + " as the name suggests, is a low premium high maturity benefit limited payment plan. " +
                        "This plan is the perfect choice for all who want to create a corpus fund in the future to meet various needs. " +
                        "This " + policyTerm + " year plan can provide you a maturity benefit of Rs." + maturityAmount + " on payment of just Rs." + totalPremiumPaid + " in" + policyTerm2 + " years.";
                break;
            case 943:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a specialised insurance cum savings plan exclusively crafted for men to create a lump-sum amount to meet the future needs of the family."
                );
                break;
            case 944:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a specialised insurance cum savings plan exclusively crafted for women to create a lump-sum amount to meet the future needs of the family."
                );
                break;
            case 945:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is an innovative solution to provide guaranteed tax free income through out your life. " +
                                "Another advantage of the plan is the increasing life long insurance coverage with age. " +
                                "The plan offers high liquidity as the plan can be surrendered earlier with zero surrender charges."
                );
                break;
            case 947:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is an exclusive insurance cum savings plan, specially customised for high net worth individuals(HNI's). " +
                                "This premium plan offers a special blend of protection, attractive guaranteed returns and inbuilt medical cover."
                );
                break;
            case 948:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is an exclusive insurance cum savings plan, specially customised for high net worth individuals(HNI's). " +
                                "The guaranteed additions @ 50 per 1000 sum assured for the first five years and " +
                                "Rs 55 per 1000 for the remaining premium paying term makes it an attractive proposition in the current economic scenario. "
                );
                break;
            default:
                description = MessageFormatter.concat(
                        "LIC's ",
                        planName,
                        " is a specialised package insurance product intended to meet the future financial needs irrespective of the uncertainties of the life."
                );
        }
        // Death Benefit Section

        String accidentBenefitText = "";

        // If both flags are set, the accident benefit wins over accident death and disability;
        // both texts use abRiderSum.
        if (isAbEnabled) {
            accidentBenefitText = " and accident death benefit of Rs. " + amountFormat.format(abRiderSum) + ".";
        } else if (isAddbEnabled) {
            accidentBenefitText =
                    " and  accident death and disability benefit of Rs. "+ amountFormat.format(abRiderSum) +
                    ". In case of a permanent disability due to accident, disability benefit of Rs. " +
                            Math.round(abRiderSum * 1.0/120.0) + " shall be paid per month, " +
                    "till the end of the term or ten years(whichever is earlier).";
        }

        String ciretext = "";

        if (isCirEnabled) {
            // cirSumAssured is joined unformatted, so a null value prints as "null" rather than
            // throwing.
            ciretext = " Critical Illness Coverage of Rs. "+cirSumAssured+" also shall be available.";
        }

        String termRiderText = "";

        if (isTermEnabled) {
            termRiderText = " Additional insurance Coverage of Rs. "+ termSumAssured +
                    " has been added as term rider.";
        }

        String pwbText = "";

        if (isPwbEnabled) {
            pwbText = ", Premium waiver benefit of Rs. "+amountFormat.format(sumAssured2) +" also has been considered for this presentation.";
        }

        String deathBenefitSection =
                "The plan offers insurance coverage of Rs."
                        + amountFormat.format(sumAssured2)
                        + accidentBenefitText
                        + ciretext
                        + termRiderText
                        + pwbText;


        // Tax Benefit Section
        String taxBenefitSection = "";

        // Premium mode 1 gets no tax paragraph, so the result then ends with the two blank-line
        // separators and an empty section.
        if (premiumMode != 1) {
            taxBenefitSection =
                    "The plan also offers a tax benefit of Rs."
                            + amountFormat.format(taxRateApplied)
                            + " per annum on the premium paid."
                            + " The maturity/survival benefit shall be taxfree u/s 10(10D) of income tax act.";
        }

        // Final Structured Output
        return description
                + "\n\n"
                + deathBenefitSection
                + "\n\n"
                + taxBenefitSection;
    }

    /**
     * Draws the first child of the scroll view at full size, then scales and JPEG-compresses it to
     * keep the PDF image small. The scroll view must have a child, or getChildAt(0) returns null
     * and this throws.
     */
    public final Image scrollViewToImage(ScrollView scrollView) throws BadElementException, IOException {
        // Get the dimensions of the image to be produced
        int partialHeight = scrollView.getChildAt(0).getHeight();
        int partialWidth = scrollView.getChildAt(0).getWidth();

// Determine scale factor based on memory
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // Halves both sides when the system reports low memory. For example, 1080x5000 becomes
        // 540x2500, about a quarter of the pixels.
        float scaleFactor = memoryInfo.lowMemory ? 0.5f : 1.0f; // 50% scaling if memory is low

        // The int cast truncates, so a side of 1 pixel scales to 0, and createScaledBitmap rejects
        // a zero width or height.
        int scaledHeight = (int) (partialHeight * scaleFactor);
        int scaledWidth = (int) (partialWidth * scaleFactor);

// Generate bitmap from ScrollView
        Bitmap partialBitmap = CustPdfBinding.getBitmapFromScrollView(scrollView, partialHeight, partialWidth);

// Resize bitmap
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(partialBitmap, scaledWidth, scaledHeight, true);

// Compress bitmap to JPEG with quality 60
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compression must finish before either bitmap is recycled, because a recycled bitmap can
        // no longer be drawn or compressed.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);

// Release memory
        partialBitmap.recycle();
        resizedBitmap.recycle();

// Create PDF Image
        byte[] imageBytes = stream.toByteArray();
        return Image.getInstance(imageBytes);
    }

    public BigDecimal irrValue;

    /**
     * Builds one yearly cash flow per policy year and passes it to CustPdfBinding.getAnnualIrr.
     * Premium arrays are read from index 1, so index 0 is never used and yearlyPremiums needs at
     * least cashFlowLength + 1 entries. A null element in any array read here fails on unboxing.
     */
    public final void calculateIrr() {
        int cashFlowLength;
        double[] cashFlow;

        // Plan 915 adds two extra years after the term so the life cover paid after maturity
        // counts toward the return. For example, policyTerm 20 gives 23 flows (indices 0 to 22),
        // with the maturity amount at 20 and sumAssured2 at 21 and 22.
        if (planCode == 915) {
            cashFlowLength = policyTerm + 3;
            cashFlow = new double[cashFlowLength];

            for (int i = 0; i < cashFlowLength; i++) {
                cashFlow[i] = -1.0 * yearlyPremiums[i + 1];

                if (i == policyTerm) {
                    cashFlow[i] += maturityAmount;
                }

                if (i == policyTerm + 1) {
                    cashFlow[i] += sumAssured2;
                }

                android.util.Log.d("mastReport", "CashFlow:" + cashFlow[i]);
            }

            // This is added after the loop, so the logged value for the last year does not include
            // it. Moving it into the loop would change only the log, not the result.
            cashFlow[policyTerm + 2] += sumAssured2;

        } else {
            cashFlowLength = policyTerm + 1;
            cashFlow = new double[cashFlowLength];

            for (int i = 0; i < cashFlowLength; i++) {
                // Each year's flow is the guaranteed payout minus that year's premium.
                // guaranteedValues must be as long as yearlyPremiums here.
                cashFlow[i] = -1.0 * yearlyPremiums[i + 1]
                        + 1.0 * guaranteedValues[i + 1];

                android.util.Log.d("mastReport", "CashFlow:" + i + " " + cashFlow[i]);
            }
        }

        irrValue = CustPdfBinding.getAnnualIrr(cashFlow);
    }

    public final Long[] liabilityTable3;
    public final Long[] fypTotalAmounts;

    /**
     * Copies the computed results into the static fields of IllustrationState. benefitLabels,
     * benefitValues and the target maturity arrays must each hold at least benefitCount entries.
     */
    public final void copyToIllustrationState() {
        // ===== Core maturity info =====
        IllustrationState.r_mt_row_number = benefitCount;

        IllustrationState.r_totReturns = totalReturns;
        IllustrationState.r_totPrem = totalPremiumPaid;

        IllustrationState.r_tot_bonus = bonusAmount;
        IllustrationState.r_tot_fab = bonusAmount2;

        // ===== Maturity labels & values =====
        for (int i = 0; i < IllustrationState.r_mt_row_number; i++) {
            IllustrationState.r_maturity_labels[i] = benefitLabels[i];
            IllustrationState.r_maturity_values[i] = benefitValues[i];
        }

        // ===== Premium frequency labels =====
        IllustrationState.r_label_prem_col[0] = getString(R.string.year);
        IllustrationState.r_label_prem_col[1] = getString(R.string.first_year);
        IllustrationState.r_label_prem_col[2] = getString(R.string.second_year);

        IllustrationState.r_yly_prem_col[0] = getString(R.string.yly);
        IllustrationState.r_yly_prem_col[1] = String.valueOf(fypTotalAmounts[1]);
        IllustrationState.r_yly_prem_col[2] = String.valueOf(liabilityTable3[1]);

        IllustrationState.r_hly_prem_col[0] = getString(R.string.hly);
        IllustrationState.r_hly_prem_col[1] = String.valueOf(fypTotalAmounts[2]);
        IllustrationState.r_hly_prem_col[2] = String.valueOf(liabilityTable3[2]);

        IllustrationState.r_qly_prem_col[0] = getString(R.string.qly);
        IllustrationState.r_qly_prem_col[1] = String.valueOf(fypTotalAmounts[3]);
        IllustrationState.r_qly_prem_col[2] = String.valueOf(liabilityTable3[3]);

        IllustrationState.r_mly_prem_col[0] = getString(R.string.mly);
        IllustrationState.r_mly_prem_col[1] = String.valueOf(fypTotalAmounts[4]);
        IllustrationState.r_mly_prem_col[2] = String.valueOf(liabilityTable3[4]);

        // ===== Premium mode 1: clear the remaining premium cells =====
        if (premiumMode == 1) {
            // This must run after the rows are filled, since it overwrites them. Only the yearly
            // first-year cell keeps its value in premium mode 1.
            IllustrationState.r_yly_prem_col[2] = "0";
            IllustrationState.r_hly_prem_col[1] = "0";
            IllustrationState.r_hly_prem_col[2] = "0";
            IllustrationState.r_qly_prem_col[1] = "0";
            IllustrationState.r_qly_prem_col[2] = "0";
            IllustrationState.r_mly_prem_col[1] = "0";
            IllustrationState.r_mly_prem_col[2] = "0";
        }
    }
}
