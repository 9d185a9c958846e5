/*
 * Sizes a chain of insurance plans that pays an income from a start age to an end age. There is
 * one plan for each year in that range, and each plan's term runs from the customer's current age
 * to that year. Calculate checks the inputs in order and copies them into the static RunTimeData.
 * It then sets the plan number, the terms, and the calculation option, in that order. The chosen
 * calculator loads the rate tables and works out each plan's sum assured, bonus, maturity and
 * premiums. It fills two tables and enables Report, which opens CombiReport. Back and Up clear the
 * plan count and total sum assured in RunTimeData.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Results live in static RunTimeData fields that CombiReport reads. Instance fields such as term,
 * plan_no, bon_rate, sa_mltp and sum_assured carry values between the private helpers. Each helper
 * therefore needs its inputs set just before it is called: term before get_bonRates, and
 * sum_assured before get_rebates.
 */
public class RetireAndEnjoy extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    TextView tvDate, tv_heading_plan_name, tv_plan_table_head, tv_re_method;
    /**
     * w_factor scales pixel widths against a 1080-pixel-wide screen, in thousandths. A 720-pixel
     * screen gives 720*1000/1080 = 666, so a 230-wide column becomes 230*666/1000 = 153 pixels.
     */
    int w_factor, res_w, res_h;
    EditText etName, etAge, et_startAge, et_endAge, et_input_value;
    TextInputLayout tl_endAge, tl_startAge, tl_et_Age, tl_selected_option_input;
    ImageView iv_magic_icon;
    Button bt_calculate, bt_report;
    RadioGroup rg_calc_option;
    RadioButton rb_calc_budget, rb_calc_income, rb_calc_sa;
    Spinner spinner_suffix, spinner_prem_mode, spinner_basePlan;
    /**
     * cust_age starts at 101, and run_set_textHints treats 101 as "no age typed yet", so it skips
     * the hints. minSA, maxMatAge, minMatAge and sa_mltp are overwritten by get_bonRates for the
     * selected plan. sa_mltp stays 0 until get_bonRates has run once.
     */
    int cust_age = 101, minAge = 18, maxAge = 101, plan_end_age, plan_start_age, term,
            plan_no, minSA = 100000, maxMatAge, minMatAge, sa_mltp;
    /**
     * Both limits start at 101 and are replaced by run_set_textHints as soon as an age is typed or
     * a plan is chosen with an age present. The Calculate checks compare the start and end ages
     * against these values.
     */
    int minStartAge = 18 + 83, maxEndAge = 18 + 83, prem_mode_position;

    /**
     * The four premium totals and tot_SA are zeroed in get_radioButtonValues before each
     * calculation, so a repeat run does not add to old sums.
     */
    Long sum_assured = Long.valueOf(0), desired_sa, desired_income,
            tot_SA = Long.valueOf(0), tot_pre = Long.valueOf(0),
            tot_hly_pre = Long.valueOf(0), tot_qly_pre = Long.valueOf(0), tot_mly_pre = Long.valueOf(0), yly_budget;

    /**
     * get_bonRates sets both rates from plan_no and term. calc_sa uses l_bon_rate, the lower rate,
     * when a plan's sum assured is 100000 or less.
     */
    int bon_rate = 0, l_bon_rate = 0;

    /**
     * gst1 and gst2 are only copied into RunTimeData on each Calculate click. sa_rebate is
     * rewritten by get_rebates for the current sum_assured. combi_cu_premF10L is the running total
     * that calc_budget scales the budget by.
     */
    Double sa_rebate = 0.0, combi_cu_premF10L = 0.0, gst1 = 0.045, gst2 = 0.0225;
    /**
     * Per-plan arrays are indexed from 1 to r_planCount and index 0 is never filled, so the plan
     * count must stay below 40.
     */
    Long input_Value, mat10Lsa[] = new Long[40], finalMat[] = new Long[40];
    /**
     * SAfor10mat holds, for each plan, the sum assured whose maturity is 1000000. CombicrudeSA
     * holds the unrounded sum assured before it is rounded to the plan multiple.
     */
    Double SAfor10mat[] = new Double[40], PREMfor10mat[] = new Double[40], CombicrudeSA[] = new Double[40], saRebate[] = new Double[40];
    /**
     * Used only by calc_budget, for the first-pass bonus rate taken from the fab2 table.
     */
    int temp_fab_rates[] = new int[40];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Retire and Enjoy");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retire_and_enjoy);

        // The Up arrow this enables is handled in onOptionsItemSelected, which resets shared state
        // before finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        res_w = displayMetrics.widthPixels;
        res_h = displayMetrics.heightPixels;
        // Integer arithmetic. The multiply by 1000 comes before the divide so that precision is
        // not lost: 1440 px gives 1333 rather than 1.
        w_factor = (res_w * 1000) / 1080;

        tvDate = (TextView) findViewById(R.id.tv_re_Date);
        etAge = (EditText) findViewById(R.id.et_re_Age);
        etName = (EditText) findViewById(R.id.et_re_Name);
        et_startAge = (EditText) findViewById(R.id.et_re_pStart_Age);
        et_endAge = (EditText) findViewById(R.id.et_re_pEnd_Age);
        tl_endAge = (TextInputLayout) findViewById(R.id.et_re_pEnd_layout);
        tl_startAge = (TextInputLayout) findViewById(R.id.et_re_pStart_layout);
        rg_calc_option = (RadioGroup) findViewById(R.id.rg_re_option);
        rb_calc_budget = (RadioButton) findViewById(R.id.rb_re_budget);
        rb_calc_income = (RadioButton) findViewById(R.id.rb_re_income_option);
        rb_calc_sa = (RadioButton) findViewById(R.id.rb_re_SA_option);
        tl_selected_option_input = (TextInputLayout) findViewById(R.id.et_re_select_method_layout);
        // A placeholder; sumAssured_option, budget_option and income_option replace this hint with
        // text for the chosen option.
        tl_selected_option_input.setHint("Enter the budget");

        tv_re_method = (TextView) findViewById(R.id.tv_re_method);
        bt_calculate = (Button) findViewById(R.id.bt_re_Calculate);
        tl_et_Age = (TextInputLayout) findViewById(R.id.et_re_Age_layout);
        et_input_value = (EditText) findViewById(R.id.et_selection_value);

        bt_report = (Button) findViewById(R.id.bt_re_report);
        // Report stays disabled and greyed until a calculation passes the minimum sum assured
        // check. The calculators then enable it.
        bt_calculate.setEnabled(true);
        bt_report.setEnabled(false);
        bt_report.setTextColor(Color.GRAY);

        tv_plan_table_head = (TextView) findViewById(R.id.tv_re_planList_head);
        iv_magic_icon = (ImageView) findViewById(R.id.icon_re_table_intro);

        // The chosen title and its position are copied into RunTimeData both on Calculate and
        // again on Report, so a change made between the two is picked up.
        spinner_suffix = (Spinner) findViewById(R.id.spinner_re_prefix);
        List<String> suffix = new ArrayList<>();
        suffix.add("Mr.");
        suffix.add("Mrs.");
        suffix.add("Master.");
        suffix.add("Ms.");
        suffix.add("Dr.");
        suffix.add("Adv.");
        ArrayAdapter<String> dataAdapter0 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, suffix);
        spinner_suffix.setAdapter(dataAdapter0);

        // get_plan_details turns list position 0 into plan 914 and position 1 into plan 915.
        // run_set_textHints uses the same positions to set the age limits.
        spinner_basePlan = (Spinner) findViewById(R.id.spinner_re_bPlan);
        List<String> basePlan = new ArrayList<>();
        basePlan.add("New Endowment(914)");
        basePlan.add("Jeevan Anand(915)");
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, basePlan);
        spinner_basePlan.setAdapter(dataAdapter1);

        // The order here matters: calc_budget maps positions 0 to 4 to 1, 2, 4, 12 and 365
        // payments a year to annualise the budget.
        spinner_prem_mode = (Spinner) findViewById(R.id.spinner_re_prem_mode);
        List<String> mode = new ArrayList<>();
        mode.add("Yly");
        mode.add("Hly");
        mode.add("Qly");
        mode.add("Mly");
        mode.add("Daily");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, mode);

        spinner_prem_mode.setAdapter(dataAdapter);

        //FOR change of hint values in text fields
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Every keystroke in the age field recomputes the age limits and hints. An empty
                // field leaves the last parsed cust_age in place.
                run_set_textHints();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //FOR change of hint values in text fields
        spinner_basePlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The age limits depend on the plan as well as the age, so changing the plan
                // recomputes them too.
                run_set_textHints();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //FOR calculation when 'calculate' is clicked
        bt_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GST rates are pushed to RunTimeData on every click, before validation, so
                // CombiReport always sees them.
                RunTimeData.r_gst1 = gst1;
                RunTimeData.r_gst2 = gst2;
                // Fields are checked in screen order. Only the first empty one gets an error and
                // focus, and no number is parsed until all five are non-empty.
                if (etName.getText().length() == 0) {
                    etName.setError("Name is required");
                    etName.requestFocus();
                } else if (etAge.getText().length() == 0) {
                    etAge.setError("Age is required");
                    etAge.requestFocus();
                } else if (et_startAge.getText().length() == 0) {
                    et_startAge.setError("Income start age is required");
                    et_startAge.requestFocus();
                } else if (et_endAge.getText().length() == 0) {
                    et_endAge.setError("Provide income up to age");
                    et_endAge.requestFocus();
                } else if (et_input_value.getText().length() == 0) {
                    et_input_value.setError("Input value required");
                    et_input_value.requestFocus();
                } else {
                    // maxAge comes from run_set_textHints: 55 for list position 0, 50 for position
                    // 1, and 101 before any hint update. For example, age 52 with position 1 fails
                    // against 50 and shows the age alert.
                    cust_age = Integer.parseInt(etAge.getText().toString());
                    if (cust_age < minAge || cust_age > maxAge)
                        alertDialog_age();
                    else {
                        plan_start_age = Integer.parseInt(et_startAge.getText().toString());
                        // With age 30 and plan position 0, minStartAge is 30+12 = 42, so a start
                        // age of 40 is rejected.
                        if (plan_start_age < minStartAge)
                            alertDialog_plan_s_Age();
                        else {
                            plan_end_age = Integer.parseInt(et_endAge.getText().toString());
                            // With age 30 and plan position 0, maxEndAge is min(75, 30+35) = 65.
                            // Any end age above that, or below the start age, is rejected.
                            if (plan_end_age > maxEndAge || plan_end_age < plan_start_age)
                                alertDialog_plan_e_Age();
                            else {
                                RunTimeData.r_name = etName.getText().toString();
                                RunTimeData.r_suffix = spinner_suffix.getSelectedItem().toString();
                                RunTimeData.r_suffix_position = spinner_suffix.getSelectedItemPosition();
                                RunTimeData.r_age = Integer.parseInt(etAge.getText().toString());
                                RunTimeData.r_select_basePlan_position = spinner_basePlan.getSelectedItemPosition();
                                RunTimeData.r_startAge = plan_start_age;
                                RunTimeData.r_endAge = plan_end_age;
                                // One plan for each income year, counting both ends. For example,
                                // start 42 and end 65 give 65-42+1 = 24 plans.
                                RunTimeData.r_planCount = plan_end_age - plan_start_age + 1;
                                input_Value = Long.valueOf(et_input_value.getText().toString());
                                // The order is required. get_plan_details sets plan_no, which
                                // get_bonRates, get_rebates and load_tp branch on. get_plan_terms
                                // fills r_termOfPlan, which the calculators read.
                                get_plan_details();
                                get_plan_terms();
                                get_radioButtonValues();
                            }
                        }
                    }
                }
            }
        });
        //FOR going to report page
        bt_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunTimeData.r_suffix_position = spinner_suffix.getSelectedItemPosition();
                RunTimeData.r_suffix = spinner_suffix.getSelectedItem().toString();
                RunTimeData.r_name = etName.getText().toString();
                Intent i = new Intent(RetireAndEnjoy.this, CombiReport.class);
                startActivity(i);
            }
        });

    }

    /**
     * Plan i's term is the years from the current age to the start age, plus i-1, so consecutive
     * plans mature one year apart. Age 30 and start 42 give terms 12, 13, up to 35 for 24 plans.
     */
    private void get_plan_terms() {
        for (int i = 1; i < RunTimeData.r_planCount + 1; i++)
            RunTimeData.r_termOfPlan[i] = (plan_start_age - cust_age) + i-1;

    }

    /**
     * Sets the plan code and display name from the saved list position, then parses the code into
     * plan_no. A position outside 0 to 2 leaves the previous r_basePlan in place and parses that.
     */
    private void get_plan_details() {

        if (RunTimeData.r_select_basePlan_position == 0) {
            RunTimeData.r_basePlan = "914";
            RunTimeData.r_basePlan_name = "New Endowment Plan(914)";
        } else if (RunTimeData.r_select_basePlan_position == 1) {
            RunTimeData.r_basePlan = "915";
            RunTimeData.r_basePlan_name = "Jeevan Anand(915)";
        } else if (RunTimeData.r_select_basePlan_position == 2) {
            RunTimeData.r_basePlan = "933";
            RunTimeData.r_basePlan_name = "Jeevan Lakshya(933)";
        }
        plan_no = Integer.parseInt(RunTimeData.r_basePlan);
    }

    /**
     * The chosen option code (1 budget, 2 income, 3 sum assured) goes to RunTimeData for the
     * report. If no radio button is checked, nothing is calculated and the totals simply stay
     * zero.
     */
    private void get_radioButtonValues() {
        tot_pre = 0L; tot_hly_pre = 0L; tot_qly_pre = 0L; tot_mly_pre = 0L;
        tot_SA = 0L;
        if (rb_calc_budget.isChecked()) {
            RunTimeData.r_calc_option = 1;
            calc_budget();
        } else if (rb_calc_income.isChecked()) {
            RunTimeData.r_calc_option = 2;
            calc_income();
        } else if (rb_calc_sa.isChecked()) {
            RunTimeData.r_calc_option = 3;
            calc_sa();
        }
    }

    /**
     * Gives every plan the same entered sum assured, rounded to the plan's multiple. Each plan
     * then gets its own bonus, maturity and premiums from its term.
     */
    private void calc_sa() {
        desired_sa = input_Value;
        // The rate tables must be loaded before the loop, because each plan reads r_combi_tp and
        // the fab rate arrays by its index or term.
        load_tp();
        RunTimeData.r_combi_tot_bonus = 0L;
        for (int i = 1; i < RunTimeData.r_planCount + 1; i++) {
            term = RunTimeData.r_termOfPlan[i];
            RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab2_rates[term];
            // Called before the multiple check because it sets sa_mltp; on the first pass sa_mltp
            // would otherwise still be 0.
            get_bonRates();
            // Rounding to the nearest multiple: 123000 with a multiple of 5000 gives 123000/5000 =
            // 24.6, which rounds to 25, so 125000. A value already on a multiple is kept as is.
            if ((desired_sa) % sa_mltp == 0) {
                CombicrudeSA[i] = (double) desired_sa;
            } else {
                // round the desired sum assured to the plan's multiple
                CombicrudeSA[i] = (double) (Math.round((double) desired_sa / sa_mltp) * sa_mltp);
            }
            // After rounding, the fab rate is chosen by size. A sum assured above 199000 reads the
            // fab2 table for the plan's term; anything smaller reads fab1.
            RunTimeData.r_combi_final_sa[i] = Math.round(CombicrudeSA[i]);

            //Fab update
            if (RunTimeData.r_combi_final_sa[i] > 199000)
                RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab2_rates[RunTimeData.r_termOfPlan[i]];
            else
                RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab1_rates[RunTimeData.r_termOfPlan[i]];

            // get_rebates reads sum_assured, so it is set to this plan's final amount first.
            sum_assured = RunTimeData.r_combi_final_sa[i];

            get_bonRates();

            // A sum assured of 100000 or less takes the lower bonus rate. For plan 914 with term
            // 12, that is 34 instead of 35.
            if (RunTimeData.r_combi_final_sa[i] < 100001)
                RunTimeData.r_combi_bonus_rates[i] = l_bon_rate;
            else
                RunTimeData.r_combi_bonus_rates[i] = bon_rate;
            // The stored bonus covers the whole term: SA × rate × term / 1000, as in calc_income
            // and calc_budget.
            RunTimeData.r_combi_bonus[i] = RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_bonus_rates[i] * RunTimeData.r_termOfPlan[i] / 1000;
            RunTimeData.r_combi_tot_bonus += RunTimeData.r_combi_bonus[i];

            // Maturity is the sum assured plus the whole-term bonus plus the fab amount, each per
            // 1000. For plan 914, term 12 and 125000: the bonus is 125000*35*12/1000 = 52500,
            // added to 125000 and 125000*fab/1000.
            finalMat[i] = RunTimeData.r_combi_final_sa[i] + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_bonus_rates[i] * RunTimeData.r_termOfPlan[i]) / 1000
                    + RunTimeData.r_combi_final_sa[i] * RunTimeData.r_fab_rate[i] / 1000;
            RunTimeData.r_combi_maturity[i] = finalMat[i];

            get_rebates();
            saRebate[i] = sa_rebate;

            // Plans 914 and 915 add 1 per 1000 of sum assured. For any other plan, the value
            // already in r_combi_addb is used.
            if (plan_no == 914 || plan_no == 915)
                RunTimeData.r_combi_addb[i] = 1.0;

            // The yearly premium is (table rate less 2%, less the rebate) per 1000 sum assured,
            // plus the addb charge. Half-yearly takes 1% off and divides by 2000. Quarterly and
            // monthly use the full rate over 4000 and 12000. With a rate of 60, no rebate and
            // 125000, the yearly premium is 58.8*125 + 125 = 7475.
            RunTimeData.r_combi_premium[i] = (long) ((RunTimeData.r_combi_tp[i] * 0.98 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 1000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 1000);
            RunTimeData.r_combi_hly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 0.99 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 2000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 2000);
            RunTimeData.r_combi_qly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 1 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 4000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 4000);
            RunTimeData.r_combi_mly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 1 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 12000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 12000);

            // The RunTimeData totals are rewritten on every pass, so after the loop they hold the
            // sums over all plans.
            tot_pre = tot_pre + RunTimeData.r_combi_premium[i];
            tot_hly_pre = tot_hly_pre + RunTimeData.r_combi_hly_prem[i];
            tot_qly_pre = tot_qly_pre + RunTimeData.r_combi_qly_prem[i];
            tot_mly_pre = tot_mly_pre + RunTimeData.r_combi_mly_prem[i];

            // Total values are updated. yly for reports
            RunTimeData.r_combi_yly_premium = tot_pre;
            RunTimeData.r_combi_hly_premium = tot_hly_pre;
            RunTimeData.r_combi_qly_premium = tot_qly_pre;
            RunTimeData.r_combi_mly_premium = tot_mly_pre;

            tot_SA = tot_SA + RunTimeData.r_combi_final_sa[i];
            RunTimeData.r_sa = tot_SA;
        }

        // Because the test is > minSA - 1, an SA of exactly minSA passes here. The income and
        // budget paths use the same test.
        if (RunTimeData.r_combi_final_sa[RunTimeData.r_planCount] > minSA - 1) {
            // On success the tables are built once and Calculate is disabled. Nothing in this
            // class enables it again, which also stops the tables gaining a second set of rows.
            Load_plan_details_table();
            calc_benefit_footer_table();
            bt_report.setEnabled(true);
            bt_report.setTextColor(Color.BLACK);
            bt_calculate.setEnabled(false);
            bt_calculate.setTextColor(Color.LTGRAY);
            tv_plan_table_head.setVisibility(View.VISIBLE);
            iv_magic_icon.setVisibility(View.VISIBLE);

        } else {
            // On failure no tables are built and Calculate stays enabled, so the inputs can be
            // changed and tried again.
            alertDialog_low_SA();
            bt_report.setEnabled(false);
            bt_report.setTextColor(Color.LTGRAY);
        }
    }

    /**
     * Sizes each plan so that its maturity is about the entered yearly income. Each plan's sum
     * assured is then raised by the first-pass premiums of later plans.
     */
    private void calc_income() {
        desired_income = input_Value;
        int n = RunTimeData.r_planCount;
        Long sumCU = 0L;
        RunTimeData.r_combi_tot_bonus = 0L;

        load_tp();

        // First-pass yearly premiums, at the table rate only, for a sum assured that would mature
        // at exactly the desired income.
        Long temp_sa[] = new Long[40];
        for (int i = 1; i < RunTimeData.r_planCount + 1; i++) {
            term = RunTimeData.r_termOfPlan[i];
            get_bonRates();
            // Unlike calc_sa, the lower bonus rate for small sums assured is not applied on this
            // path.
            RunTimeData.r_combi_bonus_rates[i] = bon_rate;  //CHECK
            RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab2_rates[term];

            // This is the maturity per 1000000 of sum assured. With bonus 35, term 12 and a fab
            // rate of 0, it is 1000000 + 35*12/1000*1000000 = 1420000.
            mat10Lsa[i] = (long) (1000000 + (bon_rate * term) / (float) 1000 * 1000000 + (RunTimeData.r_fab_rate[i]) / (float) 1000 * 1000000);
            // This inverts that maturity into the sum assured whose maturity is 1000000.
            // Continuing the example, 1000000/1420000*1000000 is about 704225.
            SAfor10mat[i] = ((float) 1000000 / mat10Lsa[i]) * 1000000.0;

            // Scales that sum assured to the desired income. An income of 100000 gives about
            // 704225/1000000*100000 = 70422.
            CombicrudeSA[i] = (SAfor10mat[i] / 1000000) * desired_income;
            temp_sa[i] = (long) ((CombicrudeSA[i] * RunTimeData.r_combi_tp[i]) / 1000);

        }
        for (int i = 1; i < RunTimeData.r_planCount + 1; i++) {
            sumCU = 0L;
            // Adds temp_sa for plans i through n-1. With n = 3, plan 1 adds temp_sa[1] and
            // temp_sa[2], plan 2 adds temp_sa[2], and plan 3 adds nothing.
            for (int j = n - 1; j > i - 1; j--) {
                sumCU = sumCU + temp_sa[j];
            }

            CombicrudeSA[i] = ((SAfor10mat[i] / 1000000) * desired_income) + sumCU;

            // The division is in double and Math.round returns long. A crude 70422 with a multiple
            // of 5000 gives 14.08, which rounds to 14, so 70000.
            RunTimeData.r_combi_final_sa[i] = Math.round((CombicrudeSA[i]) / sa_mltp) * sa_mltp;     //CHECK

            //FAB update
            if (RunTimeData.r_combi_final_sa[i] > 199000)
                RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab2_rates[RunTimeData.r_termOfPlan[i]];
            else
                RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab1_rates[RunTimeData.r_termOfPlan[i]];

            // The bonus, maturity, rebate and premium steps below match calc_sa. The final amount
            // goes into sum_assured before get_rebates is called.
            RunTimeData.r_combi_bonus[i] = RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_bonus_rates[i] * RunTimeData.r_termOfPlan[i] / 1000;
            RunTimeData.r_combi_tot_bonus += RunTimeData.r_combi_bonus[i];

            finalMat[i] = RunTimeData.r_combi_final_sa[i] + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_bonus_rates[i] * RunTimeData.r_termOfPlan[i]) / 1000
                    + RunTimeData.r_combi_final_sa[i] * RunTimeData.r_fab_rate[i] / 1000;
            RunTimeData.r_combi_maturity[i] = finalMat[i];

            sum_assured = RunTimeData.r_combi_final_sa[i];

            //get rebates and addb rate
            get_rebates();
            saRebate[i] = sa_rebate;

            if (plan_no == 914 || plan_no == 915)
                RunTimeData.r_combi_addb[i] = 1.0;

            RunTimeData.r_combi_premium[i] = (long) ((RunTimeData.r_combi_tp[i] * 0.98 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 1000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 1000);
            RunTimeData.r_combi_hly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 0.99 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 2000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 2000);
            RunTimeData.r_combi_qly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 1 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 4000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 4000);
            RunTimeData.r_combi_mly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 1 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 12000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 12000);

            tot_pre = tot_pre + RunTimeData.r_combi_premium[i];
            tot_hly_pre = tot_hly_pre + RunTimeData.r_combi_hly_prem[i];
            tot_qly_pre = tot_qly_pre + RunTimeData.r_combi_qly_prem[i];
            tot_mly_pre = tot_mly_pre + RunTimeData.r_combi_mly_prem[i];

            // Total values are updated. yly for reports
            RunTimeData.r_combi_yly_premium = tot_pre;
            RunTimeData.r_combi_hly_premium = tot_hly_pre;
            RunTimeData.r_combi_qly_premium = tot_qly_pre;
            RunTimeData.r_combi_mly_premium = tot_mly_pre;

            tot_SA = tot_SA + RunTimeData.r_combi_final_sa[i];
            RunTimeData.r_sa = tot_SA;
        }

        // The same minimum check as the other paths, applied to the last plan's sum assured only.
        if (RunTimeData.r_combi_final_sa[RunTimeData.r_planCount] > minSA - 1) {
            Load_plan_details_table();
            calc_benefit_footer_table();
            bt_report.setEnabled(true);
            bt_report.setTextColor(Color.BLACK);
            bt_calculate.setEnabled(false);
            bt_calculate.setTextColor(Color.LTGRAY);
            tv_plan_table_head.setVisibility(View.VISIBLE);
            iv_magic_icon.setVisibility(View.VISIBLE);

        } else {
            // The income alert is shown instead of the tables, and Report stays disabled.
            alertDialog_low_income();
            bt_report.setEnabled(false);
            bt_report.setTextColor(Color.LTGRAY);
        }
    }

    /**
     * Splits a yearly budget across the plans, in proportion to the sum assured that gives each
     * plan a maturity of 1000000. Every plan then ends up with about the same maturity.
     */
    private void calc_budget() {
        prem_mode_position = spinner_prem_mode.getSelectedItemPosition();
        RunTimeData.r_combi_tot_bonus = 0L;

        // Turns the selected payment mode into payments per year. A monthly budget of 2000 at
        // position 3 becomes 2000*12 = 24000 a year.
        int prem_mode = 4;
        if (prem_mode_position == 0)
            prem_mode = 1;
        else if (prem_mode_position == 1)
            prem_mode = 2;
        else if (prem_mode_position == 2)
            prem_mode = 4;
        else if (prem_mode_position == 3)
            prem_mode = 12;
        else if (prem_mode_position == 4)
            prem_mode = 365;
        else
            prem_mode = 0;


        yly_budget = input_Value * prem_mode;

        load_tp();
        combi_cu_premF10L=0.0;

        for (int i = 1; i < RunTimeData.r_planCount + 1; i++) {
            term = RunTimeData.r_termOfPlan[i];
            get_bonRates();
            RunTimeData.r_combi_bonus_rates[i] = bon_rate;  //CHECK

            temp_fab_rates[i] = RunTimeData.r_combi_fab2_rates[term];

            // Maturity per 1000000 of sum assured, computed as two separately truncated parts:
            // base plus bonus, and the fab amount.
            Long tempMat=(long) (1000000 + (bon_rate * term) / (float) 1000 * 1000000);
            Long tempFAB=(long) (((temp_fab_rates[i]) / (float) 1000) * 1000000);
            mat10Lsa[i] = tempMat+tempFAB;

            SAfor10mat[i] = ((float) 1000000 / mat10Lsa[i]) * 1000000.0;

            // The table premium for that sum assured, without the 2% discount, rebate or addb
            // charge. This is why the final tot_pre need not equal yly_budget.
            PREMfor10mat[i] = SAfor10mat[i] * RunTimeData.r_combi_tp[i] / 1000;
            // After the loop this holds the yearly table premium that would buy a maturity of
            // 1000000 from every plan.
            combi_cu_premF10L = combi_cu_premF10L + PREMfor10mat[i];

        }

        tot_SA = 0L;
        for (int i = 1; i < RunTimeData.r_planCount + 1; i++) {
            // One factor scales every plan. A budget of 24000 against a summed premium of 240000
            // gives a factor of 0.1, so each plan gets a tenth of the sum assured that matures at
            // 1000000.
            CombicrudeSA[i] = (yly_budget / combi_cu_premF10L) * SAfor10mat[i];

            // Rounded to the plan multiple in the same way as calc_income. A crude 70422 with a
            // multiple of 5000 becomes 70000.
            RunTimeData.r_combi_final_sa[i] = Math.round((CombicrudeSA[i]) / sa_mltp) * sa_mltp;     //CHECK

            //FAB update
            if (RunTimeData.r_combi_final_sa[i] > 199000)
                RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab2_rates[RunTimeData.r_termOfPlan[i]];
            else
                RunTimeData.r_fab_rate[i] = RunTimeData.r_combi_fab1_rates[RunTimeData.r_termOfPlan[i]];

            // The bonus, maturity, rebate and premium steps below match the other two paths.
            RunTimeData.r_combi_bonus[i] = RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_bonus_rates[i] * RunTimeData.r_termOfPlan[i] / 1000;
            RunTimeData.r_combi_tot_bonus = RunTimeData.r_combi_tot_bonus + RunTimeData.r_combi_bonus[i];

            finalMat[i] = RunTimeData.r_combi_final_sa[i]//base
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_bonus_rates[i] * RunTimeData.r_termOfPlan[i]) / 1000//bonus
                    + RunTimeData.r_combi_final_sa[i] * RunTimeData.r_fab_rate[i] / 1000;//fab
            RunTimeData.r_combi_maturity[i] = finalMat[i];

            sum_assured = RunTimeData.r_combi_final_sa[i];

            //get rebates and addb rate
            get_rebates();
            saRebate[i] = sa_rebate;
            if (plan_no == 914 || plan_no == 915)
                RunTimeData.r_combi_addb[i] = 1.0;

            RunTimeData.r_combi_premium[i] = (long) ((RunTimeData.r_combi_tp[i] * 0.98 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 1000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 1000);
            RunTimeData.r_combi_hly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 0.99 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 2000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 2000);
            RunTimeData.r_combi_qly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 1 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 4000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 4000);
            RunTimeData.r_combi_mly_prem[i] = (long) ((RunTimeData.r_combi_tp[i] * 1 - saRebate[i]) * RunTimeData.r_combi_final_sa[i] / 12000
                    + (RunTimeData.r_combi_final_sa[i] * RunTimeData.r_combi_addb[i]) / 12000);

            tot_pre = tot_pre + RunTimeData.r_combi_premium[i];
            tot_hly_pre = tot_hly_pre + RunTimeData.r_combi_hly_prem[i];
            tot_qly_pre = tot_qly_pre + RunTimeData.r_combi_qly_prem[i];
            tot_mly_pre = tot_mly_pre + RunTimeData.r_combi_mly_prem[i];

            // Total values are updated. yly for reports
            RunTimeData.r_combi_yly_premium = tot_pre;
            RunTimeData.r_combi_hly_premium = tot_hly_pre;
            RunTimeData.r_combi_qly_premium = tot_qly_pre;
            RunTimeData.r_combi_mly_premium = tot_mly_pre;

            tot_SA = tot_SA + RunTimeData.r_combi_final_sa[i];
        }
        // Written once after the loop here, not on each pass, which gives the same final value.
        RunTimeData.r_sa = tot_SA;


        // A budget too small for the last plan to reach minSA shows the budget alert instead.
        if (RunTimeData.r_combi_final_sa[RunTimeData.r_planCount] > minSA - 1) {
            Load_plan_details_table();
            calc_benefit_footer_table();
            bt_report.setEnabled(true);
            bt_report.setTextColor(Color.BLACK);
            bt_calculate.setEnabled(false);
            bt_calculate.setTextColor(Color.LTGRAY);
            tv_plan_table_head.setVisibility(View.VISIBLE);
            iv_magic_icon.setVisibility(View.VISIBLE);

        } else {
            alertDialog_low_budget();
            bt_report.setEnabled(false);
            bt_report.setTextColor(Color.LTGRAY);
        }

    }

    /**
     * The rebate is a per-1000 deduction from the table rate, chosen by sum-assured band. Plans
     * 914 and 933 use 3.0 above 495000, 2.0 above 195000, else 0. Plan 915 uses 3.0 above 995000,
     * 2.5 above 495000, and 1.5 above 195000. Any other plan_no keeps the previous sa_rebate.
     */
    private void get_rebates() {
        if (plan_no == 914 || plan_no == 933) {
            if (sum_assured > 495000)
                sa_rebate = 3.0;
            else if (sum_assured > 195000)
                sa_rebate = 2.0;
            else
                sa_rebate = 0.0;
        } else if (plan_no == 915) {
            if (sum_assured > 995000)
                sa_rebate = 3.0;
            else if (sum_assured > 495000)
                sa_rebate = 2.5;
            else if (sum_assured > 195000)
                sa_rebate = 1.5;
            else
                sa_rebate = 0.0;
        }
    }

    /**
     * Builds one header row plus one row per plan, adding row i at index i so the rows stay in
     * order. Each row shows the plan code and term, sum assured, yearly premium and maturity.
     */
    private void Load_plan_details_table() {
        int plan_count = RunTimeData.r_planCount;
        TableRow tr;
        TableLayout tl = (TableLayout) findViewById(R.id.combi_plan_details_table);
        tl.setVisibility(View.VISIBLE);
        for (int i = 0; i < plan_count + 1; i++) {
            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));
            TextView noo = new TextView(this);
            TextView plan_termm = new TextView(this);
            TextView sa = new TextView(this);
            TextView premiumm = new TextView(this);
            TextView maturityy = new TextView(this);

            noo.setGravity(Gravity.CENTER_HORIZONTAL);
            plan_termm.setGravity(Gravity.CENTER_HORIZONTAL);
            sa.setGravity(Gravity.CENTER_HORIZONTAL);
            premiumm.setGravity(Gravity.CENTER_HORIZONTAL);
            maturityy.setGravity(Gravity.CENTER_HORIZONTAL);

            //for size factor
            if (i == 0) {
                // Widths are set only on the header cells. A TableLayout column is as wide as its
                // widest cell, so this sizes each whole column.
                noo.setWidth((80 * w_factor) / 1000);
                plan_termm.setWidth((220 * w_factor) / 1000);
                sa.setWidth((230 * w_factor) / 1000);
                premiumm.setWidth((230 * w_factor) / 1000);
                maturityy.setWidth((230 * w_factor) / 1000);

            }
            if (i == 0) {
                noo.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                plan_termm.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                sa.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                premiumm.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                maturityy.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                noo.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                plan_termm.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                sa.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                premiumm.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                maturityy.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                noo.setText("No\n ");
                plan_termm.setText("Plan-\nTerm");
                sa.setText("Sum\nAssured");
                premiumm.setText("Premium\n");
                maturityy.setText("Maturity\n");

            } else {
                noo.setBackgroundResource(R.drawable.tv_custom_background);
                plan_termm.setBackgroundResource(R.drawable.tv_custom_background);
                sa.setBackgroundResource(R.drawable.tv_custom_background);
                premiumm.setBackgroundResource(R.drawable.tv_custom_background);
                maturityy.setBackgroundResource(R.drawable.tv_custom_background);

                noo.setText(String.valueOf(i));
                plan_termm.setText(String.valueOf(RunTimeData.r_basePlan + "-" + RunTimeData.r_termOfPlan[i]));
                sa.setText(String.valueOf(RunTimeData.r_combi_final_sa[i]));
                premiumm.setText(String.valueOf(RunTimeData.r_combi_premium[i]));
                // This shows finalMat from this activity, the same value copied into
                // r_combi_maturity.
                maturityy.setText(String.valueOf(finalMat[i]));
            }

            tr.addView(noo);
            tr.addView(plan_termm);
            tr.addView(sa);
            tr.addView(premiumm);
            tr.addView(maturityy);


            tl.addView(tr, i);
        }
    }

    /**
     * Builds a single summary row: a total sum assured label and value, then a total yearly
     * premium label and value. The loop runs exactly once.
     */
    private void calc_benefit_footer_table() {
        TableRow tr;
        TableLayout tl = (TableLayout) findViewById(R.id.combi_plan_summary_table);
        tl.setVisibility(View.VISIBLE);
        for (int i = 0; i < 1; i++) {
            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT));
            TextView noo = new TextView(this);
            TextView plan_termm = new TextView(this);
            TextView sa = new TextView(this);
            TextView premiumm = new TextView(this);

            //for size factor
            noo.setWidth((280 * w_factor) / 1000);
            plan_termm.setWidth((210 * w_factor) / 1000);
            sa.setWidth((280 * w_factor) / 1000);
            premiumm.setWidth((220 * w_factor) / 1000);

            noo.setGravity(Gravity.CENTER);
            plan_termm.setGravity(Gravity.CENTER);
            sa.setGravity(Gravity.CENTER);
            premiumm.setGravity(Gravity.CENTER);

            noo.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            plan_termm.setBackgroundResource(R.drawable.tv_custom_background);
            sa.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            premiumm.setBackgroundResource(R.drawable.tv_custom_background);

            noo.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
            sa.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

            noo.setText("Total\nSumAssured");
            sa.setText("Total\nPremium");
            // The totals come from this activity's tot_SA and tot_pre as left by the last
            // calculation.
            plan_termm.setText(String.valueOf(tot_SA + "\n"));
            premiumm.setText(String.valueOf(tot_pre + "\n"));

            tr.setGravity(Gravity.CENTER_HORIZONTAL);

            tr.addView(noo);
            tr.addView(plan_termm);
            tr.addView(sa);
            tr.addView(premiumm);

            tl.addView(tr, i);

        }
    }

    /**
     * Picks the bonus rate by plan and term: above 20, 16 to 20, or 15 and under. The lower rate
     * is always one less. It also sets minSA and the sum-assured multiple. For example, plan 915
     * with term 18 gives 42 and 41, with a multiple of 5000.
     */
    private void get_bonRates() {

        if (plan_no == 914) {
            if (term > 20) {
                bon_rate = 45;
                l_bon_rate = 44;
            } else if (term > 15) {
                bon_rate = 39;
                l_bon_rate = 38;
            } else {
                bon_rate = 35;
                l_bon_rate = 34;
            }
            minSA = 100000;
            maxMatAge = 75;
            minMatAge = 18;
            sa_mltp = 5000;
        }

        if (plan_no == 915) {
            if (term > 20) {
                bon_rate = 46;
                l_bon_rate = 45;
            } else if (term > 15) {
                bon_rate = 42;
                l_bon_rate = 41;
            } else {
                bon_rate = 38;
                l_bon_rate = 37;
            }
            minSA = 100000;
            maxMatAge = 75;
            minMatAge = 18;
            sa_mltp = 5000;
        }

        // Plan 933 uses a multiple of 10000 and a maturity age of 65, and does not change
        // minMatAge.
        if (plan_no == 933) {
            if (term > 20) {
                bon_rate = 46;
                l_bon_rate = 45;
            } else if (term > 15) {
                bon_rate = 42;
                l_bon_rate = 41;
            } else {
                bon_rate = 38;
                l_bon_rate = 37;
            }
            minSA = 100000;
            maxMatAge = 65;
            sa_mltp = 10000;
        }
    }

    /**
     * Opens the database, asks it for the rate tables, and closes it. The calculators read the
     * RunTimeData rate arrays straight after this call, so it must come first. The addb table is
     * requested only for plan 933, because 914 and 915 set addb to 1.0 themselves.
     */
    private void load_tp() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        //All tp arrays are loaded at a time as they are needed any times
        databaseAccess.get_re_tp_rate();
        databaseAccess.get_re_fab1_rate();
        databaseAccess.get_re_fab2_rate();
        if (plan_no == 933)
            databaseAccess.get_933_combi_addb();

        databaseAccess.close();
    }

    /**
     * Each alert below is cancelable, has only a message and title, and moves focus to the field
     * most likely to need changing.
     */
    private void alertDialog_plan_e_Age() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check income end age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
        et_endAge.requestFocus();
    }

    private void alertDialog_plan_s_Age() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check income start age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
        et_startAge.requestFocus();
    }

    /**
     * The budget, income and sum-assured alerts all move focus to the start age, since a later
     * start or a shorter period changes the plan count.
     */
    private void alertDialog_low_budget() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Budget provided is lower than the minimum amount required for the plan. " +
                "Try increasing budget or reducing the income period.");
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
        et_startAge.requestFocus();
    }

    private void alertDialog_low_income() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Income provided is lower than the minimum maturity amount required for the plan. " +
                "Increase income required or reduce the income required period.");
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
        et_startAge.requestFocus();
    }

    private void alertDialog_low_SA() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Sum Assured is lower than minimum sum assured. Increase sum assured.");
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
        et_startAge.requestFocus();
    }

    private void alertDialog_age() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Check the age entered!!");
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
        etAge.requestFocus();
    }

    /**
     * Sets the age limits and hints from the plan position and the typed age. Position 0: a start
     * at least age+12, an end at most min(75, age+35), and entry age 55 or under. Position 1:
     * age+15, min(75, age+35) and 50. Position 2: age+13, min(65, age+25) and 50. For example, age
     * 45 at position 1 gives a minimum start of 60 and a maximum end of 75.
     */
    private void run_set_textHints() {
        RunTimeData.r_select_basePlan_position = spinner_basePlan.getSelectedItemPosition();
        if (etAge.getText().toString().length() != 0)
            cust_age = Integer.parseInt(etAge.getText().toString());
        if (RunTimeData.r_select_basePlan_position == 0) {
            if (cust_age != 101) {
                minStartAge = cust_age + 12;
                maxEndAge = cust_age+35 > 75 ? 75 : cust_age+35;

                maxAge = 55;
                tl_endAge.setHint("Max " + maxEndAge);
                tl_startAge.setHint("Min " + minStartAge);
                tl_et_Age.setHint("Min " + minAge + " Max " + maxAge);
            }

        } else if (RunTimeData.r_select_basePlan_position == 1) {
            if (cust_age != 101) {
                minStartAge = cust_age + 15;
                maxEndAge = cust_age+35 > 75 ? 75 : cust_age+35;
                maxAge = 50;
                tl_endAge.setHint("Max " + maxEndAge);
                tl_startAge.setHint("Min " + minStartAge);
                tl_et_Age.setHint("Min " + minAge + " Max " + maxAge);
            }
        } else if (RunTimeData.r_select_basePlan_position == 2) {
            if (cust_age != 101) {
                minStartAge = cust_age + 13;
                maxEndAge = cust_age +25 > 65 ? 65 : cust_age+25;
                maxAge = 50;
                tl_endAge.setHint("Max " + maxEndAge);
                tl_startAge.setHint("Min " + minStartAge);
                tl_et_Age.setHint("Min " + minAge + " Max " + maxAge);
            }
        }
    }

    //set date function.
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Shows the chosen date and writes the computed age into the age field. That triggers the
        // age field's watcher, so the hints and limits update too.
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar selectedCalender = Calendar.getInstance();

            selectedCalender.set(Calendar.YEAR, year);
            selectedCalender.set(Calendar.MONTH, month);
            selectedCalender.set(Calendar.DATE, dayOfMonth);

            String dateStringFormat = "dd MMM yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateStringFormat);
            String formattedDate = sdf.format(selectedCalender.getTime());
            tvDate.setText(formattedDate);
            int ageInYears = calculateAge(selectedCalender.getTimeInMillis());
            etAge.setText(Integer.toString(ageInYears));
        }
    };

    // pop up calender on click button
    public void bt_re_calc_calender(View v) {
        // The picker opens on today, and setMaxDate stops a birth date later than today being
        // chosen.
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(
                v.getContext(), datePickerListener, y, m, d);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    //Calculate age function: exact age below the minimum age, otherwise age at nearest birthday.
    int calculateAge(long selectedDate) {
        // Compares the birth date with today, field by field, to get two values. One is the exact
        // age, reduced by one if this year's birthday has not come yet. The other is the age at
        // the nearest birthday, moved by more than six months either way.
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(selectedDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        final Calendar cc = Calendar.getInstance();
        int cyear = cc.get(Calendar.YEAR);
        int cmonth = cc.get(Calendar.MONTH);
        int cday = cc.get(Calendar.DAY_OF_MONTH);

        int age = cyear - year;
        int exactAge = age;
        int x = 1;

        if (cmonth < month) {
            exactAge = exactAge - x;
        } else if (cmonth == month) {
            if (cday < day) {
                exactAge = exactAge - x;
            }
        }

        int monthCheck = cmonth - month;
        // For example, a 30-year gap with birth month index 2 and current month index 9 gives
        // monthCheck 7, so the nearest-birthday age is 31 while the exact age stays 30.
        if (monthCheck > 6) {
            age = age + x;
        } else if (monthCheck == 6) {
            if (cday > day) {
                age = age + x;
            }
        } else if ((monthCheck < -6) && (monthCheck > -12) || (monthCheck == -6) && (cday < day)) {
            age = age - x;
        }

        // minAge is 18, so anyone under 18 exactly gets the exact age. Everyone else gets the
        // nearest-birthday age.
        if (exactAge < minAge) {
            return exactAge;
        }
        return age;
    }

    //FOR CHECKING INPUT OPTIONS FOR CALCULATION
    public void sumAssured_option(View view) {
        // The hint matches the minSA used by the success check. The payment-mode spinner is hidden
        // because only calc_budget reads it.
        tl_selected_option_input.setHint("Min 100000 ");
        spinner_prem_mode.setVisibility(View.GONE);
        tv_re_method.setText("Sum Assured for each plan");
    }

    public void budget_option(View view) {
        // The mode spinner is shown here because calc_budget multiplies the entered budget by the
        // mode's payments per year.
        tl_selected_option_input.setHint("Budget ");
        spinner_prem_mode.setVisibility(View.VISIBLE);
        tv_re_method.setText("Budget");
    }

    public void income_option(View view) {
        // The calculation reads the radio buttons directly, so these three methods only change the
        // hint, the label and the spinner's visibility.
        tl_selected_option_input.setHint("Annual income ");
        spinner_prem_mode.setVisibility(View.GONE);
        tv_re_method.setText("Enter desired minimum\n annual income:");
    }

    //overriding unnecessary methods of spinner
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * These class-level listener methods do nothing. The plan spinner uses its own anonymous
     * listener set in onCreate.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onBackPressed() {
        // Clears the plan count and total sum assured in the shared RunTimeData, so another screen
        // does not see this screen's plans. The other RunTimeData arrays keep their values.
        RunTimeData.r_planCount = 0;
        RunTimeData.r_sa = 0L;
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up gets the same reset as Back before the activity finishes. Returning true
                // marks the menu item as handled.
                RunTimeData.r_planCount = 0;
                RunTimeData.r_sa = 0L;
                finish();
                return true;
        }
        // Any other menu item is passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
