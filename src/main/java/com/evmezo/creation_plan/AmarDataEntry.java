/*
 * Collects customer details for two plan numbers, 855 and 859, read from RunTimeData. It checks
 * them against per-plan limits and, when every check passes, writes them to RunTimeData static
 * fields and opens AmarReport. onCreate sets the age, sum assured and maturity-age limits once for
 * the plan, while the premium-option spinner's listener sets the term limits each time a different
 * option is chosen. The date of birth comes back either through sendInput from DateDialog or
 * through datePickerListener, and both fill the age box using calculateAge. The calculate button
 * runs a chain of checks in a fixed order and stops at the first failure with an alert dialog.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements DateDialog.OnInputListener so the date dialog opened from the date-of-birth box can
 * hand its text back to sendInput.
 */
public class AmarDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateDialog.OnInputListener {


    Button btCalculate, btCalender;
    /**
     * SA holds the last parsed sum assured. sa_mltp is the step the sum assured must be a multiple
     * of; it is recomputed before each multiple check and is also shown in the multiple alert.
     */
    Long SA, sa_mltp = 100000L;
    String stDate;

    EditText etName, et_Age, etTerm, etSA, amarAB_sa, etDateOfBirth;
    TextView tvDate, tv_plan_name,tv_selectGender,tv_smoking,tv_saOption;
    /**
     * Age and term bounds are set per plan in onCreate and by the premium spinner; for plan
     * numbers other than 855 and 859 they keep the int default 0. spinner_prem_opt_position is the
     * selected premium option index, 0 to 3, where 3 is single premium.
     */
    int plan_no, age, term, maxTerm, minTerm, minAge, maxAge,spinner_prem_opt_position;
    /**
     * maxSA is only assigned, and only checked, for plan 859. maxMatAge caps age plus term.
     */
    int minSA, maxSA, maxMatAge;
    CheckBox cb_ab, cb_nri, cb_show_med;
    TextInputLayout amar_dab_layout;
    /**
     * df parses the dd/MM/yyyy text received in sendInput and is created in onCreate, so sendInput
     * relies on onCreate having run first.
     */
    SimpleDateFormat df;
    Date dtDob;

    @Override
    public void sendInput(String input) throws ParseException {
        etDateOfBirth.setText(input);
        stDate = input;
        dtDob = df.parse(stDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dtDob);
        String Age = String.valueOf(calculateAge(cal.getTimeInMillis()));
        et_Age.setText(String.valueOf(calculateAge(cal.getTimeInMillis())));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks below are separate ifs rather than else-ifs, and each id matches at most one
        // of them. Only home returns here; every other id falls through to super.
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu_data) {
            startActivity(new Intent(this, ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        if (id == R.id.bt_plan_features_menu) {
            // Opens the database, calls the label and feature loaders, closes it again, and only
            // then starts PlanFeatures.
            DatabaseAccess dba = DatabaseAccess.getInstance(this);
            dba.open();
            dba.get_plan_labels();
            dba.get_plan_features();
            dba.close();
            Intent intent = new Intent(this, PlanFeatures.class);
            startActivity(intent);
        }
        if ((item.getItemId()) == android.R.id.home) // when action back arrow is touched it is converted to android.R.id.home
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle(RunTimeData.r_plan_name+"("+RunTimeData.r_plan_no+")");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amar_data_entry);
        // The back arrow shown here arrives in onOptionsItemSelected as android.R.id.home and
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // for back action

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen height and width in pixels are stored in RunTimeData; nothing in this activity
        // reads them back.
        RunTimeData.r_disp_h = displayMetrics.heightPixels;
        RunTimeData.r_disp_w = displayMetrics.widthPixels;

        // initialize & assign variables
        Spinner spinner_suffix = findViewById(R.id.spinner_amar_prefix);
        // The order of these entries matters, because the selected position is stored in
        // r_suffix_position alongside the text.
        List<String> list1 = new ArrayList<String>();
        list1.add("Mr.");
        list1.add("Mrs.");
        list1.add("Master.");
        list1.add("Ms.");
        list1.add("Dr.");
        list1.add("Adv.");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list1);
        spinner_suffix.setAdapter(adapter1);

        btCalculate = findViewById(R.id.bt_amar_calculate);

        etName = findViewById(R.id.et_amar_Name);
        tvDate = findViewById(R.id.tv_amar_Date);
        et_Age = findViewById(R.id.et_amar_Age);
        etTerm = findViewById(R.id.et_amar_term);
        etSA = findViewById(R.id.et_amar_SA);
        final TextInputLayout l_Enter_Age = (TextInputLayout) findViewById(R.id.et_amar_Age_layout);
        final TextInputLayout l_Enter_Term = (TextInputLayout) findViewById(R.id.et_amar_term_layout);
        final TextInputLayout l_Enter_SA = (TextInputLayout) findViewById(R.id.et_amar_SA_layout);

        cb_ab = findViewById(R.id.cb_amar_dab);
        amar_dab_layout = findViewById(R.id.et_amar_dabSA_layout);
        amarAB_sa = findViewById(R.id.et_amar_dabSA);
        cb_show_med = findViewById(R.id.cb_amar_med_req);
        cb_nri= findViewById(R.id.cb_amar_nri);

        final String r_plan_name = RunTimeData.r_plan_name; // getting plan name
        tv_plan_name = findViewById(R.id.tv_amar_Heading_Plan_name);
        tv_plan_name.setText(r_plan_name);
        plan_no = RunTimeData.r_plan_no;
        tv_selectGender = findViewById(R.id.tv_amar_gender);
        tv_smoking = findViewById(R.id.tv_amar_smoker);
        tv_saOption = findViewById(R.id.tv_amar_SA_option);

        etDateOfBirth = findViewById(R.id.et_amarDOB);
        // Pattern for the dates received in sendInput; datePickerListener formats with a different
        // pattern, dd MMM yyyy.
        df = new SimpleDateFormat("dd/MM/yyyy");
        //  for gender dropdown data
        Spinner spinner_gender = findViewById(R.id.spinner_amar_gender);
        List<String> list3 = new ArrayList<String>();
        list3.add("Male");
        list3.add("Female");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list3);
        spinner_gender.setAdapter(adapter3);

        //  for smoking dropdown data
        Spinner spinner_smoker = (Spinner) findViewById(R.id.spinner_amar_smoker);
        List<String> list4 = new ArrayList<String>();
        list4.add("Non Smoker");
        list4.add("Smoker");
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list4);
        spinner_smoker.setAdapter(adapter4);

        //  for sa_option dropdown data
        Spinner spinner_sa_option = (Spinner) findViewById(R.id.spinner_amar_sa_option);
        List<String> list5 = new ArrayList<String>();
        list5.add("Level Sum Assured");
        list5.add("Increasing Sum Assured");
        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list5);
        spinner_sa_option.setAdapter(adapter5);

        // Plan 855 allows age 18 to 65, needs a sum assured of at least 25,00,000 with no upper
        // check, and keeps age plus term at most 80. The accident benefit hint matches the
        // 10000000 cap applied in the checkbox handler.
        if (plan_no == 855) {
            minAge = 18;
            maxAge = 65;
            l_Enter_Age.setHint("18 to 65");
            amar_dab_layout.setHint("Lower of SA / 1 Crore");
            minSA = 2500000;
            maxMatAge= 80;
            l_Enter_SA.setHint("Min 25,00,000");
        }
        else if(plan_no==859) {
            minAge = 18;
            maxAge = 65;
            l_Enter_Age.setHint("18 to 65");
            minSA=500000;
            maxSA=2500000;
            maxMatAge=70;

            // hide required views
            spinner_smoker.setVisibility(View.GONE);
            spinner_sa_option.setVisibility(View.GONE);
            spinner_sa_option.setVisibility(View.GONE);
            spinner_gender.setVisibility(View.GONE);
            tv_saOption.setVisibility(View.GONE);
            tv_selectGender.setVisibility(View.GONE);
            tv_smoking.setVisibility(View.GONE);

            l_Enter_SA.setHint("5,00,000 to 25,00,000");
            cb_ab.setVisibility(View.GONE);      // hides Accident benefit for this plan
        }

        // premium option for both the plans
        Spinner spinner_premium_option = findViewById(R.id.spinner_amar_premium_option);
        // Both plans get four options in the same order. The index, not the text, drives the term
        // limits and the single-premium check at position 3.
        List<String> list6 = new ArrayList<String>();
        if(plan_no==855) {
            list6.add("Regular Premium");
            list6.add("Limited Premium (Term-5 Years)");
            list6.add("Limited Premium (Term-10 Years)");
            list6.add("Single Premium");
        }
        else if (plan_no==859) {
            list6.add("Regular Premium");   // options for 859
            list6.add("Limited Premium (5 Years)");
            list6.add("Limited Premium (10 Years)");
            list6.add("Single Premium");
        }
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list6);
        spinner_premium_option.setAdapter(adapter6);
        spinner_premium_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Term bounds are only ever set here, so the calculate check uses the bounds of
                // the currently selected option. The maximum term is 40 in every branch.
                spinner_prem_opt_position=spinner_premium_option.getSelectedItemPosition(); // getting position of spinner click

                if(plan_no==855) {
                    // For 855, position 2 (limited premium, term minus 10 years) needs a term of
                    // at least 15; every other position allows 10.
                    if (spinner_prem_opt_position == 2) {
                        minTerm = 15;
                        maxTerm = 40;
                        l_Enter_Term.setHint("15 to 40");
                    } else {
                        minTerm = 10;
                        maxTerm = 40;
                        l_Enter_Term.setHint("10 to 40");
                    }

                }
                else if (plan_no==859){
                    // For 859 the minimum term depends on the option: 5 for regular, 6 for 5-year
                    // limited, 11 for 10-year limited and 5 for single premium.
                    if(spinner_prem_opt_position==0) {
                        minTerm = 5;
                        maxTerm = 40;
                        l_Enter_Term.setHint("5 to 40");
                    }
                    else if (spinner_prem_opt_position==1) {
                        minTerm = 6;
                        maxTerm = 40;
                        l_Enter_Term.setHint("6 to 40");
                    }

                    if(spinner_prem_opt_position==2) {              //option 3 (limited premium 10 years)
                        minTerm = 11;
                        maxTerm = 40;
                        l_Enter_Term.setHint("11 to 40");
                    }
                    if(spinner_prem_opt_position==3) {
                        minTerm = 5;
                        maxTerm = 40;
                        l_Enter_Term.setHint("5 to 40");
                    }
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The chosen date comes back to this activity through sendInput.
        etDateOfBirth.setOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            DateDialog dateDialog = DateDialog.newInstance("Enter date of birth");
            dateDialog.show(fm, "activity_date_dialog");
        });

        cb_ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked_ab = ((CheckBox) view).isChecked();
                // Checking pre-fills the accident benefit sum with the entered sum assured capped
                // at 10000000: SA 25000000 gives 10000000, and SA 3000000 gives 3000000. With no
                // SA entered yet, an error is shown on the SA box instead and the benefit field
                // keeps its old text.
                if (checked_ab) {
                    RunTimeData.r_ab_flag = 1; // accident benefit option
                    amar_dab_layout.setVisibility(View.VISIBLE);
                    if (etSA.getText().length() == 0) {
                        etSA.requestFocus();
                        etSA.setError("SumAssured is required");
                    } else {
                        // Long.valueOf throws NumberFormatException if the text is not a whole
                        // number.
                        SA = Long.valueOf(etSA.getText().toString());
                        if (SA > 10000000L) {
                            amarAB_sa.setText("10000000");
                        } else {
                            amarAB_sa.setText(String.valueOf(SA));
                        }
                    }
                }
                // Case when checkbox not selected
                else {
                    // Unchecking only hides the field here; r_ab_flag is set from the checkbox
                    // state later, in the calculate handler.
                    RunTimeData.r_taxbenefit_flag = 0;
                    amar_dab_layout.setVisibility(View.INVISIBLE);
                }
            }
        });


        btCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The NRI and medical flags are written before validation, so they change even
                // when a check below fails.
                RunTimeData.r_nri = cb_nri.isChecked(); // nri flag

                if(cb_show_med.isChecked()) {
                    RunTimeData.r_med_req_flag=1;
                }
                else {
                    RunTimeData.r_med_req_flag=0;

                }

                // Empty fields are reported one at a time, and the first empty one in this order
                // wins: name, age, term, sum assured.
                if (etName.getText().length() == 0) {
                    etName.requestFocus();
                    etName.setError("Name is required");
                } else if (et_Age.getText().length() == 0) {
                    et_Age.requestFocus();
                    et_Age.setError("Age is required");
                } else if (etTerm.getText().length() == 0) {
                    etTerm.requestFocus();
                    etTerm.setError("Term is required");
                } else if (etSA.getText().length() == 0) {
                    etSA.requestFocus();
                    etSA.setError("SumAssured is required");
                } else { // check age

                    // parseInt throws NumberFormatException for text that is not an int.
                    age = Integer.parseInt(et_Age.getText().toString());
                    if (age > maxAge || age < minAge) {
                        alertDialog_age();
                    } else { // check term
                        term = Integer.parseInt(etTerm.getText().toString());
                        if (term > maxTerm || term < minTerm) {
                            alertDialog_term();
                        } else { // check age + term not to exceed maxMatAge
                            // Example: plan 855 with age 50 and term 35 gives 85, which is above
                            // 80, so the alert shows; term 30 gives 80 and passes.
                            if ( term + age > maxMatAge) {
                                alertDialog_maxMatAge();
                            } else { // check minimum sum assured entered
                                SA = Long.valueOf(etSA.getText().toString());
                                // maxSA is only applied for 859, so for 855 any SA at or above
                                // 25,00,000 goes on to the multiple check.
                                if (SA < minSA || (plan_no == 859 && SA > maxSA)) {
                                    alertDialog_SA();
                                } else { // check SA multiples
                                    // For 855 the step is 100000 up to 4000000 and 1000000 above
                                    // it: 4000000 passes as 40 steps of 100000, while 4500000
                                    // leaves a remainder of 500000 and fails. For 859 the step is
                                    // 50000, so 550000 passes and 525000 fails with a remainder of
                                    // 25000.
                                    if(plan_no==855) {
                                        if (SA > 4000000L) {
                                            sa_mltp = 1000000L;
                                        } else {
                                            sa_mltp = 100000L;
                                        }
                                    }
                                    else if (plan_no==859){ // SA multiples for plan_no=859
                                        sa_mltp=50000L;
                                    }
                                    if (SA % sa_mltp != 0) {
                                        alertDialog_sa_multiple();
                                    } else {    // enter into report class after all validation done
                                        // Every input has passed by this point, and the values are
                                        // copied into RunTimeData for AmarReport.
                                        RunTimeData.r_name = etName.getText().toString(); // assigning customer data from user input
                                        RunTimeData.r_age = age;
                                        RunTimeData.r_sa = SA;
                                        RunTimeData.r_term = term;
                                        RunTimeData.r_suffix=String.valueOf(spinner_suffix.getSelectedItem());      // for suffix like Mr., Mrs., etc.
                                        RunTimeData.r_suffix_position=spinner_suffix.getSelectedItemPosition();
                                        // Only 855 shows the SA option, smoker and gender
                                        // spinners. For 859, r_sa_option_text carries the premium
                                        // option text instead, and the other fields keep whatever
                                        // they held before.
                                        if(plan_no==855) {                        // else sa_option_text is used as premium option text
                                            RunTimeData.r_sa_option=spinner_sa_option.getSelectedItemPosition(); // for sa_option like level or increasing
                                            RunTimeData.r_sa_option_text=spinner_sa_option.getSelectedItem().toString();
                                            RunTimeData.r_smoker=spinner_smoker.getSelectedItemPosition();
                                            RunTimeData.r_gender=spinner_gender.getSelectedItem().toString();
                                            RunTimeData.r_spinner_gender_selection=spinner_gender.getSelectedItemPosition();
                                        }
                                        else {
                                            RunTimeData.r_sa_option_text= spinner_premium_option.getSelectedItem().toString();
                                        }
                                        RunTimeData.r_premium_option=spinner_prem_opt_position;     // premium option position
                                        // code for Accident Benefit Option
                                        if (cb_ab.isChecked()) {
                                            // resetting ab_flag if single premium selected
                                            if(spinner_prem_opt_position==3){
                                                RunTimeData.r_ab_flag=0;
                                                cb_ab.setChecked(false);
                                                amar_dab_layout.setVisibility(View.INVISIBLE);
                                            }
                                            else { RunTimeData.r_ab_flag = 1;
                                            if (amarAB_sa.getText().length() != 0) {
                                                // r_ab_sa is written only here. When the field is
                                                // empty, the comparison below uses whatever
                                                // RunTimeData already held.
                                                RunTimeData.r_ab_sa = Long.valueOf(amarAB_sa.getText().toString());
                                            }
                                            }

                                        } else {
                                            RunTimeData.r_ab_flag = 0;
                                        }
                                        // code for Accident Benefit Option ends
                                        // check ab_sa < sa
                                        if (RunTimeData.r_ab_flag == 1 && RunTimeData.r_ab_sa > SA) {
                                            alertDialog_abSA();
                                        } else {    // enter into report class
                                            Intent intent = new Intent(AmarDataEntry.this, AmarReport.class);
                                            startActivity(intent);
                                        }
                                    }

                                }
                            }

                        }
                    }
                }
            }
        });
    }

    //functions ------------------------------
    int calculateAge(long date) {
        // Returns whole years between the given time and now. It takes the year difference and
        // subtracts one if the birth month is later than the current month, or if it is the same
        // month and the birth day is later. Example: a year difference of 34, the same month,
        // birth day 15 and today the 10th gives days of -5 and an age of 33.
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int curr_year = today.get(Calendar.YEAR);
        int dob_year = dob.get(Calendar.YEAR);
        int age = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int days = today.get(Calendar.DATE) - dob.get(Calendar.DATE);
        int final_age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (age < 0) final_age--;
        else if (age == 0) // month of birth is the current month
        {
            if (days < 0) final_age--;
        }
        return final_age;
    }

    /**
     * Empty; the premium spinner uses its own anonymous listener, and no spinner in this file
     * registers the activity as its listener.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    private void alertDialog_SA() {
        // Each alert is a cancelable dialog with only a title and a message, no buttons.
        // Dismissing it leaves the inputs as they are, so the user can correct them.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Check the Sum Assured entered!!");
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    private void alertDialog_abSA() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Accident SA cannot be greater than sum assured!!");
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    private void alertDialog_singleDAB() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("DAB not available in single premium mode!!");
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    private void alertDialog_sa_multiple() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // sa_mltp was set just before the failed check, so the message shows the step that applies
        // to this plan and sum.
        dialogBuilder.setMessage("Sum Assured allowed in multiples of "+sa_mltp+". Check Sum Assured!!");
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    private void alertDialog_term() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Check the term entered!!");
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    private void alertDialog_age() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Check the age entered!!");
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    private void alertDialog_maxMatAge() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Stays empty for plan numbers other than 855 and 859, which gives a dialog with no
        // message.
        String test_string="";
        if(plan_no==855){
            test_string= "Maximum maturity age is 80...\n Check term!!";
        }else if(plan_no==859){
            test_string= "Maximum maturity age is 70...\n Check term!!";
        }
        dialogBuilder.setMessage(test_string);
        dialogBuilder.setTitle("Alert!");
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

    public void bt_calc_calender(View view) {
        // Opens a date picker at today's date and caps it at the current time, so a future birth
        // date cannot be chosen.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                datePickerListener,
                year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }


    // date picker
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Starts from the current time and replaces only the year, month and day. The month is
            // zero-based, as DatePicker supplies it.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            // This local stDate shadows the field, and dtDob is not set here, so only the two text
            // boxes change.
            String stDate = sdf.format(cal.getTime());
            etDateOfBirth.setText(stDate);
            et_Age.setText(String.valueOf(calculateAge(cal.getTimeInMillis())));
        }
    };

}
