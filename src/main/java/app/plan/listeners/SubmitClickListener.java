/*
 * Handles the submit tap by filling the static IllustrationState fields in stages; each failed
 * check shows an error or alert and returns early. onClick reads name and age, derives
 * plan-specific term, age and multiple limits into fields of the MasterDataEntry, and copies rider
 * and option flags. It then takes one of three branches according to the checked calculation radio
 * button. A branch that passes its checks ends in just one of validateLimitedPayPeriod,
 * validateAge or saveAndProceed, tried in that order, and the first two call saveAndProceed
 * themselves on success. The helpers read entry fields such as ageEnt and maxSA, so they rely on
 * onClick having set them first.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.main.MasterReport;

import java.io.ByteArrayOutputStream;

import app.util.ReportFormHelper;

/**
 * Submit handler for the plan entry form. It copies every input into IllustrationState, checks ranges, then
 * opens the report or closes the form through saveAndProceed.
 */
public final class SubmitClickListener implements View.OnClickListener {

    /**
     * Form activity holding the views and plan limit fields; onClick overwrites several of those
     * fields, such as maxSA, minAge, maxAgeEnt and ageEnt.
     */
    public final MasterDataEntry entry;
    /**
     * Spinners passed in separately. The suffix and gender selections are copied as both text and
     * position, and the tarun one only as a position, for plan 934.
     */
    public final Spinner suffixSpinner;
    public final Spinner tarunSpinner;
    public final Spinner genderSpinner;

    public SubmitClickListener(MasterDataEntry entry, Spinner suffixSpinner, Spinner tarunSpinner, Spinner genderSpinner) {
        this.entry = entry;
        this.suffixSpinner = suffixSpinner;
        this.tarunSpinner = tarunSpinner;
        this.genderSpinner = genderSpinner;
    }

    /**
     * True only when the field holds no characters at all; a field of spaces counts as filled,
     * unlike the trimmed checks at the start of onClick.
     */
    public static boolean isTextEmpty(EditText e) {
        return e.getText().length() == 0;
    }

    /**
     * onClick calls this only when r_pwb_flag is 1 and r_umg_ltd_flag is not. It requires the
     * proposer age field and accepts values from minAdultAge to maxProposerAge inclusive, so a
     * value equal to either limit passes, then stores it and saves.
     */
    public final void validateAge() {
        if (isTextEmpty(entry.pwbAgeInput)) {
            entry.pwbAgeInput.requestFocus();
            entry.pwbAgeInput.setError(entry.getString(R.string.age_is_required));
            return;
        }
        int age = ReportFormHelper.readIntField(entry.pwbAgeInput);
        if (age < entry.minAdultAge || age > entry.maxProposerAge) {
            showAlert(entry.getString(R.string.check_proposer_age));
            return;
        }
        IllustrationState.r_prop_age = age;
        saveAndProceed();
    }

    public final void validateLimitedPayPeriod() {
        if (isTextEmpty(entry.umgLtdInput)) {
            // The default 2 is written back into the field so the form shows the value that was
            // used, and no range check applies to it.
            entry.umgLtdInput.setText("2");
            IllustrationState.r_umg_ltd_ppt = 2;
            saveAndProceed();
        } else {
            // Stored before the range check, so an out-of-range value stays in IllustrationState even
            // though the alert stops the save.
            IllustrationState.r_umg_ltd_ppt = ReportFormHelper.readIntField(entry.umgLtdInput);
            int ppt = IllustrationState.r_umg_ltd_ppt;
            // Both limits are inclusive, so a value equal to minLimitedPpt or maxLimitedPpt is
            // accepted.
            if (ppt > entry.maxLimitedPpt || ppt < entry.minLimitedPpt) {
                showAlert(entry.getString(R.string.check_the_limited_payment_period_entered));
                return;
            }
            saveAndProceed();
        }
    }

    /*
     * Validate age falls within min/max entry age.
     * Stores the error message and returns false if invalid — caller should return.
     */
    public final boolean isEntryAgeValid() {
        // Inclusive on both ends: plan 863 with term 20 and premium option 1 sets minAge 8 and
        // maxAgeEnt 55, so ages 8 and 55 pass and 56 fails. Unlike checkMaturityAge, it shows
        // nothing itself; each caller follows a false result with
        // MasterDataEntry.showAlert(entry).
        if (entry.ageEnt >= entry.minAge && entry.ageEnt <= entry.maxAgeEnt)
            return true;
        entry.alertValue = "Check the age entered! Min Age is " + entry.minAge + " and Max age is " + entry.maxAgeEnt;
        return false;
    }

    /*
     * Validate maturity age constraints.
     * Shows alert and returns false if invalid — caller should return.
     */
    public final boolean checkMaturityAge() {
        // Maturity age is entry age plus the selected term. For plan 863 with term 20 and premium
        // option 1, maxAge is 75, so age 55 is allowed (75) and age 56 is rejected (76).
        if (entry.term_select + entry.ageEnt > entry.maxAge) {
            showAlert(entry.getString(R.string.max_maturity_age_is_) + entry.maxAge + entry.getString(R.string.check_term_and_age));
            return false;
        }
        // The lower bound reuses minAdultAge, the same field validateAge uses as the proposer's
        // minimum age.
        if (entry.term_select + entry.ageEnt < entry.minAdultAge) {
            showAlert(entry.getString(R.string.min_maturity_age_is_) + entry.minAdultAge + entry.getString(R.string.check_term_and_age));
            return false;
        }
        return true;
    }

    /**
     * Final stage of every successful path. It clears rider flags for minors, copies the PDF
     * customisation switches and medical choices, and checks the term sum assured. It then opens
     * MasterReport when r_plan_no is nonzero and otherwise closes the form. Its own failures
     * return without navigating.
     */
    public final void saveAndProceed() {
        // Uses entry.ageEnt set in onClick, so an entry under 18 ends with r_abdb_rider_flag,
        // r_ab_rider_flag and r_cir_flag at 0 even when onClick set them from checked boxes.
        if (entry.ageEnt < 18) {
            IllustrationState.r_abdb_rider_flag = 0;
            IllustrationState.r_ab_rider_flag = 0;
            IllustrationState.r_cir_flag = 0;
        }

        // The switch state is stored even when it is off, but the heading texts are read only when
        // it is on.
        IllustrationState.r_headerUploaded = entry.binding.includeCustPdf.swChangeHeader.isChecked();
        // A blank heading field keeps whatever IllustrationState already holds.
        if (IllustrationState.r_headerUploaded) {
            if (!entry.binding.includeCustPdf.etCustomHead.getText().toString().isEmpty())
                IllustrationState.r_custPlanHeading = entry.binding.includeCustPdf.etCustomHead.getText().toString();
            if (!entry.binding.includeCustPdf.etCustomSubHead.getText().toString().isEmpty())
                IllustrationState.r_custPlanSubHeading = entry.binding.includeCustPdf.etCustomSubHead.getText().toString();
        }

        // The drawable is cast to BitmapDrawable, so this path needs the image view to hold a
        // bitmap. The bitmap is resized against a 250 by 250 bound and converted to PNG at quality
        // 100 for r_imgString. When the switch is off, r_imgUploaded and r_imgString keep their
        // earlier values.
        if (entry.binding.includeCustPdf.swUseCustomImage.isChecked()) {
            IllustrationState.r_imgUploaded = true;
            BitmapDrawable bd = (BitmapDrawable) entry.custImageView.getDrawable();
            Bitmap resized = PublicFunctions.resizeBitmap(bd.getBitmap(), 250.0F, 250.0F);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(resized, Bitmap.CompressFormat.PNG, 100, bos, 0);
        }

        IllustrationState.r_fullPageUploaded = entry.binding.includeCustPdf.swAddFullPage.isChecked();
        // Repeats the check onClick makes, using entry.ageEnt, and the sum must exceed 29. Age 20
        // with term 10 gives 30 and sets the flag when the box is checked, while term 9 gives 29
        // and clears it.
        IllustrationState.r_combPensionFlag = (entry.combPensionCheck.isChecked() && (entry.ageEnt + entry.term_select > 29));

        // Medical selections are recorded only when the box is checked and an age is present.
        // Otherwise the flag is 0 and earlier selections stay in IllustrationState.
        if (!entry.binding.cbMedical.isChecked() || entry.et_EV_age.getText().length() == 0) {
            IllustrationState.r_med_req_flag = 0;
        } else {
            IllustrationState.r_med_req_flag = 1;
            IllustrationState.r_medCatId = entry.medCategorySpinner.getSelectedItemPosition();
            IllustrationState.r_medEduId = entry.medEduSpinner.getSelectedItemPosition();
            IllustrationState.r_medIncId = entry.medIncomeSpinner.getSelectedItemPosition();
        }

        // Only when the term flag is on, the term sum assured must parse as a long. An empty field
        // fails Long.valueOf and shows the toast.
        if (IllustrationState.r_term_flag == 1) {
            try {
                IllustrationState.r_termSA = Long.valueOf(entry.binding.etTermSA.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(entry, "Check Term Assurance Sum Assured", Toast.LENGTH_SHORT).show();
                return;
            }
            // The comparison is skipped while r_sa is null, so a term sum assured of any size
            // passes in that case.
            if (IllustrationState.r_sa != null && IllustrationState.r_termSA > IllustrationState.r_sa) {
                showAlert("Term Sum Assured cannot be greater than Sum assured");
                return;
            }
        }

        // A zero r_plan_no finishes the form instead of starting MasterReport.
        if (IllustrationState.r_plan_no != 0)
            entry.startActivity(new Intent(entry, MasterReport.class));
        else
            entry.finish();
    }

    /**
     * Non-blocking dialog: each caller returns right after showing it, and OK only dismisses it.
     */
    public final void showAlert(String message) {
        new AlertDialog.Builder(entry)
                .setMessage(message)
                .setTitle(R.string.alert)
                .setPositiveButton("OK", null)
                .setCancelable(true)
                .show();
    }

    /**
     * Runs in stages: a trimmed presence check on name and age, plan-specific limits, flag copies,
     * a second presence check, a null check on the boxed plan fields, then the calculation branch.
     * If none of the three radio buttons is checked, the method ends after updating
     * IllustrationState, with no alert or navigation.
     */
    @Override
    public void onClick(View v) {
        String name = entry.EVname.getText().toString().trim();
        String ageStr = entry.et_EV_age.getText().toString().trim();

        // Set before the name check, so it is stored even when the submit stops early.
        IllustrationState.r_hideProfile = entry.binding.includeCustPdf.cbHideProfile.isChecked();

        // Trimmed, so a name or age made only of spaces is rejected here.
        if (name.isEmpty()) {
            entry.EVname.setError("Value Required");
            entry.EVname.requestFocus();
            return;
        }
        if (ageStr.isEmpty()) {
            entry.et_EV_age.setError("Value Required");
            entry.et_EV_age.requestFocus();
            return;
        }

        IllustrationState.r_name = name;
        IllustrationState.r_suffix_position = suffixSpinner.getSelectedItemPosition();

        try {
            // Parsed from the trimmed text, so " 25 " gives 25; the later parse of the same ageStr
            // cannot fail once this one succeeds.
            IllustrationState.r_age = Integer.parseInt(ageStr);
        } catch (NumberFormatException e) {
            entry.et_EV_age.setError("Invalid Age");
            entry.et_EV_age.requestFocus();
            return;
        }

        // Provisional value; it is set again from entry.ageEnt below with the same result, since
        // both come from ageStr.
        IllustrationState.r_minor_flag = (IllustrationState.r_age < 18) ? 1 : 0;

        // Picks the multiple used by the sum assured check from the entered value, and only plans
        // 934, 943 and 944 depend on it. Plan 943 with 400000 gets 25000 and with 300000 gets
        // 5000. Plan 934 with 100000 or more falls to the final else and also gets 5000.
        if (entry.etEVCalcValue.getText().length() != 0) {
            int saInput = ReportFormHelper.readIntField(entry.etEVCalcValue);
            int pc = entry.planNo;
            if (pc == 934 && saInput < 100000)
                entry.maxSA = 5000;
            else if (pc == 943 || pc == 944)
                entry.maxSA = (saInput > 300000) ? 25000 : 5000;
            else if (pc == 936)
                entry.maxSA = 10000;
            else if (pc == 860 || pc == 945)
                entry.maxSA = 25000;
            else
                entry.maxSA = 5000;
        }

        // First pass of plan-specific values based on r_age. Plan 945, plan 863 and the minor
        // cases of 932 and 934 are set again below from entry.ageEnt, which holds the same parsed
        // age.
        int pc = entry.planNo;
        if (pc == 945) {
            // Term runs to age 100, so age 35 gives term 65.
            IllustrationState.r_term = 100 - IllustrationState.r_age;
        } else if (pc == 863) {
            // Entry and maturity age limits depend on term and premium type
            int pptVal = entry.term_select;
            IllustrationState.r_gender_flag = entry.spinner_gender.getSelectedItemPosition();
            // Position 0 of the premium option spinner means single premium here, as it does in
            // the later plan 863 block.
            IllustrationState.r_single_premium_flag = (entry.spinner_premOption.getSelectedItemPosition() == 0) ? 1 : 0;
            entry.premOption = entry.spinner_premOption.getSelectedItemPosition();

            if (pptVal == 20) {
                entry.maxAgeEnt = (entry.premOption == 0) ? 60 : 55;
                entry.minAge = 8;
                entry.maxAge = (entry.premOption == 0) ? 80 : 75;
            } else if (pptVal == 30) {
                entry.minAge = 3;
                entry.maxAgeEnt = (entry.premOption == 0) ? 50 : 45;
                entry.maxAge = 75;
            } else if (pptVal == 40) {
                entry.minAge = 0;
                entry.maxAgeEnt = (entry.premOption == 0) ? 40 : 35;
                entry.maxAge = 75;
            }
        } else if (pc == 932 && IllustrationState.r_minor_flag == 1) {
            // Minor entry: term and PPT run to age 25
            IllustrationState.r_term = 25 - IllustrationState.r_age;
            // Example: age 10 gives a term of 15 and a PPT of 15.
            IllustrationState.r_ppt = 25 - IllustrationState.r_age;
        } else if (pc == 934 && IllustrationState.r_minor_flag == 1) {
            // Minor entry: term runs to age 25, PPT to age 20
            IllustrationState.r_term = 25 - IllustrationState.r_age;
            // Example: age 10 gives a term of 15 and a PPT of 10.
            IllustrationState.r_ppt = 20 - IllustrationState.r_age;
        }

        // Read from the check box on every submit, replacing any value left by
        // BackPressExitCallback or an earlier submit.
        IllustrationState.r_cir_flag = entry.cirCheck.isChecked() ? 1 : 0;

        if (IllustrationState.r_cir_flag == 1) {
            pc = entry.planNo;
            IllustrationState.r_gender = genderSpinner.getSelectedItem().toString();
            try {
                // Long.valueOf rejects empty or non-numeric text. r_gender is copied before the
                // parse, so it stays set when the toast stops the submit, while the spinner
                // position is not stored.
                IllustrationState.r_cir_sa = Long.valueOf(entry.cirSaEditText.getText().toString());
                IllustrationState.r_spinner_gender_selection = genderSpinner.getSelectedItemPosition();
                Log.d("DEmaster", "CIR_sa:" + IllustrationState.r_cir_sa);
                if (pc == 947) {
                    // Too large a CIR sum assured is capped, not rejected: 1500000 for plan 947,
                    // 2500000 for the rest. A parse failure stops the submit with a toast.
                    if (IllustrationState.r_cir_sa > 1500000)
                        IllustrationState.r_cir_sa = 1500000L;
                } else {
                    if (IllustrationState.r_cir_sa > 2500000)
                        IllustrationState.r_cir_sa = 2500000L;
                }
            } catch (NumberFormatException ex) {
                Toast.makeText(entry, "Check CIR Sum Assured", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Each box maps to a 1/0 flag or a boolean; saveAndProceed clears the first two again,
        // together with r_cir_flag, for entries under 18.
        IllustrationState.r_ab_rider_flag = entry.abCheck.isChecked() ? 1 : 0;
        IllustrationState.r_abdb_rider_flag = entry.adDbCheck.isChecked() ? 1 : 0;
        IllustrationState.r_showSV_flag = entry.showSvCheck.isChecked() ? 1 : 0;
        IllustrationState.r_ageExtra_flag = entry.ageExtraCheck.isChecked() ? 1 : 0;
        IllustrationState.r_taxbenefit_flag = entry.taxBenefitCheck.isChecked() ? 1 : 0;
        IllustrationState.r_nri = entry.nriCheck.isChecked();
        IllustrationState.r_intRateTrend = entry.intTrendCheck.isChecked();

        // Overwritten once more in saveAndProceed using entry.ageEnt, which equals r_age by then.
        IllustrationState.r_combPensionFlag = (entry.combPensionCheck.isChecked() && (IllustrationState.r_age + entry.term_select > 29));

        // Settlement option
        if (IllustrationState.r_settlement_flag == 1) {
            try {
                switch (entry.settlementSpinner.getSelectedItemPosition()) {
                    case 0:
                        IllustrationState.r_settlement_rate = 219.3382;
                        IllustrationState.r_settlement_year = 5;
                        break;
                    case 1:
                        IllustrationState.r_settlement_rate = 122.568;
                        IllustrationState.r_settlement_year = 10;
                        break;
                    case 2:
                        IllustrationState.r_settlement_rate = 90.9034;
                        IllustrationState.r_settlement_year = 15;
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Tax benefit
        if (IllustrationState.r_taxbenefit_flag == 1) {
            // Positions 0 to 3 map to slabs 30, 20, 5 and 0, each with its own rate. Any other
            // position keeps the previous slab and rate, which BackPressExitCallback resets to 30
            // and 0.318.
            switch (entry.taxSlabSpinner.getSelectedItemPosition()) {
                case 0:
                    IllustrationState.r_tax_slab = 30;
                    IllustrationState.r_tax_rate = 0.312;
                    break;
                case 1:
                    IllustrationState.r_tax_slab = 20;
                    IllustrationState.r_tax_rate = 0.208;
                    break;
                case 2:
                    IllustrationState.r_tax_slab = 5;
                    IllustrationState.r_tax_rate = 0.052;
                    break;
                case 3:
                    IllustrationState.r_tax_slab = 0;
                    IllustrationState.r_tax_rate = 0.0;
                    break;
            }
        }

        /*
         * ── Full input processing & validation ─────────────────────────────────
         */
        if (entry.EVname.getText().length() == 0) {
            entry.EVname.requestFocus();
            entry.EVname.setError(entry.getString(R.string.name_is_required));
            return;
        }
        if (entry.et_EV_age.getText().length() == 0) {
            entry.et_EV_age.requestFocus();
            entry.et_EV_age.setError(entry.getString(R.string.age_is_required));
            return;
        }

        // ageStr was already parsed successfully above, so this repeat cannot throw. The value
        // feeds isEntryAgeValid, checkMaturityAge and saveAndProceed.
        entry.ageEnt = Integer.parseInt(ageStr);
        String personName = entry.EVname.getText().toString();
        String suffix = suffixSpinner.getSelectedItem().toString();
        IllustrationState.r_minor_flag = (entry.ageEnt < 18) ? 1 : 0;

        if (entry.planNo == 934)
            IllustrationState.r_tarun_opt = tarunSpinner.getSelectedItemPosition() + 1;

        // These fields are boxed. Any unset plan parameter stops the submit before IllustrationState is
        // overwritten.
        if (suffix == null || personName == null || entry.ageEnt == null
                || entry.ppt == null || entry.minSA == null || entry.irr == null
                || entry.maxSA == null || entry.minSumAssured == null) {
            // Flags set earlier in this method stay in IllustrationState when this toast stops the
            // submit.
            Toast.makeText(entry, "Check values entered!!", Toast.LENGTH_SHORT).show();
            return;
        }

        IllustrationState.r_suffix = suffix;
        IllustrationState.r_name = personName;
        IllustrationState.r_age = entry.ageEnt;
        IllustrationState.r_ppt = entry.ppt;
        IllustrationState.r_bon_rate = entry.minSA;
        IllustrationState.r_d_bon_rate = entry.irr;
        // Copies the multiple chosen at the top of onClick. The Sum Assured branch recomputes
        // entry.maxSA afterwards from the parsed r_sa with the same rules.
        IllustrationState.r_sa_mltp = entry.maxSA;
        IllustrationState.r_minSA = entry.minSumAssured;

        if (entry.planNo == 945) {
            // Term runs to age 100, as in the first pass; r_umg_fab_tag is 1 only when rbEndowFab
            // is checked.
            IllustrationState.r_term = 100 - entry.ageEnt;
            IllustrationState.r_umg_fab_tag = entry.binding.rbEndowFab.isChecked() ? 1 : 0;
        }

        if (entry.planNo == 863) {
            IllustrationState.r_gender_flag = entry.spinner_gender.getSelectedItemPosition();
            entry.premOption = entry.spinner_premOption.getSelectedItemPosition();
            // Second plan 863 table, keyed by premium option and then term. Single premium
            // (position 0) with term 30 gives entry ages 3 to 50 and maxAge 80; otherwise term 30
            // gives 3 to 45 and maxAge 75. Any term other than 20 or 30 takes the third value, 40
            // or 35 with minimum 0.
            if (entry.premOption == 0) {
                entry.maxAgeEnt = (entry.term_select == 20) ? 60 : (entry.term_select == 30) ? 50 : 40;
                entry.minAge = (entry.term_select == 20) ? 8 : (entry.term_select == 30) ? 3 : 0;
                entry.maxAge = 80;
                IllustrationState.r_single_premium_flag = 1;
            } else {
                entry.maxAgeEnt = (entry.term_select == 20) ? 55 : (entry.term_select == 30) ? 45 : 35;
                entry.minAge = (entry.term_select == 20) ? 8 : (entry.term_select == 30) ? 3 : 0;
                entry.maxAge = 75;
                IllustrationState.r_single_premium_flag = 0;
            }
        }

        if (IllustrationState.r_minor_flag == 1 && (entry.planNo == 932 || entry.planNo == 934)) {
            // Example: a 12-year-old on plan 934 gets term 13 and PPT 8, and on plan 932 gets 13
            // for both.
            IllustrationState.r_term = 25 - entry.ageEnt;
            IllustrationState.r_ppt = (entry.planNo == 932) ? 25 - entry.ageEnt : 20 - entry.ageEnt;
        }

        if (IllustrationState.r_cir_flag == 1)
            IllustrationState.r_gender = genderSpinner.getSelectedItem().toString();

        // 1 from age 18 upward, the complement of r_minor_flag.
        IllustrationState.r_ab_flag = (entry.ageEnt > 17) ? 1 : 0;

        // ── Calc option 1: Sum Assured ────────────────────────────────────────
        if (entry.binding.includeCalcSA.rbSumAssured.isChecked()) {
            IllustrationState.r_calc_option = 1;

            if (isTextEmpty(entry.etEVCalcValue)) {
                entry.etEVCalcValue.requestFocus();
                entry.etEVCalcValue.setError(entry.getString(R.string.sum_assured_required));
                return;
            }

            IllustrationState.r_sa = Long.parseLong(entry.etEVCalcValue.getText().toString());

            int pc2 = entry.planNo;
            // Same rules as the early pass, now applied to r_sa. Plan 944 with 500000 gives 25000,
            // so 510000 leaves a remainder of 10000 and fails the multiple check below.
            if (pc2 == 934 && IllustrationState.r_sa < 100000) {
                entry.maxSA = 5000;
            } else if ((pc2 == 943 || pc2 == 944) && IllustrationState.r_sa > 300000) {
                entry.maxSA = 25000;
            } else if (pc2 == 936) {
                entry.maxSA = 10000;
            } else if (pc2 == 860 || pc2 == 945) {
                entry.maxSA = 25000;
            } else {
                entry.maxSA = 5000;
            }

            // The age check runs before the amount checks, so an out-of-range age is reported
            // first.
            if (!isEntryAgeValid()) {
                MasterDataEntry.showAlert(entry);
                return;
            }

            // The minimum is checked before the multiple, so an amount below it gets this message
            // even when it is also not a multiple.
            if (IllustrationState.r_sa < entry.minSumAssured) {
                showAlert(entry.getString(R.string.check_sum_assured_entered));
                return;
            }
            // Example: with maxSA 5000, 102000 leaves 2000 and is rejected, while 105000 passes.
            if (IllustrationState.r_sa % entry.maxSA != 0) {
                showAlert(
                        entry.getString(R.string.sum_assured_allowed_in_multiples_of_) + " " + entry.maxSA + entry.getString(R.string.check_sum_assured));
                return;
            }

            if (!checkMaturityAge())
                return; // alert shown inside

            // For plans 943 and 944, any amount above 500000 is rejected here even when it is a
            // multiple of 25000.
            if ((entry.planNo == 943 || entry.planNo == 944) && IllustrationState.r_sa > 500000) {
                showAlert(entry.getString(R.string.max_sa_allowed, "5,00,000"));
                return;
            }

            // When both flags are 1, only validateLimitedPayPeriod runs and calls saveAndProceed
            // itself, so the proposer age path is not taken.
            if (IllustrationState.r_umg_ltd_flag == 1) {
                validateLimitedPayPeriod();
                return;
            }

            if (IllustrationState.r_pwb_flag == 1) {
                validateAge();
                return;
            }

            saveAndProceed();

        }
        // ── Calc option 2: Premium ────────────────────────────────────────────
        else if (entry.binding.includeCalcSA.rbPremium.isChecked()) {
            // Unlike option 1, no minimum or multiple applies to the premium, and the age checks
            // run before the amount is parsed.
            IllustrationState.r_calc_option = 2;

            if (isTextEmpty(entry.etEVCalcValue)) {
                entry.etEVCalcValue.requestFocus();
                entry.etEVCalcValue.setError(entry.getString(R.string.premium_is_required));
                return;
            }
            String premiumText = entry.etEVCalcValue.getText().toString();

            if (!isEntryAgeValid()) {
                MasterDataEntry.showAlert(entry);
                return;
            }
            if (!checkMaturityAge())
                return;

            // Both the position and the text of the premium mode spinner are stored with the
            // premium.
            IllustrationState.r_calc_prem_position = entry.spinner_premMode.getSelectedItemPosition();
            IllustrationState.r_calc_prem_text = entry.spinner_premMode.getSelectedItem().toString();
            IllustrationState.r_calc_premium = Long.parseLong(premiumText);

            if (IllustrationState.r_umg_ltd_flag == 1) {
                validateLimitedPayPeriod();
                return;
            }

            if (IllustrationState.r_pwb_flag == 1) {
                validateAge();
                return;
            }

            saveAndProceed();

        }
        // ── Calc option 3: Maturity Amount ────────────────────────────────────
        else if (entry.binding.includeCalcSA.rbMaturity.isChecked()) {
            // The maturity branch checks only presence and the age limits before storing the
            // amount.
            IllustrationState.r_calc_option = 3;

            if (isTextEmpty(entry.etEVCalcValue)) {
                entry.etEVCalcValue.requestFocus();
                entry.etEVCalcValue.setError(entry.getString(R.string.maturity_amount_is_required));
                return;
            }

            if (!isEntryAgeValid()) {
                MasterDataEntry.showAlert(entry);
                return;
            }
            if (!checkMaturityAge())
                return;

            IllustrationState.r_calc_maturity = ReportFormHelper.readLongField(entry.etEVCalcValue);

            if (IllustrationState.r_umg_ltd_flag == 1) {
                validateLimitedPayPeriod();
                return;
            }

            if (IllustrationState.r_pwb_flag == 1) {
                validateAge();
                return;
            }

            saveAndProceed();
        }
    }
}
