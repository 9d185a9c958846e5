/*
 * Handles the data entry screen's two buttons: action 0 validates the form, derives the sum
 * assured totals, copies every input into the static IllustrationState fields and opens the
 * UwReport activity, while any other action shows the date of birth dialog. Validation stops at
 * the first empty required field, in the order name, age, income, marking it with focus and an
 * error. IllustrationState is filled before the sum assured checks, so its values change even when
 * the report is not opened. The entry activity serves as Context for the intent, the alert builder
 * and the fragment manager.
 */
package underwriting.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.tools.toolsList.underWriting.UwDataEntry;
import com.evmezo.creation_plan.tools.toolsList.underWriting.UwReport;

public final class UwEntryClickListener implements View.OnClickListener {
    public final int action;
    public final UwDataEntry entry;
    
    public UwEntryClickListener(UwDataEntry entry, int action) {
        this.action = action;
        this.entry = entry;
    }
    
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // validate the form, store the values for the report and open it
                if (entry.nameField.getText().length() == 0) {
                    entry.nameField.requestFocus();
                    entry.nameField.setError("Name is required");
                }
                else if (entry.ageField.getText().length() == 0) {
                    entry.ageField.requestFocus();
                    entry.ageField.setError("Age is required");
                }
                else if (entry.incomeField.getText().length() == 0) {
                    entry.incomeField.requestFocus();
                    entry.incomeField.setError("Income is required");
                }
                else {
                    // An empty optional sum assured field counts as zero.
                    entry.curSaAmount = entry.currentSaField.getText().length() != 0 ? ReportFormHelper.readLongObject(entry.currentSaField) : 0L;
                    entry.twoYearSaAmount = entry.twoYearSaField.getText().length() != 0 ? ReportFormHelper.readLongObject(entry.twoYearSaField) : 0L;
                    entry.otherYearSaAmount = entry.otherYearSaField.getText().length() != 0 ? ReportFormHelper.readLongObject(entry.otherYearSaField) : 0L;
                    // the plan number is the first three characters of the selected item
                    final int planNo = Integer.parseInt(entry.planSpinner.getSelectedItem().toString().substring(0, 3));
                    double factor = 1.0;
                    // Only these five plan numbers weight the current sum assured by 1.25; every
                    // other plan keeps 1.0.
                    if (planNo == 860 || planNo == 915 || planNo == 920 || planNo == 921 || planNo == 948) {
                        factor = 1.25;
                    }
                    IllustrationState.r_plan_no = planNo;
                    entry.saFactor = factor;
                    // Only the current amount takes the factor: current 100000 and two-year 50000
                    // under plan 860 give round(125000 + 50000) = 175000.
                    entry.sucSumAssured = Math.round(factor * entry.curSaAmount + entry.twoYearSaAmount);
                    // trsaSumAssured starts from the other-year amount combined with sucSumAssured
                    // through ReportFormHelper.addLongs and may gain the CIR amount below.
                    entry.trsaSumAssured = ReportFormHelper.addLongs(entry.otherYearSaAmount, entry.sucSumAssured);
                    IllustrationState.r_name = entry.nameField.getText().toString();
                    IllustrationState.r_suffix = entry.prefixSpinner.getSelectedItem().toString();
                    // This r_age is what the age-17 test below reads, not entry.age.
                    IllustrationState.r_age = ReportFormHelper.readIntField(entry.ageField);
                    IllustrationState.r_suc = entry.sucSumAssured;
                    IllustrationState.r_income = ReportFormHelper.readIntField(entry.incomeField);
                    // These selections are stored as position indexes, so their meaning depends on
                    // each spinner's adapter order.
                    IllustrationState.r_incomeMode = entry.incomeModeSpinner.getSelectedItemPosition();
                    IllustrationState.r_levelOneIndex = entry.level1Spinner.getSelectedItemPosition();
                    IllustrationState.r_medCatId = entry.level2Spinner.getSelectedItemPosition();
                    IllustrationState.r_medIncId = entry.incomeSpinner.getSelectedItemPosition();
                    IllustrationState.r_medEduId = entry.level3Spinner.getSelectedItemPosition();
                    // A non-empty CIR field sets the flag to 1 and folds its amount into
                    // trsaSumAssured before r_trsa is stored, so r_trsa includes it; an empty
                    // field leaves r_cir_sa as it was.
                    if (entry.cirField.getText().length() != 0) {
                        IllustrationState.r_cir_flag = 1;
                        IllustrationState.r_cir_sa = ReportFormHelper.readLongObject(entry.cirField);
                        entry.trsaSumAssured = ReportFormHelper.addLongs(IllustrationState.r_cir_sa, entry.trsaSumAssured);
                    }
                    else {
                        IllustrationState.r_cir_flag = 0;
                    }
                    IllustrationState.r_trsa = entry.trsaSumAssured;
                    IllustrationState.r_levelTwoIndex = entry.occupationSpinner.getSelectedItemPosition();
                    entry.genderPosition = entry.genderSpinner.getSelectedItemPosition();
                    // Position 0 of the gender spinner counts as male.
                    IllustrationState.r_male = (entry.genderSpinner.getSelectedItemPosition() == 0);
                    IllustrationState.r_spinner_gender_selection = entry.genderPosition;
                    IllustrationState.r_levelOneText = entry.level1Spinner.getSelectedItem().toString();
                    IllustrationState.r_levelTwoText = entry.occupationSpinner.getSelectedItem().toString();
                    // Education and income category are stored only for ages 18 and up. For
                    // younger ages the values already in IllustrationState stay as they were.
                    if (IllustrationState.r_age > 17) {
                        IllustrationState.r_levelThreeIndex = entry.educationSpinner.getSelectedItemPosition();
                        IllustrationState.r_levelThreeText = entry.educationSpinner.getSelectedItem().toString();
                        IllustrationState.r_incomeCategory = entry.incomeSpinner.getSelectedItemPosition();
                        IllustrationState.r_incomeCategoryText = entry.incomeSpinner.getSelectedItem().toString();
                    }
                    // residencePosition holds the value last set by the spinner listeners. It is
                    // refreshed from the spinner only after this check.
                    if (entry.residencePosition == 1 || entry.residencePosition == 2) {
                        IllustrationState.r_levelFourIndex = entry.level4Spinner.getSelectedItemPosition();
                        IllustrationState.r_levelFourText = entry.level4Spinner.getSelectedItem().toString();
                    }
                    // A zero sucSumAssured, for example when the current and two-year fields are
                    // both empty or 0, blocks the report and flags the current sum assured field.
                    if (entry.sucSumAssured != 0) {
                        entry.educationSpinner.getSelectedItemPosition();
                        entry.genderPosition = entry.genderSpinner.getSelectedItemPosition();
                        entry.residencePosition = entry.level1Spinner.getSelectedItemPosition();
                        if (IllustrationState.r_cir_flag == 1) {
                            // The CIR amount must lie within 50000 to 2500000 inclusive; 2500000
                            // passes, while 2500001 shows the alert and no report opens.
                            if (IllustrationState.r_cir_sa >= 50000L && IllustrationState.r_cir_sa <= 2500000L) {
                                entry.startActivity(new Intent(entry, UwReport.class));
                            }
                            else {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(entry);
                                builder.setMessage("Check CIR Sum Assured Entered!! \n(Min CIR SA 50,000 and Max 25,00,000)");
                                builder.setTitle("Alert!");
                                builder.setCancelable(true);
                                builder.create().show();
                            }
                        }
                        else {
                            // Without CIR, any nonzero sucSumAssured opens the report.
                            entry.startActivity(new Intent(entry, UwReport.class));
                        }
                    }
                    else {
                        entry.currentSaField.requestFocus();
                        entry.currentSaField.setError("Value Required!!");
                    }
                }
                return;
            default:
                // show the date of birth picker
                FragmentManager supportFragmentManager = entry.getSupportFragmentManager();
                // The dialog is shown through the activity's support fragment manager under the
                // tag activity_date_dialog, with its title as the one argument.
                DateDialog.newInstance("Enter Date Of Birth").show(supportFragmentManager, "activity_date_dialog");
                return;
        }
    }
}
