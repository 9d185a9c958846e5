package com.evmezo.creation_plan.MagicMix;

import android.net.Uri;
import android.os.Environment;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityAkshayCombiReportBinding;
import app.ui.listeners.IllustrationState;
import app.plan.listeners.CustPdfBinding;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class AkshayCombiReport extends AppCompatActivity {

    public double bonusPercent;
    public double bonusFactor;
    public String customerName;
    public String customerName2;
    public ActivityAkshayCombiReportBinding binding;
    public int regAge;
    public int benefitRowCount;
    public int itemCount;
    public long maturityAmount;
    public int regPlan;
    public int columnCount2;
    public int columnCount;
    public int settlementYears;
    public int jointLifeAge;
    public Long annualPremium;
    public String extraText;
    public String incomeText;
    public String investmentText;
    public Long basicPremium;
    public String bonusRatesText;
    public String planKind;
    public String policyName;
    public String customerName3;
    public String bodyText;
    public Double addbFactor;
    public Long cirSumAssured;
    public Long totalPremium;
    public Long gst2;
    public Long netPremium2;
    public Long pendingTotal;
    public Long cirTpMale;
    public Long cirTpFemale;
    public Long endSum;
    public File pdfFile;
    public Long rateB;
    public Long gst4;
    public String logPath;
    public Long netPremium4;
    public Double addbPremium;
    public String mainName;
    public Long baseAmount2;
    public Double rebateAmount;
    public Long gst1;
    public Double loadingAmount;
    public Long gstNet1;
    public Long settlementTotal;
    public Long holdTotal;
    public Long cashValue;
    public Long basePremium;
    public Long basePremium2;
    public Long netPremium12;
    public Long totalNet2;
    public Long totalPremium3;
    public DecimalFormat moneyFormat;
    /**
     * The static value is read once per instance, so later changes to IllustrationState are not
     * seen here.
     */
    public final int mainPlanId = IllustrationState.r_mm_mainPlan;
    // Common variables initialisation
    public int defermentTerm = 1;
    public int paymentTerm = 0;
    public final Double[] premiumArray = new Double[5];
    public Long abSumAssured = 0L, baseAmount = 0L, adjustedAmount = 0L;
    public final int r_pixel = IllustrationState.r_pixel;
    public int maturityRowCount = 0;
    public final Long[] premiumsByYear = new Long[5], gstByYear = new Long[5], netPremsByYear = new Long[5],
            basePremsByYear = new Long[5], gstNetByYear = new Long[5];
    public final Long[] slotTaxes = new Long[5];
    public Double gstRate = Double.valueOf(0.018d);
    public Long totalPremium2 = Long.valueOf(0);
    /**
     * applyFabRate overwrites fabAmount on every call.
     */
    public long sumA = 0L, sumB = 0L, sumC = 0L, fabAmount = 0L;
    // common initialised variables
    public int planCode = 0;
    public int regTerm = 0, discountPercent = 0, bonusRate = 0, bonusRateLow = 0, dividendRate = 0;
    public int currentRate = 0, yearIndex = 0, columnIndex = 0;
    public final String reportKey = "combiAkyRep";
    public String planType = "";
    public Double baseRatio = Double.valueOf(0.0d), discountRatio = Double.valueOf(0.0d);
    /**
     * maxRatio takes rebateRate4's value, so both are 1.0. rebateRate4 must stay declared first.
     */
    public final Double highRatio = 0.98d, baseRate = 0.99d, rebateRate4 = 1.0d, maxRatio = rebateRate4;
    public Double firstYearRate = 0.045d;
    public Double laterYearRate = 0.0225d;
    public Double ageLoading = 0.0d, adjustRatio = 0.0d;
    public Long abSumAssured2 = 0L;
    public boolean imageUploaded = false;
    /**
     * Boxed Long arrays start with null entries, so reading a slot before it is filled throws
     * NullPointerException on unboxing.
     */
    public final Long[] accountValues2 = new Long[110];
    public final Long[] benefits2 = new Long[110];
    public final Long[] adjustedBenefits2 = new Long[110];
    public final Long[] bonusValues2 = new Long[110];
    public final Long[] feeRow2 = new Long[110];
    public final Long[] benefitValues2 = new Long[110];
    public final Long[] discountRow2 = new Long[110];
    public final Long[] accumulations2 = new Long[110];
    public final int[] ages = new int[110];
    public final String[] benefitNames = new String[10];
    public final String[] labelTexts = new String[10];
    public final Long[] dueRow = new Long[110];
    public final Long[] dueTotalRow = new Long[110];
    public final Long[] adjustRow = new Long[110];
    public final Long[] adjustTotalRow = new Long[110];
    public final Long[] minimumValues = new Long[110];
    public final Long[] dividendAmounts = new Long[110];
    public final int[] ageSchedule = new int[110];
    public final int[][] ageGrid = new int[3][110];
    public final Long[][] accountGrid = new Long[3][110];
    public final Long[][] guaranteedGrid = new Long[3][110];
    public final Long[][] balanceMatrix = new Long[3][110];
    public final Long[][] bonusGrid = new Long[3][110];
    public final Long[][] feeMatrix = new Long[3][110];
    public final Long[][] benefitGrid = new Long[3][110];
    public Double[] gsvRates = new Double[110], gsvBonusRates = new Double[110], rateRow = new Double[110];
    public final Long[] gsvPart = new Long[110], endRow = new Long[110], gsvBonusPart = new Long[110];
    /**
     * Unlike the boxed arrays, this int array starts at zero in every slot.
     */
    public final int[] fabRateRow = new int[110];
    public final Long[] loadings = new Long[110], anandValues = new Long[110];
    public final Long[] basicPremiums = new Long[4], gstAmounts = new Long[4], quarterTaxes = new Long[4];
    public final String[] bulletPoints1 = new String[5];
    public final String[] labels = new String[4];
    public final String[] bulletLines = new String[5];
    public Uri fileUri = null;
    public final String[] ageColumn2 = new String[110];
    public final Long[] noteRow2 = new Long[110], netPremiumColumn2 = new Long[110], checkRow2 = new Long[110];
    public final Long[] cashValues2 = new Long[110], accidentCoverColumn2 = new Long[110], deductions2 = new Long[110];
    public final Long[] loanValueColumn2 = new Long[110], cashValueColumn2 = new Long[110];

    public AkshayCombiReport() {
        // Allocated but never kept
        Long[][] deductionArray = new Long[3][110];
    }

    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        // Returns true only for a read-only mount. An unmounted or missing storage also yields
        // false.
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    public static Image toPdfImage(ScrollView scrollView) throws BadElementException, IOException {
        // The view needs a first child, or getChildAt(0) returns null and this fails. The child's
        // full height is passed rather than the visible viewport, so the capture spans the whole
        // scrolled content.
        return Image.getInstance(CustPdfBinding.getPublicBitmapFromView(scrollView, scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth()).toByteArray());
    }

    // Scales the value by the per-mille rate of the given row and copies rows 1..100 of the rates into fabRateRow
    public final long applyFabRate(int rowIndex, long baseValue) {
        int[] rateArrayRef = IllustrationState.r_fab_rate;
        // This records the chosen rate in currentRate as a side effect. rowIndex must be inside
        // the rate table.
        currentRate = rateArrayRef[rowIndex];
        // Multiplying before dividing keeps the per-mille precision, and the long division then
        // truncates toward zero. For example, 1999 at rate 3 gives 5997 / 1000 = 5.
        fabAmount = baseValue * ((long) currentRate) / 1000;
        // Only slots 1..100 are refreshed, so slot 0 and slots 101..109 of fabRateRow keep their
        // earlier values. The source table needs at least 101 entries, or this throws
        // ArrayIndexOutOfBoundsException.
        System.arraycopy(rateArrayRef, 1, fabRateRow, 1, 100);
        return fabAmount;
    }
}
