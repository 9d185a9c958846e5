/*
 * Builds an on-screen and PDF illustration for a unit-linked insurance plan chosen by plan code
 * 849, 852, 867, 873 or 935, using inputs held in static IllustrationState fields. onCreate copies
 * those inputs into fields and calls configurePlanDetails. It then fills the premium tables and
 * runs computeYearValues once per policy year; that method fills the year's charges and calls
 * computeUnitValues to roll units and fund value forward. The results sit in parallel arrays
 * indexed by policy year from 1. The benefit tables, summary rows, pension rows and texts are
 * drawn from those arrays, and generatePdf later reads the same arrays and strings to write, open
 * or share the PDF.
 */
package com.evmezo.creation_plan.ulip;

import app.databinding.UlipReportBinding;
import app.listeners.PensionSliderListener;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import text.MessageFormatter;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import com.google.android.material.slider.Slider;
import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import app.ui.listeners.CommonUtils;
import android.util.Log;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.ui.listeners.PdfSectionBuilder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import com.itextpdf.text.BadElementException;
import com.google.android.gms.ads.AdRequest;
import static app.ui.listeners.IllustrationState.*;
import app.listeners.PensionSwitchListener;
import app.listeners.UlipReportClickListener;
import app.database.DatabaseAccess;
import android.os.Bundle;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Objects;
import app.listeners.DownloadClickListener;
import app.listeners.SinglePagerClickListener;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import java.util.Random;

/**
 * The activity hands itself to the listener objects it builds in onCreate and
 * onOptionsItemSelected, such as the slider, switch, share, download and single-pager listeners,
 * and its fields are public, so those classes can read or change this state. Most arrays are
 * indexed by policy year starting at 1 and leave index 0 empty. The premium-mode arrays use
 * indexes 1 to 4 for yearly, half-yearly, quarterly and monthly.
 */
public class UlipReport extends AppCompatActivity {

    public static final int    ZERO = 0;

    /**
     * Built in onCreate from a pattern with several grouping separators. DecimalFormat uses only
     * the last grouping interval, so values are grouped by thousands: 700000 prints as 700,000 and
     * 12345678 as 12,345,678.
     */
    public DecimalFormat currencyFormat;

    /**
     * Inflated at the start of onCreate. Every view access through it, including those in
     * configurePlanDetails and the pension switch check in generatePdf, needs onCreate to have run
     * first.
     */
    public UlipReportBinding binding;

    // Header fields
    public String  reportTitle;
    /**
     * Set from IllustrationState.r_plan_name. The PDF uses it as the heading whenever no uploaded
     * letterhead heading is present, and the screen heading appends the plan number to it.
     */
    public String  defaultHeading;
    public ImageView imageView;
    /**
     * Screen sentence describing the premium payment. populateTexts builds it and also copies it
     * to IllustrationState.r_str_tv1 for use outside this activity.
     */
    public String  illustrationText;
    /**
     * Holds "Age: " followed by the entry age and is shown in the report header. The PDF builds
     * its own age line, which can also carry the date of birth.
     */
    public String  deathBenefitText;
    /**
     * Holds emailText and frequencyText joined by a space, shown as the customer name line in the
     * on-screen header.
     */
    public String  surrenderText;
    /**
     * Third line of the on-screen plan explanation: lock-in and pension wording for plan 867, and
     * the sum assured option and amount for the other plans.
     */
    public String  growthText;
    /**
     * Fourth on-screen explanation line: the commutation limit for plan 867 and the surrender rule
     * for the other plans.
     */
    public String  disclaimerText;
    /**
     * Full fund options sentence for the screen and for IllustrationState.r_str_tv2. The PDF uses
     * the two halves held in ageText and fundOptionLine2 instead.
     */
    public String  fundOptionsText;
    /**
     * Holds IllustrationState.r_name. It follows emailText in the customer texts, and it becomes
     * part of the PDF file name after its single slashes are stripped.
     */
    public String  frequencyText;
    /**
     * Holds IllustrationState.r_suffix. It is printed before the customer name in the header, the
     * texts and the PDF, and it starts the PDF file name.
     */
    public String  emailText;

    // Benefit text fields
    public String  premiumDescription = "";
    /**
     * First half of the fund options text, drawn over the plan-work image in the PDF.
     * populateTexts splits the sentence in two because ColumnText.showTextAligned writes a single
     * unwrapped line.
     */
    public String  ageText = "";
    /**
     * Second half of the fund options text, drawn 25 points below ageText on the PDF plan-work
     * page.
     */
    public String  fundOptionLine2 = "";
    /**
     * benefitText1 to benefitText8 form line pairs drawn at fixed positions over the plan-work
     * image in generatePdf. They start empty, so a line that populateTexts does not set, such as
     * benefitText8 when the tax wording is replaced, is drawn as an empty phrase.
     */
    public String  benefitText1 = "";
    public String  benefitText2 = "";
    public String  benefitText3 = "";
    public String  benefitText = "";
    public String  benefitText5 = "";
    public String  benefitText6 = "";
    public String  benefitText7 = "";
    public String  benefitText8 = "";

    /**
     * Set in onCreate to name the expected NAV growth rate. It is shown above the on-screen
     * benefit table and centred above the PDF benefit table.
     */
    public String  benefitSubtitle = "";

    /**
     * Read once from IllustrationState when the activity object is constructed, so later changes
     * to r_sa_option_text are not seen here.
     */
    public final String coverageOptionText = IllustrationState.r_sa_option_text;

    // Summary table labels (pension variant)
    public TextView summaryLabel1;
    /**
     * Heading above the first-year premium table. buildPremiumTable and buildSinglePremiumTable
     * make it visible and set its text, so onCreate has to look it up before either of them runs.
     */
    public TextView firstPremiumLabel;
    /**
     * Heading above the subsequent-year premium table. Only buildSubsequentPremiumTable makes it
     * visible.
     */
    public TextView subsequentPremiumLabel;
    /**
     * Sub-heading of the on-screen benefit table; onCreate sets it to benefitSubtitle.
     */
    public TextView summaryLabel4;
    /**
     * Shows the selected fund name, which onCreate chooses from the plan code and
     * IllustrationState.r_ulip_fund.
     */
    public TextView summaryLabel5;
    /**
     * premiumView, fundView, summaryLabel8, pensionView and maturityView are the five text views
     * of the how-plan section. onCreate binds them, and populateTexts fills them in that order.
     */
    public TextView premiumView;
    public TextView fundView;
    public TextView summaryLabel8;
    public TextView pensionView;
    public TextView maturityView;
    public TextView summaryLabel11;

    // Illustration inputs
    public int     age;
    /**
     * Holds IllustrationState.r_suffix_position. The values 1, 3 and 7 switch the profile icon,
     * the first how-plan icon and the PDF plan-work background to their alternative images.
     */
    public int     planType;
    /**
     * Holds IllustrationState.r_term. The yearly loops run from 1 to this value, so it must stay
     * below 50, the length of the yearly arrays.
     */
    public int     policyTerm;
    public int     currentPage = 1;
    /**
     * Initialised from IllustrationState.r_plan_no at construction and set from it again in
     * onCreate. The plan switches in this class test it against the codes 849, 852, 867, 873 and
     * 935.
     */
    public int     planNo = IllustrationState.r_plan_no;
    /**
     * Captured at construction. configurePlanDetails uses it to choose the sum assured multiple,
     * and 0 and non-zero values lead to different multiples.
     */
    public final int sumAssuredOption = IllustrationState.r_sa_option;
    public int     rowIndex = 0;
    /**
     * Set by configurePlanDetails either to a regular-payment sentence naming the term or to
     * "Single Premium". The PDF prints it after "Premium Payment :".
     */
    public String  paymentMode;
    /**
     * True for plan 849 and for plan 867 with premium option 0. It is set in configurePlanDetails
     * and chooses single or regular wording, the PDF premium tables and the footer totals.
     */
    public boolean isSinglePremium;
    public boolean isFirstLoad = true;
    /**
     * Holds the value returned by configurePlanDetails, which is the base premium times the plan's
     * multiple. Despite its name it is the sum assured shown in the header, and onCreate passes it
     * to computeYearValues as the sum at risk.
     */
    public Long    annualPremium;
    /**
     * Holds IllustrationState.r_base_premium, the premium amount. It feeds the premium mode tables
     * and plan 867's guaranteed additions and PA charges, and it is passed to computeYearValues as
     * the yearly premium.
     */
    public Long    sumAssured;
    /**
     * For plan 867, onCreate sets this to guaranteedFundValues at the final policy year. The
     * pension summary, the commutation rows and addPensionRow's bonus tier all start from it.
     */
    public Long    annualIncome;
    /**
     * Yearly pension that addPensionRow computes from pensionFundValue and the combined rate, then
     * shows in the detail table row.
     */
    public Long    pensionAmount;
    /**
     * Set by buildBenefitTable to the part of annualIncome not taken as cash. addPensionRow
     * unboxes it, so buildBenefitTable has to run before addPensionRow.
     */
    public Long    pensionFundValue;

    public Double  returnRate;
    public Double  chargeRate;
    public final Double zeroValue = 0.0;
    /**
     * Field initialisers run in declaration order, so defaultRate, totalRate and adminChargeRate
     * all start from the 0.0 already held in zeroValue.
     */
    public final Double defaultRate = zeroValue;
    public Double  multiplier = 1.0;
    public Double  taxRate;
    public Double  totalRate = defaultRate;

    /**
     * Tag used by every Log call in this class.
     */
    public final String logTag = "RepUlip";

    // Page/layout
    public int     pageWidth;
    /**
     * Text size shared by all generated table cells, taken from IllustrationState.r_pixel. Summary
     * rows use one size less and the pension row one size more.
     */
    public int     textSize = IllustrationState.r_pixel;
    /**
     * Percentage of the final fund shown as cash value in the pension summary. onCreate sets it to
     * 60 for plan 867 before buildBenefitTable reads it.
     */
    public int     pensionPercent;

    /**
     * On-screen summary table. Both the pension summary row and the total premium and returns row
     * are inserted at index 0.
     */
    public TableLayout summaryBenefitTable;
    /**
     * On-screen pension detail table. Each addPensionRow call inserts a new row at its top.
     */
    public TableLayout detailTable;

    // Arrays for yearly premium breakdown
    public final Long[] basicPremiums = new Long[5];
    public final Long[] firstYearGst = new Long[5];
    /**
     * Index 1 is read by computeYearValues as the first year's premium and by the totals in the
     * PDF footer, the summary row and populateTexts. The premium table therefore has to be built
     * before the yearly loop.
     */
    public final Long[] firstYearTotals = new Long[5];
    public final Long[] subsequentCharges = new Long[5];
    /**
     * Index 1 is the yearly premium for the years after the first in plans 852, 873 and 935. Only
     * buildSubsequentPremiumTable fills it.
     */
    public final Long[] subsequentTotals = new Long[5];
    public final String[] modeLabels = new String[5];

    // Arrays for yearly rider data
    public final int[]    policyYears = new int[50];
    /**
     * Premium paid in each policy year, shown in the Yearly Premium column.
     */
    public final Long[]   benefitYearlyPremiums = new Long[50];
    /**
     * Guaranteed addition credited in each policy year. computeYearValues sets year 1 to zero, and
     * computeUnitValues adds the later values to the fund, converting them into units for plan
     * 867.
     */
    public final Long[]   benefitGuaranteedAdditions = new Long[50];
    /**
     * PA charge per policy year. Plan 867 treats it as a monthly figure and multiplies it by 12,
     * while plans 873 and 935 deduct it as it stands.
     */
    public final Long[]   paCharges = new Long[50];
    /**
     * NAV per policy year: initialNav in year 1, then grown by growthRate and rounded to two
     * decimals each year.
     */
    public final Double[] benefitNavs = new Double[50];
    /**
     * Plan 867 only: the year's NAV grown by one more year of growthRate, used to value the units
     * at the end of that year.
     */
    public final Double[] growthRates = new Double[50];
    /**
     * Death cover per year. For plans other than 867 it is the sum at risk in year 1 and later the
     * larger of fund value and sum at risk; for plan 867 it is the larger of the end fund and 105
     * percent of premiums paid.
     */
    public final Long[]   benefitNormalCoverages = new Long[50];
    /**
     * Accident-benefit cover per year. For plan 867 it instead holds the end-of-year units rounded
     * by CommonUtils.roundValue, which is why the screen column is headed Total Units for that
     * plan.
     */
    public final Long[]   accidentCoverages = new Long[50];
    /**
     * Maximum partial withdrawal per year, taken from calculateBonusAmount and zero in year 1.
     */
    public final Long[]   benefitMaxWithdrawals = new Long[50];
    /**
     * Surrender value per year as text: a lock-in label in years 1 to 5 and a rounded amount from
     * year 6 on. The final-year entry is also the maturity value used by the totals and the texts.
     */
    public final String[] benefitSurrenderValues = new String[50];
    /**
     * Mortality rate per policy year, read from IllustrationState.r_ulip_mort. It has 90 slots,
     * though only indexes 1 to policyTerm are written.
     */
    public final Double[] monthlyRates = new Double[90];

    // Fund growth data arrays
    public final Double[] allocationRates = new Double[50];
    /**
     * Despite its name, this array holds the mortality charge amount per year from
     * computeYearValues, which computeUnitValues deducts from the fund.
     */
    public final Double[] bonusRates = new Double[50];
    /**
     * Units held after the year's premium, additions and charges, before the PA charge is
     * deducted.
     */
    public final Double[] fundValues = new Double[50];
    /**
     * Plan 867 only: value of the end-of-year units at the grown NAV. Its final-year entry becomes
     * annualIncome.
     */
    public final Long[]   guaranteedFundValues = new Long[50];
    /**
     * Admin charge per thousand of sum assured. onCreate sets it to 0.4, or 0.8 with r_policeDuty,
     * for plans 849, 852 and 935, and to 0.0 for the rest.
     */
    public Double adminChargeRate = defaultRate;

    // Pension variant data arrays
    public final Double[] annualReturns = new Double[50];
    /**
     * Fund value at the year's NAV before the PA charge, used for the death cover comparison.
     * Plans other than 867 fill it only from year 2.
     */
    public final Long[]   fundValues2 = new Long[50];
    /**
     * Copy of the mortality charge per year. Plans 852, 873 and 935 add the final year's entry
     * back to the maturity surrender value.
     */
    public final Double[] costRates = new Double[50];
    /**
     * Total charges per year shown in the tables. computeUnitValues writes it last, after its plan
     * switch.
     */
    public final Long[]   annualCharges = new Long[50];

    /**
     * Commutation slider looked up in onCreate; reportBuilder is registered as its touch listener.
     */
    public Slider slider;
    public File   outputFile;

    /**
     * Copied from IllustrationState.r_imgUploaded in onCreate. When it is true and a stored
     * prem_img exists, generatePdf uses that image instead of a preset picture.
     */
    public boolean isLoading = false;

    /**
     * Constructed with this activity when the field initialiser runs, which is before onCreate. It
     * is registered on the slider at the end of onCreate.
     */
    public final PensionSliderListener reportBuilder = new PensionSliderListener(this);

    /**
     * True only when external storage is mounted read-only. The PDF menu action also checks that
     * storage is mounted before it uses getExternalFilesDir.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Returns the value found under both keys, or 0.0 when either key is absent, so a missing rate
     * reads as zero.
     */
    public static double lookupNestedValue(HashMap<String, HashMap<String, Double>> map, String outerKey, String innerKey) {
        if (map.containsKey(outerKey) && map.get(outerKey).containsKey(innerKey)) {
            return map.get(outerKey).get(innerKey);
        }
        return 0.0;
    }

    /**
     * Computes the maximum partial withdrawal for one policy year, named bonus here.
     * computeUnitValues passes units as ga, the NAV as fSc and the premium as af, so fSc times ga
     * is the fund value. From year 6 a plan-specific share of the fund comes from
     * CalcHelper.roundScaledValue and is then clamped between 0 and the fund less a multiple of
     * the premium. Years 1 to 5 and any unlisted plan code give 0.
     */
    public final Long calculateBonusAmount(int planCode, int year, Double ga, Double fSc, Long af) {
        Double bonusPercentage = 0.0;
        switch (planCode) {
            // Plan 867 sets its share by premium size rather than by year. In years 1 to 5 it
            // breaks out of the switch to the final return of 0.
            case 867:
                if (year > 5) {
                    Double slab;
                    Long deduction;
                    if (isSinglePremium) {
                        // Single premium: 25 percent from 500000 up, 15 percent from 200000, else
                        // 10 percent. The deduction is 30 percent of the premium through
                        // CalcHelper.roundProduct.
                        if (af >= 500000L)      slab = 0.25;
                        else if (af >= 200000L) slab = 0.15;
                        else                    slab = 0.10;
                        deduction = CalcHelper.roundProduct(af, 0.30);
                    } else {
                        // Regular premium: the thresholds are 100000 and 50000 instead, and the
                        // deduction is one full yearly premium.
                        if (af >= 100000L)      slab = 0.25;
                        else if (af >= 50000L)  slab = 0.15;
                        else                    slab = 0.10;
                        deduction = af;
                    }
                    double basis = fSc * ga;
                    long bonus = CalcHelper.roundScaledValue(slab, basis);
                    // The cap keeps the deduction in the fund. With a fund of 100000 and a
                    // deduction of 150000 the cap is -50000, so min yields at most -50000 and max
                    // returns 0.
                    return Math.max(Math.min(bonus, Math.round(basis - deduction)), 0L);
                }
                break;

            case 873:
                if (year > 5) {
                    // The share rises by 5 points every five years, from 20 percent in years 6 to
                    // 10 up to 35 percent in years 21 to 25. From year 26 it stays 0.0, so
                    // roundScaledValue receives a zero share.
                    if      (year >= 6  && year <= 10)  bonusPercentage = 0.20;
                    else if (year >= 11 && year <= 15)  bonusPercentage = 0.25;
                    else if (year >= 16 && year <= 20)  bonusPercentage = 0.30;
                    else if (year >= 21 && year <= 25)  bonusPercentage = 0.35;

                    // Premiums of 480000 or more deduct three yearly premiums and smaller ones
                    // four. A premium of 40000 makes the cap the fund less 160000, so a fund of
                    // 500000 is capped at 340000.
                    long deduction = af >= 480000L ? (af * 3L) : (af * 4L);
                    double basis = fSc * ga;
                    long bonus = CalcHelper.roundScaledValue(bonusPercentage, basis);
                    return Math.max(Math.min(bonus, Math.round(basis - deduction)), 0L);
                } else {
                    return 0L;
                }

            case 852:
                if (year > 5) {
                    if      (year >= 6  && year <= 10)  bonusPercentage = 0.20;
                    else if (year >= 11 && year <= 15)  bonusPercentage = 0.25;
                    else if (year >= 16 && year <= 20)  bonusPercentage = 0.30;
                    else if (year >= 21 && year <= 25)  bonusPercentage = 0.35;

                    // Plan 852 always deducts three yearly premiums before any withdrawal is
                    // allowed.
                    long deduction = af * 3L;
                    double basis = fSc * ga;
                    long bonus = CalcHelper.roundScaledValue(bonusPercentage, basis);
                    return Math.max(Math.min(bonus, Math.round(basis - deduction)), 0L);
                } else {
                    return 0L;
                }

            // Plan 935 never allows a partial withdrawal in this illustration.
            case 935:
                return 0L;

            case 849:
                if (year > 5) {
                    // Plan 849 uses shares five points lower than plans 852 and 873, and deducts a
                    // single premium.
                    if      (year >= 6  && year <= 10)  bonusPercentage = 0.15;
                    else if (year >= 11 && year <= 15)  bonusPercentage = 0.20;
                    else if (year >= 16 && year <= 20)  bonusPercentage = 0.25;
                    else if (year >= 21 && year <= 25)  bonusPercentage = 0.30;

                    Long deduction = af;
                    double basis = fSc * ga;
                    long bonus = CalcHelper.roundScaledValue(bonusPercentage, basis);
                    return Math.max(Math.min(bonus, Math.round(basis - deduction.longValue())), 0L);
                } else {
                    return 0L;
                }
        }
        // Reached for plan 867 in years 1 to 5 and for any plan code not listed.
        return 0L;
    }

    /**
     * Sets isSinglePremium, the header texts, paymentMode and the pension slider visibility for
     * the plan, then returns the displayed sum assured, which is the base premium times a
     * multiple. It needs binding, sumAssured, currencyFormat and policyTerm set first, as onCreate
     * does. The returned value becomes annualPremium and IllustrationState.r_sa.
     */
    public long configurePlanDetails(int planCode) {
        isSinglePremium = (planCode == 849 || (planCode == 867 && IllustrationState.r_premium_option == 0));
        int so = sumAssuredOption;

        // Sum assured multiple for the plan and coverage option
        double beneOffset = 10.0;
        // Multiples: 10 by default; 1.25 for plan 849 with option 0; 7 for plans 852, 873 and 935
        // with a non-zero option; 0 for plan 867, so its sum assured comes out as 0. For example,
        // a premium of 50000 on plan 852 gives 500000 with option 0 and 350000 otherwise.
        switch (planCode) {
            case 849:
                if (so == 0) beneOffset = 1.25;
                break;
            case 852:
            case 873:
            case 935:
                if (so != 0) beneOffset = 7.0;
                break;
            case 867:
                beneOffset = 0.0;
                break;
        }

        // Configure pension slider visibility
        binding.sliderLayout.setVisibility(View.GONE);
        binding.showPensionLayout.setVisibility(View.GONE);
        // Only plan 867 shows the commutation slider and the pension switch. Both are hidden
        // first, so every other plan leaves them gone.
        if (planCode == 867) {
            binding.sliderLayout.setVisibility(View.VISIBLE);
            binding.showPensionLayout.setVisibility(View.VISIBLE);
        }

        // The cast truncates the product, so 1.25 × 99999 = 124998.75 becomes 124998.
        long evSa = (long)(beneOffset * sumAssured.longValue());

        // Regular wording for every plan except the single-premium cases; this is the same test
        // that set isSinglePremium.
        if (planCode != 849 && !(planCode == 867 && IllustrationState.r_premium_option == 0))
            paymentMode = MessageFormatter.appendAndBuild(new StringBuilder("Regular premium payment for "), policyTerm, " years.");
        else
            paymentMode = "Single Premium";

        binding.includeRepHead.tvEVSaValue.setText(currencyFormat.format(evSa));
        // Both the policy term and the premium paying term rows show IllustrationState.r_term.
        CalcHelper.appendAndSetText(new StringBuilder(), IllustrationState.r_term, " years", binding.includeRepHead.tvEVTermValue);
        CalcHelper.appendAndSetText(new StringBuilder(), IllustrationState.r_term, " years", binding.includeRepHead.tvEVPptValue);

        binding.includeRepHead.llOthBen2.setVisibility(View.VISIBLE);
        // Plan 867 hides the coverage option row. Other plans show coverageOptionText, which was
        // captured when the activity was constructed.
        if (planCode == 867) {
            binding.includeRepHead.llOthBen2.setVisibility(View.GONE);
        } else {
            binding.includeRepHead.tvEVOthBenLabel2.setText("Coverage Option:");
            binding.includeRepHead.tvEVOthBenValue2.setText(coverageOptionText);
        }

        binding.includeRepHead.tvEVOthBenLabel3.setText("Selected Fund:");
        binding.includeRepHead.tvEVOthBenValue3.setText(String.valueOf(IllustrationState.r_selected_fund_name));
        // The fourth other-benefit row is hidden for every plan.
        binding.includeRepHead.llOthBen4.setVisibility(View.GONE);

        return evSa;
    }

    // Builds the summary benefit row: cash value and pension fund split of the corpus.
    public final void buildBenefitTable() {
        // Reads annualIncome and pensionPercent, both set by onCreate for plan 867 before this
        // call. As a side effect it sets pensionFundValue, which addPensionRow reads.
        summaryBenefitTable = (TableLayout) this.findViewById(R.id.ulip_summary_benefit_table);

        // Create the row that holds the benefit cells.
        TableRow benefitRow = new TableRow(this);
        benefitRow.setLayoutParams(new TableRow.LayoutParams(-2)); // -2 = WRAP_CONTENT width

        // Create the four table cells.
        TextView cashValueLabel  = new TextView(this);
        TextView cashValueView   = new TextView(this);
        TextView pensionLabel    = new TextView(this);
        TextView pensionFundView = new TextView(this);

        // Summary cells use a text size one smaller than the yearly tables.
        cashValueLabel.setTextSize(textSize - 1);
        cashValueView.setTextSize(textSize - 1);
        pensionLabel.setTextSize(textSize - 1);
        pensionFundView.setTextSize(textSize - 1);

        // Widths are in thousandths of pageWidth, the scale every table in this class uses.
        CalcHelper.setProportionalWidth(pageWidth, 280, 1000, cashValueLabel);
        CalcHelper.setProportionalWidth(pageWidth, 210, 1000, cashValueView);
        CalcHelper.setProportionalWidth(pageWidth, 275, 1000, pensionLabel);
        CalcHelper.setProportionalWidth(pageWidth, 265, 1000, pensionFundView);

        // Centre-align all cell text.
        cashValueLabel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        cashValueView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        pensionLabel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        pensionFundView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Apply backgrounds: tinted on label columns, plain on value columns.
        cashValueLabel.setBackgroundResource(R.drawable.tv_newcol_tinted);
        cashValueView.setBackgroundResource(R.drawable.tv_custom_background);
        pensionLabel.setBackgroundResource(R.drawable.tv_newcol_tinted);
        pensionFundView.setBackgroundResource(R.drawable.tv_custom_background);

        // Fill in labels and values.
        cashValueLabel.setText("Cash Value");
        pensionLabel.setText("Pension Fund");

        // Integer arithmetic multiplies before it divides. An annualIncome of 1250000 at 60
        // percent gives 750000 cash, and the remaining 40 percent gives 500000.
        long cashValue = annualIncome * ((long) pensionPercent) / 100L;
        cashValueView.setText(String.valueOf(cashValue));

        long pensionValue = annualIncome * ((long) (100 - pensionPercent)) / 100L;
        pensionFundView.setText(String.valueOf(pensionValue));

        // Same remainder as the displayed pension value, kept in the field that addPensionRow
        // reads.
        pensionFundValue = annualIncome * ((long) (100 - pensionPercent)) / 100L;

        // Assemble the row and add it to the table.
        ReportFormHelper.buildTableRow(benefitRow, 1, cashValueLabel, cashValueView, pensionLabel);
        benefitRow.addView(pensionFundView);
        // Inserted at index 0, so it appears above any row already in the summary table.
        summaryBenefitTable.addView(benefitRow, 0); //ROW INDEX
    }
    /**
     * Expected NAV growth as a fraction; onCreate divides r_exp_rate by 100, so 8 becomes 0.08.
     */
    public Double growthRate;
    /**
     * Starting NAV from IllustrationState.r_initial_nav, used for policy year 1.
     */
    public Double initialNav;
    /**
     * Captured at construction. The charge calculation at the end of computeUnitValues tests this
     * value instead of its planNo argument.
     */
    public int selectedPlanNo = IllustrationState.r_plan_no;
    /**
     * Fixed at 0.0. It serves as the mortality loading, as the GST rate in the screen premium
     * headers, and, through subsequentGstRate, as the starting deductionRate.
     */
    public final Double baseRate = 0.0;
    /**
     * Multiplies plan 867's PA charge in year 1 and in later single-premium years. Later
     * regular-premium years deduct the charge without it.
     */
    public Double paChargeFactor = 1.0;

    /**
     * Computes the units, fund value, covers, surrender value, maximum partial
     * withdrawal and yearly charges of one policy year.
     */
    public final void computeUnitValues(int policyYear, int planNo,
                                        Long sumAtRisk, Long annualPremium,
                                        Long paCharge) {

        // Local names for the shared yearly arrays; every write goes to the fields, so
        // computeYearValues and the table builders see the results. Each year reads the previous
        // year's end units from unitValues, so years must be computed in increasing order starting
        // at 1.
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

        // Each plan rolls the fund forward: last year's units valued at this year's NAV, plus
        // allocated premium and any guaranteed addition, less charges, divided back into units.
        // Year 1 starts from the allocated premium alone.
        switch (planNo) {
            case 867: {
                Double[] grownNavs = growthRates;
                Long[] guaranteedFunds = guaranteedFundValues;
                // Plan 867, year 1: units are the allocated premium divided by the starting NAV.
                // No mortality or admin charge is taken for this plan.
                if (policyYear == 1) {
                    // first year: allocated premium bought at the starting NAV
                    unitsForFundEnd[policyYear] =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    / navs[policyYear];
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    // The PA charge is stored as a monthly figure, so twelve months are deducted
                    // and converted to units at this year's NAV.
                    double yearlyPaCharge = paChargesArr[policyYear] * 12L;
                    unitValues[policyYear] =
                            unitsForFundEnd[policyYear] - paChargeFactor * yearlyPaCharge / navs[policyYear];
                    // The end-of-year value uses the NAV grown by one more year, so the end fund
                    // includes this year's growth.
                    grownNavs[policyYear] = (growthRate + 1.0) * navs[policyYear];
                    guaranteedFunds[policyYear] =
                            CalcHelper.roundScaledBoxed(grownNavs[policyYear], unitValues[policyYear]);
                    // When selectedPlanNo is also 867, the block after the switch writes
                    // yearlyCharges again for this year.
                    long yearlyPa = paChargesArr[policyYear] * 12L;
                    yearlyCharges[policyYear] =
                            Math.round(allocationCharges[policyYear].doubleValue() * annualPremium.longValue() / 100.0)
                                    + yearlyPa;
                    // Death cover is at least 105 percent of the premium; for a single premium of
                    // 100000 the floor is 105000.
                    normalCoverages[policyYear] = Math.max(guaranteedFunds[policyYear].longValue(),
                            Math.round(annualPremium.longValue() * 1.05));
                    // For plan 867, abCoverages carries the rounded end units, shown in the Total
                    // Units column.
                    abCoverages[policyYear] = CommonUtils.roundValue(unitValues[policyYear]);
                    surrenderValues[policyYear] = "Lock-In";
                    maxWithdrawals[policyYear] = 0L;
                } else if (IllustrationState.r_single_premium) {
                    // single premium: previous units plus guaranteed addition units
                    unitsForFundEnd[policyYear] = unitValues[policyYear - 1]
                            + Math.round(guaranteedAdditions[policyYear].longValue() * 100L
                            / navs[policyYear].doubleValue()) / 100L;
                    // Single premium, later years: the guaranteed addition is converted to whole
                    // units. Math.round returns a long, so dividing by 100L drops the fraction; an
                    // addition of 5000 at NAV 12.34 gives round(40518.6) = 40519, then 405 units.
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    // Here the PA charge in units is divided by NAV times 100. From year 6 on, the
                    // single-premium PA charge is 0, so nothing is deducted.
                    double yearlyPaCharge = paChargesArr[policyYear] * 12L;
                    unitValues[policyYear] = unitsForFundEnd[policyYear]
                            - paChargeFactor * yearlyPaCharge / (navs[policyYear] * 100.0);
                    grownNavs[policyYear] = (growthRate + 1.0) * navs[policyYear];
                    guaranteedFunds[policyYear] =
                            CalcHelper.roundScaledBoxed(grownNavs[policyYear], unitValues[policyYear]);
                    // The maximum partial withdrawal is based on the units before the PA charge,
                    // valued at this year's NAV.
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    normalCoverages[policyYear] = Math.max(guaranteedFunds[policyYear].longValue(),
                            Math.round(annualPremium.longValue() * 1.05));
                    abCoverages[policyYear] = CommonUtils.roundValue(unitValues[policyYear]);
                    yearlyCharges[policyYear] = CalcHelper.multiplyBoxed(paChargesArr[policyYear], 12L);
                    // Surrender stays locked for the first five years. From year 6 it is the end
                    // fund at the grown NAV.
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock-In";
                    } else {
                        surrenderValues[policyYear] = String.valueOf(guaranteedFunds[policyYear]);
                    }
                } else {
                    // regular premium: previous units, guaranteed addition units and this year's premium units
                    long additionUnits = Math.round(guaranteedAdditions[policyYear].longValue() * 100L
                            / navs[policyYear].doubleValue()) / 100L;
                    // Regular premium: last year's end units plus the guaranteed addition in whole
                    // units, as in the single-premium branch.
                    double carriedUnits = unitValues[policyYear - 1] + additionUnits;
                    // This year's allocated premium is also rounded to whole units; 46500 at NAV
                    // 12.34 is 3768.2, so 3768 units are added.
                    unitsForFundEnd[policyYear] = carriedUnits
                            + Math.round(CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0,
                            annualPremium.longValue()) / navs[policyYear].doubleValue());
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    // Twelve months of PA charge are deducted in units, without paChargeFactor.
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
                    // The cover floor grows with the premiums paid: 105 percent of the premium
                    // times the policy year, so 50000 in year 4 gives 210000.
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
                // Plan 935, year 1: the admin charge is per thousand of the sum at risk, so 0.4 on
                // 500000 removes 200 before the division by NAV.
                if (policyYear == 1) {
                    // Allocated premium less mortality charge
                    double fundBeforeCharges =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    - mortCharges[policyYear];
                    double sumAssured = sumAtRisk.longValue();
                    // less the admin charge per 1000 of sum assured, converted to units
                    unitsForFundEnd[policyYear] =
                            (fundBeforeCharges - adminChargeRate * sumAssured / 1000.0) / navs[policyYear];
                    // PA charge: 0.35 percent of premium through CalcHelper.roundProduct, capped
                    // at 100. computeYearValues gives 70 for a premium of 20000 on the same
                    // schedule.
                    paChargesArr[policyYear] = CalcHelper.roundProduct(annualPremium.longValue(), 0.0035);
                    if (paChargesArr[policyYear] > 100L) {
                        paChargesArr[policyYear] = 100L;
                    }
                    // The PA charge is converted to units at this year's NAV and deducted as it
                    // stands, without multiplying by 12.
                    unitValues[policyYear] =
                            unitsForFundEnd[policyYear] - paChargesArr[policyYear].longValue() / navs[policyYear];
                    maxWithdrawals[policyYear] = 0L;
                } else {
                    double allocated =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue());
                    // previousYear indexes last year's entries in unitValues and paChargesArr, so
                    // year 1 must already be computed.
                    int previousYear = policyYear - 1;
                    double previousUnits = unitValues[previousYear];
                    // Fund carried over plus allocated premium and guaranteed addition, less mortality charge
                    double fundBeforeCharges = navs[policyYear] * previousUnits + allocated
                            + guaranteedAdditions[policyYear].longValue() - mortCharges[policyYear];
                    double sumAssured = sumAtRisk.longValue();
                    unitsForFundEnd[policyYear] =
                            (fundBeforeCharges - adminChargeRate * sumAssured / 1000.0) / navs[policyYear];
                    // PA charge schedule: year 2 is 0.25 percent of premium capped at 70, years 3
                    // to 5 repeat year 2, year 6 is a flat 52, and later years grow by 3 percent
                    // on the previous year through roundProduct.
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
                    // The withdrawal limit is computed from the units before the PA charge;
                    // calculateBonusAmount returns 0 for plan 935.
                    maxWithdrawals[policyYear] =
                            calculateBonusAmount(planNo, policyYear, unitsForFundEnd[policyYear],
                                    navs[policyYear], annualPremium);
                    // Fund value at this year's NAV, compared with the sum at risk below; the
                    // cover is whichever is larger.
                    fundPerStarts[policyYear] =
                            CalcHelper.roundScaledBoxed(navs[policyYear], unitsForFundEnd[policyYear]);
                    if (fundPerStarts[policyYear] > sumAtRisk) {
                        normalCoverages[policyYear] = fundPerStarts[policyYear];
                    } else {
                        normalCoverages[policyYear] = sumAtRisk;
                    }
                    // With accident benefit and an entry age above 17, the accident cover is the
                    // sum at risk added on top of the normal cover; for example 500000 + 600000 =
                    // 1100000.
                    if (IllustrationState.r_ab_flag == 1 && age > 17) {
                        abCoverages[policyYear] = ReportFormHelper.addLongs(sumAtRisk, normalCoverages[policyYear]);
                    } else {
                        abCoverages[policyYear] = normalCoverages[policyYear];
                    }
                    // Lock-in text for years 1 to 5, then end units times NAV, rounded to a whole
                    // amount.
                    if (policyYear < 6) {
                        surrenderValues[policyYear] = "Lock in";
                    } else {
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(unitValues[policyYear].doubleValue() * navs[policyYear]));
                    }
                    // At maturity the final year's mortality charge, kept in costRates, is added
                    // back both to IllustrationState.r_total_fundValue and to the surrender value.
                    if (policyYear == policyTerm) {
                        double fundValueEnd = unitValues[policyYear] * navs[policyYear];
                        IllustrationState.r_total_fundValue =
                                Math.round(costRates[policyTerm].doubleValue() + fundValueEnd);
                        // Surrender value at maturity also returns the mortality charges
                        double surrendValue = Double.parseDouble(surrenderValues[policyYear]);
                        // Parses the value written just above, so it needs a policyTerm of 6 or
                        // more, where that value is numeric rather than the lock-in text.
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(costRates[policyTerm].doubleValue() + surrendValue));
                    }
                }
                break;
            case 852:
                // Plan 852 uses the accident benefit sum IllustrationState.r_ab_sa, not the sum at
                // risk, as the admin charge base. It takes no PA charge, so the end units equal
                // the units after charges.
                if (policyYear == 1) {
                    // Allocated premium less mortality charge
                    double allocatedUnits =
                            CommonUtils.scaleDifference(allocationCharges[policyYear], 1.0, annualPremium.longValue())
                                    - mortCharges[policyYear];
                    // onCreate settles r_ab_sa before the yearly loop: it is 0 without accident
                    // benefit and otherwise capped at the sum assured.
                    double abSumAssured = IllustrationState.r_ab_sa.longValue();
                    // less the admin charge per 1000 of the AB sum assured, converted to units
                    unitsForFundEnd[policyYear] =
                            (allocatedUnits - adminChargeRate * abSumAssured / 1000.0) / navs[policyYear];
                    unitValues[policyYear] = unitsForFundEnd[policyYear];
                    maxWithdrawals[policyYear] = 0L;
                } else {
                    // Same roll-forward as plan 935, without the PA deduction.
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
                    // At maturity the last mortality charge is added back to the surrender value;
                    // unlike plan 935, r_total_fundValue is not set here.
                    if (policyYear == policyTerm) {
                        double surrendValue = Double.parseDouble(surrenderValues[policyYear]);
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(costRates[policyTerm].doubleValue() + surrendValue));
                    }
                }
                break;
            case 849:
                // Plan 849 is single premium: year 1 allocates the whole premium, and later years
                // add no premium, only the guaranteed addition.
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
                    // Later years carry last year's units at the new NAV plus the guaranteed
                    // addition, less the mortality and admin charges. This plan has no maturity
                    // adjustment.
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
                // Plan 873 deducts the yearly PA charge as money from the fund before dividing by
                // NAV, alongside the mortality charge. adminChargeRate is 0.0 for this plan, so
                // the admin term removes nothing.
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
                    // The paCharge argument, which computeYearValues reads from paCharges, is 0
                    // for years 1 to 5 and applies from year 6.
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
                        double surrendValue = Double.parseDouble(surrenderValues[policyYear]);
                        surrenderValues[policyYear] =
                                String.valueOf(Math.round(costRates[policyTerm].doubleValue() + surrendValue));
                    }
                }
                break;
        }

        // Debug trace of the year's units, allocation rate, start fund, NAV and premium after
        // allocation; the arithmetic here only feeds the log.
        String unitLog = CommonUtils.buildIntString(policyYear, "(", ") UnitStart: ").append(unitsForFundEnd[policyYear])
                .append(" AllocationRate:").append(allocationCharges[policyYear])
                .append(" FundValueStart:").append(fundPerStarts[policyYear])
                .append(" NAV:").append(navs[policyYear])
                .append(" After Allocation:")
                .append((1.0 - allocationCharges[policyYear].doubleValue()) * annualPremium.longValue())
                .toString();
        Log.d(logTag, unitLog);
        // Logs the admin charge in units on the accident benefit sum; nothing is stored.
        double abSumAssured = IllustrationState.r_ab_sa.longValue();
        Log.d(logTag, "AB untis deducted:" + String.valueOf(
                CommonUtils.scaleRatio(adminChargeRate, abSumAssured, 1000.0) / navs[policyYear].doubleValue()));
        Log.d(logTag, "MortCharge(" + policyYear + "): " + mortCharges[policyYear] + " PA_Charge:" + paChargesArr[policyYear]);
        Log.d(logTag, "UnitEnd: " + unitValues[policyYear]);
        Log.d(logTag, "MaxPartialWithdrawal:" + maxWithdrawals[policyYear]);
        // Total charges for the tables are set here, after the switch. For plan 867 they are
        // twelve months of PA charge plus allocation rate times premium, for example 57 × 12 +
        // 0.070 × 100000 = 684 + 7000 = 7684; this replaces the value the plan 867 branch stored.
        if (selectedPlanNo == 867) {
            long plannedAnnualCharge = Math.round(allocationCharges[policyYear].doubleValue() * annualPremium.longValue());
            yearlyCharges[policyYear] = paChargesArr[policyYear] * 12L + plannedAnnualCharge;
        } else {
            // Other plans: allocation charge plus mortality charge plus the paCharge argument,
            // summed and rounded by CalcHelper.roundSum. For a premium of 50000 at 0.08 with a
            // mortality charge of 681.0 and no PA charge, the total is about 4681.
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
        // Fills every per-year input for one policy year and then calls computeUnitValues. It
        // reads the previous year's policyYears, benefitNavs, paCharges and annualReturns, so
        // onCreate calls it for years 1, 2, 3 and onward in order. The premium tables must already
        // be built, because year 1's premium comes from firstYearTotals and later years of plans
        // 852, 873 and 935 take it from subsequentTotals. The age parameter shadows the field and
        // holds the entry age.
        Double allocationCharge;
        Long guaranteedAdditions;

        // Age reached in this policy year
        this.policyYears[policyYear] = policyYear == 1 ? age : this.policyYears[policyYear - 1] + 1;

        // Premium paid in this policy year
        if (policyYear == 1) {
            // Year 1 pays the first-year total for the yearly mode.
            this.benefitYearlyPremiums[policyYear] = this.firstYearTotals[policyYear];
        } else {
            // Later years test IllustrationState.r_plan_no rather than the planNo argument;
            // onCreate passes the same value for both.
            switch (IllustrationState.r_plan_no) {
                case 852:
                case 873:
                case 935:
                    this.benefitYearlyPremiums[policyYear] = this.subsequentTotals[1];
                    break;
                case 867:
                    // Plan 867 pays nothing after year 1 with a single premium, and the base
                    // premium each year otherwise.
                    this.benefitYearlyPremiums[policyYear] =
                            IllustrationState.r_single_premium ? 0L : IllustrationState.r_base_premium.longValue();
                    break;
                default:
                    // Plan 849 and any unlisted code pay nothing after year 1.
                    this.benefitYearlyPremiums[policyYear] = 0L;
                    break;
            }
        }

        // Guaranteed additions in the years that earn them
        double premium = annualPremium.longValue();
        // Guaranteed additions are percentages of the premium argument, credited only in years 6,
        // 10, 15, 20 and 25. Plan 867 uses the sumAssured field and its own tiers instead.
        switch (planNo) {
            case 873:
                // Plan 873 pays higher rates from a premium of 48000; a premium of 50000 earns
                // 5000 in year 10, while 40000 earns 2400.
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
                // Plan 852 credits 5, 10, 15, 20 and 25 percent in years 6, 10, 15, 20 and 25.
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
                // Plan 849 credits 3 to 7 percent at the same five years.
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
            case 867:
                // Plan 867 credits a one-off amount in years 6 and 10, nothing in years 7 to 9,
                // then a yearly amount in every year from 11 that rises in five-year tiers. With a
                // single premium of 100000, year 12 earns 1250 and year 41 earns 4500.
                if (IllustrationState.r_single_premium) {
                    if (policyYear > 40) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .045);
                    } else if (policyYear > 35) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0375);
                    } else if (policyYear > 30) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0300);
                    } else if (policyYear > 25) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0250);
                    } else if (policyYear > 20) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0200);
                    } else if (policyYear > 15) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0150);
                    } else if (policyYear > 10) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0125);
                    } else if (policyYear == 10) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * 0.05);
                    } else if (policyYear == 6) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * 0.04);
                    } else {
                        guaranteedAdditions = 0L;
                    }
                } else {
                    // Regular premium follows the same pattern with higher tiers; a premium of
                    // 100000 earns 5000 in year 6, 10000 in year 10 and 4000 each year from 11 to
                    // 15.
                    if (policyYear > 40) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .1550);
                    } else if (policyYear > 35) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .1300);
                    } else if (policyYear > 30) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .1075);
                    } else if (policyYear > 25) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0875);
                    } else if (policyYear > 20) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0700);
                    } else if (policyYear > 15) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0550);
                    } else if (policyYear > 10) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * .0400);
                    } else if (policyYear == 10) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * 0.1);
                    } else if (policyYear == 6) {
                        guaranteedAdditions = Math.round(this.sumAssured.longValue() * 0.05);
                    } else {
                        guaranteedAdditions = 0L;
                    }
                }
                break;
            default:
                guaranteedAdditions = 0L;
                break;
        }
        // Stored before the year 1 check, which then overrides it.
        this.benefitGuaranteedAdditions[policyYear] = guaranteedAdditions;

        // Year 1 never carries a guaranteed addition, whatever the switch computed.
        if (policyYear == 1) {
            this.benefitGuaranteedAdditions[policyYear] = 0L;
            // Start with the initial NAV; later years grow it by the growth rate.
            this.benefitNavs[policyYear] = initialNav;
            // Year 1's cover is the plain sum at risk; later years get their cover from
            // computeUnitValues.
            this.benefitNormalCoverages[policyYear] = sumAtRisk;
            // With accident benefit and an entry age above 17, year 1's accident cover doubles the
            // sum at risk, which matches what computeUnitValues adds for plans other than 867.
            if (IllustrationState.r_ab_flag == 1 && age > 17) {
                Long coveredSum = CalcHelper.multiplyBoxed(sumAtRisk, 2L);
                this.accidentCoverages[policyYear] = coveredSum;
            } else {
                this.accidentCoverages[policyYear] = sumAtRisk;
            }
            // Year 1 is always in lock-in.
            this.benefitSurrenderValues[policyYear] = "Lock in";
        } else {
            double previousNav = this.benefitNavs[policyYear - 1];

            // Rounds to two decimals: 10.00 growing at 8 percent becomes 10.80, and the next
            // year's 11.664 rounds to 11.66.
            this.benefitNavs[policyYear] =
                    Math.round((growthRate.doubleValue() + 1.0) * previousNav * 100.0) / 100.0;
        }

        // Allocation charges as fractions, with separate rates for year 1, years 2 to 5 and year 6
        // onward. Plan 849 and single-premium 867 charge only in year 1.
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
        // PA charge per plan. Plan 935: 0.35 percent of premium capped at 100 in year 1, 0.25
        // percent capped at 70 in year 2, the same in years 3 to 5, a flat 52 in year 6, then 3
        // percent more each year; a premium of 20000 gives 70, then 50. Plan 867: fixed amounts
        // for years 1 to 5 with a single premium, otherwise a share of sumAssured capped at 57 in
        // year 1, falling to 49 in year 5. Plan 873: nothing until year 6, then 3.25 percent
        // capped at 1500, growing by 5 percent a year.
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
                                    case 1 -> Long.valueOf(80L);
                                    case 2 -> Long.valueOf(76L);
                                    case 3 -> Long.valueOf(73L);
                                    case 4 -> Long.valueOf(70L);
                                    case 5 -> Long.valueOf(67L);
                                    default -> Long.valueOf(0L);
                                }
                                :
                                switch (policyYear) {
                                    case 1 -> Long.valueOf(Math.min(Math.round(this.sumAssured.longValue() * .190 / 100.0), 57L));
                                    case 2 -> Long.valueOf(Math.min(Math.round(this.sumAssured.longValue() * .184 / 100.0), 55L));
                                    case 3 -> Long.valueOf(Math.min(Math.round(this.sumAssured.longValue() * .177 / 100.0), 53L));
                                    case 4 -> Long.valueOf(Math.min(Math.round(this.sumAssured.longValue() * .170 / 100.0), 51L));
                                    case 5 -> Long.valueOf(Math.min(Math.round(this.sumAssured.longValue() * .164 / 100.0), 49L));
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

        // Plan 867 takes no mortality charge, so this method leaves its bonusRates and costRates
        // unset and never reads the rate table for it.
        if (planNo != 867) {
            // Mortality rate for the age reached; none below age 3
            Double baseMort = age < 3 ? 0.0
                    : IllustrationState.r_ulip_mort[age + policyYear - 1].doubleValue();
            // The mortality table is indexed by attained age, entry age plus policy year minus 1,
            // so entry age 30 reads index 34 in year 5. Entry ages below 3 get a rate of 0.
            this.monthlyRates[policyYear] = baseMort;

            CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(age, "Age: ", " MC: ")
                            .append(this.monthlyRates[policyYear]).append(" GA:"),
                    this.benefitGuaranteedAdditions[policyYear], logTag);

            double mortalityRate = this.monthlyRates[policyYear];
            // baseRate is 0.0, so the loading factor below is exactly 1.
            double loading = baseRate;
            double allocationRate = allocationRates[policyYear];

            // Sum at risk: sum assured less the fund value at the start of the year.
            long sumAtRiskValue;
            // The sum at risk is the sum assured less the fund: in year 1 the premium after
            // allocation, later the previous end units valued at this year's NAV. A sum of 500000
            // with a premium of 50000 at an 8 percent charge gives 500000 − 46000 = 454000.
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

            // A rate of 1.5 on 454000 gives 681.0, and a negative result when the fund exceeds the
            // sum assured is clamped to 0. bonusRates is the deduction used by computeUnitValues,
            // and costRates is the copy added back at maturity.
            this.bonusRates[policyYear] = computedMC;
            this.costRates[policyYear] = computedMC;

            CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(policyYear, "(", "), MC_AMT:")
                            .append(this.bonusRates[policyYear]).append(" MC_Rate:").append(this.monthlyRates[policyYear])
                            .append(" PA_Charge: "),
                    this.paCharges[policyYear], logTag);
        }

        // The paCharge passed on is the value just stored for this year.
        computeUnitValues(policyYear, planNo, sumAtRisk, annualPremium, this.paCharges[policyYear]);
    }

    // Row count for the benefit table: the policy term plus the header row.
    public int benefitRowCount = 0;

    // Subsequent-year GST rate as a fraction.
    public final Double subsequentGstRate = baseRate;
    /**
     * Builds the benefit table. If the accidental benefit applies and the age is above 17,
     * adds an accident coverage (or total units) column before the maximum partial
     * withdrawal column.
     */
    public final void buildBenefitTable2() {
        // Row 0 is the header and rows 1 to policyTerm read the yearly arrays at the same index,
        // which is why those arrays start at index 1. generatePdf also uses benefitRowCount as its
        // loop bound.
        benefitRowCount = policyTerm + 1; // One extra row for the header.

        // The TableLayout to which all rows will be added.
        TableLayout benefitTable = findViewById(R.id.ulip_benefit_table);

        // counter doubles as the policy year index for the data rows.
        for (int counter = 0; counter < benefitRowCount; counter++) {
            // Create a table row and add the cells.
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Accident benefit with an entry age above 17 adds a ninth column between normal cover
            // and maximum partial withdrawal; the same test sets the PDF's extra column.
            if (IllustrationState.r_ab_flag == 1 && age > 17) {
                // Create the table's cells.
                TextView ageCell = new TextView(this);
                TextView yearlyPremiumCell = new TextView(this);
                TextView totalChargesCell = new TextView(this);
                TextView guaranteedAdditionCell = new TextView(this);
                TextView navCell = new TextView(this);
                TextView normalCoverageCell = new TextView(this);
                TextView accidentCoverageCell = new TextView(this);
                TextView maxPartialWithdrawalCell = new TextView(this);
                TextView surrenderValueCell = new TextView(this);

                ageCell.setTextSize(textSize);
                yearlyPremiumCell.setTextSize(textSize);
                totalChargesCell.setTextSize(textSize);
                guaranteedAdditionCell.setTextSize(textSize);
                navCell.setTextSize(textSize);
                normalCoverageCell.setTextSize(textSize);
                accidentCoverageCell.setTextSize(textSize);
                maxPartialWithdrawalCell.setTextSize(textSize);
                surrenderValueCell.setTextSize(textSize);

                ageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                yearlyPremiumCell.setGravity(Gravity.CENTER_HORIZONTAL);
                totalChargesCell.setGravity(Gravity.CENTER_HORIZONTAL);
                guaranteedAdditionCell.setGravity(Gravity.CENTER_HORIZONTAL);
                navCell.setGravity(Gravity.CENTER_HORIZONTAL);
                normalCoverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                accidentCoverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                maxPartialWithdrawalCell.setGravity(Gravity.CENTER_HORIZONTAL);
                surrenderValueCell.setGravity(Gravity.CENTER_HORIZONTAL);

                // The first row holds the headers.
                if (counter == 0) {
                    // First set the column widths.
                    CalcHelper.setProportionalWidth(pageWidth, 70, 1000, ageCell);
                    // Only the header cells get explicit widths.
                    CalcHelper.setProportionalWidth(pageWidth, 160, 1000, yearlyPremiumCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, totalChargesCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, guaranteedAdditionCell);
                    CalcHelper.setProportionalWidth(pageWidth, 115, 1000, navCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, normalCoverageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, accidentCoverageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, maxPartialWithdrawalCell);
                    CalcHelper.setProportionalWidth(pageWidth, 190, 1000, surrenderValueCell);

                    ageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    navCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    accidentCoverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    ageCell.setText("Age\n ");
                    yearlyPremiumCell.setText("Yearly\nPrem:");
                    totalChargesCell.setText("Total\nCharges");
                    guaranteedAdditionCell.setText("Guarant:\nAddition");
                    navCell.setText("NAV\n");
                    normalCoverageCell.setText("Normal\nCoverage ");
                    // For plan 867 the extra column holds rounded end units, so its heading
                    // changes.
                    if (planNo == 867)
                        accidentCoverageCell.setText("Total\nUnits");
                    else
                        accidentCoverageCell.setText("Accident\nCoverage ");
                    maxPartialWithdrawalCell.setText("Max Partial\nWithdrawal");
                    surrenderValueCell.setText("Surrender\nValue");
                } else {
                    ageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_custom_background);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_custom_background);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_custom_background);
                    navCell.setBackgroundResource(R.drawable.tv_custom_background);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    accidentCoverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_custom_background);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_custom_background);

                    // Values are printed with String.valueOf, so amounts appear without grouping
                    // and NAVs with their decimals.
                    ageCell.setText(String.valueOf(policyYears[counter]));
                    yearlyPremiumCell.setText(String.valueOf(benefitYearlyPremiums[counter]));
                    totalChargesCell.setText(String.valueOf(annualCharges[counter]));
                    guaranteedAdditionCell.setText(String.valueOf(benefitGuaranteedAdditions[counter]));
                    navCell.setText(String.valueOf(benefitNavs[counter]));
                    normalCoverageCell.setText(String.valueOf(benefitNormalCoverages[counter]));
                    accidentCoverageCell.setText(String.valueOf(accidentCoverages[counter]));
                    maxPartialWithdrawalCell.setText(String.valueOf(benefitMaxWithdrawals[counter]));
                    surrenderValueCell.setText(String.valueOf(benefitSurrenderValues[counter]));
                }

                // Header and data rows pass their cells through the same helper calls in the same
                // order, so each value sits under its heading.
                ReportFormHelper.buildTableRow(tableRow, 1,
                        ageCell, yearlyPremiumCell, totalChargesCell);
                CalcHelper.addFourViews(tableRow,
                        guaranteedAdditionCell, navCell, normalCoverageCell, accidentCoverageCell);
                tableRow.addView(maxPartialWithdrawalCell);
                tableRow.addView(surrenderValueCell);
            } else {
                // Create the table's cells.
                TextView ageCell = new TextView(this);
                TextView yearlyPremiumCell = new TextView(this);
                TextView totalChargesCell = new TextView(this);
                TextView guaranteedAdditionCell = new TextView(this);
                TextView navCell = new TextView(this);
                TextView normalCoverageCell = new TextView(this);
                // No accidental benefit coverage.
                new TextView(this);
                TextView maxPartialWithdrawalCell = new TextView(this);
                TextView surrenderValueCell = new TextView(this);

                // Eight cells, without the accident cover column.
                ageCell.setTextSize(textSize);
                yearlyPremiumCell.setTextSize(textSize);
                totalChargesCell.setTextSize(textSize);
                guaranteedAdditionCell.setTextSize(textSize);
                navCell.setTextSize(textSize);
                normalCoverageCell.setTextSize(textSize);
                maxPartialWithdrawalCell.setTextSize(textSize);
                surrenderValueCell.setTextSize(textSize);

                ageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                yearlyPremiumCell.setGravity(Gravity.CENTER_HORIZONTAL);
                totalChargesCell.setGravity(Gravity.CENTER_HORIZONTAL);
                guaranteedAdditionCell.setGravity(Gravity.CENTER_HORIZONTAL);
                navCell.setGravity(Gravity.CENTER_HORIZONTAL);
                normalCoverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
                maxPartialWithdrawalCell.setGravity(Gravity.CENTER_HORIZONTAL);
                surrenderValueCell.setGravity(Gravity.CENTER_HORIZONTAL);

                // The first row holds the headers.
                if (counter == 0) {
                    // First set the column widths.
                    CalcHelper.setProportionalWidth(pageWidth, 70, 1000, ageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 160, 1000, yearlyPremiumCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, totalChargesCell);
                    CalcHelper.setProportionalWidth(pageWidth, 150, 1000, guaranteedAdditionCell);
                    CalcHelper.setProportionalWidth(pageWidth, 115, 1000, navCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, normalCoverageCell);
                    CalcHelper.setProportionalWidth(pageWidth, 180, 1000, maxPartialWithdrawalCell);
                    CalcHelper.setProportionalWidth(pageWidth, 190, 1000, surrenderValueCell);

                    ageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    navCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    ageCell.setText("Age\n ");
                    yearlyPremiumCell.setText("Yearly\nPrem:");
                    totalChargesCell.setText("Total\nCharges");
                    guaranteedAdditionCell.setText("Guarant:\nAddition");
                    navCell.setText("NAV\n");
                    normalCoverageCell.setText("Normal\nCoverage ");
                    maxPartialWithdrawalCell.setText("Max Partial\nWithdrawal");
                    surrenderValueCell.setText("Surrender\nValue");
                } else {
                    ageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    yearlyPremiumCell.setBackgroundResource(R.drawable.tv_custom_background);
                    totalChargesCell.setBackgroundResource(R.drawable.tv_custom_background);
                    guaranteedAdditionCell.setBackgroundResource(R.drawable.tv_custom_background);
                    navCell.setBackgroundResource(R.drawable.tv_custom_background);
                    normalCoverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                    maxPartialWithdrawalCell.setBackgroundResource(R.drawable.tv_custom_background);
                    surrenderValueCell.setBackgroundResource(R.drawable.tv_custom_background);

                    ageCell.setText(String.valueOf(policyYears[counter]));
                    yearlyPremiumCell.setText(String.valueOf(benefitYearlyPremiums[counter]));
                    totalChargesCell.setText(String.valueOf(annualCharges[counter]));
                    guaranteedAdditionCell.setText(String.valueOf(benefitGuaranteedAdditions[counter]));
                    navCell.setText(String.valueOf(benefitNavs[counter]));
                    normalCoverageCell.setText(String.valueOf(benefitNormalCoverages[counter]));
                    maxPartialWithdrawalCell.setText(String.valueOf(benefitMaxWithdrawals[counter]));
                    surrenderValueCell.setText(String.valueOf(benefitSurrenderValues[counter]));
                }

                ReportFormHelper.buildTableRow(tableRow, 1,
                        ageCell, yearlyPremiumCell, totalChargesCell);
                // Here maxPartialWithdrawalCell takes the fourth slot of addFourViews; the
                // nine-column row passes the accident cover cell in that slot.
                CalcHelper.addFourViews(tableRow,
                        guaranteedAdditionCell, navCell, normalCoverageCell, maxPartialWithdrawalCell);
                tableRow.addView(surrenderValueCell);
            }

            // Add the row at position counter (tableRows are added sequentially).
            benefitTable.addView(tableRow, counter);
        }
    }

    /** Populates the first-year premium table for each payment mode. */
    public final void buildPremiumTable() {
        // Establish the TableLayout and then make it visible.
        TableLayout premiumTable = findViewById(R.id.ulip_premium_table);
        // Reads the sumAssured field, which holds the base premium, and writes basicPremiums,
        // firstYearGst, firstYearTotals and modeLabels at indexes 1 to 4.
        // buildSubsequentPremiumTable and computeYearValues rely on these, so for regular-premium
        // plans this method has to run first.
        premiumTable.setVisibility(View.VISIBLE);
        firstPremiumLabel.setVisibility(View.VISIBLE);

        firstPremiumLabel.setText("First Year Premium");
        final Long zeroLong=0L;

        // Fill up the values in the appropriate arrays.
        modeLabels[1] = "Yearly";
        modeLabels[2] = "Half Yearly";
        modeLabels[3] = "Quarterly";
        modeLabels[4] = "Monthly";
        // Mode premiums divide the yearly premium using integer division: 60000 gives 30000
        // half-yearly, 15000 quarterly and 5000 monthly, and 50000 gives 4166 monthly, dropping
        // the remainder.
        basicPremiums[1] = sumAssured;
        basicPremiums[2] = (sumAssured / 2);
        basicPremiums[3] = (sumAssured / 4);
        basicPremiums[4] = (sumAssured / 12);

        // GST is nil for every mode.
        firstYearGst[1] = zeroLong;
        firstYearGst[2] = zeroLong;
        firstYearGst[3] = zeroLong;
        firstYearGst[4] = zeroLong;

        // Modes whose premium falls below the allowed minimum show zero.
        if (basicPremiums[2] < IllustrationState.r_minHlyUlipPrem)
            basicPremiums[2]=zeroLong;
        // A mode below its minimum from IllustrationState is set to zero rather than removed, so
        // its row still appears with 0.
        if (basicPremiums[3] < IllustrationState.r_minQlyUlipPrem)
            basicPremiums[3]=zeroLong;
        if (basicPremiums[4] < IllustrationState.r_minMlyUlipPrem)
            basicPremiums[4]=zeroLong;

        // Compute mode-wise total premiums (including any GST).
        firstYearTotals[1] = ReportFormHelper.addLongs(firstYearGst[1], basicPremiums[1]);
        // While GST is zero, each total equals its basic premium.
        firstYearTotals[2] = ReportFormHelper.addLongs(firstYearGst[2], basicPremiums[2]);
        firstYearTotals[3] = ReportFormHelper.addLongs(firstYearGst[3], basicPremiums[3]);
        firstYearTotals[4] = ReportFormHelper.addLongs(firstYearGst[4], basicPremiums[4]);

        // premiumRow and cell4 are declared outside the loop because the update clause, which adds
        // the finished row, uses them after the body assigns them.
        TableRow premiumRow;
        TextView cell4;
        // Each pass adds the row with its last cell to the table and yields the next row index.
        for (int rowCount = 0; rowCount < 5;
                rowCount = CommonUtils.addRowWithCell(premiumRow, cell4, premiumTable, premiumRow,
                        rowCount, rowCount, 1)) {

            // First create a table row.
            premiumRow = new TableRow(this);
            // rowCount 0 is the header and 1 to 4 are the modes, so the loop stops below 5.
            premiumRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Then create the four cells.
            TextView cell1 = new TextView(this);
            TextView cell2 = new TextView(this);
            TextView cell3 = new TextView(this);
            cell4 = new TextView(this);

            cell1.setTextSize(textSize);
            cell2.setTextSize(textSize);
            cell3.setTextSize(textSize);
            cell4.setTextSize(textSize);

            /** Width of each cell is designated in relative terms.
             * The examples below show that column 1 has 30 percent of pageWidth,
             * column 2 has 25 percent and so on.
             */
            CalcHelper.setProportionalWidth(pageWidth, 300, 1000, cell1);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell2);
            CalcHelper.setProportionalWidth(pageWidth, 160, 1000, cell3);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell4);

            /** if block to write headers (in first row), else block to write values
             * (i.e. start from second row). So, when loop counter has value 0,
             * write headers; otherwise write values.
             */
            if (rowCount == 0) {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                // Percent with up to two decimals: a rate of 0.045 becomes 450 and prints as 4.5
                // %. With baseRate at 0.0 the header reads 0.0 %.
                long gstPercent = Math.round(baseRate * 10000);
                cell1.setText("Mode\n ");
                cell2.setText("Basic\n Premium");
                cell3.setText("GST@\n" + gstPercent / 100.0 + " %");
                cell4.setText("Total\nPremium");

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            } else {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                cell2.setBackgroundResource(R.drawable.tv_custom_background);
                cell3.setBackgroundResource(R.drawable.tv_custom_background);
                cell4.setBackgroundResource(R.drawable.tv_custom_background);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                // Data rows read the mode arrays at rowCount, so row 1 is yearly and row 4
                // monthly.
                cell1.setText(modeLabels[rowCount]);
                cell2.setText(String.valueOf(basicPremiums[rowCount]));
                cell3.setText(String.valueOf(firstYearGst[rowCount]));
                cell4.setText(String.valueOf(firstYearTotals[rowCount]));

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            }

            // Add the first three cells to the table row; the fourth goes in with the row.
            ReportFormHelper.buildTableRow(premiumRow, 1,
                    cell1, cell2, cell3);
        }
    }
    /** Populates the premium table for a single premium. */
    public final void buildSinglePremiumTable() {

        // Establish the TableLayout and then make it visible.
        TableLayout premiumTable = findViewById(R.id.ulip_premium_table);
        // Single-premium version: one data row at index 1 holds the whole base premium, so only
        // two rows are added and the other mode indexes are not written.
        premiumTable.setVisibility(View.VISIBLE);
        firstPremiumLabel.setVisibility(View.VISIBLE);

        firstPremiumLabel.setText("Single Premium");
        final Long zeroLong=0L;

        // Fill up the values in the appropriate arrays.
        modeLabels[1] = "Premium";
        // computeYearValues reads index 1 as the year 1 premium, and plan 849's totals read it as
        // the total premium.
        basicPremiums[1] = sumAssured;

        firstYearGst[1] = zeroLong; // No GST applicable for single premium.

        // Compute mode-wise total premiums (including any GST).
        firstYearTotals[1] = ReportFormHelper.addLongs(firstYearGst[1], basicPremiums[1]);

        // rowCount stops below 2: the header and the single premium row.
        TableRow premiumRow;
        TextView cell4;
        // Each pass adds the row with its last cell to the table and yields the next row index.
        for (int rowCount = 0; rowCount < 2;
                rowCount = CommonUtils.addRowWithCell(premiumRow, cell4, premiumTable, premiumRow,
                        rowCount, rowCount, 1)) {

            // First create a table row.
            premiumRow = new TableRow(this);
            premiumRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Then create the four cells.
            TextView cell1 = new TextView(this);
            TextView cell2 = new TextView(this);
            TextView cell3 = new TextView(this);
            cell4 = new TextView(this);

            cell1.setTextSize(textSize);
            cell2.setTextSize(textSize);
            cell3.setTextSize(textSize);
            cell4.setTextSize(textSize);

            /** Width of each cell is designated in relative terms.
             * The examples below show that column 1 has 30 percent of pageWidth,
             * column 2 has 25 percent and so on.
             */
            CalcHelper.setProportionalWidth(pageWidth, 300, 1000, cell1);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell2);
            CalcHelper.setProportionalWidth(pageWidth, 160, 1000, cell3);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell4);

            /** if block to write headers (in first row), else block to write values
             * (i.e. start from second row). So, when loop counter has value 0,
             * write headers; otherwise write values.
             */
            if (rowCount == 0) {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                // Same two-decimal percent as the first-year header, 0.0 % while baseRate is 0.0.
                long gstPercent = Math.round(baseRate * 10000);
                cell1.setText("Mode\n ");
                cell2.setText("Basic\n Premium");
                cell3.setText("GST@\n" + gstPercent / 100.0 + " %");
                cell4.setText("Total\nPremium");

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            } else {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                cell2.setBackgroundResource(R.drawable.tv_custom_background);
                cell3.setBackgroundResource(R.drawable.tv_custom_background);
                cell4.setBackgroundResource(R.drawable.tv_custom_background);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                // Only rowCount 1 reaches here, the Premium row.
                cell1.setText(modeLabels[rowCount]);
                cell2.setText(String.valueOf(basicPremiums[rowCount]));
                cell3.setText(String.valueOf(firstYearGst[rowCount]));
                cell4.setText(String.valueOf(firstYearTotals[rowCount]));

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            }

            // Add the first three cells to the table row; the fourth goes in with the row.
            ReportFormHelper.buildTableRow(premiumRow, 1,
                    cell1, cell2, cell3);
        }
    }

    /** Populates the subsequent-year premium table for each payment mode. */
    public final void buildSubsequentPremiumTable() {
        // Establish the TableLayout and then make it visible.
        TableLayout premiumTable = findViewById(R.id.ulip_s_premium_table);
        // Reads basicPremiums and modeLabels as buildPremiumTable left them, so it must run after
        // that method. It writes subsequentCharges and subsequentTotals at indexes 1 to 4.
        premiumTable.setVisibility(View.VISIBLE);
        subsequentPremiumLabel.setVisibility(View.VISIBLE);

        subsequentPremiumLabel.setText("Subsequent Year Premiums");
        final Long zeroLong=0L;

        // GST is nil for every mode.
        subsequentCharges[1] = zeroLong;
        subsequentCharges[2] = zeroLong;
        subsequentCharges[3] = zeroLong;
        subsequentCharges[4] = zeroLong;

        // Compute mode-wise total premiums (including any GST).
        subsequentTotals[1] = ReportFormHelper.addLongs(subsequentCharges[1], basicPremiums[1]);
        // Modes set to zero in the first-year table stay zero here as well.
        subsequentTotals[2] = ReportFormHelper.addLongs(subsequentCharges[2], basicPremiums[2]);
        subsequentTotals[3] = ReportFormHelper.addLongs(subsequentCharges[3], basicPremiums[3]);
        subsequentTotals[4] = ReportFormHelper.addLongs(subsequentCharges[4], basicPremiums[4]);

        TableRow premiumRow;
        TextView cell4;
        // Each pass adds the row with its last cell to the table and yields the next row index.
        for (int rowCount = 0; rowCount < 5;
                rowCount = CommonUtils.addRowWithCell(premiumRow, cell4, premiumTable, premiumRow,
                        rowCount, rowCount, 1)) {
            // First create a table row.
            premiumRow = new TableRow(this);
            premiumRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            // Then create the four cells.
            TextView cell1 = new TextView(this);
            TextView cell2 = new TextView(this);
            TextView cell3 = new TextView(this);
            cell4 = new TextView(this);

            cell1.setTextSize(textSize);
            cell2.setTextSize(textSize);
            cell3.setTextSize(textSize);
            cell4.setTextSize(textSize);

            /** Width of each cell is designated in relative terms.
             * The examples below show that column 1 has 30 percent of pageWidth,
             * column 2 has 25 percent and so on.
             */
            CalcHelper.setProportionalWidth(pageWidth, 300, 1000, cell1);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell2);
            CalcHelper.setProportionalWidth(pageWidth, 160, 1000, cell3);
            CalcHelper.setProportionalWidth(pageWidth, 250, 1000, cell4);

            /** if block to write headers (in first row), else block to write values
             * (i.e. start from second row). So, when loop counter has value 0,
             * write headers; otherwise write values.
             */
            if (rowCount == 0) {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                cell4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));

                // Percent with three decimals: a rate of 0.0225 becomes 2250 and prints as 2.25 %.
                long gstPercent = Math.round(subsequentGstRate * 100000);
                cell1.setText("Mode\n ");
                cell2.setText("Basic\n Premium");
                cell3.setText("GST@\n" + gstPercent / 1000.0 + " %");
                cell4.setText("Total\nPremium");

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            } else {
                cell1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                cell2.setBackgroundResource(R.drawable.tv_custom_background);
                cell3.setBackgroundResource(R.drawable.tv_custom_background);
                cell4.setBackgroundResource(R.drawable.tv_custom_background);

                cell1.setTextColor(ContextCompat.getColor(this,R.color.primaryColor));

                cell1.setText(modeLabels[rowCount]);

                // The basic premium is the same figure as in the first year; only the GST column
                // can differ.
                cell2.setText(String.valueOf(basicPremiums[rowCount]));
                cell3.setText(String.valueOf(subsequentCharges[rowCount]));
                cell4.setText(String.valueOf(subsequentTotals[rowCount]));

                cell1.setGravity(Gravity.CENTER);
                cell2.setGravity(Gravity.CENTER);
                cell3.setGravity(Gravity.CENTER);
                cell4.setGravity(Gravity.CENTER);
            }

            // Add the first three cells to the table row; the fourth goes in with the row.
            ReportFormHelper.buildTableRow(premiumRow, 1,
                    cell1, cell2, cell3);
        }
    }
    /**
     * File the PDF is written to. The open-PDF menu action sets it and passes it back to
     * generatePdf, which also builds the FileProvider URI from it.
     */
    public File reportFile;

    /**
     * Writes the whole illustration PDF to file, in order: heading bar, customer picture and name,
     * premium tables, plan description, optional full-page image, fund pages, the how-plan page
     * with text overlays, the benefit table with totals, then the optional footer, commutation
     * section and profile. It reads the fields and arrays that onCreate filled. Mode 1 opens the
     * file in a viewer, mode 2 offers a share chooser, and any other value only writes it; on a
     * DocumentException or IOException the trace is printed and no viewer opens.
     */
    public final void generatePdf(File file, int mode) {
        // Step 0: Create a document with a page size.
        Document document = new Document();

        try {
            // Step 1: Initialize PdfWriter.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(file));

            // Step 2: Open the document.
            document.open();

            // Keeps images in the order they are added relative to text, instead of letting iText
            // defer an image to where it fits.
            pdfWriter.setStrictImageSequence(true);

            // Document() already defaults to A4, and a size set after open applies from the next
            // page.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("");
            document.addCreator("");

            // Step 3: Write to the document.
            LineSeparator lineSeparatorLabel = new LineSeparator();
            lineSeparatorLabel.setLineColor(new BaseColor(0, 0, 0, 68));

            Font titleFontLarge = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font sectionTitleVerticalFont = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font mediumSubHeadingFont = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font rightSOHeadingFont = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font iFrameFont = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font whiteBigFontLarge = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font textFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font whiteMediumFont = new Font((BaseFont) null, 13, Font.NORMAL, BaseColor.WHITE);
            Font smallFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.GRAY);
            Font knockofFont = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
            Font sectionTitleFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font faintHeadingFont = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.DARK_GRAY);
            Font subKnockoffFont = new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor premium1Color = new BaseColor(173, 216, 230);
            BaseColor premium2Color = new BaseColor(255, 171, 46);
            BaseColor premium3Color = new BaseColor(56, 148, 211);
            BaseColor premium4Color = new BaseColor(21, 189, 216);
            BaseColor premium5Color = new BaseColor(242, 230, 214);
            BaseColor premium4Color2 = new BaseColor(107, 192, 75);
            BaseColor premium5Color2 = new BaseColor(230, 173, 188);
            BaseColor premium6Color2 = new BaseColor(77, 77, 77);
            BaseColor customTextColor = new BaseColor(26, 40, 63);
            BaseColor rowColor = new BaseColor(216, 221, 233);

            BaseColor heading1Color = new BaseColor(2, 89, 130);
            BaseColor heading1Color2 = new BaseColor(232, 140, 4);

            // Helvetica fonts in the two heading colours: titleFont and subTitleFont write the
            // heading bar, descriptionFont the plan description, and subHeadingFont and
            // smallBoldFont the index comparison text.
            Font titleFont = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, heading1Color);
            Font subTitleFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, heading1Color2);
            Font headingDarkFont = new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font customerDetailFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.WHITE);
            Font ageFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            Font blueHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, heading1Color);
            Font descriptionFont = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, heading1Color);
            Font whiteHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.WHITE);
            Font darkHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
            Font navyHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, customTextColor);
            Font bodyFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font tableTitleFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            Font captionFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallBoldFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.DARK_GRAY);
            Font subHeadingFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, heading1Color);
            Font powerPointSubHeadingFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.WHITE);
            Font footerFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.DARK_GRAY);

            // A4 width in points and the default margins; every asset image is scaled to the width
            // between the margins.
            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();

            //ADDING IMAGES TO THE PDF
            Image imgWhyLIC = loadScaledAssetImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);
            // Loaded now and added later: the first image goes in before the plan description, and
            // the bottom line image goes at the end when the profile is hidden.
            Image img_line_bottom = loadScaledAssetImage("img_line_bottom.png", pageWidth, leftMargin, rightMargin);

            //ADDING THE TOP BAR
            document.add(loadScaledAssetImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin));

            //ADDING THE LETTERHEAD
            PdfContentByte cb = pdfWriter.getDirectContent();

            // A short paragraph in white 10-point text, reused throughout as a spacer between
            // sections.
            Paragraph dotParagraph = new Paragraph(new Chunk("Test Message", knockofFont));
            document.add(dotParagraph);

            Chunk heading;
            Chunk subHeading;
            // With an uploaded letterhead, the custom heading and subheading are used when they
            // are non-empty. Otherwise the plan heading and the plan number are used.
            if (IllustrationState.r_headerUploaded) {
                //IF CUSTOM LETTERHEAD IS PRESENT
                Log.d(logTag, "HeaderUploaded");
                if (!IllustrationState.r_custPlanHeading.isEmpty()) {
                    heading = new Chunk(IllustrationState.r_custPlanHeading, titleFont);
                    Log.d(logTag, "Heading not empty");
                } else {
                    //PLAN HEADING
                    heading = new Chunk(defaultHeading, titleFont);
                    Log.d(logTag, "Heading empty");
                }
                if (!IllustrationState.r_custPlanSubHeading.isEmpty()) {
                    subHeading = new Chunk(IllustrationState.r_custPlanSubHeading, subTitleFont);
                    Log.d(logTag, "Sub Heading not empty");
                } else {
                    //PLAN NAME
                    subHeading = new Chunk("( Plan No: " + planNo + ")", subTitleFont);
                    Log.d(logTag, "Sub Heading empty");
                }
            } else {
                //IF CUSTOM LETTERHEAD IS NOT PRESENT
                heading = new Chunk(defaultHeading, titleFont);
                subHeading = new Chunk("( Plan No: " + planNo + ")", subTitleFont);
            }

            //WRITES THE HEADING & TITLE ON HEADING BAR
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(heading), 36f, 780f, 0);
            // Heading and subheading are placed at fixed points measured from the bottom-left of
            // the A4 page (595 × 842 points), 780 and 760 up, over the top bar image.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(subHeading), 36f, 760f, 0);
            // Two parallel dark rules two points apart under the heading, spanning x 38 to 559.
            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 749);
            cb.lineTo(559, 749);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 747);
            cb.lineTo(559, 747);
            cb.closePathStroke();

            //ADDING THE PROFILE IMAGES BACKGROUND
            Image img_selfie = loadScaledAssetImage(IllustrationState.r_male ? "img_profile_male.png" : "img_profile_female.png",
                    pageWidth, leftMargin, rightMargin);

            // Three columns in the ratio 63 : 6 : 29, holding the plan picture, an empty spacer
            // and the profile background image.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100); // Set table width to 100% of page width
            // Set column widths (ratio)
            table.setWidths(new int[]{63, 6, 29});
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Phrase myPhrase = new Phrase();
            myPhrase.add(new Chunk("", knockofFont));

            // Stored images come from the ProfileData preferences as Base64 strings.
            SharedPreferences prefs = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String customerImageBase64 = prefs.getString("prem_img", "");

            Image img_selfie_1;
            // An uploaded picture is used only when isLoading is true and prem_img is non-empty.
            // Otherwise r_select_img picks an asset: codes 01 to 13 map to names, and anything
            // else falls back to savings1.png.
            if (isLoading && customerImageBase64.length() != 0) {
                byte[] decodedBytes = Base64.decode(prefs.getString("prem_img", ""), Base64.DEFAULT);
                img_selfie_1 = Image.getInstance(decodedBytes);
                // Scaled to the content width between the margins, the same width
                // loadScaledAssetImage uses.
                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin();
                CalcHelper.scaleImagePercent(requiredWidth - 0, img_selfie_1.getWidth(), 100, img_selfie_1);
            } else {
                String imgDynamic = IllustrationState.r_select_img;
                switch (imgDynamic) {
                    case "01":
                        imgDynamic = "img_ulip.webp";
                        break;
                    case "02":
                        imgDynamic = "man1.png";
                        break;
                    case "03":
                        imgDynamic = "woman1.png";
                        break;
                    case "04":
                        imgDynamic = "children1.png";
                        break;
                    case "05":
                        imgDynamic = "children2.png";
                        break;
                    case "06":
                        imgDynamic = "money1.png";
                        break;
                    case "07":
                        imgDynamic = "money2.png";
                        break;
                    case "08":
                        imgDynamic = "retirement1.png";
                        break;
                    case "09":
                        imgDynamic = "retirement2.png";
                        break;
                    case "10":
                        imgDynamic = "retirement3.png";
                        break;
                    case "11":
                        imgDynamic = "share_market1.png";
                        break;
                    case "12":
                        imgDynamic = "health_insurance1.png";
                        break;
                    case "13":
                        imgDynamic = "health_insurance2.png";
                        break;
                    default:
                        imgDynamic = "savings1.png";
                        break;
                }
                img_selfie_1 = loadScaledAssetImage(imgDynamic, pageWidth, leftMargin, rightMargin);
            }

            // Add cells to the table
            table.addCell(new PdfPCell(img_selfie_1, true));
            // myPhrase holds an empty chunk and fills the spacer cells of the layout tables.
            table.addCell(myPhrase);
            table.addCell(img_selfie);

            // Add the table to the document
            document.add(table);
            document.add(myPhrase);

            String customerImageBase64_1 = prefs.getString("cust_img", "");

            // The customer photo is drawn at absolute positions only with r_custImgUploaded and a
            // stored cust_img.
            if (IllustrationState.r_custImgUploaded && customerImageBase64_1.length() != 0) {

                byte[] decodedBytes = Base64.decode(customerImageBase64_1, Base64.DEFAULT);
                try {
                    Image image = Image.getInstance(decodedBytes);
                    // The 76-point photo at (437, 620) sits inside the 100-point mask placed at
                    // (427, 610), so the mask extends 10 points to the left and below and 14 to
                    // the right and above.
                    image.setAbsolutePosition(437, 620);
                    image.scaleAbsolute(76, 76); // Adjust size as needed
                    cb.addImage(image);

                    // Add the circular profile image
                    Image profileImage = loadProfileMaskImage();
                    profileImage.setAbsolutePosition(427, 610);
                    profileImage.scaleAbsolute(100, 100); // Adjust size for circular image
                    cb.addImage(profileImage);

                } catch (DocumentException e) {
                    // Errors here are rethrown unchecked, so they escape generatePdf's
                    // DocumentException and IOException handlers.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }

            // With r_dob_flag set, the date of birth follows the age in brackets.
            String updatedAge = "Age: ";
            if (IllustrationState.r_dob_flag) {
                updatedAge += age + " (" + IllustrationState.r_dob + ")";
            } else {
                updatedAge += age;
            }

            // Caption, name and age are written at fixed positions; the name and age are centred
            // on x 470 under the customer image.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(new Chunk("Plan presentation customised for...", captionFont)), 390, 725, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(new Chunk(emailText + " " + IllustrationState.r_name, subTitleFont)), 470, 560, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(new Chunk(updatedAge, ageFont)), 470, 540, 0);

            // Double rule under the customer details, from x 386 to 559.
            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 517);
            cb.lineTo(559, 517);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 515);
            cb.lineTo(559, 515);
            cb.closePathStroke();

            document.add(dotParagraph);

//ADDING THE PREMIUM PAYMENT OPTION COMBINED WITH PLAN DESCRIPTION

            Paragraph p1 = new Paragraph(new Chunk("Premium Payment :" + paymentMode, textFont));
            p1.setAlignment(Element.ALIGN_LEFT);
            document.add(p1);

            // Ten slots, of which indexes 1 to 9 are filled. Indexes 1 to 4 go to the left column
            // and 5 to 9 to the right, so the index, not the order of assignment, decides where
            // each paragraph lands.
            String[] descriptionContent = new String[10];
            if (planNo == 852) {
                // LIC's SIIP
                descriptionContent[1] = "Introducing LIC's SIIP - your gateway to a comprehensive and secure financial future. As a regular premium Unit Linked Insurance Plan (ULIP), LIC's SIIP goes beyond conventional offerings, seamlessly blending investment opportunities with invaluable insurance coverage.";
                descriptionContent[2] = "Invest with Confidence: LIC's SIIP empowers you to channel your hard-earned money into a diverse range of investment funds tailored to your risk appetite. Whether you're a cautious investor or an enthusiastic risk-taker, our array of funds caters to every financial aspiration.";
                descriptionContent[3] = "Safeguard Your Loved Ones: In the unpredictable journey of life, protection for your family remains paramount. LIC's SIIP ensures that your loved ones are shielded with a robust life insurance cover, providing them the support they deserve, no matter what.";
                descriptionContent[7] = "Flexibility Redefined: Life doesn't stand still, and neither should your financial plans. With LIC's SIIP, you have the freedom to modify your investment strategy and insurance coverage as your circumstances evolve, ensuring your plan aligns perfectly with your changing needs.";
                descriptionContent[5] = "Potential for Growth: Benefit from the potential for substantial growth with our market-linked returns, allowing your money to work harder and smarter, all while securing your family's future.";
                descriptionContent[4] = "Transparency and Control: Monitor your investments with ease through regular updates and a user-friendly online portal, granting you complete control over your financial journey.";
                descriptionContent[6] = "Tax Benefits: Enjoy tax benefits under Section 80C and Section 10(10D) of the Income Tax Act, making LIC's SIIP a tax-efficient avenue for wealth creation.";
                descriptionContent[8] = "Empower Your Dreams: Whether it's buying a home, funding your child's education, or fulfilling your aspirations, LIC's SIIP stands as your steadfast companion, supporting you at every stage of life's grand journey.";
                descriptionContent[9] = "Embrace the power of LIC's SIIP today and embark on a path of financial growth, security, and fulfilment. Your dreams deserve nothing less.";
            } else if (planNo == 873) {
                // Index Plus Plan
                descriptionContent[1] = "Discover LIC's Index Plus Plan, your route to a secure financial future. This ULIP stands out by focusing on investment in India's top stock indices, paired with essential insurance cover. Ideal for those eyeing the growth of India's leading firms.";
                descriptionContent[2] = "Invest with Precision: LIC's Index Plus Plan allows you to precisely direct your hard-earned money into two specialized investment funds - the Flexi Growth Fund and the Flexi Smart Growth Fund. These funds are strategically invested in the NSE Nifty 100 and Nifty 50 indices, respectively, catering to your investment profile.";
                descriptionContent[3] = "Safeguard Your Loved Ones: Life's uncertainties don't compromise the well-being of your family. With the Index Plus Plan, ensure your loved ones are protected with a solid life insurance cover, offering them unwavering support, come what may.";
                descriptionContent[7] = "Transparency and Control: Stay informed and in charge of your investments through regular updates and an intuitive online portal.";
                descriptionContent[5] = "Potential for Growth: Leverage the growth potential of India's leading companies with the Index Plus Plan. Our market-linked returns aim to maximize your investments, securing a prosperous future for your family.";
                descriptionContent[4] = "Empower Your Dreams: The Index Plus Plan is here to support your life's ambitions, from acquiring your dream home to funding education or achieving personal milestones. It's designed to be your ally through every step of your financial journey.";
                descriptionContent[6] = "Tax Benefits: Benefit from attractive tax deductions under Section 80C and the tax-free returns under Section 10(10D) of the Income Tax Act with the Index Plus Plan.";
                descriptionContent[8] = "Flexibility Redefined: Adaptability is key in life, and the Index Plus Plan offers you the flexibility to adjust your investment strategy and insurance coverage as your life evolves, ensuring your financial plan remains perfectly tailored to your needs.";
                descriptionContent[9] = "Step into the realm of financial growth, security, and achievement with LIC's Index Plus Plan. Embrace this opportunity to align your investments with the performance of India's leading companies.";
            } else if (planNo == 849) {
                // Nivesh Plus
                descriptionContent[1] = "Discover Nivesh Plus, where your aspirations meet limitless possibilities. As a prestigious Single Premium Unit Linked Insurance Plan (ULIP) from LIC of India, Nivesh Plus is your gateway to a future illuminated by financial growth and security.";
                descriptionContent[2] = "One-Time Investment, Lifelong Benefits: With Nivesh Plus, a single premium opens the door to a world of potential. Your investment is intelligently allocated across a spectrum of funds, tailored to your risk profile, ensuring optimal returns that keep pace with your dreams.";
                descriptionContent[8] = "Protection Beyond Measure: Nivesh Plus isn't just an investment; it's a fortress of protection for your loved ones. In the unforeseen events of life, your family's well-being is assured with a substantial life insurance cover, offering you peace of mind like never before.";
                descriptionContent[4] = "Flexibility in Your Hands: Life's journey is dynamic, and so is Nivesh Plus. Enjoy the flexibility to switch between funds, seize market opportunities, and adapt your investment strategy as your goals evolve, giving you complete control of your financial destiny.";
                descriptionContent[5] = "Empowering Financial Growth: Watch your wealth flourish with market-linked returns that maximize the potential of your investment. Nivesh Plus combines the strength of investments with the assurance of insurance, offering you the best of both worlds.";
                descriptionContent[6] = "Stay Informed, Stay Ahead: With Nivesh Plus, you're always informed. Regular updates and a user-friendly online portal grant you real-time access to your investment performance, ensuring you stay ahead on your financial journey.";
                descriptionContent[7] = "Tax Efficiency at Its Best: Experience the joy of tax benefits under Section 80C and Section 10(10D) of the Income Tax Act, making Nivesh Plus a strategic avenue for wealth creation while reducing your tax liabilities.";
                descriptionContent[3] = "Empower Your Dreams: Whether it's a world tour, a cherished home, your children's education, or a secure retirement, Nivesh Plus is your steadfast partner, turning your aspirations into tangible realities.";
                descriptionContent[9] = "";
            } else if (planNo == 935) {
                // Endowment Plus
                descriptionContent[1] = "Dual Benefit Offering: With LIC's Endowment Plus ULIP plan, enjoy the twin advantages of a life insurance cover and an investment avenue, ensuring both protection and growth.";
                descriptionContent[2] = "Payment Flexibility: Catering to diverse financial situations, opt for either regular or single premium payments as per your convenience.";
                descriptionContent[3] = "Tailored Investment Choices: Navigate your investment journey by choosing from multiple fund options like Bond Fund, Secured Fund, Balanced Fund, and Growth Fund, aligning with your risk preferences.";
                descriptionContent[4] = "Emergency Financial Access: Post the initial lock-in period, avail the option of partial withdrawals, ensuring you have funds at hand during urgent needs.";
                descriptionContent[5] = "Boost Your Investment: Amplify your investment anytime with the top-up premium feature, adding more to your savings pot.";
                descriptionContent[6] = "Investment Control: Enjoy the freedom to switch between fund options, allowing you to optimize returns based on market conditions and personal preference.";
                descriptionContent[7] = "Assured Maturity Benefits: On successfully completing the policy term, reap the rewards with a maturity benefit, available as a lump sum or structured payout.";
                descriptionContent[8] = "Family's Financial Security: In the unforeseen event of your demise, ensure your family's financial well-being with a comprehensive death benefit.";
                descriptionContent[9] = "Tax-Savvy Benefits: Leverage tax benefits on both premiums under Section 80C and maturity proceeds under Section 10(10D), making your investment even more efficient.";
            } else if (planNo == 867) {
                // Pension Plus
                descriptionContent[1] = "Trusted Partner: Partnering with LIC means aligning with decades of trust and reliability, a legacy that stands tall in the Indian insurance sector.";
                descriptionContent[2] = "Financial Security: Ensure consistent and dependable income during your post-retirement years with our Pension Plus ULIP.";
                descriptionContent[3] = "Blend of Benefits: Seamlessly merging the safety net of insurance with the growth opportunities of investment, we provide an offering that serves dual purposes.";
                descriptionContent[4] = "Tailored Investments & Flexibility: Recognizing individual preferences, our plan not only provides tailored investment options but also allows policyholders to commute up to 60% of the fund value or utilize the entire fund value to establish a pension after a 5-year lock-in period.";
                descriptionContent[5] = "Growth Potential: Using the ULIP structure, the Pension Plus plan aims to maximize the growth of your savings, preparing you for a more comfortable retirement.";
                descriptionContent[6] = "Peace of Mind: Choose LIC's Pension Plus, and rest easy knowing your financial future is solidly grounded with expert planning.";
                descriptionContent[7] = "User-Centric Design: Every facet of this plan is crafted considering the multifaceted financial and retirement needs of our cherished customers.";
                descriptionContent[8] = "Tangible Dreams: Envision a retirement filled with accomplishments and relaxation; our plan helps turn these aspirations into palpable realities.";
                descriptionContent[9] = "Secure in Style: Embrace the golden phase of retirement, bolstered by the comprehensive financial strategy that LIC's Pension Plus plan offers.";
            }

            // The table title follows isSinglePremium.
            Chunk chunk2 = new Chunk(isSinglePremium ? "Single Premium" : "First Year Premium", whiteBigFontLarge);
            Paragraph titleParagraph = new Paragraph(chunk2);
            // The background extends 280 points left and right, 2 below and 4 above the text,
            // making a wide coloured bar centred on the page.
            chunk2.setBackground(customTextColor, 280, 2, 280, 4);
            titleParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(titleParagraph);
            document.add(dotParagraph);

            // Four equal columns with fixed header labels.
            PdfPTable table2 = new PdfPTable(new float[]{2, 2, 2, 2});

            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

// Create table headers
            table2.addCell("Mode");
            table2.addCell("Basic Premium");
            table2.addCell("GST @ 4.5%");
            table2.addCell("Total Premium");
            // The header row repeats if the table breaks across pages, and the loop below shades
            // it with rowColor.
            table2.setHeaderRows(1);

            PdfPCell[] cells2 = table2.getRow(0).getCells();
            for (PdfPCell cell : cells2) {
                cell.setBackgroundColor(rowColor);
            }
// Fill in data
            for (int i = 1; i < (isSinglePremium ? 2 : 5); i++) {
                // Single premium prints only index 1, while regular plans print indexes 1 to 4,
                // the same values as the screen table.
                table2.addCell(modeLabels[i]);
                table2.addCell(String.valueOf(basicPremiums[i]));
                table2.addCell(String.valueOf(firstYearGst[i]));
                table2.addCell(String.valueOf(firstYearTotals[i]));
            }

            document.add(table2);
            document.add(dotParagraph);

//TABLE FOR SUBSEQUENT DEDUCTION REQUIRED

            if (!isSinglePremium) {
                // Create a table with 4 columns
                PdfPTable table3 = new PdfPTable(new float[]{2, 2, 2, 2});
                // The subsequent-year table is written only for regular-premium plans.
                table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                Chunk chunk3 = new Chunk("Subsequent Year Premiums", whiteBigFontLarge);
                chunk3.setBackground(customTextColor, 255, 2, 255, 4); // Adjust the padding as needed
                Paragraph subsequentPremParagraph = new Paragraph(chunk3);
                subsequentPremParagraph.setAlignment(Element.ALIGN_CENTER);

                document.add(subsequentPremParagraph);
                document.add(dotParagraph);
// Add the table header
                table3.addCell("Mode");
                table3.addCell("Basic Premium");
                table3.addCell("GST @ 2.25%");
                table3.addCell("Total Premium");
                table3.setHeaderRows(1);
                PdfPCell[] cells3 = table3.getRow(0).getCells();
                for (PdfPCell cell : cells3) {
                    cell.setBackgroundColor(rowColor);
                }
// Fill in data
                for (int i = 1; i < 5; i++) {
                    table3.addCell(modeLabels[i]);
                    table3.addCell(String.valueOf(basicPremiums[i]));
                    table3.addCell(String.valueOf(subsequentCharges[i]));
                    table3.addCell(String.valueOf(subsequentTotals[i]));
                }

                document.add(table3);
            }
            document.add(dotParagraph);

            //Adding the background for plan description...
            document.add(imgWhyLIC);

            // Two text columns of equal width with a thin gap between them; the nine paragraphs
            // are joined with blank lines.
            PdfPTable table22 = new PdfPTable(3);
            table22.setWidthPercentage(100); // Set table width to 100% of page width
// Set column widths (ratio)
            table22.setWidths(new int[]{45, 2, 45});
            table22.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase phrase = new Phrase();
            Phrase phrase2 = new Phrase();
            String content = "";
            for (int ii = 1; ii < 5; ii++) {
                content += descriptionContent[ii] + "\n\n";
            }
            String content2 = "";
            for (int ii = 5; ii < 10; ii++) {
                content2 += descriptionContent[ii] + "\n\n";
            }
            Chunk contentChunk = new Chunk(content, descriptionFont);
            Chunk contentChunk2 = new Chunk(content2, descriptionFont);
            phrase.add(contentChunk);
            phrase2.add(contentChunk2);

// Add cells to the table
            table22.addCell(phrase);
            table22.addCell(myPhrase);
            table22.addCell(phrase2);
            document.add(table22);

            // Add FullPageImage
            if (IllustrationState.r_fullPageUploaded) {
                // The full-page image goes on a new page, anchored at (1, 1) and scaled to fit the
                // page. With no stored image nothing is added and no page is started.
                String partialBase64NoneUrlBytes = prefs.getString("full_page_img", "");
                byte[] barray = Base64.decode(partialBase64NoneUrlBytes, Base64.DEFAULT);

                if (!partialBase64NoneUrlBytes.isEmpty()) {
                    document.newPage();
                    Image fullPageImage = Image.getInstance(barray);
                    fullPageImage.setAbsolutePosition(1, 1);
                    fullPageImage.scaleToFit(document.getPageSize());

                    cb.addImage(fullPageImage);
                }
            }

            ///////////////////// adding sensex fund graph image starts ///////////////////////////////
            Chunk chunk4 = new Chunk("Sensex Movement Over Years", whiteBigFontLarge);
            chunk4.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
            Paragraph get4 = new Paragraph(chunk4);
            get4.setAlignment(Element.ALIGN_CENTER);
            document.add(get4);
            document.add(dotParagraph);

            try {
                // Drawable resources are re-encoded as PNG for iText. A failure is printed, and
                // the section continues without the image.
                Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_sensex_movement, null)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image image = Image.getInstance(byteArray);
                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();

                CalcHelper.scaleImagePercent(requiredWidth - 0, image.getWidth(), 100, image);
                document.add(image);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fund details start on a new page.
            document.newPage();
            document.add(dotParagraph);

            Chunk chunk10 = new Chunk(IllustrationState.r_plan_name + " - Fund Details", whiteBigFontLarge);
            chunk10.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
            Paragraph get10 = new Paragraph(chunk10);
            get10.setAlignment(Element.ALIGN_CENTER);
            document.add(get10);
            document.add(dotParagraph);

            ///////////////////// ADDING FUND LAST/STATIC IMAGES ///////////////////////////////
            try {

                // The index fund image is the default. For plan 867 and the other non-873 plans,
                // r_ulip_fund values 1 to 4 pick the growth, balanced, secured or bond image,
                // using the pension versions for 867; other values keep the default.
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_index_fund, null);

                if (planNo == 873) {
                    drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_index_fund, null);

                } else if (planNo == 867) {
                    switch (IllustrationState.r_ulip_fund) {
                        case 4: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_bond_fund_pension, null);
                            break;
                        case 3: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_secured_fund_pension, null);
                            break;
                        case 2: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_balanced_fund_pension, null);
                            break;
                        case 1: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_growth_fund_pension, null);
                            break;
                    }
                } else {
                    switch (IllustrationState.r_ulip_fund) {
                        case 4: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_bond_fund, null);
                            break;
                        case 3: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_secured_fund, null);
                            break;
                        case 2: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_balanced_fund, null);
                            break;
                        case 1: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_growth_fund, null);
                            break;
                    }
                }

                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image image = Image.getInstance(byteArray);
                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();

                CalcHelper.scaleImagePercent(requiredWidth - 0, image.getWidth(), 100, image);
                document.add(image);

            } catch (Exception e) {
                e.printStackTrace();
            }

            //////////////////////////////////////////////////////////////

            if (planNo == 873) {
                // Plan 873 gets a comparison text, and every other plan gets a two-by-two grid of
                // fund images.
                document.add(dotParagraph);

                Chunk chunk5 = new Chunk("Nifty 100 Index funds Vs Nifty 50 Index funds", whiteBigFontLarge);
                chunk5.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
                Paragraph get5 = new Paragraph(chunk5);
                get5.setAlignment(Element.ALIGN_CENTER);
                document.add(get5);
                document.add(dotParagraph);

                document.add(new Paragraph("Composition and Diversification:", subHeadingFont));

                Paragraph nifty50Paragraph = new Paragraph(
                        "Nifty 50 Index Funds: These funds track the Nifty 50 index, which consists of the top 50 companies in terms of market capitalization listed on the National Stock Exchange (NSE) of India. It covers major sectors of the Indian economy and is often considered a barometer of the Indian stock market.", smallBoldFont);
                nifty50Paragraph.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty50Paragraph);

                Paragraph nifty100Paragraph = new Paragraph(
                        "Nifty 100 Index Funds: Nifty 100 index funds track the Nifty 100 index, which includes the companies from the Nifty 50 plus the next 50 largest companies on the NSE. This provides a broader market exposure compared to the Nifty 50, potentially offering more diversification.", smallBoldFont);
                nifty100Paragraph.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph);

                document.add(new Paragraph("Market Capitalization:", subHeadingFont));

                Paragraph nifty100Paragraph2 = new Paragraph(
                        "The Nifty 50 is heavily skewed towards large-cap stocks, whereas the Nifty 100, while still large-cap dominant, includes a mix of large and mid-cap companies. This can affect the risk and return profile of the investments.", smallBoldFont);
                nifty100Paragraph2.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph2);

                document.add(new Paragraph("Performance:", subHeadingFont));

                Paragraph nifty100Paragraph3 = new Paragraph(
                        "Historically, the Nifty 50 has been a popular choice for investors seeking exposure to India's largest and most liquid stocks. However, the Nifty 100, with its inclusion of additional 50 stocks, can sometimes provide better diversification, which might result in different performance characteristics, especially in varying market conditions.", smallBoldFont);
                nifty100Paragraph3.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph3);

                document.add(new Paragraph("Risk Profile:", subHeadingFont));

                Paragraph nifty100Paragraph4 = new Paragraph(
                        "Nifty 50 index funds are generally considered to be slightly less risky compared to Nifty 100 index funds because they are concentrated on the largest and most stable companies. The inclusion of additional companies in the Nifty 100 can introduce more volatility due to the presence of a higher number of mid-cap stocks.", smallBoldFont);
                nifty100Paragraph4.setFirstLineIndent(20f);   // Set first line indent
                document.add(nifty100Paragraph4);

                document.add(new Paragraph("Costs and Expense Ratios:", subHeadingFont));

                Paragraph nifty100Paragraph5 = new Paragraph(
                        "The costs and expense ratios for both types of funds can vary depending on the fund house offering the product. Generally, index funds have lower expense ratios compared to actively managed funds.", smallBoldFont);
                nifty100Paragraph5.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph5);

                document.add(new Paragraph("Suitability:", subHeadingFont));

                Paragraph nifty100Paragraph6 = new Paragraph(
                        "The choice between the two depends on the investor's risk tolerance, investment horizon, and financial goals. Investors seeking broader market exposure might prefer Nifty 100 index funds, while those looking for stability and lower volatility might lean towards Nifty 50 index funds.", smallBoldFont);
                nifty100Paragraph6.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph6);

            } else {
                document.add(dotParagraph);

                Chunk chunk5 = new Chunk("Fund Options Available", whiteBigFontLarge);
                chunk5.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
                Paragraph get5 = new Paragraph(chunk5);
                get5.setAlignment(Element.ALIGN_CENTER);
                document.add(get5);
                document.add(dotParagraph);

                // Create a new table with 3 columns
                table = new PdfPTable(3);
                // Grid layout: the first two images, their labels, a blank row, then the second
                // pair; each row has three cells with an empty middle spacer.
                table.setWidthPercentage(100); // Set table width to 100% of page width

                // Set column widths (ratio)
                table.setWidths(new int[]{45, 5, 45});

                table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                Image img_1, img_2, img_3, img_4;
                if (planNo == 867) {
                    img_1 = loadScaledAssetImage("img_growth_fund_pension.png", pageWidth, leftMargin, rightMargin);
                    img_2 = loadScaledAssetImage("img_balanced_fund_pension.png", pageWidth, leftMargin, rightMargin);
                    img_3 = loadScaledAssetImage("img_secured_fund_pension.png", pageWidth, leftMargin, rightMargin);
                    img_4 = loadScaledAssetImage("img_bond_fund_pension.png", pageWidth, leftMargin, rightMargin);
                } else {
                    img_1 = loadScaledAssetImage("img_growth_fund.png", pageWidth, leftMargin, rightMargin);
                    img_2 = loadScaledAssetImage("img_balanced_fund.png", pageWidth, leftMargin, rightMargin);
                    img_3 = loadScaledAssetImage("img_secured_fund.png", pageWidth, leftMargin, rightMargin);
                    img_4 = loadScaledAssetImage("img_bond_fund.png", pageWidth, leftMargin, rightMargin);
                }

                Paragraph text_1 = new Paragraph(new Phrase(new Chunk("Growth Fund", descriptionFont)));
                PdfPCell cell_1 = new PdfPCell(text_1);
                cell_1.setHorizontalAlignment(Element.ALIGN_CENTER);
                Paragraph text_2 = new Paragraph(new Phrase(new Chunk("Balanced Fund", descriptionFont)));
                PdfPCell cell_2 = new PdfPCell(text_2);
                cell_2.setHorizontalAlignment(Element.ALIGN_CENTER);
                Paragraph text_3 = new Paragraph(new Phrase(new Chunk("Secured Fund", descriptionFont)));
                PdfPCell cell_3 = new PdfPCell(text_3);
                cell_3.setHorizontalAlignment(Element.ALIGN_CENTER);
                Paragraph text_4 = new Paragraph(new Phrase(new Chunk("Bond Fund", descriptionFont)));
                PdfPCell cell_4 = new PdfPCell(text_4);
                cell_4.setHorizontalAlignment(Element.ALIGN_CENTER);

                // Add cells to the table
                table.addCell(new PdfPCell(img_1, true));//growth
                table.addCell(myPhrase);
                table.addCell(new PdfPCell(img_2, true));//balanced
                table.addCell(cell_1);
                table.addCell(myPhrase);
                table.addCell(cell_2);

                // Three spacer cells form a blank row between the two image pairs.
                table.addCell(dotParagraph);
                table.addCell(dotParagraph);
                table.addCell(dotParagraph);

                table.addCell(new PdfPCell(img_3, true));//secured
                table.addCell(myPhrase);
                table.addCell(new PdfPCell(img_4, true));//bond
                table.addCell(cell_3);
                table.addCell(myPhrase);
                table.addCell(cell_4);

                document.add(dotParagraph);
                document.add(table);
            }
            /////////////////////////////////////////////////////////////////////////////////
            document.newPage();

            // The how-plan page: a background image, then text lines drawn over it at fixed
            // positions.
            Chunk chunk = new Chunk("How the plan works...", whiteBigFontLarge);
            chunk.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
            Paragraph get = new Paragraph(chunk);
            get.setAlignment(Element.ALIGN_CENTER);
            document.add(get);
            document.add(dotParagraph);

            //ADDING THE PLAN WORK BACKGROUND IMAGE
            try {
                String ulip = "how_plan_background.png";
                // planType values 1, 3 and 7 choose the alternative background, matching the
                // screen icons.
                if (planType == 1 || planType == 3 || planType == 7) {
                    ulip = "how_plan_background_f.png";
                }
                Bitmap bitmap_2 = BitmapFactory.decodeStream(getAssets().open(ulip));
                ByteArrayOutputStream stream_2 = new ByteArrayOutputStream();
                bitmap_2.compress(Bitmap.CompressFormat.PNG, 100, stream_2);
                byte[] byteArray_2 = stream_2.toByteArray();
                Image imageDummy = Image.getInstance(byteArray_2);

                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();

                CalcHelper.scaleImagePercent(requiredWidth - 0, imageDummy.getWidth(), 100, imageDummy);
                document.add(imageDummy);
            } catch (IOException e) {
                // Without the background the report is not finished
                return;
            }

            // Texts written over the plan work background
            PdfContentByte cb2 = pdfWriter.getDirectContent();
            // Eleven lines centred on x 350, descending from y 700 to y 120, each drawn as one
            // unwrapped line.
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(premiumDescription), 350f, 700f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(ageText), 350f, 595f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(fundOptionLine2), 350f, 570f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText1), 350f, 475f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText2), 350f, 455f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText3), 350f, 370f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText), 350f, 350f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText5), 350f, 250f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText6), 350f, 230f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText7), 350f, 140f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText8), 350f, 120f, 0);

            // The benefit table starts on its own page.
            document.newPage();
            Chunk t2Chunk = new Chunk("Benefit and Coverage Table", whiteBigFontLarge);
            t2Chunk.setBackground(customTextColor, 275, 2, 275, 4);
            Paragraph t2Paragraph = new Paragraph(t2Chunk);
            t2Paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(t2Paragraph);
            document.add(dotParagraph);
            Chunk t0Chunk = new Chunk(benefitSubtitle, tableTitleFont);
            Paragraph t0Paragraph = new Paragraph(t0Chunk);
            t0Paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(t0Paragraph);
            document.add(dotParagraph);

            PdfPTable table4;
            // Eight columns for plans other than 867 without accident cover, nine otherwise.
            if (planNo != 867 && (IllustrationState.r_ab_flag != 1 || age <= 17)) {
                table4 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 3, 2, 3});
            } else {
                table4 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 3, 3, 2, 3});
            }

            table4.setWidthPercentage(100);
            table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // Create headers
            table4.addCell("Age");
            table4.addCell("Yearly Premium");
            table4.addCell("Total Charges");
            table4.addCell("Guarant: Addition");
            table4.addCell("NAV");
            table4.addCell("Normal Coverage");
            // Plan 867 heads the extra column Units and the last one Surrender Value. Other plans
            // add Accident Coverage only with accident benefit and call the last column Cash
            // Value.
            if (planNo == 867) {
                table4.addCell("Units");
                table4.addCell("Max Partial Withdrawal");
                table4.addCell("Surrender Value");
            } else {
                if (IllustrationState.r_ab_flag == 1 && age > 17) {
                    table4.addCell("Accident Coverage");
                }
                table4.addCell("Max Partial Withdrawal");
                table4.addCell("Cash Value");
            }

            table4.setHeaderRows(1);

            PdfPCell[] cells = table4.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(rowColor);
            }

            // Fill in data
            for (int i = 1; i < benefitRowCount; i++) {
                // Data rows cover indexes 1 to benefitRowCount − 1, the same policy years as the
                // screen table; the accident column is added under the same test as in
                // buildBenefitTable2.
                table4.addCell(String.valueOf(policyYears[i]));
                table4.addCell(String.valueOf(benefitYearlyPremiums[i]));
                table4.addCell(String.valueOf(annualCharges[i]));
                table4.addCell(String.valueOf(benefitGuaranteedAdditions[i]));
                table4.addCell(String.valueOf(benefitNavs[i]));
                table4.addCell(String.valueOf(benefitNormalCoverages[i]));
                if (IllustrationState.r_ab_flag == 1 && age > 17) {
                    table4.addCell(String.valueOf(accidentCoverages[i]));
                }
                table4.addCell(String.valueOf(benefitMaxWithdrawals[i]));
                table4.addCell(String.valueOf(benefitSurrenderValues[i]));
            }

            document.add(table4);

            // Footer row showing the total premium paid and the total returns, which are the final
            // year's surrender value.
            PdfPTable footer_table = new PdfPTable(new float[]{2, 2, 2, 2});
            footer_table.setWidthPercentage(100);
            footer_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            String totalPremium;
            String totalReturn;
            // Plan 849 is paid once, so its total is the first-year total.
            if (planNo == 849) {
                totalPremium = String.valueOf(firstYearTotals[1]);
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);
            } else if (planNo == 852) {
                // Regular plans: the first-year total plus the subsequent yearly total for the
                // remaining years, for example 50000 + 50000 × 9 = 500000 over ten years.
                long ftr = firstYearTotals[1];

                long termMinusOne = policyTerm - 1;
                long multipliedValue = subsequentTotals[1];
                multipliedValue *= termMinusOne;
                long tp = multipliedValue + ftr;
                totalPremium = String.valueOf(tp);
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);

            } else if (planNo == 867) {
                // Plan 867 uses the sumAssured field, which holds the base premium: once for a
                // single premium, times the term otherwise.
                if (isSinglePremium) {
                    totalPremium = String.valueOf(sumAssured);
                } else {
                    long termMinusOne = policyTerm;
                    long multipliedValue = sumAssured;
                    multipliedValue *= termMinusOne;
                    totalPremium = String.valueOf(multipliedValue);
                }
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);

            } else {
                long ftr = firstYearTotals[1];

                long termMinusOne = policyTerm - 1;
                long multipliedValue = subsequentTotals[1];
                multipliedValue *= termMinusOne;
                long tp = multipliedValue + ftr;
                totalPremium = String.valueOf(tp);
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);

            }
            footer_table.addCell("Total Premium");
            footer_table.addCell(String.valueOf(totalPremium));
            footer_table.addCell("Total Returns");
            footer_table.addCell(totalReturn);

            table4.setHeaderRows(1);
            document.add(footer_table);

            // The growth footer prints footerText, which onCreate builds only when r_nav_existing
            // is set.
            if (IllustrationState.r_nav_existing) {
                addCenteredFooter(footerFont, dotParagraph, document);
            }

            //For the check box need to put the PENSION PLUS PLAN FUND IS SELECTED
            if (IllustrationState.r_plan_no == 867 && binding.showPensionSwitch.isChecked()) {
                // Commutation section only for plan 867 with the on-screen pension switch on. It
                // calls addPensionRow, which also inserts another row into the on-screen detail
                // table.
                addCommutationSection(whiteBigFontLarge, footerFont, customTextColor, rowColor, dotParagraph, document);
            }

            //Hide the personal account manager
            if (!IllustrationState.r_hideProfile) {
                // Profile section from PdfSectionBuilder unless r_hideProfile is set; otherwise
                // just the closing line image.
                PdfSectionBuilder.setProfile(document, pageWidth, leftMargin, rightMargin, cb2, this);
            } else {
                document.add(img_line_bottom);
            }

            // Close the document
            document.close();

            // The content URI is built from reportFile, not from the file argument, and the
            // authority string must match the provider declared for the app.
            Uri apkURI = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", reportFile);

            // Mode 1 opens the PDF and grants the viewer read permission; a missing viewer only
            // shows a toast.
            if (mode == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(apkURI, "application/pdf");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No application to view, ask to download one
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {

                // Mode 2 shares the PDF through a chooser with read permission granted; errors are
                // only logged.
                Intent targetShareIntent = new Intent();
                targetShareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetShareIntent.setAction(Intent.ACTION_SEND);
                targetShareIntent.setType("application/pdf");
                targetShareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                try {
                    startActivity(Intent.createChooser(targetShareIntent, "Share PDF"));
                } catch (Exception ex) {
                    Log.e(logTag, "Sharing error.");
                }
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads an asset image, re-encodes it as PNG bytes for iText and scales it to the page width
     * between the margins. IO and iText failures are rethrown unchecked.
     */
    public final Image loadScaledAssetImage(final String filename, final float docWidth, final float docMarginLeft, final float docMarginRight) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(this.getAssets().open(filename));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            // A4 with the default 36-point margins gives 595 − 36 − 36 = 523 points.
            float documentWidth = docWidth - docMarginLeft - docMarginRight - 0;
            CalcHelper.scaleImagePercent(documentWidth, image.getWidth(), (float) 100, image);
            return image;
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loads the circular mask used around the customer photo at its natural size; generatePdf
     * scales it to 100 points.
     */
    public final Image loadProfileMaskImage() {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(this.getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Adds the commutation section to the PDF: one row each for 0, 20, 40 and 60 percent of
     * annualIncome taken as cash, showing the remainder and the pension it buys. The rate comes
     * from addPensionRow, which needs pensionFundValue set and also adds a row to the on-screen
     * detail table.
     */
    public final void addCommutationSection(Font headerFont, Font subHeaderFont,
                                            BaseColor headerBg, BaseColor tableHeaderBg,
                                            Paragraph paragraph, Document document) throws DocumentException {
        String[] labels = new String[6];
        long[] commutationAmounts = new long[6];
        long[] cashInHandList = new long[6];
        long[] pensionList = new long[6];
        // Yearly pension rate per thousand of fund.
        double pensionRate = addPensionRow();

        // Rows for 0 %, 20 %, 40 % and 60 % commutation of the fund value
        for (int i = 1; i <= 4; i++) {
            if (i == 1) {
                labels[i] = "0 %";
                commutationAmounts[i] = 0L;
                cashInHandList[i] = annualIncome.longValue();
                pensionList[i] = Math.round(cashInHandList[i] * pensionRate / 1000);
            } else {
                // Row i commutes (i − 1) × 20 percent, so i = 3 gives 40 percent.
                int commutationPercent = (i - 1) * 20;
                labels[i] = CalcHelper.concatIntString(commutationPercent, " %");
                // Cash taken is rounded to a whole amount; 40 percent of 1000000 is 400000.
                commutationAmounts[i] = Math.round(commutationPercent / 100.0 * annualIncome.doubleValue());
                cashInHandList[i] = annualIncome.longValue() - commutationAmounts[i];
                // The remainder buys the pension; 600000 at 62.5 per thousand gives 37500.
                pensionList[i] = Math.round(cashInHandList[i] * pensionRate / 1000);
            }
        }
        document.add(paragraph);
        Chunk sectionHeading = new Chunk("Commutation and Pension Details", headerFont);
        sectionHeading.setBackground(headerBg, 275, 2, 275, 4);
        Paragraph sectionHeadingPara = new Paragraph(sectionHeading);
        sectionHeadingPara.setAlignment(Element.ALIGN_CENTER);
        document.add(sectionHeadingPara);

        Chunk totalFundValueBar = new Chunk("Total Expected Fund Value: " + annualIncome, subHeaderFont);
        totalFundValueBar.setBackground(tableHeaderBg, 275, 2, 275, 4);
        Paragraph totalFundValueBarPara = new Paragraph(totalFundValueBar);
        totalFundValueBarPara.setAlignment(Element.ALIGN_CENTER);
        document.add(totalFundValueBarPara);
        document.add(paragraph);

        PdfPTable table = new PdfPTable(new float[]{1, 1, 1, 1});
        table.setWidthPercentage(100);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        table.addCell("Commutation");
        table.addCell("Cash In Hand");
        table.addCell("Pension Fund");
        table.addCell("Indicative Annuity*");
        table.setHeaderRows(1);
        PdfPCell[] cells = table.getRow(0).getCells();
        for (PdfPCell cell : cells) {
            cell.setBackgroundColor(tableHeaderBg);
        }
        // Each row shows the label, the amount commuted, the remainder and the pension, under the
        // headings Commutation, Cash In Hand, Pension Fund and Indicative Annuity.
        for (int i = 1; i < 5; i++) {
            table.addCell(labels[i]);
            table.addCell(String.valueOf(commutationAmounts[i]));
            table.addCell(String.valueOf(cashInHandList[i]));
            table.addCell(String.valueOf(pensionList[i]));
        }
        document.add(table);

        Chunk pensionBottomNote = new Chunk("(" +
                "*) Indicative pension rates are based on the current annuity rates available for immediate annuity plans." +
                " Please note that these rates are subject to change in the future.", subHeaderFont);
        Paragraph notePara = new Paragraph(pensionBottomNote);
        notePara.setAlignment(Element.ALIGN_CENTER);
        document.add(notePara);
        document.add(paragraph);
    }
    /**
     * Growth note that onCreate builds when r_nav_existing is set; it is shown on screen and
     * printed by addCenteredFooter.
     */
    public String footerText = "";
    /**
     * 1 selects the male icon and 2 the female icon; onCreate switches it to 2 for planType 1, 3
     * and 7.
     */
    public int selectedOption = 1;
    public ImageView logoImage;
    /**
     * Multiplier on plan 867's regular PA charges in onCreate, set from r_premium_option: 1.00,
     * 1.44, 2.35 or 5.95 for options 1 to 4.
     */
    public Double deductionFactor = 1.0;

    /**
     * Loads all inputs from IllustrationState, fills the header, premium tables, yearly arrays,
     * summary, benefit table and texts, builds the plan 867 pension views, then registers the
     * listeners. The order matters: configurePlanDetails runs before the accident benefit sum is
     * settled, the premium tables before computeYearValues, the yearly loop before the summary and
     * texts, and buildBenefitTable before addPensionRow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UlipReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // requireNonNull fails at once if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        textSize = r_pixel;
        // Scales the display width to a 1000-unit page: a 1080-pixel display gives 1000, and a
        // 720-pixel one gives 666 after integer division.
        pageWidth = (r_disp_w * 1000) / 1080;

        // Profile fields are read into IllustrationState here and read again near the end of
        // onCreate.
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        r_p_name = sharedPreferences.getString("p_name", "");
        r_p_designation = sharedPreferences.getString("p_designation", "");
        r_p_add1 = sharedPreferences.getString("p_add1", "");
        r_p_add2 = sharedPreferences.getString("p_add2", "");
        r_p_email = sharedPreferences.getString("p_email", "");
        r_p_mobile = sharedPreferences.getString("p_mobile", "");

        // Customer, premium and term inputs are copied from IllustrationState through the static
        // import; the field names here do not match what they hold, so go by the source on the
        // right.
        emailText = r_suffix;
        planType = r_suffix_position;
        // sumAssured receives the base premium.
        sumAssured = r_base_premium;
        frequencyText = r_name;
        age = r_age;
        policyTerm = r_term;
        defaultHeading = r_plan_name;
        planNo = r_plan_no;
        initialNav = r_initial_nav;
        // Converts percent to a fraction: an r_exp_rate of 8 gives 0.08.
        growthRate = r_exp_rate / 100.0;

        summaryLabel1 = binding.includeRepHead.tvEVHeadingRep;
        currencyFormat = new DecimalFormat("##,##,##,##,###");
        String heading = defaultHeading + " - " + planNo;
        summaryLabel1.setText(heading);
        CircleImageView profileIcon = binding.includeRepHead.ivImgProfileRep;
        // planType 1, 3 or 7 selects the alternative icons here and the alternative background in
        // the PDF.
        if (planType == 1 || planType == 3 || planType == 7) selectedOption = 2;
        if (selectedOption == 1)
            profileIcon.setImageResource(R.drawable.icons_businessman_100);
        else
            profileIcon.setImageResource(R.drawable.icons_woman_profile_100);

        // The banner ad loads only without r_premium; otherwise it is hidden.
        if (!r_premium) {
            AdRequest.Builder adConfig = new AdRequest.Builder();
            AdRequest adRequest = adConfig.build();
            binding.adViewBannerRepUlip.loadAd(adRequest);
        } else {
            binding.adViewBannerRepUlip.setVisibility(View.GONE);
        }
        surrenderText = emailText + " " + frequencyText;
        deathBenefitText = "Age: " + age;
        binding.includeRepHead.tvEVRepName.setText(surrenderText);
        binding.includeRepHead.tvEVRepAge.setText(deathBenefitText);

        premiumView = binding.includeHowPlan.tvHowPlan1;
        fundView = binding.includeHowPlan.tvHowPlan2;
        summaryLabel8 = binding.includeHowPlan.tvHowPlan3;
        pensionView = binding.includeHowPlan.tvHowPlan4;
        maturityView = binding.includeHowPlan.tvHowPlan5;

        if (selectedOption != 1)
            binding.includeHowPlan.iconHowPlan1.setImageResource(R.drawable.icons_woman_profile_100);
        binding.includeHowPlan.iconHowPlan2.setImageResource(R.drawable.icons_hitchhike_100);
        binding.includeHowPlan.iconHowPlan3.setImageResource(R.drawable.icons_time_limit_100);
        binding.includeHowPlan.iconHowPlan4.setImageResource(R.drawable.icons_refund_100);
        binding.includeHowPlan.iconHowPlan5.setImageResource(R.drawable.icons_bar_chart_3d_100);

        // Views outside the binding are looked up by id. firstPremiumLabel and
        // subsequentPremiumLabel must be set before the premium table builders run.
        slider = findViewById(R.id.commutationSlider);
        summaryLabel11 = findViewById(R.id.tv_sliderLabel);
        firstPremiumLabel = findViewById(R.id.tv_u_premium_head);
        subsequentPremiumLabel = findViewById(R.id.tv_u_s_premium_head);
        summaryLabel4 = findViewById(R.id.tv_u_benefit_table_sub_head);
        summaryLabel5 = findViewById(R.id.tv_u_fund_head);
        logoImage = findViewById(R.id.img_fund);
        detailTable = findViewById(R.id.ulip_combPension_table);

        isLoading = r_imgUploaded;

        // annualPremium receives the multiplied sum assured, not a premium, and it is also
        // published as r_sa.
        annualPremium = configurePlanDetails(r_plan_no);
        r_sa = annualPremium;
        // Accident benefit sum: 0 without the flag, the sum assured when none was entered, and
        // otherwise the smaller of the two, so 1000000 entered against 700000 gives 700000. For
        // plan 867 the sum assured is 0, so any positive entry ends at 0.
        if (r_ab_flag == 0) r_ab_sa = 0L;
        else if (r_ab_sa == 0) r_ab_sa = annualPremium;
        else r_ab_sa = Math.min(annualPremium, r_ab_sa);
        String logText = "Ab_SA:" + r_ab_sa + " Flag:" + r_ab_flag;
        Log.d(logTag, logText);

        if (r_ab_flag == 1) {
            binding.includeRepHead.tvEVOthBenValue1.setText(currencyFormat.format(r_ab_sa));
            binding.includeRepHead.tvEVOthBenLabel1.setText("Accident Benefit");
            binding.includeRepHead.llOthBen1.setVisibility(View.VISIBLE);
        } else binding.includeRepHead.llOthBen1.setVisibility(View.GONE);

        // The projection panel and footerText are set up only when a current NAV record exists.
        if (r_nav_existing) {
            binding.includeProjectionData.getRoot().setVisibility(View.VISIBLE);
            footerText = "LIC's " + r_projection_plan_name + " has achieved a Compound Annual Growth Rate (CAGR) of "
                    + r_cagr_rate + "% as of " + r_nav_existing_date + " since its inception. " +
                    "Future benefits calculations are based on the assumption that this CAGR will continue to apply.";

            binding.includeProjectionData.tvProjectionDescription.setText(footerText);
            binding.includeProjectionData.tvPlanName.setText(r_projection_plan_name);
            binding.includeProjectionData.tvFundName.setText(r_projection_fund_name);
            binding.includeProjectionData.tvCurrentNav.setText(String.valueOf(r_nav_existing_value));
            binding.includeProjectionData.tvNavDate.setText(String.valueOf(r_nav_existing_date));
            binding.includeProjectionData.tvCAGRValue.setText(r_cagr_rate + " %");
            binding.includeProjectionData.tvPlanStartDate.setText(r_plan_start_date);
        }

        benefitSubtitle = "(Benefits if there is an NAV growth of " + r_exp_rate + " %)";
        summaryLabel4.setText(benefitSubtitle);

        // Premium tables by plan: a single-premium table for 849 and for 867 with option 0, first
        // and subsequent tables otherwise. Plan 849 also sets the single-premium flag and a
        // premium paying term of 1 in IllustrationState.
        if (planNo == 849) {
            r_single_premium_flag = 1;
            r_ppt = 1;
            buildSinglePremiumTable();
        } else if (planNo == 852 || planNo == 935 || planNo == 873) {
            buildPremiumTable();
            buildSubsequentPremiumTable();
        } else if (planNo == 867) {
            if(r_premium_option == 0) buildSinglePremiumTable();
            else{
                buildPremiumTable();
                buildSubsequentPremiumTable();
            }
        }

        // The database is opened and closed around the plan features and the plan-specific rate
        // loading.
        DatabaseAccess ulipPlanData = DatabaseAccess.getInstance(this);
        ulipPlanData.open();
        r_plan_feature = ulipPlanData.getPlanFeatures(planNo, true);
        r_plan_label = ulipPlanData.getPlanFeatures(planNo, false);
        if (r_plan_no == 867) {
            benefitRowCount = policyTerm + 1;
            // Plan 867 sets r_single_premium from r_premium_option before the yearly loop, which
            // reads it.
            r_single_premium = r_premium_option == 0;
            if (r_premium_option == 1) deductionFactor = 1.00;
            else if (r_premium_option == 2) deductionFactor = 1.44;
            else if (r_premium_option == 3) deductionFactor = 2.35;
            else if (r_premium_option == 4) deductionFactor = 5.95;

            // Fills guaranteed additions, allocation rates and PA charges for plan 867 by year,
            // using single-premium or regular tiers and deductionFactor.
            for (int i = 1; i < benefitRowCount; i++) {
                if (r_single_premium) { //single premium
                    if (i > 40) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.045);
                    } else if (i > 35) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.0375);
                    } else if (i > 30) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.03);
                    } else if (i > 25) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.025);
                    } else if (i > 20) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.02);
                    } else if (i > 15) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.015);
                    } else if (i > 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.0125);
                    } else if (i == 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.05);
                    } else if (i == 6) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.04);
                    } else {
                        benefitGuaranteedAdditions[i] = 0L;
                    }
                } else { //others
                    if (i > 40) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.155);
                    } else if (i > 35) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.13);
                    } else if (i > 30) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.1075);
                    } else if (i > 25) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.0875);
                    } else if (i > 20) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.07);
                    } else if (i > 15) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.055);
                    } else if (i > 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.04);
                    } else if (i == 10) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.1);
                    } else if (i == 6) {
                        benefitGuaranteedAdditions[i] = CalcHelper.roundProduct(sumAssured, 0.05);
                    } else {
                        benefitGuaranteedAdditions[i] = 0L;
                    }
                }
                allocationRates[i] = 0.0;
                paCharges[i] = 0L;
                if (r_single_premium) {
                    switch (i) {
                        case 1:
                            paCharges[i] = 80L;
                            break;
                        case 2:
                            paCharges[i] = 76L;
                            break;
                        case 3:
                            paCharges[i] = 73L;
                            break;
                        case 4:
                            paCharges[i] = 70L;
                            break;
                        case 5:
                            paCharges[i] = 67L;
                            break;
                        default:
                            paCharges[i] = 0L;
                            break;
                    }
                } else { //others
                    switch (i) {
                        case 1:
                            allocationRates[i] = 7.0;
                            double f1 = sumAssured * 0.19;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f1 / 100), 57L);
                            break;
                        case 2:
                            allocationRates[i] = 4.5;
                            double f2 = sumAssured * 0.184;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f2 / 100), 55L);
                            break;
                        case 3:
                            allocationRates[i] = 4.5;
                            double f3 = sumAssured * 0.177;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f3 / 100), 53L);
                            break;
                        case 4:
                            allocationRates[i] = 4.5;
                            double f4 = sumAssured * 0.17;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f4 / 100), 51L);
                            break;
                        case 5:
                            allocationRates[i] = 4.5;
                            double f5 = sumAssured * 0.164;
                            paCharges[i] = Math.min(Math.round(deductionFactor * f5 / 100), 49L);
                            break;
                        default:
                            allocationRates[i] = 3.5;
                            paCharges[i] = 0L;
                            break;
                    }
                }
            }
        } else {
            // Called for the plans whose years read IllustrationState.r_ulip_mort in
            // computeYearValues.
            ulipPlanData.get_mortality_rate(r_plan_no);
        }
        ulipPlanData.close();
        // Admin charge per thousand for plans 849, 852 and 935: 0.4, or 0.8 with r_policeDuty.
        // Plans 867 and 873 get 0.0.
        if (r_plan_no == 849 || r_plan_no == 852 || r_plan_no == 935)
            adminChargeRate = r_policeDuty ? 0.8 : 0.4;
        else
            adminChargeRate = 0.0;
        benefitRowCount = policyTerm + 1;

        logText = "ADB Rate:" + adminChargeRate;
        Log.d(logTag, logText);
        // Policy years 1 to policyTerm, in order, each using the previous year's results.
        for (int i = 1; i < benefitRowCount; i++) {
            // The arguments map as annualPremium (the multiplied sum assured) to sumAtRisk and
            // sumAssured (the base premium) to the yearly premium.
            computeYearValues(i, age, r_plan_no, annualPremium, sumAssured);
        }

        String fundHead = "";
        // Fund heading and logo by plan and r_ulip_fund: plan 873 has two index funds, and the
        // other plans have four funds, with pension images for 867. For those other plans, an
        // r_ulip_fund outside 1 to 4 leaves the heading empty.
        if (planNo == 873) {
            logoImage.setImageResource(R.drawable.img_index_fund);
            if (r_ulip_fund == 1) {
                fundHead = "Flexi Growth(Nifty 100 Index)";
            } else {
                fundHead = "Flexi Smart Growth(Nifty 50 Index)";
            }
        } else {
            if (r_ulip_fund == 1) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_growth_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_growth_fund);

                fundHead = "Growth Fund";
            } else if (r_ulip_fund == 2) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_balanced_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_balanced_fund);

                fundHead = "Balanced Fund";
            } else if (r_ulip_fund == 3) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_secured_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_secured_fund);
                fundHead = "Secured Fund";
            } else if (r_ulip_fund == 4) {
                if (planNo == 867)
                    logoImage.setImageResource(R.drawable.img_bond_fund_pension);
                else
                    logoImage.setImageResource(R.drawable.img_bond_fund);
                fundHead = "Bond Fund";
            }
        }
        summaryLabel5.setText(fundHead);
        double annuityFactor = 0.0;

        // Plan 867: the final year's fund at the grown NAV becomes annualIncome. buildBenefitTable
        // splits it 60 : 40 and sets pensionFundValue, then addPensionRow returns the rate used by
        // the commutation chart.
        if (planNo == 867) {
            pensionPercent = 60;
            annualIncome = guaranteedFundValues[policyTerm];
            buildBenefitTable();
            annuityFactor = addPensionRow();
        } else {
            // Other plans get a single summary row of total premium and total returns, using the
            // same formulas as the PDF footer.
            summaryBenefitTable = findViewById(R.id.ulip_summary_benefit_table);
            TableRow summaryRow = new TableRow(this);
            summaryRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            TextView table4Col1 = new TextView(this);
            TextView table4Col2 = new TextView(this);
            TextView table4Col3 = new TextView(this);
            TextView table4Col4 = new TextView(this);

            table4Col1.setTextSize(textSize - 1);
            table4Col2.setTextSize(textSize - 1);
            table4Col3.setTextSize(textSize - 1);
            table4Col4.setTextSize(textSize - 1);

            CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table4Col1);
            CalcHelper.setProportionalWidth(pageWidth, 210, 1000, table4Col2);
            CalcHelper.setProportionalWidth(pageWidth, 275, 1000, table4Col3);
            CalcHelper.setProportionalWidth(pageWidth, 265, 1000, table4Col4);

            table4Col1.setGravity(Gravity.CENTER);
            table4Col2.setGravity(Gravity.CENTER);
            table4Col3.setGravity(Gravity.CENTER);
            table4Col4.setGravity(Gravity.CENTER);

            table4Col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
            table4Col2.setBackgroundResource(R.drawable.tv_custom_background);
            table4Col3.setBackgroundResource(R.drawable.tv_newcol_tinted);
            table4Col4.setBackgroundResource(R.drawable.tv_custom_background);

            table4Col1.setText("Total Premium");
            table4Col3.setText("Total Returns");
            if (planNo == 849){
                table4Col2.setText(String.valueOf(firstYearTotals[1]));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            } else if (planNo == 852) {
                // First-year total plus the subsequent yearly total for the remaining years.
                table4Col2.setText(String.valueOf(firstYearTotals[1] + (subsequentTotals[1])*(policyTerm-1)));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            } else if (planNo == 873) {
                table4Col2.setText(String.valueOf(firstYearTotals[1] + (subsequentTotals[1])*(policyTerm-1)));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            } else if (planNo == 935) {
                table4Col2.setText(String.valueOf(firstYearTotals[1] + (subsequentTotals[1])*(policyTerm-1)));
                table4Col4.setText(String.valueOf(benefitSurrenderValues[policyTerm]));
            }
            ReportFormHelper.buildTableRow(summaryRow, 1, table4Col1, table4Col2, table4Col3);
            summaryRow.addView(table4Col4);
            summaryBenefitTable.addView(summaryRow, 0);
        }

        // Both read the yearly arrays and benefitRowCount, so they come after the loop.
        buildBenefitTable2();
        populateTexts();

        // Commutation chart for plan 867 with rows for 0, 20, 40 and 60 percent; removeAllViews
        // clears any earlier rows first.
        if(planNo == 867){
            binding.includeCommutationChart.getRoot().setVisibility(View.VISIBLE);
            TableLayout commutationTable = binding.includeCommutationChart.tableCommutation;
            commutationTable.removeAllViews();
            String[] option = new String[6];
            long[] cash = new long[6];
            long[] fund = new long[6];
            long[] pension = new long[6];

            for (int i = 1; i <= 4; i++) {
                if(i==1){
                    option[i] = "0 %";
                    cash[i] = 0L;
                    fund[i] = annualIncome;
                    // Pension per thousand of fund: 1000000 at 62.5 gives 62500.
                    pension[i] = Math.round((fund[i] * annuityFactor) / 1000);
                } else {
                    option[i] = 20 * (i-1) + " %";
                    // Commutes 20 × (i − 1) percent, so i = 4 takes 600000 of 1000000.
                    cash[i] = Math.round((20 * (i-1) / 100.0) * annualIncome);
                    fund[i] = annualIncome - cash[i];
                    pension[i] = Math.round((fund[i] * annuityFactor) / 1000);
                }
            }
            // Row 0 is the header, and rows 1 to 4 read the arrays at the same index.
            for (int i = 0; i <=4; i++) {
                TableRow tableIrr = new TableRow(this);
                tableIrr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                TextView table2Col1 = new TextView(this);
                TextView table2Col2 = new TextView(this);
                TextView table2Col3 = new TextView(this);
                TextView table2Col4 = new TextView(this);

                table2Col1.setTextSize(textSize);
                table2Col2.setTextSize(textSize);
                table2Col3.setTextSize(textSize);
                table2Col4.setTextSize(textSize);

                table2Col1.setGravity(Gravity.CENTER_HORIZONTAL);
                table2Col2.setGravity(Gravity.CENTER_HORIZONTAL);
                table2Col3.setGravity(Gravity.CENTER_HORIZONTAL);
                table2Col4.setGravity(Gravity.CENTER_HORIZONTAL);

                CalcHelper.setProportionalWidth(pageWidth, 200, 1000, table2Col1);
                CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table2Col2);
                CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table2Col3);
                CalcHelper.setProportionalWidth(pageWidth, 280, 1000, table2Col4);

                if (i == 0) {
                    table2Col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    table2Col1.setText("Commutation\n %");
                    table2Col2.setText("Cash\nIn Hand");
                    table2Col3.setText("Pension\nFund");
                    table2Col4.setText("Indicative\nPension");
                    int btnTextColor = ContextCompat.getColor(this, R.color.mycolor_dark_brown);
                    table2Col1.setTextColor(btnTextColor);
                    table2Col2.setTextColor(btnTextColor);
                    table2Col3.setTextColor(btnTextColor);
                    table2Col4.setTextColor(btnTextColor);
                } else {
                    table2Col1.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col2.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col3.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col4.setBackgroundResource(R.drawable.tv_custom_background);
                    table2Col1.setText(String.valueOf(option[i]));
                    table2Col2.setText(String.valueOf(cash[i]));
                    table2Col3.setText(String.valueOf(fund[i]));
                    table2Col4.setText(String.valueOf(pension[i]));
                }
                CalcHelper.addFourViews(tableIrr, table2Col1, table2Col2, table2Col3, table2Col4);
                commutationTable.addView(tableIrr);
            }
            TextView totalFundValue = findViewById(R.id.tvTotalFundValue);

            totalFundValue.setText("Total Expected Fund Value: " + annualIncome);
        }

        // Profile details are read again and shown on screen, and the stored p_image is decoded
        // from Base64 when present.
        SharedPreferences ImageUpload = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String base64Image = ImageUpload.getString("p_image", "");
        r_p_name = ImageUpload.getString("p_name", "");
        r_p_designation = ImageUpload.getString("p_designation", "");
        r_p_add1 = ImageUpload.getString("p_add1", "");
        r_p_add2 = ImageUpload.getString("p_add2", "");
        r_p_email = ImageUpload.getString("p_email", "");
        r_p_mobile = ImageUpload.getString("p_mobile", "");

        binding.includeProfile.tvDisclaimer.setVisibility(View.GONE);
        binding.includeProfile.tvDisclaimerHead.setVisibility(View.GONE);
        binding.includeProfile.tvProfileName.setText(r_p_name);
        binding.includeProfile.tvProfileDesignation.setText(r_p_designation);
        String address = r_p_add1 + ", " + r_p_add2 + ".";
        binding.includeProfile.tvProfileAdd.setText(address);
        String emailMobile = r_p_email + ", " + r_p_mobile;
        binding.includeProfile.tvProfileEmailMobile.setText(emailMobile);
        if (base64Image.length() != 0) {
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.includeProfile.iconReportProfile.setImageBitmap(decodedByte);
        }
        // Listener code 3 on the profile icon; the share dialog uses codes 0 to 2.
        binding.includeProfile.iconReportProfile.setOnClickListener(new UlipReportClickListener(this, 3));
        // Slider touches go to reportBuilder, which was constructed with this activity.
        slider.addOnSliderTouchListener(reportBuilder);

        binding.showPensionSwitch.setOnClickListener(new PensionSwitchListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; onOptionsItemSelected handles its items.
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles up navigation, the share dialog, in-app PDF opening and three activity launches.
        // Each item is tested separately, and every path except up navigation ends with the
        // superclass call.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Leaving clears the uploaded image and date-of-birth state, so the next report starts
            // without them.
            IllustrationState.r_imgUploaded = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_dob = "";
            finish();
            return true;
        }

        // Bottom dialog with five actions: listener codes 0 and 1 share and open the PDF, code 2
        // handles the commission action, and the download and single-pager actions have their own
        // listeners.
        if (id == R.id.bt_share_menu) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottom_share_main);

            LinearLayout share_pdf_lyt = (LinearLayout) dialog.findViewById(R.id.sharePdfLayout);
            LinearLayout open_pdf_lyt = (LinearLayout) dialog.findViewById(R.id.openPdfLayout);
            LinearLayout pager_lyt = (LinearLayout) dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout share_text_lyt = (LinearLayout) dialog.findViewById(R.id.shareText);
            LinearLayout commission_lyt = (LinearLayout) dialog.findViewById(R.id.commissionLayout);

            TextView tv = (TextView) dialog.findViewById(R.id.tvShareText);
            tv.setText("Plan Downloads");

            ImageView im = (ImageView) dialog.findViewById(R.id.ivShareText);
            im.setImageResource(R.drawable.ic_download_black_24);

            share_pdf_lyt.setOnClickListener(new UlipReportClickListener(this, 0));
            open_pdf_lyt.setOnClickListener(new UlipReportClickListener(this, 1));

            share_text_lyt.setOnClickListener(new DownloadClickListener(this));

            pager_lyt.setOnClickListener(new SinglePagerClickListener(this));
            commission_lyt.setOnClickListener(new UlipReportClickListener(this, 2));

            dialog.show();
            // Window size, background, animation and gravity are set after show.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        // Show the PDF inside the app
        if (id == R.id.bt_pdf_open) {
            String email_report = emailText;
            String len = frequencyText;
            // Removes every single slash from frequencyText but keeps doubled slashes, so "A/B"
            // becomes "AB" and "A//B" is kept.
            email_report += "_" + len.replaceAll("(?<!/)/(?!/)", "");
            // A number from 1 to 100 is appended straight after the sum assured digits, so 350000
            // and 7 give "_SA_3500007.pdf".
            int random = new Random().nextInt(100) + 1;
            String pdf_report_name = "Report_" + email_report + "_" + planNo + "_" + policyTerm + "_Age_" + age + "_SA_" + annualPremium + random + ".pdf";

            // The file goes into the app's external Reports folder only when storage is mounted
            // writable; otherwise reportFile keeps its earlier value.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {

                reportFile = new File(this.getExternalFilesDir("Reports"), pdf_report_name);

            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Mode 1 opens the finished PDF in a viewer.
            generatePdf(reportFile, 1);

        }


        // The profile, about and features items each start their activity.
        if (id == R.id.bt_profile_menu) {
            Intent current_act = new Intent(this, ProfileDataEntry.class);
            startActivity(current_act);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent current_act = new Intent(this, AboutActivity.class);
            startActivity(current_act);
        }
        if (id == R.id.bt_plan_features_menu) {
            Intent current_act = new Intent(this, PlanFeatures.class);
            startActivity(current_act);
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * addPensionRow sets bonusRate and deductionRate. deductionRate starts at 0.0 and keeps its
     * current value whenever pensionFundValue is 150000 or more.
     */
    public Double bonusRate, deductionRate = subsequentGstRate;
    /**
     * Maturity sentence for the fifth how-plan view and IllustrationState.r_str_tv4.
     */
    public String maturityText;
    /**
     * Starts true; populateTexts clears it for the plans whose tax wording is replaced.
     */
    public boolean showDetails = true;

    /**
     * Public, with the View argument that a layout onClick attribute needs; opens the profile
     * entry screen.
     */
    public void p_edit_profile(View view) {
        Intent mIntent = new Intent(this, ProfileDataEntry.class);
        startActivity(mIntent);
    }

    /**
     * Builds the how-plan sentences for the screen and the PDF overlays, puts them on the five
     * views and publishes texts and premium columns to IllustrationState. It reads
     * benefitSurrenderValues at policyTerm, so it has to run after the yearly loop.
     */
    public final void populateTexts() {
        int planIdx = planNo;
        Long[] subTotals = subsequentTotals;
        Long[] firstTotals = firstYearTotals;
        // Plan 849 and single-premium 867 describe a single premium, 849 using the first-year
        // total and 867 the sumAssured field. Regular 867 describes sumAssured per year, and the
        // other plans the subsequent yearly total, each for policyTerm years.
        if (planIdx == 849) {
            illustrationText = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), firstTotals[1], " at the start of the policy.");
        } else if (planIdx == 867) {
            if (isSinglePremium) {
                illustrationText = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), sumAssured, " at the start of the policy.");
            } else {
                illustrationText = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(sumAssured).append(" for "), policyTerm, " years.");
            }
        } else {
            illustrationText = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(subTotals[1]).append(" for "), policyTerm, " years.");
        }
        int fundIdx = planNo;
        if (fundIdx == 873) {
            fundOptionsText = "Fund Options: 1. Flexi Growth Fund (NSE Nifty 100 index) for broad exposure. 2. Flexi Smart Growth Fund (Nifty 50 Index) for focused growth.";
            ageText = "Fund Options: 1. Flexi Growth Fund (NSE Nifty 100 index)";
            fundOptionLine2 = "2. Flexi Smart Growth Fund (Nifty 50 Index) for focused growth.";
        } else {
            fundOptionsText = "Option to choose funds: 1.Bond Fund 2. Secured Fund 3. Balanced Fund and 4. Growth Fund";
            ageText = "Option to choose funds: 1.Bond Fund 2. Secured Fund ";
            fundOptionLine2 = "3. Balanced Fund and 4. Growth Fund";
        }
        String coverageNote = coverageOptionText;
        if (fundIdx == 867) {
            growthText = "The policy can be surrendered any time after the lock-in period of five years and fund value can be used to start a pension.";
        } else {
            // The sum assured sentence quotes annualPremium, which holds the multiplied sum
            // assured.
            growthText = MessageFormatter.builder("Sum Assured option considered is ", coverageNote, " and the Sum Assured as per the selected option is ").toString() + annualPremium;
        }
        if (planNo == 867) {
            disclaimerText = "The policy holder can use the entire fund value to get pension or up to 60% of the fund value can be encashed/commuted.";
        } else {
            disclaimerText = "The policy can be surrendered any time after the lock in period of 5 years and get the surrender value without any surrender charges.";
        }
        StringBuilder maturityBuilder = new StringBuilder().append("Approximate maturity amount as per the expected NAV growth rate of ");
        // Rounded percent, so a growthRate of 0.08 prints 8.
        maturityBuilder.append(Math.round(growthRate * 100));
        maturityBuilder.append(" % per annum* comes to Rs. ");
        int term = policyTerm;
        String[] maturityValues = benefitSurrenderValues;
        // The amount is the final year's surrender value, which for 852, 873 and 935 includes the
        // mortality charge added back at maturity.
        maturityText = MessageFormatter.appendAndBuild(maturityBuilder, maturityValues[term], ".");
        int planIdx2 = planNo;
        // premiumDescription repeats the illustrationText choice for the first line of the PDF
        // overlay.
        if (planIdx2 == 849) {
            premiumDescription = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), firstTotals[1], " at the start of the policy.");
        } else if (planIdx2 == 867) {
            if (isSinglePremium) {
                premiumDescription = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), sumAssured, " at the start of the policy.");
            } else {
                premiumDescription = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(sumAssured).append(" for "), policyTerm, " years.");
            }
        } else {
            premiumDescription = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(subTotals[1]).append(" for "), policyTerm, " years.");
        }
        // The overlay lines come in pairs that split the screen sentences in two.
        if (planNo == 867) {
            benefitText1 = "The policy can be surrendered any time after the lock-in period of ";
            benefitText2 = "five years and fund value can be used to start a pension.";
        } else {
            benefitText1 = MessageFormatter.concat("Sum Assured option considered is ", coverageNote);
            benefitText2 = " and the Sum Assured as per the selected option is " + annualPremium;
        }
        if (planNo == 867) {
            benefitText3 = "The policy holder can use the entire fund value to get pension or ";
            benefitText = "up to 60% of the fund value can be encashed/commuted.";
        } else {
            benefitText3 = "The policy can be surrendered any time after the lock in period of  ";
            benefitText = "5 years and get the surrender value without any surrender charges.";
        }
        benefitText5 = "Approximate maturity amount as per the expected NAV growth ";
        // This half appends the growth percentage as a double, so it carries a decimal part,
        // unlike the rounded figure in maturityText.
        benefitText6 = MessageFormatter.appendAndBuild(new StringBuilder().append("rate of ").append((double) growthRate * 100).append(" % per annum* comes to Rs. "), maturityValues[policyTerm], ".");
        int planIdx3 = planNo;
        // The tax wording is replaced for 849 with r_plusCover_Opt 0, for 852 with r_plusCover_Opt
        // 1, and for every plan 867 case.
        if (planIdx3 == 849 && IllustrationState.r_plusCover_Opt == 0) {
            showDetails = false;
        }
        if (planIdx3 == 852 && IllustrationState.r_plusCover_Opt == 1) {
            showDetails = false;
        }
        if (planIdx3 == 867) {
            showDetails = false;
        }
        if (showDetails) {
            benefitText7 = "Income Tax Benefit available for premium paid u/s 80C and ";
            benefitText8 = "maturity amount shall be exempted from tax u/s 10(10D).";
        } else {
            // benefitText8 keeps its previous value, which is empty on the first call.
            benefitText7 = "No TDS deducted by LIC as per current rules ";
        }
        premiumView.setText(illustrationText);
        fundView.setText(fundOptionsText);
        summaryLabel8.setText(growthText);
        pensionView.setText(disclaimerText);
        maturityView.setText(maturityText);

        int normalTextSize = IllustrationState.r_pixel;
        int textSize1 = IllustrationState.r_pixel;
        int textSize2 = IllustrationState.r_pixel;
        int textSize3 = IllustrationState.r_pixel;
        int textSize4 = IllustrationState.r_pixel;
        int textSize5 = IllustrationState.r_pixel;

        // Texts and premium columns are published for other screens; per mode, column 1 is the
        // first year and column 2 the later years.
        IllustrationState.r_str_tv1 = illustrationText;
        IllustrationState.r_str_tv2 = fundOptionsText;
        IllustrationState.r_str_tv3 = growthText;
        IllustrationState.r_str_tv4 = maturityText;

        IllustrationState.r_label_prem_col[0] = getString(R.string.year);
        IllustrationState.r_label_prem_col[1] = getString(R.string.first_year);
        IllustrationState.r_label_prem_col[2] = getString(R.string.second_year);
        IllustrationState.r_yly_prem_col[0] = getString(R.string.yly);
        // Values are read at indexes 1 to 4 for yearly, half-yearly, quarterly and monthly.
        IllustrationState.r_yly_prem_col[1] = String.valueOf(firstTotals[1]);
        IllustrationState.r_yly_prem_col[2] = String.valueOf(subTotals[1]);
        IllustrationState.r_hly_prem_col[0] = getString(R.string.hly);
        IllustrationState.r_hly_prem_col[1] = String.valueOf(firstTotals[2]);
        IllustrationState.r_hly_prem_col[2] = String.valueOf(subTotals[2]);
        IllustrationState.r_qly_prem_col[0] = getString(R.string.qly);
        IllustrationState.r_qly_prem_col[1] = String.valueOf(firstTotals[3]);
        IllustrationState.r_qly_prem_col[2] = String.valueOf(subTotals[3]);
        IllustrationState.r_mly_prem_col[0] = getString(R.string.mly);
        IllustrationState.r_mly_prem_col[1] = String.valueOf(firstTotals[4]);
        IllustrationState.r_mly_prem_col[2] = String.valueOf(subTotals[4]);
    }

    /**
     * Adds a pension summary row to the top of the detail table
     *
     * @return Combined yearly pension rate per thousand of fund value
     */
    public final double addPensionRow() {
        // Computes the yearly pension on pensionFundValue, inserts a row showing it at the top of
        // detailTable and returns the rate per thousand. It needs annualIncome and
        // pensionFundValue set, as onCreate does through buildBenefitTable, and each call adds
        // another row.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The call's result is not read here; the base rate used below is
        // IllustrationState.r_cP_yly_rate.
        databaseAccess.get_combinePension_rate();
        databaseAccess.close();
        // Bonus tiers on the total fund: above 9999999 adds 2.45 per thousand, above 4999999 2.35,
        // above 2499999 2.20, above 999999 1.85, above 499999 1.25, and nothing below that. A fund
        // of 2000000 gets 1.85.
        if (annualIncome > 9999999)
            bonusRate = 2.45;
        else if (annualIncome > 4999999)
            bonusRate = 2.35;
        else if (annualIncome > 2499999)
            bonusRate = 2.20;
        else if (annualIncome > 999999)
            bonusRate = 1.85;
        else if (annualIncome > 499999)
            bonusRate = 1.25;
        else
            bonusRate = 0.0;

        // Small pension funds lose rate: below 100000 subtracts 5.0, and 100000 to 149999
        // subtracts 2.0. At 150000 or more deductionRate is not assigned and keeps its current
        // value.
        if (pensionFundValue < 150000)
            if (pensionFundValue < 100000)
                deductionRate = 5.0;
            else
                deductionRate = 2.0;

        double doubleRatePerYear = (IllustrationState.r_cP_yly_rate + bonusRate - deductionRate);
        // Pension per year: with a base rate of 60, a bonus of 1.85 and no deduction, 800000 ×
        // 61.85 / 1000 = 49480, divided and rounded through CalcHelper.roundQuotient.
        pensionAmount = CalcHelper.roundQuotient(pensionFundValue * doubleRatePerYear, 1000.00);
        String pen_str = "Pension:" + pensionAmount;
        Log.d(logTag, pen_str);
        // The same rate again, returned for the commutation tables.
        double doubleRatePerYear1 = (IllustrationState.r_cP_yly_rate + bonusRate - deductionRate);

        TableRow row = new TableRow(this);
        // Margins of 2 on each side, used for the row and for both cells.
        TableRow.LayoutParams layoutParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

        row.setLayoutParams(layoutParams);
        TextView headingCell = new TextView(this);
        TextView valueCell = new TextView(this);

        headingCell.setTextSize(textSize + 1);
        valueCell.setTextSize(textSize + 1);
        // The label takes 800 thousandths of the page width and the value 210.
        CalcHelper.setProportionalWidth(pageWidth, 800, 1000, headingCell);
        CalcHelper.setProportionalWidth(pageWidth, 210, 1000, valueCell);
        headingCell.setGravity(android.view.Gravity.START);
        headingCell.setPadding(10, 5, 10, 5);
        valueCell.setGravity(android.view.Gravity.END);
        valueCell.setPadding(10, 5, 10, 5);
        headingCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
        valueCell.setBackgroundResource(R.drawable.tv_custom_background);
        headingCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
        String labelText = getString(R.string.mast_rep_yearly_pension_amt_on_conversion);
        // Newlines above and below pad the amount vertically in its cell.
        String valueText = "\n" + pensionAmount + "\n";

        headingCell.setText(labelText);
        valueCell.setText(valueText);
        row.setGravity(android.view.Gravity.CENTER_HORIZONTAL);

        row.addView(headingCell, layoutParams);
        row.addView(valueCell, layoutParams);

        // Inserted at index 0, above earlier rows.
        detailTable.addView(row, 0);

        return doubleRatePerYear1;
    }

    /**
     * Adds the spacer paragraph, then footerText centred in the given font.
     */
    public final void addCenteredFooter(Font baseFont, Paragraph text, Document document) throws DocumentException {
        document.add(text);
        Chunk textAsChunk = new Chunk(footerText, baseFont);
        Paragraph footerParagraph = new Paragraph(textAsChunk);
        footerParagraph.setAlignment(Element.ALIGN_CENTER);
        document.add(footerParagraph);
    }
}
