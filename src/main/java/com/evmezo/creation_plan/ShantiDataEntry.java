/*
 * Collects a client's name, age, deferment term, amount and annuity option for a deferred annuity
 * quote, checks them against fixed age, term and minimum-amount limits, and passes the accepted
 * values to ShantiReport through static RunTimeData fields. onCreate wires the views, reads a
 * saved hide preference, sets hints and registers two listeners. The annuity option spinner shows
 * or hides the joint life age field, and the Calculate button runs the validation chain. Each
 * failed rule either marks the empty field with an error or shows one of the alert dialog helpers.
 * Only when every rule passes does store_to_rtd copy the form into RunTimeData before the report
 * activity starts, and the date picker fills the age field from a chosen birth date.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The class-level item-selected callbacks are empty; the annuity option spinner gets its own
 * anonymous listener instead.
 */
public class ShantiDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    Button btCalculate, btCalender;
    CheckBox cb_divyanjan, cb_nri;
    EditText etSumAssured, etAge, etDeferment_term, etJointLifeAge;
    Long sumAssured;
    TextView tvDate;
    Spinner spinner_suffix, spinner_annuity_type, spinner_annuity_option;
    /**
     * The age limits minAge, maxAge, min_jl_age and max_jl_age are reassigned inside the click
     * handler on each branch, so the values set in onCreate only match the hints.
     * select_annuity_type stays 0 in this class and is copied as-is into RunTimeData.
     */
    int def_term, Age, term, min_jl_age, max_jl_age, maxAge, minAge, jointLifeAge, select_annuity_type =0, select_annuity_opt = 0, plan_no, ppt;
    TextInputLayout age_layout, sa_layout, deferment_layout, joint_life_age_layout;
    TextView tv_plan_name, tv_SA, tv_s_deferment, tv_s_JointLife_age;
    AdView ad_banner_shanti_bottom;;
    CheckBox cb_h_sValue;
    RadioButton rb_sa, rb_pension;
    EditText etName;
    /**
     * Set on each Calculate click before any check runs, so alertDialog_sa can name the kind of
     * amount that was entered.
     */
    String alertCalcOption = "";
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_items_data,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // These are separate ifs, not else-if. Only the home (Up) branch returns early; the other
        // branches fall through to the superclass call.
        int id=item.getItemId();
        if(id==R.id.bt_profile_menu_data)
        {
            Intent intent = new Intent(this, ProfieDataEntry.class);
            startActivity(intent);
        }
        if(id==R.id.bt_about_menu_data)
        {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        if(id==R.id.bt_plan_features_menu)
        {
            // Labels and features are fetched while the connection is open, and it is closed
            // before PlanFeatures starts.
            DatabaseAccess db = DatabaseAccess.getInstance(this);
            db.open();
            db.get_plan_labels();
            db.get_plan_features();
            db.close();
            Intent i = new Intent(this, PlanFeatures.class);
            startActivity(i);
        }
        if(item.getItemId()==android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The title and heading both come from the plan chosen earlier and kept in RunTimeData.
        setTitle(RunTimeData.r_plan_name);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shanti_data_entry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences p =  getSharedPreferences("ProfileData", MODE_PRIVATE);
        // The preference is stored as a string and parsed into the 0/1 flag, giving 0 when the key
        // is absent.
        RunTimeData.r_hide_SVaky_preference = Integer.parseInt(p.getString("p_hide_sv_annuity","0"));

        //To acquire the details of current display (height, width etc)
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RunTimeData.r_disp_h = displayMetrics.heightPixels;
        RunTimeData.r_disp_w = displayMetrics.widthPixels;

        // Premium users get no banner. The AdView is looked up and loaded only on the non-premium
        // path, so ad_banner_shanti_bottom stays null for premium users.
        if(!RunTimeData.r_premium)
        {
            //Adding Ad to the screen
            ad_banner_shanti_bottom = (AdView) findViewById(R.id.adView_banner_shanti_bottom);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_shanti_bottom.loadAd(adRequest);
        }

        age_layout = (TextInputLayout) findViewById(R.id.et_s_Age_layout);
        sa_layout = (TextInputLayout) findViewById(R.id.et_s_sumAssured_layout);
        deferment_layout = (TextInputLayout) findViewById(R.id.et_s_deferment_layout);
        tv_s_deferment = (TextView) findViewById(R.id.tv_s_deferment_term);

        btCalculate = (Button) findViewById(R.id.bt_s_Calculate);
        tv_SA = (TextView) findViewById(R.id.tv_s_sumAssured);
        // The default hint matches purchase price mode without divyanjan, whose minimum enforced
        // at Calculate is 150000.
        sa_layout.setHint("Min 1,50,000");

        cb_divyanjan = (CheckBox) findViewById(R.id.cb_shanti_div);
        cb_nri = (CheckBox) findViewById(R.id.cb_shanti_nri);

        etName = (EditText) findViewById(R.id.et_s_Name);
        tvDate = (TextView) findViewById(R.id.tv_s_Date);
        etAge = (EditText) findViewById(R.id.et_s_Age);

        String s = RunTimeData.r_plan_name;
        tv_plan_name = (TextView) findViewById(R.id.tv_s_Heading_Plan_name);
        tv_plan_name.setText(s);
        plan_no  = RunTimeData.r_plan_no;

        etSumAssured = (EditText) findViewById(R.id.et_s_sumAssured);
        etDeferment_term = (EditText) findViewById(R.id.et_s_deferment_term);
        etJointLifeAge = (EditText) findViewById(R.id.et_s_JointLife_age);
        joint_life_age_layout = (TextInputLayout) findViewById(R.id.et_s_JointLife_age_layout);
        tv_s_JointLife_age = (TextView) findViewById(R.id.tv_s_JointLife_age);

        //Seeing whether h_s_Value needs to be disabled by default or not
        cb_h_sValue = (CheckBox) findViewById(R.id.cb_h_sv);
        rb_sa = (RadioButton) findViewById(R.id.rb_shanti_sumAssured);
        rb_pension = (RadioButton) findViewById(R.id.rb_shanti_pension);


        // A saved value of 1 only pre-checks the box. The box is read again on every Calculate
        // into r_hide_shanti_sv_flag, so the user can still change it.
        if(RunTimeData.r_hide_SVaky_preference ==1)
        {
            cb_h_sValue.setChecked(true);
        }

        //Spinner for selecting prefix
        spinner_suffix = (Spinner) findViewById(R.id.spinner_s_prefix);
        // store_to_rtd saves the chosen index as r_suffix_position, so reordering this list
        // changes the meaning of saved positions.
        List<String> list = new ArrayList<>();
        list.add("Mr.");
        list.add("Mrs.");
        list.add("Master.");
        list.add("Ms.");
        list.add("Dr.");
        list.add("Adv.");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
        spinner_suffix.setAdapter(dataAdapter);

        spinner_annuity_option = (Spinner) findViewById(R.id.spinner_s_annuity_opt);
        List<String> list2 = new ArrayList<>();
        // Position 0 is single life and position 1 is joint life. Both listeners test
        // select_annuity_opt == 1, so this order must be kept.
        list2.add("[1] Deferred annuity for Single life");
        list2.add("[2] Deferred annuity for Joint life");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list2);
        spinner_annuity_option.setAdapter(dataAdapter2);

        // These are the single-life limits shown in the hint. On the joint-life path the upper
        // bound is recomputed from the deferment term at Calculate time.
        minAge = 30; maxAge = 79;
        age_layout.setHint("30 to 79");

        deferment_layout.setVisibility(View.VISIBLE); tv_s_deferment.setVisibility(View.VISIBLE);
        deferment_layout.setHint("1 to 12");

        //Shows the joint life age field only when joint life annuity is selected
        spinner_annuity_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                select_annuity_opt = spinner_annuity_option.getSelectedItemPosition();

                if(select_annuity_opt ==1)
                {
                    // These bounds only back the hint. On Calculate, min_jl_age is reset to 30 and
                    // max_jl_age becomes 80 minus the deferment term.
                    min_jl_age = 30; max_jl_age = 79;
                    joint_life_age_layout.setVisibility(View.VISIBLE);
                    tv_s_JointLife_age.setVisibility(View.VISIBLE);
                    joint_life_age_layout.setHint("30 to 79");
                }
                else
                {
                    joint_life_age_layout.setVisibility(View.GONE); tv_s_JointLife_age.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //To check if all the data is entered or not
        btCalculate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The NRI flag, the amount mode and the divyanjan flag are written to RunTimeData
                // on every click, even if validation then fails.
                RunTimeData.r_nri = cb_nri.isChecked();
                //Minimum value depends on whether purchase price or pension is entered
                int check;
                String cv_msg;
                // The minimum is chosen here and compared later. Purchase price needs at least
                // 50000 with divyanjan ticked and 150000 without it; monthly pension needs at
                // least 1000.
                if(rb_sa.isChecked())
                {
                    RunTimeData.r_calc_option = 1;
                    alertCalcOption = "purchase price"; cv_msg = "Purchase price is required!!";
                    if(cb_divyanjan.isChecked())
                    {
                        RunTimeData.r_divyanjanFlag = 1;
                        check = 50000;
                    }
                    else
                    {
                        RunTimeData.r_divyanjanFlag = 0;
                        check = 150000;
                    }
                }
                else
                {
                    RunTimeData.r_calc_option = 2;
                    check = 1000; alertCalcOption = "mly pension";
                    cv_msg = "Monthly Premium is required!!";
                }

                // Read at click time; a value of 1 sends validation down the joint life branch
                // below.
                select_annuity_opt = spinner_annuity_option.getSelectedItemPosition();

                if(cb_h_sValue.isChecked())
                {
                    RunTimeData.r_hide_shanti_sv_flag = 1;
                }
                else
                {
                    RunTimeData.r_hide_shanti_sv_flag = 0;
                }



                // Empty fields are caught in the order name, age, deferment term, amount, then
                // joint life age. Only the first empty field gets focus and an error, so one
                // problem is reported per click.
                if (etName.getText().length() == 0)
                {
                    etName.requestFocus();
                    etName.setError("Name is required");
                }
                else if(etAge.getText().length() == 0)
                {
                    etAge.requestFocus();
                    etAge.setError("Age is required");
                }
                else
                {
                    // Age is parsed before the other fields are checked; its range test comes
                    // later in each branch, because the joint-life limit depends on the term.
                    Age = Integer.parseInt(etAge.getText().toString());
                    //Deferment term is required; joint life age only for joint life annuity

                    if(etDeferment_term.getText().length() == 0 )
                    {
                        etDeferment_term.requestFocus();
                        etDeferment_term.setError("Deferment term is required");
                    }
                    else if(etSumAssured.getText().length() == 0)
                    {
                        etSumAssured.requestFocus();
                        etSumAssured.setError(cv_msg);
                    }
                    else if(select_annuity_opt ==1)
                    {
                        if (etJointLifeAge.getText().length() == 0)
                        {
                            etJointLifeAge.requestFocus();
                            etJointLifeAge.setError("Joint Life Age Required");
                        }
                        else
                        {
                            //Updating minimum joint life age
                            min_jl_age = 30;

                            //Maximum joint life age depends on the deferment term
                            def_term = Integer.parseInt(etDeferment_term.getText().toString());
                            // Both limits become 80 minus the term. Example: a term of 10 gives a
                            // maximum of 70, so a joint life age of 72 opens alertDialog_jl.
                            max_jl_age = maxAge = 80 - def_term;

                            jointLifeAge = Integer.parseInt(etJointLifeAge.getText().toString());

                            if(jointLifeAge > max_jl_age || jointLifeAge < min_jl_age)
                            {
                                alertDialog_jl();
                            }
                            else
                            {
                                RunTimeData.r_joint_life_age = jointLifeAge;

                                // The proposer's age gets the same range of 30 to 80 minus the
                                // term. Example: with a term of 10, an age of 71 fails and shows
                                // alertDialog_age.
                                minAge = 30; maxAge = 80 - def_term;

                                if (Age <= maxAge && Age >= minAge)
                                {
                                    def_term = Integer.parseInt(etDeferment_term.getText().toString());
                                    // The 1 to 12 range is tested only after the term has already
                                    // been used to set both age limits.
                                    if (def_term <= 12 && def_term >= 1)
                                    {
                                        if(def_term + Age > 80)
                                        {
                                            alertDialog_def_max();
                                        }
                                        else
                                        {
                                            // The amount is stored in RunTimeData before it is
                                            // compared with check, so a value that is too small is
                                            // still left there when alertDialog_sa shows.
                                            RunTimeData.r_calc_value = Long.valueOf(etSumAssured.getText().toString());
                                            if ((RunTimeData.r_calc_value) < check)
                                            {
                                                alertDialog_sa();
                                            }
                                            else
                                            {
                                                // store_to_rtd must run before ShantiReport starts,
                                                // because it fills the remaining RunTimeData fields.
                                                // r_joint_life_age was written just above, and only
                                                // on this branch.
                                                store_to_rtd();
                                                Intent intent = new Intent(ShantiDataEntry.this, ShantiReport.class);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        alertDialog_def();
                                    }
                                }
                                else
                                {
                                    alertDialog_age();
                                }
                            }
                        }
                    }
                    else
                    {
                        //When no joint life is selected
                        minAge = 30; maxAge = 79;
                        def_term = Integer.parseInt(etDeferment_term.getText().toString());
                        // Single life checks run in the order age 30 to 79, term 1 to 12, minimum
                        // amount, then the vesting limit. Example: age 75, term 8 and a large
                        // enough amount pass the first three checks, but 75 + 8 = 83 exceeds 80,
                        // so alertDialog_def_max shows.
                        if (Age > maxAge || Age < minAge)
                        {
                            alertDialog_age();
                        }
                        else if (def_term <= 12 && def_term >= 1)
                        {
                            RunTimeData.r_calc_value = Long.valueOf(etSumAssured.getText().toString());
                            if ((RunTimeData.r_calc_value) < check)
                            {
                                alertDialog_sa();
                            }
                            else
                            {
                                if(def_term + Age > 80)
                                {
                                    alertDialog_def_max();
                                }
                                else
                                {
                                    // Unlike the joint branch, this path does not write
                                    // r_joint_life_age.
                                    store_to_rtd();
                                    Intent intent = new Intent(ShantiDataEntry.this, ShantiReport.class);
                                    startActivity(intent);
                                }
                            }
                        }
                        else
                        {
                            alertDialog_def();
                        }
                    }
                }
            }
        });

        //Placing hint for purchase price as per the divyanjan selection
        if(cb_divyanjan.isChecked())
        {
            // Runs once at creation, so ticking the divyanjan box later does not change the hint,
            // although the minimum checked at Calculate does follow the box.
            sa_layout.setHint("Min 50,000");
        }

    }

    /**
     * Returns completed years between the given epoch-millisecond date and now: the year
     * difference, minus one if this year's birthday has not come yet. Example: born 15 Aug 1990
     * and checked on 10 Aug 2024 gives 2024 − 1990 = 34; the month is the same and 10 < 15, so the
     * result is 33.
     */
    int calculateAge(long date)
    {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if(today.get(Calendar.MONTH) < dob.get(Calendar.MONTH))
        {
            age--;
        }
        else if(today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        {
            age--;
        }
        return age;
    }



    /**
     * Each alertDialog_ helper builds the same cancelable "Alert!" dialog and differs only in its
     * message. None of them blocks or returns a value, so the click handler simply stops after
     * calling one.
     */
    private void alertDialog_age()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the message show for the Alert time
        builder.setMessage("Check the age entered!!");

        // Set Alert Title
        builder.setTitle("Alert!");

        // Dialog can be dismissed by clicking outside it
        builder.setCancelable(true);

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }
    private void alertDialog_term()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the message show for the Alert time
        builder.setMessage("Check the term entered!!");

        // Set Alert Title
        builder.setTitle("Alert!");

        // Dialog can be dismissed by clicking outside it
        builder.setCancelable(true);

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }
    /**
     * The message embeds alertCalcOption, which the same click set just before. Example: "Check
     * the mly pension entered!!".
     */
    private void alertDialog_sa()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Set the message show for the Alert time
        builder.setMessage("Check the " + alertCalcOption +" entered!!");

        // Set Alert Title
        builder.setTitle("Alert!");

        // Dialog can be dismissed by clicking outside it
        builder.setCancelable(true);

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }
    private void alertDialog_def()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the message show for the Alert time
        builder.setMessage("Check the deferment period entered!!");

        // Set Alert Title
        builder.setTitle("Alert!");

        // Dialog can be dismissed by clicking outside it
        builder.setCancelable(true);

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();

    }
    private void alertDialog_def_max()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the message show for the Alert time
        builder.setMessage("Maximum vesting age allowed is 80!!");

        // Set Alert Title
        builder.setTitle("Alert!");

        // Dialog can be dismissed by clicking outside it
        builder.setCancelable(true);

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();

    }
    private void alertDialog_jl()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the message show for the Alert time
        builder.setMessage("Check joint life age entered!!");

        // Set Alert Title
        builder.setTitle("Alert!");

        // Dialog can be dismissed by clicking outside it
        builder.setCancelable(true);

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();

    }

    /**
     * Copies the remaining form values into RunTimeData for ShantiReport. def_term must already
     * hold the parsed term, and getSelectedItem is dereferenced on both spinners. The annuity type
     * text is fixed because this screen offers only deferred annuities.
     */
    private void store_to_rtd()
    {
        RunTimeData.r_name = etName.getText().toString();
        RunTimeData.r_deferment_term = def_term;
        RunTimeData.r_age = Integer.parseInt(etAge.getText().toString());
        RunTimeData.r_suffix = spinner_suffix.getSelectedItem().toString();
        RunTimeData.r_suffix_position = spinner_suffix.getSelectedItemPosition();
        RunTimeData.r_spinner_annuity_type = select_annuity_type;
        RunTimeData.r_spinner_annuity_option = spinner_annuity_option.getSelectedItemPosition();
        RunTimeData.r_spinner_annuity_type_text = "Deferred Annuity";
        RunTimeData.r_spinner_annuity_option_text = spinner_annuity_option.getSelectedItem().toString();
    }
    /**
     * Opens a date picker on today's date. The maximum date of now keeps birth dates out of the
     * future, so calculateAge never returns a negative age.
     */
    public void bt_calc_calender(View v)
    {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog Dialog = new DatePickerDialog(v.getContext(), datePickerListener, year, month, day);
        Dialog.getDatePicker().setMaxDate(new Date().getTime());
        Dialog.show();
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            // The calendar keeps the current time of day; only year, month and day are replaced,
            // and those are all calculateAge compares.
            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, selectedYear);
            calendar.set(Calendar.MONTH, selectedMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
            String dobDate = "dd MMM yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(dobDate);
            // Shows a date such as "05 Mar 1990" in tvDate, then overwrites the age field so that
            // Calculate reads the derived age.
            dobDate = dateFormat.format(calendar.getTime());
            tvDate.setText(dobDate);
            etAge.setText(Integer.toString(calculateAge(calendar.getTimeInMillis())));
        }
    };
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }

    /**
     * Only the hint and label change here. The minimum actually enforced is chosen from rb_sa when
     * Calculate is clicked.
     */
    public void pension_select(View view)
    {
        sa_layout.setHint("Min 1000");
        tv_SA.setText("Monthly Pension");
    }

    /**
     * Counterpart of pension_select for purchase price mode.
     */
    public void sumAssured_select(View view)
    {
        sa_layout.setHint("Min 1,50,000");
        tv_SA.setText("Purchase Price");
    }
}
