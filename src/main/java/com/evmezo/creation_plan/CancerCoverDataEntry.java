/*
 * Collects a customer's name, prefix, gender, age, term, sum assured, sum assured option and tax
 * slab for a cancer cover plan, checks them, and hands them to CancerCoverReport through the
 * shared static fields of RunTimeData. onCreate fills the spinners, reads the plan number from
 * RunTimeData to set the allowed ranges, and wires a Calculate listener. That listener checks for
 * empty fields first, then the ranges, then the cover ceasing age, and copies the values into
 * RunTimeData only when every check passes. A date picker offers another way to fill the age
 * field, by working out the age from a chosen birth date.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CancerCoverDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    TextView tv_plan_name,tvDate,tv_sa_option_desc;
    TextInputLayout etAge_layout,etTerm_layout,etSumAssured_layout;
    EditText etName,etAge,etTerm,etSumAssured;
    Button btCalculate;
    Spinner sp_gender,sp_sa_option,spinner_c_tax_slab;
    /**
     * Spinner position of the sum assured option: 0 is level cover, any other position is
     * increasing cover.
     */
    int sp_sa_option_selection;
    int plan_no,age;
    int term,sumAssured;
    /**
     * Allowed bounds for the Calculate checks, all inclusive. They are set in onCreate only for
     * plan 905.
     */
    int minAge,maxAge,minTerm,maxTerm,minSA,maxSA;
    String sa_option_text;
    int ppt;
    AdView ad_banner_cancer_bottom;

    /**
     * Shows the picked birth date as text and writes the computed age into the age field, so the
     * Calculate check reads that age unless the user edits it.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // called when a date is picked in the dialog
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            // The calendar starts at the current moment, and only the year, month and day are
            // replaced, so the time of day stays as it was.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, selectedYear);
            c.set(Calendar.MONTH, selectedMonth);
            c.set(Calendar.DATE, selectedDay);
            String sDate1 = new SimpleDateFormat("dd MMM yyyy").format(c.getTime());
            tvDate.setText(sDate1);
            int age=calculateAge(c.getTimeInMillis());
            etAge.setText(Integer.toString(age));
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.menu_items_data,menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The branches are independent ifs. Only the home branch returns true; every other item
        // also falls through to the superclass.
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu) {
            Intent intent = new Intent(this, ProfieDataEntry.class);
            startActivity(intent);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        if (id == R.id.bt_plan_features_menu) {
            // The database is opened before the two plan-data loads and closed after them, before
            // PlanFeatures starts. Their return values are not used here.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            databaseAccess.get_plan_labels();
            databaseAccess.get_plan_features();
            databaseAccess.close();
            Intent intent = new Intent(this, PlanFeatures.class);
            startActivity(intent);
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle(RunTimeData.r_plan_name);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancer_cover_data_entry);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);         //back button for action bar
        if (!RunTimeData.r_premium){
            ad_banner_cancer_bottom=(AdView) findViewById(R.id.adView_banner_cancCover_bottom);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_cancer_bottom.loadAd(adRequest);
        }
        // The screen size is stored in the shared RunTimeData fields rather than kept in this
        // activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RunTimeData.r_disp_h = displayMetrics.heightPixels;
        RunTimeData.r_disp_w = displayMetrics.widthPixels;

        Spinner spinner_c_prefix = (Spinner) findViewById(R.id.spinner_c_prefix);
        List<String> prefix_name = new ArrayList<String>();
        prefix_name.add("Mr.");
        prefix_name.add("Mrs.");
        prefix_name.add("Master.");
        prefix_name.add("Ms.");
        prefix_name.add("Dr.");
        prefix_name.add("Adv.");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, prefix_name);
        spinner_c_prefix.setAdapter(dataAdapter);

        sp_gender = (Spinner) findViewById(R.id.spinner_c_gender);
        List<String> gender_name = new ArrayList<String>();
        gender_name.add("Male");
        gender_name.add("Female");
        ArrayAdapter<String> genderDataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, gender_name);
        sp_gender.setAdapter(genderDataAdapter);

        sp_sa_option = (Spinner) findViewById(R.id.spinner_c_sa_option);
        List<String> sa_option = new ArrayList<String>();
        sa_option.add("Level Sum Assured");
        sa_option.add("Increasing Sum Assured");
        ArrayAdapter<String> saOptionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, sa_option);
        sp_sa_option.setAdapter(saOptionAdapter);


        // These labels must match the case strings in get_tax_slab exactly, because the slab is
        // chosen by comparing the selected text.
        spinner_c_tax_slab=(Spinner) findViewById(R.id.spinner_c_tax_slab);
        List<String> tax_slabs = new ArrayList<String>();
        tax_slabs.add("30 %");
        tax_slabs.add("20 %");
        tax_slabs.add("5 %");
        tax_slabs.add("0 %");
        ArrayAdapter<String> dataAdapter_tax = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, tax_slabs);
        spinner_c_tax_slab.setAdapter(dataAdapter_tax);

        etName= (EditText) findViewById(R.id.et_c_Name);
        tvDate = (TextView) findViewById(R.id.tv_c_Date);
        etAge = (EditText) findViewById(R.id.et_c_Age);
        etTerm = (EditText) findViewById(R.id.et_c_term);
        etSumAssured = (EditText) findViewById(R.id.et_c_sumAssured);

        etAge_layout=(TextInputLayout) findViewById(R.id.et_c_Age_layout);
        etTerm_layout=(TextInputLayout) findViewById(R.id.et_c_term_layout);

        btCalculate = findViewById(R.id.bt_c_calculate);
        etSumAssured_layout = (TextInputLayout) findViewById(R.id.et_c_sumAssured_layout);

        tv_sa_option_desc=(TextView)findViewById(R.id.tv_c_sa_option_desc);


        String plan_name = RunTimeData.r_plan_name;
        tv_plan_name = (TextView) findViewById(R.id.tv_c_Heading_Plan_name);
        tv_plan_name.setText(plan_name);

        plan_no=RunTimeData.r_plan_no;

        // Only plan 905 sets limits. Its sum assured hint is typed out by hand, so it has to be
        // changed along with minSA and maxSA.
        if(plan_no==905){
            minAge=20;
            maxAge=65;
            etAge_layout.setHint(minAge+" to "+maxAge);
            minTerm=10;
            maxTerm=30;
            etTerm_layout.setHint(minTerm+" to "+maxTerm);
            minSA=1000000;
            maxSA=5000000;
            etSumAssured_layout.setHint("10,00,000 to 50,00,000");
        }

        // Keeps the description under the spinner in step with the chosen option, so each change
        // of option updates the text.
        sp_sa_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sp_sa_option_selection=sp_sa_option.getSelectedItemPosition();
                if(sp_sa_option_selection==0)
                    sa_option_text="Basic Sum Assured remains same through out the term of the plan.";
                else
                    sa_option_text="10% increase in Sum Assured for first five years or till diagnosis of specified cancer.";
                tv_sa_option_desc.setText(sa_option_text);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order and stop at the first problem. Empty fields are
                // caught first, with focus and an inline error on that field, and only then are
                // the numbers parsed and range-checked.
                if(etName.getText().length()==0) {
                    etName.requestFocus();
                    etName.setError("Name is required");
                }
                else if (etAge.getText().length() == 0) {
                    etAge.requestFocus();
                    etAge.setError("Age is required");
                } else {
                    if (etTerm.getText().length() == 0) {
                        etTerm.requestFocus();
                        etTerm.setError("Term is required");
                    } else if (etSumAssured.getText().length() == 0) {
                        etSumAssured.requestFocus();
                        etSumAssured.setError("Sum Assured is required");
                    } else {
                            age = Integer.parseInt(etAge.getText().toString());
                            // The range checks are inclusive. For plan 905, an age of 20 or 65
                            // passes and 19 fails.
                            if(age>maxAge || age<minAge){
                                alertDialog_age();                   //if age is outside the allowed range, show an alert dialog box
                            }
                            else {
                                term = Integer.parseInt(etTerm.getText().toString());
                                if(term>maxTerm || term<minTerm ){
                                    alertDialog_term();
                                }
                                else {
                                    sumAssured=Integer.parseInt(etSumAssured.getText().toString());
                                    if(sumAssured>maxSA||sumAssured<minSA){
                                        alertDialog_sa();
                                    }else {
                                        // Age plus term is the age at which cover ends, and it
                                        // must lie from 50 to 75. For example, age 20 with term 25
                                        // gives 45 and is rejected, while age 40 with term 30
                                        // gives 70 and passes.
                                        if(((term+age)<50)||(term+age)>75){
                                            alertDialog_coverCeasingAge();
                                        }
                                        else {
                                            RunTimeData.r_name=etName.getText().toString();
                                            RunTimeData.r_age=age;
                                            RunTimeData.r_term=term;
                                            // spinner_c_prefix is a local variable of onCreate
                                            // that this anonymous listener captures.
                                            RunTimeData.r_suffix=spinner_c_prefix.getSelectedItem().toString();
                                            RunTimeData.r_sa=sumAssured;
                                            RunTimeData.r_spinner_gender_selection=sp_gender.getSelectedItemPosition();
                                            RunTimeData.r_sa_option=sp_sa_option.getSelectedItemPosition();
                                            // Sets the tax slab and rate in RunTimeData just
                                            // before the report activity starts.
                                            get_tax_slab();

                                            //moving to next activity with required data entered
                                            Intent intent = new Intent(CancerCoverDataEntry.this,CancerCoverReport.class);
                                            startActivity(intent);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
        });

    }



    /**
     * Turns the visible tax slab label into a slab percentage and a rate in RunTimeData. A label
     * with no matching case leaves the earlier values unchanged.
     */
    private void get_tax_slab() {
        Spinner spinner = (Spinner)findViewById(R.id.spinner_c_tax_slab);
        String slab_selection = spinner.getSelectedItem().toString();
        switch (slab_selection){
            case "30 %":RunTimeData.r_tax_slab=30;RunTimeData.r_tax_rate=0.318;break;
            case "20 %":RunTimeData.r_tax_slab=20;RunTimeData.r_tax_rate=0.208;break;
            case "5 %":RunTimeData.r_tax_slab=5;RunTimeData.r_tax_rate=0.052;break;
            case "0 %":RunTimeData.r_tax_slab=0;RunTimeData.r_tax_rate=0;break;

        }

    }


    /**
     * Empty callbacks for the interface this activity declares. The spinners here use their own
     * listeners or none.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Counts the whole years between the given birth time and now. The year difference is cut by
     * one when this year's birthday has not yet come. For example, if the birth day is the 20th of
     * the current month and today is the 15th, month is 0 and day is -5, so one year is taken off.
     */
    int calculateAge(long date) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int curYear = today.get(Calendar.YEAR);
        int dobYear = dob.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
        int age = curYear - dobYear;

        // if birthday is month is coming in future
        if (month < 0) {
            age--;

            // if birth month is current month and day is in future
        } else if (month == 0 && day < 0) {
            age--;
        }

        // Return the age
        return age;
    }

    /**
     * Each of the four alert dialogs can be dismissed and only reports the problem. The entered
     * values stay in their fields.
     */
    private void alertDialog_age() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void alertDialog_term() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the term entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void alertDialog_sa() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the Sum Assured entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void alertDialog_coverCeasingAge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The limits in this message repeat the 50 and 75 bounds used in the Calculate check.
        builder.setMessage("Min cover ceasing age is 50 and max cover ceasing age is 75.(Change term and try again)");
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Opens the date picker at today's date and caps it at today, so no birth date in the future
     * can be chosen.
     */
    public void bt_calc_calender(View view) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(view.getContext(), R.style.MySpinnerDatePickerStyle, datePickerListener, year, month, day);
        dpd.getDatePicker().setMaxDate(new Date().getTime());
        dpd.show();
    }
}
