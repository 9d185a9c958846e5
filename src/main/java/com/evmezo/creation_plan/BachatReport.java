package com.evmezo.creation_plan;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.core.content.res.ResourcesCompat;
import app.ui.listeners.BackPressCallback;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import Y1.n_2;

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
    public n_2 planData;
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
    public Long termRiderBenefit;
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
    public final Long[] totalPremium2 = new Long[5];
    public final Long[] basicPremium2 = new Long[5];
    public final Long[] secondYearGstAmount = new Long[5];
    public final Long[] accrualBenefit2 = new Long[5];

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
        IllustrationState.r_tot_bonus = totalPaidAmount;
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
        // Index 1 to 4 of totalPremium2 and accrualBenefit2 hold the yearly, half-yearly,
        // quarterly and monthly rows; index 0 is not read here. A null element becomes the text
        // "null" through String.valueOf.
        IllustrationState.r_yly_prem_col[1] = String.valueOf(totalPremium2[1]);
        IllustrationState.r_yly_prem_col[2] = String.valueOf(accrualBenefit2[1]);

        IllustrationState.r_hly_prem_col[0] = getString(R.string.hly);
        IllustrationState.r_hly_prem_col[1] = String.valueOf(totalPremium2[2]);
        IllustrationState.r_hly_prem_col[2] = String.valueOf(accrualBenefit2[2]);

        IllustrationState.r_qly_prem_col[0] = getString(R.string.qly);
        IllustrationState.r_qly_prem_col[1] = String.valueOf(totalPremium2[3]);
        IllustrationState.r_qly_prem_col[2] = String.valueOf(accrualBenefit2[3]);

        IllustrationState.r_mly_prem_col[0] = getString(R.string.mly);
        IllustrationState.r_mly_prem_col[1] = String.valueOf(totalPremium2[4]);
        IllustrationState.r_mly_prem_col[2] = String.valueOf(accrualBenefit2[4]);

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
     * The bound views and the annualPremium2 and sumAssured values must be set first. sumAssured
     * is unboxed and annualPremium2.toString() is called, so either being null throws.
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
        // Concatenation turns a null annualPremium2 into "Rs.null" rather than throwing.
        benefitPatternLabel4 = "Rs." + annualPremium2;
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
        annualPremiumView.setText(annualPremium2.toString());
        imgMaturityText.setText("When needed");

        sumAssuredRangeView.setText("(" +firstYearBenefit+" to "+ postPayBenefit+")");
        // Ten percent of the sum assured, rounded half up; 250,005 gives 25,001.
        imgSumBenefitText.setText("Rs. " + Math.round(sumAssured * 0.1));

        // Horizontal offsets are thousandths of designWidth, multiplied before dividing so integer
        // division loses only the final fraction. With designWidth 1080, 485 gives 523.
        imgMaturityLayoutParams.setMargins((this.designWidth * 485) / 1000, startTop_row3, 0, 0);
        imgMaturityText.setLayoutParams(imgMaturityLayoutParams);

        ageStartLayoutParams.setMargins((this.designWidth * 80) / 1000, startTop_row2, 0, 0);
        ageStartView.setLayoutParams(ageStartLayoutParams);

        subtitleLayoutParams.setMargins((this.designWidth * 210) / 1000, startTop_row2, 0, 0);
        subtitleView.setLayoutParams(subtitleLayoutParams);

        ageEndLayoutParams.setMargins((this.designWidth * 525) / 1000, startTop_row2, 0, 0);
        ageEndView.setLayoutParams(ageEndLayoutParams);

        annualPremiumLayoutParams.setMargins((this.designWidth * 150) / 1000, startTop_row1, 0, 0);
        annualPremiumView.setLayoutParams(annualPremiumLayoutParams);

        sumAssuredRangeLayoutParams.setMargins((this.designWidth * 200) / 1000, startTop_row4, 0, 0);
        sumAssuredRangeView.setLayoutParams(sumAssuredRangeLayoutParams);

        imgSumBenefitTextLayoutParams.setMargins((this.designWidth * 400) / 1000, startTop_row5, 0, 0);
        imgSumBenefitText.setLayoutParams(imgSumBenefitTextLayoutParams);
    }

}
