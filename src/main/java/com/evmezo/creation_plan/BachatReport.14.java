package com.evmezo.creation_plan;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.plan.listeners.CustPdfBinding;
import app.util.ReportFormHelper;
import text.MessageFormatter;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.listeners.CommonUtils;

/**
 * This screen shows the illustration report for products 951, 861 and 864 from the values held in
 * IllustrationState.
 */
public class BachatReport extends AppCompatActivity {

    public Long sumAssured;
    public long maxSumAssured;
    public Long benefitAmount;
    public Long abdbRiderSum;
    public int entryAge;
    public int policyTerm;
    public int productCode;
    public int premiumTerm;
    public Long premium;
    public Long halfYearlyPremium;
    public TextView secondYearLabel;
    public Long quarterlyPremium;
    public TextView firstYearLabel;
    public Long monthlyPremium;
    public Long annualPremiumAmount;
    public Double addbRate;
    public ImageView bannerImage;
    public Long annualPremium2;
    public TextView regularPremiumLabel;
    public Double settlementRate;
    public int layoutScale = 1000;
    public int rowCount = 0;
    public int textSize = IllustrationState.r_pixel;
    public int settlementYear = 0;
    public Double premiumDiscount;
    public Double premiumDiscount2;
    public Double premiumDiscount3;
    public Double premiumDiscount4;
    public Double discountRate;
    public Double plusSaOptFactor;
    public Double bonusRate1;
    public Double bonusRate2;
    public Double bonusRate3;
    public Double bonusRate4;
    public Double bonusRate;
    public Long accruedBonus;
    public Long annualBenefit;
    public Double tp;
    public Double gstRate;
    public Double secondYearGstRate;
    public long minSumAssured;
    public long endValue;
    public final String[] settlementBenefitNames;
    public final String[] settlementAmounts;
    public final int[] policyYears;
    public final String[] paymentModes;
    public final Long[] accidentCoverages;
    public final Long[] returnAmounts;
    public final Long[] cashValues;
    public final Long[] basicPremiums;
    public final Long[] firstYearGstAmounts;
    public final Long[] totalPremiums;
    public final Long[] bonusTable;
    public final Long[] accrualRows;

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
        tp = dba.get_universal_tp(planTpTable,
                String.valueOf(IllustrationState.r_age), "Age", "T" + t);
        Log.d("BimaDiamond", "TP:" + tp);

        IllustrationState.r_plan_feature = dba.getPlanFeatures(productCode, true);
        IllustrationState.r_plan_label = dba.getPlanFeatures(productCode, false);
        // The ADDB rate for 864 depends on term: 15 gives 1.25, 20 gives 1.15 and any other term
        // gives 1.10.
        if (productCode == 861) {
            addbRate = dba.get_861_addb();
            dba.get_gsv_861_array(IllustrationState.r_term);
        } else if (productCode == 864) {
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

        if (productCode == 951) {
            dba.get_gsv_array(914, gsv_term, gsv_term);
        }

        // A zero term or premium term sends the user back to data entry before any sum, premium or
        // table is built.
        if (t == 0 || pt == 0) {
            Toast.makeText(BachatReport.this, "Check Values Entered!!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, BachatDataEntry.class));
            return;
        }
        IllustrationState.r_ssv = dba.getSsvArray(productCode, t, pt);
        dba.close();
        if (IllustrationState.r_calc_option == 2) {
            long sum = 0;
            int sAInterval = 0;
            if (productCode == 951) {
                sAInterval = 5000;
            } else if (productCode == 861 || productCode == 864) {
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
            sum = Math.round((cV * frequency * (long) to1000) / tp / sAInterval + 1) * sAInterval;
            // Only plan 951 is clamped to maxSumAssured with an alert. For the other products a
            // sum above the maximum is kept as computed, while the minimum clamp below applies to
            // every product.
            if (sum > maxSumAssured) {
                if (productCode == 951) {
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
        if (productCode == 951) {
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
                premiumDiscount = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 1000.0);
                premiumDiscount2 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 2000.0);
                premiumDiscount3 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 4000.0);
                premiumDiscount4 = CommonUtils.scaleRatio(discountRate, sumAssured.longValue(), 12000.0);
            }
            // The benefit is the sum assured times the loaded rate less the rebate, rounded
            // against a base of 1000.
            annualBenefit = CalcHelper.roundPremQuotient((bonusRate1 * tp - bonusRate) * sumAssured.longValue(), 1000.0);

            // Each mode divides the per-thousand rate by 1000 times its instalments per year (1,
            // 2, 4, 12). Each mode also uses its own loading, bonusRate1 to bonusRate4, and
            // subtracts the rebate bonusRate from the loaded rate. Example: SA 100000, tp 50,
            // loading 1.0, rebate 0 gives a yearly premium of 5000 plus premiumDiscount. The
            // premiumDiscount fields are unboxed here, so they must hold values even when the
            // rider flag is off.
            double annualPremium = sumAssured * (tp * bonusRate1 - bonusRate) / 1000 + premiumDiscount;
            double halfanuPremium = sumAssured * (tp * bonusRate2 - bonusRate) / 2000 + premiumDiscount2;
            double quartPremium = sumAssured * (tp * bonusRate3 - bonusRate) / 4000 + premiumDiscount3;
            double monthPremium = sumAssured * (tp * bonusRate4 - bonusRate) / 12000 + premiumDiscount4;

            premium = CustPdfBinding.roundPrem(annualPremium);
            halfYearlyPremium = CustPdfBinding.roundPrem(halfanuPremium);
            quarterlyPremium = CustPdfBinding.roundPrem(quartPremium);
            monthlyPremium = CustPdfBinding.roundPrem(monthPremium);
        } else if (productCode == 861) {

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
                if (productCode == 861) {
                    discountRate = addbRate;
                    if (IllustrationState.r_abdb_rider_flag == 1) {
                        // The rider covers the base sum only when neither plus option is chosen;
                        // otherwise the rider sum comes from computeRiderSum.
                        if (IllustrationState.r_plusPremOpt == 0 && IllustrationState.r_plusSA_Opt == 0) {
                            abdbRiderSum = sumAssured;
                        } else {
                            abdbRiderSum = computeRiderSum(plusSaOptFactor, sumAssured, tp);
                        }
                        premiumDiscount = CommonUtils.scaleRatio(discountRate, abdbRiderSum.longValue(), 1000.0);
                    }
                } else {
                    if (productCode == 951) {
                        plusPremSuAss = sumAssured;
                    }
                    if (IllustrationState.r_ab_rider_flag == 1) {
                        premiumDiscount = CommonUtils.scaleRatio(discountRate, plusPremSuAss, 1000.0);
                    }
                }
                annualBenefit = CalcHelper.roundQuotient((bonusRate1 * tp - bonusRate) * sumAssured.longValue(), 1000.0);

                double annualPremium = sumAssured * (tp * bonusRate1 - bonusRate) / 1000 + premiumDiscount;
                // This branch rounds with Math.round, while plan 951 uses
                // CustPdfBinding.roundPrem.
                premium = Math.round(annualPremium);
                annualPremiumAmount = CalcHelper.roundScaledBoxed(gstRate, premium);
                annualPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium.longValue());
                // Only slot 1 (yearly) is filled for single premium. Slot 0 of these arrays lines
                // up with the header row of the premium tables.
                basicPremiums[1] = premium;
                firstYearGstAmounts[1] = annualPremiumAmount;
                totalPremiums[1] = annualPremium2;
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
                buildSchedule();
            }
        } else if (productCode == 864) {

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
            buildSchedule();
        }
        if (productCode == 951) {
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

        } else if (productCode == 861) {
            if (IllustrationState.r_single_premium_flag == 1) {
                populatePremiumTable();
            } else {
                populatePremiumTables();
            }
        } else if (productCode == 864) {
            firstYearLabel.setVisibility(View.VISIBLE);
            // The rate is shown as gstRate * 100 in the default double format; for example, 0.045
            // shows as 4.5.
            firstYearLabel.setText(getString(R.string.first_year_premium) + " (" + gstRate * 100 + " %" + getString(R.string.gst) + ")");

            paymentModes[1] = getString(R.string.yearly);
            paymentModes[2] = getString(R.string.half_yearly);
            paymentModes[3] = getString(R.string.quarterly);
            paymentModes[4] = getString(R.string.monthly);

            TableLayout table_basic_benefit = (TableLayout) findViewById(R.id.fyp_table);
            // In this branch productCode is 864, so this gives five rows: a header row plus
            // yearly, half-yearly, quarterly and monthly.
            int rowCount = productCode == 822 ? 3 : 5;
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

            secondYearLabel.setVisibility(View.VISIBLE);
            secondYearLabel.setText(getString(R.string.second_year_premium) + " (" + secondYearGstRate * 100 + " %" + getString(R.string.gst) + ")");

            // The mode labels are written again with the same values before the second table is
            // built.
            paymentModes[1] = getString(R.string.yearly);
            paymentModes[2] = getString(R.string.half_yearly);
            paymentModes[3] = getString(R.string.quarterly);
            paymentModes[4] = getString(R.string.monthly);

            table_basic_benefit = (TableLayout) findViewById(R.id.syp_table);
            rowCount = productCode == 822 ? 3 : 5;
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
        computeBenefits();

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
                    settlementBenefitNames[i] = "Settlement amount available on age " + (entryAge + policyTerm + i) + ":";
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

        // Product 864 builds its benefit schedule with buildSchedule2; every other product uses
        // buildBenefitSchedule.
        if (productCode == 864) {
            buildSchedule2();
        } else {
            buildBenefitSchedule();
        }
        populateBenefitTable();

        TableLayout table_benefit = (TableLayout) findViewById(R.id.bachat_benefit_table);


        if (IllustrationState.r_settlement_flag == 1) {

            if (productCode == 864) {
                // Long.valueOf parses the "%.0f" text written by the settlement loop. Index 1 is
                // filled only when settlementYear is at least 1; with settlementYear 1 it holds
                // the total row rather than a yearly amount.
                returnAmounts[policyTerm + 1] = Long.valueOf(settlementAmounts[1]);
            }
        } else {
            if (productCode == 951) {
                // The return in the year after the term is the accrued bonus plus the sum assured.
                // Product 864 uses endValue instead, and under settlement it uses the parsed
                // settlement amount.
                returnAmounts[policyTerm + 1] = ReportFormHelper.addLongs(accruedBonus, sumAssured);
            } else if (productCode == 864) {
                returnAmounts[policyTerm + 1] = endValue;
            } else {
                returnAmounts[policyTerm + 1] = ReportFormHelper.addLongs(accruedBonus, sumAssured);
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
}
