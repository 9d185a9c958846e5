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

public class UlipReport extends AppCompatActivity {

    public static final int    ZERO = 0;

    public DecimalFormat currencyFormat;

    public UlipReportBinding binding;

    // Header fields
    public String  reportTitle;
    public String  defaultHeading;
    public ImageView imageView;

    // Text fields
    public String  footerText;
    public String  illustrationText;
    public String  deathBenefitText;
    public String  surrenderText;
    public String  growthText;
    public String  disclaimerText;
    public String  fundOptionsText;
    public String  frequencyText;
    public String  emailText;

    // Benefit text fields
    public String  premiumDescription = "";
    public String  ageText = "";
    public String  fundOptionLine2 = "";
    public String  benefitText1 = "";
    public String  benefitText2 = "";
    public String  benefitText3 = "";
    public String  benefitText = "";
    public String  benefitText5 = "";
    public String  benefitText6 = "";
    public String  benefitText7 = "";
    public String  benefitText8 = "";

    public String  benefitSubtitle = "";

    public final String coverageOptionText = IllustrationState.r_sa_option_text;

    // Summary table labels (pension variant)
    public TextView summaryLabel1;
    public TextView firstPremiumLabel;
    public TextView subsequentPremiumLabel;
    public TextView summaryLabel4;
    public TextView summaryLabel5;
    public TextView premiumView;
    public TextView fundView;
    public TextView summaryLabel8;
    public TextView pensionView;
    public TextView maturityView;
    public TextView summaryLabel11;

    // Illustration inputs
    public int     age;
    public int     planType;
    public int     policyTerm;
    public int     currentPage = 1;
    public int     planNo = IllustrationState.r_plan_no;
    public final int sumAssuredOption = IllustrationState.r_sa_option;
    public int     rowIndex = 0;
    public String  paymentMode;
    public boolean isSinglePremium;
    public boolean isFirstLoad = true;
    public Long    annualPremium;
    public Long    sumAssured;
    public Long    annualIncome;
    public Long    pensionAmount;
    public Long    pensionFundValue;

    public Double  returnRate;
    public Double  chargeRate;
    public final Double zeroValue = 0.0;
    public final Double defaultRate = zeroValue;
    public Double  multiplier = 1.0;
    public Double  taxRate;
    public Double  totalRate = defaultRate;

    public final String logTag = "RepUlip";

    // Page/layout
    public int     pageWidth;
    public int     textSize = IllustrationState.r_pixel;
    public int     pensionPercent;

    public TableLayout summaryBenefitTable;
    public TableLayout detailTable;

    // Arrays for yearly premium breakdown
    public final Long[] basicPremiums = new Long[5];
    public final Long[] firstYearGst = new Long[5];
    public final Long[] firstYearTotals = new Long[5];
    public final Long[] subsequentCharges = new Long[5];
    public final Long[] subsequentTotals = new Long[5];
    public final String[] modeLabels = new String[5];

    // Arrays for yearly rider data
    public final int[]    policyYears = new int[50];
    public final Long[]   benefitYearlyPremiums = new Long[50];
    public final Long[]   benefitGuaranteedAdditions = new Long[50];
    public final Long[]   paCharges = new Long[50];
    public final Double[] benefitNavs = new Double[50];
    public final Double[] growthRates = new Double[50];
    public final Long[]   benefitNormalCoverages = new Long[50];
    public final Long[]   accidentCoverages = new Long[50];
    public final Long[]   benefitMaxWithdrawals = new Long[50];
    public final String[] benefitSurrenderValues = new String[50];
    public final Double[] monthlyRates = new Double[90];

    // Fund growth data arrays
    public final Double[] allocationRates = new Double[50];
    public final Double[] bonusRates = new Double[50];
    public final Double[] fundValues = new Double[50];
    public final Long[]   guaranteedFundValues = new Long[50];
    public Double adminChargeRate = defaultRate;

    // Pension variant data arrays
    public final Double[] annualReturns = new Double[50];
    public final Long[]   fundValues2 = new Long[50];
    public final Double[] costRates = new Double[50];
    public final Long[]   annualCharges = new Long[50];

    public Slider slider;
    public File   outputFile;

    public boolean isLoading = false;

    public final PensionSliderListener reportBuilder = new PensionSliderListener(this);

    public static boolean isExternalStorageReadOnly() {
        // Returns false for every state other than mounted read-only, including unmounted.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Returns 0.0 when either key is missing. The outer map itself must not be null, and a stored
     * null inner value throws on unboxing.
     */
    public static double lookupNestedValue(HashMap<String, HashMap<String, Double>> map, String outerKey, String innerKey) {
        if (map.containsKey(outerKey) && map.get(outerKey).containsKey(innerKey)) {
            return map.get(outerKey).get(innerKey);
        }
        return 0.0;
    }

    /**
     * Returns 0 for years 1 to 5, for plan 935 and for any plan code not listed. af is unboxed, so
     * a null af throws once year exceeds 5.
     */
    public final Long calculateBonusAmount(int planCode, int year, Double ga, Double fSc, Long af) {
        Double bonusPercentage = 0.0;
        switch (planCode) {
            case 867:
                if (year > 5) {
                    Double slab;
                    Long deduction;
                    // Single-premium slabs use higher af thresholds than regular premium, and
                    // deduct only 30% of af instead of all of it.
                    if (isSinglePremium) {
                        if (af >= 500000L)      slab = 0.25;
                        else if (af >= 200000L) slab = 0.15;
                        else                    slab = 0.10;
                        deduction = CalcHelper.roundProduct(af, 0.30);
                    } else {
                        if (af >= 100000L)      slab = 0.25;
                        else if (af >= 50000L)  slab = 0.15;
                        else                    slab = 0.10;
                        deduction = af;
                    }
                    double basis = fSc * ga;
                    long bonus = CalcHelper.roundScaledValue(slab, basis);
                    // The bonus is capped at the basis minus the deduction and floored at zero, so
                    // a deduction at or above the basis yields 0 rather than a negative amount.
                    return Math.max(Math.min(bonus, Math.round(basis - deduction)), 0L);
                }
                break;

            case 873:
                if (year > 5) {
                    // Years 6 to 25 take the slab rates. Beyond year 25 no branch matches and
                    // bonusPercentage stays 0.0.
                    if      (year >= 6  && year <= 10)  bonusPercentage = 0.20;
                    else if (year >= 11 && year <= 15)  bonusPercentage = 0.25;
                    else if (year >= 16 && year <= 20)  bonusPercentage = 0.30;
                    else if (year >= 21 && year <= 25)  bonusPercentage = 0.35;

                    // The multiple drops as af rises. For example, af = 400000 gives a deduction
                    // of 1,600,000, while af = 480000 gives 1,440,000.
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

                    long deduction = af * 3L;
                    double basis = fSc * ga;
                    long bonus = CalcHelper.roundScaledValue(bonusPercentage, basis);
                    return Math.max(Math.min(bonus, Math.round(basis - deduction)), 0L);
                } else {
                    return 0L;
                }

            case 935:
                return 0L;

            case 849:
                if (year > 5) {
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
        return 0L;
    }

    public long configurePlanDetails(int planCode) {
        // Plan 849 is always single premium. Plan 867 is single premium only when premium option 0
        // is chosen.
        isSinglePremium = (planCode == 849 || (planCode == 867 && IllustrationState.r_premium_option == 0));
        int so = sumAssuredOption;

        // Sum assured multiple for the plan and coverage option
        double beneOffset = 10.0;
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
                // Plan 867 shows an effective sum assured of 0.
                beneOffset = 0.0;
                break;
        }

        // Configure pension slider visibility
        binding.sliderLayout.setVisibility(View.GONE);
        binding.showPensionLayout.setVisibility(View.GONE);
        if (planCode == 867) {
            binding.sliderLayout.setVisibility(View.VISIBLE);
            binding.showPensionLayout.setVisibility(View.VISIBLE);
        }

        // The cast truncates toward zero, and sumAssured must be non-null because it is unboxed.
        long evSa = (long)(beneOffset * sumAssured.longValue());

        // This condition is the negation of the isSinglePremium test above and must be kept in
        // step with it.
        if (planCode != 849 && !(planCode == 867 && IllustrationState.r_premium_option == 0))
            paymentMode = MessageFormatter.appendAndBuild(new StringBuilder("Regular premium payment for "), policyTerm, " years.");
        else
            paymentMode = "Single Premium";

        binding.includeRepHead.tvEVSaValue.setText(currencyFormat.format(evSa));
        CalcHelper.appendAndSetText(new StringBuilder(), IllustrationState.r_term, " years", binding.includeRepHead.tvEVTermValue);
        // The premium payment term shows the same r_term value as the policy term.
        CalcHelper.appendAndSetText(new StringBuilder(), IllustrationState.r_term, " years", binding.includeRepHead.tvEVPptValue);

        // Made visible again before the plan check so that a non-867 plan undoes an earlier hide.
        binding.includeRepHead.llOthBen2.setVisibility(View.VISIBLE);
        if (planCode == 867) {
            binding.includeRepHead.llOthBen2.setVisibility(View.GONE);
        } else {
            binding.includeRepHead.tvEVOthBenLabel2.setText("Coverage Option:");
            binding.includeRepHead.tvEVOthBenValue2.setText(coverageOptionText);
        }

        binding.includeRepHead.tvEVOthBenLabel3.setText("Selected Fund:");
        binding.includeRepHead.tvEVOthBenValue3.setText(String.valueOf(IllustrationState.r_selected_fund_name));
        binding.includeRepHead.llOthBen4.setVisibility(View.GONE);

        return evSa;
    }

    // Builds the summary benefit row: cash value and pension fund split of the corpus.
    public final void buildBenefitTable() {
        summaryBenefitTable = (TableLayout) this.findViewById(R.id.ulip_summary_benefit_table);

        // Create the row that holds the benefit cells.
        TableRow benefitRow = new TableRow(this);
        benefitRow.setLayoutParams(new TableRow.LayoutParams(-2)); // -2 = WRAP_CONTENT width

        // Create the four table cells.
        TextView cashValueLabel  = new TextView(this);
        TextView cashValueView   = new TextView(this);
        TextView pensionLabel    = new TextView(this);
        TextView pensionFundView = new TextView(this);

        // Cells use one size smaller than the report text size.
        cashValueLabel.setTextSize(textSize - 1);
        cashValueView.setTextSize(textSize - 1);
        pensionLabel.setTextSize(textSize - 1);
        pensionFundView.setTextSize(textSize - 1);

        // Each width is a per-mille share of pageWidth.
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

        // The multiply happens before the divide so the percentage is not truncated to zero. The
        // result is still truncated. For example, annualIncome 1000001 at 33% gives 330000 here
        // and 670000 below, so one unit is dropped.
        long cashValue = annualIncome * ((long) pensionPercent) / 100L;
        cashValueView.setText(String.valueOf(cashValue));

        // pensionPercent is expected to lie within 0 to 100. Outside that range one of the two
        // shares becomes negative.
        long pensionValue = annualIncome * ((long) (100 - pensionPercent)) / 100L;
        pensionFundView.setText(String.valueOf(pensionValue));

        // This recomputes the same value shown above so other code can read it. annualIncome must
        // be non-null.
        pensionFundValue = annualIncome * ((long) (100 - pensionPercent)) / 100L;

        // Assemble the row and add it to the table.
        ReportFormHelper.buildTableRow(benefitRow, 1, cashValueLabel, cashValueView, pensionLabel);
        benefitRow.addView(pensionFundView);
        // Inserting at index 0 puts this row first. Each call adds another row rather than
        // replacing the existing one.
        summaryBenefitTable.addView(benefitRow, 0); //ROW INDEX
    }
}
