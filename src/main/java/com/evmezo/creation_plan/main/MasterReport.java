package com.evmezo.creation_plan.main;

import androidx.constraintlayout.widget.ConstraintSet;

import androidx.core.content.ContextCompat;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import model.ReportModel;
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
import app.plan.listeners.CustPdfBinding;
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
    public ReportModel reportModel;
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
        return Image.getInstance(CustPdfBinding.getPublicBitmapFromView(view, view.getChildAt(0).getHeight(),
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

        newConstraint.connect(view, 6, 6);
        newConstraint.connect(view, 7, 7);
        newConstraint.connect(view, 3, 3);
        newConstraint.connect(view, 4, 4);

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
}
