package com.evmezo.creation_plan;

import androidx.core.content.ContextCompat;
import app.util.ReportFormHelper;
import text.MessageFormatter;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import Y1.BachatReportBinding;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.CustPdfBinding;

import java.text.DecimalFormat;

/**
 * Activity that renders the Bachat illustration. It fills the header, the rider benefits, the
 * first and second year premium tables for four payment modes, the CIR table and the benefit
 * sections. The mode arrays are read at indexes 1 to 4 (and the CIR arrays at 1 to 8) because
 * index 0 is the header row.
 */
public class BachatReport extends AppCompatActivity {

    public BachatReportBinding binding;

    public int planCode;
    public int age, policyTerm;
    public String personalDetails;
    public int minimumAge, maximumAge;
    public DecimalFormat moneyFormat;

    public int designWidth, designHeight, layoutScale = 1000;
    public View headerView;

    // For Bachat Benefit Table
    public boolean isLimitedPay;
    public int premiumTerm;
    public Double gstRate, secondYearGstRate;
    public long fixedBenefit;

    public Long sumAssured, abdbRiderSum, totalPremium2;
    public int genderCode = 0;
    public TextView personalDetailsView;
    public String cirSumAssuredText;
    public int custImgCount = 0, textSize = IllustrationState.r_pixel, deferment = 0, additionMultiplier = 0;
    public long termRiderBenefit;
    public final String[] cirLabels;
    public final String[] cirValues;
    public Long cirBenefit;
    public Double rebateRate;

    public double basicPremiumYearly, basicPremiumHalfYearly, basicPremiumQuarterly, basicPremiumMonthly;
    public Long premium, halfYearlyPremium, quarterlyPremium, monthlyPremium, annualPremium, annualPremium2, annualPremium3;
    public final String[] paymentModes;
    public final Long[] firstYearGstAmounts;
    public final Long[] totalPremiums;
    public final Long[] basicPremiums;
    public final Long[] bonusTable;
    public final Long[] accrualRows;
    public final Long[] basicPremiumsAlt;
    public Long accrualBenefit2, accrualBenefit3, accrualBenefit4, accrualBenefit5, accrualBenefit6;
    public Long bonusBase2, bonusBase3, reserveBenefit1, reserveBenefit2, reserveBenefit3, reserveBenefit4;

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
             genderCode = genderFromSuffix(suffixPosition);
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
        if (sumAssured >= 5000000) saRebate = rebateTable[2][idx];  // ≥ 50L
        else if (sumAssured >= 2500000) saRebate = rebateTable[1][idx]; // 25–50L
        else if (sumAssured >= 1000000) saRebate = rebateTable[0][idx]; // 10–25L
        Log.d("BimaDiamond", "saRebate:" + saRebate);
        // <10L => nothing
        // Tabular premium depending upon age and ppt

        {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            // The base rate comes from row r_age and column "T" + r_ppt, so r_ppt 15 reads "T15".
            // The rider tables below are keyed by premiumTerm instead.
            String db = "table_" + this.planCode;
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
                String dbA_name = "addb_" + this.planCode;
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
                String tableName = IllustrationState.r_male ? ("cir_m_" + this.planCode) : ("cir_f_" + this.planCode);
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
                String tableName = "TermRider_" + this.planCode;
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

            this.premium            = CustPdfBinding.roundPrem(yearlyFactor);
            this.halfYearlyPremium  = CustPdfBinding.roundPrem(halfYearlyFactor);
            this.quarterlyPremium   = CustPdfBinding.roundPrem(quarterlyFactor);
            this.monthlyPremium     = CustPdfBinding.roundPrem(monthlyFactor);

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
            calculateBenefitDetails(IllustrationState.r_age, premiumTerm, sumAssured, IllustrationState.r_deferment_term,
                    totalPremium2, this.annualPremium3, this.premium, premiumOnly, isLimitedPay, additionMultiplier, rebateRate);

            fillBenefitRows();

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

            fillSummaryFields();

            buildPaymentTexts();
        }
    }
}
