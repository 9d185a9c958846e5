/*
 * Checks the annuity combination entry form owned by a MagicAkshayDataEntry activity when its
 * submit view is clicked, and builds the report from it. Required fields are tested in a fixed
 * order, and the first empty or out-of-range one gets focus and an error message. If every check
 * passes, the form's values are copied into the static fields of IllustrationState, which act as
 * shared state for the report screen. The AkshayCombiReport activity is started only if a
 * sum-assured text is present. There are two near-identical success paths: one when a different
 * life is insured under the regular plan, and one otherwise.
 */
package app.annuity.ui;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.MagicMix.AkshayCombiReport;
import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

import java.io.ByteArrayOutputStream;

/**
 * Click handler holding no state of its own; it reads and writes the views, fields and helpers of
 * the activity passed in.
 */
public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Activity whose binding, plan code, log tag, image view and helpers are used on every click;
     * it also serves as the Context for the report Intent.
     */
    public final MagicAkshayDataEntry entry;
    public SubmitClickListener(MagicAkshayDataEntry entry) {
        this.entry = entry;
    }

    /**
     * Runs validation and data capture synchronously on the click; each call does at most one of
     * these: set one field error, or fill IllustrationState (and maybe open the report).
     */
    @Override
    public void onClick(View v) {
        int mainSABlockingOptionPosition = MagicAkshayDataEntry.DEFAULT_INDEX;

        // Stores the main plan code in entry.pendingCount, which every joint-life check below
        // compares with 857 and 858; it is refreshed on each click so a changed plan selection is
        // honoured.
        entry.pendingCount = entry.getMainPlanCode();
        // Nested guards check main age, main name, annuity amount and regular-plan amount in that
        // order; the else branches at the bottom of the method match these guards from innermost
        // to outermost.
        if (entry.binding.includeAnnuityDE.mainAge.getText().length() != 0) {
            if (entry.binding.includeAnnuityDE.mainName.getText().length() != 0) {
                if (entry.binding.includeAnnuityDE.annuityOptAmt.getText().length() != 0) {
                    if (entry.binding.includeRegPlanDE.regOptAmt.getText().length() != 0) {
                        // When the regular plan covers a different life, that life's age and name
                        // are also required; otherwise control goes to the shorter path further
                        // down, which skips those two checks.
                        if (entry.binding.includeRegPlanDE.rbDiffLife.isChecked()) {
                            if (entry.binding.includeRegPlanDE.regPlanAge.getText().length() != 0) {
                                if (entry.binding.includeRegPlanDE.etRegName.getText().length() != 0) {
                                    // Rider checks form an else-if chain, so a ticked rider with
                                    // an empty amount or age flags only the first such field per
                                    // click; a rider that is not ticked is never checked.
                                    if (entry.binding.includeRidersDE.cbCIR.isChecked() && entry.binding.includeRidersDE.etCirSA.getText().length() == 0) {
                                        entry.binding.includeRidersDE.etCirSA.requestFocus();
                                        entry.binding.includeRidersDE.etCirSA.setError("Value required!");
                                    }
                                    else if (entry.binding.includeRidersDE.cbTerm.isChecked() && entry.binding.includeRidersDE.etTermSA.getText().length() == 0) {
                                        entry.binding.includeRidersDE.etTermSA.requestFocus();
                                        entry.binding.includeRidersDE.etTermSA.setError("Value required!");
                                    }
                                    else if (entry.binding.includeRidersDE.cbPwb.isChecked() && entry.binding.includeRidersDE.etPwbAge.getText().length() == 0) {
                                        entry.binding.includeRidersDE.etPwbAge.requestFocus();
                                        entry.binding.includeRidersDE.etPwbAge.setError("Value required!");
                                    }

                                    else if (entry.pendingCount == 857 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6 && entry.binding.includeAnnuityDE.JLAkshayAge.getText().length() == 0) {
                                        entry.binding.includeAnnuityDE.JLAkshayAge.requestFocus();
                                        entry.binding.includeAnnuityDE.JLAkshayAge.setError("Value required!");
                                    }
                                    else if (entry.pendingCount == 858 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1 && entry.binding.includeAnnuityDE.JLAnnuityAge.getText().length() == 0) {
                                        entry.binding.includeAnnuityDE.JLAnnuityAge.requestFocus();
                                        entry.binding.includeAnnuityDE.JLAnnuityAge.setError("Value required!");
                                    }
                                    else {
                                        // 30 lies inside both allowed ranges below, so when
                                        // neither joint-life case applies the range tests below
                                        // are also skipped by their own plan and option
                                        // conditions.
                                        int jlAge = 30; // default when no joint life age applies
                                        if (entry.pendingCount == 858 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1) {
                                            // Reads the joint-life age only in the same plan and
                                            // option case whose emptiness was just checked, so the
                                            // field is known to be non-empty here.
                                            jlAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.JLAnnuityAge);
                                        }
                                        else if (entry.pendingCount == 857 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6) {
                                            jlAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.JLAkshayAge);
                                        }
                                        // Plan 858 accepts a joint-life age from 30 to 79
                                        // inclusive; for example, 25 or 80 gives "Check Age!",
                                        // while 79 passes.
                                        if (entry.pendingCount == 858 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1 && (jlAge < 30 || jlAge> 79)) {
                                            entry.binding.includeAnnuityDE.JLAnnuityAge.requestFocus();
                                            entry.binding.includeAnnuityDE.JLAnnuityAge.setError("Check Age!");
                                        }
                                        else if (entry.pendingCount == 857 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6 && (jlAge < 30 || jlAge> 85)) {
                                            entry.binding.includeAnnuityDE.JLAkshayAge.requestFocus();
                                            entry.binding.includeAnnuityDE.JLAkshayAge.setError("Check Age!");
                                        }

                                        else {
                                            Log.d(entry.logTag, "Data OK");

                                            // Captures the full-page switch before resetting it;
                                            // reading it after setChecked(false) would always give
                                            // false.
                                            IllustrationState.r_fullPageUploaded = entry.binding.includeCustPdf.swAddFullPage.isChecked();
                                            entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
                                            entry.binding.includeCustPdf.swAddFullPage.setChecked(false);
                                            entry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                                            //custom header data to user defined Values
                                            if (entry.binding.includeCustPdf.swChangeHeader.isChecked()){
                                                IllustrationState.r_headerUploaded = true;
                                                IllustrationState.r_custPlanHeading = entry.binding.includeCustPdf.etCustomHead.getText().toString();
                                                IllustrationState.r_custPlanSubHeading = entry.binding.includeCustPdf.etCustomSubHead.getText().toString();
                                                entry.binding.includeCustPdf.swChangeHeader.setChecked(false);
                                                entry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                                                entry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
                                            }
                                            else {
                                                IllustrationState.r_headerUploaded = false;
                                            }

                                            // The switch value is saved in a local because the
                                            // next block unchecks the switch, and the second test
                                            // below must still see the original choice.
                                            boolean useCustomImage = entry.binding.includeCustPdf.swUseCustomImage.isChecked();
                                            if (useCustomImage) {
                                                entry.binding.includeCustPdf.swUseCustomImage.setChecked(false);
                                                entry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                                                entry.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                                                // selectImage is called while the picker controls
                                                // are made visible; the encoding below then uses
                                                // whatever custImageView holds at this moment.
                                                entry.selectImage();
                                                entry.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);

                                            }
                                            if (useCustomImage) {
                                                IllustrationState.r_imgUploaded = true;

                                                // Precondition: custImageView must hold a
                                                // BitmapDrawable, otherwise the cast throws
                                                // ClassCastException; the bitmap is resized before
                                                // it is encoded.
                                                Bitmap bmap = MagicAkshayDataEntry.resizeBitmap(((BitmapDrawable) entry.custImageView.getDrawable()).getBitmap());
                                                ByteArrayOutputStream bAOS = new ByteArrayOutputStream();
                                                // Stores the encoded image as a string in shared
                                                // state so the report screen can rebuild it without
                                                // passing the bitmap through the Intent.
                                                IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(bmap, Bitmap.CompressFormat.PNG, 100, bAOS, 0);
                                            }

                                            // From here to the report launch, form values are
                                            // copied into IllustrationState; the report reads them
                                            // from there rather than from Intent extras.
                                            IllustrationState.r_mm_mainName = entry.binding.includeAnnuityDE.mainName.getText().toString();
                                            IllustrationState.r_mm_mainAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.mainAge);
                                            IllustrationState.r_mm_mainSuffix = entry.binding.includeAnnuityDE.spMainSuffix.getSelectedItem().toString();
                                            IllustrationState.r_mm_mainSuffixPosition = entry.binding.includeAnnuityDE.spMainSuffix.getSelectedItemPosition();
                                            // Spinner position 0 maps to plan 857 and any other
                                            // position to 858; this comes from the spinner, not
                                            // from pendingCount set at the start.
                                            IllustrationState.r_mm_mainPlan = entry.binding.includeAnnuityDE.spMainPlan.getSelectedItemPosition() == 0 ? 857: 858;
                                            IllustrationState.r_mm_optionPosition = entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition();
                                            IllustrationState.r_mm_optionPurchasePrice = entry.binding.includeAnnuityDE.rbPP.isChecked();
                                            IllustrationState.r_mm_optionValue = ReportFormHelper.readLongInput(entry.binding.includeAnnuityDE.annuityOptAmt);
                                            // computeBreakup takes the entered amount and whether
                                            // it is a purchase price; its result is read as basic
                                            // premium, GST and total at indices 0 to 2, so it must
                                            // have at least three elements.
                                            entry.premiumBreakup = entry.computeBreakup(IllustrationState.r_mm_optionValue, IllustrationState.r_mm_optionPurchasePrice);
                                            IllustrationState.r_mm_mainBasicPremium = entry.premiumBreakup[0];
                                            IllustrationState.r_mm_mainGst = entry.premiumBreakup[1];
                                            IllustrationState.r_mm_mainTotalPremium = entry.premiumBreakup[2];

                                            // All regular-plan data and the report launch depend
                                            // on this guard; if no plan item is selected, or its
                                            // text is shorter than 3 characters, only the annuity
                                            // fields above are updated and nothing is opened.
                                            if (entry.binding.includeRegPlanDE.spRegPlan != null && entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem() != null && entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem().toString().length()>=3) {
                                                // Expects items such as "914 Name": the first three
                                                // characters parse to the plan code 914, and the
                                                // text after the separator at index 3 gives "Name"
                                                // as the plan name.
                                                IllustrationState.r_mm_regPlan = Integer.parseInt(entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem().toString().substring(0, 3));
                                                IllustrationState.r_mm_regPlanName = entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem().toString().substring(4);
                                                IllustrationState.r_mm_regTerm = ReportFormHelper.readSpinnerInt(entry.binding.includeRegPlanDE.spRegTerm);

                                                IllustrationState.r_mm_sameLife = entry.binding.includeRegPlanDE.rbSameLife.isChecked();
                                                // Maps the plan code to a two-line type label for
                                                // the report; some labels end in a bare newline to
                                                // keep two lines, and codes not listed get an empty
                                                // label.
                                                switch (IllustrationState.r_mm_regPlan) {
                                                    case 914:
                                                        IllustrationState.r_mm_regPlanType = "Endowment\n";
                                                        break;
                                                    case 915:
                                                        IllustrationState.r_mm_regPlanType = "whole life\nEndowment";
                                                        break;
                                                    case 932:
                                                    case 934:
                                                        IllustrationState.r_mm_regPlanType = "Child Plan\n";
                                                        break;
                                                    case 920:
                                                    case 921:
                                                        IllustrationState.r_mm_regPlanType = "Money Back\n";
                                                        break;
                                                    case 933:
                                                        IllustrationState.r_mm_regPlanType = "High Cover\nEndowment";
                                                        break;
                                                    case 936:
                                                        IllustrationState.r_mm_regPlanType = "High profit\nEndowment";
                                                        break;
                                                    case 943:
                                                    case 944:
                                                        IllustrationState.r_mm_regPlanType = "Endowment\nPlan";
                                                        break;
                                                    case 945:
                                                        IllustrationState.r_mm_regPlanType = "Whole life\nMoney Back";
                                                        break;
                                                    case 947:
                                                    case 948:
                                                        IllustrationState.r_mm_regPlanType = "Guaranteed\nMoney Back";
                                                        break;
                                                    default:
                                                        IllustrationState.r_mm_regPlanType = "";
                                                }

                                                // Re-reads the joint-life age under the same plan
                                                // and option conditions as the checks above, so the
                                                // stored value is one that passed the range test.
                                                if (entry.pendingCount == 857 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6)
                                                    IllustrationState.r_mm_jointLifeAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.JLAkshayAge);
                                                if (entry.pendingCount == 858 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1)
                                                    IllustrationState.r_mm_jointLifeAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.JLAnnuityAge);

                                                if (IllustrationState.r_mm_mainPlan == 868)
                                                    IllustrationState.r_mm_defPeriod = ReportFormHelper.readSpinnerInt(entry.binding.includeAnnuityDE.spShantiDefTerm);
                                                // On the same life, the regular plan reuses the main
                                                // person's name, age and suffix, and the
                                                // regular-plan name and age fields are ignored;
                                                // otherwise those fields, validated above, are read.
                                                if (IllustrationState.r_mm_sameLife) {
                                                    IllustrationState.r_mm_regName = IllustrationState.r_mm_mainName;
                                                    IllustrationState.r_mm_regAge = IllustrationState.r_mm_mainAge;
                                                    IllustrationState.r_mm_regSuffixPosition = IllustrationState.r_mm_mainSuffixPosition;
                                                    IllustrationState.r_mm_regSuffix = IllustrationState.r_mm_mainSuffix;
                                                } else {
                                                    IllustrationState.r_mm_regName = entry.binding.includeRegPlanDE.etRegName.getText().toString();
                                                    IllustrationState.r_mm_regAge = ReportFormHelper.readIntInput(entry.binding.includeRegPlanDE.regPlanAge);
                                                    IllustrationState.r_mm_regSuffix = entry.binding.includeRegPlanDE.spRegSuffix.getSelectedItem().toString();
                                                    IllustrationState.r_mm_regSuffixPosition = entry.binding.includeRegPlanDE.spRegSuffix.getSelectedItemPosition();
                                                }
                                                // The premium paying term is derived from the plan
                                                // code, the chosen term and the age just settled, so
                                                // this must follow the same-life choice above.
                                                IllustrationState.r_mm_regPPT = MagicAkshayDataEntry.adjustTerm(IllustrationState.r_mm_regPlan, IllustrationState.r_mm_regTerm, IllustrationState.r_mm_regAge);
                                                IllustrationState.r_mm_addb = entry.binding.includeRidersDE.cbAdDb.isChecked();
                                                IllustrationState.r_mm_ab = entry.binding.includeRidersDE.cbAb.isChecked();
                                                // The assignment inside the condition both records
                                                // whether the rider is ticked and branches on it; a
                                                // parse failure is only printed, leaving the
                                                // previous amount in place.
                                                if (IllustrationState.r_mm_cir = entry.binding.includeRidersDE.cbCIR.isChecked()) {
                                                    try {
                                                        IllustrationState.r_mm_cirSA = Long.parseLong(entry.binding.includeRidersDE.etCirSA.getText().toString());
                                                    } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                if (IllustrationState.r_mm_term = entry.binding.includeRidersDE.cbTerm.isChecked()) {
                                                    try {
                                                        // The entered term amount is stored and then capped
                                                        // at 2,500,000; for example, 3,000,000 becomes
                                                        // 2,500,000, while 1,000,000 is kept.
                                                        IllustrationState.r_mm_termSA = Math.min(IllustrationState.r_mm_termSA = Long.parseLong(entry.binding.includeRidersDE.etTermSA.getText().toString()), 2500000L);
                                                    } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                IllustrationState.r_mm_settlement = entry.binding.includeRidersDE.cbSettlementOpt.isChecked();
                                                IllustrationState.r_mm_pwb = entry.binding.includeRidersDE.cbPwb.isChecked();
                                                IllustrationState.r_mm_nri = entry.binding.includeRidersDE.cbNri.isChecked();

                                                // For ticked riders, the amounts are read again
                                                // through ReportFormHelper and replace the values
                                                // set just above; the CIR gender spinner's position
                                                // 0 is recorded as male.
                                                if (entry.binding.includeRidersDE.cbCIR.isChecked()) {
                                                    IllustrationState.r_mm_male = entry.binding.includeRidersDE.spCIRGender.getSelectedItemPosition() == 0;
                                                    IllustrationState.r_mm_cirSA = ReportFormHelper.readLongInput(entry.binding.includeRidersDE.etCirSA);
                                                }
                                                if (entry.binding.includeRidersDE.cbTerm.isChecked()) {
                                                    IllustrationState.r_mm_termSA = Math.min(ReportFormHelper.readLongInput(entry.binding.includeRidersDE.etTermSA), 2500000L);
                                                }
                                                // The settlement text and position are stored only
                                                // when the option is ticked; otherwise the values
                                                // from an earlier submit stay.
                                                if (entry.binding.includeRidersDE.cbSettlementOpt.isChecked()) {
                                                    IllustrationState.r_mm_settlementText = entry.binding.includeRidersDE.spinnerSettlement.getSelectedItem().toString();
                                                    IllustrationState.r_mm_settlementPosition = entry.binding.includeRidersDE.spinnerSettlement.getSelectedItemPosition();
                                                }
                                                if (entry.binding.includeRidersDE.cbPwb.isChecked()) {
                                                    IllustrationState.r_mm_pwbAge = ReportFormHelper.readIntInput(entry.binding.includeRidersDE.etPwbAge);
                                                }
                                                // The report opens only when a sum assured has been
                                                // selected; if the text is empty, the state above is
                                                // filled but the user stays on the form. The text
                                                // must parse as a long.
                                                if (entry.binding.includeRegPlanDE.tvSelectSA.getText().length() != 0) {
                                                    IllustrationState.r_mm_sa = Long.parseLong(entry.binding.includeRegPlanDE.tvSelectSA.getText().toString());
                                                    Intent in = new Intent(entry, AkshayCombiReport.class);
                                                    entry.startActivity(in);
                                                }
                                                if (entry.binding.includeRidersDE.cbSettlementOpt.isChecked()) {
                                                    IllustrationState.r_mm_settlement = true;

                                                    // The assignment records the spinner position and
                                                    // chooses the rate and year count. Positions other
                                                    // than 0 to 2 leave the rate and year from an
                                                    // earlier run unchanged.
                                                    switch (IllustrationState.r_mm_settlementPosition=entry.binding.includeRidersDE.spinnerSettlement.getSelectedItemPosition()) {
                                                        case 0:  // 5 years
                                                            IllustrationState.r_settlement_rate = 219.3382;
                                                            IllustrationState.r_settlement_year = 5;
                                                            break;
                                                        case 1:  // 10 years
                                                            IllustrationState.r_settlement_rate = 122.5680;
                                                            IllustrationState.r_settlement_year = 10;
                                                            break;
                                                        case 2:  // 15 years
                                                            IllustrationState.r_settlement_rate = 90.9034;
                                                            IllustrationState.r_settlement_year = 15;
                                                            break;
                                                    }
                                                }
                                                else {
                                                    // Clears the flag so the report does not apply
                                                    // settlement figures from an earlier submit.
                                                    IllustrationState.r_mm_settlement = false; // no setlement given
                                                }
                                            }
                                        }
                                    }
                                }
                                else {
                                    // Different-life path with an empty regular-plan name: that
                                    // field is flagged and no data is copied.
                                    entry.binding.includeRegPlanDE.etRegName.requestFocus();
                                    entry.binding.includeRegPlanDE.etRegName.setError("Name required!");
                                }
                            }
                            else {
                                // Different-life path with an empty regular-plan age: this is
                                // checked before the name.
                                entry.binding.includeRegPlanDE.regPlanAge.requestFocus();
                                entry.binding.includeRegPlanDE.regPlanAge.setError("Age required!");
                            }
                        }
                        else {
                            // Path taken when the different-life button is not checked. It has the
                            // same rider and joint-life emptiness checks as above, but no
                            // regular-life checks and no "Check Age!" range test on the joint-life
                            // age.
                            if (entry.binding.includeRidersDE.cbCIR.isChecked() && entry.binding.includeRidersDE.etCirSA.getText().length() == 0) {
                                entry.binding.includeRidersDE.etCirSA.requestFocus();
                                entry.binding.includeRidersDE.etCirSA.setError("Value required!");
                            }
                            else if (entry.binding.includeRidersDE.cbTerm.isChecked() && entry.binding.includeRidersDE.etTermSA.getText().length() == 0) {
                                entry.binding.includeRidersDE.etTermSA.requestFocus();
                                entry.binding.includeRidersDE.etTermSA.setError("Value required!");
                            }
                            else if (entry.binding.includeRidersDE.cbPwb.isChecked() && entry.binding.includeRidersDE.etPwbAge.getText().length() == 0) {
                                entry.binding.includeRidersDE.etPwbAge.requestFocus();
                                entry.binding.includeRidersDE.etPwbAge.setError("Value required!");
                            }
                            else if (entry.pendingCount == 857 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6 && entry.binding.includeAnnuityDE.JLAkshayAge.getText().length() == 0) {
                                entry.binding.includeAnnuityDE.JLAkshayAge.requestFocus();
                                entry.binding.includeAnnuityDE.JLAkshayAge.setError("Value required!");
                            }
                            else if (entry.pendingCount == 858 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1 && entry.binding.includeAnnuityDE.JLAnnuityAge.getText().length() == 0) {
                                entry.binding.includeAnnuityDE.JLAnnuityAge.requestFocus();
                                entry.binding.includeAnnuityDE.JLAnnuityAge.setError("Value required!");
                            }
                            else {
                                // From here, the capture steps repeat the different-life path; any
                                // change made to one path must be copied to the other to keep both
                                // reports the same.
                                Log.d(entry.logTag, "Data OK");
                                // Reads the full-page switch before resetting it, for the same
                                // ordering reason as in the other path.
                                IllustrationState.r_fullPageUploaded = entry.binding.includeCustPdf.swAddFullPage.isChecked();
                                entry.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
                                entry.binding.includeCustPdf.swAddFullPage.setChecked(false);
                                entry.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
                                //custom header data to user defined Values
                                if (entry.binding.includeCustPdf.swChangeHeader.isChecked()){
                                    IllustrationState.r_headerUploaded = true;
                                    IllustrationState.r_custPlanHeading = entry.binding.includeCustPdf.etCustomHead.getText().toString();
                                    IllustrationState.r_custPlanSubHeading = entry.binding.includeCustPdf.etCustomSubHead.getText().toString();
                                    entry.binding.includeCustPdf.swChangeHeader.setChecked(false);
                                    entry.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                                    entry.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
                                }
                                else {
                                    IllustrationState.r_headerUploaded = false;
                                }

                                // Saved before the switch is cleared below, so the encoding block
                                // still runs for this click.
                                boolean useCustomImage = entry.binding.includeCustPdf.swUseCustomImage.isChecked();
                                if (useCustomImage) {
                                    entry.binding.includeCustPdf.swUseCustomImage.setChecked(false);
                                    entry.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                                    entry.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
                                    entry.selectImage();
                                    entry.binding.includeCustPdf.btUploadImg.setVisibility(View.GONE);

                                }
                                if (useCustomImage) {
                                    IllustrationState.r_imgUploaded = true;

                                    // Same precondition: custImageView must hold a BitmapDrawable
                                    // for this cast to work.
                                    Bitmap bmap = MagicAkshayDataEntry.resizeBitmap(((BitmapDrawable) entry.custImageView.getDrawable()).getBitmap());
                                    ByteArrayOutputStream bAOS = new ByteArrayOutputStream();
                                    IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(bmap, Bitmap.CompressFormat.PNG, 100, bAOS, 0);
                                }

                                IllustrationState.r_mm_mainName = entry.binding.includeAnnuityDE.mainName.getText().toString();
                                IllustrationState.r_mm_mainAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.mainAge);
                                IllustrationState.r_mm_mainSuffix = entry.binding.includeAnnuityDE.spMainSuffix.getSelectedItem().toString();
                                IllustrationState.r_mm_mainSuffixPosition = entry.binding.includeAnnuityDE.spMainSuffix.getSelectedItemPosition();
                                // Spinner position 0 gives 857 and any other position gives 858,
                                // as in the other path.
                                IllustrationState.r_mm_mainPlan = entry.binding.includeAnnuityDE.spMainPlan.getSelectedItemPosition() == 0 ? 857: 858;
                                IllustrationState.r_mm_optionPosition = entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition();
                                IllustrationState.r_mm_optionPurchasePrice = entry.binding.includeAnnuityDE.rbPP.isChecked();
                                IllustrationState.r_mm_optionValue = ReportFormHelper.readLongInput(entry.binding.includeAnnuityDE.annuityOptAmt);
                                // The breakup array is read at indices 0 to 2, so computeBreakup
                                // must return at least three values.
                                entry.premiumBreakup = entry.computeBreakup(IllustrationState.r_mm_optionValue, IllustrationState.r_mm_optionPurchasePrice);
                                IllustrationState.r_mm_mainBasicPremium = entry.premiumBreakup[0];
                                IllustrationState.r_mm_mainGst = entry.premiumBreakup[1];
                                IllustrationState.r_mm_mainTotalPremium = entry.premiumBreakup[2];

                                // If this guard fails, no regular-plan data is stored and the
                                // report is not opened.
                                if (entry.binding.includeRegPlanDE.spRegPlan != null && entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem() != null && entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem().toString().length()>=3) {
                                    // Splits an item such as "914 Name" into code 914 and name
                                    // "Name", relying on a separator at index 3.
                                    IllustrationState.r_mm_regPlan = Integer.parseInt(entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem().toString().substring(0, 3));
                                    IllustrationState.r_mm_regPlanName = entry.binding.includeRegPlanDE.spRegPlan.getSelectedItem().toString().substring(4);
                                    IllustrationState.r_mm_regTerm = ReportFormHelper.readSpinnerInt(entry.binding.includeRegPlanDE.spRegTerm);

                                    IllustrationState.r_mm_sameLife = entry.binding.includeRegPlanDE.rbSameLife.isChecked();
                                    switch (IllustrationState.r_mm_regPlan) {
                                        case 914:
                                            IllustrationState.r_mm_regPlanType = "Endowment\n";
                                            break;
                                        case 915:
                                            IllustrationState.r_mm_regPlanType = "whole life\nEndowment";
                                            break;
                                        case 932:
                                        case 934:
                                            IllustrationState.r_mm_regPlanType = "Child Plan\n";
                                            break;
                                        case 920:
                                        case 921:
                                            IllustrationState.r_mm_regPlanType = "Money Back\n";
                                            break;
                                        case 933:
                                            IllustrationState.r_mm_regPlanType = "High Cover\nEndowment";
                                            break;
                                        case 936:
                                            IllustrationState.r_mm_regPlanType = "High profit\nEndowment";
                                            break;
                                        case 943:
                                        case 944:
                                            IllustrationState.r_mm_regPlanType = "Endowment\nPlan";
                                            break;
                                        case 945:
                                            IllustrationState.r_mm_regPlanType = "Whole life\nMoney Back";
                                            break;
                                        case 947:
                                        case 948:
                                            IllustrationState.r_mm_regPlanType = "Guaranteed\nMoney Back";
                                            break;
                                        default:
                                            IllustrationState.r_mm_regPlanType = "";
                                    }

                                    if (entry.pendingCount == 857 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6)
                                        IllustrationState.r_mm_jointLifeAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.JLAkshayAge);
                                    if (entry.pendingCount == 858 && entry.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1)
                                        IllustrationState.r_mm_jointLifeAge = ReportFormHelper.readIntInput(entry.binding.includeAnnuityDE.JLAnnuityAge);

                                    if (IllustrationState.r_mm_mainPlan == 868)
                                        IllustrationState.r_mm_defPeriod = ReportFormHelper.readSpinnerInt(entry.binding.includeAnnuityDE.spShantiDefTerm);
                                    // In this path the same-life button decides whose details the
                                    // regular plan uses; the regular-plan fields were not checked
                                    // for emptiness here.
                                    if (IllustrationState.r_mm_sameLife) {
                                        IllustrationState.r_mm_regName = IllustrationState.r_mm_mainName;
                                        IllustrationState.r_mm_regAge = IllustrationState.r_mm_mainAge;
                                        IllustrationState.r_mm_regSuffixPosition = IllustrationState.r_mm_mainSuffixPosition;
                                        IllustrationState.r_mm_regSuffix = IllustrationState.r_mm_mainSuffix;
                                    } else {
                                        IllustrationState.r_mm_regName = entry.binding.includeRegPlanDE.etRegName.getText().toString();
                                        IllustrationState.r_mm_regAge = ReportFormHelper.readIntInput(entry.binding.includeRegPlanDE.regPlanAge);
                                        IllustrationState.r_mm_regSuffix = entry.binding.includeRegPlanDE.spRegSuffix.getSelectedItem().toString();
                                        IllustrationState.r_mm_regSuffixPosition = entry.binding.includeRegPlanDE.spRegSuffix.getSelectedItemPosition();
                                    }
                                    // Must run after the regular age is settled, since that age is
                                    // an input to the term.
                                    IllustrationState.r_mm_regPPT = MagicAkshayDataEntry.adjustTerm(IllustrationState.r_mm_regPlan, IllustrationState.r_mm_regTerm, IllustrationState.r_mm_regAge);
                                    IllustrationState.r_mm_addb = entry.binding.includeRidersDE.cbAdDb.isChecked();
                                    IllustrationState.r_mm_ab = entry.binding.includeRidersDE.cbAb.isChecked();
                                    // Records whether the CIR rider is ticked and parses its
                                    // amount; a parse failure is only printed.
                                    if (IllustrationState.r_mm_cir = entry.binding.includeRidersDE.cbCIR.isChecked()) {
                                        try {
                                            IllustrationState.r_mm_cirSA = Long.parseLong(entry.binding.includeRidersDE.etCirSA.getText().toString());
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (IllustrationState.r_mm_term = entry.binding.includeRidersDE.cbTerm.isChecked()) {
                                        try {
                                            // The term rider amount is capped at 2,500,000 here
                                            // too.
                                            IllustrationState.r_mm_termSA = Math.min(IllustrationState.r_mm_termSA = Long.parseLong(entry.binding.includeRidersDE.etTermSA.getText().toString()), 2500000L);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    IllustrationState.r_mm_settlement = entry.binding.includeRidersDE.cbSettlementOpt.isChecked();
                                    IllustrationState.r_mm_pwb = entry.binding.includeRidersDE.cbPwb.isChecked();
                                    IllustrationState.r_mm_nri = entry.binding.includeRidersDE.cbNri.isChecked();

                                    // These reads replace the CIR and term amounts set just above.
                                    if (entry.binding.includeRidersDE.cbCIR.isChecked()) {
                                        IllustrationState.r_mm_male = entry.binding.includeRidersDE.spCIRGender.getSelectedItemPosition() == 0;
                                        IllustrationState.r_mm_cirSA = ReportFormHelper.readLongInput(entry.binding.includeRidersDE.etCirSA);
                                    }
                                    if (entry.binding.includeRidersDE.cbTerm.isChecked()) {
                                        IllustrationState.r_mm_termSA = Math.min(ReportFormHelper.readLongInput(entry.binding.includeRidersDE.etTermSA), 2500000L);
                                    }
                                    if (entry.binding.includeRidersDE.cbSettlementOpt.isChecked()) {
                                        IllustrationState.r_mm_settlementText = entry.binding.includeRidersDE.spinnerSettlement.getSelectedItem().toString();
                                        IllustrationState.r_mm_settlementPosition = entry.binding.includeRidersDE.spinnerSettlement.getSelectedItemPosition();
                                    }
                                    if (entry.binding.includeRidersDE.cbPwb.isChecked()) {
                                        IllustrationState.r_mm_pwbAge = ReportFormHelper.readIntInput(entry.binding.includeRidersDE.etPwbAge);
                                    }
                                    // Without a selected sum assured, the state is filled but the
                                    // report is not started.
                                    if (entry.binding.includeRegPlanDE.tvSelectSA.getText().length() != 0) {
                                        IllustrationState.r_mm_sa = Long.parseLong(entry.binding.includeRegPlanDE.tvSelectSA.getText().toString());
                                        Intent in = new Intent(entry, AkshayCombiReport.class);
                                        entry.startActivity(in);
                                    }
                                    if (entry.binding.includeRidersDE.cbSettlementOpt.isChecked()) {
                                        IllustrationState.r_mm_settlement = true;

                                        // Unlisted positions keep the previous settlement rate and
                                        // year count.
                                        switch (IllustrationState.r_mm_settlementPosition=entry.binding.includeRidersDE.spinnerSettlement.getSelectedItemPosition()) {
                                            case 0:  // 5 years
                                                IllustrationState.r_settlement_rate = 219.3382;
                                                IllustrationState.r_settlement_year = 5;
                                                break;
                                            case 1:  // 10 years
                                                IllustrationState.r_settlement_rate = 122.5680;
                                                IllustrationState.r_settlement_year = 10;
                                                break;
                                            case 2:  // 15 years
                                                IllustrationState.r_settlement_rate = 90.9034;
                                                IllustrationState.r_settlement_year = 15;
                                                break;
                                        }
                                    }
                                    else {
                                        // Clears the flag so figures from an earlier run are not
                                        // applied.
                                        IllustrationState.r_mm_settlement = false; // no setlement given
                                    }
                                }
                            }
                        }
                    } else {
                        // Empty regular-plan amount: this is checked before any rider or
                        // joint-life field.
                        entry.binding.includeRegPlanDE.regOptAmt.requestFocus();
                        entry.binding.includeRegPlanDE.regOptAmt.setError("value reqired!");
                    }
                }
                else {
                    // Empty annuity amount: this is checked after the main age and name.
                    entry.binding.includeAnnuityDE.annuityOptAmt.requestFocus();
                    entry.binding.includeAnnuityDE.annuityOptAmt.setError("value reqired!");
                }
            }
            else {
                // Empty main name: this is reported only when the main age is present.
                entry.binding.includeAnnuityDE.mainName.requestFocus();
                entry.binding.includeAnnuityDE.mainName.setError("Name reqired!");
            }
        }
        else {
            // Empty main age is the first check, so it is flagged even when every other field is
            // also empty.
            entry.binding.includeAnnuityDE.mainAge.requestFocus();
            entry.binding.includeAnnuityDE.mainAge.setError("Age reqired!");
        }
    }
}
