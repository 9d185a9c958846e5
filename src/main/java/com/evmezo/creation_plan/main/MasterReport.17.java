package com.evmezo.creation_plan.main;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.databinding.MasterReportBinding;
import app.util.ReportFormHelper;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import app.ui.listeners.CommonUtils;

/**
 * Activity that turns the figures in IllustrationState into a sum assured and a year-by-year
 * benefit schedule. Most rates are per 1,000 of sum assured, and amounts are first worked out for
 * a sum assured of 100,000, then scaled.
 */
public class MasterReport extends AppCompatActivity {

    public MasterReportBinding binding;
    public Long basic_prem;
    public double rateFactor;
    public Long annualPremium2;
    public Long annualPremium3;
    /**
     * Number of premium-paying rows in the schedule. Rows 1 to defaultTermYears carry a premium
     * and later rows carry none.
     */
    public int defaultTermYears = 6;
    public Double baseRate;
    public int plan_id;
    public int age;
    public int policy_term;
    public int optionIndex;
    public int bonusRate;
    public int bonusRate2;
    public int bonusRate3;
    public int fabRate;
    public int yearIndex;
    public Integer policyTerm2;
    public Long sumAssured2;
    public Long bonusAmount;
    public Long bonusAmount2;
    public Long annualAmount;
    public Long chargeLimit;
    public Long annualAccumulation;
    public Long accidentalSum;
    public int limitedPaySpan;
    public Long sumAssuredBase;
    public String reportText;
    public Double adbRateLookup;
    public final String[] labels;
    public final int[] fabRateTable;
    /**
     * The schedule arrays are filled from index 1, so calculateSchedule never writes index 0.
     */
    public final Long[] premiumArray;
    public final Long[] accidentDeathReturns;
    public final Long[] normalDeathReturns;
    public final Long[] normalCoverages2;
    public final Long[] accidentCoverages2;
    public int rowOffset;
    public int rowCount;

    public final void styleTextView(int size, int marginLeft, int marginTop, TextView tv) {
        tv.setTextSize(size);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
        // Margins are given in thirds of a density-independent pixel. For example, marginLeft 30
        // at density 2.0 gives round(30 * 2.0 / 3) = 20 px. The cast needs the view's parent to be
        // a RelativeLayout, or it throws ClassCastException.
        int notsize = Math.round(marginLeft * getResources().getDisplayMetrics().density / 3.0f);
        int topsize = Math.round(marginTop * getResources().getDisplayMetrics().density / 3.0f);
        params.setMargins(notsize, topsize, 0, 0);
        tv.setLayoutParams(params);
    }

    /**
     * sumAssured2, bonusAmount and bonusAmount2 must be set first, since unboxing a null Long here
     * throws NullPointerException. rowCount must not exceed the length of any schedule array.
     */
    public final void calculateSchedule() {
        // Accident cover is capped at 10,000,000.
        long termBaseAmount = sumAssured2 > 10000000L ? 10000000L : sumAssured2;

        long termDeathBenefit = (IllustrationState.r_term_flag == 1) ? IllustrationState.r_termSA : 0L;

        for (int j = 1; j < rowCount; j++) {
            // --- Normal death coverage ---
            normalCoverages2[j] = (j < defaultTermYears + 1)
                    ? (IllustrationState.r_term_flag == 1 ? IllustrationState.r_termSA : 0L)
                    : 0L;

            // --- Accident death coverage ---
            accidentCoverages2[j] = (j == 1 || j < defaultTermYears + 1) ? termBaseAmount : 0L;

            // --- Premium logic ---
            if (j == 1) {
                premiumArray[j] = annualPremium2;
            } else if (j < defaultTermYears + 1) {
                premiumArray[j] = annualPremium3;
            } else {
                premiumArray[j] = 0L;
            }

            // --- Death benefit returns ---
            if (j == policy_term + 1) {
                // The maturity row (policy_term + 1) is tested first, so it wins even if it falls
                // inside the early rows. For example, sumAssured2 200,000 gives 220,000 plus both
                // bonuses.
                normalDeathReturns[j] = accidentDeathReturns[j] =
                        (long) (sumAssured2 * 1.10 + bonusAmount + bonusAmount2);
            } else if (j < defaultTermYears) {
                // Rows before defaultTermYears pay no death return.
                normalDeathReturns[j] = accidentDeathReturns[j] = 0L;
            } else if (j == defaultTermYears) {
                // Only row defaultTermYears adds the capped accident cover to the accident column.
                // Both columns get r_termSA when r_term_flag is 1.
                accidentDeathReturns[j] = termBaseAmount + termDeathBenefit;
                normalDeathReturns[j] = termDeathBenefit;
            } else {
                // The remaining rows pay 10% of sumAssured2 each, e.g. 20,000 on 200,000.
                accidentDeathReturns[j] = normalDeathReturns[j] = (long) (sumAssured2 * 0.10);
            }

            // --- Accumulated benefit ---
            long healthBonus = (long) (sumAssured2 * 1.10 + bonusAmount + bonusAmount2);
            // This is 10% of sumAssured2 for each year past defaultTermYears. For example, 200,000
            // with term 20 and defaultTermYears 6 gives 20,000 * 14 = 280,000. It goes negative
            // when policy_term is below defaultTermYears.
            long accrualPerYear = (long) (sumAssured2 * 0.10) * (policy_term - defaultTermYears);
            // These totals don't depend on j, so each pass overwrites the same value. With
            // rowCount of 1 or less they are left unchanged.
            annualAccumulation = healthBonus + accrualPerYear + termDeathBenefit;

            // --- Accidental death sum ---
            accidentalSum = ReportFormHelper.addLongs(annualAccumulation, termBaseAmount);
        }
    }

    public final void showProfileImage() {
        String imgStr = IllustrationState.r_imgString;
        // An empty string leaves the current image in place, and a null string throws here.
        if (!imgStr.isEmpty()) {
            // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException. If
            // the bytes are not an image, decodeByteArray returns null and the view is cleared.
            byte[] imgArr = Base64.decode(imgStr, 0);
            Bitmap imgBitmap = BitmapFactory.decodeByteArray(imgArr, 0, imgArr.length);
            binding.includeRepHead.ivImgProfileRep.setImageBitmap(imgBitmap);
        }
    }

    public final void calculateSumAssured() {
        // sumDiv is the step every derived sum assured is rounded to, and minSA is the floor.
        int sumDiv = IllustrationState.r_sa_mltp;
        int minSA = IllustrationState.r_minSA;
        switch (IllustrationState.r_calc_option) {
            //from premium case 2
            case 2: {
                // premiums per year for the selected payment mode
                int modeFactor;
                switch (IllustrationState.r_calc_prem_position) {
                    case 0:
                        modeFactor = 1;
                        break;
                    case 1:
                        modeFactor = 2;
                        break;
                    case 2:
                        modeFactor = 4;
                        break;
                    case 3:
                        modeFactor = 12;
                        break;
                    case 4:
                        modeFactor = 365;
                        break;
                    default:
                        // An unknown mode gives a factor of 0, so the premium contributes nothing
                        // and the result is a single sumDiv step.
                        modeFactor = 0;
                        break;
                }
                // The annual premium divided by the rate per 1,000 gives the sum assured, and
                // adding 1.0 before rounding lifts it one step. For example, 5,000 monthly is
                // 60,000 a year. With baseRate 50 and sumDiv 1,000, 60,000,000 / 50 / 1,000 =
                // 1,200, plus 1 is 1,201, so the result is 1,201,000.
                long sumAssured3 = Math.round(IllustrationState.r_calc_premium * modeFactor * 1000L / baseRate / sumDiv + 1.0) * sumDiv;

                // At or above minSA the computed value stands, except for plans 943 and 944 above
                // 500,000, which fall back to min(minSA, 500,000). Below minSA the result is also
                // min(minSA, 500,000). Only the below-minSA case raises an alert.
                sumAssured2 = sumAssured3 >= minSA ? (plan_id == 943 || plan_id == 944) && sumAssured3 > 500000 ? Math.min(minSA, 500000) : sumAssured3 : Math.min(minSA, 500000);

                if (sumAssured3 < minSA) {
                    if (plan_id == 943 || plan_id == 944) {
                        showMinSumAssuredAlert();
                    } else {
                        int min = IllustrationState.r_minSA;
                        AlertDialog.Builder alert = new AlertDialog.Builder(MasterReport.this);
                        alert.setMessage(getString(R.string.premium_entered_not_sufficient_for_min_sum_assured_of) + min + getString(R.string.so_report_for) + " " + min + " SA is shown.");
                        alert.setTitle(R.string.alert);
                        alert.setCancelable(true);
                        alert.create().show();
                    }
                }
                IllustrationState.r_sa = sumAssured2;
            }
            break;

            //from maturity case 3
            case 3: {
                long tar = IllustrationState.r_calc_maturity;
                DatabaseAccess db = DatabaseAccess.getInstance(this);
                db.open();
                // The FAB column is chosen from sumAssured2 as it stands before this option
                // recomputes it.
                String col = db.getFabSearchColumn(plan_id, sumAssured2);
                IllustrationState.r_fab_rate = db.getFabArray("fab_chart", col, "Term");
                db.close();
                // Each switch below matches one plan group. Plans not listed keep whatever
                // bonusRate and bonusRate2 already held.
                switch (plan_id) {
                    case 914:
                        if (policy_term > 20) {
                            bonusRate = 45;
                            bonusRate2 = 44;
                        } else if (policy_term > 15) {
                            bonusRate = 39;
                            bonusRate2 = 38;
                        } else {
                            bonusRate = 35;
                            bonusRate2 = 34;
                        }
                        break;

                }
                switch (plan_id) {
                    case 917:
                        if (policy_term > 20) {
                            bonusRate = 48;
                            bonusRate2 = 47;
                        } else if (policy_term > 15) {
                            bonusRate = 43;
                            bonusRate2 = 42;
                        } else {
                            bonusRate = 38;
                            bonusRate2 = 37;
                        }
                        break;

                }
                switch (plan_id) {
                    case 915:
                        if (policy_term > 20) {
                            bonusRate = 46;
                            bonusRate2 = 45;
                        } else if (policy_term > 15) {
                            bonusRate = 42;
                            bonusRate2 = 41;
                        } else {
                            bonusRate = 38;
                            bonusRate2 = 37;
                        }
                        break;

                }
                switch (plan_id) {
                    case 920:
                        bonusRate = 36;
                        bonusRate2 = 35;
                        break;

                }
                switch (plan_id) {
                    case 921:
                        bonusRate = 41;
                        bonusRate2 = 40;
                        break;

                }
                switch (plan_id) {
                    case 932:
                    case 934:
                        if (policy_term > 20) {
                            bonusRate = 45;
                            bonusRate2 = 44;
                        } else if (policy_term > 15) {
                            bonusRate = 39;
                            bonusRate2 = 38;
                        } else {
                            bonusRate = 35;
                            bonusRate2 = 34;
                        }
                        break;

                }
                switch (plan_id) {
                    case 933:
                        if (policy_term > 20) {
                            bonusRate = 46;
                            bonusRate2 = 45;
                        } else if (policy_term > 15) {
                            bonusRate = 42;
                            bonusRate2 = 41;
                        } else {
                            bonusRate = 38;
                            bonusRate2 = 37;
                        }
                        break;

                }
                switch (plan_id) {
                    case 936:
                        if (policy_term == 25) {
                            bonusRate = 47;
                        } else if (policy_term == 21) {
                            bonusRate = 44;
                        } else {
                            bonusRate = 40;
                        }
                        break;

                }
                switch (plan_id) {
                    case 947:
                    case 948:
                        bonusRate = 50;
                        break;

                }
                switch (plan_id) {
                    case 822:
                        bonusRate = 0;
                        break;

                }
                switch (plan_id) {
                    case 860:
                        bonusRate = 50;
                        break;

                }
                // Terms 10 to 15 rise by 2.0 per year and terms 16 to 20 by 2.5. Other terms keep
                // the previous adbRateLookup.
                switch (plan_id) {
                    case 943:
                    case 944:
                        if (policyTerm2 == 10) {
                            adbRateLookup = 10.0;
                        }
                        if (policyTerm2 == 11) {
                            adbRateLookup = 12.0;
                        }
                        if (policyTerm2 == 12) {
                            adbRateLookup = 14.0;
                        }
                        if (policyTerm2 == 13) {
                            adbRateLookup = 16.0;
                        }
                        if (policyTerm2 == 14) {
                            adbRateLookup = 18.0;
                        }
                        if (policyTerm2 == 15) {
                            adbRateLookup = 20.0;
                        }
                        if (policyTerm2 == 16) {
                            adbRateLookup = 22.5;
                        }
                        if (policyTerm2 == 17) {
                            adbRateLookup = 25.0;
                        }
                        if (policyTerm2 == 18) {
                            adbRateLookup = 27.5;
                        }
                        if (policyTerm2 == 19) {
                            adbRateLookup = 30.0;
                        }
                        if (policyTerm2 == 20) {
                            adbRateLookup = 32.5;
                        }
                }
                // Rates depend on term and entry age. Terms other than 30, 25, 20 and 15 leave
                // bonusRate and bonusRate3 unchanged. bonusRate3 applies to the years after the
                // limited paying span.
                if (plan_id == 945) {
                    if (policyTerm2 == 30) {
                        if (age > 29) {
                            bonusRate = 46;
                            bonusRate3 = 23;
                        } else if (age > 14) {
                            bonusRate = 47;
                            bonusRate3 = 23;
                        } else {
                            bonusRate = 57;
                            bonusRate3 = 28;
                        }
                    }
                    if (policyTerm2 == 25) {
                        if (age > 44) {
                            bonusRate = 46;
                            bonusRate3 = 23;
                        } else if (age > 29) {
                            bonusRate = 47;
                            bonusRate3 = 23;
                        } else if (age > 14) {
                            bonusRate = 53;
                            bonusRate3 = 26;
                        } else {
                            bonusRate = 62;
                            bonusRate3 = 31;
                        }
                    }
                    if (policyTerm2 == 20) {
                        if (age > 44) {
                            bonusRate = 47;
                            bonusRate3 = 23;
                        } else if (age > 29) {
                            bonusRate = 52;
                            bonusRate3 = 26;
                        } else if (age > 14) {
                            bonusRate = 59;
                            bonusRate3 = 29;
                        } else {
                            bonusRate = 67;
                            bonusRate3 = 33;
                        }
                    }
                    if (policyTerm2 == 15) {
                        if (age > 44) {
                            bonusRate = 48;
                            bonusRate3 = 24;
                        } else if (age > 29) {
                            bonusRate = 57;
                            bonusRate3 = 28;
                        } else {
                            bonusRate = 64;
                            bonusRate3 = 32;
                        }
                    }

                    // bonusRate2 is not set for plan 945 in this method, so this takes the field's
                    // existing value. The comparison uses sumAssured2 before it is recomputed
                    // below.
                    if (sumAssured2 < 100001L) {
                        bonusRate = bonusRate2;
                    }

                }

                switch (plan_id) {
                    case 947:
                    case 948:
                        bonusAmount = CalcHelper.multiplyDivideAdd(
                                policyTerm2 - 5,
                                5_500_000L,
                                1000L,
                                25_000L
                        );
                        break;

                    case 945:
                        limitedPaySpan = policyTerm2;
                        sumAssuredBase = 100_000L;

                        if (IllustrationState.r_umg_ltd_flag == 1) {
                            // Integer division truncates here. For example, r_umg_ltd_ppt 10 over
                            // a span of 20 gives 50,000.
                            sumAssuredBase = (100_000L * IllustrationState.r_umg_ltd_ppt) / limitedPaySpan;
                        }

                        annualAmount = (long) StrictMath.round(
                                (sumAssuredBase * bonusRate) / 1000.0f
                        );

                        // Integer arithmetic drops fractions. For example, 100,000 * 47 * 25 /
                        // 1000 = 117,500.
                        bonusAmount = sumAssuredBase * bonusRate * policyTerm2 / 1000;

                        int chargeBase = 100_000;
                        // limitedPaySpan equals policyTerm2, so this adds nothing when policy_term
                        // equals policyTerm2.
                        bonusAmount += ((policy_term - limitedPaySpan) * (bonusRate3 * chargeBase) / 1000);

                        chargeLimit = (long) StrictMath.round(bonusRate3 * chargeBase / 1000.0f);
                        break;

                    default:
                        // policy_term * 100_000 is int arithmetic. For example, term 20 at rate 45
                        // gives 2,000,000 * 45 / 1000 = 90,000.
                        bonusAmount = (long) StrictMath.round(
                                (policy_term * 100_000) * bonusRate / 1000.0f
                        );
                        annualAmount = (long) StrictMath.round(bonusRate * 100_000 / 1000.0f);
                        break;
                }

                // This is the FAB rate per 1,000 at index policy_term, on a 100,000 base, so rate
                // 50 gives 5,000. It also stores the rate in fabRate. r_fab_rate needs more than
                // policy_term entries.
                bonusAmount2 = (fabRate = IllustrationState.r_fab_rate[policy_term]) * 100000L / 1000;
                // This copies entries 1 to 100, so both arrays need at least 101 elements or it
                // throws IndexOutOfBoundsException.
                System.arraycopy(IllustrationState.r_fab_rate, 1, fabRateTable, 1, 100);
                long maturity_amt;
                // maturity_amt is the maturity value for a sum assured of 100,000, and the target
                // is divided by it further down.
                switch (plan_id) {
                    case 860:
                    case 863:
                    case 936:
                        // Plan 863 uses fixed bonuses by term. Plans 860 and 936 keep the
                        // bonusAmount from the default branch above.
                        if (plan_id == 863) {
                            if (policy_term == 20) {
                                bonusAmount = 75000L;
                            } else if (policy_term == 30) {
                                bonusAmount = 130000L;
                            } else {
                                bonusAmount = 190000L;
                            }

                        }
                        maturity_amt = 100_000 + bonusAmount + bonusAmount2;
                        break;

                    case 920:
                    case 921:
                    case 932:
                        maturity_amt = bonusAmount + bonusAmount2 + 40000;
                        break;

                    case 943:
                    case 944:
                        bonusAmount = (long) CommonUtils.scaleRatio(adbRateLookup, 100000.0, 100.0);
                        maturity_amt = bonusAmount + 100000;
                        break;

                    case 947:
                    case 948:
                        double dcr;
                        switch (policy_term) {
                            case 18:
                                dcr = 0.40;
                                break;
                            case 20:
                                dcr = 0.45;
                                break;
                            case 14:
                                dcr = 0.30;
                                break;
                            case 16:
                                dcr = 0.35;
                                break;
                            default:
                                dcr = 0.00;
                                break;
                        }
                        // The deduction is twice dcr of 100,000. For example, term 18 gives 1 -
                        // 0.80, so 20,000 plus bonuses. Other terms deduct nothing.
                        maturity_amt = StrictMath.round((1 - dcr * 2) * 100_000.0
                                + bonusAmount + bonusAmount2);
                        break;

                    case 914:
                    case 915:
                    case 917:
                    case 933:
                        maturity_amt = bonusAmount + bonusAmount2 + 100000;
                        break;
                    case 934:
                        double endc;
                        switch (IllustrationState.r_tarun_opt) {
                            case 2:
                                endc = 0.05;
                                break;
                            case 3:
                                endc = 0.10;
                                break;
                            case 4:
                                endc = 0.15;
                                break;
                            default:
                                endc = 0.00;
                                break;
                        }
                        // For example, option 3 deducts 5 * 0.10, leaving 50,000 plus bonuses.
                        maturity_amt = StrictMath.round((1 - endc * 5) * 100_000.0 + bonusAmount + bonusAmount2);
                        break;

                    case 916:
                        basic_prem = StrictMath.round(baseRate * 100000.0 / 1000.0);
                        double gamt;
                        if (policy_term == 9) {
                            gamt = 0.11;
                        } else if (policy_term == 12) {
                            gamt = 0.20;
                        } else {
                            gamt = 0.30;
                        }
                        long final_base_to_add = basic_prem;
                        // This uses sumAssured2 as it stands, not the 100,000 basis.
                        maturity_amt = (long) ((sumAssured2 * gamt) + final_base_to_add);
                        break;

                    default:
                        sumAssured2 = (long) minSA;
                        maturity_amt = 0;
                        break;

                }

                if (plan_id == 945) {
                    long div;
                    if (IllustrationState.r_umg_ltd_flag == 1) {
                        // Plan 945 ignores maturity_amt and multiplies the target by 12.5, rounded
                        // to the nearest sumDiv step with no extra step. For example, 80,000 *
                        // 12.5 = 1,000,000. With limited pay the result is further scaled by r_ppt
                        // / r_umg_ltd_ppt.
                        div = Math.round((tar * 12.5 * IllustrationState.r_ppt / IllustrationState.r_umg_ltd_ppt) / sumDiv) * sumDiv;
                    } else {
                        div = Math.round((tar * 12.5) / sumDiv) * sumDiv;
                    }
                    // Values below minSA are raised to minSA, and the alert reports it.
                    sumAssured2 = div >= minSA ? div : minSA;
                    if (div < minSA) {
                        int min = IllustrationState.r_minSA;
                        AlertDialog.Builder alert = new AlertDialog.Builder(MasterReport.this);
                        alert.setMessage(getResources().getString(R.string.sb_error_insufficient, min, min));
                        alert.setTitle(R.string.alert);
                        ReportFormHelper.showCancelableDialog(alert, true);
                    }
                } else {
                    // For example, target 500,000 with maturity_amt 200,000 gives 250,000. With
                    // sumDiv 1,000 that is 250 plus 1, so the result is 251,000.
                    long sumAssured3 = Math.round(tar * 100000.0 / maturity_amt / sumDiv + 1.0) * sumDiv;

                    // The same capping rules apply as in the premium option.
                    sumAssured2 = sumAssured3 >= minSA ? (plan_id == 943 || plan_id == 944) && sumAssured3 > 500000 ? Math.min(minSA, 500000) : sumAssured3 : Math.min(minSA, 500000);

                    if (sumAssured3 < minSA) {
                        if (plan_id == 943 || plan_id == 944) {
                            showMinSumAssuredAlert();
                        } else {
                            int min = IllustrationState.r_minSA;
                            AlertDialog.Builder alert = new AlertDialog.Builder(MasterReport.this);
                            alert.setMessage(getString(R.string.maturity_amount_entered_is_not_sufficient_for_min_sa_of) + min + getString(R.string.so_report_for) + " " + min + " SA is shown.");
                            alert.setTitle(R.string.alert);
                            alert.setCancelable(true);
                            alert.create().show();
                        }
                    }
                }
                IllustrationState.r_sa = sumAssured2;
            }
            break;

            default:
                // Any other option keeps the sum assured already entered.
                sumAssured2 = IllustrationState.r_sa;
                break;
        }
    }

}
