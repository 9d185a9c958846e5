/*
 * Validates and records a plan when submit is pressed, branching on IllustrationState.r_plan_no;
 * for any other plan number the click does nothing. For 874 it checks the value field, the
 * sum-assured limits and the PWB age, then hands saving to entry.savePlanAndContinue before
 * opening MixData. For 872 it checks the purchase price against entry.getMinPremium and fills
 * entry's per-mode premium, GST and TP fields and arrays. It then copies them, with the screen
 * choices, into IllustrationState's r_pm_ arrays at a plan index and opens MixData. A failed check
 * sets a field error or shows a message and returns, leaving the screen open.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixNewPlanDataEntry;

/**
 * Handles submit clicks in MixNewPlanDataEntry for plan 874
 * and plan 872 (Jeevan Dhara).
 */
public final class PlanSubmitListener implements View.OnClickListener {

    /**
     * The data-entry activity whose bindings are read, whose premium fields are written, and which
     * starts and finishes the next screen.
     */
    private final MixNewPlanDataEntry entry;

    public PlanSubmitListener(MixNewPlanDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        MixNewPlanDataEntry e = entry;

        if (IllustrationState.r_plan_no == 874) {

            // --- Validate the EV/calc value field first ---
            if (e.binding.includeSaOption.etEVCalcValue.getText().length() == 0) {
                // Focus plus setError points the user at the field; returning here skips all later
                // checks.
                e.binding.includeSaOption.etEVCalcValue.requestFocus();
                e.binding.includeSaOption.etEVCalcValue.setError("Value Required!");
                return;
            }

            // --- If SA is being set, validate minimum amount and increment ---
            if (e.binding.includeSaOption.rbSumAssured.isChecked()) {
                // A non-numeric or too-long entry throws from parseLong and is handled by the
                // catch below with the same Check Value error.
                try {
                    long sumAssured = Long.parseLong(
                            e.binding.includeSaOption.etEVCalcValue.getText().toString());

                    // 200000 is the lowest accepted sum assured; equal values pass.
                    if (sumAssured < 200000) {
                        e.binding.includeSaOption.etEVCalcValue.requestFocus();
                        e.binding.includeSaOption.etEVCalcValue.setError("Check value!");
                        Toast.makeText(e.getApplicationContext(),
                                "Sum Assured below minimum. Please check!",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Up to 24,00,000: multiples of 25,000; above that: multiples of 50,000
                    long increment = (sumAssured <= 2400000) ? 25000 : 50000;

                    // Example: 250000 needs multiples of 25000 and passes; 2425000 is above the
                    // threshold, so 50000 applies and the remainder of 25000 rejects it.
                    if (sumAssured % increment != 0) {
                        Toast.makeText(e.getApplicationContext(),
                                "Sum Assured should be multiples of " + increment + ". Please check.",
                                Toast.LENGTH_SHORT).show();
                        e.binding.includeSaOption.etEVCalcValue.requestFocus();
                        e.binding.includeSaOption.etEVCalcValue.setError("Check Value!");
                        return;
                    }

                } catch (Exception ex) {
                    e.binding.includeSaOption.etEVCalcValue.requestFocus();
                    e.binding.includeSaOption.etEVCalcValue.setError("Check Value!");
                    return;
                }

            } else if (e.binding.includeSaOption.rbPremium.isChecked()) {
                // The premium mode and the remaining mode check only that a value is present; no
                // minimum or multiple rule applies to them here.
                if (e.binding.includeSaOption.etEVCalcValue.getText().length() == 0) {
                    e.binding.includeSaOption.etEVCalcValue.requestFocus();
                    e.binding.includeSaOption.etEVCalcValue.setError("Value required!");
                    return;
                }

            } else {
                if (e.binding.includeSaOption.etEVCalcValue.getText().length() == 0) {
                    e.binding.includeSaOption.etEVCalcValue.requestFocus();
                    e.binding.includeSaOption.etEVCalcValue.setError("Value required!");
                    return;
                }
            }

            // --- Validate PWB age if that checkbox is checked ---
            if (e.binding.includeRiderDE.cbPwb.isChecked()) {
                // The PWB age is checked only while the box is ticked; an unticked box ignores
                // whatever the field holds.
                if (e.binding.includeRiderDE.etPwbAge.getText().length() == 0) {
                    e.binding.includeRiderDE.etPwbAge.requestFocus();
                    e.binding.includeRiderDE.etPwbAge.setError("Age required!");
                    return;
                } else {
                    try {
                        int pwbAge = Integer.parseInt(
                                e.binding.includeRiderDE.etPwbAge.getText().toString());
                        // The accepted range is 18 to 55 inclusive, the same range the PWB toggle
                        // listener shows as the hint.
                        if (pwbAge > 55 || pwbAge < 18) {
                            e.binding.includeRiderDE.etPwbAge.requestFocus();
                            e.binding.includeRiderDE.etPwbAge.setError("Check Age!");
                            return;
                        }
                    } catch (Exception ex) {
                        e.binding.includeRiderDE.etPwbAge.requestFocus();
                        e.binding.includeRiderDE.etPwbAge.setError("Check Age!");
                        return;
                    }
                }
            }

            // --- All validations passed, save and proceed ---
            try {
                // If savePlanAndContinue throws, the empty catch means MixData is not opened and
                // the screen stays as it was, with no message.
                e.savePlanAndContinue();
                Intent goToPath = new Intent(e, MixData.class);
                // MixData receives 51039 under load_method_id, the same extra the 872 path sends.
                goToPath.putExtra("load_method_id", 51039);
                e.startActivity(goToPath);
                // finish closes this entry screen once MixData has been started.
                e.finish();
            } catch (Exception ex) { }

        } else if (IllustrationState.r_plan_no == 872) {

            // --- Validate the annuity option field ---
            if (e.binding.includeCalcOption.etAnnuityOption.getText().length() == 0) {
                e.binding.includeCalcOption.etAnnuityOption.requestFocus();
                e.binding.includeCalcOption.etAnnuityOption.setError("Value required!");
                return;
            }

            // --- Read the entered purchase price ---
            long purchasePrice;
            try {
                // Parse errors, an empty spinner or a failing getMinPremium all end in the catch
                // below, which returns silently without marking the field.
                purchasePrice = Long.parseLong(
                        e.binding.includeCalcOption.etAnnuityOption.getText().toString());

                // --- Extract selected options ---
                IllustrationState.r_premium_option = e.binding.includeDhara.spPremiumOption.getSelectedItemPosition();
                // These IllustrationState values are written before the option check, so they keep
                // the new choices even when the submit is then rejected.
                IllustrationState.r_lifeOption = e.binding.includeDhara.spLifeOption.getSelectedItemPosition();
                IllustrationState.r_spinner_annuity_option= Integer.parseInt(e.binding.includeDhara.spAnnuityOption.getSelectedItem().toString());

                // Block unsupported annuity options
                if (IllustrationState.r_spinner_annuity_option != 10) {
                    if (IllustrationState.r_spinner_annuity_option >= 8) {
                        // The alert has only an OK button with no action, so dismissing it just
                        // leaves the form open for another choice.
                        AlertDialog.Builder builder = new AlertDialog.Builder(e);
                        builder.setMessage(
                                "Jeevan Dhara options 1 to 7 (RegularPremium) and\noption 10 (SinglePremium) updated.\nRemaining will be updated soon...");
                        builder.setTitle("Alert!");
                        builder.setPositiveButton("OK", null);
                        builder.setCancelable(true);
                        builder.create().show();
                        return;
                    }
                }

                // The deferment label must be numeric; the same value feeds the minimum-premium
                // lookup next.
                IllustrationState.r_deferment_term = Integer.parseInt(
                        e.binding.includeDhara.spDefermentPeriod.getSelectedItem().toString());

                IllustrationState.r_minPrem = e.getMinPremium(
                        IllustrationState.r_age,
                        IllustrationState.r_spinner_annuity_option,
                        IllustrationState.r_deferment_term);

                // A purchase price equal to the minimum is accepted; only a lower one is rejected.
                if (purchasePrice < IllustrationState.r_minPrem) {
                    e.binding.includeCalcOption.etAnnuityOption.requestFocus();
                    e.binding.includeCalcOption.etAnnuityOption.setError("Check Value!");
                    return;
                }

                // This path stores r_calc_value only after the minimum check has passed.
                IllustrationState.r_calc_value = purchasePrice;

                // 1 = Purchase Price selected, otherwise 2
                IllustrationState.r_calc_option = e.binding.includeCalcOption.rbPurchasePrice.isChecked() ? 1 : 2;

            } catch (Exception ex) {
                return;
            }

            // --- Compute premium/GST/totals based on the premium option ---
            e.additionalPremium = IllustrationState.r_calc_value;

            // additionalPremium now holds the purchase price and is the base for every premium below.
            int premiumOptionSelection = e.binding.includeDhara.spPremiumOption.getSelectedItemPosition();
            // These locals alias entry's arrays, so writes through them land directly in
            // entry.firstYearTps, firstYearGsts and basePremiums. Slots 1 to 4 hold yearly,
            // half-yearly, quarterly and monthly, and slot 0 is not touched here.
            Long[] thirdParty   = e.firstYearTps;
            Long[] gst          = e.firstYearGsts;
            Long[] subtotal     = e.basePremiums;

            // Each mode's unrounded amount is the purchase price times its own factor held on
            // entry: unitFactor for yearly, then defaultYearlyGstRatio, defaultHalfYearlyGstRatio
            // and defaultQuarterlyGstRatio for half-yearly, quarterly and monthly.
            if (premiumOptionSelection == 0) {
                // Option 0: premiums for every payment mode
                e.extraRate   = e.additionalPremium * e.unitFactor;
                e.spareRate   = e.additionalPremium * e.defaultYearlyGstRatio;
                e.reserveRate = e.additionalPremium * e.defaultHalfYearlyGstRatio;
                e.auxRate  = e.additionalPremium * e.defaultQuarterlyGstRatio;

                // Math.round of a double gives the nearest long, with ties going up; e.g. 12345.5
                // becomes 12346.
                e.yearlyPrem      = Math.round(e.extraRate);
                e.halfYearlyPrem  = Math.round(e.spareRate);
                e.quarterlyPrem   = Math.round(e.reserveRate);
                e.monthlyPrem     = Math.round(e.auxRate);

                // First-year GST & totals
                e.yearlyFirstGst     = CalcHelper.roundProduct(e.extraRate,   e.yearlyDiscountRate);
                e.halfYearlyFirstGst = CalcHelper.roundProduct(e.spareRate,   e.yearlyDiscountRate);
                e.quarterlyFirstGst  = CalcHelper.roundProduct(e.reserveRate, e.yearlyDiscountRate);
                e.monthlyFirstGst    = CalcHelper.roundProduct(e.auxRate,  e.yearlyDiscountRate);
                // TP multiplies the unrounded amount by one plus yearlyDiscountRate, so before any
                // rounding it equals that amount plus its first-year GST.
                e.yearlyFirstTp      = CalcHelper.roundProduct(1.0 + e.yearlyDiscountRate, e.extraRate);
                e.halfYearlyFirstTp  = CalcHelper.roundProduct(1.0 + e.yearlyDiscountRate, e.spareRate);
                e.quarterlyFirstTp   = CalcHelper.roundProduct(1.0 + e.yearlyDiscountRate, e.reserveRate);
                e.monthlyFirstTp     = CalcHelper.roundProduct(1.0 + e.yearlyDiscountRate, e.auxRate);

                // Publish first-year values (index 1 = yearly)
                subtotal[1]    = e.yearlyPrem;
                subtotal[2]    = e.halfYearlyPrem;
                subtotal[3]    = e.quarterlyPrem;
                subtotal[4]    = e.monthlyPrem;
                gst[1]         = e.yearlyFirstGst;
                gst[2]         = e.halfYearlyFirstGst;
                gst[3]         = e.quarterlyFirstGst;
                gst[4]         = e.monthlyFirstGst;
                thirdParty[1]  = e.yearlyFirstTp;
                thirdParty[2]  = e.halfYearlyFirstTp;
                thirdParty[3]  = e.quarterlyFirstTp;
                thirdParty[4]  = e.monthlyFirstTp;

                // Subsequent-year GST & totals (from the rounded base premiums)
                e.yearlyPrem      = Math.round(e.extraRate);
                e.halfYearlyPrem  = Math.round(e.spareRate);
                e.quarterlyPrem   = Math.round(e.reserveRate);
                e.monthlyPrem     = Math.round(e.auxRate);
                // Subsequent-year GST and TP switch to quarterlyDiscountRate and start from the
                // rounded premiums. They can therefore differ from the first-year values through
                // both the rate and the rounding.
                e.yearlySecondGst     = CalcHelper.roundProduct(e.yearlyPrem, e.quarterlyDiscountRate);
                e.halfYearlySecondGst = CalcHelper.roundProduct(e.halfYearlyPrem, e.quarterlyDiscountRate);
                e.quarterlySecondGst  = CalcHelper.roundProduct(e.quarterlyPrem, e.quarterlyDiscountRate);
                e.monthlySecondGst    = CalcHelper.roundProduct(e.monthlyPrem, e.quarterlyDiscountRate);
                e.yearlySecondTp      = CalcHelper.roundProduct(1.0 + e.quarterlyDiscountRate, e.yearlyPrem);
                e.halfYearlySecondTp  = CalcHelper.roundProduct(1.0 + e.quarterlyDiscountRate, e.halfYearlyPrem);
                e.quarterlySecondTp   = CalcHelper.roundProduct(1.0 + e.quarterlyDiscountRate, e.quarterlyPrem);
                e.monthlySecondTp     = CalcHelper.roundProduct(1.0 + e.quarterlyDiscountRate, e.monthlyPrem);

                // Publish subsequent-year values
                subtotal[1] = e.yearlyPrem;
                subtotal[2] = e.halfYearlyPrem;
                subtotal[3] = e.quarterlyPrem;
                subtotal[4] = e.monthlyPrem;
                // subtotal receives the same rounded premiums again, while subsequent GST and TP
                // go to entry's separate subsequentGsts and subsequentTps arrays.
                e.subsequentGsts[1] = e.yearlySecondGst;
                e.subsequentGsts[2] = e.halfYearlySecondGst;
                e.subsequentGsts[3] = e.quarterlySecondGst;
                e.subsequentGsts[4] = e.monthlySecondGst;
                e.subsequentTps[1]  = e.yearlySecondTp;
                e.subsequentTps[2]  = e.halfYearlySecondTp;
                e.subsequentTps[3]  = e.quarterlySecondTp;
                e.subsequentTps[4]  = e.monthlySecondTp;

            } else {
                // Other premium options: yearly values only, at a 1.8% rate
                e.yearlyPrem = e.additionalPremium;
                // Example: a purchase price of 1000000 gives GST from the product 18000 and TP
                // from 1018000. Only yearly slot 1 is written here. The half-yearly, quarterly,
                // monthly and all subsequent-year fields keep whatever entry already held, and
                // those are copied into IllustrationState below.
                e.yearlyFirstGst    = CalcHelper.roundProduct(e.yearlyPrem, 0.018);
                e.yearlyFirstTp     = CalcHelper.roundProduct(e.yearlyPrem, 1.018);

                thirdParty[1] = e.yearlyFirstTp;
                gst[1]        = e.yearlyFirstGst;
                subtotal[1]   = e.yearlyPrem;
            }

            // --- Assign plan index (edit existing or create new) ---
            if (IllustrationState.r_pm_editFlag == 1) {
                // In edit mode the existing row is reused and the plan count is left unchanged.
                e.editRow = IllustrationState.r_pm_editRow;
            } else {
                // For a new plan the count grows by one in both branches (0 becomes 1, 2 becomes
                // 3), and the new count is the slot used, so new plans fill from index 1 upward.
                IllustrationState.r_pm_planCount =
                        (IllustrationState.r_pm_planCount == 0) ? 1 : IllustrationState.r_pm_planCount + 1;
            }

            // planIndex selects the slot in every r_pm_ array written below; an edited plan
            // overwrites its earlier values in place.
            if (IllustrationState.r_pm_editFlag == 1) {
                e.planIndex = e.editRow;
            } else {
                e.planIndex = IllustrationState.r_pm_planCount;
            }

            // --- Write all plan metadata into IllustrationState ---
            IllustrationState.r_pm_name[e.planIndex]     = IllustrationState.r_name;
            IllustrationState.r_pm_suffix[e.planIndex]   = IllustrationState.r_suffix;
            IllustrationState.r_pm_age[e.planIndex]      = IllustrationState.r_age;
            IllustrationState.r_pm_planNo[e.planIndex]   = IllustrationState.r_plan_no;
            IllustrationState.r_pm_defTerm[e.planIndex]  = ReportFormHelper.readSpinnerInt(e.binding.includeDhara.spDefermentPeriod);
            IllustrationState.r_pm_premOption[e.planIndex] = e.binding.includeDhara.spPremiumOption.getSelectedItemPosition();
            // Premium option 0 is flagged 0 and every other option 1; the same test sets the
            // premium paying term below.
            IllustrationState.r_pm_singlePrem_flag[e.planIndex] = (IllustrationState.r_pm_premOption[e.planIndex] == 0) ? 0 : 1;
            // Example: age 45 gives a term of 55 and a row number of 57; with premium option 0 and
            // a deferment of 10 the paying term is 10, otherwise 1.
            IllustrationState.r_pm_term[e.planIndex]     = 100 - IllustrationState.r_age;
            IllustrationState.r_pm_rowNumber[e.planIndex]= 102 - IllustrationState.r_age;
            IllustrationState.r_pm_ppt[e.planIndex]      = (IllustrationState.r_pm_premOption[e.planIndex] == 0)
                    ? IllustrationState.r_pm_defTerm[e.planIndex] : 1;
            IllustrationState.r_pm_lifeOption[e.planIndex]  = e.binding.includeDhara.spLifeOption.getSelectedItemPosition();
            IllustrationState.r_pm_annuityOption[e.planIndex] = ReportFormHelper.readSpinnerInt(e.binding.includeDhara.spAnnuityOption);
            IllustrationState.r_pm_policyHolder[e.planIndex]  = e.binding.includeRiderDE.cbPolicyHolder.isChecked();
            // Uses the same radio-button rule as the global r_calc_option set earlier, now stored
            // per plan.
            IllustrationState.r_pm_calc_option[e.planIndex]  = e.binding.includeCalcOption.rbPurchasePrice.isChecked() ? 1 : 2;
            IllustrationState.r_pm_purchasePrice[e.planIndex]= ReportFormHelper.readLongObjectInput(e.binding.includeCalcOption.etAnnuityOption);
            IllustrationState.r_pm_sa[e.planIndex]       = IllustrationState.r_pm_purchasePrice[e.planIndex]; // sum assured = purchase price for annuity

            IllustrationState.r_pm_planID[e.planIndex]   = e.planIndex;

            // --- Write yearly premium snapshot (first-year values) ---
            IllustrationState.r_pm_b_yp[e.planIndex]     = e.yearlyPrem;   // yearly basic premium
            IllustrationState.r_pm_t_yp[e.planIndex]     = e.yearlyFirstTp;       // yearly first-year TP
            IllustrationState.r_pm_ts_yp[e.planIndex]    = e.yearlySecondTp;      // yearly subsequent TP

            // --- Write premium breakdown by payment mode ---
            IllustrationState.r_pm_yftp[e.planIndex]     = e.yearlyFirstTp;       // yearly first-year TP
            IllustrationState.r_pm_hftp[e.planIndex]     = e.halfYearlyFirstTp;   // half-yearly first-year TP
            IllustrationState.r_pm_qftp[e.planIndex]     = e.quarterlyFirstTp;    // quarterly first-year TP
            IllustrationState.r_pm_mftp[e.planIndex]     = e.monthlyFirstTp;      // monthly first-year TP

            IllustrationState.r_pm_ystp[e.planIndex]     = e.yearlySecondTp;      // yearly subsequent TP
            IllustrationState.r_pm_hstp[e.planIndex]     = e.halfYearlySecondTp;  // half-yearly subsequent TP
            IllustrationState.r_pm_qstp[e.planIndex]     = e.quarterlySecondTp;   // quarterly subsequent TP
            IllustrationState.r_pm_mstp[e.planIndex]     = e.monthlySecondTp;     // monthly subsequent TP

            IllustrationState.r_pm_ybp[e.planIndex]      = e.yearlyPrem;      // yearly basic premium
            IllustrationState.r_pm_hbp[e.planIndex]      = e.halfYearlyPrem;  // half-yearly basic premium
            IllustrationState.r_pm_qbp[e.planIndex]      = e.quarterlyPrem;   // quarterly basic premium
            IllustrationState.r_pm_mbp[e.planIndex]      = e.monthlyPrem;     // monthly basic premium

            IllustrationState.r_pm_ysbp[e.planIndex]     = e.yearlyPrem;      // yearly subsequent basic premium
            IllustrationState.r_pm_hsbp[e.planIndex]     = e.halfYearlyPrem;  // half-yearly subsequent basic premium
            IllustrationState.r_pm_qsbp[e.planIndex]     = e.quarterlyPrem;   // quarterly subsequent basic premium
            IllustrationState.r_pm_msbp[e.planIndex]     = e.monthlyPrem;     // monthly subsequent basic premium

            IllustrationState.r_pm_yfgst[e.planIndex]    = e.yearlyFirstGst;      // yearly first-year GST
            IllustrationState.r_pm_hfgst[e.planIndex]    = e.halfYearlyFirstGst;  // half-yearly first-year GST
            IllustrationState.r_pm_qfgst[e.planIndex]    = e.quarterlyFirstGst;   // quarterly first-year GST
            IllustrationState.r_pm_mfgst[e.planIndex]    = e.monthlyFirstGst;     // monthly first-year GST

            IllustrationState.r_pm_ysgst[e.planIndex]    = e.yearlySecondGst;      // yearly subsequent GST
            IllustrationState.r_pm_hsgst[e.planIndex]    = e.halfYearlySecondGst;  // half-yearly subsequent GST
            IllustrationState.r_pm_qsgst[e.planIndex]    = e.quarterlySecondGst;   // quarterly subsequent GST
            IllustrationState.r_pm_msgst[e.planIndex]    = e.monthlySecondGst;     // monthly subsequent GST

            // --- Proceed to mix data screen ---
            Intent goToPath = new Intent(e, MixData.class);
            goToPath.putExtra("load_method_id", 51039);
            e.startActivity(goToPath);
            e.finish();
        }
    }
}
