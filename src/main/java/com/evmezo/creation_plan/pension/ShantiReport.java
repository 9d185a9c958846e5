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

/**
 * This activity builds the Shanti pension illustration: the premium table, the report strings and
 * per-mode pension figures in IllustrationState, and the annuity option table in the PDF.
 */
public class ShantiReport extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public TextView tvBenefitHead;
    public TextView tvPensionHead;
    public TextView tvDeferHead;
    public Long premiumInput;
    public DecimalFormat decimalFormat;
    public Long purchasePrice;
    public ActivityShantiReportBinding binding;
    public Long netPurchasePrice;
    public Long totalPremiumPaid;
    public Double annualAnnuityRate;
    public Long yearlyPension;
    public Double halfYearlyAnnuityRate;
    public Long halfYearlyPension;
    public Double quarterlyAnnuityRate;
    public Long quarterlyPension;
    public Double monthlyAnnuityRate;
    public Long monthlyPension;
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
    public String planName;
    public Long quarterlyTotal;
    public String annuityTypeText;
    public Long monthlyTotal;
    public HashMap annuityRates;
    public String annuityOptionText;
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
    public int annuityOption;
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
    public Double gstRate = 0.018;
    public Double higherGstRate = 0.045;
    public Double reducedGstRate = 0.0225;
    /**
     * This takes gstRate's value when the instance is built, so later changes to gstRate do not
     * reach it.
     */
    public final Double firstYearGstRate = gstRate;
    public final Double yearlyModeFactor = 1.0;
    public final Double halfYearlyModeFactor = 0.509;
    public final Double quarterlyModeFactor = 0.2568;
    public final Double monthlyModeFactor = 0.0861;
    public Double baseAnnuityRate = 0.0;
    public Double finalAnnuityRate = 0.0;
    public String pdfFileName = "";
    public String shareText = "";
    public String summaryText = "";
    public String headerText = "";
    public String footerText = "";
    public int mode = 1;
    public int widthBase = 1000;
    /**
     * This is read once at construction, so later changes to IllustrationState.r_pixel do not
     * affect this activity's tables.
     */
    public int textSize = IllustrationState.r_pixel;
    public int payingYears = 0;
    public int tableSize = 16;
    public Long enteredPremium = 0L;
    public final Long[] deferredAnnuities = new Long[16];
    /**
     * Elements start null. Index 0 is unused, and 1 to 4 hold the yearly, half-yearly, quarterly
     * and monthly amounts read by updateReportForCode.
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
        // This stays 0.0 for amounts up to 499,999 and for years outside 1 to 12.
        double rate = 0.0;
        // The slabs are 2,500,000 and above, 1,000,000 to 2,499,999, and 500,000 to 999,999.
        // Within a slab the rate climbs 0.5 per year; for the same year the top slab is 0.25 above
        // the middle one, and the middle one is 1.0 above the lowest.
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

    public static void addAnnuityOptionTable(Font headFont, Font cellFont, BaseColor headColor, BaseColor borderColor, Document document) {
        try {
            Chunk optionChunk = new Chunk("Option", headFont);
            Chunk annuityChunk = new Chunk("Annuity Option", headFont);
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100.0F);
            // These are relative widths, giving the number column 15 parts and the description 85.
            table.setWidths(new int[]{15, 85});
            // In iText, 1 is centre alignment; the 0 used for the description cells is left.
            table.getDefaultCell().setHorizontalAlignment(1);
            table.addCell(new Phrase(optionChunk));
            table.addCell(new Phrase(annuityChunk));
            // This marks the first row as header, so iText repeats it if the table breaks across
            // pages.
            table.setHeaderRows(1);
            // Row 0 exists only after both header cells are added, so this styling must follow
            // them.
            PdfPCell[] cells = table.getRow(0).getCells();
            for (PdfPCell headCell : cells) {
                headCell.setBackgroundColor(headColor);
                headCell.setBorderColor(borderColor);
            }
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
                keyCell.setHorizontalAlignment(1);
                keyCell.setBorderColor(borderColor);
                table.addCell(keyCell);
                PdfPCell valueCell = new PdfPCell(new Phrase(entry.getValue(), cellFont));
                valueCell.setHorizontalAlignment(0);
                valueCell.setBorderColor(borderColor);
                table.addCell(valueCell);
            }
            document.add(table);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageReadOnly() {
        // "mounted_ro" is the value of Environment.MEDIA_MOUNTED_READ_ONLY, so this is true only
        // for storage mounted read-only.
        return "mounted_ro".equals(Environment.getExternalStorageState());
    }

    // Looks up a value in a two-level map, 0.0 when either key is missing
    public static double getNestedRate(HashMap map, String outerKey, String innerKey) {
        if (map.containsKey(outerKey) && ((HashMap) map.get(outerKey)).containsKey(innerKey)) {
            // Inner values must be Double. Any other type throws ClassCastException, and a key
            // mapped to null throws NullPointerException on unboxing.
            return (Double) ((HashMap) map.get(outerKey)).get(innerKey);
        }
        return 0.0;
    }

    public final void loadProfileData() {
        SharedPreferences preferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // The empty default means no saved image, which skips the decoding below.
        String imageBase64 = preferences.getString("p_image", "");
        IllustrationState.r_p_name = preferences.getString("p_name", "");
        IllustrationState.r_p_designation = preferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = preferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = preferences.getString("p_add2", "");
        IllustrationState.r_p_email = preferences.getString("p_email", "");
        IllustrationState.r_p_mobile = preferences.getString("p_mobile", "");
        profileText = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1
                + ", " + IllustrationState.r_p_add2
                + "\nE-Mail : " + IllustrationState.r_p_email
                + "\nMobile : " + IllustrationState.r_p_mobile;

        binding.includeProfileCard.tvDisclaimer.setVisibility(View.GONE);
        binding.includeProfileCard.tvDisclaimerHead.setVisibility(View.GONE);
        binding.includeProfileCard.tvProfileName.setText(IllustrationState.r_p_name);
        binding.includeProfileCard.tvProfileDesignation.setText(IllustrationState.r_p_designation);
        binding.includeProfileCard.tvProfileAdd.setText(IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + ".");
        binding.includeProfileCard.tvProfileEmailMobile.setText(IllustrationState.r_p_email + ", " + IllustrationState.r_p_mobile);

        //setting profile data in the view
        if (!imageBase64.isEmpty()) {
            // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
            // returns null for bytes that are not an image, which leaves the icon without a
            // bitmap.
            byte[] decodedLogo = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap profileLogo = BitmapFactory.decodeByteArray(decodedLogo, 0, decodedLogo.length);
            binding.includeProfileCard.iconReportProfile.setImageBitmap(profileLogo);
        }
    }

    public final void fillPremiumTable() {

        binding.tvSPremiumHead.setText(R.string.single_premium_details);

        // Only index 1 is filled, because row 0 of the table is the header and the loop reads
        // index x for its one data row.
        modeText[1] = getString(R.string.premium);
        basicPremium = enteredPremium;
        // GST is 1.8% of the basic premium, and the total is rounded from 1.018 times basic;
        // 100,000 gives 1,800 and 101,800.
        gstAmount = CalcHelper.roundProduct(basicPremium.longValue(), 0.018);
        totalPremium = CalcHelper.roundProduct(basicPremium.longValue(), 1.018);
        modeTotalPremiums[1] = totalPremium;
        modeGstAmounts[1] = gstAmount;
        modeBasicPremiums[1] = basicPremium;

        // When x is 0 the loop builds the header, and when x is 1 it builds the single premium
        // row.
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

            ReportFormHelper.buildTableRow(nRow, 1, tvMode, tvPremium, tvGst);

            nRow.addView(tvTotal);
            // Inserting at index x keeps the header above the data row.
            binding.shantiPremiumTable.addView(nRow, x);
        }

    }

    public final void updateReportForCode(int code) {

        // Code 858 reports from purchasePrice and the per-mode pension fields, and 872 reports
        // from annuityAmounts. Any other code changes nothing.
        if (code == 858) {
            IllustrationState.r_str_tv1 = CalcHelper.appendFormattedLong(decimalFormat, totalPremiumPaid, new StringBuilder("Single Premium payment of Rs."));
            IllustrationState.r_str_tv2 = "Annuity Option:" + annuityOptionText;
            IllustrationState.r_str_tv3 = MessageFormatter.appendAndBuild(new StringBuilder("Pension starts after the completion of deferment period of "), defermentYears, " years.");
            IllustrationState.r_str_tv4 = "Option to chose deferment period from 1 to 12 years. Higher deferment means more income.";

            // Index 0 is left alone; 1 to 4 are yearly, half-yearly, quarterly and monthly.
            IllustrationState.r_sp_modeWisePension[1] = yearlyPension;
            IllustrationState.r_sp_modeWisePension[2] = halfYearlyPension;
            IllustrationState.r_sp_modeWisePension[3] = quarterlyPension;
            IllustrationState.r_sp_modeWisePension[4] = monthlyPension;

            // percentage of the purchase price, rounded to two decimals and annualised per mode
            IllustrationState.r_sp_modeWisePensionRate[1] = Math.round(yearlyPension * 10000L / (purchasePrice * 1.0)) / 100.0;
            IllustrationState.r_sp_modeWisePensionRate[2] = Math.round(halfYearlyPension * 20000L / (purchasePrice * 1.0)) / 100.0;
            IllustrationState.r_sp_modeWisePensionRate[3] = Math.round(quarterlyPension * 40000L / (purchasePrice * 1.0)) / 100.0;
            IllustrationState.r_sp_modeWisePensionRate[4] = Math.round(monthlyPension * 120000L / (purchasePrice * 1.0)) / 100.0;
        } else if (code == 872) {
            // The chained assignment gives both premiumTotal and totalPremiumPaid enteredPremium
            // times payingYears; 50,000 × 10 = 500,000. The single-premium text below reads this
            // product.
            Long premiumTotal = totalPremiumPaid = enteredPremium * payingYears;
            // Rates are measured against the one premium in single-premium mode, otherwise against
            // the total paid over payingYears.
            long userEnteredPremiumPT = IllustrationState.r_single_premium ? enteredPremium : premiumTotal;

            if (IllustrationState.r_single_premium) {

                IllustrationState.r_str_tv1 = CalcHelper.appendFormattedLong(decimalFormat, totalPremiumPaid, new StringBuilder("Single Premium payment of Rs."));
                IllustrationState.r_str_tv3 = MessageFormatter.appendAndBuild(new StringBuilder("Pension starts after the completion of deferment period of "), defermentYears, " years.");
            } else {
                StringBuilder sb2 = new StringBuilder("Pay Rs.");
                CalcHelper.appendFormattedSuffix(decimalFormat, Math.round(enteredPremium.longValue()),
                        sb2, "+ GST for ");
                IllustrationState.r_str_tv1 = MessageFormatter.appendAndBuild(sb2, payingYears, " years.");

                IllustrationState.r_str_tv3 = MessageFormatter.appendAndBuild(new StringBuilder("Pension starts after the completion of premium payment period of "), payingYears, " years.");
            }

            IllustrationState.r_str_tv2 = "Annuity Option:" + annuityOptionText;

            IllustrationState.r_str_tv4 = "Flexibility to choose the annuity as Yearly/Half-Yearly/Quarterly/Monthly modes.";

            IllustrationState.r_sp_modeWisePension[1] = this.annuityAmounts[1];
            IllustrationState.r_sp_modeWisePension[2] = this.annuityAmounts[2];
            IllustrationState.r_sp_modeWisePension[3] = this.annuityAmounts[3];
            IllustrationState.r_sp_modeWisePension[4] = this.annuityAmounts[4];

            if (IllustrationState.r_single_premium) {
                // Unboxing throws NullPointerException if annuityAmounts[1] to [4] were never
                // filled. A zero userEnteredPremiumPT gives no meaningful rate.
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

            // This logs the premium base and the four mode amounts under the d_shanti tag.
            CalcHelper.appendAndLogDebug(MessageFormatter.startBuilder("Prem:", " Pension:", userEnteredPremiumPT)
                    .append(this.annuityAmounts[1]).append("/")
                    .append(this.annuityAmounts[2]).append("/")
                    .append(this.annuityAmounts[3]).append("/"), this.annuityAmounts[4], "d_shanti");
        }

    }

    // Annuity for the given amount: base rate plus purchase rebate, with a small loading for policy holders
    public final Long calculateAnnuity(int option, int term, long amount, int age) {
        double rebate = getPurchaseRebate(option, term, amount, age);
        Log.d("d_shanti", "HSA_REBATE:" + rebate);
        // This also stores the base rate, and finalAnnuityRate below stores the loaded rate, so
        // both fields hold the values from the last call.
        Double baseRate = baseAnnuityRate = getBaseAnnuityRate(option, term, age);
        // For policy holders the summed rate gets a loading of 0.5% when term is under 10 and
        // 0.25% otherwise. For example, base 60 plus rebate 1.5 at term 5 gives 61.5 × 1.005 =
        // 61.8075.
        double rate = ((IllustrationState.r_policyHolder ? (term < 10 ? 0.005 : 0.0025) : 0.0) + 1.0) * (baseRate + rebate);
        finalAnnuityRate = rate;
        // The rate applies per thousand of amount, so 61.8075 on 1,000,000 gives 61,807.5 before
        // rounding.
        return CalcHelper.roundQuotient(rate * amount, 1000.0);
    }
}
