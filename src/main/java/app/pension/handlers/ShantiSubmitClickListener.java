/*
 * Checks the pension entry form when submit is tapped, copies its values into static fields of
 * IllustrationState, and opens ShantiReport only if every check passes. The entry's planNo picks
 * one of two paths. Plan 872 reads its inputs through e.binding and checks the required fields,
 * age, the amount against a minimum premium and the joint-life age. Every other plan reads the
 * entry's own view fields and checks age, deferment term, vesting age and purchase price. A failed
 * check sets an error or shows a toast or alert, and the click ends there. Fields already written
 * to IllustrationState keep their new values.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.pension.ShantiDataEntry;
import com.evmezo.creation_plan.pension.ShantiReport;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Click handler for the submit button. It holds the entry and reads and writes that entry's views
 * and fields directly.
 */
public final class ShantiSubmitClickListener implements View.OnClickListener {
    /**
     * The activity whose form is read. It is also the Context for toasts, dialogs and the report
     * Intent.
     */
    private final ShantiDataEntry entry;

    public ShantiSubmitClickListener(ShantiDataEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ShantiDataEntry e = this.entry;
        // These profile and header flags are copied before the plan branch, so both paths set
        // them.
        IllustrationState.r_hideProfile = e.binding.includeCustPdf.cbHideProfile.isChecked();
        IllustrationState.r_headerUploaded = e.binding.includeCustPdf.swChangeHeader.isChecked();
        // The heading texts are copied only when the header switch is on. Otherwise the earlier
        // values in IllustrationState stay.
        if (IllustrationState.r_headerUploaded) {
            IllustrationState.r_custPlanHeading = e.binding.includeCustPdf.etCustomHead.getText().toString();
            IllustrationState.r_custPlanSubHeading = e.binding.includeCustPdf.etCustomSubHead.getText().toString();
        }

        if(e.planNo == 872) { //JeevanDhara

            // Clears any age error left by an earlier click, so only a failure found on this click
            // is shown.
            e.binding.includeAgeDate.etEVAgeLayout.setError(null);


            // The list order sets which field gets focus first: name, then age, then sum assured.
            ArrayList <TextInputLayout> listJDTI = new ArrayList<>();
            listJDTI.add(e.binding.includeAgeDate.etEVNameLayout);
            listJDTI.add(e.binding.includeAgeDate.etEVAgeLayout);
            listJDTI.add(e.binding.etSSumAssuredLayout);

            // Stop at the first empty required field
            for (TextInputLayout km : listJDTI
            ) {
                // A null layout or EditText counts as missing. It gets no field error, only the
                // toast.
                if ((km == null) || (km.getEditText()==null) || ((ReportFormHelper.getEditTextLength(km)) == 0))
                {
                    if(km!=null) {
                        km.requestFocus();
                        km.getEditText().setError("Required!");
                    }
                    Toast.makeText(e, "Enter required values!", Toast.LENGTH_SHORT).show() ;
                    return;
                }
            }


            try {
                // An empty deferment-period adapter is taken to mean the entered age fits none of
                // the chosen options.
                String hasOptions =  e.binding.includeDharaDE.spDefermentPeriod.getAdapter().isEmpty()?"empty1": "notEmpty1";
                if (hasOptions.equals("empty1")){
                    Toast.makeText(e, "Age not valid for the selected option!", Toast.LENGTH_SHORT).show();
                    e.binding.includeAgeDate.etEVAgeLayout.requestFocus();
                    e.binding.includeAgeDate.etEVAgeLayout.setError("Check Age!");
                    return;
                }
            }

            catch(Exception evAgeException){return;}


            // A non-numeric age is only logged, so r_age keeps whatever value it held before.
            try{
                IllustrationState.r_age = Integer.parseInt(e.binding.includeAgeDate.etEVAge.getText().toString().trim());
            }catch (Exception ex) { Log.d("dhara", "Error in parsing age!");}
            IllustrationState.r_suffix = e.binding.includeAgeDate.spinnerEVPrefix.getSelectedItem().toString();
            IllustrationState.r_suffix_position = e.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
            IllustrationState.r_name = e.binding.includeAgeDate.etEVName.getText().toString();

            // Date of birth is optional. r_dob_flag records whether r_dob was set on this click.
            if((ReportFormHelper.getEditTextLength(e.binding.includeAgeDate.etEVDOBLayout))!=0){
                IllustrationState.r_dob = e.binding.includeAgeDate.etEVDOB.getText().toString();
                IllustrationState.r_dob_flag = true;
            }else
            {
                IllustrationState.r_dob_flag = false;
            }

            IllustrationState.r_premium_option=e.binding.includeDharaDE.spPremiumOption.getSelectedItemPosition();
            IllustrationState.r_lifeOption = e.binding.includeDharaDE.spLifeOption.getSelectedItemPosition();
            IllustrationState.r_spinner_annuity_option=ReportFormHelper.readSpinnerInt( e.binding.includeDharaDE.spAnnuityOption);
            Log.d("dhara", "AnnuityOption:"+IllustrationState.r_spinner_annuity_option);
            IllustrationState.r_deferment_term = ReportFormHelper.readSpinnerInt(e.binding.includeDharaDE.spDefermentPeriod);

            IllustrationState.r_hideInt=e.binding.cbHIntShanti.isChecked();

            IllustrationState.r_nri=e.binding.cbShantiNri.isChecked();
            IllustrationState.r_divyanjanFlag=e.binding.cbShantiDiv.isChecked()?1:0;
            IllustrationState.r_policyHolder=e.binding.cbLicCustomer.isChecked();


            // Option 1 compares the amount directly with the minimum premium. Option 2 scales that
            // minimum by a factor for the payment mode.
            IllustrationState.r_calc_option = e.binding.rbShantiSumAssured.isChecked() ? 1 : 2;
            // The required-field loop above has already made sure this field is not empty.
            IllustrationState.r_calc_value = Long.valueOf(e.binding.etSSumAssured.getText().toString().trim());

            // The minimum depends on age, annuity option and deferment term. It is stored before
            // any range check below.
            IllustrationState.r_minPrem=e.getMinPremium(IllustrationState.r_age, IllustrationState.r_spinner_annuity_option, IllustrationState.r_deferment_term);


            if(IllustrationState.r_lifeOption==1)
            {
                // An empty joint-life field gives 20 here. The empty case is still rejected by the
                // joint-life check further down.
                IllustrationState.r_joint_life_age=e.binding.includeDharaDE.etJLAgeLayout.getEditText().getText().toString().trim().isEmpty()?20: Integer.parseInt(e.binding.includeDharaDE.etJLAgeLayout.getEditText().getText().toString().trim());
            }

            e.storeCustomImage();
            int validAge = IllustrationState.r_age;
            int calcOpt = IllustrationState.r_calc_option;
            long calcValue = IllustrationState.r_calc_value;
            long newSAmount = IllustrationState.r_minPrem;


            e.binding.etSSumAssuredLayout.setError(null);
            // Ages outside 20 to 79 end the click with no error or message.
            if( validAge<80 && validAge>=20 )
            {
            }
            else
                return;

            if (calcOpt == 1)
            {
                if(calcValue < newSAmount)
                {
                    e.binding.etSSumAssuredLayout.setErrorEnabled(true);
                    e.binding.etSSumAssuredLayout.requestFocus();
                    e.binding.etSSumAssuredLayout.getEditText().setError(
                            "Check value!");
                    return;
                }
            }
            else{
                // If no payment mode is selected, the amount check is skipped entirely.
                if (!(e.binding.spinnerSMode.getSelectedItem()==null)) {
                    int mode = e.binding.spinnerSMode.getSelectedItemPosition();
                    // Example: a minimum of 100000 with mode 2 needs at least 25680. Mode 3 or any
                    // higher position needs at least 8610.
                    double factor= mode == 0 ? 1: mode==1 ? 0.509: mode==2 ? 0.2568 : 0.0861;
                    if(calcValue < newSAmount*factor)
                    {
                        e.binding.etSSumAssuredLayout.setErrorEnabled(true);
                        e.binding.etSSumAssuredLayout.requestFocus();
                        e.binding.etSSumAssuredLayout.getEditText().setError(
                                "Check value!");
                        return;
                    }
                }
            }

            // For joint life the second age must lie between 20 and 75. A non-numeric value ends
            // the click silently.
            if(e.binding.includeDharaDE.spLifeOption.getSelectedItemPosition() == 1) {

                e.binding.includeDharaDE.etJLAgeLayout.setError(null);

                if(ReportFormHelper.getEditTextLength(e.binding.includeDharaDE.etJLAgeLayout)== 0)
                {
                    e.binding.includeDharaDE.etJLAgeLayout.requestFocus();
                    e.binding.includeDharaDE.etJLAgeLayout.setError("Age Required!");
                    return;
                }else{
                    try {
                        validAge = Integer.parseInt(e.binding.includeDharaDE.etJLAgeLayout.getEditText().getText().toString());
                        if (validAge > 75 || validAge < 20) {
                            e.binding.includeDharaDE.etJLAgeLayout.requestFocus();
                            e.binding.includeDharaDE.etJLAgeLayout.setError("Check Age!");
                            return;
                        }
                    } catch (NumberFormatException ex) {
                        return;
                    }
                }

            }

            // The mode is stored only after every check has passed.
            IllustrationState.r_mode=e.binding.spinnerSMode.getSelectedItemPosition();

            int option = IllustrationState.r_spinner_annuity_option;
            // Option 10 or any option below 9 opens the report. Option 9, or any option above 10,
            // only shows the alert.
            if(option == 10 || (option < 9 ))
            {
                e.startActivity(new Intent(e, ShantiReport.class));
            }
            else
            {
                e.showAlert("Jeevan Dhara options 1 to 7 (RegularPremium Single Life) Option 8 (Regular Premium Joint Life) and\n" +
                        "option 10 (SinglePremium) updated.\nRemaining will be updated soon...");
                return;
            }
        }//JD

/******************** Shanti **********************/
        else
        {
            // This checkbox is found by its resource id, not through the binding as on the plan
            // 872 path.
            CheckBox cbHiddenInterest = e.findViewById(R.id.cb_h_int_shanti);
            IllustrationState.r_hideInt = cbHiddenInterest.isChecked();

            IllustrationState.r_policyHolder = e.binding.cbLicCustomer.isChecked();

            IllustrationState.r_nri = e.nriCheckBox.isChecked();
            String requiredMessage;
            int minPP;

            // The minimum purchase price is 50000 with the divyang box ticked and 150000 without
            // it. The divyang flag is set only on this path.
            if(e.sumAssuredRadio.isChecked())
            {
                IllustrationState.r_calc_option = 1;
                e.fieldLabel="purchase price";
                requiredMessage="Purchase price is required!!";
                if(e.divyangCheckBox.isChecked()) {
                    IllustrationState.r_divyanjanFlag = 1;
                    minPP=50000;
                }
                else {
                    minPP=150000;
                    IllustrationState.r_divyanjanFlag = 0;
                }

            }
            else
            {
                IllustrationState.r_calc_option = 2;
                e.fieldLabel="mly pension";
                requiredMessage="Monthly Premium is required!!";
                minPP=1000;
            }

            // The annuity option spinner position is stored as lifeOption. Position 1 selects the
            // joint-life checks below.
            e.lifeOption = e.annuityOptionSpinner.getSelectedItemPosition();
            if(e.surrenderValueCheckBox.isChecked() ){
                IllustrationState.r_hide_shanti_sv_flag = 1;
            }else
            {
                IllustrationState.r_hide_shanti_sv_flag = 0;
            }



            // The required fields are checked in order: name, age, deferment term, amount. Each
            // stops at the first empty one.
            if(e.nameInput.getText().length() == 0)
            {
                e.nameInput.requestFocus();
                e.nameInput.setError("Name is required");
                return;
            }

            if(e.ageInput.getText().length() == 0)
            {
                e.ageInput.requestFocus();
                e.ageInput.setError("Age is required");
                return;
            }
            else
                e.age = ReportFormHelper.readIntInput(e.ageInput);

            if(e.defermentTermInput.getText().length() == 0)
            {
                e.defermentTermInput.requestFocus();
                e.defermentTermInput.setError("Deferment term is required");
                return;
            }

            if(e.sumAssuredInput.getText().length() == 0)
            {
                e.sumAssuredInput.requestFocus();
                e.sumAssuredInput.setError(requiredMessage);
                return;
            }


            // The joint-life path checks in this order: joint age, own age, deferment range,
            // vesting age, then amount.
            if (e.lifeOption == 1)
            {
                if(e.jointLifeAgeInput.getText().length() == 0)
                {
                    e.jointLifeAgeInput.requestFocus();
                    e.jointLifeAgeInput.setError("Joint Life Age Required");
                    return;
                }
                else {
                    // These limits use the deferment term read from its field here. For example,
                    // a term of 10 gives a maximum age of 70.
                    e.defermentTerm = ReportFormHelper.readIntField(e.defermentTermInput);
                    e.minJointLifeAge=30;
                    e.maxJointLifeAge=e.maxAge=( 80 - e.defermentTerm );
                    int jointIntInput = ReportFormHelper.readIntField(e.jointLifeAgeInput);
                    // An out-of-range joint age shows a dialog but does not return. Nothing
                    // follows it, so the click ends without opening the report.
                    if(jointIntInput> e.maxJointLifeAge || jointIntInput< e.minJointLifeAge)
                    {
                        AlertDialog.Builder alert = new AlertDialog.Builder(e);

                        alert.setMessage("Check joint life age entered!!");
                        alert.setTitle("Alert!");

                        alert.setPositiveButton("OK",null);
                        ReportFormHelper.showCancelableDialog(alert,true);
                    }
                    else
                    {
                        IllustrationState.r_joint_life_age = jointIntInput;
                        e.minAge = 30;
                        // The same formula as the joint-life limit. For example, a term of 10
                        // allows ages 30 to 70, so age 71 fails.
                        e.maxAge = 80 - e.defermentTerm;
                        if (e.age > e.maxAge || e.age < e.minAge) {
                            e.showAgeAlert();
                            return;
                        }
                        else {
                            e.defermentTerm = ReportFormHelper.readIntField(e.defermentTermInput);
                            if (e.defermentTerm > 12 || e.defermentTerm < 1) {
                                e.showDefermentAlert();
                            } else {
                                // Vesting age is age plus deferment. For example, age 70 with a
                                // term of 12 gives 82, which is over 80.
                                if ((e.defermentTerm + e.age) > 80) {
                                    e.showMaxVestingAgeAlert();
                                } else {
                                    IllustrationState.r_calc_value = ReportFormHelper.readLongObject(e.sumAssuredInput);
                                    // minPP comes from the purchase-price or pension choice above,
                                    // so the same amount can pass in one mode and fail in the
                                    // other.
                                    if (IllustrationState.r_calc_value < minPP) {
                                        e.showFieldAlert();
                                    } else {
                                        if (e.defermentTerm <= 12 && e.defermentTerm >= 1) {
                                            // The form is saved before the report activity is
                                            // started.
                                            e.saveFormData();
                                            e.startActivity(new Intent(e, ShantiReport.class));
                                        } else {
                                            e.showDefermentAlert();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else
            {
                {
                    // The single-life path checks in this order: deferment range, amount, vesting
                    // age, then age.
                    e.defermentTerm = ReportFormHelper.readIntField(e.defermentTermInput);
                    if (e.defermentTerm > 12 || e.defermentTerm < 1) {
                        e.showDefermentAlert();
                    } else {
                        IllustrationState.r_calc_value = ReportFormHelper.readLongObject(e.sumAssuredInput);
                        if ((IllustrationState.r_calc_value < minPP)) {
                            e.showFieldAlert();
                        } else {
                            if ((e.defermentTerm + e.age) > 80) {
                                e.showMaxVestingAgeAlert();
                            } else {
                                // These limits are the entry's current minAge and maxAge. This
                                // branch does not set them, so they keep values set elsewhere or
                                // by an earlier joint-life click.
                                if (e.age > e.maxAge || e.age < e.minAge) {
                                    e.showAgeAlert();
                                    return;
                                } else {
                                    e.saveFormData();
                                    e.startActivity(new Intent(e, ShantiReport.class));
                                }
                            }
                        }
                    }
                }
            }

        }
/******************** Shanti Ends**********************/
    }
}
