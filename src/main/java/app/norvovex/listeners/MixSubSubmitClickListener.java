/*
 * Validates the data-entry form of MixSubDataEntry when its submit control is clicked, and
 * branches on entry.planNo. Each branch checks that required fields are not empty, reads them
 * through ReportFormHelper and compares them with age, term, deferment and sum-assured limits held
 * in entry fields. On the first failure it shows a field error or an alert and stops. Accepted
 * values are copied into static IllustrationState fields and the branch ends in an entry save
 * method; plan 905 instead fills the plan-slot arrays itself and reopens MixData. Plan numbers not
 * listed here do nothing.
 */
package app.norvovex.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixSubDataEntry;

import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;

public final class MixSubSubmitClickListener implements View.OnClickListener {
    /**
     * The form activity whose views, limit fields and save methods every branch uses; it also
     * serves as the Context for the dialogs, the database and the Intent.
     */
    public final MixSubDataEntry entry;

    public MixSubSubmitClickListener(MixSubDataEntry entry) {
        this.entry = entry;
    }

    /**
     * Each path stops at its first failing check, so later fields are not parsed, and
     * IllustrationState keeps only what was written before that point.
     */
    public void onClick(View view) {
        MixSubDataEntry entry = this.entry;
        // Copied once into a local, so the plan 858 branch overwriting entry.planNo does not
        // change which branch runs.
        int planNo = entry.planNo;
        // For plan 858 the plan number is replaced by IllustrationState.r_plan_no before the tax
        // rates are set. Later, saveAnnuityPlan receives that replaced number.
        if (planNo == 858) {
            // Set before any validation, so the flag stays 1 even when a later check fails and
            // returns.
            IllustrationState.r_single_premium_flag = 1;
            int currentPlanNo = IllustrationState.r_plan_no;
            entry.planNo = currentPlanNo;
            entry.setTaxRates(currentPlanNo);
            // Empty-text checks run first so the int and Long readers below only see non-empty
            // input; each failure focuses the field and shows an inline error.
            if (entry.sumAssuredEdit.getText().length() == 0) {
                EditText priceField = entry.sumAssuredEdit;
                priceField.requestFocus();
                priceField.setError("Purchase price is required");
                return;
            } else if (entry.defermentTermEdit.getText().length() == 0) {
                EditText defermentField = entry.defermentTermEdit;
                defermentField.requestFocus();
                defermentField.setError("Deferment term is required");
                return;
            } else {
                // The deferment is read before the age bounds because the maximum entry age is 80
                // minus this value.
                entry.defermentTerm = ReportFormHelper.readIntField(entry.defermentTermEdit);
                int selectedItemPosition = entry.annuityOptionSpinner.getSelectedItemPosition();
                entry.annuityOption = selectedItemPosition;
                // Spinner position 1 requires a joint life age; every other position takes the
                // single-life path further down.
                if (selectedItemPosition == 1) {
                    if (entry.jointLifeAgeEdit.getText().length() == 0) {
                        EditText jointLifeField = entry.jointLifeAgeEdit;
                        jointLifeField.requestFocus();
                        jointLifeField.setError("Joint Life is required");
                        return;
                    }
                    // Joint life age must lie in 30..(80 - deferment). These bounds overwrite
                    // any bounds set earlier.
                    entry.minJointLifeAge = 30;
                    // With a deferment of 10 both maxima become 70, so a joint life age of 72 is
                    // refused and 70 is accepted.
                    int maxAge = 80 - entry.defermentTerm;
                    entry.maxEntryAge = maxAge;
                    entry.maxJointLifeAge = maxAge;
                    int jointLifeAge = ReportFormHelper.readIntField(entry.jointLifeAgeEdit);
                    entry.jointLifeAge = jointLifeAge;
                    int maxJointAge = entry.maxJointLifeAge;
                    if (jointLifeAge > maxJointAge || jointLifeAge < entry.minJointLifeAge) {
                        entry.showJointLifeAgeAlert();
                        return;
                    }
                    IllustrationState.r_joint_life_age = jointLifeAge;
                    // The proposer age comes from IllustrationState.r_age, not from this form, and
                    // is checked against the same 30..(80 - deferment) window.
                    int age = IllustrationState.r_age;
                    entry.age = age;
                    entry.minEntryAge = 30;
                    int maxProposerAge = 80 - entry.defermentTerm;
                    entry.maxEntryAge = maxProposerAge;
                    if (age > maxProposerAge || age < 30) {
                        entry.showAgeAlert();
                        return;
                    }
                    Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                    entry.sumAssured = sumAssured;
                    // For this plan 150,000 is the minimum, and no maximum sum assured is checked.
                    if (sumAssured.longValue() < 150000) {
                        entry.showSumAssuredAlert();
                        return;
                    }
                    int defermentTerm = ReportFormHelper.readIntField(entry.defermentTermEdit);
                    entry.defermentTerm = defermentTerm;
                    // Deferment must be 1..12 here; only once this check and the vesting check
                    // both pass is it stored in r_deferment_term and the plan saved under the
                    // replaced plan number.
                    if (defermentTerm > 12 || defermentTerm < 1) {
                        entry.showDefermentAlert();
                        return;
                    } else if (entry.age + defermentTerm > 80) {
                        entry.showVestingAgeAlert();
                        return;
                    } else {
                        IllustrationState.r_deferment_term = defermentTerm;
                        entry.saveAnnuityPlan(entry.planNo);
                        return;
                    }
                } else {
                    // Single-life path, with the same window; a deferment of 5 allows ages 30..75.
                    // Each nested test's failure alert sits at the end of its block.
                    int age = IllustrationState.r_age;
                    entry.age = age;
                    entry.minEntryAge = 30;
                    int maxAge = 80 - entry.defermentTerm;
                    entry.maxEntryAge = maxAge;
                    if (age <= maxAge) {
                        if (age < 30) {
                            entry.showAgeAlert();
                            return;
                        }
                        // Nested order: age, then sum assured of at least 150,000, then deferment
                        // 1..12, then vesting age. Each else shows the matching alert.
                        Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                        entry.sumAssured = sumAssured;
                        if (sumAssured.longValue() >= 150000) {
                            int defermentTerm = ReportFormHelper.readIntField(entry.defermentTermEdit);
                            entry.defermentTerm = defermentTerm;
                            if (defermentTerm <= 12 && defermentTerm >= 1) {
                                if (entry.age + defermentTerm > 80) {
                                    entry.showVestingAgeAlert();
                                    return;
                                }
                                IllustrationState.r_deferment_term = defermentTerm;
                                entry.saveAnnuityPlan(entry.planNo);
                                return;
                            }
                            entry.showDefermentAlert();
                            return;
                        }
                        entry.showSumAssuredAlert();
                        return;
                    }
                    entry.showAgeAlert();
                    return;
                }
            }
        } else if (planNo == 857) {
            IllustrationState.r_single_premium_flag = 1;
            // Plan 857 keeps its own plan number. Age and joint age bounds not overridden below
            // keep the values set by onCreate and MixSubAnnuityOptionListener.
            entry.setTaxRates(entry.planNo);
            // These empty-field errors do not return explicitly; the method ends because nothing
            // follows the branch.
            if (entry.sumAssuredEdit.getText().length() == 0) {
                EditText sumAssuredField = entry.sumAssuredEdit;
                sumAssuredField.requestFocus();
                sumAssuredField.setError("Sum Assured is required");
            } else if (entry.annuityType == 1) {
                if (entry.defermentTermEdit.getText().length() == 0) {
                    EditText defermentField = entry.defermentTermEdit;
                    defermentField.requestFocus();
                    defermentField.setError("Deferment term is required");
                } else if (entry.annuityOption == 1) {
                    if (entry.jointLifeAgeEdit.getText().length() == 0) {
                        EditText jointLifeField = entry.jointLifeAgeEdit;
                        jointLifeField.requestFocus();
                        jointLifeField.setError("Joint Life is required");
                        return;
                    }
                    int jointLifeAge = ReportFormHelper.readIntField(entry.jointLifeAgeEdit);
                    entry.jointLifeAge = jointLifeAge;
                    // This first joint age check uses the limits set before submit. The narrower
                    // 30..(80 - deferment) window is applied only after it.
                    if (jointLifeAge > entry.maxJointLifeAge || jointLifeAge < entry.minJointLifeAge) {
                        entry.showJointLifeAgeAlert();
                        return;
                    }
                    IllustrationState.r_joint_life_age = jointLifeAge;
                    int age = IllustrationState.r_age;
                    entry.age = age;
                    // Read before the bounds below because each maximum depends on it.
                    entry.defermentTerm = ReportFormHelper.readIntField(entry.defermentTermEdit);
                    // Within this path annuityType and annuityOption are both 1, so the second
                    // case sets all four bounds; a deferment of 15 gives 30..65 for both ages.
                    if (entry.annuityType == 1 && entry.annuityOption == 0) {
                        entry.minEntryAge = 30;
                        entry.maxEntryAge = 80 - entry.defermentTerm;
                    } else if (entry.annuityType == 1 && entry.annuityOption == 1) {
                        entry.minEntryAge = 30;
                        entry.maxEntryAge = 80 - entry.defermentTerm;
                        entry.minJointLifeAge = 30;
                        entry.maxJointLifeAge = 80 - entry.defermentTerm;
                    }
                    if (age > entry.maxEntryAge || age < entry.minEntryAge) {
                        entry.showAgeAlert();
                        return;
                    }
                    // The joint life age is checked a second time, now against the window narrowed
                    // just above.
                    if (jointLifeAge > entry.maxJointLifeAge || jointLifeAge < entry.minJointLifeAge) {
                        entry.showAgeAlert();
                        return;
                    }
                    Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                    entry.sumAssured = sumAssured;
                    // The minimum sum assured depends on r_age: 100,000 from age 30 up, 1,000,000
                    // below 30.
                    if (IllustrationState.r_age > 29) {
                        entry.minSumAssured = 100000;
                    } else {
                        entry.minSumAssured = 1000000;
                    }
                    if (sumAssured.longValue() < entry.minSumAssured) {
                        entry.showSumAssuredAlert();
                        return;
                    }
                    int defermentTerm = ReportFormHelper.readIntField(entry.defermentTermEdit);
                    entry.defermentTerm = defermentTerm;
                    // Deferment may be 1..20 for this plan, wider than the 1..12 allowed for plan
                    // 858.
                    if (defermentTerm > 20 || defermentTerm < 1) {
                        entry.showDefermentAlert();
                        return;
                    } else if (entry.age + defermentTerm > 80) {
                        entry.showVestingAgeAlert();
                        return;
                    } else {
                        IllustrationState.r_deferment_term = defermentTerm;
                        entry.saveAnnuityPlan(entry.planNo);
                        return;
                    }
                } else {
                    // Single-life deferred path. Age bounds come from onCreate and the
                    // minimum sum assured is a flat 100,000.
                    int age = IllustrationState.r_age;
                    entry.age = age;
                    int maxAge = entry.maxEntryAge;
                    if (age <= maxAge) {
                        if (age < entry.minEntryAge) {
                            entry.showAgeAlert();
                            return;
                        }
                        Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                        entry.sumAssured = sumAssured;
                        if (sumAssured.longValue() >= 100000) {
                            int defermentTerm = ReportFormHelper.readIntField(entry.defermentTermEdit);
                            entry.defermentTerm = defermentTerm;
                            // Deferment 1..20, then the vesting check. For example, age 65 with
                            // deferment 18 gives 83 and shows the vesting alert, while 15 gives 80
                            // and is saved.
                            if (defermentTerm <= 20 && defermentTerm >= 1) {
                                if (entry.age + defermentTerm > 80) {
                                    entry.showVestingAgeAlert();
                                    return;
                                }
                                IllustrationState.r_deferment_term = defermentTerm;
                                entry.saveAnnuityPlan(entry.planNo);
                                return;
                            }
                            entry.showDefermentAlert();
                            return;
                        }
                        entry.showSumAssuredAlert();
                        return;
                    }
                    entry.showAgeAlert();
                    return;
                }
            } else {
                // Annuity types other than 1: options 7, 8 and 9 need a joint life age. Neither
                // path below reads or stores a deferment term.
                int annuityOption = entry.annuityOption;
                if (annuityOption == 7 || annuityOption == 8 || annuityOption == 9) {
                    if (entry.jointLifeAgeEdit.getText().length() == 0) {
                        EditText jointLifeField = entry.jointLifeAgeEdit;
                        jointLifeField.requestFocus();
                        jointLifeField.setError("Joint life age is required");
                        return;
                    }
                    if (entry.annuityType == 1 && entry.annuityOption == 1) {
                        entry.minEntryAge = 30;
                        int maxAge = 80 - entry.defermentTerm;
                        entry.maxEntryAge = maxAge;
                        entry.minJointLifeAge = 30;
                        entry.maxJointLifeAge = maxAge;
                    }
                    int jointLifeAge = ReportFormHelper.readIntField(entry.jointLifeAgeEdit);
                    entry.jointLifeAge = jointLifeAge;
                    // The bounds used here are the ones entry already holds on arrival.
                    if (jointLifeAge > entry.maxJointLifeAge || jointLifeAge < entry.minJointLifeAge) {
                        entry.showJointLifeAgeAlert();
                        return;
                    }
                    IllustrationState.r_joint_life_age = jointLifeAge;
                    int age = IllustrationState.r_age;
                    entry.age = age;
                    int maxAge = entry.maxEntryAge;
                    if (age > maxAge || age < entry.minEntryAge) {
                        entry.showAgeAlert();
                        return;
                    }
                    Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                    entry.sumAssured = sumAssured;
                    // Same age-based minimum as the deferred joint path: 100,000 from age 30,
                    // otherwise 1,000,000.
                    if (IllustrationState.r_age > 29) {
                        entry.minSumAssured = 100000;
                    } else {
                        entry.minSumAssured = 1000000;
                    }
                    if (sumAssured.longValue() >= entry.minSumAssured) {
                        entry.saveAnnuityPlan(entry.planNo);
                        return;
                    } else {
                        entry.showSumAssuredAlert();
                        return;
                    }
                } else {
                    // Single-life path without deferment: age within the stored bounds, then the
                    // age-based minimum sum assured, then save.
                    int age = IllustrationState.r_age;
                    entry.age = age;
                    int maxAge = entry.maxEntryAge;
                    if (age <= maxAge) {
                        if (age < entry.minEntryAge) {
                            entry.showAgeAlert();
                            return;
                        }
                        Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                        entry.sumAssured = sumAssured;
                        if (IllustrationState.r_age > 29) {
                            entry.minSumAssured = 100000;
                        } else {
                            entry.minSumAssured = 1000000;
                        }
                        if (sumAssured.longValue() >= entry.minSumAssured) {
                            entry.saveAnnuityPlan(entry.planNo);
                            return;
                        } else {
                            entry.showSumAssuredAlert();
                            return;
                        }
                    } else {
                        entry.showAgeAlert();
                        return;
                    }
                }
            }
        } else if (planNo == 955 || planNo == 859) {
            // Plans 955 and 859 are validated and saved by MixSubDataEntry.submitTermPlan.
            MixSubDataEntry.submitTermPlan(entry);
        } else if (planNo == 905) {
            // Fixed limits overwrite the loaded ones: age 20..65, term 10..30, and sum assured up
            // to 5,000,000. The minimum sum assured still comes from onCreate.
            entry.setTaxRates(planNo);
            entry.minEntryAge = 20;
            entry.maxEntryAge = 65;
            entry.minTerm = 10;
            entry.maxTerm = 30;
            entry.maxSumAssured = 5000000;
            // Term is checked for emptiness before sum assured, so only the first missing field
            // gets the error.
            if (entry.termEdit.getText().length() == 0) {
                EditText termField = entry.termEdit;
                termField.requestFocus();
                termField.setError("Term is required");
            } else if (entry.sumAssuredEdit.getText().length() == 0) {
                EditText sumAssuredField = entry.sumAssuredEdit;
                sumAssuredField.requestFocus();
                sumAssuredField.setError("Sum Assured is required");
            } else {
                int term = ReportFormHelper.readIntField(entry.termEdit);
                entry.term = term;
                // Term must be 10..30 and sum assured must lie between minSumAssured and
                // 5,000,000, as set just above.
                if (term > entry.maxTerm || term < entry.minTerm) {
                    entry.showTermAlert();
                    return;
                }
                Long sumAssured = ReportFormHelper.readLongObject(entry.sumAssuredEdit);
                entry.sumAssured = sumAssured;
                if (sumAssured.longValue() > entry.maxSumAssured || entry.sumAssured.longValue() < entry.minSumAssured) {
                    entry.showSumAssuredAlert();
                    return;
                }
                // Cover ceasing age is r_age plus term and must be 50..75. Age 40 with term 30
                // gives 70 and passes; age 20 with term 20 gives 40 and is refused.
                entry.age = IllustrationState.r_age;
                int coverCeasingAge = entry.age + term;
                if (coverCeasingAge < 50 || coverCeasingAge > 75) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(entry);
                    builder.setMessage("Min cover ceasing age is 50 and max cover ceasing age is 75.(Change term and try again)");
                    builder.setTitle("Alert!");
                    builder.setCancelable(true);
                    builder.create().show();
                    return;
                }
                // From here the inputs are written to IllustrationState before the premium is
                // computed, so they stay set even if the minimum premium check below rejects the
                // plan.
                IllustrationState.r_term = term;
                IllustrationState.r_sa = entry.sumAssured.longValue();
                // Suffix positions 0 and 2 give gender flag 1 and all others give 2; the spinner
                // selection stored is the flag minus one.
                if (IllustrationState.r_suffix_position == 0 || IllustrationState.r_suffix_position == 2) {
                    IllustrationState.r_gender_flag = 1;
                } else {
                    IllustrationState.r_gender_flag = 2;
                }
                IllustrationState.r_spinner_gender_selection = IllustrationState.r_gender_flag - 1;
                IllustrationState.r_sa_option = entry.saOptionSpinner.getSelectedItemPosition();
                // The lookup must run before r_tp is read on the next line. The database is opened
                // for the call and closed straight after.
                DatabaseAccess instance = DatabaseAccess.getInstance(entry);
                instance.open();
                instance.get_cancer_cover_tp();
                instance.close();
                entry.tabularPremium = IllustrationState.r_tp;
                entry.yearlyBasicPremium = Long.valueOf((long) CommonUtils.scaleRatio(entry.tabularPremium, entry.sumAssured, 1000.0));
                // The half-yearly basic premium is sum assured times rate times 1.02 over 2000,
                // cast to long so fractions are dropped. Sum assured 1,000,000 at rate 5.0 gives
                // 2550.
                Long halfYearlyPremium = Long.valueOf((long) ((((double) entry.sumAssured.longValue()) * entry.tabularPremium) * 1.02d / 2000.0d));
                entry.halfYearlyBasicPremium = halfYearlyPremium;
                // GST is the base times entry.taxRate, truncated to whole units.
                entry.yearlyTax = (long) (((double) entry.yearlyBasicPremium.longValue()) * entry.taxRate);
                entry.halfYearlyTax = (long) (((double) halfYearlyPremium.longValue()) * entry.taxRate);
                entry.yearlyTotalPremium = ReportFormHelper.addLongs(entry.yearlyTax, entry.yearlyBasicPremium.longValue());
                entry.halfYearlyTotalPremium = ReportFormHelper.addLongs(entry.halfYearlyTax, entry.halfYearlyBasicPremium.longValue());
                // Only the yearly basic premium, without tax, is compared with the 5000 minimum.
                if (entry.yearlyBasicPremium.longValue() < 5000) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(entry);
                    builder2.setMessage("Selected premium lower than annual premium limit of Rs.5000\n (Increase term or sum assured)!!");
                    builder2.setTitle("Alert!");
                    builder2.setCancelable(true);
                    builder2.create().show();
                    return;
                }
                // In edit mode the row from r_pm_editRow is reused. Otherwise the plan count is
                // incremented and becomes the slot, so new slots are numbered from 1.
                if (IllustrationState.r_pm_editFlag == 1) {
                    entry.editRowIndex = IllustrationState.r_pm_editRow;
                } else {
                    IllustrationState.r_pm_planCount = IllustrationState.r_pm_planCount == 0 ? 1 : IllustrationState.r_pm_planCount + 1;
                }
                // maxVestingAge holds the sum-assured option position here, and that value is what
                // goes into r_pm_saOption.
                entry.maxVestingAge = entry.saOptionSpinner.getSelectedItemPosition();
                IllustrationState.r_sa = entry.sumAssured.longValue();
                if (IllustrationState.r_pm_editFlag == 1) {
                    entry.planIndex = entry.editRowIndex;
                } else {
                    entry.planIndex = IllustrationState.r_pm_planCount;
                }
                // Each per-slot array is indexed by planIndex, which must lie within every array's
                // bounds or an ArrayIndexOutOfBoundsException is thrown. The yearly and
                // half-yearly values each go into two sets of arrays, and the r_pm_q* and r_pm_m*
                // arrays get zero.
                IllustrationState.r_pm_saOption[entry.planIndex] = entry.maxVestingAge;
                IllustrationState.r_pm_ybp[entry.planIndex] = entry.yearlyBasicPremium;
                IllustrationState.r_pm_yfgst[entry.planIndex] = entry.yearlyTax;
                IllustrationState.r_pm_yftp[entry.planIndex] = entry.yearlyTotalPremium;
                IllustrationState.r_pm_hbp[entry.planIndex] = entry.halfYearlyBasicPremium;
                IllustrationState.r_pm_hfgst[entry.planIndex] = entry.halfYearlyTax;
                IllustrationState.r_pm_hftp[entry.planIndex] = entry.halfYearlyTotalPremium;
                IllustrationState.r_pm_qbp[entry.planIndex] = 0L;
                IllustrationState.r_pm_qfgst[entry.planIndex] = 0L;
                IllustrationState.r_pm_qftp[entry.planIndex] = 0L;
                IllustrationState.r_pm_mbp[entry.planIndex] = 0L;
                IllustrationState.r_pm_mfgst[entry.planIndex] = 0L;
                IllustrationState.r_pm_mftp[entry.planIndex] = 0L;
                IllustrationState.r_pm_ysbp[entry.planIndex] = entry.yearlyBasicPremium;
                IllustrationState.r_pm_ysgst[entry.planIndex] = entry.yearlyTax;
                IllustrationState.r_pm_ystp[entry.planIndex] = entry.yearlyTotalPremium;
                IllustrationState.r_pm_hsbp[entry.planIndex] = entry.halfYearlyBasicPremium;
                IllustrationState.r_pm_hsgst[entry.planIndex] = entry.halfYearlyTax;
                IllustrationState.r_pm_hstp[entry.planIndex] = entry.halfYearlyTotalPremium;
                IllustrationState.r_pm_qsbp[entry.planIndex] = 0L;
                IllustrationState.r_pm_qsgst[entry.planIndex] = 0L;
                IllustrationState.r_pm_qstp[entry.planIndex] = 0L;
                IllustrationState.r_pm_msbp[entry.planIndex] = 0L;
                IllustrationState.r_pm_msgst[entry.planIndex] = 0L;
                IllustrationState.r_pm_mstp[entry.planIndex] = 0L;
                // rowCount is term plus one, so a 30-year term stores 31 rows.
                entry.rowCount = term + 1;
                IllustrationState.r_pm_rowNumber[entry.planIndex] = entry.rowCount;
                IllustrationState.r_pm_term[entry.planIndex] = term;
                // r_pm_ppt receives the same value as the term.
                IllustrationState.r_pm_ppt[entry.planIndex] = term;
                IllustrationState.r_pm_sa[entry.planIndex] = entry.sumAssured.longValue();
                IllustrationState.r_pm_name[entry.planIndex] = IllustrationState.r_name;
                IllustrationState.r_pm_suffix[entry.planIndex] = IllustrationState.r_suffix;
                IllustrationState.r_pm_suffix_position[entry.planIndex] = IllustrationState.r_suffix_position;
                IllustrationState.r_pm_age[entry.planIndex] = IllustrationState.r_age;
                IllustrationState.r_pm_planNo[entry.planIndex] = IllustrationState.r_plan_no;
                IllustrationState.r_pm_planID[entry.planIndex] = entry.planIndex;
                // The edit flag is cleared once the slot is chosen, so the next submit adds a new
                // slot unless edit mode is set again.
                IllustrationState.r_pm_editFlag = 0;
                IllustrationState.r_pm_singlePrem_flag[entry.planIndex] = IllustrationState.r_single_premium_flag;
                IllustrationState.r_pm_yftp[entry.planIndex] = entry.yearlyTotalPremium;
                // MixData is opened with load_method_id 51039 and this form finishes, so going
                // back does not return to it.
                Intent intent = new Intent(entry, MixData.class);
                intent.putExtra("load_method_id", 51039);
                entry.startActivity(intent);
                entry.finish();
            }
        } else if (planNo == 866) {
            // Plan 866 sets its own 125,000 minimum. It is checked only when the sum-assured radio
            // button is chosen; a desired premium has no minimum here.
            entry.minSumAssured = 125000;
            if (entry.selectionValueEdit.getText().length() == 0) {
                if (entry.binding.rbMsdeSumAssured.isChecked()) {
                    entry.alertMessage = "Sum Assured is required!";
                } else {
                    entry.alertMessage = "Desired premium is required!";
                }
                entry.showMessageAlert();
            } else if (ReportFormHelper.readIntField(entry.selectionValueEdit) < entry.minSumAssured && entry.binding.rbMsdeSumAssured.isChecked()) {
                entry.alertMessage = "Min Sum Assured is " + entry.minSumAssured + "!";
                entry.showMessageAlert();
            } else {
                // The value, cover option and term are stored before the term-rider check below,
                // which can still return early.
                IllustrationState.r_calc_value = ReportFormHelper.readLongObject(entry.selectionValueEdit);
                IllustrationState.r_single_premium = true;
                IllustrationState.r_plusCover_Opt = entry.deathOptionSpinner.getSelectedItemPosition();
                IllustrationState.r_term = ReportFormHelper.readSpinnerInt(entry.varshaTermSpinner);
                if (entry.binding.cbBachSettlement.isChecked()) {
                    IllustrationState.r_settlementFlag = true;
                    try {
                        int settlementPosition = entry.binding.spinnerPlusSettlement.getSelectedItemPosition();
                        // Settlement positions 0, 1 and 2 set the year to 5, 10 and 15 with a
                        // matching rate; any other position leaves both as they were.
                        if (settlementPosition != 0) {
                            if (settlementPosition != 1) {
                                if (settlementPosition == 2) {
                                    IllustrationState.r_settlement_rate = 90.9034d;
                                    IllustrationState.r_settlement_year = 15;
                                }
                            } else {
                                IllustrationState.r_settlement_rate = 122.568d;
                                IllustrationState.r_settlement_year = 10;
                            }
                        } else {
                            IllustrationState.r_settlement_rate = 219.3382d;
                            IllustrationState.r_settlement_year = 5;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (entry.binding.rbMsdeSumAssured.isChecked()) {
                    IllustrationState.r_calc_option = 0;
                    // Round the entered sum assured to the nearest multiple of 5000
                    long roundedSumAssured = Math.round((1.0d * ((double) IllustrationState.r_calc_value.longValue())) / 5000.0d) * 5000;
                    IllustrationState.r_sa = roundedSumAssured;
                    IllustrationState.r_deathSA = entry.calculateDeathSumAssured(0, roundedSumAssured);
                } else {
                    // In premium mode the sum assured comes from calculateVarshaSumAssured and is
                    // then passed to calculateDeathSumAssured with option 1.
                    IllustrationState.r_calc_option = 1;
                    IllustrationState.r_sa = entry.calculateVarshaSumAssured();
                    IllustrationState.r_deathSA = entry.calculateDeathSumAssured(1, IllustrationState.r_sa);
                }
                // The rider flag is set only when its box is checked and r_age is 18 or more. An
                // empty rider amount defaults to r_sa as just computed.
                if (!entry.binding.cbMsdeAmarDab.isChecked() || IllustrationState.r_age <= 17) {
                    IllustrationState.r_abdb_rider_flag = 0;
                } else {
                    IllustrationState.r_abdb_rider_flag = 1;
                    if (entry.dabSumAssuredEdit.getText().length() == 0) {
                        entry.dabSumAssuredEdit.setText(String.valueOf(IllustrationState.r_sa));
                    }
                    IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(entry.dabSumAssuredEdit);
                }
                // When the term option is checked its amount is required; the error return skips
                // saveVarshaPlan but leaves the values already written to IllustrationState.
                if (entry.binding.cbBachTerm.isChecked()) {
                    if (entry.binding.etBachTermSA.getText().length() == 0) {
                        entry.binding.etBachTermSA.requestFocus();
                        entry.binding.etBachTermSA.setError("Value Required!");
                        return;
                    }
                    IllustrationState.r_termSA = ReportFormHelper.readLongObject(entry.bachTermSumAssuredEdit);
                    IllustrationState.r_termAssurance = true;
                    entry.saveVarshaPlan();
                    return;
                }
                entry.saveVarshaPlan();
            }
        } else if (planNo == 870) {
            // Plan 870 keeps minSumAssured as the entry holds it on arrival.
            entry.setTaxRates(planNo);
            if (entry.binding.includeKiranDE.etKiranSa.getText().length() == 0) {
                EditText kiranSumAssuredField = entry.binding.includeKiranDE.etKiranSa;
                kiranSumAssuredField.requestFocus();
                kiranSumAssuredField.setError("SumAssured is required");
                return;
            }
            entry.sumAssured = ReportFormHelper.readLongObjectInput(entry.binding.includeKiranDE.etKiranSa);
            if (entry.sumAssured.longValue() < entry.minSumAssured) {
                entry.showSumAssuredAlert();
                return;
            }
            // The rider box states and field lengths are captured once, so the branches below work
            // on this snapshot.
            boolean abChecked = entry.binding.includeRiderDE.cbAb.isChecked();
            boolean adDbChecked = entry.binding.includeRiderDE.cbAdDb.isChecked();
            int abSaLength = entry.binding.includeRiderDE.etABSA.getText().length();
            int kiranSaLength = entry.binding.includeKiranDE.etKiranSa.getText().length();
            if ((abChecked || adDbChecked) && kiranSaLength == 0) {
                entry.binding.includeKiranDE.etKiranSa.requestFocus();
                entry.binding.includeKiranDE.etKiranSa.setError("SumAssured required");
            } else if (!abChecked && !adDbChecked) {
                // Neither rider is checked, so the plan is saved with both flags false.
                entry.saveKiranPlan(adDbChecked, abChecked);
            } else if (abSaLength == 0) {
                try {
                    long parseLong = Long.parseLong(entry.binding.includeKiranDE.etKiranSa.getText().toString());
                    if (parseLong >= 10000000) {
                        parseLong = 10000000;
                    }
                    entry.binding.includeRiderDE.etABSA.setText(String.valueOf(parseLong));
                } catch (NumberFormatException e) {
                    entry.binding.includeRiderDE.etABSA.setText("0");
                }
                entry.saveKiranPlan(adDbChecked, abChecked);
            } else {
                entry.saveKiranPlan(adDbChecked, abChecked);
            }
        } else if (planNo == 871) {
            // Plan 871 is handled entirely by MixSubDataEntry.submitUtsavPlan.
            MixSubDataEntry.submitUtsavPlan(entry);
        }
    }
}
