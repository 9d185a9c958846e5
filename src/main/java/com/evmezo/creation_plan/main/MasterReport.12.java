package com.evmezo.creation_plan.main;


import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.databinding.MasterReportBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import app.util.ReportFormHelper;
import java.text.DecimalFormat;
import text.MessageFormatter;

/**
 * Activity that turns the policy inputs held in its fields into report text, benefit tables and
 * illustration labels. Each method reads fields that must already be set and writes its results
 * back into fields and views.
 */
public class MasterReport extends AppCompatActivity {
    public String insuredFirstName;
    public String insuredLastName;
    public String table;
    public String HowPlan1;
    public String HowPlan2;
    public String HowPlan3;
    public DecimalFormat df;
    public String HowPlan4;
    public String HowPlan5;
    public MasterReportBinding binding;
    public Double abdbFactor;
    public Double abFactor;
    public Double ADBRate;
    public Long baseAmount;
    public Long extraAmount;
    public Long annualPremium2;
    public Long fullMaturityAmount;
    public Long maturityAmount;
    public TextView ageView;
    public TextView ageTextView1;
    public TextView benefitTextView;
    public TextView sumAssuredTextView;
    public Long annualPremium3;
    public TextView ageValueView3;
    public TextView premiumTextView;
    public ImageView illustrationImg;
    public Double daBenefitRate;
    public int planCode;
    public int age;
    public int policyTerm;
    public int fab_rate;
    public int benNo;
    public Integer policyTerm2;
    public Long sumAssured2;
    public String premiumSummary;
    public String survivalBenefitLine;
    public String survivalBenefitTiming;
    public String expectedMaturity;
    public String maturityAmountLine;
    public String coverageLine1;
    public String coverageLine2;
    public String loanInfo;
    public String loanInfoContinued;
    public Long bonusAmount;
    public Long bonusAmountFIB;
    public Long annualAmount;
    public Long totalPremiumPaid;
    public int textSize;
    public final String CurrencySymbole;
    public final String[] benName;
    public final String[] benValues;
    public final int[] r_fab_rate;
    public String startAgeLabel;
    public String ageLabel;
    public String premiumSum;
    public String benefitRange;
    public String everyFiveYearText;
    public String sumAssuredText;
    public String ageDescription;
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
        benNo = 8;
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
        long maturityAmount25 = bonusAmount + sumAssured2;
        // Uses the full sum assured instead of 40%. With the same numbers this gives 160000.
        fullMaturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount25);

        benName[0] = "5th Year: (15 % of Sum Assured)";
        benName[1] = "10th Year: (15 % of Sum Assured)";
        benName[2] = "15th Year: (15 % of Sum Assured)";
        benName[3] = "20th Year: (15 % of Sum Assured)";
        benName[4] = "Bonus*";
        benName[5] = "Final Addition Bonus*";
        benName[6] = "Approximate Return at 25th Year:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
        benName[7] = "Total Premium Paid";

        benValues[0] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benValues[1] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benValues[2] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benValues[3] = String.format("%.0f", sumAssured2.longValue() * 0.15);
        benValues[4] = String.valueOf(bonusAmount);
        benValues[5] = String.valueOf(bonusAmountFIB);
        // Computed again in double and formatted with no decimals, so it can differ by rounding
        // from maturityAmount, which is truncated.
        benValues[6] = "\n" + String.format("%.0f", sumAssured2.longValue() * 0.4 + bonusAmount.longValue() + bonusAmountFIB.longValue()) +"\n";
        benValues[7] = String.valueOf(totalPremiumPaid);

        fab = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        illustrationImg.setVisibility(View.VISIBLE);
        illustrationImg.setImageResource(R.drawable.img_921);
        HowPlan1 = getResources().getString(R.string.how_plan_1_921, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
        HowPlan2 = getResources().getString(R.string.how_plan_2_921, (long) (sumAssured2.longValue() * 0.15));
        HowPlan3 = getResources().getString(R.string.how_plan_3_921, maturityAmount);
        HowPlan4 = getResources().getString(R.string.how_plan_4_921);
        HowPlan5 = getResources().getString(R.string.how_plan_5_921);

        premiumSummary = insuredFirstName + " " + insuredLastName + " pays an annual premium of Rs." + annualPremium2 + " for "
                + policyTerm2 + " years.";
        survivalBenefitLine = CommonUtils.appendLongAndString(new StringBuilder("Three Survival benefits of Rs. "),
                (long) (sumAssured2.longValue() * 0.15), " is paid on completion of");
        survivalBenefitTiming = "every five years from the start of the policy.";
        expectedMaturity = "Expected Maturity amount as per the current bonus rates comes to ";
        maturityAmountLine = CalcHelper.appendLongAndString(new StringBuilder("around Rs. "), maturityAmount, ".");
        coverageLine1 = "Normal Insurance coverage and accidental insurance coverage is available";
        coverageLine2 = "during the term of the policy.";
        loanInfo = "Loan and surrender facility is available after two years and at least two ";
        loanInfoContinued = "full-year premium payment.";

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
        ageView.setTextSize(textSize);
        tvSPrImgAge21.setTextSize(textSize);
        tvSPrImgAge22.setTextSize(textSize);
        tvSPrImgAge23.setTextSize(textSize);
        tvSPrImgAge24.setTextSize(textSize);
        ageTextView1.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitTextView.setTextSize(textSize);
        premiumTextView.setTextSize(textSize);
        sumAssuredTextView.setTextSize(textSize);
        Illustration.applyTo(mainLayout);

        ageView.setText(startAgeText);
        tvSPrImgAge21.setText(ageText5);
        tvSPrImgAge22.setText(ageText10);
        tvSPrImgAge23.setText(ageText15);
        tvSPrImgAge24.setText(ageText20);
        ageTextView1.setText(ageDescription);
        premiumTextView.setText(premiumSum);
        benefitTextView.setText(benefitRange);
        sumAssuredTextView.setText(sumAssuredText);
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
        benNo = 7;
        // Survival benefit at ages 18, 20 and 22: 20% of the sum assured
        long ben1 = (long) (sumAssured2.longValue() * 0.2);
        long ben0 = (long) (sumAssured2.longValue() * 0.4);
        long maturityAmount40 = bonusAmount + ben0;
        maturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount40);
        long maturityAmount25 = bonusAmount + sumAssured2;
        fullMaturityAmount = ReportFormHelper.addLongs(bonusAmountFIB, maturityAmount25);

        benName[0] = "18th Age: (20 % of Sum Assured)";
        benName[1] = "20th Age: (20 % of Sum Assured)";
        benName[2] = "22nd Age: (20 % of Sum Assured)";
        benName[3] = "Bonus*";
        benName[4] = "Final Addition Bonus*";
        benName[5] = "Approximate Return at 25th Age:\n (40% of Sum Assured +\n Accrued Bonus + FAB)";
        benName[6] = "Total Premium Paid";

        benValues[0] = String.valueOf(ben1);
        benValues[1] = String.valueOf(ben1);
        benValues[2] = String.valueOf(ben1);
        benValues[3] = String.valueOf(bonusAmount);
        benValues[4] = String.valueOf(bonusAmountFIB);
        benValues[5] = "\n" + maturityAmount + "\n";
        benValues[6] = String.valueOf(totalPremiumPaid);


        fab = "*Bonus rates and Final Addition Bonus(FAB) rates as per the latest declared rates. ";
        HowPlan1 = getString(R.string.how_plan_1_932, insuredFirstName, insuredLastName, annualPremium3, policyTerm2);
        HowPlan2 = getString(R.string.how_plan_2_932, ben1);
        HowPlan3 = getString(R.string.how_plan_3_932, maturityAmount);
        HowPlan4 = getString(R.string.how_plan_4_932);
        HowPlan5 = getString(R.string.how_plan_5_932);

        premiumSummary = "Parent of " + insuredFirstName + " " + insuredLastName +
                " pays an annual premium of Rs." + annualPremium3 + " for"
                + " " + policyTerm2 + " years.";
        // This concatenates a double, so the amount prints with a decimal part, such as "20000.0".
        // The table rows use the truncated long.
        survivalBenefitLine = "Three Survival benefits of Rs. " + sumAssured2.longValue() * 0.2 + " shall be paid on completion of";
        survivalBenefitTiming = "18th 20th and 22nd age of the child.";
        expectedMaturity = "Maturity amount paid on completion fo 25th age of the child.";
        maturityAmountLine = CalcHelper.appendLongAndString(new StringBuilder("Expected maturity amount comes to Rs. "), maturityAmount, ".");
        coverageLine1 = "Normal Insurance coverage is available for life assured. PWB";
        coverageLine2 = "can be opted to cover the life of the proposer if needed.";
        loanInfo = "Loan and surrender facility is available after two years and at least two ";
        loanInfoContinued = "full-year premium payment.";


        illustrationImg.setVisibility(View.VISIBLE);
        illustrationImg.setImageResource(R.drawable.img_932);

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
        ageView.setTextSize(textSize);
        tvSPrImgAge21.setTextSize(textSize);
        tvSPrImgAge22.setTextSize(textSize);
        tvSPrImgAge23.setTextSize(textSize);
        ageTextView1.setTextSize(textSize);
        ageValueView3.setTextSize(textSize);
        benefitTextView.setTextSize(textSize);
        premiumTextView.setTextSize(textSize);
        sumAssuredTextView.setTextSize(textSize);
        Illustration.applyTo(mainLayout);

        ageView.setText(startAgeText);
        tvSPrImgAge21.setText(sprtext1);
        tvSPrImgAge22.setText(sprtext2);
        tvSPrImgAge23.setText(sprtext3);
        ageTextView1.setText(ageDescription);
        premiumTextView.setText(premiumSum);
        sumAssuredTextView.setText(sumAssuredText);
        ageValueView3.setText(everyFiveYearText);
        }

}
