/*
 * Builds a pension illustration screen and a matching PDF for deferred-annuity plans, and onCreate
 * picks the path from IllustrationState.r_plan_no. For plan 872, populateReport works out
 * mode-wise premiums, annuity rates (database tables plus a high-purchase rebate), comparisons
 * across deferment terms and options, and a year-by-year benefit projection. Every other plan
 * number is computed inline in onCreate: a single purchase price, per-mode annuities, a
 * deferred-annuity grid and its own benefit table. Inputs come from static IllustrationState
 * fields and the "ProfileData" shared preferences, and results are kept in public fields and
 * index-aligned arrays. exportPdf (plan 872) and showOrSharePdf (other plans) only read those
 * results, so the screen builders must run first and pdfFile must be set.
 */
package com.evmezo.creation_plan.pension;

import androidx.core.content.ContextCompat;
import app.util.ReportFormHelper;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.ActivityShantiReportBinding;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import text.MessageFormatter;
import app.ui.listeners.CommonUtils;
import app.database.DatabaseAccess;
import android.content.Intent;
import android.widget.Toast;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfPRow;
import com.google.android.gms.ads.AdRequest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.pension.handlers.ProfileDataEntryClickListener;
import app.pension.handlers.BasicPremiumCheckedListener;
import app.pension.handlers.AlternatePremiumCheckedListener;
import java.util.Objects;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import app.pension.handlers.ReportActionClickListener;
import app.pension.handlers.SharePlanClickListener;
import app.pension.handlers.SinglePagerClickListener;
import static app.ui.listeners.IllustrationState.*;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.FileOutputStream;
import java.io.IOException;
import com.itextpdf.text.BadElementException;
import java.io.ByteArrayOutputStream;

/**
 * Most arrays in this class are used from index 1. Slot 0 lines up with the header row of the
 * screen tables. Slots 1 to 4 are the yearly, half-yearly, quarterly and monthly modes. In the
 * 101-slot arrays, slot i is the policy year whose age is the entry age plus i minus 1. The
 * 13-slot arrays hold deferment years 1 to 12.
 */
public class ShantiReport extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public TextView tvBenefitHead;
    public TextView tvPensionHead;
    public TextView tvDeferHead;
    public Long premiumInput;
    public ActivityShantiReportBinding binding;
    public Long netPurchasePrice;
    public Long totalPremiumPaid;
    public Double annualAnnuityRate;
    public Double halfYearlyAnnuityRate;
    public Double quarterlyAnnuityRate;
    public Double monthlyAnnuityRate;
    public Long returnOfPremium;
    public Long basicPremium;
    public Double yearlyIncentive;
    public Long deferredValue;
    public Double halfYearlyIncentive;
    public Long halfYearlyPremium;
    public Double quarterlyIncentive;
    public Long quarterlyPremium;
    public Double monthlyIncentive;
    public Long gstAmount;
    public AdView adView;
    public Long monthlyPremium;
    public RadioButton rbExcludeGst;
    public Long halfYearlyGst;
    public RadioButton rbIncludeGst;
    public Long quarterlyGst;
    public TableLayout pensionTable;
    public Long totalPremium;
    public TableLayout deferredTable;
    public Long monthlyGst;
    public File pdfFile;
    public Long halfYearlyTotal;
    public Long quarterlyTotal;
    public String annuityTypeText;
    public Long monthlyTotal;
    public HashMap annuityRates;
    public Long annualIncome;
    public HashMap incentiveRates;
    public String proposerName;
    public Long deathBenefit;
    public String proposerDetails;
    public Long guaranteedAddition;
    public String profileText;
    public Long cumulativePension;
    public Long cumulativePremium;
    public Long surrenderValue;
    public Long maturityValue;
    public int age;
    public int gender;
    public int annuityType;
    public Bitmap profileBitmap;
    public int defermentYears;
    public int planNo;
    public TextView tvDisplayHeading;
    public TextView tvDisplayAge;
    public TextView tvDisplayAmount;
    public TextView tvDisplayOption;
    public TextView tvDisplayMode;
    public TextView tvDisplayTerm;
    /**
     * This is the single-premium GST as a fraction, so 0.018 means 1.8 %. onCreate sets it to 0.0
     * for NRI inputs before any premium is worked out. The other-plan GST amount, the gross
     * premium and the PDF GST label all read it after that point.
     */
    public Double gstRate = 0.018;
    /**
     * This is the first-year GST fraction for regular premiums. growthRate copies it when the
     * object is built, and populateReport and buildBenefitTable read growthRate rather than this
     * field.
     */
    public Double higherGstRate = 0.045;
    /**
     * This is the subsequent-year GST fraction for regular premiums. cessRate copies it when the
     * object is built, and the second-year premium table reads cessRate.
     */
    public Double reducedGstRate = 0.0225;
    /**
     * Field initialisers run in declaration order, so this final copy holds 0.018. It does not
     * change when onCreate later zeroes gstRate for NRI inputs.
     */
    public final Double firstYearGstRate = gstRate;
    /**
     * The mode factors turn a yearly purchase price into one instalment. populateReport multiplies
     * purchasePrice2 by them: 100,000 × 0.509 gives a half-yearly premium of 50,900, × 0.2568 a
     * quarterly one of 25,680, and × 0.0861 a monthly one of 8,610.
     */
    public final Double yearlyModeFactor = 1.0;
    public final Double halfYearlyModeFactor = 0.509;
    public final Double quarterlyModeFactor = 0.2568;
    public final Double monthlyModeFactor = 0.0861;
    /**
     * These hold the base rate and final rate from the most recent calculateAnnuity call.
     * populateReport calls calculateAnnuity once per deferment term and once per option, so after
     * the loops they describe only the last option and term computed.
     */
    public Double baseAnnuityRate = 0.0;
    public Double finalAnnuityRate = 0.0;
    public String pdfFileName = "";
    public String shareText = "";
    public String summaryText = "";
    public String headerText = "";
    public String footerText = "";
    public int mode = 1;
    /**
     * fillPremiumTable passes this width base to setProportionalWidth. The other screen tables use
     * cellWidthUnit, which onCreate scales from the display width.
     */
    public int widthBase = 1000;
    /**
     * This is read from IllustrationState.r_pixel when the activity object is constructed.
     * onCreate reads it again before any table is built, so text sizes follow the value current at
     * that moment.
     */
    public int textSize = IllustrationState.r_pixel;
    public int tableSize = 16;
    public final Long[] deferredAnnuities = new Long[16];
    /**
     * Holds the plan-872 pension per mode in slots 1 to 4. populateReport replaces this array with
     * a new one rather than filling it. showPensionTable, buildBenefitTable, updateReportForCode,
     * buildSummaryText and exportPdf all read the replacement.
     */
    public Long[] annuityAmounts = new Long[5];
    public final String[] modeNames = new String[5];
    public final String[] modeLabels = new String[5];
    public final Long[] modePremiums = new Long[5];
    public final String[] optionCodes = new String[5];
    public final String[] optionTexts = new String[5];
    public final Double[] modeRates = new Double[5];
    public final String[] modeRateTexts = new String[5];
    public final String[] yearLabels = new String[21];
    /**
     * Holds the interest-rate text per deferment year, e.g. "8.6 %". calculateRebates writes it
     * into slots 1 to 12, and both buildDeferredTable and showOrSharePdf print it.
     */
    public final String[] ageLabels = new String[21];
    public final Long[] yearlyPensions = new Long[21];
    public final Double[] yearlyRates = new Double[21];
    public final Long[] cumulativePensions = new Long[21];
    public final Long[] premiumsPaid = new Long[21];
    public final Long[] deathBenefits = new Long[21];
    public final String[] modeText = new String[5];
    public final Long[] modeBasicPremiums = new Long[5];
    public final Long[] modeGstAmounts = new Long[5];
    public final Long[] modeTotalPremiums = new Long[5];
    public final Long[] modeRebates = new Long[5];
    public final Long[] modeNetPremiums = new Long[5];
    public final int[] rowYears = new int[125];
    public final Long[] rowAges = new Long[125];
    public final Long[] rowPremiums = new Long[125];
    public final Long[] rowCumulativePremiums = new Long[125];
    public final Long[] rowYearlyPensions = new Long[125];
    public final Long[] rowHalfYearlyPensions = new Long[125];
    public final Long[] rowQuarterlyPensions = new Long[125];
    public final Long[] rowMonthlyPensions = new Long[125];
    public final Long[] rowCumulativePensions = new Long[125];
    public final Long[] rowDeathBenefits = new Long[125];
    public final Long[] rowSurrenderValues = new Long[125];
    public final Long[] rowNetValues = new Long[125];
    public String logText = "";
    public boolean pdfCreated = false;
    public final Random random = new Random();

    // Incentive rate for a deferment year (1 to 12), slabbed on the purchase amount
    public static double defermentRate(int year, long amount) {
        // Each slab starts at its year-1 rate and rises by 0.5 for each further year. An amount of
        // 1,500,000 falls in the second slab, so year 5 gives 4.0 + 4 × 0.5 = 6.0. Amounts up to
        // 499,999, and years outside 1 to 12, leave the rate at 0.0. Callers add the result to a
        // per-thousand annuity rate before multiplying by the amount and dividing by 1000.
        double rate = 0.0;
        // The slab limits are exclusive lower bounds. Exactly 2,500,000 lands in the top slab,
        // while 2,499,999 drops to the next one.
        if (amount > 2499999L) {
            switch (year) {
                case 1: rate = 4.25; break;
                case 2: rate = 4.75; break;
                case 3: rate = 5.25; break;
                case 4: rate = 5.75; break;
                case 5: rate = 6.25; break;
                case 6: rate = 6.75; break;
                case 7: rate = 7.25; break;
                case 8: rate = 7.75; break;
                case 9: rate = 8.25; break;
                case 10: rate = 8.75; break;
                case 11: rate = 9.25; break;
                case 12: rate = 9.75; break;
            }
        } else if (amount > 999999L) {
            // The second slab covers 1,000,000 up to 2,499,999. Each of its rates is 0.25 lower
            // than the top slab for the same year.
            switch (year) {
                case 1: rate = 4.0; break;
                case 2: rate = 4.5; break;
                case 3: rate = 5.0; break;
                case 4: rate = 5.5; break;
                case 5: rate = 6.0; break;
                case 6: rate = 6.5; break;
                case 7: rate = 7.0; break;
                case 8: rate = 7.5; break;
                case 9: rate = 8.0; break;
                case 10: rate = 8.5; break;
                case 11: rate = 9.0; break;
                case 12: rate = 9.5; break;
            }
        } else if (amount > 499999L) {
            switch (year) {
                case 1: rate = 3.0; break;
                case 2: rate = 3.5; break;
                case 3: rate = 4.0; break;
                case 4: rate = 4.5; break;
                case 5: rate = 5.0; break;
                case 6: rate = 5.5; break;
                case 7: rate = 6.0; break;
                case 8: rate = 6.5; break;
                case 9: rate = 7.0; break;
                case 10: rate = 7.5; break;
                case 11: rate = 8.0; break;
                case 12: rate = 8.5; break;
            }
        }
        return rate;
    }

    /**
     * This static overload writes the full list of option numbers and descriptions as a two-column
     * PDF table. Its parameter list (Font, Font, BaseColor, BaseColor, Document) differs from the
     * instance overload, which takes a HashMap first, so exportPdf selects it by argument types
     * alone.
     */
    public static void addAnnuityOptionTable(Font headFont, Font cellFont, BaseColor headColor, BaseColor borderColor, Document document) {
        try {
            Chunk optionChunk = new Chunk("Option", headFont);
            Chunk annuityChunk = new Chunk("Annuity Option", headFont);
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100.0F);
            // The option number gets 15 parts and the description 85 parts of the full text width.
            table.setWidths(new int[]{15, 85});
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(new Phrase(optionChunk));
            table.addCell(new Phrase(annuityChunk));
            // Marking row 0 as a header makes iText repeat it at the top of every page the table
            // spans.
            table.setHeaderRows(1);
            // getRow(0) works here because the two cells added above have already completed the
            // first row. The loop then colours the background and border of just those header
            // cells.
            PdfPCell[] cells = table.getRow(0).getCells();
            for (PdfPCell headCell : cells) {
                headCell.setBackgroundColor(headColor);
                headCell.setBorderColor(borderColor);
            }
            // Keys 1 to 11 are the option numbers. The map is iterated below, so rows follow
            // HashMap iteration order, not the order of the put calls.
            HashMap<Integer, String> map = new HashMap<>();
            map.put(1, "Life annuity for Single Life");
            map.put(2, "Life annuity with Return of Premium for Single Life");
            map.put(3, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life");
            map.put(4, "Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
            map.put(5, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life");
            map.put(6, "Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
            map.put(7,
                    "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life");
            map.put(8, "Life annuity for Joint Life");
            map.put(9, "Life annuity with Return of Premium for Joint Life");
            map.put(10, "Life annuity with Return of Purchase Price for Single Life");
            map.put(11, "Life annuity with Return of Purchase Price for Joint Life");
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                PdfPCell keyCell = new PdfPCell(new Phrase(String.valueOf(entry.getKey()), cellFont));
                keyCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                keyCell.setBorderColor(borderColor);
                table.addCell(keyCell);
                PdfPCell valueCell = new PdfPCell(new Phrase(entry.getValue(), cellFont));
                valueCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                valueCell.setBorderColor(borderColor);
                table.addCell(valueCell);
            }
            document.add(table);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the storage state with the string Environment reports for media mounted read-only.
     * Any other state gives false, including a normal read-write mount and no media at all.
     */
    public static boolean isExternalStorageReadOnly() {
        return "mounted_ro".equals(Environment.getExternalStorageState());
    }

    // Looks up a value in a two-level map, 0.0 when either key is missing
    public static double getNestedRate(HashMap map, String outerKey, String innerKey) {
        // The outer values must be HashMaps and the inner value a Double. If an inner key is
        // present with a null value, unboxing fails. If the inner value has another type, the cast
        // fails.
        if (map.containsKey(outerKey) && ((HashMap) map.get(outerKey)).containsKey(innerKey)) {
            return (Double) ((HashMap) map.get(outerKey)).get(innerKey);
        }
        return 0.0;
    }

    /**
     * Loads the presenter profile from the "ProfileData" preferences into static IllustrationState
     * fields. It then builds profileText, which addPreparedByPage prints in the PDF, and fills the
     * on-screen profile card. Missing keys read as empty strings, so the labels and separators
     * still appear. populateReport calls it twice, and each call simply rewrites the same fields
     * and views.
     */
    public final void loadProfileData() {
        SharedPreferences preferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String imageBase64 = preferences.getString("p_image", "");
        IllustrationState.r_p_name = preferences.getString("p_name", "");
        IllustrationState.r_p_designation = preferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = preferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = preferences.getString("p_add2", "");
        IllustrationState.r_p_email = preferences.getString("p_email", "");
        IllustrationState.r_p_mobile = preferences.getString("p_mobile", "");
        // The lines come in this order: name, designation, both address lines joined by a comma,
        // then the e-mail and mobile lines with their labels. addPreparedByPage prints this text
        // next to the presenter image.
        profileText = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1
                + ", " + IllustrationState.r_p_add2
                + "\nE-Mail : " + IllustrationState.r_p_email
                + "\nMobile : " + IllustrationState.r_p_mobile;

        // The shared card layout has disclaimer lines, and they are hidden whenever this profile
        // block is shown.
        binding.includeProfileCard.tvDisclaimer.setVisibility(View.GONE);
        binding.includeProfileCard.tvDisclaimerHead.setVisibility(View.GONE);
        binding.includeProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        binding.includeProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        binding.includeProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        binding.includeProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);

        //setting profile data in the view
        if (!imageBase64.isEmpty()) {
            // The image is stored Base64-encoded with the DEFAULT flags, the same ones every
            // decode in this class uses. BitmapFactory.decodeByteArray returns null for bytes it
            // cannot decode.
            byte[] decodedLogo = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap profileLogo = BitmapFactory.decodeByteArray(decodedLogo, 0, decodedLogo.length);
            binding.includeProfileCard.iconReportProfile.setImageBitmap(profileLogo);
        }
    }

    /**
     * This is the single-premium branch of populateReport. It treats purchasePrice2 as the basic
     * premium, adds GST at a fixed 1.8 %, and writes one header row and one data row into the
     * premium table. For example, 200,000 gives GST of 3,600 and a total of 203,600. The values
     * also go into slot 1 of modeBasicPremiums, modeGstAmounts and modeTotalPremiums, which only
     * this method reads back.
     */
    public final void fillPremiumTable() {

        binding.tvSPremiumHead.setText(R.string.single_premium_details);

        modeText[1] = getString(R.string.premium);
        basicPremium = purchasePrice2;
        gstAmount = CalcHelper.roundProduct(basicPremium.longValue(), 0.018);
        totalPremium = CalcHelper.roundProduct(basicPremium.longValue(), 1.018);
        modeTotalPremiums[1] = totalPremium;
        modeGstAmounts[1] = gstAmount;
        modeBasicPremiums[1] = basicPremium;

        // Pass x = 0 draws the header and x = 1 prints slot 1 of the mode arrays. Slot 0 of those
        // arrays stays null, which is why the header branch never reads them.
        for (int x = 0; x < 2; x++) {

            TableRow nRow = new TableRow(this);

            nRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));

            final TextView tvMode = new TextView(this);
            final TextView tvPremium = new TextView(this);
            final TextView tvGst = new TextView(this);
            final TextView tvTotal = new TextView(this);

            tvMode.setTextSize(textSize);
            tvPremium.setTextSize(textSize);
            tvGst.setTextSize(textSize);
            tvTotal.setTextSize(textSize);

            // The column widths are 280, 250, 200 and 280 thousandths of widthBase, for premium,
            // mode, GST and total.
            CalcHelper.setProportionalWidth(widthBase, 280, 1000, tvPremium);
            CalcHelper.setProportionalWidth(widthBase, 250, 1000, tvMode);
            CalcHelper.setProportionalWidth(widthBase, 200, 1000, tvGst);
            CalcHelper.setProportionalWidth(widthBase, 280, 1000, tvTotal);

            tvPremium.setGravity(Gravity.CENTER);
            tvMode.setGravity(Gravity.CENTER);
            tvGst.setGravity(Gravity.CENTER);
            tvTotal.setGravity(Gravity.CENTER);

            if (x == 0) {

                tvMode.setBackgroundResource(R.drawable.tv_newcol_tinted);
                tvPremium.setBackgroundResource(R.drawable.tv_newcol_tinted);
                tvGst.setBackgroundResource(R.drawable.tv_newcol_tinted);
                tvTotal.setBackgroundResource(R.drawable.tv_newcol_tinted);

                tvMode.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tvPremium.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tvGst.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tvTotal.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                tvMode.setText(R.string.mode_n);
                tvPremium.setText(R.string.basic_n_premium);
                tvGst.setText(R.string.gst_n);
                tvTotal.setText(R.string.total_n_premium);

            } else {

                tvMode.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                tvPremium.setBackgroundResource(R.drawable.tv_custom_background);
                tvGst.setBackgroundResource(R.drawable.tv_custom_background);
                tvTotal.setBackgroundResource(R.drawable.tv_custom_background);

                tvMode.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tvPremium.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tvGst.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tvTotal.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                tvMode.setText(String.valueOf(modeText[x]));
                tvPremium.setText(String.valueOf(modeBasicPremiums[x]));
                tvGst.setText(String.valueOf(modeGstAmounts[x]));
                tvTotal.setText(String.valueOf(modeTotalPremiums[x]));
            }

            // The total cell is appended after buildTableRow has placed the first three views, so
            // it ends up in the fourth column.
            ReportFormHelper.buildTableRow(nRow, 1, tvMode, tvPremium, tvGst);

            nRow.addView(tvTotal);
            // Each row is inserted at index x, so the header stays first even if the table already
            // held rows.
            binding.shantiPremiumTable.addView(nRow, x);
        }

    }

    /**
     * Publishes the report summary for a plan code into static IllustrationState fields: four text
     * lines (r_str_tv1 to r_str_tv4), the pension per mode in slots 1 to 4 of
     * r_sp_modeWisePension, and the annualised pension rate in r_sp_modeWisePensionRate. Both
     * onCreate paths call it last, after the pension figures it copies exist. Any plan code other
     * than 858 and 872 leaves everything untouched.
     */
    public final void updateReportForCode(int code) {

        // Code 858 reports from singlePremium and the per-mode pension fields, and 872 reports
        // from annuityAmounts. Any other code changes nothing.
        if (code == 858) {
            // gross_premium includes GST, so the first line shows the amount actually paid. The
            // rates below are measured against singlePremium, the price before GST.
            IllustrationState.r_str_tv1 = CalcHelper.appendFormattedLong(amountFormat, gross_premium, new StringBuilder("Single Premium payment of Rs."));
            IllustrationState.r_str_tv2 = "Annuity Option:" + annuityOption;
            IllustrationState.r_str_tv3 = MessageFormatter.appendAndBuild(new StringBuilder("Pension starts after the completion of deferment period of "), defermentYears, " years.");
            IllustrationState.r_str_tv4 = "Option to chose deferment period from 1 to 12 years. Higher deferment means more income.";

            IllustrationState.r_sp_modeWisePension[1] = yearlyAnnuity;
            IllustrationState.r_sp_modeWisePension[2] = halfYearlyAnnuity;
            IllustrationState.r_sp_modeWisePension[3] = quarterlyAnnuity;
            IllustrationState.r_sp_modeWisePension[4] = monthlyAnnuity;

            // percentage of the purchase price, rounded to two decimals and annualised per mode
            IllustrationState.r_sp_modeWisePensionRate[1] = Math.round(yearlyAnnuity * 10000L / (singlePremium * 1.0)) / 100.0;
            // For example, a half-yearly pension of 3,430 on 100,000 gives 3,430 × 20,000 /
            // 100,000 = 686, which divided by 100 shows as 6.86. The multipliers 2, 4 and 12 turn
            // one instalment into a yearly figure. A singlePremium of 0 would make the quotient
            // infinite or NaN before rounding.
            IllustrationState.r_sp_modeWisePensionRate[2] = Math.round(halfYearlyAnnuity * 20000L / (singlePremium * 1.0)) / 100.0;
            IllustrationState.r_sp_modeWisePensionRate[3] = Math.round(quarterlyAnnuity * 40000L / (singlePremium * 1.0)) / 100.0;
            IllustrationState.r_sp_modeWisePensionRate[4] = Math.round(monthlyAnnuity * 120000L / (singlePremium * 1.0)) / 100.0;
        } else if (code == 872) {
            // The chained assignment gives both premiumTotal and totalPremiumPaid purchasePrice2
            // times defermentYears; 50,000 × 10 = 500,000. The single-premium text below reads this
            // product.
            Long premiumTotal = totalPremiumPaid = purchasePrice2 * defermentYears;
            // Rates are measured against the one premium in single-premium mode, otherwise against
            // the total paid over defermentYears.
            long userEnteredPremiumPT = IllustrationState.r_single_premium ? purchasePrice2 : premiumTotal;

            // Single premium repeats the deferment wording. Regular premium describes paying the
            // purchase price plus GST for defermentYears years, with the pension starting after
            // that payment period.
            if (IllustrationState.r_single_premium) {

                IllustrationState.r_str_tv1 = CalcHelper.appendFormattedLong(amountFormat, totalPremiumPaid, new StringBuilder("Single Premium payment of Rs."));
                IllustrationState.r_str_tv3 = MessageFormatter.appendAndBuild(new StringBuilder("Pension starts after the completion of deferment period of "), defermentYears, " years.");
            } else {
                StringBuilder sb2 = new StringBuilder("Pay Rs.");
                CalcHelper.appendFormattedSuffix(amountFormat, Math.round(purchasePrice2.longValue()),
                        sb2, "+ GST for ");
                IllustrationState.r_str_tv1 = MessageFormatter.appendAndBuild(sb2, defermentYears, " years.");

                IllustrationState.r_str_tv3 = MessageFormatter.appendAndBuild(new StringBuilder("Pension starts after the completion of premium payment period of "), defermentYears, " years.");
            }

            // The option line carries the option description text that populateReport or onCreate
            // stored in annuityOption.
            IllustrationState.r_str_tv2 = "Annuity Option:" + annuityOption;

            IllustrationState.r_str_tv4 = "Flexibility to choose the annuity as Yearly/Half-Yearly/Quarterly/Monthly modes.";

            IllustrationState.r_sp_modeWisePension[1] = this.annuityAmounts[1];
            IllustrationState.r_sp_modeWisePension[2] = this.annuityAmounts[2];
            IllustrationState.r_sp_modeWisePension[3] = this.annuityAmounts[3];
            IllustrationState.r_sp_modeWisePension[4] = this.annuityAmounts[4];

            if (IllustrationState.r_single_premium) {
                // Both branches use the same multipliers; the only difference is the
                // userEnteredPremiumPT chosen above. For example, a monthly pension of 3,000 on a
                // single premium of 500,000 gives 3,000 × 120,000 / 500,000 = 720, shown as 7.2.
                IllustrationState.r_sp_modeWisePensionRate[1] = Math.round(this.annuityAmounts[1] * 10000 / (userEnteredPremiumPT * 1.0)) / 100.0;
                IllustrationState.r_sp_modeWisePensionRate[2] = Math.round(this.annuityAmounts[2] * 20000 / (userEnteredPremiumPT * 1.0)) / 100.0;
                IllustrationState.r_sp_modeWisePensionRate[3] = Math.round(this.annuityAmounts[3] * 40000 / (userEnteredPremiumPT * 1.0)) / 100.0;
                IllustrationState.r_sp_modeWisePensionRate[4] = Math.round(this.annuityAmounts[4] * 120000 / (userEnteredPremiumPT * 1.0)) / 100.0;
            } else {

                IllustrationState.r_sp_modeWisePensionRate[1] = Math.round(this.annuityAmounts[1] * 10000 / (userEnteredPremiumPT * 1.0)) / 100.0;
                IllustrationState.r_sp_modeWisePensionRate[2] = Math.round(this.annuityAmounts[2] * 20000 / (userEnteredPremiumPT * 1.0)) / 100.0;
                IllustrationState.r_sp_modeWisePensionRate[3] = Math.round(this.annuityAmounts[3] * 40000 / (userEnteredPremiumPT * 1.0)) / 100.0;
                IllustrationState.r_sp_modeWisePensionRate[4] = Math.round(this.annuityAmounts[4] * 120000 / (userEnteredPremiumPT * 1.0)) / 100.0;
            }

            // This is a debug trace of the premium base and the four pensions. It uses the
            // d_shanti tag shared by the other traces in this class.
            CalcHelper.appendAndLogDebug(MessageFormatter.startBuilder("Prem:", " Pension:", userEnteredPremiumPT)
                    .append(this.annuityAmounts[1]).append("/")
                    .append(this.annuityAmounts[2]).append("/")
                    .append(this.annuityAmounts[3]).append("/"), this.annuityAmounts[4], "d_shanti");
        }

    }

    // Annuity for the given amount: base rate plus purchase rebate, with a small loading for policy holders
    public final Long calculateAnnuity(int option, int term, long amount, int age) {
        // Reads the high-purchase rebate and the base rate from the database, each in its own
        // open/close cycle, and adds them. Policy holders get a 0.5 % loading on terms under 10
        // years and 0.25 % from 10 years on. The result passes rate × amount and 1000 to
        // roundQuotient. For example, base 70 plus rebate 2 is 72; for a policy holder on a 5-year
        // term that becomes 72 × 1.005 = 72.36, and 100,000 yields 7,236.
        double rebate = getHighSaRebate(age, option, amount, term);
        Log.d("d_shanti", "HSA_REBATE:" + rebate);
        Double baseRate = baseAnnuityRate = getAnnuityRate(age, option, term);
        // The loading depends on the term here, while populateReport picks its own policy-holder
        // bonus by option number. A null base rate from the lookup fails at unboxing on this line,
        // and populateReport catches that per term or option.
        double rate = ((IllustrationState.r_policyHolder ? (term < 10 ? 0.005 : 0.0025) : 0.0) + 1.0) * (baseRate + rebate);
        finalAnnuityRate = rate;
        // finalAnnuityRate keeps the loaded rate of this call only. The next call overwrites it.
        return CalcHelper.roundQuotient(rate * amount, 1000.0);
    }
    /**
     * This is the divisor for the interest percentages. onCreate sets it to basicPremium before
     * buildPensionTable and calculateRebates divide by it; left null, those divisions fail on
     * unboxing.
     */
    public Long calcPremium;
    /**
     * Holds the plan-872 subsequent-year yearly total, the basic premium plus GST at cessRate.
     * buildSummaryText prints it and divides it by 365 for the daily average.
     */
    public Long deferredPremium;
    /**
     * Holds the joint life age, set from IllustrationState in onCreate. The deferred grids size
     * themselves on the older of this and age.
     */
    public int currentAge;
    /**
     * Copies higherGstRate (0.045) when the object is built, and onCreate resets it to 0.0 for
     * NRI. It is the first-year GST fraction for regular premiums in populateReport and
     * buildBenefitTable.
     */
    public Double growthRate = higherGstRate;
    /**
     * Copies reducedGstRate (0.0225) when the object is built, and onCreate zeroes it for NRI. It
     * is the GST fraction for second and later payment years.
     */
    public Double cessRate = reducedGstRate;
    /**
     * onCreate scales the display width to a 1080-pixel design and stores it here. Screen column
     * widths are given as thousandths of this unit.
     */
    public int cellWidthUnit;
    /**
     * showDefermentTable sets this row count, header included, and addYearlyPensionTable loops
     * over the same count. The PDF table therefore needs the screen table built first; until then
     * the count is 0 and the PDF table stays empty.
     */
    public int defermentRowCount;
    /**
     * Slots 1 to 4 hold the total annual pension per mode from showPensionTable, which exportPdf
     * prints. The other-plan benefit loop in onCreate writes 0 into slot 1.
     */
    public final Long[] bonusAmounts = new Long[101];
    public final Double[] ageRates = new Double[21];
    /**
     * These are the per-policy-year projection columns, where slot i shows age + i − 1. By
     * content: ageColumn is the age, basePremiums the premium paid that year, accumulatedValues
     * the running premium total, cumulativePremiums the normal cover, deferralRates the returns or
     * survival benefit, deferralCosts the guaranteed-factor value, deferralTaxes the
     * special-factor value and cashValueColumn the larger of those two. buildBenefitTable also
     * keeps its loan value in deferralTotals.
     */
    public final int[] ageColumn = new int[101];
    public final Long[] basePremiums = new Long[101];
    public final Long[] cumulativePremiums = new Long[101];
    public final Long[] accumulatedValues = new Long[101];
    public final Long[] cashValueColumn = new Long[101];
    public final Long[] deferralTotals = new Long[101];
    public final Long[] deferralRates = new Long[101];
    public final Long[] deferralCosts = new Long[101];
    public final Long[] deferralTaxes = new Long[101];

    /**
     * Fills the deferred-annuity grid for deferment years from 1 up to 12: yearly, half-yearly,
     * quarterly and monthly pension, plus the rate text and the row label. The year limit is 81
     * minus the older of age and currentAge. With ages 74 and 70 the limit is 7, so years 1 to 6
     * are filled; an age of 80 fills none. It needs r_shanti_deferred_rate, loaded by
     * getShantiDeferredRates, and calcPremium, and onCreate sets both before calling it.
     */
    public final void calculateRebates() {
        // Calculate rebates for each year
        int maxSaYear = Math.max(age, currentAge);
        // A limit above 12 is set to 13 so the loop stops at year 12, the last slot of the 13-slot
        // arrays.
        int graYear = 81 - maxSaYear;
        if (graYear > 12) {
            graYear = 13;
        }

        for (int i = 1; i < graYear; i++) {

            double rebateCommisionPer;
            if (IllustrationState.r_policyHolder) {
                // Policy holders add 0.15 % of the tabled rate for that year; for example, a
                // tabled 80 adds 0.12 per thousand.
                rebateCommisionPer = IllustrationState.r_shanti_deferred_rate[i] * 0.0015;
            } else {
                rebateCommisionPer = 0;
            }
            // The slab addition uses the same singlePremium for every row, so only the year
            // changes it. Years above 12 would get 0, but the loop never reaches them.
            double rebatePercent = defermentRate(i, singlePremium);
            // All rates here are per thousand of singlePremium. A combined rate of 86 on 1,500,000
            // gives 86 × 1,500,000 / 1000 = 129,000 a year.
            Long totAmount = CalcHelper.roundQuotient((IllustrationState.r_shanti_deferred_rate[i] + rebatePercent + rebateCommisionPer) * singlePremium, 1000D);

            ageAmounts[i] = totAmount;
            // The rate is a percentage of calcPremium to two decimals. 129,000 on 1,500,000 gives
            // 129,000 × 10,000 / 1,500,000 = 860, shown as 8.6 %.
            ageRates[i] = Math.round(totAmount * 10000L / (calcPremium * 1D)) / 100D;
            ageLabels[i] = ageRates[i] + " %";
            // The modal instalments take the same combined rate with loadings 0.98, 0.97 and 0.96
            // and divisors 2000, 4000 and 12000. These are the factors onCreate applies to its own
            // per-mode annuities.
            agePremiums[i] = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_shanti_deferred_rate[i].doubleValue() + rebatePercent + rebateCommisionPer, singlePremium, 0.98, 2000.0));
            ageSurrenders[i] = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_shanti_deferred_rate[i].doubleValue() + rebatePercent + rebateCommisionPer, singlePremium, 0.97, 4000.0));
            ageTaxes[i] = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_shanti_deferred_rate[i].doubleValue() + rebatePercent + rebateCommisionPer, singlePremium, 0.96, 12000.0));
            // Builds a label such as "5 years", which buildDeferredTable and the PDF print in the
            // first column.
            ageDescriptions[i] = CalcHelper.concatIntString(i, " years");

            Log.d("yShantiRep", "Yearly Rebate2:" + i + ":" + rebateCommisionPer);
        }

        // interestPercents is filled by buildPensionTable, which onCreate runs before this method,
        // so the log shows the yearly rate of the selected deferment.
        Log.d("d_shanti", "Rate:" + interestPercents[1]);
    }



    /**
     * Builds the plan-872 benefit projection, one row per policy year from the entry age up to age
     * 100. populateReport passes annuityAmounts as returns (slot 1 is the yearly pension) and
     * purchasePrice2 as premium. For premPeriod it passes defermentYears for regular premium or 1
     * for single premium. The method reads surrender factors from tables chosen by option and
     * deferment. For each year it derives the premium paid, running total, returns, normal cover,
     * guaranteed and special values, cash value and loan value, then draws the rows.
     */
    public final void buildBenefitTable(Long[] returns, Long premium, int age, int annuityOption, int defermentYears, boolean isSingle, int premPeriod) {
        binding.tvSBenefitTableHead.setVisibility(View.VISIBLE);

        // This is the premium total used for the special value once payments are complete. For
        // example, 50,000 over 10 years is 500,000.
        Long totalPrem = isSingle ? premium : premium * premPeriod;
        // The second test reduces to annuityOption == 8. Options 1 and 8 therefore read only
        // defermentYears factor rows, and every other option reads 101. Years past that count get
        // a factor of 0 and a cash value of 0.
        int rowEntries = annuityOption == 1 || annuityOption >= 8 && annuityOption == 8 ? defermentYears : 101;
        Double[] gsv28Array = new Double[16]
                , ssvFactor100Array = new Double[rowEntries]
                , ssvCFIX = new Double[101]
                ;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(ShantiReport.this);
        databaseAccess.open();
        // If the database did not open, nothing can be computed. The method returns to data entry,
        // closes this activity, and none of the code below runs.
        if (!databaseAccess.isDatabaseOpen()) {
            Toast.makeText(ShantiReport.this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(ShantiReport.this, MasterDataEntry.class);
            startActivity(intent);
            finish();
            return;
        }

        double factor2 = 0.0;
        // The guaranteed-factor table splits options 1–9 from options 10–11. Its row key is "T"
        // plus the deferment, e.g. "T10", and the option key is "T" plus the option number.
        String uniKey = annuityOption < 10 ? "gsv_872_1_to_9" : "gsv_872_10_to_11";
        String keyRow = "T" + defermentYears;
        String keyOption = "T" + annuityOption;
        // Each of these option groups has its own special-factor table: option 1, options 2 to 7,
        // option 8, option 9, and options 10–11.
        String ssvUniKey = annuityOption == 1 ? "ssv_872_factor_1_1" : (annuityOption < 8 ? "ssv_872_factor_1_2_to_7" : (annuityOption == 8 ? "ssv_872_factor_1_8" : (annuityOption == 9 ? "ssv_872_factor_1_9" : "ssv_872_factor_1_10_11")));

        // Three lookups follow. The first reads guaranteed factors for years 1 to 15 of this
        // deferment row. The second reads special factors for years 1 to rowEntries − 1. The third
        // reads a single second factor, selected by entry age and option, which multiplies every
        // year's special value.
        try {
            //GSV Details
            gsv28Array = databaseAccess.getUniversalArray(uniKey, keyRow, "Year", 1, 15);

            //FACTOR
            ssvFactor100Array = databaseAccess.getUniversalArray(ssvUniKey, keyRow, "Year", 1, rowEntries - 1);

            //Factor2 from ssv_872_factor_2
            factor2 = databaseAccess.get_universal_tp("ssv_872_factor_2", String.valueOf(age), "Age", keyOption);

            Log.d("d_shanti", "TotPrem:" + totalPrem + " Factor2:" + factor2);
            for (int i = 1; i < rowEntries; i++) {
                Log.d("d_shanti", "ssv_f_1:" + i + " " + ssvFactor100Array[i]);
            }
            // This copies the special factors into a 101-slot array so that every projection year
            // can index it. Years at or beyond rowEntries get 0.
            for (int i = 1; i < 101; i++) {
                ssvCFIX[i] = i >= rowEntries ? 0D : ssvFactor100Array[i].doubleValue();
            }

            for (int i = 1; i < 16; i++) {
                Log.d("d_shanti", "gsv:" + i + " " + gsv28Array[i]);
            }
        } catch (Exception exception) {

            // Any lookup failure shows a toast, starts data entry and finishes this activity.
            Toast.makeText(ShantiReport.this, "Check values entered!!", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(ShantiReport.this, MasterDataEntry.class);
            startActivity(intent);
            finish();

        } finally {
            // The database is closed after both success and failure.
            databaseAccess.close();
        }

        // Rows run up to age 100. An entry age of 60 gives tbLength 42, so years 1 to 41 show ages
        // 60 to 100.
        int tbLength = 102 - age;
        for (int i1 = 1; i1 < tbLength; i1++) {

            // The age column starts at the entry age and counts up by one per year.
            ageColumn[i1] = i1 == 1 ? age : ageColumn[i1 - 1] + 1;

            if (i1 == 1) {
                // The first-year payment includes GST: 1.8 % for single premium, growthRate for
                // regular premium (4.5 %, or 0 for NRI). For example, a regular 50,000 becomes
                // 52,250.
                basePremiums[i1] = isSingle ? Math.round(premium * 1.018) : Math.round(premium * (growthRate + 1D));
                accumulatedValues[i1] = basePremiums[i1];
                deferralCosts[i1] = CalcHelper.roundScaledBoxed(gsv28Array[i1], premium);
                deferralTotals[i1] = 0L;
                deferralRates[i1] = 0L;
                // During payment the normal cover is 105 % of the premiums paid so far. For 52,250
                // that is 54,862.5 before rounding.
                cumulativePremiums[i1] = CalcHelper.roundProduct(accumulatedValues[i1], 1.05);
            } else if (i1 < premPeriod + 1) {
                // Later payment years add GST at cessRate, the subsequent-year fraction, and the
                // running total grows by each year's payment.
                basePremiums[i1] = CalcHelper.roundScaledSum(cessRate, 1D, premium);

                accumulatedValues[i1] = ReportFormHelper.addLongs(basePremiums[i1], accumulatedValues[i1 - 1]);
                // During payment the guaranteed value multiplies the year's factor by premium ×
                // year, the basic premiums paid so far.
                deferralCosts[i1] = CalcHelper.roundScaledBoxed(gsv28Array[i1], 1L * premium * i1);

                deferralRates[i1] = 0L;
                cumulativePremiums[i1] = CalcHelper.roundProduct(accumulatedValues[i1], 1.05);
            } else {
                // After the payment period nothing more is paid, so the running total stays flat.
                basePremiums[i1] = 0L;
                accumulatedValues[i1] = accumulatedValues[i1 - 1];
                // Single premium shows no returns until the deferment ends. Regular premium
                // reaches this branch only after its payment period, which equals the deferment,
                // so it shows the yearly pension straight away.
                if (isSingle) {
                    if (i1 > defermentYears) {
                        deferralRates[i1] = returns[1];
                    } else {
                        deferralRates[i1] = 0L;
                    }
                } else {
                    deferralRates[i1] = returns[1];
                }

                // Only options 10 and 11 keep a guaranteed value during deferment after the
                // payment years; every other case shows 0 here.
                if (i1 < defermentYears + 1 && (annuityOption == 10 || annuityOption == 11)) {
                    deferralCosts[i1] = CalcHelper.roundScaledBoxed(gsv28Array[i1], premium);
                    CalcHelper.appendAndLogDebug(CommonUtils.buildIntString(i1, "gsv_single:", " "), deferralCosts[i1], "d_shanti");
                } else {
                    deferralCosts[i1] = 0L;
                }

                // i1 + age is the displayed age plus one. Options 3 and 4 therefore act on the row
                // showing age 75, and options 5 and 6 on the row showing age 80. Options 3 and 5
                // pass the premium, premPeriod and 2 to scaleAndOffset. Options 4 and 6 add the
                // full premium × premPeriod to that row's pension.
                if (annuityOption == 3 && (i1 + age) == 76) {
                    deferralRates[i1] = Math.round(ReportFormHelper.scaleAndOffset(premium, premPeriod, 2L, deferralRates[i1]));
                }
                if (annuityOption == 4 && (i1 + age) == 76) {
                    deferralRates[i1] = (long) Math.round(premium * premPeriod + deferralRates[i1]);
                }
                if (annuityOption == 5 && (i1 + age) == 81) {
                    deferralRates[i1] = Math.round(ReportFormHelper.scaleAndOffset(premium, premPeriod, 2L, deferralRates[i1]));
                }
                if (annuityOption == 6 && (i1 + age) == 81) {
                    deferralRates[i1] = (long) Math.round(premium * premPeriod + deferralRates[i1]);
                }
                // Option 7 adds 5 % of the premiums paid to each row whose displayed age is from
                // 76 to 95, twenty rows in all. For example, 500,000 paid adds 25,000 to each of
                // those rows.
                if (annuityOption == 7 && (i1 + age) > 76 && (i1 + age) < 97) {
                    deferralRates[i1] = CalcHelper.roundSum(premium * premPeriod * 0.05D, deferralRates[i1]);
                }
                // Normal cover: option 1 has none. The other options cover the premiums paid,
                // reduced below once part of it has been returned.
                if (annuityOption == 1) {
                    cumulativePremiums[i1] = 0L;
                } else if (i1 < premPeriod + 1) {
                    cumulativePremiums[i1] = premium * i1;
                } else {
                    cumulativePremiums[i1] = premium * premPeriod;
                }

                // From the return row onward the returned part is subtracted: half for options 3
                // and 5, all of it for options 4 and 6.
                if (annuityOption == 3 && (i1 + age) >= 76) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - (premium * premPeriod) / 2;
                }
                if (annuityOption == 4 && (i1 + age) >= 76) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - premium * premPeriod;
                }
                if (annuityOption == 5 && (i1 + age) >= 81) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - (premium * premPeriod) / 2;
                }
                if (annuityOption == 6 && (i1 + age) >= 81) {
                    cumulativePremiums[i1] = cumulativePremiums[i1] - premium * premPeriod;
                }
                // Option 7 lowers the cover by 5 % per year from the row showing age 75. For
                // example, 500,000 paid gives 500,000 − 25,000 × 5 = 375,000 where i1 + age is 80.
                // At i1 + age = 95 twenty deductions reach the whole amount, and from 96 on each
                // row copies the previous one.
                if (annuityOption == 7) {
                    if ((i1 + age) >= 76) {
                        if ((i1 + age) < 96) {
                            double next = (premium * premPeriod) * 0.05;
                            int i2 = (i1 + age);
                            cumulativePremiums[i1] = (long) (cumulativePremiums[i1] - next * (i2 - 75));
                        } else {
                            cumulativePremiums[i1] = cumulativePremiums[i1 - 1];
                        }
                    }
                }
            }

            // The special value passes the year's special factor, the second factor and a premium
            // base to roundScaledSum. After payment ends the base is the full total. While paying
            // it is i1 × premium / premPeriod.
            if (i1 > premPeriod) {
                deferralTaxes[i1] = CalcHelper.roundScaledSum(ssvCFIX[i1], factor2, totalPrem);
            } else {
                double second = (i1 * premium * 1D) / premPeriod;
                deferralTaxes[i1] = CalcHelper.roundScaledSum(ssvCFIX[i1], factor2, second);
            }

            // The same return-of-premium deductions apply to the special value, floored at zero so
            // it never goes negative.
            if (annuityOption == 3 && (i1 + age) >= 76) {
                deferralTaxes[i1] = deferralTaxes[i1] - (premium * premPeriod) / 2;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            if (annuityOption == 4 && (i1 + age) >= 76) {
                deferralTaxes[i1] = deferralTaxes[i1] - premium * premPeriod;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            if (annuityOption == 5 && (i1 + age) >= 81) {
                deferralTaxes[i1] = deferralTaxes[i1] - (premium * premPeriod) / 2;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            if (annuityOption == 6 && (i1 + age) >= 81) {
                deferralTaxes[i1] = deferralTaxes[i1] - premium * premPeriod;
                deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
            }
            // For option 7 the special value keeps falling by 5 % per year from i1 + age = 76 with
            // no upper age, and it is floored at zero.
            if (annuityOption == 7) {
                if ((i1 + age) >= 76) {
                    double next = (premium * premPeriod) * 0.05;
                    int i2 = (i1 + age);
                    deferralTaxes[i1] = (long) (deferralTaxes[i1] - next * (i2 - 75));
                    deferralTaxes[i1] = CalcHelper.maxValue(deferralTaxes[i1], 0L);
                }
            }
            // The cash value is the larger of the guaranteed and special values.
            cashValueColumn[i1] = CalcHelper.maxValue(deferralCosts[i1], deferralTaxes[i1]);

            // For regular premium the first year's cash value is forced to 0 on every pass. With
            // single premium (premPeriod 1) the first year keeps its value.
            if (premPeriod != 1) {
                cashValueColumn[1] = 0L;
            }

            if (i1 > rowEntries) {
                cashValueColumn[i1] = 0L;
            }

            // After deferment the loan value is 80 % of the cash value, capped at 5.25 times the
            // yearly pension. Cash of 400,000 with a 30,000 pension gives min(320,000, 157,500) =
            // 157,500. During deferment it is 80 % with no cap.
            if (i1 > defermentYears) {
                deferralTotals[i1] = Math.min(Math.round(cashValueColumn[i1] * 0.8), Math.round(returns[1] * 5.25));
            } else {
                deferralTotals[i1] = CalcHelper.roundProduct(cashValueColumn[i1], 0.8);
            }

        }


        //Create Visual Table Content
        for (int outerIndex = 0; outerIndex < tbLength; outerIndex++) {
            // Pass 0 draws the header and passes 1 onward print the arrays, so the loop runs to
            // tbLength − 1 to match the computed rows.
            final TableRow tableRow = new TableRow(ShantiReport.this);
            final TableRow.LayoutParams llp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(llp);

            TextView col1, col2, col3, col4, col5, col6, col7;

            col1 = new TextView(ShantiReport.this);

            col2 = new TextView(ShantiReport.this);

            col3 = new TextView(ShantiReport.this);
            col4 = new TextView(ShantiReport.this);

            col5 = new TextView(ShantiReport.this);
            col6 = new TextView(ShantiReport.this);

            col7 = new TextView(ShantiReport.this);

            col1.setTextSize(textSize - 1);
            col2.setTextSize(textSize - 1);
            col3.setTextSize(textSize - 1);
            col4.setTextSize(textSize - 1);

            col5.setTextSize(textSize - 1);
            col6.setTextSize(textSize - 1);
            col7.setTextSize(textSize - 1);

            col1.setGravity(Gravity.CENTER_HORIZONTAL);
            col2.setGravity(Gravity.CENTER_HORIZONTAL);
            col3.setGravity(Gravity.CENTER_HORIZONTAL);
            col4.setGravity(Gravity.CENTER_HORIZONTAL);

            col5.setGravity(Gravity.CENTER_HORIZONTAL);
            col6.setGravity(Gravity.CENTER_HORIZONTAL);
            col7.setGravity(Gravity.CENTER_HORIZONTAL);

            // The seven widths add up to 1,265 thousandths of cellWidthUnit.
            CalcHelper.setProportionalWidth(cellWidthUnit, 80, 1000, col1);
            CalcHelper.setProportionalWidth(cellWidthUnit, 200, 1000, col2);
            CalcHelper.setProportionalWidth(cellWidthUnit, 210, 1000, col3);
            CalcHelper.setProportionalWidth(cellWidthUnit, 170, 1000, col4);
            CalcHelper.setProportionalWidth(cellWidthUnit, 210, 1000, col5);
            CalcHelper.setProportionalWidth(cellWidthUnit, 185, 1000, col6);
            CalcHelper.setProportionalWidth(cellWidthUnit, 210, 1000, col7);

            if (outerIndex == 0) {
                col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                col5.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col6.setBackgroundResource(R.drawable.tv_newcol_tinted);
                col7.setBackgroundResource(R.drawable.tv_newcol_tinted);

                col1.setText("Age\n ");
                col2.setText("Premium\n");
                col3.setText("Cum\nPremium");
                col4.setText("Returns\n");
                col5.setText("Normal\nCover");
                col6.setText("Loan\nValue");
                col7.setText("Cash\nValue");
            } else {
                col1.setBackgroundResource(R.drawable.tv_custom_background);
                col2.setBackgroundResource(R.drawable.tv_custom_background);
                col3.setBackgroundResource(R.drawable.tv_custom_background);
                col4.setBackgroundResource(R.drawable.tv_custom_background);

                col5.setBackgroundResource(R.drawable.tv_custom_background);
                col6.setBackgroundResource(R.drawable.tv_custom_background);
                col7.setBackgroundResource(R.drawable.tv_custom_background);

                // Cells map to arrays as follows: Cum Premium shows accumulatedValues, Normal
                // Cover shows cumulativePremiums, Returns shows deferralRates, Loan Value shows
                // deferralTotals and Cash Value shows cashValueColumn.
                col1.setText(String.valueOf(ageColumn[outerIndex]));
                col2.setText(String.valueOf(basePremiums[outerIndex]));
                col3.setText(String.valueOf(accumulatedValues[outerIndex]));
                col4.setText(String.valueOf(deferralRates[outerIndex]));
                col5.setText(String.valueOf(cumulativePremiums[outerIndex]));
                col6.setText(String.valueOf(deferralTotals[outerIndex]));
                col7.setText(String.valueOf(cashValueColumn[outerIndex]));
            }

            // Views go in as col1, col2, col3, col5, then col4, col6, col7. On screen, Normal
            // Cover therefore comes before Returns, while addProjectionTable keeps array order in
            // the PDF.
            CalcHelper.addFourViews(tableRow, col1, col2, col3, col5);
            CalcHelper.addThreeViews(tableRow, col4, col6, col7);

            binding.shantiBenefitTable.addView(tableRow, outerIndex);
        }

        // The payment-timing note is shown after the table rows, only on the plan-872 path.
        binding.tvIncomeStartDisclaimer.setVisibility(View.VISIBLE);
        String msg = "Note: All payments including Annuity Payments shall be paid at the end of the respective annuity instalment period.";
        binding.tvIncomeStartDisclaimer.setText(msg);
    }



    /**
     * This is the PDF version of showDefermentTable. It writes the pension and rate strings from
     * the map built in populateReport for keys "1 Year" onward. It loops defermentRowCount times,
     * so showDefermentTable must already have set that count. Years missing from the map are
     * skipped, not left blank, and at most r_defPeriodArrayLength data rows are written.
     */
    public final void addYearlyPensionTable(HashMap yearWiseTableValue, Font tableHeaderFont, Font cellTextFont, BaseColor bgColor, Document document) {
        try {
            // The table has three equal columns spread over the full text width.
            PdfPTable pdfPTable = new PdfPTable(new float[]{2F, 2F, 2F});
            pdfPTable.setWidthPercentage(100F);

            //create table
            int PDI = 0;

            // Pass 0 builds the header, so data keys start at "1 Year" and the last key tried is
            // defermentRowCount − 1.
            for (int i = 0; i < defermentRowCount; i++) {
                String yearKey = (i) + " Year";
                if (i == 0) {
                    PdfPCell defCell = new PdfPCell(new Phrase(new Chunk("Deferment Year", tableHeaderFont)));
                    defCell.setBackgroundColor(bgColor);
                    defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(defCell);

                    defCell = new PdfPCell(new Phrase(new Chunk("Yearly Pension", tableHeaderFont)));
                    defCell.setBackgroundColor(bgColor);
                    defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(defCell);

                    defCell = new PdfPCell(new Phrase(new Chunk("Interest per Annum", tableHeaderFont)));
                    defCell.setBackgroundColor(bgColor);
                    defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(defCell);


                    // The header row repeats at the top of each page the table spans.
                    pdfPTable.setHeaderRows(1);
                } else if (yearWiseTableValue.containsKey(yearKey) && PDI < IllustrationState.r_defPeriodArrayLength) {

                    // Map values must be String arrays holding the pension text and then the rate
                    // text. populateReport stores exactly that pair.
                    String[] annuityValue = (String[]) yearWiseTableValue.get(yearKey);

                    PdfPCell cell;
                    cell = new PdfPCell(new Phrase(yearKey, cellTextFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(cell);
                    //pension
                    cell = new PdfPCell(new Phrase(annuityValue[0], cellTextFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(cell);
                    //interest rate
                    cell = new PdfPCell(new Phrase(annuityValue[1], cellTextFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pdfPTable.addCell(cell);
                    PDI++;
                }
            }
            document.add(pdfPTable);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    //CREATE ANNUITIES TABLE INSIDE A PDF
    public final void addAnnuityOptionTable(HashMap annuityMap, Font tableHeaderColor, Font cellTextFont, BaseColor bgColor, Document document) {
        // Writes the option comparison for the chosen deferment from annuityMap. Its keys are
        // "Annuity Option n" and its values are {pension, rate} strings. It applies the same age
        // limits as showOptionComparisonTable.
        try {
            PdfPTable pdfPTable = new PdfPTable(new float[]{2F, 2F, 2F});
            pdfPTable.setWidthPercentage(100F);

            //create table
            PdfPCell defCell = new PdfPCell(new Phrase("Annuity Option", tableHeaderColor));
            defCell.setBackgroundColor(bgColor);
            defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.addCell(defCell);

            defCell = new PdfPCell(new Phrase("Yearly Pension", tableHeaderColor));
            defCell.setBackgroundColor(bgColor);
            defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.addCell(defCell);

            defCell = new PdfPCell(new Phrase("Interest Per Annum", tableHeaderColor));
            defCell.setBackgroundColor(bgColor);
            defCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.addCell(defCell);

            // Only keys 0 to 7 are checked, and each key found adds one row if its age limit
            // allows it.
            for (int i = 0; i <= 7; i++) {
                String annuityOptionKey = "Annuity Option " + i;
                if (annuityMap.containsKey(annuityOptionKey)) {
                    String[] annuityValue = (String[]) annuityMap.get(annuityOptionKey);
                    // Option 0 is always shown; the others depend on the age limit of their group
                    boolean condition = i == 0 || (i == 1 || i == 2 || i == 8 || i == 9 ? IllustrationState.r_age <= 80 - defermentYears
                            : i == 5 || i == 6 || i == 7 ? IllustrationState.r_age <= 70 - defermentYears
                            : (i == 3 || i == 4) && IllustrationState.r_age <= 65 - defermentYears);
                    // For example, age 60 with a deferment of 8 keeps options 1 and 2 (60 ≤ 72)
                    // and options 5 to 7 (60 ≤ 62). It drops options 3 and 4, since 60 is above 65
                    // − 8 = 57.
                    if (condition) {//Mapping PDR Annuity Value
                        PdfPCell cell;
                        cell = new PdfPCell(new Phrase(annuityOptionKey, cellTextFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfPTable.addCell(cell);
                        //pension
                        cell = new PdfPCell(new Phrase(annuityValue[0], cellTextFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfPTable.addCell(cell);
                        //interest rate
                        cell = new PdfPCell(new Phrase(annuityValue[1], cellTextFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        pdfPTable.addCell(cell);
                    }
                }


            }
            document.add(pdfPTable);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the frequency text "X 1" to "X 12" per mode. showPensionTable sets it and exportPdf
     * prints it.
     */
    public final String[] modeFactorLabels = new String[5];
    /**
     * onCreate creates this before either report path runs. buildSummaryText, both PDF methods and
     * the header texts format amounts with it.
     */
    public DecimalFormat amountFormat;
    /**
     * singlePremiumTotal is left holding the premium base of the last deferment term
     * populateReport computed. halfYearlyPremium2 is the first-year half-yearly total including
     * GST.
     */
    public Long singlePremiumTotal, halfYearlyPremium2;
    /**
     * Holds the plan-872 first-year yearly total including GST. populateReport sets it in its
     * regular-premium branch and buildSummaryText prints it.
     */
    public Long totalWithGst;

    /**
     * Holds the plan-872 purchase price, which for regular payment is the yearly premium.
     * populateReport sets it first, and every later figure on that path is based on it.
     */
    public Long purchasePrice2;
    /**
     * Holds the selected annuity option number, copied from the spinner in both onCreate paths.
     * For plan 872 it runs from 1 to 11 and chooses the rate tables and benefit rules.
     */
    public int annuityOption2;

    /**
     * These hold the plan-872 subsequent-year totals with GST at cessRate: quarterly, monthly and
     * half-yearly respectively.
     */
    public Long secondYearQuarterlyTotal, reducedPremium, lastPremium;
    /**
     * Holds the other-plan half-yearly pension instalment, computed in onCreate.
     */
    public Long halfYearlyAnnuity;


    // Purpose - To add rows of the Pension Table in panel
    public final void showPensionTable(Long[] tp_paras, String tp_opt_0) {
        // Draws the plan-872 pension table: a header plus four mode rows of instalment, frequency
        // and annual total. It also fills modeLabels, modeFactorLabels and slots 1 to 4 of
        // bonusAmounts, which exportPdf prints, so it must run before the PDF is built.
        String temp_tp;

        binding.tvSPensionHead.setText("Pension Table");

        temp_tp = "(Paid as arrears on completion of " + defermentYears + " years)";
        binding.tvSPensionSubHead.setText(temp_tp);

        temp_tp = "Pension Option: " + tp_opt_0;
        binding.tvSPensionSubHeadDesc.setText(temp_tp);

        // The labels are written on every call, so slot 0 stays empty and only slots 1 to 4 are
        // ever shown.
        modeFactorLabels[1] = "X 1";
        modeFactorLabels[2] = "X 2";
        modeFactorLabels[3] = "X 4";
        modeFactorLabels[4] = "X 12";

        modeLabels[1] = "Yearly";
        modeLabels[2] = "Half Yearly";
        modeLabels[3] = "Quarterly";
        modeLabels[4] = "Monthly";

        // Total annual pension per mode = installment x frequency
        bonusAmounts[1] = tp_paras[1];
        // For example, a half-yearly instalment of 17,640 gives 35,280 a year, and a monthly one
        // of 2,880 gives 34,560.
        bonusAmounts[2] = tp_paras[2] * 2;
        bonusAmounts[3] = tp_paras[3] * 4;
        bonusAmounts[4] = tp_paras[4] * 12;


        //adding to table
        for (int i = 0; i < 5; i++) {

            //for creating row
            TableRow tableRow = new TableRow(this);

            TableRow.LayoutParams lp_tblRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(lp_tblRow);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);

            // Defining text size and width
            textView1.setTextSize(textSize);
            textView2.setTextSize(textSize);
            textView3.setTextSize(textSize);
            textView4.setTextSize(textSize);

            // The columns take 300, 250, 180 and 260 thousandths of cellWidthUnit.
            CalcHelper.setProportionalWidth(cellWidthUnit, 300, 1000, textView1);
            CalcHelper.setProportionalWidth(cellWidthUnit, 250, 1000, textView2);
            CalcHelper.setProportionalWidth(cellWidthUnit, 180, 1000, textView3);
            CalcHelper.setProportionalWidth(cellWidthUnit, 260, 1000, textView4);


            textView2.setGravity(Gravity.CENTER);
            textView1.setGravity(Gravity.CENTER);
            textView3.setGravity(Gravity.CENTER);
            textView4.setGravity(Gravity.CENTER);

            // Heading Set-up
            if (i == 0) {

                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView4.setBackgroundResource(R.drawable.tv_newcol_tinted);

                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                textView1.setText(String.format("Pension\nMode"));
                textView2.setText(String.format("Installment\nPension"));
                textView3.setText(String.format("Frequency\nPer Year"));
                textView4.setText(String.format("Total Annual\nPension"));

            } else {
                // A Report Row
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                textView2.setBackgroundResource(R.drawable.tv_custom_background);
                textView3.setBackgroundResource(R.drawable.tv_custom_background);
                textView4.setBackgroundResource(R.drawable.tv_custom_background);

                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                textView1.setText(String.valueOf(modeLabels[i]));
                textView2.setText(String.valueOf(tp_paras[i]));
                textView3.setText(String.valueOf(modeFactorLabels[i]));
                textView4.setText(String.valueOf(bonusAmounts[i]));

            }

            // Adding textView to tableRow
            ReportFormHelper.buildTableRow(tableRow, 1, textView1, textView2, textView3);
            tableRow.addView(textView4);

            // Now adding all this to our table
            binding.shantiPensionTable.addView(tableRow, i);

        }


    }

    // Purpose - Adding rows of all annuity options To Option List table
    public final void showAnnuityOptionList() {
        // Shows all eleven option descriptions as a two-column on-screen list under a header. Rows
        // follow HashMap iteration order.
        HashMap<Integer, String> annuityOptionMap = new HashMap<>();
        CommonUtils.putTwoEntries(1, annuityOptionMap, "Life annuity for Single Life", 2, "Life annuity with Return of Premium for Single Life");
        CommonUtils.putTwoEntries(3, annuityOptionMap, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life", 4, "Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
        CommonUtils.putTwoEntries(5, annuityOptionMap, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life", 6, "Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
        CommonUtils.putTwoEntries(7, annuityOptionMap, "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life", 8, "Life annuity for Joint Life");
        CommonUtils.putTwoEntries(9, annuityOptionMap, "Life annuity with Return of Premium for Joint Life", 10, "Life annuity with Return of Purchase Price for Single Life");
        annuityOptionMap.put(11, "Life annuity with Return of Purchase Price for Joint Life");



        // The header text and the list become visible only when this method runs, which happens
        // only on the plan-872 path.
        binding.tvOptionListHeader.setVisibility(View.VISIBLE);
        binding.tvOptionListHeader.setText("Annuity Options");
        binding.optionListTable.setVisibility(View.VISIBLE);


        // Adding Table Header
        View headerView = getLayoutInflater().inflate(R.layout.table_row_2_colunmn, null);
        // The header and every row inflate the same two-column layout with a null parent, so the
        // layout parameters of the XML root are not applied.
        TextView option_t_h_1 = headerView.findViewById(R.id.tvColumn1);
        TextView option_t_h_2 = headerView.findViewById(R.id.tvColumn2);

        option_t_h_1.setText("Option Number");
        option_t_h_2.setText("Annuity Option");

        option_t_h_1.setBackgroundResource(R.drawable.tv_newcol_tinted);
        option_t_h_2.setBackgroundResource(R.drawable.tv_newcol_tinted);

        option_t_h_1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        option_t_h_2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

        binding.optionListTable.addView(headerView);

        // Adding Table Header End


        //for loop to add rows one by one
        for (Map.Entry<Integer, String> entry : annuityOptionMap.entrySet()) {
            // Each row inflates its own copy of the layout, because a view can be attached to only
            // one parent.
            View rowView = getLayoutInflater().inflate(R.layout.table_row_2_colunmn, null);
            TextView col1 = rowView.findViewById(R.id.tvColumn1);
            TextView col2 = rowView.findViewById(R.id.tvColumn2);

            col1.setText(String.valueOf(entry.getKey()));
            col2.setText(entry.getValue());

            binding.optionListTable.addView(rowView);
        }
    }


    // Purpose - To generate Projection Table on to the PDF Document
    public final void addProjectionTable(Font smalBoldFont, BaseColor myColor, BaseColor borderColor, Document document) {

        // Writes the plan-872 benefit projection into the PDF: seven columns from the arrays
        // buildBenefitTable filled, in array order, for rows 1 to 101 − age. A DocumentException
        // is swallowed without any message, so the table is simply left out.
        try {

            Chunk c_age = new Chunk("Age", smalBoldFont);
            Chunk c_premium = new Chunk("Premium", smalBoldFont);
            Chunk c_tot_premium = new Chunk("Cumulative Premium", smalBoldFont);
            Chunk c_returns = new Chunk("Returns", smalBoldFont);
            Chunk c_ncover = new Chunk("Normal Cover", smalBoldFont);
            Chunk c_loan = new Chunk("Loan", smalBoldFont);
            Chunk c_cash_value = new Chunk("Cash Value", smalBoldFont);

            // Seven columns, with the age column at 10 parts and every other column at 15.
            int p_table_size = 7;
            PdfPTable t_pro = new PdfPTable(p_table_size);
            t_pro.setWidthPercentage(100);
            // Set column widths
            int[] columnWidths = {10,15,15,15,15,15,15};
            t_pro.setWidths(columnWidths);

            // Center all cells inside the table by default
            t_pro.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            t_pro.addCell(new Phrase(c_age));
            t_pro.addCell(new Phrase(c_premium));
            t_pro.addCell(new Phrase(c_tot_premium));
            t_pro.addCell(new Phrase(c_returns));
            t_pro.addCell(new Phrase(c_ncover));
            t_pro.addCell(new Phrase(c_loan));
            t_pro.addCell(new Phrase(c_cash_value));

            // Set the table to repeat the header on each page
            t_pro.setHeaderRows(1);

            // Now setting up Background Color and border color for the header row
            PdfPRow headerRow = t_pro.getRow(0);
            for (PdfPCell cell : headerRow.getCells()) {
                cell.setBackgroundColor(myColor);
                cell.setBorderColor(borderColor);
            }

            // Data rows
            for (int i = 1; i < (102 - age); i++) {

                // addCell(String) uses the default cell, so these data cells take the centring set
                // on it above.
                t_pro.addCell(String.valueOf(ageColumn[i]));
                t_pro.addCell(String.valueOf(basePremiums[i]));
                t_pro.addCell(String.valueOf(accumulatedValues[i]));
                t_pro.addCell(String.valueOf(deferralRates[i]));
                t_pro.addCell(String.valueOf(cumulativePremiums[i]));
                t_pro.addCell(String.valueOf(deferralTotals[i]));
                t_pro.addCell(String.valueOf(cashValueColumn[i]));

            }


            // Add the table to the document
            document.add(t_pro);


        } catch (DocumentException e) {
        }


    }


    // Purpose - To add rows of Table Comparison - Various Options in panel
    public final void showOptionComparisonTable(HashMap<String, String[]> tp1_hashmap) {

        //-------Showing Table
        binding.tvSDefTableFoot.setText("Comparison - Various Options\n(Deferment:" + defermentYears + " years)");
        // Draws the option comparison for the selected deferment from populateReport's
        // annuityTable and skips options whose age limit the customer exceeds. The header shares
        // the data loop, so it is drawn only when the map holds the key "Annuity Option 0".
        binding.tvSDefTableFoot.setTextSize(14);


        // The table is made visible before rows are added. With no keys that pass, it stays
        // visible but empty.
        binding.shantiOptionTable.setVisibility(View.VISIBLE);


        //for loop to add rows one by one
        for (int i=0; i<=7; i++) {

            // Keys are built the same way populateReport stores them, e.g. "Annuity Option 3".
            String temp_key = "Annuity Option " + i;

            if (tp1_hashmap.containsKey(temp_key)) {

                String[] tp1_value = tp1_hashmap.get(temp_key);


                // Key 0 skips all age tests, and the branch further down turns it into the header
                // row.
                if (i==0) {
                }
                else if (i==1 || i==2 || i==8 || i==9)
                {
                    // Show only if result age is <= 80
                    if (IllustrationState.r_age > (80 - defermentYears))
                    {
                        // For example, age 72 with a deferment of 10 is above 80 − 10 = 70, so
                        // options 1 and 2 are skipped.
                        continue;
                    }
                }
                else if (i==5 || i==6 || i==7)
                {
                    // Show only if result age is <= 70
                    if (IllustrationState.r_age > (70 - defermentYears))
                    {
                        continue;
                    }
                }
                else if (i==3 || i==4)
                {
                    // Show only if result age is <= 65
                    if (IllustrationState.r_age > (65 - defermentYears))
                    {
                        continue;
                    }
                }

                //Row - Create
                TableRow tableRow = new TableRow(this);

                TableRow.LayoutParams lp_tblRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                tableRow.setLayoutParams(lp_tblRow);

                TextView textView1 = new TextView(this);
                TextView textView2 = new TextView(this);
                TextView textView3 = new TextView(this);

                // Defining text size and width
                textView1.setTextSize(textSize);
                textView2.setTextSize(textSize);
                textView3.setTextSize(textSize);

                // The columns take 300, 320 and 320 thousandths of cellWidthUnit.
                CalcHelper.setProportionalWidth(cellWidthUnit, 300, 1000, textView1);
                CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView2);
                CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView3);


                textView1.setGravity(Gravity.CENTER);
                textView2.setGravity(Gravity.CENTER);
                textView3.setGravity(Gravity.CENTER);


                if (i==0) {
                    // Setting style and border for header row or First Row of the table
                    textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    textView3.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                    // This text is set for the first row or the header row
                    textView1.setText(String.format("Annuity\nOption"));
                    textView2.setText(String.format("Yearly\nPension"));
                    textView3.setText(String.format("Interest\nPer Annum"));
                }
                else {

                    // Setting style and border for non header rows
                    textView1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                    textView2.setBackgroundResource(R.drawable.tv_custom_background);
                    textView3.setBackgroundResource(R.drawable.tv_custom_background);

                    textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));


                    textView1.setText(temp_key);
                    textView2.setText(tp1_value[0]);
                    textView3.setText(tp1_value[1]);

                }


                //adding textView to tableRow
                tableRow.addView(textView1);
                tableRow.addView(textView2);
                tableRow.addView(textView3);

                // Each row's content is centred horizontally.
                tableRow.setGravity(Gravity.CENTER_HORIZONTAL);


                //now adding all this to our table
                binding.shantiOptionTable.addView(tableRow);

            }
        }

    }

    // Purpose - To add rows of Table Comparison - Deferment Periods in panel
    public final void showDefermentTable(HashMap<String, String[]> tp3_hashmap) {

        //-------Showing Table for deferment periods
        String temp_tp = "Comparison - Deferment Periods(Option " + annuityOption2 + ")";
        // Draws the comparison across deferment periods for the chosen option from
        // populateReport's defermentTable, whose keys run from "1 Year" onward. It also sets
        // defermentRowCount, which addYearlyPensionTable reuses for the PDF.
        binding.tvDefTableHeadDhara.setVisibility(View.VISIBLE);
        binding.tvDefTableHeadDhara.setText(temp_tp);

        // Row count (header included) is limited to 16 and never below 2
        defermentRowCount = Math.min((81 - IllustrationState.r_age), 16);
        // For example, age 70 gives min(11, 16) = 11 rows and age 50 gives 16. Age 80 gives 1,
        // which is raised to 2 so that one data slot remains after the header.
        defermentRowCount = (defermentRowCount < 2) ? 2 : defermentRowCount;
        Log.d("debugDhara", "DefTableRowCount:" + defermentRowCount);

        int i_dc = 0;   //Key Counter - count array index for checking if the key is present

        //for loop to add rows one by one
        for (int i =0; i< defermentRowCount; i++) {

            // The key for pass i is i followed by " Year", matching how populateReport stores each
            // term.
            String temp_key = i + " Year";

            //row
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams lp_tblRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(lp_tblRow);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);

            // Defining text size and width
            textView1.setTextSize(textSize);
            textView2.setTextSize(textSize);
            textView3.setTextSize(textSize);

            CalcHelper.setProportionalWidth(cellWidthUnit, 300, 1000, textView1);
            CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView2);
            CalcHelper.setProportionalWidth(cellWidthUnit, 320, 1000, textView3);



            textView1.setGravity(Gravity.CENTER);
            textView2.setGravity(Gravity.CENTER);
            textView3.setGravity(Gravity.CENTER);

            // Pass 0 is always the header, whatever the map holds.
            if (i == 0) {
                // First Row is Header Row

                // Setting style and border for header row or First Row of the table
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                textView3.setBackgroundResource(R.drawable.tv_newcol_tinted);

                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                // This text is set for the first row or the header row
                textView1.setText(String.format("Deferment\nYear"));
                textView2.setText(String.format("Yearly\nPension"));
                textView3.setText(String.format("Interest\nPer Annum"));

                //adding textView to tableRow
                tableRow.addView(textView1);
                tableRow.addView(textView2);
                tableRow.addView(textView3);

            }
            else {
                // Setting style and border for non header rows
                textView1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                textView2.setBackgroundResource(R.drawable.tv_custom_background);
                textView3.setBackgroundResource(R.drawable.tv_custom_background);


                textView1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                //Row data - only if the key is present
                if (tp3_hashmap.containsKey(temp_key) && i_dc < IllustrationState.r_defPeriodArrayLength) {

                    String[] tp3_value = tp3_hashmap.get(temp_key);

                    Log.d("debugDhara", "Key:" + temp_key + "-" + tp3_value[0]+ "-" + tp3_value[1]);

                    textView1.setText(temp_key);
                    textView2.setText(tp3_value[0]);
                    textView3.setText(tp3_value[1]);

                    //adding textView to tableRow
                    tableRow.addView(textView1);
                    tableRow.addView(textView2);
                    tableRow.addView(textView3);

                    // The counter rises only for rows that had data, so at most
                    // r_defPeriodArrayLength years are shown.
                    i_dc = i_dc + 1; // increase count only once key is present
                }
            }

            // common for both header and non-header rows
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            // A year without data still adds an empty TableRow, because the row is appended
            // whether or not any views went into it.
            binding.shantiDefTable.addView(tableRow);
        }
    }

    // Purpose - To generate the Product Summary text for the given plan number
    public final String buildSummaryText(int plan_no)
    {
        // Builds the plain-text summary: a client box, a premium box and an annuity box for plan
        // 872 or 858, with generic sum-assured text for other numbers, followed by the presenter
        // lines. It only reads fields set by onCreate or populateReport, so it must run after
        // them.
        String text_box_1, text_box_2, temp_tp2;
        String box_3_head, vital_red;

        // BOX 1 - client, plan, term and amount
        switch (plan_no) {
            case 872:
                temp_tp2 = amountFormat.format(purchasePrice2);
                // The term is shown as 100 minus the entry age, e.g. 35 for age 65.
                vital_red = String.valueOf(100 - IllustrationState.r_age);
                // The PPT slot for this plan shows defermentYears.
                String temp_tp4 = String.valueOf(defermentYears);
                String temp_tp5 = "Purchase Price";

                text_box_1 = IllustrationState.r_suffix + " " + IllustrationState.r_name
                        +"\nPlan: " + IllustrationState.r_plan_name
                        +"\n\nAge : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + vital_red + "-" + temp_tp4 + "\n" + temp_tp5 + ":" + temp_tp2;
                break;

            case 858:
                // Plan 858 shows basicPremium, the price before GST, and always 1 in the PPT slot.
                temp_tp2 = amountFormat.format(basicPremium);
                vital_red = String.valueOf(100 - IllustrationState.r_age);
                text_box_1 = IllustrationState.r_suffix + " " + IllustrationState.r_name
                        +"\nPlan: " + IllustrationState.r_plan_name
                        +"\n\nAge : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + vital_red + "-1" + "\nPurchase Price" + ":" + temp_tp2;
                break;

            default:
                // Other plan numbers use the generic sum assured, term and PPT fields from the
                // shared state.
                temp_tp2 = amountFormat.format(IllustrationState.r_sa);
                vital_red = String.valueOf(IllustrationState.r_term);
                temp_tp4 = String.valueOf(IllustrationState.r_ppt);
                text_box_1 = IllustrationState.r_suffix + " " + IllustrationState.r_name
                        +"\nPlan: " + IllustrationState.r_plan_name
                        +"\n\nAge : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + vital_red + "-" + temp_tp4 + "\nSum Assured:" + temp_tp2;
                break;
        }


        // Premium Payable Section - BOX 2
        switch (plan_no) {
            case 872:
                // r_single_premium was set by populateReport. Regular premium lists a first-year
                // block and a subsequent-year block.
                if (IllustrationState.r_single_premium) {

                    text_box_2 = "Single Premium :" + amountFormat.format(totalWithGst);

                } else {    // Yearly, Half Yearly, Quarterly, Monthly

                    //First Year Premium
                    String temp_y1 = "Yearly :" + amountFormat.format(totalWithGst);
                    String temp_hy1 = "Half Yearly :" + amountFormat.format(halfYearlyPremium2);
                    String temp_q1 = "Quarterly :" + amountFormat.format(quarterlyPremium);
                    String temp_m1 = "Monthly :" + amountFormat.format(monthlyPremium);
                    // The daily average divides the yearly total by 365 in float and rounds it;
                    // for example, 104,500 gives 286.
                    String temp_ya1 = "YLY Mode Average Premium/Day :" + (Math.round( (totalWithGst / 365f) ));
                    String text_box_2_y = "First Year Premium :\n" + temp_y1 + "\n" + temp_hy1 + "\n"+ temp_q1+ "\n"+ temp_m1+ "\n"+temp_ya1;

                    //Subsequent Year Premium
                    String temp_y2 = "Yearly :" + amountFormat.format(deferredPremium);
                    String temp_hy2 = "Half Yearly :" + amountFormat.format(lastPremium);
                    String temp_q2 = "Quarterly :" + amountFormat.format(secondYearQuarterlyTotal);
                    String temp_m2 = "Monthly :" + amountFormat.format(reducedPremium);
                    String temp_ya2 = "YLY Mode Average Premium/Day :" + (Math.round( (deferredPremium / 365f) ));
                    String text_box_2_y2 = "\n\nSubsequent Years\n" + temp_y2 + "\n" + temp_hy2 + "\n"+ temp_q2+ "\n"+ temp_m2+ "\n"+temp_ya2;
                    text_box_2 = text_box_2_y + text_box_2_y2;

                }
                break;
            case 858:
                // Plan 858 shows the gross premium including GST.
                text_box_2 =  "Single Premium :" + amountFormat.format(gross_premium);
                break;
            default:
                text_box_2 = "";
                break;
        }


        // Annuity Section - BOX 3
        switch (plan_no) {
            case 872:
                String box_3_head_1 = "Annuity Option :\n" + annuityOption;

                //Add deferment period or Premium Payment years automatically
                String temp_plural = defermentYears == 1 ? " Year" : " Years";
                // Regular premium names the payment period, and single premium replaces that line
                // with the deferment period.
                String box_3_head_2 = "Premium Payment :" + defermentYears + " " + temp_plural;
                if (IllustrationState.r_single_premium) {
                    temp_plural = defermentYears == 1 ? " Year" : " Years";
                    box_3_head_2 = "Deferment Period :" + defermentYears + temp_plural;
                }

                // The four pensions come from annuityAmounts, grouped in thousands by
                // amountFormat.
                String temp_spe3 = "Annuity :\nYearly :"+ amountFormat.format(annuityAmounts[1]) +"\nHalf Yearly :"
                        + amountFormat.format(annuityAmounts[2]) + "\nQuarterly :" + amountFormat.format(annuityAmounts[3])
                        + "\nMonthly :" + amountFormat.format(annuityAmounts[4]);
                box_3_head = box_3_head_1 + "\n\n" + box_3_head_2 + "\n\n" + temp_spe3;

                break;

            case 858:
                // Plan 858 takes the option description straight from the spinner text and the
                // pensions from the per-mode annuity fields.
                String box_3_1 = "Annuity Option :\n" + IllustrationState.r_spinner_annuity_option_text;

                //Add deferment period automatically
                temp_plural = defermentYears == 1 ? " Year" :  " Years" ;
                String box_3_2 = "Deferment Term :" + defermentYears  + temp_plural;

                String temp_spe4 = "Annuity :\nYearly :"+ amountFormat.format(yearlyAnnuity) +"\nHalf Yearly :"
                        + amountFormat.format(halfYearlyAnnuity) + "\nQuarterly :" + amountFormat.format(quarterlyAnnuity)
                        + "\nMonthly :" + amountFormat.format(monthlyAnnuity);

                box_3_head = box_3_1 + "\n\n" + box_3_2 + "\n\n" + temp_spe4;
                break;

            default:
                box_3_head = "No specific benefits available for this plan.";
                break;
        }

        // The presenter details come from the static profile fields filled from preferences.
        String presenter_details = "Plan presented by :\nName: " + IllustrationState.r_p_name + "\nDesignation: " + IllustrationState.r_p_designation
                + "\nMobile: " + IllustrationState.r_p_mobile + "\nEmail: " + IllustrationState.r_p_email ;
        // The three boxes and the presenter block are separated by blank lines, with "To" leading
        // the text.
        return "To\n" + text_box_1 + "\n\n" + text_box_2 + "\n\n" + box_3_head + "\n\n" + presenter_details;
    }

    // AdMob banner
    public AdView adBanner;

    // Radio buttons
    public RadioButton incGstRadio, excGstRadio;
    /**
     * These are copied from IllustrationState in onCreate. annuityOption starts as the spinner
     * text, and populateReport replaces it with the description looked up from the option number.
     */
    public String salutation, lastName, defaultHeading, annuityOption, repAge;
    /**
     * These are other-plan benefit columns per policy year: the accrual during deferment, the loan
     * value and the surrender value.
     */
    public final Long[] deferralValues = new Long[101];
    public final Long[] deferralBonuses = new Long[101];
    public final Long[] deferralSurrenderValues = new Long[101];

    // Values required for table of Annuity payable amounts
    public Double premiumRateA, premiumRateB, premiumRateC, premiumRateD;
    /**
     * These hold the other-plan pension instalments per mode, computed in onCreate from the yearly
     * rate, the slab addition and the purchase price.
     */
    public Long yearlyAnnuity, quarterlyAnnuity, monthlyAnnuity;
    public TextView tvPremHead, tvPremAlert, tvPensionSubHead, tvPensionSubHeadDesc, tvBenefitTableHead, tvDefTableHead, tvDefTableSubHead;

    /**
     * Holds the other-plan premium: singlePremium equals basicPremium, gst is gstRate of it, and
     * gross_premium is their sum.
     */
    public Long singlePremium, gst, gross_premium, extraAmount;

    public String nri_message;
    public TextView tvNriDisclaimer1;
    /**
     * Holds the decoded customer photo for the other-plan path, shown in the report header.
     */
    public Bitmap bmp;


    /**
     * Sets up the screen, reads shared inputs and profile data, and applies the NRI GST removal.
     * It then either computes the whole other-plan report inline or hands plan 872 to
     * populateReport. The inline path runs in this order: database rates, premium, premium table,
     * per-mode annuities, pension table, deferred grid, benefit table, header texts, summary,
     * radio listeners.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShantiReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //noinspection DataFlowIssue
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // requireNonNull throws if the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        // Widths are designed for a 1080-pixel display. 720 pixels gives 720 × 1000 / 1080 = 666
        // in integer arithmetic.
        cellWidthUnit = IllustrationState.r_disp_w * 1000 / 1080;

        adBanner = findViewById(R.id.adView_banner_rep_shanti);
        // The banner loads only when r_premium is false; otherwise it is hidden.
        if (!IllustrationState.r_premium) {
            AdRequest.Builder mag = new AdRequest.Builder();
            AdRequest adRequest = mag.build();
            adBanner.loadAd(adRequest);
        } else {
            adBanner.setVisibility(View.GONE);
        }

        // Retrieving Profile data
        SharedPreferences spProfileData = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        IllustrationState.r_p_name = spProfileData.getString("p_name", "");
        IllustrationState.r_p_designation = spProfileData.getString("p_designation", "");
        IllustrationState.r_p_add1 = spProfileData.getString("p_add1", "");
        IllustrationState.r_p_add2 = spProfileData.getString("p_add2", "");
        IllustrationState.r_p_email = spProfileData.getString("p_email", "");
        IllustrationState.r_p_mobile = spProfileData.getString("p_mobile", "");

        // DecimalFormat uses only the grouping interval after the last comma, so this pattern
        // groups by three: 1500000 prints as 1,500,000.
        amountFormat = new DecimalFormat("##,##,##,##,###");

        //For setting Pixel for fonts
        textSize = IllustrationState.r_pixel;
        // planNo selects the branch below and fills the "Plan No" subtitle in both PDFs.
        planNo = IllustrationState.r_plan_no;
        defaultHeading = IllustrationState.r_plan_name;
        salutation = IllustrationState.r_suffix;
        // Suffix positions 1, 3 and 7 set gender to 2. The report images show the male picture
        // only when gender is 1.
        int suffixPosition = IllustrationState.r_suffix_position;
        lastName = IllustrationState.r_name; //Retrieve life assured name
        age = IllustrationState.r_age; //Retrieve life assured age

        //Identifying Female salutation
        if (suffixPosition == 1 || suffixPosition == 3 || suffixPosition == 7)
            gender = 2;

        // Retrieve and display NRI status and related disclaimer
        tvNriDisclaimer1 = findViewById(R.id.tv_rep_shanti_nriDisclaimer);
        // NRI inputs zero all three GST fractions before any premium is computed, so every GST
        // figure, total and GST label that reads these fields shows 0.
        if (IllustrationState.r_nri) {
            gstRate = 0.0;
            growthRate = gstRate;
            cessRate = growthRate;
            nri_message = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            tvNriDisclaimer1.setVisibility(View.VISIBLE);
            tvNriDisclaimer1.setText(nri_message);
        } else tvNriDisclaimer1.setVisibility(View.GONE);


        // Every plan number other than 872 takes this inline path, and plan 872 goes to
        // populateReport in the else branch.
        if (planNo != 872) {
            binding.includeRepHead.getRoot().setVisibility(View.VISIBLE);

            // Single-premium plans record a premium payment term of 1 in the shared state.
            IllustrationState.r_ppt = 1;
            incGstRadio = findViewById(R.id.rb_s_incGST);
            excGstRadio = findViewById(R.id.rb_s_excGST);

            annuityType = IllustrationState.r_spinner_annuity_type;
            annuityOption2 = IllustrationState.r_spinner_annuity_option;

            annuityOption = IllustrationState.r_spinner_annuity_option_text;
            annuityTypeText = IllustrationState.r_spinner_annuity_type_text;

            // The joint life age feeds the rate lookup below and the row limits of the deferred
            // grid.
            currentAge = IllustrationState.r_joint_life_age;
            defermentYears = IllustrationState.r_deferment_term;


            tvPremHead = findViewById(R.id.tv_s_premium_head);
            tvPremAlert = findViewById(R.id.tv_s_premium_alert);

            tvPensionHead = findViewById(R.id.tv_s_pension_head);
            tvPensionSubHead = findViewById(R.id.tv_s_pension_sub_head);
            tvDefTableHead = findViewById(R.id.tv_s_def_table_head);

            tvPensionSubHeadDesc = findViewById(R.id.tv_s_pension_sub_head_desc);
            tvBenefitTableHead = findViewById(R.id.tv_s_benefit_table_head);
            tvDefTableSubHead = findViewById(R.id.tv_s_def_table_sub_head);

            if (gender == 1) {
                binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_businessman_100);
            } else {
                binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_woman_profile_100);
            }

            // Fetching annuity rates and plan details from database

            DatabaseAccess dbAccess = DatabaseAccess.getInstance(this);
            dbAccess.open();

            // Reads the yearly rate per thousand from the database. The other modes reduce it by 2
            // %, 3 % and 4 %, so 70 becomes 68.6, 67.9 and 67.2.
            IllustrationState.r_yly_rate = dbAccess.calculateShantiRate(IllustrationState.r_spinner_annuity_option, IllustrationState.r_age, IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
            IllustrationState.r_hly_rate = IllustrationState.r_yly_rate * 0.98;
            IllustrationState.r_qly_rate = IllustrationState.r_yly_rate * 0.97;
            IllustrationState.r_mly_rate = IllustrationState.r_yly_rate * 0.96;

            // Deferred rates are loaded only when age plus deferment stays at or below 80. The
            // same test guards calculateRebates below, which reads those rates.
            if (age < 80 - defermentYears + 1) {
                dbAccess.getShantiDeferredRates();
            }

            // The plan factors load unconditionally. A failure reading plan features is printed
            // and the report continues.
            dbAccess.get_shanti_factors();
            try {
                IllustrationState.r_plan_feature = dbAccess.getPlanFeatures(planNo, true);
                IllustrationState.r_plan_label = dbAccess.getPlanFeatures(planNo, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dbAccess.close();

            // Updating the premium

            if (IllustrationState.r_calc_option == 1) {
                // Option 1 takes the entered value as the purchase price. Otherwise the value is a
                // monthly pension, turned back into a price by × 12,000 ÷ r_mly_rate and
                // truncated: 5,000 at rate 60 needs 1,000,000.
                basicPremium = IllustrationState.r_calc_value;
            } else {
                // Purchase price needed for the given monthly pension
                basicPremium = (long) (IllustrationState.r_calc_value * 12000L / IllustrationState.r_mly_rate);
            }

            // GST is gstRate of the price, so 1,000,000 gives 18,000 and a gross premium of
            // 1,018,000. For NRI it is 0.
            gst = CalcHelper.roundScaledBoxed(gstRate, basicPremium.doubleValue());
            gross_premium = ReportFormHelper.addLongs(gst, basicPremium);

            // singlePremium is the base for every annuity, rate and benefit value computed below.
            singlePremium = basicPremium;

            // Table of Premium Picked or calculated
            TableLayout table;
            TableRow tr;
            TextView tvMode, tvBasic, tvGstAmount, tvGrossPrem;

            table = findViewById(R.id.shanti_premium_table);
            // The premium table takes 96 % of the screen width, and its cells share that width by
            // weights 2 : 1.5 : 1 : 1.5.
            int tableWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.96);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    tableWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.gravity = Gravity.CENTER_HORIZONTAL;
            table.setLayoutParams(params2);

            // Building table rows for the premium
            for (int k = 0; k < 2; ++k) {
                // Pass 0 writes the header with the GST rate, and pass 1 writes the single-premium
                // row.
                tr = new TableRow(this);
                tr.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT));

                tvMode = new TextView(this);
                tvBasic = new TextView(this);
                tvGstAmount = new TextView(this);
                tvGrossPrem = new TextView(this);


                tvMode.setTextSize(textSize);
                tvBasic.setTextSize(textSize);
                tvGstAmount.setTextSize(textSize);
                tvGrossPrem.setTextSize(textSize);

                tvMode.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
                tvBasic.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f));
                tvGstAmount.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                tvGrossPrem.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f));

                if (k == 0) {
                    tvMode.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvBasic.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGstAmount.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGrossPrem.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    tvMode.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));
                    tvBasic.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));
                    tvGstAmount.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));
                    tvGrossPrem.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));

                    // gstRate is a fraction shown as a percentage to three decimals: 0.018
                    // becomes 1800 and prints "1.8 %". For NRI the rate is 0.0 and prints "0.0 %".
                    long temp_gstrate = Math.round(gstRate * 100000);

                    tvMode.setText("Mode\n ");
                    tvBasic.setText("Basic\n Premium");
                    //noinspection DefaultLocale
                    tvGstAmount.setText("GST@\n" + (temp_gstrate / (double) (1000)) + " %");
                    tvGrossPrem.setText("Total\nPremium");

                    tvMode.setGravity(Gravity.CENTER);
                    tvBasic.setGravity(Gravity.CENTER);
                    tvGstAmount.setGravity(Gravity.CENTER);
                    tvGrossPrem.setGravity(Gravity.CENTER);
                } else {
                    tvMode.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                    tvBasic.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGstAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGrossPrem.setBackgroundResource(R.drawable.tv_custom_background);

                    tvMode.setTextColor(ContextCompat.getColor(ShantiReport.this, R.color.primaryLight));

                    // The data row shows basic premium, GST and gross premium as plain numbers
                    // without grouping.
                    tvMode.setText("Single Prem");
                    tvBasic.setText(String.valueOf(basicPremium));
                    tvGstAmount.setText(String.valueOf(gst));
                    tvGrossPrem.setText(String.valueOf(gross_premium));

                    tvMode.setGravity(Gravity.CENTER);
                    tvBasic.setGravity(Gravity.CENTER);
                    tvGstAmount.setGravity(Gravity.CENTER);
                    tvGrossPrem.setGravity(Gravity.CENTER);
                }

                ReportFormHelper.buildTableRow(tr, 1, tvMode, tvBasic, tvGstAmount);
                tr.addView(tvGrossPrem);
                // Each row is added with match-parent width so the weighted cells fill the table.
                table.addView(tr, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }


            // Rebate rate on the purchase price

            double loyaltyAdditionAmount = 0.0;

            // One slab addition, from the deferment and the purchase price, serves all four modes,
            // so premiumRateA to premiumRateD are equal.
            Double rebateRate = defermentRate(defermentYears, singlePremium);

            premiumRateD = rebateRate;
            premiumRateC = rebateRate;
            premiumRateB = premiumRateD;
            premiumRateA = premiumRateC;

            if (IllustrationState.r_policyHolder) {
                // Policy holders get 0.15 % of the yearly rate as a loyalty addition, e.g. 0.105
                // on a rate of 70.
                loyaltyAdditionAmount = IllustrationState.r_yly_rate * 0.0015;
            }

            // For example, rate 70 and slab 6.0 with no loyalty on a price of 1,500,000 gives a
            // yearly 76 × 1,500,000 / 1000 = 114,000. Half-yearly uses × 0.98 / 2000 for 55,860,
            // quarterly × 0.97 / 4000 for 27,645 and monthly × 0.96 / 12000 for 9,120.
            yearlyAnnuity = CalcHelper.roundQuotient((IllustrationState.r_yly_rate + premiumRateA + loyaltyAdditionAmount) * singlePremium, 1000.0);
            halfYearlyAnnuity = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_yly_rate + premiumRateB + loyaltyAdditionAmount, singlePremium, 0.98, 2000.0));
            quarterlyAnnuity = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_yly_rate + premiumRateC + loyaltyAdditionAmount, singlePremium, 0.97, 4000.0));
            monthlyAnnuity = Math.round(ReportFormHelper.multiplyThenDivide(IllustrationState.r_yly_rate + premiumRateD + loyaltyAdditionAmount, singlePremium, 0.96, 12000.0));

            Log.d("yShantiRep", "Yearly Rebate1:" + loyaltyAdditionAmount);
            Log.d("yShantiRep", "Hly Rate:" + halfYearlyAnnuity);

            // calcPremium must be set here, because buildPensionTable and calculateRebates divide
            // by it.
            calcPremium = basicPremium;

            // The pension table also fills interestPercents and the text arrays that
            // showOrSharePdf prints later.
            buildPensionTable();

            // A monthly pension under 1,000 shows the minimum-pension warning, but the report is
            // still built.
            if (monthlyAnnuity < 1000) {
                tvPremAlert.setVisibility(View.VISIBLE);

                tvPremAlert.setText("Premium selected is lower than the minimum Annuity/Pension amount. " +
                        "Minimum pension amount is 1000 per month, 3000 per quarter, 6000 per half year " +
                        "and 12000 per year. ");
            }

            // The deferred grid is built only when age plus deferment stays at or below 80.
            // Otherwise ageAmounts stays empty and the benefit loop below stops at its null check.
            if (age < 80-defermentYears+1) {
                calculateRebates();
                buildDeferredTable();
            }


            // The benefit table heading is shown before its rows are added.
            tvBenefitTableHead.setVisibility(View.VISIBLE);

            //Benefit Table - Pension payable
            benefitTableLabel:
            for (int i = 0; ; i++) {

                // Row 0 is the header and row i shows age + i − 1, so rows stop once age 100 has
                // been shown. Entry age 60 ends after row 41, and the payment note is set as the
                // loop leaves.
                if (i >= 102 - age) {
                    binding.tvIncomeStartDisclaimer.setVisibility(View.VISIBLE);
                    binding.tvIncomeStartDisclaimer.setText("Note: All payments including Annuity Payments shall be paid at the " +
                            "end of the respective annuity instalment period.");
                    break;
                }

                // Year 1 sets the starting values later years build on. deferralValues[1] is one
                // year's accrual at r_mly_rate per thousand.
                if (i == 1) {
                    ageColumn[i] = age;
                    basePremiums[i] = gross_premium;
                    cashValueColumn[i] = 0L;
                    bonusAmounts[i] = 0L;
                    deferralRates[i] = 0L;
                    deferralBonuses[i] = 0L;
                    // Normal coverage in year 1 is the basic premium plus one year's accrual:
                    // 1,000,000 at 67.2 gives 1,067,200.
                    cumulativePremiums[i] = (basicPremium + Math.round(((double) singlePremium * (double) IllustrationState.r_mly_rate) / 1000));
                    deferralValues[i] = CalcHelper.roundQuotient(singlePremium * (double) IllustrationState.r_mly_rate * i, 1000);
                    // The guaranteed value is 75 % of the price. The special value is 75 % of
                    // price plus accrual minus one year's accrual, so in year 1 both come to 75 %
                    // of the price.
                    deferralCosts[i] = CalcHelper.roundProduct(singlePremium, 0.75);
                    deferralTaxes[i] = CalcHelper.roundProduct(
                            (singlePremium + deferralValues[i] - Math.round(((double) singlePremium * (double) IllustrationState.r_mly_rate) / 1000)), 0.75);
                    // The surrender value is the larger of the two.
                    deferralSurrenderValues[i] = deferralCosts[i] < deferralTaxes[i] ? deferralTaxes[i] : deferralCosts[i];

                    Log.d("d_shanti", "shanti_sv[" + i + "] = " + deferralSurrenderValues[i]);
                    Log.d("d_shanti", "t_def_yly_pension[" + defermentYears + "] = " + ageAmounts[defermentYears]);

                    // The null checks cover a deferred grid that was never filled or has no slot
                    // for this deferment. The loop then stops, ShantiDataEntry opens, and the
                    // payment note is not shown.
                    if (deferralSurrenderValues[i] != null && ageAmounts[defermentYears] != null && deferralBonuses[i] != null) {
                        // The loan value is 80 % of the surrender value, capped at 5.2632 times
                        // the deferred yearly pension. A surrender value of 750,000 with a 129,000
                        // pension compares 600,000 with 678,952.8 and takes 600,000.
                        if (deferralSurrenderValues[i]*0.8 < ageAmounts[defermentYears]*5.2632) {
                            deferralBonuses[i] = CalcHelper.roundProduct(deferralSurrenderValues[i], 0.80);
                        } else {
                            deferralBonuses[i] = CalcHelper.roundProduct(ageAmounts[defermentYears], 5.2632);
                        }
                    } else {
                        // A toast tells the user to check the data before data entry reopens. This
                        // activity is not finished here.
                        Toast.makeText(ShantiReport.this, "Check the data entered!!", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(ShantiReport.this, ShantiDataEntry.class));
                        break benefitTableLabel;
                    }

                } else if (i > 1) {
                    // From year 2 on the age advances by one and no premium is shown, because the
                    // price was paid once.
                    ageColumn[i] = ageColumn[i - 1] + 1;
                    basePremiums[i] = 0L;

                    double guaranteedFactor;
                    // The guaranteed factor is 75 % of the price up to year 3 and 90 % from year
                    // 4.
                    if (i > 3) {
                        guaranteedFactor = 0.90;
                    } else {
                        guaranteedFactor = 0.75;
                    }
                    // The special factor starts at 65 %, and the deferment branches below adjust
                    // it.
                    double specialFactor = 0.65;

                    // Year i is still in deferment while i ≤ defermentYears.
                    if (i < defermentYears+1) {
                        // Years within the deferment period

                        deferralCosts[i] = CalcHelper.roundProduct(guaranteedFactor, singlePremium);
                        // Short deferments of 1 or 2 years use a 70 % special factor instead of 65
                        // % during deferment.
                        if (defermentYears <= 2) {
                            specialFactor = 0.70;
                        }

                        // The accrual grows linearly with the year: year 3 on 1,000,000 at 67.2 is
                        // 201,600.
                        deferralValues[i] = CalcHelper.roundQuotient(i * ((double) IllustrationState.r_mly_rate * singlePremium), 1000);
                        deferralTaxes[i] = CalcHelper.roundProduct(specialFactor, (singlePremium + deferralValues[i]));
                        // The surrender value takes the larger of the special and guaranteed
                        // values.
                        deferralSurrenderValues[i] = CalcHelper.maxValue(deferralTaxes[i], deferralCosts[i]);

                        deferralRates[i] = 0L;
                        basePremiums[i] = 0L;

                        // Same loan rule as year 1: 80 % of the surrender value with the
                        // 5.2632-times-pension cap.
                        deferralBonuses[i] = Math.min(Math.round(deferralSurrenderValues[i]*0.8), Math.round(ageAmounts[defermentYears]*5.2632));

                        // Normal coverage is the larger of 105 % of the price and price plus
                        // accrual: in year 3 of the example, max(1,050,000, 1,201,600) =
                        // 1,201,600.
                        cumulativePremiums[i] = Math.max(Math.round(singlePremium * 1.05), (singlePremium + deferralValues[i]));

                    } else {
                        // Years after the deferment period, with pension being paid

                        Double minSpecialValue;
                        // After deferment the special value has a floor of 85 % of the price when
                        // the deferment is over 5 years, and 80 % otherwise.
                        if (defermentYears > 5) {
                            minSpecialValue = singlePremium * 0.85;
                        } else {
                            minSpecialValue = singlePremium * 0.80;
                        }

                        // After deferment the special factor drops to 60 % when the deferment
                        // exceeds 2 years, and shorter deferments keep 65 %.
                        if (defermentYears > 2) {
                            specialFactor = 0.60;
                        }

                        // The guaranteed value falls by one yearly pension per year after the
                        // first payout year. At 90 % of 1,000,000 with an 80,000 pension, year 8
                        // after a 5-year deferment gives 900,000 − 2 × 80,000 = 740,000.
                        deferralCosts[i] = Math.round((guaranteedFactor * singlePremium) - ((i - (defermentYears + 1)) * yearlyAnnuity));
                        // The special value starts from price plus the accrual at the end of
                        // deferment and subtracts the deferred yearly pension for each year since.
                        // With 1,336,000 and a 129,000 pension in year 8, that is 0.6 × 949,000 =
                        // 569,400.
                        deferralTaxes[i] = Math.round(specialFactor * ((deferralValues[defermentYears] + singlePremium) - ageAmounts[defermentYears] * (i - defermentYears)));

                        // The floor then applies. In that example the deferment is 5, so 569,400
                        // is raised to 80 % of the price, 800,000.
                        if (deferralTaxes[i] < minSpecialValue) {
                            deferralTaxes[i] = CommonUtils.roundValue(minSpecialValue);
                        }

                        deferralSurrenderValues[i] = deferralCosts[i] > deferralTaxes[i] ? deferralCosts[i] : deferralTaxes[i];
                        // The survival benefit after deferment is the deferred yearly pension for
                        // the chosen term from the grid.
                        deferralRates[i] = ageAmounts[defermentYears];
                        deferralBonuses[i] = Math.min(Math.round(deferralSurrenderValues[i]*0.8), Math.round(ageAmounts[defermentYears]*5.2632));
                        // Normal coverage falls by the pensions paid since deferment ended, with a
                        // floor of 105 % of the price. 1,336,000 − 3 × 129,000 = 949,000 is raised
                        // to 1,050,000.
                        cumulativePremiums[i] = (cumulativePremiums[defermentYears] - ((i - defermentYears) * ageAmounts[defermentYears]));
                        if (cumulativePremiums[i] < singlePremium*1.05) {
                            cumulativePremiums[i] = CalcHelper.roundProduct(singlePremium, 1.05);
                        }
                    }
                }

                // Common code for adding rows to Benefit Table

                TableLayout t = findViewById(R.id.shanti_benefit_table);
                // The table's layout parameters are reapplied on every pass, at 98 % of the screen
                // width.
                int tableWidth2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
                LinearLayout.LayoutParams paramsBen = new LinearLayout.LayoutParams(
                        tableWidth2, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsBen.gravity = Gravity.CENTER_HORIZONTAL;
                t.setLayoutParams(paramsBen);

                TableRow tr1;
                TextView tvYear, tvSingPrem, tvGcVal, tvTdf, tvBonus, tvSurValue;

                tr1 = new TableRow(ShantiReport.this);
                tr1.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

                tvYear = new TextView(this);
                tvSingPrem = new TextView(this);
                tvGcVal = new TextView(this);
                tvTdf = new TextView(this);
                tvBonus = new TextView(this);
                tvSurValue = new TextView(this);

                tvYear.setTextSize(textSize - 1);
                tvSingPrem.setTextSize(textSize - 1);
                tvGcVal.setTextSize(textSize - 1);
                tvTdf.setTextSize(textSize - 1);
                tvBonus.setTextSize(textSize - 1);
                tvSurValue.setTextSize(textSize - 1);

                tvYear.setGravity(Gravity.CENTER_HORIZONTAL);
                tvSingPrem.setGravity(Gravity.CENTER_HORIZONTAL);
                tvGcVal.setGravity(Gravity.CENTER_HORIZONTAL);
                tvTdf.setGravity(Gravity.CENTER_HORIZONTAL);
                tvBonus.setGravity(Gravity.CENTER_HORIZONTAL);
                tvSurValue.setGravity(Gravity.CENTER_HORIZONTAL);

                // Six weights share the row width and add up to about 1.
                float[] BenefitWeights = {0.07582939F, 0.18957347F, 0.19905214F,
                        0.16113745F, 0.17535545F, 0.19905214F};

                tvYear.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[0]));
                tvSingPrem.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[1]));
                tvGcVal.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[2]));
                tvTdf.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[3]));
                tvBonus.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[4]));
                tvSurValue.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, BenefitWeights[5]));

                // Pass 0 only draws the header, and no values are computed for it.
                if (i == 0) {
                    tvYear.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvSingPrem.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGcVal.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvTdf.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvBonus.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvSurValue.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    tvYear.setText("Age\n ");
                    tvSingPrem.setText("Single\nPremium");
                    tvGcVal.setText("Normal\nCoverage");
                    tvTdf.setText("Survival\nBenefit");
                    tvBonus.setText("Loan\nValue");
                    tvSurValue.setText("Surrender\nValue");
                } else {
                    tvYear.setBackgroundResource(R.drawable.tv_custom_background);
                    tvSingPrem.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGcVal.setBackgroundResource(R.drawable.tv_custom_background);
                    tvTdf.setBackgroundResource(R.drawable.tv_custom_background);
                    tvBonus.setBackgroundResource(R.drawable.tv_custom_background);
                    tvSurValue.setBackgroundResource(R.drawable.tv_custom_background);

                    tvYear.setText(String.valueOf(ageColumn[i]));
                    tvSingPrem.setText(String.valueOf(basePremiums[i]));
                    tvGcVal.setText(String.valueOf(cumulativePremiums[i]));
                    tvTdf.setText(String.valueOf(deferralRates[i]));
                    tvBonus.setText(String.valueOf(deferralBonuses[i]));
                    tvSurValue.setText(String.valueOf(deferralSurrenderValues[i]));
                }
                // Four cells go in through addFourViews, and the loan and surrender cells are
                // appended after them.
                CalcHelper.addFourViews(tr1, tvYear, tvSingPrem, tvGcVal, tvTdf);
                tr1.addView(tvBonus);
                tr1.addView(tvSurValue);

                // Rows are appended in loop order, header first.
                t.addView(tr1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Printing Report values entered by customer and illustration table
            String repName = salutation + " " + lastName;
            // The report header shows salutation and name, then the age with the date of birth
            // when r_dob_flag is set.
            binding.includeRepHead.tvEVRepName.setText(repName);

            if (IllustrationState.r_dob_flag) {
                repAge = getString(R.string.age_c) + age + " years. (" + IllustrationState.r_dob + ") ";
            } else {
                repAge = getString(R.string.age_c) + age + " years.";
            }
            binding.includeRepHead.tvEVRepAge.setText(repAge);

            binding.includeRepHead.tvEVHeadingRep.setText(defaultHeading);

            // The header card's sum-assured and term slots are relabelled here as purchase price
            // and deferment period.
            binding.includeRepHead.tvEVSaLabel.setText("Purchase Price");
            binding.includeRepHead.tvEVSaValue.setText(amountFormat.format(singlePremium));

            binding.includeRepHead.tvEVTermLabel.setText("Deferment Period");
            binding.includeRepHead.tvEVTermValue.setText(String.valueOf(defermentYears));

            // The PPT value slot shows the text "Single Premium" instead of a number.
            binding.includeRepHead.tvEVPptValue.setText("Single Premium");

            binding.includeRepHead.tvEVOthBenLabel1.setText("Annuity Type:");
            binding.includeRepHead.tvEVOthBenValue1.setText(annuityTypeText);

            binding.includeRepHead.tvEVOthBenLabel2.setText("Annuity Option:");
            binding.includeRepHead.tvEVOthBenValue2.setText(annuityOption);

            // Any non-zero option number shows the joint life age. Option 0 hides both the label
            // and the value.
            if (IllustrationState.r_spinner_annuity_option != 0) {
                binding.includeRepHead.tvEVOthBenLabel3.setText("Joint life age:");
                CalcHelper.appendAndSetText(new StringBuilder(), IllustrationState.r_joint_life_age, " years.", binding.includeRepHead.tvEVOthBenValue3);
            } else {
                binding.includeRepHead.tvEVOthBenValue3.setVisibility(View.GONE);
                binding.includeRepHead.tvEVOthBenLabel3.setVisibility(View.GONE);
            }

            // The fourth benefit line shows the deferment sentence as a label only, and its value
            // view is hidden.
            String defermentSummary = "Pension starts after the completion of deferment period of " + defermentYears + " years.";
            binding.includeRepHead.tvEVOthBenLabel4.setText(defermentSummary);
            binding.includeRepHead.tvEVOthBenValue4.setVisibility(View.GONE);

            tvPremHead.setText(R.string.premium_chart);

            tvPensionHead.setText(R.string.pension_annuity_payable);
            tvPensionSubHead.setText("(" + annuityTypeText + ")");

            // For uploaded customer image on report
            if (IllustrationState.r_custImgUploaded) {
                // An empty stored string decodes to no bytes, so the photo is set only when the
                // string is non-empty.
                SharedPreferences spPd_Report = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String custImgStringEncoded = spPd_Report.getString("cust_img", "");

                byte[] decodedString = Base64.decode(custImgStringEncoded, Base64.DEFAULT);
                bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                if (custImgStringEncoded.length() != 0) {
                    binding.includeRepHead.ivImgProfileRep.setImageBitmap(bmp);
                }
            } else {
                if (gender == 1) {
                    binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_businessman_100);
                } else {
                    binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_woman_profile_100);
                }
            }

            // The header-upload flag is only logged on this path; the PDF methods act on it.
            if (IllustrationState.r_headerUploaded) {
                Log.d("d_shanti", "HeaderUploaded:" + IllustrationState.r_headerUploaded);
            }

            // Profile data loads here so profileText exists before any PDF is built.
            loadProfileData();

            // The local shareText shadows the field of the same name, so the field keeps its
            // previous value and the summary is only logged.
            String shareText = buildSummaryText(IllustrationState.r_plan_no);

            Log.d("d_shanti", "ShareText:" + shareText);

            // This runs after every pension field exists, since it copies them into the shared
            // state.
            updateReportForCode(IllustrationState.r_plan_no);

            // For GST Radio buttons

            excGstRadio.setOnCheckedChangeListener(new BasicPremiumCheckedListener(this));
            // The GST radio buttons get their listeners only on this path.
            incGstRadio.setOnCheckedChangeListener(new AlternatePremiumCheckedListener(this));

        }
        else {
            // Plan 872 is built entirely by populateReport, which relies on the fields set above:
            // age, names, amountFormat, the GST fractions and cellWidthUnit.
            populateReport();
        }

        // The profile icon opens profile entry on both paths.
        binding.includeProfileCard.iconReportProfile.setOnClickListener(new ProfileDataEntryClickListener(this));

    }

    /**
     * Holds the caption under the pension table. buildPensionTable sets it and showOrSharePdf
     * prints it.
     */
    public String chartFooter;
    /**
     * modeTitles holds the pension amounts as text and modeDescriptions their row labels, slots 1
     * to 4, both filled by buildPensionTable.
     */
    public final String[] modeTitles = new String[5];
    public final String[] modeDescriptions = new String[5];
    /**
     * Holds the deferred grid by content: agePremiums is the half-yearly, ageAmounts the yearly,
     * ageSurrenders the quarterly and ageTaxes the monthly pension per deferment year, slots 1 to
     * 12, written by calculateRebates.
     */
    public final Long[] agePremiums=new Long[13];
    public final Long[] ageAmounts=new Long[13];
    public final Long[] ageSurrenders=new Long[13];
    public final Long[] ageTaxes=new Long[13];
    /**
     * Holds row labels such as "3 years" for the same deferment slots.
     */
    public final String[] ageDescriptions=new String[13];
    /**
     * optionNames holds the rate text per mode, built by buildPensionTable.
     */
    public final String[] optionNames = new String[5];
    /**
     * Holds the annualised pension rate per mode in percent, slots 1 to 4. Slot 0 stays null.
     */
    public final Double [] interestPercents =new Double[5];

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        // The menu resource supplies the items handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item falls through to the super call except home, which returns true after
        // finishing.
        int id = item.getItemId();

        // Share opens a bottom-anchored dialog with five actions, each wired to its own click
        // listener.
        if (id == R.id.bt_share_menu) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottom_share_main);
            LinearLayout layoutPdfShare= dialog.findViewById(R.id.sharePdfLayout);
            LinearLayout layoutPdfOpen= dialog.findViewById(R.id.openPdfLayout);
            LinearLayout layoutSinglePager=dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout layoutShareText=dialog.findViewById(R.id.shareText);
            LinearLayout layoutCommission=dialog.findViewById(R.id.commissionLayout);

            // One listener class serves three layouts, distinguished by the codes 0, 1 and 2 it
            // receives.
            layoutPdfShare.setOnClickListener(new ReportActionClickListener(ShantiReport.this,0));
            layoutPdfOpen.setOnClickListener(new ReportActionClickListener(ShantiReport.this,1));
            layoutShareText.setOnClickListener(new SharePlanClickListener(ShantiReport.this));
            layoutSinglePager.setOnClickListener(new SinglePagerClickListener(ShantiReport.this));
            layoutCommission.setOnClickListener(new ReportActionClickListener(ShantiReport.this,2));

            dialog.show();
            // Window settings are applied after show(), making the dialog full width with a
            // transparent background and pinning it to the bottom.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // The up arrow closes this report.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.bt_profile_menu) {
            Intent intent = new Intent(ShantiReport.this, ProfileDataEntry.class);
            startActivity(intent);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(ShantiReport.this, AboutActivity.class);
            startActivity(intent);
        }
        if (id== R.id.bt_plan_features_menu){
            // Plan features are reloaded from the database into r_plan_feature and r_plan_label
            // before PlanFeatures opens.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            IllustrationState.r_plan_feature=databaseAccess.getPlanFeatures(IllustrationState.r_plan_no,true);
            IllustrationState.r_plan_label =databaseAccess.getPlanFeatures(IllustrationState.r_plan_no,false);
            databaseAccess.close();
            Intent planFeatureIntent=new Intent(ShantiReport.this, PlanFeatures.class);
            startActivity(planFeatureIntent);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Draws the deferred-annuity grid that calculateRebates filled: a header plus one row per
     * deferment year with four modal pensions and the rate. Its row count uses the same 81 −
     * max(age, currentAge) rule capped at 13, so only filled slots are read. Option number 1 gets
     * the joint-life title.
     */
    public final void buildDeferredTable(){
        tvDefTableHead.setVisibility(View.VISIBLE);
        if (annuityOption2 ==1){
            tvDefTableHead.setText("Deferred Annuity for Joint Life");
        } else {
            tvDefTableHead.setText("Deferred Annuity for Single Life");
        }
        tvDefTableSubHead.setVisibility(View.VISIBLE);
        // Ages 70 and 65 give 11 rows, covering years 1 to 10. A count of 0 or less draws no rows
        // at all, not even the header.
        int rowNumber=81-(age>currentAge?age:currentAge);
        if(rowNumber>12){rowNumber=13;}
        deferredTable= findViewById(R.id.shanti_def_table);
        LinearLayout.LayoutParams tableParams;
        // The table takes 96 % of the screen width.
        tableParams = new LinearLayout.LayoutParams((int) (0.96 * this.getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        tableParams.gravity = Gravity.CENTER_HORIZONTAL;
        deferredTable.setLayoutParams(tableParams);
        for(int rowCount=0;rowCount<rowNumber;rowCount++) {
            TableRow tableRow=new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView column1 = new TextView(this);
            TextView column2 = new TextView(this);
            TextView column3 = new TextView(this);
            TextView column4 = new TextView(this);
            TextView column5 = new TextView(this);
            TextView column6 = new TextView(this);
            column1.setTextSize(textSize-1);
            column2.setTextSize(textSize-1);
            column3.setTextSize(textSize-1);
            column4.setTextSize(textSize-1);
            column5.setTextSize(textSize-1);
            column6.setTextSize(textSize-1);
            // Six weights share the row width and add up to about 1.
            column1.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.20853080569f));
            column2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.17061611374f));
            column3.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.16587677725f));
            column4.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.16113744076f));
            column5.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.15165876777f));
            column6.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.14218009478f));
            if (rowCount==0) {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column4.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column5.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column6.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column4.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column5.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column6.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column1.setText("Deferment\nPeriod");
                column2.setText("Yearly\nPension");
                column3.setText("Hly\nPension");
                column4.setText("Qly\nPension");
                column5.setText("Mly\nPension");
                column6.setText("Int\nRate %");
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
                column4.setGravity(Gravity.CENTER);
                column5.setGravity(Gravity.CENTER);
                column6.setGravity(Gravity.CENTER);
            } else {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                column2.setBackgroundResource(R.drawable.tv_custom_background);
                column3.setBackgroundResource(R.drawable.tv_custom_background);
                column4.setBackgroundResource(R.drawable.tv_custom_background);
                column5.setBackgroundResource(R.drawable.tv_custom_background);
                column6.setBackgroundResource(R.drawable.tv_custom_background);
                // Row i shows slot i of the grid arrays, so row labels and values stay aligned by
                // deferment year.
                column1.setText(ageDescriptions[rowCount]);
                column2.setText(String.valueOf(ageAmounts[rowCount]));
                column3.setText(String.valueOf(agePremiums[rowCount]));
                column4.setText(String.valueOf(ageSurrenders[rowCount]));
                column5.setText(String.valueOf(ageTaxes[rowCount]));
                column6.setText(ageLabels[rowCount]);
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
                column4.setGravity(Gravity.CENTER);
                column5.setGravity(Gravity.CENTER);
                column6.setGravity(Gravity.CENTER);
            }
            // The first three columns go through buildTableRow, and the rest through
            // addThreeViews.
            ReportFormHelper.buildTableRow(tableRow,1,column1,column2,column3);
            CalcHelper.addThreeViews(tableRow,column4,column5,column6);
            deferredTable.addView(tableRow, rowCount);
        }
    }
    /**
     * Opens profile entry. It takes a View so it can serve as a click handler.
     */
    public void p_edit_profile(View v){
        Intent intent= new Intent(ShantiReport.this, ProfileDataEntry.class);
        startActivity(intent);
    }

    /**
     * Draws the other-plan pension table. It works out the annualised rate per mode, sets the
     * caption, and draws a header plus four rows of mode, pension and rate. It also fills
     * interestPercents, optionNames, modeDescriptions, modeTitles and chartFooter, which
     * calculateRebates logs and showOrSharePdf prints.
     */
    public final void buildPensionTable(){
        // Annuity type 0 adds the deferment period to the caption; any other type shows only the
        // option.
        if (annuityType==0){
            chartFooter="(Annuity option: "+annuityOption+" with deferment period "+defermentYears+" years)";
        } else {
            chartFooter="(Annuity option: "+annuityOption+")";
        }
        // 114,000 a year on 1,500,000 gives 114,000 × 10,000 / 1,500,000 = 760, so 7.6.
        // Half-yearly 55,860 × 20,000 / 1,500,000 = 744.8, which rounds to 745, so 7.45.
        interestPercents[1]=Math.round(((yearlyAnnuity*10000)/(1.0*calcPremium)))/100.0;  //10000 for round to two digit
        interestPercents[2]=Math.round(((halfYearlyAnnuity*20000)/(1.0*calcPremium)))/100.0;
        interestPercents[3]=Math.round(((quarterlyAnnuity*40000)/(1.0*calcPremium)))/100.0;
        // The monthly multiplier 120,000 is 12 instalments times the 10,000 scale: 9,120 gives
        // 729.6, rounded to 730, so 7.3.
        interestPercents[4]=Math.round(((monthlyAnnuity*120000)/(1.0*calcPremium)))/100.0;
        tvPensionSubHeadDesc.setText(chartFooter);
        pensionTable= findViewById(R.id.shanti_pension_table);
        LinearLayout.LayoutParams tableParams;
        tableParams = new LinearLayout.LayoutParams((int) (0.96 * this.getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        tableParams.gravity = Gravity.CENTER_HORIZONTAL;
        pensionTable.setLayoutParams(tableParams);
        for(int rowCount=0;rowCount<5;rowCount++) {
            // Slot 0 of interestPercents is never set, so optionNames[0] becomes "null %". Row 0
            // shows the header and never displays it.
            optionNames[rowCount]=interestPercents[rowCount]+" %";
            TableRow tableRow=new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
            TextView column1 = new TextView(this);
            TextView column2 = new TextView(this);
            TextView column3 = new TextView(this);
            column1.setTextSize(textSize);
            column2.setTextSize(textSize);
            column3.setTextSize(textSize);
            column1.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,3));
            column2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,1));
            column3.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,1));
            // The labels and amounts are rewritten on every pass with the same values.
            modeDescriptions[1]="Yearly Pension Available";
            modeDescriptions[2]="Half Yearly Pension Available";
            modeDescriptions[3]="Quarterly Pension Available";
            modeDescriptions[4]="Monthly Pension Available";
            modeTitles[1]= String.valueOf(yearlyAnnuity);
            modeTitles[2]= String.valueOf(halfYearlyAnnuity);
            modeTitles[3]= String.valueOf(quarterlyAnnuity);
            modeTitles[4]= String.valueOf(monthlyAnnuity);
            if (rowCount==0) {
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column3.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column1.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column2.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column3.setTextColor(ContextCompat.getColor(this,R.color.primaryLight));
                column1.setText("Pension Type ");
                column2.setText("Pension");
                column3.setText("Int %");
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
            } else {
                // Data rows share the header's tinted background in the first column, with a
                // different text colour.
                column1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                column2.setBackgroundResource(R.drawable.tv_custom_background);
                column3.setBackgroundResource(R.drawable.tv_custom_background);
                column1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                column2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                column3.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                column1.setText(modeDescriptions[rowCount]);
                column2.setText(String.valueOf(modeTitles[rowCount]));
                column3.setText(optionNames[rowCount]);
                column1.setGravity(Gravity.CENTER);
                column2.setGravity(Gravity.CENTER);
                column3.setGravity(Gravity.CENTER);
            }
            // Rows are inserted by index, so the header stays on top.
            ReportFormHelper.buildTableRow(tableRow,1,column1,column2,column3);
            pensionTable.addView(tableRow, rowCount);
        }
    }
    /**
     * Holds the plan-872 number of premium payment years: defermentYears for regular premium, 1
     * for single. It is passed to buildBenefitTable.
     */
    public int benefitType;
    public String premiumOptionText;
    /**
     * Holds the term-line label ("Premium Payment Period:" or "Deferment Period"), set by
     * populateReport and reused by exportPdf.
     */
    public String currencyLabel;
    public String ageText;
    /**
     * Holds values by content in populateReport: grossAmount is the monthly basic premium,
     * gstAmount2 the yearly GST, annuityAmount the half-yearly GST, and quarterlyReturn and
     * monthlyReturn the quarterly and monthly GST. yearlyAmount to monthlyAmount are the
     * subsequent-year GST per mode.
     */
    public Long grossAmount;
    public Long gstAmount2;
    public Long annuityAmount;
    public Long halfYearlyAmount;
    public Long quarterlyReturn;
    public Long quarterlyAmount;
    public Long monthlyAmount;
    public Long yearlyAmount;
    public Long monthlyReturn;
    /**
     * discountAmount holds the quarterly basic premium, and premium the yearly one.
     */
    public Long discountAmount;
    public Long premium;

    /**
     * These are the first-year premium arrays for plan 872 (basic, GST, total) in slots 1 to 4,
     * filled by populateReport and printed by exportPdf. showOrSharePdf overwrites slot 1 with the
     * single-premium values.
     */
    public final Long[] basicPremiums = new Long[5];
    public final Long[] gstPremiums = new Long[5];
    public final Long[] totalPremiums = new Long[5];
    /**
     * modeDiscounts holds the subsequent-year GST per mode, and modeRebates, declared earlier,
     * holds the subsequent-year totals.
     */
    public final Long[] modeDiscounts = new Long[5];
    /**
     * Holds the pension per deferment term 1 to 15 from calculateAnnuity, used to fill
     * defermentTable.
     */
    public final Long[] deferredPensions = new Long[16];

    /**
     * Holds the mode names for the plan-872 premium tables. showOrSharePdf sets slot 1 to "Single
     * Premium".
     */
    public final String[] modeLabels2 = new String[5];

    /**
     * defermentTable maps "n Year", and annuityTable maps "Annuity Option n", to a pension and
     * rate text pair. populateReport builds both as raw maps.
     */
    public HashMap defermentTable;
    public HashMap annuityTable;

    /**
     * Holds the decoded customer photo for the plan-872 header.
     */
    public Bitmap customerBitmap;

    /**
     * These hold the instalment premium per mode before rounding: purchasePrice2 times the mode
     * factor.
     */
    public Double yearlyFactorPremium;
    public Double halfYearlyFactorPremium;
    public Double quarterlyFactorPremium;
    public Double monthlyFactorPremium;
    /**
     * These hold the base rate and the rate after the high-purchase rebate and policy-holder
     * bonus, both per thousand of the purchase price.
     */
    public Double annuityRateBase;
    public Double annuityRateWithRebate;
    /**
     * Method Name : populateReport()
     * Description : Fills the report screen with the plan details, the premium tables,
     *               the deferment and annuity option tables and the customer picture
     */
    public final void populateReport() {
        // The local array aliases the field, so pensions written through it land in
        // this.deferredPensions.
        Long[] deferredPensions = this.deferredPensions;

        // Plan 872 hides the interest radio card.
        binding.crdIntRadio.setVisibility(View.GONE);
        // Option 1 takes the entered value as the purchase price. Otherwise it is scaled by the
        // factor for r_mode: 10,000 with mode 1 gives 5,090, and modes other than 0 to 2 use the
        // monthly factor.
        if (r_calc_option == 1) {
            purchasePrice2 = r_calc_value;
        } else {
            double factor = switch (r_mode) {
                case 0 ->   1.0;
                case 1 ->  0.509;
                case 2 ->  0.2568;
                default ->  0.0861;
            };
            // The factors match the mode-factor fields, so a yearly value entered with mode 0
            // passes through unchanged.
            purchasePrice2 = CalcHelper.roundProduct(r_calc_value, factor);
        }
        binding.includeRepHead.getRoot().setVisibility(View.VISIBLE);

        // The option number chooses the rate tables, the description and the benefit rules below.
        annuityOption2 = r_spinner_annuity_option;

        defermentYears = r_deferment_term;
        // loadProfileData runs here and again a few lines down. Each run rewrites the same fields,
        // so the second call only repeats the work.
        loadProfileData();
        String fullName = salutation + " " + lastName;
        binding.includeRepHead.tvEVRepName.setText(fullName);

        if (r_dob_flag)
            ageText = getString(R.string.age_c) + age + " years. (" + r_dob + ") ";
        else
            ageText = getString(R.string.age_c) + age + " years.";

        binding.includeRepHead.tvEVRepAge.setText(ageText);
        loadProfileData();

        // Premium option 0 is regular premium, and every other value is treated as single premium.
        premiumOptionText = (r_premium_option == 0) ? "Regular Premium" : "Single Premium";
        binding.includeRepHead.tvEVSaLabel.setText("Premium Option");
        binding.includeRepHead.tvEVSaValue.setText(premiumOptionText);

        // This label is kept in a field because exportPdf prints it beside the term.
        currencyLabel = (r_premium_option == 0) ? "Premium Payment Period:" : "Deferment Period";
        binding.includeRepHead.tvEVTermLabel.setText(currencyLabel);
        CalcHelper.appendAndSetText(new StringBuilder(), r_deferment_term, " Years", binding.includeRepHead.tvEVTermValue);

        // For plan 872 the PPT slot shows the purchase price, and the sum-assured slot shows the
        // premium option.
        binding.includeRepHead.tvEVPptLabel.setText("Purchase Price");
        binding.includeRepHead.tvEVPptValue.setText(amountFormat.format(purchasePrice2));

        binding.includeRepHead.tvEVRepPlanOtherBenfitsHeader.setText("Benefit Pattern");

        // Option numbers 1 to 11 map to their descriptions.
        HashMap<Integer, String> annuityOptionNames = new HashMap<>();
        CommonUtils.putTwoEntries(1, annuityOptionNames, "Life annuity for Single Life", 2, "Life annuity with Return of Premium for Single Life");
        CommonUtils.putTwoEntries(3, annuityOptionNames, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life", 4, "Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
        CommonUtils.putTwoEntries(5, annuityOptionNames, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life", 6, "Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
        CommonUtils.putTwoEntries(7, annuityOptionNames, "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life", 8, "Life annuity for Joint Life");
        CommonUtils.putTwoEntries(9, annuityOptionNames, "Life annuity with Return of Premium for Joint Life", 10, "Life annuity with Return of Purchase Price for Single Life");
        annuityOptionNames.put(11, "Life annuity with Return of Purchase Price for Joint Life");

        // A number outside 1 to 11 gives null, which prints as "null" in the texts below.
        this.annuityOption = annuityOptionNames.get(annuityOption2);

        // Only the first benefit label is used on this path, carrying the option description, and
        // the other label and value views are hidden.
        binding.includeRepHead.tvEVOthBenLabel1.setText("Annuity Option Selected: " + this.annuityOption);
        binding.includeRepHead.tvEVOthBenValue1.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue2.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue3.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue4.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel2.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel3.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel4.setVisibility(View.GONE);

        // The heading shows the plan name followed by the plan number in brackets.
        CalcHelper.appendAndSetText(new StringBuilder().append(defaultHeading).append(" ("), planNo, ")", binding.includeRepHead.tvEVHeadingRep);
        binding.tvSPremiumHead.setText("Premium Chart");

        // These two lines leave the field unchanged.
        String annuityOption = this.annuityOption;
        this.annuityOption = annuityOption;

        String[] modeLabels;
        int i;
        String paymentText;

        // Regular premium builds two four-mode premium tables: the first year with GST at
        // growthRate and later years at cessRate. Single premium goes to fillPremiumTable instead.
        if (r_premium_option == 0)
        {
            // r_single_premium is set here and read later by updateReportForCode, buildSummaryText
            // and exportPdf.
            r_single_premium = false;
            // A regular premium is paid for as many years as the deferment, and buildBenefitTable
            // uses this as its payment period.
            benefitType = defermentYears;
            // The heading shows growthRate × 100 as a double, in Java's default formatting.
            binding.tvSPremiumHead.setText(getString(R.string.first_year_premium) + " (" + growthRate * 100.0 + " %" + getString(R.string.gst) + ")");
            paymentText = getString(R.string.yearly);
            String[] y1 = modeLabels2;
            y1[1] = paymentText;
            y1[2] = getString(R.string.half_yearly);
            y1[3] = getString(R.string.quarterly);
            y1[4] = getString(R.string.monthly);

            // For example, 100,000 gives 100,000 yearly, 50,900 half-yearly, 25,680 quarterly and
            // 8,610 monthly before GST.
            yearlyFactorPremium = yearlyModeFactor * purchasePrice2;
            halfYearlyFactorPremium = halfYearlyModeFactor * purchasePrice2;
            quarterlyFactorPremium = quarterlyModeFactor * purchasePrice2;
            monthlyFactorPremium = monthlyModeFactor * purchasePrice2;

            // The rounded instalments are kept in fields whose names do not describe them:
            // discountAmount is quarterly and grossAmount monthly.
            premium = CommonUtils.roundValue(yearlyFactorPremium);
            halfYearlyPremium = CommonUtils.roundValue(halfYearlyFactorPremium);
            discountAmount = CommonUtils.roundValue(quarterlyFactorPremium);
            grossAmount = CommonUtils.roundValue(monthlyFactorPremium);

            // GST is growthRate of each instalment, e.g. 4.5 % of 50,900 is 2,290.5 before
            // rounding.
            gstAmount2 = CalcHelper.roundProduct(growthRate, premium);
            annuityAmount = CalcHelper.roundProduct(growthRate, halfYearlyPremium);
            quarterlyReturn = CalcHelper.roundProduct(growthRate, discountAmount);
            monthlyReturn = CalcHelper.roundProduct(growthRate, grossAmount);

            // The yearly total is computed from the unrounded yearly amount, and the other modes
            // from the rounded instalments.
            totalWithGst = CalcHelper.roundScaledSum(growthRate, 1.0, yearlyFactorPremium);
            halfYearlyPremium2 = CalcHelper.roundScaledSum(growthRate, 1.0, halfYearlyPremium);
            quarterlyPremium = CalcHelper.roundScaledSum(growthRate, 1.0, discountAmount);
            monthlyPremium = CalcHelper.roundScaledSum(growthRate, 1.0, grossAmount);

            // Slots 1 to 4 of the three first-year arrays are filled in mode order. exportPdf
            // prints them later.
            Long l1 = premium;

            basicPremiums[1] = l1;
            basicPremiums[2] = halfYearlyPremium;
            basicPremiums[3] = discountAmount;
            basicPremiums[4] = grossAmount;
            Long l2 = gstAmount2;

            gstPremiums[1] = l2;
            gstPremiums[2] = annuityAmount;
            gstPremiums[3] = quarterlyReturn;
            gstPremiums[4] = monthlyReturn;
            Long l3 = totalWithGst;

            totalPremiums[1] = l3;
            totalPremiums[2] = halfYearlyPremium2;
            totalPremiums[3] = quarterlyPremium;
            totalPremiums[4] = monthlyPremium;

            // Rows 0 to 4 are the header, then yearly, half-yearly, quarterly and monthly.
            int i2 = 0;
            while (i2 < 5) {
                TableRow row = new TableRow(this);
                // A value of -2 is WRAP_CONTENT for the row width.
                row.setLayoutParams(new TableRow.LayoutParams(-2));
                TextView newCol_tv_mode = new TextView(this);
                TextView newCol_tv_basic = new TextView(this);
                TextView newCol_tv_gst = new TextView(this);
                TextView newCol_tv_total = new TextView(this);

                newCol_tv_mode.setTextSize(textSize);
                newCol_tv_basic.setTextSize(textSize);
                newCol_tv_gst.setTextSize(textSize);
                newCol_tv_total.setTextSize(textSize);

                // The columns take 380, 230, 150 and 250 thousandths of cellWidthUnit.
                CalcHelper.setProportionalWidth(cellWidthUnit, 380, 1000, newCol_tv_mode);
                CalcHelper.setProportionalWidth(cellWidthUnit, 230, 1000, newCol_tv_basic);
                CalcHelper.setProportionalWidth(cellWidthUnit, 150, 1000, newCol_tv_gst);
                CalcHelper.setProportionalWidth(cellWidthUnit, 250, 1000, newCol_tv_total);

                newCol_tv_basic.setGravity(Gravity.CENTER);
                newCol_tv_mode.setGravity(Gravity.CENTER);
                newCol_tv_gst.setGravity(Gravity.CENTER);
                newCol_tv_total.setGravity(Gravity.CENTER);

                if (i2 == 0) {
                    newCol_tv_mode.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    newCol_tv_basic.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    newCol_tv_gst.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    newCol_tv_total.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    newCol_tv_mode.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    newCol_tv_basic.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    newCol_tv_gst.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    newCol_tv_total.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                    newCol_tv_mode.setText(R.string.mode_n);
                    newCol_tv_basic.setText(R.string.basic_n_premium);
                    newCol_tv_gst.setText(R.string.gst_n);
                    newCol_tv_total.setText(R.string.total_n_premium);
                } else {
                    newCol_tv_mode.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                    newCol_tv_basic.setBackgroundResource(R.drawable.tv_custom_background);
                    newCol_tv_gst.setBackgroundResource(R.drawable.tv_custom_background);
                    newCol_tv_total.setBackgroundResource(R.drawable.tv_custom_background);

                    newCol_tv_mode.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    newCol_tv_basic.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    newCol_tv_gst.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    newCol_tv_total.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                    // The mode names come from modeLabels2, filled just above.
                    newCol_tv_mode.setText(String.valueOf(modeLabels2[i2]));
                    newCol_tv_basic.setText(String.valueOf(basicPremiums[i2]));
                    newCol_tv_gst.setText(String.valueOf(gstPremiums[i2]));
                    newCol_tv_total.setText(String.valueOf(totalPremiums[i2]));
                }

                ReportFormHelper.buildTableRow(row, 1, newCol_tv_mode, newCol_tv_basic, newCol_tv_gst);
                row.addView(newCol_tv_total);

                // Rows are inserted by index, so the header stays first.
                binding.shantiPremiumTable.addView(row, i2);
                i2++;
            }
            // The second-year heading shows cessRate as a percentage.
            binding.tvSecondYearPremiumHead.setText(getString(R.string.second_year_premium) + " ("

                    + cessRate * 100.0 + " % " + getString(R.string.gst) + ")");
            // The second-year table exists only for regular premium and is revealed here.
            binding.tvSecondYearPremiumHead.setVisibility(View.VISIBLE);
            binding.secondYearPremiumTable.setVisibility(View.VISIBLE);

            // modeLabels is an alias of modeLabels2, so the labels written here are the ones
            // exportPdf prints.
            modeLabels = this.modeLabels2;
            modeLabels[1] = getString(R.string.yearly);
            modeLabels[2] = getString(R.string.half_yearly);
            modeLabels[3] = getString(R.string.quarterly);
            modeLabels[4] = getString(R.string.monthly);

            // The mode premiums are recomputed exactly as for the first year; only the GST
            // fraction differs.
            yearlyFactorPremium = yearlyModeFactor * purchasePrice2;
            halfYearlyFactorPremium = halfYearlyModeFactor * purchasePrice2;
            quarterlyFactorPremium = quarterlyModeFactor * purchasePrice2;
            monthlyFactorPremium = monthlyModeFactor * purchasePrice2;

            premium = CommonUtils.roundValue(yearlyFactorPremium);
            halfYearlyPremium = CommonUtils.roundValue(halfYearlyFactorPremium);
            discountAmount = CommonUtils.roundValue(quarterlyFactorPremium);
            grossAmount = CommonUtils.roundValue(monthlyFactorPremium);

            // Subsequent-year GST is cessRate of each rounded instalment.
            yearlyAmount = CalcHelper.roundProduct(cessRate, premium);
            halfYearlyAmount = CalcHelper.roundProduct(cessRate, halfYearlyPremium);
            quarterlyAmount = CalcHelper.roundProduct(cessRate, discountAmount);
            monthlyAmount = CalcHelper.roundProduct(cessRate, grossAmount);

            // The totals add GST at cessRate to each instalment, and buildSummaryText prints them
            // as subsequent-year premiums.
            deferredPremium = CalcHelper.roundScaledSum(cessRate, 1.0, premium);
            lastPremium = CalcHelper.roundScaledSum(cessRate, 1.0, halfYearlyPremium);
            secondYearQuarterlyTotal = CalcHelper.roundScaledSum(cessRate, 1.0, discountAmount);
            reducedPremium = CalcHelper.roundScaledSum(cessRate, 1.0, grossAmount);

            Long l5 = premium;
            basicPremiums[1] = l5;
            basicPremiums[2] = halfYearlyPremium;
            basicPremiums[3] = discountAmount;
            basicPremiums[4] = grossAmount;
            Long l6 = yearlyAmount;

            // Subsequent-year GST goes to modeDiscounts and totals to modeRebates, which exportPdf
            // reads for its second table.
            modeDiscounts[1] = l6;
            modeDiscounts[2] = halfYearlyAmount;
            modeDiscounts[3] = quarterlyAmount;
            modeDiscounts[4] = monthlyAmount;
            Long l7 = deferredPremium;

            modeRebates[1] = l7;
            modeRebates[2] = lastPremium;
            modeRebates[3] = secondYearQuarterlyTotal;
            modeRebates[4] = reducedPremium;

            // The loop counter is the method-level i, reused later for the annuity conversion.
            for (i = 0; i < 5; i++)
            {
                TableRow newRow = new TableRow(this);
                newRow.setLayoutParams(new TableRow.LayoutParams(-2));
                TextView modeCell = new TextView(this);
                TextView basicCell = new TextView(this);
                TextView discountCell = new TextView(this);
                TextView rebateCell = new TextView(this);

                modeCell.setTextSize(textSize);
                basicCell.setTextSize(textSize);
                discountCell.setTextSize(textSize);
                rebateCell.setTextSize(textSize);

                CalcHelper.setProportionalWidth(cellWidthUnit, 380, 1000, modeCell);
                CalcHelper.setProportionalWidth(cellWidthUnit, 230, 1000, basicCell);
                CalcHelper.setProportionalWidth(cellWidthUnit, 150, 1000, discountCell);
                CalcHelper.setProportionalWidth(cellWidthUnit, 250, 1000, rebateCell);

                basicCell.setGravity(Gravity.CENTER);
                modeCell.setGravity(Gravity.CENTER);
                discountCell.setGravity(Gravity.CENTER);
                rebateCell.setGravity(Gravity.CENTER);

                if (i == 0)
                {
                    modeCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    basicCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    discountCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    rebateCell.setBackgroundResource(R.drawable.tv_newcol_tinted);

                    modeCell.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    basicCell.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    discountCell.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    rebateCell.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                    modeCell.setText(R.string.mode_n);
                    basicCell.setText(R.string.basic_n_premium);
                    discountCell.setText(R.string.gst_n);
                    rebateCell.setText(R.string.total_n_premium);
                }
                else
                {
                    modeCell.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                    basicCell.setBackgroundResource(R.drawable.tv_custom_background);
                    discountCell.setBackgroundResource(R.drawable.tv_custom_background);
                    rebateCell.setBackgroundResource(R.drawable.tv_custom_background);

                    modeCell.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                    basicCell.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    discountCell.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    rebateCell.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                    modeCell.setText(String.valueOf(modeLabels[i]));
                    basicCell.setText(String.valueOf(basicPremiums[i]));
                    discountCell.setText(String.valueOf(modeDiscounts[i]));
                    rebateCell.setText(String.valueOf(modeRebates[i]));
                }

                ReportFormHelper.buildTableRow(newRow, 1, modeCell, basicCell, discountCell);
                newRow.addView(rebateCell);

                // Rows are inserted by index into the second-year table.
                binding.secondYearPremiumTable.addView(newRow, i);
            }
        }
        else
        {
            // Single premium clears no arrays, so the four-mode premium arrays keep what they held
            // before.
            r_single_premium = true;
            // Single premium counts as one payment year in the benefit projection.
            benefitType = 1;
            fillPremiumTable();
        }

        // The rebate and base rate here use the chosen deferment. The comparison loops below call
        // calculateAnnuity for other terms and options.
        double hsaRebate = getHighSaRebate(r_age, annuityOption2, purchasePrice2, defermentYears);
        Log.d("d_shanti", "HSA_REBATE:" + hsaRebate);

        // Base rate per thousand from the option's table, looked up by entry age and deferment.
        Double annuityRate = getAnnuityRate(r_age, annuityOption2, defermentYears);
        double polHolderBonus;

        annuityRateBase = annuityRate;
        if (r_policyHolder) {
            // The policy-holder bonus is 0.5 % for options 1 to 9 and 0.25 % for options 10 and
            // 11. calculateAnnuity instead picks its loading by term.
            if (annuityOption2 < 10) {
                polHolderBonus = 0.005;
            } else {
                polHolderBonus = 0.0025;
            }
        } else {
            polHolderBonus = 0.0;
        }

        Double annuityRateWithBonuses = annuityRate + hsaRebate;
        double polHolderDouble = polHolderBonus;
        // Base 70 plus rebate 2 for a policy holder on option 2 gives (70 + 2) × 1.005 = 72.36.
        annuityRateWithRebate = annuityRateWithBonuses * (polHolderDouble + 1.0);

        Log.d("d_shanti", "AnnuityRateWithRebate:" + annuityRateWithRebate + "(" + annuityRateBase + "+" + hsaRebate + ")PolRebate:" + polHolderDouble);

        Double[] modeAnnuities = new Double[5];
        modeAnnuities[0] = 0.0;
        // The pension is per thousand: 72.36 on 500,000 is 36,180 a year.
        double pensionGrossBase = annuityRateWithRebate * purchasePrice2 / 1000.0;
        modeAnnuities[1] = pensionGrossBase;
        // Half-yearly takes 98 % of the yearly figure split in two, e.g. 17,728.2.
        modeAnnuities[2] = pensionGrossBase * 0.98 / 2.0;
        // Quarterly and monthly pass the yearly figure with 0.97 or 0.96, and 4 or 12, to
        // divideDouble.
        modeAnnuities[3] = CommonUtils.divideDouble(modeAnnuities[1], 0.97, 4.0);
        modeAnnuities[4] = CommonUtils.divideDouble(modeAnnuities[1], 0.96, 12.0);
        Long[] modeAnnuityAmounts = new Long[5];

        i = 0;
        while (i < 5)
        {
            // longValue truncates, so 17,728.2 becomes 17,728, and slot 0 becomes 0.
            modeAnnuityAmounts[i] = modeAnnuities[i].longValue();
            i++;
        }

        // The field is replaced by this new array, not filled in place.
        annuityAmounts = modeAnnuityAmounts;
        // A fresh map is created, so each report starts the comparison empty.
        defermentTable = new HashMap();

        long purchasePriceTerm = 0L;
        // Terms 1 to 15 form the deferment comparison, and each term's pension comes from
        // calculateAnnuity on purchasePrice2 at that term.
        for (int i3 = 1; i3 < 16; i3++)
        {
            try
            {
                // Rates compare the pension with the total premium: the price itself for single
                // premium, or price × term for regular.
                if (r_single_premium)
                    purchasePriceTerm = purchasePrice2;
                else
                    purchasePriceTerm = purchasePrice2 * i3;

                // Each call reads two tables and overwrites baseAnnuityRate and finalAnnuityRate.
                deferredPensions[i3] = calculateAnnuity(annuityOption2, i3, purchasePrice2, r_age);

                String termKey = Integer.toString(i3);
                // Terms with a zero pension are left out of the table.
                if (deferredPensions[i3].longValue() !=0)
                {
                    String[] values = new String[2];
                    values[0] = String.valueOf(Math.round(deferredPensions[i3].longValue()));

                    Object[] argRate = new Object[1];
                    // For example, 36,000 on a regular 50,000 over 10 years gives 36,000 × 10,000
                    // / (500,000 × 100) = 7.2, formatted as "7.20 %".
                    double pensionRate = deferredPensions[i3].longValue() * 10000.0 / (purchasePriceTerm * 100.0);
                    Log.d("debugMeera", "Rate:" + i3 + " " + pensionRate + " Pension:" + deferredPensions[i3]);
                    argRate[0] = pensionRate;

                    // The array is passed as the varargs list. %.2f uses the default locale, so
                    // the decimal separator follows the device setting.
                    values[1] = String.format("%.2f", argRate) + " %";

                    String[] pensionData = values;
                    // Below age 30 only terms that end at age 35 or later are listed
                    if (r_age >= 30)
                    {
                        defermentTable.put(termKey + " Year", pensionData);
                    }
                    else if (r_age + i3 >= 35)
                    {
                        defermentTable.put(termKey + " Year", pensionData);
                    }
                }
            }
            catch (Exception ignored)
            {
                // A failure for one term only drops that term and logs it.
                Log.d("d_shanti", "All deferment table error!");
            }
            // This is assigned on every pass, so after the loop it holds the base for term 15: the
            // price, or price × 15.
            singlePremiumTotal = purchasePriceTerm;
        }

        // showDefermentTable also sets defermentRowCount, which the PDF needs later.
        showDefermentTable(defermentTable);
        // Options are compared only for deferments over 4 years.
        if (defermentYears > 4)
        {
            annuityTable = new HashMap();
            // Options 1 to 9 are compared at the chosen deferment. Options 10 and 11 are not
            // included.
            for (int i4 = 1; i4 <= 9; i4++)
            {
                Long premiumForOption;
                // The rate base mirrors the deferment table: the price for single premium, price ×
                // defermentYears for regular.
                if (r_single_premium)
                {
                    premiumForOption = purchasePrice2;
                }
                else
                {
                    premiumForOption = purchasePrice2 * defermentYears;
                }

                try
                {
                    // The Long result is unboxed to double. A null or a failed lookup raises an
                    // exception, which is caught below.
                    double annuityPayment = calculateAnnuity(i4, defermentYears, purchasePrice2, r_age);

                    String label = "Annuity Option " + i4;

                    if (annuityPayment!=0)
                    {
                        String[] values = new String[2];
                        values[0] = String.valueOf(Math.round(annuityPayment));

                        Object[] argRate = new Object[1];
                        // Same rate formula as the deferment table, applied to the premium base
                        // chosen above.
                        double roi = (annuityPayment * 10000.0) / (premiumForOption * 100.0);
                        argRate[0] = roi;

                        values[1] = String.format("%.2f", argRate) + " %";

                        annuityTable.put(label, values);
                    }
                }
                catch (Exception ex) {
                    // Options that cannot be computed are left out of the table
                }
            }

            // Only regular premium shows the comparison; single premium hides the footer and draws
            // nothing.
            if (!r_single_premium)
            {
                showOptionComparisonTable(annuityTable);
            }
            else
            {
                binding.tvSDefTableFoot.setVisibility(View.GONE);
            }
        }

        // The full option list is always shown on this path.
        showAnnuityOptionList();

        Log.d("d_shanti", "PensionAll:" + defermentTable);
        // The pension table and the benefit projection both read annuityAmounts, so they run after
        // it is replaced.
        showPensionTable(annuityAmounts, annuityOption);
        // benefitType passes the payment years: the deferment for regular premium, 1 for single.
        buildBenefitTable(annuityAmounts, purchasePrice2, r_age, annuityOption2, defermentYears, r_single_premium, benefitType);

        if (r_custImgUploaded)
        {
            String base64str;
            // Flag 0 used by the decode below equals Base64.DEFAULT.
            base64str = getSharedPreferences("ProfileData", MODE_PRIVATE).getString("cust_img", "");
            byte[] decodedBytes = Base64.decode(base64str, 0);
            customerBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            // The photo is set only when the stored string is non-empty.
            if (base64str.length() != 0)
            {
                binding.includeRepHead.ivImgProfileRep.setImageBitmap(customerBitmap);
            }
        }
        else if (gender == 1)
        {
            binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_businessman_100);

        }
        else
        {
            binding.includeRepHead.ivImgProfileRep.setImageResource(R.drawable.icons_woman_profile_100);
        }

        // The summary is only logged here.
        String buildSummaryText = buildSummaryText(r_plan_no);

        Log.d("d_shanti", "ShareText:" + buildSummaryText);
        // The shared summary fields are updated last, once the pensions exist.
        updateReportForCode(r_plan_no);
    }
    /**
     * Holds the asset name of the stock header image picked from r_select_img; an unmatched code
     * keeps the previous value.
     */
    public String headerImageName;
    /**
     * Copied from r_imgUploaded when a PDF is built, deciding between the stored header image and
     * an asset.
     */
    public boolean imageUploaded;

    public final void exportPdf(File pdfFile, int newFlags) {
        Long[] basicPremium2=basicPremiums;
        String[] modeLabels3=modeLabels2;
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(this.pdfFile)) {
            PdfWriter pdfWriter = PdfWriter.getInstance(document, out);
            document.open();
            pdfWriter.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            LineSeparator sp=new LineSeparator();
            sp.setLineColor(new BaseColor(0,0,0,68));
            Font fontHeading= new Font((BaseFont) null,16, Font.BOLD,BaseColor.WHITE);
            Font fontSubHeading= new Font((BaseFont) null,10, Font.NORMAL,BaseColor.WHITE);
            Font fontSubHeading2= new Font((BaseFont) null,10, Font.NORMAL,BaseColor.DARK_GRAY);
            Font fontSubHeading3= new Font((BaseFont) null,9, Font.NORMAL,BaseColor.DARK_GRAY);
            Font fontSubHeading4= new Font((BaseFont) null,11, Font.NORMAL,BaseColor.DARK_GRAY);
            Font titleFont= new Font(Font.FontFamily.HELVETICA,20,Font.BOLD,new BaseColor(2,89,130));
            Font subtitleFont= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD,new BaseColor(232,140,4));
            Font subtitleFont2= new Font(Font.FontFamily.HELVETICA,16,Font.BOLD,BaseColor.DARK_GRAY);
            Font shertext= new Font(Font.FontFamily.HELVETICA,14,Font.NORMAL,BaseColor.WHITE);
            Font detailFont = new Font(Font.FontFamily.HELVETICA,14,Font.NORMAL,BaseColor.DARK_GRAY);
            Font shertext3= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD,new BaseColor(2,89,130));
            Font shertext4= new Font(Font.FontFamily.HELVETICA,13,Font.BOLD,new BaseColor(2,89,130));
            Font fontSHT= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD,BaseColor.WHITE);
            Font shertext6= new Font(Font.FontFamily.HELVETICA,10,Font.BOLD,BaseColor.WHITE);
            Font fontTable1= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD, BaseColor.DARK_GRAY);
            Font notesFont= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD, new BaseColor(26,40,63));
            Font textHead9= new Font(Font.FontFamily.HELVETICA,12,Font.NORMAL, BaseColor.DARK_GRAY);
            Font benefit_text= new Font(Font.FontFamily.HELVETICA,12,Font.BOLD, BaseColor.DARK_GRAY);
            Font red_text= new Font(Font.FontFamily.HELVETICA,8,Font.NORMAL,BaseColor.DARK_GRAY);
            Font bonus_text= new Font(Font.FontFamily.HELVETICA,8,Font.BOLD,BaseColor.WHITE);
            Font text27= new Font(Font.FontFamily.HELVETICA,8,Font.BOLD,BaseColor.DARK_GRAY);
            Font bonusHead= new Font(Font.FontFamily.HELVETICA,9,Font.BOLD, BaseColor.WHITE);
            Font disclaimer_head = new Font(Font.FontFamily.HELVETICA,9,Font.BOLD, BaseColor.DARK_GRAY);

            BaseColor magentaColor= new BaseColor(173,216,230);
            BaseColor magentaColor2= new BaseColor(3,66,130);
            BaseColor pentaColor=new BaseColor(26,40,63);
            BaseColor bg_color2=new BaseColor(216,221,233);

            // Page width and margins for image scaling
            float pageW=document.getPageSize().getWidth();
            float leftMargin=document.leftMargin();
            float rightMargin=document.rightMargin();
            int pageHorizontalMargin =60;
            // Draw header image
            document.add(loadScaledImage("img_rep_header_back_1.png", pageW, leftMargin, rightMargin));
            PdfContentByte directContent_cl_bottom = pdfWriter.getDirectContent();
            // *************Vertical Space *********
            Chunk spaceBetweenChunk = new Chunk("Test Message", fontSubHeading);
            Paragraph spaceBetweenLines = new Paragraph(spaceBetweenChunk);
            document.add(spaceBetweenLines);
            // WRITTEN HEADING A & B
            Chunk chunkHeadingA;
            Chunk chunkHeadingB;
            if (IllustrationState.r_headerUploaded) {
                Log.d("d_shanti", "HeaderUploaded");
                if (!IllustrationState.r_custPlanHeading.isEmpty()) {
                    chunkHeadingA = new Chunk(IllustrationState.r_custPlanHeading, titleFont);
                    Log.d("d_shanti", "Heading not empty");
                } else {
                    chunkHeadingA = new Chunk(defaultHeading, titleFont);
                    Log.d("d_shanti", "Heading empty");
                }
                if (!IllustrationState.r_custPlanSubHeading.isEmpty()) {
                    chunkHeadingB = new Chunk(IllustrationState.r_custPlanSubHeading, subtitleFont);
                    Log.d("d_shanti", "Sub Heading not empty");
                } else {
                    chunkHeadingB = new Chunk("( Plan No: " + planNo + ")", subtitleFont);
                    Log.d("d_shanti", "Sub Heading empty");
                }
            } else {
                chunkHeadingA = new Chunk(defaultHeading, titleFont);
                chunkHeadingB = new Chunk("( Plan No: " + planNo + ")", subtitleFont);
            }
            // PUT HEADING - PLAN NAME & PLAN NUMBER TXT IN HEADER
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_LEFT, new Phrase(chunkHeadingA),
                    pageHorizontalMargin-24, 780, 0);
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_LEFT, new Phrase(chunkHeadingB),
                    pageHorizontalMargin-24, 760, 0);
            // Create a LineSeparator direct line
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            directContent_cl_bottom.moveTo(38, 749);
            directContent_cl_bottom.lineTo(559, 749);
            directContent_cl_bottom.closePathStroke();
            // second line just below the above line
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            directContent_cl_bottom.moveTo(38, 747);
            directContent_cl_bottom.lineTo(559,747);
            directContent_cl_bottom.closePathStroke();
            // PUT PROFILE IMAGE ON HEADER
            Image imgProfile;
            if (gender == 1) {
                imgProfile = loadScaledImage("img_profile_male.png", pageW, leftMargin, rightMargin);
            } else {
                imgProfile = loadScaledImage("img_profile_female.png", pageW, leftMargin, rightMargin);
            }
            // CUSTOMIZE HEADER ADD CUSTOM HEADING, IMAGE, ETC.
            PdfPTable table_header4 = new PdfPTable(3);
            table_header4.setWidthPercentage(100);
            table_header4.setWidths(new int[]{63,6,29});
            table_header4.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase cellblank3 = new Phrase();
            Chunk spacer3 = new Chunk("", fontSubHeading);
            cellblank3.add(spacer3);
            // Header Design Conditions
            imageUploaded = IllustrationState.r_imgUploaded;
            // Retrieve the customized header image bitmap if it exists
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String encodedImage = sharedPreferences.getString("prem_img", "");
            Image pdfImage;
            if (imageUploaded && encodedImage.length() != 0) {
                // If header image is uploaded and encoded string is not empty, use it in PDF
                pdfImage = Image.getInstance(Base64.decode(sharedPreferences.getString("prem_img", ""), Base64.DEFAULT));
                float maxWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                float originalWidth = pdfImage.getWidth();
                float scalePercent = 100;
                CalcHelper.scaleImagePercent(maxWidth, originalWidth, scalePercent, pdfImage);
            } else {
                // Use default header image if custom header image is not uploaded or encoded string is empty
                switch (IllustrationState.r_select_img) {
                case "01":
                        headerImageName = "img_872_header.png";
                        break;
                case "02":
                        headerImageName = "img_pension_2.png";
                        break;
                case "03":
                        headerImageName = "img_pension_3.png";
                        break;
                case "04":
                        headerImageName = "img_pension_4.png";
                        break;
                case "05":
                        headerImageName = "img_pension_5.png";
                        break;
                case "06":
                        headerImageName = "retirement.png";
                        break;
                case "07":
                        headerImageName = "retirement1.png";
                        break;
                case "08":
                        headerImageName = "retirement2.png";
                        break;
                case "09":
                        headerImageName = "retirement3.png";
                        break;
                default:
                        break;
                    }
                    pdfImage = loadScaledImage(headerImageName, pageW, leftMargin, rightMargin);
                }
            // Attach PDF Image
            table_header4.addCell(new PdfPCell(pdfImage, true));
            table_header4.addCell(cellblank3);
            // attach profile image
            table_header4.addCell(imgProfile);
            // place table in document
            document.add(table_header4);
            // ADD VERTICAL SPACE BETWEEN TABLES ****************************************************
            document.add(cellblank3);
            // CUSTOMIZED IMAGE
            String encodedHeaderImage = sharedPreferences.getString("cust_img", "");
            if (IllustrationState.r_custImgUploaded && encodedHeaderImage.length() != 0) {
                byte[] headerPersonalImageBytes = Base64.decode(encodedHeaderImage, Base64.DEFAULT);
                try {
                    Image image2 = Image.getInstance(headerPersonalImageBytes);
                    image2.setAbsolutePosition(437, 620); // Set position
                    image2.scaleAbsolute(76, 76); // Set size
                    directContent_cl_bottom.addImage(image2);
                    // Frame over the customer image
                    Image image3 = loadProfileMask();
                    image3.setAbsolutePosition(427, 610);
                    image3.scaleAbsolute(100, 100);
                    directContent_cl_bottom.addImage(image3);
                } catch (DocumentException | IOException e) {
                    throw new RuntimeException(e);
                }
            }
            // Add name customized for
            String ageDobFlag;
            if(IllustrationState.r_dob_flag){
                ageDobFlag="Age: "+age+" ("+ IllustrationState.r_dob +")";
            }else {
                ageDobFlag="Age: "+age;
            }
            Chunk chunkCustomized = new Chunk("Plan presentation customised for...", red_text);
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_LEFT, new Phrase(chunkCustomized)
                    ,454-64, 725, 0);
            Chunk chunkName = new Chunk(salutation + " " +IllustrationState.r_name, subtitleFont);
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_CENTER, new Phrase(chunkName)
                    ,454+16, 560, 0);
            Chunk chunkAgeDobFlag = new Chunk(ageDobFlag, detailFont);
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_CENTER, new Phrase(chunkAgeDobFlag)
                    ,454+16, 540, 0);
            // forming a line by using canvas
            // Create a LineSeparator direct line for boundary
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            directContent_cl_bottom.moveTo(386,517);
            directContent_cl_bottom.lineTo(559,517);
            directContent_cl_bottom.closePathStroke();
            // second line just below the above line
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            directContent_cl_bottom.moveTo(386,515);
            directContent_cl_bottom.lineTo(559,515);
            directContent_cl_bottom.closePathStroke();
            // *********************************************************
            document.add(spaceBetweenLines);
            // Load report images
            Image imgDashed1 = loadScaledImage("img_line_top.png", pageW, leftMargin, rightMargin);
            Image imgDashed2 = loadScaledImage("img_line_bottom.png", pageW, leftMargin, rightMargin);
            Image optionOneImage = loadScaledImage("img_opt_one_head.png", pageW, leftMargin, rightMargin);
            Image optionTwoImage = loadScaledImage("img_opt_two_head.png", pageW, leftMargin, rightMargin);
            Image benefitDetailsImage = loadScaledImage("img_benefit_details.png", pageW, leftMargin, rightMargin);
            Image cornerTopImage = loadScaledImage("img_broad_corner_top.png", pageW, leftMargin, rightMargin);
            Image cornerBottomImage = loadScaledImage("img_broad_corner_bottom.png", pageW, leftMargin, rightMargin);
            Image headerBackgroundImage = loadScaledImage("img_header_back_rounded_corp_blue.png", pageW, leftMargin, rightMargin);
            Image headerBackgroundLongImage = loadScaledImage("img_header_back_rounded_corp_blue_long.png", pageW, leftMargin, rightMargin);
            Image disclaimerHeadImage = loadScaledImage("img_disclaimer_head.png", pageW, leftMargin, rightMargin);
            Image whyLicImage = loadScaledImage("img_why_lic_back.png", pageW, leftMargin, rightMargin);
            Image pensionTableHeaderImage = loadScaledImage("img_pension_table_head.png", pageW, leftMargin, rightMargin);
            Image comparisonDefermentPeriodsImage = loadScaledImage("img_comparison_deferment_periods.png", pageW, leftMargin, rightMargin);
            Image comparisonOptionsImage = loadScaledImage("img_comparison_options.png", pageW, leftMargin, rightMargin);
            Image headerBenefitChartImage = loadScaledImage("img_header_benefit_chart.png", pageW, leftMargin, rightMargin);
            Image diharaInfoImage = loadScaledImage("img_dhara_info.png", pageW, leftMargin, rightMargin);

            document.add(imgDashed1);
            // ***************************************************
            PdfPTable table_header3 = new PdfPTable(3);
            table_header3.setWidthPercentage(100);
            table_header3.setWidths(new int[]{40,5,55});
            table_header3.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Chunk optionChunk = new Chunk("Premium Option : " + IllustrationState.r_deferment_term + " Years\n\n", shertext4);
            Paragraph statementLine1 = new Paragraph(optionChunk);

            Chunk inflationChunk = new Chunk(currencyLabel + IllustrationState.r_deferment_term + " Years\n\n", shertext4);
            Paragraph statementLine2 = new Paragraph(inflationChunk);
            inflationChunk.isInline();

            Chunk inflation2Chunk = new Chunk("Purchase Price : " + amountFormat.format(purchasePrice2), shertext4);
            Paragraph statementLine3 = new Paragraph(inflation2Chunk);


            Phrase chukPhrase = new Phrase();
            chukPhrase.add(statementLine1);
            chukPhrase.add(statementLine2);
            chukPhrase.add(statementLine3);
            table_header3.addCell(chukPhrase);

            table_header3.addCell(cellblank3);
            Phrase cellOption3=new Phrase();
            String fullOptionText="Annuity Option Selected: "+annuityOption;
            cellOption3.add(fullOptionText);
            table_header3.addCell(cellOption3);
            document.add(table_header3);
            document.add(imgDashed2);

            // INTRODUCTION TEXT
            Chunk introductionContent = new Chunk("LIC's Jeevan Dhara-II, launched on January 22, 2024, is a non-linked, non-participating individual savings plan designed to offer deferred annuity options to policyholders. This plan stands out for its flexibility, allowing customers to choose between single and regular premium payments, catering to diverse financial situations.\n\nA key feature of Jeevan Dhara-II is its guaranteed annuity from the plan's inception. Policyholders can select from 11 different annuity options, providing a range of choices to suit varying retirement needs and income requirements.\n\nWhat distinguishes this plan further is its age-based annuity rate system, offering higher rates for older policyholders. It also includes life cover during the deferment period, which ranges from 1 to 15 years for single premiums and 5 to 15 years for regular premiums, adding an extra layer of financial security for policyholders during this period.", detailFont);
            document.add(introductionContent);

            document.add(spaceBetweenLines);

            if (IllustrationState.r_fullPageUploaded) {
                // INTERNAL PAGE INSERTED AS IMAGE
                String newEncodedFullImage = sharedPreferences.getString("full_page_img", "");
                byte[] fullPageImageBytes = Base64.decode(newEncodedFullImage, Base64.DEFAULT);
                // Check if the encoded string is not empty
                if (newEncodedFullImage.length() != 0) {
                    // Create a new page and add the full-page image
                    document.newPage();
                    // Create iText Image from decoded bytes
                    Image internalImage = Image.getInstance(fullPageImageBytes);
                    internalImage.setAbsolutePosition(1, 1);
                    internalImage.scaleToFit(document.getPageSize());
                    // Add the full-size internal image to the document
                    directContent_cl_bottom.addImage(internalImage);
                }
            }
            document.newPage();
            document.add(diharaInfoImage);
            // Create a new page in the document
            document.newPage();
            // DRAWING BACKGROUND FOR PREMIUM CHART HEADER
            PdfContentByte directContent_cl_bottom1 = pdfWriter.getDirectContent();

            // Add the header background
            document.add(headerBackgroundImage);

            // Header text over the background
            Chunk chunkPremiumChart = new Chunk("Premium Chart", fontSHT);
            // Set the position of the header text
            ColumnText.showTextAligned(directContent_cl_bottom1, Element.ALIGN_CENTER,
                    new Phrase(chunkPremiumChart), 297, 778, 0);
            // TABLE HEADING
            PdfPTable table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setWidths(new int[]{48,4,48});
            table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // ********************
            Chunk chunktableHead1 = new Chunk("         First Year Premium        ", fontSHT);
            Paragraph chunktableHead_Paragraph1 = new Paragraph(chunktableHead1);
            chunktableHead1.setBackground(pentaColor, 1, 1, 84, 3);
            chunktableHead_Paragraph1.setAlignment(Element.ALIGN_CENTER);

            Chunk chunktableHead2 = new Chunk("     Subsequent Year Premiums     ", fontSHT);
            chunktableHead2.setBackground(pentaColor, 1, 1, 42, 3);
            Paragraph chunktableHead_Paragraph2 = new Paragraph(chunktableHead2);
            chunktableHead_Paragraph2.setAlignment(Element.ALIGN_CENTER);
            // ********************

            int loopEnd;
            if (IllustrationState.r_single_premium) {
                loopEnd = 2;
            }else{
                loopEnd = 5;
            }
            PdfPTable table2 = new PdfPTable(new float[]{2, 2,2,2});
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // GST rate of the selected premium type
            double gstRate = IllustrationState.r_single_premium ? this.gstRate : growthRate;
            String gstLabel;
            if (IllustrationState.r_single_premium) {
                gstLabel = "GST";
            }else{
                gstLabel = "GST @ " + (gstRate * 100) + "%";
            }

            table2.addCell("Mode");
            table2.addCell("Basic Premium");
            table2.addCell(gstLabel);
            table2.addCell("Total Premium");

            table2.setHeaderRows(1);
            PdfPCell[] cells2 = table2.getRow(0).getCells();
            for(PdfPCell cell: cells2){
                cell.setBackgroundColor(bg_color2);
            }

            for (int i=1;i<loopEnd;i++){
                table2.addCell(modeLabels3[i]);
                table2.addCell(String.valueOf(basicPremium2[i]));
                table2.addCell(String.valueOf(gstPremiums[i]));
                table2.addCell(String.valueOf(totalPremiums[i]));
            }
            if (IllustrationState.r_single_premium) {
                document.add(spaceBetweenLines);

                document.add(cornerTopImage);
                document.add(table2);

                document.add(cornerBottomImage);
            }

            // ********************
            PdfPTable subsequentTable = new PdfPTable(new float[]{2, 2,2,2});
            subsequentTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            document.add(spaceBetweenLines);
            subsequentTable.addCell("Mode");
            subsequentTable.addCell("Basic Premium");
            subsequentTable.addCell("GST @ " + (cessRate * 100) + "%");
            subsequentTable.addCell("Total Premium");
            subsequentTable.setHeaderRows(1);
            PdfPCell[] cells3 = subsequentTable.getRow(0).getCells();
            for(PdfPCell cell: cells3){
                cell.setBackgroundColor(bg_color2);
            }

            for (int i=1;i<5;i++){
                subsequentTable.addCell(modeLabels3[i]);
                subsequentTable.addCell(String.valueOf(basicPremium2[i]));
                subsequentTable.addCell(String.valueOf(modeDiscounts[i]));
                subsequentTable.addCell(String.valueOf(modeRebates[i]));
            }

            table1.addCell(chunktableHead_Paragraph1);
            table1.addCell(cellblank3);
            table1.addCell(chunktableHead_Paragraph2);
            table1.addCell(table2);
            table1.addCell(cellblank3);
            table1.addCell(subsequentTable);
            if (!IllustrationState.r_single_premium) {
                document.add(table1);
            }
            document.add(spaceBetweenLines);
            document.add(whyLicImage);
            document.add(spaceBetweenLines);
            // PENSION TABLE HEADING IMAGE
            document.add(pensionTableHeaderImage);
            document.add(spaceBetweenLines);

            // Create a PdfPTable
            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            // Define column headers
            Font headerFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
            PdfPCell headerCell = new PdfPCell(new Phrase("Pension Mode", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);
            headerCell = new PdfPCell(new Phrase("Installment Pension", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);
            headerCell = new PdfPCell(new Phrase("Frequency Per Year", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);
            headerCell = new PdfPCell(new Phrase("Total Annual Pension", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);

            // Add data rows
            Font dataFont = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL);
            for (int i = 1; i < 5; i++) {
                    PdfPCell modeCell = new PdfPCell(new Phrase(modeLabels[i], dataFont));
                    table.addCell(modeCell);
                    PdfPCell pensionCell = new PdfPCell(new Phrase(String.valueOf(annuityAmounts[i]), dataFont));
                    table.addCell(pensionCell);
                    PdfPCell factorCell = new PdfPCell(new Phrase(modeFactorLabels[i], dataFont));
                    table.addCell(factorCell);
                    PdfPCell bonusCell = new PdfPCell(new Phrase(String.valueOf(bonusAmounts[i]), dataFont));
                    table.addCell(bonusCell);
            }
            document.add(table);
            document.add(spaceBetweenLines);
            // Benefit chart heading
            document.add(headerBenefitChartImage);
            document.add(spaceBetweenLines);
            addProjectionTable(shertext6,pentaColor,bg_color2,document);
            document.add(spaceBetweenLines);
            document.add(spaceBetweenLines);
            Chunk text_line2=new Chunk("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.",fontSubHeading2);
            Paragraph pt_text_line2=new Paragraph(text_line2);
            pt_text_line2.setAlignment(Element.ALIGN_CENTER);
            document.add(pt_text_line2);

            document.newPage(); // new page added in report

            // COMPARISON DEFERMENT PERIOD AND OPTIONS IMAGE
            // COMPARISON PERIOD IMAGE 1
            document.add(comparisonDefermentPeriodsImage);

            Chunk tableHead3= new Chunk("(Option "+annuityOption2+")", shertext4);
            Phrase phrase= new Phrase(tableHead3);
            Paragraph phrasePara=new Paragraph();
            phrasePara.add(phrase);
            phrasePara.setAlignment(Element.ALIGN_CENTER);

            document.add(phrasePara);
            document.add(spaceBetweenLines);
            addYearlyPensionTable(defermentTable, shertext6, disclaimer_head,pentaColor,document);
            if(defermentYears>4 && !IllustrationState.r_single_premium){
                document.add(spaceBetweenLines);
                document.add(comparisonOptionsImage);

                tableHead3= new Chunk("(Deferment:"+defermentYears+" years)", shertext4);
                phrase=new Phrase(tableHead3);
                phrasePara=new Paragraph();
                phrasePara.add(phrase);
                phrasePara.setAlignment(Element.ALIGN_CENTER);

                document.add(phrasePara);

                document.add(spaceBetweenLines);
                addAnnuityOptionTable(annuityTable,shertext6,disclaimer_head,pentaColor,document);
                document.add(spaceBetweenLines);
            }

            document.add(spaceBetweenLines);
            tableHead3= new Chunk("(Option Details - Full List)", shertext4);
            phrase=new Phrase(tableHead3);
            phrasePara=new Paragraph();
            phrasePara.add(phrase);
            phrasePara.setAlignment(Element.ALIGN_CENTER);
            document.add(phrasePara);
            document.add(spaceBetweenLines);
            // ADD OPTION TABLE
            addAnnuityOptionTable(shertext6, disclaimer_head,pentaColor,bg_color2, document);
            document.add(spaceBetweenLines);

            if (!IllustrationState.r_hideProfile) {
                document.newPage();
                // Call addPreparedByPage method with required parameters
                addPreparedByPage(document, pageW, leftMargin, rightMargin, directContent_cl_bottom1);
            } else {
                document.add(imgDashed2);
            }
            document.close();
            // Get a content URI for the PDF file using FileProvider
            Uri contentUri = FileProvider.getUriForFile(ShantiReport.this, "com.example.creation_plan.provider", pdfFile);

            // View PDF
            if (newFlags == 1) {
                // Set an intent for viewing the PDF in an external app
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(contentUri, "application/pdf");
                pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShantiReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            }
            // Share PDF
            else if (newFlags == 2) {
                Intent sharePdfIntent = new Intent();
                sharePdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharePdfIntent.setAction(Intent.ACTION_SEND);
                sharePdfIntent.setType("application/pdf");
                sharePdfIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                try {
                    startActivity(Intent.createChooser(sharePdfIntent, "Share PDF"));
                } catch (Exception e) {
                    Log.e("d_shanti", "Sharing error.");
                }
            }
        } catch(Exception ignored){
        }
    }

    /**
     * Builds the illustration PDF into pdfFile. A choice of 1 opens it in a viewer, 2 offers a
     * share chooser, and any other value only writes the file. Fields such as amountFormat,
     * singlePremium, the per-index arrays and pdfFile must be set beforehand.
     */
    public final void showOrSharePdf(int choice) {
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(pdfFile)) {
            // Create a PdfWriter instance to write the PDF to the file
            PdfWriter writer = PdfWriter.getInstance(document, out);
            // Open the document
            document.open();
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();

            Paragraph paragraph;
            Font font,small_font,largeBoldFont,bigHeadFont,annTypeFont,dynamicHeadFont,footNoteFont,premiumsFont;
            Font secondPageHead,chartTitle,col5;
            Font dateTimeFont,smallestFont,largeNormalFont;
            BaseColor myColor3;
            LineSeparator line = new LineSeparator();
            line.setLineColor(new BaseColor(0, 0, 0, 68));
            small_font = new Font(Font.FontFamily.HELVETICA, 9, Font.BOLD, BaseColor.DARK_GRAY);
            font = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, new BaseColor(2, 89, 130)); // Bold
            largeBoldFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(232,140,4)); // Bold
            bigHeadFont = new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD, BaseColor.DARK_GRAY); // Bold
            chartTitle = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.WHITE);
            col5 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(2, 89, 130));
            dynamicHeadFont = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, new BaseColor(2,89,130)); // Bold
            secondPageHead = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.WHITE);
            largeNormalFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            smallestFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.WHITE); // Bold
            dateTimeFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
            footNoteFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(26,40,63));
            myColor3 = new BaseColor(173, 216, 230);
            premiumsFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            annTypeFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            Font customisedForFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallWhiteFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.WHITE);
            BaseColor tableHeaderColor = new BaseColor(216, 221, 233);
            Font tableHeaderFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.DARK_GRAY);
// Get the page size and margins
            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();
        Image headerImg = loadScaledImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin);
// Add the image to the document
            document.add(headerImg);
            PdfContentByte canvas = writer.getDirectContent();
            // White text, used as a blank spacer paragraph
            Chunk s1 = new Chunk("Test Message", new Font(Font.FontFamily.UNDEFINED, 10, Font.NORMAL, BaseColor.WHITE));
            paragraph = new Paragraph(s1);
            document.add(paragraph);

            Chunk s2;
            Chunk s3;
            if(IllustrationState.r_headerUploaded){
                Log.d("d_shanti","HeaderUploaded");
                if(!IllustrationState.r_custPlanHeading.isEmpty()){
                    s2 = new Chunk(IllustrationState.r_custPlanHeading,font);
                    Log.d("d_shanti","Heading not empty");
                }else{
                    s2 = new Chunk(defaultHeading,font);
                    Log.d("d_shanti","Heading empty");
                }
                if(!IllustrationState.r_custPlanSubHeading.isEmpty()){
                    s3 = new Chunk(IllustrationState.r_custPlanSubHeading,largeBoldFont);
                    Log.d("d_shanti","Sub Heading not empty");
                }else{
                    s3 = new Chunk("( Plan No: "+planNo+")",largeBoldFont);
                    Log.d("d_shanti","Sub Heading empty");
                }
            }else{
                s2 = new Chunk(defaultHeading,font);
                s3 = new Chunk("( Plan No: "+planNo+")",largeBoldFont);
            }
            Phrase phrase = new Phrase(s2);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase, 36, 780, 0);
            Phrase phrase1 = new Phrase(s3);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase1, 36, 760, 0);
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 749);
            canvas.lineTo(559, 749);
            canvas.closePathStroke();
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 747);
            canvas.lineTo(559, 747);
            canvas.closePathStroke();
        Image illuImg = loadScaledImage(gender == 1 ? "img_profile_male.png" : "img_profile_female.png", pageWidth, leftMargin, rightMargin);
            SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            PdfPTable profileTable = new PdfPTable(3);
            profileTable.setWidthPercentage(100);
            int[] columnWidth = new int[]{63,6,29};
            profileTable.setWidths(columnWidth);
            profileTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase placeholderPhrase1 = new Phrase();
            Chunk placeholderChunk = new Chunk("", new Font(Font.FontFamily.UNDEFINED, 10, Font.NORMAL, BaseColor.WHITE));
            placeholderPhrase1.add(placeholderChunk);

            imageUploaded = IllustrationState.r_imgUploaded;
            String illustrationImgData = sharedPref.getString("prem_img", "");
            Image profile;
            if(imageUploaded && illustrationImgData.length() != 0){
                float extraWidth = 0;
                float targetAspectRatioX = 100;
                byte[] illuImgBytes = Base64.decode(sharedPref.getString("prem_img", ""), Base64.DEFAULT);
                profile = Image.getInstance(illuImgBytes);
                float targetWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - extraWidth;
                float originalWidth = profile.getWidth();
                CalcHelper.scaleImagePercent(targetWidth,originalWidth,targetAspectRatioX,profile);
            }else {
                switch (IllustrationState.r_select_img) {
                    case "01": // Pension
                        headerImageName = "img_pension_1.png";
                        break;
                    case "02":
                        headerImageName = "img_pension_2.png";
                        break;
                    case "03":
                        headerImageName = "img_pension_3.png";
                        break;
                    case "04":
                        headerImageName = "img_pension_4.png";
                        break;
                    case "05":
                        headerImageName = "img_pension_5.png";
                        break;
                    case "06": // Retirement
                        headerImageName = "retirement.png";
                        break;
                    case "07":
                        headerImageName = "retirement1.png";
                        break;
                    case "08":
                        headerImageName = "retirement2.png";
                        break;
                    case "09":
                        headerImageName = "retirement3.png";
                        break;
                }
                profile = loadScaledImage(headerImageName,pageWidth,leftMargin,rightMargin);
            }
            PdfPCell cell1 = new PdfPCell(profile,true);

            profileTable.addCell(cell1);
            profileTable.addCell(placeholderPhrase1);
            profileTable.addCell(illuImg);
            document.add(profileTable);
            document.add(placeholderPhrase1);

            String illustrationImg2Data = sharedPref.getString("cust_img","");
            if(IllustrationState.r_custImgUploaded && !illustrationImg2Data.isEmpty()){
                byte[] compressedImageBytes = Base64.decode(illustrationImg2Data, Base64.DEFAULT);
                try {
                    Image custImage = Image.getInstance(compressedImageBytes);
                    custImage.setAbsolutePosition(437f, 620f);
                    custImage.scaleAbsolute(76, 76);
                    canvas.addImage(custImage);
// Overlay the border image on the canvas
                    Image borderImage = loadProfileMask();
                    borderImage.setAbsolutePosition(427f, 610f);
                    borderImage.scaleAbsolute(100, 100);
                    canvas.addImage(borderImage);
                } catch (DocumentException | IOException e) {
                    throw new RuntimeException(e);
                }
            }
            String customerAge;
            if(IllustrationState.r_dob_flag){
                customerAge = "Age: " + age + " (" + IllustrationState.r_dob + ")";
            }else {
                customerAge = "Age: " + age;
            }
            Chunk s4 = new Chunk("Plan presentation customised for...", customisedForFont);
            Phrase phrase2 = new Phrase(s4);
            ColumnText.showTextAligned(canvas,Element.ALIGN_LEFT,phrase2,390,725,0);
            Chunk s5 = new Chunk(salutation+" "+IllustrationState.r_name,largeBoldFont);
            Phrase phrase3 = new Phrase(s5);
            ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER,phrase3,470,560,0);
            Chunk s6 = new Chunk(customerAge,largeNormalFont);
            Phrase phrase4 = new Phrase(s6);
            ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER,phrase4,470,540,0);
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(386, 517);
            canvas.lineTo(559, 517);
            canvas.closePathStroke();
           canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(386, 515);
            canvas.lineTo(559, 515);
            canvas.closePathStroke();
            document.add(paragraph);
            document.add(paragraph);
        Image lineTop = loadScaledImage("img_line_top.png", pageWidth, leftMargin, rightMargin);
        Image lineImg = loadScaledImage("img_line_bottom.png", pageWidth, leftMargin, rightMargin);
        Image optionOneHeader = loadScaledImage("img_opt_one_head.png", pageWidth, leftMargin, rightMargin);
        Image optionTwoHeader = loadScaledImage("img_opt_two_head.png", pageWidth, leftMargin, rightMargin);
        Image benefitDetailsHeader = loadScaledImage("img_benefit_details.png", pageWidth, leftMargin, rightMargin);
        Image borderTop = loadScaledImage("img_broad_corner_top.png", pageWidth, leftMargin, rightMargin);
        Image borderBottom = loadScaledImage("img_broad_corner_bottom.png", pageWidth, leftMargin, rightMargin);
            Image headerBackgroundRounded = loadScaledImage("img_header_back_rounded_corp_blue.png", pageWidth, leftMargin, rightMargin);
        Image disclaimerHeader = loadScaledImage("img_header_back_rounded_corp_blue_long.png", pageWidth, leftMargin, rightMargin);
            Image disclaimerHeadBg = loadScaledImage("img_disclaimer_head.png", pageWidth, leftMargin, rightMargin);
        Image whyBackgroundImage = loadScaledImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);
        Image lineTop1 = loadScaledImage("img_line_narrow_top.png", pageWidth, leftMargin, rightMargin);
        Image lineBottom1 = loadScaledImage("img_line_narrow_bottom.png", pageWidth, leftMargin, rightMargin);
        Image tableHeader = loadScaledImage("img_pension_table_head.png", pageWidth, leftMargin, rightMargin);
        Image defermentTable = loadScaledImage("img_comparison_deferment_periods.png", pageWidth, leftMargin, rightMargin);
            Image optionTable = loadScaledImage("img_comparison_options.png", pageWidth, leftMargin, rightMargin);
        Image benefitTableHeading = loadScaledImage("img_header_benefit_chart.png", pageWidth, leftMargin, rightMargin);
        Image shantiInfo = loadScaledImage("img_info_shanti.png", pageWidth, leftMargin, rightMargin);
            document.add(lineTop);
            PdfPTable purchaseTable = new PdfPTable(3);
            purchaseTable.setWidthPercentage(100);

            int[] purchaseTableWidth = new int[]{40,5,55};
            purchaseTable.setWidths(purchaseTableWidth);
            purchaseTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase phrase6 = new Phrase();
            // amountFormat.format throws IllegalArgumentException when singlePremium is null.
            Chunk chunk1 = new Chunk("Purchase price : "+amountFormat.format(singlePremium)+"\n\n",dynamicHeadFont);
            Paragraph p1 = new Paragraph(chunk1);
            Chunk chunk2 = new Chunk("Deferment period :"+IllustrationState.r_deferment_term+" Years\n\n",dynamicHeadFont);
            Paragraph p2 = new Paragraph(chunk2);
            chunk2.isInline();
            Chunk chunk3 = new Chunk("Premium Payment : Single Premium",dynamicHeadFont);
            Paragraph p3 = new Paragraph(chunk3);
            phrase6.add(p1);
            phrase6.add(p2);
            phrase6.add(p3);
            purchaseTable.addCell(phrase6);
            purchaseTable.addCell(placeholderPhrase1);
            Phrase phrase7 = new Phrase();
            Chunk chunk4 = new Chunk("Pension starts after the completion of deferment period of "+defermentYears+" years.\n\n",dynamicHeadFont);
            Paragraph p4 = new Paragraph(chunk4);
            phrase7.add(p4);
            Chunk chunk5 = new Chunk("Annuity Option Selected: "+annuityOption+"\n\n",dynamicHeadFont);
            Paragraph p5 = new Paragraph(chunk5);
            phrase7.add(p5);
            if(IllustrationState.r_spinner_annuity_option != 0) {
                binding.includeRepHead.tvEVOthBenLabel3.setText("Joint life age:");
                binding.includeRepHead.tvEVOthBenValue3.setText(IllustrationState.r_joint_life_age+" years.");
                Chunk chunk6 = new Chunk("Joint life age: "+IllustrationState.r_joint_life_age+" years.\n", dynamicHeadFont);
                Paragraph p6 = new Paragraph(chunk6);
                phrase7.add(p6);
            }
            purchaseTable.addCell(phrase7);

            document.add(purchaseTable);
            document.add(lineImg);

            Chunk shantiInfoPhrase = new Chunk("The LIC of India's Deferred Annuity Plan, Jeevan Shanti, offers a blend of security and growth, providing customers with a guaranteed income stream post-retirement.\n\nThis plan allows policyholders to make a one-time investment, with the flexibility to choose the annuity payout commencement date.\n\nIt aims to ensure financial stability in the golden years, reflecting a commitment to lifelong comfort and peace of mind.",largeNormalFont);
            document.add(shantiInfoPhrase);
            document.add(paragraph);
            document.add(whyBackgroundImage);
            if(IllustrationState.r_fullPageUploaded){
                String fullPageData = sharedPref.getString("full_page_img", "");
                byte[] imageBytes = Base64.decode(fullPageData, Base64.DEFAULT);
                if(!fullPageData.isEmpty()) {
                    document.newPage();
                    Image fullImg = Image.getInstance(imageBytes);
                    float x = 1f;
                    float y = 1f;

                    // Place it at the page's lower-left corner
                    fullImg.setAbsolutePosition(x, y);

                    // Scale the image to fit the page width and height
                    fullImg.scaleToFit(document.getPageSize());

                    // Add the image to the page
                    canvas.addImage(fullImg);
                }
            }
            document.newPage();
            document.add(shantiInfo);
            document.newPage();
            document.add(headerBackgroundRounded);
            Phrase chartTitlePhrase = new Phrase(new Chunk("Premium Chart",secondPageHead));
            ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER,chartTitlePhrase,297,778,0);
            document.add(paragraph);
            PdfPTable table2 = new PdfPTable(new float[]{2,2,2,2});
            table2.setWidthPercentage(100);
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

// Set the header cells
            table2.addCell("Mode");
            table2.addCell("Basic Premium");
            // The label follows gstRate as the amounts do, e.g. "GST @ 0.0 %" for NRI.
            table2.addCell("GST @ " + CalcHelper.roundScaledValue(gstRate, 100000.00) / 1000.00 + " %");
            table2.addCell("Total Premium");

// Set the header row to repeat
            table2.setHeaderRows(1);
            PdfPCell[] tableCells = table2.getRow(0).getCells();
            for (PdfPCell cell : tableCells) {
                cell.setBackgroundColor(tableHeaderColor);
            }
// Add the data rows
            modeLabels2[1] = "Single Premium";
            basicPremiums[1] = basicPremium;
            gstPremiums[1] = gst;
            totalPremiums[1] = gross_premium;

            table2.addCell(modeLabels2[1]);
            table2.addCell(String.valueOf(basicPremiums[1]));
            table2.addCell(String.valueOf(gstPremiums[1]));
            table2.addCell(String.valueOf(totalPremiums[1]));
            document.add(table2);
            document.add(paragraph);
            document.add(tableHeader);
            Chunk annuityChunk = new Chunk("(" + annuityTypeText + ")", annTypeFont);
            Paragraph annuityTypeHeading = new Paragraph(annuityChunk);
            annuityTypeHeading.setAlignment(Element.ALIGN_CENTER);
            document.add(annuityTypeHeading);
            Chunk chunkTable = new Chunk(chartFooter, small_font);
            Paragraph paragraphTable = new Paragraph(chunkTable);
            paragraphTable.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraphTable);
            if(IllustrationState.r_hideInt){
                PdfPTable benefitsTable = new PdfPTable(new float[]{3,2});
                benefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);
                benefitsTable.addCell("Pension Type");
                benefitsTable.addCell("Pension");
// Set the header row to repeat
                benefitsTable.setHeaderRows(1);
                PdfPCell[] cellsPtu = benefitsTable.getRow(0).getCells();
                for (PdfPCell cell : cellsPtu) {
                    cell.setBackgroundColor(tableHeaderColor);
                }
                for (int i = 1; i < 5; i++) {
                    benefitsTable.addCell(modeDescriptions[i]);
                    benefitsTable.addCell(String.valueOf(modeTitles[i]));
                }
                document.add(benefitsTable);
            }else {
                PdfPTable benefitsTable = new PdfPTable(new float[]{3, 2, 2});
                benefitsTable.setWidthPercentage(100);
                benefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);
                benefitsTable.addCell("Pension Type");
                benefitsTable.addCell("Pension");
                benefitsTable.addCell("Interest %");
// Set the header row to repeat
                benefitsTable.setHeaderRows(1);
                PdfPCell[] cellsPtu = benefitsTable.getRow(0).getCells();
                for (PdfPCell cell : cellsPtu) {
                    cell.setBackgroundColor(tableHeaderColor);
                }
                for (int i = 1; i < 5; i++) {
                    benefitsTable.addCell(modeDescriptions[i]);
                    benefitsTable.addCell(String.valueOf(modeTitles[i]));
                    benefitsTable.addCell(String.valueOf(interestPercents[i]));
                }
                document.add(benefitsTable);
            }
        document.add(paragraph);
        document.add(benefitTableHeading);
        document.add(paragraph);

            //Add deferred columns
        boolean hideSVFlag = IllustrationState.r_hide_shanti_sv_flag == 1;
        // Without the surrender value column
        if(hideSVFlag) {
            document.add(paragraph);
            if (annuityType == 1) {
                if (annuityOption2 == 5 || annuityOption2 == 9 || annuityOption2 == 6) {
                    PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2});
                    table3.setWidthPercentage(100);
                    table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table3.addCell("Age");
                    table3.addCell("Single Premium");
                    table3.addCell("Normal Coverage");
                    table3.addCell("Survival Benefit");
                    table3.addCell("Loan Value");

// Set the header row to repeat
                    table3.setHeaderRows(1);
                    PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                    for (PdfPCell cell : tableCells3) {
                        cell.setBackgroundColor(myColor3);
                    }
                    for (int i = 1; i < 102 - age; i++) {
                        table3.addCell(String.valueOf(ageColumn[i]));
                        table3.addCell(String.valueOf(basePremiums[i]));
                        table3.addCell(String.valueOf(cumulativePremiums[i]));
                        table3.addCell(String.valueOf(deferralRates[i]));
                        table3.addCell(String.valueOf(deferralBonuses[i]));
                    }
                    document.add(table3);
                }
            } else {
                PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2});
                table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table3.addCell("Age");
                table3.addCell("Single Premium");
                table3.addCell("Normal Coverage");
                table3.addCell("Survival Benefit");
                table3.addCell("Loan Value");
// Set the header row to repeat
                table3.setHeaderRows(1);
                PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                for (PdfPCell cell : tableCells3) {
                    cell.setBackgroundColor(myColor3);
                }
                for (int i = 1; i < 102 - age; i++) {
                    table3.addCell(String.valueOf(ageColumn[i]));
                    table3.addCell(String.valueOf(basePremiums[i]));
                    table3.addCell(String.valueOf(cumulativePremiums[i]));
                    table3.addCell(String.valueOf(deferralRates[i]));
                    table3.addCell(String.valueOf(deferralBonuses[i]));
                }
                document.add(table3);
            }
        }else {
            // With the surrender value column
            if (annuityType == 1) {
                if (annuityOption2 == 5 || annuityOption2 == 9 || annuityOption2 == 6) {
                    PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                    table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table3.addCell("Age");
                    table3.addCell("Single Premium");
                    table3.addCell("Normal Coverage");
                    table3.addCell("Survival Benefit");
                    table3.addCell("Loan Value");
                    table3.addCell("Surrender Value");
// Set the header row to repeat
                    table3.setHeaderRows(1);
                    PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                    for (PdfPCell cell : tableCells3) {
                        cell.setBackgroundColor(tableHeaderColor);
                    }
                    for (int i = 1; i < 102 - age; i++) {
                        table3.addCell(String.valueOf(ageColumn[i]));
                        table3.addCell(String.valueOf(basePremiums[i]));
                        table3.addCell(String.valueOf(cumulativePremiums[i]));
                        table3.addCell(String.valueOf(deferralRates[i]));
                        table3.addCell(String.valueOf(deferralBonuses[i]));
                        table3.addCell(String.valueOf(deferralSurrenderValues[i]));
                    }
                    document.add(table3);
                }
            } else {
                PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                table3.setWidthPercentage(100);
                table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table3.addCell("Age");
                table3.addCell("Single Premium");
                table3.addCell("Normal Coverage");
                table3.addCell("Survival Benefit");
                table3.addCell("Loan Value");
                table3.addCell("Surrender Value");
// Set the header row to repeat
                table3.setHeaderRows(1);
                PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                for (PdfPCell cell : tableCells3) {
                    cell.setBackgroundColor(tableHeaderColor);
                }
                for (int i = 1; i < 102 - age; i++) {
                    table3.addCell(String.valueOf(ageColumn[i]));
                    table3.addCell(String.valueOf(basePremiums[i]));
                    table3.addCell(String.valueOf(cumulativePremiums[i]));
                    table3.addCell(String.valueOf(deferralRates[i]));
                    table3.addCell(String.valueOf(deferralBonuses[i]));
                    table3.addCell(String.valueOf(deferralSurrenderValues[i]));
                }
                document.add(table3);
            }
        }

        document.add(paragraph);
        Chunk noteChunk = new Chunk("Note: All payments including Annuity Payments shall be paid at the end of the respective annuity instalment period.",small_font);
        Paragraph noteParagraph = new Paragraph(noteChunk);
        noteParagraph.setAlignment(Element.ALIGN_CENTER);
        document.add(noteParagraph);
        document.add(paragraph);
        document.newPage();
        document.add(defermentTable);
        Chunk s9;
        if(annuityOption2 == 1){
            s9 = new Chunk("(Deferred annuity for joint life)",dynamicHeadFont);
        }else{
            s9 = new Chunk("(Deferred annuity for single life)",dynamicHeadFont);
        }
        Paragraph p11 = new Paragraph(s9);
        p11.setAlignment(Element.ALIGN_CENTER);
        document.add(p11);
        document.add(paragraph);
        if(IllustrationState.r_hideInt){

            PdfPTable logicSingleTable2 = new PdfPTable(new float[]{2,2,2,2,2});
            logicSingleTable2.setWidthPercentage(100);
            logicSingleTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            int noOfRows2;
            if (age > currentAge){
                noOfRows2 = 81 - age;
            }else{
                noOfRows2 = 81-currentAge;
            }
            if(noOfRows2 > 12){
                noOfRows2 = 13;
            }
            logicSingleTable2.addCell("Deferment Period");
            logicSingleTable2.addCell("Yearly ");
            logicSingleTable2.addCell("Half Yearly");
            logicSingleTable2.addCell("Quarterly");
            logicSingleTable2.addCell("Monthly");


// Set the header row to repeat
            logicSingleTable2.setHeaderRows(1);
            PdfPCell[] headerCellsLSP2 = logicSingleTable2.getRow(0).getCells();
            for (PdfPCell cell : headerCellsLSP2) {
                cell.setBackgroundColor(myColor3);
            }
            for(int i = 1; i<noOfRows2;i++){
                logicSingleTable2.addCell(ageDescriptions[i]);
                logicSingleTable2.addCell(String.valueOf(ageAmounts[i]));
                logicSingleTable2.addCell(String.valueOf(agePremiums[i]));
                logicSingleTable2.addCell(String.valueOf(ageSurrenders[i]));
                logicSingleTable2.addCell(String.valueOf(ageTaxes[i]));
            }
            // Add the table to the document
            document.add(logicSingleTable2);
        }else {
            PdfPTable logicSingleTable1 = new PdfPTable(new float[]{2,2,2,2,2,2});
            logicSingleTable1.setWidthPercentage(100);
            logicSingleTable1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            int noOfRows1;
            if (age > currentAge){
                noOfRows1 = 81 - age;
            }else{
                noOfRows1 = 81-currentAge;
            }
            if(noOfRows1 > 12){
                noOfRows1 = 13;
            }
            logicSingleTable1.addCell("Deferment Period");
            logicSingleTable1.addCell("Yearly ");
            logicSingleTable1.addCell("Half Yearly");
            logicSingleTable1.addCell("Quarterly");
            logicSingleTable1.addCell("Monthly");
            logicSingleTable1.addCell("Int Rate");

// Set the header row to repeat
            logicSingleTable1.setHeaderRows(1);
            PdfPCell[] headerCellsLSP1 = logicSingleTable1.getRow(0).getCells();
            for (PdfPCell cell : headerCellsLSP1) {
                cell.setBackgroundColor(tableHeaderColor);
            }
            for(int i = 1; i<noOfRows1;i++){
                logicSingleTable1.addCell(ageDescriptions[i]);
                logicSingleTable1.addCell(String.valueOf(ageAmounts[i]));
                logicSingleTable1.addCell(String.valueOf(agePremiums[i]));
                logicSingleTable1.addCell(String.valueOf(ageSurrenders[i]));
                logicSingleTable1.addCell(String.valueOf(ageTaxes[i]));
                logicSingleTable1.addCell(String.valueOf(ageLabels[i]));
            }
            // Add the table to the document
            document.add(logicSingleTable1);
        }

            addPreparedByPage(document, pageWidth, leftMargin, rightMargin, canvas);
            // Close the document
            document.close();

            // Get the PDF file's Uri using the FileProvider
            Uri pdfUri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", pdfFile);

            if (choice == 1) {
                // View the PDF file
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(pdfUri, "application/pdf");
                viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }

            } else if (choice == 2) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                try {
                    // Let the user pick an app to share the PDF file with
                    startActivity(Intent.createChooser(intent, "Share PDF"));
                } catch (Exception e) {
                    // Log the failure
                    Log.e("d_shanti", "Sharing error.");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final Double getAnnuityRate(int age, int annuityOption, int annuityTerm) {
        String dataBase, selectColumn, selectRow;
        if (IllustrationState.r_lifeOption == 1) {
            dataBase = (annuityOption == 8)
                    ? "tp_872_jl_8_" + (annuityTerm)
                    : "tp_872_jl_9_" + (annuityTerm);

            selectColumn = String.valueOf(age);
            selectRow = "T" + IllustrationState.r_joint_life_age;
        } else {
            dataBase = CommonUtils.concatIntAndString(annuityOption, "tp_872_");
            selectColumn = String.valueOf(age);
            selectRow = CommonUtils.concatIntAndString((annuityTerm), "T");
        }

        Double annuityRate;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Fetching AnnuityRate from database
        annuityRate = databaseAccess.get_universal_tp(dataBase, selectColumn, "Age", selectRow);
        databaseAccess.close();
        Log.d("d_shanti", "AnnuityRate:" + annuityRate + " SelectColumn:" + selectRow + " DataBase:" + dataBase);
        return annuityRate;
    }

    public final double getHighSaRebate(int r_Age, int r_annuityOption, long studyFundAmount, int annType) {
        double highSaRebate;
        String dataBase, selectColumn, selectRow;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        dataBase = r_annuityOption < 8 ? "h_sa_reb_872_1_7" : r_annuityOption < 10 ? "h_sa_reb_872_8_9" : r_annuityOption == 10 ? "h_sa_reb_872_10" : "h_sa_reb_872_11";
        selectRow = String.valueOf(annType);
        String heading1 = r_Age > 54 ? "B" : "A";
        String heading2 = studyFundAmount >= 200000 ? "5" :
                studyFundAmount >= 100000 ? "4" :
                        studyFundAmount >= 75000 ? "3" :
                                studyFundAmount >= 50000 ? "2" : "1";
        String heading3 = studyFundAmount >= 2500000 ? "5" :
                studyFundAmount >= 1000000 ? "4" :
                        studyFundAmount >= 500000 ? "3" :
                                studyFundAmount >= 300000 ? "2" : "1";

        selectColumn = r_annuityOption < 10 ? heading1.concat(heading2) : heading1.concat(heading3);

        // Fetching the HighSaRebate from the table and view its log
        highSaRebate = databaseAccess.get_universal_tp(dataBase, selectRow, "Year", selectColumn);
        Log.d("d_shanti", "HighSaRebate:" + highSaRebate + " SelectColumn:" + selectColumn + " DataBase:" + dataBase + " AnnuityOption:" + r_annuityOption);
        databaseAccess.close();
        return highSaRebate;
    }

    public final Image loadScaledImage(String fileName, float pageWidth, float marginLeft, float marginRight) {
        try {
            Image image;
            Bitmap bm = BitmapFactory.decodeStream(getAssets().open(fileName));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
            image = Image.getInstance(stream.toByteArray());
            CalcHelper.scaleImagePercent(pageWidth - marginLeft - marginRight - 0, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final Image loadProfileMask() {
        try {
            Bitmap bm = BitmapFactory.decodeStream(getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final void addPreparedByPage(Document document, float pageWidth, float marginLeft, float marginRight, PdfContentByte cb) throws DocumentException, IOException {
        Image image;
        Image profileMask;
        Image topLine, bottomLine;
        String sc_image;
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        sc_image = sharedPreferences.getString("p_image", "");

        Font font = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
        Chunk chunk = new Chunk("Test Message", font);
        Paragraph paragraph = new Paragraph(chunk);

        if (!sc_image.isEmpty()) {
            document.newPage();
            Font font1 = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font2 = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            byte[] decodeString = Base64.decode(sc_image, 0);
            chunk = new Chunk("              Plan presentation prepared by:", font1);
            Paragraph paragraph1 = new Paragraph(chunk);
            paragraph1.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(paragraph1);
            document.add(paragraph);

            topLine = loadScaledImage("img_line_narrow_top.png", pageWidth, marginLeft, marginRight);
            bottomLine = loadScaledImage("img_line_narrow_bottom.png", pageWidth, marginLeft, marginRight);
            document.add(topLine);
            document.add(paragraph);

            PdfPTable preparedByTable = new PdfPTable(new float[]{4, 1, 16});
            preparedByTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            preparedByTable.getDefaultCell().setHorizontalAlignment(Paragraph.ALIGN_LEFT);

            Image image1 = Image.getInstance(decodeString);
            preparedByTable.addCell(new PdfPCell(image1, true));

            chunk = new Chunk("", font);
            Phrase phrase = new Phrase();
            phrase.add(chunk);
            // profileText must be set before this method runs.
            chunk = new Chunk(profileText, font2);
            paragraph1 = new Paragraph(chunk);

            preparedByTable.addCell(phrase);
            preparedByTable.addCell(paragraph1);
            document.add(preparedByTable);

            profileMask = loadScaledImage("img_profile_mask_large.png", pageWidth, marginLeft, marginRight);
            profileMask.setAbsolutePosition(80, 653);
            profileMask.scaleAbsolute(95, 95);
            cb.addImage(profileMask);

            document.add(paragraph);
            document.add(bottomLine);

        } else {
            document.add(paragraph);
            image = loadScaledImage("img_broad_line_bottom.png", pageWidth, marginLeft, marginRight);
            document.add(image);
        }
    }
}
