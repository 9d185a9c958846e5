package com.evmezo.creation_plan.premiumPresentations;

import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import android.graphics.text.LineBreaker;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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

import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintSet;


import app.database.DatabaseAccess;

import app.databinding.CustomPdfBinding;
import app.databinding.EvBenefitPatternIllustrationBinding;
import app.databinding.PremUtsavReportBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.proposal.DialogDismissListener;

import androidx.activity.EdgeToEdge;



import app.premium.listeners.PremUtsavCameraDialogListener;
import app.premium.listeners.CustomHeaderToggleListener;
import app.premium.listeners.ImageResultListener;
import app.premium.listeners.PickImageDialogListener;
import app.premium.listeners.PremUtsavCustomHeadToggle;
import app.premium.listeners.PremUtsavSectionToggle;
import app.premium.listeners.ReportFullPageToggleListener;
import app.premium.listeners.ReportImageSelectListener;
import app.premium.listeners.ReportImageToggleListener;
import app.premium.listeners.ReportItemChangeListener;
import app.premium.listeners.ReportOptionOneListener;
import app.premium.listeners.ReportOptionThreeListener;
import app.premium.listeners.ReportOptionTwoListener;
import app.premium.listeners.PremUtsavUriResultListener;
import app.premium.listeners.WithdrawalOptionListener;
import app.premium.listeners.WithdrawalSubmitListener;


import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.PdfSectionBuilder;

import androidx.core.content.res.ResourcesCompat;

import androidx.activity.result.ActivityResultLauncher;

import com.denzcoskun.imageslider.models.SlideModel;

import text.MessageFormatter;

import app.plan.listeners.PublicFunctions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;
import app.util.ReportFormHelper;
import logging.LogUtil;

/**
 * The activity hands itself to every listener it registers in onCreate, and most state is kept in
 * public fields so those listeners and the static helpers below can read and update it.
 */
public class PremUtsavReport extends AppCompatActivity {
    // Sum assured rebate per 1000 SA, by SA band (rows) and premium paying term 5..16 (columns)
    public static final double[][] rateTableG2 = {{2.5, 2.3, 2.2, 2.1, 2.0, 1.9, 1.8, 1.7, 1.6, 1.5, 1.4, 1.3},
            {4.5, 4.25, 4.0, 3.75, 3.6, 3.5, 3.4, 3.3, 3.2, 3.1, 3.0, 2.9},
            {5.75, 5.5, 5.25, 5.0, 4.75, 4.5, 4.25, 4.0, 3.75, 3.5, 3.25, 3.0}};
    /**
     * Policy term in years. onCreate first copies it from IllustrationState and later overwrites
     * it with 100 - age, so the cover runs to age 100 and setupIllustration reads normalCover[term
     * + 1] as the final cover.
     */
    public int term;
    public Long syMonthlyGst;
    public File reportFile;
    /**
     * Premium paying term in years. It picks the rebate column, the "T<ppt>" rate column in every
     * rate table lookup, and the length of the Guaranteed Addition build-up.
     */
    public int ppt;
    public Long syYearlyTotal;
    /**
     * 1 or 2, taken from the salutation position in onCreate. Value 1 selects the businessman
     * profile icon and "how_plan_background.png"; value 2 selects the woman icon and the "_f"
     * background.
     */
    public int genderCode;
    public Long syHalfYearlyTotal;
    /**
     * Base text size from IllustrationState.r_pixel. The illustration labels use it directly, and
     * every table cell built in code uses one size smaller.
     */
    public int textSize;
    public Long syQuarterlyTotal;
    /**
     * Drawable resource used for the PDF header when the first spinner entry is selected and no
     * custom header image is switched on.
     */
    public int defaultHeaderImage;
    public PremUtsavReportBinding binding;
    /**
     * Return value of calculatePremium: the yearly premium from the tabular rate alone, with no
     * rebate, riders or GST, rounded. calculateBenefits uses it for premiums paid and for the
     * seven-times-premium death floor.
     */
    public Long roundedPremium;
    public String customerName;
    public String ageLabel;
    /**
     * One past the last row written by calcPaidUpChart. Rows start at 1, so both the screen table
     * and addPaidUpTable loop from 1 up to this value.
     */
    public int paidUpRowCount;
    public Long sumAssured;
    public AssetManager assetManager;
    public Animation blinkAnimation;
    /**
     * Created in onCreate with the "##,##,##,###" pattern and shared by every amount shown on
     * screen and in the PDF.
     */
    public DecimalFormat moneyFormat;
    /**
     * The whyHead and whyText strings are set in onCreate and read by addWhySection. Head n pairs
     * with text n.
     */
    public String whyText1;
    public String suffix;
    public String whyText2;
    public String profileText;
    public String whyText3;
    /**
     * How-the-plan-works sentences for the screen. The PDF uses the shorter pdfHowLine fields
     * instead.
     */
    public String howPlan1;
    public String whyText4;
    public String howPlan2;
    public String whyHead1;
    public String howPlan3;
    public String whyHead2;
    public String howPlan4;
    public String whyHead3;
    public String howPlan5;
    public String whyHead4;
    public String custName;
    /**
     * Unrounded per-mode premiums that calculatePremium builds step by step: base premium, then
     * the PWB, accident, CIR and term rider charges. The rounded forms are stored in
     * mYearlyPremium, mHalfYPremium, mQuarterlyPremium2 and mMonthlyPremium2.
     */
    public double mBasicPremium;
    public double mHalfYearlyPremium;
    public double mQuarterlyPremium;
    public double mMonthlyPremium;
    /**
     * Rounded per-mode premiums from PublicFunctions.roundPrem. They are the basic premium shown
     * in both premium tables and the base for every GST amount. mYearlyPremium is also the cover
     * used before risk commences.
     */
    public Long mYearlyPremium;
    public Long mHalfYPremium;
    public Long mQuarterlyPremium2;
    public Bitmap headerBitmap;
    public Long mMonthlyPremium2;
    public CircleImageView customerImageView;
    /**
     * First-year GST amounts and totals per mode. They use firstYearGst, while the matching sy
     * fields use secondYearGst on the same rounded premiums.
     */
    public Long fyYearlyGst;
    public ImageView pdfImagePreview;
    public Long fyHalfYearlyGst;
    public TextView ageText1;
    public Long fyQuarterlyGst;
    public TextView ageText2;
    public Long fyMonthlyGst;
    public TextView ageText3;
    public Long fyYearlyTotal;
    public TextView coverText1;
    public Long fyHalfYearlyTotal;
    public TextView maturityText;
    public Long fyQuarterlyTotal;
    public TextView sbText;
    public Long fyMonthlyTotal;
    public TextView premiumText;
    public Long syYearlyGst;
    /**
     * Selects the image slot that the crop and save helpers work on: 1 is the PDF header image
     * (640x420), 2 is the customer photo (square, 320x320) and 3 is the full-page insert (21:30,
     * 1050x1500). Other values get a square crop and no resize.
     */
    public int imageTarget;
    public Long syHalfYearlyGst;
    public int age;
    public Long syQuarterlyGst;
    public boolean whyOpen = false;
    public boolean premiumOpen = false;
    public boolean maturityOpen = false;
    public boolean illustrationOpen = false;
    public boolean howPlanOpen = false;
    public boolean option1Open = false;
    public boolean withdrawalOpen = false;
    public boolean option2Open = false;
    public boolean paidUpOpen = false;
    public boolean customPdfOpen = false;
    public boolean profileOpen = false;
    /**
     * Labels and values for the maturity benefit summary. onCreate fills indices 0 to 5, and both
     * the screen table and addMaturityTable show indices 1 to 5 only.
     */
    public final String[] benefitLabels = new String[10];
    public final String[] benefitValues = new String[10];
    /**
     * Asset file name shown by loadPreviewImage in the header image preview.
     */
    public String previewImageName = "savings1.png";
    /**
     * The how-the-plan text split into short lines for the PDF. ColumnText.showTextAligned writes
     * one line with no wrapping, so each line gets its own fixed position in addHowPlanSection.
     */
    public String pdfHowLine1 = "";
    public String pdfHowLine2 = "";
    public String pdfHowLine3 = "";
    public String pdfHowLine4 = "";
    public String pdfHowLine5 = "";
    public String pdfHowLine6 = "";
    public String pdfHowLine7 = "";
    public String pdfHowLine8 = "";
    public String pdfHowLine9 = "";
    public String pdfHowLine10 = "";
    public String pdfHowLine11 = "";
    public final String cirSumAssuredText;
    public int planNo;
    /**
     * Withdrawal window as policy years, not ages. onCreate converts the spinner ages back with
     * age - (age - 1) arithmetic. Both stay 0 unless option 2 is active, which leaves the window
     * empty for every year from 1.
     */
    public int withdrawalStartYear;
    public int withdrawalEndYear;
    /**
     * Number of rows, header included, in the last table built. calculateBenefits and
     * buildOption2Table both set it to years, and the PDF option tables loop from 1 up to it.
     */
    public int tableRowCount;
    /**
     * Screen width scaled so that a 1080-pixel display gives 1000. Column widths are passed to
     * CalcHelper.setProportionalWidth as parts of 1000 together with this value.
     */
    public int widthScale;
    /**
     * Number of years premiums are actually paid under limited pay. It is smaller than ppt, and
     * reducedSumAssured scales the sum assured by limitedPpt / ppt.
     */
    public int limitedPpt;
    /**
     * Rider and reduced sums assured. Each starts at 0 and is set in onCreate only when its rider
     * or limited pay is chosen, so the methods below can read 0 for an option that is off.
     */
    public Long cirSumAssured;
    public Long reducedSumAssured;
    public Long accidentSumAssured;
    public Long termRiderSumAssured;
    /**
     * First and last normal cover in the benefit table, shown as the cover range on the
     * illustration.
     */
    public Long coverStart;
    public Long coverEnd;
    public Long withdrawalAmount;
    /**
     * GST rates as fractions: 4.5% on first-year premiums and 2.25% afterwards. onCreate sets both
     * to 0.0 for NRI customers.
     */
    public Double firstYearGst;
    public Double secondYearGst;
    /**
     * Yearly income as a fraction of the sum assured. It is 0.1 unless limited pay lowers it in
     * onCreate.
     */
    public Double incomeRate;
    public boolean limitedPay;
    /**
     * Plan name followed by the plan number in brackets. It is built once at construction and used
     * as the PDF title when no custom heading is given.
     */
    public final String planTitle;
    public String subHeading;
    /**
     * Text drawn over the benefit pattern picture on screen and in the PDF. setupIllustration
     * fills these fields, and addIllustrationPage recomputes illusIncome.
     */
    public String illusAgeStart;
    public String illusAgePptEnd;
    public String illusAgeEnd;
    public String illusIncome;
    public String illusPremium;
    public String illusWhenNeeded;
    public String illusCoverRange;
    /**
     * Per-mode premium arrays. Index 1 is yearly, 2 half-yearly, 3 quarterly and 4 monthly, and
     * index 0 is never filled. addPremiumTable reads indices 1 to 4 and puts the mode names from
     * sy_modeArray beside them.
     */
    public final Long[] mode_premium;
    public final Long[] mode_gst_premium;
    public final Long[] mode_total_premium;
    public final Long[] sy_mode_premium;
    public final Long[] sy_mode_gst_premium;
    public final Long[] sy_mode_total_premium;
    /**
     * Per-policy-year arrays indexed by policy year. Index 0 belongs to the table header row and
     * holds no data except the zero seeds of cumulativeReturns and accumulatedReturns.
     * calculateBenefits fills indices 1 to 101 - age, so 110 slots cover any entry age from -8
     * upward.
     */
    public final int[] ages;
    public final String[] sy_modeArray;
    public final Long[] yearlyPremiums;
    public final Long[] guaranteedAdditions;
    public final Long[] deathSumAssured;
    public final Long[] normalCover;
    public final Long[] accidentCover;
    public final Long[] annualReturns;
    public final Long[] cumulativeReturns;
    public final Long[] accumulatedReturns;
    public final Long[] totalPremiumPaid;
    public final Long[] specialSurrenderValue;
    public final Long[] surrenderValue;
    public final Long[] cashValues;
    public final Long[] paidUpBasicSa;
    public final Long[] loanValues;
    public final Long[] gsvPremiums;
    public final Long[] paidUpDeathSa;
    /**
     * Option 2 (reinvest and withdraw) amounts, held as primitives so unset years read 0 rather
     * than null.
     */
    public final long[] withdrawals;
    public final long[] drawableAmounts;
    public final long[] afterWithdrawal;
    public final long[] accumulatedAmounts;
    public final Long[] gsvAdditions;
    public final Long[] gsvValues;
    public final Long[] totalBenefits;
    /**
     * Paid-up chart rows filled by calcPaidUpChart for premium-paid years 2 to ppt - 1. Row n
     * holds policy year n + 1.
     */
    public final int[] paidUpYears;
    public final int[] paidUpSumAssured;
    public final int[] paidUpGA;
    public final int[] paidUpPercent;
    public final long[] paidUpSurvival;
    /**
     * Copied from IllustrationState.r_premium in onCreate. Menu actions create a PDF only when it
     * is true; otherwise they open the purchase screen.
     */
    public Boolean isPremiumUser;
    /**
     * Drawables shown in the header image slider, in order.
     */
    public final int[] customImageIds;
    /**
     * Gallery picker and cropper launchers. The gallery result goes to PremUtsavUriResultListener,
     * and the crop result goes to ImageResultListener.
     */
    public final ActivityResultLauncher customImageLauncher;
    public final ActivityResultLauncher cropImageLauncher;

    /**
     * Sets defaults before onCreate runs. The final arrays are allocated once here and refilled on
     * each calculation.
     */
    public PremUtsavReport() {
        cirSumAssuredText = "";
        planNo = 0;
        withdrawalStartYear = 0;
        withdrawalEndYear = 0;
        tableRowCount = 0;
        // Placeholder width scale that onCreate replaces with the real screen width ratio.
        widthScale = 1000;
        limitedPpt = 0;
        Long zero = 0L;
        cirSumAssured = zero;
        reducedSumAssured = zero;
        accidentSumAssured = zero;
        termRiderSumAssured = zero;
        coverStart = zero;
        coverEnd = zero;
        withdrawalAmount = zero;
        firstYearGst = 0.045;
        secondYearGst = 0.0225;
        incomeRate = 0.0;
        limitedPay = false;
        // Built from IllustrationState at construction time, so the plan name and number must
        // already be stored in that shared state before this activity is created.
        planTitle = MessageFormatter.appendAndBuild(new StringBuilder().append(IllustrationState.r_plan_name).append(" ("),
                IllustrationState.r_plan_no, ")");
        subHeading = "";
        illusAgeStart = "";
        illusAgePptEnd = "";
        illusAgeEnd = "";
        illusIncome = "";
        illusPremium = "";
        illusWhenNeeded = "";
        illusCoverRange = "";
        // Five slots per mode array: index 0 is left unused, and modes occupy 1 to 4.
        mode_premium = new Long[5];
        mode_gst_premium = new Long[5];
        mode_total_premium = new Long[5];
        sy_mode_premium = new Long[5];
        sy_mode_gst_premium = new Long[5];
        sy_mode_total_premium = new Long[5];
        ages = new int[110];
        sy_modeArray = new String[5];
        yearlyPremiums = new Long[110];
        guaranteedAdditions = new Long[110];
        deathSumAssured = new Long[110];
        normalCover = new Long[110];
        accidentCover = new Long[110];
        annualReturns = new Long[110];
        cumulativeReturns = new Long[110];
        accumulatedReturns = new Long[110];
        totalPremiumPaid = new Long[110];
        specialSurrenderValue = new Long[110];
        surrenderValue = new Long[110];
        cashValues = new Long[110];
        paidUpBasicSa = new Long[110];
        loanValues = new Long[110];
        gsvPremiums = new Long[110];
        paidUpDeathSa = new Long[110];
        withdrawals = new long[110];
        drawableAmounts = new long[110];
        afterWithdrawal = new long[110];
        accumulatedAmounts = new long[110];
        gsvAdditions = new Long[110];
        gsvValues = new Long[110];
        totalBenefits = new Long[110];
        // 50 rows is enough for the paid-up chart, which writes at most ppt - 2 rows.
        paidUpYears = new int[50];
        paidUpSumAssured = new int[50];
        paidUpGA = new int[50];
        paidUpPercent = new int[50];
        paidUpSurvival = new long[50];
        isPremiumUser = Boolean.FALSE;
        customImageIds = new int[]{R.drawable.img_prem_utsav_1,
                R.drawable.img_prem_utsav_2,
                R.drawable.img_prem_utsav_3};
        // AndroidX requires registerForActivityResult to be called before the activity reaches the
        // STARTED state, and registering in the constructor meets that rule. The launchers can be
        // called any time later.
        customImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new PremUtsavUriResultListener(this));
        cropImageLauncher = registerForActivityResult(new CropImageContract(), new ImageResultListener(this));
    }

    /**
     * Offers camera or gallery as the image source. Each button hands the activity to its own
     * listener, which then starts the capture or pick for the current imageTarget.
     */
    public static void showImageSourceDialog(PremUtsavReport report) {
        AlertDialog.Builder builder = new AlertDialog.Builder(report);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new PremUtsavCameraDialogListener(report));
        builder.setNegativeButton("Gallery", new PickImageDialogListener(report));
        builder.create().show();
    }

    /**
     * The aspect ratio follows the slot's final pixel size in saveCroppedImage: 640:420 for the
     * header, 1:1 for the photo and 21:30 for the full page (1050x1500 reduces to 21:30). The
     * cropped bitmap is then scaled without distortion.
     */
    public static void startCrop(PremUtsavReport report, Uri uri) {
        int target = report.imageTarget;
        CropImageView.CropShape shape = CropImageView.CropShape.RECTANGLE;
        CropImageContractOptions request;
        // Every branch builds its own CropImageOptions and sets the rectangle shape. Only the
        // aspect ratio differs between targets.
        if (target == 1) {
            CropImageOptions options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = shape;
            request.setAspectRatio(640, 420);
        } else if (target == 2) {
            CropImageOptions options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = shape;
            request.setAspectRatio(1, 1);
        } else if (target == 3) {
            CropImageOptions options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = shape;
            request.setAspectRatio(21, 30);
        } else {
            CropImageOptions options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = shape;
            request.setAspectRatio(1, 1);
        }
        // The result arrives in ImageResultListener through the launcher registered in the
        // constructor.
        report.cropImageLauncher.launch(request);
    }

    /**
     * Takes the bitmap the crop step put into the view for the current slot, resizes it and stores
     * it as PNG Base64 in the "ProfileData" preferences. addHeaderSection later reads "prem_img",
     * and createPdf reads "full_page_img".
     */
    public static void saveCroppedImage(PremUtsavReport report) {
        SharedPreferences.Editor editor = report.getSharedPreferences("ProfileData", 0).edit();
        int target = report.imageTarget;
        // Each target reads its own view: 1 the PDF header preview, 2 the customer photo, 3 the
        // full-page preview. The drawable must be a BitmapDrawable for the cast to succeed.
        Bitmap bitmap = (target == 1 ? (BitmapDrawable) report.pdfImagePreview.getDrawable()
                : target == 2 ? (BitmapDrawable) report.binding.includeCustPdf.ivCustImg.getDrawable()
                : target == 3 ? (BitmapDrawable) report.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable() : null)
                .getBitmap();
        // A resize failure is only logged, and the bitmap is then stored at its cropped size.
        try {
            int resizeTarget = report.imageTarget;
            if (resizeTarget == 1) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 640.0F, 420.0F);
            } else if (resizeTarget == 2) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 320.0F, 320.0F);
            } else if (resizeTarget == 3) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 1050.0F, 1500.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG at quality 100 is lossless, so the stored string holds the exact resized pixels.
        String encoded = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, stream, 0);
        int saveTarget = report.imageTarget;
        if (saveTarget == 1) {
            editor.putString("prem_img", encoded);
        } else if (saveTarget == 2) {
            editor.putString("cust_img", encoded);
            IllustrationState.r_imgString = encoded;
            IllustrationState.r_custImgUploaded = Boolean.TRUE;
        } else if (saveTarget == 3) {
            editor.putString("full_page_img", encoded);
        }
        // apply writes the preferences asynchronously, and the in-memory values are visible to
        // later reads at once.
        editor.apply();
    }

    // Pins the view to all four sides of its parent and places it by the given biases
    public static void setBias(ConstraintSet painter, int viewId, float horizontalBias, float verticalBias) {
        // Constraint sides 6, 7, 3 and 4 are START, END, TOP and BOTTOM. Clearing them first drops
        // anchors from the layout file, so only the parent edges stay and the biases act as
        // fractions of the parent's free width and height.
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

    /**
     * "mounted_ro" is the value of Environment.MEDIA_MOUNTED_READ_ONLY. The menu handler checks
     * this together with "mounted" before placing the report on external storage.
     */
    public static boolean isExternalStorageReadOnly() {
        return "mounted_ro".equals(Environment.getExternalStorageState());
    }

    // Risk cover for minors starts later depending on the entry age
    public static Boolean isRiskCommenced(int policyYear, int entryAge) {
        // Traced by entry age: 8 or more covers from policy year 1, age 7 from year 2, and younger
        // ages from year 3. calculateBenefits uses this to choose between full cover and
        // premiums-paid cover.
        if (entryAge >= 8) {
            return Boolean.TRUE;
        }
        if (entryAge == 7) {
            if (policyYear > 1) {
                return Boolean.TRUE;
            }
        } else if (entryAge < 8 && policyYear > 2) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Alignment 1 centres the text horizontally, and 5 is ALIGN_MIDDLE, which centres it
     * vertically. The option and paid-up PDF tables pass header or white backgrounds through here.
     */
    public static PdfPCell createCell(Chunk chunk, BaseColor background, BaseColor border) {
        PdfPCell cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(1);
        cell.setVerticalAlignment(5);
        cell.setBackgroundColor(background);
        cell.setBorderColor(border);
        return cell;
    }

    /**
     * Must run after calculatePremium, which fills index 1 to 4 of the first-year and subsequent
     * mode arrays printed here. The header image goes in first, then a three-column table with the
     * two premium tables side by side.
     */
    public final void addPremiumTable(Document document, Paragraph spacer, Phrase blank, Image header, Font font,
            BaseColor headColor, BaseColor rowHeadColor) throws DocumentException {
        document.add(header);
        String yearly = getString(R.string.yearly);
        // sy_modeArray is reused as the row-label array. Its index matches the mode arrays, so
        // index 0 stays unused.
        String[] modes = sy_modeArray;
        modes[1] = yearly;
        modes[2] = getString(R.string.half_yearly);
        modes[3] = getString(R.string.quarterly);
        modes[4] = getString(R.string.monthly);
        PdfPTable table = new PdfPTable(3);
        table.setWidthPercentage(100.0F);
        // A 48/4/48 split: the middle column only holds the blank phrase as a gap between the two
        // tables.
        table.setWidths(new int[]{48, 4, 48});
        table.getDefaultCell().setBorder(0);
        Chunk firstYearChunk = new Chunk("         First Year Premium        ", font);
        Paragraph firstYearHead = new Paragraph(firstYearChunk);
        // The background extra (84 on the right here, 42 below) widens each coloured banner past
        // its text, so the two headings look alike despite different text lengths.
        firstYearChunk.setBackground(headColor, 1.0F, 1.0F, 84.0F, 3.0F);
        firstYearHead.setAlignment(1);
        Chunk subsequentChunk = new Chunk("     Subsequent Year Premiums     ", font);
        subsequentChunk.setBackground(headColor, 1.0F, 1.0F, 42.0F, 3.0F);
        Paragraph subsequentHead = new Paragraph(subsequentChunk);
        subsequentHead.setAlignment(1);
        PdfPTable firstYearTable = new PdfPTable(new float[]{2.0F, 2.0F, 2.0F, 2.0F});
        firstYearTable.getDefaultCell().setHorizontalAlignment(0);
        firstYearTable.addCell("Mode");
        firstYearTable.addCell("Basic Premium");
        firstYearTable.addCell("GST @ " + firstYearGst.doubleValue() * 100.0 + "%");
        firstYearTable.addCell("Total Premium");
        // With one header row, iText repeats the heading row if the table breaks across pages, and
        // getRow(0) is that heading row, which is coloured next.
        firstYearTable.setHeaderRows(1);
        PdfPCell[] firstYearCells = firstYearTable.getRow(0).getCells();
        for (PdfPCell cell : firstYearCells) {
            cell.setBackgroundColor(rowHeadColor);
        }
        for (int i = 1; i < 5; i++) {
            firstYearTable.addCell(modes[i]);
            firstYearTable.addCell(moneyFormat.format(mode_premium[i]));
            firstYearTable.addCell(moneyFormat.format(mode_gst_premium[i]));
            firstYearTable.addCell(moneyFormat.format(mode_total_premium[i]));
        }
        PdfPTable subsequentTable = new PdfPTable(new float[]{2.0F, 2.0F, 2.0F, 2.0F});
        subsequentTable.getDefaultCell().setHorizontalAlignment(0);
        document.add(spacer);
        subsequentTable.addCell("Mode");
        subsequentTable.addCell("Basic Premium");
        subsequentTable.addCell("GST @ " + secondYearGst.doubleValue() * 100.0 + "%");
        subsequentTable.addCell("Total Premium");
        subsequentTable.setHeaderRows(1);
        PdfPCell[] subsequentCells = subsequentTable.getRow(0).getCells();
        for (PdfPCell cell : subsequentCells) {
            cell.setBackgroundColor(rowHeadColor);
        }
        for (int i = 1; i < 5; i++) {
            subsequentTable.addCell(modes[i]);
            subsequentTable.addCell(moneyFormat.format(sy_mode_premium[i]));
            subsequentTable.addCell(moneyFormat.format(sy_mode_gst_premium[i]));
            subsequentTable.addCell(moneyFormat.format(sy_mode_total_premium[i]));
        }
        // The first outer row holds the two headings and the second row the two tables, so each
        // heading sits directly above its table.
        table.addCell(firstYearHead);
        table.addCell(blank);
        table.addCell(subsequentHead);
        table.addCell(firstYearTable);
        table.addCell(blank);
        table.addCell(subsequentTable);
        document.add(table);
        document.add(spacer);
    }

    /**
     * Fills both the shared IllustrationState contact fields and the profile card from the
     * "ProfileData" preferences. A missing key reads as an empty string, so the card shows
     * separators with no text rather than failing.
     */
    public final void loadProfile() {
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", 0);
        String profileImage = sharedPreferences.getString("p_image", "");
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");
        profileText = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n"
                + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : "
                + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;
        binding.includeProfile.tvProfileName.setText(IllustrationState.r_p_name);
        binding.includeProfile.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        // Address lines are joined with a comma and end with a period, and e-mail and mobile share
        // one line.
        binding.includeProfile.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        binding.includeProfile.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);
        // The disclaimer views in the shared profile layout stay hidden for this report.
        binding.includeProfile.tvDisclaimerHead.setVisibility(View.GONE);
        binding.includeProfile.tvDisclaimer.setVisibility(View.GONE);
        Log.d("PrUtsavReport", "Profile:" + profileText);
        // The profile picture is decoded only when one was saved, and otherwise the layout's
        // default icon stays.
        if (profileImage.length() != 0) {
            byte[] imageBytes = Base64.decode(profileImage, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            binding.includeProfile.iconReportProfile.setImageBitmap(bitmap);
        }
    }

    /**
     * Lays out four heading and text pairs in two columns after the section banner. The left
     * column puts its image above pairs 1 and 2. The right column puts pair 3 first and its image
     * between pairs 3 and 4, so the two pictures are staggered on the page.
     */
    public final void addWhySection(Document document, Image image, Font textFont, Font headFont, Chunk spacer,
            Image leftImage, Image rightImage) throws DocumentException {
        document.add(spacer);
        document.add(image);
        document.add(spacer);
        PdfPTable leftTable = new PdfPTable(1);
        PdfPTable rightTable = new PdfPTable(1);
        // Nested tables at 50% each sit inside the two equal cells of the outer table, and all
        // borders are off so only the text and images show.
        leftTable.setWidthPercentage(50.0F);
        rightTable.setWidthPercentage(50.0F);
        leftTable.getDefaultCell().setBorder(0);
        rightTable.getDefaultCell().setBorder(0);
        Phrase head1 = new Phrase(new Chunk(whyHead1, headFont));
        Phrase head2 = new Phrase(new Chunk(whyHead2, headFont));
        Phrase head3 = new Phrase(new Chunk(whyHead3, headFont));
        Phrase head4 = new Phrase(new Chunk(whyHead4, headFont));
        Phrase text1 = new Phrase(new Chunk(whyText1, textFont));
        Phrase text2 = new Phrase(new Chunk(whyText2, textFont));
        Phrase text3 = new Phrase(new Chunk(whyText3, textFont));
        Phrase text4 = new Phrase(new Chunk(whyText4, textFont));
        leftTable.addCell(leftImage);
        leftTable.addCell(head1);
        leftTable.addCell(text1);
        leftTable.addCell(head2);
        leftTable.addCell(text2);
        rightTable.addCell(head3);
        rightTable.addCell(text3);
        rightTable.addCell(rightImage);
        rightTable.addCell(head4);
        rightTable.addCell(text4);
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100.0F);
        table.setWidths(new int[]{1, 1});
        table.getDefaultCell().setBorder(0);
        PdfPCell leftCell = new PdfPCell(leftTable);
        PdfPCell rightCell = new PdfPCell(rightTable);
        leftCell.setBorder(0);
        rightCell.setBorder(0);
        table.addCell(leftCell);
        table.addCell(rightCell);
        document.add(table);
    }

    /**
     * Only warns. The withdrawal years stay as entered, so with start after end the window in
     * calculateBenefits holds no years and no withdrawal is made.
     */
    public final void showWithdrawalYearAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Withdrawal end year should be equal to or higher than start year.");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogDismissListener());
        builder.create().show();
    }

    /**
     * For each premium-paid year from 2 to premiumTerm - 1, works out the paid-up sum assured
     * (year / ppt of sa) and, when that is at least 200,000, the Guaranteed Additions earned and a
     * survival benefit percentage. Example with sa 1,000,000 and ppt 10: year 2 gives 200,000, GA
     * 80,000, 5% and survival 10,000. Year 5 gives 500,000 and 10%, or 50,000.
     */
    public final void calcPaidUpChart(int premiumTerm, long sa) {
        Log.d("calcPaidUpChart", "Starting calculation with sa: " + sa + ", ppt: " + premiumTerm);
        int year = 2;
        int row = 1;
        // The year reaching ppt is left out, so ppt 10 fills rows 1 to 8 for years 2 to 9.
        while (year < premiumTerm) {
            // The product is computed in long before the int cast, so year * sa does not overflow
            // while multiplying.
            paidUpSumAssured[row] = (int) (year * sa / premiumTerm);
            LogUtil.appendAndLog(MessageFormatter.builder("i: ", year, ", p_u_sa[", row, "]: "), paidUpSumAssured[row], "calcPaidUpChart");
            // Rows under 200,000 only get a 0% rate, and the display loops below skip any row
            // whose survival value is not above 0.
            if (paidUpSumAssured[row] >= 200000) {
                // GA accrues at 40 per 1,000 of sa for each year paid: year 3 on 1,000,000 gives 3
                // * 40 * 1,000 = 120,000.
                paidUpGA[row] = (int) (year * 40 * sa / 1000L);
                LogUtil.appendAndLog(CommonUtils.buildIntString(row, "p_u_GA[", "]: "), paidUpGA[row], "calcPaidUpChart");
                int paidUpValue = paidUpSumAssured[row];
                // Bands from the top: 500,000 and above earn 10%, 400,000 earn 7%, 300,000 earn 6%
                // and 200,000 earn 5%. Example: 350,000 falls to 6% and gives a survival benefit
                // of 21,000.
                if (paidUpValue >= 500000) {
                    paidUpPercent[row] = 10;
                } else if (paidUpValue >= 400000) {
                    paidUpPercent[row] = 7;
                } else if (paidUpValue >= 300000) {
                    paidUpPercent[row] = 6;
                } else if (paidUpValue >= 200000) {
                    paidUpPercent[row] = 5;
                }
                paidUpYears[row] = year;
                // The value is truncated to whole rupees by the long cast.
                paidUpSurvival[row] = (long) (paidUpSumAssured[row] * paidUpPercent[row] * 1.0 / 100.0);
                StringBuilder builder = CommonUtils.buildIntString(row, "p_u_year[", "]: ");
                MessageFormatter.appendAndBuild(builder, paidUpYears[row], ", p_u_sb[", row, "]: ");
                LogUtil.appendAndLog(builder.append(paidUpSurvival[row]).append(", p_u_sbPercent[").append(row).append("]: "),
                        paidUpPercent[row], "calcPaidUpChart");
            } else {
                paidUpPercent[row] = 0;
                Log.d("calcPaidUpChart",
                        CommonUtils.concatMixed("p_u_GA[", row, "] is less than 200000, setting p_u_sbPercent[", row, "] to 0"));
            }
            row++;
            year++;
        }
        // Row is one past the last written row here, which matches the exclusive bound used by
        // both display loops.
        paidUpRowCount = row;
        TableLayout puTable = binding.puTable;
        // The table is cleared before the header is added, so recalculating does not stack a
        // second copy.
        puTable.removeAllViews();
        TableRow headerRow = new TableRow(this);
        // -2 is WRAP_CONTENT, so each row is as wide as its cells.
        TableRow.LayoutParams params = new TableRow.LayoutParams(-2);
        headerRow.setLayoutParams(params);
        TextView yearHead = new TextView(this);
        TextView paidUpSaHead = new TextView(this);
        TextView gaHead = new TextView(this);
        TextView percentHead = new TextView(this);
        TextView survivalHead = new TextView(this);
        yearHead.setGravity(Gravity.CENTER_HORIZONTAL);
        paidUpSaHead.setGravity(Gravity.CENTER_HORIZONTAL);
        gaHead.setGravity(Gravity.CENTER_HORIZONTAL);
        percentHead.setGravity(Gravity.CENTER_HORIZONTAL);
        survivalHead.setGravity(Gravity.CENTER_HORIZONTAL);
        yearHead.setTextSize(textSize - 1);
        paidUpSaHead.setTextSize(textSize - 1);
        gaHead.setTextSize(textSize - 1);
        percentHead.setTextSize(textSize - 1);
        survivalHead.setTextSize(textSize - 1);
        // Column parts of 1000 (150, 200 and three of 230) add up to 1040, scaled by widthScale to
        // the device width.
        CalcHelper.setProportionalWidth(widthScale, 150, 1000, yearHead);
        CalcHelper.setProportionalWidth(widthScale, 200, 1000, paidUpSaHead);
        CalcHelper.setProportionalWidth(widthScale, 230, 1000, gaHead);
        CalcHelper.setProportionalWidth(widthScale, 230, 1000, percentHead);
        CalcHelper.setProportionalWidth(widthScale, 230, 1000, survivalHead);
        yearHead.setBackgroundResource(R.drawable.tv_newcol_tinted);
        paidUpSaHead.setBackgroundResource(R.drawable.tv_newcol_tinted);
        gaHead.setBackgroundResource(R.drawable.tv_newcol_tinted);
        percentHead.setBackgroundResource(R.drawable.tv_newcol_tinted);
        survivalHead.setBackgroundResource(R.drawable.tv_newcol_tinted);
        yearHead.setText("Premium\nPaid\nYear ");
        paidUpSaHead.setText("Paid UP\nSum\nAssured");
        gaHead.setText("GA\nDuring\nPPT");
        percentHead.setText("Percent\nRate\nfor SB");
        survivalHead.setText("Survival\nBenefit\nAvailable");
        headerRow.addView(yearHead);
        headerRow.addView(paidUpSaHead);
        CalcHelper.addThreeViews(headerRow, gaHead, percentHead, survivalHead);
        puTable.addView(headerRow);
        // Shows only rows with a positive survival benefit. These are the same rows addPaidUpTable
        // prints in the PDF.
        for (int index = 1; index < paidUpRowCount; index++) {
            if (paidUpSurvival[index] > 0L) {
                TableRow dataRow = new TableRow(this);
                dataRow.setLayoutParams(params);
                TextView yearView = new TextView(this);
                TextView paidUpSaView = new TextView(this);
                TextView gaView = new TextView(this);
                TextView percentView = new TextView(this);
                TextView survivalView = new TextView(this);
                yearView.setGravity(Gravity.CENTER_HORIZONTAL);
                paidUpSaView.setGravity(Gravity.CENTER_HORIZONTAL);
                gaView.setGravity(Gravity.CENTER_HORIZONTAL);
                percentView.setGravity(Gravity.CENTER_HORIZONTAL);
                survivalView.setGravity(Gravity.CENTER_HORIZONTAL);
                yearView.setTextSize(textSize - 1);
                paidUpSaView.setTextSize(textSize - 1);
                gaView.setTextSize(textSize - 1);
                percentView.setTextSize(textSize - 1);
                survivalView.setTextSize(textSize - 1);
                yearView.setBackgroundResource(R.drawable.tv_custom_background);
                paidUpSaView.setBackgroundResource(R.drawable.tv_custom_background);
                gaView.setBackgroundResource(R.drawable.tv_custom_background);
                percentView.setBackgroundResource(R.drawable.tv_custom_background);
                survivalView.setBackgroundResource(R.drawable.tv_custom_background);
                yearView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                paidUpSaView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                gaView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                percentView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                survivalView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                yearView.setText(String.valueOf(paidUpYears[index]));
                paidUpSaView.setText(String.valueOf(paidUpSumAssured[index]));
                gaView.setText(String.valueOf(paidUpGA[index]));
                percentView.setText(String.valueOf(paidUpPercent[index]) + " %");
                survivalView.setText(String.valueOf(paidUpSurvival[index]));
                dataRow.setGravity(Gravity.CENTER_HORIZONTAL);
                CalcHelper.addFourViews(dataRow, yearView, paidUpSaView, gaView, percentView);
                dataRow.addView(survivalView);
                puTable.addView(dataRow);
            }
        }
    }

    /**
     * Builds the premium for each mode from the tabular rate per 1,000 sum assured. It subtracts
     * the large sum-assured rebate, adds each chosen rider's charge, rounds, adds GST for first
     * and later years, and writes the results to the mode arrays and both premium cards. Worked
     * example with rate 60.0, sa 1,000,000 and ppt 10: the rebate is 1.9 and yearly is (60 - 1.9)
     * * 1,000,000 / 1000 = 58,100. The return value is the rate-only yearly premium, 60,000.
     */
    public final long calculatePremium() {
        Long saBand = sumAssured;
        int rateIndex = ppt - 5;
        int band;
        double rebate;
        // The sum assured chooses the rebate row, and ppt - 5 chooses the column. Below 1,000,000
        // there is no rebate and the table is not read, so rateIndex may be anything there.
        if (saBand >= 5000000L) {
            band = 2;
            rebate = rateTableG2[band][rateIndex];
        } else if (saBand >= 2500000L) {
            band = 1;
            rebate = rateTableG2[band][rateIndex];
        } else if (saBand < 1000000L) {
            rebate = 0.0;
        } else {
            band = 0;
            rebate = rateTableG2[band][rateIndex];
        }
        Long sa = sumAssured;
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        // The base rate comes from the table "table_<planNo>", in the row whose "Age" column
        // matches the entry age and the column named "T" plus the ppt, such as "T10".
        String tableName = "table_" + planNo;
        String ageValue = String.valueOf(IllustrationState.r_age);
        String termColumn = MessageFormatter.concat("T", String.valueOf(IllustrationState.r_ppt));
        double tabularPremium = db.get_universal_tp(tableName, ageValue, "Age", termColumn);
        IllustrationState.r_tp = tabularPremium;
        Log.d("PrUtsavReport", "TabularPremium:" + IllustrationState.r_tp + " DB:" + tableName + " QV:" + ageValue
                + " IC:Age SC:" + termColumn);
        // The PWB lookup is done while the database is open. Its rate is later read from
        // IllustrationState.r_pwb_tp.
        if (IllustrationState.r_pwb) {
            db.get_pwb_tp();
        }
        db.close();
        // Each mode applies its own loading to the tabular rate before the rebate is taken off,
        // and divides by 1,000 times the payments per year. With the example above, half-yearly is
        // (1.0175 * 60 - 1.9) * 1,000,000 / 2000 = 29,575, quarterly (1.025 * 60 - 1.9) * 250 =
        // 14,900, and monthly (1.0325 * 60 - 1.9) * 1,000,000 / 12000 ≈ 5,004.17.
        double yearlyRate = 1.0 * tabularPremium;
        double yearlyAmount = (yearlyRate - rebate) * sa.longValue();
        double yearlyDivisor = 1000;
        mBasicPremium = yearlyAmount / yearlyDivisor;
        double halfYearlyAmount = (1.0175 * tabularPremium - rebate) * sa.longValue();
        double halfYearlyDivisor = 2000;
        mHalfYearlyPremium = halfYearlyAmount / halfYearlyDivisor;
        double quarterlyAmount = (1.025 * tabularPremium - rebate) * sa.longValue();
        double quarterlyDivisor = 4000;
        this.mQuarterlyPremium = quarterlyAmount / quarterlyDivisor;
        double monthlyAmount = (1.0325 * tabularPremium - rebate) * sa.longValue();
        double monthlyDivisor = 12000;
        this.mMonthlyPremium = monthlyAmount / monthlyDivisor;
        Log.d("PrUtsavReport", "BasicPremium:" + mBasicPremium);
        // Uses the same yearly rate with no rebate and no riders, rounded: 60 * 1,000,000 / 1000 =
        // 60,000 in the example. onCreate stores it as roundedPremium.
        long premiumWithoutRebate = Math.round((yearlyRate - 0.0) * sa.longValue() / yearlyDivisor);
        Log.d("PrUtsavReport",
                MessageFormatter.startBuilder("Premium:", " SARebate:", premiumWithoutRebate).append(rebate).toString());
        // The PWB charge is worked from the rounded base premium of each mode. The yearly mode
        // uses 0.98 of the rate, half-yearly 0.99, and quarterly and monthly the full rate, always
        // with a divisor of 100. A missing r_pwb_tp counts as 0.0.
        if (IllustrationState.r_pwb) {
            double yearly = mBasicPremium;
            double halfYearly = mHalfYearlyPremium;
            double quarterly = this.mQuarterlyPremium;
            double monthly = this.mMonthlyPremium;
            long roundedYearly = Math.round(yearly);
            long roundedHalfYearly = Math.round(halfYearly);
            long roundedQuarterly = Math.round(quarterly);
            long roundedMonthly = Math.round(monthly);
            Double pwbTp = IllustrationState.r_pwb_tp;
            double pwbRate;
            if (pwbTp != null) {
                pwbRate = pwbTp;
            } else {
                pwbRate = 0.0;
            }
            mBasicPremium = ReportFormHelper.scaleAndOffset(0.98 * pwbRate, roundedYearly, 100.0, mBasicPremium);
            mHalfYearlyPremium = ReportFormHelper.scaleAndOffset(0.99 * pwbRate, roundedHalfYearly, 100.0, mHalfYearlyPremium);
            double currentQuarterly = this.mQuarterlyPremium;
            double fullRate = 1.0 * pwbRate;
            this.mQuarterlyPremium = ReportFormHelper.scaleAndOffset(fullRate, roundedQuarterly, 100.0, currentQuarterly);
            this.mMonthlyPremium = ReportFormHelper.scaleAndOffset(fullRate, roundedMonthly, 100.0, this.mMonthlyPremium);
        }
        // abRate starts at 0.0, so the accident charge below adds nothing unless AB (fixed 0.5 per
        // 1,000) or ADDB is chosen. An ADDB rate replaces the AB one when both flags are on.
        Long abSa = accidentSumAssured;
        int entryAge = IllustrationState.r_age;
        int premiumTerm = ppt;
        Double abRate = 0.0;
        if (IllustrationState.r_addAB) {
            abRate = 0.5;
        }
        if (IllustrationState.r_addADDB) {
            DatabaseAccess riderDb = DatabaseAccess.getInstance(this);
            riderDb.open();
            String riderTable = "addb_" + planNo;
            // The ADDB row is the term left to age 70: entry age 30 reads the row "40". A rate of
            // 0.0 from the table is replaced by 1.0.
            String riderTerm = String.valueOf(70 - entryAge);
            String riderColumn = MessageFormatter.concat("T", String.valueOf(premiumTerm));
            double riderTp = riderDb.get_universal_tp(riderTable, riderTerm, "Term", riderColumn);
            abRate = riderTp;
            if (riderTp == 0.0) {
                abRate = 1.0;
            }
            Log.d("PrUtsavReport", "ADDB TP:" + abRate + " DB:" + riderTable + " QV:" + riderTerm + " IC:Term SC:"
                    + riderColumn);
            riderDb.close();
        }
        // Each rider charge is folded into every mode with the same divisor as that mode's base
        // premium (1000, 2000, 4000, 12000), so riders are spread over the payments in the same
        // way.
        double yearlyBefore = mBasicPremium;
        mBasicPremium = ReportFormHelper.scaleAndOffset(abRate * 1.0, abSa.longValue(), yearlyDivisor, yearlyBefore);
        double halfYearlyBefore = mHalfYearlyPremium;
        mHalfYearlyPremium = ReportFormHelper.scaleAndOffset(abRate * 1.0, abSa.longValue(), halfYearlyDivisor, halfYearlyBefore);
        double quarterlyBefore = this.mQuarterlyPremium;
        this.mQuarterlyPremium = ReportFormHelper.scaleAndOffset(abRate * 1.0, abSa.longValue(), quarterlyDivisor, quarterlyBefore);
        double monthlyBefore = this.mMonthlyPremium;
        this.mMonthlyPremium = ReportFormHelper.scaleAndOffset(abRate * 1.0, abSa.longValue(), monthlyDivisor, monthlyBefore);
        // The CIR rate table depends on gender (cir_m_ or cir_f_), and the charge is based on
        // the capped cirSumAssured.
        if (IllustrationState.r_cir) {
            // cirSumAssured has already been capped and rounded in onCreate before this charge is
            // based on it.
            Long cirSa = cirSumAssured;
            int cirAge = IllustrationState.r_age;
            int cirTerm = ppt;
            DatabaseAccess cirDb = DatabaseAccess.getInstance(this);
            cirDb.open();
            double cirTp = cirDb.get_universal_tp(IllustrationState.r_male ? "cir_m_" + planNo : "cir_f_" + planNo,
                    String.valueOf(cirAge), "Age", MessageFormatter.concat("T", String.valueOf(cirTerm)));
            cirDb.close();
            double yearlyCurrent = mBasicPremium;
            double cirRate = cirTp * 1.0;
            mBasicPremium = ReportFormHelper.scaleAndOffset(cirRate, cirSa.longValue(), yearlyDivisor, yearlyCurrent);
            double halfYearlyCurrent = mHalfYearlyPremium;
            mHalfYearlyPremium = ReportFormHelper.scaleAndOffset(cirRate, cirSa.longValue(), halfYearlyDivisor, halfYearlyCurrent);
            double quarterlyCurrent = this.mQuarterlyPremium;
            this.mQuarterlyPremium = ReportFormHelper.scaleAndOffset(cirRate, cirSa.longValue(), quarterlyDivisor, quarterlyCurrent);
            double monthlyCurrent = this.mMonthlyPremium;
            this.mMonthlyPremium = ReportFormHelper.scaleAndOffset(cirRate, cirSa.longValue(), monthlyDivisor, monthlyCurrent);
        }
        // The term rider follows the CIR pattern with a single table "TermRider_<planNo>", with no
        // gender split, and with the capped termRiderSumAssured.
        if (IllustrationState.r_termAssurance) {
            Long termSa = termRiderSumAssured;
            int termAge = IllustrationState.r_age;
            int termYears = ppt;
            DatabaseAccess termDb = DatabaseAccess.getInstance(this);
            termDb.open();
            double termTp = termDb.get_universal_tp("TermRider_" + planNo, String.valueOf(termAge), "Age",
                    MessageFormatter.concat("T", String.valueOf(termYears)));
            termDb.close();
            double yearlyCurrent = mBasicPremium;
            double termRate = termTp * 1.0;
            mBasicPremium = ReportFormHelper.scaleAndOffset(termRate, termSa.longValue(), yearlyDivisor, yearlyCurrent);
            double halfYearlyCurrent = mHalfYearlyPremium;
            mHalfYearlyPremium = ReportFormHelper.scaleAndOffset(termRate, termSa.longValue(), halfYearlyDivisor, halfYearlyCurrent);
            double quarterlyCurrent = this.mQuarterlyPremium;
            this.mQuarterlyPremium = ReportFormHelper.scaleAndOffset(termRate, termSa.longValue(), quarterlyDivisor, quarterlyCurrent);
            double monthlyCurrent = this.mMonthlyPremium;
            this.mMonthlyPremium = ReportFormHelper.scaleAndOffset(termRate, termSa.longValue(), monthlyDivisor, monthlyCurrent);
        }
        Double yearlyPremium = mBasicPremium;
        Double halfYearlyPremium = mHalfYearlyPremium;
        Double quarterlyPremium = this.mQuarterlyPremium;
        Double monthlyPremium = this.mMonthlyPremium;
        // GST is worked out from these rounded premiums, not the unrounded doubles, so the GST and
        // total figures agree with the basic premiums that are displayed.
        this.mYearlyPremium = PublicFunctions.roundPrem(yearlyPremium);
        this.mHalfYPremium = PublicFunctions.roundPrem(halfYearlyPremium);
        this.mQuarterlyPremium2 = PublicFunctions.roundPrem(quarterlyPremium);
        this.mMonthlyPremium2 = PublicFunctions.roundPrem(monthlyPremium);
        Long yearly = this.mYearlyPremium;
        long yearlyValue = yearly;
        Long halfYearly = this.mHalfYPremium;
        long halfYearlyValue = halfYearly;
        Long quarterly = this.mQuarterlyPremium2;
        long quarterlyValue = quarterly;
        Long monthly = this.mMonthlyPremium2;
        long monthlyValue = monthly;
        double gstRate = this.firstYearGst;
        double syGstRate = secondYearGst;
        double yearlyBase = yearlyValue;
        // CalcHelper.roundProduct is given the rounded premium and either the GST rate (the GST
        // amount) or 1 plus the rate (the total). First-year and later amounts differ only in the
        // rate.
        this.fyYearlyGst = CalcHelper.roundProduct(yearlyBase, gstRate);
        double halfYearlyBase = halfYearlyValue;
        fyHalfYearlyGst = CalcHelper.roundProduct(halfYearlyBase, gstRate);
        double quarterlyBase = quarterlyValue;
        fyQuarterlyGst = CalcHelper.roundProduct(quarterlyBase, gstRate);
        double monthlyBase = monthlyValue;
        this.fyMonthlyGst = CalcHelper.roundProduct(monthlyBase, gstRate);
        double fyMultiplier = gstRate + 1.0;
        this.fyYearlyTotal = CalcHelper.roundProduct(yearlyBase, fyMultiplier);
        fyHalfYearlyTotal = CalcHelper.roundProduct(halfYearlyBase, fyMultiplier);
        fyQuarterlyTotal = CalcHelper.roundProduct(quarterlyBase, fyMultiplier);
        fyMonthlyTotal = CalcHelper.roundProduct(monthlyBase, fyMultiplier);
        this.syYearlyGst = CalcHelper.roundProduct(yearlyBase, syGstRate);
        syHalfYearlyGst = CalcHelper.roundProduct(halfYearlyBase, syGstRate);
        syQuarterlyGst = CalcHelper.roundProduct(quarterlyBase, syGstRate);
        syMonthlyGst = CalcHelper.roundProduct(monthlyBase, syGstRate);
        double syMultiplier = syGstRate + 1.0;
        syYearlyTotal = CalcHelper.roundProduct(yearlyBase, syMultiplier);
        syHalfYearlyTotal = CalcHelper.roundProduct(halfYearlyBase, syMultiplier);
        syQuarterlyTotal = CalcHelper.roundProduct(quarterlyBase, syMultiplier);
        Long syMonthlyTotal = CalcHelper.roundProduct(monthlyBase, syMultiplier);
        // The first-year and subsequent tables share the same basic premiums, and only the GST and
        // total arrays differ.
        Long[] premiums = mode_premium;
        premiums[1] = yearly;
        premiums[2] = halfYearly;
        premiums[3] = quarterly;
        premiums[4] = monthly;
        Long yearlyGst = this.fyYearlyGst;
        Long[] gstPremiums = mode_gst_premium;
        gstPremiums[1] = yearlyGst;
        gstPremiums[2] = fyHalfYearlyGst;
        gstPremiums[3] = fyQuarterlyGst;
        gstPremiums[4] = this.fyMonthlyGst;
        Long yearlyTotal = this.fyYearlyTotal;
        // The format argument array is created outside the try block but filled only inside it.
        Object[] formatArgs = new Object[1];
        Long[] totalPremiums = mode_total_premium;
        totalPremiums[1] = yearlyTotal;
        totalPremiums[2] = fyHalfYearlyTotal;
        totalPremiums[3] = fyQuarterlyTotal;
        totalPremiums[4] = fyMonthlyTotal;
        Long[] syPremiums = sy_mode_premium;
        syPremiums[1] = yearly;
        syPremiums[2] = halfYearly;
        syPremiums[3] = quarterly;
        syPremiums[4] = monthly;
        Long syYearlyGstValue = this.syYearlyGst;
        Long[] syGstPremiums = sy_mode_gst_premium;
        syGstPremiums[1] = syYearlyGstValue;
        syGstPremiums[2] = syHalfYearlyGst;
        syGstPremiums[3] = syQuarterlyGst;
        syGstPremiums[4] = syMonthlyGst;
        Long syYearlyTotalValue = syYearlyTotal;
        Long[] syTotalPremiums = sy_mode_total_premium;
        syTotalPremiums[1] = syYearlyTotalValue;
        syTotalPremiums[2] = syHalfYearlyTotal;
        syTotalPremiums[3] = syQuarterlyTotal;
        syTotalPremiums[4] = syMonthlyTotal;
        binding.includeFYP.tvPremHead.setText(getString(R.string.first_year_premium) + " ("
                + this.firstYearGst.doubleValue() * 100.0 + " %" + getString(R.string.gst) + ")");
        binding.includeFYP.tvYlyBP.setText(moneyFormat.format(premiums[1]));
        binding.includeFYP.tvHlyBP.setText(moneyFormat.format(premiums[2]));
        binding.includeFYP.tvQlyBP.setText(moneyFormat.format(premiums[3]));
        binding.includeFYP.tvMlyBP.setText(moneyFormat.format(premiums[4]));
        binding.includeFYP.tvYlyGst.setText(String.valueOf(gstPremiums[1]));
        binding.includeFYP.tvHlyGst.setText(String.valueOf(gstPremiums[2]));
        binding.includeFYP.tvQlyGst.setText(String.valueOf(gstPremiums[3]));
        binding.includeFYP.tvMlyGst.setText(String.valueOf(gstPremiums[4]));
        binding.includeFYP.tvYlyTP.setText(moneyFormat.format(totalPremiums[1]));
        binding.includeFYP.tvHlyTP.setText(moneyFormat.format(totalPremiums[2]));
        binding.includeFYP.tvQlyTP.setText(moneyFormat.format(totalPremiums[3]));
        binding.includeFYP.tvMlyTP.setText(moneyFormat.format(totalPremiums[4]));
        try {
            // The long division truncates before Math.round sees the value, so a yearly total of
            // 60,715 gives 166 per day, not 166.3.
            Long dailyPremium = (long) Math.round(totalPremiums[1].longValue() / 365L);
            TextView tvPrDailyPremium = binding.includeFYP.tvPrDailyPremium;
            formatArgs[0] = moneyFormat.format(dailyPremium);
            tvPrDailyPremium.setText(getString(R.string.daily_premium_text, formatArgs));
            // Any failure in building the daily figure is logged, and the rest of the card is
            // still filled.
            binding.includeFYP.tvPrDailyPremium.startAnimation(blinkAnimation);
        } catch (Exception e) {
            Log.d("PrUtsavReport", "Exception:" + e.getMessage());
        }
        binding.includeSYP.tvPremHead.setText(getString(R.string.second_year_premium) + " ("
                + secondYearGst.doubleValue() * 100.0 + " %" + getString(R.string.gst) + ")");
        binding.includeSYP.tvYlyBP.setText(moneyFormat.format(premiums[1]));
        binding.includeSYP.tvHlyBP.setText(moneyFormat.format(premiums[2]));
        binding.includeSYP.tvQlyBP.setText(moneyFormat.format(premiums[3]));
        binding.includeSYP.tvMlyBP.setText(moneyFormat.format(premiums[4]));
        binding.includeSYP.tvYlyGst.setText(String.valueOf(syGstPremiums[1]));
        binding.includeSYP.tvHlyGst.setText(String.valueOf(syGstPremiums[2]));
        binding.includeSYP.tvQlyGst.setText(String.valueOf(syGstPremiums[3]));
        binding.includeSYP.tvMlyGst.setText(String.valueOf(syGstPremiums[4]));
        binding.includeSYP.tvYlyTP.setText(moneyFormat.format(syTotalPremiums[1]));
        binding.includeSYP.tvHlyTP.setText(moneyFormat.format(syTotalPremiums[2]));
        binding.includeSYP.tvQlyTP.setText(moneyFormat.format(syTotalPremiums[3]));
        binding.includeSYP.tvMlyTP.setText(moneyFormat.format(syTotalPremiums[4]));
        try {
            Object[] syFormatArgs = new Object[1];
            Long dailyPremium = (long) Math.round(syTotalPremiums[1].longValue() / 365L);
            TextView tvPrDailyPremium = binding.includeSYP.tvPrDailyPremium;
            syFormatArgs[0] = moneyFormat.format(dailyPremium);
            tvPrDailyPremium.setText(getString(R.string.daily_premium_text, syFormatArgs));
            binding.includeSYP.tvPrDailyPremium.startAnimation(blinkAnimation);
        } catch (Exception e) {
            Log.d("PrUtsavReport", "Exception:" + e.getMessage());
        }
        // Returned without rebate, riders or GST. The per-mode results stay in the fields and
        // arrays set above.
        return premiumWithoutRebate;
    }

    /**
     * Rebuilds the option 2 table from row 0 (headings) to rowCount - 1, where the row index is
     * the policy year. Premiums, returns, withdrawals, after-withdrawal and cash values come from
     * the arguments, while cover, accumulated and drawable amounts are read straight from the
     * fields that calculateBenefits filled.
     */
    public final void buildOption2Table(int[] policyAges, Long[] premiums, Long[] returns, long[] withdrawalValues,
            long[] afterWithdrawalValues, Long[] cashValueList, int rowCount) {
        tableRowCount = rowCount;
        binding.option2Table.removeAllViews();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            TableRow row = new TableRow(this);
            // -2 is WRAP_CONTENT for the row width.
            row.setLayoutParams(new TableRow.LayoutParams(-2));
            TextView yearView = new TextView(this);
            TextView ageView = new TextView(this);
            TextView premiumView = new TextView(this);
            TextView normalCoverView = new TextView(this);
            TextView accidentCoverView = new TextView(this);
            TextView returnsView = new TextView(this);
            TextView accumulatedView = new TextView(this);
            TextView drawableView = new TextView(this);
            TextView withdrawalView = new TextView(this);
            TextView afterWithdrawalView = new TextView(this);
            TextView spareView = new TextView(this);
            TextView cashValueView = new TextView(this);
            yearView.setTextSize(textSize - 1);
            ageView.setTextSize(textSize - 1);
            premiumView.setTextSize(textSize - 1);
            normalCoverView.setTextSize(textSize - 1);
            accidentCoverView.setTextSize(textSize - 1);
            returnsView.setTextSize(textSize - 1);
            accumulatedView.setTextSize(textSize - 1);
            drawableView.setTextSize(textSize - 1);
            withdrawalView.setTextSize(textSize - 1);
            afterWithdrawalView.setTextSize(textSize - 1);
            spareView.setTextSize(textSize - 1);
            cashValueView.setTextSize(textSize - 1);
            yearView.setGravity(Gravity.CENTER_HORIZONTAL);
            ageView.setGravity(Gravity.CENTER_HORIZONTAL);
            premiumView.setGravity(Gravity.CENTER_HORIZONTAL);
            normalCoverView.setGravity(Gravity.CENTER_HORIZONTAL);
            accidentCoverView.setGravity(Gravity.CENTER_HORIZONTAL);
            returnsView.setGravity(Gravity.CENTER_HORIZONTAL);
            accumulatedView.setGravity(Gravity.CENTER_HORIZONTAL);
            drawableView.setGravity(Gravity.CENTER_HORIZONTAL);
            withdrawalView.setGravity(Gravity.CENTER_HORIZONTAL);
            afterWithdrawalView.setGravity(Gravity.CENTER_HORIZONTAL);
            spareView.setGravity(Gravity.CENTER_HORIZONTAL);
            cashValueView.setGravity(Gravity.CENTER_HORIZONTAL);
            // Only the header row sets column widths. The data cells in each column follow the
            // header cell's width in the TableLayout.
            if (rowIndex == 0) {
                CalcHelper.setProportionalWidth(widthScale, 120, 1000, yearView);
                CalcHelper.setProportionalWidth(widthScale, 90, 1000, ageView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, premiumView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, normalCoverView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, accidentCoverView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, returnsView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, accumulatedView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, drawableView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, withdrawalView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, afterWithdrawalView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, spareView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, cashValueView);
                yearView.setBackgroundResource(R.drawable.tv_primary);
                ageView.setBackgroundResource(R.drawable.tv_primary);
                premiumView.setBackgroundResource(R.drawable.tv_primary);
                normalCoverView.setBackgroundResource(R.drawable.tv_primary);
                accidentCoverView.setBackgroundResource(R.drawable.tv_primary);
                returnsView.setBackgroundResource(R.drawable.tv_primary);
                accumulatedView.setBackgroundResource(R.drawable.tv_primary);
                drawableView.setBackgroundResource(R.drawable.tv_primary);
                withdrawalView.setBackgroundResource(R.drawable.tv_primary);
                afterWithdrawalView.setBackgroundResource(R.drawable.tv_primary);
                spareView.setBackgroundResource(R.drawable.tv_primary);
                cashValueView.setBackgroundResource(R.drawable.tv_primary);
                yearView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                ageView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                premiumView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                normalCoverView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                accidentCoverView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                returnsView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                accumulatedView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                drawableView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                withdrawalView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                afterWithdrawalView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                spareView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                cashValueView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                yearView.setText("Policy\nYear");
                ageView.setText("Age\n ");
                premiumView.setText("Yearly\nPremium");
                normalCoverView.setText("Normal\nCover");
                accidentCoverView.setText("Acc:\ncover");
                returnsView.setText("Annual\nReturns");
                accumulatedView.setText("Accumul:\nAmount");
                drawableView.setText("Drawable\namount");
                withdrawalView.setText("Withdrawal\nAmount");
                afterWithdrawalView.setText("Accu: after\nWithdrawal");
                cashValueView.setText("Cash\nValue");
            } else {
                yearView.setBackgroundResource(R.drawable.tv_custom_background);
                ageView.setBackgroundResource(R.drawable.tv_custom_background);
                premiumView.setBackgroundResource(R.drawable.tv_custom_background);
                normalCoverView.setBackgroundResource(R.drawable.tv_custom_background);
                accidentCoverView.setBackgroundResource(R.drawable.tv_custom_background);
                returnsView.setBackgroundResource(R.drawable.tv_custom_background);
                accumulatedView.setBackgroundResource(R.drawable.tv_custom_background);
                drawableView.setBackgroundResource(R.drawable.tv_custom_background);
                withdrawalView.setBackgroundResource(R.drawable.tv_custom_background);
                afterWithdrawalView.setBackgroundResource(R.drawable.tv_custom_background);
                spareView.setBackgroundResource(R.drawable.tv_custom_background);
                cashValueView.setBackgroundResource(R.drawable.tv_custom_background);
                yearView.setText(String.valueOf(rowIndex));
                ageView.setText(String.valueOf(policyAges[rowIndex]));
                premiumView.setText(String.valueOf(premiums[rowIndex]));
                normalCoverView.setText(String.valueOf(normalCover[rowIndex]));
                accidentCoverView.setText(String.valueOf(accidentCover[rowIndex]));
                returnsView.setText(String.valueOf(returns[rowIndex]));
                accumulatedView.setText(String.valueOf(accumulatedAmounts[rowIndex]));
                drawableView.setText(String.valueOf(drawableAmounts[rowIndex]));
                withdrawalView.setText(String.valueOf(withdrawalValues[rowIndex]));
                afterWithdrawalView.setText(String.valueOf(afterWithdrawalValues[rowIndex]));
                cashValueView.setText(String.valueOf(cashValueList[rowIndex]));
            }
            // The order of adding views sets the column order, so it must match the header texts:
            // year, age, premium, then cover, returns, amounts and cash value.
            ReportFormHelper.buildTableRow(row, 1, yearView, ageView, premiumView);
            CalcHelper.addFourViews(row, normalCoverView, accidentCoverView, returnsView, accumulatedView);
            CalcHelper.addFourViews(row, drawableView, withdrawalView, afterWithdrawalView, cashValueView);
            // Inserting at rowIndex after removeAllViews keeps the rows in policy-year order.
            binding.option2Table.addView(row, rowIndex);
        }
    }

    /**
     * Fills the benefit pattern picture on screen. It has to run after calculateBenefits, because
     * the cover range is read from normalCover[1] and normalCover[term + 1]. With age 30 the term
     * is 70, calculateBenefits fills years 1 to 71, and term + 1 is exactly year 71.
     */
    public final void setupIllustration() {
        int endAge = age + term;
        EvBenefitPatternIllustrationBinding illustration = binding.includeBenefitIllustration;
        TextView startAgeView = ageText1 = illustration.tvSPrImgAge1;
        ageText2 = illustration.tvSPrImgAge2;
        ageText3 = illustration.tvSPrImgAge3;
        coverText1 = illustration.tvSPrImgCover1;
        maturityText = illustration.tvSPrImgMatruity;
        sbText = illustration.tvSPrImgSb;
        premiumText = illustration.tvSPrImgPremium;
        startAgeView.setTextSize(textSize);
        ageText2.setTextSize(textSize);
        ageText3.setTextSize(textSize);
        sbText.setTextSize(textSize);
        coverText1.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        maturityText.setTextSize(textSize);
        Long[] covers = this.normalCover;
        coverStart = covers[1];
        coverEnd = covers[term + 1];
        illusAgeStart = getString(R.string.age) + " " + age;
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.age));
        builder.append(" ");
        // Builds the second age label from the entry age, ppt and deferment term through the
        // CalcHelper string helpers, and stores it in illusAgePptEnd.
        CalcHelper.appendSumAndText(age, IllustrationState.r_ppt, "  ", builder);
        illusAgePptEnd = CalcHelper.appendSumToBuilder(builder.append(getString(R.string.age)).append(" "),
                IllustrationState.r_deferment_term + age, IllustrationState.r_ppt);
        illusAgeEnd = getString(R.string.age) + " " + endAge;
        // This income is always 10% of the full sum assured. addIllustrationPage recomputes it for
        // limited pay before writing the PDF.
        illusIncome = "Rs. " + Math.round(sumAssured.longValue() * 0.1);
        illusPremium = fyYearlyTotal.toString();
        illusWhenNeeded = "When needed";
        String coverRange = illusCoverRange = CalcHelper.appendLongAndString(
                new StringBuilder("(").append(coverStart).append(" to "), coverEnd, ")");
        int planNumber = IllustrationState.r_plan_no;
        String startAgeText = illusAgeStart;
        String pptEndText = illusAgePptEnd;
        String endAgeText = illusAgeEnd;
        String incomeText = illusIncome;
        String premiumValueText = illusPremium;
        String whenNeededText = illusWhenNeeded;
        ConstraintLayout root = binding.includeBenefitIllustration.getRoot();
        ConstraintSet painter = new ConstraintSet();
        // The constraints are cloned from the current layout, so views that setBias does not touch
        // keep their positions from the layout file.
        painter.clone(root);
        // Label positions are tuned only for plan 871. Orientation 1 is portrait and 2 is
        // landscape. For any other plan, or any other orientation value, the layout positions stay
        // as they are.
        if (planNumber == 871) {
            int orientation = getResources().getConfiguration().orientation;
            if (planNumber == 871) {
                if (orientation == 1) {
                    setBias(painter, R.id.tv_s_pr_img_age1, 0.09F, 0.67F);
                    setBias(painter, R.id.tv_s_pr_img_age2, 0.42F, 0.67F);
                    setBias(painter, R.id.tv_s_pr_img_age3, 0.94F, 0.67F);
                    setBias(painter, R.id.tv_s_pr_img_premium, 0.25F, 0.45F);
                    setBias(painter, R.id.tv_s_pr_img_sb, 0.68F, 0.9F);
                    setBias(painter, R.id.tv_s_pr_img_matruity, 0.92F, 0.38F);
                    setBias(painter, R.id.tv_s_pr_img_cover1, 0.45F, 0.22F);
                } else if (orientation == 2) {
                    setBias(painter, R.id.tv_s_pr_img_age1, 0.3F, 0.68F);
                    setBias(painter, R.id.tv_s_pr_img_age2, 0.45F, 0.68F);
                    setBias(painter, R.id.tv_s_pr_img_age3, 0.7F, 0.68F);
                    setBias(painter, R.id.tv_s_pr_img_premium, 0.38F, 0.45F);
                    setBias(painter, R.id.tv_s_pr_img_sb, 0.6F, 0.9F);
                    setBias(painter, R.id.tv_s_pr_img_matruity, 0.7F, 0.38F);
                    setBias(painter, R.id.tv_s_pr_img_cover1, 0.5F, 0.2F);
                }
            }
        }
        // Positions are applied before the texts are set, so one layout pass places each label.
        painter.applyTo(root);
        ageText1.setText(startAgeText);
        ageText2.setText(pptEndText);
        ageText3.setText(endAgeText);
        premiumText.setText(premiumValueText);
        coverText1.setText(coverRange);
        maturityText.setText(whenNeededText);
        sbText.setText(incomeText);
    }

    /**
     * Writes the whole report to reportFile and then opens it (action 1) or offers it for sharing
     * (action 2). Any other action only writes the file. reportFile must be set by the menu
     * handler first. Sections are added in a fixed order: header, why, illustration, summary,
     * premiums, maturity, full-page insert, how-the-plan-works, CIR, options 1 and 2, paid-up and
     * profile. Each one is gated by its IllustrationState flag.
     */
    public final void createPdf(int action) {
        // The switch states are copied into IllustrationState first, because the section builders
        // below read those flags rather than the switches.
        IllustrationState.r_customHeaderImageUploaded = binding.includeCustPdf.swUseCustomImage.isChecked();
        IllustrationState.r_fullPageUploaded = binding.includeCustPdf.swAddFullPage.isChecked();
        IllustrationState.r_headerUploaded = binding.includeCustPdf.swChangeHeader.isChecked();
        // With the custom image switch on, the customer photo view is scaled to 250x250 and stored
        // as r_imgString. addHeaderSection draws that string when r_custImgUploaded is set.
        if (IllustrationState.r_customHeaderImageUploaded) {
            IllustrationState.r_imgUploaded = Boolean.TRUE;
            Bitmap bitmap = PublicFunctions.resizeBitmap(((BitmapDrawable) customerImageView.getDrawable()).getBitmap(),
                    250.0F, 250.0F);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, stream, 0);
        }
        Document document = new Document();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(reportFile);
            PdfWriter writer = PdfWriter.getInstance(document, outputStream);
            document.open();
            // With strict image sequence on, iText keeps images in the order they are added rather
            // than moving them after text that still fits on the page.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("PlanReports");
            document.addCreator("Smart-All in One Calculator");
            // Page width and margins are passed to every getAssetImage call, so each section image
            // is scaled to the printable width.
            float width = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();
            new LineSeparator().setLineColor(new BaseColor(0, 0, 0, 68));
            BaseColor white = BaseColor.WHITE;
            new Font((BaseFont) null, 16.0F, 1, white);
            new Font((BaseFont) null, 22.0F, 1, white);
            BaseColor darkGray = BaseColor.DARK_GRAY;
            Font titleFont = new Font((BaseFont) null, 22.0F, 1, darkGray);
            Font smallWhiteFont = new Font((BaseFont) null, 10.0F, 0, white);
            Font subTitleFont = new Font((BaseFont) null, 15.0F, 1, new BaseColor(82, 60, 46));
            new Font((BaseFont) null, 9.0F, 0, darkGray);
            Font.FontFamily helvetica = Font.FontFamily.HELVETICA;
            Font headWhiteFont = new Font(helvetica, 14.0F, 1, white);
            Font headDarkFont = new Font(helvetica, 14.0F, 1, darkGray);
            Font accentFont = new Font(helvetica, 12.0F, 1, new BaseColor(204, 110, 70));
            new Font(helvetica, 13.0F, 1, new BaseColor(2, 89, 130));
            new Font(helvetica, 13.0F, 1, white);
            Font blueBoldFont = new Font(helvetica, 11.0F, 1, new BaseColor(2, 89, 130));
            new Font(helvetica, 12.0F, 0, white);
            Font normalDarkFont = new Font(helvetica, 12.0F, 0, darkGray);
            new Font(helvetica, 12.0F, 1, white);
            Font boldDarkFont = new Font(helvetica, 12.0F, 1, darkGray);
            new Font(helvetica, 10.0F, 0, white);
            Font textDarkFont = new Font(helvetica, 10.0F, 0, darkGray);
            new Font(helvetica, 10.0F, 1, white);
            new Font(helvetica, 10.0F, 1, darkGray);
            new Font(helvetica, 8.0F, 0, white);
            new Font(helvetica, 8.0F, 0, darkGray);
            Font tableHeadFont = new Font(helvetica, 8.0F, 1, white);
            Font tableCellFont = new Font(helvetica, 8.0F, 1, darkGray);
            new BaseColor(90, 69, 52);
            BaseColor headerColor = new BaseColor(56, 42, 64);
            BaseColor lightColor = new BaseColor(236, 237, 234);
            new BaseColor(222, 235, 251);
            BaseColor borderColor = new BaseColor(93, 106, 118);
            new BaseColor(252, 251, 250);
            new BaseColor(56, 68, 80);
            new BaseColor(168, 172, 174);
            new BaseColor(204, 110, 70);
            new BaseColor(250, 179, 67);
            PdfContentByte directContent = writer.getDirectContent();
            Image whyImage = getAssetImage("img_why_utsav_utPrem.png", width, leftMargin, rightMargin);
            Image whyLeftImage = getAssetImage("img_pdf_utsav_premium_1.png", width, leftMargin, rightMargin);
            Image whyRightImage = getAssetImage("img_pdf_utsav_premium_3.png", width, leftMargin, rightMargin);
            Image premiumImage = getAssetImage("img_premium_details_utPrem.png", width, leftMargin, rightMargin);
            Image maturityImage = getAssetImage("img_maturity_head_utPrem.png", width, leftMargin, rightMargin);
            Image benefitImage = getAssetImage("img_benefit_pattern_utPrem.png", width, leftMargin, rightMargin);
            Image howPlanImage = getAssetImage("img_how_plan_utPrem.png", width, leftMargin, rightMargin);
            Image option1Image = getAssetImage("img_opt_1_utPrem.png", width, leftMargin, rightMargin);
            Image option2Image = getAssetImage("img_opt_2_utPrem.png", width, leftMargin, rightMargin);
            Image paidUpImage = getAssetImage("img_benefit_paidUp_utPrem.png", width, leftMargin, rightMargin);
            Image topImage = getAssetImage("img_top_brown.png", width, leftMargin, rightMargin);
            Image bottomImage = getAssetImage("img_bottom_brown.png", width, leftMargin, rightMargin);
            Image headerBackImage = getAssetImage("img_header_back_brown.png", width, leftMargin, rightMargin);
            Image profileImage = getAssetImage(IllustrationState.r_male ? "img_profile_male.png" : "img_profile_female.png",
                    width, leftMargin, rightMargin);
            // The header background image is added before anything is drawn on the direct content
            // of the first page.
            document.add(headerBackImage);
            // The spacer paragraph is white 10-point text, so it shows as vertical space on the
            // white page.
            Chunk messageChunk = new Chunk("Test Message", smallWhiteFont);
            Paragraph spacer = new Paragraph(messageChunk);
            Phrase blank = new Phrase();
            blank.add(new Chunk("", smallWhiteFont));
            addHeaderSection(document, directContent, spacer, titleFont, subTitleFont, tableCellFont, accentFont,
                    normalDarkFont, blank, profileImage, width, leftMargin, rightMargin);
            if (IllustrationState.r_showWhy) {
                addWhySection(document, whyImage, textDarkFont, boldDarkFont, messageChunk, whyLeftImage, whyRightImage);
            }
            if (IllustrationState.r_showIllustration) {
                addIllustrationPage(document, directContent, benefitImage, spacer);
            }
            addPlanSummary(document, blank, topImage, bottomImage, blueBoldFont);
            if (IllustrationState.r_showPremium) {
                addPremiumTable(document, spacer, blank, premiumImage, headWhiteFont, headerColor, lightColor);
            }
            if (IllustrationState.r_showMaturity) {
                Log.d("PrUtsavReport", "ShowMaturity:" + IllustrationState.r_showMaturity);
                addMaturityTable(headerColor, headerColor, document, headWhiteFont, headDarkFont, maturityImage, spacer);
            }
            // The saved insert is placed on its own page at (1, 1) and scaled to fit A4. It is
            // drawn on the direct content, so it does not move the flow of following paragraphs.
            // An empty saved string adds no page.
            if (IllustrationState.r_fullPageUploaded) {
                String fullPageImage = getSharedPreferences("ProfileData", 0).getString("full_page_img", "");
                byte[] imageBytes = Base64.decode(fullPageImage, 0);
                if (!fullPageImage.isEmpty()) {
                    document.newPage();
                    Image fullPage = Image.getInstance(imageBytes);
                    fullPage.setAbsolutePosition(1.0F, 1.0F);
                    fullPage.scaleToFit(document.getPageSize());
                    directContent.addImage(fullPage);
                }
            }
            // The how-the-plan background follows genderCode, and the header image is shared.
            if (IllustrationState.r_showHowPlan) {
                addHowPlanSection(document, directContent, normalDarkFont,
                        getAssetImage(genderCode == 1 ? "how_plan_background.png" : "how_plan_background_f.png", width,
                                leftMargin, rightMargin), howPlanImage);
            }
            // The CIR page repeats the capped cirSumAssured in the text and in a one-row table
            // whose cells get the border colour as background.
            if (IllustrationState.r_cir) {
                document.newPage();
                document.add(getAssetImage("img_cir_utPrem.png", width, leftMargin, rightMargin));
                long cirSa = cirSumAssured;
                document.add(spacer);
                String cirText = "Critical Illness coverage for Rs. " + moneyFormat.format(cirSa)
                        + " available during the term of the plan. On the occurrence of any of the Critical Illnesses mentioned in the list given below Rs. "
                        + moneyFormat.format(cirSa) + " shall be paid.";
                Chunk cirChunk = new Chunk(cirText, blueBoldFont);
                Paragraph cirParagraph = new Paragraph(cirChunk);
                cirParagraph.setAlignment(1);
                document.add(cirParagraph);
                document.add(spacer);
                document.add(getCirDiseasesImage(width, leftMargin, rightMargin));
                document.add(spacer);
                PdfPTable table = new PdfPTable(new float[]{2.0F, 2.0F});
                table.getDefaultCell().setHorizontalAlignment(1);
                table.addCell("Critical Illness Rider Sum Assured:");
                table.addCell(moneyFormat.format(cirSumAssured));
                PdfPCell[] cells = table.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(borderColor);
                }
                document.add(table);
            }
            if (IllustrationState.r_showOption_1) {
                addOption1Table(headerColor, borderColor, document, tableHeadFont, tableCellFont, option1Image, spacer);
            }
            if (IllustrationState.r_showOption_2) {
                addOption2Table(headerColor, borderColor, document, tableHeadFont, tableCellFont, option2Image, spacer);
            }
            if (IllustrationState.r_showPaidUp) {
                addPaidUpTable(headerColor, borderColor, document, tableHeadFont, tableCellFont, paidUpImage, spacer);
            }
            // The profile page comes from PdfSectionBuilder. A failure while adding the contact
            // buttons is logged without stopping the report.
            if (IllustrationState.r_showProfile) {
                PdfSectionBuilder.setProfile(document, width, leftMargin, rightMargin, directContent, this);
                IllustrationState.r_addDigitalContactButtons = true;
                try {
                    document.add(spacer);
                    PdfSectionBuilder.addDigitalContactButtons(document, this);
                } catch (DocumentException | IOException e) {
                    Log.d("PrUtsavReport", "Digital Contact Button creation error");
                }
            }
            // The document is closed before the content URI is built, so the viewer or share
            // target gets a complete file. The provider authority must match the one declared in
            // the app manifest, or getUriForFile throws.
            document.close();
            Uri uri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", reportFile);
            if (action == 1) {
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read the content URI
                // without storage permission. A missing viewer only shows a toast.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/pdf");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (action == 2) {
                // The share intent has no chooser wrapper. A failure is rethrown and then logged
                // by the outer catch.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the drawable named "img_cir_diseases", re-encodes it as PNG for iText and scales it to
     * the printable width. If iText rejects the bytes, the method returns null.
     */
    public final Image getCirDiseasesImage(float pageWidth, float leftMargin, float rightMargin) {
        int identifier = getResources().getIdentifier("img_cir_diseases", "drawable", getPackageName());
        Resources resources = getResources();
        Image image = null;
        Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(resources, identifier, null)).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        try {
            image = Image.getInstance(stream.toByteArray());
            CalcHelper.scaleImagePercent(pageWidth - leftMargin - rightMargin - 0, image.getWidth(), 100.0F, image);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Builds every section of the screen and runs all calculations once. The order matters:
     * calculatePremium fills the premium totals that the benefit summary and plan text use.
     * calculateBenefits then fills the yearly arrays that setupIllustration and the tables read.
     * onCreate ends by setting inset padding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String emptyText = "";
        setTitle("");
        EdgeToEdge.enable(this);
        // The binding is inflated and set before any view is reached through it.
        setContentView((binding = PremUtsavReportBinding.inflate(getLayoutInflater())).getRoot());
        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        ActionBar supportActionBar = getSupportActionBar();
        // The yearly ad-removal subscription flag in "myPref" decides whether the PDF menu actions
        // work or lead to the purchase screen.
        IllustrationState.r_premium = getSharedPreferences("myPref", 0).getBoolean("ad_removal_yly_subscription", false);
        this.custName = IllustrationState.r_name;
        isPremiumUser = IllustrationState.r_premium;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        moneyFormat = new DecimalFormat("##,##,##,###");
        textSize = IllustrationState.r_pixel;
        age = IllustrationState.r_age;
        ageLabel = "Age " + IllustrationState.r_age;
        customerName = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        term = IllustrationState.r_term;
        ppt = IllustrationState.r_ppt;
        sumAssured = IllustrationState.r_sa;
        suffix = IllustrationState.r_suffix;
        IllustrationState.r_showProfile = true;
        planNo = IllustrationState.r_plan_no;
        // The hide-profile option is removed from the customisation panel, since this report
        // always includes the profile (r_showProfile is set just above).
        binding.includeCustPdf.hideProfileLayout.setVisibility(View.GONE);
        binding.includeCustPdf.viewHideProfileLine.setVisibility(View.GONE);
        // Spinner entries start with a two-digit code. addHeaderSection maps
        // IllustrationState.r_select_img, which holds such a code, to an asset file.
        ArrayList<String> imageOptions = new ArrayList<>();
        imageOptions.add("01-Default");
        imageOptions.add("02-Man-1");
        imageOptions.add("03-Woman-1");
        ReportFormHelper.addFour(imageOptions, "04-Children-1", "05-Children-2", "06-Children-3", "07-Family-1");
        ReportFormHelper.addFour(imageOptions, "08-Family-2", "09-Family-3", "10-Family-4", "11-Family-5");
        ReportFormHelper.addFour(imageOptions, "12-Family-6", "13-Family-7", "14-Family-8", "15-Money-1");
        ReportFormHelper.addFour(imageOptions, "16-Money-2", "17-Retirement-1", "18-Retirement-2", "19-Retirement-3");
        imageOptions.add("20-ShareMarket-1");
        imageOptions.add("21-Health-1");
        imageOptions.add("22-Health-2");
        imageOptions.add("23-Savings-1");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, imageOptions);
        binding.includeCustPdf.spPdfImgSelect.setAdapter(adapter);
        assetManager = getAssets();
        // Listeners get the activity so they can reach its fields: image selection updates the
        // preview, the upload buttons start the image source flow, and the switches control which
        // custom images the PDF uses.
        binding.includeCustPdf.spPdfImgSelect.setOnItemSelectedListener(new ReportImageSelectListener(this));
        binding.includeCustPdf.btUploadImg.setOnClickListener(new ReportOptionOneListener(this));
        binding.includeCustPdf.ivCustImg.setOnClickListener(new ReportOptionTwoListener(this));
        binding.includeCustPdf.btUploadFullPage.setOnClickListener(new ReportOptionThreeListener(this));
        binding.includeCustPdf.swAddFullPage.setOnCheckedChangeListener(new ReportFullPageToggleListener(this));
        binding.includeCustPdf.swUseCustomImage.setOnCheckedChangeListener(new ReportImageToggleListener(this));
        binding.includeCustPdf.swChangeHeader.setOnCheckedChangeListener(new PremUtsavCustomHeadToggle(this));
        binding.includeCustPdf.swChangeHeader.setOnClickListener(new CustomHeaderToggleListener(this));
        CustomPdfBinding customPdf = binding.includeCustPdf;
        pdfImagePreview = customPdf.ivPdfImgPreview;
        customerImageView = customPdf.ivCustImg;
        int suffixPosition = IllustrationState.r_suffix_position;
        // Suffix positions 1, 3, 7 and 8 are the female salutations
        genderCode = Set.of(1, 3, 7, 8).contains(suffixPosition) ? 2 : 1;
        binding.subHead2.getRoot();
        binding.includeWhySection.getRoot();
        binding.includeBenefitTable.getRoot();
        int profileIcon = genderCode == 1 ? R.drawable.icons_businessman_100
                : R.drawable.icons_woman_profile_100;
        binding.includePremHeader.iconReportProfile.setImageResource(profileIcon);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        IllustrationState.r_disp_h = metrics.heightPixels;
        // Example: a 720-pixel-wide screen gives 720 * 1000 / 1080 = 666, and a 1080-pixel screen
        // gives 1000.
        widthScale = (IllustrationState.r_disp_w = metrics.widthPixels) * 1000 / 1080;
        binding.includeWithdrawalSetUp.etIncreasePercentLayout.setVisibility(View.GONE);
        // NRI customers pay no GST, so both rates become 0.0 before calculatePremium runs and all
        // GST amounts come out as zero.
        if (IllustrationState.r_nri) {
            this.firstYearGst = 0.0;
            secondYearGst = 0.0;
        }
        binding.includeBenefitTable.tvBenefitHeader.setBackgroundColor(ContextCompat.getColor(this,
                R.color.shiro_accent));
        binding.includeBenefitTable.tvBenefitHeader.setTextColor(ContextCompat.getColor(this,
                R.color.premiumWhite));
        // Justified text needs API 29 or later. Older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= 29) {
            binding.includeWhySection.tv11.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
            binding.includeWhySection.tv12.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
            binding.includeWhySection.tv21.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
            binding.includeWhySection.tv22.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
        ArrayList<SlideModel> imageList = new ArrayList<>();
        int[] imageIds = customImageIds;
        imageList.add(new SlideModel(Integer.valueOf(imageIds[0])));
        imageList.add(new SlideModel(Integer.valueOf(imageIds[1])));
        imageList.add(new SlideModel(Integer.valueOf(imageIds[2])));
        binding.includePremHeader.ivReportImage.setImageList(imageList);
        binding.includePremHeader.ivReportImage.setItemChangeListener(new ReportItemChangeListener(this));
        binding.subHead1.headerText.setText("Why Jeevan Utsav?");
        binding.subHead2.headerText.setText("Premium Details");
        binding.subHead3.headerText.setText("Maturity Benefit");
        binding.subHead4.headerText.setText("Benefit Pattern-Illustration");
        binding.subHead5.headerText.setText("How the plan works?");
        binding.subHead6.headerText.setText("Benefit Table Option 1");
        binding.subHead7.headerText.setText("SetUp Withdrawal Option");
        binding.subHead8.headerText.setText("Benefit Table Option 2");
        binding.subHead9.headerText.setText("Benefit Illustration - Paid Up");
        binding.subHead10.headerText.setText("PDF Customisation Options");
        binding.subHead11.headerText.setText("Profile");
        // Each header toggles its section through PremUtsavSectionToggle. The number passed
        // selects the section inside that listener, and it does not follow the header order.
        binding.subHead1.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 3));
        binding.subHead2.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 5));
        binding.subHead3.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 6));
        binding.subHead4.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 7));
        binding.subHead5.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 8));
        binding.subHead6.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 9));
        binding.subHead7.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 10));
        binding.subHead8.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 0));
        binding.subHead9.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 1));
        binding.subHead10.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 2));
        binding.includeWithdrawalSetUp.updateButton.setOnClickListener(new WithdrawalSubmitListener(this));
        binding.subHead11.llHeaderLayout.setOnClickListener(new PremUtsavSectionToggle(this, 4));
        binding.includeWithdrawalSetUp.rgWithrawalOptions.setOnCheckedChangeListener(new WithdrawalOptionListener(this));
        // Cover runs to age 100 whatever term was stored, and the new value is written back to
        // IllustrationState too.
        term = IllustrationState.r_term = 100 - age;
        String nameText = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        // The date of birth is added in brackets only when r_dob_flag is set. Otherwise the empty
        // string is appended.
        String ageText = new StringBuilder().append(getString(R.string.age_c)).append(age)
                .append(" years").append(IllustrationState.r_dob_flag
                        ? MessageFormatter.appendAndBuild(new StringBuilder(" ("), IllustrationState.r_dob, ")") : emptyText)
                .toString();
        String planText = MessageFormatter.appendAndBuild(new StringBuilder().append(IllustrationState.r_plan_name)
                .append(" (").append(IllustrationState.r_plan_no).append("-").append(term).append("-"), ppt, ")");
        binding.includePremHeader.tvName.setText(nameText);
        binding.includePremHeader.tvAge.setText(ageText);
        binding.includePremHeader.tvRepPlanName.setText(planText);
        boolean isLimited = this.limitedPay = IllustrationState.r_ltd;
        limitedPpt = IllustrationState.r_ltdPPT;
        // Limited pay scales the sum assured by the paid years: 1,000,000 with 5 of 10 years gives
        // 500,000. The header then shows the paid years and the gap up to ppt. reducedSumAssured
        // stays 0 for regular pay, and only limited-pay branches read it.
        if (isLimited) {
            reducedSumAssured = sumAssured * limitedPpt / IllustrationState.r_ppt;
            binding.includePremHeader.tvRepTermPPT.setText(String.valueOf(limitedPpt + " years"));
            binding.includePremHeader.tvDeferment.setText(String.valueOf(IllustrationState.r_ppt - limitedPpt + " years"));
        } else {
            TextView tvRepTermPPT = binding.includePremHeader.tvRepTermPPT;
            CalcHelper.appendAndSetText(new StringBuilder("Premium Payment Term: "), ppt, " years", tvRepTermPPT);
            TextView tvDeferment = binding.includePremHeader.tvDeferment;
            CalcHelper.appendAndSetText(new StringBuilder("Deferment Period: "), IllustrationState.r_deferment_term,
                    " years", tvDeferment);
        }
        binding.includePremHeader.tvRepDesc.setText("Sum Assured: " + moneyFormat.format(sumAssured));
        TextView tvRepDescriptionAmt = binding.includePremHeader.tvRepDescriptionAmt;
        CalcHelper.appendAndSetText(new StringBuilder("Term of the Plan: "), term, " years", tvRepDescriptionAmt);
        // Accident cover is capped at 10,000,000, an entered 0 means the full sum assured, then it
        // is limited to the sum assured and rounded down to a multiple of 5,000. Example:
        // 1,234,567 with sum assured 2,000,000 gives 1,230,000.
        if (IllustrationState.r_accidentRiderFlag) {
            long cappedSa = Math.min(10000000L, IllustrationState.r_ab_sa.longValue());
            Long abSa = cappedSa;
            // The 10,000,000 cap is written back to IllustrationState before the zero check and
            // the later limits.
            IllustrationState.r_ab_sa = abSa;
            if (cappedSa == 0L) {
                abSa = sumAssured;
            }
            accidentSumAssured = abSa;
            long limitedSa = Math.min(abSa.longValue(), sumAssured.longValue());
            accidentSumAssured = limitedSa;
            accidentSumAssured = limitedSa / 5000L * 5000L;
            if (IllustrationState.r_addADDB) {
                binding.includePremHeader.tvABRider.setText("Accidental Death & Disability Benefit: "
                        + moneyFormat.format(accidentSumAssured));
            } else {
                binding.includePremHeader.tvABRider.setText("Accidental Death Benefit: "
                        + moneyFormat.format(accidentSumAssured));
            }
        } else {
            accidentSumAssured = 0L;
            binding.includePremHeader.tvABRider.setVisibility(View.GONE);
        }
        // CIR cover is the smallest of the sum assured, the entered amount and 2,500,000, rounded
        // down to a multiple of 25,000 and raised to at least 100,000. Example: 1,010,000 gives
        // 1,000,000, and 60,000 gives 100,000.
        if (IllustrationState.r_cir) {
            cirSumAssured = IllustrationState.r_cir_sa;
            long cappedCir = Math.min(sumAssured.longValue(), Math.min(cirSumAssured.longValue(), 2500000L));
            cirSumAssured = cappedCir;
            long roundedCir = cappedCir / 25000L * 25000L;
            cirSumAssured = roundedCir;
            cirSumAssured = Math.max(100000L, roundedCir);
            binding.includePremHeader.tvCIRRider.setText("CIR Rider: " + moneyFormat.format(cirSumAssured));
        } else {
            cirSumAssured = 0L;
            binding.includePremHeader.tvCIRRider.setVisibility(View.GONE);
        }
        // The term rider follows the CIR steps but rounds down to a multiple of 5,000. Example:
        // 123,456 gives 120,000.
        if (IllustrationState.r_termAssurance) {
            termRiderSumAssured = IllustrationState.r_termSA;
            long cappedTerm = Math.min(sumAssured.longValue(), Math.min(termRiderSumAssured.longValue(), 2500000L));
            termRiderSumAssured = cappedTerm;
            long roundedTerm = cappedTerm / 5000L * 5000L;
            termRiderSumAssured = roundedTerm;
            Long termSa = termRiderSumAssured = Math.max(100000L, roundedTerm);
            binding.includePremHeader.tvTermRider.setText(moneyFormat.format(termSa));
        } else {
            termRiderSumAssured = 0L;
            binding.includePremHeader.tvTermRider.setVisibility(View.GONE);
        }
        // The PWB line is shown only when the life assured is under 18, and the plan summary and
        // premium charge use the same age test.
        if (IllustrationState.r_pwb && IllustrationState.r_age < 18) {
            binding.includePremHeader.tvPWBRider.setText(moneyFormat.format(sumAssured));
        } else {
            binding.includePremHeader.tvPWBRider.setVisibility(View.GONE);
        }
        whyHead1 = "Comprehensive Financial Security";
        whyText1 = "LIC\u2019s Jeevan Utsav Plan ensures comprehensive financial security by offering a combination of insurance and investment benefits. With a limited premium payment period and lifelong income starting after a deferment period, this plan provides peace of mind with guaranteed income throughout your life. The addition of guaranteed returns during the premium-paying term further strengthens your financial foundation.";
        whyHead2 = "Lifelong Coverage";
        whyText2 = "The Jeevan Utsav Plan offers extensive lifelong coverage, ensuring insurance protection up to the age of 100. This guarantees that your family is financially secure in case of unforeseen events, providing a substantial death benefit that includes the sum assured and accrued additions, which is always at least 105% of the total premiums paid.";
        whyHead3 = "Flexible and Attractive Benefits";
        whyText3 = "This plan is notable for its flexibility, offering premium payment terms from 5 to 16 years. Policyholders can choose between Regular Income Benefit, which provides 10% of the basic sum assured annually, or Flexi Income Benefit, which allows deferring and accumulating income with interest. These options ensure the plan can be tailored to meet various financial needs. ";
        whyHead4 = "Additional Features and Customization";
        whyText4 = "Jeevan Utsav includes several additional features like optional rider benefits, including accidental death, disability, and critical illness coverage. The plan also offers a loan facility for liquidity in times of need. These features, combined with the guaranteed additions and flexible income options, make it a comprehensive solution for financial planning.";
        binding.includeWhySection.tv11Head.setText("Comprehensive Financial Security");
        binding.includeWhySection.tv11.setText(whyText1);
        binding.includeWhySection.tv12Head.setText(whyHead2);
        binding.includeWhySection.tv12.setText(whyText2);
        binding.includeWhySection.tv21Head.setText(whyHead3);
        binding.includeWhySection.tv21.setText(whyText3);
        binding.includeWhySection.tv22Head.setText(whyHead4);
        binding.includeWhySection.tv22.setText(whyText4);
        // Must come before the benefit summary, since it fills fyYearlyTotal and syYearlyTotal,
        // which are read just below.
        roundedPremium = calculatePremium();
        Long saValue = sumAssured;
        int premiumTerm = ppt;
        boolean isLimitedPay = this.limitedPay;
        int ltdTerm = limitedPpt;
        Double rate = 0.1;
        // Limited pay policies with a small paid-up sum assured earn a lower income rate
        if (isLimitedPay) {
            long paidUpSa = saValue * ltdTerm / premiumTerm;
            if (paidUpSa < 300000L) {
                rate = 0.05;
            } else if (paidUpSa < 400000L) {
                rate = 0.06;
            } else if (paidUpSa < 500000L) {
                rate = 0.07;
            }
        }
        incomeRate = rate;
        Long sa = sumAssured;
        int benefitTerm = ppt;
        Long firstYearTotal = this.fyYearlyTotal;
        Long secondYearTotal = syYearlyTotal;
        // Guaranteed Additions accrue at 40 per 1,000 of sum assured each paid year: 1,000,000
        // gives 40,000 a year, or 400,000 over ppt 10.
        long yearlyGa = sa * 40L / 1000L;
        String[] labels = benefitLabels;
        labels[0] = "Sum Assured";
        boolean limitedFlag = this.limitedPay;
        String[] values = benefitValues;
        long totalPremium;
        // Total premium counts the first year at the first-year total and every later paid year at
        // the subsequent total. Limited pay counts limitedPpt years, and regular pay counts ppt
        // years.
        if (limitedFlag) {
            long firstYear = firstYearTotal;
            totalPremium = secondYearTotal * (limitedPpt - 1) + firstYear;
            labels[1] = MessageFormatter.appendAndBuild(MessageFormatter.startBuilder("Guaranteed Additions (", " X ", yearlyGa),
                    limitedPpt, ")");
            values[1] = moneyFormat.format(yearlyGa * limitedPpt);
            labels[2] = CalcHelper.appendLongAndString(new StringBuilder("Life Long Income(").append(Math.round(rate.doubleValue() * 100.0))
                    .append("% of PaidUp SA("), reducedSumAssured, "))");
            // The limited-pay income is the reduced sum assured at the lowered rate: 500,000 at 7%
            // is 35,000.
            values[2] = moneyFormat.format(reducedSumAssured.longValue() * rate.doubleValue());
            // Under limited pay the deferment shown includes the unpaid years up to ppt as well as
            // the deferment term.
            values[3] = String.valueOf(IllustrationState.r_ppt - limitedPpt + IllustrationState.r_deferment_term + " years");
        } else {
            labels[1] = "Guaranteed Additions (" + yearlyGa + " X " + benefitTerm + ")";
            values[1] = moneyFormat.format(yearlyGa * benefitTerm);
            labels[2] = "Life Long Income(" + Math.round(rate.doubleValue() * 100.0) + "% of SA)";
            values[2] = moneyFormat.format(sa.longValue() * rate.doubleValue());
            values[3] = String.valueOf(IllustrationState.r_deferment_term + " years");
            long firstYear = firstYearTotal;
            totalPremium = secondYearTotal * (benefitTerm - 1) + firstYear;
        }
        labels[3] = "Deferment period";
        labels[4] = MessageFormatter.appendAndBuild(new StringBuilder("Income Starting\n(Age "), IllustrationState.r_startAge, ")");
        labels[5] = "Total premium paid:";
        values[0] = moneyFormat.format(sa);
        // The income start line always uses ppt plus the deferment term, even under limited pay.
        values[4] = String.valueOf("After\n" + (benefitTerm + IllustrationState.r_deferment_term) + " years");
        values[5] = moneyFormat.format(totalPremium);
        binding.includeBenefitTable.tvLabel1.setText(labels[1]);
        binding.includeBenefitTable.tvValue1.setText(values[1]);
        binding.includeBenefitTable.tvLabel2.setText(labels[2]);
        binding.includeBenefitTable.tvValue2.setText(values[2]);
        binding.includeBenefitTable.tvLabel3.setText(labels[3]);
        binding.includeBenefitTable.tvValue3.setText(values[3]);
        binding.includeBenefitTable.tvLabel4.setText(labels[4]);
        binding.includeBenefitTable.tvValue4.setText(values[4]);
        binding.includeBenefitTable.tvLabel5.setText(labels[5]);
        binding.includeBenefitTable.tvValue5.setText(values[5]);
        // Rows 6 and 7 of the shared benefit layout are hidden, because only five rows are filled.
        binding.includeBenefitTable.ll6.setVisibility(View.GONE);
        binding.includeBenefitTable.ll7.setVisibility(View.GONE);
        long annualPremium = this.fyYearlyTotal;
        long saAmount = sumAssured;
        long payTerm = ppt;
        int defermentTerm = IllustrationState.r_deferment_term;
        double incomeRateValue = incomeRate;
        boolean limitedPlan = this.limitedPay;
        long reducedSa = reducedSumAssured;
        binding.includeHowPlan.tvHowPlanHead.setVisibility(View.GONE);
        // Yearly income is the rate times the reduced sum assured under limited pay, or times the
        // full sum assured otherwise, rounded.
        long annualIncome = Math.round((limitedPlan ? (double) reducedSa : saAmount) * incomeRateValue);
        StringBuilder builder = new StringBuilder();
        builder.append(suffix);
        builder.append(" ");
        builder.append(IllustrationState.r_name);
        builder.append(" ");
        builder.append(getString(R.string.pays_an_annual_premium_of_rs));
        builder.append(" ");
        CalcHelper.appendFormatted(moneyFormat, annualPremium, builder, " ");
        howPlan1 = builder.append(getString(R.string._for_)).append(" ").append(payTerm).append(" ")
                .append(getString(R.string.years)).append(".").toString();
        StringBuilder incomeBuilder = new StringBuilder("Guaranteed Life-long annual survival benefit of Rs. ")
                .append(moneyFormat.format(annualIncome)).append(" (@ ");
        long ratePercent = Math.round(incomeRateValue * 100.0);
        StringBuilder incomeSentence = incomeBuilder.append(ratePercent).append("% of Sum Assured) shall be paid from the end of ");
        // Income starts after ppt and deferment: ppt 10 with 5 deferment years gives the 16th
        // policy year, which matches year > ppt + deferment in calculateBenefits.
        long incomeStartYear = defermentTerm + payTerm + 1L;
        howPlan2 = CommonUtils.appendLongAndString(incomeSentence, incomeStartYear, "th policy year.");
        howPlan3 = "Flexibility to withdraw survival benefits every year(Option 1) or reinvest the survival benefits at a guaranteed compound interest rate of 5.5 % per annum and withdraw upto 75 % of the accumulated amount (Option 2).";
        howPlan4 = getString(R.string.normal_coverage_and_accident_);
        // A single-premium flag of 0 means regular payments, and then loan and surrender need two
        // paid years.
        if (IllustrationState.r_single_premium_flag == 0) {
            howPlan5 = "Loan and surrender facility available after two years and at least two full year premium payment.";
            pdfHowLine8 = "Loan and surrender facility is available after two years";
            pdfHowLine9 = "and at least two full year premium payment.";
        } else {
            howPlan5 = "Loan and surrender facility available any time during the term of the plan.";
            pdfHowLine8 = "Loan and surrender facility available any time during ";
            pdfHowLine9 = "the term of the plan.";
        }
        pdfHowLine1 = howPlan1;
        StringBuilder pdfIncomeBuilder = new StringBuilder("Guaranteed Life-long annual survival benefit of Rs. ");
        CalcHelper.appendFormatted(moneyFormat, annualIncome, pdfIncomeBuilder, " (@ ");
        pdfHowLine2 = pdfIncomeBuilder.append(ratePercent).append("%").toString();
        pdfHowLine3 = "of Sum Assured) shall be paid from the end of " + incomeStartYear + "th policy year.";
        pdfHowLine4 = "Flexibility to withdraw survival benefits every year(Option 1) or ";
        pdfHowLine5 = "reinvest the SB at compound interest rate of 5.5 % per annum (Option 2).";
        pdfHowLine6 = getString(R.string.pdf_normal_insurance_coverage_);
        pdfHowLine7 = getString(R.string.during_the_term_of_the_policy);
        pdfHowLine10 = "Tax benefits available on premium paid(u/s 80C) and";
        pdfHowLine11 = "survival and maturity benefits (u/s 10(10D)(Subject to conditions.";
        binding.includeHowPlan.tvHowPlan1.setText(howPlan1);
        binding.includeHowPlan.tvHowPlan2.setText(howPlan2);
        binding.includeHowPlan.tvHowPlan3.setText(howPlan3);
        binding.includeHowPlan.tvHowPlan4.setText(howPlan4);
        binding.includeHowPlan.tvHowPlan5.setText(howPlan5);
        // The spinners list ages, not years. Policy year y is age age + y - 1, and the list runs
        // from the first income year to 109 - age. Example: age 30, ppt 10, deferment 5 gives ages
        // 45 to 108, and subtracting age - 1 later turns 45 back into year 16.
        int startIndex = IllustrationState.r_ppt + IllustrationState.r_deferment_term + 1;
        int endIndex = 110 - IllustrationState.r_age;
        ArrayList<String> startYears = new ArrayList<>();
        for (int year = startIndex; year < endIndex; year++) {
            startYears.add(String.valueOf(age + year - 1));
        }
        ArrayAdapter<String> startAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, startYears);
        binding.includeWithdrawalSetUp.spWithdrawalYear.setAdapter(startAdapter);
        ArrayList<String> endYears = new ArrayList<>();
        // The loop reuses startIndex, so the end-year list holds the same ages as the start list.
        for (; startIndex < endIndex; startIndex++) {
            endYears.add(String.valueOf(age + startIndex - 1));
        }
        ArrayAdapter<String> endAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, endYears);
        binding.includeWithdrawalSetUp.spWithdrawalEndYear.setAdapter(endAdapter);
        // The amount field is parsed only when it has text. An empty field means no withdrawal.
        if (ReportFormHelper.getEditTextLength(binding.includeWithdrawalSetUp.etWithdrawalAmountLayout) != 0) {
            withdrawalAmount = Long.parseLong(
                    binding.includeWithdrawalSetUp.etWithdrawalAmountLayout.getEditText().getText().toString());
        } else {
            withdrawalAmount = 0L;
        }
        // Withdrawal years are read only for option 2. Without it both stay 0, so no year from 1
        // upward falls into the window.
        if (IllustrationState.r_option2) {
            withdrawalStartYear = ReportFormHelper.readSpinnerInt(binding.includeWithdrawalSetUp.spWithdrawalYear) - (age - 1);
            int lastYear = withdrawalEndYear = ReportFormHelper.readSpinnerInt(binding.includeWithdrawalSetUp.spWithdrawalEndYear)
                    - (age - 1);
            if (withdrawalStartYear > lastYear) {
                showWithdrawalYearAlert();
            }
        }
        // The increase percent is 0 here, so the withdrawal stays level across the window.
        calculateBenefits(ppt, sumAssured, IllustrationState.r_deferment_term, roundedPremium, this.limitedPay, limitedPpt,
                incomeRate, withdrawalAmount, withdrawalStartYear, withdrawalEndYear, 0);
        setupIllustration();
        long saForChart = sumAssured;
        calcPaidUpChart(ppt, saForChart);
        loadProfile();
        View view = findViewById(R.id.main);
        // Edge-to-edge drawing is enabled above, and this pads the root view by the system bar
        // insets so content is not hidden under them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    /**
     * Inflates the open, share, profile and about menu that onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.bt_share_menu) {
            // Removes a slash only when it is not part of "//": "A/B" becomes "AB", while "A//B"
            // stays.
            String cleanName = custName.replaceAll("(?<!/)/(?!/)", "");
            StringBuilder builder = new StringBuilder("Report_");
            ReportFormHelper.appendFour(builder, suffix, "_", cleanName, "_");
            // The share name has no random part, so sharing the same case again writes to the same
            // file name.
            String fileName = CalcHelper.appendLongAndString(builder.append(planNo).append("_").append(term).append("_")
                    .append(ppt).append("_Age_").append(age).append("_SA_"), sumAssured, ".pdf");
            // reportFile is updated only when external storage is writable. Otherwise the previous
            // value is kept.
            if ("mounted".equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
                reportFile = new File(getExternalFilesDir("Reports"), fileName);
            } else {
                Log.v("PrUtsavReport", "External Storage not available or you don't have permission to write");
            }
            if (isPremiumUser) {
                createPdf(2);
            } else {
                startActivity(new Intent(this, PurchasePremium.class));
            }
        }
        if (itemId == R.id.bt_pdf_open) {
            String cleanName = custName.replaceAll("(?<!/)/(?!/)", "");
            // The open action adds a number from 1 to 100 right after the sum assured digits: SA
            // 1000000 with 42 ends in "_SA_100000042.pdf".
            int randomSuffix = new Random().nextInt(100) + 1;
            StringBuilder builder = new StringBuilder("Report_");
            ReportFormHelper.appendFour(builder, suffix, "_", cleanName, "_");
            String fileName = builder.append(planNo).append("_").append(term).append("_").append(ppt).append("_Age_")
                    .append(age).append("_SA_").append(sumAssured).append(randomSuffix).append(".pdf").toString();
            if ("mounted".equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
                reportFile = new File(getExternalFilesDir("Reports"), fileName);
            } else {
                Log.v("PrUtsavReport", "External Storage not available or you don't have permission to write");
            }
            if (isPremiumUser) {
                createPdf(1);
            } else {
                startActivity(new Intent(this, PurchasePremium.class));
            }
        }
        if (itemId == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }
        if (itemId == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        // Going back clears the photo, image and date-of-birth state shared through
        // IllustrationState, so the next report does not carry them over.
        if (item.getItemId() == android.R.id.home) {
            IllustrationState.r_custImgUploaded = IllustrationState.r_imgUploaded = Boolean.FALSE;
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob = "";
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads an asset, re-encodes it as PNG for iText and scales it to the printable width (page
     * width minus both margins). A missing or unreadable asset becomes a RuntimeException, which
     * createPdf's outer catch logs.
     */
    public final Image getAssetImage(String fileName, float pageWidth, float leftMargin, float rightMargin) {
        try (InputStream assetStream = getAssets().open(fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            CalcHelper.scaleImagePercent(pageWidth - leftMargin - rightMargin - 0, image.getWidth(), 100.0F, image);
            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows the asset named by previewImageName in the header preview. A missing asset is logged
     * and the old preview stays.
     */
    public final void loadPreviewImage() {
        try (InputStream previewStream = assetManager.open(previewImageName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(previewStream);
            pdfImagePreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every per-policy-year array from year 1 to 101 - age, then builds the option 1 table
     * and calls buildOption2Table. It needs the premium fields from calculatePremium and the rider
     * sums from onCreate. annualPremium is the rate-only yearly premium, which sets premiums paid
     * and the seven-times death floor. The GSV and SSV percentage arrays are loaded first.
     */
    public final void calculateBenefits(int premiumTerm, Long sa, int defermentTerm, Long annualPremium, boolean isLimited,
            int ltdTerm, Double rate, long withdrawal, int startYear, int endYear, int increasePercent) {
        // With age 30, years is 72, so the loop fills policy years 1 to 71 and row 0 is left for
        // the header.
        int years = 102 - age;
        // Death sum assured is never less than seven yearly premiums: a 200,000 premium raises a
        // 1,000,000 sum assured to 1,400,000.
        long sevenTimesPremium = annualPremium * 7L;
        Long accidentCoverSa = 0L;
        // Seeds the running income total at 0 for year 0, which year 1 reads.
        cumulativeReturns[0] = accidentCoverSa;
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        // The SSV and GSV percentage arrays are sized from years and indexed by policy year. The
        // GSV tables always use the fixed names "gsv_p_871" and "gsv_g_871", whatever planNo is.
        IllustrationState.r_ssv = db.getSsvArray(IllustrationState.r_plan_no, years, IllustrationState.r_ppt);
        IllustrationState.r_p_gsv = db.getGsvArray("gsv_p_871", 871, years, IllustrationState.r_ppt);
        IllustrationState.r_b_gsv = db.getGsvArray("gsv_g_871", 871, years, IllustrationState.r_ppt);
        db.close();
        // Income is paid in every year after ppt plus deferment: with ppt 10 and deferment 5, from
        // year 16.
        int incomeStart = premiumTerm + defermentTerm;
        Log.d("PrUtsavReport", "RetYear:" + incomeStart);
        Log.d("PrUtsavReport", "Addb:" + IllustrationState.r_addADDB + " AB:" + IllustrationState.r_addAB);
        // Boxed 0 used for unpaid premiums, year-1 income and the first accumulation.
        Long zero;
        // accidentCoverSa stays 0 unless AB or ADDB is chosen. When one is chosen, it becomes the
        // accidentSumAssured worked out in onCreate.
        if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
            zero = accidentCoverSa;
        } else {
            zero = accidentCoverSa;
            accidentCoverSa = accidentSumAssured;
        }
        // 40 per 1,000 of sum assured per paid year, the same rate as the benefit summary and the
        // paid-up chart.
        long yearlyGa = sa * 40L / 1000L;
        for (int year = 1; year < years; year++) {
            // Year 1 shows the first-year premium with GST, and later paid years show the
            // subsequent total.
            if (year == 1) {
                ages[year] = age;
                yearlyPremiums[year] = fyYearlyTotal;
                guaranteedAdditions[year] = yearlyGa;
                long premiumValue = annualPremium;
                long yearValue = year;
                totalPremiumPaid[year] = premiumValue * yearValue;
                deathSumAssured[year] = sa;
                deathSumAssured[year] = Math.max(sa.longValue(), sevenTimesPremium);
                // Before risk commences for a young entrant, the cover is only the rounded yearly
                // premium times the years paid.
                if (isRiskCommenced(year, IllustrationState.r_age)) {
                    // Cover is death sum assured plus Guaranteed Additions so far, and it never
                    // falls below 105% of premiums paid.
                    normalCover[year] = Long.valueOf(yearlyGa * yearValue + deathSumAssured[year].longValue());
                    normalCover[year] = Math.max(normalCover[year].longValue(),
                            Math.round(totalPremiumPaid[year].longValue() * 1.05));
                } else {
                    normalCover[year] = CalcHelper.multiplyBoxed(this.mYearlyPremium, yearValue);
                }
                annualReturns[year] = zero;
                // Paid-up sum assured after y years is y / ppt of the sum assured, so year 1 with
                // ppt 10 gives 10%.
                paidUpBasicSa[year] = StrictMath.round(sa.longValue() * yearValue * 1.0 / IllustrationState.r_ppt);
                paidUpDeathSa[year] = deathSumAssured[year] / premiumTerm;
            } else {
                int previous = year - 1;
                ages[year] = ages[previous] + 1;
                // Premium paying years: year is ppt or less.
                if (year < premiumTerm + 1) {
                    if (isLimited) {
                        deathSumAssured[year] = sa;
                        deathSumAssured[year] = Math.max(sa.longValue(), sevenTimesPremium);
                        // Limited pay, years still being paid: it follows the regular rules, with
                        // the reduction only starting after limitedPpt.
                        if (year < ltdTerm + 1) {
                            yearlyPremiums[year] = syYearlyTotal;
                            long yearValue = year;
                            long gaToDate = yearlyGa * yearValue;
                            guaranteedAdditions[year] = gaToDate;
                            totalPremiumPaid[year] = CalcHelper.multiplyBoxed(annualPremium, yearValue);
                            if (isRiskCommenced(year, IllustrationState.r_age)) {
                                normalCover[year] = ReportFormHelper.addLongs(deathSumAssured[year], gaToDate);
                                normalCover[year] = Math.max(normalCover[year].longValue(),
                                        Math.round(totalPremiumPaid[year].longValue() * 1.05));
                            } else {
                                normalCover[year] = CalcHelper.multiplyBoxed(this.mYearlyPremium, yearValue);
                            }
                            paidUpBasicSa[year] = StrictMath.round(sa.longValue() * yearValue * 1.0 / IllustrationState.r_ppt);
                            paidUpDeathSa[year] = deathSumAssured[year] * yearValue / premiumTerm;
                        } else {
                            // Limited pay after the paid years: no premium, GA and premiums paid
                            // are frozen at limitedPpt years, and the cover is the reduced sum
                            // assured plus those frozen GA, without the 105% floor.
                            yearlyPremiums[year] = zero;
                            long yearValue = ltdTerm;
                            long gaToDate = yearlyGa * yearValue;
                            guaranteedAdditions[year] = gaToDate;
                            totalPremiumPaid[year] = CalcHelper.multiplyBoxed(annualPremium, yearValue);
                            normalCover[year] = ReportFormHelper.addLongs(reducedSumAssured, gaToDate);
                            paidUpBasicSa[year] = (long) StrictMath.round(reducedSumAssured.longValue());
                            paidUpDeathSa[year] = deathSumAssured[year] * yearValue / premiumTerm;
                        }
                    } else {
                        long yearValue = year;
                        long gaToDate = yearlyGa * yearValue;
                        guaranteedAdditions[year] = gaToDate;
                        yearlyPremiums[year] = syYearlyTotal;
                        totalPremiumPaid[year] = CalcHelper.multiplyBoxed(annualPremium, yearValue);
                        deathSumAssured[year] = sa;
                        deathSumAssured[year] = Math.max(sa.longValue(), sevenTimesPremium);
                        if (isRiskCommenced(year, IllustrationState.r_age)) {
                            normalCover[year] = ReportFormHelper.addLongs(deathSumAssured[year], gaToDate);
                            normalCover[year] = Math.max(normalCover[year].longValue(),
                                    Math.round(totalPremiumPaid[year].longValue() * 1.05));
                        } else {
                            normalCover[year] = CalcHelper.multiplyBoxed(this.mYearlyPremium, yearValue);
                        }
                        paidUpBasicSa[year] = StrictMath.round(sa.longValue() * yearValue * 1.0 / IllustrationState.r_ppt);
                        paidUpDeathSa[year] = deathSumAssured[year] * yearValue / premiumTerm;
                    }
                } else {
                    // After ppt no premium is due.
                    yearlyPremiums[year] = zero;
                    if (isLimited) {
                        // Limited pay after ppt: the death sum assured becomes the larger of the
                        // reduced sum assured and seven premiums, while the cover and paid-up
                        // death figure carry over from the year before.
                        long yearValue = ltdTerm;
                        guaranteedAdditions[year] = yearlyGa * yearValue;
                        paidUpBasicSa[year] = (long) StrictMath.round(reducedSumAssured.longValue());
                        totalPremiumPaid[year] = CalcHelper.multiplyBoxed(annualPremium, yearValue);
                        deathSumAssured[year] = paidUpBasicSa[year];
                        deathSumAssured[year] = Math.max(deathSumAssured[year].longValue(), sevenTimesPremium);
                        normalCover[year] = normalCover[previous];
                        paidUpDeathSa[year] = paidUpDeathSa[previous];
                    } else {
                        // Regular pay after ppt: GA, premiums paid and cover are fixed at their
                        // full-term values, so the cover stays level to the end.
                        long yearValue = premiumTerm;
                        long gaToDate = yearlyGa * yearValue;
                        guaranteedAdditions[year] = gaToDate;
                        paidUpBasicSa[year] = sa;
                        totalPremiumPaid[year] = CalcHelper.multiplyBoxed(annualPremium, yearValue);
                        deathSumAssured[year] = sa;
                        deathSumAssured[year] = Long.valueOf(Math.max(sa.longValue(), sevenTimesPremium));
                        normalCover[year] = ReportFormHelper.addLongs(deathSumAssured[year], gaToDate);
                        normalCover[year] = Math.max(normalCover[year].longValue(),
                                Math.round(totalPremiumPaid[year].longValue() * 1.05));
                        paidUpDeathSa[year] = deathSumAssured[year];
                    }
                }
            }
            // Life-long income is paid only after the deferment period is over
            if (isLimited) {
                long income;
                if (year > incomeStart) {
                    // Limited-pay income is the rate times the reduced sum assured, for example
                    // 0.07 and 500,000, through CalcHelper.roundProduct.
                    income = CalcHelper.roundProduct(rate, reducedSumAssured.longValue());
                } else {
                    income = 0L;
                }
                annualReturns[year] = income;
            } else {
                annualReturns[year] = year > incomeStart ? CalcHelper.roundProduct(rate, sa.longValue()) : 0L;
            }
            // Option 1 accumulation: each year's returns are added to the previous balance grown
            // by 5.5%, which starts at 0 in years 0 and 1.
            if (year == 1) {
                accumulatedReturns[0] = zero;
                accumulatedReturns[year] = zero;
            } else {
                double previousAccumulated = accumulatedReturns[year - 1].longValue();
                accumulatedReturns[year] = CalcHelper.roundSum(0.055 * previousAccumulated + previousAccumulated,
                        annualReturns[year].longValue());
            }
            long accumulatedAmount;
            if (year == 1) {
                accumulatedAmount = 0L;
            } else {
                // Option 2 grows the balance left after last year's withdrawal by 5.5% and adds
                // this year's income. Example: 100,000 left and 100,000 income gives 205,500.
                accumulatedAmount = Math.round(this.afterWithdrawal[year - 1] * 1.055 + annualReturns[year].longValue());
            }
            accumulatedAmounts[year] = accumulatedAmount;
            // At most 75% of the balance can be drawn, truncated: 205,500 gives 154,125.
            long maxWithdrawal = (long) (accumulatedAmount * 0.75);
            drawableAmounts[year] = maxWithdrawal;
            // Inside the window the withdrawal grows by increasePercent of the base amount per
            // year since the start, capped at the drawable amount. Example: 50,000 with 10% two
            // years in gives 60,000.
            if (year >= startYear && year <= endYear) {
                withdrawals[year] = Math.min(Math.round((increasePercent / 100.0 * (year - startYear) + 1.0) * withdrawal),
                        maxWithdrawal);
            } else {
                withdrawals[year] = 0L;
            }
            Log.d("PrUtsavReport",
                    CommonUtils.buildIntString(year, "Withdrawal(", ")").append(withdrawals[year]).append(" MaxWithdrawal(")
                            .append(year).append(")").append(drawableAmounts[year]).toString());
            // What is left carries into next year's growth, and it is also added to the cash value
            // below.
            long remaining = accumulatedAmounts[year] - withdrawals[year];
            this.afterWithdrawal[year] = remaining;
            // Term rider cover is added only while the age is under 76 and the policy year is
            // under 36. Under limited pay it also stops after the paid years.
            if (IllustrationState.r_termAssurance) {
                if (isLimited) {
                    if (year < ltdTerm + 1 && ages[year] < 76 && year < 36) {
                        long cover = normalCover[year];
                        normalCover[year] = ReportFormHelper.addLongs(termRiderSumAssured, cover);
                    }
                } else if (ages[year] < 76 && year < 36) {
                    long cover = normalCover[year];
                    normalCover[year] = ReportFormHelper.addLongs(termRiderSumAssured, cover);
                }
            }
            // Accident cover starts equal to normal cover. AB adds accidentCoverSa during paid
            // years. ADDB adds it while the age is under 71, and under limited pay also only in
            // paid years. ADDB is checked second, so its result wins when both are chosen.
            if (isLimited) {
                if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                    accidentCover[year] = normalCover[year];
                } else {
                    int payingLimit = ltdTerm + 1;
                    if (year < payingLimit && IllustrationState.r_addAB) {
                        accidentCover[year] = ReportFormHelper.addLongs(accidentCoverSa, normalCover[year]);
                    } else if (IllustrationState.r_addAB) {
                        accidentCover[year] = normalCover[year];
                    }
                    if (ages[year] < 71 && IllustrationState.r_addADDB && year < payingLimit) {
                        accidentCover[year] = ReportFormHelper.addLongs(accidentCoverSa, normalCover[year]);
                    } else if (IllustrationState.r_addADDB) {
                        accidentCover[year] = normalCover[year];
                    }
                }
            } else if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                accidentCover[year] = normalCover[year];
            } else {
                if (year < premiumTerm + 1 && IllustrationState.r_addAB) {
                    accidentCover[year] = ReportFormHelper.addLongs(accidentCoverSa, normalCover[year]);
                } else if (IllustrationState.r_addAB) {
                    accidentCover[year] = normalCover[year];
                }
                if (ages[year] < 71 && IllustrationState.r_addADDB) {
                    accidentCover[year] = ReportFormHelper.addLongs(accidentCoverSa, normalCover[year]);
                } else if (IllustrationState.r_addADDB) {
                    accidentCover[year] = normalCover[year];
                }
            }
            // Running total of income paid. The table loop below writes the same running sum
            // again.
            long previousCumulative = cumulativeReturns[year - 1];
            cumulativeReturns[year] = ReportFormHelper.addLongs(annualReturns[year], previousCumulative);
            double premiumPaidValue = totalPremiumPaid[year].longValue();
            // GSV is the r_p_gsv percentage of premiums paid plus the r_b_gsv percentage of GA,
            // minus income already paid, floored at 0.
            Long gsvOnPremium = CalcHelper.roundScaledQuotient(IllustrationState.r_p_gsv[year], premiumPaidValue, 100.0);
            gsvPremiums[year] = gsvOnPremium;
            double additionsValue = guaranteedAdditions[year].longValue();
            Long gsvOnAdditions = CalcHelper.roundScaledQuotient(IllustrationState.r_b_gsv[year], additionsValue, 100.0);
            gsvAdditions[year] = gsvOnAdditions;
            long premiumGsv = gsvPremiums[year];
            Long gsv = gsvAdditions[year] + premiumGsv - cumulativeReturns[year];
            gsvValues[year] = gsv;
            gsvValues[year] = Math.max(gsv.longValue(), 0L);
            long additionsTotal = guaranteedAdditions[year];
            // SSV is the r_ssv percentage of the paid-up death sum assured plus GA, truncated to
            // whole rupees.
            double ssvBase = paidUpDeathSa[year] + additionsTotal;
            Long specialSurrender = (long) (IllustrationState.r_ssv[year] * ssvBase * 1.0 / 100.0);
            specialSurrenderValue[year] = specialSurrender;
            long ssvValue = specialSurrender;
            // Surrender value is the larger of GSV and SSV. Cash value adds the option 2 balance
            // left after withdrawal.
            Long cashValue = (surrenderValue[year] = CalcHelper.maxValue(this.gsvValues[year], ssvValue))
                    + this.afterWithdrawal[year];
            cashValues[year] = cashValue;
            // After income starts, the loan figure comes from 5.25 times the sum assured with a
            // factor of 0.1. Before that, it is 75% of the surrender value.
            if (year > incomeStart) {
                Long loan = CalcHelper.roundProduct(sa.longValue() * 5.25, 0.1);
                this.loanValues[year] = loan;
            } else {
                Long loan = CalcHelper.roundProduct(surrenderValue[year].longValue(), 0.75);
                this.loanValues[year] = loan;
            }
        }
        // Both tables cover rows 0 to years - 1, and the PDF option tables use the same bound.
        tableRowCount = years;
        binding.option1Table.removeAllViews();
        long runningTotal = 0L;
        // Row 0 holds the headings, and rows 1 onward show policy year rowIndex.
        for (int rowIndex = 0; rowIndex < years; rowIndex++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(-2));
            TextView yearView = new TextView(this);
            TextView ageView = new TextView(this);
            TextView premiumView = new TextView(this);
            TextView normalCoverView = new TextView(this);
            TextView accidentCoverView = new TextView(this);
            TextView returnsView = new TextView(this);
            TextView cumulativeView = new TextView(this);
            TextView loanView = new TextView(this);
            TextView surrenderView = new TextView(this);
            TextView totalView = new TextView(this);
            yearView.setTextSize(textSize - 1);
            ageView.setTextSize(textSize - 1);
            premiumView.setTextSize(textSize - 1);
            normalCoverView.setTextSize(textSize - 1);
            accidentCoverView.setTextSize(textSize - 1);
            returnsView.setTextSize(textSize - 1);
            cumulativeView.setTextSize(textSize - 1);
            loanView.setTextSize(textSize - 1);
            surrenderView.setTextSize(textSize - 1);
            totalView.setTextSize(textSize - 1);
            yearView.setGravity(Gravity.CENTER_HORIZONTAL);
            ageView.setGravity(Gravity.CENTER_HORIZONTAL);
            premiumView.setGravity(Gravity.CENTER_HORIZONTAL);
            normalCoverView.setGravity(Gravity.CENTER_HORIZONTAL);
            accidentCoverView.setGravity(Gravity.CENTER_HORIZONTAL);
            returnsView.setGravity(Gravity.CENTER_HORIZONTAL);
            cumulativeView.setGravity(Gravity.CENTER_HORIZONTAL);
            loanView.setGravity(Gravity.CENTER_HORIZONTAL);
            surrenderView.setGravity(Gravity.CENTER_HORIZONTAL);
            totalView.setGravity(Gravity.CENTER_HORIZONTAL);
            if (rowIndex == 0) {
                CalcHelper.setProportionalWidth(widthScale, 120, 1000, yearView);
                CalcHelper.setProportionalWidth(widthScale, 90, 1000, ageView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, premiumView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, normalCoverView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, accidentCoverView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, returnsView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, cumulativeView);
                CalcHelper.setProportionalWidth(widthScale, 200, 1000, loanView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, surrenderView);
                CalcHelper.setProportionalWidth(widthScale, 210, 1000, totalView);
                yearView.setBackgroundResource(R.drawable.tv_primary);
                ageView.setBackgroundResource(R.drawable.tv_primary);
                premiumView.setBackgroundResource(R.drawable.tv_primary);
                normalCoverView.setBackgroundResource(R.drawable.tv_primary);
                accidentCoverView.setBackgroundResource(R.drawable.tv_primary);
                returnsView.setBackgroundResource(R.drawable.tv_primary);
                cumulativeView.setBackgroundResource(R.drawable.tv_primary);
                loanView.setBackgroundResource(R.drawable.tv_primary);
                surrenderView.setBackgroundResource(R.drawable.tv_primary);
                totalView.setBackgroundResource(R.drawable.tv_primary);
                yearView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                ageView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                premiumView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                normalCoverView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                accidentCoverView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                returnsView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                cumulativeView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                loanView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                surrenderView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                totalView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                yearView.setText("Policy\nYear");
                ageView.setText("Age\n ");
                premiumView.setText("Yearly\nPremium");
                normalCoverView.setText("Normal\nCoverage");
                accidentCoverView.setText("Accident\nCoverage");
                returnsView.setText("Returns\nOption 1");
                cumulativeView.setText("Cumulative\nReturns");
                loanView.setText("Loan\n");
                surrenderView.setText("Surrender\nValue");
                totalView.setText("Total\nBenefits");
            } else {
                yearView.setBackgroundResource(R.drawable.tv_custom_background);
                ageView.setBackgroundResource(R.drawable.tv_custom_background);
                premiumView.setBackgroundResource(R.drawable.tv_custom_background);
                normalCoverView.setBackgroundResource(R.drawable.tv_custom_background);
                accidentCoverView.setBackgroundResource(R.drawable.tv_custom_background);
                returnsView.setBackgroundResource(R.drawable.tv_custom_background);
                cumulativeView.setBackgroundResource(R.drawable.tv_custom_background);
                loanView.setBackgroundResource(R.drawable.tv_custom_background);
                surrenderView.setBackgroundResource(R.drawable.tv_custom_background);
                totalView.setBackgroundResource(R.drawable.tv_custom_background);
                yearView.setText(String.valueOf(rowIndex));
                ageView.setText(String.valueOf(ages[rowIndex]));
                premiumView.setText(String.valueOf(yearlyPremiums[rowIndex]));
                normalCoverView.setText(String.valueOf(normalCover[rowIndex]));
                accidentCoverView.setText(String.valueOf(accidentCover[rowIndex]));
                returnsView.setText(String.valueOf(annualReturns[rowIndex]));
                // Total benefit is surrender value plus income already received, and
                // addOption1Table prints the same array.
                runningTotal = annualReturns[rowIndex] + runningTotal;
                cumulativeView.setText(String.valueOf(cumulativeReturns[rowIndex] = Long.valueOf(runningTotal)));
                loanView.setText(String.valueOf(this.loanValues[rowIndex]));
                surrenderView.setText(String.valueOf(surrenderValue[rowIndex]));
                long cumulativeValue = cumulativeReturns[rowIndex];
                Long totalBenefit = ReportFormHelper.addLongs(surrenderValue[rowIndex], cumulativeValue);
                totalBenefits[rowIndex] = totalBenefit;
                totalView.setText(String.valueOf(totalBenefit));
            }
            ReportFormHelper.buildTableRow(row, 1, yearView, ageView, premiumView);
            CalcHelper.addFourViews(row, normalCoverView, accidentCoverView, returnsView, cumulativeView);
            CalcHelper.addThreeViews(row, loanView, surrenderView, totalView);
            binding.option1Table.addView(row, rowIndex);
        }
        // Option 2 reuses the same ages, premiums and income and adds the withdrawal figures
        // worked out above.
        buildOption2Table(ages, yearlyPremiums, this.annualReturns, this.withdrawals, this.afterWithdrawal, cashValues, years);
    }

    /**
     * Starts a new page with the header image and background, then draws the eleven pdfHowLine
     * strings centred at x = 350. Lines of one point are 20 points apart, and points are about 80
     * to 100 apart. These coordinates count from the bottom-left of the A4 page (595 x 842
     * points), so the spacing is tied to the background artwork.
     */
    public final void addHowPlanSection(Document document, PdfContentByte canvas, Font font, Image background,
            Image header) throws DocumentException {
        document.newPage();
        document.add(header);
        document.add(background);
        Chunk line1 = new Chunk(pdfHowLine1, font);
        Chunk line2 = new Chunk(pdfHowLine2, font);
        Chunk line3 = new Chunk(pdfHowLine3, font);
        Chunk line4 = new Chunk(pdfHowLine4, font);
        Chunk line5 = new Chunk(pdfHowLine5, font);
        Chunk line6 = new Chunk(pdfHowLine6, font);
        Chunk line7 = new Chunk(pdfHowLine7, font);
        Chunk line8 = new Chunk(pdfHowLine8, font);
        Chunk line9 = new Chunk(pdfHowLine9, font);
        Chunk line10 = new Chunk(pdfHowLine10, font);
        Chunk line11 = new Chunk(pdfHowLine11, font);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line1), 350.0F, 700.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line2), 350.0F, 590.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line3), 350.0F, 570.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line4), 350.0F, 470.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line5), 350.0F, 450.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line6), 350.0F, 370.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line7), 350.0F, 350.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line8), 350.0F, 250.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line9), 350.0F, 230.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line10), 350.0F, 140.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(line11), 350.0F, 120.0F, 0.0F);
    }

    /**
     * Prints the option 1 figures for years 1 to tableRowCount - 1 from the arrays filled by
     * calculateBenefits. The column headed Cash Value takes surrenderValue, and Total Benefit
     * takes totalBenefits.
     */
    public final void addOption1Table(BaseColor headerColor, BaseColor borderColor, Document document, Font headFont,
            Font cellFont, Image image, Paragraph spacer) throws DocumentException {
        document.add(image);
        Chunk yearHead = new Chunk("Policy Year", headFont);
        Chunk ageHead = new Chunk("Age", headFont);
        Chunk premiumHead = new Chunk("Yearly Premium", headFont);
        Chunk normalCoverHead = new Chunk("Normal Coverage", headFont);
        Chunk accidentCoverHead = new Chunk("Accident Coverage", headFont);
        Chunk returnsHead = new Chunk("Returns Option 1", headFont);
        Chunk cumulativeHead = new Chunk("Cumulative Returns", headFont);
        Chunk loanHead = new Chunk("Loan", headFont);
        Chunk cashValueHead = new Chunk("Cash Value", headFont);
        Chunk totalHead = new Chunk("Total Benefit", headFont);
        PdfPTable table = new PdfPTable(10);
        table.setWidthPercentage(100.0F);
        // Year and age get 5 parts each, and the money columns 11 or 12, out of 98.
        table.setWidths(new int[]{5, 5, 11, 11, 11, 11, 11, 11, 11, 12});
        table.addCell(createCell(yearHead, headerColor, borderColor));
        table.addCell(createCell(ageHead, headerColor, borderColor));
        table.addCell(createCell(premiumHead, headerColor, borderColor));
        table.addCell(createCell(normalCoverHead, headerColor, borderColor));
        table.addCell(createCell(accidentCoverHead, headerColor, borderColor));
        table.addCell(createCell(returnsHead, headerColor, borderColor));
        table.addCell(createCell(cumulativeHead, headerColor, borderColor));
        table.addCell(createCell(loanHead, headerColor, borderColor));
        table.addCell(createCell(cashValueHead, headerColor, borderColor));
        table.addCell(createCell(totalHead, headerColor, borderColor));
        // With one header row, iText repeats the headings on every page the long table spans.
        table.setHeaderRows(1);
        for (int year = 1; year < tableRowCount; year++) {
            Chunk yearChunk = new Chunk(String.valueOf(year), cellFont);
            BaseColor white = BaseColor.WHITE;
            table.addCell(createCell(yearChunk, white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(ages[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(yearlyPremiums[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(normalCover[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(accidentCover[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(annualReturns[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(cumulativeReturns[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(loanValues[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(surrenderValue[year]), cellFont), white, borderColor));
            table.addCell(createCell(new Chunk(String.valueOf(totalBenefits[year]), cellFont), white, borderColor));
        }
        document.add(table);
        document.add(spacer);
        Chunk note = new Chunk("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.",
                cellFont);
        Paragraph noteParagraph = new Paragraph(note);
        noteParagraph.setAlignment(1);
        document.add(noteParagraph);
    }

    /**
     * Prints the option 2 figures for years 1 to tableRowCount - 1, with the header cells coloured
     * after the header row is set.
     */
    public final void addOption2Table(BaseColor headerColor, BaseColor borderColor, Document document, Font headFont,
            Font cellFont, Image image, Paragraph spacer) throws DocumentException {
        document.add(image);
        Chunk yearHead = new Chunk("Policy Year", headFont);
        Chunk ageHead = new Chunk("Age", headFont);
        Chunk premiumHead = new Chunk("Yearly Premium", headFont);
        Chunk normalCoverHead = new Chunk("Normal Cover", headFont);
        Chunk accidentCoverHead = new Chunk("Accident Cover", headFont);
        Chunk returnsHead = new Chunk("Annual Returns", headFont);
        Chunk accumulatedHead = new Chunk("Accum: Amount", headFont);
        Chunk drawableHead = new Chunk("Drawable amount", headFont);
        Chunk withdrawalHead = new Chunk("Withdrawal Amount", headFont);
        Chunk afterWithdrawalHead = new Chunk("After Withdrawal", headFont);
        Chunk cashValueHead = new Chunk("Cash Value", headFont);
        PdfPTable table = new PdfPTable(11);
        table.setWidthPercentage(100.0F);
        table.setWidths(new int[]{6, 5, 10, 11, 11, 10, 10, 10, 10, 10, 11});
        // The default cell alignment 1 centres every cell added as a phrase.
        table.getDefaultCell().setHorizontalAlignment(1);
        table.addCell(new Phrase(yearHead));
        table.addCell(new Phrase(ageHead));
        table.addCell(new Phrase(premiumHead));
        table.addCell(new Phrase(normalCoverHead));
        table.addCell(new Phrase(accidentCoverHead));
        table.addCell(new Phrase(returnsHead));
        table.addCell(new Phrase(accumulatedHead));
        table.addCell(new Phrase(drawableHead));
        table.addCell(new Phrase(withdrawalHead));
        table.addCell(new Phrase(afterWithdrawalHead));
        table.addCell(new Phrase(cashValueHead));
        table.setHeaderRows(1);
        PdfPCell[] cells = table.getRow(0).getCells();
        int length = cells.length;
        for (int i = 0; i < length; i++) {
            Rectangle rectangle = cells[i];
            rectangle.setBackgroundColor(headerColor);
            rectangle.setBorderColor(borderColor);
        }
        for (int year = 1; year < tableRowCount; year++) {
            table.addCell(new Phrase(String.valueOf(year), cellFont));
            table.addCell(new Phrase(String.valueOf(ages[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(yearlyPremiums[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(normalCover[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(accidentCover[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(annualReturns[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(accumulatedAmounts[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(drawableAmounts[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(withdrawals[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(afterWithdrawal[year]), cellFont));
            table.addCell(new Phrase(String.valueOf(cashValues[year]), cellFont));
        }
        document.add(table);
        document.add(spacer);
        Chunk note = new Chunk("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.",
                cellFont);
        Paragraph noteParagraph = new Paragraph(note);
        noteParagraph.setAlignment(1);
        document.add(noteParagraph);
    }

    /**
     * Draws the first page header: the title and subtitle at fixed positions with a double rule, a
     * table with the header image and profile icon, the prepared-for block on the right, and the
     * customer photo with a round mask. All positions are A4 points from the bottom-left.
     */
    public final void addHeaderSection(Document document, PdfContentByte canvas, Paragraph spacer, Font titleFont,
            Font subTitleFont, Font labelFont, Font nameFont, Font ageFont, Phrase blank, Image profileImage,
            float pageWidth, float leftMargin, float rightMargin) throws DocumentException, IOException {
        // Starts at 6 so that code "07", which has no assignment of its own, selects the image for
        // 6, "img_family_2.png".
        int imageIndex = 6;
        subHeading = "Guaranteed Reason for Celebration...";
        boolean headerUploaded = IllustrationState.r_headerUploaded;
        String title = planTitle;
        Chunk titleChunk;
        // With the custom header switch on, non-empty heading fields replace the stored custom
        // heading and subheading. The title falls back to planTitle when no custom heading was
        // ever stored.
        if (headerUploaded) {
            if (!binding.includeCustPdf.etCustomHead.getText().toString().isEmpty()) {
                IllustrationState.r_custPlanHeading = binding.includeCustPdf.etCustomHead.getText().toString();
            }
            if (!binding.includeCustPdf.etCustomSubHead.getText().toString().isEmpty()) {
                subHeading = IllustrationState.r_custPlanSubHeading = binding.includeCustPdf.etCustomSubHead.getText()
                        .toString();
            }
            titleChunk = !IllustrationState.r_custPlanHeading.isEmpty()
                    ? new Chunk(IllustrationState.r_custPlanHeading, titleFont) : new Chunk(title, titleFont);
        } else {
            titleChunk = new Chunk(title, titleFont);
        }
        Chunk subHeadingChunk = new Chunk(subHeading, subTitleFont);
        ColumnText.showTextAligned(canvas, 0, new Phrase(titleChunk), 36.0F, 780.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 0, new Phrase(subHeadingChunk), 36.0F, 760.0F, 0.0F);
        BaseColor darkGray = BaseColor.DARK_GRAY;
        // Two rules at y 749 and 747, across 38 to 559, make a double line under the subtitle.
        canvas.setColorStroke(darkGray);
        canvas.moveTo(38.0F, 749.0F);
        canvas.lineTo(559.0F, 749.0F);
        canvas.closePathStroke();
        canvas.setColorStroke(darkGray);
        canvas.moveTo(38.0F, 747.0F);
        canvas.lineTo(559.0F, 747.0F);
        canvas.closePathStroke();
        document.add(spacer);
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100.0F);
        // 62/6/24/6: the header image, a gap, the profile icon, and a gap.
        table.setWidths(new int[]{62, 6, 24, 6});
        table.getDefaultCell().setBorder(0);
        int selectedPosition = binding.includeCustPdf.spPdfImgSelect.getSelectedItemPosition();
        if (IllustrationState.r_customHeaderImageUploaded) {
            getSharedPreferences("ProfileData", 0).getString("prem_img", "");
        }
        Image headerImage;
        // Image choice: spinner position 0 with no custom image uses the defaultHeaderImage
        // drawable, another position uses the asset mapped from r_select_img, and the custom
        // switch uses the saved "prem_img" string.
        if (selectedPosition == 0 && !IllustrationState.r_customHeaderImageUploaded) {
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, defaultHeaderImage)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            headerImage = Image.getInstance(stream.toByteArray());
        } else if (!IllustrationState.r_customHeaderImageUploaded) {
            String selectedImage = IllustrationState.r_select_img;
            // Codes "01" to "22" map to indices 0 to 21, and any other code gives -1, which falls
            // to the default "savings1.png".
            switch (selectedImage) {
                case "01":
                    imageIndex = 0;
                    break;
                case "02":
                    imageIndex = 1;
                    break;
                case "03":
                    imageIndex = 2;
                    break;
                case "04":
                    imageIndex = 3;
                    break;
                case "05":
                    imageIndex = 4;
                    break;
                case "06":
                    imageIndex = 5;
                    break;
                case "07":
                    break;
                case "08":
                    imageIndex = 7;
                    break;
                case "09":
                    imageIndex = 8;
                    break;
                case "10":
                    imageIndex = 9;
                    break;
                case "11":
                    imageIndex = 10;
                    break;
                case "12":
                    imageIndex = 11;
                    break;
                case "13":
                    imageIndex = 12;
                    break;
                case "14":
                    imageIndex = 13;
                    break;
                case "15":
                    imageIndex = 14;
                    break;
                case "16":
                    imageIndex = 15;
                    break;
                case "17":
                    imageIndex = 16;
                    break;
                case "18":
                    imageIndex = 17;
                    break;
                case "19":
                    imageIndex = 18;
                    break;
                case "20":
                    imageIndex = 19;
                    break;
                case "21":
                    imageIndex = 20;
                    break;
                case "22":
                    imageIndex = 21;
                    break;
                default:
                    imageIndex = -1;
                    break;
            }
            String fileName;
            switch (imageIndex) {
                case 0:
                    fileName = "img_jeevan_utsav_header.png";
                    break;
                case 1:
                    fileName = "img_man_new_1.png";
                    break;
                case 2:
                    fileName = "img_female_1.png";
                    break;
                case 3:
                    fileName = "children1.png";
                    break;
                case 4:
                    fileName = "children2.png";
                    break;
                case 5:
                    fileName = "img_child_1.png";
                    break;
                case 6:
                    fileName = "img_family_2.png";
                    break;
                case 7:
                    fileName = "img_family_3.png";
                    break;
                case 8:
                    fileName = "img_family_4.png";
                    break;
                case 9:
                    fileName = "img_family_5.png";
                    break;
                case 10:
                    fileName = "img_family_6.png";
                    break;
                case 11:
                    fileName = "img_family_7.png";
                    break;
                case 12:
                    fileName = "img_family_8.png";
                    break;
                case 13:
                    fileName = "img_report_1.webp";
                    break;
                case 14:
                    fileName = "money1.png";
                    break;
                case 15:
                    fileName = "money2.png";
                    break;
                case 16:
                    fileName = "retirement1.png";
                    break;
                case 17:
                    fileName = "retirement2.png";
                    break;
                case 18:
                    fileName = "retirement3.png";
                    break;
                case 19:
                    fileName = "share_market1.png";
                    break;
                case 20:
                    fileName = "health_insurance1.png";
                    break;
                case 21:
                    fileName = "health_insurance2.png";
                    break;
                default:
                    fileName = "savings1.png";
                    break;
            }
            headerImage = getAssetImage(fileName, pageWidth, leftMargin, rightMargin);
        } else {
            // The saved custom header is scaled to the printable width of this document, matching
            // the asset images.
            headerImage = Image.getInstance(Base64.decode(getSharedPreferences("ProfileData", 0).getString("prem_img", ""),
                    0));
            headerImage.scalePercent((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin()
                    - 0) / headerImage.getWidth() * 100.0F);
        }
        if (headerImage != null) {
            // The true argument lets the image fit the cell width.
            table.addCell(new PdfPCell(headerImage, true));
        }
        profileImage.scaleToFit(50.0F, 50.0F);
        table.addCell(blank);
        table.addCell(profileImage);
        table.addCell(blank);
        document.add(table);
        try {
            Chunk preparedForChunk = new Chunk("Plan presentation prepared for...", labelFont);
            Chunk nameChunk = new Chunk(customerName, nameFont);
            Chunk ageChunk = new Chunk(ageLabel, ageFont);
            Chunk incomeLabelChunk = new Chunk("Life long guaranteed tax free income:", labelFont);
            // 10% of SA, or the reduced rate on the reduced SA for limited pay, rounded to whole rupees.
            Chunk incomeChunk = new Chunk("Rs." + moneyFormat.format(limitedPay
                    ? Math.round(reducedSumAssured.longValue() * incomeRate)
                    : Math.round(IllustrationState.r_sa.longValue() / 10.0)),
                    nameFont);
            // Failures while writing this text block are ignored, and the rest of the header is
            // still drawn.
            ColumnText.showTextAligned(canvas, 0, new Phrase(preparedForChunk), 380.0F, 725.0F, 0.0F);
            ColumnText.showTextAligned(canvas, 1, new Phrase(nameChunk), 465.0F, 590.0F, 0.0F);
            ColumnText.showTextAligned(canvas, 1, new Phrase(ageChunk), 465.0F, 575.0F, 0.0F);
            ColumnText.showTextAligned(canvas, 1, new Phrase(incomeLabelChunk), 460.0F, 550.0F, 0.0F);
            ColumnText.showTextAligned(canvas, 1, new Phrase(incomeChunk), 465.0F, 535.0F, 0.0F);
        } catch (Exception e) {}
        BaseColor gray = BaseColor.GRAY;
        canvas.setColorStroke(gray);
        // Gray rules at y 735 and 515 frame the prepared-for block between x 375 and 555.
        canvas.moveTo(375.0F, 735.0F);
        canvas.lineTo(555.0F, 735.0F);
        canvas.closePathStroke();
        canvas.setColorStroke(gray);
        canvas.moveTo(375.0F, 515.0F);
        canvas.lineTo(555.0F, 515.0F);
        canvas.closePathStroke();
        if (IllustrationState.r_custImgUploaded) {
            Image customerImage = Image.getInstance(Base64.decode(IllustrationState.r_imgString, 0));
            // The 76-point photo at (420, 628) sits centred under the 100-point mask at (407,
            // 615): the centres are (458, 666) and (457, 665).
            customerImage.setAbsolutePosition(420.0F, 628.0F);
            customerImage.scaleAbsolute(76.0F, 76.0F);
            canvas.addImage(customerImage);
            try {
                Image maskImage;
                try (InputStream maskStream = getAssets().open("img_profile_mask_large.png")) {
                    Bitmap bitmap = BitmapFactory.decodeStream(maskStream);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    maskImage = Image.getInstance(stream.toByteArray());
                } catch (BadElementException | IOException e) {
                    throw new RuntimeException(e);
                }
                maskImage.setAbsolutePosition(407.0F, 615.0F);
                maskImage.scaleAbsolute(100.0F, 100.0F);
                canvas.addImage(maskImage);
            } catch (DocumentException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Starts the illustration page with the header and the plan picture, then writes the illus
     * strings from setupIllustration at fixed positions over it.
     */
    public final void addIllustrationPage(Document document, PdfContentByte canvas, Image image, Paragraph spacer)
            throws DocumentException {
        document.newPage();
        document.add(image);
        PublicFunctions.addImageToPdf(document, getResources(), R.drawable.img_871);
        // Recomputed here because setupIllustration always used 10% of the sum assured. Limited
        // pay needs the reduced sum assured at incomeRate.
        illusIncome = "Rs. " + moneyFormat.format(limitedPay ? Math.round(reducedSumAssured.longValue() * incomeRate)
                : Math.round(sumAssured.longValue() * 0.1));
        ColumnText.showTextAligned(canvas, 1, new Phrase(illusCoverRange), 290.0F, 675.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(illusAgeStart), 100.0F, 525.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(illusAgePptEnd), 250.0F, 525.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(illusAgeEnd), 500.0F, 525.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(illusPremium), 170.0F, 600.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase(illusIncome), 370.0F, 450.0F, 0.0F);
        ColumnText.showTextAligned(canvas, 1, new Phrase("When needed"), 490.0F, 630.0F, 0.0F);
        document.add(spacer);
    }

    /**
     * Prints maturity summary rows 1 to 5 from benefitLabels and benefitValues, which onCreate
     * fills. Row 0, the sum assured, is not printed.
     */
    public final void addMaturityTable(BaseColor borderColor, BaseColor headerColor, Document document, Font headFont,
            Font cellFont, Image image, Paragraph spacer) throws DocumentException {
        document.add(image);
        document.add(spacer);
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100.0F);
        table.setWidths(new int[]{3, 2});
        PdfPCell defaultCell = table.getDefaultCell();
        defaultCell.setHorizontalAlignment(0);
        Chunk benefitsHead = new Chunk("Benefits", headFont);
        Chunk amountHead = new Chunk("Amount", headFont);
        table.addCell(new Phrase(benefitsHead));
        table.addCell(new Phrase(amountHead));
        table.setHeaderRows(1);
        PdfPCell[] cells = table.getRow(0).getCells();
        int length = cells.length;
        for (int i = 0; i < length; i++) {
            Rectangle rectangle = cells[i];
            rectangle.setBackgroundColor(headerColor);
            rectangle.setBorderColor(borderColor);
        }
        // Rows 1 to 5 only, and benefitValues are already formatted strings.
        for (int row = 1; row < 6; row++) {
            Chunk labelChunk = new Chunk(benefitLabels[row], cellFont);
            Chunk valueChunk = new Chunk(String.valueOf(benefitValues[row]), cellFont);
            table.addCell(new Phrase(labelChunk));
            table.addCell(new Phrase(valueChunk));
        }
        document.add(table);
    }

    /**
     * Prints the paid-up chart filled by calcPaidUpChart and keeps only rows with a positive
     * survival benefit, the same rows as the screen table.
     */
    public final void addPaidUpTable(BaseColor headerColor, BaseColor borderColor, Document document, Font headFont,
            Font cellFont, Image image, Paragraph spacer) throws DocumentException {
        document.add(image);
        Chunk yearHead = new Chunk("Premium Paid Year", headFont);
        Chunk paidUpSaHead = new Chunk("Paid UP Sum Assured", headFont);
        Chunk gaHead = new Chunk("GA During PPT", headFont);
        Chunk percentHead = new Chunk("Percent Rate for SB", headFont);
        Chunk survivalHead = new Chunk("Survival Benefit Available", headFont);
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100.0F);
        table.setWidths(new int[]{3, 3, 3, 3, 3});
        table.addCell(createCell(yearHead, headerColor, borderColor));
        table.addCell(createCell(paidUpSaHead, headerColor, borderColor));
        table.addCell(createCell(gaHead, headerColor, borderColor));
        table.addCell(createCell(percentHead, headerColor, borderColor));
        table.addCell(createCell(survivalHead, headerColor, borderColor));
        table.setHeaderRows(1);
        for (int row = 1; row < paidUpRowCount; row++) {
            long[] survival = this.paidUpSurvival;
            if (survival[row] > 0L) {
                Chunk yearChunk = new Chunk(String.valueOf(paidUpYears[row]), cellFont);
                BaseColor white = BaseColor.WHITE;
                table.addCell(createCell(yearChunk, white, borderColor));
                table.addCell(createCell(new Chunk(String.valueOf(paidUpSumAssured[row]), cellFont), white, borderColor));
                table.addCell(createCell(new Chunk(String.valueOf(paidUpGA[row]), cellFont), white, borderColor));
                table.addCell(createCell(new Chunk(String.valueOf(paidUpPercent[row]) + " %", cellFont), white, borderColor));
                table.addCell(createCell(new Chunk(String.valueOf(survival[row]), cellFont), white, borderColor));
            }
        }
        document.add(table);
        document.add(spacer);
        Chunk note = new Chunk("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.",
                cellFont);
        Paragraph noteParagraph = new Paragraph(note);
        noteParagraph.setAlignment(1);
        document.add(noteParagraph);
    }

    /**
     * Builds the summary block with the plan figures on the left and the chosen riders on the
     * right, framed by the top and bottom images.
     */
    public final void addPlanSummary(Document document, Phrase blank, Image topImage, Image bottomImage, Font font)
            throws DocumentException {
        // A new page is started only when the why section was printed, so without it the summary
        // follows the header on the first page.
        if (IllustrationState.r_showWhy) {
            document.newPage();
        }
        document.add(topImage);
        PdfPTable table = new PdfPTable(3);
        table.setWidthPercentage(100.0F);
        table.setWidths(new int[]{40, 5, 55});
        table.getDefaultCell().setBorder(0);
        Long sa = sumAssured;
        Phrase planPhrase = new Phrase();
        Chunk newLine = Chunk.NEWLINE;
        StringBuilder builder = new StringBuilder("Sum Assured : ");
        String saText = CalcHelper.appendFormattedLongSuffix(moneyFormat, sa, builder, "\n\n");
        Chunk saChunk = new Chunk(saText, font);
        Paragraph saParagraph = new Paragraph(saChunk);
        String pptText = MessageFormatter.appendAndBuild(new StringBuilder("Premium Paying Term : "), ppt, " years.\n\n");
        Chunk pptChunk = new Chunk(pptText, font);
        Paragraph pptParagraph = new Paragraph(pptChunk);
        pptChunk.isInline();
        String defermentText = MessageFormatter.appendAndBuild(new StringBuilder("Deferment Period : "),
                IllustrationState.r_deferment_term, " years.\n");
        Chunk defermentChunk = new Chunk(defermentText, font);
        Paragraph defermentParagraph = new Paragraph(defermentChunk);
        planPhrase.add(saParagraph);
        planPhrase.add(pptParagraph);
        planPhrase.add(defermentParagraph);
        table.addCell(planPhrase);
        table.addCell(blank);
        Phrase riderPhrase = new Phrase();
        // The accident line is built for both rider types but added only when the accident rider
        // flag is set, and its label follows the ADDB flag.
        Chunk accidentChunk;
        if (IllustrationState.r_addADDB) {
            String accidentText = "AD and DB Rider Cover : " + accidentSumAssured;
            accidentChunk = new Chunk(accidentText, font);
        } else {
            String accidentText = "AB Rider Cover : " + accidentSumAssured;
            accidentChunk = new Chunk(accidentText, font);
        }
        if (IllustrationState.r_accidentRiderFlag) {
            riderPhrase.add(accidentChunk);
        }
        String cirText = CalcHelper.appendLongAndString(new StringBuilder("Critical Illness Rider Cover : "), cirSumAssured, "\n\n");
        Chunk cirChunk = new Chunk(cirText, font);
        if (IllustrationState.r_cir) {
            riderPhrase.add(cirChunk);
        }
        String termText = CalcHelper.appendLongAndString(new StringBuilder("Term Rider Cover : "), termRiderSumAssured, "\n\n");
        Chunk termChunk = new Chunk(termText, font);
        if (IllustrationState.r_termAssurance) {
            riderPhrase.add(termChunk);
        }
        String pwbText = "Premium Waiver Benefit Rider : " + sumAssured;
        Chunk pwbChunk = new Chunk(pwbText, font);
        // The PWB line uses the same under-18 test as the header and the premium charge.
        if (IllustrationState.r_pwb && IllustrationState.r_age < 18) {
            riderPhrase.add(pwbChunk);
        }
        table.addCell(riderPhrase);
        document.add(table);
        document.add(bottomImage);
    }
}
