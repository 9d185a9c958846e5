/*
 * Builds an on-screen and PDF illustration that pairs a single-premium annuity with a
 * regular-premium plan chosen by its numeric code. The annuity is main plan 857, or the deferred
 * branch for any other main plan. onCreate reads every input from the static IllustrationState,
 * fills the annuity rows and premium table, then calls calculatePremium. That method prices
 * riders, the four premium slots and GST, then runs computeBenefits, computeTotal,
 * computeSchedule, populateReport and the table builders in that order. Results pass through
 * public fields and per-year arrays indexed from 1, so each step depends on the steps before it.
 * The menu handlers pick an output file and call exportReport, which writes the same figures to a
 * PDF with iText and opens or shares it.
 */
package com.evmezo.creation_plan.MagicMix;

import android.net.Uri;
import android.os.Environment;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityAkshayCombiReportBinding;
import app.ui.listeners.IllustrationState;
import app.plan.listeners.PublicFunctions;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;


import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;

import com.evmezo.creation_plan.R;
import java.text.NumberFormat;

import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;


import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import androidx.core.content.FileProvider;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;



import android.os.Bundle;
import android.util.DisplayMetrics;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.main.AboutActivity;

/**
 * Activity whose public fields carry the illustration from one step to the next. The arrays sized
 * 110 are indexed by policy year from 1, so no plan run may reach row 110. The five-entry premium
 * arrays use indexes 1 to 4 for the four premium slots priced in calculatePremium.
 */
public class AkshayCombiReport extends AppCompatActivity {

    /**
     * Loyalty addition as a percent of the sum assured for codes 943 and 944, set from the premium
     * paying term in computeBenefits. For example, a paying term of 15 gives 20.0, so a sum
     * assured of 500000 earns 100000. Paying terms outside 10 to 20 leave the earlier value in
     * place.
     */
    public double bonusPercent;
    public double bonusFactor;
    public String customerName2;
    /**
     * View binding inflated at the start of onCreate. Every table builder and text setter reaches
     * its layout through it, so none of them can run before onCreate has assigned it.
     */
    public ActivityAkshayCombiReportBinding binding;
    public int regAge;
    /**
     * Number of entries in labels and benefitAmounts that populateTable fills. fillMaturityTable
     * and the PDF maturity table read exactly this many entries. Codes that populateTable does not
     * handle leave the earlier count (0 on a fresh activity), so those tables stay empty.
     */
    public int benefitRowCount;
    /**
     * Screen width scaled to a 1080 px reference, assigned together with width. The table builders
     * size every cell as a per-mille share of this value.
     */
    public int itemCount;
    /**
     * Maturity payout of the regular plan. computeTotal sets it, and computeSchedule turns it into
     * pendingTotal for settlement instalments. populateTable then overwrites it for most codes, so
     * settlement rows use the value computeTotal left, not the final one.
     */
    public long maturityAmount;
    public int regPlan;
    /**
     * Exclusive upper bound of the computeSchedule row loop, so rows 1 to columnCount2 − 1 are
     * filled. buildBenefitTable shows the larger of this and yearDiff, so the longer of the two
     * plans sets the table length.
     */
    public int columnCount2;
    public int columnCount;
    /**
     * Number of yearly settlement instalments after maturity: 5, 10 or 15, chosen by the
     * settlement option in computeSchedule. The row count and instalment block use it only when
     * r_mm_settlement is set.
     */
    public int settlementYears;
    public int jointLifeAge;
    public Long annualPremium;
    public String extraText;
    /**
     * Annuity purchase price without GST, assigned together with purchasePrice. For plan 857 it is
     * the yearly death benefit and the base of the 95% surrender cap. For plan 858 it is added to
     * the first-year death benefit.
     */
    public Long basicPremium;
    public String bonusRatesText;
    public String planKind;
    public String policyName;
    public String customerName3;
    public String bodyText;
    public Double addbFactor;
    public Long cirSumAssured;
    public Long totalPremium;
    public Long gst2;
    public Long netPremium2;
    public Long pendingTotal;
    public Long cirTpMale;
    /**
     * CIR rate per 1000 from the lookup with false. baseRatio holds the one with true, and
     * calculatePremium picks between them by r_spinner_gender_selection.
     */
    public Double cirTpFemale;
    /**
     * Term rider cover, the smaller of r_mm_termSA and the plan sum assured. It is added to each
     * year's death cover in computeSchedule and priced per slot in calculatePremium.
     */
    public Long endSum;
    public File pdfFile;
    /**
     * Settlement instalment rate per 1000 of maturityAmount, copied from
     * IllustrationState.r_settlement_rate in computeSchedule. pendingTotal is derived from it.
     */
    public double rateB;
    public Long gst4;
    /**
     * Sentence that says how the annuity funds the regular premium. populateReport builds it, and
     * it is shown both on screen and in the PDF plan summary table.
     */
    public String logPath;
    public Long netPremium4;
    public Double addbPremium;
    public String mainName;
    /**
     * Slot 1 premium before GST, the slot priced with factor 0.98 over 1000. It also drives both
     * regular premium table rows, several surrender value formulas and the 916 maturity amount.
     */
    public Long baseAmount2;
    public Double rebateAmount;
    public Long gst1;
    public Double loadingAmount;
    public Long gstNet1;
    public Long settlementTotal;
    public Long holdTotal;
    public Long cashValue;
    public Long basePremium;
    public Long basePremium2;
    public Long netPremium12;
    public Long totalNet2;
    public Long totalPremium3;
    /**
     * Formatter assigned together with df in onCreate; onCreate notes the digit grouping this
     * pattern produces.
     */
    public DecimalFormat moneyFormat;
    /**
     * Main annuity plan code, read once when the activity is constructed. 857 selects the
     * immediate-annuity branch in onCreate, and it also appears in the PDF subheading and file
     * name.
     */
    public final int mainPlanId = IllustrationState.r_mm_mainPlan;
    // Common variables initialisation
    public int defermentTerm = 1;
    public int paymentTerm = 0;
    /**
     * CIR rider premium for slots 1 to 4, with index 0 unused. calculatePremium zeroes all five
     * entries first, so the slots add nothing when CIR is off or the life is 17 or under.
     */
    public final Double[] premiumArray = new Double[5];
    /**
     * Sum assured behind the accident rider. calculatePremium caps it and sets it to 0 when no
     * accident rider is chosen or the life is a minor. computeSchedule then sets it to the full
     * sum assured when either rider is on. adjustedAmount holds 125% of the sum assured for 915
     * and the sum assured itself for 945.
     */
    public Long abSumAssured = 0L, adjustedAmount = 0L;
    /**
     * Total bonus or addition payable at maturity, computed by computeBenefits. Codes 943 and 944
     * overwrite it with the loyalty addition in populateTable and on every row of computeSchedule.
     */
    public long baseAmount = 0L;
    public final int r_pixel = IllustrationState.r_pixel;
    public int maturityRowCount = 0;
    /**
     * Per-slot results written by calculatePremium at indexes 1 to 4: premium, GST, first-year
     * total, premium again, later-year GST and later-year total. Index 0 stays null.
     */
    public final Long[] premiumsByYear = new Long[5], gstByYear = new Long[5], netPremsByYear = new Long[5],
            basePremsByYear = new Long[5], gstNetByYear = new Long[5];
    public final Long[] slotTaxes = new Long[5];
    /**
     * GST fraction on the annuity single premium: 0.018 by default and 0 when r_nri is set. The
     * on-screen and PDF annuity headers print it as a percent.
     */
    public Double gstRate = Double.valueOf(0.018d);
    public Long totalPremium2 = Long.valueOf(0);
    /**
     * fabAmount holds the last FAB amount that applyFabRate worked out.
     */
    public long sumA = 0L, sumB = 0L, sumC = 0L, fabAmount = 0L;
    // common initialised variables
    public int planCode = 0;
    /**
     * regTerm is the regular plan's policy term, and discountPercent holds its premium paying term
     * from r_mm_regPPT. bonusRate and bonusRateLow are bonus rates per 1000 sum assured.
     * dividendRate is the second-stage rate for code 945.
     */
    public int regTerm = 0, discountPercent = 0, bonusRate = 0, bonusRateLow = 0, dividendRate = 0;
    /**
     * currentRate holds the FAB rate per 1000 that applyFabRate last picked, and populateTable
     * prints it in several Final Addition Bonus labels.
     */
    public int currentRate = 0, yearIndex = 0, columnIndex = 0;
    public final String reportKey = "combiAkyRep";
    public String planType = "";
    /**
     * baseRatio holds the CIR rate from the lookup with true and discountRatio a second ratio.
     * calculatePremium uses baseRatio when the gender selection is 0.
     */
    public Double baseRatio = Double.valueOf(0.0d), discountRatio = Double.valueOf(0.0d);
    /**
     * Slot factors 0.98, 0.99, 1.0 and 1.0 for slots 1 to 4. Each is paired with divisor 1000,
     * 2000, 4000 or 12000 in calculatePremium. maxRatio takes rebateRate4's value.
     */
    public final Double highRatio = 0.98d, baseRate = 0.99d, rebateRate4 = 1.0d, maxRatio = rebateRate4;
    /**
     * First-year GST fraction, 0.045. onCreate sets it to 0 when r_nri is set, and
     * calculatePremium sets it to 0.18 for code 822.
     */
    public Double firstYearRate = 0.045d;
    /**
     * Later-year GST fraction, 0.0225. It takes the same overrides as firstYearRate and is used
     * for every premium year after the first.
     */
    public Double laterYearRate = 0.0225d;
    /**
     * ageLoading is the sum-assured rebate per 1000 that calculatePremium subtracts from the
     * tabular rate. adjustRatio is the accident rider rate per 1000 it picks from abFactor or
     * addbFactor.
     */
    public Double ageLoading = 0.0d, adjustRatio = 0.0d;
    public Long abSumAssured2 = 0L;
    public boolean imageUploaded = false;
    /**
     * Regular plan premium payable per policy year: the first-year total in row 1, the later-year
     * total up to the paying term, then 0. Added to dueRow, it forms the Premium Payable column.
     */
    public final Long[] accountValues = new Long[110];
    /**
     * Regular plan death cover per year. Added to dueTotalRow, it forms the Normal Coverage
     * column. Most codes set it to 0 in the maturity row.
     */
    public final Long[] benefits = new Long[110];
    /**
     * Death cover plus the accident rider sum while that rider still applies. Added to adjustRow,
     * it forms the Accident Coverage column.
     */
    public final Long[] adjustedBenefits = new Long[110];
    /**
     * Survival, maturity and settlement payouts per year. Added to adjustTotalRow, they form the
     * Returns column, which buildBenefitTable also subtracts from premium payable.
     */
    public final Long[] bonusValues = new Long[110];
    /**
     * Regular plan loan value, mostly 90% of the surrender value in benefitValues. Added to
     * minimumValues, it forms the Loan Value column.
     */
    public final Long[] feeRow = new Long[110];
    /**
     * Regular plan surrender value per year. Added to dividendAmounts, it forms the Cash Value
     * column.
     */
    public final Long[] benefitValues = new Long[110];
    /**
     * Second surrender value candidate for some codes. computeSchedule puts the larger of it and
     * the ordinary value into benefitValues.
     */
    public final Long[] discountRow = new Long[110];
    /**
     * Bonus or guaranteed addition accrued to the end of each policy year. Death cover and
     * surrender values are built on it.
     */
    public final Long[] accumulations = new Long[110];
    /**
     * Attained age of the regular plan's life for each row, starting at the entry age in row 1.
     */
    public final int[] ages = new int[110];
    /**
     * Formatted amounts matching labels entry for entry, written by populateTable.
     */
    public final String[] benefitAmounts = new String[10];
    /**
     * Annuity premium payable per row: the total single premium in row 1 and 0 afterwards.
     */
    public final Long[] dueRow = new Long[110];
    /**
     * Annuity death benefit per row; it is added to benefits for Normal Coverage.
     */
    public final Long[] dueTotalRow = new Long[110];
    public final Long[] adjustRow = new Long[110];
    /**
     * Annuity income paid per row. It is 0 in the first year and during deferment, and it is added
     * to bonusValues for Returns.
     */
    public final Long[] adjustTotalRow = new Long[110];
    /**
     * Annuity loan value per row; it is added to feeRow for Loan Value.
     */
    public final Long[] minimumValues = new Long[110];
    /**
     * Annuity surrender value per row; it is added to benefitValues for Cash Value.
     */
    public final Long[] dividendAmounts = new Long[110];
    /**
     * Attained age of the annuitant for each row, starting at the main age in row 1.
     */
    public final int[] ageSchedule = new int[110];
    /**
     * For plan 857, onCreate writes row 1 of each of these tables from the matching combi arrays.
     */
    public final int[][] ageTable = new int[3][110];
    public final Long[][] premiumTable = new Long[3][110];
    public final Long[][] deathBenefitTable = new Long[3][110];
    public final Long[][] totalBenefitTable = new Long[3][110];
    public final Long[][] annuityTable = new Long[3][110];
    public final Long[][] loanTable = new Long[3][110];
    public final Long[][] surrenderValueTable = new Long[3][110];
    /**
     * Per-year rate rows for code 945. computeSchedule replaces them with database arrays keyed by
     * term and paying term.
     */
    public Double[] gsvRates = new Double[110], gsvBonusRates = new Double[110], rateRow = new Double[110];
    public final Long[] gsvPart = new Long[110], endRow = new Long[110], gsvBonusPart = new Long[110];
    /**
     * FAB per 1000 sum assured for each row, copied from r_fab_rate rows 1 to 100 by applyFabRate.
     * Death cover and some surrender values read it by row.
     */
    public final int[] fabRateRow = new int[110];
    /**
     * loadings is the yearly premium-based amount that surrender percentages are applied to.
     * anandValues holds a per-row value for code 915, taken as a percent of the sum assured.
     */
    public final Long[] loadings = new Long[110], anandValues = new Long[110];
    /**
     * Annuity bullet texts at indexes 1 and 2. onCreate writes them through an alias, and
     * exportReport prints them.
     */
    public final String[] bulletPoints1 = new String[5];
    /**
     * Benefit labels written by populateTable, at most nine entries. The first benefitRowCount
     * entries are shown.
     */
    public final String[] labels = new String[10];
    /**
     * Regular plan bullet texts at indexes 1 to 3, written by populateReport.
     */
    public final String[] bulletLines = new String[5];
    public Uri fileUri = null;
    /**
     * Age text per row of the combined table: the annuitant age alone, or regular age and
     * annuitant age separated by a slash.
     */
    public final String[] ageColumn = new String[110];
    /**
     * Combined columns built by buildBenefitTable. noteRow is Premium Payable, netPremiumColumn is
     * Net Premium and checkRow is their unclamped difference. The next lines hold Normal Coverage
     * (cashValues), Accident Coverage, Returns (deductions), Loan Value and Cash Value.
     */
    public final Long[] noteRow = new Long[110], netPremiumColumn = new Long[110], checkRow = new Long[110];
    public final Long[] cashValues = new Long[110], accidentCoverColumn = new Long[110], deductions = new Long[110];
    public final Long[] loanValueColumn = new Long[110], cashValueColumn = new Long[110];
    /**
     * bonusAmount is the yearly bonus on the sum assured, and extraAmount2 the FAB at maturity
     * from applyFabRate. annualIncrement is the yearly second-stage bonus for code 945.
     */
    public long bonusAmount, extraAmount2, annualIncrement;
    /**
     * Later-year yearly premium including GST. calculatePremium sets it and bonusBase to the same
     * value, and populateTable uses it to build every total premium figure.
     */
    public Long yearlyIncrement;

    public final String logTag = "d_AkshayCombi";

    public Double abFactor;

    /**
     * initialBalance, heightTotal and jointTotal are the slot 3, 2 and 4 premiums before GST. The
     * gst and totalNet fields hold each slot's GST and its total with GST.
     */
    public Long initialBalance, heightTotal, jointTotal, gst12, gstNet2, gstNet4, gstNet12, totalNet1, totalNet4;
    /**
     * Main annuitant's age. The summary tables show it and the PDF file name includes it.
     */
    public int age;
    public String cashValueLabel;
    public final int pixelSize = r_pixel;
    public String planName;
    public File outputFile;
    public String benefitsSummary;
    public String coverImageName;

    /**
     * Regular plan codes compared in computeSchedule; each constant equals its numeric code.
     */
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
    /**
     * Later-year total for slot 1. computeSchedule copies it into every paying row after the
     * first.
     */
    public Long bonusBase;
    public Double rateValue;
    public String invest_str;
    public String income_str;
    public int mainAge;
    public int mainAnnuityOptionPosition;
    public int secondary_annuitant_age;
    /**
     * Exclusive bound of the column copy loop in the plan 857 annuity rows. Values below 2 copy
     * nothing.
     */
    public int combis_columns_count;
    /**
     * Annuity row bound, 102 minus the main age, so the annuity rows run to attained age 100. For
     * example, age 60 gives 42, so rows 1 to 41 are filled.
     */
    public int yearDiff;
    // Device width scaled to a 1080 px reference
    public int width;
    public int regPlan_id;
    public String mainSuffix;
    public String mainSuffix_Name;
    public String mainFullName;
    public String regMA;
    public String mainPlanName;
    public String punchValue;
    public String Annuity_plan_name;
    public String regPlanType;
    // Additional rate by purchase price tier
    public Double incentiveRate;
    public Long purchasePrice;
    public String headerText;
    public DecimalFormat df;
    public final int mainPlan_id = IllustrationState.r_mm_mainPlan;
    /**
     * Deferment period in years. It is read from r_deferment_term only when the main plan is 858
     * and stays 1 otherwise.
     */
    public int defermentPeriod = 1;
    // Text size for the report tables
    public final int tableTextSize = r_pixel;
    public Double additionalRate;
    public Double secondaryRate;
    public boolean mImageUploaded;
    /**
     * Source columns copied into the 2-D tables for plan 857. They must be non-null whenever
     * combis_columns_count is above 1.
     */
    public Long[] combiPremiums;
    public Long[] combiDeathBenefits;
    public Long[] combiTotalBenefits;
    public Long[] combiAnnuities;
    public Long[] combiLoans;
    public Long[] combiSurrenderValues;
    public int[] combiAges;
    /**
     * Guaranteed and special surrender values for plan 858. The larger of the two becomes the
     * annuity surrender value each year.
     */
    public final Long[] gsvValues = new Long[110];
    public final Long[] ssvValues = new Long[110];
    /**
     * Regular premium table rows 1 and 2 (first and second year), filled in onCreate after
     * calculatePremium. Index 0 belongs to the header row and stays null.
     */
    public final Long[] Premium = new Long[3];
    public final Long[] GST = new Long[3];
    public final Long[] Premium_Tax = new Long[3];
    public final String[] yearDesc = new String[3];
	public Double baseTpGrowthRate;

    /**
     * The platform creates the activity through this no-argument constructor; the real setup
     * happens in onCreate.
     */
    public AkshayCombiReport() {
        // Allocated but never kept
        Long[][] deductionArray = new Long[3][110];
    }

    /**
     * Returns true only when external storage is mounted read-only. Unmounted storage also returns
     * false, so callers check MEDIA_MOUNTED separately.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Turns the scroll view's content into an iText image. The bitmap is requested at the first
     * child's height and width rather than the visible viewport. getChildAt(0) returns null for a
     * scroll view with no children, so this needs a populated view.
     */
    public static Image toPdfImage(ScrollView scrollView) throws BadElementException, IOException {
        return Image.getInstance(PublicFunctions.getPublicBitmapFromView(scrollView, scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth()).toByteArray());
    }

    // Scales the value by the per-mille rate of the given row and copies rows 1..100 of the rates into fabRateRow
    public final long applyFabRate(int rowIndex, long baseValue) {
        int[] rateArrayRef = IllustrationState.r_fab_rate;
        // Kept in a field because populateTable prints it in the Final Addition Bonus label for
        // several codes.
        currentRate = rateArrayRef[rowIndex];
        // Multiplication comes before division, so only the final division truncates. For example,
        // 333333 at 45 per 1000 gives 14999985 / 1000 = 14999. rowIndex must be a valid index into
        // r_fab_rate.
        fabAmount = baseValue * ((long) currentRate) / 1000;
        // Copies rows 1 to 100 on every call, so r_fab_rate must hold at least 101 entries.
        // fabRateRow[0] keeps whatever it held.
        System.arraycopy(rateArrayRef, 1, fabRateRow, 1, 100);
        return fabAmount;
    }



    // Fills the benefit labels and amounts for the given plan code and stores the expected maturity amount.
    public final void populateTable(int planNo, final int policyTerm, final int ppt, final long sa, final long totalPremium) {
        // exportReport reads planCode to choose the cover image, so it reflects the code from the
        // last call here.
        planCode = planNo;
        // Each branch sets benefitRowCount and fills that many labels and amounts. Codes with no
        // branch here, such as 916, 917, 822 and 863, change neither, so the maturity tables keep
        // their earlier contents.
        if (planNo == 914) {
            benefitRowCount = 5;

            labels[0] = getString(R.string.sum_assured);
            // bonusAmount, baseAmount, extraAmount2 and currentRate come from computeBenefits and
            // computeSchedule, which calculatePremium runs before this method.
            labels[1] = getString(R.string.bonus) + "* (" + bonusAmount + " X " + policyTerm + ")";
            labels[2] = getString(R.string.final_addition_bonus) + "* (" + currentRate + " " + getString(R.string.per_1000_sa) + ")";
            labels[3] = getString(R.string.expected_maturity_amount) +" \n("+ getString(R.string.after)+" "+ policyTerm+" "+ getString(R.string.years)+")";
            labels[4] = getString(R.string.total_premium_paid);

            benefitAmounts[0] = moneyFormat.format(sa);
            benefitAmounts[1] = moneyFormat.format(baseAmount);
            benefitAmounts[2] = moneyFormat.format(extraAmount2);
            StringBuilder sb = new StringBuilder();
            // Expected maturity is the sum assured plus total bonus plus FAB. For example, 500000
            // + 175000 + 25000 gives 700000.
            benefitAmounts[3] = CalcHelper.appendFormatted(moneyFormat, baseAmount + sa + extraAmount2, sb, "\n");
            benefitAmounts[4] = moneyFormat.format(totalPremium);

            // Replaces the maturityAmount that computeTotal set. computeSchedule has already
            // turned the earlier value into pendingTotal, so settlement instalments do not follow
            // this assignment.
            maturityAmount = baseAmount + sa + extraAmount2;
        } else if (planNo == 915) {
            // 125% of the sum assured; for example, 400000 becomes 500000.
            adjustedAmount = (long) (sa * 1.25D);
            benefitRowCount = 7;
            // Total premium is the first-year total (basePremium) plus ppt − 1 later-year totals.
            // For example, 10450 + 19 × 10225 gives 204725 for a 20-year paying term. The same
            // formula repeats in the branches below.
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
            // Total benefit counts the sum assured twice, once in the maturity figure and once as
            // the cover that continues after it, plus bonus and FAB.
            benefitAmounts[5] = moneyFormat.format(sa + sa + baseAmount + extraAmount2);
            benefitAmounts[6] = moneyFormat.format(tpCalculated);

            maturityAmount = baseAmount + sa + extraAmount2;
        } else if (planNo == 920) {
            // Pays 20% of the sum assured at years 5, 10 and 15, then 40% plus bonus and FAB at
            // year 20, so the four payouts together return the whole sum assured.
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

            // For a sum assured of 100000, each of these three rows reads 20,000.
            benefitAmounts[0] = moneyFormat.format(sa * survivalPct);
            benefitAmounts[1] = moneyFormat.format(sa * survivalPct);
            benefitAmounts[2] = moneyFormat.format(sa * survivalPct);
            benefitAmounts[3] = moneyFormat.format(baseAmount);
            benefitAmounts[4] = String.valueOf(extraAmount2);
            benefitAmounts[5] = CommonUtils.appendFormatted(moneyFormat, baseAmount + sa * 0.4D + extraAmount2, new StringBuilder("\n"), "\n");
            benefitAmounts[6] = moneyFormat.format(tpTotal);

            // The cast drops any fractional part of the total.
            long bonusValue = (long) (baseAmount + sa * 0.4D + extraAmount2);
            maturityAmount = bonusValue;
        } else if (planNo == 921) {
            // Pays 15% at years 5, 10, 15 and 20, leaving 40% for year 25. For example, 200000
            // pays 30000 four times, then 80000 plus bonus and FAB.
            benefitRowCount = 8;
            long totalPremiumCalc = basePremium + yearlyIncrement * (ppt-1);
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
            // g4_base evaluates to 1.0, so the maturity below equals bonus plus the full sum
            // assured plus FAB, rounded.
            double g4_base = 1D + 0D * 5D;
            benefitAmounts[4] = moneyFormat.format(tpGold4);

            long round_g4 = StrictMath.round(baseAmount + sa * g4_base + extraAmount2);
            maturityAmount = round_g4;
        } else if (planNo == 934) {
            benefitRowCount = 9;
            long tpGold5 = basePremium + yearlyIncrement * (ppt-1);
            double factor5;

            // r_tarun_opt picks the yearly payout share: 1 gives 0%, 2 gives 5%, 3 gives 10%, 4
            // gives 15%, and any other value 0%.
            if (IllustrationState.r_tarun_opt == 1) factor5 = 0.0D;
            else if (IllustrationState.r_tarun_opt == 2) factor5 = 0.05D;
            else if (IllustrationState.r_tarun_opt == 3) factor5 = 0.1D;
            else if (IllustrationState.r_tarun_opt == 4) factor5 = 0.15D;
            else factor5 = 0.0d;

            labels[0] = "20th " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[1] = "21st " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[2] = "22nd " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[3] = "23rd " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";
            labels[4] = "24th " + getString(R.string.age) + " (" + String.format("%.0f", factor5 * 100D) + getString(R.string._percent_of_sum_assured) + ")";

            labels[5] = getString(R.string.bonus) + "*";
            labels[6] = getString(R.string.final_addition_bonus) + "*";
            // The final share is 100 − 500 × factor percent: 100% for option 1, 75% for option 2,
            // 50% for option 3 and 25% for option 4.
            labels[7] = getString(R.string.approximate_return_at) + " 25th Age:\n (" + Math.round(100D - 500D * factor5) + "% of Sum Assured +\n Accrued Bonus + FAB)";
            labels[8] = getString(R.string.total_premium_paid);

            benefitAmounts[0] = moneyFormat.format(sa * factor5);
            benefitAmounts[1] = moneyFormat.format(sa * factor5);
            benefitAmounts[2] = moneyFormat.format(sa * factor5);
            benefitAmounts[3] = moneyFormat.format(sa * factor5);
            benefitAmounts[4] = moneyFormat.format(sa * factor5);
            benefitAmounts[5] = moneyFormat.format(baseAmount);
            benefitAmounts[6] = moneyFormat.format(extraAmount2);
            // For 200000 at option 3, each of the five yearly rows shows 20000, and this row shows
            // 100000 plus bonus and FAB.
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
            // Overwrites the shared baseAmount from bonusPercent; for example, 500000 at 20.0
            // gives 100000. Later readers of baseAmount see this value.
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
            // Whole-life term to age 100; for an entry age of 30 this is 70 years.
            int paymentTermCalc = 100 - regAge;
            benefitRowCount = 6;
            long tpProtectOld = basePremium + yearlyIncrement * (ppt-1);
            double eightPct = 0.08;
            labels[0] = MessageFormatter.appendAndBuild(new StringBuilder("Life long survival benefit (after "), paymentTerm, " years)");
            labels[1] = "Sum Assured";
            // The bonus shown is split into the paying years (bonusAmount × ppt) and the years
            // after (annualIncrement × the remaining years to age 100). paymentTerm equals the
            // paying term set in computeBenefits.
            labels[2] = "Bonus* (" + bonusAmount + " X " + ppt + ")+(" + annualIncrement + " X " + (paymentTermCalc - paymentTerm) + ")";
            labels[3] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), currentRate, " per 1000 SA)");
            labels[4] = CommonUtils.concatIntWithTwo(paymentTermCalc, "Expected Maturity Amount \n(After ", " years)");
            labels[5] = "Total Premium Paid";

            // Yearly survival benefit of 8% of the sum assured, for example 40000 on 500000.
            benefitAmounts[0] = moneyFormat.format(sa * eightPct);
            // For this code, adjustedAmount holds the sum assured, set in computeBenefits.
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

            // These three entries are written for every term, whatever the branch above did.
            labels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
            labels[3] = "Loyalty Addition";
            labels[5] = "Total Premium Paid*";
            StringBuilder sbProtectLoyalty = new StringBuilder("\n");
            benefitAmounts[2] = CommonUtils.appendLongAndString(sbProtectLoyalty, baseAmount, " \n");
            benefitAmounts[3] = String.valueOf(extraAmount2);
            benefitAmounts[5] = String.valueOf(tpProtectPlus);

            if (policyTerm == 20) {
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

            // The maturity share is 1 − 2p of the sum assured plus additions. For term 20, p =
            // 0.45 leaves 10%, so 1000000 gives 100000 plus guaranteed and loyalty additions.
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

            // Any term outside the four gives p = 0, so this maturity counts the full sum assured.
            computedMaturity = StrictMath.round(baseAmount + sa * (1D - 2D * survivalPctB) + extraAmount2);
            maturityAmount = computedMaturity;
        } else if (planNo == 860) {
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



    /**
     * Prices the regular plan across four premium slots, each the per-1000 rate times the sum
     * assured over 1000, 2000, 4000 or 12000 with its own factor. It adds CIR, age-extra,
     * accident, PWB and term rider amounts, then works out first-year and later-year GST totals.
     * Finally it runs the schedule, report and table builders. Inputs come from IllustrationState
     * and results go to fields, so it must follow onCreate's annuity rows, which buildBenefitTable
     * merges in.
     */
    public final void calculatePremium() {

        regPlan = IllustrationState.r_mm_regPlan;
        regAge = IllustrationState.r_mm_regAge;
        regTerm = IllustrationState.r_mm_regTerm;
        // Holds the premium paying term, even though the field has another name.
        discountPercent = IllustrationState.r_mm_regPPT;
        long abCoverage = IllustrationState.r_mm_sa;

        // Clears the CIR slots so they add nothing unless the CIR block below fills them.
        for (int j = 0; j < 5; j++) premiumArray[j] = 0.0;

        // One database connection serves all the rate lookups and is closed before any premium
        // arithmetic.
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
                    // baseRatio gets the rate from the lookup with true and cirTpFemale the one
                    // with false. The gender selection below picks baseRatio when it is 0.
                    baseRatio = databaseAccess.getCirTP(regPlan, true, regTerm, discountPercent);
                    cirTpFemale = databaseAccess.getCirTP(regPlan, false, regTerm, discountPercent);
                }

                if (IllustrationState.r_mm_term) {
                    // The term rider lookup takes no arguments, so these shared fields are written
                    // first. The rate it yields is later read from IllustrationState.r_term_tp.
                    IllustrationState.r_plan_no = regPlan;
                    IllustrationState.r_age = regAge;
                    IllustrationState.r_term = regTerm;

                    databaseAccess.get_term_rider_tp();
                    Log.d(logTag, "TermRider?" + IllustrationState.r_mm_term + " SA:" + IllustrationState.r_mm_termSA + " tp:" + IllustrationState.r_term_tp + " Age:" + regAge);
                }
                break;
        }

        // Set for every plan, because the code 933 check below reads r_plan_no instead of regPlan.
        IllustrationState.r_plan_no = regPlan;
        if (regPlan == 945) {
            IllustrationState.r_ppt = discountPercent;
            addbPremium = databaseAccess.get_addbWithAge(regAge);
        } else if (regPlan == 936) {
            // Lookup keys: the mode is "T" plus the paying term (for example "T16"), and the term
            // is capped at 70 before becoming a string.
            String mode = "T" + discountPercent;
            String term = String.valueOf(Math.min(70, regTerm));
            addbPremium = databaseAccess.get_universal_tp("addb_936", term, "Term", mode);
        } else if (IllustrationState.r_plan_no == 933)
            addbPremium = databaseAccess.get_933_addb();

        databaseAccess.close();

        // populating the premium slot according to bundling option
        if (IllustrationState.r_mm_cir && regAge > 17) {

            double cir_tp;
            cirSumAssured = IllustrationState.r_mm_cirSA;

            if (IllustrationState.r_spinner_gender_selection == 0)
                cir_tp = baseRatio;
            else cir_tp = cirTpFemale;

            // Slot CIR premium = slot factor × rate × CIR sum / divisor. A rate of 3.0 on 500000
            // gives 1470, 742.5, 375 and 125 for slots 1 to 4.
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
            // Later if-blocks override earlier ones, so codes 943 and 944 end with addbFactor 0.5
            // from the block further down. Codes with no block keep both factors as they were.
            addbFactor = 1.0;
            abFactor = 0.5;
        }

        if (regPlan == 933) {
            addbFactor = addbPremium;
            abFactor = 1.1;
        }

        // Code 916 sets factors only for terms 9, 12 and 15; other terms keep the earlier values.
        if (regPlan == 916) {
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

        // The accident benefit takes priority over ADDB when both are chosen, and lives of 17 or
        // under pay no accident rider. For example, AB on a 30-year-old under code 920 gives
        // adjustRatio 0.5.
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
            // Thresholds are strict: 500000 gets 3, 200000 gets 2, and exactly 195000 gets 0.
            if (abCoverage > 495000)
                ageLoading = 3D;
            else if (abCoverage > 195000)
                ageLoading = 2D;
            else
                ageLoading = 0.0;
        }

        // Code 916 uses inclusive thresholds that depend on the term, so exactly 150000 at term 9
        // gets 8.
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

        // Four tiers for code 915: 1000000 gets 3.0, 600000 gets 2.5 and 300000 gets 1.5.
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

        // Code 917 rebates are far larger, up to 30 per 1000 above 295000.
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

        // Codes 932 and 934 use thresholds of 490000 and 190000 instead of 495000 and 195000.
        if (regPlan == 934 || regPlan == 932) {
            if (abCoverage > 490000)
                ageLoading = 3.0;
            else if (abCoverage > 190000)
                ageLoading = 2.0;
            else
                ageLoading = 0.0;
        }

        // Three tiers for code 936; for example, 1000000 gets 1.50.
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

        // An exact sum assured of 500000 gets 2.5; 450000 gets 1.5 and 350000 gets 0.5.
        if (regPlan == 943 || regPlan == 944) {
            if (abCoverage == 500000)
                ageLoading = 2.5;
            else if (abCoverage > 399000)
                ageLoading = 1.5;
            else if (abCoverage > 299000)
                ageLoading = 0.5;
            else
                ageLoading = 0.0;
        }

        // Code 945 tiers: 3000000 gets 2.0, 1000000 gets 1.75 and 500000 gets 1.25.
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

        // Code 947 thresholds are in tens of millions: 50000000 gets 0.5 and 20000000 gets 0.3.
        if (regPlan == 947) {
            if (abCoverage > 49500000)
                ageLoading = 0.5;
            else if (abCoverage > 19500000)
                ageLoading = 0.3;
            else
                ageLoading = 0.0;
        }

        // Code 948 tiers: 5000000 gets 0.5 and 2000000 gets 0.3.
        if (regPlan == 948) {
            if (abCoverage > 4900000)
                ageLoading = 0.5;
            else if (abCoverage > 1900000)
                ageLoading = 0.3;
            else
                ageLoading = 0.0;
        }

        // Code 860 tiers: 1000000 gets 6.0, 500000 gets 5.0 and 300000 gets 4.0.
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

        // Code 863 rebates depend on r_single_premium_flag. For example, 1000000 gets 3 per 1000
        // for regular payment and 15 per 1000 for single premium.
        if (regPlan == 863) {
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


        // Tabular premium per 1000 sum assured.
        double tp = IllustrationState.r_mm_tp;
        // Holds the sum assured, r_mm_sa, which serves as the per-1000 base in the four slot
        // formulas.
        annualPremium = IllustrationState.r_mm_sa;

        // AB cover is capped at 20000000 when regPlan is 947, where it takes r_mm_abSA while
        // abCoverage stays within the cap. Otherwise it is capped at 10000000; e.g. 15000000
        // becomes 10000000.
        if (regPlan == 947) {
            Long abCover = 20000000L;
            abSumAssured = abCoverage <= abCover ? IllustrationState.r_mm_abSA : abCover;
        } else {
            Long abCover = 10000000L;
            abSumAssured = abCoverage <= abCover ? abCoverage : abCover;
        }
        // With neither accident rider chosen, no accident sum is priced.
        if (!IllustrationState.r_mm_addb) if (!IllustrationState.r_mm_ab) abSumAssured = 0L;

        // A minor pays no accident rider, whatever was chosen.
        if (IllustrationState.r_minor_flag == 1) abSumAssured = 0L;


        double ageExtra1000 = 0.0, ageExtra2000 = 0.0, ageExtra4000 = 0.0, ageExtra12000 = 0.0;
        // Age extra is charged per 1000 sum assured at a rate of at least 1.5. A rate of 1.2 on
        // 500000 becomes 1.5, giving 750, 375, 187.5 and 62.5 for slots 1 to 4.
        if (IllustrationState.r_ageExtra_flag == 1) {
            double ae_rate = IllustrationState.r_AE_rate;
            if (ae_rate < 1.5) ae_rate = 1.5;
            double ae_pre = abCoverage * ae_rate;
            ageExtra1000 = ae_pre / 1000.0;
            ageExtra2000 = ae_pre / 2000.0;
            ageExtra4000 = ae_pre / 4000.0;
            ageExtra12000 = ae_pre / 12000.0;
        }


        // Slot 1 premium: the plan part (0.98 × tp − rebate) × sum / 1000 plus CIR and age extra,
        // combined with the accident rider term from adjustRatio and abSumAssured, then rounded by
        // roundPrem. For tp 45, rebate 3 and 500000, the plan part is (44.1 − 3) × 500 = 20550.
        baseAmount2 = PublicFunctions.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 1000.0, premiumArray[1] + (highRatio * tp - ageLoading) * annualPremium / 1000.0 + ageExtra1000));

        // Slot 2 for the same case: (44.55 − 3) × 250 = 10387.5 before riders and rounding.
        heightTotal = PublicFunctions.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 2000.0, premiumArray[2] + (baseRate * tp - ageLoading) * annualPremium / 2000.0 + ageExtra2000));

        // Slot 3 for the same case: (45 − 3) × 125 = 5250.
        initialBalance = PublicFunctions.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 4000.0, premiumArray[3] + (rebateRate4 * tp - ageLoading) * annualPremium / 4000.0 + ageExtra4000));

        // Slot 4 for the same case: (45 − 3) × 500000 / 12000 = 1750.
        jointTotal = PublicFunctions.roundPrem(ReportFormHelper.scaleAndOffset(adjustRatio, abSumAssured, 12000.0, premiumArray[4] + (maxRatio * tp - ageLoading) * annualPremium / 12000.0 + ageExtra12000));


        // adds the PWB rider premium to each slot
        if (IllustrationState.r_pwb_flag == 1) {
            Double pwb_tp = IllustrationState.r_pwb_tp;
            long secondYearPWBbenefit, thirdYearPWBbenefit, fourthYearPWBbenefit, fifthYearPWBbenefit;
            // PWB is a percentage of each slot premium, scaled once more by the slot factor. A
            // rate of 2 on 20550 gives 2 × 0.98 × 20550 / 100 ≈ 402.78, rounded to 403.
            secondYearPWBbenefit = Math.round(pwb_tp * highRatio * baseAmount2 / 100D);
            thirdYearPWBbenefit = Math.round(pwb_tp * baseRate * (long) heightTotal / 100D);
            fourthYearPWBbenefit = Math.round(pwb_tp * rebateRate4 * (long) initialBalance / 100D);
            fifthYearPWBbenefit = Math.round(pwb_tp * maxRatio * (long) jointTotal / 100D);


            // Rider amounts are whole numbers added after rounding, so each slot stays a whole
            // number.
            baseAmount2 = (Long) ReportFormHelper.addLongs(baseAmount2, secondYearPWBbenefit);
            heightTotal = (Long) ReportFormHelper.addLongs(heightTotal, thirdYearPWBbenefit);
            initialBalance = (Long) ReportFormHelper.addLongs(initialBalance, fourthYearPWBbenefit);
            jointTotal = (Long) ReportFormHelper.addLongs(jointTotal, fifthYearPWBbenefit);
            Log.d(logTag, "Byp:" + baseAmount2 + " TP:" + tp + "DABrate:" + adjustRatio);
        }


        // adds the term rider premium to each slot
        if (IllustrationState.r_mm_term) {
            Double term_tp = IllustrationState.r_term_tp;
            // Term rider cover is capped at the plan sum assured.
            endSum = Math.min(IllustrationState.r_mm_termSA, abCoverage);

            long secondYearPWBbenefit, thirdYearPWBbenefit, fourthYearPWBbenefit, fifthYearPWBbenefit;
            // The term rider per slot uses the same factors and divisors as the plan; a rate of
            // 1.5 on 500000 gives 735 for slot 1.
            secondYearPWBbenefit = Math.round(term_tp * highRatio * endSum / 1000D);
            thirdYearPWBbenefit = Math.round(term_tp * baseRate * endSum / 2000D);
            fourthYearPWBbenefit = Math.round(term_tp * rebateRate4 * endSum / 4000D);
            fifthYearPWBbenefit = Math.round(term_tp * maxRatio * endSum / 12000D);


            baseAmount2 = (Long) ReportFormHelper.addLongs(baseAmount2, secondYearPWBbenefit);
            heightTotal = (Long) ReportFormHelper.addLongs(heightTotal, thirdYearPWBbenefit);
            initialBalance = (Long) ReportFormHelper.addLongs(initialBalance, fourthYearPWBbenefit);
            jointTotal = (Long) ReportFormHelper.addLongs(jointTotal, fifthYearPWBbenefit);
        }


        // For regPlan 822, slots 1 and 2 are recomputed from tp alone, dropping riders and
        // loadings added above. Slots 3 and 4 keep their values. Both GST rates become 0.18.
        if (regPlan == 822) {
            // Slot 2 here uses factor 1.02 on the tabular rate alone.
            baseAmount2 = StrictMath.round(tp * annualPremium / 1000);
            heightTotal = StrictMath.round(tp * 1.02 * annualPremium / 2000);

            firstYearRate = 0.18;
            laterYearRate = 0.18;
        }


        // GST per slot at the first-year rate, rounded; 20550 × 0.045 = 924.75 gives 925.
        gst1 = CalcHelper.roundScaledBoxed(firstYearRate, baseAmount2);
        gst2 = CalcHelper.roundScaledBoxed(firstYearRate, heightTotal);
        gst4 = CalcHelper.roundScaledBoxed(firstYearRate, initialBalance);
        gst12 = CalcHelper.roundScaledBoxed(firstYearRate, jointTotal);


        Log.d(logTag, "Rounded GST:" + gst1 + " NonRounded:" + firstYearRate * baseAmount2);

        // First-year totals including GST, built from the rate, 1 and the slot premium; 20550 at
        // 0.045 comes to 21475.
        basePremium = CalcHelper.roundScaledSum(firstYearRate, 1L, baseAmount2);
        netPremium2 = CalcHelper.roundScaledSum(firstYearRate, 1L, heightTotal);
        netPremium4 = CalcHelper.roundScaledSum(firstYearRate, 1L, initialBalance);
        netPremium12 = CalcHelper.roundScaledSum(firstYearRate, 1L, jointTotal);

        // Later-year GST per slot; 20550 × 0.0225 = 462.375, about 462.
        gstNet1 = CalcHelper.roundScaledBoxed(laterYearRate, baseAmount2);
        gstNet2 = CalcHelper.roundScaledBoxed(laterYearRate, heightTotal);
        gstNet4 = CalcHelper.roundScaledBoxed(laterYearRate, initialBalance);
        gstNet12 = CalcHelper.roundScaledBoxed(laterYearRate, jointTotal);


        // Later-year totals including GST; 20550 comes to 21012.
        totalNet1 = CalcHelper.roundScaledSum(laterYearRate, 1L, baseAmount2);
        totalNet2 = CalcHelper.roundScaledSum(laterYearRate, 1L, heightTotal);
        totalNet4 = CalcHelper.roundScaledSum(laterYearRate, 1L, initialBalance);
        Long totalNet12 = CalcHelper.roundScaledSum(laterYearRate, 1L, jointTotal);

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

        // basePremsByYear holds the same slot premiums as premiumsByYear.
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

        // Publishes the GST fractions in IllustrationState for code that reads them from there.
        IllustrationState.r_gst1 = firstYearRate;
        IllustrationState.r_gst2 = laterYearRate;

        // Total premium = first-year total + (ppt − 1) later-year totals. For 20 paying years,
        // 21475 + 19 × 21012 = 420703.
        long totalPrem = Math.round(basePremium + (discountPercent - 1) * (totalNet1));
        Log.d(logTag, "b_yp:" + baseAmount2 + " tp:" + tp + " t_yp:" + basePremium + " ts_yp:" + totalNet1 + " Ppt:" + discountPercent + " totPrem:" + totalPrem + " DAB Rate:" + adjustRatio);

        totalPremium2 = totalPrem;
        // yearlyIncrement feeds the total premium rows in populateTable, and bonusBase the yearly
        // premium column in computeSchedule.
        yearlyIncrement = bonusBase = totalNet1;


        // Argument order matters: computeBenefits receives age, code, term, sum assured and paying
        // term, in that order.
        computeBenefits(regAge, regPlan, regTerm, abCoverage, discountPercent);
        // extraAmount2 may still hold its earlier value here (0 on a first run). computeSchedule
        // calls computeTotal again after setting the FAB, and pendingTotal uses that later
        // maturityAmount.
        computeTotal(abCoverage, regPlan, baseAmount, extraAmount2);
        // Fills the regular plan rows and columnCount2, which buildBenefitTable needs.
        computeSchedule(regPlan, regAge, regTerm, abCoverage, discountPercent);
        // Prints basePremium, so it has to come after the GST totals above.
        populateReport(regPlan, regTerm, abCoverage, discountPercent);


        // The table builders read the arrays filled above and the annuity rows from onCreate. Each
        // call appends rows again.
        buildSummaryTable();
        buildBenefitTable(IllustrationState.r_mm_sameLife);
        // Receives the sum assured and the total premium. maturityAmount only takes its final
        // value after this call.
        populateTable(regPlan, regTerm, discountPercent, abCoverage, totalPremium2);
        fillMaturityTable();
    }



    /**
     * Sets bonus rates and the total bonus for the regular plan. policyNumber receives the life's
     * age and premium the sum assured. Rates are per 1000 sum assured, and bonusRateLow replaces
     * bonusRate when the sum assured is 100000 or less. Results go to baseAmount, bonusAmount,
     * annualIncrement, bonusPercent and the IllustrationState bonus rates.
     */
    public final void computeBenefits(int policyNumber,int planCode,int policyTerm,long premium,int premiumTerm){

        // Terms over 20 get the top rate pair, terms over 15 the middle pair and the rest the
        // lowest; term 21 gives 45 and 44.
        if(planCode==914){
            if(policyTerm > 20){
                bonusRate = 45;
                bonusRateLow = 44;
            }else if(policyTerm > 15){
                bonusRate = 39;
                bonusRateLow = 38;
            } else {
                bonusRate = 35;
                bonusRateLow = 34;
            }
        }

        if(planCode==917){
            if(policyTerm > 20){
                bonusRate = 48;
                bonusRateLow = 47;
            }else if(policyTerm > 15){
                bonusRate = 43;
                bonusRateLow = 42;
            } else {
                bonusRate = 38;
                bonusRateLow = 37;
            }
        }

        if(planCode==915){
            if(policyTerm > 20){
                bonusRate = 46;
                bonusRateLow = 45;
            }else if(policyTerm > 15){
                bonusRate = 42;
                bonusRateLow = 41;
            } else {
                bonusRate = 38;
                bonusRateLow = 37;
            }
        }

        // Money-back codes 920 and 921 use one rate pair for every term.
        if(planCode==920){
            bonusRate = 36;
            bonusRateLow = 35;
        }

        if(planCode==921){
            bonusRate = 41;
            bonusRateLow = 40;
        }

        if(planCode==932 || planCode==934){
            if(policyTerm > 20){
                bonusRate = 45;
                bonusRateLow = 44;
            }else if(policyTerm > 15){
                bonusRate = 39;
                bonusRateLow = 38;
            } else {
                bonusRate = 35;
                bonusRateLow = 34;
            }
        }

        if(planCode==933){
            if(policyTerm > 20){
                bonusRate = 46;
                bonusRateLow = 45;
            }else if(policyTerm > 15){
                bonusRate = 42;
                bonusRateLow = 41;
            } else {
                bonusRate = 38;
                bonusRateLow = 37;
            }
        }

        // Code 936 sets only bonusRate, by exact term 25 or 21, and 40 for any other term.
        if(planCode==936){
            if(policyTerm == 25){
                bonusRate = 47;
            }else if(policyTerm == 21){
                bonusRate = 44;
            } else {
                bonusRate = 40;
            }
        }

        // Codes 947, 948 and 822 set only bonusRate. For a sum assured of 100000 or less, the
        // switch below takes whatever bonusRateLow already holds (0 on a fresh activity).
        if(planCode==947 || planCode==948){
            bonusRate = 50;
        }

        if(planCode==822){
            bonusRate = 0;
        }

        if(planCode==860){
            bonusRate = 50;
            bonusRateLow = 50;
        }

        // Loyalty percent by paying term from 10 to 20. Other terms keep bonusPercent's earlier
        // value.
        if(planCode == 943 || planCode == 944){
            if(premiumTerm == 10){
                bonusPercent = 10;
            }

            if(premiumTerm == 11){
                bonusPercent = 12.0;
            }

            if(premiumTerm == 12){
                bonusPercent = 14.0;
            }

            if(premiumTerm == 13){
                bonusPercent = 16.0;
            }

            if(premiumTerm == 14){
                bonusPercent = 18.0;
            }

            if(premiumTerm == 15){
                bonusPercent = 20.0;
            }

            if(premiumTerm == 16){
                bonusPercent = 22.5;
            }

            if(premiumTerm == 17){
                bonusPercent = 25.0;
            }

            if(premiumTerm == 18){
                bonusPercent = 27.5;
            }

            if(premiumTerm == 19){
                bonusPercent = 30.0;
            }

            if(premiumTerm == 20){
                bonusPercent = 32.5;
            }
        }

        // Code 945 rates fall with age and vary by paying term; for paying term 20 and age 35 the
        // pair is 52 and 26.
        if(planCode == 945){
            if(premiumTerm == 30){
                if(policyNumber > 29){
                    bonusRate = 46;
                    dividendRate = 23;
                }else if(policyNumber > 14){
                    bonusRate = 47;
                    dividendRate = 23;
                }else {
                    bonusRate = 57;
                    dividendRate = 28;
                }
            }

            if(premiumTerm == 25){
                if(policyNumber > 44){
                    bonusRate = 46;
                    dividendRate = 23;
                }else if(policyNumber > 29){
                    bonusRate = 47;
                    dividendRate = 23;
                }else if(policyNumber > 14) {
                    bonusRate = 53;
                    dividendRate = 26;
                } else {
                    bonusRate = 62;
                    dividendRate = 31;
                }
            }

            if(premiumTerm == 20){
                if(policyNumber > 44){
                    bonusRate = 47;
                    dividendRate = 23;
                }else if(policyNumber > 29){
                    bonusRate = 52;
                    dividendRate = 26;
                }else if(policyNumber > 14){
                    bonusRate = 59;
                    dividendRate = 29;
                } else {
                    bonusRate = 67;
                    dividendRate = 33;
                }
            }

            if(premiumTerm == 15){
                if(policyNumber > 44){
                    bonusRate = 48;
                    dividendRate = 24;
                }else if(policyNumber > 29){
                    bonusRate = 57;
                    dividendRate = 28;
                }else {
                    bonusRate = 64;
                    dividendRate = 32;
                }
            }
            IllustrationState.r_d_bon_rate = (double) dividendRate;
        }

        // A sum assured under 100001 uses the lower rate: 100000 gets bonusRateLow, while 100001
        // keeps bonusRate.
        if(premium <100001){
            bonusRate = bonusRateLow;
        }
        IllustrationState.r_bon_rate = (double) bonusRate;

    // Guaranteed additions: 250 per 1000 for the first five years, plus 55 per 1000 for each later
    // paying year. Paying term 15 on 1000000 gives 550000 + 250000 = 800000.
    if(planCode ==947 || planCode==948){
        baseAmount = CalcHelper.multiplyDivideAdd((premiumTerm-5)*55, premium, 1000,250*premium/1000);
    }else if(planCode!=945){
        // Code 863 additions depend on the term: 750 per 1000 at term 20, a further 550 at term
        // 30, and a further 600 on top of that for other terms.
        if(planCode==863){
            if(policyTerm==20){
                baseAmount = (premium*750/1000);
            }else if(policyTerm==30){
                baseAmount = CalcHelper.multiplyDivideAdd(premium, 550, 1000, 750*premium/1000);
            }else{
                baseAmount = CalcHelper.multiplyDivideAdd(premium, 600, 1000, CalcHelper.multiplyDivideAdd(premium, 550, 1000, 750*premium/1000));
            }
        }else{
            // Total bonus = term × sum × rate / 1000, rounded. For example, 21 × 500000 × 45 /
            // 1000 = 472500, and the yearly bonusAmount on the next line is 22500.
            baseAmount = StrictMath.round(policyTerm*premium*bonusRate/1000f);
            bonusAmount = StrictMath.round(premium*bonusRate/1000f);
        }
    }else{
        // r_age is the number of years to age 100, paymentTerm keeps the paying term and
        // adjustedAmount keeps the sum assured.
        int r_age = 100 - policyNumber;
        paymentTerm = premiumTerm;
        adjustedAmount = premium;
        // Limited payment replaces premiumTerm with the limited term and scales the sum used for
        // the second-stage bonus by limited term over full term.
        if(IllustrationState.r_umg_ltd_flag==1){
            premiumTerm = IllustrationState.r_umg_ltd_ppt;
            premium = (premiumTerm*premium) / paymentTerm;
        }
        bonusAmount = StrictMath.round(adjustedAmount * (bonusRate) / 1000f);
        // Total bonus = dividendRate × sum × (years after the paying term) / 1000 + sum ×
        // bonusRate × paying term / 1000. Age 35, term 20, 500000 and rates 52 and 26 give 585000
        // + 520000 = 1105000.
        baseAmount = CalcHelper.multiplyDivideAdd(dividendRate*premium, (r_age-paymentTerm), 1000, (adjustedAmount*(bonusRate)*(premiumTerm)/1000));
        // Second-stage yearly bonus; 500000 × 26 / 1000 = 13000.
        annualIncrement = StrictMath.round(premium*dividendRate / 1000f);

    }
    }


    /**
     * Merges the annuity rows and regular plan rows into combined columns, then draws a header and
     * one row per year. With singleAge each row shows the annuitant age; otherwise it shows
     * regular age and annuitant age.
     */
    public final void buildBenefitTable(boolean singleAge){
        // Covers whichever plan runs longer; rows past one plan's end show only the other plan
        // after the null fill below.
        maturityRowCount=Math.max(yearDiff, columnCount2);
        Log.d(logTag, "A_rowNumber:"+yearDiff+" regRow:"+columnCount2);
        for(int i=1;(i<maturityRowCount+1);++i){
            // Unfilled years are null, so each value is passed through convertToDefaultIfNull_long
            // before the additions below unbox it.
            benefits[i] = PublicFunctions.convertToDefaultIfNull_long(benefits[i]);
            accountValues[i] = PublicFunctions.convertToDefaultIfNull_long(accountValues[i]);
            benefitValues[i] = PublicFunctions.convertToDefaultIfNull_long(benefitValues[i]);
            adjustedBenefits[i] = PublicFunctions.convertToDefaultIfNull_long(adjustedBenefits[i]);
            bonusValues[i] = PublicFunctions.convertToDefaultIfNull_long(bonusValues[i]);
            feeRow[i] = PublicFunctions.convertToDefaultIfNull_long(feeRow[i]);
            dueRow[i] = PublicFunctions.convertToDefaultIfNull_long(dueRow[i]);
            dueTotalRow[i] = PublicFunctions.convertToDefaultIfNull_long(dueTotalRow[i]);
            adjustRow[i] = PublicFunctions.convertToDefaultIfNull_long(adjustRow[i]);
            adjustTotalRow[i] = PublicFunctions.convertToDefaultIfNull_long(adjustTotalRow[i]);
            minimumValues[i] = PublicFunctions.convertToDefaultIfNull_long(minimumValues[i]);
            dividendAmounts[i] = PublicFunctions.convertToDefaultIfNull_long(dividendAmounts[i]);
            if(singleAge){
                ageColumn[i]=String.valueOf(ageSchedule[i]);
            }else{
                ageColumn[i]=String.valueOf(ages[i]+"/"+ageSchedule[i]);
            }

            // Each combined column is the annuity figure plus the regular plan figure for the same
            // row.
            cashValues[i]=ReportFormHelper.addLongs(dueTotalRow[i],benefits[i]);
            accidentCoverColumn[i]=ReportFormHelper.addLongs(adjustRow[i],adjustedBenefits[i]);
            deductions[i] =ReportFormHelper.addLongs(adjustTotalRow[i],bonusValues[i]);
            noteRow[i]=ReportFormHelper.addLongs(accountValues[i],dueRow[i]);
            // Net premium = premium payable − returns, floored at 0. For example, 25000 − 10000
            // gives 15000, while 25000 − 30000 gives 0.
            checkRow[i]=noteRow[i]-deductions[i];
            if(noteRow[i]>(deductions[i])){
                netPremiumColumn[i]=Math.abs(checkRow[i]);
            }else{
                netPremiumColumn[i]=0l;
            }
            loanValueColumn[i]=ReportFormHelper.addLongs(minimumValues[i],feeRow[i]);
            cashValueColumn[i]=ReportFormHelper.addLongs(dividendAmounts[i],benefitValues[i]);
        }

        TableLayout tableLayout = binding.includeMmPrem.mmBenefitTable;
        String head2 = "Premium\nPayable";
        String head3 = "Returns\n";
        String head4 = "Net\nPremium";
        String head5 = "Normal\nCoverage";
        String head6 = "Accident\nCoverage";
        TableRow tableRow;
        TextView tv7;
        // the helper in the update step returns the next row index
        for(int inx=0;inx<maturityRowCount;inx=CommonUtils.addRowWithCell(tableRow, tv7, tableLayout, tableRow, inx, inx, 1)){
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);
            TextView tv5 = new TextView(this);
            TextView tv6 = new TextView(this);
            tv7 = new TextView(this);
            TextView tv8 = new TextView(this);
            tv1.setTextSize(pixelSize-1);
            tv2.setTextSize(pixelSize-1);
            tv3.setTextSize(pixelSize-1);
            tv4.setTextSize(pixelSize-1);
            tv5.setTextSize(pixelSize-1);
            tv6.setTextSize(pixelSize-1);
            tv7.setTextSize(pixelSize-1);
            tv8.setTextSize(pixelSize-1);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);
            tv7.setGravity(Gravity.CENTER_HORIZONTAL);
            tv8.setGravity(Gravity.CENTER_HORIZONTAL);
            // Row 0 is the header; data rows read the arrays from index 1, which matches how they
            // were filled.
            if(inx==0){
                // Widths are per-mille shares of itemCount and are set on the header row only.
                CalcHelper.setProportionalWidth(itemCount, 100, 1000, tv1);
                CalcHelper.setProportionalWidth(itemCount,170,1000,tv2);
                CalcHelper.setProportionalWidth(itemCount,200,1000,tv3);
                CalcHelper.setProportionalWidth(itemCount,200,1000,tv4);
                CalcHelper.setProportionalWidth(itemCount,175,1000,tv5);
                CalcHelper.setProportionalWidth(itemCount,175,1000,tv6);
                CalcHelper.setProportionalWidth(itemCount,180,1000,tv7);
                CalcHelper.setProportionalWidth(itemCount,180,1000,tv8);
                tv1.setBackgroundResource(R.drawable.tv_underline_bold);
                tv2.setBackgroundResource(R.drawable.tv_underline_bold);
                tv3.setBackgroundResource(R.drawable.tv_underline_bold);
                tv4.setBackgroundResource(R.drawable.tv_underline_bold);
                tv5.setBackgroundResource(R.drawable.tv_underline_bold);
                tv6.setBackgroundResource(R.drawable.tv_underline_bold);
                tv7.setBackgroundResource(R.drawable.tv_underline_bold);
                tv8.setBackgroundResource(R.drawable.tv_underline_bold);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv5.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv6.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv7.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv8.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                // The age heading notes all members when more than one person is covered.
                if(IllustrationState.r_pm_member_count>1){
                    tv1.setText("Age\n(all) ");
                }else{
                    tv1.setText("Age\n ");
                }
                tv2.setText(head2);
                tv5.setText(head3);
                tv6.setText(head4);
                tv3.setText(head5);
                tv4.setText(head6);
                tv7.setText("Loan\nValue");
                tv8.setText("Cash\nValue");
            }else{
                tv1.setBackgroundResource(R.drawable.tv_underline);
                tv2.setBackgroundResource(R.drawable.tv_underline);
                tv3.setBackgroundResource(R.drawable.tv_underline);
                tv4.setBackgroundResource(R.drawable.tv_underline);
                tv5.setBackgroundResource(R.drawable.tv_underline);
                tv6.setBackgroundResource(R.drawable.tv_underline);
                tv7.setBackgroundResource(R.drawable.tv_underline);
                tv8.setBackgroundResource(R.drawable.tv_underline);
                // Data cells show raw numbers without the money format.
                tv1.setText(ageColumn[inx]);
                tv2.setText(String.valueOf(noteRow[inx]));
                tv3.setText(String.valueOf(cashValues[inx]));
                tv4.setText(String.valueOf(accidentCoverColumn[inx]));
                tv6.setText(String.valueOf(netPremiumColumn[inx]));
                tv5.setText(String.valueOf(deductions[inx]));
                tv7.setText(String.valueOf(loanValueColumn[inx]));
                tv8.setText(String.valueOf(cashValueColumn[inx]));
            }

            // Screen order follows these add calls, not the tv numbering: Age, Premium Payable,
            // Returns, Net Premium, Normal Coverage, Accident Coverage, Cash Value. tv7 is handed
            // to addRowWithCell in the loop update together with the row. The header and data
            // branches must keep each tv under the same heading.
            ReportFormHelper.buildTableRow(tableRow, 1, tv1, tv2, tv5);
            CalcHelper.addFourViews(tableRow, tv6, tv3, tv4, tv8);
        }
    }


    /**
     * Adds a three-row customer summary: a header, the annuitant with the total single premium,
     * and the regular plan life with its code-term-paying-term text and first-year premium. Rows
     * are inserted at positions 0 to 2, so a second call puts a new set ahead of the old one.
     */
    public final void buildSummaryTable(){
        TableLayout tableLayout_cust = binding.includeMmRepHeader.custSmrytable;
        for(int rowIndex=0;rowIndex<3;++rowIndex){
            TableRow tableRow = new TableRow(this);
            // Zero margins so the five columns sit edge to edge.
            TableRow.LayoutParams layoutParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT,0,0,0,0);
            tableRow.setLayoutParams(layoutParams);
            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);
            TextView textView5 = new TextView(this);
            textView1.setTextSize(pixelSize-2);
            textView2.setTextSize(pixelSize-2);
            textView4.setTextSize(pixelSize-2);
            textView3.setTextSize(pixelSize-2);
            textView4.setTextSize(pixelSize-2);
            textView5.setTextSize(pixelSize-2);
            textView5.setGravity(Gravity.CENTER_HORIZONTAL);
            textView1.setGravity(Gravity.START);
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            textView4.setGravity(Gravity.CENTER_HORIZONTAL);
            textView3.setGravity(Gravity.CENTER_HORIZONTAL);
            // Only the header row sets widths and the blue text colour.
            if(rowIndex==0){
                CalcHelper.setProportionalWidth(itemCount,200,1000,textView1);
                CalcHelper.setProportionalWidth(itemCount,80,1000,textView2);
                CalcHelper.setProportionalWidth(itemCount,280,1000,textView3);
                CalcHelper.setProportionalWidth(itemCount,150,1000,textView4);
                CalcHelper.setProportionalWidth(itemCount,280,1000,textView5);
                textView1.setBackgroundResource(R.drawable.tv_underline);
                textView2.setBackgroundResource(R.drawable.tv_underline);
                textView3.setBackgroundResource(R.drawable.tv_underline);
                textView4.setBackgroundResource(R.drawable.tv_underline);
                textView5.setBackgroundResource(R.drawable.tv_underline);
                textView1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView1.setText("Name");
                textView2.setText("Age");
                textView3.setText("Plan");
                textView4.setText("Premium");
                textView5.setText("Type");
            }else if(rowIndex==1){
                textView1.setBackgroundResource(R.drawable.tv_underline);
                textView2.setBackgroundResource(R.drawable.tv_underline);
                textView3.setBackgroundResource(R.drawable.tv_underline);
                textView4.setBackgroundResource(R.drawable.tv_underline);
                textView5.setBackgroundResource(R.drawable.tv_underline);
                textView1.setText(customerName2);
                textView2.setText(String.valueOf(age));
                textView3.setText(planType);
                // totalPremium is the annuity total including GST, taken from
                // r_mm_mainTotalPremium.
                textView4.setText(moneyFormat.format(totalPremium));
                textView5.setText(planKind);
            }else{
                textView1.setBackgroundResource(R.drawable.tv_underline);
                textView2.setBackgroundResource(R.drawable.tv_underline);
                textView3.setBackgroundResource(R.drawable.tv_underline);
                textView4.setBackgroundResource(R.drawable.tv_underline);
                textView5.setBackgroundResource(R.drawable.tv_underline);
                textView1.setText(policyName);
                // policyName ends with a newline, and these trailing newlines give the other cells
                // the same two-line height.
                textView2.setText((regAge) +"\n");
                textView3.setText(extraText +"\n");
                textView4.setText(moneyFormat.format(basePremium)+ "\n");
                textView5.setText(cashValueLabel);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(textView1,layoutParams);
            tableRow.addView(textView2,layoutParams);
            tableRow.addView(textView3,layoutParams);
            tableRow.addView(textView4,layoutParams);
            tableRow.addView(textView5,layoutParams);
            tableLayout_cust.addView(tableRow,rowIndex);
        }
    }


    /**
     * Writes the PDF to outputFile, then opens it with call 1, shares it with call 2, or only
     * writes it for any other value. Sections follow the screen: header, customer details, plan
     * summary, annuity premium, regular premium and bullets, maturity benefits, combined table and
     * illustrator card. Any failure while writing is rethrown as a RuntimeException.
     */
    public final void exportReport(int call) {

        Document pdfDocument = new Document();
        try {
            // If outputFile is still null, the FileOutputStream constructor throws and the outer
            // catch rethrows it.
            PdfWriter pdfWriter = PdfWriter.getInstance(pdfDocument, new FileOutputStream(outputFile));
            pdfDocument.open();

            // Strict image sequence keeps images in the order they are added, instead of letting
            // later text move ahead of an image that does not fit on the page.
            pdfWriter.setStrictImageSequence(true);

            pdfDocument.setPageSize(PageSize.A4);

            // Set document metadata
            pdfDocument.addCreationDate();
            pdfDocument.addAuthor("Jordan Example");
            pdfDocument.addCreator("Casey Example");

            // Define the LineSeparator for the top border
            LineSeparator topBorder = new LineSeparator();
            topBorder.setLineColor(new BaseColor(0, 0, 0, 68));


            BaseColor lightBlueTint17 = new BaseColor(173, 216, 230);
            BaseColor orange_SCB = new BaseColor(255, 171, 46);
            BaseColor CL_darkBlue = new BaseColor(56, 148, 211);
            BaseColor CL_cyan = new BaseColor(21, 189, 216);
            BaseColor shade38 = new BaseColor(242, 230, 214);
            BaseColor limeGreen = new BaseColor(107, 192, 75);
            BaseColor pinkishLilac = new BaseColor(230, 173, 188);
            BaseColor greyShade = new BaseColor(77, 77, 77);

            BaseColor sc_blue = new BaseColor(26, 40, 63);
            BaseColor sc_blueBag = new BaseColor(216, 221, 233);
            BaseColor code = new BaseColor(3, 66, 130);

            Font f1 = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font f2 = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font f3 = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.DARK_GRAY);

            Font f4 = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font f5 = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font f6 = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);

            Font f7 = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.WHITE);
            Font f8 = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.GRAY);
            Font f9 = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.DARK_GRAY);

            Font f10 = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
            Font f11 = new Font((BaseFont) null, 12, Font.NORMAL, BaseColor.DARK_GRAY);


            Font.FontFamily fontFamily = Font.FontFamily.HELVETICA;

            Font f100 = new Font(fontFamily, 20, Font.BOLD, new BaseColor(2, 89, 130));
            Font f101 = new Font(fontFamily, 14, Font.BOLD, new BaseColor(232, 140, 4));
            Font f102 = new Font(fontFamily, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font f103 = new Font(fontFamily, 14, Font.NORMAL, BaseColor.WHITE);
            Font f104 = new Font(fontFamily, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f105 = new Font(fontFamily, 14, Font.BOLD, new BaseColor(2, 89, 130));


            Font f106 = new Font(fontFamily, 13, Font.BOLD, new BaseColor(2, 89, 130));
            Font f107 = new Font(fontFamily, 13, Font.BOLD, new BaseColor(255, 171, 46));

            Font f108 = new Font(fontFamily, 14, Font.BOLD, BaseColor.WHITE);
            Font f109 = new Font(fontFamily, 14, Font.BOLD, BaseColor.DARK_GRAY);
            Font f11a = new Font(fontFamily, 14, Font.BOLD, new BaseColor(26, 40, 63));

            Font f12 = new Font(fontFamily, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f13 = new Font(fontFamily, 12, Font.BOLD, BaseColor.DARK_GRAY);

            Font f14 = new Font(fontFamily, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f15 = new Font(fontFamily, 8, Font.BOLD, BaseColor.DARK_GRAY);

            // The text width (page width minus both margins) is the target width for full-width
            // images.
            float pageWidth = pdfDocument.getPageSize().getWidth();
            float leftMargin = pdfDocument.leftMargin();
            float rightMargin = pdfDocument.rightMargin();

            // Header
            Image img_rep_header_back_1 = loadScaledImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin);
            // Header banner, scaled to the text width.
            pdfDocument.add(img_rep_header_back_1);

            // Direct content draws at absolute coordinates in points, measured from the
            // bottom-left corner of the page.
            PdfContentByte cb = pdfWriter.getDirectContent();

            // A one-line paragraph in white 10 pt text, added between sections many times below.
            Chunk msgChunk = new Chunk("Test Message", f10);
            Paragraph detailsTitleBold = new Paragraph(msgChunk);
            pdfDocument.add(detailsTitleBold);

            Chunk chunk_heading;
            Chunk chunk_subHeading;

            // If custom header Uploaded
            if (IllustrationState.r_headerUploaded) {
                // A non-empty custom heading and a non-empty custom subheading each replace their
                // default independently.
                if (IllustrationState.r_custPlanHeading.length() != 0) {
                    chunk_heading = new Chunk(IllustrationState.r_custPlanHeading, f100);
                } else {
                    chunk_heading = new Chunk(planName, f100);
                }

                if (IllustrationState.r_custPlanSubHeading.length() != 0) {
                    chunk_subHeading = new Chunk(IllustrationState.r_custPlanSubHeading, f101);
                } else {
                    chunk_subHeading = new Chunk("( Plan No: ".concat(mainPlanId + ")"), f101);
                }
            } else {
                chunk_heading = new Chunk(planName, f100);
                chunk_subHeading = new Chunk("( Plan No: ".concat(mainPlanId + ")"), f101);
            }
            // Heading at y 780 and subheading at y 760, both 36 points from the left edge.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(chunk_heading), 36, 780, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(chunk_subHeading), 36, 760, 0);

            // Double rule under the heading
            cb.setColorStroke(BaseColor.DARK_GRAY);
            // Two rules two points apart, from x 38 to x 559.
            cb.moveTo(38, 749);
            cb.lineTo(559, 749);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 747);
            cb.lineTo(559, 747);
            cb.closePathStroke();

            // Load your profile image
            String profileImg = IllustrationState.r_male ? "img_profile_male.png" : "img_profile_female.png";
            // The profile image depends on r_male, which onCreate sets from the suffix position.
            Image img_profile = loadScaledImage(profileImg, pageWidth, leftMargin, rightMargin);

            // Create a table with three columns
            PdfPTable pTable = new PdfPTable(3);
            // Widths 63, 6 and 29 are relative shares of the full width.
            pTable.setWidthPercentage(100); // Set table width to 100% of page width
            int[] columnWidths = new int[]{63, 6, 29};
            pTable.setWidths(columnWidths);
            // Element.ALIGN_LEFT is 0, the same value as Rectangle.NO_BORDER, so default cells are
            // drawn without borders.
            pTable.getDefaultCell().setBorder(Element.ALIGN_LEFT);

            // Create additional cells
            Phrase phrGap_2 = new Phrase();
            Chunk chunk_age = new Chunk("", f10);
            phrGap_2.add(chunk_age);

            // Text such as "Age: 60", built from the main annuitant's age.
            String agestring = ("Age: ").concat(IllustrationState.r_mm_mainAge + "");

            Chunk planDes = new Chunk("Plan presentation customised for...", f14);
            // The customer block is drawn in the right-hand column at fixed points: caption at y
            // 575, name at 555, age at 535, and rules at 517 and 515.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase((planDes)), 390, 575, 0);

            Chunk custDetailsTtile = new Chunk(IllustrationState.r_mm_mainSuffix + " " + IllustrationState.r_mm_regName, f101);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase((custDetailsTtile)), 470, 555, 0);

            Chunk custAge = new Chunk(agestring, f104);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase((custAge)), 470, 535, 0);

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 517);
            cb.lineTo(559, 517);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 515);
            cb.lineTo(559, 515);
            cb.closePathStroke();


            // Add image to the image table
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            // The base64 image stored under "prem_img", or an empty string when none is saved.
            String premImage = sharedPreferences.getString("prem_img", "");
            Image img_prem;

            // The saved image replaces the stock cover only when imageUploaded is set and the
            // stored string is not empty.
            if (imageUploaded && premImage.length() != 0) {
                String strImg = sharedPreferences.getString("prem_img", "");
                byte[] strImgBytes = Base64.decode(strImg, 0);
                img_prem = Image.getInstance(strImgBytes);

                float targetWidth = pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin() - 0;
                float percentage = 100.0f;

                // Scaled to the text width, the same as the stock images.
                CalcHelper.scaleImagePercent(targetWidth, img_prem.getWidth(), percentage, img_prem);
            } else {
                // Stock cover chosen by the r_select_img code. A null code makes the string switch
                // throw NullPointerException, and unknown codes get the default image.
                switch (IllustrationState.r_select_img) {
                    case "01":
                        // Code "01" depends on age under 18, the plan code and suffix positions 1,
                        // 3 and 7.
                        if (IllustrationState.r_mm_regAge < 18) {
                            coverImageName = "img_report_4.webp";
                        }else if (planCode == 914 ||
                                planCode == 915 ||
                                planCode == 947 ||
                                planCode == 948 ||
                                planCode == 860){

                            if(IllustrationState.r_suffix_position == 1 ||
                                    IllustrationState.r_suffix_position == 3 ||
                                    IllustrationState.r_suffix_position == 7 ){
                                coverImageName = "business_woman.png";
                            }else{
                                coverImageName = "img_report_3.webp";
                            }
                        } else{
                            if(IllustrationState.r_suffix_position == 1 ||
                                    IllustrationState.r_suffix_position == 3 ||
                                    IllustrationState.r_suffix_position == 7 ){
                                coverImageName = "business_woman.png";

                            }else{
                                coverImageName = "img_family_1.png";
                            }
                        }


                        break;
                    case "02":
                        coverImageName = "man1.png";
                        break;
                    case "03":
                        coverImageName = "woman1.png";
                        break;
                    case "04":
                        coverImageName = "children1.png";
                        break;
                    case "05":
                        coverImageName = "children2.png";
                        break;
                    case "06":
                        coverImageName = "img_child_1.png";
                        break;
                    case "07":
                        coverImageName = "img_family_2.png";
                        break;
                    case "08":
                        coverImageName = "img_family_3.png";
                        break;
                    case "09":
                        coverImageName = "img_family_4.png";
                        break;
                    case "10":
                        coverImageName = "img_family_5.png";
                        break;
                    case "11":
                        coverImageName = "img_family_6.png";
                        break;
                    case "12":
                        coverImageName = "img_family_7.png";
                        break;
                    case "13":
                        coverImageName = "img_family_8.png";
                        break;
                    case "14":
                        coverImageName = "img_report_1.webp";
                        break;
                    case "15":
                        coverImageName = "money1.png";
                        break;
                    case "16":
                        coverImageName = "money2.png";
                        break;
                    case "17":
                        coverImageName = "retirement1.png";
                        break;
                    case "18":
                        coverImageName = "retirement2.png";
                        break;
                    case "19":
                        coverImageName = "retirement3.png";
                        break;
                    case "20":
                        coverImageName = "share_market1.png";
                        break;
                    case "21":
                        coverImageName = "health_insurance1.png";
                        break;
                    case "22":
                        coverImageName = "health_insurance2.png";
                        break;

                    default:
                        coverImageName = "savings1.png";
                        break;
                }

                Image top_corner = loadScaledImage(coverImageName, pageWidth, leftMargin, rightMargin);
                img_prem = top_corner;

            }


            // true scales the image to fit the cell.
            PdfPCell imageTable = new PdfPCell(img_prem, true);


            // Add cells to the table
            pTable.addCell(imageTable);
            // The single row is cover image, empty gap cell and profile image.
            pTable.addCell(phrGap_2);
            pTable.addCell(img_profile);
            pdfDocument.add(pTable);
            pdfDocument.add(phrGap_2);

            // If Saved image exists
            String strImage = sharedPreferences.getString("cust_img", "");
            // The customer photo is drawn 76 points square at a fixed position, and the 100-point
            // mask is drawn after it so it lies on top.
            if (IllustrationState.r_custImgUploaded && strImage.length() != 0) {
                byte[] strImageBytes = Base64.decode(strImage, 0);
                try {
                    Image choeciesImg = Image.getInstance(strImageBytes);

                    float imgWidth = 76;
                    float imgHeight = 76;
                    // Set the absolute position for the image
                    choeciesImg.setAbsolutePosition(437, 620);
                    choeciesImg.scaleAbsolute(imgWidth, imgHeight);

                    cb.addImage(choeciesImg);

                    Image choeciesImg2 = loadProfileMask();

                    //Add mask image to foreground
                    float imgWidth2 = 100;
                    float imgHeight2 = 100;

                    // Set the absolute position for the image
                    choeciesImg2.setAbsolutePosition(427, 610);
                    choeciesImg2.scaleAbsolute(imgWidth2, imgHeight2);
                    cb.addImage(choeciesImg2);

                } catch (DocumentException | IOException e) {
                    // Photo or mask failures are rethrown here and wrapped again by the outer
                    // catch.
                    throw new RuntimeException(e);
                }
            }

            // Every section image is loaded up front; a missing asset throws through
            // loadScaledImage.
            Image topNarrowLine = loadScaledImage("img_line_narrow_top.png", pageWidth, leftMargin, rightMargin);
            Image bottomNarrowLine = loadScaledImage("img_line_narrow_bottom.png", pageWidth, leftMargin, rightMargin);
            Image iClient = loadScaledImage("img_header_customer_details.png", pageWidth, leftMargin, rightMargin);
            Image igimg_header_plan_summary = loadScaledImage("img_header_plan_summary.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_adhoc_top_up = loadScaledImage("img_header_premium_annuity_plan.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_comb_beni = loadScaledImage("img_header_combined_benefits.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_com_maturity = loadScaledImage("img_header_reg_plan_maturity.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_com_bene = loadScaledImage("img_header_reg_plan_benefits.png", pageWidth, leftMargin, rightMargin);

            // Customer Details
            pdfDocument.add(iClient);
            pdfDocument.add(detailsTitleBold);

            // Create a table with five columns
            PdfPTable custDtlTbl = new PdfPTable(new float[]{4, 1, 4, 3, 5});
            // Five relative widths, 4:1:4:3:5, spread across the full width.
            custDtlTbl.setWidthPercentage(100); // Set the table width to 100% of the page
            custDtlTbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a cell for the header row
            custDtlTbl.addCell("Name");
            custDtlTbl.addCell("Age");
            custDtlTbl.addCell("Plan");
            custDtlTbl.addCell("Premium");
            custDtlTbl.addCell("Type");

            // Set the table header rows
            custDtlTbl.setHeaderRows(1);
            // Get all header cells
            PdfPCell[] headerCells = custDtlTbl.getRow(0).getCells();
            // Set the background color for each header cell
            for (PdfPCell cell : headerCells) {
                // Only row 0 is the header, and only its cells get the tinted background.
                cell.setBackgroundColor(sc_blueBag);
            }

            // Add data to the table
            custDtlTbl.addCell(customerName2);
            // Rows match buildSummaryTable: the annuitant first, then the regular plan life.
            custDtlTbl.addCell(age + "");
            custDtlTbl.addCell(planName);
            custDtlTbl.addCell(moneyFormat.format(totalPremium));
            custDtlTbl.addCell(planKind);

            custDtlTbl.addCell(policyName);
            custDtlTbl.addCell(regAge + "");
            custDtlTbl.addCell(extraText);
            custDtlTbl.addCell(moneyFormat.format(basePremium));
            custDtlTbl.addCell(cashValueLabel);

            pdfDocument.add(custDtlTbl);
            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(igimg_header_plan_summary);

            // Create a table with three columns
            PdfPTable myTable = new PdfPTable(3);

            // Three columns at 28:2:70. The first row holds the investment text and the funding
            // sentence, the second the income text and the benefits sentence.
            myTable.setWidthPercentage(100); // Set the table width to 100% of the page
            myTable.setWidths(new int[]{28, 2, 70}); // Set column widths as percentages
            myTable.getDefaultCell().setBorder(Element.ALIGN_LEFT);

            // Create paragraphs for each column
            Chunk tab = new Chunk("                          ", f106);
            Paragraph para = new Paragraph(tab);
            Chunk paraChunk = new Chunk(invest_str, f106);
            
            Paragraph para2 = new Paragraph(paraChunk);

            Chunk paraChunk2 = new Chunk(income_str, f107);
            Paragraph para5 = new Paragraph(paraChunk2);

            // Create a cell with a minimum height of 5
            PdfPCell cell = new PdfPCell();
            cell.setMinimumHeight(5f); // Set the minimum height of the cell

            // Additional
            pTable.addCell(cell);

            Chunk paraChunk3 = new Chunk(logPath, f106);
            Paragraph para3 = new Paragraph(paraChunk3);

            Chunk paraChunk4 = new Chunk(benefitsSummary, f107);
            Paragraph para4 = new Paragraph(paraChunk4);

            // Add the paragraphs to the table cells
            myTable.addCell(para2);
            // Cells fill left to right, three to a row, so this order pairs each short text with
            // its sentence.
            myTable.addCell(phrGap_2);
            myTable.addCell(para3);
            myTable.addCell(para5);
            myTable.addCell(phrGap_2);
            myTable.addCell(para4);
            // Add the table to the document
            pdfDocument.add(myTable);

            pdfDocument.add(detailsTitleBold);


            // Premium annuity plan
            pdfDocument.add(imgheader_adhoc_top_up);

            pdfDocument.add(detailsTitleBold);

            // Create a table with four columns
            PdfPTable adhocTopUpTable = new PdfPTable(new float[]{2, 2, 2, 2});
            adhocTopUpTable.setWidthPercentage(100); // Set the table width to 100% of the page
            adhocTopUpTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a cell for the header row
            adhocTopUpTable.addCell("Mode");
            adhocTopUpTable.addCell("Basic Premium");
            // gstRate is a fraction. For example, 0.018 gives 1.8 and the header reads
            // "GST @ 1.8%".
            adhocTopUpTable.addCell("GST @ "+CalcHelper.roundProduct(gstRate, 100000.0) / 1000.0+"%");
            adhocTopUpTable.addCell("Total Premium");
            // Set the table header rows
            adhocTopUpTable.setHeaderRows(1);

            // Get all header cells
            PdfPCell[] headerCells2 = adhocTopUpTable.getRow(0).getCells();

            // Set the background color for each header cell
            for (PdfPCell cell2 : headerCells2) {
                cell2.setBackgroundColor(sc_blueBag);
            }
            // A single row for the annuity: basic premium, GST rounded to the nearest unit, and
            // their sum.
            adhocTopUpTable.addCell("Single Premium");
            adhocTopUpTable.addCell(String.valueOf(IllustrationState.r_mm_mainBasicPremium));
            // For example, 1000000 × 0.018 = 18000, and the total cell shows 1018000.
            adhocTopUpTable.addCell(String.valueOf(Math.round(IllustrationState.r_mm_mainBasicPremium * gstRate)));

            adhocTopUpTable.addCell((String.valueOf(IllustrationState.r_mm_mainBasicPremium + Math.round(IllustrationState.r_mm_mainBasicPremium * gstRate))));

            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(adhocTopUpTable);
            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(phrGap_2);

            // Create GST list
            com.itextpdf.text.List ul = new com.itextpdf.text.List(false);
            // Bullet arrays are read from index 1, so bulletPoints1 needs at least 3 entries and
            // bulletLines (below) at least 4.
            Chunk li = new Chunk(bulletPoints1[1], f106);
            Chunk li1 = new Chunk(bulletPoints1[2], f106);
            ul.add(new ListItem(li));
            ul.add(new ListItem(li1));
            pdfDocument.add(ul);

            // The regular plan sections start on a new page.
            pdfDocument.newPage();

            // Regular plan benefits
            pdfDocument.add(imgheader_com_bene);

            pdfDocument.add(detailsTitleBold);
            // Create a table with four columns
            PdfPTable combineBeniTbl = new PdfPTable(new float[]{2, 2, 2, 2});
            combineBeniTbl.setWidthPercentage(100); // Set the table width to 100% of the page
            combineBeniTbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a cell for the header row
            combineBeniTbl.addCell("Mode");
            combineBeniTbl.addCell("Basic Premium");
            combineBeniTbl.addCell("GST ");
            combineBeniTbl.addCell("Total Premium");

            // Set the table header rows
            combineBeniTbl.setHeaderRows(1);
            // Get all header cells
            PdfPCell[] headerCells3 = combineBeniTbl.getRow(0).getCells();

            // Set the background color for each header cell
            for (PdfPCell cell3 : headerCells3) {
                cell3.setBackgroundColor(sc_blueBag);
            }
            // Only indexes 1 and 2 are shown, so yearDesc, Premium, GST and Premium_Tax
            // each need at least 3 entries.
            for (int i = 1; i < 3; i++) {
                // Row 1 is the first year at firstYearRate and row 2 the second year at
                // laterYearRate, both set in onCreate.
                combineBeniTbl.addCell(yearDesc[i]);
                combineBeniTbl.addCell(String.valueOf(Premium[i]));
                combineBeniTbl.addCell(String.valueOf(GST[i]));
                combineBeniTbl.addCell(String.valueOf(Premium_Tax[i]));
            }

            pdfDocument.add(combineBeniTbl);

            // Create GST list
            com.itextpdf.text.List ul2 = new com.itextpdf.text.List(false);

            Chunk li2 = new Chunk(bulletLines[1], f106);
            Chunk li2b = new Chunk(bulletLines[2], f106);
            Chunk li3 = new Chunk(bulletLines[3], f106);

            ul2.add(new ListItem(li2));
            ul2.add(new ListItem(li2b));
            ul2.add(new ListItem(li3));

            pdfDocument.add(detailsTitleBold);
            pdfDocument.add(ul2);
            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(imgheader_com_maturity);

            pdfDocument.add(detailsTitleBold);

            // Hindi and Malayalam use a snapshot of the on-screen table instead of text cells
            String language = getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", "en");
            // Other languages, including the default "en", get text cells.
            if (!language.equals("hi") && !language.equals("ml")) {
                PdfPTable maturityTable = new PdfPTable(new float[]{5, 2});
                maturityTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                Chunk benefitHeading = new Chunk("Benefits", f109);
                Chunk amountHeading = new Chunk("Amount", f109);
                maturityTable.addCell(new Phrase(benefitHeading));
                maturityTable.addCell(new Phrase(amountHeading));

                // Set the table header rows
                maturityTable.setHeaderRows(1);

                PdfPCell[] maturityHeaderCells = maturityTable.getRow(0).getCells();
                for (PdfPCell headerCell : maturityHeaderCells) {
                    headerCell.setBackgroundColor(sc_blueBag);
                    headerCell.setBorderColor(sc_blue);
                }

                // This loop starts at index 0, unlike the other tables. benefitRowCount must not
                // exceed the length of labels or benefitAmounts.
                for (int i = 0; i < benefitRowCount; i++) {
                    Chunk benefitName = new Chunk(labels[i], f11a);
                    Chunk benefitAmount = new Chunk(String.valueOf(benefitAmounts[i]), f109);
                    maturityTable.addCell(new Phrase(benefitName));
                    maturityTable.addCell(new Phrase(benefitAmount));
                }

                pdfDocument.add(maturityTable);
            } else {
                try {
                    // Captures the on-screen maturity scroll view. On failure the error is logged
                    // and the section is left out.
                    Image maturityImage = toPdfImage(binding.includeMmPrem.scrollRegMaturity);
                    PdfPTable maturityTable = new PdfPTable(1);
                    maturityTable.setWidthPercentage(100);
                    maturityTable.setWidths(new int[]{100});
                    maturityTable.getDefaultCell().setBorder(Element.ALIGN_LEFT);
                    maturityTable.addCell(maturityImage);
                    pdfDocument.add(maturityTable);
                    pdfDocument.add(detailsTitleBold);
                } catch (Exception e) {
                    Log.e(logTag, "An error occurred: " + e.getMessage(), e);
                }
            }

            // Combined Benefits
            pdfDocument.add(detailsTitleBold);
            pdfDocument.add(imgheader_comb_beni);
            pdfDocument.add(detailsTitleBold);

            Chunk tab2 = new Chunk("Age", f108);
            Chunk tab3 = new Chunk("Premium Payable", f108);
            Chunk tab4 = new Chunk("Returns", f108);
            Chunk tab5 = new Chunk("Net Premium", f108);
            Chunk tab6 = new Chunk("Normal Cover", f108);
            Chunk tab7 = new Chunk("Accident Cover", f108);
            Chunk tab8 = new Chunk("Cash Value", f108);
            Chunk tab9 = new Chunk("Loan Value", f108);

            // Create a table with eight columns
            PdfPTable combinedBeniTable = new PdfPTable(8);
            combinedBeniTable.setWidthPercentage(100); // Set the table width to 100% of the page
            // Age gets 10 and each of the other seven columns gets 15, as relative widths.
            combinedBeniTable.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15, 15});
            combinedBeniTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);


            // Header order is Age, Premium Payable, Returns, Net Premium, Normal Cover, Accident
            // Cover, Cash Value, Loan Value. The data loop below adds cells in the same order.
            combinedBeniTable.addCell(new Phrase(tab2));
            combinedBeniTable.addCell(new Phrase(tab3));
            combinedBeniTable.addCell(new Phrase(tab4));
            combinedBeniTable.addCell(new Phrase(tab5));
            combinedBeniTable.addCell(new Phrase(tab6));
            combinedBeniTable.addCell(new Phrase(tab7));


            combinedBeniTable.addCell(new Phrase(tab8));
            combinedBeniTable.addCell(new Phrase(tab9));

            // Set the table header rows
            combinedBeniTable.setHeaderRows(1);

            // Get all header cells
            PdfPCell[] headerCells4 = combinedBeniTable.getRow(0).getCells();

            // Set the background color for each header cell
            for (PdfPCell cell4 : headerCells4) {
                cell4.setBackgroundColor(sc_blue);
                cell4.setBorderColor(sc_blueBag);

            }

            // Add data to the table
            for (int i = 1; i < maturityRowCount; i++) {
                // Same rows as the screen: 1 to maturityRowCount − 1.
                combinedBeniTable.addCell(String.valueOf(ageColumn[i]));
                combinedBeniTable.addCell(String.valueOf(noteRow[i]));

                combinedBeniTable.addCell(String.valueOf(deductions[i]));
                combinedBeniTable.addCell(String.valueOf(netPremiumColumn[i]));

                combinedBeniTable.addCell(String.valueOf(cashValues[i]));
                combinedBeniTable.addCell(String.valueOf(accidentCoverColumn[i]));
                combinedBeniTable.addCell(String.valueOf(cashValueColumn[i]));
                combinedBeniTable.addCell(String.valueOf(loanValueColumn[i]));
            }

            pdfDocument.add(combinedBeniTable);

            pdfDocument.add(detailsTitleBold);

            // Agent Details
            String p_image = sharedPreferences.getString("p_image", "");
            // Decoded before the emptiness check; the image cell is added only when the stored
            // string is not empty.
            byte[] pImgBytes = com.itextpdf.text.pdf.codec.Base64.decode(p_image, 0);

            // Agent card at 14:1:40: image or gap, a gap, then the contact text.
            PdfPTable pTable2 = new PdfPTable(new float[]{14, 1, 40});
            pTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            if (p_image.length() != 0) {
                Image agn_img = Image.getInstance(pImgBytes);

                // Create ImageCell objects
                PdfPCell imageTable1 = new PdfPCell(agn_img, true);

                // Add image cells to the table
                pTable2.addCell(imageTable1);
            } else {
                pTable2.addCell(phrGap_2);
            }


            pTable2.addCell(phrGap_2);

            // Combine the information into one string with newline characters

            String combinedNames = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " +
                    IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;


            // Create a cell for the table
            PdfPCell celltable2 = new PdfPCell();
            celltable2.setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a paragraph to hold the combined information
            Phrase paragraph = new Phrase();

            Chunk combinedNames2 = new Chunk(combinedNames, f12);
            paragraph.add(combinedNames2);

            celltable2.addElement(paragraph);

            // Add the cell to the table
            pTable2.addCell(celltable2);


            pdfDocument.add(topNarrowLine);
            pdfDocument.add(detailsTitleBold);
            pdfDocument.add(pTable2);

            pdfDocument.add(bottomNarrowLine);


            // Close the document
            pdfDocument.close();

            // The authority must match a FileProvider declared in the manifest, and outputFile
            // must be in a path that provider exposes; otherwise getUriForFile throws
            // IllegalArgumentException.
            fileUri = FileProvider.getUriForFile(AkshayCombiReport.this, "com.evmezo.creation_plan.provider", outputFile);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The document was closed above, so the file is complete before another app reads it.
        if (call == 1) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "application/pdf");
            // setFlags replaces every flag with the read grant, then addFlags adds CLEAR_TOP to
            // it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                // With no PDF viewer installed, the exception is caught and nothing is shown.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No application available to view the PDF
            }
        } else if (call == 2) {
            // The read grant on the content URI lets the receiving app open the file.
            Intent target = new Intent();
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            target.setAction(Intent.ACTION_SEND);
            target.setType("application/pdf");
            target.putExtra(Intent.EXTRA_STREAM, fileUri);
            try {
                startActivity(target);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Loads a bundled asset, re-encodes it as PNG bytes for iText and scales it to the text width.
     * PNG is lossless, so the quality of 100 has no effect. A missing asset is rethrown as a
     * RuntimeException. An asset BitmapFactory cannot decode returns null and then fails at
     * compress.
     */
    public final Image loadScaledImage(String fileName, float pageWidth, float leftMargin, float rightMargin) {
        try {
            Bitmap bmp;
            // try-with-resources closes the asset stream once the bitmap is decoded.
            try (InputStream assetStream = getAssets().open(fileName)) {
                bmp = BitmapFactory.decodeStream(assetStream);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapData = stream.toByteArray();
            Image image = Image.getInstance(bitmapData);
            float targetWidth = pageWidth - leftMargin - rightMargin - 0;
            CalcHelper.scaleImagePercent(targetWidth, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same loading as loadScaledImage for the mask asset, but returned unscaled, because
     * exportReport sets its size.
     */
    public final Image loadProfileMask() {
        try {
            Bitmap bmp;
            try (InputStream assetStream = getAssets().open("img_profile_mask_large.png")) {
                bmp = BitmapFactory.decodeStream(assetStream);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapData = stream.toByteArray();
            return Image.getInstance(bitmapData);
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds one on-screen row per benefit from labels and benefitAmounts, so those arrays
     * must hold at least benefitRowCount entries. Each call adds the rows again.
     */
    public final void fillMaturityTable() {

        TableLayout tableLayout = binding.includeMmPrem.mmMaturityTable;
        for (int i = 0; i < benefitRowCount; i++) {
            TableRow tableRow = new TableRow(this);

            // A 2-unit margin on every side, with wrap-content height.
            TableRow.LayoutParams params = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

            tableRow.setLayoutParams(params);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);

            textView1.setTextSize(pixelSize);
            textView2.setTextSize(pixelSize);

            // setPadding takes pixels, so the padding does not scale with screen density.
            int paddingLeft = 10;
            int paddingTop = 5;
            int paddingRight = 10;
            int paddingBottom = 5;

            textView1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textView2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            final int left_weight = 780;
            final int right_weight = 230;
            final int total_weight = 1000;


            // Size the two columns in proportion to the total weight
            CalcHelper.setProportionalWidth(itemCount, left_weight, total_weight, textView1);
            // Both widths are shares of itemCount, as in the other tables.
            CalcHelper.setProportionalWidth(itemCount, right_weight, total_weight, textView2);

            // The label cell is tinted and the amount cell uses the plain background; amounts are
            // aligned to the end.
            textView1.setBackgroundResource(com.evmezo.creation_plan.R.drawable.tv_newcol_tinted);
            textView2.setBackgroundResource(com.evmezo.creation_plan.R.drawable.tv_custom_background);

            textView1.setTextColor(ContextCompat.getColor(this, com.evmezo.creation_plan.R.color.newCol_blue_shade5));
            textView2.setTextColor(ContextCompat.getColor(this, com.evmezo.creation_plan.R.color.newCol_blue_shade5));

            textView1.setText(labels[i]);
            textView2.setText(benefitAmounts[i]);

            textView1.setGravity(Gravity.START);
            textView2.setGravity(Gravity.END);

            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);

            tableRow.addView(textView1, params);
            tableRow.addView(textView2, params);

            // Rows go in at index i, so they come before any rows already in the layout.
            tableLayout.addView(tableRow, i);
        }
    }


    /**
     * Fills regular plan rows 1 to columnCount2 − 1 with yearly premium, age, accrued bonus, death
     * and accident cover, payouts, surrender and loan values. Rows up to maturity + 1 follow
     * per-code rules. Later rows give lifelong cover for 915 and zero for the rest, plus
     * settlement instalments. It loads rate arrays first and sets extraAmount2, maturityAmount,
     * pendingTotal and columnCount2.
     */
    public final void computeSchedule(int code, int age, int maturity, long sumAssured, int ppt) {

        // The settlement option picks the number of instalments and their rate per 1000 of
        // maturity. Positions other than 0 to 2 leave both as they were.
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

        // rateB is read whether or not settlement is on, so pendingTotal is computed either way;
        // only settlement rows use it.
        rateB = IllustrationState.r_settlement_rate;
        endSum = Math.min(IllustrationState.r_mm_termSA, sumAssured);

        // From here on, accident cover rows add the full sum assured, while calculatePremium
        // priced the capped amount.
        if (IllustrationState.r_mm_addb || IllustrationState.r_mm_ab) {
            abSumAssured = sumAssured;
        }

        // All rate lookups happen before the row loop, so every array is ready, and the connection
        // closes before any row is built.
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();


        if (IllustrationState.r_ageExtra_flag == 1) {
            db.get_AE_rate();
        }

        // Codes 947 and 948 load r_gsv and r_b_sv, which their surrender rows read below; code 917
        // loads its own GSV row.
        if (code == MM_CODE_947 || code == MM_CODE_948) {
            db.get_gsv_array(code, maturity, maturity);
            db.get_b_sv_array(code, maturity, maturity);
        } else if (code == MM_CODE_917) {
            IllustrationState.r_gsv_b_917 = db.getGsvArray("gsv_b_917", code, maturity, ppt);
        }

        // Code 915 reads r_anand_2a both in its in-term rows and after maturity.
        if (code == MM_CODE_915) {
            db.get_anand_2a_array();
        }

        if (code == MM_CODE_945) {
            // this plan runs up to age 100
            maturity = 100 - age;
            // The three rate rows for code 945 come from universal tables keyed by "T" plus the
            // term or the paying term. A failure leaves the previous arrays in place and the loop
            // still runs.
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
            // r_ssv gives the special surrender percent per row for every other code.
            IllustrationState.r_ssv = db.getSsvArray(code, maturity, ppt);
        }


        //compute FAB rate based on product and sumAssured.
        IllustrationState.r_fab_rate = db.getFabArray("fab_chart", db.getFabSearchColumn(code, sumAssured), "Term");

        // The FAB chart column is picked by code and sum assured, and its rows feed applyFabRate.
        db.close();


        // FAB is read from the row equal to the term, so a 21-year term reads row 21; 500000 at 50
        // per 1000 gives 25000.
        extraAmount2 = applyFabRate(maturity, sumAssured);
        // computeTotal receives the sum assured first, then the total bonus and the FAB just
        // computed.
        computeTotal(sumAssured, code, baseAmount, extraAmount2);

        // Survival share for 947 and 948: term 20 gives 0.45, 18 gives 0.40, 16 gives 0.35 and any
        // other term 0.30.
        double loadingFactor;
        if (maturity == 20) loadingFactor = 0.45;
        else if (maturity == 18) loadingFactor = 0.40;
        else if (maturity == 16) loadingFactor = 0.35;
        else loadingFactor = 0.30;

        // Codes with no branch below, such as 855, leave this at 0, so no rows are built.
        columnCount2 = 0;
        // Each settlement instalment is rate × maturity / 1000, truncated; 122.568 on 1000000
        // gives 122568.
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

        // Death cover base is 125% of the sum assured for the listed codes (400000 gives 500000);
        // other codes use the sum itself.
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

        // Without settlement, rows run to term + 1, the maturity row; with settlement they
        // continue through the instalment years. Term 21 gives 23, or 32 with 10 settlement years.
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
            // Code 915 runs to age 100; entry age 30 gives 72, so rows 1 to 71 are built.
            columnCount2 = 102 - age;
        } else if (code == MM_CODE_932 || code == MM_CODE_934) {
            // Codes 932 and 934 run to age 25; entry age 5 gives 22, so rows 1 to 21 are built.
            columnCount2 = 27 - age;
        } else if (code == MM_CODE_945) {
            // maturity was reset to 100 − age above, so code 945 also runs to age 100.
            columnCount2 = 2 + maturity;
        }

        for (int i = 1; i < columnCount2; i++) {

            // Rows up to maturity + 1 follow the per-code rules; later rows take the else branch
            // at the end of the loop.
            if (i < maturity + 2) {

                // Row 1 pays the first-year total, rows 2 to the paying term pay the later-year
                // total, and later rows pay 0.
                accountValues[i] = (i == 1) ? basePremium :
                        (i < payingTerm + 1) ? bonusBase : 0L;


                ages[i] = (i == 1) ? age : ages[i - 1] + 1;

                if (code == MM_CODE_947 || code == MM_CODE_948) {

                    // Guaranteed additions accrue 50 per 1000 for five years, 55 per 1000 while
                    // premiums are due, then stay flat. For 1000000 this gives 50000 in year 1,
                    // 250000 in year 5 and 305000 in year 6.
                    if (i == 1) {
                        accumulations[1] = (i * sumAssured * 50L) / 1000L;
                    } else if (i < 6) {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 50L, 1000L, accumulations[i - 1]);
                    } else if (i < payingTerm + 1) {
                        accumulations[i] = CalcHelper.multiplyDivideAdd(sumAssured, 55L, 1000L, accumulations[i - 1]);
                    } else {
                        accumulations[i] = accumulations[i - 1];
                    }


                } else if (code == MM_CODE_945) {
                    // Code 945 accrues bonusAmount for each paying year, then adds annualIncrement
                    // each year. 26000 and 13000 give 520000 in year 20 and 533000 in year 21.
                    if (i == 1) {
                        accumulations[1] = bonusAmount;
                    } else if (i < ppt + 1) {
                        accumulations[i] = i * bonusAmount;
                    } else {
                        accumulations[i] = accumulations[i - 1] + annualIncrement;
                    }

                } else if (code != MM_CODE_863) {
                    // Simple bonus accrual: row i holds i yearly bonuses.
                    accumulations[i] = i * bonusAmount;
                } else {


                    // Code 863 accrues nothing for five years, then 50, 55 and 60 per 1000 from
                    // years 6, 21 and 31.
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
                        // Code 933 death cover falls by 10% of the sum each year. For term 25, row
                        // 5 and 100000, it is 200000 + 110000 + term cover + total bonus + FAB.
                        benefits[i] = (long) (0.1 * sumAssured * (maturity - i) + (1.1 * sumAssured + endSum))
                                + baseAmount + extraAmount2;
                    } else if (code == MM_CODE_860) {
                        // No FAB in the death cover for codes 860 and 863.
                        benefits[i] = ReportFormHelper.addLongs(accumulations[i], endSum + abBonus);
                    } else if (code == MM_CODE_863) {
                        benefits[i] = ReportFormHelper.addLongs(accumulations[i], endSum + abBonus);
                    } else {
                        // Other codes add the row's FAB per 1000, accrued bonus, term cover and
                        // the death cover base.
                        benefits[i] = CalcHelper.multiplyDivideAdd(
                                fabRateRow[i],
                                sumAssured,
                                1000L,
                                accumulations[i] + (endSum + abBonus)
                        );
                    }
                } else {
                    // Loyalty codes carry only term cover and the base.
                    benefits[i] = ReportFormHelper.addLongs(endSum, abBonus);
                }


                // Codes 932, 934, 945 and 917 use the age-based rules in the else branch instead.
                if (code != MM_CODE_932 && code != MM_CODE_934 && code != MM_CODE_945 && code != MM_CODE_917) {
                    if (IllustrationState.r_mm_addb || IllustrationState.r_mm_ab) {
                        if (IllustrationState.r_mm_ab) {
                            // AB adds the accident sum while premiums are due. ADDB adds it while
                            // row i is at most 70 − age, for example rows 1 to 30 at age 40.
                            if (i > payingTerm)
                                adjustedBenefits[i] = benefits[i];
                            else
                                adjustedBenefits[i] = ReportFormHelper.addLongs(abSumAssured, benefits[i]);

                        } else {
                            if (i > (70 - age))
                                adjustedBenefits[i] = benefits[i];
                            else
                                adjustedBenefits[i] = ReportFormHelper.addLongs(abSumAssured, benefits[i]);
                        }
                    } else {
                        adjustedBenefits[i] = benefits[i];
                    }

                } else {
                    adjustedBenefits[i] = benefits[i];


                    // Age 7 zeroes row 1, and younger ages zero rows 1 and 2. Otherwise ADDB, or
                    // AB above age 17, adds the accident sum up to row 70 − age.
                    if (age == 7) {
                        if (i < 2) {
                            benefits[i] = 0L;
                            adjustedBenefits[i] = 0L;
                        }
                    } else if (age < 8) {
                        if (i < 3) benefits[i] = 0L;
                        if (i < 3) adjustedBenefits[i] = 0L;

                    } else if (IllustrationState.r_mm_addb || (IllustrationState.r_mm_ab && age > 17)) {

                        if (i > (70 - age)) {
                            adjustedBenefits[i] = benefits[i];
                        } else {
                            adjustedBenefits[i] = ReportFormHelper.addLongs(abSumAssured, benefits[i]);
                        }

                    } else {
                        adjustedBenefits[i] = benefits[i];
                    }
                }


                // Code 945 rebuilds death cover. During the paying term it includes term cover;
                // afterwards only while i + age ≤ 76 and i ≤ 36, so age 40 keeps it through row
                // 36.
                if (code == MM_CODE_945) {
                    if (i > payingTerm) {
                        if ((i + age <= 76) && (i <= 36)) {
                            benefits[i] = CalcHelper.multiplyDivideAdd(
                                    fabRateRow[i],
                                    sumAssured,
                                    1000L,
                                    accumulations[i] + (endSum + sumAssured)
                            );
                        } else {
                            benefits[i] = CalcHelper.multiplyDivideAdd(
                                    fabRateRow[i],
                                    sumAssured,
                                    1000L,
                                    accumulations[i] + sumAssured
                            );
                        }

                    } else {
                        benefits[i] = CalcHelper.multiplyDivideAdd(
                                fabRateRow[i],
                                sumAssured,
                                1000L,
                                accumulations[i] + (endSum + sumAssured)
                        );
                    }


                    if (IllustrationState.r_mm_addb || IllustrationState.r_mm_ab) {
                        if (IllustrationState.r_mm_addb) {
                            // ADDB applies while attained age (i + age − 1) is 70 or less, and
                            // after the paying term only up to row 70 − age. AB applies only
                            // during the paying term.
                            if (i + age - 1 < 71) {

                                if (i > payingTerm) {
                                    if (i > (70 - age))
                                        adjustedBenefits[i] = benefits[i];
                                    else
                                        adjustedBenefits[i] = ReportFormHelper.addLongs(abSumAssured, benefits[i]);
                                } else {
                                    adjustedBenefits[i] = ReportFormHelper.addLongs(abSumAssured, benefits[i]);
                                }

                            } else {
                                adjustedBenefits[i] = benefits[i];
                            }
                        } else {
                            if (i > payingTerm)
                                adjustedBenefits[i] = benefits[i];
                            else
                                adjustedBenefits[i] = ReportFormHelper.addLongs(abSumAssured, benefits[i]);

                        }


                    } else {
                        adjustedBenefits[i] = benefits[i];
                    }

                }


                // Endowment-type codes make one maturity payout at row term + 1, where cover drops
                // to 0.
                if (code == MM_CODE_914
                        || code == MM_CODE_933
                        || code == MM_CODE_917
                        || code == MM_CODE_936
                        || code == MM_CODE_860) {

                    if (i == 1 + maturity) {

                        if (IllustrationState.r_mm_settlement) {
                            // With settlement, the first instalment replaces the lump sum.
                            bonusValues[i] = pendingTotal;
                        } else {
                            bonusValues[i] = baseAmount + sumAssured + extraAmount2;
                        }

                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        bonusValues[i] = 0L;
                    }


                    // Linear amount i × sum / term; 500000 over 20 years gives 125000 at row 5.
                    Long yearlyLoading = (long) Math.round(i * sumAssured / (float) maturity);
                    loadings[i] = yearlyLoading;


                    // For code 917, years 1 and 2 use r_gsv_b_917 with 75% and 90% of the slot 1
                    // premium. From year 3 the larger of the special and guaranteed values is
                    // used. The loan is 90%, except 0 in year 1.
                    if (code == MM_CODE_917) {
                        if (i == 1) {
                            benefitValues[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                    IllustrationState.r_gsv_b_917[i],
                                    accumulations[i],
                                    100.0,
                                    baseAmount2 * 0.75
                            ));

                            feeRow[i] = 0L;
                        } else if (i == 2) {
                            benefitValues[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                    IllustrationState.r_gsv_b_917[i],
                                    accumulations[i],
                                    100.0,
                                    baseAmount2 * 0.9
                            ));

                            feeRow[i] = (long) (0.9 * benefitValues[i]);
                        } else if (i == maturity + 1) {
                            benefitValues[i] = 0L;
                            feeRow[i] = 0L;
                        } else {
                            benefitValues[i] = (long) CommonUtils.scaleRatio(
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

                            if (discountRow[i] > benefitValues[i]) {
                                benefitValues[i] = discountRow[i];
                            }
                            feeRow[i] = (long) (0.9 * benefitValues[i]);
                        }

                    } else {
                        // Surrender = SSV percent × (accrued bonus + linear amount), and the loan
                        // is 90% of it.
                        benefitValues[i] = (long) CommonUtils.scaleRatio(
                                IllustrationState.r_ssv[i],
                                accumulations[i] + yearlyLoading,
                                100.0
                        );

                        feeRow[i] = (long) (0.9 * benefitValues[i]);
                    }

                }


                // Code 822 is pure term cover: the sum assured until maturity, with no payouts or
                // values.
                if (code == MM_CODE_822) {
                    if (i == 1 + maturity) {
                        bonusValues[i] = 0L;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        bonusValues[i] = 0L;
                        benefits[i] = sumAssured;
                        adjustedBenefits[i] = sumAssured;
                    }

                    loadings[i] = 0L;
                    benefitValues[i] = 0L;
                    feeRow[i] = 0L;
                }


                // Code 915 pays maturity at term + 1 and then keeps cover; see the assignment at
                // the end of this branch.
                if (code == MM_CODE_915) {

                    if (i == 1 + maturity) {
                        bonusValues[i] = baseAmount + sumAssured + extraAmount2;
                        if (IllustrationState.r_mm_settlement) {
                            bonusValues[i] = pendingTotal;
                        }
                    } else
                        bonusValues[i] = 0L;

                    loadings[i] = (long) Math.round(i * sumAssured / (float) maturity);


                    // The guaranteed part is a per-row percent of the sum assured.
                    anandValues[i] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_anand_2a[i],
                            sumAssured,
                            100.0
                    );

                    // Rewritten on every row from r_anand_2a[term − 1], so that index must exist.
                    anandValues[maturity + 1] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_anand_2a[maturity - 1],
                            sumAssured,
                            100.0
                    );

                    // No surrender value in the first two years.
                    if (i < 3) {
                        benefitValues[i] = 0L;
                        feeRow[i] = 0L;
                    } else {
                        benefitValues[i] = ReportFormHelper.addLongs(
                                anandValues[i],
                                (long) CommonUtils.scaleRatio(
                                        IllustrationState.r_ssv[i],
                                        accumulations[i] + loadings[i],
                                        100.0
                                )
                        );

                        feeRow[i] = (long) (0.9 * benefitValues[i]);
                    }

                }

                // default payout share, overridden by the Tarun option below
                double factor = 0.15;

                if (code == MM_CODE_863) {
                    if (i == 1 + maturity) {
                        bonusValues[i] = baseAmount + sumAssured + extraAmount2;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        // Code 863 survival payouts: term 20 pays 10% at rows 11 and 16, term 30
                        // pays 15% at 16, 21 and 26, and other terms pay 20% at 21, 26, 31 and 36.
                        if (maturity == 20) {
                            if (i == 11 || i == 16)
                                bonusValues[i] = (long) (0.1 * sumAssured);
                            else
                                bonusValues[i] = 0L;

                        } else if (maturity == 30) {

                            if (i == 16 || i == 21 || i == 26)
                                bonusValues[i] = (long) (0.15 * sumAssured);
                            else
                                bonusValues[i] = 0L;

                        } else {

                            if (i == 21 || i == 26 || i == 31 || i == 36)
                                bonusValues[i] = (long) (0.2 * sumAssured);
                            else
                                bonusValues[i] = 0L;

                        }

                    }

                    // Premiums-paid amount: the sum over the paying term added each year up to
                    // that term, then held flat. 1000000 over 20 years gives 50000 a year.
                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    // Row 1 is reset on every pass and later rows build on the one before, so rows
                    // must be filled in ascending order.
                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }

                    // Single premium uses 75% of the slot 1 premium for the first three years,
                    // then the special rate. Regular payment uses SSV percent × (accrued bonus +
                    // premiums paid, capped at the paying term).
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

                    benefitValues[i] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_ssv[i],
                            accumulations[i] + loadings[i],
                            100.0
                    );

                    // The surrender value is the larger of the two candidates, and the loan is 90%
                    // of it.
                    benefitValues[i] = CalcHelper.maxValue(discountRow[i], benefitValues[i]);
                    feeRow[i] = (long) (0.9 * benefitValues[i]);


                    // Regular payment has no surrender value in years 1 and 2, and neither kind
                    // has one in the maturity row.
                    if (IllustrationState.r_single_premium_flag == 0) {
                        if (i < 3) {
                            benefitValues[i] = 0L;
                            feeRow[i] = 0L;
                        }
                        if (i == 1 + maturity) {
                            benefitValues[i] = 0L;
                            feeRow[i] = 0L;
                        }
                    } else {
                        if (i == 1 + maturity) {
                            benefitValues[i] = 0L;
                            feeRow[i] = 0L;
                        }
                    }
                }


                // Code 916 maturity is 11%, 20% or 30% of the sum plus the slot 1 premium for
                // terms 9, 12 and 15; other terms give 0.
                if (code == MM_CODE_916) {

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
                        bonusValues[i] = rhsValue;
                        if (IllustrationState.r_mm_settlement) bonusValues[i] = pendingTotal;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        // Survival payouts of 15% every third year, starting at row 4.
                        if (maturity == 9) {
                            if (i == 4) bonusValues[i] = (long) (0.15 * sumAssured);
                            else if (i == 7) bonusValues[i] = (long) (0.15 * sumAssured);
                            else bonusValues[i] = 0L;
                        } else if (maturity == 12) {
                            if (i == 4) bonusValues[i] = (long) (0.15 * sumAssured);
                            else if (i == 7) bonusValues[i] = (long) (0.15 * sumAssured);
                            else if (i == 10) bonusValues[i] = (long) (0.15 * sumAssured);
                            else bonusValues[i] = 0L;
                        }
                        if (maturity == 15) {
                            if (i == 4) bonusValues[i] = (long) (0.15 * sumAssured);
                            else if (i == 7) bonusValues[i] = (long) (0.15 * sumAssured);
                            else if (i == 10) bonusValues[i] = (long) (0.15 * sumAssured);
                            else if (i == 13) bonusValues[i] = (long) (0.15 * sumAssured);
                            else bonusValues[i] = 0L;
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


                    // Each payout is subtracted from the premiums-paid amount at its row. Later
                    // rows build on row i − 1, so the cut carries forward: 90000 over 9 years
                    // gives 30000 at row 3 and 40000 − 13500 = 26500 at row 4.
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


                    // Accrued bonus is recomputed here with the general rule, right before the
                    // surrender value uses it.
                    accumulations[i] = bonusAmount * i;

                    benefitValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * benefitValues[i]);


                }


                // Code 920 pays 20% at rows 6, 11 and 16, then 40% plus bonus and FAB at term + 1.
                if (code == MM_CODE_920) {
                    if (i == 1 + maturity) {
                        bonusValues[i] = (long) (0.40 * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) bonusValues[i] = pendingTotal;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        if (i == 6) bonusValues[i] = (long) (0.2 * sumAssured);
                        else if (i == 11) bonusValues[i] = (long) (0.2 * sumAssured);
                        else if (i == 16) bonusValues[i] = (long) (0.2 * sumAssured);
                        else bonusValues[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    // Payouts reduce the premiums-paid amount from their own row onward.
                    if (i == 6)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 11)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 16)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    benefitValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * benefitValues[i]);


                }


                // Code 921 pays 15% at rows 6, 11, 16 and 21, then 40% plus bonus and FAB at term
                // + 1.
                if (code == MM_CODE_921) {
                    if (i == 1 + maturity) {
                        bonusValues[i] = (long) (0.40 * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) bonusValues[i] = pendingTotal;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;

                    } else if (i == 6) {
                        bonusValues[i] = (long) (0.15 * sumAssured);

                    } else if (i == 11) bonusValues[i] = (long) (0.15 * sumAssured);
                    else if (i == 16) bonusValues[i] = (long) (0.15 * sumAssured);
                    else if (i == 21) bonusValues[i] = (long) (0.15 * sumAssured);
                    else bonusValues[i] = 0L;


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    // The premiums-paid amount drops by 15% of the sum at rows 5, 10, 15 and 20.
                    if (i == 5)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    else if (i == 10)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    else if (i == 15)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);
                    else if (i == 20)
                        loadings[i] = loadings[i] - (long) (0.15 * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    benefitValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * benefitValues[i]);


                }


                if (code == MM_CODE_932) {
                    // Attained age at row i is age + i - 1, so bonusValues fall at ages 18, 20 and 22,
                    // and the final payout at age 25. For example, age 5 uses rows 14, 16, 18 and
                    // 21. These rows must not pass maturity + 1, or they take the post-maturity
                    // branch.
                    if (i == 26 - age) {
                        bonusValues[i] = (long) (0.40 * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) bonusValues[i] = pendingTotal;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        if (i == 19 - age) bonusValues[i] = (long) (0.20 * sumAssured);
                        else if (i == 21 - age) bonusValues[i] = (long) (0.20 * sumAssured);
                        else if (i == 23 - age) bonusValues[i] = (long) (0.20 * sumAssured);
                        else bonusValues[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    // The premiums-paid amount drops at the same three payout rows.
                    if (i == 19 - age)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 21 - age)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);
                    else if (i == 23 - age)
                        loadings[i] = loadings[i] - (long) (0.20 * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    benefitValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * benefitValues[i]);

                }


                // Case 4 keeps the default share of 0.15 set above.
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
                        // The five yearly bonusValues take 5 * factor of the sum assured out of the
                        // final payout. For example, option 3 pays 10% at ages 20-24 and 50% plus
                        // bonus at age 25.
                        bonusValues[i] = (long) ((1 - 5 * factor) * sumAssured) + baseAmount + extraAmount2;
                        if (IllustrationState.r_mm_settlement) bonusValues[i] = pendingTotal;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else {
                        // Five yearly payouts at ages 20 to 24, in rows 21 − age to 25 − age; age
                        // 3 gives rows 18 to 22 and the final payout at row 23.
                        if (i == 21 - age) bonusValues[i] = (long) (factor * sumAssured);
                        else if (i == 22 - age) bonusValues[i] = (long) (factor * sumAssured);
                        else if (i == 23 - age) bonusValues[i] = (long) (factor * sumAssured);
                        else if (i == 24 - age) bonusValues[i] = (long) (factor * sumAssured);
                        else if (i == 25 - age) bonusValues[i] = (long) (factor * sumAssured);
                        else bonusValues[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) payingTerm);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }


                    if (i == 21 - age)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 22 - age)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 23 - age)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 24 - age)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);
                    else if (i == 25 - age)
                        loadings[i] = loadings[i] - (long) (factor * sumAssured);


                    accumulations[i] = bonusAmount * i;

                    benefitValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);
                    feeRow[i] = (long) (0.9 * benefitValues[i]);

                }


                if (code == MM_CODE_943 || code == MM_CODE_944) {
                    // Recomputed from bonusPercent on every row.
                    baseAmount = (long) (bonusPercent * sumAssured / 100.0);

                    // With settlement, only the maturity row and its instalments pay; the lump sum
                    // is replaced.
                    if (IllustrationState.r_mm_settlement) {
                        bonusValues[i] = 0L;
                        if (i == 1 + maturity) {
                            bonusValues[i] = pendingTotal;
                            benefits[i] = 0L;
                            adjustedBenefits[i] = 0L;
                        }

                    } else {
                        if (i == 1 + maturity) {
                            bonusValues[i] = baseAmount + sumAssured;
                            benefits[i] = 0L;
                            adjustedBenefits[i] = 0L;
                        } else {
                            bonusValues[i] = 0L;
                        }
                    }

                    // Linear amount i × sum / term, rounded.
                    loadings[i] = CalcHelper.roundQuotient(i * sumAssured * 1.0, maturity);

                    benefitValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], accumulations[i] + loadings[i], 100.0);

                    feeRow[i] = (long) (0.9 * benefitValues[i]);

                }


                // Codes 947 and 948 pay survival benefits at rows term − 3 and term − 1 and
                // maturity at term + 1.
                if (code == MM_CODE_948 || code == MM_CODE_947) {
                    if (i == 1 + maturity) {
                        // Maturity for term 20 on 1000000 is 100000 plus guaranteed and loyalty
                        // additions.
                        bonusValues[i] = CalcHelper.roundSum((1.0 - 2.0 * loadingFactor) * sumAssured + baseAmount, extraAmount2);
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else if (i == maturity - 3) {
                        bonusValues[i] = (long) (loadingFactor * sumAssured);
                    } else if (i == maturity - 1) {
                        bonusValues[i] = (long) (loadingFactor * sumAssured);
                    } else {
                        bonusValues[i] = 0L;
                    }

                    loadings[1] = (long) Math.round(sumAssured / (float) payingTerm);

                    // After the paying term, rows term − 2 and term subtract the previous row's
                    // payout, so the amount drops after each survival payout.
                    if (i > 1) {
                        if (i > payingTerm) {
                            if (i == maturity - 2) {
                                loadings[i] = loadings[i - 1] - bonusValues[i - 1];
                            } else if (i == maturity) {
                                loadings[i] = loadings[i - 1] - bonusValues[i - 1];
                            } else {
                                loadings[i] = loadings[i - 1];
                            }
                        } else {
                            // Paying years add the sum divided by the paying term to the previous
                            // row.
                            loadings[i] = CalcHelper.roundQuotientPlus(1.0 * sumAssured, payingTerm, loadings[i - 1]);
                        }
                    }

                    discountRow[1] = 0L;
                    benefitValues[1] = 0L;

                    if (i > 1) {
                        if (i < payingTerm + 1) {
                            // Guaranteed value combines an r_b_sv percent of the previous year's
                            // additions with an r_gsv percent of premiums for i − 1 years. It is
                            // held flat after the paying term and is 0 after maturity.
                            discountRow[i] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i],
                                    accumulations[i - 1], 100.0,
                                    CommonUtils.scaleRatio(IllustrationState.r_gsv[i], baseAmount2 * (i - 1), 100.0)));
                        } else if (i < maturity + 1) {
                            discountRow[i] = discountRow[i - 1];
                        } else
                            discountRow[i] = 0L;

                        // The special value uses the previous year's additions plus the
                        // premiums-paid amount.
                        if (i < maturity + 1)
                            benefitValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], accumulations[i - 1] + loadings[i], 100.0);
                        else
                            benefitValues[i] = 0L;
                    }

                    benefitValues[i] = CalcHelper.maxValue(benefitValues[i], discountRow[i]);

                    if (i == maturity + 1) benefitValues[i] = 0L;
                    feeRow[i] = (long) (0.9 * benefitValues[i]);

                    // Code 948 has no surrender or loan value in year 2.
                    if (code == MM_CODE_948 && i == 2) {
                        benefitValues[i] = 0L;
                        feeRow[i] = 0L;
                    }
                }


                // Code 945 pays 8% of the sum each year after the paying term and maturity at row
                // term + 1.
                if (code == MM_CODE_945) {

                    if (i == maturity + 1) {
                        bonusValues[i] = baseAmount + sumAssured + extraAmount2;
                        benefits[i] = 0L;
                        adjustedBenefits[i] = 0L;
                    } else if (i > ppt) {
                        bonusValues[i] = (long) (0.08 * sumAssured);
                    } else {
                        bonusValues[i] = 0L;
                    }


                    float averageYearlyLoading = (sumAssured / (float) ppt);

                    loadings[1] = (long) Math.round(averageYearlyLoading);

                    if (i > 1) {
                        if (i > payingTerm)
                            loadings[i] = loadings[i - 1];
                        else
                            loadings[i] = loadings[i - 1] + Math.round(averageYearlyLoading);
                    }

                    // Within the paying term, surrender is the larger of the two GSV parts
                    // combined and the special value. Row 1 uses one year's premium; later rows
                    // use the previous year's figures.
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
                            gsvPart[i] = CalcHelper.roundScaledBoxed(gsvRates[i], baseAmount2 * (i - 1));
                            gsvBonusPart[i] = CalcHelper.roundScaledBoxed(gsvBonusRates[i], accumulations[i - 1]);
                            endRow[i] = (long) (rateRow[i] * (accumulations[i - 1] + loadings[i - 1]));
                        }

                        benefitValues[i] = CalcHelper.maxValue(endRow[i], gsvBonusPart[i] + gsvPart[i]);
                        feeRow[i] = (long) (0.9 * benefitValues[i]);
                    } else {
                        // After the paying term, surrender is 90% of a FAB-based value on the
                        // previous year's additions. The loan is fixed at 42% of the sum (5.25 ×
                        // 0.08), so 500000 gives 210000.
                        benefitValues[i] = (long) (0.9 * CalcHelper.multiplyDivideAdd(
                                fabRateRow[i - 1],
                                sumAssured,
                                1000L,
                                accumulations[i - 1] + sumAssured
                        ));
                        feeRow[i] = (long) (sumAssured * 5.25 * 0.08);
                    }
                }

                // Keeps lifelong cover in the maturity row; it is rewritten on every pass.
                if (code == MM_CODE_915) {
                    benefits[maturity + 1] = sumAssured;
                    adjustedBenefits[maturity + 1] = sumAssured;
                }

            } else {
                // Rows after maturity: code 915 keeps cover and takes its surrender value from
                // r_anand_2a[i − 2].
                if (code == MM_CODE_915) {

                    benefitValues[i] = (long) CommonUtils.scaleRatio(
                            IllustrationState.r_anand_2a[i - 2],
                            sumAssured,
                            100.0
                    );
                    feeRow[i] = (long) (0.9 * benefitValues[i]);

                    bonusValues[i] = 0L;
                    benefits[i] = sumAssured;
                    adjustedBenefits[i] = sumAssured;
                    if (IllustrationState.r_mm_settlement) {
                        // Each post-maturity pass rewrites the whole instalment block.
                        // bonusValues[maturity] becomes 0 and years maturity + 1 through maturity +
                        // settlementYears get pendingTotal. For example, maturity 20 with 5
                        // settlement years fills bonusValues[21..25]. Rows past the block get 0.
                        if (i < maturity + settlementYears + 2) {
                            // settlement instalments follow the maturity year
                            bonusValues[maturity] = 0L;
                            for (int j = 1; j < settlementYears + 1; j++)
                                bonusValues[maturity + j] = pendingTotal;
                        } else bonusValues[i] = 0L;
                    }


                } else {
                    // Other codes have no cover or values after maturity.
                    benefits[i] = 0L;
                    adjustedBenefits[i] = 0L;
                    feeRow[i] = 0L;
                    benefitValues[i] = 0L;

                    // Settlement instalments are rewritten here in the same way as for code 915.
                    if (IllustrationState.r_mm_settlement) {
                        if (i < maturity + settlementYears + 2) {
                            bonusValues[maturity] = 0L;
                            for (int j = 1; j < settlementYears + 1; j++)
                                bonusValues[maturity + j] = pendingTotal;
                        } else bonusValues[i] = 0L;
                    }
                }
                // Age keeps rising, and no premium is due after maturity.
                ages[i] = ages[i - 1] + 1;
                accountValues[i] = 0L;
            }
        }
    }


    /**
     * Builds the funding sentence, the benefits sentence and the three regular plan bullets, and
     * shows them on screen. If the yearly pension covers the first-year premium, the sentence says
     * the annuity pays it in full; otherwise it says the annuity pays part. A pension of 60000
     * against 21475 gives the first form.
     */
    public final void populateReport(int plan, int term, long sumAssured, int ppt) {
        // Display name of the plan number; unknown numbers give an empty name
        String planName = "";

        if (plan == 914) planName = "New Endowment";
        else if (plan == 915) planName = "Jeevan Anand";
        else if (plan == 920) planName = "Money Back (20 Year)";
        else if (plan == 921) planName = "Money Back (25 Year)";
        else if (plan == 932) planName = "Children's Money Back";
        else if (plan == 933) planName = "Jeevan Lakshya";
        else if (plan == 934) planName = "Jeevan Tarun";
        else if (plan == 936) planName = "Jeevan Labh";
        else if (plan == 943) planName = "Aadhar Stambh";
        else if (plan == 944) planName = "Aadhar Shila";
        else if (plan == 945) planName = "Jeevan Umang";
        else if (plan == 947) planName = "Jeevan Shiromani";
        else if (plan == 948) planName = "Bima Shree";

        if (IllustrationState.r_mm_yly_pension >= basePremium) {
            logPath = "Regular premium of " + planName + " Rs." + basePremium + " shall be paid from the annuity available.";
        } else {
            logPath = "Annuity of Rs" + IllustrationState.r_mm_yly_pension + " shall be used to partially fund the Regular premium of " + planName + " plan(Yearly premium: " + basePremium + ").";
        }
        // Quotes the raw sum assured, without the money format.
        benefitsSummary = " All the benefits of " + planName + " for a sum assured of " + sumAssured + " shall be available as per the plan details provided below.";
        binding.includeMmRepHeader.tvEVYouGet.setText(logPath);
        binding.includeMmRepHeader.tvEVTotRet.setText(benefitsSummary);
        // Indexes 1 to 3 are used, and exportReport reads the same three.
        bulletLines[1] = "Life Assured: " + IllustrationState.r_mm_regSuffix + " " + IllustrationState.r_mm_regName + " (Age: " + IllustrationState.r_mm_regAge + " Years).";
        // Reads like "914/21/21".
        bulletLines[2] = "Plan/Term/PPT: " + plan + "/" + term + "/" + ppt;
        bulletLines[3] = "SumAssured:" + moneyFormat.format(sumAssured);
        binding.includeMmPrem.mmRegularBullets.tvBulletDesc1.setText(bulletLines[1]);
        binding.includeMmPrem.mmRegularBullets.tvBulletDesc2.setText(bulletLines[2]);
        binding.includeMmPrem.mmRegularBullets.tvBulletDesc3.setText(bulletLines[3]);
    }


    /**
     * Reads the inputs and computes annuity rows for the main plan. It then fills the annuity
     * premium table, runs calculatePremium, and fills the regular premium table and profile card.
     * Everything else in the class depends on this order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before anything touches the views.
        this.binding = ActivityAkshayCombiReportBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        DisplayMetrics displayMetrics;
        displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A 1440 px wide screen gives 1333.
        this.itemCount = this.width = displayMetrics.widthPixels * 1000 / 1080;

        this.regPlan_id = IllustrationState.r_mm_regPlan;
        // When r_nri is set, neither plan carries GST.
        if (IllustrationState.r_nri) {
            this.firstYearRate = 0.0;
            this.laterYearRate = 0.0;
            this.gstRate = 0.0;
        }

        // User (profile) data from storage
        this.mImageUploaded = IllustrationState.r_imgUploaded;

        // 1. Get Main Plan (Shanti or Akshay) Input Values:
        int mainSuffix_position = IllustrationState.r_mm_mainSuffixPosition;
        // Suffix positions 1, 3, 7 and 8 clear r_male, which picks the profile image in
        // exportReport.
        if (mainSuffix_position == 1 || mainSuffix_position == 3 || mainSuffix_position == 7 || mainSuffix_position == 8) {
            IllustrationState.r_male = false;
        } else {
            IllustrationState.r_male = true;
        }
        int regPlan_id = this.regPlan_id;
        this.mainSuffix = IllustrationState.r_mm_mainSuffix;
        this.mainSuffix_Name = IllustrationState.r_mm_mainName;
        this.age = this.mainAge = IllustrationState.r_mm_mainAge;
        this.purchasePrice = this.basicPremium = IllustrationState.r_mm_mainBasicPremium;
        this.totalPremium = IllustrationState.r_mm_mainTotalPremium; // Premium is single payment
        this.mainAnnuityOptionPosition = IllustrationState.r_mm_optionPosition;
        this.secondary_annuitant_age = IllustrationState.r_mm_jointLifeAge;

        // 2. Get Regular Plan Input Values:
        this.extraText = this.punchValue = regPlan_id + "-" + IllustrationState.r_mm_regTerm + "-" + IllustrationState.r_mm_regPPT;

        // Java DecimalFormat uses only the last grouping size, so this pattern groups by threes:
        // 1234567 prints as 1,234,567.
        this.moneyFormat = this.df = new DecimalFormat("##,##,##,###");
        this.customerName2 = this.mainFullName = this.mainSuffix + " " + this.mainSuffix_Name;
        // The trailing newline gives the name a second line in the summary rows.
        this.policyName = this.regMA = IllustrationState.r_mm_regSuffix + " " + IllustrationState.r_mm_regName + "\n";
        this.cashValueLabel = this.regPlanType = IllustrationState.r_mm_regPlanType;
        this.regAge = IllustrationState.r_mm_regAge;

        int mainPlan_id = this.mainPlan_id;
        // 857 gets immediate-annuity labels, and every other code gets the deferred labels.
        if (mainPlan_id == 857) {
            this.planName = this.planType = this.mainPlanName = "Jeevan Akshay";
            this.planKind = this.Annuity_plan_name = "Immediate Annuity";
        } else {
            this.planName = this.planType = this.mainPlanName = "Jeevan Shanti";
            this.planKind = this.Annuity_plan_name = "Deferred Annuity";
        }

        if (mainPlan_id == 858) {
            this.defermentPeriod = IllustrationState.r_deferment_term;
        }

        int age = this.mainAge;
        Long purchasePrice = this.purchasePrice;
        int defermentPeriod = this.defermentPeriod;
        int optionPosition = this.mainAnnuityOptionPosition;
        Long totalPremium = this.totalPremium;
        Long basicPremium = this.basicPremium;
        int jointLifeAge = this.secondary_annuitant_age;

        // Additional rate by purchase price tier (and deferment period for Shanti)
        if (mainPlan_id == 857) {
            // Incentive per 1000 by purchase price: over 9999999 gives 4.0, over 2499999 gives
            // 3.75, over 999999 gives 3.4 and over 499999 gives 2.5. For example, 3000000 gets
            // 3.75.
            long price = purchasePrice;
            if (price > 9999999L) {
                this.incentiveRate = 4.0;
            } else if (price > 2499999L) {
                this.incentiveRate = 3.75;
            } else if (price > 999999L) {
                this.incentiveRate = 3.4;
            } else if (price > 499999L) {
                this.incentiveRate = 2.5;
            } else {
                this.incentiveRate = 0.0;
            }
        } else if (mainPlan_id == 858) {
            // Plan 858 incentive depends on price band and deferment, rising 0.5 per extra year up
            // to 12. From 1000000 to 2499999 it starts at 4.0; from 500000 to 999999 at 3.0; above
            // 2499999 at 4.25; below 500000 it is 0. Deferment beyond 12 gives 0. 1500000 deferred
            // 5 years gives 6.0.
            long price = purchasePrice;
            double incentive;
            if (price <= 2499999L) {
                if (price > 999999L) {
                    if (defermentPeriod != 1) {
                        if (defermentPeriod == 2) {
                            incentive = 4.5;
                        } else if (defermentPeriod == 3) {
                            incentive = 5.0;
                        } else if (defermentPeriod == 4) {
                            incentive = 5.5;
                        } else if (defermentPeriod == 5) {
                            incentive = 6.0;
                        } else if (defermentPeriod == 6) {
                            incentive = 6.5;
                        } else if (defermentPeriod == 7) {
                            incentive = 7.0;
                        } else if (defermentPeriod == 8) {
                            incentive = 7.5;
                        } else if (defermentPeriod == 9) {
                            incentive = 8.0;
                        } else if (defermentPeriod == 10) {
                            incentive = 8.5;
                        } else if (defermentPeriod == 11) {
                            incentive = 9.0;
                        } else if (defermentPeriod == 12) {
                            incentive = 9.5;
                        } else {
                            incentive = 0.0;
                        }
                    } else {
                        incentive = 4.0;
                    }
                } else if (price <= 499999L) {
                    incentive = 0.0;
                } else if (defermentPeriod == 1) {
                    incentive = 3.0;
                } else if (defermentPeriod == 2) {
                    incentive = 3.5;
                } else if (defermentPeriod != 3) {
                    if (defermentPeriod == 4) {
                        incentive = 4.5;
                    } else if (defermentPeriod == 5) {
                        incentive = 5.0;
                    } else if (defermentPeriod == 6) {
                        incentive = 5.5;
                    } else if (defermentPeriod == 7) {
                        incentive = 6.0;
                    } else if (defermentPeriod == 8) {
                        incentive = 6.5;
                    } else if (defermentPeriod == 9) {
                        incentive = 7.0;
                    } else if (defermentPeriod == 10) {
                        incentive = 7.5;
                    } else if (defermentPeriod == 11) {
                        incentive = 8.0;
                    } else if (defermentPeriod == 12) {
                        incentive = 8.5;
                    } else {
                        incentive = 0.0;
                    }
                } else {
                    incentive = 4.0;
                }
            } else if (defermentPeriod == 1) {
                incentive = 4.25;
            } else if (defermentPeriod == 2) {
                incentive = 4.75;
            } else if (defermentPeriod == 3) {
                incentive = 5.25;
            } else if (defermentPeriod == 4) {
                incentive = 5.75;
            } else if (defermentPeriod == 5) {
                incentive = 6.25;
            } else if (defermentPeriod == 6) {
                incentive = 6.75;
            } else if (defermentPeriod == 7) {
                incentive = 7.25;
            } else if (defermentPeriod == 8) {
                incentive = 7.75;
            } else if (defermentPeriod == 9) {
                incentive = 8.25;
            } else if (defermentPeriod == 10) {
                incentive = 8.75;
            } else if (defermentPeriod == 11) {
                incentive = 9.25;
            } else if (defermentPeriod == 12) {
                incentive = 9.75;
            } else {
                incentive = 0.0;
            }
            this.incentiveRate = incentive;
        }

        // Shared age and deferment values feed the database lookups below.
        IllustrationState.r_age = age;
        IllustrationState.r_deferment_term = defermentPeriod;

        // 3. Code to get calculated_annuity_rates & Annuity Factor Table Contents:
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        if (mainPlan_id == 858) { // Get Shanti values based on query
            // r_hly_rate, r_qly_rate and r_mly_rate take 98%, 97% and 96% of the yearly rate; a
            // yearly rate of 80 gives 78.4, 77.6 and 76.8.
            double annuityPayoutRate = databaseAccess.calculateShantiRate(IllustrationState.r_spinner_annuity_option, IllustrationState.r_age, IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
            IllustrationState.r_yly_rate = annuityPayoutRate;
            IllustrationState.r_hly_rate = 0.98 * annuityPayoutRate;
            IllustrationState.r_qly_rate = 0.97 * annuityPayoutRate;
            IllustrationState.r_mly_rate = annuityPayoutRate * 0.96;
            databaseAccess.get_shanti_factors();// Load Shanti factor values for gsv, ssv
            databaseAccess.getShantiDeferredRates(); // Deferment rates
        } else if (mainPlan_id == 857) {
            databaseAccess.get_Akshay_rate(); // 1. Get Rate based on query
            databaseAccess.get_akshay_factors();  // 2. Load Akshay factor values for gsv, ssv
        }
        databaseAccess.close();

        // Plan 857 rows run from the main age to attained age 100.
        if (mainPlan_id == 857) {
            long pension = IllustrationState.r_mm_yly_pension;
            // Joint-life options use the younger of the two ages.
            int youngerAge = Math.min(jointLifeAge, age);
            this.yearDiff = 102 - age;

            for (int policyYear = 1; policyYear < this.yearDiff; policyYear++) {
                if (policyYear == 1) {
                    ageSchedule[policyYear] = age;
                    // Year 1 pays the total premium and no income.
                    dueRow[policyYear] = totalPremium;
                    dividendAmounts[policyYear] = 0L;
                    adjustTotalRow[policyYear] = 0L;
                    // Surrender value from the annuity factors:
                    if (optionPosition == 5) {
                        // Option 5 surrender comes from the factor tables at attained age: f2 ×
                        // basic premium + f1 × pension.
                        int factorRow = age + policyYear - 1;
                        dividendAmounts[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[factorRow] * basicPremium.longValue(), IllustrationState.r_shanti_f1[factorRow] * pension);
                    } else if (optionPosition != 7 && optionPosition != 8 && optionPosition != 9) {
                        dividendAmounts[policyYear] = 0L;
                    } else {
                        // Options 7 to 9 read the factors at the younger life's attained age.
                        int secondaryAnnuitantRemainingAge = youngerAge + policyYear - 1;
                        dividendAmounts[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[secondaryAnnuitantRemainingAge] * basicPremium.longValue(), IllustrationState.r_shanti_f1[secondaryAnnuitantRemainingAge] * pension);
                    }

                    // Surrender is capped at 95% of the basic premium, so 1000000 caps at 950000.
                    if (dividendAmounts[policyYear].longValue() > basicPremium.longValue() * 0.95) {
                        dividendAmounts[policyYear] = CalcHelper.roundProduct(basicPremium.longValue(), 0.95);
                    }
                    // The loan is the smaller of 5.26315 × pension and 80% of surrender; a pension
                    // of 70000 gives 368421 against 760000.
                    minimumValues[policyYear] = Math.min(Math.round(pension * 5.26315), Math.round(dividendAmounts[policyYear].longValue() * 0.8));
                    // The death benefit equals the basic premium every year.
                    dueTotalRow[policyYear] = basicPremium;
                } else {
                    ageSchedule[policyYear] = ageSchedule[policyYear - 1] + 1;
                    dueRow[policyYear] = 0L;
                    dueTotalRow[policyYear] = basicPremium;
                    // Income starts in year 2 at the yearly pension.
                    adjustTotalRow[policyYear] = pension;
                    // Surrender value from the annuity factors:
                    if (optionPosition == 5) {
                        int factorRow = age + policyYear - 1;
                        dividendAmounts[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[factorRow] * basicPremium.longValue(), IllustrationState.r_shanti_f1[factorRow] * pension);
                    } else if (optionPosition != 7 && optionPosition != 8 && optionPosition != 9) {
                        dividendAmounts[policyYear] = 0L;
                    } else {
                        int secondaryAnnuitantRemainingAge = youngerAge + policyYear - 1;
                        dividendAmounts[policyYear] = CalcHelper.roundSum(IllustrationState.r_shanti_f2[secondaryAnnuitantRemainingAge] * basicPremium.longValue(), IllustrationState.r_shanti_f1[secondaryAnnuitantRemainingAge] * pension);
                    }

                    if (dividendAmounts[policyYear].longValue() > basicPremium.longValue() * 0.95) {
                        dividendAmounts[policyYear] = CalcHelper.roundProduct(basicPremium.longValue(), 0.95);
                    }
                    minimumValues[policyYear] = Math.min(Math.round(pension * 5.26315), Math.round(dividendAmounts[policyYear].longValue() * 0.8));
                }

                // Copies columns into row 1 of each 2-D table, once per policy year.
                for (int column = 1; column < this.combis_columns_count; column++) {
                    ageTable[1][column] = combiAges[column];
                    premiumTable[1][column] = combiPremiums[column];
                    deathBenefitTable[1][column] = combiDeathBenefits[column];
                    totalBenefitTable[1][column] = combiTotalBenefits[column];
                    annuityTable[1][column] = combiAnnuities[column];
                    surrenderValueTable[1][column] = combiSurrenderValues[column];
                    loanTable[1][column] = combiLoans[column];
                }
                adjustRow[policyYear] = dueTotalRow[policyYear];
            }
        } else if (mainPlan_id == 858) {
            // deferredAnnuity has 21 entries, but at most indexes 1 to 12 are filled below.
            Long[] accruedAnnuity = new Long[125];
            long price = purchasePrice;
            Long[] deferredAnnuity = new Long[21];
            // Number of deferment rows available: 81 − age, capped at 13. Age 75 gives 6, filling
            // 1 to 5, and defermentPeriod must fall within the filled rows or unboxing below
            // throws.
            int updDRow = 81 - age;
            if (updDRow > 12) {
                updDRow = 13;
            }
            for (int k = 1; k < updDRow; k++) {
                double p_selected_df = IllustrationState.r_shanti_deferred_rate[k];
                // Yearly annuity for each deferment = (incentive + rate) × price / 1000; (6.0 +
                // 70) × 1500000 / 1000 = 114000.
                deferredAnnuity[k] = CalcHelper.roundQuotient((this.incentiveRate + p_selected_df) * price, 1000.0);
            }

            this.yearDiff = 102 - age;
            long pension = IllustrationState.r_mm_yly_pension;

            // Unlike plan 857 this starts at 0. Year 0 matches neither branch body, so only
            // adjustRow[0] is written, copied from dueTotalRow[0].
            for (int policyYear = 0; policyYear < this.yearDiff; policyYear++) {
                if (policyYear == 1) { // Starting Year of Policy
                    ageSchedule[policyYear] = age;
                    dueRow[policyYear] = totalPremium;
                    dividendAmounts[policyYear] = 0L;
                    minimumValues[policyYear] = 0L;
                    adjustTotalRow[policyYear] = 0L;
                    long basic = basicPremium;
                    // Year 1 death benefit is the basic premium plus one year's annuity at the
                    // r_mly_rate.
                    dueTotalRow[policyYear] = Math.round(IllustrationState.r_mly_rate.doubleValue() * purchasePrice.longValue() / 1000.0) + basic;
                    accruedAnnuity[policyYear] = CalcHelper.roundQuotient(policyYear * (IllustrationState.r_mly_rate * purchasePrice.longValue()), 1000.0);
                    // Guaranteed value is 75% of price; the special value is 75% of price plus
                    // accrued annuity minus one year's annuity, which comes to 750000 on 1000000.
                    gsvValues[policyYear] = CalcHelper.roundProduct(purchasePrice.longValue(), 0.75);
                    long accruedTotal = accruedAnnuity[policyYear] + purchasePrice.longValue();
                    ssvValues[policyYear] = CalcHelper.roundProduct(accruedTotal - Math.round(IllustrationState.r_mly_rate.doubleValue() * purchasePrice.longValue() / 1000.0), 0.75);
                    if (gsvValues[policyYear] < ssvValues[policyYear]) {
                        dividendAmounts[policyYear] = ssvValues[policyYear];
                    } else {
                        dividendAmounts[policyYear] = gsvValues[policyYear];
                    }
                    // Loan at the end of policy year:
                    if (dividendAmounts[policyYear].longValue() * 0.8 < deferredAnnuity[defermentPeriod].longValue() * 5.2632) {
                        // The loan is the smaller of 80% of surrender and 5.2632 × the deferred
                        // annuity.
                        minimumValues[policyYear] = CalcHelper.roundProduct(dividendAmounts[policyYear].longValue(), 0.8);
                    } else {
                        minimumValues[policyYear] = CalcHelper.roundProduct(deferredAnnuity[defermentPeriod].longValue(), 5.2632);
                    }
                } else {
                    double gsvFactor = 0.75;
                    if (policyYear > 1) {
                        int previousYear = policyYear - 1;
                        ageSchedule[policyYear] = ageSchedule[previousYear] + 1;
                        dueRow[policyYear] = 0L;
                        // GSV factor is 75% for years 2 and 3 and 90% from year 4.
                        if (policyYear > 3) {
                            gsvFactor = 0.9;
                        }
                        double ssvFactor = 0.65;
                        if (policyYear < defermentPeriod + 2) {
                            // During deferment the guaranteed value drops by the pension for each
                            // past year.
                            gsvValues[policyYear] = Math.round(gsvFactor * purchasePrice.longValue()) - previousYear * pension;
                            // Special factor is 0.70 for deferment of 2 or less, else 0.65.
                            if (defermentPeriod <= 2) {
                                ssvFactor = 0.7;
                            }
                            accruedAnnuity[policyYear] = CalcHelper.roundQuotient(policyYear * (IllustrationState.r_mly_rate * purchasePrice.longValue()), 1000.0);
                            ssvValues[policyYear] = CalcHelper.roundProduct(ssvFactor, accruedAnnuity[policyYear] + purchasePrice.longValue());
                            if (gsvValues[policyYear] > ssvValues[policyYear]) {
                                dividendAmounts[policyYear] = gsvValues[policyYear];
                            } else {
                                dividendAmounts[policyYear] = ssvValues[policyYear];
                            }
                            adjustTotalRow[policyYear] = 0L;
                            dueRow[policyYear] = 0L;
                            if (dividendAmounts[policyYear].longValue() * 0.8 < deferredAnnuity[defermentPeriod].longValue() * 5.2632) {
                                minimumValues[policyYear] = CalcHelper.roundProduct(dividendAmounts[policyYear].longValue(), 0.8);
                            } else {
                                minimumValues[policyYear] = CalcHelper.roundProduct(deferredAnnuity[defermentPeriod].longValue(), 5.2632);
                            }
                            // Death benefit is accrued annuity plus price, floored at 105% of
                            // price; 1000000 floors at 1050000.
                            if (accruedAnnuity[policyYear] + purchasePrice.longValue() > purchasePrice.longValue() * 1.05) {
                                dueTotalRow[policyYear] = ReportFormHelper.addLongs(accruedAnnuity[policyYear], purchasePrice.longValue());
                            } else {
                                dueTotalRow[policyYear] = CalcHelper.roundProduct(purchasePrice.longValue(), 1.05);
                            }
                        } else { // after the deferment period
                            Double minSsv;
                            // After deferment the special value is floored at 85% of price when
                            // deferment is over 5, else at 80%.
                            if (defermentPeriod > 5) {
                                minSsv = purchasePrice.longValue() * 0.85;
                            } else {
                                minSsv = purchasePrice.longValue() * 0.8;
                            }
                            // Special factor is 0.60 for deferment over 2, otherwise the 0.65 set
                            // above.
                            if (defermentPeriod > 2) {
                                ssvFactor = 0.6;
                            }
                            gsvValues[policyYear] = CalcHelper.roundProduct(gsvFactor, purchasePrice.longValue());
                            // accruedAnnuity[defermentPeriod] must have been written in an earlier
                            // year of this loop.
                            long accruedTotal = accruedAnnuity[defermentPeriod] + purchasePrice.longValue();
                            long annuityPerYear = deferredAnnuity[defermentPeriod];
                            long yearsAfterDeferment = policyYear - defermentPeriod;
                            // The special value drops by one annuity for each year after
                            // deferment.
                            long ssv = Math.round(ssvFactor * (accruedTotal - annuityPerYear * yearsAfterDeferment));
                            ssvValues[policyYear] = ssv;
                            if (ssv < minSsv) {
                                ssvValues[policyYear] = CommonUtils.roundValue(minSsv);
                            }
                            if (gsvValues[policyYear] > ssvValues[policyYear]) {
                                dividendAmounts[policyYear] = gsvValues[policyYear];
                            } else {
                                dividendAmounts[policyYear] = ssvValues[policyYear];
                            }
                            // Income is paid every year after deferment.
                            adjustTotalRow[policyYear] = deferredAnnuity[defermentPeriod];
                            if (dividendAmounts[policyYear].longValue() * 0.8 < deferredAnnuity[defermentPeriod].longValue() * 5.2632) {
                                minimumValues[policyYear] = CalcHelper.roundProduct(dividendAmounts[policyYear].longValue(), 0.8);
                            } else {
                                minimumValues[policyYear] = CalcHelper.roundProduct(deferredAnnuity[defermentPeriod].longValue(), 5.2632);
                            }
                            // Reads dueTotalRow[defermentPeriod], which an earlier pass of this
                            // loop wrote (year 1, or the deferment branch for years up to
                            // defermentPeriod + 1). Years after deferment therefore depend on the
                            // loop running in ascending order. Each year past deferment subtracts
                            // one deferred annuity, and the floor below keeps the result at 105%
                            // of price or more.
                            long deathBenefit = dueTotalRow[defermentPeriod] - deferredAnnuity[defermentPeriod] * yearsAfterDeferment;
                            dueTotalRow[policyYear] = deathBenefit;
                            if (deathBenefit < purchasePrice.longValue() * 1.05) {
                                dueTotalRow[policyYear] = CalcHelper.roundProduct(purchasePrice.longValue(), 1.05);
                            }
                        }
                    }
                }
                // Accident coverage for the annuity equals its death benefit.
                adjustRow[policyYear] = dueTotalRow[policyYear];
            }
        }

        int deferred_period = this.defermentPeriod;
        Long mainTotalPrem = this.totalPremium;
        // The option index picks the annuity text: 0 to 8 have their own text, and any other value
        // gets the last one.
        int nominee_option = IllustrationState.r_mm_optionPosition;
        // bsb_REP_table is the same array as bulletPoints1, so writes at indexes 1 and 2 fill the
        // field. Index 0 is not used.
        String[] bsb_REP_table = this.bulletPoints1;
        if (mainPlan_id == 857) {
            // Text such as "One time investment of Rs. 10,18,000." grouped by the df formatter.
            this.invest_str = CalcHelper.appendFormattedLongSuffix(this.df, mainTotalPrem, new StringBuilder("One time investment of Rs. "), ".");
            this.income_str = "Get life long income of Rs. " + this.df.format(IllustrationState.r_mm_yly_pension);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Annuity Option:");
            sb3.append(nominee_option == 0 ? "Immediate Annuity for life" : nominee_option == 1 ? "(Immediate Annuity with guaranteed period of 5 years and Life thereafter)" : nominee_option == 2 ? "(Immediate Annuity with guaranteed period of 10 years and Life thereafter)" : nominee_option == 3 ? "(Immediate Annuity with guaranteed period of 15 years and Life thereafter)" : nominee_option == 4 ? "(Immediate Annuity with guaranteed period of 20 years and Life thereafter)" : nominee_option == 5 ? "(Immediate Annuity for life with return of purchase price)" : nominee_option == 6 ? "(Immediate Annuity for life increasing at a simple rate of 3% p.a)" : nominee_option == 7 ? "(Joint life Immediate Annuity for life with a provision for 50% of annuity to the Secondary annuitant in death of Primary Annuitant.)" : nominee_option == 8 ? "(Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives)" : "(Joint Life immediate Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of purchase price on death of last survivor)");
            bsb_REP_table[1] = sb3.toString();
            bsb_REP_table[2] = CalcHelper.appendFormatted(this.df, IllustrationState.r_mm_yly_pension, new StringBuilder("Guaranteed Life Long Income benefit of Rs."), " per annum.");
        } else { // Note: 858, ie, Shanti
            String deferred_period_lbl;
            // The singular label is used only for one year.
            if (deferred_period == 1) {
                deferred_period_lbl = " year.";
            } else {
                deferred_period_lbl = " years.";
            }
            this.invest_str = CalcHelper.appendFormattedLongSuffix(this.df, mainTotalPrem, new StringBuilder("One time investment of Rs. "), ".");
            StringBuilder sb2 = new StringBuilder("Get life long income of ");
            CalcHelper.appendFormattedSuffix(this.df, IllustrationState.r_mm_yly_pension, sb2, " after the deferment period of ");
            this.income_str = MessageFormatter.appendAndBuild(sb2, deferred_period, deferred_period_lbl);
            bsb_REP_table[1] = "Deferment Period:" + CalcHelper.concatIntString(deferred_period, " years.");
            StringBuilder sb4 = new StringBuilder("Guaranteed Life Long Income benefit of Rs.");
            CalcHelper.appendFormattedSuffix(this.df, IllustrationState.r_mm_yly_pension, sb4, " per annum after a period of ");
            bsb_REP_table[2] = MessageFormatter.appendAndBuild(sb4, deferred_period, " years.");
        }

        // The screen texts match the PDF plan summary cells.
        this.binding.includeMmRepHeader.tvEVYouPay.setText(this.invest_str);
        this.binding.includeMmRepHeader.tvEVTotPrem.setText(this.income_str);

        this.binding.includeMmPrem.mmAnnuityBullets.tvBulletDesc1.setText(bsb_REP_table[1]);
        this.binding.includeMmPrem.mmAnnuityBullets.tvBulletDesc2.setText(bsb_REP_table[2]);
        // The third bullet is hidden and takes no space.
        this.binding.includeMmPrem.mmAnnuityBullets.bulletLayout3.setVisibility(View.GONE);

        int j = 0; // for Main annuity plan
        TableLayout table = this.binding.includeMmPrem.mmAnnuityPremium;
        // gstRate is applied as a fraction of basic premium, and the long cast drops any
        // fractional part: 0.018 on 1,000,000 gives 18,000.
        long temp_mainTotalPremium2 = (long) (this.gstRate * IllustrationState.r_mm_mainBasicPremium);
        // Total single premium = basic + GST.
        long temp_mainTotalPremium3 = IllustrationState.r_mm_mainBasicPremium + temp_mainTotalPremium2;
        // Draws a header (j = 0) and one data row (j = 1); the helper hands back the next index.
        while (j < 2) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(-2);
            tr.setLayoutParams(lp);
            TextView s11 = new TextView(this);
            TextView s2 = new TextView(this);
            TextView s3 = new TextView(this);
            TextView s4 = new TextView(this);

            s11.setTextSize(this.tableTextSize);
            s2.setTextSize(this.tableTextSize);
            s3.setTextSize(this.tableTextSize);
            s4.setTextSize(this.tableTextSize);

            // Widths as per-mille shares of width: 300, 250, 160 and 250.
            CalcHelper.setProportionalWidth(this.width, 300, 1000, s11);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s2);
            CalcHelper.setProportionalWidth(this.width, 160, 1000, s3);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s4);
            if (j == 0) {
                s11.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s11.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s2.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s3.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s4.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                // Percent text: 0.018 × 100000 = 1800, and 1800 / 1000 gives 1.8.
                String gst_rate_display = "GST@\n" + CalcHelper.roundProduct(this.gstRate, 100000.0) / 1000.0 + " %";
                s11.setText("Mode\n ");
                s2.setText("Basic\n Premium");
                s3.setText(gst_rate_display);
                s4.setText("Total\nPremium");
                s11.setGravity(Gravity.CENTER);
                s2.setGravity(Gravity.CENTER);
                s3.setGravity(Gravity.CENTER);
                s4.setGravity(Gravity.CENTER);
            } else {
                s11.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                s2.setBackgroundResource(R.drawable.tv_custom_background);
                s3.setBackgroundResource(R.drawable.tv_custom_background);
                s4.setBackgroundResource(R.drawable.tv_custom_background);
                s11.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                s11.setText("Single Prem");
                s2.setText(String.valueOf(IllustrationState.r_mm_mainBasicPremium));
                s3.setText(String.valueOf(temp_mainTotalPremium2));
                s4.setText(String.valueOf(temp_mainTotalPremium3));
                s11.setGravity(Gravity.CENTER);
                s2.setGravity(Gravity.CENTER);
                s3.setGravity(Gravity.CENTER);
                s4.setGravity(Gravity.CENTER);
            }
            ReportFormHelper.buildTableRow(tr, 1, s11, s2, s3);
            j = CommonUtils.addRowWithCell(tr, s4, table, tr, j, j, 1);
        }

        // Design regular premium details:
        calculatePremium();
        // calculatePremium, called just above, must follow the annuity rows because
        // buildBenefitTable merges them. It also sets baseAmount2 and the GST rates used next.
        TableLayout table2 = this.binding.includeMmPrem.mmRegPremium;
        // Both years show the slot 1 premium.
        this.Premium[1] = this.baseAmount2;
        // First-year GST on 20550 is 925, and second-year GST on the same premium is about 462.
        this.GST[1] = CalcHelper.roundScaledBoxed(this.firstYearRate, this.baseAmount2.longValue());
        this.Premium_Tax[1] = ReportFormHelper.addLongs(this.GST[1], this.Premium[1]);
        this.yearDesc[1] = "First Year";
        this.Premium[2] = this.baseAmount2;
        this.GST[2] = CalcHelper.roundScaledBoxed(this.laterYearRate, this.Premium[2].longValue());
        this.Premium_Tax[2] = ReportFormHelper.addLongs(this.GST[2], this.Premium[2]);
        this.yearDesc[2] = "Second Year";
        // Draws a header and two data rows.
        int i = 0;
        while (i < 3) {
            TableRow tr2 = new TableRow(this);
            TableRow.LayoutParams lp2 = new TableRow.LayoutParams(-2);
            tr2.setLayoutParams(lp2);
            TextView s112 = new TextView(this);
            TextView s22 = new TextView(this);
            TextView s32 = new TextView(this);
            TextView s42 = new TextView(this);
            s112.setTextSize(this.tableTextSize);
            s22.setTextSize(this.tableTextSize);
            s32.setTextSize(this.tableTextSize);
            s42.setTextSize(this.tableTextSize);
            CalcHelper.setProportionalWidth(this.width, 300, 1000, s112);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s22);
            CalcHelper.setProportionalWidth(this.width, 160, 1000, s32);
            CalcHelper.setProportionalWidth(this.width, 250, 1000, s42);
            if (i == 0) {
                s112.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s22.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s32.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s42.setBackgroundResource(R.drawable.tv_newcol_tinted);
                s112.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s22.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s32.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                s42.setTextColor(ContextCompat.getColor(this, R.color.primaryLight));
                Math.round(this.gstRate.doubleValue() * 100000.0);
                s112.setText("Mode\n ");
                s22.setText("Basic\n Premium");
                s32.setText("GST\n");
                s42.setText("Total\nPremium");
                s112.setGravity(Gravity.CENTER);
                s22.setGravity(Gravity.CENTER);
                s32.setGravity(Gravity.CENTER);
                s42.setGravity(Gravity.CENTER);
            } else {
                s112.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                s22.setBackgroundResource(R.drawable.tv_custom_background);
                s32.setBackgroundResource(R.drawable.tv_custom_background);
                s42.setBackgroundResource(R.drawable.tv_custom_background);
                s112.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                s112.setText(this.yearDesc[i]);
                s22.setText(String.valueOf(this.Premium[i]));
                s32.setText(String.valueOf(this.GST[i]));
                s42.setText(String.valueOf(this.Premium_Tax[i]));
                s112.setGravity(Gravity.CENTER);
                s22.setGravity(Gravity.CENTER);
                s32.setGravity(Gravity.CENTER);
                s42.setGravity(Gravity.CENTER);
            }
            ReportFormHelper.buildTableRow(tr2, 1, s112, s22, s32);
            i = CommonUtils.addRowWithCell(tr2, s42, table2, tr2, i, i, 1);
        }
        // Design Illustrator details --> SharedPreferences Retrieval
        SharedPreferences interestPrefs = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // Illustrator details feed both the profile card and the PDF agent block.
        IllustrationState.r_p_name = interestPrefs.getString("p_name", "");
        IllustrationState.r_p_designation = interestPrefs.getString("p_designation", "");
        IllustrationState.r_p_add1 = interestPrefs.getString("p_add1", "");
        IllustrationState.r_p_add2 = interestPrefs.getString("p_add2", "");
        IllustrationState.r_p_email = interestPrefs.getString("p_email", "");
        IllustrationState.r_p_mobile = interestPrefs.getString("p_mobile", "");
        String p_image2 = interestPrefs.getString("p_image", "");
        // A bitmap is decoded only when a stored image exists.
        if (p_image2.length() != 0) {
            byte[] imageBytes = Base64.decode(p_image2, 0);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            this.binding.includeMmProfileCard.iconReportProfile.setImageBitmap(decodedImage);
        }

        this.binding.includeMmProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        this.binding.includeMmProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        // Address lines are joined with a comma, and email and mobile the same way.
        this.binding.includeMmProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        this.binding.includeMmProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);
    }


    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share, open, profile and about actions.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_pdf_share_open, menu);
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Share builds a file name from name, plan type, main plan code and age, such as
		// "Report_<name>_<type>_857__Age_60.pdf".
		if (id == R.id.bt_share_menu) {
			String pdfName =  "Report_" + mainSuffix_Name + "_" + planType + "_" +
                    mainPlanId + "__Age_" + age + ".pdf";
			// If storage is unavailable, outputFile keeps its previous value, which is null before
			// any export.
			if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
                outputFile = new File(getExternalFilesDir("Reports"), pdfName);
            } else {
				Log.v(logTag,"External Storage not available or you don't have permission to write");
            }
			// exportReport with 2 sends a share intent.
			exportReport(2);
		}

		// Open builds the same file name and location, then views the PDF.
		if (id == R.id.bt_pdf_open) {
			String pdfName =  "Report_" + mainSuffix_Name + "_" + planType + "_" +
					mainPlanId + "__Age_" + age + ".pdf";
			if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
				outputFile = new File(getExternalFilesDir("Reports"), pdfName);
			} else {
				Log.v(logTag,"External Storage not available or you don't have permission to write");
			}
			exportReport(1);
		}

		// Opens the profile entry screen.
		if (id == R.id.bt_profile_menu) {
			Intent intent = new Intent(AkshayCombiReport.this, ProfileDataEntry.class);
			startActivity(intent);
		}
		if (id == R.id.bt_about_menu_data) {
			Intent intent = new Intent(AkshayCombiReport.this, AboutActivity.class);
			startActivity(intent);
		}
		// Every branch falls through to the superclass result.
		return super.onOptionsItemSelected(item);
	}


    // Sets maturityAmount for the given plan code; some secondary totals are computed but not kept.
    public final void computeTotal(long baseAmount, int plan_Code, Long bonus, Long bonus2) {
	    // The parameter baseAmount receives the sum assured and shadows the field; bonus is the
	    // total bonus and bonus2 the FAB. Codes not listed leave maturityAmount unchanged.
	    switch (plan_Code) {

	        case 914:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            // Code 860 has no FAB.
            case 860:
                maturityAmount = baseAmount + bonus;
                break;

            // Code 822 is pure term cover with no maturity payout.
            case 822:
                maturityAmount = 0;
                break;

            case 915:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            // Code 916 uses regTerm and the slot 1 premium baseAmount2: 11%, 20% or 30% of the sum
            // plus that premium. Other terms leave the value unchanged.
            case 916:
                if (regTerm == 9) {
                    maturityAmount = StrictMath.round(baseAmount2 + baseAmount*0.11);
                    StrictMath.round(baseAmount*0.15*2.0 + (baseAmount2 + baseAmount*0.11));
                } else if (regTerm == 12) {
                    maturityAmount = StrictMath.round(baseAmount2 + baseAmount*0.2);
                    StrictMath.round(baseAmount*0.15*3.0 + (baseAmount2 + baseAmount*0.2));
                } else if (regTerm == 15) {
                    maturityAmount = StrictMath.round(baseAmount2 + baseAmount*0.3);
                    StrictMath.round(baseAmount*0.15*4.0 + (baseAmount2 + baseAmount*0.3));
                }
                break;

            case 917:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            // Money-back codes pay 40% of the sum plus bonus and FAB at maturity.
            case 920:
                maturityAmount = StrictMath.round(baseAmount*0.4 + bonus + bonus2);
                break;

            case 921:
                maturityAmount = StrictMath.round(baseAmount*0.4 + bonus + bonus2);
                break;

            case 932:
                maturityAmount = StrictMath.round(baseAmount*0.4 + bonus + bonus2);
                break;

            case 933:
                maturityAmount = StrictMath.round(baseAmount*1.0 + bonus + bonus2);
                break;

            case 934:
                // Same option-to-share mapping as populateTable.
                double inc_Age =  (IllustrationState.r_tarun_opt == 1) ? 0 : (IllustrationState.r_tarun_opt == 2) ? 0.05 :
                            (IllustrationState.r_tarun_opt == 3) ? 0.1 :
                                (IllustrationState.r_tarun_opt == 4) ? 0.15 : 0 ;

                // At option 3, 200000 gives 100000 plus bonus and FAB.
                maturityAmount = StrictMath.round((1 - 5*inc_Age) * baseAmount + bonus + bonus2);
                break;


            case 936:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            case 943:
                // Reassigning bonus changes only this call's copy. Maturity = sum + sum × percent
                // / 100, so 500000 at 20 gives 600000.
                bonus = (long) (baseAmount*bonusPercent/100);
                maturityAmount = baseAmount + bonus;
                break;

            case 944:
                bonus = (long) (baseAmount*bonusPercent/100);
                maturityAmount = baseAmount + bonus;
                break;

            case 945:
                // Code 945 maturity is sum plus total bonus plus FAB.
                maturityAmount = StrictMath.round(baseAmount*1.0 + bonus + bonus2);
                StrictMath.round(baseAmount*0.08*(100 - discountPercent) + (baseAmount + bonus + bonus2));
                break;

            // The maturity share is 1 − 2p by regTerm: term 18 gives 20%.
            case 947:
                double incr_T = (regTerm == 20) ? 0.45 : (regTerm == 18) ? 0.4 : (regTerm == 16) ? 0.35 :
                        (regTerm == 14) ? 0.3 : 0;

                maturityAmount = StrictMath.round((1 - 2*incr_T) * baseAmount + bonus + bonus2);
                break;

            case 948:
                double T_Ext = (regTerm == 20) ? 0.45 : (regTerm == 18) ? 0.4 : (regTerm == 16) ? 0.35 :
                        (regTerm == 14) ? 0.3 : 0;

                maturityAmount = StrictMath.round((1 - 2*T_Ext) * baseAmount + bonus + bonus2);
                break;

            // Code 863 adds no FAB.
            case 863:
                maturityAmount = StrictMath.round(baseAmount*1.0 + bonus);
                break;
        }

    }
}
