/*
 * Collects the principal member's details for a plan quote (name, prefix, birth date or age,
 * gender, an HCB amount and optional term and AB riders), checks them and keeps them in static
 * fields of RunTimeData, with slot 1 of the member arrays holding the principal.
 * RunTimeData.r_arogya_member_count is the shared gate: at 0 a successful Calculate or Add Member
 * press writes slot 1, and Calculate also raises it to 1. Calculate then runs proceed, which
 * checks the rider sums and opens ArogyaReport. Add Member opens ArogyaAddMember and finishes this
 * screen, so everything it needs travels through RunTimeData. When the screen is relaunched with a
 * load_method_id extra, onCreate refills the fields and can rebuild the member table from those
 * static arrays. Reset, Back and Up clear the shared counters.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArogyaDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateDialog.OnInputListener {
    Button btCalender, btCalculate, btAddMember, btReset;
    TextView tvDate, tv_plan_name ;
    EditText etName,etDateOfBirth, et_a_Age,et_ab_sa, et_tr_sa;
    CheckBox cb_tr,cb_ab;
    TextInputLayout et_ab_sa_layout,et_tr_sa_layout;
    TableLayout arogya_member_table;
    /**
     * minAge and maxAge bound the accepted age, and age holds the last value parsed from et_a_Age
     * by either button handler.
     */
    int minAge, maxAge, plan_no,age;
    /**
     * Parses the "dd/MM/yyyy" text that DateDialog hands to sendInput, so that dialog must produce
     * text in this pattern.
     */
    SimpleDateFormat df;
    /**
     * alertText is the message shown by alertDialog_common, so callers must set it just before
     * calling that method.
     */
    String stDate,alertText ="";
    Date dtDob;

    /**
     * Receives the date picked in the dialog opened by bt_calc_calender. DatePicker months are
     * zero-based like Calendar.MONTH, so the values can be set directly.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener =new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            // This display pattern differs from df and is only written to the field; the age is
            // computed from the Calendar and not from this text.
            String dDate = new SimpleDateFormat("dd MMM yyyy").format(cal.getTime());
            etDateOfBirth.setText(dDate);

            long timeInMilliseconds = cal.getTimeInMillis();
            int age=calculateAge(timeInMilliseconds);
            et_a_Age.setText(String.valueOf(age));
        }
    };


    /**
     * DateDialog callback. The text is shown before it is parsed, so input that does not match
     * dd/MM/yyyy stays in the field while the ParseException goes back to the caller and et_a_Age
     * is left unchanged. For example, "15/03/1990" parses and the age is filled in from
     * calculateAge.
     */
    @Override
    public void sendInput(String input) throws ParseException {
        etDateOfBirth.setText(input);
        stDate = input;
        dtDob = df.parse(stDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dtDob);
        long timeInMilliseconds = cal.getTimeInMillis();
        int age=calculateAge(timeInMilliseconds);
        String age_1 = String.valueOf(age);
        et_a_Age.setText(age_1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return(super.onCreateOptionsMenu(menu));
    }

    /**
     * Each id is tested in turn. Every branch except Up falls through to the superclass call, and
     * Up returns true after zeroing the member count and finishing the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();
        if(id == R.id.bt_profile_menu_data){
            startActivity(new Intent(this,ProfieDataEntry.class));
        }
        if(id==R.id.bt_about_menu_data){
            startActivity(new Intent(this,AboutActivity.class));
        }
        if(id==R.id.bt_plan_features_menu) {
            // The two reads run between open and close, and before PlanFeatures is started.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            databaseAccess.get_plan_labels();
            databaseAccess.get_plan_features();
            databaseAccess.close();

            startActivity(new Intent(this,PlanFeatures.class));
        }
        if (item.getItemId() == android.R.id.home) {
            RunTimeData.r_arogya_member_count=0;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle(RunTimeData.r_plan_name);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arogya_data_entry);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        df = new SimpleDateFormat("dd/MM/yyyy");

        // Screen height and width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen size in pixels is stored in shared static fields so it can be read outside
        // this activity.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RunTimeData.r_disp_h = displayMetrics.heightPixels;
        RunTimeData.r_disp_w = displayMetrics.widthPixels;

        // Names prefixes
        Spinner spinner_prefix = findViewById(R.id.spinner_a_prefix);
        // The selected prefix is stored as r_suffix, and only by the Calculate path.
        List<String> prefixArray = new ArrayList<>();
        prefixArray.add("Mr.");
        prefixArray.add("Mrs.");
        prefixArray.add("Master.");
        prefixArray.add("Ms.");
        prefixArray.add("Dr.");
        prefixArray.add("Adv.");
        ArrayAdapter<String> nameArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, prefixArray);
        spinner_prefix.setAdapter(nameArrayAdapter);

        etName = findViewById(R.id.et_a_Name);
        etDateOfBirth = findViewById(R.id.et_ArogyaDOB);
        et_a_Age = findViewById(R.id.et_a_Age);
        TextInputLayout et_age_layout = findViewById(R.id.et_a_Age_layout);
        btCalculate = findViewById(R.id.bt_a_calculate);
        btAddMember = findViewById(R.id.bt_a_add_member);
        btReset = findViewById(R.id.bt_a_reset);
        String plan_name = RunTimeData.r_plan_name;
        tv_plan_name = findViewById(R.id.tv_a_Heading_Plan_name);
        arogya_member_table = findViewById(R.id.arogya_add_member_table);
        tv_plan_name.setText(plan_name);
        plan_no = RunTimeData.r_plan_no;
        cb_tr = findViewById(R.id.cb_arogya_TR);
        cb_ab = findViewById(R.id.cb_arogya_AB);
        et_ab_sa_layout = findViewById(R.id.et_a_ab_sa_layout);
        et_tr_sa_layout = findViewById(R.id.et_a_tr_sa_layout);
        et_ab_sa = findViewById(R.id.et_a_ab_sa);
        et_tr_sa = findViewById(R.id.et_a_tr_sa);

        // Restores the term rider state from slot 1 when the screen is recreated. The AB checkbox
        // and its amount field are shown only while the term rider is checked, because AB is read
        // only inside the term rider branch of proceed.
        if(RunTimeData.r_arogya_tr[1]){
            cb_tr.setChecked(true);
            et_tr_sa_layout.setVisibility(View.VISIBLE);
            cb_ab.setVisibility(View.VISIBLE);
            et_ab_sa_layout.setVisibility(View.VISIBLE);
            if(RunTimeData.r_arogya_member_tr_sa[1]!=null){
                et_tr_sa.setText(String.valueOf(RunTimeData.r_arogya_member_tr_sa[1]));
            }
        } else {
            cb_tr. setChecked(false);
            cb_ab.setChecked(false);
            et_tr_sa_layout.setVisibility(View.GONE);
            et_ab_sa_layout.setVisibility(View.GONE);
        }

        // AB state is restored independently of the term rider flag, which only changes the
        // checkbox state and not whether it is visible.
        if(RunTimeData.r_arogya_ab[1]){
            cb_ab.setChecked(true);
            if(RunTimeData.r_arogya_member_ab_sa[1]!=null) {
                et_ab_sa.setText(String.valueOf(RunTimeData.r_arogya_member_ab_sa[1]));
            }
        } else {
            cb_ab.setChecked(false);
            et_ab_sa.setText("");
        }

        // Plan 906 and every other plan number get the same 18 to 65 limits. The hint text repeats
        // those numbers, so change both together.
        if(plan_no==906){
            minAge = 18;
            maxAge = 65;
            et_age_layout.setHint("18 to 65");
        } else {
            minAge = 18;
            maxAge = 65;
            et_age_layout.setHint("18 to 65");
        }

        // Tapping the birth date field opens DateDialog, and the chosen date comes back through
        // sendInput.
        etDateOfBirth.setOnClickListener(v -> {
            FragmentManager fmanager = getSupportFragmentManager();
            DateDialog dateDialog = DateDialog.newInstance("Enter date of birth");
            dateDialog.show(fmanager, "activity_date_dialog");
        });

        // Writes the term rider flag into slot 1 of the shared state as the box changes.
        // Unchecking hides the AB controls but leaves r_arogya_ab[1] as it was; proceed ignores
        // that flag when the term rider is off.
        cb_tr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(cb_tr.isChecked()){
                et_tr_sa_layout.setVisibility(View.VISIBLE);
                cb_ab.setVisibility(View.VISIBLE);
                et_ab_sa_layout.setVisibility(View.VISIBLE);
                RunTimeData.r_arogya_tr[1]=true;

            }else{
                et_tr_sa_layout.setVisibility(View.GONE);
                cb_ab.setVisibility(View.GONE);
                et_ab_sa_layout.setVisibility(View.GONE);
                RunTimeData.r_arogya_tr[1]=false;
            }
        });

        // Mirrors the AB checkbox into r_arogya_ab[1] so proceed and a later onCreate see the same
        // value.
        cb_ab.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(cb_ab.isChecked()){
                RunTimeData.r_arogya_ab[1]=true;
            }else{
                RunTimeData.r_arogya_ab[1]=false;
            }
        });


        // Gender selection
        Spinner spinner_gender = findViewById(R.id.spinner_a_gender);
        List<String> genderArray = new ArrayList<>();
        genderArray.add("Male");
        genderArray.add("Female");
        ArrayAdapter<String> genderArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genderArray);
        spinner_gender.setAdapter(genderArrayAdapter);
        // HCB Selection
        Spinner spinner_hcb = findViewById(R.id.spinner_a_hcb);
        // HCB choices run from 2500 to 10000 in steps of 500. The chosen text is parsed to an int,
        // and its position is saved so the spinner can be restored.
        List<String> hcbArray = new ArrayList<>();
        hcbArray.add("2500");
        hcbArray.add("3000");
        hcbArray.add("3500");
        hcbArray.add("4000");
        hcbArray.add("4500");
        hcbArray.add("5000");
        hcbArray.add("5500");
        hcbArray.add("6000");
        hcbArray.add("6500");
        hcbArray.add("7000");
        hcbArray.add("7500");
        hcbArray.add("8000");
        hcbArray.add("8500");
        hcbArray.add("9000");
        hcbArray.add("9500");
        hcbArray.add("10000");
        ArrayAdapter<String> hcbArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hcbArray);
        spinner_hcb.setAdapter(hcbArrayAdapter);

        // Checks run in order: name present, age present, then age within [minAge, maxAge]. The
        // first failure focuses the field or shows the age alert, and nothing is stored.
        btCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etName.getText().length() == 0) {
                    etName.requestFocus();
                    etName.setError("Name is required");
                } else {
                    if (et_a_Age.getText().length() == 0) {
                        et_a_Age.requestFocus();
                        et_a_Age.setError("Age is required");
                    } else {
                        age = Integer.parseInt(et_a_Age.getText().toString());
                        if (age <= maxAge && age >= minAge) {
                            // Slot 1 is written only while the count is 0. After the count becomes
                            // 1, later presses go straight to proceed with the slot 1 name, age,
                            // gender and HCB already stored.
                            if (RunTimeData.r_arogya_member_count == 0) {
                                int selec_hcb = Integer.parseInt(spinner_hcb.getSelectedItem().toString());
                                RunTimeData.r_principal_hcb = selec_hcb;
                                RunTimeData.r_name = etName.getText().toString();
                                RunTimeData.r_age = Integer.parseInt(et_a_Age.getText().toString());
                                String hcbs = spinner_hcb.getSelectedItem().toString();
                                RunTimeData.r_principal_hcb = Integer.parseInt(hcbs);
                                RunTimeData.r_arogya_member_name[1] = RunTimeData.r_name;
                                RunTimeData.r_arogya_member_age[1] = RunTimeData.r_age;
                                RunTimeData.r_arogya_member_hcb[1] = RunTimeData.r_principal_hcb;
                                RunTimeData.r_arogya_member_relation[1] = "Self";
                                RunTimeData.r_arogya_member_gender[1] = spinner_gender.getSelectedItemPosition();
                                RunTimeData.r_spinner_gender_selection = spinner_gender.getSelectedItemPosition();
                                RunTimeData.r_spinner_hcb_selection = spinner_hcb.getSelectedItemPosition();
                                RunTimeData.r_suffix = spinner_prefix.getSelectedItem().toString();
                                RunTimeData.r_arogya_member_count=1;

                            }
                            // proceed runs whether slot 1 was just written or was already stored.
                            proceed();
                        }else{
                            alertDialog_age();
                        }
                    }
                }
            }
        });

        // Runs the same checks as Calculate and writes the same slot 1 fields, but leaves the
        // count and the prefix unchanged. It then opens ArogyaAddMember and finishes this
        // activity, so no local field survives the switch.
        btAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etName.getText().length() == 0) {
                    etName.requestFocus();
                    etName.setError("Name is required");
                } else {
                    if (et_a_Age.getText().length() == 0) {
                        et_a_Age.requestFocus();
                        et_a_Age.setError("Age is required");
                    } else {
                        age = Integer.parseInt(et_a_Age.getText().toString());
                        if (age <= maxAge && age >= minAge) {
                            if(RunTimeData.r_arogya_member_count ==0) {
                                int selec_hcb = Integer.parseInt(spinner_hcb.getSelectedItem().toString());
                                RunTimeData.r_principal_hcb = selec_hcb;
                                RunTimeData.r_name = etName.getText().toString();
                                RunTimeData.r_age = Integer.parseInt(et_a_Age.getText().toString());
                                String hcbs = spinner_hcb.getSelectedItem().toString();
                                RunTimeData.r_principal_hcb = Integer.parseInt(hcbs);
                                RunTimeData.r_arogya_member_name[1] = RunTimeData.r_name;
                                RunTimeData.r_arogya_member_age[1] = RunTimeData.r_age;
                                RunTimeData.r_arogya_member_hcb[1] = RunTimeData.r_principal_hcb;
                                RunTimeData.r_arogya_member_relation[1] = "Self";
                                RunTimeData.r_arogya_member_gender[1] = spinner_gender.getSelectedItemPosition();
                                RunTimeData.r_spinner_gender_selection = spinner_gender.getSelectedItemPosition();
                                RunTimeData.r_spinner_hcb_selection = spinner_hcb.getSelectedItemPosition();
                            }
                            Intent i = new Intent(ArogyaDataEntry.this, ArogyaAddMember.class);
                            startActivity(i);
                            finish();
                        } else {
                            alertDialog_age();
                        }
                    }
                }

            }
        });


        // Clears the shared member and rider state and empties the member table.
        btReset.setOnClickListener(v -> {
            resetPlans();
        });

        // Get Intent values back from child activity on return
        int get_loading_method_from_intent = this.getIntent().getIntExtra("load_method_id", 0);

        // With load_method_id 51039, the principal's fields are refilled only when at least one
        // member is stored, and the table is rebuilt from the current count.
        if(get_loading_method_from_intent==51039){
            if(RunTimeData.r_arogya_member_count>0) {
                etName.setText(RunTimeData.r_name);
                et_a_Age.setText(String.valueOf(RunTimeData.r_age));
                spinner_hcb.setSelection(RunTimeData.r_spinner_hcb_selection);
                spinner_gender.setSelection(RunTimeData.r_spinner_gender_selection);

            }
            calc_arogya_member_table();
        }

        // With load_method_id 12345, the fields are refilled from RunTimeData whenever the count
        // is zero or more, and the table is not rebuilt.
        if(get_loading_method_from_intent==12345 && RunTimeData.r_arogya_member_count>=0){
            etName.setText(RunTimeData.r_name);
            et_a_Age.setText(String.valueOf(RunTimeData.r_age));
            spinner_hcb.setSelection(RunTimeData.r_spinner_hcb_selection);
            spinner_gender.setSelection(RunTimeData.r_spinner_gender_selection);
        }

    }

    /**
     * Without a term rider, the report opens at once. Otherwise the term rider sum must be 100000
     * or more, at most HCB × 100, and a multiple of 5000. If AB is on, its sum must be 20000 or
     * more, at most the term rider sum, and also a multiple of 5000. Range checks run before the
     * multiple-of-5000 checks.
     */
    private void proceed() {
        if (RunTimeData.r_arogya_tr[1]) {
            if (et_tr_sa.getText().length() == 0) {
                alertText = "Enter term rider sum assured";
                alertDialog_common();
            } else {
                // The entered sum is stored in slot 1 before any range check, so a rejected value
                // stays in RunTimeData and onCreate shows it again later.
                RunTimeData.r_arogya_member_tr_sa[1] = Long.valueOf(et_tr_sa.getText().toString());
                if (RunTimeData.r_arogya_ab[1]) {
                    if (et_ab_sa.getText().length() == 0) {
                        alertText = "Enter AB rider sum assured";
                        alertDialog_common();
                    } else {
                        RunTimeData.r_arogya_member_ab_sa[1] = Long.valueOf(et_ab_sa.getText().toString());
                        // Example: with HCB 5000 the term rider cap is 500000. A term rider of
                        // 250000 with AB 30000 passes every check and opens ArogyaReport. AB 22000
                        // passes the range check but fails the multiple-of-5000 check.
                        if (RunTimeData.r_arogya_member_tr_sa[1] >= 100000 && RunTimeData.r_arogya_member_tr_sa[1] <= RunTimeData.r_arogya_member_hcb[1] * 100) {
                            if (RunTimeData.r_arogya_member_ab_sa[1] >= 20000 && RunTimeData.r_arogya_member_ab_sa[1] <= RunTimeData.r_arogya_member_tr_sa[1]) {
                                  if (RunTimeData.r_arogya_member_tr_sa[1] % 5000 != 0) {
                                    alertText = "Term rider allowed in multiples of 5000 only";
                                    alertDialog_common();
                                } else {
                                    if (RunTimeData.r_arogya_member_ab_sa[1] % 5000 != 0) {
                                        alertText = "AB rider allowed in multiples of 5000 only";
                                        alertDialog_common();
                                    } else {
                                        Intent intent = new Intent(ArogyaDataEntry.this, ArogyaReport.class);
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                alertText = "Check AB rider Sum Assured entered (Min AB rider 20000 and maximum less than term SA)";
                                alertDialog_common();
                            }
                        } else {
                            alertText = "Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)";
                            alertDialog_common();
                        }
                    }
                } else {
                    // Term rider only: the same range and multiple checks as above, with no AB
                    // rules.
                    if (RunTimeData.r_arogya_member_tr_sa[1] >= 100000 && RunTimeData.r_arogya_member_tr_sa[1] <= RunTimeData.r_arogya_member_hcb[1] * 100) {
                        if (RunTimeData.r_arogya_member_tr_sa[1] % 5000 != 0) {
                            alertText = "Term rider allowed in multiples of 5000 only";
                            alertDialog_common();
                        } else {
                            Intent intent=new Intent(ArogyaDataEntry.this,ArogyaReport.class);
                            startActivity(intent);
                        }
                    } else {
                        alertText = "Check term rider Sum Assured entered (Min term rider 100000 and maximum less than SA)";
                        alertDialog_common();
                    }
                }
            }
        } else {
            Intent intent = new Intent(ArogyaDataEntry.this, ArogyaReport.class);
            startActivity(intent);
        }
    }

    /**
     * Both branches zero the count, clear the spouse flag and empty the table. The first branch
     * also zeroes the premium arrays for indices 0 to 14, so those arrays need at least 15
     * entries.
     */
    private void resetPlans() {
            if(RunTimeData.r_arogya_member_count >0){
                RunTimeData.r_arogya_spouseAdded= false;
                for(int i = 0; i <15; i++) {
                    RunTimeData.r_arogya_premium_yly[i] = 0L;
                    RunTimeData.r_arogya_premium_hly[i] = 0L;
                    RunTimeData.r_arogya_premium_gst_yly[i] = 0L;
                    RunTimeData.r_arogya_premium_gst_hly[i] = 0L;
                    RunTimeData.r_arogya_premium_total_yly[i] = 0L;
                    RunTimeData.r_arogya_premium_total_hly[i] = 0L;
                    RunTimeData.r_arogya_premium_total_yly[i] = 0L;
                    RunTimeData.r_arogya_premium_total_yly[i] = 0L;
                }

                RunTimeData.r_arogya_member_count=0;
                arogya_member_table.removeAllViews();
            }else
            {
                RunTimeData.r_arogya_member_count=0;
                RunTimeData.r_arogya_spouseAdded= false;
                for(int i = 0; i <15; i++) {

                    RunTimeData.r_arogya_premium_total_yly[i] = 0L;
                    RunTimeData.r_arogya_premium_total_yly[i] = 0L;
                }
                arogya_member_table.removeAllViews();
            }
        // setChecked(false) fires the checkbox listeners only when a box was checked. Those
        // listeners clear the matching flag in RunTimeData and hide the AB controls.
        cb_tr.setChecked(false);
        cb_ab.setChecked(false);
        et_tr_sa_layout.setVisibility(View.GONE);
        et_ab_sa_layout.setVisibility(View.GONE);
        et_tr_sa.setText("");
        et_ab_sa.setText("");
        // The spouse HCB goes back to 10000, the highest value in the HCB list.
        RunTimeData.r_arogya_spouseHCB=10000;
    }

    /**
     * Returns an age from whole years plus months only; the day of month plays no part. For a
     * birth in March 2000 checked in October 2024, 2024 - 2000 = 24 and the month difference 9 - 2
     * = 7 reaches 6, so 25 is returned. A month difference below zero takes one year off the
     * count and adds 12 to the months.
     */
    int calculateAge(long date) {
        // The birth date is compared with the device's current date, using only the year and month
        // fields.
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        if (month < 0) {
            age--;
            month += 12;
        }
        int date1 = today.get(Calendar.DATE);
        int dobDate1 = dob.get(Calendar.DATE);
        // Six or more months past the birthday month count as the next year
        if (month >= 6) {
            age++;
        }
        return age;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Builds count + 1 rows. Row 0 is the header, and rows 1 to count read the member arrays at
     * the same index, so slot 1 is the principal. For example, with count 2 the table shows a
     * header, the principal and one added member. Passing i to addView keeps the rows in array
     * order.
     */
    private void calc_arogya_member_table(){
        int count=RunTimeData.r_arogya_member_count+1;

        for (int i = 0; i <count; i++) {
            TableRow tableRow = new TableRow(ArogyaDataEntry.this);
            TableRow.LayoutParams layoutRow = new TableRow.LayoutParams
                    (TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(layoutRow);
            TextView tv1 = new TextView(ArogyaDataEntry.this);
            TextView tv2 = new TextView(ArogyaDataEntry.this);
            TextView tv3 = new TextView(ArogyaDataEntry.this);
            TextView tv4 = new TextView(ArogyaDataEntry.this);

            // Column widths are raw pixel values and are not scaled for screen density.
            tv1.setWidth(300);
            tv2.setWidth(300);
            tv3.setWidth(100);
            tv4.setWidth(200);
            tv1.setGravity(Gravity.CENTER);
            tv2.setGravity(Gravity.CENTER);
            tv3.setGravity(Gravity.CENTER);
            tv4.setGravity(Gravity.CENTER);
            tv1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
            tv2.setBackgroundResource(R.drawable.tv_custom_background);
            tv3.setBackgroundResource(R.drawable.tv_custom_background);
            tv4.setBackgroundResource(R.drawable.tv_custom_background);


            // The header row uses the light background and dark brown text. Member rows switch all
            // four cells to the plain background.
            if(i==0){
                tv1.setText("Name");
                tv2.setText("Relationship");
                tv3.setText("Age");
                tv4.setText("HCB");
                tv1.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv2.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv3.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv4.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv1.setTextColor (ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
            } else {
                tv1.setText(RunTimeData.r_arogya_member_name[i]);
                tv2.setText(RunTimeData.r_arogya_member_relation[i]);
                tv3.setText(String.valueOf(RunTimeData.r_arogya_member_age[i]));
                tv4.setText(String.valueOf(RunTimeData.r_arogya_member_hcb[i]));

                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv3.setBackgroundResource(R.drawable.tv_custom_background);
                tv4.setBackgroundResource(R.drawable.tv_custom_background);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(tv1);
            tableRow.addView(tv2);
            tableRow.addView(tv3);
            tableRow.addView(tv4);

            arogya_member_table.addView(tableRow,i);
        }


    }

    /**
     * The count is zeroed before resetPlans, so resetPlans takes its count-zero branch on Back.
     */
    @Override
    public void onBackPressed() {
        RunTimeData.r_arogya_member_count=0;
        resetPlans();
        super.onBackPressed();
    }

    private void alertDialog_age() {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this);
        alertDilog.setMessage("Check the age entered!!");
        alertDilog.setTitle("Alert!");
        alertDilog.setCancelable(true);
        alertDilog.create().show();
    }

    /**
     * Shows whatever alertText holds when it is called, so the message must be assigned first.
     */
    private void alertDialog_common() {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this);
        alertDilog.setMessage(alertText);
        alertDilog.setTitle("Alert!");
        alertDilog.setCancelable(true);
        alertDilog.create().show();
    }

    /**
     * Opens a date picker set to today with today as the latest selectable date, so a future birth
     * date cannot be picked. The result arrives in datePickerListener.
     */
    public void bt_calc_calender(View view){
        final Calendar calendar=Calendar.getInstance();
        int yers= calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH);
        int day=calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog=new DatePickerDialog(view.getContext(), datePickerListener,yers,month,day);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }




}
