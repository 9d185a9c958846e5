package com.evmezo.creation_plan.pension;

import static app.ui.listeners.IllustrationState.*;

import androidx.core.content.ContextCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;

import app.databinding.ActivityShantiReportBinding;
import com.evmezo.creation_plan.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * This screen shows the pension illustration. Every input comes from the statically imported r_
 * fields of IllustrationState.
 */
public class ShantiReport extends AppCompatActivity
{
    public ActivityShantiReportBinding binding;
    public DecimalFormat amountFormat;
    public int planNo;
    public int gender;
    public int cellWidthUnit;
    public int textSize;
    public int benefitType;

    public String salutation;
    public String lastName;
    public String premiumOptionText;
    public String defaultHeading;
    public String annuityOption;
    public String currencyLabel;
    public String ageText;

    public int age;
    public int defermentYears;
    public int annuityOption2;

    public Long singlePremiumTotal;
    public Long purchasePrice2;
    public Long quarterlyPremium;
    public Long grossAmount;
    public Long monthlyPremium;
    public Long gstAmount2;
    public Long halfYearlyPremium2;
    public Long annuityAmount;
    public Long secondYearQuarterlyTotal;
    public Long halfYearlyAmount;
    public Long quarterlyReturn;
    public Long quarterlyAmount;
    public Long monthlyAmount;
    public Long totalWithGst;
    public Long yearlyAmount;
    public Long monthlyReturn;
    public Long discountAmount;
    public Long reducedPremium;
    public Long deferredPremium;
    public Long premium;
    public Long lastPremium;
    public Long halfYearlyPremium;

    /**
     * Index 0 of these mode arrays belongs to the header row. Indices 1 to 4 hold yearly,
     * half-yearly, quarterly and monthly values.
     */
    public final Long[] basicPremiums;
    public final Long[] gstPremiums;
    public final Long[] totalPremiums;
    public final Long[] modeDiscounts;
    public final Long[] modeRebates;
    /**
     * This array is indexed by deferment term from 1 to 15.
     */
    public final Long[] deferredPensions;
    public Long[] annuityAmounts;

    public final String[] modeLabels2;
    public final Long[] bonusAmounts;

    /**
     * Keys have the form "N Year" and map to a String[] holding the pension and its rate as text
     * with a percent sign.
     */
    public HashMap defermentTable;
    /**
     * Keys have the form "Annuity Option N", with values laid out the same way as in
     * defermentTable.
     */
    public HashMap annuityTable;

    public Bitmap customerBitmap;

    /**
     * These factors multiply the purchase price to give the yearly, half-yearly, quarterly and
     * monthly basic premiums.
     */
    public final Double baseMultiplier;
    public final Double halfYearlyFactor;
    public final Double expenseRate;
    public final Double monthlyFactor;

    public Double growthRate;
    public Double cessRate;
    public Double yearlyFactorPremium;
    public Double halfYearlyFactorPremium;
    public Double quarterlyFactorPremium;
    public Double monthlyFactorPremium;
    public Double annuityRateBase;
    public Double annuityRateWithRebate;
    /**
     * Method Name : populateReport()
     * Description : Fills the report screen with the plan details, the premium tables,
     *               the deferment and annuity option tables and the customer picture
     */
    public final void populateReport() {
        Long[] deferredPensions = this.deferredPensions;

        binding.crdIntRadio.setVisibility(View.GONE);
        // With option 1 the entered value is the purchase price itself. Otherwise it is scaled by
        // a per-mode factor, and mode 0 uses 1.0, which leaves the value unchanged.
        if (r_calc_option == 1) {
            purchasePrice2 = r_calc_value;
        } else {
            double factor = switch (r_mode) {
                case 0 ->   1.0;
                case 1 ->  0.509;
                case 2 ->  0.2568;
                default ->  0.0861;
            };
            purchasePrice2 = CalcHelper.roundProduct(r_calc_value, factor);
        }
        binding.includeRepHead.getRoot().setVisibility(View.VISIBLE);

        annuityOption2 = r_spinner_annuity_option;

        defermentYears = r_deferment_term;
        loadProfileData();
        String fullName = salutation + " " + lastName;
        binding.includeRepHead.tvEVRepName.setText(fullName);

        if (r_dob_flag)
            ageText = getString(R.string.age_c) + age + " years. (" + r_dob + ") ";
        else
            ageText = getString(R.string.age_c) + age + " years.";

        binding.includeRepHead.tvEVRepAge.setText(ageText);
        loadProfileData();

        premiumOptionText = (r_premium_option == 0) ? "Regular Premium" : "Single Premium";
        binding.includeRepHead.tvEVSaLabel.setText("Premium Option");
        binding.includeRepHead.tvEVSaValue.setText(premiumOptionText);

        currencyLabel = (r_premium_option == 0) ? "Premium Payment Period:" : "Deferment Period";
        binding.includeRepHead.tvEVTermLabel.setText(currencyLabel);
        CalcHelper.appendAndSetText(new StringBuilder(), r_deferment_term, " Years", binding.includeRepHead.tvEVTermValue);

        binding.includeRepHead.tvEVPptLabel.setText("Purchase Price");
        binding.includeRepHead.tvEVPptValue.setText(amountFormat.format(purchasePrice2));

        binding.includeRepHead.tvEVRepPlanOtherBenfitsHeader.setText("Benefit Pattern");

        HashMap<Integer, String> annuityOptionNames = new HashMap<>();
        CommonUtils.putTwoEntries(1, annuityOptionNames, "Life annuity for Single Life", 2, "Life annuity with Return of Premium for Single Life");
        CommonUtils.putTwoEntries(3, annuityOptionNames, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life", 4, "Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
        CommonUtils.putTwoEntries(5, annuityOptionNames, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life", 6, "Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
        CommonUtils.putTwoEntries(7, annuityOptionNames, "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life", 8, "Life annuity for Joint Life");
        CommonUtils.putTwoEntries(9, annuityOptionNames, "Life annuity with Return of Premium for Joint Life", 10, "Life annuity with Return of Purchase Price for Single Life");
        annuityOptionNames.put(11, "Life annuity with Return of Purchase Price for Joint Life");

        // Only options 1 to 11 have names. Any other value gives null, which is then shown as the
        // text "null".
        this.annuityOption = annuityOptionNames.get(annuityOption2);

        binding.includeRepHead.tvEVOthBenLabel1.setText("Annuity Option Selected: " + this.annuityOption);
        binding.includeRepHead.tvEVOthBenValue1.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue2.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue3.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenValue4.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel2.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel3.setVisibility(View.GONE);
        binding.includeRepHead.tvEVOthBenLabel4.setVisibility(View.GONE);

        CalcHelper.appendAndSetText(new StringBuilder().append(defaultHeading).append(" ("), planNo, ")", binding.includeRepHead.tvEVHeadingRep);
        binding.tvSPremiumHead.setText("Premium Chart");

        String annuityOption = this.annuityOption;
        this.annuityOption = annuityOption;

        String[] modeLabels;
        int i;
        String paymentText;

        if (r_premium_option == 0)
        {
            // r_single_premium must be set here, before the deferment loop, the comparison loop
            // and buildBenefitTable read it further down.
            r_single_premium = false;
            benefitType = defermentYears;
            // The rate is shown as a percentage, so a rate of 0.045 prints as "4.5 %".
            binding.tvSPremiumHead.setText(getString(R.string.first_year_premium) + " (" + growthRate * 100.0 + " %" + getString(R.string.gst) + ")");
            paymentText = getString(R.string.yearly);
            String[] y1 = modeLabels2;
            y1[1] = paymentText;
            y1[2] = getString(R.string.half_yearly);
            y1[3] = getString(R.string.quarterly);
            y1[4] = getString(R.string.monthly);

            yearlyFactorPremium = baseMultiplier * purchasePrice2;
            halfYearlyFactorPremium = halfYearlyFactor * purchasePrice2;
            quarterlyFactorPremium = expenseRate * purchasePrice2;
            monthlyFactorPremium = monthlyFactor * purchasePrice2;

            premium = CommonUtils.roundValue(yearlyFactorPremium);
            halfYearlyPremium = CommonUtils.roundValue(halfYearlyFactorPremium);
            discountAmount = CommonUtils.roundValue(quarterlyFactorPremium);
            grossAmount = CommonUtils.roundValue(monthlyFactorPremium);

            gstAmount2 = CalcHelper.roundProduct(growthRate, premium);
            annuityAmount = CalcHelper.roundProduct(growthRate, halfYearlyPremium);
            quarterlyReturn = CalcHelper.roundProduct(growthRate, discountAmount);
            monthlyReturn = CalcHelper.roundProduct(growthRate, grossAmount);

            totalWithGst = CalcHelper.roundScaledSum(growthRate, 1.0, yearlyFactorPremium);
            halfYearlyPremium2 = CalcHelper.roundScaledSum(growthRate, 1.0, halfYearlyPremium);
            quarterlyPremium = CalcHelper.roundScaledSum(growthRate, 1.0, discountAmount);
            monthlyPremium = CalcHelper.roundScaledSum(growthRate, 1.0, grossAmount);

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

            // Row 0 is the header row, and rows 1 to 4 are yearly, half-yearly, quarterly and
            // monthly. This is why every mode array is read at indices 0 to 4.
            int i2 = 0;
            while (i2 < 5) {
                TableRow row = new TableRow(this);
                row.setLayoutParams(new TableRow.LayoutParams(-2));
                TextView newCol_tv_mode = new TextView(this);
                TextView newCol_tv_basic = new TextView(this);
                TextView newCol_tv_gst = new TextView(this);
                TextView newCol_tv_total = new TextView(this);

                newCol_tv_mode.setTextSize(textSize);
                newCol_tv_basic.setTextSize(textSize);
                newCol_tv_gst.setTextSize(textSize);
                newCol_tv_total.setTextSize(textSize);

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

                    newCol_tv_mode.setText(String.valueOf(modeLabels2[i2]));
                    newCol_tv_basic.setText(String.valueOf(basicPremiums[i2]));
                    newCol_tv_gst.setText(String.valueOf(gstPremiums[i2]));
                    newCol_tv_total.setText(String.valueOf(totalPremiums[i2]));
                }

                ReportFormHelper.buildTableRow(row, 1, newCol_tv_mode, newCol_tv_basic, newCol_tv_gst);
                row.addView(newCol_tv_total);

                // Rows are inserted at positions 0 to 4 in loop order.
                binding.shantiPremiumTable.addView(row, i2);
                i2++;
            }
            binding.tvSecondYearPremiumHead.setText(getString(R.string.second_year_premium) + " ("

                    + cessRate * 100.0 + " % " + getString(R.string.gst) + ")");
            binding.tvSecondYearPremiumHead.setVisibility(View.VISIBLE);
            binding.secondYearPremiumTable.setVisibility(View.VISIBLE);

            modeLabels = this.modeLabels2;
            modeLabels[1] = getString(R.string.yearly);
            modeLabels[2] = getString(R.string.half_yearly);
            modeLabels[3] = getString(R.string.quarterly);
            modeLabels[4] = getString(R.string.monthly);

            // The second-year table uses the same basic premiums as the first year. Only the tax
            // rate changes, from growthRate to cessRate.
            yearlyFactorPremium = baseMultiplier * purchasePrice2;
            halfYearlyFactorPremium = halfYearlyFactor * purchasePrice2;
            quarterlyFactorPremium = expenseRate * purchasePrice2;
            monthlyFactorPremium = monthlyFactor * purchasePrice2;

            premium = CommonUtils.roundValue(yearlyFactorPremium);
            halfYearlyPremium = CommonUtils.roundValue(halfYearlyFactorPremium);
            discountAmount = CommonUtils.roundValue(quarterlyFactorPremium);
            grossAmount = CommonUtils.roundValue(monthlyFactorPremium);

            yearlyAmount = CalcHelper.roundProduct(cessRate, premium);
            halfYearlyAmount = CalcHelper.roundProduct(cessRate, halfYearlyPremium);
            quarterlyAmount = CalcHelper.roundProduct(cessRate, discountAmount);
            monthlyAmount = CalcHelper.roundProduct(cessRate, grossAmount);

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

            modeDiscounts[1] = l6;
            modeDiscounts[2] = halfYearlyAmount;
            modeDiscounts[3] = quarterlyAmount;
            modeDiscounts[4] = monthlyAmount;
            Long l7 = deferredPremium;

            modeRebates[1] = l7;
            modeRebates[2] = lastPremium;
            modeRebates[3] = secondYearQuarterlyTotal;
            modeRebates[4] = reducedPremium;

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

                binding.secondYearPremiumTable.addView(newRow, i);
            }
        }
        else
        {
            // For single premium, benefitType is fixed at 1; for regular premium it takes the
            // deferment term.
            r_single_premium = true;
            benefitType = 1;
            fillPremiumTable();
        }

        // The rebate and rate are looked up with r_age, while the header displays the age field.
        double hsaRebate = getHighSaRebate(r_age, annuityOption2, purchasePrice2, defermentYears);
        Log.d("d_shanti", "HSA_REBATE:" + hsaRebate);

        Double annuityRate = getAnnuityRate(r_age, annuityOption2, defermentYears);
        double polHolderBonus;

        annuityRateBase = annuityRate;
        if (r_policyHolder) {
            // Options 10 and 11 (Return of Purchase Price) get the smaller policyholder bonus of
            // 0.0025. All lower options get 0.005.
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
        // The high-SA rebate is added to the base rate before the policyholder bonus is applied,
        // so the bonus also scales the rebate. For example, a rate of 60 plus a rebate of 1 with a
        // bonus of 0.005 gives 61 × 1.005 = 61.305.
        annuityRateWithRebate = annuityRateWithBonuses * (polHolderDouble + 1.0);

        Log.d("d_shanti", "AnnuityRateWithRebate:" + annuityRateWithRebate + "(" + annuityRateBase + "+" + hsaRebate + ")PolRebate:" + polHolderDouble);

        Double[] modeAnnuities = new Double[5];
        // Slot 0 matches the header row of the tables. It is set to 0.0 so that the longValue loop
        // below never unboxes a null.
        modeAnnuities[0] = 0.0;
        // Annuity rates apply per 1000 of purchase price. A rate of 60 on a price of 500000 gives
        // a yearly pension of 60 × 500000 / 1000 = 30000.
        double pensionGrossBase = annuityRateWithRebate * purchasePrice2 / 1000.0;
        modeAnnuities[1] = pensionGrossBase;
        // The half-yearly instalment is the yearly amount cut by 2% and split in two. A yearly
        // amount of 30000 gives 30000 × 0.98 / 2 = 14700.
        modeAnnuities[2] = pensionGrossBase * 0.98 / 2.0;
        modeAnnuities[3] = CommonUtils.divideDouble(modeAnnuities[1], 0.97, 4.0);
        modeAnnuities[4] = CommonUtils.divideDouble(modeAnnuities[1], 0.96, 12.0);
        Long[] modeAnnuityAmounts = new Long[5];

        i = 0;
        while (i < 5)
        {
            // longValue truncates toward zero and does not round, so 14700.9 becomes 14700.
            modeAnnuityAmounts[i] = modeAnnuities[i].longValue();
            i++;
        }

        annuityAmounts = modeAnnuityAmounts;
        defermentTable = new HashMap();

        long purchasePriceTerm = 0L;
        // Terms run from 1 to 15 years and are written to deferredPensions[1..15], so that array
        // needs at least 16 slots. Each term has its own try, so one failing term does not stop
        // the rest.
        for (int i3 = 1; i3 < 16; i3++)
        {
            try
            {
                // The rate is measured against the total paid. For a single premium that is the
                // price once; for a regular premium it is the price times the term, so 10 years at
                // 500000 counts as 5000000.
                if (r_single_premium)
                    purchasePriceTerm = purchasePrice2;
                else
                    purchasePriceTerm = purchasePrice2 * i3;

                deferredPensions[i3] = computeRebatedPremium(r_age, annuityOption2, purchasePrice2, i3);

                String termKey = Integer.toString(i3);
                // Terms whose pension comes out as zero are left out of the table.
                if (deferredPensions[i3].longValue() !=0)
                {
                    String[] values = new String[2];
                    values[0] = String.valueOf(Math.round(deferredPensions[i3].longValue()));

                    Object[] argRate = new Object[1];
                    // This is the pension as a percentage of the amount paid. 30000 on 500000
                    // gives 6.00 %, while the same pension on 5000000 gives 0.60 %. A zero amount
                    // paid gives Infinity or NaN here rather than an exception.
                    double pensionRate = deferredPensions[i3].longValue() * 10000.0 / (purchasePriceTerm * 100.0);
                    Log.d("debugMeera", "Rate:" + i3 + " " + pensionRate + " Pension:" + deferredPensions[i3]);
                    argRate[0] = pensionRate;

                    values[1] = String.format("%.2f", argRate) + " %";

                    String[] pensionData = values;
                    // Below age 30 only terms that end at age 35 or later are listed
                    if (r_age >= 30)
                    {
                        defermentTable.put(termKey + " Year", pensionData);
                    }
                    else if (r_age + i3 >= 35)
                    {
                        // For example, at age 28 only terms 7 to 15 are listed.
                        defermentTable.put(termKey + " Year", pensionData);
                    }
                }
            }
            catch (Exception ignored)
            {
                Log.d("d_shanti", "All deferment table error!");
            }
            // This is assigned on every pass, so after the loop it holds the amount for the
            // 15-year term.
            singlePremiumTotal = purchasePriceTerm;
        }

        showDefermentTable(defermentTable);
        // The option comparison uses the selected term and varies the option. Only options 1 to 9
        // are compared, and only when the term is longer than 4 years.
        if (defermentYears > 4)
        {
            annuityTable = new HashMap();
            for (int i4 = 1; i4 <= 9; i4++)
            {
                Long premiumForOption;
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
                    double annuityPayment = computeRebatedPremium(r_age, i4, purchasePrice2, defermentYears);

                    String label = "Annuity Option " + i4;

                    if (annuityPayment!=0)
                    {
                        String[] values = new String[2];
                        values[0] = String.valueOf(Math.round(annuityPayment));

                        Object[] argRate = new Object[1];
                        // This is the same percentage as the deferment table. A payment of 30000
                        // against 500000 gives 6.00 %.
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

            // The comparison table is built for both premium options but shown only for regular
            // premium. For single premium its footer is hidden instead.
            if (!r_single_premium)
            {
                showComparisonTable(annuityTable);
            }
            else
            {
                binding.tvSDefTableFoot.setVisibility(View.GONE);
            }
        }

        showAnnuityOptions();

        Log.d("d_shanti", "PensionAll:" + defermentTable);
        showPensionTable(annuityAmounts, annuityOption);
        buildBenefitTable(annuityAmounts, purchasePrice2, r_age, annuityOption2, defermentYears, r_single_premium, benefitType);

        // Gender picks the default icon only when no customer image was uploaded. A gender of 1
        // gets the businessman icon, and every other value gets the woman icon.
        if (r_custImgUploaded)
        {
            String base64str;
            base64str = getSharedPreferences("ProfileData", 0).getString("cust_img", "");
            // An empty stored string decodes to no bytes, so the picture is only set when the
            // string is non-empty. decodeByteArray returns null for bytes it cannot decode.
            byte[] decodedBytes = Base64.decode(base64str, 0);
            customerBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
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

        String buildSummaryText = buildSummaryText(r_plan_no);

        Log.d("d_shanti", "ShareText:" + buildSummaryText);
        updateReportForCode(r_plan_no);
    }

}
