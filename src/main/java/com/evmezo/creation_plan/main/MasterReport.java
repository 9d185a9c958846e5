package com.evmezo.creation_plan.main;

import androidx.constraintlayout.widget.ConstraintSet;

import androidx.core.content.ContextCompat;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import app.plan.listeners.CompletionDateSetListener;
import app.plan.listeners.CommencementDateSetListener;
import app.plan.listeners.PublicFunctions;
import com.evmezo.creation_plan.R;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import de.hdodenhof.circleimageview.CircleImageView;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import app.ui.listeners.CommonUtils;
import androidx.core.content.res.ResourcesCompat;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import com.evmezo.creation_plan.ProfileDataEntry;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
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
import app.databinding.MasterReportBinding;
import android.graphics.BitmapFactory;
import com.itextpdf.text.pdf.PdfPRow;
import android.app.ActivityManager;
import android.content.res.Configuration;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Typeface;
import app.databinding.EvBenefitPatternIllustrationBinding;
import logging.LogUtil;
import java.util.Arrays;
import java.util.HashSet;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import app.databinding.DateBackCardBinding;
import app.databinding.HowPlanBinding;
import android.os.Bundle;
import android.util.DisplayMetrics;
import androidx.appcompat.app.ActionBar;
import app.plan.listeners.CalculatePremiumListener;
import app.plan.listeners.DateBackCheckedListener;
import app.plan.listeners.EmptyClickListener;
import app.plan.listeners.OpenProfileListener;
import app.plan.listeners.PremiumModeCheckedListener;
import app.plan.listeners.ReportBackPressCallback;
import app.plan.listeners.ReportYearSpinnerListener;
import app.plan.listeners.ShowDatePickerListener;
import app.plan.listeners.ShowSecondDatePickerListener;
import app.plan.listeners.ToggleDateBackListener;
import app.plan.listeners.ToggleFullPremiumListener;
import com.google.android.gms.ads.AdView;
import java.util.Objects;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import app.plan.listeners.ReportPdfClickListener;
import app.plan.listeners.ReportPdfAltClickListener;
import app.plan.listeners.ReportPdfRandomClickListener;
import app.plan.listeners.ReportPdfRandomAltClickListener;
import app.plan.listeners.ReportActionListener;
import java.util.ArrayList;

public class MasterReport extends AppCompatActivity {
    /**
     * Because this is assigned in the static block and not in the declaration, it is not a
     * compile-time constant. Other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_MODE;
    public Double premiumValue4;
    public ImageView benefitCircleImage;
    public CircleImageView profileImage;
    public String reportLabel1;
    public ImageView iconImage1;
    public String reportLabel2;
    public ImageView iconImage2;
    public String reportLabel3;
    public ImageView iconImage3;
    public String reportLabel4;
    public ImageView iconImage4;
    public TextView infoText1;
    public String reportLabel5;
    public ImageView iconImage5;
    public TextView infoText2;
    public String reportLabel6;
    public TextView footerText1;
    public TextView infoText3;
    public String reportLabel7;
    public CardView reportCard;
    public TextView footerText2;
    public TextView infoText4;
    public String reportLabel8;
    public DecimalFormat decimalFormat;
    public TextView footerText3;
    public TextView infoText5;
    public String reportLabel9;
    public TextView footerText4;
    public TextView infoText6;
    public String reportLabel10;
    public TextView footerText5;
    public TextView infoText7;
    public TextView footerText6;
    public TextView infoText8;
    public TextView cirSectionTitle;
    public TextView infoText9;
    public TextView footerText7;
    public TextView dateBackLabelText;
    public TextView footerText8;
    public TextView infoText10;
    public TextView footerText9;
    public TextView infoText11;
    public TextView footerText10;
    public TextView infoText12;
    public TextView infoText13;
    public Spinner optionSpinner;
    public TableLayout benefitTable;
    public TableLayout benefitTable2;
    public Double premiumValue1;
    public Double premiumValue2;
    public int selectedIndex;
    public Double premiumValue3;
    public String textValue1;
    public String outputString1;
    public String textValue2;
    public String outputString2;
    public Long benefitAmount1;
    public String outputString3;
    public Long benefitAmount2;
    public double rateValue1;
    public String outputString4;
    public Long benefitAmount3;
    public double rateValue2;
    public String outputString5;
    public Long benefitAmount4;
    public double rateValue3;
    public String outputString6;
    public Long benefitAmount5;
    public double rateValue4;
    public String outputString7;
    public Long benefitAmount6;
    public double rateValue5;
    public int sizeValue1;
    public Long benefitAmount7;
    public int basePercent;
    public Long benefitAmount8;
    public int sizeValue2;
    public Long benefitAmount9;
    public Long benefitAmount10;
    public Long riderAmount1;
    public Long benefitAmount11;
    public Long riderAmount2;
    public Long benefitAmount12;
    public TextView valueText1;
    public Long benefitAmount13;
    public TextView valueText2;
    public Long benefitAmount14;
    public TextView valueText3;
    public Long benefitAmount15;
    public TextView valueText4;
    public Long benefitAmount16;
    public TextView valueText5;
    public Long benefitAmount17;
    public TextView valueText6;
    public Long benefitAmount18;
    public TextView valueText7;
    public Long benefitAmount19;
    public TextView valueText8;
    public File reportFile;
    public TextView valueText9;
    public Double premiumValue5;
    public TextView valueText10;
    public Double premiumValue6;
    public TextView valueText11;
    public Double premiumValue7;
    public ImageView logoImage;
    /**
     * Field initializers run before the constructor body, so both listeners receive this activity
     * while fields set in the constructor, such as dateFormat and the arrays, are still null.
     * Their constructors must not read those fields.
     */
    public final CompletionDateSetListener completionDateListener = new CompletionDateSetListener(this);
    public final CommencementDateSetListener commencementDateListener = new CommencementDateSetListener(this);
    public boolean firstFlag = false;
    public boolean secondFlag = false;
    public int currentPage = 1;
    public int rowIndex = 0;
    public int columnCount = 6;
    public Long totalAmount;
    public Long extraAmount;
    public Double runningTotal1;
    public Double runningTotal2;
    public Double runningTotal3;
    public final Double rateFactorLow;
    public final Double rateFactorMid;
    public final Double rateFactorFull;
    public final Double rateFactorBase;
    public Double gstRate;
    public Double gstHalfRate;
    public Double taxAmount1;
    public Double taxAmount2;
    public int planCode;
    public int planParam1;
    public int planParam2;
    public int planParam3;
    public int planParam4;
    public int planParam5;
    public int planParam6;
    public int planParam7;
    public int planParam8;
    public int planParam9;
    public Integer planOption;
    public Long sumAssured2;
    public Long sumAssured3;
    public Long sumAssured4;
    public String planDetail1;
    public String planDetail2;
    public String planDetail3;
    public String planDetail4;
    public String planDetail5;
    public String planDetail6;
    public String planDetail7;
    public String planDetail8;
    public String planDetail9;
    public String planDetail10;
    public String planDetail11;
    public String planDetail12;
    public String planDetail13;
    public Long planAmount1;
    public Long planAmount2;
    public Long planAmount3;
    public Long cirSumAssured;
    public Long planAmount4;
    public Long planAmount5;
    public Long planAmount6;
    public Boolean statusFlag;
    public String noticeText;
    public String alertMessage;
    public String noticeDetail;
    public String noticeExtra;
    public Long feeAmount;
    public Long chargeAmount;
    public int styleValue1;
    public int textSize;
    public int styleValue2;
    public int styleValue3;
    public int styleValue4;
    public int styleValue5;
    public Long riderAmount3;
    public String criticalIllnessSumAssured;
    public String riderText1;
    public String riderText2;
    public String riderText3;
    public String riderText4;
    public String languageCode;
    public double computedValue;
    public final String rupeeSymbol;
    public Double riderRate;
    public final SimpleDateFormat dateFormat;
    public Double[] yearlyRates1;
    public Double[] yearlyRates2;
    public Double[] yearlyRates3;
    public final Long[] yearlyAmounts1;
    public final Long[] yearlyAmounts2;
    public final Long[] yearlyAmounts3;
    public Boolean tableShown;
    public final String[] textArray1;
    public final String[] textArray2;
    public final String[] textArray3;
    public final String[] textArray4;
    public final String[] textArray5;
    public final String[] textArray6;
    public final String[] textArray7;
    public final String[] textArray8;
    public final String[] textArray9;
    public final Double[] rateArray;
    public final String[] modeLabels;
    public final String[] basicValues;
    public final String[] secondValues;
    public final String[] thirdValues;
    public final String[] fourthValues;
    public final String[] fifthValues;
    public final Long[] modeAmounts1;
    public final Long[] modeAmounts2;
    public final Long[] modeAmounts3;
    public final Long[] modeAmounts4;
    public final Long[] modeAmounts5;
    public final Long[] modeAmounts6;
    public final Long[] yearAmounts1;
    public final Long[] yearAmounts2;
    public final Long[] yearAmounts3;
    public final Long[] yearAmounts4;
    public final Long[] yearAmounts5;
    public final Long[] yearAmounts6;
    public final Long[] yearAmounts7;
    public final Long[] yearAmounts8;
    public final Long[] yearAmounts9;
    public final int[] yearNumbers;
    public final int[] ageNumbers;
    public final Long[] yearAmounts10;
    public final Long[] yearAmounts11;
    public String summaryText1;
    public String summaryText2;
    public String summaryText3;
    public String summaryText4;
    public String summaryText5;
    public String summaryText6;
    public String summaryText7;
    public final String[] cirLabels;
    public final String[] cirValues;
    public final Long[] scheduleAmounts1;
    public final Long[] scheduleAmounts2;
    public final Long[] scheduleAmounts3;
    public final Long[] scheduleAmounts4;
    public final Long[] scheduleAmounts5;
    public BigDecimal totalValue;
    public int countValue1;
    public int countValue2;
    public int countValue3;
    public int countValue4;
    public int countValue5;
    public int countValue6;
    public int countValue7;
    public int countValue8;
    public int countValue9;
    public String reportName;

    static {
        DEFAULT_MODE = 0;
    }

    public MasterReport() {
        // Long and Double are immutable, so one boxed zero can be shared by all of these fields.
        Long zeroLong = 0L;
        totalAmount = zeroLong;
        extraAmount = zeroLong;
        Double zeroDouble = 0.0;
        runningTotal1 = zeroDouble;
        runningTotal2 = zeroDouble;
        runningTotal3 = zeroDouble;
        rateFactorLow = 0.98;
        rateFactorMid = 0.99;
        rateFactorFull = 1.0;
        // rateFactorBase holds the same value as rateFactorFull, which is 1.0.
        rateFactorBase = rateFactorFull;
        // gstHalfRate is exactly half of gstRate, and the two are set independently, so change
        // them together.
        gstRate = 0.045;
        gstHalfRate = 0.0225;
        // The renewal GST rate under the names the premium and PDF steps read.
        gstRate2 = gstRateRenewal = gstHalfRate;
        taxAmount1 = zeroDouble;
        taxAmount2 = zeroDouble;
        planCode = 0;
        planParam1 = 0;
        planParam2 = 0;
        planParam3 = 0;
        planParam4 = 0;
        planParam5 = 0;
        planParam6 = 0;
        planParam7 = 0;
        planParam8 = 0;
        planParam9 = 0;
        planOption = 0;
        sumAssured2 = zeroLong;
        sumAssured3 = zeroLong;
        sumAssured4 = zeroLong;
        planDetail1 = "";
        planDetail2 = "";
        planDetail3 = "";
        planDetail4 = "";
        planDetail5 = "";
        planDetail6 = "";
        planDetail7 = "";
        planDetail8 = "";
        planDetail9 = "";
        planDetail10 = "";
        planDetail11 = "";
        planDetail12 = "";
        planDetail13 = "";
        planAmount1 = zeroLong;
        planAmount2 = zeroLong;
        planAmount3 = zeroLong;
        cirSumAssured = zeroLong;
        planAmount4 = zeroLong;
        planAmount5 = zeroLong;
        planAmount6 = zeroLong;
        // statusFlag and tableShown both start as Boolean.FALSE through this local.
        Boolean falseValue = statusFlag = Boolean.FALSE;
        noticeText = "";
        alertMessage = "";
        noticeDetail = "";
        noticeExtra = "";
        feeAmount = zeroLong;
        chargeAmount = zeroLong;
        styleValue1 = 0;
        // The value is read once when the activity is constructed. Later changes to r_pixel do not
        // reach this instance.
        textSize = IllustrationState.r_pixel;
        styleValue2 = 0;
        styleValue3 = 0;
        styleValue4 = 0;
        styleValue5 = 0;
        riderAmount3 = zeroLong;
        criticalIllnessSumAssured = "";
        riderText1 = "";
        riderText2 = "";
        riderText3 = "";
        riderText4 = "";
        languageCode = "en";
        computedValue = 0.0;
        rupeeSymbol = "\u20b9";
        riderRate = zeroDouble;
        // Locale.US keeps digits and separators independent of the device locale. SimpleDateFormat
        // is not thread-safe, so this instance should be used from one thread only.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Per-year arrays have 110 slots, so any index above 109 throws
        // ArrayIndexOutOfBoundsException. All Long and Double slots start null, not zero.
        yearlyRates1 = new Double[110];
        yearlyRates2 = new Double[110];
        yearlyRates3 = new Double[110];
        yearlyAmounts1 = new Long[110];
        yearlyAmounts2 = new Long[110];
        yearlyAmounts3 = new Long[110];
        tableShown = falseValue;
        textArray1 = new String[5];
        textArray2 = new String[10];
        textArray3 = new String[10];
        textArray4 = new String[5];
        textArray5 = new String[5];
        textArray6 = new String[17];
        textArray7 = new String[17];
        textArray8 = new String[3];
        textArray9 = new String[3];
        rateArray = new Double[5];
        modeLabels = new String[7];
        basicValues = new String[7];
        secondValues = new String[7];
        thirdValues = new String[7];
        fourthValues = new String[7];
        fifthValues = new String[7];
        modeAmounts1 = new Long[5];
        modeAmounts2 = new Long[5];
        modeAmounts3 = new Long[5];
        modeAmounts4 = new Long[5];
        modeAmounts5 = new Long[5];
        modeAmounts6 = new Long[5];
        yearAmounts1 = new Long[110];
        yearAmounts2 = new Long[110];
        yearAmounts3 = new Long[110];
        yearAmounts4 = new Long[110];
        yearAmounts5 = new Long[110];
        yearAmounts6 = new Long[110];
        yearAmounts7 = new Long[110];
        yearAmounts8 = new Long[110];
        yearAmounts9 = new Long[110];
        yearNumbers = new int[110];
        ageNumbers = new int[110];
        yearAmounts10 = new Long[110];
        yearAmounts11 = new Long[110];
        summaryText1 = "";
        summaryText2 = "";
        summaryText3 = "";
        summaryText4 = "";
        summaryText5 = "";
        summaryText6 = "";
        summaryText7 = "";
        cirLabels = new String[10];
        cirValues = new String[10];
        // Schedule arrays have 45 slots, indexes 0 to 44.
        scheduleAmounts1 = new Long[45];
        scheduleAmounts2 = new Long[45];
        scheduleAmounts3 = new Long[45];
        scheduleAmounts4 = new Long[45];
        scheduleAmounts5 = new Long[45];
        // BigDecimal.valueOf(0.0) has scale 1, so equals(BigDecimal.ZERO) is false. Compare it
        // with compareTo.
        totalValue = BigDecimal.valueOf(0.0);
        countValue1 = 0;
        countValue2 = 0;
        countValue3 = 0;
        countValue4 = 0;
        countValue5 = 0;
        countValue6 = 0;
        countValue7 = 0;
        countValue8 = 0;
        countValue9 = 0;
        reportName = "";
        new RelativeLayout.LayoutParams(-2, -2);
        // The same rupee sign and mode rebate factors under the names the premium and table steps read.
        currencySymbol = CurrencySymbole = rupeeSymbol;
        rateFor1000 = rateFactorLow;
        rateFor2000 = rateFactorMid;
        rateFor4000 = rateFactorFull;
        rateFor12000 = rateFactorBase;
        // Arrays of the report steps, sized for the longest table (age + term stays under 110).
        ageLabels = new String[110];
        ages = new int[110];
        premiumArray = new Long[110];
        accidentDeathReturns = new Long[110];
        normalDeathReturns = new Long[110];
        normalCoverages2 = new Long[110];
        accidentCoverages2 = new Long[110];
        headers = new String[110];
        benefitLabels = new String[110];
        taxBenefitLabels = new String[110];
        taxBenefitAmounts = new String[110];
        settlementLabels = new String[110];
        settlementAmounts = new String[110];
        pensionLabels = new String[110];
        pensionAmounts = new String[110];
        basePremiumByMode = new Long[110];
        fypGstAmounts = new Long[110];
        fypTotalAmounts = new Long[110];
        basicPremiumsAlt = new Long[110];
        gstAmountsAlt = new Long[110];
        yearlyPremiums = new Long[110];
        normalCoverages = new Long[110];
        accidentCoverages = new Long[110];
        guaranteedValues = new Long[110];
        loanValues = new Long[110];
        cashValues = new Long[110];
        cashValueDisplay = new Long[110];
        benefitValues = new String[110];
        liabilityTable3 = new Long[110];
        labels = new String[110];
        r_fab_rate = new int[101];
        cirBonuses = new Double[110];
        valueX = new Long[110];
        valueY = new Long[110];
        valueZ = new Long[110];
        costValues = new Long[110];
        deductionValues = new Long[110];
        fabRateTable = new int[101];
        feeValues = new Long[110];
        baseValues = new Long[110];
        headerLabels = new String[110];
        rowLabels = new String[110];
        yearLabels = new String[110];
        summaryLabels = new String[110];
    }

    /**
     * Builds the rate key for a plan; plan 863 uses the single premium flag and gender.
     */
    public static String buildRateKey(int plan, String code) {
        String regularPrefix = "T";
        // Only plan 863 gets a three-part key: "S" when the single premium flag is 1 and "T"
        // otherwise, then the code, then "M" for gender flag 0 and "F" for any other value.
        if (plan == 863) {
            return MessageFormatter.concat(IllustrationState.r_single_premium_flag == 1 ? "S" : regularPrefix, code,
                    IllustrationState.r_gender_flag == 0 ? "M" : "F");
        }
        // Every other plan ignores both flags and gets "T" followed by the code.
        return MessageFormatter.concat("T", code);
    }

    /**
     * Loads plan features and the optional rider, medical, surrender value and pension data.
     */
    public static void loadPlanData(DatabaseAccess databaseAccess, int planCode, int age_val,
                                    long sa_val, long pre_val) {

        // The same lookup runs twice: true fills r_plan_feature and false fills r_plan_label.
        IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planCode, true);
        IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planCode, false);
        if (IllustrationState.r_pwb_flag == 1) {
            databaseAccess.get_pwb_tp();
        }
        if (IllustrationState.r_term_flag == 1) {
            databaseAccess.get_term_rider_tp();
        }

        if (IllustrationState.r_med_req_flag == 1) {
            // med1 is loaded only when sa_val + pre_val is at most 5,000,000 and the age is at
            // most 60. For example, 4,000,000 + 1,000,000 qualifies but 4,000,001 + 1,000,000 does
            // not. med2 loads whenever the medical flag is set.
            if (((sa_val + pre_val) < 5000001) && (age_val < 61)) {
                databaseAccess.get_med1();
            }
            databaseAccess.get_med2();
            Log.d("mastReport", IllustrationState.r_med2);
        }
        //gsv data
        if (planCode == 917)
            databaseAccess.get_gsv_917_array();
        //combine pension flag
        if (IllustrationState.r_combPensionFlag) {
            databaseAccess.get_combinePension_rate();
        }
    }

    /**
     * Captures the content of a ScrollView as an iText image.
     *
     * @param view Target ScrollView container.
     * @return Image element built from the captured bytes.
     */
    public static Image captureScrollView(ScrollView view) throws BadElementException, IOException {
        // The size comes from the ScrollView's single child rather than the visible viewport, so
        // the whole scrolled content is captured. Height is passed before width. A ScrollView with
        // no child makes getChildAt(0) return null.
        return Image.getInstance(PublicFunctions.getPublicBitmapFromView(view, view.getChildAt(0).getHeight(),
                view.getChildAt(0).getWidth()).toByteArray());
    }

    /**
     * Returns the value stored under key and secKey in a nested map, or 0 when missing.
     */
    public static double getMapDouble(HashMap hashMap, String key, String secKey) {
        // Either key missing gives 0.0. If the inner value is present but null, unboxing throws. A
        // value or inner map of another type throws ClassCastException.
        if (hashMap.containsKey(key) && ((HashMap) hashMap.get(key)).containsKey(secKey)) {
            return (Double) ((HashMap) hashMap.get(key)).get(secKey);
        }
        return 0.0;
    }

    /**
     * Shows an alert dialog with the report's current message.
     */
    public static void showDialog(MasterReport reportInstance) {
        // The activity is the dialog context, so this must run on the UI thread while the activity
        // is still showing. The message is alertMessage as it stands at the time of the call.
        AlertDialog.Builder builder = new AlertDialog.Builder(reportInstance);
        builder.setMessage(reportInstance.alertMessage);
        builder.setTitle(R.string.alert);
        builder.setCancelable(true);
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    public static boolean isExternalStorageReadOnly() {
        // This is true only for a read-only mount. A normal read-write mount and an unmounted
        // state both return false.
        return "mounted_ro".equals(Environment.getExternalStorageState());
    }

    /**
     * Detaches the view's four side constraints, re-attaches them and sets its two positioning values.
     */
    public static void setConstraintMargins(ConstraintSet newConstraint, int view, float horizontal, float vertical) {
        // All four sides are cleared before reconnecting so that no earlier anchor survives
        // alongside the new one.
        newConstraint.clear(view, 6);
        newConstraint.clear(view, 7);
        newConstraint.clear(view, 3);
        newConstraint.clear(view, 4);

        newConstraint.connect(view, 6, ConstraintSet.PARENT_ID, 6);
        newConstraint.connect(view, 7, ConstraintSet.PARENT_ID, 7);
        newConstraint.connect(view, 3, ConstraintSet.PARENT_ID, 3);
        newConstraint.connect(view, 4, ConstraintSet.PARENT_ID, 4);

        // The bias values are set after the reconnect so that they apply to the fresh connections.
        newConstraint.getConstraint(view).layout.horizontalBias = horizontal;
        newConstraint.getConstraint(view).layout.verticalBias = vertical;

    }

    /**
     * Returns (factor * base - deduction) * count / divisor.
     */
    public static double proratedAmount(Double base, Double factor, Long count, int divisor, double deduction) {
        double baseValue = base;
        // The whole expression is in double arithmetic, so a divisor of 0 yields Infinity or NaN
        // rather than an exception. A null base, factor or count fails on unboxing. Example: base
        // 1000, factor 0.98, count 3, divisor 12 and deduction 0 give 980 * 3 / 12 = 245.0.
        return (factor * baseValue - deduction) * count.longValue() / divisor;
    }

    /**
     * Populates the cir_table with a sum assured header row and eight label/value rows.
     */
    public final void populateCirTable() {
        benefitCircleImage.setVisibility(View.VISIBLE);
        // The image is made visible before its drawable is set. Both steps run on every call.
        Drawable d = ContextCompat.getDrawable(this, R.drawable.img_cir_india);
        benefitCircleImage.setImageDrawable(d);
        // Fill the label and value columns for rows 1 to 8
        cirLabels[1] = getString(R.string.cir_1); cirLabels[2] = getString(R.string.cir_2); cirLabels[3] = getString(R.string.cir_3);
        cirLabels[4] = getString(R.string.cir_4); cirLabels[5] = getString(R.string.cir_5); cirLabels[6] = getString(R.string.cir_6);
        cirLabels[7] = getString(R.string.cir_7); cirLabels[8] = getString(R.string.cir_8);

        cirValues[1] = getString(R.string.cir_9); cirValues[2] = getString(R.string.cir_10); cirValues[3] = getString(R.string.cir_11);
        cirValues[4] = getString(R.string.cir_12); cirValues[5] = getString(R.string.cir_13); cirValues[6] = getString(R.string.cir_14);
        // Row 8 shows a newline as its value instead of a resource string.
        cirValues[7] = getString(R.string.cir_15); cirValues[8] = "\n";

        cirSectionTitle.setVisibility(View.VISIBLE);
        // The table is not cleared here. Each row is inserted at index i, so a repeated call
        // places the new rows ahead of any existing ones.
        TableLayout cirTable = (TableLayout) findViewById(R.id.cir_table);

        // Nine rows are built. Row 0 is the sum-assured header and rows 1 to 8 read cirLabels and
        // cirValues, so index 0 and index 9 of both arrays are never shown.
        for(int i = 0; i < 9; i++) {
            TableRow tableRow = new TableRow(this);
            // This single params object, with 5 px margins, is shared by the row and both cells.
            // Changing it for one view changes it for all three.
            ViewGroup.MarginLayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 5, 5);
            tableRow.setLayoutParams(layoutParams);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            // Both cells get the same 500 of 1000 share, which makes two equal columns.
            CalcHelper.setProportionalWidth(basePercent, 500, 1000, textView1);
            CalcHelper.setProportionalWidth(basePercent, 500, 1000, textView2);

            textView1.setGravity(Gravity.CENTER_HORIZONTAL);
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            if(i == 0){
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView2.setBackgroundResource(R.drawable.tv_custom_background);
                textView1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView1.setText(R.string.cir_sum_assured_);

                // Example: cirSumAssured 500000 and sumAssured2 1000000 give 500000 + 100000 =
                // 600000. Math.round turns the double sum back into a whole number.
                if(planCode == 947){ // plan 947 adds 10% of sumAssured2
                    criticalIllnessSumAssured = String.valueOf(Math.round(cirSumAssured + (sumAssured2*0.1)));
                }else {
                    criticalIllnessSumAssured = String.valueOf(cirSumAssured);
                }
                textView2.setText(criticalIllnessSumAssured);
            } else {
                // Body rows switch to start alignment, overriding the centering set above for all
                // rows.
                textView1.setGravity(Gravity.START);
                textView2.setGravity(Gravity.START);
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView1.setText(String.valueOf(cirLabels[i]));
                textView2.setText(String.valueOf(cirValues[i]));
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            // adding textviews to the tablerow.
            tableRow.addView(textView1, layoutParams);
            tableRow.addView(textView2, layoutParams);
            // adding tablerow to the table layout.
            cirTable.addView(tableRow, i);
        }
    }

    /**
     * Populates the Dating Back Calculation table with one column per payment mode.
     */
    public final void populateDatingBackTable() {
        // Old rows are removed first, so each call rebuilds the six rows instead of appending to
        // them.
        if(benefitTable2 != null) benefitTable2.removeAllViews();

        dateBackLabelText.setVisibility(View.VISIBLE);
        benefitTable2.setVisibility(View.VISIBLE);

        // Only indexes 0 to 5 are filled here. Index 6 of this and the value arrays is never
        // displayed.
        modeLabels[0] = "Mode";
        modeLabels[1] = "Tot Inst Prem";
        modeLabels[2] = "Tot Inst needed";
        // This caption is hard-coded and must be kept in step with gstRate, which is 0.045.
        modeLabels[3] = "GST @ 4.5%";
        modeLabels[4] = "Date Back Int";
        modeLabels[5] = "Total Amt";

        // Locale.US keeps the month abbreviation in English whatever the device locale is.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        String startDate = df.format(IllustrationState.r_cmncDate.getTime());
        dateBackLabelText.setText("Dating Back Calculation(" + startDate + ")");

        // Row 0 is the header and rows 1 to 5 use modeLabels[1..5]. modeLabels[0] is overwritten
        // visually by the literal header text.
        for(int i = 0; i < 6; i++) {
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(params);

            TextView textView0 = new TextView(this);
            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);
            // setTextSize(float) is in sp, and every cell is two units smaller than textSize.
            textView0.setTextSize(textSize - 2); textView1.setTextSize(textSize - 2);
            textView2.setTextSize(textSize - 2); textView3.setTextSize(textSize - 2);
            textView4.setTextSize(textSize - 2);

            CalcHelper.setProportionalWidth(basePercent, 300, 1000, textView0);
            CalcHelper.setProportionalWidth(basePercent, 200, 1000, textView1);
            CalcHelper.setProportionalWidth(basePercent, 190, 1000, textView2);
            CalcHelper.setProportionalWidth(basePercent, 180, 1000, textView3);
            CalcHelper.setProportionalWidth(basePercent, 170, 1000, textView4);

            textView0.setGravity(Gravity.CENTER); textView1.setGravity(Gravity.CENTER);
            textView2.setGravity(Gravity.CENTER); textView3.setGravity(Gravity.CENTER);
            textView4.setGravity(Gravity.CENTER);

            // The header captions Yly, Hly, Qly and Mly label the columns filled from basicValues,
            // secondValues, thirdValues and fourthValues in that order. Keep both lists aligned.
            if(i == 0) {
                textView0.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                textView1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                textView2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                textView3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                textView4.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                textView0.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                textView1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                textView0.setText("Mode"); textView1.setText("Yly");
                textView2.setText("Hly"); textView3.setText("Qly"); textView4.setText("Mly");
            } else {
                textView0.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                textView1.setBackgroundResource(R.drawable.tv_custom_background);
                textView2.setBackgroundResource(R.drawable.tv_custom_background);
                textView3.setBackgroundResource(R.drawable.tv_custom_background);
                textView4.setBackgroundResource(R.drawable.tv_custom_background);
                textView0.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                textView1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                // String.valueOf on a null array slot prints "null", so indexes 1 to 5 of all five
                // arrays must be filled before this runs.
                textView0.setText(String.valueOf(modeLabels[i])); textView1.setText(String.valueOf(basicValues[i]));
                textView2.setText(String.valueOf(secondValues[i])); textView3.setText(String.valueOf(thirdValues[i]));
                textView4.setText(String.valueOf(fourthValues[i]));
            }

            // textView3 and textView4 are added after the helper call, so they follow whatever the
            // helper places in the row.
            ReportFormHelper.buildTableRow(tableRow, 1, textView0, textView1, textView2);
            tableRow.addView(textView3); tableRow.addView(textView4);
            // Inserting at index i matches the position because the table was emptied above.
            benefitTable2.addView(tableRow, i);
        }
    }

    public TextView evHeadingText;
    public TextView intTrendsHeadText;
    public TextView intTrendText;
    public Double adbRate;
    public Long basicPremium;
    public Long baseAmount;
    public Long roundedPremium4000;
    public Long fourthPremium;

    public final CompletionDateSetListener calcListenerA = new CompletionDateSetListener(this);
    public final CommencementDateSetListener calcListenerB = new CommencementDateSetListener(this);

    public Double cirMaleTp, cirFemaleTp;
    public int policyTerm;
    public int fabRate;
    public Integer policyTerm2;

    public String expectedMaturityText;

    public Double[] gsvArray, bGsvArray, rateC;
    public final String[] ageLabels;
    public final int[] ages;
    public final Long[] premiumArray;
    public final Long[] accidentDeathReturns;
    public final Long[] normalDeathReturns;
    public final Long[] normalCoverages2;
    public final Long[] accidentCoverages2;

    /**
     * Builds the two-row date-backing table: row 0 is the header and row 1 holds the values.
     * loadDateBacking must fill ageLabels first.
     */
    public final void renderDateBackingTable() {
        // The table is cleared first, so repeated calls replace the rows instead of stacking them.
        // It also keeps the index passed to addView in range.
        benefitTable2.removeAllViews();
        dateBackLabelText.setVisibility(View.VISIBLE);
        benefitTable2.setVisibility(View.VISIBLE);
        modeLabels[0] = "Basic Premium";
        // Row 1 shows modeLabels[1], which is the basic premium set here. The loop never reads
        // modeLabels[0].
        modeLabels[1] = String.valueOf(basicPremium);
        // Locale.US keeps the month abbreviation in English whatever the device locale is, so the
        // heading text stays the same on every device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        String datingDate = simpleDateFormat.format(IllustrationState.r_cmncDate.getTime());
        dateBackLabelText.setText("Date Backing Calculation(" + datingDate + ")");
        for (int j = 0; j < 2; j++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv_s1 = new TextView(this);
            TextView tv_s2 = new TextView(this);
            TextView tv_s3 = new TextView(this);
            TextView tv_s4 = new TextView(this);
            tv_s1.setTextSize(textSize - 2);
            tv_s2.setTextSize(textSize - 2);
            tv_s3.setTextSize(textSize - 2);
            tv_s4.setTextSize(textSize - 2);

            // The cell widths take 300 + 200 + 190 + 200 = 890 of the 1000 units.
            CalcHelper.setProportionalWidth(basePercent, 300, 1000, tv_s1);
            CalcHelper.setProportionalWidth(basePercent, 200, 1000, tv_s2);
            CalcHelper.setProportionalWidth(basePercent, 190, 1000, tv_s3);
            CalcHelper.setProportionalWidth(basePercent, 200, 1000, tv_s4);

            tv_s1.setGravity(Gravity.CENTER);
            tv_s2.setGravity(Gravity.CENTER);
            tv_s3.setGravity(Gravity.CENTER);
            tv_s4.setGravity(Gravity.CENTER);

            if (j == 0) {
                tv_s1.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s2.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s3.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s4.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                tv_s1.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s2.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s3.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s4.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s1.setText("Basic\n Premium");
                tv_s2.setText("GST \n@ 4.5% ");
                tv_s3.setText("Date Back\nInterest");
                tv_s4.setText("Total\nAmount");
            } else {
                tv_s1.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                tv_s2.setBackgroundResource(R.drawable.tv_custom_background);
                tv_s3.setBackgroundResource(R.drawable.tv_custom_background);
                tv_s4.setBackgroundResource(R.drawable.tv_custom_background);
                tv_s1.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.mycolor_white));
                tv_s2.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.newCol_blue_shade5));
                tv_s3.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.newCol_blue_shade5));
                tv_s4.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.newCol_blue_shade5));
                tv_s1.setText(String.valueOf(modeLabels[j]));
                tv_s2.setText(String.valueOf(ageLabels[2]));
                tv_s3.setText(String.valueOf(ageLabels[3]));
                tv_s4.setText(String.valueOf(ageLabels[4]));
            }
            ReportFormHelper.buildTableRow(tableRow, 1, tv_s1, tv_s2, tv_s3);
            // The fourth cell is added after the other three, so it ends up last in the row.
            tableRow.addView(tv_s4);
            benefitTable2.addView(tableRow, j);
        }
    }

    /**
     * calcDateBacking leaves its result in the shared IllustrationState.r_values. Each call must
     * therefore be copied out before the next call, or the later call overwrites the earlier
     * figures. The last argument is a different slot (0 to 4) on every call.
     */
    public final void loadDateBacking() {
        final int r_single_premium_flag = IllustrationState.r_single_premium_flag;
        Double dating_int_rate = 9.5;
        if (r_single_premium_flag == 1) {
            PublicFunctions.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, basicPremium, dating_int_rate, 4);
            // The single-premium path copies 6 values into ageLabels, and renderDateBackingTable
            // reads entries 2 to 4 of them. ageLabels must hold at least 6 entries.
            System.arraycopy(IllustrationState.r_values, 0, ageLabels, 0, 6);
            renderDateBackingTable();
        } else {
            PublicFunctions.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, basicPremium, dating_int_rate, 0);
            // The regular-premium path copies 7 values per premium variant, so each target array
            // needs at least 7 entries.
            System.arraycopy(IllustrationState.r_values, 0, basicValues, 0, 7);
            PublicFunctions.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, baseAmount, dating_int_rate, 1);
            System.arraycopy(IllustrationState.r_values, 0, secondValues, 0, 7);
            PublicFunctions.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, roundedPremium4000, dating_int_rate, 2);
            System.arraycopy(IllustrationState.r_values, 0, thirdValues, 0, 7);
            PublicFunctions.calcDateBacking(IllustrationState.r_compDate, IllustrationState.r_cmncDate, fourthPremium, dating_int_rate, 3);
            System.arraycopy(IllustrationState.r_values, 0, fourthValues, 0, 7);
            final String TAG = "mastReport";
            Log.d(TAG, "Value:" + fourthValues[5]);
            populateDatingBackTable();
        }
    }

    /**
     * Builds policyTerm + 3 rows: row 0 is the header, rows 1 to policyTerm + 1 are yearly data,
     * and the last row holds the totals. For example, policyTerm 20 gives 23 rows, data rows 1 to
     * 21 and the totals in row 22. The yearly arrays must have at least policyTerm + 2 entries,
     * because they are read by row index.
     */
    public final void renderPremiumTable() {
        benefitTable.setVisibility(View.VISIBLE);
        for (int i = 0; i < policyTerm + 3; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv_c1 = new TextView(this);
            TextView tv_c2 = new TextView(this);
            TextView tv_c3 = new TextView(this);
            TextView tv_c4 = new TextView(this);
            TextView tv_c5 = new TextView(this);
            TextView tv_c6 = new TextView(this);

            tv_c1.setTextSize(textSize);
            tv_c2.setTextSize(textSize);
            tv_c3.setTextSize(textSize);
            tv_c4.setTextSize(textSize);
            tv_c5.setTextSize(textSize);
            tv_c6.setTextSize(textSize);

            tv_c1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv_c6.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Widths are set only on the header row. TableLayout sizes each column across all
                // rows, so the data rows follow these widths. The shares add up to 80 + 180 + 4 ×
                // 195 = 1040 units.
                CalcHelper.setProportionalWidth(basePercent, 80, 1000, tv_c1);
                CalcHelper.setProportionalWidth(basePercent, 180, 1000, tv_c2);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c3);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c4);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c5);
                CalcHelper.setProportionalWidth(basePercent, 195, 1000, tv_c6);

                tv_c1.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c2.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c3.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c4.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c5.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c6.setBackgroundResource(R.color.mycolor_pastel_blue);

                tv_c1.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c2.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c3.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c4.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c5.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));
                tv_c6.setTextColor(ContextCompat.getColor(MasterReport.this, R.color.premiumWhite));

                tv_c1.setText(R.string.age_n_ln);
                tv_c2.setText(R.string.yearly_n_premium);
                tv_c3.setText(R.string.normal_n_coverage);
                tv_c4.setText(R.string.accident_n_coverage);
                tv_c5.setText(R.string.returns_n_n_death);
                tv_c6.setText(R.string.returns_n_a_death);
            } else if (i == policyTerm + 2) {
                tv_c1.setText("\n");
                tv_c2.setText(R.string.total_returns);
                tv_c3.setText(R.string.normal_n_death);
                String val3 = String.valueOf(annualAccumulation) + "\n";
                tv_c4.setText(String.valueOf(val3));
                tv_c5.setText(R.string.accident_n_death);
                String val5 = String.valueOf(accidentalSum + "\n");
                tv_c6.setText(String.valueOf(val5));
                tv_c1.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c2.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c3.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c4.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c5.setBackgroundResource(R.color.mycolor_pastel_blue);
                tv_c6.setBackgroundResource(R.color.mycolor_pastel_blue);
            } else {
                // Data rows alternate between grey (even index) and transparent (odd index).
                // Clearing each cell's background below lets the row colour show through.
                if ((i % 2) == 0) {
                    tableRow.setBackgroundColor(ContextCompat.getColor(MasterReport.this, R.color.premiumGreyLight));
                } else {
                    tableRow.setBackgroundColor(ContextCompat.getColor(MasterReport.this, android.R.color.transparent));
                }
                tv_c1.setBackgroundResource(0);
                tv_c2.setBackgroundResource(0);
                tv_c3.setBackgroundResource(0);
                tv_c4.setBackgroundResource(0);
                tv_c5.setBackgroundResource(0);
                tv_c6.setBackgroundResource(0);
                tv_c1.setText(String.valueOf(ages[i]));
                tv_c2.setText(String.valueOf(premiumArray[i]));
                tv_c3.setText(String.valueOf(normalCoverages2[i]));
                tv_c4.setText(String.valueOf(accidentCoverages2[i]));
                tv_c5.setText(String.valueOf(normalDeathReturns[i]));
                tv_c6.setText(String.valueOf(accidentDeathReturns[i]));
            }
            ReportFormHelper.buildTableRow(tableRow, 1, tv_c1, tv_c2, tv_c3);
            CalcHelper.addThreeViews(tableRow, tv_c4, tv_c5, tv_c6);
            benefitTable.addView(tableRow, i);
        }
    }

    /**
     * Loads the accident rate for the scheme, plus the value arrays for scheme 945. For a scheme
     * not listed here, adbRate and the arrays keep their previous values.
     */
    public final void loadAddbRate(DatabaseAccess databaseAccess, int scheme_id, int policyHolderAge, int ppt, int term) {
        String ageSearchColumn;
        String termSearchColumn;
        String maxAgeSearchColumn;
        String tableName;
        switch (scheme_id) {

            case 860:
                adbRate = databaseAccess.get_860_addb();
                break;
            case 933:
                adbRate = databaseAccess.get_933_addb();
                break;
            case 936:
                // The column is the smaller of (70 − age) and ppt. For example, age 45 with ppt 30
                // gives column "25".
                ageSearchColumn = String.valueOf(Math.min(70 - policyHolderAge, ppt));
                // This column comes from the policyTerm2 field, not the term parameter.
                maxAgeSearchColumn = "T" + policyTerm2;
                adbRate = databaseAccess.get_universal_tp("addb_936", ageSearchColumn, "Term", maxAgeSearchColumn);
                break;
            case 945:
                adbRate = databaseAccess.get_addbWithAge(policyHolderAge);
                // For example, age 30 gives column "T70". All three arrays read rows 1 to 100.
                maxAgeSearchColumn = "T" + (100 - policyHolderAge);
                termSearchColumn = CommonUtils.concatIntAndString(term, "T");
                tableName = "gsv_945";
                gsvArray = databaseAccess.getUniversalArray(tableName, maxAgeSearchColumn, "Term", 1, 100);
                bGsvArray = databaseAccess.getUniversalArray("gsv_b_945", maxAgeSearchColumn, "Term", 1, 100);
                rateC = databaseAccess.getUniversalArray("ssv_945", termSearchColumn, "Term", 1, 100);
                break;
            case 917:
                databaseAccess.get_917_addb();
                break;
        }
    }

    /**
     * Loads male and female CIR rates only for the listed schemes. For holders aged 17 or younger,
     * or for any other scheme, the rate fields keep their previous values.
     */
    public final void loadCirTp(DatabaseAccess databaseAccess, int scheme_id, int policyHolderAge, int term, int dataArrayLength) {
        boolean male = true;
        final String TAG = "mastReport";
        if (policyHolderAge <= 17) {
            return;
        }
        if (scheme_id == 914 || scheme_id == 936 || scheme_id == 915 || scheme_id == 920 || scheme_id == 921 || scheme_id == 945 || scheme_id == 947 || scheme_id == 948 || scheme_id == 933 || scheme_id == 860 || scheme_id == 863) {
            // Male and female rates are two separate lookups that differ only in the gender flag.
            this.cirMaleTp = databaseAccess.getCirTP(scheme_id, male, term, dataArrayLength);
            this.cirFemaleTp = databaseAccess.getCirTP(scheme_id, !male, term, dataArrayLength);
            Log.d(TAG, "CIR M TP:" + cirMaleTp + " CIR F TP" + cirFemaleTp);
            return;
        }

    }

    /**
     * Sets fabRate from a fixed table, a premium threshold or a database chart, depending on the
     * scheme.
     */
    public final void loadFabRate(DatabaseAccess databaseAccess, int scheme_id, long minPremium, int term) {

        switch (scheme_id) {
            case 947:
            case 948:
                int tempx = 0;
                // Only terms 14, 16, 18 and 20 have a rate here; any other term leaves fabRate at
                // 0.
                switch (term) {
                    case 14:
                        tempx = 215;
                        break;
                    case 16:
                        tempx = 270;
                        break;
                    case 18:
                        tempx = 330;
                        break;
                    case 20:
                        tempx = 390;
                        break;
                }
                fabRate = tempx;
                databaseAccess.get_gsv_array(scheme_id, term, term);
                databaseAccess.get_b_sv_array(scheme_id, term, term);
                break;
            case 920:
                fabRate  = 40;
                // Below a premium of 200000 the rate drops from 40 to 30.
                if (minPremium < 200000){
                    fabRate = 30;
                }
                break;
            case 921:
                fabRate = 225;
                // Below a premium of 200000 the rate drops from 225 to 175.
                if (minPremium < 200000) {
                    fabRate = 175;
                }
                break;
            case 860:
                fabRate = 0;
                break;
            default:
                try {
                    String columnName = databaseAccess.getFabSearchColumn(scheme_id, minPremium);
                    int[] fab_rate_array = databaseAccess.getFabArray("fab_chart", columnName, "Term");
                    // r_fab_rate is stored before indexing. If term falls outside the chart, the
                    // shared array is still replaced while fabRate falls back to 0.
                    IllustrationState.r_fab_rate = fab_rate_array;
                    fabRate = fab_rate_array[term];

                } catch (Exception e) {
                    fabRate = 0;
                }
                break;
        }
    }
    public String insuredFirstName;
    public String agentName;
    public TextView sumAssuredView;
    public TextView disclaimerText;
    public double premiumRate;
    public String sumAssuredText;
    public Long bonusAmount;
    public int bonusRate;
    public Long totalReturns;
    public TextView riskYearLabel;
    public File pdfFile;
    /**
     * 1 selects the male images; any other value selects the female ones.
     */
    public int gender = 1;
    /**
     * Only shows up in the plan-933 risk cover text and title.
     */
    public int defaultTermYears = 6;
    public Double gstRate2;
    public int age;
    public int premiumMode;
    public int baseBonusRate;
    public int deferPeriod;
    public int benefitCount;
    public Long termSumAssured;
    public Long abRiderSum;
    public String premiumSentence;
    public String survivalBenefitText;
    public String extraLine1;
    public String maturityIntroText;
    public String coverageText1;
    public String coverageText2;
    public String loanText1;
    public String loanText2;
    public String howPlanLine10;
    public String howPlanLine11;
    public Long totalPremiumPaid;
    public Boolean profileImageUploaded;
    public String profileImageName;
    public String planSummary;
    public Long sumAssuredBase;
    public String developedRateMessage;
    public String indiaRateNote;
    public String irrMessage;
    public Double annualRate;
    /**
     * Indices 1 to 4 label the premium modes in both premium tables; index 0 is never read.
     */
    public final String[] headers;
    public final String[] benefitLabels;
    public final String[] taxBenefitLabels;
    public final String[] taxBenefitAmounts;
    public final String[] settlementLabels;
    public final String[] settlementAmounts;
    public final String[] pensionLabels;
    public final String[] pensionAmounts;
    public final Long[] basePremiumByMode;
    public final Long[] fypGstAmounts;
    public final Long[] fypTotalAmounts;
    public final Long[] basicPremiumsAlt;
    public final Long[] gstAmountsAlt;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] guaranteedValues;
    public final Long[] loanValues;
    public final Long[] cashValues;
    public final Long[] cashValueDisplay;
    public String chartLeftLabel;
    public String chartCenterLabel;
    public String chartUpperLeftLabel;
    public String chartTopLabel;
    public String chartLowerLabel;
    public String chartUpperRightLabel;
    public String chartRightLabel;
    /**
     * Row count including the unused index 0; the coverage table prints indices 1 to rowCount − 1.
     */
    public int rowCount;
    public String bonusRatesNote;

    /**
     * Builds the plan illustration into pdfFile, then acts on mode: 1 opens it in a PDF viewer, 2
     * offers it through a share chooser, and any other value only writes the file. If the stored
     * "p_image" string is empty, it opens ProfileDataEntry instead, and no PDF is written or
     * shown.
     */
    public final void viewOrSharePdf(int mode) {
        // The benefit pattern picture in the PDF carries the texts of the illustration on screen.
        chartTopLabel = String.valueOf(imgCover1Text.getText());
        chartLeftLabel = String.valueOf(imgAge1Text.getText());
        chartCenterLabel = String.valueOf(imgAge2Text.getText());
        chartRightLabel = String.valueOf(imgAge3Text.getText());
        chartUpperLeftLabel = String.valueOf(imgPremiumText.getText());
        chartLowerLabel = String.valueOf(imgSbText.getText());
        chartUpperRightLabel = String.valueOf(imgMaturityText.getText());
        Document document = new Document();
        SharedPreferences prefs = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String imageString = prefs.getString("p_image", "");
        // The advisor profile image is a precondition for the whole report. Without it the user is
        // sent to enter profile data instead.
        if (imageString.length() == 0) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        } else {
            PdfWriter writer;
            try {
                // The writer has to be bound to the document before open(). Content added to a
                // document with no writer listening is never written to pdfFile.
                writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
                document.open();
                // Keeps images in the order they were added. When an image does not fit on the
                // current page, the text after it waits for the next page too, rather than moving
                // ahead of the image.
                writer.setStrictImageSequence(true);
                // A page size set after open() takes effect from the next page. new Document()
                // already uses A4, so every page comes out A4.
                document.setPageSize(PageSize.A4);
                document.addCreationDate();
                document.addAuthor("SmartAllInOneCalcualator");
                document.addCreator("ExamplePlanner");
                LineSeparator lineSeparator = new LineSeparator();
                lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
                Font f1 = new Font((BaseFont) null, 16.0f, Font.BOLD, BaseColor.WHITE);
                Font f1_2 = new Font((BaseFont) null, 10.0f, Font.NORMAL, BaseColor.WHITE);
                Font f2 = new Font((BaseFont) null, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f3 = new Font((BaseFont) null, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f3_1 = new Font((BaseFont) null, 11.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f4 = new Font(Font.FontFamily.HELVETICA, 20.0f, Font.BOLD, new BaseColor(2, 89, 130));
                Font f4_1 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, new BaseColor(232, 140, 4));
                Font f5 = new Font(Font.FontFamily.HELVETICA, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
                Font f5_2 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.NORMAL, BaseColor.WHITE);
                Font f5_1 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f6 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, new BaseColor(2, 89, 130));
                Font f7 = new Font(Font.FontFamily.HELVETICA, 13.0f, Font.BOLD, new BaseColor(2, 89, 130));
                Font f7_f = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, BaseColor.WHITE);
                Font f7_g = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, BaseColor.DARK_GRAY);
                Font f7_n = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, new BaseColor(26, 40, 63));
                Font f8 = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f9 = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.BOLD, BaseColor.DARK_GRAY);
                Font f10 = new Font(Font.FontFamily.HELVETICA, 8.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f10_b = new Font(Font.FontFamily.HELVETICA, 8.0f, Font.BOLD, BaseColor.DARK_GRAY);

                BaseColor mColorLight = new BaseColor(173, 216, 230);
                BaseColor mColorDark = new BaseColor(3, 66, 130);
                BaseColor mColorDark2 = new BaseColor(26, 40, 63);
                BaseColor mColorLight2 = new BaseColor(216, 221, 233);
                float pageWidth = document.getPageSize().getWidth();
                float leftMargin = document.leftMargin();
                float rightMargin = document.rightMargin();
                document.add(loadScaledImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin));
                PdfContentByte canvas = writer.getDirectContent();
                // The white font keeps the placeholder text from showing on the white page while
                // it still takes a line of height.
                Chunk customFontTxt = new Chunk("Test Message", f1_2);
                // White text paragraph, reused below as a vertical spacer
                Paragraph mainText = new Paragraph(customFontTxt);
                document.add(mainText);
                //Variable Heading:
                Chunk rTxt;
                Chunk rSubTxt;
                // Each custom heading is used only when the flag is set and its own text is
                // non-empty. Otherwise the plan heading and "( Plan No: …)" are shown. Both custom
                // strings must be non-null when the flag is set.
                if (IllustrationState.r_headerUploaded) {
                    if (!IllustrationState.r_custPlanHeading.isEmpty())
                        rTxt = new Chunk(IllustrationState.r_custPlanHeading, f4);
                    else
                        rTxt = new Chunk(planName, f4);
                    if (!IllustrationState.r_custPlanSubHeading.isEmpty())
                        rSubTxt = new Chunk(IllustrationState.r_custPlanSubHeading, f4_1);
                    else
                        rSubTxt = new Chunk("( Plan No: " + planCode + ")", f4_1);
                } else {
                    rTxt = new Chunk(planName, f4);
                    rSubTxt = new Chunk("( Plan No: " + planCode + ")", f4_1);
                }
                // Coordinates are points from the bottom-left corner of the 595 × 842 A4 page. x
                // 36 matches iText's default left margin.
                ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(rTxt), 36, 780f, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(rSubTxt), 36, 760f, 0);
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                // The two rules 2 points apart form a double line from 38 to 559, which is the
                // page width 595 minus the 36-point margin.
                canvas.moveTo(38, 749f);
                canvas.lineTo(559, 749f);
                canvas.closePathStroke();
                //-------------------------
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                canvas.moveTo(38, 747f);
                canvas.lineTo(559, 747f);
                canvas.closePathStroke();
                //-------------------------
                Image genderImg;
                String profileImgName;
                if (gender == 1) {
                    profileImgName = "img_profile_male.png";
                } else {
                    profileImgName = "img_profile_female.png";
                }
                genderImg = loadScaledImage(profileImgName, pageWidth, leftMargin, rightMargin);
                Image profileImg;
                PdfPTable profileTable;
                profileTable = new PdfPTable(3);
                profileTable.setWidthPercentage(100);
                // Relative widths. The 6-wide middle column holds the empty spacer phrase between
                // the two images.
                profileTable.setWidths(new int[]{63, 6, 29});
                profileTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                Phrase f1_2Phrase = new Phrase();
                // An empty chunk makes f1_2Phrase a blank filler, reused as a spacer cell in
                // several tables below.
                customFontTxt = new Chunk("", f1_2);
                f1_2Phrase.add(customFontTxt);
                profileImageUploaded = IllustrationState.r_imgUploaded;
                String img_Txt = prefs.getString("prem_img", "");
                // The uploaded image is used only when the flag is set and the stored string is
                // non-empty. Otherwise a stock image is chosen from r_select_img.
                if (profileImageUploaded && img_Txt.length() != 0) {
                    String premImg = prefs.getString("prem_img", "");
                    byte[] img = Base64.decode(premImg, Base64.DEFAULT);
                    profileImg = Image.getInstance(img);
                    // The width passed is the usable page width, for example 595 − 36 − 36 = 523
                    // with default margins.
                    CalcHelper.scaleImagePercent(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0, profileImg.getWidth(), 100.0f, profileImg);
                } else {
                    // Codes "01" to "26" map to fixed assets, and any other code gives
                    // savings1.png. A null code throws NullPointerException from the string
                    // switch.
                    switch (IllustrationState.r_select_img) {
                        case "01":
                            if (IllustrationState.r_suffix_position == 4) { //Doctor
                                profileImageName = "img_doctor_male.png";
                            } else {
                                // Under 18 always gets the child image, before any plan or
                                // position check.
                                if (age < 18) {
                                    profileImageName = "img_children_new_1.png";
                                } else {
                                    // Both branches give business_woman.png for positions 1, 3 and
                                    // 7. For other positions, the listed plan codes get
                                    // img_man_new_1.png and all other plans get img_family_1.png.
                                    if (planCode == 914 || planCode == 915 || planCode == 947 || planCode == 948 || planCode == 860) {
                                        if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                                            profileImageName = "business_woman.png";
                                        } else {
                                            profileImageName = "img_man_new_1.png";
                                        }

                                    } else {
                                        if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                                            profileImageName = "business_woman.png";
                                        } else {
                                            profileImageName = "img_family_1.png";
                                        }
                                    }
                                }
                            }
                            break;
                        case "02":
                            profileImageName = "man1.png";
                            break;
                        case "03":
                            profileImageName = "woman1.png";
                            break;
                        case "04":
                            profileImageName = "children1.png";
                            break;
                        case "05":
                            profileImageName = "children2.png";
                            break;
                        case "06":
                            profileImageName = "img_child_1.png";
                            break;
                        case "07":
                            profileImageName = "img_family_new_2.png";
                            break;
                        case "08":
                            profileImageName = "img_family_new_3.png";
                            break;
                        case "09":
                            profileImageName = "img_family_3.png";
                            break;
                        case "10":
                            profileImageName = "img_family_5.png";
                            break;
                        case "11":
                            profileImageName = "img_family_6.png";
                            break;
                        case "12":
                            profileImageName = "img_family_7.png";
                            break;
                        case "13":
                            profileImageName = "img_family_8.png";
                            break;
                        case "14":
                            profileImageName = "img_family_new_4.png";
                            break;
                        case "15":
                            profileImageName = "img_graduation_male.png";
                            break;
                        case "16":
                            profileImageName = "img_graduation_female.png";
                            break;
                        case "17":
                            profileImageName = "retirement1.png";
                            break;
                        case "18":
                            profileImageName = "retirement2.png";
                            break;
                        case "19":
                            profileImageName = "retirement3.png";
                            break;
                        case "20":
                            profileImageName = "share_market1.png";
                            break;
                        case "21":
                            profileImageName = "img_doctor_male.png";
                            break;
                        case "22":
                            profileImageName = "img_doctor_female.png";
                            break;
                        case "23":
                            profileImageName = "money1.png";
                            break;
                        case "24":
                            profileImageName = "money2.png";
                            break;
                        case "25":
                            profileImageName = "health_insurance1.png";
                            break;
                        case "26":
                            profileImageName = "health_insurance2.png";
                            break;
                        default:
                            profileImageName = "savings1.png";
                    }
                    profileImg = loadScaledImage(profileImageName, pageWidth, leftMargin, rightMargin);
                }
                // The true argument fits the image to the 63 % column width.
                PdfPCell pdpCell = new PdfPCell(profileImg, true);
                profileTable.addCell(pdpCell);
                profileTable.addCell(f1_2Phrase);
                profileTable.addCell(genderImg);
                document.add(profileTable);
                document.add(f1_2Phrase);
                String custPhoto_Txt = prefs.getString("cust_img", "");
                // The customer photo is drawn only when the flag is set and a stored photo string
                // exists; otherwise that spot stays empty.
                if (IllustrationState.r_custImgUploaded && custPhoto_Txt.length() != 0) {
                    byte[] img_Cust = Base64.decode(custPhoto_Txt, Base64.DEFAULT);
                    try {
                        Image userProfileImg = Image.getInstance(img_Cust);
                        // The photo fills 437 to 513 across and 620 to 696 up (76 points each
                        // way).
                        userProfileImg.setAbsolutePosition(437, 620);
                        userProfileImg.scaleAbsolute(76, 76);
                        canvas.addImage(userProfileImg);
                        // The mask is added after the photo, so it is painted over it. At 427 to
                        // 527 across it reaches 10 points past the photo on the left and bottom
                        // and 14 points on the right and top.
                        Image mask = loadProfileMask();
                        mask.setAbsolutePosition(427, 610);
                        mask.scaleAbsolute(100, 100);
                        canvas.addImage(mask);
                    } catch (DocumentException | IOException e) {
                        // Rethrown unchecked. The outer handler catches only DocumentException and
                        // IOException, so a failure here leaves this method as a RuntimeException.
                        throw new RuntimeException(e);
                    }
                }
                // The date of birth is appended in brackets only when r_dob_flag is set.
                String myAgeTxt = IllustrationState.r_dob_flag ? "Age: " + age + " (" + IllustrationState.r_dob + ")" : "Age: " + age;
                Chunk myShortTxt = new Chunk("Plan presentation customised for...", f10);
                ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(myShortTxt), 390f, 725f, 0);
                myShortTxt = new Chunk(insuredFirstName + " " + IllustrationState.r_name, f4_1);
                // Centred at x 470, below the customer photo, whose bottom edge is at 620.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(myShortTxt), 470f, 560f, 0);
                myShortTxt = new Chunk(myAgeTxt, f5_1);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(myShortTxt), 470f, 540f, 0);
                //-------------------------
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                // A shorter double rule, 386 to 559, under the name and age in the right column.
                canvas.moveTo(386, 517f);
                canvas.lineTo(559, 517f);
                canvas.closePathStroke();
                //-------------------------
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                canvas.moveTo(386, 515f);
                canvas.lineTo(559, 515f);
                canvas.closePathStroke();
                //-------------------------
                document.add(mainText);
                Image elaTopLine = loadScaledImage("img_line_top.png", pageWidth, leftMargin, rightMargin);
                Image
                        elaBottomLine = loadScaledImage("img_line_bottom.png", pageWidth, leftMargin, rightMargin),
                        bigTopLine = loadScaledImage("img_line_narrow_top.png", pageWidth, leftMargin, rightMargin),
                        bigBottomLine = loadScaledImage("img_line_narrow_bottom.png", pageWidth, leftMargin, rightMargin),
                        cornerLineBottom = loadScaledImage("img_broad_corner_bottom.png", pageWidth, leftMargin, rightMargin),
                        cornerLineTop = loadScaledImage("img_broad_corner_top.png", pageWidth, leftMargin, rightMargin),
                        bigLineBlue = loadScaledImage("img_header_back_rounded_corp_blue.png", pageWidth, leftMargin, rightMargin),
                        thinLineBlue = loadScaledImage("img_header_back_rounded_corp_blue_long.png", pageWidth, leftMargin, rightMargin),
                        disclaimerHead = loadScaledImage("img_disclaimer_head.png", pageWidth, leftMargin, rightMargin),
                        whyLicHead = loadScaledImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);

                document.add(elaTopLine);
                PdfPTable mainBenefitsTable = new PdfPTable(3);
                mainBenefitsTable.setWidthPercentage(100);
                mainBenefitsTable.setWidths(new int[]{40, 5, 55});
                mainBenefitsTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                // Plan 945 shows sumAssuredBase as the sum assured; every other plan shows
                // sumAssured2. A null value prints as "null".
                Long sa = sumAssured2;
                if (planCode == 945) {
                    sa = sumAssuredBase;
                }

                // LEFT CELL: sum assured, term and premium payment term
                Phrase leftPhrase = new Phrase();
                Paragraph pSA = new Paragraph(new Chunk("Sum Assured : " + sa + "\n\n", f7));
                Chunk termChunk = new Chunk("Term : " + policyTerm + " years.\n\n", f7);
                Paragraph pTerm = new Paragraph(termChunk);
                termChunk.isInline();
                Paragraph pPay = new Paragraph(new Chunk("Premium payment : " + policyTerm2 + " years.\n", f7));
                leftPhrase.add(pSA);
                leftPhrase.add(pTerm);
                leftPhrase.add(pPay);

                mainBenefitsTable.addCell(leftPhrase);
                mainBenefitsTable.addCell(f1_2Phrase); // middle spacer cell

                // RIGHT CELL: rider covers
                Phrase rightCell = new Phrase();
                // Footnotes for the riders share one phrase
                Phrase riderNotes = new Phrase();

                // The AD-and-DB line and the AD line both print abRiderSum.
                Chunk adDbCover = new Chunk("AD and DB Rider Cover : " + abRiderSum, f7);
                Chunk adDbMark = new Chunk(" #1\n\n", f10);
                if (IllustrationState.r_abdb_rider_flag == 1) {
                    rightCell.add(adDbCover);
                    rightCell.add(adDbMark);
                    riderNotes.add(new Chunk("#1 Accidental Death and Disability Benefit rider", f10));
                    // Footnotes are drawn at a fixed spot near the page foot (y 40), not in the
                    // flow, so they stay on the first page whatever the table height.
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, riderNotes, 130, 40, 0);
                }
                Chunk adCover = new Chunk("AD Rider Cover : " + abRiderSum, f7);
                Chunk adMark = new Chunk(" #2\n\n", f10);
                if (IllustrationState.r_ab_rider_flag == 1) {
                    rightCell.add(adCover);
                    rightCell.add(adMark);
                    riderNotes.add(new Chunk("#2 Accidental Death Benefit rider", f10));
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, riderNotes, 100, 40, 0);
                }
                Chunk cirCover = new Chunk("Critical Illness Rider Cover : " + cirSumAssured + "\n\n", f7);
                if (IllustrationState.r_cir_flag == 1) {
                    rightCell.add(cirCover);
                }
                Chunk termCover = new Chunk("Term Rider Cover : " + termSumAssured + "\n\n", f7);
                if (IllustrationState.r_term_flag == 1) {
                    rightCell.add(termCover);
                }
                // The waiver line has no trailing blank lines, so it has to stay last in the cell.
                Chunk pwbCover = new Chunk("Premium Waiver Benefit Rider : " + sumAssured2, f7);
                if (IllustrationState.r_pwb_flag == 1) {
                    rightCell.add(pwbCover);
                }

                mainBenefitsTable.addCell(rightCell);

                document.add(mainBenefitsTable);
                document.add(elaBottomLine);
                planSummary = buildPlanDescription(planCode, IllustrationState.r_abdb_rider_flag, IllustrationState.r_ab_rider_flag,
                        IllustrationState.r_cir_flag, planName, IllustrationState.r_pwb_flag, IllustrationState.r_term_flag);
                document.add(new Chunk(planSummary, f5_1));
                document.add(mainText);
                document.add(whyLicHead);

                //Create a new page when flag true -------------------------------
                if (IllustrationState.r_fullPageUploaded) {
                    String img_Txt1 = prefs.getString("full_page_img", "");
                    byte[] imgBytes = Base64.decode(img_Txt1, Base64.DEFAULT);
                    if (img_Txt1.length() != 0) {
                        document.newPage();
                        Image img = Image.getInstance(imgBytes);
                        // Placed at (1, 1) and scaled to fit the page rectangle, so it covers the
                        // whole new page on the canvas.
                        img.setAbsolutePosition(1, 1);
                        img.scaleToFit(document.getPageSize());

                        canvas.addImage(img);
                    }
                }

                //HOW THE PLAN WORKS-------------------------------------------------
                document.newPage();
                // Text and lines drawn on the canvas land on whichever page is current. Each
                // absolutely placed title must therefore be drawn after the newPage() that starts
                // its page, never before it.
                canvas = writer.getDirectContent();
                document.add(thinLineBlue);
                customFontTxt = new Chunk("How the plan works...", f7_f);
                // x 297 is about half of the 595-point page width, so titles are centred. The y
                // values sit inside the blue banner image added just before.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                String img_name;
                // With the waiver rider the two extra lines are set here. Without it,
                // howPlanLine10 and howPlanLine11 keep whatever values they already had.
                if (IllustrationState.r_pwb_flag == 1) {
                    howPlanLine10 = "If an unfortunate insured event happens to the proposer";
                    howPlanLine11 = "premium will be waived there after.";
                    if (gender == 1) {
                        img_name = "img_how_plan_pwb_male.png";
                    } else {
                        img_name = "img_how_plan_pwb_female.png";
                    }
                } else {
                    if (gender == 1) {
                        img_name = "how_plan_background.png";
                    } else {
                        img_name = "how_plan_background_f.png";
                    }
                }
                Image howPlanBack = loadScaledImage(img_name, pageWidth, leftMargin, rightMargin);
                document.add(howPlanBack);

                customFontTxt = new Chunk(premiumSentence, f8);
                Chunk mainTxt2 = new Chunk(survivalBenefitText, f8);
                Chunk mainTxt3 = new Chunk(extraLine1, f8);
                Chunk mainTxt4 = new Chunk(maturityIntroText, f8);
                Chunk mainTxt5 = new Chunk(expectedMaturityText, f8);
                Chunk mainTxt6 = new Chunk(coverageText1, f8);
                Chunk mainTxt7 = new Chunk(coverageText2, f8);
                Chunk mainTxt8 = new Chunk(loanText1, f8);
                Chunk mainTxt9 = new Chunk(loanText2, f8);
                Chunk mainTxt10 = new Chunk(howPlanLine10, f8);
                Chunk mainTxt11 = new Chunk(howPlanLine11, f8);

                // Fixed y positions line up the text with the background image. x 350 centres the
                // lines right of the page centre, beside the picture.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 350, 700, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt2), 350, 590, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt3), 350, 570, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt4), 350, 470, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt5), 350, 450, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt6), 350, 370, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt7), 350, 350, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt8), 350, 250, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt9), 350, 230, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt10), 350, 140, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt11), 350, 120, 0);

                //BENEFIT PATTERN ----------------------------------------------------
                document.newPage();
                document.add(bigLineBlue);
                canvas = writer.getDirectContent();
                customFontTxt = new Chunk("Benefit Pattern Illustration", f7_f);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 777, 0);
                document.add(mainText);

                try {
                    // Load the chart drawable for the plan
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_914, null); // default
                    if (planCode == 914) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_914, null);
                    if (planCode == 915) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_915, null);
                    if (planCode == 916) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_916, null);
                    if (planCode == 917) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_917, null);
                    if (planCode == 920) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_920, null);
                    if (planCode == 921) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_921, null);
                    if (planCode == 932) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_932, null);
                    if (planCode == 933) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_933, null);
                    if (planCode == 934) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_934, null);
                    if (planCode == 936) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_936, null);
                    if (planCode == 943) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_943, null);
                    if (planCode == 944) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_944, null);
                    if (planCode == 945) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_945, null);
                    if (planCode == 860) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_860, null);
                    if ((planCode == 947) || (planCode == 948)) {
                        drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_948, null);
                    }
                    if (planCode == 863) {
                        // For plan 863 the chart depends on both the single-premium flag and the
                        // term.
                        if (IllustrationState.r_single_premium_flag == 1) {
                            if (policyTerm == 20)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_sp_20, null);
                            else if (policyTerm == 30)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_sp_30, null);
                            else if (policyTerm == 40)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_sp_40, null);
                        }
                        else {
                            if (policyTerm == 20)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_20, null);
                            else if (policyTerm == 30)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_30, null);
                            else if (policyTerm == 40)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_40, null);
                        }
                    }
                    // Convert drawable to PDF Image
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    Image chartImage = Image.getInstance(stream.toByteArray());
                    // Scale to fit page width
                    float w = document.getPageSize().getWidth()
                            - document.leftMargin()
                            - document.rightMargin()
                            - 0;
                    CalcHelper.scaleImagePercent(w, chartImage.getWidth(), 100.0f, chartImage);
                    document.add(chartImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Values written over the chart, positioned per plan
                if (planCode == 914) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 915) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 410, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 175, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 310, 625, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                } else if (planCode == 917) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 100, 535, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 916) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 100, 600, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 455, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 920) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 290, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 220, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 300, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 921) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 300, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 220, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 300, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 932) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 405, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 290, 660, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 400, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 933) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 280, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 295, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 350, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 934) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 280, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 395, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 200, 660, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 400, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 936) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 280, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 295, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 943 || planCode == 944) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 945) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 273, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 380, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 947 || planCode == 948) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 395, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 410, 440, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 860) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 680, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 400, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 500, 540, 0);
                } else if (planCode == 863) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 680, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 400, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 200, 560, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 400, 570, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 545, 0);
                } else {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 180, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                }

                // Totals: premium paid, returns, tax saved
                PdfPTable totalsTable = new PdfPTable(new float[]{2, 2, 2});
                totalsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk totalPremiumHeader = new Chunk("Total Premium\n Paid", f5_2);
                Chunk totalReturnsHeader = new Chunk("Total\nReturns", f5_2);
                Chunk taxSavedHeader = new Chunk("Tax Saved\n ", f5_2);
                new Chunk(String.valueOf(totalPremiumPaid), f5);
                new Chunk(String.valueOf(totalReturns), f5);
                new Chunk(String.valueOf(Math.round(premiumRate)), f5);
                totalsTable.addCell(new Phrase(totalPremiumHeader));
                totalsTable.addCell(new Phrase(totalReturnsHeader));
                totalsTable.addCell(new Phrase(taxSavedHeader));
                // The header row is coloured through getRow(0), which only exists once all three
                // header cells have been added. Add any new header cell before this loop.
                totalsTable.setHeaderRows(1);
                // Only the cells already in row 0 are coloured; data rows added afterwards keep
                // the default look.
                for (PdfPCell cell : totalsTable.getRow(0).getCells()) {
                    cell.setBackgroundColor(mColorDark2);
                    cell.setBorderColor(mColorLight2);
                }
                // Data cells use the default font. A null total prints as "null".
                totalsTable.addCell(String.valueOf(totalPremiumPaid));
                totalsTable.addCell(String.valueOf(totalReturns));
                totalsTable.addCell(String.valueOf(Math.round(premiumRate)));
                document.add(totalsTable);
                document.add(mainText);
                document.add(bigLineBlue);
                customFontTxt = new Chunk("Maturity Benefit", f7_f);
                // The title is placed at a fixed y of 305. It only lines up with the banner above
                // if the chart and totals table keep their heights.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 305, 0);
                document.add(mainText);

                // Benefits
                PdfPTable benefitsTable = new PdfPTable(new float[]{5, 2});
                benefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                benefitsTable.addCell(new Phrase(new Chunk("Benefits", f7_g)));
                benefitsTable.addCell(new Phrase(new Chunk("Amount", f7_g)));
                benefitsTable.setHeaderRows(1);
                for (PdfPCell cell : benefitsTable.getRow(0).getCells()) {
                    cell.setBackgroundColor(mColorLight2);
                    cell.setBorderColor(mColorDark2);
                }
                // benefitCount rows, starting at index 0. benefitLabels and benefitAmounts must
                // hold at least benefitCount entries.
                for (int i = 0; i < benefitCount; i++) {
                    benefitsTable.addCell(new Phrase(new Chunk(benefitLabels[i], f7_n)));
                    benefitsTable.addCell(new Phrase(new Chunk(String.valueOf(benefitValues[i]), f7_g)));
                }
                document.add(benefitsTable);

                // Settlement
                if (settlementOk) {
                    PdfPTable settlementTable = new PdfPTable(new float[]{5, 2});
                    settlementTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                    settlementTable.addCell(new Phrase(new Chunk("Settlement benefit", f7_g)));
                    settlementTable.addCell(new Phrase(new Chunk("Settlement Amount", f7_g)));
                    settlementTable.setHeaderRows(1);
                    for (PdfPCell cell : settlementTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorLight2);
                        cell.setBorderColor(mColorDark2);
                    }
                    // Prints settlementCount + 1 rows, indices 0 to settlementCount. With
                    // settlementCount 3 it reads indices 0 to 3, so both settlement arrays need at
                    // least settlementCount + 1 entries.
                    for (int i = 0; i < deferPeriod + 1; i++) {
                        settlementTable.addCell(new Phrase(new Chunk(settlementLabels[i], f7_n)));
                        settlementTable.addCell(new Phrase(new Chunk(String.valueOf(settlementAmounts[i]), f7_g)));
                    }
                    document.add(settlementTable);
                }

                // Tax benefit
                if (IllustrationState.r_taxbenefit_flag == 1) {
                    PdfPTable taxTable = new PdfPTable(new float[]{5, 2});
                    taxTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                    taxTable.addCell(new Phrase(new Chunk("Tax benefit", f7_g)));
                    taxTable.addCell(new Phrase(new Chunk("Amount", f7_g)));
                    taxTable.setHeaderRows(1);
                    for (PdfPCell cell : taxTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorLight2);
                        cell.setBorderColor(mColorDark2);
                    }
                    // Always prints exactly three tax rows, so both tax arrays need at least three
                    // entries.
                    for (int i = 0; i < 3; i++) {
                        taxTable.addCell(new Phrase(new Chunk(taxBenefitLabels[i], f7_n)));
                        taxTable.addCell(new Phrase(new Chunk(String.valueOf(taxBenefitAmounts[i]), f7_g)));
                    }
                    document.add(taxTable);
                }

                // Combination with pension
                if (IllustrationState.r_combPensionFlag) {
                    PdfPTable pensionTable = new PdfPTable(new float[]{5, 2});
                    pensionTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                    pensionTable.addCell(new Phrase(new Chunk("Combine with pension", f7_g)));
                    pensionTable.addCell(new Phrase(new Chunk("Yearly Pension", f7_g)));
                    pensionTable.setHeaderRows(1);
                    for (PdfPCell cell : pensionTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorLight2);
                        cell.setBorderColor(mColorDark2);
                    }
                    // Only the first pension entry is shown.
                    pensionTable.addCell(new Phrase(new Chunk(pensionLabels[0], f7_n)));
                    pensionTable.addCell(new Phrase(new Chunk(String.valueOf(pensionAmounts[0]), f7_g)));
                    document.add(pensionTable);
                }

                Paragraph bonusNote = new Paragraph(new Chunk(bonusRatesNote, f2));
                bonusNote.setAlignment(Element.ALIGN_CENTER);
                document.add(bonusNote);

                // Plan 947 always gets the critical illness page, even when the rider flag is off.
                if (IllustrationState.r_cir_flag == 1 || planCode == 947) {
                    document.newPage();
                    document.add(thinLineBlue);
                    canvas = writer.getDirectContent();
                    customFontTxt = new Chunk("Critical Illness Rider-CIR", f7_f);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 777, 0);
                    try {
                        PublicFunctions.addImageToPdf(document, getResources(), com.evmezo.creation_plan.R.drawable.img_cir_india);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    document.add(mainText);
                    Paragraph sourceText = new Paragraph(new Chunk("Source: WHO, World life expectancy", f3));
                    sourceText.setAlignment(Element.ALIGN_CENTER);
                    document.add(sourceText);
                    document.add(mainText);
                    PdfPTable cirTable = new PdfPTable(new float[]{2, 2});
                    cirTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                    customFontTxt = new Chunk("Critical Illness Rider Sum Assured:", f7_f);
                    Chunk customFontTxt1 = new Chunk(String.valueOf(criticalIllnessSumAssured), f7_f);
                    cirTable.addCell(new Phrase(customFontTxt));
                    cirTable.addCell(new Phrase(customFontTxt1));
                    cirTable.setHeaderRows(1);

                    for (PdfPCell cell : cirTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark);
                        cell.setBorderColor(mColorLight2);
                    }
                    // Rows use indices 1 to 8, and index 0 is never printed. cirLabels and
                    // cirValues need at least 9 entries.
                    for (int i = 1; i < 9; i++) {
                        Chunk cirLabel = new Chunk(String.valueOf(cirLabels[i]), f4_1);
                        Chunk cirValue = new Chunk(String.valueOf(cirValues[i]), f4_1);
                        cirTable.addCell(new Phrase(cirLabel));
                        cirTable.addCell(new Phrase(cirValue));
                    }
                    document.add(cirTable);
                    // criticalIllnessSumAssured is already a string and is printed as is.
                    Paragraph cirNote = new Paragraph(new Chunk("If any of the above mentioned diseases occurs during the coverage period a lump-sum amount equal to Rs. " + criticalIllnessSumAssured + " will be paid", f7));
                    cirNote.setAlignment(Element.ALIGN_CENTER);
                    document.add(cirNote);
                }
                document.newPage();
                document.add(thinLineBlue);
                customFontTxt = new Chunk("Benefit and Coverage Table", f7_f);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                document.add(mainText);
                document.add(mainText);

                if (IllustrationState.r_showSV_flag == 1) {
                    if (rowCount >= 1) {
                        System.arraycopy(cashValues, 1, cashValueDisplay, 1, rowCount - 1);
                    }
                } else {
                    if (rowCount >= 1) {
                        System.arraycopy(loanValues, 1, cashValueDisplay, 1, rowCount - 1);
                    }
                }
                Chunk ageHeader = new Chunk("Age", f7_f);
                Chunk premiumHeader = new Chunk("Yearly Premium", f7_f);
                Chunk normalHeader = new Chunk("Normal Coverage", f7_f);
                Chunk accidentHeader = new Chunk("Accident Coverage", f7_f);
                Chunk loanHeader = new Chunk("Loan", f7_f);
                Chunk cashValueHeader = new Chunk("Cash Value", f7_f);
                Chunk returnsHeader = new Chunk("Returns", f7_f);

                // Choose table layout based on flag
                if (IllustrationState.r_showSV_flag == 1) {
                    mainBenefitsTable = new PdfPTable(7);
                    mainBenefitsTable.setWidthPercentage(100);
                    // Relative widths 10 + 6 × 15 = 100, so age is the narrow column.
                    mainBenefitsTable.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15});
                    mainBenefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    mainBenefitsTable.addCell(new Phrase(ageHeader));
                    mainBenefitsTable.addCell(new Phrase(premiumHeader));
                    mainBenefitsTable.addCell(new Phrase(normalHeader));
                    mainBenefitsTable.addCell(new Phrase(accidentHeader));
                    mainBenefitsTable.addCell(new Phrase(loanHeader));
                    mainBenefitsTable.addCell(new Phrase(cashValueHeader));
                    mainBenefitsTable.addCell(new Phrase(returnsHeader));
                    mainBenefitsTable.setHeaderRows(1);
                    // header paint
                    for (PdfPCell cell : mainBenefitsTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark2);
                        cell.setBorderColor(mColorLight2);
                    }
                    // rows
                    for (int i = 1; i < rowCount; i++) {
                        mainBenefitsTable.addCell(String.valueOf(ages[i]));
                        mainBenefitsTable.addCell(String.valueOf(yearlyPremiums[i]));
                        mainBenefitsTable.addCell(String.valueOf(normalCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(accidentCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(loanValues[i]));
                        mainBenefitsTable.addCell(String.valueOf(cashValues[i])); //Cash value
                        mainBenefitsTable.addCell(String.valueOf(guaranteedValues[i])); //Returns
                    }
                    document.add(mainBenefitsTable);
                } else {
                    // 6-column version when SV hidden
                    mainBenefitsTable = new PdfPTable(6);
                    mainBenefitsTable.setWidthPercentage(100);
                    // 10 + 5 × 18 = 100. The cash value column is dropped, and the remaining
                    // columns are widened to fill the width.
                    mainBenefitsTable.setWidths(new int[]{10, 18, 18, 18, 18, 18});
                    mainBenefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    mainBenefitsTable.addCell(new Phrase(ageHeader));
                    mainBenefitsTable.addCell(new Phrase(premiumHeader));
                    mainBenefitsTable.addCell(new Phrase(normalHeader));
                    mainBenefitsTable.addCell(new Phrase(accidentHeader));
                    mainBenefitsTable.addCell(new Phrase(loanHeader));
                    // Reuses the white "Total\nReturns" header from the totals table as the last
                    // heading, over guaranteedValues.
                    mainBenefitsTable.addCell(new Phrase(totalReturnsHeader));
                    mainBenefitsTable.setHeaderRows(1);
                    for (PdfPCell cell : mainBenefitsTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark2);
                        cell.setBorderColor(mColorLight2);
                    }
                    for (int i = 1; i < rowCount; i++) {
                        mainBenefitsTable.addCell(String.valueOf(ages[i]));
                        mainBenefitsTable.addCell(String.valueOf(yearlyPremiums[i]));
                        mainBenefitsTable.addCell(String.valueOf(normalCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(accidentCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(loanValues[i]));
                        mainBenefitsTable.addCell(String.valueOf(guaranteedValues[i]));
                    }
                    document.add(mainBenefitsTable);
                }

                // Total Premium paid, Returns
                mainBenefitsTable = new PdfPTable(4);
                mainBenefitsTable.setWidthPercentage(100);
                mainBenefitsTable.setWidths(new int[]{25, 25, 25, 25});
                mainBenefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                Chunk totalPremiumLabel = new Chunk("Total Premium", f7);
                Chunk totalPremiumValue = new Chunk(String.valueOf(totalPremiumPaid), f7);
                Chunk totalReturnsLabel = new Chunk("Total Returns", f7);
                Chunk totalReturnsValue = new Chunk(String.valueOf(totalReturns), f7);

                mainBenefitsTable.addCell(new Phrase(totalPremiumLabel));
                mainBenefitsTable.addCell(new Phrase(totalPremiumValue));
                mainBenefitsTable.addCell(new Phrase(totalReturnsLabel));
                mainBenefitsTable.addCell(new Phrase(totalReturnsValue));

                document.add(mainBenefitsTable);
                // Internal Rate of Return
                if (IllustrationState.r_irr) {
                    document.add(mainText);
                    Chunk irrTxt = new Chunk(irrMessage, f1);
                    // Extra padding of 115 points left and right, 2 below and 4 above widens the
                    // dark band beyond the text.
                    irrTxt.setBackground(mColorDark2, 115, 2, 115, 4);

                    Paragraph irrParagraph = new Paragraph(irrTxt);
                    irrParagraph.setAlignment(Element.ALIGN_CENTER);
                    document.add(irrParagraph);
                    document.add(mainText);
                }

                // Risk cover analysis
                if (planCode == 933) {

                    document.newPage();
                    document.add(mainText);
                    document.add(new Chunk("Risk cover analysis table is an illustration to explain the benefits available in case of the unfortunate occurrence of the insured event on, say for example - Year " + defaultTermYears + ".", f7));
                    document.add(mainText);
                    Paragraph riskTitle = new Paragraph(new Chunk("Risk Cover Analysis - (Year " + defaultTermYears + ")", f6));
                    riskTitle.setAlignment(Element.ALIGN_CENTER);
                    document.add(riskTitle);
                    document.add(mainText);

                    PdfPTable riskTable = new PdfPTable(6);
                    riskTable.setWidthPercentage(100);
                    riskTable.setWidths(new int[]{10, 18, 18, 18, 18, 18});
                    riskTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    Chunk riskAgeHeader = new Chunk("Age", f7_f);
                    Chunk riskPremiumHeader = new Chunk("Yearly Premium", f7_f);
                    Chunk riskNormalHeader = new Chunk("Normal Coverage", f7_f);
                    Chunk riskAccidentHeader = new Chunk("Accident Coverage", f7_f);
                    Chunk normalDeathHeader = new Chunk("Returns\nNormal Death ", f7_f);
                    Chunk accidentDeathHeader = new Chunk("Returns\nAccidental Death", f7_f);

                    riskTable.addCell(new Phrase(riskAgeHeader));
                    riskTable.addCell(new Phrase(riskPremiumHeader));
                    riskTable.addCell(new Phrase(riskNormalHeader));
                    riskTable.addCell(new Phrase(riskAccidentHeader));
                    riskTable.addCell(new Phrase(normalDeathHeader));
                    riskTable.addCell(new Phrase(accidentDeathHeader));
                    riskTable.setHeaderRows(1);

                    for (PdfPCell cell : riskTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark2);
                        cell.setBorderColor(mColorLight2);
                    }

                    // Yearly rows, then a totals row
                    for (int i = 1; i < policyTerm + 3; i++) {
                        // The totals row still fills all six cells, so the row is complete and
                        // lines up with the six headers.
                        if (i == policyTerm + 2) {
                            riskTable.addCell("");
                            riskTable.addCell("Total Returns");
                            riskTable.addCell("Normal Death");
                            riskTable.addCell(String.valueOf(annualAccumulation));
                            riskTable.addCell("Accident Death");
                            riskTable.addCell(String.valueOf(accidentalSum));
                        } else {
                            riskTable.addCell(String.valueOf(ages[i]));
                            riskTable.addCell(String.valueOf(premiumArray[i]));
                            riskTable.addCell(String.valueOf(normalCoverages2[i]));
                            riskTable.addCell(String.valueOf(accidentCoverages2[i]));
                            riskTable.addCell(String.valueOf(normalDeathReturns[i]));
                            riskTable.addCell(String.valueOf(accidentDeathReturns[i]));
                        }
                    }
                    document.add(riskTable);
                    document.add(mainText);
                }

                // Current interest rate trend
                if (IllustrationState.r_intRateTrend) {
                    document.newPage();
                    document.add(thinLineBlue);
                    customFontTxt = new Chunk("Some points to remember...", f7_f);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                    document.add(mainText);
                    try {
                        Drawable globalRates = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_interest_rate_global, null);
                        Bitmap bitmap = ((BitmapDrawable) globalRates).getBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        Image image = Image.getInstance(stream.toByteArray());
                        float w = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                        CalcHelper.scaleImagePercent(w, image.getWidth(), 100.0f, image);
                        document.add(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    document.add(mainText);
                    // Placed at a fixed y of 474, so it assumes the first rate image ends above
                    // that line.
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(new Chunk(developedRateMessage, f10_b)), 297f, 474f, 0);
                    document.add(mainText);
                    document.add(mainText);
                    try {
                        Drawable indiaRates = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_interest_rate_india, null);
                        Bitmap bitmap = ((BitmapDrawable) indiaRates).getBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        Image image = Image.getInstance(stream.toByteArray());
                        float w = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                        CalcHelper.scaleImagePercent(w, image.getWidth(), 100.0f, image);
                        document.add(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    document.add(mainText);
                    Paragraph indiaNote = new Paragraph(new Chunk(indiaRateNote, f3_1));
                    indiaNote.setAlignment(Element.ALIGN_CENTER);
                    document.add(indiaNote);
                }

                document.newPage();
                document.add(bigLineBlue);
                customFontTxt = new Chunk("Premium Chart", f7_f);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                //Table
                mainBenefitsTable = new PdfPTable(3);
                mainBenefitsTable.setWidthPercentage(100); // Set width as a whole table
                mainBenefitsTable.setWidths(new int[]{48, 4, 48}); // Adjust column widths here
                mainBenefitsTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                Chunk chk1 = new Chunk("         First Year Premium        ", f7_f);
                Paragraph marginalizedInfo = new Paragraph(chk1);
                // The right padding of 84 here against 42 on the subsequent-year title lets the
                // two dark bands come out of similar width.
                chk1.setBackground(mColorDark2, 1, 1, 84, 3);
                marginalizedInfo.setAlignment(Element.ALIGN_CENTER);

                Chunk chk2 = new Chunk("     Subsequent Year Premiums     ", f7_f);
                chk2.setBackground(mColorDark2, 1, 1, 42, 3);
                Paragraph marginalizedInfo2 = new Paragraph(chk2);
                marginalizedInfo2.setAlignment(Element.ALIGN_CENTER);

                // limit is exclusive, so premiumMode 1 shows only the index-1 mode row. Any other
                // mode shows rows 1 to 4. headers and all three first-year arrays need at least
                // five entries for the four-row case.
                int limit = 5;
                if (premiumMode == 1) {
                    limit = 2;
                }
                PdfPTable formulaTable = new PdfPTable(new float[] {2, 2, 2, 2});
                formulaTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                formulaTable.addCell("Mode");
                formulaTable.addCell("Basic Premium");
                // gstRate is unboxed, so a null rate throws. The double is printed as is, so 0.05
                // shows as "5.0%".
                formulaTable.addCell("GST @ " + gstRate.doubleValue() * 100.0 + "%");
                formulaTable.addCell("Total Premium");
                formulaTable.setHeaderRows(1);
                //Paint header row
                for (PdfPCell cell5 : formulaTable.getRow(0).getCells()) {
                    cell5.setBackgroundColor(mColorLight2);
                }
                for (int i = 1; i < limit; i++) {
                    formulaTable.addCell(headers[i]);
                    formulaTable.addCell(String.valueOf(basePremiumByMode[i]));
                    formulaTable.addCell(String.valueOf(fypGstAmounts[i]));
                    formulaTable.addCell(String.valueOf(fypTotalAmounts[i]));
                }
                // The first-year table is added on its own only for premiumMode 1. The same table
                // object is also placed in the side-by-side layout below.
                if (premiumMode == 1) {
                    document.add(mainText);
                    document.add(cornerLineTop);
                    document.add(formulaTable);
                    document.add(cornerLineBottom);
                }
                PdfPTable formulaTable2 = new PdfPTable(new float[] {2, 2, 2, 2});
                formulaTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                document.add(mainText);
                formulaTable2.addCell("Mode");
                formulaTable2.addCell("Basic Premium");
                formulaTable2.addCell("GST @ " + gstRate2.doubleValue() * 100.0 + "%");
                formulaTable2.addCell("Total Premium");
                formulaTable2.setHeaderRows(1);
                //Paint header row
                for (PdfPCell cell6 : formulaTable2.getRow(0).getCells()) {
                    cell6.setBackgroundColor(mColorLight2);
                }
                // The subsequent-year table always lists modes 1 to 4, whatever premiumMode is.
                for (int i = 1; i < 5; i++) {
                    formulaTable2.addCell(headers[i]);
                    formulaTable2.addCell(String.valueOf(basicPremiumsAlt[i]));
                    formulaTable2.addCell(String.valueOf(gstAmountsAlt[i]));
                    formulaTable2.addCell(String.valueOf(liabilityTable3[i]));
                }
                mainBenefitsTable.addCell(marginalizedInfo);
                mainBenefitsTable.addCell(f1_2Phrase);
                mainBenefitsTable.addCell(marginalizedInfo2);
                mainBenefitsTable.addCell(formulaTable);
                mainBenefitsTable.addCell(f1_2Phrase);
                mainBenefitsTable.addCell(formulaTable2);
                // For single premium the side-by-side premium tables are left out, but the
                // "Premium Chart" title above has already been drawn.
                if (IllustrationState.r_single_premium_flag != 1) {
                    document.add(mainBenefitsTable);
                }

                //Imaging-----------------------
                String profileImgTxt = prefs.getString("p_image", "");
                byte[] profileImgBytes = Base64.decode(profileImgTxt, Base64.DEFAULT);
                document.add(mainText);
                if (IllustrationState.r_hideProfile != true) { //Hide profile
                    customFontTxt = new Chunk("              Plan presentation prepared by:", f8);
                    Paragraph benefitTxt = new Paragraph(customFontTxt);
                    benefitTxt.setAlignment(Element.ALIGN_LEFT);
                    document.add(benefitTxt);
                    document.add(bigTopLine);
                    document.add(mainText);
                    String agentTxt = agentName;
                    // The relative widths 4 : 1 : 16 make one full row from image, spacer and
                    // agent name. The row is complete only when the profile image cell is added.
                    PdfPTable mTable = new PdfPTable(new float[]{4, 1, 16}); // Adjust column widths here
                    mTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    mTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                    // A missing image cell leaves the row short of its three cells.
                    if (!profileImgTxt.isEmpty()) {
                        profileImg = Image.getInstance(profileImgBytes);
                        PdfPCell profileCell = new PdfPCell(profileImg, true);
                        mTable.addCell(profileCell);
                    }
                    customFontTxt = new Chunk(agentTxt, f9);
                    Paragraph rightSideText = new Paragraph(customFontTxt);
                    mTable.addCell(f1_2Phrase);
                    mTable.addCell(rightSideText);
                    document.add(mTable);
                    Image borderedImg;
                    // Both branches load the same mask at 95 × 95. Only the height differs, 472
                    // for single premium and 465 otherwise, because the mask is placed absolutely
                    // and has to meet the flowed table.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        borderedImg = loadScaledImage("img_profile_mask_large.png", pageWidth, leftMargin, rightMargin);
                        borderedImg.setAbsolutePosition(80, 472);
                        borderedImg.scaleAbsolute(95, 95);
                    } else {
                        borderedImg = loadScaledImage("img_profile_mask_large.png", pageWidth, leftMargin, rightMargin);
                        borderedImg.setAbsolutePosition(80, 465);
                        borderedImg.scaleAbsolute(95, 95);
                    }
                    // Placed at fixed coordinates, so it must be moved together with any content
                    // change above the agent table.
                    writer.getDirectContent().addImage(borderedImg);
                    document.add(mainText);

                    document.add(bigBottomLine);
                }
                document.add(disclaimerHead);
                document.add(mainText);
                Paragraph footer = new Paragraph(new Chunk(disclaimerText2, f3));
                footer.setAlignment(Element.ALIGN_CENTER);
                document.add(footer);
                // The file is complete only after close(); view and share below rely on that.
                document.close();
            } catch (DocumentException | IOException e) {
                e.printStackTrace();
                return;
            }
            try {
                // The authority string must match a FileProvider declared for the app, and pdfFile
                // must sit in a path that provider exposes. Otherwise getUriForFile throws, and
                // the outer catch only logs it.
                Uri uri = FileProvider.getUriForFile(MasterReport.this,
                        "com.example.creation_plan.provider",
                        pdfFile);

                // The read grant lets the viewer open the content URI without access to app
                // storage.
                if (mode == 1) { // View
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(uri, "application/pdf");
                    // setFlags replaces every flag and addFlags keeps existing ones. The read
                    // grant is set first and CLEAR_TOP is added after it; swapping the two calls
                    // would drop the grant.
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        // Without an app that handles application/pdf, only a short toast is
                        // shown.
                        Toast.makeText(MasterReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                    }
                } else if (mode == 2) { // Share

                    Intent shareIntent = new Intent();
                    // The read grant travels with the shared URI so the chosen app can open it.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                    } catch (Exception e) {
                        // A failure to start the chooser is only logged; the user sees nothing.
                        Log.e("mastReport", "Sharing error.");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public TextView headerView;
    public TextView areaView;
    public TextView rupees100_return;
    public MasterReportBinding binding;
    public int rateIndex;
    public Long sumAssured;
    // Rate Table Extract Ends

    public final void exportReport(int action) {
        int age;
        Long premium,NormalCoverage,AccCoverage,loan,cashValue,guaranteed;

        Long[] GSA = guaranteedValues, AC = accidentCoverages,NC = normalCoverages,premiumArray = yearlyPremiums ;
        int[] ageValue = ages ;

        com.itextpdf.text.Document  document = new com.itextpdf.text.Document();

        try {

            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));

            document.open();

            // Strict image sequence keeps every captured image in the order it was added. Without
            // it, iText may push an image that does not fit onto the next page and let later
            // content fill the gap above it, which would reorder the report sections.
            writer.setStrictImageSequence(true);
            // The page size set after open() only applies from the next page on. The first page
            // keeps the Document default, which is also A4, so changing this value alone would not
            // resize page one.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("SmartAllInOneCalcualator");
            document.addCreator("ExampleAdvisors");

            LineSeparator separator = new LineSeparator();
            separator.setLineColor(new BaseColor(0, 0, 0, 68));

            com.itextpdf.text.Font smallFont = new com.itextpdf.text.Font((BaseFont) null, 10,
                    com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font smallFontBold = new com.itextpdf.text.Font((BaseFont) null, 16,
                    com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font smallFontDeatils = new com.itextpdf.text.Font((BaseFont) null, 10,
                    com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font smallLableFont = new com.itextpdf.text.Font((BaseFont) null, 10,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font smallWhiteFont = new com.itextpdf.text.Font((BaseFont) null, 9,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font mediumlableFont = new com.itextpdf.text.Font((BaseFont) null, 11,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font mediumBWFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 20,
                    com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font topicFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, new BaseColor(232, 140, 4));
            com.itextpdf.text.Font mediumwhiteFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 16,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font mediumfFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font mediumlFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font msmallblFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font msmallbTFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 13,
                    com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font mediumwFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, BaseColor.WHITE);

            com.itextpdf.text.Font TextFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font TextmlFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, new BaseColor(26, 40, 63));

            com.itextpdf.text.Font calcFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font mediumFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font mFflFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font mFFcFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);

            BaseColor blue = new BaseColor(3, 66, 130); // Hex: #034282
            BaseColor yellowColor = new BaseColor(26, 40, 63);
            BaseColor lightGrayColor = new BaseColor(216, 221, 233);

            BaseColor headerColor = blue;
            BaseColor borderColor = lightGrayColor;

            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();

            new Phrase().add(new Chunk("", smallFont));

            String Test_String = "Test Message";
            Chunk testMessage = new Chunk(Test_String, smallFontDeatils);
            // This one paragraph is added several times between sections as a repeated message and
            // spacer.
            Paragraph Ap_Message = new Paragraph(testMessage);

            // Page 1

            try {
                Image image = captureScrollView(binding.includeRepHead.ScrollHeader);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);

                document.add(buttonTable);
                document.add(Ap_Message);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            // Add Premium Summary
            try {
                Image image = captureScrollView(binding.includePremSummary.scrollPremiumSummary);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);

                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            // Add Maturity Report
            try {
                Image image = captureScrollView(binding.scrollMaturity);
                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);
                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            // Add "Pay and Get"

            document.add(Ap_Message);
            try {
                Image image = captureScrollView(binding.includePayGet.scrollPayGet);
                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});

                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                buttonTable.addCell(image);
                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            document.newPage();
            // Add Benifits Report

            try {
                Image image = captureScrollView(binding.scrollBenImage);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});

                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                buttonTable.addCell(image);
                document.add(buttonTable);

            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            document.add(Ap_Message);

            // Add Why LIC
            Image whyLicImg = loadScaledImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);
            document.add(whyLicImg);

            // Add How the Plan Works
            try {
                // iText ignores newPage() on a page that is still empty, so no blank page is added
                // if the previous content ended exactly at a page break.
                document.newPage();
                Image image = captureScrollView(binding.includeHowPlan.scrollHowPlan);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);

                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred in how plan: " + e.getMessage(), e);
            }

            // r_cir_flag is compared against 1, while r_intRateTrend below is a boolean. Each flag
            // adds its section only when set.
            if (IllustrationState.r_cir_flag == 1) {
                try {
                    Image image = captureScrollView(binding.scrollCIR);

                    PdfPTable buttonTable = new PdfPTable(1);
                    buttonTable.setWidthPercentage(100);
                    buttonTable.setWidths(new int[]{100});
                    buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                    buttonTable.addCell(image);

                    document.add(buttonTable);

                } catch (Exception e) {
                    Log.e("mastReport", "An error occurred in CIR Image creation " + e.getMessage(), e);
                }
            }

            if (IllustrationState.r_intRateTrend) {
                try {
                    Image image = captureScrollView(binding.scrollIntTrends);

                    PdfPTable buttonTable = new PdfPTable(1);
                    buttonTable.setWidthPercentage(100);
                    buttonTable.setWidths(new int[]{100});
                    buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                    buttonTable.addCell(image);

                    document.add(buttonTable);

                } catch (Exception e) {
                    Log.e("mastReport", "An error occurred in Int Trend Image creation " + e.getMessage(), e);
                }
            }

            // Add benefit pattern header
            document.add(Ap_Message);

            // Unlike the sections above, this capture has no try of its own. A failure here jumps
            // to the outer catch, so close() and the view/share step are both skipped and pdfFile
            // is left incomplete.
            Image benPatImage = captureScrollView(binding.scrollBenPatHead);

            PdfPTable benPatTable = new PdfPTable(1);
            benPatTable.setWidthPercentage(100);
            benPatTable.setWidths(new int[]{100});
            benPatTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

            benPatTable.addCell(benPatImage);

            document.add(benPatTable);

            // Only indices 1 to rowCount-1 are copied, so index 0 of cashValueDisplay is left as
            // it was. This matches the data loops below, which also start at 1. All three arrays
            // must hold at least rowCount entries, and a rowCount of 0 or 1 copies nothing.
            if (IllustrationState.r_showSV_flag == 1) {
                if (rowCount - 1 >= 0) {
                    System.arraycopy(cashValues, 1, cashValueDisplay, 1, rowCount - 1);
                }
            } else {
                if (rowCount - 1 >= 0) {
                    System.arraycopy(loanValues, 1, cashValueDisplay, 1, rowCount - 1);
                }
            }

            Chunk chunk_AgeLabel = new Chunk("Age", mediumwFont);
            Chunk chunk_Premium = new Chunk("Yearly Premium", mediumwFont);
            Chunk chunk_NorCoverage = new Chunk("Normal Coverage", mediumwFont);
            Chunk chunk_AccCoverage = new Chunk("Accident Coverage", mediumwFont);
            Chunk chunk_loan = new Chunk("Loan", mediumwFont);
            Chunk chunk_cashValue = new Chunk("Cash Value", mediumwFont);
            Chunk chunk_Guaranteed = new Chunk("Returns", mediumwFont);
            Chunk chunk_Acc = new Chunk("Total\nReturns", mediumfFont);

            if (IllustrationState.r_showSV_flag == 1) {
                PdfPTable table = new PdfPTable(7); // Seven columns
                // Set the width of the table to 100% and specify the width proportions for each column
                table.setWidthPercentage(100);
                // Widths are relative. 10 + 6×15 = 100 gives the age column two thirds of each
                // other column's width.
                table.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15});

                table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                // Populate the table with headers
                table.addCell(new Phrase(chunk_AgeLabel));
                table.addCell(new Phrase(chunk_Premium));
                table.addCell(new Phrase(chunk_NorCoverage));
                table.addCell(new Phrase(chunk_AccCoverage));
                table.addCell(new Phrase(chunk_loan));
                table.addCell(new Phrase(chunk_cashValue));
                table.addCell(new Phrase(chunk_Guaranteed));

                // The first row repeats as the header on every page the table spans. Its cells are
                // styled after being added, by reading row 0 back out of the table.
                table.setHeaderRows(1);
                PdfPRow row = table.getRow(0);
                PdfPCell[] cells = row.getCells();

                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(headerColor);
                    cell.setBorderColor(borderColor);
                }

                // Add data rows
                for (int i = 1; i < rowCount; i++) {
                    age = ageValue[i] ;
                    premium = premiumArray[i] ;
                    NormalCoverage = NC[i] ;
                    AccCoverage = AC[i] ;
                    loan = loanValues[i] ;
                    cashValue = cashValues[i] ;
                    guaranteed = GSA[i] ;

                    table.addCell(String.valueOf(age));
                    table.addCell(String.valueOf(premium));
                    table.addCell(String.valueOf(NormalCoverage));
                    table.addCell(String.valueOf(AccCoverage));
                    table.addCell(String.valueOf(loan));
                    table.addCell(String.valueOf(cashValue));
                    table.addCell(String.valueOf(guaranteed));

                }

                document.add(table);
            } else {
                PdfPTable table = new PdfPTable(6); // Six columns

                // Set the width of the table to 100% and specify the width proportions for each column
                table.setWidthPercentage(100);
                // 10 + 5×18 = 100, so the wider money columns absorb the share freed by dropping
                // the cash value column.
                table.setWidths(new int[]{10, 18, 18, 18, 18, 18});

                table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                // Populate the table with headers
                table.addCell(new Phrase(chunk_AgeLabel));
                table.addCell(new Phrase(chunk_Premium));
                table.addCell(new Phrase(chunk_NorCoverage));
                table.addCell(new Phrase(chunk_AccCoverage));
                table.addCell(new Phrase(chunk_loan));
                // In this layout the last header reads "Total Returns" and uses the non-bold
                // mediumfFont. Its cells show the GSA values, the same ones the seven-column table
                // labels "Returns".
                table.addCell(new Phrase(chunk_Acc));

                // Set header row style
                table.setHeaderRows(1);
                PdfPRow row = table.getRow(0);
                PdfPCell[] cells = row.getCells();

                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(headerColor);
                    cell.setBorderColor(borderColor);
                }

                // Add data rows
                for (int i = 1; i < rowCount; i++) {
                    age = ageValue[i] ;
                    premium = premiumArray[i] ;
                    NormalCoverage = NC[i] ;
                    AccCoverage = AC[i] ;
                    loan = loanValues[i] ;
                    guaranteed = GSA[i] ;

                    table.addCell(String.valueOf(age));
                    table.addCell(String.valueOf(premium));
                    table.addCell(String.valueOf(NormalCoverage));
                    table.addCell(String.valueOf(AccCoverage));
                    table.addCell(String.valueOf(loan));
                    table.addCell(String.valueOf(guaranteed));

                }

                // Add the table to the PDF document
                document.add(table);
            }

            // Create a new table with 4 columns
            PdfPTable table = new PdfPTable(4);

            // Set the width of the table to 100% and specify the width proportions for each column
            table.setWidthPercentage(100);
            table.setWidths(new int[]{25, 25, 25, 25}); // Equal width for 4 columns

            // Set the alignment for the table cells
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // Display total premium and returns
            table.addCell(new Phrase(new Chunk("Total Premium", msmallbTFont)));
            // A null total prints as "null" rather than failing.
            table.addCell(new Phrase(new Chunk(String.valueOf(totalPremiumPaid), msmallbTFont)));
            table.addCell(new Phrase(new Chunk("Total Returns", msmallbTFont)));
            table.addCell(new Phrase(new Chunk(String.valueOf(totalReturns), msmallbTFont)));

            // Add the table to the document
            document.add(table);

            if (!IllustrationState.r_hideProfile) {
                // This capture is also unguarded, so a failure aborts the whole export. Its table
                // keeps the default cell border because NO_BORDER is not set here, unlike the
                // other image tables.
                Image image = captureScrollView(binding.includeProfileCard.scrollProfile);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});

                buttonTable.addCell(image);

                document.add(buttonTable);
            }
            // Close the document
            document.close();

            try {
                // The authority string must match the FileProvider declared for the app, and
                // pdfFile must sit in one of its configured paths. If either does not hold,
                // getUriForFile throws, and the catch below only prints the stack trace.
                Uri outMapUri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", pdfFile);

                // Action 1 opens the PDF and action 2 shares it. Any other value only writes the
                // file.
                if (action == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(outMapUri, "application/pdf");
                    // setFlags replaces all flags, so it must come before addFlags. The read grant
                    // is what lets the external viewer open the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Handle the exception if no PDF viewer app is available
                        Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                        // The file stays on disk even when no viewer can open it.
                        Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
                    }
                } else if (action == 2) {
                    Intent shareIntent = new Intent();
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, outMapUri);
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                    } catch (Exception e) {
                        // A sharing failure is logged without the exception, and no message is
                        // shown to the user.
                        Log.e("mastReport", "Sharing error.");
                    }
                }
            } catch (Exception e) {
                // This catches the URI and intent setup only. The PDF has already been written and
                // closed by this point.
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.e("mastReport", "An error occurred: " + ex.getMessage(), ex);
        }
    }


    public final Image loadScaledImage(String assetFileName, float pageWidth, float leftMargin, float rightMargin) {
        try {
            // A missing asset raises an IOException, which is wrapped and rethrown. If the asset
            // exists but cannot be decoded, bitmap is null and compress() throws outside the
            // caught types.
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(assetFileName));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is re-encoded as PNG so iText receives plain image bytes. The quality
            // argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            // The usable width is the page width minus both margins. With A4 at 595 pt and the
            // default 36 pt margins, that is 595 − 36 − 36 = 523 pt.
            float maxBwidth = pageWidth - leftMargin - rightMargin - 0;
            CalcHelper.scaleImagePercent(maxBwidth, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same loading path as loadScaledImage, but the image is returned at its natural size with no
     * scaling.
     */
    public final Image loadProfileMask() {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    public double taxRateApplied;
    public double secondaryAmount;
    public String insuredLastName;
    public Long maturityAmount;
    public Long bonusAmount2;
    public DecimalFormat amountFormat;
    public TextView firstTextView;
    public TextView secondTextView;
    public TextView thirdTextView;
    public TextView fourthTextView;
    public final String[] benefitValues;

    public BigDecimal irrValue;

    public final Long[] liabilityTable3;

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
        Bitmap partialBitmap = PublicFunctions.getBitmapFromScrollView(scrollView, partialHeight, partialWidth);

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

    /**
     * Builds one yearly cash flow per policy year and passes it to PublicFunctions.getAnnualIrr.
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
            // With the settlement option the maturity is paid in instalments over deferPeriod
            // years after the term, so the flows run on through the last instalment.
            cashFlowLength = prepaid ? policyTerm + deferPeriod : policyTerm + 1;
            cashFlow = new double[cashFlowLength];

            for (int i = 0; i < cashFlowLength; i++) {
                // Each year's flow is the guaranteed payout minus that year's premium.
                // guaranteedValues must be as long as yearlyPremiums here.
                cashFlow[i] = -1.0 * yearlyPremiums[i + 1]
                        + 1.0 * guaranteedValues[i + 1];

                android.util.Log.d("mastReport", "CashFlow:" + i + " " + cashFlow[i]);
            }
        }

        irrValue = PublicFunctions.getAnnualIrr(cashFlow);
    }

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
    public String benefitsHeading;
    public String howPlanText1;
    public String howPlanText2;
    public String howPlanText3;
    public String howPlanText4;
    public String howPlanText5;
    public Spinner planSpinner;
    public int displayMode;
    public Long baseSumAssured;
    public Long fifthPremium;
    public Long vestedBonus;
    public double bonusRate3;
    public Long refundableBonus;
    public Long annualPremium2;
    public TextView age1Text;
    public TextView age2Text;
    public TextView ageView;
    public TextView benefitText;
    public Long annualPremium3;
    public TextView ageValueView3;
    public TextView premiumText;
    public ImageView illustrationImage;
    public boolean hasLoaded = false;
    public boolean isLoaded = false;
    public int displayMode2 = 1;
    public int bonusBasis = 0;
    public Long laterBonusRate;
    public String disclaimerText2;
    public int limitedPaySpan;
    public final String currencySymbol;
    public Double adbRateLookup;
    public final String[] labels;
    public String entryAgeLabel;
    public String ageHeader;
    public String premiumLabel;
    public String coverRangeLabel;
    public String survivalBenefitLabel;
    public String maturityLabel;
    public String finalAgeLabel;
    public int ageFactor;

    /**
     * Fills the report texts, benefit table arrays and illustration labels for one plan code.
     * Unknown codes change only the defaults set above. Missing premium or term values send the
     * user back to data entry.
     */
    public final void populateIllustration(int planCode) {
        disclaimerText2 = getResources().getString(R.string.disclaimer);
        // These are the default heading and disclaimer. 947, 948 and 945 replace the disclaimer,
        // 947 and 948 replace the heading, and 945 keeps the "after completion of N years" heading
        // built from policyTerm.
        benefitsHeading = "(" + getString(R.string.after_completion_of) + " " + policyTerm + " " + getString(R.string.years) + ")";
        howPlanLine10 = "Income tax rebate available on premium u/s 80C and the ";
        howPlanLine11 = "maturity/survival benefit shall be  tax free under section 10(10D)";
        // Read once and passed to every plan that positions labels, so all of them choose between
        // the same two margin sets.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Only this check keeps the plan code from running when inputs are missing. It passes when
        // both premiums and the term are non-null, or when premiumMode is 1 whatever those fields
        // hold. The plan cases unbox Long fields such as sumAssured2, bonusAmount and
        // bonusAmount2, so any of them left null throws a NullPointerException at the first
        // arithmetic that uses it.
        if ((annualPremium2 != null && annualPremium3 != null && policyTerm2 != null) || premiumMode == 1) {
            ConstraintLayout illustrationRoot = binding.includeBenefitIllustration.getRoot();
            ConstraintSet painter = new ConstraintSet();
            // The painter starts from the layout's current constraints. Every setConstraintMargins
            // call in a case changes only the painter until painter.applyTo writes it back to
            // illustrationRoot.
            painter.clone(illustrationRoot);

            // Each plan code lays out its own benefit illustration.
            switch (planCode) {

                // 822 takes neither the painter nor the root, so it does not reposition
                // illustration labels through them.
                case 822:
                    bindPureTermPlan();
                    break;
                case 860:
                    bindGuaranteedPlan(isPortrait, painter, illustrationRoot);
                    break;
                case 863:
                    populateBenefits(isPortrait, painter, illustrationRoot);
                    break;
                case 936:
                    showBonusReport(isPortrait, painter, illustrationRoot);
                    break;
                case 920:
                    bindPlanSummary920(isPortrait, painter, illustrationRoot);
                    break;
                case 921:
                    populatePlan921(isPortrait, painter, illustrationRoot);
                    break;

                case 947: {
                    // Survival rate as a fraction of the sum assured, paid twice. The remaining
                    // fraction, 1 - 2 × rate, is paid at maturity.
                    double rate = 0.0;
                    disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown includes guaranteed (Sum Assured,Guaranteed Additions) as well as non guaranteed (Loyalty additions) benefits. The maturity benefits shown include the applicable guaranteed additions and expected loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";
                    benefitsHeading = "(Benefits available)";
                    // Six rows, matching benefitLabels and benefitValues slots 0 to 5 filled
                    // below.
                    benefitCount = 6;

                    // Survival benefits fall four and two years before maturity.
                    int firstPayoutYear = policyTerm - 4;
                    int secondPayoutYear = policyTerm - 2;
                    // Only terms 20, 18, 16 and 14 have a survival rate. Any other term leaves
                    // rate at 0, so both survival payments are 0 and maturity is the full sum
                    // assured plus both additions.
                    if (policyTerm == 20) {
                        rate = 0.45;
                    } else if (policyTerm == 18) {
                        rate = 0.4;
                    } else if (policyTerm == 16) {
                        rate = 0.35;
                    } else if (policyTerm == 14) {
                        rate = 0.3;
                    }

                    // Maturity is the sum assured left after the two survival payments, plus both
                    // additions. For example, term 20 and sumAssured2 = 100000 give two payments
                    // of 45000 and a maturity of 10000 + bonusAmount + bonusAmount2. This matches
                    // the "10% of Sum Assured" label.
                    maturityAmount = (long) ((1.0 - 2.0 * rate) * sumAssured2 + bonusAmount + bonusAmount2);
                    // totalReturns is the sum assured plus both additions. It therefore equals the
                    // two survival payments plus maturity, apart from the truncation of each part
                    // to a whole number.
                    totalReturns = bonusAmount2 + (bonusAmount + sumAssured2);
                    long survivalAmount = (long) (sumAssured2 * rate);
                    // Used only as the argument of how_plan_4_947.
                    long tenPercentOfSum = (long) (sumAssured2 * 0.1);

                    // Labels 0, 1 and 4 are written only for the four known terms. For any other
                    // term those slots keep whatever an earlier call left in benefitLabels.
                    if (policyTerm == 20) {
                        benefitLabels[0] = "16 th Year: (45 % of Sum Assured)";
                        benefitLabels[1] = "18 th Year: (45 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(10% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    } else if (policyTerm == 18) {
                        benefitLabels[0] = "14 th Year: (40 % of Sum Assured)";
                        benefitLabels[1] = "16 th Year: (40 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(20% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    } else if (policyTerm == 16) {
                        benefitLabels[0] = "12 th Year: (35 % of Sum Assured)";
                        benefitLabels[1] = "14 th Year: (35 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(30% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    } else if (policyTerm == 14) {
                        benefitLabels[0] = "10 th Year: (30 % of Sum Assured)";
                        benefitLabels[1] = "12 th Year: (30 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(40% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    }

                    benefitLabels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
                    benefitLabels[3] = "Loyalty Addition";
                    benefitLabels[5] = "Total Premium Paid*";

                    benefitValues[0] = String.valueOf(survivalAmount);
                    benefitValues[1] = String.valueOf(survivalAmount);
                    // Values 2 and 4 are padded with line breaks, like the three-line labels
                    // beside them.
                    benefitValues[2] = "\n" + bonusAmount + " \n";
                    benefitValues[3] = String.valueOf(bonusAmount2);
                    benefitValues[4] = " \n " + maturityAmount + " \n";
                    benefitValues[5] = String.valueOf(totalPremiumPaid);

                    bonusRatesNote = "Guaranteed addition @ 50 per 1000 sum assured for first five years and 55 per 1000 for the remaining premium paying term. Expected loyalty additions as per the experiences in similar plans shown.  ";

                    // The how-plan paragraphs come from string resources, and the plain sentences
                    // below carry the same facts in separate fields.
                    howPlanText1 = getResources().getString(R.string.how_plan_1_947, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
                    howPlanText2 = getResources().getString(R.string.how_plan_2_947, survivalAmount, firstPayoutYear, secondPayoutYear);
                    howPlanText3 = getResources().getString(R.string.how_plan_3_947, maturityAmount);
                    howPlanText4 = getResources().getString(R.string.how_plan_4_947, tenPercentOfSum);
                    howPlanText5 = getResources().getString(R.string.how_plan_5_947);

                    // The premium sentence uses annualPremium3 and policyTerm2, the same values
                    // checked for null at the top.
                    premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
                    survivalBenefitText = "Survival benefit of Rs. " + survivalAmount + " shall be paid on " + firstPayoutYear + " th and ";
                    extraLine1 = secondPayoutYear + " th years.";
                    maturityIntroText = "Expected Maturity amount (Balance of SA + GA + expected LA) ";
                    expectedMaturityText = "comes to around Rs. " + maturityAmount + ".";
                    coverageText1 = "Normal Insurance coverage and accidental insurance coverage ";
                    coverageText2 = "is available during the term of the policy.";
                    loanText1 = "Loan and surrender facility is available after two years and ";
                    loanText2 = "at least two full-year premium payment.";

                    illustrationImage.setVisibility(View.VISIBLE);
                    illustrationImage.setImageResource(R.drawable.img_948);

                    // These are the insured's ages at the two payouts. For example, age 30 with
                    // term 20 gives "Age 46" and "Age 48".
                    ageHeader = "Age " + (age + firstPayoutYear) + "       Age " + (age + secondPayoutYear);

                    // The cover range runs from 1.30 × sumAssured2 (0.05 plus 1.25) to 1.25 ×
                    // sumAssured2 plus bonusAmount. For example, 100000 gives 130000 at the low
                    // end and 125000 + bonusAmount at the high end.
                    double coverBase = sumAssured2 * 1.25;
                    Long coverFrom = (long) (sumAssured2 * 0.05 + coverBase);
                    Long coverTo = (long) (sumAssured2 * 1.25 + bonusAmount);

                    entryAgeLabel = getString(R.string.age) + " " + age;
                    finalAgeLabel = getString(R.string.age) + " " + (age + policyTerm);
                    maturityLabel = currencySymbol + amountFormat.format(maturityAmount);
                    premiumLabel = currencySymbol + amountFormat.format(basicPremium) + " + GST";
                    coverRangeLabel = "(" + amountFormat.format(coverFrom) + " to " + amountFormat.format(coverTo) + ")";
                    // The ages in brackets are the entry age plus each payout year.
                    survivalBenefitLabel = currencySymbol + amountFormat.format(survivalAmount) + "(on " + (age + firstPayoutYear) + " and " + (age + secondPayoutYear) + " age)";

                    TextView firstPayoutAgeText = binding.includeBenefitIllustration.tvSPrImgAge21;
                    TextView secondPayoutAgeText = binding.includeBenefitIllustration.tvSPrImgAge22;
                    String firstPayoutAge = getString(R.string.age) + " " + (firstPayoutYear + age);
                    String secondPayoutAge = getString(R.string.age) + " " + (secondPayoutYear + age);

                    // Portrait and landscape place the labels at different positions on the same
                    // image. 947 and 948 show the two payout ages in separate views (age2_1,
                    // age2_2), while 945 uses the single age2 view.
                    if (isPortrait) {
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_1, 0.62f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_2, 0.76f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.96f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.28f, 0.46f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.76f, 0.88f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.95f, 0.36f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.45f, 0.2f);
                    } else {
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_1, 0.56f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_2, 0.63f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.72f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.4f, 0.45f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.62f, 0.89f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.18f);
                    }
                    // All illustration labels share one text size, set before the texts
                    // themselves.
                    age1Text.setTextSize(textSize);
                    firstPayoutAgeText.setTextSize(textSize);
                    secondPayoutAgeText.setTextSize(textSize);
                    ageView.setTextSize(textSize);
                    ageValueView3.setTextSize(textSize);
                    benefitText.setTextSize(textSize);
                    premiumText.setTextSize(textSize);
                    sumAssuredView.setTextSize(textSize);
                    // Apply only after every margin for the current orientation is set. Margins
                    // set on the painter after this line do not reach the layout unless applyTo is
                    // called again.
                    painter.applyTo(illustrationRoot);

                    age1Text.setText(entryAgeLabel);
                    firstPayoutAgeText.setText(firstPayoutAge);
                    secondPayoutAgeText.setText(secondPayoutAge);
                    ageView.setText(finalAgeLabel);
                    premiumText.setText(premiumLabel);
                    benefitText.setText(coverRangeLabel);
                    sumAssuredView.setText(maturityLabel);
                    ageValueView3.setText(survivalBenefitLabel);
                    break;
                }

                // Same arithmetic, labels, image and layout as 947. The differences are the
                // disclaimer, an explicit 0 rate for other terms, the _948 string resources,
                // annualPremium2 in howPlanText1, and no tenPercentOfSum argument.
                case 948: {
                    disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown in the app includes guaranteed as well as non guaranteed benefits as per plan conditions. The maturity benefits shown include the applicable guaranteed additions and expected loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";
                    benefitsHeading = "(Benefits available)";
                    benefitCount = 6;

                    // Survival benefits fall four and two years before maturity.
                    int firstPayoutYear = policyTerm - 4;
                    int secondPayoutYear = policyTerm - 2;
                    double rate;
                    if (policyTerm == 20) {
                        rate = 0.45;
                    } else if (policyTerm == 18) {
                        rate = 0.4;
                    } else if (policyTerm == 16) {
                        rate = 0.35;
                    } else if (policyTerm == 14) {
                        rate = 0.3;
                    } else {
                        rate = 0.0;
                    }

                    long survivalAmount = (long) (rate * sumAssured2);
                    maturityAmount = (long) ((1.0 - 2.0 * rate) * sumAssured2 + bonusAmount + bonusAmount2);
                    totalReturns = bonusAmount2 + (bonusAmount + sumAssured2);

                    if (policyTerm == 20) {
                        benefitLabels[0] = "16 th Year: (45 % of Sum Assured)";
                        benefitLabels[1] = "18 th Year: (45 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(10% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    } else if (policyTerm == 18) {
                        benefitLabels[0] = "14 th Year: (40 % of Sum Assured)";
                        benefitLabels[1] = "16 th Year: (40 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(20% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    } else if (policyTerm == 16) {
                        benefitLabels[0] = "12 th Year: (35 % of Sum Assured)";
                        benefitLabels[1] = "14 th Year: (35 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(30% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    } else if (policyTerm == 14) {
                        benefitLabels[0] = "10 th Year: (30 % of Sum Assured)";
                        benefitLabels[1] = "12 th Year: (30 % of Sum Assured)";
                        benefitLabels[4] = "Maturity amount on " + policyTerm + "th year:\n(40% of Sum Assured +\n Guaranteed Addition + Loyalty Addition)";
                    }

                    benefitLabels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
                    benefitLabels[3] = "Loyalty Addition";
                    benefitLabels[5] = "Total Premium Paid*";

                    benefitValues[0] = String.valueOf(survivalAmount);
                    benefitValues[1] = String.valueOf(survivalAmount);
                    benefitValues[2] = "\n" + bonusAmount + "\n";
                    benefitValues[3] = String.valueOf(bonusAmount2);
                    benefitValues[4] = "\n" + maturityAmount + "\n";
                    benefitValues[5] = String.valueOf(totalPremiumPaid);

                    bonusRatesNote = "Guaranteed addition @ 50 per 1000 sum assured for first five years and 55 per 1000 for the remaining premium paying term. Expected loyalty additions as per the experiences in similar plans shown.  ";

                    illustrationImage.setVisibility(View.VISIBLE);
                    illustrationImage.setImageResource(R.drawable.img_948);

                    howPlanText1 = getResources().getString(R.string.how_plan_1_948, insuredFirstName, insuredLastName, annualPremium2, policyTerm2);
                    howPlanText2 = getResources().getString(R.string.how_plan_2_948, survivalAmount, firstPayoutYear, secondPayoutYear);
                    howPlanText3 = getResources().getString(R.string.how_plan_3_948, maturityAmount);
                    howPlanText4 = getResources().getString(R.string.how_plan_4_948);
                    howPlanText5 = getResources().getString(R.string.how_plan_5_948);

                    premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
                    survivalBenefitText = "Survival benefit of Rs. " + survivalAmount + " shall be paid on " + firstPayoutYear + "th and ";
                    extraLine1 = secondPayoutYear + "th years.";
                    maturityIntroText = "Expected Maturity amount (Balance of SA + GA + expected LA) ";
                    expectedMaturityText = "comes to around Rs. " + maturityAmount + ".";
                    coverageText1 = "Normal Insurance coverage and accidental insurance coverage";
                    coverageText2 = " is available during the term of the policy.";
                    loanText1 = "Loan and surrender facility is available after two years and at least two ";
                    loanText2 = "full-year premium payment.";

                    // This is the same pair of ages as age + firstPayoutYear and age +
                    // secondPayoutYear.
                    ageHeader = "Age " + (age + policyTerm - 4) + "       Age " + (age + policyTerm - 2);

                    double coverBase = sumAssured2 * 1.25;
                    Long coverFrom = (long) (sumAssured2 * 0.05 + coverBase);
                    Long coverTo = (long) (sumAssured2 * 1.25 + bonusAmount);

                    entryAgeLabel = getString(R.string.age) + " " + age;
                    finalAgeLabel = getString(R.string.age) + " " + (age + policyTerm);
                    maturityLabel = currencySymbol + amountFormat.format(maturityAmount);
                    premiumLabel = currencySymbol + amountFormat.format(basicPremium) + " + GST";
                    coverRangeLabel = "(" + amountFormat.format(coverFrom) + " to " + amountFormat.format(coverTo) + ")";
                    survivalBenefitLabel = currencySymbol + amountFormat.format(survivalAmount) + "(on " + (age + firstPayoutYear) + " and " + (age + secondPayoutYear) + " age)";

                    TextView firstPayoutAgeText = binding.includeBenefitIllustration.tvSPrImgAge21;
                    TextView secondPayoutAgeText = binding.includeBenefitIllustration.tvSPrImgAge22;
                    String firstPayoutAge = getString(R.string.age) + " " + (firstPayoutYear + age);
                    String secondPayoutAge = getString(R.string.age) + " " + (secondPayoutYear + age);

                    if (isPortrait) {
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_1, 0.62f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_2, 0.76f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.96f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.28f, 0.46f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.76f, 0.88f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.95f, 0.36f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.45f, 0.2f);
                    } else {
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_1, 0.56f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2_2, 0.63f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.72f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.4f, 0.45f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.62f, 0.89f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.18f);
                    }
                    age1Text.setTextSize(textSize);
                    firstPayoutAgeText.setTextSize(textSize);
                    secondPayoutAgeText.setTextSize(textSize);
                    ageView.setTextSize(textSize);
                    ageValueView3.setTextSize(textSize);
                    benefitText.setTextSize(textSize);
                    premiumText.setTextSize(textSize);
                    sumAssuredView.setTextSize(textSize);
                    painter.applyTo(illustrationRoot);

                    age1Text.setText(entryAgeLabel);
                    firstPayoutAgeText.setText(firstPayoutAge);
                    secondPayoutAgeText.setText(secondPayoutAge);
                    ageView.setText(finalAgeLabel);
                    premiumText.setText(premiumLabel);
                    benefitText.setText(coverRangeLabel);
                    sumAssuredView.setText(maturityLabel);
                    ageValueView3.setText(survivalBenefitLabel);
                    break;
                }

                case 914:
                    bindPlan914(isPortrait, painter, illustrationRoot);
                    break;
                case 915:
                    bindPlan915(isPortrait, painter, illustrationRoot);
                    break;
                case 916:
                    populateReport(isPortrait, painter, illustrationRoot);
                    break;
                case 917:
                    bindPlanSummary917(isPortrait, painter, illustrationRoot);
                    break;
                case 932:
                    populatePlan932(isPortrait, painter, illustrationRoot);
                    break;
                case 933:
                    updateSummaryViews(isPortrait, painter, illustrationRoot);
                    break;
                case 934:
                    populateIllustration(isPortrait, painter, illustrationRoot);
                    break;
                // 943 and 944 share one layout.
                case 943:
                case 944:
                    showLoyaltyReport(isPortrait, painter, illustrationRoot);
                    break;

                // Whole-life style plan: 8% of the sum assured is paid yearly after the limited
                // paying span, and maturity falls at age 100.
                case 945: {
                    disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown includes guaranteed (Survival Benefits) as well as non guaranteed (Bonus and Final Addition Bonus) benefits. The plan benefits shown include the guaranteed survival benefits and expected bonuses and loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale";
                    benefitCount = 6;

                    long survivalAmount = (long) (sumAssured2 * 0.08);
                    int ageAfterPayment = age + limitedPaySpan;
                    // Unlike 947 and 948, nothing is taken off the sum assured here. The yearly
                    // survival payments are counted separately in totalReturns.
                    maturityAmount = (long) (sumAssured2 * 1.0 + bonusAmount + bonusAmount2);
                    double maturityTotal = bonusAmount2 + (bonusAmount + sumAssured2);
                    // Survival benefits run every year up to age 100.
                    totalReturns = (long) (sumAssured2 * 0.08 * (100 - (age + limitedPaySpan)) + maturityTotal);

                    benefitLabels[0] = getString(R.string.maturity_label_sb_945, limitedPaySpan);
                    benefitLabels[1] = getString(R.string.sum_assured);
                    // The resource takes the two bonus rates with their spans: bonusRate over
                    // policyTerm2 years, then laterBonusRate over policyTerm - limitedPaySpan
                    // years.
                    benefitLabels[2] = getString(R.string.maturity_label_bonus_945, bonusRate, policyTerm2, laterBonusRate, policyTerm - limitedPaySpan);
                    benefitLabels[3] = getString(R.string.maturity_label_fab, fabRate);
                    benefitLabels[4] = getString(R.string.mat_amt_label, Integer.toString(policyTerm));
                    benefitLabels[5] = getString(R.string.total_premium_paid);

                    benefitValues[0] = amountFormat.format(survivalAmount);
                    benefitValues[1] = amountFormat.format(sumAssuredBase);
                    benefitValues[2] = amountFormat.format(bonusAmount);
                    benefitValues[3] = amountFormat.format(bonusAmount2);
                    // The trailing line break keeps the maturity value in step with its label row.
                    benefitValues[4] = amountFormat.format(maturityAmount) + "\n";
                    benefitValues[5] = amountFormat.format(totalPremiumPaid);

                    // The wording of the bonus note depends only on this flag. Any value other
                    // than 1 takes the second text.
                    if (IllustrationState.r_umg_fab_tag == 1) {
                        bonusRatesNote = "*Bonus rates shown as per the latest declared rates, Differential bonus rates as per benefit illustration provided by LIC and  final addition bonus rates as per declared endowment assurance policy rates. ";
                    } else {
                        bonusRatesNote = "*Bonus rates shown as per the latest declared rates and differential bonus rates and final addition bonus rates as per the benefit illustration provided by the Corporation. ";
                    }

                    howPlanText1 = getResources().getString(R.string.how_plan_1_945, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
                    howPlanText2 = getResources().getString(R.string.how_plan_2_945, survivalAmount, limitedPaySpan);
                    howPlanText3 = getResources().getString(R.string.how_plan_3_945, maturityAmount);
                    howPlanText4 = getResources().getString(R.string.how_plan_4_945);
                    howPlanText5 = getResources().getString(R.string.how_plan_5_945);

                    premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
                    survivalBenefitText = "Guaranteed, tax free survival benefit of Rs." + Math.round(survivalAmount) + " shall be paid";
                    extraLine1 = "up to age 100 after the period of " + limitedPaySpan + " years.";
                    maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
                    expectedMaturityText = "around Rs. " + maturityAmount + ".";
                    coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
                    coverageText2 = "during the term of the policy.";
                    loanText1 = "Loan and surrender facility is available after two years and at least two ";
                    loanText2 = "full-year premium payment.";

                    illustrationImage.setVisibility(View.VISIBLE);
                    illustrationImage.setImageResource(R.drawable.img_945);

                    String maturityString = amountFormat.format(maturityAmount);
                    String survivalString = amountFormat.format(survivalAmount);

                    // Low end of the cover range shown in the image. The high end is the maturity
                    // amount.
                    long sumAtAge100 = bonusRate + sumAssuredBase;

                    entryAgeLabel = getString(R.string.age) + " " + age;
                    // Here ageHeader is a single age, the age when the limited paying span ends,
                    // and it is shown in age2Text.
                    ageHeader = "Age " + ageAfterPayment;
                    // The final age is fixed at 100, not derived from policyTerm.
                    finalAgeLabel = getString(R.string.age) + " 100";
                    maturityLabel = currencySymbol + amountFormat.format(maturityAmount);
                    // 945 shows annualPremium2 with no " + GST" suffix, while 947 and 948 show
                    // basicPremium with it.
                    premiumLabel = currencySymbol + amountFormat.format(annualPremium2);
                    coverRangeLabel = "(" + currencySymbol + amountFormat.format(sumAtAge100) + " to " + currencySymbol + maturityString + ")";
                    // The yearly amount is shown without the currency symbol, unlike the other
                    // illustration amounts.
                    survivalBenefitLabel = survivalString + "(Paid Annually)";

                    if (isPortrait) {
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.45f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.7f, 0.90f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.92f, 0.36f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.20f);
                    } else {
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.48f, 0.68f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.71f, 0.68f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.39f, 0.46f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.92f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
                        setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);
                    }
                    age1Text.setTextSize(textSize);
                    age2Text.setTextSize(textSize);
                    ageView.setTextSize(textSize);
                    ageValueView3.setTextSize(textSize);

                    benefitText.setTextSize(textSize);
                    premiumText.setTextSize(textSize);
                    sumAssuredView.setTextSize(textSize);
                    painter.applyTo(illustrationRoot);

                    age1Text.setText(entryAgeLabel);
                    age2Text.setText(ageHeader);
                    ageView.setText(finalAgeLabel);
                    premiumText.setText(premiumLabel);
                    benefitText.setText(coverRangeLabel);
                    sumAssuredView.setText(maturityLabel);
                    ageValueView3.setText(survivalBenefitLabel);
                    break;
                }

                default:
                    break;
            }

        } else {
            // The toast shows both premiums and the term as entered, then data entry is opened.
            // This method does not finish the current activity.
            Toast.makeText(this, "Check values entered!! Prem:" + annualPremium2 + "/" + annualPremium3 + " PPT:" + policyTerm2, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MasterDataEntry.class));
        }
    }
    public Long annualAmount;
    public String premiumSummary, premiumRangeText, ageLabel;
    public String ageDescription;
    public int coverAmount1, coverAmount2, coverAmount3, bonusAmount22, bonusAmount3, bonusAmount42;
    public TextView noteView;

    /**
     * This reads benefitCount, benefitLabels, benefitValues, planCode and textSize, so one of the
     * bind methods must run first.
     */
    public final void populateMaturityTable() {
        TableLayout tableLayout = findViewById(R.id.maturity_table);
        Typeface customFont = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // The default of 3 applies to any planCode not listed below.
        int divRowI = 3;
        int divRowJ;

        // Divider position for plan 916 depends on the selected term
        if(IllustrationState.r_term == 9){
            divRowJ = 3;
        }else if(IllustrationState.r_term == 12) {
            divRowJ = 4;
        }else
            divRowJ = 5;

        // divRowI picks the row index whose neighbourhood gets the double divider. For plan 916 it
        // follows the term: 9 gives 3, 12 gives 4, any other value gives 5.
        if(planCode==920){
            divRowI = 5;
        }else if(planCode==921){
            divRowI = 6;
        }else if(planCode==945){
            divRowI = 4;
        }else if(planCode==916){
            divRowI = divRowJ;
        }else if(planCode==943 || planCode==944){
            divRowI = 2;
        }


        // benefitLabels and benefitValues must hold at least benefitCount entries. Rows are
        // appended to whatever the table already holds, so a second call adds duplicate rows.
        for (int i = 0; i < benefitCount; i++) {
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams rowParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            tableRow.setLayoutParams(rowParams);
            TextView labelTextView = new TextView(this);
            TextView valueTextView = new TextView(this);
            labelTextView.setTextSize(textSize + 1);
            valueTextView.setTextSize(textSize + 1);
            labelTextView.setPadding(10, 5, 10, 5);
            valueTextView.setPadding(10, 5, 10, 5);
            CalcHelper.setProportionalWidth(basePercent, 780, 1000, labelTextView);
            CalcHelper.setProportionalWidth(basePercent, 230, 1000, valueTextView);
            labelTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            valueTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            labelTextView.setTypeface(customFont);
            valueTextView.setTypeface(customFont);
            labelTextView.setText(benefitLabels[i]);
            valueTextView.setText(benefitValues[i]);
            labelTextView.setGravity(Gravity.START);
            valueTextView.setGravity(Gravity.END);
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(labelTextView, rowParams);
            tableRow.addView(valueTextView, rowParams);
            tableLayout.addView(tableRow);
            View lineView = new View(this);
            TableLayout.LayoutParams lineParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
            lineParams.setMargins(0, 2, 0, 2);
            lineView.setLayoutParams(lineParams);
            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
            // Three rows get a double divider: divRowI - 1, divRowI and the last. For plan 920
            // that is rows 4, 5 and 4 (the last, when benefitCount is 5). If divRowI is at or past
            // benefitCount, only the last row and possibly divRowI - 1 get one.
            if (i == divRowI || i == divRowI - 1 || i == benefitCount - 1) {
                // Double divider around the highlighted rows and after the last row
                View lineView2 = new View(this);
                TableLayout.LayoutParams lineParams2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                lineParams2.setMargins(0, 4, 0, 4);
                lineView2.setLayoutParams(lineParams2);
                lineView2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
                tableLayout.addView(lineView);
                tableLayout.addView(lineView2);

            } else {
                tableLayout.addView(lineView);
            }

            // This runs once per row. If benefitCount is 0 the loop never runs and noteView keeps
            // its previous text.
            noteView.setText(benefitsHeading);

        }
    }

    public final void bindPureTermPlan() {
        disclaimerText2 = getResources().getString(R.string.disclaimer);
        bonusRatesNote = getResources().getString(R.string.bonus_rates_as_per_declared_rates);
        // This plan fills five rows, so both benefit arrays need at least five entries.
        // bindGuaranteedPlan uses four.
        benefitCount = 5;
        benefitLabels[0] = "Sum Assured";
        benefitLabels[1] = "Bonus* (" + annualAmount + " X "+policyTerm + ")";
        benefitLabels[2] = "Final Addition Bonus* (" + fabRate + " per 1000 SA)";
        benefitLabels[3] =  getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = "Total Premium Paid";
        // String.valueOf on a null Long yields the text "null" rather than throwing.
        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(bonusAmount2);
        // The trailing newline matches the maturity value row of bindGuaranteedPlan, which also
        // ends in "\n".
        benefitValues[3] = "0\n";
        benefitValues[4] = String.valueOf(totalPremiumPaid);
        howPlanText1 = getString(R.string.how_plan_1_822, insuredFirstName,insuredLastName,annualPremium3,policyTerm);
        howPlanText2 = getString(R.string.how_plan_2_822);
        howPlanText3 = getString(R.string.how_plan_3_822,sumAssured2);
        howPlanText4 = getString(R.string.how_plan_4_822);
        howPlanText5 = getString(R.string.how_plan_5_822);
        premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for " + policyTerm + " years.";
        survivalBenefitText = "As Anmol Jeevan is a pure term plan, no maturity amount shall be available";
        extraLine1 = "after the term of the policy";
        maturityIntroText = "Insurance coverage equal to the sum assured of the plan (Rs. " + sumAssured2 + ")";
        expectedMaturityText = "shall be available during the term of the plan";
        coverageText1 = "No additional accidental insurance coverage is available during the";
        coverageText2 = "term of the policy.";
        loanText1 = "Loan and surrender facility is also not available. ";
        loanText2 = "";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_914);

        // policyTerm2 is an Integer and is unboxed here, so a null value throws
        // NullPointerException.
        int ageEnd = (age + policyTerm2);
        // This is a pure term plan, so maturity and returns are fixed at zero. sumAssuredText
        // below therefore shows the formatted zero.
        maturityAmount = 0L;
        totalReturns = 0L;
        ageLabel = getString(R.string.age) + " " + age;
        ageHeader = "";
        ageDescription = getString(R.string.age) + " " + ageEnd;


        sumAssuredText = amountFormat.format(maturityAmount);
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, annualPremium3, new StringBuilder().append(currencySymbol));
        premiumRangeText = CalcHelper.appendFormattedLong(amountFormat, sumAssured2, new StringBuilder("("));

        // Label offsets scaled to the illustration size
        ageFactor = (420 * bonusBasis) / 1000 + 420;
        bonusAmount22 = (210 * bonusBasis) / 1000 + 210;
        bonusAmount3 = (280  * bonusBasis) / 1000 + 280;
        bonusAmount42 = (120 * bonusBasis) / 1000 + 120;

        // These are per-mille fractions of resWidth, e.g. 1000 gives 100, 825, 830, 290 and
        // 370. The multiplication is in int, so values above about 2.58 million overflow at the
        // 830 factor.
        int firstColumn = (resWidth *100) / 1000;
        coverAmount1 = (resWidth *825) / 1000;
        coverAmount2 = (resWidth *830) / 1000;
        coverAmount3 =  (resWidth *290) / 1000;
        columnCount =  (resWidth * 370) / 1000;


        styleTextView(textSize, firstColumn, ageFactor, age1Text);
        styleTextView(textSize, coverAmount1, ageFactor, ageView);
        styleTextView(textSize, coverAmount2, bonusAmount22, sumAssuredView);
        styleTextView(textSize, coverAmount3, bonusAmount3, premiumText);
        styleTextView(textSize, columnCount, bonusAmount42, benefitText);


    }

    public final void bindGuaranteedPlan(boolean isPortrait, ConstraintSet painter, ConstraintLayout rootLayout) {
        disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting " +
                "rules applicable. Benefit calculations shown in the app are guaranteed as per plan conditions. The maturity " +
                "benefits shown include the applicable guaranteed additions for the plan. For more details on terms and " +
                "conditions please read the sales brochure carefully before concluding a sale.";
        benefitCount = 4;

        // The cast truncates toward zero. With sumAssured2 = 100000 and annualAmount = 5000 this
        // gives 125000 + 5000 = 130000.
        long initialCover = (long) (sumAssured2.longValue() * 1.25 + annualAmount.longValue());
        // maturityBase and returnsBase are built from the same inputs, so maturityAmount and
        // totalReturns come from identical arguments. Unboxing throws NullPointerException if
        // bonusAmount or sumAssured2 is null.
        long maturityBase = bonusAmount + sumAssured2.longValue();
        maturityAmount = ReportFormHelper.addLongs(bonusAmount2,maturityBase);
        long returnsBase = bonusAmount + sumAssured2.longValue();
        totalReturns = ReportFormHelper.addLongs(bonusAmount2,returnsBase);
        benefitLabels[0] = getString(R.string.sum_assured);
        benefitLabels[1] = "Guaranteed Additions (" + annualAmount + " X "+policyTerm+")";
        benefitLabels[2] = "Guaranteed maturity amount \n(" + getString(R.string.after) + " "+policyTerm + " "+getString(R.string.years) +")";
        benefitLabels[3] =  getString(R.string.total_premium_paid);
        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(maturityAmount) + "\n";
        benefitValues[3] = String.valueOf(totalPremiumPaid);
        bonusRatesNote = "Guaranteed Additions at the rate of "+"Rs 50 per thousand Sum Assured available for the entire term of the plan ";
        howPlanText1 = getResources().getString(R.string.how_plan_1_860,insuredFirstName,insuredLastName,annualPremium2,policyTerm2);
        howPlanText2 = getResources().getString(R.string.how_plan_2_860,policyTerm);
        howPlanText3 = getResources().getString(R.string.how_plan_3_860,maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_4_860);
        howPlanText5 = getResources().getString(R.string.how_plan_5_860);
        // The premium sentence reuses the first how-plan paragraph, which already names the
        // insured, the premium and the term.
        premiumSentence = howPlanText1;
        survivalBenefitText = "Maturity amount (Sum Assued + GA + expected LA) is paid at the end of the ";
        extraLine1 = "policy term of "+policyTerm + " " +getString(R.string.years);
        maturityIntroText = "Guaranteed maturity amount comes to ";
        expectedMaturityText = "Rs. " + maturityAmount + ".";
        coverageText1 = getString(R.string.pdf_normal_insurance_coverage_);
        coverageText2 = getString(R.string.during_the_term_of_the_policy);
        loanText1 = getString(R.string.pdf_loan_and_surrender_facility_);
        loanText2 = getString(R.string.pdf_full_year_premium_payment);

        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_860);

        // The age labels read as follows. ageHeader is the age after policyTerm2 years and
        // ageDescription the age after policyTerm years. In bindPureTermPlan ageHeader is empty
        // instead.
        int ageEnd = (age + policyTerm2);
        int ageMidEnd = (age + policyTerm);
        ageLabel = getString(R.string.age) + " " + age;
        ageHeader = getString(R.string.age) + " " + ageEnd;
        ageDescription = getString(R.string.age) + " " + ageMidEnd;

        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat,maturityAmount,new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat,annualPremium2,new StringBuilder(currencySymbol));
        // The upper cover adds one annualAmount per year after the first to initialCover. With the
        // numbers above and policyTerm 10: 5000 * 9 + 130000 = 175000.
        premiumRangeText = "(" + CalcHelper.appendFormattedLong(amountFormat,sumAssured2,new StringBuilder())+ " to " + CalcHelper.appendFormattedLong(amountFormat,(annualAmount * (policyTerm-1) + initialCover),new StringBuilder())+")";
        Log.d("mastReport", "Portrait:"+(isPortrait) + " Prem:" + premiumSummary + " Cover:"+premiumRangeText + " Mat:"+sumAssuredText);



        // Portrait and landscape place the same seven labels at different fractional positions.
        // Both branches must list the same ids.
        if(isPortrait){
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.68f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.95f, 0.57f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.3f);
        }else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.30f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.58f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.70f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.45f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.70f, 0.56f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.50f, 0.15f);
        }



        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        // The margins and text sizes set above are passed through painter before it is applied to
        // rootLayout. Keep those calls ahead of this line.
        painter.applyTo(rootLayout);

        age1Text.setText(ageLabel);
        age2Text.setText(ageHeader);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        // The third age slot is left blank for this plan.
        ageValueView3.setText("");


    }
    public DecimalFormat moneyFormat;
    public TextView sumAssuredRangeText;
    public Integer ppt;
    public String startAgeLabel;
    public String survivalAgesLabel;
    public String sumAssuredRangeLabel;
    public String endAgeLabel;
    public String additionsNote;

    /**
     * Fills the report texts and the benefit table for a policy term of 20, 30 or 40 years, then
     * positions and fills the labels on the illustration image. sumAssured and guaranteedAdditions
     * are unboxed, so both must be non-null. For any other term, the table arrays, benefitCount,
     * the plan texts and the image keep their previous values, survivalAges is empty and the
     * survival benefit shows as zero.
     */
    public final void populateBenefits(boolean useFirstPositions, ConstraintSet constraintSet, ConstraintLayout layout) {
        disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown in the app are guaranteed as per plan conditions. The maturity benefits shown include the applicable guaranteed additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";
        Double survivalBenefit = 0.0;
        benefitsHeading = "(Benefits available)";
        // Maturity is sum assured plus guaranteed additions, e.g. 100000 + 75000 = 175000. The
        // long passes through a double, which is exact only up to 2^53.
        maturityAmount = CommonUtils.roundSum(this.sumAssured.longValue() * 1.0, bonusAmount.longValue());
        int term = this.policyTerm;
        String[] labels = this.benefitLabels;
        String[] values = this.benefitValues;
        String survivalAges;
        // The three term checks are separate ifs, not an else chain. Only this one has an else,
        // which gives survivalAges its empty value so it is always assigned. The 30- and 40-year
        // blocks then overwrite it.
        if (term == 20) {
            // Only the first benefitCount slots of benefitLabels and benefitValues are written.
            // The arrays are final fields reused across calls, so slots past benefitCount may
            // still hold rows from an earlier, longer term. Both arrays need at least seven slots
            // for the 40-year case.
            benefitCount = 5;
            labels[0] = "10th Year: (10 % of Sum Assured)";
            labels[1] = "15th Year: (10 % of Sum Assured)";
            labels[2] = "Guaranteed Additions";
            labels[3] = "Return after 20th Year:\n (Sum Assured +\n Guaranteed Additions)";
            labels[4] = "Total Premium Paid";
            // "%.0f" rounds half up, while survivalBenefitLine and howPlanText2 cast to long and
            // truncate, so the two can differ by one. A sum assured of 12347 gives "1235" here but
            // 1234 in those texts. String.format also uses the default locale, so digits follow
            // the device setting.
            values[0] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.1));
            values[1] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.1));
            values[2] = String.valueOf(bonusAmount);
            Object[] formatArgs = new Object[1];
            formatArgs[0] = this.sumAssured.longValue() * 1.0 + bonusAmount.longValue();
            // The leading and trailing newlines keep this value level with the middle of its
            // three-line label.
            values[3] = "\n" + String.format("%.0f", formatArgs) + "\n";
            values[4] = String.valueOf(totalPremiumPaid);
            additionsNote = "*Guaranteed Addditions @ 50 per 1000 SA from 6th to 20th policy year.";
            survivalBenefit = this.sumAssured.longValue() * 0.1;
            // A flag of 1 selects single-premium wording quoting premiumAmount, loan and surrender
            // available any time, and the single-premium image. Any other value selects annual
            // wording quoting installmentPremium and the regular image.
            if (IllustrationState.r_single_premium_flag == 1) {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863_s, insuredFirstName, insuredLastName, annualPremium2, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863_s);
                premiumSentence = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" "), insuredLastName,
                        " pays a shall be available any time during the term ");
                loanText1 = "Loan and surrender facility available any time during the term ";
                loanText2 = "of the plan.";
                illustrationImage.setVisibility(View.VISIBLE);
                illustrationImage.setImageResource(R.drawable.img_863_sp_20);
            } else {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863, insuredFirstName, insuredLastName, annualPremium2, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863);
                premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for " + ppt + " years.";
                loanText1 = "Loan and surrender facility is available after two years and at least two ";
                loanText2 = "full-year premium payment.";
                illustrationImage.setVisibility(View.VISIBLE);
                illustrationImage.setImageResource(R.drawable.img_863_20);
            }
            // The middle format argument is one survival payout, 10% of sum assured truncated to a
            // whole number.
            howPlanText2 = getResources()
                    .getString(R.string.how_plan_2_863,
                    getResources().getString(R.string.how_plan_2_863_40_no),
                    Long.valueOf((long) (this.sumAssured.longValue() * 0.1)),
                    getResources().getString(R.string.how_plan_2_863_20));
            howPlanText3 = getResources().getString(R.string.how_plan_3_863, Integer.valueOf(this.policyTerm), maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_863);
            survivalBenefitText = CommonUtils.appendLongAndString(new StringBuilder("Two Survival benefits of Rs. "), (long) (this.sumAssured.longValue() * 0.1),
                    " is paid on completion of");
            extraLine1 = "10th and 15th policy year.";
            maturityIntroText = "Maturity amount (Sum Assured + Guaranteed additions) paid on completion fo 20th year.";
            this.expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("Guaranteed maturity amount comes to Rs. "), maturityAmount, ".");
            coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverageText2 = "during the term of the policy.";
            long sumAssuredValue = this.sumAssured;
            double sumWithAdditions = bonusAmount + sumAssuredValue;
            // This is two 10% survival payouts plus maturity. With sum assured 100000 and
            // additions 75000 it is 20000 + 175000 = 195000. The cast to long drops any fraction.
            totalReturns = (long) (this.sumAssured.longValue() * 0.1 * 2.0 + sumWithAdditions);
            StringBuilder builder = new StringBuilder();
            CalcHelper.appendSumAndText(age, 10, "            ", builder);
            // survivalAges is what survivalAgesText ends up showing, because it is set again at
            // the end of the method. That replaces the differently spaced text set on the view
            // just below.
            survivalAges = CalcHelper.appendSumToBuilder(builder, age, 15);
            TextView agesView = this.age2Text;
            StringBuilder builder1 = new StringBuilder("");
            CalcHelper.appendSumAndText(age, 10, "          ", builder1);
            agesView.setText(builder1.append(age + 15).toString());
            StringBuilder builder2 = new StringBuilder();
            MessageFormatter.appendString(this, R.string.age, builder2, " ");
            CalcHelper.appendSumAndText(age, 10, "                  Age ", builder2);
            survivalAgesLabel = CalcHelper.appendSumToBuilder(builder2, age, 15);
        } else {
            survivalAges = "";
        }
        if (this.policyTerm == 30) {
            benefitCount = 6;
            labels[0] = "15th Year: (15 % of Sum Assured)";
            labels[1] = "20th Year: (15 % of Sum Assured)";
            labels[2] = "25th Year: (15 % of Sum Assured)";
            labels[3] = "Guaranteed Additions";
            labels[4] = "Return after 30th Year:\n (Sum Assured +\n Guaranteed Additions)";
            labels[5] = "Total Premium Paid";
            values[0] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.15));
            values[1] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.15));
            values[2] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.15));
            values[3] = String.valueOf(bonusAmount);
            values[4] = "\n" + String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 1.0 + bonusAmount.longValue())) + "\n";
            values[5] = String.valueOf(totalPremiumPaid);
            survivalBenefit = this.sumAssured.longValue() * 0.15;
            additionsNote = "*Guaranteed Addditions @ 50 per 1000 SA from 6th to 20th policy year and @ 55 per 1000 SA form 21st to 30th policy year.";
            // The middle format argument is one 15% payout, truncated to a whole number.
            howPlanText2 = getResources()
                    .getString(R.string.how_plan_2_863,
                    getResources().getString(R.string.how_plan_2_863_30_no),
                    Long.valueOf((long) (this.sumAssured.longValue() * 0.15)),
                    getResources().getString(R.string.how_plan_2_863_30));
            howPlanText3 = getResources().getString(R.string.how_plan_3_863, Integer.valueOf(this.policyTerm), maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_863);
            survivalBenefitText = CommonUtils.appendLongAndString(new StringBuilder("Three Survival benefits of Rs. "), (long) (this.sumAssured.longValue() * 0.15),
                    " are paid on completion of");
            extraLine1 = "15th, 20th and 25th policy years.";
            maturityIntroText = "Maturity amount (Sum Assured + Guaranteed additions) paid on completion fo 30th year.";
            this.expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("Guaranteed maturity amount comes to Rs. "), maturityAmount, ".");
            coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverageText2 = "during the term of the policy.";
            if (IllustrationState.r_single_premium_flag == 1) {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863_s, insuredFirstName, insuredLastName, annualPremium2, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863_s);
                premiumSentence = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" "), insuredLastName,
                        " pays a shall be available any time during the term ");
                loanText1 = "Loan and surrender facility available any time during the term ";
                loanText2 = "of the plan.";
                illustrationImage.setVisibility(View.VISIBLE);
                illustrationImage.setImageResource(R.drawable.img_863_sp_30);
            } else {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863, insuredFirstName, insuredLastName, annualPremium2, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863);
                premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for " + ppt + " years.";
                loanText1 = "Loan and surrender facility is available after two years and at least two ";
                loanText2 = "full-year premium payment.";
                illustrationImage.setVisibility(View.VISIBLE);
                illustrationImage.setImageResource(R.drawable.img_863_30);
            }
            long sumAssuredValue = this.sumAssured;
            double sumWithAdditions = bonusAmount + sumAssuredValue;
            // This is three 15% payouts plus maturity, e.g. 45000 + 175000 = 220000 for the same
            // figures.
            totalReturns = (long) (this.sumAssured.longValue() * 0.15 * 3.0 + sumWithAdditions);
            StringBuilder builder = new StringBuilder();
            CalcHelper.appendSumAndText(age, 15, "      ", builder);
            CalcHelper.appendSumAndText(age, 20, "       ", builder);
            survivalAges = CalcHelper.appendSumToBuilder(builder, age, 25);
            TextView agesView = this.age2Text;
            StringBuilder builder1 = new StringBuilder("");
            CalcHelper.appendSumAndText(age, 15, "    ", builder1);
            CalcHelper.appendSumAndText(age, 20, "     ", builder1);
            agesView.setText(builder1.append(age + 25).toString());
            StringBuilder builder2 = new StringBuilder();
            MessageFormatter.appendString(this, R.string.age, builder2, " ");
            CalcHelper.appendSumAndText(age, 15, "    Age ", builder2);
            CalcHelper.appendSumAndText(age, 20, "     Age ", builder2);
            survivalAgesLabel = CalcHelper.appendSumToBuilder(builder2, age, 25);
        }
        if (this.policyTerm == 40) {
            benefitCount = 7;
            labels[0] = "20th Year: (20 % of Sum Assured)";
            labels[1] = "25th Year: (20 % of Sum Assured)";
            labels[2] = "30th Year: (20 % of Sum Assured)";
            labels[3] = "35th Year: (20 % of Sum Assured)";
            labels[4] = "Guaranteed Additions";
            labels[5] = "Return after 40th Year:\n (Sum Assured +\n Guaranteed Additions)";
            labels[6] = "Total Premium Paid";
            values[0] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[1] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[2] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[3] = String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 0.2));
            values[4] = String.valueOf(bonusAmount);
            values[5] = "\n" + String.format("%.0f", Double.valueOf(this.sumAssured.longValue() * 1.0 + bonusAmount.longValue())) + "\n";
            values[6] = String.valueOf(totalPremiumPaid);
            survivalBenefit = this.sumAssured.longValue() * 0.2;
            additionsNote = "*Guaranteed Addditions @ 50 per 1000 SA from 6th to 20th policy year,@ 55 per 1000 SA form 21st to 30th policy year and @ 60 per 1000 SA from 31st to 40th policy year.";
            // The middle format argument is one 20% payout, truncated to a whole number.
            howPlanText2 = getResources()
                    .getString(R.string.how_plan_2_863,
                    getResources().getString(R.string.how_plan_2_863_40_no),
                    Long.valueOf((long) (this.sumAssured.longValue() * 0.2)),
                    getResources().getString(R.string.how_plan_2_863_40));
            howPlanText3 = getResources().getString(R.string.how_plan_3_863, Integer.valueOf(this.policyTerm), maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_863);
            survivalBenefitText = CommonUtils.appendLongAndString(new StringBuilder("Four Survival benefits of Rs. "), (long) (this.sumAssured.longValue() * 0.2),
                    " are paid on completion of");
            extraLine1 = "20th, 25th 30th and 35th policy years.";
            maturityIntroText = "Maturity amount (Sum Assured + Guaranteed additions) paid on completion fo 40th year.";
            this.expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("Guaranteed maturity amount comes to Rs. "), maturityAmount, ".");
            coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverageText2 = "during the term of the policy.";
            if (IllustrationState.r_single_premium_flag == 1) {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863_s, insuredFirstName, insuredLastName, annualPremium2, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863_s);
                premiumSentence = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" "), insuredLastName,
                        " pays a shall be available any time during the term ");
                loanText1 = "Loan and surrender facility available any time during the term ";
                loanText2 = "of the plan.";
                illustrationImage.setVisibility(View.VISIBLE);
                illustrationImage.setImageResource(R.drawable.img_863_sp_40);
            } else {
                howPlanText1 = getResources().getString(R.string.how_plan_1_863, insuredFirstName, insuredLastName, annualPremium2, ppt);
                howPlanText5 = getResources().getString(R.string.how_plan_5_863);
                premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for " + ppt + " years.";
                loanText1 = "Loan and surrender facility available after two years and at least two ";
                loanText2 = "full-year premium payment.";
                illustrationImage.setVisibility(View.VISIBLE);
                illustrationImage.setImageResource(R.drawable.img_863_40);
            }
            TextView agesView = this.age2Text;
            StringBuilder builder = new StringBuilder("");
            CalcHelper.appendSumAndText(age, 20, "   ", builder);
            CalcHelper.appendSumAndText(age, 25, "   ", builder);
            CalcHelper.appendSumAndText(age, 30, "   ", builder);
            agesView.setText(builder.append(age + 35).toString());
            StringBuilder builder1 = new StringBuilder();
            CalcHelper.appendSumAndText(age, 20, "     ", builder1);
            CalcHelper.appendSumAndText(age, 25, "     ", builder1);
            CalcHelper.appendSumAndText(age, 30, "     ", builder1);
            survivalAges = CalcHelper.appendSumToBuilder(builder1, age, 35);
            StringBuilder builder2 = new StringBuilder();
            MessageFormatter.appendString(this, R.string.age, builder2, " ");
            CalcHelper.appendSumAndText(age, 20, " Age ", builder2);
            CalcHelper.appendSumAndText(age, 25, "    Age ", builder2);
            CalcHelper.appendSumAndText(age, 30, "   Age ", builder2);
            survivalAgesLabel = CalcHelper.appendSumToBuilder(builder2, age, 35);
            long sumAssuredValue = this.sumAssured;
            double sumWithAdditions = bonusAmount + sumAssuredValue;
            // This is four 20% payouts plus maturity, e.g. 80000 + 175000 = 255000 for the same
            // figures.
            totalReturns = (long) (this.sumAssured.longValue() * 0.2 * 4.0 + sumWithAdditions);
        }
        // Both totals are the same sum assured plus guaranteed additions as maturityAmount.
        // rangeEnd closes the sum-assured range label, which starts at sumAssured, is joined by "
        // to " and is wrapped in parentheses.
        Long maturityTotal = CalcHelper.roundSum(this.sumAssured.longValue() * 1.0, bonusAmount.longValue());
        Long rangeEnd = CalcHelper.roundSum(this.sumAssured.longValue() * 1.0, bonusAmount.longValue());
        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder, " ");
        // Each label field keeps the same string that is set on its view at the end of the method.
        String startAge = startAgeLabel = builder.append(age).toString();
        StringBuilder builder1 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder1, " ");
        String endAge = endAgeLabel = CalcHelper.appendSumToBuilder(builder1, this.policyTerm, age);
        StringBuilder builder2 = new StringBuilder().append(currencySymbol);
        String maturity = maturityLabel = CalcHelper.appendFormattedLong(moneyFormat, maturityTotal, builder2);
        StringBuilder builder3 = new StringBuilder().append(currencySymbol);
        String premium = premiumLabel = CalcHelper.appendFormattedLong(moneyFormat, annualPremium2, builder3);
        StringBuilder builder4 = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(moneyFormat, this.sumAssured, builder4, " to ");
        String sumAssuredRange = sumAssuredRangeLabel = CalcHelper.appendFormattedLongSuffix(moneyFormat, rangeEnd, builder4, ")");
        // For a term other than 20, 30 or 40, survivalBenefit is still 0.0, so this label shows
        // the currency symbol and a formatted zero.
        String survivalBenefitText = survivalBenefitLabel = currencySymbol + moneyFormat.format(survivalBenefit);
        // Place the labels over the illustration image
        if (useFirstPositions) {
            // useFirstPositions picks one of two sets of fractional positions for the same seven
            // labels. Each set must match the image layout it is used with.
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age1, 0.09F, 0.67F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age2, 0.72F, 0.67F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age3, 0.94F, 0.67F);
            // The single-premium image places the premium label elsewhere, so that label takes its
            // own fractions in both position sets.
            if (IllustrationState.r_single_premium_flag == 1) {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.18F, 0.4F);
            } else {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.25F, 0.48F);
            }
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_sb, 0.72F, 0.48F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_matruity, 0.94F, 0.56F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_cover1, 0.48F, 0.15F);
        } else {
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age1, 0.3F, 0.68F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age2, 0.6F, 0.68F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_age3, 0.7F, 0.68F);
            if (IllustrationState.r_single_premium_flag == 1) {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.36F, 0.4F);
            } else {
                setConstraintMargins(constraintSet, R.id.tv_s_pr_img_premium, 0.4F, 0.48F);
            }
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_sb, 0.6F, 0.48F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_matruity, 0.73F, 0.56F);
            setConstraintMargins(constraintSet, R.id.tv_s_pr_img_cover1, 0.5F, 0.15F);
        }
        age1Text.setTextSize(textSize);
        this.age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        imgSbText.setTextSize(textSize);
        imgCover1Text.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        this.sumAssuredView.setTextSize(textSize);
        // All margins must be set on constraintSet before this call, because applyTo pushes them
        // to the layout in one step.
        constraintSet.applyTo(layout);
        age1Text.setText(startAge);
        this.age2Text.setText(survivalAges);
        ageView.setText(endAge);
        premiumText.setText(premium);
        imgCover1Text.setText(sumAssuredRange);
        this.sumAssuredView.setText(maturity);
        imgSbText.setText(survivalBenefitText);
    }
    public String everyFiveYearText;


    /** Fills the report texts, benefit table and illustration for plan 914. */
    public final void bindPlan914(boolean alternateLayout, ConstraintSet painter, ConstraintLayout shell) {
        // This is the number of benefit rows filled below. benefitLabels and benefitValues need at
        // least this many slots, or the writes throw ArrayIndexOutOfBoundsException.
        benefitCount = 5;
        // policyTerm2 is an Integer, so a null value throws NullPointerException on unboxing. An
        // age of 30 with a term of 20 gives 50.
        int endAge = age + policyTerm2;
        // Maturity and total returns share one value here: sum assured plus bonus plus final
        // addition bonus. For example, 100000 + 80000 + 10000 = 190000.
        maturityAmount = totalReturns = ReportFormHelper.addLongs(bonusAmount2, sumAssured2 + bonusAmount);
        bonusRatesNote = getString(R.string.bonus_rates_as_per_declared_rates);
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_914);

        benefitLabels[0] = getString(R.string.sum_assured);
        StringBuilder bonusLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.bonus, bonusLabel, "* (");
        benefitLabels[1] = MessageFormatter.appendAndBuild(bonusLabel.append(annualAmount).append(" X "), policyTerm, ")");
        StringBuilder fabLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.final_addition_bonus, fabLabel, "*\n(");
        benefitLabels[2] = fabLabel.append(fabRate).append(" ").append(getString(R.string.per_1000_sa)).append(")").toString();
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = getString(R.string.total_premium_paid);
        benefitValues[0] = amountFormat.format(sumAssured2);
        benefitValues[1] = amountFormat.format(bonusAmount);
        benefitValues[2] = CalcHelper.appendFormatted(amountFormat, bonusAmount2, new StringBuilder(), "\n");
        benefitValues[3] = CalcHelper.appendFormatted(amountFormat, maturityAmount, new StringBuilder(), "\n");
        benefitValues[4] = amountFormat.format(totalPremiumPaid);
        howPlanText1 = getString(R.string.how_plan_1_914, insuredFirstName, insuredLastName, annualPremium2, policyTerm);
        howPlanText2 = getString(R.string.how_plan_2_914, policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_914, amountFormat.format(maturityAmount));
        howPlanText4 = getString(R.string.how_plan_4_914);
        howPlanText5 = getString(R.string.how_plan_5_914);
        premiumSentence = howPlanText1;
        survivalBenefitText = getString(R.string.pdf_maturity_amount_sa_bon_fab_);
        extraLine1 = getString(R.string._of_) + policyTerm + " " + getString(R.string.years);
        maturityIntroText = getString(R.string.pdf_expected_maturity_);
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder().append(getString(R.string.around_rs)), maturityAmount, ".");
        coverageText1 = getString(R.string.pdf_normal_insurance_coverage_);
        coverageText2 = getString(R.string.during_the_term_of_the_policy);
        loanText1 = getString(R.string.pdf_loan_and_surrender_facility_);
        loanText2 = getString(R.string.pdf_full_year_premium_payment);
        // This is the low end of the range text: sum assured plus one annual amount.
        long sa = sumAssured2 + annualAmount;
        StringBuilder ageBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageBuilder, " ");
        ageLabel = ageBuilder.append(age).toString();
        ageDescription = getString(R.string.age) + " " + endAge;
        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat, maturityAmount, new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, annualPremium2, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, sa, rangeBuilder, " to ");
        // The high end adds annualAmount for each of the remaining policyTerm2 - 1 years. With a
        // sum assured of 100000, an annual amount of 5000 and a policyTerm2 of 20, the text runs
        // from 105000 to 200000.
        premiumRangeText = CalcHelper.appendFormatted(amountFormat, annualAmount * (policyTerm2 - 1) + sa, rangeBuilder, ")");
        // Both branches place the same seven label ids, only at different positions.
        if (alternateLayout) {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.68f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);

        } else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.58f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.46f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);
        }
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        painter.applyTo(shell);
        age1Text.setText(ageLabel);
        // This is cleared so that text left by an earlier plan 915 binding, which fills this view,
        // does not stay on screen.
        age2Text.setText("");
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        // This is cleared for the same reason, since plan 915 puts its up-to-age-100 text here.
        ageValueView3.setText("");
    }

    /** Fills the report texts, benefit table and illustration for plan 915. */
    public final void bindPlan915(boolean alternateLayout, ConstraintSet painter, ConstraintLayout shell) {
        // Multiplying by 1.25 is done in double, and the cast truncates toward zero. A sum assured
        // of 100001 gives 125001, not 125001.25.
        sumAssuredBase = (long) (sumAssured2 * 1.25);
        // This is the same 1.25 product plus one annual amount, truncated once. With a sum assured
        // of 100000 and an annual amount of 5000 it is 130000, the low end of this plan's range
        // text.
        Long guaranteedMaturityPayable = (long) (sumAssured2 * 1.25 + annualAmount);
        // This plan fills seven rows, so both benefit arrays need a length of at least 7.
        benefitCount = 7;
        int endAge = age + policyTerm2;
        maturityAmount = ReportFormHelper.addLongs(bonusAmount2, sumAssured2 + bonusAmount);
        // This is the maturity value plus the sum assured once more. With a sum assured of 100000,
        // a bonus of 80000 and a final addition bonus of 10000, maturity is 190000 and this is
        // 290000.
        totalReturns = ReportFormHelper.addLongs(sumAssured2, sumAssured2 + bonusAmount + bonusAmount2);
        // This is the high end of the range text: 1.25 times the sum assured, plus bonus, plus
        // final addition bonus. With 100000, 80000 and 10000 it is 215000.
        long premiumTotal = sumAssuredBase + bonusAmount + bonusAmount2;
        bonusRatesNote = getResources().getString(R.string.bonus_rates_as_per_declared_rates);
        benefitLabels[0] = getString(R.string.sum_assured);
        StringBuilder bonusLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.bonus, bonusLabel, "* (");
        benefitLabels[1] = MessageFormatter.appendAndBuild(bonusLabel.append(annualAmount).append(" X "), policyTerm, ")");
        StringBuilder fabLabel = new StringBuilder();
        MessageFormatter.appendString(this, R.string.final_addition_bonus, fabLabel, "*\n(");
        benefitLabels[2] = fabLabel.append(fabRate).append(" ").append(getString(R.string.per_1000_sa)).append(")").toString();
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm2));
        benefitLabels[4] = getString(R.string.life_cover_915);
        benefitLabels[5] = "Total Benefit Payable";
        benefitLabels[6] = "Total Premium Paid";
        benefitValues[0] = amountFormat.format(sumAssured2);
        benefitValues[1] = amountFormat.format(bonusAmount);
        benefitValues[2] = amountFormat.format(bonusAmount2);
        benefitValues[3] = CalcHelper.appendFormatted(amountFormat, maturityAmount, new StringBuilder(), "\n");
        benefitValues[4] = CalcHelper.appendFormatted(amountFormat, sumAssured2, new StringBuilder(), "\n");
        // This holds the same total as totalReturns but is recomputed from maturityAmount, so
        // change both together.
        benefitValues[5] = amountFormat.format(maturityAmount.longValue() + sumAssured2);
        benefitValues[6] = amountFormat.format(totalPremiumPaid);
        howPlanText1 = getString(R.string.how_plan_1_915, insuredFirstName, insuredLastName, annualPremium3, policyTerm);
        howPlanText2 = getString(R.string.how_plan_2_915, policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_915, amountFormat.format(maturityAmount));
        howPlanText4 = getString(R.string.how_plan_4_915, amountFormat.format(sumAssured2));
        howPlanText5 = getString(R.string.how_plan_5_915);
        premiumSentence = MessageFormatter.appendAndBuild(new StringBuilder().append(insuredFirstName).append(" ").append(insuredLastName).append(" pays an annual premium of Rs.").append(annualPremium2).append(" for "), policyTerm, " years.");
        survivalBenefitText = "Maturity amount (SA+Bonus+FAB) is paid at the end of the policy term";
        extraLine1 = MessageFormatter.appendAndBuild(new StringBuilder(" of "), policyTerm, " years.");
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");
        coverageText1 = CalcHelper.appendLongAndString(new StringBuilder("Life Long Insurance coverage equal to Rs. "), sumAssured2, " shall be available ");
        coverageText2 = "even after the premium paying term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_915);
        StringBuilder ageBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageBuilder, " ");
        ageLabel = ageBuilder.append(age).toString();
        ageHeader = getString(R.string.age) + " " + endAge;
        // The end age is fixed at 100 to match the "(up to age 100)" text placed in ageValueView3.
        ageDescription = getString(R.string.age) + " 100";
        // This equals maturityAmount but is recomputed inline, so keep the two in step.
        sumAssuredText = currencySymbol + amountFormat.format(bonusAmount2.longValue() + (bonusAmount + sumAssured2));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, annualPremium2, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, guaranteedMaturityPayable, rangeBuilder, " to ");
        premiumRangeText = CalcHelper.appendFormatted(amountFormat, premiumTotal, rangeBuilder, ")");
        everyFiveYearText = CalcHelper.appendFormatted(amountFormat, sumAssured2, MessageFormatter.builder(currencySymbol), "(up to age 100)");
        if (alternateLayout) {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.56f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.81f, 0.91f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.51f, 0.33f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.24f, 0.2f);

        } else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.52f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.45f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.67f, 0.93f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.5f, 0.33f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.39f, 0.19f);
        }
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        painter.applyTo(shell);
        age1Text.setText(ageLabel);
        age2Text.setText(ageHeader);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);
    }
    public String planNote;

    /**
     * Fills benefit rows, report texts and illustration labels for policy terms 9, 12 and 15.
     * Unboxing sumAssured2, basicPremium or annualPremium2 throws if any of them is null.
     */
    public final void populateReport(boolean isFrench, ConstraintSet illPainter, ConstraintLayout constraintLayout) {
        disclaimerText2 = getResources().getString(R.string.disclaimer);
        String topupNote = getString(R.string.bonus_desc_916);
        benefitsHeading = "(Benefits available)";
        // Stays 0 when the term is not 9, 12 or 15. The arrays then keep whatever they held
        // before.
        benefitCount = 0;
        // Survival benefit paid every 3 years: 15 % of the sum assured
        long increasingCoverageAmount = sumAssured2 * 15 / 100;

        // A 9-year term has two survival payments, in years 3 and 6, plus an 11 % loyalty
        // addition. For example, a sum assured of 100,000 gives 15,000 per payment and 11,000
        // loyalty.
        if (policyTerm == 9) {
            benefitCount = 5;
            benefitLabels[0] = "3rd Year: (15 % of Sum Assured)";
            benefitLabels[1] = "6th Year: (15 % of Sum Assured)";
            benefitLabels[2] = "Expected Loyalty Addition";
            benefitLabels[3] = "Approximate Return at 9th Year:\n (Premium Paid + Loyalty addition)";
            benefitLabels[4] = "Total Premium Paid";

            // increasingCoverageAmount uses long division, so fractions are dropped. For example,
            // 100,010 × 15 / 100 = 15,001, not 15,001.5.
            benefitValues[0] = amountFormat.format(increasingCoverageAmount);
            benefitValues[1] = amountFormat.format(increasingCoverageAmount);
            benefitValues[2] = amountFormat.format((double) (sumAssured2 * (.11)));
            // The trailing newline gives the value two lines, matching its two-line label.
            benefitValues[3] = amountFormat.format((double) (basicPremium + sumAssured2 * (.11))) + "\n";
            benefitValues[4] = amountFormat.format(annualPremium2);
        } else if (policyTerm == 12) {
            // A 12-year term has three survival payments and a 20 % loyalty addition.
            benefitCount = 6;
            benefitLabels[0] = "3rd Year: (15 % of Sum Assured)";
            benefitLabels[1] = "6th Year: (15 % of Sum Assured)";
            benefitLabels[2] = "9th Year: (15 % of Sum Assured)";
            benefitLabels[3] = "Expected Loyalty Addition";
            benefitLabels[4] = "Approximate Return at 12th Year:\n (Premium Paid + Loyalty addition)";
            benefitLabels[5] = "Total Premium Paid";


            benefitValues[0] = amountFormat.format(increasingCoverageAmount);
            benefitValues[1] = amountFormat.format(increasingCoverageAmount);
            benefitValues[2] = amountFormat.format(increasingCoverageAmount);
            benefitValues[3] = amountFormat.format((double) (sumAssured2 * (.20)));
            benefitValues[4] = amountFormat.format((double) (basicPremium + sumAssured2 * (.20))) + "\n";
            benefitValues[5] = amountFormat.format(annualPremium2);
        } else if (policyTerm == 15) {
            // A 15-year term has four survival payments and a 30 % loyalty addition.
            benefitCount = 7;
            benefitLabels[0] = "3rd Year: (15 % of Sum Assured)";
            benefitLabels[1] = "6th Year: (15 % of Sum Assured)";
            benefitLabels[2] = "9th Year: (15 % of Sum Assured)";
            benefitLabels[3] = "12h Year: (15 % of Sum Assured)";
            benefitLabels[4] = "Expected Loyalty Addition*";
            benefitLabels[5] = "Approximate Return at 15th Year:\n (Premium Paid +Loyalty addition)";
            benefitLabels[6] = "Total Premium Paid";

            benefitValues[0] = amountFormat.format(increasingCoverageAmount);
            benefitValues[1] = amountFormat.format(increasingCoverageAmount);
            benefitValues[2] = amountFormat.format(increasingCoverageAmount);
            benefitValues[3] = amountFormat.format(increasingCoverageAmount);
            benefitValues[4] = amountFormat.format((double) (sumAssured2 * (.30)));
            benefitValues[5] = amountFormat.format((double) (basicPremium + sumAssured2 * (.30))) + "\n";
            benefitValues[6] = amountFormat.format(annualPremium2);
        }

        // ---------- TEXT / LABELS ----------
        howPlanText1 = getString(R.string.how_plan_1_916, insuredFirstName, insuredLastName, annualPremium2);
        // Receives the truncated long amount, not sumAssured2 × 0.15 as a double.
        howPlanText2 = getString(R.string.how_plan_2_916, increasingCoverageAmount);
        howPlanText3 = getString(R.string.how_plan_3_916);
        howPlanText4 = getString(R.string.how_plan_4_916);
        howPlanText5 = getString(R.string.how_plan_5_916);

// 1️⃣ Premium details
        premiumSentence = insuredFirstName + " " + insuredLastName +
                " pays a one time premium amount of Rs." + annualPremium2 + " to start the policy.";

// 2️⃣ Survival benefit explanation
        survivalBenefitText = "Survival benefit of Rs. " + increasingCoverageAmount + " is paid on completion of every ";
        extraLine1 = "three years from the start of the policy.";


// 3️⃣ Maturity info
        maturityIntroText = "Maturity amount shall be paid after the completion of the term which includes";
        expectedMaturityText = "total premium paid and Loyalty addition.";

// 4️⃣ Other plan details
        coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
        coverageText2 = "during the term of the policy.";

        loanText1 = "Loan and surrender facility is available after completion of one full year.";
        loanText2 = "";




        bonusRatesNote = topupNote;

        illustrationImage.setVisibility(View.VISIBLE);
        // Ages at each survival payment. age4 is shown only when all four labels are visible.
        int age = this.age;
        int age1 = age + 3;
        int age2 = age + 6;
        int age3 = age + 9;
        int age4 = age + 12;
        if (policyTerm == 9) {
            illustrationImage.setImageResource(R.drawable.img_916);
            // The cast drops any fraction here, while totalReturns for terms 12 and 15 is rounded
            // with Math.round.
            maturityAmount = (long) (basicPremium + sumAssured2 * (.11));
            // Premium plus loyalty plus two survival payments, using the double 0.15 rather than
            // the truncated amount. Basic 50,000 and sum assured 100,000 give 50,000 + 11,000 +
            // 30,000 = 91,000.
            totalReturns = (long) (basicPremium + sumAssured2 * (.11) + sumAssured2 * .15 * 2);
        } else if (policyTerm == 12) {
            illustrationImage.setImageResource(R.drawable.img_916_12);
            maturityAmount = CommonUtils.roundSum(sumAssured2 * (.20), basicPremium);
            // Three survival payments. The same inputs give 50,000 + 20,000 + 45,000 = 115,000.
            totalReturns = Math.round((double) (basicPremium + sumAssured2 * (.20) + sumAssured2 * .15 * 3));
        } else if (policyTerm == 15) {
            illustrationImage.setImageResource(R.drawable.img_916_15);
            maturityAmount = CommonUtils.roundSum(sumAssured2 * (.30), basicPremium);
            // Four survival payments. The same inputs give 50,000 + 30,000 + 60,000 = 140,000.
            totalReturns = Math.round((double) (basicPremium + sumAssured2 * (.30) + sumAssured2 * .15 * 4));
        }


// *Label texts above age values*
        String s21 = getString(R.string.age) + " " + age1;
        String s22 = getString(R.string.age) + " " + age2;
        String s23 = getString(R.string.age) + " " + age3;
        String s24 = getString(R.string.age) + " " + age4;


// *Age end texts*
        ageLabel = getString(R.string.age) + " " + age;
        StringBuilder ageTermBuilder = new StringBuilder().append(getString(R.string.age)).append(" ");
        ageDescription = CalcHelper.appendSumToBuilder(ageTermBuilder, age, policyTerm);

// *Amounts*
        sumAssuredText = amountFormat.format(maturityAmount);
        premiumSummary = currencySymbol + amountFormat.format(annualPremium2);

        // This is the sum assured in brackets, and it is displayed through benefitText.
        premiumRangeText = "(" + currencySymbol + amountFormat.format(sumAssured2) + ")";
        // Shows the per-payment survival amount, which is paid every 3 years.
        everyFiveYearText = currencySymbol + amountFormat.format(increasingCoverageAmount) + "(Paid every 3 years)";


        int currentAge = age;
        int currentTerm = policyTerm;
        LogUtil.logValue(currentTerm, "TermChecking:", "mastReport");

        EvBenefitPatternIllustrationBinding illBinding = binding.includeBenefitIllustration;

        TextView s2_1 = illBinding.tvSPrImgAge21;
        TextView s2_2 = illBinding.tvSPrImgAge22;
        TextView s2_3 = illBinding.tvSPrImgAge23;
        TextView s2_4 = illBinding.tvSPrImgAge24;

        // Start and end age labels
        String startAgeText = getString(R.string.age) + " " + currentAge;
        // For example, entry age 30 with a 12-year term gives "Age 42".
        String endAgeText = getString(R.string.age) + " " + (currentAge + currentTerm);

// Show the age labels needed for the term and place the illustration texts
        if (isFrench) {

            if (currentTerm == 9) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.GONE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.38f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.58f, 0.67f);

            } else if (currentTerm == 12) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.32f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.50f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.69f, 0.67f);

            } else {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.VISIBLE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.28f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.43f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.58f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_4, 0.74f, 0.67f);
            }

            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_premium, 0.15f, 0.44f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_sb, 0.52f, 0.86f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_matruity, 0.95f, 0.38f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
        } else {

        /* ---------- default positions ---------- */
            if (currentTerm == 9) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.GONE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.44f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.56f, 0.67f);
            } else if (currentTerm == 12) {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.GONE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.4f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.5f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.6f, 0.67f);
            } else {
                s2_1.setVisibility(View.VISIBLE);
                s2_2.setVisibility(View.VISIBLE);
                s2_3.setVisibility(View.VISIBLE);
                s2_4.setVisibility(View.VISIBLE);

                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_1, 0.41f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_2, 0.48f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_3, 0.55f, 0.67f);
                setConstraintMargins(illPainter, R.id.tv_s_pr_img_age2_4, 0.63f, 0.67f);
            }
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age1, 0.30f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_age3, 0.70f, 0.67f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_premium, 0.34f, 0.41f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_sb, 0.52f, 0.86f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_matruity, 0.70f, 0.38f);
            setConstraintMargins(illPainter, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
            }
        // Called once, after every setConstraintMargins call in either branch, so all positions
        // set above are applied to constraintLayout together.
        illPainter.applyTo(constraintLayout);
        // Set Text for visible age labels only
        if (currentTerm == 9) {
            s2_1.setText(s21);  // 3 yrs later
            s2_2.setText(s22);  // 6 yrs later
            s2_1.setTextSize(textSize);
            s2_2.setTextSize(textSize);
        } else if (currentTerm == 12) {
            s2_1.setText(s21);
            s2_2.setText(s22);
            s2_3.setText(s23);
            s2_1.setTextSize(textSize);
            s2_2.setTextSize(textSize);
            s2_3.setTextSize(textSize);
        } else {
            s2_1.setText(s21);
            s2_2.setText(s22);
            s2_3.setText(s23);
            s2_4.setText(s24);
            s2_1.setTextSize(textSize);
            s2_2.setTextSize(textSize);
            s2_3.setTextSize(textSize);
            s2_4.setTextSize(textSize);
        }

        // age2Text gets the text size but no text in this method.
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        age1Text.setText(startAgeText);
        ageView.setText(endAgeText);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);
    }
    public String benefitsAvailableText;
    public Long storedAmount;
    public Long grossMaturityAmount;
    public String tmp_header_table2_str;

    public final void bindPlanSummary917(boolean isMarginFlag, ConstraintSet layoutStructure, ConstraintLayout mainConstraintLayout) {

        benefitCount = 5;
        int maturityAge = age + policyTerm;
        // r_sum_assured20, bonusAmt, fabAmount and yearlyBonus are unboxed here and below, so each
        // must be non-null before either bindPlanSummary method runs.
        long sumAssuredValue = sumAssured2;
        long sumAssuredWithBonus = bonusAmount + sumAssuredValue;
        // For 917 both fields hold SA + bonus + FAB. With SA 100000, bonus 60000 and FAB 12000
        // both are 172000.
        maturityAmount = grossMaturityAmount = ReportFormHelper.addLongs(bonusAmount2, sumAssuredWithBonus);
        totalReturns = maturityAmount;
        Long firstYearValue = annualAmount + sumAssured2;

        benefitLabels[0] = "Sum Assured" ;
        benefitLabels[1] = MessageFormatter.appendAndBuild(new StringBuilder("Bonus* (").append(annualAmount).append(" X "), policyTerm, ")");
        benefitLabels[2] = MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* ("), fabRate, " per 1000 SA)");
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = "Total Premium Paid";

        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(bonusAmount2);
        benefitValues[3] = (bonusAmount2+(bonusAmount+sumAssured2))+"\n";
        benefitValues[4] = String.valueOf(totalPremiumPaid);

        howPlanText1 = getString(R.string.how_plan_1_917,insuredFirstName,insuredLastName,basicPremium);
        howPlanText2 = getString(R.string.how_plan_2_917,policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_917,maturityAmount);
        howPlanText4 = getString(R.string.how_plan_4_917);
        howPlanText5 = getString(R.string.how_plan_5_917);

        premiumSentence = CalcHelper.appendLongAndString(new StringBuilder().append(insuredFirstName).append(" ").append(insuredLastName)
                .append(" pays a one time premium amount of Rs."), basicPremium, " to start the policy.");
        survivalBenefitText = MessageFormatter.appendAndBuild(new StringBuilder("Maturity amount (SA+Bonus+FAB) is paid at the end of the policy term of "), policyTerm,
                " years.");
        // Fields shared with 920 are set to empty here so they never keep that plan's lines.
        extraLine1 = "";
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");
        coverageText1 = "Normal Insurance coverage is available during the term of the policy.";
        coverageText2 = "";
        loanText1 = "Loan and surrender facility is available after completion of one full year.";
        loanText2 = "";
        bonusRatesNote = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_917);

        // setting static text field elements
        StringBuilder ageBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageBuilder, " ");
        ageLabel = ageBuilder.append(age).toString();
        ageDescription = getString(R.string.age) + " " + maturityAge;
        premiumSummary = "Rs."+basicPremium;
        premiumRangeText = CalcHelper.appendLongAndString(new StringBuilder("(").append(sumAssured2).append(" to "), maturityAmount, ")");
        sumAssuredText = "Rs."+maturityAmount;
        StringBuilder ageTextBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageTextBuilder, " ");
        age1Text.setText(ageTextBuilder.append(age).toString());
        ageView.setText(getString(R.string.age) + " " + maturityAge);
        premiumText.setText(String.valueOf(basicPremium));
        sumAssuredView.setText(String.valueOf(maturityAmount));
        benefitText.setText("(" + sumAssured2 + " to " + maturityAmount + ")");

        // formatted values shown on the illustration image
        StringBuilder ageLabelBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageLabelBuilder, " ");
        ageLabel = ageLabelBuilder.append(age).toString();
        ageDescription = getString(R.string.age) + " " + maturityAge;

        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat, maturityAmount, new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, basicPremium, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, firstYearValue, rangeBuilder, " to ");
        // The image range runs from SA plus one yearly bonus to SA plus (term − 1) yearly bonuses.
        // With SA 100000, yearly bonus 5000 and term 10 it reads 105000 to 145000. This replaces
        // the plain "(SA to maturity)" text built earlier.
        premiumRangeText = CalcHelper.appendFormatted(amountFormat, annualAmount * (policyTerm - 1) + sumAssured2, rangeBuilder, ")");

        // isMarginFlag picks one of two placements for the same six views. A view positioned in
        // one branch needs a position in the other too.
        if(isMarginFlag){
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.25f, 0.57f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.91f, 0.38f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.38f, 0.2f);

        }
        else {
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.38f, 0.57f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.5f, 0.2f);
        }

        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        // Runs after every setConstraintMargins call above and before the texts are set below.
        layoutStructure.applyTo(mainConstraintLayout);

        // These assignments replace the texts set on the same views before applyTo, so the
        // currency-formatted strings are what remains shown.
        age1Text.setText(ageLabel);
        // 917 has no intermediate ages or survival benefit. Both views are blanked so no text
        // stays from an earlier 920 binding.
        age2Text.setText("");
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText("");

    }

    /**
     * Builds `rowCount` table rows into benefit_table: row 0 is the header, rows 1..rowCount−1 come
     * from the schedule arrays calculateSchedule fills. It also sets textSize, which both bindPlanSummary methods read.
     */
    public final void buildBenefitTable() {
        TextView age;
        TextView yearlyPremium;
        TextView normalCoverage;
        TextView accidentCoverage;
        TextView returns;
        TextView cashValueOrLoan;

        TableRow tr_head;


        TableLayout tbl = (TableLayout) findViewById(R.id.benefit_table);


        // textSize stays 0 (the int default) until assigned, so the summary methods only get this
        // size if this line has run before them.
        textSize = IllustrationState.r_pixel;

        for (int i = 0; i < rowCount; i++) {

            tr_head = new TableRow(this);
            tr_head.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            age = new TextView(this);
            yearlyPremium = new TextView(this);
            normalCoverage = new TextView(this);
            accidentCoverage = new TextView(this);
            returns = new TextView(this);
            cashValueOrLoan = new TextView(this);


            age.setGravity(Gravity.CENTER_HORIZONTAL);
            yearlyPremium.setGravity(Gravity.CENTER_HORIZONTAL);
            normalCoverage.setGravity(Gravity.CENTER_HORIZONTAL);
            accidentCoverage.setGravity(Gravity.CENTER_HORIZONTAL);
            returns.setGravity(Gravity.CENTER_HORIZONTAL);
            cashValueOrLoan.setGravity(Gravity.CENTER_HORIZONTAL);



            age.setTextSize(textSize);
            yearlyPremium.setTextSize(textSize);
            normalCoverage.setTextSize(textSize);
            accidentCoverage.setTextSize(textSize);
            returns.setTextSize(textSize);
            cashValueOrLoan.setTextSize(textSize);

            // first row is the header
            if (i == 0) {
                CalcHelper.setProportionalWidth(basePercent, 80, 1000, age);
                CalcHelper.setProportionalWidth(basePercent,170,1000,yearlyPremium);
                CalcHelper.setProportionalWidth(basePercent,210,1000,normalCoverage);
                CalcHelper.setProportionalWidth(basePercent,210,1000,accidentCoverage);
                CalcHelper.setProportionalWidth(basePercent,175,1000,returns);
                CalcHelper.setProportionalWidth(basePercent,210,1000,cashValueOrLoan);

                age.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                yearlyPremium.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                normalCoverage.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                accidentCoverage.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                returns.setBackgroundResource(R.color.mycolor_pastel_pale_blue);
                cashValueOrLoan.setBackgroundResource(R.color.mycolor_pastel_pale_blue);

                age.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                yearlyPremium.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                normalCoverage.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                accidentCoverage.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                returns.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));
                cashValueOrLoan.setTextColor(ContextCompat.getColor(this,R.color.mycolor_fed_blue_dark));

                age.setText("Age\n ");
                yearlyPremium.setText("Yearly\nPrem");
                normalCoverage.setText("Normal\nCoverage");
                accidentCoverage.setText("Accident\nCoverage");
                returns.setText("Returns\n ");

                // The header and data rows test the same flag, so the column title and its array
                // (INCON_TABLE_ARRAY or INCON_TABLE_ARRAY2) always agree. Any value other than 1
                // selects the loan column.
                if(IllustrationState.r_showSV_flag == 1){
                    cashValueOrLoan.setText("Cash\nValue");

                }else {
                    cashValueOrLoan.setText("Loan\nValue");
                }

            } else {


                // Even data rows are grey and odd ones transparent, so row 1, the first data row,
                // is clear.
                if (i % 2 == 0) {
                    tr_head.setBackgroundColor(ContextCompat.getColor(this,R.color.newCol_grey_ExtraLite));

                } else {
                    tr_head.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));

                }

                // A resource id of 0 removes any background, letting the row colour show through.
                age.setBackgroundResource(0);
                yearlyPremium.setBackgroundResource(0);
                normalCoverage.setBackgroundResource(0);
                accidentCoverage.setBackgroundResource(0);
                returns.setBackgroundResource(0);
                cashValueOrLoan.setBackgroundResource(0);

                age.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                yearlyPremium.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                normalCoverage.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                accidentCoverage.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                returns.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
                cashValueOrLoan.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));

                age.setText(String.valueOf(ages[i]));
                yearlyPremium.setText(String.valueOf(yearlyPremiums[i]));
                normalCoverage.setText(String.valueOf(normalCoverages[i]));
                accidentCoverage.setText(String.valueOf(accidentCoverages[i]));
                returns.setText(String.valueOf(guaranteedValues[i]));

                if(IllustrationState.r_showSV_flag == 1){
                    cashValueOrLoan.setText(String.valueOf(cashValues[i]));

                }else {
                    cashValueOrLoan.setText(String.valueOf(loanValues[i]));
                }

            }

            // The header and data texts sit on the same view objects, so column order depends only
            // on the order the views are passed here. cashValueOrLoan goes before returns.
            ReportFormHelper.buildTableRow(tr_head,1,  age,yearlyPremium,normalCoverage);
            CalcHelper.addThreeViews(tr_head,accidentCoverage,cashValueOrLoan,returns);
            // Inserting at index i works because rows are added in order, so i never exceeds the
            // child count. If the table already held rows, the new ones would go before them.
            tbl.addView(tr_head, i);

        }
    }

    public final void bindPlanSummary920(boolean isMarginFlag, ConstraintSet layoutStructure, ConstraintLayout mainConstraintLayout) {

        benefitsAvailableText = "(Benefits available)";
        // Seven rows: three survival benefits, bonus, FAB, the 20th-year return and total premium.
        benefitCount = 7;
        int entryAge = age;
        int premiumEndAge = policyTerm2.intValue() + entryAge;
        // Kept as a double: 20% of SA can have a fraction, e.g. SA 123458 gives 24691.6.
        double survivalBenefit = sumAssured2.longValue() * 0.2;
        // The cast drops the fraction, so SA 100004 gives 40001 rather than 40001.6.
        long fortyPercentSum = (long) (sumAssured2.longValue() * 0.4);
        long fortyPercentWithBonus = bonusAmount + fortyPercentSum;
        // maturityAmount is the 20th-year return: 40% of SA + bonus + FAB. With SA 100000, bonus
        // 50000 and FAB 10000 it is 100000. grossMaturityAmount below uses the full SA and would
        // be 160000.
        maturityAmount = ReportFormHelper.addLongs(bonusAmount2, fortyPercentWithBonus);
        // The three survival benefits of 20 % and the maturity amount.
        totalReturns = Math.round(sumAssured2 * 0.6) + maturityAmount;
        long sumAssuredValue = sumAssured2;
        long sumAssuredWithBonus = bonusAmount + sumAssuredValue;
        grossMaturityAmount = ReportFormHelper.addLongs(bonusAmount2, sumAssuredWithBonus);
        // Math.round rounds half up, so SA 100001 × 1.25 = 125001.25 becomes 125001.
        long enhancedSumAssured = Math.round(sumAssured2.longValue() * 1.25);
        // Lower end of the range shown on the image: one yearly bonus over 125% of SA. With SA
        // 100000 and yearly bonus 5000 that is 130000.
        Long rangeStart = ReportFormHelper.addLongs(annualAmount, enhancedSumAssured);

        benefitLabels[0] = "5th Year: (20 % of Sum Assured)";
        benefitLabels[1] = "10th Year: (20 % of Sum Assured)";
        benefitLabels[2] = "15th Year: (20 % of Sum Assured)";
        benefitLabels[3] = "Bonus"+ "*";
        benefitLabels[4] = "Final Addition Bonus" + "*";
        benefitLabels[5] = "Approximate Return at 20th Year:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
        benefitLabels[6] = "Total Premium Paid";

        // %.0f rounds to a whole number and formats with the default locale, as does String.format
        // elsewhere here.
        benefitValues[0] = String.format("%.0f", Double.valueOf(sumAssured2.longValue() * 0.2));
        benefitValues[1] = String.format("%.0f", Double.valueOf(sumAssured2.longValue() * 0.2));
        benefitValues[2] = String.format("%.0f", Double.valueOf(sumAssured2.longValue() * 0.2));
        benefitValues[3] = String.valueOf(bonusAmount);
        benefitValues[4] = String.valueOf(bonusAmount2);
        // The leading and trailing newlines spread this value over three lines, level with the
        // three-line label in benefitLabels[5]. The double sum is rounded by %.0f, while
        // maturityAmount above uses the truncated fortyPercentSum. So for SA 100004 this shows
        // 40002 + bonus + FAB, but maturityAmount holds 40001 + bonus + FAB.
        benefitValues[5] = "\n"+String.format("%.0f", Double.valueOf(sumAssured2.longValue() * 0.4 + bonusAmount.longValue() + bonusAmount2.longValue()))+"\n";
        benefitValues[6] = String.valueOf(totalPremiumPaid);

        bonusRatesNote = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_920);

        howPlanText1 = getResources().getString(R.string.how_plan_1_920,insuredFirstName,insuredLastName,annualPremium2,policyTerm2);
        // The cast truncates where the %.0f values round. For SA 123458, 0.2 × SA is 24691.6, so
        // this passes 24691 while benefitValues[0..2] show 24692.
        howPlanText2 = getResources().getString(R.string.how_plan_2_920,(long) survivalBenefit);
        howPlanText3 = getResources().getString(R.string.how_plan_3_920,maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_4_920);
        howPlanText5 = getResources().getString(R.string.how_plan_5_920);

        Log.d("mastReport","MatCheck:"+maturityAmount);

        premiumSentence = insuredFirstName + " "+ insuredLastName + " pays an annual premium of Rs."+basicPremium+" for "+policyTerm2+" years.";

        survivalBenefitText = CommonUtils.appendLongAndString(new StringBuilder("Three Survival benefits of Rs. "), (long) (sumAssured2.longValue() * 0.2),
                " is paid on completion of");
        extraLine1 = "every five years from the start of the policy." ;
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to " ;
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");

        coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
        coverageText2 = "during the term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";

        // header line with the entry age, the age ten years on and the age at the end of premium payment
        StringBuilder headerBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, headerBuilder, " ");
        CalcHelper.appendSumAndText(age, 5, "                          ", headerBuilder);
        MessageFormatter.appendString(this, R.string.age, headerBuilder, " ");
        // The fixed runs of spaces align the three ages under the image. The last age is entry age
        // plus r_policy_Term2.
        tmp_header_table2_str = headerBuilder.append(age + 10).append("                       Age ").append(premiumEndAge).toString();

        Long min_benefit = CalcHelper.roundSum(sumAssured2.longValue() * 0.4 + bonusAmount.longValue(), bonusAmount2.longValue());
        // Multiplies the yearly bonus by r_policyTerm, while premiumEndAge above uses
        // r_policy_Term2. With SA 100000, yearly bonus 5000 and r_policyTerm 20, the first
        // argument is 225000.
        Long max_benefit = CalcHelper.roundSum(sumAssured2.longValue() * 1.25 + annualAmount * policyTerm, bonusAmount2.longValue());
        StringBuilder ageLabelBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageLabelBuilder, " ");
        ageLabel = ageLabelBuilder.append(age).toString();
        StringBuilder ageDescriptionBuilder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, ageDescriptionBuilder, " ");
        ageDescription = CalcHelper.appendSumToBuilder(ageDescriptionBuilder, policyTerm, age);
        sumAssuredText = CalcHelper.appendFormattedLong(amountFormat, min_benefit, new StringBuilder().append(currencySymbol));
        premiumSummary = CalcHelper.appendFormattedLong(amountFormat, basicPremium, MessageFormatter.builder(currencySymbol));
        StringBuilder rangeBuilder = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(amountFormat, rangeStart, rangeBuilder, " to ");
        premiumRangeText = CalcHelper.appendFormattedLongSuffix(amountFormat, max_benefit, rangeBuilder, ")");
        survivalBenefitText = CommonUtils.appendFormatted(amountFormat, survivalBenefit, MessageFormatter.builder(currencySymbol), "(Every five year)");

        EvBenefitPatternIllustrationBinding inc_bi = binding.includeBenefitIllustration ;
        TextView tv_s_pr_img_age21 = inc_bi.tvSPrImgAge21;
        TextView tv_s_pr_img_age22 = inc_bi.tvSPrImgAge22;
        TextView tv_s_pr_img_age23 = inc_bi.tvSPrImgAge23;

        // Ages 5, 10 and 15 years after entry match the three survival-benefit labels. No space is
        // added after the age label here.
        String age_final_run1 = getString(R.string.age)+(age+5);
        String age_final_run2 = getString(R.string.age)+(age+10);
        String age_final_run3 = getString(R.string.age)+(age+15);

        // Unlike 917, this also places the three intermediate age views tv_s_pr_img_age2_1..2_3.
        if(isMarginFlag){
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_1, 0.25f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_2, 0.48f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_3, 0.75f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.35f, 0.47f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.57f, 0.92f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.95f, 0.35f);

            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.45f, 0.2f);
        }
        else {
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_1, 0.37f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_2, 0.5f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age2_3, 0.62f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_age3, 0.7f, 0.67f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_premium, 0.43f, 0.47f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_sb, 0.5f, 0.92f);
            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);

            setConstraintMargins(layoutStructure, R.id.tv_s_pr_img_cover1, 0.45f, 0.2f);
        }


        age1Text.setTextSize(textSize);
        tv_s_pr_img_age21.setTextSize(textSize);
        tv_s_pr_img_age22.setTextSize(textSize);
        tv_s_pr_img_age23.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);

        layoutStructure.applyTo(mainConstraintLayout);

        age1Text.setText(ageLabel);
        tv_s_pr_img_age21.setText(age_final_run1);
        tv_s_pr_img_age22.setText(age_final_run2);
        tv_s_pr_img_age23.setText(age_final_run3);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSummary);
        benefitText.setText(premiumRangeText);
        sumAssuredView.setText(sumAssuredText);
        // Here ageValueView3 carries the survival benefit; 917 leaves it empty.
        ageValueView3.setText(survivalBenefitText);
    }
    public String table;
    public DecimalFormat df;
    public Double abdbFactor;
    public Double abFactor;
    public Double ADBRate;
    public Long fullMaturityAmount;
    public Double daBenefitRate;
    public int fab_rate;
    public Long bonusAmountFIB;
    public final String CurrencySymbole;
    public final int[] r_fab_rate;
    public String premiumSum;
    public String benefitRange;
    public String fab;

    /**
     * Chooses the rider factors by plan code and term, then picks the rate the report uses. A code
     * or term that no branch matches leaves both factors as they were before the call.
     */
    public final void computeRiderFactors() {
        // Plans 943 and 944 are set again further down. Because that later block runs after this
        // one, they end up with 0.5 and 0.5.
        if (planCode == 914 || planCode == 915 || planCode == 943 || planCode == 944) {
            abdbFactor = 1.0;
            abFactor = 0.5;
        }
        if (planCode == 933) {
            abdbFactor = ADBRate;
            abFactor = 1.1;
        }
        if (planCode == 916) {
            // Plan 916 sets factors only for terms 9, 12 and 15. Any other term keeps the earlier
            // factors.
            if (policyTerm == 9) {
                abdbFactor = 7.35;
                abFactor = 0.0;
            } else if (policyTerm == 12) {
                abdbFactor = 9.1;
                abFactor = 0.0;
            } else if (policyTerm == 15) {
                abdbFactor = 10.6;
                abFactor = 0.0;
            }
        }
        if (planCode == 932 || planCode == 822) {
            abdbFactor = 0.0;
            abFactor = 0.0;
        }
        // Runs after the block for 914/915/943/944, so these values win for 943 and 944. Moving it
        // above that block would change their factors.
        if (planCode == 943 || planCode == 944) {
            abdbFactor = 0.5;
            abFactor = 0.5;
        }
        if (planCode == 945) {
            abdbFactor = ADBRate;
            abFactor = 0.5;
        }
        if (planCode == 936) {
            abFactor = 0.5;
            abdbFactor = ADBRate;
        }
        if (planCode == 920) {
            abdbFactor = 1.2;
            abFactor = 0.5;
        }
        if (planCode == 921) {
            abdbFactor = 1.15;
            abFactor = 0.5;
        }
        if (planCode == 917) {
            abdbFactor = IllustrationState.r_addb;
            abFactor = 0.0;
        }
        if (planCode == 860) {
            abdbFactor = IllustrationState.r_addb;
            abFactor = 0.5;
        }
        // Only terms 20, 18, 16 and 14 are handled. Plans 947 and 948 use the same table.
        if (planCode == 947) {
            if (policyTerm == 20){ abdbFactor = 1.15;abFactor = 1.0;}
            if (policyTerm == 18){ abdbFactor = 1.2;abFactor = 1.0;}
            if (policyTerm == 16){ abdbFactor = 1.25;abFactor = 1.0;}
            if (policyTerm == 14){ abdbFactor = 1.3;abFactor = 1.0;}
        }
        if (planCode == 948) {
            if (policyTerm == 20){ abdbFactor = 1.15;abFactor = 1.0;}
            if (policyTerm == 18){ abdbFactor = 1.2;abFactor = 1.0;}
            if (policyTerm == 16){ abdbFactor = 1.25;abFactor = 1.0;}
            if (policyTerm == 14){ abdbFactor = 1.3;abFactor = 1.0;}
        }
        // Any term other than 20 or 30, including unexpected ones, falls through to 1.35.
        if (planCode == 863) {
            abFactor = 0.5;
            if(policyTerm == 20)
                abdbFactor = 1.6;
            else if(policyTerm == 30)
                abdbFactor = 1.45;
            else
                abdbFactor = 1.35;
        }


        // Riders apply to adults only
        if (age > 17) {
            // The ab rider flag is checked first, so if both flags are 1 the abFactor is used. For
            // ages 17 and under the rate is always 0.0.
            if (IllustrationState.r_ab_rider_flag == 1) {
                daBenefitRate = abFactor;
            } else if (IllustrationState.r_abdb_rider_flag == 1)
                daBenefitRate = abdbFactor;
            else
                daBenefitRate = 0.0;
        } else
            daBenefitRate = 0.0;
    }

    /**
     * Fills eight benefit rows, so benName and benValues need at least eight slots. Needs
     * bonusAmount, bonusAmountFIB, sumAssured2, annualAmount and policyTerm2 set beforehand; a
     * null boxed value throws on unboxing.
     */
    public final void populatePlan921(boolean isLegacyOnlymode, ConstraintSet Illustration, ConstraintLayout mainLayout) {
        table = "(Benefits available)";
        benefitCount = 8;
        // 125% of the sum assured, rounded to a whole amount. For example 100000 gives 125000,
        // which becomes the low end of the benefit range once annualAmount is added.
        long roundedCover = Math.round(sumAssured2.longValue() * 1.25);
        Long rangeStart = ReportFormHelper.addLongs(annualAmount, roundedCover);
        int maturityAge = policyTerm2.intValue() + age;
        // Survival benefit paid every five years: 15% of the sum assured
        Double maturityBenefit = sumAssured2.longValue() * 0.15;
        // The cast truncates 40% of the sum assured. For example, with a sum assured of 100000,
        // bonus 50000 and FAB 10000, maturityAmount is 100000.
        long ben0 = (long) (sumAssured2.longValue() * 0.4);
        long maturityAmount40 = bonusAmount + ben0;
        maturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount40);
        // The four survival benefits of 15 % and the maturity amount.
        totalReturns = Math.round(sumAssured2 * 0.6) + maturityAmount;
        long maturityAmount25 = bonusAmount + sumAssured2;
        // Uses the full sum assured instead of 40%. With the same numbers this gives 160000.
        fullMaturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount25);

        benefitLabels[0] = "5th Year: (15 % of Sum Assured)";
        benefitLabels[1] = "10th Year: (15 % of Sum Assured)";
        benefitLabels[2] = "15th Year: (15 % of Sum Assured)";
        benefitLabels[3] = "20th Year: (15 % of Sum Assured)";
        benefitLabels[4] = "Bonus*";
        benefitLabels[5] = "Final Addition Bonus*";
        benefitLabels[6] = "Approximate Return at 25th Year:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
        benefitLabels[7] = "Total Premium Paid";

        benefitValues[0] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benefitValues[1] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benefitValues[2] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benefitValues[3] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benefitValues[4] = String.valueOf(bonusAmount);
        benefitValues[5] = String.valueOf(bonusAmountFIB);
        // Computed again in double and formatted with no decimals, so it can differ by rounding
        // from maturityAmount, which is truncated.
        benefitValues[6] = "\n" + String.format("%.0f", sumAssured2.longValue() * 0.4 + bonusAmount.longValue() + bonusAmountFIB.longValue()) +"\n";
        benefitValues[7] = String.valueOf(totalPremiumPaid);

        fab = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_921);
        howPlanText1 = getResources().getString(R.string.how_plan_1_921, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
        premiumSentence = howPlanText1;
        howPlanText2 = getResources().getString(R.string.how_plan_2_921, (long) (sumAssured2.longValue() * 0.15));
        howPlanText3 = getResources().getString(R.string.how_plan_3_921, maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_4_921);
        howPlanText5 = getResources().getString(R.string.how_plan_5_921);

        premiumSummary = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for "
                + policyTerm2 + " years.";
        survivalBenefitText = CommonUtils.appendLongAndString(new StringBuilder("Three Survival benefits of Rs. "),
                (long) (sumAssured2.longValue() * 0.15), " is paid on completion of");
        extraLine1 = "every five years from the start of the policy.";
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");
        coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
        coverageText2 = "during the term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";

        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder, " ");
        CalcHelper.appendSumAndText(age, 5, "                  Age ", builder);
        CalcHelper.appendSumAndText(age, 10, "                  Age ", builder);
        // The age label ends with age+15 and the maturity age. For example, age 30 and term 25 end
        // with "45" and "55".
        ageLabel = builder.append(age + 15).append("               Age ").append(maturityAge).toString();

        Long totalReturn = CalcHelper.roundSum(sumAssured2.longValue() * 0.4 + bonusAmount.longValue(), bonusAmountFIB.longValue());
        // The high end of the range is 125% of the sum assured, plus every annual amount over
        // policyTerm, plus FAB.
        Long rangeEnd = CalcHelper.roundSum(sumAssured2.longValue() * 1.25 + annualAmount * policyTerm, bonusAmountFIB.longValue());

        StringBuilder builder1 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder1, " ");
        String startAgeText = startAgeLabel = builder1.append(age).toString();
        StringBuilder builder2 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder2, " ");
        ageDescription = CalcHelper.appendSumToBuilder(builder2, policyTerm, age);
        StringBuilder builder4 = new StringBuilder().append(CurrencySymbole);
        sumAssuredText = CalcHelper.appendFormattedLong(df, totalReturn, builder4);
        premiumSum = CalcHelper.appendFormattedLong(df, annualPremium2, MessageFormatter.builder(CurrencySymbole));
        StringBuilder builder6 = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(df, rangeStart, builder6, " to ");
        benefitRange = CalcHelper.appendFormattedLongSuffix(df, rangeEnd, builder6, ")");
        everyFiveYearText = MessageFormatter.builder(CurrencySymbole).append(df.format(maturityBenefit)).append("(Every five year)").toString();

        TextView tvSPrImgAge21 = binding.includeBenefitIllustration.tvSPrImgAge21;
        TextView tvSPrImgAge22 = binding.includeBenefitIllustration.tvSPrImgAge22;
        TextView tvSPrImgAge23 = binding.includeBenefitIllustration.tvSPrImgAge23;
        TextView tvSPrImgAge24 = binding.includeBenefitIllustration.tvSPrImgAge24;
        String ageText5 = (getString(R.string.age) + (age + 5));
        String ageText10 = (getString(R.string.age) + (age + 10));
        String ageText15 = (getString(R.string.age) + (age + 15));
        String ageText20 = (getString(R.string.age) + (age + 20));

        // Legacy mode spreads the labels across more of the width (0.09 to 0.94) than the other
        // layout does (0.3 to 0.7). A new label needs a position in both branches.
        if (isLegacyOnlymode) {
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_1, 0.23f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_2, 0.38f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_3, 0.60f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_4, 0.78f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_premium, 0.35f, 0.47f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_sb, 0.57f, 0.92f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_matruity, 0.95f, 0.35f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        } else {
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_1, 0.37f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_2, 0.45f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_3, 0.55f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_4, 0.63f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age3, 0.7f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_premium, 0.43f, 0.47f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_sb, 0.50f, 0.92f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_matruity, 0.70f, 0.35f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);

        }
        age1Text.setTextSize(textSize);
        tvSPrImgAge21.setTextSize(textSize);
        tvSPrImgAge22.setTextSize(textSize);
        tvSPrImgAge23.setTextSize(textSize);
        tvSPrImgAge24.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        Illustration.applyTo(mainLayout);

        age1Text.setText(startAgeText);
        tvSPrImgAge21.setText(ageText5);
        tvSPrImgAge22.setText(ageText10);
        tvSPrImgAge23.setText(ageText15);
        tvSPrImgAge24.setText(ageText20);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSum);
        benefitText.setText(benefitRange);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);

    }

    /**
     * Must run after sumAssured2 and fab_rate are set and before the populate methods, which read
     * bonusAmountFIB.
     */
    public final void computeFabRates() {
        // fab_rate is per thousand of the sum assured. The multiplication is done in long and then
        // truncated by integer division, so 200000 at rate 25 gives 5000.
        bonusAmountFIB = sumAssured2 * fab_rate / 1000L;
        // Copies entries 1 to 100 only. Entry 0 of the local array is never touched, and both
        // arrays need at least 101 slots.
        System.arraycopy(IllustrationState.r_fab_rate, 1, r_fab_rate, 1, 100);
    }

    /**
     * Fills seven benefit rows (indexes 0 to 6). Maturity figures are built the same way as in
     * plan 921, but from the 40% and full sum assured.
     */
    public final void populatePlan932(boolean isLegacyOnlymode, ConstraintSet Illustration, ConstraintLayout mainLayout) {
        benefitCount = 7;
        // Survival benefit at ages 18, 20 and 22: 20% of the sum assured
        long ben1 = (long) (sumAssured2.longValue() * 0.2);
        long ben0 = (long) (sumAssured2.longValue() * 0.4);
        long maturityAmount40 = bonusAmount + ben0;
        maturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount40);
        // The three survival benefits and the maturity amount.
        totalReturns = 3 * ben1 + maturityAmount;
        long maturityAmount25 = bonusAmount + sumAssured2;
        fullMaturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount25);

        benefitLabels[0] = "18th Age: (20 % of Sum Assured)";
        benefitLabels[1] = "20th Age: (20 % of Sum Assured)";
        benefitLabels[2] = "22nd Age: (20 % of Sum Assured)";
        benefitLabels[3] = "Bonus*";
        benefitLabels[4] = "Final Addition Bonus*";
        benefitLabels[5] = "Approximate Return at 25th Age:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
        benefitLabels[6] = "Total Premium Paid";

        benefitValues[0] = String.valueOf(ben1);
        benefitValues[1] = String.valueOf(ben1);
        benefitValues[2] = String.valueOf(ben1);
        benefitValues[3] = String.valueOf(bonusAmount);
        benefitValues[4] = String.valueOf(bonusAmountFIB);
        benefitValues[5] = "\n" + maturityAmount + "\n";
        benefitValues[6] = String.valueOf(totalPremiumPaid);


        fab = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        howPlanText1 = getString(R.string.how_plan_1_932, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
        premiumSentence = howPlanText1;
        howPlanText2 = getString(R.string.how_plan_2_932, ben1);
        howPlanText3 = getString(R.string.how_plan_3_932, maturityAmount);
        howPlanText4 = getString(R.string.how_plan_4_932);
        howPlanText5 = getString(R.string.how_plan_5_932);

        premiumSummary = "Parent of " + insuredFirstName + " " + insuredLastName +
                " pays an annual premium of Rs." + annualPremium3 + " for"
                + " " + policyTerm2 + " years.";
        // This concatenates a double, so the amount prints with a decimal part, such as "20000.0".
        // The table rows use the truncated long.
        survivalBenefitText = "Three Survival benefits of Rs. " + sumAssured2.longValue() * 0.2 + " shall be paid on completion of";
        extraLine1 = "18th 20th and 22nd age of the child.";
        maturityIntroText = "Maturity amount paid on completion fo 25th age of the child.";
        expectedMaturityText = CalcHelper.appendLongAndString(new StringBuilder("Expected maturity amount comes to Rs. "), maturityAmount, ".");
        coverageText1 = "Normal Insurance coverage is available for life assured. PWB";
        coverageText2 = "can be opted to cover the life of the proposer if needed.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";


        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_932);

        // startAgeLabel, ageDescription, premiumSum and benefitRange are assigned again below.
        // Only those later values remain after this method.
        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder, " ");
        startAgeLabel = String.valueOf(builder.append(age).toString());
        // These ages are fixed and do not depend on the insured's age or the term.
        ageLabel = "18         20         22 ";
        StringBuilder builder1 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder1, " ");
        ageDescription = CalcHelper.appendSumToBuilder(builder1, policyTerm, age);
        premiumSum = String.valueOf("Rs." + annualPremium2);
        benefitRange = CalcHelper.appendLongAndString(new StringBuilder("(").append(sumAssured2).append(" to "), fullMaturityAmount, ")");

        // With annual 5000, sum assured 100000 and term 20, the range runs from 105000 to 5000*19
        // + 105000 = 200000. That equals the annual amount times the term, plus the sum assured.
        long firstYearReturn = annualAmount + sumAssured2;
        int maturityAge = policyTerm2.intValue() + age;
        StringBuilder builder2 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder2, " ");
        String startAgeText = startAgeLabel = builder2.append(age).toString();
        // Replaces the age range built just above with only the maturity age.
        ageDescription = getString(R.string.age) + " " + maturityAge;
        StringBuilder builder4 = new StringBuilder().append(CurrencySymbole);
        sumAssuredText = CalcHelper.appendFormattedLong(df, maturityAmount, builder4);
        premiumSum = CalcHelper.appendFormattedLong(df, annualPremium2, MessageFormatter.builder(CurrencySymbole));
        StringBuilder builder6 = new StringBuilder("(");
        CalcHelper.appendFormattedSuffix(df, firstYearReturn, builder6, " to ");
        benefitRange = CalcHelper.appendFormatted(df, annualAmount * (policyTerm2.intValue() - 1) + firstYearReturn, builder6, ")");
        // Unlike plan 921, this shows the single survival payment with no "every five year"
        // suffix.
        everyFiveYearText = MessageFormatter.builder(CurrencySymbole).append(df.format(ben1)).toString();

        TextView tvSPrImgAge21 = binding.includeBenefitIllustration.tvSPrImgAge21;
        TextView tvSPrImgAge22 = binding.includeBenefitIllustration.tvSPrImgAge22;
        TextView tvSPrImgAge23 = binding.includeBenefitIllustration.tvSPrImgAge23;
        // Only three age labels are used for this plan. The fourth label view is not set here.
        String sprtext1 = (getString(R.string.age) + "18");
        String sprtext2 = (getString(R.string.age) + "20");
        String sprtext3 = (getString(R.string.age) + "22");

        if (isLegacyOnlymode) {
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_1, 0.62f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_2, 0.73f, 0.52f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_3, 0.82f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age3, 0.96f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_premium, 0.47f, 0.20f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_sb, 0.70f, 0.94f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_matruity, 0.95f, 0.36f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        } else {
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age1, 0.30f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_1, 0.56f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_2, 0.61f, 0.53f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age2_3, 0.65f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_age3, 0.72f, 0.67f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_premium, 0.49f, 0.23f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_sb, 0.62f, 0.94f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_matruity, 0.70f, 0.35f);
            setConstraintMargins(Illustration, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        }
        age1Text.setTextSize(textSize);
        tvSPrImgAge21.setTextSize(textSize);
        tvSPrImgAge22.setTextSize(textSize);
        tvSPrImgAge23.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        Illustration.applyTo(mainLayout);

        age1Text.setText(startAgeText);
        tvSPrImgAge21.setText(sprtext1);
        tvSPrImgAge22.setText(sprtext2);
        tvSPrImgAge23.setText(sprtext3);
        ageView.setText(ageDescription);
        premiumText.setText(premiumSum);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);
        }
    public Long deathBenefit, benefitAmount;
    public Long bonusAmount4;

    public final Double rateFor1000;
    public final Double rateFor2000;
    public final Double rateFor4000;
    public final Double rateFor12000;
    public Double premium1000, premium2000, premium4000, premium12000, baseRate, saRebate;
    public final Double[] cirBonuses;
    public Long guaranteedAddition, baseBonus, baseMaturity, liabilityB2000, liabilityC2000, liabilityC4000, liabilityC12000, liabilityD2000, liabilityD4000, commissionAmount;
    public TextView dailyPremiumText, dailyPremiumText2;

    /**
     * The premium steps onCreate runs once the rates are loaded, in their data order: the sum
     * assured from the chosen calculation option, the sum-assured rebate and rider rates, then the
     * modal premiums (one premium for a single-premium plan).
     */
    public final void calculatePremiums() {
        calculateSumAssured();
        computeSaRebate();
        computeRiderFactors();
        if (IllustrationState.r_single_premium_flag == 1) computeBenefits();
        else calculatePremiums(ppt);
    }

    public final void calculatePremiums(int months) {
        // Base sum assured
        sumAssured = sumAssured2 != null && sumAssured2 != 0L ? sumAssured2 : IllustrationState.r_sa;
        // The rider cover is capped at 20000000 for plan 947 and at 10000000 otherwise. A sum
        // assured of 15000000 gives 15000000 for plan 947 and 10000000 for any other plan.
        long riderSum = Math.min(sumAssured, planCode == 947 ? 20000000L : 10000000L);
        if (IllustrationState.r_minor_flag != 1
                && (IllustrationState.r_ab_rider_flag == 1 || IllustrationState.r_abdb_rider_flag == 1)) {
            abRiderSum = riderSum;
        } else {
            abRiderSum = 0L;
        }

        //PHL 945
        if (planCode == 945 ) {
             // Each lower bound is exclusive, so 975000 gets 1.25 and not 1.75. When the flag is
             // not 1, saRebate keeps whatever value it already had.
             if (IllustrationState.r_umg_ltd_flag == 1) {
                 if (sumAssuredBase > 2475000) {
                     saRebate=2.0;
                 } else if (sumAssuredBase > 975000) {
                     saRebate=1.75;
                 } else if (sumAssuredBase > 475000) {
                     saRebate=1.25;
                 } else {
                     saRebate= 0.0;
                 }
             }
            // Plan 945 replaces the sum assured chosen above with sumAssuredBase. The rider sum is
            // then capped at 10000000 and checked against the two rider flags only.
            sumAssured = sumAssuredBase;
            abRiderSum = Math.min(sumAssured, 10000000);
            if (IllustrationState.r_ab_rider_flag != 1 && IllustrationState.r_abdb_rider_flag != 1) {
                abRiderSum = 0L;
            }
        }
        // Premiums per 1000/2000/4000/12000 divisor
        premium1000 = proratedAmount(baseRate, rateFor1000, sumAssured, 1000, saRebate);
        premium2000 = proratedAmount(baseRate, rateFor2000, sumAssured, 2000, saRebate);
        premium4000 = proratedAmount(baseRate, rateFor4000, sumAssured, 4000, saRebate);
        premium12000 = proratedAmount(baseRate, rateFor12000, sumAssured, 12000, saRebate);
        // pay waiver of benefit
        if(IllustrationState.r_pwb_flag==1){
            // The waiver is worked out on whole-number premiums, before any rider, age-extra, CIR
            // or term amount is added, so those later additions are never part of the waiver base.
            long p1000=Math.round(premium1000);
            long p2000=Math.round(premium2000);
            long p4000=Math.round(premium4000);
            long p12000=Math.round(premium12000);
            double reb = IllustrationState.r_pwb_tp!=null ? IllustrationState.r_pwb_tp:0;
            premium1000 = ReportFormHelper.scaleAndOffset(rateFor1000 * reb, p1000, 100.0, premium1000);
            premium2000 = ReportFormHelper.scaleAndOffset(rateFor2000 * reb, p2000, 100.0, premium2000);
            premium4000 = ReportFormHelper.scaleAndOffset(rateFor4000 * reb, p4000, 100.0, premium4000);
            premium12000 = ReportFormHelper.scaleAndOffset(rateFor12000 * reb, p12000, 100.0, premium12000);
            // The long cast truncates. With rateFor1000 = 1.0, reb = 5 and p1000 = 20000, this
            // gives 1000. Only the 1000-divisor mode feeds this figure.
            commissionAmount=(long)((rateFor1000 * reb * p1000)/100);
        }
        // Adding premiums of Rider to their  Base SA
        premium1000 += daBenefitRate * 1.0 * abRiderSum / 1000;
        premium2000 += daBenefitRate * 1.0 * abRiderSum / 2000;
        premium4000 += daBenefitRate * 1.0 * abRiderSum / 4000;
        premium12000 += daBenefitRate * 1.0 * abRiderSum / 12000;
        // if age extra is applicable
        if(IllustrationState.r_ageExtra_flag==1) {
            // The age-extra rate is floored at 1.5 and charged on sumAssured2, not on sumAssured.
            double reb = IllustrationState.r_AE_rate < 1.5 ? 1.5 : IllustrationState.r_AE_rate;
            premium1000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 1000, premium1000);
            premium2000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 2000, premium2000);
            premium4000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 4000, premium4000);
            premium12000 = ReportFormHelper.scaleAndOffset(reb * 1, sumAssured2, 12000, premium12000);
        }
        // add CIR premium
        if(IllustrationState.r_cir_flag==1 ){
            // CIR is added only from age 18 upward. cirBonuses keeps each mode's CIR share so it
            // can be shown apart from the total.
            if ( IllustrationState.r_age> 17) {
                CalcHelper.appendAndLogDebug(new StringBuilder("CIR True SA:"), IllustrationState.r_cir_sa, "mastReport");
                long CirSA = IllustrationState.r_cir_sa;
                // A gender selection of 0 picks the male rate. Any other value picks the female
                // rate.
                double cirRate = IllustrationState.r_spinner_gender_selection == 0 ? cirMaleTp:cirFemaleTp;
                Log.d("mastReport", "SelectCIR_M TP:" +cirMaleTp+ " Female:" + cirFemaleTp);
                premium1000 += (double) (rateFor1000 * cirRate * CirSA) / 1000;
                cirBonuses[1] = (double) (rateFor1000 * cirRate * CirSA) / 1000;
                premium2000 += (double) (rateFor2000 * cirRate * CirSA) / 2000;
                cirBonuses[2] = (double) (rateFor2000 * cirRate * CirSA) / 2000;
                premium4000 += (double) (rateFor4000 * cirRate * CirSA) / 4000;
                cirBonuses[3] = (double) (rateFor4000 * cirRate * CirSA) / 4000;
                premium12000 += (double) (rateFor12000 * cirRate * CirSA) / 12000;
                cirBonuses[4] = (double) (rateFor12000 * cirRate * CirSA) / 12000;
                Log.d("mastReport", "CIR_tp:" + cirRate + " reb_y:" + rateFor1000 + " CirSA:" + CirSA);
            }
        }
        // calculating Term Benefit
        if(IllustrationState.r_term_flag==1) {
            // A null term rate or term sum assured counts as 0, which adds nothing to the premium.
            double termRate = IllustrationState.r_term_tp != null ? IllustrationState.r_term_tp : 0;
            termSumAssured = IllustrationState.r_termSA != null ? IllustrationState.r_termSA : 0;
              double termPremium1000 = (rateFor1000 * termRate * termSumAssured) / 1000;
              double termPremium2000 = (rateFor2000 * termRate * termSumAssured) / 2000;
              double termPremium4000 = (rateFor4000 * termRate * termSumAssured) / 4000;
              double termPremium12000 = (rateFor12000 * termRate * termSumAssured) / 12000;

            premium1000 += termPremium1000;
            premium2000 += termPremium2000;
            premium4000 += termPremium4000;
            premium12000 += termPremium12000;
        }
        // Round off values
        basicPremium = PublicFunctions.roundPrem(premium1000);
        baseAmount = PublicFunctions.roundPrem(premium2000);
         roundedPremium4000 = PublicFunctions.roundPrem(premium4000);
         fourthPremium = PublicFunctions.roundPrem(premium12000);

        // special case for plan 822
        if(planCode==822){
            basicPremium = (long) StrictMath.round((baseRate * sumAssured) / 1000);
            baseAmount = (long) StrictMath.round((baseRate *1.02 * sumAssured) / 2000);
            gstRate=0.18;
            gstRate2=0.18;
        }
        if(IllustrationState.r_single_premium_flag==1){
            // No table or daily text is filled for single premium. annualPremium2 is not
            // recomputed in this branch.
            totalPremiumPaid=annualPremium2;
        }
        else{
            // First-year and later-year tax amounts and totals for each mode
            guaranteedAddition = CalcHelper.roundProduct(basicPremium, gstRate);
            baseSumAssured = CalcHelper.roundProduct(baseAmount, gstRate);
            baseBonus = CalcHelper.roundProduct(roundedPremium4000, gstRate);
            baseMaturity = CalcHelper.roundProduct(fourthPremium, gstRate);
            annualPremium2 = CalcHelper.roundProduct(basicPremium, gstRate + 1);
            liabilityB2000 = CalcHelper.roundProduct(baseAmount, gstRate + 1);
            deathBenefit = CalcHelper.roundProduct(roundedPremium4000, gstRate + 1);
            bonusAmount4 = CalcHelper.roundProduct(fourthPremium, gstRate + 1);
            benefitAmount = CalcHelper.roundProduct(basicPremium, gstRate2);
            liabilityC2000 = CalcHelper.roundProduct(baseAmount, gstRate2);
            liabilityC4000 = CalcHelper.roundProduct(roundedPremium4000, gstRate2);
            liabilityC12000 = CalcHelper.roundProduct(fourthPremium, gstRate2);
            annualPremium3 = CalcHelper.roundProduct(basicPremium, gstRate2 + 1);
            liabilityD2000 = CalcHelper.roundProduct(baseAmount, gstRate2 + 1);
            liabilityD4000 = CalcHelper.roundProduct(roundedPremium4000, gstRate2 + 1);
            Long corpusRounded = CalcHelper.roundProduct(fourthPremium, gstRate2 + 1);
            basePremiumByMode[1] = basicPremium;
            basePremiumByMode[2] = baseAmount;
            basePremiumByMode[3] = roundedPremium4000;
            basePremiumByMode[4] = fourthPremium;
            fypGstAmounts[1] = guaranteedAddition;
            fypGstAmounts[2] = baseSumAssured;
            fypGstAmounts[3] = baseBonus;
            fypGstAmounts[4] = baseMaturity;
            fypTotalAmounts[1] = annualPremium2;
            fypTotalAmounts[2] = liabilityB2000;
            fypTotalAmounts[3] = deathBenefit;
            fypTotalAmounts[4] = bonusAmount4;
            basicPremiumsAlt[1] = basicPremium;
            basicPremiumsAlt[2] = baseAmount;
            basicPremiumsAlt[3] = roundedPremium4000;
            basicPremiumsAlt[4] = fourthPremium;
            gstAmountsAlt[1] = benefitAmount;
            gstAmountsAlt[2] = liabilityC2000;
            gstAmountsAlt[3] = liabilityC4000;
            gstAmountsAlt[4] = liabilityC12000;
            liabilityTable3[1] = annualPremium3;
            liabilityTable3[2] = liabilityD2000;
            liabilityTable3[3] = liabilityD4000;
            liabilityTable3[4] = corpusRounded;
            // Calculate total premium paid over the policy term
            totalPremiumPaid = (annualPremium2 != null && annualPremium3 != null)
                    ? annualPremium2 + annualPremium3 * (months - 1)
                    : 0;

            // Update UI with daily premium details
            dailyPremiumText.setVisibility(View.VISIBLE);
            dailyPremiumText2.setVisibility(View.VISIBLE);
            // The float cast keeps the division fractional. For example, 10450 / 365 ≈ 28.6 rounds
            // to 29.
            long dailyPremium = Math.round((float) annualPremium2 / 365);
            long secondYearDailyPremium = Math.round((float) annualPremium3 / 365);
            dailyPremiumText.setText(getString(R.string.daily_premium_liability_fy, dailyPremium));
            dailyPremiumText2.setText(getString(R.string.daily_premium_liability_sy, secondYearDailyPremium));
            PublicFunctions.animateTextColor(this, dailyPremiumText, "#493461", "#BCBDC8", 700);
            PublicFunctions.animateTextColor(this, dailyPremiumText2, "#493461", "#BCBDC8", 700);
        }
        Log.d("mastReport", "Byp:" + basicPremium + " TP:" + baseRate + " DABrate:" + daBenefitRate);
    }

    public final void updateSummaryViews(boolean isInspire, ConstraintSet painter, ConstraintLayout layout) {
        benefitCount = 5;
        // tp is the age at the end of policyTerm2.
        int tp= age+ policyTerm2;

        // Ten percent of sumAssured2, truncated. For example, 1000000 gives 100000.
        long corpus =(long) (sumAssured2*0.1);
        maturityAmount = CommonUtils.roundSum(sumAssured2 * 1.0 + bonusAmount, bonusAmount2);
        // Sum assured plus bonus. Adding bonusAmount2 gives the maturity figure shown at index 3
        // and in sumAssuredText.
        long sAUptoBM=sumAssured2 + bonusAmount;
        totalReturns = ReportFormHelper.addLongs(bonusAmount2, sAUptoBM);
        benefitLabels[0] = "Sum Assured";
        benefitLabels[1] = MessageFormatter.appendAndBuild(
                new StringBuilder("Bonus* (").append(annualAmount).append(" X "), policyTerm, ")");
        benefitLabels[2] = MessageFormatter.appendAndBuild(
                new StringBuilder("Final Addition Bonus* ("), fabRate, " per 1000 SA)");
        benefitLabels[3] = getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        benefitLabels[4] = "Total Premium Paid";

        benefitValues[0] = String.valueOf(sumAssured2);
        benefitValues[1] = String.valueOf(bonusAmount);
        benefitValues[2] = String.valueOf(bonusAmount2);
        benefitValues[3] = String.valueOf(sAUptoBM + bonusAmount2) +"\n";
        benefitValues[4] = String.valueOf(totalPremiumPaid);

        bonusRatesNote =
                 "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";

        howPlanText1 = getString(R.string.how_plan_1_933, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
        howPlanText2 = getString(R.string.how_plan_2_933, maturityAmount, policyTerm);
        howPlanText3 = getString(R.string.how_plan_3_933);
        howPlanText4 = getString(R.string.how_plan_4_933, corpus);
        howPlanText5 = getString(R.string.how_plan_5_933);

        premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
        survivalBenefitText = CalcHelper.appendLongAndString(new StringBuilder("Maturity amount (SA+Bonus+FAB) of Rs."),
                                                             maturityAmount, " is paid at the ");
        extraLine1 = MessageFormatter.appendAndBuild(new StringBuilder("end of the policy term of "), policyTerm, " years.");
        maturityIntroText = "An amount equal to 110% of sum assured along with vested bonus and FAB is paid ";
        expectedMaturityText = "after the completion of the term on the occurrence of insured event.";

        coverageText1 = "On the occurrence of an unfortunate insured event, annual income benefit equal to ";
        coverageText2 = (CommonUtils.appendLongAndString(new StringBuilder("Rs."), corpus, " [10 % of sum assured](till maturity) also becomes payable"));

        loanText1 = "Additional term insurance coverage can be purchased to provide ";
        loanText2 = "immediate insurance benefit to the nominee.";


        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_933);
        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder, " ");
        ageLabel = builder.append(age).toString();
        ageHeader = getString(R.string.age) + "  " + tp;
        StringBuilder builder1 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder1, " ");
        ageDescription = CalcHelper.appendSumToBuilder(builder1, age, policyTerm);
        everyFiveYearText  = corpus + "(Paid Annually)";
        premiumSummary = String.valueOf("Rs." + annualPremium2);
        sumAssuredText = "Rs." + String.valueOf(sAUptoBM + bonusAmount2);
        premiumRangeText = "(" + sumAssured2 + " to " + (sumAssured2 + bonusAmount + bonusAmount2) + ")";

        // This second pass overwrites the age, premium, sum-assured and annual-corpus texts from
        // above with currency-formatted versions. Only these copies reach the views below.
        StringBuilder builder2 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder2, " ");
        String ageLabels = ageLabel = builder2.append(age).toString();
        String ageHeaderX = ageHeader = getString(R.string.age) + "   " + tp;
        StringBuilder builder3 = new StringBuilder();
        MessageFormatter.appendString(this, R.string.age, builder3, " ");
        String ageDescriptionX = ageDescription = CalcHelper.appendSumToBuilder(builder3, age, policyTerm);
        String sumAssuredTextX = sumAssuredText = currencySymbol + amountFormat.format(sAUptoBM + bonusAmount2);
        String premiumSummaryX = premiumSummary =
                CalcHelper.appendFormattedLong(amountFormat, annualPremium2, MessageFormatter.builder(currencySymbol));
        String everyFiveYearTextX = everyFiveYearText = currencySymbol + corpus + "(Paid Annually)";



        // Each pair is a fractional position between 0 and 1, placing a label over the
        // illustration image. The two image layouts need different positions.
        if(isInspire) {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.5f, 0.55f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.92f, 0.71f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.73f, 0.93f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.48f, 0.20f);

        } else {
            setConstraintMargins(painter, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age2, 0.5f, 0.56f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_age3, 0.69f, 0.71f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_premium, 0.38f, 0.46f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_sb, 0.6f, 0.94f);
            setConstraintMargins(painter, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);

        }

        // The daily premium texts keep their own size.
        ageView.setTextSize(textSize);
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        // Positions are applied to the layout before the texts are set.
        painter.applyTo(layout);
        age1Text.setText(ageLabels);
        age2Text.setText(ageHeaderX);
        ageView.setText(ageDescriptionX);
        premiumText.setText(premiumSummaryX);
        benefitText.setText("As explained below*");
        sumAssuredView.setText(sumAssuredTextX);
        ageValueView3.setText(everyFiveYearTextX);


    }

    // Sum assured rebate by plan code and sum assured slab
    public final void computeSaRebate() {
        switch (planCode) {
            case 914:
            case 920:
            case 921:
            case 933:
                // These slabs use strict "greater than": 500000 gets 3.0, while exactly 495000
                // gets 2.0. Plan 916 and plan 863 use ">=" instead.
                if(sumAssured2 > 495000L){
                    saRebate = 3.0;
                }else if(sumAssured2 > 195000){
                    saRebate = 2.0;
                }else{
                    saRebate = 0.0;
                }
                break;
            // Plan 916 also forces premiumMode to 1. Its slabs depend on term, and for a term
            // other than 9, 12 or 15 saRebate is left unchanged.
            case 916:
                premiumMode = 1;
                if(policyTerm == 9){
                    if(sumAssured2 >= 150000L) {
                        saRebate = 8.0;
                    }else if(sumAssured2 >= 75000L){
                        saRebate = 6.0;
                    }else{
                        saRebate = 0.0;
                    }
                }
                else if(policyTerm == 12){
                    if(sumAssured2 >= 200000L) {
                        saRebate = 6.0;
                    }else if(sumAssured2 >= 100000L){
                        saRebate = 4.0;
                    }else{
                        saRebate = 0.0;
                    }
                }
                else if(policyTerm == 15){
                    if(sumAssured2 >= 300000L) {
                        saRebate = 5.0;
                    }else if(sumAssured2 >= 150000L){
                        saRebate = 3.0;
                    }else{
                        saRebate = 0.0;

                    }
                }
                break;

            case 915:
                if(sumAssured2 > 995000L){
                    saRebate = 3.0;
                }else if(sumAssured2 > 495000L){
                    saRebate = 2.5;
                }else if(sumAssured2 > 195000){
                    saRebate = 1.5;
                }else{
                    saRebate = 0.0;
                }
                break;

            // Plan 917 also forces premiumMode to 1. Its rebates are much larger because plan 916
            // and this plan's rate are handled differently in computeBenefits only for 916; keep
            // the two in step if either changes.
            case 917:
                premiumMode = 1;
                if(sumAssured2 > 295000L) {
                    this.saRebate = 30.0;
                }else if(sumAssured2 > 195000L) {
                    this.saRebate = 25.0;
                }else if(sumAssured2 > 95000L) {
                    this.saRebate = 18.0;
                }else{
                    this.saRebate = 0.0;
                }
                break;

            case 934:
            case 932:
                if(sumAssured2 > 490000L){
                    saRebate = 3.0;
                }else if(sumAssured2 > 190000){
                    saRebate = 2.0;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 936:
                if(sumAssured2 > 1490000L){
                    saRebate = 1.75;
                }else if(sumAssured2 > 990000){
                    saRebate = 1.5;
                }else if(sumAssured2 > 490000){
                    saRebate = 1.25;
                }else{
                    saRebate = 0.0;
                }
                break;

            // An exact 500000 gets 2.5. Any larger sum falls through to the 1.5 slab, because it
            // also passes the > 399000 test.
            case 943:
            case 944:
                if(sumAssured2 == 500000L){
                    saRebate = 2.5;
                }else if(sumAssured2 > 399000){
                    saRebate = 1.5;
                }else if(sumAssured2 > 299000){
                    saRebate = 0.5;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 945:
                if(sumAssured2 > 2475000L){
                    saRebate = 2.0;
                }else if(sumAssured2 > 975000){
                    saRebate = 1.75;
                }else if(sumAssured2 > 475000){
                    saRebate = 1.25;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 947:
                if(sumAssured2 > 49500000L){
                    saRebate = 0.5;
                }else if(sumAssured2 > 19500000){
                    saRebate = 0.3;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 948:
                if(sumAssured2 > 4900000L){
                    saRebate = 0.5;
                }else if(sumAssured2 > 1900000){
                    saRebate = 0.3;
                }else{
                    saRebate = 0.0;
                }
                break;

            case 860:
                if(sumAssured2 > 975000L){
                    saRebate = 6.0;
                }else if(sumAssured2 > 475000){
                    saRebate = 5.0;
                }else if(sumAssured2 > 275000){
                    saRebate = 4.0;
                }else{
                    saRebate = 0.0;
                }
                break;

            // Single-premium cases get roughly five times the regular rebate on the same slabs,
            // for example 15.0 against 3.0 at 1000000.
            case 863:
                if(IllustrationState.r_single_premium_flag == 0){
                    if(sumAssured2 >= 1000000L) {
                        saRebate = 3.0;
                    }else if(sumAssured2 >= 750000L){
                        saRebate = 2.0;
                    }else if(sumAssured2 >= 500000L){
                        saRebate = 1.0;
                    }else{
                        saRebate = 0.0;
                    }
                }else{
                    if(sumAssured2 >= 1000000L) {
                        saRebate = 15.0;
                    }else if(sumAssured2 >= 750000L){
                        saRebate = 10.0;
                    }else if(sumAssured2 >= 500000L){
                        saRebate = 5.0;
                    }else{
                        saRebate = 0.0;
                    }
                }
                break;
        }
    }

    public final void populateIllustration(boolean firstLayout, ConstraintSet illustrations1, ConstraintLayout rl) {
        // benefitCount must match the nine label/value slots filled below (indexes 0 to 8).
        benefitCount = 9;
        int moneyBack;
        // The option picks the survival-benefit share paid at each of the five ages 20 to 24. Any
        // unknown option pays nothing.
        final double tran = switch (IllustrationState.r_tarun_opt) {
            case 1 -> 0.0;
            case 2 -> 0.05;
            case 3 -> 0.10;
            case 4 -> 0.15;
            default -> 0.0;
        };
        moneyBack = (int) CalcHelper.roundScaledValue(tran, 100D);
        // The cast truncates. For example, 200000 * 0.10 = 20000 for each of the five payments.
        long surveyBenefit = (long) (sumAssured2 * tran);
        // The cast to long drops any fraction from the combined amount.
        maturityAmount = (long) (CommonUtils.computeRemainder(tran, 5D, 1D, sumAssured2) + bonusAmount + bonusAmount2);
        totalReturns = ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
        //benefit
        benefitLabels[0] = "20th " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[1] = "21st " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[2] = "22nd " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[3] = "23rd " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[4] = "24th " + getString(R.string.age) + " (" + moneyBack + getString(R.string._percent_of_sum_assured) + ")";
        benefitLabels[5] = getString(R.string.bonus)+"*";
        benefitLabels[6] = getString(R.string.final_addition_bonus)+"*";
        // The maturity share is what is left after five payments. For example, tran 0.05 gives 100
        // - 25 = 75% of the sum assured.
        benefitLabels[7] = getString(R.string.approximate_return_at) + " 25th Age:\n ("+ Math.round(100D - tran * 500D) + "% of Sum Assured +\n Accrued Bonus + FAB)" ;
        benefitLabels[8] = getString(R.string.total_premium_paid);
        //benefitValues
        benefitValues[0] = String.valueOf(surveyBenefit);
        benefitValues[1] = String.valueOf(surveyBenefit);
        benefitValues[2] = String.valueOf(surveyBenefit);
        benefitValues[3] = String.valueOf(surveyBenefit);
        benefitValues[4] = String.valueOf(surveyBenefit);
        benefitValues[5] = String.valueOf(bonusAmount);
        benefitValues[6] = String.valueOf(bonusAmount2);
        benefitValues[7] =  "\n" + maturityAmount + "\n";
        benefitValues[8] = String.valueOf(totalPremiumPaid);

        bonusRatesNote = getString(R.string.bonus_rates_as_per_declared_rates);
        howPlanText1 = getResources().getString(R.string.how_plan_934_1,insuredFirstName,insuredLastName,annualPremium3,policyTerm2);
        howPlanText2 = getResources().getString(R.string.how_plan_934_2,surveyBenefit);
        howPlanText3 = getResources().getString(R.string.how_plan_934_3,maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_934_4);
        howPlanText5 = getResources().getString(R.string.how_plan_934_5);

        premiumSentence = "Parent of " + insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
        survivalBenefitText = "Survival Benefit of Rs. " + surveyBenefit + " shall be";
        extraLine1 = "paid on 20, 21, 22, 23 and 24 ages of " + insuredFirstName + " " + insuredLastName +".";
        maturityIntroText = "Expected Maturity amount as per the current bonus rates on ";
        expectedMaturityText = "25th age shall be Rs. " + maturityAmount+".";
        coverageText1 = "Normal Insurance coverage (sum assured + accrued bonus) for ";
        coverageText2 = "life assured is available during the term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and  ";
        loanText2 = "at least two full-year premium payment.";

        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_934);
        ageHeader = "20    21    22    23    24 ";

        long sAssuredPlusBonus = (sumAssured2 + annualAmount);
        ageLabel = getString(R.string.age) + " "+age;
        ageDescription = "Age " + (policyTerm + age);
        sumAssuredText = currencySymbol + amountFormat.format(maturityAmount);
        everyFiveYearText = currencySymbol + amountFormat.format(annualPremium2);
        // The range runs from sum assured plus one year's addition to the full term's additions.
        // For example, 100000 + 5000 over a term of 15 gives 105000 to 175000.
        premiumRangeText = "(" + amountFormat.format(sAssuredPlusBonus) + " to " + amountFormat.format(sAssuredPlusBonus + (annualAmount * (policyTerm2 - 1))) + ")";
        premiumSummary = currencySymbol+amountFormat.format(surveyBenefit);

        final TextView ti1, ti2, ti3, ti4;
        ti1 = binding.includeBenefitIllustration.tvSPrImgAge21;
        ti2 = binding.includeBenefitIllustration.tvSPrImgAge22;
        ti3 = binding.includeBenefitIllustration.tvSPrImgAge23;
        ti4 = binding.includeBenefitIllustration.tvSPrImgAge24;

        // The two branches hold separate horizontal positions for the same views. Vertical
        // positions stay equal, except for tv_s_pr_img_sb.
        if(firstLayout) {
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2, 0.58f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_1, 0.64f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_2, 0.7f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_3, 0.75f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_4, 0.81f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_premium, 0.35f, 0.19f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_sb, 0.73f, 0.94f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_matruity, 0.95f, 0.35f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        } else {
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age1, 0.3f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2, 0.54f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_1, 0.57f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_2, 0.598f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_3, 0.625f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age2_4, 0.65f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_age3, 0.70f, 0.67f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_premium, 0.43f, 0.19f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_sb, 0.61f, 0.97f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(illustrations1, R.id.tv_s_pr_img_cover1, 0.45f, 0.20f);
        }

        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ti1.setTextSize(textSize);
        ti2.setTextSize(textSize);
        ti3.setTextSize(textSize);
        ti4.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        premiumText.setTextSize(textSize);

        sumAssuredView.setTextSize(textSize);
        // All margins and text sizes are applied to rl in this single call, so every
        // setConstraintMargins call must come before it.
        illustrations1.applyTo(rl);

        // The texts are set after the layout is applied. Only the age labels are fixed strings;
        // the rest come from the values computed above.
        age1Text.setText(ageLabel);
        age2Text.setText("20");
        ti1.setText("21");
        ti2.setText("22");
        ti3.setText("23");
        ti4.setText("24");
        ageView.setText(ageDescription);
        premiumText.setText(everyFiveYearText);
        sumAssuredView.setText(sumAssuredText);
        ageValueView3.setText(premiumSummary);

    }

    /**
     * This uses saRebate, baseRate, daBenefitRate and gstRate, which must already be set. A null
     * Long or Double among them throws NullPointerException on unboxing.
     */
    public final void computeBenefits() {
        sumAssured = sumAssured2;
        // The rider sum assured is capped at 10000000. It is then zeroed for plan 863 and for
        // minors; these overrides must stay after the cap.
        long abSumAssured = sumAssured >= 10000000L ? 10000000L : sumAssured;
        abRiderSum =  (IllustrationState.r_ab_rider_flag == 1 || IllustrationState.r_abdb_rider_flag == 1) ? abSumAssured : 0L;
        if(planCode == 863) {
            abRiderSum = 0L;
        }
        if(IllustrationState.r_minor_flag == 1) {
            abRiderSum = 0L;
        }

        // For plan 916 the rebate is a percentage of the rate. For example, baseRate 50 with
        // saRebate 6 gives 47 per thousand, so 200000 yields 9400. Every other plan subtracts the
        // rebate from the rate per thousand: 50 - 2 = 48, so 200000 yields 9600.
        if(planCode == 916){
            basicPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(daBenefitRate, abRiderSum, 1000D, ((baseRate*(1-(saRebate/100)) * sumAssured ) / 1000D)));
        }else {
            basicPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(daBenefitRate, abRiderSum, 1000D, ((baseRate - saRebate) * sumAssured) / 1000D));
        }

        // The term rider premium is a rate per thousand of its own sum assured. For example, 2.5
        // on 1000000 adds 2500 to the basic premium before GST is applied.
        if(IllustrationState.r_term_flag == 1){
            Double termTp = IllustrationState.r_term_tp;
            termSumAssured = IllustrationState.r_termSA;
            long tp = Math.round((termTp * termSumAssured) / 1000D);
            basicPremium = ReportFormHelper.addLongs(basicPremium, tp);}
        guaranteedAddition =  PublicFunctions.roundPrem(basicPremium * gstRate);
        // The total is rounded from basicPremium * (1 + gstRate) directly, not built as basic plus
        // the rounded GST.
        annualPremium2 = PublicFunctions.roundPrem(basicPremium * (gstRate + 1));
        // Only slot 1 of the per-mode arrays is filled here.
        fypTotalAmounts[1] = annualPremium2; fypGstAmounts[1] = guaranteedAddition;
        basePremiumByMode[1] = basicPremium;
        totalPremiumPaid = annualPremium2;
        CalcHelper.appendAndLogDebug(new StringBuilder("DABrate:").append(daBenefitRate).append(" b_yp:").append(basicPremium).append(" saRebate:").append(saRebate).append(" AB_sa:"), abRiderSum, "mastReport");
    }
    public DecimalFormat format;
    public TextView ageValue;
    public int reportType;

    public final void showMinSumAssuredAlert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getString(R.string.min_sa_allowed,"2,00,000"));
        builder1.setTitle(R.string.alert);
        ReportFormHelper.showCancelableDialog(builder1, true);
    }


    // Picks the value pair by policy term: above 20 years, above 15 years, otherwise.
    public final void chooseLayoutOffsets(int long_bonus, int long_fab, int mid_bonus, int mid_fab, int short_bonus, int short_fab) {
        // Boundaries are strict: a term of 21 takes the first pair, 20 and 16 take the second, and
        // 15 or less takes the third. Each *_fab argument goes to lowSaBonusRate, and fabRate is
        // left unchanged.
        if (this.policyTerm > 20) {
            bonusRate = long_bonus;
            lowSaBonusRate = long_fab;
        } else if (this.policyTerm > 15) {
            bonusRate = mid_bonus;
            lowSaBonusRate = mid_fab;
        } else {
            bonusRate = short_bonus;
            lowSaBonusRate = short_fab;
        }
    }

    public final void showLoyaltyReport(boolean is936, ConstraintSet painter2, ConstraintLayout cl) {
        disclaimerText2 = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown includes guaranteed (Sum Assured) as well as non guaranteed (Loyalty additions) benefits. The maturity benefits shown include the expected loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";
        benefitCount = 4;
        bonusAmount = (long) CommonUtils.scaleRatio(adbRateLookup, sumAssured2, 100.0);
        // If any of these five inputs is null, the method returns and leaves the labels, texts and
        // views as they were.
        if (sumAssured2 == null || adbRateLookup == null || annualPremium2 == null || annualPremium3 == null || policyTerm2 == null) return;

        // This is the field array itself, not a copy. It must hold at least benefitCount (4)
        // entries.
        String[] labels = benefitLabels;
        labels[0] = "Sum Assured";
        labels[1] = "Loyalty Addition* ";
        labels[2] =  getString(R.string.mat_amt_label, Integer.toString(policyTerm));
        labels[3] = "Total Premium Paid";

        String[] bonuses = benefitValues;
        bonuses[0] = String.valueOf(sumAssured2);
        bonuses[1] = String.valueOf(bonusAmount);
        // Evaluated left to right, so the two Longs are added before the string is appended. For
        // example, 200000 + 50000 gives "250000\n". This value is not passed through format,
        // unlike the other report.
        bonuses[2] = sumAssured2+ bonusAmount + "\n";
        bonuses[3] = String.valueOf(totalPremiumPaid);

        bonusRatesNote = "*Expected loyalty addition rates shown and can vary based on the experiences of the corporation ";

        //Some calculations
        int sumAssuredAtMaturity = age + policyTerm2;

        // In this variant the maturity amount and total returns are the same sum: the loyalty
        // addition plus the sum assured.
        maturityAmount = ReportFormHelper.addLongs ( bonusAmount, sumAssured2);
        totalReturns = ReportFormHelper.addLongs (bonusAmount, sumAssured2);

        // Report Paragraph & Picture
        howPlanText1 = getResources().getString(R.string.how_plan_1_944, insuredFirstName, insuredLastName, annualPremium3,policyTerm2);
        howPlanText2 = getResources().getString(R.string.how_plan_2_944, policyTerm);
        howPlanText3 = getResources().getString(R.string.how_plan_3_944, maturityAmount);
        howPlanText4 = getResources().getString(R.string.how_plan_4_944);
        howPlanText5 = getResources().getString(R.string.how_plan_5_944);

        premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
        survivalBenefitText = "Maturity amount (SA + Loyalty Addition) is paid at the end of the policy term";
        extraLine1 = " of " + policyTerm + " years.";
        maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
        expectedMaturityText = "around Rs. " + maturityAmount + ".";
        coverageText1 = "Normal Insurance coverage and accidental insurance coverage ";
        coverageText2 = "is available during the term of the policy.";
        loanText1 = "Loan and surrender facility is available after two years and at least two ";
        loanText2 = "full-year premium payment.";

        illustrationImage.setVisibility(View.VISIBLE);
        illustrationImage.setImageResource(R.drawable.img_914);

        ageLabel = getString(R.string.age) + ' ' + age;
        ageDescription = getString(R.string.age) + ' ' + sumAssuredAtMaturity;
        sumAssuredText = currencySymbol + format.format(sumAssured2 + bonusAmount);
        premiumSummary = MessageFormatter.builder(currencySymbol).append( format.format(annualPremium2)).toString();
        premiumRangeText = "(" + format.format(sumAssured2) + " to " + format.format(sumAssured2+ bonusAmount)  + ")";

        // Both branches place the same seven ids and differ only in the numbers, so a new overlay
        // label needs an entry in each branch.
        if (is936) {
            setConstraintMargins(painter2, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_age2, 0.68f, 0.67f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_premium, 0.25f, 0.47f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
        } else {
            setConstraintMargins(painter2, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_age2, 0.58f, 0.68f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_premium, 0.38f, 0.46f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
            setConstraintMargins(painter2, R.id.tv_s_pr_img_cover1, 0.5f, 0.17f);
        }
        //Set sizes
        age1Text.setTextSize(textSize);
        age2Text.setTextSize(textSize);
        ageView.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitText.setTextSize(textSize);
        sumAssuredView.setTextSize(textSize);
        premiumText.setTextSize(textSize);

        // All placements above are made on painter2 before it is applied to cl here.
        painter2.applyTo(cl); //Apply constraints to the layout
        //Update data
        age1Text.setText(ageLabel);
        // Set to empty so text from an earlier report in the same views does not remain. This
        // variant shows only two ages.
        age2Text.setText("");
        ageView.setText(ageDescription);
        sumAssuredView.setText(sumAssuredText);
        benefitText.setText(premiumRangeText);
        premiumText.setText(premiumSummary);
        ageValueView3.setText("");
    }

    /**
     * Handles creation plan report view for 936
     */
    public final void showBonusReport(boolean isFour2, ConstraintSet op, ConstraintLayout cl) {
        // Must match the five entries written into benefitLabels and benefitValues below.
        benefitCount = 5;
        // Only the two premiums decide between drawing the report and going back to data entry.
        if (annualPremium2 != null && annualPremium3 != null) {

            // Calculations
            int sumAssuredAtMaturity = age + policyTerm2;
            // Missing amounts become zero so the sums and format calls below get numbers. The
            // zeros stay in the fields after this method.
            if (sumAssured2==null)  sumAssured2 = 0L;
            if (bonusAmount==null)  bonusAmount = 0L;
            if (bonusAmount2==null) bonusAmount2 = 0L;

            // For example, a sum assured of 200000, a bonus of 80000 and a FAB of 20000 give
            // 300000.
            maturityAmount=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
            totalReturns=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);


            String[] labels = benefitLabels;
            labels[0] =  getString(R.string.sum_assured) ;
            labels[1] = getString(R.string.maturity_label_bonus, annualAmount, policyTerm) ;
            labels[2] = getString(R.string.maturity_label_fab, fabRate);

            labels[3] =  getString(R.string.mat_amt_label, Integer.toString(policyTerm) );
            labels[4] = getString(R.string.total_premium_paid);

            String[] bonuses = benefitValues;
            bonuses[0] =  format.format(sumAssured2);
            bonuses[1] =  format.format(bonusAmount) ;
            // Entries 2 and 3 end with a newline, while entries 0, 1 and 4 do not.
            bonuses[2] =  format.format(bonusAmount2) + "\n";
            bonuses[3] =  format.format(maturityAmount) + "\n";
            bonuses[4] =  format.format(totalPremiumPaid);

            bonusRatesNote = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";

            illustrationImage.setVisibility(View.VISIBLE);
            illustrationImage.setImageResource(R.drawable.img_936);

            howPlanText1 = getResources().getString(R.string.how_plan_1_936, insuredFirstName, insuredLastName, annualPremium3, policyTerm2,totalPremiumPaid);
            howPlanText2 = getResources().getString(R.string.how_plan_2_936, policyTerm);
            howPlanText3 = getResources().getString(R.string.how_plan_3_936, maturityAmount);
            howPlanText4 = getResources().getString(R.string.how_plan_4_936);
            howPlanText5 = getResources().getString(R.string.how_plan_5_936);

            premiumSentence = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium3 + " for " + policyTerm2 + " years.";
            survivalBenefitText = "Maturity amount (SA+Bonus+FAB) is paid after the policy term ";
            extraLine1 = " of " + policyTerm + " years.";
            maturityIntroText = "Expected Maturity amount as per the current bonus rates comes to ";
            expectedMaturityText = "around Rs. " + maturityAmount + ". ";
            coverageText1 = "Normal Insurance coverage and accidental insurance coverage is available";
            coverageText2 = "during the term of the policy.";
            loanText1 = "Loan and surrender facility is available after two years and at least two ";
            loanText2 = "full-year premium payment.";

            ageLabel = getString(R.string.age) + ' ' + age;
            ageHeader = getString(R.string.age) + ' ' + sumAssuredAtMaturity;
            ageDescription = getString(R.string.age) + ' ' + CalcHelper.appendSumToBuilder(new StringBuilder(), age, policyTerm);
            sumAssuredText = currencySymbol + format.format(maturityAmount);
            premiumSummary =  MessageFormatter.builder(currencySymbol).append( format.format(annualPremium2)).toString();
            // The lower bound is annualAmount plus the sum assured, and the upper bound is the
            // full maturity amount. For example, 200000 + 80000 gives "(280000 to 300000)" before
            // formatting.
            premiumRangeText = "(" + format.format(annualAmount + sumAssured2) + " to " + format.format(maturityAmount) + ")";

            if (isFour2) {
                setConstraintMargins(op, R.id.tv_s_pr_img_age1, 0.09f, 0.67f);
                setConstraintMargins(op, R.id.tv_s_pr_img_age2, 0.52f, 0.67f);
                setConstraintMargins(op, R.id.tv_s_pr_img_age3, 0.94f, 0.67f);
                setConstraintMargins(op, R.id.tv_s_pr_img_premium, 0.29f, 0.47f);
                setConstraintMargins(op, R.id.tv_s_pr_img_sb, 0.68f, 0.9f);
                setConstraintMargins(op, R.id.tv_s_pr_img_matruity, 0.9f, 0.36f);
                setConstraintMargins(op, R.id.tv_s_pr_img_cover1, 0.48f, 0.2f);
            } else {
                setConstraintMargins(op, R.id.tv_s_pr_img_age1, 0.3f, 0.68f);
                setConstraintMargins(op, R.id.tv_s_pr_img_age2, 0.5f, 0.68f);
                setConstraintMargins(op, R.id.tv_s_pr_img_age3, 0.7f, 0.68f);
                setConstraintMargins(op, R.id.tv_s_pr_img_premium, 0.4f, 0.46f);
                setConstraintMargins(op, R.id.tv_s_pr_img_sb, 0.6f, 0.9f);
                setConstraintMargins(op, R.id.tv_s_pr_img_matruity, 0.7f, 0.35f);
                setConstraintMargins(op, R.id.tv_s_pr_img_cover1, 0.45f, 0.19f);
            }

            //Set sizes
            age1Text.setTextSize(textSize);
            age2Text.setTextSize(textSize);
            ageView.setTextSize(textSize);
            ageValueView3.setTextSize(textSize);
            benefitText.setTextSize(textSize);
            sumAssuredView.setTextSize(textSize);
            premiumText.setTextSize(textSize);

            op.applyTo(cl);
                //Set content based on resource into views
            age1Text.setText(ageLabel);
            // Unlike the loyalty report, the second age label is filled here with the age at the
            // end of the term.
            age2Text.setText(ageHeader);
            ageView.setText(ageDescription);
            sumAssuredView.setText(sumAssuredText);
            benefitText.setText(premiumRangeText); //(SA to maturity range)
            premiumText.setText(premiumSummary);
            ageValueView3.setText("");


        } else {
            // Without both premiums, data entry is opened instead. This activity is not finished
            // here, so it stays on the back stack.
            Intent mr = new Intent(MasterReport.this, MasterDataEntry.class);
            startActivity(mr);
        }
    }
    public double settlementRate;
    public double extraRate;
    public Long chargeLimit;
    public String langCode;
    public final Long[] valueX;
    public final Long[] valueY;
    public final Long[] valueZ;
    public Boolean prepaid;
    public final Long[] costValues;
    public final Long[] deductionValues;
    public final int[] fabRateTable;
    public final Long[] feeValues;
    public final Long[] baseValues;

    /**
     * Builds the year-by-year schedule for planCode. Arrays must be longer than rowCount - 1, and
     * also longer than policyTerm+1 for 915 and than policyTerm+deferPeriod when prepaid. Boxed
     * fields are unboxed, so nulls throw NullPointerException.
     */
    public final void calculateSchedule() {
        rowCount = 0; // Initialize row count

        // Payout rate by policy term
        int term = policyTerm;
        double termRate;
        // Only plans 947 and 948 use this rate. Twice the rate must stay at or below 1 or their
        // maturity amount turns negative. Terms not listed get 0.3.
        if (term == 20) termRate = 0.45;
        else if (term == 18) termRate = 0.4;
        else if (term == 16) termRate = 0.35;
        else termRate = 0.3;

        // Term rider sum assured (r_term_flag)
        if (IllustrationState.r_term_flag == 1) {
            // Without the term rider its cover counts as zero in every sum below.
            termSumAssured = IllustrationState.r_termSA.longValue();
        } else {
            termSumAssured = 0L;
        }

        // Death benefit multiplier
        double multiplier;
        // Example: sumAssured2 500,000 gives a death benefit base of 625,000 on these plans and
        // 550,000 on 944.
        HashSet<Integer> higherCoverPlans = new HashSet<>(Arrays.asList(920, 921, 915, 947, 948, 934, 860, 863));
        if (higherCoverPlans.contains(planCode))
            multiplier = 1.25;
        else if (planCode == 944)
            multiplier = 1.1;
        else
            multiplier = 1;

        // Final Death Benefit Sum Assured
        long temp2 = (long) Math.round((sumAssured2 * multiplier));

        // Plans whose schedule runs for the policy term (plus deferment when prepaid)
        HashSet<Integer> A = new HashSet<>(Arrays.asList(914, 916, 920, 921, 917, 933, 936, 943, 944, 947, 948, 860, 863));
        // Plans whose schedule runs for the policy term
        HashSet<Integer> B = new HashSet<>(Arrays.asList(945, 822));
        // Plans whose schedule runs up to age 26
        HashSet<Integer> C = new HashSet<>(Arrays.asList(932, 934));

        // Rows run 1..rowCount-1. Plan codes not listed leave rowCount at 0, so no row is written.
        // Non-prepaid plans end at maturity row policyTerm+1, and prepaid ones continue through
        // policyTerm+deferPeriod.
        if (A.contains(planCode)) {
            if (prepaid){
                rowCount = policyTerm+deferPeriod+1;
            }else {
                rowCount = policyTerm + 2;
            }
        }  else if (planCode==915){
            // The last row is 101-age, where ages[] reaches 100. For example, age 30 gives rows 1
            // to 71.
            rowCount = 102-age;
        }else if (B.contains(planCode)) {
            rowCount = policyTerm + 2;
        } else if (C.contains(planCode)) {
            // The last row is 26-age, the maturity row for 932 and 934. For example, age 5 gives
            // rows 1 to 21.
            rowCount = 27-age;
        }

        // --- MAIN LOOP ---
        for (int ixx = 1; ixx < rowCount; ixx++) {
            // Row 0 is never written or read, and ages[ixx] always equals age + ixx - 1. Running
            // values read row ixx - 1, so the order must stay ascending.
            if (ixx == 1) {
                ages[ixx] = age;
            } else {
                ages[ixx] = ages[ixx - 1] + 1;
            }
            // Premium Calculation
            if (ixx < policyTerm + 2) {
                // Rows past policyTerm+1 arise only for plan 915 and for deferment after maturity,
                // and they take the else branch below. policyTerm2 is unboxed here and must not be
                // null.
                if (ixx < policyTerm2+1) { // Check against the year premium payment stops
                    if (ixx == 1) {
                        yearlyPremiums[ixx] = annualPremium2;
                    } else {
                        yearlyPremiums[ixx] = annualPremium3;
                    }
                    // With the flag set, commissionAmount comes off the premium from the first row
                    // where attained age is over 25.
                    if(ages[ixx]>25 && IllustrationState.r_pwb_flag==1) {
                        yearlyPremiums[ixx] = yearlyPremiums[ixx] - commissionAmount;
                    }
                    } else {
                    yearlyPremiums[ixx] =0L;  // No premium after the paying term
                }
                if (planCode==947 || planCode==948) {
                    if (ixx == 1) {
                        // ixx is 1 here, so sumAssured2 1,000,000 gives 50,000. Multiplying before
                        // dividing keeps the long division to one truncation.
                        deductionValues[1] = sumAssured2 * ixx * 50/1000;
                    } else if (ixx < 6) {
                        // Each later row builds on the previous one: rows 2–5 at 50 per 1000, rows
                        // 6 to policyTerm2 at 55, then the total is carried unchanged.
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 50L, 1000L, deductionValues[ixx - 1]);
                    } else if (ixx < (policyTerm2+1)) {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 55L, 1000L, deductionValues[ixx - 1]);
                    }
                    else {
                        deductionValues[ixx] = deductionValues[ixx - 1];
                    }
                }else if (planCode==945){
                    if (ixx == 1) {
                        deductionValues[1] =  annualAmount;
                    }else if (ixx<limitedPaySpan+1) {
                        if (ixx < (policyTerm2 + 1)) {
                            deductionValues[ixx] = CalcHelper.multiplyBoxed(annualAmount, ixx);
                        } else {
                            deductionValues[ixx] = deductionValues[ixx - 1];
                        }
                    }
                    else {
                        // After limitedPaySpan each row is built from chargeLimit and the previous
                        // row.
                        deductionValues[ixx] = ReportFormHelper.addLongs(chargeLimit, deductionValues[ixx-1]);
                    }

                }else if (planCode==863){
                    // Plan 863 has no deductions in rows 1–5. Rows 6–20, 21–30 and 31 onward build
                    // on the previous row at 50, 55 and 60 per 1000 of sumAssured2.
                    if (ixx == 1) {
                        deductionValues[1] =  0L;
                    }else if (ixx<6) {
                        deductionValues[ixx] =  0L;
                    }
                    else if (ixx < 21) {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 50L, 1000L, deductionValues[ixx - 1]);
                    }
                    else if (ixx < 31) {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 55L, 1000L, deductionValues[ixx - 1]);
                    }
                    else {
                        deductionValues[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, 60L, 1000L, deductionValues[ixx - 1]);
                    }

                }else {
                    // Default calculation: Total deductions increase by annualAmount every year
                    deductionValues[ixx] = annualAmount * ixx;
                }

                // -------------------------------------------------------------------------------------------------

                // 1. Determine Normal Coverage (normalCoverages[ixx])
                if (planCode == 943 || planCode == 944) {
                    normalCoverages[ixx] = ReportFormHelper.addLongs(termSumAssured, temp2);
                } else if (planCode == 933) {
                    final double x=(0.1*sumAssured2), y=1.1;
                    // The cast truncates the double part before bonusAmount is added. Cover falls
                    // by a tenth of sumAssured2 a year to 1.1 × sumAssured2 at row policyTerm.
                    // Example: sumAssured2 100,000, policyTerm 15, row 5 gives 110,000 + 100,000 =
                    // 210,000, plus term cover and bonuses.
                    long temp = (long)((sumAssured2*y)+termSumAssured+(x*( policyTerm-ixx)))+bonusAmount ;
                    normalCoverages[ixx] = ReportFormHelper.addLongs(bonusAmount2, temp);

                } else {
                    if (planCode == 860) {
                        normalCoverages[ixx] = ReportFormHelper.addLongs(deductionValues[ixx], termSumAssured + temp2);
                    }  else if (planCode == 863) {
                        normalCoverages[ixx] = ReportFormHelper.addLongs(deductionValues[ixx], termSumAssured + temp2);
                    }

                    else {
                        // fabRateTable is read per row, so it must be at least rowCount long.
                        normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + (termSumAssured + temp2));
                    }
                }

                // 2. Determine Accident Coverage (accidentCoverages[ixx])
                if ((planCode == 932 || planCode == 934 || planCode == 945 || planCode==917)) {
                    // The age 7 test must stay before age < 8. Age 7 loses cover only in row 1,
                    // while younger entries lose rows 1 and 2.
                    accidentCoverages[ixx] = normalCoverages[ixx];
                    if (age == 7) {
                        if (ixx < 2) {
                            normalCoverages[ixx] = 0L;
                            accidentCoverages[ixx] = 0L;
                        }
                    }else if (age < 8) {
                        if (ixx < 3) {
                            normalCoverages[ixx] = 0L;
                        }
                        if (ixx < 3) {
                            accidentCoverages[ixx] = 0L;
                        }
                    }
                    else if (IllustrationState.r_ab_flag == 1) {
                        if (age>17){
                            if (planCode == 945){
                                if (IllustrationState.r_umg_ltd_flag == 1) {
                                    // Rider cover stops after row 70-age, the last row with
                                    // attained age 69; age 30 keeps it through row 40. Entry ages
                                    // of 17 or less never get the rider.
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else if (ixx>IllustrationState.r_umg_ltd_ppt){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }else {
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }  else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }
                            } else if (ixx > (70-age)) {
                                accidentCoverages[ixx] = normalCoverages[ixx];
                            } else {
                                accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                            }
                        }else {
                            accidentCoverages[ixx] = normalCoverages[ixx];
                        }


                    } else {
                        accidentCoverages[ixx] = normalCoverages[ixx];
                    }

                } else if (IllustrationState.r_ab_flag == 1) {

                    // With r_ab_rider_flag the rider lasts through the premium paying rows;
                    // otherwise it runs to attained age 69.
                    if (IllustrationState.r_ab_rider_flag == 1) {
                        if (ixx > policyTerm2) {
                            accidentCoverages[ixx] = normalCoverages[ixx];
                        } else {
                            accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                        }
                    } else if (ixx > (70 - age)) {
                        accidentCoverages[ixx] = normalCoverages[ixx];
                    } else {
                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                    }
                } else {
                    accidentCoverages[ixx] = normalCoverages[ixx];
                }

                // This block replaces both coverages computed above for plan 945.
                if (planCode==945){
                    // ---------------------------- NORMAL COVERAGE --------------------------------------
                    if (ixx > policyTerm2) {
                        if (IllustrationState.r_umg_ltd_flag == 1){
                            // With the limited option the deduction total stays frozen at the last
                            // paying row.
                            normalCoverages[ixx]=CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[policyTerm2] + sumAssured2);
                        }else{
                            // Term cover stays in only while age + ixx is at most 76 and the row
                            // is within 36.
                            if ((age+ixx)<=76 && ixx<=36){
                                normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + (termSumAssured + sumAssured2));
                            }else {
                                normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + sumAssured2);
                            }

                        }
                    }else {
                        normalCoverages[ixx] = CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx], 1000L, deductionValues[ixx] + (sumAssuredBase + termSumAssured));
                    }

                    // ---------------------------- ACCIDENT COVERAGE --------------------------------------

                    if (IllustrationState.r_ab_flag == 1) {
                        // Accident cover is added only while attained age is 70 or less.
                        if ((age+ixx-1)<71){
                            if (ixx > policyTerm2) {
                                // Above 10,000,000 sum assured, a flat 10,000,000 replaces
                                // abRiderSum after the paying term.
                                if (sumAssured2>10000000) {
                                    accidentCoverages[ixx] = ReportFormHelper.addLongs(normalCoverages[ixx], 10000000L);
                                }else if (IllustrationState.r_umg_ltd_flag == 1){
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else if (ixx>IllustrationState.r_umg_ltd_ppt){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }else {
                                    if (ixx>70-age){
                                        accidentCoverages[ixx] = normalCoverages[ixx];
                                    }  else {
                                        accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                                    }
                                }

                            } else {
                                accidentCoverages[ixx] = ReportFormHelper.addLongs(abRiderSum, normalCoverages[ixx]);
                            }

                        }else {
                            accidentCoverages[ixx] = normalCoverages[ixx];
                        }

                    } else {
                        accidentCoverages[ixx] = normalCoverages[ixx];
                    }
                }
                // -------------------------------------------------------------------------------------------------

                // Guaranteed payouts, surrender values and loan values per plan
                if (planCode == 914 || planCode == 933 || planCode==917 || planCode==936 || planCode==860) {

                    // Prepaid policies pay nothing at maturity here, and the deferment rows below
                    // carry the payout. Either way, cover ends at row policyTerm+1.
                    if (prepaid){
                        guaranteedValues[ixx]=0L;
                        if (ixx==policyTerm+1){
                            normalCoverages[ixx]=0L;
                            accidentCoverages[ixx]=0L;
                        }

                    }else {
                        if (ixx==policyTerm+1){
                            guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                            normalCoverages[ixx]=0L;
                            accidentCoverages[ixx]=0L;
                        }else {
                            guaranteedValues[ixx]=0L;
                        }
                    }

                    // Math.round on a float returns an int, so this value saturates at
                    // 2,147,483,647, and float holds integers exactly only up to 16,777,216.
                    // Example: sumAssured2 500,000, policyTerm 20, row 3 gives 75,000.
                    feeValues[ixx] = (long) Math.round((float) (sumAssured2 * ixx) / policyTerm);
                    if (planCode == 917) {
                        if (ixx == 1) {
                            // The first two rows add 75% and 90% of basicPremium through
                            // scaleAndOffset. The loan is zero in row 1.
                            cashValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_gsv_b_917[ixx], deductionValues[ixx], 100.0, basicPremium * 0.75));
                            loanValues[ixx] = 0L;
                        } else if (ixx == 2) {
                            cashValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_gsv_b_917[ixx], deductionValues[ixx], 100.0, basicPremium * 0.9));
                            loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                        } else if (ixx == policyTerm + 1) {
                            cashValues[ixx] = 0L;
                            loanValues[ixx] = 0L;
                        } else {
                            cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                            costValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_gsv_b_917[ixx], deductionValues[ixx], 100.0, basicPremium * 0.9));
                            // The guaranteed surrender value is the floor
                            if (costValues[ixx] > cashValues[ixx]) {
                                cashValues[ixx] = costValues[ixx];
                            }
                            // Loan value is 90% of cash, cast down: 200,000 gives 180,000.
                            loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                        }
                    } else {
                        cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }
                } else if (planCode == 822) {
                    // Plan 822 keeps sumAssured2 as cover until maturity and has no payouts,
                    // surrender or loan value.
                    if (ixx == policyTerm + 1) {
                        guaranteedValues[ixx] = 0L;
                        normalCoverages[ixx] = 0L;
                        accidentCoverages[ixx] = 0L;
                    } else {
                        guaranteedValues[ixx] = 0L;
                        normalCoverages[ixx] = sumAssured2;
                        accidentCoverages[ixx] = sumAssured2;
                    }
                    feeValues[ixx] = 0L;
                    cashValues[ixx] = 0L;
                    loanValues[ixx] = 0L;
                } else if (planCode == 915) {
                    if (ixx == policyTerm + 1) {
                        guaranteedValues[ixx] = ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                    } else {
                        guaranteedValues[ixx] = 0L;
                    }
                    feeValues[ixx] = (long) Math.round((float) (sumAssured2 * ixx) / policyTerm);
                    baseValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_anand_2a[ixx], sumAssured2, 100.0);
                    // This is rewritten on every pass, including row policyTerm+1, where the line
                    // above first overwrites it. So the final value always comes from
                    // r_anand_2a[policyTerm - 1]. Both arrays must reach those indexes from row 1.
                    baseValues[policyTerm + 1] = (long) CommonUtils.scaleRatio(IllustrationState.r_anand_2a[policyTerm - 1], sumAssured2, 100.0);
                    // There is no surrender or loan value in rows 1 and 2.
                    if (ixx < 3) {
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    } else {
                        long surrenderValue = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100.0);
                        cashValues[ixx] = ReportFormHelper.addLongs(baseValues[ixx], surrenderValue);
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }
                } else if (planCode == 916) {

                    long temp=0;
                    if (policyTerm == 9) {
                        // Maturity pays basicPremium plus 11%, 20% or 30% of sumAssured2 by term,
                        // rounded through "%.0f". Other terms leave it 0. Example: sumAssured2
                        // 300,000 on term 12 gives basicPremium + 60,000.
                        temp = Long.parseLong(String.format("%.0f", (basicPremium + sumAssured2 * 0.11)));
                    } else if (policyTerm == 12) {
                        temp = Long.parseLong(String.format("%.0f", (basicPremium + sumAssured2 * 0.20)));
                    } else if (policyTerm == 15) {
                        temp = Long.parseLong(String.format("%.0f", (basicPremium + sumAssured2 * 0.30)));
                    }

                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=temp;
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {
                        // 15% payouts fall every third row from row 4: rows 4 and 7 for term 9; 4,
                        // 7 and 10 for 12; 4, 7, 10 and 13 for 15.
                        if (policyTerm == 9) {
                            if (ixx == 4) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            } else if (ixx == 7) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            } else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }else if (policyTerm == 12) {
                            if (ixx == 4) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 7){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 10){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }
                            else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }
                        if (policyTerm == 15) {
                            if (ixx == 4) {
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 7){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }else if (ixx == 10){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }
                            else if (ixx == 13){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);
                            }
                            else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }
                    }


                    // This is rewritten every pass with the same value. Later rows read
                    // feeValues[ixx - 1], so rows must be filled in ascending order. With
                    // policyTerm2 of 0 the float division gives infinity and Math.round returns
                    // Integer.MAX_VALUE.
                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            // A survival payout subtracted below carries into every later row,
                            // because each row builds on the reduced previous value. Example:
                            // sumAssured2 300,000, policyTerm2 12 gives 25,000 a year. Row 4 is
                            // 100,000 - 45,000 = 55,000 and row 5 is 80,000.
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (policyTerm == 9) {
                        if (ixx == 4) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        } else if (ixx == 7) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }
                    }else if (policyTerm == 12) {
                        if (ixx == 4) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 7){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 10){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }
                    }
                    if (policyTerm == 15) {
                        if (ixx == 4) {
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 7){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 10){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }else if (ixx == 13){
                            feeValues[ixx] = feeValues[ixx] - (long) (sumAssured2 * 0.15);
                        }
                    }

                    // This matches the value the default branch above already gave, and coverage
                    // has used it.
                    deductionValues[ixx] = ixx * annualAmount;

                    if (ixx == 1) {
                        // Rows 1 and 2 use 75% and 90% of basicPremium. The loan is zero in row 1
                        // and 90% of cash in row 2.
                        long cashA = CalcHelper.roundProduct(basicPremium, 0.75);
                        long cashB = 0L;
                        cashValues[ixx] = cashA;
                        loanValues[ixx] = cashB;

                    }else if (ixx == 2) {
                        long cashA = CalcHelper.roundProduct(basicPremium, 0.9);
                        long cashB = CalcHelper.roundProduct(cashA, 0.9);
                        cashValues[ixx] = cashA;
                        loanValues[ixx] = cashB;
                    }else if (ixx == 1+policyTerm) {
                        long cashA = 0L;
                        long cashB = 0L;
                        cashValues[ixx] = cashA;
                        loanValues[ixx] = cashB;

                    }
                    else {
                        long fee = feeValues[ixx];
                        long ded = deductionValues[ixx];

                        long sum = fee + ded;

                        long scaledValue = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], sum, 100.0);

                        cashValues[ixx] = scaledValue;
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }
                } else if (planCode == 863) {
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        // Term 20 pays 10% at rows 11 and 16, and term 30 pays 15% at rows 16, 21
                        // and 26. Any other term pays 20% at rows 21, 26, 31 and 36.
                        if (policyTerm==20){
                            if (ixx==11 || ixx==16){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.10);

                            }else {
                                guaranteedValues[ixx] = 0L;

                            }
                        }else if (policyTerm==30){
                            if (ixx==16 || ixx==21 || ixx==26 ){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                            }else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }else{
                            if (ixx==21 || ixx==26 || ixx==31 || ixx==36 ){
                                guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                            }else {
                                guaranteedValues[ixx] = 0L;
                            }
                        }

                    }

                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    // For single premium the floor is 75% of basicPremium in rows 1–3. For regular
                    // premium the premiums counted stop at policyTerm2.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        if (ixx < 4) {
                            costValues[ixx] = (long) ((basicPremium * 0.75));
                        } else {
                            costValues[ixx] = (long) ReportFormHelper.scaleAndOffset(IllustrationState.r_ssv[ixx], deductionValues[ixx], 100, basicPremium * 0.9);
                        }

                    } else {

                        if (ixx > policyTerm2) {
                            costValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (basicPremium * policyTerm2) + deductionValues[ixx], 100);
                        } else {
                            costValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (basicPremium * ixx) + deductionValues[ixx], 100);
                        }
                    }
                    cashValues[ixx] = (long) CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100);
                    cashValues[ixx] = CalcHelper.maxValue(costValues[ixx], cashValues[ixx]);
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);

                    // Regular premium policies have no surrender value in rows 1 and 2; both kinds
                    // drop to zero at maturity.
                    if (IllustrationState.r_single_premium_flag == 0) {
                        if (ixx < 3) {
                            cashValues[ixx] = 0L;
                            loanValues[ixx] = 0L;
                        } else {
                            if (ixx == 1+policyTerm) {
                                cashValues[ixx] = 0L;
                                loanValues[ixx] = 0L;
                            }
                        }
                    } else {
                        if (ixx == 1+policyTerm) {
                            cashValues[ixx] = 0L;
                            loanValues[ixx] = 0L;
                        }
                    }

                } else if (planCode == 920) {
                    // Three 20% payouts plus 40% at maturity add up to sumAssured2, before
                    // bonuses.
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + (long) (sumAssured2*0.4));
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        if (ixx==6 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==11 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==16 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==6 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==11 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==16 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    if (ixx < 3) {
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    } else {
                        cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }

                } else if (planCode == 921) {
                    // Four 15% payouts plus 40% at maturity add up to sumAssured2, before bonuses.
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + (long) (sumAssured2*0.4));
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        if (ixx==6 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else if(ixx==11 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else if(ixx==16 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else if(ixx==21 ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.15);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==6 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);

                    }else if(ixx==11 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);

                    }else if(ixx==16 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);

                    }else if(ixx==21 ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.15);
                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    if (ixx < 3) {
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    } else {
                        cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }

                } else if (planCode == 932) {
                    // Rows are tied to entry age: row 19-age is attained age 18. For age 5,
                    // payouts fall at rows 14, 16 and 18, with maturity at row 21.
                    if (ixx==26-age){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + (long) (sumAssured2*0.4));
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        if (ixx==19-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==21-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else if(ixx==23-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * 0.20);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==19-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==21-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }else if(ixx==23-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * 0.20);

                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);



                } else if (planCode == 934) {

                    double ixx_rate;
                    // Options 1 to 4 give 0%, 5%, 10% or 15% per payout; any other value gives 0%.
                    if (IllustrationState.r_tarun_opt==1){
                        ixx_rate=0.00;
                    }else if (IllustrationState.r_tarun_opt==2){
                        ixx_rate=0.05;
                    }else if (IllustrationState.r_tarun_opt==3){
                        ixx_rate=0.10;
                    }else if (IllustrationState.r_tarun_opt==4){
                        ixx_rate=0.15;
                    } else {
                        ixx_rate=0.00;
                    }

                    if (ixx==26-age){
                        long temp=(long) CommonUtils.computeRemainder(ixx_rate, 5.0, 1.0, sumAssured2);
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + temp);
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {

                        // Five payouts fall at attained ages 20 to 24.
                        if (ixx==21-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==22-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==23-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==24-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else if(ixx==25-age ){
                            guaranteedValues[ixx] = (long) (sumAssured2 * ixx_rate);

                        }else {
                            guaranteedValues[ixx] = 0L;

                        }

                    }


                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssured2 / policyTerm2);
                        }
                    }

                    if (ixx==21-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==22-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==23-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==24-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }else if(ixx==25-age ){
                        feeValues[ixx] = feeValues[ixx]-(long) (sumAssured2 * ixx_rate);

                    }

                    deductionValues[ixx] = ixx * annualAmount;


                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);



                } else if (planCode == 943 || planCode == 944) {

                    // Prepaid policies pay nothing at maturity; otherwise maturity pays
                    // sumAssured2 plus bonusAmount.
                    if (prepaid) {
                        guaranteedValues[ixx] = 0L;
                        if (ixx==policyTerm+1){
                            normalCoverages[ixx]=0L;
                            accidentCoverages[ixx]=0L;
                        }
                    }else {
                        if (ixx == policyTerm+1) {
                            guaranteedValues[ixx] = ReportFormHelper.addLongs(bonusAmount, sumAssured2);
                            normalCoverages[ixx] = 0L;
                            accidentCoverages[ixx] = 0L;
                        } else {
                            guaranteedValues[ixx] = 0L;
                        }
                    }

                    feeValues[ixx] = (long) Math.round((float) (sumAssured2 * ixx) / policyTerm);
                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_ssv[ixx], (feeValues[ixx] + deductionValues[ixx]), 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                } else if (planCode == 947 || planCode == 948) {

                    // Maturity pays what the two survival payouts leave. Term 20 pays 45% at rows
                    // 17 and 19, so with sumAssured2 1,000,000 that is 450,000 twice, then 100,000
                    // plus both bonuses at maturity.
                    if (ixx==policyTerm+1) {
                        guaranteedValues[ixx] = CommonUtils.roundSum(((1-2*termRate)*sumAssured2)+bonusAmount, bonusAmount2);
                        normalCoverages[ixx] = 0L;
                        accidentCoverages[ixx] = 0L;
                    } else if (ixx==policyTerm-3){
                        guaranteedValues[ixx] = (long) (sumAssured2 * termRate);
                    }else if (ixx==(policyTerm-1)){
                        guaranteedValues[ixx] = (long) (sumAssured2 * termRate);
                    }else {
                        guaranteedValues[ixx] = 0L;
                    }

                    feeValues[1] = (long) Math.round((float) sumAssured2 / policyTerm2);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            // Earlier survival payouts reduce the fee base
                            if (ixx == policyTerm - 2) {
                                // Reached only when premium payment ended before these rows. The
                                // payout from the row just before (policyTerm-3 or policyTerm-1)
                                // is taken off from here on.
                                feeValues[ixx] = feeValues[ixx - 1] - guaranteedValues[ixx - 1];
                            } else if (ixx == policyTerm) {
                                feeValues[ixx] = feeValues[ixx - 1] - guaranteedValues[ixx - 1];
                            } else {
                                feeValues[ixx] = feeValues[ixx - 1];
                            }
                        } else {
                            // This uses double division returning long, while row 1 above uses the
                            // float, int-returning rounding.
                            feeValues[ixx] = feeValues[ixx - 1] + Math.round(sumAssured2 * 1.0 / policyTerm2);
                        }
                    }

                    costValues[1] = 0L;
                    cashValues[1] = 0L;
                    if (ixx > 1) {
                        if (ixx < policyTerm2 + 1) {
                            // The guaranteed value counts premiums for the years before this row
                            // (ixx - 1) and the previous row's deductions. It is frozen once
                            // premiums stop and zero at maturity.
                            double gsvBase = CommonUtils.scaleRatio(IllustrationState.r_gsv[ixx], basicPremium * (ixx - 1), 100.0);
                            costValues[ixx] = Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[ixx], deductionValues[ixx - 1], 100.0, gsvBase));
                        } else if (ixx < policyTerm + 1) {
                            costValues[ixx] = costValues[ixx - 1];
                        } else {
                            costValues[ixx] = 0L;
                        }
                        if (ixx < policyTerm + 1) {
                            cashValues[ixx] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[ixx], deductionValues[ixx - 1] + feeValues[ixx], 100.0);
                        } else {
                            cashValues[ixx] = 0L;
                        }
                    }

                    // Cash value is the larger of the special and guaranteed values, then forced
                    // to zero at maturity. The loan is 90% of it, truncated.
                    cashValues[ixx]=CalcHelper.maxValue(cashValues[ixx],costValues[ixx]);
                    if (ixx==(policyTerm+1)){
                        cashValues[ixx] = 0L;
                    }
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);

                    // Plan 948 has no surrender or loan value in row 2.
                    if (planCode==948 && ixx==2){
                        cashValues[ixx] = 0L;
                        loanValues[ixx] = 0L;
                    }
                } else if (planCode==945){

                    // After limitedPaySpan, 8% of sumAssured2 is paid every row until maturity.
                    if (ixx==policyTerm+1){
                        guaranteedValues[ixx]=ReportFormHelper.addLongs(bonusAmount2, bonusAmount + sumAssured2);
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }else {
                        if (ixx>limitedPaySpan){
                            guaranteedValues[ixx]=(long) (sumAssured2 * 0.08);
                        }else {
                            guaranteedValues[ixx]=0L;
                        }


                    }

                    // Fees spread sumAssuredBase over limitedPaySpan and stop growing after
                    // policyTerm2 rows. A limitedPaySpan of 0 gives infinity and
                    // Integer.MAX_VALUE.
                    feeValues[1] = (long) Math.round((float) sumAssuredBase / limitedPaySpan);
                    if (ixx > 1) {
                        if (ixx > policyTerm2) {
                            feeValues[ixx] = feeValues[ixx - 1];
                        } else {
                            feeValues[ixx] = feeValues[ixx - 1] + (long) Math.round((float) sumAssuredBase / limitedPaySpan);
                        }
                    }

                    if (ixx<limitedPaySpan+1){
                        if (ixx==1) {
                            // Row 1 counts one premium, and later rows count premiums up to the
                            // year before. Past policyTerm2 the values freeze at policyTerm2.
                            // gsvArray, bGsvArray and rateC need non-null entries per row.
                            valueX[ixx]=CalcHelper.roundScaledBoxed(gsvArray[ixx],ixx*basicPremium);
                            valueZ[ixx]=CalcHelper.roundScaledBoxed(bGsvArray[ixx],deductionValues[ixx]);
                            valueY[ixx]=(long)(rateC[ixx]*(feeValues[ixx] + deductionValues[ixx]));
                        } else if (ixx>policyTerm2){
                            valueX[ixx]=CalcHelper.roundScaledBoxed(gsvArray[ixx],policyTerm2*basicPremium);
                            valueZ[ixx]=CalcHelper.roundScaledBoxed(bGsvArray[ixx],deductionValues[policyTerm2]);
                            valueY[ixx]=(long)(rateC[ixx]*(feeValues[policyTerm2] + deductionValues[policyTerm2]));
                        }
                        else {
                            valueX[ixx]=CalcHelper.roundScaledBoxed(gsvArray[ixx],(ixx-1)*basicPremium);
                            valueZ[ixx]=CalcHelper.roundScaledBoxed(bGsvArray[ixx],deductionValues[ixx-1]);
                            valueY[ixx]=(long)(rateC[ixx]*(feeValues[ixx-1] + deductionValues[ixx-1]));
                        }

                        cashValues[ixx] = CalcHelper.maxValue(valueY[ixx],valueX[ixx]+valueZ[ixx]);
                        loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    }else{
                        // Past limitedPaySpan, cash is 90% of the previous row's cover formula.
                        // The loan is a flat 0.42 × sumAssured2 (5.25 × 0.08), so 1,000,000 gives
                        // 420,000.
                        cashValues[ixx] = (long) (CalcHelper.multiplyDivideAddBoxed(sumAssured2, fabRateTable[ixx - 1], 1000L, deductionValues[ixx - 1] + sumAssured2) * 0.9);
                        loanValues[ixx] = (long) (sumAssured2 * 5.25*0.08);
                    }


                }

                // No cover in the first policy years for young entry ages
                if (age==7){
                    // This runs after all plan blocks, so no plan can restore cover in these rows.
                    if(ixx<2){
                        normalCoverages[ixx]=0L;
                        accidentCoverages[ixx]=0L;
                    }
                } else if (age<8) {
                    if (ixx<3){
                        normalCoverages[ixx]=0L;
                    }
                    if (ixx<3){
                        accidentCoverages[ixx]=0L;
                    }
                }

                // This writes ahead to the maturity row on every pass. When the loop reaches that
                // row it runs after the coverage blocks, so plan 915 keeps cover of sumAssured2 at
                // maturity instead of zero.
                if (planCode==915) {
                    normalCoverages[1+policyTerm]=sumAssured2;
                    accidentCoverages[1+policyTerm]=sumAssured2;
                }

            }else {
                if (planCode==915) {
                    // This reads r_anand_2a two rows back.
                    cashValues[ixx] = (long) (CommonUtils.scaleRatio(IllustrationState.r_anand_2a[ixx - 2], sumAssured2, 100));
                    loanValues[ixx] = (long) (cashValues[ixx] * 0.9);
                    guaranteedValues[ixx]=0L;
                    normalCoverages[ixx]=sumAssured2;
                    accidentCoverages[ixx]=sumAssured2;
                    // In Java this else belongs to the inner if, not to if (prepaid). When prepaid
                    // is false nothing more happens here. When it is true, rows from
                    // policyTerm+deferPeriod+2 onward get a zero payout.
                    if(prepaid)
                        if(ixx < policyTerm+deferPeriod+2) {
                            // This writes one row behind the loop, so deferment rows policyTerm+1
                            // through policyTerm+deferPeriod carry the instalment and replace the
                            // maturity-row value set earlier, the first settlement instalment.
                            Long settlement = CalcHelper.roundQuotient(settlementRate*maturityAmount ,1000.0);
                            guaranteedValues[ixx-1]=settlement;
                            guaranteedValues[policyTerm+deferPeriod]=settlement;
                        }else{
                            guaranteedValues[ixx]=0L;
                        }
                }else{
                    normalCoverages[ixx]=0L;
                    accidentCoverages[ixx]=0L;
                    loanValues[ixx] = 0L;
                    cashValues[ixx] = 0L;
                    if(prepaid)
                        if(ixx < policyTerm+deferPeriod+2) {
                            // The instalment is derived from settlementRate times maturityAmount,
                            // with 1000 as divisor.
                            Long settlement = CalcHelper.roundQuotient(settlementRate*maturityAmount ,1000.0);
                            // Same one-row-behind pattern as plan 915: rows policyTerm+1 to
                            // policyTerm+deferPeriod each receive the settlement instalment.
                            guaranteedValues[ixx-1]=settlement;
                            guaranteedValues[policyTerm+deferPeriod]=settlement;
                        }else{
                            guaranteedValues[ixx]=0L;
                        }
                }

                yearlyPremiums[ixx]= 0L;  // No premium after the policy term

            }

            Log.d("mastReport", CommonUtils.buildIntString(ixx,"gsv:(",") ").append(costValues[ixx])
                    .toString());

        }

    }
    public Long basic_prem;
    public double rateFactor;
    public int plan_id;
    public int policy_term;
    public int optionIndex;
    public int bonusRate2;
    public int yearIndex;
    public Long annualAccumulation;
    public Long accidentalSum;
    public String reportText;
    public int rowOffset;

    public final void styleTextView(int size, int marginLeft, int marginTop, TextView tv) {
        tv.setTextSize(size);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
        // Margins are given in thirds of a density-independent pixel. For example, marginLeft 30
        // at density 2.0 gives round(30 * 2.0 / 3) = 20 px. The cast needs the view's parent to be
        // a RelativeLayout, or it throws ClassCastException.
        int notsize = Math.round(marginLeft * getResources().getDisplayMetrics().density / 3.0f);
        int topsize = Math.round(marginTop * getResources().getDisplayMetrics().density / 3.0f);
        params.setMargins(notsize, topsize, 0, 0);
        tv.setLayoutParams(params);
    }

    /**
     * sumAssured2, bonusAmount and bonusAmount2 must be set first, since unboxing a null Long here
     * throws NullPointerException. rowCount must not exceed the length of any schedule array.
     */
    public final void computeSchedule() {
        // Accident cover is capped at 10,000,000.
        long termBaseAmount = sumAssured2 > 10000000L ? 10000000L : sumAssured2;

        long termDeathBenefit = (IllustrationState.r_term_flag == 1) ? IllustrationState.r_termSA : 0L;

        for (int j = 1; j < rowCount; j++) {
            // --- Normal death coverage ---
            normalCoverages2[j] = (j < defaultTermYears + 1)
                    ? (IllustrationState.r_term_flag == 1 ? IllustrationState.r_termSA : 0L)
                    : 0L;

            // --- Accident death coverage ---
            accidentCoverages2[j] = (j == 1 || j < defaultTermYears + 1) ? termBaseAmount : 0L;

            // --- Premium logic ---
            if (j == 1) {
                premiumArray[j] = annualPremium2;
            } else if (j < defaultTermYears + 1) {
                premiumArray[j] = annualPremium3;
            } else {
                premiumArray[j] = 0L;
            }

            // --- Death benefit returns ---
            if (j == policy_term + 1) {
                // The maturity row (policy_term + 1) is tested first, so it wins even if it falls
                // inside the early rows. For example, sumAssured2 200,000 gives 220,000 plus both
                // bonuses.
                normalDeathReturns[j] = accidentDeathReturns[j] =
                        (long) (sumAssured2 * 1.10 + bonusAmount + bonusAmount2);
            } else if (j < defaultTermYears) {
                // Rows before defaultTermYears pay no death return.
                normalDeathReturns[j] = accidentDeathReturns[j] = 0L;
            } else if (j == defaultTermYears) {
                // Only row defaultTermYears adds the capped accident cover to the accident column.
                // Both columns get r_termSA when r_term_flag is 1.
                accidentDeathReturns[j] = termBaseAmount + termDeathBenefit;
                normalDeathReturns[j] = termDeathBenefit;
            } else {
                // The remaining rows pay 10% of sumAssured2 each, e.g. 20,000 on 200,000.
                accidentDeathReturns[j] = normalDeathReturns[j] = (long) (sumAssured2 * 0.10);
            }

            // --- Accumulated benefit ---
            long healthBonus = (long) (sumAssured2 * 1.10 + bonusAmount + bonusAmount2);
            // This is 10% of sumAssured2 for each year past defaultTermYears. For example, 200,000
            // with term 20 and defaultTermYears 6 gives 20,000 * 14 = 280,000. It goes negative
            // when policy_term is below defaultTermYears.
            long accrualPerYear = (long) (sumAssured2 * 0.10) * (policy_term - defaultTermYears);
            // These totals don't depend on j, so each pass overwrites the same value. With
            // rowCount of 1 or less they are left unchanged.
            annualAccumulation = healthBonus + accrualPerYear + termDeathBenefit;

            // --- Accidental death sum ---
            accidentalSum = ReportFormHelper.addLongs(annualAccumulation, termBaseAmount);
        }
    }

    public final void showProfileImage() {
        String imgStr = IllustrationState.r_imgString;
        // An empty string leaves the current image in place, and a null string throws here.
        if (!imgStr.isEmpty()) {
            // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException. If
            // the bytes are not an image, decodeByteArray returns null and the view is cleared.
            byte[] imgArr = Base64.decode(imgStr, 0);
            Bitmap imgBitmap = BitmapFactory.decodeByteArray(imgArr, 0, imgArr.length);
            binding.includeRepHead.ivImgProfileRep.setImageBitmap(imgBitmap);
        }
    }

    public final void calculateSumAssured() {
        // sumDiv is the step every derived sum assured is rounded to, and minSA is the floor.
        int sumDiv = IllustrationState.r_sa_mltp;
        int minSA = IllustrationState.r_minSA;
        switch (IllustrationState.r_calc_option) {
            //from premium case 2
            case 2: {
                // premiums per year for the selected payment mode
                int modeFactor;
                switch (IllustrationState.r_calc_prem_position) {
                    case 0:
                        modeFactor = 1;
                        break;
                    case 1:
                        modeFactor = 2;
                        break;
                    case 2:
                        modeFactor = 4;
                        break;
                    case 3:
                        modeFactor = 12;
                        break;
                    case 4:
                        modeFactor = 365;
                        break;
                    default:
                        // An unknown mode gives a factor of 0, so the premium contributes nothing
                        // and the result is a single sumDiv step.
                        modeFactor = 0;
                        break;
                }
                // The annual premium divided by the rate per 1,000 gives the sum assured, and
                // adding 1.0 before rounding lifts it one step. For example, 5,000 monthly is
                // 60,000 a year. With baseRate 50 and sumDiv 1,000, 60,000,000 / 50 / 1,000 =
                // 1,200, plus 1 is 1,201, so the result is 1,201,000.
                long sumAssured3 = Math.round(IllustrationState.r_calc_premium * modeFactor * 1000L / baseRate / sumDiv + 1.0) * sumDiv;

                // At or above minSA the computed value stands, except for plans 943 and 944 above
                // 500,000, which fall back to min(minSA, 500,000). Below minSA the result is also
                // min(minSA, 500,000). Only the below-minSA case raises an alert.
                sumAssured2 = sumAssured3 >= minSA ? (plan_id == 943 || plan_id == 944) && sumAssured3 > 500000 ? Math.min(minSA, 500000) : sumAssured3 : Math.min(minSA, 500000);

                if (sumAssured3 < minSA) {
                    if (plan_id == 943 || plan_id == 944) {
                        showMinSumAssuredAlert();
                    } else {
                        int min = IllustrationState.r_minSA;
                        AlertDialog.Builder alert = new AlertDialog.Builder(MasterReport.this);
                        alert.setMessage(getString(R.string.premium_entered_not_sufficient_for_min_sum_assured_of) + min + getString(R.string.so_report_for) + " " + min + " SA is shown.");
                        alert.setTitle(R.string.alert);
                        alert.setCancelable(true);
                        alert.create().show();
                    }
                }
                IllustrationState.r_sa = sumAssured2;
            }
            break;

            //from maturity case 3
            case 3: {
                long tar = IllustrationState.r_calc_maturity;
                DatabaseAccess db = DatabaseAccess.getInstance(this);
                db.open();
                // The FAB column is chosen from sumAssured2 as it stands before this option
                // recomputes it.
                String col = db.getFabSearchColumn(plan_id, sumAssured2);
                IllustrationState.r_fab_rate = db.getFabArray("fab_chart", col, "Term");
                db.close();
                // Each switch below matches one plan group. Plans not listed keep whatever
                // bonusRate and bonusRate2 already held.
                switch (plan_id) {
                    case 914:
                        if (policy_term > 20) {
                            bonusRate = 45;
                            bonusRate2 = 44;
                        } else if (policy_term > 15) {
                            bonusRate = 39;
                            bonusRate2 = 38;
                        } else {
                            bonusRate = 35;
                            bonusRate2 = 34;
                        }
                        break;

                }
                switch (plan_id) {
                    case 917:
                        if (policy_term > 20) {
                            bonusRate = 48;
                            bonusRate2 = 47;
                        } else if (policy_term > 15) {
                            bonusRate = 43;
                            bonusRate2 = 42;
                        } else {
                            bonusRate = 38;
                            bonusRate2 = 37;
                        }
                        break;

                }
                switch (plan_id) {
                    case 915:
                        if (policy_term > 20) {
                            bonusRate = 46;
                            bonusRate2 = 45;
                        } else if (policy_term > 15) {
                            bonusRate = 42;
                            bonusRate2 = 41;
                        } else {
                            bonusRate = 38;
                            bonusRate2 = 37;
                        }
                        break;

                }
                switch (plan_id) {
                    case 920:
                        bonusRate = 36;
                        bonusRate2 = 35;
                        break;

                }
                switch (plan_id) {
                    case 921:
                        bonusRate = 41;
                        bonusRate2 = 40;
                        break;

                }
                switch (plan_id) {
                    case 932:
                    case 934:
                        if (policy_term > 20) {
                            bonusRate = 45;
                            bonusRate2 = 44;
                        } else if (policy_term > 15) {
                            bonusRate = 39;
                            bonusRate2 = 38;
                        } else {
                            bonusRate = 35;
                            bonusRate2 = 34;
                        }
                        break;

                }
                switch (plan_id) {
                    case 933:
                        if (policy_term > 20) {
                            bonusRate = 46;
                            bonusRate2 = 45;
                        } else if (policy_term > 15) {
                            bonusRate = 42;
                            bonusRate2 = 41;
                        } else {
                            bonusRate = 38;
                            bonusRate2 = 37;
                        }
                        break;

                }
                switch (plan_id) {
                    case 936:
                        if (policy_term == 25) {
                            bonusRate = 47;
                        } else if (policy_term == 21) {
                            bonusRate = 44;
                        } else {
                            bonusRate = 40;
                        }
                        break;

                }
                switch (plan_id) {
                    case 947:
                    case 948:
                        bonusRate = 50;
                        break;

                }
                switch (plan_id) {
                    case 822:
                        bonusRate = 0;
                        break;

                }
                switch (plan_id) {
                    case 860:
                        bonusRate = 50;
                        break;

                }
                // Terms 10 to 15 rise by 2.0 per year and terms 16 to 20 by 2.5. Other terms keep
                // the previous adbRateLookup.
                switch (plan_id) {
                    case 943:
                    case 944:
                        if (policyTerm2 == 10) {
                            adbRateLookup = 10.0;
                        }
                        if (policyTerm2 == 11) {
                            adbRateLookup = 12.0;
                        }
                        if (policyTerm2 == 12) {
                            adbRateLookup = 14.0;
                        }
                        if (policyTerm2 == 13) {
                            adbRateLookup = 16.0;
                        }
                        if (policyTerm2 == 14) {
                            adbRateLookup = 18.0;
                        }
                        if (policyTerm2 == 15) {
                            adbRateLookup = 20.0;
                        }
                        if (policyTerm2 == 16) {
                            adbRateLookup = 22.5;
                        }
                        if (policyTerm2 == 17) {
                            adbRateLookup = 25.0;
                        }
                        if (policyTerm2 == 18) {
                            adbRateLookup = 27.5;
                        }
                        if (policyTerm2 == 19) {
                            adbRateLookup = 30.0;
                        }
                        if (policyTerm2 == 20) {
                            adbRateLookup = 32.5;
                        }
                }
                // Rates depend on term and entry age. Terms other than 30, 25, 20 and 15 leave
                // bonusRate and bonusRate3 unchanged. bonusRate3 applies to the years after the
                // limited paying span.
                if (plan_id == 945) {
                    if (policyTerm2 == 30) {
                        if (age > 29) {
                            bonusRate = 46;
                            bonusRate3 = 23;
                        } else if (age > 14) {
                            bonusRate = 47;
                            bonusRate3 = 23;
                        } else {
                            bonusRate = 57;
                            bonusRate3 = 28;
                        }
                    }
                    if (policyTerm2 == 25) {
                        if (age > 44) {
                            bonusRate = 46;
                            bonusRate3 = 23;
                        } else if (age > 29) {
                            bonusRate = 47;
                            bonusRate3 = 23;
                        } else if (age > 14) {
                            bonusRate = 53;
                            bonusRate3 = 26;
                        } else {
                            bonusRate = 62;
                            bonusRate3 = 31;
                        }
                    }
                    if (policyTerm2 == 20) {
                        if (age > 44) {
                            bonusRate = 47;
                            bonusRate3 = 23;
                        } else if (age > 29) {
                            bonusRate = 52;
                            bonusRate3 = 26;
                        } else if (age > 14) {
                            bonusRate = 59;
                            bonusRate3 = 29;
                        } else {
                            bonusRate = 67;
                            bonusRate3 = 33;
                        }
                    }
                    if (policyTerm2 == 15) {
                        if (age > 44) {
                            bonusRate = 48;
                            bonusRate3 = 24;
                        } else if (age > 29) {
                            bonusRate = 57;
                            bonusRate3 = 28;
                        } else {
                            bonusRate = 64;
                            bonusRate3 = 32;
                        }
                    }

                    // bonusRate2 is not set for plan 945 in this method, so this takes the field's
                    // existing value. The comparison uses sumAssured2 before it is recomputed
                    // below.
                    if (sumAssured2 < 100001L) {
                        bonusRate = bonusRate2;
                    }

                }

                switch (plan_id) {
                    case 947:
                    case 948:
                        bonusAmount = CalcHelper.multiplyDivideAdd(
                                policyTerm2 - 5,
                                5_500_000L,
                                1000L,
                                25_000L
                        );
                        break;

                    case 945:
                        limitedPaySpan = policyTerm2;
                        sumAssuredBase = 100_000L;

                        if (IllustrationState.r_umg_ltd_flag == 1) {
                            // Integer division truncates here. For example, r_umg_ltd_ppt 10 over
                            // a span of 20 gives 50,000.
                            sumAssuredBase = (100_000L * IllustrationState.r_umg_ltd_ppt) / limitedPaySpan;
                        }

                        annualAmount = (long) StrictMath.round(
                                (sumAssuredBase * bonusRate) / 1000.0f
                        );

                        // Integer arithmetic drops fractions. For example, 100,000 * 47 * 25 /
                        // 1000 = 117,500.
                        bonusAmount = sumAssuredBase * bonusRate * policyTerm2 / 1000;

                        int chargeBase = 100_000;
                        // limitedPaySpan equals policyTerm2, so this adds nothing when policy_term
                        // equals policyTerm2.
                        bonusAmount += (long) ((policy_term - limitedPaySpan) * (bonusRate3 * chargeBase) / 1000);

                        chargeLimit = (long) StrictMath.round(bonusRate3 * chargeBase / 1000.0f);
                        break;

                    default:
                        // policy_term * 100_000 is int arithmetic. For example, term 20 at rate 45
                        // gives 2,000,000 * 45 / 1000 = 90,000.
                        bonusAmount = (long) StrictMath.round(
                                (policy_term * 100_000) * bonusRate / 1000.0f
                        );
                        annualAmount = (long) StrictMath.round(bonusRate * 100_000 / 1000.0f);
                        break;
                }

                // This is the FAB rate per 1,000 at index policy_term, on a 100,000 base, so rate
                // 50 gives 5,000. It also stores the rate in fabRate. r_fab_rate needs more than
                // policy_term entries.
                bonusAmount2 = (fabRate = IllustrationState.r_fab_rate[policy_term]) * 100000L / 1000;
                // This copies entries 1 to 100, so both arrays need at least 101 elements or it
                // throws IndexOutOfBoundsException.
                System.arraycopy(IllustrationState.r_fab_rate, 1, fabRateTable, 1, 100);
                long maturity_amt;
                // maturity_amt is the maturity value for a sum assured of 100,000, and the target
                // is divided by it further down.
                switch (plan_id) {
                    case 860:
                    case 863:
                    case 936:
                        // Plan 863 uses fixed bonuses by term. Plans 860 and 936 keep the
                        // bonusAmount from the default branch above.
                        if (plan_id == 863) {
                            if (policy_term == 20) {
                                bonusAmount = 75000L;
                            } else if (policy_term == 30) {
                                bonusAmount = 130000L;
                            } else {
                                bonusAmount = 190000L;
                            }

                        }
                        maturity_amt = 100_000 + bonusAmount + bonusAmount2;
                        break;

                    case 920:
                    case 921:
                    case 932:
                        maturity_amt = bonusAmount + bonusAmount2 + 40000;
                        break;

                    case 943:
                    case 944:
                        bonusAmount = (long) CommonUtils.scaleRatio(adbRateLookup, 100000.0, 100.0);
                        maturity_amt = bonusAmount + 100000;
                        break;

                    case 947:
                    case 948:
                        double dcr;
                        switch (policy_term) {
                            case 18:
                                dcr = 0.40;
                                break;
                            case 20:
                                dcr = 0.45;
                                break;
                            case 14:
                                dcr = 0.30;
                                break;
                            case 16:
                                dcr = 0.35;
                                break;
                            default:
                                dcr = 0.00;
                                break;
                        }
                        // The deduction is twice dcr of 100,000. For example, term 18 gives 1 -
                        // 0.80, so 20,000 plus bonuses. Other terms deduct nothing.
                        maturity_amt = StrictMath.round((1 - dcr * 2) * 100_000.0
                                + bonusAmount + bonusAmount2);
                        break;

                    case 914:
                    case 915:
                    case 917:
                    case 933:
                        maturity_amt = bonusAmount + bonusAmount2 + 100000;
                        break;
                    case 934:
                        double endc;
                        switch (IllustrationState.r_tarun_opt) {
                            case 2:
                                endc = 0.05;
                                break;
                            case 3:
                                endc = 0.10;
                                break;
                            case 4:
                                endc = 0.15;
                                break;
                            default:
                                endc = 0.00;
                                break;
                        }
                        // For example, option 3 deducts 5 * 0.10, leaving 50,000 plus bonuses.
                        maturity_amt = StrictMath.round((1 - endc * 5) * 100_000.0 + bonusAmount + bonusAmount2);
                        break;

                    case 916:
                        basic_prem = StrictMath.round(baseRate * 100000.0 / 1000.0);
                        double gamt;
                        if (policy_term == 9) {
                            gamt = 0.11;
                        } else if (policy_term == 12) {
                            gamt = 0.20;
                        } else {
                            gamt = 0.30;
                        }
                        long final_base_to_add = basic_prem;
                        // This uses sumAssured2 as it stands, not the 100,000 basis.
                        maturity_amt = (long) ((sumAssured2 * gamt) + final_base_to_add);
                        break;

                    default:
                        sumAssured2 = (long) minSA;
                        maturity_amt = 0;
                        break;

                }

                if (plan_id == 945) {
                    long div;
                    if (IllustrationState.r_umg_ltd_flag == 1) {
                        // Plan 945 ignores maturity_amt and multiplies the target by 12.5, rounded
                        // to the nearest sumDiv step with no extra step. For example, 80,000 *
                        // 12.5 = 1,000,000. With limited pay the result is further scaled by r_ppt
                        // / r_umg_ltd_ppt.
                        div = Math.round((tar * 12.5 * IllustrationState.r_ppt / IllustrationState.r_umg_ltd_ppt) / sumDiv) * sumDiv;
                    } else {
                        div = Math.round((tar * 12.5) / sumDiv) * sumDiv;
                    }
                    // Values below minSA are raised to minSA, and the alert reports it.
                    sumAssured2 = div >= minSA ? div : minSA;
                    if (div < minSA) {
                        int min = IllustrationState.r_minSA;
                        AlertDialog.Builder alert = new AlertDialog.Builder(MasterReport.this);
                        alert.setMessage(getResources().getString(R.string.sb_error_insufficient, min, min));
                        alert.setTitle(R.string.alert);
                        ReportFormHelper.showCancelableDialog(alert, true);
                    }
                } else {
                    // For example, target 500,000 with maturity_amt 200,000 gives 250,000. With
                    // sumDiv 1,000 that is 250 plus 1, so the result is 251,000.
                    long sumAssured3 = Math.round(tar * 100000.0 / maturity_amt / sumDiv + 1.0) * sumDiv;

                    // The same capping rules apply as in the premium option.
                    sumAssured2 = sumAssured3 >= minSA ? (plan_id == 943 || plan_id == 944) && sumAssured3 > 500000 ? Math.min(minSA, 500000) : sumAssured3 : Math.min(minSA, 500000);

                    if (sumAssured3 < minSA) {
                        if (plan_id == 943 || plan_id == 944) {
                            showMinSumAssuredAlert();
                        } else {
                            int min = IllustrationState.r_minSA;
                            AlertDialog.Builder alert = new AlertDialog.Builder(MasterReport.this);
                            alert.setMessage(getString(R.string.maturity_amount_entered_is_not_sufficient_for_min_sa_of) + min + getString(R.string.so_report_for) + " " + min + " SA is shown.");
                            alert.setTitle(R.string.alert);
                            alert.setCancelable(true);
                            alert.create().show();
                        }
                    }
                }
                IllustrationState.r_sa = sumAssured2;
            }
            break;

            default:
                // Any other option keeps the sum assured already entered.
                sumAssured2 = IllustrationState.r_sa;
                break;
        }
        if (plan_id == 945) {
            // Plan 945's premium is charged on the sum assured, scaled to the limited premium
            // paying term when that option is chosen.
            sumAssuredBase = IllustrationState.r_umg_ltd_flag == 1
                    ? sumAssured2 * IllustrationState.r_umg_ltd_ppt / IllustrationState.r_ppt
                    : sumAssured2;
        }
    }
    public TextView medHeadText;
    public TextView medReqText;
    public Long pensionAmount;
    public int medCategoryId;
    public int maxNonMedSum;
    public int maxNonMedVmerSum;
    public double loadingFactor;

    /**
     * Works out the non-medical category for the current age and inputs and fills medReqText with
     * the medical requirement, limit detail and critical illness note. Later steps read
     * medCategoryId, so it is set first.
     */
    public final void updateMedicalCategory() {
        int category = PublicFunctions.getMedCategory(IllustrationState.r_medCatId, IllustrationState.r_medIncId, IllustrationState.r_medEduId, IllustrationState.r_age);
        medCategoryId = category;

        String categoryName;
        if (category == 1) categoryName = "Non Medical Preferred ";
        else if (category == 2) categoryName = "Non Medical Special ";
        else if (category == 3) categoryName = "Non Medical General ";
        else if (category == 4) categoryName = "Non Medical for Major Students ";
        else if (category == 5) categoryName = "Non Medical for Minors ";
        else categoryName = "Not eligible for Non Medical ";

        maxNonMedSum = PublicFunctions.getMaxNonMed_11_22(category, IllustrationState.r_age, IllustrationState.r_plan_no, false);
        // The false/true flag picks the limit without and with VMER; the detail texts below rely
        // on that split.
        maxNonMedVmerSum = PublicFunctions.getMaxNonMed_11_22(medCategoryId, IllustrationState.r_age, IllustrationState.r_plan_no, true);

        // Plan-specific multiplier applied to the basic sum assured
        double SUMultiplier = 1.0;
        if (planCode == 920 || planCode == 921 || planCode == 915 || planCode == 947 || planCode == 948 || planCode == 934 || planCode == 860 || planCode == 863) {
            SUMultiplier = 1.25;
        } else if (planCode == 944) {
            SUMultiplier = 1.1;
        }

        // Rounds the scaled basic sum assured. For example, 300000 × 1.25 gives 375000 and 500001
        // × 1.1 gives 550001.
        long term = Math.round(sumAssured2.longValue() * SUMultiplier);
        // The limit checks below compare this combined amount, not the basic sum alone.
        long totalSumAssured = termSumAssured + term;

        LogUtil.appendAndLog(new StringBuilder("Med Category ID:").append(medCategoryId).append(" Max NM:").append(maxNonMedSum).append(" MaxNM vmer:"),
                maxNonMedVmerSum, "mastReport");
        String medNote;
        String detailText = "";
        String ciNote;

        medHeadText.setVisibility(View.VISIBLE);
        medReqText.setVisibility(View.VISIBLE);
        if (planCode == 943 || planCode == 944) {
            // Checks the basic sum only, not the combined total; 300000 and below passes.
            if (sumAssured2 < 300001L) {
                medNote = getString(R.string.plan_available_under_nmg);
            } else {
                medNote = "Video medical report (VMR) is compulsory for Sum Assured above 3 lakh";
            }
            ciNote = "";
        } else {
            // This is the default text. Category 5 keeps it because the branches below leave
            // medNote alone for cat 5.
            medNote = "Policy can be provided on Non Medical for Minors category.";
            // "< max + 1" means at or under the limit, so the limit value itself still qualifies.
            if (totalSumAssured < maxNonMedSum + 1) {
                int cat = medCategoryId;
                String note = cat == 1 ? "Policy can be provided on Non Medical Preferred category." :
                        cat == 2 ? "Policy can be provided on Non Medical Special category." : "";
                if (cat == 3) note = "Policy can be provided on Non Medical General category.";
                if (cat == 4) note = "Policy can be provided on Non Medical for Major Students.";
                // Categories outside 1–5 end up with an empty note here.
                if (cat != 5) medNote = note;
                detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                        .append(age).append(": "), maxNonMedSum, ")");

            } else if (totalSumAssured < maxNonMedVmerSum + 1) {
                int cat = medCategoryId;
                String note = cat == 1 ? "Policy can be provided on Non Medical Preferred category with Video Medical Report(VMER)." : cat == 2 ? "Policy can be provided on Non Medical Special category with Video Medical Report(VMER)." : "";
                if (cat == 3) note = "Policy can be provided on Non Medical General category with Video Medical Report(VMER).";
                if (cat == 4) note = "Policy can be provided on Non Medical for Major Students with Video Medical Report(VMER).";
                if (cat != 5) medNote = note;
                // Both limits are shown only when VMER raises the limit; otherwise only the plain
                // limit appears.
                if (maxNonMedVmerSum > maxNonMedSum) {
                    detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                            .append(age).append("(Without VMER): ").append(maxNonMedSum).append(" & (with VMER): "), maxNonMedVmerSum, ")");
                } else {
                    detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                            .append(age).append(": "), maxNonMedSum, ")");
                }

            } else {
                int cat = medCategoryId;
               if (cat == 1 || cat == 2) {
                    //cat1 & 2
                    medNote = totalSumAssured > 5000000L ? IllustrationState.r_med2 : IllustrationState.r_med1;
                    if (maxNonMedVmerSum > maxNonMedSum) {
                        detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                                .append(age).append("(Without VMER): ").append(maxNonMedSum).append(" & (with VMER): "), maxNonMedVmerSum, ")");
                    } else {
                        detailText = MessageFormatter.appendAndBuild(new StringBuilder("\n(Maximum Non Medical Sum Assured allowed for this category and age ")
                                .append(age).append(": "), maxNonMedSum, ")");
                    }
                } else {
                    // Minors use three age bands: over 9, 5–9, and 4 or under. Each band steps at
                    // 1,500,000, 4,000,000 and 7,500,000; each threshold must be strictly
                    // exceeded.
                    if (cat == 5) {
                        // Medical requirements for minors by age band
                        if (age > 9) {
                            medNote = totalSumAssured > 7500000L ? "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if attending school)" : totalSumAssured > 4000000L ? "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if attending school)" : totalSumAssured > 1500000L ? " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if attending school)" : " Non Medical But 1. Copy of latest school record(if attending school)";
                        } else if (age > 4) {
                            medNote = totalSumAssured > 7500000L ? "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report" : totalSumAssured > 4000000L ? "1. Juvenile FMR 2. Copy of latest school report" : totalSumAssured > 1500000L ? " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report" : "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                        } else {
                            medNote = totalSumAssured > 7500000L ? "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report" : totalSumAssured > 4000000L ? "1. Juvenile FMR 2. Copy of latest school/College report" : totalSumAssured > 1500000L ? " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report" : "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                        }
                        detailText = MessageFormatter.appendAndBuild(MessageFormatter.builder("\nEligible Category:", categoryName, "\n(Maximum Non Medical Allowed for age ")
                                .append(age).append(": "), maxNonMedSum, ")");
                    } else {
                        medNote = IllustrationState.r_med2;
                        if (maxNonMedVmerSum > maxNonMedSum) {
                            detailText = MessageFormatter.appendAndBuild(MessageFormatter.builder("\n(Maximum Non Medical Sum Assured allowed for category (", categoryName,
                                    ") and age ").append(age).append("(Without VMER): ").append(maxNonMedSum)
                                    .append(" & (with VMER): "), maxNonMedVmerSum, ")");
                        } else {
                            detailText = MessageFormatter.appendAndBuild(MessageFormatter.builder("\n(Maximum Non Medical Sum Assured allowed for category (", categoryName,
                                    ") and age ").append(age).append(": "), maxNonMedSum, ")");
                        }
                    }
                }
            }

            // The critical illness note is built only outside plans 943/944 and only when
            // r_cir_flag is 1.
            ciNote = "";
            if (IllustrationState.r_cir_flag == 1) {
                Long ci_amt = IllustrationState.r_cir_sa;
                // For categories 1–2, age over 50 always requires ECG/FBS. Otherwise the CI amount
                // threshold depends on age: over 200000 for 46–50, over 1,000,000 for 36–45, and
                // over 1,500,000 for 35 or under.
                if (medCategoryId < 3) {
                    if (age > 50) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    } else if (age > 45 && ci_amt > 200000L) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    } else if (age > 35 && ci_amt > 1000000L) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    } else if (age < 36 && ci_amt > 1500000L) {
                        ciNote = getString(R.string.ecg_fbs_required);
                    }
                } else if (age > 35) {
                    ciNote = getString(R.string.ecg_fbs_required);
                } else {
                    ciNote = "Medical required if not taken otherwise.";
                }
            }
        }
        // This runs after the notes above, so the net amount only affects the 917/916 checks that
        // follow.
        if (IllustrationState.r_single_premium_flag == 1) {
            totalSumAssured = sumAssured2 - basicPremium;
        }
        // Plan 917 overrides medNote and detailText but keeps ciNote. The limits are ≤1,500,000
        // for ages 18–35, ≤1,000,000 for 36–50, and ≤300,000 for 51–60.
        if (planCode == 917) {
            if (age > 17) {
                if (age < 36) {
                    if (totalSumAssured < 1500001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age < 51) {
                    if (totalSumAssured < 1000001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age < 61) {
                    if (totalSumAssured < 300001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            }
        } else if (planCode == 916) {
            if (age > 17) {
                if (age < 36) {
                    if (totalSumAssured < 2000001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age < 51) {
                    if (totalSumAssured < 1000001L) {
                        medNote = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        detailText = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            }
        }
        // The final text always has three parts; ciNote is empty when it does not apply.
        String newText = MessageFormatter.concat(medNote, detailText, ciNote);
        medReqText.setText(newText);
    }

    /**
     * Sets pensionAmount from the yearly rate, bonusRate3 and a small-amount loading on
     * maturityAmount.
     */
    public final void calculatePremium() {

        // loadingFactor changes only below 150000; at or above that it keeps whatever value it
        // already holds. Below 100000 it is 5.0; from 100000 to 149999 it is 2.0.
        if (maturityAmount < 150000L) {
            if (maturityAmount < 100000L) {
                loadingFactor = 5.0;

            } else {
                loadingFactor = 2.0;

            }
        }
        // The rate is applied per thousand. For example, (40 + 5 − 2) × 120000 / 1000 = 5160.
        pensionAmount = CalcHelper.roundQuotient((IllustrationState.r_cP_yly_rate + bonusRate3 - loadingFactor) * maturityAmount.longValue(), 1000.0);
    }

    /**
     * Copies the saved profile into IllustrationState and the profile card. Any missing key
     * becomes "".
     */
    public final void loadProfileData() {
        SharedPreferences prefs = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String imageBase64 = prefs.getString("p_image", "");
        IllustrationState.r_p_name = prefs.getString("p_name", "");
        IllustrationState.r_p_designation = prefs.getString("p_designation", "");
        IllustrationState.r_p_add1 = prefs.getString("p_add1", "");
        IllustrationState.r_p_add2 = prefs.getString("p_add2", "");
        IllustrationState.r_p_email = prefs.getString("p_email", "");
        IllustrationState.r_p_mobile = prefs.getString("p_mobile", "");
        // agentName is a multi-line block of name, designation, address, e-mail and mobile.
        agentName = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : "
                + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;
        binding.includeProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        binding.includeProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        binding.includeProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        binding.includeProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);
        // The image is decoded only when one was saved; otherwise the card icon is left as it is.
        if (imageBase64.length() != 0) {
            byte[] imageByteSign1 = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap decodedByteSign1 = BitmapFactory.decodeByteArray(imageByteSign1, 0, imageByteSign1.length);
            binding.includeProfileCard.iconReportProfile.setImageBitmap(decodedByteSign1);
        }
    }
    public CircleImageView howPlan6Icon;
    public String planName;
    public ImageView intGlobalIcon;
    public String nameSuffix;
    public ImageView intTrendIcon;
    public String insuredName;
    public ImageView dateBackCmncCalendar;
    public ImageView dateBackCompCalendar;
    public ImageView dateBackCalculatorIcon;
    public TextView intTrendsMainHeadText;
    public TextView howPlan1Text;
    public TextView intGlobalText;
    public CardView irrCard;
    public TextView howPlan2Text;
    public TextView howPlan3Text;
    public TextView howPlan4Text;
    public TextView irrText;
    public TextView howPlan5Text;
    public TextView rep5Text;
    public TextView howPlan6Text;
    public TextView rep7Text;
    public TextView riderHeadText;
    public TextView dateBackCompLabel;
    public TextView lakshyaAnalysisHeadText;
    public TextView dateBackCmncLabel;
    public TextView coverExpText;
    public TextView dateBackCompText;
    public TextView dateBackCmncText;
    public Spinner riskYearSpinner;
    public TableLayout lakshyaAnalysisTable;
    public TableLayout dateBackTable;
    public int suffixPosition;
    public String fullName;
    public Long bypAmount;
    public double factorValue;
    public int resWidth;
    public int widthFactor;
    public Long amountTotal;
    public int imgWidthFactor;
    public Long amountNet;
    public Long amountOther;
    public TextView imgAge1Text;
    public Long amountPaid;
    public TextView imgAge2Text;
    public Long amountQuoted;
    public TextView imgAge3Text;
    public Long amountReturned;
    public TextView imgCover1Text;
    public TextView imgMaturityText;
    public TextView imgSbText;
    public TextView imgPremiumText;
    public TextView rep8Text;
    public TextView nriDisclaimerText;
    /**
     * Created with the activity so that date picker callbacks can reach it before any section is
     * shown.
     */
    public final CompletionDateSetListener dateSetListener = new CompletionDateSetListener(this);
    // 1 = male profile icon, 2 = female profile icon
    public int genderCode = 1;
    public int heightAdjust = 0;
    public Double tabularPremium;
    public Double gstRateRenewal;
    public int planNo;
    public int term;
    public int singlePremiumFlag;
    public int lowSaBonusRate;
    public int dBonusRate;
    public int counter;
    /**
     * Sum assured of earlier policies, counted toward the medical limit; the entry screen asks for
     * none, so it stays 0.
     */
    public Long extraSumAssured = 0L;
    public String noteText;
    public String planInterestNote;
    public Long totalBonus;
    public Long annualBonus;
    public Long annualDBonus;
    public String disclaimer;
    public int originalPpt;
    public int pixels;
    public Long originalSumAssured;
    public String nriMessage;
    public Double pptRate;
    public Boolean settlementOk = false;
    public final String[] headerLabels;
    public final String[] rowLabels;
    public final String[] yearLabels;
    public final String[] summaryLabels;

    @Override
    public final void onCreate(Bundle icicleBundle) {
        super.onCreate(icicleBundle);
        // The locale is applied before the binding is inflated, so layout strings resolve in the
        // chosen language. The default is "en".
        langCode = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "en");
        setLocale(langCode);
        binding = MasterReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.show();
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // The subscription flag is stored in shared state first, because the banner decision just
        // below depends on it.
        IllustrationState.r_premium = getSharedPreferences("myPref", MODE_PRIVATE)
                .getBoolean("ad_removal_yly_subscription", false);
        AdView view = (AdView) findViewById(R.id.adView_banner_rep_main);
        if (IllustrationState.r_premium) {
            view.setVisibility(View.GONE);
        } else {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            view.loadAd(adBuilder.build());
        }
        // The font adjustment is stored as a string and parsed here, with "3" when it is absent. A
        // stored value that is not a number throws NumberFormatException.
        IllustrationState.r_fontSizeAdjValue = Integer.parseInt(sharedPreferences.getString("p_font_adj_value", "3"));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        IllustrationState.r_disp_h = heightPixels;
        int widthPixels = metrics.widthPixels;
        IllustrationState.r_disp_w = widthPixels;
        this.resWidth = widthPixels;
        pixels = IllustrationState.r_pixel;
        // Scale factors relative to a 1080 px wide reference screen
        widthFactor = widthPixels * 1000 / 1080;
        // Table cells take their width as a share of the screen width.
        basePercent = widthPixels;
        imgWidthFactor = 1080;
        // Screens taller than 2300 px get a linear adjustment: 2400 px gives (2400 - 1794) * 1000
        // / 2400 = 252.
        if (heightPixels > 2300) {
            heightAdjust = (heightPixels - 1794) * 1000 / heightPixels;
        } else if (heightPixels > 1500) {
            int diff = heightPixels - 1794;
            heightAdjust = diff * diff / (heightPixels * 2);
        } else {
            heightPixels -= 1794;
            heightAdjust = heightPixels * 1000 / 1794;
        }
        Log.d("mastReport", "Pixels:" + pixels + " FontAdjValue:" + IllustrationState.r_fontSizeAdjValue);
        Log.d("mastReport", "ResWidth:" + this.resWidth + " WFactor:" + widthFactor
                + " ImgWFactor:" + imgWidthFactor);
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");
        sharedPreferences.getString("pdf_img", "");
        MasterReportBinding reportBinding = binding;
        evHeadingText = reportBinding.includeRepHead.tvEVHeadingRep;
        rep5Text = reportBinding.tvRep5;
        rep7Text = reportBinding.tvRep7;
        irrText = reportBinding.tvIrr;
        riskYearLabel = reportBinding.tvSelectRiskYear;
        riskYearSpinner = reportBinding.spinnerRiskYear;
        nriDisclaimerText = reportBinding.tvRepNriDisclaimer;
        amountFormat = new DecimalFormat("##,##,##,##,###");
        MasterReportBinding viewBinding = binding;
        dailyPremiumText = viewBinding.tvDailyPremium;
        dailyPremiumText2 = viewBinding.tvDailyPremium2;
        intGlobalText = viewBinding.tvIntGlobalText;
        intTrendText = viewBinding.tvIntTrendText;
        irrCard = viewBinding.crdIrr;
        DateBackCardBinding includeDateBack = viewBinding.includeDateBack;
        dateBackCompCalendar = includeDateBack.dtBackCompDateCalander;
        dateBackCmncCalendar = includeDateBack.dtBackCmncDateCalander;
        dateBackCmncText = includeDateBack.tvDtBackCmncDate;
        dateBackCompText = includeDateBack.tvDtBackCompDate;
        dateBackCompLabel = includeDateBack.tvDtBackCompDateLabel;
        dateBackCmncLabel = includeDateBack.tvDtBackCmncDateLabel;
        disclaimerText = viewBinding.includeProfileCard.tvDisclaimer;
        rep8Text = viewBinding.tvRep8;
        EvBenefitPatternIllustrationBinding includeBenefitIllustration = viewBinding.includeBenefitIllustration;
        illustrationImage = includeBenefitIllustration.ivSPrPlanBenefit;
        benefitCircleImage = viewBinding.ivCirBenefit;
        this.imgAge1Text = includeBenefitIllustration.tvSPrImgAge1;
        imgAge2Text = includeBenefitIllustration.tvSPrImgAge2;
        imgAge3Text = includeBenefitIllustration.tvSPrImgAge3;
        imgSbText = includeBenefitIllustration.tvSPrImgSb;
        this.imgMaturityText = includeBenefitIllustration.tvSPrImgMatruity;
        imgPremiumText = includeBenefitIllustration.tvSPrImgPremium;
        imgCover1Text = includeBenefitIllustration.tvSPrImgCover1;
        HowPlanBinding includeHowPlan = viewBinding.includeHowPlan;
        howPlan1Text = includeHowPlan.tvHowPlan1;
        howPlan2Text = includeHowPlan.tvHowPlan2;
        howPlan3Text = includeHowPlan.tvHowPlan3;
        howPlan4Text = includeHowPlan.tvHowPlan4;
        howPlan5Text = includeHowPlan.tvHowPlan5;
        howPlan6Text = includeHowPlan.tvHowPlan6;
        howPlan6Icon = includeHowPlan.iconHowPlan6;
        dateBackCalculatorIcon = includeDateBack.ivDtBackCalculator;
        medReqText = viewBinding.tvMedReq;
        riderHeadText = viewBinding.tvRiderHead;
        medHeadText = viewBinding.tvMedHead;
        intTrendsMainHeadText = viewBinding.tvIntTrendsMainHead;
        intGlobalIcon = viewBinding.ivIntGlobal;
        intTrendIcon = viewBinding.ivIntTrend;
        lakshyaAnalysisHeadText = viewBinding.tvLakshyaAnalysisHead;
        coverExpText = viewBinding.tvLCoverExp;
        lakshyaAnalysisTable = viewBinding.lakshyaAnalysis;
        // The plan binders, tables and sections read the same views and formats under these names.
        age1Text = imgAge1Text;
        age2Text = imgAge2Text;
        ageView = imgAge3Text;
        premiumText = imgPremiumText;
        benefitText = imgCover1Text;
        sumAssuredView = imgMaturityText;
        ageValueView3 = imgSbText;
        noteView = rep7Text;
        headlineView = rep8Text;
        cirSectionTitle = viewBinding.tvRep9;
        lakshyaHeadText = lakshyaAnalysisHeadText;
        lCoverExpText = coverExpText;
        planSpinner = riskYearSpinner;
        benefitTable = lakshyaAnalysisTable;
        moneyFormat = df = format = amountFormat;
        ReportBackPressCallback backPressCallback = new ReportBackPressCallback(this);
        // Registered before the plan check below, so the callback is active even when onCreate
        // returns early.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        planName = IllustrationState.r_plan_name;
        this.planNo = IllustrationState.r_plan_no;
        // Plan number 0 means no plan was selected
        if (this.planNo == 0) {
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        this.age = IllustrationState.r_age;
        this.term = IllustrationState.r_term;
        this.ppt = IllustrationState.r_ppt;
        suffixPosition = IllustrationState.r_suffix_position;
        nameSuffix = IllustrationState.r_suffix;
        insuredName = IllustrationState.r_name;
        // premiumMode 1 is the single premium layout of the tables, texts and PDF.
        this.singlePremiumFlag = premiumMode = IllustrationState.r_single_premium_flag;
        this.sumAssured = IllustrationState.r_sa;
        // The calculation and illustration steps read these inputs under their own names.
        planCode = plan_id = this.planNo;
        policyTerm = policy_term = this.term;
        policyTerm2 = this.ppt;
        sumAssured2 = this.sumAssured;
        insuredFirstName = nameSuffix;
        insuredLastName = insuredName;
        // For example plan 914, term 21 and ppt 21 give "<name> (914-21-21)".
        String heading = planName + " (" + this.planNo + "-" + this.term + "-" + this.ppt + ")";
        evHeadingText.setText(heading);
        DateBackCardBinding dateBackCard = binding.includeDateBack;
        dateBackTable = benefitTable2 = dateBackCard.dateBackTable;
        dateBackLabelText = dateBackCard.tvRepDateBackLabel;
        cirSumAssured = IllustrationState.r_cir_sa;
        // Clears the first five benefit slots, so benefitValues must hold at least five entries.
        for (int i = 0; i < 5; i++) {
            Double zero = 0.0;
            benefitValues[i] = String.valueOf(zero);
        }
        // NRI status sets both GST rates to zero before any database loading. Otherwise the rates
        // are left as they are here.
        if (IllustrationState.r_nri) {
            gstRate = 0.0;
            gstRate2 = gstRateRenewal = 0.0;
            nriMessage = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            nriDisclaimerText.setVisibility(View.VISIBLE);
            nriDisclaimerText.setText(nriMessage);
        } else {
            nriDisclaimerText.setVisibility(View.GONE);
        }
        if (IllustrationState.r_intRateTrend) {
            intTrendIcon.setVisibility(View.VISIBLE);
            intGlobalIcon.setVisibility(View.VISIBLE);
            intTrendsMainHeadText.setVisibility(View.VISIBLE);
            intGlobalText.setVisibility(View.VISIBLE);
            intTrendText.setVisibility(View.VISIBLE);
            // This local copy shadows the field only inside this block.
            int planNo = this.planNo;
            if (planNo == 945) {
                planInterestNote = "Even in this era of dwindling interest rates, Jeevan Umang plan provides a unique opportunity to receive assured guaranteed returns at the rate of 8% of the sum assured per annum through out the life of the policy holder.";
            } else if (planNo == 947) {
                planInterestNote = "Even in this era of dwindling interest rates, Jeevan Shiromani plan provides a unique opportunity to receive assured guaranteed additions at the rate of 50 per 1000 SA for first 5 years and 55 per 1000 SA for the remaining premium paying term.";
            } else if (planNo == 948) {
                planInterestNote = "Even in this era of dwindling interest rates, Bima Shree plan provides a unique opportunity to receive assured guaranteed additions at the rate of 50 per 1000 SA for first 5 years and 55 per 1000 SA for the remaining premium paying term.";
            } else {
                planInterestNote = "Even in this era of dwindling interest rates, LIC of India was successful in providing comparitively steady bonus rates in the same period.";
            }
            developedRateMessage = "Interest rates of developed countries are either negative or tending to zero. Interest rates of developing countries are also showing a decreasing trend.";
            // The chained assignment keeps the same text in indiaRateNote and in the view.
            String trendText = indiaRateNote = "The interest rates in India, has almost halfed in last 10 years.\n" + planInterestNote;
            intTrendText.setText(trendText);
            intGlobalText.setText(developedRateMessage);
        }
        int age = this.age;
        int planNo = this.planNo;
        int term = this.term;
        int ppt = this.ppt;
        long sumAssuredValue = IllustrationState.r_sa;
        if (planNo == 0) {
            Toast.makeText(this, "Check values entered!!(PlanNo:0)", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MasterDataEntry.class));
            finish();
        } else {
            DatabaseAccess instance = DatabaseAccess.getInstance(this);
            instance.open();
            if (!instance.isDatabaseOpen()) {
                Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MasterDataEntry.class));
                finish();
            } else {
                try {
                    // Each plan has its own table, e.g. plan 945 reads "table_945", keyed by entry
                    // age.
                    String tableName = "table_" + planNo;
                    String queryValue = String.valueOf(age);
                    // Minor plans look up a fixed or option-based column instead of the term
                    String termColumn = buildRateKey(planNo,
                            IllustrationState.r_minor_flag == 1
                            ? planNo == 932 ? "25"
                            : planNo == 934 ? String.valueOf(IllustrationState.r_tarun_opt)
                            : planNo == 945 ? String.valueOf(ppt) : String.valueOf(term)
                            : planNo == 945 ? String.valueOf(ppt) : String.valueOf(term));
                    // Stored both in the field and in shared state for other screens.
                    IllustrationState.r_tp = baseRate = tabularPremium = instance.get_universal_tp(tableName, queryValue, "Age",
                            termColumn);
                    Log.d("mastReport",
                            "TabularPremium:" + tabularPremium + " DB:" + tableName + " QV:" + queryValue
                                    + " IC:Age SC:" + termColumn);
                    if (IllustrationState.r_ageExtra_flag == 1) {
                        instance.get_AE_rate();
                    }
                    // All rate loading happens between open and close. Any exception here sends
                    // the user back to data entry.
                    loadAddbRate(instance, planNo, age, term, ppt);
                    IllustrationState.r_ssv = instance.getSsvArray(planNo, term, ppt);
                    if (planNo == 915) {
                        instance.get_anand_2a_array();
                    }
                    loadFabRate(instance, planNo, sumAssuredValue, term);
                    loadCirTp(instance, planNo, age, term, ppt);
                    loadPlanData(instance, planNo, age, sumAssuredValue, extraSumAssured);
                    // The rider step reads the accident rate and the final addition rate under
                    // these names.
                    ADBRate = adbRate;
                    fab_rate = fabRate;
                } catch (Exception e) {
                    Toast.makeText(this, "Check values entered!!", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, MasterDataEntry.class));
                    finish();
                } finally {
                    instance.close();
                }
            }
        }
        // Runs after the rate loads, because it works from the values they set.
        calculatePremiums();
        // The sum assured as entered, or as worked out from the premium or maturity amount.
        this.sumAssured = IllustrationState.r_sa;
        Log.d("mastReport", "Image Uploaded:" + IllustrationState.r_imgUploaded);
        Log.d("mastReport", "CustImageUploaded:" + IllustrationState.r_custImgUploaded);
        fullName = nameSuffix + " " + insuredName;
        // The date of birth is appended in brackets only when r_dob_flag is set.
        this.ageDescription = getString(R.string.age_c) + this.age + " years"
                + (IllustrationState.r_dob_flag ? " (" + IllustrationState.r_dob + ")" : "");
        binding.includeRepHead.tvEVRepName.setText(fullName);
        binding.includeRepHead.tvEVRepAge.setText(this.ageDescription);
        binding.includeRepHead.tvEVSaValue.setText(currencySymbol + " " + amountFormat.format(this.sumAssured));
        binding.includeRepHead.tvEVTermValue.setText(getString(R.string.num_years,
                Integer.valueOf(this.term)));
        binding.includeRepHead.tvEVPptValue.setText(getString(R.string.num_years, this.ppt));
        int position = suffixPosition;
        // Suffix positions 1, 3, 7 and 8 pick the female icon. Every other position, including
        // unexpected ones, picks the male icon.
        if (position != 1 && position != 3 && position != 7 && position != 8) {
            genderCode = 1;
        } else {
            genderCode = 2;
        }
        int profileIcon = genderCode == 1 ? R.drawable.icon_business_man
                : R.drawable.icon_business_woman;
        binding.includeRepHead.ivImgProfileRep.setImageResource(profileIcon);
        // Set when the plan's total bonus was already worked out in the switch below
        boolean bonusComputed = false;
        // Each case either sets bonusRate and lowSaBonusRate for the general formula further down,
        // or computes totalBonus itself and sets bonusComputed.
        switch (this.planNo) {
            case 822:
                this.bonusRate = 0;
                break;
            case 860:
                lowSaBonusRate = 50;
                this.bonusRate = 50;
                break;
            case 863: {
                int termValue = this.term;
                if (termValue == 20) {
                    // With SA 500000: term 20 gives 375000, term 30 adds 275000 for 650000, and
                    // any other term adds a further 300000 for 950000.
                    totalBonus = this.sumAssured * 750L / 1000L;
                } else if (termValue == 30) {
                    long firstPart = this.sumAssured * 750L / 1000L;
                    totalBonus = firstPart + this.sumAssured * 550L / 1000L;
                } else {
                    long firstPart = this.sumAssured * 750L / 1000L;
                    long secondPart = firstPart + this.sumAssured * 550L / 1000L;
                    totalBonus = secondPart + this.sumAssured * 600L / 1000L;
                }
                bonusComputed = true;
                break;
            }
            case 917:
                chooseLayoutOffsets(48, 47, 43, 42, 38, 37);
                break;
            case 936: {
                int termValue = this.term;
                if (termValue == 25) {
                    this.bonusRate = 47;
                } else if (termValue == 21) {
                    this.bonusRate = 44;
                } else {
                    // Any term other than 25 or 21 takes the lowest rate.
                    this.bonusRate = 40;
                }
                break;
            }
            case 914:
                chooseLayoutOffsets(45, 44, 39, 38, 35, 34);
                break;
            case 915:
                chooseLayoutOffsets(46, 45, 42, 41, 38, 37);
                break;
            case 920:
                this.bonusRate = 36;
                lowSaBonusRate = 35;
                break;
            case 921:
                this.bonusRate = 41;
                lowSaBonusRate = 40;
                break;
            case 947:
            case 948: {
                this.bonusRate = 50;
                // 50 per 1000 SA for the first 5 years, 55 per 1000 SA for the rest of the premium term
                long firstFiveYears = this.sumAssured * 250L / 1000L;
                // With SA 1000000 and ppt 14: 250000 + 1000000 * 495 / 1000 = 745000. A ppt below
                // 5 makes this part negative.
                long remainingRate = (this.ppt.intValue() - 5) * 55;
                totalBonus = firstFiveYears + this.sumAssured * remainingRate / 1000L;
                bonusComputed = true;
                break;
            }
            case 932:
            case 934:
                chooseLayoutOffsets(45, 44, 39, 38, 35, 34);
                break;
            case 933:
                chooseLayoutOffsets(46, 45, 42, 41, 38, 37);
                break;
            case 943:
            case 944: {
                // Only ppt 10 to 20 have a rate. The rate rises by 2 per year up to 15, then by
                // 2.5. Any other ppt gets 0.0.
                HashMap<Integer, Double> rateByPpt = new HashMap<>();
                rateByPpt.put(10, 10.0);
                rateByPpt.put(11, 12.0);
                rateByPpt.put(12, 14.0);
                rateByPpt.put(13, 16.0);
                rateByPpt.put(14, 18.0);
                rateByPpt.put(15, 20.0);
                rateByPpt.put(16, 22.5);
                rateByPpt.put(17, 25.0);
                rateByPpt.put(18, 27.5);
                rateByPpt.put(19, 30.0);
                rateByPpt.put(20, 32.5);
                this.pptRate = adbRateLookup = rateByPpt.getOrDefault(this.ppt, 0.0);
                break;
            }
            case 945: {
                int pptValue = this.ppt;
                int ageValue = this.age;
                // Guaranteed addition and bonus rates depend on premium term and entry age band
                if (pptValue == 15) {
                    // Entry age bands are above 44, 30 to 44, 15 to 29 and 14 or below, with fewer
                    // bands for some terms. A ppt other than 15, 20, 25 or 30 leaves both rates as
                    // they were before the switch.
                    this.bonusRate = ageValue > 44 ? 48 : ageValue > 29 ? 57 : 64;
                    dBonusRate = ageValue > 44 ? 24 : ageValue > 29 ? 28 : 32;
                } else if (pptValue == 20) {
                    this.bonusRate = ageValue > 44 ? 47 : ageValue > 29 ? 52 : ageValue > 14 ? 59 : 67;
                    dBonusRate = ageValue > 44 ? 23 : ageValue > 29 ? 26 : ageValue > 14 ? 29 : 33;
                } else if (pptValue == 25) {
                    this.bonusRate = ageValue > 44 ? 46 : ageValue > 29 ? 47 : ageValue > 14 ? 53 : 62;
                    dBonusRate = ageValue > 29 ? 23 : ageValue > 14 ? 26 : 31;
                } else if (pptValue == 30) {
                    this.bonusRate = ageValue > 29 ? 46 : ageValue > 14 ? 47 : 57;
                    dBonusRate = ageValue > 14 ? 23 : 28;
                }
                IllustrationState.r_d_bon_rate = (double) dBonusRate;
                // The original values are kept because the limited option below replaces ppt and
                // sumAssured.
                originalPpt = this.ppt;
                originalSumAssured = this.sumAssured;
                // Limited premium option scales the sum assured to the shorter premium term
                if (IllustrationState.r_umg_ltd_flag == 1) {
                    this.ppt = IllustrationState.r_umg_ltd_ppt;
                    // Multiplies before dividing: 1000000 * 15 / 20 = 750000.
                    this.sumAssured = this.sumAssured * IllustrationState.r_umg_ltd_ppt / originalPpt;
                }
                long rate = this.bonusRate;
                // The yearly addition always uses the original SA, not the scaled one.
                annualBonus = (long) StrictMath.round(originalSumAssured.longValue() * rate / 1000.0F);
                // With SA 1000000, rate 57 and ppt 15 this gives 855000. Then with dRate 28, term
                // 70 and original ppt 15 the second part is 1000000 * 28 * 55 / 1000 = 1540000,
                // for a total of 2395000.
                long guaranteedTotal = originalSumAssured * rate * this.ppt.intValue() / 1000L;
                long dRate = dBonusRate;
                totalBonus = guaranteedTotal + this.sumAssured * dRate * (this.term - originalPpt) / 1000L;
                annualDBonus = (long) StrictMath.round(this.sumAssured.longValue() * dRate / 1000.0F);
                bonusComputed = true;
                break;
            }
            default:
                break;
        }
        // Applies to every plan after the switch. SA up to 100000 replaces bonusRate with
        // lowSaBonusRate, which stays 0 unless a case set it. For plans that already computed
        // totalBonus, this only changes the stored r_bon_rate.
        if (this.sumAssured < 100001L) {
            this.bonusRate = lowSaBonusRate;
        }
        IllustrationState.r_bon_rate = (double) this.bonusRate;
        // Plan 945's differential bonus rate, after the premium paying term.
        laterBonusRate = (long) dBonusRate;
        if (this.planNo == 945) {
            // The schedule pays the guaranteed additions over the premium paying term and the
            // differential bonus each year after it.
            limitedPaySpan = policyTerm2;
            chargeLimit = annualDBonus;
        }
        if (!bonusComputed) {
            long termValue = this.term;
            // For example SA 500000, term 21 and rate 44 give a total of 462000 and an annual
            // bonus of 22000.
            totalBonus = (long) StrictMath.round(this.sumAssured.longValue() * termValue * this.bonusRate / 1000.0F);
            annualBonus = (long) StrictMath.round(this.sumAssured.longValue() * this.bonusRate / 1000.0F);
        }
        // The bonus totals of the switch above, under the names the binders and schedule read.
        bonusAmount = totalBonus;
        annualAmount = annualBonus;
        loadProfileData();
        computeFabRates();
        bonusAmount2 = bonusAmountFIB;
        // The settlement option pays the maturity in instalments over r_settlement_year years; the
        // schedule runs on through those years.
        deferPeriod = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;
        prepaid = IllustrationState.r_settlement_flag == 1;
        // Sum assured, bonus and final addition: the maturity the settlement instalments divide.
        maturityAmount = sumAssured2 + bonusAmount + bonusAmount2;
        calculateSchedule();
        // Flag 0 means regular premiums. Any other value builds the single-premium tables and
        // hides rep5.
        if (IllustrationState.r_single_premium_flag == 0) {
            // Receives ppt after any limited-term substitution made for plan 945.
            bindPremiumTables();
            showSypTable();
            buildBenefitTable();
        } else {
            showFypTable();
            buildBenefitTable();
            rep5Text.setVisibility(View.GONE);
        }
        // The bonus note under the PDF's benefit table; the plan binders replace it with their own.
        bonusRatesNote = getString(R.string.bonus_rates_as_per_declared_rates);
        populateIllustration(this.planNo);
        populateMaturityTable();
        if (IllustrationState.r_taxbenefit_flag == 1) {
            populateIncomeTaxTable();
        }
        if (IllustrationState.r_settlement_flag == 1) {
            // Evaluated only when the flag is 1. Otherwise settlementOk keeps whatever value it
            // had before.
            settlementOk = isSettlementAllowed();
            Log.d("mastReport", "SettlementOK:" + settlementOk);
            if (settlementOk) {
                populateSettlementTable();
            }
        }
        updateShareStrings();
        bindReportSummary();
        // Plan 947 always shows this section, whatever the flag says.
        if (IllustrationState.r_cir_flag == 1 || this.planNo == 947) {
            populateCirTable();
        }
        if (IllustrationState.r_custImgUploaded) {
            showProfileImage();
        }
        if (IllustrationState.r_med_req_flag == 1) {
            updateMedicalCategory();
        }
        if (this.planNo == 933) {
            showLakshyaSection();
            // The listener is attached after the initial selection, which is the sixth entry.
            riskYearSpinner.setSelection(5);
            riskYearSpinner.setOnItemSelectedListener(new ReportYearSpinnerListener(this));
        }
        fillFooterTable();
        Log.d("mastReport", "TP:" + tabularPremium + " ADB Rate:" + adbRate + " bYP" + bypAmount + " SA Rebate:"
                + saRebate);
        if (IllustrationState.r_combPensionFlag) {
            calculatePremium();
            addCombinedPensionRows();
            addFooterTotals();
        }
        if (IllustrationState.r_irr) {
            // Must run before irrValue is read into the text just below.
            calculateIrr();
            irrCard.setVisibility(View.VISIBLE);
            String irrLine = irrMessage = "Internal Rate Of Returns(IRR): " + irrValue + " %";
            irrText.setText(irrLine);
        } else {
            irrCard.setVisibility(View.GONE);
        }
        if (IllustrationState.r_dateBack) {
            loadDateBacking();
        }
        disclaimerText.setText(disclaimerText2);
        binding.includeDateBack.ivDtBackCalculator.setOnClickListener(new EmptyClickListener());
        binding.includeProfileCard.iconReportProfile.setOnClickListener(new OpenProfileListener(this));
        binding.includeDateBack.dtBackCmncDateCalander.setOnClickListener(new ShowDatePickerListener(this));
        binding.includeDateBack.dtBackCompDateCalander.setOnClickListener(new ShowSecondDatePickerListener(this));
        binding.includeDateBack.rgDateBackGroup.setOnCheckedChangeListener(new DateBackCheckedListener(this));
        // Reaches the same view as ivDtBackCalculator above. A view keeps only its last click
        // listener, so this one is the one that takes effect.
        dateBackCalculatorIcon.setOnClickListener(new CalculatePremiumListener(this));
        binding.includePremSummary.rgMode.setOnCheckedChangeListener(new PremiumModeCheckedListener(this));
        binding.includePremSummary.llFullChart.setOnClickListener(new ToggleFullPremiumListener(this));
        binding.includePremSummary.llDateBack.setOnClickListener(new ToggleDateBackListener(this));
    }
    public double annualPremium;
    public TextView headlineView;
    public TextView lCoverExpText;
    public String premiumWaiverNote;

    public TextView lakshyaHeadText;
    /** The text share's parts (ReportActionListener action 1), kept from one share to the next. */
    public int maturityRowNumber;
    public String maturityText, customerText, planDetailsText, firstYearPremiumText, subsequentPremiumText, presenterText, shareText;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottom_share_main);

            LinearLayout lin_share_pdf_new = (LinearLayout) dialog.findViewById(R.id.sharePdfNewLayout);
            LinearLayout lin_share_pdf_old = (LinearLayout) dialog.findViewById(R.id.sharePdfOldLayout);
            LinearLayout lin_open_pdf_new = (LinearLayout) dialog.findViewById(R.id.openPdfNewLayout);
            LinearLayout lin_open_pdf_old = (LinearLayout) dialog.findViewById(R.id.openPdfOldLayout);
            LinearLayout lin_share_sheet = (LinearLayout) dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout lin_text_share = (LinearLayout) dialog.findViewById(R.id.shareText);
            LinearLayout lin_agent_commission = (LinearLayout) dialog.findViewById(R.id.commissionLayout);

            // langCode must be set before the menu is used. For "ml" and "hi" only the new-style
            // PDF share and open options are offered.
            if (langCode.equals("ml") || langCode.equals("hi")) {
                lin_share_pdf_old.setVisibility(View.GONE);
                lin_open_pdf_old.setVisibility(View.GONE);
            } else {
                lin_share_pdf_old.setVisibility(View.VISIBLE);
                lin_open_pdf_old.setVisibility(View.VISIBLE);
            }

            lin_share_pdf_new.setOnClickListener(new ReportPdfClickListener(this));
            lin_share_pdf_old.setOnClickListener(new ReportPdfAltClickListener(this));
            lin_open_pdf_new.setOnClickListener(new ReportPdfRandomClickListener(this));
            lin_open_pdf_old.setOnClickListener(new ReportPdfRandomAltClickListener(this));
            // One listener class serves three actions, chosen by the second argument: 0 for the
            // single-page sheet, 1 for text share and 2 for the commission view.
            lin_share_sheet.setOnClickListener(new ReportActionListener(this, 0));
            lin_text_share.setOnClickListener(new ReportActionListener(this, 1));

            lin_agent_commission.setOnClickListener(new ReportActionListener(this, 2));

            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }


        if (id == R.id.bt_profile_menu) {
            Intent i = new Intent(this, ProfileDataEntry.class);
            startActivity(i);
        }

        if (id == R.id.bt_about_menu_data) {
            Intent i = new Intent(this, AboutActivity.class);

            startActivity(i);
        }

        if (id == R.id.bt_plan_features_menu) {
            Intent i = new Intent(this, PlanFeatures.class);

            startActivity(i);
        }

        // Leaving the report clears the uploaded image and date of birth held in
        // IllustrationState, so the next illustration does not inherit them.
        if (item.getItemId() == android.R.id.home) {

            IllustrationState.r_imgUploaded = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_dob = "";
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Also loads deferPeriod and settlementRate from IllustrationState as a side effect, and
     * addFooterTotals depends on that. The label and value take 780 and 230 thousandths of
     * basePercent as their widths.
     */
    public final void addCombinedPensionRows() {
        TableLayout combPensionTable = (TableLayout) findViewById(R.id.combPensionTable);
        Typeface interestStyle = ResourcesCompat.getFont(this, R.font.roboto_condensed_medium);
        deferPeriod = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;

        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams rowParams = CalcHelper.createMarginParams(TableLayout.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
        tableRow.setLayoutParams(rowParams);

        TextView classText = new TextView(this);
        TextView valueText = new TextView(this);

        classText.setTextSize(textSize + 1);
        valueText.setTextSize(textSize + 1);

        classText.setPadding(10, 5, 10, 5);
        valueText.setPadding(10, 5, 10, 5);

        CalcHelper.setProportionalWidth(basePercent, 780, 1000, classText);
        CalcHelper.setProportionalWidth(basePercent, 230, 1000, valueText);

        classText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
        valueText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));

        classText.setTypeface(interestStyle);
        valueText.setTypeface(interestStyle);

        classText.setText(getString(R.string.mast_rep_yearly_pension_amt_on_conversion));
        // The blank lines above and below pad the value vertically against the label, which may
        // wrap over several lines.
        valueText.setText("\n" + amountFormat.format(pensionAmount) + "\n");
        // The PDF shows the same row.
        pensionLabels[0] = getString(R.string.mast_rep_yearly_pension_amt_on_conversion);
        pensionAmounts[0] = amountFormat.format(pensionAmount);

        classText.setGravity(Gravity.START);
        valueText.setGravity(Gravity.END);

        tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
        tableRow.addView(classText, rowParams);
        tableRow.addView(valueText, rowParams);

        combPensionTable.addView(tableRow);

        // Add divider
        ViewGroup.MarginLayoutParams divParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divParams.setMargins(0, 2, 0, 2);

        View view1 = new View(this);
        view1.setLayoutParams(divParams);
        view1.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

        View view2 = new View(this);
        // A fresh params object is needed here because view1 still holds the first one; changing
        // that one in place would also change view1's margins.
        divParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divParams.setMargins(0, 4, 0, 4);
        view2.setLayoutParams(divParams);
        view2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

        combPensionTable.addView(view1);
        combPensionTable.addView(view2);
    }


    /**
     * Fills the summary header, the explanation lines, the premium summary and the pay/get values.
     * The rider amounts, fypTotalAmounts, fypGstAmounts, gstAmountsAlt, liabilityTable3,
     * maturityAmount and totalPremiumPaid must be set before this runs.
     */
    public final void bindReportSummary() {
        // The accidental death and disability flag wins over the plain accidental cover flag. Both
        // show abRiderSum in the same row.
        if (IllustrationState.r_abdb_rider_flag == 1) {
            binding.includeRepHead.llOthBen1.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue1.setText(currencySymbol + " " + amountFormat.format(abRiderSum));
            binding.includeRepHead.tvEVOthBenLabel1.setText("Accidental Death And Disability Cover");
        } else if (IllustrationState.r_ab_rider_flag == 1) {
            binding.includeRepHead.llOthBen1.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue1.setText(currencySymbol + " " + amountFormat.format(abRiderSum));
            binding.includeRepHead.tvEVOthBenLabel1.setText("Accidental Death Cover");
        } else {
            binding.includeRepHead.llOthBen1.setVisibility(View.GONE);
        }

        if (IllustrationState.r_cir_flag == 1) {
            binding.includeRepHead.llOthBen2.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue2.setText(currencySymbol + " " + amountFormat.format(cirSumAssured));
            binding.includeRepHead.tvEVOthBenLabel2.setText("Critical Illness Cover");
        } else {
            binding.includeRepHead.llOthBen2.setVisibility(View.GONE);
        }

        if (IllustrationState.r_term_flag == 1) {
            binding.includeRepHead.llOthBen3.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue3.setText(currencySymbol + " " + amountFormat.format(termSumAssured));
            binding.includeRepHead.tvEVOthBenLabel3.setText("Term Rider Cover");
        } else {
            binding.includeRepHead.llOthBen3.setVisibility(View.GONE);
        }

        if (IllustrationState.r_pwb_flag == 1) {
            binding.includeRepHead.llOthBen4.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue4.setText(currencySymbol + " " + amountFormat.format(sumAssured2));
            binding.includeRepHead.tvEVOthBenLabel4.setText("Premium Waiver Benefit");
        } else {
            binding.includeRepHead.llOthBen4.setVisibility(View.GONE);
        }

        headlineView.setText(bonusRatesNote);
        PublicFunctions.animateTextColor(this, headlineView, "#493461", "#BCBDC8", 700);
        howPlan1Text.setText(howPlanText1);
        howPlan2Text.setText(howPlanText2);
        howPlan3Text.setText(howPlanText3);
        howPlan4Text.setText(howPlanText4);
        howPlan5Text.setText(howPlanText5);

        if (IllustrationState.r_pwb_flag == 1) {
            premiumWaiverNote = "If an unfortunate insured event happens to the proposer, premium will be waived off thereafter.";
            howPlan6Text.setVisibility(View.VISIBLE);
            howPlan6Text.setText(premiumWaiverNote);

            howPlan6Icon.setVisibility(View.VISIBLE);
            binding.includeHowPlan.howPlanFiller.setVisibility(View.VISIBLE);
        } else {
            howPlan6Text.setVisibility(View.GONE);
            howPlan6Icon.setVisibility(View.GONE);
            binding.includeHowPlan.howPlanFiller.setVisibility(View.GONE);
        }

        int singlePay = IllustrationState.r_single_premium_flag;

        // Single premium shows one payment and hides the second-year row and the mode selector.
        // Every other value shows the yearly first-year and second-year amounts, both taken from
        // index 1.
        if (singlePay == 1) {
            binding.includePremSummary.tvMode.setText("Single Premium");
            binding.includePremSummary.llSecondYear.setVisibility(View.GONE);
            binding.includePremSummary.rgMode.setVisibility(View.GONE);
            binding.includePremSummary.tvFirstYearLabel.setText("One Time Payment");
            binding.includePremSummary.tvFirstYearPremium.setText(currencySymbol + " " + amountFormat.format(fypTotalAmounts[1]));


            StringBuilder firstPayLabel = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(amountFormat, basePremiumByMode[1], firstPayLabel, " + ");
            String firstPayText = CalcHelper.appendFormattedLongSuffix(amountFormat, fypGstAmounts[1], firstPayLabel, ")");

            binding.includePremSummary.tvFirstYearPremiumBreakUp.setText(firstPayText);

        } else {
            binding.includePremSummary.tvMode.setText("Yearly Premium");
            binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
            binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);

            binding.includePremSummary.tvFirstYearPremium.setText(currencySymbol + " " + amountFormat.format(fypTotalAmounts[1]));

            StringBuilder firstPayLabel = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(amountFormat, basePremiumByMode[1], firstPayLabel, " + ");
            String firstPayText = CalcHelper.appendFormattedLongSuffix(amountFormat, fypGstAmounts[1], firstPayLabel, ")");

            binding.includePremSummary.tvFirstYearPremiumBreakUp.setText(firstPayText);

            binding.includePremSummary.tvSecondYearPremium.setText(currencySymbol + " " + amountFormat.format(liabilityTable3[1]));

            StringBuilder secondPayLabel = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(amountFormat, basePremiumByMode[1], secondPayLabel, " + ");
            String secondPayText = CalcHelper.appendFormattedLongSuffix(amountFormat, gstAmountsAlt[1], secondPayLabel, ")");

            binding.includePremSummary.tvSecondYearPremiumBreakUp.setText(secondPayText);

        }

        // The detailed premium tables and date-back options start collapsed, and the arrow and
        // label are reset to match that collapsed state.
        binding.includeFypTable.getRoot().setVisibility(View.GONE);
        binding.includeSypTable.getRoot().setVisibility(View.GONE);

        binding.tvRep4.setVisibility(View.GONE);
        binding.tvRep5.setVisibility(View.GONE);
        binding.tvDailyPremium.setVisibility(View.GONE);
        binding.tvDailyPremium2.setVisibility(View.GONE);

        binding.includeDateBack.getRoot().setVisibility(View.GONE);

        binding.includePremSummary.showDateBackArrowIcon.setImageResource(R.drawable.icon_keyboard_arrow_down_24px);
        binding.includePremSummary.tvShowDateBack.setText("Show DateBack Options");

        StringBuilder getLabel = new StringBuilder(currencySymbol + " ");
        String getText = CalcHelper.appendFormattedLong(amountFormat, maturityAmount, getLabel);

        StringBuilder payLabel = new StringBuilder(currencySymbol + " ");
        String payText = CalcHelper.appendFormattedLong(amountFormat, totalPremiumPaid, payLabel);

        binding.includePayGet.getValue.setText(getText);
        binding.includePayGet.payValue.setText(payText);
    }

    public void p_edit_profile(View view) {

        Intent i = new Intent(this, ProfileDataEntry.class);
        startActivity(i);

    }

    /**
     * Sets bonusRate3 from the premium by tier. Bounds are exclusive: 10000000 gives 4.0, 2500000
     * gives 3.75, 1000000 gives 3.4 and 500000 gives 2.5. Anything up to 499999, including zero or
     * a negative value, leaves the rate at 0.0.
     */
    public final void updateBonusRate(long premium) {

        double updatedRate = 0.0;

        // Tiers are tested from the highest down, so each premium takes the first bound it
        // exceeds.
        if (premium > 9999999) {
            updatedRate = 4.0;
        } else if (premium > 2499999) {
            updatedRate = 3.75;
        } else if (premium > 999999) {
            updatedRate = 3.4;
        } else if (premium > 499999) {
            updatedRate = 2.5;
        }

        bonusRate3 = updatedRate;
    }

    /**
     * If policyTerm is 1 or less the loop never runs and the spinner has no choices.
     */
    public final void showLakshyaSection() {
        lakshyaHeadText.setVisibility(View.VISIBLE);

        lCoverExpText.setVisibility(View.VISIBLE);
        binding.crdLakshyaRiskYearSelect.setVisibility(View.VISIBLE);
        riskYearLabel.setVisibility(View.VISIBLE);
        planSpinner.setVisibility(View.VISIBLE);

        ArrayList<Integer> termValues = new ArrayList<>();

        int index = 1;

        // Risk-year choices run from 1 up to the policy term
        while (index < policyTerm) {
            int value = index;
            index = ReportFormHelper.addAndSum(index, value, 1, termValues);
        }

        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(
                this,
                R.layout.custom_spinner,
                termValues
        );

        planSpinner.setAdapter(adapter);

        String coverText = getString(R.string.lakshya_cover);

        lCoverExpText.setText(coverText);

        computeSchedule();

        renderPremiumTable();
    }

    /**
     * Reads deferPeriod and settlementRate, which are only assigned in addCombinedPensionRows.
     * That method must run first, or both stay 0 and the prepaid product term below is 0.
     */
    public final void addFooterTotals() {

        TableLayout tableLayout = (TableLayout) findViewById(R.id.benefit_footer_table);

        // prepaid is a Boolean, so a null value throws on unboxing here.
        if (prepaid) {
            long returnsOnly = maturityAmount - totalReturns;
            // Overwrites maturityAmount, which is also the value shown in the footer. A second
            // call would start from the already adjusted amount, so this should run once per
            // report.
            maturityAmount = CalcHelper.roundQuotientPlus((settlementRate * totalReturns * deferPeriod), 1000.0, returnsOnly);
        }

        TableRow footerRow = new TableRow(this);
        footerRow.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT));

        TextView _res_tv_1 = new TextView(this);
        TextView _res_tv_2 = new TextView(this);
        TextView _res_tv_3 = new TextView(this);
        TextView _res_tv_4 = new TextView(this);

        _res_tv_1.setTextSize(textSize);
        _res_tv_2.setTextSize(textSize);
        _res_tv_3.setTextSize(textSize);
        _res_tv_4.setTextSize(textSize);

        CalcHelper.setProportionalWidth(basePercent, 280, 1000, _res_tv_1);
        CalcHelper.setProportionalWidth(basePercent, 210, 1000, _res_tv_2);
        CalcHelper.setProportionalWidth(basePercent, 280, 1000, _res_tv_3);
        CalcHelper.setProportionalWidth(basePercent, 285, 1000, _res_tv_4);

        _res_tv_1.setGravity(Gravity.CENTER);
        _res_tv_2.setGravity(Gravity.CENTER);
        _res_tv_3.setGravity(Gravity.CENTER);
        _res_tv_4.setGravity(Gravity.CENTER);

        _res_tv_1.setBackgroundResource(R.drawable.tv_newcol_tinted);
        _res_tv_2.setBackgroundResource(R.drawable.tv_custom_background);
        _res_tv_3.setBackgroundResource(R.drawable.tv_newcol_tinted);
        _res_tv_4.setBackgroundResource(R.drawable.tv_custom_background);

        _res_tv_1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        _res_tv_2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        _res_tv_3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        _res_tv_4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

        String totalPremiumText = "Total Premium";
        String totalReturnsText = "Total Returns";

        _res_tv_1.setText(totalPremiumText);
        _res_tv_3.setText(totalReturnsText);

        _res_tv_2.setText(String.valueOf(totalPremiumPaid));
        _res_tv_4.setText(String.valueOf(maturityAmount));

        footerRow.setGravity(Gravity.CENTER_HORIZONTAL);
        footerRow.addView(_res_tv_1);
        CalcHelper.addThreeViews(footerRow, _res_tv_2, _res_tv_3, _res_tv_4);
        // Index 0 puts the totals row above any rows already in the footer table.
        tableLayout.addView(footerRow, 0);
    }

    /**
     * Builds the texts that sharing reads from IllustrationState. basicPremium and policyTerm2
     * must be set before this runs.
     */
    public final void updateShareStrings() {
        if (IllustrationState.r_single_premium_flag == 1) {
            IllustrationState.r_str_tv1 = getString(R.string.single_payment, Long.toString(basicPremium));
        } else {
            IllustrationState.r_str_tv1 = getString(R.string.reg_payment, Long.toString(basicPremium), Integer.toString(policyTerm2));
        }

        IllustrationState.r_str_tv2 = howPlanText2;

        IllustrationState.r_str_tv3 = getString(R.string.life_cover, premiumRangeText, Integer.toString(policyTerm));

        if (IllustrationState.r_single_premium_flag != 1) {
            // The cast drops the fractional part of the total saving, so 4567.8 is shared as 4567.
            // Single premium plans reuse howPlanText5 instead of a tax-saving line.
            IllustrationState.r_str_tv4 = getString(R.string.save_tax, Long.toString((long) premiumRate), Integer.toString(policyTerm2));
        } else {
            IllustrationState.r_str_tv4 = howPlanText5;
        }
    }

    /**
     * Must run before updateShareStrings, which reads the premiumRate computed here.
     */
    public final void bindPremiumTables() {
        StringBuilder rep4Label = new StringBuilder();
        MessageFormatter.appendString(this, R.string.first_year_premium, rep4Label, " (");
        // gstRate is a fraction shown as a percent, and the double is appended as-is, so 0.5 reads
        // as "50.0 %".
        binding.tvRep4.setText(rep4Label.append(gstRate * 100.0).append(" %").append(getString(R.string.gst)).append(")").toString());

        String tvString2_1 = getString(R.string.yearly);
        // Slot 0 of headers is left unset so the labels line up with the mode indices of the
        // amount arrays.
        headers[1] = tvString2_1;
        String tvString2_2 = getString(R.string.half_yearly);
        headers[2] = tvString2_2;
        String tvString2_3 = getString(R.string.quarterly);
        headers[3] = tvString2_3;
        String tvString2_4 = getString(R.string.monthly);
        headers[4] = tvString2_4;

        // Premium eligible for the tax deduction is capped at 150000
        annualPremium = (basicPremium > 150000) ? 150000 : basicPremium;

        // Tax is worked out on the capped premium. A basicPremium of 200000 is taxed as 150000,
        // while 120000 is used unchanged.
        taxRateApplied = CalcHelper.roundScaledValue(IllustrationState.r_tax_rate, annualPremium);

        // Per-year saving times the payment term; policyTerm2 is an Integer and must be non-null
        // here.
        premiumRate = taxRateApplied * policyTerm2;

        // Yearly, Half-Yearly, Quarterly, Monthly
        binding.includeFypTable.leftLabel1.setText(headers[1]);
        binding.includeFypTable.tvBpYly.setText(amountFormat.format(basePremiumByMode[1]));
        binding.includeFypTable.tvGstYly.setText(amountFormat.format(fypGstAmounts[1]));
        binding.includeFypTable.tvTpYly.setText(amountFormat.format(fypTotalAmounts[1]));

        binding.includeFypTable.leftLabel2.setText(headers[2]);
        binding.includeFypTable.tvBpHly.setText(amountFormat.format(basePremiumByMode[2]));
        binding.includeFypTable.tvGstHly.setText(amountFormat.format(fypGstAmounts[2]));
        binding.includeFypTable.tvTpHly.setText(amountFormat.format(fypTotalAmounts[2]));

        binding.includeFypTable.leftLabel3.setText(headers[3]);
        binding.includeFypTable.tvBpQly.setText(amountFormat.format(basePremiumByMode[3]));
        binding.includeFypTable.tvGstQly.setText(amountFormat.format(fypGstAmounts[3]));
        binding.includeFypTable.tvTpQly.setText(amountFormat.format(fypTotalAmounts[3]));

        binding.includeFypTable.leftLabel4.setText(headers[4]);
        binding.includeFypTable.tvBpMly.setText(amountFormat.format(basePremiumByMode[4]));
        binding.includeFypTable.tvGstMly.setText(amountFormat.format(fypGstAmounts[4]));
        binding.includeFypTable.tvTpMly.setText(amountFormat.format(fypTotalAmounts[4]));
    }

    /**
     * Also changes the process-wide default Locale, which affects any later formatting that relies
     * on the default, not just this screen. Views already on screen keep their current text until
     * they are rebuilt.
     */
    public void setLocale(String lang) {

        Locale myLocale;
        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config
                , getResources().getDisplayMetrics());
    }
    /**
     * The footer has one header row followed by one value row.
     */
    private static final int IV_FOOTER_TABLE_ROWS=2;

    /**
     * Fills the footer with total premium paid, total returns and tax saved. amountFormat,
     * textSize and basePercent must be set before this runs.
     */
    public final void fillFooterTable() {
        int tableRows = IV_FOOTER_TABLE_ROWS;
        int right=2,left=2,top=2,bottom=2;

        TableLayout table = findViewById(R.id.iv_footer_table);
        Typeface textFont3 = ResourcesCompat.getFont(this, R.font.oswald_medium);

        for (int i = 0; i < tableRows; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams tableRowParams = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, left, right, top, bottom);
            row.setLayoutParams(tableRowParams);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);

            tv1.setPadding(10,5,10,5);
            tv2.setPadding(10,5,10,5);
            tv3.setPadding(10,5,10,5);

            // Each of the three columns asks for 345 of a 1000 width base, scaled by basePercent.
            int colWidth=345,totalWidth=1000;

            tv1.setTextSize(textSize);
            tv2.setTextSize(textSize);
            tv3.setTextSize(textSize);
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv1);
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv2);
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv3);

            // Centred both horizontally and vertically.
            tv1.setGravity(Gravity.CENTER);
            tv2.setGravity(Gravity.CENTER);
            tv3.setGravity(Gravity.CENTER);



            if (i == 0){
                tv1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.chinnu_blue));
                tv1.setText(R.string.total_premium_paid_2);
                tv2.setText(R.string.total_returns);
                tv3.setText(getString(R.string.tax_saved,IllustrationState.r_tax_slab));



            }else {
                tv1.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv1.setText(amountFormat.format(totalPremiumPaid));
                tv2.setText(amountFormat.format(totalReturns));
                // The tax-saved column shows premiumRate, the same value shown as the total tax
                // benefit in the income tax table.
                tv3.setText(amountFormat.format(premiumRate));


            }


            tv1.setTypeface(textFont3);
            tv2.setTypeface(textFont3);
            tv3.setTypeface(textFont3);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1,tableRowParams);
            row.addView(tv2,tableRowParams);
            row.addView(tv3,tableRowParams);

            // Inserting at index i places these rows ahead of any children already in the table,
            // keeping header-then-values order at the top.
            table.addView(row,i);
        }

    }

    public final void showSypTable() {
        // gstRate2 is held as a fraction and scaled to a percent for the heading, so 0.18 shows as
        // 18.0. A null gstRate2 fails on unboxing.
        binding.tvRep5.setText(getString(R.string.second_year_premium)+" ("+(gstRate2*100)+" % "+getString(R.string.gst)+")");

        binding.tvRep5.setText(getString(R.string.second_year_premium)+" ("+((gstRate2)*100)+" % "+getString(R.string.gst)+")");



        // Only indices 1 to 4 are read, in yearly, half-yearly, quarterly and monthly order to
        // match the view ids. Each array needs at least 5 entries, and index 0 is unused here.
        binding.includeSypTable.leftLabel1.setText(headers[1]);
        binding.includeSypTable.tvBpYly.setText(amountFormat.format(basePremiumByMode[1]));
        binding.includeSypTable.tvGstYly.setText(amountFormat.format(gstAmountsAlt[1]));
        binding.includeSypTable.tvTpYly.setText(amountFormat.format(liabilityTable3[1]));

        binding.includeSypTable.leftLabel2.setText(headers[2]);
        binding.includeSypTable.tvBpHly.setText(amountFormat.format(basePremiumByMode[2]));
        binding.includeSypTable.tvGstHly.setText(amountFormat.format(gstAmountsAlt[2]));
        binding.includeSypTable.tvTpHly.setText(amountFormat.format(liabilityTable3[2]));

        binding.includeSypTable.leftLabel3.setText(headers[3]);
        binding.includeSypTable.tvBpQly.setText(amountFormat.format(basePremiumByMode[3]));
        binding.includeSypTable.tvGstQly.setText(amountFormat.format(gstAmountsAlt[3]));
        binding.includeSypTable.tvTpQly.setText(amountFormat.format(liabilityTable3[3]));

        binding.includeSypTable.leftLabel4.setText(headers[4]);
        binding.includeSypTable.tvBpMly.setText(amountFormat.format(basePremiumByMode[4]));
        binding.includeSypTable.tvGstMly.setText(amountFormat.format(gstAmountsAlt[4]));
        binding.includeSypTable.tvTpMly.setText(amountFormat.format(liabilityTable3[4]));



    }

    public final Boolean isSettlementAllowed() {
        boolean allowedRequested;



        // These fields are written here as a side effect, and populateSettlementTable reads them.
        // Call this check before building that table.
        deferPeriod = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;

        // settlementRate is applied per thousand of maturityAmount. For example, a rate of 50 on a
        // maturity of 1,000,000 gives 50,000, which just passes the check below. Null
        // maturityAmount fails on unboxing.
        long calculated = Math.round((((double) settlementRate * maturityAmount)/1000));

        // Above 49999 means at least 50,000 once the amount is rounded to a whole number.
        if(calculated > 49999){
            allowedRequested = true;
        }
        else {
            Toast.makeText(this,"Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.",
                    Toast.LENGTH_SHORT).show();

            allowedRequested = false;
        }
        return allowedRequested;
    }

    /**
     * Single premium has only one payment mode. Only index 1 is shown, and the SYP table and the
     * other mode rows are hidden.
     */
    public final void showFypTable() {
        binding.includeFypTable.masterLabel1.setText("Single\nPremium");
        binding.tvDailyPremium.setVisibility(View.GONE);
        binding.tvDailyPremium2.setVisibility(View.GONE);
        binding.includeSypTable.getRoot().setVisibility(View.GONE);
        binding.tvRep4.setText(R.string.single_premium_details);

        binding.includeFypTable.leftLabel1.setText(getString(R.string.premium));
        binding.includeFypTable.tvBpYly.setText(amountFormat.format(basePremiumByMode[1]));
        binding.includeFypTable.tvGstYly.setText(amountFormat.format(fypGstAmounts[1]));
        binding.includeFypTable.tvTpYly.setText(amountFormat.format(fypTotalAmounts[1]));

        binding.includeFypTable.hlyLayout.setVisibility(View.GONE);
        binding.includeFypTable.qlyLayout.setVisibility(View.GONE);
        binding.includeFypTable.mlyLayout.setVisibility(View.GONE);
    }


    public final void populateIncomeTaxTable() {
        int tableRows = 3;
        int right=2, left=2, top=2, bottom=2;

        TableLayout table = findViewById(R.id.income_tax_table);
        Typeface textFont3 = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // taxBenefitLabels and taxBenefitAmounts are filled in place and must hold at least 3
        // entries, one per row.
        taxBenefitLabels[0] = "Tax benefit on premium (@" + IllustrationState.r_tax_slab + " % Slab)";
        taxBenefitLabels[1] = ("Total tax benefit in " +policyTerm2+ " years.");
        taxBenefitLabels[2] = ("Nett premium paid ");

        // For example, annualPremium 50000 with r_tax_rate 0.3 shows 15000.
        taxBenefitAmounts[0] = amountFormat.format((annualPremium) * IllustrationState.r_tax_rate);
        taxBenefitAmounts[1] = amountFormat.format(premiumRate);
        // Net premium is total paid minus the tax benefit. For example, 100000 - 30000 shows
        // 70000. A null totalPremiumPaid fails on unboxing.
        taxBenefitAmounts[2] = amountFormat.format(totalPremiumPaid - premiumRate);


        for (int i = 0; i < tableRows; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams tableRowParams = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, left, right, top, bottom);
            row.setLayoutParams(tableRowParams);


            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);

           int colWidth, totalWidth=1000;

            // Both two-column tables draw text one size above the footer.
            tv1.setTextSize(textSize + 1);
            tv2.setTextSize(textSize + 1);

            tv1.setPadding(10,5,10,5);
            tv2.setPadding(10,5,10,5);

            colWidth = 780;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv1);
            colWidth = 230;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv2);

            tv1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            tv1.setTypeface(textFont3);
            tv2.setTypeface(textFont3);

            tv1.setText(taxBenefitLabels[i]);
            tv2.setText(taxBenefitAmounts[i]);

            tv1.setGravity(Gravity.START);
            tv2.setGravity(Gravity.END);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1, tableRowParams);
            row.addView(tv2, tableRowParams);

            // A divider is added after every row, so table children alternate between a row and
            // its dividers.
            table.addView(row);

            View divider = new View(this);
            TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, 1);
            params1.setMargins(0, 2, 0, 2);
            divider.setLayoutParams(params1);
            divider.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

            // First and last rows get a double divider
            if (i == 0 || i == 2) {

                View divider2 = new View(this);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                params2.setMargins(0, 4, 0, 4);
                divider2.setLayoutParams(params2);

                divider2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
                table.addView(divider);
                table.addView(divider2);

            }else {
                table.addView(divider);
            }
        }
    }

    public final void populateSettlementTable() {
        int right=2, left=2, top=2, bottom=2;

        TableLayout table = findViewById(R.id.settlement_opt_table);
        Typeface textFont3 = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // One row per settlement year plus a closing total row
        for (int i = 0; i < deferPeriod+1; i++) {

            TableRow row = new TableRow(this);
            TableRow.LayoutParams tableRowParams = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, left, right, top, bottom);

            row.setLayoutParams(tableRowParams);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);

            int colWidth, totalWidth=1000;

            tv1.setTextSize(textSize + 1);
            tv2.setTextSize(textSize + 1);

            tv1.setPadding(10,5,10,5);
            tv2.setPadding(10,5,10,5);

            colWidth = 780;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv1);
            colWidth = 230;
            CalcHelper.setProportionalWidth(basePercent, colWidth, totalWidth, tv2);

            tv1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            tv2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            tv1.setTypeface(textFont3);
            tv2.setTypeface(textFont3);

            if(i < deferPeriod){

                // The first payout row is at the end of the term. For example, age 30 with a 20
                // year term labels rows 50, 51, and so on.
                settlementLabels[i] = ("Settlement amount available on age "+(age+policyTerm+i)+":");
                // Every yearly row shows the same amount: settlementRate * maturityAmount / 1000.
                settlementAmounts[i] = amountFormat.format(((double) (settlementRate*maturityAmount)/1000));

            }else {

                settlementLabels[i] = ("Total settlement amount paid in "+deferPeriod+" years:");
                // The total is the yearly amount times deferPeriod. For example, 50,000 over 5
                // years gives 250,000.
                settlementAmounts[i] = amountFormat.format(((double)(settlementRate*maturityAmount*deferPeriod)/1000));

            }
            tv1.setGravity(Gravity.START);
            tv2.setGravity(Gravity.END);

            tv1.setText(settlementLabels[i]);
            tv2.setText(settlementAmounts[i]);


            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1, tableRowParams);
            row.addView(tv2, tableRowParams);

            table.addView(row);

            View divider = new View(this);
            TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, 1);
            params1.setMargins(0, 2, 0, 2);
            divider.setLayoutParams(params1);
            divider.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

            // The last yearly row and the total row get a double divider, which sets the total
            // apart.
            if (i == deferPeriod || i == deferPeriod-1 || i == deferPeriod+1) {

                View divider2 = new View(this);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                params2.setMargins(0, 4, 0, 4);
                divider2.setLayoutParams(params2);

                divider2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));
                table.addView(divider);
                table.addView(divider2);

            }else {
                table.addView(divider);
            }
        }
    }
}
