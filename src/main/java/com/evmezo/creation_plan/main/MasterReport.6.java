package com.evmezo.creation_plan.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmezo.creation_plan.R;

import app.databinding.MasterReportBinding;
import androidx.constraintlayout.widget.ConstraintSet;
import app.ui.listeners.IllustrationState;

import java.text.DecimalFormat;

/**
 * The activity keeps every report value in public fields. populateIllustration overwrites them for
 * the chosen plan, so values not rewritten by a plan carry over from before.
 */
public class MasterReport extends AppCompatActivity {
    public String insuredFirstName;
    public String insuredLastName;
    public String benefitsHeading;
    public String howPlanText1;
    public String howPlanText2;
    public String howPlanText3;
    public DecimalFormat amountFormat;
    public String howPlanText4;
    public String howPlanText5;
    public MasterReportBinding binding;
    public Spinner planSpinner;
    public TableLayout benefitTable;
    public int displayMode;
    public Long basicPremium;
    public Long baseAmount;
    public Long baseSumAssured;
    public Long fourthPremium;
    public Long fifthPremium;
    public Long vestedBonus;
    public double bonusRate3;
    public Long refundableBonus;
    public Long annualPremium2;
    public Long totalReturns;
    public Long maturityAmount;
    public TextView age1Text;
    public TextView age2Text;
    public TextView ageView;
    public TextView benefitText;
    public TextView sumAssuredView;
    public Long annualPremium3;
    public TextView ageValueView3;
    public TextView premiumText;
    public ImageView illustrationImage;
    public boolean hasLoaded = false;
    public boolean isLoaded = false;
    public int displayMode2 = 1;
    public int bonusBasis = 0;
    public int defaultTermYears = 6;
    public int age;
    public int policyTerm;
    public int premiumMode;
    public int fabRate;
    public int benefitCount;
    public Integer policyTerm2;
    public Long sumAssured2;
    public String premiumSentence;
    public String survivalBenefitText;
    public String extraLine1;
    public String maturityIntroText;
    public String expectedMaturityText;
    public String coverageText1;
    public String coverageText2;
    public String loanText1;
    public String loanText2;
    public String howPlanLine10;
    public String howPlanLine11;
    public Long bonusAmount;
    public Long bonusAmount2;
    public Long bonusRate;
    public Long laterBonusRate;
    public Long totalPremiumPaid;
    public String disclaimerText2;
    public int limitedPaySpan;
    public int textSize;
    public Long sumAssuredBase;
    public final String currencySymbol;
    public Double adbRateLookup;
    public final String[] benefitLabels;
    public final String[] benefitValues;
    public final String[] labels;
    public final String[] ageLabels;
    public String entryAgeLabel;
    public String ageHeader;
    public String premiumLabel;
    public String coverRangeLabel;
    public String survivalBenefitLabel;
    public String maturityLabel;
    public String finalAgeLabel;
    public int columnCount;
    public int ageFactor;
    public String bonusRatesNote;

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
                    bindPlan822();
                    break;
                case 860:
                    bindPlan860(isPortrait, painter, illustrationRoot);
                    break;
                case 863:
                    bindPlan863(isPortrait, painter, illustrationRoot);
                    break;
                case 936:
                    bindPlan936(isPortrait, painter, illustrationRoot);
                    break;
                case 920:
                    bindPlan920(isPortrait, painter, illustrationRoot);
                    break;
                case 921:
                    bindPlan921(isPortrait, painter, illustrationRoot);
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
                    bindPlan916(isPortrait, painter, illustrationRoot);
                    break;
                case 917:
                    bindPlan917(isPortrait, painter, illustrationRoot);
                    break;
                case 932:
                    bindPlan932(isPortrait, painter, illustrationRoot);
                    break;
                case 933:
                    bindPlan933(isPortrait, painter, illustrationRoot);
                    break;
                case 934:
                    bindPlan934(isPortrait, painter, illustrationRoot);
                    break;
                // 943 and 944 share one layout.
                case 943:
                case 944:
                    bindPlan943(isPortrait, painter, illustrationRoot);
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

}
