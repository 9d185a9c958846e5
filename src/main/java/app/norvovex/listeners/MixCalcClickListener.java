/*
 * Handles the calculate button of the mixed-plan entry screen. It validates the form, fills the
 * static r_ fields imported from IllustrationState and writes values onto the MixMainDataEntry
 * instance, then hands control on. Plan 865 is worked out entirely here: premium and rider checks,
 * rate tables and database lookups, loading by premium band, and modal premiums with two GST rates
 * stored in the screen's arrays, before savePlanData runs and MixData starts. Every other plan
 * only has its inputs checked and flags set before applyPlanDefaults and calculate on
 * MixMainDataEntry run. Because the shared state is static, values left by earlier clicks persist
 * unless reassigned here.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixMainDataEntry;

import app.database.DatabaseAccess;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import static app.ui.listeners.IllustrationState.*;

/**
 * Keeps no state of its own beyond the screen it reads from and writes to.
 */
public final class MixCalcClickListener implements View.OnClickListener {

    /**
     * The screen whose widgets are read and whose public fields receive every computed value; it
     * is set once in the constructor.
     */
    public final MixMainDataEntry dataEntry;

    public MixCalcClickListener(MixMainDataEntry dataEntry) {
        this.dataEntry = dataEntry;
    }

    /**
     * The clicked view is not used; every input comes from dataEntry.
     */
    @Override
    public void onClick(View v) {
        MixMainDataEntry activity = dataEntry;
        int i;
        // Plan 865 takes this branch, which runs the whole calculation here and ends by leaving
        // the screen; any other plan number goes to the generic path at the bottom.
        if (activity.planNo == 865) {
            // An empty premium field stops the click with an inline error before any shared state
            // changes.
            if (activity.sanchayPremEdit.getText().length() == 0) {
                activity.sanchayPremEdit.requestFocus();
                activity.sanchayPremEdit.setError("Premium is required!");
                return;
            }
            int enteredPremium = ReportFormHelper.readIntField(activity.sanchayPremEdit);
            // The premium must divide exactly by saMultiple; with saMultiple 1000, 50500 is
            // rejected and 50000 passes.
            if (enteredPremium % activity.saMultiple != 0) {
                activity.alertMessage = "Premium should be in multiples of 1000 !";
                activity.showLimitAlert();
                return;
            }
            // extraSa serves as the minimum premium here, and the alert text is built by appending
            // that number between the two strings.
            if (enteredPremium < activity.extraSa) {
                activity.alertMessage = CalcHelper.appendLongAndString(new StringBuilder("Minimum Premium is "), activity.extraSa, " !");
                activity.showLimitAlert();
                return;
            }
            // The rider flag is set only for ages above 17; at 17 or below it is cleared even if
            // the box is ticked.
            if (activity.adDbCheck.isChecked() && r_age > 17) {
                r_abdb_rider_flag = 1;
            } else {
                r_abdb_rider_flag = 0;
            }
            r_premium_option = activity.sanchayPremOptSpinner.getSelectedItemPosition();
            // Ages above 50 are forced to option 1 whatever the spinner shows, so option 0 rates
            // never apply to them.
            if (r_age > 50) {
                r_premium_option = 1;
            }
            r_premium_subOption = activity.sanchayPremSubOptSpinner.getSelectedItemPosition();
            // Term and paying term come from the selected spinner values as integers.
            r_term = ReportFormHelper.readSpinnerInt(activity.sanchayTermSpinner);
            r_ppt = ReportFormHelper.readSpinnerInt(activity.sanchayPptSpinner);
            r_premium_amt = enteredPremium;
            // Sum assured is eleven times the premium, computed in long so the product cannot
            // overflow int: 50000 gives 550000, stored in both r_sa and finalSa.
            long sa = (long) enteredPremium * 11L;
            r_sa = sa;
            activity.finalSa = sa;
            // Both rider-amount checks run before either rider is read, so a missing CIR or term
            // amount aborts before any rider static changes.
            if (activity.cirCheck.isChecked() && activity.cirSaEdit.getText().length() == 0) {
                activity.alertMessage = "CIR Sum Assured is required";
                activity.showLimitAlert();
                return;
            }
            if (activity.termCheck.isChecked() && activity.termSaEdit.getText().length() == 0) {
                activity.alertMessage = "Term Assurance Sum Assured is required";
                activity.showLimitAlert();
                return;
            }
            if (activity.cirCheck.isChecked()) {
                r_cir = true;
                r_cir_sa = ReportFormHelper.readLongObject(activity.cirSaEdit);
                r_cir_sa = Math.min(r_cir_sa, r_sa);
                // The CIR amount is capped at the base sum assured, floored to a multiple of 25000
                // and capped at 2500000: entered 130000 against sa 550000 gives floor(5.2) × 25000
                // = 125000.
                r_cir_sa = Math.min(
                        Math.round(Math.floor(Math.min(r_cir_sa, sa) / 25000.0) * 25000.0),
                        2500000L);
                CalcHelper.appendAndLogDebug(new StringBuilder("CIR SA First Check:"), r_cir_sa, "d_MixMain");
                // r_male is set only when CIR is ticked and later picks the male or female CIR
                // rate; suffix positions 0 and 2 count as male.
                r_male = (r_suffix_position == 0 || r_suffix_position == 2);
            } else {
                r_cir = false;
            }
            if (activity.termCheck.isChecked()) {
                r_termAssurance = true;
                r_termSA = ReportFormHelper.readLongObject(activity.termSaEdit);
                r_termSA = Math.min(r_termSA, r_sa);
                // Term cover is capped the same way with a 5000 step, so 123456 becomes 24 × 5000
                // = 120000.
                r_termSA = Math.min(
                        Math.round(Math.floor(Math.min(r_termSA, sa) / 5000.0) * 5000.0),
                        2500000L);
            } else {
                r_termAssurance = false;
            }
            // This value is the one passed to savePlanData as the sum assured.
            Long savedSumAssured = activity.finalSa;


            // From here the form is read again into the same statics and rates and premiums are
            // derived; the checks above are assumed to have passed.
            Log.d("d_MixMain", "Calc865ProceedStarted");
            activity.age = r_age;
            // Clears the first five cirArray entries so values from an earlier calculation do not
            // carry into this one.
            for (i = 0; i < 5; i++)
                activity.cirArray[i] = 0.0;
            if (activity.sanchayPremEdit.getText().length() == 0) {
                activity.sanchayPremEdit.requestFocus();
                activity.sanchayPremEdit.setError("Enter Premium!");
                return;
            }

            // The chained assignment stores the premium in r_premium_amt and, widened to long, in
            // both premiumAmount and yearlyPremium; yearlyPremium then grows as rider premiums are
            // added below.
            activity.premiumAmount = activity.yearlyPremium = (long) (r_premium_amt = ReportFormHelper.readIntField(activity.sanchayPremEdit));
            r_premium_option = activity.sanchayPremOptSpinner.getSelectedItemPosition();
            if (r_age > 50)
                r_premium_option = 1;
            r_premium_subOption = activity.sanchayPremSubOptSpinner.getSelectedItemPosition();
            r_term = ReportFormHelper.readSpinnerInt(activity.sanchayTermSpinner);
            r_ppt = ReportFormHelper.readSpinnerInt(activity.sanchayPptSpinner);
            // termLimit and fabPpt carry the term and paying term into the database lookups,
            // savePlanData and the SSV loop at the end.
            activity.termLimit = r_term;
            activity.fabPpt = r_ppt;

            int premiumOption = r_premium_option, premiumSubOption = r_premium_subOption, policyTerm = r_term, payingTerm = r_ppt;
            double gibRate;
            Log.d("d_MixMain", "Option:" + premiumOption + " SubOpt:" + premiumSubOption + " Term-ppt:(" + policyTerm + "-" + payingTerm + ")");
            // Two booleans record the option pairs: option 0 with sub-option 1, and option 1 with
            // sub-option 1.
            r_increasingIncome = (premiumOption == 0 && premiumSubOption == 1);
            r_enhancedCover = (premiumOption == 1 && premiumSubOption == 1);
            // The GIB rate comes from a fixed table keyed on option, sub-option, term and paying
            // term. Under option 0, terms other than 10 or 15 give 0. Under option 1 they fall
            // through to the last value, 0.25 or 0.2.
            if (premiumOption == 0) {    // If Premium Opt is Guaranteed else Enhanced
                if (premiumSubOption == 0) {    // If SubOpt is Constant else Increasing
                    gibRate = 0;
                    switch (policyTerm) {
                        case 10:
                            // For term 10, paying term 10 gives 1.3 and any other paying term
                            // gives 1.1.
                            gibRate = (payingTerm == 10) ? 1.3 : 1.1;
                            break;
                        case 15:
                            switch (payingTerm) {
                                case 10:
                                    gibRate = 1.6;
                                    break;
                                case 15:
                                    gibRate = 1.65;
                                    break;
                                default:
                                    gibRate = 1.4;
                            }
                            break;
                        default:
                            gibRate = 0;
                    }
                } else {        //Increasing Income
                    gibRate = 0;
                    switch (policyTerm) {
                        case 10:
                            gibRate = (payingTerm == 10) ? 1.05 : 1;
                            break;
                        case 15:
                            // Under term 15, paying terms 10 and 15 share 1.3 and any other paying
                            // term gets 1.25.
                            gibRate = (payingTerm == 10 || payingTerm == 15) ? 1.3 : 1.25;
                            break;
                    }
                }
            } else {            //Enhanced Cover
                if (premiumSubOption == 0) {    // If SubOpt is Constant else Increasing

                    gibRate = (policyTerm == 15) ? 0.16 : (policyTerm == 10) ? 0.18 : 0.25;
                } else {        //Increasing Income
                    gibRate = (policyTerm == 15) ? 0.1 : (policyTerm == 10) ? 0.15 : 0.2;
                }
            }
            Log.d("d_MixMain", "GIB " + gibRate);
            activity.gib = gibRate;
            // One connection is opened here and closed only after the SSV array is read near the
            // end; all the early returns happen before it opens.
            DatabaseAccess db = DatabaseAccess.getInstance(activity);
            db.open();
            String key = "";
            // The column key is a letter for the option pair plus term and paying term. Option 0,
            // sub-option 1, term 15, paying term 10 gives "B_15_10", and the second table uses
            // "M_B_15_10".
            if (r_premium_option == 0)
                key = (r_premium_subOption == 0) ? "A_" : "B_";
            else
                key = (r_premium_subOption == 0) ? "C_" : "D_";

            key += r_term + "_" + r_ppt;
            String select_column = key;
            // Both values are looked up with the age as text and the key as the column name; gtb
            // and ltdFactor are later scaled by the premium.
            activity.gtb = db.get_universal_tp("table_865", String.valueOf(r_age), "Age", select_column);
            activity.ltdFactor = db.get_universal_tp("MBM_865", String.valueOf(r_age), "Age", "M_" + select_column);
            Log.d("d_MixMain", "Select Column:" + select_column + " GTB:" + activity.gtb + " MBM:" + activity.ltdFactor);

            // The loading percentage depends on the premium band; premiums of 49000 or less keep
            // 0.
            double hpi = 0;
            int baseAmt = r_premium_amt;
            // r_single_premium_flag is assigned only further down in this branch, so the bands
            // used here follow whatever value it held when the click began.
            if (r_single_premium_flag == 0) {
                switch (r_ppt) {
                    // The default case covers paying terms other than 10 and 15. A premium of
                    // 60000 lands in the above-49000 band and gives 0.7 here, against 0.3 for
                    // paying term 10 and 0.2 for 15.
                    default:
                        if (baseAmt > 199999) hpi = 2.2;
                        else if (baseAmt > 99999) hpi = 1.7;
                        else if (baseAmt > 74000) hpi = 1.4;
                        else if (baseAmt > 49000) hpi = 0.7;
                        break;
                    case 10:
                        if (baseAmt > 199999) hpi = 2.2;
                        else if (baseAmt > 99999) hpi = 1.7;
                        else if (baseAmt > 74000) hpi = 1.4;
                        else if (baseAmt > 49000) hpi = 0.3;
                        break;
                    case 15:
                        if (baseAmt > 199999) hpi = 2.2;
                        else if (baseAmt > 99999) hpi = 1.7;
                        else if (baseAmt > 74000) hpi = 1.2;
                        else if (baseAmt > 49000) hpi = 0.2;
                        break;
                }
            } else {
                // Single-premium bands start higher, above 299000, and top out at 2.25 above
                // 2499000.
                if (baseAmt > 2499000) hpi = 2.25;
                else if (baseAmt > 999000) hpi = 2.00;
                else if (baseAmt > 499000) hpi = 1.25;
                else if (baseAmt > 299000) hpi = 0.50;
            }
            activity.hpiRate = hpi;

            Log.d("d_MixMain", "HPI:" + activity.hpiRate);

            // Rates are rounded to 4 decimals in float precision
            activity.gib = (double) (Math.round((activity.hpiRate / 100.0 + 1.0) * activity.gib * 10000.0) / 10000.0F);
            activity.gtb = (double) (Math.round((activity.hpiRate / 100.0 + 1.0) * activity.gtb * 10000.0) / 10000.0F);
            activity.ltdFactor = (double) (Math.round((activity.hpiRate / 100.0 + 1.0) * activity.ltdFactor * 10000.0) / 10000.0F);
            Log.d("d_MixMain", "GIB:" + activity.gib + " GTB:" + activity.gtb + " MBM:" + activity.ltdFactor);
            Long premium = activity.premiumAmount;

            // CalcHelper applies each loaded rate to the entered premium; maturitySa later acts as
            // the floor for the accidental benefit sum assured.
            activity.gibAmount = CalcHelper.roundScaledBoxed(activity.gib, premium);
            activity.gtbAmount = CalcHelper.roundScaledBoxed(activity.gtb, premium);
            activity.maturitySa = CalcHelper.roundProduct(activity.ltdFactor, activity.premiumAmount);

            double cir_male = 0, cir_female = 0, term = 0;
            // CIR rates for both sexes are read when CIR is on; r_male chooses between them when
            // the premium is built.
            if (r_cir) {
                cir_male = db.getCirTP(865, true, activity.termLimit, activity.fabPpt);
                cir_female = db.getCirTP(865, false, activity.termLimit, activity.fabPpt);
                Log.d("d_MixMain", "CIRMale:" + cir_male + " CirFemale:" + cir_female);
            }
            if (r_termAssurance) {
                // select_column is reused for the term rider table, keyed "T_" plus term and
                // paying term, for example "T_15_10".
                select_column = "T_" + activity.termLimit + "_" + activity.fabPpt;
                term = db.get_universal_tp("TermRider_865", String.valueOf(activity.age), "Age", select_column);
            }
            premiumOption = r_premium_option;
            long yearlyPremium = activity.yearlyPremium;
            policyTerm = r_term;
            payingTerm = r_ppt;
            long absa;
            Log.d("d_MixMain", "Option-" + premiumOption);
            // The accidental benefit base is the larger of maturitySa and a premium multiple: 1.25
            // times the yearly premium (rounded and cast to int) for option 1 with sub-option 0,
            // otherwise 11 times it. A yearly premium of 100000 under that pair gives 125000
            // unless maturitySa is larger.
            absa = Math.max(premiumOption == 1 && r_premium_subOption == 0 ? (int) Math.round(yearlyPremium * 1.25) : 11L * yearlyPremium, activity.maturitySa);
            activity.totalAmount = absa;
            // The base is floored to a 5000 multiple, so 127300 becomes 125000; totalAmount keeps
            // the unfloored value.
            activity.abSumAssured = (long) (Math.floor(absa / 5000.0) * 5000.0);
            CalcHelper.appendAndLogDebug(new StringBuilder("ABSA:").append(activity.abSumAssured).append(" SumAss:"), activity.totalAmount, "d_MixMain");
            // The ABDB rate per thousand depends on term and paying term, and pairs not listed
            // take the default of their switch.
            switch (policyTerm) {
                case 15:
                    switch (payingTerm) {
                        case 15:
                            activity.abdbRate = 1.0;
                            break;
                        case 10:
                            activity.abdbRate = 1.35;
                            break;
                        case 5:
                            activity.abdbRate = 2.35;
                            break;
                        default:
                            activity.abdbRate = 10.60;
                            break;
                    }
                    break;
                case 10:
                    switch (payingTerm) {
                        case 10:
                            activity.abdbRate = 1.0;
                            break;
                        case 5:
                            activity.abdbRate = 1.8;
                            break;
                        default:
                            activity.abdbRate = 9.95;
                            break;
                    }
                    break;
                default:
                    activity.abdbRate = 4.55;
                    break;
            }
            // Local aliases for the screen's arrays. Slots 1 to 4 hold the yearly, half-yearly,
            // quarterly and monthly figures, and slot 0 is not written here.
            Long[] totals = activity.totalArray, charges = activity.gstArray, premiums = activity.sumAssuredArray;
            // Option 0 is a regular premium and produces all four modes at both GST rates; option
            // 1 is marked single premium and fills only the yearly slot.
            if (premiumOption == 0) {        //Guaranteed Income Option
                r_single_premium_flag = 0;
                // Each mode loads the yearly premium by 1.5, 2.5 or 3 percent before dividing:
                // 50000 × 101.5 / 200 is 25375 half-yearly before CalcHelper rounds it.
                activity.halfYearlyPremium = CalcHelper.roundPremQuotient(activity.yearlyPremium * 101.5, 200.0);
                activity.quarterlyPremium = CalcHelper.roundPremQuotient(activity.yearlyPremium * 102.5, 400.0);
                activity.monthlyPremium = CalcHelper.roundPremQuotient(activity.yearlyPremium * 103.0, 1200.0);
                if (r_abdb_rider_flag == 1) {
                    // The rider premium is the rate per thousand of abSumAssured, divided by 1000,
                    // 2000, 4000 and 12000 for the four modes. For example, 1.35 × 550000 / 1000 =
                    // 742.5, which rounds to 743 yearly.
                    activity.yearlyPremium += Math.round(activity.abdbRate * activity.abSumAssured / 1000);
                    activity.halfYearlyPremium += Math.round(activity.abdbRate * activity.abSumAssured / 2000);
                    activity.quarterlyPremium += Math.round(activity.abdbRate * activity.abSumAssured / 4000);
                    activity.monthlyPremium += Math.round(activity.abdbRate * activity.abSumAssured / 12000);
                }
                if (r_cir) {
                    long cirSa = r_cir_sa;
                    // With a cover of 125000 at rate 2.5, value is 312500 and the yearly premium
                    // grows by Math.round(312.5) = 313.
                    double rate = r_male ? cir_male : cir_female;
                    double value = cirSa * rate;
                    double v1 = value / 1000;
                    activity.yearlyPremium += Math.round(v1);
                    activity.halfYearlyPremium = CalcHelper.roundQuotientPlus(value, 2000.0, activity.halfYearlyPremium);
                    activity.quarterlyPremium = CalcHelper.roundQuotientPlus(value, 4000.0, activity.quarterlyPremium);
                    activity.monthlyPremium = CalcHelper.roundQuotientPlus(value, 12000.0, activity.monthlyPremium);
                    Log.d("d_MixMain", "YlyCIR:" + Math.round(v1) + " CIR_SA:" + cirSa + " Cir_rate:" + rate);
                }
                if (r_termAssurance) {
                    long tSA = r_termSA;
                    double value = tSA * term;
                    // The term rider premium is the term SA times the table rate, spread over the
                    // four modes with the same divisors as CIR.
                    activity.yearlyPremium = CalcHelper.roundQuotientPlus(value, 1000.0, activity.yearlyPremium);
                    activity.halfYearlyPremium = CalcHelper.roundQuotientPlus(value, 2000.0, activity.halfYearlyPremium);
                    activity.quarterlyPremium = CalcHelper.roundQuotientPlus(value, 4000.0, activity.quarterlyPremium);
                    activity.monthlyPremium = CalcHelper.roundQuotientPlus(value, 12000.0, activity.monthlyPremium);
                    Log.d("d_MixMain", "TermTP:" + term + " TermSA:" + tSA);
                }
                // GST and totals must come after every rider has been added, since each uses the
                // final modal premium. gstRate1 and gstRate2 are whatever the screen already
                // holds, because this branch does not set them.
                activity.yearlyFirstGst = CalcHelper.roundScaledBoxed(activity.gstRate1, activity.yearlyPremium);
                activity.halfYearlyFirstGst = CalcHelper.roundScaledBoxed(activity.gstRate1, activity.halfYearlyPremium);
                activity.quarterlyFirstGst = CalcHelper.roundScaledBoxed(activity.gstRate1, activity.quarterlyPremium);
                activity.monthlyFirstGst = CalcHelper.roundScaledBoxed(activity.gstRate1, activity.monthlyPremium);
                activity.yearlyFirstTotal = CalcHelper.roundScaledSum(activity.gstRate1, 1.0, activity.yearlyPremium);
                activity.halfYearlyFirstTotal = CalcHelper.roundScaledSum(activity.gstRate1, 1.0, activity.halfYearlyPremium);
                activity.quarterlyFirstTotal = CalcHelper.roundScaledSum(activity.gstRate1, 1.0, activity.quarterlyPremium);
                activity.monthlyFirstTotal = CalcHelper.roundScaledSum(activity.gstRate1, 1.0, activity.monthlyPremium);
                activity.yearlySecondGst = CalcHelper.roundScaledBoxed(activity.gstRate2, activity.yearlyPremium);
                activity.halfYearlySecondGst = CalcHelper.roundScaledBoxed(activity.gstRate2, activity.halfYearlyPremium);
                activity.quarterlySecondGst = CalcHelper.roundScaledBoxed(activity.gstRate2, activity.quarterlyPremium);
                activity.monthlySecondGst = CalcHelper.roundScaledBoxed(activity.gstRate2, activity.monthlyPremium);
                activity.yearlySecondTotal = CalcHelper.roundScaledSum(activity.gstRate2, 1.0, activity.yearlyPremium);
                activity.halfYearlySecondTotal = CalcHelper.roundScaledSum(activity.gstRate2, 1.0, activity.halfYearlyPremium);
                activity.quarterlySecondTotal = CalcHelper.roundScaledSum(activity.gstRate2, 1.0, activity.quarterlyPremium);
                activity.monthlySecondTotal = CalcHelper.roundScaledSum(activity.gstRate2, 1.0, activity.monthlyPremium);
                // First-rate figures go into sumAssuredArray, gstArray and totalArray. Second-rate
                // figures go into planArray, yearlyArray and halfyearlyArray, in the same mode
                // order.
                premiums[1] = activity.yearlyPremium;
                premiums[2] = activity.halfYearlyPremium;
                premiums[3] = activity.quarterlyPremium;
                premiums[4] = activity.monthlyPremium;
                charges[1] = activity.yearlyFirstGst;
                charges[2] = activity.halfYearlyFirstGst;
                charges[3] = activity.quarterlyFirstGst;
                charges[4] = activity.monthlyFirstGst;
                totals[1] = activity.yearlyFirstTotal;
                totals[2] = activity.halfYearlyFirstTotal;
                totals[3] = activity.quarterlyFirstTotal;
                totals[4] = activity.monthlyFirstTotal;
                activity.planArray[1] = activity.yearlyPremium;
                activity.planArray[2] = activity.halfYearlyPremium;
                activity.planArray[3] = activity.quarterlyPremium;
                activity.planArray[4] = activity.monthlyPremium;
                activity.yearlyArray[1] = activity.yearlySecondGst;
                activity.yearlyArray[2] = activity.halfYearlySecondGst;
                activity.yearlyArray[3] = activity.quarterlySecondGst;
                activity.yearlyArray[4] = activity.monthlySecondGst;
                activity.halfyearlyArray[1] = activity.yearlySecondTotal;
                activity.halfyearlyArray[2] = activity.halfYearlySecondTotal;
                activity.halfyearlyArray[3] = activity.quarterlySecondTotal;
                activity.halfyearlyArray[4] = activity.monthlySecondTotal;
            } else {
                // Here the rider premium uses totalAmount, the unfloored base, rather than
                // abSumAssured. Only the yearly figures are computed, so slots 2 to 4 keep their
                // earlier contents.
                r_single_premium_flag = 1;
                if (r_abdb_rider_flag == 1) {
                    activity.yearlyPremium += Math.round(activity.abdbRate * activity.totalAmount / 1000);
                }
                activity.yearlyFirstGst = CalcHelper.roundScaledBoxed(activity.gstRate1, activity.yearlyPremium);
                activity.yearlyFirstTotal = CalcHelper.roundScaledSum(activity.gstRate1, 1.0, activity.yearlyPremium);
                premiums[1] = activity.yearlyPremium;
                charges[1] = activity.yearlyFirstGst;
                totals[1] = activity.yearlyFirstTotal;
            }
            // SSV values are stored in the shared static and logged for years 1 to termLimit, so
            // the returned array needs more than termLimit entries.
            IllustrationState.r_ssv = db.getSsvArray(activity.planNo, activity.termLimit, activity.fabPpt);
            for (int xx = 1; xx < activity.termLimit + 1; xx++)
                Log.d("d_MixMain", "SSV:" + String.valueOf(r_ssv[xx]));

            db.close();
            // savePlanData gets the captured sum assured together with newTp, plan, term, paying
            // term and age. MixData then starts with a load_method_id extra, and this screen
            // finishes, so the user does not come back to the form.
            activity.savePlanData(savedSumAssured, activity.newTp, activity.planNo, activity.termLimit, activity.fabPpt, activity.age);
            activity.startActivity(new Intent(activity, MixData.class).putExtra("load_method_id", 51039));
            activity.finish();
        } else {
            // The generic path takes plan and age from the shared statics and requires a value in
            // calcValueInput, which is later read as the amount passed to calculate.
            activity.planNo = r_plan_no;
            activity.age = r_age;
            if (activity.calcValueInput.getText().length() == 0) {
                activity.calcValueInput.requestFocus();
                activity.calcValueInput.setError("This value is required!");
                return;
            }
            // For plan 945 the spinner supplies the paying term and the term runs to age 100, so
            // age 30 gives termLimit 70. Other plans read the term from the same spinner and leave
            // fabPpt unchanged.
            if (activity.planNo == 945) {
                activity.fabPpt = ReportFormHelper.readSpinnerInt(activity.termSpinner);
                activity.termLimit = 100 - activity.age;
                r_ppt = activity.fabPpt;
                r_term = activity.termLimit;
            } else {
                activity.termLimit = ReportFormHelper.readSpinnerInt(activity.termSpinner);
                r_term = activity.termLimit;
            }
            // A maturity age above maxAge shows a cancelable dialog and stops, and one below
            // minMaturityAge shows the screen's alert; neither path calculates.
            if (activity.termLimit + activity.age > activity.maxAge) {
                AlertDialog.Builder ba = new AlertDialog.Builder(activity);
                ba.setMessage("Maximum maturity age is " + activity.maxAge + ". Check term and age!!");
                ba.setTitle("Alert!");
                ReportFormHelper.showCancelableDialog(ba, true);
            } else if (activity.termLimit + activity.age < activity.minMaturityAge) {
                activity.showMinAgeAlert();
            } else if (activity.planNo == 945) {
                // Plan 945 also needs age plus paying term to reach the minimum maturity age. The
                // error branches here do not return, but the else-if chain skips the calculation,
                // and the last branch returns after calculate.
                if (activity.age + activity.fabPpt < activity.minMaturityAge)
                    activity.showMinAgeAlert();
                else if (activity.cirCheck.isChecked() && activity.cirSaEdit.getText().length() == 0) {
                    activity.cirSaEdit.requestFocus();
                    activity.cirSaEdit.setError("CIR SA required!!");
                } else if (activity.termCheck.isChecked() && activity.termSaEdit.getText().length() == 0) {
                    activity.termSaEdit.requestFocus();
                    activity.termSaEdit.setError("Term SA required!!");
                } else if (activity.pwbCheck.isChecked() && activity.pwbAgeEdit.getText().length() == 0) {
                    activity.pwbAgeEdit.requestFocus();
                    activity.pwbAgeEdit.setError("Age is required!!");
                } else {

                    //Default setting:
                    if (activity.sumAssuredRadio.isChecked())
                        r_calc_option = 1;
                    else if (activity.premiumRadio.isChecked()) {
                        r_calc_option = 2;
                    }
                    // r_calc_option is set from the radio buttons here and again after
                    // applyPlanDefaults, and the later setting is the one passed on; with neither
                    // button checked it keeps its previous value. Plans 916 and 917 count as
                    // single premium.
                    if (activity.planNo == 917 || activity.planNo == 916) {
                        r_single_premium_flag = 1;
                    } else r_single_premium_flag = 0;

                    // Each tick box maps to a 0 or 1 flag. Rider amounts and the proposer age are
                    // read only when their box is ticked, so otherwise the old value stays in the
                    // static.
                    if (activity.cirCheck.isChecked()) {
                        r_cir_flag = 1;
                        r_cir_sa = ReportFormHelper.readLongObject(activity.cirSaEdit);
                    } else r_cir_flag = 0;
                    if (activity.termCheck.isChecked()) {
                        r_term_flag = 1;
                        r_termSA = ReportFormHelper.readLongObject(activity.termSaEdit);
                    } else r_term_flag = 0;
                    if (activity.ageExtraCheck.isChecked()) {
                        r_ageExtra_flag = 1;
                    } else r_ageExtra_flag = 0;
                    if (activity.adDbCheck.isChecked()) {
                        r_abdb_rider_flag = 1;
                    } else r_abdb_rider_flag = 0;
                    if (activity.abCheck.isChecked()) {
                        r_ab_rider_flag = 1;
                    } else r_ab_rider_flag = 0;
                    if (activity.pwbCheck.isChecked()) {
                        r_pwb_flag = 1;
                        r_prop_age = ReportFormHelper.readIntField(activity.pwbAgeEdit);
                    } else r_pwb_flag = 0;
                    if (r_ab_rider_flag == 1 || r_abdb_rider_flag == 1) r_ab_flag = 1;
                    // The gender flag is 1 for suffix positions 0 and 2 and 2 otherwise; plan 863
                    // below replaces it from its own spinner.
                    if (r_suffix_position == 0 || r_suffix_position == 2) {
                        r_gender_flag = 1;    //Male
                    } else {
                        r_gender_flag = 2;    //Female
                    }
                    if (activity.planNo == 934) {
                        // Spinner positions are shifted by one, so the first choice becomes 1.
                        r_tarun_opt = activity.tarunOptionSpinner.getSelectedItemPosition() + 1;
                        r_minor_flag = 1;
                    }
                    if (activity.planNo == 863) {
                        if (activity.genderSpinner.getSelectedItemPosition() == 0) {
                            r_gender_flag = 1;
                        } else {
                            r_gender_flag = 2;
                        }
                        activity.premOptionPos = activity.premOptionSpinner.getSelectedItemPosition();
                        // Plan 863 position 0 is single premium with a one-year paying term.
                        // Otherwise the paying term is half the term by integer division, so 15
                        // gives 7, replacing any fabPpt set earlier.
                        if (activity.premOptionPos == 0) {
                            r_single_premium_flag = 1;
                            activity.fixedBonusFlag = 1;
                            activity.fabPpt = 1;
                        } else {
                            r_single_premium_flag = 0;
                            activity.fixedBonusFlag = 0;
                            activity.fabPpt = activity.termLimit / 2;
                        }
                    }
                    // Each settlement position sets a fixed rate and year count, and positions
                    // outside 0 to 2 leave both statics as they were. The unticked case zeroes the
                    // flag, rate and year.
                    if (activity.settlementCheck.isChecked()) {
                        r_settlement_flag = 1;
                        switch (activity.settlementSpinner.getSelectedItemPosition()) {
                            case 0:
                                r_settlement_rate = 219.3382;
                                r_settlement_year = 5;
                                break;
                            case 1:
                                r_settlement_rate = 122.5680;
                                r_settlement_year = 10;
                                break;
                            case 2:
                                r_settlement_rate = 90.9034;
                                r_settlement_year = 15;
                                break;
                        }
                    } else {
                        r_settlement_flag = 0;
                        r_settlement_rate = 0.0;
                        r_settlement_year = 0;
                    }
                    activity.settlementRate = r_settlement_rate;
                    activity.sanchayYear = r_settlement_year;

                    // Both GST rates are fixed on the screen before the plan defaults and the
                    // calculation run.
                    activity.gstRate1 = 0.045;
                    activity.gstRate2 = 0.0225;

                    MixMainDataEntry.applyPlanDefaults(activity);    //Fetches respective required tablevalues

                    // The entered amount goes to calculate as its last argument, whichever radio
                    // button is chosen.
                    long premium = ReportFormHelper.readLongInput(activity.calcValueInput);

                    //Default setting:
                    if (activity.sumAssuredRadio.isChecked())
                        r_calc_option = 1;
                    else if (activity.premiumRadio.isChecked()) {
                        r_calc_option = 2;
                    }
                    int calc_option = r_calc_option;


                    MixMainDataEntry.calculate(activity, activity.age, activity.planNo, activity.termLimit, activity.fabPpt, calc_option, premium);
                    return;
                }
            } else {
                // The non-945 path repeats the rider and proposer-age checks but returns on the
                // first failure; the steps after it mirror the plan 945 block.
                if (activity.cirCheck.isChecked() && activity.cirSaEdit.getText().length() == 0) {
                    activity.cirSaEdit.requestFocus();
                    activity.cirSaEdit.setError("CIR SA required!!");
                    return;
                } else if (activity.termCheck.isChecked() && activity.termSaEdit.getText().length() == 0) {
                    activity.termSaEdit.requestFocus();
                    activity.termSaEdit.setError("Term SA required!!");
                    return;
                } else if (activity.pwbCheck.isChecked() && activity.pwbAgeEdit.getText().length() == 0) {
                    activity.pwbAgeEdit.requestFocus();
                    activity.pwbAgeEdit.setError("Age is required!!");
                    return;
                }

                //Default setting:
                if (activity.sumAssuredRadio.isChecked())
                    r_calc_option = 1;
                else if (activity.premiumRadio.isChecked()) {
                    r_calc_option = 2;
                }
                if (activity.planNo == 917 || activity.planNo == 916) {
                    r_single_premium_flag = 1;
                } else r_single_premium_flag = 0;

                if (activity.cirCheck.isChecked()) {
                    r_cir_flag = 1;
                    r_cir_sa = ReportFormHelper.readLongObject(activity.cirSaEdit);
                } else r_cir_flag = 0;
                if (activity.termCheck.isChecked()) {
                    r_term_flag = 1;
                    r_termSA = ReportFormHelper.readLongObject(activity.termSaEdit);
                } else r_term_flag = 0;
                if (activity.ageExtraCheck.isChecked()) {
                    r_ageExtra_flag = 1;
                } else r_ageExtra_flag = 0;
                if (activity.adDbCheck.isChecked()) {
                    r_abdb_rider_flag = 1;
                } else r_abdb_rider_flag = 0;
                if (activity.abCheck.isChecked()) {
                    r_ab_rider_flag = 1;
                } else r_ab_rider_flag = 0;
                if (activity.pwbCheck.isChecked()) {
                    r_pwb_flag = 1;
                    r_prop_age = ReportFormHelper.readIntField(activity.pwbAgeEdit);
                } else r_pwb_flag = 0;
                if (r_ab_rider_flag == 1 || r_abdb_rider_flag == 1) r_ab_flag = 1;
                if (r_suffix_position == 0 || r_suffix_position == 2) {
                    r_gender_flag = 1;    //Male
                } else {
                    r_gender_flag = 2;    //Female
                }
                if (activity.planNo == 934) {
                    r_tarun_opt = activity.tarunOptionSpinner.getSelectedItemPosition() + 1;
                    r_minor_flag = 1;
                }
                if (activity.planNo == 863) {
                    if (activity.genderSpinner.getSelectedItemPosition() == 0) {
                        r_gender_flag = 1;
                    } else {
                        r_gender_flag = 2;
                    }
                    activity.premOptionPos = activity.premOptionSpinner.getSelectedItemPosition();
                    if (activity.premOptionPos == 0) {
                        r_single_premium_flag = 1;
                        activity.fixedBonusFlag = 1;
                        activity.fabPpt = 1;
                    } else {
                        r_single_premium_flag = 0;
                        activity.fixedBonusFlag = 0;
                        activity.fabPpt = activity.termLimit / 2;
                    }
                }
                if (activity.settlementCheck.isChecked()) {
                    r_settlement_flag = 1;
                    switch (activity.settlementSpinner.getSelectedItemPosition()) {
                        case 0:
                            r_settlement_rate = 219.3382;
                            r_settlement_year = 5;
                            break;
                        case 1:
                            r_settlement_rate = 122.5680;
                            r_settlement_year = 10;
                            break;
                        case 2:
                            r_settlement_rate = 90.9034;
                            r_settlement_year = 15;
                            break;
                    }
                } else {
                    r_settlement_flag = 0;
                    r_settlement_rate = 0.0;
                    r_settlement_year = 0;
                }
                activity.settlementRate = r_settlement_rate;
                activity.sanchayYear = r_settlement_year;

                activity.gstRate1 = 0.045;
                activity.gstRate2 = 0.0225;

                MixMainDataEntry.applyPlanDefaults(activity);    //Fetches respective required tablevalues

                long premium = ReportFormHelper.readLongInput(activity.calcValueInput);

                //Default setting:
                if (activity.sumAssuredRadio.isChecked())
                    r_calc_option = 1;
                else if (activity.premiumRadio.isChecked()) {
                    r_calc_option = 2;
                }
                int calc_option = r_calc_option;


                // Hands over to calculate the same way the plan 945 path does.
                MixMainDataEntry.calculate(activity, activity.age, activity.planNo, activity.termLimit, activity.fabPpt, calc_option, premium);
            }
        }
    }
}
