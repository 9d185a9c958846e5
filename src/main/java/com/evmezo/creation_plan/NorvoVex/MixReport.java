/*
 * Builds a combined premium and benefit illustration for every policy held in the
 * IllustrationState r_pm_* arrays, indexed 1 to r_pm_planCount, shows it on screen, and can write
 * it to a PDF. onCreate calls computePlanValues, which sends each policy by plan number to one
 * calculator. Each calculator fills the shared yearly buffers, and fillProjectionTable copies them
 * into that policy's column of the r_pmf_* matrices. onCreate then groups policies into members,
 * sums the columns per year, totals them, works out the IRR and builds the tables and notes in a
 * fixed order. Menu items render the PDF with iText and open or share it through FileProvider.
 */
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

import app.plan.listeners.PublicFunctions;

import de.hdodenhof.circleimageview.CircleImageView;
import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;


import androidx.core.content.ContextCompat;

import android.view.Gravity;
import android.widget.TableRow;

import app.database.DatabaseAccess;
import app.util.ReportFormHelper;



import android.view.View;


import com.google.android.gms.ads.AdRequest;



import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdView;


import logging.LogUtil;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.main.AboutActivity;


import static app.ui.listeners.IllustrationState.*;

import app.norvovex.listeners.CellBorderEvent;
import app.norvovex.listeners.NoDashStyle;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;


import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Rectangle;

import java.io.ByteArrayOutputStream;

import static app.ui.listeners.IllustrationState.r_pm_memberMaxNM_sa;
import static app.ui.listeners.IllustrationState.r_pm_memberMedCatId;
import static app.ui.listeners.IllustrationState.r_pm_memberMedCatName;
import static app.ui.listeners.IllustrationState.r_pm_member_age;
import static app.ui.listeners.IllustrationState.r_pm_member_count;
import static app.ui.listeners.IllustrationState.r_pm_member_med1;
import static app.ui.listeners.IllustrationState.r_pm_member_med2;
import static app.ui.listeners.IllustrationState.r_pm_member_name;
import static app.ui.listeners.IllustrationState.r_pm_member_policyCount;
import static app.ui.listeners.IllustrationState.r_pm_member_suffix;
import static app.ui.listeners.IllustrationState.r_pm_member_tasa;


/**
 * All working data lives in public fields. The yearly buffers hold 110 entries each and are
 * indexed by policy year from 1. Every plan calculator overwrites them in turn, so a calculator
 * must write each row it later hands to fillProjectionTable. Any row it skips passes on the value
 * the previous policy left there.
 */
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
     * Taken from IllustrationState.r_pixel when the activity object is built, and read from it
     * again in onCreate, so a change made in between still applies. The benefit table and plan
     * table use it minus 1 and the member summary uses it minus 3.
     */
    public int textSizeBase = IllustrationState.r_pixel;
    /**
     * Set in onCreate before any view lookup. The header and profile include layouts are reached
     * only through it.
     */
    public MixReportBinding binding;
    // endregion

    // region Report Metadata
    public String customerName;
    /**
     * Rewritten by computePlanValues and by each calculator for the policy in hand. calculateRow
     * reads it without setting it, so it relies on computePlanValues having stored r_pm_age for
     * that same policy just before the call.
     */
    public Integer entryAge;
    public Integer policyTerm;
    /**
     * Boxed and starting at 0. Each calculator sets it from r_pm_ppt, and loadRow(int, int) may
     * then swap in a limited term or r_ppt. Comparisons unbox it, so it must never be left null.
     */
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
    /**
     * Medical requirement text built by buildReportText. With several members that method extends
     * it with +=, so it must start empty and be built only once. fillNoteTexts copies it to
     * extraNote, and the PDF prints it under Medical Requirements.
     */
    public String extraNoteSource = "";
    /**
     * Filled by fillHeaderTexts. The PDF title falls back to it when no custom heading is set, so
     * fillHeaderTexts must run before a report is written, which the order in onCreate ensures.
     */
    public String defaultPlanHeading = "";
    public boolean reportReady = false;
    /**
     * fillHeaderTexts appends to both member strings with a separator after every member,
     * including the last. They must begin empty and be built once per activity, or names would
     * repeat.
     */
    public String memberNamesText = "";
    public String disclaimerText = "";
    public String memberNamesShort = "";
    public BigDecimal annualIrr = BigDecimal.valueOf(0.0);
    // endregion

    // region Runtime State
    public int insuredCount = 0;
    /**
     * baseYears is 1 when the first policy's suffix position is 0 or 2 and 2 otherwise, and it
     * picks the man or woman icon on screen and in the PDF. insuredCount just above is 0 for one
     * member and 1 for more, and the PDF uses it to choose the family picture.
     */
    public int baseYears = 0;
    /**
     * Calendar year read in onCreate. fillNoteTexts adds maxPPT to it to name the last premium
     * year.
     */
    public int currentYear = 0;
    /**
     * Exclusive row bound shared by the calculators. Each one sets it for its policy and passes it
     * to fillProjectionTable, so rows from rowCount to 109 of that policy's column are written as
     * zero.
     */
    public int rowCount;
    /**
     * These four sums are built in onCreate from the policies. fillNoteTexts shows a sentence for
     * each one only when it is above zero. When all three rider sums are zero or less, it writes a
     * single not-opted sentence instead.
     */
    public int singlePremSum = 0;
    public int cCoverSaSum = 0;
    public int cirSaSum = 0;
    public int termRSaSum = 0;
    /**
     * Set in onCreate when any policy has plan number 955 or 859. irr_irrBlock then hides the IRR
     * card, and the PDF leaves out the IRR line.
     */
    public boolean hideIrr;
    // endregion

    // region Financial Totals (Basic)
    public Long termSurvivalPremium;
    /**
     * Running totals that accumulateReturns adds to. They start at zero and are never reset there,
     * so that method must be called only once per activity.
     */
    public Long totalPremium = 0L;
    public Long totalReturns = 0L;
    // endregion

    // region Summary / Projection Fields
    public int rowIndex = 0;
    /**
     * populatePlanTable sets this to r_pm_planCount + 1. The PDF plan list uses it as its
     * exclusive bound. Both are skipped together when r_hidePlanDetails is set, so the PDF never
     * reads it unset.
     */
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
    /**
     * firstRate, irrRate and fourthRate, together with factorDouble further down, are rate
     * add-ons. computePlan sets them from the fund value and uses only firstRate. The annuity
     * branch of computePlanValues sets them from the sum assured and adds one of them to each of
     * the yearly, half-yearly, quarterly and monthly rates.
     */
    public Double firstRate;
    public Double fourthRate;
    public Double irrRate;
    public Double firstZRate;
    // endregion

    // region Calculation Buffers
    public final int[][] ageGrid = new int[110][110];
    /**
     * memberAges holds member entry ages copied in buildBenefitTable. ageGrid just above holds
     * ageGrid[m][i], the age of member m i years after entry. The table reads it one row behind,
     * so row 1 shows the entry ages.
     */
    public final int[] memberAges = new int[45];
    public final String[] memberSuffixes = new String[5];
    public final String[] memberNotes = new String[40];
    /**
     * Labels such as 30/28 for multi-member benefit rows. buildBenefitTable builds them and the
     * PDF benefit table reads them again, so the PDF depends on that method having run.
     */
    public final String[] ageLabels = new String[110];
    /**
     * Target file of the PDF. The menu handler sets it to a file in the Reports external files
     * folder just before calling openOrShareReport, which writes to it and then exposes it through
     * FileProvider.
     */
    public File imageFile;
    /**
     * Per-year sums over all policies, filled by accumulateTotals for rows 0 to benefitRowCount2 -
     * 1. They hold, in order: premiums paid, normal cover, accident cover, returns, loan value and
     * cash value. Row 0 always stays zero.
     */
    public final Long[] cashOutflows = new Long[110];
    public final Long[] normalCoverage = new Long[110];
    public final Long[] accidentCoverage = new Long[110];
    public final Long[] cashInflows = new Long[110];
    public final Long[] loanValues = new Long[110];
    public final Long[] cashInHand = new Long[110];
    /**
     * Rows 1 to benefitTableRowCount of the cancer cover table, one per policy with plan number
     * 905, filled in onCreate. With 20 slots and index 0 left out, at most 19 such policies fit.
     */
    public final int[] benefitNumbers = new int[20];
    public final String[] benefitNames = new String[20];
    public final String[] benefitNameSuffixes = new String[20];
    public final Long[] majorStageCovers = new Long[20];
    public final Long[] earlyStageCovers = new Long[20];
    public final Long[] survivalBenefits = new Long[20];
    /**
     * Percent of the basic premium per policy year used by the plan 865 branch of
     * computePlanValues. The table is rewritten for each such policy before its rows are worked
     * out, and the index is the policy year.
     */
    public final Double[] paidUpPercents = new Double[50];
    /**
     * Captured from IllustrationState.r_imgUploaded when the activity object is created, not when
     * a report is written. A later change to the global flag does not reach the PDF.
     */
    public final boolean imageUploaded = IllustrationState.r_imgUploaded;
    public final int[] benefitTerms = new int[20];

    /**
     * Shared yearly buffers for the policy being worked out, with index 1 as the first policy
     * year. fillProjectionTable maps them as follows: premiums to premium, deathBenefits to normal
     * cover, aCovers to accident cover, annualFees to returns, surrenderValue to loan value and
     * surrenderValues to cash value.
     */
    public final Long[] premiums = new Long[110];
    public final Long[] deathBenefits = new Long[110];
    public final Long[] aCovers = new Long[110];
    public final Long[] annualFees = new Long[110];
    public final Long[] surrenderValue = new Long[110];
    public final Long[] surrenderValues = new Long[110];
    /**
     * Accrued bonus per year, written by loadRow(int, int) and calculateProjection. loadRow(int,
     * int) reads bonusRows[s - 1] and bonusRows[annuityOption], so those earlier rows must already
     * hold values when a later row is computed.
     */
    public final Long[] bonusRows = new Long[110];
    public final int[] ages = new int[110];
    public final int[] durationRows = new int[110];
    /**
     * Premiums counted as paid up to each year, used by the surrender formulas in loadRow(int,
     * int). calculateMaturitySchedule declares a local array with the same name and does not touch
     * this one.
     */
    public final Long[] cumulativePremiums = new Long[110];
    public final Long[] anandRows = new Long[110];
    public final Long[] annualizedPremiums = new Long[110];
    public final Long[] cumulativeSurrenders = new Long[110];
    /**
     * Amount paid in each settlement year, computed as the settlement rate per thousand of the
     * maturity amount. A rate of 250 on a maturity of 400000 gives 100000.
     */
    public Long settlementAmount = 0L;
    public final Long[] accumulatedAmounts = new Long[110];
    /**
     * Factor tables loaded from the database by calculateProjection and by loadRow(int, int) for
     * plan 945. Each load replaces the whole array. When a load throws, the table left by the
     * previous policy stays in place.
     */
    public Double[] cashValueFactors = new Double[110];
    public Double[] gsvBonusTable = new Double[110];
    public Double[] factorValues = new Double[110];
    /**
     * Scratch rows for one of the two surrender candidates. Plan 872 keeps its guaranteed value
     * here, plan 945 its premium part and plan 858 its balance percent figure. Each calculator
     * writes the rows it reads.
     */
    public final Long[] balanceArray = new Long[110];
    public final Long[] alternateArray = new Long[110];
    public final Long[] gsvBonusRows = new Long[110];

    /**
     * Plan 872 premiums by mode, index 1 yearly up to index 4 monthly. calculateRebateSchedule
     * replaces the array, then uses index 1 as the yearly annuity payout and as the base of the
     * loan cap.
     */
    public Long[] premiumSchedule = new Long[5];
    /**
     * Paying term before any limited-term change, set by loadRow(int, int). Plan 945 uses it for
     * survival income and for the cumulative premium rows, while premiumPayingTerm may hold the
     * shorter limited term.
     */
    public int actualPpt = 0;

    public Long accidentSumAssured;
    public Long termSumAssured;
    public Long actualSumAssured = 0L;
    public Long termReturnSa = 0L;
    public Long basicSumAssured = 0L;
    /**
     * Number of years over which a maturity is settled. fillReturnDefaults handles 5 and 10 on
     * their own and treats every other value as the long schedule.
     */
    public int settlementYear = 0;
    public final Double baseRate = 0.0;
    /**
     * Add-on to the half-yearly rate in the annuity branch of computePlanValues. computePlan also
     * sets it alongside firstRate from the fund value.
     */
    public Double factorDouble = 1.0;
    public Double baseDouble = baseRate;
    public int p_index = 0;

    public final String ageLogTag = "d_MixAge";
    public final String logTag3 = "d_MixTot";
    /**
     * In loadRow(int, int) this field holds the limited paying term of the current policy, taken
     * from r_pm_ltdPPT. calculateRebateSchedule and the annuity branch use local variables with
     * the same name instead.
     */
    public int annuityOption;
    public int benefitRowCount2;
    public Long maturityAmount;
    public Long annualPremium;
    public int r_pixel = IllustrationState.r_pixel;
    public final String LOG = "d_MixPlan";
    public int displayRowCount;
    public Long firstMemberTasa;
    public final Long[] surrenderRow = new Long[110];
    public int reportMode;
    public Long firstYearPremium;
    public final String TAG = "d_MixRep";
    public int reportIndex;
    public Long totalValue;
    /**
     * Age column built by calculateRebateSchedule and calculateMaturitySchedule. It is then copied
     * whole into ages so that fillProjectionTable sees it.
     */
    public final int[] ageArray = new int[110];
    public Double[] gsvFactors;
    public Double[] ssvFactors;
    public final Long[] ssv_age_array = new Long[110];
    /**
     * Entry age of the plan 870 policy. The accident rider applies while insuredAge plus the
     * policy year is below 71.
     */
    public Integer insuredAge;
    public Double totalRate;
    public int deviceDisplayWidth;
    public String memberName;
    /**
     * Created in onCreate with the pattern ##,##,##,##,###. DecimalFormat groups by the interval
     * nearest the decimal point only, so 1234567 prints as 1,234,567.
     */
    public DecimalFormat moneyFormat;
    /**
     * Longest paying term among all policies, found in onCreate and quoted in the premium note.
     */
    public int maxPPT = 0;
    /**
     * Count of plan 905 policies. It sizes the screen cancer table, which adds a header, and the
     * PDF cancer table. Zero hides both.
     */
    public int benefitTableRowCount = 0;
    public final String TAG2 = "d_MixMemb";
    /**
     * Mode labels at indices 1 to 4. The premium arrays below share this indexing: 1 yearly, 2
     * half-yearly, 3 quarterly and 4 monthly. Index 0 is never given a value, because the tables
     * use row 0 for headings.
     */
    public final String[] monthArray = new String[5];
    /**
     * First-year sums over all policies: basic premium here, then the GST amount taken from
     * r_pm_*fgst, then the total payable taken from r_pm_*ftp. The subsequent arrays hold the same
     * three figures for later years, with subsequentSurrenderArray holding the later-year total.
     */
    public final Long[] basicPremiumArray = new Long[5];
    public final Long[] basicPlusGstArray = new Long[5];
    public final Long[] basicGstArray = new Long[5];
    public final Long[] subsequentPremiumArray = new Long[5];
    public final Long[] subsequentPlusGstArray = new Long[5];
    public final Long[] subsequentSurrenderArray = new Long[5];
    /**
     * Row count for the combined tables, worked out in onCreate and copied to benefitRowCount2. It
     * must stay at or below 110, because every yearly buffer has 110 slots.
     */
    public int maxTermLevelOne;
    public Long memberTasa;
    public int progressEB_rate;
    public int iteretionLimit;
    /**
     * Written by calculateRow as the sum assured times the years paid, divided by r_ppt. After the
     * paying term it is held at the sum assured.
     */
    public final Long[] paidUpValues = new Long[110];
    /**
     * calculateRow stores each year's special surrender value here, then compares it with the
     * guaranteed value to pick the cash value.
     */
    public final Long[] specialSurrenderValues = new Long[110]; //total bonus
    /**
     * Yearly basic premium of the policy in hand, from r_pm_b_yp. loadRow(int, int) and the plan
     * 865 branch use it as the base of guaranteed surrender values.
     */
    public Long baseYield;
    /**
     * Copied from r_pm_yly_bonus. Most products in loadRow(int, int) accrue bonusRows[s] as
     * sumCover times s, so 2000 gives 10000 by year 5.
     */
    public Long sumCover; //yearly bonus
    /**
     * Set only for plan 945, from r_pm_yly_d_bonus. It is added to the bonus in each year after
     * the paying term, and reloaded there if it is still null.
     */
    public Long sumReturn; //age at entry
    /**
     * Plan 865 lump added to the last income instalment, copied from r_pm_gtb_amt.
     */
    public Long endYearLong;
    public boolean limitedPptFlag;
    public Double multiplier;
    public Long amountValue;
    public Double rateValue;
    public final String[] notesForMembers = new String[40];
    public Long lastCoverLong;
    public Long bonusLong;
    /**
     * Plan 865 income growth per year. It is zero in the first income year. When
     * r_increasingIncome is set it rises each later year by 5% of gibAmount.
     */
    public final Long[] incomeIncrements = new Long[110];
    public int annuityChoice;

//    IRR
    public BigDecimal irr;
    /**
     * irr holds the result of PublicFunctions.getAnnualIrr, set by irr_irrBlock. IRRText carries
     * that figure into the screen card and the PDF, so the PDF shows the IRR only after
     * irr_irrBlock has run.
     */
    public String IRRText = "";

    public Double resultValue;

    // endregion


    // region Helper Utilities
    public static Boolean isRiderEligible(int plan, int minAge) {
        // Tells whether full cover applies in a given year. calculateRow passes the policy year as
        // plan and IllustrationState.r_age as minAge. From age 8 it is always true. At age 7 it is
        // true from year 2, and below 7 from year 3. For example, minAge 5 gives false for year 2
        // and true for year 3.
        if (minAge >= 8) return true;
        if (minAge == 7 && plan > 1) return true;
        return minAge < 8 && plan > 2;
    }

    /**
     * True when external storage is mounted read-only. The menu handler needs this to be false and
     * the state to be MEDIA_MOUNTED before it writes a report.
     */
    public static boolean isExternalStorageReadOnly() {
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

    /**
     * Decodes the Base64 image text kept in r_imgString into a Bitmap and shows it in the report
     * header. An empty string leaves the header image as it is. onCreate calls it only when
     * r_custImgUploaded is set, after the default icon has been chosen, so it replaces that icon.
     */
    public final void showHeaderImage () {
        String encIm = IllustrationState.r_imgString ;
        if(encIm.length() != 0) {
            // Base64.DEFAULT accepts the standard alphabet with line breaks, as Android's encoder
            // writes it by default.
            byte[] decodedImage = Base64.decode(encIm, Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
            binding.includeMixRepHeader.ivImgProfileRep.setImageBitmap(decodedBitmap);
        }
    }

    /**
     * Builds the five how-the-plan-works texts and shows them. It reads values that onCreate
     * computes first: r_pm_planCount, maxPPT, currentYear, the first-year total in
     * basicGstArray[1], singlePremSum, the three rider sums and extraNoteSource. It must therefore
     * run after the plan loop and after buildReportText. With maxPPT 12, the premium note names
     * currentYear + 12 as the last premium year.
     */
    public final void fillNoteTexts() {
        // Build plan note based on number of plans
        if (IllustrationState.r_pm_planCount == 1) {
            planNote = "Only one plan is used to create this presentation.";
        } else {
            planNote = MessageFormatter.appendAndBuild(new StringBuilder(), IllustrationState.r_pm_planCount, " policies are combined and consolidated benefit is shown in this presentation");
        }

        // Annual premium paying years note
        premiumNote = "Premium has to be paid for " + maxPPT + " years. (upto year " + (currentYear + maxPPT) + ")";

        // First-year premium composition
        if (singlePremSum > 0) {
            // basicGstArray[1] is the combined first-year total payable, which already includes
            // any single premiums. The sentence names how much of it is single premium.
            firstYearNote = MessageFormatter.appendAndBuild(new StringBuilder("The first year premium of ").append(basicGstArray[1]).append(" includes single premium of "), singlePremSum, ".");
        } else {
            firstYearNote = CalcHelper.appendLongAndString(new StringBuilder("The first year premium of "), basicGstArray[1], " does not include any single premium policies.");
        }

        // Rider and CI notes collected separately then concatenated
        String coverN = cCoverSaSum > 0 ? MessageFormatter.appendAndBuild(new StringBuilder("Cancer coverage of "), cCoverSaSum, " will be available.") : "";
        // Each rider sentence is empty when its sum is zero or less. The joined note puts critical
        // illness first, then cancer, then term, with a newline between each, so a missing sum
        // leaves a blank line.
        String circiN = cirSaSum > 0 ? MessageFormatter.appendAndBuild(new StringBuilder("Critical illness rider coverage of "), cirSaSum, " will be available.") : "";
        String termrN = termRSaSum > 0 ? MessageFormatter.appendAndBuild(new StringBuilder("Term rider coverage of "), termRSaSum, " shall be available.") : "";

        if (cCoverSaSum <= 0 && cirSaSum <= 0 && termRSaSum <= 0) {
            riderNote = "Health insurance or term rider is not opted in this combination.";
        } else {
            riderNote = CommonUtils.concatFiveStrings(circiN, "\n", coverN, "\n", termrN);
        }

        // extraNote only mirrors extraNoteSource here, so buildReportText must have run first or
        // the medical note shows empty.
        extraNote = extraNoteSource;

        // Push composed texts to UI
        howPlanText1.setText(planNote);
        howPlanText2.setText(premiumNote);
        firstYearNoteText.setText(firstYearNote);
        howPlanText4.setText(riderNote);
        extraNoteText.setText(extraNote);
    }

    /**
     * Reads the preparer's Base64 photo from the ProfileData preferences under p_image. Only when
     * one is stored does it set the photo and fill the name, designation, address and contact
     * lines from the r_p_* fields onCreate loaded. With no photo the profile texts keep their
     * layout values.
     */
    public final void showProfileSection() {
        var profileData = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encIm = profileData.getString ("p_image", "");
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
        // Writes post-maturity returns for a settlement option into annualFees. Row policyTerm
        // becomes zero and the following rows get settlementAmount: rows +1 to +5 for 5, +1 to +10
        // for 10, and +1 to +14 plus +settlementYear for any other value. For policyTerm 20 and
        // settlementYear 5, rows 21 to 25 hold the amount and row 20 is zero. loadRow(int, int)
        // calls it for each post-maturity row, so the same cells are rewritten each time.
        // policyTerm plus the largest offset must stay below 110.
        if (settlementYear == 5) {
            // Zero at term end, then the settlement amount for 5 years
            annualFees[policyTerm] = 0L;
            annualFees[policyTerm + 1] = settlementAmount;
            annualFees[policyTerm + 2] = settlementAmount;
            annualFees[policyTerm + 3] = settlementAmount;
            annualFees[policyTerm + 4] = settlementAmount;
            // Fifth settlement row, reached through settlementYear, which is 5 in this branch.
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
            // Tenth settlement row, reached through settlementYear, which is 10 in this branch.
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
            // Here settlementYear can be any value other than 5 or 10. A value of 15 extends the
            // run to row policyTerm + 15. A value of 14 or less lands on a row already filled, and
            // rows up to policyTerm + 14 still receive the amount.
            annualFees[policyTerm + settlementYear] = settlementAmount;
        }
    }

    /**
     * Sets the heading, customer name, member summary strings, preparer block, the two header
     * totals and the disclaimer. It needs moneyFormat, the totals from accumulateReturns, and the
     * r_pm_member_* arrays as regrouped in onCreate, so onCreate calls it near the end. The
     * preparer block it builds is printed on the PDF prepared-by page next to the preparer photo.
     */
    public final void fillHeaderTexts() {
        // Use the custom heading if one was uploaded
        if (IllustrationState.r_headerUploaded) {
            // A custom heading from IllustrationState replaces the default title here. The PDF
            // also reads r_custPlanHeading directly.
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
            // Two members A and B aged 30 and 28 give the long form with a newline after each
            // entry, and the short form with a comma and space after each, including the last. A
            // single member gets one entry with no separator.
            for (int i = 1; i < IllustrationState.r_pm_member_count + 1; i++) {
                memberNamesText = MessageFormatter.appendAndBuild(new StringBuilder().append(memberNamesText).append(IllustrationState.r_pm_member_suffix[i]).append(" ").append(IllustrationState.r_pm_member_name[i]).append(" Age: "), IllustrationState.r_pm_member_age[i], "\n");
                memberNamesShort = MessageFormatter.appendAndBuild(new StringBuilder().append(memberNamesShort).append(IllustrationState.r_pm_member_suffix[i]).append(" ").append(IllustrationState.r_pm_member_name[i]).append(" Age: "), IllustrationState.r_pm_member_age[i], ", ");
            }
        } else {
            memberNamesText = IllustrationState.r_pm_member_suffix[1] + " " + IllustrationState.r_pm_member_name[1] + " Age: " + IllustrationState.r_pm_member_age[1];
            memberNamesShort = IllustrationState.r_pm_member_suffix[1] + " " + IllustrationState.r_pm_member_name[1] + " Age: " + IllustrationState.r_pm_member_age[1];
        }

        // Prepare preparer/contact text block
        preparerName = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;

        // The leading spaces pad the value inside its header box. moneyFormat groups the total, so
        // 1234567 becomes 1,234,567.
        binding.includeMixRepHeader.tvEVTotPrem.setText("             " + getString(R.string.Rs) + " " + moneyFormat.format(totalPremium));

        binding.includeMixRepHeader.tvEVTotRet.setText("             " + getString(R.string.Rs) + " " + moneyFormat.format(totalReturns));

        // The second sentence is added only when r_pensionPlusAdded is set, which onCreate does
        // when any policy has plan number 867.
        disclaimerText = "This presentation contains one or more plans from LIC of India and consolidated benefits are shown. The returns shown may contain guaranteed as well as non guaranteed benefits which may change in the future as per the experiences of the corporation.  \n" +
                (IllustrationState.r_pensionPlusAdded
                        ? "The pension returns shown for the plan 'New Pension Plus' is not guaranteed. The pension values shown are just indicative figures as per the current rate of Jeevan Akshay VII plan. Acutual pension rates can vary at the time of maturity of the plan."
                        : "");
        binding.includeProfile.tvDisclaimer.setText(disclaimerText);
    }

    /**
     * Copies the shared yearly buffers into column ff of the IllustrationState r_pmf_* matrices
     * for rows 1 to 109. Rows below hh take the calculated values. Rows from hh onwards get zeros
     * and an age one above ages[i - 1]. With hh 22, rows 1 to 21 are copied and rows 22 to 109 are
     * cleared. r_pmf_age has no policy column, so each call overwrites it and the last policy
     * processed decides it. Row 0 is never written.
     */
    public final void fillProjectionTable(int ff, int hh) {
        // Populate projection tables for the current plan window
        for (int i = 1; i < 110; i++) {
            // Read before the branch so the tail-row log can still show what the buffers held.
            Long returnAmount = annualFees[i];
            Long loanAmount = surrenderValue[i];
            Long survivalBenefit2 = surrenderValues[i];
            if (i < hh) {
                IllustrationState.r_pmf_age[i] = ages[i];
                IllustrationState.r_pmf_all_age[i][ff] = ages[i];
                IllustrationState.r_pmf_premium[i][ff] = premiums[i];
                IllustrationState.r_pmf_n_cover[i][ff] = deathBenefits[i];
                // A calculator that leaves accident cover unset for a year falls back to normal
                // cover here. The shared buffer is updated too, so that value also stays in place
                // for later policies.
                if (aCovers[i] == null) {
                    aCovers[i] = deathBenefits[i];
                }
                IllustrationState.r_pmf_a_cover[i][ff] = aCovers[i];
                IllustrationState.r_pmf_returns[i][ff] = returnAmount;
                IllustrationState.r_pmf_sv[i][ff] = survivalBenefit2;
                // Loan values are kept only for plan numbers that
                // PublicFunctions.checkLoanAvailability accepts. Other plans show zero loan in
                // every year.
                if (PublicFunctions.checkLoanAvailability(IllustrationState.r_pm_planNo[ff])) {
                    IllustrationState.r_pmf_loan[i][ff] = loanAmount;
                } else {
                    IllustrationState.r_pmf_loan[i][ff] = 0L;
                }

                String s = CommonUtils.buildIntString(i, "Premium:", " ").append(premiums[i]).append(" Returns").append(returnAmount).toString();
                Log.d(memberTag, s);
            } else {
                // Tail rows beyond plan end
                IllustrationState.r_pmf_age[i] = ages[i - 1] + 1;
                // Reads the shared ages buffer at i - 1, so the first tail row follows on from the
                // policy's last computed age.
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

    /**
     * Fills durationRows[1..100] from r_fab_rate and leaves index 0 as it is. System.arraycopy
     * needs r_fab_rate to be an int array with at least 101 entries. loadRow(int, int) then reads
     * durationRows[s] as a per-thousand factor of the sum assured.
     */
    public final void copyFabRates() {
        // Copy FAB rates for years 1 to 100
        System.arraycopy(IllustrationState.r_fab_rate,1,durationRows,1,100);
    }
    // endregion



    public final void computePlan(int p, long premiumAmount) {
        // Projects the plan 867 fund and pension. During the deferment years, 1 to term + 1,
        // premiums buy units at the year's NAV after a premium charge and a monthly charge. Units
        // grow at the expected rate, and death cover is the larger of the fund and 105% of
        // premiums. The fund at the end of the term then sets a rate add-on, the pension and the
        // commuted lump, which fill annualFees. buildProjection calls it with r_pm_b_yp as
        // premiumAmount.
        entryAge = IllustrationState.r_pm_age[p];
        policyTerm = IllustrationState.r_pm_term[p];
        // Share of the fund taken as a lump. A value of 30 pays 30% in the first payout row and
        // uses the other 70% for the pension.
        int commutationPercent = IllustrationState.r_pm_commutationPercent[p];   //Commutation Percentage
        int annuityDeferment = IllustrationState.r_pm_term[p];      //Annuity Deferment
        // rowCount is term + 1, so the deferment years run from 1 to term + 1 inclusive.
        rowCount = annuityDeferment + 1;
        // Single-premium mode follows the global r_premium_option. The per-policy
        // r_pm_singlePrem_flag decides which yearly path is taken below.
        IllustrationState.r_single_premium = IllustrationState.r_premium_option == 0;   //SinglePremium
        // Premium frequency factor
        double premiumFactorGrowth = 1.0;
        // Factor applied to the yearly monthly-charge total in year 1 and in the single-premium
        // years: option 1 gives 1.10, 2 gives 1.44, 3 gives 2.35, 4 gives 5.95, and any other
        // value gives 1.0.
        if (IllustrationState.r_premium_option == 1) premiumFactorGrowth = 1.10;
        else if (IllustrationState.r_premium_option == 2) premiumFactorGrowth = 1.44;
        else if (IllustrationState.r_premium_option == 3) premiumFactorGrowth = 2.35;
        else if (IllustrationState.r_premium_option == 4) premiumFactorGrowth = 5.95;

        // Local working arrays per year. premiumValues holds additions bought as extra units.
        // netAmountIndex is the NAV used for buying, grownNavIndex the NAV at year end, and
        // grossAmountIndex the premium charge percent. mortalityChargeValue holds the units after
        // charges, and returnValues the fund value.
        Long[] premiumValues = new Long[110];
        double[] netAmountIndex = new double[110];
        double[] grownNavIndex = new double[110];
        double[] grossAmountIndex = new double[110];
        long[] returnValues = new long[110];
        Long[] mortalityCharge = new Long[110];
        Long[] plusAmntValue = new Long[110];
        Long[] mortalityChargeValue = new Long[110];
        Long[] chargeValues = new Long[110];

        // Initial NAV and expected yearly growth come from the policy's own entries.
        double INAV = IllustrationState.r_pm_initNav[p];                       //Initialise NAV
        double ARR = IllustrationState.r_pm_expectedRate[p];                  //Annual Return Rate
        double topupVal = IllustrationState.r_pm_yftp[p];

        // The loop stops before age 100, so entry age 40 covers years 1 to 59.
        for (int j = 1; j < 100 - entryAge; j++) {
            if (j < rowCount + 1) {                       //In Deferment Period
                // Additions as a share of premiumAmount, credited in year 6, in year 10 and in
                // every year after 10, with the rate stepping up every five years. For a regular
                // premium of 100000, year 12 adds 4000 and year 26 adds 8750. Years 1 to 5 and 7
                // to 9 add nothing.
                if (IllustrationState.r_single_premium) {
                    if (j > 40) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0450);
                    } else if (j > 35) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0375);
                    } else if (j > 30) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0300);
                    } else if (j > 25) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0250);
                    } else if (j > 20) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0200);
                    } else if (j > 15) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0150);
                    } else if (j > 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0125);
                    } else if (j == 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0500);
                    } else if (j == 6) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0400);
                    } else {
                        premiumValues[j] = 0L;
                    }
                } else /* !IllustrationState.r_single_premium */ {
                    if (j > 40) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1550);
                    } else if (j > 35) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1300);
                    } else if (j > 30) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1075);
                    } else if (j > 25) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0875);
                    } else if (j > 20) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0700);
                    } else if (j > 15) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0550);
                    } else if (j > 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0400);
                    } else if (j == 10) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.1000);
                    } else if (j == 6) {
                        premiumValues[j] = CalcHelper.roundProduct(premiumAmount, 0.0500);
                    } else {
                        premiumValues[j] = 0L;
                    }
                }
                // Charges for the year: a premium charge percent and a monthly amount. Regular
                // premiums pay 7% in year 1, 4.5% in years 2 to 5 and 3.5% after that. The monthly
                // amount is 0.19% of the premium falling to 0.164% by year 5, capped at 57 down to
                // 49, and zero from year 6. A premium of 20000 gives 38 in year 1; 100000 is
                // capped at 57.
                if (j == 1) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 3.30;
                        mortalityCharge[j] = 80L;
                    } else {
                        grossAmountIndex[j] = 7.00;
                        mortalityCharge[j] = Math.min(Math.round(0.19 * premiumAmount / 100D), 57L);
                    }
                } else if (j == 2) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 76L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.184 * premiumAmount / 100D), 55L);
                    }
                } else if (j == 3) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 73L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.177 * premiumAmount / 100D), 53L);
                    }
                } else if (j == 4) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 70L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.170 * premiumAmount / 100D), 51L);
                    }
                } else if (j == 5) {
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                        mortalityCharge[j] = 67L;
                    } else {
                        grossAmountIndex[j] = 4.50;
                        mortalityCharge[j] = Math.min(Math.round(0.164 * premiumAmount / 100D), 49L);
                    }
                } else {
                    mortalityCharge[j] = 0L;
                    if (IllustrationState.r_single_premium) {
                        grossAmountIndex[j] = 0.0;
                    } else {
                        grossAmountIndex[j] = 3.50;
                    }
                }
                // Year 1 buys the first units at the initial NAV. The premium less the charge
                // percent is divided by NAV. Twelve monthly charges, times the frequency factor
                // and divided by NAV, are taken off. The fund is the units times NAV grown by the
                // expected rate. A premium of 100000 at NAV 10 with a 7% charge buys about 9300
                // units before the monthly charge.
                if (j == 1) {
                    ages[j] = entryAge;
                    premiums[j] = premiumAmount;
                    // The year-1 addition from the table is cleared, so additions begin in year 6.
                    premiumValues[j] = 0L;
                    netAmountIndex[j] = INAV;
                    deathBenefits[j] = premiumAmount;
                    plusAmntValue[j] = CalcHelper.roundQuotient((100D - grossAmountIndex[j]) * premiumAmount, (netAmountIndex[j] * 100d));
                    mortalityChargeValue[j] = Math.round(plusAmntValue[j] - mortalityCharge[j] * 12 * premiumFactorGrowth / netAmountIndex[j]);
                    grownNavIndex[j] = (ARR + 1D) * netAmountIndex[j];
                    returnValues[j] = Math.round(mortalityChargeValue[j] * grownNavIndex[j]);
                    chargeValues[j] = CalcHelper.roundQuotientPlus(premiumAmount * grossAmountIndex[j], 100D, mortalityCharge[j] * 12L);
                    // Death cover is the larger of the fund and 105% of one premium, so a premium
                    // of 100000 gives at least 105000.
                    deathBenefits[j] = Math.max(returnValues[j], Math.round(premiumAmount * 1.05D));
                    aCovers[j] = deathBenefits[j];
                    surrenderValues[j] = 0L;
                } else {
                    ages[j] = ages[j - 1] + 1;
                    // Only policies not flagged as single premium pay the yearly premium again.
                    if (IllustrationState.r_pm_singlePrem_flag[p] != 1) {//Yearly Prem
                        premiums[j] = premiumAmount;
                        // Each later year starts from last year's closing NAV rounded to two
                        // decimals, so 11.664 becomes 11.66.
                        netAmountIndex[j] = (Math.round(grownNavIndex[j - 1] * 100D)) * 1D / 100D;
                        long previousUnits = mortalityChargeValue[j - 1];
                        // Units carried from last year plus this year's addition. The long
                        // division truncates the addition to whole units.
                        long addedUnits = Math.round(premiumValues[j] * 100L / netAmountIndex[j]) / 100L + previousUnits;
                        plusAmntValue[j] = CalcHelper.roundQuotientPlus((100D - grossAmountIndex[j]) * premiumAmount, netAmountIndex[j] * 100D, addedUnits);
                        mortalityChargeValue[j] = Math.round(plusAmntValue[j] - mortalityCharge[j] * 12 / netAmountIndex[j]);
                        grownNavIndex[j] = (ARR + 1D) * netAmountIndex[j];
                        returnValues[j] = Math.round(mortalityChargeValue[j] * grownNavIndex[j]);
                        chargeValues[j] = CalcHelper.roundQuotientPlus(premiumAmount * grossAmountIndex[j], 100D, mortalityCharge[j] * 12L);
                        // The 105% floor grows with premiums paid. In year 4, a 100000 premium
                        // floors death cover at 420000.
                        deathBenefits[j] = Math.max(returnValues[j], Math.round((premiumAmount * 1.05D) * j));
                        aCovers[j] = deathBenefits[j];
                        // Cash value is zero in years 1 to 5 and equals the fund from year 6.
                        if (j < 6) {
                            surrenderValues[j] = 0L;
                        } else {
                            surrenderValues[j] = returnValues[j];
                        }
                    } else {//SinglePrem
                        // Single-premium path: no more premiums are paid, units change only by
                        // additions less charges, and the 105% floor stays at one premium.
                        premiums[j] = 0L;
                        netAmountIndex[j] = (Math.round(grownNavIndex[j - 1] * 100D)) * 1D / 100D;
                        long previousUnits = mortalityChargeValue[j - 1];
                        plusAmntValue[j] = Math.round(premiumValues[j] * 100L / netAmountIndex[j]) / 100L + previousUnits;
                        mortalityChargeValue[j] = Math.round(plusAmntValue[j] - mortalityCharge[j] * 12 * premiumFactorGrowth / (netAmountIndex[j] * 100D));
                        grownNavIndex[j] = (ARR + 1D) * netAmountIndex[j];
                        returnValues[j] = Math.round(mortalityChargeValue[j] * grownNavIndex[j]);
                        deathBenefits[j] = Math.max(returnValues[j], Math.round(premiumAmount * 1.05D));
                        aCovers[j] = deathBenefits[j];
                        chargeValues[j] = CalcHelper.multiplyBoxed(mortalityCharge[j], 12L);
                        if (j < 6) {
                            surrenderValues[j] = 0L;
                        } else {
                            surrenderValues[j] = returnValues[j];
                        }
                    }
                }
            } else {  //With NO Premium At the END
                // After the deferment years, premiums and cover stop. The pension rows are written
                // into annualFees after this loop.
                premiums[j] = 0L;
                deathBenefits[j] = 0L;
                aCovers[j] = 0L;
                surrenderValues[j] = 0L;
                ages[j] = ages[j - 1] + 1;
            }
        }
        long maturityValue;
        long pension = 0;
        // Fund value at the end of year term, read from the array the year loop filled.
        maturityValue = returnValues[policyTerm];
        int payFrequency = rowCount;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // r_age and r_term are stored before get_combinePension_rate runs, so the call finds this
        // policy's age and term. r_cP_yly_rate is read after it.
        IllustrationState.r_age = entryAge;
        IllustrationState.r_term = policyTerm;
        databaseAccess.get_combinePension_rate();
        databaseAccess.close();
        // The add-on rises with the fund: 2.45 above 9999999, stepping down to 1.25 above 499999,
        // and 0 at or below 499999. Of the four values set, the pension uses only firstRate.
        if (maturityValue > 9999999) {
            firstRate = (double) 2.45;
            factorDouble = (double) 2.35;
            irrRate = (double) 2.3;
            fourthRate = (double) 2.25;
        } else if (maturityValue > 4999999) {
            firstRate = (double) 2.35;
            factorDouble = (double) 2.25;
            irrRate = (double) 2.2;
            fourthRate = (double) 2.15;
        } else if (maturityValue > 2499999) {
            firstRate = (double) 2.2;
            factorDouble = (double) 2.1;
            irrRate = (double) 2.05;
            fourthRate = (double) 2.0;
        } else if (maturityValue > 999999) {
            firstRate = (double) 1.85;
            factorDouble = (double) 1.75;
            irrRate = (double) 1.7;
            fourthRate = (double) 1.65;
        } else if (maturityValue > 499999) {
            firstRate = (double) 1.25;
            factorDouble = (double) 1.15;
            irrRate = (double) 1.1;
            fourthRate = (double) 1.05;
        } else {
            firstRate = (double) 0;
            factorDouble = (double) 0;
            irrRate = (double) 0;
            fourthRate = (double) 0;
        }
        // Small funds lose rate: 5 below 100000, and 2 from 100000 to 149999. The pension is
        // (add-on + yearly rate - reduction) per thousand of the part not commuted. A fund of
        // 600000 with a yearly rate of 60 and 40% commuted gives round(61.25 times 600000 times 60
        // / 100000) = 22050.
        int incRate = 0;
        if (maturityValue < 150000) {
            if (maturityValue < 100000) incRate = 5;
            else incRate = 2;
        }
        // Calculate the pension
        pension = Math.round((firstRate + IllustrationState.r_cP_yly_rate - incRate) * maturityValue * (100 - commutationPercent) / 100000.0);
        String output = MessageFormatter.concat("Pension:", pension);
        Log.d(logTag, output);
        // Rows up to term + 1 pay nothing. Row term + 2 pays the commuted share of the fund,
        // 240000 for 40% of 600000, and every later row pays the pension up to the row before age
        // 100.
        for (int i = 1; i < (100 - entryAge); i++) {
            if (i < payFrequency + 1) {
                annualFees[i] = 0L;
            } else if (i == payFrequency + 1) {
                annualFees[i] = CalcHelper.roundQuotient(commutationPercent * maturityValue * 1.0, 100D);
            } else {
                annualFees[i] = pension;
            }
        }
        // Rows up to 100 - entryAge are copied and the rest cleared.
        fillProjectionTable(p, (100 - entryAge));//Fill the projection table
    }


    /**
     * Adds every policy column of the r_pmf_* matrices into the combined per-year buffers. Rows 0
     * to benefitRowCount2 - 1 are cleared first, then rows 1 onward add plans 1 to r_pm_planCount.
     * Two policies with premiums 10000 and 5000 in year 3 give cashOutflows[3] = 15000.
     * benefitRowCount2 must be set before the call and stay within 110.
     */
    public final void accumulateTotals() {
        // Reset accumulators
        int i;
        String summary = ("MaxRow:" + benefitRowCount2 + " PlanCount:" + IllustrationState.r_pm_planCount);
        Log.d(logTag3, summary);
        i = 0;
        while (i < benefitRowCount2) {
            cashOutflows[i] = 0L;
            normalCoverage[i] = 0L;
            accidentCoverage[i] = 0L;
            cashInflows[i] = 0L;
            cashInHand[i] = 0L;
            loanValues[i] = 0L;
            i++;
        }

        // Row 0 is left at the zero written above, which keeps it out of the IRR cash flows and
        // the totals.
        for (int age = 1; age < benefitRowCount2; age++) {
            for (int plan = 1; plan < IllustrationState.r_pm_planCount + 1; plan++) {
                cashOutflows[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_premium[age][plan], cashOutflows[age]);
                normalCoverage[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_n_cover[age][plan], normalCoverage[age]);
                accidentCoverage[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_a_cover[age][plan], accidentCoverage[age]);
                cashInflows[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_returns[age][plan], cashInflows[age]);
                loanValues[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_loan[age][plan], loanValues[age]);
                cashInHand[age] = ReportFormHelper.addLongs(IllustrationState.r_pmf_sv[age][plan], cashInHand[age]);
                Log.d(logTag3, "Premium(" + age + "," + plan + "):" + IllustrationState.r_pmf_premium[age][plan]);
            }
            Log.d(logTag3, "TotPremium(" + age + "):" + cashOutflows[age]);
        }
    }


    /**
     * Adds rows 0 to i - 1 of the combined premiums and returns to the running totals. Row 0 is
     * zero from accumulateTotals. It adds on top of the current totals, so a second call would
     * count every year again.
     */
    public final void accumulateReturns(int i) {
        for (int j = 0; j < i; j++) {
            totalPremium = ReportFormHelper.addLongs(cashOutflows[j], totalPremium); //Total Premium
            totalReturns = ReportFormHelper.addLongs(cashInflows[j], totalReturns); //Total Returns
            String str = "";
            str = str + "Premium(" + j + "):" + cashOutflows[j] + " Returns:" + cashInflows[j];
            Log.d(ageLogTag, str);
        }
    }


    /**
     * Builds the screen benefit table in mr_benefit_table: a header row, then rows 1 to
     * benefitRowCount2 - 1 of combined premium, cover, returns, loan and cash value. It also fills
     * ageLabels, which the PDF reads, so it must run before any report is written.
     */
    public final void buildBenefitTable() {
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;
        int i, m;
        // With two members aged 30 and 28, ageGrid holds 30, 31 and so on and 28, 29 and so on,
        // and row 1 is labelled 30/28.
        if (IllustrationState.r_pm_member_count > 1) {
            for (m = 1; m < IllustrationState.r_pm_member_count + 1; m++) {
                memberAges[m] = IllustrationState.r_pm_member_age[m];
                for (i = 0; i < benefitRowCount2 - 1; i++) {
                    ageGrid[m][i] = memberAges[m] + i;
                }
            }
        }
        TableLayout ll = findViewById(R.id.mr_benefit_table);
        for (i = 0; i < benefitRowCount2; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            tv1 = new TextView(this);
            tv2 = new TextView(this);
            tv3 = new TextView(this);
            tv4 = new TextView(this);
            tv5 = new TextView(this);
            tv6 = new TextView(this);
            tv7 = new TextView(this);

            tv1.setTextSize(textSizeBase - 1);
            tv2.setTextSize(textSizeBase - 1);
            tv3.setTextSize(textSizeBase - 1);
            tv4.setTextSize(textSizeBase - 1);
            tv5.setTextSize(textSizeBase - 1);
            tv6.setTextSize(textSizeBase - 1);
            tv7.setTextSize(textSizeBase - 1);

            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);
            tv7.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Widths are per-mille shares of deviceWidth, which onCreate scales to a
                // 1080-pixel design width.
                CalcHelper.setProportionalWidth(deviceWidth, 100, 1000, tv1);
                CalcHelper.setProportionalWidth(deviceWidth, 170, 1000, tv2);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, tv3);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, tv4); //Accident Cover
                CalcHelper.setProportionalWidth(deviceWidth, 175, 1000, tv5);
                CalcHelper.setProportionalWidth(deviceWidth, 180, 1000, tv6);
                CalcHelper.setProportionalWidth(deviceWidth, 180, 1000, tv7);

                tv1.setBackgroundResource(R.drawable.tv_underline_bold);
                tv2.setBackgroundResource(R.drawable.tv_underline_bold);
                tv3.setBackgroundResource(R.drawable.tv_underline_bold);
                tv4.setBackgroundResource(R.drawable.tv_underline_bold);
                tv5.setBackgroundResource(R.drawable.tv_underline_bold);
                tv6.setBackgroundResource(R.drawable.tv_underline_bold);
                tv7.setBackgroundResource(R.drawable.tv_underline_bold);

                tv1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv5.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv6.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv7.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                if (IllustrationState.r_pm_member_count > 1) {
                    tv1.setText("Age\n(all) ");
                } else {
                    tv1.setText("Age\n ");
                }
                tv2.setText("Yearly\nPrem:");
                tv3.setText("Normal\nCoverage");
                tv4.setText("Accident\nCoverage");
                tv5.setText("Returns\n ");
                tv6.setText("Loan\nValue");
                tv7.setText("Cash\nValue");
            } else {
                tv1.setBackgroundResource(R.drawable.tv_underline);
                tv2.setBackgroundResource(R.drawable.tv_underline);
                tv3.setBackgroundResource(R.drawable.tv_underline);
                tv4.setBackgroundResource(R.drawable.tv_underline);
                tv5.setBackgroundResource(R.drawable.tv_underline);
                tv6.setBackgroundResource(R.drawable.tv_underline);
                tv7.setBackgroundResource(R.drawable.tv_underline);
                // ageLabels[i] reads ageGrid at i - 1. buildBenefitTable filled ageGrid up to
                // benefitRowCount2 - 2, so every data row has a label.
                ageLabels[i] = "";
                if (IllustrationState.r_pm_member_count > 1) {
                    ageLabels[i] = ageGrid[1][i - 1] + "";
                    for (m = 2; m < IllustrationState.r_pm_member_count + 1; m++) {
                        ageLabels[i] += "/" + ageGrid[m][i - 1];
                    }
                    tv1.setText(ageLabels[i]);
                } else {
                    // With one member the age comes from IllustrationState.r_age, which some
                    // calculators set, not from the member table. r_age 30 gives 30 on row 1.
                    tv1.setText(IllustrationState.r_age + i - 1 + "");
                }

                tv2.setText(cashOutflows[i] + "");
                tv3.setText(normalCoverage[i] + "");
                tv4.setText(accidentCoverage[i] + "");
                tv5.setText(cashInflows[i] + "");
                tv6.setText(loanValues[i] + "");
                tv7.setText(cashInHand[i] + "");
            }
            // The first three cells go through buildTableRow. The rest go through addFourViews in
            // the order accident cover, cash value, loan and returns.
            ReportFormHelper.buildTableRow(row, 1, tv1, tv2, tv3);
            CalcHelper.addFourViews(row, tv4, tv7, tv6, tv5);
            // Inserting at index i keeps the rows in loop order below any earlier rows.
            ll.addView(row, i);
        }
    }


    /**
     * Shows the cancer cover heading and table, then adds a header and one row per plan 905 policy
     * from index 1 to benefitTableRowCount of the benefit arrays. onCreate calls it only when that
     * count is positive.
     */
    public final void populateBenefitTable() {
        ccHeadingText.setVisibility(View.VISIBLE);
        benefitTable.setVisibility(View.VISIBLE);

        for (int i = 0; i < benefitTableRowCount + 1; i++) {
            TableRow row = new TableRow(this);
            // One params object with top and bottom margins of 10 serves the row and all six
            // cells.
            TableRow.LayoutParams params = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 0, 10, 0, 10);
            row.setLayoutParams(params);

            TextView t1 = new TextView(this);
            TextView t2 = new TextView(this);
            TextView t3 = new TextView(this);
            TextView t4 = new TextView(this);
            TextView t5 = new TextView(this);
            TextView t6 = new TextView(this);

            // Set text size and gravity for all TextViews
            t1.setTextSize(r_pixel);
            t2.setTextSize(r_pixel);
            t3.setTextSize(r_pixel);
            t4.setTextSize(r_pixel);
            t5.setTextSize(r_pixel);
            t6.setTextSize(r_pixel);

            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t2.setGravity(Gravity.CENTER_HORIZONTAL);
            t3.setGravity(Gravity.CENTER_HORIZONTAL);
            t4.setGravity(Gravity.CENTER_HORIZONTAL);
            t5.setGravity(Gravity.CENTER_HORIZONTAL);
            t6.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Set proportional width for header TextViews
                CalcHelper.setProportionalWidth(deviceWidth, 80, 1000, t1);
                CalcHelper.setProportionalWidth(deviceWidth, 230, 1000, t2);
                CalcHelper.setProportionalWidth(deviceWidth, 90, 1000, t3);
                CalcHelper.setProportionalWidth(deviceWidth, 230, 1000, t4);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, t5);
                CalcHelper.setProportionalWidth(deviceWidth, 150, 1000, t6);

                // Set background, text color, and content for header TextViews
                t1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t4.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t5.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t6.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t6.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t1.setText("No:\n");
                t2.setText("Name\n");
                t3.setText("Term\n");
                t4.setText("Major Stage Cover");
                t5.setText("Early Stage Cover");
                t6.setText("Survival Benefit");
            } else {
                // Set background and content for benefit row TextViews
                t1.setBackgroundResource(R.drawable.tv_custom_background);
                t2.setBackgroundResource(R.drawable.tv_custom_background);
                t3.setBackgroundResource(R.drawable.tv_custom_background);
                t4.setBackgroundResource(R.drawable.tv_custom_background);
                t5.setBackgroundResource(R.drawable.tv_custom_background);
                t6.setBackgroundResource(R.drawable.tv_custom_background);
                // Rows 1 onward read the benefit arrays at the same index as the row, matching how
                // onCreate numbered them.
                t1.setText(String.valueOf(benefitNumbers[i]));
                t2.setText(String.valueOf(benefitNames[i] + " " + benefitNameSuffixes[i]));
                t3.setText(String.valueOf(benefitTerms[i]));
                t4.setText(String.valueOf(majorStageCovers[i]));
                t5.setText(String.valueOf(earlyStageCovers[i]));
                t6.setText(String.valueOf(survivalBenefits[i]));
            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t1, params);
            row.addView(t2, params);
            row.addView(t3, params);
            row.addView(t4, params);
            row.addView(t5, params);
            row.addView(t6, params);
            benefitTable.addView(row, i);
        }
    }


    /**
     * Adds a header and one row per policy from the r_pm_* arrays to the plan list card. It also
     * sets columnIndex, which the PDF plan list uses as its bound.
     */
    public final void populatePlanTable() {
        columnIndex = IllustrationState.r_pm_planCount + 1;

        for (int i = 0; i < columnIndex; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams params = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 0, 1, 0, 1);
            row.setLayoutParams(params);

            if (i > 0) {
                IllustrationState.r_pm_yftp[i].longValue();
                IllustrationState.r_pm_sa[i].longValue();
            }

            TextView t1 = new TextView(this);
            TextView t2 = new TextView(this);
            TextView t3 = new TextView(this);
            TextView t4 = new TextView(this);
            TextView t5 = new TextView(this);
            TextView t6 = new TextView(this);

            // Set text size and gravity for all TextViews
            t1.setTextSize(r_pixel - 1);
            t2.setTextSize(r_pixel - 1);
            t3.setTextSize(r_pixel - 1);
            t4.setTextSize(r_pixel - 1);
            t5.setTextSize(r_pixel - 1);
            t6.setTextSize(r_pixel - 1);

            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t2.setGravity(Gravity.CENTER_HORIZONTAL);
            t3.setGravity(Gravity.CENTER_HORIZONTAL);
            t4.setGravity(Gravity.CENTER_HORIZONTAL);
            t5.setGravity(Gravity.CENTER_HORIZONTAL);
            t6.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Set proportional width for header TextViews
                CalcHelper.setProportionalWidth(deviceWidth, 80, 1000, t1);
                CalcHelper.setProportionalWidth(deviceWidth, 260, 1000, t2);
                CalcHelper.setProportionalWidth(deviceWidth, 90, 1000, t3);
                CalcHelper.setProportionalWidth(deviceWidth, 170, 1000, t4);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, t5);
                CalcHelper.setProportionalWidth(deviceWidth, 180, 1000, t6);

                // Set background, text color, and content for header TextViews
                t1.setBackgroundResource(R.drawable.tv_underline_bold);
                t2.setBackgroundResource(R.drawable.tv_underline_bold);
                t3.setBackgroundResource(R.drawable.tv_underline_bold);
                t4.setBackgroundResource(R.drawable.tv_underline_bold);
                t5.setBackgroundResource(R.drawable.tv_underline_bold);
                t6.setBackgroundResource(R.drawable.tv_underline_bold);
                t1.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t2.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t3.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t4.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t5.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t6.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t1.setText("No:");
                t2.setText("Name");
                t3.setText("Age");
                t4.setText("P - T");
                t5.setText("S Assured");
                t6.setText("Premium");
            } else {
                // Set background and content for plan row TextViews
                t1.setBackgroundResource(R.drawable.tv_underline);
                t2.setBackgroundResource(R.drawable.tv_underline);
                t3.setBackgroundResource(R.drawable.tv_underline);
                t4.setBackgroundResource(R.drawable.tv_underline);
                t5.setBackgroundResource(R.drawable.tv_underline);
                t6.setBackgroundResource(R.drawable.tv_underline);
                t1.setText(String.valueOf(IllustrationState.r_pm_planID[i]));
                t2.setText(String.valueOf(IllustrationState.r_pm_suffix[i] + " " + IllustrationState.r_pm_name[i]));
                t3.setText(String.valueOf(IllustrationState.r_pm_age[i]));
                // Shown as plan number and term joined by a hyphen, for example 914-20.
                t4.setText(String.valueOf(IllustrationState.r_pm_planNo[i] + "-" + IllustrationState.r_pm_term[i]));
                t5.setText(String.valueOf(IllustrationState.r_pm_sa[i]));
                t6.setText(String.valueOf(IllustrationState.r_pm_yftp[i]));
            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t1, params);
            row.addView(t2, params);
            row.addView(t3, params);
            row.addView(t4, params);
            row.addView(t5, params);
            row.addView(t6, params);
            planTable.addView(row, i);
        }
    }


    /**
     * Adds one row with total premium and total returns under the benefit table. accumulateReturns
     * must have run first.
     */
    public final void addTotalsFooter() {
        TableLayout footerTable = findViewById(R.id.mr_benefit_footer_table);
        TableRow footerRow = new TableRow(this);
        footerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

        TextView totalsHeaderLabel = new TextView(this);
        TextView totalsPremiumValue = new TextView(this);
        TextView totalsReturnsHeader = new TextView(this);
        TextView totalsReturnsValue = new TextView(this);

        // Set text size for all TextViews
        totalsHeaderLabel.setTextSize(r_pixel - 1);
        totalsPremiumValue.setTextSize(r_pixel - 1);
        totalsReturnsHeader.setTextSize(r_pixel - 1);
        totalsReturnsValue.setTextSize(r_pixel - 1);

        // Set proportional width for all TextViews
        CalcHelper.setProportionalWidth(deviceWidth, 300, 1000, totalsHeaderLabel);
        CalcHelper.setProportionalWidth(deviceWidth, 210, 1000, totalsPremiumValue);
        CalcHelper.setProportionalWidth(deviceWidth, 300, 1000, totalsReturnsHeader);
        CalcHelper.setProportionalWidth(deviceWidth, 215, 1000, totalsReturnsValue);

        // Set gravity for all TextViews
        totalsHeaderLabel.setGravity(Gravity.CENTER);
        totalsPremiumValue.setGravity(Gravity.CENTER);
        totalsReturnsHeader.setGravity(Gravity.CENTER);
        totalsReturnsValue.setGravity(Gravity.CENTER);

        // Set background for all TextViews
        totalsHeaderLabel.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        totalsPremiumValue.setBackgroundResource(R.drawable.tv_custom_background);
        totalsReturnsHeader.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        totalsReturnsValue.setBackgroundResource(R.drawable.tv_custom_background);

        // Set text color for the label TextViews
        totalsHeaderLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
        totalsReturnsHeader.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

        // Set text for all TextViews
        totalsHeaderLabel.setText("Total Premium");
        totalsReturnsHeader.setText("Total Returns");
        totalsPremiumValue.setText(String.valueOf(totalPremium));
        totalsReturnsValue.setText(String.valueOf(totalReturns));
        footerRow.setGravity(Gravity.CENTER_HORIZONTAL);

        // Add all TextViews to the row
        footerRow.addView(totalsHeaderLabel);
        // The label goes in directly, and the other three cells through CalcHelper.addThreeViews.
        CalcHelper.addThreeViews(footerRow, totalsPremiumValue, totalsReturnsHeader, totalsReturnsValue);

        // Add the row to the footer table
        footerTable.addView(footerRow, 0);
    }


    public final void calculateProjection(int productIndex) {

        int premiumOption = IllustrationState.r_pm_premOption[productIndex];
        int saOption = IllustrationState.r_pm_saOption[productIndex];
        long sa = IllustrationState.r_pm_sa[productIndex];
        long basicPremium, cover, a_cover;
        entryAge = IllustrationState.r_pm_age[productIndex];
        basicPremium = IllustrationState.r_pm_b_yp[productIndex];
        policyTerm = IllustrationState.r_pm_term[productIndex];
        premiumPayingTerm = IllustrationState.r_pm_ppt[productIndex];
        double coverRate = IllustrationState.r_pm_coverMultiple[productIndex];
        int coverStartAge = (entryAge < 8) ? entryAge + 2 : 8;
        boolean settlementOk = IllustrationState.r_pm_settlementOk[productIndex];

        Log.d(LOG,"CoverStart Age:"+coverStartAge+" Cover Multiple:"+coverRate+" BasicPremium:"+basicPremium);

        annualPremium = IllustrationState.r_pm_t_yp[productIndex];
        termSurvivalPremium = IllustrationState.r_pm_ts_yp[productIndex];
        int tempTerm = policyTerm;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        try {
            String paytermX = "T" + tempTerm;
            if (IllustrationState.r_premium_option == 0)
                cashValueFactors = databaseAccess.getUniversalArray("gsv_874_p", paytermX,
                        "Year", 1, 25);
            gsvBonusTable = databaseAccess.getUniversalArray("gsv_874_ga", paytermX,
                    "Year", 1, 25);
            factorValues = databaseAccess.getUniversalArray("ssv_874", paytermX,
                    "Term", 1, 25);
        } catch (Exception e) {
            Log.e(LOG, "Database Error");
        }
        databaseAccess.close();
        long deathBenefitStart = Math.round(Math.max(coverRate * basicPremium, sa));

        maturityAmount = IllustrationState.r_pm_maturityAmount[productIndex];

        if (settlementOk) {
            settlementAmount = (long) (IllustrationState.r_pm_settlement_rate[productIndex] * maturityAmount.longValue() / 1000.0);
            settlementYear = IllustrationState.r_pm_settlement_year[productIndex];
        }

        CalcHelper.appendAndLogDebug(new StringBuilder("MaturityAmt:"), maturityAmount, LOG);

        // Cumulative basic premium and accrued cover per year
        Long[] ypTSArrayA = new Long[110];
        Long[] aCovers = new Long[110];

        int rows = policyTerm;
        if(settlementOk)
        {
            rows = rows+settlementYear+1;
        }
        else
        {
            rows = rows+2;
        }
        for (int rowIndex = 1; rowIndex < rows; rowIndex++) {
            ages[0] = entryAge;
            for (int i = 1; i < ages.length; i++) {
                ages[i] = entryAge + i - 1;
            }

            int loopEnd = policyTerm + 2;

            if (rowIndex < loopEnd) {
                // Premium
                int premPayingTerm = premiumPayingTerm;

                if (rowIndex < premPayingTerm + 1) {
                    premiums[rowIndex] = (rowIndex == 1) ? annualPremium : termSurvivalPremium;
                    ypTSArrayA[rowIndex] = (long) rowIndex * basicPremium;

                    annualizedPremiums[rowIndex] = (long) rowIndex * sa / (long) premPayingTerm;
                } else {
                    premiums[rowIndex] = (long) 0;
                    ypTSArrayA[rowIndex] = ypTSArrayA[rowIndex - 1];

                    annualizedPremiums[rowIndex] = sa;
                }

                int policyTermValue = policyTerm;
                if (rowIndex < policyTermValue + 1) {
                    // Accrued benefits
                    bonusRows[rowIndex] = (long) (rowIndex * 80 * sa) / 1000;

                    cover = (long) (entryAge + rowIndex > coverStartAge ? bonusRows[rowIndex] + deathBenefitStart : (long) rowIndex * basicPremium);

                    a_cover = bonusRows[rowIndex];
                    aCovers[rowIndex] = a_cover;
                    deathBenefits[rowIndex] = cover;

                    if (premiumOption == 0) {
                        if (rowIndex > policyTermValue + 1)
                            cashValueFactors[rowIndex] = 0.0;
                        if (cashValueFactors[rowIndex] == null) {
                            cashValueFactors[rowIndex] = 0.0;
                        }
                        if (gsvBonusTable[rowIndex] == null)
                            gsvBonusTable[rowIndex] = gsvBonusTable[rowIndex - 1];

                        try {
                            accumulatedAmounts[rowIndex] = Math.round(aCovers[rowIndex] * gsvBonusTable[rowIndex] + ypTSArrayA[rowIndex] * cashValueFactors[rowIndex]);
                        } catch (Exception e) {
                            accumulatedAmounts[rowIndex] = accumulatedAmounts[rowIndex - 1];
                        }

                        if (factorValues[rowIndex] == null)
                            factorValues[rowIndex] = 0.0;

                        cumulativeSurrenders[rowIndex] = CalcHelper.roundScaledBoxed(factorValues[rowIndex], aCovers[rowIndex] + annualizedPremiums[rowIndex]);

                        surrenderValues[rowIndex] = CalcHelper.maxValue(cumulativeSurrenders[rowIndex], accumulatedAmounts[rowIndex]);
                        if (rowIndex < 3 || rowIndex > policyTerm)
                            surrenderValues[rowIndex] = 0L;
                        surrenderValue[rowIndex] = (CalcHelper.roundProduct(surrenderValues[rowIndex], 0.90));

                    } else {
                        if (cashValueFactors[rowIndex] == null)
                            cashValueFactors[rowIndex] = cashValueFactors[rowIndex - 1];
                        if (gsvBonusTable[rowIndex] == null)
                            gsvBonusTable[rowIndex] = gsvBonusTable[rowIndex - 1];

                        // Accumulated amount
                        if (rowIndex < 4)
                            accumulatedAmounts[rowIndex] = Math.round(gsvBonusTable[rowIndex] * (double) aCovers[rowIndex] + 0.75 * basicPremium);
                        else {
                            try {
                                accumulatedAmounts[rowIndex] = Math.round(aCovers[rowIndex] * gsvBonusTable[rowIndex] + 0.9 * basicPremium);
                            } catch (Exception e) {
                                accumulatedAmounts[rowIndex] = accumulatedAmounts[rowIndex - 1];
                            }
                        }

                        if (factorValues[rowIndex] == null)
                            factorValues[rowIndex] = 0.0;

                        cumulativeSurrenders[rowIndex] = CalcHelper.roundScaledBoxed(factorValues[rowIndex], aCovers[rowIndex] + sa);

                        surrenderValues[rowIndex] = CalcHelper.maxValue(cumulativeSurrenders[rowIndex], accumulatedAmounts[rowIndex]);
                        if (rowIndex > policyTerm)
                            surrenderValues[rowIndex] = 0L;

                        surrenderValue[rowIndex] = (CalcHelper.roundProduct(surrenderValues[rowIndex], 0.75));
                    }
                } else {
                    deathBenefits[rowIndex] = 0L;
                    bonusRows[rowIndex] = 0L;
                    aCovers[rowIndex] = aCovers[rowIndex - 1];
                    accumulatedAmounts[rowIndex] = (long) 0;
                    cumulativeSurrenders[rowIndex] = (long) 0;

                    surrenderValue[rowIndex] = 0L;
                    surrenderValues[rowIndex] = 0L;
                }
            } else {
                premiums[rowIndex] = 0L;
                bonusRows[rowIndex] = 0L;
                aCovers[rowIndex] = aCovers[rowIndex - 1];
                deathBenefits[rowIndex] = 0L;
                surrenderRow[rowIndex] = 0L;
                surrenderValues[rowIndex] = 0L;
                surrenderValue[rowIndex] = 0L;
            }

            // Fee
            Long[] xB = annualFees;
            if (settlementOk) {
                int polTerm = policyTerm;
                // Settlement Year
                Long settAmt = settlementAmount;
                int settlementRowNum;

                settlementRowNum = settlementYear;

                if (settlementOk) {
                    if (rowIndex == polTerm+1) {
                        deathBenefits[rowIndex] = 0L;
                        surrenderRow[rowIndex] = 0L;
                        xB[rowIndex] = ReportFormHelper.addLongs(premiumBase, sa);
                    } else if (rowIndex > polTerm + 1) {
                        xB[rowIndex - 1] = settAmt;
                        xB[polTerm + settlementRowNum] = settAmt;
                    } else {
                        xB[rowIndex] = 0L;
                    }
                } else {
                    xB[rowIndex] = 0L;
                }
            } else {
                if (rowIndex == policyTerm + 1) {
                    xB[rowIndex] = maturityAmount;
                    deathBenefits[rowIndex] = 0L;
                    bonusRows[rowIndex] = 0L;
                } else {
                    xB[rowIndex] = 0L;
                }
            }
        }

        fillProjectionTable(productIndex,rows);
    }


    public final void fillPremiumMatrix(int mainIndex) {
        int saOption = IllustrationState.r_pm_saOption[mainIndex];
        long sa = IllustrationState.r_pm_sa[mainIndex];
        entryAge = IllustrationState.r_pm_age[mainIndex];
        policyTerm = IllustrationState.r_pm_term[mainIndex];
        rowCount = policyTerm + 2;
        Long premiumT = IllustrationState.r_pm_yftp[mainIndex];
        for (int i = 1; i < policyTerm + 1; i++) {
            Long[] premiumArray = premiums;
            int[] ageArray = ages;
            if (i == 1) {
                ageArray[i] = entryAge;
                premiumArray[i] = premiumT;
            } else {
                ageArray[i] = entryAge + i - 1;
                premiumArray[i] = premiumT;
            }
            for (int j = 1; j < 108; j++) {
                if (j < policyTerm + 1) {
                    IllustrationState.r_pmf_age[j] = ageArray[j];
                    IllustrationState.r_pmf_premium[j][mainIndex] = premiumArray[j];
                    IllustrationState.r_pmf_n_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_a_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_returns[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_loan[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_sv[j][mainIndex] = 0L;
                } else {
                    IllustrationState.r_pmf_premium[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_n_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_a_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_returns[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_loan[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_sv[j][mainIndex] = 0L;
                }
            }
        }
    }


    /**
     * Builds the premium schedule and the yearly illustration rows for annuity plan 872.
     */
    public final void calculateRebateSchedule(int mix_reportNumber) {
        premiumPayingTerm = IllustrationState.r_pm_ppt[mix_reportNumber];

        long r_sa = IllustrationState.r_pm_purchasePrice[mix_reportNumber];
        int entryAge = IllustrationState.r_pm_age[mix_reportNumber];
        int annuityOption = IllustrationState.r_pm_annuityOption[mix_reportNumber];
        int term = IllustrationState.r_pm_defTerm[mix_reportNumber];
        boolean isSinglePay = IllustrationState.r_pm_singlePrem_flag[mix_reportNumber] == 1;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        String table_rebate = (annuityOption < 8) ? "h_sa_reb_872_1_7"
                            : (annuityOption < 10) ? "h_sa_reb_872_8_9"
                            : (annuityOption == 10) ? "h_sa_reb_872_10"
                            :                          "h_sa_reb_872_11";

        String tp = String.valueOf(term);
        String step1 = (entryAge > 54) ? "B" : "A";
        String selectColumn;
        String step2 = (r_sa >= 200000)  ? "5" : (r_sa >= 100000)  ? "4" : (r_sa >= 75000)  ? "3" : (r_sa >= 50000)  ? "2" : "1";
        String step3 = (r_sa >= 2500000) ? "5" : (r_sa >= 1000000) ? "4" : (r_sa >= 500000) ? "3" : (r_sa >= 300000) ? "2" : "1";

        if (annuityOption < 10) {
            selectColumn = step1 + step2;
        } else {
            selectColumn = step1 + step3;
        }

        double hsaRebate = databaseAccess.get_universal_tp(table_rebate, tp, "Year", selectColumn);
        String log_HsaRebate = "HighSaRebate:" + hsaRebate + " SelectColumn:" + selectColumn + " DataBase:" + table_rebate + " AnnuityOption:" + annuityOption;
        Log.d(TAG, log_HsaRebate);
        databaseAccess.close();

        Log.d(TAG, "HSA_REBATE:" + hsaRebate);

        //AnnuityRate table
        String table_annuityRate = "tp_872_" + annuityOption;
        tp = String.valueOf(entryAge);
        selectColumn = CommonUtils.concatIntAndString(term, "T");
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        double annuityRate = databaseAccess.get_universal_tp(table_annuityRate, tp, "Age", selectColumn);
        databaseAccess.close();
        Log.d(TAG, "AnnuityRate:" + annuityRate + " SelectColumn:" + selectColumn + " DataBase:" + table_annuityRate);

        //premium loading
        double loading_percentage = 0;
        if (IllustrationState.r_policyHolder)
            loading_percentage = (annuityOption < 10) ? 0.005 : 0.0025;
        totalRate = (loading_percentage + 1.0) * (annuityRate + hsaRebate);

        // Calculate premium for each frequency
        Double[] freq_C = new Double[5];
        freq_C[0] = 0.0;  // Placeholder for unused index
        freq_C[1] = totalRate * r_sa / 1000.0;  // Annual (Yearly)
        freq_C[2] = (freq_C[1] * 0.98) / 2.0;  // Half-Yearly
        freq_C[3] = CommonUtils.divideDouble(freq_C[1], 0.97, 4.0);  // Quarterly
        freq_C[4] = CommonUtils.divideDouble(freq_C[1], 0.96, 12.0);  // Monthly

        // Convert to Long array and assign to premiumSchedule
        Long[] freq_C_Long = new Long[5];
        for (int i = 0; i < 5; i++) {
            freq_C_Long[i] = freq_C[i].longValue();
        }
        premiumSchedule = freq_C_Long;
        //end Premium Calculation

        // Fetch Values from database.
        final int defTerm = term;
        Double[] gsv;
        Double[] ssv;
        double ssv_f2 = 0d;
        long premiumSinglePay;
        DatabaseAccess dba = DatabaseAccess.getInstance(this);
        if (isSinglePay)
            premiumSinglePay = r_sa;
        else
            premiumSinglePay = r_sa * premiumPayingTerm;
        String table_ssv;
        String table_gsv;
        // number of SSV factor rows
        int ssv_size;
        if (annuityOption == 1 || annuityOption == 8)
            ssv_size = defTerm;
        else
            ssv_size = 101;
        ssv = new Double[ssv_size];
        final Double[] ssv_temp = new Double[101];
        final String fetchTable_term = "T" + defTerm;
        try {
            dba.open();
            if(annuityOption < 10)
                table_gsv = "gsv_872_1_to_9";
            else
                table_gsv = "gsv_872_10_to_11";

            table_ssv = "ssv_872_factor_1_1";
            if(annuityOption != 1 && annuityOption < 8)
                table_ssv = "ssv_872_factor_1_2_to_7";
            if(annuityOption == 8)
                table_ssv = "ssv_872_factor_1_8";
            if(annuityOption == 9)
                table_ssv = "ssv_872_factor_1_9";
            if(annuityOption >= 10)
                table_ssv = "ssv_872_factor_1_10_11";

            gsv = dba.getUniversalArray(table_gsv, fetchTable_term, "Year",1, 15);
            ssv = dba.getUniversalArray(table_ssv, fetchTable_term, "Year",1, ssv_size-1);
            final String fetchTable_term_ssv2 = "T" + annuityOption;
            ssv_f2 = dba.get_universal_tp("ssv_872_factor_2",String.valueOf(entryAge),"Age",fetchTable_term_ssv2);
            Log.d(TAG, "TotPrem:" + premiumSinglePay + " Factor2:" + ssv_f2);
            for(int i=1;i<ssv_size;i++)
                Log.d(TAG, "ssv_f_1:" + i + " " + ssv[i]);
            for(int i=1;i<101;i++)
                ssv_temp[i] = (i >= ssv_size) ? 0d: ssv[i];

        } finally {
            dba.close();
        }

        Long[] ssv_surrenderValue = new Long[110];
        for(int i=1;i<(102-entryAge);i++) {
            if(i == 1) {
                ageArray[i] = entryAge;
                premiums[i] = (!isSinglePay) ? Math.round(r_sa * 1.045) : Math.round(r_sa * 1.018);
                ssv_surrenderValue[i] = premiums[i];

                balanceArray[i] = CalcHelper.roundScaledBoxed(gsv[i], r_sa);
                surrenderValue[i] = 0L;
                annualFees[i] = 0L;
                deathBenefits[i] = CalcHelper.roundProduct(ssv_surrenderValue[i].longValue(), 1.05);
            }
            else {
                // Age Array Values from 2nd Row
                ageArray[i] = ageArray[i - 1] + 1;
                if(i < (int)premiumPayingTerm+1) {
                    //Regular Pay
                    premiums[i] = CalcHelper.roundProduct(r_sa, 1.0225);
                    ssv_surrenderValue[i] = ReportFormHelper.addLongs(premiums[i], ssv_surrenderValue[i - 1]);

                    balanceArray[i] = CalcHelper.roundScaledBoxed(gsv[i], r_sa * i);
                    annualFees[i] = 0L;
                    deathBenefits[i] = CalcHelper.roundProduct(ssv_surrenderValue[i].longValue(), 1.05);
                }
                else {
                    premiums[i] = 0L;
                    ssv_surrenderValue[i] = ssv_surrenderValue[i-1] + 0;
                    if(isSinglePay) {
                        if (i > defTerm) {
                            annualFees[i] = premiumSchedule[1];
                        } else {
                            annualFees[i] = 0L;
                        }
                    } else {
                        annualFees[i] = premiumSchedule[1];
                    }

                    if(i < defTerm+1) {
                        if(annuityOption == 10 || annuityOption == 11) {
                            balanceArray[i] = CalcHelper.roundScaledBoxed(gsv[i], r_sa);
                            CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(i, "gsv_single:", " "), balanceArray[i], TAG);
                        } else {
                            balanceArray[i] = 0L;
                        }
                    }
                    else {
                        balanceArray[i] = 0L;
                    }

                    if(annuityOption == 3) {
                        if((i + entryAge) == 76) {
                            annualFees[i] = (long) Math.round(ReportFormHelper.scaleAndOffset(r_sa, premiumPayingTerm.intValue(), 2L, annualFees[i]));
                        }
                    }
                    if(annuityOption == 4) {
                        if((i + entryAge) == 76) {
                            annualFees[i] = (long) Math.round((int) premiumPayingTerm * r_sa + annualFees[i]);
                        }
                    }
                    if(annuityOption == 5) {
                        if((i + entryAge) == 81) {
                            annualFees[i] = (long) Math.round(ReportFormHelper.scaleAndOffset(r_sa, premiumPayingTerm.intValue(), 2L, annualFees[i]));
                        }
                    }
                    if(annuityOption == 6) {
                        if((i + entryAge) == 81) {
                            annualFees[i] = (long) Math.round((int) premiumPayingTerm * r_sa + annualFees[i]);
                        }
                    }
                    if(annuityOption == 7) {
                        if(((i + entryAge) > 76) && ((i + entryAge) < 97)) {
                            double p = annualFees[i].longValue();
                            annualFees[i] = CalcHelper.roundSum(premiumPayingTerm.intValue() * r_sa * 0.05, p);
                        }
                    }
                    if(annuityOption == 1) {
                        deathBenefits[i] = 0L;
                    }
                    else {
                        if(i < (int)premiumPayingTerm+1) {
                            deathBenefits[i] = r_sa * i;
                        }
                        else {
                            deathBenefits[i] = r_sa * (int)premiumPayingTerm;
                        }
                    }

                    if(annuityOption == 3 && ((i + entryAge) >= 76)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium/2;
                    }
                    if(annuityOption == 4 && ((i + entryAge) >= 76)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium;
                    }
                    if(annuityOption == 5 && ((i + entryAge) >= 81)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium/2;
                    }
                    if(annuityOption == 6 && ((i + entryAge) >= 81)) {
                        long totPremium = r_sa * (int)premiumPayingTerm;
                        deathBenefits[i] = deathBenefits[i] - totPremium;
                    }
                    if(annuityOption == 7) {
                        if((i + entryAge) >= 76) {
                            if((i + entryAge) < 96) {
                                long totPremium = r_sa * (int)premiumPayingTerm;
                                double m = totPremium * 0.05;
                                int t = (i + entryAge) - 75;
                                deathBenefits[i] = (long)(deathBenefits[i] - m*t);
                            }
                            else {
                                deathBenefits[i] = deathBenefits[i-1];
                            }
                        }
                    }
                }
            }

            // Special surrender value
            if (i > premiumPayingTerm) {
                ssv_age_array[i] = CalcHelper.roundTripleProduct(ssv_temp[i], ssv_f2, premiumSinglePay);
            }
            else {
                long temp1 = r_sa * i;
                double temp =(double)(temp1 * 1.0);
                temp = temp / (int) premiumPayingTerm;
                ssv_age_array[i] = CalcHelper.roundTripleProduct(ssv_temp[i], ssv_f2, temp);
            }
            if(annuityOption == 3) {
                if((i + entryAge) >= 76) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium/2;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 4) {
                if((i + entryAge) >= 76) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 5) {
                if((i + entryAge) >= 81) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium/2;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 6) {
                if((i + entryAge) >= 81) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    ssv_age_array[i] = ssv_age_array[i] - totPremium;
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            if(annuityOption == 7) {
                if((i + entryAge) >= 76) {
                    long totPremium = r_sa * (int)premiumPayingTerm;
                    double m = totPremium * 0.05;
                    int t = (i + entryAge) - 75;
                    ssv_age_array[i] = (long) (ssv_age_array[i] - m*t);
                    ssv_age_array[i] = CalcHelper.maxValue(ssv_age_array[i], 0l);
                }
            }
            // Now we have to find which one is greater..
            Long max = CalcHelper.maxValue(balanceArray[i], ssv_age_array[i]);
            surrenderValues[i] = max;
            if(premiumPayingTerm != 1)
                surrenderValues[1] = 0l;

            if(i > ssv_size)
                surrenderValues[i] = 0L;

            //Surrender Values calculation 2

            //surrenderValue %80
            //5.25 times Rule
            if(i > defTerm) {
                long temp1 = Math.round(surrenderValues[i] * 0.8);
                long temp = Math.round(premiumSchedule[1].longValue() * 5.25);
                surrenderValue[i] = Math.min(temp1, temp);
            }
            else {
                surrenderValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.8);
            }
            aCovers[i] = deathBenefits[i];
        }

        System.arraycopy(ageArray, 0, ages, 0, ages.length);
        fillProjectionTable(mix_reportNumber, 102 - entryAge);
    }


    /**
     * Builds the yearly illustration rows for plan 870 from its GSV and SSV factor tables.
     */
    public final void calculateMaturitySchedule(int mix_reportNumber) {
        long[] gsvValues = new long[50];
        long[] ssvValues = new long[50];
        long[] cumulativePremiums = new long[50];
        long[] basePremiums = new long[50];
        Long sumAssured = IllustrationState.r_pm_sa[mix_reportNumber];
        int premOption = IllustrationState.r_pm_premOption[mix_reportNumber];
        policyTerm = IllustrationState.r_pm_term[mix_reportNumber];
        premiumPayingTerm = IllustrationState.r_pm_ppt[mix_reportNumber];
        firstYearPremium = IllustrationState.r_pm_yftp[mix_reportNumber];
        insuredAge = IllustrationState.r_pm_age[mix_reportNumber];
        Long basePremium = IllustrationState.r_pm_ybp[mix_reportNumber];
        long basePremiumValue = basePremium;
        Long zero = 0L;
        long subsequentPremium;
        if (premOption == 0) {
            subsequentPremium = IllustrationState.r_pm_ystp[mix_reportNumber];
        } else {
            IllustrationState.r_pm_singlePrem_flag[mix_reportNumber] = 1;
            subsequentPremium = 0L;
        }
        long maturityValue = policyTerm.intValue() * basePremiumValue;
        IllustrationState.r_addAB = IllustrationState.r_pm_abAdded[mix_reportNumber];
        IllustrationState.r_addADDB = IllustrationState.r_pm_addbAdded[mix_reportNumber];
        IllustrationState.r_ab_sa = IllustrationState.r_pm_ab_sumAssured[mix_reportNumber];
        rowCount = policyTerm.intValue() + 2;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        String fetchTable_term = "T" + policyTerm;
        gsvFactors = databaseAccess.getUniversalArray("gsv_870", fetchTable_term, "Term", 1, 40);
        if (premOption == 0) {
            ssvFactors = databaseAccess.getUniversalArray("ssv_870_regular", fetchTable_term, "Term", 1, 40);
        } else {
            ssvFactors = databaseAccess.getUniversalArray("ssv_870_single", fetchTable_term, "Term", 1, 40);
        }
        databaseAccess.close();

        for (int i = 1; i < policyTerm.intValue() + 2; i++) {
            int maturityRow = policyTerm.intValue() + 1;
            if (i == maturityRow) {
                // Maturity row
                ageArray[i] = ageArray[i - 1] + 1;
                annualFees[i] = maturityValue;
                premiums[i] = zero;
                cumulativePremiums[i] = 0L;
                deathBenefits[i] = zero;
                aCovers[i] = zero;
                surrenderValues[i] = zero;
            } else if (i == 1) {
                annualFees[i] = zero;
                ageArray[i] = insuredAge;
                cumulativePremiums[i] = premiums[i] = firstYearPremium;
                basePremiums[i] = basePremiumValue;
                if (premOption == 1) {
                    double d = basePremiumValue;
                    gsvValues[i] = (long) (d * 0.75);
                    long ssvValue = ssvValues[i] = (long) (ssvFactors[i] * d);
                    surrenderValues[i] = Math.max(gsvValues[i], ssvValue);
                } else {
                    surrenderValues[i] = zero;
                }
                deathBenefits[i] = sumAssured;
                if (IllustrationState.r_addADDB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else if (IllustrationState.r_addAB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else {
                    aCovers[i] = sumAssured;
                }
                annualFees[i] = zero;
            } else {
                if (i > premiumPayingTerm.intValue()) {
                    premiums[i] = zero;
                    if (premOption == 1) {
                        if (i < 4) {
                            gsvValues[i] = (long) (basePremiumValue * 0.75);
                        } else {
                            gsvValues[i] = (long) (basePremiumValue * 0.9);
                        }
                        double d = basePremiumValue;
                        ssvValues[i] = (long) (ssvFactors[i] * d);
                        cumulativePremiums[i] = firstYearPremium;
                    } else {
                        premiums[i] = basePremium;
                        long yearlyTotal = firstYearPremium;
                        long rowNumber = i;
                        cumulativePremiums[i] = yearlyTotal * rowNumber;
                        double d = rowNumber * basePremiumValue;
                        gsvValues[i] = (long) (gsvFactors[i] * d);
                        ssvValues[i] = (long) (ssvFactors[i] * d);
                    }
                } else {
                    // Regular Pay
                    premiums[i] = subsequentPremium;
                    cumulativePremiums[i] = (i - 1) * subsequentPremium + firstYearPremium;
                    double d = i * basePremiumValue;
                    gsvValues[i] = (long) (gsvFactors[i] * d);
                    ssvValues[i] = (long) (ssvFactors[i] * d);
                }
                ageArray[i] = insuredAge.intValue() + i - 1;
                surrenderValues[i] = Math.max(gsvValues[i], ssvValues[i]);
                deathBenefits[i] = sumAssured;
                if (IllustrationState.r_addADDB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else if (IllustrationState.r_addAB) {
                    if (insuredAge.intValue() + i < 71) {
                        long cover = deathBenefits[i];
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa, cover);
                    } else {
                        aCovers[i] = deathBenefits[i];
                    }
                } else {
                    aCovers[i] = sumAssured;
                }
                annualFees[i] = zero;
            }
            surrenderValue[i] = zero;
            StringBuilder builder = new StringBuilder("Row");
            MessageFormatter.appendAndBuild(builder, rowCount, " Ret[term]", i, " ");
            String message = builder.append(annualFees[i]).append(" Term:").append(policyTerm).append(" Mat:").append(maturityValue).toString();
            Log.d(TAG, message);
        }
        System.arraycopy(ageArray, 0, ages, 0, ages.length);
        fillProjectionTable(mix_reportNumber, rowCount);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Plan Mix Report");
        super.onCreate(savedInstanceState);
        binding = MixReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        deviceWidth = deviceDisplayWidth = displayWidth*1000/1080;

        if (!IllustrationState.r_premium) {
            AdView adView = findViewById(R.id.adView_banner_mix_rep);
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder adConf = new AdRequest.Builder();
            AdRequest adRequest = adConf.build();
            adView.loadAd(adRequest);

        } else {
            AdView adView = findViewById(R.id.adView_banner_mix_rep);
            adView.setVisibility(View.GONE);
        }


        SharedPreferences sharedPreferences = this.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");

        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");

        headerImageView = binding.includeProfile.iconReportProfile;

        moneyFormat = new DecimalFormat("##,##,##,##,###");
        planName = IllustrationState.r_pm_suffix[1];
        memberName = IllustrationState.r_pm_name[1];

        firstYearPremiumTitle = findViewById(R.id.tv_mr_f_y_premium);
        subsequentYearPremiumTitle = findViewById(R.id.tv_mr_s_y_premium);

        headerProfileImage = binding.includeMixRepHeader.ivImgProfileRep;
        planListCard = findViewById(R.id.intro_card_mr_planList_table);
        howPlanText1 = (TextView) findViewById(R.id.tv_how_plan_mr_1);
        howPlanText2 = findViewById(R.id.tv_how_plan_mr_2);
        firstYearNoteText = findViewById(R.id.tv_how_plan_mr_3);
        howPlanText4 = findViewById(R.id.tv_how_plan_mr_4);
        extraNoteText = findViewById(R.id.tv_how_plan_mr_5);
        headerHeading = binding.includeMixRepHeader.tvEVHeadingRep;
        ccHeadingText = findViewById(R.id.tv_mix_rep_cc_head);
        benefitTable = findViewById(R.id.mr_cCover_table);
        textSizeBase = IllustrationState.r_pixel;

        irrCard = findViewById(R.id.crd_mr_irr);
        headerRepName = binding.includeMixRepHeader.tvEVRepName;
        currentYear = Calendar.getInstance().get(Calendar.YEAR);

        planTable = findViewById(R.id.mr_plan_table_report);

        computePlanValues(IllustrationState.r_pm_planCount);

        int plnSuffixPos = IllustrationState.r_pm_suffix_position[1];
        if (plnSuffixPos == 0 || plnSuffixPos == 2) baseYears = 1;
        else baseYears = 2;

        if (IllustrationState.r_pm_member_count == 1) {
            insuredCount = 0;
            customerName = planName + " " + memberName;
            if (baseYears == 1) {
                headerProfileImage.setImageResource(R.drawable.icons_businessman_100);
            } else headerProfileImage.setImageResource(R.drawable.icons_woman_profile_100);
        } else {
            insuredCount = 1;
            customerName = MessageFormatter.appendAndBuild(new StringBuilder().append(planName).append(" "),
                    memberName, " and family");
            headerProfileImage.setImageResource(R.drawable.icons_family_1_100);
        }

        basicPremiumArray[1] = 0l;
        basicPlusGstArray[1] = 0l;
        basicGstArray[1] = 0l;

        basicPremiumArray[2] = 0l;
        basicPlusGstArray[2] = 0l;
        basicGstArray[2] = 0l;

        basicPremiumArray[3] = 0l;
        basicPlusGstArray[3] = 0l;
        basicGstArray[3] = 0l;

        basicPremiumArray[4] = 0l;
        basicPlusGstArray[4] = 0l;
        basicGstArray[4] = 0l;

        subsequentPremiumArray[1] = 0l;
        subsequentSurrenderArray[1] = 0l;
        subsequentPlusGstArray[1] = 0l;

        subsequentPremiumArray[2] = 0l;
        subsequentSurrenderArray[2] = 0l;
        subsequentPlusGstArray[2] = 0l;

        subsequentPremiumArray[3] = 0l;
        subsequentSurrenderArray[3] = 0l;
        subsequentPlusGstArray[3] = 0l;

        subsequentPremiumArray[4] = 0l;
        subsequentSurrenderArray[4] = 0l;
        subsequentPlusGstArray[4] = 0l;

        for (int xx = 1; xx < IllustrationState.r_pm_planCount + 1; xx++) {

            if (IllustrationState.r_pm_singlePrem_flag[xx] != 1) {

                long pa = basicPremiumArray[1];
                long pb = IllustrationState.r_pm_ybp[xx];

                basicPremiumArray[1] = ReportFormHelper.addLongs(pa, pb);

                long pc = basicPremiumArray[2];
                long pd = IllustrationState.r_pm_hbp[xx];

                basicPremiumArray[2] = ReportFormHelper.addLongs(pc, pd);

                long pe = basicPremiumArray[3];
                long pf = IllustrationState.r_pm_qbp[xx];

                basicPremiumArray[3] = ReportFormHelper.addLongs(pe, pf);

                long pg = basicPremiumArray[4];
                long ph = IllustrationState.r_pm_mbp[xx];

                basicPremiumArray[4] = ReportFormHelper.addLongs(pg, ph);

                long pi = basicPlusGstArray[1];
                long pj = IllustrationState.r_pm_yfgst[xx];

                basicPlusGstArray[1] = ReportFormHelper.addLongs(pi, pj);

                long pk = basicPlusGstArray[2];
                long pl = IllustrationState.r_pm_hfgst[xx];

                basicPlusGstArray[2] = ReportFormHelper.addLongs(pk, pl);

                long pm = basicPlusGstArray[3];
                long pn = IllustrationState.r_pm_qfgst[xx];

                basicPlusGstArray[3] = ReportFormHelper.addLongs(pm, pn);

                long po = basicPlusGstArray[4];
                long pp = IllustrationState.r_pm_mfgst[xx];

                basicPlusGstArray[4] = ReportFormHelper.addLongs(po, pp);

                long pq = basicGstArray[1];
                long pr = IllustrationState.r_pm_yftp[xx];
                basicGstArray[1] = ReportFormHelper.addLongs(pq, pr);

                long ps = basicGstArray[2];
                long pt = IllustrationState.r_pm_hftp[xx];
                basicGstArray[2] = ReportFormHelper.addLongs(ps, pt);

                long pu = basicGstArray[3];
                long pv = IllustrationState.r_pm_qftp[xx];
                basicGstArray[3] = ReportFormHelper.addLongs(pu, pv);

                long pw = basicGstArray[4];
                long px = IllustrationState.r_pm_mftp[xx];
                basicGstArray[4] = ReportFormHelper.addLongs(pw, px);

                long py = subsequentPremiumArray[1];
                long pz = IllustrationState.r_pm_ysbp[xx];

                subsequentPremiumArray[1] = ReportFormHelper.addLongs(py, pz);

                long qa = subsequentPremiumArray[2];
                long qb = IllustrationState.r_pm_hsbp[xx];

                subsequentPremiumArray[2] = ReportFormHelper.addLongs(qa, qb);

                long qc = subsequentPremiumArray[3];
                long qd = IllustrationState.r_pm_qsbp[xx];

                subsequentPremiumArray[3] = ReportFormHelper.addLongs(qc, qd);

                long qe = subsequentPremiumArray[4];
                long qf = IllustrationState.r_pm_msbp[xx];

                subsequentPremiumArray[4] = ReportFormHelper.addLongs(qe, qf);

                long qg = subsequentPlusGstArray[1];
                long qh = IllustrationState.r_pm_ysgst[xx];
                subsequentPlusGstArray[1] = ReportFormHelper.addLongs(qg, qh);

                long qi = subsequentPlusGstArray[2];
                long qj = IllustrationState.r_pm_hsgst[xx];
                subsequentPlusGstArray[2] = ReportFormHelper.addLongs(qi, qj);

                long qk = subsequentPlusGstArray[3];
                long ql = IllustrationState.r_pm_qsgst[xx];
                subsequentPlusGstArray[3] = ReportFormHelper.addLongs(qk, ql);

                long qm = subsequentPlusGstArray[4];
                long qn = IllustrationState.r_pm_msgst[xx];
                subsequentPlusGstArray[4] = ReportFormHelper.addLongs(qm, qn);

                long qo = subsequentSurrenderArray[1];
                long qp = IllustrationState.r_pm_ystp[xx];
                subsequentSurrenderArray[1] = ReportFormHelper.addLongs(qo, qp);

                long qq = subsequentSurrenderArray[2];
                long qr = IllustrationState.r_pm_hstp[xx];
                subsequentSurrenderArray[2] = ReportFormHelper.addLongs(qq, qr);

                long qs = subsequentSurrenderArray[3];
                long qt = IllustrationState.r_pm_qstp[xx];
                subsequentSurrenderArray[3] = ReportFormHelper.addLongs(qs, qt);

                long qu = subsequentSurrenderArray[4];
                long qv = IllustrationState.r_pm_mstp[xx];
                subsequentSurrenderArray[4] = ReportFormHelper.addLongs(qu, qv);

            } else {
                long pa = basicPremiumArray[1];
                long pb = IllustrationState.r_pm_ybp[xx];

                basicPremiumArray[1] = ReportFormHelper.addLongs(pa, pb);

                long pi = basicPlusGstArray[1];
                long pj = IllustrationState.r_pm_yfgst[xx];
                basicPlusGstArray[1] = ReportFormHelper.addLongs(pi, pj);

                long pq = basicGstArray[1];
                long pr = IllustrationState.r_pm_yftp[xx];
                basicGstArray[1] = ReportFormHelper.addLongs(pq, pr);
            }
        }

        //--First year premium table
        TableLayout customerTable = (TableLayout) findViewById(R.id.mr_f_y_p_table);
        firstYearPremiumTitle.setText("First Year Premium");
        subsequentYearPremiumTitle.setText("Subsequent Year Premium");
        monthArray[1] = "Yearly";
        monthArray[2] = "Half Yearly";
        monthArray[3] = "Quarterly";
        monthArray[4] = "Monthly";
        TableRow tr;
        TextView t4v;
        // The helper adds the total column to the row, the row to the table and returns the next index
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(tr, t4v, customerTable, tr, i, i, 1)) {


            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView t1v = new TextView(this);
            TextView t2v = new TextView(this);
            TextView t3v = new TextView(this);
            t4v = new TextView(this);
            t1v.setTextSize(this.textSizeBase);
            t2v.setTextSize(this.textSizeBase);
            t3v.setTextSize(this.textSizeBase);
            t4v.setTextSize(this.textSizeBase);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t2v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 250, 1000, t1v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 200, 1000, t3v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t4v);

            t2v.setGravity(Gravity.CENTER);
            t1v.setGravity(Gravity.CENTER);
            t3v.setGravity(Gravity.CENTER);
            t4v.setGravity(Gravity.CENTER);
            if (i == 0) {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t4v.setBackgroundResource(R.drawable.tv_newcol_tinted);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t2v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t3v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t4v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));

                t1v.setText("Mode\n ");
                t2v.setText("Basic\nPremium");
                t3v.setText("GST\n");
                t4v.setText("Total\nPremium");

            } else {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                t2v.setBackgroundResource(R.drawable.tv_custom_background);
                t3v.setBackgroundResource(R.drawable.tv_custom_background);
                t4v.setBackgroundResource(R.drawable.tv_custom_background);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                t1v.setText(String.valueOf(monthArray[i]));

                t2v.setText(String.valueOf(basicPremiumArray[i]));
                t3v.setText(String.valueOf(basicPlusGstArray[i]));
                t4v.setText(String.valueOf(basicGstArray[i]));
            }

            ReportFormHelper.buildTableRow(tr, 1, t1v, t2v, t3v);
        }
        //--End

        //--Subsequent year premium table
        TableLayout customerTable_2 = findViewById(R.id.mr_s_y_p_table);
        monthArray[1] = "Yearly";
        monthArray[2] = "Half Yearly";
        monthArray[3] = "Quarterly";
        monthArray[4] = "Monthly";
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(tr, t4v, customerTable_2, tr, i, i, 1)) {


            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView t1v = new TextView(this);
            TextView t2v = new TextView(this);
            TextView t3v = new TextView(this);
            t4v = new TextView(this);

            t1v.setTextSize(this.textSizeBase);
            t2v.setTextSize(this.textSizeBase);
            t3v.setTextSize(this.textSizeBase);
            t4v.setTextSize(this.textSizeBase);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t2v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 250, 1000, t1v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 200, 1000, t3v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t4v);

            t2v.setGravity(Gravity.CENTER);
            t1v.setGravity(Gravity.CENTER);
            t3v.setGravity(Gravity.CENTER);
            t4v.setGravity(Gravity.CENTER);
            if (i == 0) {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t4v.setBackgroundResource(R.drawable.tv_newcol_tinted);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t2v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t3v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t4v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));

                t1v.setText("Mode\n ");
                t2v.setText("Basic\nPremium");
                t3v.setText("GST\n");
                t4v.setText("Total\nPremium");

            } else {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                t2v.setBackgroundResource(R.drawable.tv_custom_background);
                t3v.setBackgroundResource(R.drawable.tv_custom_background);
                t4v.setBackgroundResource(R.drawable.tv_custom_background);
                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                t1v.setText(String.valueOf(monthArray[i]));

                t2v.setText(String.valueOf(subsequentPremiumArray[i]));
                t3v.setText(String.valueOf(subsequentPlusGstArray[i]));
                t4v.setText(String.valueOf(subsequentSurrenderArray[i]));
            }

            ReportFormHelper.buildTableRow(tr, 1, t1v, t2v, t3v);
        }


        //--Add member details to MemberTable--
        int planLength = IllustrationState.r_pm_planCount;
        String[] KeyWord = new String[planLength];

        Log.d(TAG, CommonUtils.concatIntAndString(planLength, "Length: "));

        for (int xx = 0; xx < planLength; xx++) {
            KeyWord[xx] = IllustrationState.r_pm_suffix[xx + 1] + IllustrationState.r_pm_name[xx + 1] +
                    IllustrationState.r_pm_age[xx + 1];

            Log.d(TAG, CommonUtils.buildIntString(xx, "KeyWord:", "-").append(KeyWord[xx]).toString());
        }

        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < planLength; i++) {
            String key = KeyWord[i];

            if (map.containsKey(key)) {
                map.put(key, map.get(key) + 1);
            } else {
                map.put(key, 1);
            }
        }

        int a = 1;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            Log.d(TAG, entry.getKey() + " - " + entry.getValue() + " times");

            String kWord = entry.getKey();
            for (int i = 0; i < planLength; i++) {
                if (KeyWord[i].equals(kWord)) {
                    LogUtil.appendAndLog(new StringBuilder("i:").append(i + 1).append(" MemberId:").append(a).append(" Age:"),
                            IllustrationState.r_pm_member_age[i + 1], TAG);
                    IllustrationState.r_pm_member_id[(i + 1)] = a;
                    IllustrationState.r_pm_memberUnique_id[a] = a;
                    IllustrationState.r_pm_member_age[a] = IllustrationState.r_pm_age[(i + 1)];
                    IllustrationState.r_pm_member_name[a] = IllustrationState.r_pm_name[(i + 1)];
                    IllustrationState.r_pm_member_suffix[a] = IllustrationState.r_pm_suffix[(i + 1)];
                    IllustrationState.r_pm_member_policyCount[a] = entry.getValue();
                    //--To get Category Id of member.
                    IllustrationState.r_pm_memberMedCatId[a] =
                            PublicFunctions.getMedCategory(
                                    IllustrationState.r_pm_jobCatId[(i + 1)],
                                    IllustrationState.r_pm_medIncId[(i + 1)],
                                    IllustrationState.r_pm_medEduId[(i + 1)],
                                    IllustrationState.r_pm_age[(i + 1)]
                            );

                    //--For Max NonMedical SA--
                    IllustrationState.r_pm_memberMaxNM_sa[a] =
                            PublicFunctions.getMaxNonMed_11_22(
                                    IllustrationState.r_pm_memberMedCatId[a],
                                    IllustrationState.r_pm_age[(i + 1)],
                                    IllustrationState.r_pm_planNo[(i + 1)],
                                    false);

                    IllustrationState.r_pm_memberMaxNM_sa_vMer[a] =
                            PublicFunctions.getMaxNonMed_11_22(
                                    IllustrationState.r_pm_memberMedCatId[a],
                                    IllustrationState.r_pm_age[(i + 1)],
                                    IllustrationState.r_pm_planNo[(i + 1)],
                                    true);

                    IllustrationState.r_pm_memberMedCatName[a] = PublicFunctions.getCatName(IllustrationState.r_pm_memberMedCatId[a]);

                }
            }

            a += 1;
        }
        int mapSize = map.keySet().size();

        Log.d(TAG, "Count:" + String.valueOf(mapSize));
        for (int ss = 1; ss < mapSize + 1; ss++) {
            Log.d(TAG, "MemberTable-Name:" + IllustrationState.r_pm_member_name[ss] + " MemberId:" +
                    IllustrationState.r_pm_memberUnique_id[ss] + " MembAge:" + IllustrationState.r_pm_member_age[ss]);
        }

        for (int ss = 1; ss < planLength + 1; ss++) {
            Log.d(TAG, "FullTable-Name:" + IllustrationState.r_pm_name[ss] + " MemberId:" +
                    IllustrationState.r_pm_member_id[ss] + " MembAge:" + IllustrationState.r_pm_age[ss]);
        }

        IllustrationState.r_pm_member_count = mapSize;

        Long firstMemberTasa = IllustrationState.r_pm_member_tasa[1] = 0L;
        IllustrationState.r_pensionPlusAdded = false;
        int bpCount = 0;
        for (int xx = 1; xx < IllustrationState.r_pm_planCount + 1; xx++) {

            //--SA factor by plan number; other plans keep their current factor
            switch (IllustrationState.r_pm_planNo[xx]){
                case 849: case 852: case 859: case 866: case 870: case 871: case 873: case 874:
                case 905: case 935: case 955:
                    IllustrationState.r_pm_saFactor[xx] = 1d;
                    break;
                case 857: case 858: case 867: case 872:
                    IllustrationState.r_pm_saFactor[xx] = 0d;
                    break;
                default:
                    break;
            }

            int planNo = IllustrationState.r_pm_planNo[xx];
            if (planNo == 867) {
                    maxTermLevelOne = 100 - IllustrationState.r_pm_age[xx];
                    IllustrationState.r_pensionPlusAdded = true;
            }
            else if (planNo == 870 || planNo == 871){
                maxTermLevelOne = (IllustrationState.r_pm_term[xx]) + 2;
            }

            int countRow = IllustrationState.r_pm_rowNumber[xx];
            if (countRow > maxTermLevelOne) {
                maxTermLevelOne = countRow;
            }


            int ptt = IllustrationState.r_pm_ppt[xx];
            if (ptt > maxPPT) {
                maxPPT = ptt;
            }

            if (IllustrationState.r_pm_singlePrem_flag[xx] == 1) {
                singlePremSum = (int) (IllustrationState.r_pm_yftp[xx] + singlePremSum);
            }

            if (IllustrationState.r_pm_planNo[xx] == 905) {
                cCoverSaSum = (int) (IllustrationState.r_pm_sa[xx] + cCoverSaSum);
                int prTe = IllustrationState.r_pm_term[xx];
                IllustrationState.r_pm_cCover[xx] = true;

                benefitTableRowCount += 1;
                bpCount += 1;
                benefitNumbers[bpCount] = bpCount;
                benefitNames[bpCount] = IllustrationState.r_pm_name[xx];
                benefitNameSuffixes[bpCount] = IllustrationState.r_pm_suffix[xx];
                benefitTerms[bpCount] = IllustrationState.r_pm_term[xx];

                majorStageCovers[bpCount] = IllustrationState.r_pm_sa[xx];
                earlyStageCovers[bpCount] = CalcHelper.roundProduct(IllustrationState.r_pm_sa[xx].longValue(), 0.25);
                survivalBenefits[bpCount] = CalcHelper.roundProduct(IllustrationState.r_pm_sa[xx].longValue(), 0.01);
            } else {
                IllustrationState.r_pm_cCover[xx] = false;
            }

            if (IllustrationState.r_pm_cir_flag[xx] == 1) {
                cirSaSum = (int) (IllustrationState.r_pm_cir_sa[xx] + cirSaSum);
            }

            if (IllustrationState.r_pm_termR_flag[xx] == 1) {
                termRSaSum = (int) (IllustrationState.r_pm_termR_sa[xx] + termRSaSum);
            }

            if (IllustrationState.r_pm_planNo[xx] == 955 || IllustrationState.r_pm_planNo[xx] == 859) {
                hideIrr = true;
            }
        }


        //--For Member Summary
        for (int j = 1; j < IllustrationState.r_pm_member_count + 1; j++) {
            String matchKey = IllustrationState.r_pm_member_suffix[j] + IllustrationState.r_pm_member_name[j] +
                    IllustrationState.r_pm_member_age[j];
            IllustrationState.r_pm_member_tasa[j] = firstMemberTasa;
            IllustrationState.r_pm_memberTot_sa[j] = 0l;
            IllustrationState.r_pm_memberTot_prem[j] = 0l;
            IllustrationState.r_pm_member_suffix[j] = "";
            IllustrationState.r_pm_member_name[j] = "";

            for (int i = 1; i < IllustrationState.r_pm_planCount + 1; i++) {
                String tempKey = IllustrationState.r_pm_suffix[i] + IllustrationState.r_pm_name[i] +
                        IllustrationState.r_pm_age[i];
                if (matchKey.equals(tempKey)) {
                    IllustrationState.r_pm_memberNo[j] = j;
                    IllustrationState.r_pm_member_name[j] = IllustrationState.r_pm_name[i];
                    IllustrationState.r_pm_member_suffix[j] = IllustrationState.r_pm_suffix[i];
                    IllustrationState.r_pm_member_age[j] = IllustrationState.r_pm_age[i];
                    IllustrationState.r_pm_memberTot_sa[j] = IllustrationState.r_pm_memberTot_sa[j] + IllustrationState.r_pm_sa[i];
                    IllustrationState.r_pm_memberTot_prem[j] = IllustrationState.r_pm_memberTot_prem[j] + IllustrationState.r_pm_yftp[i];

                    if(IllustrationState.r_pm_termR_flag[i] == 1){
                        IllustrationState.r_pm_member_tasa[j] = IllustrationState.r_pm_member_tasa[j] +
                                (long) (IllustrationState.r_pm_saFactor[i] * IllustrationState.r_pm_sa[i] + IllustrationState.r_pm_termR_sa[i]);
                    }else {
                        IllustrationState.r_pm_member_tasa[j] = IllustrationState.r_pm_member_tasa[j] + (long) (IllustrationState.r_pm_saFactor[i] * IllustrationState.r_pm_sa[i]);
                    }

                    Log.d(TAG2, "MemberCount:" + IllustrationState.r_pm_member_count + " PlanCount" + IllustrationState.r_pm_planCount);
                    Log.d(TAG2, "Plan-i=" + i + " Member-j=" + j + " Name:" + IllustrationState.r_pm_member_name[j] +
                            " Name2:" + IllustrationState.r_pm_name[i]);
                }

            }

        }
        //--End

        //--Member summary table
        customerTable = binding.includeMixRepHeader.custSmrytable;

        for (int i = 0; i < IllustrationState.r_pm_member_count + 1; i = i + 1) {

            tr = new TableRow(this);

            TableRow.LayoutParams params_tr_15dp = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0);

            tr.setLayoutParams(params_tr_15dp);
            TextView t1v = new TextView(this);

            TextView t2v = new TextView(this);
            TextView t3v = new TextView(this);
            t4v = new TextView(this);
            TextView t5v = new TextView(this);

            t1v.setTextSize(textSizeBase - 3);
            t2v.setTextSize(textSizeBase - 3);
            t3v.setTextSize(textSizeBase - 3);
            t4v.setTextSize(textSizeBase - 3);
            t5v.setTextSize(textSizeBase - 3);
            t4v.setTextSize(textSizeBase - 3);
            t1v.setGravity(Gravity.CENTER_HORIZONTAL);
            t2v.setGravity(Gravity.START);
            t3v.setGravity(Gravity.CENTER_HORIZONTAL);
            t4v.setGravity(Gravity.CENTER_HORIZONTAL);
            t5v.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == 0) {
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 80, 1000, t1v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 300, 1000, t2v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 90, 1000, t3v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 170, 1000, t4v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 200, 1000, t5v);

                t1v.setBackgroundResource(R.drawable.tv_underline);
                t2v.setBackgroundResource(R.drawable.tv_underline);
                t3v.setBackgroundResource(R.drawable.tv_underline);
                t4v.setBackgroundResource(R.drawable.tv_underline);
                t5v.setBackgroundResource(R.drawable.tv_underline);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t2v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t3v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t4v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t5v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                t1v.setText("No:");
                t2v.setText("Name");
                t3v.setText("Age");
                t5v.setText("Tot SA");
                t4v.setText("Tot Prem");

            } else {
                t1v.setBackgroundResource(R.drawable.tv_underline);
                t2v.setBackgroundResource(R.drawable.tv_underline);
                t3v.setBackgroundResource(R.drawable.tv_underline);
                t5v.setBackgroundResource(R.drawable.tv_underline);
                t4v.setBackgroundResource(R.drawable.tv_underline);

                t1v.setText(String.valueOf(IllustrationState.r_pm_memberNo[i]));
                t2v.setText(String.valueOf(IllustrationState.r_pm_member_suffix[i] + " " + IllustrationState.r_pm_member_name[i]));
                t3v.setText(String.valueOf(IllustrationState.r_pm_member_age[i]));
                t5v.setText("Tot SA");
                t4v.setText(String.valueOf(IllustrationState.r_pm_memberTot_prem[i]));
            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(t1v, params_tr_15dp);
            tr.addView(t2v, params_tr_15dp);
            tr.addView(t3v, params_tr_15dp);
            tr.addView(t4v, params_tr_15dp);
            customerTable.addView(tr, i);
        }

        benefitRowCount2 = maxTermLevelOne;


        accumulateTotals();
        accumulateReturns(maxTermLevelOne);
        irr_irrBlock(maxTermLevelOne);

        if (!IllustrationState.r_hidePlanDetails) {
            populatePlanTable();
        } else {
            planListCard.setVisibility(View.GONE);
        }

        buildBenefitTable();
        addTotalsFooter();
        if (benefitTableRowCount > 0) {
            populateBenefitTable();
        }
        buildReportText();

        fillHeaderTexts();
        fillNoteTexts();

        showProfileSection();
        if (IllustrationState.r_custImgUploaded) {
            showHeaderImage();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mix_report, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String fullPdfName;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {
            String reportNameLabel = memberName.replaceAll("(?<!/)/(?!/)","");
            fullPdfName = "Report_" + planName + "_" + reportNameLabel + "_PlanMix.pdf" ;

            String extState = Environment.getExternalStorageState();
            // If storage is unavailable, no report is made.
            if (Environment.MEDIA_MOUNTED.equals(extState) && !isExternalStorageReadOnly()) {
                // We can read and write the media
                imageFile = new File(getExternalFilesDir("Reports"), fullPdfName);
                openOrShareReport(2);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
        }

        if (id == R.id.bt_pdf_open) {
            String reportNameLabel = memberName.replaceAll("(?<!/)/(?!/)","");
            fullPdfName = "Report_" + planName + "_" + reportNameLabel + "_PlanMix.pdf" ;
            String extState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(extState) && !isExternalStorageReadOnly()) {
                // We can read and write the media
                imageFile = new File(getExternalFilesDir("Reports"), fullPdfName);
                openOrShareReport(1);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
        }

        if (id == R.id.bt_profile_menu) {
            Intent launchPlanSelect = new Intent(MixReport.this, ProfileDataEntry.class);
            startActivity(launchPlanSelect);
        }

        if(id==R.id.bt_about_menu_data){
            Intent i = new Intent(MixReport.this, AboutActivity.class);
            startActivity(i);
        }

        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    // Fills the yearly rows for the plan at the given index
    public final void loadRow(int planIdNo) {
        int planNo = IllustrationState.r_pm_saOption[planIdNo];
        entryAge = IllustrationState.r_pm_age[planIdNo];
        annualPremium = IllustrationState.r_pm_yftp[planIdNo];
        long yearlyBasicPremium = IllustrationState.r_pm_ybp[planIdNo];
        Long baseSumAssured = IllustrationState.r_pm_sa[planIdNo];
        long baseSumAssuredInput = baseSumAssured;
        int premOption = IllustrationState.r_pm_premOption[planIdNo];
        premiumPayingTerm = IllustrationState.r_pm_ppt[planIdNo];
        policyTerm = IllustrationState.r_pm_term[planIdNo];
        rowCount = policyTerm +1;

        long[] basicYearlyPremium = new long[110];
        long[] projectedBasicPremium = new long[110];

        for(int i=1;i<rowCount;i++){
            if(i==1){
                ages[i] = entryAge;
                basicYearlyPremium[i] = premiums[i] = annualPremium;
                projectedBasicPremium[i] = yearlyBasicPremium;

                if(premOption==3){
                    surrenderValues[i] = (long) (.7 * yearlyBasicPremium);
                }else {
                    surrenderValues[i] = 0L;
                }
            }else {
                if (i > premiumPayingTerm) {
                    premiums[i] = 0L;
                    if (premOption == 3) {

                        surrenderValues[i] = (long) (.7 * (yearlyBasicPremium) * (policyTerm - i) / policyTerm);
                    } else if (premOption == 0) {

                        surrenderValues[i] = 0L;
                    } else {
                        premiums[i] = 0L;
                        basicYearlyPremium[i] = annualPremium*premiumPayingTerm;
                        surrenderValues[i] = (long) (basicYearlyPremium[i] * (policyTerm - i) * .7 / policyTerm);
                    }
                } else {
                    premiums[i] = annualPremium;
                    if (premOption == 3) {
                        surrenderValues[i] = (long) (.7 * (yearlyBasicPremium) * (policyTerm - i) / policyTerm);
                    } else if (premOption == 0) {
                        surrenderValues[i] = 0L;
                        basicYearlyPremium[i] = annualPremium*i;
                    } else if (i == 2) {

                        premiums[i] = annualPremium;
                        basicYearlyPremium[i] = annualPremium*i;
                        surrenderValues[i] = 0L;
                    } else {
                        premiums[i] = annualPremium;
                        basicYearlyPremium[i] = annualPremium*i;
                        surrenderValues[i] = (long) (basicYearlyPremium[i] * (policyTerm - i) * .7 / policyTerm);
                    }
                }
                ages[i] = entryAge + i-1;
            }
            if(planNo==1){
                if (i<6) {
                    deathBenefits[i] = baseSumAssured;

                }else {
                    if (i < 16) {
                        deathBenefits[i] = Math.round(ReportFormHelper.scaleAndOffset(
                                10L * (i - 5) * baseSumAssuredInput, 1.0, 100.0, baseSumAssuredInput));

                    } else {
                        deathBenefits[i] = 2L * baseSumAssuredInput;
                    }
                }
            }else {
                deathBenefits[i] = baseSumAssured;
            }

            if(IllustrationState.r_ab_flag==1){
                if((entryAge+i)<71){
                    if(i<(premiumPayingTerm+1)){
                        aCovers[i] = ReportFormHelper.addLongs(IllustrationState.r_ab_sa,deathBenefits[i]);
                    }else {
                        aCovers[i] = deathBenefits[i];
                    }

                }else {
                    aCovers[i] = deathBenefits[i];
                }
            }else {
                aCovers[i] = deathBenefits[i];
            }

            annualFees[i] = 0L;
        }
        fillProjectionTable(planIdNo,rowCount);
    }



    //desc ====== Button click to open Profile page
    public void p_edit_profile(View v) {
        Intent launchPlanSelect = new Intent(MixReport.this, ProfileDataEntry.class);
        startActivity(launchPlanSelect);

    }


    // Builds the yearly fund projection; plan 867 is computed separately
    public final void buildProjection(int planIdNo, int planNo) {
        if (planNo != 867) {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            databaseAccess.get_mortality_rate(planNo);
            databaseAccess.close();
            final Long[] mgp = new Long[110];
            final double[] navValues = new double[110];
            final double[] mortCharge = new double[110];
            final double[] assumedRate = new double[110];
            final double[] unchargedFund = new double[110];
            final Long[] cCharge = new Long[110];
            final Double[] interestComputed = new Double[110];
            final Long[] sacValue = new Long[110];
            final Long[] abcValue = new Long[110];
            final Long[] fundValues = new Long[110];
            final Double[] bCharge = new Double[110];
            final Long[] aCharge = new Long[110];

            policyTerm = IllustrationState.r_pm_term[planIdNo];
            entryAge = IllustrationState.r_pm_age[planIdNo];
            Long yearlyFirstTimePremiumPayable = IllustrationState.r_pm_yftp[planIdNo];
            long yearlyBasicPremium = IllustrationState.r_pm_b_yp[planIdNo];
            double expectedRate = IllustrationState.r_pm_expectedRate[planIdNo];
            Long baseSumAssured = IllustrationState.r_pm_sa[planIdNo];
            long baseSumAssuredInput = baseSumAssured;
            double initialNav = IllustrationState.r_pm_initNav[planIdNo];

            rowCount = policyTerm+1;


            for(int i=1;i<rowCount;i++){
                annualFees[i] = 0L;

                if (i == 1) { //====================For the first year==========================================

                    surrenderValues[i] = 0L;
                    ages[i] = entryAge;
                    premiums[i] = yearlyFirstTimePremiumPayable;
                    mgp[i] = 0L;
                    navValues[i] = initialNav;
                    deathBenefits[i] = baseSumAssured;
                    if(IllustrationState.r_ab_flag==1){
                        aCovers[i] = ReportFormHelper.addLongs(baseSumAssured, baseSumAssuredInput);
                    }else {
                        aCovers[i] = baseSumAssured;
                    }

                    surrenderValues[i] = 0L;
                    if(entryAge<3){
                        mortCharge[i]=0.0;
                    }else {
                        mortCharge[i] = IllustrationState.r_ulip_mort[entryAge+i-1];
                    }
                    //---------------====Case 849
                    if(planNo==849){
                        assumedRate[i] = 0.033;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.967 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        abcValue[i] = sacValue[i];
                        //-------------------Case 852
                    }else if(planNo==852){
                        assumedRate[i] = 0.08;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.92 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        bCharge[i] = interestComputed[i];
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        abcValue[i] = sacValue[i];
                        //-------------------Case 873

                    }else if(planNo==873){
                        assumedRate[i] = 0.08;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.92 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        bCharge[i] = interestComputed[i];
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        abcValue[i] = sacValue[i];
                        //------------------------Case 935

                    }else if(planNo==935){
                        assumedRate[i] = 0.075;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(0.925 * yearlyBasicPremium);
                        interestComputed[i] = ReportFormHelper.multiplyThenDivide(unchargedFund[i], mortCharge[i], 1.0, 1000.0);

                        bCharge[i] = interestComputed[i];
                        sacValue[i] = CalcHelper.roundQuotient((1.0 - assumedRate[i]) * yearlyBasicPremium
                                - interestComputed[i]
                                - baseSumAssuredInput * 0.0 / 1000.0, navValues[i]);
                        cCharge[i] = Math.round((0.0035 * yearlyBasicPremium));
                        if (cCharge[i] > 100) {
                            cCharge[i] = 100L;
                        }
                        abcValue[i] = Math.round(sacValue[i]-(cCharge[i]/navValues[i]));

                    }

                    aCharge[i] = CalcHelper.roundSum(assumedRate[i] * yearlyBasicPremium, interestComputed[i]);

                } else {

                    if(entryAge<3){
                        mortCharge[i]=0.0;
                    }else {
                        mortCharge[i] = IllustrationState.r_ulip_mort[entryAge+i-1];
                    }
                    navValues[i] = Math.round((1.0 + expectedRate) * navValues[i - 1]*100.0) / 100.0;

                    if(planNo==849){

                        surrenderValues[i] = 0L;
                        ages[i] = ages[i-1]+1;
                        premiums[i] = 0L;
                        if(i==6){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.03);
                        }else if(i==10){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.04);
                        }else if(i==15){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.05);
                        }else if(i==20){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.06);
                        }else if(i==25){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.07);
                        }else {
                            mgp[i] = 0L;
                        }
                        assumedRate[i] = 0.0;
                        unchargedFund[i] = baseSumAssuredInput - Math.round(abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        abcValue[i] = sacValue[i];
                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }
                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i];
                        }
                    }else if(planNo==852){

                        surrenderValues[i] = 0L;
                        ages[i] = ages[i-1]+1;
                        premiums[i] = yearlyFirstTimePremiumPayable;
                        if(i==6){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.05);
                        }else if(i==10){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.1);
                        }else if(i==15){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.15);
                        }else if(i==20){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.2);
                        }else if(i==25){
                            mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.25);
                        }else {
                            mgp[i] = 0L;
                        }
                        if(i<6){
                            assumedRate[i] = 0.055;
                        }else {
                            assumedRate[i] = 0.03;
                        }

                        unchargedFund[i] = baseSumAssuredInput - Math.round(
                                (1.0 - assumedRate[i])*(yearlyBasicPremium)
                                        +abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        bCharge[i] = (double) Math.round(bCharge[i-1]+interestComputed[i]);
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +(1.0 - assumedRate[i])*(yearlyBasicPremium)
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        abcValue[i] = sacValue[i];
                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }

                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i] = Math.round(bCharge[policyTerm]+surrenderValues[i]);
                        }

                    }else if(planNo==873){
                        Log.d(logTag,"CheckIn Ben-basePremium:"+yearlyBasicPremium);
                        ages[i] = ages[i-1]+1;
                        premiums[i] = yearlyFirstTimePremiumPayable;
                        if(yearlyBasicPremium>=48000){
                            if(i==6){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.05);
                            }else if(i==10){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.1);
                            }else if(i==15){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.2);
                            }else if(i==20){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.25);
                            }else if(i==25){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.3);
                            }else {
                                mgp[i] = 0L;
                            }
                        }else{
                            if(i==6){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.03);
                            }else if(i==10){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.06);
                            }else if(i==15){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.12);
                            }else if(i==20){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.15);
                            }else if(i==25){
                                mgp[i] = CalcHelper.roundProduct(yearlyBasicPremium,0.18);
                            }else {
                                mgp[i] = 0L;
                            }
                        }
                        if(i<6){
                            assumedRate[i] = 0.055;
                        }else {
                            assumedRate[i] = 0.04;
                        }

                        unchargedFund[i] = baseSumAssuredInput - Math.round(
                                (1.0 - assumedRate[i])*(yearlyBasicPremium)
                                        +abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        bCharge[i] = (double) Math.round(bCharge[i-1]+interestComputed[i]);
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +(1.0 - assumedRate[i])*(yearlyBasicPremium)
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        abcValue[i] = sacValue[i];
                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1 && (entryAge>17)){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }

                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i] = Math.round(bCharge[policyTerm]+surrenderValues[i]);
                        }

                        //case 873
                    }else  if(planNo==935){
                        surrenderValues[i] = 0L;
                        ages[i] = ages[i-1]+1;
                        premiums[i] = yearlyFirstTimePremiumPayable;
                        mgp[i] = 0L;
                        if(i<6){
                            assumedRate[i] = 0.05;
                        }else {
                            assumedRate[i] = 0.03;
                        }

                        unchargedFund[i] = baseSumAssuredInput - Math.round(
                                (1.0 - assumedRate[i])*(yearlyBasicPremium)
                                        +abcValue[i-1]*(navValues[i]));
                        if(unchargedFund[i]<0){
                            unchargedFund[i] = 0.0;
                        }
                        if((entryAge==0) && (i<3)){
                            interestComputed[i] =0.0;
                        }else {
                            interestComputed[i] = unchargedFund[i] * (mortCharge[i]) / 1000;
                        }
                        bCharge[i] = (double) Math.round(bCharge[i-1]+interestComputed[i]);
                        sacValue[i] = CalcHelper.roundQuotient((abcValue[i-1]*navValues[i]
                                +(1.0 - assumedRate[i])*(yearlyBasicPremium)
                                +mgp[i] - interestComputed[i]
                                -baseSumAssuredInput*0.0/1000.0),navValues[i]);
                        if(i==2){
                            cCharge[i] = Math.round(yearlyBasicPremium*0.0025);
                            if(cCharge[i]>70){
                                cCharge[i] = 70L;
                            }
                        }else if (i<6){
                            cCharge[i] = cCharge[i-1];
                        }else if(i==6){
                            cCharge[i] = 52L;
                        }else {
                            cCharge[i] = CalcHelper.roundProduct(cCharge[i-1],1.03);
                        }
                        abcValue[i] = Math.round(sacValue[i]-(cCharge[i]/navValues[i]));

                        long fundValue = Math.round(sacValue[i]*navValues[i]);
                        fundValues[i] = fundValue;
                        if (fundValue > baseSumAssuredInput) {
                            deathBenefits[i] = fundValues[i];
                        } else {
                            deathBenefits[i] = baseSumAssured;
                        }
                        if(IllustrationState.r_ab_flag==1){
                            aCovers[i] = ReportFormHelper.addLongs(deathBenefits[i], baseSumAssuredInput);
                        }else {
                            aCovers[i] = deathBenefits[i];
                        }

                        if(i<6){
                            surrenderValues[i] = 0L;
                        }else {
                            surrenderValues[i] = CalcHelper.roundProduct(navValues[i],abcValue[i]);
                        }
                        if(i==policyTerm){
                            annualFees[i] = surrenderValues[i] = Math.round(bCharge[policyTerm]+surrenderValues[i]);
                        }

                    }
                    aCharge[i] = CalcHelper.roundSum(assumedRate[i] * yearlyBasicPremium, interestComputed[i]);
                }
            }
            fillProjectionTable(planIdNo,rowCount);
        }else {
            long basicSumAssured = IllustrationState.r_pm_b_yp[planIdNo];
            computePlan(planIdNo,basicSumAssured);
        }
    }


    public final void calculateRow(int n) {
        // --- Extract commonly used values from state ---
        long advance = IllustrationState.r_pm_annualisedPremium[n] * 7L;
        int ppt = IllustrationState.r_pm_ppt[n];
        int planNo = IllustrationState.r_pm_planNo[n];
        int retYear = IllustrationState.r_pm_defTerm[n] + ppt;
        Long sumAssured = IllustrationState.r_pm_sa[n];
        long sa = sumAssured;
        long annualized = IllustrationState.r_pm_annualisedPremium[n];
        Long stdPrem = IllustrationState.r_pm_t_yp[n];
        Long topUpPrem = IllustrationState.r_pm_ts_yp[n];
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
                    deathBenefits[i] = Math.max(deathBenefits[i].longValue(),
                            Math.round(ACp[i].longValue() * 1.05));
                } else {
                    deathBenefits[i] = bYp * year;
                }
                annualFees[i] = zero;
                paidUpValues[i] = StrictMath.round(year * sa * 1.0 / IllustrationState.r_ppt);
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
                double previous = cashBonus[i - 1].longValue();
                cashBonus[i] = CalcHelper.roundSum(0.055 * previous + previous, annualFees[i].longValue());
            }

            // --- Withdrawal option 2: accumulate payouts and allow partial withdrawal ---
            if (withdrawalOption == 2) {
                long balance;
                if (i == 1) {
                    balance = 0L;
                } else {
                    balance = Math.round(withdrawalBalance[i - 1] * 1.055 + annualFees[i].longValue());
                }
                grossBalance[i] = balance;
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
                if (i < pptEnd && IllustrationState.r_addAB) {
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
            long gsvNet = gsvFees[i] + premiumPart - cumulativePayouts[i];
            guaranteedSv[i] = gsvNet;
            guaranteedSv[i] = Math.max(gsvNet, 0L);

            // --- Special surrender value ---
            long feeTotal = Fees[i];
            double svBase = paidUpSa[i] + feeTotal;
            Long ssv = (long) (IllustrationState.r_ssv[i] * svBase * 1.0 / 100.0);
            specialSurrenderValues[i] = ssv;
            long sv = Math.max(ssv.longValue(), guaranteedSv[i].longValue());
            surrenderValue[i] = sv;
            totalSurrenderValues[i] = sv + withdrawalBalance[i];
            Log.d(tag,
                    CommonUtils.buildIntString(i, "A_W_Withdrawal(", ")").append(withdrawalBalance[i]).append(" WitDrawOption:").append(withdrawalOption).toString());
            Log.d(tag, "sv_1(" + i + ")" + surrenderValue[i] + " sv_2(" + totalSurrenderValues[i] + ")");

            if (i > retYear) {
                loanValue[i] = CalcHelper.roundProduct(sa * 5.25, 0.1);
            } else {
                loanValue[i] = CalcHelper.roundProduct(surrenderValue[i].longValue(), 0.75);
            }

            // --- Assign final computed values ---
            if (withdrawalOption == 1) {
                this.surrenderValue[i] = loanValue[i];
                surrenderValues[i] = surrenderValue[i];
            } else {
                this.surrenderValue[i] = loanValue[i];
                long svValue = surrenderValue[i];
                surrenderValues[i] = ReportFormHelper.addLongs(cashBonus[i], svValue);
            }
        }
        fillProjectionTable(n, contractYears);
    }


    //Fill Table Row
    public final void loadRow(int row, int productID) {
        //Bonus-Rows
        bonusRows[0] = 0L;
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
            premiumPayingTerm = annuityOption;
            actualSumAssured = sumAssured;
            sumAssured = r_pm_sa[row] * annuityOption / actualPpt;
        } else {
            actualPpt = r_pm_ppt[row];
            actualSumAssured = sumAssured;
        }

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
            r_age = entryAge;
            r_ppt = premiumPayingTerm;
            databaseAccess.get_anand_2a_array();
        }

        if (productID == 945) {

            try {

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
                exception.printStackTrace();
            }

        } else {
            //SSV
            r_ssv = databaseAccess.getSsvArray(productID, policyTerm, premiumPayingTerm);
        }

        String fabSearch = databaseAccess.getFabSearchColumn(productID, sumAssured);

        /*Fab-Rates*/
        r_fab_rate = databaseAccess.getFabArray("fab_chart", fabSearch, "Term");

        databaseAccess.close();

        copyFabRates();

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

        rowCount = 0;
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

        long acAmountOnDeath = Math.round(multiplier * sumAssured);

        //Adjust rowCount
        if (productID == 914 || productID == 916 || productID == 920 || productID == 921 || productID == 917 ||
                productID == 933 || productID == 936 || productID == 943 || productID == 944 ||
                productID == 947 || productID == 948 || productID == 860 || productID == 863) {
            if (r_pm_settlement_flag[row] == 1) {
                rowCount = policyTerm + settlementYear + 1;
            } else {
                rowCount = policyTerm + 2;
            }
        }

        if (productID == 915) {
            rowCount = 102 - entryAge;
        }

        if (productID == 945 || productID == 822) {
            rowCount = policyTerm + 2;
        }

        if (productID == 932 || productID == 934) {
            rowCount = 27 - entryAge;
        }

        if (productID == 855) {
            premiumPayingTerm = r_ppt;
        }

        //Fill the Table
        for (int s = 1; s < rowCount; s++) {

            //Survival Benefit for term
            int end = policyTerm;
            end = end + 2;

            if (s < end) {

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
                    ages[s] = entryAge;
                } else {
                    ages[s] = ages[s - 1] + 1;
                }

            } else  //After Maturity
            {

                if (productID == 915) {

                    surrenderValues[s] = (long) CommonUtils.scaleRatio((double) r_anand_2a[s - 2], (double) sumAssured, 100d);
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

                if (r_settlement_flag == 1) {
                    if (s < policyTerm + settlementYear + 2) {
                        fillReturnDefaults();
                    } else {
                        annualFees[s] = 0L;
                    }
                }

                ages[s] = ages[s - 1] + 1;
                premiums[s] = 0L;

                continue;
            }

            if (productID == 947 || productID == 948) {

                if (s == 1) {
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
                        bonusRows[s - 1] = CalcHelper.multiplyBoxed(sumCover, actualPpt);
                    }

                    if (sumReturn == null) {
                        sumReturn = r_pm_yly_d_bonus[row];
                    }

                    //Bonus after premium paying term
                    bonusRows[s] = ReportFormHelper.addLongs(sumReturn, bonusRows[s - 1]);
                }

            } else if (productID == 863) {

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

            long soPl;

            soPl = 0L;

            //Duration factor of the year
            int iDura = durationRows[s];

            if (productID == 943 || productID == 944) {

                deathBenefits[s] = ReportFormHelper.addLongs(termReturnSa, acAmountOnDeath);

            } else if (productID == 933) {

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

            if (productID == 945) {

                if (s > premiumPayingTerm) {

                    if (limitedPptFlag) {

                        soPl = sumAssured + bonusRows[annuityOption];
                        deathBenefits[s] = CalcHelper.multiplyDivideAddBoxed(sumAssured, iDura, 1000L, soPl);

                    } else {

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
                        annualFees[s] = ReportFormHelper.addLongs(firstMemberTasa, premiumBase + sumAssured);
                        deathBenefits[s] = 0L;
                        aCovers[s] = 0L;
                    } else {
                        annualFees[s] = 0L; //fee
                    }
                }

                cumulativePremiums[s] = (long) (Math.round((float) (sumAssured * s) / policyTerm));

                if (productID == 917) {

                    if (s == 1) {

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

                anandRows[(policyTerm + 1)] = (long) CommonUtils.scaleRatio((double) r_anand_2a[policyTerm - 1], (double) sumAssured, 100d);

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

                if (s == 6) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                } else if (s == 11) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                } else if (s == 16) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                } else if (s == 21) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (sumAssured * 0.15);
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio(
                        (double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 932) {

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

                if (s == (21 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == (22 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == (23 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == (24 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                } else if (s == (25 - entryAge)) {
                    cumulativePremiums[s] = cumulativePremiums[s] - (long) (tarunPlan * (double) sumAssured);
                }

                bonusRows[s] = sumCover * s;

                surrenderValues[s] = (long) CommonUtils.scaleRatio(
                        (double) r_ssv[s],
                        (double) (cumulativePremiums[s] + bonusRows[s]), 100d);

                surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
            }

            if (productID == 943 || productID == 944) {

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


                accumulatedAmounts[1] = 0L;
                surrenderValues[1] = 0L;

                if (s > 1) {

                    //GSV-s & fab-s change
                    if (s < premiumPayingTerm + 1) {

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

                    surrenderValues[s] = (long) CalcHelper.maxValue(alternateArray[s], soPl);

                    surrenderValue[s] = (long) (surrenderValues[s] * 0.9d);
                } else {

                    soPl = sumAssured + bonusRows[s - 1];
                    surrenderValues[s] = (long) (CalcHelper.multiplyDivideAddBoxed(sumAssured, durationRows[s - 1], 1000L,
                            soPl) * 0.9);

                    //8% of Annual Income. 5.25* 8%
                    surrenderValue[s] = (long) (sumAssured * 5.25d * 0.08d);
                }

            }

            if (productID == 915) {
                deathBenefits[policyTerm + 1] = sumAssured;
                aCovers[policyTerm + 1] = sumAssured; // 915
            }

        }

        fillProjectionTable(row, rowCount);
    }



    public final void openOrShareReport(int req) 
    {
        String[] aribaData = monthArray;

        PdfWriter writer;
        Document document = new Document();

        try 
        {
            writer = PdfWriter.getInstance(document, new FileOutputStream(imageFile));
            document.open();
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Sample Author");
            document.addCreator("Sample Creator");

            NoDashStyle line=new NoDashStyle() ;
            LineSeparator ls=new LineSeparator();
            ls.setLineColor(new BaseColor(0,0,0,68));

            BaseColor darkGray = BaseColor.DARK_GRAY;
            BaseColor white = BaseColor.WHITE;
            new Font((BaseFont) null, 22, Font.BOLD, darkGray);
            new Font((BaseFont) null, 18, Font.BOLD, darkGray);
            new Font((BaseFont) null, 16, Font.BOLD, darkGray);
            new Font((BaseFont) null, 18, Font.BOLD, white);
            new Font((BaseFont) null, 22, Font.BOLD, white);
            Font heading = new Font((BaseFont) null, 16, Font.BOLD, white);
            new Font((BaseFont) null, 15, Font.NORMAL, darkGray);
            new Font((BaseFont) null, 13, Font.NORMAL, white);
            new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.GRAY);
            Font pdSmall = new Font((BaseFont) null, 10, Font.NORMAL, white);
            new Font((BaseFont) null, 15, Font.NORMAL, darkGray);
            Font illustrationHead = new Font((BaseFont) null, 10, Font.NORMAL, darkGray);
            Font custFont = new Font((BaseFont) null, 9, Font.NORMAL, darkGray);

            Font.FontFamily times = Font.FontFamily.TIMES_ROMAN;
            new Font(times, 12, Font.NORMAL, white);
            new Font(times, 12, Font.NORMAL, darkGray);
            new Font(times, 12, Font.BOLD, white);
            new Font(times, 12, Font.BOLD, darkGray);
            new Font(times, 16, Font.NORMAL, white);
            new Font(times, 16, Font.NORMAL, darkGray);
            new Font(times, 14, Font.NORMAL, white);
            new Font(times, 14, Font.NORMAL, darkGray);
            new Font(times, 16, Font.BOLD, white);
            new Font(times, 16, Font.BOLD, darkGray);
            new Font(times, 14, Font.BOLD, white);
            new Font(times, 14, Font.BOLD, darkGray);

            Font.FontFamily helvetica = Font.FontFamily.HELVETICA;
            Font title = new Font(helvetica, 20, Font.BOLD, new BaseColor(2, 89, 130));
            Font annuityTerm = new Font(helvetica, 14, Font.BOLD, new BaseColor(232, 140, 4));
            new Font(helvetica, 20, Font.NORMAL, white);
            new Font(helvetica, 20, Font.NORMAL, darkGray);
            new Font(helvetica, 20, Font.BOLD, white);
            new Font(helvetica, 20, Font.BOLD, darkGray);
            new Font(helvetica, 18, Font.NORMAL, white);
            new Font(helvetica, 18, Font.NORMAL, darkGray);
            new Font(helvetica, 18, Font.BOLD, white);
            new Font(helvetica, 18, Font.BOLD, darkGray);
            new Font(helvetica, 16, Font.NORMAL, white);
            new Font(helvetica, 16, Font.NORMAL, darkGray);
            new Font(helvetica, 16, Font.BOLD, white);
            new Font(helvetica, 16, Font.BOLD, darkGray);
            new Font(helvetica, 14, Font.NORMAL, white);
            new Font(helvetica, 14, Font.NORMAL, darkGray);
            new Font(helvetica, 14, Font.NORMAL, new BaseColor(2, 89, 130));
            new Font(helvetica, 14, Font.BOLD, new BaseColor(2, 89, 130));
            new Font(helvetica, 13, Font.BOLD, new BaseColor(2, 89, 130));
            Font headWhite = new Font(helvetica, 14, Font.BOLD, white);
            Font fb = new Font(helvetica, 14, Font.BOLD, darkGray);
            new Font(helvetica, 14, Font.BOLD, new BaseColor(26, 40, 63));
            new Font(helvetica, 12, Font.NORMAL, white);
            Font rowHead = new Font(helvetica, 12, Font.NORMAL, darkGray);
            new Font(helvetica, 12, Font.BOLD, white);
            new Font(helvetica, 12, Font.BOLD, darkGray);
            new Font(helvetica, 8, Font.NORMAL, white);
            Font annuityTD = new Font(helvetica, 8, Font.NORMAL, darkGray);
            new Font(helvetica, 8, Font.BOLD, white);
            new Font(helvetica, 8, Font.BOLD, darkGray);

            BaseColor lightBlue = new BaseColor(173, 216, 230);
            new BaseColor(255, 171, 46);
            new BaseColor(56, 148, 211);
            BaseColor col1 = new BaseColor(21, 189, 216);
            new BaseColor(242, 230, 214);
            new BaseColor(107, 192, 75);
            new BaseColor(230, 173, 188);
            new BaseColor(77, 77, 77);
            new BaseColor(3, 66, 130);
            new BaseColor(10, 133, 185);
            new BaseColor(2, 89, 130);
            BaseColor headColor2 = new BaseColor(26, 40, 63);
            BaseColor styleBlue2 = new BaseColor(216, 221, 233);
            new BaseColor(255, 255, 255);

            float pageWidth = document.getPageSize().getWidth();
            float pageLeftMargin = document.leftMargin();
            float pageRightMargin = document.rightMargin();

            loadImageFromAssets("img_line_narrow_top.png");
            loadImageFromAssets("img_line_narrow_bottom.png");
            Image benefitSummary = loadImageFromAssets("img_benefit_summary.png");
            loadPositionedImage("img_header_top_half.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_header_bottom_half.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_line_narrow_top.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_line_narrow_bottom.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_broad_corner_bottom.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_broad_corner_top.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_header_back_rounded_corp_blue.png",pageWidth,pageLeftMargin,pageRightMargin);
            Image test2=loadPositionedImage("img_header_back_rounded_corp_blue_long.png",pageWidth,pageLeftMargin,pageRightMargin);

            Image newimg = loadPositionedImage("img_disclaimer_head.png",pageWidth,pageLeftMargin,pageRightMargin);
            Image newLineImage = loadPositionedImage("img_line_bottom.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_why_lic_back.png",pageWidth,pageLeftMargin,pageRightMargin);
            Image new_rep_logo = loadPositionedImage("img_rep_header_back_1.png",pageWidth,pageLeftMargin,pageRightMargin);
            document.add(new_rep_logo);
            PdfContentByte canvas=writer.getDirectContent();

            Chunk sp=new Chunk("Test Message",pdSmall);
            Paragraph sp_pr=new Paragraph(sp);
            document.add(sp_pr);

            Phrase phrase;
//            Pdf title
            Chunk pdTitle;
            if(IllustrationState.r_headerUploaded)
            {
                if(IllustrationState.r_custPlanHeading.length()!=0)
                    pdTitle=new Chunk(IllustrationState.r_custPlanHeading,title);
                else
                    pdTitle=new Chunk(defaultPlanHeading, title);
            }
            else
                pdTitle=new Chunk(defaultPlanHeading, title);


            Chunk pdTitle2;
            if(IllustrationState.r_headerUploaded)
            {
                if(IllustrationState.r_custPlanSubHeading.length()!=0)
                    pdTitle2=new Chunk(IllustrationState.r_custPlanSubHeading, annuityTerm);
                else
                    pdTitle2=new Chunk("Premium and Benefit Illustration",annuityTerm);
            }
            else
                pdTitle2=new Chunk("Premium and Benefit Illustration",annuityTerm);

            phrase=new Phrase(pdTitle);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase, 36, 780, 0);
            phrase=new Phrase(pdTitle2);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase, 36, 760, 0);

            canvas.setColorStroke(darkGray);
            canvas.moveTo(38, 749);
            canvas.lineTo(559, 749);
            canvas.closePathStroke();

            canvas.setColorStroke(darkGray);
            canvas.moveTo(38, 747);
            canvas.lineTo(559, 747);
            canvas.closePathStroke();

            Image profIma=null;

            String profileImage="img_profile_male.png";

            if(!IllustrationState.r_male)
                profileImage="img_profile_female.png";

            profIma=loadPositionedImage(profileImage,pageWidth,pageLeftMargin,pageRightMargin);

            PdfPCell cell;
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100f);
            table.setWidths(new int[]{63,6,29});
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Phrase test_p=new Phrase();
            Chunk test_c=new Chunk("",pdSmall);
            test_p.add(test_c);

            SharedPreferences img_prf = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String imd_encode = img_prf.getString("prem_img", "");

            Image presImage = null;

            if(imageUploaded && imd_encode.length()!=0)
            {
                byte[] imageByte = Base64.decode(img_prf.getString("prem_img", ""), Base64.DEFAULT);
                presImage = Image.getInstance(imageByte);
                CalcHelper.scaleImagePercent(
                        (document.getPageSize().getWidth() - document.leftMargin()) - document.rightMargin() - 0,
                        presImage.getWidth(),
                        100,
                        presImage);

            }
            else
            {
                switch (IllustrationState.r_select_img)
                {
                    case "01":
                        // For "01", no extra insured picks by baseYears (1 is business_man,
                        // anything else business_woman). A non-zero insuredCount picks family.png.
                        if(insuredCount==0)
                        {
                            if(baseYears==1)
                                presImage=loadPositionedImage("business_man.png",pageWidth,pageLeftMargin,pageRightMargin);
                                else
                                presImage=loadPositionedImage("business_woman.png",pageWidth,pageLeftMargin,pageRightMargin);
                        }
                        else
                            presImage=loadPositionedImage("family.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "02":
                        presImage=loadPositionedImage("man1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "03":
                        presImage=loadPositionedImage("woman1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "04":
                        presImage=loadPositionedImage("children1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "05":
                        presImage=loadPositionedImage("children2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "06":
                        presImage=loadPositionedImage("img_child_1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "07":
                        presImage=loadPositionedImage("img_family_2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "08":
                        presImage=loadPositionedImage("img_family_3.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "09":
                        presImage=loadPositionedImage("img_family_4.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "10":
                        presImage=loadPositionedImage("img_family_5.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "11":
                        presImage=loadPositionedImage("img_family_6.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "12":
                        presImage=loadPositionedImage("img_family_7.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "13":
                        presImage=loadPositionedImage("img_family_8.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "14":
                        presImage=loadPositionedImage("img_report_1.webp",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "15":
                        presImage=loadPositionedImage("money1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "16":
                        presImage=loadPositionedImage("money2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "17":
                        presImage=loadPositionedImage("retirement1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "18":
                        presImage=loadPositionedImage("retirement2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "19":
                        presImage=loadPositionedImage("retirement3.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "20":
                        presImage=loadPositionedImage("share_market1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "21":
                        presImage=loadPositionedImage("health_insurance1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "22":
                        presImage=loadPositionedImage("health_insurance2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    default:
                        presImage=loadPositionedImage("savings1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                }
            }

            cell=new PdfPCell(presImage,true);
            table.addCell(cell);
            table.addCell(test_p);
            table.addCell(profIma);

            document.add(table);
            document.add(test_p);

            String custImgEncoded = img_prf.getString("cust_img", "");

            if(IllustrationState.r_custImgUploaded && custImgEncoded.length()!=0)
            {
                byte[] imageByte = Base64.decode(custImgEncoded, Base64.DEFAULT);
                try {
                    Image image = Image.getInstance(imageByte);
                    image.setAbsolutePosition(437, 620);
                    image.scaleAbsolute(76, 76);
                    canvas.addImage(image);

                    Image add_border=loadImageFromAssets("img_profile_mask_large.png");
                    add_border.setAbsolutePosition(427, 610);
                    add_border.scaleAbsolute(100, 100);
                    canvas.addImage(add_border);
                } catch (DocumentException | IOException e) {
                    throw new RuntimeException(e);
                }
            }

//            Customer name
            Chunk pvt_chunk=new Chunk("Plan presentation customised for...",annuityTD);
            Phrase phrase_pvt=new Phrase(pvt_chunk);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase_pvt, 390 , 725, 0);

            Chunk cust_chunk=new Chunk(customerName,annuityTerm);
            phrase_pvt=new Phrase(cust_chunk);
            ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, phrase_pvt, 470, 560, 0);

            canvas.setColorStroke(darkGray);
            canvas.moveTo(386, 517);
            canvas.lineTo(559, 517);
            canvas.closePathStroke();

            canvas.setColorStroke(darkGray);
            canvas.moveTo(386, 515);
            canvas.lineTo(559, 515);
            canvas.closePathStroke();

            document.add(sp_pr);

//            Plan summary, customer and plan portion
            PdfPTable table2 = new PdfPTable(3);
            table2.setWidthPercentage(100f);
            table2.setWidths(new int[]{47,6,47});
            table2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            PdfPTable customer=new PdfPTable(new float[]{1,2,2,2});
            customer.setWidthPercentage(100f);
            customer.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            customer.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            customer.getDefaultCell().setCellEvent(new CellBorderEvent(this, null, null, null, line));

//        Adding headings to the illustration
            Chunk no=new Chunk("No:",rowHead);
            Chunk name=new Chunk("Name",rowHead);
            Chunk age=new Chunk("Age",rowHead);
            Chunk total_prem=new Chunk("Total Prem",rowHead);

            customer.addCell(new Phrase(no));
            customer.addCell(new Phrase(name));
            customer.addCell(new Phrase(age));
            customer.addCell(new Phrase(total_prem));

            customer.setHeaderRows(1);

            PdfPRow customerRow=customer.getRow(0);
            PdfPCell[] cells1=customerRow.getCells();

            for(PdfPCell c1: cells1) {
                c1.setBackgroundColor(styleBlue2);
            }

            Chunk num, nam, ag, totalPrem;
            // Member arrays in IllustrationState are read from index 1 to r_pm_member_count inclusive, and
            // index 0 is never read. Each array needs at least count + 1 entries. A count of zero
            // leaves only the heading row.
            for (int ii=1 ; ii < IllustrationState.r_pm_member_count+1 ; ii++) {
                num = new Chunk(String.valueOf(IllustrationState.r_pm_memberNo[ii]), rowHead);
                nam = new Chunk(String.valueOf(IllustrationState.r_pm_member_suffix[ii] + " " + IllustrationState.r_pm_member_name[ii]), rowHead);
                ag = new Chunk(String.valueOf(IllustrationState.r_pm_member_age[ii]), rowHead);
                totalPrem= new Chunk(String.valueOf(IllustrationState.r_pm_memberTot_prem[ii]), rowHead);

                customer.addCell(new Phrase(num));
                customer.addCell(new Phrase(nam));
                customer.addCell(new Phrase(ag));
                customer.addCell(new Phrase(totalPrem));
            }

        Chunk cusDetail=new Chunk("Customer Details", fb);
        Chunk planSummary=new Chunk("Plan Summary", fb);

        table2.addCell(new Phrase(planSummary));
        table2.addCell(test_p);
        table2.addCell(new Phrase(cusDetail));
        table2.addCell(benefitSummary);
        table2.addCell(test_p);
        table2.addCell(customer);
        document.add(table2);

//        Totals written over the plan summary image
        Chunk tp = new Chunk(moneyFormat.format(totalPremium), fb);
        Chunk tr = new Chunk(moneyFormat.format(totalReturns), fb);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(tp), 137, 434, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(tr), 137, 376, 0);

//        ****Premium summary
        PdfPTable premiumTab = new PdfPTable(3);
        premiumTab.setWidthPercentage(100f);
        premiumTab.setWidths(new int[]{48,4,48});
        premiumTab.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        Paragraph para, para2;

//        First year premium title
        Chunk FYP_Title=new Chunk("         First Year Premium        ",headWhite);
        para=new Paragraph(FYP_Title);
        FYP_Title.setBackground(headColor2, 1, 1, 84, 3);
        para.setAlignment(Element.ALIGN_CENTER);

        Chunk SYP_Title=new Chunk("     Subsequent Year Premiums     ",headWhite);
        SYP_Title.setBackground(headColor2, 1, 1, 42, 3);
        para2=new Paragraph(SYP_Title);
        para2.setAlignment(Element.ALIGN_CENTER);

//        first year premium with instalments and subsequent premium
        PdfPTable fypTab= new PdfPTable(new float[]{2,2,2,2});
        fypTab.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

        fypTab.addCell("Mode");
        fypTab.addCell("Basic Premium");
        fypTab.addCell("GST");
        fypTab.addCell("Total Premium");

        fypTab.setHeaderRows(1);

        PdfPRow r1=fypTab.getRow(0);
        PdfPCell[] cells2=r1.getCells();

        for(PdfPCell c2: cells2) {
            c2.setBackgroundColor(styleBlue2);
        }


        for(int w=1; w<5; w++) {
            fypTab.addCell(aribaData[w]);
            fypTab.addCell(String.valueOf(basicPremiumArray[w]));
            fypTab.addCell(String.valueOf(basicPlusGstArray[w]));
            fypTab.addCell(String.valueOf(basicGstArray[w]));
        }

//        Subsequent year premiums
        PdfPTable sypTab= new PdfPTable(new float[]{2,2,2,2});
        sypTab.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

        document.add(sp_pr);
        sypTab.addCell("Mode");
        sypTab.addCell("Basic Premium");
        sypTab.addCell("GST");
        sypTab.addCell("Total Premium");

        sypTab.setHeaderRows(1);

        PdfPRow r2=sypTab.getRow(0);
        PdfPCell[] cells3=r2.getCells();

        for(PdfPCell c3: cells3) {
            c3.setBackgroundColor(styleBlue2);
        }

        for(int w=1; w<5; w++) {
            sypTab.addCell(aribaData[w]);
            sypTab.addCell(String.valueOf(subsequentPremiumArray[w]));
            sypTab.addCell(String.valueOf(subsequentPlusGstArray[w]));
            sypTab.addCell(String.valueOf(subsequentSurrenderArray[w]));
        }

        premiumTab.addCell(para);
        premiumTab.addCell(test_p);
        premiumTab.addCell(para2);
        premiumTab.addCell(fypTab);
        premiumTab.addCell(test_p);
        premiumTab.addCell(sypTab);
        document.add(premiumTab);

        if(!IllustrationState.r_hidePlanDetails)
        {
            document.add(sp_pr);

            Chunk cvb_normal=new Chunk("List of plans considered", fb);
            Paragraph cvbs_normal=new Paragraph(cvb_normal);
            cvbs_normal.setAlignment(Element.ALIGN_CENTER);
            document.add(cvbs_normal);
            document.add(sp_pr);

//        formatting normal plans
            PdfPTable plansList= new PdfPTable(new float[]{1,2,1,2,2,2});
            plansList.setWidthPercentage(100f);
            plansList.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            plansList.addCell("No:");
            plansList.addCell("Name");
            plansList.addCell("Age");
            plansList.addCell("Plan-Term");
            plansList.addCell("Sum Assured");
            plansList.addCell("Premium");
            plansList.setHeaderRows(1);

            PdfPRow third_row=plansList.getRow(0);
            PdfPCell[] thirdRowCells = third_row.getCells();

            for(PdfPCell c5: thirdRowCells) {
                c5.setBackgroundColor(styleBlue2);
            }

            for(int i =1 ; i<columnIndex ; i++)
            {
                plansList.addCell(String.valueOf(IllustrationState.r_pm_planID[i]));
                plansList.addCell( IllustrationState.r_pm_suffix[i]+ " " + IllustrationState.r_pm_name[i]);
                plansList.addCell(String.valueOf(IllustrationState.r_pm_age[i]));
                plansList.addCell(String.valueOf(IllustrationState.r_pm_planNo[i] + "-" + IllustrationState.r_pm_term[i]));
                plansList.addCell(String.valueOf(IllustrationState.r_pm_sa[i]));
                plansList.addCell(String.valueOf(IllustrationState.r_pm_yftp[i]));
            }

            document.add(plansList);
            document.add(sp_pr);
        }




//        Adding in another page
        if(IllustrationState.r_fullPageUploaded)
        {
            String full_encoded= img_prf.getString("full_page_img", "");
            byte[] full_bytes = Base64.decode(full_encoded, Base64.DEFAULT);

            if(full_encoded.length()!=0)
            {
                document.newPage();
                Image full_leaf = Image.getInstance(full_bytes);

                full_leaf.setAbsolutePosition(1, 1);
                full_leaf.scaleToFit(document.getPageSize());
                canvas.addImage(full_leaf);
            }
        }


        document.newPage();

        Chunk salient =new Chunk("Salient features...", fb);
        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(salient), 297, 778, 0);

        document.add(sp_pr);
        document.add(sp_pr);

        Image ani=loadPositionedImage("img_mix_how_plan_back.png",pageWidth,pageLeftMargin,pageRightMargin);
        document.add(ani);
        PdfContentByte under_arrow=writer.getDirectContent();

        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(planNote), 350, 700, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(premiumNote), 350, 600, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(firstYearNote), 350, 480, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(riderNote), 350, 370, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase("Premium payment pattern,Coverage,"), 350, 260, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase("Cash Value and returns shown in the table below"), 350, 230, 0);

        document.add(loadPositionedImage("img_why_lic_back.png",pageWidth,pageLeftMargin,pageRightMargin));

//  Adding benefit page
        document.newPage();
        document.add(test2);

        Chunk cvb=new Chunk("Benefit and Coverage Table", headWhite);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(cvb), 297, 778, 0);

        document.add(sp_pr);

        PdfPTable cvbTable= new PdfPTable(new float[]{1,2,2,2,2,2,2});
        cvbTable.setWidthPercentage(100f);
        cvbTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        if(IllustrationState.r_pm_member_count > 1){
            cvbTable.addCell("All age");
        }else{
            cvbTable.addCell("Age");
        }
        cvbTable.addCell("Yearly Premium");
        cvbTable.addCell("Normal Coverage");
        cvbTable.addCell("Accident Coverage");
        cvbTable.addCell("Returns");
        cvbTable.addCell("Loan");
        cvbTable.addCell("Cash in hand");

        cvbTable.setHeaderRows(1);

        PdfPRow topRow= cvbTable.getRow(0);
        PdfPCell[] cellCollection = topRow.getCells();

        for (PdfPCell c7 : cellCollection)
        {
            c7.setBackgroundColor(styleBlue2);
        }

        // The bound is exclusive, so benefitRowCount2 is one past the last row. With a single
        // member the age is derived: r_age 30 gives 30 on row 1 and 34 on row 5.
        for (int co=1; co<benefitRowCount2; co++){
            if(IllustrationState.r_pm_member_count>1){
                cvbTable.addCell(ageLabels[co]);
            }else{
                cvbTable.addCell(String.valueOf(IllustrationState.r_age + co -1));
            }
            cvbTable.addCell(String.valueOf(cashOutflows[co]));
            cvbTable.addCell(String.valueOf(normalCoverage[co]));
            cvbTable.addCell(String.valueOf(accidentCoverage[co]));
            cvbTable.addCell(String.valueOf(cashInflows[co]));
            cvbTable.addCell(String.valueOf(loanValues[co]));
            cvbTable.addCell(String.valueOf(cashInHand[co]));
        }

        document.add(cvbTable);

//        Plan returns data...after the death benefit table
        PdfPTable planRet= new PdfPTable(new float[]{2,2,2,2});
        planRet.setWidthPercentage(100f);
        planRet.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        planRet.addCell("Total Premium");
        planRet.addCell(String.valueOf(totalPremium));
        planRet.addCell("Total Returns");
        planRet.addCell(String.valueOf(totalReturns));

        cvbTable.setHeaderRows(1);

        document.add(planRet);

//  IRR PDF writing
         if (IllustrationState.r_pm_showIRR && !hideIrr){
             document.add(sp_pr);

             Chunk CBC=new Chunk(IRRText, heading);
             CBC.setBackground(col1,275,2,275,4);

             Paragraph CBC_PDF=new Paragraph(CBC);

             CBC_PDF.setAlignment(Element.ALIGN_CENTER);
             document.add(CBC_PDF);
             document.add(sp_pr);

         }

//            CI Cover Adding
            if(benefitTableRowCount>0){
                document.add(sp_pr);

                Chunk CIC=new Chunk("Cancer Cover Details", heading);
                CIC.setBackground(headColor2,275,2,275,4);

                Paragraph ci_add=new Paragraph(CIC);
                ci_add.setAlignment(Element.ALIGN_CENTER);

                document.add(ci_add);
                document.add(sp_pr);

                PdfPTable CITABLE= new PdfPTable(new float[]{1,2,2,2,2,2});
                CITABLE.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                CITABLE.addCell("No");
                CITABLE.addCell("Name");
                CITABLE.addCell("Term");
                CITABLE.addCell("Major Stage Cover");
                CITABLE.addCell("Early Stage Cover");
                CITABLE.addCell("Survival Benefit");

                CITABLE.setHeaderRows(1);

                PdfPRow fourth_row=CITABLE.getRow(0);

                PdfPCell[] CIRow = fourth_row.getCells();

                for (PdfPCell c7 : CIRow)
                {
                    c7.setBackgroundColor(lightBlue);
                }

                // CI arrays are read from 1 to benefitTableRowCount inclusive, so each needs benefitTableRowCount + 1
                // entries. The section is skipped entirely when benefitTableRowCount is zero or negative.
                for (int coi=1;coi<benefitTableRowCount+1;coi++){
                    CITABLE.addCell(String.valueOf(benefitNumbers[coi]));
                    CITABLE.addCell(String.valueOf(benefitNameSuffixes[coi] + " " + benefitNames[coi]));
                    CITABLE.addCell(String.valueOf(benefitTerms[coi]));
                    CITABLE.addCell(String.valueOf(majorStageCovers[coi]));
                    CITABLE.addCell(String.valueOf(earlyStageCovers[coi]));
                    CITABLE.addCell(String.valueOf(survivalBenefits[coi]));
                }
//                Adding table to the pdf
                document.add(CITABLE);
            }



//        Adding medical notes and the final section
        document.add(sp_pr);

        Chunk cvb_disc=new Chunk("Medical Requirements",heading);
        cvb_disc.setBackground(headColor2,275,2,275,4);

        Paragraph cvbs_disc=new Paragraph(cvb_disc);
        cvbs_disc.setAlignment(Element.ALIGN_CENTER);

        document.add(cvbs_disc);

        Chunk disc_cavb = new Chunk(extraNoteSource, illustrationHead);
        Paragraph disc_para = new Paragraph(disc_cavb);
        disc_para.setAlignment(Element.ALIGN_LEFT);
        document.add(disc_para);

        document.add(newimg);
        document.add(sp_pr);

//        Disclaimer part starts here
        Chunk disc=new Chunk(disclaimerText, custFont);
        Paragraph disclaimer_text=new Paragraph(disc);
        disclaimer_text.setAlignment(Element.ALIGN_CENTER);

        document.add(disclaimer_text);
        document.add(sp_pr);

        if(!IllustrationState.r_hideProfile)
        {
            addPreparedByPage(document, pageWidth, pageLeftMargin, pageRightMargin, under_arrow);
        }
        else
            document.add(newLineImage);

        document.close();

        Intent intente;
        String form = "application/pdf";
        Uri uri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", imageFile);

        switch (req)
        {
            case 1:
                intente = new Intent(Intent.ACTION_VIEW);
                intente.setDataAndType(uri, form);
                intente.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intente.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intente);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                Intent shareIntent = new Intent();
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                try {
                    startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                }catch(Exception e){
                    Log.e(TAG,"Sharing error.");
                }
                break;
        }
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (document.isOpen()) {
                document.close();
            }
        }
    }


    // Loads an asset image and scales it to the page width left between the given margins.
    public final Image loadPositionedImage(String assetFile, float pdfSize_w, float leftSpace, float rightSpace) {
        Image IMG = null;

        try (InputStream in = getAssets().open(assetFile)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            IMG = Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
        float space = 0;
        float maxWidth = pdfSize_w - leftSpace - rightSpace - space;
        float scalePercent = 100.0f;
        CalcHelper.scaleImagePercent(maxWidth, IMG.getWidth(), scalePercent, IMG);
        return IMG;
    }


    public final Image loadImageFromAssets(String path) {
        try (InputStream in = getAssets().open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }


    // Builds each member's medical requirement note and the combined note text.
    public final void buildReportText() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(MixReport.this);
        databaseAccess.open();
        databaseAccess.get_mix_med1();
        databaseAccess.get_mix_med2();

        databaseAccess.close();
        String policy = "Policies";
        for (int i = 1; i < r_pm_member_count + 1; i++) {
            if (r_pm_member_policyCount[i] == 1) {
                policy = "Policy";
            } else {
                policy = "Policies";
            }
            if (r_pm_memberMaxNM_sa[i] > r_pm_member_tasa[i]) {

                notesForMembers[i] = policy + " can be completed under 'Non Medical' under " + r_pm_memberMedCatName[i];
            }
            else if (r_pm_memberMedCatId[i] == 1 || r_pm_memberMedCatId[i] == 2) {
                if (r_pm_member_tasa[i] > 5000000) {
                    notesForMembers[i] = r_pm_member_med2[i];
                } else {
                    notesForMembers[i] = r_pm_member_med1[i];
                }

            } else if (r_pm_memberMedCatId[i] == 5) {
                int age = r_pm_member_age[i];
                if (age > 9) {
                    if (r_pm_member_tasa[i] > 7500000) {               // 75L
                        notesForMembers[i] = "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if atteneding school)";
                    } else if (r_pm_member_tasa[i] > 4000000) {       //40L
                        notesForMembers[i] = "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if atteneding school)";
                    } else if (r_pm_member_tasa[i] > 1500000) {       //15L
                        notesForMembers[i] = " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if atteneding school)";
                    } else {
                        notesForMembers[i] = " Non Medical But 1. Copy of latest school record(if atteneding school)";
                    }
                } else if (age > 4) {
                    if (r_pm_member_tasa[i] > 7500000) {               // 75L
                        notesForMembers[i] = "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report";
                    } else if (r_pm_member_tasa[i] > 4000000) {       //40L
                        notesForMembers[i] = "1. Juvenile FMR 2. Copy of latest school report";
                    } else if (r_pm_member_tasa[i] > 1500000) {       //15L
                        notesForMembers[i] = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    } else {
                        notesForMembers[i] = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    }
                } else { // age<=4
                    if (r_pm_member_tasa[i] > 7500000) {               // 75L
                        notesForMembers[i] = "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report";
                    } else if (r_pm_member_tasa[i] > 4000000) {       //40L
                        notesForMembers[i] = "1. Juvenile FMR 2. Copy of latest school/College report";
                    } else if (r_pm_member_tasa[i] > 1500000) {       //15L
                        notesForMembers[i] = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    } else {                                          //<=15L
                        notesForMembers[i] = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    }
                }

            } else {
                notesForMembers[i] = r_pm_member_med2[i];
            }

            if (IllustrationState.r_pm_member_count > 1) {
                extraNoteSource += r_pm_member_suffix[i] + " " + r_pm_member_name[i] + " \n(" + notesForMembers[i] + ")\n\n";

            } else {
                extraNoteSource = r_pm_member_suffix[1] + " " + r_pm_member_name[1] + "\n(" + notesForMembers[1] + ")";

            }
        }

    }


    public final void computePlanValues(int i) {
        int j;
        for (j = 1; j < i + 1; j++) {
            int planNo = IllustrationState.r_pm_planNo[j];
            entryAge = IllustrationState.r_pm_age[j];
            int branch;
            // Map each plan number to the calculation branch that handles it
            switch (planNo) {
                case 860:
                case 863:
                case 914:
                case 915:
                case 916:
                case 917:
                case 920:
                case 921:
                case 932:
                case 933:
                case 934:
                case 936:
                case 943:
                case 944:
                case 945:
                case 947:
                case 948:
                    branch = 1;
                    break;
                case 856:
                case 857:
                case 858:
                case 862:
                    branch = 2;
                    break;
                case 849:
                case 852:
                case 867:
                case 873:
                case 935:
                    branch = 3;
                    break;
                case 865:
                    branch = 4;
                    break;
                case 905:
                    branch = 5;
                    break;
                case 859:
                case 955:
                    branch = 6;
                    break;
                case 870:
                    branch = 8;
                    break;
                case 871:
                    branch = 9;
                    break;
                case 872:
                    branch = 11;
                    break;
                case 874:
                    branch = 10;
                    break;
                default:
                    branch = 7;
                    break;

            }
            if (branch == 1) {
                loadRow(j, planNo);
                continue;
            } else if (branch == 3) {
                buildProjection(j, planNo);
                continue;
            } else if (branch == 4) {
                double gib = IllustrationState.r_pm_gib[j];
                double gtb = IllustrationState.r_pm_gtb[j];
                int k = IllustrationState.r_pm_term[j];
                int l = IllustrationState.r_pm_ppt[j];
                double d2 = IllustrationState.r_pm_hpi[j];
                Long long1 = IllustrationState.r_pm_sa[j];
                long long2 = IllustrationState.r_pm_maturity_sa[j];
                long long3 = IllustrationState.r_pm_ab_sumAssured[j];
                int integer = IllustrationState.r_pm_maturity_year[j];

                baseYield = IllustrationState.r_pm_b_yp[j];
                annualPremium = IllustrationState.r_pm_t_yp[j];
                termSurvivalPremium = IllustrationState.r_pm_ts_yp[j];
                endYearLong = IllustrationState.r_pm_gtb_amt[j];
                gibAmount = IllustrationState.r_pm_gib_amt[j];

                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

                databaseAccess.open();
                IllustrationState.r_ssv = databaseAccess.getSsvArray(planNo, k, l);
                databaseAccess.close();

                Long long5 = 0L;
                long long9 = 0L;
                if (IllustrationState.r_termAssurance)
                    long9 = IllustrationState.r_termSA;

                String str7 = "IncreaseIncome" + IllustrationState.r_increasingIncome;
                Log.d(logTag, str7);
                // Years over which the guaranteed income is paid out
                int payTerm;
                if (IllustrationState.r_single_premium_flag == 0) {
                    rowCount = k + l + 1;
                    if (k == 15) {
                        paidUpPercents[0] = 0.0;
                        paidUpPercents[1] = 0.0;
                        paidUpPercents[2] = 30.0;
                        paidUpPercents[3] = 35.0;
                        paidUpPercents[4] = 50.0;
                        paidUpPercents[5] = 50.0;
                        paidUpPercents[6] = 50.0;
                        paidUpPercents[7] = 50.0;
                        paidUpPercents[8] = 54.29;
                        paidUpPercents[9] = 58.57;
                        paidUpPercents[10] = 62.86;
                        paidUpPercents[11] = 67.14;
                        paidUpPercents[12] = 71.43;
                        paidUpPercents[13] = 75.71;
                        paidUpPercents[14] = 90.0;
                        paidUpPercents[15] = 90.0;
                    } else {
                        paidUpPercents[0] = 0.0;
                        paidUpPercents[1] = 0.0;
                        paidUpPercents[2] = 30.0;
                        paidUpPercents[3] = 35.0;
                        paidUpPercents[4] = 50.0;
                        paidUpPercents[5] = 50.0;
                        paidUpPercents[6] = 50.0;
                        paidUpPercents[7] = 50.0;
                        paidUpPercents[8] = 65.0;
                        paidUpPercents[9] = 90.0;
                        paidUpPercents[10] = 90.0;
                    }
                    payTerm = l;
                } else {
                    rowCount = k + k + 1;
                    paidUpPercents[1] = 75.0;
                    paidUpPercents[2] = 75.0;
                    paidUpPercents[3] = 75.0;
                    paidUpPercents[4] = 90.0;
                    paidUpPercents[5] = 90.0;
                    paidUpPercents[6] = 90.0;
                    paidUpPercents[7] = 90.0;
                    paidUpPercents[8] = 90.0;
                    paidUpPercents[9] = 90.0;
                    paidUpPercents[10] = 90.0;
                    paidUpPercents[11] = 90.0;
                    paidUpPercents[12] = 90.0;
                    paidUpPercents[13] = 90.0;
                    paidUpPercents[14] = 90.0;
                    paidUpPercents[15] = 90.0;
                    payTerm = k;
                }
                IllustrationState.r_pm_rowNumber[j] = rowCount;
                for (int i3 = 1; i3 < rowCount; i3++) {
                    Long[] surrender = surrenderValue;
                    Long[] annual_fee = this.annualFees;
                    Long[] acover = this.aCovers;
                    Long[] r_amc = surrenderValues;
                    Long[] increments = incomeIncrements;
                    Long[] survernder_amt = cumulativeSurrenders;
                    Long[] paid_up_amount = accumulatedAmounts;
                    if (i3 == 1) {
                        ages[i3] = entryAge;
                        premiums[i3] = annualPremium;
                        Long totalSum = long1 + long9;
                        deathBenefits[i3] = totalSum;
                        paid_up_amount[i3] = CalcHelper.roundScaledQuotient(paidUpPercents[i3], i3 * baseYield, 100.00);

                        if (IllustrationState.r_single_premium_flag == 1) {
                            if (IllustrationState.r_enhancedCover) {
                                deathBenefits[i3] = CalcHelper.multiplyBoxed(baseYield, 11L);
                            } else {
                                deathBenefits[i3] = long1;
                            }
                            survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2, 100.00);
                        } else {
                            deathBenefits[i3] = totalSum;
                            double valueNumerator = IllustrationState.r_ssv[i3] * long2 * IllustrationState.r_ppt;
                            survernder_amt[i3] = CalcHelper.roundQuotient(valueNumerator, (IllustrationState.r_term * 100));

                        }
                        if (IllustrationState.r_abdb_rider_flag == 1) {
                            acover[i3] = ReportFormHelper.addLongs(deathBenefits[i3], long3);
                        } else {
                            acover[i3] = deathBenefits[i3];
                        }
                        r_amc[i3] = Math.max(paid_up_amount[i3], survernder_amt[i3]);
                        surrender[i3] = CalcHelper.roundProduct(r_amc[i3], 0.9);
                        increments[i3] = long5;
                        annual_fee[i3] = long5;

                    } else if (i3 < (k + 1)) {
                        ages[i3] = ages[i3 - 1] + 1;
                        if (IllustrationState.r_single_premium_flag == 1) {
                            if (IllustrationState.r_enhancedCover) {
                                deathBenefits[i3] = CalcHelper.multiplyBoxed(baseYield, 11L);
                            } else {
                                deathBenefits[i3] = long1;
                            }
                        } else {

                            deathBenefits[i3] = long1 + long9;

                        }
                        increments[i3] = long5;
                        annual_fee[i3] = long5;
                        if (IllustrationState.r_abdb_rider_flag == 1) {
                            acover[i3] = ReportFormHelper.addLongs(deathBenefits[i3], long3);
                        } else {
                            acover[i3] = deathBenefits[i3];
                        }
                        premiums[i3] = 0L;
                        if (i3 < (l + 1)) {
                            paid_up_amount[i3] = CalcHelper.roundQuotient(paidUpPercents[i3 - 1] * baseYield * i3, 100.00);
                            premiums[i3] = termSurvivalPremium;
                            annualizedPremiums[i3] = baseYield * i3 / l;
                            if (IllustrationState.r_single_premium_flag == 1) {
                                survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2, 100.00);
                            } else {
                                survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2 * i3,
                                        l * 100);
                            }
                        } else {
                            paid_up_amount[i3] = CalcHelper.roundQuotient(paidUpPercents[i3] * baseYield * l,
                                    100.00);
                            survernder_amt[i3] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i3] * long2, 100.00);
                        }

                        r_amc[i3] = Math.max(paid_up_amount[i3], survernder_amt[i3]);
                        surrender[i3] = CalcHelper.roundProduct(r_amc[i3], 0.9);

                    } else {
                        ages[i3] = ages[i3 - 1] + 1;
                        premiums[i3] = 0L;
                        deathBenefits[i3] = 0L;
                        acover[i3] = 0L;
                        r_amc[i3] = 0L;
                        if (IllustrationState.r_increasingIncome) {
                            if (i3 == k + 1) {
                                increments[i3] = 0L;
                            } else {
                                long increment = Math
                                        .round(gibAmount * 0.05 * 10000.00) / 10000L;

                                increments[i3] = ReportFormHelper.addLongs(increments[i3 - 1], increment);
                            }

                        } else {
                            increments[i3] = 0L;

                        }
                        annual_fee[i3] = ReportFormHelper.addLongs(increments[i3], gibAmount);
                        if (i3 == k + payTerm) {
                            annual_fee[i3] = ReportFormHelper.addLongs(increments[i3], (gibAmount + endYearLong));
                            bonusLong = ReportFormHelper.addLongs(increments[i3], gibAmount);
                            CalcHelper.appendAndLogDebug(new StringBuilder("Increased GIB:"), bonusLong, logTag);
                        }
                    }
                    fillProjectionTable(j, rowCount);
                }
            } else if (branch == 5) {
                fillPremiumMatrix(j);
            } else if (branch == 6) {
                loadRow(j);
            } else if (branch == 2) {
                Long[] surrender = surrenderValue;
                Long[] annual_fee = annualFees;
                Long[] r_amc = surrenderValues;
                int[] arrayIndex = ages;
                Long[] death_amount = deathBenefits;
                long sumassured = IllustrationState.r_pm_sa[j];
                int age = IllustrationState.r_pm_age[j];
                int term = IllustrationState.r_pm_defTerm[j];
                int annuityOption = IllustrationState.r_pm_annuityOption[j];
                int annuityType = IllustrationState.r_pm_annuityType[j];
                long yFTP = IllustrationState.r_pm_yftp[j];
                long yBP = IllustrationState.r_pm_ybp[j];
                long yFGST = IllustrationState.r_pm_yfgst[j];
                double firstRate = 0.0;
                int jointLifeAge = IllustrationState.r_pm_jointLifeAge[j];
                if (planNo == 857) {
                    if (sumassured > 9999999) {
                        this.firstRate = 4.35;
                        this.factorDouble = 4.25;
                        this.irrRate = 4.2;
                        this.fourthRate = 4.15;
                    } else if (sumassured > 2499999) {
                        this.firstRate = 4.1;
                        this.factorDouble = 4.0;
                        this.irrRate = 3.95;
                        this.fourthRate = 3.9;
                    } else if (sumassured > 999999) {
                        this.firstRate = 3.6;
                        this.factorDouble = 3.5;
                        this.irrRate = 3.45;
                        this.fourthRate = 3.4;
                    } else if (sumassured > 499999) {
                        this.firstRate = 2.5;
                        this.factorDouble = 2.4;
                        this.irrRate = 2.35;
                        this.fourthRate = 2.3;
                    } else {
                        this.firstRate = firstRate;
                        this.factorDouble = firstRate;
                        this.irrRate = firstRate;
                        this.fourthRate = firstRate;
                    }
                } else if (planNo == 858) {
                    if (sumassured > 2499999) {
                        if (term == 1) {
                            firstRate = 4.25;
                        } else if (term == 2) {
                            firstRate = 4.75;
                        } else if (term == 3) {
                            firstRate = 5.25;
                        } else if (term == 4) {
                            firstRate = 5.75;
                        } else if (term == 5) {
                            firstRate = 6.25;
                        } else if (term == 6) {
                            firstRate = 6.75;
                        } else if (term == 7) {
                            firstRate = 7.25;
                        } else if (term == 8) {
                            firstRate = 7.75;
                        } else if (term == 9) {
                            firstRate = 8.25;
                        } else if (term == 10) {
                            firstRate = 8.75;
                        } else if (term == 11) {
                            firstRate = 9.25;
                        } else if (term == 12) {
                            firstRate = 9.75;
                        }
                    } else if (sumassured > 999999) {
                        if (term == 1) {
                            firstRate = 4.0;
                        } else if (term == 2) {
                            firstRate = 4.5;
                        } else if (term == 3) {
                            firstRate = 5.0;
                        } else if (term == 4) {
                            firstRate = 5.5;
                        } else if (term == 5) {
                            firstRate = 6.0;
                        } else if (term == 6) {
                            firstRate = 6.5;
                        } else if (term == 7) {
                            firstRate = 7.0;
                        } else if (term == 8) {
                            firstRate = 7.5;
                        } else if (term == 9) {
                            firstRate = 8.0;
                        } else if (term == 10) {
                            firstRate = 8.5;
                        } else if (term == 11) {
                            firstRate = 9.0;
                        } else if (term == 12) {
                            firstRate = 9.5;
                        }
                    } else if (sumassured > 499999) {
                        if (term == 1) {
                            firstRate = 3.0;
                        } else if (term == 2) {
                            firstRate = 3.5;
                        } else if (term == 3) {
                            firstRate = 4.0;
                        } else if (term == 4) {
                            firstRate = 4.5;
                        } else if (term == 5) {
                            firstRate = 5.0;
                        } else if (term == 6) {
                            firstRate = 5.5;
                        } else if (term == 7) {
                            firstRate = 6.0;
                        } else if (term == 8) {
                            firstRate = 6.5;
                        } else if (term == 9) {
                            firstRate = 7.0;
                        } else if (term == 10) {
                            firstRate = 7.5;
                        } else if (term == 11) {
                            firstRate = 8.0;
                        } else if (term == 12) {
                            firstRate = 8.5;
                        }
                    }
                    this.firstRate = firstRate;
                    this.factorDouble = firstRate;
                    this.irrRate = firstRate;
                    fourthRate = firstRate;
                }
                Long firstLong = 0L;
                DatabaseAccess db = DatabaseAccess.getInstance(this);
                db.open();
                if (planNo == 858) {
                    double rateVal = db.calculateShantiRate(annuityOption, IllustrationState.r_age,
                            IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
                    IllustrationState.r_yly_rate = rateVal;
                    IllustrationState.r_hly_rate = rateVal * 0.98;
                    IllustrationState.r_qly_rate = rateVal * 0.97;
                    IllustrationState.r_mly_rate = rateVal * 0.96;
                    if (age < (81 - term)) {
                        db.getShantiDeferredRates();
                    }
                    if (annuityType == 0) {
                        if ((annuityOption == 5) || (annuityOption == 9) || (annuityOption == 6)) {
                            db.get_shanti_factors();
                        }
                    } else if (annuityType == 1) {
                        db.get_shanti_factors();
                    }
                } else if (planNo == 857) {
                    db.get_Akshay_rate_withOption(annuityOption);
                    if (annuityType == 0) {
                        if ((annuityOption == 5) || (annuityOption == 7) || (annuityOption == 8) || (annuityOption == 9) || (annuityOption == 6)) {
                            db.get_akshay_factors();
                        }
                    } else if (annuityType == 1) {
                        db.get_akshay_factors();
                    }
                }
                db.close();
                lastCoverLong = CalcHelper.roundQuotient((IllustrationState.r_yly_rate + this.firstRate) * sumassured, 1000.00);
                Long l1 = Math.round((IllustrationState.r_hly_rate + this.factorDouble) * sumassured / 2000.00);
                Long l2 = Math.round((IllustrationState.r_qly_rate + this.irrRate) * sumassured / 4000.0);
                Long l3 = Math.round((IllustrationState.r_mly_rate + this.fourthRate) * sumassured / 12000.00);
                if (planNo == 857) {
                    double b = Math.min(jointLifeAge, age);
                    rowCount = (102 - age);
                    for (int k = 1; k < rowCount; ++k) {
                        if (k == 1) {
                            arrayIndex[k] = age;
                            premiums[k] = yFTP;
                            r_amc[k] = firstLong;
                            annual_fee[k] = lastCoverLong;
                            if (annuityOption == 5) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[age + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[age + k - 1]);
                            } else if ((annuityOption == 7) || (annuityOption == 8) || (annuityOption == 9)) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[(int) b + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[(int) b + k - 1]);
                            } else {
                                r_amc[k] = firstLong;
                            }
                            if (r_amc[k] > (yBP * 0.95)) {
                                r_amc[k] = Math.round(yBP * 0.95);
                            }
                            surrender[k] = Math.round(lastCoverLong * 5.26315);
                            if (surrender[k] > r_amc[k] * 0.80) {
                                surrender[k] = CalcHelper.roundProduct(r_amc[k], 0.80);
                            }
                            death_amount[k] = yBP;
                        } else {
                            arrayIndex[k] = arrayIndex[k - 1] + 1;
                            premiums[k] = firstLong;
                            death_amount[k] = yBP;
                            annual_fee[k] = lastCoverLong;
                            if (annuityOption == 5) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[age + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[age + k - 1]);
                            } else if ((annuityOption == 7) || (annuityOption == 8) || (annuityOption == 9)) {
                                r_amc[k] = CalcHelper.roundSum(yBP * IllustrationState.r_shanti_f2[(int) b + k - 1], lastCoverLong * IllustrationState.r_shanti_f1[(int) b + k - 1]);
                            } else {
                                r_amc[k] = firstLong;
                            }
                            if (r_amc[k] > (yBP * 0.95)) {
                                r_amc[k] = Math.round(yBP * 0.95);
                            }
                            surrender[k] = Math.round(lastCoverLong * 5.26315);
                            if (surrender[k] > r_amc[k] * 0.80) {
                                surrender[k] = CalcHelper.roundProduct(r_amc[k], 0.80);
                            } else {
                                surrender[k] = surrender[k];
                            }
                        }
                    }
                    this.fillProjectionTable(j, this.rowCount);
                } else if (planNo == 858) {
                    String data = "Age:" + age + " TotPremium:" + yFTP + " bPrem:" + yBP;
                    Log.d(ageLogTag, data);
                    int j1 = 13;
                    Long[] cash_dot = new Long[125];
                    Long[] guar_add = new Long[21];
                    int i1 = 81 - entryAge;
                    if (i1 <= 12)
                        j1 = i1;
                    for (int k1 = 1; k1 < j1; ++k1)
                        guar_add[k1] = Math
                                .round((IllustrationState.r_shanti_deferred_rate[k1] + firstRate) * sumassured / 1000.00);

                    rowCount = (102 - age);
                    for (int l = 0; l < rowCount; ++l) {
                        Long[] f2 = balanceArray;
                        Long[] f3 = alternateArray;

                        if (l == 1) {
                            ages[l] = age;
                            premiums[l] = yFTP;
                            r_amc[l] = firstLong;
                            surrender[l] = firstLong;
                            annual_fee[l] = firstLong;
                            death_amount[l] = Math
                                    .round(IllustrationState.r_mly_rate * sumassured / 1000.00) + yBP;
                            cash_dot[l] = CalcHelper.roundQuotient(IllustrationState.r_mly_rate * sumassured * l, 1000.00);
                            f2[l] = CalcHelper.roundProduct(sumassured, 0.75);
                            f3[l] = CalcHelper.roundProduct(
                                    (cash_dot[l] + sumassured
                                            - Math.round(IllustrationState.r_mly_rate
                                            * sumassured / 1000.00)),
                                    0.75);
                            if (f2[l] < f3[l]) {
                                r_amc[l] = f3[l];
                            } else {
                                r_amc[l] = f2[l];
                            }
                            if (r_amc[l] * 0.80 < guar_add[term] * 5.2632)
                                surrender[l] = CalcHelper.roundProduct(r_amc[l], 0.80);
                            else
                                surrender[l] = CalcHelper.roundProduct(guar_add[term], 5.2632);
                        } else if (l > 1) {
                            double balancePercent = 0.75;
                            ages[l] = ages[l - 1] + 1;
                            premiums[l] = firstLong;
                            if (l > 3) {
                                balancePercent = 0.90;
                            } else {
                                balancePercent = 0.75;
                            }
                            if (l < term + 1) {
                                double alternatePercent = 0.65;
                                f2[l] = CalcHelper.roundProduct(balancePercent, sumassured);
                                if (term
                                        <= 2) {
                                    alternatePercent = 0.70;
                                } else {
                                    alternatePercent = 0.65;
                                }
                                cash_dot[l] = Math
                                        .round(IllustrationState.r_mly_rate * sumassured * l
                                                / 1000.00);

                                f3[l] = CalcHelper.roundProduct(alternatePercent, cash_dot[l] + sumassured);


                                r_amc[l] = CalcHelper.maxValue(f3[l], f2[l]);
                                annual_fee[l] = firstLong;
                                premiums[l] = firstLong;
                                surrender[l] = Math.min(Math.round(r_amc[l] * 0.80),
                                        Math.round(guar_add[term] * 5.2632));
                                double customVal = 1.05 * sumassured;
                                death_amount[l] = Math.max(Math.round(customVal),
                                        cash_dot[l] + sumassured);
                            } else if (l >= term + 1) {
                                Double percent;
                                double alternatePercent = 0.65;
                                if (term > 5) {
                                    percent = 0.85;
                                } else {
                                    percent = 0.80;
                                }
                                if (term > 2) {
                                    alternatePercent = 0.60;
                                } else {
                                    alternatePercent = 0.65;
                                }
                                f2[l] = Math.round(balancePercent * sumassured - (l - term - 1) * lastCoverLong);
                                f3[l] = Math
                                        .round(alternatePercent * (cash_dot[term]
                                                + sumassured - guar_add[term] * (l - term)));
                                if (f3[l] < percent * sumassured)
                                    f3[l] = CommonUtils.roundValue(percent * sumassured);
                                if (f2[l] > f3[l]) {
                                    r_amc[l] = f2[l];
                                } else {
                                    r_amc[l] = f3[l];
                                }
                                annual_fee[l] = guar_add[term];
                                if (r_amc[l] * 0.80 < guar_add[term] * 5.2632)
                                    surrender[l] = CalcHelper.roundProduct(r_amc[l], 0.80);
                                else
                                    surrender[l] = CalcHelper.roundProduct(guar_add[term], 5.2632);
                                death_amount[l] = death_amount[term]
                                        - (guar_add[term] * (l - term));
                                if (death_amount[l] < 1.05 * sumassured)
                                    death_amount[l] = Math.round(1.05 * sumassured);
                            }

                        }
                    }
                    fillProjectionTable(j, rowCount);
                }
            } else if (branch == 8) {
                calculateMaturitySchedule(j);
            } else if (branch == 9) {
                calculateRow(j);
            } else if (branch == 10) {
                calculateProjection(j);
            } else if (branch == 11) {
                calculateRebateSchedule(j);
            }
        }
    }


    public final void addPreparedByPage(Document document, float PPX, float PPY, float TMS, PdfContentByte cb)
            throws DocumentException, IOException {
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String base64String = sharedPreferences.getString("p_image", "");
        Font white_color = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
        Chunk c2 = new Chunk("Test Message", white_color);
        Paragraph pc2 = new Paragraph(c2);
        // Check if the base64String is not empty
        if (!base64String.isEmpty()) {
            // Add content to the page if an image is available
            document.newPage();

            Font preparedByFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font boldpreparedByFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);

            // Decode the Base64-encoded image data
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);

            Chunk preparedByChunk = new Chunk("              Plan presentation prepared by:", preparedByFont);
            Paragraph para = new Paragraph(preparedByChunk);
            para.setAlignment(Element.ALIGN_LEFT);
            document.add(para);

            document.add(pc2);

            Image PrepBorderTImage = loadPositionedImage("img_line_narrow_top.png", PPX, PPY, TMS);
            Image PrepBorderTBImage = loadPositionedImage("img_line_narrow_bottom.png", PPX, PPY, TMS);

            document.add(PrepBorderTImage);
            document.add(pc2);

            PdfPTable prepBy_Table = new PdfPTable(new float[]{4, 1, 16});
            prepBy_Table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            prepBy_Table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            Image imageNGs = Image.getInstance(decodedBytes);
            prepBy_Table.addCell(new PdfPCell(imageNGs, true));

//                             Space
            Phrase phraseForPdf = new Phrase();
            phraseForPdf.add(new Chunk("", white_color));
            Chunk c4 = new Chunk(preparerName, boldpreparedByFont);
            Paragraph pc5 = new Paragraph(c4);
            prepBy_Table.addCell(phraseForPdf);
            prepBy_Table.addCell(pc5);
            document.add(prepBy_Table);

            // Profile mask drawn over the photo at a fixed position
            Image profile_org = loadPositionedImage("img_profile_mask_large.png", PPX, PPY, TMS);

            profile_org.setAbsolutePosition(80, 653);
            profile_org.scaleAbsolute(95, 95);
            cb.addImage(profile_org);

            document.add(pc2);
            document.add(PrepBorderTBImage);

        }else {

            document.add(pc2);
            Image borderB = loadPositionedImage("img_broad_line_bottom.png", PPX, PPY, TMS);
            document.add(borderB);
        }
    }


    public final void irr_irrBlock(int loopCount) {
        if (!hideIrr) {

            if (IllustrationState.r_pm_showIRR) {

                double[] cF = new double[loopCount];

                for (int j = 1; j < loopCount; j++) {
                    cF[j] = ((cashInflows[j]) + (cashOutflows[j] * (-1L)));
                    Log.d(TAG, CommonUtils.buildIntString(j, "CashFlow:", " ").append(cF[j]).toString());
                }
                if (loopCount != 0) {
                    irr = PublicFunctions.getAnnualIrr(cF);
                }
                irrCard.setVisibility(View.VISIBLE);

                IRRText = "Internal Rate Of Returns(IRR): " + irr + " %";
                TextView tv_mr_irr = (TextView) findViewById(R.id.tv_mr_irr);
                tv_mr_irr.setText(IRRText);
            } else {
                irrCard.setVisibility(View.GONE);
            }
            Log.d("IRR", IllustrationState.r_irr + " IRR:" + irr);

        } else {
            irrCard.setVisibility(View.GONE);
        }
    }
}
