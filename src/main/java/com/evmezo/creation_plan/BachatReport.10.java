package com.evmezo.creation_plan;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import databinding.ActivityBachatReportBinding;
import app.plan.listeners.CustPdfBinding;

import java.text.DecimalFormat;

/**
 * Report screen for the plan. Its fields hold the factors, premiums and payouts worked out by
 * calculatePremiumBenefits. The display arrays start at index 1, because row 0 of each table is
 * its header row.
 */
public class BachatReport extends AppCompatActivity {

    public long annualPayout;
    public long terminalBenefit;
    public long termRiderBenefit;
    public Long sumAssured;
    public DecimalFormat moneyFormat;
    public Long abdbRiderSum;
    public ActivityBachatReportBinding binding;
    public int age;
    public long incomeBenefitHalfYearly;
    public int policyTerm;
    public long incomeBenefitQuarterly;
    public int ssvMode;
    public long incomeBenefitMonthly;
    public long terminalBenefitHalfYearly;
    public int premiumTerm;
    public long terminalBenefitQuarterly;
    public long terminalBenefitMonthly;
    public Long premium;
    public Long halfYearlyPremium;
    public Long quarterlyPremium;
    public Long monthlyPremium;
    public Long annualPremium;
    public Double absaBaseRate;
    public Long bonusBase2;
    public TextView payoutOptionsHeadView;
    public Long bonusBase3;
    public Long annualPremium2;
    public Long totalPremium2;
    public Long accrualBenefit2;
    public TextView subtitleView;
    public Long reserveBenefit1;
    public Long accrualBenefit3;
    public Long reserveBenefit2;
    public Long halfYearlyReserveBenefit;
    public Long reserveBenefit3;
    public Long reserveBenefit4;
    public Long accrualBenefit5;
    public String fileName;
    public Long halfYearlyAccrualBenefit;
    public Long accrualBenefit6;
    public int layoutScaleFactor = 1000;
    public int rowCount = 0;
    public int genderCode = 0;
    public int textSize = IllustrationState.r_pixel;
    public Double housePremiumIndex;
    public Double gtbRate;
    public Double gibFactor;
    public Double mbmRate;
    public Long maturityTotal;
    public Long cirBenefit;
    public long incomeBenefitIncreasing;
    public Long annualBenefit;
    public Double gstRate;
    public Double secondYearGstRate;
    public final String[] PayoutOptionsMode;
    public final String[] PayoutOptionsValues;
    public final String[] PayoutOptions_halfYearly;
    public final String[] PayoutOptions_quarterly;
    public final String[] PayoutOptions_monthly;
    public final String[] plan_CIR_heading;
    public final String[] plan_CIR_value;
    public final Long[] gdb_benefit_array;
    public final Long[] basic_premium_array;
    public final Long[] gst_array;
    public final Long[] total_premium_array;
    public final Long[] basic_premium_array_gst;
    public final Long[] total_premium_array_gst;
    public final Long[] bonus_base_array_gst;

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
        abdbRiderSum = CustPdfBinding.roundDownToNearestMultiple(sumAssured, 5000L);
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
            accrualBenefit5 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, premium);
            halfYearlyAccrualBenefit = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, halfYearlyPremium);
            accrualBenefit6 = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, quarterlyPremium);
            Long monthlyAccrualBenefit = CalcHelper.roundScaledSum(secondYearGstRate, 1.0, monthlyPremium);

            // Filled only after every rider charge has been added, so these amounts include the
            // riders.
            basic_premium_array[1] = premium;
            basic_premium_array[2] = halfYearlyPremium;
            basic_premium_array[3] = quarterlyPremium;
            basic_premium_array[4] = monthlyPremium;

            gst_array[1] = annualPremium;
            gst_array[2] = bonusBase2;
            gst_array[3] = bonusBase3;
            gst_array[4] = annualPremium2;

            total_premium_array[1] = totalPremium2;
            total_premium_array[2] = accrualBenefit2;
            total_premium_array[3] = reserveBenefit1;
            total_premium_array[4] = accrualBenefit3;

            // The basic premium is the same under both rates, so it is copied over unchanged.
            basic_premium_array_gst[1] = basic_premium_array[1];
            basic_premium_array_gst[2] = basic_premium_array[2];
            basic_premium_array_gst[3] = basic_premium_array[3];
            basic_premium_array_gst[4] = basic_premium_array[4];
            total_premium_array_gst[1] = reserveBenefit2;
            total_premium_array_gst[2] = halfYearlyReserveBenefit;
            total_premium_array_gst[3] = reserveBenefit3;
            total_premium_array_gst[4] = reserveBenefit4;

            bonus_base_array_gst[1] = accrualBenefit5;
            bonus_base_array_gst[2] = halfYearlyAccrualBenefit;
            bonus_base_array_gst[3] = accrualBenefit6;
            bonus_base_array_gst[4] = monthlyAccrualBenefit;

            // Runs only after all the arrays above are filled.
            populatePremiumTables();

        } else {
            // The single-pay branch fills only slot 1. It adds the ABDB charge alone, since CIR
            // and term-rider charges are added only in the branch above.
            IllustrationState.r_single_premium_flag = 1;
            if (IllustrationState.r_abdb_rider_flag == 1) {
                premium = premium + Math.round(sumAssured * absaBaseRate / 1000);
            }

            annualPremium = CalcHelper.roundScaledBoxed(gstRate, premium);
            totalPremium2 = CalcHelper.roundScaledSum(gstRate, 1.0, premium);

            basic_premium_array[1] = premium;
            gst_array[1] = annualPremium;
            total_premium_array[1] = totalPremium2;

            populatePremiumTable();
        }

        // Must come before close on the next line.
        IllustrationState.r_ssv = database.getSsvArray(ssvMode, policyTerm, premiumTerm);

        database.close();

        // Runs after r_ssv has been set above.
        prepareSurrenderValues(IllustrationState.r_term, IllustrationState.r_ppt);

        if (IllustrationState.r_abdb_rider_flag == 1) {
            // Same round-down to a multiple of 5000 as abdbRiderSum.
            long abdbDisplaySum = CustPdfBinding.roundDownToNearestMultiple(sumAssured, 5000L);
            binding.includeReportHead.tvEVOthBenValue1.setText(moneyFormat.format(abdbDisplaySum));
        } else {
            binding.includeReportHead.llOthBen1.setVisibility(View.GONE);
        }

        populateBenefitSummary();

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
        buildIllustrationTable();
        buildSurrenderTable();
    }

}
