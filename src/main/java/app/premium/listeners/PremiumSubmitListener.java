/*
 * Validates the premium data entry form when submit is clicked, copies its values into the static
 * fields of IllustrationState, and then starts the PremShiroReport activity. Before any validation
 * it captures the custom PDF header and image options and resets those switches. Presentations 3
 * and 4 take a separate branch with a paying term of term minus four, a loyalty rate, and
 * limited-premium and deferred survival-benefit options. Other presentations derive the paying
 * term from the presentation and read bonus and FAB rates. In both branches the first empty
 * required field gets focus and an error, and nothing further is stored or started.
 */
package app.premium.listeners;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.PremShiroReport;
import com.evmezo.creation_plan.premiumPresentations.ShiromaniPremiumDataEntry;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public final class PremiumSubmitListener implements View.OnClickListener {
    /**
     * Activity that owns every view and field this listener reads and writes; the listener holds
     * no other state of its own.
     */
    public final ShiromaniPremiumDataEntry entry;

    public PremiumSubmitListener(ShiromaniPremiumDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // These PDF options are written before validation, so they take effect even when a
        // required field is missing and the report is not started.
        IllustrationState.r_fullPageUploaded = entry.binding.includeCustPdf.swAddFullPage.isChecked();
        entry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
        if (entry.binding.includeCustPdf.swChangeHeader.isChecked()) {
            IllustrationState.r_headerUploaded = true;
            IllustrationState.r_custPlanHeading = entry.binding.includeCustPdf.etCustomHead.getText().toString();
            IllustrationState.r_custPlanSubHeading = entry.binding.includeCustPdf.etCustomSubHead.getText().toString();
            // The switch and its text fields are reset after the heading is captured, so a later
            // submit without rechecking the switch sets r_headerUploaded back to false.
            entry.binding.includeCustPdf.swChangeHeader.setChecked(false);
            entry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
            entry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);

        } else {
            IllustrationState.r_headerUploaded = false;
        }
        // Turning off the custom-image switch brings back the stock image picker and its label,
        // calls updateImageSelection and hides the upload button.
        if ( entry.binding.includeCustPdf.swUseCustomImage.isChecked()){
            entry.binding.includeCustPdf.swUseCustomImage.setChecked(false);
            entry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
            entry.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
            ShiromaniPremiumDataEntry.updateImageSelection(entry);
            entry.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);
        }

        // Presentations 3 and 4 go to the final else branch; every other id, including unknown
        // ones, takes this branch.
        if (IllustrationState.r_presentationId != 3 && IllustrationState.r_presentationId != 4) {
            // Checks run in order and stop at the first empty field: name, age, calculated value,
            // the ADDB amount when age is over 17, then the term and CIR sums when their riders
            // are ticked. Only emptiness is tested, so the parse calls below still depend on the
            // text being numeric.
            if (entry.nameInput.getText().length() == 0) {
                entry.nameInput.requestFocus();
                entry.nameInput.setError(entry.getString(R.string.name_is_required));
            } else if (entry.ageInput.getText().length() == 0) {
                entry.ageInput.requestFocus();
                entry.ageInput.setError(entry.getString(R.string.age_is_required));
            } else if (entry.calcValueInput.getText().length() == 0) {
                entry.calcValueInput.requestFocus();
                entry.calcValueInput.setError(entry.getString(R.string.value_required));
            } else if (ReportFormHelper.readIntInput(entry.ageInput) > 17 && entry.addbInput.getText().length() == 0) {
                entry.addbInput.requestFocus();
                entry.addbInput.setError(entry.getString(R.string.value_required));
            } else if (entry.termRiderCheckBox.isChecked() && entry.termSaInput.getText().length() == 0) {
                entry.termSaInput.requestFocus();
                entry.termSaInput.setError("Term SA required");
            } else if (entry.cirCheckBox.isChecked() && entry.cirSaInput.getText().length() == 0) {
                entry.cirSaInput.requestFocus();
                entry.cirSaInput.setError("CIR SA required");
            } else {
                // Blank optional rates are filled with 0 so the later readIntField calls for bonus
                // and FAB rates read zero.
                if (entry.bonusRateInput.getText().length() == 0)
                    entry.bonusRateInput.setText("0");
                if (entry.fabRateInput.getText().length() == 0)
                    entry.fabRateInput.setText("0");


                IllustrationState.r_name = entry.nameInput.getText().toString();
                IllustrationState.r_suffix_position = entry.prefixSpinner.getSelectedItemPosition();
                IllustrationState.r_suffix = entry.prefixSpinner.getSelectedItem().toString();
                IllustrationState.r_age = ReportFormHelper.readIntInput(entry.ageInput);
                // The term is read from the spinner again here, not taken from entry.policyTerm.
                IllustrationState.r_term = ReportFormHelper.readSpinnerInt(entry.termSpinner);
                int presentationId = IllustrationState.r_presentationId;
                int ppt;
                // Premium paying term depends on the presentation and the selected term
                if (presentationId != 3 && presentationId != 4) {
                    // Paying term examples: presentation 5 with term 25 gives 16, term 21 gives
                    // 15, any other term gives 10; presentation 6 with term 20 gives 17; any other
                    // id here gives 0.
                    if (presentationId == 5) {
                        ppt = IllustrationState.r_term == 25 ? 16 : IllustrationState.r_term == 21 ? 15 : 10;
                    } else if (presentationId == 6) {
                        ppt = IllustrationState.r_term - 3;
                    } else {
                        ppt = 0;
                    }
                } else {
                    ppt = IllustrationState.r_term - 4;
                    switch (IllustrationState.r_term) {
                        case 14:
                            entry.laRateValue = 215;
                            break;
                        case 16:
                            entry.laRateValue = 270;
                            break;
                        case 18:
                            entry.laRateValue = 330;
                            break;
                        case 20:
                            entry.laRateValue = 390;
                            break;
                    }
                }
                IllustrationState.r_ppt = ppt;
                IllustrationState.r_bon_rate = (double) ReportFormHelper.readIntField(entry.bonusRateInput);

                // Rider flags are set only when age exceeds 17: a checked ADDB radio sets
                // r_abdb_rider_flag, otherwise r_ab_rider_flag, and r_ab_flag is set either way.
                // For age 17 or less the three flags keep whatever values IllustrationState
                // already held.
                if (IllustrationState.r_age > 17) {
                    if (entry.binding.rbShiroAddb.isChecked()) {
                        IllustrationState.r_abdb_rider_flag = 1;

                    } else IllustrationState.r_ab_rider_flag = 1;
                    IllustrationState.r_ab_flag = 1;
                }

                IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(entry.addbInput);
                IllustrationState.r_fab = ReportFormHelper.readIntField(entry.fabRateInput);
                IllustrationState.r_addDigitalContactButtons = entry.addContactCheckBox.isChecked();
                IllustrationState.r_irr = entry.binding.cbShiroIRR.isChecked();
                // Exactly one of r_addADDB and r_addAB ends up true, chosen by the ADDB radio
                // button.
                if (entry.addbRadio.isChecked()) {
                    IllustrationState.r_addADDB = true;
                    IllustrationState.r_addAB = false;
                } else {
                    IllustrationState.r_addAB = true;
                    IllustrationState.r_addADDB = false;
                }

                if (entry.cirCheckBox.isChecked()) {
                    IllustrationState.r_cir = true;
                    // The CIR sum is capped at the current r_sa: with r_sa at 500000 and 800000
                    // typed, 500000 is stored. This listener does not write r_sa, so the cap uses
                    // whatever value was stored before this click.
                    IllustrationState.r_cir_sa = Math.min(IllustrationState.r_sa, Long.parseLong(entry.cirSaInput.getText().toString()));
                    IllustrationState.r_gender_flag = entry.cirGenderSpinner.getSelectedItemPosition();
                } else {
                    IllustrationState.r_cir = false;
                }
                if (entry.termRiderCheckBox.isChecked()) {
                    IllustrationState.r_termAssurance = true;
                    // The same cap at r_sa applies to the term assurance sum.
                    IllustrationState.r_termSA = Math.min(IllustrationState.r_sa, Long.parseLong(entry.termSaInput.getText().toString()));
                } else {
                    IllustrationState.r_termAssurance = false;
                }

                IllustrationState.r_settlementFlag = entry.settlementCheckBox.isChecked();

                if (entry.showSvCheckBox.isChecked()) IllustrationState.r_showSV_flag = 1;
                else IllustrationState.r_showSV_flag = 0;

                // Year and rate are written only when settlement is ticked: spinner position 0
                // gives 5 years, 1 gives 10, anything else 15. When it is unticked, the previous
                // year and rate stay in IllustrationState.
                if (IllustrationState.r_settlementFlag) {
                    switch (entry.settlementSpinner.getSelectedItemPosition()) {
                        case 0:
                            IllustrationState.r_settlement_year = 5;
                            IllustrationState.r_settlement_rate = 219.3382;
                            break;
                        case 1:
                            IllustrationState.r_settlement_year = 10;
                            IllustrationState.r_settlement_rate = 122.568;
                            break;
                        default:
                            IllustrationState.r_settlement_year = 15;
                            IllustrationState.r_settlement_rate = 90.9034;
                            break;
                    }
                }

                IllustrationState.r_taxBenefitFlag = entry.taxBenefitCheckBox.isChecked();
                // Positions 0, 1 and 2 map to slabs 30, 20 and 5 with their paired rates; any
                // other position gives slab 0 and rate 0. An unticked box leaves the earlier slab
                // and rate unchanged.
                if (entry.taxBenefitCheckBox.isChecked()) {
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
                        default:
                            IllustrationState.r_tax_slab = 0;
                            IllustrationState.r_tax_rate = 0.000;
                            break;
                    }
                }

                IllustrationState.r_nri = entry.nriCheckBox.isChecked();

                // The report starts only after every field above has been written, all within this
                // same click.
                entry.startActivity(new Intent(entry, PremShiroReport.class));
            }
        } else {
            // Same validation order and messages as the other branch.
            if (entry.nameInput.getText().length() == 0) {
                entry.nameInput.requestFocus();
                entry.nameInput.setError(entry.getString(R.string.name_is_required));
            } else if (entry.ageInput.getText().length() == 0) {
                entry.ageInput.requestFocus();
                entry.ageInput.setError(entry.getString(R.string.age_is_required));
            } else if (entry.calcValueInput.getText().length() == 0) {
                entry.calcValueInput.requestFocus();
                entry.calcValueInput.setError(entry.getString(R.string.value_required));
            } else if (ReportFormHelper.readIntInput(entry.ageInput) > 17 && entry.addbInput.getText().length() == 0) {
                entry.addbInput.requestFocus();
                entry.addbInput.setError(entry.getString(R.string.value_required));
            } else if (entry.termRiderCheckBox.isChecked() && entry.termSaInput.getText().length() == 0) {
                entry.termSaInput.requestFocus();
                entry.termSaInput.setError("Term SA required");
            } else if (entry.cirCheckBox.isChecked() && entry.cirSaInput.getText().length() == 0) {
                entry.cirSaInput.requestFocus();
                entry.cirSaInput.setError("CIR SA required");
            } else {
                // A blank loyalty rate becomes 0 before it is read into both r_laRate and r_fab.
                if (entry.laRateInput.getText().length() == 0)
                    entry.laRateInput.setText("0");

                IllustrationState.r_name = entry.nameInput.getText().toString();
                IllustrationState.r_suffix_position = entry.prefixSpinner.getSelectedItemPosition();
                IllustrationState.r_suffix = entry.prefixSpinner.getSelectedItem().toString();
                IllustrationState.r_age = ReportFormHelper.readIntInput(entry.ageInput);
                IllustrationState.r_term = ReportFormHelper.readSpinnerInt(entry.termSpinner);
                // Paying term is fixed at four years less than the term; for example, term 16
                // gives 12.
                IllustrationState.r_ppt = IllustrationState.r_term - 4;
                IllustrationState.r_laRate = ReportFormHelper.readIntField(entry.laRateInput);

                IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(entry.addbInput);
                IllustrationState.r_fab = ReportFormHelper.readIntField(entry.laRateInput);

                IllustrationState.r_addDigitalContactButtons = entry.addContactCheckBox.isChecked();
                IllustrationState.r_irr = entry.binding.cbShiroIRR.isChecked();

                if (entry.addbRadio.isChecked()) {
                    IllustrationState.r_addADDB = true;
                    IllustrationState.r_addAB = false;
                } else {
                    IllustrationState.r_addAB = true;
                    IllustrationState.r_addADDB = false;
                }

                if (entry.cirCheckBox.isChecked()) {
                    IllustrationState.r_cir = true;
                    IllustrationState.r_cir_sa = Math.min(IllustrationState.r_sa, Long.parseLong(entry.cirSaInput.getText().toString()));
                    IllustrationState.r_gender_flag = entry.cirGenderSpinner.getSelectedItemPosition();
                } else {
                    IllustrationState.r_cir = false;
                }

                if (entry.termRiderCheckBox.isChecked()) {
                    IllustrationState.r_termAssurance = true;
                    IllustrationState.r_termSA = Math.min(IllustrationState.r_sa, Long.parseLong(entry.termSaInput.getText().toString()));
                } else {
                    IllustrationState.r_termAssurance = false;
                }

                IllustrationState.r_settlementFlag = entry.settlementCheckBox.isChecked();

                if (entry.showSvCheckBox.isChecked()) IllustrationState.r_showSV_flag = 1;
                else IllustrationState.r_showSV_flag = 0;

                if (IllustrationState.r_settlementFlag) {
                    switch (entry.settlementSpinner.getSelectedItemPosition()) {
                        case 0:
                            IllustrationState.r_settlement_year = 5;
                            IllustrationState.r_settlement_rate = 219.3382;
                            break;
                        case 1:
                            IllustrationState.r_settlement_year = 10;
                            IllustrationState.r_settlement_rate = 122.568;
                            break;
                        default:
                            IllustrationState.r_settlement_year = 15;
                            IllustrationState.r_settlement_rate = 90.9034;
                            break;
                    }
                }

                IllustrationState.r_taxBenefitFlag = entry.taxBenefitCheckBox.isChecked();
                if (entry.taxBenefitCheckBox.isChecked()) {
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
                        default:
                            IllustrationState.r_tax_slab = 0;
                            IllustrationState.r_tax_rate = 0.000;
                            break;
                    }
                }

                IllustrationState.r_nri = entry.nriCheckBox.isChecked();
                // r_ltdPPT is refreshed only when limited premium is ticked; otherwise it keeps
                // its earlier value.
                IllustrationState.r_ltd = entry.ltdPremCheckBox.isChecked();
                if (IllustrationState.r_ltd) {
                    IllustrationState.r_ltdPPT = ReportFormHelper.readSpinnerInt(entry.ltdPremSpinner);
                }

                // With deferral ticked, the report starts only if the rate field is non-empty and
                // parses as a double; otherwise the field shows an error and no activity starts.
                if (entry.deferSbCheckBox.isChecked()) {
                    entry.alertMessage = "Rate Required!";
                    if (entry.deferRateInput.getText().length() == 0) {
                        entry.deferRateInput.setError(entry.alertMessage);
                    } else {
                        IllustrationState.r_deferSB = true;
                        // If neither deferral option is ticked, both are ticked, so at least one
                        // is recorded.
                        if (!entry.defer1SbCheckBox.isChecked() && !entry.defer2SbCheckBox.isChecked()) {
                            entry.defer1SbCheckBox.setChecked(true);
                            entry.defer2SbCheckBox.setChecked(true);
                        }
                        IllustrationState.r_deferSB_1 = entry.defer1SbCheckBox.isChecked();
                        IllustrationState.r_deferSB_2 = entry.defer2SbCheckBox.isChecked();
                        // Example: 7.5 parses and the report starts. Text such as 7.5.1 throws
                        // NumberFormatException, the field shows Check Value! and no activity
                        // starts, although r_deferSB and the two option flags are already set.
                        try {
                            IllustrationState.r_deferSB_rate = Double.parseDouble(entry.deferRateInput.getText().toString());
                            entry.startActivity(new Intent(entry, PremShiroReport.class));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            entry.alertMessage = "Check Value!";
                            entry.deferRateInput.setError(entry.alertMessage);
                        }
                    }
                } else {
                    // Without deferral, r_deferSB is cleared and the report starts at once.
                    IllustrationState.r_deferSB = false;
                    entry.startActivity(new Intent(entry, PremShiroReport.class));
                }

            }

        }
    }
}
