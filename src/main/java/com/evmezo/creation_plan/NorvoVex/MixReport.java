package com.evmezo.creation_plan.NorvoVex;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.databinding.MixReportBinding;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import app.plan.listeners.CustPdfBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MixReport extends AppCompatActivity {
    // region Constants & Logging
    public final String logTag = "d_UlipRep";
    public final String memberCountTag = "MembCount";
    public final String memberTag = "getMemb";
    public final String mixLogTag = "RepMix";
    // endregion

    // region System Services & Binding
    public int deviceWidth;
    /**
     * The value is read once when the activity object is created. Later changes in
     * IllustrationState are not seen.
     */
    public int textSizeBase = IllustrationState.r_pixel;
    public MixReportBinding binding;
    public DecimalFormat amountFormat;
    // endregion

    // region Report Metadata
    public String customerName;
    public Integer entryAge;
    public Integer policyTerm;
    public Integer premiumPayingTerm = 0;
    public Long sumAssured;
    public Long premiumBase;
    public String planName;
    public String reportTitle;
    public String preparerName;
    public String planNote;
    public String premiumNote;
    public String firstYearNote;
    public String riderNote;
    public String extraNote;
    public String extraNoteSource = "";
    public String defaultPlanHeading = "";
    public boolean reportReady = false;
    public String memberNamesText = "";
    public String disclaimerText = "";
    public String memberNamesShort = "";
    public String irrText = "";
    public BigDecimal annualIrr = BigDecimal.valueOf(0.0);
    // endregion

    // region Runtime State
    public int insuredCount = 0;
    public int baseYears = 0;
    public int currentYear = 0;
    public int rowCount;
    public int maxPpt = 0;
    public int singlePremSum = 0;
    public int cCoverSaSum = 0;
    public int cirSaSum = 0;
    public int termRSaSum = 0;
    public int benefitRowCount = 0;
    public boolean hideIrr;
    // endregion

    // region Financial Totals (Basic)
    public Long termSurvivalPremium;
    /**
     * Year-indexed totals, where slot 1 is the first year.
     */
    public final Long[] basicPremiumTotals = new Long[5];
    public final Long[] basicGstTotals = new Long[5];
    public final Long[] basicTotalPremiums = new Long[5];
    public final Long[] memberSurrenders = new Long[5];
    public final Long[] memberReturns = new Long[5];
    public final Long[] subsequentTotalPremiums = new Long[5];
    public Long totalPremium = 0L;
    public Long totalReturns = 0L;
    // endregion

    // region Summary / Projection Fields
    public int rowIndex = 0;
    public int columnIndex = 0;
    public Long bonusTotal = 0L;
    public Long endYearValue = 0L;
    public Long lastCover = 0L;
    public Long gibAmount = 0L;
    public Long riderSumAssured;
    public Long vestedBonus;
    public Long finalBonus;
    public Long maturityBenefit;
    // endregion

    // region UI References
    public CircleImageView headerProfileImage;
    public CircleImageView headerImageView;
    public TextView firstYearNoteText;
    public TextView howPlanText1;
    public TextView howPlanText2;
    public TextView howPlanText4;
    public TextView extraNoteText;
    public TextView firstYearPremiumTitle;
    public TextView subsequentYearPremiumTitle;
    public TextView headerHeading;
    public TextView headerRepName;
    public TextView ccHeadingText;
    public TableLayout planTable;
    public TableLayout benefitTable;
    public CardView planListCard;
    public CardView irrCard;
    public Double firstRate;
    public Double fourthRate;
    public Double irrRate;
    public Double firstZRate;
    // endregion

    // region Calculation Buffers
    public final int[][] ageGrid = new int[110][110];
    public final int[] memberAges = new int[45];
    public final String[] memberSuffixes = new String[5];
    public final String[] memberNotes = new String[40];
    public final String[] ageLabels = new String[110];
    public File imageFile;
    /**
     * The 110-slot year buffers start as null Longs. Unboxing a slot before it is filled throws.
     */
    public final Long[] cashOutflows = new Long[110];
    public final Long[] normalCoverage = new Long[110];
    public final Long[] accidentCoverage = new Long[110];
    public final Long[] cashInflows = new Long[110];
    public final Long[] loanValues = new Long[110];
    public final Long[] cashInHand = new Long[110];
    public final int[] benefitNumbers = new int[20];
    public final String[] benefitNames = new String[20];
    public final String[] benefitNameSuffixes = new String[20];
    public final Long[] majorStageCovers = new Long[20];
    public final Long[] earlyStageCovers = new Long[20];
    public final Long[] survivalBenefits = new Long[20];
    public final Double[] paidUpPercents = new Double[50];
    /**
     * Captured at construction, like textSizeBase.
     */
    public final boolean imageUploaded = IllustrationState.r_imgUploaded;
    public final int[] benefitTerms = new int[20];

    public final Long[] premiums = new Long[110];
    public final Long[] deathBenefits = new Long[110];
    public final Long[] aCovers = new Long[110];
    public final Long[] annualFees = new Long[110];
    public final Long[] surrenderValue = new Long[110];
    public final Long[] surrenderValues = new Long[110];
    public final Long[] bonusRows = new Long[110];
    public final int[] ages = new int[110];
    public final int[] durationRows = new int[110];
    public final Long[] cumulativePremiums = new Long[110];
    public final Long[] anandRows = new Long[110];
    public final Long[] cumulativeReturns = new Long[110];
    public final Long[] annualizedPremiums = new Long[110];
    public final Long[] cumulativeSurrenders = new Long[110];
    public Long settlementAmount = 0L;
    public final Long[] accumulatedAmounts = new Long[110];
    public Double[] cashValueFactors = new Double[110];
    public Double[] gsvBonusTable = new Double[110];
    public Double[] factorValues = new Double[110];
    public final Long[] balanceArray = new Long[110];
    public final Long[] alternateArray = new Long[110];
    public final Long[] gsvBonusRows = new Long[110];

    public Long[] premiumSchedule = new Long[5];
    public int actualPpt = 0;

    public Long accidentSumAssured;
    public Long termSumAssured;
    public Long actualSumAssured = 0L;
    public Long termReturnSa = 0L;
    public Long basicSumAssured = 0L;
    public int settlementYear = 0;
    public final Double baseRate = 0.0;
    public Double factorDouble = 1.0;
    /**
     * Takes baseRate's 0.0, which works because field initialisers run in declaration order and
     * baseRate comes first.
     */
    public Double baseDouble = baseRate;
    public int p_index = 0;
    // endregion


    // region Helper Utilities
    public static Boolean isRiderEligible(int plan, int minAge) {
        // Ages 8 and over always qualify. Age 7 needs plan above 1, and any age under 8 qualifies
        // with plan above 2. So age 7 with plan 2 gives true, but age 5 with plan 2 gives false.
        if (minAge >= 8) return true;
        if (minAge == 7 && plan > 1) return true;
        return minAge < 8 && plan > 2;
    }

    public static boolean isExternalStorageReadOnly() {
        // Returns false when storage is unmounted or writable, and true only in the read-only
        // mounted state.
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

    public final void showHeaderImage () {
        String encIm = IllustrationState.r_imgString ;
        // An empty string skips decoding, but a null string would throw here. Invalid Base64
        // throws, and bytes that are not an image give a null bitmap.
        if(encIm.length() != 0) {
            byte[] decodedImage = Base64.decode(encIm, Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
            binding.includeMixRepHeader.ivImgProfileRep.setImageBitmap(decodedBitmap);
        }
    }

    public final void fillNoteTexts() {
        // Build plan note based on number of plans
        if (IllustrationState.r_pm_planCount == 1) {
            planNote = "Only one plan is used to create this presentation.";
        } else {
            planNote = MessageFormatter.appendAndBuild(new StringBuilder(), IllustrationState.r_pm_planCount, " policies are combined and consolidated benefit is shown in this presentation");
        }

        // Annual premium paying years note
        premiumNote = "Premium has to be paid for " + maxPpt + " years. (upto year " + (currentYear + maxPpt) + ")";

        // First-year premium composition
        if (singlePremSum > 0) {
            // Slot 1 of basicTotalPremiums holds the first year, so it must be filled before the
            // notes are built.
            firstYearNote = MessageFormatter.appendAndBuild(new StringBuilder("The first year premium of ").append(basicTotalPremiums[1]).append(" includes single premium of "), singlePremSum, ".");
        } else {
            firstYearNote = CalcHelper.appendLongAndString(new StringBuilder("The first year premium of "), basicTotalPremiums[1], " does not include any single premium policies.");
        }

        // Rider and CI notes collected separately then concatenated
        String coverN = cCoverSaSum > 0 ? MessageFormatter.appendAndBuild(new StringBuilder("Cancer coverage of "), cCoverSaSum, " will be available.") : "";
        String circiN = cirSaSum > 0 ? MessageFormatter.appendAndBuild(new StringBuilder("Critical illness rider coverage of "), cirSaSum, " will be available.") : "";
        String termrN = termRSaSum > 0 ? MessageFormatter.appendAndBuild(new StringBuilder("Term rider coverage of "), termRSaSum, " shall be available.") : "";

        // The default sentence appears only when all three rider sums are zero or negative.
        if (cCoverSaSum <= 0 && cirSaSum <= 0 && termRSaSum <= 0) {
            riderNote = "Health insurance or term rider is not opted in this combination.";
        } else {
            // Order is critical illness, cancer, then term. An empty note still keeps its newline,
            // so a term-only combination starts with two blank lines.
            riderNote = CommonUtils.concatFiveStrings(circiN, "\n", coverN, "\n", termrN);
        }

        extraNote = extraNoteSource;

        // Push composed texts to UI
        howPlanText1.setText(planNote);
        howPlanText2.setText(premiumNote);
        firstYearNoteText.setText(firstYearNote);
        howPlanText4.setText(riderNote);
        extraNoteText.setText(extraNote);
    }

    public final void showProfileSection() {
        var profileData = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encIm = profileData.getString ("p_image", "");
        // Name, designation, address and contact lines are set only when a profile image is
        // stored. The image comes from preferences, while the text comes from IllustrationState.
        if(encIm.length() != 0) {
            byte[] decodedImage = Base64.decode(encIm, Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
            headerImageView.setImageBitmap(decodedBitmap);
            binding.includeProfile.tvProfileName.setText(IllustrationState.r_p_name);
            binding.includeProfile.tvProfileDesignation.setText(IllustrationState.r_p_designation);
            binding.includeProfile.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
            binding.includeProfile.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);
        }
    }
    // endregion

    // region Report Assembly

    public final void fillReturnDefaults() {
        // Writes annualFees from policyTerm to policyTerm + settlementYear, so that sum must stay
        // below 110. With term 20 and settlementYear 5, index 20 is 0 and indices 21 to 25 get
        // settlementAmount.
        if (settlementYear == 5) {
            // Zero at term end, then the settlement amount for 5 years
            annualFees[policyTerm] = 0L;
            annualFees[policyTerm + 1] = settlementAmount;
            annualFees[policyTerm + 2] = settlementAmount;
            annualFees[policyTerm + 3] = settlementAmount;
            annualFees[policyTerm + 4] = settlementAmount;
            annualFees[policyTerm + settlementYear] = settlementAmount;
        } else if (settlementYear == 10) {
            // Zero at term end, then the settlement amount for 10 years
            annualFees[policyTerm] = 0L;
            annualFees[policyTerm + 1] = settlementAmount;
            annualFees[policyTerm + 2] = settlementAmount;
            annualFees[policyTerm + 3] = settlementAmount;
            annualFees[policyTerm + 4] = settlementAmount;
            annualFees[policyTerm + 5] = settlementAmount;
            annualFees[policyTerm + 6] = settlementAmount;
            annualFees[policyTerm + 7] = settlementAmount;
            annualFees[policyTerm + 8] = settlementAmount;
            annualFees[policyTerm + 9] = settlementAmount;
            annualFees[policyTerm + settlementYear] = settlementAmount;
        } else {
            // Otherwise the settlement amount for 14 years plus the settlement year
            annualFees[policyTerm] = 0L;
            annualFees[policyTerm + 1] = settlementAmount;
            annualFees[policyTerm + 2] = settlementAmount;
            annualFees[policyTerm + 3] = settlementAmount;
            annualFees[policyTerm + 4] = settlementAmount;
            annualFees[policyTerm + 5] = settlementAmount;
            annualFees[policyTerm + 6] = settlementAmount;
            annualFees[policyTerm + 7] = settlementAmount;
            annualFees[policyTerm + 8] = settlementAmount;
            annualFees[policyTerm + 9] = settlementAmount;
            annualFees[policyTerm + 10] = settlementAmount;
            annualFees[policyTerm + 11] = settlementAmount;
            annualFees[policyTerm + 12] = settlementAmount;
            annualFees[policyTerm + 13] = settlementAmount;
            annualFees[policyTerm + 14] = settlementAmount;
            annualFees[policyTerm + settlementYear] = settlementAmount;
        }
    }

    public final void fillHeaderTexts() {
        // Use the custom heading if one was uploaded
        if (IllustrationState.r_headerUploaded) {
            defaultPlanHeading = IllustrationState.r_custPlanHeading;
            int font = IllustrationState.r_pixel;
        } else {
            defaultPlanHeading = "Product Mix (Combination Plan)";
        }
        headerHeading.setText(defaultPlanHeading);
        String s = "Custom Header" + IllustrationState.r_mixCustomHeader;
        Log.d(logTag, s);
        headerRepName.setText(customerName);

        // Build member summary strings
        if (IllustrationState.r_pm_member_count > 1) {
            // Member slots run from 1 to count inclusive, and slot 0 is unused. Each pass appends
            // to the current field value, so both strings must be empty before the first call. A
            // second call repeats every member.
            for (int i = 1; i < IllustrationState.r_pm_member_count + 1; i++) {
                memberNamesText = MessageFormatter.appendAndBuild(new StringBuilder().append(memberNamesText).append(IllustrationState.r_pm_member_suffix[i]).append(" ").append(IllustrationState.r_pm_member_name[i]).append(" Age: "), IllustrationState.r_pm_member_age[i], "\n");
                memberNamesShort = MessageFormatter.appendAndBuild(new StringBuilder().append(memberNamesShort).append(IllustrationState.r_pm_member_suffix[i]).append(" ").append(IllustrationState.r_pm_member_name[i]).append(" Age: "), IllustrationState.r_pm_member_age[i], ", ");
            }
        } else {
            // With one member or fewer, only slot 1 is read, and no trailing newline or comma is
            // added.
            memberNamesText = IllustrationState.r_pm_member_suffix[1] + " " + IllustrationState.r_pm_member_name[1] + " Age: " + IllustrationState.r_pm_member_age[1];
            memberNamesShort = IllustrationState.r_pm_member_suffix[1] + " " + IllustrationState.r_pm_member_name[1] + " Age: " + IllustrationState.r_pm_member_age[1];
        }

        // Prepare preparer/contact text block
        preparerName = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;

        // amountFormat must be set before this method runs.
        binding.includeMixRepHeader.tvEVTotPrem.setText("             " + getString(R.string.Rs) + " " + amountFormat.format(totalPremium));

        binding.includeMixRepHeader.tvEVTotRet.setText("             " + getString(R.string.Rs) + " " + amountFormat.format(totalReturns));

        disclaimerText = "This presentation contains one or more plans from LIC of India and consolidated benefits are shown. The returns shown may contain guaranteed as well as non guaranteed benefits which may change in the future as per the experiences of the corporation.  \n" +
                (IllustrationState.r_pensionPlusAdded
                        ? "The pension returns shown for the plan 'New Pension Plus' is not guaranteed. The pension values shown are just indicative figures as per the current rate of Jeevan Akshay VII plan. Acutual pension rates can vary at the time of maturity of the plan."
                        : "");
        binding.includeProfile.tvDisclaimer.setText(disclaimerText);
    }

    public final void fillProjectionTable(int ff, int hh) {
        // Populate projection tables for the current plan window
        for (int i = 1; i < 110; i++) {
            // surrenderValue feeds the loan column and surrenderValues feeds the sv column.
            Long returnAmount = annualFees[i];
            Long loanAmount = surrenderValue[i];
            Long survivalBenefit2 = surrenderValues[i];
            if (i < hh) {
                IllustrationState.r_pmf_age[i] = ages[i];
                IllustrationState.r_pmf_all_age[i][ff] = ages[i];
                IllustrationState.r_pmf_premium[i][ff] = premiums[i];
                IllustrationState.r_pmf_n_cover[i][ff] = deathBenefits[i];
                // A missing accident cover falls back to the death benefit and is stored back into
                // aCovers, so later reads of this buffer see the filled value.
                if (aCovers[i] == null) {
                    aCovers[i] = deathBenefits[i];
                }
                IllustrationState.r_pmf_a_cover[i][ff] = aCovers[i];
                IllustrationState.r_pmf_returns[i][ff] = returnAmount;
                IllustrationState.r_pmf_sv[i][ff] = survivalBenefit2;
                // Plans that fail the loan check show 0, even when surrenderValue holds an amount.
                if (CustPdfBinding.checkLoanAvailability(IllustrationState.r_pm_planNo[ff])) {
                    IllustrationState.r_pmf_loan[i][ff] = loanAmount;
                } else {
                    IllustrationState.r_pmf_loan[i][ff] = 0L;
                }

                String s = CommonUtils.buildIntString(i, "Premium:", " ").append(premiums[i]).append(" Returns").append(returnAmount).toString();
                Log.d(memberTag, s);
            } else {
                // Tail rows beyond plan end
                IllustrationState.r_pmf_age[i] = ages[i - 1] + 1;
                IllustrationState.r_pmf_all_age[i][ff] = ages[i - 1] + 1;
                IllustrationState.r_pmf_premium[i][ff] = 0L;
                IllustrationState.r_pmf_n_cover[i][ff] = 0L;
                IllustrationState.r_pmf_a_cover[i][ff] = 0L;
                IllustrationState.r_pmf_returns[i][ff] = 0L;
                IllustrationState.r_pmf_loan[i][ff] = 0L;
                IllustrationState.r_pmf_sv[i][ff] = 0L;

                String s1 = CommonUtils.buildIntString(i, "Loan:", " ").append(loanAmount).append(" SV:").append(survivalBenefit2).toString();
                Log.d(logTag, s1);
            }
        }
    }

    public final void copyFabRates() {
        // Copy FAB rates for years 1 to 100
        System.arraycopy(IllustrationState.r_fab_rate,1,durationRows,1,100);
    }
    // endregion
}
