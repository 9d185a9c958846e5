/*
 * Each submit click runs a fixed chain: it checks that name and age are present, parses the age
 * and checks its bounds, then checks the selected card's required fields, parses its inputs into
 * NeedDataEntry fields and runs its range checks. Only on full success does it copy the values
 * into static IllustrationState, call saveImageString and start NeedReport. The first failing step
 * shows one message and ends the click. Limits such as minAge, maxRate or maxAmount come from
 * NeedDataEntry, and every min/max bound check is inclusive.
 */
package app.alleno.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.alleNo.NeedDataEntry;
import com.evmezo.creation_plan.alleNo.NeedReport;

import androidx.fragment.app.FragmentManager;

/**
 * Click handler for the NeedDataEntry screen. Mode 0 opens the birth date dialog. Any other mode
 * validates the form and opens NeedReport, using the fields that IllustrationState.r_needCardSelection (1
 * to 4) calls for.
 */
public final class NeedDataClickListener implements View.OnClickListener {
    /**
     * 0 selects the birth-date dialog; every other value means submit.
     */
    public final int mode;
    public final NeedDataEntry entry;

    public NeedDataClickListener(NeedDataEntry owner, int mode) {
        this.mode = mode;
        this.entry = owner;
    }

    @Override
    public final void onClick(View v) {
        // mode is fixed at construction, so one instance only ever does one of the two jobs.
        switch (mode) {
            case 0: {
                NeedDataEntry activity = entry;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The dialog is shown through the support FragmentManager under the tag
                // activity_date_dialog; this listener does not read the chosen date.
                DateDialog.newInstance("Enter Date Of Birth").show(supportFragmentManager, "activity_date_dialog");
                return;
            }
            default: {
                NeedDataEntry activity = entry;
                // Name is checked before age, and only the first empty field gets focus and an
                // error, so a click with both fields empty flags only the name. Text made only of
                // spaces does not count as empty.
                if (activity.evNameEdit.getText().length() == 0) {
                    activity.evNameEdit.requestFocus();
                    activity.evNameEdit.setError("Name is required");
                } else if (activity.ageEditForDob.getText().length() == 0) {
                    activity.ageEditForDob.requestFocus();
                    activity.ageEditForDob.setError("Enter Age");
                } else {
                    int age;
                    try {
                        // Text that is not a plain int, such as 12.5 or a number beyond int range,
                        // lands in the catch. The parsed age is also stored in minChildAge before
                        // the bounds check.
                        age = Integer.parseInt(activity.ageEditForDob.getText().toString());
                        activity.minChildAge = age;
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, "Check values entered!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both limits are inclusive. With minAge 18 and maxAge 60, the values 18
                    // and 60 pass and 61 fails.
                    if (age > activity.maxAge || age < activity.minAge) {
                        // No card fields are read or saved when the age is out of bounds.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Check the age entered!!\n(Min Age:"+activity.minAge+" Max Age:"+activity.maxAge+")");
                        builder.setTitle("Alert!");
                        ReportFormHelper.showCancelableDialog(builder, true);
                    } else if (IllustrationState.r_needCardSelection == 1) {
                        // Card 1 requires nine inputs: needInput1 to 6, incomePeriodEdit,
                        // needInput8 and needInput9; needInput7 is not needed. One empty field
                        // shows showEmptyFieldsAlert, and nothing is parsed.
                        if (activity.needInput1.getText().length() == 0 || activity.needInput2.getText().length() == 0
                                || activity.needInput3.getText().length() == 0 || activity.needInput4.getText().length() == 0
                                || activity.needInput5.getText().length() == 0 || activity.needInput6.getText().length() == 0
                                || activity.incomePeriodEdit.getText().length() == 0 || activity.needInput8.getText().length() == 0
                                || activity.needInput9.getText().length() == 0) {
                            activity.showEmptyFieldsAlert();
                        } else {
                            // Parsed values go into NeedDataEntry fields before the range checks,
                            // so those fields change even when a check below rejects the click.
                            activity.minTaxValue = ReportFormHelper.readIntField(activity.needInput1);
                            activity.maxTaxValue = ReportFormHelper.readIntField(activity.needInput2);
                            // Double.parseDouble accepts forms such as 7, 7.5 or 1e1, so the rate
                            // fields may hold decimals, while the int fields go through
                            // ReportFormHelper.readIntField.
                            activity.savedDoubleA = Double.parseDouble(activity.needInput3.getText().toString());
                            activity.savedDoubleB = Double.parseDouble(activity.needInput4.getText().toString());
                            activity.minSavingsValue = ReportFormHelper.readIntField(activity.needInput5);
                            activity.maxSavingsValue = ReportFormHelper.readIntField(activity.needInput6);
                            // incomePeriodEdit supplies minAmount, which becomes r_income; it is
                            // required but has no range check in card 1.
                            activity.minAmount = ReportFormHelper.readIntField(activity.incomePeriodEdit);
                            // Checks run in the order retirement age, rate, inflation. Each
                            // failure stores its field's label in enteredLabel just before calling
                            // showInvalidEntryAlert, and the later checks are skipped.
                            if (activity.minTaxValue > activity.maxRetireAge || activity.minTaxValue < activity.minRetireAge) {
                                activity.enteredLabel = activity.retireAgeLabel;
                                activity.showInvalidEntryAlert();
                            } else if (activity.savedDoubleA > activity.maxRate || activity.savedDoubleA < activity.minRate) {
                                activity.enteredLabel = activity.savingsRateLabel;
                                activity.showInvalidEntryAlert();
                            } else if (activity.savedDoubleB > activity.maxInflation || activity.savedDoubleB < activity.minInflation) {
                                activity.enteredLabel = activity.inflationLabel;
                                activity.showInvalidEntryAlert();
                            } else {
                                // IllustrationState is written only after every check passes, so a rejected
                                // click leaves the report inputs unchanged.
                                IllustrationState.r_rtmtAge = activity.minTaxValue;
                                // needInput2, held in maxTaxValue, is saved as r_psnlExp without a
                                // range check.
                                IllustrationState.r_psnlExp = activity.maxTaxValue;
                                IllustrationState.r_intRate = activity.savedDoubleA;
                                IllustrationState.r_infRate = activity.savedDoubleB;
                                // Existing savings and insurance come from needInput5 and
                                // needInput6 and are saved without a range check.
                                IllustrationState.r_eSavings = activity.minSavingsValue;
                                IllustrationState.r_eInsurance = activity.maxSavingsValue;
                                // Both the prefix text and its position are saved, the same way in
                                // every card.
                                IllustrationState.r_suffix = activity.prefixSpinner.getSelectedItem().toString();
                                IllustrationState.r_suffix_position = (activity.prefixSpinner.getSelectedItemPosition());
                                IllustrationState.r_name = activity.evNameEdit.getText().toString();
                                // r_age is read again from the field with readIntInput instead of
                                // reusing the parsed age.
                                IllustrationState.r_age = ReportFormHelper.readIntInput(activity.ageEditForDob);
                                IllustrationState.r_income = activity.minAmount;
                                IllustrationState.r_incomeMode = activity.incomeSpinner.getSelectedItemPosition();
                                // The two liability inputs are summed in long arithmetic, so
                                // 200000 and 50000 give an r_totLiabilities of 250000.
                                IllustrationState.r_totLiabilities = ReportFormHelper.readLongField(activity.needInput8)
                                        + Long.parseLong(activity.needInput9.getText().toString());
                                // saveImageString runs before NeedReport is started, in every
                                // card's success path.
                                activity.saveImageString();
                                // The Intent carries no extras; the values above are left in
                                // static IllustrationState fields.
                                activity.startActivity(new Intent(activity, NeedReport.class));
                            }
                        }
                    } else if (IllustrationState.r_needCardSelection == 2) {
                        if (activity.needInput1.getText().length() == 0 || activity.needInput2.getText().length() == 0
                                || activity.needInput3.getText().length() == 0 || activity.needInput4.getText().length() == 0
                                || activity.needInput7.getText().length() == 0) {
                            activity.showEmptyFieldsAlert();
                        } else {
                            // Retirement age, rate and inflation are parsed and checked exactly as
                            // in card 1.
                            activity.minTaxValue = ReportFormHelper.readIntField(activity.needInput1);
                            // needInput2 goes to maxExpGrowth and later to r_pnsnYear; needInput7
                            // goes to minExpGrowth and later to r_pnsnReq.
                            activity.maxExpGrowth = ReportFormHelper.readIntField(activity.needInput2);
                            activity.savedDoubleA = Double.parseDouble(activity.needInput3.getText().toString());
                            activity.savedDoubleB = Double.parseDouble(activity.needInput4.getText().toString());
                            activity.minExpGrowth = ReportFormHelper.readIntField(activity.needInput7);
                            if (activity.minTaxValue > activity.maxRetireAge || activity.minTaxValue < activity.minRetireAge) {
                                activity.enteredLabel = activity.retireAgeLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.savedDoubleA > activity.maxRate || activity.savedDoubleA < activity.minRate) {
                                activity.enteredLabel = activity.savingsRateLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.savedDoubleB > activity.maxInflation || activity.savedDoubleB < activity.minInflation) {
                                activity.enteredLabel = activity.inflationLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.maxExpGrowth > activity.maxLifeValue || activity.maxExpGrowth < activity.minLifeValue) {
                                activity.enteredLabel = activity.lifeExpectancyLabel;
                                activity.showInvalidEntryAlert();
                            } else {
                                // Card 2 leaves r_psnlExp, r_eSavings, r_eInsurance,
                                // r_totLiabilities and the income fields as IllustrationState
                                // already held them.
                                IllustrationState.r_rtmtAge = activity.minTaxValue;
                                IllustrationState.r_pnsnYear = activity.maxExpGrowth;
                                IllustrationState.r_intRate = activity.savedDoubleA;
                                IllustrationState.r_infRate = activity.savedDoubleB;
                                IllustrationState.r_suffix = activity.prefixSpinner.getSelectedItem().toString();
                                IllustrationState.r_suffix_position = (activity.prefixSpinner.getSelectedItemPosition());
                                IllustrationState.r_name = activity.evNameEdit.getText().toString();
                                IllustrationState.r_age = ReportFormHelper.readIntInput(activity.ageEditForDob);
                                IllustrationState.r_pnsnReq = activity.minExpGrowth;
                                activity.saveImageString();
                                activity.startActivity(new Intent(activity, NeedReport.class));
                            }
                        }
                    } else if (IllustrationState.r_needCardSelection == 3) {
                        if (activity.needInput3.getText().length() == 0 || activity.needInput4.getText().length() == 0
                                || activity.needInput5.getText().length() == 0 || activity.needInput6.getText().length() == 0
                                || activity.needInput7.getText().length() == 0 || activity.ageEditForDob.getText().length() == 0) {
                            activity.showEmptyFieldsAlert();
                        } else {
                            // Card 3 reads no retirement age; rate and inflation use the same
                            // bounds as in the other cards.
                            activity.savedDoubleA = Double.parseDouble(activity.needInput3.getText().toString());
                            activity.savedDoubleB = Double.parseDouble(activity.needInput4.getText().toString());
                            // needInput5, 6 and 7 become r_reqAge, r_reqAmt and r_prop_age
                            // respectively if every check passes.
                            activity.minPeriodValue = ReportFormHelper.readIntField(activity.needInput5);
                            activity.maxPeriodValue = ReportFormHelper.readIntField(activity.needInput6);
                            activity.maxLiabilityValue = ReportFormHelper.readIntField(activity.needInput7);
                            // The age is read again and held to the same minAge to maxAge
                            // bounds as above. A failure uses retireAgeLabel.
                            activity.minChildAge = ReportFormHelper.readIntInput(activity.ageEditForDob);
                            if (activity.minChildAge > activity.maxAge || activity.minChildAge < activity.minAge) {
                                activity.enteredLabel = activity.retireAgeLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.savedDoubleA > activity.maxRate || activity.savedDoubleA < activity.minRate) {
                                activity.enteredLabel = activity.savingsRateLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.savedDoubleB > activity.maxInflation || activity.savedDoubleB < activity.minInflation) {
                                activity.enteredLabel = activity.inflationLabel;
                                activity.showInvalidEntryAlert();
                            } else if (activity.minPeriodValue <= activity.minChildAge) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setMessage("Requirement age should be greater than child age!!");
                                builder.setTitle("Alert!");
                                builder.setCancelable(true);
                                builder.create().show();
                            } else {
                                // Card 3 does not write r_rtmtAge, r_psnlExp or the income fields.
                                // They keep whatever value IllustrationState already held.
                                IllustrationState.r_intRate = activity.savedDoubleA;
                                IllustrationState.r_infRate = activity.savedDoubleB;
                                IllustrationState.r_suffix = activity.prefixSpinner.getSelectedItem().toString();
                                IllustrationState.r_suffix_position = (activity.prefixSpinner.getSelectedItemPosition());
                                IllustrationState.r_name = activity.evNameEdit.getText().toString();
                                IllustrationState.r_age = ReportFormHelper.readIntInput(activity.ageEditForDob);
                                IllustrationState.r_prop_age = activity.maxLiabilityValue;
                                IllustrationState.r_reqAge = activity.minPeriodValue;
                                IllustrationState.r_reqAmt = activity.maxPeriodValue;
                                activity.saveImageString();
                                activity.startActivity(new Intent(activity, NeedReport.class));
                            }
                        }
                    } else if (IllustrationState.r_needCardSelection == 4) {
                        if (activity.needInput1.getText().length() == 0 || activity.needInput2.getText().length() == 0
                                || activity.needInput3.getText().length() == 0 || activity.needInput4.getText().length() == 0
                                || activity.needInput5.getText().length() == 0 || activity.needInput6.getText().length() == 0
                                || activity.needInput7.getText().length() == 0 || activity.incomePeriodEdit.getText().length() == 0) {
                            activity.showEmptyFieldsAlert();
                        } else {
                            activity.minTaxValue = ReportFormHelper.readIntField(activity.needInput1);
                            activity.maxTaxValue = ReportFormHelper.readIntField(activity.needInput2);
                            activity.savedDoubleA = Double.parseDouble(activity.needInput3.getText().toString());
                            activity.savedDoubleB = Double.parseDouble(activity.needInput4.getText().toString());
                            // needInput5 goes to minLiabilityValue and then to r_expGrowth;
                            // needInput6 goes to maxSavingsValue and then to r_eInsurance.
                            activity.minLiabilityValue = ReportFormHelper.readIntField(activity.needInput5);
                            activity.maxSavingsValue = ReportFormHelper.readIntField(activity.needInput6);
                            activity.minAmount = ReportFormHelper.readIntField(activity.incomePeriodEdit);
                            // The retirement-age, rate and inflation checks match card 1; the
                            // savings bound below belongs to card 4 alone.
                            if (activity.minTaxValue > activity.maxRetireAge || activity.minTaxValue < activity.minRetireAge) {
                                activity.enteredLabel = activity.retireAgeLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.savedDoubleA > activity.maxRate || activity.savedDoubleA < activity.minRate) {
                                activity.enteredLabel = activity.savingsRateLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.savedDoubleB > activity.maxInflation || activity.savedDoubleB < activity.minInflation) {
                                activity.enteredLabel = activity.inflationLabel;
                                activity.showInvalidEntryAlert();
                            }
                            else if (activity.minLiabilityValue > activity.maxAmount || activity.minLiabilityValue < 0) {
                                activity.enteredLabel = activity.existingSavingsLabel;
                                activity.showInvalidEntryAlert();
                            } else {
                                // Card 4 writes r_rtmtAge and r_psnlExp like card 1, but sets
                                // r_expGrowth and r_incomeTax instead of r_eSavings and
                                // r_totLiabilities.
                                IllustrationState.r_rtmtAge = activity.minTaxValue;
                                IllustrationState.r_psnlExp = activity.maxTaxValue;
                                IllustrationState.r_intRate = activity.savedDoubleA;
                                IllustrationState.r_infRate = activity.savedDoubleB;
                                IllustrationState.r_expGrowth = activity.minLiabilityValue;
                                IllustrationState.r_eInsurance = activity.maxSavingsValue;
                                IllustrationState.r_suffix = activity.prefixSpinner.getSelectedItem().toString();
                                IllustrationState.r_suffix_position = (activity.prefixSpinner.getSelectedItemPosition());
                                IllustrationState.r_name = activity.evNameEdit.getText().toString();
                                IllustrationState.r_age = ReportFormHelper.readIntInput(activity.ageEditForDob);
                                // Cards 1 and 4 are the only ones that write r_income and
                                // r_incomeMode.
                                IllustrationState.r_income = activity.minAmount;
                                IllustrationState.r_incomeMode = activity.incomeSpinner.getSelectedItemPosition();
                                // needInput7 is parsed only here, at save time, and is not
                                // range-checked.
                                IllustrationState.r_incomeTax = ReportFormHelper.readIntField(activity.needInput7);
                                activity.saveImageString();
                                activity.startActivity(new Intent(activity, NeedReport.class));
                            }
                        }
                    }
                }
            }
        }
    }
}
