/*
 * Dispatches clicks on the Umang premium entry screen, with each instance bound to the one action
 * number it was built with. Most actions toggle rider or PDF option widgets and copy the choice
 * into the static fields of IllustrationState. Action 6 is the calculate path. It copies switch
 * states, then checks name, age and the field that matches entry.selectedOption(). It then copies
 * the inputs into IllustrationState, checks rider-specific inputs and finally calls
 * onCalculateClicked. Values written by earlier toggles stay in IllustrationState until something
 * overwrites them.
 */
package app.premium.listeners;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentManager;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

public final class UmangPremClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 11 have their own cases, and any other value takes
     * the full page image branch.
     */
    public final int action;
    public final UmangPremDataEntry entry;

    public UmangPremClickListener(UmangPremDataEntry entry, int action) {
        this.action = action;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        UmangPremDataEntry o = entry;
        switch (action) {

            case 0: {
                // Opens a DateDialog for date of birth. The tag names the fragment inside the
                // support fragment manager.
                FragmentManager manager = o.getSupportFragmentManager();
                DateDialog
                        .newInstance("Enter date of birth")
                        .show(manager, "activity_date_dialog");
                break;
            }

            // Actions 1, 7 and 11 differ only in the imageTarget they store (1, 2 or 3) before
            // opening the same image source dialog.
            case 1:
                o.imageTarget = 1;
                o.showImageSourceDialog();
                break;

            // CIR rider toggle, offered only to ages over 17.
            case 2: {
                if (((CheckBox) view).isChecked()) {
                    // ageYears > 17 means 18 or older. For example, age 17 gets the alert, and the
                    // box is unticked again.
                    if (o.ageYears > 17) {
                        o.cirSumAssuredLayout.setVisibility(View.VISIBLE);
                        o.cirGenderSpinner.setVisibility(View.VISIBLE);
                        IllustrationState.r_cir = true;
                        long sumAssured = o.sumAssured;
                        // The CIR sum assured is prefilled as the base sum assured capped at
                        // 2500000, e.g. 3000000 becomes 2500000. While the sum assured is still 0,
                        // the field keeps its text.
                        if (sumAssured > 0L) {
                            o.cirSumAssuredEdit.setText(String.valueOf(Math.min(sumAssured, 2500000L)));
                        }
                    } else {
                        o.alertMessage = "CIR not available for minors!!";
                        o.showAlert();
                        o.cirCheck.setChecked(false);
                    }
                } else {
                    // GONE takes the CIR fields out of the layout, and r_cir is cleared.
                    o.cirSumAssuredLayout.setVisibility(View.GONE);
                    o.cirGenderSpinner.setVisibility(View.GONE);
                    IllustrationState.r_cir = false;
                }
                break;
            }

            // Term rider toggle, with the same over-17 age check and 2500000 cap as CIR. For a
            // minor, the alert is shown and r_termAssurance is cleared.
            case 3: {
                if (((CheckBox) view).isChecked()) {
                    if (o.ageYears > 17) {
                        o.termSumAssuredLayout.setVisibility(View.VISIBLE);
                        IllustrationState.r_termAssurance = true;
                        long sumAssured = o.sumAssured;
                        if (sumAssured > 0L) {
                            o.termSumAssuredEdit.setText(String.valueOf(Math.min(sumAssured, 2500000L)));
                        }
                    } else {
                        o.alertMessage = "Term Rider not available for minors!!";
                        o.showAlert();
                        IllustrationState.r_termAssurance = false;
                    }
                } else {
                    o.termSumAssuredLayout.setVisibility(View.GONE);
                    IllustrationState.r_termAssurance = false;
                }
                break;
            }

            case 4: {
                // Ltd toggle. The spinner is filled only once a nonzero sum assured exists, using
                // pptYears and the sum assured boxed as a Long.
                if (((CheckBox) view).isChecked()) {
                    o.limitedPptSpinner.setVisibility(View.VISIBLE);
                    o.ltdLabel.setVisibility(View.VISIBLE);
                    long sumAssured = o.sumAssured;
                    if (sumAssured != 0L) {
                        Long boxed = sumAssured;
                        o.populateLimitedPptSpinner(o.pptYears, boxed);
                    }
                } else {
                    o.limitedPptSpinner.setVisibility(View.INVISIBLE);
                    o.ltdLabel.setVisibility(View.INVISIBLE);
                }
                break;
            }

            case 5: {
                // Tax benefit toggle. It sets r_taxbenefit_flag to 1 or 0 and shows the slab
                // spinner only when ticked. INVISIBLE keeps the spinner's layout space.
                if (((CheckBox) view).isChecked()) {
                    IllustrationState.r_taxbenefit_flag = 1;
                    o.taxSlabSpinner.setVisibility(View.VISIBLE);
                } else {
                    IllustrationState.r_taxbenefit_flag = 0;
                    o.taxSlabSpinner.setVisibility(View.INVISIBLE);
                }
                break;
            }

            case 6: {
                // Calculate action. The NRI, full page and header switch states are copied before
                // any check. So they reach IllustrationState even when a check below stops the
                // action.
                IllustrationState.r_nri = o.nriCheck.isChecked();

                IllustrationState.r_fullPageUploaded = o.binding.includeCustPdf.swAddFullPage.isChecked();

                if (o.binding.includeCustPdf.swChangeHeader.isChecked()) {
                    IllustrationState.r_headerUploaded = true;
                    // A failure reading either heading is logged, and any heading already assigned
                    // before the failure stays as set.
                    try {
                        IllustrationState.r_custPlanHeading = o.binding.includeCustPdf.etCustomHead.getText().toString();
                        IllustrationState.r_custPlanSubHeading = o.binding.includeCustPdf.etCustomSubHead.getText().toString();
                    } catch (Exception e) {
                        Log.e("UmangPremiumDataEntry", "Custom Heading Null", e);
                    }
                } else {
                    IllustrationState.r_headerUploaded = false;
                }
                // selectedOption decides whether income (1), sum assured (2) or premium (3) must
                // be filled; any other value requires none of them.
                int selectedOption = entry.selectedOption();
                // Checks run in order, and only the first empty field gets focus and an error. For
                // example, an empty name and an empty age flag only the name.
                if (entry.nameEdit.getText().length() == 0) {
                    entry.nameEdit.requestFocus();
                    entry.nameEdit.setError(entry.getString(R.string.name_is_required));
                    break;
                } else if (o.ageEdit.getText().length() == 0) {
                    o.ageEdit.requestFocus();
                    o.ageEdit.setError(o.getString(R.string.age_is_required));
                    break;
                } else if (selectedOption == 1 && o.incomeEdit.getText().length() == 0) {
                    o.incomeEdit.requestFocus();
                    o.incomeEdit.setError("Income is Required");
                    break;
                } else if (selectedOption == 2 && o.sumAssuredEdit.getText().length() == 0) {
                    o.sumAssuredEdit.requestFocus();
                    o.sumAssuredEdit.setError("SumAssured is Required");
                    break;
                } else if (selectedOption == 3 && o.premiumEdit.getText().length() == 0) {
                    o.premiumEdit.requestFocus();
                    o.premiumEdit.setError("Premium is Required");
                    break;
                } else {
                    // ageYears is read again from the age field, so every age check below uses the
                    // typed value.
                    o.ageYears = ReportFormHelper.readIntField(o.ageEdit);
                    o.nameEdit.getText().toString();
                    o.suffixSpinner.getSelectedItem().toString();

                    // r_sa takes o.sumAssured as it already stands; no sum assured text is parsed
                    // on this path.
                    IllustrationState.r_sa = o.sumAssured;

                    // r_umg_ltd_flag is 1 only when the Ltd box is ticked and its spinner holds an
                    // integer; otherwise it is 0. When it is 0, r_umg_ltd_ppt keeps its earlier
                    // value.
                    if (o.ltdCheck.isChecked()) {
                        try {
                            IllustrationState.r_umg_ltd_ppt = Integer.parseInt(o.limitedPptSpinner.getSelectedItem().toString());
                            IllustrationState.r_umg_ltd_flag = 1;
                        } catch (NumberFormatException e) {
                            IllustrationState.r_umg_ltd_flag = 0;
                        }
                    } else {
                        IllustrationState.r_umg_ltd_flag = 0;
                    }


                    // The slab position maps to a slab and a rate. Position 0 gives 30 and 0.312,
                    // 1 gives 20 and 0.208, 2 gives 5 and 0.052, and 3 gives 0 and 0.0. Any other
                    // position leaves both unchanged, and with the box unticked this block writes
                    // nothing.
                    if (o.taxBenefitCheck.isChecked()) {
                        IllustrationState.r_taxbenefit_flag = 1;

                        int slabPosition = o.taxSlabSpinner.getSelectedItemPosition();

                        switch (slabPosition) {
                            case 0:
                                IllustrationState.r_tax_slab = 30;
                                IllustrationState.r_tax_rate = 0.312;
                                break;
                            case 1:
                                IllustrationState.r_tax_rate = 0.208;
                                IllustrationState.r_tax_slab = 20;
                                break;
                            case 2:
                                IllustrationState.r_tax_rate = 0.052;
                                IllustrationState.r_tax_slab = 5;
                                break;
                            case 3:
                                IllustrationState.r_tax_slab = 0;
                                IllustrationState.r_tax_rate = 0.0;
                                break;
                        }
                    }

                    // Bonus rates are read from their edit fields, so a value typed over the
                    // spinner-filled one is what gets used.
                    IllustrationState.r_bonusRate = ReportFormHelper.readIntField(o.bonusRateEdit);
                    IllustrationState.r_diffBonusRate = ReportFormHelper.readIntField(o.diffBonusRateEdit);
                    IllustrationState.r_bonusOption = o.bonusOptionSpinner.getSelectedItemPosition();
                    IllustrationState.r_maturityAge = ReportFormHelper.readSpinnerInt(o.maturityYearSpinner);
                    IllustrationState.r_age = o.ageYears;
                    IllustrationState.r_premImageName = o.imageFileName;

                    IllustrationState.r_suffix_position = o.suffixSpinner.getSelectedItemPosition();

                    // An empty ADDB field gives a zero rider sum and clears r_accidentRiderFlag. A
                    // filled field leaves that flag as it was.
                    if (o.addbEdit.getText().length() != 0) {
                        IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(o.addbEdit);
                    } else {
                        IllustrationState.r_ab_sa = 0L;
                        IllustrationState.r_accidentRiderFlag = false;
                    }

                    IllustrationState.r_ppt = o.pptYears;

                    // A FAB age that isn't an integer ends the action with no calculation and no
                    // error message.
                    try {
                        IllustrationState.r_fab = Integer.parseInt(o.binding.etFabAge.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // policyTerm is the maturity age minus the current age, e.g. policyYears 100
                    // and age 35 give a term of 65.
                    o.policyTerm = o.policyYears - o.ageYears;

                    IllustrationState.r_name = o.nameEdit.getText().toString();
                    IllustrationState.r_suffix = o.suffixSpinner.getSelectedItem().toString();
                    IllustrationState.r_term = o.policyTerm;

                    // Exactly one of the two rider flags becomes 1: r_abdb_rider_flag when
                    // addbRadio is checked, r_ab_rider_flag otherwise.
                    if (o.addbRadio.isChecked()) {
                        IllustrationState.r_abdb_rider_flag = 1;
                        IllustrationState.r_ab_rider_flag = 0;
                    } else {
                        IllustrationState.r_ab_rider_flag = 1;
                        IllustrationState.r_abdb_rider_flag = 0;
                    }

                    // Uses the same mapping as ShowSvCheckListener, so the flag matches the box
                    // even if it was never clicked.
                    if (o.showSvCheck.isChecked()) {
                        IllustrationState.r_showSV_flag = 1;
                    } else {
                        IllustrationState.r_showSV_flag = 0;
                    }

                    // Under 18, r_accidentRiderFlag is cleared whatever the ADDB field held.
                    if (o.ageYears < 18) {
                        IllustrationState.r_accidentRiderFlag = false;
                    }

                    IllustrationState.r_addADDB = o.addbCheck.isChecked();

                    IllustrationState.r_addLakshya = o.lakshyaCheck.isChecked();

                    // With CIR ticked, a CIR sum assured is required. Without one, r_cir is reset,
                    // the field shows an error and the calculation doesn't start.
                    IllustrationState.r_cir = o.cirCheck.isChecked();
                    if (o.cirCheck.isChecked()) {
                        if (o.cirSumAssuredEdit.getText().length() != 0) {
                            IllustrationState.r_cir_sa = ReportFormHelper.readLongObject(o.cirSumAssuredEdit);

                            IllustrationState.r_cir = true;
                            IllustrationState.r_gender_flag = o.cirGenderSpinner.getSelectedItemPosition();
                            // A ticked PWB box needs a parent age. With one, r_pwb_flag becomes 1
                            // and the calculation runs; without one, the field shows an error and
                            // r_pwb_flag becomes 0.
                            if (o.pwbCheck.isChecked()) {
                                if (o.pwbAgeEdit.getText().length() != 0) {
                                    IllustrationState.r_pwb_flag = 1;
                                    IllustrationState.r_parentAge = ReportFormHelper.readIntField(o.pwbAgeEdit);
                                    o.onCalculateClicked();
                                    return;
                                }
                                o.pwbAgeEdit.setError("Age is required!!");
                                IllustrationState.r_pwb_flag = 0;
                                return;
                            }
                            o.onCalculateClicked();
                            return;
                        }
                        IllustrationState.r_cir = false;
                        o.cirSumAssuredEdit.setError("CIR Sum Assured is required!!");
                        return;
                    } else if (o.pwbCheck.isChecked()) {
                        if (o.pwbAgeEdit.getText().length() != 0) {
                            IllustrationState.r_pwb_flag = 1;
                            IllustrationState.r_parentAge = ReportFormHelper.readIntField(o.pwbAgeEdit);
                            o.onCalculateClicked();
                            return;
                        }
                        o.pwbAgeEdit.setError("Age is required!!");
                        IllustrationState.r_pwb_flag = 0;
                        return;
                    } else {
                        o.onCalculateClicked();

                    }
                    break;
                }
            }

            case 7:
                o.imageTarget = 2;
                o.showImageSourceDialog();
                break;

            case 8: {
                // PWB toggle with the opposite age rule to the riders: only ages under 18 may tick
                // it. Anyone older gets the alert, and the box is unticked again.
                if (((CheckBox) view).isChecked()) {
                    if (o.ageYears < 18) {
                        o.pwbAgeLabel.setVisibility(View.VISIBLE);
                        o.pwbAgeLayout.setVisibility(View.VISIBLE);
                    } else {
                        o.alertMessage = "Premium Waiver Benefit not available for majors!!";
                        o.showAlert();
                        o.pwbCheck.setChecked(false);
                    }
                } else {
                    o.pwbAgeLabel.setVisibility(View.GONE);
                    o.pwbAgeLayout.setVisibility(View.GONE);
                }
                break;
            }

            case 9:
                // Custom image switch. When on, it shows the upload button and decodes the Base64
                // image stored under prem_img in the ProfileData preferences. The preview is set
                // only when that string is non-empty, but r_imgUploaded becomes true either way.
                if (o.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                    o.uploadImgButton.setVisibility(View.VISIBLE);
                    String prem_img = o.getSharedPreferences("ProfileData", 0).getString("prem_img", "");
                    byte[] decode = Base64.decode(prem_img, 0);
                    // previewBitmap is shared with the full page branch, so it holds whichever
                    // image was decoded last.
                    o.previewBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (prem_img.length() != 0) {
                        o.pdfImgPreview.setImageBitmap(o.previewBitmap);
                    }
                    IllustrationState.r_imgUploaded = true;
                } else {
                    o.uploadImgButton.setVisibility(View.GONE);
                    o.pdfImgSelectLayout.setVisibility(View.VISIBLE);
                    IllustrationState.r_imgUploaded = false;
                    o.updateSelectedImage();
                }
                break;
            case 10:

                // Header switch, showing both heading fields when on. Their text is read only by
                // the calculate action.
                if (o.binding.includeCustPdf.swChangeHeader.isChecked()) {
                    o.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.VISIBLE);
                    o.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.VISIBLE);
                } else {
                    o.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                    o.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
                }

                break;
            case 11:
                o.imageTarget = 3;
                o.showImageSourceDialog();
                break;
            // Any other action value handles the full page switch like action 9 does, but uses the
            // full_page_img preference and its own preview view.
            default:
                if (o.binding.includeCustPdf.swAddFullPage.isChecked()) {
                    o
                            .binding
                            .includeCustPdf
                            .btUploadFullPage
                            .setVisibility(View.VISIBLE);
                    String full_page_img = o.getSharedPreferences("ProfileData", 0).getString("full_page_img", "");
                    byte[] decode2 = Base64.decode(full_page_img, 0);
                    o.previewBitmap = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);
                    // The preview is made visible only for a non-empty stored image. Turning the
                    // switch off hides both the button and the preview.
                    if (full_page_img.length() != 0) {
                        o.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                        o.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(o.previewBitmap);
                    }
                } else {

                    o
                            .binding
                            .includeCustPdf
                            .btUploadFullPage
                            .setVisibility(View.GONE);
                    o
                            .binding
                            .includeCustPdf
                            .ivPdfFullPageImgPreview
                            .setVisibility(View.GONE);
                }
                break;
        }
    }
}
