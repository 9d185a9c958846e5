package com.evmezo.creation_plan;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.core.content.res.ResourcesCompat;
import app.ui.listeners.BackPressCallback;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import android.util.Base64;
import android.view.ViewGroup;
import app.databinding.BachatReportBinding;
import app.plan.listeners.PublicFunctions;
import android.content.SharedPreferences;
import android.util.Log;
import app.database.DatabaseAccess;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import text.MessageFormatter;
import android.graphics.Typeface;
import android.widget.Toast;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import app.home.billing.DialogActionListener;
import com.google.android.gms.ads.AdRequest;
import static app.ui.listeners.IllustrationState.*;
import app.ui.listeners.InterstitialDismissListener;
import app.ui.listeners.InterstitialLoadCallback;
import app.ui.listeners.WithdrawClickListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import androidx.cardview.widget.CardView;
import java.util.ArrayList;
import java.util.Random;
import app.ui.listeners.ReportActionListener;
import app.ui.listeners.MediaScanCompletedListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import logging.LogUtil;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.FileOutputStream;
import app.ui.listeners.ImageFileResolver;
import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.BaseFont;
import java.io.FileNotFoundException;

public class BachatReport extends AppCompatActivity {

    /**
     * This holds three rows of twelve rates, and each row falls or stays level from left to right.
     * Valid indexes are [0..2][0..11].
     */
    public static final double[][] RATE_TABLE = {{2.5, 2.3, 2.2, 2.1, 2.0, 1.9, 1.8, 1.7, 1.6, 1.5, 1.4, 1.3}, {4.5, 4.25, 4.0, 3.75, 3.6, 3.5, 3.4, 3.3, 3.2, 3.1, 3.0, 2.9}, {5.75, 5.5, 5.250, 5.0, 4.750, 4.5, 4.250, 4.0, 3.75, 3.5, 3.250, 3.0}};

    public String customerName;
    public double basicPremiumHalfYearly;
    public long terminalBenefit;
    public String headerImageName;
    public double basicPremiumQuarterly;
    public long terminalBenefitIncreasing;
    public String nameLabel;
    public double basicPremiumMonthly;
    public long terminalBenefitHalfYearlyIncreasing;
    public String irrLabel;
    public int minimumAge;
    public String cirSumAssuredText;
    public boolean isLimitedPay;
    public int maximumAge;
    public Long sumAssured;
    public long terminalBenefitQuarterlyIncreasing;
    public View headerView;
    public Long annualPremium;
    public DecimalFormat df_ind;
    public Long benefitAmount;
    public int settlementYear;
    public Long quarterlyPremium;
    public TextView personalDetailsView;
    public int designWidth;
    public TextView benefitFooterView;
    public InterstitialAd interstitialAd;
    public Long halfYearlyPremium;
    public File reportFile;
    public AdView mAdView;
    public int age;
    public long terminalBenefitMonthlyIncreasing;
    public BackPressCallback backCallback;
    public int policyTerm;
    public long totalPremium1;
    public int limitedPayCode;
    public TextView premiumSummaryView;
    public long incomeBenefitIncreasingTotal;
    public TextView flexibilityView;
    public long paidUpValue;
    public int premiumTerm;
    public TextView coverageView;
    public long surrenderValue;
    public TextView howPlanText2;
    public long deathBenefit;
    public int rowCount2;
    public TextView howPlanText5;
    public long totalPremium;
    public long totalReturns;
    public long maturityAmount;
    public long totalPaidAmount;
    public long loanAmount;
    public Long monthlyPremium;
    public Long premium;
    public TextView matHeadSubView;
    public Long terminalBenefitMonthly;
    public TextView nriDisclaimerView;
    public Long incomeBenefitMonthly;
    public TextView secondYearLabel;
    public Long terminalBenefitQuarterly;
    public Double g_index;
    public TextView payoutOptionsHeadView;
    public Long incomeBenefitQuarterly;
    public TextView firstYearLabel;
    public Long terminalBenefitHalfYearly;
    public ImageView bannerImage;
    public Long incomeBenefitHalfYearly;
    public ImageView benefitImage;
    public Long annualPremium2;
    public TextView ageStartView;
    public Long bonusBase2;
    public TextView subtitleView;
    public Long bonusBase3;
    public TextView ageEndView;
    public Long reserveBenefit1;
    public TextView sumAssuredRangeView;
    public Long reserveBenefit2;
    public Double basic;
    public TextView imgMaturityText;
    public Long reserveBenefit3;
    public TextView imgSumBenefitText;
    public Long reserveBenefit4;
    public TextView annualPremiumView;
    public Long abdbRiderSum;
    public String nriNote;
    public long termRiderBenefit;
    public String irrText;
    public Long premiumDeferringTermBenefit;
    public String personalDetails;
    public String salutation;
    public Long medicalLimit;
    public String extraNote;
    public String loyaltyText;
    public String premiumSummary;
    public String flexibilityText;
    public String coverageText;
    public String loanText;
    public String charge;
    public String insurerName;
    public String insurerAddress;
    public String ppt_label;
    public String ageLabel;
    public double basicPremiumYearly;

    public int layoutScale = 1000;
    public int genderCode = 0, medCategory = 0, maxNonMed = 0, custImgCount = 0, loyaltyRate = 0, rowCount = 0;
    /**
     * This copies IllustrationState.r_pixel when the instance is created; later changes to r_pixel
     * are not picked up.
     */
    public int textSize = IllustrationState.r_pixel;
    public int maturityIndex = 0, adjustmentIndex = 0, deferment = 0, additionMultiplier = 0, extraIndex = 0, startRow = 0;

    public Double premiumDiscount1 = 0.0, premiumDiscount2 = 0.0, premiumDiscount3 = 0.0, premiumDiscount4 = 0.0, discountRate = 1.0;
    public Double housePremiumIndex = 0.0;
    public Double plusSaOptFactor = 0.0;
    public Double bonusRate1 = 0.98;
    public Double bonusRate2 = 0.99;
    public Double bonusRate3 = 1.0;
    public Double bonusRate4 = 1.03;
    public Double gibRate = 0.0, gtbRate = 0.0, bonusRate = 0.0, mbmRate = 0.0, rebateRate = 0.0;

    public String howPlanStep1 = "", howPlanStep2 = "", howPlanStep3 = "", howPlanStep4 = "", howPlanStep5 = "", howPlanStep6 = "", howPlanStep7 = "", howPlanStep8 = "", howPlanStep9 = "", howPlanStep10 = "", howPlanStep11 = "";
    public String yearSuffix = " years";
    public String ageLabelOne = "", ageLabelTwo = "", benefitPatternLabel4 = "", benefitPatternHeading = "", annualPaidText = "", returnsLabel = "", ageLabelThree = "";

    public BigDecimal irrValue = BigDecimal.valueOf(0.0);
    public boolean settlementApplied = false;
    public Long loyaltyAmount = 0L, maturityTotal = 0L, cirBenefit = 0L;
    public long fixedBenefit = 0L;
    public Long loyaltyBenefit = 0L;
    public Double loyaltyFactor = 0.0;
    /**
     * The second-year rate is exactly half the first-year rate: 10,000 gives 450 and 225.
     */
    public Double gstRate = 0.0450;
    public Double secondYearGstRate = 0.0225;
    public long minSumAssured = 50000L;
    public long endValue = 0L, firstYearBenefit = 0L, postPayBenefit = 0L, totalWithdrawal = 0L;
    public String planName = "";

    /**
     * These hold at most 10 rows; rowCount2 is the number in use.
     */
    public final String[] benefitNames = new String[10];
    public final String[] benefitAmounts = new String[10];

    public final String[] settlementBenefitNames = new String[17];
    public final String[] settlementAmounts = new String[17];

    public final String[] payoutLabels = new String[5];
    public final String[] payoutValues = new String[5];
    public final String[] halfYearlyValues = new String[5];
    public final String[] payoutQuarterlyAmounts = new String[5];
    public final String[] monthlyValues = new String[5];

    public final String[] cirLabels = new String[10];
    public final String[] cirValues = new String[10];

    /**
     * The per-year tables hold 110 entries, so a year index must stay below 110.
     */
    public final int[] policyYears = new int[110];
    public final String[] modePpt = new String[5];

    public final Long[] yearlyPremium = new Long[110];
    public final Long[] guaranteedAdditions = new Long[110];
    public final Long[] gsvOption1 = new Long[110];
    public final Long[] gsvOption2 = new Long[110];
    public final Long[] gsvOption3 = new Long[110];
    public final Long[] sumAssuredArray = new Long[110];
    public final Long[] normalCoverage = new Long[110];
    public final Long[] accidentCoverage = new Long[110];
    public final Long[] annualBenefits = new Long[110];
    public final Long[] lrbAmount = new Long[110];

    public final int[] years = new int[110];
    public final Double[] indexes = new Double[110];
    public final Long[] bonusBase = new Long[110];
    public final Long[] bonusAmount = new Long[110];
    public final Long[] age_wise = new Long[110];
    public final Long[] basic_premium = new Long[110];
    public final Long[] premiumModal2 = new Long[110];
    public final Long[] cumulativeLoanArray = new Long[110];
    public final Long[] loanInterest1 = new Long[110];
    public final Long[] accruedLoanInterest1 = new Long[110];

    public final Long[] modal = new Long[4];
    public final Long[] premiumModal1 = new Long[4];
    public final Long[] modalPremium = new Long[4];
    public final Long[] modalRebate = new Long[4];

    public final Long[] basicPremium = new Long[5];
    public final Long[] gstAmount = new Long[5];
    public Long totalPremium2;
    public final Long[] basicPremium2 = new Long[5];
    public final Long[] secondYearGstAmount = new Long[5];
    public Long accrualBenefit2;

    public final Long[] normalCoverageArray = new Long[110];
    public final Long[] accidentCoverageArray = new Long[110];
    public final Long[] realAmount = new Long[110];
    public final Long[] coverageArray = new Long[110];

    public final long[] withdrawalAmounts = new long[110];
    public final long[] drawableAmount = new long[110];
    public final long[] afterWithdrawalAmounts = new long[110];
    public final long[] accumulatedAmounts = new long[110];

    public boolean hasUploadedImage = false;

    public BachatReport() {
        // Resolves the external storage root; the result is not kept.
        Environment.getExternalStorageDirectory().toString();
    }

    /**
     * Returns 0.0 when either key is absent. A present inner value must be a Double and the outer
     * value a HashMap, or the casts throw; a key mapped to null throws on unboxing.
     */
    public static double getNestedValue(HashMap hashMap, String str, String str2) {
        if (hashMap.containsKey(str) && ((HashMap) hashMap.get(str)).containsKey(str2)) {
            return (Double) ((HashMap) hashMap.get(str)).get(str2);
        }
        return 0.0d;
    }

    // Rounds the scaled amount down to a multiple of 5000, capped at 1,00,00,000.
    public static Long calculateCappedAmount(Double rate, Long baseAmount, Double factor) {
        // All three arguments are unboxed, so a null rate, base or factor throws
        // NullPointerException.
        double scaled = factor * baseAmount.longValue();
        // Math.round returns a long, and dividing by 5000.0 keeps the quotient fractional so floor
        // can drop the remainder. For example, rate 2.0, base 500,000 and factor 10 give 10,000; a
        // raw 12,499 gives 10,000; anything under 5,000 becomes 0. Only the upper bound is capped.
        long amount = (long) (Math.floor(Math.round(rate.doubleValue() * scaled / 1000.0d) / 5000.0d) * 5000.0d);
        return amount > 10000000L ? 10000000L : amount;
    }

    /**
     * This is true only for a read-only mount. An unmounted or removed card also returns false, so
     * false does not mean writable.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Level 8 and above always passes. Level 7 needs a value above 1, and any lower level needs a
     * value above 2. For example, (2, 7) passes and (2, 6) fails.
     */
    public static Boolean meetsThreshold(int value, int level) {
        if (level >= 8) {
            return Boolean.TRUE;
        }
        if (level == 7) {
            if (value > 1) {
                return Boolean.TRUE;
            }
        } else if (level < 8 && value > 2) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Codes 1, 3, 7 and 8 map to 2, and every other code, including negatives, maps to 1.
     */
    public static int codeGroup(int i) {
        if (Collections.unmodifiableSet(new HashSet<>(Arrays.asList(1, 3, 7, 8))).contains(i)) {
            return 2;
        }
        return 1;
    }

    /**
     * The name must resolve to a bitmap-backed drawable, because the result is cast to
     * BitmapDrawable. If Image.getInstance fails, the error is only printed and null is returned,
     * so callers must check for it.
     */
    public final Image loadDrawableImage(String imageName, float pageWidth, float marginLeft, float marginRight) {
        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        Image uploadedImage = null;
        Bitmap largeIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), resId, null)).getBitmap();
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        // The bitmap is re-encoded as PNG so iText can read the bytes. PNG is lossless, so the
        // quality value 100 has no effect.
        largeIcon.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
        byte[] img = imageStream.toByteArray();
        try {
            uploadedImage = Image.getInstance(img);
            float widthPercent = 100.0f;
            int docWidth = 0;
            // The width passed on is the page width minus both margins, for example 600 - 40 - 40
            // = 520. docWidth is 0, so nothing more is subtracted.
            CalcHelper.scaleImagePercent(pageWidth - marginLeft - marginRight - docWidth, uploadedImage.getWidth(), widthPercent, uploadedImage);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
        return uploadedImage;
    }

    /**
     * Unlike loadDrawableImage, a read or decode failure here is rethrown as RuntimeException
     * instead of returning null.
     */
    public final Image loadAssetImage(String fileName, float pageWidth, float marginLeft, float marginRight) {
        try {
            InputStream inputStream = getAssets().open(fileName);
            Bitmap profileBitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
            profileBitmap.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
            byte[] img = imageStream.toByteArray();
            Image profileImage = Image.getInstance(img);
            float widthPercent = 100.0f;
            int docWidth = 0;
            CalcHelper.scaleImagePercent(pageWidth - marginLeft - marginRight - docWidth, profileImage.getWidth(), widthPercent, profileImage);
            return profileImage;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mask is returned at its natural size; it is not scaled to the page width like the other
     * loaders.
     */
    public final Image loadProfileMask() {
        try {
            InputStream inputStream = getAssets().open("img_profile_mask_large.png");
            Bitmap profileBitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
            profileBitmap.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
            byte[] img = imageStream.toByteArray();
            return Image.getInstance(img);
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * This copies the computed totals and tables into the static IllustrationState, so it must run
     * after they are filled. rowCount2 must not exceed 10, the size of benefitNames, or the copy
     * loop runs past the array.
     */
    public final void populateReportState() {
        IllustrationState.r_mt_row_number = rowCount2;
        IllustrationState.r_totReturns = totalReturns;
        IllustrationState.r_totPrem = totalPremium;
        IllustrationState.r_tot_bonus = totalGuaranteedAdditions;
        IllustrationState.r_tot_fab = 0L;

        for (int i = 0; i < IllustrationState.r_mt_row_number; i++) {
            IllustrationState.r_maturity_labels[i] = benefitNames[i];
            IllustrationState.r_maturity_values[i] = benefitAmounts[i];
        }

        // now initialise the premium arrays
        IllustrationState.r_label_prem_col[0] = getString(R.string.year);
        IllustrationState.r_label_prem_col[1] = getString(R.string.first_year);
        IllustrationState.r_label_prem_col[2] = getString(R.string.second_year);

        IllustrationState.r_yly_prem_col[0] = getString(R.string.yly);
        // Index 1 to 4 of totalPremiums and accrualRows hold the yearly, half-yearly,
        // quarterly and monthly rows; index 0 is not read here. A null element becomes the text
        // "null" through String.valueOf.
        IllustrationState.r_yly_prem_col[1] = String.valueOf(totalPremiums[1]);
        IllustrationState.r_yly_prem_col[2] = String.valueOf(accrualRows[1]);

        IllustrationState.r_hly_prem_col[0] = getString(R.string.hly);
        IllustrationState.r_hly_prem_col[1] = String.valueOf(totalPremiums[2]);
        IllustrationState.r_hly_prem_col[2] = String.valueOf(accrualRows[2]);

        IllustrationState.r_qly_prem_col[0] = getString(R.string.qly);
        IllustrationState.r_qly_prem_col[1] = String.valueOf(totalPremiums[3]);
        IllustrationState.r_qly_prem_col[2] = String.valueOf(accrualRows[3]);

        IllustrationState.r_mly_prem_col[0] = getString(R.string.mly);
        IllustrationState.r_mly_prem_col[1] = String.valueOf(totalPremiums[4]);
        IllustrationState.r_mly_prem_col[2] = String.valueOf(accrualRows[4]);

        // This must follow the assignments above so the zeros overwrite them. Only the yearly
        // first-year value survives for a single premium.
        if(IllustrationState.r_single_premium_flag ==1){
            IllustrationState.r_yly_prem_col[2] = "0";
            IllustrationState.r_hly_prem_col[1] = "0";
            IllustrationState.r_hly_prem_col[2] = "0";
            IllustrationState.r_qly_prem_col[1] = "0";
            IllustrationState.r_qly_prem_col[2] = "0";
            IllustrationState.r_mly_prem_col[1] = "0";
            IllustrationState.r_mly_prem_col[2] = "0";
        }

    }

    /**
     * The bound views and the totalPremium2 and sumAssured values must be set first. sumAssured
     * is unboxed and totalPremium2.toString() is called, so either being null throws.
     */
    public final void setupBenefitPattern() {
        benefitImage.setVisibility(View.VISIBLE);

        benefitImage.setImageResource(R.drawable.img_871);

        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        // The image margins are cleared so the text offsets below are measured from the image's
        // own origin.
        imgParam.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(imgParam);

        RelativeLayout.LayoutParams imgMaturityLayoutParams = (RelativeLayout.LayoutParams) imgMaturityText.getLayoutParams();
        RelativeLayout.LayoutParams ageStartLayoutParams = (RelativeLayout.LayoutParams) ageStartView.getLayoutParams();
        RelativeLayout.LayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
        RelativeLayout.LayoutParams ageEndLayoutParams = (RelativeLayout.LayoutParams) ageEndView.getLayoutParams();
        RelativeLayout.LayoutParams sumAssuredRangeLayoutParams = (RelativeLayout.LayoutParams) sumAssuredRangeView.getLayoutParams();
        RelativeLayout.LayoutParams annualPremiumLayoutParams = (RelativeLayout.LayoutParams) annualPremiumView.getLayoutParams();
        RelativeLayout.LayoutParams imgSumBenefitTextLayoutParams = (RelativeLayout.LayoutParams) imgSumBenefitText.getLayoutParams();

        // Every overlay label is two units below the report text size.
        ageStartView.setTextSize(this.textSize - 2);
        subtitleView.setTextSize(this.textSize - 2);
        ageEndView.setTextSize(this.textSize - 2);
        sumAssuredRangeView.setTextSize(this.textSize - 2);
        annualPremiumView.setTextSize(this.textSize - 2);
        imgMaturityText.setTextSize(this.textSize - 2);
        imgSumBenefitText.setTextSize(this.textSize - 2);

        int startTop_row1 = CommonUtils.scaleAndOffset(this.adjustmentIndex, 180, 1000, 180);
        int startTop_row2 = CommonUtils.scaleAndOffset(this.adjustmentIndex, 270, 1000, 270);
        int startTop_row3 = CommonUtils.scaleAndOffset(this.adjustmentIndex, 135, 1000, 135);
        int startTop_row4 = CommonUtils.scaleAndOffset(this.adjustmentIndex, 80, 1000, 80);
        int startTop_row5 = CommonUtils.scaleAndOffset(this.adjustmentIndex, 355, 1000, 355);

        // This is 4% of r_sa. Multiplying before dividing keeps precision, and the division
        // truncates: 1,000,000 gives 40,000 and 12,345 gives 493.
        long basicSA_for_abdb = (IllustrationState.r_sa * 40L) / 1000L;
        // For example, age 30 and term 20 give 50.
        int maturityAge = this.age + this.policyTerm;
        benefitAmount = ReportFormHelper.addLongs(IllustrationState.r_sa, basicSA_for_abdb);
        ageLabelOne = getString(R.string.age) + " " + IllustrationState.r_age;
        StringBuilder ageLabelBuilder = new StringBuilder();
        ageLabelBuilder.append(getString(R.string.age));
        ageLabelBuilder.append(" ");
        CalcHelper.appendSumAndText(this.age, IllustrationState.r_ppt, "        ", ageLabelBuilder);
        ageLabelTwo = CalcHelper.appendSumToBuilder(ageLabelBuilder.append(getString(R.string.age)).append(" "), IllustrationState.r_deferment_term + this.age, IllustrationState.r_ppt);
        ageLabelThree = getString(R.string.age) + " " + 100;
        // Concatenation turns a null totalPremium2 into "Rs.null" rather than throwing.
        benefitPatternLabel4 = "Rs." + totalPremium2;
        benefitPatternHeading = CommonUtils.appendLongAndString(new StringBuilder("(").append(firstYearBenefit).append(" to "), postPayBenefit, ")");
        returnsLabel = "Rs.when needed";

        ageStartView.setText(getString(R.string.age) + " " +age);
        StringBuilder subtitleBuilder = new StringBuilder();
        subtitleBuilder.append(getString(R.string.age));
        subtitleBuilder.append(" ");
        CalcHelper.appendSumAndText(this.age, IllustrationState.r_ppt, "  ", subtitleBuilder);
        // The end age of the paying period is deferment + age + ppt; for example, 5 + 30 + 10
        // gives 45.
        subtitleView.setText(subtitleBuilder.append(getString(R.string.age)).append(" ")
                .append(IllustrationState.r_deferment_term + this.age + IllustrationState.r_ppt).toString());
        ageEndView.setText(getString(R.string.age) + " " + maturityAge);
        annualPremiumView.setText(totalPremium2.toString());
        imgMaturityText.setText("When needed");

        sumAssuredRangeView.setText("(" +firstYearBenefit+" to "+ postPayBenefit+")");
        // Ten percent of the sum assured, rounded half up; 250,005 gives 25,001.
        imgSumBenefitText.setText("Rs. " + Math.round(sumAssured * 0.1));

        // Horizontal offsets are thousandths of designWidth, multiplied before dividing so integer
        // division loses only the final fraction. With designWidth 1080, 485 gives 523.
        imgMaturityLayoutParams.setMargins((this.referenceWidth * 485) / 1000, startTop_row3, 0, 0);
        imgMaturityText.setLayoutParams(imgMaturityLayoutParams);

        ageStartLayoutParams.setMargins((this.referenceWidth * 80) / 1000, startTop_row2, 0, 0);
        ageStartView.setLayoutParams(ageStartLayoutParams);

        subtitleLayoutParams.setMargins((this.referenceWidth * 210) / 1000, startTop_row2, 0, 0);
        subtitleView.setLayoutParams(subtitleLayoutParams);

        ageEndLayoutParams.setMargins((this.referenceWidth * 525) / 1000, startTop_row2, 0, 0);
        ageEndView.setLayoutParams(ageEndLayoutParams);

        annualPremiumLayoutParams.setMargins((this.referenceWidth * 150) / 1000, startTop_row1, 0, 0);
        annualPremiumView.setLayoutParams(annualPremiumLayoutParams);

        sumAssuredRangeLayoutParams.setMargins((this.referenceWidth * 200) / 1000, startTop_row4, 0, 0);
        sumAssuredRangeView.setLayoutParams(sumAssuredRangeLayoutParams);

        imgSumBenefitTextLayoutParams.setMargins((this.referenceWidth * 400) / 1000, startTop_row5, 0, 0);
        imgSumBenefitText.setLayoutParams(imgSumBenefitTextLayoutParams);
    }
    public long annualPayout;
    public DecimalFormat moneyFormat;
    public Long maturityBenefit2Value;
    public int style_id;
    public BachatReportBinding binding;
    public int policy_term;
    public int planCode;
    public long maturityBenefitGAM;
    public TextView ageStart;
    public TextView subtitle;
    public TextView ageEnd;
    public TextView sum;
    public TextView maturityValue;
    public TextView agePremium;
    public String report1;
    public int imageWidth = 1000;
    public int yAdd = 0;
    public int hide = 0;
    public int sexValue = 0;
    public int font_size = IllustrationState.r_pixel;

    public final void buildSurvivalTexts(
            long basePremium, long sa, long ppt,
            int age, double rate, boolean usePremiumForPayout, long payout) {
        // The payout base is either the given payout or the sum assured, scaled by rate and
        // rounded. For example, sa 500000 at rate 0.5 gives 250000.
        long payoutAmount = Math.round((usePremiumForPayout ? (double) payout : sa) * rate);
        premiumSummary = new StringBuilder()
                .append(insurerName).append(" ").append(customerName).append(" ")
                .append(getString(R.string.pays_an_annual_premium_of_rs)).append(" ")
                .append(moneyFormat.format(basePremium)).append(" ")
                .append(getString(R.string._for_)).append(" ")
                .append(ppt).append(" ").append(getString(R.string.years)).append(".").toString();
        // This is appended as a double, so 0.5 prints as "50.0". Rates that are not exact in
        // binary can print extra digits.
        double ratePercent = rate * 100.0;
        // policy year from whose end the survival benefit is paid
        long payoutStartYear = age + ppt + 1L;
        extraNote = new StringBuilder()
                .append("Guaranteed Life-long annual survival benefit of Rs. ")
                .append(moneyFormat.format(payoutAmount)).append(" (@ ")
                .append(ratePercent).append("% of Sum Assured) shall be paid from the end of ")
                .append(payoutStartYear).append("th policy year.").toString();
        flexibilityText = "Flexibility to withdraw survival benefits every year(Option 1) or reinvest the survival benefits at a guaranteed compound interest rate of 5.5 % per annum and withdraw upto 75 % of the accumulated amount (Option 2).";
        coverageText = getString(R.string.normal_coverage_and_accident_);

        // Only flag 0 counts as regular premium. Every other value gets the single-premium loan
        // wording.
        if (IllustrationState.r_single_premium_flag == 0) {
            loanText = "Loan and surrender facility available after two years and at least two full year premium payment.";
            howPlanStep8 = "Loan and surrender facility is available after two years";
            howPlanStep9 = "and at least two full year premium payment.";
        } else {
            loanText = "Loan and surrender facility available any time during the term of the plan.";
            howPlanStep8 = "Loan and surrender facility available any time during ";
            howPlanStep9 = "the term of the plan.";
        }

        // The howPlanStep strings hold the same sentences split into two lines each. Step2 and
        // step3 together mirror extraNote, so both must change together when the wording changes.
        howPlanStep1 = premiumSummary;
        howPlanStep2 = new StringBuilder().append("Guaranteed Life-long annual survival benefit of Rs. ").append(moneyFormat.format(payoutAmount)).append(" (@ ").append(ratePercent).append("%").toString();
        howPlanStep3 = "of Sum Assured) shall be paid from the end of " + payoutStartYear + "th policy year.";
        howPlanStep4 = "Flexibility to withdraw survival benefits every year(Option 1) or ";
        howPlanStep5 = "reinvest the SB at compound interest rate of 5.5 % per annum (Option 2).";
        howPlanStep6 = getString(R.string.pdf_normal_insurance_coverage_);
        howPlanStep7 = getString(R.string.during_the_term_of_the_policy);
        howPlanStep10 = "Tax benefits available on premium paid(u/s 80C) and";
        howPlanStep11 = "survival and maturity benefits (u/s 10(10D)(Subject to conditions.";

        // These views must already be bound. A null view throws here after all the fields above
        // have been overwritten.
        premiumSummaryView.setText(premiumSummary);
        howPlanText2.setText(extraNote);
        howPlanText3.setText(flexibilityText);
        coverageView.setText(coverageText);
        howPlanText5.setText(loanText);
    }

    public final void layoutAgeAndSumViews() {

        benefitImage.setVisibility(View.VISIBLE);
        benefitImage.setImageResource(R.drawable.img_917);

        // The cast assumes each view sits in a RelativeLayout. Any other parent throws a
        // ClassCastException.
        ViewGroup.MarginLayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        imageLayoutParams.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(imageLayoutParams);

        ViewGroup.MarginLayoutParams maturityValueLayoutParams = (RelativeLayout.LayoutParams) imgMaturityText.getLayoutParams();
        ViewGroup.MarginLayoutParams ageStartLayoutParams = (RelativeLayout.LayoutParams) ageStartView.getLayoutParams();
        RelativeLayout.LayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
        ViewGroup.MarginLayoutParams ageEndLayoutParams = (RelativeLayout.LayoutParams) ageEndView.getLayoutParams();
        ViewGroup.MarginLayoutParams sumLayoutParams = (RelativeLayout.LayoutParams) sumAssuredRangeView.getLayoutParams();
        ViewGroup.MarginLayoutParams agePremiumLayoutParams = (RelativeLayout.LayoutParams) annualPremiumView.getLayoutParams();

        // font_size was copied from IllustrationState.r_pixel when the activity was created. Later changes
        // to r_pixel are not picked up.
        ageStartView.setTextSize(font_size - 2);
        subtitleView.setTextSize(font_size - 2);
        ageEndView.setTextSize(font_size - 2);
        sumAssuredRangeView.setTextSize(font_size - 2);
        annualPremiumView.setTextSize(font_size - 2);
        imgMaturityText.setTextSize(font_size - 2);

        //  -----   Y cord(Top) ---
        int AGE_YCORD = adjustmentIndex * 225 / 1000 + 225;
        int ROW_AGE_YCORD = adjustmentIndex * 420 / 1000 + 420;
        int ROW_ANNUAL_PREMIUM_YCORD = adjustmentIndex * 360 / 1000 + 360;
        int ROW_SUM_MATURITY_YCORD = adjustmentIndex * 120 / 1000 + 120;

        int age_last = age + policyTerm;
        // plan 869 takes its maturity value from benefitAmount (fillMaturityTable)
        if (planNo != 869) {
            // Both values are kept equal so the later labels can use either one. Other plans copy
            // GAM into the boxed field.
            benefitAmount = maturityBenefitGAM;
        } else {
            // Unboxing here throws a NullPointerException if plan 869 arrives with
            // benefitAmount unset.
            maturityBenefitGAM = benefitAmount;
        }

        ageLabelOne = String.valueOf(getString(R.string.age) + " " + age);
        ageLabelThree = String.valueOf(getString(R.string.age) + " " + age_last);
        // totalPremium2 is concatenated without moneyFormat, and a null value prints as "null". By
        // contrast, toString() further down throws a NullPointerException.
        benefitPatternLabel4 = String.valueOf("Rs." + totalPremium2);
        benefitPatternHeading = "(" + IllustrationState.r_sa + " to " + benefitAmount + ")";
        returnsLabel = "Rs.".concat(String.valueOf(benefitAmount));
        ageStartView.setText(getString(R.string.age) + " " + age);
        ageEndView.setText(getString(R.string.age) + " " + age_last);
        annualPremiumView.setText(totalPremium2.toString());
        imgMaturityText.setText(String.valueOf(maturityBenefitGAM));
        // The range runs from the sum assured to the maturity value that was just synchronised
        // above.
        sumAssuredRangeView.setText("(" + IllustrationState.r_sa + " to " + benefitAmount + ")");

        //SUM AND GAM
        maturityValueLayoutParams.setMargins(imageWidth * 830 / 1000, AGE_YCORD, 0, 0);
        imgMaturityText.setLayoutParams(maturityValueLayoutParams);

        ageStartLayoutParams.setMargins(imageWidth * 100 / 1000, ROW_AGE_YCORD, 0, 0);
        ageStartView.setLayoutParams(ageStartLayoutParams);

        ageEndLayoutParams.setMargins(imageWidth * 825 / 1000, ROW_AGE_YCORD, 0, 0);
        ageEndView.setLayoutParams(ageEndLayoutParams);

        agePremiumLayoutParams.setMargins(imageWidth * 120 / 1000, ROW_ANNUAL_PREMIUM_YCORD, 0, 0);
        annualPremiumView.setLayoutParams(agePremiumLayoutParams);

        sumLayoutParams.setMargins(imageWidth * 350 / 1000, ROW_SUM_MATURITY_YCORD, 0, 0);
        sumAssuredRangeView.setLayoutParams(sumLayoutParams);
    }

    public final void buildGibTexts() {
        int illustrationYearsToConsiderForGIB = premiumTerm;
        int paidYearForGIB;
        // paidYearForGIB always ends up equal to policy_term. If the two differ it takes
        // policy_term; otherwise premiumTerm, which then equals it.
        if (policyTerm != illustrationYearsToConsiderForGIB) {
            paidYearForGIB = policyTerm;
        } else {
            paidYearForGIB = illustrationYearsToConsiderForGIB;
        }

        String incomeIncreasing;
        // This is the same 5% wording used as the label suffix in layoutPremiumViews.
        if (IllustrationState.r_increasingIncome) {
            incomeIncreasing = " increasing @ 5 % per annum";
        } else {
            incomeIncreasing = "";
        }

        int singlePremiumFlag = IllustrationState.r_single_premium_flag;
        // Only flag 1 switches the payout count to policy_term. Any other non-zero value keeps
        // premiumTerm but still takes the single-premium wording below.
        if (singlePremiumFlag == 1) {
            illustrationYearsToConsiderForGIB = policyTerm;
        }

        if (singlePremiumFlag == 0) {
            premiumSummary = insurerName + " " + customerName + " " + getString(R.string.pays_an_annual_premium_of_rs) + " "
                    + totalPremium2 + " " + getString(R.string._for_) + " " + premiumTerm + " "
                    + getString(R.string.years) + ".";
        } else {
            premiumSummary = new StringBuilder().append(insurerName).append(" ").append(customerName).append(" pays an amount of Rs. ")
                    .append(moneyFormat.format(totalPremium2)).append(" as single premium for the policy.").toString();
        }

        // The sentence starts with the number of payouts, followed by the year after which they
        // are paid.
        extraNote = illustrationYearsToConsiderForGIB + " guaranteed annual payout(GIB) of Rs. " + moneyFormat.format(annualPayout) + incomeIncreasing + " payable after the completion of " + paidYearForGIB + " years.";
        flexibilityText = "Guaranteed Terminal Benefit of Rs. " + moneyFormat.format(terminalBenefit) + " also will be paid along with the last instalment of Guaranteed Income Benefit(GIB)";

        coverageText = this.getString(R.string.normal_coverage_and_accident_);
        if (IllustrationState.r_single_premium_flag == 0) {
            this.loanText = "Loan and surrender facility available after two years and at least two full year premium payment.";
            this.howPlanStep8 = "Loan and surrender facility is available after two years";
            this.howPlanStep9 = "and at least two full year premium payment.";
        } else {
            this.loanText = "Loan and surrender facility available any time during the term of the plan.";
            this.howPlanStep8 = "Loan and surrender facility available any time during ";
            this.howPlanStep9 = "the term of the plan.";
        }

        this.howPlanStep1 = this.premiumSummary;
        // Step2 and step3 are extraNote split in two, and step4 and step5 split flexibilityText.
        // They must be kept in step with those.
        this.howPlanStep2 = illustrationYearsToConsiderForGIB + " guaranteed annual payout(GIB) of Rs. " + moneyFormat.format(annualPayout) + incomeIncreasing;
        this.howPlanStep3 = "payable after the completion of " + paidYearForGIB + " years.";
        this.howPlanStep4 = "Guaranteed Terminal Benefit of Rs. " + moneyFormat.format(terminalBenefit) + " also will be paid along with the";
        this.howPlanStep5 = "last instalment of Guaranteed Income Benefit(GIB).";
        this.howPlanStep6 = this.getString(R.string.pdf_normal_insurance_coverage_);
        this.howPlanStep7 = this.getString(R.string.during_the_term_of_the_policy);

        this.premiumSummaryView.setText(premiumSummary);
        this.howPlanText2.setText(extraNote);
        this.howPlanText3.setText(flexibilityText);
        this.coverageView.setText(coverageText);
        this.howPlanText5.setText(loanText);
    }

    public final void layoutPremiumViews() {

        ViewGroup.MarginLayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        imageLayoutParams.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(imageLayoutParams);

        String text;
        if (IllustrationState.r_increasingIncome) {
            text = " increasing @ 5 %";
        } else {
            text = "";
        }

        ViewGroup.MarginLayoutParams maturityValueLayoutParams = (RelativeLayout.LayoutParams) imgMaturityText.getLayoutParams();
        ViewGroup.MarginLayoutParams ageStartLayoutParams = (RelativeLayout.LayoutParams) ageStartView.getLayoutParams();
        ViewGroup.MarginLayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
        ViewGroup.MarginLayoutParams ageEndLayoutParams = (RelativeLayout.LayoutParams) ageEndView.getLayoutParams();
        ViewGroup.MarginLayoutParams annualIncomeLayoutParams = (RelativeLayout.LayoutParams) imgSumBenefitText.getLayoutParams();
        ViewGroup.MarginLayoutParams sumLayoutParams = (RelativeLayout.LayoutParams) sumAssuredRangeView.getLayoutParams();
        ViewGroup.MarginLayoutParams premiumForXcord = (RelativeLayout.LayoutParams) annualPremiumView.getLayoutParams();

        ageStartView.setTextSize(font_size - 2);
        subtitleView.setTextSize(font_size - 2);
        ageEndView.setTextSize(font_size - 2);
        imgSumBenefitText.setTextSize(font_size - 2);
        sumAssuredRangeView.setTextSize(font_size - 2);
        annualPremiumView.setTextSize(font_size - 2);
        imgMaturityText.setTextSize(font_size - 2);

        // The top offsets use the same per-mille scaling as layoutAgeAndSumViews, but with
        // different bases. The value column starts at 245 instead of 225.
        int ageYXcord = adjustmentIndex * 225 / 1000 + 245;
        int ageRowYcord = adjustmentIndex * 420 / 1000 + 420;
        int premiumRowYcord = adjustmentIndex * 290 / 1000 + 290;
        int sumRow = adjustmentIndex * 140 / 1000 + 140;
        int yCordForDoubleROw = adjustmentIndex * 620 / 1000 + 620;

        benefitImage.setVisibility(View.VISIBLE);

        // There are three image variants: single premium, payment over the full term, and a
        // shorter payment term. Each one places the subtitle differently.
        if (IllustrationState.r_single_premium_flag == 1) {
            benefitImage.setImageResource(R.drawable.img_865_2);
            subtitleView.setText("Age " + (age + policyTerm));
            subtitleLayoutParams.setMargins(imageWidth * 480 / 1000, ageRowYcord, 0, 0);
        } else if (IllustrationState.r_term == IllustrationState.r_ppt) {
            benefitImage.setImageResource(R.drawable.img_865_1);
            subtitleView.setText("Age " + (age + premiumTerm));
            subtitleLayoutParams.setMargins(imageWidth * 480 / 1000, ageRowYcord, 0, 0);
        } else {
            // two labels: end of premium payment and end of policy term
            benefitImage.setImageResource(R.drawable.img_865_3);
            // The spaces keep the two ages apart inside the single subtitle view. The x offset of
            // 420 is smaller than 480 to make room for the longer text.
            StringBuilder s = new StringBuilder("Age ").append(age + premiumTerm).append("     Age ").append(age + policyTerm);
            subtitleView.setText(s.toString());
            subtitleLayoutParams.setMargins(imageWidth * 420 / 1000, ageRowYcord, 0, 0);
        }
        subtitleView.setLayoutParams(subtitleLayoutParams);

        ageStartView.setText("Age " + age);
        // The right-hand age uses maturityIndex, not policy_term, so it can differ from the
        // subtitle ages.
        ageEndView.setText("Age " + (age + maturityIndex));
        imgSumBenefitText.setText(moneyFormat.format(annualPayout) + text + "(Paid Annually)");
        annualPremiumView.setText(moneyFormat.format(totalPremium2));
        // The final value is the last payout plus the terminal benefit. For example, 50000 +
        // 200000 shows 250000.
        imgMaturityText.setText(moneyFormat.format(annualPayout + terminalBenefit));
        sumAssuredRangeView.setText(moneyFormat.format(sumAssured));

        ageLabelOne = "Age " + age;
        ageLabelTwo = "Age    " + (age + premiumTerm);
        ageLabelThree = "Age " + (age + maturityIndex);
        annualPaidText = moneyFormat.format(annualPayout) + text + "(Paid Annually)";
        benefitPatternLabel4 = "Rs." + moneyFormat.format(totalPremium2);
        returnsLabel = "Rs." + moneyFormat.format(annualPayout + terminalBenefit);
        benefitPatternHeading = moneyFormat.format(sumAssured);

        // Setting margins
        maturityValueLayoutParams.setMargins(imageWidth * 860 / 1000, ageYXcord, 0, 0);
        imgMaturityText.setLayoutParams(maturityValueLayoutParams);

        ageStartLayoutParams.setMargins(imageWidth * 100 / 1000, ageRowYcord, 0, 0);
        ageStartView.setLayoutParams(ageStartLayoutParams);

        ageEndLayoutParams.setMargins(imageWidth * 880 / 1000, ageRowYcord, 0, 0);
        ageEndView.setLayoutParams(ageEndLayoutParams);

        // Only flag 0 moves the premium label to 290. Every other flag places it at 100.
        if (IllustrationState.r_single_premium_flag == 0) {
            premiumForXcord.setMargins(imageWidth * 290 / 1000, premiumRowYcord, 0, 0);
        } else {
            premiumForXcord.setMargins(imageWidth * 100 / 1000, premiumRowYcord, 0, 0);
        }
        annualPremiumView.setLayoutParams(premiumForXcord);

        sumLayoutParams.setMargins(imageWidth * 320 / 1000, sumRow, 0, 0);
        sumAssuredRangeView.setLayoutParams(sumLayoutParams);

        // The annual income label sits on the lowest row, at base 620.
        annualIncomeLayoutParams.setMargins(imageWidth * 560 / 1000, yCordForDoubleROw, 0, 0);
        imgSumBenefitText.setLayoutParams(annualIncomeLayoutParams);
    }

    public final void loadProfileImage() {
        String imgString = IllustrationState.r_imgString;
        // An empty string leaves the profile image unchanged. A null string throws a
        // NullPointerException on length().
        if (imgString.length() != 0) {
            // Flag 0 is Base64.DEFAULT. Malformed input throws an IllegalArgumentException.
            byte[] decodeByteArray = Base64.decode(imgString, 0); // encoded value in base64
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // showing no bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.length);
            binding.includeReportHead.ivImgProfileRep.setImageBitmap(bitmap);
        }
    }
    public int planNo;
    public final Long[] yearlyPremiums = new Long[110];
    public final Long[] returnAmounts = new Long[110];
    public final Long[] surrenderValues = new Long[110];
    public final Long[] accruedSATO = new Long[110];
    public final Long[] cashValue = new Long[110];


    /**
     * This builds the medical requirement text from three parts. str1 is the requirement, str2 is
     * the limit note and str3 is the critical illness note, shown in that order.
     */
    public final void fillMedicalRequirement() {
        long sa = IllustrationState.r_sa;
        int rAge = IllustrationState.r_age;
        long termSa = IllustrationState.r_termSA;
        String str1 = "";
        String str2 = "";
        DatabaseAccess db = DatabaseAccess.getInstance(BachatReport.this);
        db.open();
        // r_med1 and r_med2 are filled only when this flag is 1, and r_med1 only for a combined
        // sum assured up to 5,000,000 and an age under 61. Otherwise the branches below read
        // whatever those fields already hold.
        if (IllustrationState.r_med_req_flag == 1) {
            if ((sa + termSa <= 5000000) && (rAge < 61)) {
                db.get_med1();
            }
            db.get_med2();
            db.close();
            Log.d("BimaDiamond", "Med1:" + IllustrationState.r_med2);
        }
        /*------MedCategory */
        medCategory = PublicFunctions.getMedCategory(IllustrationState.r_medCatId, IllustrationState.r_medIncId, IllustrationState.r_medEduId, IllustrationState.r_age);
        String medCatName = "Not eligible for Non Medical ";
        if (medCategory == 1) {
            medCatName = "Non Medical Preferred ";
        } else if (medCategory == 2) {
            medCatName = "Non Medical Special ";
        } else if (medCategory == 3) {
            medCatName = "Non Medical General ";
        } else if (medCategory == 4) {
            medCatName = "Non Medical for Major Students ";
        } else if (medCategory == 5) {
            medCatName = "Non Medical for Minors ";
        }


        maxNonMed = PublicFunctions.getMaxNonMed_11_22(medCategory, IllustrationState.r_age, IllustrationState.r_plan_no, false);
        // This is the same lookup with the last argument true. Its result serves below as the
        // limit with VMER, and maxNonMed is the limit without it.
        custImgCount = PublicFunctions.getMaxNonMed_11_22(medCategory, IllustrationState.r_age, IllustrationState.r_plan_no, true);
        Log.d("BimaDiamond", "Med Category ID:" + medCategory + " Max NM:" + maxNonMed + " MaxNM vmer:" + custImgCount);

        double factor = 1;
        if (planNo == 920 || planNo == 921 || planNo == 915 || planNo == 947 || planNo == 948 || planNo == 934 || planNo == 860 || planNo == 863) {
            factor = 1.25;
        }
        if (planNo == 944) {
            factor = 1.1;
        }
        // The amount compared with the limits is the factored sum assured plus the term rider
        // benefit. For example, r_sa 1,000,000 gives 1,250,000 on plan 920 and 1,100,000 on plan
        // 944, each plus termRiderBenefit. The factor is keyed on the planNo field while the
        // limits use IllustrationState.r_plan_no, so the two must agree.
        long cs = Math.round(factor * IllustrationState.r_sa) + termRiderBenefit;
        binding.tvMedHead.setVisibility(View.VISIBLE);
        binding.tvMedReq.setVisibility(View.VISIBLE);
        String str3 = "";
        //plan no 943,944 are nomedical plans
        if (planNo == 943 || planNo == 944) {
            if (sa < 300001) {
                str1 = getString(R.string.plan_available_under_nmg);
            } else {
                str1 = "Video medical report (VMR) is compulsory for Sum Assured above 3 lakh";
            }

        } else if (cs < maxNonMed + 1) {
            if (medCategory == 1) {
                str1 = "Policy can be provided on Non Medical Preferred category.";
            } else if (medCategory == 2) {
                str1 = "Policy can be provided on Non Medical Special category.";
            }
            if (medCategory == 3) {
                str1 = "Policy can be provided on Non Medical General category.";
            }
            if (medCategory == 4) {
                str1 =
                        "Policy can be provided on Non Medical for Major Students.";
            }
            if (medCategory == 5) {
                str1 = "Policy can be provided on Non Medical for Minors category.";
            }

            str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                    + age + ": " + maxNonMed + ")";
        } else if (cs < custImgCount + 1) {
            if (medCategory == 1) {
                str1 = "Policy can be provided on Non Medical Preferred category with Video Medical Report(VMER).";
            } else if (medCategory == 2) {
                str1 = "Policy can be provided on Non Medical Special category with Video Medical Report(VMER).";
            }
            if (medCategory == 3) {
                str1 = "Policy can be provided on Non Medical General category with Video Medical Report(VMER).";
            }
            if (medCategory == 4) {
                str1 =
                        "Policy can be provided on Non Medical for Major Students with Video Medical Report(VMER).";
            }
            if (medCategory == 5) {
                str1 = "Policy can be provided on Non Medical for Minors category.";
            }
            if (custImgCount > maxNonMed) {

                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + "(Without VMER): " + maxNonMed + " & (with VMER): " + custImgCount + ")";
            } else {
                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + ": " + maxNonMed + ")";
            }
        } else if (medCategory == 1 || medCategory == 2) {
            //medical required
            if (cs > 5000000) {
                str1 = IllustrationState.r_med2;
            } else {
                str1 = IllustrationState.r_med1;
            }
            if (custImgCount > maxNonMed) {
                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + "(Without VMER): " + maxNonMed + " & (with VMER): " + custImgCount +
                        ")";
            } else {
                str2 = "\n(Maximum Non Medical Sum Assured allowed for this category and age "
                        + age + ": " + maxNonMed + ")";
            }
        } else if (medCategory == 5) {

            // Minors are split into ages above 9, 5 to 9, and under 5. Each age group has bands
            // above 7,500,000, above 4,000,000 and above 1,500,000. The comparisons are strict, so
            // exactly 1,500,000 falls in the lowest band.
            if (age > 9) {
                if (cs > 7500000) {
                    str1 = "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if attending school)";
                } else if (cs > 4000000) {
                    str1 = "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if attending school)";
                } else if (cs > 1500000) {
                    str1 = " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if attending school)";
                } else {
                    str1 = " Non Medical But 1. Copy of latest school record(if attending school)";
                }
            } else {
                if (age > 4) {
                    if (cs > 7500000) {
                        str1 = "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report";
                    } else if (cs > 4000000) {
                        str1 = "1. Juvenile FMR 2. Copy of latest school report";
                    } else if (cs > 1500000) {
                        str1 = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    } else {
                        str1 = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    }
                } else {
                    if (cs > 7500000) {
                        str1 = "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report";
                    } else if (cs > 4000000) {
                        str1 = "1. Juvenile FMR 2. Copy of latest school/College report";
                    } else if (cs > 1500000) {
                        str1 = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    } else {
                        str1 = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    }
                }
            }
            str2 =
                    "\nEligible Category:" + medCatName + "\n(Maximum Non Medical Allowed for age " + age + ": " + maxNonMed + ")";

        } else {
            str1 = IllustrationState.r_med2;
            if (custImgCount > maxNonMed) {

                str2 =
                        "\n(Maximum Non Medical Sum Assured allowed for category (" +
                                medCatName + ") and age " + age + "(Without VMER): " + maxNonMed + " & (with VMER): " + custImgCount + ")";
            } else {
                str2 =
                        "\n(Maximum Non Medical Sum Assured allowed for category (" +
                                medCatName + ") and age " + age + ": " + maxNonMed + ")";
            }
        }
        // critical illness rider requirements, not for the non-medical plans
        if (planNo != 943 && planNo != 944 && IllustrationState.r_cir_flag == 1) {
            Long cir_SA = IllustrationState.r_cir_sa;
            if (medCategory < 3) {
                if (age > 50) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else if (age > 45 && cir_SA > 200000) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else if (age > 35 && cir_SA > 1000000) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else if (age < 36 && cir_SA > 1500000) {
                    str3 = getString(R.string.ecg_fbs_required);
                }
            } else {
                if (age > 35) {
                    str3 = getString(R.string.ecg_fbs_required);
                } else {
                    str3 = "Medical required if not taken otherwise.";
                }
            }
        }

        // This reassignment comes after the category text has been chosen, so for single premium
        // only the plan 916/917 checks below see sum assured minus premium.
        if (IllustrationState.r_single_premium_flag == 1) {
            cs = sa - premium;
        }
        //plan specific conditions for mr
        if (planNo == 917 || planNo == 916) {

            if (planNo == 917) {
                if (age > 17 && age < 36) {
                    if (cs < 1500001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age > 35 && age < 51) {
                    if (cs < 1000001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age > 50 && age < 61) {
                    if (cs < 300001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            } else if (planNo == 916) {
                if (age > 17 && age < 36) {
                    if (cs < 2000001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                } else if (age > 35 && age < 51) {
                    if (cs < 1000001) {
                        str1 = getString(R.string.can_be_completed_under_nms_) + " " + getString(R.string.for_all_others);
                        str2 = getString(R.string.proposal_can_be_completed_under_nmg);
                    }
                }
            }
        }
        String content = str1 + str2 + str3;
        binding.tvMedReq.setText(content);

    }

    public final void loadProfilePhoto() {
        SharedPreferences ss = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String image = ss.getString("p_image", "");
        byte[] imageBytes;
        // An empty string means no photo is saved, and the banner is left as it is. If the bytes
        // don't decode, BitmapFactory returns null and the banner is cleared.
        if (image.length() != 0) {
            imageBytes = Base64.decode(image, 0);
            Bitmap bitmapImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            bannerImage.setImageBitmap(bitmapImage);
        }
    }

    public final void fillReportHeader() {

        binding.includeReportHead.getRoot().setVisibility(View.VISIBLE);
        String uname = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        // This local age shadows the field, and this.age supplies the number.
        String age = getString(R.string.age_c) + this.age + " years" + (IllustrationState.r_dob_flag
                ? (" (" + IllustrationState.r_dob + ")") : "");
        String plan_name = IllustrationState.r_plan_name + " (" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + premiumTerm + ")";
        // yearSuffix is assigned only here, for a one-year premium term. Other terms use the
        // field's earlier value in both the term and the PPT text.
        if (premiumTerm == 1) yearSuffix = " year";
        binding.includeReportHead.tvEVRepName.setText(uname);
        binding.includeReportHead.tvEVRepAge.setText(age);
        binding.includeReportHead.tvEVHeadingRep.setText(plan_name);
        binding.includeReportHead.tvEVSaValue.setText(moneyFormat.format(sumAssured));
        binding.includeReportHead.tvEVTermValue.setText(IllustrationState.r_term + yearSuffix);
        binding.includeReportHead.tvEVPptValue.setText(premiumTerm + yearSuffix);
        genderCode = codeGroup(IllustrationState.r_suffix_position);
        // Only genderCode 1 selects the male icon; every other value selects the female one.
        int imgid = genderCode == 1 ? R.drawable.icons_businessman_100 : R.drawable.icons_woman_profile_100;
        binding.includeReportHead.ivImgProfileRep.setImageResource(imgid);
        // Plan 861 hides the third and fourth benefit rows and shows r_sa as the rider SA. The
        // footer wording depends on whether r_laRate is zero.
        if (planNo == 861) {
            benefitFooter.setVisibility(View.VISIBLE);
            binding.includeReportHead.llOthBen3.setVisibility(View.GONE);
            binding.includeReportHead.llOthBen4.setVisibility(View.GONE);
            binding.includeReportHead.tvEVOthBenLabel1.setText("Coverage option selected :");
            binding.includeReportHead.tvEVOthBenValue1.setText(IllustrationState.r_sa_option_text);
            if (IllustrationState.r_abdb_rider_flag == 1) {
                binding.includeReportHead.tvEVOthBenLabel2.setText("AD and DB Rider SA:");
                binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(IllustrationState.r_sa));
            } else {
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }
            if (IllustrationState.r_laRate == 0) {
                loyaltyText = "*Loyalty additions as declared by the corporation " +
                        "shall be added to the maturity amount along with " +
                        "the maturity sum assured. Loyalty additions shall become " +
                        "payable along with the coverage available if the " +
                        "unfortunate event happens after 5 years.";
            } else {
                loyaltyText = "Loyalty additions (if any) shall become payable along with the coverage amount if an unfortunate insured event happens after 5 years. " +
                        "Loyalty addition as per Scenario II of Benefit illustration (Gross investment returns @ 8 %) taken for maturity benefit calculation. ";
            }
            benefitFooter.setText(loyaltyText);
        } else if (planNo == 866) {
            binding.includeReportHead.tvEVOthBenLabel1.setText("Minimum Death Sum Assured:");
            binding.includeReportHead.tvEVOthBenValue1.setText(moneyFormat.format(IllustrationState.r_deathSA));
            if (IllustrationState.r_abdb_rider_flag == 1) {
                binding.includeReportHead.tvEVOthBenLabel2.setText("AB SA:");
                binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(IllustrationState.r_ab_sa));
            } else {
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }
        } else if (planNo == 864) {
            if (IllustrationState.r_abdb_rider_flag == 1) {
                binding.includeReportHead.tvEVOthBenLabel2.setText("AD and DB Rider SA:");
                binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(IllustrationState.r_sa));
            } else {
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }
            if (IllustrationState.r_cir) {
                binding.includeReportHead.tvEVOthBenLabel3.setText("CIR Sum Assured:");
                binding.includeReportHead.tvEVOthBenValue3.setText(moneyFormat.format(IllustrationState.r_cir_sa));
            } else {
                binding.includeReportHead.llOthBen3.setVisibility(View.GONE);
            }
            if (IllustrationState.r_termAssurance) {
                binding.includeReportHead.tvEVOthBenLabel4.setText("Term Sum Assured:");
                binding.includeReportHead.tvEVOthBenValue4.setText(moneyFormat.format(IllustrationState.r_termSA));
            } else {
                binding.includeReportHead.llOthBen4.setVisibility(View.GONE);
            }
        }
        personalDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n"
                + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\n"
                + "E-Mail : " + IllustrationState.r_p_email + "\n"
                + "Mobile : " + IllustrationState.r_p_mobile;
        personalDetailsView.setText(personalDetails);
        loadProfilePhoto();
    }

    public final void buildPaymentTexts() {
        // These texts are stored on static IllustrationState fields, not on views. The
        // single-premium wording leaves out the premium term. premium is unboxed here, so it must
        // be non-null.
        IllustrationState.r_str_tv1 = IllustrationState.r_single_premium_flag == 1
                ? getString(R.string.single_payment, Long.toString(premium)) :
                getString(R.string.reg_payment, Long.toString(premium), Integer.toString(premiumTerm));
        IllustrationState.r_str_tv2 = extraNote;
        IllustrationState.r_str_tv3 = getString(R.string.life_cover, benefitPatternHeading, Integer.toString(policyTerm));
        IllustrationState.r_str_tv4 = IllustrationState.r_single_premium_flag != 1 ? getString(R.string.save_tax, Long.toString(0), Integer.toString(premiumTerm)) : loanText;
    }

    public final void buildSchedule() {
        // Both local arrays, like the field arrays filled below, are indexed by row from 1 to
        // rowCount - 1, and index 0 is never used. So rowCount may not exceed 50. Without
        // settlement that caps policyTerm at 48, and every field array needs at least rowCount
        // entries.
        int[] avgBonusRate = new int[50];
        long[] baseaddition = new long[50];
        // Plan 864 takes 1.25 times the sum assured and other plans take it as is. So 1,000,000
        // becomes 1,250,000 or stays 1,000,000.
        double guaranteed_accidental_benefit_rate = planNo == 864 ? 1.25 : 1.00;
        long bdr = StrictMath.round(guaranteed_accidental_benefit_rate * sumAssured);
        abdbRiderSum = IllustrationState.r_abdb_rider_flag == 1 ? sumAssured : 0;
        // Without settlement the rows run from 1 to policyTerm + 1, and the last one is the
        // maturity row. With settlement they run up to policyTerm + settlementYear. For example,
        // policyTerm 20 gives rows 1 to 21, or rows 1 to 25 with settlementYear 5.
        if (IllustrationState.r_settlement_flag == 1) {
            rowCount = policyTerm + settlementYear + 1;
        } else {
            rowCount = policyTerm + 2;
        }
        Log.d("BimaDiamond", "Row Number:" + rowCount);
        // The bonus rate per thousand is 50 for rows 1 to 5, 55 for rows 6 to 10 and 60 after
        // that. With sumAssured 1,000,000 the first row's addition is 50,000.
        for (int i = 1; i < rowCount; i++) {
            if (i < 6) {
                avgBonusRate[i] = 50;
            } else if (i < 11) {
                avgBonusRate[i] = 55;
            } else {
                avgBonusRate[i] = 60;
            }
            if (i == 1) {
                // policyYears holds the age for each row, starting at the entry age, not the
                // policy year number.
                policyYears[i] = age;
                yearlyPremiums[i] = premium;
                surrenderValues[i] = 0L;
                baseaddition[i] = (avgBonusRate[i] * sumAssured) / 1000;
                normalCoverages[i] = CalcHelper.multiplyDivideAdd(sumAssured, avgBonusRate[i], 1000, bdr);
                accidentCoverages[i] = normalCoverages[i] + abdbRiderSum;
                surrenderValues[i] = 0L;
                cashValue[i] = 0L;
                returnAmounts[i] = 0L;
            } else if (i < premiumTerm + 1) {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = premium;
                // Each addition builds on the previous row's value, so rows must be filled in
                // ascending order.
                baseaddition[i] = CalcHelper.multiplyDivideAdd(sumAssured, avgBonusRate[i], 1000, baseaddition[i - 1]);
                normalCoverages[i] = baseaddition[i] + bdr;
                returnAmounts[i] = 0L;
                // Integer division truncates. For example, sumAssured 1,000,000 with a premium
                // term of 3 gives 666,666 in row 2.
                accruedSATO[i] = (sumAssured * i) / premiumTerm; // in the case of PPT 1 , accured is same as SA
                long v = baseaddition[i] + accruedSATO[i] - returnAmounts[i];
                // r_ssv is read for every row from 2 up to policyTerm, so it needs at least
                // policyTerm + 1 entries.
                surrenderValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], v, 100);
                accidentCoverages[i] = normalCoverages[i] + abdbRiderSum;
                cashValue[i] = 0L;

            } else if (i < policyTerm + 1) {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                baseaddition[i] = CalcHelper.multiplyDivideAdd(sumAssured, avgBonusRate[i], 1000, baseaddition[i - 1]);
                normalCoverages[i] = baseaddition[i] + bdr;
                // Once the age passes 70 the rider sum drops out of the death benefit.
                // Premium-paying rows don't check age.
                if (policyYears[i] > 70) {
                    accidentCoverages[i] = normalCoverages[i];
                } else {
                    accidentCoverages[i] = normalCoverages[i] + abdbRiderSum;
                }
                // Only rows after the premium term reach here. If premiumTerm is policyTerm - 1 or
                // more, one or both of these return rows stay 0. The return is also deducted from
                // the surrender basis below.
                if (i == policyTerm - 1 || i == policyTerm) {
                    returnAmounts[i] = CalcHelper.roundProduct(sumAssured.longValue(), 0.25);
                } else {
                    returnAmounts[i] = 0L;
                }
                long v = sumAssured + baseaddition[i] - returnAmounts[i];
                surrenderValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], v, 100);
            } else if (i == policyTerm + 1) {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                baseaddition[i] = 0L;
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                surrenderValues[i] = 0L;
                returnAmounts[i] = endValue;

            } else {
                policyYears[i] = policyYears[i - 1] + 1;
                yearlyPremiums[i] = 0L;
                baseaddition[i] = 0L;
                normalCoverages[i] = 0L;
                surrenderValues[i] = 0L;
                if (IllustrationState.r_settlement_flag == 1) {
                    if (i < policyTerm + settlementYear + 2) {
                        returnAmounts[i] = Long.valueOf(settlementAmounts[1]);
                        returnAmounts[policyTerm + settlementYear] = Long.valueOf(settlementAmounts[1]);

                    } else {
                        returnAmounts[i] = 0L;
                    }
                }
            }
        }
    }
	public int productCode;
	public int pt;
	public Long firstYearGst;
	public Double absaFactor;
	public Long firstYearGstHalfYearly;
	public Long firstYearGstQuarterly;
	public Long firstYearGstMonthly;
	public Long firstYearPremium;
	public Long firstYearHalfYearlyPremium;
	public TextView bachatBenefitTextView;
	public Long firstYearQuarterlyPremium;
	public Long firstYearMonthlyPremium;
	public Long renewalGst;
	public Long renewalGstHalfYearly;
	public Long renewalGstQuarterly;
	public Long renewalGstMonthly;
	public Long renewalPremium;
	public Long renewalHalfYearlyPremium;
	public Long renewalQuarterlyPremium;
	public Long annualBenefit;
	public long finalBenefit;
	public final Long[] normalCoverages = new Long[110];
	public final Long[] accidentCoverages = new Long[110];
	public final int[] loyaltyRates = new int[110];
	public final Long[] gsvValues = new Long[110];
	public final Long[] loyaltyColumn = new Long[110];
	public final Long[] basicPremiums = new Long[110];
	public final Long[] firstYearGstAmounts = new Long[110];
	public final Long[] renewalPremiums = new Long[110];

	public final void buildSchedule2() {
		// For 951 the ABDB rider sum equals sum assured and premiums run for the full term. Other
		// products take the paying term from r_ppt.
		if (planNo == 951) {
			abdbRiderSum = r_sa;
			pt = policyTerm;
		} else
			pt = IllustrationState.r_ppt;

		if (IllustrationState.r_settlement_flag == 1) {
			// Settlement adds settlementYear rows after the maturity row. Term 15 with 3
			// settlement years gives rowCount 19; without settlement it is 17.
			rowCount = policyTerm + settlementYear + 1;
		} else
			rowCount = policyTerm + 2;
		// Rows start at 1, and index 0 of every schedule array is left untouched. Without
		// settlement the last index here is policyTerm; with settlement it is policyTerm +
		// settlementYear - 1.
		for (int i = 1; i < rowCount - 1; i++) {
			// loyalty rate per 1000 of sum assured by policy year
			int lr = i < 10 ? 0
					: i == 10 ? 120
					: i == 11 ? 140
					: i == 12 ? 160
					: i == 13 ? 180
					: i == 14 ? 200
					: i == 15 ? 225
					: i == 16 ? 250
					: i == 17 ? 275
					: i == 18 ? 300
					: i == 19 ? 330
					: i == 20 ? 360
					: i == 21 ? 390
					: i == 22 ? 430
					: i == 23 ? 470
					: i == 24 ? 510
					: 560;

			loyaltyRates[i] = lr;

			// Row 1 holds the entry age and each later row adds 1, so policyYears is an age
			// column. Age 30 gives 34 in row 5.
			if (i == 1) {
				policyYears[i] = age;
				if(planNo==951){
					yearlyPremiums[i] =  premium;
					normalCoverages[i] = r_sa;
					surrenderValues[i] = 0l;
				}else if (planNo==861){
					yearlyPremiums[i] = totalPremium2;
					normalCoverages[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_plusSA_OptFactor, r_sa.longValue() * loyaltyFactor, 1000.0);
					if(IllustrationState.r_single_premium_flag == 1){
						surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.75);
						cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
					}else{
						surrenderValues[i] = 0l;
						cashValue[i] = 0l;
					}
				}
				returnAmounts[i] = 0l;
				if (IllustrationState.r_abdb_rider_flag == 1) {
					accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
				} else
					accidentCoverages[i] = normalCoverages[i];
			}
			else if (i <= pt) {
				policyYears[i] = policyYears[i - 1] + 1;
				if(planNo==951){
					yearlyPremiums[i] = premium;
					// r_gsv[i] is taken as a percentage of annualBenefit times the years paid so
					// far, passed with divisor 100.
					surrenderValues[i] = CalcHelper.roundQuotient(IllustrationState.r_gsv[i] * annualBenefit.longValue() * i, 100.0);
				}else{
					yearlyPremiums[i] = annualPremium3;
					surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.9);
					loyaltyColumn[i] = (Math.round((r_sa * i) * (IllustrationState.r_ssv[i - 1]).doubleValue() / (pt * 100))) + r_sa * (lr / 1000);
					surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], loyaltyColumn[i]);
					// Applied after the max, so year 2 never shows a surrender value whatever the
					// formulas give.
					if(i==2)
						surrenderValues[i]= 0l;
				}
				cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
			} else {
				if(planNo==951){
					yearlyPremiums[i] = premium;
				}else{
					yearlyPremiums[i] = 0l;
				}
				policyYears[i] = policyYears[i - 1] + 1;
				if(IllustrationState.r_single_premium_flag == 1){
					surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.9);
					// Rows past policyTerm exist only when the settlement flag lengthens rowCount,
					// and they get no loyalty component.
					if (i > policyTerm)
						loyaltyColumn[i] = 0l;
					else {
						long ssvPart = Math.round((IllustrationState.r_ssv[i - 1]).doubleValue() * r_sa.longValue() / 100d);
						loyaltyColumn[i] = CalcHelper.multiplyDivideAddBoxed(r_sa, loyaltyRates[i], 1000L, ssvPart);
					}
					surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], loyaltyColumn[i]);
					cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
				}else{
					// Without single premium, rows beyond policyTerm carry no surrender or cash
					// value.
					if (i < policyTerm + 1) {
						if(planNo==951)
						surrenderValues[i] = CalcHelper.roundQuotient(IllustrationState.r_gsv[i] * annualBenefit.longValue() * pt, 100.0);
						else{
							surrenderValues[i] = CalcHelper.roundProduct(annualBenefit.longValue(), 0.9);
							loyaltyColumn[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i - 1], r_sa.longValue(), 100.0);
							surrenderValues[i] = CalcHelper.maxValue(surrenderValues[i], loyaltyColumn[i]);
							long ssvPart = Math.round((IllustrationState.r_ssv[i - 1]).doubleValue() * r_sa.longValue() / 100d);
							surrenderValues[i] = CalcHelper.multiplyDivideAddBoxed(r_sa, loyaltyRates[i], 1000L, ssvPart);
							if(i==2)
								surrenderValues[i]= 0l;
						}
						cashValue[i] = CalcHelper.roundProduct(surrenderValues[i].longValue(), 0.9);
					}
					else {
						surrenderValues[i] = 0l;
						cashValue[i] = 0l;
					}
				}

			}
			// This runs after the year branches for every row, year 1 included, so it sets the
			// normalCoverages value that the age and rider steps below start from.
			if(planNo==951){
				normalCoverages[i] = r_sa;
			}else {
				normalCoverages[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_plusSA_OptFactor, loyaltyFactor * r_sa.longValue(), 1000.0);
			}

			returnAmounts[i] = 0l;
			// Young entrants have no cover in early years. At age 7 row 1 is zeroed, and below age
			// 7 rows 1 and 2 are. The rider step below rebuilds accidentCoverages from
			// normalCoverages, so with the ABDB rider those rows still show the rider sum.
			if (age == 7) {
				if (i < 2) {
					normalCoverages[i] = 0l;
					accidentCoverages[i] = 0l;
				}
			} else if (age < 8) {
				if (i < 3)
					normalCoverages[i] = 0l;
				if (i < 3)
					accidentCoverages[i] = 0l;
			}
			if (IllustrationState.r_abdb_rider_flag == 1)
				accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
			else {
				accidentCoverages[i] = normalCoverages[i];
			}
		}
		for (int i = policyTerm + 1; i < rowCount; i++) {
			if (i == (policyTerm + 1)) {
				if (IllustrationState.r_settlement_flag == 1) {
					policyYears[i] = policyYears[i - 1] + 1;
					returnAmounts[i] = 0l;
					yearlyPremiums[i] = 0l;
					normalCoverages[i] = 0l;
					accidentCoverages[i] = 0l;
				} else {
					policyYears[i] = policyYears[i - 1] + 1;
					// loyaltyAmount is assigned only in fillMaturityTable, so for 951 that method
					// has to run before this one or loyaltyAmount is still null here.
					if(planNo==951)
						returnAmounts[i] = ReportFormHelper.addLongs(loyaltyAmount, r_sa);
					else{
						returnAmounts[i] = r_sa;
					}

					yearlyPremiums[i] = 0l;
					normalCoverages[i] = 0l;
					accidentCoverages[i] = 0l;
				}
			} else {

				if (IllustrationState.r_settlement_flag == 1) {
					if (i < ((policyTerm + settlementYear + 1) + 1)) {
						// Long.valueOf throws NumberFormatException unless settlementAmounts[1] is
						// a plain integer string, with no grouping separators or currency text.
						returnAmounts[i - 1] = Long.valueOf(settlementAmounts[1]);
						returnAmounts[(policyTerm + settlementYear)] = Long.valueOf(settlementAmounts[1]);
					} else {

						returnAmounts[i] = 0l;
					}
				}
			}
		}

		// This writes policyYears[rowCount], one past the last schedule row, so policyYears must
		// hold at least rowCount + 1 entries. With policyTerm 15 and no settlement, rowCount is 17
		// and indices up to 17 are written.
		for (int i = rowCount - 1; i < rowCount + 1; i++) {
			policyYears[i] = policyYears[i - 1] + 1;
		}


	}
	/**
	 * Fills the name and value arrays for the product, then adds rowCount2 table rows. An unlisted
	 * productCode leaves rowCount2 at its previous value, 0 by default, so no rows are added.
	 */
	public final void fillMaturityTable() {
		int i;
		if (planNo == 865) {
			if (IllustrationState.r_single_premium_flag == 0)
				benefitNames[0] = "Annualised Premium";
			else
				benefitNames[0] = "Single Premium";
			benefitNames[1] = "Total Premium Paid";
			benefitNames[2] = "Guaranteed Income Benefit";
			benefitNames[3] = "Payout Period";
			benefitNames[4] = "Guaranteed Terminal Benefit";
			benefitNames[5] = "Total Benefit";
			benefitNames[6] = "Sum Assured on Maturity";
		} else {

			benefitNames[0] = "Sum Assured";
			benefitNames[1] = "Loyalty Addition";
			benefitNames[2] = "Total Maturity Benefit";
		}
		CalcHelper.appendAndSetText(new StringBuilder("(After the term of "), policyTerm, " years)", matHeadSubView);

		if (planNo == 861) {
			rowCount2 = 4;
			loyaltyRate = IllustrationState.r_laRate;
			benefitAmounts[0] = moneyFormat.format(r_sa);
			if (loyaltyRate == 0) {
				benefitAmounts[1] = "Not declared*";
				benefitAmounts[2] = moneyFormat.format(r_sa) + " + LA";
				benefitAmount = r_sa;
			} else {
				// The float result is cast to long, so fractions are dropped, not rounded. 500000
				// at rate 250 gives 125000.
				loyaltyAmount = (long) (r_sa * loyaltyRate / 1000F);
				benefitAmounts[1] = moneyFormat.format(loyaltyAmount);
				benefitAmounts[2] = moneyFormat.format(r_sa + loyaltyAmount);
				benefitAmount = ReportFormHelper.addLongs(loyaltyAmount, r_sa);
			}
			if (IllustrationState.r_single_premium_flag == 0) {
				// The regular-premium total is the first-year premium plus exactly four renewals,
				// whatever the term.
				benefitAmounts[3] = moneyFormat.format(totalPremium2 + annualPremium3 * 4L);
			} else
				benefitAmounts[3] = moneyFormat.format(totalPremium2);
			benefitNames[3] = "Total Premium Paid";
		} else if (planNo == 951) {
			// Rate per 1000 of sum assured by term. Any term outside 11 to 14 gets 325.
			if (policyTerm == 11) {
				loyaltyRate = 220;
			} else if (policyTerm == 12) {
				loyaltyRate = 250;
			} else if (policyTerm == 13) {
				loyaltyRate = 275;
			} else if (policyTerm == 14) {
				loyaltyRate = 300;
			} else
				loyaltyRate = 325;
			loyaltyAmount = (long) (r_sa * loyaltyRate / 1000F);
			benefitAmounts[0] = String.valueOf(r_sa);
			rowCount2 = 3;
			benefitAmounts[1] = String.valueOf(loyaltyAmount);
			benefitAmounts[2] = String.valueOf(r_sa + loyaltyAmount);
			benefitAmount = ReportFormHelper.addLongs(loyaltyAmount, r_sa);
		} else if (planNo == 864) {
			rowCount2 = 7;
			// 864 pays premiums for four years less than the term. Term 16 gives pt 12, so total
			// premium is the first year plus 11 renewals.
			pt = policyTerm - 4;
			benefitNames[1] = "Guaranteed Additions:";
			// The subtraction is leftmost, so it runs before string concatenation: term 16 gives
			// "14th year".
			benefitNames[2] = policyTerm - 2 + "th year(25% of Sum Assured)";
			benefitNames[3] = policyTerm - 1 + "th year(25% of Sum Assured)";
			benefitNames[4] = MessageFormatter.appendAndBuild(new StringBuilder(), policyTerm, "th year(50% of Sum Assured\n+ Guaranteed Additions)");
			benefitNames[5] = "Total Premium Paid";
			benefitNames[6] = "Total Returns";
			benefitAmounts[0] = String.valueOf(r_sa);
			// The last argument adds 60 per 1000 of sum assured for each term year above 10, so
			// r_sa 100000 at term 16 gives 36000. It turns negative below term 10.
			long benifit = CalcHelper.multiplyDivideAddBoxed(r_sa, 525L, 1000L, r_sa * ((policyTerm - 10) * 60) / 1000L);
			finalBenefit = Math.round(r_sa.longValue() * 0.5 + benifit);
			benefitAmounts[1] = moneyFormat.format(benifit);
			benefitAmounts[2] = moneyFormat.format(Math.round(r_sa.longValue() * 0.25));
			benefitAmounts[3] = moneyFormat.format(Math.round(r_sa.longValue() * 0.25));
			benefitAmounts[4] = CalcHelper.appendFormatted(moneyFormat, finalBenefit, new StringBuilder(), "\n");

			benefitAmounts[5] = moneyFormat.format(totalPremium2 + annualPremium3 * (long) (pt - 1));
			// Half of sum assured plus finalBenefit equals the two 25% payouts plus the final-year
			// amount.
			benefitAmounts[6] = moneyFormat.format(Math.round(r_sa.longValue() * 0.5 + (double) finalBenefit));
			benefitAmount = finalBenefit;
		} else if (planNo == 865) {
			rowCount2 = 7;
			benefitAmounts[0] = moneyFormat.format(totalPremium2);
			if (IllustrationState.r_single_premium_flag == 0)
				totalPremium = annualPremium3 * (IllustrationState.r_ppt - 1) + totalPremium2;
			else totalPremium = totalPremium2;
			benefitAmounts[1] = moneyFormat.format(totalPremium);
			benefitAmounts[2] = moneyFormat.format(Math.round(annualPayout));
			if (IllustrationState.r_single_premium_flag == 0) {
				// Income is paid for premiumTerm (r_ppt) years. Single premium uses policyTerm
				// instead.
				totalReturns = annualPayout * premiumTerm + terminalBenefit;
				benefitAmounts[3] = Math.round(premiumTerm) + " years";
				benefitAmounts[5] = moneyFormat.format(annualPayout * premiumTerm + terminalBenefit);
			} else {
				totalReturns = annualPayout * policyTerm + terminalBenefit;
				benefitAmounts[3] = Math.round(policyTerm) + " years";
				benefitAmounts[5] = moneyFormat.format(annualPayout * policyTerm + terminalBenefit);
			}
			benefitAmounts[4] = moneyFormat.format(terminalBenefit);
			if (IllustrationState.r_single_premium_flag == 1) {
				int r_pixel = IllustrationState.r_pixel;
			}
			benefitAmounts[6] = moneyFormat.format(maturityTotal);
		} else if (planNo == 866) {
			rowCount2 = 5;
			benefitNames[0] = "Single Premium";
			benefitNames[1] = "Sum Assured";
			benefitNames[2] = "Guaranteed Additions Per Year";
			benefitNames[3] = MessageFormatter.appendAndBuild(new StringBuilder("Total Guaranteed Additions\nin "), policyTerm, " years");
			benefitNames[4] = "Total Maturity Benefit";
			benefitAmounts[0] = moneyFormat.format(totalPremium2);
			benefitAmounts[1] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[2] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[3] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[4] = moneyFormat.format(IllustrationState.r_sa);
		} else if (planNo == 869) {
			String multiplier;
			double bonus_factor;
			// Any option other than 0 selects the 10 times multiplier.
			if (IllustrationState.r_sa_option == 0) {
				multiplier = "1.25 times TP";
				bonus_factor = 1.25;
			} else {
				bonus_factor = 10.0;
				multiplier = "10 times TP";
			}


			rowCount2 = 7;
			benefitNames[0] = "Single Premium";
			benefitNames[1] = "Sum Assured";
			benefitNames[2] = "Coverage Option";
			benefitNames[3] = "Minimum Coverage";
			benefitNames[4] = "Guaranteed Additions Per Year";
			benefitNames[5] = MessageFormatter.appendAndBuild(new StringBuilder("Total Guaranteed Additions\nin "), policyTerm, " years");
			benefitNames[6] = "Total Maturity Benefit";
			benefitAmounts[0] = moneyFormat.format(totalPremium2);
			benefitAmounts[1] = moneyFormat.format(IllustrationState.r_sa);
			benefitAmounts[2] = multiplier;
			// Minimum coverage uses the basic premium before GST: 100000 at 1.25 gives 125000.
			benefitAmounts[3] = moneyFormat.format(Math.round(premium.longValue() * bonus_factor));
			long bonusRatePerThousand = IllustrationState.r_bonusRate;
			// Additions per year are bonusRate per 1000 of sum assured. r_sa 200000 at rate 50
			// gives 10000, or 100000 over a 10-year term.
			benefitAmounts[4] = moneyFormat.format(Math.round(r_sa.longValue() * bonusRatePerThousand * 1d / 1000d));
			benefitAmounts[5] = MessageFormatter.appendAndBuild(new StringBuilder(),
					moneyFormat.format(Math.round(IllustrationState.r_bonusRate * r_sa.longValue() * 1d * policyTerm / 1000d)), "\n");
			long saAtIssue = IllustrationState.r_sa;
			long bonusRateLong = IllustrationState.r_bonusRate;
			benefitAmount = CalcHelper.roundQuotientPlus(r_sa * bonusRateLong * 1d * policyTerm, 1000d, saAtIssue);
			benefitAmounts[6] = moneyFormat.format(benefitAmount);
		}

		// Rows are inserted at positions 0 to rowCount2 - 1, ahead of any rows the layout already
		// has. A second call adds a second set.
		TableLayout maturityTable = (TableLayout) findViewById(R.id.maturity_bachat_table);
		// CREATE ROWS
		for (i = 0; i < rowCount2; i++) {
			TableRow row = new TableRow(this);
			TableRow.LayoutParams rowLayout = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
			row.setLayoutParams(rowLayout);

			// CREATE TEXT VIEWS AND ASSIGN THEIR PROPERTIES.
			TextView nameText = new TextView(this);
			TextView valueText = new TextView(this);
			nameText.setTextSize(textSize);
			valueText.setTextSize(textSize);
			CalcHelper.setProportionalWidth(layoutScale, 700, 1000, nameText);
			CalcHelper.setProportionalWidth(layoutScale, 310, 1000, valueText);
			nameText.setPadding(10, 5, 10, 5);
			valueText.setPadding(10, 5, 10, 5);
			nameText.setBackgroundResource(R.drawable.tv_newcol_tinted);
			valueText.setBackgroundResource(R.drawable.tv_custom_background);

			// For 864, name cells in rows 0–1 and 5–6 get the light background and keep the
			// default text colour. All other name cells turn blue.
			if ((planNo == 864) && (i > 4)) {
				nameText.setBackgroundResource(R.drawable.tv_cust_back_light_2);
			} else if ((planNo == 864) && (i < 2)) {
				nameText.setBackgroundResource(R.drawable.tv_cust_back_light_2);
			} else nameText.setTextColor(ContextCompat.getColor(this, R.color.premiumBlue));

			nameText.setText(benefitNames[i]);
			valueText.setText(benefitAmounts[i]);

			nameText.setGravity(Gravity.START);
			valueText.setGravity(Gravity.END);
			row.setGravity(Gravity.CENTER_HORIZONTAL);

			row.addView(nameText, rowLayout);
			row.addView(valueText, rowLayout);
			maturityTable.addView(row, i);
		}
	}

	/**
	 * Derives basic, GST and GST-inclusive premiums for each payment mode. They go into slots 1 to
	 * 4 (yearly, half-yearly, quarterly, monthly) of the premium arrays, and slot 0 is never
	 * written. Must run before buildSchedule2 and fillMaturityTable, which read premium,
	 * firstYearPremium and renewalPremium.
	 */
	public final void computeBenefits() {
		Long riderSum = 0l;
		if (IllustrationState.r_ab_rider_flag == 1) {
			riderSum = r_sa;
		}
		int p_code = planNo;
		if (p_code == 861) {
			discountRate = absaFactor;
			riderSum = calculateCappedAmount(plusSaOptFactor, r_sa, loyaltyFactor);
			abdbRiderSum = riderSum;
		} else if (p_code == 864) {
			discountRate = absaFactor;
			// 864 caps the rider sum at 10,000,000 regardless of sum assured.
			riderSum = Math.min(r_sa.longValue(), 10000000l);
		}
		// The four premiumDiscount fields are set only when the ABDB rider flag is 1. Otherwise
		// they must already hold values, because the sums below unbox them and a null Double
		// throws NullPointerException. discountRate is set only for 861 and 864, so other products
		// need it set beforehand.
		if (IllustrationState.r_abdb_rider_flag == 1) {
			premiumDiscount1 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 1000d);
			premiumDiscount2 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 2000d);
			premiumDiscount3 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 4000d);
			premiumDiscount4 = CommonUtils.scaleRatio(discountRate, riderSum.longValue(), 12000d);
		}
		// Divisors 1000, 2000, 4000 and 12000 turn a rate per 1000 of sum assured into yearly,
		// half-yearly, quarterly and monthly amounts. With bonusRate1 50, loyaltyFactor 1,
		// bonusRate 2 and r_sa 100000, the yearly part is 48 × 100000 / 1000 = 4800.
		double plan_premium = premiumDiscount1 + (bonusRate1 * loyaltyFactor - bonusRate) * r_sa.longValue() / 1000d;
		double plan_premium2 = premiumDiscount2 + (bonusRate2 * loyaltyFactor - bonusRate) * r_sa.longValue() / 2000d;
		double plan_premium3 = premiumDiscount3 + (bonusRate3 * loyaltyFactor - bonusRate) * r_sa.longValue() / 4000d;
		double plan_premium4 = premiumDiscount4 + (bonusRate4 * loyaltyFactor - bonusRate) * r_sa.longValue() / 12000d;
		premium = PublicFunctions.roundPrem(plan_premium);
		halfYearlyPremium = PublicFunctions.roundPrem(plan_premium2);
		quarterlyPremium = PublicFunctions.roundPrem(plan_premium3);
		monthlyPremium = PublicFunctions.roundPrem(plan_premium4);
		// First-year amounts use gstRate and renewal amounts use secondYearGstRate, each applied
		// to the same basic premium.
		firstYearGst = CommonUtils.roundProduct(gstRate, premium.longValue());
		firstYearGstHalfYearly = CommonUtils.roundProduct(gstRate, halfYearlyPremium.longValue());
		firstYearGstQuarterly = CommonUtils.roundProduct(gstRate, quarterlyPremium.longValue());
		firstYearGstMonthly = CommonUtils.roundProduct(gstRate, monthlyPremium.longValue());
		totalPremium2 = ReportFormHelper.roundScaled(gstRate, 1.0, premium.longValue());
		firstYearHalfYearlyPremium = ReportFormHelper.roundScaled(gstRate, 1.0, halfYearlyPremium.longValue());
		firstYearQuarterlyPremium = ReportFormHelper.roundScaled(gstRate, 1.0, quarterlyPremium.longValue());
		firstYearMonthlyPremium = ReportFormHelper.roundScaled(gstRate, 1.0, monthlyPremium.longValue());
		renewalGst = CommonUtils.roundProduct(secondYearGstRate, premium.longValue());
		renewalGstHalfYearly = CommonUtils.roundProduct(secondYearGstRate, halfYearlyPremium.longValue());
		renewalGstQuarterly = CommonUtils.roundProduct(secondYearGstRate, quarterlyPremium.longValue());
		renewalGstMonthly = CommonUtils.roundProduct(secondYearGstRate, monthlyPremium.longValue());
		annualPremium3 = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, premium.longValue());
		renewalHalfYearlyPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, halfYearlyPremium.longValue());
		renewalQuarterlyPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, quarterlyPremium.longValue());
		// Kept local, so it reaches callers only through renewalPremiums[4].
		Long renewalMonthlyPremium = ReportFormHelper.roundScaled(secondYearGstRate, 1.0, monthlyPremium.longValue());

		basicPremiums[1] = premium;
		basicPremiums[2] = halfYearlyPremium;
		basicPremiums[3] = quarterlyPremium;
		basicPremiums[4] = monthlyPremium;
		firstYearGstAmounts[1] = firstYearGst;
		firstYearGstAmounts[2] = firstYearGstHalfYearly;
		firstYearGstAmounts[3] = firstYearGstQuarterly;
		firstYearGstAmounts[4] = firstYearGstMonthly;
		totalPremiums[1] = totalPremium2;
		totalPremiums[2] = firstYearHalfYearlyPremium;
		totalPremiums[3] = firstYearQuarterlyPremium;
		totalPremiums[4] = firstYearMonthlyPremium;
		basicPremiumsAlt[1] = premium;
		basicPremiumsAlt[2] = halfYearlyPremium;
		basicPremiumsAlt[3] = quarterlyPremium;
		basicPremiumsAlt[4] = monthlyPremium;
		bonusTable[1] = renewalGst;
		bonusTable[2] = renewalGstHalfYearly;
		bonusTable[3] = renewalGstQuarterly;
		bonusTable[4] = renewalGstMonthly;
		accrualRows[1] = annualPremium3;
		accrualRows[2] = renewalHalfYearlyPremium;
		accrualRows[3] = renewalQuarterlyPremium;
		accrualRows[4] = renewalMonthlyPremium;
	}
    /**
     * Cell widths are passed as shares out of 1000 of this value.
     */
    public int tableLayoutSize = 1000;
    public ImageView imageView;
    public long incomeBenefitIncreasing;
    public Long accrualBenefit3, annualPremium3;

    public Double settlementRate;
    public final Long[] annualReturns = new Long[110];
    public final Double[] rateTable = new Double[110];
    public final Long[] accruedSchedule = new Long[110];


    public final void populateSettlementTable() {
        TableLayout settlementBenefitTable = (TableLayout) this.findViewById(R.id.maturity_bachat_settlement);
        settlementYear = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;
        // One row per settlement year plus one total row, so both settlement arrays need at least
        // r_settlement_year + 1 slots.
        int settlementRow = IllustrationState.r_settlement_year + 1;

        for (int i = 0; i < settlementRow; i++) {
            TableRow myrow = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
            myrow.setLayoutParams(lp);

            TextView settlbenefit = new TextView(this);
            TextView settlamount = new TextView(this);

            settlbenefit.setTextSize(textSize);
            settlamount.setTextSize(textSize);


            // Set Proportional Width to settlbenefit and settlamount
            CalcHelper.setProportionalWidth(tableLayoutSize, 700, 1000, settlbenefit);
            CalcHelper.setProportionalWidth(tableLayoutSize, 310, 1000, settlamount);

            settlbenefit.setPadding(10,5,10,5);
            settlamount.setPadding(10,5,10,5);

            settlbenefit.setGravity(Gravity.START);
            settlamount.setGravity(Gravity.END);

            int bgRes = R.drawable.tv_custom_background;
            int txtRes = R.color.premiumBlue;
            settlbenefit.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(settlamount, bgRes, this, txtRes, settlbenefit);


            if ( i < settlementRow-1) {
                // The first payout falls at age + policyTerm, and each later row adds one year.
                settlementBenefitNames[i] = "Settlement amount at age " + (age + policyTerm + i) + ":";
                // settlementRate is applied per 1000 of benefitAmount, and every yearly row shows
                // the same amount. For example, rate 50 and benefitAmount 1000000 give 50,000 per
                // year.
                settlementAmounts[i] = moneyFormat.format(settlementRate * benefitAmount / 1000.00);
            }
            else
            {
                // The last row is the total over settlementYear years; with the numbers above and
                // settlementYear 5 it is 250,000.
                settlementBenefitNames[i] = "Total sett: amt: paid in " + settlementYear + " yrs:";
                settlementAmounts[i] = moneyFormat.format(settlementRate * benefitAmount * settlementYear / 1000.00);
            }

            settlbenefit.setText(settlementBenefitNames[i]);
            settlamount.setText(settlementAmounts[i]);

            myrow.setGravity(Gravity.CENTER_HORIZONTAL);

            myrow.addView(settlbenefit,lp);
            myrow.addView(settlamount,lp);

            settlementBenefitTable.addView(myrow, i);
        }
    }

    /**
     * This also refreshes settlementYear and settlementRate from IllustrationState as a side
     * effect. Both settlementRate and benefitAmount must be non-null, or unboxing throws.
     */
    public final Boolean isSettlementAllowed() {

            settlementYear = IllustrationState.r_settlement_year;
            settlementRate = IllustrationState.r_settlement_rate;

        Long settlementAmount = Math.round(settlementRate * benefitAmount / 1000.00);
        // The comparison is made after rounding, so a raw 49999.6 rounds to 50000 and is allowed.
        if (settlementAmount > 49999) {
            return true;
        }
        else {
            Toast.makeText(BachatReport.this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option." ,Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public final void populateBenefitTable(
            int[] r_policyYear,
            Long[] r_yearlyPremium,
            Long[] r_annualReturn,
            long[] r_drawableAmount,
            long[] r_accumulatedAmount,
            Long[] r_cashValue,
            int r_rowCount
    ) {
        rowCount = r_rowCount;

        // The table is cleared first so that repeated calls replace the rows rather than stacking
        // them.
        binding.includeUtsavBenefit.benefitTable2.removeAllViews();


        for ( int i = 0; i < r_rowCount; i++) {

            TableRow myrow = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
            myrow.setLayoutParams(lp);


            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);
            TextView textView5 = new TextView(this);
            TextView textView6 = new TextView(this);
            TextView textView7 = new TextView(this);
            TextView textView8 = new TextView(this);
            TextView textView9 = new TextView(this);
            TextView textView10 = new TextView(this);
            TextView textView11 = new TextView(this);
            TextView textView12 = new TextView(this);

            textView1.setTextSize(textSize-1);
            textView2.setTextSize(textSize-1);
            textView3.setTextSize(textSize-1);
            textView4.setTextSize(textSize-1);
            textView5.setTextSize(textSize-1);
            textView6.setTextSize(textSize-1);
            textView7.setTextSize(textSize-1);
            textView8.setTextSize(textSize-1);
            textView9.setTextSize(textSize-1);
            textView10.setTextSize(textSize-1);
            textView11.setTextSize(textSize-1);
            textView12.setTextSize(textSize-1);

            textView1.setGravity(Gravity.CENTER_HORIZONTAL);
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            textView3.setGravity(Gravity.CENTER_HORIZONTAL);
            textView4.setGravity(Gravity.CENTER_HORIZONTAL);
            textView5.setGravity(Gravity.CENTER_HORIZONTAL);
            textView6.setGravity(Gravity.CENTER_HORIZONTAL);
            textView7.setGravity(Gravity.CENTER_HORIZONTAL);
            textView8.setGravity(Gravity.CENTER_HORIZONTAL);
            textView9.setGravity(Gravity.CENTER_HORIZONTAL);
            textView10.setGravity(Gravity.CENTER_HORIZONTAL);
            textView11.setGravity(Gravity.CENTER_HORIZONTAL);
            textView12.setGravity(Gravity.CENTER_HORIZONTAL);


            // Widths are set only on the header row. TableLayout sizes each column across all
            // rows, so the data cells line up under it.
            if (i==0) {
                // Set Proportional Width to textViews
                CalcHelper.setProportionalWidth(tableLayoutSize, 120, 1000, textView1);
                CalcHelper.setProportionalWidth(tableLayoutSize, 90, 1000, textView2);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView3);
                CalcHelper.setProportionalWidth(tableLayoutSize, 210, 1000, textView4);
                CalcHelper.setProportionalWidth(tableLayoutSize, 210, 1000, textView5);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView6);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView7);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView8);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView9);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView10);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView11);
                CalcHelper.setProportionalWidth(tableLayoutSize, 210, 1000, textView12);

                textView1.setBackgroundResource(R.drawable.tv_primary);
                textView2.setBackgroundResource(R.drawable.tv_primary);
                textView3.setBackgroundResource(R.drawable.tv_primary);
                textView4.setBackgroundResource(R.drawable.tv_primary);
                textView5.setBackgroundResource(R.drawable.tv_primary);
                textView6.setBackgroundResource(R.drawable.tv_primary);
                textView7.setBackgroundResource(R.drawable.tv_primary);
                textView8.setBackgroundResource(R.drawable.tv_primary);
                textView9.setBackgroundResource(R.drawable.tv_primary);
                textView10.setBackgroundResource(R.drawable.tv_primary);
                textView11.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(textView12, R.drawable.tv_primary, this, R.color.mycolor_white, textView1);
                int tagetextcolor = R.color.mycolor_white;
                int anchorTextViewColor = R.color.mycolor_white;
                CalcHelper.applyTextColors(textView3, ReportFormHelper.applyColorPair(this, tagetextcolor, textView2, this, anchorTextViewColor), this, anchorTextViewColor,textView4);
                CalcHelper.applyTextColors(textView6, ReportFormHelper.applyColorPair(this, tagetextcolor, textView5, this, anchorTextViewColor), this, anchorTextViewColor,textView7);
                CalcHelper.applyTextColors(textView9, ReportFormHelper.applyColorPair(this, tagetextcolor, textView8, this, anchorTextViewColor), this, anchorTextViewColor,textView10);
                textView12.setTextColor(ReportFormHelper.applyColorPair(this, tagetextcolor, textView11, this, anchorTextViewColor));
                textView1.setText("Policy\nYear");
                textView2.setText("Age\n ");
                textView3.setText("Yearly\nPremium");
                textView4.setText("Normal\nCover");
                textView5.setText("Acc:\ncover");
                textView6.setText("Annual\nReturns");
                textView7.setText("Accumul:\nAmount");
                textView8.setText("Drawable\namount");
                textView9.setText("Withdrawal\nAmount");
                textView10.setText("Accu: after\nWithdrawal");
                textView12.setText("Cash\nValue");
            }

    else {
            textView1.setBackgroundResource(R.drawable.tv_custom_background);
            textView2.setBackgroundResource(R.drawable.tv_custom_background);
            textView3.setBackgroundResource(R.drawable.tv_custom_background);
            textView4.setBackgroundResource(R.drawable.tv_custom_background);
            textView5.setBackgroundResource(R.drawable.tv_custom_background);
            textView6.setBackgroundResource(R.drawable.tv_custom_background);
            textView7.setBackgroundResource(R.drawable.tv_custom_background);
            textView8.setBackgroundResource(R.drawable.tv_custom_background);
            textView9.setBackgroundResource(R.drawable.tv_custom_background);
            textView10.setBackgroundResource(R.drawable.tv_custom_background);
            textView11.setBackgroundResource(R.drawable.tv_custom_background);
            textView12.setBackgroundResource(R.drawable.tv_custom_background);

            // The "Policy Year" column shows the row index and the "Age" column shows policyYears.
            // Rows start at age and grow by one each year.
            textView1.setText(String.valueOf(i));
            textView2.setText(String.valueOf(r_policyYear[i]));
            textView3.setText(String.valueOf(r_yearlyPremium[i]));
            // Cover and the two accumulation columns come from fields filled elsewhere, not from
            // the parameters, so those arrays must already be populated for every row shown.
            textView4.setText(String.valueOf(normalCoverages[i]));
            textView5.setText(String.valueOf(accidentCoverages[i]));
            textView6.setText(String.valueOf(r_annualReturn[i]));
            textView7.setText(String.valueOf(accumulatedAmounts[i]));
            textView8.setText(String.valueOf(drawableAmount[i]));
            textView9.setText(String.valueOf(r_drawableAmount[i]));
            textView10.setText(String.valueOf(r_accumulatedAmount[i]));
            textView12.setText(String.valueOf(r_cashValue[i]));
        }


            ReportFormHelper.buildTableRow(myrow, 1, textView1, textView2, textView3);
            CalcHelper.addFourViews(myrow, textView4, textView5, textView6, textView7);
            CalcHelper.addFourViews(myrow, textView8, textView9, textView10, textView12);


            binding.includeUtsavBenefit.benefitTable2.addView(myrow, i);
        }


    }

    public final void computeBenefitTables(int r_ppt, int r_term) {
        long settlementSA = 0L;
        // The annual return stays 0 for every row before the income phase.
        Long annualReturnAmounts = 0L;


        if(IllustrationState.r_termAssurance) {
            settlementSA =  IllustrationState.r_termSA;
        }

        Log.d("Aarav", "IncreaseIncome" + IllustrationState.r_increasingIncome);

        // number of income years added to r_ppt to find the final (maturity) row
        int incomeYears;

        //////////////////////////////////////////////////
        ///// premium paying option ////////////////////
        ////////////////////////////////////////////////
        if (IllustrationState.r_single_premium_flag == 0) {
            // Regular pay gives r_ppt accumulation rows followed by r_term income rows, starting
            // at index 1. For example, r_ppt 15 and r_term 10 give rowCount 26: rows 1–15
            // accumulate, rows 16–25 pay income, and row 25 is maturity.
            rowCount = r_ppt + r_term + 1;

            if(r_ppt == 15)
            {
                rateTable[0] = 0.00;
                rateTable[1] = 0.00;
                rateTable[2] = 30.00;
                rateTable[3] = 35.00;
                rateTable[4] = 50.00;
                rateTable[5] = 50.00;
                rateTable[6] = 50.00;
                rateTable[7] = 50.00;
                rateTable[8] = 54.29;
                rateTable[9] = 58.57;
                rateTable[10] = 62.86;
                rateTable[11] = 67.14;
                rateTable[12] = 71.43;
                rateTable[13] = 75.71;
                rateTable[14] = 90.00;
                rateTable[15] = 90.00;
            }

            else {
                rateTable[0] = 0.00;
                rateTable[1] = 0.00;
                rateTable[2] = 30.00;
                rateTable[3] = 35.00;
                rateTable[4] = 50.00;
                rateTable[5] = 50.00;
                rateTable[6] = 50.00;
                rateTable[7] = 50.00;
                rateTable[8] = 65.00;
                rateTable[9] = 90.00;
                // Rows read rateTable at index i and i - 1 for i up to r_ppt. This 11-entry table
                // therefore covers r_ppt up to 10, and only the r_ppt == 15 branch fills indices
                // up to 15.
                rateTable[10] = 90.00;
            }
            incomeYears = r_term;

            //////////////////////////////////////////////
            /////// Single premium option ////////////////
            //////////////////////////////////////////////
        } else {
            // Single premium mirrors the accumulation phase with an equal number of income rows.
            // For example, r_ppt 10 gives rows 1–10 and 11–20, with maturity at row 20.
            rowCount = r_ppt + r_ppt + 1;
            rateTable[1] = 75.00;
            rateTable[2] = 75.00;
            rateTable[3] = 75.00;
            rateTable[4] = 90.00;
            rateTable[5] = 90.00;
            rateTable[6] = 90.00;
            rateTable[7] = 90.00;
            rateTable[8] = 90.00;
            rateTable[9] = 90.00;
            rateTable[10] = 90.00;
            rateTable[11] = 90.00;
            rateTable[12] = 90.00;
            rateTable[13] = 90.00;
            rateTable[14] = 90.00;
            rateTable[15] = 90.00;
            incomeYears = r_ppt;
        }

        // Index 0 is skipped because populateBenefitTable uses row 0 as the header. Every schedule
        // array must hold at least rowCount entries.
        for (int i = 1; i < rowCount; i++) {
            if (i == 1) {
                // First Row
                policyYears[i] = age;
                yearlyPremiums[i] = totalPremium2 ;
                // A term-assurance sum, when enabled, is added to the base sum assured for the
                // normal cover. Otherwise settlementSA stays 0 and the cover is sumAssured alone.
                normalCoverages[i] = ReportFormHelper.addLongs(sumAssured, settlementSA);
                gsvValues[i] = CalcHelper.roundScaledQuotient(rateTable[i], i * premium, 100.0);
                if(IllustrationState.r_single_premium_flag == 1)
                {
                    if(IllustrationState.r_enhancedCover)
                        normalCoverages[i] = CalcHelper.multiplyBoxed(premium, 11L);
                    else
                        normalCoverages[i] = sumAssured ;

                    loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal, 100.00);
                }
                else
                {
                    normalCoverages[i] = ReportFormHelper.addLongs(sumAssured, settlementSA);
                    // The first regular-pay row scales the special surrender value by r_ppt /
                    // r_term from IllustrationState. Later paying rows scale it by i / r_ppt
                    // instead.
                    loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal * IllustrationState.r_ppt, IllustrationState.r_term * 100);
                }


                if(IllustrationState.r_abdb_rider_flag == 1 )
                {
                    accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
                }
                else {
                    accidentCoverages[i] = normalCoverages[i];
                }

                // Surrender value is the larger of the special (loyalty) value and the guaranteed
                // value. Cash value is then that figure scaled by 0.90.
                surrenderValues[i] = CalcHelper.maxValue(loyaltyColumn[i], gsvValues[i]);

                cashValue[i] = CalcHelper.roundProduct(surrenderValues[i], 0.90);

                annualReturns[i] = annualReturnAmounts;

                returnAmounts[i] =   annualReturns[i];
            }
            else {
                if (i < (r_ppt + 1)) {
                    policyYears[i] = policyYears[i - 1] + 1;
                    if(IllustrationState.r_single_premium_flag == 1)
                    {
                        if(IllustrationState.r_enhancedCover)
                            normalCoverages[i] = CalcHelper.multiplyBoxed(premium, 11L);
                        else
                            normalCoverages[i] = sumAssured ;
                    }
                    else {
                        normalCoverages[i] = ReportFormHelper.addLongs(sumAssured, settlementSA);
                    }

                    annualReturns[i] = annualReturnAmounts;

                    returnAmounts[i] = annualReturns[i];

                    if(IllustrationState.r_abdb_rider_flag == 1 )
                    {
                        accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
                    }
                    else {
                        accidentCoverages[i] = normalCoverages[i];
                    }

                    yearlyPremiums[i] = 0L;

                    if (i < (r_term + 1)) {
                        // While premiums are still due, GSV uses the previous year's rate (index i
                        // - 1) times the i premiums paid. After r_term it switches to the current
                        // year's rate times r_term premiums, because payments have stopped.
                        gsvValues[i] = CalcHelper.roundQuotient(rateTable[i - 1] * premium * (double) i, 100.0);
                        yearlyPremiums[i] = annualPremium3;


                        // This is long integer division, so the fraction is dropped. For example,
                        // premium 100000, i 3 and r_term 7 give 300000 / 7 = 42857. The branch
                        // runs only for 2 <= i <= r_term, so r_term is at least 2 here and the
                        // division cannot hit zero.
                        accruedSchedule[i]=premium*i/r_term;

                        if(IllustrationState.r_single_premium_flag == 1)
                        {
                            loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal, 100.00);
                        }
                        else {
                            loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal * (double) i, IllustrationState.r_ppt * 100);
                        }

                    }

                    else {
                        gsvValues[i] = CalcHelper.roundQuotient(rateTable[i] * premium * r_term, 100.0) ;
                        loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal, 100.00) ;
                    }

                    surrenderValues[i] = CalcHelper.maxValue(loyaltyColumn[i], gsvValues[i]);
                    cashValue[i] = CalcHelper.roundProduct(surrenderValues[i], 0.90);

                }
                else {
                    // Once the income phase starts, no premium is due and cover and surrender
                    // value drop to zero; only the return columns keep changing.
                    policyYears[i] = policyYears[i - 1] + 1;
                    yearlyPremiums[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    surrenderValues[i] = 0L;


                    if(IllustrationState.r_increasingIncome)
                    {
                        // The first income year gets no increase, so the growth only starts from
                        // the second income year.
                        if (i == (r_ppt + 1)) annualReturns[i] = 0L;
                        else  annualReturns[i] = ReportFormHelper.addLongs(annualReturns[i-1], Math.round((annualPayout * 0.05 ) * 10000) / 10000L);
                    }
                    else {
                        annualReturns[i] =  0L ;
                    }

                    returnAmounts[i] = ReportFormHelper.addLongs(annualReturns[i], annualPayout) ;


                    // The maturity row is always the last row, because r_ppt + incomeYears equals
                    // rowCount - 1 in both premium options. Only this row adds terminalBenefit on
                    // top of the yearly income and records maturityIndex.
                    if (i == (r_ppt + incomeYears)) {
                        maturityIndex = i;
                        returnAmounts[i] = ReportFormHelper.addLongs(annualReturns[i], (terminalBenefit + annualPayout)) ;

                        // Plain + unboxes annualReturns[i], so that entry must be non-null at this
                        // point.
                        incomeBenefitIncreasing = annualReturns[i] + annualPayout;
                        Log.d("Aarav", "Increased GIB:" + incomeBenefitIncreasing);

                    }
                }
            }
        }
        // Rendering is triggered only after every schedule array has been filled for all rows.
        populateBenefitTable();
    }


    /**
     * The six rows have fixed slots 0–5, and names and amounts must stay aligned by index.
     */
    public final void populateMaturityTable(Long r_premium, int r_policyTerm, Long r_maturityBenefit, Long r_dstrpbalPlusStraGainBonus, Double r_incomeRate) {
        binding.maturityBachatTable.removeAllViews();

        rowCount2 = 6;
        Long guaranteedAdditions;
        Long maturityBenefit;

        int gabonusCount, duration;

        // Guaranteed additions are 40 per 1000 of r_premium, using long division. For example,
        // 250000 gives 10000 and 123456 gives 4938.
        guaranteedAdditions = r_premium * 40L / 1000L;

        if ( isLimitedPay ) {
            gabonusCount = additionMultiplier;
            // For limited pay, the "Deferment period" row shows this duration rather than the
            // plain deferment term.
            duration = IllustrationState.r_ppt - additionMultiplier + IllustrationState.r_deferment_term;
            // The total shown in row 5 counts the yearly bonus gabonusCount - 1 times on top of
            // r_maturityBenefit.
            maturityBenefit = r_maturityBenefit + (gabonusCount - 1) * r_dstrpbalPlusStraGainBonus;
            benefitNames[1] = "Guaranteed Additions (" + guaranteedAdditions + " X "+ gabonusCount +")";
            benefitAmounts[1] = moneyFormat.format(guaranteedAdditions*gabonusCount);
            // r_incomeRate is a fraction; 0.10 shows as "10%" and pays 0.10 of fixedBenefit.
            benefitNames[2] = "Life Long Income(" +  Math.round(r_incomeRate* 100.00)  + "% of PaidUp SA(" + fixedBenefit +"))" ;
            benefitAmounts[2] = moneyFormat.format(r_incomeRate*fixedBenefit);
            benefitAmounts[3] = String.valueOf(duration + " years");
        }
        else {
            gabonusCount = r_policyTerm;
            benefitNames[1] = "Guaranteed Additions (" + guaranteedAdditions + " X "+ gabonusCount +")";
            benefitAmounts[1] = moneyFormat.format(guaranteedAdditions*gabonusCount);
            benefitNames[2] = "Life Long Income(" +  Math.round(r_incomeRate* 100.00)  + "% of SA)" ;
            // Outside limited pay, income is taken on r_premium, which is the same value shown as
            // "Sum Assured" in row 0.
            benefitAmounts[2] = moneyFormat.format(r_incomeRate*r_premium);
            benefitAmounts[3] = String.valueOf( IllustrationState.r_deferment_term + " years");
            maturityBenefit = r_maturityBenefit + (gabonusCount - 1) * r_dstrpbalPlusStraGainBonus;
        }

        benefitNames[0] = "Sum Assured";
        benefitNames[3] = "Deferment period";
        benefitNames[4] = "Income Starting\n(Age " + IllustrationState.r_startAge +")";
        benefitNames[5] = "Total premium paid:";

        benefitAmounts[0] = moneyFormat.format(r_premium);

        // Income starts only after the policy term plus the deferment term have both passed.
        benefitAmounts[4] = String.valueOf("After\n" + (r_policyTerm + IllustrationState.r_deferment_term) + " years");
        benefitAmounts[5] = moneyFormat.format(maturityBenefit);

        int myColor = R.color.newCol_blue_shade5;
        final int bgRes = R.drawable.tv_custom_background;
        // The font is loaded once, before the loop, and shared by every cell.
        Typeface semiBoldTypeface = ResourcesCompat.getFont(this, R.font.oswald_medium);
        TableLayout maturityBachatTable = binding.maturityBachatTable;


        for (int i = 0; i < rowCount2; i++) {
            TableRow myrow = new TableRow(this);
            TableRow.LayoutParams lp = CalcHelper.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            myrow.setLayoutParams(lp);


            TextView bachatBenefit = new TextView(this);
            TextView bachatAmount = new TextView(this);
            bachatBenefit.setTextSize(textSize);
            bachatAmount.setTextSize(textSize);

            bachatBenefit.setPadding(10,5,10,5);
            bachatAmount.setPadding(10,5,10,5);

            // Set Proportional Width to bachatBenefit and bachatAmount
            CalcHelper.setProportionalWidth(tableLayoutSize, 780, 1000, bachatBenefit);
            CalcHelper.setProportionalWidth(tableLayoutSize, 230, 1000, bachatAmount);

            bachatBenefit.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(bachatAmount, bgRes, this, myColor, bachatBenefit);
            bachatAmount.setTextColor(ContextCompat.getColor(this, myColor));

                    bachatBenefit.setTypeface(semiBoldTypeface);
                    bachatAmount.setTypeface(semiBoldTypeface);

                    bachatBenefit.setText(benefitNames[i]);
                    bachatAmount.setText(benefitAmounts[i]);

                    bachatBenefit.setGravity(Gravity.START);
                    bachatAmount.setGravity(Gravity.END);
                    myrow.setGravity(Gravity.CENTER_HORIZONTAL);

                    myrow.addView(bachatBenefit, lp);
                    myrow.addView(bachatAmount, lp);

                    maturityBachatTable.addView(myrow, i);
            }
    }
    public long totalGuaranteedAdditions;
    public final Long[] cumulativeReturns = new Long[110];
    public final Long[] accumulatedReturns = new Long[110];
    public final Long[] premiumsPaid = new Long[110];
    public final Long[] specialSurrenderValues = new Long[110];
    public final Long[] cashValuesOption1 = new Long[110];
    public final Long[] cashValuesOption2 = new Long[110];
    public final Long[] paidUpSumAssured = new Long[110];
    public final Long[] premiumGsv = new Long[110];
    public final Long[] paidUpBenefits = new Long[110];
    public final Long[] additionGsv = new Long[110];
    public final Long[] netGsvArray = new Long[110];
    public final long[] grossAccumulatedAmounts = new long[110];

    /**
     * Fills every per-year array from the inputs and the loaded surrender tables, then builds the
     * Option 1 and/or Option 2 tables and the totals. If the withdrawal years are invalid it
     * returns early, before any table or total is touched.
     */
    public final void calculateBenefits(int age,
                                        int premiumTerm,
                                        Long sumAssured,
                                        int deferralYears,
                                        Long firstPremium,
                                        Long renewalPremium,
                                        Long minimumCover,
                                        long annualPremium,
                                        boolean limitedPay,
                                        int limitedPayTerm,
                                        Double returnRate) {
        // Years run up to age 101. For example, age 30 gives tenure 72, so the loop covers policy
        // years 1 to 71.
        int tenure = 102 - age;
        // Floor for the sum assured of seven annual premiums. For example, 20,000 a year gives
        // 140,000.
        long minimumSumAssured = 7L * annualPremium;
        Long zero = 0L;
        // Year 1 adds onto cumulativeReturns[0], so it must be zero before the loop.
        cumulativeReturns[0] = zero;
        // An empty withdrawal field means no withdrawal. Non-numeric text makes parseLong throw.
        long withdrawalAmount = ReportFormHelper.getEditTextLength(binding.includeUtsavBenefit.includeWithdrawalSetUp.etWithdrawalAmountLayout) != 0
                ? Long.parseLong(binding.includeUtsavBenefit.includeWithdrawalSetUp.etWithdrawalAmountLayout.getEditText()
                .getText().toString()) : 0L;

        int withdrawalEnd;
        int withdrawalStart;
        if (IllustrationState.r_option2) {
            // Selected withdrawal years are ages; convert them to policy years
            int startAge = ReportFormHelper.readSpinnerInt(binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalYear);
            // Policy year 1 is at the entry age, so policy year = chosen age - (age - 1). For
            // example, entry age 30 and start age 45 give policy year 16.
            int ageOffset = age - 1;
            withdrawalStart = startAge - ageOffset;
            withdrawalEnd = Integer.parseInt(binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalEndYear.getSelectedItem()
                    .toString()) - ageOffset;
            // Stops before the database read and the loop, so the arrays and totals keep their
            // earlier values.
            if (withdrawalStart > withdrawalEnd) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Withdrawal end year should be equal to or higher than start year.");
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new DialogActionListener(1));
                builder.create().show();
                return;
            }
        } else {
            withdrawalStart = 0;
            withdrawalEnd = 0;
        }

        View utsavBenefitView = findViewById(R.id.includeUtsavBenefit);
        binding.tvBachatBenefitHead.setText("Benefit Table-(Option 1)");

        // The surrender-rate tables must be loaded before the loop, which reads r_ssv, r_p_gsv and
        // r_b_gsv by policy year.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        IllustrationState.r_ssv = databaseAccess.getSsvArray(IllustrationState.r_plan_no, tenure, IllustrationState.r_ppt);
        IllustrationState.r_p_gsv = databaseAccess.getGsvArray("gsv_p_871", 871, tenure, IllustrationState.r_ppt);
        IllustrationState.r_b_gsv = databaseAccess.getGsvArray("gsv_g_871", 871, tenure, IllustrationState.r_ppt);
        databaseAccess.close();

        // Returns are paid only in years after this one. For example, a premium term of 12 and 5
        // deferral years start returns in year 18.
        int retirementYear = premiumTerm + deferralYears;
        Log.d("BimaDiamond", "RetYear:" + retirementYear);
        Log.d("BimaDiamond", "Addb:" + IllustrationState.r_addADDB + " AB:" + IllustrationState.r_addAB);

        // Rider cover is capped at one crore
        Long riderCover;
        if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
            riderCover = zero;
        } else {
            // For example, a sum assured of 15,000,000 gives a rider cover of 10,000,000.
            riderCover = Math.min(sumAssured.longValue(), 10000000L);
        }

        // Guaranteed addition of 40 per thousand sum assured per year
        long yearlyAddition = sumAssured * 40L / 1000L;
        long totalReturnsSum = 0L;

        // Starts at 1 because the arrays are indexed by policy year.
        for (int year = 1; year < tenure; year++) {
            if (year == 1) {
                policyYears[year] = age;
                yearlyPremiums[year] = firstPremium;
                guaranteedAdditions[year] = yearlyAddition;
                long years = year;
                premiumsPaid[year] = annualPremium * years;
                sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                if (meetsThreshold(year, IllustrationState.r_age)) {
                    // Death cover is the larger of sum assured plus additions and 105% of premiums
                    // paid. For example, 500,000 + 20,000 against 1.05 × 20,000 gives 520,000.
                    normalCoverages[year] = Math.max(yearlyAddition * years + sumAssuredArray[year].longValue(),
                            Math.round(premiumsPaid[year].longValue() * 1.05));
                } else {
                    normalCoverages[year] = CalcHelper.multiplyBoxed(minimumCover, years);
                }
                returnAmounts[year] = zero;
                // The share of the sum assured earned so far, over r_ppt years, rounded.
                paidUpSumAssured[year] = StrictMath.round(sumAssured.longValue() * years * 1.0 / IllustrationState.r_ppt);
                paidUpBenefits[year] = sumAssuredArray[year] / premiumTerm;
            } else {
                int previous = year - 1;
                policyYears[year] = policyYears[previous] + 1;
                // True while the year is within the premium term, that is year <= premiumTerm.
                if (year < premiumTerm + 1) {
                    if (limitedPay) {
                        sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                        if (year < limitedPayTerm + 1) {
                            yearlyPremiums[year] = renewalPremium;
                            long years = year;
                            long additions = yearlyAddition * years;
                            guaranteedAdditions[year] = additions;
                            premiumsPaid[year] = annualPremium * years;
                            if (meetsThreshold(year, IllustrationState.r_age)) {
                                normalCoverages[year] = Math.max(ReportFormHelper.addLongs(sumAssuredArray[year], additions).longValue(),
                                        Math.round(premiumsPaid[year].longValue() * 1.05));
                            } else {
                                normalCoverages[year] = CalcHelper.multiplyBoxed(minimumCover, years);
                            }
                            paidUpSumAssured[year] = StrictMath.round(sumAssured.longValue() * years * 1.0 / IllustrationState.r_ppt);
                            paidUpBenefits[year] = sumAssuredArray[year] * years / premiumTerm;
                        } else {
                            yearlyPremiums[year] = zero;
                            long years = limitedPayTerm;
                            long additions = yearlyAddition * years;
                            guaranteedAdditions[year] = additions;
                            premiumsPaid[year] = annualPremium * years;
                            normalCoverages[year] = fixedBenefit + additions;
                            paidUpSumAssured[year] = (long) StrictMath.round(fixedBenefit);
                            paidUpBenefits[year] = sumAssuredArray[year] * years / premiumTerm;
                        }
                    } else {
                        long years = year;
                        long additions = yearlyAddition * years;
                        guaranteedAdditions[year] = additions;
                        yearlyPremiums[year] = renewalPremium;
                        premiumsPaid[year] = annualPremium * years;
                        sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                        if (meetsThreshold(year, IllustrationState.r_age)) {
                            normalCoverages[year] = Math.max(ReportFormHelper.addLongs(sumAssuredArray[year], additions).longValue(),
                                    Math.round(premiumsPaid[year].longValue() * 1.05));
                        } else {
                            normalCoverages[year] = CalcHelper.multiplyBoxed(minimumCover, years);
                        }
                        paidUpSumAssured[year] = StrictMath.round(sumAssured.longValue() * years * 1.0 / IllustrationState.r_ppt);
                        paidUpBenefits[year] = sumAssuredArray[year] * years / premiumTerm;
                    }
                } else {
                    // Past the premium term, no premium is due and the additions and premiums paid
                    // no longer grow.
                    yearlyPremiums[year] = zero;
                    if (limitedPay) {
                        long years = limitedPayTerm;
                        guaranteedAdditions[year] = yearlyAddition * years;
                        paidUpSumAssured[year] = (long) StrictMath.round(fixedBenefit);
                        premiumsPaid[year] = years * annualPremium;
                        sumAssuredArray[year] = Math.max(paidUpSumAssured[year].longValue(), minimumSumAssured);
                        // Under limited pay, cover and paid-up benefit carry over unchanged from
                        // the year before.
                        normalCoverages[year] = normalCoverages[previous];
                        paidUpBenefits[year] = paidUpBenefits[previous];
                    } else {
                        long years = premiumTerm;
                        long additions = yearlyAddition * years;
                        guaranteedAdditions[year] = additions;
                        paidUpSumAssured[year] = sumAssured;
                        premiumsPaid[year] = years * annualPremium;
                        sumAssuredArray[year] = Math.max(sumAssured.longValue(), minimumSumAssured);
                        normalCoverages[year] = Math.max(ReportFormHelper.addLongs(sumAssuredArray[year], additions).longValue(),
                                Math.round(premiumsPaid[year].longValue() * 1.05));
                        paidUpBenefits[year] = sumAssuredArray[year];
                    }
                }
            }

            // Survival benefit starts after the retirement year
            if (limitedPay) {
                long yearReturn;
                if (year > retirementYear) {
                    // Under limited pay the return is based on fixedBenefit. Otherwise it is based
                    // on the sum assured.
                    yearReturn = CalcHelper.roundProduct(returnRate, fixedBenefit);
                } else {
                    yearReturn = 0L;
                }
                returnAmounts[year] = yearReturn;
            } else {
                returnAmounts[year] = year > retirementYear ? CalcHelper.roundProduct(returnRate, sumAssured.longValue()) : 0L;
            }
            totalReturnsSum = returnAmounts[year] + totalReturnsSum;

            // Returns left with the insurer grow at 5.5% a year
            if (year == 1) {
                accumulatedReturns[0] = zero;
                accumulatedReturns[year] = zero;
            } else {
                double previousAccumulated = accumulatedReturns[year - 1].longValue();
                accumulatedReturns[year] = CalcHelper.roundSum(0.055 * previousAccumulated + previousAccumulated,
                        returnAmounts[year].longValue());
            }

            if (IllustrationState.r_option2) {
                long grossAccumulated;
                if (year == 1) {
                    grossAccumulated = 0L;
                } else {
                    // Grows the previous net balance, after withdrawals, not the gross one. For
                    // example, 100,000 left last year becomes 105,500 plus this year's return.
                    grossAccumulated = Math.round(accumulatedAmounts[year - 1] * 1.055 + returnAmounts[year].longValue());
                }
                grossAccumulatedAmounts[year] = grossAccumulated;
                // At most 75% of the accumulated amount can be withdrawn
                long drawable = (long) (grossAccumulated * 0.75);
                drawableAmount[year] = drawable;
                long withdrawal;
                if (year >= withdrawalStart && year <= withdrawalEnd) {
                    withdrawal = Math.min(withdrawalAmount, drawable);
                } else {
                    withdrawal = 0L;
                }
                withdrawalAmounts[year] = withdrawal;
                // This net balance is the base for next year's growth and is added into
                // cashValuesOption2.
                accumulatedAmounts[year] = grossAccumulatedAmounts[year] - withdrawal;
            }

            // Term cover is added onto normalCoverageArray only while the age is under 76 and the
            // year is under 36. Under limited pay it also needs the year to be within the paying
            // years. This must run before the accident cover, which builds on the updated cover.
            if (IllustrationState.r_termAssurance) {
                if (limitedPay) {
                    if (year < limitedPayTerm + 1 && policyYears[year] < 76 && year < 36) {
                        long cover = normalCoverages[year];
                        normalCoverages[year] = ReportFormHelper.addLongs(IllustrationState.r_termSA, cover);
                    }
                } else if (policyYears[year] < 76 && year < 36) {
                    long cover = normalCoverages[year];
                    normalCoverages[year] = ReportFormHelper.addLongs(IllustrationState.r_termSA, cover);
                }
            }

            // When both riders are chosen, the ADDB check runs last and its result overwrites the
            // AB one. The rider cover is therefore added only once.
            if (limitedPay) {
                if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                    accidentCoverages[year] = normalCoverages[year];
                } else {
                    int payEnd = limitedPayTerm + 1;
                    if (year < payEnd && IllustrationState.r_addAB) {
                        accidentCoverages[year] = ReportFormHelper.addLongs(riderCover, normalCoverages[year]);
                    } else if (IllustrationState.r_addAB) {
                        accidentCoverages[year] = normalCoverages[year];
                    }
                    // ADDB cover applies only while the age is under 71. Under limited pay it also
                    // needs the year to be within the paying years.
                    if (policyYears[year] < 71 && IllustrationState.r_addADDB && year < payEnd) {
                        accidentCoverages[year] = ReportFormHelper.addLongs(riderCover, normalCoverages[year]);
                    } else if (IllustrationState.r_addADDB) {
                        accidentCoverages[year] = normalCoverages[year];
                    }
                }
            } else if (!IllustrationState.r_addADDB && !IllustrationState.r_addAB) {
                accidentCoverages[year] = normalCoverages[year];
            } else {
                if (year < premiumTerm + 1 && IllustrationState.r_addAB) {
                    accidentCoverages[year] = ReportFormHelper.addLongs(riderCover, normalCoverages[year]);
                } else if (IllustrationState.r_addAB) {
                    accidentCoverages[year] = normalCoverages[year];
                }
                if (policyYears[year] < 71 && IllustrationState.r_addADDB) {
                    accidentCoverages[year] = ReportFormHelper.addLongs(riderCover, normalCoverages[year]);
                } else if (IllustrationState.r_addADDB) {
                    accidentCoverages[year] = normalCoverages[year];
                }
            }

            long previousCumulative = cumulativeReturns[year - 1];
            cumulativeReturns[year] = ReportFormHelper.addLongs(returnAmounts[year], previousCumulative);

            // Guaranteed surrender value, less the returns already paid out
            double paid = premiumsPaid[year].longValue();
            // The premium part uses r_p_gsv and the additions part uses r_b_gsv. Both are
            // percentages for this year.
            premiumGsv[year] = CalcHelper.roundScaledQuotient(IllustrationState.r_p_gsv[year], paid, 100.0);
            double additions = guaranteedAdditions[year].longValue();
            additionGsv[year] = CalcHelper.roundScaledQuotient(IllustrationState.r_b_gsv[year], additions, 100.0);
            long premiumGsvValue = premiumGsv[year];
            // Returns already paid are taken off. The result is floored at zero on the next line.
            Long netGsv = additionGsv[year] + premiumGsvValue - cumulativeReturns[year];
            netGsvArray[year] = Math.max(netGsv.longValue(), 0L);

            long additionsValue = guaranteedAdditions[year];
            double ssvBase = paidUpBenefits[year] + additionsValue;
            // Rate percent of paid-up benefit plus additions, truncated toward zero.
            Long specialValue = (long) (IllustrationState.r_ssv[year] * ssvBase * 1.0 / 100.0);
            specialSurrenderValues[year] = specialValue;
            long specialValueAmount = specialValue;
            // Option 1 shows whichever surrender value is larger.
            cashValuesOption1[year] = CalcHelper.maxValue(netGsvArray[year], specialValueAmount);
            cashValuesOption2[year] = cashValuesOption1[year] + accumulatedAmounts[year];

            // After the retirement year, the loan is based on the sum assured instead of the cash
            // value.
            if (year > retirementYear) {
                loanAmounts[year] = CalcHelper.roundProduct(sumAssured.longValue() * 5.25, 0.1);
            } else {
                loanAmounts[year] = CalcHelper.roundProduct(cashValuesOption1[year].longValue(), 0.75);
            }
        }

        firstYearBenefit = normalCoverages[1];
        // Reads year premiumTerm + 1, so tenure must exceed premiumTerm + 1, or this reads an
        // entry the loop never set.
        postPayBenefit = normalCoverages[premiumTerm + 1];

        if (IllustrationState.r_option1) {
            // The count includes the header row.
            rowCount = tenure;
            binding.bachatBenefitTable.removeAllViews();

            // Row 0 is the header. Rows 1 to tenure - 1 show one policy year each.
            for (int i = 0; i < tenure; i++) {
                TableRow tableRow = new TableRow(this);
                tableRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView textView;
                textView = new TextView(this);
                TextView textView2 = new TextView(this);
                TextView textView3 = new TextView(this);
                TextView textView4 = new TextView(this);
                TextView textView5 = new TextView(this);
                TextView textView6 = new TextView(this);
                TextView textView7 = new TextView(this);
                TextView textView8 = new TextView(this);

                textView.setTextSize(textSize - 1);
                textView2.setTextSize(textSize - 1);
                textView3.setTextSize(textSize - 1);
                textView4.setTextSize(textSize - 1);
                textView5.setTextSize(textSize - 1);
                textView6.setTextSize(textSize - 1);
                textView7.setTextSize(textSize - 1);
                textView8.setTextSize(textSize - 1);

                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                textView3.setGravity(Gravity.CENTER_HORIZONTAL);
                textView4.setGravity(Gravity.CENTER_HORIZONTAL);
                textView5.setGravity(Gravity.CENTER_HORIZONTAL);
                textView6.setGravity(Gravity.CENTER_HORIZONTAL);
                textView7.setGravity(Gravity.CENTER_HORIZONTAL);
                textView8.setGravity(Gravity.CENTER_HORIZONTAL);

                // First row is the header
                if (i == 0) {
                    CalcHelper.setProportionalWidth(layoutScale, 120, 1000, textView);
                    CalcHelper.setProportionalWidth(layoutScale, 90, 1000, textView2);
                    CalcHelper.setProportionalWidth(layoutScale, 200, 1000, textView3);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, textView4);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, textView5);
                    CalcHelper.setProportionalWidth(layoutScale, 200, 1000, textView6);
                    CalcHelper.setProportionalWidth(layoutScale, 200, 1000, textView7);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, textView8);

                    textView.setBackgroundResource(R.drawable.tv_primary);
                    textView2.setBackgroundResource(R.drawable.tv_primary);
                    textView3.setBackgroundResource(R.drawable.tv_primary);
                    textView4.setBackgroundResource(R.drawable.tv_primary);
                    textView5.setBackgroundResource(R.drawable.tv_primary);
                    textView6.setBackgroundResource(R.drawable.tv_primary);
                    textView7.setBackgroundResource(R.drawable.tv_primary);
                    ReportFormHelper.styleCells(textView8, R.drawable.tv_primary, this,
                            R.color.mycolor_white, textView);
                    CalcHelper.applyTextColors(textView3,
                            ReportFormHelper.applyColorPair(this, R.color.mycolor_white, textView2, this,
                                    R.color.mycolor_white), this,
                            R.color.mycolor_white, textView4);
                    CalcHelper.applyTextColors(textView6,
                            ReportFormHelper.applyColorPair(this, R.color.mycolor_white, textView5, this,
                                    R.color.mycolor_white), this,
                            R.color.mycolor_white, textView7);
                    textView8.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                    textView.setText("Policy\nYear");
                    textView2.setText("Age\n ");
                    textView3.setText("Yearly\nPremium");
                    textView4.setText("Normal\nCoverage");
                    textView5.setText("Accident\nCoverage");
                    textView6.setText("Returns\nOption 1");
                    textView7.setText("Loan\n");
                    textView8.setText("Surrender\nValue");

                } else {
                    textView.setBackgroundResource(R.drawable.tv_custom_background);
                    textView2.setBackgroundResource(R.drawable.tv_custom_background);
                    textView3.setBackgroundResource(R.drawable.tv_custom_background);
                    textView4.setBackgroundResource(R.drawable.tv_custom_background);
                    textView5.setBackgroundResource(R.drawable.tv_custom_background);
                    textView6.setBackgroundResource(R.drawable.tv_custom_background);
                    textView7.setBackgroundResource(R.drawable.tv_custom_background);
                    textView8.setBackgroundResource(R.drawable.tv_custom_background);

                    textView.setText(String.valueOf(i));
                    textView2.setText(String.valueOf(policyYears[i]));
                    textView3.setText(String.valueOf(yearlyPremiums[i]));
                    textView4.setText(String.valueOf(normalCoverages[i]));
                    textView5.setText(String.valueOf(accidentCoverages[i]));
                    textView6.setText(String.valueOf(returnAmounts[i]));
                    textView7.setText(String.valueOf(loanAmounts[i]));
                    textView8.setText(String.valueOf(cashValuesOption1[i]));

                }

                ReportFormHelper.buildTableRow(tableRow, 1, textView, textView2, textView3);
                CalcHelper.addFourViews(tableRow, textView4, textView5, textView6, textView7);
                tableRow.addView(textView8);
                // Inserting at index i keeps rows in policy-year order, after the old rows were
                // cleared above.
                binding.bachatBenefitTable.addView(tableRow, i);

            }
            binding.tvIncomeStartDisclaimer.setText("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.");
        } else binding.tvBachatBenefitHead.setVisibility(View.GONE);

        if (IllustrationState.r_option2) {
            utsavBenefitView.setVisibility(View.VISIBLE);
            populateBenefitTable(policyYears, yearlyPremiums, returnAmounts, withdrawalAmounts, accumulatedAmounts,
                    cashValuesOption2, tenure);
            binding.includeUtsavBenefit.tvIncomeStartDisclaimer.setText("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.");
        }

        totalReturns = totalReturnsSum;
        long premiumTotal;
        if (limitedPay) {
            // First premium plus renewals for the remaining paying years. For example, 21,000 +
            // 20,500 × 9 = 205,500 over 10 years.
            long renewals = renewalPremium * (limitedPayTerm - 1);
            premiumTotal = firstPremium + renewals;
        } else {
            long renewals = renewalPremium * (premiumTerm - 1);
            premiumTotal = firstPremium + renewals;
        }
        totalPremium = premiumTotal;
        Log.d("BimaDiamond", "TotRet:" + totalReturns + " TotPrem:" + totalPremium);
        // Additions stop growing once premiums stop. For example, 20,000 over 10 paying years
        // gives 200,000.
        totalGuaranteedAdditions = (limitedPay ? (long) limitedPayTerm : premiumTerm) * yearlyAddition;
        // This term is 100 - age, while the table runs to 102 - age.
        IllustrationState.r_term = 100 - age;
    }
    public ImageView mDsBachatReportAddImg;
    public Long cappedPremium;
    public int layout_scale = 1000;
    public int text_size = IllustrationState.r_pixel;

    public Double gst_rate, second_year_gst_rate;
    public TextView mBachatPremiumVisibilityText, mBachatPremiumVisibilityText2;

    public final String[] paymentFrequency = new String[110];
    public final Long[] ltdSchemeArray = new Long[110];
    public final Long[] accruedPremiumArray = new Long[110];


    /**
     * Fills the first-year and second-year premium tables. Row 0 of each is a header, so the data
     * arrays and paymentFrequency are read from index 1 up. premium, gst_rate and
     * second_year_gst_rate must be non-null, or unboxing throws.
     */
    @SuppressLint("SetTextI18n")
    public final void creating_premium_tables() {
        fypHead.setVisibility(View.VISIBLE);
        // The rate is stored as a fraction and shown as a percentage, so 0.25 reads "25.0 %".
        fypHead.setText(getString(R.string.first_year_premium)+ " (" + (gstRate * 100) + " %" + getString(R.string.gst) + ")");
        // Index 0 is never set because row 0 is the header; rows 1 to 4 read these labels.
        paymentModes[1] = getString(R.string.yearly);
        paymentModes[2] = getString(R.string.half_yearly);
        paymentModes[3] = getString(R.string.quarterly);
        paymentModes[4] = getString(R.string.monthly);
        TableLayout fyp_table = (TableLayout) findViewById(R.id.fyp_table);

        TableRow row;
        TextView mode, basicP, gst, totalP;

        // Caps the premium at 150000, so 200000 becomes 150000 and 120000 stays 120000.
        if(premium>150000){cappedPremium=150000L; }else{ cappedPremium=premium;}

        // rounded tax on the capped premium; the result is not used
        StrictMath.round(IllustrationState.r_tax_rate * (double) cappedPremium);

        // Plan 822 gets a header plus only the yearly and half-yearly rows; every other plan also
        // gets quarterly and monthly.
        int number_of_rows = (planNo == 822 ? 3 : 5);
        // the helper finishes the row, adds it to the table and yields the next index
        for (int i = 0; i < number_of_rows; i = CommonUtils.addRowWithCell(row, totalP, fyp_table, row, i, i, 1)) {
            row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            mode = new TextView(this);
            basicP = new TextView(this);
            gst = new TextView(this);
            totalP = new TextView(this);

            mode.setTextSize(text_size);
            basicP.setTextSize(text_size);
            gst.setTextSize(text_size);
            totalP.setTextSize(text_size);
            CalcHelper.setProportionalWidth(layout_scale, 280, 1000, basicP);
            CalcHelper.setProportionalWidth(layout_scale, 250, 1000, mode);
            CalcHelper.setProportionalWidth(layout_scale, 200, 1000, gst);
            CalcHelper.setProportionalWidth(layout_scale, 280, 1000, totalP);


            basicP.setGravity(Gravity.CENTER);
            mode.setGravity(Gravity.CENTER);
            gst.setGravity(Gravity.CENTER);
            totalP.setGravity(Gravity.CENTER);


            // The header row uses the primary background and white text; data rows use the custom
            // backgrounds instead.
            if (i == 0) {

                mode.setBackgroundResource(R.drawable.tv_primary);
                basicP.setBackgroundResource(R.drawable.tv_primary);
                gst.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(totalP, R.drawable.tv_primary, this, R.color.mycolor_white, mode);

                int TextColor = ReportFormHelper.applyColorPair(this, R.color.mycolor_white, basicP, this, R.color.mycolor_white);
                CalcHelper.applyTextColors(gst, TextColor, this, R.color.mycolor_white, totalP);

                mode.setText(R.string.mode_n);
                basicP.setText(R.string.basic_n_premium);
                gst.setText(R.string.gst_n);
                totalP.setText(R.string.total_n_premium);
            } else {
                mode.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                basicP.setBackgroundResource(R.drawable.tv_custom_background);
                gst.setBackgroundResource(R.drawable.tv_custom_background);
                ReportFormHelper.styleCells(totalP, R.drawable.tv_custom_background, this, R.color.mycolor_white, mode);

                // Row i reads index i of each array, so each array needs at least number_of_rows
                // entries.
                mode.setText(String.valueOf(paymentModes[i]));
                basicP.setText(String.valueOf(basicPremiums[i]));
                gst.setText(String.valueOf(firstYearGstAmounts[i]));
                totalP.setText(String.valueOf(totalPremiums[i]));

            }
            // Only three cells are added here; the total cell goes in through the loop update,
            // along with the row itself.
            ReportFormHelper.buildTableRow(row, 1, mode, basicP, gst);
        }/* creation of first table loop ends here */

        sypHead.setVisibility(View.VISIBLE);
        // The same rate-to-percentage rendering as the first table, with a space before the "%".
        sypHead.setText(getString(R.string.second_year_premium)+ " (" + (secondYearGstRate * 100) + " % " + getString(R.string.gst)+")");

        TableLayout syp_table = (TableLayout) findViewById(R.id.syp_table);
        TableRow row2;
        TextView basicPremiumText, basicPremiumData, gstData, totalPremiumData;


        // Unlike the first table, this one always has five rows whatever the plan code, so its
        // arrays need five entries.
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(row2, totalPremiumData, syp_table, row2, i, i, 1)) {
            row2 = new TableRow(this);
            row2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

            basicPremiumText=new TextView(this); basicPremiumData=new TextView(this);gstData=new TextView(this);
            totalPremiumData=new TextView(this);

            basicPremiumText.setTextSize(text_size);  basicPremiumData.setTextSize(text_size);
            gstData.setTextSize(text_size); totalPremiumData.setTextSize(text_size);
            CalcHelper.setProportionalWidth(layout_scale,280,1000, basicPremiumData);
            CalcHelper.setProportionalWidth(layout_scale,250,1000, basicPremiumText);
            CalcHelper.setProportionalWidth(layout_scale,200,1000, gstData);
            CalcHelper.setProportionalWidth(layout_scale,280,1000, totalPremiumData);

            basicPremiumData.setGravity(Gravity.CENTER); basicPremiumText.setGravity(Gravity.CENTER);
            gstData.setGravity(Gravity.CENTER); totalPremiumData.setGravity(Gravity.CENTER);

            if (i == 0) {


                basicPremiumText.setBackgroundResource(R.drawable.tv_primary); basicPremiumData.setBackgroundResource(R.drawable.tv_primary);
                gstData.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(totalPremiumData, R.drawable.tv_primary, this, R.color.mycolor_white, basicPremiumText);

                int TextColorId = ReportFormHelper.applyColorPair(this, R.color.mycolor_white, basicPremiumData, this, R.color.mycolor_white);
                CalcHelper.applyTextColors(gstData, TextColorId, this, R.color.mycolor_white, totalPremiumData);

                // The header labels are the same strings as the first table's header.
                basicPremiumText.setText(R.string.mode_n); basicPremiumData.setText(R.string.basic_n_premium);
                gstData.setText(R.string.gst_n); totalPremiumData.setText(R.string.total_n_premium);
            } else {
                basicPremiumText.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                basicPremiumData.setBackgroundResource(R.drawable.tv_custom_background);
                gstData.setBackgroundResource(R.drawable.tv_custom_background);
                ReportFormHelper.styleCells(totalPremiumData, R.drawable.tv_custom_background, this, R.color.mycolor_white, basicPremiumText);

                basicPremiumText.setText(String.valueOf(paymentModes[i]));
                basicPremiumData.setText(String.valueOf(basicPremiums[i]));
                // The columns headed GST and total premium are filled from ltdSchemeArray and
                // accruedPremiumArray.
                gstData.setText(String.valueOf(bonusTable[i]));
                totalPremiumData.setText(String.valueOf(accrualRows[i]));

            }
            ReportFormHelper.buildTableRow(row2, 1, basicPremiumText, basicPremiumData, gstData);
        }
    }
    public long maxSumAssured;
    public int referenceWidth;
    public AdView bannerAd;
    public TextView howPlanText3;
    public TextView sypHead;
    public TextView fypHead;
    public TextView benefitFooter;
    public String summaryText;
    public String aText;
    public int layTableSize = 1000;
    public int rowOffset = 0;
    public int heightAdjustment = 0;
    public String noteText;
    public final Long[] ssvValues = new Long[110];
    public final Long[] totalPremiums = new Long[110];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("");
        super.onCreate(savedInstanceState);
        binding = BachatReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bannerAd = findViewById(R.id.adView_banner_bachatRep_bottom);
        // Ads are shown only when r_premium is false. The interstitial loads on about one visit in
        // three, since nextInt(3) returns 0, 1 or 2.
        if (!r_premium) {
            bannerAd.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            bannerAd.loadAd(adRequest);
            Random r = new Random();
            if (r.nextInt(3) == 0) {
                InterstitialDismissListener dismiss_listener = new InterstitialDismissListener(BachatReport.this);
                AdRequest.Builder adRequestConfig1 = new AdRequest.Builder();
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequestConfig1.build(), new InterstitialLoadCallback(BachatReport.this, dismiss_listener));
            }
        } else {
            bannerAd.setVisibility(View.GONE);
        }
        backCallback = new BackPressCallback(this);
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        //Getting Screen Size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        r_disp_h = metrics.heightPixels;
        r_disp_w = metrics.widthPixels;
        // DecimalFormat uses only the rightmost grouping size, so this pattern groups by threes:
        // 1234567 is formatted as 1,234,567.
        moneyFormat = new DecimalFormat("##,##,##,###");

        textSize = r_pixel;

        SharedPreferences pref = this.getSharedPreferences("ProfileData", MODE_PRIVATE);
        r_p_name = pref.getString("p_name", "");
        r_p_designation = pref.getString("p_designation", "");
        r_p_add1 = pref.getString("p_add1", "");
        r_p_add2 = pref.getString("p_add2", "");
        r_p_email = pref.getString("p_email", "");
        r_p_mobile = pref.getString("p_mobile", "");
        // Profile keys that are absent fall back to the default, which leaves the matching lines
        // of the footer text blank.
        aText = r_p_name + "\n" + r_p_designation + "\n" + r_p_add1 + ", " + r_p_add2 + "\nE-Mail : " + r_p_email + "\nMobile : " + r_p_mobile;

        minimumAge = r_disp_w;
        maximumAge = r_disp_h;
        // Multiplying before dividing keeps integer precision. A 720 px wide screen gives 720 *
        // 1000 / 1080 = 666.
        layTableSize = minimumAge * 1000 / 1080;
        int ns;
        int nf = maximumAge - 1794;
        ns = (nf * nf) / (maximumAge * 2);

        // parseInt throws NumberFormatException if the stored value is not a plain integer. The
        // default is "5".
        r_fontSizeAdjValue = Integer.parseInt(this.getSharedPreferences("ProfileData", MODE_PRIVATE).getString("p_font_adj_value", "5"));
        DisplayMetrics metrics1 = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics1);

        r_disp_h = metrics1.heightPixels;
        r_disp_w = metrics1.widthPixels;
        minimumAge = r_disp_w;
        maximumAge = r_disp_h;
        int pixel = 5;
        float density = metrics1.density;
        // At a font scale of 1, SP equals density, so this is round(5 * 2.625) = 13 (13.125
        // rounded). With the default adjustment of 5, r_pixel = 5 - 3 + 13 = 15.
        int final_pixel = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pixel, metrics1) * 2.625 / density);
        r_pixel = r_fontSizeAdjValue - 3 + final_pixel;

        // This repeats the assignment from above because r_pixel has only just been recomputed.
        // The earlier value was taken before that.
        textSize = r_pixel;
        referenceWidth = 1080;
        layTableSize = minimumAge * 1000 / 1080;
        int nf1;
        // The height adjustment is relative to 1794 px. 2400 gives 606 * 1000 / 2400 = 252. 1920
        // gives 126 * 126 / 3840 = 4. 1280 gives -514000 / 1794 = -286, and it is negative for any
        // height below 1794.
        if (maximumAge > 2300) {
            nf1 = maximumAge - 1794;
            heightAdjustment = nf1 * 1000 / maximumAge;
        } else {
            if (maximumAge > 1500) {
                nf1 = maximumAge - 1794;
                heightAdjustment = (nf1 * nf1) / (maximumAge * 2);
            } else {
                heightAdjustment = (maximumAge - 1794) * 1000 / 1794;
            }
        }

        headerView = findViewById(R.id.includeReportHead);

        customerName = r_name;
        age = r_age;
        policyTerm = r_term;
        premiumTerm = r_ppt;
        sumAssured = r_sa;
        insurerName = r_suffix;
        matHeadSubView = findViewById(R.id.tv_bachat_mat_headSub);
        sypHead = findViewById(R.id.tv_bachat_sypHead);
        fypHead = findViewById(R.id.tv_bachat_fypHead);
        benefitFooter = findViewById(R.id.tv_bachat_benefit_footer);

        planName = r_plan_name;
        planNo = r_plan_no;
        plusSaOptFactor = r_plusSA_OptFactor;
        TextView maturityHead = findViewById(R.id.tv_bachat_MaturityHead);
        nriDisclaimerView = findViewById(R.id.tv_bach_nriDisclaimer);
        payoutOptionsHeadView = findViewById(R.id.tv_Sanchay_PayoutOptions_head);
        benefitImage = findViewById(R.id.iv_bach_plan_benefit);

        ageStartView = findViewById(R.id.tv_bach_img_age1);
        subtitleView = findViewById(R.id.tv_bach_img_age2);
        ageEndView = findViewById(R.id.tv_bach_img_age3);

        imgSumBenefitText = findViewById(R.id.tv_bach_img_sb);
        imgMaturityText = findViewById(R.id.tv_bach_img_matruity);
        annualPremiumView = findViewById(R.id.tv_bach_img_premium);
        sumAssuredRangeView = findViewById(R.id.tv_bach_img_cover1);
        CardView crdHowPlan = findViewById(R.id.crdHowPlan);
        if (r_nri) {
            gstRate = 0.0;
            secondYearGstRate = 0.0;
            nriNote = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            nriDisclaimerView.setVisibility(View.VISIBLE);
            nriDisclaimerView.setText(nriNote);
        } else {
            nriDisclaimerView.setVisibility(View.GONE);
        }
        // Unlisted plan numbers keep premiumTerm = r_ppt and leave the sum-assured limits unset.
        switch (planNo) {
            case 951:
                premiumTerm = policyTerm;
                minSumAssured = 50000L;
                maxSumAssured = 200000L;
                break;
            case 861:
                premiumTerm = r_ppt;
                minSumAssured = 100000L;
                maxSumAssured = 2000000000L;
                break;
            case 866:
                minSumAssured = 125000L;
                // This writes back to the shared state, so any screen that reads r_ppt afterwards
                // sees 1 for plan 866.
                r_ppt = 1;
                premiumTerm = 1;
                r_single_premium = true;
                r_single_premium_flag = 1;
                break;
            case 871:
                minSumAssured = 500000L;
                premiumTerm = r_ppt;
                age = r_age;
                // The term runs to age 100. For entry age 30 the term is 70.
                policyTerm = 100 - age;
                deferment = r_deferment_term;
                if (r_option2) {
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.etIncreasePercentLayout.setVisibility(View.GONE);
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.rgWithrawalOptions.setVisibility(View.GONE);
                    // Withdrawal can start only after the premium term plus deferment. Age 30, ppt
                    // 10, deferment 5 gives years 16 to 79, listed as ages 45 to 108. If the start
                    // year reaches 110 - age, both lists are empty.
                    int deffermentYear = r_ppt + r_deferment_term + 1;
                    int endAge = 110 - r_age;
                    ArrayList<String> values_year = new ArrayList<>();
                    for (int i = deffermentYear; i < endAge; i++)
                        values_year.add(String.valueOf(age + i - 1));
                    ArrayAdapter<String> adapter_year = new ArrayAdapter<>(this, R.layout.custom_spinner, values_year);
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalYear.setAdapter(adapter_year);
                    ArrayList<String> values_YearRange = new ArrayList<>();
                    for (int j = deffermentYear; j < endAge; j++)
                        values_YearRange.add(String.valueOf(age + j - 1));
                    ArrayAdapter<String> adapter_years = new ArrayAdapter<>(this, R.layout.custom_spinner, values_YearRange);
                    binding.includeUtsavBenefit.includeWithdrawalSetUp.spWithdrawalEndYear.setAdapter(adapter_years);
                }
                // The listener is attached whether or not r_option2 hides the withdrawal controls.
                binding.includeUtsavBenefit.includeWithdrawalSetUp.updateButton.setOnClickListener(new WithdrawClickListener(this));
                break;
        }

        personalDetailsView = findViewById(R.id.tv_bachat_profile_1);

        bannerImage = findViewById(R.id.icon_bachat_report_profile);

        premiumSummaryView = binding.includeHowPlan.tvHowPlan1;
        howPlanText2 = binding.includeHowPlan.tvHowPlan2;
        howPlanText3 = binding.includeHowPlan.tvHowPlan3;
        coverageView = binding.includeHowPlan.tvHowPlan4;
        howPlanText5 = binding.includeHowPlan.tvHowPlan5;

        // Each plan number has its own builder. Plan 869 is built inline below, and anything
        // unmatched goes to buildDefaultReport.
        if (planNo == 865) calculatePremiumBenefits();
        else if (planNo == 866) loadPlanData();
        else if (planNo == 868) buildReport();
        else if (planNo == 869) {
            fillReportHeader();
            long roundSA = 0;
            // The accident rider cover is capped at 1 crore (10,000,000). It stays 0 when the
            // rider flag is off.
            if (r_abdb_rider_flag == 1)
                roundSA = Math.min(r_ab_sa, 10000000L);
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();

            String loyaltyTable = "table_869";
            // The rate column depends on the term and the sum-assured option. Term 15 reads column
            // "A15" for option 0 and "B15" otherwise. The row is picked by entry age.
            String filter = "A" + r_term;
            if (r_sa_option != 0) filter = "B" + r_term;
            loyaltyFactor = databaseAccess.get_universal_tp(loyaltyTable, String.valueOf(r_age), "Age", filter);

            double ae_issue_age_tp = 0.0;
            policyTerm = r_term;
            String aePrem_tbl = "ae_869";
            String BFB_TermPrem_Tbl = "TermRider_869";
            if (r_termAssurance) {
                String TermFilter = "T" + policyTerm;
                double premTP = databaseAccess.get_universal_tp(BFB_TermPrem_Tbl, String.valueOf(age), "Age", TermFilter);
                Log.d("Vridhi", "TermTP:" + premTP);
            }
            r_ssv = databaseAccess.getSsvArray(planNo, policyTerm, premiumTerm);

            if (r_ageExtra)
                ae_issue_age_tp = databaseAccess.get_universal_tp(aePrem_tbl, String.valueOf(r_age), "Age", filter);
            String gsvTable = "gsv_ga_859";
            r_gsv = databaseAccess.getGsvArray(gsvTable, 859, policyTerm, 1);
            databaseAccess.close();
            Log.d("Vridhi", "TP:" + loyaltyFactor + " AeTP:" + ae_issue_age_tp + " GA:" + r_bonusRate);

            // Accident benefit rate per 1000 by term and police duty
            if (r_policeDuty) {
                // Only terms 10, 15 and 18 have a rider rate. Any other term gives 0, so the rider
                // adds no premium.
                if (policyTerm == 10) absaFactor = 11.95;
                else if (policyTerm == 15) absaFactor = 15.9;
                else if (policyTerm == 18) absaFactor = 17.8;
                else absaFactor = 0.0;
            } else {
                if (policyTerm == 10) absaFactor = 7.95;
                else if (policyTerm == 15) absaFactor = 10.6;
                else if (policyTerm == 18) absaFactor = 11.9;
                else absaFactor = 0.0;
            }
            // This runs after the term lookup so that the rider flag always wins.
            if (r_abdb_rider_flag == 0) absaFactor = 0.0;
            long abSa = Math.min(10000000L, roundSA);
            // The age-extra rate is per 1000 of sum assured. For example, 2.0 on 1,000,000 is
            // 2000.
            double aePremium = r_ageExtra ? sumAssured.longValue() * ae_issue_age_tp / 1000.0 : 0.0;
            // Rate discount for large sum assured
            double largeSaDiscount = 0.0;
            // Sums assured of 25 lakh and above get a rate discount: 1.5% for term 10, 2.5% for
            // term 15, and 3.5% for any other term. A rate of 50 at term 10 becomes 49.25.
            if (sumAssured >= 2500000L) {
                if (policyTerm == 10) largeSaDiscount = 0.015;
                else if (policyTerm == 15) largeSaDiscount = 0.025;
                else largeSaDiscount = 0.035;
            }
            double discountedRate = (1.0 - largeSaDiscount) * loyaltyFactor;
            double basePremium = ReportFormHelper.scaleAndOffset(discountedRate, sumAssured.longValue(), 1000.0, aePremium);
            premium = PublicFunctions.roundPrem(ReportFormHelper.scaleAndOffset(absaFactor, abSa, 1000.0, basePremium));
            annualPremium = CalcHelper.roundScaledBoxed(gstRate, premium.longValue());
            totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium.longValue());
            // Only year 1 carries premium and GST. Later rows set yearlyPremiums to 0.
            basicPremiums[1] = premium;
            firstYearGstAmounts[1] = annualPremium;
            totalPremiums[1] = totalPremium2;

            populatePremiumTable();
            double Multi;
            // Option 0 multiplies the premium by 1.25 for the death cover. Any other option uses
            // 10.
            if (r_sa_option == 0) Multi = 1.25;
            else Multi = 10;
            double deathSA = discountedRate * sumAssured.longValue() / 1000.0 * Multi;
            Log.d("Vridhi", "DeathSA:" + Math.round(deathSA));

            fillMaturityTable();
            Long RR_Prem;
            double returnsGuarSA;
            long gsvAtEnd;
            long ssvAtEnd;

            int term = policyTerm;

            returnsGuarSA = 0.0;
            if (r_sa_option == 0) {
                // This is the share of the surrender value shown as cash value. Terms other than
                // 10, 15 and 18, or options other than 0 and 1, leave it at 0.
                if (term == 10) returnsGuarSA = 0.7;
                else if (term == 15) returnsGuarSA = 0.6;
                else if (term == 18) returnsGuarSA = 0.5;
            } else if (r_sa_option == 1) {
                if (term == 10) returnsGuarSA = 0.6;
                else if (term == 15) returnsGuarSA = 0.5;
                else if (term == 18) returnsGuarSA = 0.4;
            }
            // saArray has 25 slots, so rowCount must stay at or below 25. Term 18 without
            // settlement uses 20 rows.
            double[] saArray = new double[25];
            // This is the yearly guaranteed addition per 1000 of sum assured. A rate of 50 on
            // 1,000,000 gives 50,000.
            long addition = Math.round((r_bonusRate * sumAssured * 1.00) / 1000);
            if (r_sa_option == 0) Multi = 1.25;
            else Multi = 10;

            if (r_settlementFlag) {
                settlementYear = r_settlement_year;
                settlementRate = r_settlement_rate;
                double sa_amt = (settlementRate * benefitAmount / 1000);
                // The first settlement instalment must round to at least 50,000. A rate of 100 per
                // 1000 on a benefit of 1,000,000 gives 100,000. When r_settlementFlag is off,
                // settlementApplied keeps its earlier value.
                if (Math.round(sa_amt) > 49999) settlementApplied = true;
                else {
                    settlementApplied = false;
                    Toast.makeText(this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option.",
                            Toast.LENGTH_SHORT).show();
                }
            }
            if (settlementApplied) {
                // Row term + 1 is maturity. With settlement, one row per settlement year follows
                // it. Without settlement, term 15 gives 17 rows: the header, 15 policy years and
                // maturity.
                rowCount = r_settlement_year + term + 1;
                populateSettlementTable();
            } else rowCount = term + 2;
            for (int i = 1; i < rowCount; i++) {
                // The GSV premium factor is 0.75 for policy years 1 to 3 and 0.9 from year 4
                // onward.
                if (i < 4) saArray[i] = .75;
                else saArray[i] = .9;

                if (i == 1) {
                    yearlyPremiums[i] = totalPremium2;
                    // Row 1 shows the entry age, and each later row adds one year to the row
                    // before it.
                    policyYears[i] = age;
                    long coverage = Math.round(premium.longValue() * Multi + addition);
                    guaranteedAdditions[i] = addition;

                    // The entry-age checks apply only in year 1 here and in year 2 below. Under
                    // age 8 there is no normal cover, and under 18 there is no accident cover on
                    // top of it.
                    if (age < 8) normalCoverages[i] = 0L;
                    else normalCoverages[i] = coverage;

                    if (age < 18) accidentCoverages[i] = normalCoverages[i];
                    else
                        accidentCoverages[i] = ReportFormHelper.addLongs(normalCoverages[i], roundSA);

                    returnAmounts[i] = 0L;
                    double grntdAddition = guaranteedAdditions[i].longValue();
                    gsvAtEnd = Math.round(ReportFormHelper.scaleAndOffset(r_gsv[i], grntdAddition, 100.0, premium.longValue() * saArray[i]));
                    gsvValues[i] = gsvAtEnd;

                    long TotalSA = sumAssured + guaranteedAdditions[i];
                    ssvAtEnd = CalcHelper.roundScaledValue(r_ssv[i], TotalSA / 100.0);
                    ssvValues[i] = ssvAtEnd;
                    // The surrender value shown is the larger of the special and guaranteed
                    // surrender values.
                    long nsv = Math.max(ssvAtEnd, gsvAtEnd);
                    surrenderValues[i] = nsv;

                    cashValue[i] = CalcHelper.roundProduct(nsv, returnsGuarSA);
                } else if (i == term + 1) {
                    yearlyPremiums[i] = 0L;
                    policyYears[i] = policyYears[i - 1] + 1;
                    if (settlementApplied) {
                        double sa_amt = settlementRate * benefitAmount;
                        RR_Prem = CalcHelper.roundQuotient(sa_amt, 1000.0);
                    } else RR_Prem = benefitAmount;
                    returnAmounts[i] = RR_Prem;

                    guaranteedAdditions[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    gsvValues[i] = 0L;
                    surrenderValues[i] = 0L;
                    cashValue[i] = 0L;
                } else {
                    // These rows exist only when settlement applies. Each one pays settlementRate
                    // per 1000 of the benefit.
                    if (i > term + 1) {
                        yearlyPremiums[i] = 0L;
                        policyYears[i] = policyYears[i - 1] + 1;
                        guaranteedAdditions[i] = 0L;
                        normalCoverages[i] = 0L;
                        accidentCoverages[i] = 0L;
                        RR_Prem = CalcHelper.roundQuotient(settlementRate * benefitAmount, 1000.0);
                        returnAmounts[i] = RR_Prem;
                        gsvValues[i] = 0L;
                        surrenderValues[i] = 0L;
                        cashValue[i] = 0L;
                    } else {
                        policyYears[i] = policyYears[i - 1] + 1;
                        returnAmounts[i] = 0L;
                        // Additions accrue linearly, so year 5 at 50,000 a year shows 250,000.
                        long grntdAddition = i * addition;

                        guaranteedAdditions[i] = grntdAddition;
                        long coverage = Math.round(premium.longValue() * Multi + grntdAddition);
                        yearlyPremiums[i] = 0L;

                        long TotalSA = sumAssured + guaranteedAdditions[i];
                        gsvAtEnd = Math.round(ReportFormHelper.scaleAndOffset(r_gsv[i], guaranteedAdditions[i].longValue(), 100.0,
                                premium.longValue() * saArray[i]));
                        gsvValues[i] = gsvAtEnd;

                        if (i == 2 && policyYears[i] < 8) normalCoverages[i] = 0L;
                        else normalCoverages[i] = coverage;

                        accidentCoverages[i] = ReportFormHelper.addLongs(normalCoverages[i], roundSA);

                        // r_ssv holds percentages of the sum assured plus accrued additions.
                        ssvAtEnd = Math.round(r_ssv[i].doubleValue() * TotalSA / 100.0);
                        ssvValues[i] = ssvAtEnd;
                        long nsv = Math.max(ssvAtEnd, gsvAtEnd);
                        surrenderValues[i] = nsv;

                        cashValue[i] = CalcHelper.roundProduct(nsv, returnsGuarSA);
                    }
                }
                Log.d("Vridhi", i + " GSV_F1:" + saArray[i] + " GSV_F2:" + r_gsv[i] + " SSV-F" + r_ssv[i]);
            }//End of For Loop 1 to Term
            int pixelSize = r_pixel;

            TableLayout rl = findViewById(R.id.bachat_benefit_table);

            // Row 0 is the header. Column widths are thousandths of layTableSize, so at 1000 the
            // age column gets 90.
            for (int i2 = 0; i2 < rowCount; i2++) {

                TableRow tr = new TableRow(this);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                tr.setLayoutParams(layoutParams);

                TextView tvPolicyYear = new TextView(this);
                TextView tvYearlyPremium = new TextView(this);
                TextView tvGuaranteedAdditions = new TextView(this);
                TextView tvNormalCoverage = new TextView(this);
                TextView tvAccidentCoverage = new TextView(this);
                TextView tvReturnAmount = new TextView(this);
                TextView tvSurrenderValueTV = new TextView(this);

                tvPolicyYear.setTextSize(textSize);
                tvYearlyPremium.setTextSize(textSize);
                tvGuaranteedAdditions.setTextSize(textSize);
                tvNormalCoverage.setTextSize(textSize);
                tvAccidentCoverage.setTextSize(textSize);
                tvReturnAmount.setTextSize(textSize);
                tvSurrenderValueTV.setTextSize(textSize);

                tvPolicyYear.setGravity(Gravity.CENTER_HORIZONTAL);
                tvYearlyPremium.setGravity(Gravity.CENTER_HORIZONTAL);
                tvGuaranteedAdditions.setGravity(Gravity.CENTER_HORIZONTAL);
                tvNormalCoverage.setGravity(Gravity.CENTER_HORIZONTAL);
                tvAccidentCoverage.setGravity(Gravity.CENTER_HORIZONTAL);
                tvReturnAmount.setGravity(Gravity.CENTER_HORIZONTAL);
                tvSurrenderValueTV.setGravity(Gravity.CENTER_HORIZONTAL);

                if (i2 == 0) {
                    CalcHelper.setProportionalWidth(layTableSize, 90, 1000, tvPolicyYear);
                    CalcHelper.setProportionalWidth(layTableSize, 200, 1000, tvYearlyPremium);
                    CalcHelper.setProportionalWidth(layTableSize, 200, 1000, tvGuaranteedAdditions);
                    CalcHelper.setProportionalWidth(layTableSize, 210, 1000, tvNormalCoverage);
                    CalcHelper.setProportionalWidth(layTableSize, 210, 1000, tvAccidentCoverage);
                    CalcHelper.setProportionalWidth(layTableSize, 200, 1000, tvReturnAmount);
                    CalcHelper.setProportionalWidth(layTableSize, 210, 1000, tvSurrenderValueTV);

                    tvPolicyYear.setBackgroundResource(R.drawable.tv_primary);
                    tvYearlyPremium.setBackgroundResource(R.drawable.tv_primary);
                    tvGuaranteedAdditions.setBackgroundResource(R.drawable.tv_primary);
                    tvNormalCoverage.setBackgroundResource(R.drawable.tv_primary);
                    tvAccidentCoverage.setBackgroundResource(R.drawable.tv_primary);
                    tvReturnAmount.setBackgroundResource(R.drawable.tv_primary);
                    ReportFormHelper.styleCells(tvSurrenderValueTV, R.drawable.tv_primary, this,
                            R.color.mycolor_white, tvPolicyYear);
                    CalcHelper.applyTextColors(tvGuaranteedAdditions, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, tvYearlyPremium, this, R.color.mycolor_white), this, R.color.mycolor_white, tvNormalCoverage);
                    CalcHelper.applyTextColors(tvReturnAmount, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, tvAccidentCoverage, this, R.color.mycolor_white), this, R.color.mycolor_white, tvSurrenderValueTV);

                    tvPolicyYear.setText("Age" + "\n" + " ");
                    tvYearlyPremium.setText("Yearly" + "\n" + "Premium");
                    tvGuaranteedAdditions.setText("Gua" + "\n" + "Additions");

                    tvNormalCoverage.setText("Normal" + "\n" + "Coverage");
                    tvAccidentCoverage.setText("Accident" + "\n" + "Coverage");
                    tvReturnAmount.setText("Returns" + "\n" + " ");
                    tvSurrenderValueTV.setText("Surrender" + "\n" + "Value");

                } else {
                    tvPolicyYear.setBackgroundResource(R.drawable.tv_custom_background);
                    tvYearlyPremium.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGuaranteedAdditions.setBackgroundResource(R.drawable.tv_custom_background);
                    tvNormalCoverage.setBackgroundResource(R.drawable.tv_custom_background);
                    tvAccidentCoverage.setBackgroundResource(R.drawable.tv_custom_background);
                    tvReturnAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    tvSurrenderValueTV.setBackgroundResource(R.drawable.tv_custom_background);
                    tvPolicyYear.setText(String.valueOf(policyYears[i2]));
                    tvYearlyPremium.setText(String.valueOf(yearlyPremiums[i2]));
                    tvGuaranteedAdditions.setText(String.valueOf(guaranteedAdditions[i2]));
                    tvNormalCoverage.setText(String.valueOf(normalCoverages[i2]));
                    tvAccidentCoverage.setText(String.valueOf(accidentCoverages[i2]));
                    tvReturnAmount.setText(String.valueOf(returnAmounts[i2]));
                    tvSurrenderValueTV.setText(String.valueOf(surrenderValues[i2]));
                }
                ReportFormHelper.buildTableRow(tr, 1, tvPolicyYear, tvYearlyPremium, tvGuaranteedAdditions);
                // Surrender Value is added before Returns, so Returns is the last column. The
                // header and data rows share this order.
                CalcHelper.addFourViews(tr, tvNormalCoverage, tvAccidentCoverage, tvSurrenderValueTV, tvReturnAmount);
                // Rows are inserted at index i2, ahead of any children the layout already holds.
                rl.addView(tr, i2);
            }

            totalPremium = totalPremium2;


            if (settlementApplied) {
                // This is the total of all settlement instalments. A rate of 100 on 1,000,000 over
                // 10 years gives 1,000,000.
                totalReturns = Math.round(settlementRate * benefitAmount * settlementYear / 1000.0);
            } else totalReturns = benefitAmount;

            populateBenefitSummary();
            layoutAgeAndSumViews();
        } else if (planNo == 871) bindReportView();
        else refreshReport();

        if (r_irr) {
            // The cash flows cover rows 1 to term + 1, so maturity is included but settlement
            // instalments after it are not. Term 2 gives {-P, 0, benefit}.
            int arrayLength = policyTerm + 1;
            double[] cashFlows = new double[arrayLength];

            for (int x = 0; x < cashFlows.length; x++) {
                // Premiums are outflows and returns are inflows. Both arrays must be filled up to
                // index policyTerm + 1 for the plan built above.
                cashFlows[x] = (yearlyPremiums[x + 1].longValue() * -1.0) + (returnAmounts[x + 1].longValue() * 1.0);
                Log.d("BimaDiamond", "CashFlow:" + x + " " + cashFlows[x]);
            }

            irrValue = PublicFunctions.getAnnualIrr(cashFlows);
            binding.crdIrr.setVisibility(View.VISIBLE);
            irrText = "Internal Rate Of Returns(IRR): " + irrValue + " %";
            binding.tvIrr.setText(irrText);

        } else {
            binding.crdIrr.setVisibility(View.GONE);

        }
    }
    public File outputFile;
    public String fileName;
    public final String[] paymentModes = new String[110];
    public int planNumber;
    /** The text share's parts (ReportActionListener action 3), kept from one share to the next. */
    public int a0;
    public String r1, s1, t1, u1, v1, w1, x1;
    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
            final Dialog dia_report_actions = new Dialog(this);
            dia_report_actions.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dia_report_actions.setContentView(R.layout.bottom_share_main);
            //two document icons on the dialog
            LinearLayout pdfLayout = dia_report_actions.findViewById(R.id.sharePdfLayout);
            LinearLayout open_pdf_icon_view = dia_report_actions.findViewById(R.id.openPdfLayout);
            LinearLayout bank_break_up_view = dia_report_actions.findViewById(R.id.singlePagerLayout);
            LinearLayout share_text = dia_report_actions.findViewById(R.id.shareText);
            LinearLayout commission_view = dia_report_actions.findViewById(R.id.commissionLayout);

            // For these four plans only the share-PDF and open-PDF actions stay visible.
            if(IllustrationState.r_plan_no == 861 || IllustrationState.r_plan_no == 866 ||
                    IllustrationState.r_plan_no == 869 || IllustrationState.r_plan_no == 951) {
                bank_break_up_view.setVisibility(View.GONE);
                share_text.setVisibility(View.GONE);
                commission_view.setVisibility(View.GONE);
            }

            // Each action layout passes its own code, 0 to 4, so one listener class can tell the
            // actions apart.
            pdfLayout.setOnClickListener(new ReportActionListener(this, 0));
            open_pdf_icon_view.setOnClickListener(new ReportActionListener(this, 1));
            bank_break_up_view.setOnClickListener(new ReportActionListener(this, 2));
            share_text.setOnClickListener(new ReportActionListener(this, 3));
            commission_view.setOnClickListener(new ReportActionListener(this, 4));

            dia_report_actions.show();
            dia_report_actions.show();
            dia_report_actions.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dia_report_actions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dia_report_actions.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dia_report_actions.getWindow().setGravity(Gravity.BOTTOM);

        }
        if (id == R.id.bt_pdf_open) {
            //Build the file name from the customer name and plan details
                String custName = customerName.replaceAll("/", "");//removes every "/"
                Random rand = new Random();
                // The suffix lowers the chance of two reports with the same details sharing a
                // name, but it does not make names unique.
                int randNumbr = rand.nextInt(100) + 1;//generate random no between 1 and 100
                // Example: customer "A/B", plan 871, term 15, age 30, sum assured 500000 and
                // suffix 42 give "AB_871_15_Age_30_SA_500000_42.pdf".
                String pdfFileName = custName + "_" + planNo + "_" + policyTerm + "_Age_" + age + "_SA_" + sumAssured + "_" + randNumbr + ".pdf";
                Log.d("BimaDiamond", "FileName:" + pdfFileName);
                //The report is stored in the app's own directory on the external storage.
            String state = Environment.getExternalStorageState(); //Can be used to ensure the external storage directory is available.
            // outputFile is assigned only when storage is mounted and writable. Otherwise it keeps
            // whatever value it had before.
            if (Environment.MEDIA_MOUNTED.equals(state) && !isExternalStorageReadOnly()) {
                outputFile = new File(getExternalFilesDir("Reports"), pdfFileName);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Plan 871 is exported through exportPdf, and every other plan goes through
            // generatePdf.
            if(planNo == 871){
                exportPdf(1);
            }else{
                generatePdf(1);
            }

        }
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(this, PlanFeatures.class));
        }
        if (item.getItemId() == android.R.id.home) {
            //Clears previously selected value
            IllustrationState.r_imgUploaded = Boolean.FALSE;//If user cancels and initiates new report, appears image already seleted
            //Clears previously selected value
            IllustrationState.r_custImgUploaded = IllustrationState.r_imgUploaded;
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob = "";
            this.finish();//kills the activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the first-year premium table: a header row and one row for the single premium with
     * its GST. fypHead and the premium arrays must be set before this is called.
     */
    @SuppressLint("SetTextI18n")
    public final void populatePremiumTable(){
        fypHead.setVisibility(View.VISIBLE);
        // The rate is stored as a fraction and printed as a double. For example 0.05 shows as "5.0
        // %". A null gstRate throws when unboxed.
        fypHead.setText("Single premium  ("+(gstRate *100)+" %" + getString(R.string.gst)+")");
        // This overwrites slot 1 so the mode column of the data row shows the premium label.
        paymentModes[1] = getString(R.string.premium);
        TableLayout displayPremiumSummary = findViewById(R.id.fyp_table);
        TableRow tbrow;
        TextView rowHeading0, rowHeading1, rowHeading2, rowHeading3;
        // the helper adds the last cell, inserts the row and returns the next index
        for(int tblIndex = 0; tblIndex<2; tblIndex = CommonUtils.addRowWithCell(tbrow, rowHeading3, displayPremiumSummary, tbrow, tblIndex, tblIndex, 1)){
            tbrow = new TableRow(this);
            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            //Headings
            rowHeading0 = new TextView(this);
            rowHeading1 = new TextView(this);
            rowHeading2 = new TextView(this);
            rowHeading3 = new TextView(this);

            rowHeading0.setTextSize(textSize);
            rowHeading1.setTextSize(textSize);
            rowHeading2.setTextSize(textSize);
            rowHeading3.setTextSize(textSize);

            CalcHelper.setProportionalWidth(layoutScale, 280, 1000, rowHeading1);
            CalcHelper.setProportionalWidth(layoutScale, 250,1000,rowHeading0);
            CalcHelper.setProportionalWidth(layoutScale, 200,1000,rowHeading2);
            CalcHelper.setProportionalWidth(layoutScale, 280,1000,rowHeading3);

            rowHeading1.setGravity(Gravity.CENTER);
            rowHeading0.setGravity(Gravity.CENTER);
            rowHeading2.setGravity(Gravity.CENTER);
            rowHeading3.setGravity(Gravity.CENTER);

            if (tblIndex == 0) {
                rowHeading0.setBackgroundResource(R.drawable.tv_primary);
                rowHeading1.setBackgroundResource(R.drawable.tv_primary);
                rowHeading2.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(rowHeading3, R.drawable.tv_primary, this, android.R.color.white, rowHeading0);
                CalcHelper.applyTextColors(rowHeading2,
                        ReportFormHelper.applyColorPair(this, android.R.color.white, rowHeading1, this, android.R.color.white), this,
                        android.R.color.white, rowHeading3);

                rowHeading0.setText(R.string.mode_n);
                rowHeading1.setText(R.string.basic_n_premium);
                rowHeading2.setText(R.string.gst_n);
                rowHeading3.setText(R.string.total_n_premium);
            } else {
                rowHeading0.setBackgroundResource(R.drawable.tv_newcol_tinted);
                rowHeading1.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading2.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading3.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading0.setText(String.valueOf(paymentModes[tblIndex]));
                rowHeading1.setText(String.valueOf(basicPremiums[tblIndex]));
                rowHeading2.setText(String.valueOf(firstYearGstAmounts[tblIndex]));
                rowHeading3.setText(String.valueOf(totalPremiums[tblIndex]));
            }
            ReportFormHelper.buildTableRow(tbrow, 1, rowHeading0, rowHeading1, rowHeading2);
        }
    }
    public void p_edit_profile(View view){
        startActivity(new Intent(this,ProfileDataEntry.class));
    }

    /**
     * Registers the saved report with the system media scanner.
     */
    public void scanFile(Context context, File file) {
        String[] filePaths = {file.getAbsolutePath()};
        // Passing null MIME types lets the media scanner infer the type from the file extension.
        // The scan makes the saved file visible to other apps.
        MediaScannerConnection.scanFile(context, filePaths,
                null, new MediaScanCompletedListener());
    }

    @SuppressLint("SetTextI18n")
    public final void populateBenefitSummary(){
        TextView id11, id12, id21, id22;
        //Total Premium & Total Returns
        TableLayout table = findViewById(R.id.bachat_benefitSmry_table);
        table.removeAllViews();
        table.setVisibility(View.VISIBLE);
        TableRow tbrow = new TableRow(this);
        tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
        id11 = new TextView(this);
        id12 = new TextView(this);
        id21 = new TextView(this);
        id22 = new TextView(this);
        id11.setTextSize(textSize);
        id12.setTextSize(textSize);
        id21.setTextSize(textSize);
        id22.setTextSize(textSize);
        CalcHelper.setProportionalWidth(layoutScale, 260, 1000, id11);
        CalcHelper.setProportionalWidth(layoutScale, 220, 1000, id12);
        CalcHelper.setProportionalWidth(layoutScale, 280, 1000, id21);
        CalcHelper.setProportionalWidth(layoutScale, 260, 1000, id22);
        id11.setGravity(Gravity.START);
        id12.setGravity(Gravity.CENTER);
        id21.setGravity(Gravity.START);
        id22.setGravity(Gravity.CENTER);
        id11.setBackgroundResource(R.drawable.tv_newcol_tinted);
        id12.setBackgroundResource(R.drawable.tv_custom_background);
        id21.setBackgroundResource(R.drawable.tv_newcol_tinted);
        ReportFormHelper.styleCells(id22, R.drawable.tv_custom_background, this,
                R.color.newCol_blue_shade5, id11);
        CalcHelper.applyTextColors(id21,
                ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, id12, this, R.color.newCol_blue_shade5), this,
                R.color.newCol_blue_shade5, id22);
        id11.setText("Total Prem:");
        id21.setText("Total Returns");
        id12.setText(String.valueOf(totalPremium));
        // settlementYear starts at 0, so the settlement amount is 0 unless it has been set.
        if(settlementApplied){
            // settlementRate is a Double, so Double times Long is done in double and the division
            // by 1000 is not integer division. For example 0.5 * 100000 * 10 / 1000 = 500. A null
            // settlementRate or benefitAmount throws when unboxed.
            id22.setText(String.valueOf(Math.round(settlementRate*benefitAmount*settlementYear/1000)));
        }else{
            id22.setText(String.valueOf(totalReturns));
        }
        CalcHelper.addFourViews(tbrow, id11, id12, id21, id22);
        tbrow.setGravity(Gravity.CENTER_HORIZONTAL);
        // The table was emptied above, so it holds only this summary row.
        table.addView(tbrow, 0);
    }


    /**
     * Builds the year-by-year benefit table: a header row followed by one row per policy year,
     * taken from the per-year arrays.
     */
    public final void populateBenefitTable() {
        TextView rowHeading1, rowHeading2, rowHeading3, id11, id12, id13;
        TableLayout dispBenefitTable = findViewById(R.id.bachat_benefit_table);
        // Plans 865, 866 and 868 take their row count from rowCount. All other plans show
        // policyTerm + 1 rows, with row 0 as the header. For example, a term of 15 gives a header
        // plus 15 data rows. Every per-year array must hold at least loopCount entries.
        int loopCount = (planNo == 866 || planNo == 865 || planNo == 868) ? rowCount : policyTerm+1;

        for(int lyIndx=0; lyIndx<loopCount; lyIndx++){
            TableRow tbrow = new TableRow(this);

            tbrow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

            rowHeading1 = new TextView(this);
            rowHeading2 = new TextView(this);
            rowHeading3 = new TextView(this);
            id11 = new TextView(this);
            id12 = new TextView(this);
            id13 = new TextView(this);

            rowHeading1.setTextSize(textSize);
            rowHeading2.setTextSize(textSize);
            rowHeading3.setTextSize(textSize);
            id11.setTextSize(textSize);
            id12.setTextSize(textSize);
            id13.setTextSize(textSize);

            rowHeading1.setGravity(Gravity.CENTER_HORIZONTAL);
            rowHeading2.setGravity(Gravity.CENTER_HORIZONTAL);
            rowHeading3.setGravity(Gravity.CENTER_HORIZONTAL);
            id11.setGravity(Gravity.CENTER_HORIZONTAL);
            id12.setGravity(Gravity.CENTER_HORIZONTAL);
            id13.setGravity(Gravity.CENTER_HORIZONTAL);

            // Widths are set only on the header row, and the data rows share its TableLayout
            // columns.
            if (lyIndx == 0) { // table header
                CalcHelper.setProportionalWidth(layoutScale, 90, 1000, rowHeading1);
                CalcHelper.setProportionalWidth(layoutScale, 200, 1000, rowHeading2);
                CalcHelper.setProportionalWidth(layoutScale, 210, 1000, rowHeading3);
                CalcHelper.setProportionalWidth(layoutScale, 210, 1000, id11);
                CalcHelper.setProportionalWidth(layoutScale, 200, 1000, id12);
                CalcHelper.setProportionalWidth(layoutScale, 210, 1000, id13);
                rowHeading1.setBackgroundResource(R.drawable.tv_primary);
                rowHeading2.setBackgroundResource(R.drawable.tv_primary);
                rowHeading3.setBackgroundResource(R.drawable.tv_primary);
                id11.setBackgroundResource(R.drawable.tv_primary);
                id12.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(id13, R.drawable.tv_primary, this,
                        R.color.mycolor_white, rowHeading1);
                CalcHelper.applyTextColors(rowHeading3,
                        ReportFormHelper.applyColorPair(this, R.color.mycolor_white, rowHeading2, this, R.color.mycolor_white), this,
                        R.color.mycolor_white, id11);
                id13.setTextColor(ReportFormHelper.applyColorPair(this, R.color.mycolor_white, id12, this, R.color.mycolor_white));
                rowHeading1.setText("Age\n ");
                rowHeading2.setText("Yearly\nPremium");
                rowHeading3.setText("Normal\nCoverage");
                id11.setText("Accident\nCoverage");
                id12.setText("Returns\n ");
                id13.setText("Surrender\nValue");
            } else {
                rowHeading1.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading2.setBackgroundResource(R.drawable.tv_custom_background);
                rowHeading3.setBackgroundResource(R.drawable.tv_custom_background);
                id11.setBackgroundResource(R.drawable.tv_custom_background);
                id12.setBackgroundResource(R.drawable.tv_custom_background);
                id13.setBackgroundResource(R.drawable.tv_custom_background);
                // Data row i reads array index i, so index 0 of each per-year array is never
                // shown.
                rowHeading1.setText(String.valueOf(policyYears[lyIndx]));
                rowHeading2.setText(String.valueOf(yearlyPremiums[lyIndx]));
                rowHeading3.setText(String.valueOf(normalCoverages[lyIndx]));
                id11.setText(String.valueOf(accidentCoverages[lyIndx]));
                id12.setText(String.valueOf(returnAmounts[lyIndx]));
                id13.setText(String.valueOf(surrenderValues[lyIndx]));
            }
            ReportFormHelper.buildTableRow(tbrow, 1, rowHeading1, rowHeading2, rowHeading3);
             CalcHelper.addThreeViews(tbrow,id11,id13,id12);
            // Inserting at lyIndx keeps the rows in loop order at the top of the table.
            dispBenefitTable.addView(tbrow, lyIndx);
        }
    }
    public int ssvMode;
    public Double absaBaseRate;
    public Long halfYearlyReserveBenefit;
    public Long accrualBenefit5;
    public Long halfYearlyAccrualBenefit;
    public Long accrualBenefit6;
    public int layoutScaleFactor = 1000;
    public Double gibFactor;
    public final String[] PayoutOptionsMode = new String[110];
    public final String[] PayoutOptionsValues = new String[110];
    public final String[] PayoutOptions_halfYearly = new String[110];
    public final String[] PayoutOptions_quarterly = new String[110];
    public final String[] PayoutOptions_monthly = new String[110];
    public final String[] plan_CIR_heading = new String[110];
    public final String[] plan_CIR_value = new String[110];

    public final void calculatePremiumBenefits() {
        fillReportHeader();

        premium = (long) IllustrationState.r_premium_amt;
        // annualBenefit keeps the base premium before any rider charges are added to premium
        // below, so the payouts at 239-241 ignore riders.
        annualBenefit = premium;
        int choice = IllustrationState.r_premium_option;
        int sub_choice = IllustrationState.r_premium_subOption;
        int term = IllustrationState.r_term;
        int ppt = IllustrationState.r_ppt;
        Log.d("DevLog", "Option:" + choice + " SubOpt:" + sub_choice + " Term-ppt:(" + term + "-" + ppt + ")");
        // These two flags are set before anything else in this method, so the later branches see
        // the current choice.
        if (choice == 0 && sub_choice == 1) {
            IllustrationState.r_increasingIncome = true;
        } else {
            IllustrationState.r_increasingIncome = false;
        }
        if (choice == 1 && sub_choice == 1) {
            IllustrationState.r_enhancedCover = true;
        } else {
            IllustrationState.r_enhancedCover = false;
        }
        // Guaranteed income benefit factor by option, sub-option, term and premium paying term
        if (choice == 0) {
            // 1.3 is the fallback. It stays for term 10 with ppt 10, and for term 15 with ppt 15
            // or 10 when sub_choice is not 0.
            gibFactor = 1.3;
            if (sub_choice == 0) {
                if (term == 15) {
                    if (ppt == 15) {
                        gibFactor = 1.65;
                    } else if (ppt == 10) {
                        gibFactor = 1.6;
                    } else {
                        gibFactor = 1.4;
                    }
                } else if (term == 10) {
                    if (ppt != 10) {
                        gibFactor = 1.1;
                    }
                } else {
                    // Any term other than 15 or 10 gives a zero factor, so annualPayout becomes 0.
                    gibFactor = 0.0;
                }
            } else if (term == 15) {
                if (ppt != 15 && ppt != 10) {
                    gibFactor = 1.25;
                }
            } else if (term == 10) {
                if (ppt == 10) {
                    gibFactor = 1.05;
                } else {
                    gibFactor = 1.0;
                }
            } else {
                gibFactor = 0.0;
            }
        } else if (sub_choice == 0) {
            if (term == 15) {
                gibFactor = 0.16;
            } else if (term == 10) {
                gibFactor = 0.18;
            } else {
                gibFactor = 0.25;
            }
        } else {
            if (term == 15) {
                gibFactor = 0.1;
            } else if (term == 10) {
                gibFactor = 0.15;
            } else {
                gibFactor = 0.2;
            }
        }

        Log.d("DevLog", "GIB " + gibFactor);
        DatabaseAccess database = DatabaseAccess.getInstance(this);
        database.open();
        String table_gtb = "table_865";
        String table_mbm = "MBM_865";
        String select_column;
        if (choice == 0) {
            select_column = sub_choice == 0 ? "A_" : "B_";
        } else {
            select_column = sub_choice == 0 ? "C_" : "D_";
        }
        // Column name is letter, term and ppt, e.g. "A_15_10". The MBM lookup uses the same name
        // with "M_" in front.
        select_column = select_column + term + "_" + ppt;
        String age2 = String.valueOf(IllustrationState.r_age);
        gtbRate = database.get_universal_tp(table_gtb, age2, "Age", select_column);
        mbmRate = database.get_universal_tp(table_mbm, age2, "Age", "M_" + select_column);
        Log.d("DevLog", "Select Column:" + select_column + " GTB:" + gtbRate + " MBM:" + mbmRate);
        // High premium incentive (percent) by premium amount
        int premiumAmount = IllustrationState.r_premium_amt;
        // This flag is assigned only further down, at 307 and 455, so the slab chosen here follows
        // its value on entry to this method.
        if (IllustrationState.r_single_premium_flag == 0) {
            if (ppt == 15) {
                // The thresholds are exclusive. 199999 means 200000 and above, and 74000 means
                // 74001 and above. For example, a premium of 100000 with ppt 10 gives 1.7.
                if (premiumAmount > 199999) {
                    housePremiumIndex = 2.2;
                } else if (premiumAmount > 99999) {
                    housePremiumIndex = 1.7;
                } else if (premiumAmount > 74000) {
                    housePremiumIndex = 1.2;
                } else if (premiumAmount > 49000) {
                    housePremiumIndex = 0.2;
                } else {
                    housePremiumIndex = 0.0;
                }
            } else if (ppt == 10) {
                if (premiumAmount > 199999) {
                    housePremiumIndex = 2.2;
                } else if (premiumAmount > 99999) {
                    housePremiumIndex = 1.7;
                } else if (premiumAmount > 74000) {
                    housePremiumIndex = 1.4;
                } else if (premiumAmount > 49000) {
                    housePremiumIndex = 0.3;
                } else {
                    housePremiumIndex = 0.0;
                }
            } else {
                if (premiumAmount > 199999) {
                    housePremiumIndex = 2.2;
                } else if (premiumAmount > 99999) {
                    housePremiumIndex = 1.7;
                } else if (premiumAmount > 74000) {
                    housePremiumIndex = 1.4;
                } else if (premiumAmount > 49000) {
                    housePremiumIndex = 0.7;
                } else {
                    housePremiumIndex = 0.0;
                }
            }
        } else {
            if (premiumAmount > 2499000) {
                housePremiumIndex = 2.25;
            } else if (premiumAmount > 999000) {
                housePremiumIndex = 2.0;
            } else if (premiumAmount > 499000) {
                housePremiumIndex = 1.25;
            } else if (premiumAmount > 299000) {
                housePremiumIndex = 0.5;
            } else {
                housePremiumIndex = 0.0;
            }
        }
        Log.d("DevLog", "HPI:" + housePremiumIndex);
        // Raises each factor by the incentive percent and rounds it to four decimals. For example,
        // 1.65 with an incentive of 2.2 becomes 1.65 × 1.022 = 1.6863.
        gibFactor = (double) (Math.round((housePremiumIndex / 100.0 + 1.0) * gibFactor * 10000.0) / 10000.0F);
        gtbRate = (double) (Math.round((housePremiumIndex / 100.0 + 1.0) * gtbRate * 10000.0) / 10000.0F);
        mbmRate = (double) (Math.round((housePremiumIndex / 100.0 + 1.0) * mbmRate * 10000.0) / 10000.0F);

        Log.d("DevLog", "GIB:" + gibFactor + " GTB:" + gtbRate + " MBM:" + mbmRate);
        // Factor times base premium. For example, 1.6863 × 100000 = 168630.
        annualPayout = Math.round(gibFactor * annualBenefit);
        terminalBenefit = Math.round(gtbRate * annualBenefit);
        maturityTotal = Math.round(mbmRate * annualBenefit);
        double cirFactorMale, cirFactorFemale;
        if (IllustrationState.r_cir) {
            // These lookups use the policyTerm and premiumTerm fields, not the term and ppt read
            // from IllustrationState above.
            cirFactorMale = database.getCirTP(865, true, policyTerm, premiumTerm);
            cirFactorFemale = database.getCirTP(865, false, policyTerm, premiumTerm);
            binding.includeReportHead.tvEVOthBenValue2.setText(moneyFormat.format(cirBenefit));
            Log.d("DevLog", "CIRMale:" + cirFactorMale + " CirFemale:" + cirFactorFemale);
        } else {
            binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            cirFactorFemale = 0.0;
            cirFactorMale = 0.0;
        }

        double term_rider_tp_unit = 0.0;
        if (IllustrationState.r_termAssurance) {
            String table_trg = "TermRider_865";
            String table_column_term_rider = "T_" + policyTerm + "_" + premiumTerm;
            binding.includeReportHead.tvEVOthBenValue3.setText(moneyFormat.format(termRiderBenefit));
            // This lookup uses the age field, while the table lookups at 177-178 use
            // IllustrationState.r_age.
            term_rider_tp_unit = database.get_universal_tp(table_trg, String.valueOf(age), "Age", table_column_term_rider);
        } else {
            binding.includeReportHead.llOthBen3.setVisibility(View.GONE);
        }

        if (IllustrationState.r_pwb) {
            // sumAssured still holds its value on entry here, because it is reassigned only at
            // 280.
            binding.includeReportHead.tvEVOthBenValue4.setText(moneyFormat.format(sumAssured));
        } else {
            binding.includeReportHead.llOthBen4.setVisibility(View.GONE);
        }

        int r_premium_option = IllustrationState.r_premium_option;
        long r_premium_amt = premium;
        int r_term = IllustrationState.r_term;
        int r_ppt = IllustrationState.r_ppt;
        Log.d("DevLog", "Option-" + r_premium_option);
        if (r_premium_option == 1 && IllustrationState.r_premium_subOption == 0) {
            // Option 1 with sub-option 0 takes 1.25 times the premium. For example, 100000 gives
            // 125000. Every other case takes 11 times the premium, so 100000 gives 1100000.
            r_premium_amt = (int) Math.round(r_premium_amt * 1.25);
        } else {
            r_premium_amt = r_premium_amt * 11;
        }
        // Sum assured is the larger of the premium multiple and the maturity total.
        sumAssured = Math.max(r_premium_amt, maturityTotal);
        abdbRiderSum = PublicFunctions.roundDownToNearestMultiple(sumAssured, 5000L);
        // Rounds down to a multiple of 5000. For example, 1234567 becomes 1230000.
        abdbRiderSum = (long) (Math.floor(sumAssured / 5000.0) * 5000.0);
        Log.d("DevLog", "ABSA:" + abdbRiderSum + " SumAss:" + sumAssured);
        // Rider rate per 1000 of rider sum assured, chosen by term and premium paying term.
        if (r_term == 15) {
            if (r_ppt == 15) {
                absaBaseRate = 1.0;
            } else if (r_ppt == 10) {
                absaBaseRate = 1.35;
            } else if (r_ppt == 5) {
                absaBaseRate = 2.35;
            } else {
                absaBaseRate = 10.6;
            }
        } else if (r_term == 10) {
            if (r_ppt == 10) {
                absaBaseRate = 1.0;
            } else if (r_ppt == 5) {
                absaBaseRate = 1.8;
            } else {
                absaBaseRate = 9.95;
            }
        } else {
            absaBaseRate = 4.55;
        }

        if (r_premium_option == 0) {
            IllustrationState.r_single_premium_flag = 0;
            // Modal premiums with their loadings
            halfYearlyPremium = Math.round(premium * 101.5 / 200.0);
            quarterlyPremium = Math.round(premium * 102.5 / 400.0);
            monthlyPremium = Math.round(premium * 103.0 / 1200.0);

            if (IllustrationState.r_abdb_rider_flag == 1) {
                // The annual rider charge is split per mode without the modal loading. For
                // example, 1100000 × 1.35 / 1000 = 1485 a year. Half-yearly is 742.5, which rounds
                // to 743, and monthly is 123.75, which rounds to 124.
                premium = premium + Math.round(abdbRiderSum * absaBaseRate / 1000);
                halfYearlyPremium = halfYearlyPremium + Math.round((abdbRiderSum * absaBaseRate) / 2000);
                quarterlyPremium = quarterlyPremium + Math.round((abdbRiderSum * absaBaseRate) / 4000);
                monthlyPremium = monthlyPremium + Math.round((abdbRiderSum * absaBaseRate) / 12000);
            }
            long rider_sum_assured = IllustrationState.r_cir_sa;
            if (IllustrationState.r_cir) {
                double cirFactor;
                if (IllustrationState.r_male) {
                    cirFactor = cirFactorMale;
                } else {
                    cirFactor = cirFactorFemale;
                }
                // The CIR rate applies per 1000 of r_cir_sa, which is why each mode divides by
                // 1000 times the number of instalments.
                double yearlyCIR = (rider_sum_assured * cirFactor);

                premium = premium + Math.round(yearlyCIR / 1000);
                halfYearlyPremium = Math.round(yearlyCIR / 2000) + halfYearlyPremium;
                quarterlyPremium = Math.round(yearlyCIR / 4000) + quarterlyPremium;
                monthlyPremium = Math.round(yearlyCIR / 12000) + monthlyPremium;

                Log.d("DevLog", "YlyCIR:" + Math.round(yearlyCIR / 1000) + " CIR_SA:" + rider_sum_assured + " Cir_rate:" + cirFactor);
                int cirRiderImageResource = this.getResources().getIdentifier("@drawable/img_cir_india", null, this.getPackageName());
                ImageView cir_benefit_image = findViewById(R.id.iv_bach_cir_benefit);
                cir_benefit_image.setVisibility(View.VISIBLE);
                cir_benefit_image.setImageDrawable(this.getResources().getDrawable(cirRiderImageResource));

                // Index 0 is left unset. Row 0 of the table shows the rider sum assured instead,
                // so only indexes 1 to 8 are read by the loop.
                plan_CIR_heading[1] = getString(R.string.cir_1);
                plan_CIR_heading[2] = getString(R.string.cir_2);
                plan_CIR_heading[3] = getString(R.string.cir_3);
                plan_CIR_heading[4] = getString(R.string.cir_4);
                plan_CIR_heading[5] = getString(R.string.cir_5);
                plan_CIR_heading[6] = getString(R.string.cir_6);
                plan_CIR_heading[7] = getString(R.string.cir_7);
                plan_CIR_heading[8] = getString(R.string.cir_8);

                plan_CIR_value[1] = getString(R.string.cir_9);
                plan_CIR_value[2] = getString(R.string.cir_10);
                plan_CIR_value[3] = getString(R.string.cir_11);
                plan_CIR_value[4] = getString(R.string.cir_12);
                plan_CIR_value[5] = getString(R.string.cir_13);
                plan_CIR_value[6] = getString(R.string.cir_14);
                plan_CIR_value[7] = getString(R.string.cir_15);
                plan_CIR_value[8] = "\n";

                TextView rider_header = findViewById(R.id.tv_bach_rider_head);
                rider_header.setVisibility(View.VISIBLE);
                TableLayout rider_table = findViewById(R.id.bach_cir_table);
                // Nine rows: the header row plus the eight heading and value pairs. Both arrays
                // must hold at least nine entries.
                for (int i = 0; i < 9; i++) {
                    TableRow tableRow = new TableRow(this);
                    TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);
                    TextView col1 = new TextView(this);
                    TextView col2 = new TextView(this);
                    CalcHelper.setProportionalWidth(layoutScaleFactor, 500, 1000, col1);
                    CalcHelper.setProportionalWidth(layoutScaleFactor, 500, 1000, col2);
                    col1.setGravity(Gravity.CENTER_HORIZONTAL);
                    col2.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i == 0) {
                        col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                        col2.setBackgroundResource(R.drawable.tv_custom_background);
                        col1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                        col2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                        col1.setText(R.string.cir_sum_assured_);
                        col2.setText(String.valueOf(rider_sum_assured));
                    } else {
                        col1.setGravity(Gravity.START);
                        col2.setGravity(Gravity.START);
                        col1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                        col2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                        col1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                        col2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

                        col1.setText(String.valueOf(plan_CIR_heading[i]));
                        col2.setText(String.valueOf(plan_CIR_value[i]));
                    }
                    tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
                    tableRow.addView(col1, params);
                    tableRow.addView(col2, params);
                    // Each row is inserted at position i, so the rows come out in loop order ahead
                    // of any rows already in the table.
                    rider_table.addView(tableRow, i);
                }
            }
            if (IllustrationState.r_termAssurance) {
                double tra = IllustrationState.r_termSA * term_rider_tp_unit;
                premium = Math.round(tra / 1000.0) + premium;
                halfYearlyPremium = Math.round(tra / 2000.0) + halfYearlyPremium;
                quarterlyPremium = Math.round(tra / 4000.0) + quarterlyPremium;
                monthlyPremium = Math.round(tra / 12000.0) + monthlyPremium;

                Log.d("DevLog", "TermTP:" + term_rider_tp_unit + " TermSA:" + IllustrationState.r_termSA);
            }

            // Each result lands in slot 1 to 4 of the arrays below, in the order yearly,
            // half-yearly, quarterly, monthly. The names bonusBase2, bonusBase3 and annualPremium2
            // hold the half-yearly, quarterly and monthly results with gstRate.
            annualPremium = CalcHelper.roundScaledBoxed(gstRate, premium);
            bonusBase2 = CalcHelper.roundScaledBoxed(gstRate, halfYearlyPremium);
            bonusBase3 = CalcHelper.roundScaledBoxed(gstRate, quarterlyPremium);
            annualPremium2 = CalcHelper.roundScaledBoxed(gstRate, monthlyPremium);
            totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium);
            accrualBenefit2 = CalcHelper.roundScaledSum(gstRate, 1.0, halfYearlyPremium);
            reserveBenefit1 = CalcHelper.roundScaledSum(gstRate, 1.0, quarterlyPremium);
            accrualBenefit3 = CalcHelper.roundScaledSum(gstRate, 1.0, monthlyPremium);
            // Same four modes again, but with secondYearGstRate.
            reserveBenefit2 = CalcHelper.roundScaledBoxed(secondYearGstRate, premium);
            halfYearlyReserveBenefit = CalcHelper.roundScaledBoxed(secondYearGstRate, halfYearlyPremium);
            reserveBenefit3 = CalcHelper.roundScaledBoxed(secondYearGstRate, quarterlyPremium);
            reserveBenefit4 = CalcHelper.roundScaledBoxed(secondYearGstRate, monthlyPremium);
            annualPremium3 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, premium);
            halfYearlyAccrualBenefit = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, halfYearlyPremium);
            accrualBenefit6 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, quarterlyPremium);
            Long monthlyAccrualBenefit = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, monthlyPremium);

            // Filled only after every rider charge has been added, so these amounts include the
            // riders.
            basicPremiums[1] = premium;
            basicPremiums[2] = halfYearlyPremium;
            basicPremiums[3] = quarterlyPremium;
            basicPremiums[4] = monthlyPremium;

            firstYearGstAmounts[1] = annualPremium;
            firstYearGstAmounts[2] = bonusBase2;
            firstYearGstAmounts[3] = bonusBase3;
            firstYearGstAmounts[4] = annualPremium2;

            totalPremiums[1] = totalPremium2;
            totalPremiums[2] = accrualBenefit2;
            totalPremiums[3] = reserveBenefit1;
            totalPremiums[4] = accrualBenefit3;

            // The basic premium is the same under both rates, so it is copied over unchanged.
            basicPremiumsAlt[1] = basicPremiums[1];
            basicPremiumsAlt[2] = basicPremiums[2];
            basicPremiumsAlt[3] = basicPremiums[3];
            basicPremiumsAlt[4] = basicPremiums[4];
            bonusTable[1] = reserveBenefit2;
            bonusTable[2] = halfYearlyReserveBenefit;
            bonusTable[3] = reserveBenefit3;
            bonusTable[4] = reserveBenefit4;

            accrualRows[1] = annualPremium3;
            accrualRows[2] = halfYearlyAccrualBenefit;
            accrualRows[3] = accrualBenefit6;
            accrualRows[4] = monthlyAccrualBenefit;

            // Runs only after all the arrays above are filled.
            creating_premium_tables();

        } else {
            // The single-pay branch fills only slot 1. It adds the ABDB charge alone, since CIR
            // and term-rider charges are added only in the branch above.
            IllustrationState.r_single_premium_flag = 1;
            if (IllustrationState.r_abdb_rider_flag == 1) {
                premium = premium + Math.round(sumAssured * absaBaseRate / 1000);
            }

            annualPremium = CalcHelper.roundScaledBoxed(gstRate, premium);
            totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium);

            basicPremiums[1] = premium;
            firstYearGstAmounts[1] = annualPremium;
            totalPremiums[1] = totalPremium2;

            populatePremiumTable();
        }

        // Must come before close on the next line.
        IllustrationState.r_ssv = database.getSsvArray(planNo, policyTerm, premiumTerm);

        database.close();

        // Runs after r_ssv has been set above.
        computeBenefitTables(IllustrationState.r_term, IllustrationState.r_ppt);

        if (IllustrationState.r_abdb_rider_flag == 1) {
            // Same round-down to a multiple of 5000 as abdbRiderSum.
            long abdbDisplaySum = PublicFunctions.roundDownToNearestMultiple(sumAssured, 5000L);
            binding.includeReportHead.tvEVOthBenValue1.setText(moneyFormat.format(abdbDisplaySum));
        } else {
            binding.includeReportHead.llOthBen1.setVisibility(View.GONE);
        }

        fillMaturityTable();

        // Payout amounts per mode for the income and terminal benefits
        long incomePayout = annualPayout;
        long terminalPayout = terminalBenefit;
        // For increasing income, the yearly figure shown is incomeBenefitIncreasing instead of
        // annualPayout.
        if (IllustrationState.r_increasingIncome) {
            incomePayout = incomeBenefitIncreasing;
        }
        double income = incomePayout;
        // Income per mode is a share of the yearly amount. For 168630: half-yearly 85158,
        // quarterly 42781, monthly 14334.
        incomeBenefitHalfYearly = Math.round(0.505 * income);
        incomeBenefitQuarterly = Math.round(0.2537 * income);
        incomeBenefitMonthly = Math.round(income * 0.085);
        double terminal = terminalPayout;
        // The terminal benefit grows with payout frequency. For 100000: half-yearly 102000,
        // quarterly 103500, monthly 104500.
        terminalBenefitHalfYearly = Math.round(1.02 * terminal);
        terminalBenefitQuarterly = Math.round(1.035 * terminal);
        terminalBenefitMonthly = Math.round(terminal * 1.045);

        // Index 0 is left for the header row drawn by the loop below.
        PayoutOptionsMode[1] = "G: Income Benefit";
        PayoutOptionsMode[2] = "G: Terminal Benefit";
        PayoutOptionsValues[1] = moneyFormat.format(incomePayout);
        PayoutOptionsValues[2] = moneyFormat.format(terminalPayout);
        PayoutOptions_halfYearly[1] = moneyFormat.format(incomeBenefitHalfYearly);
        PayoutOptions_halfYearly[2] = moneyFormat.format(terminalBenefitHalfYearly);
        PayoutOptions_quarterly[1] = moneyFormat.format(incomeBenefitQuarterly);
        PayoutOptions_quarterly[2] = moneyFormat.format(terminalBenefitQuarterly);
        PayoutOptions_monthly[1] = moneyFormat.format(incomeBenefitMonthly);
        PayoutOptions_monthly[2] = moneyFormat.format(terminalBenefitMonthly);

        TableLayout payoutTable = findViewById(R.id.sanchay_PayoutOptions_table);
        payoutTable.setVisibility(View.VISIBLE);
        payoutOptionsHeadView.setVisibility(View.VISIBLE);
        // Three rows: the header at i == 0, then the income row and the terminal row.
        for (int i = 0; i < 3; i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView modeView = new TextView(this);
            TextView yearlyView = new TextView(this);
            TextView halfYearlyView = new TextView(this);
            TextView quarterlyView = new TextView(this);
            TextView monthlyView = new TextView(this);
            modeView.setTextSize(textSize - 2);
            yearlyView.setTextSize(textSize - 2);
            halfYearlyView.setTextSize(textSize - 2);
            quarterlyView.setTextSize(textSize - 2);
            monthlyView.setTextSize(textSize - 2);
            CalcHelper.setProportionalWidth(layoutScaleFactor, 370, 1000, modeView);
            CalcHelper.setProportionalWidth(layoutScaleFactor, 170, 1000, yearlyView);
            CalcHelper.setProportionalWidth(layoutScaleFactor, 170, 1000, halfYearlyView);
            CalcHelper.setProportionalWidth(layoutScaleFactor, 170, 1000, quarterlyView);
            CalcHelper.setProportionalWidth(layoutScaleFactor, 170, 1000, monthlyView);
            modeView.setGravity(Gravity.CENTER);
            yearlyView.setGravity(Gravity.CENTER);
            halfYearlyView.setGravity(Gravity.CENTER);
            quarterlyView.setGravity(Gravity.CENTER);
            monthlyView.setGravity(Gravity.CENTER);
            if (i == 0) {
                modeView.setBackgroundResource(R.drawable.tv_primary);
                yearlyView.setBackgroundResource(R.drawable.tv_primary);
                halfYearlyView.setBackgroundResource(R.drawable.tv_primary);
                quarterlyView.setBackgroundResource(R.drawable.tv_primary);
                monthlyView.setBackgroundResource(R.drawable.tv_primary);
                modeView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                yearlyView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                halfYearlyView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                quarterlyView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                monthlyView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                modeView.setText("Mode");
                yearlyView.setText("Yearly");
                halfYearlyView.setText("HLY");
                quarterlyView.setText("QLY");
                monthlyView.setText("MLY");
            } else {
                modeView.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                yearlyView.setBackgroundResource(R.drawable.tv_custom_background);
                halfYearlyView.setBackgroundResource(R.drawable.tv_custom_background);
                quarterlyView.setBackgroundResource(R.drawable.tv_custom_background);
                monthlyView.setBackgroundResource(R.drawable.tv_custom_background);
                modeView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                modeView.setText(String.valueOf(PayoutOptionsMode[i]));
                yearlyView.setText(PayoutOptionsValues[i]);
                halfYearlyView.setText(PayoutOptions_halfYearly[i]);
                quarterlyView.setText(PayoutOptions_quarterly[i]);
                monthlyView.setText(PayoutOptions_monthly[i]);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(modeView);
            tableRow.addView(yearlyView);
            tableRow.addView(halfYearlyView);
            tableRow.addView(quarterlyView);
            tableRow.addView(monthlyView);
            payoutTable.addView(tableRow, i);
        }

        // Called a second time now that the values above are set. The first call at the top ran
        // before any of them existed.
        fillReportHeader();
        layoutPremiumViews();
        buildGibTexts();
        populateBenefitSummary();
    }

    // ================== TEXTS =====================================================

    public String How_Plan_Works_Var_Sstring1;
    public String How_Plan_Works_Var_Sstring2;
    public String How_Plan_Works_Var_Sstring3;
    public long Term_Rider_Benefit;
    public String How_Plan_Works_Var_Sstring4;
    public String Bachat_Goals_Bottom_Text;
    public boolean settlement_allowed;
    public Long var_long_sa;
    public DecimalFormat formatter;
    public Long Benefit_Settlement_Amnt;
    public int limited_pay_code;
    public Long AB_SA;
    public Long Death_SA;
    public int int_age;
    public int int_term;
    public int Plan_no;

    // ================== UI COMPONENTS ===========================================

    public TextView HowPlanTxt1;
    public TextView HowPlanTxt2;
    public TextView HowPlanTxt3;
    public TextView HowPlanTxt4;
    public int Rows;
    public TextView HowPlanTxt5;

    //============ ---- Variables --- =========================

    public long var_long_gro_per;
    public long total_guaranteed_additions;
    public long var_long_maturity;
    public Long Premium;
    public Long AnnualPremium;
    public ImageView img_banner;
    public Long AnnualPremium2;
    public Long TotalPremium2;
    public Double Settlement_Percent;
    public String customer_name;
    public String insurance_name;
    public int Layout_Scaler = 1000;
    public int loyalty_rate = 0;
    public int Benefit_Rows = 0;
    public int TEXT_SIZE = IllustrationState.r_pixel;
    public String Pdf_Text_1;
    public String Pdf_Text_2;
    public String Pdf_Text_3;
    public String Pdf_Text_4;
    public String Pdf_Text_5;
    public String Pdf_Text_6;
    public String Pdf_Text_7;
    public String Pdf_Text_8;
    public String Pdf_Text_9;
    //   Tariff rate per 1000 of sum assured
    public Double Loyalty_factor;
    public Double GST;
    public final String[] RowData = new String[110];
    public final String[] RowData2 = new String[110];
    // results
    public final Double[] RowData12 = new Double[110];
    public final Long[] RowData4 = new Long[110];
    public final Long[] RowData5 = new Long[110];
    public final Long[] RowData_6 = new Long[110];


    // ================================= ------CODE EXECUTES FROM HERE------------  =====================================
    public final void loadPlanData() {
        // Fill the header first
        fillReportHeader();

        // 1. Open Database
        DatabaseAccess dbAccess = DatabaseAccess.getInstance(this);
        dbAccess.open();

        // 2. Data Preparation
        String ageStr = String.valueOf(IllustrationState.r_age);
        String termArg;
        String rateTable;

        // Only the term column key differs between the options: a T prefix without plus cover, a P
        // prefix with it.
        if (IllustrationState.r_plusCover_Opt == 0) {
            termArg = "T" + IllustrationState.r_term;
            rateTable = "table_866_1"; // Table 1
        } else {
            termArg = "P" + IllustrationState.r_term;
            rateTable = "table_866_1"; // Table 1
        }

        // 3. Fetch Rate (TP)
        Double ratePerMille = dbAccess.get_universal_tp(rateTable, ageStr, "Age", termArg);
        // Loyalty_factor holds the rate per 1000 of sum assured. It is copied to r_tp so other
        // screens can read the same rate.
        this.Loyalty_factor = ratePerMille;
        IllustrationState.r_tp = ratePerMille;
        Log.d("BimaDiamond", "TP:" + IllustrationState.r_tp + " SA:" + IllustrationState.r_sa + " Death SA:" + IllustrationState.r_deathSA);

        // 4. Log inputs
        Log.d("BimaDiamond", "Plan:" + IllustrationState.r_plan_no + ", Age:" + IllustrationState.r_age + " ,Term:" + IllustrationState.r_term + " SA:" + IllustrationState.r_sa + " TP:" + Loyalty_factor);

        // 5. Fetch Strings & SSV
        IllustrationState.r_plan_feature = dbAccess.getPlanFeatures(planNo, true);
        IllustrationState.r_plan_label = dbAccess.getPlanFeatures(planNo, false);
        IllustrationState.r_ssv = dbAccess.getSsvArray(866, IllustrationState.r_term, 1);

        if (IllustrationState.r_termAssurance) {
            // The rider rate is fetched only while the database is open. When the rider is off,
            // r_term_tp keeps whatever it held before.
            IllustrationState.r_term_tp = dbAccess.get_universal_tp("TermRider_866", ageStr, "Age", termArg);
        }

        // Close DB
        dbAccess.close();

        // 6. --- COMMON REPORT LOGIC ---------------------------

        int term = IllustrationState.r_term;
        long sumAssured = IllustrationState.r_sa;
        Double tp = Loyalty_factor; // This is r_tp

        // Determine Fixed Rate
        double fixedRate = (term == 10) ? 7.95 : 10.60;

        // Calculate Premium
        premium = CalcHelper.roundScaledQuotient(tp, sumAssured, 1000.0);

        // Accidental Death Rider
        if (IllustrationState.r_abdb_rider_flag == 1) {
            // The calculated death sum assured is the basic premium scaled by 1.25 without plus
            // cover and by 10 with it. It is the base that AB_SA is capped against.
            if (IllustrationState.r_plusCover_Opt == 0) {
                Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(tp, sumAssured, 1.25, 1000.0));
            } else {

                Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(tp, sumAssured, 10.0, 1000.0));
            }

            // Apply Limits: Min(CalcSA, MaxDBSA), Min(1Cr, Result) ----------------------------------
            AB_SA = Math.min(Death_SA, (long) IllustrationState.r_ab_sa);
            AB_SA = Math.min(10000000L, AB_SA);

            // Round down to a multiple of 5000: Floor(AB_SA * 1.0 / 5000) * 5000 ----------------------------------
            AB_SA = Math.round(Math.floor((AB_SA * 1.0) / 5000.0)) * 5000L;

            // Min 10000 ----------------------------------
            AB_SA = Math.max(10000L, AB_SA);

            // Rider Premium: Premium + (AB_SA * FixedRate / 1000) ----------------------------------
            premium = CalcHelper.roundQuotientPlus(
                    AB_SA * fixedRate,
                    1000.0,
                    premium
            );

        } else {
            AB_SA = 0L;
        }

        Log.d("BimaDiamond", "Ab SA:" + AB_SA + " AB:" + (sumAssured * fixedRate / 1000.0));
        // ----------------------------------
        // Term Assurance Rider
        if (IllustrationState.r_termAssurance) {
            // The term rider premium is added before GST, so the GST and total figures include it.
            Double termTP = IllustrationState.r_term_tp;
            Term_Rider_Benefit = IllustrationState.r_termSA;
            Long termPremCurrent = Math.round(termTP * Term_Rider_Benefit / 1000.0);
            premium = ReportFormHelper.addLongs(premium, termPremCurrent);
            CalcHelper.appendAndLogDebug(new StringBuilder("TermPrem:").append(termPremCurrent).append(" Term SA"), IllustrationState.r_termSA, "BimaDiamond");
        }



        // GST Calculations
        AnnualPremium = CalcHelper.roundScaledBoxed(gstRate, (double) premium);
        // TotalPremium = Premium + GST
        Long fullYearPremium = CalcHelper.roundScaledSum(gstRate, 1.0, (double) premium);
        // AnnualPremium holds only the GST amount; it goes into the GST column. TotalPremium2 is
        // the premium plus GST and is the figure shown everywhere as the single premium.
        totalPremium2 = fullYearPremium;

        // 7. Populate Table 1 Data
        // Year 1
        basicPremiums[1] = premium;       // Single Premium
        firstYearGstAmounts[1] = AnnualPremium; // GST
        totalPremiums[1] = totalPremium2; // Total

        // The premium table reads index 1 of RowData4, RowData5 and RowData_6, so those must be
        // set before this call.
        populatePremiumTable();

        // Re-read the illustration state
        term = IllustrationState.r_term;
        sumAssured = IllustrationState.r_sa;

        // 8. Guaranteed Additions Logic
        int LP_Code;
        // Guaranteed addition rate per 1000 of SA per year. It depends on plus cover, on whether
        // the term is 10, and on the SA band; band lower bounds are inclusive.
        if (IllustrationState.r_plusCover_Opt == 0) {
            if (term == 10) {
                if (sumAssured >= 700000) LP_Code = 70;
                else if (sumAssured >= 250000) LP_Code = 65;
                else LP_Code = 60;
            } else {
                if (sumAssured >= 700000) LP_Code = 75;
                else if (sumAssured >= 250000) LP_Code = 70;
                else LP_Code = 65;
            }
        } else {
            if (term == 10) {
                if (sumAssured >= 700000) LP_Code = 35;
                else if (sumAssured >= 250000) LP_Code = 30;
                else LP_Code = 25;
            } else {
                if (sumAssured >= 700000) LP_Code = 40;
                else if (sumAssured >= 250000) LP_Code = 35;
                else LP_Code = 30;
            }
        }





        Log.d("BimaDiamond", "GA Rate:" + LP_Code);
        // The benefit loop reads this field as the yearly addition rate.
        limited_pay_code = LP_Code;

        // Yearly Benefit
        var_long_gro_per = Math.round((double) sumAssured * LP_Code / 1000L);
        // Example: SA 500000, term 10, no plus cover gives LP_Code 65, so 500000*65/1000 = 32500 a
        // year, 325000 over the term and maturity 825000.
        total_guaranteed_additions = var_long_gro_per * term;
        maturityBenefitGAM = sumAssured + total_guaranteed_additions;

        // Rows must match the filled entries 0–4 of RowData and RowData2.
        rowCount2 = 5;

        // 9. Setup Table 2 (Maturity Benefit Summary)

        benefitNames[0] = "Single Premium";
        benefitNames[1] = "Sum Assured";
        benefitNames[2] = "Guaranteed Additions Per Year";
        benefitNames[3] = new StringBuilder("Total Guaranteed Additions in\n").append(term).append(" years(").append(var_long_gro_per).append(" X ").append(term).append(")").toString();
        benefitNames[4] = "Total Maturity Benefit";

        // Display Values

        String premiumStr = moneyFormat.format(totalPremium2);
        benefitAmounts[0] = premiumStr;
        benefitAmounts[1] = moneyFormat.format(IllustrationState.r_sa);
        benefitAmounts[2] = moneyFormat.format(var_long_gro_per);
        // Total Additions with newline
        benefitAmounts[3] = new StringBuilder().append(moneyFormat.format(total_guaranteed_additions)).append("\n").toString();

        benefitAmounts[4] = moneyFormat.format(maturityBenefitGAM);

        TableLayout table = findViewById(R.id.maturity_bachat_table);
        for (int row = 0; row < rowCount2; row++) {
            TableRow row2 = new TableRow(this);
            TableRow.LayoutParams params = new TableRow.LayoutParams(-2);
            row2.setLayoutParams(params);
            TextView label = new TextView(this);
            TextView amount = new TextView(this);
            label.setTextSize(this.TEXT_SIZE);
            amount.setTextSize(this.TEXT_SIZE);

            // The label takes 700 and the amount 310 parts of 1000, scaled by Layout_Scaler.
            CalcHelper.setProportionalWidth(this.Layout_Scaler, 700, 1000, label);
            CalcHelper.setProportionalWidth(this.Layout_Scaler, 310, 1000, amount);
            label.setPadding(10, 5, 10, 5);
            amount.setPadding(10, 5, 10, 5);

            label.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(amount, R.drawable.tv_custom_background, this, R.color.premiumBlue, label);

            label.setText(benefitNames[row]);
            amount.setText(benefitAmounts[row]);
            // Labels sit left and amounts right.
            label.setGravity(Gravity.START);
            amount.setGravity(Gravity.END);

            row2.setGravity(Gravity.CENTER_HORIZONTAL);
            row2.addView(label, params);
            row2.addView(amount, params);
            // The explicit index keeps the summary rows in order ahead of any rows already in the
            // layout.
            table.addView(row2, row);
        }

        boolean settlementFlag1 = IllustrationState.r_settlement_flag == 1;

        // Bachat has single benefit - use maturity amount as settlement benefit
        Long settlementBenefitSumAssured = maturityBenefitGAM;

        if (settlementFlag1) {
            benefitAmount = settlementBenefitSumAssured;

            // When the flag is not 1, settlement_allowed is not set here, and it later decides the
            // benefit row count.
            settlementApplied = isSettlementAllowed();
            Log.d("BimaDiamond", "SettlementOK:" + settlementApplied);

            if (settlementApplied) {
                populateSettlementTable();
            }
        }

        // Setup Age/Sum/Term Views
        layoutAgeAndSumViews();

        // Setup Text Strings for Paragraphs 1
        this.How_Plan_Works_Var_Sstring1 = new StringBuilder().append(insurerName).append(" ").append(customerName).append(" pays an amount of Rs. ").append(moneyFormat.format(totalPremium2)).append(" as single premium for the policy.").toString();
        this.How_Plan_Works_Var_Sstring2 = new StringBuilder().append("Guaranteed additions of Rs. ").append(moneyFormat.format(var_long_gro_per)).append(" shall be added to the policy through out the term of ").append(IllustrationState.r_term).append(" years.").toString();
        this.How_Plan_Works_Var_Sstring3 = new StringBuilder().append("Accrued Guaranteed Additions of Rs. ").append(moneyFormat.format(total_guaranteed_additions)).append(" will be paid along with the Sum Assured at the time of Maturity.").toString();
        this.How_Plan_Works_Var_Sstring4 = getString(R.string.normal_coverage_and_accident_);
        this.Bachat_Goals_Bottom_Text = "Surrender facility available any time during the term of the plan and Loan shall be available after completion of 3 months from date of commencement. ";

        // Texts for the PDF report
        this.Pdf_Text_1 = this.How_Plan_Works_Var_Sstring1;
        // The PDF draws each sentence across two lines, so these parts must match the on-screen
        // sentence. Texts 2/3 and 4/5 differ only in where the space falls.
        this.Pdf_Text_2 = new StringBuilder().append("Guaranteed additions of Rs. ").append(moneyFormat.format(var_long_gro_per)).append(" shall be added to the policy").toString();
        this.Pdf_Text_3 = new StringBuilder(" through out the term of ").append(IllustrationState.r_term).append(" years.").toString();
        this.Pdf_Text_4 = new StringBuilder().append("Guaranteed additions of Rs. ").append(moneyFormat.format(var_long_gro_per)).append(" shall be added to the policy ").toString();
        this.Pdf_Text_5 = new StringBuilder("through out the term of ").append(IllustrationState.r_term).append(" years.").toString();
        this.Pdf_Text_6 = getString(R.string.pdf_normal_insurance_coverage_);
        this.Pdf_Text_7 = getString(R.string.during_the_term_of_the_policy);
        // These two lines must together match Bachat_Goals_Bottom_Text.
        this.Pdf_Text_8 = "Surrender facility available any time during the term of the plan and Loan";
        this.Pdf_Text_9 = "shall be available after completion of 3 months from date of commencement.";

        // Setup Plan Details
        this.premiumSummaryView.setText(this.How_Plan_Works_Var_Sstring1);
        this.howPlanText2.setText(this.How_Plan_Works_Var_Sstring2);
        this.howPlanText3.setText(this.How_Plan_Works_Var_Sstring3);
        this.coverageView.setText(this.How_Plan_Works_Var_Sstring4);
        this.howPlanText5.setText(this.Bachat_Goals_Bottom_Text);

        // Death sum assured and surrender factor for the benefit table
        double surrenderFactor;
        if (IllustrationState.r_plusCover_Opt == 0) {
            // Death_SA is computed again here from Loyalty_factor and var_long_sa and overwrites
            // the value from the rider block; AB_SA keeps the value computed earlier.
            Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(Loyalty_factor, sumAssured, 1.25, 1000.0));
            surrenderFactor = (IllustrationState.r_term == 10) ? 0.7 : 0.6;
        } else {
            Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(Loyalty_factor, sumAssured, 10.0, 1000.0));
            surrenderFactor = (IllustrationState.r_term == 10) ? 0.6 : 0.5;
        }

        // Basic premium excludes rider premiums and GST. It feeds the premium part of the
        // guaranteed surrender value.
        Long basicPrem = Math.round((Loyalty_factor * sumAssured) / 1000.0);

        // Surrender factors per policy year
        if (IllustrationState.r_term == 10) {
            // Factors are indexed by policy year. Term 10 fills years 1–10 and any other term
            // fills 1–15, so the loop must not read past int_term.
            RowData12[1] = 18.10;
            RowData12[2] = 19.00;
            RowData12[3] = 19.93;
            RowData12[4] = 20.85;
            RowData12[5] = 21.99;
            RowData12[6] = 23.38;
            RowData12[7] = 25.05;
            RowData12[8] = 27.06;
            RowData12[9] = 30.0;
            RowData12[10] = 35.0;
        } else {
            RowData12[1] = 17.28;
            RowData12[2] = 17.47;
            RowData12[3] = 17.66;
            RowData12[4] = 17.85;
            RowData12[5] = 18.16;
            RowData12[6] = 18.60;
            RowData12[7] = 19.18;
            RowData12[8] = 19.93;
            RowData12[9] = 20.85;

            RowData12[10] = 21.99;
            RowData12[11] = 23.38;
            RowData12[12] = 25.05;
            RowData12[13] = 27.06;
            RowData12[14] = 30.0;
            RowData12[15] = 35.0;
        }

        Long termRiderCurrent = 0L;
        if (IllustrationState.r_termAssurance) {
            termRiderCurrent = IllustrationState.r_termSA;
        }
        // ------------------------------------------------------------------- Populate Benefit Table

        if (settlementApplied) {
            // Index 0 is unused. Rows 1..int_term are policy years and row int_term+1 is the
            // maturity row. With settlement, rows after that carry the later instalments. Example:
            // term 10 and settlement year 5 give 16 rows, so the loop runs i 1..15 with
            // instalments in rows 11–15.
            rowCount = policyTerm + IllustrationState.r_settlement_year + 1;
        } else {
            // Without settlement the loop ends at the single maturity row int_term+1.
            rowCount = policyTerm + 2;
        }

        Log.d("BimaDiamond", "deathSA: " + Death_SA + " BasicSA: " + sumAssured + " BasicPrem:" + basicPrem + " Row Number:" + rowCount);

        // The loop starts at 1; index 0 of the benefit arrays is unused.
        for (int i = 1; i < rowCount; i++) {

            if (i == 1) {
                yearlyPremiums[i] = totalPremium2;
                // Ages start at int_age and rise by one per row, including the maturity and
                // settlement rows.
                policyYears[i] = age;

                // Accrued additions to year i are truncated by integer division. Example:
                // 500000*3*65/1000 = 97500.
                guaranteedAdditions[i] = ((long) sumAssured * i * limited_pay_code) / 1000L;
                // In year 1 the death benefit is zero below age 8. Year 2 repeats the check at its
                // own age, and from year 3 there is no age check.
                if (age < 8) {
                    normalCoverages[i] = 0L;
                } else {
                    normalCoverages[i] = Death_SA + guaranteedAdditions[i] + termRiderCurrent;
                }
                accidentCoverages[i] = ReportFormHelper.addLongs(AB_SA, normalCoverages[i]);
                returnAmounts[i] = 0L;


                // Guaranteed surrender value combines this year's factor with accrued additions
                // and a share of basic premium.
                gsvValues[i] = Math.round(ReportFormHelper.scaleAndOffset(RowData12[i], (double) guaranteedAdditions[i], 100.0, (double) basicPrem * 0.75));

                // Special surrender value applies this year's SSV factor to sum assured plus
                // accrued additions.
                ssvValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], (double) (sumAssured + guaranteedAdditions[i]), 100.0);

                // Surrender value: the larger of the two values, scaled by the surrender factor
                surrenderValues[i] = CalcHelper.maxValue(gsvValues[i], ssvValues[i]);

                // The larger of the two values is taken first, then the plan-level surrenderFactor
                // is applied.
                cashValue[i] = CalcHelper.roundProduct(surrenderValues[i], surrenderFactor);

            } else {
                int settlementRow = policyTerm + 1;
                if (i == settlementRow) {

                    yearlyPremiums[i] = 0L;

                    policyYears[i] = policyYears[i - 1] + 1;

                    guaranteedAdditions[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    if (settlementApplied) {
                        // Every settlement row pays the same amount, Settlement_Percent per 1000
                        // of the maturity amount.
                        returnAmounts[i] = CalcHelper.roundQuotient(settlementRate * benefitAmount, 1000.0);
                    } else {
                        // Without settlement the maturity row pays the whole maturity amount at
                        // once.
                        returnAmounts[i] = maturityBenefitGAM;
                    }
                    gsvValues[i] = 0L;

                    surrenderValues[i] = 0L;

                    cashValue[i] = 0L;
                } else if (i > settlementRow) {
                    yearlyPremiums[i] = 0L;
                    policyYears[i] = policyYears[i - 1] + 1;
                    guaranteedAdditions[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    returnAmounts[i] = CalcHelper.roundQuotient(settlementRate * benefitAmount, 1000.0);
                    gsvValues[i] = 0L;
                    surrenderValues[i] = 0L;
                    cashValue[i] = 0L;
                } else {
                    yearlyPremiums[i] = 0L;
                    policyYears[i] = policyYears[i - 1] + 1;
                    guaranteedAdditions[i] = ((long) sumAssured * i * limited_pay_code) / 1000L;

                    if (i == 2 && policyYears[i] < 8) {
                        normalCoverages[i] = 0L;
                    } else {
                        normalCoverages[i] = Death_SA + guaranteedAdditions[i] + termRiderCurrent;
                    }

                    accidentCoverages[i] = ReportFormHelper.addLongs(AB_SA, normalCoverages[i]);


                    returnAmounts[i] = 0L;

                    // The premium offset is 75% of basic premium in years 1–3 and 90% from year 4.
                    if (i < 4) {

                        gsvValues[i] = Math.round(ReportFormHelper.scaleAndOffset(RowData12[i], (double) guaranteedAdditions[i], 100.0, (double) basicPrem * 0.75));

                    } else {

                        gsvValues[i] = Math.round(ReportFormHelper.scaleAndOffset(RowData12[i], (double) guaranteedAdditions[i], 100.0, (double) basicPrem * 0.9));
                    }

                    ssvValues[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], (double) (sumAssured + guaranteedAdditions[i]), 100.0);


                    surrenderValues[i] = CalcHelper.maxValue(gsvValues[i], ssvValues[i]);

                    cashValue[i] = CalcHelper.roundProduct(surrenderValues[i], surrenderFactor);


                }
            }
        }


        // Populate Benefit Table --- Age Surrender Normal Accidental
        populateBenefitTable();

        // Both tables read the arrays filled by the loop, so they must run after it.
        totalPremium = totalPremium2;
        totalReturns = maturityBenefitGAM;
        populateBenefitSummary();
    }
    public int planIndex;
    public long maturityBenefit;
    public Long accrualBenefit4;
    public String yearNote;
    public final Long[] basicPremiumsAlt = new Long[110];
    public final Long[] bonusTable = new Long[110];
    public final Long[] accrualRows = new Long[110];

    /**
     * Fills the premium, summary and year-by-year tables. Every array written here is indexed from
     * 1, so each must have at least rowCount slots, and slots 1 to 4 are needed for the four
     * payment modes.
     */
    public final void buildReport() {

        Long[] yearlyPremiumColumn = yearlyPremiums;

        Long[] guaranteedAdditionsColumn = guaranteedAdditions;

        Long[] normalCoverageColumn = normalCoverages;

        Long[] accidentBenefitColumn = accidentCoverages;

        Long[] returnColumn = returnAmounts;
        Long[] gsvColumn = gsvValues;
        Long[] loyaltyPointsColumn = loyaltyColumn;
        Long[] surrenderValueColumn = surrenderValues;
        Long[] cashBenefitColumn = cashValue;
        fillReportHeader();

        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();

        // The tabular premium is looked up by entry age and a "T"+term column. The same value is
        // stored in both loyaltyFactor and IllustrationState.r_tp.
        loyaltyFactor = IllustrationState.r_tp = db.get_universal_tp("table_868", String.valueOf(IllustrationState.r_age), "Age", "T" + IllustrationState.r_term);
        Log.d("BimaDiamond", "TP:" + IllustrationState.r_tp + " SA:" + IllustrationState.r_sa + " Death SA:" + IllustrationState.r_deathSA);
        Log.d("BimaDiamond", "Plan:" + IllustrationState.r_plan_no + ", Age:" + IllustrationState.r_age + " ,Term:" + IllustrationState.r_term + " SA:" + IllustrationState.r_sa + " TP:" + loyaltyFactor);

        // here show plan specific details
        IllustrationState.r_plan_feature = db.getPlanFeatures(planNo, true);
        IllustrationState.r_plan_label = db.getPlanFeatures(planNo, false);
        IllustrationState.r_ssv = db.getSsvArray(868, IllustrationState.r_term, IllustrationState.r_ppt);
        IllustrationState.r_gsv = db.getGsvArray("gsv_868", 868, IllustrationState.r_term, IllustrationState.r_ppt);
        // Every lookup for this report must happen between open() and this close().
        db.close();

        double tabularPremium = loyaltyFactor;
        long sumAssured = IllustrationState.r_sa;
        long accidentSumAssured = IllustrationState.r_ab_sa;
        int planTermYears = IllustrationState.r_term;
        int ppt = IllustrationState.r_ppt;
        LogUtil.appendAndLog(new StringBuilder("tp:").append(tabularPremium).append(" SA:").append(sumAssured).append(" Absa")
                .append(accidentSumAssured).append(" Term:"), planTermYears, "Azad");
        // Accident-rider rate per thousand of accident sum assured. It is set only for terms 15 to
        // 19; every other term, shorter or longer, falls to 1.40.
        switch (planTermYears) {
            case 15: {
                absaFactor = 1.80;
                break;
            }
            case 16: {
                absaFactor = 1.65;
                break;
            }
            case 17: {
                absaFactor = 1.60;
                break;
            }
            case 18: {
                absaFactor = 1.50;
                break;
            }
            case 19: {
                absaFactor = 1.45;
                break;
            }
            default: {
                absaFactor = 1.40;
                break;
            }
        }
        // rebate per thousand sum assured
        double dis;
        // Only a sum assured of exactly 500000 gets 2.0. Any other amount above 399000, including
        // amounts above 500000, gets 1.5. For example, 400000 gives 1.5 and 350000 gives 0.5.
        if (sumAssured == 500000L)
            dis = 2.0;
        else if (sumAssured > 399000L)
            dis = 1.5;
        else if (sumAssured > 299000L)
            dis = 0.5;
        else
            dis = 0.0;
        double saAmount = sumAssured;
        // Each mode uses its own loading on the tabular premium: 0.98 yearly, 0.99 half-yearly and
        // the full rate for quarterly and monthly. With tp 50, SA 300000 and rebate 0.5, yearly is
        // (49 - 0.5) * 300 = 14550 and half-yearly is (49.5 - 0.5) * 150 = 7350.
        premium = CalcHelper.roundQuotient((0.98 * tabularPremium - dis) * saAmount, 1000.0);

        halfYearlyPremium = PublicFunctions.roundPrem((0.99 * tabularPremium - dis) * saAmount / 2000.0);
        double netPremiumTotal = (tabularPremium - dis) * saAmount;
        // Quarterly and monthly share one net total. With the numbers above it is 49.5 * 300000 =
        // 14850000, giving 3712.5 quarterly and 1237.5 monthly before rounding.
        quarterlyPremium = CalcHelper.roundQuotient(netPremiumTotal, 4000.0);
        monthlyPremium = CalcHelper.roundQuotient(netPremiumTotal, 12000.0);
        // The rider premium is rounded separately for each mode and then added. With a factor of
        // 1.40 and an accident SA of 100000, that adds 140, 70, 35 and 12.
        if (IllustrationState.r_abdb_rider_flag == 1) {
            double riderSum = accidentSumAssured;
            premium = Math.round(absaFactor.doubleValue() * riderSum / 1000.0) + premium;
            halfYearlyPremium = Math.round(absaFactor.doubleValue() * riderSum / 2000.0) + halfYearlyPremium;
            quarterlyPremium = Math.round(absaFactor.doubleValue() * riderSum / 4000.0) + quarterlyPremium;
            monthlyPremium = Math.round(absaFactor.doubleValue() * riderSum / 12000.0) + monthlyPremium;
        }

        //yearly
        annualPremium = CalcHelper.roundProduct(gstRate, premium.doubleValue());
        bonusBase2 = CalcHelper.roundProduct(gstRate, halfYearlyPremium.doubleValue());
        bonusBase3 = CalcHelper.roundProduct(gstRate, quarterlyPremium.doubleValue());
        annualPremium2 = CalcHelper.roundProduct(gstRate, monthlyPremium.doubleValue());

        totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium.doubleValue());
        accrualBenefit2 = CalcHelper.roundScaledSum(gstRate, 1.0, halfYearlyPremium.doubleValue());

        accrualBenefit3 = CalcHelper.roundScaledSum(gstRate, 1.0, quarterlyPremium.doubleValue());

        accrualBenefit4 = CalcHelper.roundScaledSum(gstRate, 1.0, monthlyPremium.doubleValue());


        reserveBenefit1 = CalcHelper.roundProduct(secondYearGstRate, premium.doubleValue());
        reserveBenefit2 = CalcHelper.roundProduct(secondYearGstRate, halfYearlyPremium.doubleValue());
        reserveBenefit3 = CalcHelper.roundProduct(secondYearGstRate, quarterlyPremium.doubleValue());
        reserveBenefit4 = CalcHelper.roundProduct(secondYearGstRate, monthlyPremium.doubleValue());

        annualPremium3 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, premium.doubleValue());//yearly
        accrualBenefit5 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, halfYearlyPremium.doubleValue());//half yearly
        accrualBenefit6 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, quarterlyPremium.doubleValue());//quarterly
        Long accrualBenefit7 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, monthlyPremium.doubleValue());//monthly


        // Slot 1 is yearly, 2 half-yearly, 3 quarterly and 4 monthly in every mode table. Slot 0
        // is not written here.
        basicPremiums[1] = premium;
        basicPremiums[2] = halfYearlyPremium;
        basicPremiums[3] = quarterlyPremium;
        basicPremiums[4] = monthlyPremium;


        firstYearGstAmounts[1] = annualPremium;
        firstYearGstAmounts[2] = bonusBase2;
        firstYearGstAmounts[3] = bonusBase3;
        firstYearGstAmounts[4] = annualPremium2;


        totalPremiums[1] = totalPremium2;
        totalPremiums[2] = accrualBenefit2;
        totalPremiums[3] = accrualBenefit3;
        totalPremiums[4] = accrualBenefit4;


        basicPremiumsAlt[1] = premium;
        basicPremiumsAlt[2] = halfYearlyPremium;
        basicPremiumsAlt[3] = quarterlyPremium;
        basicPremiumsAlt[4] = monthlyPremium;


        bonusTable[1] = reserveBenefit1;
        bonusTable[2] = reserveBenefit2;
        bonusTable[3] = reserveBenefit3;
        bonusTable[4] = reserveBenefit4;


        accrualRows[1] = annualPremium3;      //yearly
        accrualRows[2] = accrualBenefit5;     //half yearly
        accrualRows[3] = accrualBenefit6;     //quarterly
        accrualRows[4] = accrualBenefit7;     //monthly


        // Must run after all six mode tables above are filled.
        creating_premium_tables();

        // first year premium plus the remaining years at the second-year rate
        totalPremium = totalPremium2 + annualPremium3 * (ppt - 1);

        Long sumAssuredValue = IllustrationState.r_sa;
        int term = IllustrationState.r_term;
        int premiumTerm = IllustrationState.r_ppt;

        // The maturity benefit here is the sum assured itself, with no additions.
        maturityBenefit = sumAssuredValue;

        // Must equal the number of entries written into benefitNames and benefitAmounts below.
        rowCount2 = 5;

        benefitNames[0] = "Sum Assured";
        benefitNames[1] = "Term of Plan";
        benefitNames[2] = "Premium payment Period";
        benefitNames[3] = "Maturity Benefit";
        benefitNames[4] = "Total Premium Paid";

        benefitAmounts[0] = moneyFormat.format(sumAssuredValue);
        benefitAmounts[1] = CalcHelper.concatIntString(term, " Years");
        benefitAmounts[2] = CalcHelper.concatIntString(premiumTerm, " Years");
        benefitAmounts[3] = moneyFormat.format(sumAssuredValue);
        benefitAmounts[4] = moneyFormat.format(totalPremium);

        TableLayout bachatTable = findViewById(R.id.maturity_bachat_table);

        // summary rows
        for (int s = 0; s < rowCount2; s++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView labelCell = new TextView(this);
            TextView valueCell = new TextView(this);
            labelCell.setTextSize(textSize);
            valueCell.setTextSize(textSize);
            // Widths are per thousand of layoutScale, so the label takes 700 and the value 310
            // when the scale is 1000.
            CalcHelper.setProportionalWidth(layoutScale, 700, 1000, labelCell);
            CalcHelper.setProportionalWidth(layoutScale, 310, 1000, valueCell);
            labelCell.setPadding(10, 5, 10, 5);
            valueCell.setPadding(10, 5, 10, 5);
            labelCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(valueCell, R.drawable.tv_custom_background, this, R.color.premiumBlue, labelCell);
            labelCell.setText(benefitNames[s]);
            valueCell.setText(benefitAmounts[s]);
            labelCell.setGravity(Gravity.START);
            valueCell.setGravity(Gravity.END);
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(labelCell, lp);
            row.addView(valueCell, lp);
            // Inserting at index s places the summary rows first, ahead of any rows the table
            // already holds.
            bachatTable.addView(row, s);
        }
        totalReturns = IllustrationState.r_sa;

        // settlementApplied is assigned only inside this branch. When the flag is not 1, it keeps
        // whatever value it already had.
        if (IllustrationState.r_settlement_flag == 1) {
            benefitAmount = maturityBenefit;
            settlementApplied = isSettlementAllowed();
            Log.d("BimaDiamond", "SettlementOK:" + settlementApplied);
            if (settlementApplied) {
                populateSettlementTable();
            }

        }
        // header image and layout adjustments
        benefitImage.setVisibility(View.VISIBLE);
        benefitImage.setImageResource(R.drawable.img_868);

        RelativeLayout.LayoutParams maturityBenefitImageParams = (RelativeLayout.LayoutParams) benefitImage.getLayoutParams();
        maturityBenefitImageParams.setMargins(0, 0, 0, 0);
        benefitImage.setLayoutParams(maturityBenefitImageParams);

        TextView maturityBenefitText = imgMaturityText;
        RelativeLayout.LayoutParams maturityBenefitTextParams = (RelativeLayout.LayoutParams)
                maturityBenefitText.getLayoutParams();
        RelativeLayout.LayoutParams ageStartLabelParams = (RelativeLayout.LayoutParams) ageStartView.getLayoutParams();
        RelativeLayout.LayoutParams ageMiddleLabelParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
        RelativeLayout.LayoutParams ageEndLabelParams = (RelativeLayout.LayoutParams) ageEndView.getLayoutParams();
        RelativeLayout.LayoutParams greetingTextParams = (RelativeLayout.LayoutParams) sumAssuredRangeView.getLayoutParams();
        RelativeLayout.LayoutParams premiumTextParams = (RelativeLayout.LayoutParams) annualPremiumView.getLayoutParams();

        ageStartView.setTextSize(textSize - 2);
        subtitleView.setTextSize(textSize - 2);
        ageEndView.setTextSize(textSize - 2);

        sumAssuredRangeView.setTextSize(textSize - 2);
        annualPremiumView.setTextSize(textSize - 2);
        maturityBenefitText.setTextSize(textSize - 2);
        int marginDimen = CommonUtils.scaleAndOffset(adjustmentIndex, 260, 1000, 260);
        int dp30 = CommonUtils.scaleAndOffset(adjustmentIndex, 420, 1000, 420);
        int dp38 = CommonUtils.scaleAndOffset(adjustmentIndex, 300, 1000, 300);
        int dp45 = CommonUtils.scaleAndOffset(adjustmentIndex, 170, 1000, 170);

        int rangeEnd = age + policyTerm;

        benefitAmount = maturityBenefit;
        ageLabelOne = String.valueOf(getString(R.string.age) + " " + age);
        ageLabelTwo = CalcHelper.appendSumToBuilder(new StringBuilder().append(getString(R.string.age)).append(" "), age,
                IllustrationState.r_ppt);
        ageLabelThree = String.valueOf(getString(R.string.age) + " " + rangeEnd);
        benefitPatternLabel4 = String.valueOf("Rs." + totalPremium2);
        benefitPatternHeading = CalcHelper.appendLongAndString(new StringBuilder("(").append(IllustrationState.r_sa).append(" to "),
                benefitAmount, ")");
        returnsLabel = "Rs.".concat(String.valueOf(benefitAmount));

        ageStartView.setText(getString(R.string.age) + " " + age);
        subtitleView.setText(getString(R.string.age) + " " + (age + IllustrationState.r_ppt));
        ageEndView.setText(getString(R.string.age) + " " + rangeEnd);
        annualPremiumView.setText(totalPremium2.toString());

        maturityBenefitText.setText(String.valueOf(maturityBenefit));
        sumAssuredRangeView.setText("(" + IllustrationState.r_sa + " to " + benefitAmount + ")");

        // Left margins are per thousand of layoutScale. At a scale of 1000 the maturity label sits
        // 840 px from the left.
        maturityBenefitTextParams.setMargins(layoutScale * 840 / 1000, marginDimen, 0, 0);
        maturityBenefitText.setLayoutParams(maturityBenefitTextParams);

        ageStartLabelParams.setMargins(layoutScale * 100 / 1000, dp30, 0, 0);
        ageStartView.setLayoutParams(ageStartLabelParams);

        ageMiddleLabelParams.setMargins(layoutScale * 490 / 1000, dp30, 0, 0);
        subtitleView.setLayoutParams(ageMiddleLabelParams);

        ageEndLabelParams.setMargins(layoutScale * 825 / 1000, dp30, 0, 0);
        ageEndView.setLayoutParams(ageEndLabelParams);

        premiumTextParams.setMargins(layoutScale * 310 / 1000, dp38, 0, 0);
        annualPremiumView.setLayoutParams(premiumTextParams);

        greetingTextParams.setMargins(layoutScale * 350 / 1000, dp45, 0, 0);
        sumAssuredRangeView.setLayoutParams(greetingTextParams);

        premiumSummary = insurerName + " " + customerName + " pays an amount of Rs. " + moneyFormat.format(totalPremium2) + " for " + IllustrationState.r_ppt + yearSuffix + ".";
        extraNote = "The term of the plan shall be " + IllustrationState.r_term + " years.";
        flexibilityText = "Maturity amount of Rs " + moneyFormat.format(IllustrationState.r_sa) + " shall be paid after the completion of " + IllustrationState.r_term + " years";

        coverageText = getString(R.string.normal_coverage_and_accident_);
        loanText = "Surrender facility available any time during the term of the plan provided two full year premiums are paid.";

        howPlanStep1 = premiumSummary;
        howPlanStep2 = extraNote;
        howPlanStep3 = " ";
        howPlanStep4 = "Maturity amount of Rs " + moneyFormat.format(IllustrationState.r_sa) + " shall be paid after";
        howPlanStep5 = "the completion of " + IllustrationState.r_term + " years";
        howPlanStep6 = getString(R.string.pdf_normal_insurance_coverage_);
        howPlanStep7 = getString(R.string.during_the_term_of_the_policy);
        howPlanStep8 = "Surrender facility available any time during the term of the plan";
        howPlanStep9 = " provided two full year premiums are already paid.";
        howPlanStep10 = " Tax Benefit available subject to conditions.";

        premiumSummaryView.setText(premiumSummary);
        howPlanText2.setText(extraNote);
        howPlanText3.setText(flexibilityText);
        coverageView.setText(coverageText);
        howPlanText5.setText(loanText);

        // per-year illustration rows
        long deathSum = IllustrationState.r_sa;
        long accidentCover = IllustrationState.r_ab_sa;
        int planTerm = IllustrationState.r_term;
        int premiumYears = IllustrationState.r_ppt;

        // Without settlement, rows run from 1 to planTerm + 1, the last row being maturity. With
        // settlement, rows run up to r_settlement_year + planTerm. For example, term 15 and
        // settlement year 5 give rows 1 to 20.
        if (settlementApplied) {
            rowCount = IllustrationState.r_settlement_year + planTerm + 1;
        }
        else {
            rowCount = planTerm + 2;
        }

        // Row i is policy year i; index 0 is never touched.
        for (int i = 1; i < rowCount; i++) {
            // Year 1 is charged at the first-year GST rate, and its surrender and return columns
            // are all zero.
            if (i == 1) {
                yearlyPremiumColumn[i] = totalPremium2;
                policyYears[i] = age;
                // Cover is the largest of 1.05 times the premiums paid, 7 yearly premiums, and the
                // sum assured. With a premium of 14550 and SA 300000, 7 * 14550 = 101850, so the
                // cover is 300000.
                long maxCover = Math.max((long) Math.max(premium.longValue() * i * 1.05, premium.longValue() * 7L),
                        deathSum);
                // Below age 8 there is no normal cover. Below 18 the accident cover only mirrors
                // the normal cover, with no rider amount added.
                if (age < 8)
                    normalCoverageColumn[i] = 0L;
                else
                    normalCoverageColumn[i] = maxCover;
                if (age < 18)
                    accidentBenefitColumn[i] = normalCoverageColumn[i];
                else
                    accidentBenefitColumn[i] = ReportFormHelper.addLongs(normalCoverageColumn[i], accidentCover);
                returnColumn[i] = 0L;
                gsvColumn[i] = 0L;
                loyaltyPointsColumn[i] = 0L;
                surrenderValueColumn[i] = 0L;
                cashBenefitColumn[i] = 0L;
                continue;
            }

            // Maturity row. With settlement it pays the first instalment, settlementRate per
            // thousand of benefitAmount; for example, 200 on 300000 gives 60000. Without
            // settlement it pays the whole maturity benefit.
            if (i == planTerm + 1) {
                yearlyPremiumColumn[i] = 0L;
                policyYears[i] = policyYears[i - 1] + 1;
                guaranteedAdditionsColumn[i] = 0L;
                normalCoverageColumn[i] = 0L;
                accidentBenefitColumn[i] = 0L;
                if (settlementApplied) {
                    returnColumn[i] = CalcHelper.roundQuotient(settlementRate * benefitAmount.longValue(), 1000.0);
                }
                else
                    returnColumn[i] = maturityBenefit;
                gsvColumn[i] = 0L;
                surrenderValueColumn[i] = 0L;
                cashBenefitColumn[i] = 0L;
                continue;
            }
            else if (i > planTerm + 1) {
                yearlyPremiumColumn[i] = 0L;
                policyYears[i] = policyYears[i - 1] + 1;
                guaranteedAdditionsColumn[i] = 0L;
                normalCoverageColumn[i] = 0L;
                accidentBenefitColumn[i] = 0L;
                returnColumn[i] = CalcHelper.roundQuotient(settlementRate * benefitAmount.longValue(), 1000.0);
                gsvColumn[i] = 0L;
                surrenderValueColumn[i] = 0L;
                cashBenefitColumn[i] = 0L;
                continue;
            }

            // policyYears holds the insured's age in each row, starting from the entry age in year
            // 1.
            policyYears[i] = policyYears[i - 1] + 1;
            returnColumn[i] = 0L;

            long insurableAmount;
            // After the premium-paying term, no premium is due, and both the cover and the GSV
            // base stay fixed at ppt years of the basic premium.
            if (i > premiumYears) {
                insurableAmount = (long) Math.max(premium * (long) premiumYears * 1.05, premium.longValue() * 7L);
                yearlyPremiumColumn[i] = 0L;
                double tempCal = premium * (long) premiumYears;
                // The GSV base is the basic premium without GST times the years paid. For example,
                // 14550 over 3 years gives a base of 43650.
                gsvColumn[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_gsv[i], tempCal, 100.0);
            }
            else {
                insurableAmount = (long) Math.max(premium * (long) i * 1.05, premium.longValue() * 7L);
                yearlyPremiumColumn[i] = annualPremium3;
                double tempCal = premium * (long) i;
                gsvColumn[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_gsv[i], tempCal, 100.0);
            }

            long maxCover = Math.max(insurableAmount, deathSum);
            // Only row 2 applies the under-8 check; later rows always get the full cover.
            if (i == 2 && policyYears[i] < 8)
                normalCoverageColumn[i] = 0L;
            else
                normalCoverageColumn[i] = maxCover;

            accidentBenefitColumn[i] = ReportFormHelper.addLongs(normalCoverageColumn[i], accidentCover);

            // The paid-up base is i / planTerm of the sum assured, divided by 100 before r_ssv[i]
            // is applied. For example, SA 300000, term 15 and year 5 give 1000.
            long tmpsv = CalcHelper.roundProduct(IllustrationState.r_ssv[i], i * deathSum * 1.0 / (planTerm * 100));
            loyaltyPointsColumn[i] = tmpsv;

            // The surrender value is the larger of the special and guaranteed values. The cash
            // column is 90% of it, so 20000 becomes 18000.
            long maxSurrender = Math.max(tmpsv, gsvColumn[i].longValue());
            surrenderValueColumn[i] = maxSurrender;
            cashBenefitColumn[i] = CalcHelper.roundProduct(maxSurrender, 0.9);
        }

        // Both calls run only after every year row is filled.
        populateBenefitTable();
        populateBenefitSummary();
    }
    public int designHeight;

    /**
     * Builds the whole report in one pass, and the order of the blocks matters. The header block
     * sets abdbRiderSum and isLimitedPay, the premium block reads them, and the benefit sections
     * use totals worked out in the tables. Needs sumAssured, gstRate and secondYearGstRate to be
     * non-null, because they are unboxed in arithmetic.
     */
    public final void bindReportView() {

        // Report header
        {
            String name = IllustrationState.r_suffix + " " + IllustrationState.r_name;
            String age = getString(R.string.age_c) + this.age + " years" + (IllustrationState.r_dob_flag ? (" (" + IllustrationState.r_dob + ")") : "");
            String headPlan = IllustrationState.r_plan_name + " (" + IllustrationState.r_plan_no + "-" + policyTerm + "-" + premiumTerm + ")";
            binding.includeReportHead.tvEVRepName.setText(name);
            binding.includeReportHead.tvEVRepAge.setText(age);
            binding.includeReportHead.tvEVHeadingRep.setText(headPlan);
            int suffixPosition = IllustrationState.r_suffix_position;
            int imgId = R.drawable.icons_woman_profile_100;
             // Only code 1 selects the businessman image; any other value keeps the woman profile
             // image.
             genderCode = codeGroup(suffixPosition);
            if (genderCode == 1) {
                imgId = R.drawable.icons_businessman_100;
            }
            binding.includeReportHead.ivImgProfileRep.setImageResource(imgId);
            // The policy term runs to age 100, so age 35 gives 65. headPlan above was built before
            // this assignment.
            policyTerm = 100 - this.age;
            headerView.setVisibility(View.VISIBLE);
            binding.includeReportHead.tvEVSaValue.setText(this.moneyFormat.format(sumAssured));
            binding.includeReportHead.tvEVTermLabel.setText("Premium Payment");
            binding.tvBachatMaturityHead.setText("Benefit Details");
            binding.includeReportHead.tvEVPptLabel.setText("Deferment Period");
            isLimitedPay = IllustrationState.r_ltd;
            additionMultiplier = IllustrationState.r_ltdPPT;
            if (isLimitedPay) {
                // Long division truncates. For example, SA 1,000,000 with multiplier 8 and r_ppt
                // 12 gives 666,666. If r_ppt is 0 this throws ArithmeticException.
                fixedBenefit = ((sumAssured * additionMultiplier)/ IllustrationState.r_ppt);
                binding.includeReportHead.tvEVTermValue.setText(String.valueOf(additionMultiplier + " years"));
                // The ints are added before " years" is appended, because Java evaluates + left to
                // right. So 12 - 8 + 0 shows "4 years", not a concatenation of digits.
                binding.includeReportHead.tvEVPptValue.setText(String.valueOf(IllustrationState.r_ppt-additionMultiplier + deferment + " years"));
                Log.d("BimaDiamond", "PaidUpSA:" + this.fixedBenefit + " LtdPayment:" + this.isLimitedPay);
            } else {
                binding.includeReportHead.tvEVTermValue.setText(String.valueOf(premiumTerm + " years"));
                binding.includeReportHead.tvEVPptValue.setText(String.valueOf(deferment + " years"));
            }
        }

        // Rider benefits shown in the header
        {
            // For ADDB & AB Rider
            if (IllustrationState.r_addADDB || IllustrationState.r_addAB) {
                // The ADDB/AB rider sum is capped at 10,000,000 and then floored to a multiple of
                // 5,000. For example, SA 1,234,567 becomes 1,230,000.
                abdbRiderSum = Math.min(10000000, sumAssured);
                abdbRiderSum = (abdbRiderSum / 5000) * 5000;
                binding.includeReportHead.tvEVOthBenValue1.setText(String.valueOf(this.moneyFormat.format(this.abdbRiderSum)));
                 if (IllustrationState.r_addAB){
                    binding.includeReportHead.tvEVOthBenLabel1.setText("Accident Benefit Rider");
                }
            }
            else {
                // Must be 0L, not null, because the ADDB/AB loading further down is applied
                // whether or not either rider is chosen.
                abdbRiderSum = 0L;
                binding.includeReportHead.llOthBen1.setVisibility(View.GONE);
            }

            // For Critical Illness.
            if (IllustrationState.r_cir) {
                // The CIR benefit is the smallest of the requested CIR sum, SA and 2,500,000,
                // floored to a multiple of 25,000. For example, 1,260,000 with SA 2,000,000
                // becomes 1,250,000.
                cirBenefit = IllustrationState.r_cir_sa;
                cirBenefit = Math.min(sumAssured, cirBenefit);
                cirBenefit = Math.min(cirBenefit, 2500000);
                cirBenefit = (cirBenefit / 25000) * 25000;
                termRiderBenefit = Math.max(100000,cirBenefit);
                binding.includeReportHead.tvEVOthBenValue2.setText(String.valueOf(this.moneyFormat.format(this.cirBenefit)));
            }
            else {
                this.cirBenefit = 0L;
                binding.includeReportHead.llOthBen2.setVisibility(View.GONE);
            }

            // For Term Assurance.
            if (IllustrationState.r_termAssurance) {
                // The term rider sum is capped by SA and 2,500,000 and floored to a multiple of
                // 5,000. The 100,000 minimum is applied after rounding, so a request of 50,000
                // shows 100,000.
                termRiderBenefit = IllustrationState.r_termSA;
                termRiderBenefit = Math.min(sumAssured, termRiderBenefit);
                termRiderBenefit = Math.min(termRiderBenefit,2500000);
                termRiderBenefit = (termRiderBenefit/5000)*5000;
                termRiderBenefit = Math.max(100000, termRiderBenefit);
               binding.includeReportHead.tvEVOthBenValue3.setText(String.valueOf(this.moneyFormat.format(this.termRiderBenefit)));
            } else {
                this.termRiderBenefit = 0;
                binding.includeReportHead.llOthBen3.setVisibility(View.GONE);
            }

            // For PWB (Waiver of Premium)
            if (IllustrationState.r_pwb) {
              binding.includeReportHead.tvEVOthBenValue4.setText(String.valueOf(this.moneyFormat.format(sumAssured)));
            }
            else {
                binding.includeReportHead.llOthBen4.setVisibility(View.GONE);
            }

        }

        //   Rebate/Discount Calculation Logic
        //  The rebate depends on the sum assured slab and the premium term
        double saRebate = 0.0;
        // The rebate column is the premium term minus 5, so term 5 reads column 0. The index is
        // used only inside the slab branches, so an SA under 1,000,000 never reads the table. For
        // larger sums, premiumTerm must fall inside the table's columns.
        int idx = this.premiumTerm - 5;
        if (sumAssured >= 5000000) saRebate = RATE_TABLE[2][idx];  // ≥ 50L
        else if (sumAssured >= 2500000) saRebate = RATE_TABLE[1][idx]; // 25–50L
        else if (sumAssured >= 1000000) saRebate = RATE_TABLE[0][idx]; // 10–25L
        Log.d("BimaDiamond", "saRebate:" + saRebate);
        // <10L => nothing
        // Tabular premium depending upon age and ppt

        {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            // The base rate comes from row r_age and column "T" + r_ppt, so r_ppt 15 reads "T15".
            // The rider tables below are keyed by premiumTerm instead.
            String db = "table_" + this.planNo;
            // Fetching tabular Premium from Database
            String qValue = String.valueOf(IllustrationState.r_age);
            String sCol = MessageFormatter.concat("T", String.valueOf(IllustrationState.r_ppt));
            double tp = databaseAccess.get_universal_tp(db, qValue, "Age", sCol);
            IllustrationState.r_tp = tp;
            Log.d("BimaDiamond", "TabularPremium:" + IllustrationState.r_tp + " DB:" + db + " QV:" + qValue + " IC:Age SC:" + sCol);

            // Tabular premium for the premium waiver benefit
            if (IllustrationState.r_pwb) {
                // Runs while the connection is still open; close follows only after this lookup.
                databaseAccess.get_pwb_tp();
            }
            databaseAccess.close();

            // Basic premium per mode
            double tp_core = 1.00 * tp; // modal loadings: half-yearly 1.0175, quarterly 1.025, monthly 1.0325
            // Rates are per 1,000 of sum assured. Each mode divides by 1,000 times its number of
            // instalments. The rebate is subtracted after the modal loading, so the loading never
            // applies to it. For example, tp 50, rebate 1 and SA 1,000,000 give a yearly premium
            // of 49,000 and a half-yearly premium of (50.875 - 1) * 1,000,000 / 2,000 = 24,937.5.
            double rate_yearly     =  (tp_core - saRebate);
            this.basicPremiumYearly      = (rate_yearly     * sumAssured) / 1000.0;
            double rate_halfyearly = (tp_core * 1.0175 - saRebate);
            this.basicPremiumHalfYearly = (rate_halfyearly * sumAssured) / 2000.0;
            double rate_quarterly  = (tp_core * 1.0250 - saRebate);
            this.basicPremiumQuarterly   = (rate_quarterly  * sumAssured) / 4000.0;
            double rate_monthly    = (tp_core * 1.0325 - saRebate);
            this.basicPremiumMonthly    = (rate_monthly    * sumAssured) / 12000.0;

            Log.d("BimaDiamond", "BasicPremium:" + this.basicPremiumYearly);

            // Yearly tabular premium without rebate, handed to the benefit details
            long premiumOnly = Math.round(((tp_core - 0) * sumAssured) / 1000.0);

            // Premium waiver benefit loading
            if (IllustrationState.r_pwb) {
                // The PWB loading is applied here, before any rider is added, so it takes only the
                // basic plan premium as its input. Each mode passes its own rounded premium with
                // divisor 100.0 and a mode factor of 0.98, 0.99 or 1.00.
                long pwbIntegerYear    =  Math.round(this.basicPremiumYearly);
                long pwbIntegerHalf    =  Math.round(this.basicPremiumHalfYearly);
                long pwbIntegerQtr     =  Math.round(this.basicPremiumQuarterly);
                long pwbIntegerMon     =  Math.round(this.basicPremiumMonthly);
                // A missing PWB rate is read as 0.0 instead of being unboxed, which would throw on
                // null.
                double this_tp_pwb = (IllustrationState.r_pwb_tp != null) ? IllustrationState.r_pwb_tp : 0.0;

                 this.basicPremiumYearly      = ReportFormHelper.scaleAndOffset(0.98 * this_tp_pwb, pwbIntegerYear,   100.0, this.basicPremiumYearly);
                 this.basicPremiumHalfYearly  = ReportFormHelper.scaleAndOffset(0.99 * this_tp_pwb, pwbIntegerHalf,   100.0, this.basicPremiumHalfYearly);
                 this.basicPremiumQuarterly   = ReportFormHelper.scaleAndOffset(1.00 * this_tp_pwb, pwbIntegerQtr,    100.0, this.basicPremiumQuarterly);
                 this.basicPremiumMonthly     = ReportFormHelper.scaleAndOffset(1.00 * this_tp_pwb, pwbIntegerMon,    100.0, this.basicPremiumMonthly);
            }

            // Fetching tabular premium depending upon rider ADDB and AB
            double tp_addb_or_ab  = IllustrationState.r_addAB ? 0.5 : 0.0;
            if (IllustrationState.r_addADDB) {
                DatabaseAccess dbA = DatabaseAccess.getInstance(this);
                dbA.open();
                String dbA_name = "addb_" + this.planNo;
                // The ADDB table is keyed by the years left to age 70, so age 30 looks up Term
                // "40".
                String qValueAddb = String.valueOf(70 - IllustrationState.r_age);
                String sColAddb = MessageFormatter.concat("T", String.valueOf(this.premiumTerm));
                tp_addb_or_ab = dbA.get_universal_tp(dbA_name, qValueAddb, "Term", sColAddb);
                // A 0.0 result from the table is replaced by 1.0.
                if (tp_addb_or_ab == 0.0) tp_addb_or_ab = 1.0;
                Log.d("BimaDiamond", "ADDB TP:" + tp_addb_or_ab + " DB:" + dbA_name + " QV:" + qValueAddb + " IC:Term SC:" + sColAddb);
                dbA.close();
            }

            // Runs for every policy. With no ADDB/AB rider it receives rate 0.0 and a rider sum of
            // 0, as set in the header block.
            this.basicPremiumYearly     = ReportFormHelper.scaleAndOffset(1.0 * tp_addb_or_ab, this.abdbRiderSum, 1000.0, this.basicPremiumYearly);
            this.basicPremiumHalfYearly = ReportFormHelper.scaleAndOffset(1.0 * tp_addb_or_ab, this.abdbRiderSum, 2000.0, this.basicPremiumHalfYearly);
            this.basicPremiumQuarterly  = ReportFormHelper.scaleAndOffset(1.0 * tp_addb_or_ab, this.abdbRiderSum, 4000.0, this.basicPremiumQuarterly);
            this.basicPremiumMonthly    = ReportFormHelper.scaleAndOffset(1.0 * tp_addb_or_ab, this.abdbRiderSum, 12000.0, this.basicPremiumMonthly);

            // Fetching tabular premium depending upon rider as CIR
            if (IllustrationState.r_cir) {
                Long sa_cir = IllustrationState.r_cir_sa;
                int cir_age = IllustrationState.r_age;
                int cir_term = this.premiumTerm;
                DatabaseAccess dbC = DatabaseAccess.getInstance(this);
                dbC.open();
                // The table is chosen by r_male, which is independent of the gender code derived
                // from the suffix for the header image.
                String tableName = IllustrationState.r_male ? ("cir_m_" + this.planNo) : ("cir_f_" + this.planNo);
                String quoteValue = String.valueOf(cir_age);
                String ic_col = "Age";
                String sc_col = MessageFormatter.concat("T", String.valueOf(cir_term));
                double tp_cir = dbC.get_universal_tp(tableName, quoteValue, ic_col, sc_col);
                dbC.close();
                // The CIR loading passes IllustrationState.r_cir_sa with the same per-mode
                // divisors as the basic premium.
                this.basicPremiumYearly     = ReportFormHelper.scaleAndOffset(1.00 * tp_cir, sa_cir,  1000.0, this.basicPremiumYearly);
                this.basicPremiumHalfYearly = ReportFormHelper.scaleAndOffset(1.00 * tp_cir, sa_cir,  2000.0, this.basicPremiumHalfYearly);
                this.basicPremiumQuarterly  = ReportFormHelper.scaleAndOffset(1.00 * tp_cir, sa_cir,  4000.0, this.basicPremiumQuarterly);
                this.basicPremiumMonthly    = ReportFormHelper.scaleAndOffset(1.00 * tp_cir, sa_cir, 12000.0, this.basicPremiumMonthly);
            }

            // Fetching tabular premium depending upon rider as TA
            if (IllustrationState.r_termAssurance) {
                Long sa_ta = IllustrationState.r_termSA;
                int ta_age = IllustrationState.r_age;
                int ta_term = this.premiumTerm;
                DatabaseAccess dbT = DatabaseAccess.getInstance(this);
                dbT.open();
                String tableName = "TermRider_" + this.planNo;
                String quoteValue = String.valueOf(ta_age);
                String ic_col = "Age";
                String sc_col = MessageFormatter.concat("T", String.valueOf(ta_term));
                double tp_ta = dbT.get_universal_tp(tableName, quoteValue, ic_col, sc_col);
                dbT.close();
                this.basicPremiumYearly     = ReportFormHelper.scaleAndOffset(1.00 * tp_ta, sa_ta, 1000.0, this.basicPremiumYearly);
                this.basicPremiumHalfYearly = ReportFormHelper.scaleAndOffset(1.00 * tp_ta, sa_ta, 2000.0, this.basicPremiumHalfYearly);
                this.basicPremiumQuarterly  = ReportFormHelper.scaleAndOffset(1.00 * tp_ta, sa_ta, 4000.0, this.basicPremiumQuarterly);
                this.basicPremiumMonthly    = ReportFormHelper.scaleAndOffset(1.00 * tp_ta, sa_ta,12000.0, this.basicPremiumMonthly);
            }

            // Boxed for roundPrem
            Double yearlyFactor = this.basicPremiumYearly;
            Double halfYearlyFactor= this.basicPremiumHalfYearly;
            Double quarterlyFactor= this.basicPremiumQuarterly;
            Double monthlyFactor= this.basicPremiumMonthly;

            this.premium            = PublicFunctions.roundPrem(yearlyFactor);
            this.halfYearlyPremium  = PublicFunctions.roundPrem(halfYearlyFactor);
            this.quarterlyPremium   = PublicFunctions.roundPrem(quarterlyFactor);
            this.monthlyPremium     = PublicFunctions.roundPrem(monthlyFactor);

            Long base1 = this.premium;  // mode yearly
            Long base2 = this.halfYearlyPremium;
            Long base3 = this.quarterlyPremium;
            Long base4 = this.monthlyPremium;

            // First year GST amounts (yearly, half yearly, quarterly, monthly)
            this.annualPremium   = CalcHelper.roundProductStrict(base1, gstRate);
            // Despite the field names, these fields hold the first year GST for the half-yearly
            // and quarterly modes.
            bonusBase2           = CalcHelper.roundProductStrict(base2, gstRate);
            bonusBase3           = CalcHelper.roundProductStrict(base3, gstRate);
            this.annualPremium2  = CalcHelper.roundProductStrict(base4, gstRate);
            // First year total premiums
            this.totalPremium2   = CalcHelper.roundProductStrict(base1, gstRate + 1.00);
            accrualBenefit2      = CalcHelper.roundProductStrict(base2, gstRate + 1.00);
            this.accrualBenefit3 = CalcHelper.roundProductStrict(base3, gstRate + 1.00);
            accrualBenefit4      = CalcHelper.roundProductStrict(base4, gstRate + 1.00);
            // Second year GST amounts
            this.reserveBenefit1 = CalcHelper.roundProductStrict(base1, secondYearGstRate);
            reserveBenefit2      = CalcHelper.roundProductStrict(base2, secondYearGstRate);
            reserveBenefit3      = CalcHelper.roundProductStrict(base3, secondYearGstRate);
            reserveBenefit4      = CalcHelper.roundProductStrict(base4, secondYearGstRate);

            // Second year total premiums
            this.annualPremium3  = CalcHelper.roundProductStrict(base1, secondYearGstRate + 1.00);
            this.accrualBenefit5 = CalcHelper.roundProductStrict(base2, secondYearGstRate + 1.00);
            accrualBenefit6      = CalcHelper.roundProductStrict(base3, secondYearGstRate + 1.00);
            Long lastYearGsv     = CalcHelper.roundProductStrict(base4, secondYearGstRate + 1.00);

            // -------------------  First Year Premium Table ------------------------------------

            // basicPremiumsAlt holds the same values as basicPremiums
            this.basicPremiums[1] = base1;       basicPremiums[2] = base2;    basicPremiums[3] = base3;        basicPremiums[4] = base4;
            firstYearGstAmounts[1] = this.annualPremium;  firstYearGstAmounts[2] =bonusBase2;  firstYearGstAmounts[3] = bonusBase3;       firstYearGstAmounts[4] = this.annualPremium2;
            this.totalPremiums[1] = this.totalPremium2;  totalPremiums[2] = accrualBenefit2;  totalPremiums[3] = accrualBenefit3;       totalPremiums[4] = accrualBenefit4;
            this.basicPremiumsAlt[1] = base1;    basicPremiumsAlt[2] = base2;  basicPremiumsAlt[3] = base3;            basicPremiumsAlt[4] = base4;
            bonusTable[1] = reserveBenefit1;      bonusTable[2] = reserveBenefit2; bonusTable[3] = reserveBenefit3;      bonusTable[4] = reserveBenefit4;
            accrualRows[1] = annualPremium3;     accrualRows[2] = accrualBenefit5; accrualRows[3] = accrualBenefit6;     accrualRows[4] = lastYearGsv;

            // The old rows are cleared first so that rebuilding the report does not append a
            // second set of rows.
            binding.fypTable.removeAllViews();
            binding.tvBachatFypHead.setVisibility(View.VISIBLE);
            // The fraction is shown as a percentage, so 0.045 is displayed as 4.5.
            binding.tvBachatFypHead.setText(getString(R.string.first_year_premium) + " ("+ (gstRate * 100) +" %" + getString(R.string.gst) + ")");
            paymentModes[1] = getString(R.string.yearly);
            paymentModes[2] = getString(R.string.half_yearly);
            paymentModes[3] = getString(R.string.quarterly);
            paymentModes[4] = getString(R.string.monthly);
            int Calculated_FYP_layout_Size = 1000;
            // Row 0 is the header and rows 1 to 4 are the modes, so each array needs a length of
            // at least 5.
            for (int k = 0; k < 5; k++) {
                TableRow tableRow = new TableRow(this);
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                tableRow.setLayoutParams(params);

                TextView tvPeriod = new TextView(this);
                TextView tvAmount = new TextView(this);
                TextView tvGSTAmount = new TextView(this);
                TextView tvTotalPremium = new TextView(this);

                tvPeriod.setTextSize(textSize);
                tvAmount.setTextSize(textSize);
                tvGSTAmount.setTextSize(textSize);
                tvTotalPremium.setTextSize(textSize);

                // Column widths are given as shares of 1,000 and scaled by layoutScale.
                CalcHelper.setProportionalWidth(layoutScale, 380, Calculated_FYP_layout_Size, tvPeriod);
                CalcHelper.setProportionalWidth(layoutScale, 230, Calculated_FYP_layout_Size, tvAmount);
                CalcHelper.setProportionalWidth(layoutScale, 150, Calculated_FYP_layout_Size, tvGSTAmount);
                CalcHelper.setProportionalWidth(layoutScale, 250, Calculated_FYP_layout_Size, tvTotalPremium);

                tvAmount.setGravity(Gravity.CENTER);
                tvPeriod.setGravity(Gravity.CENTER);
                tvGSTAmount.setGravity(Gravity.CENTER);
                tvTotalPremium.setGravity(Gravity.CENTER);

                if (k == 0) {   // background, text color, text content are set in this block
                    tvPeriod.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvAmount.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    tvGSTAmount.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    ReportFormHelper.styleCells(tvTotalPremium, R.drawable.tv_newcol_tinted, this, R.color.primaryColor, tvPeriod);
                    CalcHelper.applyTextColors(tvGSTAmount,
                            ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, tvAmount, this, R.color.newCol_blue_shade5)
                            , this, R.color.newCol_blue_shade5, tvTotalPremium);
                    tvPeriod.setText(R.string.mode_n);
                    tvAmount.setText(R.string.basic_n_premium);
                    tvGSTAmount.setText(R.string.gst_n);
                    tvTotalPremium.setText(R.string.total_n_premium);
                } else {
                    tvPeriod.setBackgroundResource(R.drawable.tv_newcol_tinted_light);

                    tvAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    tvGSTAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    ReportFormHelper.styleCells(tvTotalPremium, R.drawable.tv_custom_background, this, R.color.primaryColor, tvPeriod);
                    CalcHelper.applyTextColors(tvGSTAmount, ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, tvAmount, this, R.color.newCol_blue_shade5), this, R.color.newCol_blue_shade5, tvTotalPremium);

                    tvPeriod.setText(String.valueOf(paymentModes[k]));
                    // The basic premium column shows the rounded premium without GST.
                    tvAmount.setText(String.valueOf(basicPremiums[k]));
                    tvGSTAmount.setText(String.valueOf(firstYearGstAmounts[k]));
                    tvTotalPremium.setText(String.valueOf(totalPremiums[k]));
                }
                ReportFormHelper.buildTableRow(tableRow, 1, tvPeriod, tvAmount, tvGSTAmount);
                tableRow.addView(tvTotalPremium);
                binding.fypTable.addView(tableRow, k);
            }

            // Second Year Premium Table Logic
            binding.sypTable.removeAllViews();

            binding.tvBachatSypHead.setVisibility(View.VISIBLE);
            binding.tvBachatSypHead.setText(getString(R.string.second_year_premium) + " (" + (secondYearGstRate*100) + " % " + getString(R.string.gst) + ")");

            TableLayout syp_table = findViewById(R.id.syp_table);
            int Calculated_SYP_layout_Size = 1000;
            for (int k = 0; k < 5; k++) {
                TableRow tableRow = new TableRow(this);
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                tableRow.setLayoutParams(params);

                TextView syp_tvPayMode = new TextView(this);
                TextView syp_tvAmount = new TextView(this);
                TextView syp_tvTotalBonus = new TextView(this);
                TextView syp_tvAccrual = new TextView(this);

                syp_tvPayMode.setTextSize(textSize);
                syp_tvAmount.setTextSize(textSize);
                syp_tvTotalBonus.setTextSize(textSize);
                syp_tvAccrual.setTextSize(textSize);

                CalcHelper.setProportionalWidth(layoutScale, 380, Calculated_SYP_layout_Size, syp_tvPayMode);
                CalcHelper.setProportionalWidth(layoutScale, 230, Calculated_SYP_layout_Size, syp_tvAmount);
                CalcHelper.setProportionalWidth(layoutScale, 150, Calculated_SYP_layout_Size, syp_tvTotalBonus);
                CalcHelper.setProportionalWidth(layoutScale, 250, Calculated_SYP_layout_Size, syp_tvAccrual);

                syp_tvAmount.setGravity(Gravity.CENTER);
                syp_tvPayMode.setGravity(Gravity.CENTER);
                syp_tvTotalBonus.setGravity(Gravity.CENTER);
                syp_tvAccrual.setGravity(Gravity.CENTER);

                if (k == 0) {
                    syp_tvPayMode.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    syp_tvAmount.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    syp_tvTotalBonus.setBackgroundResource(R.drawable.tv_newcol_tinted);
                    ReportFormHelper.styleCells(syp_tvAccrual, R.drawable.tv_newcol_tinted, this, R.color.primaryColor, syp_tvPayMode);
                    CalcHelper.applyTextColors(syp_tvTotalBonus, ReportFormHelper.applyColorPair(this, R.color.primaryColor, syp_tvAmount, this, R.color.primaryColor), this, R.color.primaryColor, syp_tvAccrual);
                    syp_tvPayMode.setText(R.string.mode_n);
                    syp_tvAmount.setText(R.string.basic_n_premium);
                    syp_tvTotalBonus.setText(R.string.gst_n);
                    syp_tvAccrual.setText(R.string.total_n_premium);
                } else {
                    syp_tvPayMode.setBackgroundResource(R.drawable.tv_newcol_tinted_light);

                    syp_tvAmount.setBackgroundResource(R.drawable.tv_custom_background);
                    syp_tvTotalBonus.setBackgroundResource(R.drawable.tv_custom_background);
                    ReportFormHelper.styleCells(syp_tvAccrual, R.drawable.tv_custom_background, this, R.color.primaryColor, syp_tvPayMode);
                    CalcHelper.applyTextColors(syp_tvTotalBonus, ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, syp_tvAmount, this, R.color.newCol_blue_shade5), this, R.color.newCol_blue_shade5, syp_tvAccrual);
                    syp_tvPayMode.setText(String.valueOf(paymentModes[k]));
                    syp_tvAmount.setText(String.valueOf(basicPremiums[k]));
                    // The second year table reuses the same basic premiums as the first year
                    // table, and only the GST and total columns change.
                    syp_tvTotalBonus.setText(String.valueOf(bonusTable[k]));
                    syp_tvAccrual.setText(String.valueOf(accrualRows[k]));
                }
                ReportFormHelper.buildTableRow(tableRow, 1, syp_tvPayMode, syp_tvAmount, syp_tvTotalBonus);
                tableRow.addView(syp_tvAccrual);
                binding.sypTable.addView(tableRow, k);
            }

            //  rebateRate calculation logic
            rebateRate = 0.10;
            if (isLimitedPay) {
                // This divides by premiumTerm, while fixedBenefit divides by r_ppt. A premiumTerm
                // of 0 throws ArithmeticException here.
                long scaledSA = sumAssured * additionMultiplier / premiumTerm;
                if (scaledSA < 300000) {
                    rebateRate = 0.05;
                } else if (scaledSA < 400000) {
                    rebateRate = 0.06;
                } else if (scaledSA < 500000) {
                    rebateRate = 0.07;
                }
            }

            // It receives the first year yearly total with GST and the second year yearly total
            // with GST.
            populateMaturityTable(sumAssured, premiumTerm, totalPremium2, this.annualPremium3, rebateRate);

            //  For Critical Illness Rider (CIR) Details
            if (IllustrationState.r_cir) {
                binding.ivBachCirBenefit.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.img_cir_india);
                binding.ivBachCirBenefit.setImageDrawable(drawable);

                cirLabels[1] = getString(R.string.cir_1);
                cirLabels[2] = getString(R.string.cir_2);
                cirLabels[3] = getString(R.string.cir_3);
                cirLabels[4] = getString(R.string.cir_4);
                cirLabels[5] = getString(R.string.cir_5);
                cirLabels[6] = getString(R.string.cir_6);
                cirLabels[7] = getString(R.string.cir_7);
                cirLabels[8] = getString(R.string.cir_8);

                cirValues[1] = getString(R.string.cir_9);
                cirValues[2] = getString(R.string.cir_10);
                cirValues[3] = getString(R.string.cir_11);
                cirValues[4] = getString(R.string.cir_12);
                cirValues[5] = getString(R.string.cir_13);
                cirValues[6] = getString(R.string.cir_14);
                cirValues[7] = getString(R.string.cir_15);
                cirValues[8] = "\n";

                TableLayout cirTabularView = binding.bachCirTable;
                cirTabularView.removeAllViews();
                // Row 0 shows the CIR sum assured and rows 1 to 8 come from cirLabels and
                // cirValues, so both arrays need a length of at least 9.
                int rows = 9; // Number of rows in the table

                for (int i = 0; i < rows; i++) {
                    // Create a new row
                    TableRow tableRow = new TableRow(this);
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT
                    );
                    // The same params object is used for the row and for both cells, so these
                    // margins apply to each of them.
                    layoutParams.setMargins(5, 5, 5, 5);
                    tableRow.setLayoutParams(layoutParams);

                    // Create TextViews for the row
                    TextView tvField = new TextView(this);
                    TextView tvValue = new TextView(this);

                    CalcHelper.setProportionalWidth(layoutScale, 500, 1000, tvField);
                    CalcHelper.setProportionalWidth(layoutScale, 500, 1000, tvValue);
                    tvField.setGravity(Gravity.CENTER_HORIZONTAL);
                    tvValue.setGravity(Gravity.CENTER_HORIZONTAL);

                    // Style the TextViews based on row index
                    if (i == 0) {
                        // Special styling for the first row
                        tvField.setBackgroundResource(R.drawable.tv_newcol_tinted);
                        ReportFormHelper.styleCells(tvValue, R.drawable.tv_custom_background, this, R.color.newCol_blue_shade5, tvField);
                        tvValue.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                        tvField.setText(R.string.cir_sum_assured_);
                        // This shows the requested CIR sum from IllustrationState, not the capped
                        // cirBenefit shown in the header.
                        cirSumAssuredText = String.valueOf(IllustrationState.r_cir_sa);
                        tvValue.setText(cirSumAssuredText);
                    } else {
                        // Default styling for other rows
                        tvField.setGravity(Gravity.START);
                        tvValue.setGravity(Gravity.START);
                        tvField.setBackgroundResource(R.drawable.tv_newcol_tinted);
                        ReportFormHelper.styleCells(tvValue, R.drawable.tv_newcol_tinted, this, R.color.newCol_blue_shade5, tvField);
                        tvValue.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                        tvField.setText(String.valueOf(cirLabels[i]));
                        tvValue.setText(String.valueOf(cirValues[i]));
                    }

                    // Add views to the row
                    tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
                    tableRow.addView(tvField, layoutParams);
                    tableRow.addView(tvValue, layoutParams);

                    // Add the row to the table layout
                    cirTabularView.addView(tableRow, i);
                }
            }

            // Must run after both premium tables and the rebate step, because it reads
            // totalPremium2, annualPremium3, premium, premiumOnly and rebateRate as set above.
            calculateBenefits(IllustrationState.r_age, premiumTerm, sumAssured, IllustrationState.r_deferment_term,
                    totalPremium2, this.annualPremium3, this.premium, premiumOnly, isLimitedPay, additionMultiplier, rebateRate);

            setupBenefitPattern();

            buildSurvivalTexts(totalPremium2, sumAssured, premiumTerm,
                    IllustrationState.r_deferment_term, rebateRate, isLimitedPay, fixedBenefit);

            loadProfilePhoto();

            // The uploaded image is loaded only when the flag is set. It runs after
            // loadProfilePhoto, so when both apply this one runs last.
            if (IllustrationState.r_custImgUploaded) {
                loadProfileImage();
            }

            personalDetailsView.setText(personalDetails);

            // Only the value 1 triggers the medical requirement section; any other value skips it.
            if (IllustrationState.r_med_req_flag == 1) {
                fillMedicalRequirement();
            }

            populateBenefitSummary();

            buildPaymentTexts();
        }
    }
    public int entryAge;
    public Long annualPremiumAmount;
    public Double addbRate;
    public TextView regularPremiumLabel;
    public Double premiumDiscount;
    public Long accruedBonus;
    public Double tp;

    /**
     * This rebuilds the whole report: it derives the sum assured and premiums for plan 951, 861 or
     * 864, then fills the premium, settlement and benefit tables. The header is drawn first and
     * drawn again if the sum assured is derived from a premium.
     */
    public final void refreshReport() {
        fillReportHeader();
        int t = this.policyTerm;
        int pt = this.premiumTerm;

        // The database stays open from here until after the SSV lookup.
        DatabaseAccess dba = DatabaseAccess.getInstance(BachatReport.this);
        dba.open();

        // Tabular premium rate for the entry age and term
        String planTpTable = "";
        // The rate table is chosen by r_plan_no, while plan features, ADDB and GSV are chosen by
        // productCode.
        if (IllustrationState.r_plan_no == 951) {
            planTpTable = "tp_951";
        } else if (IllustrationState.r_plan_no == 861) {
            planTpTable = IllustrationState.r_tp_db;
        } else if (IllustrationState.r_plan_no == 864) {
            planTpTable = "table_864";
        }
        // The tabular rate is read by entry age from the column "T" plus the term; for example, a
        // term of 15 reads column T15.
        loyaltyFactor = dba.get_universal_tp(planTpTable,
                String.valueOf(IllustrationState.r_age), "Age", "T" + t);
        Log.d("BimaDiamond", "TP:" + loyaltyFactor);

        IllustrationState.r_plan_feature = dba.getPlanFeatures(planNo, true);
        IllustrationState.r_plan_label = dba.getPlanFeatures(planNo, false);
        // The ADDB rate for 864 depends on term: 15 gives 1.25, 20 gives 1.15 and any other term
        // gives 1.10.
        if (planNo == 861) {
            addbRate = dba.get_861_addb();
            dba.get_gsv_861_array(IllustrationState.r_term);
        } else if (planNo == 864) {
            if (t == 15) {
                addbRate = 1.25;
            } else if (t == 20) {
                addbRate = 1.15;
            } else {
                addbRate = 1.10;
            }
        }
        // The GSV table is never looked up below term 12; for example, a term of 10 uses row 12.
        int gsv_term = t < 12 ? 12 : t;

        if (planNo == 951) {
            dba.get_gsv_array(914, gsv_term, gsv_term);
        }

        // A zero term or premium term sends the user back to data entry before any sum, premium or
        // table is built.
        if (t == 0 || pt == 0) {
            Toast.makeText(BachatReport.this, "Check Values Entered!!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, BachatDataEntry.class));
            return;
        }
        IllustrationState.r_ssv = dba.getSsvArray(planNo, t, pt);
        dba.close();
        if (IllustrationState.r_calc_option == 2) {
            long sum = 0;
            int sAInterval = 0;
            if (planNo == 951) {
                sAInterval = 5000;
            } else if (planNo == 861 || planNo == 864) {
                sAInterval = 25000;
            }
            int cpp = IllustrationState.r_calc_prem_position;
            Long cV = IllustrationState.r_calc_value;
            int frequency;
            // The calculation position is mapped to instalments per year: 1, 2, 4, 12 or 365, and
            // 0 for any other position.
            if (cpp == 0) {
                frequency = 1;
            } else if (cpp == 1) {
                frequency = 2;
            } else if (cpp == 2) {
                frequency = 4;
            } else if (cpp == 3) {
                frequency = 12;
            } else if (cpp == 4) {
                frequency = 365;
            } else {
                frequency = 0;
            }
            int to1000 = 1000;
            // This turns a premium back into a sum assured and rounds it up to a whole step.
            // Example: cV 5000 yearly (frequency 1), tp 50, step 5000 gives 5000*1*1000/50 =
            // 100000, then /5000 = 20, +1 = 21, so the sum is 21*5000 = 105000. Adding 1 before
            // Math.round keeps the result at or above the entered premium. If frequency is 0 the
            // result is just one step, and the checks below raise it to minSumAssured.
            sum = Math.round((cV * frequency * (long) to1000) / loyaltyFactor / sAInterval + 1) * sAInterval;
            // Only plan 951 is clamped to maxSumAssured with an alert. For the other products a
            // sum above the maximum is kept as computed, while the minimum clamp below applies to
            // every product.
            if (sum > maxSumAssured) {
                if (planNo == 951) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Premium entered is higher than that of maximum Sum Assured of " + maxSumAssured + ". " +
                            "So report for " + maxSumAssured + " is shown.");
                    builder.setTitle("Alert!");
                    builder.setCancelable(true);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    sum = maxSumAssured;
                }
            } else if (sum < minSumAssured) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Premium entered is not sufficient for minimum Sum Assured of " + minSumAssured + ". " +
                        "So report for " + minSumAssured + " is shown.");
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                sum = minSumAssured;
            }
            sumAssured = sum;
            IllustrationState.r_sa = sumAssured;
            // The header is filled again because the sum assured shown in it has just been
            // replaced by the derived value.
            fillReportHeader();
        } else {

            sumAssured = IllustrationState.r_sa;
        }
        if (planNo == 951) {
            // Plan 951 gives a rebate of 2.0 only at exactly 200000, and 1.50 for any other sum
            // above 149000. This value is subtracted from the loaded tabular rate.
            if (sumAssured == 200000) {
                bonusRate = 2.0;
            } else if (sumAssured > 149000) {
                bonusRate = 1.50;
            } else {
                bonusRate = 0.0;
            }
            if (IllustrationState.r_abdb_rider_flag == 1) {
                premiumDiscount1 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 1000.0);
                premiumDiscount2 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 2000.0);
                premiumDiscount3 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 4000.0);
                premiumDiscount4 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 12000.0);
            }
            // The benefit is the sum assured times the loaded rate less the rebate, rounded
            // against a base of 1000.
            annualBenefit = CalcHelper.roundPremQuotient((bonusRate1 * loyaltyFactor - bonusRate) * sumAssured.longValue(), 1000.0);

            // Each mode divides the per-thousand rate by 1000 times its instalments per year (1,
            // 2, 4, 12). Each mode also uses its own loading, bonusRate1 to bonusRate4, and
            // subtracts the rebate bonusRate from the loaded rate. Example: SA 100000, tp 50,
            // loading 1.0, rebate 0 gives a yearly premium of 5000 plus premiumDiscount. The
            // premiumDiscount fields are unboxed here, so they must hold values even when the
            // rider flag is off.
            double annualPremium = sumAssured * (loyaltyFactor * bonusRate1 - bonusRate) / 1000 + premiumDiscount1;
            double halfanuPremium = sumAssured * (loyaltyFactor * bonusRate2 - bonusRate) / 2000 + premiumDiscount2;
            double quartPremium = sumAssured * (loyaltyFactor * bonusRate3 - bonusRate) / 4000 + premiumDiscount3;
            double monthPremium = sumAssured * (loyaltyFactor * bonusRate4 - bonusRate) / 12000 + premiumDiscount4;

            premium = PublicFunctions.roundPrem(annualPremium);
            halfYearlyPremium = PublicFunctions.roundPrem(halfanuPremium);
            quarterlyPremium = PublicFunctions.roundPrem(quartPremium);
            monthlyPremium = PublicFunctions.roundPrem(monthPremium);
        } else if (planNo == 861) {

            // These are the modal loadings for 861: yearly 1.0, half-yearly 1.015, quarterly 1.025
            // and monthly 1.03.
            bonusRate1 = 1.0;
            bonusRate2 = 1.015;
            bonusRate3 = 1.025;
            bonusRate4 = 1.03;
            if (IllustrationState.r_single_premium_flag == 1) {
                // Rebates depend on whether the term exceeds 20 and on sum tiers of 200000, 500000
                // and 1000000. Sums below 200000 get no rebate.
                if (policyTerm > 20) {
                    if (sumAssured >= 1000000) {
                        bonusRate = 60.0;
                    } else if (sumAssured >= 500000) {
                        bonusRate = 55.0;
                    } else if (sumAssured >= 200000) {
                        bonusRate = 35.0;
                    } else {
                        bonusRate = 0.0;
                    }
                } else {
                    if (sumAssured >= 1000000) {
                        bonusRate = 50.0;
                    } else if (sumAssured >= 500000) {
                        bonusRate = 45.0;
                    } else if (sumAssured >= 200000) {
                        bonusRate = 25.0;
                    } else {
                        bonusRate = 0.0;
                    }
                }
                long plusPremSuAss = 0;
                if (planNo == 861) {
                    discountRate = addbRate;
                    if (IllustrationState.r_abdb_rider_flag == 1) {
                        // The rider covers the base sum only when neither plus option is chosen;
                        // otherwise the rider sum comes from calculateCappedAmount.
                        if (IllustrationState.r_plusPremOpt == 0 && IllustrationState.r_plusSA_Opt == 0) {
                            abdbRiderSum = sumAssured;
                        } else {
                            abdbRiderSum = calculateCappedAmount(plusSaOptFactor, sumAssured, loyaltyFactor);
                        }
                        premiumDiscount1 = CommonUtils.scaleRatio(discountRate, abdbRiderSum.longValue(), 1000.0);
                    }
                } else {
                    if (planNo == 951) {
                        plusPremSuAss = sumAssured;
                    }
                    if (IllustrationState.r_ab_rider_flag == 1) {
                        premiumDiscount1 = CommonUtils.scaleRatio(discountRate, plusPremSuAss, 1000.0);
                    }
                }
                annualBenefit = CalcHelper.roundQuotient((bonusRate1 * loyaltyFactor - bonusRate) * sumAssured.longValue(), 1000.0);

                double annualPremium = sumAssured * (loyaltyFactor * bonusRate1 - bonusRate) / 1000 + premiumDiscount1;
                // This branch rounds with Math.round, while plan 951 uses
                // PublicFunctions.roundPrem.
                premium = Math.round(annualPremium);
                annualPremiumAmount = CalcHelper.roundScaledBoxed(gstRate, premium);
                totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium.longValue());
                // Only slot 1 (yearly) is filled for single premium. Slot 0 of these arrays lines
                // up with the header row of the premium tables.
                basicPremiums[1] = premium;
                firstYearGstAmounts[1] = annualPremiumAmount;
                totalPremiums[1] = totalPremium2;
            } else {
                // The regular-premium rebates are smaller than the single-premium ones at every
                // tier.
                if (policyTerm > 20) {
                    if (sumAssured >= 1000000) {
                        bonusRate = 13.0;
                    } else if (sumAssured >= 500000) {
                        bonusRate = 11.0;
                    } else if (sumAssured >= 200000) {
                        bonusRate = 9.0;
                    } else {
                        bonusRate = 0.0;
                    }
                } else {
                    if (sumAssured >= 1000000) {
                        bonusRate = 11.0;
                    } else if (sumAssured >= 500000) {
                        bonusRate = 9.0;
                    } else if (sumAssured >= 200000) {
                        bonusRate = 7.0;
                    } else {
                        bonusRate = 0.0;
                    }
                }
                computeBenefits();
            }
        } else if (planNo == 864) {

            // The rebate for 864 depends only on sum tiers of 1000000, 1500000 and 2000000, not on
            // term.
            if (sumAssured >= 2000000) {
                bonusRate = 1.25;
            } else if (sumAssured >= 1500000) {
                bonusRate = 1.0;
            } else if (sumAssured >= 1000000) {
                bonusRate = 0.5;
            } else {
                bonusRate = 0.0;
            }
            computeBenefits();
        }
        if (planNo == 951) {
            TableLayout table_basic_benefit = (TableLayout) findViewById(R.id.bachat_premium_table);

            TableRow row;
            TextView terminal_benefit;
            // The loop index advances by whatever CommonUtils.addRowWithCell returns. Row 0 is the
            // header, and row 1 holds the four mode premiums.
            for (int i = 0; i < 2; i = CommonUtils.addRowWithCell(row, terminal_benefit, table_basic_benefit, row, i, i, 1)) {

                row = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);
                TextView age = new TextView(this);
                TextView cash_value = new TextView(this);
                TextView maturity_benefit = new TextView(this);
                terminal_benefit = new TextView(this);

                age.setTextSize(textSize);
                cash_value.setTextSize(textSize);
                maturity_benefit.setTextSize(textSize);
                terminal_benefit.setTextSize(textSize);

                age.setGravity(Gravity.CENTER);
                cash_value.setGravity(Gravity.CENTER);
                maturity_benefit.setGravity(Gravity.CENTER);
                terminal_benefit.setGravity(Gravity.CENTER);

                if (i == 0) {
                    CalcHelper.setProportionalWidth(layoutScale, 280, 1000, age);
                    CalcHelper.setProportionalWidth(layoutScale, 210, 1000, cash_value);
                    CalcHelper.setProportionalWidth(layoutScale, 280, 1000, maturity_benefit);
                    CalcHelper.setProportionalWidth(layoutScale, 285, 1000, terminal_benefit);

                    age.setBackgroundResource(R.drawable.tv_primary);
                    cash_value.setBackgroundResource(R.drawable.tv_primary);
                    maturity_benefit.setBackgroundResource(R.drawable.tv_primary);

                    ReportFormHelper.styleCells(terminal_benefit, R.drawable.tv_primary, this, R.color.mycolor_white, age);
                    CalcHelper.applyTextColors(maturity_benefit, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, cash_value, this, R.color.mycolor_white), this, R.color.mycolor_white, terminal_benefit);

                    age.setText("Yearly");
                    cash_value.setText("Half Yly");
                    maturity_benefit.setText("Quarterly");
                    terminal_benefit.setText("Monthly");
                } else {
                    age.setBackgroundResource(R.drawable.tv_custom_background);
                    cash_value.setBackgroundResource(R.drawable.tv_custom_background);
                    maturity_benefit.setBackgroundResource(R.drawable.tv_custom_background);
                    terminal_benefit.setBackgroundResource(R.drawable.tv_custom_background);

                    age.setText(String.valueOf(premium));
                    cash_value.setText(String.valueOf(halfYearlyPremium));
                    maturity_benefit.setText(String.valueOf(quarterlyPremium));
                    terminal_benefit.setText(String.valueOf(monthlyPremium));
                }
                ReportFormHelper.buildTableRow(row,1,age,cash_value,maturity_benefit);
            }

        } else if (planNo == 861) {
            if (IllustrationState.r_single_premium_flag == 1) {
                populatePremiumTable();
            } else {
                creating_premium_tables();
            }
        } else if (planNo == 864) {
            fypHead.setVisibility(View.VISIBLE);
            // The rate is shown as gstRate * 100 in the default double format; for example, 0.045
            // shows as 4.5.
            fypHead.setText(getString(R.string.first_year_premium) + " (" + gstRate * 100 + " %" + getString(R.string.gst) + ")");

            paymentModes[1] = getString(R.string.yearly);
            paymentModes[2] = getString(R.string.half_yearly);
            paymentModes[3] = getString(R.string.quarterly);
            paymentModes[4] = getString(R.string.monthly);

            TableLayout table_basic_benefit = (TableLayout) findViewById(R.id.fyp_table);
            // In this branch productCode is 864, so this gives five rows: a header row plus
            // yearly, half-yearly, quarterly and monthly.
            int rowCount = planNo == 822 ? 3 : 5;
            TableRow row;
            TextView terminal_benefit;
            for (int i = 0; i < rowCount; i = CommonUtils.addRowWithCell(row, terminal_benefit, table_basic_benefit, row, i, i, 1)) {

                TextView age, cash_value, maturity_benefit;
                row = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);
                age = new TextView(this);
                cash_value = new TextView(this);
                maturity_benefit = new TextView(this);
                terminal_benefit = new TextView(this);

                age.setTextSize(textSize);
                cash_value.setTextSize(textSize);
                maturity_benefit.setTextSize(textSize);
                terminal_benefit.setTextSize(textSize);
                CalcHelper.setProportionalWidth(layoutScale, 280, 1000, cash_value);
                CalcHelper.setProportionalWidth(layoutScale, 250, 1000, age);
                CalcHelper.setProportionalWidth(layoutScale, 200, 1000, maturity_benefit);
                CalcHelper.setProportionalWidth(layoutScale, 280, 1000, terminal_benefit);

                cash_value.setGravity(Gravity.CENTER);
                age.setGravity(Gravity.CENTER);
                maturity_benefit.setGravity(Gravity.CENTER);
                terminal_benefit.setGravity(Gravity.CENTER);
                if (i == 0) {

                    age.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                    cash_value.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                    maturity_benefit.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                    ReportFormHelper.styleCells(terminal_benefit, R.drawable.tv_cust_back_blue_light_1, this, R.color.mycolor_white, age);
                    CalcHelper.applyTextColors(maturity_benefit, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, cash_value, this, R.color.mycolor_white), this, R.color.mycolor_white, terminal_benefit);

                    age.setText(R.string.mode_n);
                    cash_value.setText(R.string.basic_n_premium);
                    maturity_benefit.setText(R.string.gst_n);
                    terminal_benefit.setText(R.string.total_n_premium);
                } else {

                    age.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                    cash_value.setBackgroundResource(R.drawable.tv_custom_background);
                    maturity_benefit.setBackgroundResource(R.drawable.tv_custom_background);
                    ReportFormHelper.styleCells(terminal_benefit, R.drawable.tv_custom_background, this, R.color.mycolor_white, age);
                    CalcHelper.applyTextColors(maturity_benefit, ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, cash_value, this, R.color.newCol_blue_shade5), this, R.color.newCol_blue_shade5, terminal_benefit);

                    age.setText(String.valueOf(paymentModes[i]));
                    cash_value.setText(String.valueOf(basicPremiums[i]));
                    maturity_benefit.setText(String.valueOf(firstYearGstAmounts[i]));
                    terminal_benefit.setText(String.valueOf(totalPremiums[i]));
                }

                ReportFormHelper.buildTableRow(row,1,age,cash_value,maturity_benefit);
            }

            sypHead.setVisibility(View.VISIBLE);
            sypHead.setText(getString(R.string.second_year_premium) + " (" + secondYearGstRate * 100 + " %" + getString(R.string.gst) + ")");

            // The mode labels are written again with the same values before the second table is
            // built.
            paymentModes[1] = getString(R.string.yearly);
            paymentModes[2] = getString(R.string.half_yearly);
            paymentModes[3] = getString(R.string.quarterly);
            paymentModes[4] = getString(R.string.monthly);

            table_basic_benefit = (TableLayout) findViewById(R.id.syp_table);
            rowCount = planNo == 822 ? 3 : 5;
            for (int i = 0; i < rowCount; i = CommonUtils.addRowWithCell(row, terminal_benefit, table_basic_benefit, row, i, i, 1)) {

                TextView age, cash_value, maturity_benefit;
                row = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);
                age = new TextView(this);
                cash_value = new TextView(this);
                maturity_benefit = new TextView(this);
                terminal_benefit = new TextView(this);

                age.setTextSize(textSize);
                cash_value.setTextSize(textSize);
                maturity_benefit.setTextSize(textSize);
                terminal_benefit.setTextSize(textSize);
                CalcHelper.setProportionalWidth(layoutScale, 280, 1000, cash_value);
                CalcHelper.setProportionalWidth(layoutScale, 250, 1000, age);
                CalcHelper.setProportionalWidth(layoutScale, 200, 1000, maturity_benefit);
                CalcHelper.setProportionalWidth(layoutScale, 280, 1000, terminal_benefit);


                cash_value.setGravity(Gravity.CENTER);
                age.setGravity(Gravity.CENTER);
                maturity_benefit.setGravity(Gravity.CENTER);
                terminal_benefit.setGravity(Gravity.CENTER);
                if (i == 0) {

                    age.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                    cash_value.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                    maturity_benefit.setBackgroundResource(R.drawable.tv_cust_back_blue_light_1);
                    ReportFormHelper.styleCells(terminal_benefit, R.drawable.tv_cust_back_blue_light_1, this, R.color.mycolor_white, age);
                    CalcHelper.applyTextColors(maturity_benefit, ReportFormHelper.applyColorPair(this, R.color.mycolor_white, cash_value, this, R.color.mycolor_white), this, R.color.mycolor_white, terminal_benefit);

                    age.setText(R.string.mode_n);
                    cash_value.setText(R.string.basic_n_premium);
                    maturity_benefit.setText(R.string.gst_n);
                    terminal_benefit.setText(R.string.total_n_premium);
                } else {

                    age.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
                    cash_value.setBackgroundResource(R.drawable.tv_custom_background);
                    maturity_benefit.setBackgroundResource(R.drawable.tv_custom_background);
                    ReportFormHelper.styleCells(terminal_benefit, R.drawable.tv_custom_background, this, R.color.mycolor_white, age);
                    CalcHelper.applyTextColors(maturity_benefit, ReportFormHelper.applyColorPair(this, R.color.newCol_blue_shade5, cash_value, this, R.color.newCol_blue_shade5), this, R.color.newCol_blue_shade5, terminal_benefit);

                    age.setText(String.valueOf(paymentModes[i]));
                    cash_value.setText(String.valueOf(basicPremiums[i]));
                    // The second-year table takes its GST and total columns from bonusTable and
                    // accrualRows, not from the first-year arrays.
                    maturity_benefit.setText(String.valueOf(bonusTable[i]));
                    terminal_benefit.setText(String.valueOf(accrualRows[i]));
                }
                ReportFormHelper.buildTableRow(row,1,age,cash_value,maturity_benefit);

            }
        }
        // The settlement rows below read benefitAmount, so this call comes before them.
        fillMaturityTable();

        if (IllustrationState.r_settlement_flag == 1) {
            int i;
            TableLayout table_settlement = (TableLayout) findViewById(R.id.maturity_bachat_settlement);
            settlementYear = IllustrationState.r_settlement_year;
            settlementRate = IllustrationState.r_settlement_rate;
            // There is one row per settlement year plus a final total row. For example,
            // settlementYear 5 gives rows 0 to 4 for the yearly amounts and row 5 for the total.
            int num_rows = settlementYear + 1;
            TableRow row;
            TextView maturity_benefit;
            for (i = 0; i < num_rows; i = CommonUtils.addRowWithCell(row, maturity_benefit, table_settlement, row, i, i, 1)) {

                TextView age;
                row = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);
                age = new TextView(this);
                maturity_benefit = new TextView(this);

                age.setTextSize(textSize);
                maturity_benefit.setTextSize(textSize);
                CalcHelper.setProportionalWidth(layoutScale, 700, 1000, age);
                CalcHelper.setProportionalWidth(layoutScale, 310, 1000, maturity_benefit);

                maturity_benefit.setGravity(Gravity.CENTER);
                age.setGravity(Gravity.CENTER);

                age.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(maturity_benefit, R.drawable.tv_custom_background, this, R.color.mycolor_pastel_white, age);

                if (i < settlementYear) {
                    // The age for each row is entry age plus term plus the row index. For example,
                    // entry age 30 with term 15 gives 45, 46 and so on.
                    settlementBenefitNames[i] = "Settlement amount available on age " + (this.age + policyTerm + i) + ":";
                    // settlementRate is applied per thousand of benefitAmount. For example, a rate
                    // of 220 on 500000 gives 110000 a year.
                    settlementAmounts[i] = String.format("%.0f", (double) (settlementRate * (double) benefitAmount / 1000));
                } else {
                    settlementBenefitNames[i] = MessageFormatter.appendAndBuild(new StringBuilder("Total sett: amt: paid in "), settlementYear, " yrs:");
                    // The total is the yearly amount times the number of settlement years. For
                    // example, 110000 over 5 years gives 550000.
                    settlementAmounts[i] = String.format("%.0f", (double) (settlementRate * (double) benefitAmount * (double) settlementYear / 1000));
                }
                age.setText(settlementBenefitNames[i]);
                maturity_benefit.setText(settlementAmounts[i]);

                row.setGravity(Gravity.CENTER_HORIZONTAL);
                row.addView(age);
            }
        }

        // Product 864 builds its benefit schedule with buildSchedule; every other product uses
        // buildSchedule2.
        if (planNo == 864) {
            buildSchedule();
        } else {
            buildSchedule2();
        }
        populateBenefitTable();

        TableLayout table_benefit = (TableLayout) findViewById(R.id.bachat_benefit_table);


        if (IllustrationState.r_settlement_flag == 1) {

            if (planNo == 864) {
                // Long.valueOf parses the "%.0f" text written by the settlement loop. Index 1 is
                // filled only when settlementYear is at least 1; with settlementYear 1 it holds
                // the total row rather than a yearly amount.
                returnAmounts[policyTerm + 1] = Long.valueOf(settlementAmounts[1]);
            }
        } else {
            if (planNo == 951) {
                // The return in the year after the term is the accrued bonus plus the sum assured.
                // Product 864 uses endValue instead, and under settlement it uses the parsed
                // settlement amount.
                returnAmounts[policyTerm + 1] = ReportFormHelper.addLongs(loyaltyAmount, sumAssured);
            } else if (planNo == 864) {
                returnAmounts[policyTerm + 1] = endValue;
            } else {
                returnAmounts[policyTerm + 1] = ReportFormHelper.addLongs(loyaltyAmount, sumAssured);
            }
        }

        int i;
        // The bound here is the rowCount field, not the local rowCount declared inside the 864
        // branch, whose scope has ended. So this loop runs from policyTerm + 1 up to whatever the
        // field holds, and it does nothing while the field is still 0.
        for (i = policyTerm + 1; i < rowCount; i++) {

            TableRow row;
            TextView age, cash_value, maturity_benefit, terminal_benefit, ll, uu;
            row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            age = new TextView(this);
            cash_value = new TextView(this);
            maturity_benefit = new TextView(this);
            terminal_benefit = new TextView(this);
            ll = new TextView(this);
            uu = new TextView(this);

            age.setTextSize(textSize);
            cash_value.setTextSize(textSize);
            maturity_benefit.setTextSize(textSize);
            terminal_benefit.setTextSize(textSize);
            ll.setTextSize(textSize);
            uu.setTextSize(textSize);

            age.setGravity(Gravity.CENTER_HORIZONTAL);
            cash_value.setGravity(Gravity.CENTER_HORIZONTAL);
            maturity_benefit.setGravity(Gravity.CENTER_HORIZONTAL);
            terminal_benefit.setGravity(Gravity.CENTER_HORIZONTAL);
            ll.setGravity(Gravity.CENTER_HORIZONTAL);
            uu.setGravity(Gravity.CENTER_HORIZONTAL);

            age.setBackgroundResource(R.drawable.tv_custom_background);
            cash_value.setBackgroundResource(R.drawable.tv_custom_background);
            maturity_benefit.setBackgroundResource(R.drawable.tv_custom_background);
            terminal_benefit.setBackgroundResource(R.drawable.tv_custom_background);
            ll.setBackgroundResource(R.drawable.tv_custom_background);
            uu.setBackgroundResource(R.drawable.tv_custom_background);

            // Years after the term show only the return amount; every other column is written as
            // 0.
            age.setText(String.valueOf(policyYears[i]));
            cash_value.setText(String.valueOf(0L));
            maturity_benefit.setText(String.valueOf(0L));
            terminal_benefit.setText(String.valueOf(0L));
            ll.setText(String.valueOf(returnAmounts[i]));
            uu.setText(String.valueOf(0L));

            ReportFormHelper.buildTableRow(row,1,age,cash_value,maturity_benefit);

            CalcHelper.addThreeViews(row, terminal_benefit, uu, ll);

            // Inserting at index i needs at least i children already in table_benefit. Otherwise
            // ViewGroup.addView rejects the index.
            table_benefit.addView(row, i);

        }

    }
    public Long payablePremium;
    public TextView titleText;
    public ImageView titleImage;
    public TextView subtitleText;
    public Double gst;
    public Double second_year_gst;
    /**
     * Rows of these per-year arrays are read from index 1 up to rowCount - 1, so each array must
     * hold at least rowCount entries. Index 0 is never printed in the year tables.
     */
    public final int[] ages = new int[110];
    public final Long[] loanAmounts = new Long[110];
    public final Long[] bonusPremiumTable = new Long[110];

    /**
     * Writes the report to outputFile, then opens it when mode is 1 or offers it for sharing when
     * mode is 2. Any other mode only writes the file. DocumentException and IOException are logged
     * rather than rethrown, so a failed write leaves the caller with no signal beyond the log. A
     * RuntimeException, including a NullPointerException from an unset field, is not caught here.
     */
    public final void exportPdf(int mode) {
        Long[] yearlyPremiumArray = yearlyPremiums;
        Long[] normalCoverageArray = normalCoverages;
        Long[] accidentCoverageArray = accidentCoverages;
        Long[] returnsOption1Array = returnAmounts;
        Long[] loanAmountsArray = loanAmounts;
        File file = outputFile;
        int[] ageArray = policyYears;

        PdfContentByte cb;
        com.itextpdf.text.Font bodyFont;
        Document document = new Document();
        try {
            // FileOutputStream creates or overwrites outputFile, so the file must point into a
            // writable location before this runs.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            // With strict image sequence, an image that does not fit on the current page does not
            // let later text jump ahead of it. Text and images stay in the order they are added.
            writer.setStrictImageSequence(true);
            // The size set after open() applies to pages started later by newPage(). The
            // hard-coded x limits below assume a 595 pt wide A4 page.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("SmartAllInOneCalcualator");
            document.addCreator("PlanDesk");
            LineSeparator lineSeparator = new LineSeparator();
            // The fourth BaseColor argument is alpha, so 68 out of 255 draws a faint line.
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

            // Fonts
            com.itextpdf.text.Font chapterFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 16f, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font smallFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 10f, com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            bodyFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 10, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font smallFontTerms  = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 9, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font linkFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 11, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font dynamicTitleFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 20, com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font dynamicSubtitleFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, new BaseColor(232, 140, 4));
            com.itextpdf.text.Font dynamicSubtitleFont2 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 16, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont3 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font pFont4 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont5 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font pFont6 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 13, com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font pFont7 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font colHeaderFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 10, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font pFont9 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font plan_info_font = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, new BaseColor(26, 40, 63));
            com.itextpdf.text.Font stepFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont11 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont12 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font tinyHeaderFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font pFont13 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font smallFont2 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 9, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font h5Font = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 9, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            BaseColor lightBlue = new BaseColor(173, 216, 230);
            BaseColor lightBlue2 = new BaseColor(3, 66, 130); //dark color
            BaseColor mediumBlue = new BaseColor(26, 40, 63);
            BaseColor mediumBlue2 = new BaseColor(216, 221, 233);
            float documentWidth = document.getPageSize().getWidth();
            float lMargin = document.leftMargin();
            float rMargin = document.rightMargin();
            // Header image
            document.add(loadAssetImage("img_rep_header_back_1.png", documentWidth, lMargin, rMargin));
            // Direct content uses absolute page coordinates with the origin at the lower-left
            // corner. On A4 (595 x 842 pt), y = 780 lies near the top edge.
            cb = writer.getDirectContent();
            // This paragraph uses a white font, so it prints as a blank line. It is re-added
            // throughout the method as a vertical spacer.
            Chunk chunk = new Chunk("Test Message", smallFont);
            Paragraph paragraph = new Paragraph(chunk);
            document.add(paragraph);
            Chunk chunkInfo;
            Chunk chunkPlanName;
            // The custom heading and subheading replace the defaults only when a header was
            // uploaded and the text is non-empty. Both strings must be non-null, because length()
            // on null throws.
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() == 0) {
                    chunkPlanName = new Chunk(planName, dynamicTitleFont);
                } else {
                    chunkPlanName = new Chunk(IllustrationState.r_custPlanHeading, dynamicTitleFont);
                }
                if (IllustrationState.r_custPlanSubHeading.length() == 0) {
                    String testStr = "( Plan No: " + planNo + ")";
                    chunkInfo = new Chunk(testStr, dynamicSubtitleFont);
                } else {
                    chunkInfo = new Chunk(IllustrationState.r_custPlanSubHeading, dynamicSubtitleFont);
                }
            } else {
                chunkPlanName = new Chunk(planName, dynamicTitleFont);
                String testStr = "( Plan No: " + planNo + ")";
                chunkInfo = new Chunk(testStr, dynamicSubtitleFont);
            }

            Phrase phrasePlanName = new Phrase(chunkPlanName);
            // showTextAligned writes one unwrapped line at a fixed point, so a long plan name runs
            // past the right edge rather than wrapping.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, phrasePlanName, 36f, 780f, 0);

            Phrase phraseInfo = new Phrase(chunkInfo);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, phraseInfo, 36f, 760.0f, 0);
            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            // Two strokes 2 pt apart (y = 749 and 747) make a double rule under the subtitle. The
            // line ends at 595 - 36 = 559, which is the A4 width minus a 36 pt margin.
            cb.moveTo(38, 780 - 31); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 780 - 31); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line
            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            cb.moveTo(38, 780 - 33); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 780 - 33); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line

            String genderImageName;
            // Only code 1 selects the male picture. Every other value, including the default 0,
            // selects the female one.
            if (genderCode == 1) {
                genderImageName = "img_profile_male.png";
            } else {
                genderImageName = "img_profile_female.png";
            }

            Image customerImage = loadAssetImage(genderImageName, documentWidth, lMargin, rMargin);
            PdfPTable secondPart = new PdfPTable(3);
            secondPart.setWidthPercentage(100);
            // The relative widths 63 : 6 : 29 keep an empty narrow gutter between the header image
            // and the profile picture.
            secondPart.setWidths(new int[]{63, 6, 29});
            secondPart.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase phraseSecondPart = new Phrase();
            // This empty phrase is reused as a blank spacer cell in several tables and as empty
            // content added to the document.
            phraseSecondPart.add(new Chunk("", smallFont));
            //*** ADD prelogo image or uploaded image
            hasUploadedImage = IllustrationState.r_imgUploaded;
            SharedPreferences prefs = getSharedPreferences("ProfileData", Activity.MODE_PRIVATE);
            String imgBase64 = prefs.getString("prem_img", "");
            Image image;
            // The uploaded image is used only when the flag is set and the stored Base64 text is
            // non-empty. Otherwise a bundled asset is chosen by r_select_img.
            if (hasUploadedImage && !imgBase64.isEmpty()) {
                String base64Image = prefs.getString("prem_img", "");
                byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
                image = Image.getInstance(imageBytes);
                // With the default 36 pt margins this is 595 - 36 - 36 = 523 pt of printable
                // width.
                float maxWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();
                CalcHelper.scaleImagePercent(maxWidth, image.getWidth(), 100f, image);
            } else {
                String select_img;
                select_img = IllustrationState.r_select_img;
                // The switch needs a non-null r_select_img, because switching on a null String
                // throws. Any code outside "01" to "22" falls back to savings1.png.
                switch (select_img) {
                    case "01":
                        headerImageName = "img_jeevan_utsav_header.png";
                        break;
                    case "02":
                        headerImageName = "img_man_new_1.png";
                        break;
                    case "03":
                        headerImageName = "img_female_1.png";
                        break;
                    case "04":
                        headerImageName = "children1.png";
                        break;
                    case "05":
                        headerImageName = "children2.png";
                        break;
                    case "06":
                        headerImageName = "img_child_1.png";
                        break;
                    case "07":
                        headerImageName = "img_family_2.png";
                        break;
                    case "08":
                        headerImageName = "img_family_3.png";
                        break;
                    case "09":
                        headerImageName = "img_family_4.png";
                        break;
                    case "10":
                        headerImageName = "img_family_5.png";
                        break;
                    case "11":
                        headerImageName = "img_family_6.png";
                        break;
                    case "12":
                        headerImageName = "img_family_7.png";
                        break;
                    case "13":
                        headerImageName = "img_family_8.png";
                        break;
                    case "14":
                        headerImageName = "img_report_1.webp";
                        break;
                    case "15":
                        headerImageName = "money1.png";
                        break;
                    case "16":
                        headerImageName = "money2.png";
                        break;
                    case "17":
                        headerImageName = "retirement1.png";
                        break;
                    case "18":
                        headerImageName = "retirement2.png";
                        break;
                    case "19":
                        headerImageName = "retirement3.png";
                        break;
                    case "20":
                        headerImageName = "share_market1.png";
                        break;
                    case "21":
                        headerImageName = "health_insurance1.png";
                        break;
                    case "22":
                        headerImageName = "health_insurance2.png";
                        break;
                    default:
                        headerImageName = "savings1.png";
                        break;
                }
                image = loadAssetImage(headerImageName, documentWidth, lMargin, rMargin);
            }
            // Passing true fits the image to the cell width instead of drawing it at its natural
            // size.
            PdfPCell cell = new PdfPCell(image, true);
            secondPart.addCell(cell);
            secondPart.addCell(phraseSecondPart);
            secondPart.addCell(customerImage);

            document.add(secondPart);
            document.add(phraseSecondPart);
            // Customer Image
            if (IllustrationState.r_custImgUploaded) {
                String image2 = prefs.getString("cust_img", "");
                if (image2.length() != 0) {
                    byte[] customerImageBytes = Base64.decode(image2, Base64.DEFAULT);
                    double customerRadius = 38f;
                    double customerDiameter = 2 * customerRadius;
                    double logoSize = 100d;
                    // The 76 pt photo square (437 to 513 across, 620 to 696 up) sits inside the
                    // 100 pt logo square (427 to 527, 610 to 710).
                    float customerX = 437f;
                    float customerY = 620f;
                    float logoX = 427f;
                    float logoY = 610f;
                    try {
                        Image customer = Image.getInstance(customerImageBytes);
                        customer.setAbsolutePosition(customerX, customerY);
                        customer.scaleAbsolute((float) customerDiameter, (float) customerDiameter);
                        cb.addImage(customer);
                        // The logo is added after the photo, so it is painted on top of it.
                        Image logo = loadProfileMask();
                        logo.setAbsolutePosition(logoX, logoY);
                        logo.scaleAbsolute((float) logoSize, (float) logoSize);
                        cb.addImage(logo);
                    } catch (DocumentException | IOException e) {
                        // Wrapping the exception in a RuntimeException takes it past the outer
                        // catch, so a bad stored photo aborts the export instead of being logged.
                        throw new RuntimeException(e);
                    }
                }
            }
            String age_dob;
            if (IllustrationState.r_dob_flag) {
                age_dob = "Age: " + age + " (" + IllustrationState.r_dob + ")";
            } else {
                age_dob = "Age: " + age;
            }

            chunk = new Chunk("Plan presentation customised for...", pFont12);
            // This caption and the name and age lines below are centred near x = 470, over the
            // right-hand column of the table above.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(chunk), 390f, 725f, 0);

            chunkPlanName = new Chunk(insurerName + " " + IllustrationState.r_name, dynamicSubtitleFont);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(chunkPlanName), 470f, 560f, 0);

            chunk = new Chunk(age_dob, pFont4);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(chunk), 470f, 540f, 0);

            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            // A second double rule (y = 517 and 515) separates the name and age block from the
            // rest of the page.
            cb.moveTo(386f, 537f - 20f); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 537f - 20f); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line
            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            cb.moveTo(386f, 537.0f - 22f); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 537.0f - 22f); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line

            document.add(paragraph);

            //*****IMAGES FOR APPLICATION**********************
            String imageName = "img_line_top.png";
            // Every loadImage call returns its own Image instance. This matters because imgEight
            // is later given an absolute position and redrawn.
            Image imgLineTop = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_line_bottom.png";
            Image imgLineBottom = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_opt_one_head.png";
            Image imgOne = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_opt_two_head.png";
            Image imgTwo = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_benefit_details.png";
            Image imgThree = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_broad_corner_top.png";
            Image imgFour = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_header_back_rounded_corp_blue.png";
            Image imgFive = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_header_back_rounded_corp_blue_long.png";
            Image imgSix = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_disclaimer_head.png";
            Image imgEight = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_why_lic_back.png";
            Image imageNine = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_line_narrow_top.png";
            Image imgTenth = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_line_narrow_bottom.png";
            Image imgElevent = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            document.add(imgLineTop);

            //Sum assured, premium payment data
            PdfPTable mainTable = new PdfPTable(3);
            mainTable.setWidthPercentage(100);
            mainTable.setWidths(new int[]{40, 5, 55});
            mainTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // String concatenation prints a null Long as "null" rather than failing.
            Long sa = IllustrationState.r_sa;
            Phrase phrase1 = new Phrase();
            Chunk infoChunk = new Chunk("Sum Assured : " + sa + "\n\n", pFont6);
            Paragraph sub3BenefitsLink1P = new Paragraph(infoChunk);
            infoChunk = new Chunk("Premium Payment : " + IllustrationState.r_ppt + " years.\n\n", pFont6);
            Paragraph infoParagraph = new Paragraph(infoChunk);
            infoChunk.isInline();
            Chunk key01Chunk = new Chunk("Deferment Period : " + IllustrationState.r_deferment_term + " years.\n", pFont6);
            Paragraph sub2BenefitsLinkP = new Paragraph(key01Chunk);

            phrase1.add(sub3BenefitsLink1P);
            phrase1.add(infoParagraph);
            phrase1.add(sub2BenefitsLinkP);
            mainTable.addCell(phrase1);
            mainTable.addCell(phraseSecondPart);
            Phrase phrase2 = new Phrase();
            Phrase phraseNotes = new Phrase();
            // The rider lines and their footnotes appear only when the matching rider flag is set.
            // The footnotes are drawn at y = 40, at the foot of the first page.
            infoChunk = new Chunk("AD and DB Rider Cover : " + abdbRiderSum, pFont6);
            Chunk keyNumberChunk = new Chunk(" #1" + "\n\n", pFont12);
            if (IllustrationState.r_addADDB) {
                phrase2.add(infoChunk);
                phrase2.add(keyNumberChunk);
                phraseNotes.add(new Chunk("#1 Accidental Death and Disability Benefit rider", pFont12));
                // phraseNotes accumulates notes, so a later call draws every note added so far.
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, phraseNotes, 100.0f + 30f, 40.0f, 0);
            }

            infoChunk = new Chunk("AD Rider Cover : " + IllustrationState.r_ab_sa, pFont6);
            keyNumberChunk = new Chunk(" #2" + "\n\n", pFont12);
            if (IllustrationState.r_addAB) {
                phrase2.add(infoChunk);
                phrase2.add(keyNumberChunk);
                phraseNotes.add(new Chunk("#2 Accidental Death Benefit rider", pFont12));
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, phraseNotes, 100.0f, 40.0f, 0);
            }

            infoChunk = new Chunk("Critical Illness Rider Cover : " + IllustrationState.r_cir_sa + "\n\n", pFont6);
            if (IllustrationState.r_cir) {
                phrase2.add(infoChunk);
            }
            infoChunk = new Chunk("Term Rider Cover : " + termRiderBenefit + "\n\n", pFont6);
            if (IllustrationState.r_termAssurance) {
                phrase2.add(infoChunk);
            }

            // The waiver rider line shows the basic sum assured, r_sa.
            infoChunk = new Chunk("Premium Waiver Benefit Rider : " + IllustrationState.r_sa, pFont6);
            if (IllustrationState.r_pwb) {
                phrase2.add(infoChunk);
            }
            mainTable.addCell(phrase2);
            document.add(mainTable);
            document.add(imgLineBottom);
            String string;
            string = "LIC's Jeevan Utsav, is a versatile life insurance policy offering lifelong income and risk cover, with flexible premium payment terms from 5 to 16 years. It features Guaranteed Additions and allows policyholders to select between Regular and Flexi Income Benefits post-premium payment term, ensuring financial flexibility and security.\n\nThe plan provides a robust life cover, with the death benefit comprising the higher of the Basic Sum Assured or 7 times the annualized premium, also ensuring it's at least 105% of all paid premiums. Policyholders can also enhance their coverage with optional riders and avail loans for additional liquidity.\n\nWhen opting for the Flexi Income Benefit, the policyholder is entitled to receive compounded interest at 5.5% on the remaining amount with LIC. Thus LIC's Jeevan Utsav is an attractive option for those seeking a balanced combination of savings, security, and income continuity in their insurance portfolio.";
            chunk = new Chunk(string, pFont4);
            document.add(chunk);
            document.add(paragraph);

            // The full-page image gets its own page. It is placed at (1, 1) and scaled to fit
            // within the page size, keeping its aspect ratio.
            if (IllustrationState.r_fullPageUploaded) {
                String imgBase64_2 = prefs.getString("full_page_img", "");
                byte[] imageBytes2 = Base64.decode(imgBase64_2, Base64.DEFAULT);
                // Decoding an empty string yields an empty array, so it is the length check, not
                // the decode, that guards Image.getInstance.
                if (imgBase64_2.length() != 0) {
                    document.newPage();
                    Image image2 = Image.getInstance(imageBytes2);
                    float x = 1f; // X-coordinate of the lower-left corner
                    float y = 1f; // Y-coordinate of the lower-left corner
                    image2.setAbsolutePosition(x, y);
                    image2.scaleToFit(document.getPageSize());
                    cb.addImage(image2);
                }
            }
            // Start new Page
            document.newPage();
            // The direct content is fetched again so that later absolute text targets the page
            // just started.
            cb = writer.getDirectContent();
            document.add(imgSix);
            imageName = "how_plan_background.png";
            if (genderCode != 1) {
                imageName = "how_plan_background_f.png";
            }
            Image img_how_plan_back = loadAssetImage(imageName, documentWidth, lMargin, rMargin);
            chunk = new Chunk("How the plan works...", pFont7);
            // x = 297 is about half of the 595 pt page width, which centres the heading on the
            // banner image added above.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(chunk), 297.0f, 778.0f, 0);

            document.add(img_how_plan_back);

            Chunk text1=new Chunk(howPlanStep1, stepFont);
            Chunk text2=new Chunk(howPlanStep2, stepFont);
            Chunk text3=new Chunk(howPlanStep3, stepFont);
            Chunk text4=new Chunk(howPlanStep4, stepFont);
            Chunk text5=new Chunk(howPlanStep5, stepFont);
            Chunk text6=new Chunk(howPlanStep6, stepFont);
            Chunk text7=new Chunk(howPlanStep7, stepFont);
            Chunk text8=new Chunk(howPlanStep8, stepFont);
            Chunk text9=new Chunk(howPlanStep9, stepFont);
            Chunk text10=new Chunk(howPlanStep10, stepFont);
            Chunk text11=new Chunk(howPlanStep11, stepFont);
            // The steps are drawn in pairs at fixed y positions that line up with the background
            // artwork. They do not wrap, so each step string must fit on one line, centred at x =
            // 350.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text1), 350f, 700.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text2), 350f, 590.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text3), 350f, 570.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text4), 350f, 470.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text5), 350f, 450.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text6), 350f, 370.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text7), 350f, 350.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text8), 350f, 250.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text9), 350f, 230.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text10), 350f, 140.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text11), 350f,120.0f, 0);

            document.newPage();
            document.add(imgFive);
            cb = writer.getDirectContent();
            Chunk notesChunk = new Chunk("Benefit Pattern Illustration", pFont7);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(notesChunk), 297.0f, 777.0f, 0);
            PublicFunctions.addImageToPdf(document, getResources(), R.drawable.img_871);
            // The amount is a tenth of payablePremium, rounded. For example, 48,253 becomes
            // 4,825.3, which rounds to 4,825 and is formatted by moneyFormat. Unboxing throws if
            // payablePremium is null.
            annualPaidText = "Rs. " + moneyFormat.format(Math.round(sumAssured * 0.1));
            // These labels sit at fixed coordinates over the drawable added above, so they depend
            // on that image's layout.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(benefitPatternHeading), 290f, 675.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(ageLabelOne), 100f, 525.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(ageLabelTwo), 250f, 525.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(ageLabelThree), 500f, 525.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(benefitPatternLabel4), 170f, 600.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(annualPaidText), 370f, 450.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase("When needed"), 490f, 630.0f, 0);

            document.add(paragraph);
            document.add(imageNine);
            document.add(paragraph);

            if (IllustrationState.r_cir) {
                //Critical Illness Table
                document.newPage();
                document.add(imgSix);
                PdfContentByte cbNew2 = writer.getDirectContent();
                notesChunk = new Chunk("Critical Illness Rider-CIR", pFont7);
                ColumnText.showTextAligned(cbNew2, Element.ALIGN_CENTER, new Phrase(notesChunk), 297.0f, 777.0f, 0);

                try {
                    PublicFunctions.addImageToPdf(document, getResources(), R.drawable.img_cir_india);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                document.add(paragraph);
                // Add text with desired font and layout
                Chunk sourceChunk = new Chunk("Source: WHO, World life expectancy", smallFontTerms); // Font for source
                Paragraph sourceParagraph = new Paragraph(sourceChunk);
                sourceParagraph.setAlignment(Element.ALIGN_CENTER);
                document.add(sourceParagraph);

                document.add(paragraph);
                // Equal widths of 2 : 2 give two columns of the same size.
                PdfPTable cirTable = new PdfPTable(new float[]{2, 2});
                cirTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                Chunk cirSaText = new Chunk("Critical Illness Rider Sum Assured:", pFont7);
                Chunk cirSaVal = new Chunk(String.valueOf(cirSumAssuredText), pFont7);
                cirTable.addCell(new Phrase(cirSaText));
                cirTable.addCell(new Phrase(cirSaVal));

                // Marking row 0 as a header repeats it if the table breaks across pages. It also
                // lets its cells be recoloured through getRow(0).
                cirTable.setHeaderRows(1);
                PdfPCell[] cells = cirTable.getRow(0).getCells();

                for (PdfPCell c : cells) {
                    c.setBackgroundColor(lightBlue2);
                    c.setBorderColor(mediumBlue2);
                }

                // Only entries 1 to 8 are printed, so cirLabels and cirValues need at least 9
                // slots. Index 0 is skipped.
                for (int i = 1; i < 9; i++) {
                    Chunk cirLabelText = new Chunk(String.valueOf(cirLabels[i]), dynamicSubtitleFont);
                    Chunk cirLableVal = new Chunk(String.valueOf(cirValues[i]), dynamicSubtitleFont);
                    cirTable.addCell(new Phrase(cirLabelText));
                    cirTable.addCell(new Phrase(cirLableVal));
                }
                document.add(cirTable);
                String string2 = "If any of the above mentioned diseases occurs during the coverage period a lump-sum amount equal to Rs. " + cirSumAssuredText + " will be paid";
                Chunk chunk5 = new Chunk(string2, pFont6);
                Paragraph cirNotPara = new Paragraph(chunk5);
                cirNotPara.setAlignment(Element.ALIGN_CENTER);
                document.add(cirNotPara);

            }
            //Benefits Table
            document.newPage();
            document.add(imgThree);
            document.add(paragraph);
            // The 5 : 2 widths give the benefit name most of the row.
            PdfPTable table = new PdfPTable(new float[]{5, 2});
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            Chunk b1 = new Chunk("Benefits", pFont9);
            Chunk b2 = new Chunk("Amount", pFont9);
            table.addCell(new Phrase(b1));
            table.addCell(new Phrase(b2));

            table.setHeaderRows(1);
            PdfPCell[] cells = table.getRow(0).getCells();

            for (PdfPCell c : cells) {
                c.setBackgroundColor(mediumBlue2);
                c.setBorderColor(mediumBlue);
            }

            // Unlike the year tables, this loop starts at index 0 and prints rowCount2 rows.
            // benefitNames and benefitAmounts need at least that many entries.
            for (int i = 0; i < rowCount2; i++) {
                Chunk cBasy = new Chunk(benefitNames[i], plan_info_font);
                Chunk cVasy = new Chunk(String.valueOf(benefitAmounts[i]), pFont9);
                table.addCell(new Phrase(cBasy));
                table.addCell(new Phrase(cVasy));
            }

            document.add(table);

            String string2 = "Guaranteed additions at the rate of 40 per 1000 sum assured shall be available during the premium paying period";
            Chunk chunk5 = new Chunk(string2, bodyFont);
            Paragraph essenstialMessagePara5 = new Paragraph(chunk5);
            essenstialMessagePara5.setAlignment(Element.ALIGN_CENTER);
            document.add(essenstialMessagePara5);

            if (IllustrationState.r_option1) {

                document.add(paragraph);
                document.add(imgOne);
                document.add(paragraph);
                PdfPTable table2 = new PdfPTable(8);
                table2.setWidthPercentage(100);

                // The widths are relative (they sum to 123), and the narrow first two columns hold
                // the year and age.
                table2.setWidths(new int[]{10, 8, 15, 15, 15, 15, 15, 15});
                table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                Chunk yr_chunk = new Chunk("Policy Year", colHeaderFont);
                Chunk d1cChunk = new Chunk("Age", colHeaderFont);
                Chunk gci1_5Chunk = new Chunk("Yearly Premium", colHeaderFont);
                Chunk d3cChunk = new Chunk("Normal Coverage", colHeaderFont);
                Chunk d4cChunk = new Chunk("Accident Coverage", colHeaderFont);
                Chunk d5cChunk = new Chunk("Returns Option 1", colHeaderFont);
                Chunk d6cChunk = new Chunk("Loan", colHeaderFont);
                Chunk d7cChunk = new Chunk("Cash Value", colHeaderFont);

                table2.addCell(new Phrase(yr_chunk));
                table2.addCell(new Phrase(d1cChunk));
                table2.addCell(new Phrase(gci1_5Chunk));
                table2.addCell(new Phrase(d3cChunk));
                table2.addCell(new Phrase(d4cChunk));
                table2.addCell(new Phrase(d5cChunk));
                table2.addCell(new Phrase(d6cChunk));
                table2.addCell(new Phrase(d7cChunk));

                table2.setHeaderRows(1);
                PdfPCell[] table22cells = table2.getRow(0).getCells();

                for (PdfPCell c : table22cells) {
                    c.setBackgroundColor(mediumBlue);

                    c.setBorderColor(mediumBlue2);
                }
                // The policy year printed is the array index i, so index 1 is year 1. With
                // rowCount at 0 or 1 only the header row is printed.
                for (int i = 1; i < rowCount; i++) {
                    table2.addCell(String.valueOf(i));
                    table2.addCell(String.valueOf(ageArray[i]));
                    table2.addCell(String.valueOf(yearlyPremiumArray[i]));
                    table2.addCell(String.valueOf(normalCoverageArray[i]));
                    table2.addCell(String.valueOf(accidentCoverageArray[i]));
                    table2.addCell(String.valueOf(returnsOption1Array[i]));
                    table2.addCell(String.valueOf(loanAmountsArray[i]));
                    table2.addCell(String.valueOf(cashValuesOption1[i]));

                }
                document.add(table2);

                document.add(paragraph);

                string2 = "Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.";
                chunk5 = new Chunk(string2, bodyFont);
                essenstialMessagePara5 = new Paragraph(chunk5);
                essenstialMessagePara5.setAlignment(Element.ALIGN_CENTER);
                document.add(essenstialMessagePara5);

            }
            if (IllustrationState.r_option2) {

                document.add(paragraph);
                document.add(imgTwo);
                document.add(paragraph);

                // Option 2 leaves out the policy-year column and uses 8 to 9 pt fonts so that ten
                // columns fit across the page.
                PdfPTable table2 = new PdfPTable(10);
                table2.setWidthPercentage(100);

                table2.setWidths(new int[]{7, 10, 11, 11, 10, 10, 10, 10, 10, 11});
                table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                Chunk d1cChunk = new Chunk("Age", tinyHeaderFont);
                Chunk gci1_5Chunk = new Chunk("Yearly Premium", smallFont2);
                Chunk d3cChunk = new Chunk("Normal Cover", smallFont2);
                Chunk d4cChunk = new Chunk("Accident Cover", smallFont2);
                Chunk d5cChunk = new Chunk("Annual Returns", smallFont2);
                Chunk e1cChunk = new Chunk("Accum: Amount", smallFont2);
                Chunk e2cChunk = new Chunk("Drawable amount", smallFont2);
                Chunk e3cChunk = new Chunk("Withdrawal Amount", smallFont2);
                Chunk e4cChunk = new Chunk("After Withdrawal", smallFont2);
                Chunk e5cChunk = new Chunk("Cash Value", smallFont2);

                table2.addCell(new Phrase(d1cChunk));
                table2.addCell(new Phrase(gci1_5Chunk));
                table2.addCell(new Phrase(d3cChunk));
                table2.addCell(new Phrase(d4cChunk));

                table2.addCell(new Phrase(d5cChunk));
                table2.addCell(new Phrase(e1cChunk));
                table2.addCell(new Phrase(e2cChunk));
                table2.addCell(new Phrase(e3cChunk));
                table2.addCell(new Phrase(e4cChunk));
                table2.addCell(new Phrase(e5cChunk));

                table2.setHeaderRows(1);
                PdfPCell[] table22cells = table2.getRow(0).getCells();

                for (PdfPCell c : table22cells) {
                    c.setBackgroundColor(mediumBlue);

                    c.setBorderColor(mediumBlue2);
                }
                for (int i = 1; i < rowCount; i++) {
                    table2.addCell(new Phrase(String.valueOf(ageArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(yearlyPremiumArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(normalCoverageArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(accidentCoverageArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(returnsOption1Array[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(accumulatedAmounts[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(drawableAmount[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(withdrawalAmounts[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(afterWithdrawalAmounts[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(cashValuesOption2[i]), h5Font));
                }

                document.add(table2);
                document.add(paragraph);

                string2 = "Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.";
                chunk5 = new Chunk(string2, bodyFont);
                essenstialMessagePara5 = new Paragraph(chunk5);
                essenstialMessagePara5.setAlignment(Element.ALIGN_CENTER);
                document.add(essenstialMessagePara5);
            }

            //Premium Table
            document.newPage();
            document.add(imgFive);
            notesChunk = new Chunk("Premium Chart", pFont7);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(notesChunk), 297.0f, 778.0f, 0);
            PdfPTable parent = new PdfPTable(3);
            parent.setWidthPercentage(100);
            parent.setWidths(new int[]{48, 4, 48});
            parent.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Chunk premY1 = new Chunk("         First Year Premium        ", pFont7);
            Paragraph premY1P = new Paragraph(premY1);
            // The extra right padding (84 and 42) pads the two bar backgrounds of unequal text
            // length to a similar width.
            premY1.setBackground(mediumBlue, 1f, 1f, 84f, 3f);
            premY1P.setAlignment(Element.ALIGN_CENTER);
            Chunk premY2 = new Chunk("     Subsequent Year Premiums     ", pFont7);
            premY2.setBackground(mediumBlue, 1f, 1f, 42f, 3f);
            Paragraph premY2P = new Paragraph(premY2);
            premY2P.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table1 = new PdfPTable(new float[]{2, 2, 2, 2});
            table1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            table1.addCell("Mode");
            table1.addCell("Basic Premium");
            // The rate is stored as a fraction and printed as its raw double times 100, so 0.045
            // shows "4.5%". Unboxing throws if gst is null.
            table1.addCell("GST @ " + gstRate * 100.0 + "%");
            table1.addCell("Total Premium");
            table1.setHeaderRows(1);
            PdfPCell[] table1cells = table1.getRow(0).getCells();
            for (PdfPCell c : table1cells) {
                c.setBackgroundColor(mediumBlue2);
            }
            // The four modes come from indices 1 to 4, so paymentModes and the three premium
            // arrays need at least 5 entries.
            for (int i = 1; i < 5; i++) {
                table1.addCell(paymentModes[i]);
                table1.addCell(String.valueOf(basicPremiums[i]));
                table1.addCell(String.valueOf(firstYearGstAmounts[i]));
                table1.addCell(String.valueOf(totalPremiums[i]));
            }

            PdfPTable table12 = new PdfPTable(new float[]{2, 2, 2, 2});
            table12.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);
            table12.addCell("Mode");
            table12.addCell("Basic Premium");
            table12.addCell("GST @ " + secondYearGstRate * 100.0 + "%");
            table12.addCell("Total Premium");
            table12.setHeaderRows(1);
            PdfPCell[] tableCells12 = table12.getRow(0).getCells();
            for (PdfPCell c : tableCells12) {
                c.setBackgroundColor(mediumBlue2);
            }
            for (int i = 1; i < 5; i++) {
                table12.addCell(paymentModes[i]);
                table12.addCell(String.valueOf(basicPremiumsAlt[i]));
                // In the subsequent-year table, the GST and total columns are filled from
                // bonusPremiumTable and accrualRows.
                table12.addCell(String.valueOf(bonusTable[i]));
                table12.addCell(String.valueOf(accrualRows[i]));
            }
            // The cells are added in order to fill two rows of three: the captions first, then the
            // two tables, with the spacer between each pair.
            parent.addCell(premY1P);
            parent.addCell(phraseSecondPart);
            parent.addCell(premY2P);
            parent.addCell(table1);
            parent.addCell(phraseSecondPart);
            parent.addCell(table12);
            // Only a flag value of exactly 1 counts as single premium. Every other value prints
            // the chart.
            boolean single_premium_flag = IllustrationState.r_single_premium_flag == 1;
            if (!single_premium_flag) {
                document.add(parent);
            }
            // End Premium
            if (!IllustrationState.r_hideProfile) {
                //Add profile data pic
                String image5 = prefs.getString("p_image", "");
                if (image5.length() == 0) {
                    // Starting the entry screen does not wait for it, so this report still
                    // finishes without the advisor photo.
                    Intent intent12 = new Intent(BachatReport.this, ProfileDataEntry.class);
                    startActivity(intent12);
                }
                byte[] imageBytes4 = Base64.decode(image5, Base64.DEFAULT);
                document.add(paragraph);
                Paragraph sub1BenefitsLinkP = new Paragraph(new Chunk("              Plan presentation prepared by:", stepFont));
                sub1BenefitsLinkP.setAlignment(Element.ALIGN_LEFT);
                document.add(sub1BenefitsLinkP);
                document.add(imgTenth);  // image up line
                document.add(paragraph);
                // The relative widths 4 : 1 : 16 put the photo, a gap and the contact details side
                // by side.
                PdfPTable tableA = new PdfPTable(new float[]{4, 1, 16});
                tableA.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                tableA.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                if (image5.length() != 0) {
                    Image image3 = Image.getInstance(imageBytes4);
                    PdfPCell cell5 = new PdfPCell(image3, true);
                    tableA.addCell(cell5);
                }
                // Null contact fields print as "null" through concatenation.
                personalDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;
                chunk5 = new Chunk(personalDetails, pFont11);
                Paragraph myParagraph = new Paragraph(chunk5);
                tableA.addCell(phraseSecondPart);
                tableA.addCell(myParagraph);
                document.add(tableA);
                imgEight = loadAssetImage("img_profile_mask_large.png", documentWidth, lMargin, rMargin);
                // The mask is drawn at a fixed point (80, 465) and 95 pt square, so it lines up
                // with the photo cell only while the content above it keeps its height.
                imgEight.setAbsolutePosition(80, 465);
                imgEight.scaleAbsolute(95, 95);
                writer.getDirectContent().addImage(imgEight);
                document.add(paragraph);
                document.add(imgElevent);  // image down line
            } else {
                document.add(paragraph);
                document.add(imgElevent);
            }
            // The document must be closed before the file is handed to another app, because
            // closing finishes writing the PDF.
            document.close();
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri pdfUri = FileProvider.getUriForFile(BachatReport.this, "com.example.creation_plan.provider", file);
            if (mode == 1) {
                // View PDF
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(pdfUri, "application/pdf");
                // The read grant lets the viewer open the content URI. addFlags is used next so
                // that this grant is kept.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BachatReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {
                // Share PDF
                Intent shareIntent = new Intent();
                // Without the read grant, the receiving app cannot open the shared content URI.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                try {
                    // The chooser lets the user pick the target app each time.
                    startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                } catch (Exception e) {
                    Log.e("BimaDiamond", "Sharing error.");
                }
            }
        } catch (DocumentException | IOException e) {
            Log.e("BimaDiamond", "Document exception.");
        }
    }
    public long totalreturns;
    public final Long[] yearlyPremiumSeries = new Long[110], halfYearlySeries = new Long[110], quarterlySeries = new Long[110], monthlySeries = new Long[110];

    /**
     * Writes the whole report to outputFile in a fixed order: header, premium tables, benefit
     * pattern, maturity and settlement, rider, benefit table, totals, then the profile. mode picks
     * what happens to the finished file.
     */
    public final void generatePdf(int mode) {

        // These locals alias the field arrays rather than copying them. Writing index 1 below
        // changes yearlyPremiumSeries and the other series for any later reader.
        Long[] monthly = monthlySeries;
        Long[] quarter = quarterlySeries;
        Long[] half = halfYearlySeries;
        Long[] yearly = yearlyPremiumSeries;
        int[] year = policyYears;
        Document d = new Document();
        PdfWriter writer;

        try {
            writer = PdfWriter.getInstance(d, new FileOutputStream(outputFile));
            d.open();
            // Keeps images in the same order as the surrounding text. Otherwise an image that
            // doesn't fit could be pushed back while later text moves ahead of it, and the overlay
            // coordinates below would no longer line up with it.
            writer.setStrictImageSequence(true);
            // The page size is set after open(), so it only takes effect from the next page. The
            // first page keeps the Document default, which is also A4.
            d.setPageSize(PageSize.A4);
            d.addCreationDate();
            float i = d.getPageSize().getWidth();
            float l = d.leftMargin(), r = d.rightMargin();
            LineSeparator ls = new LineSeparator();
            ls.setLineColor(new BaseColor(0, 0, 0, 68));
            Font titleFont = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font whiteFont = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.WHITE);
            Font smallFont = new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);
            Font grayFont = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.GRAY);
            Font darkGrayFont = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.DARK_GRAY);
            Font pageFramSize = new Font((BaseFont) null, 10f, Font.NORMAL, BaseColor.WHITE);
            Font paraFont = new Font((BaseFont) null, 16f, Font.NORMAL, BaseColor.GRAY);
            Font planFont = new Font(Font.FontFamily.HELVETICA, 20f, Font.BOLD, new BaseColor(2, 89, 130));
            Font questionFont = new Font(Font.FontFamily.HELVETICA, 14f, Font.BOLD, new BaseColor(232, 140, 4));
            Font headingFont = new Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD, BaseColor.DARK_GRAY);
            BaseColor lightBlue = new BaseColor(173, 216, 230);
            BaseColor bgColor = new BaseColor(3, 66, 130);
            BaseColor bgColor1 = new BaseColor(26, 40, 63);
            BaseColor bgColor2 = new BaseColor(216, 221, 233);
            BaseColor BackgroundColor4 = new BaseColor(255, 171, 46);
            BaseColor BackgroundColor5 = new BaseColor(56, 148, 211);
            BaseColor BackgroundColor6 = new BaseColor(21, 189, 216);
            BaseColor c1sum_bg = new BaseColor(242, 230, 214);
            BaseColor BackgroundColor8 = new BaseColor(107, 192, 75);
            BaseColor BackgroundColor9 = new BaseColor(230, 173, 188);
            BaseColor maturityBg = new BaseColor(77, 77, 77);


            // Header Images--

            d.add(loadAssetImage("img_rep_header_back_1.png", i, l, r));

            PdfContentByte canvas = writer.getDirectContent();
            // This white paragraph is reused throughout as a one-line vertical spacer. Its text is
            // the same colour as a plain page, so only the line height shows.
            Chunk chunk = new Chunk("Test Message", pageFramSize);
            Paragraph paragraph = new Paragraph(chunk);
            d.add(paragraph);

            Chunk name, question;
            // A custom heading or subheading only replaces the defaults when a header was uploaded
            // and the custom text is non-empty. A null custom string throws a NullPointerException
            // here.
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() != 0)
                    name = new Chunk(IllustrationState.r_custPlanHeading, planFont);
                else name = new Chunk(planName, planFont);


                if (IllustrationState.r_custPlanSubHeading.length() != 0)
                    question = new Chunk(IllustrationState.r_custPlanSubHeading, questionFont);
                else question = new Chunk("( Plan No: " + planNo + ")", questionFont);

            } else {
                name = new Chunk(planName, planFont);
                question = new Chunk("( Plan No: " + planNo + ")", questionFont);
            }
            ColumnText.showTextAligned(
                    canvas, Element.ALIGN_LEFT,
                    new Phrase(name), 36, 780, 0
            );
            ColumnText.showTextAligned(
                    canvas, Element.ALIGN_LEFT,
                    new Phrase(question), 36, 760, 0
            );
            // Two strokes 2 pt apart form a double rule under the heading. They span x 38 to 559,
            // roughly between the 36 pt margins.
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 749);
            canvas.lineTo(559, 749);
            canvas.closePathStroke();
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 747);
            canvas.lineTo(559, 747);
            canvas.closePathStroke();
            // The profile picture is only loaded here, it is not added to the document
            if (genderCode == 1) {
                loadAssetImage("img_profile_male.png", i, l, r);
            } else {
                loadAssetImage("img_profile_female.png", i, l, r);
            }
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new int[]{63, 6, 29});
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase p1 = new Phrase();
            Chunk emptyChunk = new Chunk("", pageFramSize);
            p1.add(emptyChunk);
            hasUploadedImage = IllustrationState.r_imgUploaded;
            SharedPreferences sharedPreferences;
            sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String premImageData = sharedPreferences.getString("prem_img", "");
            if (hasUploadedImage & premImageData.length() != 0) {
                byte[] drawbleBytes = Base64.decode(sharedPreferences.getString("prem_img", ""), Base64.DEFAULT);
                Image imageT = Image.getInstance(drawbleBytes);
                float f = d.getPageSize().getWidth() - d.leftMargin() - d.rightMargin() - 0;
                CalcHelper.scaleImagePercent(f, imageT.getWidth(), 100, imageT);
            } else {
                String select_img = IllustrationState.r_select_img;
                // A null r_select_img makes this switch throw a NullPointerException. Unrecognised
                // codes fall back to savings1.png.
                switch (select_img) {
                    case "01":
                        ImageFileResolver provider = new ImageFileResolver(BachatReport.this);

                        // Code "01" resolves the image from the plan number and suffix position
                        // instead of a fixed name.
                        headerImageName = provider.getImageFile(IllustrationState.r_plan_no, IllustrationState.r_suffix_position);

                        break;
                    case "02":
                        headerImageName = "man1.png";
                        break;
                    case "03":
                        headerImageName = "woman1.png";
                        break;
                    case "04":
                        headerImageName = "children1.png";
                        break;
                    case "05":
                        headerImageName = "children2.png";
                        break;
                    case "06":
                        headerImageName = "img_child_1.png";
                        break;
                    case "07":
                        headerImageName = "img_family_2.png";
                        break;
                    case "08":
                        headerImageName = "img_family_3.png";
                        break;
                    case "09":
                        headerImageName = "img_family_4.png";
                        break;
                    case "10":
                        headerImageName = "img_family_5.png";
                        break;
                    case "11":
                        headerImageName = "img_family_6.png";
                        break;
                    case "12":
                        headerImageName = "img_family_7.png";
                        break;
                    case "13":
                        headerImageName = "img_family_8.png";
                        break;
                    case "14":
                        headerImageName = "img_report_1.webp";
                        break;
                    case "15":
                        headerImageName = "money1.png";
                        break;
                    case "16":
                        headerImageName = "money2.png";
                        break;
                    case "17":
                        headerImageName = "retirement1.png";
                        break;
                    case "18":
                        headerImageName = "retirement2.png";
                        break;
                    case "19":
                        headerImageName = "retirement3.png";
                        break;
                    case "20":
                        headerImageName = "share_market1.png";
                        break;
                    case "21":
                        headerImageName = "health_insurance1.png";
                        break;
                    case "22":
                        headerImageName = "health_insurance2.png";
                        break;
                    default:
                        headerImageName = "savings1.png";
                        break;
                }
                // The selected picture is only loaded here, it is not added to the document
                loadAssetImage(headerImageName, i, l, r);
            }
            // The coverage option line is printed only for plans 861, 866 and 869.
            if (planNo == 861 || planNo == 866 || planNo == 869) {

                String r_sa_option_text_value = IllustrationState.r_sa_option_text;

                Chunk radioText = new Chunk("Coverage option selected  " + r_sa_option_text_value, darkGrayFont);
                Paragraph pr1 = new Paragraph(radioText);
                pr1.setAlignment(Element.ALIGN_LEFT);
                d.add(pr1);
            }
            String s;
            if (planNo == 861)
                s = "img_report_861.png";
            else if (planNo == 864)
                s = "img_bima_ratna.png";
            else if (planNo == 865) {
                // Suffix positions 1, 3 and 7 choose the "_f" variant of the plan image.
                if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7)
                    s = "img_sanchay_f.png";
                else
                    s = "img_sanchay.png";
            } else if (planNo == 866) {
                if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7)
                    s = "img_varsha_f.png";
                else
                    s = "img_varsha.png";
            } else if (planNo == 868)
                s = "img_azad.png";
            else if (planNo == 869)
                s = "img_vriddhi_cover.png";
            else
                s = "img_micro_bachat.png";

            d.add(loadAssetImage(s, i, l, r));

            //Yearly, half yearly, quarterly, monthly premium table--

            if (planNo == 951 || planNo == 861) {
                d.add(paragraph);

                /****************** Title Center Heading Table*****************/

                Chunk ch2 = new Chunk("Premium Chart", titleFont);
                Paragraph pr = new Paragraph(ch2);
                // The extra left and right extents stretch the chunk's background into a band
                // across the page width. The 280 values match the title length so the band roughly
                // reaches the margins.
                ch2.setBackground(bgColor1, 280, 2, 280, 4);
                pr.setAlignment(Element.ALIGN_CENTER);
                d.add(pr);
                d.add(paragraph);
            }

            // Plan 951 gets the four-mode premium chart. Every other plan gets the first-year and
            // subsequent-year tables.
            if (planNo == 951) {
                PdfPTable table22 = new PdfPTable(new float[]{2, 2, 2, 2});
                table22.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                table22.addCell("Yearly");
                table22.addCell("Half Yly");
                table22.addCell("Quarterly");
                table22.addCell("Monthly");
                table22.setHeaderRows(1);
                PdfPCell[] cells22 = table22.getRow(0).getCells();
                for (PdfPCell cell22 : cells22) {
                    cell22.setBackgroundColor(bgColor2);
                }

                // Slot 1 is overwritten with the current premiums before printing, so whatever the
                // series held there is lost.
                yearly[1] = premium;
                half[1] = halfYearlyPremium;
                quarter[1] = quarterlyPremium;
                monthly[1] = monthlyPremium;
                table22.addCell(String.valueOf(yearly[1]));
                table22.addCell(String.valueOf(half[1]));
                table22.addCell(String.valueOf(quarter[1]));
                table22.addCell(String.valueOf(monthly[1]));
                d.add(table22);
            } else {
                Chunk ch3 = new Chunk("First Year Premium", titleFont);
                Paragraph pr3 = new Paragraph(ch3);
                ch3.setBackground(bgColor1, 280, 2, 280, 4);
                pr3.setAlignment(Element.ALIGN_CENTER);
                d.add(pr3);
                d.add(paragraph);

                // Index 0 of every premium array is skipped, so 5 gives four mode rows (indices 1
                // to 4). A single-premium plan shows only row 1.
                int rows = 5;
                if (IllustrationState.r_single_premium_flag == 1)
                    rows = 2;

          /*
            Table format In Report ---First year premium

          */
                PdfPTable table11 = new PdfPTable(new float[]{2, 2, 2, 2});
                table11.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                table11.addCell("Mode");
                table11.addCell("Basic Premium");
                // gstRate is unboxed and concatenated as a double, so a rate of 0.05 prints as
                // "GST @ 5.0%". A null rate throws a NullPointerException.
                table11.addCell("GST @ " + gstRate * 100 + "%");
                table11.addCell("Total Premium");
                table11.setHeaderRows(1);
                PdfPCell[] cells = table11.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(bgColor2);
                }
                for (int i1 = 1; i1 < rows; i1++) {
                    table11.addCell(paymentModes[i1]);
                    table11.addCell(String.valueOf(basicPremiums[i1]));
                    table11.addCell(String.valueOf(firstYearGstAmounts[i1]));
                    table11.addCell(String.valueOf(totalPremiums[i1]));
                }
                d.add(table11);
                d.add(paragraph);

            /*
              Table format In Report --Subsequent Year Premiums
              Basic Premium Payable

            */

                if (IllustrationState.r_single_premium_flag == 1)
                    d.add(loadAssetImage("img_why_lic_back_premium.png", i, l, r));
                else {
                    PdfPTable table2 = new PdfPTable(new float[]{2, 2, 2, 2});
                    table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                    Chunk ch4 = new Chunk("Subsequent Year Premiums", titleFont);

                    ch4.setBackground(bgColor1, 255, 2, 255, 4);
                    Paragraph pr4 = new Paragraph(ch4);
                    pr4.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr4);
                    d.add(paragraph);
                    table2.addCell("Mode");
                    table2.addCell("Basic Premium");
                    table2.addCell("GST @ " + secondYearGstRate * 100 + "%");
                    table2.addCell("Total Premium");

                    table2.setHeaderRows(1);
                    PdfPCell[] cells2 = table2.getRow(0).getCells();
                    for (PdfPCell cell2 : cells2) {
                        cell2.setBackgroundColor(bgColor2);
                    }
                    // Always four mode rows, indices 1 to 4, whatever the single-premium flag.
                    for (int i2 = 1; i2 < 5; i2++) {
                        table2.addCell(paymentModes[i2]);
                        table2.addCell(String.valueOf(basicPremiumsAlt[i2]));
                        table2.addCell(String.valueOf(bonusTable[i2]));
                        table2.addCell(String.valueOf(accrualRows[i2]));
                    }
                    d.add(table2);
                }
            }

            //Benefit Illustration
            switch (planNo) {
                // Each plan with a benefit pattern starts it on a fresh page, so the overlay
                // coordinates below refer to that page.
                case 865:
                    d.newPage();
                    Chunk ch5 = new Chunk("Benefit Pattern Illustration", titleFont);
                    ch5.setBackground(bgColor1, 275, 2, 275, 4);
                    Paragraph pr5 = new Paragraph(ch5);
                    pr5.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr5);
                    d.add(paragraph);
                    d.add(paragraph);

                    String bimg;
                    if (IllustrationState.r_single_premium_flag == 1) {
                        bimg = "img_865_2";

                        // For a single premium, the second label marks the end of the policy term.
                        ageLabelTwo = "Age " + (age + policyTerm);


                    } else if (IllustrationState.r_term == IllustrationState.r_ppt) {

                        bimg = "img_865_1";
                        ageLabelTwo = "Age " + (age + premiumTerm);

                    } else {

                        bimg = "img_865_3";
                        // Both ages go in one string and are spaced to sit over two marks in the
                        // image. For example, age 30, premiumTerm 10 and policyTerm 20 give "Age
                        // 40         Age 50".
                        ageLabelTwo = "Age " + (age + premiumTerm) + "         Age " + (age + policyTerm);
                    }
                    d.add(loadDrawableImage(bimg, i, l, r));

                    // Direct-content text goes onto whatever page is current when it is drawn. The
                    // benefit image added just above must therefore land on the page opened by
                    // newPage(), or these labels will float away from it.
                    canvas = writer.getDirectContent();
                    // The coordinates are PDF points from the bottom-left of the 595 × 842 A4
                    // page. They are tuned to this image's artwork, so changing the image or the
                    // spacers above means re-measuring every position.
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternHeading), 210, 650, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelOne), 100, 510, 0
                    );
                    if (IllustrationState.r_single_premium_flag == 1) {

                        ColumnText.showTextAligned(
                                canvas, Element.ALIGN_CENTER,
                                new Phrase(benefitPatternLabel4), 105, 580, 0
                        );


                        ColumnText.showTextAligned(
                                canvas, Element.ALIGN_CENTER,
                                new Phrase(ageLabelTwo), 296, 510, 0
                        );
                    } else {

                        if (IllustrationState.r_term == IllustrationState.r_ppt) {

                            ColumnText.showTextAligned(
                                    canvas, Element.ALIGN_CENTER,
                                    new Phrase(ageLabelTwo), 292, 510, 0
                            );
                        } else {

                            ColumnText.showTextAligned(
                                    canvas, Element.ALIGN_CENTER,
                                    new Phrase(ageLabelTwo), 300, 510, 0
                            );
                        }

                        ColumnText.showTextAligned(
                                canvas, Element.ALIGN_CENTER,
                                new Phrase(benefitPatternLabel4), 195, 580, 0
                        );
                    }

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelThree), 500, 510, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(annualPaidText), 412, 420, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(returnsLabel), 490, 605, 0
                    );
                    break;
                // Plans 866 and 869 share one image and one set of label positions.
                case 866:
                case 869:
                    d.newPage();
                    Chunk ch6 = new Chunk("Benefit Pattern Illustration", titleFont);
                    ch6.setBackground(bgColor1, 275, 2, 275, 4);
                    Paragraph pr6 = new Paragraph(ch6);
                    pr6.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr6);
                    d.add(paragraph);


                    d.add(loadDrawableImage("img_917", i, l, r));

                    canvas = writer.getDirectContent();
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternHeading), 290, 685, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelOne), 100, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelTwo), 320, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelThree), 500, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternLabel4), 100, 555, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(returnsLabel), 490, 630, 0
                    );

                    break;
                case 868:
                    d.newPage();
                    Chunk ch7 = new Chunk("Benefit Pattern Illustration", titleFont);
                    ch7.setBackground(bgColor1, 275, 2, 275, 4);
                    Paragraph pr7 = new Paragraph(ch7);
                    pr7.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr7);
                    d.add(paragraph);
                    d.add(loadDrawableImage("img_868", i, l, r));

                    canvas = writer.getDirectContent();
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternHeading), 290, 665, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelOne), 100, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelTwo), 320, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelThree), 500, 525, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternLabel4), 200, 595, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(returnsLabel), 490, 610, 0
                    );
                    break;
            }

            // Plan 864 has no benefit pattern page, so it gets an extra spacer before the maturity
            // table.
            if (planNo == 864) {
                d.add(paragraph);
            }

            // Maturity benefit table
            {
                PdfPTable table099 = new PdfPTable(new float[]{3, 2});
                table099.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk ch7 = new Chunk("Maturity Benefit", titleFont);
                ch7.setBackground(maturityBg, 275, 2, 275, 4);
                Paragraph pr7 = new Paragraph(ch7);
                pr7.setAlignment(Element.ALIGN_CENTER);
                d.add(pr7);
                d.add(paragraph);

                String[] bCells = {"Benefits", "Amount"};
                for (String bCell : bCells) {
                    table099.addCell(bCell);
                }
                table099.setHeaderRows(1);
                PdfPCell[] cells = table099.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(c1sum_bg);
                }

                // Unlike the other tables, the maturity rows start at index 0 and run to rowCount2
                // - 1. A rowCount2 of 0 leaves only the header row.
                for (int i3 = 0; i3 < rowCount2; i3++) {

                    table099.addCell(benefitNames[i3]);
                    table099.addCell(String.valueOf(benefitAmounts[i3]));
                }
                d.add(table099);
            }

            // The settlement table appears only when r_settlement_flag is 1. It is built
            // independently of settlementApplied, which instead changes the plan 866/869 total.
            if (IllustrationState.r_settlement_flag == 1) {

                PdfPTable table027 = new PdfPTable(new float[]{3, 2});
                table027.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                String[] bCells = {"Settlement benefit", "Settlement Amount"};
                for (String bCell : bCells) {
                    table027.addCell(bCell);
                }
                table027.setHeaderRows(1);
                PdfPCell[] cells = table027.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(c1sum_bg);
                }
                // The upper bound is inclusive of settlementYear, so both settlement arrays need
                // at least settlementYear + 1 entries. A settlementYear of 0 still produces one
                // row.
                for (int i5 = 0; i5 < settlementYear + 1; i5++) {

                    table027.addCell(settlementBenefitNames[i5]);
                    table027.addCell(String.valueOf(settlementAmounts[i5]));
                }
                d.add(table027);

            }
            d.add(paragraph);
            // The step-by-step page is drawn only for plans 865 and 868. Its ten labels are placed
            // at fixed heights over the background image.
            if (planNo == 865 || planNo == 868) {
                d.newPage();

                Chunk ch7 = new Chunk("How the plan works...", titleFont);
                ch7.setBackground(bgColor1, 275, 2, 275, 4);
                Paragraph pr7 = new Paragraph(ch7);
                pr7.setAlignment(Element.ALIGN_CENTER);
                d.add(pr7);

                // The background image is chosen by genderCode, 1 or any other value.
                if (genderCode == 1) {
                    d.add(loadAssetImage("how_plan_background.png", i, l, r));
                } else d.add(loadAssetImage("how_plan_background_f.png", i, l, r));

                canvas = writer.getDirectContent();

                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep1), 350, 700, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER,
                        new Phrase(howPlanStep2), 350, 600, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep3), 350, 580, 0
                );


                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER,
                        new Phrase(howPlanStep4), 350, 480, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep5), 350, 460, 0
                );


                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep6), 350, 380, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep7), 350, 360, 0
                );

                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep8), 350, 260, 0
                );

                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER,
                        new Phrase(howPlanStep9), 350, 240, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep10), 350, 125, 0
                );

                d.add(paragraph);
            }
            if (IllustrationState.r_cir) {
                d.newPage();

                Chunk ch8 = new Chunk("Critical Illness Rider ", titleFont);
                ch8.setBackground(bgColor1, 275, 2, 275, 4);
                Paragraph pr8 = new Paragraph(ch8);
                pr8.setAlignment(Element.ALIGN_CENTER);
                d.add(pr8);
                d.add(paragraph);
                // If the rider image fails to load, it is left out and the rest of the rider page
                // is still written.
                try {

                    Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_cir_india, null)).getBitmap();
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image image2 = Image.getInstance(stream2.toByteArray());
                    CalcHelper.scaleImagePercent(d.getPageSize().getWidth() - d.leftMargin()
                            - d.rightMargin() - 0, image2.getWidth(), 100, image2);
                    d.add(image2);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                d.add(paragraph);
                Chunk wo = new Chunk("Source: WHO, World life expectancy", smallFont);
                Paragraph cd = new Paragraph(wo);
                cd.setAlignment(Element.ALIGN_CENTER);
                d.add(cd);
                d.add(paragraph);

                PdfPTable table099 = new PdfPTable(new float[]{2, 2});
                table099.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table099.addCell("Critical Illness Rider Sum Assured:");
                table099.addCell(String.valueOf(IllustrationState.r_cir_sa));
                table099.setHeaderRows(1);
                PdfPCell[] cells = table099.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(bgColor2);
                }
                // Fixed at eight rider rows (indices 1 to 8), so cirLabels and cirValues need at
                // least nine entries.
                for (int i6 = 1; i6 < 9; i6++) {
                    table099.addCell(String.valueOf(cirLabels[i6]));
                    table099.addCell(String.valueOf(cirValues[i6]));
                }
                d.add(table099);
                d.add(paragraph);

                String cirrString1 = "If any of the above mentioned diseases occurs during the coverage period a lumpsum amount equal to Rs: " + IllustrationState.r_cir_sa + " will be paid";
                Chunk title02 = new Chunk(cirrString1, smallFont);
                Paragraph p02 = new Paragraph(title02);
                p02.setAlignment(Element.ALIGN_CENTER);
                d.add(p02);
            }
            d.newPage();
            Chunk ch9 = new Chunk("Benefit and Coverage Table", titleFont);
            ch9.setBackground(bgColor1, 275, 2, 275, 4);
            Paragraph pr9 = new Paragraph(ch9);
            pr9.setAlignment(Element.ALIGN_CENTER);
            d.add(pr9);

            d.add(paragraph);
            // Column sets differ by plan. 866 has seven columns, 869 has eight, and every other
            // plan has six, so the rows below must add exactly that many cells.
            if (planNo == 866) {
                /**
                 * Table format In Report ---Yearly premium
                 */
                PdfPTable table05 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2});
                table05.setWidthPercentage(100);
                table05.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table05.addCell("Age");
                table05.addCell("Yearly Premium");
                table05.addCell("Normal Coverage");
                table05.addCell("Accident Coverage");
                table05.addCell("Loan");
                table05.addCell("Surrender Value");
                table05.addCell("Returns");
                table05.setHeaderRows(1);
                PdfPCell[] cells4 = table05.getRow(0).getCells();
                for (PdfPCell cell13 : cells4) {
                    cell13.setBackgroundColor(bgColor2);
                }
                // Rows 1 to policyTerm come from the per-year arrays. Each array used here must
                // hold at least policyTerm + 1 entries.
                for (int i7 = 1; i7 < policyTerm + 1; i7++) {
                    table05.addCell(String.valueOf(year[i7]));
                    // DecimalFormat.format rejects a null Long, so every slot from 1 to policyTerm
                    // must be filled.
                    table05.addCell(moneyFormat.format(yearlyPremiums[i7]));
                    table05.addCell(moneyFormat.format(normalCoverages[i7]));
                    table05.addCell(moneyFormat.format(accidentCoverages[i7]));
                    table05.addCell(moneyFormat.format(cashValue[i7]));
                    table05.addCell(moneyFormat.format(surrenderValues[i7]));
                    table05.addCell(moneyFormat.format(returnAmounts[i7]));


                }

                d.add(table05);

                PdfPTable table199 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2});
                table199.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                // Years after the policy term print zeros in every column except Returns. The loop
                // adds nothing when rowCount is at most policyTerm + 1, and this table has no
                // header row.
                for (int i8 = policyTerm + 1; i8 < rowCount; i8++) {
                    table199.addCell(String.valueOf(year[i8]));
                    String YearlyPremium4 = String.valueOf(0);
                    table199.addCell(YearlyPremium4);
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(moneyFormat.format(returnAmounts[i8]));
                }

                d.add(table199);

            } else if (planNo == 869) {
                PdfPTable table05 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2, 2});
                table05.setWidthPercentage(100);
                table05.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table05.addCell("Age");
                table05.addCell("Yearly Premium");
                table05.addCell("Guaranteed Addition");
                table05.addCell("Normal Coverage");
                table05.addCell("Accident Coverage");
                table05.addCell("Loan");
                table05.addCell("Cash Value");
                table05.addCell("Returns");
                table05.setHeaderRows(1);
                PdfPCell[] cells4 = table05.getRow(0).getCells();
                for (PdfPCell cell13 : cells4) {
                    cell13.setBackgroundColor(bgColor2);
                }
                for (int i9 = 1; i9 < policyTerm + 1; i9++) {
                    table05.addCell(String.valueOf(year[i9]));
                    table05.addCell(moneyFormat.format(yearlyPremiums[i9]));
                    table05.addCell(moneyFormat.format(guaranteedAdditions[i9]));
                    table05.addCell(moneyFormat.format(normalCoverages[i9]));
                    table05.addCell(moneyFormat.format(accidentCoverages[i9]));
                    table05.addCell(moneyFormat.format(cashValue[i9]));
                    table05.addCell(moneyFormat.format(surrenderValues[i9]));
                    table05.addCell(moneyFormat.format(returnAmounts[i9]));


                }

                d.add(table05);

                PdfPTable table199 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2, 2});
                table199.setWidthPercentage(100);
                table199.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                for (int i10 = policyTerm + 1; i10 < rowCount; i10++) {

                    table199.addCell(String.valueOf(year[i10]));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(moneyFormat.format(returnAmounts[i10]));
                }

                d.add(table199);

            } else {
                PdfPTable table05 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                table05.setWidthPercentage(100);
                table05.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table05.addCell("Age");
                table05.addCell("Yearly Premium");
                table05.addCell("Normal Coverage");
                table05.addCell("Accident Coverage");
                table05.addCell("Cash Value");
                table05.addCell("Returns");
                table05.setHeaderRows(1);
                PdfPCell[] cells4 = table05.getRow(0).getCells();
                for (PdfPCell cell13 : cells4) {
                    cell13.setBackgroundColor(bgColor2);
                }
                for (int i11 = 1; i11 < policyTerm + 1; i11++) {
                    table05.addCell(String.valueOf(year[i11]));
                    table05.addCell(moneyFormat.format(yearlyPremiums[i11]));
                    table05.addCell(moneyFormat.format(normalCoverages[i11]));
                    table05.addCell(moneyFormat.format(accidentCoverages[i11]));
                    table05.addCell(moneyFormat.format(surrenderValues[i11]));
                    table05.addCell(moneyFormat.format(returnAmounts[i11]));


                }

                d.add(table05);

                PdfPTable table199 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                table199.setWidthPercentage(100);
                table199.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                for (int i12 = policyTerm + 1; i12 < rowCount; i12++) {

                    table199.addCell(String.valueOf(year[i12]));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(moneyFormat.format(returnAmounts[i12]));
                }

                d.add(table199);

            }

            if (planNo == 865) {
                d.add(paragraph);

       /*
            Total Premium and Total returns

            */
                PdfPTable table882 = new PdfPTable(new float[]{2, 2, 2, 2});
                table882.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table882.addCell("Total Premium");
                // These two totals go through moneyFormat, unlike the plan 866/869 totals further
                // down.
                table882.addCell(moneyFormat.format(totalPremium));
                table882.addCell("Total Returns");
                table882.addCell(moneyFormat.format(totalReturns));
                d.add(table882);
                d.add(paragraph);

        /*
        Pay-out Options table
         */

                {
                    Chunk ch10 = new Chunk("Pay-Out Options", titleFont);
                    ch10.setBackground(BackgroundColor5, 275, 2, 275, 4);
                    Paragraph pr10 = new Paragraph(ch10);
                    pr10.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr10);
                    d.add(paragraph);

                    PdfPTable table053 = new PdfPTable(new float[]{2, 2, 2, 2, 2});
                    table053.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table053.addCell("MODE");
                    table053.addCell("Yearly");
                    table053.addCell("Hly");
                    table053.addCell("Qly");
                    table053.addCell("Mly");

                    table053.setHeaderRows(1);
                    PdfPCell[] cells6 = table053.getRow(0).getCells();
                    for (PdfPCell cell15 : cells6) {
                        cell15.setBackgroundColor(bgColor2);
                    }
                    // Only rows 1 and 2 of the pay-out arrays are shown.
                    for (int i13 = 1; i13 < 3; i13++) {
                        table053.addCell(String.valueOf(payoutLabels[i13]));
                        table053.addCell(payoutValues[i13]);
                        table053.addCell(halfYearlyValues[i13]);
                        table053.addCell(payoutQuarterlyAmounts[i13]);
                        table053.addCell(monthlyValues[i13]);
                    }
                    d.add(table053);
                }


            } else if (planNo == 866 || planNo == 869) {
                d.add(paragraph);

       /*
            Total Premium and Total returns

            */
                PdfPTable table882 = new PdfPTable(new float[]{2, 2, 2, 2});
                table882.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table882.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table882.addCell("Total Premium");
                // Printed with String.valueOf instead of moneyFormat, so this total carries no
                // grouping, and a null value prints as the text "null".
                table882.addCell(String.valueOf(totalPremium2));
                table882.addCell("Total Returns");
                long r_amount_sum;
                if (settlementApplied)
                    r_amount_sum = Math.round(settlementRate * benefitAmount * settlementYear / 1000);
                else
                    r_amount_sum = maturityBenefit;

                table882.addCell(String.valueOf(r_amount_sum));

                d.add(table882);

            }
            d.add(paragraph);

            if (planNo == 861) {

                Chunk body = new Chunk(loyaltyText, smallFont);
                Paragraph pr72 = new Paragraph(body);
                pr72.setAlignment(Element.ALIGN_CENTER);
                d.add(pr72);
                d.add(paragraph);

            }

            // r_irr decides whether the irrText band appears at all.
            if (IllustrationState.r_irr) {
                d.add(paragraph);
                Chunk chun = new Chunk(irrText, titleFont);
                chun.setBackground(bgColor1, 115, 2, 115, 4);
                Paragraph paragraph_text2 = new Paragraph(chun);
                paragraph_text2.setAlignment(Element.ALIGN_CENTER);
                d.add(paragraph_text2);
                d.add(paragraph);
            }
            // The preparer section, with its optional photo, is shown unless r_hideProfile is set.
            // Otherwise a spacer takes its place.
            if (!IllustrationState.r_hideProfile) {
                Chunk ch = new Chunk("Plan presentation prepared by:", titleFont);
                ch.setBackground(bgColor1, 275, 2, 275, 4);
                Paragraph pr = new Paragraph(ch);
                pr.setAlignment(Element.ALIGN_CENTER);
                d.add(pr);
                d.add(paragraph);
                String ImageData = getSharedPreferences("ProfileData", MODE_PRIVATE).getString("p_image", "");
                // The profile image string is decoded before its length is checked. The resulting
                // image is only used when the stored string is non-empty.
                byte[] imageAsBytes = com.itextpdf.text.pdf.codec.Base64.decode(ImageData, Base64.DEFAULT);
                PdfPTable table0 = new PdfPTable(new float[]{2, 8});
                table0.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                // With no stored photo, only the details cell is added to this two-column table.
                if (ImageData.length() != 0) {
                    Image ImageProfile = Image.getInstance(imageAsBytes);
                    PdfPCell cell = new PdfPCell(ImageProfile, true);
                    table0.addCell(cell);
                }
                table0.addCell(new Phrase(personalDetails, paraFont));
                d.add(table0);
            } else d.add(paragraph);

            // The blank chunk only exists to carry its background, drawing a closing colour band
            // at the end of the report.
            Chunk ch15 = new Chunk("                                               ", titleFont);
            ch15.setBackground(bgColor1, 275, 2, 275, 4);
            Paragraph pr15 = new Paragraph(ch15);
            pr15.setAlignment(Element.ALIGN_CENTER);
            d.add(pr15);
            // The file is only complete once the document is closed. Closing must stay ahead of
            // building the URI and starting the viewer or share activity.
            d.close();

            // The authority string has to match a FileProvider declared in the manifest, or
            // getUriForFile throws an IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(BachatReport.this, "com.example.creation_plan.provider", outputFile);


            // Mode 1 opens the PDF and mode 2 shares it. Any other value just leaves the file
            // written at outputFile.
            if (mode == 1) {

                Intent target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(uri, "application/pdf");
                // Lets the receiving app read the content URI without any file permission of its
                // own.
                target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(target);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BachatReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {
                // Share the generated PDF
                Intent intent2 = new Intent();
                intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent2.setAction(Intent.ACTION_SEND);
                intent2.setType("application/pdf");
                intent2.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent2, "Choose an app to share with"));

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.v("GeneratePDF", "pdf creation not successful");
        } catch (DocumentException e) {
            e.printStackTrace();
            Log.v("GeneratePDF", "pdf creation not successful");
        } catch (
                IOException e) {
            e.printStackTrace();
        }
    }

}
