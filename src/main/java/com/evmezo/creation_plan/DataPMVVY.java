/*
 * Collects a scheme applicant's prefix, name and age, and either a sum assured or a monthly
 * pension, then checks each value and leaves the accepted ones in static RunTimeData fields before
 * opening PmvvyReport. The age can be typed or filled in from a date-of-birth picker, which also
 * shows the chosen date. The two radio handlers only relabel the amount field; the Calculate click
 * decides which amount is read from the checked radio button. The options menu opens profile,
 * about or plan-feature screens, loading plan labels and features through DatabaseAccess before
 * PlanFeatures starts.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataPMVVY extends AppCompatActivity {

    EditText etName, etAge, etOption;
    TextView tvDate, tv_plan_name, tv_option;
    TextInputLayout age_layout, option_layout;
    CheckBox cb_kfc;
    RadioButton rb_SA_select, rb_pension_select;
    int plan_no;
    Button bt_pmvvy_calculate;
    Spinner spinner_suffix;


    /**
     * Adds the data-screen menu items to the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_profile_menu_data) {
            Intent profile_menu_data = new Intent(DataPMVVY.this, ProfieDataEntry.class);
            startActivity(profile_menu_data);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent profile_menu_data = new Intent(DataPMVVY.this, AboutActivity.class);
            startActivity(profile_menu_data);
        }
        // With no plan number recorded in RunTimeData this goes back to MainActivity; otherwise
        // labels and features are loaded while the database is open, and a load failure is only
        // printed, so PlanFeatures still starts.
        if (id == R.id.bt_plan_features_menu) {
            if (RunTimeData.r_plan_no == 0){
                Intent jeevan_menu_data = new Intent(DataPMVVY.this, MainActivity.class);
                startActivity(jeevan_menu_data);
            } else{
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(DataPMVVY.this);
                databaseAccess.open();
                try {
                    databaseAccess.get_plan_labels();
                    databaseAccess.get_plan_features();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                databaseAccess.close();
                startActivity(new Intent(DataPMVVY.this, PlanFeatures.class));
            }
        }
        // Only the Up arrow consumes the event here; the other menu branches fall through to the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title comes from RunTimeData, so the plan name must be set before this activity is
        // started.
        setTitle(RunTimeData.r_plan_name);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_p_m_v_v_y);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Mode 0 is private mode; the preference is stored as a string and parsed, defaulting to
        // "0", which leaves the box unchecked.
        SharedPreferences profile_data = getSharedPreferences("ProfileData", 0);
        String val_kfc = profile_data.getString("p_kfc","0");
        RunTimeData.r_kfc_preference = Integer.parseInt(val_kfc);

        //Find screen width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen size is stored globally for other screens; this activity does not read it again.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RunTimeData.r_disp_h = displayMetrics.heightPixels;
        RunTimeData.r_disp_w = displayMetrics.widthPixels;

        age_layout = this.findViewById(R.id.etAge_pmvvy_layout);
        etName = this.findViewById(R.id.et_pmvvy_Name);
        tvDate = this.findViewById(R.id.tv_pmvvy_Date);
        etAge = this.findViewById(R.id.et_pmvvy_Age);

        String r_plan_name = RunTimeData.r_plan_name;
        tv_plan_name = this.findViewById(R.id.tv_pmvvy_Heading_Plan_name);
        tv_plan_name.setText(r_plan_name);
        plan_no = RunTimeData.r_plan_no;
        // The hint states the lower age limit that the Calculate click enforces.
        age_layout.setHint("Age 60 and above");

        bt_pmvvy_calculate = this.findViewById(R.id.bt_pmvvy_Calculate);

        //CheckBox KFC
        cb_kfc = findViewById(R.id.cb_pmvvy_KFC);
        if (RunTimeData.r_kfc_preference == 1){
            cb_kfc.setChecked(true);
        } else{
            cb_kfc.setChecked(false);
        }

        //Radio Buttons with labels
        rb_pension_select = this.findViewById(R.id.rb_pmvvy_pension);
        rb_SA_select = this.findViewById(R.id.rb_pmvvy_sumAssured);
        tv_option = this.findViewById(R.id.tv_pmvvy_option);
        option_layout = this.findViewById(R.id.et_pmvvy_option_layout);
        etOption = this.findViewById(R.id.et_pmvvy_option);
        // Sum assured is the initial amount hint, matching the sum-assured handler below.
        option_layout.setHint("1,62,162 - 15,00,000");

        spinner_suffix = this.findViewById(R.id.sp_pmvvy_prefix);
        // The spinner always holds these four prefixes, so getSelectedItem never runs on an empty
        // list.
        List<String> categories = new ArrayList<String>();
        categories.add("Mr.");
        categories.add("Mrs.");
        categories.add("Dr.");
        categories.add("Adv.");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                DataPMVVY.this, android.R.layout.simple_spinner_dropdown_item, categories);
        spinner_suffix.setAdapter(dataAdapter);

        bt_pmvvy_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //set RunTimeVariable
                if (rb_SA_select.isChecked()){
                    RunTimeData.r_calc_option = 1;
                }else{
                    RunTimeData.r_calc_option = 0;
                }

                if (cb_kfc.isChecked()){
                    RunTimeData.r_k_f_c_flag = 1;
                } else{
                    RunTimeData.r_k_f_c_flag = 0;
                }

                // Checks run in a fixed order (name, age, minimum age, amount), and only the first
                // failure is reported per click.
                if (etName.getText().length() == 0) {
                    etName.setError("Name is required !!");
                    etName.requestFocus();
                } else if (etAge.getText().length() == 0) {
                    etAge.setError("Age is required !!");
                    etAge.requestFocus();
                }
                //Age minimum
                else {
                    // Prefix, name and age are stored before the age check, so a rejected age
                    // still overwrites RunTimeData.
                    RunTimeData.r_suffix = spinner_suffix.getSelectedItem().toString();
                    RunTimeData.r_name = etName.getText().toString();
                    RunTimeData.r_age = Integer.parseInt(etAge.getText().toString());
                    // For example, 59 shows the age alert and stops, while 60 goes on to the
                    // amount check.
                    if (RunTimeData.r_age < 60){
                        alertDialog_age();
                    } else {
                        if (rb_SA_select.isChecked()){
                            if (etOption.getText().length() == 0){
                                etOption.setError("Sum Assured is required !!");
                                etOption.requestFocus();
                            }else{
                                RunTimeData.r_pmvvy_sa = Long.valueOf(etOption.getText().toString());
                                // Accepted sums run from 156658 to 1500000 inclusive: 156658
                                // passes, 156657 or 1500001 shows the alert.
                                if ((RunTimeData.r_pmvvy_sa > 1500000 )||(RunTimeData.r_pmvvy_sa < 156658)){
                                    alertDialog_sa();
                                }else{
                                    do_pmvvy_proc();
                                }
                            }
                        }else{
                            if (etOption.getText().length() == 0){
                                etOption.setError("Monthly pension is required !!");
                                etOption.requestFocus();
                            }else{
                                // The amount is read as a Long, and the range is 1000 to 9250
                                // inclusive, so 9250 passes and 9251 alerts.
                                RunTimeData.r_pmvvy_mlyPension = Long.valueOf(etOption.getText().toString());
                                if ((RunTimeData.r_pmvvy_mlyPension > 9250 )||(RunTimeData.r_pmvvy_mlyPension < 1000)){
                                    alertDialog_pension();
                                }else{
                                    do_pmvvy_proc();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only starts the report screen; all of its inputs are already in RunTimeData.
     */
    private void do_pmvvy_proc() {
        Intent pmvvyreport = new Intent(DataPMVVY.this, PmvvyReport.class);
        startActivity(pmvvyreport);
    }

    /**
     * Shows the picked date as day, short month name and year, and writes the derived age into the
     * age field so the Calculate click reads it like typed input.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener  = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, selectedYear);
            calendar.set(Calendar.MONTH, selectedMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String dateString = sdf.format(calendar.getTime());
            tvDate.setText(dateString);
            etAge.setText(Integer.toString(calculateAge(calendar.getTimeInMillis())));
        }
    };

    /**
     * Subtracts the birth year from the current year, then takes one off if this year's birthday
     * is still ahead. For example, a year difference of 61 with the birthday later this month
     * gives 60, and with the birthday earlier this month it stays 61.
     */
    int calculateAge(long date) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) - dob.get(Calendar.MONTH) < 0) {
            age--;
        } else if (today.get(Calendar.MONTH) - dob.get(Calendar.MONTH) == 0
                && (today.get(Calendar.DAY_OF_MONTH) - dob
                .get(Calendar.DAY_OF_MONTH)) < 0) {
            age--;
        }
        return age;
    }

    /**
     * Opens the picker at today's date as the default selection.
     */
    public void bt_calc_calender(View view) {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datepicker = new DatePickerDialog(view.getContext(), datePickerListener, year, month, day);
        // Capping the picker at the current moment keeps birth dates out of the future, so the
        // derived age cannot go below zero.
        datepicker.getDatePicker().setMaxDate(new Date().getTime());
        datepicker.show();
    }

    /**
     * Changes only the label and hint; which amount is validated is taken from the radio state at
     * click time.
     */
    public void sumAssured_select(View view) {
        tv_option.setText("Sum Assured");
        option_layout.setHint("1,62,162 - 15,00,000");
    }

    /**
     * The hint range matches the 1000 to 9250 check in the Calculate click.
     */
    public void pension_select(View view) {
        tv_option.setText("Monthly Pension");
        option_layout.setHint("1,000 - 9,250");
    }

    /**
     * The alert is dismissible and carries no buttons; the user corrects the field and clicks
     * Calculate again.
     */
    private void alertDialog_age() {
        AlertDialog.Builder age_alert = new AlertDialog.Builder(this);
        age_alert.setMessage("Minimum Age is 60 !!");
        age_alert.setTitle("Alert!");
        age_alert.setCancelable(true);
        age_alert.create().show();
    }
    private void alertDialog_sa() {
        AlertDialog.Builder sa_alert = new AlertDialog.Builder(this);
        sa_alert.setMessage("Check the Sum Assured !!");
        sa_alert.setTitle("Alert!");
        sa_alert.setCancelable(true);
        sa_alert.create().show();
    }
    private void alertDialog_pension() {
        AlertDialog.Builder pension_alert = new AlertDialog.Builder(this);
        pension_alert.setMessage("Check Mly pension entered !!");
        pension_alert.setTitle("Alert!");
        pension_alert.setCancelable(true);
        pension_alert.create().show();
    }
}
