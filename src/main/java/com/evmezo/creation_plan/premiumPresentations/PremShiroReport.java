/*
 * Builds a premium illustration for plan codes 947, 948, 936 and 933 and shows it on screen and as
 * a PDF. The inputs come from IllustrationState's static fields and a plan-rate database. onCreate
 * runs one fixed sequence: read the profile preferences and screen size, load rates, price each
 * payment mode, add GST, then branch on r_presentationId to compute the benefit figures, the
 * year-by-year schedule, the tables and the charts. The compute methods pass results through
 * public fields and fixed-size arrays, so later steps read what earlier ones wrote and the call
 * order in onCreate matters. The menu handler writes the same data into a PDF with iText, then
 * opens or shares it.
 */
package com.evmezo.creation_plan.premiumPresentations;

import static app.ui.listeners.IllustrationState.*;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import app.database.DatabaseAccess;
import app.databinding.PremShiroReportBinding;
import app.plan.listeners.PublicFunctions;
import app.premium.listeners.PurposeImageListener;
import app.premium.listeners.ReportVisibilityListener;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.DrawableIds;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.PdfSectionBuilder;
import app.util.ReportFormHelper;
import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.itextpdf.text.BadElementException;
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
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import text.MessageFormatter;

public class PremShiroReport extends AppCompatActivity {

    /**
     * Set to "ShReport" in the constructor and used as the tag for the log calls that trace
     * premiums, settlement checks and database reads.
     */
    public final String logTag;
    /**
     * premImageName is the stored "prem_img" preference; buildReport checks it for emptiness
     * before decoding the same key. headerImageAsset is the asset file onCreate picks for the
     * header picture. illustrationNote is copied from r_name and clientName from r_suffix, and
     * both go into the report file name and the premium sentences.
     */
    public String premImageName,headerImageAsset,illustrationNote,clientName,captionText;
    /**
     * planCode copies r_plan_no and selects rebates, rider rates, texts and table shading
     * throughout. entryAge copies r_age and is the age shown in schedule row 1.
     */
    public int planCode,entryAge;
    /**
     * Copies r_sa. It is the base for premiums, rebates and the benefit amounts, and the boxed
     * sumAssured field is later set from it.
     */
    public long enteredSumAssured;
    /**
     * Accidental benefit sum assured, copied from r_ab_sa. It drives the rider premium in onCreate
     * and the extra accident cover in the schedules.
     */
    public Long abSumAssured;
    /**
     * False when r_suffix_position is 1, 3 or 7 and true otherwise. It picks the header image, the
     * CIR rate and the how-plan background.
     */
    public Boolean isMale;
    /**
     * chartValue holds the display width in pixels and screenHeight its height. fontScale turns
     * the width into a column scale where 1080 pixels give 1000. textSize is the text size worked
     * out in onCreate. heightFactor and adjustedHeightFactor are derived from the height and
     * logged.
     */
    public int policyTerm,premiumTerm,chartValue,screenHeight,textSize,fontScale,heightFactor,adjustedHeightFactor;
    /**
     * Inflated in onCreate. It gives access to views not fetched by findViewById, such as the
     * purpose radio group, the IRR card and the how-plan include.
     */
    public PremShiroReportBinding binding;
    // Show and hide buttons of the report sections
    public ImageView hidePremButton,showPremButton;
    public ImageView hideMaturityButton,showMaturityButton;
    public ImageView hidePlanWorksButton,showPlanWorksButton;
    public ImageView hideProfileButton,showProfileButton;
    public ImageView hideWhyButton,showWhyButton;
    public ImageView hideGraphButton,showGraphButton;
    public ImageView hideBenefitImgButton,showBenefitImgButton;
    public ImageView hideBenCoverBasicButton,showBenCoverBasicButton;
    public ImageView hideCirButton,showCirButton;
    public ImageView hideBenPaidUpButton,showBenPaidUpButton;
    public TextView fyPremHeadText,syPremHeadText,introView,benefitDescriptionView; // in Why section
    public TextView ageView,maturitySubHeadText;  // Maturity Report
    public TextView ageLabel,detailView5,detailView3; // Maturity Report Image
    public TextView headingView,bonusLabel,detailView1;    // Maturity Report Image
    public TextView benefitView1,benefitView2,benefitView3,benefitView4,amountView,detailView2;
    public TextView repNameText,descriptionAmountText,agentDetailsView; //HeaderReport
    public TextView benefitTextView,repDescText;   //HeaderReport
    /**
     * profileIcon shows the "p_image" preference, headerImageView the header asset,
     * purposeImageView a picture picked by presentation and purpose, and planImage the plan's
     * benefit picture.
     */
    public ImageView profileIcon,headerImageView,purposeImageView,planImage;
    /**
     * Section containers found by id in onCreate. cirLayout and cirRelativeLayout are shown only
     * when r_cir is set, and onCreate forces r_cir for plan 947.
     */
    public LinearLayout premiumLayout,benPaidUpLayout;
    public LinearLayout whyLayout,benCoverBasicLayout,benefitImgLayout;
    public LinearLayout mainGraphLayout,maturityLayout,cirLayout;
    public LinearLayout howPlanLayout;
    public RelativeLayout cirRelativeLayout;
    public CardView profileCard;
    public TextView whyHeaderText;
    // Premium rate, rider rate and rebates
    public Double baseRate,addbRate,loadingRate,sbLoadingRate,saRebate;
    // Mode factors: annual, half-yearly, quarterly, monthly
    public final Double rateYearly,rateHalfYearly,rateQuarterly,rateMonthly;
    /**
     * enabledFlag is true when r_premium is set and r_rewarded is not, and it gates PDF creation.
     * hasRider holds the result of checkSettlementAmount and adds settlement rows, pages and
     * payouts. hasProfileImage copies r_imgUploaded; together with a non-empty premImageName it
     * swaps the PDF header picture for the stored one.
     */
    public Boolean enabledFlag,hasRider,hasProfileImage;
    // Rounded premiums per mode
    public Long annualPremium,halfYearlyPremium,quarterlyPremium,monthlyPremium;
    // Yearly cash flows used for the IRR
    public final Long[] yearlyPremiums, cashInflows;
    /**
     * irrText is the IRR sentence shown in the IRR card and drawn in the PDF band. planTitle is
     * the subheading onCreate picks by plan code; it is printed under the PDF heading.
     */
    public String irrText, planTitle;
    /**
     * Computed in onCreate when r_irr is set, from the net yearly cash flows of the schedule.
     */
    public BigDecimal irr; // Show Only IF Requires
    /**
     * Set by the schedule methods to one more than the last filled row. Rows 1 to rowCount-1 hold
     * policy years and row 0 is the on-screen header, so rowCount must not exceed the 110-slot
     * arrays.
     */
    public int rowCount; // Pass to Methods

    // CIR premiums per mode
    public final Double[] cirBenefitComponents;

    /**
     * Created in onCreate with a pattern of repeated groups. DecimalFormat uses only the last
     * grouping interval, so numbers are grouped in threes: 1234567 prints as 1,234,567. Doubles
     * print with no decimal places.
     */
    public DecimalFormat moneyFormat;

    /**
     * The boxed sumAssured is set from enteredSumAssured by whichever of refreshPlanDisplay,
     * computePlanValues or updatePlanDetails runs; the schedules and the file name read it
     * afterwards. maturityAmount is the lump sum at maturity and is the base for settlement and
     * rider payouts.
     */
    public Long sumAssured, maturityAmount;
    /**
     * fyYearlyTotal and syYearlyTotal are the first-year and later-year annual totals from
     * computeYearlyValues. They are the yearly premium of schedule row 1 and of the later premium
     * rows. totalAdditions is the total of guaranteed additions or bonus over the term.
     */
    public Long fyYearlyTotal, syYearlyTotal, totalAdditions;
    /**
     * bonusFactor is the share of sum assured paid at each survival benefit: 0.45, 0.40, 0.35 or
     * 0.30 for terms 20, 18, 16 and 14. loadingFactor is the settlement rate per 1000 of
     * maturityAmount, set in checkSettlementAmount. gstRate2 is the later-year tax rate.
     */
    public Double bonusFactor, loadingFactor, gstRate2;
    /**
     * Number of settlement years, from r_settlement_year. With hasRider it lengthens the schedule
     * by riderTerm-1 rows and sets how many settlement rows are printed.
     */
    public int riderTerm;

    /**
     * Target PDF file in the app's "Reports" external files directory. The menu handler replaces
     * it when storage is mounted writable, and buildReport writes to it.
     */
    public File reportFile;
    public String captionFive;

    /**
     * The mode tables use slots 1 to 4 for yearly, half-yearly, quarterly and monthly. Slot 0
     * stays empty because row 0 of each on-screen table is a header.
     */
    public final String[] premiumModeLabels;
    public final Long[] subsequentBasicPremiums;
    public final Long[] subsequentGstAmounts;
    public final Long[] subsequentTotalPremiums;

    /**
     * Age per schedule row: entryAge in row 1, one more in each later row.
     */
    public final int[] ages;
    /**
     * Paid-up table arrays, sized 50 and indexed by premium year 1 to premiumTerm.
     * computePaidUpBenefits fills them, and fillBenefitTable and the PDF paid-up table show them.
     */
    public final int[] benefitYears;
    public final Long[] cumulativePremiums;
    public final Long[] paidUpSumAssured;
    public final Long[] maturityBenefits;
    public final Long[] totalBenefits;
    public final Long[] firstSurvivalBenefits;
    public final Long[] secondSurvivalBenefits;
    public final Long[] guaranteedAdditions;
    public final Long[] interimAdditions;
    public final Long[] loyaltyAdditions;
    /**
     * Tax saved and premium net of tax per row. computeDeferredSchedule writes them, and the
     * presentation 5 and 6 benefit tables and the PDF advanced table show them.
     */
    public final Long[] taxSaved;
    public final Long[] netPremiums;
    /**
     * Death cover without and with the accident benefit, per schedule row. Rows past the maturity
     * row are set to zero.
     */
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    /**
     * Cash and loan value per schedule row. The three schedule methods derive them in different
     * orders, but in each one of the pair is 90% of the other.
     */
    public final Long[] cashValues;
    public final Long[] loanValues;
    /**
     * Rows of the maturity summary. benefitRowCount says how many of the ten slots are filled: 7
     * from computePlanValues or refreshPlanDisplay, 5 from updatePlanDetails.
     */
    public final String[] benefitAmounts;
    public final String[] benefitLabels;
    /**
     * Built in fillReportTexts from r_suffix, r_name and r_age, and printed on the PDF cover.
     */
    public String customerName;
    public String customerDetail;
    public int benefitRowCount;
    /**
     * Hold the last chart view that buildReport rendered to a bitmap for the PDF.
     */
    public Bitmap chartBitmap;
    public View graphView;
    /**
     * Yearly tax saved, min(annualPremium, 150000) × r_tax_rate, set in fillPremiumTable. It is
     * the per-row taxSaved and the first tax table amount.
     */
    public Double bonusRate;
    /**
     * Disclaimer printed at the end of the PDF. The benefit methods assign it twice, and the
     * second text is the one kept.
     */
    public String disclaimerText;
    /**
     * Critical illness paragraph built in fillReportTexts, shown on screen and in the PDF CIR
     * section.
     */
    public String criticalIllnessText;
    /**
     * Total of all payouts, shown in the footers, the pie chart and the PDF. buildFooterTable
     * rewrites it when hasRider is set.
     */
    public Long totalReturns;
    /**
     * Term and payment-years text set by fillReportTexts, printed under the sum assured on the PDF
     * cover.
     */
    public String noteText;
    public Double gstRate;
    /**
     * bonusRate × premiumTerm: the tax saved over the whole payment term, shown as the Tax Saved
     * total.
     */
    public Double surchargeRate;
    /**
     * Yearly bonus from r_bon_rate per 1000 of sum assured, set in updatePlanDetails. Plan 936 and
     * 933 texts quote it, and computeDeferredSchedule uses it as the per-row accrual.
     */
    public Long annualBonus;
    /**
     * Premiums over the payment term: the first year at fyYearlyTotal and the rest at
     * syYearlyTotal.
     */
    public Long totalPremiumPaid;
    /**
     * Caption lines drawn at fixed positions over the how-the-plan-works picture in the PDF.
     * Consecutive captions carry one sentence split to fit the picture.
     */
    public String captionOne;
    public String captionTwo;
    public String captionThree;
    public String captionFour;
    public String captionSix;
    public String captionSeven;
    public String captionEight;
    public String captionNine;
    public String captionTen;
    public String captionEleven;
    /**
     * ageLabel2, agesLabel, firstYearPremiumText, captionFifteen, bottomLabel, captionSeventeen
     * and ageRangeText are drawn over the benefit-pattern picture in the PDF, at coordinates
     * chosen per presentation.
     */
    public String ageLabel2;
    public String agesLabel;
    public String firstYearPremiumText;
    public String captionFifteen;
    public String bottomLabel;
    public String captionSeventeen;
    public String ageRangeText;
    /**
     * Fixed to an empty string in the constructor.
     */
    public final String criticalIllnessSumAssured;
    /**
     * Text of the PDF title band, made from the plan name and number when the activity object is
     * created.
     */
    public final String heading;
    /**
     * footerPrefix is the "Sum Assured considered:" label. benefitDescription is the second
     * paragraph of the Why section and, for presentations 3 and 4, of the PDF illustration text.
     */
    public String footerPrefix;
    public String benefitDescription;
    /**
     * Decide which PDF sections buildReport writes. The constructor sets all ten to true.
     */
    public Boolean showPremiumTable;
    public Boolean showMaturityBenefit;
    public Boolean showHowPlan;
    public Boolean showDeathCover;
    public Boolean showBenefitAdvanced;
    public Boolean showCir;
    public Boolean showProfile;
    public Boolean showGraphs;
    public Boolean showBenefitPattern;
    public Boolean showIllustrationTable;
    /* Yearly Premium data */
    public final Long[] basicPremiums;
    /**
     * First-year GST and total per mode, in slots 1 to 4, from computeYearlyValues.
     */
    public final Long[] gstAmounts;
    public final Long[] totalPremiums;
    /**
     * Three tax rows filled in fillIncomeTaxTable and reused by the PDF tax table.
     */
    public final String[] taxBenefitLabels;
    public final String[] taxBenefitAmounts;
    /**
     * One label and amount per settlement year plus a total row, so at most 16 settlement years
     * fit in the 17 slots.
     */
    public final String[] settlementLabels;
    public final String[] settlementAmounts;
    /**
     * Sum assured text: "Rs." plus the formatted r_sa, set in fillReportTexts.
     */
    public String reportSubtitle;
    /**
     * First-year GST per mode: gstRate times that mode's premium.
     */
    public Long fyYearlyGst;
    public Long fyHalfYearlyGst;
    public Long fyQuarterlyGst;
    public Long fyMonthlyGst;
    /**
     * Limited payment years from r_ltdPPT, assigned in refreshPlanDisplay. It stays 0 on paths
     * that do not run that method.
     */
    public int ltdPptYears;
    /**
     * Years of premium quoted in the texts: ltdPptYears when r_ltd is set, otherwise premiumTerm.
     */
    public int paymentTerm;
    public Long fyHalfYearlyTotal;
    public Long fyQuarterlyTotal;
    public Long fyMonthlyTotal;
    /**
     * Later-year GST and totals per mode, at gstRate2.
     */
    public Long syYearlyGst;
    public Long syHalfYearlyGst;
    public Long syQuarterlyGst;
    public Long syMonthlyGst;
    public Long syHalfYearlyTotal;
    public Long syQuarterlyTotal;
    /**
     * Five plan sentences set by the benefit methods and copied into the how-plan views by
     * fillReportTexts, so those methods must run first.
     */
    public String benefitLine1;
    public String benefitLine2;
    public String benefitLine3;
    public String benefitLine4;
    public String benefitLine5;
    /**
     * Intro paragraph per plan code, set in fillReportTexts and shown in the Why section.
     */
    public String footerSuffix;


    /**
     * Survival benefits fall in years policyTerm-4 and policyTerm-2. These offsets are also the
     * number of years a deferred benefit grows until maturity: with policyTerm 20 the first lands
     * in year 16 and is compounded for 4 years.
     */
    private static final int DEFERRED_SB_OFFSET = 4;
    private static final int DEFERRED_SB_EXTRA_OFFSET = 2;
    /**
     * paidUpSum is the sum assured scaled by ltdPptYears / premiumTerm in refreshPlanDisplay.
     * termSumAssured is the term rider cover added to death cover. finalAddition is sum assured ×
     * r_fab / 1000.
     */
    public long paidUpSum;
    public Long termSumAssured;
    public Long finalAddition;
    /**
     * Annual income text for plan 933, set in updatePlanDetails.
     */
    public String captionSixteen;
    /**
     * accruedBonuses is the running additions total per row. cashValues2 is the base used for
     * surrender values. guaranteedValues is the guaranteed surrender value per row. indexesP is
     * read per row as a per-1000 multiplier of sum assured inside the death cover.
     */
    public final Long[] accruedBonuses;
    public final Long[] cashValues2;
    public final int[] indexesP;
    public final Long[] guaranteedValues;

    /**
     * Seeds many boxed fields with zero, false or an empty string and allocates the fixed arrays,
     * because onCreate and the compute methods unbox and index them. Fields not seeded here, such
     * as baseRate, saRebate, maturityAmount and the yearly totals, must be set by the onCreate
     * sequence before anything reads them.
     */
    public PremShiroReport() {
        Boolean no = Boolean.FALSE;
        enabledFlag = no;
        Double zero = 0.0;
        irr = BigDecimal.valueOf(0.0);
        irrText = "";
        planTitle = "";
        noteText = "";
        // Takes r_pixel as it stands when the activity object is created. onCreate later
        // recomputes both r_pixel and textSize from the display and the stored adjustment.
        textSize = IllustrationState.r_pixel;
        chartValue = 0;
        screenHeight = 0;
        fontScale = 0;
        heightFactor = 0;
        adjustedHeightFactor = 0;
        int r_pixel = IllustrationState.r_pixel;
        Long zeroLong = 0L;
        sumAssured = zeroLong;
        termSumAssured = zeroLong;
        abSumAssured = zeroLong;
        loadingFactor = zero;
        // The four mode factors are final and fixed here. rateMonthly takes rateQuarterly, so both hold
        // 1.0.
        rateYearly = 0.98;
        rateHalfYearly = 0.99;
        rateQuarterly = 1.0;
        rateMonthly = rateQuarterly;
        // gstRate2 holds half of gstRate: 0.0225 against 0.045.
        gstRate = 0.045;
        this.gstRate2 = 0.0225;
        addbRate = zero;
        surchargeRate = zero;
        bonusFactor = zero;
        bonusRate = zero;
        totalAdditions = zeroLong;
        finalAddition = zeroLong;
        annualBonus = zeroLong;
        totalPremiumPaid = zeroLong;
        captionOne = "";
        captionTwo = "";
        captionThree = "";
        captionFour = "";
        captionFive = "";
        captionSix = "";
        captionSeven = "";
        captionEight = "";
        captionNine = "";
        captionTen = "";
        captionEleven = "";
        ageLabel2 = "";
        agesLabel = "";
        firstYearPremiumText = "";
        captionFifteen = "";
        bottomLabel = "";
        captionSeventeen = "";
        ageRangeText = "";
        criticalIllnessSumAssured = "";
        // heading reads r_plan_name and r_plan_no once, at construction, so it reflects
        // IllustrationState as it was then. The runs of spaces on both sides widen the coloured
        // band that buildReport draws behind it.
        heading = MessageFormatter.appendAndBuild(new StringBuilder("              ").append(IllustrationState.r_plan_name).append(" ("), IllustrationState.r_plan_no,
                ")              ");
        footerPrefix = "";
        benefitDescription = "";
        hasRider = no;
        logTag = "ShReport";
        Boolean yes = Boolean.TRUE;
        showPremiumTable = yes;
        showMaturityBenefit = yes;
        showHowPlan = yes;
        showDeathCover = yes;
        isMale = no;
        showBenefitAdvanced = yes;
        showCir = yes;
        showProfile = yes;
        showGraphs = yes;
        showBenefitPattern = yes;
        showIllustrationTable = yes;
        hasProfileImage = no;
        // The five-slot mode arrays use slots 1 to 4. The 110-slot yearly arrays cap rowCount at
        // 110. The 50-slot paid-up arrays cap premiumTerm at 49. The 17 settlement slots cap
        // riderTerm at 16. The 10 benefit slots cover a benefitRowCount of 5 or 7.
        basicPremiums = new Long[5];
        gstAmounts = new Long[5];
        totalPremiums = new Long[5];
        subsequentBasicPremiums = new Long[5];
        subsequentGstAmounts = new Long[5];
        subsequentTotalPremiums = new Long[5];
        yearlyPremiums = new Long[110];
        taxSaved = new Long[110];
        netPremiums = new Long[110];
        normalCoverages = new Long[110];
        accidentCoverages = new Long[110];
        cashInflows = new Long[110];
        loanValues = new Long[110];
        cashValues = new Long[110];
        accruedBonuses = new Long[110];
        guaranteedValues = new Long[110];
        ages = new int[110];
        indexesP = new int[110];
        cashValues2 = new Long[110];
        premiumModeLabels = new String[5];
        benefitLabels = new String[10];
        benefitAmounts = new String[10];
        taxBenefitLabels = new String[5];
        taxBenefitAmounts = new String[5];
        cirBenefitComponents = new Double[5];
        settlementLabels = new String[17];
        settlementAmounts = new String[17];
        benefitYears = new int[50];
        paidUpSumAssured = new Long[50];
        cumulativePremiums = new Long[50];
        firstSurvivalBenefits = new Long[50];
        secondSurvivalBenefits = new Long[50];
        maturityBenefits = new Long[50];
        totalBenefits = new Long[50];
        guaranteedAdditions = new Long[50];
        interimAdditions = new Long[50];
        loyaltyAdditions = new Long[50];
    }

    // Clears and re-links the view's start, end, top and bottom anchors, then sets its two biases.
    public static void centerWithBias(ConstraintSet painter, int viewId, float horizontalBias, float verticalBias) {
        // The ConstraintSet side constants are 6 for START, 7 for END, 3 for TOP and 4 for BOTTOM.
        // Clearing first removes the anchors from the layout, so the four connect calls below are
        // the only ones. Once both opposing sides are tied to the parent, a bias of 0.09 places
        // the view near the start and 0.94 near the end.
        painter.clear(viewId, 6);
        painter.clear(viewId, 7);
        painter.clear(viewId, 3);
        painter.clear(viewId, 4);
        painter.connect(viewId, 6, ConstraintSet.PARENT_ID, 6);
        painter.connect(viewId, 7, ConstraintSet.PARENT_ID, 7);
        painter.connect(viewId, 3, ConstraintSet.PARENT_ID, 3);
        painter.connect(viewId, 4, ConstraintSet.PARENT_ID, 4);
        painter.getConstraint(viewId).layout.horizontalBias = horizontalBias;
        painter.getConstraint(viewId).layout.verticalBias = verticalBias;
    }

    // Grows the amount by the given yearly percentage over the given number of years.
    public static long compoundValue(int years, long amount, double ratePercent) {
        // Compounds yearly and truncates with the cast. With 4 years, 100,000 and 6 percent,
        // 1.06^4 = 1.26247696, so the result is 126,247.
        return (long) (Math.pow(ratePercent / 100.0 + 1.0, years) * amount);
    }

    public static boolean isExternalStorageReadOnly() {
        // "mounted_ro" is the value of Environment.MEDIA_MOUNTED_READ_ONLY. The menu handler
        // combines this check with a MEDIA_MOUNTED check before choosing a report path.
        return "mounted_ro".equals(Environment.getExternalStorageState());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The steps below run in a fixed order: each compute call reads fields that earlier calls
        // set, and the branch on r_presentationId picks which compute methods run.
        super.onCreate(savedInstanceState);

        binding = PremShiroReportBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws if the theme supplies no action bar, before the title and the up
        // button are configured.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayShowTitleEnabled(false);
        // FLAG_SECURE stops this window from being captured in screenshots or shown on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both values come from IllustrationState flags. enabledFlag is computed again below with
        // the same expression.
        hasProfileImage=r_imgUploaded;
        enabledFlag= r_premium && !r_rewarded;

        // The profile preferences are copied into IllustrationState so that fillReportTexts and
        // the PDF profile can read them. The same reads are repeated below with the same keys.
        SharedPreferences sharedPreferencesUser=getSharedPreferences("ProfileData",MODE_PRIVATE);
        r_p_name=sharedPreferencesUser.getString("p_name","");
        r_p_designation=sharedPreferencesUser.getString("p_designation","");
        r_p_add1=sharedPreferencesUser.getString("p_add1","");
        r_p_add2=sharedPreferencesUser.getString("p_add2","");
        r_p_email=sharedPreferencesUser.getString("p_email","");
        r_p_mobile=sharedPreferencesUser.getString("p_mobile","");

        premImageName=sharedPreferencesUser.getString("prem_img","");

        // planCode is copied from r_plan_no here and again further down.
        planCode=r_plan_no;

        hidePremButton =findViewById(R.id.bt_s_hidePrem); showPremButton=findViewById(R.id.bt_s_showPrem);
        hideMaturityButton =findViewById(R.id.bt_s_hideMaturity); showMaturityButton=findViewById(R.id.bt_s_showMaturity);
        hideBenefitImgButton =findViewById(R.id.bt_s_hideBenefitImg); showBenefitImgButton=findViewById(R.id.bt_s_showBenefitImg);
        hidePlanWorksButton =findViewById(R.id.bt_s_hidePlanWorks); showPlanWorksButton=findViewById(R.id.bt_s_showPlanWorks);
        hideBenCoverBasicButton =findViewById(R.id.bt_s_hideBenCoverBasic); showBenCoverBasicButton=findViewById(R.id.bt_s_showBenCoverBasic);
        hideBenPaidUpButton =findViewById(R.id.bt_s_hideBenPaidUP); showBenPaidUpButton=findViewById(R.id.bt_s_showBenPaidUP);
        hideCirButton =findViewById(R.id.bt_s_hideCIR); showCirButton=findViewById(R.id.bt_s_showCIR);
        hideProfileButton =findViewById(R.id.bt_s_hideProfile); showProfileButton=findViewById(R.id.bt_s_showProfile);
        hideWhyButton =findViewById(R.id.bt_s_hideWhy); showWhyButton=findViewById(R.id.bt_s_showWhy);
        hideGraphButton =findViewById(R.id.bt_s_hideGraph); showGraphButton=findViewById(R.id.bt_s_showGraph);

        // Why Plan
        fyPremHeadText =findViewById(R.id.tv_s_prFYPremHead); syPremHeadText =findViewById(R.id.tv_s_prSYPremHead);
        TextView daily_visibility_before = findViewById(R.id.tv_s_prDaily_premium);
        TextView daily_visibility_after =findViewById(R.id.tv_s_prDaily_premium_2);
        // moneyFormat must exist before any compute method formats an amount; every method called
        // below uses it.
        moneyFormat=new DecimalFormat("##,##,##,##,##,###");

        introView=findViewById(R.id.tv_s_prSubWhy_1); benefitDescriptionView =findViewById(R.id.tv_s_prSubWhy_2);

        // Premium Report
        maturitySubHeadText =findViewById(R.id.tv_s_maturitySubHead);

        // HeaderReport:: Profile
        agentDetailsView=findViewById(R.id.tv_s_profile_pr);

        // Top Section
        repNameText =findViewById(R.id.tv_s_prRepName); ageView =findViewById(R.id.tv_s_prRepAge);
        descriptionAmountText=findViewById(R.id.tv_s_prRepDescriptionAmt);
        benefitTextView =findViewById(R.id.tv_s_pr_CIR_Details); profileIcon=findViewById(R.id.icon_s_PRreport_profile);
        RelativeLayout why_layout=findViewById(R.id.relative_s_Why);

        // Check Premium Version
        enabledFlag = r_premium && !r_rewarded;

        // Profile data read again
         sharedPreferencesUser=getSharedPreferences("ProfileData",MODE_PRIVATE);
        r_p_name=sharedPreferencesUser.getString("p_name","");
        r_p_designation=sharedPreferencesUser.getString("p_designation","");
        r_p_add1=sharedPreferencesUser.getString("p_add1","");
        r_p_add2=sharedPreferencesUser.getString("p_add2","");
        r_p_email=sharedPreferencesUser.getString("p_email","");
        r_p_mobile=sharedPreferencesUser.getString("p_mobile","");

        premImageName=sharedPreferencesUser.getString("prem_img","");

        // Plan 947 forces r_cir, so the CIR views below are shown and the PDF CIR section is
        // written for that plan.
        if (planCode==947) r_cir=true;

        if (r_nri) {loadingRate=0.0; sbLoadingRate=0.0;} // Reset to Zero if NRI is selected

        // Show Plan Purpose Options
        if (r_presentationId==5) {
            binding.rgPresentationPurpose.setVisibility(View.VISIBLE);
            binding.tv936PurposeHead.setVisibility(View.VISIBLE);
        } else {
            binding.rgPresentationPurpose.setVisibility(View.GONE);
            binding.tv936PurposeHead.setVisibility(View.GONE);
        }
        headerImageView = findViewById(R.id.iv_s_PreRepImageView);
        repDescText =findViewById(R.id.tv_s_prRepDesc);
        purposeImageView = findViewById(R.id.iv_s_PrIntTrends);
        planImage =findViewById(R.id.iv_s_pr_plan_benefit);
        whyHeaderText=findViewById(R.id.tv_s_prHeaderWhy);

        whyLayout =findViewById(R.id.linear_s_Why);
        premiumLayout=findViewById(R.id.linear_s_Premium);
        maturityLayout=findViewById(R.id.linear_s_Maturity);
        cirLayout =findViewById(R.id.linear_s_CIR);
        cirRelativeLayout=findViewById(R.id.rl_s_CIR);
        mainGraphLayout =findViewById(R.id.linear_s_MainGraph);
        // The how-plan block is an included layout, and its own heading is hidden here.
        howPlanLayout=binding.includeHowPlan.getRoot(); binding.includeHowPlan.tvHowPlanHead.setVisibility(View.GONE);
        benCoverBasicLayout =findViewById(R.id.linear_s_BenCoverBasic);
        benefitImgLayout =findViewById(R.id.linear_s_BenefitImg);
        benPaidUpLayout=findViewById(R.id.linear_s_BenPaidUP);
        profileCard =findViewById(R.id.pr_s_profileCard);

        //Set Rider Layout According to Rider Availability in Plan
        // CIR::
        if (r_cir) {
            cirLayout.setVisibility(View.VISIBLE);
            cirRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            cirLayout.setVisibility(View.GONE);
            cirRelativeLayout.setVisibility(View.GONE);
        }

        // For Image Report
        headingView =findViewById(R.id.tv_s_pr_img_age1);
        bonusLabel =findViewById(R.id.tv_s_pr_img_age2);
        detailView1 =findViewById(R.id.tv_s_pr_img_age3);
        ageLabel =findViewById(R.id.tv_s_pr_img_sb);
        detailView3 =findViewById(R.id.tv_s_pr_img_matruity);
        detailView5 =findViewById(R.id.tv_s_pr_img_premium);
        detailView2 =findViewById(R.id.tv_s_pr_img_cover1);

        benefitView1=binding.includeHowPlan.tvHowPlan1; benefitView2=binding.includeHowPlan.tvHowPlan2;
        benefitView3=binding.includeHowPlan.tvHowPlan3; benefitView4=binding.includeHowPlan.tvHowPlan4;
        amountView=binding.includeHowPlan.tvHowPlan5;

        planCode=r_plan_no;
        // Copies the illustration inputs from IllustrationState into fields; every calculation
        // below reads these copies.
        entryAge=r_age; enteredSumAssured=r_sa; abSumAssured=r_ab_sa; illustrationNote=r_name;
        clientName=r_suffix;
        isMale=! (r_suffix_position==1 || r_suffix_position==3 || r_suffix_position==7);
        policyTerm=r_term; premiumTerm=r_ppt;

        // Image Report :: header image chosen unless a profile image was uploaded
        String savedAgentImageFile=sharedPreferencesUser.getString("prem_img","");
        // When a profile image was uploaded and stored, this empty branch leaves headerImageAsset
        // unset, and buildReport uses the stored image instead.
        if (hasProfileImage && savedAgentImageFile.length()!=0 ){

        } else {
            // r_select_img is a two-digit code string. "01" picks a picture matched to the
            // presentation and to gender or age. "02" to "22" map to fixed assets, and any other
            // value falls to the savings picture.
            switch (r_select_img) {
                case "01":
                    if (r_presentationId == 3) {
                        if (isMale) {
                            headerImageAsset = "img_shiromani.png";
                        } else {
                            headerImageAsset = "img_shiromani_f.png";
                        }
                    } else if (r_presentationId==4){
                        if (isMale) {
                            headerImageAsset = "img_bima_shree.png";
                        } else {
                            headerImageAsset = "img_bima_shree_f.png";
                        }
                    } else if (r_presentationId==5){
                        // For presentation 5, entry ages below 18 get the family picture before
                        // gender is considered.
                        if (entryAge<18) headerImageAsset = "img_prem_936_family.png";
                        else if (isMale)  headerImageAsset = "img_prem_936_m.png";
                        else headerImageAsset = "img_prem_936_f.png";

                    } else if (r_presentationId==6){
                        // For presentation 6, entry ages 31 to 35 get the family picture; other
                        // ages go by gender.
                        if (entryAge>30 && entryAge<36) headerImageAsset = "img_prem_933_family.png";
                        else if (isMale)  headerImageAsset = "img_prem_933_m.png";
                        else headerImageAsset = "img_prem_933_f.png";
                    }
                    break;
                case "02":
                    headerImageAsset = "man1.png";
                    break;
                case "03":
                    headerImageAsset = "woman1.png";
                    break;
                case "04":
                    headerImageAsset = "children1.png";
                    break;
                case "05":
                    headerImageAsset = "children2.png";
                    break;

                case"06":
                    headerImageAsset="img_child_1.png";
                    break;

                case "07":
                    headerImageAsset = "img_family_2.png";
                    break;

                case "08":
                    headerImageAsset = "img_family_3.png";
                    break;

                case "09":
                    headerImageAsset = "img_family_4.png";
                    break;

                case "10":
                    headerImageAsset = "img_family_5.png";
                    break;
                case "11":
                    headerImageAsset = "img_family_6.png";
                    break;
                case "12":
                    headerImageAsset = "img_family_7.png";
                    break;
                case "13":
                    headerImageAsset = "img_family_8.png";
                    break;
                case "14":
                    headerImageAsset = "img_report_1.webp";
                    break;

                case "15":
                    headerImageAsset = "money1.png";
                    break;
                case "16":
                    headerImageAsset = "money2.png";
                    break;
                case "17":
                    headerImageAsset = "retirement1.png";
                    break;
                case "18":
                    headerImageAsset = "retirement2.png";
                    break;
                case "19":
                    headerImageAsset = "retirement3.png";
                    break;
                case "20":
                    headerImageAsset = "share_market1.png";
                    break;
                case "21":
                    headerImageAsset = "health_insurance1.png";
                    break;
                case "22":
                    headerImageAsset = "health_insurance2.png";
                    break;

                default:
                    headerImageAsset = "savings1.png";
                    break;
            }
        } // agent/client Image Selection ENDS

        String headerTitle = "Why " + r_plan_name + "??";
        whyHeaderText.setText(headerTitle);
        try
        {
            // A missing or unreadable asset is caught and printed, and the header view keeps
            // whatever image the layout gave it.
            InputStream stream = getAssets().open(headerImageAsset);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            headerImageView.setImageBitmap(bitmap); }
        catch(Exception e)
        { e.printStackTrace(); }

        // Font Management
        sharedPreferencesUser=getSharedPreferences("ProfileData",MODE_PRIVATE);
        // The adjustment is stored as a string with default "5". A non-numeric value throws
        // NumberFormatException here.
        r_fontSizeAdjValue=Integer.parseInt(sharedPreferencesUser.getString("p_font_adj_value","5"));

        // The screen size in pixels sets the chart title positions and, through fontScale, every
        // table column width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        r_disp_h=displayMetrics.heightPixels;
        r_disp_w=displayMetrics.widthPixels;
        chartValue =displayMetrics.widthPixels;
        screenHeight =displayMetrics.heightPixels;
        float density=displayMetrics.density;
        Log.d("findScreen","Width:"+chartValue +" Height:"+ screenHeight +" Density:"+density);
        int fontPixelTemp1,fontPixelTemp2,fontPixelFinal;
        // At a system font scale of 1, 5 sp is 5 × density pixels. Dividing by density and
        // multiplying by 2.625 gives 13.125, which rounds to 13. With the default adjustment of 5,
        // the final size is 5 - 3 + 13 = 15.
        fontPixelTemp1=(int) (Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP
                ,5,displayMetrics)*2.625/density));
        fontPixelTemp2 = fontPixelTemp1; fontPixelFinal=r_fontSizeAdjValue-3+fontPixelTemp2;
        r_pixel=fontPixelFinal; textSize=fontPixelFinal;
        // A width of 1080 gives 1000 and a width of 720 gives 666, so column widths shrink on
        // narrower screens.
        fontScale =chartValue *1000/1080;
        // Worked cases: height 2400 gives 606 × 1000 / 2400 = 252, and heightFactor stays 0.
        // Height 1920 gives 126 × 126 / 3840 = 4. Height 1520 gives 274 × 274 / 4560 = 16. Height
        // 1280 gives -514000 / 1794, which integer division truncates to -286.
        if (  screenHeight >2300) {
            adjustedHeightFactor =( screenHeight -1794)*1000/ screenHeight;
        } else if (  screenHeight >1530) {
            adjustedHeightFactor = heightFactor = ( screenHeight -1794)*( screenHeight -1794)/( screenHeight *2);
        } else if (  screenHeight >1500) {
            adjustedHeightFactor = heightFactor = ( screenHeight -1794)*( screenHeight -1794)/( screenHeight *3);
        } else {
            heightFactor = 0;
            adjustedHeightFactor = ( screenHeight -1794)*1000/1794;
        }
        Log.d("findScreen","W-factor:"+ fontScale +" H-factor:"+ heightFactor +" n-h-factor:"+ adjustedHeightFactor);

        // Must run before the premium calculation, because it sets baseRate and, for plans 936 and
        // 933, addbRate.
        loadPlanData();

        // SA Rebate
        if (planCode==947) {
            // The rebate per 1000 is subtracted from the rate and chosen by strict thresholds: for
            // plan 947, a sum assured of 30,000,000 gives 0.3 and 50,000,000 gives 0.5. These four
            // plan codes are the ones that set saRebate, and the premium lines below unbox it.
            if (enteredSumAssured>49500000 ) saRebate=0.5;
            else if (enteredSumAssured>19500000) saRebate=0.3;
            else saRebate=0.0;
            planTitle="Exclusive Plan For Exclusive People";
        }
        else if (planCode==948) {
            if (enteredSumAssured>4900000 ) saRebate=0.5;
            else if (enteredSumAssured>1900000) saRebate=0.3;
            else saRebate=0.0;
            planTitle="Exclusive Plan For Exclusive People";
        }
        else if (planCode==936) {
            if (enteredSumAssured>1490000) saRebate=1.75;
            else if (enteredSumAssured>990000) saRebate=1.5;
            else if (enteredSumAssured>490000 ) saRebate=1.25;
            else saRebate=0.0;
            planTitle="Low Premium - High Maturity Benefit";
        }
        else if (planCode==933) {
            if (enteredSumAssured>495000 ) saRebate=3.0;
            else if (enteredSumAssured>195000) saRebate=2.0;
            else saRebate=0.0;
            planTitle="360 Degree Protection To Your Family";
        }
        // Annual Premium
        annualPremium =CalcHelper.roundPremQuotient((rateYearly*baseRate-saRebate)*enteredSumAssured,1000.0);
        // Half Yearly Premium
        halfYearlyPremium = PublicFunctions.roundPrem((rateHalfYearly * baseRate - saRebate) * enteredSumAssured /2000.0);
        // Quarterly
        quarterlyPremium = PublicFunctions.roundPrem((rateQuarterly * baseRate - saRebate) * enteredSumAssured /4000.0);
        // Monthly
        monthlyPremium = PublicFunctions.roundPrem((rateMonthly * baseRate - saRebate) * enteredSumAssured /12000.0);
        // The mode premiums were formed as (mode factor × baseRate − saRebate) × sum assured over
        // 1000 per instalment. With baseRate 60, saRebate 0.5 and sum assured 1,000,000: the
        // annual value passed is 58,300,000 with divisor 1000; half-yearly is (59.4 − 0.5) × 500 =
        // 29,450; quarterly is 59.5 × 250 = 14,875; monthly is 4,958.33 before rounding.
        Log.d(logTag,"saRebate:"+saRebate+" Ab SA"+abSumAssured);
        // Add Rider (ADDB) premium on the AB sum assured
        double rebate=0.0;
        // Rider multiplier per 1000 of abSumAssured. Plans 947 and 948 with ADDB use 1.15, 1.20 or
        // 1.25 for terms 20, 18 or 16, and 1.30 for any other term; without ADDB they use 1.0.
        // Plans 936 and 933 use addbRate from the database. Other plans keep 0.0, which adds
        // nothing.
        if (planCode==947 || planCode==948){
            if (r_addADDB) {
                if (policyTerm==20) rebate=1.15;
                else if (policyTerm==18) rebate=1.20;
                else if (policyTerm==16) rebate=1.25;
                else rebate=1.30;
            } else rebate=1.0;
        } else if (planCode==936) {
            rebate=addbRate;
        }   else if (planCode==933) {
            rebate=addbRate;
        }
        // Each mode passes abSumAssured × multiplier with a divisor of 1000, 2000, 4000 or 12000
        // and the existing premium. With abSumAssured 1,000,000 and 1.15, the product passed is
        // 1,150,000, which over 1000 is 1,150 a year.
        annualPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 1000.0,annualPremium);
        halfYearlyPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 2000.0,halfYearlyPremium);
        quarterlyPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 4000.0,quarterlyPremium);
        monthlyPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 12000.0,monthlyPremium);
        boolean isMale2=isMale;

        // CIR premium
        long sumAssured=r_cir_sa;
        // The local sumAssured declared just above shadows the field and holds r_cir_sa for the
        // CIR premium only. Both gender rates are read and the database is closed before isMale2
        // picks one.
        DatabaseAccess db=DatabaseAccess.getInstance(this);
        db.open();
        double cirRateMale=db.getCirTP(planCode,true,r_term,r_ppt);
        double cirRateFemale=db.getCirTP(planCode,false,r_term,r_ppt);
        db.close();
        Double cirRate=cirRateMale; if (!isMale2) cirRate=cirRateFemale;
        // Index 0 is left unused; slots 1 to 4 hold annual, half-yearly, quarterly and monthly.
        // Example: rateYearly 1.0, cirRate 2.5, SA 500,000 gives 1250.0 annual.
        cirBenefitComponents[1]=  rateYearly*cirRate*sumAssured/1000.0;
        cirBenefitComponents[2]=  rateHalfYearly*cirRate*sumAssured/2000.0;
        cirBenefitComponents[3]= rateQuarterly*cirRate*sumAssured/4000.0;
        cirBenefitComponents[4]=  rateMonthly*cirRate*sumAssured/12000.0;
        // Each mode's CIR share is rounded to a whole amount and added after the ADDB step and
        // before the term rider step.
        annualPremium= annualPremium+Math.round(cirBenefitComponents[1]);
        halfYearlyPremium=halfYearlyPremium+Math.round(cirBenefitComponents[2]);
        quarterlyPremium=quarterlyPremium+Math.round(cirBenefitComponents[3]);
        monthlyPremium=monthlyPremium+Math.round(cirBenefitComponents[4]);

        // Term rider premiums are added last, so computeYearlyValues below sees every component.
        if (r_termAssurance) {
            computeRoundedBenefits();
        }
        Log.d(logTag,"Term:"+policyTerm+" ADDB:"+r_addADDB+" AB_SA:"+abSumAssured+" Limited:"+r_ltd);

        // GST amounts and totals must be worked out after all premium components and before any
        // table or schedule reads fyYearlyTotal or syYearlyTotal.
        computeYearlyValues();

        // fillPremiumTable fills premiumModeLabels and sets bonusRate and surchargeRate.
        // populatePremiumTable, the tax table and the deferred schedule read these later.
        fillPremiumTable();
        populatePremiumTable();
        // Presentations 3 and 4 use the guaranteed-addition figures and the paid-up table; 5 and 6
        // use the bonus figures and the deferred schedule.
        if (r_presentationId==3 || r_presentationId==4) {

            // With r_ltd the figures are built on the paid-up sum, otherwise on the full sum
            // assured. Either method sets maturityAmount, which the settlement check needs.
            if (r_ltd) {
                refreshPlanDisplay();
            } else {
                computePlanValues();
            }
            fillMaturityTable();
            if (r_taxBenefitFlag) fillIncomeTaxTable();

            // The settlement check also sets riderTerm and loadingFactor, which the schedule,
            // chart and footer read, so it comes before them.
            if (r_settlementFlag) {
                hasRider = checkSettlementAmount();
                Log.d(logTag, "SettlementOK:"+hasRider);
                if (hasRider) {
                    fillSettlementTable();
                }
            }
            // The schedule sets rowCount and the row arrays that buildBenefitTable, the chart and
            // the IRR read.
            if (r_ltd) computeMaturitySchedule();
            else computeBenefitSchedule();
            buildBenefitTable();
            // fillReportTexts copies the benefitLine texts set above. On the r_ltd path it also
            // needs ltdPptYears from refreshPlanDisplay.
            fillReportTexts();
            // fillFooterTable formats totalReturns before buildFooterTable rewrites it for
            // settlement; the pie chart below reads the rewritten value.
            fillFooterTable();
            buildFooterTable();
            // The paid-up table covers premiumTerm years with r_sa as the base and reuses
            // fyYearlyTotal and syYearlyTotal for the running premium total.
            computePaidUpBenefits(premiumTerm, r_sa);
            fillBenefitTable();
            buildReturnsChart();
            drawPieChart();
            loadProfileImage();


        } else if (r_presentationId==5) {

            // For presentation 5, the purpose radio is preselected from a settlement year of 15 or
            // 5, or from a term of 25; otherwise only the general picture is set. The listener
            // attached below receives later check changes.
            if (r_settlementFlag && r_settlement_year==15) {
                binding.rbPension.setChecked(true);
                purposeImageView.setImageResource(R.drawable.img_936_purpose_retirement);
            } else if (r_settlementFlag && r_settlement_year==5) {
                binding.rbEdu.setChecked(true);
                purposeImageView.setImageResource(R.drawable.img_936_purpose_education);
            } else if (policyTerm==25 ) {
                binding.rbWealth.setChecked(true);
                purposeImageView.setImageResource(R.drawable.img_936_purpose_wealth);
            } else purposeImageView.setImageResource(R.drawable.img_936_purpose_general);
            binding.tvSPrHeaderBenAdv.setText("Benefit Table - Advanced");
            binding.rgPresentationPurpose.setOnCheckedChangeListener(new PurposeImageListener(this));
            // updatePlanDetails sets sumAssured, maturityAmount, totalReturns and the benefit rows
            // that the tables and the settlement check read.
            updatePlanDetails();
            fillMaturityHighlightTable();
            if (r_taxBenefitFlag) fillIncomeTaxTable();

            if (r_settlementFlag) {
                hasRider = checkSettlementAmount();
                Log.d(logTag, "SettlementOK:"+hasRider);
                if (hasRider) {
                    fillSettlementTable();
                }
            }
            fillFooterTable();
            fillReportTexts();
            // Must follow the settlement check, because hasRider and riderTerm decide rowCount.
            computeDeferredSchedule();
            buildFooterTable();
            buildBenefitTable();
            populateBenefitTable();
            buildReturnsChart();
            drawPieChart();
            loadProfileImage();


        } else if (r_presentationId==6) {
            // Presentation 6 runs the same sequence as 5; its purpose picture is fixed at the end.
            updatePlanDetails();
            fillMaturityHighlightTable();
            if (r_taxBenefitFlag) fillIncomeTaxTable();

            if (r_settlementFlag) {
                hasRider = checkSettlementAmount();
                Log.d(logTag, "SettlementOK:"+hasRider);
                if (hasRider) {
                    fillSettlementTable();
                }
            }
            fillFooterTable();
            fillReportTexts();
            computeDeferredSchedule();
            buildFooterTable();
            buildBenefitTable();
            populateBenefitTable();
            buildReturnsChart();
            drawPieChart();
            loadProfileImage();

            binding.tvSPrHeaderBenAdv.setText("Benefit Table - Advanced");
            purposeImageView.setImageResource(R.drawable.img_933_features);
        }

        // Display IRR
        if (r_irr) {
            // Each flow is cashInflows minus yearlyPremiums for schedule rows 1 to rowCount-1. A
            // year paying 10,450 premium with no inflow gives -10450.0, and the maturity row gives
            // its full inflow.
            double [] amount=new double[rowCount-1];
            for (int jj=0;  jj<amount.length ;jj++) {
                amount[jj]=-1*yearlyPremiums[jj+1]*1.0+cashInflows[jj+1]*1.0;
                Log.d(logTag,"CashFlow:"+jj+" "+amount[jj]);
            }
            // The flows go to PublicFunctions.getAnnualIrr, and the BigDecimal result is shown
            // with a percent sign.
            irr= PublicFunctions.getAnnualIrr(amount);
            binding.crdShiroIRR.setVisibility(View.VISIBLE);
            irrText="Internal Rate Of Returns(IRR): "+irr+" %";
            binding.tvShiroIRR.setText(irrText);
        } else {
            binding.crdShiroIRR.setVisibility(View.GONE);
        }

        // Show and hide listeners of the report sections
        hidePremButton.setOnClickListener(new ReportVisibilityListener(this,0));
        showPremButton.setOnClickListener(new ReportVisibilityListener(this,2));
        hideMaturityButton.setOnClickListener(new ReportVisibilityListener(this,3));
        showMaturityButton.setOnClickListener(new ReportVisibilityListener(this,4));
        hidePlanWorksButton.setOnClickListener(new ReportVisibilityListener(this,5));
        showPlanWorksButton.setOnClickListener(new ReportVisibilityListener(this,6));
        hideBenCoverBasicButton.setOnClickListener(new ReportVisibilityListener(this,7));
        showBenCoverBasicButton.setOnClickListener(new ReportVisibilityListener(this,8));
        hideCirButton.setOnClickListener(new ReportVisibilityListener(this,9));
        showCirButton.setOnClickListener(new ReportVisibilityListener(this,10));
        hideProfileButton.setOnClickListener(new ReportVisibilityListener(this,11));
        showProfileButton.setOnClickListener(new ReportVisibilityListener(this,12));
        hideWhyButton.setOnClickListener(new ReportVisibilityListener(this,13));
        showWhyButton.setOnClickListener(new ReportVisibilityListener(this,14));
        hideGraphButton.setOnClickListener(new ReportVisibilityListener(this,15));
        showGraphButton.setOnClickListener(new ReportVisibilityListener(this,16));
        hideBenefitImgButton.setOnClickListener(new ReportVisibilityListener(this,17));
        showBenefitImgButton.setOnClickListener(new ReportVisibilityListener(this,18));
        hideBenPaidUpButton.setOnClickListener(new ReportVisibilityListener(this,19));
        // Every button gets its own code. Codes 0 and 2 to 19 follow the order the buttons are
        // declared, and code 1 goes to showBenPaidUpButton.
        showBenPaidUpButton.setOnClickListener(new ReportVisibilityListener(this,1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Share builds a file name from the illustration inputs and writes the PDF for a send
        // intent. The regex just below drops single slashes with no slash on either side, so
        // "A/B//C" becomes "AB//C"; a lone slash would otherwise act as a directory separator in
        // the file name.
        if (id == R.id.bt_share_menu) {
            // Set report name as string

            String cleanIllustrationNote = illustrationNote.replaceAll("(?<!/)/(?!/)", "");

            StringBuilder reportNameBuilder = new StringBuilder();
            reportNameBuilder
                    .append("Report_")
                    .append(clientName)
                    .append("_")
                    .append(cleanIllustrationNote)
                    .append("_")
                    .append(planCode)
                    .append("_")
                    .append(policyTerm)
                    .append("_")
                    .append(premiumTerm)
                    .append("_Age_")
                    .append(entryAge)
                    .append("_SA_")
                    .append(sumAssured)
                    .append(".pdf");

            String reportName3 = reportNameBuilder.toString() ;

            // Find the root of the external storage.
            String state = Environment.getExternalStorageState();

            // Set path for storage of the report
            if (Environment.MEDIA_MOUNTED.equals(state) && !isExternalStorageReadOnly()) {
                // reportFile is replaced only when storage is mounted and writable; otherwise the
                // field keeps its earlier value.
                reportFile = new File(getExternalFilesDir("Reports"), reportName3);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Users with enabledFlag get the PDF; others are sent to the purchase screen.
            // buildReport(2) shares the file and buildReport(1) opens it.
            if ( enabledFlag  ){
                buildReport(2);
            }
            else{
                Intent myIntent = new Intent(this, PurchasePremium.class);
                this.startActivity(myIntent);
            }

        }
        if (id == R.id.bt_pdf_open) {
            // Now generate pdf report for open to be displayed in applicable app service

            String cleanIllustrationNote = illustrationNote.replaceAll("(?<!/)/(?!/)", "");
            Random random = new Random();
            // nextInt(100) + 1 gives 1 to 100. It is appended straight after the sum assured, so
            // sum assured 1000000 with 42 ends in "_SA_100000042.pdf".
            int randomInt = random.nextInt(100) + 1;   // add random number to original filename

            // Set report name as string
            StringBuilder reportNameBuilder2 = new StringBuilder();
            reportNameBuilder2
                    .append("Report_")
                    .append(clientName)
                    .append("_")
                    .append(cleanIllustrationNote)
                    .append("_")
                    .append(planCode)
                    .append("_")
                    .append(policyTerm)
                    .append("_")
                    .append(premiumTerm)
                    .append("_Age_")
                    .append(entryAge)
                    .append("_SA_")
                    .append(sumAssured)
                    .append(randomInt)  // add random number to original filename
                    .append(".pdf");

            String reportName3 = reportNameBuilder2.toString();

            // Find the root of the external storage.
            String state = Environment.getExternalStorageState();

            // Set path for storage of the report
            if (Environment.MEDIA_MOUNTED.equals(state) && !isExternalStorageReadOnly()) {
                reportFile = new File(getExternalFilesDir("Reports"), reportName3);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            if ( enabledFlag  ){
                buildReport(1);
            }
            else{
                Intent myIntent = new Intent(this, PurchasePremium.class);
                this.startActivity(myIntent);
            }

        }
        if (id == R.id.bt_profile_menu){
            Intent myIntent = new Intent(this, ProfileDataEntry.class);
            this.startActivity(myIntent);

        }
        if (id == R.id.bt_about_menu_data){
            Intent myIntent = new Intent(this, AboutActivity.class);
            this.startActivity(myIntent);

        }
        if (id == R.id.bt_plan_features_menu){
            // IllustrationState holds this screen's plan code when PlanFeatures is started.
            IllustrationState.r_plan_no = planCode;
            Intent myIntent = new Intent(this, PlanFeatures.class);
            this.startActivity(myIntent);

        }

        if  (item.getItemId() == android.R.id.home){
            // The up button clears the uploaded image and date-of-birth state in IllustrationState
            // before the activity finishes.
            IllustrationState.r_imgUploaded = Boolean.FALSE ;
            IllustrationState.r_imgString = "" ;
            IllustrationState.r_dob_flag = false ;
            IllustrationState.r_dob = "" ;
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the year-wise paid-up benefit schedule for the given number of years,
     * scaling the base amount by the share of years completed.
     */
    public final void computePaidUpBenefits(int years, Long baseAmount) {
        // Loyalty rate per 1000 of paid-up sum assured, applied from year 6.
        int laRate = IllustrationState.r_laRate;
        long firstDeferredBenefit = 0L;
        Long zero = 0L;
        long secondDeferredBenefit = 0L;
        // One pass per paid-up year from 1 to years, so years must be at most 49 for the 50-slot
        // arrays.
        for (int year = 1; year < years + 1; year++) {
            benefitYears[year] = year;
            // Long arithmetic truncates: a base of 1,000,000 over 8 years gives 375,000 for year
            // 3.
            Long paidUp = baseAmount * year / years;
            paidUpSumAssured[year] = paidUp;
            // Year 1 costs fyYearlyTotal, and each later year adds syYearlyTotal to the previous
            // total.
            if (year == 1) {
                cumulativePremiums[year] = fyYearlyTotal;
            } else {
                long previous = cumulativePremiums[year - 1];
                cumulativePremiums[year] = ReportFormHelper.addLongs(syYearlyTotal, previous);
            }
            // Up to year 5 the additions accrue at 50 per 1000 per year: for base 1,000,000 and
            // year 3, the product passed is 150,000,000 with divisor 1000. There are no interim or
            // loyalty additions in these years.
            if (year < 6) {
                guaranteedAdditions[year] = CalcHelper.roundQuotient(baseAmount.longValue() * 50.0 * year, 1000.0);
                interimAdditions[year] = zero;
                loyaltyAdditions[year] = zero;
            } else {
                // From year 6 the helper gets base, 50, 5 and 1000 for the first five years, then
                // base × 55, year − 5 and 1000 with that as the offset. Loyalty is paid-up sum ×
                // laRate / 1000: 375,000 × 40 / 1000 = 15,000.
                double earlyAdditions = ReportFormHelper.multiplyThenDivide(baseAmount.longValue(), 50.0, 5.0, 1000.0);
                guaranteedAdditions[year] = Math.round(ReportFormHelper.scaleAndOffset(baseAmount.longValue() * 55.0, year - 5, 1000.0, earlyAdditions));
                loyaltyAdditions[year] = paidUpSumAssured[year] * laRate / 1000L;
            }
            // With deferral, a survival benefit flagged for deferral shows 0 in its own column and
            // is grown to maturity by compoundValue instead. An unflagged one is paid as
            // bonusFactor × paid-up sum.
            boolean deferSB = IllustrationState.r_deferSB;
            if (deferSB) {
                if (IllustrationState.r_deferSB_1) {
                    firstSurvivalBenefits[year] = zero;
                    // The first benefit grows for 4 years. A paid-up sum of 375,000 at 0.45 gives
                    // 168,750, which at 6 percent becomes 213,042 after truncation.
                    firstDeferredBenefit = compoundValue(4, (long) (paidUpSumAssured[year].longValue() * bonusFactor), IllustrationState.r_deferSB_rate);
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    long riderPart = Math.round(CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpValue));
                    long additionsPart = guaranteedAdditions[year] + riderPart;
                    // maturityBenefits is set here and in the second block, but the assignment
                    // after both blocks is the one kept, since it adds both deferred amounts.
                    maturityBenefits[year] = loyaltyAdditions[year] + additionsPart + firstDeferredBenefit;
                } else {
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    firstSurvivalBenefits[year] = CalcHelper.roundProduct(bonusFactor, paidUpValue);
                }
                if (IllustrationState.r_deferSB_2) {
                    secondSurvivalBenefits[year] = zero;
                    secondDeferredBenefit = compoundValue(2, (long) (paidUpSumAssured[year].longValue() * bonusFactor), IllustrationState.r_deferSB_rate);
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    long riderPart = Math.round(CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpValue));
                    long additionsPart = guaranteedAdditions[year] + riderPart;
                    maturityBenefits[year] = loyaltyAdditions[year] + additionsPart + secondDeferredBenefit;
                } else {
                    double paidUpValue = paidUpSumAssured[year].longValue();
                    secondSurvivalBenefits[year] = CalcHelper.roundProduct(bonusFactor, paidUpValue);
                }
                double paidUpValue = paidUpSumAssured[year].longValue();
                // The total adds the maturity parts, both paid survival benefits and both deferred
                // amounts. A deferred benefit appears here and in maturityBenefits rather than in
                // its own column.
                totalBenefits[year] = Math.round(CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpValue) + guaranteedAdditions[year].longValue() + loyaltyAdditions[year].longValue()
                        + firstSurvivalBenefits[year].longValue() + secondSurvivalBenefits[year].longValue()) + firstDeferredBenefit + secondDeferredBenefit;
                double paidUpValue2 = paidUpSumAssured[year].longValue();
                long riderPart = Math.round(CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpValue2));
                long additionsPart = guaranteedAdditions[year] + riderPart;
                maturityBenefits[year] = loyaltyAdditions[year] + additionsPart + secondDeferredBenefit + firstDeferredBenefit;
            } else {
                // Without deferral both survival benefits are equal, and the total adds them to
                // the maturity parts.
                double paidUpValue = paidUpSumAssured[year].longValue();
                firstSurvivalBenefits[year] = secondSurvivalBenefits[year] = CalcHelper.roundProduct(bonusFactor, paidUpValue);
                double paidUpValue2 = paidUpSumAssured[year].longValue();
                long riderPart = Math.round(CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpValue2));
                long additionsPart = guaranteedAdditions[year] + riderPart;
                maturityBenefits[year] = ReportFormHelper.addLongs(loyaltyAdditions[year], additionsPart);
                double paidUpValue3 = paidUpSumAssured[year].longValue();
                totalBenefits[year] = CalcHelper.roundSum(CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpValue3) + guaranteedAdditions[year].longValue() + loyaltyAdditions[year].longValue()
                        + firstSurvivalBenefits[year].longValue(), secondSurvivalBenefits[year].longValue());
            }
            // Plan 948 shows no benefits in the first year
            if (planCode == 948 && year == 1) {
                // Only the displayed benefits are cleared; year 1's cumulative premium and
                // additions stay.
                paidUpSumAssured[year] = zero;
                firstSurvivalBenefits[year] = zero;
                secondSurvivalBenefits[year] = zero;
                maturityBenefits[year] = zero;
                totalBenefits[year] = zero;
            }
        }
    }

    /**
     * Fills the five-row premium table: one header row and four rows from premiumModeLabels and the premium
     * arrays.
     */
    public final void populatePremiumTable() {

        // Later-year premiums carry gstRate2; with the constructor's 0.0225 the heading shows
        // 2.25.
        Double applicableGST = gstRate2;

        String  premiumAndServiceTax = getString(R.string.second_year_premium) + " (" + (applicableGST * 100.0 ) + " % " + getString(R.string.gst) + ")" ;
        syPremHeadText.setText(premiumAndServiceTax);
        TextView bScaledPremiumLabel, basicPremiumNLabel, bScaledAddsLabel, bScaledPremiumsLabel;


        TableLayout table = findViewById(R.id.pr_s_SYP_table);
        TableRow row;

        // The update step hands the row, its fourth label, the table and the index to
        // CommonUtils.addRowWithCell, and the returned value becomes the next i. The body covers a
        // header at 0 and the four mode rows while i is below 5.
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(row, bScaledPremiumsLabel, table, row, i, i, 1)) {   //yearly Rate items

            row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            bScaledAddsLabel = new TextView(this);
            bScaledAddsLabel.setTextSize(textSize - 1 );
            basicPremiumNLabel = new TextView(this);
            basicPremiumNLabel.setTextSize(textSize - 1 );
            bScaledPremiumLabel = new TextView(this);
            bScaledPremiumLabel.setTextSize(textSize - 1 );
            bScaledPremiumsLabel = new TextView(this);
            bScaledPremiumsLabel.setTextSize(textSize - 1 );

            // Set width based on scale factors
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, bScaledAddsLabel);
            // Widths scale with fontScale, so the four columns resize together with the screen
            // width.
            CalcHelper.setProportionalWidth(fontScale, 250, 1000, basicPremiumNLabel);
            CalcHelper.setProportionalWidth(fontScale, 200, 1000, bScaledPremiumLabel);
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, bScaledPremiumsLabel);

            bScaledAddsLabel.setGravity(Gravity.CENTER);
            basicPremiumNLabel.setGravity(Gravity.CENTER);
            bScaledPremiumLabel.setGravity(Gravity.CENTER);
            bScaledPremiumsLabel.setGravity(Gravity.CENTER);

            // Row 0 is the header, with the primary background and white text. Rows 1 to 4 read
            // premiumModeLabels, which fillPremiumTable must already have filled.
            if (i==0){
                basicPremiumNLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                bScaledAddsLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                bScaledPremiumLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                bScaledPremiumsLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);

                basicPremiumNLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                bScaledAddsLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                bScaledPremiumLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                bScaledPremiumsLabel.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                basicPremiumNLabel.setText(R.string.mode_n);
                bScaledAddsLabel.setText(R.string.basic_n_premium);
                bScaledPremiumLabel.setText(R.string.gst_n);
                bScaledPremiumsLabel.setText(R.string.total_n_premium);
            } else{

                basicPremiumNLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_secondary);
                bScaledAddsLabel.setBackgroundResource(R.drawable.tv_custom_background);
                bScaledPremiumLabel.setBackgroundResource(R.drawable.tv_custom_background);
                bScaledPremiumsLabel.setBackgroundResource(R.drawable.tv_custom_background);

                basicPremiumNLabel.setTextColor(ContextCompat.getColor(this, R.color.premiumWhite));
                bScaledAddsLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                bScaledPremiumLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                bScaledPremiumsLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                basicPremiumNLabel.setText(String.valueOf(premiumModeLabels[i]));
                bScaledAddsLabel.setText(String.valueOf(subsequentBasicPremiums[i]));
                bScaledPremiumLabel.setText(String.valueOf(subsequentGstAmounts[i]));
                bScaledPremiumsLabel.setText(String.valueOf(subsequentTotalPremiums[i]));
            }
            // The first three labels go through ReportFormHelper.buildTableRow; the fourth is
            // passed in the loop's update step.
            ReportFormHelper.buildTableRow(row, 1, basicPremiumNLabel, bScaledAddsLabel, bScaledPremiumLabel);

        }
    }

    /**
     * Returns whether the settlement payment reaches 50,000. As a side effect it sets riderTerm
     * and loadingFactor from IllustrationState whether it passes or not, so later code sees them
     * even when hasRider stays false.
     */
    public final Boolean checkSettlementAmount() {
        boolean isValid = false;

        // Settlement year and rate from the illustration state
        riderTerm  =IllustrationState.r_settlement_year;
        loadingFactor = IllustrationState.r_settlement_rate;

        // Rate per thousand of the maturity amount: 2,000,000 at 30 gives 60000. A null maturityAmount or
        // rate throws on unboxing.
        double settlementAmount = (double) ( maturityAmount * loadingFactor) / 1000 ;

        // If the Final Settlement is less than the minimum settlement amount
        // Show warning and do not print the settlement results
        // Else show the report

        long settlementAmountInt = Math.round(settlementAmount);

        // The test is on the rounded amount. 49,999.5 rounds to 50,000 and passes; a maturity of
        // 1,000,000 at rate 40 gives 40,000, which shows the toast and returns false.
        if ( settlementAmountInt < 50000 ) {
            isValid = false;
            Toast.makeText(this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.", Toast.LENGTH_SHORT).show();
        } else{
            isValid = true;
        }
        return isValid;
    }

    /**
     * Populates a table with benefit data for various metrics such as age, premiums, cash value,
     * loan value, and more. It includes a header row and iterates dynamically through the data
     * to fill each row of the table.
     */
    public final void populateBenefitTable() {

        TableLayout table = findViewById(R.id.pr_s_BenPaidUPTable);

        // textSize is reset from r_pixel, so this table uses the size computed in onCreate.
        textSize = IllustrationState.r_pixel;

        TableRow row;
        TextView cumInflate;

        // rowCount comes from computeDeferredSchedule, which must run first. Row 0 is the header
        // and rows 1 to rowCount-1 are the schedule. The update step passes the row and its
        // returns cell to addRowWithCell.
        for (int i = 0; i < rowCount; i = CommonUtils.addRowWithCell(row, cumInflate, table, row, i, i, 1)) {
            row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);

            // Create the views for the current row
            TextView ageNField = new TextView(this);
            TextView annualPayUp = new TextView(this);
            TextView taxAmtYA = new TextView(this);
            TextView netPremium = new TextView(this);
            TextView normalYAPrem = new TextView(this);
            TextView accidentYAPrem = new TextView(this);
            cumInflate = new TextView(this);
            TextView svLv = new TextView(this);

            // Configure table styles and text properties
            setTextViewStyles(ageNField, annualPayUp, taxAmtYA, netPremium, normalYAPrem, accidentYAPrem, cumInflate, svLv);
            // Populate the header row
            if (i == 0) {
                setHeaderRow(ageNField, annualPayUp, taxAmtYA, netPremium, normalYAPrem, accidentYAPrem, cumInflate, svLv);
            } else {
                // Populate data rows
                setDataRow(i, ageNField, annualPayUp, taxAmtYA, netPremium, normalYAPrem, accidentYAPrem, cumInflate, svLv);
            }

            // Three cells go through buildTableRow and four through addFourViews; the returns cell
            // is the one passed in the loop's update step.
            ReportFormHelper.buildTableRow(row, 1, ageNField, annualPayUp, taxAmtYA);
            CalcHelper.addFourViews(row, netPremium, normalYAPrem, accidentYAPrem, svLv);
        }
    }

    /**
     * Shared style for the cells of one row: text centred horizontally at the current textSize.
     */
    private void setTextViewStyles(TextView... views) {
        for (TextView tv : views) {
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setTextSize(textSize);
        }
    }

    /**
     * Method: setHeaderRow
     * Purpose: Sets up the header row of the table with specific widths, backgrounds, and labels.
     * Details:
     *      - Sets varying widths for the header cells based on specified scale factors.
     *      - Applies the same background to all header cells.
     *      - Labels the cells as "Age", "Yearly Prem", "Tax Saved", "Net Prem", etc.
     *      - Labels the last cell "Cash Value" or "Loan Value" based on the show SV flag.
     */
    private void setHeaderRow(TextView age, TextView yearlyPremium, TextView taxSaved, TextView netPremium,
                              TextView normalCoverage, TextView accidentCoverage, TextView returns, TextView cashValue) {
        // Set column widths based on predefined values
        CalcHelper.setProportionalWidth(fontScale, 80, 1000, age);
        CalcHelper.setProportionalWidth(fontScale, 170, 1000, yearlyPremium);
        CalcHelper.setProportionalWidth(fontScale, 230, 1000, taxSaved);
        CalcHelper.setProportionalWidth(fontScale, 170, 1000, netPremium);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, normalCoverage);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, accidentCoverage);
        CalcHelper.setProportionalWidth(fontScale, 175, 1000, returns);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, cashValue);

        // Set background resources
        for (TextView tv : new TextView[]{age, yearlyPremium, taxSaved, netPremium, normalCoverage, accidentCoverage, returns, cashValue}) {
            tv.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
        }

        // Set header text
        age.setText("Age\n ");
        yearlyPremium.setText("Yearly\nPrem");
        // The slab is printed as stored in r_tax_slab, followed by "% Slab".
        taxSaved.setText("Tax Saved \n(" + IllustrationState.r_tax_slab + " % Slab)");
        netPremium.setText("Net\nPrem");
        normalCoverage.setText("Normal\nCoverage");
        accidentCoverage.setText("Accident\nCoverage");
        returns.setText("Returns\n ");
        // An r_showSV_flag of 1 selects the cash value column and any other value the loan value;
        // setDataRow applies the same test.
        cashValue.setText(IllustrationState.r_showSV_flag == 1 ? "Cash\nValue" : "Loan\nValue");
    }

    /**
     * Method: setDataRow
     * Purpose: Populates a specific row of the table with calculated benefit data.
     * Details:
     *      - Applies the same background to all data cells.
     *      - Sets text color to a predefined color.
     *      - Displays age, yearly premium, tax saved, net premium, normal coverage, accident coverage, returns, and cash/loan value.
     *      - The last cell displays either the cash value or the loan value based on the show SV flag.
     */
    private void setDataRow(int index, TextView age, TextView yearlyPremium, TextView taxSaved, TextView netPremium,
                            TextView normalCoverage, TextView accidentCoverage, TextView returns, TextView cashValue) {
        for (TextView tv : new TextView[]{age, yearlyPremium, taxSaved, netPremium, normalCoverage, accidentCoverage, returns, cashValue}) {
            tv.setBackgroundResource(R.drawable.tv_custom_background);
            tv.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        }

        // Populate data cells with corresponding values
        age.setText(String.valueOf(ages[index]));
        yearlyPremium.setText(String.valueOf(yearlyPremiums[index]));
        taxSaved.setText(String.valueOf(this.taxSaved[index]));
        netPremium.setText(String.valueOf(netPremiums[index]));
        normalCoverage.setText(String.valueOf(normalCoverages[index]));
        accidentCoverage.setText(String.valueOf(accidentCoverages[index]));
        returns.setText(String.valueOf(cashInflows[index]));
        // Same flag test as the header, so the column content matches its heading.
        cashValue.setText(IllustrationState.r_showSV_flag == 1 ? String.valueOf(cashValues[index]) : String.valueOf(loanValues[index]));
    }

    /**
     * Builds two bar sets, premiums and inflows, with one bar of each per schedule row and age
     * labels along the bottom axis.
     */
    public final void buildReturnsChart() {

        BarChart chart = findViewById(R.id.bar_s_chart1);

        // Check with the Tenure standing

        int graphLength1 = policyTerm ;
        // Without settlement the bars run over rows 1 to policyTerm+1, which is rowCount-1. With
        // settlement the bars run to policyTerm+riderTerm, which is again rowCount-1. Term 20 with
        // 5 settlement years gives 25 bars per set.
        if ( hasRider ){
            graphLength1 = policyTerm + riderTerm - 1 ;
        }

        // Creating data for the Bar Chart
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        for (int i = 1; i < graphLength1 + 2; i++) {
            float x = i;
            values1.add(new BarEntry(x, yearlyPremiums[i].longValue()));
            values2.add(new BarEntry(x, cashInflows[i].longValue()));
        }

        // The legend quotes yearlyPremiums[2], the later-year premium, with the premium term.
        BarDataSet set1 = new BarDataSet(values1, "Premium (Rs." + yearlyPremiums[2] + " for " + premiumTerm + " years)");
        BarDataSet set2 = new BarDataSet(values2, "Returns");
        set1.setDrawValues(false);
        set2.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        // Values for the Premium bar y-values color Shade
        int[] premiumColors = new int[1];
        // JOYFUL_COLORS entries 1 and 4 colour the premium and returns sets, one colour each.
        int[] templateColors = ColorTemplate.JOYFUL_COLORS;
        System.arraycopy(templateColors, 1, premiumColors, 0, 1);
        set1.setColors(premiumColors);
        int[] returnsColors = new int[1];
        System.arraycopy(templateColors, 4, returnsColors, 0, 1);
        set2.setColors(returnsColors);

        set1.setValueTextSize(8.0F);

        BarData data = new BarData(set1, set2);

        chart.getDescription().setText("(Premium Vs Returns)");
        chart.getDescription().setTextSize(12.0F);

        // Debug Width:chartW:master line to be enabled if required
        String message = "Width:" + chartValue;
        Log.d(logTag, message);

        // On screens wider than 1000 pixels the title is centred at half the width (540 for 1080);
        // narrower screens use a fixed spot.
        if (chartValue > 1000) {
            chart.getDescription().setPosition(Math.round(chartValue * 1.0 / 2.0), 25.0F);
        } else {
            chart.getDescription().setPosition(270.0F, 15.0F);
        }

        // Enable drawing the markers
        chart.setDrawMarkers(true);

        // The right axis is off and both sets depend on the left axis, which starts at zero, so
        // premiums and returns share one scale.
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Create a list to store the bar labels
        ArrayList<String> bars = new ArrayList<>();

        // Label each bar with the age for that year
        for (int i = 0; i < graphLength1 + 2; i++) {
            // One label per index from 0 to graphLength+1. IndexAxisValueFormatter takes the label
            // at the bar's x value, so label n reads entryAge + n.
            bars.add(String.valueOf(entryAge + i));
        }

        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(bars));
        chart.getXAxis().setGranularityEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);

        // Asks for as many labels as there are premium bars, with granularity 1, so each age sits
        // under one bar.
        chart.getXAxis().setLabelCount(set1.getEntryCount());

        // Setting the data of the chart to be drawn
        chart.setData(data);

    }

    /**
     * Writes the whole PDF to reportFile, section by section as the show flags allow, then opens
     * it for action 1 or shares it for action 2; any other action only writes the file.
     * DocumentException and IOException are printed, and then no intent is sent.
     */
    public final void buildReport(final int action) {
        Document document = new Document();
        try {
            // The FileOutputStream needs the reportFile set by the menu handler, and the document
            // must be opened before any content is added.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(reportFile));
            document.open();
            // Strict image sequence keeps images in the order they are added, instead of letting
            // later text move ahead of an image that does not fit the page.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("PlanDesk");
            document.addCreator("Smart-All in One Calculator");
            //initializing for Table
            float pageWidth = document.getPageSize().getWidth();
            // Page width minus the left and right margins is the content width that every
            // full-width image is scaled to.
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();
            PdfContentByte directContent = writer.getDirectContent();
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            BaseColor baseColor = BaseColor.WHITE;
            // Fonts are named by size and colour: white ones sit on coloured chunk backgrounds,
            // dark grey and brown ones on the page.
            Font font6 = new Font((BaseFont) null, 22, Font.BOLD, baseColor);
            Font font5 = new Font((BaseFont) null, 18, Font.BOLD, baseColor);
            Font font4 = new Font((BaseFont) null, 18, Font.BOLD, new BaseColor(255, 100, 0));
            Font font14 = new Font((BaseFont) null, 16, Font.BOLD, baseColor);
            Font font7 = new Font((BaseFont) null, 16, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font8 = new Font((BaseFont) null, 16, Font.NORMAL, new BaseColor(82, 60, 46));
            Font font9 = new Font((BaseFont) null, 15, Font.NORMAL, new BaseColor(82, 60, 46));
            Font font3 = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font13 = new Font((BaseFont) null, 15, Font.BOLD, BaseColor.DARK_GRAY);
            Font font10 = new Font((BaseFont) null, 15, Font.BOLD, new BaseColor(82, 60, 46));
            Font font2 = new Font((BaseFont) null, 10, Font.NORMAL, baseColor);
            Font font = new Font((BaseFont) null, 13, Font.NORMAL, baseColor);
            Font font12 = new Font((BaseFont) null, 13, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font11 = new Font((BaseFont) null, 11, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallGrayFont9 = new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);
            Font tableRowFont = new Font((BaseFont) null, 11.0f, 0, BaseColor.DARK_GRAY);
            Font font16 = new Font((BaseFont) null, 11.0f, 0, BaseColor.BLACK);
            Font boldTableFont = new Font((BaseFont) null, 11.0f, 1, BaseColor.DARK_GRAY);
            Font font15 = new Font((BaseFont) null, 17.0f, 0, BaseColor.DARK_GRAY);
            Font font17 = new Font(Font.FontFamily.HELVETICA, 13.0f, 1, baseColor);
            Font font18 = new Font(Font.FontFamily.HELVETICA, 10.0f, 1, baseColor);
            Font font19 = new Font(Font.FontFamily.HELVETICA, 10.0f, 0, baseColor);
            Font font20 = new Font(Font.FontFamily.HELVETICA, 10.0f, 1, BaseColor.DARK_GRAY);
            // Colours used below: baseColor3 for the title band, baseColor8 for the premium
            // headings, baseColor13 for the IRR band, baseColor17 for shaded rows, baseColor18 for
            // table headers, and baseColor10 for the settlement and tax headers.
            BaseColor baseColor3 = new BaseColor(90, 69, 52);
            BaseColor baseColor4 = new BaseColor(153, 223, 236);
            BaseColor baseColor5 = new BaseColor(239, 245, 235);
            BaseColor baseColor6 = new BaseColor(206, 231, 161);
            BaseColor baseColor7 = new BaseColor(255, 171, 46);
            BaseColor baseColor8 = new BaseColor(43, 26, 43);
            BaseColor baseColor9 = new BaseColor(21, 189, 216);
            BaseColor baseColor10 = new BaseColor(242, 230, 214);
            BaseColor baseColor11 = new BaseColor(107, 192, 75);
            BaseColor baseColor12 = new BaseColor(230, 173, 188);
            BaseColor baseColor13 = new BaseColor(77, 77, 77);
            BaseColor baseColor14 = new BaseColor(255, 100, 0);
            BaseColor baseColor15 = new BaseColor(138, 128, 143);
            BaseColor baseColor16 = new BaseColor(236, 237, 234);
            BaseColor baseColor17 = new BaseColor(248, 245, 245);
            BaseColor baseColor18 = new BaseColor(140, 108, 76);
            Chunk chunk, chunk2;
            // A custom heading replaces heading only when a header was uploaded and the
            // heading text is non-empty. Every branch uses planTitle as the subheading.
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() != 0) {
                    chunk = new Chunk(IllustrationState.r_custPlanHeading, font6);
                } else {
                    chunk = new Chunk(heading, font6);
                }
                if (IllustrationState.r_custPlanSubHeading.length() != 0) {
                    String subHeading = this.planTitle;
                    chunk2 = new Chunk(subHeading, font10);
                } else {
                    String subHeading = this.planTitle;
                    chunk2 = new Chunk(subHeading, font10);
                }


            } else {
                chunk = new Chunk(heading, font6);
                String subHeading = this.planTitle;
                chunk2 = new Chunk(subHeading, font10);
            }

            Paragraph paragraph = new Paragraph(chunk);
            // The chunk background extends 175 points left and right of the text, so the title
            // band runs well beyond the heading's own width.
            chunk.setBackground(baseColor3, 175.0f, 4.0f, 175.0f, 6.0f);
            paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(paragraph);

            // paragraph9 is reused below as a vertical spacer; its text is set in font2, which is
            // white.
            Chunk chunk12 = new Chunk("Test Message", font2);
            Paragraph paragraph9 = new Paragraph(chunk12);
            document.add(paragraph9);

            Paragraph paragraph1 = new Paragraph(chunk2);
            // Image.ALIGN_CENTER has the same value as Element.ALIGN_CENTER, so the subheading is
            // centred.
            paragraph1.setAlignment(Image.ALIGN_CENTER);
            document.add(paragraph1);

            document.add(paragraph9);

            // Cover table: the picture, a narrow blank gap and the client block, in widths 62 : 4
            // : 32.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new int[]{62, 4, 32});
            table.getDefaultCell().setBorder(0);


            Image image2;
            // The stored profile image is used only when the flag is set and premImageName is
            // non-empty. Otherwise the bundled header asset is used.
            if (hasProfileImage && !premImageName.isEmpty()) {
                SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String base64Image = sharedPreferences.getString("prem_img", "");
                // The stored header image is base64 text in the "prem_img" preference; it is
                // decoded and then scaled to the content width.
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                image2 = Image.getInstance(decodedString);
                float documentWidth = document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - 0;
                CalcHelper.scaleImagePercent(documentWidth, image2.getWidth(), 100, image2);
            } else {
                // Without a stored image, the header asset chosen in onCreate is re-encoded as PNG
                // bytes for iText.
                Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(headerImageAsset));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                image2 = Image.getInstance(byteArray);
            }

            // The true flag fits the image to the cell width.
            table.addCell(new PdfPCell(image2, true));


            // The empty phrase fills the gap column here and is reused for the gap in the premium
            // layout.
            Phrase phrase = new Phrase();
            phrase.add(new Chunk("", font2));
            table.addCell(phrase);
            // Client block: a label, customerName, the age, the sum assured label, the formatted
            // r_sa and the term text. fillReportTexts must have set these fields.
            Phrase phrase2 = new Phrase();
            phrase2.add(new Chunk("Plan presentation\nprepared for...\n\n", font3));
            phrase2.add(new Chunk(customerName, font4));
            phrase2.add(new Chunk("\n\n" + customerDetail + "\n", font3));
            phrase2.add(new Chunk("\n" + footerPrefix + "\n\n", font13));
            phrase2.add(new Chunk("Rs." + moneyFormat.format(IllustrationState.r_sa), font4));
            phrase2.add(new Chunk("\n\n" + noteText, font12));
            // Two horizontal rules framing the cover section
            PdfContentByte canvas = writer.getDirectContent();
            CMYKColor myColor3 = new CMYKColor(0f, 28f, 56f, 71f);
            canvas.setColorStroke(myColor3);
            // Lines run from x 36 to 556 at heights 722 and 502, in points from the bottom left of
            // the page; 36 matches the default margin on a 595-point-wide A4 page.
            canvas.moveTo(36, 722);
            canvas.lineTo(556, 722);
            canvas.closePathStroke();
            canvas.setColorStroke(myColor3);
            canvas.moveTo(36, 502);
            canvas.lineTo(556, 502);
            canvas.closePathStroke();
            table.addCell(phrase2);

            document.add(table);


            /*=============================== Illustration table  ================================*/
            if (showIllustrationTable) {
                // The illustration block is a two-column row of description and picture, followed
                // by a second row of two text columns.
                document.add(paragraph9);

                PdfPTable illustrationTable = new PdfPTable(2);
                illustrationTable.setWidthPercentage(100);
                illustrationTable.setWidths(new int[]{50, 55});
                illustrationTable.getDefaultCell().setBorder(0);


                Phrase phrase5 = new Phrase();
                String description6;
                String t5c3;
                String note6;
                String imageName6;
                // Text and picture depend on the presentation id. Ids outside 3 to 6 print empty
                // text and ask for an empty picture name.
                int presentationId = IllustrationState.r_presentationId;
                if (presentationId == 3) {
                    description6 = "Jeevan Shiromani is an exclusive insurance cum savings plan, specially customised for High Net-worth Individuals(HNI's). This premium plan offers a special blend of protection, attractive guaranteed returns and medical cover.";
                    t5c3 = "Jeevan Shiromani is the one and only plan from Life Insurance Corporation of India which offers an inbuilt critical illness benefit to deal with fifteen major medical emergencies.\nIn the current economic scenario few are inclined to commit to long-term guaranteed interest rates.";
                    note6 = benefitDescription;
                    imageName6 = "img_interest_rate_india";
                } else if (presentationId == 5) {
                    description6 = "Jeevan Labh is an exclusive insurance cum savings plan with high maturity returns and low ‘total premium payment’ compared to the sum assured. This premium plan offers a special blend of protection, attractive returns and optional riders.";
                    t5c3 = "Uniqueness of Jeevan Labh is that it can be used as a tool to accumulate wealth and that too with a shorter payment period. Jeevan Labh plan of " + moneyFormat.format(enteredSumAssured) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) + " per";
                    note6 = "annum for the entire term of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years. The optional riders like accidental death and disability rider and critical illness rider makes it a plan of complete protection";
                    Chunk chunk4 = new Chunk(description6, font7);
                    // For presentation 5 the picture follows whichever purpose radio is currently
                    // checked, falling back to the wealth picture.
                    if (binding.rbGen.isChecked()) {
                        imageName6 = "img_936_purpose_general";
                    } else if (binding.rbEdu.isChecked()) {
                        imageName6 = "img_936_purpose_education";
                    } else if (binding.rbMarriage.isChecked()) {
                        imageName6 = "img_936_purpose_marriage";
                    } else if (binding.rbPension.isChecked()) {
                        imageName6 = "img_936_purpose_retirement";
                    } else {
                        imageName6 = "img_936_purpose_wealth";
                    }
                } else if (IllustrationState.r_presentationId == 4) {
                    description6 = "Bima Shree is an exclusive insurance cum savings plan specially customised for High Net-worth Individuals(HNI's). This premium plan offers a special blend of protecton, attractive guaranteed returns and optional medical cover.";
                    t5c3 = "Bima Shree also offers an optional critical illness rider benefit to deal with fifteen major medical emergencies.\nIn the current economic scenario bank interests are getting reduced day by day and nobody is willing to offer any guaranteed interest rates for long periods.";
                    note6 = benefitDescription;
                    Chunk chunk4 = new Chunk(description6, font7);
                    imageName6 = "img_interest_rate_india";
                } else if (presentationId == 6) {
                    description6 = "Jeevan Lakshya is an exclusive insurance cum savings plan specially designed to provide adequate income protection needed for the family. It also provides an income benefit of Rs." + moneyFormat.format(enteredSumAssured * 0.1) + " till the end of the term in case of an unfortunate insured event.";
                    t5c3 = "Double protection can be availed under Jeevan Lakshya plan by opting for a \'Term Assurance\' rider. Jeevan Lakshya plan of " + moneyFormat.format(enteredSumAssured) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) + " per annum (as per current rates) for the entire term ";
                    note6 = "of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years. The optional riders like accidental death and disability rider, Term rider and critical illness rider makes it a plan of complete protection";
                    Chunk chunk4 = new Chunk(description6, font7);
                    imageName6 = "img_933_features";
                } else {
                    t5c3 = "";
                    description6 = "";
                    imageName6 = "";
                    note6 = "";
                }

                phrase5.add(new Chunk(description6, font8));
                // loadDrawableImage returns null when the name does not resolve to a bitmap
                // drawable.
                Image image16 = loadDrawableImage(imageName6, pageWidth, leftMargin, rightMargin);

                illustrationTable.addCell(phrase5);
                illustrationTable.addCell(image16);
                document.add(illustrationTable);

                PdfPTable illustratedTable = new PdfPTable(2);
                illustratedTable.setWidthPercentage(100);
                illustratedTable.setWidths(new int[]{50, 55});
                illustratedTable.getDefaultCell().setBorder(0);
                Phrase phrase6 = new Phrase();
                phrase6.add(new Chunk(t5c3, font9));
                Phrase phrase15 = new Phrase();
                phrase15.add(new Chunk(note6, font9));
                illustratedTable.addCell(phrase6);
                illustratedTable.addCell(phrase15);
                document.add(illustratedTable);
            }

            /******** prem table *************/

            /*==============Detail Of Premium===========================*/
            if (showPremiumTable) {

                // Presentation 2 starts the premium section on a new page; the others continue on
                // the current page.
                if (IllustrationState.r_presentationId == 2) {
                    document.newPage();
                }

                PdfPTable premiumTable = new PdfPTable(3);

                premiumTable.setWidthPercentage(100);
                premiumTable.setWidths(new int[]{48, 4, 48});
                premiumTable.getDefaultCell().setBorder(0);

                // The padding spaces in the text and the background extents make the two heading
                // bands line up over their tables.
                Chunk chunk9 = new Chunk("         First Year Premium        ", font14);
                Paragraph paragraph3 = new Paragraph(chunk9);
                chunk9.setBackground(baseColor8, 1f, 2f, 63f, 2f);
                paragraph3.setAlignment(Element.ALIGN_CENTER);

                Chunk chunk11 = new Chunk("     Subsequent Year Premiums     ", font14);
                chunk11.setBackground(baseColor8, 1f, 2f, 13f, 2f);
                Paragraph paragraph4 = new Paragraph(chunk11);
                paragraph4.setAlignment(Element.ALIGN_CENTER);

                PdfPTable leftPremiumTable = new PdfPTable(3);
                leftPremiumTable.setWidthPercentage(100);
                leftPremiumTable.setWidths(new int[]{48, 4, 48});
                leftPremiumTable.getDefaultCell().setBorder(0);

                // First-year table: a header row, then modes 1 to 4 from the first-year arrays,
                // with the rate from gstRate (4.5 with the constructor's value).
                PdfPTable premiumSummaryTable = new PdfPTable(new float[]{2, 2, 2, 2});
                premiumSummaryTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);

                Chunk firstCellText11 = new Chunk("Mode", font19);
                Chunk firstCellText12 = new Chunk("Basic Premium", font19);
                Chunk firstCellText13 = new Chunk("GST @ " + gstRate * 100 + "%", font19);
                Chunk firstCellText14 = new Chunk("Total Premium", font19);

                premiumSummaryTable.addCell(new Phrase(firstCellText11));  // Header 1
                premiumSummaryTable.addCell(new Phrase(firstCellText12));  // Header 2
                premiumSummaryTable.addCell(new Phrase(firstCellText13));  // Header 3
                premiumSummaryTable.addCell(new Phrase(firstCellText14));

                // setHeaderRows(1) repeats the header if the table breaks across pages, and the
                // header cells get the brown header colour.
                PdfPCell[] cells = premiumSummaryTable.getRow(0).getCells();
                premiumSummaryTable.setHeaderRows(1);
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setBackgroundColor(baseColor18);
                }

                for (int i = 1; i < 5; i++) {
                    premiumSummaryTable.addCell(premiumModeLabels[i]);
                    premiumSummaryTable.addCell(String.valueOf(basicPremiums[i]));
                    premiumSummaryTable.addCell(String.valueOf(gstAmounts[i]));
                    premiumSummaryTable.addCell(String.valueOf(totalPremiums[i]));
                }

                // The later-year table quotes gstRate2 in its heading and reads the subsequent
                // arrays.
                PdfPTable baseYearPremiumTable = new PdfPTable(new float[]{2, 2, 2, 2});
                baseYearPremiumTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);

                document.add(paragraph9);

                Chunk chunk13 = new Chunk("Mode", font19);
                Chunk chunk15 = new Chunk("Basic Premium", font19);
                Chunk chunk17 = new Chunk("GST @ " + gstRate2 * 100 + "%", font19);
                Chunk chunk19 = new Chunk("Total Premium", font19);
                baseYearPremiumTable.addCell(new Phrase(chunk13));  // Header 1
                baseYearPremiumTable.addCell(new Phrase(chunk15));  // Header 2
                baseYearPremiumTable.addCell(new Phrase(chunk17));  // Header 3
                baseYearPremiumTable.addCell(new Phrase(chunk19));//Header 4
                cells = baseYearPremiumTable.getRow(0).getCells();
                baseYearPremiumTable.setHeaderRows(1);
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setBackgroundColor(baseColor18);
                }

                for (int i = 1; i < 5; i++) {
                    baseYearPremiumTable.addCell(premiumModeLabels[i]);
                    baseYearPremiumTable.addCell(String.valueOf(subsequentBasicPremiums[i]));
                    baseYearPremiumTable.addCell(String.valueOf(subsequentGstAmounts[i]));
                    baseYearPremiumTable.addCell(String.valueOf(subsequentTotalPremiums[i]));
                }
                // The three-column layout puts the two headings in its first row and the two
                // tables in its second, with the empty phrase as the gap.
                leftPremiumTable.addCell(paragraph3);
                leftPremiumTable.addCell(phrase);
                leftPremiumTable.addCell(paragraph4);
                leftPremiumTable.addCell(premiumSummaryTable);
                leftPremiumTable.addCell(phrase);
                leftPremiumTable.addCell(baseYearPremiumTable);
                document.add(leftPremiumTable);

            }

            /******** Benefit pattern ****************/
            if (showBenefitPattern) {
                // The benefit pattern starts on a new page under its banner picture.
                document.newPage();
                Image inst_e_table = loadAssetImage("img_brown_benefit_pattern.png", pageWidth, leftMargin, rightMargin);
                document.add(inst_e_table);

                PdfContentByte canvas1 = writer.getDirectContent();
                String image1Name = "img_945";

                int presentationId = IllustrationState.r_presentationId;

                // Captions are drawn at fixed positions over the plan's benefit image
                if (presentationId == 3 || presentationId == 4) {
                    // Jeevan Shiromani / Bima Shree

                    image1Name = "img_948";
                    // Coordinates are in points from the bottom left of the page. Each
                    // presentation's picture places its figures differently, so each caption has
                    // its own position per id.
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionFifteen), 290, 685, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageLabel2), 100, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(agesLabel), 395, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(firstYearPremiumText), 195, 600, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bottomLabel), 410, 460, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionSeventeen), 490, 630, 0);

                } else if (presentationId == 6) {
                    // Jeevan Lakshya

                    image1Name = "img_933";
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionFifteen), 280, 685, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageLabel2), 100, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(agesLabel), 295, 555, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(firstYearPremiumText), 195, 600, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bottomLabel), 350, 440, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionSeventeen), 490, 630, 0);

                } else if (presentationId == 5) {
                    // Jeevan labh
                    image1Name = "img_936";
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionFifteen), 280, 680, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageLabel2), 100, 520, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(agesLabel), 295, 520, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 520, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(firstYearPremiumText), 195, 595, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bottomLabel), 320, 435, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionSeventeen), 490, 625, 0);
                }

                // image1Name keeps "img_945" for ids without a case above.
                Image imageName = loadDrawableImage(image1Name, pageWidth, leftMargin, rightMargin);
                document.add(imageName);

                // Summary row: total premium, total returns and total tax saved, the last rounded
                // from surchargeRate.
                PdfPTable finalTable = new PdfPTable(new float[]{2, 2, 2});
                finalTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                Chunk chunk21 = new Chunk("Total Premium\nPaid", font18);
                Chunk chunk23 = new Chunk("Total\nReturns", font18);
                Chunk chunk25 = new Chunk("Tax Saved\n(" + IllustrationState.r_tax_slab + " % Slab)", font18);
                finalTable.addCell(new Phrase(chunk21));  // Header 1
                finalTable.addCell(new Phrase(chunk23));  // Header 2
                finalTable.addCell(new Phrase(chunk25));  // Header 3
                finalTable.setHeaderRows(1);
                PdfPCell[] cells = finalTable.getRow(0).getCells();
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setBackgroundColor(baseColor18);
                }

                finalTable.addCell(String.valueOf(totalPremiumPaid));
                finalTable.addCell(String.valueOf(totalReturns));
                finalTable.addCell(String.valueOf(Math.round(surchargeRate.doubleValue())));
                document.add(finalTable);
                document.add(paragraph9);

            }


            // When settlement rows will be printed, the maturity section starts on a new page;
            // otherwise it follows a spacer.
            if (showMaturityBenefit) {
                if (hasRider) {
                    document.newPage();
                } else {
                    document.add(paragraph9);
                }

                Image inst_e_table3 = loadAssetImage("img_brown_maturity_benefit.png", pageWidth, leftMargin, rightMargin);

                document.add(inst_e_table3);
                document.add(paragraph9);

                // Create a table with two columns: "Benefit" and "Amount"
                PdfPTable benefitTable = new PdfPTable(2);
                benefitTable.setWidthPercentage(100);
                benefitTable.setWidths(new int[]{3, 2}); // Set column widths

                // Add table headers
                Chunk chunk49 = new Chunk("Benefits", font17);
                Chunk chunk50 = new Chunk("Amount", font17);
                Phrase phrase19 = new Phrase(chunk49);
                PdfPCell cell75 = new PdfPCell(phrase19);
                benefitTable.addCell(cell75);
                Phrase phrase20 = new Phrase(chunk50);
                PdfPCell cell76 = new PdfPCell(phrase20);
                benefitTable.addCell(cell76);

                benefitTable.setHeaderRows(1);
                PdfPCell[] cells2 = benefitTable.getRow(0).getCells();

                for (int i = 0; i < cells2.length; i++) {
                    cells2[i].setBackgroundColor(baseColor18);
                    cells2[i].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                }

                // Iterate through the rows and columns and populate the table with data
                for (int i = 0; i < benefitRowCount; i++) {
                    // Data row i is row i+1 of the PdfPTable, because the header is row 0.
                    Phrase benefitPhrase = new Phrase(String.valueOf(benefitLabels[i]), font15);
                    PdfPCell benefitCell = new PdfPCell(benefitPhrase);
                    benefitTable.addCell(benefitCell);

                    Phrase amountPhrase = new Phrase(String.valueOf(benefitAmounts[i]), font15);
                    PdfPCell amountCell = new PdfPCell(amountPhrase);
                    benefitTable.addCell(amountCell);

                    PdfPCell[] rowCells = benefitTable.getRow(i + 1).getCells();

                    for (int j = 0; j < rowCells.length; j++) {
                        rowCells[j].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                        // Apply conditional background color for specific cells in certain rows
                        int presentationId = IllustrationState.r_presentationId;
                        // Highlighted rows are 0, 1 and 4 for presentations 3 and 4, and 0, 1, 2
                        // and 4 for presentations 5 and 6.
                        if (presentationId == 3 || presentationId == 4) {
                            if ((i == 0 || i == 1 || i == 4) && (j >= 0 && j < rowCells.length)) {
                                rowCells[j].setBackgroundColor(baseColor17);
                            }
                        } else if (presentationId == 5 || presentationId == 6) {
                            if ((i == 0 || i == 1 || i == 2 || i == 4) && (j >= 0 && j < rowCells.length)) {
                                rowCells[j].setBackgroundColor(baseColor17);
                            }
                        }
                    }

                }

                // Add the table to the document
                document.add(benefitTable);

                // The settlement rows come from fillSettlementTable, which onCreate calls when
                // hasRider is set.
                if (hasRider) {
                    //Settlement Benefit
                    // Create a table with two columns: "Benefit" and "Amount"
                    PdfPTable settlementTable = new PdfPTable(2);
                    settlementTable.setWidthPercentage(100);
                    settlementTable.setWidths(new int[]{3, 2}); // Set column widths

                    settlementTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                    // Add table headers
                    Phrase settlementHeaderPhrase = new Phrase("Settlement benefit", font15);
                    PdfPCell cell7 = new PdfPCell(settlementHeaderPhrase);
                    settlementTable.addCell(cell7);

                    Phrase phrase22 = new Phrase("Settlement Amount", font15);
                    PdfPCell cell8 = new PdfPCell(phrase22);
                    settlementTable.addCell(cell8);

                    settlementTable.setHeaderRows(1);
                    PdfPCell[] cells3 = settlementTable.getRow(0).getCells();

                    for (int k = 0; k < cells3.length; k++) {
                        cells3[k].setBackgroundColor(baseColor10);
                        cells3[k].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                    }

                    // riderTerm yearly rows plus the total row, riderTerm + 1 rows in all.
                    for (int i = 0; i < riderTerm + 1; i++) {
                        Phrase labelPhrase = new Phrase(String.valueOf(settlementLabels[i]), font15);
                        PdfPCell labelCell = new PdfPCell(labelPhrase);
                        settlementTable.addCell(labelCell);
                        Phrase amountPhrase1 = new Phrase(String.valueOf(settlementAmounts[i]), font15);
                        PdfPCell amountCell1 = new PdfPCell(amountPhrase1);
                        settlementTable.addCell(amountCell1);

                        PdfPCell[] rowCells = settlementTable.getRow(i + 1).getCells();
                        for (int j = 0; j < rowCells.length; j++) {
                            rowCells[j].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        }

                    }
                    // Add the table to the document
                    document.add(settlementTable);

                }
                //End Settlement Benefit

                if (IllustrationState.r_taxbenefit_flag == 1) {
                    // Tax Benefit
                    // Create a table with two columns: "Benefit" and "Amount"
                    PdfPTable taxBenefitTable = new PdfPTable(2);
                    taxBenefitTable.setWidthPercentage(100);
                    taxBenefitTable.setWidths(new int[]{3, 2}); // Set column widths
                    taxBenefitTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                    // Add table headers
                    Phrase taxHeaderPhrase = new Phrase("Tax benefit", font15);
                    PdfPCell cell7 = new PdfPCell(taxHeaderPhrase);
                    taxBenefitTable.addCell(cell7);

                    Phrase phrase21 = new Phrase("Amount", font15);
                    PdfPCell cell77 = new PdfPCell(phrase21);
                    taxBenefitTable.addCell(cell77);

                    taxBenefitTable.setHeaderRows(1);
                    PdfPCell[] cells4 = taxBenefitTable.getRow(0).getCells();

                    for (int i = 0; i < cells4.length; i++) {
                        cells4[i].setBackgroundColor(baseColor10);
                        cells4[i].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                    }

                    // Iterate through the rows and columns and populate the table with data
                    for (int i = 0; i < 3; i++) {
                        // Add the benefit name to the first column
                        Phrase benefitNamePhrase = new Phrase(String.valueOf(taxBenefitLabels[i]), font15);
                        PdfPCell benefitNameCell = new PdfPCell(benefitNamePhrase);
                        taxBenefitTable.addCell(benefitNameCell);

                        // Add the corresponding amount to the second column
                        Phrase amountPhrase = new Phrase(String.valueOf(taxBenefitAmounts[i]), font15);
                        PdfPCell amountCell = new PdfPCell(amountPhrase);
                        taxBenefitTable.addCell(amountCell);

                        PdfPCell[] rowCells = taxBenefitTable.getRow(i + 1).getCells();

                        for (int j = 0; j < rowCells.length; j++) {
                            rowCells[j].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        }

                    }
                    Log.d(logTag, "Tax Table Added");
                    // Add the table to the document
                    document.add(taxBenefitTable);
                    //End Tax Benefit
                }

                //IRR
                if (IllustrationState.r_irr) {
                    // The IRR band is drawn only when IllustrationState.r_irr is set. Its padding of 275
                    // stretches it across the page.
                    document.add(paragraph9);
                    Chunk chunk30 = new Chunk(irrText, font);
                    Paragraph paragraph13 = new Paragraph(chunk30);
                    paragraph13.setAlignment(Element.ALIGN_CENTER);
                    chunk30.setBackground(baseColor13, 275.0f, 2.0f, 275.0f, 4.0f);
                    document.add(paragraph13);
                    document.add(paragraph9);
                }
                //End IRR

            }


            // A full-page picture from the "full_page_img" preference gets its own page. It is
            // drawn at position 1,1 on the direct content, scaled to fit the page; an empty string
            // skips it.
            if (IllustrationState.r_fullPageUploaded) {
                document.newPage();
                SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String base64Image = sharedPreferences.getString("full_page_img", "");
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);

                if (base64Image.length() != 0) {
                    Image fullLastImg = Image.getInstance(decodedString);
                    fullLastImg.setAbsolutePosition(1, 1);
                    fullLastImg.scaleToFit(document.getPageSize());
                    directContent.addImage(fullLastImg);
                }

            }

            /******** How the plan works *************/
            if (showHowPlan) {
                document.newPage();
                Image inst_e_table4 = loadAssetImage("img_brown_how_plan.png", pageWidth, leftMargin, rightMargin); //assets folder
                document.add(inst_e_table4);
                String imgName = "";
                try {
                    // The how-plan background is chosen by gender. An IOException while reading it
                    // returns from buildReport, so no later section is written and nothing is
                    // opened or shared.
                    if (isMale) {
                        imgName = "how_plan_background.png";
                    } else {
                        imgName = "how_plan_background_f.png";
                    }
                    Bitmap logoBitmap = BitmapFactory.decodeStream(getAssets().open(imgName));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    Image compressedImage = Image.getInstance(byteArray);
                    float documentWidth = document.getPageSize().getWidth() - document.leftMargin()
                            - document.rightMargin() - 0;
                    CalcHelper.scaleImagePercent(documentWidth, compressedImage.getWidth(), 100, compressedImage);
                    document.add(compressedImage);
                } catch (IOException e) {
                    return;
                }

                PdfContentByte canvas3 = writer.getDirectContent();
                // Eleven captions are drawn centred at x 350, from y 700 down to 120, over the
                // background picture just added.
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionOne), 350, 700, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionTwo), 350, 595, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionThree), 350, 570, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionFour), 350, 475, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionFive), 350, 455, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionSix), 350, 370, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionSeven), 350, 350, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionEight), 350, 250, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionNine), 350, 230, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionTen), 350, 140, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionEleven), 350, 120, 0);

                document.add(paragraph9);
            }

            /******** Death cover and coverage *************/
            if (showDeathCover) {

                // Death cover page: rows 1 to rowCount-1 of the schedule, with a cash value column
                // when r_showSV_flag is 1.
                document.newPage();
                Image inst_e_table7 = loadAssetImage("img_brown_dc_benefit_n_coverage.png", pageWidth, leftMargin, rightMargin);
                document.add(inst_e_table7);


                document.add(paragraph9);
                if (IllustrationState.r_showSV_flag == 1) {
                    PdfPTable table3 = new PdfPTable(7);
                    table3.setWidthPercentage(100);
                    table3.setWidths(new int[]{1, 2, 2, 2, 2, 2, 2});
                    table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    table3.addCell("Age");
                    table3.addCell("Yearly Premium");
                    table3.addCell("Normal Coverage");
                    table3.addCell("Accident Coverage");
                    table3.addCell("Loan");
                    table3.addCell("Cash Value");
                    table3.addCell("Returns");
                    table3.setHeaderRows(1);
                    PdfPCell[] cells3 = table3.getRow(0).getCells();
                    for (int j = 0; j < cells3.length; j++) {
                        cells3[j].setBackgroundColor(baseColor18);
                    }
                    // This variant adds no alternate row shading.
                    for (int i = 1; i < rowCount; i++) {
                        table3.addCell(String.valueOf(ages[i]));
                        table3.addCell(String.valueOf(yearlyPremiums[i]));
                        table3.addCell(String.valueOf(normalCoverages[i]));
                        table3.addCell(String.valueOf(accidentCoverages[i]));
                        table3.addCell(String.valueOf(loanValues[i]));
                        table3.addCell(String.valueOf(cashValues[i]));
                        table3.addCell(String.valueOf(cashInflows[i]));
                    }
                    document.add(table3);
                } else {
                    PdfPTable addBTable = new PdfPTable(6);
                    addBTable.setWidthPercentage(100);
                    addBTable.setWidths(new int[]{1, 2, 2, 2, 2, 2});
                    addBTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    Chunk chunk47 = new Chunk("Age", font19);
                    Chunk chunk50 = new Chunk("Yearly Premium", font19);
                    Chunk chunk51 = new Chunk("Normal Coverage", font19);
                    Chunk chunk54 = new Chunk("Accident Coverage", font19);
                    Chunk chunk55 = new Chunk("Loan", font19);
                    Chunk chunk57 = new Chunk("Returns", font19);
                    addBTable.addCell(new Phrase(chunk47));  // Header 1
                    addBTable.addCell(new Phrase(chunk50));  // Header 2
                    addBTable.addCell(new Phrase(chunk51));  // Header 3
                    addBTable.addCell(new Phrase(chunk54));//Header 4
                    addBTable.addCell(new Phrase(chunk55));//Header 5
                    addBTable.addCell(new Phrase(chunk57));//Header 6


                    addBTable.setHeaderRows(1);
                    PdfPCell[] cells3 = addBTable.getRow(0).getCells();

                    for (int j = 0; j < cells3.length; j++) {
                        cells3[j].setBackgroundColor(baseColor18);
                    }
                    for (int i = 1; i < rowCount; i++) {
                        addBTable.addCell(String.valueOf(ages[i]));
                        addBTable.addCell(String.valueOf(yearlyPremiums[i]));
                        addBTable.addCell(String.valueOf(normalCoverages[i]));
                        addBTable.addCell(String.valueOf(accidentCoverages[i]));
                        addBTable.addCell(String.valueOf(loanValues[i]));
                        addBTable.addCell(String.valueOf(cashInflows[i]));

                        PdfPCell[] cell = addBTable.getRow(i).getCells();
                        for (int j = 0; j < cell.length; j++) {
                            cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                            // Even data rows are shaded. getRow(i) is data row i because row 0 is
                            // the header.
                            if (i % 2 == 0) {
                                cell[j].setBackgroundColor(baseColor17);
                            }
                        }

                    }
                    document.add(addBTable);
                }

                // The totals under the table repeat totalPremiumPaid and totalReturns.
                PdfPTable totalTable = new PdfPTable(4);
                totalTable.setWidthPercentage(100);
                totalTable.setWidths(new int[]{2, 2, 2, 2});
                totalTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk chunk55 = new Chunk("Total Premium", font20);
                totalTable.addCell(new Phrase(chunk55));
                totalTable.addCell(String.valueOf(totalPremiumPaid));
                Chunk chunk57 = new Chunk("Total Returns", font20);
                totalTable.addCell(new Phrase(chunk57));
                totalTable.addCell(String.valueOf(totalReturns));
                document.add(totalTable);

            }

            document.add(paragraph9);

            /****** Advanced benefit table *************/

            if (showBenefitAdvanced) {

                // Presentations 3 and 4 print the paid-up table from computePaidUpBenefits; the
                // others print the yearly schedule with tax columns.
                int presentationId = IllustrationState.r_presentationId;
                if (presentationId == 3 || presentationId == 4) {
                    Image inst_e_table9 = loadAssetImage("img_brown_benefit_paid_up.png", pageWidth, leftMargin, rightMargin);
                    document.add(inst_e_table9);

                    document.add(paragraph9);
                    PdfPTable benefitAdvanced = new PdfPTable(7);
                    benefitAdvanced.setWidthPercentage(100);
                    benefitAdvanced.setWidths(new int[]{2, 2, 2, 2, 2, 2, 2});
                    benefitAdvanced.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    Chunk chunk41 = new Chunk("Premium Paid Year", font19);
                    Chunk chunk43 = new Chunk("Paid UP Sum Assured", font19);
                    Chunk chunk45 = new Chunk("Total Premium Paid", font19);
                    Chunk chunk67 = new Chunk("First Survival Benefit", font19);
                    Chunk chunk68 = new Chunk("Second Survival Benefit", font19);
                    Chunk chunk69 = new Chunk("Maturity Benefit Payable", font19);
                    Chunk chunk70 = new Chunk("Total Benefit Payable", font19);

                    benefitAdvanced.addCell(new Phrase(chunk41));  // Header 1
                    benefitAdvanced.addCell(new Phrase(chunk43));
                    benefitAdvanced.addCell(new Phrase(chunk45));
                    benefitAdvanced.addCell(new Phrase(chunk67));
                    benefitAdvanced.addCell(new Phrase(chunk68));
                    benefitAdvanced.addCell(new Phrase(chunk69));
                    benefitAdvanced.addCell(new Phrase(chunk70));

                    benefitAdvanced.setHeaderRows(1);
                    PdfPCell[] cells4 = benefitAdvanced.getRow(0).getCells();
                    for (int j = 0; j < cells4.length; j++) {
                        cells4[j].setBackgroundColor(baseColor18);
                        cells4[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                    }
                    // Reads benefitYears and the paid-up arrays at 1 to premiumTerm, which
                    // computePaidUpBenefits filled in onCreate.
                    for (int i = 1; i < premiumTerm + 1; i++) {
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(benefitYears[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(paidUpSumAssured[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(cumulativePremiums[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(firstSurvivalBenefits[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(secondSurvivalBenefits[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(maturityBenefits[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(totalBenefits[i]), boldTableFont)));

                        PdfPCell[] cell = benefitAdvanced.getRow(i).getCells();
                        for (int j = 0; j < cell.length; j++) {
                            cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                            if (i % 2 == 0) {
                                cell[j].setBackgroundColor(baseColor17);
                                cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                            }
                        }
                    }
                    document.add(benefitAdvanced);
                } else {
                    // Nine columns including cash value when r_showSV_flag is 1, eight without it.
                    if (IllustrationState.r_showSV_flag == 1) {
                        Image inst_e_table9 = loadAssetImage("img_brown_benefit_advanced.png", pageWidth, leftMargin, rightMargin);
                        document.add(inst_e_table9);

                        document.add(paragraph9);

                        PdfPTable benefitAdvanced = new PdfPTable(9);
                        benefitAdvanced.setWidthPercentage(100);
                        benefitAdvanced.setWidths(new int[]{2, 3, 3, 3, 4, 4, 4, 4, 4});
                        benefitAdvanced.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                        Chunk chunk41 = new Chunk("Age", font19);
                        Chunk chunk43 = new Chunk("Yearly\nPrem", font19);
                        Chunk chunk59 = new Chunk("Tax Saved\n(" + IllustrationState.r_tax_slab + " % Slab)", font19);
                        Chunk chunk461 = new Chunk("Net\nPrem", font19);
                        Chunk chunk55 = new Chunk("Normal\nCover", font19);
                        Chunk chunk49 = new Chunk("Accident\nCover", font19);
                        Chunk chunk51 = new Chunk("Loan\nValue", font19);
                        Chunk chunk56 = new Chunk("Cash\nValue", font19);
                        Chunk chunk52 = new Chunk("Returns", font19);
                        benefitAdvanced.addCell(new Phrase(chunk41));  // Header 1
                        benefitAdvanced.addCell(new Phrase(chunk43));  // Header 2
                        benefitAdvanced.addCell(new Phrase(chunk59));  // Header 3
                        benefitAdvanced.addCell(new Phrase(chunk461));//Header 4
                        benefitAdvanced.addCell(new Phrase(chunk55));//Header 5
                        benefitAdvanced.addCell(new Phrase(chunk49));//Header 6
                        benefitAdvanced.addCell(new Phrase(chunk51));//Header 7
                        benefitAdvanced.addCell(new Phrase(chunk56));//Header 8
                        benefitAdvanced.addCell(new Phrase(chunk52));//Header 9

                        benefitAdvanced.setHeaderRows(1);
                        PdfPCell[] cells5 = benefitAdvanced.getRow(0).getCells();
                        for (int j = 0; j < cells5.length; j++) {
                            cells5[j].setBackgroundColor(baseColor18);
                            cells5[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                        }
                        // Reads taxSaved and netPremiums, which computeDeferredSchedule writes.
                        for (int i = 1; i < rowCount; i++) {


                            Phrase agesPhrase = new Phrase(String.valueOf(ages[i]), tableRowFont);
                            PdfPCell agesCell = new PdfPCell(agesPhrase);
                            benefitAdvanced.addCell(agesCell);

                            Phrase premiumPhrase = new Phrase(String.valueOf(yearlyPremiums[i]), tableRowFont);
                            PdfPCell premiumCell = new PdfPCell(premiumPhrase);
                            benefitAdvanced.addCell(premiumCell);

                            Phrase taxsavedPhrase = new Phrase(String.valueOf(taxSaved[i]), tableRowFont);
                            PdfPCell taxsavedCell = new PdfPCell(taxsavedPhrase);
                            benefitAdvanced.addCell(taxsavedCell);

                            Phrase netPremPhrase = new Phrase(String.valueOf(netPremiums[i]), tableRowFont);
                            PdfPCell netPremCell = new PdfPCell(netPremPhrase);
                            benefitAdvanced.addCell(netPremCell);

                            Phrase normalCoveragePhrase = new Phrase(String.valueOf(normalCoverages[i]), tableRowFont);
                            PdfPCell normalCoverageCell = new PdfPCell(normalCoveragePhrase);
                            benefitAdvanced.addCell(normalCoverageCell);

                            Phrase accidentCoveragePhrase = new Phrase(String.valueOf(accidentCoverages[i]), tableRowFont);
                            PdfPCell accidentCoverageCell = new PdfPCell(accidentCoveragePhrase);
                            benefitAdvanced.addCell(accidentCoverageCell);

                            Phrase loanPhrase = new Phrase(String.valueOf(loanValues[i]), tableRowFont);
                            PdfPCell loanCell = new PdfPCell(loanPhrase);
                            benefitAdvanced.addCell(loanCell);

                            Phrase cashValuePhrase = new Phrase(String.valueOf(cashValues[i]), tableRowFont);
                            PdfPCell cashValueCell = new PdfPCell(cashValuePhrase);
                            benefitAdvanced.addCell(cashValueCell);

                            Phrase returnsPhrase = new Phrase(String.valueOf(cashInflows[i]), tableRowFont);
                            PdfPCell returnsCell = new PdfPCell(returnsPhrase);
                            benefitAdvanced.addCell(returnsCell);

                            PdfPCell[] cell = benefitAdvanced.getRow(i).getCells();
                            for (int j = 0; j < cell.length; j++) {
                                cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                                if (i % 2 == 0) {
                                    cell[j].setBackgroundColor(baseColor17);
                                    cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                                }
                            }

                        }

                        document.add(benefitAdvanced);
                    } else {
                        Image inst_e_table9 = loadAssetImage("img_brown_benefit_advanced.png", pageWidth, leftMargin, rightMargin);
                        document.add(inst_e_table9);

                        document.add(paragraph9);

                        PdfPTable benefitAdvanced = new PdfPTable(8);
                        benefitAdvanced.setWidthPercentage(100);
                        benefitAdvanced.setWidths(new int[]{1, 2, 2, 2, 2, 2, 2, 2});
                        benefitAdvanced.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                        Chunk chunk41 = new Chunk("Age", font19);
                        Chunk chunk43 = new Chunk("Yearly\nPrem", font19);
                        Chunk chunk59 = new Chunk("Tax Saved\n(" + IllustrationState.r_tax_slab + " % Slab)", font19);
                        Chunk chunk461 = new Chunk("Net\nPrem", font19);
                        Chunk chunk55 = new Chunk("Normal\nCover", font19);
                        Chunk chunk49 = new Chunk("Accident\nCover", font19);
                        Chunk chunk51 = new Chunk("Loan\nValue", font19);
                        Chunk chunk52 = new Chunk("Returns", font19);
                        benefitAdvanced.addCell(new Phrase(chunk41));  // Header 1
                        benefitAdvanced.addCell(new Phrase(chunk43));  // Header 2
                        benefitAdvanced.addCell(new Phrase(chunk59));  // Header 3
                        benefitAdvanced.addCell(new Phrase(chunk461));//Header 4
                        benefitAdvanced.addCell(new Phrase(chunk55));//Header 5
                        benefitAdvanced.addCell(new Phrase(chunk49));//Header 6
                        benefitAdvanced.addCell(new Phrase(chunk51));//Header 7
                        benefitAdvanced.addCell(new Phrase(chunk52));//Header 8

                        benefitAdvanced.setHeaderRows(1);
                        PdfPCell[] cells5 = benefitAdvanced.getRow(0).getCells();
                        for (int j = 0; j < cells5.length; j++) {
                            cells5[j].setBackgroundColor(baseColor18);
                            cells5[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                        }
                        for (int i = 1; i < rowCount; i++) {


                            Phrase agesPhrase = new Phrase(String.valueOf(ages[i]), tableRowFont);
                            PdfPCell agesCell = new PdfPCell(agesPhrase);
                            benefitAdvanced.addCell(agesCell);

                            Phrase premiumPhrase = new Phrase(String.valueOf(yearlyPremiums[i]), tableRowFont);
                            PdfPCell premiumCell = new PdfPCell(premiumPhrase);
                            benefitAdvanced.addCell(premiumCell);

                            Phrase taxsavedPhrase = new Phrase(String.valueOf(taxSaved[i]), tableRowFont);
                            PdfPCell taxsavedCell = new PdfPCell(taxsavedPhrase);
                            benefitAdvanced.addCell(taxsavedCell);

                            Phrase netPremPhrase = new Phrase(String.valueOf(netPremiums[i]), tableRowFont);
                            PdfPCell netPremCell = new PdfPCell(netPremPhrase);
                            benefitAdvanced.addCell(netPremCell);

                            Phrase normalCoveragePhrase = new Phrase(String.valueOf(normalCoverages[i]), tableRowFont);
                            PdfPCell normalCoverageCell = new PdfPCell(normalCoveragePhrase);
                            benefitAdvanced.addCell(normalCoverageCell);

                            Phrase accidentCoveragePhrase = new Phrase(String.valueOf(accidentCoverages[i]), tableRowFont);
                            PdfPCell accidentCoverageCell = new PdfPCell(accidentCoveragePhrase);
                            benefitAdvanced.addCell(accidentCoverageCell);

                            Phrase loanPhrase = new Phrase(String.valueOf(loanValues[i]), tableRowFont);
                            PdfPCell loanCell = new PdfPCell(loanPhrase);
                            benefitAdvanced.addCell(loanCell);

                            Phrase returnsPhrase = new Phrase(String.valueOf(cashInflows[i]), tableRowFont);
                            PdfPCell returnsCell = new PdfPCell(returnsPhrase);
                            benefitAdvanced.addCell(returnsCell);

                            PdfPCell[] cell = benefitAdvanced.getRow(i).getCells();
                            for (int j = 0; j < cell.length; j++) {
                                cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                                if (i % 2 == 0) {
                                    cell[j].setBackgroundColor(baseColor17);
                                    cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                                }
                            }

                        }

                        document.add(benefitAdvanced);
                    }
                }


                // A totals row follows whichever advanced table was printed.
                PdfPTable totalTable = new PdfPTable(4);
                totalTable.setWidthPercentage(100);
                totalTable.setWidths(new int[]{2, 2, 2, 2});
                totalTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk chunk55 = new Chunk("Total Premium", font20);
                Chunk chunk57 = new Chunk("Total Returns", font20);
                totalTable.addCell(new Phrase(chunk55));
                totalTable.addCell(String.valueOf(totalPremiumPaid));
                totalTable.addCell(new Phrase(chunk57));
                totalTable.addCell(String.valueOf(totalReturns));
                document.add(totalTable);
            }

            /********** Charts ********************/
            if (showGraphs) {
                document.newPage();
                document.add(paragraph9);
                try {
                    // Render both chart views to bitmaps at their full scrollable size
                    ViewGroup firstGraph = (ScrollView) findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph1);
                    // Each scroll view's child gives the full content size, so the bitmap covers
                    // the whole chart, not only the part visible on screen.
                    int firstHeight = firstGraph.getChildAt(0).getHeight();
                    int firstWidth = firstGraph.getChildAt(0).getWidth();
                    // getBitmapFromView gets the child's height and width but draws the scroll
                    // view itself.
                    chartBitmap = getBitmapFromView(graphView = findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph1),
                            firstHeight, firstWidth);
                    ByteArrayOutputStream firstStream = new ByteArrayOutputStream();
                    chartBitmap.compress(Bitmap.CompressFormat.PNG, 100, firstStream);
                    Image firstChart = Image.getInstance(firstStream.toByteArray());
                    ViewGroup secondGraph = (ScrollView) findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph2);
                    int secondHeight = secondGraph.getChildAt(0).getHeight();
                    int secondWidth = secondGraph.getChildAt(0).getWidth();
                    chartBitmap = getBitmapFromView(graphView = findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph2),
                            secondHeight, secondWidth);
                    ByteArrayOutputStream secondStream = new ByteArrayOutputStream();
                    chartBitmap.compress(Bitmap.CompressFormat.PNG, 100, secondStream);
                    Image secondChart = Image.getInstance(secondStream.toByteArray());

                    // A chart failure is printed, and the page break after this block still runs.
                    document.add(loadAssetImage("img_brown_benefit_chart.png", pageWidth, leftMargin, rightMargin));
                    document.add(paragraph9);
                    PdfPTable firstChartTable = new PdfPTable(1);
                    firstChartTable.setWidthPercentage(100);
                    firstChartTable.setWidths(new int[]{1});
                    firstChartTable.getDefaultCell().setBorder(0);
                    firstChartTable.addCell(firstChart);
                    document.add(firstChartTable);
                    document.add(paragraph9);
                    document.add(paragraph9);
                    document.add(loadAssetImage("img_prem_vs_returns.png", pageWidth, leftMargin, rightMargin));
                    PdfPTable secondChartTable = new PdfPTable(1);
                    secondChartTable.setWidthPercentage(100);
                    secondChartTable.setWidths(new int[]{1});
                    secondChartTable.getDefaultCell().setBorder(0);
                    secondChartTable.addCell(secondChart);
                    document.add(secondChartTable);
                } catch (IOException | DocumentException e) {
                    e.printStackTrace();
                }
                document.newPage();
            }

            // This section needs both the section flag and the rider flag from IllustrationState.
            if (showCir && IllustrationState.r_cir) {
                document.newPage();
                Image inst_e_table14 = loadAssetImage("img_brown_benefit_cir.png", pageWidth, leftMargin, rightMargin);
                document.add(inst_e_table14);

                document.add(paragraph9);
                Chunk chunk62 = new Chunk(criticalIllnessText, font11);
                Paragraph paragraph28 = new Paragraph(chunk62);
                paragraph28.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph28);
                document.add(paragraph9);
                document.add(loadDrawableImage("img_cir_diseases", pageWidth, leftMargin, rightMargin));
                document.add(paragraph9);
                // One row with the CIR sum assured formatted from r_cir_sa, coloured like a
                // header.
                PdfPTable illAssuredTable = new PdfPTable(new float[]{2, 2});
                illAssuredTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                illAssuredTable.addCell("Critical Illness Rider Sum Assured:");
                illAssuredTable.addCell(moneyFormat.format(r_cir_sa));
                PdfPCell[] cells6 = illAssuredTable.getRow(0).getCells();
                for (int j = 0; j < cells6.length; j++) {
                    cells6[j].setBackgroundColor(baseColor18);
                }
                document.add(illAssuredTable);


            }

            /********** Profile ********************/

            if (showProfile) {
                // PdfSectionBuilder adds the agent profile. Contact buttons are added when
                // r_addDigitalContactButtons is set, and a failure there is logged without
                // stopping the PDF.
                PdfSectionBuilder.setProfile(document, pageWidth, leftMargin, rightMargin, directContent, this);
                if (IllustrationState.r_addDigitalContactButtons) {
                    try {
                        document.add(paragraph9);
                        PdfSectionBuilder.addDigitalContactButtons(document, this);
                    } catch (DocumentException | IOException e) {
                        Log.e(logTag, "Digital Contact Button creation error");
                    }
                }
            }


            Image inst_final_e_table = null;
            // The disclaimer banner and text are added whatever the flags; disclaimerText holds
            // the last value the benefit methods set.
            inst_final_e_table = loadAssetImage("img_brown_disclaimer.png", pageWidth, leftMargin, rightMargin);

            document.add(inst_final_e_table);
            Chunk disclaimerChunk = new Chunk(disclaimerText, smallGrayFont9);
            Paragraph disclaimerParagraph = new Paragraph(disclaimerChunk);
            disclaimerParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(disclaimerParagraph);
            // Close the document
            document.close();
            // The document is closed first, so the file is complete before another app reads it.
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the Reports directory, or getUriForFile throws IllegalArgumentException.
            Uri reportUri = FileProvider.getUriForFile
                    (PremShiroReport.this,
                            "com.example.creation_plan.provider",
                            reportFile);

            switch (action) {
                case 1:
                    // The viewer gets read permission on the content URI; if no PDF viewer is
                    // installed, a toast is shown.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(reportUri, "application/pdf");
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException g) {
                        Toast.makeText(PremShiroReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                case 2:

                    // The send intent grants read permission on the URI. A failure to start it is
                    // rethrown as an unchecked exception.
                    Intent shareIntent = new Intent();
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, reportUri);
                    try {
                        startActivity(shareIntent);
                    } catch (final Exception f) {
                        throw new RuntimeException(f);
                    }
                    break;
                default:
            }
        } catch (DocumentException se) {
            se.printStackTrace();
        } catch (IOException h) {
            h.printStackTrace();
        }
    }

    /**
     * Finds a drawable by field name on DrawableIds and turns it into an iText image scaled to the
     * content width. Returns null when the name is unknown, resolves to 0, is not a bitmap
     * drawable, or iText cannot read the bytes.
     */
    public final Image loadDrawableImage(String resourceName, float pageWidth, float marginLeft, float marginRight) {
        Image image = null;
        int resId;
        // Resolve the drawable id from its field name
        try {
            // Reflection reads a public static int field; any failure, such as a missing field,
            // counts as id 0.
            resId = DrawableIds.class.getField(resourceName).getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
            resId = 0;
        }
        if (resId == 0) {
            Log.e(logTag, "Resource not found: ".concat(resourceName));
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        // Vector and other non-bitmap drawables are rejected here.
        if (!(drawable instanceof BitmapDrawable)) {
            Log.e(logTag, "Drawable is not a BitmapDrawable: ".concat(resourceName));
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        try {
            image = Image.getInstance(stream.toByteArray());
            // Scaled so the image width equals page width minus both margins.
            CalcHelper.scaleImagePercent(pageWidth - marginLeft - marginRight, image.getWidth(), 100, image);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Same conversion for a file in assets, but a failure is rethrown as RuntimeException rather
     * than returned as null, so a missing asset stops the PDF.
     */
    public final Image loadAssetImage(String assetFileName, float pageWidth, float marginLeft, float marginRight) {
        try {
            AssetManager assetManager = getAssets();
            InputStream is = assetManager.open(assetFileName);

            Bitmap img = BitmapFactory.decodeStream(is);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            img.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imageBytes = stream.toByteArray();
            Image image = Image.getInstance(imageBytes);

            float maxWidth = pageWidth - marginLeft - marginRight - 0f;
            float originalWidth = image.getWidth();
            float scalePercent = 100;
            CalcHelper.scaleImagePercent(maxWidth, originalWidth, scalePercent, image);

            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills slots 1 to 4 of the per-year arrays from annualPremium, halfYearlyPremium, quarterlyPremium and
     * monthlyPremium, and never writes slot 0. Each value is scaled once by gstRate and once by
     * gstRate2, through two rounding helpers. All six boxed inputs must be non-null, because
     * new Double(...) unboxes them and a null throws NullPointerException. Every array needs a
     * length of at least 5.
     */
    public final void computeYearlyValues() {
        // With annualPremium 50,000, the first-year GST helper gets 0.045 and 50,000.0, whose
        // product is 2,250; the later-year one below gets 0.0225, whose product is 1,125.
        fyYearlyGst = CommonUtils.roundProduct(gstRate ,new Double(annualPremium));
        fyHalfYearlyGst = CommonUtils.roundProduct(gstRate ,new Double(halfYearlyPremium));
        fyQuarterlyGst = CommonUtils.roundProduct(gstRate ,new Double(quarterlyPremium));
        fyMonthlyGst = CommonUtils.roundProduct(gstRate ,new Double(monthlyPremium));

        // The totals helper gets the rate, 1 and the premium, separately from the GST amounts
        // above.
        fyYearlyTotal = ReportFormHelper.roundScaled(gstRate ,1D,new Double(annualPremium));
        fyHalfYearlyTotal = ReportFormHelper.roundScaled(gstRate ,1D,new Double(halfYearlyPremium));
        fyQuarterlyTotal = ReportFormHelper.roundScaled(gstRate ,1D,new Double(quarterlyPremium));
        fyMonthlyTotal = ReportFormHelper.roundScaled(gstRate ,1D,new Double(monthlyPremium));

        syYearlyGst = CommonUtils.roundProduct(gstRate2 ,new Double(annualPremium));
        syHalfYearlyGst = CommonUtils.roundProduct(gstRate2 ,new Double(halfYearlyPremium));
        syQuarterlyGst = CommonUtils.roundProduct(gstRate2 ,new Double(quarterlyPremium));
        syMonthlyGst = CommonUtils.roundProduct(gstRate2 ,new Double(monthlyPremium));

        syYearlyTotal = ReportFormHelper.roundScaled(gstRate2 ,1D,new Double(annualPremium));
        syHalfYearlyTotal = ReportFormHelper.roundScaled(gstRate2 ,1D,new Double(halfYearlyPremium));
        syQuarterlyTotal = ReportFormHelper.roundScaled(gstRate2 ,1D,new Double(quarterlyPremium));
        // This fourth value is stored only in subsequentTotalPremiums[4]. Unlike the other three it has
        // no field.
        Long syMonthlyTotal = ReportFormHelper.roundScaled(gstRate2 ,1D,new Double(monthlyPremium));

        // Slots 1 to 4 follow the order yearly, half-yearly, quarterly, monthly, matching
        // premiumModeLabels.
        basicPremiums[1] = annualPremium; basicPremiums[2] = halfYearlyPremium; basicPremiums[3] = quarterlyPremium; basicPremiums[4] = monthlyPremium;
        gstAmounts[1] = fyYearlyGst; gstAmounts[2] = fyHalfYearlyGst; gstAmounts[3] = fyQuarterlyGst; gstAmounts[4] = fyMonthlyGst;
        totalPremiums[1] = fyYearlyTotal; totalPremiums[2] = fyHalfYearlyTotal; totalPremiums[3] = fyQuarterlyTotal; totalPremiums[4] = fyMonthlyTotal;

        // subsequentBasicPremiums receives the same raw values as basicPremiums.
        subsequentBasicPremiums[1] = annualPremium; subsequentBasicPremiums[2] = halfYearlyPremium; subsequentBasicPremiums[3] = quarterlyPremium; subsequentBasicPremiums[4] = monthlyPremium;

        subsequentGstAmounts[1] = syYearlyGst; subsequentGstAmounts[2] = syHalfYearlyGst; subsequentGstAmounts[3] = syQuarterlyGst; subsequentGstAmounts[4] = syMonthlyGst;
        subsequentTotalPremiums[1] = syYearlyTotal; subsequentTotalPremiums[2] = syHalfYearlyTotal; subsequentTotalPremiums[3] = syQuarterlyTotal; subsequentTotalPremiums[4] = syMonthlyTotal;
    }

    /**
     * Shows the agent photo from the "p_image" preference on the profile card; an empty value
     * leaves the icon unchanged. This key is separate from the "prem_img" header image.
     */
    public final void loadProfileImage() {
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encodedImageStr = sharedPreferences.getString("p_image", "");
        if (encodedImageStr.length() != 0) {
            byte[] decodedBytes = Base64.decode(encodedImageStr, 0);
            Bitmap bitmapImage = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            profileIcon.setImageBitmap(bitmapImage);
        }
    }


    /**
     * Builds the client, sum assured, CIR and plan texts and copies them, with benefitLine1 to
     * benefitLine5, into their views.
     */
    public final void fillReportTexts() {
        customerName = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        customerDetail = "Age " + IllustrationState.r_age;
        reportSubtitle = "Rs."+ moneyFormat.format(IllustrationState.r_sa);
        footerPrefix = "Sum Assured considered:";
        long sumAssured = IllustrationState.r_cir_sa;
        // Plan 947 quotes the CIR sum assured plus 1,000,000, so an r_cir_sa of 500,000 prints as
        // 1,500,000.
        if (planCode == 947) {
            sumAssured = IllustrationState.r_cir_sa + 1000000;
        }
        criticalIllnessText = "Critical Illness coverage for Rs. " + moneyFormat.format(sumAssured) +
                " available during the term of the plan. On the occurrence of any of the Critical Illnesses mentioned in the list given below Rs. " +
                moneyFormat.format(sumAssured) + " shall be paid.";
        benefitTextView.setText(criticalIllnessText);
        repDescText.setText(footerPrefix);
        descriptionAmountText.setText(reportSubtitle);
        ageView.setText(customerDetail);
        repNameText.setText(customerName);
        // ltdPptYears is assigned in refreshPlanDisplay, so on the r_ltd path this must run after
        // it.
        paymentTerm = IllustrationState.r_ltd ? ltdPptYears : premiumTerm;
        String pptTerm = "(Term:"+ policyTerm + " Payment:"+ paymentTerm + " years)";
        noteText = pptTerm;
        binding.tvShiroRepTermPPT.setText(pptTerm);
        benefitView1.setText(benefitLine1);
        benefitView2.setText(benefitLine2);
        benefitView3.setText(benefitLine3);
        benefitView4.setText(benefitLine4);
        amountView.setText(benefitLine5);

        // The intro text and benefit description are chosen by plan code; other codes leave both
        // as they were.
        if (planCode == 947) {
            footerSuffix = "Jeevan Shiromani is an exclusive insurance cum savings plan specially customised for High Net-worth Individuals(HNI's). " +
                    "This premium plan offers a special blend of protection, attractive guaranteed returns and medical cover.\n\n" +
                    "Jeevan Shiromani is the one and only plan from Life Insurance Corporation of India which offers an inbuilt critical illness benefit to" +
                    " deal with fifteen major medical emergencies.";
            // With r_ltd and at most 5 payment years, the guaranteed period quoted is ltdPptYears;
            // otherwise it is 5.
            int guaranteedPeriod = (IllustrationState.r_ltd && ltdPptYears <= 5) ? ltdPptYears : 5;
            // The first rate is 5% of enteredSumAssured and the later rate is 5.5%. With a enteredSumAssured
            // of 1,000,000 that gives 50,000 and 55,000 per annum. A payment term of 8 adds "for 3
            // years", and a term of 6 adds "for 1 year".
            benefitDescription = "Guaranteed additions of Rs." + moneyFormat.format(enteredSumAssured * 5.0/100);
            String benefitDesc = IllustrationState.r_ltd ?
                    benefitDescription + " per annum for first " + guaranteedPeriod + " years " :
                    benefitDescription + " per annum for first five years and ";
            if(paymentTerm > 5)
                benefitDescription = benefitDesc + "and " + moneyFormat.format(enteredSumAssured * 5.5/100) + " per annum for " + (paymentTerm - 5) + ((paymentTerm - 5) != 1 ?" years " : " year ") + "offers protection against the uncertainty in the interest rate trends.";
            else
                benefitDescription = benefitDesc + "offers protection against the uncertainty in the interest rate trends.";
            benefitDescription = benefitDescription + "\n\nFlexibility to avail or defer the money back amounts at the disposal for the policy holder is also another unique feature of the plan.";
        }

        else if (planCode == 948) {
            footerSuffix = "Bima Shree is an exclusive insurance cum savings plan specially customised for High Net-worth Individuals(HNI's). " +
                    "This premium plan offers a special blend of protection, attractive guaranteed returns and medical cover.\n\n" +
                    "Bima Shree also offers an optional critical illness rider benefit to deal with fifteen major medical emergencies.";
            // Plan 948 quotes the same two addition rates as 947, with its own intro text.
            int guaranteedPeriod = (IllustrationState.r_ltd && ltdPptYears <= 5) ? ltdPptYears : 5;
            benefitDescription = "Guaranteed additions of Rs." + moneyFormat.format(enteredSumAssured * 5.0/100);
            String benefitDesc = IllustrationState.r_ltd ?
                    benefitDescription + " per annum for first " + guaranteedPeriod + " years and " :
                    benefitDescription + " per annum for first five years and ";
            if(paymentTerm > 5)
                benefitDescription = benefitDesc + "and " + moneyFormat.format(enteredSumAssured * 5.5/100) + " per annum for " + (paymentTerm - 5) + ((paymentTerm - 5) != 1 ?" years " : " year ") + "offers protection against the uncertainty in the interest rate trends.";
            else
                benefitDescription = benefitDesc + "offers protection against the uncertainty in the interest rate trends.";
            benefitDescription = benefitDescription + "\n\nFlexibility to avail or defer the money back amounts at the disposal for the policy holder is also another unique feature of the plan.";
        }
        else if (planCode == 936) {
            footerSuffix = "Jeevan Labh is an exclusive insurance cum savings plan " +
                    "with high maturity returns and low \u2018total premium payment\u2019 compared to the sum assured. " +
                    "This premium plan offers a special blend of protection, attractive returns and optional riders.\n\n " +
                    "Uniqueness of Jeevan Labh is that it can be used as a tool to accumulate" +
                    " wealth and that too with a shorter payment period";
            // Plans 936 and 933 quote annualBonus, so updatePlanDetails must have run first.
            benefitDescription = "Jeevan Labh plan of " + moneyFormat.format(enteredSumAssured) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) +
                    " per annum for the entire term of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years.\n\n The optional riders like accidental death and disability rider and critical illness rider" +
                    " makes it a plan of complete protection";
        }
        else if (planCode == 933) {
            footerSuffix = "Jeevan Lakshya is an exclusive insurance cum savings plan specially designed to provide adequate income protection needed " +
                    "for the family. It also provides an income benefit till the end of the term in case of an unfortunate insured event.\n\n" +
                    "Double protection can be availed under Jeevan Lakshya plan by opting for a 'Term Assurance' rider.";
            benefitDescription = "This Jeevan Lakshya plan of " + moneyFormat.format(enteredSumAssured) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) +
                    " per annum for the entire term of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years.\n\n The optional riders like accidental death and disability rider and critical illness rider" +
                    " makes it a plan of complete protection";
        }

        introView.setText(footerSuffix);
        benefitDescriptionView.setText(benefitDescription);
        // The agent block uses the profile fields copied into IllustrationState in onCreate.
        String agentDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email
                + "\nMobile : " + IllustrationState.r_p_mobile;
        agentDetailsView.setText(agentDetails);
    }

    /**
     * Re-anchors the seven overlay labels on the benefit picture for the given plan, then sets
     * their text. The parameters shadow the benefitLine fields of the same names.
     */
    public final void positionBenefitImages(int planCode, String benefitLine1, String benefitLine2, String benefitLine3, String benefitLine4,
                                       String benefitLine5, String benefitLine6, String benefitLine7) {

        ConstraintLayout layout = findViewById(R.id.constraintBenefitImg);
        ConstraintSet pre = new ConstraintSet();
        pre.clone(layout);
        // The biases differ per plan because each plan's picture places its ages and amounts
        // differently.
        if (planCode == 933) {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.49f, 0.55f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.48f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.70f, 0.78f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.90f, 0.42f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.40f, 0.32f);
        }
        else if (planCode == 936) {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.61f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.47f, 0.61f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.61f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.48f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.68f, 0.78f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.90f, 0.41f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.40f, 0.32f);
        }
        else if (planCode == 948 || planCode == 947) {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.72f, 0.62f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.48f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.85f, 0.75f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.91f, 0.42f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.45f, 0.31f);
        }
        else {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.42f, 0.62f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.50f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.68f, 0.78f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.90f, 0.43f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.40f, 0.30f);
        }

        // applyTo commits the cloned constraints to the layout; until then none of the changes
        // show.
        pre.applyTo(layout);
        // Parameter 1 goes to the first age label, 2 and 3 to the other two age labels, 4 to the
        // survival benefit label, 5 to the premium label, 6 to the maturity label and 7 to the
        // cover label.
        headingView.setText(benefitLine1);
        bonusLabel.setText(benefitLine2);
        detailView1.setText(benefitLine3);
        detailView5.setText(benefitLine5);
        detailView2.setText(benefitLine7);
        detailView3.setText(benefitLine6);
        ageLabel.setText(benefitLine4);
    }

    /**
     * Builds the basic cover table with rowCount rows from the schedule arrays, with row 0 as the
     * header, so a schedule method must have set rowCount first.
     */
    public final void buildBenefitTable() {
        TableLayout pr_s_layoutTable = findViewById(R.id.pr_s_BenCoverBasicTable);
        textSize = IllustrationState.r_pixel;
        for (int i = 0; i < rowCount; i++) {
            TableRow tableRowTable = new TableRow(this);
            tableRowTable.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView ageColumn = new TextView(this), premiumColumn = new TextView(this);
            TextView baseCoverColumn = new TextView(this), extraCoverColumn = new TextView(this);
            TextView cashInColumn = new TextView(this), cashValueColumn = new TextView(this);
            int columnIndex = 1;
            // The column index runs from 1 to 6 to style the six cells of the row.
            for (TextView[] cellViews = new TextView[]{ageColumn, premiumColumn, baseCoverColumn, extraCoverColumn, cashInColumn, cashValueColumn}; columnIndex < 7; columnIndex++) {
                TextView textView = cellViews[columnIndex - 1];
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextSize(textSize);
            }
            if (i == 0) {
                CalcHelper.setProportionalWidth(fontScale, 80, 1000, ageColumn);
                CalcHelper.setProportionalWidth(fontScale, 170, 1000, premiumColumn);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, baseCoverColumn);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, extraCoverColumn);
                CalcHelper.setProportionalWidth(fontScale, 175, 1000, cashInColumn);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, cashValueColumn);
                for (TextView textView2 : new TextView[]{ageColumn, premiumColumn, baseCoverColumn, extraCoverColumn, cashInColumn, cashValueColumn}) {
                    textView2.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                }
                ageColumn.setText("Age\n ");
                premiumColumn.setText("Yearly\nPrem");
                baseCoverColumn.setText("Normal\nCoverage");
                extraCoverColumn.setText("Accident\nCoverage");
                cashInColumn.setText("Returns\n ");
                if (IllustrationState.r_showSV_flag == 1)
                    cashValueColumn.setText("Cash\nValue");
                else cashValueColumn.setText("Loan\nValue");
            } else {
                // The sixth text is set to cash value first and replaced below when r_showSV_flag
                // is not 1.
                String[] cellTexts = new String[]{String.valueOf(ages[i]), String.valueOf(yearlyPremiums[i]), String.valueOf(normalCoverages[i]),
                        String.valueOf(accidentCoverages[i]), String.valueOf(cashInflows[i]), String.valueOf(cashValues[i])};

                int cellIndex = 1;
                for (TextView textView3 : new TextView[]{ageColumn, premiumColumn, baseCoverColumn, extraCoverColumn, cashInColumn, cashValueColumn}) {
                    textView3.setBackgroundResource(R.drawable.tv_custom_background);
                    textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    textView3.setText(cellTexts[cellIndex - 1]);
                    cellIndex++;
                }
                if (IllustrationState.r_showSV_flag == 1) {
                    cashValueColumn.setText(String.valueOf(cashValues[i]));
                } else {
                    cashValueColumn.setText(String.valueOf(loanValues[i]));
                }
            }
            ReportFormHelper.buildTableRow(tableRowTable, 1, ageColumn, premiumColumn, baseCoverColumn);
            CalcHelper.addThreeViews(tableRowTable, extraCoverColumn, cashValueColumn, cashInColumn);
            // Rows are inserted at index i, so the table keeps schedule order.
            pr_s_layoutTable.addView(tableRowTable, i);
        }
    }

    /**
     * Adds the term-cover premium for each payment mode onto the existing annualPremium,
     * halfYearlyPremium, quarterlyPremium and monthlyPremium. The result depends on their prior values, so each call
     * adds another share.
     */
    public final void computeRoundedBenefits() {
        final double r_term_tp = IllustrationState.r_term_tp;
        termSumAssured = IllustrationState.r_termSA;

        // With r_term_tp 2.0 and a term sum assured of 1,000,000, the yearly share is 0.98 × 2 ×
        // 1,000,000 / 1000 = 1,960; half-yearly is 990, quarterly 500, and monthly 166.67, which
        // rounds to 167.
        final long yearlyTermPremium = Math.round((rateYearly * r_term_tp * termSumAssured) / 1000 );
        final long halfYearlyTermPremium = Math.round((rateHalfYearly * r_term_tp * termSumAssured) / (2 * 1000));
        final long quarterlyTermPremium = Math.round((rateQuarterly * r_term_tp * termSumAssured) / (4 * 1000));
        final long monthlyTermPremium = Math.round((rateMonthly * r_term_tp * termSumAssured) / (12 * 1000));

        annualPremium = ReportFormHelper.addLongs(annualPremium, yearlyTermPremium);
        halfYearlyPremium = ReportFormHelper.addLongs(halfYearlyPremium, halfYearlyTermPremium);
        quarterlyPremium = ReportFormHelper.addLongs(quarterlyPremium, quarterlyTermPremium);
        monthlyPremium = ReportFormHelper.addLongs(monthlyPremium, monthlyTermPremium);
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
        sumAssured   = enteredSumAssured;                             // original SA
        ltdPptYears  = IllustrationState.r_ltdPPT;              // limited-payment years
        // Truncating long arithmetic: 1,000,000 × 6 / 10 gives 600,000.
        paidUpSum    = sumAssured * ltdPptYears / premiumTerm;

        maturitySubHeadText.setText(CalcHelper.appendFormatted(moneyFormat, paidUpSum,
                new StringBuilder("(For a Paid-UP Sum Assured of "), ")"));

        /* total premium actually paid ------------------------------------------ */
        if (ltdPptYears > 1) {
            // Six paid years at a first-year 10,450 and a later 10,225 give 10,450 + 5 × 10,225 =
            // 61,575.
            totalPremiumPaid =
                    fyYearlyTotal + syYearlyTotal * (ltdPptYears - 1);  // year-1 premium + subsequent
        } else {
            totalPremiumPaid = fyYearlyTotal;                     // single-premium
        }
        Log.d(logTag, "PaidUP:" + paidUpSum + " TotPrem:" + totalPremiumPaid);

        /* 3) Guaranteed / loyalty addition values ------------------------------ */
        if (ltdPptYears > 5) {
            // The first five years at 50 per 1000 make 250 per 1000 of enteredSumAssured, so SA 500000
            // gives 125000. Matches the label at the Guaranteed Addition row.
            long gaFive   = enteredSumAssured * 250L / 1000L;
            // gaLater is the per-1000 rate for premium years after the fifth: with premiumTerm 12
            // it is 7 × 55 = 385.
            long gaLater  = (premiumTerm - 5) * 55;
            totalAdditions = CalcHelper.multiplyDivideAddBoxed(sumAssured, gaLater, 1000L, gaFive);
        } else {
            // With at most 5 paid years, additions are 50 per 1000 per year: 1,000,000 × 50 × 4 /
            // 1000 = 200,000.
            totalAdditions = (long) ((sumAssured * 50 * ltdPptYears) / 1000);
        }
        // With r_fab 30 and a sum assured of 1,000,000 this is 30,000.
        finalAddition = (sumAssured * IllustrationState.r_fab) / 1000;   // loyalty (FAB)

        // Terms other than 20, 18, 16 and 14 keep bonusFactor's earlier value, which is 0.0 from
        // the constructor on the first run.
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
            // Deferred branch: a flagged benefit is shown as "Deferred to Maturity" and grown into
            // maturity by compoundValue; an unflagged one is shown and counted as paid in its own
            // year.
            long amtY4 = 0, amtY4Ret = 0;
            long cbY4  = 0;
            long amtY2 = 0, amtY2Ret = 0;
            long cbY2  = 0;

            /* Year-4 block -------------------------------------------------- */
            if (IllustrationState.r_deferSB_1) {
               amtY4 = (long) (paidUpSum * bonusFactor);
                amtY4Ret = compoundValue(DEFERRED_SB_OFFSET, amtY4,
                        IllustrationState.r_deferSB_rate);
                Log.d(logTag, MessageFormatter.startBuilder("Amt1:", " Ret1:", amtY4).append(amtY4Ret).toString());

                // The year is policyTerm minus the offset: term 20 with factor 0.45 reads "16 th
                // Year: (45 % of Paid-up Sum Assured)".
                benefitLabels[0] = policyTerm - DEFERRED_SB_OFFSET + " th Year: ("
                        + Math.round(bonusFactor * 100) + " % of Paid-up Sum Assured)\n";
                benefitAmounts[0] = "Deferred to Maturity";
            } else {
                benefitLabels[0] = policyTerm - DEFERRED_SB_OFFSET + " th Year: ("
                        + Math.round(bonusFactor * 100) + " % of Paid-up Sum Assured)";
                benefitAmounts[0] = moneyFormat.format(paidUpSum * bonusFactor);

                cbY4 = (long) (paidUpSum * bonusFactor);
            }

            /* Year-2 block -------------------------------------------------- */
            if (IllustrationState.r_deferSB_2) {
                amtY2 = (long) (paidUpSum * bonusFactor);
                amtY2Ret = compoundValue(DEFERRED_SB_EXTRA_OFFSET, amtY2,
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

            maturityAmount  = StrictMath.round(
                    CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpSum) + totalAdditions + finalAddition)
                    + amtY4Ret + amtY2Ret;

            // Maturity adds the rounded remainder, the additions, the final addition and both
            // grown deferred amounts. totalReturns then adds only the benefits paid in their own
            // year.
            totalReturns = maturityAmount + cbY4 + cbY2;

            // The share of paid-up sum left for maturity is 100 − 200 × bonusFactor, so 0.45 gives
            // 10 %.
            benefitLabels[4] = CommonUtils.appendLongAndString(
                    new StringBuilder("Maturity amount on ").append(policyTerm).append("th year:\n("),
                    Math.round(100.0 - bonusFactor * 200.0),
                    "% of Paid-up SA +\n Guaranteed Addition + Loyalty Addition) + Deferred SB and Interest");

            benefitAmounts[4] = CalcHelper.appendFormattedLongSuffix(moneyFormat, maturityAmount, new StringBuilder(" \n "), " \n\n");

            benefitLabels[6] = "Total Returns";

            benefitAmounts[6] = moneyFormat.format(maturityAmount + cbY4 + cbY2
            );
        } else {
            /* ===================================================================
             * BRANCH 2 : standard (no deferred-SB)
             * ------------------------------------------------------------------- */
            maturityAmount = CommonUtils.roundSum(
                    CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpSum) + totalAdditions,
                    finalAddition);

            // Standard branch: total returns is the final addition plus the additions plus the
            // whole paid-up sum.
            totalReturns = ReportFormHelper.addLongs(finalAddition, totalAdditions + paidUpSum);

            benefitLabels[0] = policyTerm - DEFERRED_SB_OFFSET + " th Year: ("
                    + Math.round(bonusFactor * 100) + " % of Sum Assured)";
            benefitLabels[1] = policyTerm - DEFERRED_SB_EXTRA_OFFSET + " th Year: ("
                    + Math.round(bonusFactor * 100) + " % of Sum Assured)";
            benefitAmounts[0] = moneyFormat.format(paidUpSum * bonusFactor);
            benefitAmounts[1] = moneyFormat.format(paidUpSum * bonusFactor);

            benefitLabels[4] = CommonUtils.appendLongAndString(
                    new StringBuilder("Maturity amount on ").append(policyTerm).append("th year:\n("),
                    Math.round(100.0 - bonusFactor * 200.0),
                    "% of Paid-Up SA +\n Guaranteed Addition + Loyalty Addition)");
            benefitAmounts[4] = CalcHelper.appendFormattedLongSuffix(moneyFormat, maturityAmount, new StringBuilder(" \n "), " \n");

            benefitLabels[6] = "Total Returns";
            // The total returns row adds both survival benefits to the maturity: maturity +
            // paidUpSum × 2 × bonusFactor.
            benefitAmounts[6] = moneyFormat.format(maturityAmount.longValue() + (paidUpSum * (bonusFactor * 2)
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
        // These rates must stay in step with the 250/1000, 55 and 50 factors used for totalAdditions.
        benefitLabels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
        benefitLabels[3] = "Loyalty Addition";
        benefitLabels[5] = "Total Premium Paid*";

        /* Formatting amounts -------------------------------------------------- */
        benefitAmounts[2] = CalcHelper.appendFormattedLongSuffix(moneyFormat, totalAdditions, new StringBuilder("\n"), " \n");
        benefitAmounts[3] = moneyFormat.format(finalAddition);
        benefitAmounts[5] = moneyFormat.format(totalPremiumPaid);


        /* ===================================================================
         * 9) Page-level metadata for UI components
         * ------------------------------------------------------------------- */
        paymentTerm = IllustrationState.r_ltd ? ltdPptYears : premiumTerm;

        /* Dynamic display fields --------------------------------------------- */

        // 1st block (annual premium)
        StringBuilder topText = new StringBuilder();
        // The how-plan sentences quote syYearlyTotal, the later-year premium, and paymentTerm.
        topText.append(clientName);
        topText.append(" ");
        topText.append(illustrationNote);
        topText.append(" pays an annual premium amount of Rs.");
        CalcHelper.appendFormattedSuffix(moneyFormat, syYearlyTotal, topText, " for ");
        benefitLine1  = MessageFormatter.appendAndBuild(topText, paymentTerm, " years.");

        // 2nd block (SB payouts)
        benefitLine2  = "Survival benefit of Rs. "
                + moneyFormat.format(Math.round(bonusFactor * paidUpSum))
                + " shall be paid on " + (policyTerm - 4) + "th and " + (policyTerm - 2) + "th years." ;

        //3rd block (maturity estimate)
        benefitLine3 = CalcHelper.appendFormattedLongSuffix(moneyFormat, maturityAmount,
                new StringBuilder("Expected Maturity amount (Balance of SA + Guaranteed addition + expected loyalty addition) comes to around Rs. "), ".");

        //4th block (extra coverage)
        benefitLine4 = CommonUtils.appendFormatted(moneyFormat, paidUpSum * 0.1,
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
        CalcHelper.appendFormattedSuffix(moneyFormat, syYearlyTotal, captionText, " for ");
        captionOne = MessageFormatter.appendAndBuild(captionText, paymentTerm, " years.");

        captionTwo = MessageFormatter.appendAndBuild(new StringBuilder("Survival benefit of Rs. "),
                moneyFormat.format(Math.round(bonusFactor * paidUpSum)),
                " shall be paid on ");
        captionThree = (policyTerm - 4) + "th and " + (policyTerm - 2) + "th years.";

        captionFour = "Expected Maturity amount (Balance of SA + Guaranteed addition  ";
        captionFive = CalcHelper.appendLongAndString(new StringBuilder("+ expected loyalty addition)comes to around Rs. "), maturityAmount, ".");

        captionSix = "Normal Insurance coverage and accidental insurance coverage ";
        captionSeven = "available during the term of the policy.";

        captionEight = "Loan and surrender facility is available after two years and ";
        captionNine = "at least two full-year premium payment.";

        captionTen = "Income Tax Benefit available for premium paid u/s 80C and ";
        captionEleven = "maturity amount shall be exempted from tax u/s 10(10D).";


        /* 10) Plan image ------------------------------------------------------ */
        planImage.setVisibility(View.VISIBLE);
        // This path shows the same plan picture whatever the plan code.
        planImage.setImageResource(R.drawable.img_948);

        /* survival benefit amount per payout --------------------------------- */
        Double yearlyPremium = bonusFactor * paidUpSum;

        /* age row strings ---------------------------------------------------- */
        ageLabel2 = "Age " + entryAge;
        // The age texts mark entry, the two survival benefit ages at entry + term − 4 and entry +
        // term − 2, and maturity; entry age 35 with term 20 gives 51 and 53.
        agesLabel = "Age " + (entryAge + policyTerm - DEFERRED_SB_OFFSET)
                + "       Age " + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET);
        ageRangeText = CalcHelper.appendSumToBuilder(new StringBuilder("Age   "), entryAge, policyTerm);
        bottomLabel = moneyFormat.format(yearlyPremium) + " (on "
                + (entryAge + policyTerm - DEFERRED_SB_OFFSET) + " and "
                + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET) + " age)";

        /* benefit strings ---------------------------------------------------- */
        firstYearPremiumText = "Rs." + fyYearlyTotal;
        // captionFifteen and captionSeventeen quote the maturity without the deferred amounts or
        // their growth.
        captionFifteen = "Rs." + moneyFormat.format(
                CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpSum) + totalAdditions.longValue() + finalAddition.longValue());
        captionSeventeen = CommonUtils.appendFormatted(moneyFormat,
                CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpSum) + totalAdditions.longValue() + finalAddition.longValue(),
                new StringBuilder("(").append(enteredSumAssured).append(" to "), ")");

        /* values passed on to the benefit images ----------------------------- */
        String ageRowTop   = "Age " + entryAge;
        String ageRowMid   = entryAge + policyTerm - DEFERRED_SB_OFFSET
                + "       " + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET);
        String ageRowBase  = CalcHelper.appendSumToBuilder(new StringBuilder("Age "), entryAge, policyTerm);
        String ageRowBottom = moneyFormat.format(yearlyPremium) + " (on "
                + (entryAge + policyTerm - DEFERRED_SB_OFFSET) + " and "
                + (entryAge + policyTerm - DEFERRED_SB_EXTRA_OFFSET) + " age)";
        final String premAmtStr          = String.valueOf(syYearlyTotal);
        final String totReturnsStr       = moneyFormat.format(maturityAmount);
        final String topGuaranteedStr    = CommonUtils.appendFormatted(moneyFormat,
                CommonUtils.computeRemainder(bonusFactor, 2.0, 1.0, paidUpSum) + totalAdditions.longValue() + finalAddition.longValue(),
                new StringBuilder("(").append(sumAssured).append(" to "), ")");

        // Passes r_plan_no rather than planCode; onCreate sets planCode from r_plan_no.
        positionBenefitImages(
                IllustrationState.r_plan_no,
                ageRowTop, ageRowMid, ageRowBase, ageRowBottom,
                premAmtStr, totReturnsStr,
                topGuaranteedStr
        );

    }



    /**
     * Fills the survival benefit, guaranteed addition, loyalty addition, maturity and total-return
     * rows and the caption strings from the plan fields. Every view, moneyFormat, enteredSumAssured, the
     * terms and entryAge must be set first, and benefitLabels and benefitAmounts need at least 7
     * entries.
     */
    public final void computePlanValues(){
        disclaimerText = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Maturity calculations shown for the plan are based on the latest declared bonus and loyalty addition rates and can vary in the future based on the actual experiences of the corporation. For more details on risk factors, terms and conditions please read the sales brochure carefully before concluding a sale.";

        sumAssured = this.enteredSumAssured;
        // With a sum assured of 1,000,000 and premiumTerm 12: 250,000 for the first five years
        // plus 7 × 55 × 1,000,000 / 1000 = 385,000, which makes 635,000.
        totalAdditions = sumAssured * 250 / 1000 + ((premiumTerm-5) * 55) * sumAssured / 1000;
        finalAddition = sumAssured *  IllustrationState.r_fab / 1000;

        maturitySubHeadText.setText("(For a Sum Assured of Rs."+moneyFormat.format(enteredSumAssured)+")");

        // Other terms keep bonusFactor's earlier value.
        if (this.policyTerm == 20) {
            bonusFactor = 0.45;
        } else if (this.policyTerm == 18) {
            bonusFactor = 0.4;
        } else if (this.policyTerm == 16) {
            bonusFactor = 0.35;
        } else if (this.policyTerm == 14) {
            bonusFactor = 0.3;
        }
        getString(R.string.after_completion_of);
        getString(R.string.years);

        headingView.setTextSize(textSize);
        bonusLabel.setTextSize(textSize);
        detailView1.setTextSize(textSize);
        ageLabel.setTextSize(textSize);
        detailView2.setTextSize(textSize);
        detailView5.setTextSize(textSize);
        detailView3.setTextSize(textSize);
        if (IllustrationState.r_deferSB) {
            // A deferred survival benefit is paid at maturity with interest instead of in its own year
            long ret1=0, ret2 = 0,Amt1=0,Amt2=0,paid1=0,paid2=0;
            if(IllustrationState.r_deferSB_1){
                 Amt1 = (long)(sumAssured * bonusFactor);
                 ret1 = compoundValue(4,Amt1, IllustrationState.r_deferSB_rate);
                Log.d(logTag, "Amt1:"+Amt1+" Ret1:"+ret1);
                benefitLabels[0] = (this.policyTerm -4)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)\n";
                benefitAmounts[0] = "Deferred to Maturity";
            }
            else{
                benefitLabels[0] = (this.policyTerm -4)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
                benefitAmounts[0] = moneyFormat.format(sumAssured * bonusFactor);
                // Only payments made in their own year go into paid1 and paid2. A deferred payment
                // is already inside maturityAmount through ret1 or ret2, so it is not counted twice.
                paid1 = (long)(enteredSumAssured * bonusFactor);
            }
            if(IllustrationState.r_deferSB_2){
                 Amt2 = (long)(sumAssured * bonusFactor);
                 ret2 = compoundValue(2,Amt2,IllustrationState.r_deferSB_rate);
                Log.d(logTag, "Amt2:"+Amt2+" Ret2:"+ret2);
                benefitLabels[1] = (this.policyTerm -2)  + " th Year: (" + Math.round((bonusFactor*100)) + " % of Sum Assured)\n";
                benefitAmounts[1] = "Deferred to Maturity";
            }
            else{
                benefitLabels[1] = (this.policyTerm -2)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
                benefitAmounts[1] = moneyFormat.format(sumAssured * bonusFactor);
                paid2 = (long)(enteredSumAssured * bonusFactor);
            }

            // The remainder after both survival benefits is sum assured × (1 − 2 × bonusFactor),
            // which is 100,000 at 0.45. The additions, the final addition and any grown deferred
            // amounts are added to it.
            maturityAmount = StrictMath.round((sumAssured * (1 - 2 * bonusFactor))+totalAdditions+finalAddition)+
                           ret1+ret2;
            totalReturns = maturityAmount+paid1+paid2;

            benefitLabels[4] = "Maturity amount on " + this.policyTerm + "th year:" + '\n' + "(" + (Math.round(100 - bonusFactor * 200)) +
                    "% of Sum Assured +" + '\n' +" Guaranteed Addition + Loyalty Addition) + Deferred SB and Interest";
            benefitAmounts[4] = " " + '\n' + " " + moneyFormat.format(maturityAmount)+ " " + '\n'
                    + '\n';
        }
        else{
            // With the numbers above and a final addition of 30,000, maturity is 100,000 + 635,000
            // + 30,000 = 765,000.
            maturityAmount = Math.round((sumAssured * (1 - 2 * bonusFactor))+totalAdditions+finalAddition);
            // Before rounding, this equals maturityAmount plus both survival payments of bonusFactor
            // * SA. So the whole Sum Assured appears once across the three payouts.
            totalReturns = sumAssured+totalAdditions+finalAddition;

            benefitLabels[0] = (this.policyTerm -4)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
            benefitLabels[1] = (this.policyTerm -2)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
            benefitAmounts[0] = moneyFormat.format(sumAssured * bonusFactor);
            benefitAmounts[1] = moneyFormat.format(sumAssured * bonusFactor);

            benefitLabels[4] = "Maturity amount on " + this.policyTerm + "th year:" + '\n' + "(" + (Math.round(100 - bonusFactor * 200)) +
                    "% of Sum Assured +" + '\n' +" Guaranteed Addition + Loyalty Addition)";
            benefitAmounts[4] = " " + '\n' + " " + moneyFormat.format(maturityAmount)+ " " + '\n';
        }

        disclaimerText = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. " +
                "Benefit calculations shown includes guaranteed (Sum Assured,Guaranteed Additions) as well as non guaranteed (Loyalty additions) benefits. "+
                "The maturity benefits shown include the applicable guaranteed additions and expected loyalty additions for the plan. "+
                "For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";

        benefitRowCount = 7;

        // One premium year is counted at fyYearlyTotal and the rest at syYearlyTotal. With syYearlyTotal
        // 10000, fyYearlyTotal 10450 and premiumTerm 12, this gives 11*10000 + 10450 = 120450.
        totalPremiumPaid = (this.premiumTerm - 1) *this.syYearlyTotal +this.fyYearlyTotal;
        benefitLabels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
        benefitLabels[3] = "Loyalty Addition";
        benefitLabels[5] = "Total Premium Paid*";

        benefitAmounts[2]=("\n" + moneyFormat.format(totalAdditions)+" " + '\n');
        benefitAmounts[3]= moneyFormat.format(finalAddition);
        benefitAmounts[5] = moneyFormat.format(totalPremiumPaid);

        benefitLabels[6] = "Total Returns";
        benefitAmounts[6] = moneyFormat.format(totalReturns);

        // On this path r_ltd is false, so premiumTerm is also the payment term quoted.
        benefitLine1 = clientName +" "+illustrationNote+ " " + "pays an annual premium amount of Rs."+moneyFormat.format(this.syYearlyTotal)+" "+"for"+" "+this.premiumTerm+" years.";
        benefitLine2 = "Survival benefit of Rs. "+moneyFormat.format(Math.round(bonusFactor*sumAssured))+" shall be paid on "+(this.policyTerm -4)+"th and "+(this.policyTerm -2)+"th years.";
        benefitLine3 = "Expected Maturity amount (Balance of SA + Guaranteed addition + expected loyalty addition) comes to around Rs. "+moneyFormat.format(maturityAmount)+".";

        if (this.planCode == 947){
            benefitLine4 = "Normal Insurance coverage and accidental insurance coverage is available during the term of the policy. Inbuilt critical illness coverage of Rs. "+moneyFormat.format(sumAssured*0.1)+" also will be there.";
            benefitLine5 = "Loan and surrender facility is available even after at least one full-year premium payment.";
        }
        else if (this.planCode == 948) {
            benefitLine4 = "Normal Insurance coverage and accidental insurance coverage is available during the term of the policy.";
            benefitLine5 = "Loan and surrender facility is available after two years and at least two full-year premium payment.";
        }
        captionOne = clientName +" "+illustrationNote+ " " + "pays an annual premium of Rs."+moneyFormat.format(this.syYearlyTotal)+" "+"for"+" "+this.premiumTerm+" years.";
        captionTwo = "Survival benefit of Rs. "+moneyFormat.format(Math.round(bonusFactor*sumAssured))+" shall be paid on ";
        captionThree = (this.policyTerm -4)+"th and "+(this.policyTerm -2)+"th years.";
        captionFour = "Expected Maturity amount (Balance of SA + Guaranteed addition ";
        captionFive =  "+ expected loyalty addition) comes to around Rs. "+maturityAmount+".";
        captionSix = "Normal Insurance coverage and accidental insurance coverage ";
        captionSeven =  "available during the term of the policy.";
        captionEight = "Loan and surrender facility is available after two years and ";
        captionNine =  "at least two full-year premium payment.";
        captionTen = "Income Tax Benefit available for premium paid u/s 80C and ";
        captionEleven =  "maturity amount shall be exempted from tax u/s 10(10D).";


        planImage.setVisibility(View.VISIBLE);
        planImage.setImageResource(R.drawable.img_948);
        Double  bonusAmount = bonusFactor * sumAssured;

        ageLabel2 = "Age "+ this.entryAge;
        agesLabel = "Age "+(this.entryAge + this.policyTerm - 4)+"       Age "+(this.entryAge + this.policyTerm - 2);
        ageRangeText =  "Age   "+ this.entryAge+" to "+ (this.entryAge + this.policyTerm);
        bottomLabel =  moneyFormat.format(bonusAmount)+ " (on "+(this.entryAge + this.policyTerm - 4)+" and "+(this.entryAge + this.policyTerm - 2)+" age)";
        firstYearPremiumText = "Rs."+this.fyYearlyTotal;
        // This is recomputed from the parts rather than taken from maturityAmount. It is unrounded
        // and never includes deferred survival benefits or their growth.
        captionFifteen = "Rs."+moneyFormat.format((sumAssured * (1 - 2 * bonusFactor)) + totalAdditions + finalAddition);
        captionSeventeen = "("+moneyFormat.format(sumAssured)+" to "+moneyFormat.format((sumAssured *(1-2* bonusFactor))+totalAdditions+finalAddition)+")";



         String otherAgesLabel = "Age "+ this.entryAge;
         String otherAgesTextL2 =  this.entryAge + this.policyTerm - 4+"       "+(this.entryAge + this.policyTerm - 2);
         String otherAgesTextL3 =  "Age "+this.entryAge +" to "+ (this.entryAge + this.policyTerm);
         String otherAgesBottomLabel =  moneyFormat.format(bonusAmount)+ " (on "+(this.entryAge + this.policyTerm - 4)+" and "+(this.entryAge + this.policyTerm - 2)+" age)";
         String otherAgesMaturityLabel =  moneyFormat.format(this.syYearlyTotal);
         String otherAgesALabel = moneyFormat.format((sumAssured * (1 - 2 * bonusFactor)) + totalAdditions + finalAddition);
         String otherAgesDLabel = "("+sumAssured+" to "+moneyFormat.format((sumAssured *(1-2* bonusFactor))+totalAdditions+finalAddition)+")";
         int planNo = IllustrationState.r_plan_no;



        positionBenefitImages(planNo,otherAgesLabel,otherAgesTextL2,otherAgesTextL3,
                otherAgesBottomLabel,otherAgesMaturityLabel,otherAgesALabel,otherAgesDLabel);
    }

    public Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);   //has background drawable, then draw it on the canvas
        } else {
            canvas.drawColor(Color.WHITE);   //does not have background drawable, then draw white background on the canvas
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Adds three rows: tax benefit on premium, total tax benefit, and net premium. It reads
     * totalPremiumPaid, so computePlanValues must run first. taxBenefitLabels and taxBenefitAmounts need at least 3
     * entries.
     */
    public final void fillIncomeTaxTable() {

        TableLayout tab_layout = (TableLayout) findViewById(R.id.pr_s_Income_tax_table);
         String str;
        Math.toIntExact(annualPremium);
        // logic for inserting table rows and cells
        for ( int i=0;i<3;i++) {
            //create a new Table Row instance
            TableRow row = new TableRow(this);
            TableRow.LayoutParams rlp = CalcHelper.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

            row.setLayoutParams(rlp);

            //create a new TextView for the first column of the Table Row
            final TextView categoryLabel = new TextView(this);
            TextView value1 = new TextView(this);
            categoryLabel.setTextSize(textSize);
            value1.setTextSize(textSize);
            CalcHelper.setProportionalWidth(fontScale,710, 1000, categoryLabel);
            CalcHelper.setProportionalWidth(fontScale,300, 1000, value1);
            categoryLabel.setGravity(Gravity.START);
            value1.setGravity(Gravity.END);
            categoryLabel.setPadding(10, 5, 10, 5);
            value1.setPadding(10, 5, 10, 5);
            categoryLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            value1.setBackgroundResource(R.drawable.tv_custom_background);
            categoryLabel.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
            value1.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));



            str = "Tax benefit on premium (@";
            str += (IllustrationState.r_tax_slab+" % Slab)");
            taxBenefitLabels[0] = str;

            str = "Total tax benefit in ";
              str += premiumTerm + " years." ;
            taxBenefitLabels[1] = str;
            taxBenefitLabels[2] = "Nett premium paid ";

            taxBenefitAmounts[0] = moneyFormat.format(bonusRate);
            taxBenefitAmounts[1] = moneyFormat.format(surchargeRate);
            taxBenefitAmounts[2] = moneyFormat.format(totalPremiumPaid-surchargeRate);


            categoryLabel.setText(taxBenefitLabels[i]);
            value1.setText(taxBenefitAmounts[i]);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(categoryLabel,rlp);
            row.addView(value1,rlp);

            tab_layout.addView(row, i);

        }//for loop ends here
    }

    /**
     * Computes the yearly benefit schedule: ages, cash inflows, coverage amounts,
     * guaranteed/loan/surrender values for each year of the policy.
     */
    public final void computeBenefitSchedule() {
        rowCount =policyTerm+2;
        // This adds 125% of enteredSumAssured to every coverage row, for example 200000 → 250000.
        long multiplierI=Math.round((double) enteredSumAssured * 1.25);

        abSumAssured= IllustrationState.r_ab_sa;
        if(IllustrationState.r_termAssurance){
           termSumAssured= IllustrationState.r_termSA;
        }
        if(hasRider){
            rowCount=policyTerm+riderTerm+1;

        }
        double survivalBenefitRate ;
        int  deferIndex=policyTerm;
        if(policyTerm==20){
            survivalBenefitRate= 0.45;

        }else if(policyTerm==18){
            survivalBenefitRate= 0.40;
        }else if(policyTerm==16){
            survivalBenefitRate= 0.35;
        }else {
            survivalBenefitRate= 0.30;
        }

        for(int i=1; i<rowCount;i++){

            if(i==1) {
                ages[i] = entryAge;
            }else {
                ages[i]=ages[i-1]+1;}

            // values up to and including the maturity year
            if ((i< (policyTerm+2))) {
                if(IllustrationState.r_deferSB){
                    if(IllustrationState.r_deferSB_1) {
                        if(i!=(deferIndex-1)) {
                            cashInflows[i] = 0L;
                        }}else  {
                        if (i==(deferIndex-3)){
                            cashInflows[i]=  (long)(sumAssured *survivalBenefitRate);
                        }  else { cashInflows[i]=0L;}
                    }

                    if(IllustrationState.r_deferSB_2) {
                       if(i!=(policyTerm-3)) {cashInflows[i] = 0L;}
                    }else  {
                            if (i==(policyTerm-1) ){
                            cashInflows[i]=  (long)(sumAssured *survivalBenefitRate);
                            }  else { cashInflows[i]=0L;}
                    }

                } else { if (i==(deferIndex-3)){
                    cashInflows[i]=  (long)(sumAssured *survivalBenefitRate);
                }  else if(i==(deferIndex-1) ){
                    cashInflows[i]=  (long)(sumAssured *survivalBenefitRate);
                }

                else{ cashInflows[i]=0L;}}


                // In the row after maturity, premiums and cover stop and the inflow is the
                // maturity total held in maturityAmount. With a rider it is the rider payout
                // instead.
                if(i==policyTerm+1){
                    yearlyPremiums[i]=0L;
                    normalCoverages[i]=0L;
                    accidentCoverages[i]=0L;
                    if(hasRider){
                        cashInflows[i]= (long)(loadingFactor*maturityAmount/1000);
                    }else {
                        cashInflows[i]= maturityAmount;
                    }
                } else {
                    /******* accrualBonus computation for year i ********/
                    if (i<(premiumTerm+1)) {
                        if(i==1) {
                            yearlyPremiums[i]=fyYearlyTotal;
                            accruedBonuses[1]=sumAssured *i *50L / 1000L;

                        } else{
                            yearlyPremiums[i]=syYearlyTotal;
                            if (i<6) {
                                     accruedBonuses[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 50L, 1000L, accruedBonuses[(i - 1)]);

                            } else {
                                  accruedBonuses[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 55L, 1000L, accruedBonuses[(i - 1)]);
                            }}
                        cashInflows[i]= 0L;

                    }else{  // this is for after premiumTerm+1
                        accruedBonuses[i]=accruedBonuses[i-1];
                        yearlyPremiums[i]=0L;
                    }

                    /********* start of normalCoverages computation for year i *******/

                    final long g_int=indexesP[i];
                    long tempIntVar = termSumAssured + multiplierI;
                    long longVar = accruedBonuses[i] + tempIntVar;
                    normalCoverages[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, g_int, 1000L, longVar);
                    if (entryAge>17) {

                        if (IllustrationState.r_addADDB) {
                            if (i > (70 - entryAge)) {
                                accidentCoverages[i] = normalCoverages[i];
                            }else{
                                accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);
                            }
                        } else {
                            if (i > premiumTerm) {
                                accidentCoverages[i] = normalCoverages[i];
                            } else {
                                accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);
                            }
                        }
                    }else{
                        accidentCoverages[i] = normalCoverages[i];
                    }}
            }else { // years after maturity are zero
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                loanValues[i] = 0L;
                cashValues[i] = 0L;
                yearlyPremiums[i] = 0L;
            }
            /********* start of cashValues2 computation for year i *******/
            long temp= (long)(StrictMath.round((float) sumAssured.longValue()/premiumTerm));
            cashValues2[1] = temp;
            if (i > 1) { if (i < (premiumTerm + 1)) {
                cashValues2[i] = cashValues2[i - 1] + StrictMath.round((double)sumAssured*1 / premiumTerm);
            } else { if(i==(policyTerm-2) ||(i==policyTerm)) {
                cashValues2[i]= cashValues2[i-1]-cashInflows[i-1];
            }else{ cashValues2[i] = cashValues2[i - 1];
            }  } }
            guaranteedValues[1]=0L;
            loanValues[1]=0L;

            if(i>1){
            /*********** guaranteed value and loan value computation for year i *******/
            if(i<(premiumTerm+1)){
                final long temim=annualPremium*(i-1);
                double g_double = IllustrationState.r_gsv[i];
                double guaranteeStartVal=CommonUtils.scaleRatio(g_double, temim, 100.0);
                double bonusSoFar = accruedBonuses[(i-1)];
                guaranteedValues[i] =Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i], bonusSoFar, 100.0, guaranteeStartVal));
            } else if(i<(policyTerm+1)) {
                guaranteedValues[i] = guaranteedValues[i-1];
            } else {
                guaranteedValues[i] = 0L;
            }
            if(i<(policyTerm+1)) {
                double loanValueParenthesesSum= accruedBonuses[(i-1)] + cashValues2[i];
                loanValues[i]= CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], loanValueParenthesesSum,100.0);
                }else{
                loanValues[i]=0L;
                        }
            }
            final long temsval=guaranteedValues[i];
            loanValues[i]=CalcHelper.maxValue(loanValues[i],temsval);
            if(i==(policyTerm+1)){
                loanValues[i]=0L;
            }
            cashValues[i]= (long)(loanValues[i]* 0.9);
            if((i==2)&&(planCode==948)) {
                loanValues[i]=0L;
                cashValues[i]=0L;
            }
            // Every rider row after maturity, including policyTerm+1, pays loadingFactor per 1000
            // of maturityAmount, truncated. For example, 100 and 199000 give 19900.
            if(hasRider){ if(i>policyTerm) {
                            if(i<(policyTerm+riderTerm+2)) {
                                cashInflows[i] = (long) (loadingFactor * maturityAmount / 1000);
                            } else {
                                    cashInflows[i] = 0L;
                        } }}
        } // end of 'i' loop
    }



    /**
     * Computes bonus, maturity values, and all display strings (headings,
     * labels, and report text).
     */
    public final void updatePlanDetails() {

        disclaimerText="Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Maturity calculations shown for the plan are based on the latest declared bonus and loyalty addition rates and can vary in the future based on the actual experiences of the corporation. For more details on risk factors, terms and conditions please read the sales brochure carefully before concluding a sale.";

        // computeBenefitSchedule reads sumAssured and maturityAmount, which are first assigned
        // here, so this method must run before it.
        sumAssured=enteredSumAssured;

        // The bonus rate is per 1000 of sum assured. For example, rate 48 on 100000 over 20 years
        // gives annualBonus 4800 and totalAdditions 96000.
        annualBonus= CalcHelper.roundScaledQuotient(IllustrationState.r_bon_rate, enteredSumAssured, 1000.0);
        totalAdditions= CalcHelper.roundQuotient(IllustrationState.r_bon_rate * sumAssured.longValue() * policyTerm, 1000.0);
        finalAddition=sumAssured*IllustrationState.r_fab/1000L;
        String maturityTextB1=CalcHelper.appendFormatted(moneyFormat, enteredSumAssured, new StringBuilder("(For a Sum Assured of Rs."), ")");
        maturitySubHeadText.setText(maturityTextB1);
        if(policyTerm==20) {bonusFactor=0.45; }
        else if(policyTerm==18) {bonusFactor=0.4; }
        else if(policyTerm==16) {bonusFactor=0.35; }
        else if(policyTerm==14) {bonusFactor=0.3; }

        getString(R.string.after_completion_of);
        getString(R.string.years);
        headingView.setTextSize(textSize);
        bonusLabel.setTextSize(textSize);
        detailView1.setTextSize(textSize);
        ageLabel.setTextSize(textSize);
        detailView2.setTextSize(textSize);
        detailView5.setTextSize(textSize);
        detailView3.setTextSize(textSize);

        planImage.setVisibility(View.VISIBLE);

        // maturityAmount and totalReturns both hold the expected maturity total, for example 100000
        // + 96000 + 3000 = 199000, which later feeds the schedule and footer.
        maturityAmount=totalReturns= ReportFormHelper.addLongs(finalAddition,(sumAssured + totalAdditions));

        benefitLabels[0]="Sum Assured";
        benefitLabels[1]=MessageFormatter.appendAndBuild(new StringBuilder("Bonus* (").append(annualBonus).append(" X "), policyTerm, ")");
        benefitAmounts[0]= moneyFormat.format(sumAssured);
        benefitAmounts[1]= moneyFormat.format(totalAdditions);

        disclaimerText="Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown includes guaranteed (Sum Assured,Guaranteed Additions) as well as non guaranteed (Loyalty additions) benefits. The maturity benefits shown include the applicable guaranteed additions and expected loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";

        benefitRowCount=5;
        // The first year uses fyYearlyTotal and the remaining years use syYearlyTotal. For example,
        // 10200 + 10000 * 14 = 150200 for a 15-year premium term.
        totalPremiumPaid=(syYearlyTotal * (premiumTerm-1)) + fyYearlyTotal ;
        benefitLabels[2]= MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* \n("), IllustrationState.r_fab, " per 1000 SA)");
        benefitLabels[3]="Expected Maturity Amount(SA+Bon+FAB)";
        benefitLabels[4]="Total Premium Paid*";
        benefitAmounts[2]=CalcHelper.appendFormattedLong(moneyFormat, finalAddition, new StringBuilder("\n"));
        benefitAmounts[3]=CalcHelper.appendFormattedLong(moneyFormat, maturityAmount, new StringBuilder("\n"));
        benefitAmounts[4]=moneyFormat.format(totalPremiumPaid);
        String temStr1;
        String temStr2;
        String temStr3;
        String temStr4;
        String temStr5;
        String temStr6;
        String temStr7;

        if(planCode==936) {
            benefitLine1=CommonUtils.appendLongAndString(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium amount of Rs.").append(syYearlyTotal).append(" for ").append(premiumTerm)
                    .append(" years. Total Premium payment will be Rs."), totalPremiumPaid, ".");
            benefitLine2=MessageFormatter.appendAndBuild(new StringBuilder("Maturity amount (SA+Bonus+FAB) is paid after the policy term of "), policyTerm, " years.");
            benefitLine3=CommonUtils.appendLongAndString(new StringBuilder("Expected Maturity amount as per the current bonus rates comes to around Rs. "), maturityAmount, ".");
            benefitLine4=("Normal Insurance coverage and accidental insurance coverage is available during the term of the policy.");
            benefitLine5=("Loan and surrender facility is available after two years and at least two full-year premium payment.");

            captionOne=MessageFormatter.appendAndBuild(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium of Rs.").append(syYearlyTotal).append(" for "), premiumTerm, " years.");
            captionTwo= "Maturity amount (SA+Bonus+FAB) is paid after the policy term ";
            captionThree=MessageFormatter.appendAndBuild(new StringBuilder(" of "), policyTerm, " years.");
            captionFour="Expected Maturity amount as per the current bonus rates ";
            captionFive=CommonUtils.appendLongAndString(new StringBuilder("comes to around Rs. "), maturityAmount, ". ");
            captionSix="Normal Insurance coverage and accidental insurance coverage ";
            captionSeven="available during the term of the policy.";
            captionEight="Loan and surrender facility is available after two years and ";
            captionNine="at least two full-year premium payment.";
            captionTen="Income Tax Benefit available for premium paid u/s 80C and ";
            captionEleven="maturity amount shall be exempted from tax u/s 10(10D).";
            planImage.setImageResource(R.drawable.img_936);
            int i=entryAge+premiumTerm; // age at the end of the premium term
            ageLabel2="Age "+entryAge;
            agesLabel=CommonUtils.concatIntAndString(i, "Age    ");
            bottomLabel=CalcHelper.appendSumToBuilder(new StringBuilder("Age   "), entryAge, policyTerm);
            firstYearPremiumText="Rs."+fyYearlyTotal;

            captionSeventeen="Rs."+ String.valueOf(sumAssured+totalAdditions+ finalAddition);
            captionFifteen="("+String.valueOf(sumAssured)+" to "+String.valueOf(sumAssured+totalAdditions+ finalAddition)+")";
            temStr1=getString(R.string.age)+ " "+entryAge;
            temStr2=getString(R.string.age)+ "   "+i;
            temStr3= CalcHelper.appendSumToBuilder(new StringBuilder(getString(R.string.age)+"   "), entryAge, policyTerm);
            temStr5=moneyFormat.format(syYearlyTotal);
            temStr6=moneyFormat.format(sumAssured+totalAdditions+ finalAddition);
            StringBuilder rangeBuilder = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(moneyFormat, sumAssured, rangeBuilder, " to ");
            temStr7=rangeBuilder.append(moneyFormat.format(sumAssured+totalAdditions+ finalAddition)).append(")").toString();
            temStr4="";
        } else if (planCode==933) {
            benefitLine1=MessageFormatter.appendAndBuild(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium amount of Rs.").append(syYearlyTotal).append(" for "), premiumTerm, " years.");
            benefitLine2=MessageFormatter.appendAndBuild(new StringBuilder("Maturity amount (SA+Bonus+FAB) of Rs.").append(maturityAmount)
                    .append(" is paid at the end of the policy term of "), policyTerm, " years.");
            benefitLine3=("An amount equal to 110% of sum assured along with vested bonus and FAB is paid"+" after the completion of the term on the occurrence of insured event.");
            benefitLine4=CalcHelper.appendLongAndString(new StringBuilder("On the occurrence of an unfortunate insured event, annual income benefit equal to Rs."),
                    (long)(sumAssured*0.1), " [10 % of sum assured](till maturity) also becomes payable");
            benefitLine5=("Additional term insurance coverage can be purchased to provide immediate insurance benefit to the nominee.");

            planImage.setImageResource(R.drawable.img_933);

            captionOne=MessageFormatter.appendAndBuild(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium of Rs.").append(syYearlyTotal).append(" for "), premiumTerm, " years.");
            captionTwo= CommonUtils.appendLongAndString(new StringBuilder("Maturity amount (SA+Bonus+FAB) of Rs."), maturityAmount, " is paid at the ");
            captionThree= MessageFormatter.appendAndBuild(new StringBuilder("end of the policy term of "), policyTerm, " years.");
            captionFour= "An amount equal to 110% of SA along with vested bonus and FAB is ";
            captionFive="paid after the completion of the term on the occurrence of insured event.";
            captionSix= "On the occurrence of an insured event, annual income benefit equal to ";
            captionSeven= CalcHelper.appendLongAndString(new StringBuilder("Rs."), (long)(sumAssured*0.1),
                    " [10 % of sum assured](till maturity) also becomes payable");
            captionEight="Additional term insurance coverage can be purchased to provide ";
            captionNine="immediate insurance benefit to the nominee.";
            captionTen="Income Tax Benefit available for premium paid u/s 80C and ";
            captionEleven="maturity amount shall be exempted from tax u/s 10(10D).";

            int i=entryAge+premiumTerm; // age at the end of the premium term

            double dd=sumAssured*0.1;
            maturityAmount=CalcHelper.roundSum(sumAssured*1.0 +totalAdditions, finalAddition);
            totalReturns=ReportFormHelper.addLongs(finalAddition,(sumAssured + totalAdditions));
            ageLabel2 = getString(R.string.age)+ " "+ entryAge;
            agesLabel=getString(R.string.age)+ "  "+i;
            bottomLabel=CalcHelper.appendSumToBuilder(new StringBuilder(getString(R.string.age)+" "), entryAge, policyTerm);
            captionSixteen= String.format ("%.0f", (dd))+ "(Paid Annually)";
            firstYearPremiumText= String.valueOf("Rs."+ fyYearlyTotal);
            captionSeventeen= "Rs."+ String.valueOf(sumAssured+totalAdditions+ finalAddition);
            captionFifteen="("+ sumAssured+ " to "+(sumAssured+totalAdditions+ finalAddition) +")";

            temStr1=getString(R.string.age)+ " "+entryAge;
            temStr2=getString(R.string.age)+ "   "+ i;
            temStr3=CalcHelper.appendSumToBuilder(new StringBuilder(getString(R.string.age)+"   "),entryAge, policyTerm);
            temStr4=String.format("%.0f", (dd)) + "(Paid Annually)";
            temStr5=moneyFormat.format(syYearlyTotal);
            temStr6=moneyFormat.format((sumAssured+totalAdditions+ finalAddition));
            StringBuilder rangeBuilder = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(moneyFormat, sumAssured, rangeBuilder, " to ");
            temStr7=rangeBuilder.append(moneyFormat.format((sumAssured+totalAdditions+ finalAddition))).append(")").toString();

        } else {
            temStr1="";
            temStr2="";
            temStr3="";
            temStr4="";
            temStr5="";
            temStr6="";
            temStr7="";

        }
        positionBenefitImages(IllustrationState.r_plan_no,temStr1,temStr2,temStr3,temStr4,temStr5,temStr6,temStr7);


    }
    /**
     * Adds a footer totals row to the illustration table.
     */
    public final void buildFooterTable() {
        TableLayout basicFooterTable;
        basicFooterTable = findViewById(R.id.pr_s_BenCoverBasicFooterTable);
        if(hasRider){  totalReturns=totalReturns-maturityAmount;
            totalReturns = (riderTerm *(Math.round(loadingFactor*maturityAmount/1000)))+ totalReturns;}
        TableRow tr_d = new TableRow(this);
        final TableRow.LayoutParams params22 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        tr_d.setLayoutParams(params22);
        TextView tv1 = new TextView(this);
        TextView tv2 = new TextView(this);
        TextView tv3 = new TextView(this);
        TextView tv4= new TextView(this);

        tv1.setTextSize(textSize - 1);
        tv2.setTextSize(textSize - 1);
        tv3.setTextSize(textSize - 1);
        tv4.setTextSize(textSize - 1);

        CalcHelper.setProportionalWidth(fontScale, 280, 1000, tv1);
        CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv2);
        CalcHelper.setProportionalWidth(fontScale, 290, 1000, tv3);
        CalcHelper.setProportionalWidth(fontScale, 270, 1000, tv4);

        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);

        tv1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
        tv2.setBackgroundResource(R.drawable.tv_custom_background);
        tv3.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
        tv4.setBackgroundResource(R.drawable.tv_custom_background);

        tv1.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));
        tv3.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));
        tv4.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));

        tv1.setText(getString(R.string.total_premium));
        tv3.setText(R.string.tot_returns);
        tv2.setText(String.valueOf(totalPremiumPaid));
        tv4.setText(String.valueOf(totalReturns));
        tr_d.setGravity(Gravity.CENTER_HORIZONTAL);
        tr_d.addView(tv1);
        CalcHelper.addThreeViews(tr_d, tv2, tv3, tv4);
        basicFooterTable.addView(tr_d, 0);
    }

    // ------------------ ----------------- Premium Table for Shiro ------------ -----------------------
    public final void fillPremiumTable() {

        String fypGST = getString(R.string.first_year_premium) + " (" + (gstRate * 100) + " " + "%" + getString(R.string.gst) + ")";
        fyPremHeadText.setText(fypGST);

        premiumModeLabels[1] = getString(R.string.yearly);
        premiumModeLabels[2] = getString(R.string.half_yearly);
        premiumModeLabels[3] = getString(R.string.quarterly);
        premiumModeLabels[4] = getString(R.string.monthly);

        // Premium Table
        TableLayout premTable = findViewById(R.id.pr_s_FYP_table);

        double fyp = Math.min(annualPremium, 150000L);

        bonusRate = (fyp * IllustrationState.r_tax_rate);
        surchargeRate = bonusRate * premiumTerm;
        // Row Count(used for for loop) =>  5
        TableRow premTableRow;
        TextView tv_four;
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(premTableRow, tv_four, premTable, premTableRow, i, i, 1)) {

            // Initialization of TableRow
            premTableRow = new TableRow(this);
            premTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Row Cell or Column Count => 4;

            TextView tv_one = new TextView(this);      // mode
            TextView tv_two = new TextView(this);      // Basic Premium
            TextView tv_three = new TextView(this);      // GST
            tv_four = new TextView(this);      // Total Premium

            tv_one.setTextSize(textSize - 1);
            tv_two.setTextSize(textSize - 1);
            tv_three.setTextSize(textSize - 1);
            tv_four.setTextSize(textSize - 1);

            // Cell widths
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, tv_two);
            CalcHelper.setProportionalWidth(fontScale, 250, 1000, tv_one);
            CalcHelper.setProportionalWidth(fontScale, 200, 1000, tv_three);
            CalcHelper.setProportionalWidth(fontScale, 280, 1000, tv_four);

            // Set Gravity
            tv_two.setGravity(Gravity.CENTER);
            tv_one.setGravity(Gravity.CENTER);
            tv_three.setGravity(Gravity.CENTER);
            tv_four.setGravity(Gravity.CENTER);


            // Header row first, then one row per payment mode.
            if (i == 0) {
                tv_one.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                tv_two.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                tv_three.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);
                tv_four.setBackgroundResource(R.drawable.tv_cust_back_shiro_primary);

                tv_one.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_two.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_four.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

                tv_one.setText(R.string.mode_n); // Mode
                tv_two.setText(R.string.basic_n_premium); // Basic + Additional Premium
                tv_three.setText(R.string.gst_n); // GST
                tv_four.setText(R.string.total_n_premium); // Total (Basic + Addition + GST)
            } else {

                tv_one.setBackgroundResource(R.drawable.tv_cust_back_shiro_secondary);
                tv_two.setBackgroundResource(R.drawable.tv_custom_background);
                tv_three.setBackgroundResource(R.drawable.tv_custom_background);
                tv_four.setBackgroundResource(R.drawable.tv_custom_background);

                tv_one.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv_two.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv_four.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                tv_one.setText(String.valueOf(premiumModeLabels[i]));             // Mode Data e.g Yearly, Half Yearly
                tv_two.setText(String.valueOf(basicPremiums[i]));   // premium data.
                tv_three.setText(String.valueOf(gstAmounts[i]));   // premium data.
                tv_four.setText(String.valueOf(totalPremiums[i]));   // premium data.
            }

            ReportFormHelper.buildTableRow(premTableRow, 1, tv_one, tv_two, tv_three);

        }

    }

    // ------------------ ----------------- Footer Table ------------ -----------------------
    public final void fillFooterTable() {

        // Basic
        String totalCaption = "Total Premium\n Paid ";
        String returnsCaption = "Total \nReturns";
        String taxSlabCaption = "Tax Saved \n(" + IllustrationState.r_tax_slab + " " + "% Slab" + ")";
        String totalPremium = moneyFormat.format(totalPremiumPaid);
        String returnsCaptionValue = moneyFormat.format(totalReturns);
        String taxSlabValue = moneyFormat.format(surchargeRate);

        // Premium Table
        TableLayout premTable = findViewById(R.id.iv_s_Premfooter_table);

        // Row Count(used for for loop) =>  2
        for (int i = 0; i < 2; i++) {
            // Initialization of TableRow
            TableRow premTableRow = new TableRow(this);
            TableRow.LayoutParams params2 = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            premTableRow.setLayoutParams(params2);

            // Row Cell or Column Count => 3;

            TextView tv_one = new TextView(this);      // Total Premium Paid
            TextView tv_two = new TextView(this);      // Total Returns
            TextView tv_three = new TextView(this);      // Tax Saved

            tv_one.setPadding(10, 5, 10, 5);
            tv_two.setPadding(10, 5, 10, 5);
            tv_three.setPadding(10, 5, 10, 5);

            tv_one.setTextSize(textSize);
            tv_two.setTextSize(textSize);
            tv_three.setTextSize(textSize);

            CalcHelper.setProportionalWidth(fontScale, 350, 1000, tv_one);
            CalcHelper.setProportionalWidth(fontScale, 350, 1000, tv_two);
            CalcHelper.setProportionalWidth(fontScale, 350, 1000, tv_three);

            // Set Gravity
            tv_one.setGravity(Gravity.CENTER);
            tv_two.setGravity(Gravity.CENTER);
            tv_three.setGravity(Gravity.CENTER);


            if (i == 0) {
                tv_one.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv_two.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv_three.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);

                tv_one.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv_two.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));

                tv_one.setText(totalCaption);
                tv_two.setText(returnsCaption);
                tv_three.setText(taxSlabCaption);
            } else {

                tv_one.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv_two.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv_three.setBackgroundResource(R.drawable.tv_cust_back_white);

                tv_one.setText(String.valueOf(totalPremium));
                tv_two.setText(String.valueOf(returnsCaptionValue));
                tv_three.setText(String.valueOf(taxSlabValue));
            }

            premTableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            premTableRow.addView(tv_one, params2);
            premTableRow.addView(tv_two, params2);
            premTableRow.addView(tv_three, params2);
            premTable.addView(premTableRow, i);

        }

    }

    // ------------------ ----------------- Deferred Premium Schedule ------------ -----------------------
    public final void computeDeferredSchedule() {
        long assuredSum;
        rowCount = 0;
        assuredSum = Math.round(sumAssured * 1.0);

        if (hasRider) {
            rowCount = policyTerm + riderTerm + 1; // Total Row Count= Policy Term + 1 + {Rider Term}

        } else {
            rowCount = policyTerm + 2; // Total Row Count= Policy Term + 2

        }

        // One row per policy year
        for (int i = 1; i < rowCount; i++) {

            if (i < (policyTerm + 2)) {
                // Premiums
                if (i < premiumTerm + 1) {
                    if (i == 1)
                        yearlyPremiums[i] = fyYearlyTotal; // First Year Premium
                    else
                        yearlyPremiums[i] = syYearlyTotal; // Annual Basic Premium + Additional Payment

                    // Tax Saved
                    taxSaved[i] = CommonUtils.roundValue(bonusRate);
                    // Premium Net of Tax
                    netPremiums[i] = (long) (yearlyPremiums[i] - taxSaved[i]);
                } else {
                    yearlyPremiums[i] = 0L;
                    taxSaved[i] = 0L;
                    netPremiums[i] = 0L;
                }

                // Age
                if (i == 1)
                    ages[i] = entryAge;
                else
                    ages[i] = ages[i - 1] + 1;

                // -------- ' Accrued IBA/Loyalti (RB<i>) --------------------
                accruedBonuses[i] = annualBonus * i;

                //--------------------------- Total Death Benefit  --------------------------------------------
                if (planCode == 933) {
                    // For plan 933 the cover is totalAdditions + 10% of SA for each remaining year +
                    // 110% of SA + the term SA. For example, with SA 100000, policyTerm 20 and i
                    // 5, the double part is 10000 * 15 + 110000 = 260000 plus the term SA, cut to
                    // long.
                    assuredSum = totalAdditions + (long) ((sumAssured * 0.10) * (policyTerm - i) + ((sumAssured * 1.10) + termSumAssured));

                    normalCoverages[i] = ReportFormHelper.addLongs(finalAddition, assuredSum);
                } else {
                    assuredSum = (termSumAssured + enteredSumAssured);
                    normalCoverages[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, indexesP[i], 1000, accruedBonuses[i] + assuredSum);
                }

                // --------------------------- Accidental Death Benefit --------------------------------------------
                if (IllustrationState.r_ab_flag == 1) {
                    if (IllustrationState.r_ab_rider_flag == 1) {
                        if (i > premiumTerm) {
                            accidentCoverages[i] = normalCoverages[i];
                        } else {
                            accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);
                        }

                    } else {
                        if (i > (70 - entryAge))
                            accidentCoverages[i] = normalCoverages[i];
                        else
                            accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);

                    }
                } else
                    accidentCoverages[i] = normalCoverages[i];

                // --------------------------- Cash Flow --------------------------------------------
                if (hasRider) {
                    cashInflows[i] = 0L;

                    if (i == (policyTerm + 1)) {
                        normalCoverages[i] = 0L;
                        accidentCoverages[i] = 0L;
                    }

                } else {
                    if (i == (policyTerm + 1)) {
                        // Without a rider, the maturity row pays finalAddition + SA + totalAdditions, and
                        // death cover ends that year.
                        cashInflows[i] = ReportFormHelper.addLongs(finalAddition, (sumAssured + totalAdditions));
                        normalCoverages[i] = 0L;
                        accidentCoverages[i] = 0L;

                    } else
                        cashInflows[i] = 0L;

                }
                // --------------------------- Simple SV --------------------------------------------
                cashValues2[i] = (long) StrictMath.round((float) (sumAssured * i) / policyTerm);

                // Simple SV
                cashValues[i] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[i], cashValues2[i] + accruedBonuses[i], 100);
                // Loan
                loanValues[i] = (long) (cashValues[i] * 0.9);


            } else { // rider years after maturity
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                loanValues[i] = 0L;
                cashValues[i] = 0L;

                if (hasRider) {
                    if (i < (policyTerm + riderTerm + 2)) {
                        cashInflows[i - 1] = CalcHelper.roundQuotient(loadingFactor * maturityAmount, 1000);
                        cashInflows[(policyTerm + riderTerm)] = CalcHelper.roundQuotient(loadingFactor * maturityAmount, 1000);
                    } else {
                        cashInflows[i] = 0L;
                    }

                }
                ages[i] = ages[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                taxSaved[i] = 0L;
                netPremiums[i] = 0L;

            }
        }
    }

    // ------------------ ----------------- Maturity Premium Schedule ------------ -----------------------
    public final void computeMaturitySchedule() {
        long assuredSum;
        double interestRate = 0D;
        rowCount = policyTerm + 2; // Total Row Count= Policy Term + 2
        // Survival benefit rate by policy term
        if (Objects.equals(policyTerm, 20))
            interestRate = 0.45;
        else if (Objects.equals(policyTerm, 18))
            interestRate = 0.4;
        else if (Objects.equals(policyTerm, 16))
            interestRate = 0.35;
        else
            interestRate = 0.3;

        // The death cover base is 125% of enteredSumAssured, for example 200000 to 250000.
        assuredSum = Math.round(enteredSumAssured * 1.25);
        abSumAssured = IllustrationState.r_ab_sa; // Fixed accidental benefit sum assured
        if (IllustrationState.r_termAssurance)
            termSumAssured = IllustrationState.r_termSA;


        if (hasRider)
            rowCount = policyTerm + riderTerm + 1; // Total Row Count= Policy Term + 1 + {Rider Term}

        for (int i = 1; i < rowCount; i++) {
            if (i == 1)
                ages[i] = entryAge;
            else
                ages[i] = ages[i - 1] + 1;


            if (i < (policyTerm + 2)) {

                // In the maturity row, a rider policy pays loadingFactor per 1000 of maturityAmount,
                // for example 50 * 200000 / 1000 = 10000. Otherwise maturityAmount is paid as a lump
                // sum.
                if (i == (policyTerm + 1)) {
                    yearlyPremiums[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    if (hasRider)
                        cashInflows[i] = (long) ((loadingFactor * maturityAmount) / 1000);
                    else
                        cashInflows[i] = maturityAmount;

                } else {
                    if (i < (premiumTerm + 1)) {

                        if (i == 1) {
                            yearlyPremiums[i] = fyYearlyTotal; // First Year Premium
                            accruedBonuses[1] = ((sumAssured * i * 50) / 1000); // Accrued Loyalty = Sum Assured * 1 * 5%
                        } else {
                            if (i > ltdPptYears) {
                                yearlyPremiums[i] = 0L;
                                accruedBonuses[i] = 0L;
                            } else {
                                yearlyPremiums[i] = syYearlyTotal; // Annual Basic Premium + Additional Payment
                                if (i < 6)
                                    accruedBonuses[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 50, 1000, accruedBonuses[i - 1]);
                                else
                                    accruedBonuses[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, 55, 1000, accruedBonuses[i - 1]);
                            }
                        }
                        cashInflows[i] = 0L;

                    } else {
                        accruedBonuses[i] = accruedBonuses[i - 1];
                        yearlyPremiums[i] = 0L;

                        if (IllustrationState.r_deferSB) {

                            if (IllustrationState.r_deferSB_1 && i == (policyTerm - 3))
                                cashInflows[i] = 0L;
                            else if (i == (policyTerm - 3))
                                cashInflows[i] = (long) (paidUpSum * interestRate);
                            else
                                cashInflows[i] = 0L;

                            if (IllustrationState.r_deferSB_2 && i == (policyTerm - 1))
                                cashInflows[i] = 0L;
                            else if (i == (policyTerm - 1))
                                cashInflows[i] = (long) (paidUpSum * interestRate);


                        } else {
                            if (i == (policyTerm - 3))
                                cashInflows[i] = (long) (paidUpSum * interestRate);
                            else if (i == (policyTerm - 1))
                                cashInflows[i] = (long) (paidUpSum * interestRate);
                            else
                                cashInflows[i] = 0L;
                        }


                    }

                    // --------------------------- Total Death Benefit  --------------------------------------------
                    if (i > ltdPptYears) {
                        long paidUpAssured = Math.round(paidUpSum * 1.25);
                        long paidUpBenefit = CalcHelper.multiplyDivideAdd(IllustrationState.r_laRate, paidUpSum, 1000, paidUpAssured);
                        normalCoverages[i] = ReportFormHelper.addLongs(totalAdditions, paidUpBenefit);

                    } else
                        normalCoverages[i] = CalcHelper.multiplyDivideAddBoxed(sumAssured, indexesP[i], 1000, accruedBonuses[i] + (termSumAssured + assuredSum));

                    // --------------------------- Accidental Death Benefit --------------------------------------------
                    if (entryAge > 17) {
                        if (i > ltdPptYears) {
                            // After LTD
                            if (IllustrationState.r_addADDB) {
                                if (i > (70 - entryAge))
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = normalCoverages[i] + (ltdPptYears * abSumAssured / premiumTerm);

                            } else {
                                if (i > premiumTerm)
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = normalCoverages[i] + (ltdPptYears * abSumAssured / premiumTerm);

                            }

                        } else {
                            if (IllustrationState.r_addADDB) {
                                if (i > (70 - entryAge))
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);

                            } else {
                                //  Before LTD
                                if (i > premiumTerm)
                                    accidentCoverages[i] = normalCoverages[i];
                                else
                                    accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);

                            }
                        }
                    } else
                        accidentCoverages[i] = normalCoverages[i];
                }

            } else { // rider years after maturity
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                loanValues[i] = 0L;
                cashValues[i] = 0L;
                yearlyPremiums[i] = 0L;

            }

            // -------- Paid-up base for surrender value --------------------
            cashValues2[1] = (long) StrictMath.round((float) sumAssured / premiumTerm);

            if (i > 1) {
                if (i > premiumTerm) {

                    if (i == (policyTerm - 2))
                        cashValues2[i] = cashValues2[i - 1] - cashInflows[i - 1];
                    else if (i == policyTerm)
                        cashValues2[i] = cashValues2[i - 1] - cashInflows[i - 1];
                    else
                        cashValues2[i] = cashValues2[i - 1];

                } else if (i > ltdPptYears) {
                    cashValues2[i] = cashValues2[i - 1] + StrictMath.round((paidUpSum) * 1.0 / premiumTerm);

                } else
                    cashValues2[i] = cashValues2[i - 1] + StrictMath.round((sumAssured) * 1.0 / premiumTerm);


            }

            //--------------------------- Minimum Guaranteed Surrender value --------------------------------------------
            guaranteedValues[1] = 0L;
            cashValues[1] = 0L;

            if (i > 1) {
                if (i < premiumTerm + 1) {
                    if (i > ltdPptYears) {
                        guaranteedValues[i] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i], totalAdditions - accruedBonuses[1], 100, CommonUtils.scaleRatio(IllustrationState.r_gsv[i], annualPremium * (ltdPptYears - 1), 100)));
                    } else
                        guaranteedValues[i] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i], totalAdditions - accruedBonuses[1], 100, CommonUtils.scaleRatio(IllustrationState.r_gsv[i], annualPremium * (i - 1), 100)));
                } else {

                    if (i < policyTerm + 1)
                        guaranteedValues[i] = guaranteedValues[i - 1];
                    else
                        guaranteedValues[i] = 0L;
                }

                // --------------------------- Guaranteed Surrender value --------------------------------------------
                if (i < policyTerm + 1) {
                    if (i > ltdPptYears)
                        cashValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], paidUpSum + accruedBonuses[i - 1], 100);
                    else
                        cashValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], cashValues2[i] + accruedBonuses[i - 1], 100);

                } else
                    cashValues[i] = 0L;
            }
            cashValues[i] = CalcHelper.maxValue(cashValues[i], guaranteedValues[i]);
            // No surrender value in the maturity year
            if (i == (policyTerm + 1))
                cashValues[i] = 0L;


            //--------------------------- Loan amount --------------------------------------------
            loanValues[i] = (long) (cashValues[i] * 0.9);

            if (Objects.equals(planCode, 948)) {
                if (i == 2) {
                    cashValues[i] = 0L;
                    loanValues[i] = 0L;
                }
            }


            if (hasRider) {
                if ((i > policyTerm)) {
                    if (i < (policyTerm + riderTerm + 2))
                        cashInflows[i] = (long) ((loadingFactor * maturityAmount) / 1000);
                    else
                        cashInflows[i] = 0L;
                }

            }

        }
    }

    public final void drawPieChart(){
        PieChart chart = findViewById(R.id.pie_s_chart2);
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add (new PieEntry(totalPremiumPaid.longValue(), "Total Premium"));
        entries.add (new PieEntry(totalReturns.longValue(), "Total Returns"));
        PieDataSet ds=new PieDataSet(entries, "");
        ds.setColors(ColorTemplate.COLORFUL_COLORS);
        ds.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ds.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ds.setValueTextSize(10);
        PieData data = new PieData(ds);
        String title = "Total Premium vs Total Returns";
        chart.getDescription().setText(title);
        chart.getDescription().setTextSize(12);
        if (chartValue > 1000) {
            long xtarget = Math.round(((double)chartValue)*1.0/2);
            chart.getDescription().setPosition(xtarget, 25f);
        }
        else chart.getDescription().setPosition(390f, 20f);
        chart.setData(data);
    }

    public final void fillMaturityTable() {
        TableLayout pr_s_maturity_table = findViewById(R.id.pr_s_Maturity_table);
        for (int i = 0 ; i < benefitRowCount; i++){
            TableRow tpRow = new TableRow(this);
            TableRow.LayoutParams marginParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tpRow.setLayoutParams(marginParams);
            TextView tpTV1 = new TextView(this);
            TextView tpTV2 = new TextView(this);
            tpTV1.setTextSize(textSize);
            tpTV2.setTextSize(textSize);
            tpTV1.setPadding(10, 5, 10, 5);
            tpTV2.setPadding(10, 5, 10, 5);
            CalcHelper.setProportionalWidth(fontScale, 710, 1000, tpTV1);
            CalcHelper.setProportionalWidth(fontScale, 300, 1000, tpTV2);
            if (planCode == 947 || planCode == 948) {
                if (i ==4 || i ==0 || i ==1){
                    tpTV1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                }
                else tpTV1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            }
            tpTV2.setBackgroundResource(R.drawable.tv_custom_background);
            tpTV1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV1.setText(benefitLabels[i]);
            tpTV2.setText(benefitAmounts[i]);
            tpTV1.setGravity(Gravity.START);
            tpTV2.setGravity(Gravity.END);
            tpRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tpRow.addView(tpTV1, marginParams);
            tpRow.addView(tpTV2, marginParams);
            pr_s_maturity_table.addView(tpRow, i);
        }
    }

    public final void fillSettlementTable() {
        int i, tableRow_count;
        tableRow_count = riderTerm;
        TableLayout settlementTable = findViewById(R.id.pr_s_Settlement_opt_table);
        for (i = 0 ; i < tableRow_count+1; i++){
            TableRow tpRow = new TableRow(this);
            TableRow.LayoutParams marginParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tpRow.setLayoutParams(marginParams);
            TextView tpTV1 = new TextView(this);
            TextView tpTV2 = new TextView(this);
            tpTV1.setTextSize(textSize);
            tpTV2.setTextSize(textSize);
            CalcHelper.setProportionalWidth(fontScale, 710, 1000, tpTV1);
            CalcHelper.setProportionalWidth(fontScale, 300, 1000, tpTV2);
            tpTV1.setGravity(Gravity.START);
            tpTV2.setGravity(Gravity.END);
            tpTV1.setPadding(10, 5, 10, 5);
            tpTV2.setPadding(10, 5, 10, 5);
            if (i == tableRow_count) {
                tpTV1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            }
            else tpTV1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
            tpTV2.setBackgroundResource(R.drawable.tv_custom_background);
            tpTV1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            if (i < tableRow_count) {
                settlementLabels[i] = "Settlement amount on age " + (entryAge + policyTerm + i) + ":";
                // Every yearly row pays the same amount, loadingFactor × maturityAmount / 1000. For
                // example, 50 × 500000 / 1000 gives 25000. Because loadingFactor is a Double, the
                // product is computed in double, so the division by 1000 keeps its fraction. Null
                // in either field throws on unboxing.
                double settlement = loadingFactor * maturityAmount / 1000;
                settlementAmounts [i] = moneyFormat .format(settlement);
            }
            else{
                settlementLabels[i] = "Total settlement amount paid in " + riderTerm + " years:";
                double settlement = loadingFactor * maturityAmount * riderTerm/1000;
                settlementAmounts [i] = moneyFormat .format(settlement);
            }
            tpTV1.setText(settlementLabels[i]);
            tpTV2.setText(settlementAmounts[i]);
            tpRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tpRow.addView(tpTV1, marginParams);
            tpRow.addView(tpTV2, marginParams);
            settlementTable.addView(tpRow, i);
        }
    }

    public final void fillMaturityHighlightTable() {
        TableLayout pr_s_maturity_table = findViewById(R.id.pr_s_Maturity_table);
        for (int i = 0 ; i < benefitRowCount; i++){
            TableRow tpRow = new TableRow(this);
            TableRow.LayoutParams marginParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tpRow.setLayoutParams(marginParams);
            TextView tpTV1 = new TextView(this);
            TextView tpTV2 = new TextView(this);
            tpTV1.setTextSize(textSize);
            tpTV2.setTextSize(textSize);
            tpTV1.setPadding(10, 5, 10, 5);
            tpTV2.setPadding(10, 5, 10, 5);
            CalcHelper.setProportionalWidth(fontScale, 710, 1000, tpTV1);
            CalcHelper.setProportionalWidth(fontScale, 300, 1000, tpTV2);
            if (i ==3) tpTV1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
            else tpTV1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            tpTV2.setBackgroundResource(R.drawable.tv_custom_background);
            tpTV1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tpTV1.setText(benefitLabels[i]);
            tpTV2.setText(benefitAmounts[i]);
            tpTV1.setGravity(Gravity.START);
            tpTV2.setGravity(Gravity.END);
            tpRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tpRow.addView(tpTV1, marginParams);
            tpRow.addView(tpTV2, marginParams);
            pr_s_maturity_table.addView(tpRow, i);
        }
    }

    public final void fillBenefitTable(){
        TableLayout benefitLayout = findViewById(R.id.pr_s_BenPaidUPTable);
        for (int i=0; i<(premiumTerm+1); i++) {
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(layoutParams);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);
            TextView tv5 = new TextView(this);
            TextView tv6 = new TextView(this);
            TextView tv7 = new TextView(this);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);
            tv7.setGravity(Gravity.CENTER_HORIZONTAL);
            tv1.setTextSize(textSize-2);
            tv2.setTextSize(textSize-2);
            tv3.setTextSize(textSize-2);
            tv4.setTextSize(textSize-2);
            tv5.setTextSize(textSize-2);
            tv6.setTextSize(textSize-2);
            tv7.setTextSize(textSize-2);
            if (i == 0) {
                CalcHelper.setProportionalWidth(fontScale, 150, 1000, tv1);
                CalcHelper.setProportionalWidth(fontScale, 170, 1000, tv2);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv3);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv4);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv5);
                CalcHelper.setProportionalWidth(fontScale, 175, 1000, tv6);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, tv7);
                tv1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv4.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv5.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv6.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv7.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                tv1.setText("Premium\nPaid\nYear ");
                tv2.setText("Paid UP\nSum\nAssured");
                tv3.setText("Total\nPremium\nPaid");
                tv4.setText("First\nsurvival\nbenefit");
                tv5.setText("Second\nsurvival\nbenefit");
                tv6.setText("Maturity\nbenefit\npayable");
                tv7.setText("Total\nBenefit\nPayable");
            }
            else {
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                tv4.setBackgroundResource(R.drawable.tv_custom_background);
                tv5.setBackgroundResource(R.drawable.tv_custom_background);
                tv6.setBackgroundResource(R.drawable.tv_custom_background);
                tv7.setBackgroundResource(R.drawable.tv_custom_background);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv6.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv7.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                tv1.setText(String .valueOf(benefitYears[i]));
                tv2.setText(String .valueOf(paidUpSumAssured[i]));
                tv3.setText(String .valueOf(cumulativePremiums[i]));
                tv4.setText(String .valueOf(firstSurvivalBenefits[i]));
                tv5.setText(String .valueOf(secondSurvivalBenefits[i]));
                tv6.setText(String .valueOf(maturityBenefits[i]));
                tv7.setText(String .valueOf(totalBenefits[i]));
            }
            ReportFormHelper.buildTableRow(tableRow, 1, tv1, tv2, tv3);
            CalcHelper.addFourViews(tableRow, tv4, tv5, tv6, tv7);
            benefitLayout.addView(tableRow, i);
        }
    }

    public final void loadPlanData() {
        String tableName = "table_" + planCode;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // If the database cannot be opened, notify the user and return to the entry screen.
        if (!databaseAccess.isDatabaseOpen()) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ShiromaniPremiumDataEntry.class));
            finish();
            return;
        }
        try {
            this.baseRate = databaseAccess.get_universal_tp(tableName, String.valueOf(entryAge), "Age", "T" + policyTerm);
            IllustrationState.r_ssv = databaseAccess.getSsvArray(planCode, policyTerm, premiumTerm);
            Log.d(logTag, "TP:" + baseRate + " Plan:" + planCode + " Term:" + policyTerm + " PPT:" + premiumTerm);
            IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planCode, true);
            IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planCode, false);
            if (IllustrationState.r_termAssurance) {
                databaseAccess.get_term_rider_tp();
            }
            databaseAccess.get_gsv_array(planCode, policyTerm, policyTerm);
            databaseAccess.get_b_sv_array(planCode, policyTerm, policyTerm);
            if (planCode == 936) {
                String ppt_string = "T" + premiumTerm;
                int term = Math.min(70 - entryAge, policyTerm); // term runs at most to age 70
                this.addbRate = databaseAccess.get_universal_tp("addb_936", String.valueOf(term), "Term", ppt_string);
            }
            else if (planCode == 933) this.addbRate = databaseAccess.get_933_addb();
        } catch (Exception e) {
            // On a database error, notify the user and return to the entry screen.
            Toast.makeText(this, "Database error. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ShiromaniPremiumDataEntry.class));
            finish();
        } finally {
            databaseAccess.close();
        }
        Log.d(logTag, "TP:" + this.baseRate + " Ab rate:" + this.addbRate);
    }
}
