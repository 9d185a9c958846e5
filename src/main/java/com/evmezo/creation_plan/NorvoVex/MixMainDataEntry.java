/*
 * Collects the inputs for one plan of a multi-plan illustration, turns them into a sum assured,
 * premiums for each payment mode, bonus, fab and maturity figures, and saves them as one row of
 * the static IllustrationState arrays before opening MixData. onCreate reads the plan number and
 * age from IllustrationState, fills the term and mode spinners, sets per-plan limits such as
 * saMultiple, minSa and the age bounds, and attaches listener objects that each receive this
 * activity. The static calculate method loads rates from DatabaseAccess, validates or derives the
 * sum assured and calls computeAndOpenReport. That method runs computePremiums (or a yearly-only
 * path), computeSettlementSa and savePlanData in that order, then finishes the activity. The
 * public fields are the shared workspace for these steps and the listeners, so values such as
 * fabPpt, termLimit, minSa and addbRate must be set before the step that reads them.
 */
package com.evmezo.creation_plan.NorvoVex;

import app.listeners.ClickHandler;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.norvovex.listeners.MixMainPremOptionListener;
import app.norvovex.listeners.PlanSpinnerListener;
import app.norvovex.listeners.RiderAbdbListener;
import app.norvovex.listeners.RiderAbListener;
import app.norvovex.listeners.CirCheckListener;
import app.norvovex.listeners.PremiumCheckListener;
import app.norvovex.listeners.PwbCheckListener;
import app.norvovex.listeners.OptionSpinnerListener;
import app.norvovex.listeners.TermSpinnerListener;
import app.norvovex.listeners.MainSelectListener;
import app.norvovex.listeners.PremiumOptionListener;
import app.norvovex.listeners.EvTextWatcher;
import app.norvovex.listeners.MixMainSettlementCheckListener;
import app.norvovex.listeners.MixCalcClickListener;
import app.norvovex.listeners.MixDataLaunchListener;

import app.database.DatabaseAccess;

import app.databinding.MixMainDataEntryBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ReportFormHelper;

import logging.LogUtil;


import java.util.ArrayList;
import java.util.List;

/**
 * The static helpers below and the listener objects built in onCreate read and write the public
 * fields directly, so most state lives on the instance rather than in locals. Per-mode values use
 * indexes 1 to 4 (yearly, half-yearly, quarterly, monthly) in the fixed-size arrays, and index 0
 * holds no mode value.
 */
public class MixMainDataEntry extends AppCompatActivity {

    public static final int ZERO_CODE = 0;

    /**
     * onCreate sets this label to the sum assured prompt.
     */
    public TextView saAmountLabel;
    /**
     * calculate loads CIR rates for each gender. computeAndOpenReport picks one by
     * IllustrationState.r_gender_flag, where 1 selects the male rate. Both stay 0.0 when the
     * lookup is skipped.
     */
    public Double cirTpMale;
    public Double cirTpFemale;
    /**
     * computeSettlementSa sets this and savePlanData stores it per row. Plans with no branch
     * there, such as 855 and 865, leave it at its previous value. That value is null until first
     * assigned, because the constructor does not set it.
     */
    public Long maturityAmount;

    // Premiums per mode
    public Long yearlyPremium;
    /**
     * Each field holds the installment for its own mode, not an annualised amount: computePremiums
     * divides by 2000, 4000 and 12000 for these instead of 1000. They stay null until
     * computePremiums runs, because the fixed-bonus path of computeAndOpenReport sets only
     * yearlyPremium.
     */
    public Long halfYearlyPremium;
    public Long quarterlyPremium;
    public Long monthlyPremium;

    // First year GST and totals
    public Long yearlyFirstGst;
    /**
     * First-year GST comes from gstRate1 applied to the matching premium through
     * CommonUtils.roundProduct. The totals come from gstRate1 and the premium through
     * ReportFormHelper.roundScaled.
     */
    public Long halfYearlyFirstGst;
    public Long quarterlyFirstGst;
    public Long monthlyFirstGst;
    public Long yearlyFirstTotal;
    public Long halfYearlyFirstTotal;
    public Long quarterlyFirstTotal;
    public Long monthlyFirstTotal;

    // Second year GST and totals
    public Long yearlySecondGst;
    public Long halfYearlySecondGst;
    public Long quarterlySecondGst;
    public Long monthlySecondGst;
    public Long yearlySecondTotal;
    public Long halfYearlySecondTotal;
    public Long quarterlySecondTotal;
    public Long monthlySecondTotal;

    public Long extraSa;
    /**
     * Raw number typed into calcValueInput, read by updateSaDropdown. Whether it is a sum assured
     * or a premium depends on sumAssuredRadio.
     */
    public Long calcValue;
    /**
     * Sum assured settled by calculate. On the sum-assured path it is the typed value. On the
     * premium path it is the rounded value, raised to minSa or capped at 500000 where those rules
     * apply.
     */
    public Long finalSa;
    public Long premiumAmount;
    public Long gibAmount;
    public Long gtbAmount;
    public Long maturitySa;
    public Long totalAmount;
    public Long abSumAssured;
    public Double hpiRate;
    public Double ltdFactor;
    public Double newTp;
    public Double abAdj;
    /**
     * Copied from IllustrationState.r_plan_no at the start of onCreate, and almost every branch
     * here keys off it. calculate receives a planNo argument but also reads this field for the CIR
     * and most ADDB lookups, so the two should agree.
     */
    public int planNo;
    public EditText cirSaEdit;
    public EditText pwbAgeEdit;
    public EditText termSaEdit;
    public TextInputEditText calcValueInput;
    public EditText sanchayPremEdit;


    /**
     * onCreate switches these cards by plan. Plan 865 shows dhanSanchayCard and hides termCard and
     * maturityCard, while other plans do the reverse. tarunOptCard is shown for 934 and
     * dhanRekhaCard for 863.
     */
    public CardView termCard;
    public CardView maturityCard;
    public CardView dhanRekhaCard;
    public CardView dhanSanchayCard;
    public CardView tarunOptCard;

    // Buttons on screen
    public Button addPlanButton;
    public Button cancelButton;

    // Checkboxes on screen
    public CheckBox adDbCheck;
    public CheckBox abCheck;
    public CheckBox cirCheck;
    public CheckBox termCheck;
    public CheckBox pwbCheck;
    public CheckBox ageExtraCheck;
    public CheckBox settlementCheck;
    public CheckBox ltdCheck;

    // Spinners on screen
    public Spinner premModeSpinner;
    public Spinner termSpinner;
    public Spinner settlementSpinner;
    public Spinner tarunOptionSpinner;
    public Spinner sanchayPremOptSpinner;
    public Spinner sanchayTermSpinner;
    public Spinner sanchayPremSubOptSpinner;
    public Spinner premOptionSpinner;
    public Spinner genderSpinner;
    public Spinner sanchayPptSpinner;
    /**
     * updateSaDropdown fills this spinner with payment-year counts. computeAndOpenReport parses
     * its selection into ltdPptValue only when ltdCheck is checked.
     */
    public Spinner limitedPptSpinner;

    // Layouts on screen
    public TextInputLayout calcValueLayout;
    public TextInputLayout termSaLayout;
    public TextInputLayout cirSaLayout;
    public TextInputLayout pwbAgeLayout;
    public TextInputLayout sanchayPremLayout;

    // TextViews on screen
    public TextView pwbAgeView;

    public TextView sanchaySubOptView;
    public LinearLayout ltdPaymentLayout;

    public TextView planNameView;
    public TextView limitedPptLabel;
    /**
     * Chooses between sum-assured and premium entry. PremiumOptionListener handles changes, and
     * updateSaDropdown reads sumAssuredRadio to decide how to treat the typed value.
     */
    public RadioGroup saPremGroup;

    // RadioButtons on screen
    public RadioButton sumAssuredRadio;
    public RadioButton premiumRadio;

    // Variable
    public String alertMessage;

    /**
     * Compared against the same values the term spinner offers (for example 16, 21 and 25 for plan
     * 936) and used to derive fabPpt in applyPlanDefaults and onCreate. For plans 932 and 934
     * those methods also rewrite it from the age.
     */
    public int termLimit = 0;
    /**
     * Age bounds set per plan in onCreate and, for 863, in applyPlanDefaults. showMinAgeAlert
     * prints minMaturityAge, and applyMinSumHint copies minAge to IllustrationState.r_min_age.
     */
    public int minAge = 0;
    public int maxAge = 0;
    public int minMaturityAge = 0;
    /**
     * Lowest sum assured calculate accepts. The premium path raises a smaller result to this
     * value, while the sum-assured path rejects a smaller entry with an alert.
     */
    public int minSa;
    /**
     * Per-plan year count used as the key for the CIR lookup, the plan 936 ADDB lookup, the plan
     * 943/944 sumFactor and the plan 945 bonus rates. For plan 945 with the limited option,
     * computeAndOpenReport replaces it with ltdPptValue.
     */
    public int fabPpt = 0;
    /**
     * Holds plan 945's fabPpt from before that replacement. Ratios such as ltdPptValue / basePpt
     * use it to rescale the sum assured for bonus, fab and maturity.
     */
    public int basePpt = 0;
    public int premOptionPos = 0;

    /**
     * Step that sums assured are rounded to, or must be a multiple of. onCreate sets it per plan,
     * for example 25000 for 860 and 500000 for 947.
     */
    public int saMultiple = 0;
    /**
     * Row being edited, copied from IllustrationState.r_pm_editRow by savePlanData.
     */
    public int editRow = 0;
    public int age = 0;
    /**
     * Rate per 1000 of sum assured used for totalFab. It comes from the fab chart unless the plan
     * overrides it with a fixed value.
     */
    public int fabRate = 0;
    /**
     * computeAndOpenReport sets this to 1 for plans 916 and 917. It selects the yearly-only
     * premium path and makes savePlanData store zero second-year base premiums. Nothing here sets
     * it back to 0.
     */
    public int fixedBonusFlag = 0;
    /**
     * Number of payment years picked in limitedPptSpinner. It is stored per row together with
     * ltdPptFlag.
     */
    public int ltdPptValue = 0;
    public int ageAdjustment, maxPremiumTerm;

    /**
     * GST rates start at 0.045 for the first year and 0.0225 for later years. computePremiums
     * replaces both with 0.18 for plan 822, and because they are fields, the change stays for any
     * later call on the same instance.
     */
    public Double gstRate1;
    public Double gstRate2;
    /**
     * Mode loadings applied to the tabular rate: 0.98 for yearly, 0.99 for half-yearly and 1.0 for
     * quarterly and monthly, since factor4 copies factor3.
     */
    public final Double factor1 = 0.98;
    public final Double factor2 = 0.99;
    public final Double factor3 = 1.0;
    public final Double factor4 = factor3;

    /**
     * Set from ltdCheck at the start of computeAndOpenReport. Later steps use it to scale bonus,
     * fab and maturity for plan 945.
     */
    public boolean ltdPptFlag;

    /**
     * Rate per 1000 of abSa added to every premium. computeAndOpenReport sets it to abRate or
     * abdbRate for ages above 17, and to 0.0 otherwise.
     */
    public Double riderRate;
    public Double abRate;
    public Double abdbRate;
    public Double addbRate;
    public Double extraRate;
    /**
     * Bonus rates per 1000 of sum assured. bonusRateTemp replaces yearlyBonusRate when the bonus
     * sum assured is 100000 or less. deathBonusRate feeds plan 945's death-linked bonus.
     */
    public int yearlyBonusRate;
    public int bonusRateTemp;
    public int deathBonusRate;
    /**
     * premiumSa is the sum assured that premiums are priced on. cappedSa is the bonus sum assured
     * after the plan 943/944 cap of 500000.
     */
    public Long premiumSa;
    public Long cappedSa;
    /**
     * Rider sums assured, copied from IllustrationState.r_termSA and r_cir_sa when those riders
     * are on.
     */
    public Long termRiderSa;
    public Long cirSa;
    /**
     * Results of the bonus and fab step, which savePlanData stores per row.
     */
    public Long bonusTotal;
    public Long yearlyBonus;
    public Long yearlyDeathBonus;
    public Long totalFab;
    /**
     * Plan 945 sum assured scaled by ltdPptValue / basePpt in computeSettlementSa.
     */
    public Long ltdSa;
    /**
     * Sum assured for the AB and ABDB riders. It is capped, and zeroed by the rider, plan and
     * minor checks, before pricing.
     */
    public Long abSa;
    public Double gtb;
    public Double gib;
    /**
     * Year count that savePlanData stores as the row number.
     */
    public int settlementYear;
    /**
     * Years added to the term in savePlanData when IllustrationState.r_settlement_flag is 1. The
     * constructor starts it at 0.
     */
    public int sanchayYear;
    /**
     * Factor picked from fabPpt for plans 943 and 944. computeSettlementSa uses it to derive their
     * bonus.
     */
    public Double sumFactor;
    public Double settlementRate;
    /**
     * Always 1.0, because it is set from factor4. It is stored for each row as r_pm_saFactor.
     */
    public final Double saFactor;
    /**
     * All seven arrays use indexes 1 to 4 for the modes. cirArray holds CIR installments.
     * sumAssuredArray and planArray both receive the mode premiums, and gstArray and totalArray
     * the first-year GST and totals. yearlyArray holds the second-year GST and halfyearlyArray the
     * second-year totals, whatever their names suggest.
     */
    public final Double[] cirArray = new Double[5];
    public final Long[] sumAssuredArray = new Long[5];
    public final Long[] gstArray = new Long[5];
    public final Long[] totalArray = new Long[5];
    public final Long[] planArray = new Long[5];
    public final Long[] yearlyArray = new Long[5];
    public final Long[] halfyearlyArray = new Long[5];
    /**
     * computeAndOpenReport copies entries 1 to 100 of the fab rate chart into this array. Entry 0
     * and entries above 100 are never written.
     */
    public final int[] fabArray = new int[110];

    // Row counters
    public int rowCounter;

    public MixMainDataEntryBinding binding;

    /**
     * Wrapper fields are zeroed here so that the arithmetic in the calculation methods never
     * unboxes null. Fields not listed, such as the premiums, maturityAmount and gibAmount, start
     * as null. saFactor is final, so it must be assigned here.
     */
    public MixMainDataEntry() {
        Double zero = 0.0;
        newTp = zero;
        gstRate1 = 0.045;
        gstRate2 = 0.0225;
        cirTpMale = zero;
        cirTpFemale = zero;
        abAdj = zero;
        abdbRate = zero;
        abRate = zero;
        addbRate = zero;
        riderRate = zero;
        gtb = zero;
        gib = zero;
        extraRate = zero;
        Long zeroAmount = 0L;
        premiumSa = zeroAmount;
        cappedSa = zeroAmount;
        termRiderSa = zeroAmount;
        cirSa = zeroAmount;
        yearlyBonusRate = 0;
        bonusRateTemp = 0;
        deathBonusRate = 0;
        sanchayYear = 0;
        settlementYear = 0;
        sumFactor = zero;
        settlementRate = zero;
        saFactor = factor4;
        bonusTotal = zeroAmount;
        yearlyBonus = zeroAmount;
        yearlyDeathBonus = zeroAmount;
        totalFab = zeroAmount;
        ltdSa = zeroAmount;
        rowCounter = 0;
        abSa = zeroAmount;
    }


    /**
     * Loads the tabular rate and plan-specific rider rates from DatabaseAccess, then branches on
     * pptInput. With pptInput 2, calcSa is a premium for the selected mode and is converted into a
     * sum assured. Otherwise calcSa is the sum assured itself and is only validated. The report
     * step reads the rates written to the activity here, so this must run before
     * computeAndOpenReport.
     */
    public static void calculate(MixMainDataEntry activity, int age, int planNo, int term, int ppt, int pptInput, long calcSa) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(activity);
        databaseAccess.open();

        // tp is the rate per 1000 of sum assured used by both branches. It is copied to
        // activity.newTp once the database is closed.
        double tp = databaseAccess.get_new_tp();
        if (IllustrationState.r_ageExtra_flag == 1) {
            databaseAccess.get_AE_rate();
        }

        if (planNo == 945) {
            activity.addbRate = databaseAccess.get_addbWithAge(age);
        }

        // CIR rates are loaded only for ages above 17 and for the listed plans. For plan 863 with
        // a termLimit of 40, the shared flag IllustrationState.r_cir_flag is cleared instead. The
        // report then prices no CIR, and savePlanData stores the flag as 0.
        if (IllustrationState.r_cir_flag == 1 && activity.age > 17) {
            if (activity.planNo == 914 || activity.planNo == 936
                    || activity.planNo == 915 || activity.planNo == 920
                    || activity.planNo == 921 || activity.planNo == 945
                    || activity.planNo == 947 || activity.planNo == 948
                    || activity.planNo == 933 || activity.planNo == 860
                    || activity.planNo == 863) {
                if (activity.planNo == 863 && activity.termLimit == 40) {
                    IllustrationState.r_cir_flag = 0;
                } else {
                    // Both gender rates are fetched now, keyed by plan, termLimit and fabPpt.
                    // computeAndOpenReport chooses between them later.
                    activity.cirTpMale = databaseAccess.getCirTP(activity.planNo, Boolean.TRUE, activity.termLimit, activity.fabPpt);
                    activity.cirTpFemale = databaseAccess.getCirTP(activity.planNo, Boolean.FALSE, activity.termLimit, activity.fabPpt);
                }
            }
        }

        if (IllustrationState.r_pwb_flag == 1) {
            databaseAccess.get_pwb_tp();
        }

        if (IllustrationState.r_term_flag == 1) {
            databaseAccess.get_term_rider_tp();
        }

        // Per-plan ADDB rate. computeAndOpenReport later uses it as abdbRate for plans 860, 933,
        // 936 and 945.
        if (activity.planNo == 917) {
            databaseAccess.get_917_addb();
        } else if (activity.planNo == 945) {
            activity.addbRate = databaseAccess.get_addbWithAge(activity.age);
        } else if (activity.planNo == 933) {
            activity.addbRate = databaseAccess.get_933_addb();
        } else if (activity.planNo == 860) {
            activity.addbRate = databaseAccess.get_860_addb();
        } else if (activity.planNo == 936) {
            // Plan 936 builds its key from fabPpt with a "T" prefix and its term column from
            // min(70 - age, termLimit). Age 60 with termLimit 16 and fabPpt 10 gives the term "10"
            // and the key "T10".
            String ppt1 = "T" + activity.fabPpt;
            activity.addbRate = databaseAccess.get_universal_tp("addb_936",
                    String.valueOf(Math.min(70 - age, activity.termLimit)), "Term", ppt1);
        }
        // The database is closed before any dialog or report, so later steps work only with the
        // values copied out above.
        databaseAccess.close();

        activity.newTp = tp;

        // Premium-entry path. mult turns the mode premium into a yearly figure, so a monthly 1000
        // counts as 12000. A position outside 0 to 4 leaves mult at 0.
        if (pptInput == 2) {
            int mult = 0;
            int premModePosition = activity.premModeSpinner.getSelectedItemPosition();

            if (premModePosition == 0) {
                mult = 1;
            } else if (premModePosition == 1) {
                mult = 2;
            } else if (premModePosition == 2) {
                mult = 4;
            } else if (premModePosition == 3) {
                mult = 12;
            } else if (premModePosition == 4) {
                mult = 365;
            }

            // The long product mult * calcSa * 1000 is divided by tp, then rounded to a saMultiple
            // step plus one extra step. A yearly premium of 5000 with tp 50 and saMultiple 5000
            // gives 100000 / 5000 = 20, plus 1 rounds to 21, so 105000.
            long roundedSa = Math.round(mult * calcSa * 1000L / tp / activity.saMultiple + 1.0) * activity.saMultiple;
            long minSa = activity.minSa;

            // A result under minSa is replaced by minSa and reported at that value. This branch
            // and the cap below pass activity.termLimit and activity.fabPpt as term and ppt. The
            // sum-assured path instead passes the term and ppt arguments.
            if (roundedSa < minSa) {
                activity.computeAndOpenReport(minSa, tp, planNo, activity.termLimit, activity.fabPpt, age);
                roundedSa = minSa;
            } else {
                // Handle Plans 943 and 944 with 5,00,000 Sum Assured
                if ((planNo == 943 && roundedSa > 500000L) || (planNo == 944 && roundedSa > 500000L)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Maximum Sum Assured allowed is 5,00,000. Report for 5,00,000 sa shown!!");
                    builder.setTitle("Alert!");
                    builder.setCancelable(true);
                    builder.create().show();

                    activity.computeAndOpenReport(500000L, tp, planNo, activity.termLimit, activity.fabPpt, age);
                    roundedSa = 500000L;

                } else {
                    activity.computeAndOpenReport(roundedSa, tp, planNo, activity.termLimit, activity.fabPpt, age);
                }
            }
            // finalSa records the value actually reported on this path.
            activity.finalSa = roundedSa;

        } else {
            // Sum-assured path. The typed value must be an exact multiple of saMultiple (with
            // 5000, 105000 passes and 102000 is rejected) and at least minSa. Either failure shows
            // an alert and builds no report. finalSa is set once the multiple check passes, even
            // if the minimum check then fails.
            if (calcSa % activity.saMultiple != 0L) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Sum Assured allowed in multiples of " + activity.saMultiple + ". Check Sum Assured!!");
                builder.setTitle("Alert!");
                ReportFormHelper.showCancelableDialog(builder, true);
            } else {
                activity.finalSa = calcSa;

                if (calcSa < activity.minSa) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Check the Sum Assured entered!!");
                    builder.setTitle("Alert!");
                    builder.setCancelable(true);
                    builder.create().show();
                } else {
                    activity.computeAndOpenReport(activity.finalSa, activity.newTp, planNo, term, ppt, age);
                }
            }
        }
    }


    /**
     * Rebuilds the limited-payment spinner from the current input. A premium is turned into a sum
     * assured as in calculate's premium path, and a typed sum assured is rounded up. Each
     * payment-year count from 2 to term - 1 is then offered when its share of that sum assured
     * reaches 200000.
     */
    public static void updateSaDropdown(MixMainDataEntry activity) {
        boolean isSumAssured = activity.sumAssuredRadio.isChecked();
        activity.calcValue = ReportFormHelper.readLongObjectInput(activity.calcValueInput);
        int term = ReportFormHelper.readSpinnerInt(activity.termSpinner);
        Long value = activity.calcValue;

        long calcSa;
        if (isSumAssured) {
            // A typed sum assured moves one step above its rounded multiple, even when it is
            // already exact. 100000 with saMultiple 25000 becomes (4 + 1) × 25000 = 125000.
            calcSa = Math.round(value.longValue() * 1.0 / activity.saMultiple + 1.0) * activity.saMultiple;
        } else {
            // Mode multipliers match calculate. An unknown position gives 0, which makes rawSa 0,
            // so the result is one saMultiple step, raised to minSa if that is larger.
            int premiumFactor;
            switch (activity.premModeSpinner.getSelectedItemPosition()) {
                case 0:
                    premiumFactor = 1;   // Yearly
                    break;
                case 1:
                    premiumFactor = 2;   // Half-Yearly
                    break;
                case 2:
                    premiumFactor = 4;   // Quarterly
                    break;
                case 3:
                    premiumFactor = 12;  // Monthly
                    break;
                case 4:
                    premiumFactor = 365; // Daily
                    break;
                default:
                    premiumFactor = 0;
            }
            DatabaseAccess db = DatabaseAccess.getInstance(activity);
            db.open();
            // This path refreshes activity.newTp from the database itself rather than relying on
            // an earlier calculate call.
            activity.newTp = db.get_new_tp();
            double rawSa = value * premiumFactor * 1000L / activity.newTp;
            db.close();

            calcSa = Math.round(rawSa / activity.saMultiple + 1.0) * activity.saMultiple;
            long minSa = activity.minSa;
            if (calcSa < minSa) {
                calcSa = minSa;
            }
        }

        Log.d("d_MixMain", "NewCalcSA" + calcSa);

        // Show limited pay options
        activity.limitedPptLabel.setVisibility(View.VISIBLE);
        activity.limitedPptSpinner.setVisibility(View.VISIBLE);

        List<String> pptList = new ArrayList<>();
        // i * calcSa / term is the part of the sum assured for i of the term years. With calcSa
        // 1000000 and term 20 it is 50000 × i, so counts 4 to 19 are listed. A term of 2 or less,
        // or a small sum assured, leaves the list empty.
        for (int i = 2; i < term; i++) {
            long ltdTp = i * calcSa / term;
            if (ltdTp >= 200000L) {
                pptList.add(String.valueOf(i));
            }
        }

        ArrayAdapter<String> pptAdapter = new ArrayAdapter<>(
                activity,
                R.layout.custom_spinner,
                pptList
        );
        activity.limitedPptSpinner.setAdapter(pptAdapter);
    }

    /**
     * Recomputes fabPpt and related limits from termLimit, the age and the 863 premium option
     * spinner, using the same per-plan rules as onCreate. Plans with no rule keep their current
     * fabPpt. For plan 936, a termLimit other than 16, 21 or 25 also leaves fabPpt unchanged.
     */
    public static void applyPlanDefaults(MixMainDataEntry activity) {
        int planNo = activity.planNo;
        if (planNo == 860)
            activity.fabPpt = activity.termLimit - 5;

        if (planNo == 914)
            activity.fabPpt = activity.termLimit;

        if (planNo == 915)
            activity.fabPpt = activity.termLimit;

        if (planNo == 917)
            activity.fabPpt = 1;

        if (planNo == 933)
            activity.fabPpt = activity.termLimit - 3;

        // Plan 936: fabPpt determined by term
        if (planNo == 936) {
            if (activity.termLimit == 16)
                activity.fabPpt = 10;
            else if (activity.termLimit == 21)
                activity.fabPpt = 15;
            else if (activity.termLimit == 25)
                activity.fabPpt = 16;
        }

        if (planNo == 943)
            activity.fabPpt = activity.termLimit;

        if (planNo == 944)
            activity.fabPpt = activity.termLimit;

        if (planNo == 920)
            activity.fabPpt = activity.termLimit - 5;

        if (planNo == 921)
            activity.fabPpt = activity.termLimit - 5;

        if (planNo == 916)
            activity.fabPpt = 1;

        if (planNo == 822)
            activity.fabPpt = activity.termLimit;

        // Plan 855 takes its year count from IllustrationState.r_ppt rather than from termLimit.
        if (planNo == 855)
            activity.fabPpt = IllustrationState.r_ppt;

        if (planNo == 947)
            activity.fabPpt = activity.termLimit - 4;

        if (planNo == 948)
            activity.fabPpt = activity.termLimit - 4;

        // Plan 932 lowers termLimit itself by the age and gives fabPpt the new value. With
        // termLimit 25 and age 5, both become 20.
        if (planNo == 932)
            activity.fabPpt = activity.termLimit -= activity.age;

        // Plan 934 derives both values from the age alone. Age 7 gives termLimit 18 and fabPpt 13.
        if (planNo == 934) {
            activity.termLimit = 25 - activity.age;
            activity.fabPpt = 20 - activity.age;
        }

        // Plan 863 depends on the premium option
        if (planNo == 863) {
            int spinnerPos = activity.premOptionSpinner.getSelectedItemPosition();
            activity.premOptionPos = spinnerPos;

            // Plan 863's minimum entry and maturity ages follow termLimit. 20 gives 8 and 28, 30
            // gives 3 and 33, and any other term gives 0 and 40.
            if (activity.termLimit == 20) {
                activity.minAge = 8;
                activity.minMaturityAge = 28;
            } else if (activity.termLimit == 30) {
                activity.minMaturityAge = 33;
                activity.minAge = 3;
            } else {
                activity.minAge = 0;
                activity.minMaturityAge = 40;
            }

            // Position 0 raises maxAge to 80 and sets fabPpt to 1. Other positions keep maxAge and
            // set fabPpt to termLimit / 2 with integer division, so 25 gives 12.
            if (spinnerPos == 0) {
                activity.maxAge = 80;
            }

            // PPT = 1 (spinner position 0) else half the term
            if (spinnerPos == 0)
                activity.fabPpt = 1;
            else
                activity.fabPpt = activity.termLimit / 2;
        }
    }

    private void sumAssured_select(View v) {
        saAmountLabel.setText("Enter Sum Assured");
        applyMinSumHint();
        premModeSpinner.setVisibility(View.GONE);
    }

    /**
     * Shows alertMessage in a cancelable dialog titled "Alert!". Callers set alertMessage first.
     */
    public final void showLimitAlert() {
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(alertMessage);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The message is built from the current minMaturityAge, so that field must already hold the
     * plan's value.
     */
    public final void showMinAgeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Minimum maturity age is "
                + minMaturityAge + ". Check term and age!!");
        builder.setTitle("Alert!");
        ReportFormHelper.showCancelableDialog(builder, true);
    }

    /**
     * Picks a rebate and rider rates by plan, sets bonus rates and totals, reads the fab chart,
     * and computes premiums, the maturity amount and the saved row. It then starts MixData and
     * finishes this activity. It relies on addbRate, cirTpMale, cirTpFemale, fabPpt and termLimit
     * having been set by calculate and onCreate.
     */
    public final void computeAndOpenReport(Long calcSa, double tp, int planNo, int term, int ppt, int age) {

        // rebate ends up in abAdj, and its unit depends on the plan. Plan 916 later treats it as a
        // percentage off the premium, while other plans subtract it from tp per 1000.
        double rebate = 0;
        // ltdPptFlag and ltdPptValue are refreshed from the checkbox and spinner on every call.
        if (ltdCheck.isChecked()) {
            ltdPptFlag = true;
            ltdPptValue = ReportFormHelper.readSpinnerInt(limitedPptSpinner);
        } else {
            ltdPptFlag = false;
        }
        // These bands use strict greater-than, so 195000 gives 0, 200000 gives 2 and 500000 gives
        // 3.
        if (planNo == 914 || planNo == 920 || planNo == 921 || planNo == 933) {
            if (calcSa > 495000L) {
                rebate = 3;
            } else if (calcSa > 195000L) {
                rebate = 2;
            } else {
                rebate = 0;
            }
        }

        // Plan 916 is marked fixed-bonus, and its bands depend on term with inclusive lower edges.
        // Term 12 with 100000 gives 4, and with 200000 gives 6. A term other than 9, 12 or 15
        // leaves rebate at 0.
        if (planNo == 916) {
            fixedBonusFlag = 1;
            if (term == 9) {
                if (calcSa >= 150000L) {
                    rebate = 8;
                } else if (calcSa >= 75000L) {
                    rebate = 6;
                } else {
                    rebate = 0;
                }
            }
            if (term == 12) {
                if (calcSa >= 200000L) {
                    rebate = 6;
                } else if (calcSa >= 100000L) {
                    rebate = 4;
                } else {
                    rebate = 0;
                }
            }
            if (term == 15) {
                if (calcSa >= 300000L) {
                    rebate = 5;
                } else if (calcSa >= 150000L) {
                    rebate = 3;
                } else {
                    rebate = 0;
                }
            }
        }

        if (planNo == 915) {
            if (calcSa > 995000L) {
                rebate = 3;
            } else if (calcSa > 495000L) {
                rebate = 2.5;
            } else if (calcSa > 195000L) {
                rebate = 1.5;
            } else {
                rebate = 0;
            }
        }

        if (planNo == 917) {
            fixedBonusFlag = 1;
            if (calcSa > 295000L) {
                rebate = 30;
            } else if (calcSa > 195000L) {
                rebate = 25;
            } else if (calcSa > 95000L) {
                rebate = 18;
            } else {
                rebate = 0;
            }
        }

        if (planNo == 934 || planNo == 932) {
            if (calcSa > 490000L) {
                rebate = 3;
            } else if (calcSa > 190000L) {
                rebate = 2;
            } else {
                rebate = 0;
            }
        }

        if (planNo == 936) {
            if (calcSa > 1490000L) {
                rebate = 1.75;
            } else if (calcSa > 990000L) {
                rebate = 1.5;
            } else if (calcSa > 490000L) {
                rebate = 1.25;
            } else {
                rebate = 0;
            }
        }

        // Only exactly 500000 earns 2.5. Any larger value falls into the 1.5 band, because the
        // first test is an equality.
        if (planNo == 943 || planNo == 944) {
            if (calcSa == 500000L) {
                rebate = 2.5;
            } else if (calcSa > 399000L) {
                rebate = 1.5;
            } else if (calcSa > 299000L) {
                rebate = 0.5;
            } else {
                rebate = 0;
            }
        }


        if (planNo == 945) {
            if (calcSa > 2475000L) {
                rebate = 2;
            } else if (calcSa > 975000L) {
                rebate = 1.75;
            } else if (calcSa > 475000L) {
                rebate = 1.25;
            } else {
                rebate = 0;
            }
        }

        if (planNo == 947) {
            if (calcSa > 49500000L) {
                rebate = 0.5;
            } else if (calcSa > 19500000L) {
                rebate = 0.3;
            } else {
                rebate = 0;
            }
        }

        if (planNo == 948) {
            if (calcSa > 4900000L) {
                rebate = 0.5;
            } else if (calcSa > 1900000L) {
                rebate = 0.3;
            } else {
                rebate = 0;
            }
        }

        if (planNo == 860) {
            if (calcSa > 975000L) {
                rebate = 6;
            } else if (calcSa > 475000L) {
                rebate = 5;
            } else if (calcSa > 275000L) {
                rebate = 4;
            } else {
                rebate = 0;
            }
        }

        // Plan 863 uses larger rebates when IllustrationState.r_single_premium_flag is not 0, so
        // 1000000 gives 15 rather than 3.
        if (planNo == 863) {
            if (IllustrationState.r_single_premium_flag == 0) {
                if (calcSa >= 1000000L)
                    rebate = (double) 3;
                else if (calcSa >= 750000L) {
                    rebate = (double) 2;
                } else if (calcSa >= 500000L) {
                    rebate = (double) 1;
                } else
                    rebate = (double) 0;
            } else {
                if (calcSa >= 1000000L)
                    rebate = (double) 15;
                else if (calcSa >= 750000L) {
                    rebate = (double) 10;
                } else if (calcSa >= 500000L) {
                    rebate = (double) 5;
                } else
                    rebate = (double) 0;
            }
        }
        abAdj = rebate;

        // Rider rates are assigned in sequence, and a later block overrides an earlier one. Plans
        // 943 and 944 get abdbRate 1 here, but 0.5 further down. Plans with no block, such as 855,
        // keep the values from a previous call or the constructor zeros.
        if (planNo == 914 || planNo == 915 || planNo == 943 || planNo == 944) {
            abdbRate = (double) 1;
            abRate = 0.5;
        }

        // Plans 860, 933, 936 and 945 take abdbRate from the addbRate that calculate loaded.
        if (planNo == 860) {
            abdbRate = addbRate;
            abRate = 0.5;
        }

        // Plan 863's abdbRate depends on term: 20 gives 1.6, 30 gives 1.45 and any other term
        // 1.35.
        if (planNo == 863) {
            abRate = 0.5;
            if (term == 20) {
                abdbRate = (double) 1.6;
            } else if (term == 30) {
                abdbRate = (double) 1.45;
            } else {
                abdbRate = (double) 1.35;
            }
        }


        if (planNo == 933) {
            abdbRate = addbRate;
            abRate = (double) 1.1;
        }
        // Plan 916 has no AB rate, and its abdbRate follows term. A term outside 9, 12 and 15
        // leaves both previous values.
        if (planNo == 916) {
            if (term == 9) {
                abdbRate = (double) 7.35;
                abRate = (double) 0;
            } else if (term == 12) {
                abdbRate = (double) 9.1;
                abRate = (double) 0;
            } else if (term == 15) {
                abdbRate = (double) 10.60;
                abRate = (double) 0;
            }
        }

        if (planNo == 932 || planNo == 822) {
            abdbRate = (double) 0;
            abRate = (double) 0;
        }

        if (planNo == 943 || planNo == 944) {
            abdbRate = (double) 0.5;
            abRate = 0.5;
        }

        if (planNo == 945) {
            abdbRate = addbRate;
            abRate = (double) 0.5;
        }

        if (planNo == 936) {
            abdbRate = addbRate;
            abRate = (double) 0.5;
        }
        if (planNo == 920) {
            abdbRate = (double) 1.2;
            abRate = (double) 0.5;
        }
        if (planNo == 921) {
            abdbRate = (double) 1.15;
            abRate = (double) 0.5;
        }
        // Plan 917 uses the rate held in IllustrationState.r_addb.
        if (planNo == 917) {
            abdbRate = IllustrationState.r_addb;
            abRate = (double) 0;
        }

        // Plans 947 and 948 share the same term table. A term other than 14, 16, 18 or 20 leaves
        // both rates as they were.
        if (planNo == 947) {
            if (term == 20) {
                abdbRate = 1.15;
                abRate = 1.0;
            }
            if (term == 18) {
                abdbRate = 1.20;
                abRate = 1.0;
            }
            if (term == 16) {
                abdbRate = 1.25;
                abRate = 1.0;
            }
            if (term == 14) {
                abdbRate = 1.30;
                abRate = 1.0;
            }
        }

        if (planNo == 948) {
            if (term == 20) {
                abdbRate = 1.15;
                abRate = 1.0;
            }
            if (term == 18) {
                abdbRate = 1.20;
                abRate = 1.0;
            }
            if (term == 16) {
                abdbRate = 1.25;
                abRate = 1.0;
            }
            if (term == 14) {
                abdbRate = 1.30;
                abRate = 1.0;
            }
        }


        // Riders are priced only for ages above 17. When both rider flags are 1, the AB rate wins.
        if (this.age > 17) {
            if (IllustrationState.r_ab_rider_flag == 1) {
                riderRate = abRate;
            } else if (IllustrationState.r_abdb_rider_flag == 1) {
                riderRate = abdbRate;
            } else {
                riderRate = 0.0;
            }
        } else {
            riderRate = 0.0;
        }

        // cirArray is cleared on every call, so one plan's CIR premium cannot carry into the next.
        for (int h = 0; h < 5; h++)
            cirArray[h] = 0.0;
        if (IllustrationState.r_cir_flag == 1 && this.age > 17) {
            cirSa = IllustrationState.r_cir_sa;

            double amount0;

            // r_gender_flag 1 selects the male rate. savePlanData resets the flag to 0 after
            // saving.
            if (IllustrationState.r_gender_flag == 1) {
                amount0 = cirTpMale;
            } else {
                amount0 = cirTpFemale;
            }

            // Each entry is the mode installment for this rider. A rate of 2.0 with cirSa 500000
            // gives 0.98 × 2 × 500 = 980 yearly and 1.0 × 2 × 500000 / 12000 ≈ 83.33 monthly.
            cirArray[1] = factor1 * amount0 * cirSa.longValue() / 1000.0;

            cirArray[2] = factor2 * amount0 * cirSa.longValue() / 2000.0;

            cirArray[3] = factor3 * amount0 * cirSa.longValue() / 4000.0;

            cirArray[4] = factor4 * amount0 * cirSa.longValue() / 12000.0;
        }

        // Plans 943 and 944 compute bonus on at most 500000. Every other plan uses the full
        // calcSa.
        long bonusSa = calcSa;
        if ((planNo == 943 || planNo == 944) && calcSa > 500000L) {
            bonusSa = 500000L;
        }

        this.cappedSa = bonusSa;

        // Most plans set a pair of rates. yearlyBonusRate applies to bonus sums assured above
        // 100000, and bonusRateTemp, one lower, to smaller ones. Plan 914 with term 21 uses 45 per
        // 1000, or 44 at 100000 and below.
        if (planNo == 914) {
            if (term > 20) {
                yearlyBonusRate = 45;
                bonusRateTemp = 44;
            } else if (term > 15) {
                yearlyBonusRate = 39;
                bonusRateTemp = 38;
            } else {
                yearlyBonusRate = 35;
                bonusRateTemp = 34;
            }
        }

        if (planNo == 917) {
            if (term > 20) {
                yearlyBonusRate = 48;
                bonusRateTemp = 47;
            } else if (term > 15) {
                yearlyBonusRate = 43;
                bonusRateTemp = 42;
            } else {
                yearlyBonusRate = 38;
                bonusRateTemp = 37;
            }
        }

        if (planNo == 915) {
            if (term > 20) {
                yearlyBonusRate = 46;
                bonusRateTemp = 45;
            } else if (term > 15) {
                yearlyBonusRate = 42;
                bonusRateTemp = 41;
            } else {
                yearlyBonusRate = 38;
                bonusRateTemp = 37;
            }
        }
        if (planNo == 920) {
            yearlyBonusRate = 36;
            bonusRateTemp = 35;
        }
        if (planNo == 921) {
            yearlyBonusRate = 41;
            bonusRateTemp = 40;
        }

        if (planNo == 932 || planNo == 934) {
            if (term > 20) {
                yearlyBonusRate = 45;
                bonusRateTemp = 44;
            } else if (term > 15) {
                yearlyBonusRate = 39;
                bonusRateTemp = 38;
            } else {
                yearlyBonusRate = 35;
                bonusRateTemp = 34;
            }
        }

        if (planNo == 933) {
            if (term > 20) {
                yearlyBonusRate = 46;
                bonusRateTemp = 45;
            } else if (term > 15) {
                yearlyBonusRate = 42;
                bonusRateTemp = 41;
            } else {
                yearlyBonusRate = 38;
                bonusRateTemp = 37;
            }
        }
        // Plan 936 sets only yearlyBonusRate, chosen by term. Like 945, 947, 948, 822, 943 and
        // 944, it relies on bonusRateTemp keeping its previous value if its bonus sum assured is
        // 100000 or less.
        if (planNo == 936) {

            if (term == 25) {
                yearlyBonusRate = 47;
            } else if (term == 21) {
                yearlyBonusRate = 44;
            } else {
                yearlyBonusRate = 40;
            }
        }

        if (planNo == 947 || planNo == 948)
            this.yearlyBonusRate = 50;

        if (planNo == 822)
            this.yearlyBonusRate = 0;

        // sumFactor follows fabPpt from 10 to 20, so 10 gives 10.0 and 16 gives 22.5. Other fabPpt
        // values leave it unchanged.
        if (planNo == 943 || planNo == 944) {

            if (fabPpt == 10)
                sumFactor = 10.0;
            if (fabPpt == 11)
                sumFactor = 12.0;
            if (fabPpt == 12)
                sumFactor = 14.0;
            if (fabPpt == 13)
                sumFactor = 16.0;
            if (fabPpt == 14)
                sumFactor = 18.0;
            if (fabPpt == 15)
                sumFactor = 20.0;
            if (fabPpt == 16)
                sumFactor = 22.5;
            if (fabPpt == 17)
                sumFactor = 25.0;
            if (fabPpt == 18)
                sumFactor = 27.5;
            if (fabPpt == 19)
                sumFactor = 30.0;
            if (fabPpt == 20)
                sumFactor = 32.5;
        }

        // Plan 860 uses 50 for both rates, so the 100000 switch below does not change its rate.
        if (planNo == 860) {
            this.yearlyBonusRate = 50;
            this.bonusRateTemp = 50;
        }

        // Plan 945 rates depend on fabPpt and on the age band, and the death rate is also
        // published as IllustrationState.r_d_bon_rate. A fabPpt outside 15, 20, 25 and 30 leaves
        // both rates unchanged.
        if (planNo == 945) {
            if (fabPpt == 30) {
                if (this.age > 29) {
                    yearlyBonusRate = 46;
                    deathBonusRate = 23;
                } else if (this.age > 14) {
                    yearlyBonusRate = 47;
                    deathBonusRate = 23;
                } else {
                    yearlyBonusRate = 57;
                    deathBonusRate = 28;
                }
            }

            if (fabPpt == 25) {
                if (this.age > 44) {
                    yearlyBonusRate = 46;
                    deathBonusRate = 23;
                } else if (this.age > 29) {
                    yearlyBonusRate = 47;
                    deathBonusRate = 23;
                } else if (this.age > 14) {
                    yearlyBonusRate = 53;
                    deathBonusRate = 26;
                } else {
                    yearlyBonusRate = 62;
                    deathBonusRate = 31;
                }
            }

            if (fabPpt == 20) {
                if (this.age > 44) {
                    yearlyBonusRate = 47;
                    deathBonusRate = 23;
                } else if (this.age > 29) {
                    yearlyBonusRate = 52;
                    deathBonusRate = 26;

                } else if (this.age > 14) {
                    yearlyBonusRate = 59;
                    deathBonusRate = 29;
                } else {
                    yearlyBonusRate = 67;
                    deathBonusRate = 33;
                }
            }

            if (fabPpt == 15) {
                if (this.age > 44) {
                    yearlyBonusRate = 48;
                    deathBonusRate = 24;
                } else if (this.age > 29) {
                    yearlyBonusRate = 57;
                    deathBonusRate = 28;
                } else {
                    yearlyBonusRate = 64;
                    deathBonusRate = 32;
                }
            }
            IllustrationState.r_d_bon_rate = (double) deathBonusRate;
        }

        // The switch applies at 100000 and below. A bonus sum assured of 100000 uses
        // bonusRateTemp, while 105000 keeps yearlyBonusRate.
        if (bonusSa < 100001L)
            yearlyBonusRate = bonusRateTemp;

        // The published rate is the one left after that switch.
        IllustrationState.r_bon_rate = (double) yearlyBonusRate;
        LogUtil.appendAndLog(new StringBuilder("BonusRate: "), yearlyBonusRate, "d_MixMain");

        // Set the bonus for 947 and 948
        if (planNo == 947 || planNo == 948) {

            // Plans 947 and 948 start from 250 per 1000 of the bonus sum assured (10000000 gives
            // 2500000). CalcHelper.multiplyDivideAdd then combines that with (fabPpt - 5) × 55,
            // bonusSa and 1000.
            long guaranteedBonus = 250L * bonusSa / 1000L;
            bonusTotal = CalcHelper.multiplyDivideAdd((fabPpt - 5) * 55, bonusSa, 1000L, guaranteedBonus);
        } else {
            if (planNo == 945) {
                // basePpt keeps plan 945's count before fabPpt becomes ltdPptValue, and the bonus
                // sum assured is scaled by the same ratio: 1000000 with 10 of 20 years becomes
                // 500000. fabPpt stays replaced for the later maturity step.
                basePpt = fabPpt;
                if (ltdPptFlag) {
                    fabPpt = ltdPptValue;
                    bonusSa = bonusSa * fabPpt / basePpt;
                }

                // Bonus for PPT years
                yearlyBonus = (long) StrictMath.round(cappedSa.longValue() * (long) yearlyBonusRate / 1000.0F);
                // The regular bonus runs on the unscaled cappedSa for fabPpt years. The
                // death-linked part uses the scaled bonus sum assured for term - basePpt years,
                // and yearlyDeathBonus is one year of that part.
                long regularBonus = cappedSa * (long) yearlyBonusRate * fabPpt / 1000L;
                bonusTotal = CalcHelper.multiplyDivideAdd(deathBonusRate * bonusSa, term - basePpt, 1000L, regularBonus);

                yearlyDeathBonus = (long) StrictMath.round(deathBonusRate * bonusSa / 1000.0F);

                Log.d("umgMix", "BRate:" + yearlyBonusRate + " SA:" + bonusSa + " totRegBonus:"
                        + cappedSa.longValue() * (long) yearlyBonusRate * fabPpt / 1000L + " DBRate" + deathBonusRate
                        + " DBonus:" + deathBonusRate * bonusSa * (term - basePpt) / 1000L);

            } else if (planNo == 932 || planNo == 934) {
                // Plans 932 and 934 count bonus years as IllustrationState.r_term minus the age,
                // not the term argument.
                bonusTotal = (long) StrictMath.round((IllustrationState.r_term - this.age) * bonusSa * yearlyBonusRate / 1000.0F);
                yearlyBonus = (long) StrictMath.round(bonusSa * yearlyBonusRate / 1000.0F);
            } else if (planNo == 863) {
                // Plan 863 uses fixed slabs per 1000: term 20 gives 750, so 1000000 yields 750000.
                // Term 30 combines 550 with that slab, and other terms combine a further 600,
                // through CalcHelper.multiplyDivideAdd.
                if (term == 20) {
                    bonusTotal = bonusSa * 750L / 1000L;
                } else if (term == 30) {
                    bonusTotal = CalcHelper.multiplyDivideAdd(bonusSa, 550L, 1000L, 750L * bonusSa / 1000L);
                } else {
                    bonusTotal = CalcHelper.multiplyDivideAdd(bonusSa, 600L, 1000L,
                            CalcHelper.multiplyDivideAdd(bonusSa, 550L, 1000L, 750L * bonusSa / 1000L));
                }
            } else {
                // Default rule: term years at the yearly rate. Term 21, bonus sum assured 500000
                // and rate 45 give 21 × 500000 × 45 / 1000 = 472500.
                bonusTotal = (long) StrictMath.round(term * bonusSa * yearlyBonusRate / 1000.0F);
                yearlyBonus = (long) StrictMath.round(bonusSa * yearlyBonusRate / 1000.0F);
            }
        }

        long saForFabRate = calcSa;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The fab chart column is chosen from the plan and the sum assured. The returned array is
        // indexed by years.
        String searchColumn = databaseAccess.getFabSearchColumn(planNo, calcSa);
        IllustrationState.r_fab_rate = databaseAccess.getFabArray("fab_chart", searchColumn, "Term");
        databaseAccess.close();
        // Most plans index the chart by term. Plans 932 and 934 index it by r_term minus the age,
        // and plan 863 takes no fab rate.
        if (planNo == 932 || planNo == 934) {
            fabRate = IllustrationState.r_fab_rate[IllustrationState.r_term - age];
        } else if (planNo == 863) {
            fabRate = 0;
        } else if (planNo == 945 && ltdPptFlag) {
            fabRate = IllustrationState.r_fab_rate[term];
        } else {
            fabRate = IllustrationState.r_fab_rate[term];
        }

        // Plans 920 and 921 ignore the chart and use fixed rates split at 200000. Plan 920 gets 30
        // or 40, and plan 921 gets 175 or 225.
        if (planNo == 920 && saForFabRate < 200000L)
            fabRate = 30;
        else if (planNo == 920)
            fabRate = 40;

        if (planNo == 921 && saForFabRate < 200000L)
            fabRate = 175;
        else if (planNo == 921)
            fabRate = 225;

        long saForFab;

        saForFab = calcSa;

        // 947 and 948 use a fab rate per term
        if (planNo == 947) {
            if (term == 20)
                fabRate = 390;
            if (term == 18)
                fabRate = 330;
            if (term == 16)
                fabRate = 270;
            if (term == 14)
                fabRate = 215;
        }
        if (planNo == 948) {
            if (term == 20)
                fabRate = 390;
            if (term == 18)
                fabRate = 330;
            if (term == 16)
                fabRate = 270;
            if (term == 14)
                fabRate = 215;
        }

        if (planNo == 920 && saForFab < 200000L)
            fabRate = 30;
        else if (planNo == 920)
            fabRate = 40;


        if (planNo == 921 && saForFab < 200000L)
            fabRate = 175;
        else if (planNo == 921)
            fabRate = 225;
        // Plan 860 has no fab.
        if (planNo == 860)
            fabRate = 0;
        // With the limited option, the fab sum assured is scaled by ppt / basePpt before the rate
        // applies. fabRate 40 on 250000 then gives 40 × 250000 / 1000 = 10000.
        long fabSa = calcSa;
        if (ltdPptFlag)
            fabSa = fabSa * ppt / basePpt;
        long fabAmount = fabRate * fabSa / 1000L;

        // The copy reads entries 1 to 100, so r_fab_rate must have at least 101 entries or it
        // throws.
        System.arraycopy(IllustrationState.r_fab_rate, 1, fabArray, 1, 100);
        Log.d("umgMix", "FabRate:" + fabRate + " SA:" + fabSa + " TotFab:" + fabAmount);

        totalFab = fabAmount;


        // Other plans get all four modes from computePremiums. Fixed-bonus plans (916 and 917) get
        // only a yearly premium computed here, and only index 1 of the per-mode arrays changes.
        if (fixedBonusFlag != 1) {
            computePremiums(calcSa, tp);
        } else {
            premiumSa = calcSa;
            long cappedAbSa = Math.min(calcSa.longValue(), 10000000L);
            Long noAbSa = 0L;

            // AB sum assured is capped at 1 crore
            if (IllustrationState.r_ab_rider_flag != 1 && IllustrationState.r_abdb_rider_flag != 1)
                abSa = noAbSa;
            else
                abSa = cappedAbSa;

            // Plan 863 and minors (r_minor_flag 1) are priced without the AB share even when a
            // rider flag is set.
            if (this.planNo == 863)
                abSa = noAbSa;

            // If customer is minor, don't calculate AB
            if (IllustrationState.r_minor_flag == 1)
                abSa = noAbSa;

            if (this.planNo == 916) {
                // Plan 916 applies the rebate as a percentage of tp. abAdj 6, tp 100 and a sum
                // assured of 200000 give 0.94 × 100 × 200 = 18800 before the rider share. Other
                // plans subtract abAdj from tp.
                double basePremium = (1.0 - abAdj / 100.0) * tp * premiumSa.longValue() / 1000.0;
                yearlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate, abSa.longValue(), 1000.0, basePremium));
            } else {
                double basePremium = (tp - abAdj) * premiumSa.longValue() / 1000.0;
                yearlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate, abSa.longValue(), 1000.0, basePremium));
            }
            yearlyFirstGst = CommonUtils.roundProduct(gstRate1, yearlyPremium.longValue());
            yearlyFirstTotal = ReportFormHelper.roundScaled(gstRate1, 1.0, yearlyPremium.longValue());
            totalArray[1] = yearlyFirstTotal;
            gstArray[1] = yearlyFirstGst;
            sumAssuredArray[1] = yearlyPremium;

        }

        // Order matters here. computeSettlementSa needs yearlyPremium and the bonus totals, and
        // savePlanData copies everything computed above. The intent then opens MixData, and finish
        // closes this screen.
        computeSettlementSa(calcSa, planNo, bonusTotal, totalFab);
        savePlanData(calcSa, tp, planNo, term, ppt, age);

        Intent intent = new Intent(this, MixData.class);
        intent.putExtra("load_method_id", 51039);
        startActivity(intent);
        finish();
    }

    /**
     * Each mode installment is a base part plus the CIR part from cirArray, an age-extra part and
     * the AB share from riderRate and abSa. PWB and term rider amounts are then added, in that
     * order. GST and totals follow, and the results are copied into the per-mode arrays, with the
     * GST rates published to IllustrationState.
     */
    public final void computePremiums(Long calcSa, double tp) {

        premiumSa = calcSa;
        // The AB sum assured is capped at 20000000 for plan 947 and at 10000000 for others. It
        // becomes 0 when no AB rider flag is set or the customer is a minor.
        long abSaCap = (planNo != 947) ? Math.min(calcSa, 10000000L) : Math.min(calcSa, 20000000L);

        if (IllustrationState.r_ab_rider_flag == 1)
            abSa = abSaCap;
        else if (IllustrationState.r_abdb_rider_flag == 1)
            abSa = abSaCap;
        else
            abSa = 0L;

        // If customer is minor, don't calculate AB
        // But do calculate TR,PWB on original sum assured
        if (IllustrationState.r_minor_flag == 1)
            abSa = 0L;

        // These age-extra parts stay 0.0 unless IllustrationState.r_ageExtra_flag is 1.
        double rider_amount1 = 0.0;
        double rider_amount2 = 0.0;
        double rider_amount3 = 0.0;
        double rider_amount4 = 0.0;

        // The age-extra rate is at least 1.5, so a stored rate of 1.2 is priced as 1.5 and 2.0
        // stays 2.0. It is spread over the same 1000, 2000, 4000 and 12000 divisors as the base.
        if (IllustrationState.r_ageExtra_flag == 1) {
            double original_r_AE_rate = IllustrationState.r_AE_rate;

            double r_AE_rate;
            if (original_r_AE_rate < 1.5) {
                r_AE_rate = 1.5;
            } else {
                r_AE_rate = original_r_AE_rate;
            }

            double v = r_AE_rate;

            rider_amount1 = CommonUtils.divideDouble(v, calcSa.longValue(), 1000.0);
            rider_amount2 = CommonUtils.divideDouble(v, calcSa.longValue(), 2000.0);
            rider_amount3 = CommonUtils.divideDouble(v, calcSa.longValue(), 4000.0);
            rider_amount4 = CommonUtils.divideDouble(v, calcSa.longValue(), 12000.0);
        }

        // Base per mode = (mode factor × tp - abAdj) × sum assured / divisor. With tp 50, abAdj 2
        // and 500000: yearly (49 - 2) × 500 = 23500, half-yearly 47.5 × 250 = 11875, quarterly 48
        // × 125 = 6000, monthly 48 × 500000 / 12000 = 2000.
        double yearlyBase = (factor1 * tp - abAdj) * premiumSa.longValue() / 1000.0;
        yearlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate.doubleValue(), abSa.longValue(), 1000.0,
                rider_amount1 + (cirArray[1] + yearlyBase)));
        yearlyBase = (factor1 * tp - abAdj) * premiumSa.longValue() / 1000.0;
        yearlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate.doubleValue(), abSa.longValue(), 1000.0,
                rider_amount1 + (cirArray[1] + yearlyBase)));

        double halfYearlyBase = (factor2 * tp - abAdj) * premiumSa.longValue() / 2000.0;
        halfYearlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate.doubleValue(), abSa.longValue(), 2000.0,
                rider_amount2 + (cirArray[2] + halfYearlyBase)));

        double quarterlyBase = (factor3 * tp - abAdj) * premiumSa.longValue() / 4000.0;
        quarterlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate.doubleValue(), abSa.longValue(), 4000.0,
                rider_amount3 + (cirArray[3] + quarterlyBase)));

        double monthlyBase = (factor4 * tp - abAdj) * premiumSa.longValue() / 12000.0;
        monthlyPremium = StrictMath.round(ReportFormHelper.scaleAndOffset(riderRate.doubleValue(), abSa.longValue(), 12000.0,
                rider_amount4 + (cirArray[4] + monthlyBase)));

        CalcHelper.appendAndLogDebug(new StringBuilder("SumAssured:").append(calcSa).append(" TP:").append(tp).append(" YlyPrem:"),
                yearlyPremium, "MixMnData");

        if (IllustrationState.r_pwb_flag == 1) {
            if (planNo != 932 && planNo != 934) {
                if (termLimit + age > 25) {
                    yearlyPremium.longValue();
                } else {
                    yearlyPremium.longValue();
                }
            } else if (planNo == 932) {
                yearlyPremium.longValue();
            } else {
                yearlyPremium.longValue();
            }
            // PWB is a percentage of each mode premium, which already includes the base, CIR,
            // age-extra and AB parts, scaled by the mode factor. pwb_tp 3 on a yearly 23500 gives
            // 0.98 × 3 × 235 = 690.9, rounded to 691.
            double pwb_tp = IllustrationState.r_pwb_tp;

            long calc_pwb_yearly = Math.round(factor1.doubleValue() * pwb_tp * yearlyPremium.longValue() / 100.0);
            long calc_pwb_half_yearly = Math.round(factor2.doubleValue() * pwb_tp * halfYearlyPremium.longValue() / 100.0);
            long calc_pwb_quarterly = Math.round(factor3.doubleValue() * pwb_tp * quarterlyPremium.longValue() / 100.0);
            long calc_pwb_monthly = Math.round(factor4.doubleValue() * pwb_tp * monthlyPremium.longValue() / 100.0);

            yearlyPremium = ReportFormHelper.addLongs(yearlyPremium, calc_pwb_yearly);
            halfYearlyPremium = ReportFormHelper.addLongs(halfYearlyPremium, calc_pwb_half_yearly);
            quarterlyPremium = ReportFormHelper.addLongs(quarterlyPremium, calc_pwb_quarterly);
            monthlyPremium = ReportFormHelper.addLongs(monthlyPremium, calc_pwb_monthly);
        }

        double calc_term_rider;

        // The term rider is added after PWB, so PWB is not charged on it. Its rate is per 1000 of
        // IllustrationState.r_termSA, with the same mode factors and divisors.
        if (IllustrationState.r_term_flag == 1) {

            calc_term_rider = IllustrationState.r_term_tp;

            termRiderSa = IllustrationState.r_termSA;

            long calc_tr_yearly = Math.round(factor1.doubleValue() * calc_term_rider * termRiderSa.longValue() / 1000.0);
            long calc_tr_half_yearly = Math.round(factor2.doubleValue() * calc_term_rider * termRiderSa.longValue() / 2000.0);
            long calc_tr_quarterly = Math.round(factor3.doubleValue() * calc_term_rider * termRiderSa.longValue() / 4000.0);
            long calc_tr_monthly = Math.round(factor4.doubleValue() * calc_term_rider * termRiderSa.longValue() / 12000.0);

            yearlyPremium = ReportFormHelper.addLongs(yearlyPremium, calc_tr_yearly);
            halfYearlyPremium = ReportFormHelper.addLongs(halfYearlyPremium, calc_tr_half_yearly);
            quarterlyPremium = ReportFormHelper.addLongs(quarterlyPremium, calc_tr_quarterly);
            monthlyPremium = ReportFormHelper.addLongs(monthlyPremium, calc_tr_monthly);
        }

        // Plan 822 replaces the yearly and half-yearly premiums with plain tp pricing (half-yearly
        // loaded by 1.02), dropping any rider parts. Quarterly and monthly keep the amounts
        // computed above, and both GST rates become 0.18.
        if (planNo == 822) {
            yearlyPremium = StrictMath.round(premiumSa.longValue() * tp / 1000.0);
            halfYearlyPremium = StrictMath.round(tp * 1.02 * premiumSa.longValue() / 2000.0);
            gstRate1 = 0.18;
            gstRate2 = 0.18;
        }

        // GST and totals are computed after all additions, so they cover every rider part.
        yearlyFirstGst = CommonUtils.roundProduct(gstRate1, yearlyPremium.longValue());
        halfYearlyFirstGst = CommonUtils.roundProduct(gstRate1, halfYearlyPremium.longValue());
        quarterlyFirstGst = CommonUtils.roundProduct(gstRate1, quarterlyPremium.longValue());
        monthlyFirstGst = CommonUtils.roundProduct(gstRate1, monthlyPremium.longValue());

        yearlyFirstTotal = ReportFormHelper.roundScaled(gstRate1, 1.0, yearlyPremium.longValue());
        halfYearlyFirstTotal = ReportFormHelper.roundScaled(gstRate1, 1.0, halfYearlyPremium.longValue());
        quarterlyFirstTotal = ReportFormHelper.roundScaled(gstRate1, 1.0, quarterlyPremium.longValue());
        monthlyFirstTotal = ReportFormHelper.roundScaled(gstRate1, 1.0, monthlyPremium.longValue());

        yearlySecondGst = CommonUtils.roundProduct(gstRate2, yearlyPremium.longValue());
        halfYearlySecondGst = CommonUtils.roundProduct(gstRate2, halfYearlyPremium.longValue());
        quarterlySecondGst = CommonUtils.roundProduct(gstRate2, quarterlyPremium.longValue());
        monthlySecondGst = CommonUtils.roundProduct(gstRate2, monthlyPremium.longValue());

        yearlySecondTotal = ReportFormHelper.roundScaled(gstRate2, 1.0, yearlyPremium.longValue());
        halfYearlySecondTotal = ReportFormHelper.roundScaled(gstRate2, 1.0, halfYearlyPremium.longValue());
        quarterlySecondTotal = ReportFormHelper.roundScaled(gstRate2, 1.0, quarterlyPremium.longValue());
        monthlySecondTotal = ReportFormHelper.roundScaled(gstRate2, 1.0, monthlyPremium.longValue());

        // Fills indexes 1 to 4 using the layout described at the array fields.
        sumAssuredArray[1] = yearlyPremium;
        sumAssuredArray[2] = halfYearlyPremium;
        sumAssuredArray[3] = quarterlyPremium;
        sumAssuredArray[4] = monthlyPremium;

        gstArray[1] = yearlyFirstGst;
        gstArray[2] = halfYearlyFirstGst;
        gstArray[3] = quarterlyFirstGst;
        gstArray[4] = monthlyFirstGst;

        totalArray[1] = yearlyFirstTotal;
        totalArray[2] = halfYearlyFirstTotal;
        totalArray[3] = quarterlyFirstTotal;
        totalArray[4] = monthlyFirstTotal;

        planArray[1] = yearlyPremium;
        planArray[2] = halfYearlyPremium;
        planArray[3] = quarterlyPremium;
        planArray[4] = monthlyPremium;

        yearlyArray[1] = yearlySecondGst;
        yearlyArray[2] = halfYearlySecondGst;
        yearlyArray[3] = quarterlySecondGst;
        yearlyArray[4] = monthlySecondGst;

        halfyearlyArray[1] = yearlySecondTotal;
        halfyearlyArray[2] = halfYearlySecondTotal;
        halfyearlyArray[3] = quarterlySecondTotal;
        halfyearlyArray[4] = monthlySecondTotal;

        // The published rates include the 0.18 override when plan 822 was priced.
        IllustrationState.r_gst1 = gstRate1;
        IllustrationState.r_gst2 = gstRate2;

    }

    /**
     * Overwrites the edited row or appends a new one in the IllustrationState r_pm arrays, then
     * clears the edit flag so the next save appends. The premiums, totals and bonus fields must
     * already be computed, since they are copied as they stand.
     */
    public final void savePlanData(long calcSa, double calc_tp, int planNo, int term,
                                   int ppt, int age) {

        // Check for Edit flag
        if (IllustrationState.r_pm_editFlag == 1) {
            editRow = IllustrationState.r_pm_editRow;
        } else {
            // A new plan takes the next count, so the first appended row is 1 and this path never
            // writes row 0.
            IllustrationState.r_pm_planCount = (IllustrationState.r_pm_planCount == 0) ? 1 : IllustrationState.r_pm_planCount + 1;
        }

        if (IllustrationState.r_pm_editFlag == 1) {
            rowCounter = editRow;
        } else {
            rowCounter = IllustrationState.r_pm_planCount;
        }

        // Plan 915 uses 102 - age, so age 30 gives 72. With the settlement flag set the value is
        // sanchayYear + term + 1. Otherwise it is term + 2, so term 20 gives 22.
        if (planNo == 915) {
            settlementYear = 102 - age;
        } else if (IllustrationState.r_settlement_flag == 1) {
            settlementYear = sanchayYear + term + 1;
        } else {
            settlementYear = term + 2;
        }

        IllustrationState.r_pm_rowNumber[rowCounter] = settlementYear;
        IllustrationState.r_pm_term[rowCounter] = term;
        IllustrationState.r_pm_ppt[rowCounter] = ppt;
        IllustrationState.r_pm_sa[rowCounter] = calcSa;
        IllustrationState.r_pm_name[rowCounter] = IllustrationState.r_name;
        IllustrationState.r_pm_suffix[rowCounter] = IllustrationState.r_suffix;
        IllustrationState.r_pm_suffix_position[rowCounter] = IllustrationState.r_suffix_position;
        IllustrationState.r_pm_age[rowCounter] = age;
        IllustrationState.r_pm_planNo[rowCounter] = planNo;
        IllustrationState.r_pm_planID[rowCounter] = rowCounter;
        IllustrationState.r_pm_editFlag = 0;
        IllustrationState.r_pm_tp[rowCounter] = calc_tp;
        IllustrationState.r_pm_singlePrem_flag[rowCounter] = IllustrationState.r_single_premium_flag;
        IllustrationState.r_pm_cir_flag[rowCounter] = IllustrationState.r_cir_flag;
        IllustrationState.r_pm_cir_sa[rowCounter] = IllustrationState.r_cir_sa;
        IllustrationState.r_pm_termR_flag[rowCounter] = IllustrationState.r_term_flag;
        IllustrationState.r_pm_termR_sa[rowCounter] = IllustrationState.r_termSA;
        IllustrationState.r_pm_saFactor[rowCounter] = saFactor;
        IllustrationState.r_pm_jobCatId[rowCounter] = IllustrationState.r_medCatId;
        IllustrationState.r_pm_medIncId[rowCounter] = IllustrationState.r_medIncId;
        IllustrationState.r_pm_medEduId[rowCounter] = IllustrationState.r_medEduId;
        IllustrationState.r_pm_maturityAmount[rowCounter] = maturityAmount;

        IllustrationState.r_pm_b_yp[rowCounter] = yearlyPremium;
        IllustrationState.r_pm_t_yp[rowCounter] = yearlyFirstTotal;
        IllustrationState.r_pm_ts_yp[rowCounter] = yearlySecondTotal;
        IllustrationState.r_pm_settlement_year[rowCounter] = sanchayYear;
        IllustrationState.r_pm_tot_bonus[rowCounter] = bonusTotal;
        IllustrationState.r_pm_tot_fab[rowCounter] = totalFab;
        IllustrationState.r_pm_yly_bonus[rowCounter] = yearlyBonus;
        IllustrationState.r_pm_ab_sumAssured[rowCounter] = abSa;
        IllustrationState.r_pm_settlement_flag[rowCounter] = IllustrationState.r_settlement_flag;

        IllustrationState.r_pm_ltdPPT[rowCounter] = ltdPptValue;
        IllustrationState.r_pm_ltdPPT_flag[rowCounter] = ltdPptFlag;
        IllustrationState.r_pm_settlement_rate[rowCounter] = settlementRate;

        IllustrationState.r_pm_yftp[rowCounter] = yearlyFirstTotal;
        IllustrationState.r_pm_hftp[rowCounter] = halfYearlyFirstTotal;
        IllustrationState.r_pm_qftp[rowCounter] = quarterlyFirstTotal;
        IllustrationState.r_pm_mftp[rowCounter] = monthlyFirstTotal;

        IllustrationState.r_pm_ystp[rowCounter] = yearlySecondTotal;
        IllustrationState.r_pm_hstp[rowCounter] = halfYearlySecondTotal;
        IllustrationState.r_pm_qstp[rowCounter] = quarterlySecondTotal;
        IllustrationState.r_pm_mstp[rowCounter] = monthlySecondTotal;

        IllustrationState.r_pm_ybp[rowCounter] = yearlyPremium;
        IllustrationState.r_pm_hbp[rowCounter] = halfYearlyPremium;
        IllustrationState.r_pm_qbp[rowCounter] = quarterlyPremium;
        IllustrationState.r_pm_mbp[rowCounter] = monthlyPremium;

        IllustrationState.r_pm_yfgst[rowCounter] = yearlyFirstGst;
        IllustrationState.r_pm_hfgst[rowCounter] = halfYearlyFirstGst;
        IllustrationState.r_pm_qfgst[rowCounter] = quarterlyFirstGst;
        IllustrationState.r_pm_mfgst[rowCounter] = monthlyFirstGst;

        IllustrationState.r_pm_ysgst[rowCounter] = yearlySecondGst;
        IllustrationState.r_pm_hsgst[rowCounter] = halfYearlySecondGst;
        IllustrationState.r_pm_qsgst[rowCounter] = quarterlySecondGst;
        IllustrationState.r_pm_msgst[rowCounter] = monthlySecondGst;

        // Second-year base premiums copy the base premiums for all four modes. Fixed-bonus plans
        // store 0 for all four instead.
        if (fixedBonusFlag != 1) {
            IllustrationState.r_pm_ysbp[rowCounter] = IllustrationState.r_pm_ybp[rowCounter];
            IllustrationState.r_pm_hsbp[rowCounter] = IllustrationState.r_pm_hbp[rowCounter];
            IllustrationState.r_pm_qsbp[rowCounter] = IllustrationState.r_pm_qbp[rowCounter];
            IllustrationState.r_pm_msbp[rowCounter] = IllustrationState.r_pm_mbp[rowCounter];

        } else {
            IllustrationState.r_pm_ysbp[rowCounter] = 0L;
            IllustrationState.r_pm_hsbp[rowCounter] = 0L;
            IllustrationState.r_pm_qsbp[rowCounter] = 0L;
            IllustrationState.r_pm_msbp[rowCounter] = 0L;
        }

        // Resetting gender flag
        IllustrationState.r_gender_flag = 0;

        Log.d("MixMnData", "RowNumber:" + IllustrationState.r_pm_rowNumber[rowCounter] + " Counter:" + rowCounter);
        Log.d("MixMnData", "PlanCount:" + IllustrationState.r_pm_planCount);

        // For plan 865, r_pm_premium_amt and r_pm_calc_option are replaced by new 40-entry arrays,
        // which drops whatever they held for every row.
        if (this.planNo == 865) { //865 is Sanchay code
            IllustrationState.r_pm_premium_amt = new Long[40];
            IllustrationState.r_pm_calc_option = new int[40];
            IllustrationState.r_pm_gib[rowCounter] = gib;
            IllustrationState.r_pm_gtb[rowCounter] = gtb;
            IllustrationState.r_pm_hpi[rowCounter] = hpiRate;
            IllustrationState.r_pm_maturity_year[rowCounter] = 0;
            IllustrationState.r_pm_finalIncreasedGIB[rowCounter] = null;
            IllustrationState.r_pm_maturity_sa[rowCounter] = maturitySa;
            IllustrationState.r_pm_gtb_amt[rowCounter] = gtbAmount;
            IllustrationState.r_pm_gib_amt[rowCounter] = gibAmount;

            IllustrationState.r_pm_t_yp[rowCounter] = yearlyFirstTotal;
            IllustrationState.r_pm_ts_yp[rowCounter] = yearlySecondTotal;
            IllustrationState.r_pm_ab_sumAssured[rowCounter] = abSumAssured;
        } else if (this.planNo == 945) {
            // Only plan 945 stores the yearly death-linked bonus.
            IllustrationState.r_pm_yly_d_bonus[rowCounter] = yearlyDeathBonus;
        }
    }

    /**
     * Fills the sub-option spinner from the age and premium option position, treating any age
     * above 50 as position 1. Position 0 offers Option A and B; other positions offer Option C,
     * plus Option D for ages 40 and under. Age 45 at position 0 gives A and B, and age 55 gives
     * only C.
     */
    public final void setSanchaySubOptions(int age, int position) {

        if (age > 50) {
            position = 1;
        }

        Log.d("d_MixMain", "Age:" + age + " Option:" + position);

        List<String> options = new ArrayList<>();
        if (position == 0) {
            options.add("Option A");
            options.add("Option B");
        } else {
            if (age > 40) {
                options.add("Option C");
            } else {
                options.add("Option C");
                options.add("Option D");
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, options);
        sanchayPremSubOptSpinner.setAdapter(adapter);

    }

    /**
     * Sets the amount hint per plan and publishes minAge as IllustrationState.r_min_age. The hint
     * is display only, because calculate checks minSa. Plan 916's hint depends on termLimit, and
     * plans with no branch keep the previous hint.
     */
    public final void applyMinSumHint() {
        if (planNo == 860)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 863)
            calcValueLayout.setHint("Min 2,00,000");

        if (planNo == 914)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 915)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 917)
            calcValueLayout.setHint("Min 50,000");

        if (planNo == 933)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 936)
            calcValueLayout.setHint("Min 2,00,000");

        if (planNo == 943)
            calcValueLayout.setHint("Min 2,00,000");

        if (planNo == 944)
            calcValueLayout.setHint("Min 2,00,000");

        if (planNo == 945)
            calcValueLayout.setHint("Min 2,00,000");

        if (planNo == 920)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 921)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 916) {
            if (termLimit == 9)
                calcValueLayout.setHint("Min 35,000");
            else if (termLimit == 12)
                calcValueLayout.setHint("Min 50,000");
            else if (termLimit == 15)
                calcValueLayout.setHint("Min 70,000");
        }

        if (planNo == 822)
            calcValueLayout.setHint("6,00,000 to 24,00,000");

        if (planNo == 855)
            calcValueLayout.setHint("Min 25,00,000");

        if (planNo == 947)
            calcValueLayout.setHint("Min 1,00,00,000");

        if (planNo == 948)
            calcValueLayout.setHint("Min 10,00,000");

        if (planNo == 932)
            calcValueLayout.setHint("Min 1,00,000");

        if (planNo == 934)
            calcValueLayout.setHint("Min 75,000");

        IllustrationState.r_min_age = minAge;
    }

    /**
     * Computes the maturity amount of the plan from the sum assured, the total bonus and the fab.
     *
     * @param calcSa   Final calculated sum assured.
     * @param planNo   Plan type number.
     * @param bonus    Total bonus amount.
     * @param fab      Total fab amount.
     */
    public final void computeSettlementSa(long calcSa, int planNo, Long bonus, Long fab) {

        // Plans 914, 915, 917 and 936 mature at sum assured plus bonus plus fab. For example,
        // 500000 + 472500 + 10000 = 982500.
        if (planNo == 914) {
            maturityAmount = ReportFormHelper.addLongs(fab, (bonus + calcSa));
        }

        if (planNo == 860) {
            maturityAmount = ReportFormHelper.addLongs(bonus, calcSa);
        }
        if (planNo == 822) {
            maturityAmount = 0L;
        }
        if (planNo == 915) {
            maturityAmount = ReportFormHelper.addLongs(fab, (bonus + calcSa));
        }
        if (planNo == 916) {
            // Plan 916 uses termLimit rather than the term argument. Its maturity is the yearly
            // premium plus 11, 20 or 30 percent of the sum assured for terms 9, 12 and 15,
            // combined through CommonUtils.roundSum.
            if (termLimit == 9) {
                double sa = calcSa;
                double survivalBenefit = sa * 0.11;
                maturityAmount = CommonUtils.roundSum(
                        yearlyPremium.longValue(),
                        survivalBenefit
                );
                StrictMath.round(sa * 0.15 * 2.0 + (yearlyPremium.longValue() + survivalBenefit));
            } else if (termLimit == 12) {
                double sa = calcSa;
                double survivalBenefit = 0.2 * sa;
                maturityAmount = CommonUtils.roundSum(
                        yearlyPremium.longValue(),
                        survivalBenefit
                );
                StrictMath.round(sa * 0.15 * 3.0 + (yearlyPremium.longValue() + survivalBenefit));
            } else if (termLimit == 15) {
                double sa = calcSa;
                double survivalBenefit = sa * 0.3;
                maturityAmount = CommonUtils.roundSum(
                        yearlyPremium.longValue(),
                        survivalBenefit
                );
                StrictMath.round(sa * 0.15 * 4.0 + (yearlyPremium.longValue() + survivalBenefit));
            }
        }
        if (planNo == 917) {
            maturityAmount = ReportFormHelper.addLongs(fab, (bonus + calcSa));
        }
        // Plans 920, 921 and 932 mature at 40 percent of the sum assured plus bonus and fab.
        // 200000 with bonus 100000 and fab 8000 gives 80000 + 100000 + 8000 = 188000.
        if (planNo == 920) {
            maturityAmount = CommonUtils.roundSum(
                    calcSa * 0.4 + bonus.longValue(),
                    fab.longValue()
            );
        }
        if (planNo == 921) {
            maturityAmount = CommonUtils.roundSum(
                    calcSa * 0.4 + bonus.longValue(),
                    fab.longValue()
            );
        }
        if (planNo == 932) {
            maturityAmount = CommonUtils.roundSum(
                    calcSa * 0.4 + bonus.longValue(),
                    fab.longValue()
            );
        }
        // Plan 933 pays the full sum assured plus bonus and fab.
        if (planNo == 933) {
            maturityAmount = CommonUtils.roundSum(
                    calcSa * 1.0 + bonus.longValue(),
                    fab.longValue()
            );
        }
        if (planNo == 934) {
            double moneyBackRate;
            // Plan 934 takes its money-back rate from IllustrationState.r_tarun_opt: 1 to 4 give
            // 0, 5, 10 and 15 percent, and anything else gives 0. Five such payments are deducted,
            // so 15 percent leaves 1 - 0.75 = 0.25 of the sum assured.
            if (IllustrationState.r_tarun_opt == 1) {
                moneyBackRate = 0.0;
            } else if (IllustrationState.r_tarun_opt == 2) {
                moneyBackRate = 0.05;
            } else if (IllustrationState.r_tarun_opt == 3) {
                moneyBackRate = 0.1;
            } else if (IllustrationState.r_tarun_opt == 4) {
                moneyBackRate = 0.15;
            } else {
                moneyBackRate = 0.0;
            }

            maturityAmount = CommonUtils.roundSum(
                    (1.0 - moneyBackRate * 5.0) * calcSa + bonus.longValue(),
                    fab.longValue()
            );
        }
        if (planNo == 936) {
            maturityAmount = ReportFormHelper.addLongs(fab, (bonus + calcSa));
        }
        if (planNo == 943 || planNo == 944) {
            // Plans 943 and 944 recompute bonus from sumFactor and the sum assured with divisor
            // 100 through CommonUtils.scaleRatio. This changes only the local bonus, not
            // bonusTotal.
            bonus = (long) CommonUtils.scaleRatio(sumFactor, calcSa, 100.0);
            maturityAmount = bonus + calcSa;
        }

        if (planNo == 945) {
            // With the limited option, plan 945 matures on ltdSa = ltdPptValue × calcSa / basePpt,
            // plus bonus and fab. 10 of 20 years on 1000000 gives 500000.
            if (ltdPptFlag) {
                ltdSa = ltdPptValue * calcSa / basePpt;
                maturityAmount = CommonUtils.roundSum(
                        ltdSa.longValue() * 1.0 + bonus.longValue(),
                        fab.longValue()
                );
                long withBonus = bonus + ltdSa;
                double withFab = fab + withBonus;
                StrictMath.round(ltdSa.longValue() * 0.08 * (100 - (age + basePpt)) + withFab);
                Log.d("umgMix", "TotBonus:" + bonus + " TotFab:" + fab + " TotSB:" + ltdSa.longValue() * 0.08 * (100 - (age + basePpt))
                        + " SB:" + ltdSa.longValue() * 0.08 + " sbYear:" + (100 - (age + basePpt)));
            } else {
                double sa = calcSa;
                maturityAmount = CommonUtils.roundSum(
                        sa * 1.0 + bonus.longValue(),
                        fab.longValue()
                );
                long withBonus = bonus + calcSa;
                double withFab = fab + withBonus;
                StrictMath.round(sa * 0.08 * (100 - (age + fabPpt)) + withFab);
            }
        }
        if (planNo == 947) {

            // Plans 947 and 948 deduct two payments of a termLimit-based percentage, so termLimit
            // 20 uses 0.45 and leaves 0.1 of the sum assured. A termLimit other than 14, 16, 18 or
            // 20 gives 0 and the full sum assured.
            double percent = 0;
            if (termLimit == 20) {
                percent = 0.45;
            } else if (termLimit == 18) {
                percent = 0.40;
            } else if (termLimit == 16) {
                percent = 0.35;
            } else if (termLimit == 14) {
                percent = 0.30;
            }

            maturityAmount = CommonUtils.roundSum(
                    (1.0 - percent * 2.0) * calcSa + bonus.longValue(),
                    fab.longValue()
            );
        }

        if (planNo == 948) {

            double percent = 0;
            if (termLimit == 20) {
                percent = 0.45;
            } else if (termLimit == 18) {
                percent = 0.40;
            } else if (termLimit == 16) {
                percent = 0.35;
            } else if (termLimit == 14) {
                percent = 0.30;
            }

            maturityAmount = CommonUtils.roundSum(
                    (1.0 - percent * 2.0) * calcSa + bonus.longValue(),
                    fab.longValue()
            );
        }
        if (planNo == 863) {

            // Plan 863 matures at sum assured plus bonus, with no fab.
            maturityAmount = CommonUtils.roundSum(
                    calcSa * 1.0,
                    bonus.longValue()
            );
        }
    }

    /**
     * Builds the form for IllustrationState.r_plan_no. It binds views, fills the fixed spinners,
     * shows plan-specific cards, wires listeners, and fills the term list and saMultiple. It then
     * sets plan limits and rider checkbox visibility, and finally calls applyMinSumHint so the
     * hint and r_min_age reflect those limits.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Plan Mix Data Entry");
        super.onCreate(savedInstanceState);

        binding = MixMainDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The stored "p_kfc" preference is parsed as an integer, defaulting to "0". A non-numeric
        // value would throw NumberFormatException.
        IllustrationState.r_kfc_preference = Integer.parseInt(getSharedPreferences("ProfileData", Context.MODE_PRIVATE).getString("p_kfc", "0"));

        planNameView = findViewById(R.id.tvHeading_mde_Plan_name);
        saAmountLabel = binding.includeSaPrem.tvSumAssured;
        TextView pptView = findViewById(R.id.tv_mde_term);
        pwbAgeView = findViewById(R.id.tv_mde_pwb_age);

        binding.includeSaPrem.rbMaturity.setVisibility(View.GONE);
        saPremGroup = binding.includeSaPrem.rgSaPremGroup;
        sumAssuredRadio = binding.includeSaPrem.rbSumAssured;
        premiumRadio = binding.includeSaPrem.rbPremium;
        calcValueLayout = binding.includeSaPrem.etCalcValueLayout;
        cirSaLayout = findViewById(R.id.et_mde_CIR_SA_layout);
        pwbAgeLayout = findViewById(R.id.et_mde_pwb_age_layout);
        termSaLayout = findViewById(R.id.et_mde_Term_SA_layout);
        termSpinner = findViewById(R.id.spinner_mde_term);
        settlementSpinner = findViewById(R.id.spinner_mde_Settlement);
        calcValueInput = binding.includeSaPrem.etEVCalcValue;
        termSaEdit = findViewById(R.id.et_mde_TermSA);
        pwbAgeEdit = findViewById(R.id.et_mde_pwb_age);
        addPlanButton = findViewById(R.id.bt_mde_add_plan);
        cancelButton = findViewById(R.id.bt_mde_cancel);

        adDbCheck = findViewById(R.id.cb_mde_ad_db);
        abCheck = findViewById(R.id.cb_mde_ab);
        cirCheck = findViewById(R.id.cb_mde_CIR);
        termCheck = findViewById(R.id.cb_mde_Term);
        pwbCheck = findViewById(R.id.cb_mde_Pwb);
        ageExtraCheck = findViewById(R.id.cb_mde_AgeExtra);

        // Read before any plan branch below, since they all test planNo.
        planNo = IllustrationState.r_plan_no;

        settlementCheck = findViewById(R.id.cb_mde_SettlementOpt);
        settlementSpinner = findViewById(R.id.spinner_mde_Settlement);

        planNameView.setText(IllustrationState.r_plan_name);

        TextView tarunOptionTextView = findViewById(R.id.tv_mde_tarunOption);
        tarunOptionSpinner = findViewById(R.id.spinner_mde_tarunOption);
        tarunOptCard = findViewById(R.id.tarun_opt_card);
        dhanRekhaCard = findViewById(R.id.crd_mde_dhanRekha);
        sanchayPremOptSpinner = findViewById(R.id.spinner_mde_SanchayPremOpt);
        sanchaySubOptView = findViewById(R.id.tv_mde_SanchaySelectSubOpt);
        TextView sanchayTermView = findViewById(R.id.tv_mde_SanchayTerm);
        sanchayTermSpinner = findViewById(R.id.spinner_mde_SanchayTerm);
        sanchayPptSpinner = findViewById(R.id.spinner_mde_SanchayPPT);
        sanchayPremSubOptSpinner = findViewById(R.id.spinner_mde_SanchayPremSubOpt);
        sanchayPremEdit = findViewById(R.id.et_mde_SanchayPrem);
        sanchayPremLayout = findViewById(R.id.et_mde_Sanchay_PremLayout);
        dhanSanchayCard = findViewById(R.id.crd_mde_dhanSanchay);
        termCard = findViewById(R.id.crd_mde_term);
        maturityCard = binding.includeSaPrem.crdSAPremMat;

        ltdPaymentLayout = findViewById(R.id.linearMdeLtdPayment);
        limitedPptLabel = findViewById(R.id.tvMdeLtdLabel);
        limitedPptSpinner = findViewById(R.id.spinnerMdeLimitedPPT);
        ltdCheck = findViewById(R.id.cb_mde_umg_ltd);
        premModeSpinner = binding.includeSaPrem.spinnerPremMode;

        // The order must stay Yly, Hly, Qly, Mly, Daily to match the multipliers 1, 2, 4, 12 and
        // 365 used for positions 0 to 4.
        List<String> premList = new ArrayList<>();
        premList.add("Yly");
        premList.add("Hly");
        premList.add("Qly");
        premList.add("Mly");
        premList.add("Daily");
        ArrayAdapter<String> premAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, premList);
        premModeSpinner.setAdapter(premAdapter);

        // Three fixed settlement choices, bound to settlementSpinner for every plan.
        List<String> sanSetList = new ArrayList<>();
        sanSetList.add("5 years");
        sanSetList.add("10 years");
        sanSetList.add("15 years");
        ArrayAdapter<String> sanchaySetAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, sanSetList);
        settlementSpinner.setAdapter(sanchaySetAdapter);

        // Only plan 934 gets the money-back card and its four options.
        if (planNo == 934) {
            tarunOptCard.setVisibility(View.VISIBLE);
            tarunOptionSpinner = findViewById(R.id.spinner_mde_tarunOption);
            List<String> moneyBackList = new ArrayList<>();
            moneyBackList.add("No Money Back");
            moneyBackList.add("5 % Money Back");
            moneyBackList.add("10 % Money Back");
            moneyBackList.add("15 % Money Back");
            ArrayAdapter<String> moneyBackAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, moneyBackList);
            tarunOptionSpinner.setAdapter(moneyBackAdapter);
        }

        // Plan 863 offers only Single Premium above age 55. The gender spinner defaults to Male
        // for suffix positions 0 and 2, and Female otherwise.
        if (planNo == 863) {
            dhanRekhaCard.setVisibility(View.VISIBLE);
            premOptionSpinner = findViewById(R.id.spinner_mde_prem_option);
            genderSpinner = findViewById(R.id.spinner_mde_main_gender);
            List<String> premOptionList = new ArrayList<>();
            if (IllustrationState.r_age > 55) {
                premOptionList.add("Single Premium");
            } else {
                premOptionList.add("Single Premium");
                premOptionList.add("Limited Premium");
            }
            ArrayAdapter<String> premOptionAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, premOptionList);
            premOptionSpinner.setAdapter(premOptionAdapter);
            List<String> genderList = new ArrayList<>();
            genderList.add("Male");
            genderList.add("Female");
            ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, genderList);
            genderSpinner.setAdapter(genderAdapter);
            if (IllustrationState.r_suffix_position == 0 || IllustrationState.r_suffix_position == 2) {
                genderSpinner.setSelection(0);
            } else {
                genderSpinner.setSelection(1);
            }
        }

        // premOptionSpinner is looked up only in the plan 863 branch and stays null for other
        // plans, so the listener is attached only there.
        if (planNo == 863) {
            premOptionSpinner.setOnItemSelectedListener(new MixMainPremOptionListener(this));
        }

        // Plan 865 gets its own limits here (minSa 500000, saMultiple 1000) instead of in the term
        // blocks below. "Regular/Limited" is listed only up to age 50, so above 50 position 0 is
        // Single Premium, which setSanchaySubOptions handles by treating those ages as position 1.
        if (planNo == 865) {
            dhanSanchayCard.setVisibility(View.VISIBLE);
            termCard.setVisibility(View.GONE);
            maturityCard.setVisibility(View.GONE);
            settlementCheck.setVisibility(View.GONE);
            ltdPaymentLayout.setVisibility(View.GONE);

            age = IllustrationState.r_age;

            minSa = 500000;
            saMultiple = 1000;
            List<String> premOptionList = new ArrayList<>();
            if (age <= 50) {
                premOptionList.add("Regular/Limited");
            }
            premOptionList.add("Single Premium");
            ArrayAdapter<String> sanPremAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, premOptionList);
            sanchayPremOptSpinner.setAdapter(sanPremAdapter);
            int pos = sanchayPremOptSpinner.getSelectedItemPosition();
            setSanchaySubOptions(age, pos);

            // Under 18, the AD/DB and AB boxes are hidden. Otherwise they are shown and AD/DB is
            // pre-checked.
            if (age < 18) {
                adDbCheck.setVisibility(View.GONE);
                abCheck.setVisibility(View.GONE);
            } else {
                adDbCheck.setVisibility(View.VISIBLE);
                abCheck.setVisibility(View.VISIBLE);
                adDbCheck.setChecked(true);
            }
        } else if (planNo == 945) {
            dhanSanchayCard.setVisibility(View.GONE);
            termCard.setVisibility(View.VISIBLE);
            maturityCard.setVisibility(View.VISIBLE);
            ltdPaymentLayout.setVisibility(View.VISIBLE);
        } else {
            dhanSanchayCard.setVisibility(View.GONE);
            termCard.setVisibility(View.VISIBLE);
            maturityCard.setVisibility(View.VISIBLE);
            ltdPaymentLayout.setVisibility(View.GONE);
        }

        // Each listener gets this activity and works on its public fields, so the fields above
        // must be bound before these calls.
        termSpinner.setOnItemSelectedListener(new PlanSpinnerListener(this));
        adDbCheck.setOnClickListener(new RiderAbdbListener(this));
        abCheck.setOnClickListener(new RiderAbListener(this));
        cirCheck.setOnClickListener(new CirCheckListener(this));

        termCheck.setOnClickListener(new ClickHandler(this, 1));
        ltdCheck.setOnCheckedChangeListener(new PremiumCheckListener(this));
        pwbCheck.setOnClickListener(new PwbCheckListener(this));
        sanchayPremSubOptSpinner.setOnItemSelectedListener(new OptionSpinnerListener(this));
        sanchayTermSpinner.setOnItemSelectedListener(new TermSpinnerListener(this));
        sanchayPremOptSpinner.setOnItemSelectedListener(new MainSelectListener(this));
        saPremGroup.setOnCheckedChangeListener(new PremiumOptionListener(this));
        calcValueInput.addTextChangedListener(new EvTextWatcher(this));
        settlementCheck.setOnClickListener(new MixMainSettlementCheckListener(this));
        addPlanButton.setOnClickListener(new MixCalcClickListener(this));
        cancelButton.setOnClickListener(new MixDataLaunchListener(this));

        // Plans without a branch here, such as 863 and 865, get an empty term list.
        List<String> termList = new ArrayList<String>();
        if (planNo == 860) {
            ReportFormHelper.addFour(termList, "15", "16", "17", "18");
            termList.add("19");
            termList.add("20");
            saMultiple = 25000;
        }
        if (planNo == 914) {
            ReportFormHelper.addFour(termList, "12", "13", "14", "15");
            ReportFormHelper.addFour(termList, "16", "17", "18", "19");
            ReportFormHelper.addFour(termList, "20", "21", "22", "23");
            ReportFormHelper.addFour(termList, "24", "25", "26", "27");
            ReportFormHelper.addFour(termList, "28", "29", "30", "31");
            ReportFormHelper.addFour(termList, "32", "33", "34", "35");
            saMultiple = 5000;
        }
        if (planNo == 915) {
            ReportFormHelper.addFour(termList, "15", "16", "17", "18");
            ReportFormHelper.addFour(termList, "19", "20", "21", "22");
            ReportFormHelper.addFour(termList, "23", "24", "25", "26");
            ReportFormHelper.addFour(termList, "27", "28", "29", "30");
            ReportFormHelper.addFour(termList, "31", "32", "33", "34");
            termList.add("35");
            saMultiple = 5000;
        }
        if (planNo == 917) {
            ReportFormHelper.addFour(termList, "10", "11", "12", "13");
            ReportFormHelper.addFour(termList, "14", "15", "16", "17");
            ReportFormHelper.addFour(termList, "18", "19", "20", "21");
            ReportFormHelper.addFour(termList, "22", "23", "24", "25");
            saMultiple = 5000;
        }
        if (planNo == 933) {
            ReportFormHelper.addFour(termList, "13", "14", "15", "16");
            ReportFormHelper.addFour(termList, "17", "18", "19", "20");
            ReportFormHelper.addFour(termList, "21", "22", "23", "24");
            termList.add("25");
            saMultiple = 10000;
        }
        if (planNo == 936) {
            ReportFormHelper.addThree(termList, "16", "21", "25");
            saMultiple = 10000;
        }
        if (planNo == 943 || planNo == 944) {
            ReportFormHelper.addFour(termList, "10", "11", "12", "13");
            ReportFormHelper.addFour(termList, "14", "15", "16", "17");
            ReportFormHelper.addThree(termList, "18", "19", "20");
            saMultiple = 5000;
        }
        if (planNo == 945) {

            // Plan 945 term choices narrow with age: under 5 only 30; 5 to 9 adds 25; 10 to 14
            // gives 20, 25 and 30; 15 to 40 gives 15 to 30; 41 to 45 drops 30; 46 to 50 gives 15
            // and 20; over 50 only 15.
            int age = IllustrationState.r_age;
            LogUtil.logValue(age, "Age:", "d_MixMain");
            if (age < 5) {
                termList.add("30");
            } else if (age < 10) {
                termList.add("25");
                termList.add("30");
            } else if (age < 15) {
                ReportFormHelper.addThree(termList, "20", "25", "30");
            } else {
                if (age > 50) {
                    termList.add("15");
                } else if (age > 45) {
                    termList.add("15");
                    termList.add("20");
                } else if (age > 40) {
                    ReportFormHelper.addThree(termList, "15", "20", "25");
                } else {
                    ReportFormHelper.addFour(termList, "15", "20", "25", "30");
                }
            }

            saMultiple = 25000;
        }

        if (planNo == 920) {
            termList.add("20");
            saMultiple = 5000;
        }
        if (planNo == 921) {
            termList.add("25");
            saMultiple = 5000;
        }

        if (planNo == 916) {
            ReportFormHelper.addThree(termList, "9", "12", "15");
            saMultiple = 5000;
        }

        if (planNo == 932) {
            termList.add("25");
            saMultiple = 10000;
        }

        if (planNo == 934) {
            termList.add("25");
            saMultiple = 5000;
        }

        if (planNo == 947) {
            ReportFormHelper.addFour(termList, "14", "16", "18", "20");
            saMultiple = 500000;
        }

        if (planNo == 948) {
            ReportFormHelper.addFour(termList, "14", "16", "18", "20");
            saMultiple = 100000;
        }

        if (planNo == 822) {
            ReportFormHelper.addFour(termList, "5", "6", "7", "8");
            ReportFormHelper.addFour(termList, "9", "10", "11", "12");
            ReportFormHelper.addFour(termList, "13", "14", "15", "16");
            ReportFormHelper.addFour(termList, "17", "18", "19", "20");
            ReportFormHelper.addFour(termList, "21", "22", "23", "24");
            termList.add("25");
            saMultiple = 100000;
        }
        if (planNo == 855) {
            ReportFormHelper.addFour(termList, "10", "11", "12", "13");
            ReportFormHelper.addFour(termList, "14", "15", "16", "17");
            ReportFormHelper.addFour(termList, "18", "19", "20", "21");
            ReportFormHelper.addFour(termList, "22", "23", "24", "25");
            ReportFormHelper.addFour(termList, "26", "27", "28", "29");
            ReportFormHelper.addFour(termList, "30", "31", "32", "33");
            ReportFormHelper.addFour(termList, "34", "35", "36", "37");
            ReportFormHelper.addThree(termList, "38", "39", "40");
            saMultiple = 100000;
        }
        if (planNo == 863) {
            saMultiple = 25000;
        }
        // The term adapter is set after all listeners are attached, so PlanSpinnerListener handles
        // selections from this list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, termList);
        termSpinner.setAdapter(adapter);
        // The form starts in sum-assured entry mode, with the mode spinner hidden.
        saAmountLabel.setText("Enter Sum Assured");
        premModeSpinner.setVisibility(View.GONE);
        age = IllustrationState.r_age;
        // Per-plan limits and rider boxes follow. Several plans show the PWB box only when the age
        // is under 18.
        if (planNo == 914) {
            if (age < 18) {
                pwbCheck.setVisibility(View.VISIBLE);
            }
            fabPpt = termLimit;
            minAge = 8;
            minSa = 100000;
            maxAge = 75;
            minMaturityAge = 18;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 860) {
            fabPpt = termLimit - 5;
            minAge = 0;
            minSa = 100000;
            maxAge = 75;
            minMaturityAge = 18;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 915) {
            fabPpt = termLimit;
            minAge = 18;
            minSa = 100000;
            maxAge = 75;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 917) {
            fabPpt = 1;
            minAge = 0;
            minSa = 50000;
            maxAge = 75;
            minMaturityAge = 18;

            adDbCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 933) {
            fabPpt = termLimit - 3;
            minAge = 18;
            minSa = 100000;
            maxAge = 65;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        // Plan 936 derives fabPpt and minAge from termLimit. A termLimit other than 16, 21 or 25
        // leaves both unset here.
        if (planNo == 936) {
            if (age < 18) {
                pwbCheck.setVisibility(View.VISIBLE);
            }
            minSa = 200000;
            maxAge = 75;
            minMaturityAge = 18;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);

            if (termLimit == 16) {
                fabPpt = 10;
                minAge = 8;
            } else if (termLimit == 21) {
                fabPpt = 15;
                minAge = 8;
            } else if (termLimit == 25) {
                fabPpt = 16;
                minAge = 8;
            }
        }

        if (planNo == 943) {
            // Plans 943 and 944 share the same limits and show no term or CIR box.
            fabPpt = termLimit;
            minAge = 8;
            minSa = 200000;
            maxAge = 70;

            minMaturityAge = 18;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 944) {
            fabPpt = termLimit;
            minAge = 8;
            minSa = 200000;
            maxAge = 70;

            minMaturityAge = 18;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 945) {
            if (age < 18) {
                pwbCheck.setVisibility(View.VISIBLE);
            }
            minSa = 200000;
            maxAge = 200;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);

            // Plan 945 derives minAge from fabPpt: 15 gives 15, 20 gives 10, 25 gives 5 and 30
            // gives 0.
            if (fabPpt == 15)
                minAge = 15;
            else if (fabPpt == 20)
                minAge = 10;
            else if (fabPpt == 25)
                minAge = 5;
            else if (fabPpt == 30)
                minAge = 0;
        }

        if (planNo == 920) {

            if (age < 18) {
                pwbCheck.setVisibility(View.VISIBLE);
            }
            fabPpt = termLimit - 5;
            minAge = 13;
            minSa = 100000;
            maxAge = 70;


            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 921) {
            if (age < 18) {
                pwbCheck.setVisibility(View.VISIBLE);
            }
            fabPpt = termLimit - 5;
            minAge = 13;
            minSa = 100000;
            maxAge = 70;


            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            ageExtraCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);
        }

        if (planNo == 916) {
            fabPpt = 1;
            minAge = 15;

            adDbCheck.setVisibility(View.VISIBLE);
            adDbCheck.setChecked(true);

            // Variation in minSa and maxAge on basis of term
            if (termLimit == 9) {
                minSa = 35000;
                maxAge = 59;
            } else if (termLimit == 12) {
                minSa = 50000;
                maxAge = 62;
            } else if (termLimit == 15) {
                minSa = 70000;
                maxAge = 65;
            }
        }

        // Plans 822 and 855 set only fabPpt, minAge and minSa, so no rider box is shown for them.
        if (planNo == 822) {
            fabPpt = termLimit;
            minAge = 18;
            minSa = 600000;
        }

        if (planNo == 855) {
            fabPpt = termLimit;
            minAge = 18;
            minSa = 2500000;
        }

        if (planNo == 947) {
            fabPpt = termLimit - 4;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);

            // Plan 947's age range depends on termLimit, and any value other than 14, 16 or 18
            // takes the 20 to 65 range.
            if (termLimit == 14) {
                minAge = 18;
                maxAge = 69;
            } else if (termLimit == 16) {
                minAge = 18;
                maxAge = 67;
            } else if (termLimit == 18) {
                minAge = 18;
                maxAge = 66;
            } else {
                minAge = 20;
                maxAge = 65;
            }
            minSa = 10000000;
        }

        // Plan 948 mirrors 947 with a minimum age of 8, a minSa of 1000000, and PWB offered under
        // 18.
        if (planNo == 948) {
            if (age < 18) {
                pwbCheck.setVisibility(View.VISIBLE);
            }
            fabPpt = termLimit - 4;

            adDbCheck.setVisibility(View.VISIBLE);
            abCheck.setVisibility(View.VISIBLE);
            termCheck.setVisibility(View.VISIBLE);
            cirCheck.setVisibility(View.VISIBLE);

            adDbCheck.setChecked(true);

            if (termLimit == 14) {
                minAge = 8;
                maxAge = 69;
            } else if (termLimit == 16) {
                minAge = 8;
                maxAge = 67;
            } else if (termLimit == 18) {
                minAge = 8;
                maxAge = 66;
            } else {
                minAge = 8;
                maxAge = 65;
            }
            minSa = 1000000;
        }

        if (planNo == 932) {
            pwbCheck.setVisibility(View.VISIBLE);

            // Both termLimit and fabPpt are reduced by IllustrationState.r_age, as in
            // applyPlanDefaults.
            fabPpt = termLimit -= IllustrationState.r_age;
            minAge = 0;
            minSa = 100000;
            maxAge = 100;
        }

        if (planNo == 934) {
            // Same age-based derivation as applyPlanDefaults for plan 934.
            termLimit = 25 - IllustrationState.r_age;
            fabPpt = 20 - IllustrationState.r_age;
            minAge = 0;
            minSa = 75000;
            pwbCheck.setVisibility(View.VISIBLE);
            maxAge = 100;
        }

        if (planNo == 863) {
            minAge = 0;

            minSa = 200000;
            cirCheck.setVisibility(View.VISIBLE);

        }
        // Called last so that the hint and r_min_age use the planNo and minAge set above.
        applyMinSumHint();
    }
}
